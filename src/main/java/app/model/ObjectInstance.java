/*
 * Models an object instance element (meta value "Object") with state-machine actions, stereotypes,
 * tagged values, comments, voices, references, PM attributes, a user ID, documentation and a base
 * classifier, each held in a field with its own setter. Most setters act only on a detected change
 * and then call commitChange, a fire...Change method and registerChange in that order; for element
 * values they also move a listener object from the old value to the new one. String-keyed dispatch
 * methods such as setElementProperty, getPropertyValue and setCollectionProperty route generic key
 * lookups to the typed accessors and pass unknown keys to the superclass. buildSaveStateInner
 * writes non-default values to XML, loadChildren and loadExtras read them back through the same
 * setters, and addDiagramExtras builds change entries for the base classifier against a saved
 * copy.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below checks only its own keys with string equality and hands anything else to the
 * ModelElement implementation, so adding a key means adding it to each dispatch method that should
 * handle it.
 */
public class ObjectInstance extends ModelElement {
    /**
     * The methods below compare against string literals, not these constants, so changing a
     * constant's value changes nothing in this class; userIdKey and userIdLastNumericValueKey use
     * the "userID" spelling, which differs from the field names.
     */
    public static final String deferrableEventsKey = "deferrableEvents";
    public static final String entryKey = "entry";
    public static final String exitKey = "exit";
    public static final String doActivityKey = "doActivity";
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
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
    public static final String synchStateKey = "synchState";
    public static final String baseClassifierKey = "baseClassifier";
    public static final String attributeLinksKey = "attributeLinks";
    /**
     * Each single-valued element field is paired with a ChangeListener2 that the setter registers
     * on the held value through addReferencedBy; the listener is created on the first non-null
     * assignment and set back to null when the value is cleared.
     */
    private EventElement deferrableEvents = null;
    private ChangeListener2 deferrableEventsListener;
    private ActionElement entry = null;
    private ChangeListener2 entryListener;
    private ActionElement exit = null;
    private ChangeListener2 exitListener;
    private ActionElement doActivity = null;
    private ChangeListener2 doActivityListener;
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 acts as the unset value: buildSaveStateInner skips writing it and the qualityScore
     * descriptor reports -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Set only by onChange and passed into the ElementCommand descriptor that getProperty builds
     * for comments, so it stays null until onChange delivers a factory; the voices, references and
     * attributeLinks counterparts below work the same way.
     */
    private ElementFactory5 commentsContainerListener;
    /**
     * HTML documentation; when non-null, getDocumentation returns it and ignores
     * documentationPlain entirely.
     */
    private String documentation;
    /**
     * Plain documentation text, starting empty; an empty value is not saved, and when
     * documentation is null getDocumentation can convert this text to HTML on demand.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesContainerListener;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesContainerListener;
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
     * Author and creation time come from DefaultsProvider when the instance is constructed, and
     * buildSaveStateInner calls writeString for both without a null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value; saving skips it and loading keeps the current value when the attribute
     * is absent.
     */
    private int userIdLastNumericValue = 0;
    private boolean synchState = false;
    /**
     * baseClassifier and baseClassifierString are alternatives: setBaseClassifier clears the
     * string and setBaseClassifierString clears the classifier, so after either setter runs at
     * most one of them is non-null.
     */
    private UmlClass baseClassifier;
    private String baseClassifierString = null;
    /**
     * Unlike the lazily created listeners above, both classifier listeners exist from construction
     * and are reused for each classifier assigned; baseClassifierPropertyListener is registered
     * through addChangeListener, the other through addReferencedBy.
     */
    private ChangeListener2 baseClassifierListener = new AttributeBinding(this, "baseClassifier");
    private PropertyChangeListener baseClassifierPropertyListener = new ArgumentsChangeListener(this, "PROP_BASE_CLASSIFIER");
    private AttributeLinkContainer attributeLinks = null;
    private ChangeListener2 attributeLinksListener;
    private ElementFactory5 attributeLinksContainerListener;

    /**
     * The meta value "Object" is set after the superclass constructor has run with the given
     * element type.
     */
    public ObjectInstance(ElementType elementType) {
        super(elementType);
        setMetaValue("Object");
    }

    /**
     * Compares by identity, so assigning a distinct but equal container still counts as a change.
     * The field is updated and the events fire before the listener moves, so event handlers
     * already see the new value while the old container still holds this listener.
     */
    public void setDeferrableEvents(EventElement container) {
        if (deferrableEvents != container) {
            EventElement oldContainer = deferrableEvents;
            deferrableEvents = container;
            commitChange();
            fireChange("deferrableEvents", oldContainer, container);
            registerChange();
            // The listener object is reused across swaps, so it has to come off the old container
            // before it is added to the new one.
            if (oldContainer != null) {
                oldContainer.removeReferencedBy(deferrableEventsListener);
            }
            if (container != null) {
                if (deferrableEventsListener == null) {
                    deferrableEventsListener = new TaggedValueListener(this, "deferrableEvents");
                }
                container.addReferencedBy(deferrableEventsListener);
                // If the new container already carries a ChangeTracker, that tracker tracks it
                // again with a false flag and is then handed back through setChangeTracker.
                ChangeTracker tracker = container.getChangeTracker();
                if (tracker != null) {
                    tracker.track(container, false);
                    container.setChangeTracker(tracker);
                }
            } else {
                // Dropping the reference means the next non-null assignment builds a fresh
                // TaggedValueListener.
                deferrableEventsListener = null;
            }
        }
    }

    public EventElement getDeferrableEvents() {
        return deferrableEvents;
    }

