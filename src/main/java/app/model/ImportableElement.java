package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base for model elements that carry an import flag, stereotypes, tagged values, comments,
 * documentation, voices, references, project-management values, identifiers, occurrence bounds and
 * a ref. Every property is routed by its name string through the generic get/set dispatch methods
 * below.
 */
public abstract class ImportableElement extends ModelElement {
    /**
     * These names are used as XML attribute or child names and as dispatch keys. The methods below
     * compare against the literals directly, so a name changed here must also be changed at each
     * literal.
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

    public static final String XSD_ID_KEY = "xsdId";

    public static final String MAX_OCCURS_KEY = "maxOccurs";

    public static final String MIN_OCCURS_KEY = "minOccurs";

    public static final String REF_KEY = "ref";

    private boolean imported;

    private String importLocation;

    private StereotypeList stereotypes;

    private ChangeListener2 stereotypesListener;

    private TaggedValueList taggedValues;

    private ChangeListener2 taggedValuesListener;

    private int qualityScore;

    private String qualityReason;

    private CommentList comments;

    private ChangeListener2 commentsListener;

    private ElementFactory5 commentsSource;

    private String documentation;

    private String documentationPlain;

    private VoiceList voices;

    private ChangeListener2 voicesListener;

    private ElementFactory5 voicesSource;

    private ReferenceList references;

    private ChangeListener2 referencesListener;

    private ElementFactory5 referencesSource;

    private String transitFrom;

    private String transitTo;

    private PmStatus pmStatus;

    private ChangeListener2 pmStatusListener;

    private PmDifficulty pmDifficulty;

    private ChangeListener2 pmDifficultyListener;

    private PmPriority pmPriority;

    private ChangeListener2 pmPriorityListener;

    private PmVersion pmVersion;

    private ChangeListener2 pmVersionListener;

    private PmIteration pmIteration;

    private ChangeListener2 pmIterationListener;

    private PmPhase pmPhase;

    private ChangeListener2 pmPhaseListener;

    private PmDiscipline pmDiscipline;

    private ChangeListener2 pmDisciplineListener;

    private String pmAuthor;

    private String pmCreateDateTime;

    private String pmLastModified;

    private String userId;

    private int userIdLastNumericValue;

    private String xsdId;

    private int maxOccurs;

    private int minOccurs;

    private ClassifierDiagramView ref;

    private ChangeListener2 refListener;

    /**
     * Each default below must match the value writeElement skips and the default createProperty
     * gives: -1 for qualityScore, "" for documentationPlain, 0 for userIdLastNumericValue, and 1
     * for maxOccurs and minOccurs.
     */
    public ImportableElement(ElementType paramModelContext) {
        super(paramModelContext);
        this.imported = false;
        this.importLocation = null;
        this.stereotypes = null;
        this.taggedValues = null;
        this.qualityScore = -1;
        this.qualityReason = null;
        this.comments = null;
        this.documentation = null;
        this.documentationPlain = "";
        this.voices = null;
        this.references = null;
        this.transitFrom = null;
        this.transitTo = null;
        this.pmStatus = null;
        this.pmDifficulty = null;
        this.pmPriority = null;
        this.pmVersion = null;
        this.pmIteration = null;
        this.pmPhase = null;
        this.pmDiscipline = null;
        // Author and creation time come from DefaultsProvider when the element is constructed, not
        // when it is saved.
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userId = null;
        this.userIdLastNumericValue = 0;
        this.xsdId = null;
        this.maxOccurs = 1;
        this.minOccurs = 1;
        this.ref = null;
    }

    /**
     * Every scalar setter follows this order: return on no change, store, commitChange, fire with
     * the old and new value, then registerChange. Setting the current value fires nothing.
     */
    public void setImport(boolean paramBoolean) {
        if (this.imported != paramBoolean) {
            boolean bool = this.imported;
            this.imported = paramBoolean;
            commitChange();
            fireBoolChange("import", bool, paramBoolean);
            registerChange();
        }
    }

    public boolean isImport() {
        return this.imported;
    }

