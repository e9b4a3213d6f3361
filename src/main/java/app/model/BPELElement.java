/*
 * Gives an abstract model element a large set of string-keyed properties and plugs them into the
 * generic property interface of ModelElement: documentation, quality, project-management links,
 * web-service settings, and BPEL message, variable and correlation links. Each key constant picks
 * a branch in the get/set dispatch methods, which hand unknown keys to the superclass. Most
 * setters act only on a real change and then commit, fire an event and register the change before
 * moving back-reference listeners from the old value to the new one. List properties are created
 * lazily by their getters. Replacing a list detaches listeners from the old nodes, releases that
 * list and attaches the new one to this element. Saving writes mostly non-default values, and
 * loading splits the keys between loadChildren and loadExtras by the flag each one was written
 * with.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract model element holding documentation, project-management, web-service and BPEL properties.
 */
public abstract class BPELElement extends ModelElement
{

    /**
     * Key strings shared by every dispatch method below; each names one property in getProperty,
     * the typed get and set dispatchers, change events and the saved XML entries, so changing a
     * value here changes the stored format as well.
     */
    public static final String IMPLEMENTATION = "implementation";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String COMMENTS = "comments";
    public static final String DOCUMENTATION = "documentation";
    public static final String VOICES = "voices";
    public static final String REFERENCES = "references";
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";
    public static final String PM_STATUS = "pmStatus";
    public static final String PM_DIFFICULTY = "pmDifficulty";
    public static final String PM_PRIORITY = "pmPriority";
    public static final String PM_VERSION = "pmVersion";
    public static final String PM_ITERATION = "pmIteration";
    public static final String PM_PHASE = "pmPhase";
    public static final String PM_DISCIPLINE = "pmDiscipline";
    public static final String PM_AUTHOR = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String INPUTS = "inputs";
    public static final String OUTPUTS = "outputs";
    public static final String URI = "uri";
    public static final String SERVICE = "service";
    public static final String PORT = "port";
    public static final String OPERATION_PROPERTY = "operationProperty";
    public static final String AUTHENTICATION = "authentication";
    /**
     * Default for the userIDLastNumericValue and authentication fields; buildSaveStateInner skips
     * either field while it equals this value.
     */
    public static final int ZERO_INT = 0;
    public static final int ONE_INT = 1;
    public static final String USER_NAME = "userName";
    public static final String PASSWORD = "password";
    public static final String WSDL_NAMESPACE = "wsdlNamespace";
    public static final String END_POINT = "endPoint";
    public static final String INSTANTIATE = "instantiate";
    public static final String IN_MESSAGE = "inMessage";
    public static final String OUT_MESSAGE = "outMessage";
    public static final String PARTNER_LINK = "partnerLink";
    public static final String OPERATION = "operation";
    public static final String INPUT_VARIABLE = "inputVariable";
    public static final String OUTPUT_VARIABLE = "outputVariable";
    public static final String CORRELATIONS = "correlations";
    /**
     * Implementation node; setImplementation only ever stores null or a node whose type name is
     * one of the three listed in its filter.
     */
    private ModelNode2 implementation = null;
    /**
     * Listener registered on the current implementation through addReferencedBy; created on first
     * use, reused across later swaps and dropped when the implementation is cleared.
     */
    private ChangeListener2 implementationListener;
    /**
     * -1 marks an unset score: the descriptor default is also -1, and buildSaveStateInner writes
     * the score only when it differs from it.
     */
    private int qualityScoreValue = -1;
    private String qualityReason = null;
    /**
     * The list fields start null and are filled on the first call to their public getter, which
     * goes through the matching OrCreate helper with events turned off.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Adapter handed in through onChange and passed by getProperty to the Comments descriptor; it
     * stays null until onChange is called for this key, and the voices, references and
     * correlations adapters work the same way.
     */
    private ElementFactory5 commentsAdapter;
    /**
     * Rich documentation text; when non-null it takes precedence over plainDocumentation in
     * resolveDocumentation, even if it is empty.
     */
    private String documentation;
    /**
     * Plain documentation starts as the empty string rather than null, and save skips it only
     * while it is exactly that empty string.
     */
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesAdapter;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesAdapter;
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
     * Author and creation time come from DefaultsProvider when the element is built, and
     * buildSaveStateInner writes both of them on every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    private int userIDLastNumericValue = ZERO_INT;
    private ElementList5 inputs = null;
    private ChangeListener2 inputsListener;
    private OutputList outputs = null;
    private ChangeListener2 outputsListener;
    private String uri = null;
    private String service = null;
    private String port = null;
    private String operationProperty = null;
    private int authentication = ZERO_INT;
    private String userName = null;
    private String password = null;
    private String wsdlNamespace = null;
    private String endPoint = null;
    private boolean instantiate = false;
    private ProcessMessage inMessage = null;
    private ChangeListener2 inMessageListener;
    private ProcessMessage outMessage = null;
    private ChangeListener2 outMessageListener;
    private ModelNode2 partnerLink = null;
    private ChangeListener2 partnerLinkListener;
    private ModelNode2 operation = null;
    private ChangeListener2 operationListener;
    private Variable inputVariable = null;
    private ChangeListener2 inputVariableListener;
    private Variable outputVariable = null;
    private ChangeListener2 outputVariableListener;
    private CorrelationList correlations = null;
    private ChangeListener2 correlationsListener;
    private ElementFactory5 correlationsAdapter;

    /**
     * Field initializers, including the author and creation time, run after super returns and
     * before setMetaValue, so they are already in place when the meta value is set.
     */
    public BPELElement(ElementType type)
    {
        super(type);
        setMetaValue("Service");
    }

    /**
     * Replaces the implementation only when the new node differs by reference and is null or of
     * type BPImplWebService, BPImplOther or XPDLImplementation; any other node is ignored with no
     * event and no error. Events fire before the listener moves, so observers already see the new
     * value while the old node still holds the listener. Example: passing a node typed
     * BPELVariable leaves implementation unchanged and fires nothing.
     */
    public void setImplementation(ModelNode2 newImplementation)
    {
        if (implementation != newImplementation
                && (newImplementation == null
                        || "BPImplWebService".equals(newImplementation.getTypeName())
                        || "BPImplOther".equals(newImplementation.getTypeName())
                        || "XPDLImplementation".equals(newImplementation.getTypeName())))
        {
            ModelNode2 oldImplementation = implementation;
            implementation = newImplementation;
            // commitChange, fireChange and registerChange run in this order in nearly every setter
            // here; keep the same order when adding a property so it behaves like its siblings.
            commitChange();
            fireChange(IMPLEMENTATION, oldImplementation, newImplementation);
            registerChange();
            // The old node loses the shared listener instance that the previous call registered on
            // it.
            if (oldImplementation != null)
                oldImplementation.removeReferencedBy(implementationListener);
            if (newImplementation != null)
            {
                // A single TaggedValueListener serves every implementation this element holds over
                // time, so removal on a later swap can use the same instance.
                if (implementationListener == null)
                    implementationListener = new TaggedValueListener(this, IMPLEMENTATION);
                newImplementation.addReferencedBy(implementationListener);
                // If the new node already has a change tracker, it is tracked again and the
                // tracker is set back on it; a node without a tracker is left untouched.
                ChangeTracker tracker = newImplementation.getChangeTracker();
                if (tracker != null)
                {
                    tracker.track(newImplementation, false);
                    newImplementation.setChangeTracker(tracker);
                }
            }
            else
            {
                // Clearing the implementation also discards the listener, so the next non-null
                // implementation gets a fresh one.
                implementationListener = null;
            }
        }
    }

    public ModelNode2 getImplementation()
    {
        return implementation;
    }

