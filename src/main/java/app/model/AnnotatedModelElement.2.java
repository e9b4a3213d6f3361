/*
 * Base model element that carries shared annotation data: an import flag and location, stereotype,
 * comment, voice and reference lists, tagged values, a quality score and reason, rich and plain
 * documentation, transit markers, project-management values, author and timestamp text, a user ID
 * and a source. The scalar setters ignore a value equal to the current one; otherwise they store
 * the value first and then fire a property-change event named after the property. The list setters
 * and pm-object setters also move change listeners from the old value to the new one. Name-keyed
 * accessors such as getStringValue or setElementValue route a property name to these setters and
 * getters, and pass any other name to ModelElement. writeAttributes writes only values that differ
 * from their defaults, and readAttributes and readChildren restore them through the same setters,
 * so listeners and events behave as they do for edits.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses supply their ElementType to ModelElement. Every list and pm field starts null.
 * Stereotypes, comments, voices and references are created empty by their getters on first access;
 * tagged values and pm objects stay null until they are set.
 */
public abstract class AnnotatedModelElement extends ModelElement {
   /**
    * Property names used as event names, XML attribute and element names, and keys for the
    * name-based accessors. The methods below compare against the same string literals rather than
    * these constants, so changing a value here does not change how those methods match names.
    */
   public static final String IMPORT = "import";
   public static final String IMPORT_LOCATION = "importLocation";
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
   public static final String SOURCE = "source";
   private boolean importFlag;
   private String importLocation;
   /**
    * Null until first set or until ensureStereotypes creates an empty list; the matching observer
    * is attached to each stereotype element, not to the list.
    */
   private StereotypeList stereotypeSet;
   private ElementChangeListener stereotypeObserver;
   /**
    * The tagged-value observer is attached to the list object itself, whereas the comment, voice
    * and reference observers are attached to every element of their lists.
    */
   private TaggedValueList taggedValueSet;
   private ElementChangeListener taggedValueObserver;
   /**
    * -1 means no score: writeAttributes skips it, and the property descriptor uses -1 as its
    * default.
    */
   private int qualityScore;
   private String qualityReason;
   private CommentList commentSet;
   private ElementChangeListener commentObserver;
   /**
    * These holders are only set through setCollectionHolder and are handed to the ElementCommand
    * descriptors in createProperty; until then they are null.
    */
   private CollectionHolder commentHolder;
   /**
    * documentation holds the rich text and plainDocumentation the plain text.
    * getFormattedDocumentation returns documentation whenever it is non-null and falls back to the
    * plain text otherwise.
    */
   private String documentation;
   private String plainDocumentation;
   private VoiceList voiceSet;
   private ElementChangeListener voiceObserver;
   private CollectionHolder voiceHolder;
   private ReferenceList referenceSet;
   private ElementChangeListener referenceObserver;
   private CollectionHolder referenceHolder;
   private String transitFrom;
   private String transitTo;
   /**
    * Each pm value has its own observer. The setter creates it when a non-null value arrives and
    * drops it when the value becomes null.
    */
   private PmStatus pmStatus;
   private ElementChangeListener pmStatusObserver;
   private PmDifficulty pmDifficulty;
   private ElementChangeListener pmDifficultyObserver;
   private PmPriority pmPriority;
   private ElementChangeListener pmPriorityObserver;
   private PmVersion pmVersion;
   private ElementChangeListener pmVersionObserver;
   private PmIteration pmIteration;
   private ElementChangeListener pmIterationObserver;
   private PmPhase pmPhase;
   private ElementChangeListener pmPhaseObserver;
   private PmDiscipline pmDiscipline;
   private ElementChangeListener pmDisciplineObserver;
   /**
    * pmAuthor and pmCreateDateTime are written to XML on every save, even when null; the other
    * string fields are written only when non-null.
    */
   private String pmAuthor;
   private String pmCreateDateTime;
   private String pmLastModified;
   private String userId;
   /**
    * 0 means unset: writeAttributes omits it, and readAttributes keeps the current value when the
    * attribute is absent.
    */
   private int userIdLastNumericValue;
   private String source;

   /**
    * Sets every field to its "unset" marker, which writeAttributes recognises so that it can skip
    * the field on save. The exceptions are the author and creation time, which come from
    * DefaultsProvider at construction.
    */
   public AnnotatedModelElement(ElementType elemType) {
      super(elemType);
      this.importFlag = false;
      this.importLocation = null;
      this.stereotypeSet = null;
      this.taggedValueSet = null;
      this.qualityScore = -1;
      this.qualityReason = null;
      this.commentSet = null;
      this.documentation = null;
      // Starts as "" rather than null, because writeAttributes skips plain documentation only when
      // it equals "". A freshly created element therefore writes no documentation_plain attribute.
      this.plainDocumentation = "";
      this.voiceSet = null;
      this.referenceSet = null;
      this.transitFrom = null;
      this.transitTo = null;
      this.pmStatus = null;
      this.pmDifficulty = null;
      this.pmPriority = null;
      this.pmVersion = null;
      this.pmIteration = null;
      this.pmPhase = null;
      this.pmDiscipline = null;
      // Read from the shared DefaultsProvider once, when the element is created. readAttributes
      // later replaces both values with the XML attribute, or with null when the attribute is
      // missing.
      this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      this.pmCreateDateTime = DefaultsProvider.getInstance().getDefaultCreateDateTime();
      this.pmLastModified = null;
      this.userId = null;
      this.userIdLastNumericValue = 0;
      this.source = null;
   }

   /**
    * The field is updated before the event fires, so listeners that read isImport see the new
    * value. Passing the current value does nothing and fires no event.
    */
   public void setImport(boolean newValue) {
      if (this.importFlag != newValue) {
         boolean oldValue = this.importFlag;
         this.importFlag = newValue;
         this.beginChange();
         this.firePropertyChange("import", oldValue, newValue);
         this.endChange();
      }

   }

   public boolean isImport() {
      return this.importFlag;
   }

