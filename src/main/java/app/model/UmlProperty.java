/*
 * Holds the editable state of a UML property element: a type reference, redefined connectors,
 * static and leaf flags, visibility, stereotypes, tagged values, a quality score and reason,
 * comments, HTML and plain documentation, voices, references, transit strings, a set of pm
 * attributes and user ID fields. String-keyed accessors such as getProperty, setStringProperty and
 * setCollectionProperty match a key, forward it to a typed setter or getter, and hand any other
 * key to the superclass. Each typed setter stores the value, then calls commitChange, fires a
 * change event and calls registerChange, and moves a referenced-by listener from the old
 * referenced nodes to the new ones. buildSaveStateInner writes only values that differ from their
 * defaults. loadChildren and loadExtras read the same entry names back through the same setters.
 * Collection getters create an empty list on first read, and that creation fires no change event.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adds property-specific keys on top of ModelElement35. Every dispatch override below handles only
 * its own keys and passes any other key to super, so a key this class does not list still resolves
 * through the superclass.
 */
public class UmlProperty extends ModelElement35 {
    /**
     * The dispatch methods and the XML reader and writer compare against string literals equal to
     * these constants, not against the constants themselves. Renaming a key means changing both.
     * The plain documentation entry, "documentation_plain", has no constant here.
     */
    public static final String TYPE_KEY = "type";
    public static final String REDEFINED_CONNECTORS_KEY = "redefinedConnectors";
    public static final String STATIC_KEY = "static";
    public static final String LEAF_KEY = "leaf";
    public static final String VISIBILITY_KEY = "visibility";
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
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY =
        "userIDLastNumericValue";