    /**
     * The defaults given to the descriptors mirror the constructor's. Unknown names go to the
     * superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String paramString) {
        if ("import".equals(paramString))
            return (PropertyDescriptor)new BooleanPropertyDescriptor(this, "import", "Import", true, false);
        if ("importLocation".equals(paramString))
            return (PropertyDescriptor)new StringProperty(this, "importLocation", "Import Location", true, null);
        // Building this descriptor creates the stereotype list if it is missing.
        if ("stereotypes".equals(paramString))
            return (PropertyDescriptor)new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesOrCreate(true));
        if ("taggedValues".equals(paramString))
            return (PropertyDescriptor)new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        if ("qualityScore".equals(paramString))
            return (PropertyDescriptor)new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if ("qualityReason".equals(paramString))
            return (PropertyDescriptor)new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        // The descriptor takes whatever factory setListSource last stored for "comments". That is
        // null if none has been set yet.
        if ("comments".equals(paramString))
            return (PropertyDescriptor)new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsSource);
        if ("documentation".equals(paramString))
            return (PropertyDescriptor)new DocumentationProperty(this, "documentation", "Documentation", true, null);
        if ("voices".equals(paramString))
            return (PropertyDescriptor)new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesSource);
        if ("references".equals(paramString))
            return (PropertyDescriptor)new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesSource);
        if ("transitFrom".equals(paramString))
            return (PropertyDescriptor)new StringProperty(this, "transitFrom", "Transit From", true, null);
        if ("transitTo".equals(paramString))
            return (PropertyDescriptor)new StringProperty(this, "transitTo", "Transit To", true, null);
        if ("pmStatus".equals(paramString))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        if ("pmDifficulty".equals(paramString))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        if ("pmPriority".equals(paramString))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        if ("pmVersion".equals(paramString))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        if ("pmIteration".equals(paramString))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        if ("pmPhase".equals(paramString))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        if ("pmDiscipline".equals(paramString))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        if ("pmAuthor".equals(paramString))
            return (PropertyDescriptor)new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if ("pmCreateDateTime".equals(paramString))
            return (PropertyDescriptor)new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if ("pmLastModified".equals(paramString))
            return (PropertyDescriptor)new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        if ("userID".equals(paramString))
            return (PropertyDescriptor)new StringProperty(this, "userID", "User ID", true, null);
        if ("userIDLastNumericValue".equals(paramString))
            return (PropertyDescriptor)new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        if ("xsdId".equals(paramString))
            return (PropertyDescriptor)new StringProperty(this, "xsdId", "Xsd Id", true, null);
        if ("maxOccurs".equals(paramString))
            return (PropertyDescriptor)new IntPropertyDescriptor(this, "maxOccurs", "Max Occurs", true, 1);
        if ("minOccurs".equals(paramString))
            return (PropertyDescriptor)new IntPropertyDescriptor(this, "minOccurs", "Min Occurs", true, 1);
        if ("ref".equals(paramString))
            return (PropertyDescriptor)new EnumPropertyDescriptor(this, "ref", "Ref", true, new String[] { "XSDGroup" });
        return super.getProperty(paramString);
    }

    /**
     * One listener is cached per collection. The same instance has to be passed to addReferencedBy
     * and later to removeReferencedBy, so it must not be recreated while any members still
     * reference it.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String paramString) {
        if ("stereotypes".equals(paramString)) {
            if (this.stereotypesListener == null)
                this.stereotypesListener = (ChangeListener2)new StereotypeListener(this, "stereotypes");
            return this.stereotypesListener;
        }
        if ("comments".equals(paramString)) {
            if (this.commentsListener == null)
                this.commentsListener = (ChangeListener2)new CollectionListener(this, "comments");
            return this.commentsListener;
        }
        if ("voices".equals(paramString)) {
            if (this.voicesListener == null)
                this.voicesListener = (ChangeListener2)new CollectionListener(this, "voices");
            return this.voicesListener;
        }
        if ("references".equals(paramString)) {
            if (this.referencesListener == null)
                this.referencesListener = (ChangeListener2)new CollectionListener(this, "references");
            return this.referencesListener;
        }
        return super.getReferenceProperty(paramString);
    }

    /**
     * Every value equal to its constructor default is omitted, so a round trip through readElement
     * restores it from that default. Example: qualityScore -1 and maxOccurs 1 are not written, and
     * a qualityScore of 5 is written.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext paramWriteContext) throws IOException {
        XmlElement xmlElement = super.buildSaveStateInner(paramWriteContext);
        // Only true is written, since false is the constructor value.
        if (this.imported)
            writeBoolean(xmlElement, "import", this.imported);
        if (this.importLocation != null)
            writeString(xmlElement, "importLocation", this.importLocation);
        if (this.stereotypes != null)
            writeChild(xmlElement, paramWriteContext, "stereotypes", this.stereotypes, false);
        // Tagged values, comments, voices and references are written with true; stereotypes, the
        // PM values and ref with false.
        if (this.taggedValues != null)
            writeChild(xmlElement, paramWriteContext, "taggedValues", this.taggedValues, true);
        if (this.qualityScore != -1)
            writeInt(xmlElement, "qualityScore", this.qualityScore);
        if (this.qualityReason != null)
            writeString(xmlElement, "qualityReason", this.qualityReason);
        if (this.comments != null)
            writeChild(xmlElement, paramWriteContext, "comments", this.comments, true);
        if (this.documentation != null)
            writeString(xmlElement, "documentation", this.documentation);
        // The plain text is written when it is null or non-empty. Only the constructor value "" is
        // skipped.
        if (this.documentationPlain == null || !this.documentationPlain.equals(""))
            writeString(xmlElement, "documentation_plain", this.documentationPlain);
        if (this.voices != null)
            writeChild(xmlElement, paramWriteContext, "voices", this.voices, true);
        if (this.references != null)
            writeChild(xmlElement, paramWriteContext, "references", this.references, true);
        if (this.transitFrom != null)
            writeString(xmlElement, "transitFrom", this.transitFrom);
        if (this.transitTo != null)
            writeString(xmlElement, "transitTo", this.transitTo);
        if (this.pmStatus != null)
            writeChild(xmlElement, paramWriteContext, "pmStatus", (ModelNode2)this.pmStatus, false);
        if (this.pmDifficulty != null)
            writeChild(xmlElement, paramWriteContext, "pmDifficulty", (ModelNode2)this.pmDifficulty, false);
        if (this.pmPriority != null)
            writeChild(xmlElement, paramWriteContext, "pmPriority", (ModelNode2)this.pmPriority, false);
        if (this.pmVersion != null)
            writeChild(xmlElement, paramWriteContext, "pmVersion", (ModelNode2)this.pmVersion, false);
        if (this.pmIteration != null)
            writeChild(xmlElement, paramWriteContext, "pmIteration", (ModelNode2)this.pmIteration, false);
        if (this.pmPhase != null)
            writeChild(xmlElement, paramWriteContext, "pmPhase", (ModelNode2)this.pmPhase, false);
        if (this.pmDiscipline != null)
            writeChild(xmlElement, paramWriteContext, "pmDiscipline", (ModelNode2)this.pmDiscipline, false);
        // pmAuthor and pmCreateDateTime are always written, even when null, because readElement
        // reads them with a null fallback rather than the current value.
        writeString(xmlElement, "pmAuthor", this.pmAuthor);
        writeString(xmlElement, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null)
            writeString(xmlElement, "pmLastModified", this.pmLastModified);
        if (this.userId != null)
            writeString(xmlElement, "userID", this.userId);
        if (this.userIdLastNumericValue != 0)
            writeInt(xmlElement, "userIDLastNumericValue", this.userIdLastNumericValue);
        if (this.xsdId != null)
            writeString(xmlElement, "xsdId", this.xsdId);
        if (this.maxOccurs != 1)
            writeInt(xmlElement, "maxOccurs", this.maxOccurs);
        if (this.minOccurs != 1)
            writeInt(xmlElement, "minOccurs", this.minOccurs);
        // ref is written here but read in readChildren.
        if (this.ref != null)
            writeChild(xmlElement, paramWriteContext, "ref", (ModelNode2)this.ref, false);
        return xmlElement;
    }

    /**
     * Each scalar is read with the current field as its fallback, so an absent attribute keeps the
     * value the element already has. After construction that is the default that writeElement
     * omits. Every value that differs goes through its setter and fires a change.
     */
    @Override
    protected void loadChildren(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions) throws IOException, ParseException {
        super.loadChildren(paramXmlElement, paramReadContext, paramReadOptions);
        // Import is read first, but none of the later reads depend on it.
        setImport(readBoolean(paramXmlElement, "import", this.imported));
        setImportLocation(readString(paramXmlElement, "importLocation", this.importLocation));
        // An absent tagged-values child leaves the current list in place. Only a non-null result
        // replaces it.
        TaggedValueList taggedValueList = (TaggedValueList)readChild(paramXmlElement, paramReadContext, "taggedValues", (ModelNode2)this.taggedValues, true, paramReadOptions);
        if (taggedValueList != null)
            setTaggedValues(taggedValueList);
        setQualityScore(readInt(paramXmlElement, "qualityScore", this.qualityScore));
        setQualityReason(readString(paramXmlElement, "qualityReason", this.qualityReason));
        // An absent comments child clears the list to null. This is unlike tagged values, which
        // keep their old value when absent.
        ModelNode2[] arrayOfModelNode2 = readChildren(paramXmlElement, paramReadContext, "comments", (ModelNode2[])null, true, paramReadOptions);
        if (arrayOfModelNode2 == null) {
            setComments((CommentList)null);
        } else {
            int i = arrayOfModelNode2.length;
            // The fresh list is empty when setComments runs, so the per-element listener and
            // repository steps there touch nothing. The read elements are added afterwards through
            // the list's own add.
            setComments(new CommentList());
            for (byte b = 0; b < i; b++)
                this.comments.add(arrayOfModelNode2[b]);
        }
        setDocumentation(readString(paramXmlElement, "documentation", this.documentation));
        setDocumentationPlain(readString(paramXmlElement, "documentation_plain", this.documentationPlain));
        ModelNode2[] arrayOfModelNode2_ = readChildren(paramXmlElement, paramReadContext, "voices", (ModelNode2[])null, true, paramReadOptions);
        if (arrayOfModelNode2_ == null) {
            setVoices((VoiceList)null);
        } else {
            int i = arrayOfModelNode2_.length;
            setVoices(new VoiceList());
            for (byte b = 0; b < i; b++)
                this.voices.add(arrayOfModelNode2_[b]);
        }
        ModelNode2[] arrayOfModelNode2__ = readChildren(paramXmlElement, paramReadContext, "references", (ModelNode2[])null, true, paramReadOptions);
        if (arrayOfModelNode2__ == null) {
            setReferences((ReferenceList)null);
        } else {
            int i = arrayOfModelNode2__.length;
            setReferences(new ReferenceList());
            for (byte b = 0; b < i; b++)
                this.references.add(arrayOfModelNode2__[b]);
        }
        setTransitFrom(readString(paramXmlElement, "transitFrom", this.transitFrom));
        setTransitTo(readString(paramXmlElement, "transitTo", this.transitTo));
        // These two fall back to null rather than the current field. A file without pmAuthor or
        // pmCreateDateTime leaves them null, not the DefaultsProvider value set in the
        // constructor.
        setPmAuthor(readString(paramXmlElement, "pmAuthor", (String)null));
        setPmCreateDateTime(readString(paramXmlElement, "pmCreateDateTime", (String)null));
        setPmLastModified(readString(paramXmlElement, "pmLastModified", this.pmLastModified));
        setUserId(readString(paramXmlElement, "userID", this.userId));
        setUserIdLastNumericValue(readInt(paramXmlElement, "userIDLastNumericValue", this.userIdLastNumericValue));
        setXsdId(readString(paramXmlElement, "xsdId", this.xsdId));
        setMaxOccurs(readInt(paramXmlElement, "maxOccurs", this.maxOccurs));
        setMinOccurs(readInt(paramXmlElement, "minOccurs", this.minOccurs));
    }

