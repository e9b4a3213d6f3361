/*
 * Loop node model element that keeps its features in fields and exposes each one two ways: through
 * typed getters and setters, and through string-keyed generic accessors that compare the name with
 * the feature constants and otherwise defer to the superclass. The features are scalar flags,
 * numbers and strings; owned lists such as variables, comments, voices and references; single pm
 * elements and a decider; and reference-style collections such as setup part, body part, test and
 * the pin sets. Setters that change a value run commitChange then fireChange, and most follow with
 * registerChange. Collection setters also unhook the old list's elements from a lazily created
 * listener, release that list, and hook the new elements to the listener. Saving writes mostly
 * non-default values. Loading is split between loadChildren, which restores the owned lists and
 * scalars, and loadExtras, which restores visibility, stereotypes, the pm elements, the
 * reference-style collections and the decider.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Represents a Loop element.
 */
public class LoopNodeElement2 extends ModelElement 
{
    /**
     * The feature names below serve three roles at once: they are the keys the generic accessors
     * dispatch on, the attribute names that save and load use, and the names passed to fireChange.
     * Renaming one changes all three together, so saved data written under the old name would no
     * longer be read back.
     */
    public static final String VARIABLES = "variables";

    public static final String MUST_ISOLATE = "mustIsolate";

    public static final String LEAF = "leaf";

    public static final String VISIBILITY = "visibility";

    public static final String STEREOTYPES = "stereotypes";

    public static final String TAGGED_VALUES = "taggedValues";

    public static final String QUALITY_SCORE = "qualityScore";

    public static final String QUALITY_REASON = "qualityReason";

    public static final String COMMENTS = "comments";

    /**
     * Used as the event name by both the rich documentation setter and the plain-text setter. The
     * plain text is saved under its own literal attribute name, not this constant.
     */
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

    public static final String TESTED_FIRST = "testedFirst";

    public static final String SETUP_PART = "setupPart";

    public static final String BODY_PART = "bodyPart";

    public static final String RESULT = "result";

    public static final String LOOP_VARIABLES = "loopVariables";

    public static final String BODY_OUTPUT = "bodyOutput";

    public static final String LOOP_VARIABLES_INPUT = "loopVariablesInput";

    /**
     * The decider is a single element, not a collection. It is saved and loaded with readChild and
     * writeChild, and set through setElementProperty.
     */
    public static final String DECIDER = "decider";

    /**
     * The test is a reference-style collection, handled like the setup and body parts in every
     * accessor, in save and in loadExtras.
     */
    public static final String TEST = "test";

    /**
     * Owned list of variables. It stays null until it is set, loaded or first read through
     * getVariables(), which creates it empty without firing an event.
     */
    private VariableSet variables = null;

    /**
     * Listener that every current variable is registered with through addReferencedBy. It is
     * created lazily through getReferenceProperty and reset to null when the list is set to null.
     */
    private ChangeListener2 variablesAdapter;

    /**
     * Element factory stored by onChange and passed into the ElementCommand that getProperty
     * builds for variables. It is null until onChange supplies one.
     */
    private ElementFactory5 variablesType;

    private boolean mustIsolate = false;

    private boolean leaf = false;

    /**
     * After construction this field is never null, because it starts at UNSPECIFIED and
     * setVisibility turns null into UNSPECIFIED. setVisibility and getPropertyValue depend on that
     * when they read the name without a null check.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;

    /**
     * Created through StereotypeListImpl with this element as argument. The other lists are
     * created with no-argument constructors.
     */
    private StereotypeList stereotypes = null;

    private ChangeListener2 stereotypesAdapter;

    /**
     * A single element rather than a list of elements. setTaggedValues attaches its listener to
     * the list object itself, not to members of it.
     */
    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesAdapter;

    /**
     * -1 is the default. Save omits it, and the descriptor from getProperty also uses -1 as its
     * default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsAdapter;

    private ElementFactory5 commentsType;

    /**
     * Rich documentation text. When it is null, getDocumentation falls back to documentationPlain,
     * formatted or raw.
     */
    private String documentation = null;

    /**
     * Plain-text documentation, empty by default. Save skips it only when it is exactly empty, so
     * a null value is still handed to writeString.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesAdapter;

    private ElementFactory5 voicesType;

    private ReferenceList references = null;

    private ChangeListener2 referencesAdapter;

    private ElementFactory5 referencesType;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each pm field holds one referenced element and has a matching PmListener field. That
     * listener is created inside the setter, not by getReferenceProperty.
     */
    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusAdapter;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyAdapter;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityAdapter;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionAdapter;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationAdapter;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseAdapter;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineAdapter;

    /**
     * Author and creation time are taken from DefaultsProvider when each instance is built, so a
     * new element already carries both. Save writes both of them unconditionally.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * Null by default. It is written only when set and read back with the current value as the
     * fallback.
     */
    private String pmLastModified = null;

    private String userID = null;

    /**
     * Zero is the default and is not written on save.
     */
    private int userIDLastNumericValue = 0;

    private boolean testedFirst = false;

    /**
     * Reference-style collection. Its elements are hooked to a StereotypeListener, the list is
     * attached with false, and no change-tracker step runs for it, unlike the owned lists.
     */
    private ElementReference setupPart = null;

    private ChangeListener2 setupPartAdapter;

    private ElementReference bodyPart = null;

    private ChangeListener2 bodyPartAdapter;

    /**
     * Pin set, handled like the other reference-style collections. getProperty restricts its
     * elements to output pins.
     */
    private PinSet result = null;

    private ChangeListener2 resultAdapter;

    private PinSet loopVariables = null;

    private ChangeListener2 loopVariablesAdapter;

    private PinSet bodyOutput = null;

    private ChangeListener2 bodyOutputAdapter;

    /**
     * Pin collection whose elements getProperty restricts to input pins. It is loaded in
     * loadExtras into a LoopVariablesInputSet.
     */
    private LoopVariablesInputSet loopVariablesInput = null;

    private ChangeListener2 loopVariablesInputAdapter;

    /**
     * Single element, restored in loadExtras only when a child is read. Its listener is built in
     * setDecider.
     */
    private ModelElement35 decider = null;

    private ChangeListener2 deciderAdapter;

    /**
     * Reference-style collection, created lazily as a plain ElementList3 when first read through
     * getTest().
     */
    private ElementReference test = null;

    private ChangeListener2 testAdapter;

    /**
     * Constructor.
     */
    public LoopNodeElement2(ElementType elementType) 
    {
        super(elementType);
        // Every instance gets the meta value "Loop", set after the superclass has been initialised
        // with the given element type.
        setMetaValue("Loop");
    }

    /**
     * Sets variables.
     */
    public void setVariables(VariableSet variableSet) 
    {
        // Delegates with notifyChange set to true, so outside callers always get the commit, event
        // and registration steps.
        setVariables(variableSet, true);
    }

    /**
     * Gets variables.
     */
    public VariableSet getVariables() 
    {
        // Passing true means a missing list is created empty first. This getter therefore never
        // returns null, even right after setVariables(null).
        return getVariables(true);
    }

    /**
     * Sets variables.
     */
    public void setVariables(VariableSet variableSet, boolean notifyChange) 
    {
        VariableSet oldVariables = variables;
        // The field is replaced first. The old list survives only in the local variable, which is
        // used to unhook its elements, release it and report it in the change event.
        variables = variableSet;
        
        if (oldVariables != null) 
        {
            // Elements of the old list were hooked only if an adapter existed, so without one
            // there is nothing to remove. The old list is released in either case.
            if (variablesAdapter != null)
            {
                ModelNode2[] list = oldVariables.getElements();
                // getElements may return null, which is treated as an empty array. The same guard
                // appears in every collection setter.
                int size = list == null ? 0 : list.length;
                for (int i = 0; i < size; i++) 
                {
                    list[i].removeReferencedBy(variablesAdapter);
                }
                
            }
            oldVariables.release();
        }
        
        if (variableSet != null) 
        {
            ModelNode2[] list = variableSet.getElements();
            int size = list == null ? 0 : list.length;
            // The listener is created only when there is at least one element to hook. An empty
            // list leaves the adapter as it was, whether null or set.
            if (size > 0 && variablesAdapter == null) 
            {
                // getReferenceProperty stores the new CollectionListener in variablesAdapter
                // itself and returns it, so this assignment writes back the same object.
                variablesAdapter = getReferenceProperty(VARIABLES);
            }
            for (int i = 0; i < size; i++) 
            {
                // Registers the shared listener on each element. The matching removeReferencedBy
                // runs on these same elements when this list is later replaced.
                list[i].addReferencedBy(variablesAdapter);
                // Only elements that already have a change tracker are re-tracked and given the
                // same tracker back. Elements without one are only hooked to the listener.
                ChangeTracker tracker = list[i].getChangeTracker();
                if (tracker != null) 
                {
                    Subscription[] sub = null;
                    try 
                    {
                        // The element's subscriptions are snapshotted before tracking, so the
                        // finally block can rebuild them even if track or setChangeTracker throws.
                        sub = list[i].getModelViewArray();
                        tracker.track(list[i], false);
                        list[i].setChangeTracker(tracker);
                    } 
                    finally 
                    {
                        // restore the subscriptions the element had before re-tracking
                        if (sub != null) 
                        {
                            // Views are cleared and the snapshot re-added in its original order,
                            // so the element ends with the subscriptions it had before tracking,
                            // whatever tracking changed.
                            list[i].clearViewsNoCheck();
                            for (int n = 0; n < sub.length; n++) 
                            {
                                list[i].addModelView(sub[n]);
                            }
                        }
                    }
                }
            }
            // The owned lists (variables, comments, voices, references) are attached with true.
            // The reference-style collections are attached with false, and stereotypes go through
            // setOwner instead.
            variableSet.attach(this, VARIABLES, true);
        } 
        else 
        {
            // Dropping the adapter here means the next non-empty list builds a fresh listener
            // through getReferenceProperty.
            variablesAdapter = null;
        }
        
        // Lazy creation in getVariables(true) passes false, so creating an empty list on read
        // fires no event and registers no change.
        if (notifyChange) 
        {
            commitChange();
            fireChange(VARIABLES, oldVariables, variableSet);
            registerChange();
        }
    }

    /** Retrieves property "variables". */
    protected VariableSet getVariables(boolean doCreate) 
    {
        // With doCreate false, callers can read the field, possibly null, without side effects.
        // With true, an empty VariableSet is installed silently.
        if (doCreate && variables == null) 
        {
            setVariables(new VariableSet(), false);
        }
        return variables;
    }

