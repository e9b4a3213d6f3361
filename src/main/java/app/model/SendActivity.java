/*
 * Holds the editable state of a Send activity model element: string, int and boolean values,
 * single references to other model nodes, and four element lists, with change events raised
 * whenever one of them changes. Generic entry points keyed by name, such as getProperty,
 * setStringProperty, setElementProperty and setCollectionProperty, match the name against the
 * constants and route it to a typed setter or getter; any other name goes to ModelElement35. Most
 * setters run commitChange, fire a change event and call registerChange, then move a listener from
 * the old referenced node to the new one. Saving writes only non-default values, and loading reads
 * them back in two passes: loadExtras, then loadChildren.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

abstract public class SendActivity extends ModelElement35
{
    /**
     * The 'Implementation' property.
     */
    public static final String IMPLEMENTATION = "implementation";
    /**
     * The 'Quality Score' property.
     */
    public static final String QUALITY_SCORE = "qualityScore";
    /**
     * The 'Quality Reason' property.
     */
    public static final String QUALITY_REASON = "qualityReason";
    /**
     * The 'Comments' property.
     */
    public static final String COMMENTS = "comments";
    /**
     * The 'Documentation' property.
     */
    public static final String DOCUMENTATION = "documentation";
    /**
     * The 'Voices' property.
     */
    public static final String VOICES = "voices";
    /**
     * The 'References' property.
     */
    public static final String REFERENCES = "references";
    /**
     * The 'Transit From' property.
     */
    public static final String TRANSIT_FROM = "transitFrom";
    /**
     * The 'Transit To' property.
     */
    public static final String TRANSIT_TO = "transitTo";
    /**
     * The 'Pm Status' property.
     */
    public static final String PM_STATUS = "pmStatus";
    /**
     * The 'Pm Difficulty' property.
     */
    public static final String PM_DIFFICULTY = "pmDifficulty";
    /**
     * The 'Pm Priority' property.
     */
    public static final String PM_PRIORITY = "pmPriority";
    /**
     * The 'Pm Version' property.
     */
    public static final String PM_VERSION = "pmVersion";
    /**
     * The 'Pm Iteration' property.
     */
    public static final String PM_ITERATION = "pmIteration";
    /**
     * The 'Pm Phase' property.
     */
    public static final String PM_PHASE = "pmPhase";
    /**
     * The 'Pm Discipline' property.
     */
    public static final String PM_DISCIPLINE = "pmDiscipline";
    /**
     * The 'Pm Author' property.
     */
    public static final String PM_AUTHOR = "pmAuthor";
    /**
     * The 'Pm Create Date Time' property.
     */
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    /**
     * The 'Pm Last Modified' property.
     */
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    /**
     * The 'User ID' property.
     */
    public static final String USER_ID = "userID";
    /**
     * The 'User IDLast Numeric Value' property.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    /**
     * The 'Email To' property.
     */
    public static final String EMAIL_TO = "emailTo";
    /**
     * The 'Email Cc' property.
     */
    public static final String EMAIL_CC = "emailCc";
    /**
     * The 'Email Subject' property.
     */
    public static final String EMAIL_SUBJECT = "emailSubject";
    /**
     * The 'Email Content' property.
     */
    public static final String EMAIL_CONTENT = "emailContent";
    /**
     * The 'Fault' property.
     */
    public static final String FAULT = "fault";
    /**
     * The 'Message' property.
     */
    public static final String MESSAGE = "message";
    /**
     * The 'Reply' property.
     */
    public static final String REPLY = "reply";
    /**
     * The 'Partner Link' property.
     */
    public static final String PARTNER_LINK = "partnerLink";
    /**
     * The 'Operation' property.
     */
    public static final String OPERATION = "operation";
    /**
     * The 'Variable' property.
     */
    public static final String VARIABLE = "variable";
    /**
     * The 'Correlations' property.
     */
    public static final String CORRELATIONS = "correlations";

    /**
     * Referenced implementation node. setImplementation accepts a node only when its model type is
     * BPImplWebService, BPImplOther or XPDLImplementation, so any non-null value here has one of
     * those three types.
     */
    private ModelNode2 implementation = null;
    /**
     * TaggedValueListener registered on the current implementation node. It is created lazily on
     * the first non-null assignment and is dropped when the implementation is cleared.
     */
    private ChangeListener2 implementationListener;
    /**
     * -1 is the unset marker. It matches the default given to the Quality Score descriptor, and
     * buildSaveStateInner skips the value while it is -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Null until a list is set or a getter calls ensureComments(true), which creates an empty
     * list. Save and isLocalOnly read this field directly, so a list that was never touched stays
     * absent from both.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Container passed in through onChange and handed to the ElementCommand that getProperty
     * builds for COMMENTS. It stays null until onChange delivers one.
     */
    private ElementFactory5 commentsContainer;
    /**
     * Rich documentation text. When it is non-null, getDocumentationText returns it as it is, and
     * plainDocumentation is used only while this field is null.
     */
    private String documentation;
    /**
     * Starts as an empty string rather than null, so buildSaveStateInner leaves out
     * documentation_plain for an element whose plain text was never set.
     */
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesContainer;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesContainer;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * The seven Pm references below share one pattern: a typed node plus a PmListener that moves
     * with the value. Unlike the implementation, these nodes are not re-tracked in a repository
     * when assigned.
     */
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
     * Read from the DefaultsProvider singleton when each instance is constructed, so every new
     * element starts with the current default author. buildSaveStateInner writes this value with
     * no null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Captured once at construction from DefaultsProvider. Like pmAuthor it is always written on
     * save, and loadExtras reads it back with null rather than the current value as the fallback.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is treated as the default. It matches the descriptor default, and save writes the value
     * only when it is non-zero.
     */
    private int userIdLastNumericValue = 0;
    private String emailTo = null;
    private String emailCc = null;
    private String emailSubject = null;
    private String emailContent = null;
    private ModelNode2 fault = null;
    private ChangeListener2 faultListener;
    private ProcessMessage message = null;
    private ChangeListener2 messageListener;
    /**
     * Saved only when true, so a false value never appears in the stored element and reading falls
     * back to the current field value.
     */
    private boolean reply = false;
    private ModelNode2 partnerLink = null;
    private ChangeListener2 partnerLinkListener;
    private ModelNode2 operation = null;
    private ChangeListener2 operationListener;
    private Variable variable = null;
    private ChangeListener2 variableListener;
    private CorrelationList correlations = null;
    private ChangeListener2 correlationsListener;
    /**
     * Container for the correlations ElementCommand, set through onChange in the same way as the
     * other three list containers.
     */
    private ElementFactory5 correlationsContainer;

    public SendActivity(ElementType type)
    {
        // The label must be set after super(type) returns, because the superclass constructor has
        // to run first.
        super(type);
        setLabel("Send");
    }

    /**
     * Replaces the implementation reference. A node whose model type is not one of the three
     * accepted names is ignored without an error and without an event, so callers cannot tell from
     * this method that it was rejected.
     */
    public void setImplementation(ModelNode2 node)
    {
        // An identity check is enough here. Assigning the same node again returns before any event
        // fires or any listener moves.
        if (this.implementation == node)
        {
            return;
        }
        if (node != null)
        {
            if (!("BPImplWebService".equals(node.getModelType2()) || "BPImplOther".equals(node.getModelType2())
                    || "XPDLImplementation".equals(node.getModelType2())))
            {
                return;
            }
        }
        // The field is assigned before the events fire, so listeners that react to IMPLEMENTATION
        // already see the new node through getImplementation.
        ModelNode2 oldNode = this.implementation;
        this.implementation = node;
        commitChange();
        fireChange(IMPLEMENTATION, oldNode, node);
        registerChange();
        if (oldNode != null)
        {
            // Uses the listener that is still stored in the field. It must run before the else
            // branch below nulls the field, or the old node would keep a dangling registration.
            oldNode.removeReferencedBy(this.implementationListener);
        }
        if (node != null)
        {
            if (this.implementationListener == null)
            {
                // Created once and then reused for every later implementation node, because only
                // the node it is registered on changes.
                this.implementationListener = new TaggedValueListener(this, IMPLEMENTATION);
            }
            node.addReferencedBy(this.implementationListener);
            // When the new node has a direct repository, tracker.track(node, false) and
            // setRepository tie it to that same tracker. A node with no repository is still
            // referenced, just not tracked.
            ChangeTracker tracker = node.getDirectRepository();
            if (tracker != null)
            {
                tracker.track(node, false);
                node.setRepository(tracker);
            }
        }
        else
        {
            this.implementationListener = null;
        }
    }

    public ModelNode2 getImplementation()
    {
        return this.implementation;
    }

    @Override
    public PropertyDescriptor getProperty(String propertyName)
    {
        if (IMPLEMENTATION.equals(propertyName))
        {
            // Its type list matches the filter in setImplementation, so a value offered through
            // this descriptor passes that filter.
            return new TaggedValuesDescriptor(this, propertyName, "Implementation", false, new String[]
                {
                        "BPImplWebService", "BPImplOther", "XPDLImplementation"
                }, true);
        }
        if (QUALITY_SCORE.equals(propertyName))
        {
            return new IntPropertyDescriptor(this, propertyName, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(propertyName))
        {
            return new StringProperty(this, propertyName, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(propertyName))
        {
            // Passes the container captured by onChange. Before onChange has run for COMMENTS, the
            // ElementCommand receives null.
            return new ElementCommand(this, propertyName, "Comments", true, new String[]
                {
                        "Comment"
                }, this.commentsContainer);
        }
        if (DOCUMENTATION.equals(propertyName))
        {
            return new DocumentationProperty(this, propertyName, "Documentation", true, null);
        }
        if (VOICES.equals(propertyName))
        {
            return new ElementCommand(this, propertyName, "Voices", true, new String[]
                {
                        "Voice"
                }, this.voicesContainer);
        }
        if (REFERENCES.equals(propertyName))
        {
            return new ElementCommand(this, propertyName, "References", true, new String[]
                {
                        "Reference"
                }, this.referencesContainer);
        }
        if (TRANSIT_FROM.equals(propertyName))
        {
            return new StringProperty(this, propertyName, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(propertyName))
        {
            return new StringProperty(this, propertyName, "Transit To", true, null);
        }
        if (PM_STATUS.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, propertyName, "Pm Status", true, new String[]
                {
                        "PMStatus"
                });
        }
        if (PM_DIFFICULTY.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, propertyName, "Pm Difficulty", true, new String[]
                {
                        "PMDifficulty"
                });
        }
        if (PM_PRIORITY.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, propertyName, "Pm Priority", true, new String[]
                {
                        "PMPriority"
                });
        }
        if (PM_VERSION.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, propertyName, "Pm Version", true, new String[]
                {
                        "PMVersion"
                });
        }
        if (PM_ITERATION.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, propertyName, "Pm Iteration", true, new String[]
                {
                        "PMIteration"
                });
        }
        if (PM_PHASE.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, propertyName, "Pm Phase", true, new String[]
                {
                        "PMPhase"
                });
        }
        if (PM_DISCIPLINE.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, propertyName, "Pm Discipline", true, new String[]
                {
                        "PMDiscipline"
                });
        }
        if (PM_AUTHOR.equals(propertyName))
        {
            // Asks DefaultsProvider again on each call, so the default shown can differ from the
            // value captured when this element was constructed.
            return new StringProperty(this, propertyName, "Pm Author", true,
                    DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(propertyName))
        {
            return new StringProperty(this, propertyName, "Pm Create Date Time", true,
                    DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(propertyName))
        {
            return new StringProperty(this, propertyName, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(propertyName))
        {
            return new StringProperty(this, propertyName, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
        {
            return new IntPropertyDescriptor(this, propertyName, "User IDLast Numeric Value", true, 0);
        }
        if (EMAIL_TO.equals(propertyName))
        {
            return new StringProperty(this, propertyName, "Email To", true, null);
        }
        if (EMAIL_CC.equals(propertyName))
        {
            return new StringProperty(this, propertyName, "Email Cc", true, null);
        }
        if (EMAIL_SUBJECT.equals(propertyName))
        {
            return new StringProperty(this, propertyName, "Email Subject", true, null);
        }
        if (EMAIL_CONTENT.equals(propertyName))
        {
            return new StringProperty(this, propertyName, "Email Content", true, null);
        }
        if (FAULT.equals(propertyName))
        {
            // Fault accepts two model types, BPMessage and WSDLMessage, the same pair that
            // setFault checks.
            return new EnumPropertyDescriptor(this, propertyName, "Fault", true, new String[]
                {
                        "BPMessage", "WSDLMessage"
                });
        }
        if (MESSAGE.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, propertyName, "Message", true, new String[]
                {
                        "BPMessage"
                });
        }
        if (REPLY.equals(propertyName))
        {
            return new BooleanPropertyDescriptor(this, propertyName, "Reply", true, false);
        }
        if (PARTNER_LINK.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, propertyName, "Partner Link", true, new String[]
                {
                        "BPELPartnerLink", "BPPool"
                });
        }
        if (OPERATION.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, propertyName, "Operation", true, new String[]
                {
                        "BPELOperation", "WSDLOperation"
                });
        }
        if (VARIABLE.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, propertyName, "Variable", true, new String[]
                {
                        "BPELVariable"
                });
        }
        if (CORRELATIONS.equals(propertyName))
        {
            return new ElementCommand(this, propertyName, "Correlations", true, new String[]
                {
                        "BPELCorrelation"
                }, this.correlationsContainer);
        }
        // Names not handled above, including any inherited property, fall through to
        // ModelElement35.
        return super.getProperty(propertyName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String collectionName)
    {
        if (COMMENTS.equals(collectionName))
        {
            if (this.commentsListener == null)
            {
                this.commentsListener = new CollectionListener(this, COMMENTS);
            }
            return(this.commentsListener);
        }
        if (VOICES.equals(collectionName))
        {
            if (this.voicesListener == null)
            {
                this.voicesListener = new CollectionListener(this, VOICES);
            }
            return(this.voicesListener);
        }
        if (REFERENCES.equals(collectionName))
        {
            if (this.referencesListener == null)
            {
                this.referencesListener = new CollectionListener(this, REFERENCES);
            }
            return(this.referencesListener);
        }
        if (CORRELATIONS.equals(collectionName))
        {
            if (this.correlationsListener == null)
            {
                this.correlationsListener = new CollectionListener(this, CORRELATIONS);
            }
            return(this.correlationsListener);
        }
        return super.getReferenceProperty(collectionName);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        XmlElement element = super.buildSaveStateInner(context);
        if (this.implementation != null)
        {
            writeChild(element, context, IMPLEMENTATION, this.implementation, true);
        }
        if (this.qualityScore != -1)
        {
            writeInt(element, QUALITY_SCORE, this.qualityScore);
        }
        if (this.qualityReason != null)
        {
            writeString(element, QUALITY_REASON, this.qualityReason);
        }
        if (this.comments != null)
        {
            writeChild(element, context, COMMENTS, this.comments, true);
        }
        if (this.documentation != null)
        {
            writeString(element, DOCUMENTATION, this.documentation);
        }
        // Written when the plain text is null or non-empty. The initial empty string is skipped,
        // while an explicit null is written.
        if ((this.plainDocumentation == null) || (!this.plainDocumentation.equals("")))
        {
            writeString(element, "documentation_plain", this.plainDocumentation);
        }
        if (this.voices != null)
        {
            writeChild(element, context, VOICES, this.voices, true);
        }
        if (this.references != null)
        {
            writeChild(element, context, REFERENCES, this.references, true);
        }
        if (this.transitFrom != null)
        {
            writeString(element, TRANSIT_FROM, this.transitFrom);
        }
        if (this.transitTo != null)
        {
            writeString(element, TRANSIT_TO, this.transitTo);
        }
        if (this.pmStatus != null)
        {
            writeChild(element, context, PM_STATUS, this.pmStatus, false);
        }
        if (this.pmDifficulty != null)
        {
            writeChild(element, context, PM_DIFFICULTY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null)
        {
            writeChild(element, context, PM_PRIORITY, this.pmPriority, false);
        }
        if (this.pmVersion != null)
        {
            writeChild(element, context, PM_VERSION, this.pmVersion, false);
        }
        if (this.pmIteration != null)
        {
            writeChild(element, context, PM_ITERATION, this.pmIteration, false);
        }
        if (this.pmPhase != null)
        {
            writeChild(element, context, PM_PHASE, this.pmPhase, false);
        }
        if (this.pmDiscipline != null)
        {
            writeChild(element, context, PM_DISCIPLINE, this.pmDiscipline, false);
        }
        // These two are written with no null check, unlike the other string values, so they are
        // always present in saved output.
        writeString(element, PM_AUTHOR, this.pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null)
        {
            writeString(element, PM_LAST_MODIFIED, this.pmLastModified);
        }
        if (this.userId != null)
        {
            writeString(element, USER_ID, this.userId);
        }
        if (this.userIdLastNumericValue != 0)
        {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
        }
        if (this.emailTo != null)
        {
            writeString(element, EMAIL_TO, this.emailTo);
        }
        if (this.emailCc != null)
        {
            writeString(element, EMAIL_CC, this.emailCc);
        }
        if (this.emailSubject != null)
        {
            writeString(element, EMAIL_SUBJECT, this.emailSubject);
        }
        if (this.emailContent != null)
        {
            writeString(element, EMAIL_CONTENT, this.emailContent);
        }
        if (this.fault != null)
        {
            writeChild(element, context, FAULT, this.fault, false);
        }
        if (this.message != null)
        {
            writeChild(element, context, MESSAGE, this.message, false);
        }
        // reply is written only when true, so the value passed to writeBoolean is always true
        // here.
        if (this.reply)
        {
            writeBoolean(element, REPLY, this.reply);
        }
        if (this.partnerLink != null)
        {
            writeChild(element, context, PARTNER_LINK, this.partnerLink, false);
        }
        if (this.operation != null)
        {
            writeChild(element, context, OPERATION, this.operation, false);
        }
        if (this.variable != null)
        {
            writeChild(element, context, VARIABLE, this.variable, false);
        }
        if (this.correlations != null)
        {
            writeChild(element, context, CORRELATIONS, this.correlations, true);
        }
        return element;
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException,
            ParseException
    {
        super.loadExtras(element, context, options);
        ModelNode2 node = null;
        // The implementation is set only when a child is found. If the element has no
        // implementation entry, the current reference is kept rather than cleared.
        node = readChild(element, context, IMPLEMENTATION, this.implementation, true, options);
        if (node != null)
        {
            setImplementation(node);
        }
        setQualityScore(readInt(element, QUALITY_SCORE, this.qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, this.qualityReason));
        ModelNode2[] children = null;
        // A null result clears the list, which releases the old one. Otherwise an empty
        // CommentList is set first and the children are then added to it directly, so the
        // per-element loop in setComments runs over zero elements.
        children = readChildren(element, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (children == null)
        {
            setComments((CommentList) null);
        }
        else
        {
            int count = children.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
            {
                this.comments.add(children[i]);
            }
        }
        // Both documentation forms are restored separately. Each setter fires DOCUMENTATION and
        // htmlDocumentation events when its value changes.
        setDocumentation(readString(element, DOCUMENTATION, this.documentation));
        setPlainDocumentation(readString(element, "documentation_plain", this.plainDocumentation));
        children = readChildren(element, context, VOICES, (ModelNode2[]) null, true, options);
        if (children == null)
        {
            setVoices((VoiceList) null);
        }
        else
        {
            int count = children.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
            {
                this.voices.add(children[i]);
            }
        }
        children = readChildren(element, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (children == null)
        {
            setReferences((ReferenceList) null);
        }
        else
        {
            int count = children.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
            {
                this.references.add(children[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM, this.transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, this.transitTo));
        // Passes null as the fallback instead of the current value, which differs from the
        // neighbouring reads. The constructor default from DefaultsProvider is not offered as the
        // fallback for these two.
        setPmAuthor(readString(element, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED, this.pmLastModified));
        setUserId(readString(element, USER_ID, this.userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
        setEmailTo(readString(element, EMAIL_TO, this.emailTo));
        setEmailCc(readString(element, EMAIL_CC, this.emailCc));
        setEmailSubject(readString(element, EMAIL_SUBJECT, this.emailSubject));
        setEmailContent(readString(element, EMAIL_CONTENT, this.emailContent));
        setReply(readBoolean(element, REPLY, this.reply));
        children = readChildren(element, context, CORRELATIONS, (ModelNode2[]) null, true, options);
        if (children == null)
        {
            setCorrelations((CorrelationList) null);
        }
        else
        {
            int count = children.length;
            setCorrelations(new CorrelationList());
            for (int i = 0; i < count; i++)
            {
                this.correlations.add(children[i]);
            }
        }
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException,
            ParseException
    {
        super.loadChildren(element, context, options);
        ModelNode2 node = null;
        node = readChild(element, context, PM_STATUS, this.pmStatus, false, options);
        if (node != null)
        {
            // Casts the node read from the file. A node of another type raises ClassCastException
            // here instead of being ignored the way setFault ignores a mismatch.
            setPmStatus((PmStatus) node);
        }
        node = readChild(element, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
        if (node != null)
        {
            setPmDifficulty((PmDifficulty) node);
        }
        node = readChild(element, context, PM_PRIORITY, this.pmPriority, false, options);
        if (node != null)
        {
            setPmPriority((PmPriority) node);
        }
        node = readChild(element, context, PM_VERSION, this.pmVersion, false, options);
        if (node != null)
        {
            setPmVersion((PmVersion) node);
        }
        node = readChild(element, context, PM_ITERATION, this.pmIteration, false, options);
        if (node != null)
        {
            setPmIteration((PmIteration) node);
        }
        node = readChild(element, context, PM_PHASE, this.pmPhase, false, options);
        if (node != null)
        {
            setPmPhase((PmPhase) node);
        }
        node = readChild(element, context, PM_DISCIPLINE, this.pmDiscipline, false, options);
        if (node != null)
        {
            setPmDiscipline((PmDiscipline) node);
        }
        node = readChild(element, context, FAULT, this.fault, false, options);
        if (node != null)
        {
            // The fault, partner link and operation setters apply their own type filters, so a
            // stored node of an unexpected model type is dropped there without an error.
            setFault(node);
        }
        node = readChild(element, context, MESSAGE, this.message, false, options);
        if (node != null)
        {
            setMessage((ProcessMessage) node);
        }
        node = readChild(element, context, PARTNER_LINK, this.partnerLink, false, options);
        if (node != null)
        {
            setPartnerLink(node);
        }
        node = readChild(element, context, OPERATION, this.operation, false, options);
        if (node != null)
        {
            setOperation(node);
        }
        node = readChild(element, context, VARIABLE, this.variable, false, options);
        if (node != null)
        {
            setVariable((Variable) node);
        }
    }

    @Override
    public boolean setElementProperty(String roleName, ModelNode2 node)
    {
        if (IMPLEMENTATION.equals(roleName))
        {
            setImplementation(node);
            return(true);
        }
        if (PM_STATUS.equals(roleName))
        {
            setPmStatus((PmStatus) node);
            return(true);
        }
        if (PM_DIFFICULTY.equals(roleName))
        {
            setPmDifficulty((PmDifficulty) node);
            return(true);
        }
        if (PM_PRIORITY.equals(roleName))
        {
            setPmPriority((PmPriority) node);
            return(true);
        }
        if (PM_VERSION.equals(roleName))
        {
            setPmVersion((PmVersion) node);
            return(true);
        }
        if (PM_ITERATION.equals(roleName))
        {
            setPmIteration((PmIteration) node);
            return(true);
        }
        if (PM_PHASE.equals(roleName))
        {
            setPmPhase((PmPhase) node);
            return(true);
        }
        if (PM_DISCIPLINE.equals(roleName))
        {
            setPmDiscipline((PmDiscipline) node);
            return(true);
        }
        if (FAULT.equals(roleName))
        {
            setFault(node);
            return(true);
        }
        if (MESSAGE.equals(roleName))
        {
            setMessage((ProcessMessage) node);
            return(true);
        }
        if (PARTNER_LINK.equals(roleName))
        {
            setPartnerLink(node);
            return(true);
        }
        if (OPERATION.equals(roleName))
        {
            setOperation(node);
            return(true);
        }
        if (VARIABLE.equals(roleName))
        {
            setVariable((Variable) node);
            return(true);
        }
        return super.setElementProperty(roleName, node);
    }

    @Override
    public ModelNode2 getElementProperty(String roleName)
    {
        if (IMPLEMENTATION.equals(roleName))
        {
            return(getImplementation());
        }
        if (PM_STATUS.equals(roleName))
        {
            return(getPmStatus());
        }
        if (PM_DIFFICULTY.equals(roleName))
        {
            return(getPmDifficulty());
        }
        if (PM_PRIORITY.equals(roleName))
        {
            return(getPmPriority());
        }
        if (PM_VERSION.equals(roleName))
        {
            return(getPmVersion());
        }
        if (PM_ITERATION.equals(roleName))
        {
            return(getPmIteration());
        }
        if (PM_PHASE.equals(roleName))
        {
            return(getPmPhase());
        }
        if (PM_DISCIPLINE.equals(roleName))
        {
            return(getPmDiscipline());
        }
        if (FAULT.equals(roleName))
        {
            return(getFault());
        }
        if (MESSAGE.equals(roleName))
        {
            return(getMessage());
        }
        if (PARTNER_LINK.equals(roleName))
        {
            return(getPartnerLink());
        }
        if (OPERATION.equals(roleName))
        {
            return(getOperation());
        }
        if (VARIABLE.equals(roleName))
        {
            return(getVariable());
        }
        return super.getElementProperty(roleName);
    }

    @Override
    public boolean addElementProperty(String roleName, ModelNode2 node)
    {
        if (IMPLEMENTATION.equals(roleName))
        {
            setImplementation(node);
            return(true);
        }
        return super.addElementProperty(roleName, node);
    }

    @Override
    public ModelNode2 getElementRef(String roleName)
    {
        if (IMPLEMENTATION.equals(roleName))
        {
            return(getImplementation());
        }
        return super.getElementRef(roleName);
    }

    @Override
    protected boolean isLocalOnly()
    {
        if (this.correlations != null)
        {
            Iterator iter = this.correlations.iterator();
            while (iter.hasNext())
            {
                // Each list element is cast to ModelElement35, so an element of another type
                // raises ClassCastException rather than being skipped.
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                {
                    return(true);
                }
            }
        }
        if (this.references != null)
        {
            Iterator iter = this.references.iterator();
            while (iter.hasNext())
            {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                {
                    return(true);
                }
            }
        }
        if (this.voices != null)
        {
            Iterator iter = this.voices.iterator();
            while (iter.hasNext())
            {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                {
                    return(true);
                }
            }
        }
        if (this.comments != null)
        {
            Iterator iter = this.comments.iterator();
            while (iter.hasNext())
            {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                {
                    return(true);
                }
            }
        }
        if (this.implementation != null)
        {
            if (this.implementation.isOwnedByDiagram())
            {
                return(true);
            }
        }
        return(super.isLocalOnly());
    }

    @Override
    public boolean setIntProperty(String propertyName, int value)
    {
        if (QUALITY_SCORE.equals(propertyName))
        {
            setQualityScore(value);
            return(true);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
        {
            setUserIdLastNumericValue(value);
            return(true);
        }
        return super.setIntProperty(propertyName, value);
    }

    @Override
    public int getIntProperty(String propertyName)
    {
        if (QUALITY_SCORE.equals(propertyName))
        {
            return(getQualityScore());
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
        {
            return(getUserIdLastNumericValue());
        }
        return super.getIntProperty(propertyName);
    }

    @Override
    public String getPropertyValue(String propertyName)
    {
        if (QUALITY_SCORE.equals(propertyName))
        {
            return(String.valueOf(getQualityScore()));
        }
        if (QUALITY_REASON.equals(propertyName))
        {
            return(getQualityReason());
        }
        if (DOCUMENTATION.equals(propertyName))
        {
            return(getPlainDocumentation());
        }
        if (TRANSIT_FROM.equals(propertyName))
        {
            return(getTransitFrom());
        }
        if (TRANSIT_TO.equals(propertyName))
        {
            return(getTransitTo());
        }
        if (PM_AUTHOR.equals(propertyName))
        {
            return(getPmAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(propertyName))
        {
            return(getPmCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(propertyName))
        {
            return(getPmLastModified());
        }
        if (USER_ID.equals(propertyName))
        {
            return(getUserId());
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
        {
            return(String.valueOf(getUserIdLastNumericValue()));
        }
        if (EMAIL_TO.equals(propertyName))
        {
            return(getEmailTo());
        }
        if (EMAIL_CC.equals(propertyName))
        {
            return(getEmailCc());
        }
        if (EMAIL_SUBJECT.equals(propertyName))
        {
            return(getEmailSubject());
        }
        if (EMAIL_CONTENT.equals(propertyName))
        {
            return(getEmailContent());
        }
        if (REPLY.equals(propertyName))
        {
            return(String.valueOf(getReply()));
        }
        return super.getPropertyValue(propertyName);
    }

    @Override
    public boolean setStringProperty(String propertyName, String value)
    {
        if (QUALITY_REASON.equals(propertyName))
        {
            setQualityReason(value);
            return(true);
        }
        if (DOCUMENTATION.equals(propertyName))
        {
            setPlainDocumentation(value);
            return(true);
        }
        if (TRANSIT_FROM.equals(propertyName))
        {
            setTransitFrom(value);
            return(true);
        }
        if (TRANSIT_TO.equals(propertyName))
        {
            setTransitTo(value);
            return(true);
        }
        if (PM_AUTHOR.equals(propertyName))
        {
            setPmAuthor(value);
            return(true);
        }
        if (PM_CREATE_DATE_TIME.equals(propertyName))
        {
            setPmCreateDateTime(value);
            return(true);
        }
        if (PM_LAST_MODIFIED.equals(propertyName))
        {
            setPmLastModified(value);
            return(true);
        }
        if (USER_ID.equals(propertyName))
        {
            setUserId(value);
            return(true);
        }
        if (EMAIL_TO.equals(propertyName))
        {
            setEmailTo(value);
            return(true);
        }
        if (EMAIL_CC.equals(propertyName))
        {
            setEmailCc(value);
            return(true);
        }
        if (EMAIL_SUBJECT.equals(propertyName))
        {
            setEmailSubject(value);
            return(true);
        }
        if (EMAIL_CONTENT.equals(propertyName))
        {
            setEmailContent(value);
            return(true);
        }
        return super.setStringProperty(propertyName, value);
    }

    @Override
    public boolean setCollectionProperty(String collectionId, ElementReference reference)
    {
        if (COMMENTS.equals(collectionId))
        {
            setComments((reference == null) ? null : new CommentList((ElementList3) reference));
            return(true);
        }
        if (VOICES.equals(collectionId))
        {
            setVoices((reference == null) ? null : new VoiceList((ElementList3) reference));
            return(true);
        }
        if (REFERENCES.equals(collectionId))
        {
            setReferences((reference == null) ? null : new ReferenceList((ElementList3) reference));
            return(true);
        }
        if (CORRELATIONS.equals(collectionId))
        {
            setCorrelations((reference == null) ? null : new CorrelationList((ElementList3) reference));
            return(true);
        }
        return super.setCollectionProperty(collectionId, reference);
    }

    @Override
    public ElementReference getCollectionProperty(String collectionId)
    {
        if (COMMENTS.equals(collectionId))
        {
            return(getComments());
        }
        if (VOICES.equals(collectionId))
        {
            return(getVoices());
        }
        if (REFERENCES.equals(collectionId))
        {
            return(getReferences());
        }
        if (CORRELATIONS.equals(collectionId))
        {
            return(getCorrelations());
        }
        return super.getCollectionProperty(collectionId);
    }

    @Override
    public boolean addCollectionProperty(String collectionId, ElementReference reference)
    {
        if (COMMENTS.equals(collectionId))
        {
            setComments((reference == null) ? null : new CommentList((ElementList3) reference));
            return(true);
        }
        if (VOICES.equals(collectionId))
        {
            setVoices((reference == null) ? null : new VoiceList((ElementList3) reference));
            return(true);
        }
        if (REFERENCES.equals(collectionId))
        {
            setReferences((reference == null) ? null : new ReferenceList((ElementList3) reference));
            return(true);
        }
        if (CORRELATIONS.equals(collectionId))
        {
            setCorrelations((reference == null) ? null : new CorrelationList((ElementList3) reference));
            return(true);
        }
        return super.addCollectionProperty(collectionId, reference);
    }

    @Override
    public ElementReference getListProperty(String collectionId)
    {
        if (COMMENTS.equals(collectionId))
        {
            return(getComments());
        }
        if (VOICES.equals(collectionId))
        {
            return(getVoices());
        }
        if (REFERENCES.equals(collectionId))
        {
            return(getReferences());
        }
        if (CORRELATIONS.equals(collectionId))
        {
            return(getCorrelations());
        }
        return super.getListProperty(collectionId);
    }

    @Override
    public void onChange(String collectionId, ElementFactory5 container)
    {
        if (COMMENTS.equals(collectionId))
        {
            this.commentsContainer = container;
            return;
        }
        if (VOICES.equals(collectionId))
        {
            this.voicesContainer = container;
            return;
        }
        if (REFERENCES.equals(collectionId))
        {
            this.referencesContainer = container;
            return;
        }
        if (CORRELATIONS.equals(collectionId))
        {
            this.correlationsContainer = container;
            return;
        }
        super.onChange(collectionId, container);
    }

    @Override
    public boolean setStringPropertyB(String docName, String value)
    {
        if (DOCUMENTATION.equals(docName))
        {
            setDocumentation(value);
            return(true);
        }
        return super.setStringPropertyB(docName, value);
    }

    @Override
    public String getStringPropertyFlag(String docName, boolean doEval)
    {
        if (DOCUMENTATION.equals(docName))
        {
            return(getDocumentationText(doEval));
        }
        return super.getStringPropertyFlag(docName, doEval);
    }

    @Override
    public boolean setBooleanProperty(String name, boolean value)
    {
        if (REPLY.equals(name))
        {
            setReply(value);
            return(true);
        }
        return super.setBooleanProperty(name, value);
    }

    @Override
    public boolean isBooleanFlag(String name)
    {
        if (REPLY.equals(name))
        {
            return(getReply());
        }
        return super.isBooleanFlag(name);
    }

    public void setQualityScore(int value)
    {
        // Returns early on an unchanged value so no event is fired. After that it runs the same
        // commitChange, fire, registerChange order as the other setters.
        if (this.qualityScore == value)
        {
            return;
        }
        int oldValue = this.qualityScore;
        this.qualityScore = value;
        commitChange();
        // Int values use fireIntChange with primitive old and new values, where string and node
        // values use fireChange.
        fireIntChange(QUALITY_SCORE, oldValue, value);
        registerChange();
    }

    public int getQualityScore()
    {
        return this.qualityScore;
    }

    public void setQualityReason(String value)
    {
        // The identity test covers null to null and the same instance. The equals test then
        // catches equal strings held in different instances. For example, "x" replaced by a new
        // "x" returns early, while null replaced by "x" or "x" replaced by null continues to the
        // update.
        if (this.qualityReason == value)
        {
            return;
        }
        if ((this.qualityReason != null) && (this.qualityReason.equals(value)))
        {
            return;
        }
        String oldValue = this.qualityReason;
        this.qualityReason = value;
        commitChange();
        fireChange(QUALITY_REASON, oldValue, value);
        registerChange();
    }

    public String getQualityReason()
    {
        return this.qualityReason;
    }

    public void setComments(CommentList list)
    {
        // Public entry point that always notifies. The two-argument form lets ensureComments
        // install an empty list without events.
        setComments(list, true);
    }

    public CommentList getComments()
    {
        // Never returns null, because ensureComments(true) creates and attaches an empty list on
        // the first call.
        return ensureComments(true);
    }

    /**
     * Swaps the comments list. The listener is detached from the old elements and the old list is
     * released; the listener is then attached to the new elements, which are re-tracked, and the
     * list is attached to this element. No check is made for the same list, so passing the current
     * list runs the full release and reattach cycle.
     */
    public void setComments(CommentList list, boolean notify)
    {
        CommentList oldList = this.comments;
        this.comments = list;
        if (oldList != null)
        {
            // Detaching is skipped when no listener was ever created, which happens when earlier
            // lists had no elements at setting time.
            if (this.commentsListener != null)
            {
                ModelNode2[] oldChildren = oldList.getElements();
                int count = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < count; i++)
                {
                    oldChildren[i].removeReferencedBy(this.commentsListener);
                }
            }
            oldList.release();
        }
        if (list != null)
        {
            ModelNode2[] newCommentss = list.getElements();
            int count = newCommentss == null ? 0 : newCommentss.length;
            // The listener is fetched only when the new list has elements. With an empty list it
            // can stay null, yet attach is still called.
            if (count > 0)
            {
                if (this.commentsListener == null)
                {
                    this.commentsListener = getReferenceProperty(COMMENTS);
                }
            }
            for (int i = 0; i < count; i++)
            {
                newCommentss[i].addReferencedBy(this.commentsListener);
                ChangeTracker tracker = newCommentss[i].getDirectRepository();
                if (tracker != null)
                {
                    // The element's model views are captured before tracking, and the finally
                    // block clears them and adds the captured set back. The element ends with the
                    // same views whatever track or setRepository changed, even when one of them
                    // throws.
                    Subscription[] views = null;
                    try
                    {
                        views = newCommentss[i].getModelViewArray();
                        tracker.track(newCommentss[i], false);
                        newCommentss[i].setRepository(tracker);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            newCommentss[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                            {
                                newCommentss[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, COMMENTS, true);
        }
        else
        {
            // Clearing the list also drops the cached listener, so the next non-empty list makes
            // getReferenceProperty create a fresh one.
            this.commentsListener = null;
        }
        // When notify is false, no commit, event or registration happens, and the swap is
        // invisible to listeners.
        if (notify)
        {
            commitChange();
            fireChange(COMMENTS, oldList, list);
            registerChange();
        }
    }

    /**
     * Despite its name, notify controls whether a missing list is created. With false, this
     * returns the field as it is, possibly null. With true, it installs an empty list without
     * events.
     */
    protected CommentList ensureComments(boolean notify)
    {
        if (notify)
        {
            if (this.comments == null)
            {
                setComments(new CommentList(), false);
            }
        }
        return(this.comments);
    }

    /**
     * Sets the rich documentation. After the DOCUMENTATION event it also fires htmlDocumentation
     * as a change from false to true, so views that watch that flag are told rich text changed.
     */
    public void setDocumentation(String documentation)
    {
        if (this.documentation == documentation)
        {
            return;
        }
        if ((this.documentation != null) && (this.documentation.equals(documentation)))
        {
            return;
        }
        String oldValue = this.documentation;
        this.documentation = documentation;
        commitChange();
        fireChange(DOCUMENTATION, oldValue, documentation);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentation()
    {
        // Always asks for evaluated text, so when there is no rich documentation the plain text is
        // returned converted by TextUtils.toHtml.
        return getDocumentationText(true);
    }

    public String getDocumentationText(boolean doEval)
    {
        // Rich text wins whenever it is non-null. For example, with documentation null and
        // plainDocumentation "a", doEval true returns TextUtils.toHtml("a") and doEval false
        // returns "a".
        if (this.documentation != null)
        {
            return(this.documentation);
        }
        if (doEval)
        {
            return(TextUtils.toHtml(this.plainDocumentation));
        }
        return(this.plainDocumentation);
    }

    /**
     * Uses the same equality checks as the other string setters. It fires under the DOCUMENTATION
     * name, the same name setDocumentation uses, so listeners cannot tell from the name which form
     * changed.
     */
    public void setPlainDocumentation(String plainDocumentation)
    {
        if (this.plainDocumentation == plainDocumentation)
        {
            return;
        }
        if ((this.plainDocumentation != null) && (this.plainDocumentation.equals(plainDocumentation)))
        {
            return;
        }
        String oldValue = this.plainDocumentation;
        this.plainDocumentation = plainDocumentation;
        commitChange();
        fireChange(DOCUMENTATION, oldValue, plainDocumentation);
        registerChange();
        // Fires the same false-to-true htmlDocumentation change as setDocumentation, even though
        // only the plain text changed.
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getPlainDocumentation()
    {
        return this.plainDocumentation;
    }

    public void setVoices(VoiceList list)
    {
        // Delegates with notify true. The list methods for voices, references and correlations are
        // named set*List, while comments uses an overload of setComments.
        setVoicesList(list, true);
    }

    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    /**
     * Same release, re-track and attach sequence as setComments(list, notify), applied to voices
     * with the VOICES listener from getReferenceProperty.
     */
    public void setVoicesList(VoiceList list, boolean notify)
    {
        VoiceList oldList = this.voices;
        this.voices = list;
        if (oldList != null)
        {
            if (this.voicesListener != null)
            {
                ModelNode2[] oldChildren = oldList.getElements();
                int count = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < count; i++)
                {
                    oldChildren[i].removeReferencedBy(this.voicesListener);
                }
            }
            oldList.release();
        }
        if (list != null)
        {
            ModelNode2[] newVoicess = list.getElements();
            int count = newVoicess == null ? 0 : newVoicess.length;
            if (count > 0)
            {
                if (this.voicesListener == null)
                {
                    this.voicesListener = getReferenceProperty(VOICES);
                }
            }
            for (int i = 0; i < count; i++)
            {
                newVoicess[i].addReferencedBy(this.voicesListener);
                ChangeTracker tracker = newVoicess[i].getDirectRepository();
                if (tracker != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = newVoicess[i].getModelViewArray();
                        tracker.track(newVoicess[i], false);
                        newVoicess[i].setRepository(tracker);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            newVoicess[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                            {
                                newVoicess[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, VOICES, true);
        }
        else
        {
            this.voicesListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(VOICES, oldList, list);
            registerChange();
        }
    }

    /**
     * Creates an empty voices list without events only when notify is true. Otherwise it may
     * return null.
     */
    protected VoiceList ensureVoices(boolean notify)
    {
        if (notify)
        {
            if (this.voices == null)
            {
                setVoicesList(new VoiceList(), false);
            }
        }
        return(this.voices);
    }

    public void setReferences(ReferenceList list)
    {
        setReferencesList(list, true);
    }

    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    /**
     * Mirrors setComments(list, notify) for references: detach and release the old list, register
     * and re-track each new element with its views preserved, attach, then fire REFERENCES when
     * notify is true.
     */
    public void setReferencesList(ReferenceList list, boolean notify)
    {
        ReferenceList oldList = this.references;
        this.references = list;
        if (oldList != null)
        {
            if (this.referencesListener != null)
            {
                ModelNode2[] oldChildren = oldList.getElements();
                int count = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < count; i++)
                {
                    oldChildren[i].removeReferencedBy(this.referencesListener);
                }
            }
            oldList.release();
        }
        if (list != null)
        {
            ModelNode2[] newReferencess = list.getElements();
            int count = newReferencess == null ? 0 : newReferencess.length;
            if (count > 0)
            {
                if (this.referencesListener == null)
                {
                    this.referencesListener = getReferenceProperty(REFERENCES);
                }
            }
            for (int i = 0; i < count; i++)
            {
                newReferencess[i].addReferencedBy(this.referencesListener);
                ChangeTracker tracker = newReferencess[i].getDirectRepository();
                if (tracker != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = newReferencess[i].getModelViewArray();
                        tracker.track(newReferencess[i], false);
                        newReferencess[i].setRepository(tracker);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            newReferencess[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                            {
                                newReferencess[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, REFERENCES, true);
        }
        else
        {
            this.referencesListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(REFERENCES, oldList, list);
            registerChange();
        }
    }

    /**
     * Lazily creates the references list without events when notify is true. getReferences relies
     * on this to never return null.
     */
    protected ReferenceList ensureReferences(boolean notify)
    {
        if (notify)
        {
            if (this.references == null)
            {
                setReferencesList(new ReferenceList(), false);
            }
        }
        return(this.references);
    }

    public void setTransitFrom(String value)
    {
        // Same two-stage unchanged check as setQualityReason, so null-to-null and equal strings
        // produce no event.
        if (this.transitFrom == value)
        {
            return;
        }
        if ((this.transitFrom != null) && (this.transitFrom.equals(value)))
        {
            return;
        }
        String oldValue = this.transitFrom;
        this.transitFrom = value;
        commitChange();
        fireChange(TRANSIT_FROM, oldValue, value);
        registerChange();
    }

    public String getTransitFrom()
    {
        return this.transitFrom;
    }

    public void setTransitTo(String value)
    {
        if (this.transitTo == value)
        {
            return;
        }
        if ((this.transitTo != null) && (this.transitTo.equals(value)))
        {
            return;
        }
        String oldValue = this.transitTo;
        this.transitTo = value;
        commitChange();
        fireChange(TRANSIT_TO, oldValue, value);
        registerChange();
    }

    public String getTransitTo()
    {
        return this.transitTo;
    }

    /**
     * Takes a typed PmStatus, so no model-type filter is needed. The PmListener is moved from the
     * old node to the new one after the events fire. Unlike the implementation, no repository
     * tracking is done.
     */
    public void setPmStatus(PmStatus node)
    {
        if (this.pmStatus == node)
        {
            return;
        }
        PmStatus oldNode = this.pmStatus;
        this.pmStatus = node;
        commitChange();
        fireChange(PM_STATUS, oldNode, node);
        registerChange();
        if (oldNode != null)
        {
            oldNode.removeReferencedBy(this.pmStatusListener);
        }
        if (node != null)
        {
            if (this.pmStatusListener == null)
            {
                this.pmStatusListener = new PmListener(this, PM_STATUS);
            }
            node.addReferencedBy(this.pmStatusListener);
        }
        else
        {
            // Clearing the reference also forgets the listener, so the next assignment creates a
            // new PmListener.
            this.pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus()
    {
        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with the PM_DIFFICULTY listener and event name.
     */
    public void setPmDifficulty(PmDifficulty node)
    {
        if (this.pmDifficulty == node)
        {
            return;
        }
        PmDifficulty oldNode = this.pmDifficulty;
        this.pmDifficulty = node;
        commitChange();
        fireChange(PM_DIFFICULTY, oldNode, node);
        registerChange();
        if (oldNode != null)
        {
            oldNode.removeReferencedBy(this.pmDifficultyListener);
        }
        if (node != null)
        {
            if (this.pmDifficultyListener == null)
            {
                this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
            }
            node.addReferencedBy(this.pmDifficultyListener);
        }
        else
        {
            this.pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, keyed on PM_PRIORITY.
     */
    public void setPmPriority(PmPriority node)
    {
        if (this.pmPriority == node)
        {
            return;
        }
        PmPriority oldNode = this.pmPriority;
        this.pmPriority = node;
        commitChange();
        fireChange(PM_PRIORITY, oldNode, node);
        registerChange();
        if (oldNode != null)
        {
            oldNode.removeReferencedBy(this.pmPriorityListener);
        }
        if (node != null)
        {
            if (this.pmPriorityListener == null)
            {
                this.pmPriorityListener = new PmListener(this, PM_PRIORITY);
            }
            node.addReferencedBy(this.pmPriorityListener);
        }
        else
        {
            this.pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority()
    {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, keyed on PM_VERSION.
     */
    public void setPmVersion(PmVersion node)
    {
        if (this.pmVersion == node)
        {
            return;
        }
        PmVersion oldNode = this.pmVersion;
        this.pmVersion = node;
        commitChange();
        fireChange(PM_VERSION, oldNode, node);
        registerChange();
        if (oldNode != null)
        {
            oldNode.removeReferencedBy(this.pmVersionListener);
        }
        if (node != null)
        {
            if (this.pmVersionListener == null)
            {
                this.pmVersionListener = new PmListener(this, PM_VERSION);
            }
            node.addReferencedBy(this.pmVersionListener);
        }
        else
        {
            this.pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion()
    {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, keyed on PM_ITERATION.
     */
    public void setPmIteration(PmIteration node)
    {
        if (this.pmIteration == node)
        {
            return;
        }
        PmIteration oldNode = this.pmIteration;
        this.pmIteration = node;
        commitChange();
        fireChange(PM_ITERATION, oldNode, node);
        registerChange();
        if (oldNode != null)
        {
            oldNode.removeReferencedBy(this.pmIterationListener);
        }
        if (node != null)
        {
            if (this.pmIterationListener == null)
            {
                this.pmIterationListener = new PmListener(this, PM_ITERATION);
            }
            node.addReferencedBy(this.pmIterationListener);
        }
        else
        {
            this.pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration()
    {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, keyed on PM_PHASE.
     */
    public void setPmPhase(PmPhase node)
    {
        if (this.pmPhase == node)
        {
            return;
        }
        PmPhase oldNode = this.pmPhase;
        this.pmPhase = node;
        commitChange();
        fireChange(PM_PHASE, oldNode, node);
        registerChange();
        if (oldNode != null)
        {
            oldNode.removeReferencedBy(this.pmPhaseListener);
        }
        if (node != null)
        {
            if (this.pmPhaseListener == null)
            {
                this.pmPhaseListener = new PmListener(this, PM_PHASE);
            }
            node.addReferencedBy(this.pmPhaseListener);
        }
        else
        {
            this.pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase()
    {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, keyed on PM_DISCIPLINE.
     */
    public void setPmDiscipline(PmDiscipline node)
    {
        if (this.pmDiscipline == node)
        {
            return;
        }
        PmDiscipline oldNode = this.pmDiscipline;
        this.pmDiscipline = node;
        commitChange();
        fireChange(PM_DISCIPLINE, oldNode, node);
        registerChange();
        if (oldNode != null)
        {
            oldNode.removeReferencedBy(this.pmDisciplineListener);
        }
        if (node != null)
        {
            if (this.pmDisciplineListener == null)
            {
                this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
            }
            node.addReferencedBy(this.pmDisciplineListener);
        }
        else
        {
            this.pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return this.pmDiscipline;
    }

    /**
     * Can set the author to null. The value is still written unconditionally on save, null
     * included.
     */
    public void setPmAuthor(String value)
    {
        if (this.pmAuthor == value)
        {
            return;
        }
        if ((this.pmAuthor != null) && (this.pmAuthor.equals(value)))
        {
            return;
        }
        String oldValue = this.pmAuthor;
        this.pmAuthor = value;
        commitChange();
        fireChange(PM_AUTHOR, oldValue, value);
        registerChange();
    }

    public String getPmAuthor()
    {
        return this.pmAuthor;
    }

    /**
     * Same string-setter pattern as setPmAuthor, for the creation timestamp text that the
     * constructor took from DefaultsProvider.
     */
    public void setPmCreateDateTime(String value)
    {
        if (this.pmCreateDateTime == value)
        {
            return;
        }
        if ((this.pmCreateDateTime != null) && (this.pmCreateDateTime.equals(value)))
        {
            return;
        }
        String oldValue = this.pmCreateDateTime;
        this.pmCreateDateTime = value;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME, oldValue, value);
        registerChange();
    }

    public String getPmCreateDateTime()
    {
        return this.pmCreateDateTime;
    }

    /**
     * Compares and swaps the last-modified text, then commits and fires PM_LAST_MODIFIED.
     */
    public void setPmLastModified(String value)
    {
        if (this.pmLastModified == value)
        {
            return;
        }
        if ((this.pmLastModified != null) && (this.pmLastModified.equals(value)))
        {
            return;
        }
        String oldValue = this.pmLastModified;
        this.pmLastModified = value;
        commitChange();
        fireChange(PM_LAST_MODIFIED, oldValue, value);
    }

    public String getPmLastModified()
    {
        return this.pmLastModified;
    }

    /**
     * After the usual change sequence, passes this element to ElementIdManager's hasValidName.
     * That happens only when the id actually changed, because unchanged values return early.
     */
    public void setUserId(String value)
    {
        if (this.userId == value)
        {
            return;
        }
        if ((this.userId != null) && (this.userId.equals(value)))
        {
            return;
        }
        String oldValue = this.userId;
        this.userId = value;
        commitChange();
        fireChange(USER_ID, oldValue, value);
        registerChange();
        ElementIdManager.getInstance().hasValidName(this);
    }

    public String getUserId()
    {
        return this.userId;
    }

    /**
     * Primitive compare, so setting the same number fires nothing. The value 0 doubles as the
     * default that save omits.
     */
    public void setUserIdLastNumericValue(int value)
    {
        if (this.userIdLastNumericValue == value)
        {
            return;
        }
        int oldValue = this.userIdLastNumericValue;
        this.userIdLastNumericValue = value;
        commitChange();
        fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
        registerChange();
    }

    public int getUserIdLastNumericValue()
    {
        return this.userIdLastNumericValue;
    }

    /**
     * The four email setters share the string pattern: skip when the value is unchanged, otherwise
     * commit, fire and register under their own constant.
     */
    public void setEmailTo(String value)
    {
        if (this.emailTo == value)
        {
            return;
        }
        if ((this.emailTo != null) && (this.emailTo.equals(value)))
        {
            return;
        }
        String oldValue = this.emailTo;
        this.emailTo = value;
        commitChange();
        fireChange(EMAIL_TO, oldValue, value);
        registerChange();
    }

    public String getEmailTo()
    {
        return this.emailTo;
    }

    public void setEmailCc(String value)
    {
        if (this.emailCc == value)
        {
            return;
        }
        if ((this.emailCc != null) && (this.emailCc.equals(value)))
        {
            return;
        }
        String oldValue = this.emailCc;
        this.emailCc = value;
        commitChange();
        fireChange(EMAIL_CC, oldValue, value);
        registerChange();
    }

    public String getEmailCc()
    {
        return this.emailCc;
    }

    public void setEmailSubject(String value)
    {
        if (this.emailSubject == value)
        {
            return;
        }
        if ((this.emailSubject != null) && (this.emailSubject.equals(value)))
        {
            return;
        }
        String oldValue = this.emailSubject;
        this.emailSubject = value;
        commitChange();
        fireChange(EMAIL_SUBJECT, oldValue, value);
        registerChange();
    }

    public String getEmailSubject()
    {
        return this.emailSubject;
    }

    public void setEmailContent(String value)
    {
        if (this.emailContent == value)
        {
            return;
        }
        if ((this.emailContent != null) && (this.emailContent.equals(value)))
        {
            return;
        }
        String oldValue = this.emailContent;
        this.emailContent = value;
        commitChange();
        fireChange(EMAIL_CONTENT, oldValue, value);
        registerChange();
    }

    public String getEmailContent()
    {
        return this.emailContent;
    }

    /**
     * Accepts only BPMessage or WSDLMessage nodes. Any other type is ignored without an event. The
     * reference uses a PmListener, not the TaggedValueListener that the implementation uses.
     */
    public void setFault(ModelNode2 node)
    {
        if (this.fault == node)
        {
            return;
        }
        if (node != null)
        {
            // getModelType2 is called at most twice per check. A null model type fails both equals
            // tests and the node is rejected.
            if (!("BPMessage".equals(node.getModelType2()) || "WSDLMessage".equals(node.getModelType2())))
            {
                return;
            }
        }
        ModelNode2 oldNode = this.fault;
        this.fault = node;
        commitChange();
        fireChange(FAULT, oldNode, node);
        registerChange();
        if (oldNode != null)
        {
            oldNode.removeReferencedBy(this.faultListener);
        }
        if (node != null)
        {
            if (this.faultListener == null)
            {
                this.faultListener = new PmListener(this, FAULT);
            }
            node.addReferencedBy(this.faultListener);
        }
        else
        {
            this.faultListener = null;
        }
    }

    public ModelNode2 getFault()
    {
        return this.fault;
    }

    /**
     * Typed to ProcessMessage, so it does no model-type check, unlike the descriptor's BPMessage
     * list, which setMessage itself does not enforce.
     */
    public void setMessage(ProcessMessage node)
    {
        if (this.message == node)
        {
            return;
        }
        ProcessMessage oldNode = this.message;
        this.message = node;
        commitChange();
        fireChange(MESSAGE, oldNode, node);
        registerChange();
        if (oldNode != null)
        {
            oldNode.removeReferencedBy(this.messageListener);
        }
        if (node != null)
        {
            if (this.messageListener == null)
            {
                this.messageListener = new PmListener(this, MESSAGE);
            }
            node.addReferencedBy(this.messageListener);
        }
        else
        {
            this.messageListener = null;
        }
    }

    public ProcessMessage getMessage()
    {
        return this.message;
    }

    /**
     * Boolean values go through fireBoolChange. An unchanged value returns early, so toggling is
     * the only way to produce an event.
     */
    public void setReply(boolean value)
    {
        if (this.reply == value)
        {
            return;
        }
        boolean oldValue = this.reply;
        this.reply = value;
        commitChange();
        fireBoolChange(REPLY, oldValue, value);
        registerChange();
    }

    public boolean getReply()
    {
        return this.reply;
    }

    /**
     * Accepts BPELPartnerLink or BPPool nodes only, the same pair the Partner Link descriptor
     * lists. A mismatched node leaves the current link in place.
     */
    public void setPartnerLink(ModelNode2 node)
    {
        if (this.partnerLink == node)
        {
            return;
        }
        if (node != null)
        {
            if (!("BPELPartnerLink".equals(node.getModelType2()) || "BPPool".equals(node.getModelType2())))
            {
                return;
            }
        }
        ModelNode2 oldNode = this.partnerLink;
        this.partnerLink = node;
        commitChange();
        fireChange(PARTNER_LINK, oldNode, node);
        registerChange();
        if (oldNode != null)
        {
            oldNode.removeReferencedBy(this.partnerLinkListener);
        }
        if (node != null)
        {
            if (this.partnerLinkListener == null)
            {
                this.partnerLinkListener = new PmListener(this, PARTNER_LINK);
            }
            node.addReferencedBy(this.partnerLinkListener);
        }
        else
        {
            this.partnerLinkListener = null;
        }
    }

    public ModelNode2 getPartnerLink()
    {
        return this.partnerLink;
    }

    /**
     * Accepts BPELOperation or WSDLOperation nodes only. A rejected node is dropped without an
     * event, and setElementProperty still reports true for it.
     */
    public void setOperation(ModelNode2 node)
    {
        if (this.operation == node)
        {
            return;
        }
        if (node != null)
        {
            if (!("BPELOperation".equals(node.getModelType2()) || "WSDLOperation".equals(node.getModelType2())))
            {
                return;
            }
        }
        ModelNode2 oldNode = this.operation;
        this.operation = node;
        commitChange();
        fireChange(OPERATION, oldNode, node);
        registerChange();
        if (oldNode != null)
        {
            oldNode.removeReferencedBy(this.operationListener);
        }
        if (node != null)
        {
            if (this.operationListener == null)
            {
                this.operationListener = new PmListener(this, OPERATION);
            }
            node.addReferencedBy(this.operationListener);
        }
        else
        {
            this.operationListener = null;
        }
    }

    public ModelNode2 getOperation()
    {
        return this.operation;
    }

    /**
     * Typed to Variable with no model-type filter. The listener handling matches the other single
     * references.
     */
    public void setVariable(Variable node)
    {
        if (this.variable == node)
        {
            return;
        }
        Variable oldNode = this.variable;
        this.variable = node;
        commitChange();
        fireChange(VARIABLE, oldNode, node);
        registerChange();
        if (oldNode != null)
        {
            oldNode.removeReferencedBy(this.variableListener);
        }
        if (node != null)
        {
            if (this.variableListener == null)
            {
                this.variableListener = new PmListener(this, VARIABLE);
            }
            node.addReferencedBy(this.variableListener);
        }
        else
        {
            this.variableListener = null;
        }
    }

    public Variable getVariable()
    {
        return this.variable;
    }

    public void setCorrelations(CorrelationList list)
    {
        // Public setter that always notifies. loadExtras and setCollectionProperty both go through
        // it.
        setCorrelationsList(list, true);
    }

    public CorrelationList getCorrelations()
    {
        return ensureCorrelations(true);
    }

    /**
     * Mirrors setComments(list, notify) for correlations. The correlation elements are the first
     * ones isLocalOnly checks, and their listener comes from getReferenceProperty(CORRELATIONS).
     */
    public void setCorrelationsList(CorrelationList list, boolean notify)
    {
        CorrelationList oldList = this.correlations;
        this.correlations = list;
        if (oldList != null)
        {
            if (this.correlationsListener != null)
            {
                ModelNode2[] oldChildren = oldList.getElements();
                int count = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < count; i++)
                {
                    oldChildren[i].removeReferencedBy(this.correlationsListener);
                }
            }
            oldList.release();
        }
        if (list != null)
        {
            ModelNode2[] newCorrelationss = list.getElements();
            int count = newCorrelationss == null ? 0 : newCorrelationss.length;
            if (count > 0)
            {
                if (this.correlationsListener == null)
                {
                    this.correlationsListener = getReferenceProperty(CORRELATIONS);
                }
            }
            for (int i = 0; i < count; i++)
            {
                newCorrelationss[i].addReferencedBy(this.correlationsListener);
                ChangeTracker tracker = newCorrelationss[i].getDirectRepository();
                if (tracker != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = newCorrelationss[i].getModelViewArray();
                        tracker.track(newCorrelationss[i], false);
                        newCorrelationss[i].setRepository(tracker);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            newCorrelationss[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                            {
                                newCorrelationss[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, CORRELATIONS, true);
        }
        else
        {
            this.correlationsListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(CORRELATIONS, oldList, list);
            registerChange();
        }
    }

    /**
     * Same lazy creation as the other ensure methods. With notify false it may return null, and
     * with true the empty list is installed without events.
     */
    protected CorrelationList ensureCorrelations(boolean notify)
    {
        if (notify)
        {
            if (this.correlations == null)
            {
                setCorrelationsList(new CorrelationList(), false);
            }
        }
        return(this.correlations);
    }
}