    /**
     * Builds a new descriptor on every call, keyed by the same strings the dispatch methods use;
     * unknown names go to the superclass. The stereotypes branch calls
     * getStereotypesOrCreate(true), so merely asking for that descriptor creates an empty
     * stereotype list if none exists, without firing a change event.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("deferrableEvents".equals(name))
            return new TaggedValuesDescriptor(this, "deferrableEvents",
                    "Deferrable Events", true,
                    new String[]{"DeferrableEventContainer"},
                    false);
        if ("entry".equals(name))
            return new TaggedValuesDescriptor(this, "entry",
                    "Entry", true,
                    new String[]{"Action"},
                    false);
        if ("exit".equals(name))
            return new TaggedValuesDescriptor(this, "exit",
                    "Exit", true,
                    new String[]{"Action"},
                    false);
        if ("doActivity".equals(name))
            return new TaggedValuesDescriptor(this, "doActivity",
                    "Do Activity", true,
                    new String[]{"Action"},
                    false);
        if ("stereotypes".equals(name))
            return new ProxyValueHolder(this, "stereotypes",
                    "Stereotypes", false,
                    new String[]{"Stereotype"},
                    getStereotypesOrCreate(true));
        if ("taggedValues".equals(name))
            return new TaggedValuesDescriptor(this, "taggedValues",
                    "Tagged Values", true,
                    new String[]{"TaggedValueContainer"},
                    false);
        // The default of -1 matches the field's initial value and the save-time skip test.
        if ("qualityScore".equals(name))
            return new IntPropertyDescriptor(this, "qualityScore",
                    "Quality Score", true, -1);
        if ("qualityReason".equals(name))
            return new StringProperty(this, "qualityReason",
                    "Quality Reason", true, null);
        // The descriptor captures commentsContainerListener as it is at call time, so a factory
        // supplied later through onChange only reaches descriptors built afterwards.
        if ("comments".equals(name))
            return new ElementCommand(this, "comments",
                    "Comments", true,
                    new String[]{"Comment"},
                    commentsContainerListener);
        if ("documentation".equals(name))
            return new DocumentationProperty(this, "documentation",
                    "Documentation", true, null);
        if ("voices".equals(name))
            return new ElementCommand(this, "voices",
                    "Voices", true,
                    new String[]{"Voice"},
                    voicesContainerListener);
        if ("references".equals(name))
            return new ElementCommand(this, "references",
                    "References", true,
                    new String[]{"Reference"},
                    referencesContainerListener);
        if ("transitFrom".equals(name))
            return new StringProperty(this, "transitFrom",
                    "Transit From", true, null);
        if ("transitTo".equals(name))
            return new StringProperty(this, "transitTo",
                    "Transit To", true, null);
        // The seven PM keys all use EnumPropertyDescriptor, each limited to its own PM type name.
        if ("pmStatus".equals(name))
            return new EnumPropertyDescriptor(this, "pmStatus",
                    "Pm Status", true,
                    new String[]{"PMStatus"});
        if ("pmDifficulty".equals(name))
            return new EnumPropertyDescriptor(this, "pmDifficulty",
                    "Pm Difficulty", true,
                    new String[]{"PMDifficulty"});
        if ("pmPriority".equals(name))
            return new EnumPropertyDescriptor(this, "pmPriority",
                    "Pm Priority", true,
                    new String[]{"PMPriority"});
        if ("pmVersion".equals(name))
            return new EnumPropertyDescriptor(this, "pmVersion",
                    "Pm Version", true,
                    new String[]{"PMVersion"});
        if ("pmIteration".equals(name))
            return new EnumPropertyDescriptor(this, "pmIteration",
                    "Pm Iteration", true,
                    new String[]{"PMIteration"});
        if ("pmPhase".equals(name))
            return new EnumPropertyDescriptor(this, "pmPhase",
                    "Pm Phase", true,
                    new String[]{"PMPhase"});
        if ("pmDiscipline".equals(name))
            return new EnumPropertyDescriptor(this, "pmDiscipline",
                    "Pm Discipline", true,
                    new String[]{"PMDiscipline"});
        // The default is fetched from DefaultsProvider at each call rather than read from the
        // pmAuthor field.
        if ("pmAuthor".equals(name))
            return new StringProperty(this, "pmAuthor",
                    "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if ("pmCreateDateTime".equals(name))
            return new StringProperty(this, "pmCreateDateTime",
                    "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if ("pmLastModified".equals(name))
            return new StringProperty(this, "pmLastModified",
                    "Pm Last Modified", true, null);
        if ("userID".equals(name))
            return new StringProperty(this, "userID",
                    "User ID", true, null);
        if ("userIDLastNumericValue".equals(name))
            return new IntPropertyDescriptor(this, "userIDLastNumericValue",
                    "User IDLast Numeric Value", true, 0);
        if ("synchState".equals(name))
            return new BooleanPropertyDescriptor(this, "synchState",
                    "Synch State", true, false);
        // baseClassifier is described by a ValueAttribute limited to "Class" elements; its string
        // form is reached through the string dispatch methods instead.
        if ("baseClassifier".equals(name))
            return new ValueAttribute(this, "baseClassifier",
                    "Base Classifier", false,
                    new String[]{"Class"},
                    false);
        if ("attributeLinks".equals(name))
            return new ElementCommand(this, "attributeLinks",
                    "Attribute Links", false,
                    new String[]{"AttributeLink"},
                    attributeLinksContainerListener);
        return super.getProperty(name);
    }

    /**
     * Returns a cached listener for each collection key, creating it on first request; the
     * collection setters call this when a non-empty list arrives, so both paths share one listener
     * object per key. Single-valued keys such as entry are not handled here; their setters build
     * their own listeners.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("stereotypes".equals(key)) {
            if (stereotypesListener == null)
                stereotypesListener = new StereotypeListener(this, "stereotypes");
            return stereotypesListener;
        }
        if ("comments".equals(key)) {
            if (commentsListener == null)
                commentsListener = new CollectionListener(this, "comments");
            return commentsListener;
        }
        if ("voices".equals(key)) {
            if (voicesListener == null)
                voicesListener = new CollectionListener(this, "voices");
            return voicesListener;
        }
        if ("references".equals(key)) {
            if (referencesListener == null)
                referencesListener = new CollectionListener(this, "references");
            return referencesListener;
        }
        if ("attributeLinks".equals(key)) {
            if (attributeLinksListener == null)
                attributeLinksListener = new CollectionListener(this, "attributeLinks");
            return attributeLinksListener;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Starts from the superclass element and appends only values that differ from their defaults
     * (null, -1, 0, false or empty plain documentation); pmAuthor and pmCreateDateTime are written
     * in every case. Children written here with a false final flag (stereotypes, the seven PM
     * values, baseClassifier) are the ones loadExtras reads back; the other children are read in
     * loadChildren.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
            throws IOException {
        XmlElement e = super.buildSaveStateInner(context);
        if (deferrableEvents != null)
            writeChild(e, context, "deferrableEvents", deferrableEvents, true);
        if (entry != null)
            writeChild(e, context, "entry", entry, true);
        if (exit != null)
            writeChild(e, context, "exit", exit, true);
        if (doActivity != null)
            writeChild(e, context, "doActivity", doActivity, true);
        if (stereotypes != null)
            writeChild(e, context, "stereotypes", stereotypes, false);
        if (taggedValues != null)
            writeChild(e, context, "taggedValues", taggedValues, true);
        if (qualityScore != -1)
            writeInt(e, "qualityScore", qualityScore);
        if (qualityReason != null)
            writeString(e, "qualityReason", qualityReason);
        if (comments != null)
            writeChild(e, context, "comments", comments, true);
        if (documentation != null)
            writeString(e, "documentation", documentation);
        // The plain text is written when it is null or non-empty: "" is skipped, while "Notes" is
        // written under documentation_plain.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(e, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(e, context, "voices", voices, true);
        if (references != null)
            writeChild(e, context, "references", references, true);
        if (transitFrom != null)
            writeString(e, "transitFrom", transitFrom);
        if (transitTo != null)
            writeString(e, "transitTo", transitTo);
        if (pmStatus != null)
            writeChild(e, context, "pmStatus", pmStatus, false);
        if (pmDifficulty != null)
            writeChild(e, context, "pmDifficulty", pmDifficulty, false);
        if (pmPriority != null)
            writeChild(e, context, "pmPriority", pmPriority, false);
        if (pmVersion != null)
            writeChild(e, context, "pmVersion", pmVersion, false);
        if (pmIteration != null)
            writeChild(e, context, "pmIteration", pmIteration, false);
        if (pmPhase != null)
            writeChild(e, context, "pmPhase", pmPhase, false);
        if (pmDiscipline != null)
            writeChild(e, context, "pmDiscipline", pmDiscipline, false);
        writeString(e, "pmAuthor", pmAuthor);
        writeString(e, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null)
            writeString(e, "pmLastModified", pmLastModified);
        if (userId != null)
            writeString(e, "userID", userId);
        if (userIdLastNumericValue != 0)
            writeInt(e, "userIDLastNumericValue", userIdLastNumericValue);
        if (synchState)
            writeBoolean(e, "synchState", synchState);
        // The two forms of the base classifier are checked separately; because the setters leave
        // at most one of them non-null, normally only one is written.
        if (baseClassifierString != null) {
        //Write string value
        writeString(e, "baseClassifier_string", baseClassifierString);
        }
        if (baseClassifier != null) {
        writeChild(e, context, "baseClassifier", baseClassifier, false);
        }
        if (attributeLinks != null)
            writeChild(e, context, "attributeLinks", attributeLinks, true);
        return e;
    }

    /**
     * The superclass children load first. Single-valued children are read with the current value
     * as fallback and applied only when non-null, so a missing child leaves the field untouched.
     * List children are read with a null fallback, so a missing list clears the field through its
     * setter.
     */
    @Override
    protected void loadChildren(XmlElement xmlelement,
            ReadContext xmlreader,
            ReadOptions readoptions)
            throws IOException, ParseException {
        super.loadChildren(xmlelement, xmlreader, readoptions);
        // A returned object of another type would throw ClassCastException at this cast.
        EventElement deferrableevents = (EventElement)readChild(xmlelement, xmlreader, "deferrableEvents", deferrableEvents, true, readoptions);
        if (deferrableevents != null)
            setDeferrableEvents(deferrableevents);
        ActionElement actionelement = (ActionElement)readChild(xmlelement, xmlreader, "entry", entry, true, readoptions);
        if (actionelement != null)
            setEntry(actionelement);
        actionelement = (ActionElement)readChild(xmlelement, xmlreader, "exit", exit, true, readoptions);
        if (actionelement != null)
            setExit(actionelement);
        actionelement = (ActionElement)readChild(xmlelement, xmlreader, "doActivity", doActivity, true, readoptions);
        if (actionelement != null)
            setDoActivity(actionelement);
        TaggedValueList taggedvaluelist = (TaggedValueList)readChild(xmlelement, xmlreader, "taggedValues", taggedValues, true, readoptions);
        if (taggedvaluelist != null)
            setTaggedValues(taggedvaluelist);
        // Scalars use the current field as fallback, so an absent attribute keeps the value
        // already held and the setter sees no change.
        setQualityScore(readInt(xmlelement, "qualityScore", qualityScore));
        setQualityReason(readString(xmlelement, "qualityReason", qualityReason));
        // The list is installed empty first, so the per-node listener and tracker loop in
        // setComments runs over no nodes; the nodes then enter through CommentList.add. For
        // example, three saved comments give setComments an empty list followed by three add
        // calls.
        ModelNode2[] commentNodes = readChildren(xmlelement, xmlreader, "comments", (ModelNode2[])null, true, readoptions);
        if (commentNodes == null) {
            setComments((CommentList)null);
        }
        else {
            int count = commentNodes.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
                comments.add(commentNodes[i]);
        }
        setDocumentation(readString(xmlelement, "documentation", documentation));
        // The plain text uses the documentation_plain attribute name, matching
        // buildSaveStateInner.
        setDocumentationPlain(readString(xmlelement, "documentation_plain", documentationPlain));
        ModelNode2[] voiceNodes = readChildren(xmlelement, xmlreader, "voices", (ModelNode2[])null, true, readoptions);
        if (voiceNodes == null) {
            setVoices((VoiceList)null);
        }
        else {
            int count = voiceNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
                voices.add(voiceNodes[i]);
        }
        ModelNode2[] referenceNodes = readChildren(xmlelement, xmlreader, "references", (ModelNode2[])null, true, readoptions);
        if (referenceNodes == null) {
            setReferences((ReferenceList)null);
        }
        else {
            int count = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
                references.add(referenceNodes[i]);
        }
        setTransitFrom(readString(xmlelement, "transitFrom", transitFrom));
        setTransitTo(readString(xmlelement, "transitTo", transitTo));
        // pmAuthor and pmCreateDateTime pass null rather than the current field as fallback,
        // unlike the neighbouring reads.
        setPmAuthor(readString(xmlelement, "pmAuthor", (String)null));
        setPmCreateDateTime(readString(xmlelement, "pmCreateDateTime", (String)null));
        setPmLastModified(readString(xmlelement, "pmLastModified", pmLastModified));
        setUserId(readString(xmlelement, "userID", userId));
        setUserIdLastNumericValue(readInt(xmlelement, "userIDLastNumericValue", userIdLastNumericValue));
        setSynchState(readBoolean(xmlelement, "synchState", synchState));
        // Only the string form is restored here; the linked classifier is read later in
        // loadExtras, and if one is found setBaseClassifier clears this string again.
        setBaseClassifierString(readString(xmlelement, "baseClassifier_string", baseClassifierString));
        ModelNode2[] attributeLinkNodes = readChildren(xmlelement, xmlreader, "attributeLinks", (ModelNode2[])null, true, readoptions);
        if (attributeLinkNodes == null) {
            setAttributeLinks((AttributeLinkContainer)null);
        }
        else {
            int count = attributeLinkNodes.length;
            setAttributeLinks(new AttributeLinkContainer());
            for (int i = 0; i < count; i++)
                attributeLinks.add(attributeLinkNodes[i]);
        }
    }

