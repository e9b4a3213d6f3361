/*
 * Keeps the state of one model element and exposes it twice: through typed getters and setters,
 * and through string-keyed generic accessors that match a name constant, call the typed method and
 * otherwise defer to the superclass. The setters typically return early on an unchanged value,
 * then run commitChange, fireChange and registerChange in that order. Element-valued setters also
 * move a referenced-by listener from the old element to the new one. List-valued properties are
 * created lazily by ensure methods that link the list without firing an event. Saving writes most
 * values only when they differ from their defaults, and loading pushes the read values back
 * through the setters.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

public abstract class ObjectNodeBase extends ModelElement35
{
    /**
     * Only accepted by setFlowRate when the node's type name is one of the two SysML flow-rate
     * names, so it is either null or such a node; setFlowRate also links flowRateListener to it.
     */
    private ModelNode2 flowRateElement = null;
    /**
     * Created on the first non-null setFlowRate and reused after that; set back to null when the
     * flow rate is cleared, so a later value gets a fresh listener.
     */
    private ChangeListener2 flowRateListener;

    /**
     * Held together with parameterListener, a PmListener that setParameter adds to the current
     * parameter's referenced-by set and removes from the previous one.
     */
    private Parameter4 parameterElement = null;
    private ChangeListener2 parameterListener;

    /**
     * Null until setInStatesLinked or ensureInStates assigns a list; getInStates always creates
     * one, so code that must not create an empty list reads the field directly, as
     * buildSaveStateInner does.
     */
    private StateList inStatesList = null;
    /**
     * Shared by every element of the current in-states list; obtained from getReferenceProperty
     * only once a non-empty list is set.
     */
    private ChangeListener2 inStatesListener;

    /**
     * The empty string is the default: saving skips exactly that value, while null is still
     * written. setUpperBound compares with null-safe equality, so repeating a value fires nothing.
     */
    private String upperBoundValue = "";
    /**
     * Meant to hold one of the ORDERING_KIND constants, but setOrderingKind stores any int
     * unchecked; 0 is the default and is not saved.
     */
    private int orderingKindValue = 0;

    /**
     * false is the default and is omitted on save, as with mustIsolateFlag and leafFlag below.
     */
    private boolean controlTypeFlag = false;

    /**
     * typeElement and typeName hold the type in two forms, and setType and setTypeName each clear
     * the other field, so at most one of them is non-null at a time. getTypeName reads the name
     * from whichever form is set.
     */
    private ModelNode2 typeElement;
    private String typeName = null;
    /**
     * Both type listeners are created once per instance and moved between type elements by setType
     * and setTypeName; the PropertyChangeListener is added with addChangeListener, the other with
     * addReferencedBy.
     */
    private ChangeListener2 typeListener = new AttributeBinding(this, TYPE);
    private PropertyChangeListener typeChangeListener = new ArgumentsChangeListener(this, "PROP_TYPE");

    /**
     * Defaults to the empty string; the property descriptor offers "", "&", "*" and "[]", but
     * setTypeModifier accepts any string.
     */
    private String typeModifierValue = "";
    private boolean mustIsolateFlag = false;
    private boolean leafFlag = false;
    /**
     * setVisibility maps null to UNSPECIFIED and this field is assigned nowhere else, so it never
     * holds null; saving omits UNSPECIFIED.
     */
    private Visibility visibilityValue = Visibility.UNSPECIFIED;

    /**
     * Null until first needed; getProperty(STEREOTYPES) and getStereotypes both create an empty
     * StereotypeListImpl for this element without firing a change.
     */
    private StereotypeList stereotypesList = null;
    private ChangeListener2 stereotypesListener;
    /**
     * A single list element rather than a collection property: it is handled like flowRate, with
     * identity comparison, a TaggedValueListener and change-tracker registration in
     * setTaggedValues.
     */
    private TaggedValueList taggedValuesList = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 is the unset default and is skipped on save; qualityReasonValue uses null for the same
     * purpose.
     */
    private int qualityScoreValue = -1;
    private String qualityReasonValue = null;

    private CommentList commentsList = null;
    private ChangeListener2 commentsListener;
    /**
     * commentsFactory, voicesFactory and referencesFactory are assigned only through onChange and
     * handed to the ElementCommand descriptors in getProperty; each stays null until onChange is
     * called for its property name.
     */
    private ElementFactory5 commentsFactory;

    /**
     * documentationHtml starts null and, once set, takes precedence over documentationPlain in
     * renderDocumentation; the plain form starts as an empty string and is saved under
     * documentation_plain only when not empty.
     */
    private String documentationHtml;
    private String documentationPlain = "";
    private VoiceList voicesList = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesFactory;

    private ReferenceList referencesList = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesFactory;

    private String transitFromValue = null;
    private String transitToValue = null;

    /**
     * Each project-management value is a single element with its own PmListener, linked by its
     * setter and read back in loadExtras; null means unset and is not saved.
     */
    private PmStatus pmStatusValue = null;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficultyValue = null;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriorityValue = null;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersionValue = null;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIterationValue = null;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhaseValue = null;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDisciplineValue = null;
    private ChangeListener2 pmDisciplineListener;

    /**
     * Author and creation time are taken from DefaultsProvider when the instance is constructed,
     * and saving writes both unconditionally.
     */
    private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModifiedValue = null;

    /**
     * setUserID notifies ElementIdManager after a change; the numeric companion is saved under
     * userIDLastNumericValue only when it is non-zero.
     */
    private String userIDValue = null;
    private int userIDNumericValue = 0;

    /**
     * These names serve as property keys for the generic accessors, as event names for fireChange
     * and as the XML names written by buildSaveStateInner and read by the load methods, so
     * renaming one changes the saved format.
     */
    public static final String FLOW_RATE = "flowRate";
    public static final String PARAMETER = "parameter";
    public static final String IN_STATES = "inStates";
    public static final String UPPER_BOUND = "upperBound";
    public static final String ORDERING_KIND = "orderingKind";

    /**
     * Numeric ordering kinds; UNIQUE_ORDERED is 3, which equals ORDERED (1) plus UNIQUE (2).
     */
    public static final int ORDERING_KIND_UNSPECIFIED = 0;
    public static final int ORDERING_KIND_ORDERED = 1;
    public static final int ORDERING_KIND_UNIQUE = 2;
    public static final int ORDERING_KIND_UNIQUE_ORDERED = 3;

    public static final String CONTROL_TYPE = "controlType";
    /**
     * TYPE is also the base of the separate type_string key, which saving and addDiagramExtras use
     * for the name form of the type.
     */
    public static final String TYPE = "type";
    public static final String TYPE_MODIFIER = "typeModifier";
    public static final String MUST_ISOLATE = "mustIsolate";
    public static final String LEAF = "leaf";
    public static final String VISIBILITY = "visibility";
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

    /**
     * Passes the element type to the superclass; every field starts at the initializer values
     * above, and author and creation time are fetched at this point.
     */
    public ObjectNodeBase(ElementType type)
    {
        super(type);
    }

    /**
     * Replaces the flow-rate element. A non-null node is accepted only when getTypeName returns
     * SysMLFlowRateContinuous or SysMLFlowRateDiscrete; any other node is ignored without an event
     * or an error. After storing the node, the change is committed, fired and registered, and only
     * then is the listener moved from the old node to the new one.
     */
    public void setFlowRate(ModelNode2 newModelNode2)
    {
        // Identity comparison: passing the current node, or passing null when the field is already
        // null, does nothing.
        if (flowRateElement == newModelNode2)
            return;

        if (newModelNode2 != null)
        {
            boolean isKindOfModelNode2 = false;
            // Acceptance is decided by the node's type-name string, not by its Java class.
            if ("SysMLFlowRateContinuous".equals(newModelNode2.getTypeName()))
            {
                isKindOfModelNode2 = true;
            }
            else if ("SysMLFlowRateDiscrete".equals(newModelNode2.getTypeName()))
            {
                isKindOfModelNode2 = true;
            }
            // For a rejected type the method returns before any state changes, so the old flow
            // rate and its listener stay as they were.
            if (!isKindOfModelNode2)
            {
                return;
            }
        }

        ModelNode2 oldModelNode2 = flowRateElement;
        flowRateElement = newModelNode2;
        commitChange();
        fireChange(FLOW_RATE, oldModelNode2, newModelNode2);
        registerChange();
        if (oldModelNode2 != null)
        {
            oldModelNode2.removeReferencedBy(flowRateListener);
        }

        if (newModelNode2 != null)
        {
            if (flowRateListener == null)
            {
                flowRateListener = new TaggedValueListener(this, "flowRate");
            }
            newModelNode2.addReferencedBy(flowRateListener);
            // If the new node already carries a change tracker, the tracker is told to track the
            // node and is set on it again; a node without a tracker is left as it is.
            ChangeTracker tracker = newModelNode2.getChangeTracker();
            if (tracker != null)
            {
                tracker.track(newModelNode2, false);
                newModelNode2.setChangeTracker(tracker);
            }
        }
        else
        {
            // Dropping the listener keeps flowRateListener non-null only while a flow rate is
            // linked.
            flowRateListener = null;
        }
    }

    public ModelNode2 getFlowRate()
    {
        return flowRateElement;
    }

    /**
     * Builds a new descriptor on each call for the names declared here and defers any other name
     * to the superclass. The STEREOTYPES branch calls ensureStereotypes(true), so asking for that
     * descriptor creates an empty stereotype list if none exists. The COMMENTS, VOICES and
     * REFERENCES descriptors receive whatever factory onChange stored, which may be null.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName)
    {
        if (FLOW_RATE.equals(propertyName))
        {
            return new TaggedValuesDescriptor(this, FLOW_RATE, "Flow Rate", false, new String[]{"SysMLFlowRateContinuous", "SysMLFlowRateDiscrete"}, true);
        }
        else if (PARAMETER.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PARAMETER, "Parameter", true, new String[]{"ActivityParameter"});
        }
        else if (IN_STATES.equals(propertyName))
        {
            return new ClassifierFeature(this, IN_STATES, "In States", true, new String[]{"State2"});
        }
        else if (UPPER_BOUND.equals(propertyName))
        {
            return new StringProperty(this, UPPER_BOUND, "Upper Bound", true, "");
        }
        else if (ORDERING_KIND.equals(propertyName))
        {
            // Ordering kind is described as a plain int with default 0, not as a choice among the
            // ORDERING_KIND constants.
            return new IntPropertyDescriptor(this, ORDERING_KIND, "Ordering Kind", false, 0);
        }
        else if (CONTROL_TYPE.equals(propertyName))
        {
            return new BooleanPropertyDescriptor(this, CONTROL_TYPE, "Control Type", true, false);
        }
        else if (TYPE.equals(propertyName))
        {
            return new ValueAttribute(this, TYPE, "Type", false, new String[]{"Class", "DataType", "SysMLActivityBlock", "SysMLBlock", "SysMLValueType"}, false);
        }
        else if (TYPE_MODIFIER.equals(propertyName))
        {
            return new EnumDescriptor(this, TYPE_MODIFIER, "Type Modifier", true, "", new String[]{"", "&", "*", "[]"}, true);
        }
        else if (MUST_ISOLATE.equals(propertyName))
        {
            return new BooleanPropertyDescriptor(this, MUST_ISOLATE, "Must Isolate", true, false);
        }
        else if (LEAF.equals(propertyName))
        {
            return new BooleanPropertyDescriptor(this, LEAF, "Leaf", true, false);
        }
        else if (VISIBILITY.equals(propertyName))
        {
            return new EnumDescriptor(this, VISIBILITY, "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        }
        else if (STEREOTYPES.equals(propertyName))
        {
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
        }
        else if (TAGGED_VALUES.equals(propertyName))
        {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        else if (QUALITY_SCORE.equals(propertyName))
        {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        else if (QUALITY_REASON.equals(propertyName))
        {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        else if (COMMENTS.equals(propertyName))
        {
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsFactory);
        }
        else if (DOCUMENTATION.equals(propertyName))
        {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        else if (VOICES.equals(propertyName))
        {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesFactory);
        }
        else if (REFERENCES.equals(propertyName))
        {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesFactory);
        }
        else if (TRANSIT_FROM.equals(propertyName))
        {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        else if (TRANSIT_TO.equals(propertyName))
        {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        else if (PM_STATUS.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        }
        else if (PM_DIFFICULTY.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        else if (PM_PRIORITY.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        else if (PM_VERSION.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        }
        else if (PM_ITERATION.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        else if (PM_PHASE.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        }
        else if (PM_DISCIPLINE.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        else if (PM_AUTHOR.equals(propertyName))
        {
            // The author and creation-time defaults are fetched from DefaultsProvider again at
            // call time, not taken from the fields.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (PM_CREATE_DATE_TIME.equals(propertyName))
        {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (PM_LAST_MODIFIED.equals(propertyName))
        {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        else if (USER_ID.equals(propertyName))
        {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
        {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(propertyName);
    }

    /**
     * Lazily creates and caches one listener per collection property: a StereotypeListener for
     * in-states and stereotypes, and a CollectionListener for comments, voices and references. The
     * set*Linked methods call this to get the listener they attach to list elements, so the same
     * instance is used for both linking and unlinking.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName)
    {
        if (IN_STATES.equals(propertyName))
        {
            if (inStatesListener == null)
                inStatesListener = new StereotypeListener(this, "inStates");
            return inStatesListener;
        }
        else if (STEREOTYPES.equals(propertyName))
        {
            if (stereotypesListener == null)
                stereotypesListener = new StereotypeListener(this, "stereotypes");
            return stereotypesListener;
        }
        else if (COMMENTS.equals(propertyName))
        {
            if (commentsListener == null)
                commentsListener = new CollectionListener(this, "comments");
            return commentsListener;
        }
        else if (VOICES.equals(propertyName))
        {
            if (voicesListener == null)
                voicesListener = new CollectionListener(this, "voices");
            return voicesListener;
        }
        else if (REFERENCES.equals(propertyName))
        {
            if (referencesListener == null)
                referencesListener = new CollectionListener(this, "references");
            return referencesListener;
        }
        else
        {
            return super.getReferenceProperty(propertyName);
        }
    }

    /**
     * Appends this class's properties to the element the superclass built. Each value is written
     * only when it differs from its default: null for elements and most strings, the empty string
     * for upper bound, type modifier and plain documentation, 0 for ordering kind and the numeric
     * user ID, -1 for quality score, false for flags and UNSPECIFIED for visibility. The
     * exceptions are author and creation time, which are always written. Reading the fields
     * directly avoids the getters' lazy list creation.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException
    {
        XmlElement parent = super.buildSaveStateInner(ctx);

        // The last writeChild argument is true for flow rate, tagged values, comments, voices and
        // references; those are read back in loadChildren with the same flag, while the false ones
        // are read in loadExtras.
        if (flowRateElement != null)
        {
            writeChild(parent, ctx, FLOW_RATE, flowRateElement, true);
        }
        if (parameterElement != null)
        {
            writeChild(parent, ctx, PARAMETER, parameterElement, false);
        }
        if (inStatesList != null)
        {
            writeChild(parent, ctx, IN_STATES, inStatesList, false);
        }
        // Null is not the default here, so a null upper bound is still written and only the empty
        // string is skipped. For example, "*" is written and "" is not.
        if (upperBoundValue == null || !upperBoundValue.equals(""))
        {
            writeString(parent, UPPER_BOUND, upperBoundValue);
        }
        if (orderingKindValue != ORDERING_KIND_UNSPECIFIED)
        {
            writeInt(parent, ORDERING_KIND, orderingKindValue);
        }

        if (controlTypeFlag)
        {
            writeBoolean(parent, CONTROL_TYPE, controlTypeFlag);
        }

        // The name form goes under type_string and the element form under type; since only one of
        // typeName and typeElement is non-null, at most one of these entries is written.
        if (typeName != null)
        {
            writeString(parent, TYPE + "_string", typeName);
        }
        if (typeElement != null)
        {
            writeChild(parent, ctx, TYPE, typeElement, false);
        }
        if (typeModifierValue == null || !typeModifierValue.equals(""))
        {
            writeString(parent, TYPE_MODIFIER, typeModifierValue);
        }
        if (mustIsolateFlag)
        {
            writeBoolean(parent, MUST_ISOLATE, mustIsolateFlag);
        }
        if (leafFlag)
        {
            writeBoolean(parent, LEAF, leafFlag);
        }
        // A null visibility would be written as -1, the sentinel that loadExtras maps back to null
        // (and setVisibility then to UNSPECIFIED); otherwise the enum's code char is stored as an
        // int.
        if (visibilityValue == null || !visibilityValue.equals(Visibility.UNSPECIFIED))
        {
            writeInt(parent, VISIBILITY, (visibilityValue == null ? -1 : (int) visibilityValue.code));
        }
        if (stereotypesList != null)
        {
            writeChild(parent, ctx, STEREOTYPES, stereotypesList, false);
        }
        if (taggedValuesList != null)
        {
            writeChild(parent, ctx, TAGGED_VALUES, taggedValuesList, true);
        }
        if (qualityScoreValue != -1)
        {
            writeInt(parent, QUALITY_SCORE, qualityScoreValue);
        }
        if (qualityReasonValue != null)
        {
            writeString(parent, QUALITY_REASON, qualityReasonValue);
        }
        if (commentsList != null)
        {
            writeChild(parent, ctx, COMMENTS, commentsList, true);
        }
        // HTML documentation is saved under documentation and the plain form under
        // documentation_plain, so each form is restored separately.
        if (documentationHtml != null)
        {
            writeString(parent, DOCUMENTATION, documentationHtml);
        }
        if(documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(parent, DOCUMENTATION + "_plain", documentationPlain);
        }
        if (voicesList != null)
        {
            writeChild(parent, ctx, VOICES, voicesList, true);
        }
        if (referencesList != null)
        {
            writeChild(parent, ctx, REFERENCES, referencesList, true);
        }
        if (transitFromValue != null)
        {
            writeString(parent, TRANSIT_FROM, transitFromValue);
        }
        if (transitToValue != null)
        {
            writeString(parent, TRANSIT_TO, transitToValue);
        }
        if (pmStatusValue != null)
        {
            writeChild(parent, ctx, PM_STATUS, pmStatusValue, false);
        }
        if (pmDifficultyValue != null)
        {
            writeChild(parent, ctx, PM_DIFFICULTY, pmDifficultyValue, false);
        }
        if (pmPriorityValue != null)
        {
            writeChild(parent, ctx, PM_PRIORITY, pmPriorityValue, false);
        }
        if (pmVersionValue != null)
        {
            writeChild(parent, ctx, PM_VERSION, pmVersionValue, false);
        }
        if (pmIterationValue != null)
        {
            writeChild(parent, ctx, PM_ITERATION, pmIterationValue, false);
        }
        if (pmPhaseValue != null)
        {
            writeChild(parent, ctx, PM_PHASE, pmPhaseValue, false);
        }
        if (pmDisciplineValue != null)
        {
            writeChild(parent, ctx, PM_DISCIPLINE, pmDisciplineValue, false);
        }

        // Written without a default check, so these two entries are present in every saved
        // element.
        writeString(parent, PM_AUTHOR, pmAuthorValue);
        writeString(parent, PM_CREATE_DATE_TIME, pmCreateDateTimeValue);

        if (pmLastModifiedValue != null)
        {
            writeString(parent, PM_LAST_MODIFIED, pmLastModifiedValue);
        }
        if (userIDValue != null)
        {
            writeString(parent, USER_ID, userIDValue);
        }
        if (userIDNumericValue != 0)
        {
            writeInt(parent, USER_ID_LAST_NUMERIC_VALUE, userIDNumericValue);
        }
        return parent;
    }

    /**
     * Restores the properties saved with the true flag, after the superclass has loaded its own.
     * Scalars are read with the current value as the fallback and applied through the setters,
     * whose equality checks suppress events for unchanged values. Flow rate and tagged values are
     * replaced only when the file yields a non-null child, so a missing entry keeps the current
     * one, while a missing comments, voices or references entry clears that list.
     */
    @Override
    protected void loadChildren(XmlElement parent, ReadContext ctx, ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren(parent, ctx, options);

        ModelNode2 newFlowRateElement = readChild(parent, ctx, FLOW_RATE, flowRateElement, true, options);
        if (newFlowRateElement != null)
            setFlowRate(newFlowRateElement);
        setUpperBound(readString(parent, UPPER_BOUND, upperBoundValue));
        setOrderingKind(readInt(parent, ORDERING_KIND, orderingKindValue));
        setControlType(readBoolean(parent, CONTROL_TYPE, controlTypeFlag));
        // Setting the type name clears any type element; if loadExtras later finds a type element,
        // setType clears the name again, so whichever setter runs last decides the type.
        setTypeName(readString(parent, TYPE + "_string", typeName));
        setTypeModifier(readString(parent, TYPE_MODIFIER, typeModifierValue));
        setMustIsolate(readBoolean(parent, MUST_ISOLATE, mustIsolateFlag));
        setLeaf(readBoolean(parent, LEAF, leafFlag));

        TaggedValueList taggedValueList = (TaggedValueList)readChild(parent, ctx, TAGGED_VALUES, taggedValuesList, true, options);
        if (taggedValueList != null)
            setTaggedValues(taggedValueList);

        setQualityScore(readInt(parent, QUALITY_SCORE, qualityScoreValue));
        setQualityReason(readString(parent, QUALITY_REASON, qualityReasonValue));

        // The elements are added to the list after setComments has attached it, so the per-element
        // linking loop in setCommentsLinked runs over an empty list here; the same holds for
        // voices and references below.
        ModelNode2[] elements = readChildren(parent, ctx, COMMENTS, (ModelNode2[])null, true, options);
        if (elements == null)
        {
            setComments((CommentList)null);
        }
        else
        {
            int count = elements.length;
            setComments(new CommentList());
            for (int index = 0; index < count; ++index)
            {
                commentsList.add(elements[index]);
            }
        }

        // The HTML form is read first and the plain form second; each setter fires its own
        // DOCUMENTATION event only when its value changes.
        setDocumentation(readString(parent, DOCUMENTATION, documentationHtml));
        setDocumentationPlain(readString(parent, DOCUMENTATION + "_plain", documentationPlain));

        elements = readChildren(parent, ctx, VOICES, (ModelNode2[])null, true, options);
        if (elements == null)
        {
            setVoices((VoiceList)null);
        }
        else
        {
            int count = elements.length;
            setVoices(new VoiceList());
            for (int index = 0; index < count; ++index)
            {
                voicesList.add(elements[index]);
            }
        }

        elements = readChildren(parent, ctx, REFERENCES, (ModelNode2[])null, true, options);
        if (elements == null)
        {
            setReferences((ReferenceList)null);
        }
        else
        {
            int count = elements.length;
            setReferences(new ReferenceList());
            for (int index = 0; index < count; ++index)
            {
                referencesList.add(elements[index]);
            }
        }

        setTransitFrom(readString(parent, TRANSIT_FROM, transitFromValue));
        setTransitTo(readString(parent, TRANSIT_TO, transitToValue));
        // Author and creation time fall back to null instead of to the current field values,
        // unlike the surrounding reads.
        setPmAuthor(readString(parent, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(parent, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(parent, PM_LAST_MODIFIED, pmLastModifiedValue));
        setUserID(readString(parent, USER_ID, userIDValue));
        setUserIDNumericValue(readInt(parent, USER_ID_LAST_NUMERIC_VALUE, userIDNumericValue));
    }

    /**
     * Restores the properties saved with the false flag: parameter, in-states, type element,
     * visibility, stereotypes and the project-management values. Single elements replace the
     * current value only when a non-null child is read; in-states and stereotypes are cleared when
     * absent.
     */
    @Override
    protected void loadExtras(XmlElement parent, ReadContext ctx, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(parent, ctx, options);

        Parameter4 newParameterElement = (Parameter4)readChild(parent, ctx, PARAMETER, parameterElement, false, options);
        if (newParameterElement != null)
            setParameter(newParameterElement);
        ModelNode2[] elements = readChildren(parent, ctx, IN_STATES, (ModelNode2[])null, false, options);
        if (elements == null)
        {
            setInStates((StateList)null);
        }
        else
        {
            int count = elements.length;
            setInStates(new StateList());
            for (int index = 0; index < count; ++index)
            {
                inStatesList.add(elements[index]);
            }
        }

        ModelNode2 newTypeElement = readChild(parent, ctx, TYPE, typeElement, false, options);
        if (newTypeElement != null)
        {
            setType(newTypeElement);
        }

        // -1 is both the fallback for a missing entry and the value written for a null visibility;
        // it becomes null here and then UNSPECIFIED inside setVisibility. Any other int is
        // narrowed to char and decoded by Visibility.fromCode.
        int visibility = readInt(parent, VISIBILITY, -1);
        if (visibility == -1)
        {
            setVisibility((Visibility)null);
        }
        else
        {
            setVisibility(Visibility.fromCode((char)visibility));
        }

        elements = readChildren(parent, ctx, STEREOTYPES, (ModelNode2[])null, false, options);
        if (elements == null)
        {
            setStereotypes((StereotypeList)null);
        }
        else
        {
            int count = elements.length;
            // Stereotype lists are built with this element passed to the constructor, unlike the
            // other list types read here.
            setStereotypes(new StereotypeListImpl(this));
            for (int index = 0; index < count; ++index)
            {
                stereotypesList.add(elements[index]);
            }
        }

        PmStatus newPmStatusValue = (PmStatus)readChild(parent, ctx, PM_STATUS, pmStatusValue, false, options);
        if (newPmStatusValue != null)
            setPmStatus(newPmStatusValue);
        PmDifficulty newPmDifficultyValue = (PmDifficulty)readChild(parent, ctx, PM_DIFFICULTY, pmDifficultyValue, false, options);
        if (newPmDifficultyValue != null)
            setPmDifficulty(newPmDifficultyValue);
        PmPriority newPmPriorityValue = (PmPriority)readChild(parent, ctx, PM_PRIORITY, pmPriorityValue, false, options);
        if (newPmPriorityValue != null)
            setPmPriority(newPmPriorityValue);
        PmVersion newPmVersionValue = (PmVersion)readChild(parent, ctx, PM_VERSION, pmVersionValue, false, options);
        if (newPmVersionValue != null)
            setPmVersion(newPmVersionValue);
        PmIteration newPmIterationValue = (PmIteration)readChild(parent, ctx, PM_ITERATION, pmIterationValue, false, options);
        if (newPmIterationValue != null)
            setPmIteration(newPmIterationValue);
        PmPhase newPmPhaseValue = (PmPhase)readChild(parent, ctx, PM_PHASE, pmPhaseValue, false, options);
        if (newPmPhaseValue != null)
            setPmPhase(newPmPhaseValue);
        PmDiscipline newPmDisciplineValue = (PmDiscipline)readChild(parent, ctx, PM_DISCIPLINE, pmDisciplineValue, false, options);
        if (newPmDisciplineValue != null)
            setPmDiscipline(newPmDisciplineValue);
    }

    /**
     * Handles the single-element properties. Each branch casts to the setter's parameter type, so
     * a value of the wrong class throws ClassCastException. A handled name returns true, and any
     * other name goes to the superclass.
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 newValue)
    {
        if (FLOW_RATE.equals(propertyName))
        {
            setFlowRate(newValue);
            return true;
        }
        else if (PARAMETER.equals(propertyName))
        {
            setParameter((Parameter4)newValue);
            return true;
        }
        else if (TYPE.equals(propertyName))
        {
            setType(newValue);
            return true;
        }
        else if (TAGGED_VALUES.equals(propertyName))
        {
            setTaggedValues((TaggedValueList)newValue);
            return true;
        }
        else if (PM_STATUS.equals(propertyName))
        {
            setPmStatus((PmStatus)newValue);
            return true;
        }
        else if (PM_DIFFICULTY.equals(propertyName))
        {
            setPmDifficulty((PmDifficulty)newValue);
            return true;
        }
        else if (PM_PRIORITY.equals(propertyName))
        {
            setPmPriority((PmPriority)newValue);
            return true;
        }
        else if (PM_VERSION.equals(propertyName))
        {
            setPmVersion((PmVersion)newValue);
            return true;
        }
        else if (PM_ITERATION.equals(propertyName))
        {
            setPmIteration((PmIteration)newValue);
            return true;
        }
        else if (PM_PHASE.equals(propertyName))
        {
            setPmPhase((PmPhase)newValue);
            return true;
        }
        else if (PM_DISCIPLINE.equals(propertyName))
        {
            setPmDiscipline((PmDiscipline)newValue);
            return true;
        }
        return super.setElementProperty(propertyName, newValue);
    }

    @Override
    public ModelNode2 getElementProperty(String propertyName)
    {
        if (FLOW_RATE.equals(propertyName))
        {
            return getFlowRate();
        }
        else if (PARAMETER.equals(propertyName))
        {
            return getParameter();
        }
        else if (TYPE.equals(propertyName))
        {
            return getType();
        }
        else if (TAGGED_VALUES.equals(propertyName))
        {
            return getTaggedValues();
        }
        else if (PM_STATUS.equals(propertyName))
        {
            return getPmStatus();
        }
        else if (PM_DIFFICULTY.equals(propertyName))
        {
            return getPmDifficulty();
        }
        else if (PM_PRIORITY.equals(propertyName))
        {
            return getPmPriority();
        }
        else if (PM_VERSION.equals(propertyName))
        {
            return getPmVersion();
        }
        else if (PM_ITERATION.equals(propertyName))
        {
            return getPmIteration();
        }
        else if (PM_PHASE.equals(propertyName))
        {
            return getPmPhase();
        }
        else if (PM_DISCIPLINE.equals(propertyName))
        {
            return getPmDiscipline();
        }
        return super.getElementProperty(propertyName);
    }

    /**
     * For flow rate and tagged values, adding is the same as setting: the previous value is
     * replaced, not accumulated.
     */
    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 value)
    {
        if (FLOW_RATE.equals(propertyName))
        {
            setFlowRate(value);
            return true;
        }
        else if (TAGGED_VALUES.equals(propertyName))
        {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(propertyName, value);
    }

    /**
     * Exposes the same two properties that addElementProperty accepts.
     */
    @Override
    public ModelNode2 getElementRef(String propertyName)
    {
        if (FLOW_RATE.equals(propertyName))
        {
            return getFlowRate();
        }
        else if (TAGGED_VALUES.equals(propertyName))
        {
            return getTaggedValues();
        }
        return super.getElementRef(propertyName);
    }

    /**
     * Reports true as soon as any reference, voice or comment element, the tagged-value list or
     * the flow-rate element is owned by a diagram, checking in that order; otherwise the
     * superclass decides. It reads the fields directly, so it creates no empty lists, and it casts
     * list elements to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (referencesList != null)
        {
            Iterator iterator = referencesList.iterator();
            while (iterator.hasNext())
            {
                ModelElement35 reference = (ModelElement35)iterator.next();
                if (reference.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (voicesList != null)
        {
            Iterator iterator = voicesList.iterator();
            while (iterator.hasNext())
            {
                ModelElement35 voice = (ModelElement35)iterator.next();
                if (voice.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (commentsList != null)
        {
            Iterator iterator = commentsList.iterator();
            while (iterator.hasNext())
            {
                ModelElement35 comment = (ModelElement35)iterator.next();
                if (comment.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (taggedValuesList != null && taggedValuesList.isOwnedByDiagram())
        {
            return true;
        }
        if (flowRateElement != null && flowRateElement.isOwnedByDiagram())
        {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Replaces a collection with a new typed list built from the passed ElementList3. For
     * in-states, comments, voices and references, a null argument clears the list; the stereotypes
     * branch passes the argument, even null, into a new StereotypeListImpl instead. An argument
     * that is not an ElementList3 throws ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference secondElement)
    {
        if (IN_STATES.equals(propertyName))
        {
            setInStates((secondElement == null) ? null : new StateList((ElementList3)secondElement));
            return true;
        }
        else if (STEREOTYPES.equals(propertyName))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)secondElement));
            return true;
        }
        else if (COMMENTS.equals(propertyName))
        {
            setComments((secondElement == null) ? null : new CommentList((ElementList3)secondElement));
            return true;
        }
        else if (VOICES.equals(propertyName))
        {
            setVoices((secondElement == null) ? null : new VoiceList((ElementList3)secondElement));
            return true;
        }
        else if (REFERENCES.equals(propertyName))
        {
            setReferences((secondElement == null) ? null : new ReferenceList((ElementList3)secondElement));
            return true;
        }
        return super.setCollectionProperty(propertyName, secondElement);
    }

    /**
     * Goes through the getters, which create an empty list on demand, so these five names never
     * yield null here.
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName)
    {
        if (IN_STATES.equals(propertyName))
        {
            return getInStates();
        }
        else if (STEREOTYPES.equals(propertyName))
        {
            return getStereotypes();
        }
        else if (COMMENTS.equals(propertyName))
        {
            return getComments();
        }
        else if (VOICES.equals(propertyName))
        {
            return getVoices();
        }
        else if (REFERENCES.equals(propertyName))
        {
            return getReferences();
        }
        return super.getCollectionProperty(propertyName);
    }

    /**
     * TYPE switches the type to its name form and discards any type element, and DOCUMENTATION
     * sets the plain form; the HTML form is set through setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String propertyName, String newValue)
    {
        if (UPPER_BOUND.equals(propertyName))
        {
            setUpperBound(newValue);
            return true;
        }
        else if (TYPE.equals(propertyName))
        {
            setTypeName(newValue);
            return true;
        }
        else if (QUALITY_REASON.equals(propertyName))
        {
            setQualityReason(newValue);
            return true;
        }
        else if (DOCUMENTATION.equals(propertyName))
        {
            setDocumentationPlain(newValue);
            return true;
        }
        else if (TRANSIT_FROM.equals(propertyName))
        {
            setTransitFrom(newValue);
            return true;
        }
        else if (TRANSIT_TO.equals(propertyName))
        {
            setTransitTo(newValue);
            return true;
        }
        else if (PM_AUTHOR.equals(propertyName))
        {
            setPmAuthor(newValue);
            return true;
        }
        else if (PM_CREATE_DATE_TIME.equals(propertyName))
        {
            setPmCreateDateTime(newValue);
            return true;
        }
        else if (PM_LAST_MODIFIED.equals(propertyName))
        {
            setPmLastModified(newValue);
            return true;
        }
        else if (USER_ID.equals(propertyName))
        {
            setUserID(newValue);
            return true;
        }
        return super.setStringProperty(propertyName, newValue);
    }

    /**
     * Returns each value as text: ints and booleans through String.valueOf, TYPE through
     * getTypeName (which falls back to the element's name) and DOCUMENTATION as the plain form.
     * VISIBILITY uses String.valueOf of the enum, whereas getStringProperty returns its getName
     * value.
     */
    @Override
    public String getPropertyValue(String propertyName)
    {
        if (UPPER_BOUND.equals(propertyName))
        {
            return getUpperBound();
        }
        else if (ORDERING_KIND.equals(propertyName))
        {
            return String.valueOf(getOrderingKind());
        }
        else if (CONTROL_TYPE.equals(propertyName))
        {
            return String.valueOf(isControlType());
        }
        else if (TYPE.equals(propertyName))
        {
            return getTypeName();
        }
        else if (TYPE_MODIFIER.equals(propertyName))
        {
            return getTypeModifier();
        }
        else if (MUST_ISOLATE.equals(propertyName))
        {
            return String.valueOf(isMustIsolate());
        }
        else if (LEAF.equals(propertyName))
        {
            return String.valueOf(isLeaf());
        }
        else if (VISIBILITY.equals(propertyName))
        {
            return ((getVisibility() == null) ? null : String.valueOf(getVisibility()));
        }
        else if (QUALITY_SCORE.equals(propertyName))
        {
            return String.valueOf(getQualityScore());
        }
        else if (QUALITY_REASON.equals(propertyName))
        {
            return getQualityReason();
        }
        else if (DOCUMENTATION.equals(propertyName))
        {
            return getDocumentationPlain();
        }
        else if (TRANSIT_FROM.equals(propertyName))
        {
            return getTransitFrom();
        }
        else if (TRANSIT_TO.equals(propertyName))
        {
            return getTransitTo();
        }
        else if (PM_AUTHOR.equals(propertyName))
        {
            return getPmAuthor();
        }
        else if (PM_CREATE_DATE_TIME.equals(propertyName))
        {
            return getPmCreateDateTime();
        }
        else if (PM_LAST_MODIFIED.equals(propertyName))
        {
            return getPmLastModified();
        }
        else if (USER_ID.equals(propertyName))
        {
            return getUserID();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
        {
            return String.valueOf(getUserIDNumericValue());
        }
        return super.getPropertyValue(propertyName);
    }

    /**
     * No range check: an ordering kind outside 0 to 3 is stored and saved as given.
     */
    @Override
    public boolean setIntProperty(String propertyName, int newValue)
    {
        if (ORDERING_KIND.equals(propertyName))
        {
            setOrderingKind(newValue);
            return true;
        }
        else if (QUALITY_SCORE.equals(propertyName))
        {
            setQualityScore(newValue);
            return true;
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
        {
            setUserIDNumericValue(newValue);
            return true;
        }
        return super.setIntProperty(propertyName, newValue);
    }

    @Override
    public int getIntProperty(String propertyName)
    {
        if (ORDERING_KIND.equals(propertyName))
        {
            return getOrderingKind();
        }
        else if (QUALITY_SCORE.equals(propertyName))
        {
            return getQualityScore();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
        {
            return getUserIDNumericValue();
        }
        return super.getIntProperty(propertyName);
    }

    @Override
    public boolean setBooleanProperty(String propertyName, boolean newValue)
    {
        if (CONTROL_TYPE.equals(propertyName))
        {
            setControlType(newValue);
            return true;
        }
        else if (MUST_ISOLATE.equals(propertyName))
        {
            setMustIsolate(newValue);
            return true;
        }
        else if (LEAF.equals(propertyName))
        {
            setLeaf(newValue);
            return true;
        }
        return super.setBooleanProperty(propertyName, newValue);
    }

    @Override
    public boolean isBooleanFlag(String propertyName)
    {
        if (CONTROL_TYPE.equals(propertyName))
        {
            return isControlType();
        }
        else if (MUST_ISOLATE.equals(propertyName))
        {
            return isMustIsolate();
        }
        else if (LEAF.equals(propertyName))
        {
            return isLeaf();
        }
        return super.isBooleanFlag(propertyName);
    }

    @Override
    public boolean setElementPropertyB(String propertyName, ModelNode2 newValue)
    {
        if (TYPE.equals(propertyName))
        {
            setType(newValue);
            return true;
        }
        return super.setElementPropertyB(propertyName, newValue);
    }

    /**
     * For TYPE this assigns the name through setTypeName and returns true, as setStringProperty
     * does.
     */
    @Override
    public boolean hasStringProperty(String propertyName, String newValue)
    {
        if (TYPE.equals(propertyName))
        {
            setTypeName(newValue);
            return true;
        }
        return super.hasStringProperty(propertyName, newValue);
    }

    /**
     * Visibility arrives as a name and is converted with Visibility.fromName; a null result
     * becomes UNSPECIFIED in setVisibility.
     */
    @Override
    public boolean setEnumProperty(String propertyName, String newValue)
    {
        if (TYPE_MODIFIER.equals(propertyName))
        {
            setTypeModifier(newValue);
            return true;
        }
        else if (VISIBILITY.equals(propertyName))
        {
            setVisibility(Visibility.fromName(newValue));
            return true;
        }
        return super.setEnumProperty(propertyName, newValue);
    }

    /**
     * Returns names, not codes: the type modifier text and the visibility's getName value, or null
     * when visibility is null.
     */
    @Override
    public String getStringProperty(String propertyName)
    {
        if (TYPE_MODIFIER.equals(propertyName))
        {
            return getTypeModifier();
        }
        else if (VISIBILITY.equals(propertyName))
        {
            Visibility vis = getVisibility();
            return (vis == null) ? null : vis.getName();
        }
        return super.getStringProperty(propertyName);
    }

    /**
     * Works like setCollectionProperty for these three lists: the passed list is wrapped in a new
     * typed list that replaces the whole current list.
     */
    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference newValue)
    {
        if (COMMENTS.equals(propertyName))
        {
            setComments((newValue == null) ? null : new CommentList((ElementList3)newValue));
            return true;
        }
        else if (VOICES.equals(propertyName))
        {
            setVoices((newValue == null) ? null : new VoiceList((ElementList3)newValue));
            return true;
        }
        else if (REFERENCES.equals(propertyName))
        {
            setReferences((newValue == null) ? null : new ReferenceList((ElementList3)newValue));
            return true;
        }
        return super.addCollectionProperty(propertyName, newValue);
    }

    @Override
    public ElementReference getListProperty(String propertyName)
    {
        if (COMMENTS.equals(propertyName))
        {
            return getComments();
        }
        else if (VOICES.equals(propertyName))
        {
            return getVoices();
        }
        else if (REFERENCES.equals(propertyName))
        {
            return getReferences();
        }
        return super.getListProperty(propertyName);
    }

    /**
     * Stores the element factory that the matching ElementCommand descriptor from getProperty will
     * receive; this must be called before getProperty for that descriptor to get a factory.
     */
    @Override
    public void onChange(String propertyName, ElementFactory5 factory)
    {
        if (COMMENTS.equals(propertyName))
        {
            commentsFactory = factory;
        }
        else if (VOICES.equals(propertyName))
        {
            voicesFactory = factory;
        }
        else if (REFERENCES.equals(propertyName))
        {
            referencesFactory = factory;
        }
        else
        {
            super.onChange(propertyName, factory);
        }
    }

    @Override
    public boolean setStringPropertyB(String propertyName, String newValue)
    {
        if (DOCUMENTATION.equals(propertyName))
        {
            setDocumentation(newValue);
            return true;
        }
        return super.setStringPropertyB(propertyName, newValue);
    }

    /**
     * The flag goes straight to renderDocumentation; stored HTML is returned unchanged whatever
     * the flag's value.
     */
    @Override
    public String getStringPropertyFlag(String propertyName, boolean plainText)
    {
        if (DOCUMENTATION.equals(propertyName))
        {
            return renderDocumentation(plainText);
        }
        return super.getStringPropertyFlag(propertyName, plainText);
    }

    /**
     * Same sequence as setFlowRate without the type check and the change-tracker step: skip an
     * identical reference, store, commit, fire and register, then move the PmListener from the old
     * parameter to the new one.
     */
    public void setParameter(Parameter4 newParameterElement)
    {
        if (parameterElement == newParameterElement)
            return;

        Parameter4 oldParameterElement = parameterElement;
        parameterElement = newParameterElement;
        commitChange();
        fireChange(PARAMETER, oldParameterElement, newParameterElement);
        registerChange();
        if (oldParameterElement != null)
        {
            oldParameterElement.removeReferencedBy(parameterListener);
        }

        if (newParameterElement != null)
        {
            if (parameterListener == null)
            {
                parameterListener = new PmListener(this, PARAMETER);
            }
            newParameterElement.addReferencedBy(parameterListener);
        }
        else
        {
            parameterListener = null;
        }
    }

    public Parameter4 getParameter()
    {
        return parameterElement;
    }

    /**
     * Calls setInStatesLinked with doNotify true, so the change is committed, fired and
     * registered.
     */
    public void setInStates(StateList newInStatesList)
    {
        setInStatesLinked(newInStatesList, true);
    }

    /**
     * Creates an empty list on the first call without firing an event, so callers never receive
     * null.
     */
    public StateList getInStates()
    {
        return ensureInStates(true);
    }

    /**
     * Swaps the in-states list and keeps the listener wiring consistent. The old list's elements
     * lose the listener and that list is released; each element of the new list gains the
     * listener, and the list is attached to this element. Events fire only when doNotify is true,
     * which is how ensureInStates creates its empty list silently.
     */
    public void setInStatesLinked(StateList newList, boolean doNotify)
    {
        StateList oldList = inStatesList;
        inStatesList = newList;
        if (oldList != null)
        {
            // An old list that never had elements may have no listener, so the unlink loop is
            // skipped in that case.
            if (inStatesListener != null)
            {
                ModelNode2[] old = oldList.getElements();
                // getElements may return null; a null array counts as zero elements.
                int oldCount = (old == null) ? 0 : old.length;
                for (int index = 0; index < oldCount; ++index)
                {
                    old[index].removeReferencedBy(inStatesListener);
                }
            }
            oldList.release();
        }
        if (newList != null)
        {
            ModelNode2[] newValue = newList.getElements();
            int count = (newValue == null) ? 0 : newValue.length;
            // The count > 0 guard means an empty list never forces listener creation, which is why
            // the unlinking above checks for null.
            if (count > 0 && inStatesListener == null)
                inStatesListener = getReferenceProperty(IN_STATES);
            for (int index = 0; index < count; ++index)
            {
                newValue[index].addReferencedBy(inStatesListener);
            }
            // In-states and stereotype lists are attached with false as the last argument, while
            // comments, voices and references pass true.
            newList.attach(this, IN_STATES, false);
        }
        else
        {
            // Clearing the list drops the listener, so a later non-empty list obtains it again
            // from getReferenceProperty.
            inStatesListener = null;
        }
        if (doNotify)
        {
            commitChange();
            fireChange(IN_STATES, oldList, newList);
            registerChange();
        }
    }

    /**
     * With create false this only returns the field, which may be null; with create true it
     * installs an empty list without firing an event.
     */
    protected StateList ensureInStates(boolean create)
    {
        if (create)
        {
            if (inStatesList == null)
            {
                setInStatesLinked(new StateList(), false);
            }
        }
        return inStatesList;
    }

    /**
     * Null-safe equality: both null, the same reference or equal text means no change. For
     * example, "" to "" returns early, while null to "" fires UPPER_BOUND.
     */
    public void setUpperBound(String newUpperBoundValue)
    {
        if (upperBoundValue == newUpperBoundValue ||
              (upperBoundValue != null &&
                upperBoundValue.equals(newUpperBoundValue)))
            return;

        String oldUpperBoundValue = upperBoundValue;
        upperBoundValue = newUpperBoundValue;
        commitChange();
        fireChange(UPPER_BOUND, (Object)oldUpperBoundValue, (Object)newUpperBoundValue);
        registerChange();
    }

    public String getUpperBound()
    {
        return upperBoundValue;
    }

    public void setOrderingKind(int newOrderingKindValue)
    {
        if (orderingKindValue == newOrderingKindValue)
            return;

        int oldOrderingKindValue = orderingKindValue;
        orderingKindValue = newOrderingKindValue;
        commitChange();
        fireChange(ORDERING_KIND, oldOrderingKindValue, newOrderingKindValue);
        registerChange();
    }

    public int getOrderingKind()
    {
        return orderingKindValue;
    }

    public void setControlType(boolean newControlTypeValue)
    {
        if (controlTypeFlag == newControlTypeValue)
            return;

        boolean oldControlTypeValue = controlTypeFlag;
        controlTypeFlag = newControlTypeValue;
        commitChange();
        fireChange(CONTROL_TYPE, oldControlTypeValue, newControlTypeValue);
        registerChange();
    }

    public boolean isControlType()
    {
        return controlTypeFlag;
    }

    /**
     * Sets the element form of the type and clears the name form. Null counts as a change only
     * when either form is set, so setType(null) also clears a type name; a non-null node counts as
     * a change unless it equals the current element. The listeners leave the old element before
     * the swap and join the new one after it.
     */
    public void setType(ModelNode2 newModelNode2)
    {
        boolean isNotNull = true;
        if (newModelNode2 == null)
        {
            isNotNull = (typeName != null || typeElement != null);
        }
        else
        {
            if (typeElement == null)
                isNotNull = true;
            else
                isNotNull = !newModelNode2.equals(typeElement);
        }
        if (!isNotNull)
            return;

        if (typeElement != null)
        {
            typeElement.removeReferencedBy(typeListener);
            typeElement.removeChangeListener(typeChangeListener);
        }

        // The event's old value is the element if there was one, otherwise the name. Example: with
        // typeName "int" and no element, setType(node) reports "int" as the old value and node as
        // the new one.
        Object oldValue = ((typeElement != null) ? (Object)typeElement : typeName);
        typeElement = newModelNode2;
        typeName = null;
        if (typeElement != null)
        {
            typeElement.addReferencedBy(typeListener);
            typeElement.addChangeListener(typeChangeListener);
        }
        commitChange();
        fireChange(TYPE, oldValue, newModelNode2);
        registerChange();
    }

    public ModelNode2 getType()
    {
        return typeElement;
    }

    /**
     * Mirrors setType for the name form: a change unlinks both listeners from any type element,
     * clears it and stores the name. Null counts as a change only if either form is set, and the
     * old value reported is the name if present, otherwise the element.
     */
    public void setTypeName(String newValue)
    {
        boolean isNotNull = true;
        if (newValue == null)
        {
            isNotNull = (typeName != null || typeElement != null);
        }
        else
        {
            if (typeName == null)
                isNotNull = true;
            else
                isNotNull = !newValue.equals(typeName);
        }
        if (!isNotNull)
            return;

        if (typeElement != null)
        {
            typeElement.removeReferencedBy(typeListener);
            typeElement.removeChangeListener(typeChangeListener);
        }

        Object oldValue = ((typeName != null) ? (Object)typeName : typeElement);
        typeName = newValue;
        typeElement = null;
        commitChange();
        fireChange(TYPE, oldValue, newValue);
        registerChange();
    }

    /**
     * Returns the stored name when there is one or when no element is set, which gives null when
     * both are null; otherwise it returns the element's own name, so a type linked by element
     * still reads as text.
     */
    public String getTypeName()
    {
        if (typeName != null || typeElement == null)
        {
            return typeName;
        }
        return typeElement.getName();
    }

    /**
     * Adds change entries for the two type forms to parentRecord. Without a configuration root,
     * current values are recorded as 'a' entries. With a root, the stored type_string is compared
     * to typeName, and a 'u' entry records any difference. The stored type reference is resolved
     * through the context: it yields a 'd' entry when the resolved record is of kind 'd',
     * otherwise a 'u' entry whose old value is rebuilt from the saved model.
     */
    @Override
    protected void addDiagramExtras(XmlElement configurationRoot, ReferenceInfo parentRecord, ChangeContext ctx)
    {
        super.addDiagramExtras(configurationRoot, parentRecord, ctx);

        String attributeName = TYPE + "_string";
        if (configurationRoot == null)
        {
            if (typeName != null)
            {
                ChangeEntry change = new ChangeEntry('a', attributeName);
                change.setNewValue(typeName);
                parentRecord.addEntry(change);
            }
        }
        else
        {
            PropertyValue value = configurationRoot.getProperty(attributeName);
            if (value != null && value.getValue() != null)
            {
                String oldValue = value.stringValue();
                // A current null name never counts as equal, so a stored name with no current name
                // yields a 'u' entry whose new value is null.
                boolean areEqual = (typeName == null) ? false : typeName.equals(oldValue);
                if (!areEqual)
                {
                    ChangeEntry entry = new ChangeEntry('u', attributeName);
                    entry.setNewValue(typeName);
                    entry.setOldValue(oldValue);
                    parentRecord.addEntry(entry);
                }
            }
            else
            {
                // With no stored name, only a present name is recorded, as a 'u' entry without an
                // old value.
                if (typeName != null)
                {
                    ChangeEntry entry = new ChangeEntry('u', attributeName);
                    entry.setNewValue(typeName);
                    parentRecord.addEntry(entry);
                }
            }
        }

        attributeName = TYPE;
        if (configurationRoot == null)
        {
            if (typeElement != null)
            {
                ChangeEntry change = new ChangeEntry('a', attributeName);
                ReferenceInfo value = ctx.getReference(typeElement, null);
                change.setNewValue(value);
                parentRecord.addEntry(change);
            }
        }
        else
        {
            PropertyValue value = configurationRoot.getProperty(attributeName);
            ModelNode2 prevValue = typeElement;
            if (value != null && value.getValue() != null)
            {
                TypeRef ref = value.getReference();
                ChangeEntry change;
                // The context receives both the current element and the stored reference; a null
                // result adds no entry.
                ReferenceInfo elementRecord = ctx.getReference(prevValue, ref);
                if (elementRecord != null)
                {
                    if (elementRecord.getKind() == 'd')
                    {
                        change = new ChangeEntry('d', attributeName);
                        change.setOldValue(elementRecord);
                        parentRecord.addEntry(change);
                    }
                    else
                    {
                        change = new ChangeEntry('u', attributeName);
                        change.setNewValue(elementRecord);
                        // look up the previously stored element, first by its id, then by its alternate id
                        final String[] elementIDHolder = new String[1];
                        // One-element arrays serve as out parameters filled by the lookups; their
                        // contents are passed into the ReferenceInfo built below.
                        final int[] indexHolder = new int[1];
                        XmlElement oldChild = ctx.getSavedModel().findByPath(ref.getPath(), elementIDHolder, indexHolder);
                        // The path lookup runs first; the saved model is searched by element id
                        // only when the path finds nothing.
                        if (oldChild == null)
                        {
                            final String[] nameHolder = new String[1];
                            oldChild = ctx.getSavedModel().findById(ref.getElementId(), elementIDHolder, indexHolder, nameHolder);
                        }
                        if (oldChild != null)
                        {
                            // The old value is described from the saved XML element, with its name
                            // attached and marked as resolved.
                            ReferenceInfo localPrevValue = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, oldChild.getId(), elementIDHolder[0], oldChild.getType(), indexHolder[0]);
                            localPrevValue.setName(oldChild.getName());
                            localPrevValue.setResolved(true);
                            change.setOldValue(localPrevValue);
                        }
                        parentRecord.addEntry(change);
                    }
                }
            }
            else if (prevValue != null)
            {
                ReferenceInfo elementRecord = ctx.getReference(prevValue, null);
                if (elementRecord != null)
                {
                    ChangeEntry change = new ChangeEntry('u', attributeName);
                    change.setNewValue(elementRecord);
                    parentRecord.addEntry(change);
                }
            }
        }
    }

    /**
     * Null-safe equality as in setUpperBound; the value is not checked against the descriptor's
     * choices.
     */
    public void setTypeModifier(String newValue)
    {
        if (typeModifierValue == newValue ||
              (typeModifierValue != null &&
                typeModifierValue.equals(newValue)))
            return;

        String oldValue = typeModifierValue;
        typeModifierValue = newValue;
        commitChange();
        fireChange(TYPE_MODIFIER, (Object)oldValue, (Object)newValue);
        registerChange();
    }

    public String getTypeModifier()
    {
        return typeModifierValue;
    }

    /**
     * mustIsolate and leaf share the boolean pattern: return when equal, otherwise commit, fire
     * the old and new flags, and register.
     */
    public void setMustIsolate(boolean newValue)
    {
        if (mustIsolateFlag == newValue)
            return;

        boolean oldValue = mustIsolateFlag;
        mustIsolateFlag = newValue;
        commitChange();
        fireChange(MUST_ISOLATE, oldValue, newValue);
        registerChange();
    }

    public boolean isMustIsolate()
    {
        return mustIsolateFlag;
    }

    public void setLeaf(boolean newLeaf)
    {
        if (leafFlag == newLeaf)
            return;

        boolean oldLeaf = leafFlag;
        leafFlag = newLeaf;
        commitChange();
        fireChange(LEAF, oldLeaf, newLeaf);
        registerChange();
    }

    public boolean isLeaf()
    {
        return leafFlag;
    }

    /**
     * Null becomes UNSPECIFIED before the comparison, so setVisibility(null) does nothing when
     * visibility is already unspecified. The event carries the visibility names rather than the
     * enum values.
     */
    public void setVisibility(Visibility newValue)
    {
        if (newValue == null)
            newValue = Visibility.UNSPECIFIED;
        if (newValue.equals(visibilityValue))
            return;

        Visibility oldValue = visibilityValue;
        visibilityValue = newValue;
        commitChange();
        fireChange(VISIBILITY, (Object)oldValue.getName(), (Object)newValue.getName());
        registerChange();
    }

    public Visibility getVisibility()
    {
        return visibilityValue;
    }

    /**
     * Notifying wrapper around setStereotypesLinked; getStereotypes below creates the list on
     * demand.
     */
    public void setStereotypes(StereotypeList newStereotypesList)
    {
        setStereotypesLinked(newStereotypesList, true);
    }

    public StereotypeList getStereotypes()
    {
        return ensureStereotypes(true);
    }

    /**
     * Same wiring as setInStatesLinked, applied to the stereotype list and its listener.
     */
    public void setStereotypesLinked(StereotypeList newList, boolean doNotify)
    {
        StereotypeList oldList = stereotypesList;
        stereotypesList = newList;
        if (oldList != null)
        {
            if (stereotypesListener != null)
            {
                ModelNode2[] old = oldList.getElements();
                int oldCount = (old == null) ? 0 : old.length;
                for (int index = 0; index < oldCount; ++index)
                {
                    old[index].removeReferencedBy(stereotypesListener);
                }
            }
            oldList.release();
        }
        if (newList != null)
        {
            ModelNode2[] newValue = newList.getElements();
            int count = (newValue == null) ? 0 : newValue.length;
            if (count > 0 && stereotypesListener == null)
                stereotypesListener = getReferenceProperty(STEREOTYPES);
            for (int index = 0; index < count; ++index)
            {
                newValue[index].addReferencedBy(stereotypesListener);
            }
            newList.attach(this, STEREOTYPES, false);
        }
        else
        {
            stereotypesListener = null;
        }
        if (doNotify)
        {
            commitChange();
            fireChange(STEREOTYPES, oldList, newList);
            registerChange();
        }
    }

    /**
     * Creates a StereotypeListImpl for this element when none exists and create is true, without
     * firing an event.
     */
    protected StereotypeList ensureStereotypes(boolean create)
    {
        if (create)
        {
            if (stereotypesList == null)
            {
                setStereotypesLinked(new StereotypeListImpl(this), false);
            }
        }
        return stereotypesList;
    }

    /**
     * Single-element pattern as in setFlowRate: identity check, commit, fire and register, then
     * move the TaggedValueListener and register the list with its own change tracker if it has
     * one.
     */
    public void setTaggedValues(TaggedValueList newTaggedValuesList)
    {
        if (taggedValuesList == newTaggedValuesList)
            return;

        TaggedValueList oldTaggedValuesList = taggedValuesList;
        taggedValuesList = newTaggedValuesList;
        commitChange();
        fireChange(TAGGED_VALUES, oldTaggedValuesList, newTaggedValuesList);
        registerChange();
        if (oldTaggedValuesList != null)
        {
            oldTaggedValuesList.removeReferencedBy(taggedValuesListener);
        }

        if (newTaggedValuesList != null)
        {
            if (taggedValuesListener == null)
            {
                taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
            }
            newTaggedValuesList.addReferencedBy(taggedValuesListener);
            ChangeTracker tracker = newTaggedValuesList.getChangeTracker();
            if (tracker != null)
            {
                tracker.track(newTaggedValuesList, false);
                newTaggedValuesList.setChangeTracker(tracker);
            }
        }
        else
        {
            taggedValuesListener = null;
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValuesList;
    }

    public void setQualityScore(int newQualityScoreValue)
    {
        if (qualityScoreValue == newQualityScoreValue)
            return;

        int oldQualityScoreValue = qualityScoreValue;
        qualityScoreValue = newQualityScoreValue;
        commitChange();
        fireChange(QUALITY_SCORE, oldQualityScoreValue, newQualityScoreValue);
        registerChange();
    }

    public int getQualityScore()
    {
        return qualityScoreValue;
    }

    public void setQualityReason(String newQualityReasonValue)
    {
        if (qualityReasonValue == newQualityReasonValue ||
              (qualityReasonValue != null &&
                qualityReasonValue.equals(newQualityReasonValue)))
            return;

        String oldQualityReasonValue = qualityReasonValue;
        qualityReasonValue = newQualityReasonValue;
        commitChange();
        fireChange(QUALITY_REASON, (Object)oldQualityReasonValue, (Object)newQualityReasonValue);
        registerChange();
    }

    public String getQualityReason()
    {
        return qualityReasonValue;
    }

    public void setComments(CommentList newCommentsList)
    {
        setCommentsLinked(newCommentsList, true);
    }

    public CommentList getComments()
    {
        return ensureComments(true);
    }

    /**
     * Works like setInStatesLinked, plus a change-tracker step for each new element that has a
     * tracker. Before tracking, the element's model views are copied; afterwards, even if tracking
     * throws, the views are cleared and the copy is re-added, so the element ends up with the
     * views it had before. The list is then attached with true as the last argument.
     */
    public void setCommentsLinked(CommentList newList, boolean doNotify)
    {
        CommentList oldList = commentsList;
        commentsList = newList;
        if (oldList != null)
        {
            if (commentsListener != null)
            {
                ModelNode2[] old = oldList.getElements();
                int oldCount = (old == null) ? 0 : old.length;
                for (int index = 0; index < oldCount; ++index)
                {
                    old[index].removeReferencedBy(commentsListener);
                }
            }
            oldList.release();
        }
        if (newList != null)
        {
            ModelNode2[] newValue = newList.getElements();
            int count = (newValue == null) ? 0 : newValue.length;
            if (count > 0 && commentsListener == null)
                commentsListener = getReferenceProperty(COMMENTS);
            for (int index = 0; index < count; ++index)
            {
                newValue[index].addReferencedBy(commentsListener);
                ChangeTracker tracker = newValue[index].getChangeTracker();
                if (tracker != null)
                {
                    // Stays null if getModelViewArray throws or returns null; in that case the
                    // finally block leaves the views untouched.
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = newValue[index].getModelViewArray();
                        tracker.track(newValue[index], false);
                        newValue[index].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            newValue[index].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                            {
                                newValue[index].addModelView(
                                subscriptions[j]);
                            }
                        }
                    }
                }
            }
            newList.attach(this, COMMENTS, true);
        }
        else
        {
            commentsListener = null;
        }
        if (doNotify)
        {
            commitChange();
            fireChange(COMMENTS, oldList, newList);
            registerChange();
        }
    }

    /**
     * Creates an empty CommentList silently when asked to and none exists; getComments relies on
     * this, so it never returns null.
     */
    protected CommentList ensureComments(boolean create)
    {
        if (create)
        {
            if (commentsList == null)
            {
                setCommentsLinked(new CommentList(), false);
            }
        }
        return commentsList;
    }

    /**
     * Sets the HTML form. It fires DOCUMENTATION, the same name setDocumentationPlain uses, so a
     * listener cannot tell the two forms apart by name; a separate htmlDocumentation event with
     * false and true follows after registerChange.
     */
    public void setDocumentation(String newDocumentationValue)
    {
        if (documentationHtml == newDocumentationValue ||
                (documentationHtml != null &&
                        documentationHtml.equals(newDocumentationValue)))
            return;

        String oldDocumentationValue = documentationHtml;
        documentationHtml = newDocumentationValue;
        commitChange();
        fireChange(DOCUMENTATION, (Object)oldDocumentationValue, (Object)newDocumentationValue);
        registerChange();
        fireChange("htmlDocumentation", false, true);
    }

    /**
     * Always asks for HTML: the stored HTML, or else the plain text converted by TextUtils.toHtml.
     */
    public String getRenderedDocumentation()
    {
        return renderDocumentation(true);
    }

    /**
     * Stored HTML is returned unchanged regardless of the flag. Without it, true converts the
     * plain text with TextUtils.toHtml and false returns the plain text as is. Example: HTML null,
     * plain text "a" and true gives TextUtils.toHtml("a").
     */
    public String renderDocumentation(boolean newRenderedDoc)
    {
        String myHtmlDocumentation = documentationHtml;
        if (myHtmlDocumentation != null)
        {
            return myHtmlDocumentation;
        }
        else
        {
            if (newRenderedDoc)
            {
                return TextUtils.toHtml(documentationPlain);
            }
            else
            {
                return documentationPlain;
            }
        }
    }

    /**
     * Sets the plain form; its events match those of setDocumentation, with plain strings as the
     * values. It does not touch documentationHtml, so while HTML is stored, renderDocumentation
     * keeps returning it.
     */
    public void setDocumentationPlain(String newDocumentationValue)
    {
        if (documentationPlain == newDocumentationValue ||
                (documentationPlain != null &&
                        documentationPlain.equals(newDocumentationValue)))
            return;

        String oldDocumentationValue = documentationPlain;
        documentationPlain = newDocumentationValue;
        commitChange();
        fireChange(DOCUMENTATION, (Object)oldDocumentationValue, (Object)newDocumentationValue);
        registerChange();
        fireChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    public void setVoices(VoiceList newVoicesList)
    {
        setVoicesLinked(newVoicesList, true);
    }

    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    /**
     * Same steps as setCommentsLinked for the voice list, including restoring each element's model
     * views around change tracking.
     */
    public void setVoicesLinked(VoiceList newList, boolean doNotify)
    {
        VoiceList oldList = voicesList;
        voicesList = newList;
        if (oldList != null)
        {
            if (voicesListener != null)
            {
                ModelNode2[] old = oldList.getElements();
                int oldCount = (old == null) ? 0 : old.length;
                for (int index = 0; index < oldCount; ++index)
                {
                    old[index].removeReferencedBy(voicesListener);
                }
            }
            oldList.release();
        }
        if (newList != null)
        {
            ModelNode2[] newValue = newList.getElements();
            int count = (newValue == null) ? 0 : newValue.length;
            if (count > 0 && voicesListener == null)
                voicesListener = getReferenceProperty(VOICES);
            for (int index = 0; index < count; ++index)
            {
                newValue[index].addReferencedBy(voicesListener);
                ChangeTracker tracker = newValue[index].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = newValue[index].getModelViewArray();
                        tracker.track(newValue[index], false);
                        newValue[index].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            newValue[index].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                            {
                                newValue[index].addModelView(
                                subscriptions[j]);
                            }
                        }
                    }
                }
            }
            newList.attach(this, VOICES, true);
        }
        else
        {
            voicesListener = null;
        }
        if (doNotify)
        {
            commitChange();
            fireChange(VOICES, oldList, newList);
            registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean create)
    {
        if (create)
        {
            if (voicesList == null)
            {
                setVoicesLinked(new VoiceList(), false);
            }
        }
        return voicesList;
    }

    public void setReferences(ReferenceList newReferencesList)
    {
        setReferencesLinked(newReferencesList, true);
    }

    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    /**
     * Same steps as setCommentsLinked for the reference list and its CollectionListener.
     */
    public void setReferencesLinked(ReferenceList newList, boolean doNotify)
    {
        ReferenceList oldList = referencesList;
        referencesList = newList;
        if (oldList != null)
        {
            if (referencesListener != null)
            {
                ModelNode2[] old = oldList.getElements();
                int oldCount = (old == null) ? 0 : old.length;
                for (int index = 0; index < oldCount; ++index)
                {
                    old[index].removeReferencedBy(referencesListener);
                }
            }
            oldList.release();
        }
        if (newList != null)
        {
            ModelNode2[] newValue = newList.getElements();
            int count = (newValue == null) ? 0 : newValue.length;
            if (count > 0 && referencesListener == null)
                referencesListener = getReferenceProperty(REFERENCES);
            for (int index = 0; index < count; ++index)
            {
                newValue[index].addReferencedBy(referencesListener);
                ChangeTracker tracker = newValue[index].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = newValue[index].getModelViewArray();
                        tracker.track(newValue[index], false);
                        newValue[index].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            newValue[index].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                            {
                                newValue[index].addModelView(
                                subscriptions[j]);
                            }
                        }
                    }
                }
            }
            newList.attach(this, REFERENCES, true);
        }
        else
        {
            referencesListener = null;
        }
        if (doNotify)
        {
            commitChange();
            fireChange(REFERENCES, oldList, newList);
            registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean create)
    {
        if (create)
        {
            if (referencesList == null)
            {
                setReferencesLinked(new ReferenceList(), false);
            }
        }
        return referencesList;
    }

    /**
     * Null is the default for both transit values; null-safe equality means setting null twice
     * fires nothing.
     */
    public void setTransitFrom(String newTransitFromValue)
    {
        if (transitFromValue == newTransitFromValue ||
              (transitFromValue != null &&
                transitFromValue.equals(newTransitFromValue)))
            return;

        String oldTransitFromValue = transitFromValue;
        transitFromValue = newTransitFromValue;
        commitChange();
        fireChange(TRANSIT_FROM, (Object)oldTransitFromValue, (Object)newTransitFromValue);
        registerChange();
    }

    public String getTransitFrom()
    {
        return transitFromValue;
    }

    public void setTransitTo(String newTransitToValue)
    {
        if (transitToValue == newTransitToValue ||
              (transitToValue != null &&
                transitToValue.equals(newTransitToValue)))
            return;

        String oldTransitToValue = transitToValue;
        transitToValue = newTransitToValue;
        commitChange();
        fireChange(TRANSIT_TO, (Object)oldTransitToValue, (Object)newTransitToValue);
        registerChange();
    }

    public String getTransitTo()
    {
        return transitToValue;
    }

    /**
     * Identity check, commit, fire and register, then move the PmListener; the other
     * project-management setters below follow the same order.
     */
    public void setPmStatus(PmStatus newPmStatusValue)
    {
        if (pmStatusValue == newPmStatusValue)
            return;

        PmStatus oldPmStatusValue = pmStatusValue;
        pmStatusValue = newPmStatusValue;
        commitChange();
        fireChange(PM_STATUS, oldPmStatusValue, newPmStatusValue);
        registerChange();
        if (oldPmStatusValue != null)
        {
            oldPmStatusValue.removeReferencedBy(pmStatusListener);
        }

        if (newPmStatusValue != null)
        {
            if (pmStatusListener == null)
            {
                pmStatusListener = new PmListener(this, PM_STATUS);
            }
            newPmStatusValue.addReferencedBy(pmStatusListener);
        }
        else
        {
            pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatusValue;
    }

    public void setPmDifficulty(PmDifficulty newPmDifficultyValue)
    {
        if (pmDifficultyValue == newPmDifficultyValue)
            return;

        PmDifficulty oldPmDifficultyValue = pmDifficultyValue;
        pmDifficultyValue = newPmDifficultyValue;
        commitChange();
        fireChange(PM_DIFFICULTY, oldPmDifficultyValue, newPmDifficultyValue);
        registerChange();
        if (oldPmDifficultyValue != null)
        {
            oldPmDifficultyValue.removeReferencedBy(pmDifficultyListener);
        }

        if (newPmDifficultyValue != null)
        {
            if (pmDifficultyListener == null)
            {
                pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
            }
            newPmDifficultyValue.addReferencedBy(pmDifficultyListener);
        }
        else
        {
            pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficultyValue;
    }

    public void setPmPriority(PmPriority newPmPriorityValue)
    {
        if (pmPriorityValue == newPmPriorityValue)
            return;

        PmPriority oldPmPriorityValue = pmPriorityValue;
        pmPriorityValue = newPmPriorityValue;
        commitChange();
        fireChange(PM_PRIORITY, oldPmPriorityValue, newPmPriorityValue);
        registerChange();
        if (oldPmPriorityValue != null)
        {
            oldPmPriorityValue.removeReferencedBy(pmPriorityListener);
        }

        if (newPmPriorityValue != null)
        {
            if (pmPriorityListener == null)
            {
                pmPriorityListener = new PmListener(this, PM_PRIORITY);
            }
            newPmPriorityValue.addReferencedBy(pmPriorityListener);
        }
        else
        {
            pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriorityValue;
    }

    public void setPmVersion(PmVersion newPmVersionValue)
    {
        if (pmVersionValue == newPmVersionValue)
            return;

        PmVersion oldPmVersionValue = pmVersionValue;
        pmVersionValue = newPmVersionValue;
        commitChange();
        fireChange(PM_VERSION, oldPmVersionValue, newPmVersionValue);
        registerChange();
        if (oldPmVersionValue != null)
        {
            oldPmVersionValue.removeReferencedBy(pmVersionListener);
        }

        if (newPmVersionValue != null)
        {
            if (pmVersionListener == null)
            {
                pmVersionListener = new PmListener(this, PM_VERSION);
            }
            newPmVersionValue.addReferencedBy(pmVersionListener);
        }
        else
        {
            pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersionValue;
    }

    public void setPmIteration(PmIteration newPmIterationValue)
    {
        if (pmIterationValue == newPmIterationValue)
            return;

        PmIteration oldPmIterationValue = pmIterationValue;
        pmIterationValue = newPmIterationValue;
        commitChange();
        fireChange(PM_ITERATION, oldPmIterationValue, newPmIterationValue);
        registerChange();
        if (oldPmIterationValue != null)
        {
            oldPmIterationValue.removeReferencedBy(pmIterationListener);
        }

        if (newPmIterationValue != null)
        {
            if (pmIterationListener == null)
            {
                pmIterationListener = new PmListener(this, PM_ITERATION);
            }
            newPmIterationValue.addReferencedBy(pmIterationListener);
        }
        else
        {
            pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIterationValue;
    }

    public void setPmPhase(PmPhase newPmPhaseValue)
    {
        if (pmPhaseValue == newPmPhaseValue)
            return;

        PmPhase oldPmPhaseValue = pmPhaseValue;
        pmPhaseValue = newPmPhaseValue;
        commitChange();
        fireChange(PM_PHASE, oldPmPhaseValue, newPmPhaseValue);
        registerChange();
        if (oldPmPhaseValue != null)
        {
            oldPmPhaseValue.removeReferencedBy(pmPhaseListener);
        }

        if (newPmPhaseValue != null)
        {
            if (pmPhaseListener == null)
            {
                pmPhaseListener = new PmListener(this, PM_PHASE);
            }
            newPmPhaseValue.addReferencedBy(pmPhaseListener);
        }
        else
        {
            pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhaseValue;
    }

    public void setPmDiscipline(PmDiscipline newPmDisciplineValue)
    {
        if (pmDisciplineValue == newPmDisciplineValue)
            return;

        PmDiscipline oldPmDisciplineValue = pmDisciplineValue;
        pmDisciplineValue = newPmDisciplineValue;
        commitChange();
        fireChange(PM_DISCIPLINE, oldPmDisciplineValue, newPmDisciplineValue);
        registerChange();
        if (oldPmDisciplineValue != null)
        {
            oldPmDisciplineValue.removeReferencedBy(pmDisciplineListener);
        }

        if (newPmDisciplineValue != null)
        {
            if (pmDisciplineListener == null)
            {
                pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
            }
            newPmDisciplineValue.addReferencedBy(pmDisciplineListener);
        }
        else
        {
            pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDisciplineValue;
    }

    public void setPmAuthor(String newPmAuthorValue)
    {
        if (pmAuthorValue == newPmAuthorValue ||
                (pmAuthorValue != null &&
                        pmAuthorValue.equals(newPmAuthorValue)))
            return;

        String oldPmAuthorValue = pmAuthorValue;
        pmAuthorValue = newPmAuthorValue;
        commitChange();
        fireChange(PM_AUTHOR, (Object)oldPmAuthorValue, (Object)newPmAuthorValue);
        registerChange();
    }

    public String getPmAuthor()
    {
        return pmAuthorValue;
    }

    public void setPmCreateDateTime(String newPmCreateDateTimeValue)
    {
        if (pmCreateDateTimeValue == newPmCreateDateTimeValue ||
                (pmCreateDateTimeValue != null &&
                        pmCreateDateTimeValue.equals(newPmCreateDateTimeValue)))
            return;

        String oldPmCreateDateTimeValue = pmCreateDateTimeValue;
        pmCreateDateTimeValue = newPmCreateDateTimeValue;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME, (Object)oldPmCreateDateTimeValue, (Object)newPmCreateDateTimeValue);
        registerChange();
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTimeValue;
    }

    public void setPmLastModified(String newPmLastModifiedValue)
    {
        if (pmLastModifiedValue == newPmLastModifiedValue ||
                (pmLastModifiedValue != null &&
                        pmLastModifiedValue.equals(newPmLastModifiedValue)))
            return;

        String oldPmLastModifiedValue = pmLastModifiedValue;
        pmLastModifiedValue = newPmLastModifiedValue;
        commitChange();
        fireChange(PM_LAST_MODIFIED, (Object)oldPmLastModifiedValue, (Object)newPmLastModifiedValue);
    }

    public String getPmLastModified()
    {
        return pmLastModifiedValue;
    }

    /**
     * After the usual change steps, ElementIdManager.refreshElement is called with this element,
     * which happens only when the ID actually changed.
     */
    public void setUserID(String newUserIDValue)
    {
        if (userIDValue == newUserIDValue ||
                (userIDValue != null &&
                        userIDValue.equals(newUserIDValue)))
            return;

        String oldUserIDValue = userIDValue;
        userIDValue = newUserIDValue;
        commitChange();
        fireChange(USER_ID, (Object)oldUserIDValue, (Object)newUserIDValue);
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserID()
    {
        return userIDValue;
    }

    /**
     * A plain int with 0 as the unsaved default; this setter does not coordinate it with
     * userIDValue.
     */
    public void setUserIDNumericValue(int newUserIDNumericValue)
    {
        if (userIDNumericValue == newUserIDNumericValue)
            return;

        int oldUserIDNumericValue = userIDNumericValue;
        userIDNumericValue = newUserIDNumericValue;
        commitChange();
        fireChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIDNumericValue, newUserIDNumericValue);
        registerChange();
    }

    public int getUserIDNumericValue()
    {
        return userIDNumericValue;
    }

}
