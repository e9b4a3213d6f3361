/*
 * Holds the state of an activity pin model element. That state has three kinds of feature: single
 * element references (flow rate, parameter, type, tagged values and the pm* values), reference
 * collections (in states, stereotypes, comments, voices, references), and plain strings, ints and
 * booleans. String-keyed accessors such as getProperty, setStringProperty and getIntProperty map a
 * feature-name constant onto the typed getters and setters, and pass unknown names to the
 * superclass. Most setters skip unchanged values, then store, commitChange, fireChange and
 * registerChange, and move a referenced-by listener from the old target to the new one.
 * buildSaveStateInner writes only non-default values to XML, and loadChildren and loadExtras read
 * them back through the same setters.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base for pin elements. Each override below handles its own feature names first and
 * delegates to super for every other name.
 */
public abstract class ActivityPin extends AbstractModelElement2 {

    /**
     * Feature-name keys. Each one is the key in getProperty and the generic accessors, the XML
     * name used on save and load, and the property name passed to fireChange.
     */
    public static final String FLOW_RATE = "flowRate";
    public static final String PARAMETER = "parameter";
    public static final String IN_STATES = "inStates";
    public static final String UPPER_BOUND = "upperBound";
    public static final String ORDERING_KIND = "orderingKind";
    /**
     * Int codes for orderingKind. Only UNORDERED is tested in this class: it is the default and
     * buildSaveStateInner leaves it out of the XML. setOrderingKind stores whatever int it is
     * given.
     */
    public static final int UNORDERED = 0;
    public static final int ORDERED = 1;
    public static final int UNIQUE = 2;
    public static final int ORDERED_UNIQUE = 3;
    public static final String CONTROL_TYPE = "controlType";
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
    public static final String VALUE = "value";

    /**
     * Holds only null or a node whose type name is SysMLFlowRateContinuous or
     * SysMLFlowRateDiscrete, because setFlowRate ignores every other node.
     */
    private ModelNode2 flowRateValue = null;

    /**
     * Registered as referenced-by on the current flow-rate node. It is created on the first
     * non-null value, reused for later ones, and reset to null when the flow rate is cleared.
     */
    private ChangeListener2 flowRateListener;

    /**
     * Changed only through setParameter, which moves parameterListener along with it.
     */
    private Parameter4 parameterValue = null;

    private ChangeListener2 parameterListener;

    /**
     * Null until first requested. getInStates and ensureInStates(true) create an empty list
     * silently, without firing a change.
     */
    private StateList inStatesValue = null;

    /**
     * Created by getReferenceProperty(IN_STATES) when a non-empty list is installed, and added as
     * referenced-by on every element of that list.
     */
    private ChangeListener2 inStatesListener;

    /**
     * The empty string is the default and is the one value buildSaveStateInner leaves out; a null
     * is still passed to writeString.
     */
    private String upperBoundValue = "";

    private int orderingKindValue = 0;

    private boolean controlTypeValue = false;

    /**
     * The type is held in one of two forms: this referenced element or typeString. setType clears
     * typeString and setTypeString clears this field, so at most one of them is non-null.
     */
    private ModelNode2 typeElement;

    /**
     * Plain-text type name, saved under the XML key type_string rather than TYPE. getTypeString
     * falls back to the element's name when this is null.
     */
    private String typeString = null;

    /**
     * Both type listeners are created once with the object and moved onto whichever element
     * setType installs. typeListener is added as referenced-by, and typeChangeListener as a
     * property change listener.
     */
    private ChangeListener2 typeListener = new AttributeBinding(this, TYPE);

    private PropertyChangeListener typeChangeListener = new ArgumentsChangeListener(this, "PROP_TYPE");

    private String typeModifierValue = "";

    private boolean mustIsolateValue = false;

    private boolean leafValue = false;

    /**
     * Never null: it starts at UNSPECIFIED and setVisibility replaces a null argument with
     * UNSPECIFIED.
     */
    private Visibility visibilityValue = Visibility.UNSPECIFIED;

    private StereotypeList stereotypesValue = null;

    private ChangeListener2 stereotypesListener;

    private TaggedValueList taggedValuesValue = null;

    private ChangeListener2 taggedValuesListener;

    /**
     * -1 is the default. buildSaveStateInner skips it, and the QUALITY_SCORE descriptor reports
     * the same default.
     */
    private int qualityScoreValue = -1;

    private String qualityReasonValue = null;

    private CommentList commentsValue = null;

    private ChangeListener2 commentsListener;

    /**
     * Factory handed to the COMMENTS descriptor in getProperty; it stays null until
     * onChange(COMMENTS, ...) supplies one. voicesSource and referencesSource work the same way
     * for their features.
     */
    private ElementFactory5 commentsSource;

    /**
     * Rich documentation text, null by default. When set, it takes priority over
     * documentationPlainValue in getDocumentationText.
     */
    private String documentationValue;

    /**
     * Plain documentation text. The DOCUMENTATION key in setStringProperty and getPropertyValue
     * reads and writes this field, not documentationValue.
     */
    private String documentationPlainValue = "";

    private VoiceList voicesValue = null;

    private ChangeListener2 voicesListener;

    private ElementFactory5 voicesSource;

    private ReferenceList referencesValue = null;

    private ChangeListener2 referencesListener;

    private ElementFactory5 referencesSource;

    private String transitFromValue = null;

    private String transitToValue = null;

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
     * Author and creation time come from DefaultsProvider when the object is built.
     * buildSaveStateInner always writes both, and loadChildren replaces them with whatever the XML
     * read yields, null included.
     */
    private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModifiedValue = null;

    private String userIDValue = null;

    /**
     * 0 is the default and is not written on save.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Backs the VALUE feature and is saved and loaded under that key.
     */
    private String textValue = null;

    /**
     * The element type goes unchanged to the superclass; every field here starts at its declared
     * default.
     */
    public ActivityPin(ElementType type) {
        super(type);
    }

    /**
     * (serializable) field: flowRate
     */
    public void setFlowRate(ModelNode2 v) {
        // Compared by identity, so passing the node already stored does nothing and fires no
        // event.
        if (flowRateValue != v) {
            // A node with any other type name is dropped silently: no field change, no event and
            // no listener move. Null passes and clears the flow rate.
            boolean ok = (v == null || "SysMLFlowRateContinuous".equals(v.getTypeName()) || "SysMLFlowRateDiscrete"
                    .equals(v.getTypeName()));
            if (ok) {
                ModelNode2 oldValue = flowRateValue;
                flowRateValue = v;
                // Commit, fire and register run before the listener is moved, so handlers already
                // see the new value stored. The event carries the old and the new node.
                commitChange();
                fireChange(FLOW_RATE, oldValue, v);
                registerChange();
                // The old node stops reporting to this pin; afterwards only the new node carries
                // flowRateListener.
                if (oldValue != null) {
                    oldValue.removeReferencedBy(flowRateListener);
                }
                if (v != null) {
                    // One listener object is reused across successive flow-rate nodes for as long
                    // as the value stays non-null.
                    if (flowRateListener == null) {
                        flowRateListener = new TaggedValueListener(this, FLOW_RATE);
                    }
                    v.addReferencedBy(flowRateListener);
                    // If the new node has a change tracker, it is tracked again with that same
                    // tracker and the tracker is set back on the node. A node without a tracker is
                    // left as it is.
                    ChangeTracker mt = v.getChangeTracker();
                    if (mt != null) {
                        mt.track(v, false);
                        v.setChangeTracker(mt);
                    }
                } else {
                    // Dropping the listener means the next non-null flow rate gets a fresh
                    // TaggedValueListener.
                    flowRateListener = null;
                }
            }
        }
    }

    /**
     * (serializable) field: flowRate
     */
    public ModelNode2 getFlowRate() {
        return flowRateValue;
    }