    /**
     * Runs after the superclass extras and reads the children saved with a false flag: the
     * stereotype list, the seven PM values and the base classifier. PM values and the classifier
     * are applied only when non-null, while a missing stereotype list clears the field.
     */
    @Override
    protected void loadExtras(XmlElement xmlelement,
            ReadContext xmlreader,
            ReadOptions readoptions)
            throws IOException, ParseException {
        super.loadExtras(xmlelement, xmlreader, readoptions);
        ModelNode2[] stereotypeNodes = readChildren(xmlelement, xmlreader, "stereotypes", (ModelNode2[])null, false, readoptions);
        if (stereotypeNodes == null) {
            setStereotypes((StereotypeList)null);
        }
        else {
            int count = stereotypeNodes.length;
            // The list is created empty with this instance as owner, and the saved stereotype
            // nodes are added to it one by one afterwards.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++)
                stereotypes.add(stereotypeNodes[i]);
        }
        PmStatus status = (PmStatus)readChild(xmlelement, xmlreader, "pmStatus", pmStatus, false, readoptions);
        if (status != null)
            setPmStatus(status);
        PmDifficulty difficulty = (PmDifficulty)readChild(xmlelement, xmlreader, "pmDifficulty", pmDifficulty, false, readoptions);
        if (difficulty != null)
            setPmDifficulty(difficulty);
        PmPriority priority = (PmPriority)readChild(xmlelement, xmlreader, "pmPriority", pmPriority, false, readoptions);
        if (priority != null)
            setPmPriority(priority);
        PmVersion version = (PmVersion)readChild(xmlelement, xmlreader, "pmVersion", pmVersion, false, readoptions);
        if (version != null)
            setPmVersion(version);
        PmIteration iteration = (PmIteration)readChild(xmlelement, xmlreader, "pmIteration", pmIteration, false, readoptions);
        if (iteration != null)
            setPmIteration(iteration);
        PmPhase phase = (PmPhase)readChild(xmlelement, xmlreader, "pmPhase", pmPhase, false, readoptions);
        if (phase != null)
            setPmPhase(phase);
        PmDiscipline discipline = (PmDiscipline)readChild(xmlelement, xmlreader, "pmDiscipline", pmDiscipline, false, readoptions);
        if (discipline != null)
            setPmDiscipline(discipline);
        UmlClass classifier = (UmlClass)readChild(xmlelement, xmlreader, "baseClassifier", baseClassifier, false, readoptions);
        if (classifier != null)
            setBaseClassifier(classifier);
    }