    /**
     * Stereotypes, the PM enumeration values and ref are read here, after super.readChildren,
     * rather than in readElement with the scalar attributes.
     */
    @Override
    protected void loadExtras(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions) throws IOException, ParseException {
        super.loadExtras(paramXmlElement, paramReadContext, paramReadOptions);
        // An absent stereotypes child sets the list to null. A present one becomes a new
        // StereotypeListImpl owned by this element.
        ModelNode2[] arrayOfModelNode2 = readChildren(paramXmlElement, paramReadContext, "stereotypes", (ModelNode2[])null, false, paramReadOptions);
        if (arrayOfModelNode2 == null) {
            setStereotypes((StereotypeList)null);
        } else {
            int i = arrayOfModelNode2.length;
            setStereotypes(new StereotypeListImpl(this));
            for (byte b = 0; b < i; b++)
                this.stereotypes.add(arrayOfModelNode2[b]);
        }
        // For each single-valued child, a null result keeps the current value; reading never
        // clears these.
        PmStatus pmStatus1 = (PmStatus)readChild(paramXmlElement, paramReadContext, "pmStatus", (ModelNode2)this.pmStatus, false, paramReadOptions);
        if (pmStatus1 != null)
            setPmStatus(pmStatus1);
        PmDifficulty pmDifficulty1 = (PmDifficulty)readChild(paramXmlElement, paramReadContext, "pmDifficulty", (ModelNode2)this.pmDifficulty, false, paramReadOptions);
        if (pmDifficulty1 != null)
            setPmDifficulty(pmDifficulty1);
        PmPriority pmPriority1 = (PmPriority)readChild(paramXmlElement, paramReadContext, "pmPriority", (ModelNode2)this.pmPriority, false, paramReadOptions);
        if (pmPriority1 != null)
            setPmPriority(pmPriority1);
        PmVersion pmVersion1 = (PmVersion)readChild(paramXmlElement, paramReadContext, "pmVersion", (ModelNode2)this.pmVersion, false, paramReadOptions);
        if (pmVersion1 != null)
            setPmVersion(pmVersion1);
        PmIteration pmIteration1 = (PmIteration)readChild(paramXmlElement, paramReadContext, "pmIteration", (ModelNode2)this.pmIteration, false, paramReadOptions);
        if (pmIteration1 != null)
            setPmIteration(pmIteration1);
        PmPhase pmPhase1 = (PmPhase)readChild(paramXmlElement, paramReadContext, "pmPhase", (ModelNode2)this.pmPhase, false, paramReadOptions);
        if (pmPhase1 != null)
            setPmPhase(pmPhase1);
        PmDiscipline pmDiscipline1 = (PmDiscipline)readChild(paramXmlElement, paramReadContext, "pmDiscipline", (ModelNode2)this.pmDiscipline, false, paramReadOptions);
        if (pmDiscipline1 != null)
            setPmDiscipline(pmDiscipline1);
        ClassifierDiagramView classifierDiagramView = (ClassifierDiagramView)readChild(paramXmlElement, paramReadContext, "ref", (ModelNode2)this.ref, false, paramReadOptions);
        if (classifierDiagramView != null)
            setRef(classifierDiagramView);
    }

    @Override
    public boolean setBooleanProperty(String paramString, boolean paramBoolean) {
        if ("import".equals(paramString)) {
            setImport(paramBoolean);
            return true;
        }
        return super.setBooleanProperty(paramString, paramBoolean);
    }

    @Override
    public boolean isBooleanFlag(String paramString) {
        if ("import".equals(paramString))
            return isImport();
        return super.isBooleanFlag(paramString);
    }

