/*
 * Holds the attributes shared by a family of model elements: an import flag and location,
 * stereotypes, tagged values, a quality score and reason, comments, documentation in rich and
 * plain forms, voices, references, transit endpoints, seven project-management links, author and
 * timestamps, user identifiers and an xsd id. Generic name-keyed accessors dispatch on property
 * keys and pass any other name up to the superclass. Every setter skips unchanged values;
 * otherwise it stores the value, calls commitChange, fires a change event and, in most setters,
 * calls registerChange. List and link setters also keep back-references from the held nodes to
 * this element through listener objects that are created on demand. Saving writes only values that
 * differ from their defaults, and loading is split between loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class WorkItem2 extends ModelElement {

    /**
     * Property keys. The dispatch methods below compare against identical string literals rather
     * than these constants, so renaming a constant alone does not change which names are handled.
     */
    public static final String KEY_IMPORT = "import";
    public static final String KEY_IMPORT_LOCATION = "importLocation";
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
    public static final String KEY_XSD_ID = "xsdId";

    /**
     * Defaults to false. It is serialized only when true, so a saved false and an absent attribute
     * load the same way.
     */
    private boolean imported = false;
    private String importLocation = null;
    /**
     * Null until a list is set or ensureStereotypes(true) creates an empty one. getStereotypes and
     * the stereotypes descriptor both trigger that creation.
     */
    private StereotypeList stereotypeSet = null;
    /**
     * Listener registered on every stereotype node as a back-reference to this element. It is
     * cached by getReferenceProperty and reset to null when the stereotype list is cleared.
     */
    private ChangeListener2 stereotypesBinding;
    private TaggedValueList taggedValueSet = null;
    /**
     * Created directly by setTaggedValues rather than by getReferenceProperty, and dropped when
     * the tagged values are cleared.
     */
    private ChangeListener2 taggedValuesBinding;
    /**
     * -1 marks an unset score. It is the descriptor default, and buildSaveStateInner omits the
     * attribute for this value.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsBinding;
    /**
     * List handler stored by onChange("comments", ...) and handed to the comments descriptor in
     * getProperty. It stays null until onChange supplies one.
     */
    private ElementFactory5 commentsHandler;
    /**
     * Rich form of the documentation. When it is non-null, resolveDocumentation returns it in
     * preference to the plain form.
     */
    private String documentation = null;
    /**
     * Plain-text form. It starts as the empty string, and that value is not written on save.
     */
    private String documentationPlain = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesHandler;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesHandler;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    /**
     * Back-reference listener for the status link. Each pm link has one, created in its setter on
     * first non-null assignment and nulled when the link is cleared.
     */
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
     * Both defaults are read from the DefaultsProvider singleton when the instance is created. The
     * two values are always written on save, whatever they contain.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means no numeric value has been recorded, and save omits the attribute when it is 0.
     */
    private int userIdLastNumericValue = 0;
    private String xsdIdValue = null;

    /**
     * Field initializers, including the two DefaultsProvider lookups, run after super(type)
     * returns.
     */
    public WorkItem2(ElementType type) {
        super(type);
    }

    /**
     * Returns without doing anything when the flag is unchanged. Otherwise it stores the new
     * value, commits it, fires a boolean change that carries the old and new values, and then
     * registers the change.
     */
    public void setImport(boolean bool) {
        if (this.imported != bool) {
            boolean boolValue = this.imported;
            this.imported = bool;
            this.commitChange();
            this.fireBoolChange("import", boolValue, bool);
            this.registerChange();
        }
    }

    public boolean isImport() {
        return this.imported;
    }

    /**
     * Builds a new descriptor on every call. The boolean arguments and defaults differ per
     * property: for example, qualityScore carries -1 and userIDLastNumericValue carries 0,
     * matching the values that save omits. Names not listed here go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("import".equals(name)) {
            return new BooleanPropertyDescriptor(this, "import", "Import", true, false);
        }
        if ("importLocation".equals(name)) {
            return new StringProperty(this, "importLocation", "Import Location", true, null);
        }
        if ("stereotypes".equals(name)) {
            // Passes ensureStereotypes(true), so merely asking for this descriptor creates an
            // empty stereotype list if none exists. No change event is fired for that creation.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.ensureStereotypes(true));
        }
        if ("taggedValues".equals(name)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(name)) {
            // The handler may still be null here if onChange has not yet been called for
            // "comments". The same holds for voices and references below.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsHandler);
        }
        if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesHandler);
        }
        if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesHandler);
        }
        if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if ("pmAuthor".equals(name)) {
            // The default is read from DefaultsProvider when the descriptor is built. The field
            // itself was initialized when this element was created.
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
        if ("xsdId".equals(name)) {
            return new StringProperty(this, "xsdId", "Xsd Id", true, null);
        }
        return super.getProperty(name);
    }

    /**
     * Creates each listener lazily and caches it, so repeated calls return the same instance. The
     * list setters depend on this: they later call removeReferencedBy with the same cached object
     * they used for addReferencedBy. Tagged values and pm links are not handled here.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if ("stereotypes".equals(name)) {
            if (this.stereotypesBinding == null) {
                this.stereotypesBinding = new StereotypeListener(this, "stereotypes");
            }
            return this.stereotypesBinding;
        }
        if ("comments".equals(name)) {
            if (this.commentsBinding == null) {
                this.commentsBinding = new CollectionListener(this, "comments");
            }
            return this.commentsBinding;
        }
        if ("voices".equals(name)) {
            if (this.voicesBinding == null) {
                this.voicesBinding = new CollectionListener(this, "voices");
            }
            return this.voicesBinding;
        }
        if ("references".equals(name)) {
            if (this.referencesBinding == null) {
                this.referencesBinding = new CollectionListener(this, "references");
            }
            return this.referencesBinding;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Starts from the superclass element and appends this class's attributes. Each attribute is
     * written only when it differs from its field default, except pmAuthor and pmCreateDateTime,
     * which are written unconditionally.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xmlElement = super.buildSaveStateInner(context);
        if (this.imported) {
            this.writeBoolean(xmlElement, "import", this.imported);
        }
        if (this.importLocation != null) {
            this.writeString(xmlElement, "importLocation", this.importLocation);
        }
        if (this.stereotypeSet != null) {
            // Stereotypes are written with false as the final argument, while the tagged value,
            // comment, voice and reference lists pass true. The pm links below also pass false.
            this.writeChild(xmlElement, context, "stereotypes", this.stereotypeSet, false);
        }
        if (this.taggedValueSet != null) {
            this.writeChild(xmlElement, context, "taggedValues", this.taggedValueSet, true);
        }
        if (this.qualityScore != -1) {
            this.writeInt(xmlElement, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(xmlElement, "qualityReason", this.qualityReason);
        }
        if (this.commentList != null) {
            this.writeChild(xmlElement, context, "comments", this.commentList, true);
        }
        if (this.documentation != null) {
            this.writeString(xmlElement, "documentation", this.documentation);
        }
        // The plain text is skipped only when it equals "". For example, "" is not written, "abc"
        // is written, and a null value is still passed to writeString.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(xmlElement, "documentation_plain", this.documentationPlain);
        }
        if (this.voiceList != null) {
            this.writeChild(xmlElement, context, "voices", this.voiceList, true);
        }
        if (this.referenceList != null) {
            this.writeChild(xmlElement, context, "references", this.referenceList, true);
        }
        if (this.transitFrom != null) {
            this.writeString(xmlElement, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(xmlElement, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            this.writeChild(xmlElement, context, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(xmlElement, context, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(xmlElement, context, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(xmlElement, context, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(xmlElement, context, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(xmlElement, context, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(xmlElement, context, "pmDiscipline", this.pmDiscipline, false);
        }
        this.writeString(xmlElement, "pmAuthor", this.pmAuthor);
        this.writeString(xmlElement, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(xmlElement, "pmLastModified", this.pmLastModified);
        }
        if (this.userId != null) {
            this.writeString(xmlElement, "userID", this.userId);
        }
        if (this.userIdLastNumericValue != 0) {
            this.writeInt(xmlElement, "userIDLastNumericValue", this.userIdLastNumericValue);
        }
        if (this.xsdIdValue != null) {
            this.writeString(xmlElement, "xsdId", this.xsdIdValue);
        }
        return xmlElement;
    }

    /**
     * Every value goes through its public setter, so loading fires change events. Most reads pass
     * the current field value as the default, which leaves that field untouched when its attribute
     * is absent.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        this.setImport(this.readBoolean(element, "import", this.imported));
        this.setImportLocation(this.readString(element, "importLocation", this.importLocation));
        // The current list is passed as the default and is replaced only when a non-null result
        // comes back. An absent element therefore keeps the existing tagged values.
        ModelNode2 taggedValues = this.readChild(element, context, "taggedValues", this.taggedValueSet, true, options);
        if (taggedValues != null) {
            this.setTaggedValues((TaggedValueList)taggedValues);
        }
        this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
        // A null result clears the comments. Otherwise a fresh list is installed through
        // setComments and then filled directly through the list's add. The back-reference and
        // tracker work that setComments does covers only the elements present when it ran.
        ModelNode2[] comments = this.readChildren(element, context, "comments", (ModelNode2[])null, true, options);
        if (comments == null) {
            this.setComments((CommentList)null);
        } else {
            int n = comments.length;
            this.setComments(new CommentList());
            for (int i = 0; i < n; ++i) {
                this.commentList.add(comments[i]);
            }
        }
        // The rich and plain documentation attributes are loaded separately. Each keeps its
        // current value when its attribute is missing.
        this.setDocumentation(this.readString(element, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        // Same pattern as comments: a null result clears the voices, and otherwise a new list is
        // installed and then filled.
        ModelNode2[] voices = this.readChildren(element, context, "voices", (ModelNode2[])null, true, options);
        if (voices == null) {
            this.setVoices((VoiceList)null);
        } else {
            int n = voices.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < n; ++i) {
                this.voiceList.add(voices[i]);
            }
        }
        // Same pattern as comments, applied to the reference list.
        ModelNode2[] references = this.readChildren(element, context, "references", (ModelNode2[])null, true, options);
        if (references == null) {
            this.setReferences((ReferenceList)null);
        } else {
            int n = references.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < n; ++i) {
                this.referenceList.add(references[i]);
            }
        }
        this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
        // Unlike the other reads, these two use null as the default. A file without pmAuthor or
        // pmCreateDateTime therefore clears the values set from DefaultsProvider at construction.
        this.setPmAuthor(this.readString(element, "pmAuthor", null));
        this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", null));
        this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
        this.setUserId(this.readString(element, "userID", this.userId));
        // Falls back to the current value, so a missing attribute keeps the existing counter,
        // which is 0 on a new element.
        this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
        this.setXsdIdValue(this.readString(element, "xsdId", this.xsdIdValue));
    }

    /**
     * Loads the stereotypes and the seven pm links, which loadChildren does not read. The
     * stereotype read passes false, unlike the comment, voice and reference reads.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        // A null result clears the stereotypes. Otherwise a new list owned by this element is
        // installed first and then filled element by element.
        ModelNode2[] stereotypes = this.readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
        if (stereotypes == null) {
            this.setStereotypes((StereotypeList)null);
        } else {
            int n = stereotypes.length;
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < n; ++i) {
                this.stereotypeSet.add(stereotypes[i]);
            }
        }
        // The current link is the default, and only a non-null result replaces it. A missing pm
        // element therefore leaves the existing link in place; the same applies to each link
        // below.
        ModelNode2 status = this.readChild(element, context, "pmStatus", this.pmStatus, false, options);
        if (status != null) {
            this.setPmStatus((PmStatus)status);
        }
        ModelNode2 difficulty = this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (difficulty != null) {
            this.setPmDifficulty((PmDifficulty)difficulty);
        }
        ModelNode2 priority = this.readChild(element, context, "pmPriority", this.pmPriority, false, options);
        if (priority != null) {
            this.setPmPriority((PmPriority)priority);
        }
        ModelNode2 version = this.readChild(element, context, "pmVersion", this.pmVersion, false, options);
        if (version != null) {
            this.setPmVersion((PmVersion)version);
        }
        ModelNode2 iteration = this.readChild(element, context, "pmIteration", this.pmIteration, false, options);
        if (iteration != null) {
            this.setPmIteration((PmIteration)iteration);
        }
        ModelNode2 phase = this.readChild(element, context, "pmPhase", this.pmPhase, false, options);
        if (phase != null) {
            this.setPmPhase((PmPhase)phase);
        }
        ModelNode2 discipline = this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (discipline != null) {
            this.setPmDiscipline((PmDiscipline)discipline);
        }
    }

    /**
     * Returns true when the name was handled here and delegates every other name to the
     * superclass.
     */
    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        if ("import".equals(name)) {
            this.setImport(value);
            return true;
        }
        return super.setBooleanProperty(name, value);
    }

    @Override
    public boolean isBooleanFlag(String name) {
        if ("import".equals(name)) {
            return this.isImport();
        }
        return super.isBooleanFlag(name);
    }

    /**
     * Returns the string form of a scalar property. "documentation" yields the plain form, not the
     * rich one. Integer properties use String.valueOf, so an unset quality score reads as "-1".
     */
    @Override
    public String getPropertyValue(String name) {
        String value = null;
        if ("import".equals(name)) {
            value = String.valueOf(this.isImport());
        } else if ("importLocation".equals(name)) {
            value = this.getImportLocation();
        } else if ("qualityScore".equals(name)) {
            value = String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(name)) {
            value = this.getQualityReason();
        } else if ("documentation".equals(name)) {
            value = this.getDocumentationPlain();
        } else if ("transitFrom".equals(name)) {
            value = this.getTransitFrom();
        } else if ("transitTo".equals(name)) {
            value = this.getTransitTo();
        } else if ("pmAuthor".equals(name)) {
            value = this.getPmAuthor();
        } else if ("pmCreateDateTime".equals(name)) {
            value = this.getPmCreateDateTime();
        } else if ("pmLastModified".equals(name)) {
            value = this.getPmLastModified();
        } else if ("userID".equals(name)) {
            value = this.getUserId();
        } else if ("userIDLastNumericValue".equals(name)) {
            value = String.valueOf(this.getUserIdLastNumericValue());
        } else if ("xsdId".equals(name)) {
            value = this.getXsdIdValue();
        } else {
            return super.getPropertyValue(name);
        }
        return value;
    }

    /**
     * Returns true when handled. "documentation" sets the plain form here; the rich form is set
     * through setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if ("importLocation".equals(name)) {
            this.setImportLocation(value);
            return true;
        }
        if ("qualityReason".equals(name)) {
            this.setQualityReason(value);
            return true;
        }
        if ("documentation".equals(name)) {
            this.setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(name)) {
            this.setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(name)) {
            this.setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(name)) {
            this.setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(name)) {
            this.setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(name)) {
            this.setPmLastModified(value);
            return true;
        }
        if ("userID".equals(name)) {
            this.setUserId(value);
            return true;
        }
        if ("xsdId".equals(name)) {
            this.setXsdIdValue(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Replaces the whole list rather than merging into it. For comments, voices and references a
     * null reference clears the list. For stereotypes a new StereotypeListImpl is always built
     * from the cast reference.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference elementRef) {
        if ("stereotypes".equals(name)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)elementRef));
            return true;
        }
        if ("comments".equals(name)) {
            this.setComments(elementRef == null ? null : new CommentList((ElementList3)elementRef));
            return true;
        }
        if ("voices".equals(name)) {
            this.setVoices(elementRef == null ? null : new VoiceList((ElementList3)elementRef));
            return true;
        }
        if ("references".equals(name)) {
            this.setReferences(elementRef == null ? null : new ReferenceList((ElementList3)elementRef));
            return true;
        }
        return super.setCollectionProperty(name, elementRef);
    }

    /**
     * Uses the lazy getters, so these four names never yield null. A missing list is created empty
     * on first access, without a change event.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if ("stereotypes".equals(name)) {
            return this.getStereotypes();
        }
        if ("comments".equals(name)) {
            return this.getComments();
        }
        if ("voices".equals(name)) {
            return this.getVoices();
        }
        if ("references".equals(name)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * The value is cast to the expected type, so a node of the wrong class throws
     * ClassCastException. Passing null clears the property.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 modelNode) {
        if ("taggedValues".equals(name)) {
            this.setTaggedValues((TaggedValueList)modelNode);
            return true;
        }
        if ("pmStatus".equals(name)) {
            this.setPmStatus((PmStatus)modelNode);
            return true;
        }
        if ("pmDifficulty".equals(name)) {
            this.setPmDifficulty((PmDifficulty)modelNode);
            return true;
        }
        if ("pmPriority".equals(name)) {
            this.setPmPriority((PmPriority)modelNode);
            return true;
        }
        if ("pmVersion".equals(name)) {
            this.setPmVersion((PmVersion)modelNode);
            return true;
        }
        if ("pmIteration".equals(name)) {
            this.setPmIteration((PmIteration)modelNode);
            return true;
        }
        if ("pmPhase".equals(name)) {
            this.setPmPhase((PmPhase)modelNode);
            return true;
        }
        if ("pmDiscipline".equals(name)) {
            this.setPmDiscipline((PmDiscipline)modelNode);
            return true;
        }
        return super.setElementProperty(name, modelNode);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("taggedValues".equals(name)) {
            return this.getTaggedValues();
        }
        if ("pmStatus".equals(name)) {
            return this.getPmStatus();
        }
        if ("pmDifficulty".equals(name)) {
            return this.getPmDifficulty();
        }
        if ("pmPriority".equals(name)) {
            return this.getPmPriority();
        }
        if ("pmVersion".equals(name)) {
            return this.getPmVersion();
        }
        if ("pmIteration".equals(name)) {
            return this.getPmIteration();
        }
        if ("pmPhase".equals(name)) {
            return this.getPmPhase();
        }
        if ("pmDiscipline".equals(name)) {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /**
     * For tagged values, adding replaces the current list outright, exactly as setElementProperty
     * does.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 modelNode) {
        if ("taggedValues".equals(name)) {
            this.setTaggedValues((TaggedValueList)modelNode);
            return true;
        }
        return super.addElementProperty(name, modelNode);
    }

    /**
     * Returns the tagged value list directly, without creating one, so the result can be null.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if ("taggedValues".equals(name)) {
            return this.getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Returns true as soon as any reference, voice or comment element, or the tagged value list
     * itself, reports isOwnedByDiagram. It reads the fields directly rather than through the lazy
     * getters, so no empty lists are created. Stereotypes and pm links are not examined before the
     * call falls through to the superclass.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator iterator;
        if (this.referenceList != null) {
            iterator = this.referenceList.iterator();
            while (iterator.hasNext()) {
                // Each list element is cast to ModelElement35, so every element must be of that
                // type or the cast throws.
                if (!((ModelElement35) iterator.next()).isOwnedByDiagram()) continue;
                return true;
            }
        }
        if (this.voiceList != null) {
            iterator = this.voiceList.iterator();
            while (iterator.hasNext()) {
                if (!((ModelElement35) iterator.next()).isOwnedByDiagram()) continue;
                return true;
            }
        }
        if (this.commentList != null) {
            iterator = this.commentList.iterator();
            while (iterator.hasNext()) {
                if (!((ModelElement35) iterator.next()).isOwnedByDiagram()) continue;
                return true;
            }
        }
        if (this.taggedValueSet != null && this.taggedValueSet.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Routes the two integer properties to their setters and returns true. Other names go to the
     * superclass.
     */
    @Override
    public boolean setIntProperty(String name, int n) {
        if ("qualityScore".equals(name)) {
            this.setQualityScore(n);
            return true;
        }
        if ("userIDLastNumericValue".equals(name)) {
            this.setUserIdLastNumericValue(n);
            return true;
        }
        return super.setIntProperty(name, n);
    }

    /**
     * Reads the two integer properties. An unset quality score returns -1, and an unset counter
     * returns 0.
     */
    @Override
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name)) {
            return this.getQualityScore();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return this.getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Behaves like setCollectionProperty for comments, voices and references: the whole list is
     * replaced, and null clears it. Stereotypes are not accepted here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference elementRef) {
        if ("comments".equals(name)) {
            this.setComments(elementRef == null ? null : new CommentList((ElementList3)elementRef));
            return true;
        }
        if ("voices".equals(name)) {
            this.setVoices(elementRef == null ? null : new VoiceList((ElementList3)elementRef));
            return true;
        }
        if ("references".equals(name)) {
            this.setReferences(elementRef == null ? null : new ReferenceList((ElementList3)elementRef));
            return true;
        }
        return super.addCollectionProperty(name, elementRef);
    }

    /**
     * Same lookup as getCollectionProperty but without stereotypes, and it also creates missing
     * lists lazily.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if ("comments".equals(name)) {
            return this.getComments();
        }
        if ("voices".equals(name)) {
            return this.getVoices();
        }
        if ("references".equals(name)) {
            return this.getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the handler for the named list so that later getProperty calls pass it to the
     * descriptor. A later call replaces the earlier handler.
     */
    @Override
    public void onChange(String name, ElementFactory5 listHolder) {
        if ("comments".equals(name)) {
            this.commentsHandler = listHolder;
        } else if ("voices".equals(name)) {
            this.voicesHandler = listHolder;
        } else if ("references".equals(name)) {
            this.referencesHandler = listHolder;
        } else {
            super.onChange(name, listHolder);
        }
    }

    /**
     * Sets the rich documentation. This is the counterpart of setStringProperty("documentation",
     * ...), which sets the plain form.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if ("documentation".equals(name)) {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * For "documentation", the flag is passed to resolveDocumentation as its convert argument.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean flag) {
        if ("documentation".equals(name)) {
            return this.resolveDocumentation(flag);
        }
        return super.getStringPropertyFlag(name, flag);
    }

    /**
     * Change detection works in two steps: an identity check first, then equals. For example,
     * current null and new "x" counts as a change; current "x" and new null counts as a change
     * because "x".equals(null) is false; and two distinct "x" strings do not count as a change.
     */
    public void setImportLocation(String value) {
        if (this.importLocation != value) {
            if (this.importLocation == null || !this.importLocation.equals(value)) {
                String oldValue = this.importLocation;
                this.importLocation = value;
                this.commitChange();
                this.fireChange("importLocation", oldValue, value);
                this.registerChange();
            }
        }
    }

    public String getImportLocation() {
        return this.importLocation;
    }

    /**
     * Public entry point that always fires change events.
     */
    public void setStereotypes(StereotypeList stereotypeList) {
        this.setStereotypes(stereotypeList, true);
    }

    /**
     * Never returns null, because a missing list is created empty without firing a change event.
     */
    public StereotypeList getStereotypes() {
        return this.ensureStereotypes(true);
    }

    /**
     * Stores the new list first. It then strips the cached listener from every node of the
     * previous list and releases that list. Next it registers the listener on each node of the new
     * list and attaches the list to this element. Events are fired last and only when notify is
     * true.
     */
    public void setStereotypes(StereotypeList stereotypeList, boolean notify) {
        int n;
        ModelNode2[] nodes;
        StereotypeList previous = this.stereotypeSet;
        this.stereotypeSet = stereotypeList;
        if (previous != null) {
            // If no listener was ever created, no node holds a back-reference, so there is nothing
            // to remove.
            if (this.stereotypesBinding != null) {
                nodes = previous.getElements();
                n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; ++i) {
                    nodes[i].removeReferencedBy(this.stereotypesBinding);
                }
            }
            previous.release();
        }
        if (stereotypeList != null) {
            nodes = stereotypeList.getElements();
            n = nodes == null ? 0 : nodes.length;
            // The listener is created only when the new list has at least one node. An empty list
            // still gets attached below.
            if (n > 0) {
                if (this.stereotypesBinding == null) {
                    this.stereotypesBinding = this.getReferenceProperty("stereotypes");
                }
                for (int i = 0; i < n; ++i) {
                    nodes[i].addReferencedBy(this.stereotypesBinding);
                }
            }
            stereotypeList.attach(this, "stereotypes", false);
        } else {
            // Clearing the list also drops the listener, so the next non-empty list gets a fresh
            // one through getReferenceProperty.
            this.stereotypesBinding = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange("stereotypes", previous, stereotypeList);
            this.registerChange();
        }
    }

    /**
     * Creates the list with notify false, so lazy creation from getters and descriptors fires no
     * change event. With create false, this method just returns the field, which may be null.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && this.stereotypeSet == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypeSet;
    }

    /**
     * Changes only when the reference itself differs. Unlike the list setters, it fires events
     * before moving the back-reference from the previous list to the new one.
     */
    public void setTaggedValues(TaggedValueList taggedValueList) {
        if (this.taggedValueSet != taggedValueList) {
            TaggedValueList previous = this.taggedValueSet;
            this.taggedValueSet = taggedValueList;
            this.commitChange();
            this.fireChange("taggedValues", previous, taggedValueList);
            this.registerChange();
            if (previous != null) {
                previous.removeReferencedBy(this.taggedValuesBinding);
            }
            if (taggedValueList != null) {
                if (this.taggedValuesBinding == null) {
                    this.taggedValuesBinding = new TaggedValueListener(this, "taggedValues");
                }
                taggedValueList.addReferencedBy(this.taggedValuesBinding);
                // The tracker is read from the list itself, which is then tracked again and given
                // the same tracker back.
                ChangeTracker changeTracker = taggedValueList.getChangeTracker();
                if (changeTracker != null) {
                    changeTracker.track(taggedValueList, false);
                    taggedValueList.setChangeTracker(changeTracker);
                }
            } else {
                this.taggedValuesBinding = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValueSet;
    }

    public void setQualityScore(int n) {
        if (this.qualityScore != n) {
            int oldValue = this.qualityScore;
            this.qualityScore = n;
            this.commitChange();
            this.fireIntChange("qualityScore", oldValue, n);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String value) {
        if (this.qualityReason != value) {
            if (this.qualityReason == null || !this.qualityReason.equals(value)) {
                String oldValue = this.qualityReason;
                this.qualityReason = value;
                this.commitChange();
                this.fireChange("qualityReason", oldValue, value);
                this.registerChange();
            }
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Public entry point that always fires change events.
     */
    public void setComments(CommentList commentList) {
        this.setComments(commentList, true);
    }

    /**
     * Never returns null; a missing list is created empty without firing a change event.
     */
    public CommentList getComments() {
        return this.ensureComments(true);
    }

    /**
     * Follows the same order as setStereotypes, and additionally re-tracks each new node that
     * already has a change tracker. The list is attached with true, whereas stereotypes are
     * attached with false.
     */
    public void setComments(CommentList commentList, boolean notify) {
        int n;
        ModelNode2[] nodes;
        CommentList previous = this.commentList;
        this.commentList = commentList;
        if (previous != null) {
            if (this.commentsBinding != null) {
                nodes = previous.getElements();
                n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; ++i) {
                    nodes[i].removeReferencedBy(this.commentsBinding);
                }
            }
            previous.release();
        }
        if (commentList != null) {
            nodes = commentList.getElements();
            n = nodes == null ? 0 : nodes.length;
            if (n > 0) {
                Subscription[] subscriptions;
                if (this.commentsBinding == null) {
                    this.commentsBinding = this.getReferenceProperty("comments");
                }
                for (int i = 0; i < n; ++i) {
                    nodes[i].addReferencedBy(this.commentsBinding);
                    ChangeTracker changeTracker = nodes[i].getChangeTracker();
                    // Nodes without a tracker get only the back-reference.
                    if (changeTracker == null) continue;
                    subscriptions = null;
                    // Re-register the node with its tracker, then restore its previous subscriptions.
                    try {
                        // The views are captured before track runs. Because the continue still
                        // passes through finally, the views are cleared and re-added on every
                        // path, including when track or setChangeTracker throws, but only if the
                        // captured array is non-null.
                        subscriptions = nodes[i].getModelViewArray();
                        changeTracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(changeTracker);
                        continue;
                    }
                    finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            commentList.attach(this, "comments", true);
        } else {
            // Clearing the comments drops the cached listener, so a later non-empty list gets a
            // new one.
            this.commentsBinding = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange("comments", previous, commentList);
            this.registerChange();
        }
    }

    /**
     * Lazy creator used by getComments. It uses notify false, so no change event is fired.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && this.commentList == null) {
            this.setComments(new CommentList(), false);
        }
        return this.commentList;
    }

    /**
     * After the usual change sequence, this also fires an "htmlDocumentation" boolean change from
     * false to true on every real change.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value) {
            if (this.documentation == null || !this.documentation.equals(value)) {
                String oldValue = this.documentation;
                this.documentation = value;
                this.commitChange();
                this.fireChange("documentation", oldValue, value);
                this.registerChange();
                this.fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Returns the rich documentation, or the plain text converted to HTML.
     */
    public String getDocumentationOrDefault() {
        return this.resolveDocumentation(true);
    }

    /**
     * The rich form wins whenever it is non-null. For example, with documentation null and
     * documentationPlain "note", convert true returns TextUtils.toHtml("note") and convert false
     * returns "note".
     */
    public String resolveDocumentation(boolean convert) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (convert) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Uses the same two-step change detection as the other string setters. It fires its change
     * under the "documentation" name, the same name the rich setter uses, and also fires the
     * "htmlDocumentation" event.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value) {
            if (this.documentationPlain == null || !this.documentationPlain.equals(value)) {
                String oldValue = this.documentationPlain;
                this.documentationPlain = value;
                this.commitChange();
                this.fireChange("documentation", oldValue, value);
                this.registerChange();
                this.fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Returns "" on a new element. It is null only if null was set or loaded explicitly.
     */
    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Public entry point that always fires change events.
     */
    public void setVoices(VoiceList voiceList) {
        this.setVoices(voiceList, true);
    }

    /**
     * Never returns null; a missing list is created empty without firing a change event.
     */
    public VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    /**
     * Same sequence as setComments, applied to the voice list and its cached listener.
     */
    public void setVoices(VoiceList voiceList, boolean notify) {
        int n;
        ModelNode2[] nodes;
        VoiceList previous = this.voiceList;
        this.voiceList = voiceList;
        if (previous != null) {
            if (this.voicesBinding != null) {
                nodes = previous.getElements();
                n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; ++i) {
                    nodes[i].removeReferencedBy(this.voicesBinding);
                }
            }
            previous.release();
        }
        if (voiceList != null) {
            nodes = voiceList.getElements();
            n = nodes == null ? 0 : nodes.length;
            if (n > 0) {
                Subscription[] subscriptions;
                if (this.voicesBinding == null) {
                    this.voicesBinding = this.getReferenceProperty("voices");
                }
                for (int i = 0; i < n; ++i) {
                    nodes[i].addReferencedBy(this.voicesBinding);
                    ChangeTracker changeTracker = nodes[i].getChangeTracker();
                    // Nodes without a tracker get only the back-reference.
                    if (changeTracker == null) continue;
                    subscriptions = null;
                    // Re-register the node with its tracker, then restore its previous subscriptions.
                    try {
                        // Captured before track runs, so the finally block can restore the node's
                        // views on every path whenever this array is non-null.
                        subscriptions = nodes[i].getModelViewArray();
                        changeTracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(changeTracker);
                        continue;
                    }
                    finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            voiceList.attach(this, "voices", true);
        } else {
            // Clearing the voices drops the cached listener.
            this.voicesBinding = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange("voices", previous, voiceList);
            this.registerChange();
        }
    }

    /**
     * Lazy creator used by getVoices. It uses notify false, so no change event is fired.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && this.voiceList == null) {
            this.setVoices(new VoiceList(), false);
        }
        return this.voiceList;
    }

    /**
     * Public entry point that always fires change events.
     */
    public void setReferences(ReferenceList referenceList) {
        this.setReferences(referenceList, true);
    }

    /**
     * Never returns null; a missing list is created empty without firing a change event.
     */
    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Same sequence as setComments, applied to the reference list and its cached listener.
     */
    public void setReferences(ReferenceList referenceList, boolean notify) {
        int n;
        ModelNode2[] nodes;
        ReferenceList previous = this.referenceList;
        this.referenceList = referenceList;
        if (previous != null) {
            if (this.referencesBinding != null) {
                nodes = previous.getElements();
                n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; ++i) {
                    nodes[i].removeReferencedBy(this.referencesBinding);
                }
            }
            previous.release();
        }
        if (referenceList != null) {
            nodes = referenceList.getElements();
            n = nodes == null ? 0 : nodes.length;
            if (n > 0) {
                Subscription[] subscriptions;
                if (this.referencesBinding == null) {
                    this.referencesBinding = this.getReferenceProperty("references");
                }
                for (int i = 0; i < n; ++i) {
                    nodes[i].addReferencedBy(this.referencesBinding);
                    ChangeTracker changeTracker = nodes[i].getChangeTracker();
                    // Nodes without a tracker get only the back-reference.
                    if (changeTracker == null) continue;
                    subscriptions = null;
                    // Re-register the node with its tracker, then restore its previous subscriptions.
                    try {
                        // Captured before track runs, so the finally block can restore the node's
                        // views on every path whenever this array is non-null.
                        subscriptions = nodes[i].getModelViewArray();
                        changeTracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(changeTracker);
                        continue;
                    }
                    finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            referenceList.attach(this, "references", true);
        } else {
            // Clearing the references drops the cached listener.
            this.referencesBinding = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange("references", previous, referenceList);
            this.registerChange();
        }
    }

    /**
     * Lazy creator used by getReferences. It uses notify false, so no change event is fired.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.referenceList == null) {
            this.setReferences(new ReferenceList(), false);
        }
        return this.referenceList;
    }

    /**
     * Uses the same identity-then-equals change detection as setImportLocation.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value) {
            if (this.transitFrom == null || !this.transitFrom.equals(value)) {
                String oldValue = this.transitFrom;
                this.transitFrom = value;
                this.commitChange();
                this.fireChange("transitFrom", oldValue, value);
                this.registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Uses the same change detection and event order as setTransitFrom.
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value) {
            if (this.transitTo == null || !this.transitTo.equals(value)) {
                String oldValue = this.transitTo;
                this.transitTo = value;
                this.commitChange();
                this.fireChange("transitTo", oldValue, value);
                this.registerChange();
            }
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Changes only when the reference differs. Events are fired first. Then the cached listener is
     * removed from the old status and added to the new one, with the listener created on first
     * use. Setting null drops the listener.
     */
    public void setPmStatus(PmStatus object) {
        if (this.pmStatus != object) {
            PmStatus pmStatus = this.pmStatus;
            this.pmStatus = object;
            this.commitChange();
            this.fireChange("pmStatus", pmStatus, object);
            this.registerChange();
            if (pmStatus != null) {
                pmStatus.removeReferencedBy(this.pmStatusBinding);
            }
            if (object != null) {
                if (this.pmStatusBinding == null) {
                    this.pmStatusBinding = new PmListener(this, "pmStatus");
                }
                object.addReferencedBy(this.pmStatusBinding);
            } else {
                this.pmStatusBinding = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same link-rebinding sequence as setPmStatus, applied to the difficulty link.
     */
    public void setPmDifficulty(PmDifficulty object) {
        if (this.pmDifficulty != object) {
            PmDifficulty pmDifficulty = this.pmDifficulty;
            this.pmDifficulty = object;
            this.commitChange();
            this.fireChange("pmDifficulty", pmDifficulty, object);
            this.registerChange();
            if (pmDifficulty != null) {
                pmDifficulty.removeReferencedBy(this.pmDifficultyBinding);
            }
            if (object != null) {
                if (this.pmDifficultyBinding == null) {
                    this.pmDifficultyBinding = new PmListener(this, "pmDifficulty");
                }
                object.addReferencedBy(this.pmDifficultyBinding);
            } else {
                this.pmDifficultyBinding = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same link-rebinding sequence as setPmStatus, applied to the priority link.
     */
    public void setPmPriority(PmPriority object) {
        if (this.pmPriority != object) {
            PmPriority pmPriority = this.pmPriority;
            this.pmPriority = object;
            this.commitChange();
            this.fireChange("pmPriority", pmPriority, object);
            this.registerChange();
            if (pmPriority != null) {
                pmPriority.removeReferencedBy(this.pmPriorityBinding);
            }
            if (object != null) {
                if (this.pmPriorityBinding == null) {
                    this.pmPriorityBinding = new PmListener(this, "pmPriority");
                }
                object.addReferencedBy(this.pmPriorityBinding);
            } else {
                this.pmPriorityBinding = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same link-rebinding sequence as setPmStatus, applied to the version link.
     */
    public void setPmVersion(PmVersion object) {
        if (this.pmVersion != object) {
            PmVersion pmVersion = this.pmVersion;
            this.pmVersion = object;
            this.commitChange();
            this.fireChange("pmVersion", pmVersion, object);
            this.registerChange();
            if (pmVersion != null) {
                pmVersion.removeReferencedBy(this.pmVersionBinding);
            }
            if (object != null) {
                if (this.pmVersionBinding == null) {
                    this.pmVersionBinding = new PmListener(this, "pmVersion");
                }
                object.addReferencedBy(this.pmVersionBinding);
            } else {
                this.pmVersionBinding = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same link-rebinding sequence as setPmStatus, applied to the iteration link.
     */
    public void setPmIteration(PmIteration object) {
        if (this.pmIteration != object) {
            PmIteration pmIteration = this.pmIteration;
            this.pmIteration = object;
            this.commitChange();
            this.fireChange("pmIteration", pmIteration, object);
            this.registerChange();
            if (pmIteration != null) {
                pmIteration.removeReferencedBy(this.pmIterationBinding);
            }
            if (object != null) {
                if (this.pmIterationBinding == null) {
                    this.pmIterationBinding = new PmListener(this, "pmIteration");
                }
                object.addReferencedBy(this.pmIterationBinding);
            } else {
                this.pmIterationBinding = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same link-rebinding sequence as setPmStatus, applied to the phase link.
     */
    public void setPmPhase(PmPhase object) {
        if (this.pmPhase != object) {
            PmPhase pmPhase = this.pmPhase;
            this.pmPhase = object;
            this.commitChange();
            this.fireChange("pmPhase", pmPhase, object);
            this.registerChange();
            if (pmPhase != null) {
                pmPhase.removeReferencedBy(this.pmPhaseBinding);
            }
            if (object != null) {
                if (this.pmPhaseBinding == null) {
                    this.pmPhaseBinding = new PmListener(this, "pmPhase");
                }
                object.addReferencedBy(this.pmPhaseBinding);
            } else {
                this.pmPhaseBinding = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same link-rebinding sequence as setPmStatus, applied to the discipline link.
     */
    public void setPmDiscipline(PmDiscipline object) {
        if (this.pmDiscipline != object) {
            PmDiscipline pmDiscipline = this.pmDiscipline;
            this.pmDiscipline = object;
            this.commitChange();
            this.fireChange("pmDiscipline", pmDiscipline, object);
            this.registerChange();
            if (pmDiscipline != null) {
                pmDiscipline.removeReferencedBy(this.pmDisciplineBinding);
            }
            if (object != null) {
                if (this.pmDisciplineBinding == null) {
                    this.pmDisciplineBinding = new PmListener(this, "pmDiscipline");
                }
                object.addReferencedBy(this.pmDisciplineBinding);
            } else {
                this.pmDisciplineBinding = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Uses the standard string change detection. Null is accepted, and save writes whatever value
     * is held here.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(value)) {
                String oldValue = this.pmAuthor;
                this.pmAuthor = value;
                this.commitChange();
                this.fireChange("pmAuthor", oldValue, value);
                this.registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same as setPmAuthor: any value, including null, is stored and then always written on save.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value)) {
                String oldValue = this.pmCreateDateTime;
                this.pmCreateDateTime = value;
                this.commitChange();
                this.fireChange("pmCreateDateTime", oldValue, value);
                this.registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Calls commitChange and fires the event but, unlike the other setters here, does not call
     * registerChange.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(value)) {
                String oldValue = this.pmLastModified;
                this.pmLastModified = value;
                this.commitChange();
                this.fireChange("pmLastModified", oldValue, value);
            }
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual change sequence, asks the ElementIdManager singleton to refresh this
     * element, so that manager sees the new id.
     */
    public void setUserId(String value) {
        if (this.userId != value) {
            if (this.userId == null || !this.userId.equals(value)) {
                String oldValue = this.userId;
                this.userId = value;
                this.commitChange();
                this.fireChange("userID", oldValue, value);
                this.registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * A value of 0 is the default that save omits. Any other value is written as
     * userIDLastNumericValue.
     */
    public void setUserIdLastNumericValue(int n) {
        if (this.userIdLastNumericValue != n) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = n;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldValue, n);
            this.registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * Uses the standard string change detection. A null value is omitted on save.
     */
    public void setXsdIdValue(String value) {
        if (this.xsdIdValue != value) {
            if (this.xsdIdValue == null || !this.xsdIdValue.equals(value)) {
                String oldValue = this.xsdIdValue;
                this.xsdIdValue = value;
                this.commitChange();
                this.fireChange("xsdId", oldValue, value);
                this.registerChange();
            }
        }
    }

    public String getXsdIdValue() {
        return this.xsdIdValue;
    }
}