    /**
     * Builds a new descriptor object on every call, keyed by the feature-name constant. Each
     * descriptor gets this element, the key, a display label, a flag, and either allowed type
     * names or a default value; unknown names go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String featureName) {
        if (FLOW_RATE.equals(featureName)) {
            // The allowed type names here are the same two that setFlowRate accepts.
            return new TaggedValuesDescriptor(this,
                                              FLOW_RATE,
                                              "Flow Rate",
                                              false,
                                              new String[] {"SysMLFlowRateContinuous", "SysMLFlowRateDiscrete"},
                                              true);
        } else if (PARAMETER.equals(featureName)) {
            return new EnumPropertyDescriptor(this,
                                              PARAMETER,
                                              "Parameter",
                                              true,
                                              new String[] {"ActivityParameter"});
        } else if (IN_STATES.equals(featureName)) {
            return new ClassifierFeature(this,
                                       IN_STATES,
                                       "In States",
                                       true,
                                       new String[] {"State2"});
        } else if (UPPER_BOUND.equals(featureName)) {
            return new StringProperty(this,
                                      UPPER_BOUND,
                                      "Upper Bound",
                                      true,
                                      "");
        } else if (ORDERING_KIND.equals(featureName)) {
            return new IntPropertyDescriptor(this,
                                             ORDERING_KIND,
                                             "Ordering Kind",
                                             false,
                                             0);
        } else if (CONTROL_TYPE.equals(featureName)) {
            return new BooleanPropertyDescriptor(this,
                                                 CONTROL_TYPE,
                                                 "Control Type",
                                                 true,
                                                 false);
        } else if (TYPE.equals(featureName)) {
            // TYPE describes the element form of the type. The string form is reached through
            // setStringProperty, hasStringProperty and getPropertyValue.
            return new ValueAttribute(this,
                                      TYPE,
                                      "Type",
                                      false,
                                      new String[] {"Class",
                                                    "DataType",
                                                    "SysMLActivityBlock",
                                                    "SysMLBlock",
                                                    "SysMLValueType"},
                                      false);
        } else if (TYPE_MODIFIER.equals(featureName)) {
            // The first choice is the empty string, which matches the field default and is the one
            // value not written on save.
            return new EnumDescriptor(this,
                                      TYPE_MODIFIER,
                                      "Type Modifier",
                                      true,
                                      "",
                                      new String[] {"",
                                                    "&",
                                                    "*",
                                                    "[]"},
                                      true);
        } else if (MUST_ISOLATE.equals(featureName)) {
            return new BooleanPropertyDescriptor(this,
                                                 MUST_ISOLATE,
                                                 "Must Isolate",
                                                 true,
                                                 false);
        } else if (LEAF.equals(featureName)) {
            return new BooleanPropertyDescriptor(this,
                                                 LEAF,
                                                 "Leaf",
                                                 true,
                                                 false);
        } else if (VISIBILITY.equals(featureName)) {
            // The default label Unspecified is the first of the seven choices and matches the
            // UNSPECIFIED field default.
            return new EnumDescriptor(this,
                                      VISIBILITY,
                                      "Visibility",
                                      false,
                                      "Unspecified",
                                      new String[] {"Unspecified",
                                                    "private",
                                                    "protected",
                                                    "package",
                                                    "protected internal",
                                                    "internal",
                                                    "public"},
                                      false);
        } else if (STEREOTYPES.equals(featureName)) {
            // Asking for this descriptor calls ensureStereotypes(true). That creates and installs
            // an empty stereotype list if none exists, without firing a change event.
            return new ProxyValueHolder(this,
                                        STEREOTYPES,
                                        "Stereotypes",
                                        false,
                                        new String[] {"Stereotype"},
                                        ensureStereotypes(true));
        } else if (TAGGED_VALUES.equals(featureName)) {
            return new TaggedValuesDescriptor(this,
                                              TAGGED_VALUES,
                                              "Tagged Values",
                                              true,
                                              new String[] {"TaggedValueContainer"},
                                              false);
        } else if (QUALITY_SCORE.equals(featureName)) {
            return new IntPropertyDescriptor(this,
                                             QUALITY_SCORE,
                                             "Quality Score",
                                             true,
                                             -1);
        } else if (QUALITY_REASON.equals(featureName)) {
            return new StringProperty(this,
                                      QUALITY_REASON,
                                      "Quality Reason",
                                      true,
                                      null);
        } else if (COMMENTS.equals(featureName)) {
            // commentsSource is still null here unless onChange has already been called for
            // COMMENTS; voices and references behave the same.
            return new ElementCommand(this,
                                      COMMENTS,
                                      "Comments",
                                      true,
                                      new String[] {"Comment"},
                                      commentsSource);
        } else if (DOCUMENTATION.equals(featureName)) {
            return new DocumentationProperty(this,
                                             DOCUMENTATION,
                                             "Documentation",
                                             true,
                                             null);
        } else if (VOICES.equals(featureName)) {
            return new ElementCommand(this,
                                      VOICES,
                                      "Voices",
                                      true,
                                      new String[] {"Voice"},
                                      voicesSource);
        } else if (REFERENCES.equals(featureName)) {
            return new ElementCommand(this,
                                      REFERENCES,
                                      "References",
                                      true,
                                      new String[] {"Reference"},
                                      referencesSource);
        } else if (TRANSIT_FROM.equals(featureName)) {
            return new StringProperty(this,
                                      TRANSIT_FROM,
                                      "Transit From",
                                      true,
                                      null);
        } else if (TRANSIT_TO.equals(featureName)) {
            return new StringProperty(this,
                                      TRANSIT_TO,
                                      "Transit To",
                                      true,
                                      null);
        } else if (PM_STATUS.equals(featureName)) {
            return new EnumPropertyDescriptor(this,
                                              PM_STATUS,
                                              "Pm Status",
                                              true,
                                              new String[] {"PMStatus"});
        } else if (PM_DIFFICULTY.equals(featureName)) {
            return new EnumPropertyDescriptor(this,
                                              PM_DIFFICULTY,
                                              "Pm Difficulty",
                                              true,
                                              new String[] {"PMDifficulty"});
        } else if (PM_PRIORITY.equals(featureName)) {
            return new EnumPropertyDescriptor(this,
                                              PM_PRIORITY,
                                              "Pm Priority",
                                              true,
                                              new String[] {"PMPriority"});
        } else if (PM_VERSION.equals(featureName)) {
            return new EnumPropertyDescriptor(this,
                                              PM_VERSION,
                                              "Pm Version",
                                              true,
                                              new String[] {"PMVersion"});
        } else if (PM_ITERATION.equals(featureName)) {
            return new EnumPropertyDescriptor(this,
                                              PM_ITERATION,
                                              "Pm Iteration",
                                              true,
                                              new String[] {"PMIteration"});
        } else if (PM_PHASE.equals(featureName)) {
            return new EnumPropertyDescriptor(this,
                                              PM_PHASE,
                                              "Pm Phase",
                                              true,
                                              new String[] {"PMPhase"});
        } else if (PM_DISCIPLINE.equals(featureName)) {
            return new EnumPropertyDescriptor(this,
                                              PM_DISCIPLINE,
                                              "Pm Discipline",
                                              true,
                                              new String[] {"PMDiscipline"});
        } else if (PM_AUTHOR.equals(featureName)) {
            // The default author and creation time are fetched from DefaultsProvider on each call,
            // not taken from the fields.
            return new StringProperty(this,
                                      PM_AUTHOR,
                                      "Pm Author",
                                      true,
                                      DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(featureName)) {
            return new StringProperty(this,
                                      PM_CREATE_DATE_TIME,
                                      "Pm Create Date Time",
                                      true,
                                      DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(featureName)) {
            return new StringProperty(this,
                                      PM_LAST_MODIFIED,
                                      "Pm Last Modified",
                                      true,
                                      null);
        } else if (USER_ID.equals(featureName)) {
            return new StringProperty(this,
                                      USER_ID,
                                      "User ID",
                                      true,
                                      null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(featureName)) {
            return new IntPropertyDescriptor(this,
                                             USER_ID_LAST_NUMERIC_VALUE,
                                             "User IDLast Numeric Value",
                                             true,
                                             0);
        } else if (VALUE.equals(featureName)) {
            return new StringProperty(this,
                                      VALUE,
                                      "Value",
                                      true,
                                      null);
        }
        // Reached only when no feature of this class matched.
        return super.getProperty(featureName);
    }

    /**
     * Returns the cached listener for a collection feature and creates it on first use. The
     * collection setters call this when a list with at least one element arrives and no listener
     * exists yet. In states and stereotypes get a StereotypeListener; comments, voices and
     * references get a CollectionListener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String fieldName) {
        if (IN_STATES.equals(fieldName)) {
            if (inStatesListener == null) {
                inStatesListener = new StereotypeListener(this, IN_STATES);
            }
            return inStatesListener;
        } else if (STEREOTYPES.equals(fieldName)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesListener;
        } else if (COMMENTS.equals(fieldName)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS);
            }
            return commentsListener;
        } else if (VOICES.equals(fieldName)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES);
            }
            return voicesListener;
        } else if (REFERENCES.equals(fieldName)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES);
            }
            return referencesListener;
        } else {
            return super.getReferenceProperty(fieldName);
        }
    }

    /**
     * Writes this pin's features after the superclass's, skipping each one that holds its default.
     * The last writeChild flag is true for flow rate, tagged values, comments, voices and
     * references, and false for the others. loadChildren reads the true group and loadExtras the
     * false group.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xml = super.buildSaveStateInner(context);

        // Element references and lists are written only when non-null.
        if (flowRateValue != null) {
            writeChild(xml, context, FLOW_RATE, flowRateValue, true);
        }

        if (parameterValue != null) {
            writeChild(xml, context, PARAMETER, parameterValue, false);
        }

        if (inStatesValue != null) {
            writeChild(xml, context, IN_STATES, inStatesValue, false);
        }

        // Written unless it is the empty default. For example, "" is skipped, "*" is written, and
        // null is passed on to writeString.
        if (upperBoundValue == null || !upperBoundValue.equals("")) {
            writeString(xml, UPPER_BOUND, upperBoundValue);
        }

        // Skipped when 0; for example, ORDERED is written as 1.
        if (orderingKindValue != UNORDERED) {
            writeInt(xml, ORDERING_KIND, orderingKindValue);
        }

        if (controlTypeValue) {
            writeBoolean(xml, CONTROL_TYPE, controlTypeValue);
        }

        // setType and setTypeString clear each other, so at most one of type_string and TYPE is
        // written.
        if (typeString != null) {
            writeString(xml, "type_string", typeString);
        }

        if (typeElement != null) {
            writeChild(xml, context, TYPE, typeElement, false);
        }

        if (typeModifierValue == null || !typeModifierValue.equals("")) {
            writeString(xml, TYPE_MODIFIER, typeModifierValue);
        }

        if (mustIsolateValue) {
            writeBoolean(xml, MUST_ISOLATE, mustIsolateValue);
        }

        if (leafValue) {
            writeBoolean(xml, LEAF, leafValue);
        }

        // Visibility is stored as the int value of its code char. The null branch maps to -1, the
        // value loadExtras treats as absent, although setVisibility keeps the field non-null.
        if (visibilityValue == null || !visibilityValue.equals(Visibility.UNSPECIFIED)) {
            writeInt(xml, VISIBILITY, visibilityValue == null ? -1 : (int) visibilityValue.code);
        }

        if (stereotypesValue != null) {
            writeChild(xml, context, STEREOTYPES, stereotypesValue, false);
        }

        if (taggedValuesValue != null) {
            writeChild(xml, context, TAGGED_VALUES, taggedValuesValue, true);
        }

        // The -1 default is not written.
        if (qualityScoreValue != -1) {
            writeInt(xml, QUALITY_SCORE, qualityScoreValue);
        }

        if (qualityReasonValue != null) {
            writeString(xml, QUALITY_REASON, qualityReasonValue);
        }

        if (commentsValue != null) {
            writeChild(xml, context, COMMENTS, commentsValue, true);
        }

        // Rich and plain documentation are saved separately. The plain text goes under
        // documentation_plain, and only when it is not the empty default.
        if (documentationValue != null) {
            writeString(xml, DOCUMENTATION, documentationValue);
        }

        if (documentationPlainValue == null || !documentationPlainValue.equals("")) {
            writeString(xml, "documentation_plain", documentationPlainValue);
        }

        if (voicesValue != null) {
            writeChild(xml, context, VOICES, voicesValue, true);
        }

        if (referencesValue != null) {
            writeChild(xml, context, REFERENCES, referencesValue, true);
        }

        if (transitFromValue != null) {
            writeString(xml, TRANSIT_FROM, transitFromValue);
        }

        if (transitToValue != null) {
            writeString(xml, TRANSIT_TO, transitToValue);
        }

        if (pmStatusValue != null) {
            writeChild(xml, context, PM_STATUS, pmStatusValue, false);
        }

        if (pmDifficultyValue != null) {
            writeChild(xml, context, PM_DIFFICULTY, pmDifficultyValue, false);
        }

        if (pmPriorityValue != null) {
            writeChild(xml, context, PM_PRIORITY, pmPriorityValue, false);
        }

        if (pmVersionValue != null) {
            writeChild(xml, context, PM_VERSION, pmVersionValue, false);
        }

        if (pmIterationValue != null) {
            writeChild(xml, context, PM_ITERATION, pmIterationValue, false);
        }

        if (pmPhaseValue != null) {
            writeChild(xml, context, PM_PHASE, pmPhaseValue, false);
        }

        if (pmDisciplineValue != null) {
            writeChild(xml, context, PM_DISCIPLINE, pmDisciplineValue, false);
        }

        // Author and creation time have no skip test and are written every time, null included.
        writeString(xml, PM_AUTHOR, pmAuthorValue);

        writeString(xml, PM_CREATE_DATE_TIME, pmCreateDateTimeValue);

        if (pmLastModifiedValue != null) {
            writeString(xml, PM_LAST_MODIFIED, pmLastModifiedValue);
        }

        if (userIDValue != null) {
            writeString(xml, USER_ID, userIDValue);
        }

        // Skipped when 0.
        if (userIDLastNumericValue != 0) {
            writeInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }

        // The VALUE key is filled from textValue.
        if (textValue != null) {
            writeString(xml, VALUE, textValue);
        }

        return xml;
    }

    /**
     * Reads the first group of features back through their setters, so loading fires the same
     * change events and attaches the same listeners as editing does. Each read gets the current
     * value as its fallback, and a setter given an equal value mostly does nothing.
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options)
            throws IOException, ParseException {
        // The superclass's features load first.
        super.loadChildren(xml, context, options);

        // Only a non-null result replaces the flow rate; a null read leaves the current node in
        // place.
        ModelNode2 n = readChild(xml, context, FLOW_RATE, flowRateValue, true, options);
        if (n != null) {
            setFlowRate(n);
        }

        setUpperBound(readString(xml, UPPER_BOUND, upperBoundValue));

        setOrderingKind(readInt(xml, ORDERING_KIND, orderingKindValue));

        setControlType(readBoolean(xml, CONTROL_TYPE, controlTypeValue));

        // The type string is restored here, and a non-null value clears any type element. The
        // element form is read in loadExtras.
        setTypeString(readString(xml, "type_string", typeString));

        setTypeModifier(readString(xml, TYPE_MODIFIER, typeModifierValue));

        setMustIsolate(readBoolean(xml, MUST_ISOLATE, mustIsolateValue));

        setLeaf(readBoolean(xml, LEAF, leafValue));

        // Tagged values are replaced only when the read returns a list.
        TaggedValueList l = (TaggedValueList) readChild(xml,
                                                          context,
                                                          TAGGED_VALUES,
                                                          taggedValuesValue,
                                                          true,
                                                          options);
        if (l != null) {
            setTaggedValues(l);
        }

        setQualityScore(readInt(xml, QUALITY_SCORE, qualityScoreValue));

        setQualityReason(readString(xml, QUALITY_REASON, qualityReasonValue));

        // Comments: a missing list sets the field to null. Otherwise an empty CommentList is
        // installed, firing one change, and the read elements are appended to it directly rather
        // than through setComments.
        ModelNode2[] elements = null;
        elements = readChildren(xml, context, COMMENTS, elements, true, options);
        if (elements == null) {
            setComments((CommentList) null);
        } else {
            int count = elements.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                commentsValue.add(elements[i]);
            }
        }

        setDocumentation(readString(xml, DOCUMENTATION, documentationValue));

        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlainValue));

        // Voices, and references after them, follow the same null-or-rebuild steps as comments.
        elements = null;
        elements = readChildren(xml, context, VOICES, elements, true, options);
        if (elements == null) {
            setVoices((VoiceList) null);
        } else {
            int count = elements.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                voicesValue.add(elements[i]);
            }
        }

        elements = null;
        elements = readChildren(xml, context, REFERENCES, elements, true, options);
        if (elements == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = elements.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                referencesValue.add(elements[i]);
            }
        }

        setTransitFrom(readString(xml, TRANSIT_FROM, transitFromValue));

        setTransitTo(readString(xml, TRANSIT_TO, transitToValue));

        // Unlike the other fields, the fallback here is null rather than the current value. The
        // author and creation time set from DefaultsProvider are therefore replaced by whatever
        // the read yields, including null.
        setPmAuthor(readString(xml, PM_AUTHOR, (String) null));

        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String) null));

        setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModifiedValue));

        setUserID(readString(xml, USER_ID, userIDValue));

        setUserIDLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));

        setValue(readString(xml, VALUE, textValue));
    }

    /**
     * Reads the second group of features through their setters: parameter, in states, type
     * element, visibility, stereotypes and the pm* elements.
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options)
            throws IOException, ParseException {
        super.loadExtras(xml, context, options);

        // The parameter, and the pm* elements further down, are replaced only when the read
        // returns non-null; otherwise the current element stays.
        Parameter4 n = (Parameter4) readChild(xml,
                                                context,
                                                PARAMETER,
                                                parameterValue,
                                                false,
                                                options);
        if (n != null) {
            setParameter(n);
        }

        // In states are rebuilt as comments are in loadChildren: null when absent, otherwise a new
        // StateList filled element by element.
        ModelNode2[] elements = null;
        elements = readChildren(xml, context, IN_STATES, elements, false, options);
        if (elements == null) {
            setInStates((StateList) null);
        } else {
            int count = elements.length;
            setInStates(new StateList());
            for (int i = 0; i < count; i++) {
                inStatesValue.add(elements[i]);
            }
        }

        // A non-null type element goes through setType, which also clears typeString.
        ModelNode2 ee = readChild(xml, context, TYPE, typeElement, false, options);
        if (ee != null) {
            setType(ee);
        }

        // -1 is both the fallback and the value saved for null, and it leads to
        // setVisibility(null), which stores UNSPECIFIED. Any other int n is looked up as
        // fromCode((char) n), the reverse of the int cast in buildSaveStateInner.
        int vis = readInt(xml, VISIBILITY, -1);
        if (vis == -1) {
            setVisibility((Visibility) null);
        } else {
            setVisibility(Visibility.fromCode((char) vis));
        }

        elements = null;
        elements = readChildren(xml, context, STEREOTYPES, elements, false, options);
        if (elements == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int count = elements.length;
            // Stereotypes use a StereotypeListImpl bound to this pin, unlike the other
            // collections.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) {
                stereotypesValue.add(elements[i]);
            }
        }

        PmStatus pmStatus = (PmStatus) readChild(xml,
                                                   context,
                                                   PM_STATUS,
                                                   pmStatusValue,
                                                   false,
                                                   options);
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }

        PmDifficulty pmDifficulty = (PmDifficulty) readChild(xml,
                                                               context,
                                                               PM_DIFFICULTY,
                                                               pmDifficultyValue,
                                                               false,
                                                               options);
        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }

        PmPriority pmPriority = (PmPriority) readChild(xml,
                                                         context,
                                                         PM_PRIORITY,
                                                         pmPriorityValue,
                                                         false,
                                                         options);
        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }

        PmVersion pmVersion = (PmVersion) readChild(xml,
                                                      context,
                                                      PM_VERSION,
                                                      pmVersionValue,
                                                      false,
                                                      options);
        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }

        PmIteration pmIteration = (PmIteration) readChild(xml,
                                                            context,
                                                            PM_ITERATION,
                                                            pmIterationValue,
                                                            false,
                                                            options);
        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }

        PmPhase pmPhase = (PmPhase) readChild(xml,
                                                context,
                                                PM_PHASE,
                                                pmPhaseValue,
                                                false,
                                                options);
        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }

        PmDiscipline pmDiscipline = (PmDiscipline) readChild(xml,
                                                               context,
                                                               PM_DISCIPLINE,
                                                               pmDisciplineValue,
                                                               false,
                                                               options);
        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
    }

    /**
     * Sets the single-element features and returns true when the name matched. The element is cast
     * to the feature's type, so a node of another class throws ClassCastException; unknown names
     * go to the superclass.
     */
    @Override
    public boolean setElementProperty(String listName, ModelNode2 element) {
        if (FLOW_RATE.equals(listName)) {
            setFlowRate(element);
            return true;
        } else if (PARAMETER.equals(listName)) {
            setParameter((Parameter4) element);
            return true;
        } else if (TYPE.equals(listName)) {
            // TYPE here sets the element form and clears any type string.
            setType(element);
            return true;
        } else if (TAGGED_VALUES.equals(listName)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        } else if (PM_STATUS.equals(listName)) {
            setPmStatus((PmStatus) element);
            return true;
        } else if (PM_DIFFICULTY.equals(listName)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        } else if (PM_PRIORITY.equals(listName)) {
            setPmPriority((PmPriority) element);
            return true;
        } else if (PM_VERSION.equals(listName)) {
            setPmVersion((PmVersion) element);
            return true;
        } else if (PM_ITERATION.equals(listName)) {
            setPmIteration((PmIteration) element);
            return true;
        } else if (PM_PHASE.equals(listName)) {
            setPmPhase((PmPhase) element);
            return true;
        } else if (PM_DISCIPLINE.equals(listName)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        }
        return super.setElementProperty(listName, element);
    }

