/*
 * Abstract model element that adds a set of optional properties to ModelElement: an import flag
 * and location, stereotypes, tagged values, a quality score and reason, comment, voice and
 * reference lists, html and plain documentation, transit endpoints, project management values,
 * author and dates, and a user id. Each property key is used three ways: getProperty turns it into
 * a descriptor, the generic name-based set/get methods dispatch on it before deferring to the
 * superclass, and buildSaveStateInner, loadChildren and loadExtras use it as the XML name. Most
 * setters store the value, call commitChange, fire a change event carrying old and new values,
 * then call registerChange. Referenced lists and values keep listener adapters registered on the
 * referenced objects, and these adapters move whenever a list or value is replaced; list getters
 * create an empty list on demand.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base model item holding import, stereotype, documentation, comment and
 * project management properties. It can be extended for more specific
 * purposes.
 */
public abstract class ModelItem2 extends ModelElement {
    // Properties:
    public static final String IMPORT = "import"; //$NON-NLS-1$
    public static final String IMPORT_LOCATION = "importLocation"; //$NON-NLS-1$
    public static final String STEREOTYPES = "stereotypes"; //$NON-NLS-1$
    public static final String TAGGED_VALUES = "taggedValues"; //$NON-NLS-1$
    public static final String QUALITY_SCORE = "qualityScore"; //$NON-NLS-1$
    public static final String QUALITY_REASON = "qualityReason"; //$NON-NLS-1$
    public static final String COMMENTS = "comments"; //$NON-NLS-1$
    public static final String DOCUMENTATION = "documentation"; //$NON-NLS-1$
    public static final String VOICES = "voices"; //$NON-NLS-1$
    public static final String REFERENCES = "references"; //$NON-NLS-1$
    public static final String TRANSIT_FROM = "transitFrom"; //$NON-NLS-1$
    public static final String TRANSIT_TO = "transitTo"; //$NON-NLS-1$
    public static final String PM_STATUS = "pmStatus"; //$NON-NLS-1$
    public static final String PM_DIFFICULTY = "pmDifficulty"; //$NON-NLS-1$
    public static final String PM_PRIORITY = "pmPriority"; //$NON-NLS-1$
    public static final String PM_VERSION = "pmVersion"; //$NON-NLS-1$
    public static final String PM_ITERATION = "pmIteration"; //$NON-NLS-1$
    public static final String PM_PHASE = "pmPhase"; //$NON-NLS-1$
    public static final String PM_DISCIPLINE = "pmDiscipline"; //$NON-NLS-1$
    public static final String PM_AUTHOR = "pmAuthor"; //$NON-NLS-1$
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime"; //$NON-NLS-1$
    public static final String PM_LAST_MODIFIED = "pmLastModified"; //$NON-NLS-1$
    public static final String USER_ID = "userID"; //$NON-NLS-1$
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue"; //$NON-NLS-1$

    /**
     * imported, optional.
     */
    private boolean imported = false;

    /**
     * importLocation, optional.
     */
    private String importLocation = null;

    /**
     * stereotypes, optional.
     */
    private StereotypeList stereotypes = null;
    /**
     * Registered via addReferencedBy on every element of the current stereotype list.
     * getReferenceProperty creates and caches it on first need, and setStereotypes resets it to
     * null when the list becomes null, so the next non-empty list gets a fresh instance.
     */
    private ChangeListener2 stereotypesAdapter;

    /**
     * taggedValues, optional.
     */
    private TaggedValueList taggedValues = null;
    /**
     * Registered on the tagged value list object itself, not on its elements; setTaggedValues
     * creates it as a TaggedValueListener on the first non-null list and drops it when the list is
     * set to null.
     */
    private ChangeListener2 taggedValuesAdapter;

    /**
     * qualityScore, optional.
     */
    private int qualityScore = -1;

    /**
     * qualityReason, optional.
     */
    private String qualityReason = null;

    /**
     * comments, optional.
     */
    private CommentList comments = null;
    /**
     * Same lifecycle as stereotypesAdapter, but getReferenceProperty builds it as a
     * CollectionListener.
     */
    private ChangeListener2 commentsAdapter;
    /**
     * Factory stored by onChange(COMMENTS, ...) and handed to the ElementCommand descriptor that
     * getProperty builds for COMMENTS; until onChange runs it is null, and a descriptor receives
     * whatever reference is stored at the moment getProperty is called.
     */
    private ElementFactory5 commentsProvider;

    /**
     * documentation Holds the documentation of the element
     */
    private String documentation;

    /**
     * documentationPlain holds the documentation as plain text. Only used if
     * documentation is null.
     */
    private String documentationPlain = ""; //$NON-NLS-1$

    /**
     * voices, optional.
     */
    private VoiceList voices = null;
    /**
     * Counterparts of commentsAdapter and commentsProvider for the voices list, filled by
     * getReferenceProperty(VOICES) and onChange(VOICES, ...).
     */
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesProvider;

    /**
     * references, optional.
     */
    private ReferenceList references = null;
    /**
     * Counterparts of commentsAdapter and commentsProvider for the references list, filled by
     * getReferenceProperty(REFERENCES) and onChange(REFERENCES, ...).
     */
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesProvider;

