/*
 * Holds an item definition model element: a quality score and reason, rich and plain
 * documentation, three owned element lists (comments, voices, references), transit strings,
 * project-management references, authoring strings, user-id counters, flags, an import reference
 * and a structure element. Each typed setter first skips values that have not changed, then stores
 * the value, calls commitChange, fires a change event with the old and new value, and in most
 * cases calls registerChange. The name-keyed accessors map property-name strings onto those
 * setters and getters and pass any other name to the superclass. buildSaveStateInner writes only
 * fields that differ from their defaults. loadChildren reads scalars, lists and structure, and
 * loadExtras reads the project-management and import references. List and single-element fields
 * register a listener proxy on their elements through addReferencedBy and remove it through
 * removeReferencedBy when replaced.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Item definition element with quality, documentation, project-management, identifier and structure properties.
 */

public class ItemSubject extends AbstractModelElement {

    /**
     * These key strings are the same text as the literals used in getProperty, in the name-keyed
     * dispatch methods and as saved XML entry names, so a key and its matching literals must
     * change together.
     */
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
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    public static final String collectionKey = "collection";
    public static final String itemKindKey = "itemKind";
    public static final int defaultMode = 0;
    public static final int alternateMode = 1;
    public static final String importKey = "import";
    public static final String structureKey = "structure";

    /**
     * -1 is the "unset" value: the constructor starts here, buildSaveStateInner skips writing it,
     * and the getProperty descriptor uses it as its default.
     */
    private int qualityScore;
    private String qualityReason;
    /**
     * The owned comment list; stays null until set, loaded or first read through getComments,
     * which creates an empty one.
     */
    private CommentList comments;
    /**
     * Listener the comment elements are registered with; created lazily by getReferenceProperty
     * and nulled when the list is set to null.
     */
    private ChangeListener2 commentsProxy;
    /**
     * Relation factory stored by onChange and handed to the "comments" descriptor in getProperty;
     * null until onChange delivers one.
     */
    private ElementFactory5 commentsRelation;
    /**
     * Rich documentation text; when null, getDocumentationOrPlain falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Plain documentation text, stored under the same "documentation" property name as the rich
     * field and saved as "documentation_plain".
     */
    private String documentationPlain;
    private VoiceList voices;
    private ChangeListener2 voicesProxy;
    private ElementFactory5 voicesRelation;
    private ReferenceList references;
    private ChangeListener2 referencesProxy;
    private ElementFactory5 referencesRelation;
    private String transitFrom;
    private String transitTo;
    /**
     * Each project-management reference below has a PmListener proxy that is created on the first
     * non-null assignment and dropped when the field is set to null.
     */
    private PmStatus pmStatus;
    private ChangeListener2 pmStatusProxy;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyProxy;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityProxy;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionProxy;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationProxy;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseProxy;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineProxy;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    /**
     * Changing this through setUserId also notifies ElementIdManager so it can update its current
     * user id from this element.
     */
    private String userId;
    private int userIdLastNumericValue;
    private boolean collection;
    private int itemKind;
    /**
     * Import reference; it uses a PmListener proxy just like the project-management fields.
     */
    private WorkItemImport importRef;
    private ChangeListener2 importProxy;
    /**
     * Structure element; its proxy is a TaggedValueListener rather than a collection or PmListener
     * proxy.
     */
    private AnnotatedElement structure;
    private ChangeListener2 structureProxy;

    /**
     * Sets every field to the same default that buildSaveStateInner treats as "not worth writing",
     * apart from pmAuthor and pmCreateDateTime. Those two come from the DefaultsProvider singleton
     * when the element is created and are always saved. documentation is left null, so until it is
     * set, getDocumentation returns the plain text converted to HTML. The element name is set
     * last, after all field defaults are in place.
     */
    public ItemSubject(ElementType elementType) {
        super(elementType);
        qualityScore = -1;
        qualityReason = null;
        comments = null;
        documentationPlain = "";
        voices = null;
        references = null;
        transitFrom = null;
        transitTo = null;
        pmStatus = null;
        pmDifficulty = null;
        pmPriority = null;
        pmVersion = null;
        pmIteration = null;
        pmPhase = null;
        pmDiscipline = null;
        pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        pmLastModified = null;
        userId = null;
        userIdLastNumericValue = 0;
        collection = false;
        itemKind = 0;
        importRef = null;
        structure = null;
        setName("ItemDefinition");
    }

    /**
     * Returns early on equal values, so no event fires when the value does not change. For
     * example, changing -1 to 80 runs commitChange, fires an int change with old -1 and new 80,
     * then calls registerChange; setting 80 again does nothing.
     */
    public void setQualityScore(int value) {
        if (qualityScore == value) {
            return;
        }
        int oldValue = qualityScore;
        qualityScore = value;
        commitChange();
        fireIntChange("qualityScore", oldValue, value);
        registerChange();
    }

