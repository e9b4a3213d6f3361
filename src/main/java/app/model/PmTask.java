/*
 * Holds the properties of a task-like model element and exposes each one in two ways: through
 * typed getters and setters, and through string-keyed generic accessors that dispatch on the key
 * and pass unknown keys on to ModelElement35. Every setter that changes state calls commitChange,
 * then fireChange or fireIntChange with the old and new values, and most then call registerChange.
 * List and element properties keep back-links from their members to this task through per-key
 * ChangeListener2 adapters, which are created lazily and dropped when the property becomes null.
 * buildSaveStateInner writes only values that differ from their defaults. Loading is split:
 * loadProperties reads the plain values, tagged values and the three element lists, while
 * loadExtras reads stereotypes and the seven pm-prefixed child elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property is stored in a private field, and the key-dispatch overrides below map the same
 * key strings onto those fields.
 */
public class PmTask extends ModelElement35 {
    /**
     * These constants hold the same key strings that the methods below write out as literals, so
     * changing a constant alone does not change which key any method responds to.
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
     * Stays null until a stereotype list is set, loaded, or created on first access through
     * getStereotypes(true).
     */
    private StereotypeList stereotypeSet = null;
    /**
     * Listener that every current stereotype gets through addReferencedBy; it is made on demand by
     * getReferenceProperty and reset to null when the list is set to null.
     */
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValueSet = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 is the "unset" value: buildSaveStateInner skips it, and the IntPropertyDescriptor in
     * getProperty uses it as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsAdapter;
    private ElementFactory5 commentsConnector;
    /**
     * Rich documentation. When it is null, getDocumentation falls back to plainDocumentation.
     */
    private String documentation;
    /**
     * Starts empty rather than null, so buildSaveStateInner does not write the documentation_plain
     * attribute for a task that has never had plain text set.
     */
    private String plainDocumentation = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesConnector;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesConnector;
    private String transitFrom = null;
    private String transitTo = null;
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
     * Both defaults are fetched from the DefaultsProvider singleton when the instance is
     * constructed, so every new task starts with an author and a creation time before anything is
     * loaded.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is treated as unset, both when saving and as the descriptor default.
     */
    private int userIdLastNumericValue = 0;

    public PmTask(ElementType elementType) {
        super(elementType);
    }

    /**
     * Public setter. It always fires change events; use the two-argument form to suppress them.
     */
    public void setStereotypes(StereotypeList stereotypeList) {
        setStereotypes(stereotypeList, true);
    }

    /**
     * Never returns null, because an empty list is created silently if none exists.
     */
    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * Replaces the stereotype list and moves the back-links: the old members lose the adapter, the
     * new members gain it. The new list is then attached under the "stereotypes" key. The field is
     * assigned before any unlinking, so listeners triggered during the swap already see the new
     * list.
     */
    public void setStereotypes(StereotypeList stereotypeList, boolean fireChange) {
        StereotypeList stereotypeList2 = this.stereotypeSet;
        this.stereotypeSet = stereotypeList;
        // The old members are unlinked only if an adapter exists. If it was never created, no
        // member was ever linked to it.
        if (stereotypeList2 != null) {
            if (this.stereotypesAdapter != null) {
                ModelNode2[] out = stereotypeList2.toArray();
                int size = out == null ? 0 : out.length;
                for (int i = 0; i < size; i++) {
                    out[i].removeReferencedBy(this.stereotypesAdapter);
                }
            }
            // The old list is emptied with clear(), whereas the comment, voice and reference
            // setters call release() on their old lists.
            stereotypeList2.clear();
        }
        if (stereotypeList != null) {
            ModelNode2[] out2 = stereotypeList.toArray();
            int size2 = out2 == null ? 0 : out2.length;
            // The adapter is created only when there is at least one member to link. An empty list
            // leaves the adapter as it was, which may be null.
            if (size2 > 0 && this.stereotypesAdapter == null) {
                this.stereotypesAdapter = getReferenceProperty("stereotypes");
            }
            for (int i2 = 0; i2 < size2; i2++) {
                out2[i2].addReferencedBy(this.stereotypesAdapter);
            }
            // Attaches the list even when it is empty, passing false, where the comment, voice and
            // reference setters pass true to attach.
            stereotypeList.attachTo(this, "stereotypes", false);
        } else {
            // A null list means nothing can be linked, so the adapter is discarded and the next
            // non-empty list creates a fresh one.
            this.stereotypesAdapter = null;
        }
        // With fireChange false, as on lazy creation, the list is swapped without commitChange,
        // event or registerChange.
        if (fireChange) {
            commitChange();
            fireChange("stereotypes", stereotypeList2, stereotypeList);
            registerChange();
        }
    }