    /**
     * transitFrom, optional.
     */
    private String transitFrom = null;

    /**
     * transitTo, optional.
     */
    private String transitTo = null;

    /**
     * pmStatus, optional.
     */
    private PmStatus pmStatus = null;
    /**
     * Each project management feature has its own PmListener field like this one; its setter
     * creates it on the first non-null value, removes it from the value being replaced and
     * registers it on the new one. Setting the feature to null drops it.
     */
    private ChangeListener2 pmStatusAdapter;

    /**
     * pmDifficulty, optional.
     */
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;

    /**
     * pmPriority, optional.
     */
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;

    /**
     * pmVersion, optional.
     */
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;

    /**
     * pmIteration, optional.
     */
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;

    /**
     * pmPhase, optional.
     */
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;

    /**
     * pmDiscipline, optional.
     */
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;

    /**
     * pmAuthor, optional.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * pmCreateDateTime, optional.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * pmLastModified, optional.
     */
    private String pmLastModified = null;

    /**
     * userId, optional.
     */
    private String userId = null;

    /**
     * userIdLastNumericValue, optional.
     */
    private int userIdLastNumericValue = 0;

    // Constructors:
    public ModelItem2(ElementType et) {
        // Only the element type is passed up; every property here starts from its field
        // initializer, so pmAuthor and pmCreateDateTime already hold DefaultsProvider values
        // before any load runs.
        super(et);
    }

    /**
     * Does nothing unless the flag actually changes; then it stores the value, commits, fires a
     * boolean change event with the old and new flag and registers the change, in that order.
     */
    public void setImported(boolean b) {
        if (imported != b) {
            boolean old = imported;
            imported = b;
            commitChange();
            fireBoolChange(IMPORT, old, b);
            registerChange();
        }
    }

    public boolean isImported() {
        return imported;
    }

