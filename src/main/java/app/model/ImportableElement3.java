/*
 * Abstract model element that adds, on top of ModelElement, an import flag and location,
 * stereotypes, tagged values, a quality score and reason, comments, rich and plain documentation,
 * voices, references, transit markers, project-management attributes, user IDs, a "final" category
 * list and an XSD id. Each property is reachable through typed getters and setters and through
 * string-keyed dispatch methods, which pass unknown keys to the superclass. Most setters act only
 * on a real change and then call commitChange, fire a change event and call registerChange, in
 * that order. Collection and element setters also move a per-property "referenced by" listener
 * from the old value to the new one. buildSaveStateInner writes only non-default values to XML.
 * loadChildren and loadExtras read them back through the same setters, so loaded values go through
 * the same change checks and events as edits.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ImportableElement3 extends ModelElement {

    /**
     * Property and XML keys. The methods below compare against string literals rather than these
     * constants, so changing a constant alone does not rename anything. "documentation_plain" and
     * "htmlDocumentation" are used as literals and have no constant here.
     */
    public static final String IMPORT_KEY = "import";

    public static final String IMPORT_LOCATION_KEY = "importLocation";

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

    public static final String FINAL_KEY = "final";

    public static final String XSD_ID_KEY = "xsdId";

    /**
     * Saved only when true. Because loading reads it with the current value as the default, a
     * missing attribute leaves the flag as it was.
     */
    private boolean imported = false;

    private String importLocation = null;

    /**
     * Null until it is set, loaded, or created lazily as an empty list by getStereotypes or by
     * getProperty("stereotypes").
     */
    private StereotypeList stereotypes = null;

    /**
     * Registered on every element of the current stereotype list. It is created on demand through
     * getReferenceProperty and reset to null when the list is set to null.
     */
    private ChangeListener2 stereotypesListener;

    /**
     * Replaced as a whole by setTaggedValues. isLocalOnly checks the list itself, not its entries.
     */
    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesListener;

    /**
     * -1 marks "no score". That value is not saved, and the IntProperty descriptor also uses it as
     * its default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsListener;

    /**
     * Holder stored by onChange("comments", ...) and handed to the ElementCommand descriptor. It
     * stays null until onChange supplies one.
     */
    private ElementFactory5 commentsFeature;

    /**
     * Rich-text documentation. While it is null, getDocumentationText falls back to
     * documentationPlain, optionally converted to HTML.
     */
    private String documentation = null;

    /**
     * Starts as the empty string. buildSaveStateInner skips it only while it still equals "", so
     * null and any other text are written.
     */
    private String documentationPlain = "";

    private String documentationFormat = null;

    private VoiceList voices = null;

    private ChangeListener2 voicesListener;

    private ElementFactory5 voicesFeature;

    private ReferenceList references = null;

    private ChangeListener2 referencesListener;

    private ElementFactory5 referencesFeature;

    private String transitFrom = null;

    private String transitTo = null;

    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusListener;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyListener;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityListener;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionListener;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationListener;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseListener;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineListener;

    /**
     * Both defaults come from the DefaultsProvider singleton when the object is constructed.
     * loadChildren reads these keys with a null default, so a saved element that lacks them ends
     * up with null here rather than these defaults.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 means unset. It is not saved when 0, and 0 is the IntProperty default.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Backs the "final" key. Stereotype-style listener handling applies, and the field is loaded
     * in loadExtras rather than loadChildren.
     */
    private CategoryList finalValue = null;

    private ChangeListener2 finalListener;

    private String xsdId = null;

    public ImportableElement3(ElementType type) {
        // The element type is passed unchanged to ModelElement. Every field keeps its declared
        // initial value until a setter or a load changes it.
        super(type);
    }

    public void setImported(boolean value) {
        // Does nothing when the value is unchanged, so no boolean event fires and commitChange and
        // registerChange are not called.
        if (this.imported != value) {
            boolean oldValue = this.imported;
            this.imported = value;
            this.commitChange();
            this.fireBoolChange("import", oldValue, value);
            this.registerChange();
        }

    }

    public boolean isImported() {
        return this.imported;
    }

    /**
     * Builds a new descriptor on every call; none is cached. Keys not matched here, after the
     * final xsdId test, are resolved by the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if ("import".equals(key)) {
            return new BooleanPropertyDescriptor(this, "import", "Import", true, false);
        } else if ("importLocation".equals(key)) {
            return new StringProperty(this, "importLocation", "Import Location", true, (String) null);
        } else if ("stereotypes".equals(key)) {
            // Passing getOrCreateStereotypes(true) means that merely asking for this descriptor
            // creates an empty stereotype list. The silent creation fires no event, but later
            // saves then include a "stereotypes" child.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{ "Stereotype" }, this.getOrCreateStereotypes(true));
        } else if ("taggedValues".equals(key)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{ "TaggedValueContainer" }, false);
        } else if ("qualityScore".equals(key)) {
            return new IntProperty(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, (String) null);
        } else if ("comments".equals(key)) {
            // commentsFeature, and likewise voicesFeature and referencesFeature below, is whatever
            // onChange last stored. It is null until that happens.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{ "Comment" }, this.commentsFeature);
        } else if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{ "Voice" }, this.voicesFeature);
        } else if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[]{ "Reference" }, this.referencesFeature);
        } else if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, (String) null);
        } else if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, (String) null);
        } else if ("pmStatus".equals(key)) {
            return new EnumProperty(this, "pmStatus", "Pm Status", true, new String[]{ "PMStatus" });
        } else if ("pmDifficulty".equals(key)) {
            return new EnumProperty(this, "pmDifficulty", "Pm Difficulty", true, new String[]{ "PMDifficulty" });
        } else if ("pmPriority".equals(key)) {
            return new EnumProperty(this, "pmPriority", "Pm Priority", true, new String[]{ "PMPriority" });
        } else if ("pmVersion".equals(key)) {
            return new EnumProperty(this, "pmVersion", "Pm Version", true, new String[]{ "PMVersion" });
        } else if ("pmIteration".equals(key)) {
            return new EnumProperty(this, "pmIteration", "Pm Iteration", true, new String[]{ "PMIteration" });
        } else if ("pmPhase".equals(key)) {
            return new EnumProperty(this, "pmPhase", "Pm Phase", true, new String[]{ "PMPhase" });
        } else if ("pmDiscipline".equals(key)) {
            return new EnumProperty(this, "pmDiscipline", "Pm Discipline", true, new String[]{ "PMDiscipline" });
        } else if ("pmAuthor".equals(key)) {
            // The descriptor default is fetched from DefaultsProvider at call time, so it may
            // differ from the value captured in the field when the element was built.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String) null);
        } else if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, (String) null);
        } else if ("userIDLastNumericValue".equals(key)) {
            return new IntProperty(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("final".equals(key)) {
            return new ClassifierFeature(this, "final", "Final", true, new String[]{ "ValueSpecification" });
        } else {
            return "xsdId".equals(key) ? new StringProperty(this, "xsdId", "Xsd Id", true, (String) null) : super.getProperty(key);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("stereotypes".equals(key)) {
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
        } else if ("final".equals(key)) {
            if (this.finalListener == null) {
                this.finalListener = new StereotypeListener(this, "final");
            }

            return this.finalListener;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (this.imported) {
            writeBoolean(element, "import", this.imported);
        }

        if (this.importLocation != null) {
            writeString(element, "importLocation", this.importLocation);
        }

        if (this.stereotypes != null) {
            // Stereotypes, the pm values and final are written with the flag false; tagged values,
            // comments, voices and references with true. loadChildren and loadExtras split the
            // reads along the same line.
            this.writeChild(element, context, "stereotypes", this.stereotypes, false);
        }

        if (this.taggedValues != null) {
            this.writeChild(element, context, "taggedValues", this.taggedValues, true);
        }

        if (this.qualityScore != -1) {
            writeInt(element, "qualityScore", this.qualityScore);
        }

        if (this.qualityReason != null) {
            writeString(element, "qualityReason", this.qualityReason);
        }

        if (this.comments != null) {
            this.writeChild(element, context, "comments", this.comments, true);
        }

        if (this.documentation != null) {
            writeString(element, "documentation", this.documentation);
        }

        // Example: documentationPlain == "" is skipped. documentationPlain == null is still passed
        // to writeString, as is any non-empty text.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(element, "documentation_plain", this.documentationPlain);
        }

        if (this.documentationFormat != null) {
            writeString(element, "documentationFormat", this.documentationFormat);
        }

        if (this.voices != null) {
            this.writeChild(element, context, "voices", this.voices, true);
        }

        if (this.references != null) {
            this.writeChild(element, context, "references", this.references, true);
        }

        if (this.transitFrom != null) {
            writeString(element, "transitFrom", this.transitFrom);
        }

        if (this.transitTo != null) {
            writeString(element, "transitTo", this.transitTo);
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

        // pmAuthor and pmCreateDateTime are always written, with no null check, because they
        // normally hold the DefaultsProvider values.
        writeString(element, "pmAuthor", this.pmAuthor);
        writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(element, "pmLastModified", this.pmLastModified);
        }

        if (this.userId != null) {
            writeString(element, "userID", this.userId);
        }

        if (this.userIdLastNumericValue != 0) {
            writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
        }

        if (this.finalValue != null) {
            this.writeChild(element, context, "final", this.finalValue, false);
        }

        if (this.xsdId != null) {
            writeString(element, "xsdId", this.xsdId);
        }

        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, reader, options);
        this.setImported(readBoolean(element, "import", this.imported));
        this.setImportLocation(readString(element, "importLocation", this.importLocation));
        // Tagged values are only replaced when the read yields a non-null list. A missing child
        // keeps the existing list rather than clearing it.
        TaggedValueList loadedTaggedValues = (TaggedValueList) this.readChild(element, reader, "taggedValues", this.taggedValues, true, options);
        if (loadedTaggedValues != null) {
            this.setTaggedValues(loadedTaggedValues);
        }

        this.setQualityScore(readInt(element, "qualityScore", this.qualityScore));
        this.setQualityReason(readString(element, "qualityReason", this.qualityReason));
        // Passing null as the default makes a missing "comments" child clear the comments to null.
        // Any existing list is released by setComments.
        ModelNode2[] loaded = this.readChildren(element, reader, "comments", (ModelNode2[]) null, true, options);
        int count;
        if (loaded == null) {
            this.setComments((CommentList) null);
        } else {
            count = loaded.length;
            // The setter receives an empty list, so its registration and re-tracking loop runs
            // over zero elements. The loaded nodes are then appended through the list's own add.
            this.setComments(new CommentList());

            for (int index = 0; index < count; ++index) {
                this.comments.add(loaded[index]);
            }
        }

        this.setDocumentation(readString(element, "documentation", this.documentation));
        this.setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
        this.setDocumentationFormat(readString(element, "documentationFormat", this.documentationFormat));
        loaded = this.readChildren(element, reader, "voices", (ModelNode2[]) null, true, options);
        if (loaded == null) {
            this.setVoices((VoiceList) null);
        } else {
            count = loaded.length;
            this.setVoices(new VoiceList());

            for (int index = 0; index < count; ++index) {
                this.voices.add(loaded[index]);
            }
        }

        loaded = this.readChildren(element, reader, "references", (ModelNode2[]) null, true, options);
        if (loaded == null) {
            this.setReferences((ReferenceList) null);
        } else {
            count = loaded.length;
            this.setReferences(new ReferenceList());

            for (int index = 0; index < count; ++index) {
                this.references.add(loaded[index]);
            }
        }

        this.setTransitFrom(readString(element, "transitFrom", this.transitFrom));
        this.setTransitTo(readString(element, "transitTo", this.transitTo));
        // Example: a freshly built element holds the provider's author. Loading XML without
        // "pmAuthor" calls setPmAuthor(null), which fires a change and leaves the field null.
        this.setPmAuthor(readString(element, "pmAuthor", (String) null));
        this.setPmCreateDateTime(readString(element, "pmCreateDateTime", (String) null));
        this.setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
        this.setUserId(readString(element, "userID", this.userId));
        this.setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
        this.setXsdId(readString(element, "xsdId", this.xsdId));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        ModelNode2[] loaded = this.readChildren(element, reader, "stereotypes", (ModelNode2[]) null, false, options);
        int count;
        if (loaded == null) {
            this.setStereotypes((StereotypeList) null);
        } else {
            count = loaded.length;
            // A StereotypeListImpl bound to this element is used here, where comments and final
            // use their plain list classes.
            this.setStereotypes(new StereotypeListImpl(this));

            for (int index = 0; index < count; ++index) {
                this.stereotypes.add(loaded[index]);
            }
        }

        PmStatus loadedStatus = (PmStatus) this.readChild(element, reader, "pmStatus", this.pmStatus, false, options);
        if (loadedStatus != null) {
            this.setPmStatus(loadedStatus);
        }

        PmDifficulty loadedDifficulty = (PmDifficulty) this.readChild(element, reader, "pmDifficulty", this.pmDifficulty, false, options);
        if (loadedDifficulty != null) {
            this.setPmDifficulty(loadedDifficulty);
        }

        PmPriority loadedPriority = (PmPriority) this.readChild(element, reader, "pmPriority", this.pmPriority, false, options);
        if (loadedPriority != null) {
            this.setPmPriority(loadedPriority);
        }

        PmVersion loadedVersion = (PmVersion) this.readChild(element, reader, "pmVersion", this.pmVersion, false, options);
        if (loadedVersion != null) {
            this.setPmVersion(loadedVersion);
        }

        PmIteration loadedIteration = (PmIteration) this.readChild(element, reader, "pmIteration", this.pmIteration, false, options);
        if (loadedIteration != null) {
            this.setPmIteration(loadedIteration);
        }

        PmPhase loadedPhase = (PmPhase) this.readChild(element, reader, "pmPhase", this.pmPhase, false, options);
        if (loadedPhase != null) {
            this.setPmPhase(loadedPhase);
        }

        PmDiscipline loadedDiscipline = (PmDiscipline) this.readChild(element, reader, "pmDiscipline", this.pmDiscipline, false, options);
        if (loadedDiscipline != null) {
            this.setPmDiscipline(loadedDiscipline);
        }

        // Same shape as the stereotype load. A missing "final" child sets the list to null;
        // otherwise a new CategoryList receives each loaded node.
        loaded = this.readChildren(element, reader, "final", (ModelNode2[]) null, false, options);
        if (loaded == null) {
            this.setFinal((CategoryList) null);
        } else {
            count = loaded.length;
            this.setFinal(new CategoryList());

            for (int index = 0; index < count; ++index) {
                this.finalValue.add(loaded[index]);
            }
        }

    }

    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if ("import".equals(key)) {
            this.setImported(value);
            return true;
        } else {
            return super.setBooleanProperty(key, value);
        }
    }

    @Override
    public boolean isBooleanFlag(String key) {
        return "import".equals(key) ? this.isImported() : super.isBooleanFlag(key);
    }

    @Override
    public String getPropertyValue(String key) {
        if ("import".equals(key)) {
            return String.valueOf(this.isImported());
        } else if ("importLocation".equals(key)) {
            return this.getImportLocation();
        } else if ("qualityScore".equals(key)) {
            return String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(key)) {
            return this.getQualityReason();
        } else if ("documentation".equals(key)) {
            return this.getDocumentationPlain();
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
            return this.getUserId();
        } else if ("userIDLastNumericValue".equals(key)) {
            return String.valueOf(this.getUserIdLastNumericValue());
        } else {
            return "xsdId".equals(key) ? this.getXsdId() : super.getPropertyValue(key);
        }
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if ("importLocation".equals(key)) {
            this.setImportLocation(value);
            return true;
        } else if ("qualityReason".equals(key)) {
            this.setQualityReason(value);
            return true;
        } else if ("documentation".equals(key)) {
            this.setDocumentationPlain(value);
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
            this.setUserId(value);
            return true;
        } else if ("xsdId".equals(key)) {
            this.setXsdId(value);
            return true;
        } else {
            return super.setStringProperty(key, value);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if ("stereotypes".equals(key)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        } else if ("comments".equals(key)) {
            this.setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if ("voices".equals(key)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if ("references".equals(key)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else if ("final".equals(key)) {
            this.setFinal(value == null ? null : new CategoryList((ElementList3) value));
            return true;
        } else {
            return super.setCollectionProperty(key, value);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("stereotypes".equals(key)) {
            return this.getStereotypes();
        } else if ("comments".equals(key)) {
            return this.getComments();
        } else if ("voices".equals(key)) {
            return this.getVoices();
        } else if ("references".equals(key)) {
            return this.getReferences();
        } else {
            return "final".equals(key) ? this.getFinal() : super.getCollectionProperty(key);
        }
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if ("taggedValues".equals(key)) {
            this.setTaggedValues((TaggedValueList) value);
            return true;
        } else if ("pmStatus".equals(key)) {
            this.setPmStatus((PmStatus) value);
            return true;
        } else if ("pmDifficulty".equals(key)) {
            this.setPmDifficulty((PmDifficulty) value);
            return true;
        } else if ("pmPriority".equals(key)) {
            this.setPmPriority((PmPriority) value);
            return true;
        } else if ("pmVersion".equals(key)) {
            this.setPmVersion((PmVersion) value);
            return true;
        } else if ("pmIteration".equals(key)) {
            this.setPmIteration((PmIteration) value);
            return true;
        } else if ("pmPhase".equals(key)) {
            this.setPmPhase((PmPhase) value);
            return true;
        } else if ("pmDiscipline".equals(key)) {
            this.setPmDiscipline((PmDiscipline) value);
            return true;
        } else {
            return super.setElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("taggedValues".equals(key)) {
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

    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if ("taggedValues".equals(key)) {
            this.setTaggedValues((TaggedValueList) value);
            return true;
        } else {
            return super.addElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        return "taggedValues".equals(key) ? this.getTaggedValues() : super.getElementRef(key);
    }

    @Override
    protected boolean isLocalOnly() {
        Iterator iterator;
        if (this.references != null) {
            for (iterator = this.references.iterator(); iterator.hasNext(); ) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voices != null) {
            for (iterator = this.voices.iterator(); iterator.hasNext(); ) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.comments != null) {
            for (iterator = this.comments.iterator(); iterator.hasNext(); ) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
            return true;
        } else {
            return super.isLocalOnly();
        }
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if ("qualityScore".equals(key)) {
            this.setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(key)) {
            this.setUserIdLastNumericValue(value);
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
            return "userIDLastNumericValue".equals(key) ? this.getUserIdLastNumericValue() : super.getIntProperty(key);
        }
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if ("comments".equals(key)) {
            this.setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if ("voices".equals(key)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if ("references".equals(key)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.addCollectionProperty(key, value);
        }
    }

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

    @Override
    public void onChange(String key, ElementFactory5 holder) {
        if ("comments".equals(key)) {
            this.commentsFeature = holder;
        } else if ("voices".equals(key)) {
            this.voicesFeature = holder;
        } else if ("references".equals(key)) {
            this.referencesFeature = holder;
        } else {
            super.onChange(key, holder);
        }
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if ("documentation".equals(key)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(key, value);
        }
    }

    @Override
    public String getStringPropertyFlag(String key, boolean flag) {
        return "documentation".equals(key) ? this.getDocumentationText(flag) : super.getStringPropertyFlag(key, flag);
    }

    public void setImportLocation(String value) {
        // Reference check first, then equals, so null to null is a no-op. Example: null to "a"
        // fires; "a" to an equal but distinct "a" does not. The same test appears in the other
        // string setters.
        if (this.importLocation != value && (this.importLocation == null || !this.importLocation.equals(value))) {
            String oldValue = this.importLocation;
            this.importLocation = value;
            this.commitChange();
            this.fireChange("importLocation", oldValue, value);
            this.registerChange();
        }

    }

    public String getImportLocation() {
        return this.importLocation;
    }

    public void setStereotypes(StereotypeList value) {
        // Always notifies. Only getOrCreateStereotypes uses the silent overload.
        this.setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        // Never returns null; a missing list is created silently on first access.
        return this.getOrCreateStereotypes(true);
    }

    public void setStereotypes(StereotypeList value, boolean notify) {
        // The field is replaced before the old list is cleaned up. Listener callbacks triggered by
        // removeReferencedBy or release therefore already see the new value.
        StereotypeList oldValue = this.stereotypes;
        this.stereotypes = value;
        int count;
        int index;
        if (oldValue != null) {
            // Old elements are unregistered only when a listener exists. If none was ever created,
            // none was registered on them.
            if (this.stereotypesListener != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                count = oldElements == null ? 0 : oldElements.length;

                for (index = 0; index < count; ++index) {
                    oldElements[index].removeReferencedBy(this.stereotypesListener);
                }
            }

            // The old list is released after its elements are unregistered, so the loop can still
            // read getElements from it.
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] elements = value.getElements();
            count = elements == null ? 0 : elements.length;
            // The listener is fetched, and created if needed, only when there is at least one
            // element. An empty list is attached without creating a listener.
            if (count > 0 && this.stereotypesListener == null) {
                this.stereotypesListener = this.getReferenceProperty("stereotypes");
            }

            for (index = 0; index < count; ++index) {
                elements[index].addReferencedBy(this.stereotypesListener);
            }

            // The stereotype and final lists are attached with false, while comments, voices and
            // references use true.
            value.attach(this, "stereotypes", false);
        } else {
            // Clearing the list also drops the cached listener, so a later non-empty list gets a
            // fresh one from getReferenceProperty.
            this.stereotypesListener = null;
        }

        // When notify is false, no commit, event or registerChange happens, even though the field
        // and listeners have already changed.
        if (notify) {
            this.commitChange();
            this.fireChange("stereotypes", oldValue, value);
            this.registerChange();
        }

    }

    /**
     * Lazy creation uses the silent setter, so calling a getter fires no change event.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && this.stereotypes == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }

        return this.stereotypes;
    }

    public void setTaggedValues(TaggedValueList value) {
        // Reference comparison only. Unlike the collection setters, the change event fires before
        // the listener moves from the old list to the new one. The listener is kept until the
        // value becomes null.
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
                // When the new list already has a change tracker, it is re-tracked and the tracker
                // set back on it, both before the method returns.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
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

    public void setQualityScore(int value) {
        // Plain int comparison; an int change event is fired with the old and new numbers, e.g. -1
        // to 80.
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            this.commitChange();
            this.fireIntChange("qualityScore", oldValue, value);
            this.registerChange();
        }

    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String value) {
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            this.commitChange();
            this.fireChange("qualityReason", oldValue, value);
            this.registerChange();
        }

    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList value) {
        // Always notifies. getOrCreateComments uses the silent overload.
        this.setComments(value, true);
    }

    public CommentList getComments() {
        return this.getOrCreateComments(true);
    }

    public void setComments(CommentList value, boolean notify) {
        // Same sequence as setStereotypes: swap the field, unregister and release the old list,
        // then register each new element. The extra step is that every element with a change
        // tracker is re-tracked.
        CommentList oldValue = this.comments;
        this.comments = value;
        int count;
        ModelNode2[] elements;
        int index;
        if (oldValue != null) {
            if (this.commentsListener != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                count = oldElements == null ? 0 : oldElements.length;

                for (index = 0; index < count; ++index) {
                    oldElements[index].removeReferencedBy(this.commentsListener);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            // getElements may return null; that is treated as zero elements.
            elements = value.getElements();
            count = elements == null ? 0 : elements.length;
            if (count > 0 && this.commentsListener == null) {
                this.commentsListener = this.getReferenceProperty("comments");
            }

            for (index = 0; index < count; ++index) {
                elements[index].addReferencedBy(this.commentsListener);
                // Elements without a tracker are only registered with the listener; the tracking
                // and subscription steps are skipped for them.
                ChangeTracker tracker = elements[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;

                    try {
                        // Subscriptions are captured before tracking. If getModelViewArray itself
                        // throws, the variable is still null and the finally block restores
                        // nothing.
                        subscriptions = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions that were present before re-tracking
                        if (subscriptions != null) {
                            elements[index].clearViewsNoCheck();

                            for (int subIndex = 0; subIndex < subscriptions.length; ++subIndex) {
                                elements[index].addModelView(subscriptions[subIndex]);
                            }

                        }
                    }
                }
            }

            // Attached only after every element has been registered and re-tracked.
            value.attach(this, "comments", true);
        } else {
            this.commentsListener = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("comments", oldValue, value);
            this.registerChange();
        }

    }

    protected CommentList getOrCreateComments(boolean create) {
        // Lazy creation uses the silent setter, so getComments fires no event.
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }

        return this.comments;
    }

    public void setDocumentation(String value) {
        // After the regular change event for "documentation", a boolean "htmlDocumentation" event
        // always goes out with false to true, whatever the content.
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String oldValue = this.documentation;
            this.documentation = value;
            this.commitChange();
            this.fireChange("documentation", oldValue, value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentation() {
        // Returns the rich text if set; otherwise it returns the plain text converted through
        // TextUtils.toHtml.
        return this.getDocumentationText(true);
    }

    public String getDocumentationText(boolean convertPlain) {
        // Example: documentation null and documentationPlain "notes". With true the result is
        // TextUtils.toHtml("notes"); with false it is "notes". Once documentation is non-null, it
        // is returned for either flag.
        if (this.documentation != null) {
            return this.documentation;
        } else {
            return convertPlain ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    public void setDocumentationPlain(String value) {
        // Fires under the key "documentation", not "documentation_plain", so listeners see both
        // documentation fields as the same property. It also sends the same "htmlDocumentation"
        // boolean event as setDocumentation.
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = value;
            this.commitChange();
            this.fireChange("documentation", oldValue, value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setDocumentationFormat(String value) {
        // Stored and saved separately from the two documentation texts. getDocumentationText does
        // not read it.
        if (this.documentationFormat != value && (this.documentationFormat == null || !this.documentationFormat.equals(value))) {
            String oldValue = this.documentationFormat;
            this.documentationFormat = value;
            this.commitChange();
            this.fireChange("documentationFormat", oldValue, value);
            this.registerChange();
        }

    }

    public String getDocumentationFormat() {
        return this.documentationFormat;
    }

    public void setVoices(VoiceList value) {
        // Always notifies; getOrCreateVoices uses the silent overload.
        this.setVoices(value, true);
    }

    public VoiceList getVoices() {
        return this.getOrCreateVoices(true);
    }

    public void setVoices(VoiceList value, boolean notify) {
        // Same sequence as setComments, with the voice listener: old elements unregistered and the
        // old list released, then each new element registered, re-tracked with its subscriptions
        // restored, and the list attached.
        VoiceList oldValue = this.voices;
        this.voices = value;
        int count;
        ModelNode2[] elements;
        int index;
        if (oldValue != null) {
            if (this.voicesListener != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                count = oldElements == null ? 0 : oldElements.length;

                for (index = 0; index < count; ++index) {
                    oldElements[index].removeReferencedBy(this.voicesListener);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            elements = value.getElements();
            count = elements == null ? 0 : elements.length;
            if (count > 0 && this.voicesListener == null) {
                this.voicesListener = this.getReferenceProperty("voices");
            }

            for (index = 0; index < count; ++index) {
                elements[index].addReferencedBy(this.voicesListener);
                ChangeTracker tracker = elements[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions that were present before re-tracking
                        if (subscriptions != null) {
                            elements[index].clearViewsNoCheck();

                            for (int subIndex = 0; subIndex < subscriptions.length; ++subIndex) {
                                elements[index].addModelView(subscriptions[subIndex]);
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

    protected VoiceList getOrCreateVoices(boolean create) {
        // Silent lazy creation. Once getVoices has been called, saving writes a "voices" child
        // even when the list is empty.
        if (create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voices;
    }

    public void setReferences(ReferenceList value) {
        // Always notifies; getOrCreateReferences uses the silent overload.
        this.setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return this.getOrCreateReferences(true);
    }

    public void setReferences(ReferenceList value, boolean notify) {
        // Same sequence as setComments, with the reference listener. isLocalOnly later walks this
        // list to look for diagram-owned elements.
        ReferenceList oldValue = this.references;
        this.references = value;
        int count;
        ModelNode2[] elements;
        int index;
        if (oldValue != null) {
            if (this.referencesListener != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                count = oldElements == null ? 0 : oldElements.length;

                for (index = 0; index < count; ++index) {
                    oldElements[index].removeReferencedBy(this.referencesListener);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            elements = value.getElements();
            count = elements == null ? 0 : elements.length;
            if (count > 0 && this.referencesListener == null) {
                this.referencesListener = this.getReferenceProperty("references");
            }

            for (index = 0; index < count; ++index) {
                elements[index].addReferencedBy(this.referencesListener);
                ChangeTracker tracker = elements[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions that were present before re-tracking
                        if (subscriptions != null) {
                            elements[index].clearViewsNoCheck();

                            for (int subIndex = 0; subIndex < subscriptions.length; ++subIndex) {
                                elements[index].addModelView(subscriptions[subIndex]);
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

    protected ReferenceList getOrCreateReferences(boolean create) {
        // Silent lazy creation, as with the other lists; getReferences never returns null.
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    public void setTransitFrom(String value) {
        // Plain string property with the usual null-safe equality guard.
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            this.commitChange();
            this.fireChange("transitFrom", oldValue, value);
            this.registerChange();
        }

    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String value) {
        // Same as setTransitFrom, under the key "transitTo".
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String oldValue = this.transitTo;
            this.transitTo = value;
            this.commitChange();
            this.fireChange("transitTo", oldValue, value);
            this.registerChange();
        }

    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Reference comparison only. The event fires before the PmListener moves from the old value to
     * the new one. The same adapter is reused until the value becomes null. The other pm setters
     * below follow this pattern.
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
     * Each pm setter keeps its own PmListener, created with that setter's key, so one pm value's
     * listener is never shared with another.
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

    public void setPmAuthor(String value) {
        // A null from loading passes this guard when the current author is non-null, so the
        // provider default is replaced by null.
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            this.commitChange();
            this.fireChange("pmAuthor", oldValue, value);
            this.registerChange();
        }

    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        // Same guard as setPmAuthor. loadChildren's null default can clear the provider date here
        // too.
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            this.commitChange();
            this.fireChange("pmCreateDateTime", oldValue, value);
            this.registerChange();
        }

    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        // Fires the change event only when the string actually changes, using the same null-safe
        // comparison as the other string setters.
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            this.commitChange();
            this.fireChange("pmLastModified", oldValue, value);
        }

    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    public void setUserId(String value) {
        // After the change events, ElementIdManager is told to refresh this element. That happens
        // only on a real change, so setting the same ID again does not trigger it.
        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
            String oldValue = this.userId;
            this.userId = value;
            this.commitChange();
            this.fireChange("userID", oldValue, value);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }

    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserIdLastNumericValue(int value) {
        // Plain int comparison. Like qualityScore it fires an int change event, and its 0 default
        // is not saved.
        if (this.userIdLastNumericValue != value) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldValue, value);
            this.registerChange();
        }

    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    public void setFinal(CategoryList value) {
        // Always notifies; getOrCreateFinal uses the silent overload.
        this.setFinal(value, true);
    }

    public CategoryList getFinal() {
        return this.getOrCreateFinal(true);
    }

    public void setFinal(CategoryList value, boolean notify) {
        // Same sequence as setStereotypes: elements are registered with the "final" listener but
        // not re-tracked, and the list is attached with false.
        CategoryList oldValue = this.finalValue;
        this.finalValue = value;
        int count;
        ModelNode2[] elements;
        int index;
        if (oldValue != null) {
            if (this.finalListener != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                count = oldElements == null ? 0 : oldElements.length;

                for (index = 0; index < count; ++index) {
                    oldElements[index].removeReferencedBy(this.finalListener);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            elements = value.getElements();
            count = elements == null ? 0 : elements.length;
            if (count > 0 && this.finalListener == null) {
                this.finalListener = this.getReferenceProperty("final");
            }

            for (index = 0; index < count; ++index) {
                elements[index].addReferencedBy(this.finalListener);
            }

            value.attach(this, "final", false);
        } else {
            this.finalListener = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("final", oldValue, value);
            this.registerChange();
        }

    }

    protected CategoryList getOrCreateFinal(boolean create) {
        // Silent lazy creation, so getFinal and getCollectionProperty("final") never return null.
        if (create && this.finalValue == null) {
            this.setFinal(new CategoryList(), false);
        }

        return this.finalValue;
    }

    public void setXsdId(String value) {
        // Null-safe string guard; null is the default and is not saved.
        if (this.xsdId != value && (this.xsdId == null || !this.xsdId.equals(value))) {
            String oldValue = this.xsdId;
            this.xsdId = value;
            this.commitChange();
            this.fireChange("xsdId", oldValue, value);
            this.registerChange();
        }

    }

    public String getXsdId() {
        return this.xsdId;
    }
}
