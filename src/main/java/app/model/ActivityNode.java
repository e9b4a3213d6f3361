/*
 * Holds one activity's properties: scalars, documentation, project-management values, a body, and
 * several element lists. It exposes them through typed accessors and through generic key-based
 * methods. Each generic method compares the key with the constants below and passes unmatched keys
 * to the superclass. Saving writes only entries that differ from their defaults. Loading runs in
 * two phases: loadExtras reads scalars, tagged values and owned lists, and loadChildren reads
 * referenced elements (parameters, stereotypes, project-management values). Most setters act only
 * on an actual change and run commitChange, then a fire call, then registerChange. List setters
 * also move a per-key holder listener from the old elements to the new ones.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * An activity of the model, with its parameters, conditions, documentation,
 * project-management attributes, body and owned collections.
 */
public abstract class ActivityNode extends ModelElement {
    /**
     * Each key is used in three places: the dispatch in the generic get/set methods, the property
     * name passed to fire calls, and the entry name in saved state. Changing a value changes the
     * saved format and the events listeners receive.
     */
    public static final String parametersKey = "parameters";
    public static final String reentrantKey = "reentrant";
    public static final String preconditionKey = "precondition";
    public static final String postconditionKey = "postcondition";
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
    public static final String parameterSetsKey = "parameterSets";
    public static final String activityDiagramIdKey = "activityDiagramId";
    public static final String singleExecutionKey = "singleExecution";
    public static final String readOnlyKey = "readOnly";
    public static final String bodyKey = "body";
    public static final String languageKey = "language";
    public static final String variablesKey = "variables";
    public static final String bodyFontSizeKey = "bodyFontSize";

    /**
     * Stays null until a getter, the generic collection methods or loading create it, so saving
     * writes no parameters entry for a node that never touched them.
     */
    private TypedElementList parameters = null;
    /**
     * Listener registered with every parameter element through addReferencedBy. It is created
     * lazily in setParameters only when a non-empty list arrives, and reset to null when the list
     * is set to null.
     */
    private ChangeListener2 parametersHolder;
    private boolean reentrant = false;
    private String precondition = "";
    private String postcondition = "";
    private StereotypeList stereotypeList = null;
    private ChangeListener2 stereotypesHolder;
    private TaggedValueList taggedValueList = null;
    private ChangeListener2 taggedValuesHolder;
    /**
     * -1 is the "unset" value: buildSaveStateInner skips it, and getProperty reports -1 as the
     * default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsHolder;
    /**
     * Supplied through onChange and handed to the comments ElementCommand in getProperty. It stays
     * null until onChange is called for the comments key.
     */
    private ElementFactory5 commentsContainer;
    /**
     * HTML form of the documentation. While it is null, getDocumentation falls back to
     * plainDocumentation.
     */
    private String documentation;
    /**
     * Plain-text documentation. It starts as the empty string, and buildSaveStateInner writes it
     * only when it is null or non-empty.
     */
    private String plainDocumentation = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesHolder;
    private ElementFactory5 voicesContainer;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesHolder;
    private ElementFactory5 referencesContainer;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusHolder;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyHolder;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityHolder;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionHolder;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationHolder;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseHolder;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineHolder;
    /**
     * Both project-management defaults are read from DefaultsProvider when the node is
     * constructed. buildSaveStateInner always writes them, even when they are null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero means unset, and buildSaveStateInner omits the entry when the value is zero.
     */
    private int userIdLastNumericValue = 0;
    private ParameterSetList parameterSetList = null;
    private ChangeListener2 parameterSetsHolder;
    private ElementFactory5 parameterSetsContainer;
    private String activityDiagramId = null;
    private boolean singleExecution = false;
    private boolean readOnly = false;
    private String body = null;
    private String language = null;
    private VariableSet variableList = null;
    private ChangeListener2 variablesHolder;
    private ElementFactory5 variablesContainer;
    /**
     * Initialised from the application's diagram options at construction. Unlike most fields it is
     * always written on save, so a later change of the option does not alter saved nodes.
     */
    private int bodyFontSize = AppContext.getInstance().getDiagramOptions().getBodyFontSize();

    /**
     * Subclasses supply the element type; every instance gets the meta value "Activity" regardless
     * of subclass.
     */
    public ActivityNode(ElementType type) {
        super(type);
        setMetaValue("Activity");
    }

    /**
     * Convenience form that always notifies listeners.
     */
    public void setParameters(TypedElementList p_parameters) {
        setParameters(p_parameters, true);
    }

    /**
     * Get the value of parameters, creating the list if needed.
     *
     * @see #getOrCreateParameters
     */
    public TypedElementList getParameters() {
        // Creation goes through setParameters with notify false, so reading an unset list creates
        // an empty one without firing a change event or calling commitChange.
        return getOrCreateParameters(true);
    }

    /**
     * Set the value of parameters.
     *
     * @param p_parameters the new value of parameters
     * @param notify       specify if the listeners are notified of the change
     * @see #getParameters
     */
    public void setParameters(TypedElementList p_parameters, boolean notify) {
        // The previous list is kept so its elements can be detached and it can be released and
        // reported as the old value in the event.
        TypedElementList old = parameters;
        parameters = p_parameters;
        // Elements of the old list are unhooked from the holder before the list is released. If no
        // holder exists, no element was ever hooked, so the loop is skipped.
        if (old != null) {
            if (parametersHolder != null) {
                ModelNode2[] elts = old.getElements();
                // A null element array is treated as empty.
                int n = (elts == null) ? 0 : elts.length;
                for (int i = 0; i < n; i++) {
                    elts[i].removeReferencedBy(parametersHolder);
                }
            }
            old.release();
        }
        if (p_parameters != null) {
            ModelNode2[] elts = p_parameters.getElements();
            int n = (elts == null) ? 0 : elts.length;
            // The holder is requested only when the new list has at least one element. Example: a
            // first call with an empty list leaves the holder null, and a later call with two
            // elements creates it through getReferenceProperty and hooks both.
            if ((n > 0) && (parametersHolder == null)) {
                parametersHolder = getReferenceProperty(parametersKey);
            }
            for (int i = 0; i < n; i++) {
                elts[i].addReferencedBy(parametersHolder);
            }
            // Parameters are attached with false as the last argument. The owned lists (comments,
            // voices, references, parameter sets, variables) pass true.
            p_parameters.attach(this, parametersKey, false);
        } else {
            // Clearing the holder means the next non-empty list gets a fresh listener from
            // getReferenceProperty, because that method only builds one when the field is null.
            parametersHolder = null;
        }
        // With notify false (lazy creation) the field and element hooks are still updated, but no
        // commit, event or registration happens.
        if (notify) {
            commitChange();
            fireChange(parametersKey, old, p_parameters);
            registerChange();
        }
    }

    /**
     * Get the value of parameters
     *
     * @param create specify if the list is automatically created if it does not already exists
     */
    protected TypedElementList getOrCreateParameters(boolean create) {
        // With create false this may return null, so internal callers can test for an absent list
        // without creating one.
        if (create && (parameters == null)) {
            setParameters(new TypedElementList(), false);
        }
        return parameters;
    }

