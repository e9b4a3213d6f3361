/*
 * Adds a shared set of properties to a model element: an import flag and location, stereotypes,
 * tagged values, a quality score and reason, comments, rich and plain documentation, voices,
 * references, transit endpoints, project-management attributes, author and timestamps, and a user
 * ID. Each property has a typed setter that skips writes that change nothing and otherwise runs
 * commitChange, fires a change event and calls registerChange. The string-keyed dispatchers
 * (getProperty, set/get String, Int, Element and Collection properties) route by key to those
 * setters and fall back to the superclass for unknown keys. buildSaveStateInner writes each
 * property only when it differs from its constructor default, with a few exceptions, and
 * loadChildren and loadExtras read the values back through the same setters. For the list and
 * element valued properties, a lazily created listener is registered on each held node through
 * addReferencedBy and removed again when the value is replaced.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so a subclass must supply the ElementType passed to the superclass constructor. Every
 * key it handles here is checked before delegating to super, so these keys shadow any key of the
 * same name in ModelElement.
 */
public abstract class ModelElement56 extends ModelElement {

    /**
     * Public key names for the properties below. The dispatch, save and load methods in this class
     * repeat these strings as literals rather than using the constants, so renaming a key means
     * editing both the constant and every literal. The keys "documentation_plain" and
     * "htmlDocumentation" have no constant here.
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

    /**
     * Not saved while false. buildSaveStateInner writes the "import" attribute only when this is
     * true.
     */
    private boolean imported;
    private String importLocation;
    private StereotypeList stereotypes;
    /**
     * Created on demand by getReferenceProperty. It is registered on each stereotype node and set
     * back to null when the stereotype list is cleared.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 is the unset value. It is what the constructor assigns, what getProperty reports as the
     * default, and the value buildSaveStateInner skips.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    private ChangeListener2 commentsListener;
    /**
     * Stored by onChange and handed to the ElementCommand descriptor that getProperty builds for
     * "comments". It stays null until onChange has been called with that key.
     */
    private ElementFactory5 commentsHolder;
    /**
     * Rich form of the documentation. The constructor never assigns it, so it starts null. While
     * it is non-null, getDocumentationText returns it in preference to the plain text.
     */
    private String documentation;
    /**
     * Plain-text documentation, starting as "" rather than null. The empty string is the value the
     * save writer skips, so null and "" are stored differently.
     */
    private String documentationPlain;
    private VoiceList voices;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesHolder;
    private ReferenceList references;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesHolder;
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
    private String userID;
    /**
     * 0 is the unset value. It matches the constructor, the getProperty default and the value the
     * save writer skips.
     */
    private int userIDLastNumericValue;

    /**
     * Assigns the fields directly instead of calling the setters, so no change events fire and
     * nothing is recorded during construction. These defaults must stay in step with the skip
     * conditions in buildSaveStateInner and the defaults passed in getProperty.
     */
    public ModelElement56(final ElementType elementType) {
        super(elementType);
        imported = false;
        importLocation = null;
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
        // Author and creation time are taken from the DefaultsProvider singleton at construction
        // time. Every new element therefore carries them even before any load, and
        // buildSaveStateInner writes both without a condition.
        pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        pmLastModified = null;
        userID = null;
        userIDLastNumericValue = 0;
    }

    /**
     * The early return keeps a repeated value from committing, firing or registering anything. The
     * three-step sequence that follows (commit, fire, register) is shared by the scalar setters in
     * this class.
     */
    public void setImported(final boolean imported) {
        if (this.imported == imported) {
            return;
        }
        final boolean oldValue = this.imported;
        this.imported = imported;
        commitChange();
        // Fired under the key "import", which differs from the field name, so listeners must
        // subscribe to "import".
        fireBoolChange("import", oldValue, imported);
        registerChange();
    }

    public boolean isImported() {
        return imported;
    }