   /**
    * Builds a new descriptor on each call, keyed by the same names the accessors use; any other
    * tag goes to ModelElement. The labels and defaults here should match the field defaults, for
    * example -1 for the quality score and 0 for the last numeric user-ID value.
    */
   @Override
   public PropertyDescriptor createProperty(String propTag) {
      if ("import".equals(propTag)) {
         return new BooleanPropertyDescriptor(this, "import", "Import", true, false);
      } else if ("importLocation".equals(propTag)) {
         return new StringProperty(this, "importLocation", "Import Location", true, (String)null);
      } else if ("stereotypes".equals(propTag)) {
         // Calling ensureStereotypes(true) here creates an empty stereotype list if none exists.
         // It does so without firing a change event, because ensureStereotypes passes
         // addDependency as false.
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.ensureStereotypes(true));
      } else if ("taggedValues".equals(propTag)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if ("qualityScore".equals(propTag)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(propTag)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
      } else if ("comments".equals(propTag)) {
         // Receives whatever holder setCollectionHolder stored for the collection, which is null
         // if none has been registered yet.
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentHolder);
      } else if ("documentation".equals(propTag)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
      } else if ("voices".equals(propTag)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voiceHolder);
      } else if ("references".equals(propTag)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referenceHolder);
      } else if ("transitFrom".equals(propTag)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
      } else if ("transitTo".equals(propTag)) {
         return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
      } else if ("pmStatus".equals(propTag)) {
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
      } else if ("pmDifficulty".equals(propTag)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
      } else if ("pmPriority".equals(propTag)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
      } else if ("pmVersion".equals(propTag)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
      } else if ("pmIteration".equals(propTag)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
      } else if ("pmPhase".equals(propTag)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
      } else if ("pmDiscipline".equals(propTag)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
      } else if ("pmAuthor".equals(propTag)) {
         // The descriptor default is queried from DefaultsProvider when the descriptor is built,
         // so it matches the constructor default as long as the provider returns the same value.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(propTag)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getDefaultCreateDateTime());
      } else if ("pmLastModified".equals(propTag)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
      } else if ("userID".equals(propTag)) {
         return new StringProperty(this, "userID", "User ID", true, (String)null);
      } else if ("userIDLastNumericValue".equals(propTag)) {
         return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      } else {
         return "source".equals(propTag) ? new StringProperty(this, "source", "Source", true, (String)null) : super.createProperty(propTag);
      }
   }

   /**
    * Creates each list observer on first request and then reuses it, so setStereotypes,
    * setComments and the like attach and detach the same instance. Tagged values and pm objects
    * are not handled here; their setters create those observers themselves.
    */
   @Override
   public ElementChangeListener getListProperty(String name) {
      if ("stereotypes".equals(name)) {
         if (this.stereotypeObserver == null) {
            this.stereotypeObserver = new StereotypeListener(this, "stereotypes");
         }

         return this.stereotypeObserver;
      } else if ("comments".equals(name)) {
         if (this.commentObserver == null) {
            this.commentObserver = new CollectionListener(this, "comments");
         }

         return this.commentObserver;
      } else if ("voices".equals(name)) {
         if (this.voiceObserver == null) {
            this.voiceObserver = new CollectionListener(this, "voices");
         }

         return this.voiceObserver;
      } else if ("references".equals(name)) {
         if (this.referenceObserver == null) {
            this.referenceObserver = new CollectionListener(this, "references");
         }

         return this.referenceObserver;
      } else {
         return super.getListProperty(name);
      }
   }

   /**
    * Appends this class's fields to the XML element built by ModelElement. Each field is written
    * only when it differs from its unset marker, except pmAuthor and pmCreateDateTime, which are
    * always written. Reading treats an absent attribute as "keep the current value", so skipped
    * fields stay at their constructor defaults after a load.
    */
   @Override
   protected XmlElement writeAttributes(WriteContext context) throws IOException {
      XmlElement xml = super.writeAttributes(context);
      // Only true is written. A missing attribute reads back as the current value, which is false
      // on a new element.
      if (this.importFlag) {
         this.writeAttribute(xml, "import", this.importFlag);
      }

      if (this.importLocation != null) {
         this.writeAttribute(xml, "importLocation", this.importLocation);
      }

      if (this.stereotypeSet != null) {
         // Stereotypes are written with the last flag false and the other lists with true;
         // readChildren likewise reads stereotypes with false and readAttributes reads the others
         // with true.
         this.writeElement(xml, context, "stereotypes", this.stereotypeSet, false);
      }

      if (this.taggedValueSet != null) {
         this.writeElement(xml, context, "taggedValues", this.taggedValueSet, true);
      }

      // A score of 0 is written as qualityScore="0". Only the -1 marker is left out.
      if (this.qualityScore != -1) {
         this.writeAttribute(xml, "qualityScore", this.qualityScore);
      }

      if (this.qualityReason != null) {
         this.writeAttribute(xml, "qualityReason", this.qualityReason);
      }

      if (this.commentSet != null) {
         this.writeElement(xml, context, "comments", this.commentSet, true);
      }

      if (this.documentation != null) {
         this.writeAttribute(xml, "documentation", this.documentation);
      }

      // Skipped only when the plain text is exactly "": a null value is still passed to
      // writeAttribute, and any non-empty text such as "a" is written.
      if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
         this.writeAttribute(xml, "documentation_plain", this.plainDocumentation);
      }

      if (this.voiceSet != null) {
         this.writeElement(xml, context, "voices", this.voiceSet, true);
      }

      if (this.referenceSet != null) {
         this.writeElement(xml, context, "references", this.referenceSet, true);
      }

      if (this.transitFrom != null) {
         this.writeAttribute(xml, "transitFrom", this.transitFrom);
      }

      if (this.transitTo != null) {
         this.writeAttribute(xml, "transitTo", this.transitTo);
      }

      if (this.pmStatus != null) {
         this.writeElement(xml, context, "pmStatus", this.pmStatus, false);
      }

      if (this.pmDifficulty != null) {
         this.writeElement(xml, context, "pmDifficulty", this.pmDifficulty, false);
      }

      if (this.pmPriority != null) {
         this.writeElement(xml, context, "pmPriority", this.pmPriority, false);
      }

      if (this.pmVersion != null) {
         this.writeElement(xml, context, "pmVersion", this.pmVersion, false);
      }

      if (this.pmIteration != null) {
         this.writeElement(xml, context, "pmIteration", this.pmIteration, false);
      }

      if (this.pmPhase != null) {
         this.writeElement(xml, context, "pmPhase", this.pmPhase, false);
      }

      if (this.pmDiscipline != null) {
         this.writeElement(xml, context, "pmDiscipline", this.pmDiscipline, false);
      }

      // Written unconditionally because readAttributes reads both with a null fallback: an absent
      // attribute would set them to null rather than keep the constructor default.
      this.writeAttribute(xml, "pmAuthor", this.pmAuthor);
      this.writeAttribute(xml, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         this.writeAttribute(xml, "pmLastModified", this.pmLastModified);
      }

      if (this.userId != null) {
         this.writeAttribute(xml, "userID", this.userId);
      }

      // 0 is the unset marker; a value such as 5 is written as userIDLastNumericValue="5".
      if (this.userIdLastNumericValue != 0) {
         this.writeAttribute(xml, "userIDLastNumericValue", this.userIdLastNumericValue);
      }

      if (this.source != null) {
         this.writeAttribute(xml, "source", this.source);
      }

      return xml;
   }

   /**
    * Runs after ModelElement has read its own attributes. Most values are read with the current
    * field as fallback and passed through their setters, so the events fire only for values that
    * actually change. Stereotypes and pm objects are restored later, in readChildren.
    */
   @Override
   protected void readAttributes(XmlElement xml, XmlReader xmlReader, ReadOptions options) throws IOException, ParseException {
      super.readAttributes(xml, xmlReader, options);
      this.setImport(this.readAttribute(xml, "import", this.importFlag));
      this.setImportLocation(this.readAttribute(xml, "importLocation", this.importLocation));
      // The tagged-value list is replaced only when the XML contains one; otherwise the existing
      // list stays.
      TaggedValueList list = (TaggedValueList)this.readElement(xml, xmlReader, "taggedValues", this.taggedValueSet, true, options);
      if (list != null) {
         this.setTaggedValues(list);
      }

      this.setQualityScore(this.readAttribute(xml, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readAttribute(xml, "qualityReason", this.qualityReason));
      // Comments, voices and references differ from tagged values: when the element is absent the
      // list is set to null, which releases the old list and drops its observer. When the element
      // is present a fresh empty list is installed first and the elements are then appended one by
      // one through the list's add method.
      ElementNode[] array = this.readElements(xml, xmlReader, "comments", (ElementNode[])null, true, options);
      int n;
      if (array == null) {
         this.setComments((CommentList)null);
      } else {
         n = array.length;
         // setComments sees an empty list here, so its per-element listener and tracker loop does
         // not run for the elements added below.
         this.setComments(new CommentList());

         for(int i = 0; i < n; ++i) {
            this.commentSet.add(array[i]);
         }
      }

      this.setDocumentation(this.readAttribute(xml, "documentation", this.documentation));
      // Both documentation forms are read; getFormattedDocumentation later prefers the rich one if
      // it is non-null.
      this.setPlainDocumentation(this.readAttribute(xml, "documentation_plain", this.plainDocumentation));
      array = this.readElements(xml, xmlReader, "voices", (ElementNode[])null, true, options);
      if (array == null) {
         this.setVoices((VoiceList)null);
      } else {
         n = array.length;
         this.setVoices(new VoiceList());

         for(int i = 0; i < n; ++i) {
            this.voiceSet.add(array[i]);
         }
      }

      array = this.readElements(xml, xmlReader, "references", (ElementNode[])null, true, options);
      if (array == null) {
         this.setReferences((ReferenceList)null);
      } else {
         n = array.length;
         this.setReferences(new ReferenceList());

         for(int i = 0; i < n; ++i) {
            this.referenceSet.add(array[i]);
         }
      }

      this.setTransitFrom(this.readAttribute(xml, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readAttribute(xml, "transitTo", this.transitTo));
      // Unlike the neighbouring attributes, the fallback is null, so a file without pmAuthor or
      // pmCreateDateTime clears the defaults set by the constructor.
      this.setPmAuthor(this.readAttribute(xml, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readAttribute(xml, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readAttribute(xml, "pmLastModified", this.pmLastModified));
      this.setUserId(this.readAttribute(xml, "userID", this.userId));
      // For an absent attribute the fallback is the current value, so a loaded element keeps 0
      // unless the file sets it.
      this.setUserIdLastNumericValue(this.readAttribute(xml, "userIDLastNumericValue", this.userIdLastNumericValue));
      this.setSource(this.readAttribute(xml, "source", this.source));
   }

   /**
    * Reads the nested stereotype and pm elements after ModelElement has read its children. A
    * missing stereotypes element clears the list to null. A missing pm element leaves the existing
    * pm value in place, because the setter is called only for non-null results.
    */
   @Override
   protected void readChildren(XmlElement xml, XmlReader xmlReader, ReadOptions options) throws IOException, ParseException {
      super.readChildren(xml, xmlReader, options);
      ElementNode[] array = this.readElements(xml, xmlReader, "stereotypes", (ElementNode[])null, false, options);
      if (array == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         int len = array.length;
         // The new stereotype list is given this element as its owner and filled one element at a
         // time after it is installed, the same pattern used for comments in readAttributes.
         this.setStereotypes(new StereotypeListImpl(this));

         for(int i = 0; i < len; ++i) {
            this.stereotypeSet.add(array[i]);
         }
      }

      // The current pm value is passed as the default to readElement; a non-null result goes
      // through the setter so that the pm listener moves to the new object.
      PmStatus val = (PmStatus)this.readElement(xml, xmlReader, "pmStatus", this.pmStatus, false, options);
      if (val != null) {
         this.setPmStatus(val);
      }

      PmDifficulty v2 = (PmDifficulty)this.readElement(xml, xmlReader, "pmDifficulty", this.pmDifficulty, false, options);
      if (v2 != null) {
         this.setPmDifficulty(v2);
      }

      PmPriority v3 = (PmPriority)this.readElement(xml, xmlReader, "pmPriority", this.pmPriority, false, options);
      if (v3 != null) {
         this.setPmPriority(v3);
      }

      PmVersion v4 = (PmVersion)this.readElement(xml, xmlReader, "pmVersion", this.pmVersion, false, options);
      if (v4 != null) {
         this.setPmVersion(v4);
      }

      PmIteration v5 = (PmIteration)this.readElement(xml, xmlReader, "pmIteration", this.pmIteration, false, options);
      if (v5 != null) {
         this.setPmIteration(v5);
      }

      PmPhase v6 = (PmPhase)this.readElement(xml, xmlReader, "pmPhase", this.pmPhase, false, options);
      if (v6 != null) {
         this.setPmPhase(v6);
      }

      PmDiscipline v7 = (PmDiscipline)this.readElement(xml, xmlReader, "pmDiscipline", this.pmDiscipline, false, options);
      if (v7 != null) {
         this.setPmDiscipline(v7);
      }

   }

   /**
    * Only the import flag is a boolean here; any other name is delegated, and the return value
    * reports whether some class handled it.
    */
   @Override
   public boolean setBooleanValue(String name, boolean value) {
      if ("import".equals(name)) {
         this.setImport(value);
         return true;
      } else {
         return super.setBooleanValue(name, value);
      }
   }

   @Override
   public boolean isFlagSet(String keyString) {
      if ("import".equals(keyString)) {
         return this.isImport();
      } else {
         return super.isFlagSet(keyString);
      }
   }

   /**
    * Converts values to strings for name-based access. The import flag becomes "true" or "false",
    * and an unset quality score becomes "-1". The name "documentation" returns the plain text, not
    * the rich text.
    */
   @Override
   public String getStringValue(String name) {
      if ("import".equals(name)) {
         return String.valueOf(this.isImport());
      } else if ("importLocation".equals(name)) {
         return this.getImportLocation();
      } else if ("qualityScore".equals(name)) {
         return String.valueOf(this.getQualityScore());
      } else if ("qualityReason".equals(name)) {
         return this.getQualityReason();
      } else if ("documentation".equals(name)) {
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
         return this.getUserId();
      } else if ("userIDLastNumericValue".equals(name)) {
         return String.valueOf(this.getUserIdLastNumericValue());
      } else {
         // Names that no branch matches, including the list and pm names, fall through to
         // ModelElement.
         return "source".equals(name) ? this.getSource() : super.getStringValue(name);
      }
   }

   /**
    * The import flag and the integer values are not handled here, so those names go to
    * ModelElement. They have their own setBooleanValue and setIntValue paths.
    */
   @Override
   public boolean setStringValue(String name, String value) {
      if ("importLocation".equals(name)) {
         this.setImportLocation(value);
         return true;
      } else if ("qualityReason".equals(name)) {
         this.setQualityReason(value);
         return true;
      } else if ("documentation".equals(name)) {
         this.setPlainDocumentation(value);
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
         this.setUserId(value);
         return true;
      } else if ("source".equals(name)) {
         this.setSource(value);
         return true;
      } else {
         return super.setStringValue(name, value);
      }
   }

   /**
    * For comments, voices and references a null value clears the list. For stereotypes a new
    * StereotypeListImpl owned by this element is always built around the given value. Each call
    * goes through the one-argument setters, so a change event fires.
    */
   @Override
   public boolean setLinkedValue(String name, ElementReference value) {
      if ("stereotypes".equals(name)) {
         this.setStereotypes(new StereotypeListImpl(this, (LinkedElementList)value));
         return true;
      } else if ("comments".equals(name)) {
         this.setComments(value == null ? null : new CommentList((LinkedElementList)value));
         return true;
      } else if ("voices".equals(name)) {
         this.setVoices(value == null ? null : new VoiceList((LinkedElementList)value));
         return true;
      } else if ("references".equals(name)) {
         this.setReferences(value == null ? null : new ReferenceList((LinkedElementList)value));
         return true;
      } else {
         return super.setLinkedValue(name, value);
      }
   }

   /**
    * The getters used here create an empty list on first access, so these names never return null
    * from this class.
    */
   @Override
   public ElementReference getLinkedValue(String name) {
      if ("stereotypes".equals(name)) {
         return this.getStereotypes();
      } else if ("comments".equals(name)) {
         return this.getComments();
      } else if ("voices".equals(name)) {
         return this.getVoices();
      } else {
         return "references".equals(name) ? this.getReferences() : super.getLinkedValue(name);
      }
   }

   /**
    * Each value is cast to the expected type, so passing an element of the wrong class throws
    * ClassCastException before any state changes.
    */
   @Override
   public boolean setElementValue(String name, ElementNode value) {
      if ("taggedValues".equals(name)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else if ("pmStatus".equals(name)) {
         this.setPmStatus((PmStatus)value);
         return true;
      } else if ("pmDifficulty".equals(name)) {
         this.setPmDifficulty((PmDifficulty)value);
         return true;
      } else if ("pmPriority".equals(name)) {
         this.setPmPriority((PmPriority)value);
         return true;
      } else if ("pmVersion".equals(name)) {
         this.setPmVersion((PmVersion)value);
         return true;
      } else if ("pmIteration".equals(name)) {
         this.setPmIteration((PmIteration)value);
         return true;
      } else if ("pmPhase".equals(name)) {
         this.setPmPhase((PmPhase)value);
         return true;
      } else if ("pmDiscipline".equals(name)) {
         this.setPmDiscipline((PmDiscipline)value);
         return true;
      } else {
         return super.setElementValue(name, value);
      }
   }

   @Override
   public ElementNode getElementValue(String name) {
      if ("taggedValues".equals(name)) {
         return this.getTaggedValues();
      } else if ("pmStatus".equals(name)) {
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
         return "pmDiscipline".equals(name) ? this.getPmDiscipline() : super.getElementValue(name);
      }
   }

   /**
    * Of this class's properties, only tagged values are exposed as a single element; the pm values
    * go through setElementValue.
    */
   @Override
   public boolean setSingleElement(String name, ElementNode value) {
      if ("taggedValues".equals(name)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else {
         return super.setSingleElement(name, value);
      }
   }

   @Override
   public ElementNode getSingleElement(String name) {
      if ("taggedValues".equals(name)) {
         return this.getTaggedValues();
      } else {
         return super.getSingleElement(name);
      }
   }

   /**
    * Returns true as soon as it finds an element owned by a diagram. It checks reference, voice
    * and comment elements in that order, then the tagged-value list, and asks ModelElement only if
    * none of them matches. Every list entry is cast to OwnedModelElement, and the lists are read
    * directly, so a null list is skipped rather than created.
    */
   @Override
   protected boolean hasModifiedChildren() {
      Iterator iterator;
      if (this.referenceSet != null) {
         iterator = this.referenceSet.iterator();

         while(iterator.hasNext()) {
            if (((OwnedModelElement)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.voiceSet != null) {
         iterator = this.voiceSet.iterator();

         while(iterator.hasNext()) {
            if (((OwnedModelElement)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.commentSet != null) {
         iterator = this.commentSet.iterator();

         while(iterator.hasNext()) {
            if (((OwnedModelElement)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.taggedValueSet != null && this.taggedValueSet.isOwnedByDiagram()) {
         return true;
      } else {
         return super.hasModifiedChildren();
      }
   }

   /**
    * Handles the two integer properties; the quality score accepts any int, with -1 meaning unset.
    */
   @Override
   public boolean setIntValue(String name, int value) {
      if ("qualityScore".equals(name)) {
         this.setQualityScore(value);
         return true;
      } else if ("userIDLastNumericValue".equals(name)) {
         this.setUserIdLastNumericValue(value);
         return true;
      } else {
         return super.setIntValue(name, value);
      }
   }

   @Override
   public int getIntValue(String name) {
      if ("qualityScore".equals(name)) {
         return this.getQualityScore();
      } else {
         return "userIDLastNumericValue".equals(name) ? this.getUserIdLastNumericValue() : super.getIntValue(name);
      }
   }

   /**
    * Same as setLinkedValue for the three collections, with null clearing the list; stereotypes
    * are not accepted on this path.
    */
   @Override
   public boolean setLinkedCollection(String name, ElementReference value) {
      if ("comments".equals(name)) {
         this.setComments(value == null ? null : new CommentList((LinkedElementList)value));
         return true;
      } else if ("voices".equals(name)) {
         this.setVoices(value == null ? null : new VoiceList((LinkedElementList)value));
         return true;
      } else if ("references".equals(name)) {
         this.setReferences(value == null ? null : new ReferenceList((LinkedElementList)value));
         return true;
      } else {
         return super.setLinkedCollection(name, value);
      }
   }

   @Override
   public ElementReference getLinkedCollection(String name) {
      if ("comments".equals(name)) {
         return this.getComments();
      } else if ("voices".equals(name)) {
         return this.getVoices();
      } else {
         return "references".equals(name) ? this.getReferences() : super.getLinkedCollection(name);
      }
   }

   /**
    * Only stores the holder. It is read the next time createProperty builds the descriptor for
    * that collection, so it must be registered before that call to take effect.
    */
   @Override
   public void setCollectionHolder(String collName, CollectionHolder holder) {
      if ("comments".equals(collName)) {
         this.commentHolder = holder;
      } else if ("voices".equals(collName)) {
         this.voiceHolder = holder;
      } else if ("references".equals(collName)) {
         this.referenceHolder = holder;
      } else {
         super.setCollectionHolder(collName, holder);
      }

   }

   /**
    * Sets the rich text, which getFormattedDocumentation then returns in preference to the plain
    * text.
    */
   @Override
   public boolean setDocumentationValue(String collName, String value) {
      if ("documentation".equals(collName)) {
         this.setDocumentation(value);
         return true;
      } else {
         return super.setDocumentationValue(collName, value);
      }
   }

   @Override
   public String getFormattedDocumentationValue(String collName, boolean returnHtml) {
      return "documentation".equals(collName) ? this.getFormattedDocumentation(returnHtml) : super.getFormattedDocumentationValue(collName, returnHtml);
   }

   /**
    * The check compares identity first and then equals, which handles null on either side. For
    * example, null to null fires nothing, "a" to a different "a" object fires nothing, and null to
    * "a" fires one event.
    */
   public void setImportLocation(String value) {
      if (this.importLocation != value && (this.importLocation == null || !this.importLocation.equals(value))) {
         String oldValue = this.importLocation;
         this.importLocation = value;
         this.beginChange();
         this.firePropertyChange("importLocation", (Object)oldValue, (Object)value);
         this.endChange();
      }

   }

   public String getImportLocation() {
      return this.importLocation;
   }

   /**
    * The one-argument form always fires a stereotypes change event, even if the same list is
    * passed again.
    */
   public void setStereotypes(StereotypeList list) {
      this.setStereotypes(list, true);
   }

   /**
    * Never returns null: a missing list is created empty without firing an event.
    */
   public StereotypeList getStereotypes() {
      return this.ensureStereotypes(true);
   }

   /**
    * Replaces the stereotype list. It detaches the observer from the old list's elements, releases
    * the old list, attaches the observer to each new element and makes this element the new list's
    * owner. The event is fired last and only when addDependency is true. The field is assigned
    * before any of this, so code that runs during these steps already sees the new list.
    */
   public void setStereotypes(StereotypeList list, boolean addDependency) {
      StereotypeList oldCollection = this.stereotypeSet;
      this.stereotypeSet = list;
      ElementNode[] array;
      int len;
      int i;
      if (oldCollection != null) {
         // Without an observer there is nothing to detach from the old elements; a null element
         // array counts as zero elements.
         if (this.stereotypeObserver != null) {
            array = oldCollection.getElements();
            len = array == null ? 0 : array.length;

            for(i = 0; i < len; ++i) {
               array[i].removeChangeListener(this.stereotypeObserver);
            }
         }

         // The old list is released even if it had no elements or no observer.
         oldCollection.release();
      }

      if (list != null) {
         array = list.getElements();
         len = array == null ? 0 : array.length;
         // The observer is created only when there is at least one element to attach it to; an
         // empty list leaves it null until needed.
         if (len > 0 && this.stereotypeObserver == null) {
            this.stereotypeObserver = this.getListProperty("stereotypes");
         }

         for(i = 0; i < len; ++i) {
            ElementChangeListener stereotypeObserver = this.stereotypeObserver;
            array[i].addChangeListener(stereotypeObserver);
         }

         list.setOwner(this, "stereotypes", false);
      } else {
         // A null list drops the observer. The next non-empty list then gets one through
         // getListProperty, which creates a new instance.
         this.stereotypeObserver = null;
      }

      // ensureStereotypes passes false, so lazily creating an empty list does not show up as a
      // model change.
      if (addDependency) {
         this.beginChange();
         this.firePropertyChange("stereotypes", (Object)oldCollection, (Object)list);
         this.endChange();
      }

   }

   /**
    * With lazyInit false this just returns the current list, which may be null.
    */
   protected StereotypeList ensureStereotypes(boolean lazyInit) {
      if (lazyInit && this.stereotypeSet == null) {
         this.setStereotypes(new StereotypeListImpl(this), false);
      }

      return this.stereotypeSet;
   }

   /**
    * Only an identity change counts: passing the same list object does nothing. Unlike the
    * stereotype setter, the event fires before the listener moves, so listeners reacting to the
    * event run while the old list still carries the observer.
    */
   public void setTaggedValues(TaggedValueList list) {
      if (this.taggedValueSet != list) {
         TaggedValueList oldValue = this.taggedValueSet;
         this.taggedValueSet = list;
         this.beginChange();
         this.firePropertyChange("taggedValues", (Object)oldValue, (Object)list);
         this.endChange();
         if (oldValue != null) {
            oldValue.removeChangeListener(this.taggedValueObserver);
         }

         if (list != null) {
            if (this.taggedValueObserver == null) {
               this.taggedValueObserver = new TaggedValueListener(this, "taggedValues");
            }

            list.addChangeListener(this.taggedValueObserver);
            // If the new list already has a change tracker, the list is registered with that
            // tracker again and the tracker is assigned back to it.
            ChangeTracker diagTracker = list.getChangeTracker();
            if (diagTracker != null) {
               diagTracker.register(list, false);
               list.setChangeTracker(diagTracker);
            }
         } else {
            this.taggedValueObserver = null;
         }
      }

   }

   public TaggedValueList getTaggedValues() {
      return this.taggedValueSet;
   }

   public void setQualityScore(int value) {
      if (this.qualityScore != value) {
         int oldValue = this.qualityScore;
         this.qualityScore = value;
         this.beginChange();
         this.firePropertyChange("qualityScore", oldValue, value);
         this.endChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   public void setQualityReason(String value) {
      if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
         String oldValue = this.qualityReason;
         this.qualityReason = value;
         this.beginChange();
         this.firePropertyChange("qualityReason", (Object)oldValue, (Object)value);
         this.endChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * The one-argument form always fires a comments event; the two-argument form skips it when
    * addDependency is false.
    */
   public void setComments(CommentList list) {
      this.setComments(list, true);
   }

   public CommentList getComments() {
      return this.ensureComments(true);
   }

   /**
    * Follows the same steps as setStereotypes, with one addition: each new comment element that
    * has a change tracker is registered with it again, and its subscriptions are preserved across
    * that step. Unlike stereotypes, the owner is set with the last flag true.
    */
   public void setComments(CommentList list, boolean addDependency) {
      CommentList oldComments = this.commentSet;
      this.commentSet = list;
      ElementNode[] array;
      int len;
      int i;
      if (oldComments != null) {
         if (this.commentObserver != null) {
            array = oldComments.getElements();
            len = array == null ? 0 : array.length;

            for(i = 0; i < len; ++i) {
               array[i].removeChangeListener(this.commentObserver);
            }
         }

         oldComments.release();
      }

      if (list != null) {
         array = list.getElements();
         len = array == null ? 0 : array.length;
         if (len > 0 && this.commentObserver == null) {
            this.commentObserver = this.getListProperty("comments");
         }

         for(i = 0; i < len; ++i) {
            ElementChangeListener o = this.commentObserver;
            array[i].addChangeListener(o);
            // Only elements that already carry a tracker are re-registered; others just receive
            // the observer.
            ChangeTracker diagTracker = array[i].getChangeTracker();
            if (diagTracker != null) {
               // keep the element's subscriptions across re-registration with its tracker
               Subscription[] subscriptions = null;

               // The subscriptions are read before register runs, and the finally block puts them
               // back even if register or setChangeTracker throws. For example, an element with
               // two subscriptions has them cleared after registration and then re-added in their
               // original order.
               try {
                  subscriptions = array[i].getSubscriptions();
                  diagTracker.register(array[i], false);
                  array[i].setChangeTracker(diagTracker);
               } finally {
                  // If reading the subscriptions failed or returned null, the element's
                  // subscriptions are left as register left them.
                  if (subscriptions != null) {
                     array[i].clearSubscriptions();

                     for(int index = 0; index < subscriptions.length; ++index) {
                        array[i].addSubscription(subscriptions[index]);
                     }
                  }

               }
            }
         }

         list.setOwner(this, "comments", true);
      } else {
         this.commentObserver = null;
      }

      if (addDependency) {
         this.beginChange();
         this.firePropertyChange("comments", (Object)oldComments, (Object)list);
         this.endChange();
      }

   }

   /**
    * Creates an empty CommentList with addDependency false, so the first call to getComments never
    * fires an event.
    */
   protected CommentList ensureComments(boolean lazyInit) {
      if (lazyInit && this.commentSet == null) {
         this.setComments(new CommentList(), false);
      }

      return this.commentSet;
   }

   /**
    * Fires the documentation event inside beginChange and endChange, then a separate
    * htmlDocumentation event outside that block. The false and true passed with it are fixed
    * markers, not the document text, so that listener is notified on every real change.
    */
   public void setDocumentation(String value) {
      if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
         String oldValue = this.documentation;
         this.documentation = value;
         this.beginChange();
         this.firePropertyChange("documentation", (Object)oldValue, (Object)value);
         this.endChange();
         this.firePropertyChange("htmlDocumentation", false, true);
      }

   }

   /**
    * Same as getFormattedDocumentation(true): the rich text if it is set, otherwise the plain text
    * converted by TextUtils.toHtml.
    */
   public String getDocumentationHtml() {
      return this.getFormattedDocumentation(true);
   }

   /**
    * The rich text wins whenever it is non-null, and returnHtml is then ignored. For example, with
    * documentation null and plain text "a", true returns TextUtils.toHtml("a") and false returns
    * "a".
    */
   public String getFormattedDocumentation(boolean returnHtml) {
      if (this.documentation != null) {
         return this.documentation;
      } else {
         return returnHtml ? TextUtils.toHtml(this.plainDocumentation) : this.plainDocumentation;
      }
   }

   /**
    * Uses the same "documentation" event name as setDocumentation, so a listener cannot tell from
    * the name alone which form changed. It also fires htmlDocumentation, because the HTML fallback
    * is derived from this text.
    */
   public void setPlainDocumentation(String value) {
      if (this.plainDocumentation != value && (this.plainDocumentation == null || !this.plainDocumentation.equals(value))) {
         String oldValue = this.plainDocumentation;
         this.plainDocumentation = value;
         this.beginChange();
         this.firePropertyChange("documentation", (Object)oldValue, (Object)value);
         this.endChange();
         this.firePropertyChange("htmlDocumentation", false, true);
      }

   }

   public String getPlainDocumentation() {
      return this.plainDocumentation;
   }

   /**
    * Always fires a voices event, even when the same list is passed again.
    */
   public void setVoices(VoiceList list) {
      this.setVoices(list, true);
   }

   public VoiceList getVoices() {
      return this.ensureVoices(true);
   }

   /**
    * Same steps as setComments, applied to voices: the observer moves from the old elements to the
    * new ones, the old list is released, and trackers are re-registered with subscriptions kept.
    */
   public void setVoices(VoiceList list, boolean addDependency) {
      VoiceList oldCollection = this.voiceSet;
      this.voiceSet = list;
      ElementNode[] array;
      int len;
      int i;
      if (oldCollection != null) {
         if (this.voiceObserver != null) {
            array = oldCollection.getElements();
            len = array == null ? 0 : array.length;

            for(i = 0; i < len; ++i) {
               array[i].removeChangeListener(this.voiceObserver);
            }
         }

         oldCollection.release();
      }

      if (list != null) {
         array = list.getElements();
         len = array == null ? 0 : array.length;
         if (len > 0 && this.voiceObserver == null) {
            this.voiceObserver = this.getListProperty("voices");
         }

         for(i = 0; i < len; ++i) {
            ElementChangeListener o = this.voiceObserver;
            array[i].addChangeListener(o);
            ChangeTracker diagTracker = array[i].getChangeTracker();
            if (diagTracker != null) {
               // keep the element's subscriptions across re-registration with its tracker
               Subscription[] subscriptions = null;

               // As for comments, the finally block restores the saved subscriptions even when
               // registration throws.
               try {
                  subscriptions = array[i].getSubscriptions();
                  diagTracker.register(array[i], false);
                  array[i].setChangeTracker(diagTracker);
               } finally {
                  if (subscriptions != null) {
                     array[i].clearSubscriptions();

                     for(int subs = 0; subs < subscriptions.length; ++subs) {
                        array[i].addSubscription(subscriptions[subs]);
                     }
                  }

               }
            }
         }

         // Voices are owned with the last flag true, as comments and references are.
         list.setOwner(this, "voices", true);
      } else {
         this.voiceObserver = null;
      }

      if (addDependency) {
         this.beginChange();
         this.firePropertyChange("voices", (Object)oldCollection, (Object)list);
         this.endChange();
      }

   }

   /**
    * Creates an empty VoiceList without firing an event; getVoices therefore never returns null.
    */
   protected VoiceList ensureVoices(boolean lazyInit) {
      if (lazyInit && this.voiceSet == null) {
         this.setVoices(new VoiceList(), false);
      }

      return this.voiceSet;
   }

   /**
    * Always fires a references event, even when the same list is passed again.
    */
   public void setReferences(ReferenceList list) {
      this.setReferences(list, true);
   }

   public ReferenceList getReferences() {
      return this.ensureReferences(true);
   }

   /**
    * Same steps as setComments, applied to references. Only the two-argument form with
    * addDependency true fires the change event.
    */
   public void setReferences(ReferenceList list, boolean addDependency) {
      ReferenceList oldCollection = this.referenceSet;
      this.referenceSet = list;
      ElementNode[] array;
      int len;
      int i;
      if (oldCollection != null) {
         if (this.referenceObserver != null) {
            array = oldCollection.getElements();
            len = array == null ? 0 : array.length;

            for(i = 0; i < len; ++i) {
               array[i].removeChangeListener(this.referenceObserver);
            }
         }

         oldCollection.release();
      }

      if (list != null) {
         array = list.getElements();
         len = array == null ? 0 : array.length;
         if (len > 0 && this.referenceObserver == null) {
            this.referenceObserver = this.getListProperty("references");
         }

         for(i = 0; i < len; ++i) {
            ElementChangeListener o = this.referenceObserver;
            array[i].addChangeListener(o);
            ChangeTracker diagTracker = array[i].getChangeTracker();
            if (diagTracker != null) {
               // keep the element's subscriptions across re-registration with its tracker
               Subscription[] subscriptions = null;

               // As for comments, the finally block restores the saved subscriptions even when
               // registration throws.
               try {
                  subscriptions = array[i].getSubscriptions();
                  diagTracker.register(array[i], false);
                  array[i].setChangeTracker(diagTracker);
               } finally {
                  if (subscriptions != null) {
                     array[i].clearSubscriptions();

                     for(int subs = 0; subs < subscriptions.length; ++subs) {
                        array[i].addSubscription(subscriptions[subs]);
                     }
                  }

               }
            }
         }

         list.setOwner(this, "references", true);
      } else {
         this.referenceObserver = null;
      }

      if (addDependency) {
         this.beginChange();
         this.firePropertyChange("references", (Object)oldCollection, (Object)list);
         this.endChange();
      }

   }

   /**
    * Creates an empty ReferenceList without firing an event; getReferences therefore never returns
    * null.
    */
   protected ReferenceList ensureReferences(boolean lazyInit) {
      if (lazyInit && this.referenceSet == null) {
         this.setReferences(new ReferenceList(), false);
      }

      return this.referenceSet;
   }

   /**
    * Uses the same null-safe equality check as the other string setters; transitFrom and transitTo
    * are independent and written only when non-null.
    */
   public void setTransitFrom(String value) {
      if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
         String oldValue = this.transitFrom;
         this.transitFrom = value;
         this.beginChange();
         this.firePropertyChange("transitFrom", (Object)oldValue, (Object)value);
         this.endChange();
      }

   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   public void setTransitTo(String value) {
      if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
         String oldValue = this.transitTo;
         this.transitTo = value;
         this.beginChange();
         this.firePropertyChange("transitTo", (Object)oldValue, (Object)value);
         this.endChange();
      }

   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Compares by identity only. The event fires first, and then the PmListener moves from the old
    * status object to the new one. Setting null drops the listener, so a later non-null value gets
    * a fresh PmListener.
    */
   public void setPmStatus(PmStatus status) {
      if (this.pmStatus != status) {
         PmStatus oldStatus = this.pmStatus;
         this.pmStatus = status;
         this.beginChange();
         this.firePropertyChange("pmStatus", oldStatus, status);
         this.endChange();
         if (oldStatus != null) {
            oldStatus.removeChangeListener(this.pmStatusObserver);
         }

         if (status != null) {
            if (this.pmStatusObserver == null) {
               this.pmStatusObserver = new PmListener(this, "pmStatus");
            }

            status.addChangeListener(this.pmStatusObserver);
         } else {
            this.pmStatusObserver = null;
         }
      }

   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Same identity check and listener hand-over as setPmStatus, for the difficulty object.
    */
   public void setPmDifficulty(PmDifficulty difficulty) {
      if (this.pmDifficulty != difficulty) {
         PmDifficulty oldDifficulty = this.pmDifficulty;
         this.pmDifficulty = difficulty;
         this.beginChange();
         this.firePropertyChange("pmDifficulty", oldDifficulty, difficulty);
         this.endChange();
         if (oldDifficulty != null) {
            oldDifficulty.removeChangeListener(this.pmDifficultyObserver);
         }

         if (difficulty != null) {
            if (this.pmDifficultyObserver == null) {
               this.pmDifficultyObserver = new PmListener(this, "pmDifficulty");
            }

            difficulty.addChangeListener(this.pmDifficultyObserver);
         } else {
            this.pmDifficultyObserver = null;
         }
      }

   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   /**
    * Same identity check and listener hand-over as setPmStatus, for the priority object.
    */
   public void setPmPriority(PmPriority priority) {
      if (this.pmPriority != priority) {
         PmPriority oldPriority = this.pmPriority;
         this.pmPriority = priority;
         this.beginChange();
         this.firePropertyChange("pmPriority", oldPriority, priority);
         this.endChange();
         if (oldPriority != null) {
            oldPriority.removeChangeListener(this.pmPriorityObserver);
         }

         if (priority != null) {
            if (this.pmPriorityObserver == null) {
               this.pmPriorityObserver = new PmListener(this, "pmPriority");
            }

            priority.addChangeListener(this.pmPriorityObserver);
         } else {
            this.pmPriorityObserver = null;
         }
      }

   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   /**
    * Same identity check and listener hand-over as setPmStatus, for the version object.
    */
   public void setPmVersion(PmVersion version) {
      if (this.pmVersion != version) {
         PmVersion oldVersion = this.pmVersion;
         this.pmVersion = version;
         this.beginChange();
         this.firePropertyChange("pmVersion", oldVersion, version);
         this.endChange();
         if (oldVersion != null) {
            oldVersion.removeChangeListener(this.pmVersionObserver);
         }

         if (version != null) {
            if (this.pmVersionObserver == null) {
               this.pmVersionObserver = new PmListener(this, "pmVersion");
            }

            version.addChangeListener(this.pmVersionObserver);
         } else {
            this.pmVersionObserver = null;
         }
      }

   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   /**
    * Same identity check and listener hand-over as setPmStatus, for the iteration object.
    */
   public void setPmIteration(PmIteration iteration) {
      if (this.pmIteration != iteration) {
         PmIteration oldIteration = this.pmIteration;
         this.pmIteration = iteration;
         this.beginChange();
         this.firePropertyChange("pmIteration", oldIteration, iteration);
         this.endChange();
         if (oldIteration != null) {
            oldIteration.removeChangeListener(this.pmIterationObserver);
         }

         if (iteration != null) {
            if (this.pmIterationObserver == null) {
               this.pmIterationObserver = new PmListener(this, "pmIteration");
            }

            iteration.addChangeListener(this.pmIterationObserver);
         } else {
            this.pmIterationObserver = null;
         }
      }

   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   /**
    * Same identity check and listener hand-over as setPmStatus, for the phase object.
    */
   public void setPmPhase(PmPhase phase) {
      if (this.pmPhase != phase) {
         PmPhase oldPhase = this.pmPhase;
         this.pmPhase = phase;
         this.beginChange();
         this.firePropertyChange("pmPhase", oldPhase, phase);
         this.endChange();
         if (oldPhase != null) {
            oldPhase.removeChangeListener(this.pmPhaseObserver);
         }

         if (phase != null) {
            if (this.pmPhaseObserver == null) {
               this.pmPhaseObserver = new PmListener(this, "pmPhase");
            }

            phase.addChangeListener(this.pmPhaseObserver);
         } else {
            this.pmPhaseObserver = null;
         }
      }

   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   /**
    * Same identity check and listener hand-over as setPmStatus, for the discipline object.
    */
   public void setPmDiscipline(PmDiscipline discipline) {
      if (this.pmDiscipline != discipline) {
         PmDiscipline oldDiscipline = this.pmDiscipline;
         this.pmDiscipline = discipline;
         this.beginChange();
         this.firePropertyChange("pmDiscipline", oldDiscipline, discipline);
         this.endChange();
         if (oldDiscipline != null) {
            oldDiscipline.removeChangeListener(this.pmDisciplineObserver);
         }

         if (discipline != null) {
            if (this.pmDisciplineObserver == null) {
               this.pmDisciplineObserver = new PmListener(this, "pmDiscipline");
            }

            discipline.addChangeListener(this.pmDisciplineObserver);
         } else {
            this.pmDisciplineObserver = null;
         }
      }

   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * Accepts null; readAttributes sets null when the XML has no pmAuthor attribute, and
    * writeAttributes still writes the attribute.
    */
   public void setPmAuthor(String value) {
      if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
         String oldValue = this.pmAuthor;
         this.pmAuthor = value;
         this.beginChange();
         this.firePropertyChange("pmAuthor", (Object)oldValue, (Object)value);
         this.endChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Accepts null in the same way as setPmAuthor; its default also comes from DefaultsProvider.
    */
   public void setPmCreateDateTime(String value) {
      if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
         String oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = value;
         this.beginChange();
         this.firePropertyChange("pmCreateDateTime", (Object)oldValue, (Object)value);
         this.endChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Stores the last-modified text and fires its event when the value changes; readAttributes
    * keeps the current value when the attribute is absent.
    */
   public void setPmLastModified(String value) {
      if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
         String oldValue = this.pmLastModified;
         this.pmLastModified = value;
         this.beginChange();
         this.firePropertyChange("pmLastModified", (Object)oldValue, (Object)value);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the event, ElementIdManager is told about this element so that it sees the new user ID.
    * An unchanged ID skips both the event and the update.
    */
   public void setUserId(String value) {
      if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
         String oldValue = this.userId;
         this.userId = value;
         this.beginChange();
         this.firePropertyChange("userID", (Object)oldValue, (Object)value);
         this.endChange();
         ElementIdManager.getInstance().update(this);
      }

   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * Plain int comparison; 0 is the unset marker and is omitted on save.
    */
   public void setUserIdLastNumericValue(int value) {
      if (this.userIdLastNumericValue != value) {
         int oldValue = this.userIdLastNumericValue;
         this.userIdLastNumericValue = value;
         this.beginChange();
         this.firePropertyChange("userIDLastNumericValue", oldValue, value);
         this.endChange();
      }

   }

   public int getUserIdLastNumericValue() {
      return this.userIdLastNumericValue;
   }

   /**
    * Uses the same null-safe equality check as the other string setters; written to XML only when
    * non-null.
    */
   public void setSource(String value) {
      if (this.source != value && (this.source == null || !this.source.equals(value))) {
         String oldValue = this.source;
         this.source = value;
         this.beginChange();
         this.firePropertyChange("source", (Object)oldValue, (Object)value);
         this.endChange();
      }

   }

   public String getSource() {
      return this.source;
   }
}
