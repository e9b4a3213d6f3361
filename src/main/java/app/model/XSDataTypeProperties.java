/*
 * Holds a fixed set of named properties for one model element and exposes them both through typed
 * getters and setters and through string-keyed dispatch methods. The named properties are
 * stereotypes, tagged values, quality score and reason, comments, HTML and plain documentation,
 * voices, references, transit endpoints, seven PM enumeration children, PM author and dates, and a
 * user ID with its last numeric value. The dispatch methods (getProperty, set/getStringProperty,
 * set/getIntProperty, the element and collection variants) map each known key to a typed accessor
 * and pass any other key to the superclass. Most setters act only when the value changes, then
 * call commitChange, fireChange and registerChange in that order. Collection and child setters
 * link members to a per-property listener via addReferencedBy and unlink the old ones. Saving
 * writes only values that differ from their unset markers, and loading is split between
 * loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Extends ModelElement and overrides its key-dispatch hooks, each of which falls through to the
 * superclass for keys not listed in it.
 */
public class XSDataTypeProperties extends ModelElement implements v.IXSDataType {
    /**
     * Property keys. The method bodies below spell out the same string literals instead of using
     * these constants, so changing a key means changing both places. Note the "userID" spelling,
     * which differs from the userId field name.
     */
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
    /**
     * Lazily created; getStereotypes creates an empty list on first read, so outside code sees
     * null only through getStereotypesOrCreate(false).
     */
    private StereotypeList stereotypes;
    /**
     * Listener added to each stereotype via addReferencedBy. It is the object cached by
     * getReferenceProperty("stereotypes") and is reset to null when the list is cleared.
     */
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues;
    /**
     * Created in setTaggedValues and registered on the list itself, not on individual members.
     */
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 marks "unset": the constructor sets it, buildSaveStateInner skips it and the property
     * descriptor uses it as its default.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    private ChangeListener2 commentsAdapter;
    /**
     * Factory stored by onChange("comments", ...) and handed to the ElementCommand descriptor
     * built in getProperty. It stays null until onChange supplies one.
     */
    private ElementFactory5 commentsListener;
    /**
     * HTML form of the documentation. While it is non-null, getDocumentation returns it in
     * preference to documentationPlain.
     */
    private String documentation;
    /**
     * Plain-text documentation, saved under "documentation_plain". Empty string is its unset
     * marker for saving.
     */
    private String documentationPlain;
    private VoiceList voices;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesListener;
    private ReferenceList references;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesListener;
    private String transitFrom;
    private String transitTo;
    private PmStatus pmStatus;
    /**
     * Adapters for the PM children are PmListener instances created in the matching setter and
     * registered on the single child node.
     */
    private ChangeListener2 pmStatusAdapter;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyAdapter;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityAdapter;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionAdapter;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationAdapter;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseAdapter;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineAdapter;
    /**
     * pmAuthor and pmCreateDateTime get non-null defaults at construction and are written on every
     * save.
     */
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userId;
    /**
     * 0 marks "unset" for saving and is the descriptor default.
     */
    private int userIdLastNumericValue;

    /**
     * Every field starts at the value buildSaveStateInner treats as absent, so a new element saves
     * only pmAuthor, pmCreateDateTime and whatever the superclass writes. Fields are assigned
     * directly, so no change events fire during construction.
     */
    public XSDataTypeProperties(ElementType elementType) {
        super(elementType);
        stereotypes = null;
        taggedValues = null;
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
        // The defaults are read from the DefaultsProvider singleton once, at construction; later
        // changes to the provider do not affect this element.
        pmAuthor = DefaultsProvider.getInstance()
                .getDefaultAuthor();
        pmCreateDateTime = DefaultsProvider.getInstance()
                .getCreateDateTime();
        pmLastModified = null;
        userId = null;
        userIdLastNumericValue = 0;
    }

    /**
     * Public form: always fires change events.
     */
    public void setStereotypes(StereotypeList stereotypeList) {
        setStereotypes(stereotypeList, true);
    }

