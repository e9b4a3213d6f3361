/*
 * Holds the data of a model element tagged with the meta value TypeDef: stereotypes, a
 * tagged-value list, a quality score and reason, comments, documentation kept both as HTML and as
 * plain text, voices, references, transit endpoints, seven single-valued PM elements, author and
 * timestamp strings, a user ID with a numeric counter, and parameters. String-keyed dispatch
 * methods such as getProperty, setStringProperty and getElementProperty map the name constants
 * onto the typed getters and setters and hand any unknown name to the superclass. Most setters
 * skip unchanged values, then call commitChange, fireChange and registerChange, and keep a
 * per-property listener registered as referencedBy on the nodes they now hold. buildSaveStateInner
 * writes the fields that differ from their defaults; loadChildren reads back the plain values and
 * the children written with a true flag, and loadExtras reads stereotypes and PM elements.
 * Collection getters create empty lists on first use without firing events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The name-keyed dispatch overrides and the public typed accessors end in the same setters, so
 * events fire the same way whichever route a caller uses.
 */
public class TypeDefinition extends AbstractModelElement implements v.IORMTypeDef {

    /**
     * Each constant serves at once as the dispatch key, the name passed to fireChange and the XML
     * name used by buildSaveStateInner and the load methods, so renaming one changes the saved
     * format and the event name together. The plain documentation text is saved under the separate
     * literal "documentation_plain".
     */
    public static final String STEREOTYPES                          = "stereotypes";
    public static final String TAGGED_VALUES                        = "taggedValues";
    public static final String QUALITY_SCORE                        = "qualityScore";
    public static final String QUALITY_REASON                       = "qualityReason";
    public static final String COMMENTS                             = "comments";
    public static final String DOCUMENTATION                        = "documentation";
    public static final String VOICES                               = "voices";
    public static final String REFERENCES                           = "references";
    public static final String TRANSIT_FROM                         = "transitFrom";
    public static final String TRANSIT_TO                           = "transitTo";
    public static final String PM_STATUS                            = "pmStatus";
    public static final String PM_DIFFICULTY                        = "pmDifficulty";
    public static final String PM_PRIORITY                          = "pmPriority";
    public static final String PM_VERSION                           = "pmVersion";
    public static final String PM_ITERATION                         = "pmIteration";
    public static final String PM_PHASE                             = "pmPhase";
    public static final String PM_DISCIPLINE                        = "pmDiscipline";
    public static final String PM_AUTHOR                            = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME                  = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED                     = "pmLastModified";
    public static final String USER_ID                              = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE           = "userIDLastNumericValue";
    public static final String PARAMETERS                           = "parameters";

    /**
     * Collection fields start null and are created by their protected getters on demand. Each is
     * paired with a ChangeListener2 proxy that is registered on the list's nodes, and comments,
     * voices, references and parameters also keep the ElementFactory5 handed in through onChange.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesProxy;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesProxy;
    /**
     * -1 marks an unset score: it is the descriptor default in getProperty, and
     * buildSaveStateInner omits the score while it equals -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsProxy;
    private ElementFactory5 commentsFeature;
    /**
     * HTML documentation; while it is null, getDocumentation falls back to documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner leaves out of the saved element; a
     * null value, by contrast, is written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesProxy;
    private ElementFactory5 voicesFeature;
    private ReferenceList references = null;
    private ChangeListener2 referencesProxy;
    private ElementFactory5 referencesFeature;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each PM field references one node and has its own proxy, created inside its setter as a
     * PmListener rather than through getReferenceProperty.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusProxy;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyProxy;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityProxy;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionProxy;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationProxy;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseProxy;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineProxy;
    /**
     * Both come from DefaultsProvider when the object is built and are written on every save with
     * no guard, unlike the nullable strings around them.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 means unset: the counter is saved only when non-zero, and 0 is also the
     * IntPropertyDescriptor default in getProperty.
     */
    private int userIDLastNumericValue = 0;
    private CategoryList parameters = null;
    private ChangeListener2 parametersProxy;
    private ElementFactory5 parametersFeature;