    /**
     * import, qualityScore and the other int values come back through String.valueOf, and
     * "documentation" returns only the plain text.
     */
    @Override
    public String getPropertyValue(String paramString) {
        if ("import".equals(paramString))
            return String.valueOf(isImport());
        if ("importLocation".equals(paramString))
            return getImportLocation();
        if ("qualityScore".equals(paramString))
            return String.valueOf(getQualityScore());
        if ("qualityReason".equals(paramString))
            return getQualityReason();
        if ("documentation".equals(paramString))
            return getDocumentationPlain();
        if ("transitFrom".equals(paramString))
            return getTransitFrom();
        if ("transitTo".equals(paramString))
            return getTransitTo();
        if ("pmAuthor".equals(paramString))
            return getPmAuthor();
        if ("pmCreateDateTime".equals(paramString))
            return getPmCreateDateTime();
        if ("pmLastModified".equals(paramString))
            return getPmLastModified();
        if ("userID".equals(paramString))
            return getUserId();
        if ("userIDLastNumericValue".equals(paramString))
            return String.valueOf(getUserIdLastNumericValue());
        if ("xsdId".equals(paramString))
            return getXsdId();
        if ("maxOccurs".equals(paramString))
            return String.valueOf(getMaxOccurs());
        if ("minOccurs".equals(paramString))
            return String.valueOf(getMinOccurs());
        return super.getPropertyValue(paramString);
    }

    /**
     * The int properties and import are not handled here and fall through to the superclass.
     * "documentation" sets the plain text, not the rich documentation.
     */
    @Override
    public boolean setStringProperty(String paramString1, String paramString2) {
        if ("importLocation".equals(paramString1)) {
            setImportLocation(paramString2);
            return true;
        }
        if ("qualityReason".equals(paramString1)) {
            setQualityReason(paramString2);
            return true;
        }
        if ("documentation".equals(paramString1)) {
            setDocumentationPlain(paramString2);
            return true;
        }
        if ("transitFrom".equals(paramString1)) {
            setTransitFrom(paramString2);
            return true;
        }
        if ("transitTo".equals(paramString1)) {
            setTransitTo(paramString2);
            return true;
        }
        if ("pmAuthor".equals(paramString1)) {
            setPmAuthor(paramString2);
            return true;
        }
        if ("pmCreateDateTime".equals(paramString1)) {
            setPmCreateDateTime(paramString2);
            return true;
        }
        if ("pmLastModified".equals(paramString1)) {
            setPmLastModified(paramString2);
            return true;
        }
        if ("userID".equals(paramString1)) {
            setUserId(paramString2);
            return true;
        }
        if ("xsdId".equals(paramString1)) {
            setXsdId(paramString2);
            return true;
        }
        return super.setStringProperty(paramString1, paramString2);
    }

    /**
     * For comments, voices and references this matches setCollectionReference, and a null
     * reference clears the list. Stereotypes are handled only here.
     */
    @Override
    public boolean setCollectionProperty(String paramString, ElementReference paramElementReference) {
        if ("stereotypes".equals(paramString)) {
            setStereotypes((StereotypeList)new StereotypeListImpl(this, (ElementList3)paramElementReference));
            return true;
        }
        if ("comments".equals(paramString)) {
            setComments((paramElementReference == null) ? null : new CommentList((ElementList3)paramElementReference));
            return true;
        }
        if ("voices".equals(paramString)) {
            setVoices((paramElementReference == null) ? null : new VoiceList((ElementList3)paramElementReference));
            return true;
        }
        if ("references".equals(paramString)) {
            setReferences((paramElementReference == null) ? null : new ReferenceList((ElementList3)paramElementReference));
            return true;
        }
        return super.setCollectionProperty(paramString, paramElementReference);
    }

    @Override
    public ElementReference getCollectionProperty(String paramString) {
        if ("stereotypes".equals(paramString))
            return (ElementReference)getStereotypes();
        if ("comments".equals(paramString))
            return (ElementReference)getComments();
        if ("voices".equals(paramString))
            return (ElementReference)getVoices();
        if ("references".equals(paramString))
            return (ElementReference)getReferences();
        return super.getCollectionProperty(paramString);
    }

    /**
     * taggedValues is accepted both here and in setChildElement. Both go through setTaggedValues.
     */
    @Override
    public boolean setElementProperty(String paramString, ModelNode2 paramModelNode2) {
        if ("taggedValues".equals(paramString)) {
            setTaggedValues((TaggedValueList)paramModelNode2);
            return true;
        }
        if ("pmStatus".equals(paramString)) {
            setPmStatus((PmStatus)paramModelNode2);
            return true;
        }
        if ("pmDifficulty".equals(paramString)) {
            setPmDifficulty((PmDifficulty)paramModelNode2);
            return true;
        }
        if ("pmPriority".equals(paramString)) {
            setPmPriority((PmPriority)paramModelNode2);
            return true;
        }
        if ("pmVersion".equals(paramString)) {
            setPmVersion((PmVersion)paramModelNode2);
            return true;
        }
        if ("pmIteration".equals(paramString)) {
            setPmIteration((PmIteration)paramModelNode2);
            return true;
        }
        if ("pmPhase".equals(paramString)) {
            setPmPhase((PmPhase)paramModelNode2);
            return true;
        }
        if ("pmDiscipline".equals(paramString)) {
            setPmDiscipline((PmDiscipline)paramModelNode2);
            return true;
        }
        if ("ref".equals(paramString)) {
            setRef((ClassifierDiagramView)paramModelNode2);
            return true;
        }
        return super.setElementProperty(paramString, paramModelNode2);
    }

    @Override
    public ModelNode2 getElementProperty(String paramString) {
        if ("taggedValues".equals(paramString))
            return getTaggedValues();
        if ("pmStatus".equals(paramString))
            return getPmStatus();
        if ("pmDifficulty".equals(paramString))
            return getPmDifficulty();
        if ("pmPriority".equals(paramString))
            return getPmPriority();
        if ("pmVersion".equals(paramString))
            return getPmVersion();
        if ("pmIteration".equals(paramString))
            return getPmIteration();
        if ("pmPhase".equals(paramString))
            return getPmPhase();
        if ("pmDiscipline".equals(paramString))
            return getPmDiscipline();
        if ("ref".equals(paramString))
            return getRef();
        return super.getElementProperty(paramString);
    }

    @Override
    public boolean addElementProperty(String paramString, ModelNode2 paramModelNode2) {
        if ("taggedValues".equals(paramString)) {
            setTaggedValues((TaggedValueList)paramModelNode2);
            return true;
        }
        return super.addElementProperty(paramString, paramModelNode2);
    }

    @Override
    public ModelNode2 getElementRef(String paramString) {
        if ("taggedValues".equals(paramString))
            return getTaggedValues();
        return super.getElementRef(paramString);
    }

