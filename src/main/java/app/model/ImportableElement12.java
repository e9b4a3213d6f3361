/*
 * Abstract model element that adds a large set of named properties on top of ModelElement: scalar
 * strings and ints, element lists, and single referenced elements. Each property can be reached
 * through a typed setter and getter, and through string-keyed generic accessors that match the key
 * constants and pass any other key to the superclass. Every setter that sees a real change calls
 * commitChange, fires a change event carrying the old and new values, and then calls
 * registerChange; one setter leaves out the last step. buildSaveStateInner writes only values that
 * differ from their defaults. Loading is split between loadChildren and loadExtras, and both read
 * back the same keys and child flags. When a list or a referenced element is replaced, a
 * per-property listener is removed from the old nodes with removeReferencedBy and added to the new
 * ones with addReferencedBy.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Concrete subclasses supply the ElementType. Every override below checks its own keys first and
 * falls through to ModelElement for any key it does not handle.
 */
public abstract class ImportableElement12 extends ModelElement {

    /**
     * Each key is used for three things: the generic accessors, the change events, and the XML
     * entry names used by both save and load. Changing a value changes which saved entries load
     * and save will match.
     */
    public static final String IMPORT_KEY = "import";
    public static final String IMPORT_LOCATION_KEY = "importLocation";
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
    public static final String MESSAGE_KEY = "message";

    /**
     * The default is false, and the flag is written on save only when it is true.
     */
    private boolean importEnabled = false;
    private String importLocation = null;
    /**
     * Stays null until a setter assigns it or getOrCreateStereotypes(true) creates an empty list.
     * Saving skips it while it is null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener registered on each stereotype node. getReferenceProperty creates it lazily, and
     * setStereotypes(null, ...) clears it, so the next non-empty list gets a fresh one.
     */
    private ChangeListener2 stereotypesHandler;
    private TaggedValueList taggedValues = null;
    /**
     * setTaggedValues creates this only when a non-null list is set and drops it when the list is
     * set to null.
     */
    private ChangeListener2 taggedValuesHandler;
    /**
     * -1 means unset. It is not written on save, and the property descriptor reports -1 as its
     * default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsHandler;
    /**
     * Supplied through onChange and handed to the comments ElementCommand in getProperty. It is
     * null until onChange runs for COMMENTS_KEY.
     */
    private ElementFactory5 commentsDescriptor;
    /**
     * HTML form of the documentation. Whenever it is non-null, resolveDocumentation returns it in
     * place of documentationPlain.
     */
    private String documentation = null;
    /**
     * Starts as the empty string rather than null. Save skips only the empty string, so an
     * explicit null is still written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesHandler;
    private ElementFactory5 voicesDescriptor;
    private ReferenceList references = null;
    private ChangeListener2 referencesHandler;
    private ElementFactory5 referencesDescriptor;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusHandler;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyHandler;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityHandler;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionHandler;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationHandler;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseHandler;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineHandler;
    /**
     * Taken from DefaultsProvider when the object is built. loadChildren overwrites it with
     * whatever is saved, or with null if nothing is saved.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Built the same way as pmAuthor. Save always writes it, even when it is null.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 means unset. Save writes the value only when it is non-zero.
     */
    private int userIDLastNumericValue = 0;
    /**
     * A single referenced element whose listener, messageHandler, is a PmListener just like the pm
     * fields.
     */
    private WsdlMessage message = null;
    private ChangeListener2 messageHandler;

    public ImportableElement12(ElementType type) {
        super(type);
    }

    /**
     * A call with an equal value does nothing and fires no event. Otherwise the value is stored
     * first, so listeners reached through fireBoolChange already see the new flag.
     */
    public void setImport(boolean newValue) {
        if (importEnabled != newValue) {
            boolean oldValue = importEnabled;
            importEnabled = newValue;
            commitChange();
            fireBoolChange(IMPORT_KEY, oldValue, newValue);
            registerChange();
        }
    }

    public boolean isImport() {
        return importEnabled;
    }