    /**
     * The node this property uses as its type. While it is set, typeListener is registered on it
     * through addReferencedBy, so the node knows this property refers to it.
     */
    private ModelNode2 typeRef = null;
    private ChangeListener2 typeListener;
    /**
     * Stays null until a list is assigned or getRedefinedConnectors resolves it. The matching
     * listener is created only when a non-empty list arrives.
     */
    private ConnectorList redefinedConnectorsValue = null;
    private ChangeListener2 redefinedConnectorsListener;
    /**
     * Both flags default to false, and buildSaveStateInner writes each flag only when it is true.
     */
    private boolean isStaticValue = false;
    private boolean isLeafValue = false;
    /**
     * setVisibility turns null into UNSPECIFIED and is the only writer besides this initialiser,
     * so the field holds a Visibility value at all times.
     */
    private Visibility visibilityValue = Visibility.UNSPECIFIED;
    private StereotypeList stereotypesValue = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValuesValue = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score. It matches the default in the score descriptor, and the score is
     * left out of the save when it still equals -1.
     */
    private int qualityScoreValue = -1;
    private String qualityReasonValue = null;
    private CommentList commentsValue = null;
    private ChangeListener2 commentsListener;
    /**
     * Supplied through onChange("comments", ...) and passed to the comments descriptor built by
     * getProperty. It stays null until onChange sets it.
     */
    private ElementFactory5 commentsFactory;
    /**
     * HTML form of the documentation. When it is null, getDocumentation falls back to
     * documentationPlainValue, which defaults to the empty string rather than null.
     */
    private String documentationValue = null;
    private String documentationPlainValue = "";
    private VoiceList voicesValue = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesFactory;
    private ReferenceList referencesValue = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesFactory;
    private String transitFromValue = null;
    private String transitToValue = null;
    private PmStatus pmStatusValue = null;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficultyValue = null;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriorityValue = null;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersionValue = null;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIterationValue = null;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhaseValue = null;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDisciplineValue = null;
    private ChangeListener2 pmDisciplineListener;
    /**
     * Both pm values are taken from DefaultsProvider when the object is constructed, once per
     * instance. buildSaveStateInner writes them without a condition.
     */
    private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModifiedValue = null;
    private String userIdValue = null;
    /**
     * Counter default 0. The save omits it while it is 0, and loading keeps the current value when
     * the entry is absent.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Builds a new descriptor on every call, one for each key this class owns. The default passed
     * to each descriptor (-1, null, 0, the DefaultsProvider values) mirrors the field's initial
     * value, so a descriptor's idea of "unset" agrees with what the save skips.
     */
    @Override
    public PropertyDescriptor getProperty(final String name) {
        if ("type".equals(name)) {
            return new EnumPropertyDescriptor(this, "type", "Type", true,
                new String[] { "Association" });
        } else if ("redefinedConnectors".equals(name)) {
            return new ClassifierFeature(this, "redefinedConnectors",
                "Redefined Connectors", true,
                new String[] { "Connector" });
        } else if ("static".equals(name)) {
            return new BooleanPropertyDescriptor(this, "static", "Static",
                true, false);
        } else if ("leaf".equals(name)) {
            return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true,
                false);
        } else if ("visibility".equals(name)) {
            // Offers seven display names and gives "Unspecified" as the default, which matches the
            // field default Visibility.UNSPECIFIED.
            return new EnumDescriptor(
                this,
                "visibility",
                "Visibility",
                false,
                "Unspecified",
                new String[] {
                    "Unspecified", "private", "protected", "package",
                    "protected internal", "internal", "public"
                },
                false
            );
        } else if ("stereotypes".equals(name)) {
            // getStereotypes(true) is called here, so asking for this descriptor installs an empty
            // stereotype list if none exists yet. Because the resolve flag is false inside that
            // call, no change event is fired.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes",
                false, new String[] { "Stereotype" }, getStereotypes(true));
        } else if ("taggedValues".equals(name)) {
            return new TaggedValuesDescriptor(this, "taggedValues",
                "Tagged Values", true, new String[] { "TaggedValueContainer" },
                false);
        } else if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore",
                "Quality Score", true, -1);
        } else if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason",
                true, null);
        } else if ("comments".equals(name)) {
            // The element factory handed over here is whatever onChange last stored for comments,
            // and it can be null before onChange runs. Voices and references below work the same
            // way with their own factories.
            return new ElementCommand(this, "comments", "Comments", true,
                new String[] { "Comment" }, commentsFactory);
        } else if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation",
                "Documentation", true, null);
        } else if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true,
                new String[] { "Voice" }, voicesFactory);
        } else if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true,
                new String[] { "Reference" }, referencesFactory);
        } else if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true,
                null);
        } else if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true,
                null);
        } else if ("pmStatus".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status",
                true, new String[] { "PMStatus" });
        } else if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty",
                "Pm Difficulty", true, new String[] { "PMDifficulty" });
        } else if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority",
                true, new String[] { "PMPriority" });
        } else if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version",
                true, new String[] { "PMVersion" });
        } else if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration",
                "Pm Iteration", true, new String[] { "PMIteration" });
        } else if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true,
                new String[] { "PMPhase" });
        } else if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline",
                "Pm Discipline", true, new String[] { "PMDiscipline" });
        } else if ("pmAuthor".equals(name)) {
            // Unlike the field, which keeps the value from construction time, this default is
            // fetched again from DefaultsProvider each time the descriptor is built.
            return new StringProperty(this, "pmAuthor", "Pm Author", true,
                DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime",
                "Pm Create Date Time", true,
                DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified",
                "Pm Last Modified", true, null);
        } else if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue",
                "User IDLast Numeric Value", true, 0);
        }

        return super.getProperty(name);
    }

    /**
     * Creates each collection listener on first request and caches it in its field. The
     * setRedefinedConnectors, setStereotypes, setComments, setVoices and setReferences methods
     * call this when they receive a non-empty list. The type, tagged-value and pm listeners are
     * not handled here, because their setters construct them directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(final String listenerName) {
        if ("redefinedConnectors".equals(listenerName)) {
            if (redefinedConnectorsListener == null) {
                // Redefined connectors use the same StereotypeListener class as stereotypes.
                // Comments, voices and references use CollectionListener.
                redefinedConnectorsListener = new StereotypeListener(this,
                    "redefinedConnectors");
            }

            return redefinedConnectorsListener;
        } else if ("stereotypes".equals(listenerName)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this,
                    "stereotypes");
            }

            return stereotypesListener;
        } else if ("comments".equals(listenerName)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, "comments");
            }

            return commentsListener;
        } else if ("voices".equals(listenerName)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, "voices");
            }

            return voicesListener;
        } else if ("references".equals(listenerName)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, "references");
            }

            return referencesListener;
        }

        return super.getReferenceProperty(listenerName);
    }

    /**
     * Starts from the element the superclass builds, then appends an entry only for values that
     * differ from their defaults. A loader therefore has to treat each missing entry as "keep the
     * default".
     */
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext ctx)
        throws IOException {
        XmlElement el = super.buildSaveStateInner(ctx);

        if (typeRef != null) {
            writeChild(el, ctx, "type", typeRef, false);
        }

        if (redefinedConnectorsValue != null) {
            writeChild(el, ctx, "redefinedConnectors", redefinedConnectorsValue,
                false);
        }

        if (isStaticValue) {
            writeBoolean(el, "static", isStaticValue);
        }

        if (isLeafValue) {
            writeBoolean(el, "leaf", isLeafValue);
        }

        // Visibility is stored as its numeric code, for example the code of PUBLIC. Nothing is
        // written while it is UNSPECIFIED, and loadExtras reads an absent entry as -1 and maps
        // that back to UNSPECIFIED.
        if ((visibilityValue == null) ||
                !visibilityValue.equals(Visibility.UNSPECIFIED)) {
            writeInt(el, "visibility",
                (visibilityValue == null) ? (-1) : visibilityValue.code);
        }

        if (stereotypesValue != null) {
            writeChild(el, ctx, "stereotypes", stereotypesValue, false);
        }

        if (taggedValuesValue != null) {
            writeChild(el, ctx, "taggedValues", taggedValuesValue, true);
        }

        if (qualityScoreValue != (-1)) {
            writeInt(el, "qualityScore", qualityScoreValue);
        }

        if (qualityReasonValue != null) {
            writeString(el, "qualityReason", qualityReasonValue);
        }

        if (commentsValue != null) {
            writeChild(el, ctx, "comments", commentsValue, true);
        }

        if (documentationValue != null) {
            writeString(el, "documentation", documentationValue);
        }

        // The plain documentation is skipped only when it is exactly the empty string, its field
        // default. Any other text is written under "documentation_plain".
        if ((documentationPlainValue == null) ||
                !documentationPlainValue.equals("")) {
            writeString(el, "documentation_plain", documentationPlainValue);
        }

        if (voicesValue != null) {
            writeChild(el, ctx, "voices", voicesValue, true);
        }

        if (referencesValue != null) {
            writeChild(el, ctx, "references", referencesValue, true);
        }

        if (transitFromValue != null) {
            writeString(el, "transitFrom", transitFromValue);
        }

        if (transitToValue != null) {
            writeString(el, "transitTo", transitToValue);
        }

        if (pmStatusValue != null) {
            writeChild(el, ctx, "pmStatus", pmStatusValue, false);
        }

        if (pmDifficultyValue != null) {
            writeChild(el, ctx, "pmDifficulty", pmDifficultyValue, false);
        }

        if (pmPriorityValue != null) {
            writeChild(el, ctx, "pmPriority", pmPriorityValue, false);
        }

        if (pmVersionValue != null) {
            writeChild(el, ctx, "pmVersion", pmVersionValue, false);
        }

        if (pmIterationValue != null) {
            writeChild(el, ctx, "pmIteration", pmIterationValue, false);
        }

        if (pmPhaseValue != null) {
            writeChild(el, ctx, "pmPhase", pmPhaseValue, false);
        }

        if (pmDisciplineValue != null) {
            writeChild(el, ctx, "pmDiscipline", pmDisciplineValue, false);
        }

        // Unlike the fields around them, the author and creation time are written with no default
        // check.
        writeString(el, "pmAuthor", pmAuthorValue);
        writeString(el, "pmCreateDateTime", pmCreateDateTimeValue);

        if (pmLastModifiedValue != null) {
            writeString(el, "pmLastModified", pmLastModifiedValue);
        }

        if (userIdValue != null) {
            writeString(el, "userID", userIdValue);
        }

        if (userIdLastNumericValue != 0) {
            writeInt(el, "userIDLastNumericValue", userIdLastNumericValue);
        }

        return el;
    }

    /**
     * Reads scalar values and owned child lists. Most readers pass the current field value as the
     * fallback, so an absent entry leaves that field as it is. Each value goes through its public
     * setter, so loading fires the same change events as an edit.
     */
    @Override
    protected void loadChildren(final XmlElement el, final ReadContext ctx,
        final ReadOptions opt) throws IOException, ParseException {
        super.loadChildren(el, ctx, opt);

        setStatic(readBoolean(el, "static", isStaticValue));
        setLeaf(readBoolean(el, "leaf", isLeafValue));

        // The tagged-value container is replaced only when one is present in the data. An absent
        // entry keeps the existing container instead of clearing it.
        TaggedValueList taggedValuesEl = (TaggedValueList) readChild(el,
                ctx, "taggedValues", taggedValuesValue, true, opt);

        if (taggedValuesEl != null) {
            setTaggedValues(taggedValuesEl);
        }

        setQualityScore(readInt(el, "qualityScore", qualityScoreValue));
        setQualityReason(readString(el, "qualityReason", qualityReasonValue));

        // A null result clears the comments. Otherwise a new empty CommentList is installed first
        // and the loaded nodes are added to it directly, so the per-element listener and tracker
        // loop in setComments runs over an empty list in this case. Voices and references below
        // follow the same steps.
        ModelNode2[] commentsEl = readChildren(el, ctx, "comments", (ModelNode2[]) null,
                true, opt);

        if (commentsEl == null) {
            setComments((CommentList) null);
        } else {
            int count = commentsEl.length;

            setComments(new CommentList());

            for (int i = 0; i < count; i++) {
                commentsValue.add(commentsEl[i]);
            }
        }

        setDocumentation(readString(el, "documentation", documentationValue));
        setDocumentationPlain(readString(el, "documentation_plain",
                documentationPlainValue));

        ModelNode2[] voicesEl = readChildren(el, ctx, "voices", (ModelNode2[]) null,
                true, opt);

        if (voicesEl == null) {
            setVoices((VoiceList) null);
        } else {
            int count = voicesEl.length;

            setVoices(new VoiceList());

            for (int i = 0; i < count; i++) {
                voicesValue.add(voicesEl[i]);
            }
        }

        ModelNode2[] referencesEl = readChildren(el, ctx, "references",
                (ModelNode2[]) null, true, opt);

        if (referencesEl == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = referencesEl.length;

            setReferences(new ReferenceList());

            for (int i = 0; i < count; i++) {
                referencesValue.add(referencesEl[i]);
            }
        }

        setTransitFrom(readString(el, "transitFrom", transitFromValue));
        setTransitTo(readString(el, "transitTo", transitToValue));
        // These two pass null as the fallback rather than the current value. If the saved data has
        // no pmAuthor or pmCreateDateTime, the values set at construction are replaced with null.
        setPmAuthor(readString(el, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(el, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(el, "pmLastModified", pmLastModifiedValue));
        setUserId(readString(el, "userID", userIdValue));
        setUserIdLastNumericValue(readInt(el, "userIDLastNumericValue",
                userIdLastNumericValue));
    }

    /**
     * Reads the entries that refer to other model nodes: the type, redefined connectors,
     * visibility, stereotypes and the seven pm attributes. Each entry goes through its setter, so
     * listeners are registered on the nodes it resolves.
     */
    @Override
    protected void loadExtras(final XmlElement el, final ReadContext ctx,
        final ReadOptions opt) throws IOException, ParseException {
        super.loadExtras(el, ctx, opt);

        ModelNode2 typeEl = readChild(el, ctx,
                "type", typeRef, false, opt);

        if (typeEl != null) {
            setType(typeEl);
        }

        ModelNode2[] redefinedConnectorsEl = readChildren(el, ctx,
                "redefinedConnectors", (ModelNode2[]) null, false, opt);

        if (redefinedConnectorsEl == null) {
            setRedefinedConnectors((ConnectorList) null);
        } else {
            int count = redefinedConnectorsEl.length;

            setRedefinedConnectors(new ConnectorList());

            for (int i = 0; i < count; i++) {
                redefinedConnectorsValue.add(redefinedConnectorsEl[i]);
            }
        }

        // -1 stands for "no entry", the same fallback buildSaveStateInner relies on when it skips
        // UNSPECIFIED. Any other number is narrowed to a char and looked up with
        // Visibility.fromCode. For example, a stored 3 becomes fromCode((char) 3).
        int visibilityEl = readInt(el, "visibility", -1);

        if (visibilityEl == (-1)) {
            setVisibility((Visibility) null);
        } else {
            setVisibility(Visibility.fromCode((char) visibilityEl));
        }

        ModelNode2[] stereotypesEl = readChildren(el, ctx, "stereotypes",
                (ModelNode2[]) null, false, opt);

        if (stereotypesEl == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int count = stereotypesEl.length;

            // Stereotypes are gathered in a StereotypeListImpl bound to this element and filled
            // with addElement, unlike the other lists, which use add.
            setStereotypes(new StereotypeListImpl(this));

            for (int i = 0; i < count; i++) {
                stereotypesValue.addElement(stereotypesEl[i]);
            }
        }

        // Each pm attribute is set only when the read returns a node. An absent entry leaves the
        // current value in place instead of clearing it.
        PmStatus pmStatusEl = (PmStatus) readChild(el, ctx,
                "pmStatus", pmStatusValue, false, opt);

        if (pmStatusEl != null) {
            setPmStatus(pmStatusEl);
        }

        PmDifficulty pmDifficultyEl = (PmDifficulty) readChild(el, ctx,
                "pmDifficulty", pmDifficultyValue, false, opt);

        if (pmDifficultyEl != null) {
            setPmDifficulty(pmDifficultyEl);
        }

        PmPriority pmPriorityEl = (PmPriority) readChild(el, ctx,
                "pmPriority", pmPriorityValue, false, opt);

        if (pmPriorityEl != null) {
            setPmPriority(pmPriorityEl);
        }

        PmVersion pmVersionEl = (PmVersion) readChild(el, ctx, "pmVersion",
                pmVersionValue, false, opt);

        if (pmVersionEl != null) {
            setPmVersion(pmVersionEl);
        }

        PmIteration pmIterationEl = (PmIteration) readChild(el, ctx,
                "pmIteration", pmIterationValue, false, opt);

        if (pmIterationEl != null) {
            setPmIteration(pmIterationEl);
        }

        PmPhase pmPhaseEl = (PmPhase) readChild(el, ctx, "pmPhase", pmPhaseValue,
                false, opt);

        if (pmPhaseEl != null) {
            setPmPhase(pmPhaseEl);
        }

        PmDiscipline pmDisciplineEl = (PmDiscipline) readChild(el,
                ctx, "pmDiscipline", pmDisciplineValue, false, opt);

        if (pmDisciplineEl != null) {
            setPmDiscipline(pmDisciplineEl);
        }
    }

    /**
     * Returns true as soon as any comment, voice or reference, the tagged-value container, or
     * either of the first two children reports isOwnedByDiagram; if none does, the answer comes
     * from super. The fields are read directly rather than through the getters, so this check
     * never creates empty lists.
     */
    @Override
    protected boolean isLocalOnly() {
        if (referencesValue != null) {
            // The raw Iterator requires each list entry to be a ModelElement35; any other entry
            // type would fail the cast.
            Iterator i = referencesValue.iterator();

            while (i.hasNext()) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (voicesValue != null) {
            Iterator i = voicesValue.iterator();

            while (i.hasNext()) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (commentsValue != null) {
            Iterator i = commentsValue.iterator();

            while (i.hasNext()) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if ((taggedValuesValue != null) && taggedValuesValue.isOwnedByDiagram()) {
            return true;
        }

        if (((getPrimaryOwnedElement() != null) && getPrimaryOwnedElement().isOwnedByDiagram()) ||
                ((getSecondaryOwnedElement() != null) && getSecondaryOwnedElement().isOwnedByDiagram())) {
            return true;
        }

        return super.isLocalOnly();
    }

    /**
     * The first of the property's owned elements (its children), or null when it owns none.
     */
    private ModelElement35 getPrimaryOwnedElement() {
        // Used only by isLocalOnly. The cast means a child that is not a ModelElement35 raises
        // ClassCastException.
        return (getChildCount() > 0) ? (ModelElement35) getChildAt(0) : null;
    }

    /**
     * The second of the property's owned elements, or null when it owns fewer than two.
     */
    private ModelElement35 getSecondaryOwnedElement() {
        return (getChildCount() > 1) ? (ModelElement35) getChildAt(1) : null;
    }

    /**
     * Handles keys that hold a single referenced node and returns true when the key was consumed.
     * Each cast is unchecked, so passing a node of the wrong class for a pm key throws
     * ClassCastException before the setter runs.
     */
    @Override
    public boolean setElementProperty(final String key,
        final ModelNode2 ref) {
        if ("type".equals(key)) {
            setType(ref);

            return true;
        } else if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList) ref);

            return true;
        } else if ("pmStatus".equals(key)) {
            setPmStatus((PmStatus) ref);

            return true;
        } else if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty) ref);

            return true;
        } else if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority) ref);

            return true;
        } else if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion) ref);

            return true;
        } else if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration) ref);

            return true;
        } else if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase) ref);

            return true;
        } else if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline) ref);

            return true;
        }

        return super.setElementProperty(key, ref);
    }

    /**
     * Reads the single-reference fields as they are, without any lazy creation, so these keys can
     * return null.
     */
    @Override
    public ModelNode2 getElementProperty(final String key) {
        if ("type".equals(key)) {
            return getType();
        } else if ("taggedValues".equals(key)) {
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
        }

        return super.getElementProperty(key);
    }

    /**
     * Wraps the incoming ElementList3 in a new typed list and installs it, which releases the
     * previous list through the setter. A null argument clears connectors, comments, voices and
     * references.
     */
    @Override
    public boolean setCollectionProperty(final String key,
        final ElementReference list) {
        if ("redefinedConnectors".equals(key)) {
            setRedefinedConnectors((list == null)
                ? null : new ConnectorList((ElementList3) list));

            return true;
        } else if ("stereotypes".equals(key)) {
            // Has no null check: a new StereotypeListImpl is always built and installed, whatever
            // list is passed.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) list));

            return true;
        } else if ("comments".equals(key)) {
            setComments((list == null) ? null
                                       : new CommentList((ElementList3) list));

            return true;
        } else if ("voices".equals(key)) {
            setVoices((list == null) ? null
                                     : new VoiceList((ElementList3) list));

            return true;
        } else if ("references".equals(key)) {
            setReferences((list == null) ? null
                                         : new ReferenceList((ElementList3) list));

            return true;
        }

        return super.setCollectionProperty(key, list);
    }

    /**
     * Goes through the public getters, which create and install an empty list when the field is
     * null. These five keys therefore never return null, and a first read can install an empty
     * list as a side effect.
     */
    @Override
    public ElementReference getCollectionProperty(final String key) {
        if ("redefinedConnectors".equals(key)) {
            return getRedefinedConnectors();
        } else if ("stereotypes".equals(key)) {
            return getStereotypes();
        } else if ("comments".equals(key)) {
            return getComments();
        } else if ("voices".equals(key)) {
            return getVoices();
        } else if ("references".equals(key)) {
            return getReferences();
        }

        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setBooleanProperty(final String propName,
        final boolean value) {
        if ("static".equals(propName)) {
            setStatic(value);

            return true;
        } else if ("leaf".equals(propName)) {
            setLeaf(value);

            return true;
        }

        return super.setBooleanProperty(propName, value);
    }

    @Override
    public boolean isBooleanFlag(final String string) {
        if ("static".equals(string)) {
            return isStatic();
        } else if ("leaf".equals(string)) {
            return isLeaf();
        }

        return super.isBooleanFlag(string);
    }

    /**
     * Returns display strings. Booleans and ints use String.valueOf, so an unset quality score
     * reads as "-1". "documentation" returns the plain form, not HTML.
     */
    @Override
    public String getPropertyValue(final String propName) {
        if ("static".equals(propName)) {
            return String.valueOf(isStatic());
        } else if ("leaf".equals(propName)) {
            return String.valueOf(isLeaf());
        } else if ("visibility".equals(propName)) {
            // Uses the Visibility's toString through String.valueOf, while getStringProperty below
            // uses getName, so the two methods may return different text for the same value.
            return (getVisibility() != null)
            ? String.valueOf(getVisibility()) : null;
        } else if ("qualityScore".equals(propName)) {
            return String.valueOf(getQualityScore());
        } else if ("qualityReason".equals(propName)) {
            return getQualityReason();
        } else if ("documentation".equals(propName)) {
            return getDocumentationPlain();
        } else if ("transitFrom".equals(propName)) {
            return getTransitFrom();
        } else if ("transitTo".equals(propName)) {
            return getTransitTo();
        } else if ("pmAuthor".equals(propName)) {
            return getPmAuthor();
        } else if ("pmCreateDateTime".equals(propName)) {
            return getPmCreateDateTime();
        } else if ("pmLastModified".equals(propName)) {
            return getPmLastModified();
        } else if ("userID".equals(propName)) {
            return getUserId();
        } else if ("userIDLastNumericValue".equals(propName)) {
            return String.valueOf(getUserIdLastNumericValue());
        }

        return super.getPropertyValue(propName);
    }

    @Override
    public boolean setEnumProperty(final String propName,
        final String value) {
        // If fromName yields null, setVisibility stores UNSPECIFIED.
        if ("visibility".equals(propName)) {
            setVisibility(Visibility.fromName(value));

            return true;
        }

        return super.setEnumProperty(propName, value);
    }

    @Override
    public String getStringProperty(final String string) {
        if ("visibility".equals(string)) {
            Visibility v = getVisibility();

            return (v == null) ? null : v.getName();
        }

        return super.getStringProperty(string);
    }

    @Override
    public boolean addElementProperty(final String key,
        final ModelNode2 ref) {
        // Adding a tagged-value container replaces the current one, the same as
        // setElementProperty, because a property holds only one container.
        if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList) ref);

            return true;
        }

        return super.addElementProperty(key, ref);
    }

    @Override
    public ModelNode2 getElementRef(final String key) {
        if ("taggedValues".equals(key)) {
            return getTaggedValues();
        }

        return super.getElementRef(key);
    }

    /**
     * Routes integer keys to their setters. Each setter returns early when the value is unchanged,
     * so setting the same score twice fires one event.
     */
    @Override
    public boolean setIntProperty(final String key, final int value) {
        if ("qualityScore".equals(key)) {
            setQualityScore(value);

            return true;
        } else if ("userIDLastNumericValue".equals(key)) {
            setUserIdLastNumericValue(value);

            return true;
        }

        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(final String string) {
        if ("qualityScore".equals(string)) {
            return getQualityScore();
        } else if ("userIDLastNumericValue".equals(string)) {
            return getUserIdLastNumericValue();
        }

        return super.getIntProperty(string);
    }

    /**
     * "documentation" written here updates the plain form through setDocumentationPlain. The HTML
     * form is set only through setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(final String string, final String value) {
        if ("qualityReason".equals(string)) {
            setQualityReason(value);

            return true;
        } else if ("documentation".equals(string)) {
            setDocumentationPlain(value);

            return true;
        } else if ("transitFrom".equals(string)) {
            setTransitFrom(value);

            return true;
        } else if ("transitTo".equals(string)) {
            setTransitTo(value);

            return true;
        } else if ("pmAuthor".equals(string)) {
            setPmAuthor(value);

            return true;
        } else if ("pmCreateDateTime".equals(string)) {
            setPmCreateDateTime(value);

            return true;
        } else if ("pmLastModified".equals(string)) {
            setPmLastModified(value);

            return true;
        } else if ("userID".equals(string)) {
            setUserId(value);

            return true;
        }

        return super.setStringProperty(string, value);
    }

    /**
     * Despite the "add" name, each key replaces the whole list with a new typed wrapper, exactly
     * as setCollectionProperty does, and null clears it.
     */
    @Override
    public boolean addCollectionProperty(final String key,
        final ElementReference ref) {
        if ("comments".equals(key)) {
            setComments((ref == null) ? null
                                      : new CommentList((ElementList3) ref));

            return true;
        } else if ("voices".equals(key)) {
            setVoices((ref == null) ? null : new VoiceList((ElementList3) ref));

            return true;
        } else if ("references".equals(key)) {
            setReferences((ref == null) ? null
                                        : new ReferenceList((ElementList3) ref));

            return true;
        }

        return super.addCollectionProperty(key, ref);
    }

    @Override
    public ElementReference getListProperty(final String key) {
        if ("comments".equals(key)) {
            return getComments();
        } else if ("voices".equals(key)) {
            return getVoices();
        } else if ("references".equals(key)) {
            return getReferences();
        }

        return super.getListProperty(key);
    }

    /**
     * Stores the element factory for a list key so that later getProperty calls pass it to the
     * list's descriptor. A factory set here has no effect on descriptors already built.
     */
    @Override
    public void onChange(final String key, final ElementFactory5 value) {
        if ("comments".equals(key)) {
            commentsFactory = value;

            return;
        } else if ("voices".equals(key)) {
            voicesFactory = value;

            return;
        } else if ("references".equals(key)) {
            referencesFactory = value;

            return;
        }

        super.onChange(key, value);
    }

    /**
     * The HTML documentation setter. Plain text goes through setStringProperty instead.
     */
    @Override
    public boolean setStringPropertyB(final String key, final String value) {
        if ("documentation".equals(key)) {
            setDocumentation(value);

            return true;
        }

        return super.setStringPropertyB(key, value);
    }

    /**
     * The flag is passed on as getDocumentation's convert argument. When no HTML form exists, true
     * returns converted plain text and false returns the raw plain text.
     */
    @Override
    public String getStringPropertyFlag(final String string,
        final boolean isTrueFalse) {
        if ("documentation".equals(string)) {
            return getDocumentation(isTrueFalse);
        }

        return super.getStringPropertyFlag(string, isTrueFalse);
    }

    // property setters/getters
    public void setType(final ModelNode2 typeEl) {
        if (typeRef != typeEl) {
            ModelNode2 oldValue = this.typeRef;
            this.typeRef = typeEl;

            commitChange();
            fireChange("type", oldValue, typeEl);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(typeListener);
            }

            if (typeEl != null) {
                if (typeListener == null) {
                    typeListener = new PmListener(this, "type");
                }

                typeEl.addReferencedBy(typeListener);
            } else {
                typeListener = null;
            }
        }
    }

    public ModelNode2 getType() {
        return typeRef;
    }

    /**
     * The public setter always records the change, with resolve set to true.
     */
    public void setRedefinedConnectors(final ConnectorList ref) {
        this.setRedefinedConnectors(ref, true);
    }

    public ConnectorList getRedefinedConnectors() {
        return this.getRedefinedConnectors(true);
    }

    /**
     * First detaches the listener from every element of the old list and releases that list, then
     * registers the listener on each new element and attaches the new list to this owner. With
     * resolve false, no commit, event or registerChange happens; getRedefinedConnectors(true)
     * relies on this to install an empty list silently.
     */
    public void setRedefinedConnectors(final ConnectorList ref,
        final boolean resolve) {
        ConnectorList oldValue = redefinedConnectorsValue;

        redefinedConnectorsValue = ref;

        if (oldValue != null) {
            if (redefinedConnectorsListener != null) {
                ModelNode2[] el = oldValue.getElements();
                int count = (el == null) ? 0 : el.length;

                for (int i = 0; i < count; i++) {
                    el[i].removeReferencedBy(redefinedConnectorsListener);
                }
            }

            oldValue.release();
        }

        if (ref != null) {
            ModelNode2[] el = ref.getElements();
            int count = (el == null) ? 0 : el.length;

            // The listener is fetched only when there is at least one element. An empty list
            // leaves it null, which is harmless because the loop below then runs zero times.
            if ((count > 0) && (redefinedConnectorsListener == null)) {
                redefinedConnectorsListener = getReferenceProperty(
                        "redefinedConnectors");
            }

            for (int i = 0; i < count; i++) {
                el[i].addReferencedBy(redefinedConnectorsListener);
            }

            ref.attach(this, "redefinedConnectors", false);
        } else {
            // Clearing the list also drops the listener, so getReferenceProperty creates a new one
            // for the next non-empty list.
            redefinedConnectorsListener = null;
        }

        if (resolve) {
            commitChange();
            fireChange("redefinedConnectors", oldValue, ref);
            registerChange();
        }
    }

    /**
     * With resolve false the field is returned as is and may be null. With resolve true an empty
     * ConnectorList is installed first, without firing a change event.
     */
    protected ConnectorList getRedefinedConnectors(final boolean resolve) {
        if (resolve && (redefinedConnectorsValue == null)) {
            setRedefinedConnectors(new ConnectorList(), false);
        }

        return redefinedConnectorsValue;
    }

    /**
     * Fires only on a real flip, so loadChildren re-applying an unchanged flag produces no event.
     */
    public void setStatic(final boolean isStatic) {
        if (isStaticValue != isStatic) {
            boolean oldValue = isStaticValue;
            isStaticValue = isStatic;

            commitChange();
            fireBoolChange("static", oldValue, isStatic);
            registerChange();
        }
    }

    public boolean isStatic() {
        return isStaticValue;
    }

    public void setLeaf(final boolean isLeaf) {
        if (isLeafValue != isLeaf) {
            boolean oldValue = isLeafValue;
            isLeafValue = isLeaf;

            commitChange();
            fireBoolChange("leaf", oldValue, isLeaf);
            registerChange();
        }
    }

    public boolean isLeaf() {
        return isLeafValue;
    }

    /**
     * Unlike the other setters, this has no equality check, so every call commits and fires an
     * event, even when the value stays the same. The event carries visibility names rather than
     * enum values, and neither side can be null because the field never holds null.
     */
    public void setVisibility(final Visibility visibility) {
        Visibility oldValue = visibilityValue;
        visibilityValue = (visibility == null) ? Visibility.UNSPECIFIED : visibility;

        commitChange();
        fireChange("visibility", (Object) oldValue.getName(), (Object) visibilityValue.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibilityValue;
    }

    public void setStereotypes(final StereotypeList el) {
        this.setStereotypes(el, true);
    }

    public StereotypeList getStereotypes() {
        return this.getStereotypes(true);
    }

    /**
     * Follows the same detach, release, attach and fire order as setRedefinedConnectors, with
     * "stereotypes" as the key and stereotypesListener as the listener.
     */
    public void setStereotypes(final StereotypeList el,
        final boolean resolve) {
        StereotypeList oldValue = stereotypesValue;

        stereotypesValue = el;

        if (oldValue != null) {
            if (stereotypesListener != null) {
                ModelNode2[] c = oldValue.getElements();
                int count = (c == null) ? 0 : c.length;

                for (int i = 0; i < count; i++) {
                    c[i].removeReferencedBy(stereotypesListener);
                }
            }

            oldValue.release();
        }

        if (el != null) {
            ModelNode2[] c = el.getElements();
            int count = (c == null) ? 0 : c.length;

            if ((count > 0) && (stereotypesListener == null)) {
                stereotypesListener = getReferenceProperty("stereotypes");
            }

            for (int i = 0; i < count; i++) {
                c[i].addReferencedBy(stereotypesListener);
            }

            el.attach(this, "stereotypes", false);
        } else {
            stereotypesListener = null;
        }

        if (resolve) {
            commitChange();
            fireChange("stereotypes", oldValue, el);
            registerChange();
        }
    }

    /**
     * Resolving creates a StereotypeListImpl bound to this element, not a bare list, and does so
     * without firing an event.
     */
    protected StereotypeList getStereotypes(final boolean resolve) {
        if (resolve && (stereotypesValue == null)) {
            setStereotypes(new StereotypeListImpl(this), false);
        }

        return stereotypesValue;
    }

    /**
     * Acts only on identity change. After the event, the listener moves from the old container to
     * the new one. If the new container already has a ChangeTracker, that tracker is asked to
     * track the container and is set on it again.
     */
    public void setTaggedValues(final TaggedValueList taggedValueContainer) {
        if (taggedValuesValue != taggedValueContainer) {
            TaggedValueList oldValue = this.taggedValuesValue;
            this.taggedValuesValue = taggedValueContainer;

            commitChange();
            fireChange("taggedValues", oldValue, taggedValueContainer);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesListener);
            }

            if (taggedValueContainer != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this,
                            "taggedValues");
                }

                taggedValueContainer.addReferencedBy(taggedValuesListener);

                ChangeTracker tracker = taggedValueContainer.getChangeTracker();

                if (tracker != null) {
                    tracker.track(taggedValueContainer, false);
                    taggedValueContainer.setChangeTracker(tracker);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValuesValue;
    }

    /**
     * Any int is accepted, including -1, which puts the score back to its unset state so it is
     * skipped on save.
     */
    public void setQualityScore(final int score) {
        if (qualityScoreValue != score) {
            int oldValue = qualityScoreValue;
            qualityScoreValue = score;

            commitChange();
            fireIntChange("qualityScore", oldValue, score);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScoreValue;
    }

    /**
     * Compares by identity first, then with equals, so passing an equal but distinct string fires
     * nothing. For example, old "ok" and new "ok" from another source cause no event, and null to
     * null is caught by the identity test.
     */
    public void setQualityReason(final String reason) {
        if ((qualityReasonValue != reason) &&
                ((qualityReasonValue == null) ||
                 !qualityReasonValue.equals(reason))) {
            String oldValue = qualityReasonValue;
            qualityReasonValue = reason;

            commitChange();
            fireChange("qualityReason", (Object) oldValue, (Object) reason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReasonValue;
    }

    public void setComments(final CommentList el) {
        this.setComments(el, true);
    }

    public CommentList getComments() {
        return this.getComments(true);
    }

    /**
     * Same list-swap pattern as stereotypes, plus change-tracker handling for each new element
     * that already has a tracker.
     */
    public void setComments(final CommentList el, final boolean resolve) {
        CommentList oldValue = commentsValue;

        commentsValue = el;

        if (oldValue != null) {
            if (commentsListener != null) {
                ModelNode2[] c = oldValue.getElements();
                int count = (c == null) ? 0 : c.length;

                for (int i = 0; i < count; i++) {
                    c[i].removeReferencedBy(commentsListener);
                }
            }

            oldValue.release();
        }

        if (el != null) {
            ModelNode2[] c = el.getElements();
            int count = (c == null) ? 0 : c.length;

            if ((count > 0) && (commentsListener == null)) {
                commentsListener = getReferenceProperty("comments");
            }

            for (int i = 0; i < count; i++) {
                c[i].addReferencedBy(commentsListener);

                ChangeTracker tracker = c[i].getChangeTracker();

                if (tracker != null) {
                    // Snapshots the element's model-view subscriptions before tracking. The
                    // finally block clears the views and re-adds exactly that snapshot, whatever
                    // track or setChangeTracker changed and even if either throws. If
                    // getModelViewArray itself fails, subs stays null and nothing is restored.
                    Subscription[] subs = null;

                    try {
                        subs = c[i].getModelViewArray();
                        tracker.track(c[i], false);
                        c[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            c[i].clearViewsNoCheck();

                            for (int j = 0; j < subs.length; j++) {
                                c[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }

            // Comments, voices and references are attached with true, while connectors and
            // stereotypes pass false.
            el.attach(this, "comments", true);
        } else {
            commentsListener = null;
        }

        if (resolve) {
            commitChange();
            fireChange("comments", oldValue, el);
            registerChange();
        }
    }

    /**
     * Lazily installs an empty CommentList without firing an event, so reading the comments is not
     * recorded as an edit.
     */
    protected CommentList getComments(final boolean resolve) {
        if (resolve && (commentsValue == null)) {
            setComments(new CommentList(), false);
        }

        return commentsValue;
    }

    /**
     * Uses the same null-safe equality as setQualityReason. On a real change it also fires
     * "htmlDocumentation" from false to true, whatever the previous content.
     */
    public void setDocumentation(final String documentation) {
        if ((documentationValue != documentation) &&
                ((documentationValue == null) ||
                 !documentationValue.equals(documentation))) {
            String oldValue = documentationValue;
            documentationValue = documentation;

            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * The HTML form wins whenever it is non-null. Otherwise, with plain "a<b" and no HTML, convert
     * true returns TextUtils.toHtml("a<b") and false returns "a<b" unchanged.
     */
    public String getDocumentation(final boolean convert) {
        if (documentationValue != null) {
            return documentationValue;
        } else {
            if (convert) {
                return TextUtils.toHtml(documentationPlainValue);
            } else {
                return documentationPlainValue;
            }
        }
    }

    /**
     * Fires under the same "documentation" key as the HTML setter, so listeners cannot tell from
     * the key which form changed; the old and new values show which one it was.
     */
    public void setDocumentationPlain(final String documentation) {
        if ((documentationPlainValue != documentation) &&
                ((documentationPlainValue == null) ||
                 !documentationPlainValue.equals(documentation))) {
            String oldValue = documentationPlainValue;
            documentationPlainValue = documentation;

            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlainValue;
    }

    public void setVoices(final VoiceList el) {
        this.setVoices(el, true);
    }

    public VoiceList getVoices() {
        return this.getVoices(true);
    }

    /**
     * Mirrors setComments, including restoring each voice's model-view subscriptions around
     * tracker registration.
     */
    public void setVoices(final VoiceList el, final boolean resolve) {
        VoiceList oldValue = voicesValue;

        voicesValue = el;

        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] c = oldValue.getElements();
                int count = (c == null) ? 0 : c.length;

                for (int i = 0; i < count; i++) {
                    c[i].removeReferencedBy(voicesListener);
                }
            }

            oldValue.release();
        }

        if (el != null) {
            ModelNode2[] c = el.getElements();
            int count = (c == null) ? 0 : c.length;

            if ((count > 0) && (voicesListener == null)) {
                voicesListener = getReferenceProperty("voices");
            }

            for (int i = 0; i < count; i++) {
                c[i].addReferencedBy(voicesListener);

                ChangeTracker tracker = c[i].getChangeTracker();

                if (tracker != null) {
                    Subscription[] subs = null;

                    try {
                        subs = c[i].getModelViewArray();
                        tracker.track(c[i], false);
                        c[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            c[i].clearViewsNoCheck();

                            for (int j = 0; j < subs.length; j++) {
                                c[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }

            el.attach(this, "voices", true);
        } else {
            voicesListener = null;
        }

        if (resolve) {
            commitChange();
            fireChange("voices", oldValue, el);
            registerChange();
        }
    }

    /**
     * Lazy creation without an event, the same as getComments.
     */
    protected VoiceList getVoices(final boolean resolve) {
        if (resolve && (voicesValue == null)) {
            setVoices(new VoiceList(), false);
        }

        return voicesValue;
    }

    public void setReferences(final ReferenceList el) {
        this.setReferences(el, true);
    }

    public ReferenceList getReferences() {
        return this.getReferences(true);
    }

    /**
     * Mirrors setComments for reference elements, with its own listener, and attaches the list
     * with true.
     */
    public void setReferences(final ReferenceList el, final boolean resolve) {
        ReferenceList oldValue = referencesValue;

        referencesValue = el;

        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] c = oldValue.getElements();
                int count = (c == null) ? 0 : c.length;

                for (int i = 0; i < count; i++) {
                    c[i].removeReferencedBy(referencesListener);
                }
            }

            oldValue.release();
        }

        if (el != null) {
            ModelNode2[] c = el.getElements();
            int count = (c == null) ? 0 : c.length;

            if ((count > 0) && (referencesListener == null)) {
                referencesListener = getReferenceProperty("references");
            }

            for (int i = 0; i < count; i++) {
                c[i].addReferencedBy(referencesListener);

                ChangeTracker tracker = c[i].getChangeTracker();

                if (tracker != null) {
                    Subscription[] subs = null;

                    try {
                        subs = c[i].getModelViewArray();
                        tracker.track(c[i], false);
                        c[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            c[i].clearViewsNoCheck();

                            for (int j = 0; j < subs.length; j++) {
                                c[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }

            el.attach(this, "references", true);
        } else {
            referencesListener = null;
        }

        if (resolve) {
            commitChange();
            fireChange("references", oldValue, el);
            registerChange();
        }
    }

    /**
     * Installs an empty ReferenceList on first resolved read. isLocalOnly avoids this path by
     * reading the field directly.
     */
    protected ReferenceList getReferences(final boolean resolve) {
        if (resolve && (referencesValue == null)) {
            setReferences(new ReferenceList(), false);
        }

        return referencesValue;
    }

    /**
     * Plain string attribute with null-safe equality. A null value is allowed and is left out of
     * the save.
     */
    public void setTransitFrom(final String transitNode) {
        if ((transitFromValue != transitNode) &&
                ((transitFromValue == null) ||
                 !transitFromValue.equals(transitNode))) {
            String oldValue = transitFromValue;
            transitFromValue = transitNode;

            commitChange();
            fireChange("transitFrom", (Object) oldValue, (Object) transitNode);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFromValue;
    }

    public void setTransitTo(final String transitNode) {
        if ((transitToValue != transitNode) &&
                ((transitToValue == null) || !transitToValue.equals(transitNode))) {
            String oldValue = transitToValue;
            transitToValue = transitNode;

            commitChange();
            fireChange("transitTo", (Object) oldValue, (Object) transitNode);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitToValue;
    }

    /**
     * Same pattern as setType, with a PmListener for "pmStatus": the event fires first, then the
     * listener moves from the old node to the new one. The other pm setters below repeat this with
     * their own key and listener field.
     */
    public void setPmStatus(final PmStatus value) {
        if (pmStatusValue != value) {
            PmStatus oldValue = pmStatusValue;
            pmStatusValue = value;

            commitChange();
            fireChange("pmStatus", oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }

            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, "pmStatus");
                }

                value.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatusValue;
    }

    /**
     * Identity-checked like setPmStatus. Clearing the value to null drops pmDifficultyListener,
     * and the next assignment creates a new PmListener.
     */
    public void setPmDifficulty(final PmDifficulty value) {
        if (pmDifficultyValue != value) {
            PmDifficulty oldValue = pmDifficultyValue;
            pmDifficultyValue = value;

            commitChange();
            fireChange("pmDifficulty", oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }

            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }

                value.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficultyValue;
    }

    public void setPmPriority(final PmPriority value) {
        if (pmPriorityValue != value) {
            PmPriority oldValue = pmPriorityValue;
            pmPriorityValue = value;

            commitChange();
            fireChange("pmPriority", oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }

            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, "pmPriority");
                }

                value.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriorityValue;
    }

    public void setPmVersion(final PmVersion value) {
        if (pmVersionValue != value) {
            PmVersion oldValue = pmVersionValue;
            pmVersionValue = value;

            commitChange();
            fireChange("pmVersion", oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }

            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, "pmVersion");
                }

                value.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersionValue;
    }

    public void setPmIteration(final PmIteration value) {
        if (pmIterationValue != value) {
            PmIteration oldValue = pmIterationValue;
            pmIterationValue = value;

            commitChange();
            fireChange("pmIteration", oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }

            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, "pmIteration");
                }

                value.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIterationValue;
    }

    public void setPmPhase(final PmPhase value) {
        if (pmPhaseValue != value) {
            PmPhase oldValue = pmPhaseValue;
            pmPhaseValue = value;

            commitChange();
            fireChange("pmPhase", oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }

            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, "pmPhase");
                }

                value.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhaseValue;
    }

    public void setPmDiscipline(final PmDiscipline value) {
        if (pmDisciplineValue != value) {
            PmDiscipline oldValue = pmDisciplineValue;
            pmDisciplineValue = value;

            commitChange();
            fireChange("pmDiscipline", oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }

            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }

                value.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDisciplineValue;
    }

    /**
     * Can store null, for example when loadChildren finds no author entry. buildSaveStateInner
     * still writes this field without a check.
     */
    public void setPmAuthor(final String value) {
        if ((pmAuthorValue != value) &&
                ((pmAuthorValue == null) || !pmAuthorValue.equals(value))) {
            String oldValue = pmAuthorValue;
            pmAuthorValue = value;

            commitChange();
            fireChange("pmAuthor", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthorValue;
    }

    public void setPmCreateDateTime(final String value) {
        if ((pmCreateDateTimeValue != value) &&
                ((pmCreateDateTimeValue == null) ||
                 !pmCreateDateTimeValue.equals(value))) {
            String oldValue = pmCreateDateTimeValue;
            pmCreateDateTimeValue = value;

            commitChange();
            fireChange("pmCreateDateTime", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTimeValue;
    }

    /**
     * Uses the same null-safe equality as the other string setters, and the value is saved only
     * when non-null.
     */
    public void setPmLastModified(final String value) {
        if ((pmLastModifiedValue != value) &&
                ((pmLastModifiedValue == null) ||
                 !pmLastModifiedValue.equals(value))) {
            String oldValue = pmLastModifiedValue;
            pmLastModifiedValue = value;

            commitChange();
            fireChange("pmLastModified", (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModifiedValue;
    }

    /**
     * After the change is recorded, ElementIdManager is asked to refresh this element so it picks
     * up the new ID.
     */
    public void setUserId(final String id) {
        if ((userIdValue != id) &&
                ((userIdValue == null) || !userIdValue.equals(id))) {
            String oldValue = userIdValue;
            userIdValue = id;

            commitChange();
            fireChange("userID", (Object) oldValue, (Object) id);
            registerChange();

            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userIdValue;
    }

    /**
     * The counter is saved only when non-zero, and loadChildren keeps the current value when the
     * entry is missing.
     */
    public void setUserIdLastNumericValue(final int value) {
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;

            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Java runs the field initialisers, including the DefaultsProvider calls for author and
     * creation time, after super(modelContext) returns.
     */
    public UmlProperty(ElementType modelContext) {
        super(modelContext);
    }
}