    /**
     * Builds a new descriptor on every call instead of caching one, and picks its class from the
     * field's kind: a tagged value for implementation, int, string and boolean descriptors for
     * scalars, enum descriptors for single node links, ElementCommand for the comment, voice,
     * reference and correlation lists, and ClassifierFeature for inputs and outputs. The String
     * arrays list the allowed element type names, and unknown keys go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        // These three type names match the filter in setImplementation; if they drift apart, a
        // choice offered here would be dropped without notice by the setter.
        if (IMPLEMENTATION.equals(key))
            return new TaggedValuesDescriptor(this, IMPLEMENTATION, "Implementation", false, new String[]
                    {
                            "BPImplWebService", "BPImplOther", "XPDLImplementation"
                    }, true);

        else if (QUALITY_SCORE.equals(key))
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);

        else if (QUALITY_REASON.equals(key))
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);

        else if (COMMENTS.equals(key))
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]
                    {
                            "Comment"
                    }, commentsAdapter);

        else if (DOCUMENTATION.equals(key))
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);

        else if (VOICES.equals(key))
            return new ElementCommand(this, VOICES, "Voices", true, new String[]
                    {
                            "Voice"
                    }, voicesAdapter);

        else if (REFERENCES.equals(key))
            return new ElementCommand(this, REFERENCES, "References", true, new String[]
                    {
                            "Reference"
                    }, referencesAdapter);

        else if (TRANSIT_FROM.equals(key))
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);

        else if (TRANSIT_TO.equals(key))
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);

        else if (PM_STATUS.equals(key))
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]
                    {
                        "PMStatus"
                    });

        else if (PM_DIFFICULTY.equals(key))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]
                    {
                        "PMDifficulty"
                    });

        else if (PM_PRIORITY.equals(key))
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]
                    {
                        "PMPriority"
                    });

        else if (PM_VERSION.equals(key))
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]
                    {
                        "PMVersion"
                    });

        else if (PM_ITERATION.equals(key))
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]
                    {
                        "PMIteration"
                    });

        else if (PM_PHASE.equals(key))
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]
                    {
                        "PMPhase"
                    });

        else if (PM_DISCIPLINE.equals(key))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]
                    {
                        "PMDiscipline"
                    });

        else if (PM_AUTHOR.equals(key))
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());

        else if (PM_CREATE_DATE_TIME.equals(key))
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());

        else if (PM_LAST_MODIFIED.equals(key))
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);

        else if (USER_ID.equals(key))
            return new StringProperty(this, USER_ID, "User ID", true, null);

        else if (USER_ID_LAST_NUMERIC_VALUE.equals(key))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, ZERO_INT);

        else if (INPUTS.equals(key))
            return new ClassifierFeature(this, INPUTS, "Inputs", true, new String[]
                    {
                        "BPInputElement"
                    });

        else if (OUTPUTS.equals(key))
            return new ClassifierFeature(this, OUTPUTS, "Outputs", true, new String[]
                    {
                        "BPOutputElement"
                    });

        else if (URI.equals(key))
            return new StringProperty(this, URI, "Uri", true, null);

        else if (SERVICE.equals(key))
            return new StringProperty(this, SERVICE, "Service", true, null);

        else if (PORT.equals(key))
            return new StringProperty(this, PORT, "Port", true, null);

        else if (OPERATION_PROPERTY.equals(key))
            return new StringProperty(this, OPERATION_PROPERTY, "Operation Property", true, null);

        else if (AUTHENTICATION.equals(key))
            return new IntPropertyDescriptor(this, AUTHENTICATION, "Authentication", false, ZERO_INT);

        else if (USER_NAME.equals(key))
            return new StringProperty(this, USER_NAME, "User Name", true, null);

        else if (PASSWORD.equals(key))
            return new StringProperty(this, PASSWORD, "Password", true, null);

        else if (WSDL_NAMESPACE.equals(key))
            return new StringProperty(this, WSDL_NAMESPACE, "Wsdl Namespace", true, null);

        else if (END_POINT.equals(key))
            return new StringProperty(this, END_POINT, "End Point", true, null);

        else if (INSTANTIATE.equals(key))
            return new BooleanPropertyDescriptor(this, INSTANTIATE, "Instantiate", true, false);

        else if (IN_MESSAGE.equals(key))
            return new EnumPropertyDescriptor(this, IN_MESSAGE, "In Message", true, new String[]
                    {
                        "BPMessage"
                    });

        else if (OUT_MESSAGE.equals(key))
            return new EnumPropertyDescriptor(this, OUT_MESSAGE, "Out Message", true, new String[]
                    {
                        "BPMessage"
                    });

        else if (PARTNER_LINK.equals(key))
            return new EnumPropertyDescriptor(this, PARTNER_LINK, "Partner Link", true, new String[]
                    {
                            "BPELPartnerLink", "BPPool"
                    });

        else if (OPERATION.equals(key))
            return new EnumPropertyDescriptor(this, OPERATION, "Operation", true, new String[]
                    {
                            "BPELOperation", "WSDLOperation"
                    });

        else if (INPUT_VARIABLE.equals(key))
            return new EnumPropertyDescriptor(this, INPUT_VARIABLE, "Input Variable", true, new String[]
                    {
                        "BPELVariable"
                    });

        else if (OUTPUT_VARIABLE.equals(key))
            return new EnumPropertyDescriptor(this, OUTPUT_VARIABLE, "Output Variable", true, new String[]
                    {
                        "BPELVariable"
                    });

        else if (CORRELATIONS.equals(key))
            return new ElementCommand(this, CORRELATIONS, "Correlations", true, new String[]
                    {
                            "BPELCorrelation"
                    }, correlationsAdapter);

        else return super.getProperty(key);
    }

    /**
     * Returns the cached back-reference listener for a list key, creating it on first request. The
     * list setters call this when a non-empty list arrives, and the same instance is used later to
     * remove the registrations. Comments, voices, references and correlations get a
     * CollectionListener, inputs and outputs a StereotypeListener, and any other key goes to the
     * superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        if (COMMENTS.equals(key))
        {
            if (commentsListener == null)
                commentsListener = new CollectionListener(this, COMMENTS);
            return commentsListener;
        }
        else if (VOICES.equals(key))
        {
            if (voicesListener == null)
                voicesListener = new CollectionListener(this, VOICES);
            return voicesListener;
        }
        else if (REFERENCES.equals(key))
        {
            if (referencesListener == null)
                referencesListener = new CollectionListener(this, REFERENCES);
            return referencesListener;
        }
        else if (INPUTS.equals(key))
        {
            if (inputsListener == null)
                inputsListener = new StereotypeListener(this, INPUTS);
            return inputsListener;
        }
        else if (OUTPUTS.equals(key))
        {
            if (outputsListener == null)
                outputsListener = new StereotypeListener(this, OUTPUTS);
            return outputsListener;
        }
        else if (CORRELATIONS.equals(key))
        {
            if (correlationsListener == null)
                correlationsListener = new CollectionListener(this, CORRELATIONS);
            return correlationsListener;
        }
        else
            return super.getReferenceProperty(key);
    }

    /**
     * Extends the superclass element with one entry per property that holds a non-default value,
     * so an element with everything unset adds only the author and creation-time strings. The last
     * writeChild argument is true for the implementation and the four tracked lists and false for
     * everything else. loadChildren reads back the true group and loadExtras the false group.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
    {
        XmlElement e = super.buildSaveStateInner(writeContext);
        if (implementation != null)
            writeChild(e, writeContext, IMPLEMENTATION, implementation, true);
        if (qualityScoreValue != -1)
            writeInt(e, QUALITY_SCORE, qualityScoreValue);
        if (qualityReason != null)
            writeString(e, QUALITY_REASON, qualityReason);
        if (comments != null)
            writeChild(e, writeContext, COMMENTS, comments, true);
        if (documentation != null)
            writeString(e, DOCUMENTATION, documentation);
        // The plain text goes under its own documentation_plain key and is skipped only when it
        // equals the empty string, so a null value still reaches writeString.
        if (plainDocumentation == null || !plainDocumentation.equals(""))
            writeString(e, "documentation_plain", plainDocumentation);
        if (voices != null)
            writeChild(e, writeContext, VOICES, voices, true);
        if (references != null)
            writeChild(e, writeContext, REFERENCES, references, true);
        if (transitFrom != null)
            writeString(e, TRANSIT_FROM, transitFrom);
        if (transitTo != null)
            writeString(e, TRANSIT_TO, transitTo);
        // Project-management links are written with false, so loadExtras rather than loadChildren
        // reads them back.
        if (pmStatus != null)
            writeChild(e, writeContext, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(e, writeContext, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(e, writeContext, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild(e, writeContext, PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild(e, writeContext, PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild(e, writeContext, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(e, writeContext, PM_DISCIPLINE, pmDiscipline, false);
        // Author and creation time are written on every save, with no null or default check.
        writeString(e, PM_AUTHOR, pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(e, PM_LAST_MODIFIED, pmLastModified);
        if (userID != null)
            writeString(e, USER_ID, userID);
        // Int and boolean fields are left out at their defaults: zero for the user ID counter and
        // authentication, false for instantiate.
        if (userIDLastNumericValue != ZERO_INT)
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        // Inputs and outputs are lists but are saved with false, so unlike the other lists they
        // are read back in loadExtras.
        if (inputs != null)
            writeChild(e, writeContext, INPUTS, inputs, false);
        if (outputs != null)
            writeChild(e, writeContext, OUTPUTS, outputs, false);
        if (uri != null)
            writeString(e, URI, uri);
        if (service != null)
            writeString(e, SERVICE, service);
        if (port != null)
            writeString(e, PORT, port);
        if (operationProperty != null)
            writeString(e, OPERATION_PROPERTY, operationProperty);
        if (authentication != ZERO_INT)
            writeInt(e, AUTHENTICATION, authentication);
        if (userName != null)
            writeString(e, USER_NAME, userName);
        if (password != null)
            writeString(e, PASSWORD, password);
        if (wsdlNamespace != null)
            writeString(e, WSDL_NAMESPACE, wsdlNamespace);
        if (endPoint != null)
            writeString(e, END_POINT, endPoint);
        if (instantiate)
            writeBoolean(e, INSTANTIATE, instantiate);
        // Messages, partner link, operation and both variables also use false and load in
        // loadExtras.
        if (inMessage != null)
            writeChild(e, writeContext, IN_MESSAGE, inMessage, false);
        if (outMessage != null)
            writeChild(e, writeContext, OUT_MESSAGE, outMessage, false);
        if (partnerLink != null)
            writeChild(e, writeContext, PARTNER_LINK, partnerLink, false);
        if (operation != null)
            writeChild(e, writeContext, OPERATION, operation, false);
        if (inputVariable != null)
            writeChild(e, writeContext, INPUT_VARIABLE, inputVariable, false);
        if (outputVariable != null)
            writeChild(e, writeContext, OUTPUT_VARIABLE, outputVariable, false);
        // Correlations, like comments, voices and references, save with true and load in
        // loadChildren.
        if (correlations != null)
            writeChild(e, writeContext, CORRELATIONS, correlations, true);
        return e;
    }

    /**
     * Reads back the entries saved with the true flag plus every plain string, int and boolean
     * value, each through its public setter so the usual change events fire. Scalar reads pass the
     * current field as the default, so a missing entry reaches the setter unchanged and fires
     * nothing.
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext rc, ReadOptions linkOptions) throws IOException, ParseException
    {
        super.loadChildren(e, rc, linkOptions);
        // A missing implementation entry leaves the current node in place instead of clearing it.
        ModelNode2 implementationNode = readChild(e, rc, IMPLEMENTATION, implementation, true, linkOptions);
        if (implementationNode != null)
            setImplementation(implementationNode);
        // With the current score as default, an absent entry makes setQualityScore see no change
        // and fire no event.
        setQualityScore(readInt(e, QUALITY_SCORE, qualityScoreValue));
        setQualityReason(readString(e, QUALITY_REASON, qualityReason));
        // A missing list entry clears the field to null, while a present one replaces it with a
        // fresh list filled node by node. setComments runs while the new list is still empty, so
        // its per-node listener and tracker loop does nothing, and the nodes go straight into the
        // field afterwards.
        ModelNode2[] commentsNodes = readChildren(e, rc, COMMENTS, (ModelNode2[]) null, true, linkOptions);
        if (commentsNodes == null)
            setComments((CommentList) null);
        else
        {
            int csz = commentsNodes.length;
            setComments(new CommentList());
            for (int i = 0; i < csz; i++)
                comments.add(commentsNodes[i]);
        }
        setDocumentation(readString(e, DOCUMENTATION, documentation));
        // The two documentation forms are restored independently, so a file may carry rich text,
        // plain text or both.
        setPlainDocumentation(readString(e, "documentation_plain", plainDocumentation));
        ModelNode2[] voicesNodes = readChildren(e, rc, VOICES, (ModelNode2[]) null, true, linkOptions);
        if (voicesNodes == null)
            setVoices((VoiceList) null);
        else
        {
            int csz = voicesNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < csz; i++)
                voices.add(voicesNodes[i]);
        }
        ModelNode2[] referencesNodes = readChildren(e, rc, REFERENCES, (ModelNode2[]) null, true, linkOptions);
        if (referencesNodes == null)
            setReferences((ReferenceList) null);
        else
        {
            int csz = referencesNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < csz; i++)
                references.add(referencesNodes[i]);
        }
        setTransitFrom(readString(e, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(e, TRANSIT_TO, transitTo));
        // Author and creation time read with null as default, not the current value, so a file
        // without them clears any value set from DefaultsProvider at construction.
        setPmAuthor(readString(e, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(e, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(e, USER_ID, userID));
        // The user ID counter keeps its current value when absent, since save omits it at zero.
        setUserIDLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        setUri(readString(e, URI, uri));
        setService(readString(e, SERVICE, service));
        setPort(readString(e, PORT, port));
        setOperationProperty(readString(e, OPERATION_PROPERTY, operationProperty));
        setAuthentication(readInt(e, AUTHENTICATION, authentication));
        setUserName(readString(e, USER_NAME, userName));
        setPassword(readString(e, PASSWORD, password));
        setWsdlNamespace(readString(e, WSDL_NAMESPACE, wsdlNamespace));
        setEndPoint(readString(e, END_POINT, endPoint));
        // Save writes instantiate only when true, so an absent entry keeps the current flag, which
        // is false for a newly built element.
        setInstantiate(readBoolean(e, INSTANTIATE, instantiate));
        ModelNode2[] correlationsNodes = readChildren(e, rc, CORRELATIONS, (ModelNode2[]) null, true, linkOptions);
        if (correlationsNodes == null)
            setCorrelations((CorrelationList) null);
        else
        {
            int csz = correlationsNodes.length;
            setCorrelations(new CorrelationList());
            for (int i = 0; i < csz; i++)
                correlations.add(correlationsNodes[i]);
        }
    }

    /**
     * Reads the entries saved with the false flag: the seven project-management links, the inputs
     * and outputs lists, both messages, the partner link, the operation and both variables. Typed
     * links are cast to the field's class, so a saved node of another class raises
     * ClassCastException. A null result from readChild leaves the current link in place.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext rc, ReadOptions linkOptions)
            throws IOException, ParseException
    {
        super.loadExtras(e, rc, linkOptions);
        PmStatus pmStatusNode = (PmStatus) readChild(e, rc, PM_STATUS, pmStatus, false, linkOptions);
        if (pmStatusNode != null)
            setPmStatus(pmStatusNode);
        PmDifficulty pmDifficultyNode = (PmDifficulty) readChild(e, rc, PM_DIFFICULTY, pmDifficulty, false, linkOptions);
        if (pmDifficultyNode != null)
            setPmDifficulty(pmDifficultyNode);
        PmPriority pmPriorityNode = (PmPriority) readChild(e, rc, PM_PRIORITY, pmPriority, false, linkOptions);
        if (pmPriorityNode != null)
            setPmPriority(pmPriorityNode);
        PmVersion pmVersionNode = (PmVersion) readChild(e, rc, PM_VERSION, pmVersion, false, linkOptions);
        if (pmVersionNode != null)
            setPmVersion(pmVersionNode);
        PmIteration pmIterationNode = (PmIteration) readChild(e, rc, PM_ITERATION, pmIteration, false, linkOptions);
        if (pmIterationNode != null)
            setPmIteration(pmIterationNode);
        PmPhase pmPhaseNode = (PmPhase) readChild(e, rc, PM_PHASE, pmPhase, false, linkOptions);
        if (pmPhaseNode != null)
            setPmPhase(pmPhaseNode);
        PmDiscipline pmDisciplineNode = (PmDiscipline) readChild(e, rc, PM_DISCIPLINE, pmDiscipline, false, linkOptions);
        if (pmDisciplineNode != null)
            setPmDiscipline(pmDisciplineNode);
        // Unlike the single links, a missing inputs or outputs entry clears the list to null.
        ModelNode2[] inputsNodes = readChildren(e, rc, INPUTS, (ModelNode2[]) null, false, linkOptions);
        if (inputsNodes == null)
            setInputs((ElementList5) null);
        else
        {
            int csz = inputsNodes.length;
            setInputs(new ElementList5());
            for (int i = 0; i < csz; i++)
                inputs.add(inputsNodes[i]);
        }
        ModelNode2[] outputsNodes = readChildren(e, rc, OUTPUTS, (ModelNode2[]) null, false, linkOptions);
        if (outputsNodes == null)
            setOutputs((OutputList) null);
        else
        {
            int csz = outputsNodes.length;
            setOutputs(new OutputList());
            for (int i = 0; i < csz; i++)
                outputs.add(outputsNodes[i]);
        }
        ProcessMessage inMessageNode = (ProcessMessage) readChild(e, rc, IN_MESSAGE, inMessage, false, linkOptions);
        if (inMessageNode != null)
            setInMessage(inMessageNode);
        ProcessMessage outMessageNode = (ProcessMessage) readChild(e, rc, OUT_MESSAGE, outMessage, false, linkOptions);
        if (outMessageNode != null)
            setOutMessage(outMessageNode);
        // Partner link and operation are not cast; their setters instead drop nodes whose type
        // name is not one of the two allowed names.
        ModelNode2 partnerLinkNode = readChild(e, rc, PARTNER_LINK, partnerLink, false, linkOptions);
        if (partnerLinkNode != null)
            setPartnerLink(partnerLinkNode);
        ModelNode2 operationNode = readChild(e, rc, OPERATION, operation, false, linkOptions);
        if (operationNode != null)
            setOperation(operationNode);
        Variable inputVariableNode = (Variable) readChild(e, rc, INPUT_VARIABLE, inputVariable, false, linkOptions);
        if (inputVariableNode != null)
            setInputVariable(inputVariableNode);
        Variable outputVariableNode =
                (Variable) readChild(e, rc, OUTPUT_VARIABLE, outputVariable, false, linkOptions);
        if (outputVariableNode != null)
            setOutputVariable(outputVariableNode);
    }

    /**
     * Routes single-node keys to their setters and returns true once a key matches, even when the
     * setter ignores the node because of a type filter. Typed keys cast the node first, so a node
     * of the wrong class throws ClassCastException before any state changes.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 node)
    {
        if (IMPLEMENTATION.equals(key))
            setImplementation(node);

        else if (PM_STATUS.equals(key))
            setPmStatus((PmStatus) node);

        else if (PM_DIFFICULTY.equals(key))
            setPmDifficulty((PmDifficulty) node);

        else if (PM_PRIORITY.equals(key))
            setPmPriority((PmPriority) node);

        else if (PM_VERSION.equals(key))
            setPmVersion((PmVersion) node);

        else if (PM_ITERATION.equals(key))
            setPmIteration((PmIteration) node);

        else if (PM_PHASE.equals(key))
            setPmPhase((PmPhase) node);

        else if (PM_DISCIPLINE.equals(key))
            setPmDiscipline((PmDiscipline) node);

        else if (IN_MESSAGE.equals(key))
            setInMessage((ProcessMessage) node);

        else if (OUT_MESSAGE.equals(key))
            setOutMessage((ProcessMessage) node);

        else if (PARTNER_LINK.equals(key))
            setPartnerLink(node);

        else if (OPERATION.equals(key))
            setOperation(node);

        else if (INPUT_VARIABLE.equals(key))
            setInputVariable((Variable) node);

        else if (OUTPUT_VARIABLE.equals(key))
            setOutputVariable((Variable) node);

        else return super.setElementProperty(key, node);
        return true;
    }

    /**
     * Read-side mirror of setElementProperty; each link is returned as stored and may be null.
     */
    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if (IMPLEMENTATION.equals(key))
            return getImplementation();