    /**
     * Builds a new descriptor on every call rather than caching it. The default values passed in
     * match the conditions that buildSaveStateInner uses to skip writing.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        if (IMPORT_KEY.equals(propertyName)) {
            return new BooleanPropertyDescriptor(this, IMPORT_KEY, "Import", true, false);
        }
        if (IMPORT_LOCATION_KEY.equals(propertyName)) {
            return new StringProperty(this, IMPORT_LOCATION_KEY, "Import Location", true, null);
        }
        if (STEREOTYPES_KEY.equals(propertyName)) {
            // getOrCreateStereotypes(true) runs here, so just asking for this descriptor leaves an
            // empty stereotype list on the element, without a change event.
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        }
        if (TAGGED_VALUES_KEY.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(propertyName)) {
            // commentsDescriptor is passed as it stands, which is null if onChange has not yet
            // supplied it for this key.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsDescriptor);
        }
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(propertyName)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesDescriptor);
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesDescriptor);
        }
        if (TRANSIT_FROM_KEY.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(propertyName)) {
            // The default author is read from DefaultsProvider on each call, so the descriptor
            // reflects the provider's current value rather than the one captured in the field at
            // construction.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(propertyName)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            // The default of 0 agrees with the field's initial value and with the skip condition
            // on save.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (MESSAGE_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, MESSAGE_KEY, "Message", true, new String[]{"WSDLMessage"});
        }
        return super.getProperty(propertyName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        if (STEREOTYPES_KEY.equals(propertyName)) {
            if (stereotypesHandler == null) {
                stereotypesHandler = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypesHandler;
        }
        if (COMMENTS_KEY.equals(propertyName)) {
            if (commentsHandler == null) {
                commentsHandler = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsHandler;
        }
        if (VOICES_KEY.equals(propertyName)) {
            if (voicesHandler == null) {
                voicesHandler = new CollectionListener(this, VOICES_KEY);
            }
            return voicesHandler;
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            if (referencesHandler == null) {
                referencesHandler = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesHandler;
        }
        return super.getReferenceProperty(propertyName);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (importEnabled) {
            writeBoolean(element, IMPORT_KEY, importEnabled);
        }
        if (importLocation != null) {
            writeString(element, IMPORT_LOCATION_KEY, importLocation);
        }
        if (stereotypes != null) {
            // The last writeChild argument is false for stereotypes, the pm elements and message,
            // and true for tagged values, comments, voices and references. Loading passes the same
            // flag for each key to readChild or readChildren.
            writeChild(element, context, STEREOTYPES_KEY, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, context, TAGGED_VALUES_KEY, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(element, context, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION_KEY, documentation);
        }
        // The entry is written when documentationPlain is null or non-empty, so only "" is left
        // out. The key is the literal "documentation_plain", which loadChildren reads back with
        // the same literal.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, context, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(element, context, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // pmAuthor and pmCreateDateTime have no default check and are written on every save,
        // including when they are null.
        writeString(element, PM_AUTHOR_KEY, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userID != null) {
            writeString(element, USER_ID_KEY, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        if (message != null) {
            writeChild(element, context, MESSAGE_KEY, message, false);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        ModelNode2[] nodes;
        super.loadChildren(element, context, options);
        setImport(readBoolean(element, IMPORT_KEY, importEnabled));
        setImportLocation(readString(element, IMPORT_LOCATION_KEY, importLocation));
        // Tagged values are only replaced when an entry is found. Unlike the three lists below, an
        // absent entry leaves the current list in place.
        TaggedValueList list = (TaggedValueList) readChild(element, context, TAGGED_VALUES_KEY, taggedValues, true, options);
        if (list != null) {
            setTaggedValues(list);
        }
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
        // An absent comments entry yields null and clears the list through setComments. A present
        // entry builds a fresh CommentList and fills it.
        nodes = readChildren(element, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setComments((CommentList) null);
        } else {
            int len = nodes.length;
            // setComments sees an empty list here, so no handler is created and no node is
            // registered at that point. The nodes are added afterwards through the list's own add.
            setComments(new CommentList());
            for (int i = 0; i < len; i++) {
                comments.add(nodes[i]);
            }
        }
        // The HTML form is read before the plain form, and each goes through its own setter. Each
        // setter fires its own DOCUMENTATION_KEY event when the value changes.
        setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        nodes = readChildren(element, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setVoices((VoiceList) null);
        } else {
            int len = nodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < len; i++) {
                voices.add(nodes[i]);
            }
        }
        nodes = readChildren(element, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int len = nodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < len; i++) {
                references.add(nodes[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // Unlike the other strings, these two fall back to null. A file without the entry replaces
        // the DefaultsProvider value set at construction with null.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(element, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        ModelNode2[] nodes = readChildren(element, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        // A missing stereotypes entry sets the list to null, which fires a change and drops
        // stereotypesHandler. A present entry builds a StereotypeListImpl owned by this element
        // and adds each node with addElement.
        if (nodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int len = nodes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < len; i++) {
                stereotypes.addElement(nodes[i]);
            }
        }
        // Each pm element and the message are assigned only when readChild returns non-null. An
        // absent entry keeps the current reference and fires nothing.
        PmStatus pmStatus1 = (PmStatus) readChild(element, context, PM_STATUS_KEY, pmStatus, false, options);
        if (pmStatus1 != null) {
            setPmStatus(pmStatus1);
        }
        PmDifficulty pmDifficulty1 = (PmDifficulty) readChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (pmDifficulty1 != null) {
            setPmDifficulty(pmDifficulty1);
        }
        PmPriority pmPriority1 = (PmPriority) readChild(element, context, PM_PRIORITY_KEY, pmPriority, false, options);
        if (pmPriority1 != null) {
            setPmPriority(pmPriority1);
        }
        PmVersion pmVersion1 = (PmVersion) readChild(element, context, PM_VERSION_KEY, pmVersion, false, options);
        if (pmVersion1 != null) {
            setPmVersion(pmVersion1);
        }
        PmIteration pmIteration1 = (PmIteration) readChild(element, context, PM_ITERATION_KEY, pmIteration, false, options);
        if (pmIteration1 != null) {
            setPmIteration(pmIteration1);
        }
        PmPhase pmPhase1 = (PmPhase) readChild(element, context, PM_PHASE_KEY, pmPhase, false, options);
        if (pmPhase1 != null) {
            setPmPhase(pmPhase1);
        }
        PmDiscipline pmDiscipline1 = (PmDiscipline) readChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (pmDiscipline1 != null) {
            setPmDiscipline(pmDiscipline1);
        }
        WsdlMessage wsdlMessage = (WsdlMessage) readChild(element, context, MESSAGE_KEY, message, false, options);
        if (wsdlMessage != null) {
            setMessage(wsdlMessage);
        }
    }

    @Override
    public boolean setBooleanProperty(String propertyName, boolean value) {
        if (IMPORT_KEY.equals(propertyName)) {
            setImport(value);
            return true;
        }
        return super.setBooleanProperty(propertyName, value);
    }

    @Override
    public boolean isBooleanFlag(String propertyName) {
        if (IMPORT_KEY.equals(propertyName)) {
            return isImport();
        }
        return super.isBooleanFlag(propertyName);
    }

    @Override
    public String getPropertyValue(String propertyName) {
        if (IMPORT_KEY.equals(propertyName)) {
            return String.valueOf(isImport());
        }
        if (IMPORT_LOCATION_KEY.equals(propertyName)) {
            return getImportLocation();
        }
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            return getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            // The documentation key returns the stored plain text, not the HTML form, and not the
            // result of resolveDocumentation.
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(propertyName)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(propertyName)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(propertyName)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(propertyName)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(propertyName);
    }

    @Override
    public boolean setStringProperty(String propertyName, String value) {
        if (IMPORT_LOCATION_KEY.equals(propertyName)) {
            setImportLocation(value);
            return true;
        }
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            // The documentation key writes the plain form here. setStringPropertyB writes the HTML
            // form under the same key.
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(propertyName)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(propertyName)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(propertyName)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(propertyName)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(propertyName, value);
    }

    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference value) {
        if (STEREOTYPES_KEY.equals(propertyName)) {
            // Stereotypes are always wrapped in a new StereotypeListImpl, even when value is null.
            // The other three keys turn a null value into clearing the list.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (COMMENTS_KEY.equals(propertyName)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(propertyName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(propertyName, value);
    }

    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if (STEREOTYPES_KEY.equals(propertyName)) {
            return getStereotypes();
        }
        if (COMMENTS_KEY.equals(propertyName)) {
            return getComments();
        }
        if (VOICES_KEY.equals(propertyName)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            return getReferences();
        }
        return super.getCollectionProperty(propertyName);
    }

    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(propertyName)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS_KEY.equals(propertyName)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(propertyName)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION_KEY.equals(propertyName)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION_KEY.equals(propertyName)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE_KEY.equals(propertyName)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        if (MESSAGE_KEY.equals(propertyName)) {
            setMessage((WsdlMessage) value);
            return true;
        }
        return super.setElementProperty(propertyName, value);
    }

    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if (TAGGED_VALUES_KEY.equals(propertyName)) {
            return getTaggedValues();
        }
        if (PM_STATUS_KEY.equals(propertyName)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(propertyName)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(propertyName)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(propertyName)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(propertyName)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            return getPmDiscipline();
        }
        if (MESSAGE_KEY.equals(propertyName)) {
            return getMessage();
        }
        return super.getElementProperty(propertyName);
    }

    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(propertyName)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(propertyName, value);
    }

    @Override
    public ModelNode2 getElementRef(String propertyName) {
        if (TAGGED_VALUES_KEY.equals(propertyName)) {
            return getTaggedValues();
        }
        return super.getElementRef(propertyName);
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                // Each list element is cast to ModelElement35, so every entry in these lists must
                // be of that type.
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator2 = voices.iterator();
            while (iterator2.hasNext()) {
                if (((ModelElement35) iterator2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator3 = comments.iterator();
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

    @Override
    public boolean setIntProperty(String propertyName, int value) {
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(propertyName, value);
    }

    @Override
    public int getIntProperty(String propertyName) {
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(propertyName);
    }

    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference value) {
        if (COMMENTS_KEY.equals(propertyName)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(propertyName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(propertyName, value);
    }

    @Override
    public ElementReference getListProperty(String propertyName) {
        if (COMMENTS_KEY.equals(propertyName)) {
            return getComments();
        }
        if (VOICES_KEY.equals(propertyName)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            return getReferences();
        }
        return super.getListProperty(propertyName);
    }

    @Override
    public void onChange(String propertyName, ElementFactory5 descriptor) {
        if (COMMENTS_KEY.equals(propertyName)) {
            commentsDescriptor = descriptor;
        } else if (VOICES_KEY.equals(propertyName)) {
            voicesDescriptor = descriptor;
        } else if (REFERENCES_KEY.equals(propertyName)) {
            referencesDescriptor = descriptor;
        } else {
            super.onChange(propertyName, descriptor);
        }
    }

    @Override
    public boolean setStringPropertyB(String propertyName, String value) {
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propertyName, value);
    }

    @Override
    public String getStringPropertyFlag(String propertyName, boolean includeHtml) {
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            return resolveDocumentation(includeHtml);
        }
        return super.getStringPropertyFlag(propertyName, includeHtml);
    }

    public void setImportLocation(String value) {
        // Skips both identical references and equal strings. For example, "a" to "a" does nothing,
        // while null to "a" and "a" to null each fire an event.
        if (importLocation != value && (importLocation == null || !importLocation.equals(value))) {
            String oldValue = importLocation;
            importLocation = value;
            commitChange();
            fireChange(IMPORT_LOCATION_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getImportLocation() {
        return importLocation;
    }

    public void setStereotypes(StereotypeList sl) {
        // The one-argument form always notifies.
        setStereotypes(sl, true);
    }

    public StereotypeList getStereotypes() {
        // Creates an empty list on first call without firing an event, so the result is never
        // null.
        return getOrCreateStereotypes(true);
    }

    /**
     * There is no equality check: the old list is always detached and released, and the new one
     * attached. The handler is removed from each old node only when a handler exists. A handler is
     * obtained only when the new list is non-empty. doNotify controls only the final
     * commit/fire/register sequence.
     */
    public void setStereotypes(StereotypeList sl, boolean doNotify) {
        StereotypeList oldValue = stereotypes;
        stereotypes = sl;
        if (oldValue != null) {
            if (stereotypesHandler != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(stereotypesHandler);
                }
            }
            oldValue.release();
        }
        if (sl != null) {
            ModelNode2[] nodes2 = sl.getElements();
            int count2 = nodes2 == null ? 0 : nodes2.length;
            if (count2 > 0 && stereotypesHandler == null) {
                stereotypesHandler = getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                nodes2[i2].addReferencedBy(stereotypesHandler);
            }
            // Stereotypes attach with false, while the other three lists attach with true.
            // Stereotype nodes also skip the tracker re-registration that those lists perform.
            sl.attach(this, STEREOTYPES_KEY, false);
        } else {
            // Dropping the handler means the next non-empty list creates a fresh one through
            // getReferenceProperty.
            stereotypesHandler = null;
        }
        if (doNotify) {
            commitChange();
            fireChange(STEREOTYPES_KEY, (Object) oldValue, (Object) sl);
            registerChange();
        }
    }

    protected StereotypeList getOrCreateStereotypes(boolean doNotify) {
        // With doNotify false this never creates anything and may return null. With true it
        // creates an empty StereotypeListImpl, and it calls setStereotypes with notification off,
        // so the creation is silent.
        if (doNotify && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    public void setTaggedValues(TaggedValueList tvl) {
        // Only a different reference counts as a change. The event is fired before the handler is
        // moved from the old list to the new one, whereas the list setters rewire first and fire
        // last.
        if (taggedValues != tvl) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = tvl;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, (Object) oldValue, (Object) tvl);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesHandler);
            }
            if (tvl != null) {
                if (taggedValuesHandler == null) {
                    taggedValuesHandler = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                tvl.addReferencedBy(taggedValuesHandler);
                // If the new list already carries a ChangeTracker, the list is re-tracked with
                // false and the same tracker is set back on it.
                ChangeTracker tracker = tvl.getChangeTracker();
                if (tracker != null) {
                    tracker.track(tvl, false);
                    tvl.setChangeTracker(tracker);
                }
            } else {
                taggedValuesHandler = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int newValue) {
        // An equal value is ignored. -1 is the unset value that save skips.
        if (qualityScore != newValue) {
            int oldValue = qualityScore;
            qualityScore = newValue;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldValue, newValue);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // Uses the same null-safe identity-or-equals test as setImportLocation.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList cl) {
        setComments(cl, true);
    }

    /**
     * Creates an empty CommentList silently on first access, so callers always get a list.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Follows the same detach, release, register and attach order as setStereotypes. In addition,
     * each new node that has a ChangeTracker is re-tracked.
     */
    public void setComments(CommentList cl, boolean doNotify) {
        CommentList oldValue = comments;
        comments = cl;
        if (oldValue != null) {
            if (commentsHandler != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(commentsHandler);
                }
            }
            oldValue.release();
        }
        if (cl != null) {
            ModelNode2[] nodes2 = cl.getElements();
            int count2 = nodes2 == null ? 0 : nodes2.length;
            if (count2 > 0 && commentsHandler == null) {
                commentsHandler = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                nodes2[i2].addReferencedBy(commentsHandler);
                ChangeTracker tracker = nodes2[i2].getChangeTracker();
                if (tracker != null) {
                    // The views are captured before track runs. The finally block then clears them
                    // and re-adds the captured ones, even if track or setChangeTracker throws.
                    // When getModelViewArray returns null, the views are left untouched.
                    Subscription[] subscriptions = null;
                    try {
                        // re-register with the tracker, then restore the node's previous subscriptions
                        subscriptions = nodes2[i2].getModelViewArray();
                        tracker.track(nodes2[i2], false);
                        nodes2[i2].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes2[i2].clearViewsNoCheck();
                            for (int i3 = 0; i3 < subscriptions.length; i3++) {
                                nodes2[i2].addModelView(subscriptions[i3]);
                            }
                        }
                    }
                }
            }
            cl.attach(this, COMMENTS_KEY, true);
        } else {
            commentsHandler = null;
        }
        if (doNotify) {
            commitChange();
            fireChange(COMMENTS_KEY, (Object) oldValue, (Object) cl);
            registerChange();
        }
    }

    protected CommentList getOrCreateComments(boolean doNotify) {
        // doNotify false means no list is created and null may be returned. True creates an empty
        // list with notification off.
        if (doNotify && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String value) {
        // Besides the DOCUMENTATION_KEY event, every real change also fires "htmlDocumentation"
        // from false to true, whatever the new text is.
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        // Always asks for the HTML form, so plain-only documentation is converted through
        // TextUtils.toHtml.
        return resolveDocumentation(true);
    }

    /**
     * The HTML field wins whenever it is non-null, whatever asHtml says. For example,
     * documentation "<p>x</p>" with asHtml false still returns "<p>x</p>". Only when it is null
     * does asHtml choose between the converted and the raw plain text.
     */
    public String resolveDocumentation(boolean asHtml) {
        if (documentation != null) {
            return documentation;
        }
        if (asHtml) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    public void setDocumentationPlain(String value) {
        // Fires under DOCUMENTATION_KEY, the same key as the HTML setter, together with the
        // "htmlDocumentation" flag event, so listeners cannot tell from the key which form
        // changed.
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList vl) {
        setVoices(vl, true);
    }

    /**
     * Creates an empty VoiceList silently on first access.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same wiring as setComments, applied to the voices handler and VOICES_KEY. The list is
     * attached with true.
     */
    public void setVoices(VoiceList vl, boolean doNotify) {
        VoiceList oldValue = voices;
        voices = vl;
        if (oldValue != null) {
            if (voicesHandler != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(voicesHandler);
                }
            }
            oldValue.release();
        }
        if (vl != null) {
            ModelNode2[] nodes2 = vl.getElements();
            int count2 = nodes2 == null ? 0 : nodes2.length;
            if (count2 > 0 && voicesHandler == null) {
                voicesHandler = getReferenceProperty(VOICES_KEY);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                nodes2[i2].addReferencedBy(voicesHandler);
                // The node's current views are captured before it is re-tracked and restored
                // afterwards in the finally block, so tracking does not change which views the
                // node has.
                ChangeTracker tracker = nodes2[i2].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // re-register with the tracker, then restore the node's previous subscriptions
                        subscriptions = nodes2[i2].getModelViewArray();
                        tracker.track(nodes2[i2], false);
                        nodes2[i2].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes2[i2].clearViewsNoCheck();
                            for (int i3 = 0; i3 < subscriptions.length; i3++) {
                                nodes2[i2].addModelView(subscriptions[i3]);
                            }
                        }
                    }
                }
            }
            vl.attach(this, VOICES_KEY, true);
        } else {
            voicesHandler = null;
        }
        if (doNotify) {
            commitChange();
            fireChange(VOICES_KEY, (Object) oldValue, (Object) vl);
            registerChange();
        }
    }

    /**
     * doNotify false returns the field unchanged, possibly null. True creates an empty VoiceList
     * without an event.
     */
    protected VoiceList getOrCreateVoices(boolean doNotify) {
        if (doNotify && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList rl) {
        setReferences(rl, true);
    }

    /**
     * Creates an empty ReferenceList silently on first access.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same wiring as setComments, applied to the references handler and REFERENCES_KEY.
     * isLocalOnly inspects the resulting list.
     */
    public void setReferences(ReferenceList rl, boolean doNotify) {
        ReferenceList oldValue = references;
        references = rl;
        if (oldValue != null) {
            if (referencesHandler != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(referencesHandler);
                }
            }
            oldValue.release();
        }
        if (rl != null) {
            ModelNode2[] nodes2 = rl.getElements();
            int count2 = nodes2 == null ? 0 : nodes2.length;
            if (count2 > 0 && referencesHandler == null) {
                referencesHandler = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                nodes2[i2].addReferencedBy(referencesHandler);
                // Views are captured, the node is re-tracked, and the captured views are restored
                // even when tracking fails.
                ChangeTracker tracker = nodes2[i2].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // re-register with the tracker, then restore the node's previous subscriptions
                        subscriptions = nodes2[i2].getModelViewArray();
                        tracker.track(nodes2[i2], false);
                        nodes2[i2].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes2[i2].clearViewsNoCheck();
                            for (int i3 = 0; i3 < subscriptions.length; i3++) {
                                nodes2[i2].addModelView(subscriptions[i3]);
                            }
                        }
                    }
                }
            }
            rl.attach(this, REFERENCES_KEY, true);
        } else {
            referencesHandler = null;
        }
        if (doNotify) {
            commitChange();
            fireChange(REFERENCES_KEY, (Object) oldValue, (Object) rl);
            registerChange();
        }
    }

    /**
     * Follows the same doNotify convention as the other getOrCreate methods.
     */
    protected ReferenceList getOrCreateReferences(boolean doNotify) {
        if (doNotify && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value) {
        // Uses the same null-safe change test as the other string setters.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) value);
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
            fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus ps) {
        // Only a different reference counts as a change. The event is fired before the PmListener
        // moves from the old element to the new one. Setting null drops the handler, so a later
        // value gets a new listener.
        if (pmStatus != ps) {
            PmStatus oldValue = pmStatus;
            pmStatus = ps;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, ps);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusHandler);
            }
            if (ps != null) {
                if (pmStatusHandler == null) {
                    pmStatusHandler = new PmListener(this, PM_STATUS_KEY);
                }
                ps.addReferencedBy(pmStatusHandler);
            } else {
                pmStatusHandler = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pd) {
        // Same pattern as setPmStatus, using its own handler field and key.
        if (pmDifficulty != pd) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = pd;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, pd);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyHandler);
            }
            if (pd != null) {
                if (pmDifficultyHandler == null) {
                    pmDifficultyHandler = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                pd.addReferencedBy(pmDifficultyHandler);
            } else {
                pmDifficultyHandler = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority pp) {
        // Same pattern as setPmStatus, using its own handler field and key.
        if (pmPriority != pp) {
            PmPriority oldValue = pmPriority;
            pmPriority = pp;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, pp);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityHandler);
            }
            if (pp != null) {
                if (pmPriorityHandler == null) {
                    pmPriorityHandler = new PmListener(this, PM_PRIORITY_KEY);
                }
                pp.addReferencedBy(pmPriorityHandler);
            } else {
                pmPriorityHandler = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion pv) {
        // Same pattern as setPmStatus, using its own handler field and key.
        if (pmVersion != pv) {
            PmVersion oldValue = pmVersion;
            pmVersion = pv;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, pv);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionHandler);
            }
            if (pv != null) {
                if (pmVersionHandler == null) {
                    pmVersionHandler = new PmListener(this, PM_VERSION_KEY);
                }
                pv.addReferencedBy(pmVersionHandler);
            } else {
                pmVersionHandler = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration pi) {
        // Same pattern as setPmStatus, using its own handler field and key.
        if (pmIteration != pi) {
            PmIteration oldValue = pmIteration;
            pmIteration = pi;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, pi);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationHandler);
            }
            if (pi != null) {
                if (pmIterationHandler == null) {
                    pmIterationHandler = new PmListener(this, PM_ITERATION_KEY);
                }
                pi.addReferencedBy(pmIterationHandler);
            } else {
                pmIterationHandler = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase pp) {
        // Same pattern as setPmStatus, using its own handler field and key.
        if (pmPhase != pp) {
            PmPhase oldValue = pmPhase;
            pmPhase = pp;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, pp);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseHandler);
            }
            if (pp != null) {
                if (pmPhaseHandler == null) {
                    pmPhaseHandler = new PmListener(this, PM_PHASE_KEY);
                }
                pp.addReferencedBy(pmPhaseHandler);
            } else {
                pmPhaseHandler = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        // Same pattern as setPmStatus, using its own handler field and key.
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineHandler);
            }
            if (value != null) {
                if (pmDisciplineHandler == null) {
                    pmDisciplineHandler = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addReferencedBy(pmDisciplineHandler);
            } else {
                pmDisciplineHandler = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String value) {
        // Null is accepted and, once stored, is still written on save.
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        // Null is accepted here too. loadChildren passes null when the file has no entry.
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        // Unlike the other setters, this one calls commitChange and fires the event but does not
        // call registerChange.
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserID(String value) {
        // After the usual notification, every real change, including a change to null, calls
        // ElementIdManager.updateCurrentUserId with this element.
        if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
            String oldValue = this.userID;
            this.userID = value;
            commitChange();
            fireChange(USER_ID_KEY, (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    public void setUserIDLastNumericValue(int newValue) {
        // 0 is the unset value. Save writes the value only when it is non-zero.
        if (userIDLastNumericValue != newValue) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = newValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, newValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    public void setMessage(WsdlMessage value) {
        // Wired like the pm setters, including the use of PmListener for its handler, but keyed
        // MESSAGE_KEY.
        if (message != value) {
            WsdlMessage oldValue = message;
            message = value;
            commitChange();
            fireChange(MESSAGE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(messageHandler);
            }
            if (value != null) {
                if (messageHandler == null) {
                    messageHandler = new PmListener(this, MESSAGE_KEY);
                }
                value.addReferencedBy(messageHandler);
            } else {
                messageHandler = null;
            }
        }
    }

    public WsdlMessage getMessage() {
        return message;
    }
}