    /**
     * Returns on the first diagram-owned member it finds, checking references, voices, comments
     * and then tagged values. Stereotypes, the PM values and ref are not checked.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator<ModelElement35> iterator = this.references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (this.voices != null) {
            Iterator<ModelElement35> iterator = this.voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (this.comments != null) {
            Iterator<ModelElement35> iterator = this.comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String paramString, int paramInt) {
        if ("qualityScore".equals(paramString)) {
            setQualityScore(paramInt);
            return true;
        }
        if ("userIDLastNumericValue".equals(paramString)) {
            setUserIdLastNumericValue(paramInt);
            return true;
        }
        if ("maxOccurs".equals(paramString)) {
            setMaxOccurs(paramInt);
            return true;
        }
        if ("minOccurs".equals(paramString)) {
            setMinOccurs(paramInt);
            return true;
        }
        return super.setIntProperty(paramString, paramInt);
    }

    @Override
    public int getIntProperty(String paramString) {
        if ("qualityScore".equals(paramString))
            return getQualityScore();
        if ("userIDLastNumericValue".equals(paramString))
            return getUserIdLastNumericValue();
        if ("maxOccurs".equals(paramString))
            return getMaxOccurs();
        if ("minOccurs".equals(paramString))
            return getMinOccurs();
        return super.getIntProperty(paramString);
    }

    @Override
    public boolean addCollectionProperty(String paramString, ElementReference paramElementReference) {
        if ("comments".equals(paramString)) {
            setComments((paramElementReference == null) ? null : new CommentList((ElementList3)paramElementReference));
            return true;
        }
        if ("voices".equals(paramString)) {
            setVoices((paramElementReference == null) ? null : new VoiceList((ElementList3)paramElementReference));
            return true;
        }
        if ("references".equals(paramString)) {
            setReferences((paramElementReference == null) ? null : new ReferenceList((ElementList3)paramElementReference));
            return true;
        }
        return super.addCollectionProperty(paramString, paramElementReference);
    }

    @Override
    public ElementReference getListProperty(String paramString) {
        if ("comments".equals(paramString))
            return (ElementReference)getComments();
        if ("voices".equals(paramString))
            return (ElementReference)getVoices();
        if ("references".equals(paramString))
            return (ElementReference)getReferences();
        return super.getListProperty(paramString);
    }

    /**
     * Stores the factory handed to the matching ElementCommand when createProperty later builds
     * that property.
     */
    @Override
    public void onChange(String paramString, ElementFactory5 paramElementFactory5) {
        if ("comments".equals(paramString)) {
            this.commentsSource = paramElementFactory5;
            return;
        }
        if ("voices".equals(paramString)) {
            this.voicesSource = paramElementFactory5;
            return;
        }
        if ("references".equals(paramString)) {
            this.referencesSource = paramElementFactory5;
            return;
        }
        super.onChange(paramString, paramElementFactory5);
    }

    /**
     * This is the only name-based route to the rich documentation field.
     * setStringProperty("documentation") sets the plain text instead.
     */
    @Override
    public boolean setStringPropertyB(String paramString1, String paramString2) {
        if ("documentation".equals(paramString1)) {
            setDocumentation(paramString2);
            return true;
        }
        return super.setStringPropertyB(paramString1, paramString2);
    }

    /**
     * With true, the plain-text fallback never returns null; see resolveDocumentation.
     */
    @Override
    public String getStringPropertyFlag(String paramString, boolean paramBoolean) {
        if ("documentation".equals(paramString))
            return resolveDocumentation(paramBoolean);
        return super.getStringPropertyFlag(paramString, paramBoolean);
    }

    public void setImportLocation(String paramString) {
        // Fires only on a real change, including to or from null. Example: null to null and "a" to
        // "a" fire nothing; "a" to null fires.
        if (this.importLocation != paramString && (this.importLocation == null || !this.importLocation.equals(paramString))) {
            String str = this.importLocation;
            this.importLocation = paramString;
            commitChange();
            fireChange("importLocation", str, paramString);
            registerChange();
        }
    }

    public String getImportLocation() {
        return this.importLocation;
    }