    @Override
    public PropertyDescriptor getProperty(String feature) 
    {
        // A new descriptor is built on every call and nothing is cached. Names not matched here
        // fall through to the superclass.
        if (VARIABLES.equals(feature)) 
        {
            // variablesType is whatever onChange last stored for VARIABLES, and null before that.
            // The same applies to the comments, voices and references commands below.
            return new ElementCommand(
                this, VARIABLES, "Variables", true, 
                new String[] { "Variable" }, variablesType);
        } 
        if (MUST_ISOLATE.equals(feature)) 
        {
            return new BooleanPropertyDescriptor(
                this, MUST_ISOLATE, "Must Isolate", true, false);
        } 
        if (LEAF.equals(feature)) 
        {
            return new BooleanPropertyDescriptor(
                this, LEAF, "Leaf", true, false);
        } 
        if (VISIBILITY.equals(feature)) 
        {
            // Seven visibility choices are offered by name, with "Unspecified" as the default.
            // setEnumProperty turns the chosen name back into a value through Visibility.fromName.
            return new EnumDescriptor(
                this, VISIBILITY, "Visibility", false, "Unspecified",
                new String[] {"Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, 
                false);
        } 
        if (STEREOTYPES.equals(feature)) 
        {
            // Calling getStereotypes(true) here creates an empty stereotype list as a side effect
            // if none exists, without firing an event.
            return new ProxyValueHolder(
                this, STEREOTYPES, "Stereotypes", false, 
                new String[] { "Stereotype" }, getStereotypes(true));
        } 
        if (TAGGED_VALUES.equals(feature)) 
        {
            return new TaggedValuesDescriptor(
                this, TAGGED_VALUES, "Tagged Values", true, 
                new String[] { "TaggedValueContainer" }, false);
        } 
        if (QUALITY_SCORE.equals(feature)) 
        {
            // The default of -1 matches both the field initialiser and the value that save skips.
            return new IntPropertyDescriptor(
                this, QUALITY_SCORE, "Quality Score", true, -1);
        } 
        if (QUALITY_REASON.equals(feature)) 
        {
            return new StringProperty(
                this, QUALITY_REASON, "Quality Reason", true, null);
        } 
        if (COMMENTS.equals(feature)) 
        {
            return new ElementCommand(
                this, COMMENTS, "Comments", true, 
                new String[] { "Comment" }, commentsType);
        } 
        if (DOCUMENTATION.equals(feature)) 
        {
            return new DocumentationProperty(
                this, DOCUMENTATION, "Documentation", true, null);
        } 
        if (VOICES.equals(feature)) 
        {
            return new ElementCommand(
                this, VOICES, "Voices", true, 
                new String[] { "Voice" }, voicesType);
        } 
        if (REFERENCES.equals(feature)) 
        {
            return new ElementCommand(
                this, REFERENCES, "References", true, 
                new String[] { "Reference" }, referencesType);
        } 
        if (TRANSIT_FROM.equals(feature)) 
        {
            return new StringProperty(
                this, TRANSIT_FROM, "Transit From", true, null);
        } 
        if (TRANSIT_TO.equals(feature)) 
        {
            return new StringProperty(
                this, TRANSIT_TO, "Transit To", true, null);
        } 
        if (PM_STATUS.equals(feature)) 
        {
            return new EnumPropertyDescriptor(
                this, PM_STATUS, "Pm Status", true, 
                new String[] { "PMStatus" });
        } 
        if (PM_DIFFICULTY.equals(feature)) 
        {
            return new EnumPropertyDescriptor(
                this, PM_DIFFICULTY, "Pm Difficulty", true, 
                new String[] { "PMDifficulty" });
        } 
        if (PM_PRIORITY.equals(feature)) 
        {
            return new EnumPropertyDescriptor(
                this, PM_PRIORITY, "Pm Priority", true, 
                new String[] { "PMPriority" });
        } 
        if (PM_VERSION.equals(feature)) 
        {
            return new EnumPropertyDescriptor(
                this, PM_VERSION, "Pm Version", true, 
                new String[] { "PMVersion" });
        } 
        if (PM_ITERATION.equals(feature)) 
        {
            return new EnumPropertyDescriptor(
                this, PM_ITERATION, "Pm Iteration", true, 
                new String[] { "PMIteration" });
        } 
        if (PM_PHASE.equals(feature)) 
        {
            return new EnumPropertyDescriptor(
                this, PM_PHASE, "Pm Phase", true, 
                new String[] { "PMPhase" });
        } 
        if (PM_DISCIPLINE.equals(feature)) 
        {
            return new EnumPropertyDescriptor(
                this, PM_DISCIPLINE, "Pm Discipline", true, 
                new String[] { "PMDiscipline" });
        } 
        if (PM_AUTHOR.equals(feature)) 
        {
            // The default author and creation time are fetched from DefaultsProvider at call time,
            // the same source the field initialisers use.
            return new StringProperty(
                this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } 
        if (PM_CREATE_DATE_TIME.equals(feature)) 
        {
            return new StringProperty(
                this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } 
        if (PM_LAST_MODIFIED.equals(feature)) 
        {
            return new StringProperty(
                this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } 
        if (USER_ID.equals(feature)) 
        {
            return new StringProperty(
                this, USER_ID, "User ID", true, null);
        } 
        if (USER_ID_LAST_NUMERIC_VALUE.equals(feature)) 
        {
            return new IntPropertyDescriptor(
                this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } 
        if (TESTED_FIRST.equals(feature)) 
        {
            return new BooleanPropertyDescriptor(
                this, TESTED_FIRST, "Tested First", true, false);
        } 
        if (SETUP_PART.equals(feature)) 
        {
            // The same twenty-four node kinds are allowed for the setup part, the body part and
            // the test.
            return new ClassifierFeature(
                this, SETUP_PART, "Setup Part", true, 
                new String[] { 
                    "ExpansionRegion", "LoopNode", "SequenceNode", 
                    "ConditionalNode", "StructuredActivityNode", 
                    "ActivityAction", "ActivityFinalNode", "DecisionNode", 
                    "CentralBufferNode", "ActivityParameterNode", 
                    "DataStoreNode", "InputPin", "ValuePin", 
                    "OutputPin", "InitialNode", "MergeNode", 
                    "ForkNode", "JoinNode", "FlowFinalNode", 
                    "AcceptEventAction", "SendSignalAction", 
                    "ObjectNode", "ExpansionNode", "ActivityEdgeConnector" });
        } 
        if (BODY_PART.equals(feature)) 
        {
            return new ClassifierFeature(
                this, BODY_PART, "Body Part", true, 
                new String[] { 
                    "ExpansionRegion", "LoopNode", "SequenceNode", 
                    "ConditionalNode", "StructuredActivityNode", 
                    "ActivityAction", "ActivityFinalNode", "DecisionNode", 
                    "CentralBufferNode", "ActivityParameterNode", 
                    "DataStoreNode", "InputPin", "ValuePin", 
                    "OutputPin", "InitialNode", "MergeNode", 
                    "ForkNode", "JoinNode", "FlowFinalNode", 
                    "AcceptEventAction", "SendSignalAction", 
                    "ObjectNode", "ExpansionNode", "ActivityEdgeConnector" });
        } 
        if (RESULT.equals(feature)) 
        {
            // Result, loop variables and body output accept only output pins. Loop variables input
            // accepts only input pins.
            return new ClassifierFeature(
                this, RESULT, "Result", true, 
                new String[] { "OutputPin" });
        } 
        if (LOOP_VARIABLES.equals(feature)) 
        {
            return new ClassifierFeature(
                this, LOOP_VARIABLES, "Loop Variables", true, 
                new String[] { "OutputPin" });
        } 
        if (BODY_OUTPUT.equals(feature)) 
        {
            return new ClassifierFeature(
                this, BODY_OUTPUT, "Body Output", true, 
                new String[] { "OutputPin" });
        } 
        if (LOOP_VARIABLES_INPUT.equals(feature)) 
        {
            return new ClassifierFeature(
                this, LOOP_VARIABLES_INPUT, "Loop Variables Input", true, 
                new String[] { "InputPin" });
        } 
        if (DECIDER.equals(feature)) 
        {
            // The decider is restricted to output pins.
            return new EnumPropertyDescriptor(
                this, DECIDER, "Decider", true, 
                new String[] { "OutputPin" });
        } 
        if (TEST.equals(feature)) 
        {
            return new ClassifierFeature(
                this, TEST, "Test", true, 
                new String[] { 
                    "ExpansionRegion", "LoopNode", "SequenceNode", 
                    "ConditionalNode", "StructuredActivityNode", 
                    "ActivityAction", "ActivityFinalNode", 
                    "DecisionNode", "CentralBufferNode", 
                    "ActivityParameterNode", "DataStoreNode", 
                    "InputPin", "ValuePin", "OutputPin", 
                    "InitialNode", "MergeNode", "ForkNode", 
                    "JoinNode", "FlowFinalNode", "AcceptEventAction", 
                    "SendSignalAction", "ObjectNode", "ExpansionNode", 
                    "ActivityEdgeConnector" });
        } 
        return super.getProperty(feature);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String feature) 
    {
        // Each listener is created once per feature and cached in its field, so repeated calls
        // return the same object. The collection setters test these fields for null and clear them
        // when a list is set to null.
        if (VARIABLES.equals(feature)) 
        {
            if (variablesAdapter == null) 
            {
                // The owned lists use CollectionListener. Stereotypes and the reference-style
                // collections use StereotypeListener.
                variablesAdapter = new CollectionListener(this, VARIABLES);
            }
            return variablesAdapter;
        }
        
        if (STEREOTYPES.equals(feature)) 
        {
            if (stereotypesAdapter == null) 
            {
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesAdapter;
        }
        
        if (COMMENTS.equals(feature)) 
        {
            if (commentsAdapter == null) 
            {
                commentsAdapter = new CollectionListener(this, COMMENTS);
            }
            return commentsAdapter;
        }
        
        if (VOICES.equals(feature)) 
        {
            if (voicesAdapter == null) 
            {
                voicesAdapter = new CollectionListener(this, VOICES);
            }
            return voicesAdapter;
        }
        
        if (REFERENCES.equals(feature)) 
        {
            if (referencesAdapter == null) 
            {
                referencesAdapter = new CollectionListener(this, REFERENCES);
            }
            return referencesAdapter;
        }
        
        if (SETUP_PART.equals(feature)) 
        {
            if (setupPartAdapter == null) 
            {
                setupPartAdapter = new StereotypeListener(this, SETUP_PART);
            }
            return setupPartAdapter;
        }
        
        if (BODY_PART.equals(feature)) 
        {
            if (bodyPartAdapter == null) 
            {
                bodyPartAdapter = new StereotypeListener(this, BODY_PART);
            }
            return bodyPartAdapter;
        }
        
        if (RESULT.equals(feature)) 
        {
            if (resultAdapter == null) 
            {
                resultAdapter = new StereotypeListener(this, RESULT);
            }
            return resultAdapter;
        }
        
        if (LOOP_VARIABLES.equals(feature)) 
        {
            if (loopVariablesAdapter == null) 
            {
                loopVariablesAdapter = new StereotypeListener(this, LOOP_VARIABLES);
            }
            return loopVariablesAdapter;
        }
        
        if (BODY_OUTPUT.equals(feature)) 
        {
            if (bodyOutputAdapter == null) 
            {
                bodyOutputAdapter = new StereotypeListener(this, BODY_OUTPUT);
            }
            return bodyOutputAdapter;
        }
        
        if (LOOP_VARIABLES_INPUT.equals(feature)) 
        {
            if (loopVariablesInputAdapter == null) 
            {
                loopVariablesInputAdapter = new StereotypeListener(this, LOOP_VARIABLES_INPUT);
            }
            return loopVariablesInputAdapter;
        }
        
        if (TEST.equals(feature)) 
        {
            if (testAdapter == null) 
            {
                testAdapter = new StereotypeListener(this, TEST);
            }
            return testAdapter;
        }
        
        // Tagged values, the pm elements and the decider are not served here. Their setters build
        // their own listeners directly.
        return super.getReferenceProperty(feature);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException 
    {
        // Superclass state is written first, then the features of this class in a fixed order.
        // Loading reads each feature by name.
        XmlElement xml = super.buildSaveStateInner(context);
        
        // Fields are read directly rather than through the creating getters, so saving never
        // creates empty lists. A list that was never created is simply not written.
        if (variables != null) 
        {
            // The final flag is true for the owned children (variables, tagged values, comments,
            // voices, references) and false for stereotypes, the pm elements, the decider and the
            // reference-style collections.
            writeChild(xml, context, VARIABLES, variables, true);
        }
        // Booleans are written only when true, because false is the default that load falls back
        // to.
        if (mustIsolate)
        {
            writeBoolean(xml, MUST_ISOLATE, mustIsolate);
        }
        
        if (leaf)
        {
            writeBoolean(xml, LEAF, leaf);
        }
        
        // Visibility is written as its numeric code, or as -1 when null, and UNSPECIFIED is
        // skipped. On load, both a missing attribute and -1 turn into null and then UNSPECIFIED.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) 
        {
            writeInt(xml, VISIBILITY, visibility == null ? -1 : (int) visibility.code);
        }
        
        if (stereotypes != null) 
        {
            writeChild(xml, context, STEREOTYPES, stereotypes, false);
        }
        
        if (taggedValues != null) 
        {
            writeChild(xml, context, TAGGED_VALUES, taggedValues, true);
        }
        
        // -1 is the default score, so after a round trip an explicit -1 cannot be told apart from
        // no score.
        if (qualityScore != -1)
        {
            writeInt(xml, QUALITY_SCORE, qualityScore);
        }
        
        if (qualityReason != null) 
        {
            writeString(xml, QUALITY_REASON, qualityReason);
        }
        
        if (comments != null) 
        {
            writeChild(xml, context, COMMENTS, comments, true);
        }
        
        if (documentation != null) 
        {
            writeString(xml, DOCUMENTATION, documentation);
        }
        
        // Plain documentation is skipped only when it equals the empty string. A null value still
        // reaches writeString. The attribute name is a literal that loadChildren reads with the
        // same spelling.
        if (documentationPlain == null || !documentationPlain.equals("")) 
        {
            writeString(xml, "documentation_plain", documentationPlain);
        }
        
        if (voices != null) 
        {
            writeChild(xml, context, VOICES, voices, true);
        }
        
        if (references != null) 
        {
            writeChild(xml, context, REFERENCES, references, true);
        }
        
        if (transitFrom != null) 
        {
            writeString(xml, TRANSIT_FROM, transitFrom);
        }
        
        if (transitTo != null) 
        {
            writeString(xml, TRANSIT_TO, transitTo);
        }
        
        if (pmStatus != null) 
        {
            writeChild(xml, context, PM_STATUS, pmStatus, false);
        }
        
        if (pmDifficulty != null) 
        {
            writeChild(xml, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        
        if (pmPriority != null) 
        {
            writeChild(xml, context, PM_PRIORITY, pmPriority, false);
        }
        
        if (pmVersion != null) 
        {
            writeChild(xml, context, PM_VERSION, pmVersion, false);
        }
        
        if (pmIteration != null) 
        {
            writeChild(xml, context, PM_ITERATION, pmIteration, false);
        }
        
        if (pmPhase != null) 
        {
            writeChild(xml, context, PM_PHASE, pmPhase, false);
        }
        
        if (pmDiscipline != null) 
        {
            writeChild(xml, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, unlike every other string feature
        // in this method.
        writeString(xml, PM_AUTHOR, pmAuthor);
        writeString(xml, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) 
        {
            writeString(xml, PM_LAST_MODIFIED, pmLastModified);
        }
        
        if (userID != null) 
        {
            writeString(xml, USER_ID, userID);
        }
        
        // Zero is the default and is omitted.
        if (userIDLastNumericValue != 0)
        {
            writeInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        
        if (testedFirst)
        {
            writeBoolean(xml, TESTED_FIRST, testedFirst);
        }
        
        if (setupPart != null) 
        {
            writeChild(xml, context, SETUP_PART, setupPart, false);
        }
        
        if (bodyPart != null) 
        {
            writeChild(xml, context, BODY_PART, bodyPart, false);
        }
        
        if (result != null) 
        {
            writeChild(xml, context, RESULT, result, false);
        }
        
        if (loopVariables != null) 
        {
            writeChild(xml, context, LOOP_VARIABLES, loopVariables, false);
        }
        
        if (bodyOutput != null) 
        {
            writeChild(xml, context, BODY_OUTPUT, bodyOutput, false);
        }
        
        if (loopVariablesInput != null) 
        {
            writeChild(xml, context, LOOP_VARIABLES_INPUT, loopVariablesInput, false);
        }
        
        if (decider != null) 
        {
            writeChild(xml, context, DECIDER, decider, false);
        }
        
        if (test != null) 
        {
            writeChild(xml, context, TEST, test, false);
        }
        
        // The element returned holds the superclass state plus every non-default feature above.
        return xml;
    }

    @Override
    protected void loadChildren(
        XmlElement xml, 
        ReadContext context, 
        ReadOptions options) 
        throws IOException, ParseException 
    {
        // Superclass children load first. This method then restores the owned lists and the scalar
        // flags and strings, in roughly the order save wrote them.
        super.loadChildren(xml, context, options);
        
        // readChildren gets null as its fallback, so a missing section gives null and the list is
        // cleared rather than kept.
        ModelNode2[] list = readChildren(
            xml, context, VARIABLES, (ModelNode2[]) null, true, options);
        
        if (list == null) 
        {
            // Clearing goes through the public setter, so it fires a change event and drops the
            // adapter.
            setVariables((VariableSet) null);
        }
        else 
        {
            int size = list.length;
            VariableSet coll = new VariableSet();
            // The empty set is installed through the setter first, so the setter's hooking loop
            // runs over no elements. The loaded elements are then added through the set itself.
            setVariables(coll);
            for (int i = 0; i < size; i++) 
            {
                variables.add(list[i]);
            }
        }
        // Each scalar passes its current value as the fallback. The setters fire only when the
        // value read differs from the current one, for example false read over a false leaf fires
        // nothing.
        setMustIsolate(readBoolean(
            xml, MUST_ISOLATE, mustIsolate));
        setLeaf(readBoolean(
            xml, LEAF, leaf));
        // Tagged values are replaced only when a child was read. A missing section keeps the
        // current list, unlike the lists above, which are cleared.
        TaggedValueList propTaggedValues = (TaggedValueList)readChild(
            xml, context, TAGGED_VALUES, taggedValues, true, options);
        if (propTaggedValues != null) 
        {
            setTaggedValues(propTaggedValues);
        }
        
        setQualityScore(readInt(
            xml, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(
            xml, QUALITY_REASON, qualityReason));
        // The same local array is reused for each list section.
        list = readChildren(
            xml, context, COMMENTS, (ModelNode2[]) null, true, options);
        
        if (list == null) 
        {
            setComments((CommentList) null);
        }
        else 
        {
            int size = list.length;
            // The new comment list is installed before its elements are added, in the same way as
            // for variables.
            setComments(new CommentList());
            for (int i = 0; i < size; i++) 
            {
                comments.add(list[i]);
            }
        }
        setDocumentation(readString(
            xml, DOCUMENTATION, documentation));
        // Read under the literal name that save writes for plain documentation.
        setDocumentationPlain(readString(
            xml, "documentation_plain", documentationPlain));
        list = readChildren(
            xml, context, VOICES, (ModelNode2[]) null, true, options);
        
        if (list == null) 
        {
            setVoices((VoiceList) null);
        }
        else 
        {
            int size = list.length;
            setVoices(new VoiceList());
            for (int i = 0; i < size; i++) 
            {
                voices.add(list[i]);
            }
        }
        list = readChildren(
            xml, context, REFERENCES, (ModelNode2[]) null, true, options);
        
        if (list == null) 
        {
            setReferences((ReferenceList) null);
        }
        else 
        {
            int size = list.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < size; i++) 
            {
                references.add(list[i]);
            }
        }
        setTransitFrom(readString(
            xml, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(
            xml, TRANSIT_TO, transitTo));
        // Author and creation time pass null as the fallback instead of the current value, unlike
        // the neighbouring string reads.
        setPmAuthor(readString(
            xml, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(
            xml, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(
            xml, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(
            xml, USER_ID, userID));
        setUserIDLastNumericValue(readInt(
            xml, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        setTestedFirst(readBoolean(
            xml, TESTED_FIRST, testedFirst));
    }

    @Override
    protected void loadExtras(
        XmlElement xml, 
        ReadContext context, 
        ReadOptions options) 
        throws IOException, ParseException 
    {
        // Superclass extras load first. This method then restores visibility, stereotypes, the pm
        // elements, the reference-style collections and the decider.
        super.loadExtras(xml, context, options);
        
        // -1 is both the fallback for a missing attribute and the code save writes for null.
        int code = readInt(
            xml, VISIBILITY, -1);
        if (code == -1) 
        {
            setVisibility((Visibility) null);
        }
        else 
        {
            // The stored int is narrowed back to char, undoing the widening to int in
            // buildSaveStateInner.
            setVisibility(Visibility.fromCode((char)code));
        }
        // Stereotypes are read with false, the same flag save used when writing them.
        ModelNode2[] list = readChildren(
            xml, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        
        if (list == null) 
        {
            setStereotypes((StereotypeList) null);
        }
        else 
        {
            int size = list.length;
            // Built with this element as argument, the same way getStereotypes(true) creates an
            // empty list.
            StereotypeList coll = 
                new StereotypeListImpl(this);
            setStereotypes(coll);
            for (int i = 0; i < size; i++) 
            {
                stereotypes.add(list[i]);
            }
        }
        // Each pm element is applied only when a child was read. A missing one keeps the current
        // value.
        PmStatus propPmStatus = (PmStatus)readChild(
            xml, context, PM_STATUS, pmStatus, false, options);
        if (propPmStatus != null) 
        {
            setPmStatus(propPmStatus);
        }
        
        PmDifficulty propPmDifficulty = (PmDifficulty)readChild(
            xml, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (propPmDifficulty != null) 
        {
            setPmDifficulty(propPmDifficulty);
        }
        
        PmPriority propPmPriority = (PmPriority)readChild(
            xml, context, PM_PRIORITY, pmPriority, false, options);
        if (propPmPriority != null) 
        {
            setPmPriority(propPmPriority);
        }
        
        PmVersion propPmVersion = (PmVersion)readChild(
            xml, context, PM_VERSION, pmVersion, false, options);
        if (propPmVersion != null) 
        {
            setPmVersion(propPmVersion);
        }
        
        PmIteration propPmIteration = (PmIteration)readChild(
            xml, context, PM_ITERATION, pmIteration, false, options);
        if (propPmIteration != null) 
        {
            setPmIteration(propPmIteration);
        }
        
        PmPhase propPmPhase = (PmPhase)readChild(
            xml, context, PM_PHASE, pmPhase, false, options);
        if (propPmPhase != null) 
        {
            setPmPhase(propPmPhase);
        }
        
        PmDiscipline propPmDiscipline = (PmDiscipline)readChild(
            xml, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (propPmDiscipline != null) 
        {
            setPmDiscipline(propPmDiscipline);
        }
        
        // Reference-style collections are rebuilt as plain ElementList3 instances. Like the owned
        // lists, they are cleared when their section is missing.
        list = readChildren(
            xml, context, SETUP_PART, (ModelNode2[]) null, false, options);
        
        if (list == null) 
        {
            setSetupPart((ElementReference) null);
        }
        else 
        {
            int size = list.length;
            setSetupPart(new ElementList3());
            for (int i = 0; i < size; i++) 
            {
                setupPart.add(list[i]);
            }
        }
        list = readChildren(
            xml, context, BODY_PART, (ModelNode2[]) null, false, options);
        
        if (list == null) 
        {
            setBodyPart((ElementReference) null);
        }
        else 
        {
            int size = list.length;
            setBodyPart(new ElementList3());
            for (int i = 0; i < size; i++) 
            {
                bodyPart.add(list[i]);
            }
        }
        list = readChildren(
            xml, context, RESULT, (ModelNode2[]) null, false, options);
        
        if (list == null) 
        {
            setResult((PinSet) null);
        }
        else 
        {
            int size = list.length;
            // Pin sets are installed empty first and filled afterwards, so the setter hooks no
            // elements at install time.
            setResult(new PinSet());
            for (int i = 0; i < size; i++) 
            {
                result.add(list[i]);
            }
        }
        list = readChildren(
            xml, context, LOOP_VARIABLES, (ModelNode2[]) null, false, options);
        
        if (list == null) 
        {
            setLoopVariables((PinSet) null);
        }
        else 
        {
            int size = list.length;
            setLoopVariables(new PinSet());
            for (int i = 0; i < size; i++) 
            {
                loopVariables.add(list[i]);
            }
        }
        list = readChildren(
            xml, context, BODY_OUTPUT, (ModelNode2[]) null, false, options);
        
        if (list == null) 
        {
            setBodyOutput((PinSet) null);
        }
        else 
        {
            int size = list.length;
            setBodyOutput(new PinSet());
            for (int i = 0; i < size; i++) 
            {
                bodyOutput.add(list[i]);
            }
        }
        list = readChildren(
            xml, context, LOOP_VARIABLES_INPUT, (ModelNode2[]) null, false, options);
        
        if (list == null) 
        {
            setLoopVariablesInput((LoopVariablesInputSet) null);
        }
        else 
        {
            int size = list.length;
            setLoopVariablesInput(new LoopVariablesInputSet());
            for (int i = 0; i < size; i++) 
            {
                loopVariablesInput.add(list[i]);
            }
        }
        // The decider is applied only when read, the same way as the pm elements.
        ModelElement35 propDecider = (ModelElement35)readChild(
            xml, context, DECIDER, decider, false, options);
        if (propDecider != null) 
        {
            setDecider(propDecider);
        }
        
        list = readChildren(
            xml, context, TEST, (ModelNode2[]) null, false, options);
        
        if (list == null) 
        {
            setTest((ElementReference) null);
        }
        else 
        {
            int size = list.length;
            setTest(new ElementList3());
            for (int i = 0; i < size; i++) 
            {
                test.add(list[i]);
            }
        }
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference collVal) 
    {
        // Each handled name returns true. The generic reference is cast to ElementList3 and
        // wrapped in the feature's own list type, so a value of another class raises
        // ClassCastException.
        if (VARIABLES.equals(name)) 
        {
            setVariables(collVal == null ? null : 
                new VariableSet((ElementList3) collVal));
            return true;
        }
        
        if (STEREOTYPES.equals(name)) 
        {
            setStereotypes((new StereotypeListImpl(this, 
                (ElementList3) collVal)));
            return true;
        }
        
        if (COMMENTS.equals(name)) 
        {
            setComments(collVal == null ? null : 
                new CommentList((ElementList3) collVal));
            return true;
        }
        
        if (VOICES.equals(name)) 
        {
            setVoices(collVal == null ? null : 
                new VoiceList((ElementList3) collVal));
            return true;
        }
        
        if (REFERENCES.equals(name)) 
        {
            setReferences(collVal == null ? null : 
                new ReferenceList((ElementList3) collVal));
            return true;
        }
        
        if (SETUP_PART.equals(name)) 
        {
            // Setup part, body part and test take the reference exactly as given, with no wrapping
            // or cast.
            setSetupPart(collVal);
            return true;
        }
        
        if (BODY_PART.equals(name)) 
        {
            setBodyPart(collVal);
            return true;
        }
        
        if (RESULT.equals(name)) 
        {
            setResult(collVal == null ? null : 
                new PinSet((ElementList3) collVal));
            return true;
        }
        
        if (LOOP_VARIABLES.equals(name)) 
        {
            setLoopVariables(collVal == null ? null : 
                new PinSet((ElementList3) collVal));
            return true;
        }
        
        if (BODY_OUTPUT.equals(name)) 
        {
            setBodyOutput(collVal == null ? null : 
                new PinSet((ElementList3) collVal));
            return true;
        }
        
        if (LOOP_VARIABLES_INPUT.equals(name)) 
        {
            setLoopVariablesInput(collVal == null ? null : 
                new LoopVariablesInputSet((ElementList3) collVal));
            return true;
        }
        
        if (TEST.equals(name)) 
        {
            setTest(collVal);
            return true;
        }
        
        // Names not handled here go to the superclass, whose result is returned.
        return super.setCollectionProperty(name, collVal);
    }

    @Override
    public ElementReference getCollectionProperty(String feature) 
    {
        // Every branch calls a creating getter, so these features never come back null from this
        // method.
        if (VARIABLES.equals(feature)) 
        {
            return getVariables();
        }
        
        if (STEREOTYPES.equals(feature)) 
        {
            return getStereotypes();
        }
        
        if (COMMENTS.equals(feature)) 
        {
            return getComments();
        }
        
        if (VOICES.equals(feature)) 
        {
            return getVoices();
        }
        
        if (REFERENCES.equals(feature)) 
        {
            return getReferences();
        }
        
        if (SETUP_PART.equals(feature)) 
        {
            return getSetupPart();
        }
        
        if (BODY_PART.equals(feature)) 
        {
            return getBodyPart();
        }
        
        if (RESULT.equals(feature)) 
        {
            return getResult();
        }
        
        if (LOOP_VARIABLES.equals(feature)) 
        {
            return getLoopVariables();
        }
        
        if (BODY_OUTPUT.equals(feature)) 
        {
            return getBodyOutput();
        }
        
        if (LOOP_VARIABLES_INPUT.equals(feature)) 
        {
            return getLoopVariablesInput();
        }
        
        if (TEST.equals(feature)) 
        {
            return getTest();
        }
        
        return super.getCollectionProperty(feature);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference value) 
    {
        // Each branch replaces the whole list with a new wrapper around value, the same as
        // setCollectionProperty. Only the four owned lists are handled here.
        if (VARIABLES.equals(name)) 
        {
            setVariables(value == null ? null : 
                new VariableSet((ElementList3) value));
            return true;
        }
        
        if (COMMENTS.equals(name)) 
        {
            setComments(value == null ? null : 
                new CommentList((ElementList3) value));
            return true;
        }
        
        if (VOICES.equals(name)) 
        {
            setVoices(value == null ? null : 
                new VoiceList((ElementList3) value));
            return true;
        }
        
        if (REFERENCES.equals(name)) 
        {
            setReferences(value == null ? null : 
                new ReferenceList((ElementList3) value));
            return true;
        }
        
        return super.addCollectionProperty(name, value);
    }

    @Override
    public ElementReference getListProperty(String name) 
    {
        // Only the four owned lists are exposed as list properties. The other collections are
        // reached through getCollectionProperty.
        if (VARIABLES.equals(name)) 
        {
            return getVariables();
        }
        
        if (COMMENTS.equals(name)) 
        {
            return getComments();
        }
        
        if (VOICES.equals(name)) 
        {
            return getVoices();
        }
        
        if (REFERENCES.equals(name)) 
        {
            return getReferences();
        }
        
        return super.getListProperty(name);
    }

    @Override
    public void onChange(String feature, ElementFactory5 type) 
    {
        // Stores the factory for one owned list, which getProperty then passes to that list's
        // ElementCommand. Any other feature goes to the superclass.
        if (VARIABLES.equals(feature)) 
        {
            variablesType = type;
            return;
        }
        
        if (COMMENTS.equals(feature)) 
        {
            commentsType = type;
            return;
        }
        
        if (VOICES.equals(feature)) 
        {
            voicesType = type;
            return;
        }
        
        if (REFERENCES.equals(feature)) 
        {
            referencesType = type;
            return;
        }
        
        super.onChange(feature, type);
    }

    @Override
    protected boolean isLocalOnly() 
    {
        // Returns true as soon as any owned element is owned by a diagram, checking references,
        // voices, comments, tagged values and then variables before asking the superclass. Fields
        // are read directly, so no lists are created.
        if (references != null) 
        {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) 
            {
                // Each element is cast to ModelElement35, so an element of another type raises
                // ClassCastException.
                ModelElement35 modelE = 
                    (ModelElement35) iterator.next();
                if (modelE.isOwnedByDiagram()) 
                {
                    return true;
                }
            }
        }
        
        if (voices != null) 
        {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) 
            {
                ModelElement35 modelE = 
                    (ModelElement35) iterator.next();
                if (modelE.isOwnedByDiagram()) 
                {
                    return true;
                }
            }
        }
        
        if (comments != null) 
        {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) 
            {
                ModelElement35 modelE = 
                    (ModelElement35) iterator.next();
                if (modelE.isOwnedByDiagram()) 
                {
                    return true;
                }
            }
        }
        
        // Tagged values are a single element, so it is checked directly rather than iterated.
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) 
        {
            return true;
        }
        
        if (variables != null) 
        {
            Iterator iterator = variables.iterator();
            while (iterator.hasNext()) 
            {
                ModelElement35 modelE = 
                    (ModelElement35) iterator.next();
                if (modelE.isOwnedByDiagram()) 
                {
                    return true;
                }
            }
        }
        
        return super.isLocalOnly();
    }

    @Override
    public boolean setBooleanProperty(String name, boolean value) 
    {
        // Handled flags go through their setters, so events fire. Unknown names fall to the
        // superclass, whose result is returned.
        if (MUST_ISOLATE.equals(name)) 
        {
            setMustIsolate(value);
            return true;
        }
        
        if (LEAF.equals(name)) 
        {
            setLeaf(value);
            return true;
        }
        
        if (TESTED_FIRST.equals(name)) 
        {
            setTestedFirst(value);
            return true;
        }
        
        return super.setBooleanProperty(name, value);
    }

    @Override
    public boolean isBooleanFlag(String name) 
    {
        // Unknown names defer to the superclass.
        if (MUST_ISOLATE.equals(name)) 
        {
            return isMustIsolate();
        }
        
        if (LEAF.equals(name)) 
        {
            return isLeaf();
        }
        
        if (TESTED_FIRST.equals(name)) 
        {
            return isTestedFirst();
        }
        
        return super.isBooleanFlag(name);
    }

    @Override
    public String getPropertyValue(String feature) 
    {
        // Returns display strings. Booleans and ints are converted with String.valueOf, so a
        // quality score of -1 gives "-1".
        if (MUST_ISOLATE.equals(feature)) 
        {
            return String.valueOf(isMustIsolate());
        }
        
        if (LEAF.equals(feature)) 
        {
            return String.valueOf(isLeaf());
        }
        
        if (VISIBILITY.equals(feature)) 
        {
            // getVisibility never returns null, since the field starts at UNSPECIFIED and
            // setVisibility replaces null, so this gives String.valueOf of the visibility value.
            return getVisibility() == null ? null : 
                String.valueOf(getVisibility());
        }
        
        if (QUALITY_SCORE.equals(feature)) 
        {
            return String.valueOf(getQualityScore());
        }
        
        if (QUALITY_REASON.equals(feature)) 
        {
            return getQualityReason();
        }
        
        if (DOCUMENTATION.equals(feature)) 
        {
            // Documentation is read here as plain text. getStringPropertyFlag gives the rich or
            // formatted form.
            return getDocumentationPlain();
        }
        
        if (TRANSIT_FROM.equals(feature)) 
        {
            return getTransitFrom();
        }
        
        if (TRANSIT_TO.equals(feature)) 
        {
            return getTransitTo();
        }
        
        if (PM_AUTHOR.equals(feature)) 
        {
            return getPmAuthor();
        }
        
        if (PM_CREATE_DATE_TIME.equals(feature)) 
        {
            return getPmCreateDateTime();
        }
        
        if (PM_LAST_MODIFIED.equals(feature)) 
        {
            return getPmLastModified();
        }
        
        if (USER_ID.equals(feature)) 
        {
            return getUserID();
        }
        
        if (USER_ID_LAST_NUMERIC_VALUE.equals(feature)) 
        {
            return String.valueOf(getUserIDLastNumericValue());
        }
        
        if (TESTED_FIRST.equals(feature)) 
        {
            return String.valueOf(isTestedFirst());
        }
        
        return super.getPropertyValue(feature);
    }

    @Override
    public boolean setEnumProperty(String name, String value) 
    {
        if (VISIBILITY.equals(name)) 
        {
            // The display name is converted with Visibility.fromName, and a null result becomes
            // UNSPECIFIED in setVisibility.
            setVisibility(Visibility.fromName(value));
            return true;
        }
        return super.setEnumProperty(name, value);
    }

    @Override
    public String getStringProperty(String name) 
    {
        if (VISIBILITY.equals(name)) 
        {
            Visibility tmpKind = getVisibility();
            // Returns getName, not the String.valueOf form that getPropertyValue returns for the
            // same feature.
            return tmpKind == null ? null : tmpKind.getName();
        }
        return super.getStringProperty(name);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 element) 
    {
        // Each branch casts element to the feature's type, so a mismatched element raises
        // ClassCastException.
        if (TAGGED_VALUES.equals(name)) 
        {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        
        if (PM_STATUS.equals(name)) 
        {
            setPmStatus((PmStatus) element);
            return true;
        }
        
        if (PM_DIFFICULTY.equals(name)) 
        {
            setPmDifficulty((PmDifficulty) element);
            return true;
        }
        
        if (PM_PRIORITY.equals(name)) 
        {
            setPmPriority((PmPriority) element);
            return true;
        }
        
        if (PM_VERSION.equals(name)) 
        {
            setPmVersion((PmVersion) element);
            return true;
        }
        
        if (PM_ITERATION.equals(name)) 
        {
            setPmIteration((PmIteration) element);
            return true;
        }
        
        if (PM_PHASE.equals(name)) 
        {
            setPmPhase((PmPhase) element);
            return true;
        }
        
        if (PM_DISCIPLINE.equals(name)) 
        {
            setPmDiscipline((PmDiscipline) element);
            return true;
        }
        
        if (DECIDER.equals(name)) 
        {
            setDecider((ModelElement35) element);
            return true;
        }
        
        return super.setElementProperty(name, element);
    }

    @Override
    public ModelNode2 getElementProperty(String feature) 
    {
        if (TAGGED_VALUES.equals(feature)) 
        {
            return getTaggedValues();
        }
        
        if (PM_STATUS.equals(feature)) 
        {
            return getPmStatus();
        }
        
        if (PM_DIFFICULTY.equals(feature)) 
        {
            return getPmDifficulty();
        }
        
        if (PM_PRIORITY.equals(feature)) 
        {
            return getPmPriority();
        }
        
        if (PM_VERSION.equals(feature)) 
        {
            return getPmVersion();
        }
        
        if (PM_ITERATION.equals(feature)) 
        {
            return getPmIteration();
        }
        
        if (PM_PHASE.equals(feature)) 
        {
            return getPmPhase();
        }
        
        if (PM_DISCIPLINE.equals(feature)) 
        {
            return getPmDiscipline();
        }
        
        if (DECIDER.equals(feature)) 
        {
            return getDecider();
        }
        
        return super.getElementProperty(feature);
    }

    @Override
    public boolean addElementProperty(String name, ModelNode2 element) 
    {
        // Adding tagged values replaces the current list, the same as setElementProperty.
        if (TAGGED_VALUES.equals(name)) 
        {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        
        return super.addElementProperty(name, element);
    }

    @Override
    public ModelNode2 getElementRef(String feature) 
    {
        if (TAGGED_VALUES.equals(feature)) 
        {
            return getTaggedValues();
        }
        
        return super.getElementRef(feature);
    }

    @Override
    public boolean setIntProperty(String name, int value) 
    {
        // Both handled ints go through their setters, which fire only on a real change.
        if (QUALITY_SCORE.equals(name)) 
        {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) 
        {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String feature) 
    {
        if (QUALITY_SCORE.equals(feature)) 
        {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(feature)) 
        {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(feature);
    }

    @Override
    public boolean setStringProperty(String name, String value) 
    {
        // DOCUMENTATION here sets the plain text. setStringPropertyB sets the rich documentation
        // under the same feature name.
        if (QUALITY_REASON.equals(name)) 
        {
            setQualityReason(value);
            return true;
        }
        
        if (DOCUMENTATION.equals(name)) 
        {
            setDocumentationPlain(value);
            return true;
        }
        
        if (TRANSIT_FROM.equals(name)) 
        {
            setTransitFrom(value);
            return true;
        }
        
        if (TRANSIT_TO.equals(name)) 
        {
            setTransitTo(value);
            return true;
        }
        
        if (PM_AUTHOR.equals(name)) 
        {
            setPmAuthor(value);
            return true;
        }
        
        if (PM_CREATE_DATE_TIME.equals(name)) 
        {
            setPmCreateDateTime(value);
            return true;
        }
        
        if (PM_LAST_MODIFIED.equals(name)) 
        {
            setPmLastModified(value);
            return true;
        }
        
        if (USER_ID.equals(name)) 
        {
            setUserID(value);
            return true;
        }
        
        return super.setStringProperty(name, value);
    }

    @Override
    public boolean setStringPropertyB(String name, String value) 
    {
        // This second entry point sets the rich documentation rather than the plain text.
        if (DOCUMENTATION.equals(name)) 
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String feature, boolean doFormat) 
    {
        if (DOCUMENTATION.equals(feature)) 
        {
            // Returns the stored documentation if present. Otherwise it returns the plain text,
            // converted to HTML when doFormat is true.
            return getDocumentation(doFormat);
        }
        
        return super.getStringPropertyFlag(feature, doFormat);
    }

    /**
     * Sets mustIsolate.
     */
    public void setMustIsolate(boolean propMustIsolate) 
    {
        // The value is stored and events fire only when it actually changes.
        if (mustIsolate != propMustIsolate) 
        {
            boolean oldValue = mustIsolate;
            mustIsolate = propMustIsolate;
            commitChange();
            fireChange(
                MUST_ISOLATE, oldValue, 
                propMustIsolate);
            registerChange();
        }
    }

    /**
     * Gets mustIsolate.
     */
    public boolean isMustIsolate() 
    {
        return mustIsolate;
    }

    /**
     * Sets leaf.
     */
    public void setLeaf(boolean propLeaf) 
    {
        if (leaf != propLeaf) 
        {
            boolean oldValue = leaf;
            leaf = propLeaf;
            commitChange();
            fireChange(LEAF, oldValue, propLeaf);
            registerChange();
        }
    }

    /**
     * Gets leaf.
     */
    public boolean isLeaf() 
    {
        return leaf;
    }

    /**
     * Sets visibility; null falls back to the unspecified visibility.
     */
    public void setVisibility(Visibility propVisibility) 
    {
        // Null is replaced with UNSPECIFIED, so the field never becomes null.
        if (propVisibility == null) 
        {
            propVisibility = Visibility.UNSPECIFIED;
        }
        Visibility oldValue = visibility;
        visibility = propVisibility;
        // There is no equality check, so setting the current visibility still commits and fires.
        // The event carries the old and new names rather than the values, and reading oldValue's
        // name relies on the field never being null.
        commitChange();
        fireChange(
            VISIBILITY, (Object) oldValue.getName(), 
            (Object) propVisibility.getName());
        registerChange();
    }

    /**
     * Gets visibility.
     */
    public Visibility getVisibility() 
    {
        return visibility;
    }

    /**
     * Sets stereotypes.
     */
    public void setStereotypes(StereotypeList propStereotypes) 
    {
        setStereotypes(propStereotypes, true);
    }

    /**
     * Gets stereotypes.
     */
    public StereotypeList getStereotypes() 
    {
        return getStereotypes(true);
    }

    /**
     * Sets stereotypes.
     */
    public void setStereotypes(StereotypeList propStereotypes, boolean fireEvent) 
    {
        // Follows the same unhook, release and hook sequence as setVariables, but has no
        // change-tracker step. The new list gets this element as owner through setOwner with false
        // instead of attach.
        StereotypeList oldValue = stereotypes;
        stereotypes = propStereotypes;
        if (oldValue != null) 
        {
            if (stereotypesAdapter != null)
            {
                ModelNode2[] list = oldValue.getElements();
                int size = list == null ? 0 : list.length;
                for (int i = 0; i < size; i++) 
                {
                    list[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldValue.release();
        }
        if (propStereotypes != null) 
        {
            ModelNode2[] list = propStereotypes.getElements();
            int size = list == null ? 0 : list.length;
            if (size > 0 && stereotypesAdapter == null) 
            {
                stereotypesAdapter = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < size; i++) 
            {
                list[i].addReferencedBy(stereotypesAdapter);
            }
            propStereotypes.setOwner(this, STEREOTYPES, false);
        } 
        else 
        {
            stereotypesAdapter = null;
        }
        if (fireEvent) 
        {
            commitChange();
            fireChange(STEREOTYPES, oldValue, propStereotypes);
            registerChange();
        }
    }

    /** Retrieves property "stereotypes". */
    protected StereotypeList getStereotypes(boolean doCreate) 
    {
        if (doCreate && stereotypes == null) 
        {
            // The lazy empty list is built with this element as argument and installed without
            // firing.
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Sets taggedValues.
     */
    public void setTaggedValues(TaggedValueList propTaggedValues) 
    {
        // The comparison is by identity, so only a different object, or a switch between null and
        // non-null, triggers the update.
        if (taggedValues != propTaggedValues) 
        {
            TaggedValueList oldValue = taggedValues;
            taggedValues = propTaggedValues;
            // Unlike the collection setters, the event fires before the listener moves from the
            // old list to the new one.
            commitChange();
            fireChange(
                TAGGED_VALUES, oldValue, propTaggedValues);
            registerChange();
            if (oldValue != null) 
            {
                // The old list is unhooked from the same listener instance that was attached when
                // it was installed.
                oldValue.removeReferencedBy(taggedValuesAdapter);
            }
            if (propTaggedValues != null) 
            {
                if (taggedValuesAdapter == null) 
                {
                    // The listener is created once and reused for later lists, and it is dropped
                    // when tagged values are cleared.
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                }
                propTaggedValues.addReferencedBy(taggedValuesAdapter);
                ChangeTracker tracker = propTaggedValues.getChangeTracker();
                if (tracker != null) 
                {
                    // An existing tracker is applied again to the new list, as the owned
                    // collection setters do per element, but here no subscriptions are saved and
                    // restored.
                    tracker.track(propTaggedValues, false);
                    propTaggedValues.setChangeTracker(tracker);
                }
            } 
            else 
            {
                taggedValuesAdapter = null;
            }
        }
    }

    /**
     * Gets taggedValues.
     */
    public TaggedValueList getTaggedValues() 
    {
        return taggedValues;
    }

    /**
     * Sets qualityScore.
     */
    public void setQualityScore(int propQualityScore) 
    {
        // The score is stored, and events fire, only when it changes.
        if (qualityScore != propQualityScore) 
        {
            int oldValue = qualityScore;
            qualityScore = propQualityScore;
            commitChange();
            fireChange(
                QUALITY_SCORE, oldValue, 
                propQualityScore);
            registerChange();
        }
    }

    /**
     * Gets qualityScore.
     */
    public int getQualityScore() 
    {
        return qualityScore;
    }

    /**
     * Sets qualityReason.
     */
    public void setQualityReason(String propQualityReason) 
    {
        // The identity check catches the same object and the case where both values are null. The
        // equals check catches equal text. Going from null to "low", both checks fail, because the
        // old value is null, so the change goes through.
        if (qualityReason == propQualityReason) 
        {
            return;
        }
        
        if (qualityReason != null && qualityReason.equals(propQualityReason)) 
        {
            return;
        }
        
        String oldValue = qualityReason;
        qualityReason = propQualityReason;
        commitChange();
        fireChange(
            QUALITY_REASON, (Object) oldValue, 
            (Object) propQualityReason);
        registerChange();
    }

    /**
     * Gets qualityReason.
     */
    public String getQualityReason() 
    {
        return qualityReason;
    }

    /**
     * Sets comments.
     */
    public void setComments(CommentList propComments) 
    {
        setComments(propComments, true);
    }

    /**
     * Gets comments.
     */
    public CommentList getComments() 
    {
        return getComments(true);
    }

    /**
     * Sets comments.
     */
    public void setComments(CommentList propComments, boolean fireEvent) 
    {
        // Follows setVariables step by step, using commentsAdapter and COMMENTS.
        CommentList oldValue = comments;
        comments = propComments;
        if (oldValue != null) 
        {
            if (commentsAdapter != null)
            {
                ModelNode2[] list = oldValue.getElements();
                int size = list == null ? 0 : list.length;
                for (int i = 0; i < size; i++) 
                {
                    list[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldValue.release();
        }
        if (propComments != null) 
        {
            ModelNode2[] list = propComments.getElements();
            int size = list == null ? 0 : list.length;
            if (size > 0 && commentsAdapter == null) 
            {
                commentsAdapter = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < size; i++) 
            {
                list[i].addReferencedBy(commentsAdapter);
                ChangeTracker tracker = list[i].getChangeTracker();
                if (tracker != null) 
                {
                    Subscription[] sub = null;
                    try 
                    {
                        // Subscriptions are saved before tracking and rebuilt in the finally
                        // block, the same way as in setVariables.
                        sub = list[i].getModelViewArray();
                        tracker.track(list[i], false);
                        list[i].setChangeTracker(tracker);
                    } 
                    finally 
                    {
                        if (sub != null) 
                        {
                            list[i].clearViewsNoCheck();
                            for (int n = 0; n < sub.length; n++) 
                            {
                                list[i].addModelView(sub[n]);
                            }
                        }
                    }
                }
            }
            // Attached with true, like the other owned lists.
            propComments.attach(this, COMMENTS, true);
        } 
        else 
        {
            commentsAdapter = null;
        }
        if (fireEvent) 
        {
            commitChange();
            fireChange(COMMENTS, oldValue, propComments);
            registerChange();
        }
    }

    /** Retrieves property "comments". */
    protected CommentList getComments(boolean doCreate) 
    {
        if (doCreate && comments == null) 
        {
            // The empty list is installed silently because fireEvent is false.
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets documentation.
     */
    public void setDocumentation(String propDocumentation) 
    {
        // Same two-step check as the other string setters: identity or equal text means nothing
        // changes.
        if (documentation == propDocumentation) 
        {
            return;
        }
        
        if (documentation != null && documentation.equals(propDocumentation)) 
        {
            return;
        }
        
        String oldValue = documentation;
        documentation = propDocumentation;
        commitChange();
        fireChange(
            DOCUMENTATION, (Object) oldValue, (Object) propDocumentation);
        registerChange();
        // After the documentation event, a second event named htmlDocumentation is fired with
        // false and true. Both documentation setters send it.
        fireChange("htmlDocumentation", false, true);
    }

    /**
     * Gets documentation.
     */
    public String getDocumentation() 
    {
        // Defaults to formatted output, so callers without stored documentation get the plain text
        // as HTML.
        return getDocumentation(true);
    }

    /**
     * Gets documentation; without stored documentation, the plain text
     * is returned, formatted if requested.
     */
    public String getDocumentation(boolean doFormat) 
    {
        // Stored rich documentation always wins, whatever doFormat says. For example, with
        // documentation null, plain text "a" and doFormat true, the result is
        // TextUtils.toHtml("a").
        if (documentation != null) 
        {
            return documentation;
        }
        if (doFormat) 
        {
            return TextUtils.toHtml(documentationPlain);
        }
        // Unformatted output returns the plain text as stored, which may be null if a caller set
        // it so.
        return documentationPlain;
    }

    /**
     * Sets documentationPlain.
     */
    public void setDocumentationPlain(String propDocumentationPlain) 
    {
        if (documentationPlain == propDocumentationPlain) 
        {
            return;
        }
        
        if (documentationPlain != null && documentationPlain.equals(propDocumentationPlain)) 
        {
            return;
        }
        
        String oldValue = documentationPlain;
        documentationPlain = propDocumentationPlain;
        commitChange();
        // Fires under DOCUMENTATION, the same name the rich setter uses, so the event name alone
        // does not say which of the two changed.
        fireChange(
            DOCUMENTATION, (Object) oldValue, 
            (Object) propDocumentationPlain);
        registerChange();
        fireChange("htmlDocumentation", false, true);
    }

    /**
     * Gets documentationPlain.
     */
    public String getDocumentationPlain() 
    {
        return documentationPlain;
    }

    /**
     * Sets voices.
     */
    public void setVoices(VoiceList propVoices) 
    {
        setVoices(propVoices, true);
    }

    /**
     * Gets voices.
     */
    public VoiceList getVoices() 
    {
        return getVoices(true);
    }

    /**
     * Sets voices.
     */
    public void setVoices(VoiceList propVoices, boolean fireEvent) 
    {
        // Follows setVariables step by step, using voicesAdapter and VOICES.
        VoiceList oldValue = voices;
        voices = propVoices;
        if (oldValue != null) 
        {
            if (voicesAdapter != null)
            {
                ModelNode2[] list = oldValue.getElements();
                int size = list == null ? 0 : list.length;
                for (int i = 0; i < size; i++) 
                {
                    list[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (propVoices != null) 
        {
            ModelNode2[] list = propVoices.getElements();
            int size = list == null ? 0 : list.length;
            if (size > 0 && voicesAdapter == null) 
            {
                voicesAdapter = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < size; i++) 
            {
                list[i].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = list[i].getChangeTracker();
                if (tracker != null) 
                {
                    Subscription[] sub = null;
                    try 
                    {
                        // The subscription snapshot is restored after tracking, the same way as
                        // for variables and comments.
                        sub = list[i].getModelViewArray();
                        tracker.track(list[i], false);
                        list[i].setChangeTracker(tracker);
                    } 
                    finally 
                    {
                        if (sub != null) 
                        {
                            list[i].clearViewsNoCheck();
                            for (int n = 0; n < sub.length; n++) 
                            {
                                list[i].addModelView(sub[n]);
                            }
                        }
                    }
                }
            }
            // Attached with true, like the other owned lists.
            propVoices.attach(this, VOICES, true);
        } 
        else 
        {
            voicesAdapter = null;
        }
        if (fireEvent) 
        {
            commitChange();
            fireChange(VOICES, oldValue, propVoices);
            registerChange();
        }
    }

    /** Retrieves property "voices". */
    protected VoiceList getVoices(boolean doCreate) 
    {
        if (doCreate && voices == null) 
        {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Sets references.
     */
    public void setReferences(ReferenceList propReferences) 
    {
        setReferences(propReferences, true);
    }

    /**
     * Gets references.
     */
    public ReferenceList getReferences() 
    {
        return getReferences(true);
    }

    /**
     * Sets references.
     */
    public void setReferences(ReferenceList propReferences, boolean fireEvent) 
    {
        // Follows setVariables step by step, using referencesAdapter and REFERENCES.
        ReferenceList oldValue = references;
        references = propReferences;
        if (oldValue != null) 
        {
            if (referencesAdapter != null)
            {
                ModelNode2[] list = oldValue.getElements();
                int size = list == null ? 0 : list.length;
                for (int i = 0; i < size; i++) 
                {
                    list[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (propReferences != null) 
        {
            ModelNode2[] list = propReferences.getElements();
            int size = list == null ? 0 : list.length;
            if (size > 0 && referencesAdapter == null) 
            {
                referencesAdapter = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < size; i++) 
            {
                list[i].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = list[i].getChangeTracker();
                if (tracker != null) 
                {
                    Subscription[] sub = null;
                    try 
                    {
                        // The subscription snapshot is restored after tracking, the same way as
                        // for the other owned lists.
                        sub = list[i].getModelViewArray();
                        tracker.track(list[i], false);
                        list[i].setChangeTracker(tracker);
                    } 
                    finally 
                    {
                        if (sub != null) 
                        {
                            list[i].clearViewsNoCheck();
                            for (int n = 0; n < sub.length; n++) 
                            {
                                list[i].addModelView(sub[n]);
                            }
                        }
                    }
                }
            }
            // Attached with true. isLocalOnly reads these elements directly from the field.
            propReferences.attach(this, REFERENCES, true);
        } 
        else 
        {
            referencesAdapter = null;
        }
        if (fireEvent) 
        {
            commitChange();
            fireChange(REFERENCES, oldValue, propReferences);
            registerChange();
        }
    }

    /** Retrieves property "references". */
    protected ReferenceList getReferences(boolean doCreate) 
    {
        if (doCreate && references == null) 
        {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Sets transitFrom.
     */
    public void setTransitFrom(String propTransitFrom) 
    {
        // An identity match or equal text returns early, so no event fires.
        if (transitFrom == propTransitFrom) 
        {
            return;
        }
        
        if (transitFrom != null && transitFrom.equals(propTransitFrom)) 
        {
            return;
        }
        
        String oldValue = transitFrom;
        transitFrom = propTransitFrom;
        commitChange();
        fireChange(TRANSIT_FROM, (Object) oldValue, (Object) propTransitFrom);
        registerChange();
    }

    /**
     * Gets transitFrom.
     */
    public String getTransitFrom() 
    {
        return transitFrom;
    }

    /**
     * Sets transitTo.
     */
    public void setTransitTo(String propTransitTo) 
    {
        if (transitTo == propTransitTo) 
        {
            return;
        }
        
        if (transitTo != null && transitTo.equals(propTransitTo)) 
        {
            return;
        }
        
        String oldValue = transitTo;
        transitTo = propTransitTo;
        commitChange();
        fireChange(TRANSIT_TO, (Object) oldValue, (Object) propTransitTo);
        registerChange();
    }

    /**
     * Gets transitTo.
     */
    public String getTransitTo() 
    {
        return transitTo;
    }

    /**
     * Sets pmStatus.
     */
    public void setPmStatus(PmStatus propPmStatus) 
    {
        // The comparison is by identity only, so an equal but distinct object counts as a change.
        if (pmStatus == propPmStatus) 
        {
            return;
        }
        
        PmStatus oldValue = pmStatus;
        pmStatus = propPmStatus;
        commitChange();
        // The event fires before the listener moves from the old element to the new one, the same
        // order as setTaggedValues.
        fireChange(PM_STATUS, oldValue, propPmStatus);
        registerChange();
        if (oldValue != null) 
        {
            oldValue.removeReferencedBy(pmStatusAdapter);
        }
        if (propPmStatus != null) 
        {
            if (pmStatusAdapter == null) 
            {
                // The PmListener is created once and reused, and dropped when the value is
                // cleared. The other pm setters and setDecider follow the same pattern.
                pmStatusAdapter = new PmListener(this, PM_STATUS);
            }
            propPmStatus.addReferencedBy(pmStatusAdapter);
        } 
        else 
        {
            pmStatusAdapter = null;
        }
    }

    /**
     * Gets pmStatus.
     */
    public PmStatus getPmStatus() 
    {
        return pmStatus;
    }

    /**
     * Sets pmDifficulty.
     */
    public void setPmDifficulty(PmDifficulty propPmDifficulty) 
    {
        // Identity comparison, as in setPmStatus.
        if (pmDifficulty == propPmDifficulty) 
        {
            return;
        }
        
        PmDifficulty oldValue = pmDifficulty;
        pmDifficulty = propPmDifficulty;
        commitChange();
        fireChange(PM_DIFFICULTY, oldValue, propPmDifficulty);
        registerChange();
        if (oldValue != null) 
        {
            oldValue.removeReferencedBy(pmDifficultyAdapter);
        }
        if (propPmDifficulty != null) 
        {
            if (pmDifficultyAdapter == null) 
            {
                pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
            }
            propPmDifficulty.addReferencedBy(pmDifficultyAdapter);
        } 
        else 
        {
            pmDifficultyAdapter = null;
        }
    }

    /**
     * Gets pmDifficulty.
     */
    public PmDifficulty getPmDifficulty() 
    {
        return pmDifficulty;
    }

    /**
     * Sets pmPriority.
     */
    public void setPmPriority(PmPriority propPmPriority) 
    {
        if (pmPriority == propPmPriority) 
        {
            return;
        }
        
        PmPriority oldValue = pmPriority;
        pmPriority = propPmPriority;
        commitChange();
        fireChange(PM_PRIORITY, oldValue, propPmPriority);
        registerChange();
        if (oldValue != null) 
        {
            oldValue.removeReferencedBy(pmPriorityAdapter);
        }
        if (propPmPriority != null) 
        {
            if (pmPriorityAdapter == null) 
            {
                pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
            }
            propPmPriority.addReferencedBy(pmPriorityAdapter);
        } 
        else 
        {
            pmPriorityAdapter = null;
        }
    }

    /**
     * Gets pmPriority.
     */
    public PmPriority getPmPriority() 
    {
        return pmPriority;
    }

    /**
     * Sets pmVersion.
     */
    public void setPmVersion(PmVersion propPmVersion) 
    {
        if (pmVersion == propPmVersion) 
        {
            return;
        }
        
        PmVersion oldValue = pmVersion;
        pmVersion = propPmVersion;
        commitChange();
        fireChange(PM_VERSION, oldValue, propPmVersion);
        registerChange();
        if (oldValue != null) 
        {
            oldValue.removeReferencedBy(pmVersionAdapter);
        }
        if (propPmVersion != null) 
        {
            if (pmVersionAdapter == null) 
            {
                pmVersionAdapter = new PmListener(this, PM_VERSION);
            }
            propPmVersion.addReferencedBy(pmVersionAdapter);
        } 
        else 
        {
            pmVersionAdapter = null;
        }
    }

    /**
     * Gets pmVersion.
     */
    public PmVersion getPmVersion() 
    {
        return pmVersion;
    }

    /**
     * Sets pmIteration.
     */
    public void setPmIteration(PmIteration propPmIteration) 
    {
        if (pmIteration == propPmIteration) 
        {
            return;
        }
        
        PmIteration oldValue = pmIteration;
        pmIteration = propPmIteration;
        commitChange();
        fireChange(PM_ITERATION, oldValue, propPmIteration);
        registerChange();
        if (oldValue != null) 
        {
            oldValue.removeReferencedBy(pmIterationAdapter);
        }
        if (propPmIteration != null) 
        {
            if (pmIterationAdapter == null) 
            {
                pmIterationAdapter = new PmListener(this, PM_ITERATION);
            }
            propPmIteration.addReferencedBy(pmIterationAdapter);
        } 
        else 
        {
            pmIterationAdapter = null;
        }
    }

    /**
     * Gets pmIteration.
     */
    public PmIteration getPmIteration() 
    {
        return pmIteration;
    }

    /**
     * Sets pmPhase.
     */
    public void setPmPhase(PmPhase propPmPhase) 
    {
        if (pmPhase == propPmPhase) 
        {
            return;
        }
        
        PmPhase oldValue = pmPhase;
        pmPhase = propPmPhase;
        commitChange();
        fireChange(PM_PHASE, oldValue, propPmPhase);
        registerChange();
        if (oldValue != null) 
        {
            oldValue.removeReferencedBy(pmPhaseAdapter);
        }
        if (propPmPhase != null) 
        {
            if (pmPhaseAdapter == null) 
            {
                pmPhaseAdapter = new PmListener(this, PM_PHASE);
            }
            propPmPhase.addReferencedBy(pmPhaseAdapter);
        } 
        else 
        {
            pmPhaseAdapter = null;
        }
    }

    /**
     * Gets pmPhase.
     */
    public PmPhase getPmPhase() 
    {
        return pmPhase;
    }

    /**
     * Sets pmDiscipline.
     */
    public void setPmDiscipline(PmDiscipline propPmDiscipline) 
    {
        if (pmDiscipline == propPmDiscipline) 
        {
            return;
        }
        
        PmDiscipline oldValue = pmDiscipline;
        pmDiscipline = propPmDiscipline;
        commitChange();
        fireChange(PM_DISCIPLINE, oldValue, propPmDiscipline);
        registerChange();
        if (oldValue != null) 
        {
            oldValue.removeReferencedBy(pmDisciplineAdapter);
        }
        if (propPmDiscipline != null) 
        {
            if (pmDisciplineAdapter == null) 
            {
                pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
            }
            propPmDiscipline.addReferencedBy(pmDisciplineAdapter);
        } 
        else 
        {
            pmDisciplineAdapter = null;
        }
    }

    /**
     * Gets pmDiscipline.
     */
    public PmDiscipline getPmDiscipline() 
    {
        return pmDiscipline;
    }

    /**
     * Sets pmAuthor.
     */
    public void setPmAuthor(String propPmAuthor) 
    {
        // An identity match or equal text returns early, so no event fires.
        if (pmAuthor == propPmAuthor) 
        {
            return;
        }
        
        if (pmAuthor != null && pmAuthor.equals(propPmAuthor)) 
        {
            return;
        }
        
        String oldValue = pmAuthor;
        pmAuthor = propPmAuthor;
        commitChange();
        fireChange(PM_AUTHOR, (Object) oldValue, (Object) propPmAuthor);
        registerChange();
    }

    /**
     * Gets pmAuthor.
     */
    public String getPmAuthor() 
    {
        return pmAuthor;
    }

    /**
     * Sets pmCreateDateTime.
     */
    public void setPmCreateDateTime(String propPmCreateDateTime) 
    {
        // Same early-return checks as setPmAuthor.
        if (pmCreateDateTime == propPmCreateDateTime) 
        {
            return;
        }
        
        if (pmCreateDateTime != null && pmCreateDateTime.equals(propPmCreateDateTime)) 
        {
            return;
        }
        
        String oldValue = pmCreateDateTime;
        pmCreateDateTime = propPmCreateDateTime;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) propPmCreateDateTime);
        registerChange();
    }

    /**
     * Gets pmCreateDateTime.
     */
    public String getPmCreateDateTime() 
    {
        return pmCreateDateTime;
    }

    /**
     * Sets pmLastModified.
     */
    public void setPmLastModified(String propPmLastModified) 
    {
        // Same early-return checks as the other string setters.
        if (pmLastModified == propPmLastModified) 
        {
            return;
        }
        
        if (pmLastModified != null && pmLastModified.equals(propPmLastModified)) 
        {
            return;
        }
        
        String oldValue = pmLastModified;
        pmLastModified = propPmLastModified;
        commitChange();
        fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) propPmLastModified);
    }

    /**
     * Gets pmLastModified.
     */
    public String getPmLastModified() 
    {
        return pmLastModified;
    }

    /**
     * Sets userID.
     */
    public void setUserID(String propUserID) 
    {
        // An identity match or equal text returns early, so the ElementIdManager call below is
        // also skipped.
        if (userID == propUserID) 
        {
            return;
        }
        
        if (userID != null && userID.equals(propUserID)) 
        {
            return;
        }
        
        String oldValue = userID;
        userID = propUserID;
        commitChange();
        fireChange(USER_ID, (Object) oldValue, (Object) propUserID);
        registerChange();
        // After registering, the element is passed to refreshElement on the ElementIdManager
        // instance. No other setter here makes that call.
        ElementIdManager.getInstance().refreshElement(this);
    }

    /**
     * Gets userID.
     */
    public String getUserID() 
    {
        return userID;
    }

    /**
     * Sets userIDLastNumericValue.
     */
    public void setUserIDLastNumericValue(int propUserIDLastNumericValue) 
    {
        // The value is stored, and events fire, only when it changes.
        if (userIDLastNumericValue != propUserIDLastNumericValue) 
        {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = propUserIDLastNumericValue;
            commitChange();
            fireChange(
                USER_ID_LAST_NUMERIC_VALUE, oldValue, 
                propUserIDLastNumericValue);
            registerChange();
        }
    }

    /**
     * Gets userIDLastNumericValue.
     */
    public int getUserIDLastNumericValue() 
    {
        return userIDLastNumericValue;
    }

    /**
     * Sets testedFirst.
     */
    public void setTestedFirst(boolean propTestedFirst) 
    {
        // The flag is stored, and events fire, only when it changes.
        if (testedFirst != propTestedFirst) 
        {
            boolean oldValue = testedFirst;
            testedFirst = propTestedFirst;
            commitChange();
            fireChange(
                TESTED_FIRST, oldValue, propTestedFirst);
            registerChange();
        }
    }

    /**
     * Gets testedFirst.
     */
    public boolean isTestedFirst() 
    {
        return testedFirst;
    }

    /**
     * Sets setupPart.
     */
    public void setSetupPart(ElementReference propSetupPart) 
    {
        setSetupPart(propSetupPart, true);
    }

    /**
     * Gets setupPart.
     */
    public ElementReference getSetupPart() 
    {
        return getSetupPart(true);
    }

    /**
     * Sets setupPart.
     */
    public void setSetupPart(ElementReference propSetupPart, boolean fireEvent) 
    {
        // Same sequence as setStereotypes: no change-tracker step. The list is attached with
        // false, like the other reference-style collections.
        ElementReference oldValue = setupPart;
        setupPart = propSetupPart;
        if (oldValue != null) 
        {
            if (setupPartAdapter != null)
            {
                ModelNode2[] list = oldValue.getElements();
                int size = list == null ? 0 : list.length;
                for (int i = 0; i < size; i++) 
                {
                    list[i].removeReferencedBy(setupPartAdapter);
                }
            }
            oldValue.release();
        }
        if (propSetupPart != null) 
        {
            ModelNode2[] list = propSetupPart.getElements();
            int size = list == null ? 0 : list.length;
            if (size > 0 && setupPartAdapter == null) 
            {
                // getReferenceProperty builds a StereotypeListener for this feature and caches it.
                setupPartAdapter = getReferenceProperty(SETUP_PART);
            }
            for (int i = 0; i < size; i++) 
            {
                list[i].addReferencedBy(setupPartAdapter);
            }
            propSetupPart.attach(this, SETUP_PART, false);
        } 
        else 
        {
            setupPartAdapter = null;
        }
        if (fireEvent) 
        {
            commitChange();
            fireChange(SETUP_PART, oldValue, propSetupPart);
            registerChange();
        }
    }

    /** Retrieves property "setupPart". */
    protected ElementReference getSetupPart(boolean doCreate) 
    {
        if (doCreate && setupPart == null) 
        {
            // Created lazily as a plain ElementList3 without firing an event.
            setSetupPart(new ElementList3(), false);
        }
        return setupPart;
    }

    /**
     * Sets bodyPart.
     */
    public void setBodyPart(ElementReference propBodyPart) 
    {
        setBodyPart(propBodyPart, true);
    }

    /**
     * Gets bodyPart.
     */
    public ElementReference getBodyPart() 
    {
        return getBodyPart(true);
    }

    /**
     * Sets bodyPart.
     */
    public void setBodyPart(ElementReference propBodyPart, boolean fireEvent) 
    {
        // Same sequence as setSetupPart, using bodyPartAdapter and BODY_PART.
        ElementReference oldValue = bodyPart;
        bodyPart = propBodyPart;
        if (oldValue != null) 
        {
            if (bodyPartAdapter != null)
            {
                ModelNode2[] list = oldValue.getElements();
                int size = list == null ? 0 : list.length;
                for (int i = 0; i < size; i++) 
                {
                    list[i].removeReferencedBy(bodyPartAdapter);
                }
            }
            oldValue.release();
        }
        if (propBodyPart != null) 
        {
            ModelNode2[] list = propBodyPart.getElements();
            int size = list == null ? 0 : list.length;
            if (size > 0 && bodyPartAdapter == null) 
            {
                bodyPartAdapter = getReferenceProperty(BODY_PART);
            }
            for (int i = 0; i < size; i++) 
            {
                list[i].addReferencedBy(bodyPartAdapter);
            }
            propBodyPart.attach(this, BODY_PART, false);
        } 
        else 
        {
            bodyPartAdapter = null;
        }
        if (fireEvent) 
        {
            commitChange();
            fireChange(BODY_PART, oldValue, propBodyPart);
            registerChange();
        }
    }

    /** Retrieves property "bodyPart". */
    protected ElementReference getBodyPart(boolean doCreate) 
    {
        if (doCreate && bodyPart == null) 
        {
            // Created lazily as a plain ElementList3 without firing an event.
            setBodyPart(new ElementList3(), false);
        }
        return bodyPart;
    }

    /**
     * Sets result.
     */
    public void setResult(PinSet propResult) 
    {
        setResult(propResult, true);
    }

    /**
     * Gets result.
     */
    public PinSet getResult() 
    {
        return getResult(true);
    }

    /**
     * Sets result.
     */
    public void setResult(PinSet propResult, boolean fireEvent) 
    {
        // Same sequence as setSetupPart, using resultAdapter and RESULT.
        PinSet oldValue = result;
        result = propResult;
        if (oldValue != null) 
        {
            if (resultAdapter != null)
            {
                ModelNode2[] list = oldValue.getElements();
                int size = list == null ? 0 : list.length;
                for (int i = 0; i < size; i++) 
                {
                    list[i].removeReferencedBy(resultAdapter);
                }
            }
            oldValue.release();
        }
        if (propResult != null) 
        {
            ModelNode2[] list = propResult.getElements();
            int size = list == null ? 0 : list.length;
            if (size > 0 && resultAdapter == null) 
            {
                resultAdapter = getReferenceProperty(RESULT);
            }
            for (int i = 0; i < size; i++) 
            {
                list[i].addReferencedBy(resultAdapter);
            }
            propResult.attach(this, RESULT, false);
        } 
        else 
        {
            resultAdapter = null;
        }
        if (fireEvent) 
        {
            commitChange();
            fireChange(RESULT, oldValue, propResult);
            registerChange();
        }
    }

    /** Retrieves property "result". */
    protected PinSet getResult(boolean doCreate) 
    {
        if (doCreate && result == null) 
        {
            // Created lazily as an empty PinSet without firing an event.
            setResult(new PinSet(), false);
        }
        return result;
    }

    /**
     * Sets loopVariables.
     */
    public void setLoopVariables(PinSet propLoopVariables) 
    {
        setLoopVariables(propLoopVariables, true);
    }

    /**
     * Gets loopVariables.
     */
    public PinSet getLoopVariables() 
    {
        return getLoopVariables(true);
    }

    /**
     * Sets loopVariables.
     */
    public void setLoopVariables(PinSet propLoopVariables, boolean fireEvent) 
    {
        // Same sequence as setSetupPart, using loopVariablesAdapter and LOOP_VARIABLES.
        PinSet oldValue = loopVariables;
        loopVariables = propLoopVariables;
        if (oldValue != null) 
        {
            if (loopVariablesAdapter != null)
            {
                ModelNode2[] list = oldValue.getElements();
                int size = list == null ? 0 : list.length;
                for (int i = 0; i < size; i++) 
                {
                    list[i].removeReferencedBy(loopVariablesAdapter);
                }
            }
            oldValue.release();
        }
        if (propLoopVariables != null) 
        {
            ModelNode2[] list = propLoopVariables.getElements();
            int size = list == null ? 0 : list.length;
            if (size > 0 && loopVariablesAdapter == null) 
            {
                loopVariablesAdapter = getReferenceProperty(LOOP_VARIABLES);
            }
            for (int i = 0; i < size; i++) 
            {
                list[i].addReferencedBy(loopVariablesAdapter);
            }
            propLoopVariables.attach(this, LOOP_VARIABLES, false);
        } 
        else 
        {
            loopVariablesAdapter = null;
        }
        if (fireEvent) 
        {
            commitChange();
            fireChange(LOOP_VARIABLES, oldValue, propLoopVariables);
            registerChange();
        }
    }

    /** Retrieves property "loopVariables". */
    protected PinSet getLoopVariables(boolean doCreate) 
    {
        if (doCreate && loopVariables == null) 
        {
            // Created lazily as an empty PinSet without firing an event.
            setLoopVariables(new PinSet(), false);
        }
        return loopVariables;
    }

    /**
     * Sets bodyOutput.
     */
    public void setBodyOutput(PinSet propBodyOutput) 
    {
        setBodyOutput(propBodyOutput, true);
    }

    /**
     * Gets bodyOutput.
     */
    public PinSet getBodyOutput() 
    {
        return getBodyOutput(true);
    }

    /**
     * Sets bodyOutput.
     */
    public void setBodyOutput(PinSet propBodyOutput, boolean fireEvent) 
    {
        // Same sequence as setSetupPart, using bodyOutputAdapter and BODY_OUTPUT.
        PinSet oldValue = bodyOutput;
        bodyOutput = propBodyOutput;
        if (oldValue != null) 
        {
            if (bodyOutputAdapter != null)
            {
                ModelNode2[] list = oldValue.getElements();
                int size = list == null ? 0 : list.length;
                for (int i = 0; i < size; i++) 
                {
                    list[i].removeReferencedBy(bodyOutputAdapter);
                }
            }
            oldValue.release();
        }
        if (propBodyOutput != null) 
        {
            ModelNode2[] list = propBodyOutput.getElements();
            int size = list == null ? 0 : list.length;
            if (size > 0 && bodyOutputAdapter == null) 
            {
                bodyOutputAdapter = getReferenceProperty(BODY_OUTPUT);
            }
            for (int i = 0; i < size; i++) 
            {
                list[i].addReferencedBy(bodyOutputAdapter);
            }
            propBodyOutput.attach(this, BODY_OUTPUT, false);
        } 
        else 
        {
            bodyOutputAdapter = null;
        }
        if (fireEvent) 
        {
            commitChange();
            fireChange(BODY_OUTPUT, oldValue, propBodyOutput);
            registerChange();
        }
    }

    /** Retrieves property "bodyOutput". */
    protected PinSet getBodyOutput(boolean doCreate) 
    {
        if (doCreate && bodyOutput == null) 
        {
            // Created lazily as an empty PinSet without firing an event.
            setBodyOutput(new PinSet(), false);
        }
        return bodyOutput;
    }

    /**
     * Sets loopVariablesInput.
     */
    public void setLoopVariablesInput(LoopVariablesInputSet propLoopVariablesInput) 
    {
        setLoopVariablesInput(propLoopVariablesInput, true);
    }

    /**
     * Gets loopVariablesInput.
     */
    public LoopVariablesInputSet getLoopVariablesInput() 
    {
        return getLoopVariablesInput(true);
    }

    /**
     * Sets loopVariablesInput.
     */
    public void setLoopVariablesInput(LoopVariablesInputSet propLoopVariablesInput, boolean fireEvent) 
    {
        // Same sequence as setSetupPart, using loopVariablesInputAdapter and LOOP_VARIABLES_INPUT.
        LoopVariablesInputSet oldValue = loopVariablesInput;
        loopVariablesInput = propLoopVariablesInput;
        if (oldValue != null) 
        {
            if (loopVariablesInputAdapter != null)
            {
                ModelNode2[] list = oldValue.getElements();
                int size = list == null ? 0 : list.length;
                for (int i = 0; i < size; i++) 
                {
                    list[i].removeReferencedBy(loopVariablesInputAdapter);
                }
            }
            oldValue.release();
        }
        if (propLoopVariablesInput != null) 
        {
            ModelNode2[] list = propLoopVariablesInput.getElements();
            int size = list == null ? 0 : list.length;
            if (size > 0 && loopVariablesInputAdapter == null) 
            {
                loopVariablesInputAdapter = getReferenceProperty(LOOP_VARIABLES_INPUT);
            }
            for (int i = 0; i < size; i++) 
            {
                list[i].addReferencedBy(loopVariablesInputAdapter);
            }
            propLoopVariablesInput.attach(this, LOOP_VARIABLES_INPUT, false);
        } 
        else 
        {
            loopVariablesInputAdapter = null;
        }
        if (fireEvent) 
        {
            commitChange();
            fireChange(LOOP_VARIABLES_INPUT, oldValue, propLoopVariablesInput);
            registerChange();
        }
    }

    /** Retrieves property "loopVariablesInput". */
    protected LoopVariablesInputSet getLoopVariablesInput(boolean doCreate) 
    {
        if (doCreate && loopVariablesInput == null) 
        {
            // Created lazily as an empty LoopVariablesInputSet without firing an event.
            setLoopVariablesInput(new LoopVariablesInputSet(), false);
        }
        return loopVariablesInput;
    }

    /**
     * Sets decider.
     */
    public void setDecider(ModelElement35 propDecider) 
    {
        // The comparison is by identity, and the event fires before the listener moves, as in the
        // pm setters.
        if (decider == propDecider) 
        {
            return;
        }
        
        ModelElement35 oldValue = decider;
        decider = propDecider;
        commitChange();
        fireChange(DECIDER, oldValue, propDecider);
        registerChange();
        if (oldValue != null) 
        {
            oldValue.removeReferencedBy(deciderAdapter);
        }
        if (propDecider != null) 
        {
            if (deciderAdapter == null) 
            {
                // The listener built here is a PmListener, created once and dropped when the
                // decider is cleared.
                deciderAdapter = new PmListener(this, DECIDER);
            }
            propDecider.addReferencedBy(deciderAdapter);
        } 
        else 
        {
            deciderAdapter = null;
        }
    }

    /**
     * Gets decider.
     */
    public ModelElement35 getDecider() 
    {
        return decider;
    }

    /**
     * Sets test.
     */
    public void setTest(ElementReference propTest) 
    {
        setTest(propTest, true);
    }

    /**
     * Gets test.
     */
    public ElementReference getTest() 
    {
        return getTest(true);
    }

    /**
     * Sets test.
     */
    public void setTest(ElementReference propTest, boolean fireEvent) 
    {
        // Same sequence as setSetupPart, using testAdapter and TEST.
        ElementReference oldValue = test;
        test = propTest;
        if (oldValue != null) 
        {
            if (testAdapter != null)
            {
                ModelNode2[] list = oldValue.getElements();
                int size = list == null ? 0 : list.length;
                for (int i = 0; i < size; i++) 
                {
                    list[i].removeReferencedBy(testAdapter);
                }
            }
            oldValue.release();
        }
        if (propTest != null) 
        {
            ModelNode2[] list = propTest.getElements();
            int size = list == null ? 0 : list.length;
            if (size > 0 && testAdapter == null) 
            {
                testAdapter = getReferenceProperty(TEST);
            }
            for (int i = 0; i < size; i++) 
            {
                list[i].addReferencedBy(testAdapter);
            }
            propTest.attach(this, TEST, false);
        } 
        else 
        {
            testAdapter = null;
        }
        if (fireEvent) 
        {
            commitChange();
            fireChange(TEST, oldValue, propTest);
            registerChange();
        }
    }

    /** Retrieves property "test". */
    protected ElementReference getTest(boolean doCreate) 
    {
        if (doCreate && test == null) 
        {
            // Created lazily as a plain ElementList3 without firing an event.
            setTest(new ElementList3(), false);
        }
        return test;
    }

    /** The loop's variables, under the name its plugin wrapper (ActivityAdapter) reads them by. */
    public VariableSet getEdges() { return getVariables(); }

    /**
     * Goes through getStereotypes(), so an empty list is created if none exists. The array
     * returned can still be null, since getElements may return null, as the setters allow for.
     */
    public ModelNode2[] getStereotypeArray() { return getStereotypes().getElements(); }
}