    /**
     * Sets the meta value after the superclass constructor has run, so each instance carries
     * TypeDef from the start.
     */
    public TypeDefinition(ElementType elementType) {
        super(elementType);
        setMetaValue("TypeDef");
    }

    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * Replaces the stereotype list in four steps: unhook the stereotype proxy from each node of
     * the old list, release that list, hook the proxy onto each node of the new one, then notify
     * if flag is true. With flag false nothing is committed or fired, which lets
     * getStereotypes(true) create a list silently. Example: an old list of 3 nodes replaced by one
     * of 2 nodes gives 3 removeReferencedBy calls and 2 addReferencedBy calls.
     */
    public void setStereotypes(StereotypeList value, boolean flag) {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        if (oldValue != null) {
            if (stereotypesProxy != null) {
                ModelNode2[] nodes = oldValue.getElements();
                // getElements may yield null, which counts as zero nodes here and in each of the
                // list setters further down.
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++)
                    nodes[j].removeReferencedBy(stereotypesProxy);

            }
            // The old list is released only after its nodes have been unhooked from the proxy.
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int i = nodes == null ? 0 : nodes.length;
            // The proxy is fetched only when at least one node needs it; getReferenceProperty both
            // creates and caches it, so an empty new list leaves the proxy field as it was.
            if (i > 0 && stereotypesProxy == null)
                stereotypesProxy = getReferenceProperty(STEREOTYPES);
            for (int j = 0; j < i; j++)
                nodes[j].addReferencedBy(stereotypesProxy);

            // Stereotypes attach with false as the third argument, while comments, voices,
            // references and parameters pass true.
            value.attach(this, STEREOTYPES, false);
        } else {
            // Clearing the list also drops the proxy, so the next non-empty list gets a fresh
            // listener from getReferenceProperty.
            stereotypesProxy = null;
        }
        // Skipped when flag is false, so the empty list made by the lazy getter produces no commit
        // and no change event.
        if (flag) {
            commitChange();
            fireChange(STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With flag false the field is returned as is and may be null; with flag true a missing list
     * is created empty and installed without events.
     */
    protected StereotypeList getStereotypes(boolean flag) {
        if (flag && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Builds a fresh descriptor on each call. The defaults given here match the save defaults: -1
     * for the quality score, 0 for the numeric counter, and the DefaultsProvider values for author
     * and creation time. The collection descriptors receive the factory last stored by onChange,
     * which stays null until onChange has been called for that name.
     */
    @Override
    public PropertyDescriptor getProperty(String s) {
        // Asking for the stereotypes descriptor creates the stereotype list if it was still null.
        if (STEREOTYPES.equals(s))
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
        if (TAGGED_VALUES.equals(s))
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        if (QUALITY_SCORE.equals(s))
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        if (QUALITY_REASON.equals(s))
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        if (COMMENTS.equals(s))
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsFeature);
        if (DOCUMENTATION.equals(s))
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        if (VOICES.equals(s))
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesFeature);
        if (REFERENCES.equals(s))
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesFeature);
        if (TRANSIT_FROM.equals(s))
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        if (TRANSIT_TO.equals(s))
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        if (PM_STATUS.equals(s))
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        if (PM_DIFFICULTY.equals(s))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if (PM_PRIORITY.equals(s))
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        if (PM_VERSION.equals(s))
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        if (PM_ITERATION.equals(s))
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        if (PM_PHASE.equals(s))
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        if (PM_DISCIPLINE.equals(s))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        if (PM_AUTHOR.equals(s))
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (PM_CREATE_DATE_TIME.equals(s))
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (PM_LAST_MODIFIED.equals(s))
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        if (USER_ID.equals(s))
            return new StringProperty(this, USER_ID, "User ID", true, null);
        if (USER_ID_LAST_NUMERIC_VALUE.equals(s))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        if (PARAMETERS.equals(s))
            return new ElementCommand(this, PARAMETERS, "Parameters", true, new String[]{"ValueSpecification"}, parametersFeature);
        return super.getProperty(s);
    }

    /**
     * Creates each collection's listener on first request and returns the cached one afterwards;
     * the list setters depend on this caching so that the same proxy is both added to and later
     * removed from the nodes. Tagged values and PM elements are not handled here, because their
     * listeners are made directly in their setters.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String s) {
        if (STEREOTYPES.equals(s)) {
            if (stereotypesProxy == null)
                stereotypesProxy = new StereotypeListener(this, STEREOTYPES);
            return stereotypesProxy;
        }
        if (COMMENTS.equals(s)) {
            if (commentsProxy == null)
                commentsProxy = new CollectionListener(this, COMMENTS);
            return commentsProxy;
        }
        if (VOICES.equals(s)) {
            if (voicesProxy == null)
                voicesProxy = new CollectionListener(this, VOICES);
            return voicesProxy;
        }
        if (REFERENCES.equals(s)) {
            if (referencesProxy == null)
                referencesProxy = new CollectionListener(this, REFERENCES);
            return referencesProxy;
        }
        if (PARAMETERS.equals(s)) {
            if (parametersProxy == null)
                parametersProxy = new CollectionListener(this, PARAMETERS);
            return parametersProxy;
        }
        return super.getReferenceProperty(s);
    }

    /**
     * Appends this class's values to the element built by the superclass, skipping each field that
     * is null or at its default. The last writeChild argument is true for tagged values, comments,
     * voices, references and parameters and false for stereotypes and PM elements; the true group
     * is read back in loadChildren and the false group in loadExtras.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
            throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        // Fields are read directly rather than through the lazy getters, so a list that no getter
        // ever created is not written at all.
        if (stereotypes != null)
            writeChild(element, context, STEREOTYPES, stereotypes, false);
        if (taggedValues != null)
            writeChild(element, context, TAGGED_VALUES, taggedValues, true);
        // Compared against -1, the same sentinel the field starts with.
        if (qualityScore != -1)
            writeInt(element, QUALITY_SCORE, qualityScore);
        if (qualityReason != null)
            writeString(element, QUALITY_REASON, qualityReason);
        if (comments != null)
            writeChild(element, context, COMMENTS, comments, true);
        if (documentation != null)
            writeString(element, DOCUMENTATION, documentation);
        // Written when null or non-empty: the initial empty string is omitted, so a fresh element
        // saves no documentation_plain entry.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(element, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(element, context, VOICES, voices, true);
        if (references != null)
            writeChild(element, context, REFERENCES, references, true);
        if (transitFrom != null)
            writeString(element, TRANSIT_FROM, transitFrom);
        if (transitTo != null)
            writeString(element, TRANSIT_TO, transitTo);
        // PM elements are written as children with a false flag and so come back through
        // loadExtras.
        if (pmStatus != null)
            writeChild(element, context, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(element, context, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild(element, context, PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild(element, context, PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild(element, context, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
        // These two are written on every save, whatever their value, so they appear in each saved
        // element.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(element, PM_LAST_MODIFIED, pmLastModified);
        if (userID != null)
            writeString(element, USER_ID, userID);
        if (userIDLastNumericValue != 0)
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        if (parameters != null)
            writeChild(element, context, PARAMETERS, parameters, true);
        return element;
    }

    /**
     * Reads values after the superclass, passing each field's current value as the fallback
     * argument for plain strings and ints. Each collection is replaced: when readChildren returns
     * null the list is set to null, otherwise a new empty list is installed through its setter and
     * the nodes are added to the field afterwards. Every setter called here fires its usual
     * events.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
            throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // A missing tagged-value child keeps whatever list is already set; no branch here clears
        // it.
        TaggedValueList taggedValueList = (TaggedValueList) readChild(element, context, TAGGED_VALUES, taggedValues, true, options);
        if (taggedValueList != null)
            setTaggedValues(taggedValueList);
        setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, qualityReason));
        // Example: a saved element with two comment children yields a two-element array, so a new
        // CommentList is installed and both nodes are added; when readChildren returns null
        // instead, the comments become null.
        ModelNode2[] nodes = readChildren(element, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setComments((CommentList) null);
        } else {
            int i = nodes.length;
            setComments(new CommentList());
            for (int j = 0; j < i; j++)
                comments.add(nodes[j]);

        }
        setDocumentation(readString(element, DOCUMENTATION, documentation));
        // Read after the HTML field; both setters fire the DOCUMENTATION event.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        nodes = readChildren(element, context, VOICES, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setVoices((VoiceList) null);
        } else {
            int i = nodes.length;
            setVoices(new VoiceList());
            for (int j = 0; j < i; j++)
                voices.add(nodes[j]);

        }
        nodes = readChildren(element, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int i = nodes.length;
            setReferences(new ReferenceList());
            for (int j = 0; j < i; j++)
                references.add(nodes[j]);

        }
        setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, transitTo));
        // Unlike the neighbouring fields, author and creation time are read with null as the
        // fallback instead of their current values.
        setPmAuthor(readString(element, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
        // setUserID also refreshes this element in ElementIdManager whenever the loaded ID differs
        // from the current one.
        setUserID(readString(element, USER_ID, userID));
        setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        nodes = readChildren(element, context, PARAMETERS, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setParameters((CategoryList) null);
        } else {
            int i = nodes.length;
            setParameters(new CategoryList());
            for (int j = 0; j < i; j++)
                parameters.add(nodes[j]);

        }
    }

    /**
     * Reads the children written with a false flag: stereotypes, then the seven PM elements. A PM
     * element is set only when readChild returns one, so an absent child leaves the current value;
     * stereotypes, by contrast, are set to null when readChildren returns null.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
            throws IOException, ParseException {
        super.loadExtras(element, context, options);
        ModelNode2[] nodes = readChildren(element, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (nodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int i = nodes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int j = 0; j < i; j++)
                stereotypes.add(nodes[j]);

        }
        PmStatus pmStatus2 = (PmStatus) readChild(element, context, PM_STATUS, pmStatus, false, options);
        if (pmStatus2 != null)
            setPmStatus(pmStatus2);
        PmDifficulty pmDifficulty2 = (PmDifficulty) readChild(element, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (pmDifficulty2 != null)
            setPmDifficulty(pmDifficulty2);
        PmPriority pmPriority2 = (PmPriority) readChild(element, context, PM_PRIORITY, pmPriority, false, options);
        if (pmPriority2 != null)
            setPmPriority(pmPriority2);
        PmVersion pmVersion2 = (PmVersion) readChild(element, context, PM_VERSION, pmVersion, false, options);
        if (pmVersion2 != null)
            setPmVersion(pmVersion2);
        PmIteration pmIteration2 = (PmIteration) readChild(element, context, PM_ITERATION, pmIteration, false, options);
        if (pmIteration2 != null)
            setPmIteration(pmIteration2);
        PmPhase pmPhase2 = (PmPhase) readChild(element, context, PM_PHASE, pmPhase, false, options);
        if (pmPhase2 != null)
            setPmPhase(pmPhase2);
        PmDiscipline pmDiscipline2 = (PmDiscipline) readChild(element, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (pmDiscipline2 != null)
            setPmDiscipline(pmDiscipline2);
    }

    /**
     * Wraps the ElementList3 behind the reference in the matching list type and installs it
     * through the notifying setter, returning true when the name was handled. A null reference
     * clears comments, voices, references and parameters; the stereotypes branch wraps the
     * reference without a null check.
     */
    @Override
    public boolean setCollectionProperty(String s, ElementReference reference) {
        if (STEREOTYPES.equals(s)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) reference));
            return true;
        }
        if (COMMENTS.equals(s)) {
            setComments(reference != null ? new CommentList((ElementList3) reference) : (CommentList) null);
            return true;
        }
        if (VOICES.equals(s)) {
            setVoices(reference != null ? new VoiceList((ElementList3) reference) : (VoiceList) null);
            return true;
        }
        if (REFERENCES.equals(s)) {
            setReferences(reference != null ? new ReferenceList((ElementList3) reference) : (ReferenceList) null);
            return true;
        }
        if (PARAMETERS.equals(s)) {
            setParameters(reference != null ? new CategoryList((ElementList3) reference) : (CategoryList) null);
            return true;
        }
        return super.setCollectionProperty(s, reference);
    }

    /**
     * Goes through the lazy getters, so for these five names the result is a list created on
     * demand rather than null.
     */
    @Override
    public ElementReference getCollectionProperty(String s) {
        if (STEREOTYPES.equals(s))
            return getStereotypes();
        if (COMMENTS.equals(s))
            return getComments();
        if (VOICES.equals(s))
            return getVoices();
        if (REFERENCES.equals(s))
            return getReferences();
        if (PARAMETERS.equals(s))
            return getParameters();
        return super.getCollectionProperty(s);
    }

    /**
     * Casts the node to the type of the named property, so a node of another type makes the cast
     * throw ClassCastException. A null node clears the property through the same setter.
     */
    @Override
    public boolean setElementProperty(String s, ModelNode2 node) {
        if (TAGGED_VALUES.equals(s)) {
            setTaggedValues((TaggedValueList) node);
            return true;
        }
        if (PM_STATUS.equals(s)) {
            setPmStatus((PmStatus) node);
            return true;
        }
        if (PM_DIFFICULTY.equals(s)) {
            setPmDifficulty((PmDifficulty) node);
            return true;
        }
        if (PM_PRIORITY.equals(s)) {
            setPmPriority((PmPriority) node);
            return true;
        }
        if (PM_VERSION.equals(s)) {
            setPmVersion((PmVersion) node);
            return true;
        }
        if (PM_ITERATION.equals(s)) {
            setPmIteration((PmIteration) node);
            return true;
        }
        if (PM_PHASE.equals(s)) {
            setPmPhase((PmPhase) node);
            return true;
        }
        if (PM_DISCIPLINE.equals(s)) {
            setPmDiscipline((PmDiscipline) node);
            return true;
        }
        return super.setElementProperty(s, node);
    }

    @Override
    public ModelNode2 getElementProperty(String s) {
        if (TAGGED_VALUES.equals(s))
            return getTaggedValues();
        if (PM_STATUS.equals(s))
            return getPmStatus();
        if (PM_DIFFICULTY.equals(s))
            return getPmDifficulty();
        if (PM_PRIORITY.equals(s))
            return getPmPriority();
        if (PM_VERSION.equals(s))
            return getPmVersion();
        if (PM_ITERATION.equals(s))
            return getPmIteration();
        if (PM_PHASE.equals(s))
            return getPmPhase();
        if (PM_DISCIPLINE.equals(s))
            return getPmDiscipline();
        return super.getElementProperty(s);
    }

    /**
     * For tagged values, adding is the same as setting: the given list replaces the current one.
     */
    @Override
    public boolean addElementProperty(String s, ModelNode2 node) {
        if (TAGGED_VALUES.equals(s)) {
            setTaggedValues((TaggedValueList) node);
            return true;
        }
        return super.addElementProperty(s, node);
    }

    /**
     * Only tagged values are resolved here; other names go to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String s) {
        if (TAGGED_VALUES.equals(s))
            return getTaggedValues();
        return super.getElementRef(s);
    }

    /**
     * Reports true as soon as any parameter, reference, voice or comment element, or the
     * tagged-value list, says it is owned by a diagram; otherwise the superclass decides.
     * Stereotypes and PM elements are not examined. Each loop is a plain walk until hasNext is
     * false, and each element is cast to ModelElement35, so the four lists must hold only
     * ModelElement35 instances.
     */
    @Override
    protected boolean isLocalOnly() {
        if (parameters != null) {
            Iterator iterator = parameters.iterator();
            do {
                if (!iterator.hasNext())
                    break;
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            } while (true);
        }
        if (references != null) {
            Iterator iterator = references.iterator();
            do {
                if (!iterator.hasNext())
                    break;
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            } while (true);
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            do {
                if (!iterator.hasNext())
                    break;
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            } while (true);
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            do {
                if (!iterator.hasNext())
                    break;
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            } while (true);
        }
        // The tagged-value list is checked as a whole, not element by element.
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Both int properties go through their notifying setters, which ignore a value equal to the
     * current one.
     */
    @Override
    public boolean setIntProperty(String s, int i) {
        if (QUALITY_SCORE.equals(s)) {
            setQualityScore(i);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(s)) {
            setUserIDLastNumericValue(i);
            return true;
        }
        return super.setIntProperty(s, i);
    }

    @Override
    public int getIntProperty(String s) {
        if (QUALITY_SCORE.equals(s))
            return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(s))
            return getUserIDLastNumericValue();
        return super.getIntProperty(s);
    }

    /**
     * Returns strings for display: ints are converted with String.valueOf, so an unset quality
     * score gives "-1". DOCUMENTATION yields the plain text, not the HTML form.
     */
    @Override
    public String getPropertyValue(String s) {
        if (QUALITY_SCORE.equals(s))
            return String.valueOf(getQualityScore());
        if (QUALITY_REASON.equals(s))
            return getQualityReason();
        if (DOCUMENTATION.equals(s))
            return getDocumentationPlain();
        if (TRANSIT_FROM.equals(s))
            return getTransitFrom();
        if (TRANSIT_TO.equals(s))
            return getTransitTo();
        if (PM_AUTHOR.equals(s))
            return getPmAuthor();
        if (PM_CREATE_DATE_TIME.equals(s))
            return getPmCreateDateTime();
        if (PM_LAST_MODIFIED.equals(s))
            return getPmLastModified();
        if (USER_ID.equals(s))
            return getUserID();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(s))
            return String.valueOf(getUserIDLastNumericValue());
        return super.getPropertyValue(s);
    }

    /**
     * DOCUMENTATION here sets the plain text; setStringPropertyB is the route to the HTML field.
     * The quality score and the numeric counter are not accepted as strings and fall through to
     * the superclass.
     */
    @Override
    public boolean setStringProperty(String s, String s1) {
        if (QUALITY_REASON.equals(s)) {
            setQualityReason(s1);
            return true;
        }
        if (DOCUMENTATION.equals(s)) {
            setDocumentationPlain(s1);
            return true;
        }
        if (TRANSIT_FROM.equals(s)) {
            setTransitFrom(s1);
            return true;
        }
        if (TRANSIT_TO.equals(s)) {
            setTransitTo(s1);
            return true;
        }
        if (PM_AUTHOR.equals(s)) {
            setPmAuthor(s1);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(s)) {
            setPmCreateDateTime(s1);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(s)) {
            setPmLastModified(s1);
            return true;
        }
        if (USER_ID.equals(s)) {
            setUserID(s1);
            return true;
        }
        return super.setStringProperty(s, s1);
    }

    /**
     * Same wrapping as setCollectionProperty but without a stereotypes branch, so stereotypes are
     * left to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String s, ElementReference reference) {
        if (COMMENTS.equals(s)) {
            setComments(reference != null ? new CommentList((ElementList3) reference) : (CommentList) null);
            return true;
        }
        if (VOICES.equals(s)) {
            setVoices(reference != null ? new VoiceList((ElementList3) reference) : (VoiceList) null);
            return true;
        }
        if (REFERENCES.equals(s)) {
            setReferences(reference != null ? new ReferenceList((ElementList3) reference) : (ReferenceList) null);
            return true;
        }
        if (PARAMETERS.equals(s)) {
            setParameters(reference != null ? new CategoryList((ElementList3) reference) : (CategoryList) null);
            return true;
        } else {
            return super.addCollectionProperty(s, reference);
        }
    }

    /**
     * Mirrors getCollectionProperty minus stereotypes, again creating missing lists through the
     * lazy getters.
     */
    @Override
    public ElementReference getListProperty(String s) {
        if (COMMENTS.equals(s))
            return getComments();
        if (VOICES.equals(s))
            return getVoices();
        if (REFERENCES.equals(s))
            return getReferences();
        if (PARAMETERS.equals(s))
            return getParameters();
        return super.getListProperty(s);
    }

    /**
     * Stores the factory for one of the four list properties so that later getProperty calls hand
     * it to their ElementCommand; any other name is passed up.
     */
    @Override
    public void onChange(String s, ElementFactory5 factory) {
        if (COMMENTS.equals(s))
            commentsFeature = factory;
        else if (VOICES.equals(s))
            voicesFeature = factory;
        else if (REFERENCES.equals(s))
            referencesFeature = factory;
        else if (PARAMETERS.equals(s))
            parametersFeature = factory;
        else
            super.onChange(s, factory);
    }

    /**
     * The B variant addresses the HTML documentation field, not the plain text.
     */
    @Override
    public boolean setStringPropertyB(String s, String s1) {
        if (DOCUMENTATION.equals(s)) {
            setDocumentation(s1);
            return true;
        }
        return super.setStringPropertyB(s, s1);
    }

    /**
     * Passes flag straight to getDocumentation, so false returns the raw plain text when no HTML
     * is set.
     */
    @Override
    public String getStringPropertyFlag(String s, boolean flag) {
        if (DOCUMENTATION.equals(s))
            return getDocumentation(flag);
        return super.getStringPropertyFlag(s, flag);
    }

    /**
     * Swaps the list only when a different reference is given, and notifies before moving the
     * listener: the proxy is removed from the old list and added to the new one, created on first
     * use. Unlike the collection setters, the proxy is registered on the list itself rather than
     * on its nodes. Setting null drops the proxy, so a later list gets a new TaggedValueListener.
     */
    public void setTaggedValues(TaggedValueList taggedValueList) {
        if (taggedValues != taggedValueList) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = taggedValueList;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, taggedValueList);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(taggedValuesProxy);
            if (taggedValueList != null) {
                if (taggedValuesProxy == null)
                    taggedValuesProxy = new TaggedValueListener(this, TAGGED_VALUES);
                taggedValueList.addReferencedBy(taggedValuesProxy);
                // When the new list already has a change tracker, the list is tracked again and
                // the same tracker is set back on it.
                ChangeTracker changeTracker = taggedValueList.getChangeTracker();
                if (changeTracker != null) {
                    changeTracker.track(taggedValueList, false);
                    taggedValueList.setChangeTracker(changeTracker);
                }
            } else {
                taggedValuesProxy = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Equal ints are ignored; fireIntChange carries the old and new score, for example -1 to 80
     * when a first score is given.
     */
    public void setQualityScore(int newValue) {
        if (qualityScore != newValue) {
            int oldValue = qualityScore;
            qualityScore = newValue;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, newValue);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Skips when the references match or the strings are equal. Example: old null and new "x"
     * passes both tests and fires; old "x" and new null also fires, since "x".equals(null) is
     * false; old and new both null stop at the first test.
     */
    public void setQualityReason(String newValue) {
        if (qualityReason != newValue && (qualityReason == null || !qualityReason.equals(newValue))) {
            String oldValue = qualityReason;
            qualityReason = newValue;
            commitChange();
            fireChange(QUALITY_REASON, oldValue, newValue);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList commentList) {
        setComments(commentList, true);
    }

    /**
     * The public getter always creates the list, so callers of it never see null.
     */
    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Same replacement steps as setStereotypes, with one addition: each incoming node that already
     * has a change tracker is tracked again, and its subscriptions are saved beforehand and
     * re-added afterwards.
     */
    public void setComments(CommentList value, boolean flag) {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (commentsProxy != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++)
                    nodes[j].removeReferencedBy(commentsProxy);

            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int i = nodes == null ? 0 : nodes.length;
            if (i > 0 && commentsProxy == null)
                commentsProxy = getReferenceProperty(COMMENTS);
            for (int j = 0; j < i; j++) {
                nodes[j].addReferencedBy(commentsProxy);
                ChangeTracker changeTracker = nodes[j].getChangeTracker();
                if (changeTracker != null) {
                    // re-register with the tracker, restoring the node's subscriptions afterwards
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[j].getModelViewArray();
                        changeTracker.track(nodes[j], false);
                        nodes[j].setChangeTracker(changeTracker);
                    } finally {
                        // Runs even if track or setChangeTracker throws; when getModelViewArray
                        // itself failed, subscriptions is still null and nothing is cleared.
                        if (subscriptions != null) {
                            // Clearing first means the node ends with exactly the snapshot of
                            // subscriptions taken before tracking.
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++)
                                nodes[j].addModelView(subscriptions[k]);

                        }
                    }
                }
            }

            // Comments attach with true as the third argument, as do voices, references and
            // parameters.
            value.attach(this, COMMENTS, true);
        } else {
            commentsProxy = null;
        }
        if (flag) {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * With flag true, a missing list is created as an empty CommentList without notification; with
     * flag false the result may be null.
     */
    protected CommentList getComments(boolean flag) {
        if (flag && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * Besides the DOCUMENTATION event, fires htmlDocumentation as a change from false to true
     * whenever the HTML text changes, including when it is cleared to null.
     */
    public void setDocumentation(String newValue) {
        if (documentation != newValue && (documentation == null || !documentation.equals(newValue))) {
            String oldValue = documentation;
            documentation = newValue;
            commitChange();
            fireChange(DOCUMENTATION, oldValue, newValue);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * The HTML field wins whenever it is set. Only when it is null is the plain text used,
     * converted to HTML when flag is true. Example: with documentation null and plain "a", flag
     * true gives TextUtils.toHtml("a") and flag false gives "a".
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
     * Fires under the same DOCUMENTATION name as setDocumentation, so a listener cannot tell from
     * the name alone which of the two fields changed; it also fires the same htmlDocumentation
     * event.
     */
    public void setDocumentationPlain(String s) {
        if (documentationPlain != s && (documentationPlain == null || !documentationPlain.equals(s))) {
            String s1 = documentationPlain;
            documentationPlain = s;
            commitChange();
            fireChange(DOCUMENTATION, s1, s);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList voiceList) {
        setVoices(voiceList, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Same structure as setComments, using the voices proxy and firing VOICES.
     */
    public void setVoices(VoiceList value, boolean flag) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesProxy != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++)
                    nodes[j].removeReferencedBy(voicesProxy);

            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int i = nodes == null ? 0 : nodes.length;
            if (i > 0 && voicesProxy == null)
                voicesProxy = getReferenceProperty(VOICES);
            for (int j = 0; j < i; j++) {
                nodes[j].addReferencedBy(voicesProxy);
                ChangeTracker changeTracker = nodes[j].getChangeTracker();
                if (changeTracker != null) {
                    // re-register with the tracker, restoring the node's subscriptions afterwards
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[j].getModelViewArray();
                        changeTracker.track(nodes[j], false);
                        nodes[j].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++)
                                nodes[j].addModelView(subscriptions[k]);

                        }
                    }
                }
            }

            value.attach(this, VOICES, true);
        } else {
            voicesProxy = null;
        }
        if (flag) {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }
    }

    protected VoiceList getVoices(boolean flag) {
        if (flag && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList referenceList) {
        setReferences(referenceList, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Same structure as setComments, for the references list and its proxy.
     */
    public void setReferences(ReferenceList value, boolean flag) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesProxy != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++)
                    nodes[j].removeReferencedBy(referencesProxy);

            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int i = nodes == null ? 0 : nodes.length;
            if (i > 0 && referencesProxy == null)
                referencesProxy = getReferenceProperty(REFERENCES);
            for (int j = 0; j < i; j++) {
                nodes[j].addReferencedBy(referencesProxy);
                ChangeTracker changeTracker = nodes[j].getChangeTracker();
                if (changeTracker != null) {
                    // re-register with the tracker, restoring the node's subscriptions afterwards
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[j].getModelViewArray();
                        changeTracker.track(nodes[j], false);
                        nodes[j].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++)
                                nodes[j].addModelView(subscriptions[k]);

                        }
                    }
                }
            }

            value.attach(this, REFERENCES, true);
        } else {
            referencesProxy = null;
        }
        if (flag) {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }
    }

    protected ReferenceList getReferences(boolean flag) {
        if (flag && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Same null-safe comparison as setQualityReason, so only a real change of text notifies.
     */
    public void setTransitFrom(String newValue) {
        if (transitFrom != newValue && (transitFrom == null || !transitFrom.equals(newValue))) {
            String oldValue = transitFrom;
            transitFrom = newValue;
            commitChange();
            fireChange(TRANSIT_FROM, oldValue, newValue);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String newValue) {
        if (transitTo != newValue && (transitTo == null || !transitTo.equals(newValue))) {
            String oldValue = transitTo;
            transitTo = newValue;
            commitChange();
            fireChange(TRANSIT_TO, oldValue, newValue);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Applies only when a different node reference is given, then notifies before moving the
     * PmListener from the old node to the new one; the proxy is created on first use and dropped
     * on null. The other six PM setters follow the same steps with their own proxy and name.
     */
    public void setPmStatus(PmStatus pmstatus) {
        if (pmStatus != pmstatus) {
            PmStatus oldValue = pmStatus;
            pmStatus = pmstatus;
            commitChange();
            fireChange(PM_STATUS, oldValue, pmstatus);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmStatusProxy);
            if (pmstatus != null) {
                if (pmStatusProxy == null)
                    pmStatusProxy = new PmListener(this, PM_STATUS);
                pmstatus.addReferencedBy(pmStatusProxy);
            } else {
                pmStatusProxy = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmdifficulty) {
        if (pmDifficulty != pmdifficulty) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = pmdifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, pmdifficulty);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyProxy);
            if (pmdifficulty != null) {
                if (pmDifficultyProxy == null)
                    pmDifficultyProxy = new PmListener(this, PM_DIFFICULTY);
                pmdifficulty.addReferencedBy(pmDifficultyProxy);
            } else {
                pmDifficultyProxy = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority pmpriority) {
        if (pmPriority != pmpriority) {
            PmPriority oldValue = pmPriority;
            pmPriority = pmpriority;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, pmpriority);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPriorityProxy);
            if (pmpriority != null) {
                if (pmPriorityProxy == null)
                    pmPriorityProxy = new PmListener(this, PM_PRIORITY);
                pmpriority.addReferencedBy(pmPriorityProxy);
            } else {
                pmPriorityProxy = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion pmversion) {
        if (pmVersion != pmversion) {
            PmVersion oldValue = pmVersion;
            pmVersion = pmversion;
            commitChange();
            fireChange(PM_VERSION, oldValue, pmversion);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmVersionProxy);
            if (pmversion != null) {
                if (pmVersionProxy == null)
                    pmVersionProxy = new PmListener(this, PM_VERSION);
                pmversion.addReferencedBy(pmVersionProxy);
            } else {
                pmVersionProxy = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration2) {
        if (pmIteration != pmIteration2) {
            PmIteration oldValue = pmIteration;
            pmIteration = pmIteration2;
            commitChange();
            fireChange(PM_ITERATION, oldValue, pmIteration2);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmIterationProxy);
            if (pmIteration2 != null) {
                if (pmIterationProxy == null)
                    pmIterationProxy = new PmListener(this, PM_ITERATION);
                pmIteration2.addReferencedBy(pmIterationProxy);
            } else {
                pmIterationProxy = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase pmphase) {
        if (pmPhase != pmphase) {
            PmPhase oldValue = pmPhase;
            pmPhase = pmphase;
            commitChange();
            fireChange(PM_PHASE, oldValue, pmphase);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPhaseProxy);
            if (pmphase != null) {
                if (pmPhaseProxy == null)
                    pmPhaseProxy = new PmListener(this, PM_PHASE);
                pmphase.addReferencedBy(pmPhaseProxy);
            } else {
                pmPhaseProxy = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmdiscipline) {
        if (pmDiscipline != pmdiscipline) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = pmdiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, pmdiscipline);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineProxy);
            if (pmdiscipline != null) {
                if (pmDisciplineProxy == null)
                    pmDisciplineProxy = new PmListener(this, PM_DISCIPLINE);
                pmdiscipline.addReferencedBy(pmDisciplineProxy);
            } else {
                pmDisciplineProxy = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Author and creation time use the same null-safe comparison; loading calls these with values
     * read under a null fallback.
     */
    public void setPmAuthor(String newValue) {
        if (pmAuthor != newValue && (pmAuthor == null || !pmAuthor.equals(newValue))) {
            String oldValue = pmAuthor;
            pmAuthor = newValue;
            commitChange();
            fireChange(PM_AUTHOR, oldValue, newValue);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String newValue) {
        if (pmCreateDateTime != newValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = newValue;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldValue, newValue);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String newValue) {
        if (pmLastModified != newValue && (pmLastModified == null || !pmLastModified.equals(newValue))) {
            String oldValue = pmLastModified;
            pmLastModified = newValue;
            commitChange();
            fireChange(PM_LAST_MODIFIED, oldValue, newValue);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change events, asks ElementIdManager to refresh this element, by which time the
     * field already holds the new ID.
     */
    public void setUserID(String newValue) {
        if (userID != newValue && (userID == null || !userID.equals(newValue))) {
            String oldValue = userID;
            userID = newValue;
            commitChange();
            fireChange(USER_ID, oldValue, newValue);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Equal values are ignored, so loading an unchanged counter fires nothing.
     */
    public void setUserIDLastNumericValue(int newValue) {
        if (userIDLastNumericValue != newValue) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = newValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    public void setParameters(CategoryList categoryList) {
        setParameters(categoryList, true);
    }

    public CategoryList getParameters() {
        return getParameters(true);
    }

    /**
     * Same structure as setComments, for the parameters list; isLocalOnly walks this list first.
     */
    public void setParameters(CategoryList value, boolean flag) {
        CategoryList oldValue = parameters;
        parameters = value;
        if (oldValue != null) {
            if (parametersProxy != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++)
                    nodes[j].removeReferencedBy(parametersProxy);

            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int i = nodes == null ? 0 : nodes.length;
            if (i > 0 && parametersProxy == null)
                parametersProxy = getReferenceProperty(PARAMETERS);
            for (int j = 0; j < i; j++) {
                nodes[j].addReferencedBy(parametersProxy);
                ChangeTracker changeTracker = nodes[j].getChangeTracker();
                if (changeTracker != null) {
                    // re-register with the tracker, restoring the node's subscriptions afterwards
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[j].getModelViewArray();
                        changeTracker.track(nodes[j], false);
                        nodes[j].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++)
                                nodes[j].addModelView(subscriptions[k]);

                        }
                    }
                }
            }

            value.attach(this, PARAMETERS, true);
        } else {
            parametersProxy = null;
        }
        if (flag) {
            commitChange();
            fireChange(PARAMETERS, oldValue, value);
            registerChange();
        }
    }

    /**
     * getParameters() and getCollectionProperty rely on this to return a list even before any
     * parameter is set.
     */
    protected CategoryList getParameters(boolean flag) {
        if (flag && parameters == null)
            setParameters(new CategoryList(), false);
        return parameters;
    }
}