    public int getQualityScore() {
        return qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("qualityScore".equals(name))
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if ("qualityReason".equals(name))
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        if ("comments".equals(name))
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsRelation);
        if ("documentation".equals(name))
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        if ("voices".equals(name))
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesRelation);
        if ("references".equals(name))
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesRelation);
        if ("transitFrom".equals(name))
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        if ("transitTo".equals(name))
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        if ("pmStatus".equals(name))
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        if ("pmDifficulty".equals(name))
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if ("pmPriority".equals(name))
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        if ("pmVersion".equals(name))
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        if ("pmIteration".equals(name))
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        if ("pmPhase".equals(name))
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        if ("pmDiscipline".equals(name))
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        if ("pmAuthor".equals(name))
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if ("pmCreateDateTime".equals(name))
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if ("pmLastModified".equals(name))
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        if ("userID".equals(name))
            return new StringProperty(this, "userID", "User ID", true, null);
        if ("userIDLastNumericValue".equals(name))
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        if ("collection".equals(name))
            return new BooleanPropertyDescriptor(this, "collection", "Collection", true, false);
        if ("itemKind".equals(name))
            return new IntPropertyDescriptor(this, "itemKind", "Item Kind", false, 0);
        if ("import".equals(name))
            return new EnumPropertyDescriptor(this, "import", "Import", false, new String[]{"BPImport"});
        if ("structure".equals(name))
            return new TaggedValuesDescriptor(this, "structure", "Structure", true, new String[]{"ValueSpecification"}, false);
        else
            return super.getProperty(name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if ("comments".equals(name)) {
            if (commentsProxy == null) commentsProxy = new CollectionListener(this, "comments");
            return commentsProxy;
        }
        if ("voices".equals(name)) {
            if (voicesProxy == null) voicesProxy = new CollectionListener(this, "voices");
            return voicesProxy;
        }
        if ("references".equals(name)) {
            if (referencesProxy == null) referencesProxy = new CollectionListener(this, "references");
            return referencesProxy;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext pContext) throws IOException {
        XmlElement el = super.buildSaveStateInner(pContext);
        if (qualityScore != -1) writeInt(el, "qualityScore", qualityScore);
        if (qualityReason != null) writeString(el, "qualityReason", qualityReason);
        if (comments != null) writeChild(el, pContext, "comments", comments, true);
        if (documentation != null) writeString(el, "documentation", documentation);
        // The plain text is omitted only when it equals the empty string the constructor assigns;
        // null or any other text is written.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(el, "documentation_plain", documentationPlain);
        if (voices != null) writeChild(el, pContext, "voices", voices, true);
        if (references != null) writeChild(el, pContext, "references", references, true);
        if (transitFrom != null) writeString(el, "transitFrom", transitFrom);
        if (transitTo != null) writeString(el, "transitTo", transitTo);
        if (pmStatus != null) writeChild(el, pContext, "pmStatus", pmStatus, false);
        if (pmDifficulty != null) writeChild(el, pContext, "pmDifficulty", pmDifficulty, false);
        if (pmPriority != null) writeChild(el, pContext, "pmPriority", pmPriority, false);
        if (pmVersion != null) writeChild(el, pContext, "pmVersion", pmVersion, false);
        if (pmIteration != null) writeChild(el, pContext, "pmIteration", pmIteration, false);
        if (pmPhase != null) writeChild(el, pContext, "pmPhase", pmPhase, false);
        if (pmDiscipline != null) writeChild(el, pContext, "pmDiscipline", pmDiscipline, false);
        writeString(el, "pmAuthor", pmAuthor);
        writeString(el, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) writeString(el, "pmLastModified", pmLastModified);
        if (userId != null) writeString(el, "userID", userId);
        if (userIdLastNumericValue != 0) writeInt(el, "userIDLastNumericValue", userIdLastNumericValue);
        if (collection) writeBoolean(el, "collection", collection);
        if (itemKind != 0) writeInt(el, "itemKind", itemKind);
        if (importRef != null) writeChild(el, pContext, "import", importRef, false);
        if (structure != null) writeChild(el, pContext, "structure", structure, true);
        return el;
    }

    @Override
    protected void loadChildren(XmlElement pElem, ReadContext pContext, ReadOptions pOpt) throws IOException, ParseException {
        super.loadChildren(pElem, pContext, pOpt);
        setQualityScore(readInt(pElem, "qualityScore", qualityScore));
        setQualityReason(readString(pElem, "qualityReason", qualityReason));
        // A non-null result installs a fresh empty list through the setter, which attaches it and
        // fires a change. The loaded nodes are then added to the list object directly, not passed
        // back through setComments.
        ModelNode2[] tmpCompages = readChildren(pElem, pContext, "comments", (ModelNode2[]) null, true, pOpt);
        if (tmpCompages == null) setComments((CommentList) null);
        else {
            int length = tmpCompages.length;
            setComments(new CommentList());
            for (int k = 0; k < length; k++)
                comments.add(tmpCompages[k]);

        }
        setDocumentation(readString(pElem, "documentation", documentation));
        setDocumentationPlain(readString(pElem, "documentation_plain", documentationPlain));
        // Same rebuild as comments: a missing entry clears voices, and a present one installs a
        // new empty VoiceList and then fills it.
        ModelNode2[] tmpVarages = readChildren(pElem, pContext, "voices", (ModelNode2[]) null, true, pOpt);
        if (tmpVarages == null) setVoices((VoiceList) null);
        else {
            int length = tmpVarages.length;
            setVoices(new VoiceList());
            for (int k = 0; k < length; k++)
                voices.add(tmpVarages[k]);

        }
        // Same rebuild for references, using a new ReferenceList.
        ModelNode2[] tmpRafages = readChildren(pElem, pContext, "references", (ModelNode2[]) null, true, pOpt);
        if (tmpRafages == null) setReferences((ReferenceList) null);
        else {
            int length = tmpRafages.length;
            setReferences(new ReferenceList());
            for (int k = 0; k < length; k++)
                references.add(tmpRafages[k]);

        }
        setTransitFrom(readString(pElem, "transitFrom", transitFrom));
        setTransitTo(readString(pElem, "transitTo", transitTo));
        setPmAuthor(readString(pElem, "pmAuthor", null));
        setPmCreateDateTime(readString(pElem, "pmCreateDateTime", null));
        setPmLastModified(readString(pElem, "pmLastModified", pmLastModified));
        setUserId(readString(pElem, "userID", userId));
        setUserIdLastNumericValue(readInt(pElem, "userIDLastNumericValue", userIdLastNumericValue));
        setCollection(readBoolean(pElem, "collection", collection));
        setItemKind(readInt(pElem, "itemKind", itemKind));
        // Structure is replaced only when a child was read, so a missing entry keeps the current
        // structure instead of clearing it.
        AnnotatedElement tmpStructure = (AnnotatedElement) readChild(pElem, pContext, "structure", structure, true, pOpt);
        if (tmpStructure != null) setStructure(tmpStructure);
    }

    @Override
    protected void loadExtras(XmlElement pElem, ReadContext pContext, ReadOptions pOpt) throws IOException, ParseException {
        super.loadExtras(pElem, pContext, pOpt);
        PmStatus tmpPmStatus = (PmStatus) readChild(pElem, pContext, "pmStatus", pmStatus, false, pOpt);
        if (tmpPmStatus != null) setPmStatus(tmpPmStatus);
        PmDifficulty tmpPmDifficulty = (PmDifficulty) readChild(pElem, pContext, "pmDifficulty", pmDifficulty, false, pOpt);
        if (tmpPmDifficulty != null) setPmDifficulty(tmpPmDifficulty);
        PmPriority tmpPmPriority = (PmPriority) readChild(pElem, pContext, "pmPriority", pmPriority, false, pOpt);
        if (tmpPmPriority != null) setPmPriority(tmpPmPriority);
        PmVersion tmpPmVersion = (PmVersion) readChild(pElem, pContext, "pmVersion", pmVersion, false, pOpt);
        if (tmpPmVersion != null) setPmVersion(tmpPmVersion);
        PmIteration tmpPmIteration = (PmIteration) readChild(pElem, pContext, "pmIteration", pmIteration, false, pOpt);
        if (tmpPmIteration != null) setPmIteration(tmpPmIteration);
        PmPhase tmpPmPhase = (PmPhase) readChild(pElem, pContext, "pmPhase", pmPhase, false, pOpt);
        if (tmpPmPhase != null) setPmPhase(tmpPmPhase);
        PmDiscipline tmpPmDiscipline = (PmDiscipline) readChild(pElem, pContext, "pmDiscipline", pmDiscipline, false, pOpt);
        if (tmpPmDiscipline != null) setPmDiscipline(tmpPmDiscipline);
        WorkItemImport tmpImport = (WorkItemImport) readChild(pElem, pContext, "import", importRef, false, pOpt);
        if (tmpImport != null) setImportRef(tmpImport);
    }

    @Override
    public boolean setIntProperty(String pName, int pValue) {
        if ("qualityScore".equals(pName)) {
            setQualityScore(pValue);
            return true;
        }
        if ("userIDLastNumericValue".equals(pName)) {
            setUserIdLastNumericValue(pValue);
            return true;
        }
        if ("itemKind".equals(pName)) {
            setItemKind(pValue);
            return true;
        } else {
            return super.setIntProperty(pName, pValue);
        }
    }

    @Override
    public int getIntProperty(String pName) {
        if ("qualityScore".equals(pName))
            return getQualityScore();
        if ("userIDLastNumericValue".equals(pName))
            return getUserIdLastNumericValue();
        if ("itemKind".equals(pName))
            return getItemKind();
        else
            return super.getIntProperty(pName);
    }

    @Override
    public String getPropertyValue(String name) {
        if ("qualityScore".equals(name))
            return String.valueOf(getQualityScore());
        if ("qualityReason".equals(name))
            return getQualityReason();
        if ("documentation".equals(name))
            return getDocumentationPlain();
        if ("transitFrom".equals(name))
            return getTransitFrom();
        if ("transitTo".equals(name))
            return getTransitTo();
        if ("pmAuthor".equals(name))
            return getPmAuthor();
        if ("pmCreateDateTime".equals(name))
            return getPmCreateDateTime();
        if ("pmLastModified".equals(name))
            return getPmLastModified();
        if ("userID".equals(name))
            return getUserId();
        if ("userIDLastNumericValue".equals(name))
            return String.valueOf(getUserIdLastNumericValue());
        if ("collection".equals(name))
            return String.valueOf(isCollection());
        if ("itemKind".equals(name))
            return String.valueOf(getItemKind());
        else
            return super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String pName, String pValue) {
        if ("qualityReason".equals(pName)) {
            setQualityReason(pValue);
            return true;
        }
        if ("documentation".equals(pName)) {
            setDocumentationPlain(pValue);
            return true;
        }
        if ("transitFrom".equals(pName)) {
            setTransitFrom(pValue);
            return true;
        }
        if ("transitTo".equals(pName)) {
            setTransitTo(pValue);
            return true;
        }
        if ("pmAuthor".equals(pName)) {
            setPmAuthor(pValue);
            return true;
        }
        if ("pmCreateDateTime".equals(pName)) {
            setPmCreateDateTime(pValue);
            return true;
        }
        if ("pmLastModified".equals(pName)) {
            setPmLastModified(pValue);
            return true;
        }
        if ("userID".equals(pName)) {
            setUserId(pValue);
            return true;
        } else {
            return super.setStringProperty(pName, pValue);
        }
    }

    @Override
    public boolean setCollectionProperty(String pName, ElementReference pValue) {
        if ("comments".equals(pName)) {
            setComments(pValue == null ? null : new CommentList((ModelElementList) pValue));
            return true;
        }
        if ("voices".equals(pName)) {
            setVoices(pValue == null ? null : new VoiceList((ModelElementList) pValue));
            return true;
        }
        if ("references".equals(pName)) {
            setReferences(pValue == null ? null : new ReferenceList((ModelElementList) pValue));
            return true;
        } else {
            return super.setCollectionProperty(pName, pValue);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String pName) {
        if ("comments".equals(pName))
            return getComments();
        if ("voices".equals(pName))
            return getVoices();
        if ("references".equals(pName))
            return getReferences();
        else
            return super.getCollectionProperty(pName);
    }

    @Override
    public boolean addCollectionProperty(String pName, ElementReference pValue) {
        if ("comments".equals(pName)) {
            setComments(pValue == null ? null : new CommentList((ModelElementList) pValue));
            return true;
        }
        if ("voices".equals(pName)) {
            setVoices(pValue == null ? null : new VoiceList((ModelElementList) pValue));
            return true;
        }
        if ("references".equals(pName)) {
            setReferences(pValue == null ? null : new ReferenceList((ModelElementList) pValue));
            return true;
        } else {
            return super.addCollectionProperty(pName, pValue);
        }
    }

    @Override
    public ElementReference getListProperty(String pName) {
        if ("comments".equals(pName))
            return getComments();
        if ("voices".equals(pName))
            return getVoices();
        if ("references".equals(pName))
            return getReferences();
        else
            return super.getListProperty(pName);
    }

    @Override
    public void onChange(String name, ElementFactory5 value) {
        if ("comments".equals(name))
            commentsRelation = value;
        else
        if ("voices".equals(name))
            voicesRelation = value;
        else
        if ("references".equals(name))
            referencesRelation = value;
        else
            super.onChange(name, value);
    }

    @Override
    protected boolean isLocalOnly() {
        if (structure != null) {
            if (structure.isOwnedByDiagram())
                return true;
        }
        if (references != null) {
            for (Iterator iterator = references.iterator(); iterator.hasNext();) {
                if (((ModelElement) iterator.next()).isOwnedByDiagram())
                    return true;
            }

        }
        if (voices != null) {
            for (Iterator iterator1 = voices.iterator(); iterator1.hasNext();) {
                if (((ModelElement) iterator1.next()).isOwnedByDiagram())
                    return true;
            }

        }
        if (comments != null) {
            for (Iterator iterator2 = comments.iterator(); iterator2.hasNext();) {
                if (((ModelElement) iterator2.next()).isOwnedByDiagram())
                    return true;
            }

        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        if ("documentation".equals(name)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    @Override
    public String getStringPropertyFlag(String name, boolean mode) {
        if ("documentation".equals(name))
            return getDocumentationOrPlain(mode);
        else
            return super.getStringPropertyFlag(name, mode);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if ("pmStatus".equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if ("pmDifficulty".equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if ("pmPriority".equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if ("pmVersion".equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if ("pmIteration".equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if ("pmPhase".equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if ("pmDiscipline".equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        if ("import".equals(name)) {
            setImportRef((WorkItemImport) value);
            return true;
        }
        if ("structure".equals(name)) {
            setStructure((AnnotatedElement) value);
            return true;
        } else {
            return super.setElementProperty(name, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("pmStatus".equals(name))
            return getPmStatus();
        if ("pmDifficulty".equals(name))
            return getPmDifficulty();
        if ("pmPriority".equals(name))
            return getPmPriority();
        if ("pmVersion".equals(name))
            return getPmVersion();
        if ("pmIteration".equals(name))
            return getPmIteration();
        if ("pmPhase".equals(name))
            return getPmPhase();
        if ("pmDiscipline".equals(name))
            return getPmDiscipline();
        if ("import".equals(name))
            return getImportRef();
        if ("structure".equals(name))
            return getStructure();
        else
            return super.getElementProperty(name);
    }

    @Override
    public boolean setBooleanProperty(String pName, boolean pValue) {
        if ("collection".equals(pName)) {
            setCollection(pValue);
            return true;
        } else {
            return super.setBooleanProperty(pName, pValue);
        }
    }

    @Override
    public boolean isBooleanFlag(String pName) {
        if ("collection".equals(pName))
            return isCollection();
        else
            return super.isBooleanFlag(pName);
    }

    @Override
    public boolean addElementProperty(String pName, ModelNode2 pValue) {
        if ("structure".equals(pName)) {
            setStructure((AnnotatedElement) pValue);
            return true;
        } else {
            return super.addElementProperty(pName, pValue);
        }
    }

    @Override
    public ModelNode2 getElementRef(String pName) {
        if ("structure".equals(pName))
            return getStructure();
        else
            return super.getElementRef(pName);
    }

    public void setQualityReason(String value) {
        // The identity test covers both-null and same-instance cases; the equals test covers equal
        // text in different instances. A null old value with a non-null new value falls through.
        // For example, null to "low" fires an event, and "low" to an equal "low" fires nothing.
        if (qualityReason == value)
            return;
        if (qualityReason != null && qualityReason.equals(value))
            return;
        String oldValue = qualityReason;
        qualityReason = value;
        commitChange();
        fireChange("qualityReason", oldValue, value);
        registerChange();
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        // Notifying form; calls the two-argument setter with notify true.
        setComments(value, true);
    }

    /**
     * Never returns null: a missing list is created empty without firing a change.
     */
    public CommentList getComments() {
        return obtainComments(true);
    }

    /**
     * Swaps the list and moves the listener registrations. Old elements are unregistered from the
     * proxy only if a proxy exists, then the old list is released. New elements are registered
     * with the proxy, re-tracked in their repository and the list is attached to this element
     * under "comments". notify false skips commitChange, the event and registerChange;
     * obtainComments uses this for silent creation. There is no early return when value is
     * unchanged.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList old = comments;
        comments = value;
        if (old != null) {
            if (commentsProxy != null) {
                ModelNode2[] lList = old.getElements();
                int lSize = lList == null ? 0 : lList.length;
                for (int i = 0; i < lSize; i++)
                    lList[i].removeReferencedBy(commentsProxy);

            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] lList = value.getElements();
            int lSize = lList == null ? 0 : lList.length;
            // The proxy is created only when there is at least one element; an empty list leaves
            // it as it is and the loop below does not run.
            if (lSize > 0 && commentsProxy == null)
                commentsProxy = getReferenceProperty("comments");
            for (int i = 0; i < lSize; i++) {
                lList[i].addReferencedBy(commentsProxy);
                // re-attach to the repository while keeping the element's model views
                ChangeTracker lRepository = lList[i].getDirectRepository();
                if (lRepository != null) {
                    // Views are captured before track and setRepository. The finally block clears
                    // the views and re-adds the captured ones even if tracking throws. If
                    // getModelViewArray itself throws, lViews stays null and no restore happens.
                    Subscription lViews[] = null;
                    try {
                        lViews = lList[i].getModelViewArray();
                        lRepository.track(lList[i], false);
                        lList[i].setRepository(lRepository);
                    } finally {
                        if (lViews != null) {
                            lList[i].clearViewsNoCheck();
                            for (int h = 0; h < lViews.length; h++)
                                lList[i].addModelView(lViews[h]);
                        }
                    }
                }
            }
            value.attach(this, "comments", true);
        } else {
            // Dropping the proxy here means the next non-empty list gets a proxy from
            // getReferenceProperty, which caches it in commentsProxy again.
            commentsProxy = null;
        }
        if (notify) {
            commitChange();
            fireChange("comments", old, value);
            registerChange();
        }
    }

    /**
     * With pInstantiate false this returns the field as it is, possibly null. With true it
     * installs an empty list silently, so reading comments never fires change events.
     */
    protected CommentList obtainComments(boolean pInstantiate) {
        if (pInstantiate && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * After the "documentation" change event, also fires an htmlDocumentation boolean change from
     * false to true; setDocumentationPlain fires the same pair.
     */
    public void setDocumentation(String value) {
        if (documentation == value)
            return;
        if (documentation != null && documentation.equals(value))
            return;
        String oldValue = documentation;
        documentation = value;
        commitChange();
        fireChange("documentation", oldValue, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentation() {
        return getDocumentationOrPlain(true);
    }

    /**
     * Rich text takes priority whenever it is non-null. Otherwise the plain text is returned,
     * passed through TextUtils.toHtml when pCookPlain is true. getDocumentation always asks for
     * the converted form.
     */
    public String getDocumentationOrPlain(boolean pCookPlain) {
        if (documentation != null)
            return documentation;
        if (pCookPlain)
            return TextUtils.toHtml(documentationPlain);
        else
            return documentationPlain;
    }

    /**
     * Fires under the "documentation" name, the same as the rich setter, so listeners see both
     * edits under one property name.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain == value) {
            return;
        }
        if (documentationPlain != null && documentationPlain.equals(value)) {
            return;
        }
        String oldValue = documentationPlain;
        documentationPlain = value;
        commitChange();
        fireChange("documentation", oldValue, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Same as setComments: notifying form of the two-argument setter.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    /**
     * Creates an empty voice list silently when none exists, so this never returns null.
     */
    public VoiceList getVoices() {
        return obtainVoices(true);
    }

    /**
     * Same steps as setComments(CommentList, boolean), but for the voice list, using voicesKey for
     * the proxy lookup, the attach and the event.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList old = voices;
        voices = value;
        if (old != null) {
            if (voicesProxy != null) {
                ModelNode2[] lList = old.getElements();
                int lSize = lList == null ? 0 : lList.length;
                for (int i = 0; i < lSize; i++)
                    lList[i].removeReferencedBy(voicesProxy);

            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] lList = value.getElements();
            int lSize = lList == null ? 0 : lList.length;
            if (lSize > 0 && voicesProxy == null)
                voicesProxy = getReferenceProperty(voicesKey);
            for (int i = 0; i < lSize; i++) {
                lList[i].addReferencedBy(voicesProxy);
                ChangeTracker lRepository = lList[i].getDirectRepository();
                if (lRepository != null) {
                    Subscription lViews[] = null;
                    try {
                        lViews = lList[i].getModelViewArray();
                        lRepository.track(lList[i], false);
                        lList[i].setRepository(lRepository);
                    } finally {
                        if (lViews != null) {
                            lList[i].clearViewsNoCheck();
                            for (int h = 0; h < lViews.length; h++)
                                lList[i].addModelView(lViews[h]);
                        }
                    }
                }
            }
            value.attach(this, voicesKey, true);
        } else {
            voicesProxy = null;
        }
        if (notify) {
            commitChange();
            fireChange(voicesKey, old, value);
            registerChange();
        }
    }

    /**
     * Silent lazy creation for voices; pInstantiate false may return null.
     */
    protected VoiceList obtainVoices(boolean pInstantiate) {
        if (pInstantiate && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    /**
     * Notifying form of setReferences.
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    /**
     * Never returns null; creates an empty reference list silently.
     */
    public ReferenceList getReferences() {
        return obtainReferences(true);
    }

    /**
     * Same steps as setComments(CommentList, boolean), but for references: unregister and release
     * the old list, register, re-track and attach the new one, and fire only when notify is true.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList old = references;
        references = value;
        if (old != null) {
            if (referencesProxy != null) {
                ModelNode2[] lList = old.getElements();
                int lSize = lList == null ? 0 : lList.length;
                for (int i = 0; i < lSize; i++)
                    lList[i].removeReferencedBy(referencesProxy);

            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] lList = value.getElements();
            int lSize = lList == null ? 0 : lList.length;
            if (lSize > 0 && referencesProxy == null)
                referencesProxy = getReferenceProperty(referencesKey);
            for (int i = 0; i < lSize; i++) {
                lList[i].addReferencedBy(referencesProxy);
                ChangeTracker lRepository = lList[i].getDirectRepository();
                if (lRepository != null) {
                    Subscription lViews[] = null;
                    try {
                        lViews = lList[i].getModelViewArray();
                        lRepository.track(lList[i], false);
                        lList[i].setRepository(lRepository);
                    } finally {
                        if (lViews != null) {
                            lList[i].clearViewsNoCheck();
                            for (int h = 0; h < lViews.length; h++)
                                lList[i].addModelView(lViews[h]);

                        }
                    }
                }
            }
            value.attach(this, referencesKey, true);
        } else {
            referencesProxy = null;
        }
        if (notify) {
            commitChange();
            fireChange(referencesKey, old, value);
            registerChange();
        }
    }

    /**
     * Silent lazy creation for references; pInstantiate false may return null.
     */
    protected ReferenceList obtainReferences(boolean pInstantiate) {
        if (pInstantiate && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Same null-aware string comparison as setQualityReason, so equal text or null-to-null fires
     * nothing.
     */
    public void setTransitFrom(String value) {
        if (transitFrom == value)
            return;
        if (transitFrom != null && transitFrom.equals(value))
            return;
        String oldValue = transitFrom;
        transitFrom = value;
        commitChange();
        fireChange(transitFromKey, oldValue, value);
        registerChange();
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same change pattern as setTransitFrom, under transitToKey.
     */
    public void setTransitTo(String value) {
        if (transitTo == value)
            return;
        if (transitTo != null && transitTo.equals(value))
            return;
        String oldValue = transitTo;
        transitTo = value;
        commitChange();
        fireChange(transitToKey, oldValue, value);
        registerChange();
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity only. The change event fires before the listener moves. The old value
     * is unregistered from the existing proxy, and the new one gets a PmListener that is created
     * on first use and reused afterwards. For example, A to B removes A from the proxy and adds B
     * to the same proxy; A to null removes A and drops the proxy, so a later value gets a new one.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus == value)
            return;
        PmStatus oldValue = pmStatus;
        pmStatus = value;
        commitChange();
        fireChange(pmStatusKey, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmStatusProxy);
        if (value != null) {
            if (pmStatusProxy == null)
                pmStatusProxy = new PmListener(this, pmStatusKey);
            value.addReferencedBy(pmStatusProxy);
        } else {
            pmStatusProxy = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same identity check and proxy move as setPmStatus, under pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty == value)
            return;
        PmDifficulty oldValue = pmDifficulty;
        pmDifficulty = value;
        commitChange();
        fireChange(pmDifficultyKey, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmDifficultyProxy);
        if (value != null) {
            if (pmDifficultyProxy == null)
                pmDifficultyProxy = new PmListener(this, pmDifficultyKey);
            value.addReferencedBy(pmDifficultyProxy);
        } else {
            pmDifficultyProxy = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, under pmPriorityKey.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority == value)
            return;
        PmPriority oldValue = pmPriority;
        pmPriority = value;
        commitChange();
        fireChange(pmPriorityKey, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmPriorityProxy);
        if (value != null) {
            if (pmPriorityProxy == null)
                pmPriorityProxy = new PmListener(this, pmPriorityKey);
            value.addReferencedBy(pmPriorityProxy);
        } else {
            pmPriorityProxy = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, under pmVersionKey.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion == value)
            return;
        PmVersion oldValue = pmVersion;
        pmVersion = value;
        commitChange();
        fireChange(pmVersionKey, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmVersionProxy);
        if (value != null) {
            if (pmVersionProxy == null)
                pmVersionProxy = new PmListener(this, pmVersionKey);
            value.addReferencedBy(pmVersionProxy);
        } else {
            pmVersionProxy = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, under pmIterationKey.
     */
    public void setPmIteration(PmIteration iter) {
        if (pmIteration == iter)
            return;
        PmIteration oldValue = pmIteration;
        pmIteration = iter;
        commitChange();
        fireChange(pmIterationKey, oldValue, iter);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmIterationProxy);
        if (iter != null) {
            if (pmIterationProxy == null)
                pmIterationProxy = new PmListener(this, pmIterationKey);
            iter.addReferencedBy(pmIterationProxy);
        } else {
            pmIterationProxy = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, under pmPhaseKey.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase == value)
            return;
        PmPhase oldValue = pmPhase;
        pmPhase = value;
        commitChange();
        fireChange(pmPhaseKey, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmPhaseProxy);
        if (value != null) {
            if (pmPhaseProxy == null)
                pmPhaseProxy = new PmListener(this, pmPhaseKey);
            value.addReferencedBy(pmPhaseProxy);
        } else {
            pmPhaseProxy = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, under pmDisciplineKey.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline == value)
            return;
        PmDiscipline oldValue = pmDiscipline;
        pmDiscipline = value;
        commitChange();
        fireChange(pmDisciplineKey, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmDisciplineProxy);
        if (value != null) {
            if (pmDisciplineProxy == null)
                pmDisciplineProxy = new PmListener(this, pmDisciplineKey);
            value.addReferencedBy(pmDisciplineProxy);
        } else {
            pmDisciplineProxy = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-aware string change, under pmAuthorKey.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor == value)
            return;
        if (pmAuthor != null && pmAuthor.equals(value))
            return;
        String oldValue = pmAuthor;
        pmAuthor = value;
        commitChange();
        fireChange(pmAuthorKey, oldValue, value);
        registerChange();
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Null-aware string change, under pmCreateDateTimeKey.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime == value)
            return;
        if (pmCreateDateTime != null && pmCreateDateTime.equals(value))
            return;
        String oldValue = pmCreateDateTime;
        pmCreateDateTime = value;
        commitChange();
        fireChange(pmCreateDateTimeKey, oldValue, value);
        registerChange();
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if (pmLastModified == value)
            return;
        if (pmLastModified != null && pmLastModified.equals(value))
            return;
        String oldValue = pmLastModified;
        pmLastModified = value;
        commitChange();
        fireChange(pmLastModifiedKey, oldValue, value);
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Only a real change reaches ElementIdManager.updateCurrentUserId, and that call is made after
     * the change event and registerChange.
     */
    public void setUserId(String value) {
        if (userId == value)
            return;
        if (userId != null && userId.equals(value))
            return;
        String oldValue = userId;
        userId = value;
        commitChange();
        fireChange(userIdKey, oldValue, value);
        registerChange();
        ElementIdManager.getInstance().updateCurrentUserId(this);
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Identity comparison on the int; 0 is the default and is left out of saved state.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue == value)
            return;
        int oldValue = userIdLastNumericValue;
        userIdLastNumericValue = value;
        commitChange();
        fireIntChange(userIdLastNumericValueKey, oldValue, value);
        registerChange();
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Fires a boolean change only when the flag actually flips.
     */
    public void setCollection(boolean value) {
        if (collection == value)
            return;
        boolean oldValue = collection;
        collection = value;
        commitChange();
        fireBoolChange(collectionKey, oldValue, value);
        registerChange();
    }

    public boolean isCollection() {
        return collection;
    }

    /**
     * Same int change pattern as setQualityScore; 0 is the default and is not saved.
     */
    public void setItemKind(int value) {
        if (itemKind == value)
            return;
        int oldValue = itemKind;
        itemKind = value;
        commitChange();
        fireIntChange(itemKindKey, oldValue, value);
        registerChange();
    }

    public int getItemKind() {
        return itemKind;
    }

    /**
     * Identity comparison; registration moves from the old import to the new one through a lazily
     * created PmListener, as in setPmStatus.
     */
    public void setImportRef(WorkItemImport value) {
        if (importRef == value)
            return;
        WorkItemImport oldValue = importRef;
        importRef = value;
        commitChange();
        fireChange(importKey, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(importProxy);
        if (value != null) {
            if (importProxy == null)
                importProxy = new PmListener(this, importKey);
            value.addReferencedBy(importProxy);
        } else {
            importProxy = null;
        }
    }

    public WorkItemImport getImportRef() {
        return importRef;
    }

    /**
     * Moves the TaggedValueListener from the old structure to the new one, and re-tracks the new
     * structure in its direct repository when it has one. Setting null drops the proxy, so the
     * next structure gets a new listener.
     */
    public void setStructure(AnnotatedElement value) {
        if (structure == value)
            return;
        AnnotatedElement oldValue = structure;
        structure = value;
        commitChange();
        fireChange(structureKey, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(structureProxy);
        if (value != null) {
            if (structureProxy == null)
                structureProxy = new TaggedValueListener(this, structureKey);
            value.addReferencedBy(structureProxy);
            ChangeTracker lRepository = value.getDirectRepository();
            if (lRepository != null) {
                lRepository.track(value, false);
                value.setRepository(lRepository);
            }
        } else {
            structureProxy = null;
        }
    }

    public AnnotatedElement getStructure() {
        return structure;
    }
}