    /**
     * Builds a new descriptor on every call rather than caching one. The trailing argument of the
     * scalar descriptors carries the same default value the constructor assigns, for example -1
     * for the quality score and 0 for the last numeric value. Keys not matched here go to the
     * superclass.
     */
    @Override
    public PropertyDescriptor getProperty(final String key) {
        if ("import".equals(key)) {
            return new BooleanPropertyDescriptor(this, "import", "Import", true, false);
        }
        if ("importLocation".equals(key)) {
            return new StringProperty(this, "importLocation", "Import Location", true, null);
        }
        if ("stereotypes".equals(key)) {
            // Calls getOrCreateStereotypes(true), so simply asking for the descriptor installs an
            // empty stereotype list when none exists. It does so without firing a change, and
            // afterwards the save writer emits a stereotypes child.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" },
                    getOrCreateStereotypes(true));
        }
        if ("taggedValues".equals(key)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if ("qualityScore".equals(key)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(key)) {
            // Passes commentsHolder as it currently stands, so the descriptor gets null if
            // onChange has not yet supplied a holder for "comments". The same applies to the
            // voices and references descriptors below.
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" },
                    commentsHolder);
        }
        if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesHolder);
        }
        if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesHolder);
        }
        if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        }
        if ("pmDifficulty".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if ("pmPriority".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        }
        if ("pmVersion".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        }
        if ("pmIteration".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if ("pmPhase".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        }
        if ("pmDiscipline".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if ("pmAuthor".equals(key)) {
            // The DefaultsProvider values are read each time the descriptor is built. They can
            // therefore differ from the values this element captured at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(key)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(key);
    }

    /**
     * Creates one listener per collection key the first time it is asked for and returns that same
     * cached object on later calls. setStereotypes, setComments, setVoices and setReferences
     * register this object on new elements and unregister it from old ones, so both steps must see
     * the same instance. Tagged values and the project-management values create their listeners in
     * their own setters, not here.
     */
    @Override
    public ChangeListener2 getReferenceProperty(final String name) {
        if ("stereotypes".equals(name)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, "stereotypes");
            }
            return stereotypesListener;
        }
        if ("comments".equals(name)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, "comments");
            }
            return commentsListener;
        }
        if ("voices".equals(name)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, "voices");
            }
            return voicesListener;
        }
        if ("references".equals(name)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, "references");
            }
            return referencesListener;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Starts from the superclass element and appends this level's values. A value equal to its
     * constructor default is skipped, so for example an element with qualityScore -1 and
     * userIDLastNumericValue 0 writes neither attribute. Stereotypes and the project-management
     * children are written with the flag false and the rest with true, and the loaders read them
     * back with the same flags.
     */
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext context) throws IOException {
        final XmlElement element = super.buildSaveStateInner(context);
        if (imported) {
            writeBoolean(element, "import", imported);
        }
        if (importLocation != null) {
            writeString(element, "importLocation", importLocation);
        }
        // The list only has to be non-null, not non-empty. Because getStereotypes and getProperty
        // create an empty list on demand, an element whose stereotypes were merely queried still
        // writes an empty stereotypes child.
        if (stereotypes != null) {
            writeChild(element, context, "stereotypes", stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, context, "taggedValues", taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(element, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, "qualityReason", qualityReason);
        }
        if (comments != null) {
            writeChild(element, context, "comments", comments, true);
        }
        if (documentation != null) {
            writeString(element, "documentation", documentation);
        }
        // Skipped only when the plain text is exactly "". A null value, for example one set
        // through setStringProperty("documentation", null), is still passed to writeString, so
        // null and "" stay distinguishable in the saved form.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, context, "voices", voices, true);
        }
        if (references != null) {
            writeChild(element, context, "references", references, true);
        }
        if (transitFrom != null) {
            writeString(element, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(element, "transitTo", transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, "pmDiscipline", pmDiscipline, false);
        }
        // Written without a null check, unlike the other strings. On load these two attributes are
        // read with a null default, not the current value.
        writeString(element, "pmAuthor", pmAuthor);
        writeString(element, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, "pmLastModified", pmLastModified);
        }
        if (userID != null) {
            writeString(element, "userID", userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(element, "userIDLastNumericValue", userIDLastNumericValue);
        }
        return element;
    }

    /**
     * Reads each value with the field's current value as the fallback, so a missing attribute
     * leaves the constructor default in place. Every value goes through its public setter, so
     * loading fires change events and registers changes for whatever differs. Stereotypes and the
     * project-management values are not read here; loadExtras reads them.
     */
    @Override
    protected void loadChildren(final XmlElement element, final ReadContext context, final ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        setImported(readBoolean(element, "import", imported));
        setImportLocation(readString(element, "importLocation", importLocation));
        // Replaced only when a taggedValues child is present. An absent child leaves any existing
        // tagged-value list untouched rather than clearing it.
        final TaggedValueList list0 = (TaggedValueList) readChild(element, context, "taggedValues", taggedValues, true, options);
        if (list0 != null) {
            setTaggedValues(list0);
        }
        setQualityScore(readInt(element, "qualityScore", qualityScore));
        setQualityReason(readString(element, "qualityReason", qualityReason));
        // With no comments child, readChildren returns its null default and the comment list is
        // cleared to null. Otherwise a new list is installed through setComments first and then
        // filled through add, so the per-element loop inside setComments runs over that newly
        // created list, not over the loaded nodes.
        final ModelNode2[] array1 = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
        if (array1 == null) {
            setComments((CommentList) null);
        }
        else {
            final int n2 = array1.length;
            setComments(new CommentList());
            for (int i = 0; i < n2; ++i) {
                comments.add(array1[i]);
            }
        }
        setDocumentation(readString(element, "documentation", documentation));
        // Read after the rich documentation. Both setters fire under the "documentation" key, so a
        // load that changes both emits two such events.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        // Same absent-means-null rule as comments. A file without a voices child clears any
        // current voice list.
        final ModelNode2[] array2 = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
        if (array2 == null) {
            setVoices((VoiceList) null);
        }
        else {
            final int n3 = array2.length;
            setVoices(new VoiceList());
            for (int j = 0; j < n3; ++j) {
                voices.add(array2[j]);
            }
        }
        // Same absent-means-null rule as comments. A file without a references child clears any
        // current reference list.
        final ModelNode2[] array3 = readChildren(element, context, "references", (ModelNode2[]) null, true, options);
        if (array3 == null) {
            setReferences((ReferenceList) null);
        }
        else {
            final int n4 = array3.length;
            setReferences(new ReferenceList());
            for (int k = 0; k < n4; ++k) {
                references.add(array3[k]);
            }
        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
        // Unlike the neighbouring reads, these two fall back to null, not to the current field. A
        // file lacking pmAuthor or pmCreateDateTime therefore clears the author and time the
        // constructor took from DefaultsProvider.
        setPmAuthor(readString(element, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(element, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(element, "pmLastModified", pmLastModified));
        setUserID(readString(element, "userID", userID));
        setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", userIDLastNumericValue));
    }

    /**
     * Runs the superclass step first. It then rebuilds the stereotype list and reads the seven
     * project-management children, each with the flag false to match how buildSaveStateInner wrote
     * them.
     */
    @Override
    protected void loadExtras(final XmlElement element, final ReadContext context, final ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        // A missing stereotypes child sets the list to null rather than keeping it. A present one
        // is rebuilt as a StereotypeListImpl owned by this element and filled through addElement
        // after it has been installed.
        final ModelNode2[] array = readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
        if (array == null) {
            setStereotypes((StereotypeList) null);
        }
        else {
            final int n = array.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < n; ++i) {
                stereotypes.addElement(array[i]);
            }
        }
        // Each project-management value is replaced only when its child is present. An absent
        // child keeps the current value rather than clearing it, unlike the comment, voice and
        // reference lists.
        final PmStatus status = (PmStatus) readChild(element, context, "pmStatus", pmStatus, false, options);
        if (status != null) {
            setPmStatus(status);
        }
        final PmDifficulty difficulty = (PmDifficulty) readChild(element, context, "pmDifficulty", pmDifficulty, false, options);
        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }
        final PmPriority priority = (PmPriority) readChild(element, context, "pmPriority", pmPriority, false, options);
        if (priority != null) {
            setPmPriority(priority);
        }
        final PmVersion version = (PmVersion) readChild(element, context, "pmVersion", pmVersion, false, options);
        if (version != null) {
            setPmVersion(version);
        }
        final PmIteration iteration = (PmIteration) readChild(element, context, "pmIteration", pmIteration, false, options);
        if (iteration != null) {
            setPmIteration(iteration);
        }
        final PmPhase phase = (PmPhase) readChild(element, context, "pmPhase", pmPhase, false, options);
        if (phase != null) {
            setPmPhase(phase);
        }
        final PmDiscipline discipline = (PmDiscipline) readChild(element, context, "pmDiscipline", pmDiscipline, false, options);
        if (discipline != null) {
            setPmDiscipline(discipline);
        }
    }

    /**
     * Returns true when the key was handled here and otherwise defers to super. The other
     * set*Property dispatchers in this class follow the same contract.
     */
    @Override
    public boolean setBooleanProperty(final String s, final boolean b) {
        if ("import".equals(s)) {
            setImported(b);
            return true;
        }
        return super.setBooleanProperty(s, b);
    }

    @Override
    public boolean isBooleanFlag(final String s) {
        if ("import".equals(s)) {
            return isImported();
        }
        return super.isBooleanFlag(s);
    }

    /**
     * Returns a string form for the scalar keys. Ints go through String.valueOf, so an unset
     * quality score reads back as "-1".
     */
    @Override
    public String getPropertyValue(final String s) {
        if ("import".equals(s)) {
            return String.valueOf(isImported());
        }
        if ("importLocation".equals(s)) {
            return getImportLocation();
        }
        if ("qualityScore".equals(s)) {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(s)) {
            return getQualityReason();
        }
        // The "documentation" key yields the plain text, not the rich form. Use
        // getStringPropertyFlag for the rich or HTML form.
        if ("documentation".equals(s)) {
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(s)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(s)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(s)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(s)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(s)) {
            return getPmLastModified();
        }
        if ("userID".equals(s)) {
            return getUserID();
        }
        if ("userIDLastNumericValue".equals(s)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(s);
    }

    /**
     * The "documentation" key writes the plain text here, whereas setStringPropertyB writes the
     * rich form. Int-valued keys such as qualityScore are not accepted here and fall through to
     * super.
     */
    @Override
    public boolean setStringProperty(final String s, final String s2) {
        if ("importLocation".equals(s)) {
            setImportLocation(s2);
            return true;
        }
        if ("qualityReason".equals(s)) {
            setQualityReason(s2);
            return true;
        }
        if ("documentation".equals(s)) {
            setDocumentationPlain(s2);
            return true;
        }
        if ("transitFrom".equals(s)) {
            setTransitFrom(s2);
            return true;
        }
        if ("transitTo".equals(s)) {
            setTransitTo(s2);
            return true;
        }
        if ("pmAuthor".equals(s)) {
            setPmAuthor(s2);
            return true;
        }
        if ("pmCreateDateTime".equals(s)) {
            setPmCreateDateTime(s2);
            return true;
        }
        if ("pmLastModified".equals(s)) {
            setPmLastModified(s2);
            return true;
        }
        if ("userID".equals(s)) {
            setUserID(s2);
            return true;
        }
        return super.setStringProperty(s, s2);
    }

    /**
     * A non-null argument must be an ElementList3, or the cast throws ClassCastException. For
     * stereotypes even a null argument is wrapped in a new StereotypeListImpl, so this path never
     * leaves stereotypes null. The other three keys map null to null, which clears the list.
     */
    @Override
    public boolean setCollectionProperty(final String s, final ElementReference uniqueIDS) {
        if ("stereotypes".equals(s)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) uniqueIDS));
            return true;
        }
        if ("comments".equals(s)) {
            setComments((uniqueIDS == null) ? null : new CommentList((ElementList3) uniqueIDS));
            return true;
        }
        if ("voices".equals(s)) {
            setVoices((uniqueIDS == null) ? null : new VoiceList((ElementList3) uniqueIDS));
            return true;
        }
        if ("references".equals(s)) {
            setReferences((uniqueIDS == null) ? null : new ReferenceList((ElementList3) uniqueIDS));
            return true;
        }
        return super.setCollectionProperty(s, uniqueIDS);
    }

    /**
     * The getters used here create an empty list when none exists. For these four keys the result
     * is therefore never null, and the call can install a list as a side effect.
     */
    @Override
    public ElementReference getCollectionProperty(final String s) {
        if ("stereotypes".equals(s)) {
            return getStereotypes();
        }
        if ("comments".equals(s)) {
            return getComments();
        }
        if ("voices".equals(s)) {
            return getVoices();
        }
        if ("references".equals(s)) {
            return getReferences();
        }
        return super.getCollectionProperty(s);
    }

    /**
     * Casts the node to the type the key expects, so a node of another type throws
     * ClassCastException. Passing null goes to the setter and clears the value.
     */
    @Override
    public boolean setElementProperty(final String s, final ModelNode2 modelNode2) {
        if ("taggedValues".equals(s)) {
            setTaggedValues((TaggedValueList) modelNode2);
            return true;
        }
        if ("pmStatus".equals(s)) {
            setPmStatus((PmStatus) modelNode2);
            return true;
        }
        if ("pmDifficulty".equals(s)) {
            setPmDifficulty((PmDifficulty) modelNode2);
            return true;
        }
        if ("pmPriority".equals(s)) {
            setPmPriority((PmPriority) modelNode2);
            return true;
        }
        if ("pmVersion".equals(s)) {
            setPmVersion((PmVersion) modelNode2);
            return true;
        }
        if ("pmIteration".equals(s)) {
            setPmIteration((PmIteration) modelNode2);
            return true;
        }
        if ("pmPhase".equals(s)) {
            setPmPhase((PmPhase) modelNode2);
            return true;
        }
        if ("pmDiscipline".equals(s)) {
            setPmDiscipline((PmDiscipline) modelNode2);
            return true;
        }
        return super.setElementProperty(s, modelNode2);
    }

    @Override
    public ModelNode2 getElementProperty(final String s) {
        if ("taggedValues".equals(s)) {
            return getTaggedValues();
        }
        if ("pmStatus".equals(s)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(s)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(s)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(s)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(s)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(s)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(s)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(s);
    }

    /**
     * For taggedValues this replaces the current list rather than appending to it.
     */
    @Override
    public boolean addElementProperty(final String s, final ModelNode2 modelNode2) {
        if ("taggedValues".equals(s)) {
            setTaggedValues((TaggedValueList) modelNode2);
            return true;
        }
        return super.addElementProperty(s, modelNode2);
    }

    @Override
    public ModelNode2 getElementRef(final String s) {
        if ("taggedValues".equals(s)) {
            return getTaggedValues();
        }
        return super.getElementRef(s);
    }

    /**
     * Returns true as soon as any reference, voice or comment node, or the tagged-value list
     * itself, reports isOwnedByDiagram. Lists are scanned in that order and unresolved cases go to
     * super. It reads the fields directly, not the getters, so it never creates empty lists. Every
     * node in the three lists must be a ModelElement35, or the cast throws.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            final Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            final Iterator iterator2 = voices.iterator();
            while (iterator2.hasNext()) {
                if (((ModelElement35) iterator2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            final Iterator iterator3 = comments.iterator();
            while (iterator3.hasNext()) {
                if (((ModelElement35) iterator3.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Handles the two int-valued keys and defers all other keys to super.
     */
    @Override
    public boolean setIntProperty(final String s, final int n) {
        if ("qualityScore".equals(s)) {
            setQualityScore(n);
            return true;
        }
        if ("userIDLastNumericValue".equals(s)) {
            setUserIDLastNumericValue(n);
            return true;
        }
        return super.setIntProperty(s, n);
    }

    @Override
    public int getIntProperty(final String s) {
        if ("qualityScore".equals(s)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(s)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(s);
    }

    /**
     * For these keys "add" replaces the whole list, as setCollectionProperty does, and null clears
     * it. Stereotypes are not handled here and fall through to super.
     */
    @Override
    public boolean addCollectionProperty(final String s, final ElementReference uniqueIDS) {
        if ("comments".equals(s)) {
            setComments((uniqueIDS == null) ? null : new CommentList((ElementList3) uniqueIDS));
            return true;
        }
        if ("voices".equals(s)) {
            setVoices((uniqueIDS == null) ? null : new VoiceList((ElementList3) uniqueIDS));
            return true;
        }
        if ("references".equals(s)) {
            setReferences((uniqueIDS == null) ? null : new ReferenceList((ElementList3) uniqueIDS));
            return true;
        }
        return super.addCollectionProperty(s, uniqueIDS);
    }

    /**
     * Goes through the creating getters, so a missing list is created empty and returned rather
     * than null.
     */
    @Override
    public ElementReference getListProperty(final String s) {
        if ("comments".equals(s)) {
            return getComments();
        }
        if ("voices".equals(s)) {
            return getVoices();
        }
        if ("references".equals(s)) {
            return getReferences();
        }
        return super.getListProperty(s);
    }

    /**
     * Only stores the holder for the three list keys, and does not pass those keys to super.
     * getProperty later hands the stored holder to its ElementCommand descriptor.
     */
    @Override
    public void onChange(final String s, final ElementFactory5 elementFactory5) {
        if ("comments".equals(s)) {
            commentsHolder = elementFactory5;
            return;
        }
        if ("voices".equals(s)) {
            voicesHolder = elementFactory5;
            return;
        }
        if ("references".equals(s)) {
            referencesHolder = elementFactory5;
            return;
        }
        super.onChange(s, elementFactory5);
    }

    /**
     * Sets the rich documentation. The plain counterpart is reached through setStringProperty.
     */
    @Override
    public boolean setStringPropertyB(final String s, final String s2) {
        if ("documentation".equals(s)) {
            setDocumentation(s2);
            return true;
        }
        return super.setStringPropertyB(s, s2);
    }

    /**
     * The flag is passed straight to getDocumentationText. True converts plain text to HTML when
     * there is no rich documentation; false returns the plain text unchanged.
     */
    @Override
    public String getStringPropertyFlag(final String s, final boolean b) {
        if ("documentation".equals(s)) {
            return getDocumentationText(b);
        }
        return super.getStringPropertyFlag(s, b);
    }

    /**
     * The identity test covers the case where both values are null, and equals covers distinct but
     * equal strings. A change from null to a value, or from a value to null, therefore always
     * fires.
     */
    public void setImportLocation(final String importLocation) {
        if (this.importLocation == importLocation || (this.importLocation != null && this.importLocation.equals(importLocation))) {
            return;
        }
        final String oldValue = this.importLocation;
        this.importLocation = importLocation;
        commitChange();
        fireChange("importLocation", oldValue, importLocation);
        registerChange();
    }

    public String getImportLocation() {
        return this.importLocation;
    }

    /**
     * Public form of the setter, always committing and firing the change.
     */
    public void setStereotypes(final StereotypeList list) {
        setStereotypes(list, true);
    }

    /**
     * Never returns null. It creates and attaches an empty list on first use, without firing a
     * change event.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Replaces the list without comparing it to the current one. The order is: store the field,
     * unregister the listener from each old node, release the old list, register the listener on
     * each new node, then attach the new list to this element. The flag b decides whether the
     * change is committed, fired and registered; the lazy getter passes false so that creating an
     * empty default is not recorded.
     */
    public void setStereotypes(final StereotypeList list, final boolean b) {
        final StereotypeList oldValue = stereotypes;
        stereotypes = list;
        if (oldValue != null) {
            if (stereotypesListener != null) {
                // A null element array is treated as zero elements.
                final ModelNode2[] oldElements = oldValue.getElements();
                for (int length = (oldElements == null) ? 0 : oldElements.length, i = 0; i < length; ++i) {
                    oldElements[i].removeReferencedBy(stereotypesListener);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            final ModelNode2[] newElements = list.getElements();
            for (int length2 = (newElements == null) ? 0 : newElements.length, j = 0; j < length2; ++j) {
                // The listener is only created once a non-empty list arrives. An empty list leaves
                // stereotypesListener as it was, which may be null.
                if (j == 0 && length2 > 0 && stereotypesListener == null) {
                    stereotypesListener = this.getReferenceProperty("stereotypes");
                }
                newElements[j].addReferencedBy(stereotypesListener);
            }
            // Attached with false, whereas the comment, voice and reference lists are attached
            // with true.
            list.attach(this, "stereotypes", false);
        }
        else {
            // Dropping the listener when the list is cleared means the next non-empty list gets a
            // fresh one from getReferenceProperty.
            stereotypesListener = null;
        }
        if (b) {
            commitChange();
            fireChange("stereotypes", oldValue, list);
            registerChange();
        }
    }

    /**
     * With b false this just returns the current field, which may be null.
     */
    protected StereotypeList getOrCreateStereotypes(final boolean b) {
        if (b && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Equality here is by identity only. Unlike the list setters, the change is committed and
     * fired before the listener is moved from the old list to the new one. The listener is built
     * directly as a TaggedValueListener, not through getReferenceProperty.
     */
    public void setTaggedValues(final TaggedValueList list) {
        if (this.taggedValues == list) {
            return;
        }
        final TaggedValueList oldValue = this.taggedValues;
        this.taggedValues = list;
        commitChange();
        fireChange("taggedValues", oldValue, list);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(taggedValuesListener);
        }
        if (list != null) {
            if (taggedValuesListener == null) {
                taggedValuesListener = new TaggedValueListener(this, "taggedValues");
            }
            list.addReferencedBy(taggedValuesListener);
            // When the new list already has a change tracker, the list is tracked again with the
            // flag false and the tracker is set back on it. A list without a tracker is left as
            // is.
            final ChangeTracker tracker = list.getChangeTracker();
            if (tracker != null) {
                tracker.track(list, false);
                list.setChangeTracker(tracker);
            }
        }
        else {
            taggedValuesListener = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Plain int comparison. A change is reported through fireIntChange rather than fireChange.
     */
    public void setQualityScore(final int qualityScore) {
        if (this.qualityScore == qualityScore) {
            return;
        }
        final int oldValue = this.qualityScore;
        this.qualityScore = qualityScore;
        commitChange();
        fireIntChange("qualityScore", oldValue, qualityScore);
        registerChange();
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(final String qualityReason) {
        if (this.qualityReason == qualityReason || (this.qualityReason != null && this.qualityReason.equals(qualityReason))) {
            return;
        }
        final String oldValue = this.qualityReason;
        this.qualityReason = qualityReason;
        commitChange();
        fireChange("qualityReason", oldValue, qualityReason);
        registerChange();
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(final CommentList list) {
        setComments(list, true);
    }

    /**
     * Never returns null. It creates and attaches an empty CommentList on first use, without
     * firing a change.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Follows the same replace, unregister, release and register order as setStereotypes. In
     * addition, every new node that already has a change tracker is tracked again. The list is
     * attached with true, and b controls whether the change is committed and fired.
     */
    public void setComments(final CommentList list, final boolean b) {
        final CommentList oldValue = comments;
        comments = list;
        if (oldValue != null) {
            if (commentsListener != null) {
                final ModelNode2[] oldElements = oldValue.getElements();
                for (int length = (oldElements == null) ? 0 : oldElements.length, i = 0; i < length; ++i) {
                    oldElements[i].removeReferencedBy(commentsListener);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            final ModelNode2[] newElements = list.getElements();
            for (int length2 = (newElements == null) ? 0 : newElements.length, j = 0; j < length2; ++j) {
                if (j == 0 && length2 > 0 && commentsListener == null) {
                    commentsListener = this.getReferenceProperty("comments");
                }
                newElements[j].addReferencedBy(commentsListener);
                // Nodes without a tracker skip the re-tracking and keep their subscriptions
                // untouched.
                final ChangeTracker tracker = newElements[j].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // The subscriptions are captured before track runs. The finally block can
                        // then put them back even when track or setChangeTracker throws.
                        subscriptions = newElements[j].getModelViewArray();
                        tracker.track(newElements[j], false);
                        newElements[j].setChangeTracker(tracker);
                    }
                    finally {
                        // restore the subscriptions the node had before re-tracking
                        if (subscriptions != null) {
                            // Clearing first means the node ends up with exactly the captured
                            // subscriptions, in their original order. If getModelViewArray itself
                            // threw, subscriptions is still null and the node's views are left
                            // alone.
                            newElements[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; ++k) {
                                newElements[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            list.attach(this, "comments", true);
        }
        else {
            commentsListener = null;
        }
        if (b) {
            commitChange();
            fireChange("comments", oldValue, list);
            registerChange();
        }
    }

    /**
     * With b false this returns the current field, which may be null.
     */
    protected CommentList getOrCreateComments(final boolean b) {
        if (b && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets the rich documentation, with null-safe equality as in the other string setters. After
     * the usual events it also fires "htmlDocumentation".
     */
    public void setDocumentation(final String documentation) {
        if (this.documentation == documentation || (this.documentation != null && this.documentation.equals(documentation))) {
            return;
        }
        final String oldValue = this.documentation;
        this.documentation = documentation;
        commitChange();
        fireChange("documentation", oldValue, documentation);
        registerChange();
        // Always reports false to true, whatever the previous state. Listeners should treat it as
        // a signal that the documentation changed, not as a real old/new pair.
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationText() {
        return this.getDocumentationText(true);
    }

    /**
     * Rich documentation wins whenever it is non-null, even if the plain text was changed later.
     * Otherwise, with b true, the plain text is passed through TextUtils.toHtml; with b false it
     * is returned as is. For example, with documentation null and plain text "a<b", the flag false
     * returns "a<b" unchanged.
     */
    public String getDocumentationText(final boolean b) {
        if (documentation != null) {
            return documentation;
        }
        if (b) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under the key "documentation", the same key as the rich setter. Listeners therefore
     * cannot tell from the key alone which form changed. It also emits the same false-to-true
     * "htmlDocumentation" signal.
     */
    public void setDocumentationPlain(final String documentationPlain) {
        if (this.documentationPlain == documentationPlain || (this.documentationPlain != null && this.documentationPlain.equals(documentationPlain))) {
            return;
        }
        final String oldValue = this.documentationPlain;
        this.documentationPlain = documentationPlain;
        commitChange();
        fireChange("documentation", oldValue, documentationPlain);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(final VoiceList list) {
        setVoices(list, true);
    }

    /**
     * Never returns null. It creates and attaches an empty VoiceList on first use, without firing
     * a change.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same sequence as setComments: unregister from old nodes and release the old list, then
     * register on new nodes, re-track those that have a tracker while keeping their view
     * subscriptions, attach with true, and fire only when b is true.
     */
    public void setVoices(final VoiceList list, final boolean b) {
        final VoiceList oldValue = voices;
        voices = list;
        if (oldValue != null) {
            if (voicesListener != null) {
                final ModelNode2[] oldElements = oldValue.getElements();
                for (int length = (oldElements == null) ? 0 : oldElements.length, i = 0; i < length; ++i) {
                    oldElements[i].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            final ModelNode2[] newElements = list.getElements();
            for (int length2 = (newElements == null) ? 0 : newElements.length, j = 0; j < length2; ++j) {
                if (j == 0 && length2 > 0 && voicesListener == null) {
                    voicesListener = this.getReferenceProperty("voices");
                }
                newElements[j].addReferencedBy(voicesListener);
                final ChangeTracker tracker = newElements[j].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // Captured before track so the finally block can restore them, even when
                        // tracking fails.
                        subscriptions = newElements[j].getModelViewArray();
                        tracker.track(newElements[j], false);
                        newElements[j].setChangeTracker(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            // Leaves the node with exactly the captured subscriptions, in their
                            // original order.
                            newElements[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; ++k) {
                                newElements[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            list.attach(this, "voices", true);
        }
        else {
            voicesListener = null;
        }
        if (b) {
            commitChange();
            fireChange("voices", oldValue, list);
            registerChange();
        }
    }

    protected VoiceList getOrCreateVoices(final boolean b) {
        if (b && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(final ReferenceList list) {
        setReferences(list, true);
    }

    /**
     * Never returns null. It creates and attaches an empty ReferenceList on first use, without
     * firing a change.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same sequence as setComments and setVoices, using referencesListener and the "references"
     * key.
     */
    public void setReferences(final ReferenceList list, final boolean b) {
        final ReferenceList oldValue = references;
        references = list;
        if (oldValue != null) {
            if (referencesListener != null) {
                final ModelNode2[] oldElements = oldValue.getElements();
                for (int length = (oldElements == null) ? 0 : oldElements.length, i = 0; i < length; ++i) {
                    oldElements[i].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            final ModelNode2[] newElements = list.getElements();
            for (int length2 = (newElements == null) ? 0 : newElements.length, j = 0; j < length2; ++j) {
                if (j == 0 && length2 > 0 && referencesListener == null) {
                    referencesListener = this.getReferenceProperty("references");
                }
                newElements[j].addReferencedBy(referencesListener);
                final ChangeTracker tracker = newElements[j].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // Captured before track so the finally block can restore them, even when
                        // tracking fails.
                        subscriptions = newElements[j].getModelViewArray();
                        tracker.track(newElements[j], false);
                        newElements[j].setChangeTracker(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            newElements[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; ++k) {
                                newElements[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            list.attach(this, "references", true);
        }
        else {
            referencesListener = null;
        }
        if (b) {
            commitChange();
            fireChange("references", oldValue, list);
            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(final boolean b) {
        if (b && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Null-safe equality; a change from null to a value or back always fires.
     */
    public void setTransitFrom(final String transitFrom) {
        if (this.transitFrom == transitFrom || (this.transitFrom != null && this.transitFrom.equals(transitFrom))) {
            return;
        }
        final String oldValue = this.transitFrom;
        this.transitFrom = transitFrom;
        commitChange();
        fireChange("transitFrom", oldValue, transitFrom);
        registerChange();
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(final String transitTo) {
        if (this.transitTo == transitTo || (this.transitTo != null && this.transitTo.equals(transitTo))) {
            return;
        }
        final String oldValue = this.transitTo;
        this.transitTo = transitTo;
        commitChange();
        fireChange("transitTo", oldValue, transitTo);
        registerChange();
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Equality is by identity (==), so a distinct but equal PmStatus object still counts as a
     * change. The change is fired before the listener is moved. One PmListener is reused while the
     * value stays non-null and is dropped when the value is cleared. The six setters that follow
     * repeat this pattern for their own value and listener.
     */
    public void setPmStatus(final PmStatus pmStatus) {
        if (this.pmStatus == pmStatus) {
            return;
        }
        final PmStatus oldValue = this.pmStatus;
        this.pmStatus = pmStatus;
        commitChange();
        fireChange("pmStatus", oldValue, pmStatus);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmStatusListener);
        }
        // The cached listener is created on the first non-null value and reused for later values.
        if (pmStatus != null) {
            if (pmStatusListener == null) {
                pmStatusListener = new PmListener(this, "pmStatus");
            }
            pmStatus.addReferencedBy(pmStatusListener);
        }
        else {
            pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same as setPmStatus, using pmDifficultyListener.
     */
    public void setPmDifficulty(final PmDifficulty pmDifficulty) {
        if (this.pmDifficulty == pmDifficulty) {
            return;
        }
        final PmDifficulty oldValue = this.pmDifficulty;
        this.pmDifficulty = pmDifficulty;
        commitChange();
        fireChange("pmDifficulty", oldValue, pmDifficulty);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmDifficultyListener);
        }
        if (pmDifficulty != null) {
            if (pmDifficultyListener == null) {
                pmDifficultyListener = new PmListener(this, "pmDifficulty");
            }
            pmDifficulty.addReferencedBy(pmDifficultyListener);
        }
        else {
            pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same as setPmStatus, using pmPriorityListener.
     */
    public void setPmPriority(final PmPriority pmPriority) {
        if (this.pmPriority == pmPriority) {
            return;
        }
        final PmPriority oldValue = this.pmPriority;
        this.pmPriority = pmPriority;
        commitChange();
        fireChange("pmPriority", oldValue, pmPriority);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmPriorityListener);
        }
        if (pmPriority != null) {
            if (pmPriorityListener == null) {
                pmPriorityListener = new PmListener(this, "pmPriority");
            }
            pmPriority.addReferencedBy(pmPriorityListener);
        }
        else {
            pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same as setPmStatus, using pmVersionListener.
     */
    public void setPmVersion(final PmVersion pmVersion) {
        if (this.pmVersion == pmVersion) {
            return;
        }
        final PmVersion oldValue = this.pmVersion;
        this.pmVersion = pmVersion;
        commitChange();
        fireChange("pmVersion", oldValue, pmVersion);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmVersionListener);
        }
        if (pmVersion != null) {
            if (pmVersionListener == null) {
                pmVersionListener = new PmListener(this, "pmVersion");
            }
            pmVersion.addReferencedBy(pmVersionListener);
        }
        else {
            pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same as setPmStatus, using pmIterationListener.
     */
    public void setPmIteration(final PmIteration pmIteration) {
        if (this.pmIteration == pmIteration) {
            return;
        }
        final PmIteration oldValue = this.pmIteration;
        this.pmIteration = pmIteration;
        commitChange();
        fireChange("pmIteration", oldValue, pmIteration);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmIterationListener);
        }
        if (pmIteration != null) {
            if (pmIterationListener == null) {
                pmIterationListener = new PmListener(this, "pmIteration");
            }
            pmIteration.addReferencedBy(pmIterationListener);
        }
        else {
            pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same as setPmStatus, using pmPhaseListener.
     */
    public void setPmPhase(final PmPhase pmPhase) {
        if (this.pmPhase == pmPhase) {
            return;
        }
        final PmPhase oldValue = this.pmPhase;
        this.pmPhase = pmPhase;
        commitChange();
        fireChange("pmPhase", oldValue, pmPhase);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmPhaseListener);
        }
        if (pmPhase != null) {
            if (pmPhaseListener == null) {
                pmPhaseListener = new PmListener(this, "pmPhase");
            }
            pmPhase.addReferencedBy(pmPhaseListener);
        }
        else {
            pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same as setPmStatus, using pmDisciplineListener.
     */
    public void setPmDiscipline(final PmDiscipline pmDiscipline) {
        if (this.pmDiscipline == pmDiscipline) {
            return;
        }
        final PmDiscipline oldValue = this.pmDiscipline;
        this.pmDiscipline = pmDiscipline;
        commitChange();
        fireChange("pmDiscipline", oldValue, pmDiscipline);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmDisciplineListener);
        }
        if (pmDiscipline != null) {
            if (pmDisciplineListener == null) {
                pmDisciplineListener = new PmListener(this, "pmDiscipline");
            }
            pmDiscipline.addReferencedBy(pmDisciplineListener);
        }
        else {
            pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Null-safe equality. On load this receives null when the saved element has no pmAuthor
     * attribute.
     */
    public void setPmAuthor(final String pmAuthor) {
        if (this.pmAuthor == pmAuthor || (this.pmAuthor != null && this.pmAuthor.equals(pmAuthor))) {
            return;
        }
        final String oldValue = this.pmAuthor;
        this.pmAuthor = pmAuthor;
        commitChange();
        fireChange("pmAuthor", oldValue, pmAuthor);
        registerChange();
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * On load this receives null when the saved element has no pmCreateDateTime attribute.
     */
    public void setPmCreateDateTime(final String pmCreateDateTime) {
        if (this.pmCreateDateTime == pmCreateDateTime || (this.pmCreateDateTime != null && this.pmCreateDateTime.equals(pmCreateDateTime))) {
            return;
        }
        final String oldValue = this.pmCreateDateTime;
        this.pmCreateDateTime = pmCreateDateTime;
        commitChange();
        fireChange("pmCreateDateTime", oldValue, pmCreateDateTime);
        registerChange();
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(final String pmLastModified) {
        if (this.pmLastModified == pmLastModified || (this.pmLastModified != null && this.pmLastModified.equals(pmLastModified))) {
            return;
        }
        final String oldValue = this.pmLastModified;
        this.pmLastModified = pmLastModified;
        commitChange();
        fireChange("pmLastModified", oldValue, pmLastModified);
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the change is recorded and fired, the ElementIdManager singleton is asked to refresh
     * this element so it sees the new ID. This happens only when the ID actually changes.
     */
    public void setUserID(final String userID) {
        if (this.userID == userID || (this.userID != null && this.userID.equals(userID))) {
            return;
        }
        final String oldValue = this.userID;
        this.userID = userID;
        commitChange();
        fireChange("userID", oldValue, userID);
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Plain int comparison, with the change reported through fireIntChange. A value of 0 is the
     * default, so the save writer omits it.
     */
    public void setUserIDLastNumericValue(final int userIDLastNumericValue) {
        if (this.userIDLastNumericValue == userIDLastNumericValue) {
            return;
        }
        final int oldValue = this.userIDLastNumericValue;
        this.userIDLastNumericValue = userIDLastNumericValue;
        commitChange();
        fireIntChange("userIDLastNumericValue", oldValue, userIDLastNumericValue);
        registerChange();
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }
}