    /**
     * Return the description of the property corresponding to a key.
     *
     * @param key the property key
     * @return the corresponding ModelProperty
     * @see ModelProperty
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        // A new descriptor is built on every call. Each branch passes the display label and the
        // default value used elsewhere, and any key not matched here falls through to the
        // superclass.
        if (parametersKey.equals(key)) {
            return new ClassifierFeature(this, key,
                    "Parameters", true, new String[]{"ActivityParameter"});
        }
        if (reentrantKey.equals(key)) {
            return new BooleanPropertyDescriptor(this, key,
                    "Reentrant", true, false);
        }
        if (preconditionKey.equals(key)) {
            return new StringProperty(this, key,
                    "Precondition", true, "");
        }
        if (postconditionKey.equals(key)) {
            return new StringProperty(this, key,
                    "Postcondition", true, "");
        }
        if (stereotypesKey.equals(key)) {
            // Building this descriptor calls getOrCreateStereotypes(true), so merely asking for
            // the stereotypes property creates an empty stereotype list without an event.
            return new ProxyValueHolder(this, key,
                    "Stereotypes", false, new String[]{"Stereotype"},
                    getOrCreateStereotypes(true));
        }
        if (taggedValuesKey.equals(key)) {
            return new TaggedValuesDescriptor(this, key,
                    "Tagged Values", true, new String[]{"TaggedValueContainer"},
                    false);
        }
        if (qualityScoreKey.equals(key)) {
            return new IntProperty(this, key,
                    "Quality Score", true, -1);
        }
        if (qualityReasonKey.equals(key)) {
            return new StringProperty(this, key,
                    "Quality Reason", true, null);
        }
        if (commentsKey.equals(key)) {
            // commentsContainer is whatever onChange last stored for this key and may still be
            // null. The voices, references, parameter sets and variables descriptors below behave
            // the same way.
            return new ElementCommand(this, key,
                    "Comments", true, new String[]{"Comment"},
                    commentsContainer);
        }
        if (documentationKey.equals(key)) {
            // The documentation descriptor is keyed on documentationKey, which both
            // setDocumentation and setPlainDocumentation use for their events.
            return new DocumentationProperty(this, key,
                    "Documentation", true, null);
        }
        if (voicesKey.equals(key)) {
            return new ElementCommand(this, key,
                    "Voices", true, new String[]{"Voice"},
                    voicesContainer);
        }
        if (referencesKey.equals(key)) {
            return new ElementCommand(this, key,
                    "References", true, new String[]{"Reference"},
                    referencesContainer);
        }
        if (transitFromKey.equals(key)) {
            return new StringProperty(this, key,
                    "Transit From", true, null);
        }
        if (transitToKey.equals(key)) {
            return new StringProperty(this, key,
                    "Transit To", true, null);
        }
        if (pmStatusKey.equals(key)) {
            // The seven project-management keys all use EnumProperty with a single type name.
            // Their values are element references handled by setElementProperty and
            // getElementProperty, not string properties.
            return new EnumProperty(this, key,
                    "Pm Status", true, new String[]{"PMStatus"});
        }
        if (pmDifficultyKey.equals(key)) {
            return new EnumProperty(this, key,
                    "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (pmPriorityKey.equals(key)) {
            return new EnumProperty(this, key,
                    "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (pmVersionKey.equals(key)) {
            return new EnumProperty(this, key,
                    "Pm Version", true, new String[]{"PMVersion"});
        }
        if (pmIterationKey.equals(key)) {
            return new EnumProperty(this, key,
                    "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (pmPhaseKey.equals(key)) {
            return new EnumProperty(this, key,
                    "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (pmDisciplineKey.equals(key)) {
            return new EnumProperty(this, key,
                    "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (pmAuthorKey.equals(key)) {
            // The default is fetched from DefaultsProvider at call time, so it matches the field
            // initialiser only if the provider returns the same value as at construction.
            return new StringProperty(this, key,
                    "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (pmCreateDateTimeKey.equals(key)) {
            return new StringProperty(this, key,
                    "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (pmLastModifiedKey.equals(key)) {
            return new StringProperty(this, key,
                    "Pm Last Modified", true, null);
        }
        if (userIdKey.equals(key)) {
            return new StringProperty(this, key,
                    "User ID", true, null);
        }
        if (userIdLastNumericValueKey.equals(key)) {
            return new IntProperty(this, key,
                    "User IDLast Numeric Value", true, 0);
        }
        if (parameterSetsKey.equals(key)) {
            return new ElementCommand(this, key,
                    "Parameter Sets", true, new String[]{"ParameterSet"},
                    parameterSetsContainer);
        }
        if (activityDiagramIdKey.equals(key)) {
            return new StringProperty(this, key,
                    "Activity Diagram Id", true, null);
        }
        if (singleExecutionKey.equals(key)) {
            return new BooleanPropertyDescriptor(this, key,
                    "Single Execution", true, false);
        }
        if (readOnlyKey.equals(key)) {
            return new BooleanPropertyDescriptor(this, key,
                    "Read Only", true, false);
        }
        if (bodyKey.equals(key)) {
            return new StringProperty(this, key,
                    "Body", true, null);
        }
        if (languageKey.equals(key)) {
            return new StringProperty(this, key,
                    "Language", true, null);
        }
        if (variablesKey.equals(key)) {
            return new ElementCommand(this, key,
                    "Variables", true, new String[]{"Variable"},
                    variablesContainer);
        }
        if (bodyFontSizeKey.equals(key)) {
            // As with pmAuthor, the default is read from the current diagram options rather than
            // from the node's own initial value.
            return new IntProperty(this, key,
                    "Body Font Size", true, AppContext.getInstance().getDiagramOptions()
                    .getBodyFontSize());
        }
        // Keys not declared by this class, including any added by subclasses that call super, are
        // resolved by the superclass.
        return super.getProperty(key);
    }

    /**
     * Get the listener for the given property key, created on first use.
     *
     * @param key the given property key
     * @return the corresponding listener
     * @see ChangeListener2
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        // Each holder is built on first request and cached in its field, so repeated calls return
        // the same listener. The list setters call this only when their holder is null.
        if (parametersKey.equals(key)) {
            if (parametersHolder == null) {
                // The parameters holder is built with StereotypeListener, the same listener class
                // the stereotypes key uses. Comments, voices, references, parameter sets and
                // variables use CollectionListener instead.
                parametersHolder = new StereotypeListener(this, key);
            }
            return parametersHolder;
        }
        if (stereotypesKey.equals(key)) {
            if (stereotypesHolder == null) {
                stereotypesHolder = new StereotypeListener(this, key);
            }
            return stereotypesHolder;
        }
        if (commentsKey.equals(key)) {
            if (commentsHolder == null) {
                commentsHolder = new CollectionListener(this, key);
            }
            return commentsHolder;
        }
        if (voicesKey.equals(key)) {
            if (voicesHolder == null) {
                voicesHolder = new CollectionListener(this, key);
            }
            return voicesHolder;
        }
        if (referencesKey.equals(key)) {
            if (referencesHolder == null) {
                referencesHolder = new CollectionListener(this, key);
            }
            return referencesHolder;
        }
        if (parameterSetsKey.equals(key)) {
            if (parameterSetsHolder == null) {
                parameterSetsHolder = new CollectionListener(this, key);
            }
            return parameterSetsHolder;
        }
        if (variablesKey.equals(key)) {
            if (variablesHolder == null) {
                variablesHolder = new CollectionListener(this, key);
            }
            return variablesHolder;
        }
        // Tagged values and project-management values are not handled here. Their setters build
        // TaggedValueListener and PmListener directly.
        return super.getReferenceProperty(key);
    }

    /**
     * Save the properties of this ActivityNode.
     *
     * @param context a context object for the current save operation
     * @see #loadExtras(XmlElement,XmlReader,ReadOptions)
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The superclass state is built first, and this class appends its entries to the returned
        // element. Each entry is skipped when its field holds the default that loadExtras would
        // otherwise keep.
        XmlElement v = super.buildSaveStateInner(context);
        if (parameters != null) {
            // Referenced collections (parameters, stereotypes) are written with false as the last
            // argument. Owned collections and tagged values are written with true.
            writeChild(v, context, parametersKey, parameters, false);
        }
        if (reentrant) {
            writeBoolean(v, reentrantKey, reentrant);
        }
        // The condition writes null but skips the empty string. Example: precondition "" writes
        // nothing, null writes a null string, and "x > 0" writes "x > 0".
        if ((precondition == null) || !precondition.equals("")) {
            writeString(v, preconditionKey, precondition);
        }
        if ((postcondition == null) || !postcondition.equals("")) {
            writeString(v, postconditionKey, postcondition);
        }
        if (stereotypeList != null) {
            writeChild(v, context, stereotypesKey, stereotypeList, false);
        }
        if (taggedValueList != null) {
            // Tagged values are written as one child element, not as a list of elements.
            writeChild(v, context, taggedValuesKey, taggedValueList, true);
        }
        if (qualityScore != -1) {
            writeInt(v, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(v, qualityReasonKey, qualityReason);
        }
        if (commentList != null) {
            writeChild(v, context, commentsKey, commentList, true);
        }
        if (documentation != null) {
            writeString(v, documentationKey, documentation);
        }
        if ((plainDocumentation == null) || !plainDocumentation.equals("")) {
            // The plain text is stored under the literal name "documentation_plain", separate from
            // the HTML stored under documentationKey. loadExtras reads the same literal.
            writeString(v, "documentation_plain", plainDocumentation);
        }
        if (voiceList != null) {
            writeChild(v, context, voicesKey, voiceList, true);
        }
        if (referenceList != null) {
            writeChild(v, context, referencesKey, referenceList, true);
        }
        if (transitFrom != null) {
            writeString(v, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(v, transitToKey, transitTo);
        }
        if (pmStatus != null) {
            // Each project-management value is a referenced element written only when set.
            // loadChildren reads them back in the second phase.
            writeChild(v, context, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(v, context, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(v, context, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(v, context, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(v, context, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(v, context, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(v, context, pmDisciplineKey, pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, so loadExtras always finds them
        // for nodes saved here.
        writeString(v, pmAuthorKey, pmAuthor);
        writeString(v, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(v, pmLastModifiedKey, pmLastModified);
        }
        if (userId != null) {
            writeString(v, userIdKey, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(v, userIdLastNumericValueKey, userIdLastNumericValue);
        }
        if (parameterSetList != null) {
            writeChild(v, context, parameterSetsKey, parameterSetList, true);
        }
        if (activityDiagramId != null) {
            writeString(v, activityDiagramIdKey, activityDiagramId);
        }
        if (singleExecution) {
            writeBoolean(v, singleExecutionKey, singleExecution);
        }
        if (readOnly) {
            writeBoolean(v, readOnlyKey, readOnly);
        }
        if (body != null) {
            writeString(v, bodyKey, body);
        }
        if (language != null) {
            writeString(v, languageKey, language);
        }
        if (variableList != null) {
            writeChild(v, context, variablesKey, variableList, true);
        }
        // Written even when it equals the current diagram default, so the saved size survives
        // later option changes.
        writeInt(v, bodyFontSizeKey, bodyFontSize);
        return v;
    }

    /**
     * Load the properties of this ActivityNode.
     *
     * @param v the XmlElement to read
     * @param r the reader to use to get the children if needed
     * @param o the options used during the load phasis
     * @see #buildSaveStateInner(WriteContext)
     * @see #loadChildren(XmlElement,XmlReader,ReadOptions)
     */
    @Override
    protected void loadExtras(XmlElement v, ReadContext r, ReadOptions o)
            throws IOException, ParseException {
        // The superclass loads first. Each read below passes the current field value as its
        // default, so a missing entry leaves the field as it is and the setter's equality check
        // suppresses any event.
        super.loadExtras(v, r, o);
        setReentrant(readBoolean(v, reentrantKey, reentrant));
        setPrecondition(readString(v, preconditionKey, precondition));
        setPostcondition(readString(v, postconditionKey, postcondition));
        // The tagged values list is replaced only when the file holds one. A missing entry keeps
        // the current list instead of clearing it.
        TaggedValueList tv = (TaggedValueList) readChild(v, r, taggedValuesKey,
                taggedValueList, true, o);
        if (tv != null) {
            setTaggedValues(tv);
        }
        setQualityScore(readInt(v, qualityScoreKey, qualityScore));
        setQualityReason(readString(v, qualityReasonKey, qualityReason));
        // For owned lists the default passed is null, so a missing entry clears the list with
        // setComments(null) rather than keeping the old one.
        ModelNode2[] vt = readChildren(v, r, commentsKey, (ModelNode2[]) null, true,
                o);
        if (vt == null) {
            setComments((CommentList) null);
        } else {
            final int n = vt.length;
            // setComments runs on a still-empty list, so its per-element holder and tracker work
            // loops over nothing. The read elements are then added one by one through the list's
            // own add.
            setComments(new CommentList());
            for (int i = 0; i < n; i++) {
                commentList.add(vt[i]);
            }
        }
        // HTML and plain documentation are restored separately, and each setter fires the
        // htmlDocumentation flag change when its value actually changes.
        setDocumentation(readString(v, documentationKey, documentation));
        setPlainDocumentation(readString(v, "documentation_plain", plainDocumentation));
        vt = readChildren(v, r, voicesKey, (ModelNode2[]) null, true, o);
        if (vt == null) {
            setVoices((VoiceList) null);
        } else {
            final int n = vt.length;
            setVoices(new VoiceList());
            for (int i = 0; i < n; i++) {
                voiceList.add(vt[i]);
            }
        }
        vt = readChildren(v, r, referencesKey, (ModelNode2[]) null, true, o);
        if (vt == null) {
            setReferences((ReferenceList) null);
        } else {
            final int n = vt.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < n; i++) {
                referenceList.add(vt[i]);
            }
        }
        setTransitFrom(readString(v, transitFromKey, transitFrom));
        setTransitTo(readString(v, transitToKey, transitTo));
        // These two reads pass null as the default, so a file without the entry sets the author or
        // creation time to null instead of keeping the constructor value. Files written by
        // buildSaveStateInner always contain both.
        setPmAuthor(readString(v, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(v, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(v, pmLastModifiedKey, pmLastModified));
        setUserId(readString(v, userIdKey, userId));
        // Like every scalar here, an absent entry keeps the in-memory value, which is 0 for a
        // freshly constructed node.
        setUserIdLastNumericValue(readInt(v, userIdLastNumericValueKey, userIdLastNumericValue));
        vt = readChildren(v, r, parameterSetsKey, (ModelNode2[]) null, true, o);
        if (vt == null) {
            setParameterSets((ParameterSetList) null);
        } else {
            final int n = vt.length;
            setParameterSets(new ParameterSetList());
            for (int i = 0; i < n; i++) {
                parameterSetList.add(vt[i]);
            }
        }
        setActivityDiagramId(readString(v, activityDiagramIdKey, activityDiagramId));
        setSingleExecution(readBoolean(v, singleExecutionKey, singleExecution));
        setReadOnly(readBoolean(v, readOnlyKey, readOnly));
        setBody(readString(v, bodyKey, body));
        setLanguage(readString(v, languageKey, language));
        vt = readChildren(v, r, variablesKey, (ModelNode2[]) null, true, o);
        if (vt == null) {
            setVariables((VariableSet) null);
        } else {
            final int n = vt.length;
            setVariables(new VariableSet());
            for (int i = 0; i < n; i++) {
                variableList.add(vt[i]);
            }
        }
        // Font size is read last, and an absent entry keeps the diagram default captured at
        // construction.
        setBodyFontSize(readInt(v, bodyFontSizeKey, bodyFontSize));
    }

    /**
     * Load the referenced elements from the data read from a file (see also load).
     *
     * @param v the XmlElement to read
     * @param r the reader to use to get the children
     * @param o the options used during the load phasis
     * @see #loadExtras(XmlElement,XmlReader,ReadOptions)
     */
    @Override
    protected void loadChildren(XmlElement v, ReadContext r, ReadOptions o)
            throws IOException, ParseException {
        // Runs after loadExtras for the same element. It resolves entries read with false as the
        // last argument, which are the referenced rather than owned properties.
        super.loadChildren(v, r, o);
        ModelNode2[] vt = readChildren(v, r, parametersKey, (ModelNode2[]) null,
                false, o);
        // A missing parameters entry clears the list. Otherwise a new list is attached and then
        // filled, so the elements are added after setParameters has already looked at an empty
        // list.
        if (vt == null) {
            setParameters((TypedElementList) null);
        } else {
            final int n = vt.length;
            setParameters(new TypedElementList());
            for (int i = 0; i < n; i++) {
                parameters.add(vt[i]);
            }
        }
        vt = readChildren(v, r, stereotypesKey, (ModelNode2[]) null, false, o);
        if (vt == null) {
            setStereotypes((StereotypeList) null);
        } else {
            final int n = vt.length;
            // Stereotype lists are built with this node as their owner, and the same form is used
            // by getOrCreateStereotypes and setCollectionProperty.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < n; i++) {
                stereotypeList.add(vt[i]);
            }
        }
        // Each project-management value is set only when found, so an absent entry keeps the
        // current reference. The cast fails with ClassCastException if the file supplies an
        // element of another type.
        PmStatus pmStatusRef = (PmStatus) readChild(v, r, pmStatusKey, pmStatus, false, o);
        if (pmStatusRef != null) {
            setPmStatus(pmStatusRef);
        }
        PmDifficulty pmDifficultyRef = (PmDifficulty) readChild(v, r, pmDifficultyKey, pmDifficulty, false, o);
        if (pmDifficultyRef != null) {
            setPmDifficulty(pmDifficultyRef);
        }
        PmPriority pmPriorityRef = (PmPriority) readChild(v, r, pmPriorityKey, pmPriority, false, o);
        if (pmPriorityRef != null) {
            setPmPriority(pmPriorityRef);
        }
        PmVersion pmVersionRef = (PmVersion) readChild(v, r, pmVersionKey, pmVersion, false, o);
        if (pmVersionRef != null) {
            setPmVersion(pmVersionRef);
        }
        PmIteration pmIterationRef = (PmIteration) readChild(v, r, pmIterationKey, pmIteration, false, o);
        if (pmIterationRef != null) {
            setPmIteration(pmIterationRef);
        }
        PmPhase pmPhaseRef = (PmPhase) readChild(v, r, pmPhaseKey, pmPhase, false, o);
        if (pmPhaseRef != null) {
            setPmPhase(pmPhaseRef);
        }
        PmDiscipline pmDisciplineRef = (PmDiscipline) readChild(v, r, pmDisciplineKey, pmDiscipline, false, o);
        if (pmDisciplineRef != null) {
            setPmDiscipline(pmDisciplineRef);
        }
    }

