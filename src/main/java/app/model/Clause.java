/*
 * Clause stores a model element's scalar settings, its project-management links, its documentation
 * and several owned or referenced element lists, and exposes them through a property API keyed by
 * name. The generic get/set/add methods compare the name against the constants and route to a
 * typed setter or getter. Unknown names go to AbstractModelElement. Each typed setter replaces the
 * field, keeps referenced-by links between the children and a per-property listener, and, when it
 * fires, calls commitChange, fireChange and registerChange in that order. buildSaveStateInner
 * writes the non-default values, and loadChildren and loadExtras read them back through the same
 * setters, so a load also fires change events. List getters without a flag create an empty list on
 * first use and fire no event.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element for a clause, with its project-management attributes, documentation
 * and links to predecessor and successor clauses.
 */
public class Clause extends AbstractModelElement implements v.IClause
{
    /**
     * Each constant is the dispatch key in the property methods, the event name passed to
     * fireChange, and the XML child or attribute name in save and load. Changing a value changes
     * both what buildSaveStateInner writes and what the loaders look for.
     */
    public static final String STEREOTYPES = "stereotypes";

    public static final String TAGGED_VALUES = "taggedValues";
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
    public static final String PREDECESSOR_CLAUSES = "predecessorClauses";
    public static final String SUCCESSOR_CLAUSES = "successorClauses";
    public static final String TEST = "test";
    public static final String BODY = "body";
    public static final String BODY_OUTPUT = "bodyOutput";
    public static final String DECIDER = "decider";


    /**
     * The field stays null until a setter assigns a list or getStereotypes(true) creates an empty
     * one. buildSaveStateInner and isLocalOnly read the field directly, so neither of them
     * triggers that creation.
     */
    private StereotypeList stereotypeHolder = null;
    /**
     * This is the listener registered on every child of the stereotype list. getReferenceProperty
     * creates it lazily, and setStereotypes(null) clears it.
     */
    private ChangeListener2 stereotypesListener;
    /**
     * The tagged-value list is held as one node, not as per-child entries. setTaggedValues
     * registers taggedValuesListener on the list itself.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * The value -1 serves three roles: it is the initial value, the descriptor default in
     * getProperty, and the value buildSaveStateInner leaves out. A clause still at -1 therefore
     * saves no QUALITY_SCORE attribute.
     */
    private int qualityScore = -1;

    /**
     * A null value means unset, and buildSaveStateInner then writes nothing for it.
     */
    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsListener;
    /**
     * This factory is received through onChange(COMMENTS, ...) and handed to the ElementCommand
     * descriptor by getProperty. It stays null until onChange supplies it. voicesRef,
     * referencesRef and the two clause-set refs follow the same pattern.
     */
    private ElementFactory5 commentsRef;

    /**
     * When this is non-null, getDocumentation returns it unchanged and ignores plainDocumentation.
     * It is written only by setDocumentation, which setStringPropertyB reaches, and not by
     * setStringProperty.
     */
    private String documentation;

    /**
     * The initial empty string is the one value buildSaveStateInner skips for this field. A null
     * or non-empty value is written under "documentation_plain".
     */
    private String plainDocumentation = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesListener;

    private ElementFactory5 voicesRef;

    private ReferenceList references = null;

    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesRef;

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
     * The initial value comes from DefaultsProvider when the object is constructed. Unlike the
     * other strings, it is written on every save even if null, and loadChildren replaces it with
     * null when the saved element lacks the attribute.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * This follows the same rules as pmAuthor: it is filled from DefaultsProvider at construction,
     * always saved, and read back with a null default.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * A null value means never set. setPmLastModified commits and fires a change event but has no
     * registerChange step.
     */
    private String pmLastModified = null;

    /**
     * Every actual change of this value also refreshes the clause in ElementIdManager; see
     * setUserId.
     */
    private String userId = null;

    /**
     * The value 0 is the default and is not saved. Loading an element without the attribute leaves
     * the current value in place.
     */
    private int userIdLastNumericValue = 0;

    /**
     * This list of linked clauses is owned with attach flag true and saved with writeChild flag
     * true, the same as comments, voices and references.
     */
    private ClauseSet predecessorClauses = null;

    private ChangeListener2 predecessorClausesListener;
    private ElementFactory5 predecessorClausesRef;

    private ClauseSet successorClauses = null;

    private ChangeListener2 successorClausesListener;
    private ElementFactory5 successorClausesRef;

    /**
     * test and body are plain ElementReference values. When they are created or loaded here they
     * are ElementList3 instances, and setTest and setBody accept whatever reference
     * setCollectionProperty passes unchanged.
     */
    private ElementReference test = null;

    private ChangeListener2 testListener;

    private ElementReference body = null;

    private ChangeListener2 bodyListener;

    /**
     * This holds output pins. setCollectionProperty and the loader wrap incoming elements in a
     * PinSet.
     */
    private PinSet bodyOutput = null;

    private ChangeListener2 bodyOutputListener;

    /**
     * The decider is a single element, not a list. setDecider registers one listener on it
     * directly, the same way the PM setters do.
     */
    private ModelElement35 decider = null;

    private ChangeListener2 deciderListener;