    /**
     * Reads the same eleven single-element features that setElementProperty writes.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if (FLOW_RATE.equals(name)) {
            return getFlowRate();
        } else if (PARAMETER.equals(name)) {
            return getParameter();
        } else if (TYPE.equals(name)) {
            return getType();
        } else if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        } else if (PM_STATUS.equals(name)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(name)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(name)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(name);
        }
    }

    /**
     * Handles only flow rate and tagged values; adding replaces the single stored value through
     * its setter.
     */
    @Override
    public boolean addElementProperty(String listName, ModelNode2 element) {
        if (FLOW_RATE.equals(listName)) {
            setFlowRate(element);
            return true;
        }
        else if (TAGGED_VALUES.equals(listName)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        else {
            return super.addElementProperty(listName, element);
        }
    }

    /**
     * Mirrors addElementProperty: flow rate and tagged values only.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (FLOW_RATE.equals(name)) {
            return getFlowRate();
        }
        else if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        else {
            return super.getElementRef(name);
        }
    }

    /**
     * Returns true as soon as any reference, voice or comment element, the tagged values or the
     * flow rate reports isOwnedByDiagram; otherwise the superclass decides. These are the same
     * five features saved with the true writeChild flag. The fields are read directly, so no empty
     * list gets created.
     */
    @Override
    protected boolean isLocalOnly() {
        if (referencesValue != null) {
            for (Iterator it = referencesValue.iterator(); it.hasNext();) {
                // List elements are cast to ModelElement35 to reach isOwnedByDiagram.
                ModelElement35 e = (ModelElement35) it.next();
                if (e.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voicesValue != null) {
            for (Iterator it = voicesValue.iterator(); it.hasNext();) {
                ModelElement35 e = (ModelElement35) it.next();
                if (e.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentsValue != null) {
            for (Iterator it = commentsValue.iterator(); it.hasNext();) {
                ModelElement35 e = (ModelElement35) it.next();
                if (e.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValuesValue != null) {
            if (taggedValuesValue.isOwnedByDiagram()) {
                return true;
            }
        }
        if (flowRateValue != null) {
            if (flowRateValue.isOwnedByDiagram()) {
                return true;
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Replaces a collection feature with a new list built from refs, which must be an ElementList3
     * or the cast throws. A null refs clears the feature, except for stereotypes, where refs is
     * wrapped in a new StereotypeListImpl as given.
     */
    @Override
    public boolean setCollectionProperty(String attName, ElementReference refs) {
        if (IN_STATES.equals(attName)) {
            setInStates((refs == null) ? null : new StateList((ElementList3) refs));
            return true;
        } else if (STEREOTYPES.equals(attName)) {
            setStereotypes(new StereotypeListImpl(this,
                                                  (ElementList3) refs));
            return true;
        } else if (COMMENTS.equals(attName)) {
            setComments((refs == null) ? null : new CommentList((ElementList3) refs));
            return true;
        } else if (VOICES.equals(attName)) {
            setVoices((refs == null) ? null : new VoiceList((ElementList3) refs));
            return true;
        } else if (REFERENCES.equals(attName)) {
            setReferences((refs == null) ? null : new ReferenceList((ElementList3) refs));
            return true;
        } else {
            return super.setCollectionProperty(attName, refs);
        }
    }

    /**
     * The getters used here create and install an empty list when none exists, so this never
     * returns null for these five names.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (IN_STATES.equals(name)) {
            return getInStates();
        } else if (STEREOTYPES.equals(name)) {
            return getStereotypes();
        } else if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(name);
        }
    }

    /**
     * TYPE sets the string form of the type, which clears any type element. DOCUMENTATION sets the
     * plain text, not the rich text handled by setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String featureName, String newValue) {
        if (UPPER_BOUND.equals(featureName)) {
            setUpperBound(newValue);
            return true;
        } else if (TYPE.equals(featureName)) {
            setTypeString(newValue);
            return true;
        } else if (QUALITY_REASON.equals(featureName)) {
            setQualityReason(newValue);
            return true;
        } else if (DOCUMENTATION.equals(featureName)) {
            setDocumentationPlain(newValue);
            return true;
        } else if (TRANSIT_FROM.equals(featureName)) {
            setTransitFrom(newValue);
            return true;
        } else if (TRANSIT_TO.equals(featureName)) {
            setTransitTo(newValue);
            return true;
        } else if (PM_AUTHOR.equals(featureName)) {
            setPmAuthor(newValue);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(featureName)) {
            setPmCreateDateTime(newValue);
            return true;
        } else if (PM_LAST_MODIFIED.equals(featureName)) {
            setPmLastModified(newValue);
            return true;
        } else if (USER_ID.equals(featureName)) {
            setUserID(newValue);
            return true;
        } else if (VALUE.equals(featureName)) {
            setValue(newValue);
            return true;
        } else {
            return super.setStringProperty(featureName, newValue);
        }
    }

    /**
     * Returns each value feature as a string. Ints and booleans go through String.valueOf
     * (ORDERING_KIND 3 gives "3", LEAF false gives "false"). TYPE goes through getTypeString, with
     * its fallback to the element's name, and DOCUMENTATION returns the plain text.
     */
    @Override
    public String getPropertyValue(String name) {
        if (UPPER_BOUND.equals(name)) {
            return getUpperBound();
        } else if (ORDERING_KIND.equals(name)) {
            return String.valueOf(getOrderingKind());
        } else if (CONTROL_TYPE.equals(name)) {
            return String.valueOf(isControlType());
        } else if (TYPE.equals(name)) {
            return getTypeString();
        } else if (TYPE_MODIFIER.equals(name)) {
            return getTypeModifier();
        } else if (MUST_ISOLATE.equals(name)) {
            return String.valueOf(isMustIsolate());
        } else if (LEAF.equals(name)) {
            return String.valueOf(isLeaf());
        } else if (VISIBILITY.equals(name)) {
            // Visibility is converted with String.valueOf, which uses its toString;
            // getStringProperty returns getName for the same feature.
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        } else if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(name)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        } else if (USER_ID.equals(name)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else if (VALUE.equals(name)) {
            return getValue();
        } else {
            return super.getPropertyValue(name);
        }
    }

    /**
     * The int features are orderingKind, qualityScore and userIDLastNumericValue, and each value
     * is stored as given.
     */
    @Override
    public boolean setIntProperty(String attName, int val) {
        if (ORDERING_KIND.equals(attName)) {
            setOrderingKind(val);
            return true;
        } else if (QUALITY_SCORE.equals(attName)) {
            setQualityScore(val);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(attName)) {
            setUserIDLastNumericValue(val);
            return true;
        } else {
            return super.setIntProperty(attName, val);
        }
    }

    /**
     * Reads back the same three int features that setIntProperty writes.
     */
    @Override
    public int getIntProperty(String featureName) {
        if (ORDERING_KIND.equals(featureName)) {
            return getOrderingKind();
        } else if (QUALITY_SCORE.equals(featureName)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(featureName)) {
            return getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(featureName);
        }
    }

    /**
     * The boolean features are controlType, mustIsolate and leaf, and isBooleanFlag reads the same
     * three.
     */
    @Override
    public boolean setBooleanProperty(String featureName, boolean newValue) {
        if (CONTROL_TYPE.equals(featureName)) {
            setControlType(newValue);
            return true;
        } else if (MUST_ISOLATE.equals(featureName)) {
            setMustIsolate(newValue);
            return true;
        } else if (LEAF.equals(featureName)) {
            setLeaf(newValue);
            return true;
        } else {
            return super.setBooleanProperty(featureName, newValue);
        }
    }

    @Override
    public boolean isBooleanFlag(String fieldName) {
        if (CONTROL_TYPE.equals(fieldName)) {
            return isControlType();
        } else if (MUST_ISOLATE.equals(fieldName)) {
            return isMustIsolate();
        } else if (LEAF.equals(fieldName)) {
            return isLeaf();
        } else {
            return super.isBooleanFlag(fieldName);
        }
    }

    /**
     * Only TYPE is handled, through setType with the element form.
     */
    @Override
    public boolean setElementPropertyB(String attName, ModelNode2 val) {
        if (TYPE.equals(attName)) {
            setType(val);
            return true;
        } else {
            return super.setElementPropertyB(attName, val);
        }
    }

    /**
     * For TYPE this sets the type string, clearing any type element, and reports true.
     */
    @Override
    public boolean hasStringProperty(String name, String val) {
        if (TYPE.equals(name)) {
            setTypeString(val);
            return true;
        } else {
            return super.hasStringProperty(name, val);
        }
    }

    /**
     * Enum features take the choice text. TYPE_MODIFIER stores it as is, and VISIBILITY looks it
     * up with Visibility.fromName; a null result from that lookup ends up as UNSPECIFIED in
     * setVisibility.
     */
    @Override
    public boolean setEnumProperty(String attName, String val) {
        if (TYPE_MODIFIER.equals(attName)) {
            setTypeModifier(val);
            return true;
        } else if (VISIBILITY.equals(attName)) {
            setVisibility(Visibility.fromName(val));
            return true;
        } else {
            return super.setEnumProperty(attName, val);
        }
    }

    /**
     * Returns the enum features as text. Visibility uses its name, the form that setEnumProperty
     * accepts.
     */
    @Override
    public String getStringProperty(String name) {
        if (TYPE_MODIFIER.equals(name)) {
            return getTypeModifier();
        } else if (VISIBILITY.equals(name)) {
            Visibility v = getVisibility();
            return v == null ? null : v.getName();
        } else {
            return super.getStringProperty(name);
        }
    }

    /**
     * Same list replacement as setCollectionProperty, limited to comments, voices and references.
     */
    @Override
    public boolean addCollectionProperty(String listName, ElementReference refs) {
        if (COMMENTS.equals(listName)) {
            setComments((refs == null) ? null : new CommentList((ElementList3) refs));
            return true;
        } else if (VOICES.equals(listName)) {
            setVoices((refs == null) ? null : new VoiceList((ElementList3) refs));
            return true;
        } else if (REFERENCES.equals(listName)) {
            setReferences((refs == null) ? null : new ReferenceList((ElementList3) refs));
            return true;
        } else {
            return super.addCollectionProperty(listName, refs);
        }
    }

    /**
     * Lists are created on demand, as in getCollectionProperty.
     */
    @Override
    public ElementReference getListProperty(String fieldName) {
        if (COMMENTS.equals(fieldName)) {
            return getComments();
        } else if (VOICES.equals(fieldName)) {
            return getVoices();
        } else if (REFERENCES.equals(fieldName)) {
            return getReferences();
        } else {
            return super.getListProperty(fieldName);
        }
    }

    /**
     * Stores the element factory for a list feature; getProperty later passes it to the matching
     * ElementCommand descriptor. A descriptor built before this call gets null.
     */
    @Override
    public void onChange(String name, ElementFactory5 source) {
        if (COMMENTS.equals(name)) {
            commentsSource = source;
        } else if (VOICES.equals(name)) {
            voicesSource = source;
        } else if (REFERENCES.equals(name)) {
            referencesSource = source;
        } else {
            super.onChange(name, source);
        }
    }

    /**
     * DOCUMENTATION here sets the rich text.
     */
    @Override
    public boolean setStringPropertyB(String fieldName, String newValue) {
        if (DOCUMENTATION.equals(fieldName)) {
            setDocumentation(newValue);
            return true;
        } else {
            return super.setStringPropertyB(fieldName, newValue);
        }
    }

    /**
     * For DOCUMENTATION, the html flag chooses between rich or HTML-converted text and plain text,
     * as in getDocumentationText.
     */
    @Override
    public String getStringPropertyFlag(String fieldName, boolean html) {
        if (DOCUMENTATION.equals(fieldName)) {
            return getDocumentationText(html);
        } else {
            return super.getStringPropertyFlag(fieldName, html);
        }
    }

    /**
     * (serializable) field: parameter
     */
    public void setParameter(Parameter4 v) {
        // Same pattern as setFlowRate but without the type filter or the change-tracker step; the
        // listener is a PmListener.
        if (parameterValue != v) {
            Parameter4 oldValue = parameterValue;
            parameterValue = v;
            commitChange();
            fireChange(PARAMETER, oldValue, v);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(parameterListener);
            }
            if (v != null) {
                if (parameterListener == null) {
                    parameterListener = new PmListener(this, PARAMETER);
                }
                v.addReferencedBy(parameterListener);
            } else {
                parameterListener = null;
            }
        }
    }

    /**
     * (serializable) field: parameter
     */
    public Parameter4 getParameter() {
        return parameterValue;
    }

    /**
     * (serializable) collection field: inStates
     */
    public void setInStates(StateList c) {
        // Fires a change event. The two-argument form with false is used for silent lazy creation.
        setInStates(c, true);
    }

    /**
     * (serializable) collection field: inStates
     */
    public StateList getInStates() {
        // Never returns null: an empty list is created and installed silently on the first call.
        return ensureInStates(true);
    }

    /**
     * (serializable) collection field: inStates
     */
    public void setInStates(StateList c, boolean fire) {
        // Replaces the in-states list without an equality test. The old list's elements lose the
        // listener and the old list is released. The new list's elements gain the listener and the
        // list is attached to this pin under IN_STATES. Events fire only when fire is true.
        StateList oldValue = inStatesValue;
        inStatesValue = c;
        if (oldValue != null) {
            // Without a listener nothing was registered on the old elements, so only the release
            // remains.
            if (inStatesListener != null) {
                ModelNode2[] k = oldValue.getElements();
                // A null from getElements counts as zero elements.
                int count = ((k == null) ? 0 : k.length);
                for (int i = 0; i < count; i++) {
                    k[i].removeReferencedBy(inStatesListener);
                }
            }
            oldValue.release();
        }
        if (c != null) {
            ModelNode2[] k = c.getElements();
            int count = ((k == null) ? 0 : k.length);
            // The listener is created only when there is at least one element; an empty list is
            // attached with no listener.
            if (count > 0 && inStatesListener == null) {
                inStatesListener = getReferenceProperty(IN_STATES);
            }
            for (int i = 0; i < count; i++) {
                k[i].addReferencedBy(inStatesListener);
            }
            // Attached with flag false, as stereotypes are; comments, voices and references pass
            // true.
            c.attach(this, IN_STATES, false);
        } else {
            // Clearing the list drops the listener, so a later non-empty list gets one from
            // getReferenceProperty.
            inStatesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(IN_STATES, oldValue, c);
            registerChange();
        }
    }

    /**
     * (serializable) collection field: inStates
     */
    protected StateList ensureInStates(boolean createIfNeeded) {
        // With false this only reports the current list, which may be null. With true, a missing
        // list is created without firing events.
        if (createIfNeeded && inStatesValue == null) {
            setInStates(new StateList(), false);
        }
        return inStatesValue;
    }

    /**
     * (serializable) value-based field: upperBound
     */
    public void setUpperBound(String v) {
        // The identity test catches the same reference and null to null; equals catches equal
        // contents. For example, "*" to "*" is skipped, null to "*" fires, and "*" to null fires.
        if (upperBoundValue != v && (upperBoundValue == null || !upperBoundValue.equals(v))) {
            String oldValue = upperBoundValue;
            upperBoundValue = v;
            commitChange();
            fireChange(UPPER_BOUND, (Object) oldValue, (Object) v);
            registerChange();
        }
    }

    /**
     * (serializable) value-based field: upperBound
     */
    public String getUpperBound() {
        return upperBoundValue;
    }

    /**
     * (serializable) value-based field: orderingKind
     */
    public void setOrderingKind(int v) {
        // Fires only for a different int; old and new go to fireChange as ints.
        if (orderingKindValue != v) {
            int oldValue = orderingKindValue;
            orderingKindValue = v;
            commitChange();
            fireChange(ORDERING_KIND, oldValue, v);
            registerChange();
        }
    }

    /**
     * (serializable) value-based field: orderingKind
     */
    public int getOrderingKind() {
        return orderingKindValue;
    }

    /**
     * (serializable) value-based field: controlType
     */
    public void setControlType(boolean v) {
        // Fires only when the flag flips; setMustIsolate and setLeaf follow the same steps.
        if (controlTypeValue != v) {
            boolean oldValue = controlTypeValue;
            controlTypeValue = v;
            commitChange();
            fireChange(CONTROL_TYPE, oldValue, v);
            registerChange();
        }
    }

    /**
     * (serializable) value-based field: controlType
     */
    public boolean isControlType() {
        return controlTypeValue;
    }

    /**
     * (serializable) field: type
     */
    public void setType(ModelNode2 v) {
        // Decides whether the call is a change. A null argument counts only if either type form is
        // set. With no type element stored, any non-null node counts, even when a type string is
        // stored. Otherwise equals against the stored element decides.
        boolean ok;
        if (v == null) {
            ok = (typeElement != null || typeString != null);
        }
        else if (typeElement == null) {
            ok = true;
        }
        else {
            // For example, with element A stored and an argument B where A.equals(B) is true,
            // nothing happens.
            ok = !v.equals(typeElement);
        }
        if (!ok) {
            return;
        }
        // Both listeners come off the outgoing element before the field changes.
        if (typeElement != null) {
            typeElement.removeReferencedBy(typeListener);
            typeElement.removeChangeListener(typeChangeListener);
        }
        // The event's old value is whichever form was set: the element first, else the string. For
        // example, with typeString "Foo", setType(null) fires TYPE from "Foo" to null and leaves
        // both forms null.
        Object oldValue = (typeElement != null) ? typeElement : typeString;
        typeElement = v;
        // Keeps the two forms exclusive.
        typeString = null;
        if (v != null) {
            // The incoming element gets both listeners.
            v.addReferencedBy(typeListener);
            v.addChangeListener(typeChangeListener);
        }
        commitChange();
        fireChange(TYPE, oldValue, v);
        registerChange();
    }

    /**
     * (serializable) field: type
     */
    public ModelNode2 getType() {
        return typeElement;
    }

    /**
     * (serializable) value-based field: type
     */
    public void setTypeString(String v) {
        // Mirrors setType's test. Null counts if either form is set; with no string stored, any
        // non-null name counts, so switching from an element to a string of its name still fires.
        // Otherwise equals decides.
        boolean ok;
        if (v == null) {
            ok = (typeString != null || typeElement != null);
        }
        else if (typeString == null) {
            ok = true;
        }
        else {
            ok = !v.equals(typeString);
        }
        if (!ok) {
            return;
        }
        if (typeElement != null) {
            typeElement.removeReferencedBy(typeListener);
            typeElement.removeChangeListener(typeChangeListener);
        }
        // The old value prefers the string, else the element.
        Object oldValue = (typeString != null) ? typeString : typeElement;
        typeString = v;
        // Setting a string always drops the element, whose listeners were removed just above.
        typeElement = null;
        commitChange();
        fireChange(TYPE, oldValue, v);
        registerChange();
    }

    /**
     * (serializable) value-based field: type
     */
    public String getTypeString() {
        // For example, with no string and a type element named Order this returns "Order"; with
        // neither form set it returns null.
        if (typeString == null) {
            if (typeElement != null) {
                return typeElement.getName();
            }
        }
        return typeString;
    }

    // Records changes of the type name and the type reference compared with the stored XML.
    @Override
    protected void addDiagramExtras(XmlElement old, ReferenceInfo context, ChangeContext changes) {
        super.addDiagramExtras(old, context, changes);

        // With no stored XML, only a set type string is recorded, as kind 'a' with its new value.
        if (old == null) {
            if (typeString != null) {
                ChangeEntry ce = new ChangeEntry('a',
                                               "type_string");
                ce.setNewValue(typeString);
                context.addEntry(ce);
            }
        }
        else {
            // Compares the stored type_string with the current one. Any difference, including a
            // current null, gives a 'u' entry holding both values.
            PropertyValue pv = old.getProperty("type_string");
            if (pv != null && pv.getValue() != null) {
                String v = pv.stringValue();
                if (typeString == null || !typeString.equals(v)) {
                    ChangeEntry changeEntry = new ChangeEntry('u',
                                                            "type_string");
                    changeEntry.setNewValue(typeString);
                    changeEntry.setOldValue(v);
                    context.addEntry(changeEntry);
                }
            }
            else if (typeString != null) {
                // Nothing stored but a string now set gives a 'u' entry with only the new value.
                ChangeEntry changeEntry = new ChangeEntry('u',
                                                        "type_string");
                changeEntry.setNewValue(typeString);
                context.addEntry(changeEntry);
            }
        }

        // Same comparison for the element reference, whose entry values are ReferenceInfo objects
        // from changes.getReference.
        if (old == null) {
            if (typeElement != null) {
                ChangeEntry ce = new ChangeEntry('a', TYPE);
                ce.setNewValue(changes.getReference(typeElement, null));
                context.addEntry(ce);
            }
        }
        else {
            PropertyValue pv = old.getProperty(TYPE);
            ModelNode2 current = typeElement;
            if (pv != null && pv.getValue() != null) {
                TypeRef n = pv.getReference();
                // getReference compares the current element with the stored reference. Null means
                // no entry; kind 'd' gives a 'd' entry carrying ri as the old value; any other
                // kind gives a 'u' entry.
                ReferenceInfo ri = changes.getReference(current, n);
                if (ri != null) {
                    if (ri.getKind() == 'd') {
                        ChangeEntry des =
                                new ChangeEntry('d', TYPE);
                        des.setOldValue(ri);
                        context.addEntry(des);
                    } else {
                        ChangeEntry ce = new ChangeEntry('u', TYPE);
                        ce.setNewValue(ri);
                        // One-element arrays act as out parameters, which findByPath and findById
                        // fill with the container name and collection index.
                        String[] containerName =
                                new String[1];
                        int[] collectionindex =
                                new int[1];
                        XmlElement xml =
                                changes.getSavedModel().findByPath(n.getPath(),
                                                            containerName,
                                                            collectionindex);
                        // When the path does not resolve in the saved model, the element id is
                        // tried instead.
                        if (xml == null) {
                            String[] id = new String[1];
                            xml = changes.getSavedModel().findById(n.getElementId(),
                                                                containerName,
                                                                collectionindex,
                                                                id);
                        }
                        // The old value is rebuilt from the saved XML's id, type, name, container
                        // and index as a resolved ReferenceInfo of kind 'n'. If neither lookup
                        // finds it, the entry goes out with no old value.
                        if (xml != null) {
                            ReferenceInfo ri2 =
                                    new ReferenceInfo('n',
                                                      ReferenceInfo.DEFAULT_KIND,
                                                      xml.getId(),
                                                      containerName[0],
                                                      xml.getType(),
                                                      collectionindex[0]);
                            ri2.setName(xml.getName());
                            ri2.setResolved(true);
                            ce.setOldValue(ri2);
                        }
                        context.addEntry(ce);
                    }
                }
            } else if (current != null) {
                // No stored reference but an element now set gives a 'u' entry with only the new
                // value; when neither is set nothing is recorded.
                ReferenceInfo ri = changes.getReference(current, null);
                if (ri != null) {
                    ChangeEntry ce = new ChangeEntry('u', TYPE);
                    ce.setNewValue(ri);
                    context.addEntry(ce);
                }
            }
        }
    }

    /**
     * (serializable) value-based field: typeModifier
     */
    public void setTypeModifier(String v) {
        // Same null-safe test as setUpperBound.
        if (typeModifierValue != v && (typeModifierValue == null || !typeModifierValue.equals(v))) {
            String oldValue = typeModifierValue;
            typeModifierValue = v;
            commitChange();
            fireChange(TYPE_MODIFIER, (Object) oldValue, (Object) v);
            registerChange();
        }
    }

    /**
     * (serializable) value-based field: typeModifier
     */
    public String getTypeModifier() {
        return typeModifierValue;
    }

    /**
     * (serializable) value-based field: mustIsolate
     */
    public void setMustIsolate(boolean b) {
        if (mustIsolateValue != b) {
            boolean oldValue = mustIsolateValue;
            mustIsolateValue = b;
            commitChange();
            fireChange(MUST_ISOLATE, oldValue, b);
            registerChange();
        }
    }

    /**
     * (serializable) value-based field: mustIsolate
     */
    public boolean isMustIsolate() {
        return mustIsolateValue;
    }

    /**
     * (serializable) value-based field: leaf
     */
    public void setLeaf(boolean v) {
        if (leafValue != v) {
            boolean oldValue = leafValue;
            leafValue = v;
            commitChange();
            fireChange(LEAF, oldValue, v);
            registerChange();
        }
    }

    /**
     * (serializable) value-based field: leaf
     */
    public boolean isLeaf() {
        return leafValue;
    }

    /**
     * (serializable) value-based field: visibility
     */
    public void setVisibility(Visibility v) {
        // There is no equality test, so every call commits, fires and registers, even when the
        // value is unchanged. Null is replaced by UNSPECIFIED first, and the event carries
        // visibility names rather than Visibility objects.
        if (v == null) {
            v = Visibility.UNSPECIFIED;
        }
        Visibility oldValue = visibilityValue;
        visibilityValue = v;
        commitChange();
        // oldValue is never null here, because the field starts at UNSPECIFIED and only ever
        // receives non-null values.
        fireChange(VISIBILITY, (Object) oldValue.getName(), (Object) v.getName());
        registerChange();
    }

    /**
     * (serializable) value-based field: visibility
     */
    public Visibility getVisibility() {
        return visibilityValue;
    }

    /**
     * (serializable) collection field: stereotypes
     */
    public void setStereotypes(StereotypeList c) {
        // Fires a change event; the two-argument form with false installs silently.
        setStereotypes(c, true);
    }

    /**
     * (serializable) collection field: stereotypes
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * (serializable) collection field: stereotypes
     */
    public void setStereotypes(StereotypeList c, boolean fire) {
        // Same steps as setInStates: detach and release the old list, register the listener on the
        // new elements, attach with flag false, and fire only when asked.
        StereotypeList oldValue = stereotypesValue;
        stereotypesValue = c;
        if (oldValue != null) {
            if (stereotypesListener != null) {
                ModelNode2[] k = oldValue.getElements();
                int count = ((k == null) ? 0 : k.length);
                for (int i = 0; i < count; i++) {
                    k[i].removeReferencedBy(stereotypesListener);
                }
            }
            oldValue.release();
        }
        if (c != null) {
            ModelNode2[] k = c.getElements();
            int count = ((k == null) ? 0 : k.length);
            if (count > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < count; i++) {
                k[i].addReferencedBy(stereotypesListener);
            }
            c.attach(this, STEREOTYPES, false);
        } else {
            stereotypesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(STEREOTYPES, oldValue, c);
            registerChange();
        }
    }

    /**
     * (serializable) collection field: stereotypes
     */
    protected StereotypeList ensureStereotypes(boolean createIfNeeded) {
        // Creates a StereotypeListImpl bound to this pin, without events.
        if (createIfNeeded && stereotypesValue == null) {
            setStereotypes(new StereotypeListImpl(this),
                           false);
        }
        return stereotypesValue;
    }

    /**
     * (serializable) field: taggedValues
     */
    public void setTaggedValues(TaggedValueList v) {
        // Same pattern as setFlowRate minus the type filter: identity check, events, the listener
        // moved to the new list, and the change tracker set again when the new list has one.
        if (taggedValuesValue != v) {
            TaggedValueList oldValue = taggedValuesValue;
            taggedValuesValue = v;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, v);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesListener);
            }
            if (v != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this,
                                                                   TAGGED_VALUES);
                }
                v.addReferencedBy(taggedValuesListener);
                ChangeTracker mt = v.getChangeTracker();
                if (mt != null) {
                    mt.track(v, false);
                    v.setChangeTracker(mt);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }

    /**
     * (serializable) field: taggedValues
     */
    public TaggedValueList getTaggedValues() {
        return taggedValuesValue;
    }

    /**
     * (serializable) value-based field: qualityScore
     */
    public void setQualityScore(int v) {
        // Fires only for a different score; -1 is the default.
        if (qualityScoreValue != v) {
            int oldValue = qualityScoreValue;
            qualityScoreValue = v;
            commitChange();
            fireChange(QUALITY_SCORE, oldValue, v);
            registerChange();
        }
    }

    /**
     * (serializable) value-based field: qualityScore
     */
    public int getQualityScore() {
        return qualityScoreValue;
    }

    /**
     * (serializable) value-based field: qualityReason
     */
    public void setQualityReason(String v) {
        // Same null-safe test as setUpperBound.
        if (qualityReasonValue != v && (qualityReasonValue == null || !qualityReasonValue.equals(v))) {
            String oldValue = qualityReasonValue;
            qualityReasonValue = v;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldValue, (Object) v);
            registerChange();
        }
    }

    /**
     * (serializable) value-based field: qualityReason
     */
    public String getQualityReason() {
        return qualityReasonValue;
    }

    /**
     * (serializable) collection field: comments
     */
    public void setComments(CommentList c) {
        setComments(c, true);
    }

    /**
     * (serializable) collection field: comments
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * (serializable) collection field: comments
     */
    public void setComments(CommentList c, boolean fire) {
        // Like setInStates, plus a change-tracker step for each new element and an attach with
        // flag true.
        CommentList oldValue = commentsValue;
        commentsValue = c;
        if (oldValue != null) {
            if (commentsListener != null) {
                ModelNode2[] k = oldValue.getElements();
                int count = ((k == null) ? 0 : k.length);
                for (int i = 0; i < count; i++) {
                    k[i].removeReferencedBy(commentsListener);
                }
            }
            oldValue.release();
        }
        if (c != null) {
            ModelNode2[] k = c.getElements();
            int count = ((k == null) ? 0 : k.length);
            if (count > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < count; i++) {
                k[i].addReferencedBy(commentsListener);
                // Elements that have a change tracker are tracked again with it.
                ChangeTracker mt = k[i].getChangeTracker();
                if (mt != null) {
                    // The element's model views are captured before tracking, then cleared and
                    // re-added in the same order in finally. The element therefore ends with
                    // exactly the captured views, even if track or setChangeTracker throws.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = k[i].getModelViewArray();
                        mt.track(k[i], false);
                        k[i].setChangeTracker(mt);
                    } finally {
                        if (subscriptions != null) {
                            k[i].clearViewsNoCheck();
                            for (int s = 0; s < subscriptions.length; s++) {
                                k[i].addModelView(subscriptions[s]);
                            }
                        }
                    }
                }
            }
            // Flag true, as for voices and references.
            c.attach(this, COMMENTS, true);
        } else {
            commentsListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(COMMENTS, oldValue, c);
            registerChange();
        }
    }

    /**
     * (serializable) collection field: comments
     */
    protected CommentList ensureComments(boolean createIfNeeded) {
        // Silent lazy creation of an empty CommentList.
        if (createIfNeeded && commentsValue == null) {
            setComments(new CommentList(), false);
        }
        return commentsValue;
    }

    /**
     * (serializable) value-based field: documentation
     */
    public void setDocumentation(String v) {
        // After the DOCUMENTATION event, a second event on htmlDocumentation fires so listeners of
        // that name also see a change. Its false and true values are fixed and do not describe the
        // text.
        if (documentationValue != v && (documentationValue == null || !documentationValue
                .equals(v))) {
            String oldValue = documentationValue;
            documentationValue = v;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) v);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * (serializable) value-based field: documentation
     */
    public String getHtmlDocumentation() {
        // Returns the rich text if set, otherwise the plain text converted by TextUtils.toHtml.
        return getDocumentationText(true);
    }

    /**
     * (serializable) value-based field: documentation
     */
    public String getDocumentationText(boolean html) {
        // Rich text wins whenever it is non-null, even if empty, and is returned as stored for
        // either value of html.
        if (documentationValue != null) {
            return documentationValue;
        } else if (html) {
            // Only the plain text is converted. For example, with rich text null and plain text
            // set, html true gives TextUtils.toHtml of the plain text, while html false returns it
            // unchanged.
            return TextUtils.toHtml(documentationPlainValue);
        } else {
            return documentationPlainValue;
        }
    }

    /**
     * (serializable) value-based field: documentation
     */
    public void setDocumentationPlain(String v) {
        // Also fires under DOCUMENTATION, the same name the rich-text setter uses, followed by the
        // htmlDocumentation event.
        if (documentationPlainValue != v && (documentationPlainValue == null || !documentationPlainValue.equals(v))) {
            String oldValue = documentationPlainValue;
            documentationPlainValue = v;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) v);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * (serializable) value-based field: documentation
     */
    public String getDocumentationPlain() {
        return documentationPlainValue;
    }

    /**
     * (serializable) collection field: voices
     */
    public void setVoices(VoiceList c) {
        // Fires a change event; ensureVoices installs silently.
        setVoices(c, true);
    }

    /**
     * (serializable) collection field: voices
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * (serializable) collection field: voices
     */
    public void setVoices(VoiceList c, boolean fire) {
        // Same steps as setComments, under VOICES and with voicesListener.
        VoiceList oldValue = voicesValue;
        voicesValue = c;
        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] k = oldValue.getElements();
                int count = ((k == null) ? 0 : k.length);
                for (int i = 0; i < count; i++) {
                    k[i].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }
        if (c != null) {
            ModelNode2[] k = c.getElements();
            int count = ((k == null) ? 0 : k.length);
            if (count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < count; i++) {
                k[i].addReferencedBy(voicesListener);
                ChangeTracker mt = k[i].getChangeTracker();
                if (mt != null) {
                    // Views are captured and restored as for comments.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = k[i].getModelViewArray();
                        mt.track(k[i], false);
                        k[i].setChangeTracker(mt);
                    } finally {
                        if (subscriptions != null) {
                            k[i].clearViewsNoCheck();
                            for (int s = 0; s < subscriptions.length; s++) {
                                k[i].addModelView(subscriptions[s]);
                            }
                        }
                    }
                }
            }
            // Attached with flag true.
            c.attach(this, VOICES, true);
        } else {
            voicesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(VOICES, oldValue, c);
            registerChange();
        }
    }

    /**
     * (serializable) collection field: voices
     */
    protected VoiceList ensureVoices(boolean createIfNeeded) {
        // Silent lazy creation of an empty VoiceList.
        if (createIfNeeded && voicesValue == null) {
            setVoices(new VoiceList(), false);
        }
        return voicesValue;
    }

    /**
     * (serializable) collection field: references
     */
    public void setReferences(ReferenceList c) {
        setReferences(c, true);
    }

    /**
     * (serializable) collection field: references
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * (serializable) collection field: references
     */
    public void setReferences(ReferenceList c, boolean fire) {
        // Same steps as setComments, under REFERENCES and with referencesListener.
        ReferenceList oldValue = referencesValue;
        referencesValue = c;
        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] k = oldValue.getElements();
                int count = ((k == null) ? 0 : k.length);
                for (int i = 0; i < count; i++) {
                    k[i].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }
        if (c != null) {
            ModelNode2[] k = c.getElements();
            int count = ((k == null) ? 0 : k.length);
            if (count > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                k[i].addReferencedBy(referencesListener);
                ChangeTracker mt = k[i].getChangeTracker();
                if (mt != null) {
                    // Views are captured and restored as for comments.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = k[i].getModelViewArray();
                        mt.track(k[i], false);
                        k[i].setChangeTracker(mt);
                    } finally {
                        if (subscriptions != null) {
                            k[i].clearViewsNoCheck();
                            for (int s = 0; s < subscriptions.length; s++) {
                                k[i].addModelView(subscriptions[s]);
                            }
                        }
                    }
                }
            }
            c.attach(this, REFERENCES, true);
        } else {
            referencesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(REFERENCES, oldValue, c);
            registerChange();
        }
    }

    /**
     * (serializable) collection field: references
     */
    protected ReferenceList ensureReferences(boolean createIfNeeded) {
        // Silent lazy creation of an empty ReferenceList.
        if (createIfNeeded && referencesValue == null) {
            setReferences(new ReferenceList(), false);
        }
        return referencesValue;
    }

    /**
     * (serializable) value-based field: transitFrom
     */
    public void setTransitFrom(String v) {
        // Same null-safe test as setUpperBound.
        if (transitFromValue != v && (transitFromValue == null || !transitFromValue.equals(v))) {
            String oldValue = transitFromValue;
            transitFromValue = v;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) v);
            registerChange();
        }
    }

    /**
     * (serializable) value-based field: transitFrom
     */
    public String getTransitFrom() {
        return transitFromValue;
    }

    /**
     * (serializable) value-based field: transitTo
     */
    public void setTransitTo(String v) {
        // Same null-safe test as setUpperBound.
        if (transitToValue != v && (transitToValue == null || !transitToValue.equals(v))) {
            String oldValue = transitToValue;
            transitToValue = v;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) v);
            registerChange();
        }
    }

    /**
     * (serializable) value-based field: transitTo
     */
    public String getTransitTo() {
        return transitToValue;
    }

    /**
     * (serializable) field: pmStatus
     */
    public void setPmStatus(PmStatus v) {
        // Same pattern as setParameter: identity check and events, then a PmListener moved from
        // the old value to the new one. The other pm* setters below repeat it, each with its own
        // listener field.
        if (pmStatusValue != v) {
            PmStatus oldValue = pmStatusValue;
            pmStatusValue = v;
            commitChange();
            fireChange(PM_STATUS, oldValue, v);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (v != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                v.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    /**
     * (serializable) field: pmStatus
     */
    public PmStatus getPmStatus() {
        return pmStatusValue;
    }

    /**
     * (serializable) field: pmDifficulty
     */
    public void setPmDifficulty(PmDifficulty v) {
        // As setPmStatus, for difficulty.
        if (pmDifficultyValue != v) {
            PmDifficulty oldValue = pmDifficultyValue;
            pmDifficultyValue = v;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, v);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (v != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                v.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    /**
     * (serializable) field: pmDifficulty
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficultyValue;
    }

    /**
     * (serializable) field: pmPriority
     */
    public void setPmPriority(PmPriority v) {
        // As setPmStatus, for priority.
        if (pmPriorityValue != v) {
            PmPriority oldValue = pmPriorityValue;
            pmPriorityValue = v;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, v);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (v != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                v.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    /**
     * (serializable) field: pmPriority
     */
    public PmPriority getPmPriority() {
        return pmPriorityValue;
    }

    /**
     * (serializable) field: pmVersion
     */
    public void setPmVersion(PmVersion v) {
        // As setPmStatus, for version.
        if (pmVersionValue != v) {
            PmVersion oldValue = pmVersionValue;
            pmVersionValue = v;
            commitChange();
            fireChange(PM_VERSION, oldValue, v);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (v != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                v.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    /**
     * (serializable) field: pmVersion
     */
    public PmVersion getPmVersion() {
        return pmVersionValue;
    }

    /**
     * (serializable) field: pmIteration
     */
    public void setPmIteration(PmIteration v) {
        // As setPmStatus, for iteration.
        if (pmIterationValue != v) {
            PmIteration oldValue = pmIterationValue;
            pmIterationValue = v;
            commitChange();
            fireChange(PM_ITERATION, oldValue, v);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (v != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                v.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    /**
     * (serializable) field: pmIteration
     */
    public PmIteration getPmIteration() {
        return pmIterationValue;
    }

    /**
     * (serializable) field: pmPhase
     */
    public void setPmPhase(PmPhase v) {
        // As setPmStatus, for phase.
        if (pmPhaseValue != v) {
            PmPhase oldValue = pmPhaseValue;
            pmPhaseValue = v;
            commitChange();
            fireChange(PM_PHASE, oldValue, v);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (v != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                v.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    /**
     * (serializable) field: pmPhase
     */
    public PmPhase getPmPhase() {
        return pmPhaseValue;
    }

    /**
     * (serializable) field: pmDiscipline
     */
    public void setPmDiscipline(PmDiscipline v) {
        // As setPmStatus, for discipline.
        if (pmDisciplineValue != v) {
            PmDiscipline oldValue = pmDisciplineValue;
            pmDisciplineValue = v;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, v);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (v != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                v.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    /**
     * (serializable) field: pmDiscipline
     */
    public PmDiscipline getPmDiscipline() {
        return pmDisciplineValue;
    }

    /**
     * (serializable) value-based field: pmAuthor
     */
    public void setPmAuthor(String v) {
        // Null-safe test as in setUpperBound; a null from loadChildren clears the author set at
        // construction.
        if (pmAuthorValue != v && (pmAuthorValue == null || !pmAuthorValue.equals(v))) {
            String oldValue = pmAuthorValue;
            pmAuthorValue = v;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldValue, (Object) v);
            registerChange();
        }
    }

    /**
     * (serializable) value-based field: pmAuthor
     */
    public String getPmAuthor() {
        return pmAuthorValue;
    }

    /**
     * (serializable) value-based field: pmCreateDateTime
     */
    public void setPmCreateDateTime(String v) {
        // Null-safe test as in setUpperBound, for the creation time.
        if (pmCreateDateTimeValue != v && (pmCreateDateTimeValue == null || !pmCreateDateTimeValue.equals(v))) {
            String oldValue = pmCreateDateTimeValue;
            pmCreateDateTimeValue = v;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) v);
            registerChange();
        }
    }

    /**
     * (serializable) value-based field: pmCreateDateTime
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTimeValue;
    }

    /**
     * (serializable) value-based field: pmLastModified
     */
    public void setPmLastModified(String v) {
        // Commits and fires like the other string setters, but no registerChange call follows the
        // event.
        if (pmLastModifiedValue != v && (pmLastModifiedValue == null || !pmLastModifiedValue.equals(v))) {
            String oldValue = pmLastModifiedValue;
            pmLastModifiedValue = v;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) v);
        }
    }

    /**
     * (serializable) value-based field: pmLastModified
     */
    public String getPmLastModified() {
        return pmLastModifiedValue;
    }

    /**
     * (serializable) value-based field: userID
     */
    public void setUserID(String v) {
        // Same test and events as the other string setters.
        if (userIDValue != v && (userIDValue == null || !userIDValue.equals(v))) {
            String oldValue = userIDValue;
            userIDValue = v;
            commitChange();
            fireChange(USER_ID, (Object) oldValue, (Object) v);
            registerChange();

            // ElementIdManager.refreshElement is called with this pin, and only when the ID
            // actually changed.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * (serializable) value-based field: userID
     */
    public String getUserID() {
        return userIDValue;
    }

    /**
     * (serializable) value-based field: userIDLastNumericValue
     */
    public void setUserIDLastNumericValue(int v) {
        // Fires only for a different int; 0 is the default and is not saved.
        if (userIDLastNumericValue != v) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = v;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, v);
            registerChange();
        }
    }

    /**
     * (serializable) value-based field: userIDLastNumericValue
     */
    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * (serializable) value-based field: value
     */
    public void setValue(String v) {
        // Null-safe test as in setUpperBound; backs the VALUE feature.
        if (textValue != v && (textValue == null || !textValue.equals(v))) {
            String oldValue = textValue;
            textValue = v;
            commitChange();
            fireChange(VALUE, (Object) oldValue, (Object) v);
            registerChange();
        }
    }

    /**
     * (serializable) value-based field: value
     */
    public String getValue() {
        return textValue;
    }
}