    public void setStereotypes(StereotypeList paramStereotypeList) {
        setStereotypes(paramStereotypeList, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * The rules match setComments: the old list is unhooked and cleared, and the new one is
     * hooked. Members are not moved to a repository here, and the list is attached with false.
     */
    public void setStereotypes(StereotypeList paramStereotypeList, boolean paramBoolean) {
        StereotypeList stereotypeList = this.stereotypes;
        this.stereotypes = paramStereotypeList;
        if (stereotypeList != null) {
            if (this.stereotypesListener != null) {
                ModelNode2[] arrayOfModelNode2 = stereotypeList.toArray();
                int i = (arrayOfModelNode2 == null) ? 0 : arrayOfModelNode2.length;
                for (byte b = 0; b < i; b++)
                    arrayOfModelNode2[b].removeReferencedBy(this.stereotypesListener);
            }
            // The old list is emptied before fireChange, so listeners receive a cleared list as
            // the old value.
            stereotypeList.clear();
        }
        if (paramStereotypeList != null) {
            ModelNode2[] arrayOfModelNode2 = paramStereotypeList.toArray();
            int i = (arrayOfModelNode2 == null) ? 0 : arrayOfModelNode2.length;
            if (i > 0 && this.stereotypesListener == null)
                this.stereotypesListener = getReferenceProperty("stereotypes");
            for (byte b = 0; b < i; b++)
                arrayOfModelNode2[b].addReferencedBy(this.stereotypesListener);
            // This is the only collection attached with false. It also has no repository re-attach
            // loop.
            paramStereotypeList.attachTo(this, "stereotypes", false);
        } else {
            this.stereotypesListener = null;
        }
        if (paramBoolean) {
            commitChange();
            fireChange("stereotypes", stereotypeList, paramStereotypeList);
            registerChange();
        }
    }

    /**
     * Called with true both by getStereotypes and by createProperty("stereotypes"). Either call
     * leaves a non-null list that writeElement then writes.
     */
    protected StereotypeList getStereotypesOrCreate(boolean paramBoolean) {
        if (paramBoolean && this.stereotypes == null)
            setStereotypes((StereotypeList)new StereotypeListImpl(this), false);
        return this.stereotypes;
    }

    /**
     * The comparison is by identity: an equal but distinct list still counts as a change. Unlike
     * the collection setters, the event fires here before the listener moves from the old list to
     * the new one.
     */
    public void setTaggedValues(TaggedValueList paramTaggedValueList) {
        if (this.taggedValues != paramTaggedValueList) {
            TaggedValueList taggedValueList = this.taggedValues;
            this.taggedValues = paramTaggedValueList;
            commitChange();
            fireChange("taggedValues", taggedValueList, paramTaggedValueList);
            registerChange();
            // The old list is detached with the cached listener. The same instance is then reused
            // for the new list, so it must not be dropped between these two steps.
            if (taggedValueList != null)
                taggedValueList.removeReferencedBy(this.taggedValuesListener);
            if (paramTaggedValueList != null) {
                if (this.taggedValuesListener == null)
                    this.taggedValuesListener = (ChangeListener2)new TaggedValueListener(this, "taggedValues");
                paramTaggedValueList.addReferencedBy(this.taggedValuesListener);
                // The new list is attached to the repository it already reports. With no direct
                // repository, only the listener is added.
                ChangeTracker changeTracker = paramTaggedValueList.getDirectRepository();
                if (changeTracker != null) {
                    changeTracker.track(paramTaggedValueList, false);
                    paramTaggedValueList.setRepository(changeTracker);
                }
            } else {
                this.taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    public void setQualityScore(int paramInt) {
        if (this.qualityScore != paramInt) {
            int i = this.qualityScore;
            this.qualityScore = paramInt;
            commitChange();
            fireIntChange("qualityScore", i, paramInt);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String paramString) {
        if (this.qualityReason != paramString && (this.qualityReason == null || !this.qualityReason.equals(paramString))) {
            String str = this.qualityReason;
            this.qualityReason = paramString;
            commitChange();
            fireChange("qualityReason", str, paramString);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList paramCommentList) {
        setComments(paramCommentList, true);
    }

    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Replaces the comment list and moves this element's back-references from the old members to
     * the new ones. With paramBoolean false the swap is silent: no commitChange, no change event,
     * no registerChange. getCommentsOrCreate depends on this when it creates the list lazily.
     */
    public void setComments(CommentList paramCommentList, boolean paramBoolean) {
        CommentList commentList = this.comments;
        this.comments = paramCommentList;
        // The field is replaced before the old list is unhooked. Anything reached from here
        // already sees the new list.
        if (commentList != null) {
            if (this.commentsListener != null) {
                ModelNode2[] arrayOfModelNode2 = commentList.getElements();
                int i = (arrayOfModelNode2 == null) ? 0 : arrayOfModelNode2.length;
                for (byte b = 0; b < i; b++)
                    arrayOfModelNode2[b].removeReferencedBy(this.commentsListener);
            }
            // The old list is emptied in place. The fireChange below therefore passes an
            // already-cleared list as the old value, and a caller who still holds that list sees
            // it emptied.
            commentList.release();
        }
        if (paramCommentList != null) {
            ModelNode2[] arrayOfModelNode2 = paramCommentList.getElements();
            int i = (arrayOfModelNode2 == null) ? 0 : arrayOfModelNode2.length;
            // The shared listener is created only when the new list has at least one element. An
            // empty list leaves commentsListener as it was, which may be null.
            if (i > 0 && this.commentsListener == null)
                this.commentsListener = getReferenceProperty("comments");
            for (byte b = 0; b < i; b++) {
                arrayOfModelNode2[b].addReferencedBy(this.commentsListener);
                // Only elements that already report a direct repository are re-attached. Elements
                // without one are attached just through attachTo below.
                ChangeTracker changeTracker = arrayOfModelNode2[b].getDirectRepository();
                if (changeTracker != null) {
                    // Re-attach to the repository, keeping the element's existing model views
                    Subscription[] arrayOfSubscription = null;
                    try {
                        // The views are captured before attachChild and setRepository run, so they
                        // can be put back whatever those calls do to them.
                        arrayOfSubscription = arrayOfModelNode2[b].getModelViewArray();
                        changeTracker.track(arrayOfModelNode2[b], false);
                        arrayOfModelNode2[b].setRepository(changeTracker);
                    } finally {
                        // This runs in finally, so the captured views are restored even if
                        // attachChild or setRepository throws. If getModelViewArray itself throws,
                        // the array stays null and nothing is restored.
                        if (arrayOfSubscription != null) {
                            // The views are cleared before they are re-added, so each captured
                            // view ends up on the element exactly once instead of twice.
                            arrayOfModelNode2[b].clearViewsNoCheck();
                            for (byte b1 = 0; b1 < arrayOfSubscription.length; b1++)
                                arrayOfModelNode2[b].addModelView(arrayOfSubscription[b1]);
                        }
                    }
                }
            }
            // Comments, voices and references are attached with true. Stereotypes are attached
            // with false and skip the per-element repository step.
            paramCommentList.attach(this, "comments", true);
        } else {
            // A null list drops the cached listener. The next non-empty list gets a fresh one from
            // getListener.
            this.commentsListener = null;
        }
        // Events are fired only after the old and new lists are fully rewired, so handlers see a
        // consistent state.
        if (paramBoolean) {
            commitChange();
            fireChange("comments", commentList, paramCommentList);
            registerChange();
        }
    }

    /**
     * With true, a missing list is created silently. A plain getComments() call then leaves a
     * non-null, empty list, and writeElement will emit a "comments" child for it.
     */
    protected CommentList getCommentsOrCreate(boolean paramBoolean) {
        if (paramBoolean && this.comments == null)
            setComments(new CommentList(), false);
        return this.comments;
    }

    /**
     * After the usual change event, an htmlDocumentation change from false to true is always fired
     * as well.
     */
    public void setDocumentation(String paramString) {
        if (this.documentation != paramString && (this.documentation == null || !this.documentation.equals(paramString))) {
            String str = this.documentation;
            this.documentation = paramString;
            commitChange();
            fireChange("documentation", str, paramString);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationText() {
        return resolveDocumentation(true);
    }

    /**
     * The rich documentation wins whenever it is non-null, even if it is empty. Otherwise the
     * plain text is used: with true it goes through TextUtils.nullToEmpty, and with false it is
     * returned as stored, which may be null.
     */
    public String resolveDocumentation(boolean paramBoolean) {
        if (this.documentation != null)
            return this.documentation;
        if (paramBoolean)
            return TextUtils.toHtml(this.documentationPlain);
        return this.documentationPlain;
    }

    /**
     * Fires under the name "documentation", the same as setDocumentation, so a listener cannot
     * tell the two fields apart by property name.
     */
    public void setDocumentationPlain(String paramString) {
        if (this.documentationPlain != paramString && (this.documentationPlain == null || !this.documentationPlain.equals(paramString))) {
            String str = this.documentationPlain;
            this.documentationPlain = paramString;
            commitChange();
            fireChange("documentation", str, paramString);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList paramVoiceList) {
        setVoices(paramVoiceList, true);
    }

    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same rules as setComments: the field is swapped first, the old list is unhooked and emptied,
     * new members are hooked and re-attached with their views kept, and events fire only when
     * paramBoolean is true.
     */
    public void setVoices(VoiceList paramVoiceList, boolean paramBoolean) {
        VoiceList voiceList = this.voices;
        this.voices = paramVoiceList;
        if (voiceList != null) {
            if (this.voicesListener != null) {
                ModelNode2[] arrayOfModelNode2 = voiceList.getElements();
                int i = (arrayOfModelNode2 == null) ? 0 : arrayOfModelNode2.length;
                for (byte b = 0; b < i; b++)
                    arrayOfModelNode2[b].removeReferencedBy(this.voicesListener);
            }
            voiceList.release();
        }
        if (paramVoiceList != null) {
            ModelNode2[] arrayOfModelNode2 = paramVoiceList.getElements();
            int i = (arrayOfModelNode2 == null) ? 0 : arrayOfModelNode2.length;
            if (i > 0 && this.voicesListener == null)
                this.voicesListener = getReferenceProperty("voices");
            for (byte b = 0; b < i; b++) {
                arrayOfModelNode2[b].addReferencedBy(this.voicesListener);
                ChangeTracker changeTracker = arrayOfModelNode2[b].getDirectRepository();
                if (changeTracker != null) {
                    // Re-attach to the repository, keeping the element's existing model views
                    Subscription[] arrayOfSubscription = null;
                    try {
                        arrayOfSubscription = arrayOfModelNode2[b].getModelViewArray();
                        changeTracker.track(arrayOfModelNode2[b], false);
                        arrayOfModelNode2[b].setRepository(changeTracker);
                    } finally {
                        if (arrayOfSubscription != null) {
                            arrayOfModelNode2[b].clearViewsNoCheck();
                            for (byte b1 = 0; b1 < arrayOfSubscription.length; b1++)
                                arrayOfModelNode2[b].addModelView(arrayOfSubscription[b1]);
                        }
                    }
                }
            }
            paramVoiceList.attach(this, "voices", true);
        } else {
            this.voicesListener = null;
        }
        if (paramBoolean) {
            commitChange();
            fireChange("voices", voiceList, paramVoiceList);
            registerChange();
        }
    }

    /**
     * A read through getVoices leaves a non-null, empty list that writeElement will then write.
     */
    protected VoiceList getVoicesOrCreate(boolean paramBoolean) {
        if (paramBoolean && this.voices == null)
            setVoices(new VoiceList(), false);
        return this.voices;
    }

    public void setReferences(ReferenceList paramReferenceList) {
        setReferences(paramReferenceList, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same rules as setComments, applied to references.
     */
    public void setReferences(ReferenceList paramReferenceList, boolean paramBoolean) {
        ReferenceList referenceList = this.references;
        this.references = paramReferenceList;
        if (referenceList != null) {
            if (this.referencesListener != null) {
                ModelNode2[] arrayOfModelNode2 = referenceList.getElements();
                int i = (arrayOfModelNode2 == null) ? 0 : arrayOfModelNode2.length;
                for (byte b = 0; b < i; b++)
                    arrayOfModelNode2[b].removeReferencedBy(this.referencesListener);
            }
            referenceList.release();
        }
        if (paramReferenceList != null) {
            ModelNode2[] arrayOfModelNode2 = paramReferenceList.getElements();
            int i = (arrayOfModelNode2 == null) ? 0 : arrayOfModelNode2.length;
            if (i > 0 && this.referencesListener == null)
                this.referencesListener = getReferenceProperty("references");
            for (byte b = 0; b < i; b++) {
                arrayOfModelNode2[b].addReferencedBy(this.referencesListener);
                ChangeTracker changeTracker = arrayOfModelNode2[b].getDirectRepository();
                if (changeTracker != null) {
                    // Re-attach to the repository, keeping the element's existing model views
                    Subscription[] arrayOfSubscription = null;
                    try {
                        arrayOfSubscription = arrayOfModelNode2[b].getModelViewArray();
                        changeTracker.track(arrayOfModelNode2[b], false);
                        arrayOfModelNode2[b].setRepository(changeTracker);
                    } finally {
                        if (arrayOfSubscription != null) {
                            arrayOfModelNode2[b].clearViewsNoCheck();
                            for (byte b1 = 0; b1 < arrayOfSubscription.length; b1++)
                                arrayOfModelNode2[b].addModelView(arrayOfSubscription[b1]);
                        }
                    }
                }
            }
            paramReferenceList.attach(this, "references", true);
        } else {
            this.referencesListener = null;
        }
        if (paramBoolean) {
            commitChange();
            fireChange("references", referenceList, paramReferenceList);
            registerChange();
        }
    }

    protected ReferenceList getReferencesOrCreate(boolean paramBoolean) {
        if (paramBoolean && this.references == null)
            setReferences(new ReferenceList(), false);
        return this.references;
    }

    public void setTransitFrom(String paramString) {
        if (this.transitFrom != paramString && (this.transitFrom == null || !this.transitFrom.equals(paramString))) {
            String str = this.transitFrom;
            this.transitFrom = paramString;
            commitChange();
            fireChange("transitFrom", str, paramString);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String paramString) {
        if (this.transitTo != paramString && (this.transitTo == null || !this.transitTo.equals(paramString))) {
            String str = this.transitTo;
            this.transitTo = paramString;
            commitChange();
            fireChange("transitTo", str, paramString);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * This and the other PM setters compare by identity. The change fires before the listener
     * moves, and the one cached PmListener is moved from the old value to the new one.
     */
    public void setPmStatus(PmStatus paramPmStatus) {
        if (this.pmStatus != paramPmStatus) {
            PmStatus pmStatus1 = this.pmStatus;
            this.pmStatus = paramPmStatus;
            commitChange();
            fireChange("pmStatus", (ModelNode2)pmStatus1, (ModelNode2)paramPmStatus);
            registerChange();
            if (pmStatus1 != null)
                pmStatus1.removeReferencedBy(this.pmStatusListener);
            if (paramPmStatus != null) {
                if (this.pmStatusListener == null)
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                paramPmStatus.addReferencedBy(this.pmStatusListener);
            } else {
                // Setting null drops the listener. A later non-null value gets a new PmListener.
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    public void setPmDifficulty(PmDifficulty paramPmDifficulty) {
        if (this.pmDifficulty != paramPmDifficulty) {
            PmDifficulty pmDifficulty1 = this.pmDifficulty;
            this.pmDifficulty = paramPmDifficulty;
            commitChange();
            fireChange("pmDifficulty", (ModelNode2)pmDifficulty1, (ModelNode2)paramPmDifficulty);
            registerChange();
            if (pmDifficulty1 != null)
                pmDifficulty1.removeReferencedBy(this.pmDifficultyListener);
            if (paramPmDifficulty != null) {
                if (this.pmDifficultyListener == null)
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                paramPmDifficulty.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority paramPmPriority) {
        if (this.pmPriority != paramPmPriority) {
            PmPriority pmPriority1 = this.pmPriority;
            this.pmPriority = paramPmPriority;
            commitChange();
            fireChange("pmPriority", (ModelNode2)pmPriority1, (ModelNode2)paramPmPriority);
            registerChange();
            if (pmPriority1 != null)
                pmPriority1.removeReferencedBy(this.pmPriorityListener);
            if (paramPmPriority != null) {
                if (this.pmPriorityListener == null)
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                paramPmPriority.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion paramPmVersion) {
        if (this.pmVersion != paramPmVersion) {
            PmVersion pmVersion1 = this.pmVersion;
            this.pmVersion = paramPmVersion;
            commitChange();
            fireChange("pmVersion", (ModelNode2)pmVersion1, (ModelNode2)paramPmVersion);
            registerChange();
            if (pmVersion1 != null)
                pmVersion1.removeReferencedBy(this.pmVersionListener);
            if (paramPmVersion != null) {
                if (this.pmVersionListener == null)
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                paramPmVersion.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration paramPmIteration) {
        if (this.pmIteration != paramPmIteration) {
            PmIteration pmIteration1 = this.pmIteration;
            this.pmIteration = paramPmIteration;
            commitChange();
            fireChange("pmIteration", (ModelNode2)pmIteration1, (ModelNode2)paramPmIteration);
            registerChange();
            if (pmIteration1 != null)
                pmIteration1.removeReferencedBy(this.pmIterationListener);
            if (paramPmIteration != null) {
                if (this.pmIterationListener == null)
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                paramPmIteration.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    public void setPmPhase(PmPhase paramPmPhase) {
        if (this.pmPhase != paramPmPhase) {
            PmPhase pmPhase1 = this.pmPhase;
            this.pmPhase = paramPmPhase;
            commitChange();
            fireChange("pmPhase", (ModelNode2)pmPhase1, (ModelNode2)paramPmPhase);
            registerChange();
            if (pmPhase1 != null)
                pmPhase1.removeReferencedBy(this.pmPhaseListener);
            if (paramPmPhase != null) {
                if (this.pmPhaseListener == null)
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                paramPmPhase.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline paramPmDiscipline) {
        if (this.pmDiscipline != paramPmDiscipline) {
            PmDiscipline pmDiscipline1 = this.pmDiscipline;
            this.pmDiscipline = paramPmDiscipline;
            commitChange();
            fireChange("pmDiscipline", (ModelNode2)pmDiscipline1, (ModelNode2)paramPmDiscipline);
            registerChange();
            if (pmDiscipline1 != null)
                pmDiscipline1.removeReferencedBy(this.pmDisciplineListener);
            if (paramPmDiscipline != null) {
                if (this.pmDisciplineListener == null)
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                paramPmDiscipline.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    public void setPmAuthor(String paramString) {
        if (this.pmAuthor != paramString && (this.pmAuthor == null || !this.pmAuthor.equals(paramString))) {
            String str = this.pmAuthor;
            this.pmAuthor = paramString;
            commitChange();
            fireChange("pmAuthor", str, paramString);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String paramString) {
        if (this.pmCreateDateTime != paramString && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(paramString))) {
            String str = this.pmCreateDateTime;
            this.pmCreateDateTime = paramString;
            commitChange();
            fireChange("pmCreateDateTime", str, paramString);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String paramString) {
        if (this.pmLastModified != paramString && (this.pmLastModified == null || !this.pmLastModified.equals(paramString))) {
            String str = this.pmLastModified;
            this.pmLastModified = paramString;
            commitChange();
            fireChange("pmLastModified", str, paramString);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    public void setUserId(String paramString) {
        if (this.userId != paramString && (this.userId == null || !this.userId.equals(paramString))) {
            String str = this.userId;
            this.userId = paramString;
            commitChange();
            fireChange("userID", str, paramString);
            registerChange();
            // Runs after registerChange, with the new id already stored; its return value is not
            // used.
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserIdLastNumericValue(int paramInt) {
        if (this.userIdLastNumericValue != paramInt) {
            int i = this.userIdLastNumericValue;
            this.userIdLastNumericValue = paramInt;
            commitChange();
            fireIntChange("userIDLastNumericValue", i, paramInt);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    public void setXsdId(String paramString) {
        if (this.xsdId != paramString && (this.xsdId == null || !this.xsdId.equals(paramString))) {
            String str = this.xsdId;
            this.xsdId = paramString;
            commitChange();
            fireChange("xsdId", str, paramString);
            registerChange();
        }
    }

    public String getXsdId() {
        return this.xsdId;
    }

    /**
     * Any int is stored. No bound and no ordering against minOccurs is checked here.
     */
    public void setMaxOccurs(int paramInt) {
        if (this.maxOccurs != paramInt) {
            int i = this.maxOccurs;
            this.maxOccurs = paramInt;
            commitChange();
            fireIntChange("maxOccurs", i, paramInt);
            registerChange();
        }
    }

    public int getMaxOccurs() {
        return this.maxOccurs;
    }

    public void setMinOccurs(int paramInt) {
        if (this.minOccurs != paramInt) {
            int i = this.minOccurs;
            this.minOccurs = paramInt;
            commitChange();
            fireIntChange("minOccurs", i, paramInt);
            registerChange();
        }
    }

    public int getMinOccurs() {
        return this.minOccurs;
    }

    /**
     * Same pattern as the PM setters, including the use of a PmListener. The old view loses the
     * listener before the new one receives it.
     */
    public void setRef(ClassifierDiagramView paramClassifierDiagramView) {
        if (this.ref != paramClassifierDiagramView) {
            ClassifierDiagramView classifierDiagramView = this.ref;
            this.ref = paramClassifierDiagramView;
            commitChange();
            fireChange("ref", (ModelNode2)classifierDiagramView, (ModelNode2)paramClassifierDiagramView);
            registerChange();
            if (classifierDiagramView != null)
                classifierDiagramView.removeReferencedBy(this.refListener);
            if (paramClassifierDiagramView != null) {
                if (this.refListener == null)
                    this.refListener = new PmListener(this, "ref");
                paramClassifierDiagramView.addReferencedBy(this.refListener);
            } else {
                this.refListener = null;
            }
        }
    }

    public ClassifierDiagramView getRef() {
        return this.ref;
    }
}
