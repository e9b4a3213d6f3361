/*
 * Defines an abstract model element for a typed property. It holds the property's scalar
 * attributes, its type, its owned lists (initial values, stereotypes, comments, voices,
 * references) and its planning links, and exposes all of them through string-keyed accessors. It
 * also writes them to an XmlElement and reads them back. Each key constant is the switch used by
 * getProperty, by the typed get and set dispatchers, by buildSaveStateInner and by the two load
 * methods, and any key not handled here falls through to the superclass. Most setters that change
 * a value call commitChange, then a fire method with the old and new value, then registerChange.
 * List attributes are created lazily without notification, and their elements are hooked back to
 * this property through per-key listeners that getReferenceProperty caches. The type is held
 * either as a model element or as a plain name, and the two setters keep at most one of them set.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base; each concrete subclass supplies the ElementType passed to the constructor and
 * inherits all of the keyed behaviour below.
 */
public abstract class Property3
        extends AbstractModelElement2 {
    /**
     * These keys serve both as the property names carried by change events and as the names
     * written into the XmlElement on save. Renaming one therefore changes both the event name and
     * the saved entry.
     */
    public static final String INITIAL_VALUES_KEY = "_initialValues";

    public static final String DEFAULT_VALUE_KEY = "defaultValue";

    public static final String DERIVED_KEY = "derived";

    public static final String DERIVED_UNION_KEY = "derivedUnion";

    public static final String AGGREGATION_KEY = "aggregation";

    /**
     * Codes held in the aggregation field. AGGREGATION_NONE is the initial value and the one value
     * buildSaveStateInner omits, so loading an element without the key keeps it.
     */
    public static final int AGGREGATION_NONE = 0;

    public static final int AGGREGATION_SHARED = 1;

    public static final int AGGREGATION_COMPOSITE = 2;

    public static final String TYPE_KEY = "type";

    public static final String TYPE_MODIFIER_KEY = "typeModifier";

    public static final String MULTIPLICITY_DETAIL_KEY = "multiplicityDetail";

    public static final String MULTIPLICITY_KEY = "multiplicity";

    public static final String READ_ONLY_KEY = "readOnly";

    public static final String STATIC_KEY = "static";

    public static final String LEAF_KEY = "leaf";

    public static final String VISIBILITY_KEY = "visibility";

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

    public static final String DIRECTION_KEY = "direction";

    /**
     * Codes held in the direction field. DIRECTION_INOUT is the initial value and is not written
     * on save; setDirection stores any int without checking it against these three.
     */
    public static final int DIRECTION_IN = 0;

    public static final int DIRECTION_OUT = 1;

    public static final int DIRECTION_INOUT = 2;

    /**
     * initialValues
     */
    private ValueSlot initialValues = null;

    /**
     * Listener added via addReferencedBy to each element of the initial-values list. It is created
     * on demand through getReferenceProperty and set back to null when the list is cleared.
     */
    private ChangeListener2 initialValuesListener;

    /**
     * Holder stored by onChange for INITIAL_VALUES_KEY and passed to the ElementCommand descriptor
     * in getProperty; it stays null until onChange supplies one.
     */
    private ElementFactory5 initialValuesHolder;

    /**
     * defaultValue
     */
    private String defaultValue = null;

    /**
     * derived
     */
    private boolean derived = false;

    /**
     * derivedUnion
     */
    private boolean derivedUnion = false;

    /**
     * aggregation
     */
    private int aggregation = AGGREGATION_NONE;

    /**
     * type
     */
    private ModelNode2 typeElement;

    /**
     * Type given only by name. setType and setTypeName are the only writers of typeName and
     * typeElement, and each clears the other, so at most one is non-null.
     */
    private String typeName = null;

    /**
     * Registered on the current type element via addReferencedBy in setType, and removed from it
     * in both setType and setTypeName before the element is replaced or cleared.
     */
    private ChangeListener2 typeListener = new AttributeBinding(this, TYPE_KEY);

    /**
     * Change listener added to the current type element alongside typeListener. It shares the same
     * add and remove points, so the two are always attached to the same element.
     */
    private PropertyChangeListener propertyListener =
            new ArgumentsChangeListener(this, "PROP_TYPE");

    /**
     * typeModifier
     */
    private String typeModifier = "";

    /**
     * multiplicityDetail
     */
    private MultiplicityDetail multiplicityDetail = null;

    /**
     * Listener on the current multiplicity detail. It is built on the first non-null detail,
     * reused for later ones, and reset to null when the detail is cleared.
     */
    private ChangeListener2 multiplicityDetailListener;

    /**
     * multiplicity
     */
    private String multiplicity = "Unspecified";

    /**
     * readOnly
     */
    private boolean readOnly = false;

    /**
     * static
     */
    private boolean staticFlag = false;

    /**
     * leaf
     */
    private boolean leaf = false;

    /**
     * visibility
     */
    private Visibility visibility = Visibility.UNSPECIFIED;

    /**
     * stereotypes
     */
    private StereotypeList stereotypes = null;

    /**
     * Listener hooked onto each stereotype element. getReferenceProperty builds it as a
     * StereotypeListener, while every other list key gets a CollectionListener.
     */
    private ChangeListener2 stereotypesListener;

    /**
     * taggedValues
     */
    private TaggedValueList taggedValues = null;

    /**
     * Listener on the current tagged-value list, managed the same way as
     * multiplicityDetailListener.
     */
    private ChangeListener2 taggedValuesListener;

    /**
     * qualityScore
     */
    private int qualityScore = -1;

    /**
     * qualityReason
     */
    private String qualityReason = null;

    /**
     * comments
     */
    private CommentList comments = null;

    /**
     * Listener hooked onto each comment element; it is created lazily and dropped when the comment
     * list is set to null.
     */
    private ChangeListener2 commentsListener;

    /**
     * Holder for the comments descriptor, stored by onChange and read by getProperty.
     */
    private ElementFactory5 commentsHolder;

    /**
     * documentation
     */
    private String documentation;

    /**
     * documentation_plain
     * <p/>
     * Plain text documentation
     */
    private String plainDocumentation = "";

    /**
     * voices
     */
    private VoiceList voices = null;

    /**
     * Listener hooked onto each voice element; it is created lazily and dropped when the voice
     * list is set to null.
     */
    private ChangeListener2 voicesListener;

    /**
     * Holder for the voices descriptor, stored by onChange and read by getProperty.
     */
    private ElementFactory5 voicesHolder;

    /**
     * references
     */
    private ReferenceList references = null;

    /**
     * Listener hooked onto each reference element; it is created lazily and dropped when the
     * reference list is set to null.
     */
    private ChangeListener2 referencesListener;

    /**
     * Holder for the references descriptor, stored by onChange and read by getProperty.
     */
    private ElementFactory5 referencesHolder;

    /**
     * transitFrom
     */
    private String transitFrom = null;

    /**
     * transitTo
     */
    private String transitTo = null;

    /**
     * pmStatus
     */
    private PmStatus pmStatus = null;

    /**
     * PmListener registered on the current status link. It is built on the first non-null status
     * and reset to null when the status is cleared; the other planning listeners below follow the
     * same rule.
     */
    private ChangeListener2 pmStatusListener;

    /**
     * pmDifficulty
     */
    private PmDifficulty pmDifficulty = null;

    /**
     * Listener for the difficulty link; see pmStatusListener.
     */
    private ChangeListener2 pmDifficultyListener;

    /**
     * pmPriority
     */
    private PmPriority pmPriority = null;

    /**
     * Listener for the priority link; see pmStatusListener.
     */
    private ChangeListener2 pmPriorityListener;

    /**
     * pmVersion
     */
    private PmVersion pmVersion = null;

    /**
     * Listener for the version link; see pmStatusListener.
     */
    private ChangeListener2 pmVersionListener;

    /**
     * pmIteration
     */
    private PmIteration pmIteration = null;

    /**
     * Listener for the iteration link; see pmStatusListener.
     */
    private ChangeListener2 pmIterationListener;

    /**
     * pmPhase
     */
    private PmPhase pmPhase = null;

    /**
     * Listener for the phase link; see pmStatusListener.
     */
    private ChangeListener2 pmPhaseListener;

    /**
     * pmDiscipline
     */
    private PmDiscipline pmDiscipline = null;

    /**
     * Listener for the discipline link; see pmStatusListener.
     */
    private ChangeListener2 pmDisciplineListener;

    /**
     * pmAuthor
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * pmCreateDateTime
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * pmLastModified
     */
    private String pmLastModified = null;

    /**
     * userID
     */
    private String userId = null;

    /**
     * userIDLastNumericValue
     */
    private int userIdLastNumericValue = 0;

    /**
     * direction
     */
    private int direction = DIRECTION_INOUT;

    /**
     * Passes the element type up to the superclass and then sets the meta value to "property" for
     * every instance, whatever subclass is built. All fields keep their declared initial values.
     */
    public Property3(ElementType elementType) {
        super(elementType);
        setMetaValue("property");
    }

    /**
     * Notifying form of the setter. Lazy creation in getOrCreateInitialValues uses the overload
     * with notify false, so it emits no change.
     */
    public void setInitialValues(ValueSlot initialValues) {
        setInitialValues(initialValues, true);
    }

    /**
     * Never returns null: the first access installs an empty ValueSlot silently and returns it.
     */
    public ValueSlot getInitialValues() {
        return getOrCreateInitialValues(true);
    }

    /**
     * Replaces the whole initial-values list. It first unhooks the old list's elements and
     * releases the old list, then hooks each element of the new list to this property and finally
     * attaches the new list under INITIAL_VALUES_KEY. Passing null clears the list and drops the
     * listener.
     */
    public void setInitialValues(ValueSlot initialValues, boolean notify) {
        // The field is replaced first, so the new list is already in place while its elements are
        // hooked and the old one is released.
        ValueSlot oldInitialValues = this.initialValues;
        this.initialValues = initialValues;
        if (oldInitialValues != null) {
            // Without a listener there is nothing to remove from the old elements, so they are
            // skipped and the list is only released.
            if (initialValuesListener != null) {
                ModelNode2[] items = oldInitialValues.getElements();
                // getElements may return null, which is treated as zero elements here and in the
                // loop below.
                int count = (items == null) ? 0 : items.length;
                for (int j = 0; j < count; j++) {
                    items[j].removeReferencedBy(initialValuesListener);
                }
            }
            // The old list is released whether or not its elements were unhooked.
            oldInitialValues.release();
        }
        if (initialValues != null) {
            ModelNode2[] items = initialValues.getElements();
            int count = (items == null) ? 0 : items.length;
            // The listener is created only once a non-empty list arrives. An empty list keeps
            // whatever listener already exists, which may be null, but then the loop never uses
            // it.
            if (count > 0 && initialValuesListener == null) {
                initialValuesListener = getReferenceProperty(INITIAL_VALUES_KEY);
            }
            // Each element first gets the listener, then is re-registered with its own repository
            // if it has one.
            for (int j = 0; j < count; j++) {
                items[j].addReferencedBy(initialValuesListener);
                // Only elements that already report a direct repository are passed to track and
                // setRepository again; elements without one are only hooked.
                ChangeTracker tracker = items[j].getDirectRepository();
                if (tracker != null) {
                    // The element's model views are captured before tracking. Once captured, the
                    // finally block clears the views and re-adds the saved ones, so the element
                    // keeps the same views after track and setRepository, even if either of them
                    // throws.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = items[j].getModelViewArray();
                        tracker.track(items[j], false);
                        items[j].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            items[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                items[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after its elements are hooked. The third argument is true
            // here, as for comments, voices and references, whereas stereotypes attach with false.
            initialValues.attach(this, INITIAL_VALUES_KEY, true);
        } else {
            // With no list there are no elements to watch, so the listener is dropped; the next
            // non-empty list recreates it through getReferenceProperty.
            initialValuesListener = null;
        }
        // With notify false, as used by lazy creation, the field changes without any commit or
        // event.
        if (notify) {
            commitChange();
            fireChange(INITIAL_VALUES_KEY, oldInitialValues, initialValues);
            registerChange();
        }
    }

    /**
     * With create false this can return null. With create true a missing list is first replaced by
     * an empty ValueSlot through the silent setter, so callers see no event.
     */
    protected ValueSlot getOrCreateInitialValues(boolean create) {
        if (create && initialValues == null) {
            setInitialValues(new ValueSlot(), false);
        }
        return initialValues;
    }

    /**
     * Get the PropertyDescriptor for the specified property key.
     *
     * @param key String
     * @return PropertyDescriptor
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        // A fresh descriptor is built on every call and none is cached. The holder passed to the
        // list descriptors is whatever onChange last stored for that key, possibly null.
        if (INITIAL_VALUES_KEY.equals(key)) {
            return new ElementCommand(this, INITIAL_VALUES_KEY,
                    "Initial Values",
                    true,
                    new String[]{"SysMLInitialValue"},
                    initialValuesHolder);
        } else if (DEFAULT_VALUE_KEY.equals(key)) {
            return new StringProperty(this, DEFAULT_VALUE_KEY,
                    "Default Value",
                    true,
                    null);
        } else if (DERIVED_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, DERIVED_KEY,
                    "Derived",
                    true,
                    false);
        } else if (DERIVED_UNION_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, DERIVED_UNION_KEY,
                    "Derived Union",
                    true,
                    false);
        } else if (AGGREGATION_KEY.equals(key)) {
            // The fourth argument is the default, AGGREGATION_NONE, which matches the field's
            // initial value and the value save omits.
            return new IntPropertyDescriptor(this, AGGREGATION_KEY,
                    "Aggregation",
                    false,
                    AGGREGATION_NONE);
        } else if (TYPE_KEY.equals(key)) {
            // These are the metaclass names offered for the type element. A type given only by
            // name goes through setStringProperty or hasStringProperty instead.
            return new ValueAttribute(this, TYPE_KEY,
                    "Type",
                    false,
                    new String[]{
                            "Class",
                            "DataType",
                            "SysMLActivityBlock",
                            "SysMLBlock",
                            "SysMLValueType",
                            "SysMLConstraintBlock"
                    },
                    false);
        } else if (TYPE_MODIFIER_KEY.equals(key)) {
            // The allowed modifiers. The empty string comes first and is the default that
            // buildSaveStateInner skips.
            return new EnumDescriptor(this, TYPE_MODIFIER_KEY,
                    "Type Modifier",
                    true,
                    "",
                    new String[]{"", "&", "*", "[]"},
                    true);
        } else if (MULTIPLICITY_DETAIL_KEY.equals(key)) {
            return new TaggedValuesDescriptor(this, MULTIPLICITY_DETAIL_KEY,
                    "Multiplicity Detail",
                    true,
                    new String[]{"Multiplicity"},
                    false);
        } else if (MULTIPLICITY_KEY.equals(key)) {
            // "Unspecified" is both the field's initial value and the default here.
            // setMultiplicity itself stores any string, so this list only constrains the
            // descriptor.
            return new EnumDescriptor(this, MULTIPLICITY_KEY,
                    "Multiplicity",
                    true,
                    "Unspecified",
                    new String[]{
                            "Unspecified",
                            "0",
                            "0..1",
                            "0..*",
                            "1",
                            "1..*",
                            "*"
                    },
                    true);
        } else if (READ_ONLY_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, READ_ONLY_KEY,
                    "Read Only",
                    true,
                    false);
        } else if (STATIC_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, STATIC_KEY,
                    "Static",
                    true,
                    false);
        } else if (LEAF_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, LEAF_KEY,
                    "Leaf",
                    true,
                    false);
        } else if (VISIBILITY_KEY.equals(key)) {
            // These names match what setEnumProperty passes to Visibility.fromName. "Unspecified"
            // is the default, matching Visibility.UNSPECIFIED.
            return new EnumDescriptor(this, VISIBILITY_KEY,
                    "Visibility",
                    false,
                    "Unspecified",
                    new String[]{
                            "Unspecified",
                            "private",
                            "protected",
                            "package",
                            "protected internal",
                            "internal",
                            "public"
                    },
                    false);
        } else if (STEREOTYPES_KEY.equals(key)) {
            // Unlike the other list descriptors, this one receives the list itself through
            // getOrCreateStereotypes(true). Asking for the stereotypes descriptor therefore
            // installs an empty stereotype list if none exists.
            return new ProxyValueHolder(this, STEREOTYPES_KEY,
                    "Stereotypes",
                    false,
                    new String[]{"Stereotype"},
                    getOrCreateStereotypes(true));
        } else if (TAGGED_VALUES_KEY.equals(key)) {
            // Tagged values are a single element rather than a list, so they use the same
            // descriptor class as the multiplicity detail.
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY,
                    "Tagged Values",
                    true,
                    new String[]{"TaggedValueContainer"},
                    false);
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            // -1 is the default score, the field's initial value, and the value
            // buildSaveStateInner treats as unset.
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY,
                    "Quality Score",
                    true,
                    -1);
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY,
                    "Quality Reason",
                    true,
                    null);
        } else if (COMMENTS_KEY.equals(key)) {
            return new ElementCommand(this, COMMENTS_KEY,
                    "Comments",
                    true,
                    new String[]{"Comment"},
                    commentsHolder);
        } else if (DOCUMENTATION_KEY.equals(key)) {
            // Built with a null default. The text it shows comes from this element, where
            // resolveDocumentation chooses between the rich and the plain field.
            return new DocumentationProperty(this, DOCUMENTATION_KEY,
                    "Documentation",
                    true,
                    null);
        } else if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY,
                    "Voices",
                    true,
                    new String[]{"Voice"},
                    voicesHolder);
        } else if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY,
                    "References",
                    true,
                    new String[]{"Reference"},
                    referencesHolder);
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY,
                    "Transit From",
                    true,
                    null);
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY,
                    "Transit To",
                    true,
                    null);
        } else if (PM_STATUS_KEY.equals(key)) {
            // Each planning link gets an EnumPropertyDescriptor naming a single metaclass. Unlike
            // the other descriptors, none of these is given a default value.
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY,
                    "Pm Status",
                    true,
                    new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY,
                    "Pm Difficulty",
                    true,
                    new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY,
                    "Pm Priority",
                    true,
                    new String[]{"PMPriority"});
        } else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY,
                    "Pm Version",
                    true,
                    new String[]{"PMVersion"});
        } else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY,
                    "Pm Iteration",
                    true,
                    new String[]{"PMIteration"});
        } else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY,
                    "Pm Phase",
                    true,
                    new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY,
                    "Pm Discipline",
                    true,
                    new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR_KEY.equals(key)) {
            // The author and create-time defaults are read from DefaultsProvider when the
            // descriptor is built. DefaultsProvider is also the source of the fields' initial
            // values, so the two can differ if it returns something else later.
            return new StringProperty(this, PM_AUTHOR_KEY,
                    "Pm Author",
                    true,
                    DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY,
                    "Pm Create Date Time",
                    true,
                    DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY,
                    "Pm Last Modified",
                    true,
                    null);
        } else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY,
                    "User ID",
                    true,
                    null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            // Default 0 matches the field's initial value, which save omits.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY,
                    "User IDLast Numeric Value",
                    true,
                    0);
        } else if (DIRECTION_KEY.equals(key)) {
            // Default DIRECTION_INOUT matches the field's initial value, which save omits.
            return new IntPropertyDescriptor(this, DIRECTION_KEY,
                    "Direction",
                    false,
                    DIRECTION_INOUT);
        } else {
            // Any other key, including the string "type_string" used only in save and load, is
            // handed to the superclass.
            return super.getProperty(key);
        }
    }

    /**
     * Get a modification listener for the specified property key.
     *
     * @param key String
     * @return ChangeListener2
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        // Returns one listener per list key. Each is created on the first request and cached in
        // its field, so the setters and repeated calls share the same instance until a setter
        // resets the field to null.
        if (INITIAL_VALUES_KEY.equals(key)) {
            if (initialValuesListener == null) {
                initialValuesListener = new CollectionListener(this, INITIAL_VALUES_KEY);
            }
            return initialValuesListener;
        } else if (STEREOTYPES_KEY.equals(key)) {
            // Stereotypes are the one list served with a StereotypeListener instead of a
            // CollectionListener.
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypesListener;
        } else if (COMMENTS_KEY.equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        } else if (VOICES_KEY.equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        } else if (REFERENCES_KEY.equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        } else {
            // Single-valued attributes such as tagged values, the multiplicity detail and the
            // planning links build their own listeners in their setters and are not served here.
            return super.getReferenceProperty(key);
        }
    }

    /**
     * Write the element.
     *
     * @param context WriteContext
     * @return XmlElement
     * @throws IOException
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
            throws IOException {
        // Starts from the superclass element and adds one entry for each attribute that differs
        // from its initial value. loadChildren and loadExtras read the same keys, mostly using the
        // current field as the fallback, so an omitted entry keeps its default.
        XmlElement element = super.buildSaveStateInner(context);
        if (initialValues != null) {
            // The last boolean is true for the owned lists and for the detail and tagged-value
            // elements, and false for the type element, stereotypes and planning links; the load
            // calls pass the same value for each key.
            writeChild(element, context,
                    INITIAL_VALUES_KEY,
                    initialValues,
                    true);
        }
        if (defaultValue != null) {
            writeString(element,
                    DEFAULT_VALUE_KEY,
                    defaultValue);
        }
        if (derived) {
            writeBoolean(element,
                    DERIVED_KEY,
                    derived);
        }
        if (derivedUnion) {
            writeBoolean(element,
                    DERIVED_UNION_KEY,
                    derivedUnion);
        }
        if (aggregation != AGGREGATION_NONE) {
            writeInt(element,
                    AGGREGATION_KEY,
                    aggregation);
        }
        // The type is written under two keys: "type_string" for a name-only type and TYPE_KEY for
        // a type element. Since setType and setTypeName each clear the other, at most one of the
        // two is written.
        if (typeName != null) {
            writeString(element, "type_string", typeName);
        }
        if (typeElement != null) {
            writeChild(element, context,
                    TYPE_KEY,
                    typeElement,
                    false);
        }
        // Skipped only for the empty-string default. A null modifier differs from it and is
        // written.
        if (typeModifier == null || !typeModifier.equals("")) {
            writeString(element,
                    TYPE_MODIFIER_KEY,
                    typeModifier);
        }
        if (multiplicityDetail != null) {
            writeChild(element, context,
                    MULTIPLICITY_DETAIL_KEY,
                    multiplicityDetail,
                    true);
        }
        // Example: a multiplicity of "0..1" is written, while "Unspecified" is skipped and
        // survives loading as the field's initial value.
        if (multiplicity == null || !multiplicity.equals("Unspecified")) {
            writeString(element,
                    MULTIPLICITY_KEY,
                    multiplicity);
        }
        if (readOnly) {
            writeBoolean(element,
                    READ_ONLY_KEY,
                    readOnly);
        }
        if (staticFlag) {
            writeBoolean(element,
                    STATIC_KEY,
                    staticFlag);
        }
        if (leaf) {
            writeBoolean(element,
                    LEAF_KEY,
                    leaf);
        }
        // Visibility is stored as its character code widened to int, and UNSPECIFIED is skipped.
        // The null branch writes -1, which loadExtras reads back as null and setVisibility turns
        // into UNSPECIFIED.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
            writeInt(element,
                    VISIBILITY_KEY,
                    (visibility == null) ? -1 : (int) visibility.code);
        }
        // Stereotypes are written whenever the list object exists, even if it is empty.
        // getStereotypes creates such a list on demand.
        if (stereotypes != null) {
            writeChild(element, context,
                    STEREOTYPES_KEY,
                    stereotypes,
                    false);
        }
        if (taggedValues != null) {
            writeChild(element, context,
                    TAGGED_VALUES_KEY,
                    taggedValues,
                    true);
        }
        // -1 is the unset score and is omitted; for example, a score of 0 is still written.
        if (qualityScore != -1) {
            writeInt(element,
                    QUALITY_SCORE_KEY,
                    qualityScore);
        }
        if (qualityReason != null) {
            writeString(element,
                    QUALITY_REASON_KEY,
                    qualityReason);
        }
        if (comments != null) {
            writeChild(element, context,
                    COMMENTS_KEY,
                    comments,
                    true);
        }
        if (documentation != null) {
            writeString(element,
                    DOCUMENTATION_KEY,
                    documentation);
        }
        // Plain documentation is saved under its own "documentation_plain" entry, apart from
        // DOCUMENTATION_KEY. Its initial empty string is skipped.
        if (plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(element,
                    "documentation_plain",
                    plainDocumentation);
        }
        if (voices != null) {
            writeChild(element, context,
                    VOICES_KEY,
                    voices,
                    true);
        }
        if (references != null) {
            writeChild(element, context,
                    REFERENCES_KEY,
                    references,
                    true);
        }
        if (transitFrom != null) {
            writeString(element,
                    TRANSIT_FROM_KEY,
                    transitFrom);
        }
        if (transitTo != null) {
            writeString(element,
                    TRANSIT_TO_KEY,
                    transitTo);
        }
        // Each planning link is written as a child only when one is set.
        if (pmStatus != null) {
            writeChild(element, context,
                    PM_STATUS_KEY,
                    pmStatus,
                    false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context,
                    PM_DIFFICULTY_KEY,
                    pmDifficulty,
                    false);
        }
        if (pmPriority != null) {
            writeChild(element, context,
                    PM_PRIORITY_KEY,
                    pmPriority,
                    false);
        }
        if (pmVersion != null) {
            writeChild(element, context,
                    PM_VERSION_KEY,
                    pmVersion,
                    false);
        }
        if (pmIteration != null) {
            writeChild(element, context,
                    PM_ITERATION_KEY,
                    pmIteration,
                    false);
        }
        if (pmPhase != null) {
            writeChild(element, context,
                    PM_PHASE_KEY,
                    pmPhase,
                    false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context,
                    PM_DISCIPLINE_KEY,
                    pmDiscipline,
                    false);
        }
        // The author and create time are written unconditionally, even when they still hold the
        // values DefaultsProvider gave at construction.
        writeString(element,
                PM_AUTHOR_KEY,
                pmAuthor);
        writeString(element,
                PM_CREATE_DATE_TIME_KEY,
                pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element,
                    PM_LAST_MODIFIED_KEY,
                    pmLastModified);
        }
        if (userId != null) {
            writeString(element,
                    USER_ID_KEY,
                    userId);
        }
        // Zero is the initial value and is omitted.
        if (userIdLastNumericValue != 0) {
            writeInt(element,
                    USER_ID_LAST_NUMERIC_VALUE_KEY,
                    userIdLastNumericValue);
        }
        // Only directions other than DIRECTION_INOUT are written.
        if (direction != DIRECTION_INOUT) {
            writeInt(element,
                    DIRECTION_KEY,
                    direction);
        }
        return element;
    }

    /**
     * Load children and properties.
     *
     * @param element XmlElement
     * @param context ReadContext
     * @param options ReadOptions
     * @throws IOException
     * @throws ParseException
     */
    @Override
    protected void loadChildren(XmlElement element,
                                ReadContext context,
                                ReadOptions options)
            throws IOException, ParseException {
        // The superclass loads first. Each attribute is then read and applied through its public
        // setter, so loading goes through the same change sequence as an edit. Most reads pass the
        // current field as fallback, which leaves the field unchanged when the setter sees the
        // same value.
        super.loadChildren(element, context, options);
        // The local array shadows the field of the same name, which is why the list below is
        // reached as this.initialValues.
        ModelNode2[] initialValues = readChildren(element, context,
                INITIAL_VALUES_KEY,
                (ModelNode2[]) null,
                true,
                options);
        // A missing list clears initialValues. A present list is replaced by a fresh ValueSlot,
        // and the read elements are appended in saved order. Because the slot is installed while
        // still empty, setInitialValues hooks none of these elements itself.
        if (initialValues == null) {
            setInitialValues(null);
        } else {
            int length = initialValues.length;
            setInitialValues(new ValueSlot());
            for (int j = 0; j < length; j++) {
                this.initialValues.add(initialValues[j]);
            }
        }
        setDefaultValue(readString(element,
                DEFAULT_VALUE_KEY,
                defaultValue));
        setDerived(readBoolean(element,
                DERIVED_KEY,
                derived));
        setDerivedUnion(readBoolean(element,
                DERIVED_UNION_KEY,
                derivedUnion));
        setAggregation(readInt(element,
                AGGREGATION_KEY,
                aggregation));
        // Only the name form of the type is read here; loadExtras reads the element form.
        setTypeName(readString(element, "type_string", typeName));
        setTypeModifier(readString(element,
                TYPE_MODIFIER_KEY,
                typeModifier));
        // The current detail is passed as the fallback. A null result leaves the field untouched
        // rather than clearing it.
        MultiplicityDetail baseMultiplicityDetail = (MultiplicityDetail) readChild(element, context,
                MULTIPLICITY_DETAIL_KEY,
                multiplicityDetail,
                true,
                options);
        if (baseMultiplicityDetail != null) {
            setMultiplicityDetail(baseMultiplicityDetail);
        }
        setMultiplicity(readString(element,
                MULTIPLICITY_KEY,
                multiplicity));
        setReadOnly(readBoolean(element,
                READ_ONLY_KEY,
                readOnly));
        setStatic(readBoolean(element,
                STATIC_KEY,
                staticFlag));
        setLeaf(readBoolean(element,
                LEAF_KEY,
                leaf));
        // Same rule as the multiplicity detail: a null read keeps the existing tagged values.
        TaggedValueList baseTaggedValueList = (TaggedValueList) readChild(element, context,
                TAGGED_VALUES_KEY,
                taggedValues,
                true,
                options);
        if (baseTaggedValueList != null) {
            setTaggedValues(baseTaggedValueList);
        }
        setQualityScore(readInt(element,
                QUALITY_SCORE_KEY,
                qualityScore));
        setQualityReason(readString(element,
                QUALITY_REASON_KEY,
                qualityReason));
        // Comments load like initial values: a missing list clears the field, and otherwise an
        // empty CommentList is installed and then filled in saved order.
        ModelNode2[] comments = readChildren(element, context,
                COMMENTS_KEY,
                (ModelNode2[]) null,
                true,
                options);
        if (comments == null) {
            setComments((CommentList) null);
        } else {
            int length = comments.length;
            setComments(new CommentList());
            for (int j = 0; j < length; j++) {
                this.comments.add(comments[j]);
            }
        }
        // Both documentation fields are read, so a saved element can restore rich and plain text
        // independently.
        setDocumentation(readString(element,
                DOCUMENTATION_KEY,
                documentation));
        setPlainDocumentation(readString(element,
                "documentation_plain",
                plainDocumentation));
        // Voices use the same replace-then-fill sequence as comments.
        ModelNode2[] voices = readChildren(element, context,
                VOICES_KEY,
                (ModelNode2[]) null,
                true,
                options);
        if (voices == null) {
            setVoices((VoiceList) null);
        } else {
            int length = voices.length;
            setVoices(new VoiceList());
            for (int j = 0; j < length; j++) {
                this.voices.add(voices[j]);
            }
        }
        // References use the same replace-then-fill sequence as comments.
        ModelNode2[] references = readChildren(element, context,
                REFERENCES_KEY,
                (ModelNode2[]) null,
                true,
                options);
        if (references == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = references.length;
            setReferences(new ReferenceList());
            for (int j = 0; j < length; j++) {
                this.references.add(references[j]);
            }
        }
        setTransitFrom(readString(element,
                TRANSIT_FROM_KEY,
                transitFrom));
        setTransitTo(readString(element,
                TRANSIT_TO_KEY,
                transitTo));
        // Unlike the neighbouring reads, these two pass null as the fallback instead of the
        // current author and create time.
        setPmAuthor(readString(element,
                PM_AUTHOR_KEY,
                (String) null));
        setPmCreateDateTime(readString(element,
                PM_CREATE_DATE_TIME_KEY,
                (String) null));
        setPmLastModified(readString(element,
                PM_LAST_MODIFIED_KEY,
                pmLastModified));
        setUserId(readString(element,
                USER_ID_KEY,
                userId));
        setUserIdLastNumericValue(readInt(element,
                USER_ID_LAST_NUMERIC_VALUE_KEY,
                userIdLastNumericValue));
        // The direction fallback is the current field, DIRECTION_INOUT by default, the value save
        // omits.
        setDirection(readInt(element,
                DIRECTION_KEY,
                direction));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
            throws IOException, ParseException {
        // After the superclass, this reads the entries that refer to other elements (the type
        // element, stereotypes and planning links) together with visibility.
        super.loadExtras(element, context, options);
        ModelNode2 baseType = readChild(element, context,
                TYPE_KEY,
                typeElement,
                false,
                options);
        // A type element that is found goes through setType, which clears any type name already
        // set. A missing element leaves the current type as it is.
        if (baseType != null) {
            setType(baseType);
        }
        // Read with -1 as the fallback, so a missing entry becomes null and then UNSPECIFIED
        // inside setVisibility. Any other value is narrowed back to the char code that
        // buildSaveStateInner widened.
        int baseVisibility = readInt(element,
                VISIBILITY_KEY,
                -1);
        if (baseVisibility == -1) {
            setVisibility((Visibility) null);
        } else {
            setVisibility(Visibility.fromCode((char) baseVisibility));
        }
        ModelNode2[] baseStereotypes = readChildren(element, context,
                STEREOTYPES_KEY,
                (ModelNode2[]) null,
                false,
                options);
        // A missing stereotype list is set to null. getStereotypes later replaces it with an empty
        // list on demand.
        if (baseStereotypes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int length = baseStereotypes.length;
            // The new list is owned by this element and installed while empty, so setStereotypes
            // hooks nothing; addItem then fills it in saved order.
            setStereotypes(new StereotypeListImpl(this));
            for (int j = 0; j < length; j++) {
                stereotypes.addItem(baseStereotypes[j]);
            }
        }
        PmStatus basePmStatus = (PmStatus) readChild(element, context,
                PM_STATUS_KEY,
                pmStatus,
                false,
                options);
        // Each planning link keeps its current value when nothing is read for its key.
        if (basePmStatus != null) {
            setPmStatus(basePmStatus);
        }
        PmDifficulty basePmDifficulty = (PmDifficulty) readChild(element, context,
                PM_DIFFICULTY_KEY,
                pmDifficulty,
                false,
                options);
        if (basePmDifficulty != null) {
            setPmDifficulty(basePmDifficulty);
        }
        PmPriority basePmPriority = (PmPriority) readChild(element, context,
                PM_PRIORITY_KEY,
                pmPriority,
                false,
                options);
        if (basePmPriority != null) {
            setPmPriority(basePmPriority);
        }
        PmVersion basePmVersion = (PmVersion) readChild(element, context,
                PM_VERSION_KEY,
                pmVersion,
                false,
                options);
        if (basePmVersion != null) {
            setPmVersion(basePmVersion);
        }
        PmIteration basePmIteration = (PmIteration) readChild(element, context,
                PM_ITERATION_KEY,
                pmIteration,
                false,
                options);
        if (basePmIteration != null) {
            setPmIteration(basePmIteration);
        }
        PmPhase basePmPhase = (PmPhase) readChild(element, context,
                PM_PHASE_KEY,
                pmPhase,
                false,
                options);
        if (basePmPhase != null) {
            setPmPhase(basePmPhase);
        }
        PmDiscipline basePmDiscipline = (PmDiscipline) readChild(element, context,
                PM_DISCIPLINE_KEY,
                pmDiscipline,
                false,
                options);
        if (basePmDiscipline != null) {
            setPmDiscipline(basePmDiscipline);
        }
    }


    /**
     * Associate the specified reference with the named collection property.
     *
     * @param key String
     * @param ref ElementReference
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference ref) {
        // Wraps the incoming reference in the list class for the key and replaces the whole list.
        // A null ref clears initial values, comments, voices and references. Returning true marks
        // the key as handled here.
        if (INITIAL_VALUES_KEY.equals(key)) {
            setInitialValues((ref == null) ? null : new ValueSlot((ElementList3) ref));
            return true;
        } else if (STEREOTYPES_KEY.equals(key)) {
            // Stereotypes have no null check: a new StereotypeListImpl owned by this element is
            // always built around ref, so the field is never set to null on this path.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) ref));
            return true;
        } else if (COMMENTS_KEY.equals(key)) {
            setComments((ref == null) ? null : new CommentList((ElementList3) ref));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoices((ref == null) ? null : new VoiceList((ElementList3) ref));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences((ref == null) ? null : new ReferenceList((ElementList3) ref));
            return true;
        } else {
            return super.setCollectionProperty(key, ref);
        }
    }

    /**
     * Get the reference for the named collection property.
     *
     * @param key String
     * @return ElementReference
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        // Goes through the creating getters, so reading any of these five keys installs an empty
        // list if none existed; the result is never null for them.
        if (INITIAL_VALUES_KEY.equals(key)) {
            return getInitialValues();
        } else if (STEREOTYPES_KEY.equals(key)) {
            return getStereotypes();
        } else if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(key);
        }
    }

    /**
     * Set the named list from the specified reference.
     *
     * @param key String
     * @param ref ElementReference
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference ref) {
        // Same as setCollectionProperty except that stereotypes are not handled here and fall to
        // the superclass. The list is replaced, not extended.
        if (INITIAL_VALUES_KEY.equals(key)) {
            setInitialValues((ref == null) ? null : new ValueSlot((ElementList3) ref));
            return true;
        } else if (COMMENTS_KEY.equals(key)) {
            setComments((ref == null) ? null : new CommentList((ElementList3) ref));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoices((ref == null) ? null : new VoiceList((ElementList3) ref));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences((ref == null) ? null : new ReferenceList((ElementList3) ref));
            return true;
        } else {
            return super.addCollectionProperty(key, ref);
        }
    }

    /**
     * Get the reference for the named list.
     *
     * @param key String
     * @return ElementReference
     */
    @Override
    public ElementReference getListProperty(String key) {
        // Only four list keys are answered here; stereotypes are reachable only through
        // getCollectionProperty.
        if (INITIAL_VALUES_KEY.equals(key)) {
            return getInitialValues();
        } else if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        } else {
            return super.getListProperty(key);
        }
    }

    /**
     * Set the element holder for the named list.
     *
     * @param key    String
     * @param holder ElementFactory5
     */
    @Override
    public void onChange(String key, ElementFactory5 holder) {
        // Stores the holder that getProperty later passes to the ElementCommand descriptor for the
        // same key. A later call replaces it, and a null holder is stored as given.
        if (INITIAL_VALUES_KEY.equals(key)) {
            this.initialValuesHolder = holder;
        } else if (COMMENTS_KEY.equals(key)) {
            this.commentsHolder = holder;
        } else if (VOICES_KEY.equals(key)) {
            this.voicesHolder = holder;
        } else if (REFERENCES_KEY.equals(key)) {
            this.referencesHolder = holder;
        } else {
            super.onChange(key, holder);
        }
    }

    /**
     * Check if the element is local-only.
     *
     * @return boolean
     */
    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any owned element is owned by a diagram. It checks references,
        // voices, comments, tagged values, the multiplicity detail and initial values in that
        // order, and defers to the superclass only when none is. The fields are read directly, so
        // absent lists are skipped rather than created.
        if (references != null) {
            for (Iterator iterator = references.iterator(); iterator.hasNext(); ) {
                // Each item is cast to ModelElement35, so an element of another class makes the
                // cast throw ClassCastException.
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            for (Iterator iterator = voices.iterator(); iterator.hasNext(); ) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            for (Iterator iterator = comments.iterator(); iterator.hasNext(); ) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // The tagged values and the multiplicity detail are single elements, so each is tested
        // directly instead of iterated.
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        if (multiplicityDetail != null && multiplicityDetail.isOwnedByDiagram()) {
            return true;
        }
        if (initialValues != null) {
            for (Iterator iterator = initialValues.iterator(); iterator.hasNext(); ) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }


    /**
     * Set the named property to the specified value.
     *
     * @param key   String
     * @param value String
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        // Returns true for each key handled here. TYPE_KEY sets the type by name, which drops any
        // type element. DOCUMENTATION_KEY sets the plain text; the rich documentation field is
        // reached through setStringPropertyB.
        if (DEFAULT_VALUE_KEY.equals(key)) {
            setDefaultValue(value);
            return true;
        } else if (TYPE_KEY.equals(key)) {
            setTypeName(value);
            return true;
        } else if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(key)) {
            setPlainDocumentation(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID_KEY.equals(key)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(key, value);
        }
    }

    /**
     * Get the specified property.
     *
     * @param key String
     * @return String
     */
    @Override
    public String getPropertyValue(String key) {
        // Returns the value in string form; booleans and ints go through String.valueOf, so for
        // example an aggregation of AGGREGATION_SHARED gives "1".
        if (DEFAULT_VALUE_KEY.equals(key)) {
            return getDefaultValue();
        } else if (DERIVED_KEY.equals(key)) {
            return String.valueOf(isDerived());
        } else if (DERIVED_UNION_KEY.equals(key)) {
            return String.valueOf(isDerivedUnion());
        } else if (AGGREGATION_KEY.equals(key)) {
            return String.valueOf(getAggregation());
        } else if (TYPE_KEY.equals(key)) {
            // Returns the type name, falling back to the type element's name when only an element
            // is set.
            return getTypeName();
        } else if (TYPE_MODIFIER_KEY.equals(key)) {
            return getTypeModifier();
        } else if (MULTIPLICITY_KEY.equals(key)) {
            return getMultiplicity();
        } else if (READ_ONLY_KEY.equals(key)) {
            return String.valueOf(isReadOnly());
        } else if (STATIC_KEY.equals(key)) {
            return String.valueOf(isStatic());
        } else if (LEAF_KEY.equals(key)) {
            return String.valueOf(isLeaf());
        } else if (VISIBILITY_KEY.equals(key)) {
            // Uses String.valueOf of the Visibility object here, whereas getStringProperty returns
            // visibility.getName().
            return (getVisibility() == null) ? null : String.valueOf(getVisibility());
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(key)) {
            // Returns the plain text, not the resolved documentation that getStringPropertyFlag
            // gives for the same key.
            return getPlainDocumentation();
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(key)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if (DIRECTION_KEY.equals(key)) {
            return String.valueOf(getDirection());
        } else {
            return super.getPropertyValue(key);
        }
    }

    /**
     * Set a property on an element that has a boolean.
     *
     * @param key   String
     * @param value boolean
     */
    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        // Handles the five boolean attributes; each setter ignores a value equal to the current
        // one.
        if (DERIVED_KEY.equals(key)) {
            setDerived(value);
            return true;
        } else if (DERIVED_UNION_KEY.equals(key)) {
            setDerivedUnion(value);
            return true;
        } else if (READ_ONLY_KEY.equals(key)) {
            setReadOnly(value);
            return true;
        } else if (STATIC_KEY.equals(key)) {
            setStatic(value);
            return true;
        } else if (LEAF_KEY.equals(key)) {
            setLeaf(value);
            return true;
        } else {
            return super.setBooleanProperty(key, value);
        }
    }

    /**
     * Get the named boolean property.
     *
     * @param key String
     * @return boolean
     */
    @Override
    public boolean isBooleanFlag(String key) {
        if (DERIVED_KEY.equals(key)) {
            return isDerived();
        } else if (DERIVED_UNION_KEY.equals(key)) {
            return isDerivedUnion();
        } else if (READ_ONLY_KEY.equals(key)) {
            return isReadOnly();
        } else if (STATIC_KEY.equals(key)) {
            return isStatic();
        } else if (LEAF_KEY.equals(key)) {
            return isLeaf();
        } else {
            return super.isBooleanFlag(key);
        }
    }

    /**
     * Set a property on an element that has a number.
     *
     * @param key   String
     * @param value int
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        // Values are stored as given; aggregation and direction are not checked against their
        // constants.
        if (AGGREGATION_KEY.equals(key)) {
            setAggregation(value);
            return true;
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        } else if (DIRECTION_KEY.equals(key)) {
            setDirection(value);
            return true;
        } else {
            return super.setIntProperty(key, value);
        }
    }

    /**
     * Get a property from an element that has a number.
     *
     * @param key String
     * @return int
     */
    @Override
    public int getIntProperty(String key) {
        // Mirrors setIntProperty for the same four keys.
        if (AGGREGATION_KEY.equals(key)) {
            return getAggregation();
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIdLastNumericValue();
        } else if (DIRECTION_KEY.equals(key)) {
            return getDirection();
        } else {
            return super.getIntProperty(key);
        }
    }

    /**
     * Set a singular association.
     *
     * @param key   String
     * @param value ModelNode2
     */
    @Override
    public boolean setElementPropertyB(String key, ModelNode2 value) {
        // Only the type is handled here, while setElementProperty also covers the detail, tagged
        // values and planning links.
        if (TYPE_KEY.equals(key)) {
            setType(value);
            return true;
        } else {
            return super.setElementPropertyB(key, value);
        }
    }

    /**
     * Get a singular association.
     *
     * @param key String
     * @return ModelNode2
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        // Returns only the element form of the type, so a type set only by name gives null here.
        if (TYPE_KEY.equals(key)) {
            return getType();
        } else if (MULTIPLICITY_DETAIL_KEY.equals(key)) {
            return getMultiplicityDetail();
        } else if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        } else if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(key);
        }
    }

    /**
     * Set the named property.
     *
     * @param key   String
     * @param value String
     */
    @Override
    public boolean hasStringProperty(String key, String value) {
        // For TYPE_KEY this sets the type by name, exactly as setStringProperty does, and returns
        // true.
        if (TYPE_KEY.equals(key)) {
            setTypeName(value);
            return true;
        } else {
            return super.hasStringProperty(key, value);
        }
    }

    /**
     * Set a singular association.
     *
     * @param key   String
     * @param value ModelNode2
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        // Casts the value to the attribute's class, so a value of the wrong class throws
        // ClassCastException before any setter runs.
        if (TYPE_KEY.equals(key)) {
            setType(value);
            return true;
        } else if (MULTIPLICITY_DETAIL_KEY.equals(key)) {
            setMultiplicityDetail((MultiplicityDetail) value);
            return true;
        } else if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else {
            return super.setElementProperty(key, value);
        }
    }

    /**
     * Set the named property to the specified value.
     *
     * @param key   String
     * @param value String
     */
    @Override
    public boolean setEnumProperty(String key, String value) {
        // Visibility is looked up with Visibility.fromName; if that yields null, setVisibility
        // stores UNSPECIFIED.
        if (TYPE_MODIFIER_KEY.equals(key)) {
            setTypeModifier(value);
            return true;
        } else if (MULTIPLICITY_KEY.equals(key)) {
            setMultiplicity(value);
            return true;
        } else if (VISIBILITY_KEY.equals(key)) {
            setVisibility(Visibility.fromName(value));
            return true;
        } else {
            return super.setEnumProperty(key, value);
        }
    }


    /**
     * Get the named property.
     *
     * @param key String
     * @return String
     */
    @Override
    public String getStringProperty(String key) {
        // Visibility is returned by name, so a null field would give null rather than throw.
        if (TYPE_MODIFIER_KEY.equals(key)) {
            return getTypeModifier();
        } else if (MULTIPLICITY_KEY.equals(key)) {
            return getMultiplicity();
        } else if (VISIBILITY_KEY.equals(key)) {
            Visibility visibility = getVisibility();
            return (visibility == null) ? null : visibility.getName();
        } else {
            return super.getStringProperty(key);
        }
    }

    /**
     * Set the named element property.
     *
     * @param key   String
     * @param value ModelNode2
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        // Replaces the detail or the tagged values, the same as setElementProperty does for these
        // keys.
        if (MULTIPLICITY_DETAIL_KEY.equals(key)) {
            setMultiplicityDetail((MultiplicityDetail) value);
            return true;
        } else if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else {
            return super.addElementProperty(key, value);
        }
    }

    /**
     * Get the value for the specified reference.
     *
     * @param key String
     * @return ModelNode2
     */
    @Override
    public ModelNode2 getElementRef(String key) {
        // Exposes the same two single elements that addElementProperty sets.
        if (MULTIPLICITY_DETAIL_KEY.equals(key)) {
            return getMultiplicityDetail();
        } else if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        } else {
            return super.getElementRef(key);
        }
    }

    /**
     * Set the named property.
     *
     * @param key   String
     * @param value String
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        // This is the route to the rich documentation field, while setStringProperty with the same
        // key sets the plain text.
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(key, value);
        }
    }

    /**
     * Get the named property.
     *
     * @param key          String
     * @param calculateNow boolean
     * @return String
     */
    @Override
    public String getStringPropertyFlag(String key, boolean calculateNow) {
        // calculateNow is passed through to resolveDocumentation, which decides whether the plain
        // text is converted.
        if (DOCUMENTATION_KEY.equals(key)) {
            return resolveDocumentation(calculateNow);
        } else {
            return super.getStringPropertyFlag(key, calculateNow);
        }
    }

    public void setDefaultValue(String value) {
        // Returns early when the value is unchanged. The identity test comes first, so two nulls
        // count as equal; then equals is used. Only a real change runs commitChange, fireChange
        // and registerChange.
        if (this.defaultValue == value || (this.defaultValue != null && this.defaultValue.equals(value))) {
            return;
        }
        String old = this.defaultValue;
        this.defaultValue = value;
        commitChange();
        fireChange(DEFAULT_VALUE_KEY, old, value);
        registerChange();
    }


    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDerived(boolean value) {
        // A change runs the same three-step sequence but fires through fireBoolChange.
        if (derived != value) {
            boolean old = derived;
            derived = value;
            commitChange();
            fireBoolChange(DERIVED_KEY, old, value);
            registerChange();
        }
    }


    public boolean isDerived() {
        return derived;
    }

    public void setDerivedUnion(boolean value) {
        // Same guard and sequence as setDerived.
        if (derivedUnion != value) {
            boolean old = derivedUnion;
            derivedUnion = value;
            commitChange();
            fireBoolChange(DERIVED_UNION_KEY, old, value);
            registerChange();
        }
    }


    public boolean isDerivedUnion() {
        return derivedUnion;
    }

    public void setAggregation(int value) {
        // Any int is accepted; the guard only skips an unchanged value.
        if (aggregation != value) {
            int old = aggregation;
            aggregation = value;
            commitChange();
            fireIntChange(AGGREGATION_KEY, old, value);
            registerChange();
        }
    }


    public int getAggregation() {
        return aggregation;
    }

    /**
     * Set the type as a model element; clears any type given by name.
     *
     * @param value ModelNode2
     */
    public void setType(ModelNode2 value) {
        // Works out whether anything changes. A null value counts as a change whenever either form
        // of the type is set, and a different element counts by equals, so an equal but distinct
        // element is ignored. Example: with typeName "int" and no element, setType(null) still
        // clears the name; with neither set it returns at once.
        boolean changed = false;
        if (value == null) {
            changed = (typeElement != null) || (typeName != null);
        } else if (typeElement == null) {
            changed = true;
        } else if (!value.equals(typeElement)) {
            changed = true;
        }
        if (!changed) {
            return;
        }
        // Both listeners are removed from the old element before the field changes, so the old
        // type stops reporting to this property.
        if (typeElement != null) {
            typeElement.removeReferencedBy(typeListener);
            typeElement.removeChangeListener(propertyListener);
        }
        // The event's old value is whichever form was set: the element if any, else the name. It
        // can therefore be a String while the new value is a ModelNode2.
        Object obj = (typeElement != null) ? typeElement : typeName;
        typeElement = value;
        // Setting an element always clears the name form, which keeps at most one form set.
        typeName = null;
        if (value != null) {
            // Hooks the new element with the same two listeners that were removed from the old
            // one.
            value.addReferencedBy(typeListener);
            value.addChangeListener(propertyListener);
        }
        commitChange();
        fireChange(TYPE_KEY, obj, value);
        registerChange();
    }

    public ModelNode2 getType() {
        return typeElement;
    }

    /**
     * Set the type by name; clears any type given as a model element.
     *
     * @param value String
     */
    public void setTypeName(String value) {
        // Mirror of setType for the name form. A null value counts as a change whenever either
        // form is set, and otherwise a new name counts only if it differs by equals.
        boolean changed = false;
        if (value == null) {
            changed = (typeName != null) || (typeElement != null);
        } else if (typeName == null) {
            changed = true;
        } else if (!value.equals(typeName)) {
            changed = true;
        }
        if (!changed) {
            return;
        }
        // Any type element is unhooked, because the name replaces it entirely.
        if (typeElement != null) {
            typeElement.removeReferencedBy(typeListener);
            typeElement.removeChangeListener(propertyListener);
        }
        // The old value prefers the name; when only an element was set, that element is reported
        // instead.
        Object obj = (typeName != null) ? typeName : typeElement;
        typeName = value;
        typeElement = null;
        commitChange();
        fireChange(TYPE_KEY, obj, value);
        registerChange();
    }

    public String getTypeName() {
        // Example: with typeElement named X and no typeName, this returns X's name; a name-only
        // type returns the name, and with neither set it returns null.
        if (typeName == null && typeElement != null) {
            return typeElement.getName();
        } else {
            return typeName;
        }
    }

    /**
     * Add the diagram extra property changes.
     *
     * @param element  XmlElement
     * @param info     ReferenceInfo
     * @param resolver ReferenceResolver
     */
    @Override
    protected void addDiagramExtras(XmlElement element, ReferenceInfo info, ChangeContext resolver) {
        // Adds ChangeEntry records to info for the type, under the keys "type_string" and "type",
        // by comparing the current fields with the saved element. With a null element, each form
        // that is set yields an entry of kind 'a' carrying only its current value as the old
        // value.
        super.addDiagramExtras(element, info, resolver);
        if (element == null) {
            if (typeName != null) {
                ChangeEntry baseEntry = new ChangeEntry('a', "type_string");
                baseEntry.setOldValue(typeName);
                info.addEntry(baseEntry);
            }
        } else {
            // If a saved name exists and typeName is null or differs from it, a 'u' entry carries
            // both names. A saved name equal to typeName adds nothing.
            PropertyValue value = element.getProperty("type_string");
            if (value != null && value.getValue() != null) {
                String s = value.stringValue();
                if (typeName == null || !typeName.equals(s)) {
                    ChangeEntry changeEntry = new ChangeEntry('u', "type_string");
                    changeEntry.setOldValue(typeName);
                    changeEntry.setNewValue(s);
                    info.addEntry(changeEntry);
                }
            } else if (typeName != null) {
                ChangeEntry baseEntry = new ChangeEntry('u', "type_string");
                baseEntry.setOldValue(typeName);
                info.addEntry(baseEntry);
            }
        }
        if (element == null) {
            if (typeElement != null) {
                ChangeEntry changeEntry = new ChangeEntry('a', "type");
                changeEntry.setOldValue(resolver.getReference(typeElement, null));
                info.addEntry(changeEntry);
            }
        } else {
            PropertyValue propertyValue = element.getProperty("type");
            ModelNode2 element2 = typeElement;
            // With no saved type element, a current element yields a 'u' entry with only its old
            // reference, and only if the resolver returns one.
            if (propertyValue == null || propertyValue.getValue() == null) {
                if (element2 != null) {
                    ReferenceInfo referenceInfo = resolver.getReference(element2, null);
                    if (referenceInfo != null) {
                        ChangeEntry baseEntry = new ChangeEntry('u', "type");
                        baseEntry.setOldValue(referenceInfo);
                        info.addEntry(baseEntry);
                    }
                }
            } else {
                // The saved reference is resolved against the current element, and a null result
                // adds no entry.
                TypeRef typeRef = propertyValue.getReference();
                ReferenceInfo referenceInfo =
                        resolver.getReference(element2, typeRef);
                if (referenceInfo != null) {
                    // Kind 'd' from the resolver is reported as a 'd' entry that carries the
                    // resolved info as its new value.
                    if (referenceInfo.getKind() == 'd') {
                        ChangeEntry changeEntry = new ChangeEntry('d', "type");
                        changeEntry.setNewValue(referenceInfo);
                        info.addEntry(changeEntry);
                    } else {
                        ChangeEntry baseEntry = new ChangeEntry('u', "type");
                        baseEntry.setOldValue(referenceInfo);
                        // These single-slot arrays are out-parameters that findByPath or findById
                        // fill with the reference string and key used below.
                        String[] refInfoArray = new String[1];
                        int[] keyInfoArray = new int[1];
                        XmlElement pmReferenceDiagramElement = resolver.getSavedModel().findByPath(typeRef.getPath(),
                                refInfoArray,
                                keyInfoArray);
                        // The saved model is searched by path first and then, if that fails, by
                        // element id.
                        if (pmReferenceDiagramElement == null) {
                            String[] typeInfoArray = new String[1];
                            pmReferenceDiagramElement = resolver.getSavedModel().findById(typeRef.getElementId(),
                                    refInfoArray,
                                    keyInfoArray,
                                    typeInfoArray);
                        }
                        // When found, the new value is a resolved ReferenceInfo of kind 'n' built
                        // from the saved element's id, type and name. If neither lookup succeeds,
                        // the entry is still added with only its old value.
                        if (pmReferenceDiagramElement != null) {
                            ReferenceInfo newReferenceInfo =
                                    new ReferenceInfo('n',
                                            ReferenceInfo.DEFAULT_KIND,
                                            pmReferenceDiagramElement.getId(),
                                            refInfoArray[0],
                                            pmReferenceDiagramElement.getType(),
                                            keyInfoArray[0]);
                            newReferenceInfo.setName(pmReferenceDiagramElement.getName());
                            newReferenceInfo.setResolved(true);
                            baseEntry.setNewValue(newReferenceInfo);
                        }
                        info.addEntry(baseEntry);
                    }
                }
            }
        }
    }

    public void setTypeModifier(String value) {
        // Same null-safe guard as setDefaultValue.
        if (this.typeModifier == value || (this.typeModifier != null && this.typeModifier.equals(value))) {
            return;
        }
        String old = this.typeModifier;
        this.typeModifier = value;
        commitChange();
        fireChange(TYPE_MODIFIER_KEY, old, value);
        registerChange();
    }


    public String getTypeModifier() {
        return typeModifier;
    }

    public void setMultiplicityDetail(MultiplicityDetail value) {
        // Uses an identity comparison. The change sequence runs before the listener moves, whereas
        // the list setters hook elements before notifying.
        if (this.multiplicityDetail != value) {
            MultiplicityDetail old = this.multiplicityDetail;
            this.multiplicityDetail = value;
            commitChange();
            fireChange(MULTIPLICITY_DETAIL_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(multiplicityDetailListener);
            }
            if (value != null) {
                // The listener is created once and reused for later details until a null detail
                // resets it.
                if (multiplicityDetailListener == null) {
                    multiplicityDetailListener = new TaggedValueListener(this, MULTIPLICITY_DETAIL_KEY);
                }
                value.addReferencedBy(multiplicityDetailListener);
                // A detail that has a direct repository is re-registered with it. Unlike the list
                // setters, no model views are captured or restored here.
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                multiplicityDetailListener = null;
            }
        }
    }


    public MultiplicityDetail getMultiplicityDetail() {
        return multiplicityDetail;
    }

    public void setMultiplicity(String value) {
        // There is no equality guard, so every call runs the full change sequence, even with the
        // current value.
        String old = this.multiplicity;
        this.multiplicity = value;
        commitChange();
        fireChange(MULTIPLICITY_KEY, old, value);
        registerChange();
    }


    public String getMultiplicity() {
        return multiplicity;
    }

    public void setReadOnly(boolean value) {
        if (readOnly != value) {
            boolean old = readOnly;
            readOnly = value;
            commitChange();
            fireBoolChange(READ_ONLY_KEY, old, value);
            registerChange();
        }
    }


    public boolean isReadOnly() {
        return readOnly;
    }

    public void setStatic(boolean value) {
        if (staticFlag != value) {
            boolean old = staticFlag;
            staticFlag = value;
            commitChange();
            fireBoolChange(STATIC_KEY, old, value);
            registerChange();
        }
    }


    public boolean isStatic() {
        return staticFlag;
    }

    public void setLeaf(boolean value) {
        if (leaf != value) {
            boolean old = leaf;
            leaf = value;
            commitChange();
            fireBoolChange(LEAF_KEY, old, value);
            registerChange();
        }
    }


    public boolean isLeaf() {
        return leaf;
    }

    /**
     * Set the visibility; null means unspecified.
     *
     * @param value Visibility
     */
    public void setVisibility(Visibility value) {
        // Null is stored as UNSPECIFIED, so the field, which starts as UNSPECIFIED, never holds
        // null after this. The event carries names rather than Visibility objects, and since there
        // is no equality guard, repeated values still fire.
        if (value == null) {
            value = Visibility.UNSPECIFIED;
        }
        Visibility old = this.visibility;
        this.visibility = value;
        commitChange();
        fireChange(VISIBILITY_KEY, old.getName(), value.getName());
        registerChange();
    }


    public Visibility getVisibility() {
        return visibility;
    }

    /**
     * Set stereotype.
     *
     * @param stereotypes StereotypeList
     */
    public void setStereotypes(StereotypeList stereotypes) {
        // Notifying form; getOrCreateStereotypes uses the silent overload.
        setStereotypes(stereotypes, true);
    }

    /**
     * Get stereotype.
     *
     * @return StereotypeList
     */
    public StereotypeList getStereotypes() {
        // Never returns null; the first access installs an empty StereotypeListImpl silently.
        return getOrCreateStereotypes(true);
    }

    /**
     * Set stereotype.
     *
     * @param value  StereotypeList
     * @param notify boolean
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        // Follows the same sequence as setInitialValues, with two differences: elements are not
        // re-registered with a repository, and the list is attached with false as its third
        // argument.
        StereotypeList old = this.stereotypes;
        this.stereotypes = value;
        if (old != null) {
            // Old elements are unhooked only if a listener exists; the old list is released either
            // way.
            if (stereotypesListener != null) {
                ModelNode2[] items = old.getElements();
                int count = (items == null) ? 0 : items.length;
                for (int j = 0; j < count; j++) {
                    items[j].removeReferencedBy(stereotypesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int count = (items == null) ? 0 : items.length;
            // The listener is created only for a non-empty list and is reused afterwards.
            if (count > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int j = 0; j < count; j++) {
                items[j].addReferencedBy(stereotypesListener);
            }
            value.attach(this, STEREOTYPES_KEY, false);
        } else {
            // Clearing the list drops the listener; the next non-empty list recreates it.
            stereotypesListener = null;
        }
        // With notify false the swap is silent, which is how getOrCreateStereotypes installs its
        // empty list.
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES_KEY, old, value);
            registerChange();
        }
    }

    /**
     * With create false this can return null; new lists are StereotypeListImpl instances owned by
     * this element.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    public void setTaggedValues(TaggedValueList value) {
        // Follows the same steps as setMultiplicityDetail: identity guard, change sequence, then
        // the listener moves from the old list to the new one.
        if (this.taggedValues != value) {
            TaggedValueList old = this.taggedValues;
            this.taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(taggedValuesListener);
            }
            if (value != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                // The new list is hooked, then re-registered with its own repository if it has
                // one.
                value.addReferencedBy(taggedValuesListener);
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }


    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int value) {
        // Any int is accepted, including values below -1; only -1 is treated as unset on save.
        if (qualityScore != value) {
            int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, old, value);
            registerChange();
        }
    }


    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // Same null-safe guard as setDefaultValue.
        if (this.qualityReason == value || (this.qualityReason != null && this.qualityReason.equals(value))) {
            return;
        }
        String old = this.qualityReason;
        this.qualityReason = value;
        commitChange();
        fireChange(QUALITY_REASON_KEY, old, value);
        registerChange();
    }


    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Set comment.
     *
     * @param comments CommentList
     */
    public void setComments(CommentList comments) {
        // Notifying form; getOrCreateComments uses the silent overload.
        setComments(comments, true);
    }

    /**
     * Get comment.
     *
     * @return CommentList
     */
    public CommentList getComments() {
        // Never returns null; the first access installs an empty CommentList silently.
        return getOrCreateComments(true);
    }

    /**
     * Set comment.
     *
     * @param value  CommentList
     * @param notify boolean
     */
    public void setComments(CommentList value, boolean notify) {
        // Follows the same steps as setInitialValues, applied to comments: unhook and release the
        // old list, hook and re-register each new element, then attach with true.
        CommentList old = this.comments;
        this.comments = value;
        if (old != null) {
            if (commentsListener != null) {
                ModelNode2[] items = old.getElements();
                int count = (items == null) ? 0 : items.length;
                for (int j = 0; j < count; j++) {
                    items[j].removeReferencedBy(commentsListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int count = (items == null) ? 0 : items.length;
            // The listener is created only for a non-empty list.
            if (count > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS_KEY);
            }
            for (int j = 0; j < count; j++) {
                items[j].addReferencedBy(commentsListener);
                ChangeTracker tracker = items[j].getDirectRepository();
                if (tracker != null) {
                    // The views are captured and restored around track and setRepository, as in
                    // setInitialValues, so each comment keeps its views.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = items[j].getModelViewArray();
                        tracker.track(items[j], false);
                        items[j].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            items[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                items[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, COMMENTS_KEY, true);
        } else {
            // A null list drops the listener.
            commentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS_KEY, old, value);
            registerChange();
        }
    }

    /**
     * With create false this can return null; otherwise an empty CommentList is installed without
     * an event.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String value) {
        // Same guard and sequence as setDefaultValue, followed by an extra boolean event on
        // "htmlDocumentation" that always reports false to true.
        if (this.documentation == value || (this.documentation != null && this.documentation.equals(value))) {
            return;
        }
        String old = this.documentation;
        this.documentation = value;
        commitChange();
        fireChange(DOCUMENTATION_KEY, old, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentation() {
        // Always resolves with calculateNow true, so when there is no rich text the result is the
        // plain text converted by TextUtils.toHtml.
        return resolveDocumentation(true);
    }

    /**
     * Returns the documentation if set, otherwise the plain documentation,
     * converted for display when calculateNow is set.
     *
     * @param calculateNow boolean
     * @return String
     */
    public String resolveDocumentation(boolean calculateNow) {
        // The rich documentation wins whenever it is non-null. Example: with documentation null
        // and plain "a", calculateNow true gives TextUtils.toHtml("a") and false gives "a". The
        // plain field starts as the empty string.
        if (documentation != null) {
            return documentation;
        } else if (calculateNow) {
            return TextUtils.toHtml(plainDocumentation);
        } else {
            return plainDocumentation;
        }
    }

    public void setPlainDocumentation(String value) {
        // Fires under DOCUMENTATION_KEY, the same key setDocumentation uses, followed by the same
        // "htmlDocumentation" event, so listeners cannot tell the two writes apart by key.
        if (this.plainDocumentation == value || (this.plainDocumentation != null && this.plainDocumentation.equals(value))) {
            return;
        }
        String old = this.plainDocumentation;
        this.plainDocumentation = value;
        commitChange();
        fireChange(DOCUMENTATION_KEY, old, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    /**
     * Set voice.
     *
     * @param voices VoiceList
     */
    public void setVoices(VoiceList voices) {
        // Notifying form; getOrCreateVoices uses the silent overload.
        setVoices(voices, true);
    }

    /**
     * Get voice.
     *
     * @return VoiceList
     */
    public VoiceList getVoices() {
        // Never returns null; the first access installs an empty VoiceList silently.
        return getOrCreateVoices(true);
    }

    /**
     * Set voice.
     *
     * @param value  VoiceList
     * @param notify boolean
     */
    public void setVoices(VoiceList value, boolean notify) {
        // Follows the same steps as setInitialValues, applied to voices.
        VoiceList old = this.voices;
        this.voices = value;
        if (old != null) {
            if (voicesListener != null) {
                ModelNode2[] items = old.getElements();
                int count = (items == null) ? 0 : items.length;
                for (int j = 0; j < count; j++) {
                    items[j].removeReferencedBy(voicesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int count = (items == null) ? 0 : items.length;
            // The listener is created only for a non-empty list.
            if (count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES_KEY);
            }
            for (int j = 0; j < count; j++) {
                items[j].addReferencedBy(voicesListener);
                ChangeTracker tracker = items[j].getDirectRepository();
                if (tracker != null) {
                    // The views are captured and restored around the repository calls, so each
                    // voice keeps its views.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = items[j].getModelViewArray();
                        tracker.track(items[j], false);
                        items[j].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            items[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                items[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        } else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES_KEY, old, value);
            registerChange();
        }
    }

    /**
     * With create false this can return null; otherwise an empty VoiceList is installed without an
     * event.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Set reference.
     *
     * @param references ReferenceList
     */
    public void setReferences(ReferenceList references) {
        // Notifying form; getOrCreateReferences uses the silent overload.
        setReferences(references, true);
    }

    /**
     * Get reference.
     *
     * @return ReferenceList
     */
    public ReferenceList getReferences() {
        // Never returns null; the first access installs an empty ReferenceList silently.
        return getOrCreateReferences(true);
    }

    /**
     * Set reference.
     *
     * @param value  ReferenceList
     * @param notify boolean
     */
    public void setReferences(ReferenceList value, boolean notify) {
        // Follows the same steps as setInitialValues, applied to references.
        ReferenceList old = this.references;
        this.references = value;
        if (old != null) {
            if (referencesListener != null) {
                ModelNode2[] items = old.getElements();
                int count = (items == null) ? 0 : items.length;
                for (int j = 0; j < count; j++) {
                    items[j].removeReferencedBy(referencesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int count = (items == null) ? 0 : items.length;
            // The listener is created only for a non-empty list.
            if (count > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            for (int j = 0; j < count; j++) {
                items[j].addReferencedBy(referencesListener);
                ChangeTracker tracker = items[j].getDirectRepository();
                if (tracker != null) {
                    // The views are captured and restored around the repository calls, so each
                    // reference keeps its views.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = items[j].getModelViewArray();
                        tracker.track(items[j], false);
                        items[j].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            items[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                items[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        } else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, old, value);
            registerChange();
        }
    }

    /**
     * With create false this can return null; otherwise an empty ReferenceList is installed
     * without an event.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value) {
        // Same null-safe guard as setDefaultValue.
        if (this.transitFrom == value || (this.transitFrom != null && this.transitFrom.equals(value))) {
            return;
        }
        String old = this.transitFrom;
        this.transitFrom = value;
        commitChange();
        fireChange(TRANSIT_FROM_KEY, old, value);
        registerChange();
    }


    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        // Same null-safe guard as setDefaultValue.
        if (this.transitTo == value || (this.transitTo != null && this.transitTo.equals(value))) {
            return;
        }
        String old = this.transitTo;
        this.transitTo = value;
        commitChange();
        fireChange(TRANSIT_TO_KEY, old, value);
        registerChange();
    }


    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus value) {
        // Uses an identity guard. The change sequence runs first, then the PmListener moves from
        // the old link to the new one. No repository re-registration happens for planning links.
        if (this.pmStatus != value) {
            PmStatus old = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    // The listener is built on the first non-null link and reused afterwards; a
                    // null link drops it.
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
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

    public void setPmDifficulty(PmDifficulty value) {
        // Same steps as setPmStatus, for the difficulty link.
        if (this.pmDifficulty != value) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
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

    public void setPmPriority(PmPriority value) {
        // Same steps as setPmStatus, for the priority link.
        if (this.pmPriority != value) {
            PmPriority old = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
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

    public void setPmVersion(PmVersion value) {
        // Same steps as setPmStatus, for the version link.
        if (this.pmVersion != value) {
            PmVersion old = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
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

    public void setPmIteration(PmIteration value) {
        // Same steps as setPmStatus, for the iteration link.
        if (this.pmIteration != value) {
            PmIteration old = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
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

    public void setPmPhase(PmPhase value) {
        // Same steps as setPmStatus, for the phase link.
        if (this.pmPhase != value) {
            PmPhase old = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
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

    public void setPmDiscipline(PmDiscipline value) {
        // Same steps as setPmStatus, for the discipline link.
        if (this.pmDiscipline != value) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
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

    public void setPmAuthor(String value) {
        // Same null-safe guard as setDefaultValue; a null author is accepted and stored.
        if (this.pmAuthor == value || (this.pmAuthor != null && this.pmAuthor.equals(value))) {
            return;
        }
        String old = this.pmAuthor;
        this.pmAuthor = value;
        commitChange();
        fireChange(PM_AUTHOR_KEY, old, value);
        registerChange();
    }


    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        // Same null-safe guard as setDefaultValue.
        if (this.pmCreateDateTime == value || (this.pmCreateDateTime != null && this.pmCreateDateTime.equals(value))) {
            return;
        }
        String old = this.pmCreateDateTime;
        this.pmCreateDateTime = value;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME_KEY, old, value);
        registerChange();
    }


    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        // Same null-safe guard as setDefaultValue.
        if (this.pmLastModified == value || (this.pmLastModified != null && this.pmLastModified.equals(value))) {
            return;
        }
        String old = this.pmLastModified;
        this.pmLastModified = value;
        commitChange();
        fireChange(PM_LAST_MODIFIED_KEY, old, value);
    }


    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String value) {
        // Same null-safe guard as setDefaultValue.
        if (this.userId == value || (this.userId != null && this.userId.equals(value))) {
            return;
        }
        String old = this.userId;
        this.userId = value;
        commitChange();
        fireChange(USER_ID_KEY, old, value);
        registerChange();
        // Only a real change reaches this point, after the change sequence, where ElementIdManager
        // is handed this element through updateCurrentUserId.
        ElementIdManager.getInstance().updateCurrentUserId(this);
    }


    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int value) {
        // Any int is accepted; zero is the value save omits.
        if (userIdLastNumericValue != value) {
            int old = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, value);
            registerChange();
        }
    }


    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setDirection(int value) {
        // The value is not checked against the DIRECTION_ constants; any int is stored and fired.
        if (direction != value) {
            int old = direction;
            direction = value;
            commitChange();
            fireIntChange(DIRECTION_KEY, old, value);
            registerChange();
        }
    }


    public int getDirection() {
        return direction;
    }

}