    /**
     * Never returns null: a missing list is replaced by an empty StereotypeListImpl, created with
     * events suppressed.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Replaces the stereotype list. The field is assigned first, then the old list's members are
     * unlinked from the adapter and the old list is released, then the new list's members are
     * linked and the list is attached to this element. There is no early return for the same
     * instance, so passing the current list releases it and then attaches it again. The flag
     * chooses whether commit and change events follow.
     */
    public void setStereotypes(StereotypeList stereotypeList, boolean flag) {
        StereotypeList oldStereotypeList = stereotypes;
        stereotypes = stereotypeList;
        if (oldStereotypeList != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] oldNodes = oldStereotypeList.getElements();
                // getElements may return null, which is treated as zero members.
                int j = oldNodes != null ? oldNodes.length : 0;
                for (int k = 0; k < j; k++)
                    oldNodes[k].removeReferencedBy(stereotypesAdapter);

            }
            // The old list is released even when no adapter was set and no member was unlinked.
            oldStereotypeList.release();
        }
        if (stereotypeList != null) {
            ModelNode2[] nodes = stereotypeList.getElements();
            int i = nodes != null ? nodes.length : 0;
            // The adapter is created only when the new list has at least one member. With an empty
            // list it stays as it was, possibly null, and the loop below runs zero times. Example:
            // with two stereotypes and no adapter, a StereotypeListener is created and both nodes
            // get addReferencedBy with it.
            if (i > 0 && stereotypesAdapter == null)
                stereotypesAdapter = getReferenceProperty("stereotypes");
            for (int l = 0; l < i; l++)
                nodes[l].addReferencedBy(stereotypesAdapter);

            // Attached with false, whereas comments, voices and references attach with true.
            stereotypeList.attach(this, "stereotypes", false);
        } else {
            // Dropping the adapter means the next non-empty list gets a fresh listener through
            // getReferenceProperty.
            stereotypesAdapter = null;
        }
        // Lazy creation passes false, so reading a getter never produces change events or a
        // registered change.
        if (flag) {
            commitChange();
            fireChange("stereotypes", oldStereotypeList, stereotypeList);
            registerChange();
        }
    }

    /**
     * With flag false this is a plain read that may return null. buildSaveStateInner and
     * isLocalOnly read fields directly for the same reason: to avoid creating empty lists.
     */
    protected StereotypeList getStereotypesOrCreate(boolean flag) {
        if (flag && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Builds a new descriptor object on each call. For "stereotypes" it also forces creation of
     * the list. The defaults passed match the unset markers used elsewhere, for example -1 for
     * qualityScore and 0 for userIDLastNumericValue. The author and create-time defaults are
     * re-read from DefaultsProvider at call time.
     */
    @Override
    public PropertyDescriptor getProperty(String s) {
        if ("stereotypes".equals(s))
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
        if ("taggedValues".equals(s))
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        if ("qualityScore".equals(s))
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if ("qualityReason".equals(s))
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        // The three list descriptors get the factories stored by onChange. Before onChange has run
        // for a key, they receive null.
        if ("comments".equals(s))
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsListener);
        if ("documentation".equals(s))
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        if ("voices".equals(s))
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesListener);
        if ("references".equals(s))
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesListener);
        if ("transitFrom".equals(s))
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        if ("transitTo".equals(s))
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        if ("pmStatus".equals(s))
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        if ("pmDifficulty".equals(s))
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if ("pmPriority".equals(s))
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        if ("pmVersion".equals(s))
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        if ("pmIteration".equals(s))
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        if ("pmPhase".equals(s))
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        if ("pmDiscipline".equals(s))
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        if ("pmAuthor".equals(s))
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if ("pmCreateDateTime".equals(s))
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if ("pmLastModified".equals(s))
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        if ("userID".equals(s))
            return new StringProperty(this, "userID", "User ID", true, null);
        if ("userIDLastNumericValue".equals(s))
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        else
            return super.getProperty(s);
    }

    /**
     * Returns one listener per collection key, created on first request and cached in the adapter
     * field, so repeated calls return the same object until a setter clears the field. Tagged
     * values and the PM children are not served here; their setters create their listeners
     * directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String s) {
        if ("stereotypes".equals(s)) {
            if (stereotypesAdapter == null)
                stereotypesAdapter = new StereotypeListener(this, "stereotypes");
            return stereotypesAdapter;
        }
        if ("comments".equals(s)) {
            if (commentsAdapter == null)
                commentsAdapter = new CollectionListener(this, "comments");
            return commentsAdapter;
        }
        if ("voices".equals(s)) {
            if (voicesAdapter == null)
                voicesAdapter = new CollectionListener(this, "voices");
            return voicesAdapter;
        }
        if ("references".equals(s)) {
            if (referencesAdapter == null)
                referencesAdapter = new CollectionListener(this, "references");
            return referencesAdapter;
        } else {
            return super.getReferenceProperty(s);
        }
    }

    /**
     * The superclass builds the element first, then each property is added only when it differs
     * from its unset marker. Stereotypes and the PM children are written with false as the last
     * argument; tagged values and the three lists are written with true.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writecontext)
            throws IOException {
        XmlElement xmlelement = super.buildSaveStateInner(writecontext);
        if (stereotypes != null)
            writeChild(xmlelement, writecontext, "stereotypes", stereotypes, false);
        if (taggedValues != null)
            writeChild(xmlelement, writecontext, "taggedValues", taggedValues, true);
        if (qualityScore != -1)
            writeInt(xmlelement, "qualityScore", qualityScore);
        if (qualityReason != null)
            writeString(xmlelement, "qualityReason", qualityReason);
        if (comments != null)
            writeChild(xmlelement, writecontext, "comments", comments, true);
        if (documentation != null) {
            writeString(xmlelement, "documentation", documentation);
        }
        // Only the empty string is skipped. A null documentationPlain is still passed to
        // writeString. Example: "" is omitted, "note" is written under "documentation_plain".
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(xmlelement, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(xmlelement, writecontext, "voices", voices, true);
        if (references != null)
            writeChild(xmlelement, writecontext, "references", references, true);
        if (transitFrom != null)
            writeString(xmlelement, "transitFrom", transitFrom);
        if (transitTo != null)
            writeString(xmlelement, "transitTo", transitTo);
        if (pmStatus != null)
            writeChild(xmlelement, writecontext, "pmStatus", pmStatus, false);
        if (pmDifficulty != null)
            writeChild(xmlelement, writecontext, "pmDifficulty", pmDifficulty, false);
        if (pmPriority != null)
            writeChild(xmlelement, writecontext, "pmPriority", pmPriority, false);
        if (pmVersion != null)
            writeChild(xmlelement, writecontext, "pmVersion", pmVersion, false);
        if (pmIteration != null)
            writeChild(xmlelement, writecontext, "pmIteration", pmIteration, false);
        if (pmPhase != null)
            writeChild(xmlelement, writecontext, "pmPhase", pmPhase, false);
        if (pmDiscipline != null)
            writeChild(xmlelement, writecontext, "pmDiscipline", pmDiscipline, false);
        // Written unconditionally, even when null after a setter cleared them.
        writeString(xmlelement, "pmAuthor", pmAuthor);
        writeString(xmlelement, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null)
            writeString(xmlelement, "pmLastModified", pmLastModified);
        if (userId != null)
            writeString(xmlelement, "userID", userId);
        if (userIdLastNumericValue != 0)
            writeInt(xmlelement, "userIDLastNumericValue", userIdLastNumericValue);
        return xmlelement;
    }

    /**
     * Reads the superclass children first, then the properties in a fixed order, through the
     * public setters so each change fires events. Most reads pass the current field value as the
     * fallback. Stereotypes and the PM children are not read here; loadExtras handles them.
     */
    @Override
    protected void loadChildren(XmlElement xmlelement, ReadContext xmlreader, ReadOptions readoptions)
            throws IOException, ParseException {
        super.loadChildren(xmlelement, xmlreader, readoptions);
        // Tagged values are replaced only when the file yields a non-null list; otherwise the
        // current list is kept.
        TaggedValueList taggedvaluelist = (TaggedValueList) readChild(xmlelement, xmlreader, "taggedValues", taggedValues, true, readoptions);
        if (taggedvaluelist != null)
            setTaggedValues(taggedvaluelist);
        setQualityScore(readInt(xmlelement, "qualityScore", qualityScore));
        setQualityReason(readString(xmlelement, "qualityReason", qualityReason));
        // A null result clears comments. Otherwise an empty CommentList is set first and the nodes
        // are added to it afterwards. At the time setComments runs, its per-node addReferencedBy
        // and tracker loop runs zero times and no adapter is created.
        ModelNode2[] commentNodes = readChildren(xmlelement, xmlreader, "comments", (ModelNode2[]) (null), true, readoptions);
        if (commentNodes == null)
            setComments((CommentList) null);
        else {
            int i = commentNodes.length;
            setComments(new CommentList());
            for (int j = 0; j < i; j++)
                comments.add(commentNodes[j]);

        }
        // documentation and documentation_plain are separate keys, so the HTML and plain forms
        // load independently.
        setDocumentation(readString(xmlelement, "documentation", documentation));
        setDocumentationPlain(readString(xmlelement, "documentation_plain", documentationPlain));
        ModelNode2[] voiceNodes = readChildren(xmlelement, xmlreader, "voices", (ModelNode2[]) (null), true, readoptions);
        if (voiceNodes == null)
            setVoices((VoiceList) null);
        else {
            int k = voiceNodes.length;
            setVoices(new VoiceList());
            for (int l = 0; l < k; l++)
                voices.add(voiceNodes[l]);

        }
        ModelNode2[] referenceNodes = readChildren(xmlelement, xmlreader, "references", (ModelNode2[]) (null), true, readoptions);
        if (referenceNodes == null)
            setReferences((ReferenceList) null);
        else {
            int i1 = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int j1 = 0; j1 < i1; j1++)
                references.add(referenceNodes[j1]);

        }
        setTransitFrom(readString(xmlelement, "transitFrom", transitFrom));
        setTransitTo(readString(xmlelement, "transitTo", transitTo));
        // Unlike the other strings, these pass null rather than the current value as the fallback,
        // so the constructor defaults are not used as the fallback.
        setPmAuthor(readString(xmlelement, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(xmlelement, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(xmlelement, "pmLastModified", pmLastModified));
        setUserId(readString(xmlelement, "userID", userId));
        setUserIdLastNumericValue(readInt(xmlelement, "userIDLastNumericValue", userIdLastNumericValue));
    }

    /**
     * Reads stereotypes and the PM enumeration children after the superclass extras, with false as
     * the flag where loadChildren passes true. Each PM child is set only when one is read, so an
     * absent child keeps its current value.
     */
    @Override
    protected void loadExtras(XmlElement xmlelement, ReadContext xmlreader, ReadOptions readoptions)
            throws IOException, ParseException {
        super.loadExtras(xmlelement, xmlreader, readoptions);
        // A null result clears the stereotype list through setStereotypes(null). Otherwise a new
        // owned list is set and the nodes are appended to it.
        ModelNode2[] stereotypeNodes = readChildren(xmlelement, xmlreader, "stereotypes", (ModelNode2[]) (null), false, readoptions);
        if (stereotypeNodes == null)
            setStereotypes((StereotypeList) null);
        else {
            int i = stereotypeNodes.length;
            // Built with this element as owner, unlike the comment, voice and reference lists,
            // which are created without one.
            setStereotypes(new StereotypeListImpl(this));
            for (int j = 0; j < i; j++)
                stereotypes.add(stereotypeNodes[j]);

        }
        PmStatus pmstatus = (PmStatus) readChild(xmlelement, xmlreader, "pmStatus", pmStatus, false, readoptions);
        if (pmstatus != null)
            setPmStatus(pmstatus);
        PmDifficulty pmdifficulty = (PmDifficulty) readChild(xmlelement, xmlreader, "pmDifficulty", pmDifficulty, false, readoptions);
        if (pmdifficulty != null)
            setPmDifficulty(pmdifficulty);
        PmPriority pmpriority = (PmPriority) readChild(xmlelement, xmlreader, "pmPriority", pmPriority, false, readoptions);
        if (pmpriority != null)
            setPmPriority(pmpriority);
        PmVersion pmversion = (PmVersion) readChild(xmlelement, xmlreader, "pmVersion", pmVersion, false, readoptions);
        if (pmversion != null)
            setPmVersion(pmversion);
        PmIteration pmiteration = (PmIteration) readChild(xmlelement, xmlreader, "pmIteration", pmIteration, false, readoptions);
        if (pmiteration != null)
            setPmIteration(pmiteration);
        PmPhase pmphase = (PmPhase) readChild(xmlelement, xmlreader, "pmPhase", pmPhase, false, readoptions);
        if (pmphase != null)
            setPmPhase(pmphase);
        PmDiscipline pmdiscipline = (PmDiscipline) readChild(xmlelement, xmlreader, "pmDiscipline", pmDiscipline, false, readoptions);
        if (pmdiscipline != null)
            setPmDiscipline(pmdiscipline);
    }

    /**
     * Replaces the named collection and returns true for the four handled keys. For "stereotypes",
     * elementref is wrapped even when null. For the other three keys, null maps to a null list.
     * Each non-null elementref must be an ElementList3, or the cast throws ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String s, ElementReference elementref) {
        if ("stereotypes".equals(s)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) elementref));
            return true;
        }
        if ("comments".equals(s)) {
            setComments(elementref != null ? new CommentList((ElementList3) elementref) : null);
            return true;
        }
        if ("voices".equals(s)) {
            setVoices(elementref != null ? new VoiceList((ElementList3) elementref) : null);
            return true;
        }
        if ("references".equals(s)) {
            setReferences(elementref != null ? new ReferenceList((ElementList3) elementref) : null);
            return true;
        } else {
            return super.setCollectionProperty(s, elementref);
        }
    }

    /**
     * Uses the creating getters, so these four keys never return null here.
     */
    @Override
    public ElementReference getCollectionProperty(String s) {
        if ("stereotypes".equals(s))
            return getStereotypes();
        if ("comments".equals(s))
            return getComments();
        if ("voices".equals(s))
            return getVoices();
        if ("references".equals(s))
            return getReferences();
        else
            return super.getCollectionProperty(s);
    }

    /**
     * Casts the node to the expected type before setting it. A node of another type throws
     * ClassCastException; null passes the cast and clears the property.
     */
    @Override
    public boolean setElementProperty(String s, ModelNode2 element) {
        if ("taggedValues".equals(s)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        if ("pmStatus".equals(s)) {
            setPmStatus((PmStatus) element);
            return true;
        }
        if ("pmDifficulty".equals(s)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        }
        if ("pmPriority".equals(s)) {
            setPmPriority((PmPriority) element);
            return true;
        }
        if ("pmVersion".equals(s)) {
            setPmVersion((PmVersion) element);
            return true;
        }
        if ("pmIteration".equals(s)) {
            setPmIteration((PmIteration) element);
            return true;
        }
        if ("pmPhase".equals(s)) {
            setPmPhase((PmPhase) element);
            return true;
        }
        if ("pmDiscipline".equals(s)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        } else {
            return super.setElementProperty(s, element);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String s) {
        if ("taggedValues".equals(s))
            return getTaggedValues();
        if ("pmStatus".equals(s))
            return getPmStatus();
        if ("pmDifficulty".equals(s))
            return getPmDifficulty();
        if ("pmPriority".equals(s))
            return getPmPriority();
        if ("pmVersion".equals(s))
            return getPmVersion();
        if ("pmIteration".equals(s))
            return getPmIteration();
        if ("pmPhase".equals(s))
            return getPmPhase();
        if ("pmDiscipline".equals(s))
            return getPmDiscipline();
        else
            return super.getElementProperty(s);
    }

    /**
     * Only tagged values are handled, and the call replaces the current list rather than adding to
     * it.
     */
    @Override
    public boolean addElementProperty(String s, ModelNode2 element) {
        if ("taggedValues".equals(s)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        } else {
            return super.addElementProperty(s, element);
        }
    }

    @Override
    public ModelNode2 getElementRef(String s) {
        if ("taggedValues".equals(s))
            return getTaggedValues();
        else
            return super.getElementRef(s);
    }

    /**
     * Returns true as soon as any member of references, voices or comments, checked in that order,
     * or the tagged value list reports isOwnedByDiagram. Otherwise the answer comes from the
     * superclass. Fields are read directly, so no empty lists are created. Each member is cast to
     * ModelElement35, which throws ClassCastException for another type.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            for (Iterator iterator = references.iterator(); iterator.hasNext();) {
                ModelElement35 child = (ModelElement35) iterator.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            for (Iterator iterator1 = voices.iterator(); iterator1.hasNext();) {
                ModelElement35 child = (ModelElement35) iterator1.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            for (Iterator iterator2 = comments.iterator(); iterator2.hasNext();) {
                ModelElement35 child = (ModelElement35) iterator2.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        else
            return super.isLocalOnly();
    }

    /**
     * Routes the two int keys to their setters, so equal values fire no events.
     */
    @Override
    public boolean setIntProperty(String s, int i) {
        if ("qualityScore".equals(s)) {
            setQualityScore(i);
            return true;
        }
        if ("userIDLastNumericValue".equals(s)) {
            setUserIdLastNumericValue(i);
            return true;
        } else {
            return super.setIntProperty(s, i);
        }
    }

    @Override
    public int getIntProperty(String s) {
        if ("qualityScore".equals(s))
            return getQualityScore();
        if ("userIDLastNumericValue".equals(s))
            return getUserIdLastNumericValue();
        else
            return super.getIntProperty(s);
    }

    /**
     * Ints are rendered with String.valueOf, so an unset quality score returns "-1".
     * "documentation" returns the plain text, not the HTML form.
     */
    @Override
    public String getPropertyValue(String s) {
        if ("qualityScore".equals(s))
            return String.valueOf(getQualityScore());
        if ("qualityReason".equals(s))
            return getQualityReason();
        if ("documentation".equals(s))
            return getDocumentationPlain();
        if ("transitFrom".equals(s))
            return getTransitFrom();
        if ("transitTo".equals(s))
            return getTransitTo();
        if ("pmAuthor".equals(s))
            return getPmAuthor();
        if ("pmCreateDateTime".equals(s))
            return getPmCreateDateTime();
        if ("pmLastModified".equals(s))
            return getPmLastModified();
        if ("userID".equals(s))
            return getUserId();
        if ("userIDLastNumericValue".equals(s))
            return String.valueOf(getUserIdLastNumericValue());
        else
            return super.getPropertyValue(s);
    }

    /**
     * "documentation" here sets the plain text, while setStringPropertyB with the same key sets
     * the HTML field. PM enumerations and lists are not reachable through this method.
     */
    @Override
    public boolean setStringProperty(String s, String value) {
        if ("qualityReason".equals(s)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(s)) {
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(s)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(s)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(s)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(s)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(s)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(s)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(s, value);
        }
    }

    /**
     * Same replacement behaviour as setCollectionProperty for the three lists, but "stereotypes"
     * is not handled and goes to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String s, ElementReference elementref) {
        if ("comments".equals(s)) {
            setComments(elementref != null ? new CommentList((ElementList3) elementref) : null);
            return true;
        }
        if ("voices".equals(s)) {
            setVoices(elementref != null ? new VoiceList((ElementList3) elementref) : null);
            return true;
        }
        if ("references".equals(s)) {
            setReferences(elementref != null ? new ReferenceList((ElementList3) elementref) : null);
            return true;
        } else {
            return super.addCollectionProperty(s, elementref);
        }
    }

    /**
     * Covers the three lists only; stereotypes are served by getCollectionProperty.
     */
    @Override
    public ElementReference getListProperty(String s) {
        if ("comments".equals(s))
            return getComments();
        if ("voices".equals(s))
            return getVoices();
        if ("references".equals(s))
            return getReferences();
        else
            return super.getListProperty(s);
    }

    /**
     * Stores the factory later passed to the list descriptors in getProperty. Handled keys return
     * without calling the superclass.
     */
    @Override
    public void onChange(String s, ElementFactory5 childElementFactory) {
        if ("comments".equals(s)) {
            commentsListener = childElementFactory;
            return;
        }
        if ("voices".equals(s)) {
            voicesListener = childElementFactory;
            return;
        }
        if ("references".equals(s)) {
            referencesListener = childElementFactory;
            return;
        } else {
            super.onChange(s, childElementFactory);
            return;
        }
    }

    /**
     * The "B" variant is the route to the HTML documentation field; other keys go to the
     * superclass.
     */
    @Override
    public boolean setStringPropertyB(String s, String value) {
        if ("documentation".equals(s)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(s, value);
        }
    }

    /**
     * The flag is forwarded to getDocumentation(boolean), which chooses between HTML conversion
     * and raw plain text when no HTML is stored.
     */
    @Override
    public String getStringPropertyFlag(String s, boolean flag) {
        if ("documentation".equals(s))
            return getDocumentation(flag);
        else
            return super.getStringPropertyFlag(s, flag);
    }

    /**
     * Acts only when the instance differs. Events fire before the listeners are relinked, so a
     * change listener runs while the old list still carries the adapter. The adapter is created
     * once and reused across lists, and reset to null when the list is cleared.
     */
    public void setTaggedValues(TaggedValueList taggedvaluelist) {
        if (taggedValues != taggedvaluelist) {
            TaggedValueList oldTaggedValues = taggedValues;
            taggedValues = taggedvaluelist;
            commitChange();
            fireChange("taggedValues", oldTaggedValues, taggedvaluelist);
            registerChange();
            if (oldTaggedValues != null)
                oldTaggedValues.removeReferencedBy(taggedValuesAdapter);
            if (taggedvaluelist != null) {
                if (taggedValuesAdapter == null)
                    taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
                taggedvaluelist.addReferencedBy(taggedValuesAdapter);
                // If the list already has a tracker, the list is tracked by that tracker and its
                // tracker is then set to the same one.
                ChangeTracker changetracker = taggedvaluelist.getChangeTracker();
                if (changetracker != null) {
                    changetracker.track(taggedvaluelist, false);
                    taggedvaluelist.setChangeTracker(changetracker);
                }
            } else {
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Equal values return early, so no commit or event occurs.
     */
    public void setQualityScore(int i) {
        if (qualityScore != i) {
            int j = qualityScore;
            qualityScore = i;
            commitChange();
            fireChange("qualityScore", j, i);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The first test catches the same reference, including both null. The second handles a null
     * old value or an equals mismatch. Examples: null to "a" changes; "a" to null changes; "a" to
     * another "a" instance does not change.
     */
    public void setQualityReason(String s) {
        if (qualityReason != s && (qualityReason == null || !qualityReason.equals(s))) {
            String oldValue = qualityReason;
            qualityReason = s;
            commitChange();
            fireChange("qualityReason", (Object) oldValue, (Object) s);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList commentlist) {
        setComments(commentlist, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Same unlink, release, link and attach sequence as setStereotypes. In addition, each new
     * member that has a change tracker is re-tracked with that tracker.
     */
    public void setComments(CommentList commentlist, boolean flag) {
        CommentList oldComments = comments;
        comments = commentlist;
        if (oldComments != null) {
            if (commentsAdapter != null) {
                ModelNode2[] oldNodes = oldComments.getElements();
                int j = oldNodes != null ? oldNodes.length : 0;
                for (int k = 0; k < j; k++)
                    oldNodes[k].removeReferencedBy(commentsAdapter);

            }
            oldComments.release();
        }
        if (commentlist != null) {
            ModelNode2[] nodes = commentlist.getElements();
            int i = nodes != null ? nodes.length : 0;
            if (i > 0 && commentsAdapter == null)
                commentsAdapter = getReferenceProperty("comments");
            for (int l = 0; l < i; l++) {
                nodes[l].addReferencedBy(commentsAdapter);
                ChangeTracker changetracker = nodes[l].getChangeTracker();
                if (changetracker != null) {
                    // re-register with the tracker, then restore the node's original subscriptions
                    Subscription subscriptions[] = null;
                    try {
                        subscriptions = nodes[l].getModelViewArray();
                        changetracker.track(nodes[l], false);
                        nodes[l].setChangeTracker(changetracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            // The view list is cleared and then refilled in the captured order,
                            // leaving exactly the subscriptions the node had before tracking.
                            nodes[l].clearViewsNoCheck();
                            for (int i1 = 0; i1 < subscriptions.length; i1++)
                                nodes[l].addModelView(subscriptions[i1]);

                        }
                    }
                }
            }

            // Attached with true, unlike stereotypes.
            commentlist.attach(this, "comments", true);
        } else {
            commentsAdapter = null;
        }
        if (flag) {
            commitChange();
            fireChange("comments", oldComments, commentlist);
            registerChange();
        }
    }

    /**
     * flag false returns the field as is, possibly null.
     */
    protected CommentList getComments(boolean flag) {
        if (flag && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * After the usual events, a second event named "htmlDocumentation" fires with false and true
     * as its values.
     */
    public void setDocumentation(String s) {
        if (documentation != s && (documentation == null || !documentation.equals(s))) {
            String oldValue = documentation;
            documentation = s;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) s);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Stored HTML wins. Otherwise the plain text is returned, converted with TextUtils.toHtml when
     * flag is true or as is when false. Example: with documentation null and plain "Hi",
     * getDocumentation() returns TextUtils.toHtml("Hi") and getDocumentation(false) returns "Hi".
     */
    public String getDocumentation(boolean flag) {
        if (documentation != null)
            return documentation;
        if (flag)
            return TextUtils.toHtml(documentationPlain);
        else
            return documentationPlain;
    }

    /**
     * Fires under the key "documentation", the same name setDocumentation uses, so listeners
     * cannot tell the two fields apart by name. While documentation is non-null, this change does
     * not alter what getDocumentation returns.
     */
    public void setDocumentationPlain(String s) {
        if (documentationPlain != s && (documentationPlain == null || !documentationPlain.equals(s))) {
            String oldValue = documentationPlain;
            documentationPlain = s;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) s);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList voicelist) {
        setVoices(voicelist, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Mirrors setComments for voices: members are unlinked from and linked to voicesAdapter,
     * re-tracked with subscriptions preserved, and the list is attached with true.
     */
    public void setVoices(VoiceList voicelist, boolean flag) {
        VoiceList oldVoices = voices;
        voices = voicelist;
        if (oldVoices != null) {
            if (voicesAdapter != null) {
                ModelNode2[] oldNodes = oldVoices.getElements();
                int j = oldNodes != null ? oldNodes.length : 0;
                for (int k = 0; k < j; k++)
                    oldNodes[k].removeReferencedBy(voicesAdapter);

            }
            oldVoices.release();
        }
        if (voicelist != null) {
            ModelNode2[] nodes = voicelist.getElements();
            int i = nodes != null ? nodes.length : 0;
            if (i > 0 && voicesAdapter == null)
                voicesAdapter = getReferenceProperty("voices");
            for (int l = 0; l < i; l++) {
                nodes[l].addReferencedBy(voicesAdapter);
                ChangeTracker changetracker = nodes[l].getChangeTracker();
                if (changetracker != null) {
                    // re-register with the tracker, then restore the node's original subscriptions
                    Subscription subscriptions[] = null;
                    try {
                        subscriptions = nodes[l].getModelViewArray();
                        changetracker.track(nodes[l], false);
                        nodes[l].setChangeTracker(changetracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            nodes[l].clearViewsNoCheck();
                            for (int i1 = 0; i1 < subscriptions.length; i1++)
                                nodes[l].addModelView(subscriptions[i1]);

                        }
                    }
                }
            }

            voicelist.attach(this, "voices", true);
        } else {
            voicesAdapter = null;
        }
        if (flag) {
            commitChange();
            fireChange("voices", oldVoices, voicelist);
            registerChange();
        }
    }

    protected VoiceList getVoices(boolean flag) {
        if (flag && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList referencelist) {
        setReferences(referencelist, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Mirrors setComments for references, using referencesAdapter.
     */
    public void setReferences(ReferenceList referencelist, boolean flag) {
        ReferenceList oldReferences = references;
        references = referencelist;
        if (oldReferences != null) {
            if (referencesAdapter != null) {
                ModelNode2[] oldNodes = oldReferences.getElements();
                int j = oldNodes != null ? oldNodes.length : 0;
                for (int k = 0; k < j; k++)
                    oldNodes[k].removeReferencedBy(referencesAdapter);

            }
            oldReferences.release();
        }
        if (referencelist != null) {
            ModelNode2[] nodes = referencelist.getElements();
            int i = nodes != null ? nodes.length : 0;
            if (i > 0 && referencesAdapter == null)
                referencesAdapter = getReferenceProperty("references");
            for (int l = 0; l < i; l++) {
                nodes[l].addReferencedBy(referencesAdapter);
                ChangeTracker changetracker = nodes[l].getChangeTracker();
                if (changetracker != null) {
                    // re-register with the tracker, then restore the node's original subscriptions
                    Subscription subscriptions[] = null;
                    try {
                        subscriptions = nodes[l].getModelViewArray();
                        changetracker.track(nodes[l], false);
                        nodes[l].setChangeTracker(changetracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            nodes[l].clearViewsNoCheck();
                            for (int i1 = 0; i1 < subscriptions.length; i1++)
                                nodes[l].addModelView(subscriptions[i1]);

                        }
                    }
                }
            }

            referencelist.attach(this, "references", true);
        } else {
            referencesAdapter = null;
        }
        if (flag) {
            commitChange();
            fireChange("references", oldReferences, referencelist);
            registerChange();
        }
    }

    protected ReferenceList getReferences(boolean flag) {
        if (flag && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    public void setTransitFrom(String s) {
        if (transitFrom != s && (transitFrom == null || !transitFrom.equals(s))) {
            String oldValue = transitFrom;
            transitFrom = s;
            commitChange();
            fireChange("transitFrom", (Object) oldValue, (Object) s);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String s) {
        if (transitTo != s && (transitTo == null || !transitTo.equals(s))) {
            String oldValue = transitTo;
            transitTo = s;
            commitChange();
            fireChange("transitTo", (Object) oldValue, (Object) s);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Acts only when the instance differs. Commit and events come first, then the old child is
     * unlinked and the new one linked with a PmListener that is created once and reused. The six
     * PM setters below follow the same pattern with their own adapter field.
     */
    public void setPmStatus(PmStatus pmstatus) {
        if (pmStatus != pmstatus) {
            PmStatus oldPmStatus = pmStatus;
            pmStatus = pmstatus;
            commitChange();
            fireChange("pmStatus", oldPmStatus, pmstatus);
            registerChange();
            if (oldPmStatus != null)
                oldPmStatus.removeReferencedBy(pmStatusAdapter);
            if (pmstatus != null) {
                if (pmStatusAdapter == null)
                    pmStatusAdapter = new PmListener(this, "pmStatus");
                pmstatus.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmdifficulty) {
        if (pmDifficulty != pmdifficulty) {
            PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = pmdifficulty;
            commitChange();
            fireChange("pmDifficulty", oldPmDifficulty, pmdifficulty);
            registerChange();
            if (oldPmDifficulty != null)
                oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
            if (pmdifficulty != null) {
                if (pmDifficultyAdapter == null)
                    pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
                pmdifficulty.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority pmpriority) {
        if (pmPriority != pmpriority) {
            PmPriority oldPmPriority = pmPriority;
            pmPriority = pmpriority;
            commitChange();
            fireChange("pmPriority", oldPmPriority, pmpriority);
            registerChange();
            if (oldPmPriority != null)
                oldPmPriority.removeReferencedBy(pmPriorityAdapter);
            if (pmpriority != null) {
                if (pmPriorityAdapter == null)
                    pmPriorityAdapter = new PmListener(this, "pmPriority");
                pmpriority.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion pmversion) {
        if (pmVersion != pmversion) {
            PmVersion oldPmVersion = pmVersion;
            pmVersion = pmversion;
            commitChange();
            fireChange("pmVersion", oldPmVersion, pmversion);
            registerChange();
            if (oldPmVersion != null)
                oldPmVersion.removeReferencedBy(pmVersionAdapter);
            if (pmversion != null) {
                if (pmVersionAdapter == null)
                    pmVersionAdapter = new PmListener(this, "pmVersion");
                pmversion.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration pmiteration) {
        if (pmIteration != pmiteration) {
            PmIteration oldPmIteration = pmIteration;
            pmIteration = pmiteration;
            commitChange();
            fireChange("pmIteration", oldPmIteration, pmiteration);
            registerChange();
            if (oldPmIteration != null)
                oldPmIteration.removeReferencedBy(pmIterationAdapter);
            if (pmiteration != null) {
                if (pmIterationAdapter == null)
                    pmIterationAdapter = new PmListener(this, "pmIteration");
                pmiteration.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase pmphase) {
        if (pmPhase != pmphase) {
            PmPhase oldPmPhase = pmPhase;
            pmPhase = pmphase;
            commitChange();
            fireChange("pmPhase", oldPmPhase, pmphase);
            registerChange();
            if (oldPmPhase != null)
                oldPmPhase.removeReferencedBy(pmPhaseAdapter);
            if (pmphase != null) {
                if (pmPhaseAdapter == null)
                    pmPhaseAdapter = new PmListener(this, "pmPhase");
                pmphase.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmdiscipline) {
        if (pmDiscipline != pmdiscipline) {
            PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = pmdiscipline;
            commitChange();
            fireChange("pmDiscipline", oldPmDiscipline, pmdiscipline);
            registerChange();
            if (oldPmDiscipline != null)
                oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
            if (pmdiscipline != null) {
                if (pmDisciplineAdapter == null)
                    pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
                pmdiscipline.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * pmAuthor and pmCreateDateTime use the same null-aware comparison as the other string
     * setters.
     */
    public void setPmAuthor(String s) {
        if (pmAuthor != s && (pmAuthor == null || !pmAuthor.equals(s))) {
            String oldValue = pmAuthor;
            pmAuthor = s;
            commitChange();
            fireChange("pmAuthor", (Object) oldValue, (Object) s);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String s) {
        if (pmCreateDateTime != s && (pmCreateDateTime == null || !pmCreateDateTime.equals(s))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = s;
            commitChange();
            fireChange("pmCreateDateTime", (Object) oldValue, (Object) s);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * This setter commits and fires an event but does not call registerChange, unlike the other
     * setters here.
     */
    public void setPmLastModified(String s) {
        if (pmLastModified != s && (pmLastModified == null || !pmLastModified.equals(s))) {
            String oldValue = pmLastModified;
            pmLastModified = s;
            commitChange();
            fireChange("pmLastModified", (Object) oldValue, (Object) s);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the events, ElementIdManager is asked to refresh this element, so the ID manager sees
     * the new userId.
     */
    public void setUserId(String s) {
        if (userId != s && (userId == null || !userId.equals(s))) {
            String oldValue = userId;
            userId = s;
            commitChange();
            fireChange("userID", (Object) oldValue, (Object) s);
            registerChange();
            ElementIdManager.getInstance()
                    .refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Compared by value, so setting the current number does nothing.
     */
    public void setUserIdLastNumericValue(int i) {
        if (userIdLastNumericValue != i) {
            int j = userIdLastNumericValue;
            userIdLastNumericValue = i;
            commitChange();
            fireChange("userIDLastNumericValue", j, i);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