    /**
     * The meta value "Clause" is set after the superclass constructor runs, and it overrides
     * anything the superclass stored there.
     */
    public Clause(ElementType eltype) {
        super(eltype);
        setMetaValue("Clause");
    }


    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * The field is replaced first. Then the old list's children lose the stereotypes listener and
     * the old list is released, and only after that is the new list wired. A listener is obtained
     * only when the new list has at least one child, so an empty list keeps whatever listener
     * already exists. Passing null drops the listener, and the next non-empty list gets one
     * through getListener. The list is given this clause as owner with the flag false;
     * comments, voices, references and the clause sets pass true. With fireEvent false no change
     * event is sent.
     */
    public void setStereotypes(StereotypeList value, boolean fireEvent) {
        StereotypeList oldValue = stereotypeHolder;
        stereotypeHolder = value;
        if (oldValue != null) {
            if (stereotypesListener != null) {
                ModelNode2[] children = oldValue.getElements();
                // getElements may return null. Treating null as zero children skips the unlink
                // loop but still releases the old list.
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(stereotypesListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && stereotypesListener == null)
                stereotypesListener = getReferenceProperty(STEREOTYPES);
            for (int i = 0; i < count; i++) {
                children[i].addReferencedBy(stereotypesListener);
            }
            value.attach(this, STEREOTYPES, false);
        } else {
            stereotypesListener = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create true, a missing list is replaced by a new empty StereotypeListImpl owned by this
     * clause. The fireEvent false means no change is committed, fired or registered. With create
     * false, the method can return null.
     */
    protected StereotypeList getStereotypes(boolean create) {
        if (create && stereotypeHolder == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypeHolder;
    }


    /**
     * The method returns a new descriptor on each call. Names are tested in sequence, the first
     * match wins, and any other name goes to the superclass. Each descriptor gets this clause, the
     * key, a display label and an editable flag (only the stereotypes descriptor passes false).
     * Where one is present, an array lists the accepted type names.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            // Because getStereotypes(true) is called, simply asking for this descriptor creates an
            // empty stereotype list if none exists, and it does so silently.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
        }
        if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(name)) {
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsRef);
        }
        if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesRef);
        }
        if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesRef);
        }
        if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR.equals(name)) {
            // The default is asked of DefaultsProvider on each call. It is not taken from the
            // value the field received at construction.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        if (PREDECESSOR_CLAUSES.equals(name)) {
            return new ElementCommand(this, PREDECESSOR_CLAUSES, "Predecessor Clauses", true, new String[]{"Clause"}, predecessorClausesRef);
        }
        if (SUCCESSOR_CLAUSES.equals(name)) {
            return new ElementCommand(this, SUCCESSOR_CLAUSES, "Successor Clauses", true, new String[]{"Clause"}, successorClausesRef);
        }
        // TEST and BODY accept the same list of activity node kinds. BODY_OUTPUT narrows its list
        // to OutputPin alone.
        if (TEST.equals(name)) {
            return new ClassifierFeature(this, TEST, "Test", true,
                    new String[]{"ExpansionRegion", "LoopNode", "SequenceNode", "ConditionalNode",
                    "StructuredActivityNode", "ActivityAction", "ActivityFinalNode", "DecisionNode",
                    "CentralBufferNode", "ActivityParameterNode", "DataStoreNode", "InputPin", "ValuePin", "OutputPin",
                    "InitialNode", "MergeNode", "ForkNode", "JoinNode", "FlowFinalNode", "AcceptEventAction",
                    "SendSignalAction", "ObjectNode", "ExpansionNode", "ActivityEdgeConnector"});
        }
        if (BODY.equals(name)) {
            return new ClassifierFeature(this, BODY, "Body", true,
                    new String[]{"ExpansionRegion", "LoopNode", "SequenceNode", "ConditionalNode",
                    "StructuredActivityNode", "ActivityAction", "ActivityFinalNode", "DecisionNode",
                    "CentralBufferNode", "ActivityParameterNode", "DataStoreNode", "InputPin", "ValuePin", "OutputPin",
                    "InitialNode", "MergeNode", "ForkNode", "JoinNode", "FlowFinalNode", "AcceptEventAction",
                    "SendSignalAction", "ObjectNode", "ExpansionNode", "ActivityEdgeConnector"});
        }
        if (BODY_OUTPUT.equals(name)) {
            return new ClassifierFeature(this, BODY_OUTPUT, "Body Output", true, new String[]{"OutputPin"});
        }
        if (DECIDER.equals(name)) {
            return new EnumPropertyDescriptor(this, DECIDER, "Decider", true, new String[]{"OutputPin"});
        }
        // Names not handled here, such as inherited properties, are resolved by
        // AbstractModelElement.
        return super.getProperty(name);
    }

    /**
     * There is one cached listener per list property, created on first request and reused
     * afterwards. Stereotypes, test, body and bodyOutput get a StereotypeListener, while the
     * comment, voice, reference and clause-set lists get a CollectionListener. The tagged-value,
     * PM and decider listeners are not made here; their setters construct them directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if (STEREOTYPES.equals(property)) {
            if (stereotypesListener == null)
                stereotypesListener = new StereotypeListener(this,
                        STEREOTYPES);
            return stereotypesListener;
        }
        if (COMMENTS.equals(property)) {
            if (commentsListener == null)
                commentsListener = new CollectionListener(this,
                        COMMENTS);
            return commentsListener;
        }
        if (VOICES.equals(property)) {
            if (voicesListener == null)
                voicesListener = new CollectionListener(this,
                        VOICES);
            return voicesListener;
        }
        if (REFERENCES.equals(property)) {
            if (referencesListener == null)
                referencesListener = new CollectionListener(this,
                        REFERENCES);
            return referencesListener;
        }
        // The predecessor and successor lists keep separate listeners, so a clause that appears in
        // both lists is linked through two different listeners.
        if (PREDECESSOR_CLAUSES.equals(property)) {
            if (predecessorClausesListener == null)
                predecessorClausesListener = new CollectionListener(this,
                        PREDECESSOR_CLAUSES);
            return predecessorClausesListener;
        }
        if (SUCCESSOR_CLAUSES.equals(property)) {
            if (successorClausesListener == null)
                successorClausesListener = new CollectionListener(this,
                        SUCCESSOR_CLAUSES);
            return successorClausesListener;
        }
        if (TEST.equals(property)) {
            if (testListener == null)
                testListener = new StereotypeListener(this,
                        TEST);
            return testListener;
        }
        if (BODY.equals(property)) {
            if (bodyListener == null)
                bodyListener = new StereotypeListener(this,
                        BODY);
            return bodyListener;
        }
        if (BODY_OUTPUT.equals(property)) {
            if (bodyOutputListener == null)
                bodyOutputListener = new StereotypeListener(this,
                        BODY_OUTPUT);
            return bodyOutputListener;
        }
        // The superclass supplies listeners for any inherited reference properties.
        return super.getReferenceProperty(property);
    }

    /**
     * The superclass writes its part first. Each field is then added in a fixed order, and only
     * when it differs from its default. The last writeChild argument is true for tagged values,
     * comments, voices, references and both clause sets, and false for the rest. loadChildren and
     * loadExtras read the same two groups with the same flags.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (stereotypeHolder != null) writeChild(element, context, STEREOTYPES, stereotypeHolder, false);
        if (taggedValues != null) writeChild(element, context, TAGGED_VALUES, taggedValues, true);
        // For example, a score of 7 is written as 7, but -1 produces no attribute. On load,
        // readInt then falls back to the field's current value.
        if (qualityScore != -1) writeInt(element, QUALITY_SCORE, qualityScore);
        if (qualityReason != null) writeString(element, QUALITY_REASON, qualityReason);
        if (comments != null) writeChild(element, context, COMMENTS, comments, true);
        if (documentation != null) writeString(element, DOCUMENTATION, documentation);
        // The condition writes the field when it is null or non-empty. For example, "abc" is
        // written, null is written, and only "" is skipped.
        if (plainDocumentation == null || !plainDocumentation.equals("")) writeString(element, "documentation_plain", plainDocumentation);
        if (voices != null) writeChild(element, context, VOICES, voices, true);
        if (references != null) writeChild(element, context, REFERENCES, references, true);
        if (transitFrom != null) writeString(element, TRANSIT_FROM, transitFrom);
        if (transitTo != null) writeString(element, TRANSIT_TO, transitTo);
        if (pmStatus != null) writeChild(element, context, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null) writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null) writeChild(element, context, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null) writeChild(element, context, PM_VERSION, pmVersion, false);
        if (pmIteration != null) writeChild(element, context, PM_ITERATION, pmIteration, false);
        if (pmPhase != null) writeChild(element, context, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null) writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
        // These two strings are written without a null check, unlike every other string field
        // here.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) writeString(element, PM_LAST_MODIFIED, pmLastModified);
        if (userId != null) writeString(element, USER_ID, userId);
        // The value 0 is skipped, matching the default passed in getProperty. Both positive and
        // negative values are written.
        if (userIdLastNumericValue != 0) writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        if (predecessorClauses != null) writeChild(element, context, PREDECESSOR_CLAUSES, predecessorClauses, true);
        if (successorClauses != null) writeChild(element, context, SUCCESSOR_CLAUSES, successorClauses, true);
        if (test != null) writeChild(element, context, TEST, test, false);
        if (body != null) writeChild(element, context, BODY, body, false);
        if (bodyOutput != null) writeChild(element, context, BODY_OUTPUT, bodyOutput, false);
        if (decider != null) writeChild(element, context, DECIDER, decider, false);
        return element;
    }


    /**
     * Owned content is read here: tagged values, scalar settings, documentation, and the comment,
     * voice, reference and clause-set lists. Stereotypes, PM links, test, body, bodyOutput and
     * decider are read in loadExtras. Every value goes through the one-argument setter, so any
     * value that differs from the current one fires a change event during the load.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // The current list is passed as the default. The tagged values are replaced only when a
        // non-null result comes back, so a missing element keeps the existing list instead of
        // clearing it.
        TaggedValueList v_taggedValues = (TaggedValueList) readChild(element, context, TAGGED_VALUES, taggedValues, true, options);
        if (v_taggedValues != null) {
            setTaggedValues(v_taggedValues);
        }
        // Each scalar reads with its current value as the default, so an absent attribute
        // reproduces that value and the setter's equality check suppresses the event.
        setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, qualityReason));
        // The null default makes a missing COMMENTS child produce null, which clears any existing
        // comments. The same holds for voices, references and both clause sets.
        ModelNode2[] v_comments = readChildren(element, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (v_comments == null) {
            setComments((CommentList) null);
        } else {
            int count = v_comments.length;
            // The new list is still empty when it reaches setComments, so that setter's per-child
            // linking and tracking loop does nothing. Each loaded comment enters through the
            // list's own add instead.
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                comments.add(v_comments[i]);
            }
        }
        setDocumentation(readString(element, DOCUMENTATION, documentation));
        // The literal "documentation_plain" must stay identical to the key used in
        // buildSaveStateInner, because no constant ties the two together.
        setPlainDocumentation(readString(element, "documentation_plain", this.plainDocumentation));
        ModelNode2[] v_voices = readChildren(element, context, VOICES, (ModelNode2[]) null, true, options);
        if (v_voices == null) {
            setVoices((VoiceList) null);
        } else {
            int count = v_voices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                voices.add(v_voices[i]);
            }
        }
        ModelNode2[] v_references = readChildren(element, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (v_references == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = v_references.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                references.add(v_references[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, transitTo));
        // Here the default is null, not the current field. A saved clause that lacks PM_AUTHOR
        // therefore has its DefaultsProvider author replaced with null, and a change event is
        // fired. PM_CREATE_DATE_TIME on the next line behaves the same way.
        setPmAuthor(readString(element, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
        // pmLastModified, userId and userIdLastNumericValue use the current value as the default,
        // so if they are absent they stay as they are.
        setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(element, USER_ID, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        // Predecessor and successor clauses are read as child elements with the owned flag true.
        // They go through the same empty-list-then-add sequence as comments.
        ModelNode2[] v_predecessorClauses = readChildren(element, context, PREDECESSOR_CLAUSES, (ModelNode2[]) null, true, options);
        if (v_predecessorClauses == null) {
            setPredecessorClauses((ClauseSet) null);
        } else {
            int count = v_predecessorClauses.length;
            setPredecessorClauses(new ClauseSet());
            for (int i = 0; i < count; i++) {
                predecessorClauses.add(v_predecessorClauses[i]);
            }
        }
        ModelNode2[] v_successorClauses = readChildren(element, context, SUCCESSOR_CLAUSES, (ModelNode2[]) null, true, options);
        if (v_successorClauses == null) {
            setSuccessorClauses((ClauseSet) null);
        } else {
            int count = v_successorClauses.length;
            setSuccessorClauses(new ClauseSet());
            for (int i = 0; i < count; i++) {
                successorClauses.add(v_successorClauses[i]);
            }
        }
    }

    /**
     * The superclass extras are read first. Then come the properties saved with the writeChild
     * flag false: stereotypes, the seven PM links, test, body, bodyOutput and decider.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        // An absent STEREOTYPES child gives null and clears the list. Any present child list
        // replaces it with a new StereotypeListImpl that is filled by add after setStereotypes has
        // run.
        ModelNode2[] v_stereotypes = readChildren(element, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (v_stereotypes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int count = v_stereotypes.length;
            // This one-argument setter fires an event even though the list is still empty at that
            // point. The loaded stereotypes are added afterwards without any further event from
            // this class.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) {
                stereotypeHolder.add(v_stereotypes[i]);
            }
        }
        // Each PM value is read with the current value as the default, and the setter is called
        // only for non-null results. Because those setters compare by identity, getting back the
        // same object changes nothing and fires nothing.
        PmStatus v_pmStatus = (PmStatus) readChild(element, context, PM_STATUS, pmStatus, false, options);
        if (v_pmStatus != null) {
            setPmStatus(v_pmStatus);
        }
        PmDifficulty v_pmDifficulty = (PmDifficulty) readChild(element, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (v_pmDifficulty != null) {
            setPmDifficulty(v_pmDifficulty);
        }
        PmPriority v_pmPriority = (PmPriority) readChild(element, context, PM_PRIORITY, pmPriority, false, options);
        if (v_pmPriority != null) {
            setPmPriority(v_pmPriority);
        }
        PmVersion v_pmVersion = (PmVersion) readChild(element, context, PM_VERSION, pmVersion, false, options);
        if (v_pmVersion != null) {
            setPmVersion(v_pmVersion);
        }
        PmIteration v_pmIteration = (PmIteration) readChild(element, context, PM_ITERATION, pmIteration, false, options);
        if (v_pmIteration != null) {
            setPmIteration(v_pmIteration);
        }
        PmPhase v_pmPhase = (PmPhase) readChild(element, context, PM_PHASE, pmPhase, false, options);
        if (v_pmPhase != null) {
            setPmPhase(v_pmPhase);
        }
        PmDiscipline v_pmDiscipline = (PmDiscipline) readChild(element, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (v_pmDiscipline != null) {
            setPmDiscipline(v_pmDiscipline);
        }
        // Test children are placed in an ElementList3, the same type getTest(true) creates. Body
        // uses ElementList3 as well, while bodyOutput uses a PinSet.
        ModelNode2[] v_test = readChildren(element, context, TEST, (ModelNode2[]) null, false, options);
        if (v_test == null) {
            setTest((ElementReference) null);
        } else {
            int count = v_test.length;
            setTest(new ElementList3());
            for (int i = 0; i < count; i++) {
                test.add(v_test[i]);
            }
        }
        ModelNode2[] v_body = readChildren(element, context, BODY, (ModelNode2[]) null, false, options);
        if (v_body == null) {
            setBody((ElementReference) null);
        } else {
            int count = v_body.length;
            setBody(new ElementList3());
            for (int i = 0; i < count; i++) {
                body.add(v_body[i]);
            }
        }
        ModelNode2[] v_bodyOutput = readChildren(element, context, BODY_OUTPUT, (ModelNode2[]) null, false, options);
        if (v_bodyOutput == null) {
            setBodyOutput((PinSet) null);
        } else {
            int count = v_bodyOutput.length;
            setBodyOutput(new PinSet());
            for (int i = 0; i < count; i++) {
                bodyOutput.add(v_bodyOutput[i]);
            }
        }
        // The decider is handled like the PM links: it is read with the current value as the
        // default and applied only when non-null.
        ModelElement35 v_decider = (ModelElement35) readChild(element, context, DECIDER, decider, false, options);
        if (v_decider != null) {
            setDecider(v_decider);
        }
    }


    /**
     * An incoming ElementReference is wrapped in the typed list for its property, which requires
     * an ElementList3 cast. A value of any other type fails the cast. Test and body take the
     * reference unchanged. The method returns true once it has handled a name, and for any other
     * name it returns whatever the superclass returns.
     */
    @Override
    public boolean setCollectionProperty(String property, ElementReference value) {
        if (STEREOTYPES.equals(property)) {
            // This branch builds a new StereotypeListImpl from whatever value arrives. The other
            // list branches test for null first.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (COMMENTS.equals(property)) {
            // Passing null clears comments through setComments(null). Any other value becomes a
            // new CommentList built from the given ElementList3.
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES.equals(property)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES.equals(property)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        if (PREDECESSOR_CLAUSES.equals(property)) {
            setPredecessorClauses(value == null ? null : new ClauseSet((ElementList3) value));
            return true;
        }
        if (SUCCESSOR_CLAUSES.equals(property)) {
            setSuccessorClauses(value == null ? null : new ClauseSet((ElementList3) value));
            return true;
        }
        // The test reference is stored as passed, without copying or wrapping it in a typed list.
        if (TEST.equals(property)) {
            setTest(value);
            return true;
        }
        if (BODY.equals(property)) {
            setBody(value);
            return true;
        }
        if (BODY_OUTPUT.equals(property)) {
            setBodyOutput(value == null ? null : new PinSet((ElementList3) value));
            return true;
        }
        // Names that are not list properties of this class are handled by the superclass.
        return super.setCollectionProperty(property, value);
    }


    /**
     * Every branch goes through a getter that creates an empty list when the field is null. For
     * these names the result is therefore never null, though an empty list may be created
     * silently.
     */
    @Override
    public ElementReference getCollectionProperty(String property) {
        if (STEREOTYPES.equals(property)) {
            return getStereotypes();
        }
        if (COMMENTS.equals(property)) {
            return getComments();
        }
        if (VOICES.equals(property)) {
            return getVoices();
        }
        if (REFERENCES.equals(property)) {
            return getReferences();
        }
        if (PREDECESSOR_CLAUSES.equals(property)) {
            return getPredecessorClauses();
        }
        if (SUCCESSOR_CLAUSES.equals(property)) {
            return getSuccessorClauses();
        }
        if (TEST.equals(property)) {
            return getTest();
        }
        if (BODY.equals(property)) {
            return getBody();
        }
        if (BODY_OUTPUT.equals(property)) {
            return getBodyOutput();
        }
        return super.getCollectionProperty(property);
    }

    /**
     * Single-element properties are handled here. Each cast must match the property's type or it
     * throws ClassCastException. Passing null clears the link and removes its listener through the
     * typed setter.
     */
    @Override
    public boolean setElementProperty(String property, ModelNode2 value) {
        if (TAGGED_VALUES.equals(property)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS.equals(property)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY.equals(property)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY.equals(property)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION.equals(property)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION.equals(property)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE.equals(property)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE.equals(property)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        if (DECIDER.equals(property)) {
            setDecider((ModelElement35) value);
            return true;
        }
        return super.setElementProperty(property, value);
    }


    @Override
    public ModelNode2 getElementProperty(String property) {
        if (TAGGED_VALUES.equals(property)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(property)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(property)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(property)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(property)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(property)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(property)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(property)) {
            return getPmDiscipline();
        }
        if (DECIDER.equals(property)) {
            return getDecider();
        }
        return super.getElementProperty(property);
    }

    /**
     * Adding tagged values replaces the whole list rather than appending to it, exactly as
     * setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String property, ModelNode2 value) {
        if (TAGGED_VALUES.equals(property)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(property, value);
    }


    /**
     * Only tagged values are exposed as an element reference here. The PM links and the decider
     * fall through to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String property) {
        if (TAGGED_VALUES.equals(property)) {
            return getTaggedValues();
        }
        return super.getElementRef(property);
    }


    /**
     * The method returns true as soon as one element in the successor, predecessor, reference,
     * voice or comment list is owned by a diagram, checked in that order, or when the tagged-value
     * list is. It reads the fields directly so that no empty lists are created. Stereotypes, PM
     * links, test, body and bodyOutput are not checked. Each element is cast to ModelElement.
     */
    @Override
    protected boolean isLocalOnly() {
        if (successorClauses != null) {
            Iterator iterator = successorClauses.iterator();
            while (iterator.hasNext()) {
                ModelElement node = (ModelElement) iterator.next();
                if (node.isOwnedByDiagram())
                    return true;
            }
        }
        if (predecessorClauses != null) {
            Iterator iterator = predecessorClauses.iterator();
            while (iterator.hasNext()) {
                ModelElement node = (ModelElement) iterator.next();
                if (node.isOwnedByDiagram())
                    return true;
            }
        }
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                ModelElement node = (ModelElement) iterator.next();
                if (node.isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                ModelElement node = (ModelElement) iterator.next();
                if (node.isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                ModelElement node = (ModelElement) iterator.next();
                if (node.isOwnedByDiagram())
                    return true;
            }
        }
        // The tagged-value list is checked as a single node, not element by element.
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        // When none of this clause's own lists is diagram-owned, the superclass makes the
        // decision.
        return super.isLocalOnly();
    }

    /**
     * There is no range check, so any int is stored. A qualityScore set back to -1 is then treated
     * as the unsaved default again.
     */
    @Override
    public boolean setIntProperty(String property, int value) {
        if (QUALITY_SCORE.equals(property)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(property, value);
    }


    @Override
    public int getIntProperty(String property) {
        if (QUALITY_SCORE.equals(property)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(property);
    }


    /**
     * Each branch returns the text form of a property. The int values go through String.valueOf,
     * so an unset score yields "-1" and an unset userIdLastNumericValue yields "0".
     */
    @Override
    public String getPropertyValue(String property) {
        if (QUALITY_SCORE.equals(property)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(property)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(property)) {
            // DOCUMENTATION returns the plain text even when the documentation field holds a
            // separate value. Use getStringPropertyFlag to get that value.
            return getPlainDocumentation();
        }
        if (TRANSIT_FROM.equals(property)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(property)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(property)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(property)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(property)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(property)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(property);
    }


    /**
     * DOCUMENTATION sets the plain text; HTML documentation goes through setHtmlStringProperty.
     */
    @Override
    public boolean setStringProperty(String property, String value) {
        if (QUALITY_REASON.equals(property)) {
            setQualityReason(value);
            return true;
        }
        // Setting the plain text leaves documentation untouched. If documentation is non-null,
        // getDocumentation keeps returning it and ignores the new plain text.
        if (DOCUMENTATION.equals(property)) {
            setPlainDocumentation(value);
            return true;
        }
        if (TRANSIT_FROM.equals(property)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(property)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(property)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(property)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(property)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(property)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(property, value);
    }

    /**
     * Unlike the method name suggests, this replaces the whole list for the given name, just as
     * setCollectionProperty does. Stereotypes, test, body and bodyOutput are not handled here and
     * go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String property, ElementReference value) {
        if (COMMENTS.equals(property)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES.equals(property)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES.equals(property)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        if (PREDECESSOR_CLAUSES.equals(property)) {
            setPredecessorClauses(value == null ? null : new ClauseSet((ElementList3) value));
            return true;
        }
        if (SUCCESSOR_CLAUSES.equals(property)) {
            setSuccessorClauses(value == null ? null : new ClauseSet((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(property, value);
    }

    /**
     * This covers the same five owned lists as addCollectionProperty, each created empty on first
     * request.
     */
    @Override
    public ElementReference getListProperty(String property) {
        if (COMMENTS.equals(property)) {
            return getComments();
        }
        if (VOICES.equals(property)) {
            return getVoices();
        }
        if (REFERENCES.equals(property)) {
            return getReferences();
        }
        if (PREDECESSOR_CLAUSES.equals(property)) {
            return getPredecessorClauses();
        }
        if (SUCCESSOR_CLAUSES.equals(property)) {
            return getSuccessorClauses();
        }
        return super.getListProperty(property);
    }


    /**
     * The method only stores the factory that getProperty later passes to the ElementCommand
     * descriptor for that list. It fires no event, and the last call for a name wins.
     */
    @Override
    public void onChange(String property, ElementFactory5 factory) {
        if (COMMENTS.equals(property)) {
            commentsRef = factory;
            return;
        }
        if (VOICES.equals(property)) {
            voicesRef = factory;
            return;
        }
        if (REFERENCES.equals(property)) {
            referencesRef = factory;
            return;
        }
        if (PREDECESSOR_CLAUSES.equals(property)) {
            predecessorClausesRef = factory;
            return;
        }
        if (SUCCESSOR_CLAUSES.equals(property)) {
            successorClausesRef = factory;
            return;
        }
        super.onChange(property, factory);
    }


    /**
     * This route writes the documentation field. setStringProperty writes plainDocumentation
     * instead.
     */
    @Override
    public boolean setStringPropertyB(String property, String value) {
        if (DOCUMENTATION.equals(property)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(property, value);
    }


    /**
     * With showExpanded true and no documentation field set, the result is the plain text
     * converted by TextUtils.toHtml. With false, the plain text is returned as it is.
     */
    @Override
    public String getStringPropertyFlag(String property, boolean showExpanded) {
        if (DOCUMENTATION.equals(property)) {
            return getDocumentation(showExpanded);
        }
        return super.getStringPropertyFlag(property, showExpanded);
    }


    /**
     * Replacement is decided by identity, so passing the current list does nothing. The change is
     * committed and fired before the listener is moved, which means observers see the new value
     * while the old list is still linked.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            // The commitChange, fireChange, registerChange sequence is the same in every setter
            // here. Keep the order when adding a property.
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, value);
            registerChange();
            // The same listener instance is moved from the old list to the new one. It is only
            // discarded when the value becomes null.
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesListener);
            }
            if (value != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesListener);
                // If the new list already carries a change tracker, that tracker is asked to track
                // the list and is then set on it again. A list with no tracker skips this step.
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
     * This is compared as an int, so setting the current value fires nothing. For example, going
     * from -1 to 5 fires QUALITY_SCORE with old -1 and new 5.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // The first test skips the same reference, including both values null. The second test
        // treats an old null as changed and otherwise compares by equals. For example, "a" to an
        // equal "a" is skipped, while null to "a" fires. All string setters in this class use this
        // check.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * This fires an event even when the same list is passed again. The list setters do not compare
     * old and new values.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * The result is never null, because a missing list is created empty with no event.
     */
    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * This follows setStereotypes for field replacement, unlinking, release and listener handling.
     * Two things differ: each new child that has a change tracker is re-tracked, and the list is
     * attached with the flag true. No equality check is done, so passing the current list releases
     * it and then wires it again.
     */
    public void setComments(CommentList value, boolean fireEvent) {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (commentsListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    ModelNode2 child = children[i];
                    child.removeReferencedBy(commentsListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            // An empty list with no existing listener gets none. The listener is obtained only
            // once the first non-empty list arrives.
            if (count > 0 && commentsListener == null)
                commentsListener = getReferenceProperty(COMMENTS);
            for (int i = 0; i < count; i++) {
                ModelNode2 child = children[i];
                child.addReferencedBy(commentsListener);
                // Children without a tracker are linked to the listener but are not re-tracked.
                ChangeTracker tracker = child.getChangeTracker();
                if (tracker != null) {
                    // A snapshot of the child's views is taken before tracking. If
                    // getModelViewArray itself throws, the snapshot stays null and no restore
                    // happens.
                    Subscription[] listeners = null;
                    try {
                        listeners = child.getModelViewArray();
                        tracker.track(child, false);
                        child.setChangeTracker(tracker);
                    } finally {
                        // re-attach the child's original subscriptions
                        if (listeners != null) {
                            child.clearViewsNoCheck();
                            for (int j = 0; j < listeners.length; j++) {
                                child.addModelView(listeners[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached to this clause under COMMENTS with the flag true, as it is for
            // voices, references and both clause sets.
            value.attach(this, COMMENTS, true);
        } else {
            // Clearing to null drops the listener. The next non-empty list obtains a new one
            // through getReferenceProperty.
            commentsListener = null;
        }
        // When fireEvent is false, as in lazy creation through getComments(true), the change is
        // not committed, fired or registered.
        if (fireEvent) {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create true, a missing list is replaced by an empty CommentList without an event. With
     * false, the result may be null.
     */
    protected CommentList getComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Both this setter and setPlainDocumentation fire under DOCUMENTATION, so a listener on that
     * name cannot tell which of the two fields changed.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            // The second event always carries false then true, not the actual text, so listeners
            // on htmlDocumentation see only that a change happened.
            fireChange("htmlDocumentation", false, true); // documentation changed, fire event
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * For example, with documentation null and plain text "a<b", a call with true returns
     * TextUtils.toHtml("a<b") and a call with false returns "a<b". If documentation is "x", both
     * calls return "x".
     */
    public String getDocumentation(boolean showExpanded) {
        if (documentation != null) {
            return documentation;
        }
        // When plainDocumentation is null, TextUtils.toHtml receives null. Its behaviour then
        // depends on that utility.
        if (showExpanded) {
            return TextUtils.toHtml(this.plainDocumentation);
        }
        return plainDocumentation;
    }

    /**
     * The value may become null, and buildSaveStateInner then writes it because only "" is
     * skipped.
     */
    public void setPlainDocumentation(String value) {
        if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value))) {
            String oldValue = plainDocumentation;
            plainDocumentation = value;
            commitChange();
            // This fires the old and new plain text under DOCUMENTATION, followed by the same
            // fixed htmlDocumentation event.
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true); // documentation changed, fire event
        }
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * This is identical to setComments except for the field, listener, property key and list type.
     */
    public void setVoices(VoiceList value, boolean fireEvent) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    ModelNode2 child = children[i];
                    child.removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && voicesListener == null)
                voicesListener = getReferenceProperty(VOICES);
            for (int i = 0; i < count; i++) {
                ModelNode2 child = children[i];
                child.addReferencedBy(voicesListener);
                ChangeTracker tracker = child.getChangeTracker();
                if (tracker != null) {
                    Subscription[] listeners = null;
                    try {
                        listeners = child.getModelViewArray();
                        tracker.track(child, false);
                        child.setChangeTracker(tracker);
                    } finally {
                        if (listeners != null) {
                            child.clearViewsNoCheck();
                            for (int j = 0; j < listeners.length; j++) {
                                child.addModelView(listeners[j]);
                            }
                        }
                    }
                }
            }
            // Voices are attached with the flag true, so this clause is their owner in the same
            // way as for comments.
            value.attach(this, VOICES, true);
        } else {
            voicesListener = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * This lazily creates an empty VoiceList without firing an event.
     */
    protected VoiceList getVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * This is identical to setComments except that it works on references, referencesListener and
     * the REFERENCES key.
     */
    public void setReferences(ReferenceList value, boolean fireEvent) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    ModelNode2 child = children[i];
                    child.removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && referencesListener == null)
                referencesListener = getReferenceProperty(REFERENCES);
            for (int i = 0; i < count; i++) {
                ModelNode2 child = children[i];
                child.addReferencedBy(referencesListener);
                ChangeTracker tracker = child.getChangeTracker();
                if (tracker != null) {
                    Subscription[] listeners = null;
                    try {
                        listeners = child.getModelViewArray();
                        tracker.track(child, false);
                        child.setChangeTracker(tracker);
                    } finally {
                        if (listeners != null) {
                            child.clearViewsNoCheck();
                            for (int j = 0; j < listeners.length; j++) {
                                child.addModelView(listeners[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        } else {
            referencesListener = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * This lazily creates an empty ReferenceList without firing an event.
     */
    protected ReferenceList getReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * This is a string setter with the null-aware equality check. It does not validate the
     * content.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * This has the same behaviour as setTransitFrom, applied to transitTo.
     */
    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * The value is compared by identity and fires only when a different object arrives. After the
     * event, the single PmListener moves from the old value to the new one, and it is dropped when
     * the value becomes null.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            // The change is committed, fired and registered before the referenced-by links are
            // updated.
            commitChange();
            fireChange(PM_STATUS, oldValue, value);
            registerChange();
            // The old value is unlinked with the listener as it is at this moment. That is the
            // same instance that was registered on it, because a non-null value always keeps its
            // listener.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                // The listener is created on the first non-null value and then reused across later
                // replacements.
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * This has the same identity check, event order and PmListener handling as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * This has the same identity check, event order and PmListener handling as setPmStatus.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * This has the same identity check, event order and PmListener handling as setPmStatus.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * This has the same identity check, event order and PmListener handling as setPmStatus.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * This has the same identity check, event order and PmListener handling as setPmStatus.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * This has the same identity check, event order and PmListener handling as setPmStatus.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Setting null is allowed and is saved as-is, because buildSaveStateInner writes the author
     * without a null check.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * This has the same rules as setPmAuthor: nulls are accepted and the value is always written
     * on save.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * The change is committed and fired, but no registerChange follows within this setter.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual commit, event and register steps, ElementIdManager refreshes this clause,
     * but only when the value actually changed.
     */
    public void setUserId(String value) {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(USER_ID, (Object) oldValue, (Object) value);
            registerChange();
            // The refresh runs after registerChange, so the ID manager sees the new userId that is
            // already stored in the field.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * This is compared as an int. Returning to 0 makes the value the unsaved default again.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * This always fires, because the two-argument setter does no equality check.
     */
    public void setPredecessorClauses(ClauseSet value) {
        setPredecessorClauses(value, true);
    }

    public ClauseSet getPredecessorClauses() {
        return getPredecessorClauses(true);
    }

    /**
     * This is identical to setComments except that it works on predecessor clauses, their listener
     * and PREDECESSOR_CLAUSES.
     */
    public void setPredecessorClauses(ClauseSet value, boolean fireEvent) {
        ClauseSet oldValue = predecessorClauses;
        predecessorClauses = value;
        if (oldValue != null) {
            if (predecessorClausesListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    ModelNode2 child = children[i];
                    child.removeReferencedBy(predecessorClausesListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && predecessorClausesListener == null)
                predecessorClausesListener = getReferenceProperty(PREDECESSOR_CLAUSES);
            for (int i = 0; i < count; i++) {
                ModelNode2 child = children[i];
                child.addReferencedBy(predecessorClausesListener);
                ChangeTracker tracker = child.getChangeTracker();
                if (tracker != null) {
                    Subscription[] listeners = null;
                    try {
                        listeners = child.getModelViewArray();
                        tracker.track(child, false);
                        child.setChangeTracker(tracker);
                    } finally {
                        if (listeners != null) {
                            child.clearViewsNoCheck();
                            for (int j = 0; j < listeners.length; j++) {
                                child.addModelView(listeners[j]);
                            }
                        }
                    }
                }
            }
            // Predecessor clauses are attached with the flag true, like the other owned lists.
            value.attach(this, PREDECESSOR_CLAUSES, true);
        } else {
            predecessorClausesListener = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(PREDECESSOR_CLAUSES, oldValue, value);
            registerChange();
        }
    }

    /**
     * This lazily creates an empty ClauseSet without firing an event.
     */
    protected ClauseSet getPredecessorClauses(boolean create) {
        if (create && predecessorClauses == null) {
            setPredecessorClauses(new ClauseSet(), false);
        }
        return predecessorClauses;
    }

    public void setSuccessorClauses(ClauseSet value) {
        setSuccessorClauses(value, true);
    }

    public ClauseSet getSuccessorClauses() {
        return getSuccessorClauses(true);
    }

    /**
     * This is identical to setPredecessorClauses except that it works on successor clauses, their
     * listener and SUCCESSOR_CLAUSES.
     */
    public void setSuccessorClauses(ClauseSet value, boolean fireEvent) {
        ClauseSet oldValue = successorClauses;
        successorClauses = value;
        if (oldValue != null) {
            if (successorClausesListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    ModelNode2 child = children[i];
                    child.removeReferencedBy(successorClausesListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && successorClausesListener == null)
                successorClausesListener = getReferenceProperty(SUCCESSOR_CLAUSES);
            for (int i = 0; i < count; i++) {
                ModelNode2 child = children[i];
                child.addReferencedBy(successorClausesListener);
                ChangeTracker tracker = child.getChangeTracker();
                if (tracker != null) {
                    Subscription[] listeners = null;
                    try {
                        listeners = child.getModelViewArray();
                        tracker.track(child, false);
                        child.setChangeTracker(tracker);
                    } finally {
                        if (listeners != null) {
                            child.clearViewsNoCheck();
                            for (int j = 0; j < listeners.length; j++) {
                                child.addModelView(listeners[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, SUCCESSOR_CLAUSES, true);
        } else {
            successorClausesListener = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(SUCCESSOR_CLAUSES, oldValue, value);
            registerChange();
        }
    }

    /**
     * This lazily creates an empty ClauseSet without firing an event.
     */
    protected ClauseSet getSuccessorClauses(boolean create) {
        if (create && successorClauses == null) {
            setSuccessorClauses(new ClauseSet(), false);
        }
        return successorClauses;
    }

    public void setTest(ElementReference value) {
        setTest(value, true);
    }

    public ElementReference getTest() {
        return getTest(true);
    }

    /**
     * This follows setStereotypes: children are linked to testListener but not re-tracked, and the
     * reference is attached with the flag false.
     */
    public void setTest(ElementReference value, boolean fireEvent) {
        ElementReference oldValue = test;
        test = value;
        if (oldValue != null) {
            if (testListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    ModelNode2 child = children[i];
                    child.removeReferencedBy(testListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && testListener == null)
                testListener = getReferenceProperty(TEST);
            for (int i = 0; i < count; i++) {
                ModelNode2 child = children[i];
                child.addReferencedBy(testListener);
            }
            // The flag false matches the writeChild flag false used when test is saved.
            value.attach(this, TEST, false);
        } else {
            testListener = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(TEST, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create true, a missing reference becomes an empty ElementList3 without an event.
     */
    protected ElementReference getTest(boolean create) {
        if (create && test == null) {
            setTest(new ElementList3(), false);
        }
        return test;
    }

    public void setBody(ElementReference value) {
        setBody(value, true);
    }

    public ElementReference getBody() {
        return getBody(true);
    }

    /**
     * This has the same steps as setTest, applied to body and bodyListener.
     */
    public void setBody(ElementReference value, boolean fireEvent) {
        ElementReference oldValue = body;
        body = value;
        if (oldValue != null) {
            if (bodyListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    ModelNode2 child = children[i];
                    child.removeReferencedBy(bodyListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && bodyListener == null)
                bodyListener = getReferenceProperty(BODY);
            for (int i = 0; i < count; i++) {
                ModelNode2 child = children[i];
                child.addReferencedBy(bodyListener);
            }
            value.attach(this, BODY, false);
        } else {
            bodyListener = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(BODY, oldValue, value);
            registerChange();
        }
    }

    /**
     * This lazily creates an empty ElementList3 without firing an event.
     */
    protected ElementReference getBody(boolean create) {
        if (create && body == null) {
            setBody(new ElementList3(), false);
        }
        return body;
    }

    public void setBodyOutput(PinSet value) {
        setBodyOutput(value, true);
    }

    public PinSet getBodyOutput() {
        return getBodyOutput(true);
    }

    /**
     * This has the same steps as setTest, applied to the pin set. Children are linked to
     * bodyOutputListener and are not re-tracked.
     */
    public void setBodyOutput(PinSet value, boolean fireEvent) {
        PinSet oldValue = bodyOutput;
        bodyOutput = value;
        if (oldValue != null) {
            if (bodyOutputListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    ModelNode2 child = children[i];
                    child.removeReferencedBy(bodyOutputListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && bodyOutputListener == null)
                bodyOutputListener = getReferenceProperty(BODY_OUTPUT);
            for (int i = 0; i < count; i++) {
                ModelNode2 child = children[i];
                child.addReferencedBy(bodyOutputListener);
            }
            value.attach(this, BODY_OUTPUT, false);
        } else {
            bodyOutputListener = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(BODY_OUTPUT, oldValue, value);
            registerChange();
        }
    }

    /**
     * This lazily creates an empty PinSet without firing an event.
     */
    protected PinSet getBodyOutput(boolean create) {
        if (create && bodyOutput == null) {
            setBodyOutput(new PinSet(), false);
        }
        return bodyOutput;
    }

    /**
     * This has the same identity check, event order and listener move as the PM setters.
     */
    public void setDecider(ModelElement35 value) {
        if (decider != value) {
            ModelElement35 oldValue = decider;
            decider = value;
            commitChange();
            fireChange(DECIDER, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(deciderListener);
            }
            if (value != null) {
                if (deciderListener == null) {
                    // The decider gets the same PmListener type that the PM setters construct.
                    deciderListener = new PmListener(this, DECIDER);
                }
                value.addReferencedBy(deciderListener);
            } else {
                deciderListener = null;
            }
        }
    }

    public ModelElement35 getDecider() {
        return decider;
    }

}