    /**
     * With create true and no list yet, builds an empty StereotypeListImpl owned by this task and
     * installs it with events off, so a plain read never shows up as a change.
     */
    protected StereotypeList getStereotypes(boolean create) {
        if (create && this.stereotypeSet == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypeSet;
    }

    /**
     * Builds a new descriptor object on every call. The last argument of the string and int
     * descriptors is the default value, and it matches the field initialisers: -1 for quality
     * score, 0 for the numeric user-ID value, and the DefaultsProvider values for author and
     * creation time.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if ("stereotypes".equals(key)) {
            // Passes getStereotypes(true), so asking for this descriptor creates an empty
            // stereotype list if none exists.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
        } else if ("taggedValues".equals(key)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if ("qualityScore".equals(key)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        } else if ("comments".equals(key)) {
            // Passes the connector that onChange stored for "comments". Until onChange has been
            // called for that key, the connector is null.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsConnector);
        } else if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesConnector);
        } else if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesConnector);
        } else if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        } else if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        } else if ("pmStatus".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(key)) {
            // Fetches the default author again from DefaultsProvider at call time, not from the
            // value captured when the task was built.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(key)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else {
            return super.getProperty(key);
        }
    }

    /**
     * Returns the per-key adapter, creating it on first request and reusing it afterwards, so
     * linking and unlinking in the list setters always use the same listener instance. Stereotypes
     * get a StereotypeListener; comments, voices and references each get their own
     * CollectionListener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("stereotypes".equals(key)) {
            if (this.stereotypesAdapter == null) {
                this.stereotypesAdapter = new StereotypeListener(this, "stereotypes");
            }
            return this.stereotypesAdapter;
        } else if ("comments".equals(key)) {
            if (this.commentsAdapter == null) {
                this.commentsAdapter = new CollectionListener(this, "comments");
            }
            return this.commentsAdapter;
        } else if ("voices".equals(key)) {
            if (this.voicesAdapter == null) {
                this.voicesAdapter = new CollectionListener(this, "voices");
            }
            return this.voicesAdapter;
        } else if ("references".equals(key)) {
            if (this.referencesAdapter == null) {
                this.referencesAdapter = new CollectionListener(this, "references");
            }
            return this.referencesAdapter;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    /**
     * Adds this class's attributes and children to the element built by the superclass. Each
     * optional value is written only when it is not at its unset value: null for references and
     * strings, -1 for quality score, 0 for the numeric user-ID value.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement ret = super.buildSaveStateInner(ctx);
        if (this.stereotypeSet != null) {
            writeChild(ret, ctx, "stereotypes", this.stereotypeSet, false);
        }
        if (this.taggedValueSet != null) {
            writeChild(ret, ctx, "taggedValues", this.taggedValueSet, true);
        }
        // For example, a score of 7 is written as qualityScore; the unset -1 is omitted, and
        // reading falls back to the current field value.
        if (this.qualityScore != -1) {
            writeInt(ret, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(ret, "qualityReason", this.qualityReason);
        }
        if (this.commentList != null) {
            writeChild(ret, ctx, "comments", this.commentList, true);
        }
        if (this.documentation != null) {
            writeString(ret, "documentation", this.documentation);
        }
        // Written whenever it is not exactly the empty string, which includes the null case.
        if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
            writeString(ret, "documentation_plain", this.plainDocumentation);
        }
        if (this.voiceList != null) {
            writeChild(ret, ctx, "voices", this.voiceList, true);
        }
        if (this.referenceList != null) {
            writeChild(ret, ctx, "references", this.referenceList, true);
        }
        if (this.transitFrom != null) {
            writeString(ret, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(ret, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(ret, ctx, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(ret, ctx, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(ret, ctx, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(ret, ctx, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(ret, ctx, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(ret, ctx, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(ret, ctx, "pmDiscipline", this.pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, unlike every other string here.
        writeString(ret, "pmAuthor", this.pmAuthor);
        writeString(ret, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(ret, "pmLastModified", this.pmLastModified);
        }
        if (this.userId != null) {
            writeString(ret, "userID", this.userId);
        }
        // The value is omitted when it is 0, and loadProperties then falls back to whatever the
        // field already holds.
        if (this.userIdLastNumericValue != 0) {
            writeInt(ret, "userIDLastNumericValue", this.userIdLastNumericValue);
        }
        return ret;
    }

    @Override
    protected void loadProperties(XmlElement xml, ReadContext filters, ReadOptions options) throws IOException, ParseException {
        super.loadProperties(xml, filters, options);
        // The current tagged-value list is passed to readChild. setTaggedValues is called only for
        // a non-null result, so an absent child keeps the existing list.
        TaggedValueList value = (TaggedValueList) readChild(xml, filters, "taggedValues", this.taggedValueSet, true, options);
        if (value != null) {
            setTaggedValues(value);
        }
        setQualityScore(readInt(xml, "qualityScore", this.qualityScore));
        setQualityReason(readString(xml, "qualityReason", this.qualityReason));
        // A null result from readChildren means the child is absent, and the comment list is then
        // set to null. Otherwise a fresh CommentList is installed first, and the loaded nodes are
        // added to it directly through the field.
        ModelNode2[] out = readChildren(xml, filters, "comments", (ModelNode2[]) null, true, options);
        if (out == null) {
            setComments((CommentList) null);
        } else {
            int size = out.length;
            // setComments runs before the nodes are added, so back-links and repository tracking
            // are not applied to these loaded nodes by setComments itself.
            setComments(new CommentList());
            for (int i = 0; i < size; i++) {
                this.commentList.add(out[i]);
            }
        }
        setDocumentation(readString(xml, "documentation", this.documentation));
        setPlainDocumentation(readString(xml, "documentation_plain", this.plainDocumentation));
        ModelNode2[] out2 = readChildren(xml, filters, "voices", (ModelNode2[]) null, true, options);
        if (out2 == null) {
            setVoices((VoiceList) null);
        } else {
            int size2 = out2.length;
            setVoices(new VoiceList());
            for (int i2 = 0; i2 < size2; i2++) {
                this.voiceList.add(out2[i2]);
            }
        }
        ModelNode2[] out3 = readChildren(xml, filters, "references", (ModelNode2[]) null, true, options);
        if (out3 == null) {
            setReferences((ReferenceList) null);
        } else {
            int size3 = out3.length;
            setReferences(new ReferenceList());
            for (int i3 = 0; i3 < size3; i3++) {
                this.referenceList.add(out3[i3]);
            }
        }
        setTransitFrom(readString(xml, "transitFrom", this.transitFrom));
        setTransitTo(readString(xml, "transitTo", this.transitTo));
        // Author and creation time use null, not the current field, as the fallback. A file
        // without these attributes therefore replaces the DefaultsProvider values with null.
        setPmAuthor(readString(xml, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(xml, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(xml, "pmLastModified", this.pmLastModified));
        setUserId(readString(xml, "userID", this.userId));
        setUserIdLastNumericValue(readInt(xml, "userIDLastNumericValue", this.userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement xml, ReadContext filters, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xml, filters, options);
        // Passes false here, which matches the false that buildSaveStateInner passes when writing
        // stereotypes.
        ModelNode2[] out = readChildren(xml, filters, "stereotypes", (ModelNode2[]) null, false, options);
        if (out == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int size = out.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < size; i++) {
                this.stereotypeSet.add(out[i]);
            }
        }
        // As with tagged values, each pm element is replaced only when a child was read, so a
        // missing child leaves the current value and its adapter in place.
        PmStatus value = (PmStatus) readChild(xml, filters, "pmStatus", this.pmStatus, false, options);
        if (value != null) {
            setPmStatus(value);
        }
        PmDifficulty value2 = (PmDifficulty) readChild(xml, filters, "pmDifficulty", this.pmDifficulty, false, options);
        if (value2 != null) {
            setPmDifficulty(value2);
        }
        PmPriority value3 = (PmPriority) readChild(xml, filters, "pmPriority", this.pmPriority, false, options);
        if (value3 != null) {
            setPmPriority(value3);
        }
        PmVersion value4 = (PmVersion) readChild(xml, filters, "pmVersion", this.pmVersion, false, options);
        if (value4 != null) {
            setPmVersion(value4);
        }
        PmIteration value5 = (PmIteration) readChild(xml, filters, "pmIteration", this.pmIteration, false, options);
        if (value5 != null) {
            setPmIteration(value5);
        }
        PmPhase value6 = (PmPhase) readChild(xml, filters, "pmPhase", this.pmPhase, false, options);
        if (value6 != null) {
            setPmPhase(value6);
        }
        PmDiscipline value7 = (PmDiscipline) readChild(xml, filters, "pmDiscipline", this.pmDiscipline, false, options);
        if (value7 != null) {
            setPmDiscipline(value7);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if ("stereotypes".equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        } else if ("comments".equals(key)) {
            // Wraps the incoming list in a new CommentList instead of storing it as is.
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if ("voices".equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if ("references".equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.setCollectionProperty(key, value);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("stereotypes".equals(key)) {
            // Every collection getter here uses the creating variant, so these keys never yield
            // null.
            return getStereotypes();
        } else if ("comments".equals(key)) {
            return getComments();
        } else if ("voices".equals(key)) {
            return getVoices();
        } else if ("references".equals(key)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(key);
        }
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else if ("pmStatus".equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else {
            return super.setElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("taggedValues".equals(key)) {
            return getTaggedValues();
        } else if ("pmStatus".equals(key)) {
            return getPmStatus();
        } else if ("pmDifficulty".equals(key)) {
            return getPmDifficulty();
        } else if ("pmPriority".equals(key)) {
            return getPmPriority();
        } else if ("pmVersion".equals(key)) {
            return getPmVersion();
        } else if ("pmIteration".equals(key)) {
            return getPmIteration();
        } else if ("pmPhase".equals(key)) {
            return getPmPhase();
        } else if ("pmDiscipline".equals(key)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(key);
        }
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    /**
     * Only the tagged-value list is exposed as an element reference; all other keys go to the
     * superclass.
     */
    @Override
    public ModelNode2 getElementRef(String key) {
        if ("taggedValues".equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    @Override
    protected boolean isLocalOnly() {
        if (this.referenceList != null) {
            Iterator i = this.referenceList.iterator();
            while (i.hasNext()) {
                // Each list member is cast to ModelElement35, so a member of another type would
                // throw here.
                ModelElement35 next = (ModelElement35) i.next();
                if (next.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voiceList != null) {
            Iterator i2 = this.voiceList.iterator();
            while (i2.hasNext()) {
                ModelElement35 next2 = (ModelElement35) i2.next();
                if (next2.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.commentList != null) {
            Iterator i3 = this.commentList.iterator();
            while (i3.hasNext()) {
                ModelElement35 next3 = (ModelElement35) i3.next();
                if (next3.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // The tagged values are checked as a single node, not member by member.
        if (this.taggedValueSet != null && this.taggedValueSet.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if ("qualityScore".equals(key)) {
            setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(key, value);
        }
    }

    @Override
    public int getIntProperty(String key) {
        if ("qualityScore".equals(key)) {
            return getQualityScore();
        } else if ("userIDLastNumericValue".equals(key)) {
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(key);
        }
    }

    @Override
    public String getPropertyValue(String key) {
        if ("qualityScore".equals(key)) {
            return String.valueOf(getQualityScore());
        } else if ("qualityReason".equals(key)) {
            return getQualityReason();
        } else if ("documentation".equals(key)) {
            // The generic "documentation" value is the plain text, not the rich form that
            // getDocumentation returns.
            return getPlainDocumentation();
        } else if ("transitFrom".equals(key)) {
            return getTransitFrom();
        } else if ("transitTo".equals(key)) {
            return getTransitTo();
        } else if ("pmAuthor".equals(key)) {
            return getPmAuthor();
        } else if ("pmCreateDateTime".equals(key)) {
            return getPmCreateDateTime();
        } else if ("pmLastModified".equals(key)) {
            return getPmLastModified();
        } else if ("userID".equals(key)) {
            return getUserId();
        } else if ("userIDLastNumericValue".equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else {
            return super.getPropertyValue(key);
        }
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if ("qualityReason".equals(key)) {
            setQualityReason(value);
            return true;
        } else if ("documentation".equals(key)) {
            // Through this path "documentation" sets the plain text; setStringPropertyB is the
            // path that sets the rich form.
            setPlainDocumentation(value);
            return true;
        } else if ("transitFrom".equals(key)) {
            setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(key)) {
            setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(key)) {
            setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(key)) {
            setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(key)) {
            setPmLastModified(value);
            return true;
        } else if ("userID".equals(key)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(key, value);
        }
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if ("comments".equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if ("voices".equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if ("references".equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.addCollectionProperty(key, value);
        }
    }

    @Override
    public ElementReference getListProperty(String key) {
        if ("comments".equals(key)) {
            return getComments();
        } else if ("voices".equals(key)) {
            return getVoices();
        } else if ("references".equals(key)) {
            return getReferences();
        } else {
            return super.getListProperty(key);
        }
    }

    @Override
    public void onChange(String key, ElementFactory5 listener) {
        if ("comments".equals(key)) {
            this.commentsConnector = listener;
        } else if ("voices".equals(key)) {
            this.voicesConnector = listener;
        } else if ("references".equals(key)) {
            this.referencesConnector = listener;
        } else {
            super.onChange(key, listener);
        }
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if ("documentation".equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean string) {
        if ("documentation".equals(key)) {
            return getDocumentation(string);
        }
        return super.getStringPropertyFlag(key, string);
    }

    /**
     * Replaces the tagged-value list only when a different instance is given, compared by
     * reference. The change is committed and fired before the back-links are rewired.
     */
    public void setTaggedValues(TaggedValueList taggedValueList) {
        if (this.taggedValueSet != taggedValueList) {
            TaggedValueList taggedValueList2 = this.taggedValueSet;
            this.taggedValueSet = taggedValueList;
            commitChange();
            fireChange("taggedValues", taggedValueList2, taggedValueList);
            registerChange();
            // The old list is unlinked from the same adapter instance that was linked when it was
            // set.
            if (taggedValueList2 != null) {
                taggedValueList2.removeReferencedBy(this.taggedValuesAdapter);
            }
            if (taggedValueList != null) {
                if (this.taggedValuesAdapter == null) {
                    this.taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
                }
                taggedValueList.addReferencedBy(this.taggedValuesAdapter);
                // When the new list has a direct repository, the list is tracked there and its
                // repository is set to it.
                ChangeTracker repo = taggedValueList.getDirectRepository();
                if (repo != null) {
                    repo.track(taggedValueList, false);
                    taggedValueList.setRepository(repo);
                }
            } else {
                this.taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValueSet;
    }

    /**
     * Fires only on an actual change. For example, going from -1 to 5 fires fireIntChange with -1
     * and 5, while setting 5 again does nothing.
     */
    public void setQualityScore(int i) {
        if (this.qualityScore != i) {
            int tmp = this.qualityScore;
            this.qualityScore = i;
            commitChange();
            fireIntChange("qualityScore", tmp, i);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * The first test skips the same reference or null-to-null. The second catches any remaining
     * equal content. For example, null to "x" fires, "x" to null fires, and "x" to an equal "x"
     * does not.
     */
    public void setQualityReason(String string) {
        if (this.qualityReason != string) {
            if (this.qualityReason == null || !this.qualityReason.equals(string)) {
                String tmp = this.qualityReason;
                this.qualityReason = string;
                commitChange();
                fireChange("qualityReason", tmp, string);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList commentList2) {
        setComments(commentList2, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Works like setStereotypes, but calls release() on the old list and additionally moves each
     * new member into its own direct repository when it has one.
     */
    public void setComments(CommentList commentList2, boolean fireChange) {
        CommentList commentList3 = this.commentList;
        this.commentList = commentList2;
        // Old members are unlinked from the shared adapter before the list is released, so no
        // back-link survives for a released list.
        if (commentList3 != null) {
            if (this.commentsAdapter != null) {
                ModelNode2[] out = commentList3.getElements();
                int size = out == null ? 0 : out.length;
                for (int i = 0; i < size; i++) {
                    out[i].removeReferencedBy(this.commentsAdapter);
                }
            }
            commentList3.release();
        }
        if (commentList2 != null) {
            ModelNode2[] out2 = commentList2.getElements();
            int size2 = out2 == null ? 0 : out2.length;
            // As with stereotypes, the adapter is created only when there is at least one member
            // to link.
            if (size2 > 0 && this.commentsAdapter == null) {
                this.commentsAdapter = getReferenceProperty("comments");
            }
            for (int i2 = 0; i2 < size2; i2++) {
                out2[i2].addReferencedBy(this.commentsAdapter);
                // Members without a direct repository are only linked, not tracked.
                ChangeTracker repo = out2[i2].getDirectRepository();
                if (repo != null) {
                    Subscription[] recs = null;
                    // The member's model views are saved first, because track and setRepository
                    // run before the views are put back. After the move the views are cleared and
                    // re-added in their original order.
                    try {
                        recs = out2[i2].getModelViewArray();
                        repo.track(out2[i2], false);
                        out2[i2].setRepository(repo);
                        if (recs != null) {
                            out2[i2].clearViewsNoCheck();
                            for (int j = 0; j < recs.length; j++) {
                                out2[i2].addModelView(recs[j]);
                            }
                        }
                    } catch (Throwable th) {
                        // If the move fails at any point, the saved views are put back before the
                        // error is rethrown, so the member keeps its views. If the failure happens
                        // before the views were read, nothing is restored.
                        if (recs != null) {
                            out2[i2].clearViewsNoCheck();
                            for (int j2 = 0; j2 < recs.length; j2++) {
                                out2[i2].addModelView(recs[j2]);
                            }
                        }
                        throw th;
                    }
                }
            }
            // Attaches the list under its key even when it is empty.
            commentList2.attach(this, "comments", true);
        } else {
            this.commentsAdapter = null;
        }
        // Events fire after all relinking, so listeners see a fully wired list.
        if (fireChange) {
            commitChange();
            fireChange("comments", commentList3, commentList2);
            registerChange();
        }
    }

    /**
     * Same lazy, event-free creation as getStereotypes(boolean), here with an empty CommentList.
     */
    protected CommentList getComments(boolean create) {
        if (create && this.commentList == null) {
            setComments(new CommentList(), false);
        }
        return this.commentList;
    }

    /**
     * Uses the same two-step equality test as the other string setters. After the documentation
     * change it also fires a boolean change on "htmlDocumentation" from false to true.
     */
    public void setDocumentation(String string) {
        if (this.documentation != string) {
            if (this.documentation == null || !this.documentation.equals(string)) {
                String tmp = this.documentation;
                this.documentation = string;
                commitChange();
                fireChange("documentation", tmp, string);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Prefers the rich text when it is set. Otherwise it returns the plain text, run through
     * TextUtils.toHtml when convert is true and unchanged when it is false.
     */
    public String getDocumentation(boolean convert) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (convert) {
            return TextUtils.toHtml(this.plainDocumentation);
        }
        return this.plainDocumentation;
    }

    /**
     * Fires under the same "documentation" key, and the same htmlDocumentation event, as
     * setDocumentation, so listeners cannot tell from the key which form changed.
     */
    public void setPlainDocumentation(String string) {
        if (this.plainDocumentation != string) {
            if (this.plainDocumentation == null || !this.plainDocumentation.equals(string)) {
                String tmp = this.plainDocumentation;
                this.plainDocumentation = string;
                commitChange();
                fireChange("documentation", tmp, string);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getPlainDocumentation() {
        return this.plainDocumentation;
    }

    public void setVoices(VoiceList voiceList2) {
        setVoices(voiceList2, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Same steps as setComments, applied to the voice list and its own adapter: unlink and release
     * the old list, link and repository-track each new member while keeping its views, attach,
     * then fire.
     */
    public void setVoices(VoiceList voiceList2, boolean fireChange) {
        VoiceList voiceList3 = this.voiceList;
        this.voiceList = voiceList2;
        if (voiceList3 != null) {
            if (this.voicesAdapter != null) {
                ModelNode2[] out = voiceList3.getElements();
                int size = out == null ? 0 : out.length;
                for (int i = 0; i < size; i++) {
                    out[i].removeReferencedBy(this.voicesAdapter);
                }
            }
            voiceList3.release();
        }
        if (voiceList2 != null) {
            ModelNode2[] out2 = voiceList2.getElements();
            int size2 = out2 == null ? 0 : out2.length;
            if (size2 > 0 && this.voicesAdapter == null) {
                this.voicesAdapter = getReferenceProperty("voices");
            }
            for (int i2 = 0; i2 < size2; i2++) {
                out2[i2].addReferencedBy(this.voicesAdapter);
                ChangeTracker repo = out2[i2].getDirectRepository();
                if (repo != null) {
                    Subscription[] recs = null;
                    try {
                        recs = out2[i2].getModelViewArray();
                        repo.track(out2[i2], false);
                        out2[i2].setRepository(repo);
                        if (recs != null) {
                            out2[i2].clearViewsNoCheck();
                            for (int j = 0; j < recs.length; j++) {
                                out2[i2].addModelView(recs[j]);
                            }
                        }
                    } catch (Throwable th) {
                        if (recs != null) {
                            out2[i2].clearViewsNoCheck();
                            for (int j2 = 0; j2 < recs.length; j2++) {
                                out2[i2].addModelView(recs[j2]);
                            }
                        }
                        throw th;
                    }
                }
            }
            voiceList2.attach(this, "voices", true);
        } else {
            this.voicesAdapter = null;
        }
        if (fireChange) {
            commitChange();
            fireChange("voices", voiceList3, voiceList2);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList with events off when none exists and create is true.
     */
    protected VoiceList getVoices(boolean create) {
        if (create && this.voiceList == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voiceList;
    }

    public void setReferences(ReferenceList referenceList2) {
        setReferences(referenceList2, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Same steps as setComments, applied to the reference list and the "references" adapter and
     * key.
     */
    public void setReferences(ReferenceList referenceList2, boolean fireChange) {
        ReferenceList referenceList3 = this.referenceList;
        this.referenceList = referenceList2;
        if (referenceList3 != null) {
            if (this.referencesAdapter != null) {
                ModelNode2[] out = referenceList3.getElements();
                int size = out == null ? 0 : out.length;
                for (int i = 0; i < size; i++) {
                    out[i].removeReferencedBy(this.referencesAdapter);
                }
            }
            referenceList3.release();
        }
        if (referenceList2 != null) {
            ModelNode2[] out2 = referenceList2.getElements();
            int size2 = out2 == null ? 0 : out2.length;
            if (size2 > 0 && this.referencesAdapter == null) {
                this.referencesAdapter = getReferenceProperty("references");
            }
            for (int i2 = 0; i2 < size2; i2++) {
                out2[i2].addReferencedBy(this.referencesAdapter);
                ChangeTracker repo = out2[i2].getDirectRepository();
                if (repo != null) {
                    Subscription[] recs = null;
                    try {
                        recs = out2[i2].getModelViewArray();
                        repo.track(out2[i2], false);
                        out2[i2].setRepository(repo);
                        if (recs != null) {
                            out2[i2].clearViewsNoCheck();
                            for (int j = 0; j < recs.length; j++) {
                                out2[i2].addModelView(recs[j]);
                            }
                        }
                    } catch (Throwable th) {
                        if (recs != null) {
                            out2[i2].clearViewsNoCheck();
                            for (int j2 = 0; j2 < recs.length; j2++) {
                                out2[i2].addModelView(recs[j2]);
                            }
                        }
                        throw th;
                    }
                }
            }
            referenceList2.attach(this, "references", true);
        } else {
            this.referencesAdapter = null;
        }
        if (fireChange) {
            commitChange();
            fireChange("references", referenceList3, referenceList2);
            registerChange();
        }
    }

    /**
     * Lazy creation of an empty ReferenceList, without events, mirroring the other list getters.
     */
    protected ReferenceList getReferences(boolean create) {
        if (create && this.referenceList == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.referenceList;
    }

    /**
     * Fires only when the content actually changes, by the same reference-then-equals test as
     * setQualityReason.
     */
    public void setTransitFrom(String string) {
        if (this.transitFrom != string) {
            if (this.transitFrom == null || !this.transitFrom.equals(string)) {
                String tmp = this.transitFrom;
                this.transitFrom = string;
                commitChange();
                fireChange("transitFrom", tmp, string);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String string) {
        if (this.transitTo != string) {
            if (this.transitTo == null || !this.transitTo.equals(string)) {
                String tmp = this.transitTo;
                this.transitTo = string;
                commitChange();
                fireChange("transitTo", tmp, string);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by reference only, so a distinct but equivalent PmStatus still counts as a change.
     * Events fire first, then the back-link moves from the old value to the new one.
     */
    public void setPmStatus(PmStatus pmStatus2) {
        if (this.pmStatus != pmStatus2) {
            PmStatus pmStatus3 = this.pmStatus;
            this.pmStatus = pmStatus2;
            commitChange();
            fireChange("pmStatus", pmStatus3, pmStatus2);
            registerChange();
            // The old value is unlinked from the current adapter, which is the one it was linked
            // with.
            if (pmStatus3 != null) {
                pmStatus3.removeReferencedBy(this.pmStatusAdapter);
            }
            if (pmStatus2 != null) {
                if (this.pmStatusAdapter == null) {
                    this.pmStatusAdapter = new PmListener(this, "pmStatus");
                }
                pmStatus2.addReferencedBy(this.pmStatusAdapter);
                // Returning here keeps the adapter for reuse; only clearing the value to null
                // discards it.
                return;
            }
            this.pmStatusAdapter = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Follows exactly the same reference-compare, fire, then relink steps as setPmStatus, using
     * its own PmListener.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty2) {
        if (this.pmDifficulty != pmDifficulty2) {
            PmDifficulty pmDifficulty3 = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty2;
            commitChange();
            fireChange("pmDifficulty", pmDifficulty3, pmDifficulty2);
            registerChange();
            if (pmDifficulty3 != null) {
                pmDifficulty3.removeReferencedBy(this.pmDifficultyAdapter);
            }
            if (pmDifficulty2 != null) {
                if (this.pmDifficultyAdapter == null) {
                    this.pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
                }
                pmDifficulty2.addReferencedBy(this.pmDifficultyAdapter);
                return;
            }
            this.pmDifficultyAdapter = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, for the priority value and its adapter.
     */
    public void setPmPriority(PmPriority pmPriority2) {
        if (this.pmPriority != pmPriority2) {
            PmPriority pmPriority3 = this.pmPriority;
            this.pmPriority = pmPriority2;
            commitChange();
            fireChange("pmPriority", pmPriority3, pmPriority2);
            registerChange();
            if (pmPriority3 != null) {
                pmPriority3.removeReferencedBy(this.pmPriorityAdapter);
            }
            if (pmPriority2 != null) {
                if (this.pmPriorityAdapter == null) {
                    this.pmPriorityAdapter = new PmListener(this, "pmPriority");
                }
                pmPriority2.addReferencedBy(this.pmPriorityAdapter);
                return;
            }
            this.pmPriorityAdapter = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same steps as setPmStatus, for the version value and its adapter.
     */
    public void setPmVersion(PmVersion pmVersion2) {
        if (this.pmVersion != pmVersion2) {
            PmVersion pmVersion3 = this.pmVersion;
            this.pmVersion = pmVersion2;
            commitChange();
            fireChange("pmVersion", pmVersion3, pmVersion2);
            registerChange();
            if (pmVersion3 != null) {
                pmVersion3.removeReferencedBy(this.pmVersionAdapter);
            }
            if (pmVersion2 != null) {
                if (this.pmVersionAdapter == null) {
                    this.pmVersionAdapter = new PmListener(this, "pmVersion");
                }
                pmVersion2.addReferencedBy(this.pmVersionAdapter);
                return;
            }
            this.pmVersionAdapter = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same steps as setPmStatus, for the iteration value and its adapter.
     */
    public void setPmIteration(PmIteration pmIteration2) {
        if (this.pmIteration != pmIteration2) {
            PmIteration pmIteration3 = this.pmIteration;
            this.pmIteration = pmIteration2;
            commitChange();
            fireChange("pmIteration", pmIteration3, pmIteration2);
            registerChange();
            if (pmIteration3 != null) {
                pmIteration3.removeReferencedBy(this.pmIterationAdapter);
            }
            if (pmIteration2 != null) {
                if (this.pmIterationAdapter == null) {
                    this.pmIterationAdapter = new PmListener(this, "pmIteration");
                }
                pmIteration2.addReferencedBy(this.pmIterationAdapter);
                return;
            }
            this.pmIterationAdapter = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same steps as setPmPhase's siblings: fire first, then move the back-link to the new value.
     */
    public void setPmPhase(PmPhase pmPhase2) {
        if (this.pmPhase != pmPhase2) {
            PmPhase pmPhase3 = this.pmPhase;
            this.pmPhase = pmPhase2;
            commitChange();
            fireChange("pmPhase", pmPhase3, pmPhase2);
            registerChange();
            if (pmPhase3 != null) {
                pmPhase3.removeReferencedBy(this.pmPhaseAdapter);
            }
            if (pmPhase2 != null) {
                if (this.pmPhaseAdapter == null) {
                    this.pmPhaseAdapter = new PmListener(this, "pmPhase");
                }
                pmPhase2.addReferencedBy(this.pmPhaseAdapter);
                return;
            }
            this.pmPhaseAdapter = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same steps as setPmStatus, for the discipline value and its adapter.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline2) {
        if (this.pmDiscipline != pmDiscipline2) {
            PmDiscipline pmDiscipline3 = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline2;
            commitChange();
            fireChange("pmDiscipline", pmDiscipline3, pmDiscipline2);
            registerChange();
            if (pmDiscipline3 != null) {
                pmDiscipline3.removeReferencedBy(this.pmDisciplineAdapter);
            }
            if (pmDiscipline2 != null) {
                if (this.pmDisciplineAdapter == null) {
                    this.pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
                }
                pmDiscipline2.addReferencedBy(this.pmDisciplineAdapter);
                return;
            }
            this.pmDisciplineAdapter = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * loadProperties may pass null here when the attribute is absent, which clears the default
     * author and fires a change.
     */
    public void setPmAuthor(String string) {
        if (this.pmAuthor != string) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(string)) {
                String tmp = this.pmAuthor;
                this.pmAuthor = string;
                commitChange();
                fireChange("pmAuthor", tmp, string);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Like setPmAuthor, it can be set to null by a load, even though buildSaveStateInner always
     * writes this value.
     */
    public void setPmCreateDateTime(String string) {
        if (this.pmCreateDateTime != string) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(string)) {
                String tmp = this.pmCreateDateTime;
                this.pmCreateDateTime = string;
                commitChange();
                fireChange("pmCreateDateTime", tmp, string);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String string) {
        if (this.pmLastModified != string) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(string)) {
                String tmp = this.pmLastModified;
                this.pmLastModified = string;
                commitChange();
                fireChange("pmLastModified", tmp, string);
            }
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the change is registered, ElementIdManager is told to refresh this element, so the new
     * ID reaches it only after the change events have fired.
     */
    public void setUserId(String string) {
        if (this.userId != string) {
            if (this.userId == null || !this.userId.equals(string)) {
                String tmp = this.userId;
                this.userId = string;
                commitChange();
                fireChange("userID", tmp, string);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Fires only on a real change. Setting 0 clears the value as far as saving is concerned, since
     * 0 is not written.
     */
    public void setUserIdLastNumericValue(int i) {
        if (this.userIdLastNumericValue != i) {
            int tmp = this.userIdLastNumericValue;
            this.userIdLastNumericValue = i;
            commitChange();
            fireIntChange("userIDLastNumericValue", tmp, i);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