    /**
     * Handles the single-valued element keys by casting the node to the setter's type and
     * returning true; a node of the wrong type throws ClassCastException at the cast, while null
     * passes the cast and clears the value.
     */
    @Override
    public boolean setElementProperty(String key,
            ModelNode2 value) {
        if ("deferrableEvents".equals(key)) {
            setDeferrableEvents((EventElement)value);
            return true;
        }
        if ("entry".equals(key)) {
            setEntry((ActionElement)value);
            return true;
        }
        if ("exit".equals(key)) {
            setExit((ActionElement)value);
            return true;
        }
        if ("doActivity".equals(key)) {
            setDoActivity((ActionElement)value);
            return true;
        }
        if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        if ("pmStatus".equals(key)) {
            setPmStatus((PmStatus)value);
            return true;
        }
        if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority)value);
            return true;
        }
        if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion)value);
            return true;
        }
        if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration)value);
            return true;
        }
        if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase)value);
            return true;
        }
        if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        if ("baseClassifier".equals(key)) {
            setBaseClassifier((UmlClass)value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("deferrableEvents".equals(key))
            return getDeferrableEvents();
        if ("entry".equals(key))
            return getEntry();
        if ("exit".equals(key))
            return getExit();
        if ("doActivity".equals(key))
            return getDoActivity();
        if ("taggedValues".equals(key))
            return getTaggedValues();
        if ("pmStatus".equals(key))
            return getPmStatus();
        if ("pmDifficulty".equals(key))
            return getPmDifficulty();
        if ("pmPriority".equals(key))
            return getPmPriority();
        if ("pmVersion".equals(key))
            return getPmVersion();
        if ("pmIteration".equals(key))
            return getPmIteration();
        if ("pmPhase".equals(key))
            return getPmPhase();
        if ("pmDiscipline".equals(key))
            return getPmDiscipline();
        if ("baseClassifier".equals(key))
            return getBaseClassifier();
        return super.getElementProperty(key);
    }

    /**
     * Adding a single value means replacing it, so these five keys call the same setters as
     * setElementProperty; the PM keys and baseClassifier are not handled here and go to the
     * superclass.
     */
    @Override
    public boolean addElementProperty(String key,
            ModelNode2 value) {
        if ("deferrableEvents".equals(key)) {
            setDeferrableEvents((EventElement)value);
            return true;
        }
        if ("entry".equals(key)) {
            setEntry((ActionElement)value);
            return true;
        }
        if ("exit".equals(key)) {
            setExit((ActionElement)value);
            return true;
        }
        if ("doActivity".equals(key)) {
            setDoActivity((ActionElement)value);
            return true;
        }
        if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    /**
     * Covers the same five keys as addElementProperty, returning the held element or null.
     */
    @Override
    public ModelNode2 getElementRef(String key) {
        if ("deferrableEvents".equals(key))
            return getDeferrableEvents();
        if ("entry".equals(key))
            return getEntry();
        if ("exit".equals(key))
            return getExit();
        if ("doActivity".equals(key))
            return getDoActivity();
        if ("taggedValues".equals(key))
            return getTaggedValues();
        return super.getElementRef(key);
    }

    /**
     * Returns true as soon as one owned child reports isOwnedByDiagram: first each item of the
     * four collections, each cast to ModelElement35, then the tagged values, the three actions and
     * the deferrable events. Stereotypes, PM values and the base classifier are not checked. When
     * nothing matches, the superclass decides.
     */
    @Override
    protected boolean isLocalOnly() {
        if (attributeLinks != null) {
            Iterator iterator = attributeLinks.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        if (doActivity != null && doActivity.isOwnedByDiagram())
            return true;
        if (exit != null && exit.isOwnedByDiagram())
            return true;
        if (entry != null && entry.isOwnedByDiagram())
            return true;
        if (deferrableEvents != null && deferrableEvents.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Wraps the incoming ElementReference, cast to ElementList3, in a new typed list and installs
     * it through the public setter, which fires change events. For comments, voices, references
     * and attribute links a null value clears the field instead of being wrapped.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if ("stereotypes".equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        if ("comments".equals(key)) {
            setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
            return true;
        }
        if ("voices".equals(key)) {
            setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
            return true;
        }
        if ("references".equals(key)) {
            setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
            return true;
        }
        if ("attributeLinks".equals(key)) {
            setAttributeLinks(value == null ? (AttributeLinkContainer)null : new AttributeLinkContainer((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    /**
     * Goes through the public getters, which create an empty list when the field is null, so these
     * five keys never yield null and a plain read can allocate a list.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("stereotypes".equals(key))
            return getStereotypes();
        if ("comments".equals(key))
            return getComments();
        if ("voices".equals(key))
            return getVoices();
        if ("references".equals(key))
            return getReferences();
        if ("attributeLinks".equals(key))
            return getAttributeLinks();
        return super.getCollectionProperty(key);
    }

    /**
     * No range check is made, so any int is stored, including -1, which then counts as unset when
     * saving the quality score.
     */
    @Override
    public boolean setIntProperty(String key,
            int value) {
        if ("qualityScore".equals(key)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if ("qualityScore".equals(key))
            return getQualityScore();
        if ("userIDLastNumericValue".equals(key))
            return getUserIdLastNumericValue();
        return super.getIntProperty(key);
    }

    /**
     * Returns text forms: ints and the boolean go through String.valueOf, so an unset quality
     * score reads as "-1". documentation yields the plain text, not the HTML field, and
     * baseClassifier yields the stored string or, when only a classifier is linked, its name.
     */
    @Override
    public String getPropertyValue(String key) {
        if ("qualityScore".equals(key))
            return String.valueOf(getQualityScore());
        if ("qualityReason".equals(key))
            return getQualityReason();
        if ("documentation".equals(key))
            return getDocumentationPlain();
        if ("transitFrom".equals(key))
            return getTransitFrom();
        if ("transitTo".equals(key))
            return getTransitTo();
        if ("pmAuthor".equals(key))
            return getPmAuthor();
        if ("pmCreateDateTime".equals(key))
            return getPmCreateDateTime();
        if ("pmLastModified".equals(key))
            return getPmLastModified();
        if ("userID".equals(key))
            return getUserId();
        if ("userIDLastNumericValue".equals(key))
            return String.valueOf(getUserIdLastNumericValue());
        if ("synchState".equals(key))
            return String.valueOf(getSynchState());
        if ("baseClassifier".equals(key))
            return getBaseClassifierString();
        return super.getPropertyValue(key);
    }

    /**
     * documentation here writes the plain field; setStringPropertyB is the path to the HTML field.
     * baseClassifier stores a string and drops any linked classifier.
     */
    @Override
    public boolean setStringProperty(String key,
            String value) {
        if ("qualityReason".equals(key)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(key)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(key)) {
            setUserId(value);
            return true;
        }
        if ("baseClassifier".equals(key)) {
            setBaseClassifierString(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * Same wrapping as setCollectionProperty but without stereotypes; the setter replaces the
     * whole list rather than appending to the existing one.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if ("comments".equals(key)) {
            setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
            return true;
        }
        if ("voices".equals(key)) {
            setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
            return true;
        }
        if ("references".equals(key)) {
            setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
            return true;
        }
        if ("attributeLinks".equals(key)) {
            setAttributeLinks(value == null ? (AttributeLinkContainer)null : new AttributeLinkContainer((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    /**
     * Covers the same four keys as addCollectionProperty, through the creating getters, so the
     * result is never null for them.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if ("comments".equals(key))
            return getComments();
        if ("voices".equals(key))
            return getVoices();
        if ("references".equals(key))
            return getReferences();
        if ("attributeLinks".equals(key))
            return getAttributeLinks();
        return super.getListProperty(key);
    }

    /**
     * Stores the factory for each collection key so later getProperty calls can pass it into their
     * ElementCommand descriptors; other keys go to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 value) {
        if ("comments".equals(key)) {
            commentsContainerListener = value;
            return;
        }
        if ("voices".equals(key)) {
            voicesContainerListener = value;
            return;
        }
        if ("references".equals(key)) {
            referencesContainerListener = value;
            return;
        }
        if ("attributeLinks".equals(key)) {
            attributeLinksContainerListener = value;
            return;
        }
        super.onChange(key, value);
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if ("documentation".equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /**
     * force is passed as the report flag, so true returns HTML converted from the plain text when
     * no HTML documentation is stored.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean force) {
        if ("documentation".equals(key))
            return getDocumentation(force);
        return super.getStringPropertyFlag(key, force);
    }

    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if ("synchState".equals(key)) {
            setSynchState(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String key) {
        if ("synchState".equals(key))
            return getSynchState();
        return super.isBooleanFlag(key);
    }

    /**
     * Only baseClassifier is handled, through the same setter that setElementProperty uses.
     */
    @Override
    public boolean setElementPropertyB(String key, ModelNode2 value) {
        if ("baseClassifier".equals(key)) {
            setBaseClassifier((UmlClass)value);
            return true;
        }
        return super.setElementPropertyB(key, value);
    }

    @Override
    public boolean hasStringProperty(String key, String value) {
        if ("baseClassifier".equals(key)) {
            setBaseClassifierString(value);
            return true;
        }
        return super.hasStringProperty(key, value);
    }

    /**
     * Model for the single-value swap shared by setExit, setDoActivity, setTaggedValues and
     * setDeferrableEvents: identity check, assign, commitChange, fireChange with old and new
     * values, registerChange, then move the TaggedValueListener from the old element to the new
     * one. Setting the same element again does nothing.
     */
    public void setEntry(ActionElement element) {
        if (entry != element) {
            ActionElement oldElement = entry;
            entry = element;
            commitChange();
            fireChange("entry", oldElement, element);
            registerChange();
            if (oldElement != null) {
                oldElement.removeReferencedBy(entryListener);
            }
            if (element != null) {
                if (entryListener == null) {
                    entryListener = new TaggedValueListener(this,
                                "entry");
                }
                element.addReferencedBy(entryListener);
                // A tracker already on the element is applied again: track is called with false
                // and the tracker is set back on the element.
                ChangeTracker tracker = element.getChangeTracker();
                if (tracker != null) {
                    tracker.track(element, false);
                    element.setChangeTracker(tracker);
                }
            } else {
                // With no element held, the listener is dropped and a fresh one is created on the
                // next assignment.
                entryListener = null;
            }
        }
    }

    public ActionElement getEntry() {
        return entry;
    }

    /**
     * Same steps as setEntry for the exit action, with its own listener under the key "exit".
     */
    public void setExit(ActionElement element) {
        if (exit != element) {
            ActionElement oldElement = exit;
            exit = element;
            commitChange();
            fireChange("exit", oldElement, element);
            registerChange();
            if (oldElement != null) {
                oldElement.removeReferencedBy(exitListener);
            }
            if (element != null) {
                if (exitListener == null) {
                    exitListener = new TaggedValueListener(this,
                                "exit");
                }
                element.addReferencedBy(exitListener);
                ChangeTracker tracker = element.getChangeTracker();
                if (tracker != null) {
                    tracker.track(element, false);
                    element.setChangeTracker(tracker);
                }
            } else {
                exitListener = null;
            }
        }
    }

    public ActionElement getExit() {
        return exit;
    }

    /**
     * Same steps as setEntry for doActivity, with its own listener under the key "doActivity".
     */
    public void setDoActivity(ActionElement element) {
        if (doActivity != element) {
            ActionElement oldElement = doActivity;
            doActivity = element;
            commitChange();
            fireChange("doActivity", oldElement, element);
            registerChange();
            if (oldElement != null) {
                oldElement.removeReferencedBy(doActivityListener);
            }
            if (element != null) {
                if (doActivityListener == null) {
                    doActivityListener = new TaggedValueListener(this,
                                "doActivity");
                }
                element.addReferencedBy(doActivityListener);
                ChangeTracker tracker = element.getChangeTracker();
                if (tracker != null) {
                    tracker.track(element, false);
                    element.setChangeTracker(tracker);
                }
            } else {
                doActivityListener = null;
            }
        }
    }

    public ActionElement getDoActivity() {
        return doActivity;
    }

    /**
     * Public form that always fires the stereotypes change events.
     */
    public void setStereotypes(StereotypeList list) {
        setStereotypes(list, true);
    }

    /**
     * Never returns null: a missing list is created empty through setStereotypes(list, false),
     * which fires no event.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Replaces the list without an identity check. The field is switched first; then each element
     * of the old list loses the stereotypes listener and the old list is released. Elements of the
     * new list gain the listener, which getReferenceProperty supplies when the list has at least
     * one element, and the list is attached under "stereotypes". Stereotype elements get no
     * change-tracker handling here.
     */
    public void setStereotypes(StereotypeList list, boolean poorChoice) {
        StereotypeList oldList = stereotypes;
        stereotypes = list;
        if (oldList != null) {
            if (stereotypesListener != null) {
                ModelNode2[] nodes = oldList.getElements();
                // getElements may return null, which is treated as zero elements.
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                    nodes[i].removeReferencedBy(stereotypesListener);

            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] nodes = list.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // An empty list leaves the listener as it was, possibly null, since the loop below
            // then runs zero times.
            if (count > 0 && stereotypesListener == null)
                stereotypesListener = getReferenceProperty("stereotypes");
            for (int i = 0; i < count; i++)
                nodes[i].addReferencedBy(stereotypesListener);

            list.attach(this, "stereotypes", false);
        } else {
            stereotypesListener = null;
        }
        // Events come last here, after the listeners have moved, the reverse of the single-value
        // setters; with poorChoice false the replacement is silent, which getStereotypesOrCreate
        // relies on.
        if (poorChoice) {
            commitChange();
            fireChange("stereotypes", oldList, list);
            registerChange();
        }
    }

    /**
     * With poorChoice false this returns the field as is, possibly null; with true it first
     * installs an empty list without firing events.
     */
    protected StereotypeList getStereotypesOrCreate(boolean poorChoice) {
        if (poorChoice && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Same swap steps as setEntry, using a TaggedValueListener under "taggedValues".
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange("taggedValues", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesListener);
            }
            if (value != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, "taggedValues");
                }
                value.addReferencedBy(taggedValuesListener);
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Ints compare with !=, and the event goes through fireIntChange with the old and new ints.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange("qualityScore", oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The test skips strings that are the same object or equal: old "a" with a new distinct "a"
     * fires nothing, null to null fires nothing, and "x" to null fires because "x".equals(null) is
     * false. The other string setters use the same test.
     */
    public void setQualityReason(String value) {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange("qualityReason", oldValue, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList list) {
        setComments(list, true);
    }

    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Same replacement steps as setStereotypes, plus change-tracker handling for each new element
     * and an attach with a true flag; as there, events fire last and only when poorChoice is true.
     */
    public void setComments(CommentList list, boolean poorChoice) {
        CommentList oldList = comments;
        comments = list;
        if (oldList != null) {
            if (commentsListener != null) {
                ModelNode2[] nodes = oldList.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(commentsListener);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] nodes = list.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty("comments");
            }

            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(commentsListener);
                // For an element that has a tracker, its model views are copied out before
                // tracking; the finally block clears the views and re-adds the copies, so the
                // element ends with the same views even if track or setChangeTracker throws. When
                // getModelViewArray returns null or throws, the views are left alone.
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }

            list.attach(this, "comments", true);
        } else {
            commentsListener = null;
        }
        if (poorChoice) {
            commitChange();
            fireChange("comments", oldList, list);
            registerChange();
        }
    }

    /**
     * Creating through setComments(..., false) installs an empty list without firing events.
     */
    protected CommentList getCommentsOrCreate(boolean poorChoice) {
        if (poorChoice && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the documentation event, fires a boolean htmlDocumentation change from false to true
     * on every real change, whatever the new value is.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Stored HTML wins; without it the plain text is returned as is when report is false, or run
     * through TextUtils.toHtml when true. Example: with documentation null and plain text "a<b",
     * report false gives "a<b" and report true gives the result of TextUtils.toHtml("a<b").
     */
    public String getDocumentation(boolean report) {
        if (documentation != null) {
            return documentation;
        }

        return report ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Fires under the same "documentation" key as setDocumentation, plus the htmlDocumentation
     * change, so the key alone does not tell listeners which of the two fields changed.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList list) {
        setVoices(list, true);
    }

    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same steps as setComments, applied to the voices list and listener, with attach under
     * "voices".
     */
    public void setVoices(VoiceList list, boolean poorChoice) {
        VoiceList oldList = voices;
        voices = list;
        if (oldList != null) {
            if (voicesListener != null) {
                ModelNode2[] nodes = oldList.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(voicesListener);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] nodes = list.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty("voices");
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, "voices", true);
        } else {
            voicesListener = null;
        }
        if (poorChoice) {
            commitChange();
            fireChange("voices", oldList, list);
            registerChange();
        }
    }

    /**
     * The empty list is installed silently, as in getCommentsOrCreate.
     */
    protected VoiceList getVoicesOrCreate(boolean poorChoice) {
        if (poorChoice && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList list) {
        setReferences(list, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same steps as setComments, applied to the references list and listener, with attach under
     * "references".
     */
    public void setReferences(ReferenceList list, boolean poorChoice) {
        ReferenceList oldList = references;
        references = list;
        if (oldList != null) {
            if (referencesListener != null) {
                ModelNode2[] nodes = oldList.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(referencesListener);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] nodes = list.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty("references");
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, "references", true);
        } else {
            referencesListener = null;
        }
        if (poorChoice) {
            commitChange();
            fireChange("references", oldList, list);
            registerChange();
        }
    }

    /**
     * The empty list is installed silently, as in getCommentsOrCreate.
     */
    protected ReferenceList getReferencesOrCreate(boolean poorChoice) {
        if (poorChoice && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the shared string change test; the value is saved only when non-null.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange("transitFrom", oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange("transitTo", oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Same swap pattern as setEntry, but PM values get a PmListener and are never registered with a
     * change tracker.
     */
    public void setPmStatus(PmStatus s) {
        if (pmStatus != s) {
            PmStatus old = pmStatus;
            pmStatus = s;
            commitChange();
            fireChange("pmStatus", old, s);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusListener);
            }
            if (s != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, "pmStatus");
                }
                s.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Follows setPmStatus; the PmListener, once created, is reused for later difficulty values
     * until the value is cleared.
     */
    public void setPmDifficulty(PmDifficulty difficulty) {
        if (pmDifficulty != difficulty) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = difficulty;
            commitChange();
            fireChange("pmDifficulty", old, difficulty);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyListener);
            }
            if (difficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }
                difficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Follows setPmStatus for the priority value and its own PmListener.
     */
    public void setPmPriority(PmPriority p) {
        if (pmPriority != p) {
            PmPriority old = pmPriority;
            pmPriority = p;
            commitChange();
            fireChange("pmPriority", old, p);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityListener);
            }
            if (p != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, "pmPriority");
                }
                p.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Follows setPmStatus for the version value and its own PmListener.
     */
    public void setPmVersion(PmVersion version) {
        if (pmVersion != version) {
            PmVersion old = pmVersion;
            pmVersion = version;
            commitChange();
            fireChange("pmVersion", old, version);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionListener);
            }
            if (version != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, "pmVersion");
                }
                version.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Follows setPmStatus for the iteration value and its own PmListener.
     */
    public void setPmIteration(PmIteration i) {
        if (pmIteration != i) {
            PmIteration old = pmIteration;
            pmIteration = i;
            commitChange();
            fireChange("pmIteration", old, i);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationListener);
            }
            if (i != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, "pmIteration");
                }
                i.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Follows setPmStatus for the phase value and its own PmListener.
     */
    public void setPmPhase(PmPhase p) {
        if (pmPhase != p) {
            PmPhase old = pmPhase;
            pmPhase = p;
            commitChange();
            fireChange("pmPhase", old, p);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseListener);
            }
            if (p != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, "pmPhase");
                }
                p.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Follows setPmStatus for the discipline value and its own PmListener.
     */
    public void setPmDiscipline(PmDiscipline d) {
        if (pmDiscipline != d) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = d;
            commitChange();
            fireChange("pmDiscipline", old, d);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineListener);
            }
            if (d != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }
                d.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * A null author can be stored through this setter, including from loadChildren when the
     * attribute is absent.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", oldValue, value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the events, ElementIdManager is asked to refresh this element, only when the ID
     * actually changed; the event key is "userID", not the field name.
     */
    public void setUserId(String value) {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange("userID", oldValue, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int value) {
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
     * Fires through fireBoolChange; the value is saved only when true.
     */
    public void setSynchState(boolean value) {
        if (synchState != value) {
            boolean oldValue = synchState;
            synchState = value;
            commitChange();
            fireBoolChange("synchState", oldValue, value);
            registerChange();
        }
    }

    public boolean getSynchState() {
        return synchState;
    }

    /**
     * Decides whether anything changes before touching listeners: a null classmodel counts as a
     * change when either a classifier or a string is held; a non-null one counts whenever no
     * classifier is held, even if a string is; otherwise equals decides. Example: with string
     * "Foo" held and classmodel X passed, the event reports "Foo" as old value and X as new, and
     * the string is cleared.
     */
    public void setBaseClassifier(UmlClass classmodel) {
        boolean flag = false;
        if (classmodel == null) {
            flag = baseClassifier != null || baseClassifierString != null;
        } else if (baseClassifier == null) {
            flag = true;
        } else {
            flag = !classmodel.equals(baseClassifier);
        }
        if (!flag) {
            return;
        }
        // Both listeners come off the old classifier before the field is reassigned, so the
        // replaced classifier no longer reaches this instance through them.
        if (baseClassifier != null) {
            baseClassifier.removeReferencedBy(baseClassifierListener);
            baseClassifier.removeChangeListener(baseClassifierPropertyListener);
        }
        // The old value in the event is the classifier if one was held, otherwise the string,
        // which may be null.
        Object obj = baseClassifier != null ? ((Object) (baseClassifier)) : baseClassifierString;
        baseClassifier = classmodel;
        baseClassifierString = null;
        if (classmodel != null) {
            classmodel.addReferencedBy(baseClassifierListener);
            classmodel.addChangeListener(baseClassifierPropertyListener);
        }
        commitChange();
        fireChange("baseClassifier", obj, classmodel);
        registerChange();
    }

    public UmlClass getBaseClassifier() {
        return baseClassifier;
    }

    /**
     * Mirror of setBaseClassifier: a new string drops any linked classifier and detaches both
     * listeners from it, and null clears both forms. Example: with classifier X held and s "Bar",
     * the event goes from X to "Bar" and baseClassifier is left null.
     */
    public void setBaseClassifierString(String s) {
        boolean flag = false;
        if (s == null) {
            flag = baseClassifierString != null || baseClassifier != null;
        } else if (baseClassifierString == null) {
            flag = true;
        } else {
            flag = !s.equals(baseClassifierString);
        }
        if (!flag) {
            return;
        }
        if (baseClassifier != null) {
            baseClassifier.removeReferencedBy(baseClassifierListener);
            baseClassifier.removeChangeListener(baseClassifierPropertyListener);
        }
        Object obj = baseClassifierString != null ? ((Object) (baseClassifierString)) : baseClassifier;
        baseClassifierString = s;
        baseClassifier = null;
        commitChange();
        fireChange("baseClassifier", obj, s);
        registerChange();
    }

    /**
     * Falls back to the linked classifier's name when no string is stored; the result is null only
     * when both forms are unset.
     */
    public String getBaseClassifierString() {
        if (baseClassifierString == null && baseClassifier != null) {
            return baseClassifier.getName();
        }
        return baseClassifierString;
    }

    /**
     * Records ChangeEntry objects into referenceinfo describing how baseClassifier_string and
     * baseClassifier differ from the saved XML element. A null xmlelement means there is no saved
     * counterpart, so each set value is recorded with kind 'a' and a new value only.
     */
    @Override
    protected void addDiagramExtras(XmlElement xmlelement,
            ReferenceInfo referenceinfo,
            ChangeContext referenceresolver) {
        super.addDiagramExtras(xmlelement, referenceinfo, referenceresolver);
        // Attribute: baseClassifier_string
        if (xmlelement == null) {
            if (baseClassifierString != null) {
                ChangeEntry edit = new ChangeEntry('a', "baseClassifier_string");
                edit.setNewValue(baseClassifierString);
                referenceinfo.addEntry(edit);
            }
        } else {
            // With a saved string, a 'u' entry is recorded only when it differs from the current
            // string, with the current string as new value and the saved one as old; a current
            // null against a saved string also records 'u' with a null new value. With no saved
            // string, a current string is recorded as 'u' without an old value.
            PropertyValue prop = xmlelement.getProperty("baseClassifier_string");
            if (prop != null && prop.getValue() != null) {
                String value = prop.stringValue();
                if (baseClassifierString == null || !baseClassifierString.equals(value)) {
                    ChangeEntry edit = new ChangeEntry('u', "baseClassifier_string");
                    edit.setNewValue(baseClassifierString);
                    edit.setOldValue(value);
                    referenceinfo.addEntry(edit);
                }
            } else if (baseClassifierString != null) {
                ChangeEntry edit = new ChangeEntry('u', "baseClassifier_string");
                edit.setNewValue(baseClassifierString);
                referenceinfo.addEntry(edit);
            }
        }
        // Value attribute: baseClassifier
        if (xmlelement == null) {
            if (baseClassifier != null) {
                ChangeEntry edit = new ChangeEntry('a', "baseClassifier");
                edit.setNewValue(referenceresolver.getReference(baseClassifier, null));
                referenceinfo.addEntry(edit);
            }
        } else {
            // The saved reference and the current classifier go to getReference together; a null
            // result records nothing.
            PropertyValue prop = xmlelement.getProperty("baseClassifier");
            UmlClass value = baseClassifier;
            if (prop != null && prop.getValue() != null) {
                TypeRef ref = prop.getReference();
                ReferenceInfo ri = referenceresolver.getReference(value, ref);
                if (ri != null) {
                    // Kind 'd' from the resolver records its info as the old value only; any other
                    // kind records it as the new value.
                    if (ri.getKind() == 'd') {
                        ChangeEntry edit = new ChangeEntry('d', "baseClassifier");
                        edit.setOldValue(ri);
                        referenceinfo.addEntry(edit);
                    } else {
                        ChangeEntry edit = new ChangeEntry('u', "baseClassifier");
                        edit.setNewValue(ri);
                        // One-element arrays act as out-parameters: findByPath, or findById when
                        // the path lookup fails, fills paths[0] and indices[0] for the saved
                        // element it finds.
                        String[] paths = new String[1];
                        int[] indices = new int[1];
                        XmlElement xme = referenceresolver.getSavedModel().findByPath(ref.getPath(), paths, indices);
                        if (xme == null) {
                            String[] extraNames = new String[1];
                            xme = referenceresolver.getSavedModel().findById(ref.getElementId(), paths, indices, extraNames);
                        }
                        if (xme != null) {
                            // The old value is rebuilt from the saved element's id, path, type,
                            // index and name with kind 'n' and marked resolved; if neither lookup
                            // finds the element, the entry carries only the new value.
                            ReferenceInfo ri2 = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, xme.getId(), paths[0], xme.getType(), indices[0]);
                            ri2.setName(xme.getName());
                            ri2.setResolved(true);
                            edit.setOldValue(ri2);
                        }
                        referenceinfo.addEntry(edit);
                    }
                }
            } else if (value != null) {
                ReferenceInfo ri = referenceresolver.getReference(value, null);
                if (ri != null) {
                    ChangeEntry edit = new ChangeEntry('u', "baseClassifier");
                    edit.setNewValue(ri);
                    referenceinfo.addEntry(edit);
                }
            }
        }
    }

    public void setAttributeLinks(AttributeLinkContainer container) {
        setAttributeLinks(container, true);
    }

    public AttributeLinkContainer getAttributeLinks() {
        return getAttributeLinksOrCreate(true);
    }

    /**
     * Same steps as setComments for the attribute link container, with flag deciding whether
     * events fire, and attach under "attributeLinks".
     */
    public void setAttributeLinks(AttributeLinkContainer container, boolean flag) {
        AttributeLinkContainer container1 = attributeLinks;
        attributeLinks = container;
        if (container1 != null) {
            if (attributeLinksListener != null) {
                ModelNode2[] achildren = container1.getElements();
                int len = achildren == null ? 0 : achildren.length;
                for (int i = 0; i < len; i++) {
                    achildren[i].removeReferencedBy(attributeLinksListener);
                }
            }
            container1.release();
        }
        if (container != null) {
            ModelNode2[] achildren = container.getElements();
            int len = achildren == null ? 0 : achildren.length;
            if (len > 0 && attributeLinksListener == null) {
                attributeLinksListener = getReferenceProperty("attributeLinks");
            }
            for (int i = 0; i < len; i++) {
                achildren[i].addReferencedBy(attributeLinksListener);
                ChangeTracker changetracker = achildren[i].getChangeTracker();
                if (changetracker != null) {
                    Subscription[] asubscription = null;
                    try {
                        asubscription = achildren[i].getModelViewArray();
                        changetracker.track(achildren[i], false);
                        achildren[i].setChangeTracker(changetracker);
                    } finally {
                        if (asubscription != null) {
                            achildren[i].clearViewsNoCheck();
                            for (int k = 0; k < asubscription.length; k++) {
                                achildren[i].addModelView(asubscription[k]);
                            }
                        }
                    }
                }
            }
            container.attach(this, "attributeLinks", true);
        } else {
            attributeLinksListener = null;
        }
        if (flag) {
            commitChange();
            fireChange("attributeLinks", container1, container);
            registerChange();
        }
    }

    /**
     * With flag true a missing container is created empty and installed silently; with false the
     * field is returned as is, possibly null.
     */
    protected AttributeLinkContainer getAttributeLinksOrCreate(boolean flag) {
        if (flag && attributeLinks == null) {
            setAttributeLinks(new AttributeLinkContainer(), false);
        }
        return attributeLinks;
    }
}