    /**
     * Set the value of a property collection of references.
     *
     * @param key the property key corresponding to the list
     * @param l   the new value of the collection
     * @return true if the key is handled
     * @see ElementRef
     * @see #getCollectionProperty(String)
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference l) {
        // Each branch wraps the given reference in a new list of the key's own type and installs
        // it through the notifying setter, then returns true to report the key handled. Any other
        // key goes to the superclass.
        if (parametersKey.equals(key)) {
            setParameters((l == null) ? null : new TypedElementList((ElementList3) l));
            return true;
        }
        if (stereotypesKey.equals(key)) {
            // Stereotypes always get a new StereotypeListImpl owned by this node.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) l));
            return true;
        }
        if (commentsKey.equals(key)) {
            setComments((l == null) ? null : new CommentList((ElementList3) l));
            return true;
        }
        if (voicesKey.equals(key)) {
            setVoices((l == null) ? null : new VoiceList((ElementList3) l));
            return true;
        }
        if (referencesKey.equals(key)) {
            setReferences((l == null) ? null : new ReferenceList((ElementList3) l));
            return true;
        }
        if (parameterSetsKey.equals(key)) {
            setParameterSets((l == null) ? null : new ParameterSetList((ElementList3) l));
            return true;
        }
        if (variablesKey.equals(key)) {
            setVariables((l == null) ? null : new VariableSet((ElementList3) l));
            return true;
        }
        return super.setCollectionProperty(key, l);
    }

    /**
     * Get the value of a property collection of references.
     *
     * @param key the property key corresponding to the list
     * @return the collection corresponding to the key
     * @see ElementRef
     * @see #setCollection(String,ElementRef)
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        // All seven getters create their list on demand, so for these keys the result is never
        // null, even on a fresh node.
        if (parametersKey.equals(key)) {
            return getParameters();
        }
        if (stereotypesKey.equals(key)) {
            return getStereotypes();
        }
        if (commentsKey.equals(key)) {
            return getComments();
        }
        if (voicesKey.equals(key)) {
            return getVoices();
        }
        if (referencesKey.equals(key)) {
            return getReferences();
        }
        if (parameterSetsKey.equals(key)) {
            return getParameterSets();
        }
        if (variablesKey.equals(key)) {
            return getVariables();
        }
        return super.getCollectionProperty(key);
    }

    /**
     * Set the value of boolean property.
     *
     * @param key the property key
     * @param b   the new value of the boolean
     * @return true if the key is handled
     * @see #isBooleanFlag(String)
     * @see #setStringProperty(String,String)
     */
    @Override
    public boolean setBooleanProperty(String key, boolean b) {
        // Only reentrant, singleExecution and readOnly are boolean properties here. Any other key,
        // including those handled elsewhere in this class, goes to the superclass.
        if (reentrantKey.equals(key)) {
            setReentrant(b);
            return true;
        }
        if (singleExecutionKey.equals(key)) {
            setSingleExecution(b);
            return true;
        }
        if (readOnlyKey.equals(key)) {
            setReadOnly(b);
            return true;
        }
        return super.setBooleanProperty(key, b);
    }