    /**
     * Builds a new descriptor on every call and defers to super for ids not declared here. The
     * last constructor argument is the default each descriptor offers; -1 for QUALITY_SCORE and 0
     * for USER_ID_LAST_NUMERIC_VALUE match the field initializers and are the same values
     * buildSaveStateInner leaves out.
     */
    @Override
    public PropertyDescriptor getProperty(String pid) {
        if (IMPORT.equals(pid)) {
            return new BooleanPropertyDescriptor(this, IMPORT, "Import", //$NON-NLS-1$
                    true, false);
        }
        if (IMPORT_LOCATION.equals(pid)) {
            return new StringProperty(this, IMPORT_LOCATION, //$NON-NLS-1$
                    "Import Location", true, null); //$NON-NLS-1$

        }
        // Calling getStereotypes here installs an empty stereotype list if none exists, so simply
        // requesting this descriptor makes a later save write a STEREOTYPES child.
        if (STEREOTYPES.equals(pid)) {
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", //$NON-NLS-1$
                    false, new String[] { "Stereotype" }, //$NON-NLS-1$
                    getStereotypes());
        }
        if (TAGGED_VALUES.equals(pid)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES,
                    "Tagged Values", true, //$NON-NLS-1$
                    new String[] { "TaggedValueContainer" }, false); //$NON-NLS-1$

        }
        if (QUALITY_SCORE.equals(pid)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE,
                    "Quality Score", true, -1); //$NON-NLS-1$
        }
        if (QUALITY_REASON.equals(pid)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", //$NON-NLS-1$
                    true, null);
        }
        // Receives the comments factory stored at call time; it is null until onChange(COMMENTS,
        // ...) has supplied one. The voices and references descriptors below work the same way
        // with their own factories.
        if (COMMENTS.equals(pid)) {
            return new ElementCommand(this, COMMENTS, "Comments", true, //$NON-NLS-1$
                    new String[] { "Comment" }, //$NON-NLS-1$
                    commentsProvider);
        }
        if (DOCUMENTATION.equals(pid)) {
            return new DocumentationProperty(this, DOCUMENTATION,
                    "Documentation", true, //$NON-NLS-1$
                    null);
        }
        if (VOICES.equals(pid)) {
            return new ElementCommand(this, VOICES, "Voices", true, //$NON-NLS-1$
                    new String[] { "Voice" }, voicesProvider); //$NON-NLS-1$
        }
        if (REFERENCES.equals(pid)) {
            return new ElementCommand(this, REFERENCES, "References", //$NON-NLS-1$
                    true, new String[] { "Reference" }, referencesProvider); //$NON-NLS-1$

        }
        if (TRANSIT_FROM.equals(pid)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, //$NON-NLS-1$
                    null);
        }
        if (TRANSIT_TO.equals(pid)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, //$NON-NLS-1$
                    null);
        }
        if (PM_STATUS.equals(pid)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", //$NON-NLS-1$
                    true, new String[] { "PMStatus" }); //$NON-NLS-1$

        }
        if (PM_DIFFICULTY.equals(pid)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
                    "Pm Difficulty", true, new String[] { "PMDifficulty" }); //$NON-NLS-1$ //$NON-NLS-2$

        }
        if (PM_PRIORITY.equals(pid)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY,
                    "Pm Priority", true, new String[] { "PMPriority" }); //$NON-NLS-1$ //$NON-NLS-2$

        }
        if (PM_VERSION.equals(pid)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", //$NON-NLS-1$
                    true, new String[] { "PMVersion" }); //$NON-NLS-1$

        }
        if (PM_ITERATION.equals(pid)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION,
                    "Pm Iteration", true, new String[] { "PMIteration" }); //$NON-NLS-1$ //$NON-NLS-2$

        }
        if (PM_PHASE.equals(pid)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", //$NON-NLS-1$
                    true, new String[] { "PMPhase" }); //$NON-NLS-1$

        }
        if (PM_DISCIPLINE.equals(pid)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
                    "Pm Discipline", true, new String[] { "PMDiscipline" }); //$NON-NLS-1$ //$NON-NLS-2$

        }
        // The author and creation time defaults are fetched from DefaultsProvider on every call,
        // not taken from the fields, so they can differ from what this element currently holds.
        if (PM_AUTHOR.equals(pid)) {
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, //$NON-NLS-1$
                    DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(pid)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME,
                    "Pm Create Date Time", true, //$NON-NLS-1$
                    DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(pid)) {
            return new StringProperty(this, PM_LAST_MODIFIED,
                    "Pm Last Modified", true, null); //$NON-NLS-1$
        }
        if (USER_ID.equals(pid)) {
            return new StringProperty(this, USER_ID, "User ID", true, null); //$NON-NLS-1$
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(pid)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
                    "User IDLast Numeric Value", true, 0); //$NON-NLS-1$
        }
        return super.getProperty(pid);
    }

    // Feature-bound adapters:
    @Override
    public ChangeListener2 getReferenceProperty(String featureName) {
        // Creates and caches one adapter per list feature, so repeated calls return the same
        // instance, which is what lets the list setters register and later remove the same
        // adapter. Tagged values and the project management features are not handled here; their
        // setters build their own listeners.
        if (STEREOTYPES.equals(featureName)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesAdapter;
        }
        if (COMMENTS.equals(featureName)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, COMMENTS);
            }
            return commentsAdapter;
        }
        if (VOICES.equals(featureName)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, VOICES);
            }
            return voicesAdapter;
        }
        if (REFERENCES.equals(featureName)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, REFERENCES);
            }
            return referencesAdapter;
        }
        return super.getReferenceProperty(featureName);
    }

    // Persistence:
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx)
        throws IOException {
        // Superclass content is written first, then each property of this class in a fixed order.
        // Most values are skipped while they equal their initial value (false, null, -1 or 0), and
        // loadChildren passes the current field as the fallback when reading them back.
        XmlElement elem = super.buildSaveStateInner(ctx);
        // General values:
        if (imported != false) {
            writeBoolean(
                    elem,
                    IMPORT,
                    imported);
        }
        if (importLocation != null) {
            writeString(
                    elem,
                    IMPORT_LOCATION,
                    importLocation);
        }
        // References:
        if (stereotypes != null) {
            // The trailing flag is false for stereotypes and the project management values and
            // true for tagged values and the three owned lists; loadChildren and loadExtras read
            // each with the same flag.
            writeChild(
                    elem,
                    ctx,
                    STEREOTYPES,
                    stereotypes,
                    false);
        }
        if (taggedValues != null) {
            writeChild(
                    elem,
                    ctx,
                    TAGGED_VALUES,
                    taggedValues,
                    true);
        }
        if (qualityScore != -1) {
            writeInt(
                    elem,
                    QUALITY_SCORE,
                    qualityScore);
        }
        if (qualityReason != null) {
            writeString(
                    elem,
                    QUALITY_REASON,
                    qualityReason);
        }
        if (comments != null) {
            writeChild(
                    elem,
                    ctx,
                    COMMENTS,
                    comments,
                    true);
        }
        // The html and plain forms are independent and both can be saved; getDocumentation prefers
        // the html one whenever it is non-null.
        if (documentation != null) {
            writeString(
                    elem,
                    DOCUMENTATION,
                    documentation);
        }
        // Save plain documentation only if it's not empty
        if ((documentationPlain == null) || !documentationPlain.equals("")) //$NON-NLS-1$
        {
            writeString(
                    elem,
                    DOCUMENTATION + "_plain", //$NON-NLS-1$
                    documentationPlain);
        }
        if (voices != null) {
            writeChild(
                    elem,
                    ctx,
                    VOICES,
                    voices,
                    true);
        }
        if (references != null) {
            writeChild(
                    elem,
                    ctx,
                    REFERENCES,
                    references,
                    true);
        }
        if (transitFrom != null) {
            writeString(
                    elem,
                    TRANSIT_FROM,
                    transitFrom);
        }
        if (transitTo != null) {
            writeString(
                    elem,
                    TRANSIT_TO,
                    transitTo);
        }
        if (pmStatus != null) {

            writeChild(
                    elem,
                    ctx,
                    PM_STATUS,
                    pmStatus,
                    false);
        }
        if (pmDifficulty != null) {
            writeChild(
                    elem,
                    ctx,
                    PM_DIFFICULTY,
                    pmDifficulty,
                    false);
        }
        if (pmPriority != null) {
            writeChild(
                    elem,
                    ctx,
                    PM_PRIORITY,
                    pmPriority,
                    false);
        }
        if (pmVersion != null) {
            writeChild(
                    elem,
                    ctx,
                    PM_VERSION,
                    pmVersion,
                    false);
        }
        if (pmIteration != null) {
            writeChild(
                    elem,
                    ctx,
                    PM_ITERATION,
                    pmIteration,
                    false);
        }
        if (pmPhase != null) {
            writeChild(
                    elem,
                    ctx,
                    PM_PHASE,
                    pmPhase,
                    false);
        }
        if (pmDiscipline != null) {
            writeChild(
                    elem,
                    ctx,
                    PM_DISCIPLINE,
                    pmDiscipline,
                    false);
        }
        // Author and creation time are written without the null check every other string here has.
        writeString(
                elem,
                PM_AUTHOR,
                pmAuthor);
        writeString(
                elem,
                PM_CREATE_DATE_TIME,
                pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(
                    elem,
                    PM_LAST_MODIFIED,
                    pmLastModified);
        }
        if (userId != null) {
            writeString(
                    elem,
                    USER_ID,
                    userId);
        }
        if (userIdLastNumericValue != 0) {

            writeInt(
                    elem,
                    USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return elem;
    }

    @Override
    protected void loadChildren(XmlElement xe, ReadContext ctx, ReadOptions opt)
        throws IOException, ParseException {
        // Reads what is stored in the element's own content; stereotypes and project management
        // values are read separately in loadExtras. Every value goes through its public setter, so
        // loading fires the same change events as an edit, and scalar values equal to the current
        // field are ignored by the setters' equality checks.
        super.loadChildren(
                xe,
                ctx,
                opt);
        setImported(readBoolean(
                xe,
                IMPORT,
                imported));
        setImportLocation(readString(
                xe,
                IMPORT_LOCATION,
                importLocation));
        // The current list is passed as the fallback, and a null result leaves it in place;
        // comments, voices and references below are cleared instead when nothing is read.
        TaggedValueList taggedValuesR = (TaggedValueList) readChild(
                xe,
                ctx,
                TAGGED_VALUES,
                taggedValues,
                true,
                opt);
        if (taggedValuesR != null) {
            setTaggedValues(taggedValuesR);
        }
        setQualityScore(readInt(
                xe,
                QUALITY_SCORE,
                qualityScore));
        setQualityReason(readString(
                xe,
                QUALITY_REASON,
                qualityReason));
        ModelNode2[] elr;
        // A null result clears the comment list through setComments(null), which fires a change.
        // Otherwise a new CommentList is installed first and the read nodes are appended with
        // comments.add afterwards, so they are not part of the list that setComments iterated
        // while wiring adapters and trackers.
        elr = readChildren(
                xe,
                ctx,
                COMMENTS,
                ((ModelNode2[]) null),
                true,
                opt);
        if (elr == null) {
            setComments((CommentList) null);
        } else {
            int l = elr.length;
            setComments(new CommentList());
            for (int i = 0; i < l; ++i) {
                comments.add(elr[i]);
            }
        }
        // Html and plain documentation are restored separately; each uses the current field as
        // fallback and fires its own DOCUMENTATION and htmlDocumentation events.
        setDocumentation(readString(
                xe,
                DOCUMENTATION,
                documentation));
        setDocumentationPlain(readString(
                xe,
                DOCUMENTATION + "_plain", documentationPlain)); //$NON-NLS-1$
        // Same pattern as comments: null clears the voices, otherwise a new VoiceList is installed
        // and filled through voices.add.
        elr = readChildren(
                xe,
                ctx,
                VOICES,
                ((ModelNode2[]) null),
                true,
                opt);
        if (elr == null) {
            setVoices((VoiceList) null);
        } else {
            int l = elr.length;
            setVoices(new VoiceList());
            for (int i = 0; i < l; ++i) {
                voices.add(elr[i]);
            }
        }
        // Same pattern again for references, filled through references.add after setReferences has
        // installed the empty ReferenceList.
        elr = readChildren(
                xe,
                ctx,
                REFERENCES,
                ((ModelNode2[]) null),
                true,
                opt);
        if (elr == null) {
            setReferences((ReferenceList) null);
        } else {
            int l = elr.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < l; ++i) {
                references.add(elr[i]);
            }
        }
        setTransitFrom(readString(
                xe,
                TRANSIT_FROM,
                transitFrom));
        setTransitTo(readString(
                xe,
                TRANSIT_TO,
                transitTo));
        // Author and creation time pass null as the read fallback instead of the current field,
        // unlike the other strings here, so the DefaultsProvider values from the initializers are
        // not offered as defaults.
        setPmAuthor(readString(
                xe,
                PM_AUTHOR,
                (String) null));
        setPmCreateDateTime(readString(
                xe,
                PM_CREATE_DATE_TIME,
                (String) null));
        setPmLastModified(readString(
                xe,
                PM_LAST_MODIFIED,
                pmLastModified));
        setUserId(readString(
                xe,
                USER_ID,
                userId));
        setUserIdLastNumericValue(readInt(
                xe,
                USER_ID_LAST_NUMERIC_VALUE,
                userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement xe, ReadContext ctx, ReadOptions opt)
        throws IOException, ParseException {
        // Runs the superclass extras first, then the stereotype list and the project management
        // values, all read with the flag false as they were written.
        super.loadExtras(
                xe,
                ctx,
                opt);
        // Load late attached references:
        ModelNode2[] elr;
        // A null result clears the stereotypes; otherwise a new StereotypeListImpl bound to this
        // element is installed and filled with addElement after setStereotypes has wired it.
        elr = readChildren(
                xe,
                ctx,
                STEREOTYPES,
                ((ModelNode2[]) null),
                false,
                opt);
        if (elr == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int l = elr.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < l; ++i) {
                stereotypes.addElement(elr[i]);
            }
        }
        // Only a found child replaces the current status through setPmStatus, which also moves the
        // PmListener; a null read keeps the existing value. The other project management reads
        // below follow the same rule.
        PmStatus pmStatusR = (PmStatus) readChild(
                xe,
                ctx,
                PM_STATUS,
                pmStatus,
                false,
                opt);
        if (pmStatusR != null) {
            setPmStatus(pmStatusR);
        }
        PmDifficulty pmDifficultyR = (PmDifficulty) readChild(
                xe,
                ctx,
                PM_DIFFICULTY,
                pmDifficulty,
                false,
                opt);
        if (pmDifficultyR != null) {
            setPmDifficulty(pmDifficultyR);
        }
        PmPriority pmPriorityR = (PmPriority) readChild(
                xe,
                ctx,
                PM_PRIORITY,
                pmPriority,
                false,
                opt);
        if (pmPriorityR != null) {
            setPmPriority(pmPriorityR);
        }
        PmVersion pmVersionR = (PmVersion) readChild(
                xe,
                ctx,
                PM_VERSION,
                pmVersion,
                false,
                opt);
        if (pmVersionR != null) {
            setPmVersion(pmVersionR);
        }
        PmIteration pmIterationR = (PmIteration) readChild(
                xe,
                ctx,
                PM_ITERATION,
                pmIteration,
                false,
                opt);
        if (pmIterationR != null) {
            setPmIteration(pmIterationR);
        }
        PmPhase pmPhaseR = (PmPhase) readChild(
                xe,
                ctx,
                PM_PHASE,
                pmPhase,
                false,
                opt);
        if (pmPhaseR != null) {
            setPmPhase(pmPhaseR);
        }
        PmDiscipline pmDisciplineR = (PmDiscipline) readChild(
                xe,
                ctx,
                PM_DISCIPLINE,
                pmDiscipline,
                false,
                opt);
        if (pmDisciplineR != null) {
            setPmDiscipline(pmDisciplineR);
        }
    }

    // Property bundling:
    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        // Returns true when the name is handled at this level; otherwise the superclass decides
        // and its result is returned unchanged. The other set*Property dispatchers below follow
        // the same contract.
        if (IMPORT.equals(name)) {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(
                name,
                value);
    }

    @Override
    public boolean isBooleanFlag(String name) {
        if (IMPORT.equals(name)) {
            return isImported();
        }
        return super.isBooleanFlag(name);
    }

    @Override
    public String getPropertyValue(String name) {
        // Numbers and the flag are rendered with String.valueOf, so an unset quality score reads
        // as "-1" and an unset counter as "0". DOCUMENTATION returns the plain text only, even
        // when html documentation is set.
        if (IMPORT.equals(name)) {
            return String.valueOf(isImported());
        }
        if (IMPORT_LOCATION.equals(name)) {
            return getImportLocation();
        }
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(name)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(name)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        // DOCUMENTATION here writes the plain text field; the html field is reached only through
        // setStringPropertyB.
        if (IMPORT_LOCATION.equals(name)) {
            setImportLocation(value);
            return true;
        }
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(name)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(
                name,
                value);
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        // A new list object is built from the incoming reference before the setter runs;
        // stereotypes get a StereotypeListImpl bound to this element. For comments, voices and
        // references a null value clears the list instead.
        if (STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this,
                    (ElementList3) value));
            return true;
        }
        if (COMMENTS.equals(name)) {
            setComments(value == null
                    ? (CommentList) null
                    : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(value == null
                    ? (VoiceList) null
                    : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(value == null
                    ? (ReferenceList) null
                    : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(
                name,
                value);
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        // The getters used here create and attach an empty list when the field is null, so these
        // names never yield null, and the list created this way is later written by
        // buildSaveStateInner.
        if (STEREOTYPES.equals(name)) {
            return getStereotypes();
        }
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        if (VOICES.equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        // The value is cast to the feature's type, so passing a node of another type throws
        // ClassCastException; null clears the feature and drops its listener.
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(
                name,
                value);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(name)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(name)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(name)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        // For tagged values, adding replaces the whole list exactly as setElementProperty does.
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(
                name,
                value);
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    @Override
    protected boolean isLocalOnly() {
        // True as soon as any element of references, voices or comments, or the tagged value list
        // itself, reports isOwnedByDiagram; otherwise super decides. The fields are read directly
        // rather than through the getters so this check never creates empty lists. Every list
        // element is cast to ModelElement35.
        if (references != null) {
            for (Iterator it = references.iterator(); it.hasNext(); ) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            for (Iterator it = voices.iterator(); it.hasNext(); ) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            for (Iterator it = comments.iterator(); it.hasNext(); ) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if ((taggedValues != null) && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String name, int value) {
        // Routes the two int properties to their setters, which fire an int change event only when
        // the value differs.
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(
                name,
                value);
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        // For the three owned lists the incoming list replaces the current one rather than being
        // merged into it; stereotypes are not accepted here and fall through to super.
        if (COMMENTS.equals(name)) {
            setComments(value == null
                    ? (CommentList) null
                    : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(value == null
                    ? (VoiceList) null
                    : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(value == null
                    ? (ReferenceList) null
                    : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(
                name,
                value);
    }

    @Override
    public ElementReference getListProperty(String name) {
        // Same lazy creation as getCollectionProperty, but stereotypes are not exposed through
        // this method.
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        if (VOICES.equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    @Override
    public void onChange(String name, ElementFactory5 provider) {
        // Only records the factory; getProperty reads it later when it builds the ElementCommand
        // descriptor for the same feature.
        if (COMMENTS.equals(name)) {
            commentsProvider = provider;
            return;
        }
        if (VOICES.equals(name)) {
            voicesProvider = provider;
            return;
        }
        if (REFERENCES.equals(name)) {
            referencesProvider = provider;
            return;
        }
        super.onChange(
                name,
                provider);
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        // Writes the html documentation field, which from then on takes precedence in
        // getDocumentation over any plain text.
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(
                name,
                value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean flag) {
        // The flag selects whether plain text is converted to html when no html documentation is
        // set; see getDocumentation.
        if (DOCUMENTATION.equals(name)) {
            return getDocumentation(flag);
        }
        return super.getStringPropertyFlag(
                name,
                flag);
    }

    // Accessors:
    public void setImportLocation(String value) {
        // Null-safe equality: null to null and "a" to "a" do nothing, while null to "a" or "a" to
        // null fire a change. The other string setters use the same guard.
        if ((importLocation != value)
            && ((importLocation == null)
                || !importLocation.equals(value))) {
            String old = importLocation;
            importLocation = value;
            commitChange();
            fireChange(IMPORT_LOCATION, old, value);
            registerChange();
        }
    }

    public String getImportLocation() {
        return importLocation;
    }

    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        // Never null: ensureStereotypes(true) installs an empty list bound to this element without
        // firing a change event.
        return ensureStereotypes(true);
    }

    /**
     * Has no equality check, so passing the current list again releases it and then attaches the
     * same object once more. Listener registration moves from the old list's elements to the new
     * list's elements before any notification.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        StereotypeList old = stereotypes;
        stereotypes = value;
        if (old != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] oa = old.getElements();
                // A null element array from getElements is treated as zero elements.
                int l = (oa == null) ? 0 : oa.length;
                for (int o = 0; o < l; ++o) {
                    oa[o].removeReferencedBy(stereotypesAdapter);
                }
            }
            // The old list is released whether or not an adapter had ever been created for it.
            old.release();
        }
        if (value != null) {
            ModelNode2[] na = value.getElements();
            int l = (na == null) ? 0 : na.length;
            // The adapter is only created when there is at least one element to register it on; an
            // empty list leaves the field as it was.
            if ((l > 0) && (stereotypesAdapter == null)) {
                stereotypesAdapter = getReferenceProperty(STEREOTYPES);
            }
            for (int n = 0; n < l; ++n) {
                na[n].addReferencedBy(stereotypesAdapter);
            }
            // Stereotypes attach with false, while comments, voices and references attach with
            // true.
            value.attach(
                    this,
                    STEREOTYPES,
                    false);
        } else {
            stereotypesAdapter = null;
        }
        // ensureStereotypes passes false so that a getter creating the list lazily fires no event.
        if (notify) {
            commitChange();
            fireChange(
                    STEREOTYPES, old, value);
            registerChange();
        }
    }

    /**
     * With create false this just returns the field, which may be null.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && (stereotypes == null)) {
            setStereotypes(new StereotypeListImpl(this),
                    false);
        }
        return stereotypes;
    }

    public void setTaggedValues(TaggedValueList value) {
        // Identity check only. The change event fires before the adapter is removed from the old
        // list and added to the new one, the reverse of the list setters, which rewire first and
        // notify last.
        if (taggedValues != value) {
            TaggedValueList old = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(
                    TAGGED_VALUES, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this,
                            TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesAdapter);
                // The tracker is taken from the incoming list itself and set back on it after
                // track(value, false).
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int value) {
        // -1 is the unset value shared with getProperty and buildSaveStateInner.
        if (qualityScore != value) {
            int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(
                    QUALITY_SCORE, old, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        if ((qualityReason != value)
            && ((qualityReason == null)
                || !qualityReason.equals(value))) {
            String old = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(
                    QUALITY_REASON, old, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Works like setStereotypes(value, notify) but also handles change trackers for each new
     * element and attaches the list with true.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList old = comments;
        comments = value;
        if (old != null) {
            if (commentsAdapter != null) {
                ModelNode2[] oa = old.getElements();
                int l = (oa == null) ? 0 : oa.length;
                for (int o = 0; o < l; ++o) {
                    oa[o].removeReferencedBy(commentsAdapter);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] na = value.getElements();
            int l = (na == null) ? 0 : na.length;
            if ((l > 0) && (commentsAdapter == null)) {
                commentsAdapter = getReferenceProperty(COMMENTS);
            }
            for (int n = 0; n < l; ++n) {
                na[n].addReferencedBy(commentsAdapter);
                // For each element that already has a tracker, its model views are saved, the
                // tracker tracks it and is set back, and the finally block clears the views and
                // re-adds the saved array in order, so the element keeps the views it had before
                // track ran, even if track throws.
                ChangeTracker tracker = na[n].getChangeTracker();
                if (tracker != null) {
                    Subscription[] tmp = null;
                    try {
                        tmp = na[n].getModelViewArray();
                        tracker.track(na[n], false);
                        na[n].setChangeTracker(tracker);
                    } finally {
                        if (tmp != null) {
                            na[n].clearViewsNoCheck();
                            for (int dn = 0; dn < tmp.length; ++dn) {
                                na[n].addModelView(tmp[dn]);
                            }
                        }
                    }
                }
            }
            value.attach(
                    this,
                    COMMENTS,
                    true);
        } else {
            commentsAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(
                    COMMENTS, old, value);
            registerChange();
        }
    }

    /**
     * Lazily installs an empty CommentList with notify false; with create false the field is
     * returned as is.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && (comments == null)) {
            setComments(new CommentList(),
                    false);
        }
        return comments;
    }

    /**
     * Fires two events: the DOCUMENTATION change with old and new html, then an htmlDocumentation
     * boolean change that is always false to true, whatever the new value is.
     * setDocumentationPlain fires the same pair under the same names.
     */
    public void setDocumentation(String value) {
        if ((documentation != value)
            && ((documentation == null)
                || !documentation.equals(value))) {
            String old = documentation;
            documentation = value;
            commitChange();
            fireChange(
                    DOCUMENTATION, old, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, //$NON-NLS-1$
                    true);
        }
    }

    public String getDocumentationHtml() {
        return getDocumentation(true);
    }

    /**
     * Either plain or as html.
     *
     * @param htm
     *           Whether plain documentation is returned converted to html.
     * @return the documentation
     */
    public String getDocumentation(boolean htm) {
        // Html documentation wins whenever it is non-null. Example: documentation null,
        // documentationPlain "Notes": getDocumentation(false) returns "Notes",
        // getDocumentation(true) returns TextUtils.toHtml("Notes"); once documentation is set,
        // both calls return it unchanged.
        if (documentation != null) {
            return documentation;
        } else {
            if (htm) {
                return TextUtils.toHtml(documentationPlain);
            }
            return documentationPlain;
        }
    }

    /**
     * Sets the plain text documentation, used when no html documentation is
     * set.
     *
     * @param value
     *           Set the documentation.
     */
    public void setDocumentationPlain(String value) {
        // The field starts as "" rather than null, so setting "" on a new element does nothing,
        // while setting null counts as a change and fires both events.
        if ((documentationPlain != value)
            && ((documentationPlain == null)
                || !documentationPlain.equals(value))) {
            String old = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(
                    DOCUMENTATION, old, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, //$NON-NLS-1$
                    true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Mirrors setComments(value, notify) for VOICES: adapter moved between the elements of the old
     * and new lists, old list released, per-element tracker handling with view restore, attach
     * with true, optional notification.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList old = voices;
        voices = value;
        if (old != null) {
            if (voicesAdapter != null) {
                ModelNode2[] oa = old.getElements();
                int l = (oa == null) ? 0 : oa.length;
                for (int o = 0; o < l; ++o) {
                    oa[o].removeReferencedBy(voicesAdapter);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] na = value.getElements();
            int l = (na == null) ? 0 : na.length;
            if ((l > 0) && (voicesAdapter == null)) {
                voicesAdapter = getReferenceProperty(VOICES);
            }
            for (int n = 0; n < l; ++n) {
                na[n].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = na[n].getChangeTracker();
                if (tracker != null) {
                    Subscription[] tmp = null;
                    try {
                        tmp = na[n].getModelViewArray();
                        tracker.track(na[n], false);
                        na[n].setChangeTracker(tracker);
                    } finally {
                        if (tmp != null) {
                            na[n].clearViewsNoCheck();
                            for (int dn = 0; dn < tmp.length; ++dn) {
                                na[n].addModelView(tmp[dn]);
                            }
                        }
                    }
                }
            }
            value.attach(
                    this,
                    VOICES,
                    true);
        } else {
            voicesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(
                    VOICES, old, value);
            registerChange();
        }
    }

    /**
     * Lazily installs an empty VoiceList with notify false; with create false the field is
     * returned as is.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && (voices == null)) {
            setVoices(new VoiceList(),
                    false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Mirrors setComments(value, notify) for REFERENCES, including the view restore around each
     * tracker call.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList old = references;
        references = value;
        if (old != null) {
            if (referencesAdapter != null) {
                ModelNode2[] oa = old.getElements();
                int l = (oa == null) ? 0 : oa.length;
                for (int o = 0; o < l; ++o) {
                    oa[o].removeReferencedBy(referencesAdapter);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] na = value.getElements();
            int l = (na == null) ? 0 : na.length;
            if ((l > 0) && (referencesAdapter == null)) {
                referencesAdapter = getReferenceProperty(REFERENCES);
            }
            for (int n = 0; n < l; ++n) {
                na[n].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = na[n].getChangeTracker();
                if (tracker != null) {
                    Subscription[] tmp = null;
                    try {
                        tmp = na[n].getModelViewArray();
                        tracker.track(na[n], false);
                        na[n].setChangeTracker(tracker);
                    } finally {
                        if (tmp != null) {
                            na[n].clearViewsNoCheck();
                            for (int dn = 0; dn < tmp.length; ++dn) {
                                na[n].addModelView(tmp[dn]);
                            }
                        }
                    }
                }
            }
            value.attach(
                    this,
                    REFERENCES,
                    true);
        } else {
            referencesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(
                    REFERENCES,
                    old, value);
            registerChange();
        }
    }

    /**
     * Lazily installs an empty ReferenceList with notify false; with create false the field is
     * returned as is.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && (references == null)) {
            setReferences(new ReferenceList(),
                    false);
        }
        return references;
    }

    public void setTransitFrom(String value) {
        // Same null-safe string guard and event sequence as setImportLocation.
        if ((transitFrom != value)
            && ((transitFrom == null)
                || !transitFrom.equals(value))) {
            String old = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(
                    TRANSIT_FROM, old, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if ((transitTo != value)
            && ((transitTo == null)
                || !transitTo.equals(value))) {
            String old = transitTo;
            transitTo = value;
            commitChange();
            fireChange(
                    TRANSIT_TO, old, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus value) {
        // Identity comparison only, so a different but equal PmStatus object still counts as a
        // change. The event fires first; then the PmListener moves from the old value to the new
        // one, created on first use, and setting null drops it.
        if (pmStatus != value) {
            PmStatus old = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(
                    PM_STATUS, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this,
                            PM_STATUS);
                }
                value.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        // Same pattern as setPmStatus, for PM_DIFFICULTY.
        if (pmDifficulty != value) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(
                    PM_DIFFICULTY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this,
                            PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        // Same pattern as setPmStatus, for PM_PRIORITY.
        if (pmPriority != value) {
            PmPriority old = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(
                    PM_PRIORITY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this,
                            PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        // Same pattern as setPmStatus, for PM_VERSION.
        if (pmVersion != value) {
            PmVersion old = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(
                    PM_VERSION, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this,
                            PM_VERSION);
                }
                value.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        // Same pattern as setPmStatus, for PM_ITERATION.
        if (pmIteration != value) {
            PmIteration old = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(
                    PM_ITERATION, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this,
                            PM_ITERATION);
                }
                value.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        // Same pattern as setPmStatus, for PM_PHASE.
        if (pmPhase != value) {
            PmPhase old = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(
                    PM_PHASE, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this,
                            PM_PHASE);
                }
                value.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        // Same pattern as setPmStatus, for PM_DISCIPLINE.
        if (pmDiscipline != value) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(
                    PM_DISCIPLINE, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this,
                            PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String value) {
        // The field starts with the DefaultsProvider author from its initializer; the guard fires
        // only on a real change, including a change to null.
        if ((pmAuthor != value)
            && ((pmAuthor == null)
                || !pmAuthor.equals(value))) {
            String old = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(
                    PM_AUTHOR, old, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        // The field starts with the DefaultsProvider creation time; the same null-safe guard
        // applies.
        if ((pmCreateDateTime != value)
            && ((pmCreateDateTime == null)
                || !pmCreateDateTime.equals(value))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(
                    PM_CREATE_DATE_TIME, old, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        // Same null-safe guard as the other string setters; a change commits and fires a
        // PM_LAST_MODIFIED event.
        if ((pmLastModified != value)
            && ((pmLastModified == null)
                || !pmLastModified.equals(value))) {
            String old = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(
                    PM_LAST_MODIFIED, old, value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String value) {
        // Besides the usual sequence, each change made through this setter, including those from
        // loadChildren and setStringProperty(USER_ID, ...), is passed on to ElementIdManager via
        // refreshElement; assigning the field any other way would skip that step.
        if ((userId != value)
            && ((userId == null)
                || !userId.equals(value))) {
            String old = userId;
            userId = value;
            commitChange();
            fireChange(
                    USER_ID, old, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int value) {
        // 0 is the unset value: buildSaveStateInner omits it and getProperty offers 0 as the
        // default.
        if (userIdLastNumericValue != value) {
            int old = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(
                    USER_ID_LAST_NUMERIC_VALUE,
                    old, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