        else if (PM_STATUS.equals(key))
            return getPmStatus();

        else if (PM_DIFFICULTY.equals(key))
            return getPmDifficulty();

        else if (PM_PRIORITY.equals(key))
            return getPmPriority();

        else if (PM_VERSION.equals(key))
            return getPmVersion();

        else if (PM_ITERATION.equals(key))
            return getPmIteration();

        else if (PM_PHASE.equals(key))
            return getPmPhase();

        else if (PM_DISCIPLINE.equals(key))
            return getPmDiscipline();

        else if (IN_MESSAGE.equals(key))
            return getInMessage();

        else if (OUT_MESSAGE.equals(key))
            return getOutMessage();

        else if (PARTNER_LINK.equals(key))
            return getPartnerLink();

        else if (OPERATION.equals(key))
            return getOperation();

        else if (INPUT_VARIABLE.equals(key))
            return getInputVariable();

        else if (OUTPUT_VARIABLE.equals(key))
            return getOutputVariable();

        else return super.getElementProperty(key);
    }

    /**
     * Only the implementation key is handled, and adding simply replaces the current
     * implementation, since the element holds at most one.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 node)
    {
        if (IMPLEMENTATION.equals(key))
            setImplementation(node);

        else return super.addElementProperty(key, node);
        return true;

    }

    /**
     * Only the implementation is exposed as an element reference here; other keys are delegated.
     */
    @Override
    public ModelNode2 getElementRef(String key)
    {
        if (IMPLEMENTATION.equals(key))
            return getImplementation();

        else return super.getElementRef(key);
    }

    /**
     * Returns true as soon as any correlation, reference, voice or comment element, or the
     * implementation, reports isOwnedByDiagram; only when none does is the superclass asked.
     * Inputs, outputs, the project-management links and the message links are not inspected.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (correlations != null)
        {
            // Each element is cast to ModelElement35 before the check, so a list holding any other
            // class throws ClassCastException.
            for (Iterator i = correlations.iterator(); i.hasNext();)
            {
                if (((ModelElement35) i.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (references != null)
        {
            for (Iterator i = references.iterator(); i.hasNext();)
            {
                if (((ModelElement35) i.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null)
        {
            for (Iterator i = voices.iterator(); i.hasNext();)
            {
                if (((ModelElement35) i.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null)
        {
            for (Iterator i = comments.iterator(); i.hasNext();)
            {
                if (((ModelElement35) i.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (implementation != null)
        {
            if (implementation.isOwnedByDiagram())
                return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Handles the three int keys and returns true for a match even when the value was unchanged
     * and no event fired.
     */
    @Override
    public boolean setIntProperty(String key, int value)
    {
        if (QUALITY_SCORE.equals(key))
            setQualityScore(value);

        else if (USER_ID_LAST_NUMERIC_VALUE.equals(key))
            setUserIDLastNumericValue(value);

        else if (AUTHENTICATION.equals(key))
            setAuthentication(value);

        else return super.setIntProperty(key, value);
        return true;
    }

    /**
     * Int read-side counterpart of setIntProperty; the quality score reads -1 while unset.
     */
    @Override
    public int getIntProperty(String key)
    {
        if (QUALITY_SCORE.equals(key))
            return getQualityScore();

        else if (USER_ID_LAST_NUMERIC_VALUE.equals(key))
            return getUserIDLastNumericValue();

        else if (AUTHENTICATION.equals(key))
            return getAuthentication();

        else return super.getIntProperty(key);
    }

    /**
     * Returns each value as text; int and boolean keys go through String.valueOf, so an unset
     * quality score reads as -1 and a new element's instantiate as false. The documentation key
     * returns only the plain form, while getStringPropertyFlag gives the resolved one.
     */
    @Override
    public String getPropertyValue(String key)
    {
        if (QUALITY_SCORE.equals(key))
            return String.valueOf(getQualityScore());

        else if (QUALITY_REASON.equals(key))
            return getQualityReason();

        else if (DOCUMENTATION.equals(key))
            return getPlainDocumentation();

        else if (TRANSIT_FROM.equals(key))
            return getTransitFrom();

        else if (TRANSIT_TO.equals(key))
            return getTransitTo();

        else if (PM_AUTHOR.equals(key))
            return getPmAuthor();

        else if (PM_CREATE_DATE_TIME.equals(key))
            return getPmCreateDateTime();

        else if (PM_LAST_MODIFIED.equals(key))
            return getPmLastModified();

        else if (USER_ID.equals(key))
            return getUserID();

        else if (USER_ID_LAST_NUMERIC_VALUE.equals(key))
            return String.valueOf(getUserIDLastNumericValue());

        else if (URI.equals(key))
            return getUri();

        else if (SERVICE.equals(key))
            return getService();

        else if (PORT.equals(key))
            return getPort();

        else if (OPERATION_PROPERTY.equals(key))
            return getOperationProperty();

        else if (AUTHENTICATION.equals(key))
            return String.valueOf(getAuthentication());

        else if (USER_NAME.equals(key))
            return getUserName();

        else if (PASSWORD.equals(key))
            return getPassword();

        else if (WSDL_NAMESPACE.equals(key))
            return getWsdlNamespace();

        else if (END_POINT.equals(key))
            return getEndPoint();

        else if (INSTANTIATE.equals(key))
            return String.valueOf(isInstantiate());

        else return super.getPropertyValue(key);
    }

    /**
     * String counterpart of getPropertyValue: the documentation key sets the plain form, while
     * setStringPropertyB sets the rich form. Int and boolean keys are not accepted here and fall
     * through to the superclass.
     */
    @Override
    public boolean setStringProperty(String key, String value)
    {
        if (QUALITY_REASON.equals(key))
            setQualityReason(value);

        else if (DOCUMENTATION.equals(key))
            setPlainDocumentation(value);
    
        else if (TRANSIT_FROM.equals(key))
            setTransitFrom(value);

        else if (TRANSIT_TO.equals(key))
            setTransitTo(value);

        else if (PM_AUTHOR.equals(key))
            setPmAuthor(value);

        else if (PM_CREATE_DATE_TIME.equals(key))
            setPmCreateDateTime(value);

        else if (PM_LAST_MODIFIED.equals(key))
            setPmLastModified(value);

        else if (USER_ID.equals(key))
            setUserID(value);

        else if (URI.equals(key))
            setUri(value);

        else if (SERVICE.equals(key))
            setService(value);

        else if (PORT.equals(key))
            setPort(value);

        else if (OPERATION_PROPERTY.equals(key))
            setOperationProperty(value);

        else if (USER_NAME.equals(key))
            setUserName(value);

        else if (PASSWORD.equals(key))
            setPassword(value);

        else if (WSDL_NAMESPACE.equals(key))
            setWsdlNamespace(value);

        else if (END_POINT.equals(key))
            setEndPoint(value);

        else return super.setStringProperty(key, value);
        return true;
    }

    /**
     * Wraps the given reference in a new list of the matching class and installs it with events
     * on, while a null reference clears the list. The reference must be an ElementList3 or the
     * cast fails. Unlike setCollectionProperty, this also accepts the inputs and outputs keys.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference ref)
    {
        if (COMMENTS.equals(key))
            setComments(ref == null ? null : new CommentList((ElementList3)ref));

        else if (VOICES.equals(key))
            setVoices(ref == null ? null : new VoiceList((ElementList3)ref));

        else if (REFERENCES.equals(key))
            setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));

        else if (INPUTS.equals(key))
            setInputs(ref == null ? null : new ElementList5((ElementList3)ref));

        else if (OUTPUTS.equals(key))
            setOutputs(ref == null ? null : new OutputList((ElementList3)ref));

        else if (CORRELATIONS.equals(key))
            setCorrelations(ref == null ? null : new CorrelationList((ElementList3)ref));

        else return super.addCollectionProperty(key, ref);
        return true;
    }

    /**
     * Reads through the public getters, so asking for a list that is still null creates an empty
     * one as a side effect, without firing a change.
     */
    @Override
    public ElementReference getListProperty(String key)
    {
        if (COMMENTS.equals(key))
            return getComments();

        else if (VOICES.equals(key))
            return getVoices();

        else if (REFERENCES.equals(key))
            return getReferences();

        else if (INPUTS.equals(key))
            return getInputs();

        else if (OUTPUTS.equals(key))
            return getOutputs();

        else if (CORRELATIONS.equals(key))
            return getCorrelations();

        else return super.getListProperty(key);
    }

    /**
     * Same wrapping as addCollectionProperty but only for comments, voices, references and
     * correlations; inputs and outputs go to the superclass here.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference ref)
    {
        if (COMMENTS.equals(key))
            setComments(ref == null ? null : new CommentList((ElementList3)ref));

        else
        if (VOICES.equals(key))
            setVoices(ref == null ? null : new VoiceList((ElementList3)ref));

        else
        if (REFERENCES.equals(key))
            setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));

        else
        if (CORRELATIONS.equals(key))
            setCorrelations(ref == null ? null : new CorrelationList((ElementList3)ref));

        else
        return super.setCollectionProperty(key, ref);
        return true;
    }

    /**
     * Covers the same four keys as setCollectionProperty and, like getListProperty, creates an
     * empty list when none exists.
     */
    @Override
    public ElementReference getCollectionProperty(String key)
    {
        if (COMMENTS.equals(key))
            return getComments();

        else
        if (VOICES.equals(key))
            return getVoices();

        else
        if (REFERENCES.equals(key))
            return getReferences();

        else
        if (CORRELATIONS.equals(key))
            return getCorrelations();

        else
        return super.getCollectionProperty(key);
    }

    /**
     * Stores the adapter for one of the four command-backed lists. getProperty reads the field
     * when it builds each ElementCommand, so descriptors made before this call keep the previous
     * adapter.
     */
    @Override
    public void onChange(String key, ElementFactory5 adapt)
    {
        if (COMMENTS.equals(key))
            commentsAdapter = adapt;

        else
        if (VOICES.equals(key))
            voicesAdapter = adapt;

        else
        if (REFERENCES.equals(key))
            referencesAdapter = adapt;

        else
        if (CORRELATIONS.equals(key))
            correlationsAdapter = adapt;

        else
        super.onChange(key, adapt);
    }

    /**
     * Second string channel: for the documentation key it sets the rich text, whereas
     * setStringProperty sets the plain text.
     */
    @Override
    public boolean setStringPropertyB(String key, String value)
    {
        if (DOCUMENTATION.equals(key))
            setDocumentation(value);

        else
            return super.setStringPropertyB(key, value);

        return true;
    }

    /**
     * For documentation, human true yields the rich text or the plain text passed through
     * TextUtils.toHtml, and false yields the rich text or the raw plain text.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean human)
    {
        if (DOCUMENTATION.equals(key))
            return resolveDocumentation(human);
        else
            return super.getStringPropertyFlag(key, human);
    }

    /**
     * Only instantiate is a boolean here; a match returns true whether or not the flag changed.
     */
    @Override
    public boolean setBooleanProperty(String key, boolean value)
    {
        if (INSTANTIATE.equals(key))
            setInstantiate(value);

        else return super.setBooleanProperty(key, value);
        return true;
    }

    @Override
    public boolean isBooleanFlag(String key)
    {
        if (INSTANTIATE.equals(key))
            return isInstantiate();

        else return super.isBooleanFlag(key);
    }

    /**
     * Fires an int change only on a real change; setting -1 restores the unset state, which save
     * then leaves out.
     */
    public void setQualityScore(int qualityScore)
    {
        if (qualityScoreValue != qualityScore)
        {
            int oldScore = qualityScoreValue;
            qualityScoreValue = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScoreValue;
    }

    /**
     * The guard is null-aware. Old null and new null match by reference, so nothing fires. Old
     * null and new text pass the null branch. Two distinct but equal strings make equals return
     * true, so nothing fires. Every string setter below uses the same test.
     */
    public void setQualityReason(String qualityReason)
    {
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
        {
            String oldReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON, oldReason, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Public form; always passes listen as true, so a replacement fires COMMENTS.
     */
    public void setComments(CommentList newComments)
    {
        setComments(newComments, true);
    }

    /**
     * Never returns null: a missing list is created empty with events off, so a plain read does
     * not register a change.
     */
    public CommentList getComments()
    {
        return getCommentsOrCreate(true);
    }

    /**
     * Swaps the comment list while keeping back references and change tracking consistent. The
     * field is assigned first. The old list then loses the listener from each node, if a listener
     * exists, and is released. Each node of the new list gains the listener and, when it has a
     * change tracker, is tracked again. The new list is then attached under COMMENTS, and events
     * fire only when listen is true.
     */
    public void setComments(CommentList newComments, boolean listen)
    {
        CommentList oldComments = comments;
        comments = newComments;
        if (oldComments != null)
        {
            if (commentsListener != null)
            {
                // getElements may return null; the size then falls back to zero so the loop is
                // skipped.
                ModelNode2[] nodes = oldComments.getElements();
                int sz = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < sz; i++)
                    nodes[i].removeReferencedBy(commentsListener);
            }
            // The old list is released even when no listener was ever registered on its nodes.
            oldComments.release();
        }
        if (newComments != null)
        {
            ModelNode2[] nodes = newComments.getElements();
            int sz = (nodes == null) ? 0 : nodes.length;
            // The listener is created only when the new list has nodes; an empty list leaves it
            // null until a later non-empty list arrives.
            if (sz > 0 && commentsListener == null)
                commentsListener = getReferenceProperty(COMMENTS);
            for (int i = 0; i < sz; i++)
            {
                nodes[i].addReferencedBy(commentsListener);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null)
                {
                    // re-register with the tracker, then restore the detached subscriptions
                    Subscription[] done = null;
                    // The subscriptions are captured before track runs and restored in finally, so
                    // even if track throws, the node ends with the views it had beforehand. If
                    // capturing them fails, done stays null and nothing is cleared.
                    try
                    {
                        done = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (done != null)
                        {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < done.length; j++)
                                nodes[i].addModelView(done[j]);
                        }
                    }
                }
            }
            // The third argument is true here and for voices, references and correlations, and
            // false for inputs and outputs.
            newComments.attach(this, COMMENTS, true);
        }
        else
        {
            // With no list, the listener is dropped so that a later list starts with a fresh one.
            commentsListener = null;
        }
        // getCommentsOrCreate passes false, so lazy creation stays silent and unrecorded.
        if (listen)
        {
            commitChange();
            fireChange(COMMENTS, oldComments, newComments);
            registerChange();
        }
    }

    protected CommentList getCommentsOrCreate(boolean create)
    {
        // With create false this just returns the field, which may be null; the public getter
        // passes true.
        if (create && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * Sets the rich text and, after the usual events, fires htmlDocumentation as a change from
     * false to true on every real change, including a change to null.
     */
    public void setDocumentation(String newDocumentation)
    {
        if (documentation != newDocumentation && (documentation == null || !documentation.equals(newDocumentation)))
        {
            String oldDocumentation = documentation;
            documentation = newDocumentation;
            commitChange();
            fireChange(DOCUMENTATION, oldDocumentation, newDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationText()
    {
        return resolveDocumentation(true);
    }

    /**
     * Rich text wins whenever it is non-null, even if empty; otherwise the plain text is returned,
     * converted with TextUtils.toHtml when linkText is true. Example: with documentation null and
     * plain text "a", true gives the toHtml form of "a" and false gives "a" itself.
     */
    public String resolveDocumentation(boolean linkText)
    {
        if (documentation != null)
            return documentation;
        if (linkText)
            return TextUtils.toHtml(plainDocumentation);
        return plainDocumentation;
    }

    /**
     * Fires under the same DOCUMENTATION key as setDocumentation, so the two forms cannot be told
     * apart by key alone, and it also fires htmlDocumentation from false to true.
     */
    public void setPlainDocumentation(String newDocumentation)
    {
        if (plainDocumentation != newDocumentation && (plainDocumentation == null || !plainDocumentation.equals(newDocumentation)))
        {
            String oldDocumentation = plainDocumentation;
            plainDocumentation = newDocumentation;
            commitChange();
            fireChange(DOCUMENTATION, oldDocumentation, newDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation()
    {
        return plainDocumentation;
    }

    /**
     * Public form; always fires VOICES on replacement.
     */
    public void setVoices(VoiceList newVoices)
    {
        setVoices(newVoices, true);
    }

    /**
     * Never returns null; an empty list is created silently on first read.
     */
    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }

    /**
     * Same swap as the two-argument setComments, including the tracker step and view restore,
     * under the VOICES key with voicesListener.
     */
    public void setVoices(VoiceList newVoices, boolean listen)
    {
        VoiceList oldVoices = voices;
        voices = newVoices;
        if (oldVoices != null)
        {
            if (voicesListener != null)
            {
                ModelNode2[] nodes = oldVoices.getElements();
                int sz = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < sz; i++)
                    nodes[i].removeReferencedBy(voicesListener);
            }
            oldVoices.release();
        }
        if (newVoices != null)
        {
            ModelNode2[] nodes = newVoices.getElements();
            int sz = (nodes == null) ? 0 : nodes.length;
            if (sz > 0 && voicesListener == null)
                voicesListener = getReferenceProperty(VOICES);
            for (int i = 0; i < sz; i++)
            {
                nodes[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] done = null;
                    try
                    {
                        done = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (done != null)
                        {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < done.length; j++)
                                nodes[i].addModelView(done[j]);
                        }
                    }
                }
            }
            newVoices.attach(this, VOICES, true);
        }
        else
        {
            voicesListener = null;
        }
        if (listen)
        {
            commitChange();
            fireChange(VOICES, oldVoices, newVoices);
            registerChange();
        }
    }

    /**
     * Only the getter passes true; with false the field is returned as is.
     */
    protected VoiceList getVoicesOrCreate(boolean create)
    {
        if (create && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    /**
     * Public form; always fires REFERENCES on replacement.
     */
    public void setReferences(ReferenceList newReferences)
    {
        setReferences(newReferences, true);
    }

    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }

    /**
     * Same swap as the two-argument setComments, under the REFERENCES key with referencesListener.
     */
    public void setReferences(ReferenceList newReferences, boolean listen)
    {
        ReferenceList oldReferences = references;
        references = newReferences;
        if (oldReferences != null)
        {
            if (referencesListener != null)
            {
                ModelNode2[] nodes = oldReferences.getElements();
                int sz = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < sz; i++)
                    nodes[i].removeReferencedBy(referencesListener);
            }
            oldReferences.release();
        }
        if (newReferences != null)
        {
            ModelNode2[] nodes = newReferences.getElements();
            int sz = (nodes == null) ? 0 : nodes.length;
            if (sz > 0 && referencesListener == null)
                referencesListener = getReferenceProperty(REFERENCES);
            for (int i = 0; i < sz; i++)
            {
                nodes[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] done = null;
                    try
                    {
                        done = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (done != null)
                        {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < done.length; j++)
                                nodes[i].addModelView(done[j]);
                        }
                    }
                }
            }
            newReferences.attach(this, REFERENCES, true);
        }
        else
        {
            referencesListener = null;
        }
        if (listen)
        {
            commitChange();
            fireChange(REFERENCES, oldReferences, newReferences);
            registerChange();
        }
    }

    protected ReferenceList getReferencesOrCreate(boolean create)
    {
        if (create && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Uses the same null-aware equality guard as setQualityReason; transitTo below works the same
     * way.
     */
    public void setTransitFrom(String newService)
    {
        if (this.transitFrom != newService && (this.transitFrom == null || !this.transitFrom.equals(newService)))
        {
            String oldService = this.transitFrom;
            this.transitFrom = newService;
            commitChange();
            fireChange(TRANSIT_FROM, oldService, newService);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo(String newService)
    {
        if (this.transitTo != newService && (this.transitTo == null || !this.transitTo.equals(newService)))
        {
            String oldService = this.transitTo;
            this.transitTo = newService;
            commitChange();
            fireChange(TRANSIT_TO, oldService, newService);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Compares by reference only and accepts any PmStatus or null. Events fire before the
     * PmListener moves from the old node to the new one. The listener is created on first use and
     * discarded when the link is cleared. The other project-management setters and the message,
     * partner link, operation and variable setters follow this pattern.
     */
    public void setPmStatus(PmStatus newService)
    {
        if (this.pmStatus != newService)
        {
            PmStatus oldService = this.pmStatus;
            this.pmStatus = newService;
            commitChange();
            fireChange(PM_STATUS, oldService, newService);
            registerChange();
            // Removal uses the listener instance that the previous set registered, which is still
            // held in the field.
            if (oldService != null)
                oldService.removeReferencedBy(pmStatusListener);
            if (newService != null)
            {
                if (pmStatusListener == null)
                    pmStatusListener = new PmListener(this, PM_STATUS);
                newService.addReferencedBy(pmStatusListener);
            }
            else
                pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty newService)
    {
        if (this.pmDifficulty != newService)
        {
            PmDifficulty oldService = this.pmDifficulty;
            this.pmDifficulty = newService;
            commitChange();
            fireChange(PM_DIFFICULTY, oldService, newService);
            registerChange();
            if (oldService != null)
                oldService.removeReferencedBy(pmDifficultyListener);
            if (newService != null)
            {
                if (pmDifficultyListener == null)
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                newService.addReferencedBy(pmDifficultyListener);
            }
            else
                pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority newService)
    {
        if (this.pmPriority != newService)
        {
            PmPriority oldService = this.pmPriority;
            this.pmPriority = newService;
            commitChange();
            fireChange(PM_PRIORITY, oldService, newService);
            registerChange();
            if (oldService != null)
                oldService.removeReferencedBy(pmPriorityListener);
            if (newService != null)
            {
                if (pmPriorityListener == null)
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                newService.addReferencedBy(pmPriorityListener);
            }
            else
                pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    public void setPmVersion(PmVersion newService)
    {
        if (this.pmVersion != newService)
        {
            PmVersion oldService = this.pmVersion;
            this.pmVersion = newService;
            commitChange();
            fireChange(PM_VERSION, oldService, newService);
            registerChange();
            if (oldService != null)
                oldService.removeReferencedBy(pmVersionListener);
            if (newService != null)
            {
                if (pmVersionListener == null)
                    pmVersionListener = new PmListener(this, PM_VERSION);
                newService.addReferencedBy(pmVersionListener);
            }
            else
                pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    public void setPmIteration(PmIteration newService)
    {
        if (this.pmIteration != newService)
        {
            PmIteration oldService = this.pmIteration;
            this.pmIteration = newService;
            commitChange();
            fireChange(PM_ITERATION, oldService, newService);
            registerChange();
            if (oldService != null)
                oldService.removeReferencedBy(pmIterationListener);
            if (newService != null)
            {
                if (pmIterationListener == null)
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                newService.addReferencedBy(pmIterationListener);
            }
            else
                pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    public void setPmPhase(PmPhase newService)
    {
        if (this.pmPhase != newService)
        {
            PmPhase oldService = this.pmPhase;
            this.pmPhase = newService;
            commitChange();
            fireChange(PM_PHASE, oldService, newService);
            registerChange();
            if (oldService != null)
                oldService.removeReferencedBy(pmPhaseListener);
            if (newService != null)
            {
                if (pmPhaseListener == null)
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                newService.addReferencedBy(pmPhaseListener);
            }
            else
                pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline newService)
    {
        if (this.pmDiscipline != newService)
        {
            PmDiscipline oldService = this.pmDiscipline;
            this.pmDiscipline = newService;
            commitChange();
            fireChange(PM_DISCIPLINE, oldService, newService);
            registerChange();
            if (oldService != null)
                oldService.removeReferencedBy(pmDisciplineListener);
            if (newService != null)
            {
                if (pmDisciplineListener == null)
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                newService.addReferencedBy(pmDisciplineListener);
            }
            else
                pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Accepts null; since author is written on every save, a null value is passed to writeString
     * as is.
     */
    public void setPmAuthor(String newService)
    {
        if (this.pmAuthor != newService && (this.pmAuthor == null || !this.pmAuthor.equals(newService)))
        {
            String oldService = this.pmAuthor;
            this.pmAuthor = newService;
            commitChange();
            fireChange(PM_AUTHOR, oldService, newService);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Same null-aware guard; a load without this entry sets it to null, as loadChildren reads it
     * with a null default.
     */
    public void setPmCreateDateTime(String newService)
    {
        if (this.pmCreateDateTime != newService && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newService)))
        {
            String oldService = this.pmCreateDateTime;
            this.pmCreateDateTime = newService;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldService, newService);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Commits and fires the change but, unlike the other setters here, makes no registerChange
     * call.
     */
    public void setPmLastModified(String newService)
    {
        if (this.pmLastModified != newService && (this.pmLastModified == null || !this.pmLastModified.equals(newService)))
        {
            String oldService = this.pmLastModified;
            this.pmLastModified = newService;
            commitChange();
            fireChange(PM_LAST_MODIFIED, oldService, newService);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * After the usual events, asks ElementIdManager to refresh this element, so the manager is
     * told only when the ID really changes.
     */
    public void setUserID(String newService)
    {
        if (this.userID != newService && (this.userID == null || !this.userID.equals(newService)))
        {
            String oldService = this.userID;
            this.userID = newService;
            commitChange();
            fireChange(USER_ID, oldService, newService);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID()
    {
        return userID;
    }

    /**
     * Same int change pattern as setQualityScore; zero is the default that save leaves out.
     */
    public void setUserIDLastNumericValue(int newService)
    {
        if (this.userIDLastNumericValue != newService)
        {
            int oldService = this.userIDLastNumericValue;
            this.userIDLastNumericValue = newService;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldService, newService);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    public void setInputs(ElementList5 newService)
    {
        setInputs(newService, true);
    }

    public ElementList5 getInputs()
    {
        return getInputsOrCreate(true);
    }

    /**
     * Same swap as the two-argument setComments but without the change-tracker step, and the list
     * is attached with false as the third argument. The listener comes from getReferenceProperty
     * and is a StereotypeListener.
     */
    public void setInputs(ElementList5 newService, boolean listen)
    {
        ElementList5 oldService = inputs;
        inputs = newService;
        if (oldService != null)
        {
            if (inputsListener != null)
            {
                ModelNode2[] nodes = oldService.getElements();
                int sz = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < sz; i++)
                    nodes[i].removeReferencedBy(inputsListener);
            }
            oldService.release();
        }
        if (newService != null)
        {
            ModelNode2[] nodes = newService.getElements();
            int sz = (nodes == null) ? 0 : nodes.length;
            // As with comments, the listener is created only when the new list has nodes.
            if (sz > 0 && inputsListener == null)
                inputsListener = getReferenceProperty(INPUTS);
            for (int i = 0; i < sz; i++)
            {
                nodes[i].addReferencedBy(inputsListener);
            }
            newService.attach(this, INPUTS, false);
        }
        else
        {
            inputsListener = null;
        }
        if (listen)
        {
            commitChange();
            fireChange(INPUTS, oldService, newService);
            registerChange();
        }
    }

    /**
     * Creates an empty inputs list with events off, so getInputs never returns null.
     */
    protected ElementList5 getInputsOrCreate(boolean create)
    {
        if (create && inputs == null)
            setInputs(new ElementList5(), false);
        return inputs;
    }

    public void setOutputs(OutputList newService)
    {
        setOutputs(newService, true);
    }

    public OutputList getOutputs()
    {
        return getOutputsOrCreate(true);
    }

    /**
     * Same as the two-argument setInputs for the outputs list, under the OUTPUTS key with
     * outputsListener.
     */
    public void setOutputs(OutputList newService, boolean listen)
    {
        OutputList oldService = outputs;
        outputs = newService;
        if (oldService != null)
        {
            if (outputsListener != null)
            {
                ModelNode2[] nodes = oldService.getElements();
                int sz = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < sz; i++)
                    nodes[i].removeReferencedBy(outputsListener);
            }
            oldService.release();
        }
        if (newService != null)
        {
            ModelNode2[] nodes = newService.getElements();
            int sz = (nodes == null) ? 0 : nodes.length;
            if (sz > 0 && outputsListener == null)
                outputsListener = getReferenceProperty(OUTPUTS);
            for (int i = 0; i < sz; i++)
            {
                nodes[i].addReferencedBy(outputsListener);
            }
            newService.attach(this, OUTPUTS, false);
        }
        else
        {
            outputsListener = null;
        }
        if (listen)
        {
            commitChange();
            fireChange(OUTPUTS, oldService, newService);
            registerChange();
        }
    }

    protected OutputList getOutputsOrCreate(boolean create)
    {
        if (create && outputs == null)
            setOutputs(new OutputList(), false);
        return outputs;
    }

    /**
     * The URI and the service, port, operation property, user name, password, WSDL namespace and
     * end point setters below all share the null-aware guard of setQualityReason.
     */
    public void setUri(String newService)
    {
        if (this.uri != newService && (this.uri == null || !this.uri.equals(newService)))
        {
            String oldService = this.uri;
            this.uri = newService;
            commitChange();
            fireChange(URI, oldService, newService);
            registerChange();
        }
    }

    public String getUri()
    {
        return uri;
    }

    public void setService(String newService)
    {
        if (this.service != newService && (this.service == null || !this.service.equals(newService)))
        {
            String oldService = this.service;
            this.service = newService;
            commitChange();
            fireChange(SERVICE, oldService, newService);
            registerChange();
        }
    }

    public String getService()
    {
        return service;
    }

    public void setPort(String newService)
    {
        if (this.port != newService && (this.port == null || !this.port.equals(newService)))
        {
            String oldService = this.port;
            this.port = newService;
            commitChange();
            fireChange(PORT, oldService, newService);
            registerChange();
        }
    }

    public String getPort()
    {
        return port;
    }

    public void setOperationProperty(String newService)
    {
        if (this.operationProperty != newService && (this.operationProperty == null || !this.operationProperty.equals(newService)))
        {
            String oldService = this.operationProperty;
            this.operationProperty = newService;
            commitChange();
            fireChange(OPERATION_PROPERTY, oldService, newService);
            registerChange();
        }
    }

    public String getOperationProperty()
    {
        return operationProperty;
    }

    /**
     * Any int is stored without a range check; zero matches the descriptor default and is left out
     * on save.
     */
    public void setAuthentication(int newService)
    {
        if (this.authentication != newService)
        {
            int oldService = this.authentication;
            this.authentication = newService;
            commitChange();
            fireIntChange(AUTHENTICATION, oldService, newService);
            registerChange();
        }
    }

    public int getAuthentication()
    {
        return authentication;
    }

    public void setUserName(String newService)
    {
        if (this.userName != newService && (this.userName == null || !this.userName.equals(newService)))
        {
            String oldService = this.userName;
            this.userName = newService;
            commitChange();
            fireChange(USER_NAME, oldService, newService);
            registerChange();
        }
    }

    public String getUserName()
    {
        return userName;
    }

    public void setPassword(String newService)
    {
        if (this.password != newService && (this.password == null || !this.password.equals(newService)))
        {
            String oldService = this.password;
            this.password = newService;
            commitChange();
            fireChange(PASSWORD, oldService, newService);
            registerChange();
        }
    }

    public String getPassword()
    {
        return password;
    }

    public void setWsdlNamespace(String newService)
    {
        if (this.wsdlNamespace != newService && (this.wsdlNamespace == null || !this.wsdlNamespace.equals(newService)))
        {
            String oldService = this.wsdlNamespace;
            this.wsdlNamespace = newService;
            commitChange();
            fireChange(WSDL_NAMESPACE, oldService, newService);
            registerChange();
        }
    }

    public String getWsdlNamespace()
    {
        return wsdlNamespace;
    }

    public void setEndPoint(String newService)
    {
        if (this.endPoint != newService && (this.endPoint == null || !this.endPoint.equals(newService)))
        {
            String oldService = this.endPoint;
            this.endPoint = newService;
            commitChange();
            fireChange(END_POINT, oldService, newService);
            registerChange();
        }
    }

    public String getEndPoint()
    {
        return endPoint;
    }

    /**
     * Fires a boolean change only when the flag flips.
     */
    public void setInstantiate(boolean newService)
    {
        if (this.instantiate != newService)
        {
            boolean oldService = this.instantiate;
            this.instantiate = newService;
            commitChange();
            fireBoolChange(INSTANTIATE, oldService, newService);
            registerChange();
        }
    }

    public boolean isInstantiate()
    {
        return instantiate;
    }

    /**
     * Same pattern as setPmStatus, including a PmListener, for the inbound message link;
     * setOutMessage below mirrors it.
     */
    public void setInMessage(ProcessMessage newService)
    {
        if (this.inMessage != newService)
        {
            ProcessMessage oldService = this.inMessage;
            this.inMessage = newService;
            commitChange();
            fireChange(IN_MESSAGE, oldService, newService);
            registerChange();
            if (oldService != null)
                oldService.removeReferencedBy(inMessageListener);
            if (newService != null)
            {
                if (inMessageListener == null)
                    inMessageListener = new PmListener(this, IN_MESSAGE);
                newService.addReferencedBy(inMessageListener);
            }
            else
                inMessageListener = null;
        }
    }

    public ProcessMessage getInMessage()
    {
        return inMessage;
    }

    public void setOutMessage(ProcessMessage newService)
    {
        if (this.outMessage != newService)
        {
            ProcessMessage oldService = this.outMessage;
            this.outMessage = newService;
            commitChange();
            fireChange(OUT_MESSAGE, oldService, newService);
            registerChange();
            if (oldService != null)
                oldService.removeReferencedBy(outMessageListener);
            if (newService != null)
            {
                if (outMessageListener == null)
                    outMessageListener = new PmListener(this, OUT_MESSAGE);
                newService.addReferencedBy(outMessageListener);
            }
            else
                outMessageListener = null;
        }
    }

    public ProcessMessage getOutMessage()
    {
        return outMessage;
    }

    /**
     * Accepts null or a node typed BPELPartnerLink or BPPool; any other node is ignored with no
     * event. Example: a BPELVariable node is dropped, while a BPPool node replaces the link and
     * moves partnerLinkListener onto it.
     */
    public void setPartnerLink(ModelNode2 newService)
    {
        if (this.partnerLink != newService
                && (newService == null
                || "BPELPartnerLink".equals(newService.getTypeName())
                || "BPPool".equals(newService.getTypeName())))
        {
            ModelNode2 oldService = this.partnerLink;
            this.partnerLink = newService;
            commitChange();
            fireChange(PARTNER_LINK, oldService, newService);
            registerChange();
            if (oldService != null)
                oldService.removeReferencedBy(partnerLinkListener);
            if (newService != null)
            {
                if (partnerLinkListener == null)
                    partnerLinkListener = new PmListener(this, PARTNER_LINK);
                newService.addReferencedBy(partnerLinkListener);
            }
            else
                partnerLinkListener = null;
        }
    }

    public ModelNode2 getPartnerLink()
    {
        return partnerLink;
    }

    /**
     * Same filter as setPartnerLink, with BPELOperation and WSDLOperation as the allowed type
     * names, matching the choices in getProperty.
     */
    public void setOperation(ModelNode2 newService)
    {
        if (this.operation != newService
                && (newService == null
                || "BPELOperation".equals(newService.getTypeName())
                || "WSDLOperation".equals(newService.getTypeName())))
        {
            ModelNode2 oldService = this.operation;
            this.operation = newService;
            commitChange();
            fireChange(OPERATION, oldService, newService);
            registerChange();
            if (oldService != null)
                oldService.removeReferencedBy(operationListener);
            if (newService != null)
            {
                if (operationListener == null)
                    operationListener = new PmListener(this, OPERATION);
                newService.addReferencedBy(operationListener);
            }
            else
                operationListener = null;
        }
    }

    public ModelNode2 getOperation()
    {
        return operation;
    }

    /**
     * Variables are not filtered by type name; any Variable or null is accepted, and
     * setOutputVariable below works the same way.
     */
    public void setInputVariable(Variable newService)
    {
        if (this.inputVariable != newService)
        {
            Variable oldService = this.inputVariable;
            this.inputVariable = newService;
            commitChange();
            fireChange(INPUT_VARIABLE, oldService, newService);
            registerChange();
            if (oldService != null)
                oldService.removeReferencedBy(inputVariableListener);
            if (newService != null)
            {
                if (inputVariableListener == null)
                    inputVariableListener = new PmListener(this, INPUT_VARIABLE);
                newService.addReferencedBy(inputVariableListener);
            }
            else
                inputVariableListener = null;
        }
    }

    public Variable getInputVariable()
    {
        return inputVariable;
    }

    public void setOutputVariable(Variable newService)
    {
        if (this.outputVariable != newService)
        {
            Variable oldService = this.outputVariable;
            this.outputVariable = newService;
            commitChange();
            fireChange(OUTPUT_VARIABLE, oldService, newService);
            registerChange();
            if (oldService != null)
                oldService.removeReferencedBy(outputVariableListener);
            if (newService != null)
            {
                if (outputVariableListener == null)
                    outputVariableListener = new PmListener(this, OUTPUT_VARIABLE);
                newService.addReferencedBy(outputVariableListener);
            }
            else
                outputVariableListener = null;
        }
    }

    public Variable getOutputVariable()
    {
        return outputVariable;
    }

    public void setCorrelations(CorrelationList newService)
    {
        setCorrelations(newService, true);
    }

    public CorrelationList getCorrelations()
    {
        return getCorrelationsOrCreate(true);
    }

    /**
     * Same swap as the two-argument setComments, including the tracker step and view restore,
     * under the CORRELATIONS key with correlationsListener.
     */
    public void setCorrelations(CorrelationList newService, boolean listen)
    {
        CorrelationList oldService = correlations;
        correlations = newService;
        if (oldService != null)
        {
            if (correlationsListener != null)
            {
                ModelNode2[] nodes = oldService.getElements();
                int sz = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < sz; i++)
                    nodes[i].removeReferencedBy(correlationsListener);
            }
            oldService.release();
        }
        if (newService != null)
        {
            ModelNode2[] nodes = newService.getElements();
            int sz = (nodes == null) ? 0 : nodes.length;
            if (sz > 0 && correlationsListener == null)
                correlationsListener = getReferenceProperty(CORRELATIONS);
            for (int i = 0; i < sz; i++)
            {
                nodes[i].addReferencedBy(correlationsListener);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] done = null;
                    try
                    {
                        done = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (done != null)
                        {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < done.length; j++)
                                nodes[i].addModelView(done[j]);
                        }
                    }
                }
            }
            newService.attach(this, CORRELATIONS, true);
        }
        else
        {
            correlationsListener = null;
        }
        if (listen)
        {
            commitChange();
            fireChange(CORRELATIONS, oldService, newService);
            registerChange();
        }
    }

    /**
     * Creates an empty list with events off, so getCorrelations never returns null.
     */
    protected CorrelationList getCorrelationsOrCreate(boolean create)
    {
        if (create && correlations == null)
            setCorrelations(new CorrelationList(), false);
        return correlations;
    }

}