    /**
     * Get the value of boolean property.
     *
     * @param key the property key
     * @return the boolean value of key
     * @see #setBooleanProperty(String,boolean)
     * @see #getStringProperty(String)
     */
    @Override
    public boolean isBooleanFlag(String key) {
        // Mirrors setBooleanProperty for the same three keys.
        if (reentrantKey.equals(key)) {
            return isReentrant();
        }
        if (singleExecutionKey.equals(key)) {
            return isSingleExecution();
        }
        if (readOnlyKey.equals(key)) {
            return isReadOnly();
        }
        return super.isBooleanFlag(key);
    }

    /**
     * get the value of a string property.
     *
     * @param key the property key
     * @return the string value of key
     * @see #setStringProperty(String,String)
     * @see #isBooleanFlag(String)
     */
    @Override
    public String getPropertyValue(String key) {
        // Boolean and int properties are rendered with String.valueOf. Example: an unset quality
        // score yields "-1", and a non-reentrant node yields "false".
        if (reentrantKey.equals(key)) {
            return String.valueOf(isReentrant());
        }
        if (preconditionKey.equals(key)) {
            return getPrecondition();
        }
        if (postconditionKey.equals(key)) {
            return getPostcondition();
        }
        if (qualityScoreKey.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(key)) {
            return getQualityReason();
        }
        // The documentation key returns the plain text, never the HTML. Use getStringPropertyFlag
        // to get the HTML or converted form.
        if (documentationKey.equals(key)) {
            return getPlainDocumentation();
        }
        if (transitFromKey.equals(key)) {
            return getTransitFrom();
        }
        if (transitToKey.equals(key)) {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(key)) {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(key)) {
            return getPmCreateDateTime();
        }
        if (pmLastModifiedKey.equals(key)) {
            return getPmLastModified();
        }
        if (userIdKey.equals(key)) {
            return getUserId();
        }
        if (userIdLastNumericValueKey.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (activityDiagramIdKey.equals(key)) {
            return getActivityDiagramId();
        }
        if (singleExecutionKey.equals(key)) {
            return String.valueOf(isSingleExecution());
        }
        if (readOnlyKey.equals(key)) {
            return String.valueOf(isReadOnly());
        }
        if (bodyKey.equals(key)) {
            return getBody();
        }
        if (languageKey.equals(key)) {
            return getLanguage();
        }
        if (bodyFontSizeKey.equals(key)) {
            return String.valueOf(getBodyFontSize());
        }
        return super.getPropertyValue(key);
    }

    /**
     * Set the value of a string property.
     *
     * @param key the property key
     * @param v   the new value of the string
     * @return true if the key is handled
     * @see #getStringProperty(String)
     * @see #setBooleanProperty(String,boolean)
     */
    @Override
    public boolean setStringProperty(String key, String v) {
        // Only string-typed fields are settable here. The boolean and int keys handled by
        // getPropertyValue are not accepted, so they fall through to the superclass.
        if (preconditionKey.equals(key)) {
            setPrecondition(v);
            return true;
        }
        if (postconditionKey.equals(key)) {
            setPostcondition(v);
            return true;
        }
        if (qualityReasonKey.equals(key)) {
            setQualityReason(v);
            return true;
        }
        if (documentationKey.equals(key)) {
            // Setting documentation by string updates only the plain text. The HTML field is
            // changed through setStringPropertyB.
            setPlainDocumentation(v);
            return true;
        }
        if (transitFromKey.equals(key)) {
            setTransitFrom(v);
            return true;
        }
        if (transitToKey.equals(key)) {
            setTransitTo(v);
            return true;
        }
        if (pmAuthorKey.equals(key)) {
            setPmAuthor(v);
            return true;
        }
        if (pmCreateDateTimeKey.equals(key)) {
            setPmCreateDateTime(v);
            return true;
        }
        if (pmLastModifiedKey.equals(key)) {
            setPmLastModified(v);
            return true;
        }
        if (userIdKey.equals(key)) {
            setUserId(v);
            return true;
        }
        if (activityDiagramIdKey.equals(key)) {
            setActivityDiagramId(v);
            return true;
        }
        if (bodyKey.equals(key)) {
            setBody(v);
            return true;
        }
        if (languageKey.equals(key)) {
            setLanguage(v);
            return true;
        }
        return super.setStringProperty(key, v);
    }

    /**
     * Set the value of an item property.
     *
     * @param key  the property key
     * @param item the new value
     * @return true if the key is handled
     * @see #addElementProperty(String,ModelElement3)
     * @see #getElementProperty(String)
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 item) {
        // Each item is cast to the key's type, so passing an element of the wrong type throws
        // ClassCastException before anything changes.
        if (taggedValuesKey.equals(key)) {
            setTaggedValues((TaggedValueList) item);
            return true;
        }
        if (pmStatusKey.equals(key)) {
            setPmStatus((PmStatus) item);
            return true;
        }
        if (pmDifficultyKey.equals(key)) {
            setPmDifficulty((PmDifficulty) item);
            return true;
        }
        if (pmPriorityKey.equals(key)) {
            setPmPriority((PmPriority) item);
            return true;
        }
        if (pmVersionKey.equals(key)) {
            setPmVersion((PmVersion) item);
            return true;
        }
        if (pmIterationKey.equals(key)) {
            setPmIteration((PmIteration) item);
            return true;
        }
        if (pmPhaseKey.equals(key)) {
            setPmPhase((PmPhase) item);
            return true;
        }
        if (pmDisciplineKey.equals(key)) {
            setPmDiscipline((PmDiscipline) item);
            return true;
        }
        return super.setElementProperty(key, item);
    }

    /**
     * Get the value of an item property.
     *
     * @param key the property key
     * @return the value of key
     * @see #setElementProperty(String,ModelElement3)
     * @see #getElementRef(String)
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        // Returns the stored reference or null. Unlike the list getters, nothing is created here.
        if (taggedValuesKey.equals(key)) {
            return getTaggedValues();
        }
        if (pmStatusKey.equals(key)) {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(key)) {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(key)) {
            return getPmPriority();
        }
        if (pmVersionKey.equals(key)) {
            return getPmVersion();
        }
        if (pmIterationKey.equals(key)) {
            return getPmIteration();
        }
        if (pmPhaseKey.equals(key)) {
            return getPmPhase();
        }
        if (pmDisciplineKey.equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    /**
     * Set the value of an owned item property.
     *
     * @param key  the property key
     * @param item the value of key
     * @return true if the key is handled
     * @see #setElementProperty(String,ModelElement3)
     * @see #getElementRef(String)
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 item) {
        // Tagged values are the only owned single item at this level, and they are installed
        // through the same setter that setElementProperty uses.
        if (taggedValuesKey.equals(key)) {
            setTaggedValues((TaggedValueList) item);
            return true;
        }
        return super.addElementProperty(key, item);
    }

    /**
     * Get the value of an owned item property.
     *
     * @param key the property key
     * @return the value of key
     * @see #addElementProperty(String,ModelElement3)
     * @see #getElementProperty(String)
     */
    @Override
    public ModelNode2 getElementRef(String key) {
        // Same lookup as getElementProperty for the tagged values key only.
        if (taggedValuesKey.equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    /**
     * Checks the owned collections and the tagged values before deferring to the superclass.
     */
    @Override
    protected boolean isLocalOnly() {
        // Returns true at the first element, in any of the five owned lists, that reports
        // isOwnedByDiagram, and also when the tagged values list itself does. Null lists are
        // skipped, and if nothing matches the superclass decides. Parameters and stereotypes are
        // not examined.
        if (variableList != null) {
            for (Iterator iter = variableList.iterator(); iter.hasNext(); ) {
                // Every list element is cast to ModelElement35, so an element of another type
                // throws ClassCastException here.
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (parameterSetList != null) {
            for (Iterator iter = parameterSetList.iterator(); iter.hasNext(); ) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (referenceList != null) {
            for (Iterator iter = referenceList.iterator(); iter.hasNext(); ) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceList != null) {
            for (Iterator iter = voiceList.iterator(); iter.hasNext(); ) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentList != null) {
            for (Iterator iter = commentList.iterator(); iter.hasNext(); ) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if ((taggedValueList != null) && taggedValueList.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Set the value of integer property.
     *
     * @param key the property key
     * @param i   the value of corresponding attribute
     * @return true if the key is handled
     * @see #getIntProperty(String)
     */
    @Override
    public boolean setIntProperty(String key, int i) {
        // Handles the three int fields, and each setter fires only when the value differs.
        if (qualityScoreKey.equals(key)) {
            setQualityScore(i);
            return true;
        }
        if (userIdLastNumericValueKey.equals(key)) {
            setUserIdLastNumericValue(i);
            return true;
        }
        if (bodyFontSizeKey.equals(key)) {
            setBodyFontSize(i);
            return true;
        }
        return super.setIntProperty(key, i);
    }

    /**
     * Get the value of integer property.
     *
     * @param key the property key
     * @return the value of the corresponding attribute
     * @see #setIntProperty(String,int)
     */
    @Override
    public int getIntProperty(String key) {
        // Mirrors setIntProperty for the same three keys.
        if (qualityScoreKey.equals(key)) {
            return getQualityScore();
        }
        if (userIdLastNumericValueKey.equals(key)) {
            return getUserIdLastNumericValue();
        }
        if (bodyFontSizeKey.equals(key)) {
            return getBodyFontSize();
        }
        return super.getIntProperty(key);
    }

    /**
     * Set the value of an owned property collection.
     *
     * @param p_key the property key corresponding to the list
     * @param l     the new value of the collection
     * @return true if the key is handled
     * @see #getListProperty(String)
     */
    @Override
    public boolean addCollectionProperty(String p_key, ElementReference l) {
        // Covers the five owned lists only. Parameters and stereotypes are accepted by
        // setCollectionProperty but not here, so they go to the superclass.
        if (commentsKey.equals(p_key)) {
            setComments((l == null) ? null : new CommentList((ElementList3) l));
            return true;
        }
        if (voicesKey.equals(p_key)) {
            setVoices((l == null) ? null : new VoiceList((ElementList3) l));
            return true;
        }
        if (referencesKey.equals(p_key)) {
            setReferences((l == null) ? null : new ReferenceList((ElementList3) l));
            return true;
        }
        if (parameterSetsKey.equals(p_key)) {
            setParameterSets((l == null) ? null : new ParameterSetList((ElementList3) l));
            return true;
        }
        if (variablesKey.equals(p_key)) {
            setVariables((l == null) ? null : new VariableSet((ElementList3) l));
            return true;
        }
        return super.addCollectionProperty(p_key, l);
    }

    /**
     * Get the value of an owned property collection.
     *
     * @param key the property key corresponding to the list
     * @return the collection corresponding to the key
     * @see #addCollectionProperty(String,ElementRef)
     */
    @Override
    public ElementReference getListProperty(String key) {
        // Mirrors addCollectionProperty. Each getter creates an empty list if none exists yet.
        if (commentsKey.equals(key)) {
            return getComments();
        }
        if (voicesKey.equals(key)) {
            return getVoices();
        }
        if (referencesKey.equals(key)) {
            return getReferences();
        }
        if (parameterSetsKey.equals(key)) {
            return getParameterSets();
        }
        if (variablesKey.equals(key)) {
            return getVariables();
        }
        return super.getListProperty(key);
    }

    /**
     * Set the ListHolder for the given collection property.
     *
     * @param key  the key of the concerned collection
     * @param list the ListHolder associated to key
     * @see ListHolder
     */
    @Override
    public void onChange(String key, ElementFactory5 list) {
        // Stores the container that getProperty later passes to the matching ElementCommand. Each
        // branch returns at once so the superclass does not also receive the key.
        if (commentsKey.equals(key)) {
            commentsContainer = list;
            return;
        }
        if (voicesKey.equals(key)) {
            voicesContainer = list;
            return;
        }
        if (referencesKey.equals(key)) {
            referencesContainer = list;
            return;
        }
        if (parameterSetsKey.equals(key)) {
            parameterSetsContainer = list;
            return;
        }
        if (variablesKey.equals(key)) {
            variablesContainer = list;
            return;
        }
        super.onChange(key, list);
    }

    /**
     * Set a rich text document for the property key.
     *
     * @param key  the property key
     * @param text the text of the document
     * @return true if the key is handled
     */
    @Override
    public boolean setStringPropertyB(String key, String text) {
        // This is the path to the HTML documentation field, whereas setStringProperty with the
        // same key writes the plain text.
        if (documentationKey.equals(key)) {
            setDocumentation(text);
            return true;
        }
        return super.setStringPropertyB(key, text);
    }

    /**
     * Get the text corresponding of the document for the property key.
     *
     * @param key   the document property
     * @param style true to convert the plain documentation to HTML when no HTML documentation is set
     * @return the property value
     */
    @Override
    public String getStringPropertyFlag(String key, boolean style) {
        // Delegates to getDocumentation(style), so the result depends on which documentation field
        // is set.
        if (documentationKey.equals(key)) {
            return getDocumentation(style);
        }
        return super.getStringPropertyFlag(key, style);
    }

    public void setReentrant(boolean p_reentrant) {
        // The pattern shared by the simple setters: nothing happens when the value is unchanged.
        // Otherwise the field is assigned before commitChange runs, so the event and anything
        // triggered by it see the new value.
        if (reentrant != p_reentrant) {
            boolean old = reentrant;
            reentrant = p_reentrant;
            commitChange();
            fireBoolChange(reentrantKey, old, p_reentrant);
            registerChange();
        }
    }

    /**
     * Get the value of reentrant.
     */
    public boolean isReentrant() {
        return reentrant;
    }

    public void setPrecondition(String p_precondition) {
        // The test allows null on either side. Example: old null and new "a" fires; old "a" and an
        // equal but distinct "a" does not; old "a" and new null fires because "a".equals(null) is
        // false.
        if ((precondition != p_precondition) && ((precondition == null) || !precondition.equals(p_precondition))) {
            String old = precondition;
            precondition = p_precondition;
            commitChange();
            fireChange(preconditionKey, (Object) old, (Object) p_precondition);
            registerChange();
        }
    }

    /**
     * Get the value of precondition.
     */
    public String getPrecondition() {
        return precondition;
    }

    public void setPostcondition(String p_postcondition) {
        if ((postcondition != p_postcondition) && ((postcondition == null) || !postcondition.equals(p_postcondition))) {
            String old = postcondition;
            postcondition = p_postcondition;
            commitChange();
            fireChange(postconditionKey, (Object) old, (Object) p_postcondition);
            registerChange();
        }
    }

    /**
     * Get the value of postcondition.
     */
    public String getPostcondition() {
        return postcondition;
    }

    public void setStereotypes(StereotypeList p_stereotypes) {
        // Convenience form that always notifies.
        setStereotypes(p_stereotypes, true);
    }

    /**
     * Get the value of stereotypes, creating the list if needed.
     */
    public StereotypeList getStereotypes() {
        // Like getParameters, it creates the list silently with notify false when it is unset.
        return getOrCreateStereotypes(true);
    }

    /**
     * Set the value of stereotypes.
     * @param p_stereotypes the new value of stereotypes
     * @param notify specify if the listeners are notified of the change
     * @see #getStereotypes
     */
    public void setStereotypes(StereotypeList p_stereotypes, boolean notify) {
        // Same detach, release, hook sequence as setParameters. The difference is that the new
        // list is bound with setOwner instead of attach.
        StereotypeList old = stereotypeList;
        stereotypeList = p_stereotypes;
        if (old != null) {
            if (stereotypesHolder != null) {
                ModelNode2[] elts = old.getElements();
                int n = (elts == null) ? 0 : elts.length;
                // Old elements are unhooked only when a holder exists, because elements are hooked
                // only after a holder has been created.
                for (int i = 0; i < n; i += 1)
                    elts[i].removeReferencedBy(stereotypesHolder);
            }
            old.release();
        }
        if (p_stereotypes != null) {
            ModelNode2[] elts = p_stereotypes.getElements();
            int n = (elts == null) ? 0 : elts.length;
            // The holder is created only for a non-empty list. Setting an empty list while the
            // holder is null leaves it null.
            if ((n > 0) && (stereotypesHolder == null))
                stereotypesHolder = getReferenceProperty(stereotypesKey);
            for (int i = 0; i < n; i += 1)
                elts[i].addReferencedBy(stereotypesHolder);
            p_stereotypes.setOwner(this, stereotypesKey, false);
        }
        else
            stereotypesHolder = null;
        if (notify) {
            commitChange();
            fireChange(stereotypesKey, old, p_stereotypes);
            registerChange();
        }
    }

    /**
     * Get the value of stereotypes
     * @param create specify if the list is automatically created if it does not already exists
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        // The lazily created list is a StereotypeListImpl owned by this node, matching
        // loadChildren.
        if (create && (stereotypeList == null))
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypeList;
    }

    public void setTaggedValues(TaggedValueList p_taggedValues) {
        // Identity comparison: a different list with equal content still counts as a change.
        if (taggedValueList != p_taggedValues) {
            TaggedValueList old = taggedValueList;
            taggedValueList = p_taggedValues;
            commitChange();
            fireChange(taggedValuesKey, old, p_taggedValues);
            registerChange();
            // The holder is removed from the old list and added to the new one after the event has
            // fired, so listeners see the swap before references move.
            if (old != null)
                old.removeReferencedBy(taggedValuesHolder);
            if (p_taggedValues != null) {
                // One TaggedValueListener is kept across successive lists and discarded only when
                // the list is set to null.
                if (taggedValuesHolder == null)
                    taggedValuesHolder = new TaggedValueListener(this, taggedValuesKey);
                p_taggedValues.addReferencedBy(taggedValuesHolder);
                // The list's own change tracker, if any, tracks the list again and is then set
                // back on it. A list without a tracker skips this step.
                ChangeTracker ch = p_taggedValues.getChangeTracker();
                if (ch != null) {
                    ch.track(p_taggedValues, false);
                    p_taggedValues.setChangeTracker(ch);
                }
            }
            else
                taggedValuesHolder = null;
        }
    }

    /**
     * Get the value of taggedValues.
     */
    public TaggedValueList getTaggedValues() {
        return taggedValueList;
    }

    public void setQualityScore(int p_qualityScore) {
        // Fired with fireIntChange. Example: changing from -1 to 80 reports old -1 and new 80.
        if (qualityScore != p_qualityScore) {
            int old = qualityScore;
            qualityScore = p_qualityScore;
            commitChange();
            fireIntChange(qualityScoreKey, old, p_qualityScore);
            registerChange();
        }
    }

    /**
     * Get the value of qualityScore.
     */
    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String p_qualityReason) {
        // Same null-tolerant equality test as setPrecondition, so null-to-null and equal strings
        // fire nothing.
        if ((qualityReason != p_qualityReason) && ((qualityReason == null) || !qualityReason.equals(p_qualityReason))) {
            String old = qualityReason;
            qualityReason = p_qualityReason;
            commitChange();
            fireChange(qualityReasonKey, (Object) old, (Object) p_qualityReason);
            registerChange();
        }
    }

    /**
     * Get the value of qualityReason.
     */
    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList p_comments) {
        // Convenience form that always notifies.
        setComments(p_comments, true);
    }

    /**
     * Get the value of comments, creating the list if needed.
     */
    public CommentList getComments() {
        // Creates an empty CommentList with notify false when unset. loadExtras instead uses
        // setComments, which does notify.
        return getOrCreateComments(true);
    }

    /**
     * Set the value of comments.
     * @param p_comments the new value of comments
     * @param notify specify if the listeners are notified of the change
     * @see #getComments
     */
    public void setComments(CommentList p_comments, boolean notify) {
        // Same sequence as setParameters, with two additions for owned lists: each new element is
        // re-registered with its change tracker, and the list is attached with true.
        CommentList old = commentList;
        commentList = p_comments;
        if (old != null) {
            if (commentsHolder != null) {
                ModelNode2[] elts = old.getElements();
                int n = (elts == null) ? 0 : elts.length;
                for (int i = 0; i < n; i += 1)
                    elts[i].removeReferencedBy(commentsHolder);
            }
            old.release();
        }
        if (p_comments != null) {
            ModelNode2[] elts = p_comments.getElements();
            int n = (elts == null) ? 0 : elts.length;
            if ((n > 0) && (commentsHolder == null))
                commentsHolder = getReferenceProperty(commentsKey);
            for (int i = 0; i < n; i += 1) {
                elts[i].addReferencedBy(commentsHolder);
                // Elements without a change tracker are only hooked to the holder.
                ChangeTracker ch = elts[i].getChangeTracker();
                if (ch != null) {
                    // re-register with the tracker, then restore the element's pending change records
                    Subscription[] c = null;
                    try {
                        c = elts[i].getModelViewArray();
                        ch.track(elts[i], false);
                        elts[i].setChangeTracker(ch);
                    } finally {
                        if (c != null) {
                            elts[i].clearViewsNoCheck();
                            for (int d = 0; d < c.length; d += 1)
                                elts[i].addModelView(c[d]);
                        }
                    }
                }
            }
            // Attached after every element is hooked, so the holder is in place before the list is
            // bound to this node.
            p_comments.attach(this, commentsKey, true);
        }
        else
            commentsHolder = null;
        if (notify) {
            commitChange();
            fireChange(commentsKey, old, p_comments);
            registerChange();
        }
    }

    /**
     * Get the value of comments
     * @param create specify if the list is automatically created if it does not already exists
     */
    protected CommentList getOrCreateComments(boolean create) {
        // With create false, may return null.
        if (create && (commentList == null))
            setComments(new CommentList(), false);
        return commentList;
    }

    public void setDocumentation(String p_documentation) {
        // After the usual event, a second boolean change named htmlDocumentation is fired with old
        // false and new true on every actual change.
        if ((documentation != p_documentation) && ((documentation == null) || !documentation.equals(p_documentation))) {
            String old = documentation;
            documentation = p_documentation;
            commitChange();
            fireChange(documentationKey, (Object) old, (Object) p_documentation);
            registerChange();
            // Fired after registerChange, so it follows the documentation event in order.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Get the value of documentation (in HTML format).
     */
    public String getDocumentation() {
        // Always asks for the styled form, so a node with only plain documentation returns it
        // converted by TextUtils.toHtml.
        return getDocumentation(true);
    }

    /**
     * HTML documentation, when set, wins regardless of style. Otherwise style chooses between the
     * converted and the raw plain text. Example: documentation null and plain "abc" returns
     * TextUtils.toHtml("abc") when style is true and "abc" when it is false.
     */
    public String getDocumentation(boolean style) {
        if (documentation != null)
            return documentation;
        if (style)
            return TextUtils.toHtml(plainDocumentation);
        return plainDocumentation;
    }

    /**
     * Fires under documentationKey, the same name setDocumentation uses, so listeners on that key
     * cannot tell the two fields apart by name. It also fires the htmlDocumentation flag.
     */
    public void setPlainDocumentation(String p_plainDocumentation) {
        if ((plainDocumentation != p_plainDocumentation) && ((plainDocumentation == null) || !plainDocumentation.equals(p_plainDocumentation))) {
            String old = plainDocumentation;
            plainDocumentation = p_plainDocumentation;
            commitChange();
            fireChange(documentationKey, (Object) old, (Object) p_plainDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Get the plain text value of documentation.
     */
    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    public void setVoices(VoiceList p_voices) {
        // Convenience form that always notifies.
        setVoices(p_voices, true);
    }

    /**
     * Get the value of voices, creating the list if needed.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Set the value of voices.
     * @param p_voices the new value of voices
     * @param notify specify if the listeners are notified of the change
     * @see #getVoices
     */
    public void setVoices(VoiceList p_voices, boolean notify) {
        // Same owned-list sequence as setComments, including tracker re-registration and attach
        // with true.
        VoiceList old = voiceList;
        voiceList = p_voices;
        if (old != null) {
            if (voicesHolder != null) {
                ModelNode2[] elts = old.getElements();
                int n = (elts == null) ? 0 : elts.length;
                for (int i = 0; i < n; i += 1)
                    elts[i].removeReferencedBy(voicesHolder);
            }
            old.release();
        }
        if (p_voices != null) {
            ModelNode2[] elts = p_voices.getElements();
            int n = (elts == null) ? 0 : elts.length;
            if ((n > 0) && (voicesHolder == null))
                voicesHolder = getReferenceProperty(voicesKey);
            for (int i = 0; i < n; i += 1) {
                elts[i].addReferencedBy(voicesHolder);
                ChangeTracker ch = elts[i].getChangeTracker();
                if (ch != null) {
                    // re-register with the tracker, then restore the element's pending change records
                    Subscription[] c = null;
                    try {
                        c = elts[i].getModelViewArray();
                        ch.track(elts[i], false);
                        elts[i].setChangeTracker(ch);
                    } finally {
                        if (c != null) {
                            elts[i].clearViewsNoCheck();
                            for (int d = 0; d < c.length; d += 1)
                                elts[i].addModelView(c[d]);
                        }
                    }
                }
            }
            p_voices.attach(this, voicesKey, true);
        }
        else
            voicesHolder = null;
        if (notify) {
            commitChange();
            fireChange(voicesKey, old, p_voices);
            registerChange();
        }
    }

    /**
     * Get the value of voices
     * @param create specify if the list is automatically created if it does not already exists
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        // Lazily creates an empty VoiceList without notifying.
        if (create && (voiceList == null))
            setVoices(new VoiceList(), false);
        return voiceList;
    }

    public void setReferences(ReferenceList p_references) {
        // Convenience form that always notifies.
        setReferences(p_references, true);
    }

    /**
     * Get the value of references, creating the list if needed.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Set the value of references.
     * @param p_references the new value of references
     * @param notify specify if the listeners are notified of the change
     * @see #getReferences
     */
    public void setReferences(ReferenceList p_references, boolean notify) {
        // Same owned-list sequence as setComments.
        ReferenceList old = this.referenceList;
        this.referenceList = p_references;
        if (old != null) {
            if (referencesHolder != null) {
                ModelNode2[] elts = old.getElements();
                int n = (elts == null) ? 0 : elts.length;
                for (int i = 0; i < n; i += 1)
                    elts[i].removeReferencedBy(referencesHolder);
            }
            old.release();
        }
        if (p_references != null) {
            ModelNode2[] elts = p_references.getElements();
            int n = (elts == null) ? 0 : elts.length;
            if ((n > 0) && (referencesHolder == null))
                referencesHolder = getReferenceProperty(referencesKey);
            for (int i = 0; i < n; i += 1) {
                elts[i].addReferencedBy(referencesHolder);
                ChangeTracker ch = elts[i].getChangeTracker();
                if (ch != null) {
                    // re-register with the tracker, then restore the element's pending change records
                    Subscription[] c = null;
                    try {
                        c = elts[i].getModelViewArray();
                        ch.track(elts[i], false);
                        elts[i].setChangeTracker(ch);
                    } finally {
                        if (c != null) {
                            elts[i].clearViewsNoCheck();
                            for (int d = 0; d < c.length; d += 1)
                                elts[i].addModelView(c[d]);
                        }
                    }
                }
            }
            p_references.attach(this, referencesKey, true);
        }
        else
            referencesHolder = null;
        if (notify) {
            commitChange();
            fireChange(referencesKey, old, p_references);
            registerChange();
        }
    }

    /**
     * Get the value of references
     * @param create specify if the list is automatically created if it does not already exists
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        // Lazily creates an empty ReferenceList without notifying.
        if (create && (referenceList == null))
            setReferences(new ReferenceList(), false);
        return referenceList;
    }

    public void setTransitFrom(String p_transitFrom) {
        // Null-tolerant equality check as in setPrecondition. Only a real change fires the event.
        if ((this.transitFrom != p_transitFrom) && ((this.transitFrom == null) || !this.transitFrom.equals(p_transitFrom))) {
            String old = this.transitFrom;
            this.transitFrom = p_transitFrom;
            commitChange();
            fireChange(transitFromKey, (Object) old, (Object) p_transitFrom);
            registerChange();
        }
    }

    /**
     * Get the value of transitFrom.
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String p_transitTo) {
        // Same pattern as setTransitFrom, for the target value.
        if ((this.transitTo != p_transitTo) && ((this.transitTo == null) || !this.transitTo.equals(p_transitTo))) {
            String old = this.transitTo;
            this.transitTo = p_transitTo;
            commitChange();
            fireChange(transitToKey, (Object) old, (Object) p_transitTo);
            registerChange();
        }
    }

    /**
     * Get the value of transitTo.
     */
    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus p_pmStatus) {
        // Compared by identity. A PmListener is created on the first non-null value, reused for
        // later values and cleared when the value becomes null.
        if (this.pmStatus != p_pmStatus) {
            PmStatus old = this.pmStatus;
            this.pmStatus = p_pmStatus;
            // As in setTaggedValues, the change is fired before the PmListener is moved from the
            // old value to the new one.
            commitChange();
            fireChange(pmStatusKey, old, p_pmStatus);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmStatusHolder);
            if (p_pmStatus != null) {
                if (pmStatusHolder == null)
                    pmStatusHolder = new PmListener(this, pmStatusKey);
                p_pmStatus.addReferencedBy(pmStatusHolder);
            }
            else
                pmStatusHolder = null;
        }
    }

    /**
     * Get the value of pmStatus.
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty p_pmDifficulty) {
        // Same sequence as setPmStatus: event first, then the listener moves from the old value to
        // the new one.
        if (this.pmDifficulty != p_pmDifficulty) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = p_pmDifficulty;
            commitChange();
            fireChange(pmDifficultyKey, old, p_pmDifficulty);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDifficultyHolder);
            if (p_pmDifficulty != null) {
                if (pmDifficultyHolder == null)
                    pmDifficultyHolder = new PmListener(this, pmDifficultyKey);
                p_pmDifficulty.addReferencedBy(pmDifficultyHolder);
            }
            else
                pmDifficultyHolder = null;
        }
    }

    /**
     * Get the value of pmDifficulty.
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority p_pmPriority) {
        // Same sequence as setPmStatus.
        if (this.pmPriority != p_pmPriority) {
            PmPriority old = this.pmPriority;
            this.pmPriority = p_pmPriority;
            commitChange();
            fireChange(pmPriorityKey, old, p_pmPriority);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPriorityHolder);
            if (p_pmPriority != null) {
                if (pmPriorityHolder == null)
                    pmPriorityHolder = new PmListener(this, pmPriorityKey);
                p_pmPriority.addReferencedBy(pmPriorityHolder);
            }
            else
                pmPriorityHolder = null;
        }
    }

    /**
     * Get the value of pmPriority.
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion p_pmVersion) {
        // Same sequence as setPmStatus.
        if (this.pmVersion != p_pmVersion) {
            PmVersion old = this.pmVersion;
            this.pmVersion = p_pmVersion;
            commitChange();
            fireChange(pmVersionKey, old, p_pmVersion);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmVersionHolder);
            if (p_pmVersion != null) {
                if (pmVersionHolder == null)
                    pmVersionHolder = new PmListener(this, pmVersionKey);
                p_pmVersion.addReferencedBy(pmVersionHolder);
            }
            else
                pmVersionHolder = null;
        }
    }

    /**
     * Get the value of pmVersion.
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration p_pmIteration) {
        // Same sequence as setPmStatus.
        if (this.pmIteration != p_pmIteration) {
            PmIteration old = this.pmIteration;
            this.pmIteration = p_pmIteration;
            commitChange();
            fireChange(pmIterationKey, old, p_pmIteration);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmIterationHolder);
            if (p_pmIteration != null) {
                if (pmIterationHolder == null)
                    pmIterationHolder = new PmListener(this, pmIterationKey);
                p_pmIteration.addReferencedBy(pmIterationHolder);
            }
            else
                pmIterationHolder = null;
        }
    }

    /**
     * Get the value of pmIteration.
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase p_pmPhase) {
        // Same sequence as setPmStatus.
        if (this.pmPhase != p_pmPhase) {
            PmPhase old = this.pmPhase;
            this.pmPhase = p_pmPhase;
            commitChange();
            fireChange(pmPhaseKey, old, p_pmPhase);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPhaseHolder);
            if (p_pmPhase != null) {
                if (pmPhaseHolder == null)
                    pmPhaseHolder = new PmListener(this, pmPhaseKey);
                p_pmPhase.addReferencedBy(pmPhaseHolder);
            }
            else
                pmPhaseHolder = null;
        }
    }

    /**
     * Get the value of pmPhase.
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline p_pmDiscipline) {
        // Same sequence as setPmStatus, which also applies to the discipline value.
        if (this.pmDiscipline != p_pmDiscipline) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = p_pmDiscipline;
            commitChange();
            fireChange(pmDisciplineKey, old, p_pmDiscipline);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDisciplineHolder);
            if (p_pmDiscipline != null) {
                if (pmDisciplineHolder == null)
                    pmDisciplineHolder = new PmListener(this, pmDisciplineKey);
                p_pmDiscipline.addReferencedBy(pmDisciplineHolder);
            }
            else
                pmDisciplineHolder = null;
        }
    }

    /**
     * Get the value of pmDiscipline.
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String p_pmAuthor) {
        // loadExtras may set this to null when the saved state lacks it. The null-tolerant check
        // still treats null to null as no change.
        if ((this.pmAuthor != p_pmAuthor) && ((this.pmAuthor == null) || !this.pmAuthor.equals(p_pmAuthor))) {
            String old = this.pmAuthor;
            this.pmAuthor = p_pmAuthor;
            commitChange();
            fireChange(pmAuthorKey, (Object) old, (Object) p_pmAuthor);
            registerChange();
        }
    }

    /**
     * Get the value of pmAuthor.
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String p_pmCreateDateTime) {
        // Same null-tolerant pattern. A value restored from file replaces the creation time
        // captured at construction.
        if ((this.pmCreateDateTime != p_pmCreateDateTime) && ((this.pmCreateDateTime == null) || !this.pmCreateDateTime.equals(p_pmCreateDateTime))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = p_pmCreateDateTime;
            commitChange();
            fireChange(pmCreateDateTimeKey, (Object) old, (Object) p_pmCreateDateTime);
            registerChange();
        }
    }

    /**
     * Get the value of pmCreateDateTime.
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String p_pmLastModified) {
        // On an actual change it runs commitChange and then fires the event under
        // pmLastModifiedKey.
        if ((this.pmLastModified != p_pmLastModified) && ((this.pmLastModified == null) || !this.pmLastModified.equals(p_pmLastModified))) {
            String old = this.pmLastModified;
            this.pmLastModified = p_pmLastModified;
            commitChange();
            fireChange(pmLastModifiedKey, (Object) old, (Object) p_pmLastModified);
        }
    }

    /**
     * Get the value of pmLastModified.
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String p_userId) {
        // After the usual sequence, ElementIdManager is asked to refresh this element. This
        // happens only when the id actually changes.
        if ((this.userId != p_userId) && ((this.userId == null) || !this.userId.equals(p_userId))) {
            String old = this.userId;
            this.userId = p_userId;
            commitChange();
            fireChange(userIdKey, (Object) old, (Object) p_userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * Get the value of userId.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int p_userIdLastNumericValue) {
        // Zero counts as unset for saving, so setting it back to 0 makes the next save omit the
        // entry.
        if (this.userIdLastNumericValue != p_userIdLastNumericValue) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = p_userIdLastNumericValue;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, old, p_userIdLastNumericValue);
            registerChange();
        }
    }

    /**
     * Get the value of userIdLastNumericValue.
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setParameterSets(ParameterSetList p_parameterSets) {
        // Convenience form that always notifies.
        setParameterSets(p_parameterSets, true);
    }

    /**
     * Get the value of parameterSets, creating the list if needed.
     */
    public ParameterSetList getParameterSets() {
        return getOrCreateParameterSets(true);
    }

    /**
     * Set the value of parameterSets.
     * @param p_parameterSets the new value of parameterSets
     * @param notify specify if the listeners are notified of the change
     * @see #getParameterSets
     */
    public void setParameterSets(ParameterSetList p_parameterSets, boolean notify) {
        // Same owned-list sequence as setComments.
        ParameterSetList old = this.parameterSetList;
        this.parameterSetList = p_parameterSets;
        if (old != null) {
            if (parameterSetsHolder != null) {
                ModelNode2[] elts = old.getElements();
                int n = (elts == null) ? 0 : elts.length;
                for (int i = 0; i < n; i += 1)
                    elts[i].removeReferencedBy(parameterSetsHolder);
            }
            old.release();
        }
        if (p_parameterSets != null) {
            ModelNode2[] elts = p_parameterSets.getElements();
            int n = (elts == null) ? 0 : elts.length;
            if ((n > 0) && (parameterSetsHolder == null))
                parameterSetsHolder = getReferenceProperty(parameterSetsKey);
            for (int i = 0; i < n; i += 1) {
                elts[i].addReferencedBy(parameterSetsHolder);
                ChangeTracker ch = elts[i].getChangeTracker();
                if (ch != null) {
                    // re-register with the tracker, then restore the element's pending change records
                    Subscription[] c = null;
                    try {
                        c = elts[i].getModelViewArray();
                        ch.track(elts[i], false);
                        elts[i].setChangeTracker(ch);
                    } finally {
                        if (c != null) {
                            elts[i].clearViewsNoCheck();
                            for (int d = 0; d < c.length; d += 1)
                                elts[i].addModelView(c[d]);
                        }
                    }
                }
            }
            p_parameterSets.attach(this, parameterSetsKey, true);
        }
        else
            parameterSetsHolder = null;
        if (notify) {
            commitChange();
            fireChange(parameterSetsKey, old, p_parameterSets);
            registerChange();
        }
    }

    /**
     * Get the value of parameterSets
     * @param create specify if the list is automatically created if it does not already exists
     */
    protected ParameterSetList getOrCreateParameterSets(boolean create) {
        // Lazily creates an empty ParameterSetList without notifying.
        if (create && (parameterSetList == null))
            setParameterSets(new ParameterSetList(), false);
        return parameterSetList;
    }

    public void setActivityDiagramId(String p_activityDiagramId) {
        // Null-tolerant equality check. The value is written on save only when non-null.
        if ((this.activityDiagramId != p_activityDiagramId) && ((this.activityDiagramId == null) || !this.activityDiagramId.equals(p_activityDiagramId))) {
            String old = this.activityDiagramId;
            this.activityDiagramId = p_activityDiagramId;
            commitChange();
            fireChange(activityDiagramIdKey, (Object) old, (Object) p_activityDiagramId);
            registerChange();
        }
    }

    /**
     * Get the value of activityDiagramId.
     */
    public String getActivityDiagramId() {
        return activityDiagramId;
    }

    public void setSingleExecution(boolean p_singleExecution) {
        // Same boolean pattern as setReentrant. Only true is written on save, so false is restored
        // by keeping the default.
        if (this.singleExecution != p_singleExecution) {
            boolean old = this.singleExecution;
            this.singleExecution = p_singleExecution;
            commitChange();
            fireBoolChange(singleExecutionKey, old, p_singleExecution);
            registerChange();
        }
    }

    /**
     * Get the value of singleExecution.
     */
    public boolean isSingleExecution() {
        return singleExecution;
    }

    public void setReadOnly(boolean p_readOnly) {
        // Same boolean pattern as setReentrant.
        if (this.readOnly != p_readOnly) {
            boolean old = this.readOnly;
            this.readOnly = p_readOnly;
            commitChange();
            fireBoolChange(readOnlyKey, old, p_readOnly);
            registerChange();
        }
    }

    /**
     * Get the value of readOnly.
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    public void setBody(String p_body) {
        // Null-tolerant equality check. A null body is omitted from saved state.
        if ((this.body != p_body) && ((this.body == null) || !this.body.equals(p_body))) {
            String old = this.body;
            this.body = p_body;
            commitChange();
            fireChange(bodyKey, (Object) old, (Object) p_body);
            registerChange();
        }
    }

    /**
     * Get the value of body.
     */
    public String getBody() {
        return body;
    }

    public void setLanguage(String p_language) {
        // Null-tolerant equality check, as for the body.
        if ((this.language != p_language) && ((this.language == null) || !this.language.equals(p_language))) {
            String old = this.language;
            this.language = p_language;
            commitChange();
            fireChange(languageKey, (Object) old, (Object) p_language);
            registerChange();
        }
    }

    /**
     * Get the value of language.
     */
    public String getLanguage() {
        return language;
    }

    public void setVariables(VariableSet p_variables) {
        // Convenience form that always notifies.
        setVariables(p_variables, true);
    }

    /**
     * Get the value of variables, creating the list if needed.
     */
    public VariableSet getVariables() {
        return getOrCreateVariables(true);
    }

    /**
     * Set the value of variables.
     * @param p_variables the new value of variables
     * @param notify specify if the listeners are notified of the change
     * @see #getVariables
     */
    public void setVariables(VariableSet p_variables, boolean notify) {
        // Same owned-list sequence as setComments.
        VariableSet old = this.variableList;
        this.variableList = p_variables;
        if (old != null) {
            if (variablesHolder != null) {
                ModelNode2[] elts = old.getElements();
                int n = (elts == null) ? 0 : elts.length;
                for (int i = 0; i < n; i += 1)
                    elts[i].removeReferencedBy(variablesHolder);
            }
            old.release();
        }
        if (p_variables != null) {
            ModelNode2[] elts = p_variables.getElements();
            int n = (elts == null) ? 0 : elts.length;
            if ((n > 0) && (variablesHolder == null))
                variablesHolder = getReferenceProperty(variablesKey);
            for (int i = 0; i < n; i += 1) {
                elts[i].addReferencedBy(variablesHolder);
                ChangeTracker ch = elts[i].getChangeTracker();
                if (ch != null) {
                    // re-register with the tracker, then restore the element's pending change records
                    Subscription[] c = null;
                    try {
                        c = elts[i].getModelViewArray();
                        ch.track(elts[i], false);
                        elts[i].setChangeTracker(ch);
                    } finally {
                        if (c != null) {
                            elts[i].clearViewsNoCheck();
                            for (int d = 0; d < c.length; d += 1)
                                elts[i].addModelView(c[d]);
                        }
                    }
                }
            }
            p_variables.attach(this, variablesKey, true);
        }
        else
            variablesHolder = null;
        if (notify) {
            commitChange();
            fireChange(variablesKey, old, p_variables);
            registerChange();
        }
    }

    /**
     * Get the value of variables
     * @param create specify if the list is automatically created if it does not already exists
     */
    protected VariableSet getOrCreateVariables(boolean create) {
        // Lazily creates an empty VariableSet without notifying.
        if (create && (variableList == null))
            setVariables(new VariableSet(), false);
        return variableList;
    }

    public void setBodyFontSize(int p_bodyFontSize) {
        // Fires only on an actual change. The value is always written on save, whatever it is.
        if (this.bodyFontSize != p_bodyFontSize) {
            int old = this.bodyFontSize;
            this.bodyFontSize = p_bodyFontSize;
            commitChange();
            fireIntChange(bodyFontSizeKey, old, p_bodyFontSize);
            registerChange();
        }
    }

    /**
     * Get the value of bodyFontSize.
     */
    public int getBodyFontSize() {
        // Returns the node's own size, which may differ from the current diagram option used as a
        // default by getProperty.
        return bodyFontSize;
    }

}
