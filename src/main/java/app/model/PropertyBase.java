package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Base for model property elements. Every property follows the same chain: a name constant, a
 * field, and a setter that stores the value and then fires the change between beforeChange and
 * afterChange. Each property also needs entries in the name-based get and set dispatchers, in
 * getFeatureDescriptor, and in the XML read and write methods. Adding a property means touching
 * all of them. The owned lists start null and are created by their getters. pmAuthor and
 * pmCreateDateTime are stamped from DefaultsProvider when each instance is built.
 */
public abstract class PropertyBase extends ModelElement35 {

	/**
	 * Constructor.
	 */
	public PropertyBase(ElementType type) {
		super(type);
	}

	/**
	 * Property name.
	 */
	public static final String SERVICE = "service";

	/**
	 * Property name.
	 */
	public static final String BEHAVIOR = "behavior";

	/**
	 * Property name.
	 */
	public static final String CONJUGATED = "conjugated";

	/**
	 * Property name.
	 */
	public static final String REDEFINED_PORT = "redefinedPort";

	/**
	 * Property name.
	 */
	public static final String INITIAL_VALUES = "_initialValues";

	/**
	 * Property name.
	 */
	public static final String DEFAULT_VALUE = "defaultValue";

	/**
	 * Property name.
	 */
	public static final String DERIVED = "derived";

	/**
	 * Property name.
	 */
	public static final String DERIVED_UNION = "derivedUnion";

	/**
	 * Property name.
	 */
	public static final String AGGREGATION = "aggregation";

	/**
	 * Enumeration value.
	 */
	public static final int AGGREGATION_NONE = 0;

	/**
	 * Enumeration value.
	 */
	public static final int AGGREGATION_SHARED = 1;

	/**
	 * Enumeration value.
	 */
	public static final int AGGREGATION_COMPOSITE = 2;

	/**
	 * Property name.
	 */
	public static final String TYPE = "type";

	/**
	 * Property name.
	 */
	public static final String TYPE_MODIFIER = "typeModifier";

	/**
	 * Property name.
	 */
	public static final String MULTIPLICITY_DETAIL = "multiplicityDetail";

	/**
	 * Property name.
	 */
	public static final String MULTIPLICITY = "multiplicity";

	/**
	 * Property name.
	 */
	public static final String READ_ONLY = "readOnly";

	/**
	 * Property name.
	 */
	public static final String STATIC = "static";

	/**
	 * Property name.
	 */
	public static final String LEAF = "leaf";

	/**
	 * Property name.
	 */
	public static final String VISIBILITY = "visibility";

	/**
	 * Property name.
	 */
	public static final String STEREOTYPES = "stereotypes";

	/**
	 * Property name.
	 */
	public static final String TAGGED_VALUES = "taggedValues";

	/**
	 * Property name.
	 */
	public static final String QUALITY_SCORE = "qualityScore";

	/**
	 * Property name.
	 */
	public static final String QUALITY_REASON = "qualityReason";

	/**
	 * Property name.
	 */
	public static final String COMMENTS = "comments";

	/**
	 * Property name.
	 */
	public static final String DOCUMENTATION = "documentation";

	/**
	 * Property name.
	 */
	public static final String VOICES = "voices";

	/**
	 * Property name.
	 */
	public static final String REFERENCES = "references";

	/**
	 * Property name.
	 */
	public static final String TRANSIT_FROM = "transitFrom";

	/**
	 * Property name.
	 */
	public static final String TRANSIT_TO = "transitTo";

	/**
	 * Property name.
	 */
	public static final String PM_STATUS = "pmStatus";

	/**
	 * Property name.
	 */
	public static final String PM_DIFFICULTY = "pmDifficulty";

	/**
	 * Property name.
	 */
	public static final String PM_PRIORITY = "pmPriority";

	/**
	 * Property name.
	 */
	public static final String PM_VERSION = "pmVersion";

	/**
	 * Property name.
	 */
	public static final String PM_ITERATION = "pmIteration";

	/**
	 * Property name.
	 */
	public static final String PM_PHASE = "pmPhase";

	/**
	 * Property name.
	 */
	public static final String PM_DISCIPLINE = "pmDiscipline";

	/**
	 * Property name.
	 */
	public static final String PM_AUTHOR = "pmAuthor";

	/**
	 * Property name.
	 */
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

	/**
	 * Property name.
	 */
	public static final String PM_LAST_MODIFIED = "pmLastModified";

	/**
	 * Property name.
	 */
	public static final String USER_ID = "userID";

	/**
	 * Property name.
	 */
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	/**
	 * Implementation of service.
	 */
	private boolean service = true;

	/**
	 * Implementation of behavior.
	 */
	private boolean behavior = false;

	/**
	 * Implementation of conjugated.
	 */
	private boolean conjugated = false;

	/**
	 * Implementation of redefinedPort.
	 */
	private ModelElement35 redefinedPort = null;

	/**
	 * For &lt;redefinedPort>.
	 */
	private ChangeListener2 redefinedPortListener;

	/**
	 * Implementation of initialValues.
	 */
	private ValueSlot initialValues = null;

	/**
	 * For &lt;_initialValues>.
	 */
	private ChangeListener2 initialValuesListener;

	/**
	 * For &lt;_initialValues>.
	 */
	private ElementFactory5 initialValuesRef;

	/**
	 * Implementation of defaultValue.
	 */
	private String defaultValue = null;

	/**
	 * Implementation of derived.
	 */
	private boolean derived = false;

	/**
	 * Implementation of derivedUnion.
	 */
	private boolean derivedUnion = false;

	/**
	 * Implementation of aggregation.
	 */
	private int aggregation = AGGREGATION_NONE;

	/**
	 * Implementation of type.
	 */
	private ModelNode2 type;

	/**
	 * String defining a &lt;type>.
	 */
	private String typeString = null;

	/**
	 * For &lt;type_string> and &lt;type>.
	 */
	private ChangeListener2 typeListener = new AttributeBinding(this, TYPE);

	/**
	 * Listens for property changes of the type element.
	 */
	private PropertyChangeListener typePropertyListener = new ArgumentsChangeListener(this, "PROP_TYPE");

	/**
	 * Implementation of typeModifier.
	 */
	private String typeModifier = "";

	/**
	 * Implementation of multiplicityDetail.
	 */
	private MultiplicityDetail multiplicityDetail = null;

	/**
	 * For &lt;multiplicityDetail>.
	 */
	private ChangeListener2 multiplicityDetailListener;

	/**
	 * Implementation of multiplicity.
	 */
	private String multiplicity = "Unspecified";

	/**
	 * Implementation of readOnly.
	 */
	private boolean readOnly = false;

	/**
	 * Implementation of staticFlag.
	 */
	private boolean staticFlag = false;

	/**
	 * Implementation of leaf.
	 */
	private boolean leaf = false;

	/**
	 * Implementation of visibility.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;

	/**
	 * Implementation of stereotypes.
	 */
	private StereotypeList stereotypes = null;

	/**
	 * For &lt;stereotypes>.
	 */
	private ChangeListener2 stereotypesListener;

	/**
	 * Implementation of taggedValues.
	 */
	private TaggedValueList taggedValues = null;

	/**
	 * For &lt;taggedValues>.
	 */
	private ChangeListener2 taggedValuesListener;

	/**
	 * Implementation of qualityScore.
	 */
	private int qualityScore = -1;

	/**
	 * Implementation of qualityReason.
	 */
	private String qualityReason = null;

	/**
	 * Implementation of comments.
	 */
	private CommentList comments = null;

	/**
	 * For &lt;comments>.
	 */
	private ChangeListener2 commentsListener;

	/**
	 * For &lt;comments>.
	 */
	private ElementFactory5 commentsRef;

	/**
	 * Documentation written in &lt;documentation>.
	 */
	private String documentation;

	/**
	 * Documentation in &lt;documentation_plain> section.
	 */
	private String documentationPlain = "";

	/**
	 * Implementation of voices.
	 */
	private VoiceList voices = null;

	/**
	 * For &lt;voices>.
	 */
	private ChangeListener2 voicesListener;

	/**
	 * For &lt;voices>.
	 */
	private ElementFactory5 voicesRef;

	/**
	 * Implementation of references.
	 */
	private ReferenceList references = null;

	/**
	 * For &lt;references>.
	 */
	private ChangeListener2 referencesListener;

	/**
	 * For &lt;references>.
	 */
	private ElementFactory5 referencesRef;

	/**
	 * Implementation of transitFrom.
	 */
	private String transitFrom = null;

	/**
	 * Implementation of transitTo.
	 */
	private String transitTo = null;

	/**
	 * Implementation of pmStatus.
	 */
	private PmStatus pmStatus = null;

	/**
	 * For &lt;pmStatus>.
	 */
	private ChangeListener2 pmStatusListener;

	/**
	 * Implementation of pmDifficulty.
	 */
	private PmDifficulty pmDifficulty = null;

	/**
	 * For &lt;pmDifficulty>.
	 */
	private ChangeListener2 pmDifficultyListener;

	/**
	 * Implementation of pmPriority.
	 */
	private PmPriority pmPriority = null;

	/**
	 * For &lt;pmPriority>.
	 */
	private ChangeListener2 pmPriorityListener;

	/**
	 * Implementation of pmVersion.
	 */
	private PmVersion pmVersion = null;

	/**
	 * For &lt;pmVersion>.
	 */
	private ChangeListener2 pmVersionListener;

	/**
	 * Implementation of pmIteration.
	 */
	private PmIteration pmIteration = null;

	/**
	 * For &lt;pmIteration>.
	 */
	private ChangeListener2 pmIterationListener;

	/**
	 * Implementation of pmPhase.
	 */
	private PmPhase pmPhase = null;

	/**
	 * For &lt;pmPhase>.
	 */
	private ChangeListener2 pmPhaseListener;

	/**
	 * Implementation of pmDiscipline.
	 */
	private PmDiscipline pmDiscipline = null;

	/**
	 * For &lt;pmDiscipline>.
	 */
	private ChangeListener2 pmDisciplineListener;

	/**
	 * Implementation of pmAuthor.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * Implementation of pmCreateDateTime.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	/**
	 * Implementation of pmLastModified.
	 */
	private String pmLastModified = null;

	/**
	 * Implementation of userId.
	 */
	private String userId = null;

	/**
	 * Implementation of userIdLastNumericValue.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * Set the service property.
	 * 
	 * @param value the new service value
	 * @see #isService
	 */
	public void setService(boolean value) {
		// The field is stored before beforeChange runs, and nothing fires when the value is
		// unchanged. The other boolean and int setters follow the same order.
		if (service != value) {
			boolean oldValue = service;
			service = value;
			commitChange();
			fireBoolChange(SERVICE, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the service property.
	 * 
	 * @return the current service value
	 * @see #setService
	 */
	public boolean isService() {
		return service;
	}

	/**
	 * Get the PropertyDescriptor for feature named name. Unsupported feature names
	 * are passed to the super class.
	 * 
	 * @param name the feature name
	 * @return the feature PropertyDescriptor
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		// A new descriptor is built on every call. The defaults given here (true for service, -1
		// for qualityScore, "Unspecified" for multiplicity, the empty string for typeModifier, 0
		// for userIDLastNumericValue) match the field initializers and the skip conditions in
		// writeProperties.
		if (SERVICE.equals(name)) {
			return new BooleanPropertyDescriptor(this, "service", "Service", true, true);
		} else if (BEHAVIOR.equals(name)) {
			return new BooleanPropertyDescriptor(this, "behavior", "Behavior", true, false);
		} else if (CONJUGATED.equals(name)) {
			return new BooleanPropertyDescriptor(this, "conjugated", "Conjugated", true, false);
		} else if (REDEFINED_PORT.equals(name)) {
			return new EnumPropertyDescriptor(this, "redefinedPort", "Redefined Port", true, new String[] { "Port" });
		} else if (INITIAL_VALUES.equals(name)) {
			// The factory passed in is the one stored by setCollectionReference at the time of
			// this call.
			return new ElementCommand(this, "_initialValues", "Initial Values", true,
					new String[] { "SysMLInitialValue" }, initialValuesRef);
		} else if (DEFAULT_VALUE.equals(name)) {
			return new StringProperty(this, "defaultValue", "Default Value", true, null);
		} else if (DERIVED.equals(name)) {
			return new BooleanPropertyDescriptor(this, "derived", "Derived", true, false);
		} else if (DERIVED_UNION.equals(name)) {
			return new BooleanPropertyDescriptor(this, "derivedUnion", "Derived Union", true, false);
		} else if (AGGREGATION.equals(name)) {
			return new IntPropertyDescriptor(this, "aggregation", "Aggregation", false, AGGREGATION_NONE);
		} else if (TYPE.equals(name)) {
			return new ValueAttribute(this, "type", "Type", false,
					new String[] { "Class", "DataType", "SysMLActivityBlock", "SysMLBlock", "SysMLValueType", "SysMLConstraintBlock" },
					false);
		} else if (TYPE_MODIFIER.equals(name)) {
			return new EnumDescriptor(this, "typeModifier", "Type Modifier", true, "",
					new String[] { "", "&", "*", "[]" }, true);
		} else if (MULTIPLICITY_DETAIL.equals(name)) {
			return new TaggedValuesDescriptor(this, "multiplicityDetail", "Multiplicity Detail", true,
					new String[] { "Multiplicity" }, false);
		} else if (MULTIPLICITY.equals(name)) {
			return new EnumDescriptor(this, "multiplicity", "Multiplicity", true, "Unspecified",
					new String[] { "Unspecified", "0", "0..1", "0..*", "1", "1..*", "*" }, true);
		} else if (READ_ONLY.equals(name)) {
			return new BooleanPropertyDescriptor(this, "readOnly", "Read Only", true, false);
		} else if (STATIC.equals(name)) {
			return new BooleanPropertyDescriptor(this, "static", "Static", true, false);
		} else if (LEAF.equals(name)) {
			return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true, false);
		} else if (VISIBILITY.equals(name)) {
			return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[] {
					"Unspecified", "private", "protected", "package", "protected internal", "internal", "public" },
					false);
		} else if (STEREOTYPES.equals(name)) {
			// Building this descriptor creates the stereotypes list if it is still null, without
			// firing an event.
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" },
					ensureStereotypes(true));
		} else if (TAGGED_VALUES.equals(name)) {
			return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true,
					new String[] { "TaggedValueContainer" }, false);
		} else if (QUALITY_SCORE.equals(name)) {
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		} else if (QUALITY_REASON.equals(name)) {
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		} else if (COMMENTS.equals(name)) {
			return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsRef);
		} else if (DOCUMENTATION.equals(name)) {
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		} else if (VOICES.equals(name)) {
			return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesRef);
		} else if (REFERENCES.equals(name)) {
			return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesRef);
		} else if (TRANSIT_FROM.equals(name)) {
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		} else if (TRANSIT_TO.equals(name)) {
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		} else if (PM_STATUS.equals(name)) {
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
		} else if (PM_DIFFICULTY.equals(name)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		} else if (PM_PRIORITY.equals(name)) {
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
		} else if (PM_VERSION.equals(name)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
		} else if (PM_ITERATION.equals(name)) {
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
		} else if (PM_PHASE.equals(name)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
		} else if (PM_DISCIPLINE.equals(name)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true,
					new String[] { "PMDiscipline" });
		} else if (PM_AUTHOR.equals(name)) {
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			// The date-time default is fetched again at this call, not taken from the value
			// stamped at construction.
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		} else if (PM_LAST_MODIFIED.equals(name)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		} else if (USER_ID.equals(name)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(name);
	}

	/**
	 * Return a ChangeListener2 that notifies this object when some event happens to
	 * the &lt;feature>.
	 * 
	 * @param feature the feature name
	 * @return a ChangeListener2
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String feature) {
		// One listener is created per collection feature and cached. The set*Internal methods
		// fetch it here, so every element of a list shares one instance. The cache is dropped when
		// that list is set to null.
		if (INITIAL_VALUES.equals(feature)) {
			if (initialValuesListener == null) {
				initialValuesListener = new CollectionListener(this, INITIAL_VALUES);
			}
			return initialValuesListener;
		} else if (STEREOTYPES.equals(feature)) {
			if (stereotypesListener == null) {
				// Stereotypes get a StereotypeListener; the other collections get a
				// CollectionListener.
				stereotypesListener = new StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesListener;
		} else if (COMMENTS.equals(feature)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, COMMENTS);
			}
			return commentsListener;
		} else if (VOICES.equals(feature)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, VOICES);
			}
			return voicesListener;
		} else if (REFERENCES.equals(feature)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, REFERENCES);
			}
			return referencesListener;
		}
		return super.getReferenceProperty(feature);
	}

	/**
	 * Write the property XML attributes and sub-elements. Overridden methods should
	 * also call up to their super-class methods.
	 * 
	 * @param context the current WriteContext
	 * @return the new XmlElement
	 * @exception IOException on write error
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// Each value is written only when it differs from its field default. readProperties passes
		// the current value as the fallback, so an absent attribute leaves a new element at that
		// default. The defaults assumed here must match the field initializers and the defaults
		// given in getFeatureDescriptor.
		XmlElement result = super.buildSaveStateInner(context);
		// service defaults to true, so only false is written.
		if (!service) {
			writeBoolean(result, SERVICE, service);
		}
		if (behavior) {
			writeBoolean(result, BEHAVIOR, behavior);
		}
		if (conjugated) {
			writeBoolean(result, CONJUGATED, conjugated);
		}
		if (redefinedPort != null) {
			// Values that point at other elements (redefinedPort, type, stereotypes and the pm*
			// elements) are written with false and read back in readReferences. Owned values are
			// written with true and read in readProperties.
			writeChild(result, context, REDEFINED_PORT, redefinedPort, false);
		}
		if (initialValues != null) {
			writeChild(result, context, INITIAL_VALUES, initialValues, true);
		}
		if (defaultValue != null) {
			writeString(result, DEFAULT_VALUE, defaultValue);
		}
		if (derived) {
			writeBoolean(result, DERIVED, derived);
		}
		if (derivedUnion) {
			writeBoolean(result, DERIVED_UNION, derivedUnion);
		}
		if (aggregation != AGGREGATION_NONE) {
			writeInt(result, AGGREGATION, aggregation);
		}
		// At most one of type_string and type is set, because setType and setTypeString null each
		// other. type_string is read back in readProperties and type in readReferences.
		if (typeString != null) {
			writeString(result, "type_string", typeString);
		}
		if (type != null) {
			writeChild(result, context, TYPE, type, false);
		}
		// A null modifier is written too, because it differs from the empty default.
		if (typeModifier == null || !typeModifier.equals("")) {
			writeString(result, TYPE_MODIFIER, typeModifier);
		}
		if (multiplicityDetail != null) {
			writeChild(result, context, MULTIPLICITY_DETAIL, multiplicityDetail, true);
		}
		if (multiplicity == null || !multiplicity.equals("Unspecified")) {
			writeString(result, MULTIPLICITY, multiplicity);
		}
		if (readOnly) {
			writeBoolean(result, READ_ONLY, readOnly);
		}
		if (staticFlag) {
			writeBoolean(result, STATIC, staticFlag);
		}
		if (leaf) {
			writeBoolean(result, LEAF, leaf);
		}
		// Visibility is stored as its code. readReferences reads it back as an int and narrows it
		// to char.
		if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
			writeInt(result, VISIBILITY, visibility == null ? -1 : visibility.code);
		}
		if (stereotypes != null) {
			writeChild(result, context, STEREOTYPES, stereotypes, false);
		}
		if (taggedValues != null) {
			writeChild(result, context, TAGGED_VALUES, taggedValues, true);
		}
		if (qualityScore != -1) {
			writeInt(result, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(result, QUALITY_REASON, qualityReason);
		}
		if (comments != null) {
			writeChild(result, context, COMMENTS, comments, true);
		}
		if (documentation != null) {
			writeString(result, DOCUMENTATION, documentation);
		}
		// Plain documentation defaults to the empty string, so empty text is skipped while null is
		// written.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(result, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(result, context, VOICES, voices, true);
		}
		if (references != null) {
			writeChild(result, context, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(result, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(result, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeChild(result, context, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(result, context, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(result, context, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(result, context, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(result, context, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(result, context, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(result, context, PM_DISCIPLINE, pmDiscipline, false);
		}
		// These two are written unconditionally. readProperties reads them with a null fallback,
		// so an element read from XML without them ends up with null rather than the values
		// stamped at construction.
		writeString(result, PM_AUTHOR, pmAuthor);
		writeString(result, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(result, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userId != null) {
			writeString(result, USER_ID, userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}
		return result;
	}

	/**
	 * Read the properties from the XmlElement being read. Overridden methods should
	 * also call up to their super-class methods.
	 * 
	 * @param xml     the property parent XmlElement
	 * @param context the current ReadContext
	 * @param options the current ReadOptions
	 * @exception IOException    on read error
	 * @exception ParseException on parser error
	 */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		// Super first. Attribute reads pass the current field value as the fallback, so a missing
		// attribute leaves the value unchanged. Each setter fires only when the value actually
		// differs.
		super.loadChildren(xml, context, options);
		setService(readBoolean(xml, SERVICE, service));
		setBehavior(readBoolean(xml, BEHAVIOR, behavior));
		setConjugated(readBoolean(xml, CONJUGATED, conjugated));
		ModelNode2[] objects4 = readChildren(xml, context, INITIAL_VALUES, (ModelNode2[]) null, true,
				options);
		// When the XML has no such elements, the property is set to null, which detaches and
		// empties any existing list. When elements are present, they go into a fresh list.
		if (objects4 == null) {
			setInitialValues((ValueSlot) null);
		} else {
			int size4 = objects4.length;
			// The list is installed empty and already owned by this element before the read
			// elements are added to it.
			setInitialValues(new ValueSlot());
			for (int i4 = 0; i4 < size4; i4++) {
				initialValues.add(objects4[i4]);
			}
		}
		setDefaultValue(readString(xml, DEFAULT_VALUE, defaultValue));
		setDerived(readBoolean(xml, DERIVED, derived));
		setDerivedUnion(readBoolean(xml, DERIVED_UNION, derivedUnion));
		setAggregation(readInt(xml, AGGREGATION, aggregation));
		setTypeString(readString(xml, "type_string", typeString));
		setTypeModifier(readString(xml, TYPE_MODIFIER, typeModifier));
		MultiplicityDetail multiplicityDetail = (MultiplicityDetail) readChild(xml, context,
				MULTIPLICITY_DETAIL, this.multiplicityDetail, true, options);
		// A missing multiplicityDetail keeps the current one instead of clearing it; the same
		// holds for taggedValues below.
		if (multiplicityDetail != null) {
			setMultiplicityDetail(multiplicityDetail);
		}
		setMultiplicity(readString(xml, MULTIPLICITY, multiplicity));
		setReadOnly(readBoolean(xml, READ_ONLY, readOnly));
		setStatic(readBoolean(xml, STATIC, staticFlag));
		setLeaf(readBoolean(xml, LEAF, leaf));
		TaggedValueList taggedValueList = (TaggedValueList) readChild(xml, context, TAGGED_VALUES,
				taggedValues, true, options);
		if (taggedValueList != null) {
			setTaggedValues(taggedValueList);
		}
		setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(xml, QUALITY_REASON, qualityReason));
		ModelNode2[] objects17 = readChildren(xml, context, COMMENTS, (ModelNode2[]) null, true, options);
		// As for initial values, a missing comments element nulls the property, and any existing
		// list is detached and emptied.
		if (objects17 == null) {
			setComments((CommentList) null);
		} else {
			int size17 = objects17.length;
			setComments(new CommentList());
			for (int i17 = 0; i17 < size17; i17++) {
				comments.add(objects17[i17]);
			}
		}
		setDocumentation(readString(xml, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
		ModelNode2[] objects18 = readChildren(xml, context, VOICES, (ModelNode2[]) null, true, options);
		if (objects18 == null) {
			setVoices((VoiceList) null);
		} else {
			int size18 = objects18.length;
			setVoices(new VoiceList());
			for (int i18 = 0; i18 < size18; i18++) {
				voices.add(objects18[i18]);
			}
		}
		ModelNode2[] objects19 = readChildren(xml, context, REFERENCES, (ModelNode2[]) null, true, options);
		if (objects19 == null) {
			setReferences((ReferenceList) null);
		} else {
			int size19 = objects19.length;
			setReferences(new ReferenceList());
			for (int i19 = 0; i19 < size19; i19++) {
				references.add(objects19[i19]);
			}
		}
		setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(xml, TRANSIT_TO, transitTo));
		// These reads use a null fallback. Without the attributes, pmAuthor and pmCreateDateTime
		// become null, replacing the defaults set when the instance was built.
		setPmAuthor(readString(xml, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(xml, USER_ID, userId));
		setUserIdLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
	}

	/**
	 * Read the properties that refer to other elements. Overridden methods should
	 * also call up to their super-class methods.
	 * 
	 * @param xml     the relational parent XmlElement
	 * @param context the current ReadContext
	 * @param options the current ReadOptions
	 * @exception IOException    on read error
	 * @exception ParseException on parser error
	 */
	@Override
	protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		// Reads the values that refer to other elements: redefinedPort, type, visibility,
		// stereotypes and the pm* elements. All of them are written with the false flag.
		super.loadExtras(xml, context, options);
		ModelElement35 redefinedPort = (ModelElement35) readChild(xml, context, REDEFINED_PORT,
				this.redefinedPort, false, options);
		if (redefinedPort != null) {
			setRedefinedPort(redefinedPort);
		}
		// A type element read here replaces any type_string, because setType nulls the string.
		ModelNode2 type = readChild(xml, context, TYPE, this.type, false, options);
		if (type != null) {
			setType(type);
		}
		// A missing attribute reads as -1. setVisibility then maps the resulting null to
		// UNSPECIFIED.
		int iVisibility = readInt(xml, VISIBILITY, -1);
		if (iVisibility == -1) {
			setVisibility((Visibility) null);
		} else {
			// The code was written as an int, and narrowing it to char restores it for fromCode.
			setVisibility(Visibility.fromCode((char) iVisibility));
		}
		ModelNode2[] objects4 = readChildren(xml, context, STEREOTYPES, (ModelNode2[]) null,
				false, options);
		if (objects4 == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int size4 = objects4.length;
			// A stereotype list is bound to this element when it is built. It is installed with
			// the owner flag false, because stereotypes are not among the owned collections.
			setStereotypes(new StereotypeListImpl(this));
			for (int i4 = 0; i4 < size4; i4++) {
				stereotypes.add(objects4[i4]);
			}
		}
		PmStatus pmStatus = (PmStatus) readChild(xml, context, PM_STATUS, this.pmStatus, false, options);
		if (pmStatus != null) {
			setPmStatus(pmStatus);
		}
		PmDifficulty pmDifficulty = (PmDifficulty) readChild(xml, context, PM_DIFFICULTY, this.pmDifficulty,
				false, options);
		if (pmDifficulty != null) {
			setPmDifficulty(pmDifficulty);
		}
		PmPriority pmPriority = (PmPriority) readChild(xml, context, PM_PRIORITY, this.pmPriority, false,
				options);
		if (pmPriority != null) {
			setPmPriority(pmPriority);
		}
		PmVersion pmVersion = (PmVersion) readChild(xml, context, PM_VERSION, this.pmVersion, false, options);
		if (pmVersion != null) {
			setPmVersion(pmVersion);
		}
		PmIteration pmIteration = (PmIteration) readChild(xml, context, PM_ITERATION, this.pmIteration, false,
				options);
		if (pmIteration != null) {
			setPmIteration(pmIteration);
		}
		PmPhase pmPhase = (PmPhase) readChild(xml, context, PM_PHASE, this.pmPhase, false, options);
		if (pmPhase != null) {
			setPmPhase(pmPhase);
		}
		PmDiscipline pmDiscipline = (PmDiscipline) readChild(xml, context, PM_DISCIPLINE, this.pmDiscipline,
				false, options);
		if (pmDiscipline != null) {
			setPmDiscipline(pmDiscipline);
		}
	}

	/**
	 * Set the best handler for property name to the boolean flag.
	 * 
	 * @param name  the property name
	 * @param value the new property flag
	 * @return true if the property was set
	 */
	@Override
	public boolean setBooleanProperty(String name, boolean value) {
		// Names not handled here go to the super class, which decides the return value. The other
		// dispatchers follow the same rule.
		if (SERVICE.equals(name)) {
			setService(value);
			return true;
		} else if (BEHAVIOR.equals(name)) {
			setBehavior(value);
			return true;
		} else if (CONJUGATED.equals(name)) {
			setConjugated(value);
			return true;
		} else if (DERIVED.equals(name)) {
			setDerived(value);
			return true;
		} else if (DERIVED_UNION.equals(name)) {
			setDerivedUnion(value);
			return true;
		} else if (READ_ONLY.equals(name)) {
			setReadOnly(value);
			return true;
		} else if (STATIC.equals(name)) {
			setStatic(value);
			return true;
		} else if (LEAF.equals(name)) {
			setLeaf(value);
			return true;
		}
		return super.setBooleanProperty(name, value);
	}

	/**
	 * Return the best handler for the named boolean property.
	 * 
	 * @param name the property name
	 * @return the property flag
	 */
	@Override
	public boolean isBooleanFlag(String name) {
		if (SERVICE.equals(name)) {
			return isService();
		} else if (BEHAVIOR.equals(name)) {
			return isBehavior();
		} else if (CONJUGATED.equals(name)) {
			return isConjugated();
		} else if (DERIVED.equals(name)) {
			return isDerived();
		} else if (DERIVED_UNION.equals(name)) {
			return isDerivedUnion();
		} else if (READ_ONLY.equals(name)) {
			return isReadOnly();
		} else if (STATIC.equals(name)) {
			return isStatic();
		} else if (LEAF.equals(name)) {
			return isLeaf();
		}
		return super.isBooleanFlag(name);
	}

	/**
	 * Return the best handler for the named String property.
	 * 
	 * @param name the property name
	 * @return the property String value
	 */
	@Override
	public String getPropertyValue(String name) {
		if (SERVICE.equals(name)) {
			return String.valueOf(isService());
		} else if (BEHAVIOR.equals(name)) {
			return String.valueOf(isBehavior());
		} else if (CONJUGATED.equals(name)) {
			return String.valueOf(isConjugated());
		} else if (DEFAULT_VALUE.equals(name)) {
			return getDefaultValue();
		} else if (DERIVED.equals(name)) {
			return String.valueOf(isDerived());
		} else if (DERIVED_UNION.equals(name)) {
			return String.valueOf(isDerivedUnion());
		} else if (AGGREGATION.equals(name)) {
			return String.valueOf(getAggregation());
		} else if (TYPE.equals(name)) {
			return getTypeString();
		} else if (TYPE_MODIFIER.equals(name)) {
			return getTypeModifier();
		} else if (MULTIPLICITY.equals(name)) {
			return getMultiplicity();
		} else if (READ_ONLY.equals(name)) {
			return String.valueOf(isReadOnly());
		} else if (STATIC.equals(name)) {
			return String.valueOf(isStatic());
		} else if (LEAF.equals(name)) {
			return String.valueOf(isLeaf());
		} else if (VISIBILITY.equals(name)) {
			// visibility is never null once set, because setVisibility maps null to UNSPECIFIED
			// and the field starts as UNSPECIFIED.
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
			return getUserId();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(name);
	}

	/**
	 * Set the best handler for property name to the ModelElement value.
	 * 
	 * @param name  the property name
	 * @param value the new property element value
	 * @return true if the property was set
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		// value is cast to the type that belongs to the name, so a node of another type throws
		// ClassCastException.
		if (REDEFINED_PORT.equals(name)) {
			setRedefinedPort((ModelElement35) value);
			return true;
		} else if (TYPE.equals(name)) {
			setType(value);
			return true;
		} else if (MULTIPLICITY_DETAIL.equals(name)) {
			setMultiplicityDetail((MultiplicityDetail) value);
			return true;
		} else if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		} else if (PM_STATUS.equals(name)) {
			setPmStatus((PmStatus) value);
			return true;
		} else if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		} else if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority) value);
			return true;
		} else if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion) value);
			return true;
		} else if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration) value);
			return true;
		} else if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase) value);
			return true;
		} else if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(name, value);
	}

	/**
	 * Get the best handler for the named ModelElement property.
	 * 
	 * @param name the property name
	 * @return the property element value
	 */
	@Override
	public ModelNode2 getElementProperty(String name) {
		if (REDEFINED_PORT.equals(name)) {
			return getRedefinedPort();
		} else if (TYPE.equals(name)) {
			return getType();
		} else if (MULTIPLICITY_DETAIL.equals(name)) {
			return getMultiplicityDetail();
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
		}
		return super.getElementProperty(name);
	}

	/**
	 * Set the best handler for the named ModelElementList property.
	 * 
	 * @param name  the property name
	 * @param value the new property list value
	 * @return true if the property was set
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		if (INITIAL_VALUES.equals(name)) {
			// The value is copied into a new typed list, which gives set*Internal a list distinct
			// from the current one. A null value clears the property.
			setInitialValues(value == null ? null : new ValueSlot((ElementList3) value));
			return true;
		} else if (STEREOTYPES.equals(name)) {
			// Unlike the other lists, a null value is still wrapped here rather than passed on as
			// null.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		} else if (COMMENTS.equals(name)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (VOICES.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (REFERENCES.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}

	/**
	 * Get the best handler for the named ModelElementList property.
	 * 
	 * @param name the property name
	 * @return the property list value
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
		if (INITIAL_VALUES.equals(name)) {
			return getInitialValues();
		} else if (STEREOTYPES.equals(name)) {
			return getStereotypes();
		} else if (COMMENTS.equals(name)) {
			return getComments();
		} else if (VOICES.equals(name)) {
			return getVoices();
		} else if (REFERENCES.equals(name)) {
			return getReferences();
		}
		return super.getCollectionProperty(name);
	}

	/**
	 * Set the best handler for an owned ModelElementList property.
	 * 
	 * @param name  the property name
	 * @param value the new property list value
	 * @return true if the property was set
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		// Same handling as setCollectionProperty for the owned lists. Stereotypes are not owned
		// and are absent here.
		if (INITIAL_VALUES.equals(name)) {
			setInitialValues(value == null ? null : new ValueSlot((ElementList3) value));
			return true;
		} else if (COMMENTS.equals(name)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (VOICES.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (REFERENCES.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}

	/**
	 * Get the best handler for the named owned ModelElementList property.
	 * 
	 * @param name the property name
	 * @return the property list value
	 */
	@Override
	public ElementReference getListProperty(String name) {
		if (INITIAL_VALUES.equals(name)) {
			return getInitialValues();
		} else if (COMMENTS.equals(name)) {
			return getComments();
		} else if (VOICES.equals(name)) {
			return getVoices();
		} else if (REFERENCES.equals(name)) {
			return getReferences();
		}
		return super.getListProperty(name);
	}

	/**
	 * Set the ElementFactory5 for a named collection property.
	 * 
	 * @param name    the property name
	 * @param factory the factory for the collection
	 */
	@Override
	public void onChange(String name, ElementFactory5 factory) {
		// The factory is read when getFeatureDescriptor builds a descriptor, so a descriptor built
		// before this call keeps the earlier factory.
		if (INITIAL_VALUES.equals(name)) {
			initialValuesRef = factory;
		} else if (COMMENTS.equals(name)) {
			commentsRef = factory;
		} else if (VOICES.equals(name)) {
			voicesRef = factory;
		} else if (REFERENCES.equals(name)) {
			referencesRef = factory;
		} else {
			super.onChange(name, factory);
		}
	}

	/**
	 * Check the owned child elements first, then defer to the super class.
	 */
	@Override
	protected boolean isLocalOnly() {
		// Reads the fields directly, so lists that were never created stay null and are not
		// created by this check. It returns at the first owned child reporting isOwnedByDiagram.
		// Every element of these lists must be a ModelElement35, or the cast throws. Stereotypes
		// are not checked.
		if (references != null) {
			Iterator iter16 = references.iterator();
			while (iter16.hasNext()) {
				if (((ModelElement35) iter16.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator iter17 = voices.iterator();
			while (iter17.hasNext()) {
				if (((ModelElement35) iter17.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator iter18 = comments.iterator();
			while (iter18.hasNext()) {
				if (((ModelElement35) iter18.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
			return true;
		}
		if (multiplicityDetail != null && multiplicityDetail.isOwnedByDiagram()) {
			return true;
		}
		if (initialValues != null) {
			Iterator iter21 = initialValues.iterator();
			while (iter21.hasNext()) {
				if (((ModelElement35) iter21.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Set the best handler for property name to the String value.
	 * 
	 * @param name  the property name
	 * @param value the new property String value
	 * @return true if the property was set
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if (DEFAULT_VALUE.equals(name)) {
			setDefaultValue(value);
			return true;
		} else if (TYPE.equals(name)) {
			setTypeString(value);
			return true;
		} else if (QUALITY_REASON.equals(name)) {
			setQualityReason(value);
			return true;
		} else if (DOCUMENTATION.equals(name)) {
			// The string route sets the plain documentation, not the HTML text.
			setDocumentationPlain(value);
			return true;
		} else if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(value);
			return true;
		} else if (TRANSIT_TO.equals(name)) {
			setTransitTo(value);
			return true;
		} else if (PM_AUTHOR.equals(name)) {
			setPmAuthor(value);
			return true;
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		} else if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(value);
			return true;
		} else if (USER_ID.equals(name)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * Set the best handler for property name to the integer value.
	 * 
	 * @param name  the property name
	 * @param value the new property int value
	 * @return true if the property was set
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		if (AGGREGATION.equals(name)) {
			setAggregation(value);
			return true;
		} else if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value);
			return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	/**
	 * Return the best handler for the named integer property.
	 * 
	 * @param name the property name
	 * @return the property int value
	 */
	@Override
	public int getIntProperty(String name) {
		if (AGGREGATION.equals(name)) {
			return getAggregation();
		} else if (QUALITY_SCORE.equals(name)) {
			return getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(name);
	}

	/**
	 * Set the best handler for the named TypeElement.
	 * 
	 * @param name  the property name
	 * @param value the new property TypeElement value
	 * @return true if the property was set
	 */
	@Override
	public boolean setElementPropertyB(String name, ModelNode2 value) {
		if (TYPE.equals(name)) {
			setType(value);
			return true;
		}
		return super.setElementPropertyB(name, value);
	}

	/**
	 * Set the best handler for property name to the TypeElement value described
	 * with a string.
	 * 
	 * @param name  the property name
	 * @param value the new property TypeElement String value
	 * @return true if the property was set
	 */
	@Override
	public boolean hasStringProperty(String name, String value) {
		if (TYPE.equals(name)) {
			setTypeString(value);
			return true;
		}
		return super.hasStringProperty(name, value);
	}

	/**
	 * Set the best handler for the named String.
	 * 
	 * @param name  the property name
	 * @param value the new property String value
	 * @return true if the property was set
	 */
	@Override
	public boolean setEnumProperty(String name, String value) {
		if (TYPE_MODIFIER.equals(name)) {
			setTypeModifier(value);
			return true;
		} else if (MULTIPLICITY.equals(name)) {
			setMultiplicity(value);
			return true;
		} else if (VISIBILITY.equals(name)) {
			// Visibility arrives here as a name and from XML as a code. Both routes go through
			// setVisibility.
			setVisibility(Visibility.fromName(value));
			return true;
		}
		return super.setEnumProperty(name, value);
	}

	/**
	 * Return the best handler for the named String property.
	 * 
	 * @param name the property name
	 * @return the property String value
	 */
	@Override
	public String getStringProperty(String name) {
		if (TYPE_MODIFIER.equals(name)) {
			return getTypeModifier();
		} else if (MULTIPLICITY.equals(name)) {
			return getMultiplicity();
		} else if (VISIBILITY.equals(name)) {
			Visibility v = getVisibility();
			return v == null ? null : v.getName();
		}
		return super.getStringProperty(name);
	}

	/**
	 * Set the best handler for the named OtherElement.
	 * 
	 * @param name  the property name
	 * @param value the new property OtherElement value
	 * @return true if the property was set
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 value) {
		if (MULTIPLICITY_DETAIL.equals(name)) {
			setMultiplicityDetail((MultiplicityDetail) value);
			return true;
		} else if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(name, value);
	}

	/**
	 * Get the best handler for the named OtherElement property.
	 * 
	 * @param name the property name
	 * @return the property OtherElement value
	 */
	@Override
	public ModelNode2 getElementRef(String name) {
		if (MULTIPLICITY_DETAIL.equals(name)) {
			return getMultiplicityDetail();
		} else if (TAGGED_VALUES.equals(name)) {
			return getTaggedValues();
		}
		return super.getElementRef(name);
	}

	/**
	 * Set the best handler for property name to the String value assumed to be
	 * embedded HTML.
	 * 
	 * @param name  the property name
	 * @param value the new property DocumentationProperty value
	 * @return true if the property was set
	 */
	@Override
	public boolean setStringPropertyB(String name, String value) {
		if (DOCUMENTATION.equals(name)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * Get the best documentation property description.
	 * 
	 * @param name    the property name
	 * @param resolve true to convert the plain documentation when no HTML
	 *                documentation is set
	 * @return the best property description
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean resolve) {
		// Only the documentation name is handled here; the text comes from getDocumentationText
		// with the caller's resolve flag.
		if (DOCUMENTATION.equals(name)) {
			return getDocumentationText(resolve);
		}
		return super.getStringPropertyFlag(name, resolve);
	}

	/**
	 * Set the behavior property.
	 * 
	 * @param value the new behavior value
	 * @see #isBehavior
	 */
	public void setBehavior(boolean value) {
		if (behavior != value) {
			boolean oldValue = behavior;
			behavior = value;
			commitChange();
			fireBoolChange(BEHAVIOR, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the behavior property.
	 * 
	 * @return the current behavior value
	 * @see #setBehavior
	 */
	public boolean isBehavior() {
		return behavior;
	}

	/**
	 * Set the conjugated property.
	 * 
	 * @param value the new conjugated value
	 * @see #isConjugated
	 */
	public void setConjugated(boolean value) {
		if (conjugated != value) {
			boolean oldValue = conjugated;
			conjugated = value;
			commitChange();
			fireBoolChange(CONJUGATED, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the conjugated property.
	 * 
	 * @return the current conjugated value
	 * @see #setConjugated
	 */
	public boolean isConjugated() {
		return conjugated;
	}

	/**
	 * Set the redefinedPort property.
	 * 
	 * @param value the new redefinedPort value
	 * @see #getRedefinedPort
	 */
	public void setRedefinedPort(ModelElement35 value) {
		// This is an identity comparison, so an equal but distinct port still counts as a change.
		// The change event fires before the listener moves from the old port to the new one.
		if (redefinedPort != value) {
			ModelElement35 oldValue = redefinedPort;
			redefinedPort = value;
			commitChange();
			fireChange(REDEFINED_PORT, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(redefinedPortListener);
			}
			if (value != null) {
				// The listener object is kept while a port is set and reused for the next one.
				// Clearing the port drops it.
				if (redefinedPortListener == null) {
					redefinedPortListener = new PmListener(this, REDEFINED_PORT);
				}
				value.addReferencedBy(redefinedPortListener);
			} else {
				redefinedPortListener = null;
			}
		}
	}

	/**
	 * Get the redefinedPort property.
	 * 
	 * @return the current redefinedPort value
	 * @see #setRedefinedPort
	 */
	public ModelElement35 getRedefinedPort() {
		return redefinedPort;
	}

	/**
	 * Set the initialValues property.
	 * 
	 * @param value the new initialValues value
	 * @see #getInitialValues
	 */
	public void setInitialValues(ValueSlot value) {
		setInitialValuesInternal(value, true);
	}

	/**
	 * Get the initialValues property.
	 * 
	 * @return the current initialValues value
	 * @see #setInitialValues
	 */
	public ValueSlot getInitialValues() {
		// Never returns null: the first call creates and installs an empty list.
		return ensureInitialValues(true);
	}

	/**
	 * Internal method to set the initialValues property. If notify is true, notify
	 * the property value listeners.
	 * 
	 * @param value  the new initialValues value
	 * @param notify true to notify listeners
	 */
	public void setInitialValuesInternal(ValueSlot value, boolean notify) {
		ValueSlot oldValue = initialValues;
		initialValues = value;
		if (oldValue != null) {
			if (initialValuesListener != null) {
				ModelNode2[] elements = oldValue.getElements();
				int size17 = elements == null ? 0 : elements.length;
				for (int i17 = 0; i17 < size17; i17++) {
					elements[i17].removeReferencedBy(initialValuesListener);
				}
			}
			// The old list is emptied only after its elements have lost the listener. Passing in
			// the list that is already set therefore leaves the property empty, because its
			// elements are read after the clear. Callers pass a new list, as readProperties and
			// setCollectionProperty do.
			oldValue.release();
		}

		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int size18 = elements == null ? 0 : elements.length;
			// All elements share the one listener cached by getListener. An empty list leaves the
			// cached listener as it is.
			if (size18 > 0 && initialValuesListener == null) {
				initialValuesListener = getReferenceProperty(INITIAL_VALUES);
			}
			for (int i18 = 0; i18 < size18; i18++) {
				elements[i18].addReferencedBy(initialValuesListener);
				ChangeTracker tracker = elements[i18].getChangeTracker();
				if (tracker != null) {
					// Keep the element's own subscriptions across the tracker registration.
					Subscription[] save = null;
					try {
						save = elements[i18].getModelViewArray();
						tracker.track(elements[i18], false);
						elements[i18].setChangeTracker(tracker);
					} finally {
						// A null save means getSubscriptions returned nothing or threw. In that
						// case the subscriptions are left as registration made them, and any
						// exception still propagates after this block.
						if (save != null) {
							elements[i18].clearViewsNoCheck();
							for (int i = 0; i < save.length; i++) {
								elements[i18].addModelView(save[i]);
							}
						}
					}
				}
			}

			// The flag true marks the list as owned by this element, matching its entry in
			// setOwnedCollectionProperty. Stereotypes pass false.
			value.attach(this, INITIAL_VALUES, true);
		} else {
			// With no list, the cached listener is dropped, and getListener builds a new one the
			// next time a non-empty list is set.
			initialValuesListener = null;
		}

		// Events fire only when notify is true. The ensure methods pass false, so creating a list
		// lazily from a getter is silent.
		if (notify) {
			commitChange();
			fireChange(INITIAL_VALUES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Ensure that the initialValues property is initialized if the lazy property is
	 * true. Return the new property value.
	 * 
	 * @param lazy true to create if needed
	 * @return the current initialValues value
	 */
	protected ValueSlot ensureInitialValues(boolean lazy) {
		// With lazy false this only returns the field, which may be null. Creation uses notify
		// false, so no change event fires, and afterwards the field is non-null.
		if (lazy) {
			if (initialValues == null) {
				setInitialValuesInternal(new ValueSlot(), false);
			}
		}
		return initialValues;
	}

	/**
	 * Set the defaultValue property.
	 * 
	 * @param value the new defaultValue value
	 * @see #getDefaultValue
	 */
	public void setDefaultValue(String value) {
		// The reference check comes first, then equals, so two nulls or two equal strings fire
		// nothing. The field may hold null.
		if (defaultValue != value && (defaultValue == null || !defaultValue.equals(value))) {
			String oldValue = defaultValue;
			defaultValue = value;
			commitChange();
			fireChange(DEFAULT_VALUE, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the defaultValue property.
	 * 
	 * @return the current defaultValue value
	 * @see #setDefaultValue
	 */
	public String getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Set the derived property.
	 * 
	 * @param value the new derived value
	 * @see #isDerived
	 */
	public void setDerived(boolean value) {
		if (derived != value) {
			boolean oldValue = derived;
			derived = value;
			commitChange();
			fireBoolChange(DERIVED, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the derived property.
	 * 
	 * @return the current derived value
	 * @see #setDerived
	 */
	public boolean isDerived() {
		return derived;
	}

	/**
	 * Set the derivedUnion property.
	 * 
	 * @param value the new derivedUnion value
	 * @see #isDerivedUnion
	 */
	public void setDerivedUnion(boolean value) {
		if (derivedUnion != value) {
			boolean oldValue = derivedUnion;
			derivedUnion = value;
			commitChange();
			fireBoolChange(DERIVED_UNION, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the derivedUnion property.
	 * 
	 * @return the current derivedUnion value
	 * @see #setDerivedUnion
	 */
	public boolean isDerivedUnion() {
		return derivedUnion;
	}

	/**
	 * Set the aggregation property.
	 * 
	 * @param value the new aggregation value
	 * @see #getAggregation
	 */
	public void setAggregation(int value) {
		// There is no range check against the AGGREGATION_ constants; any int is stored and
		// written.
		if (aggregation != value) {
			int oldValue = aggregation;
			aggregation = value;
			commitChange();
			fireIntChange(AGGREGATION, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the aggregation property.
	 * 
	 * @return the current aggregation value
	 * @see #setAggregation
	 */
	public int getAggregation() {
		return aggregation;
	}

	/**
	 * Set the type property.
	 * 
	 * @param value the new type value
	 * @see #getType
	 */
	public void setType(ModelNode2 value) {
		// type and typeString are kept mutually exclusive: setting one nulls the other. Because of
		// this, writeProperties emits at most one of type_string and type.
		boolean change;
		if (value == null) {
			// Clearing counts as a change if either form was set, so setType(null) also drops a
			// type held only as a string.
			change = type != null || typeString != null;
		} else {
			if (type == null) {
				change = true;
			} else {
				// Equality, not identity, decides here. An equal element keeps the current
				// listeners and fires nothing.
				change = !value.equals(type);
			}
		}
		if (!change) {
			return;
		}
		// The old element loses both listeners before the swap. The two listener objects are
		// created once per instance and reused for each new element.
		if (type != null) {
			type.removeReferencedBy(typeListener);
			type.removeChangeListener(typePropertyListener);
		}
		// The event's old value is whichever form was set, so listeners may receive either a
		// ModelNode2 or a String.
		Object oldValue = type != null ? type : typeString;
		type = value;
		typeString = null;
		if (value != null) {
			value.addReferencedBy(typeListener);
			value.addChangeListener(typePropertyListener);
		}
		commitChange();
		fireChange(TYPE, oldValue, value);
		registerChange();
	}

	/**
	 * Get the type property.
	 * 
	 * @return the current type value
	 * @see #setType
	 */
	public ModelNode2 getType() {
		return type;
	}

	/**
	 * Set the type property by its name string.
	 * 
	 * @param value the new type string
	 * @see #getTypeString
	 */
	public void setTypeString(String value) {
		boolean change;
		if (value == null) {
			change = typeString != null || type != null;
		} else {
			if (typeString == null) {
				change = true;
			} else {
				change = !value.equals(typeString);
			}
		}
		if (!change) {
			return;
		}
		// A string type has no element to listen to, so listeners are only removed here, never
		// added.
		if (type != null) {
			type.removeReferencedBy(typeListener);
			type.removeChangeListener(typePropertyListener);
		}
		// As in setType, the old value is whichever form was set, element or string.
		Object oldValue = typeString != null ? typeString : type;
		typeString = value;
		type = null;
		commitChange();
		fireChange(TYPE, oldValue, value);
		registerChange();
	}

	/**
	 * Get property type by string value.
	 * 
	 * @return the type value name
	 * @see #setTypeString
	 */
	public String getTypeString() {
		// When only an element is set, its name stands in as the string. This is what
		// getStringValue returns for TYPE.
		if (typeString == null && type != null) {
			return type.getName();
		}
		return typeString;
	}

	/**
	 * Write the &lt;type_string> and &lt;type> property changes in the
	 * changeRecord. Overridden methods should also call up to their super-class
	 * methods.
	 * 
	 * @param propertyRecord the current property change record
	 * @param changeRecord   the current ChangeRecord
	 * @param context        changer context
	 */
	@Override
	protected void addDiagramExtras(XmlElement propertyRecord, ReferenceInfo changeRecord, ChangeContext context) {
		// Super first. Then type_string and type are compared separately against the record,
		// because at most one of them is set at a time.
		super.addDiagramExtras(propertyRecord, changeRecord, context);

		// A null propertyRecord means there is no earlier state to compare with, so each value
		// that is set is added as an 'a' entry. Otherwise entries compare against the record and
		// use 'u' or 'd'.
		if (propertyRecord == null) {
			if (typeString != null) {
				ChangeEntry change = new ChangeEntry('a', "type_string");
				change.setNewValue(typeString);
				changeRecord.addEntry(change);
			}
		} else { // Type modification:
			PropertyValue oldProperty = propertyRecord.getProperty("type_string");
			if (oldProperty != null && oldProperty.getValue() != null) {
				String oldValue2 = oldProperty.stringValue();
				// A stored value that differs, including a type_string now cleared to null, yields
				// an update that carries both the new and the old value.
				if (typeString == null || !typeString.equals(oldValue2)) {
					ChangeEntry change = new ChangeEntry('u', "type_string");
					change.setNewValue(typeString);
					change.setOldValue(oldValue2);
					changeRecord.addEntry(change);
				}
			} else {
				// With no stored type_string, only a newly set one is recorded, and it has no old
				// value.
				if (typeString != null) {
					ChangeEntry change = new ChangeEntry('u', "type_string");
					change.setNewValue(typeString);
					changeRecord.addEntry(change);
				}
			}
		}

		if (propertyRecord == null) {
			if (type != null) {
				ChangeEntry change = new ChangeEntry('a', "type");
				change.setNewValue(context.getReference(type, null));
				changeRecord.addEntry(change);
			}
		} else {
			PropertyValue oldProperty = propertyRecord.getProperty("type");
			ModelNode2 cType = type;
			if (oldProperty != null && oldProperty.getValue() != null) {
				TypeRef typeRef = oldProperty.getReference();
				ReferenceInfo rec = context.getReference(cType, typeRef);
				// When createRecord returns null, nothing is recorded for type.
				if (rec != null) {
					// A record of kind 'd' is recorded as a deletion that carries that record as
					// the old one.
					if (rec.getKind() == 'd') {
						ChangeEntry deleteChange = new ChangeEntry('d', "type");
						deleteChange.setOldValue(rec);
						changeRecord.addEntry(deleteChange);
					} else {
						ChangeEntry change = new ChangeEntry('u', "type");
						change.setNewValue(rec);
						// These single-slot arrays act as out-parameters for the index lookups.
						// They receive the package path and the position of the element found.
						String[] packagePath_parent = new String[1];
						int[] index = new int[1];
						XmlElement parent = context.getSavedModel().findByPath(typeRef.getPath(),
								packagePath_parent, index);
						// The lookup tries the id first and falls back to the type's name when
						// that finds nothing. The packagePath slot filled by the name lookup is
						// not used afterwards.
						if (parent == null) {
							String[] packagePath = new String[1];
							parent = context.getSavedModel().findById(typeRef.getElementId(),
									packagePath_parent, index, packagePath);
						}
						// If neither lookup finds the element, the update is added without an old
						// record.
						if (parent != null) {
							ReferenceInfo parent2 = new ReferenceInfo(
									'n', ReferenceInfo.DEFAULT_KIND, parent.getId(),
									packagePath_parent[0], parent.getType(), index[0]);
							parent2.setName(parent.getName());
							parent2.setResolved(true);
							change.setOldValue(parent2);
						}
						changeRecord.addEntry(change);
					}
				}
			} else {
				// With no stored type, only a currently set element is recorded, as an update with
				// no old record.
				if (cType != null) {
					ReferenceInfo rec = context.getReference(cType, null);
					if (rec != null) {
						ChangeEntry change = new ChangeEntry('u', "type");
						change.setNewValue(rec);
						changeRecord.addEntry(change);
					}
				}
			}
		}

	}

	/**
	 * Set the typeModifier property.
	 * 
	 * @param value the new typeModifier value
	 * @see #getTypeModifier
	 */
	public void setTypeModifier(String value) {
		// The null-safe comparison means an unchanged modifier fires nothing. A null modifier is
		// allowed and is written to XML.
		if (typeModifier != value && (typeModifier == null || !typeModifier.equals(value))) {
			String oldValue = typeModifier;
			typeModifier = value;
			commitChange();
			fireChange(TYPE_MODIFIER, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the typeModifier property.
	 * 
	 * @return the current typeModifier value
	 * @see #setTypeModifier
	 */
	public String getTypeModifier() {
		return typeModifier;
	}

	/**
	 * Set the multiplicityDetail property.
	 * 
	 * @param value the new multiplicityDetail value
	 * @see #getMultiplicityDetail
	 */
	public void setMultiplicityDetail(MultiplicityDetail value) {
		// Identity check, and the event fires before the listener moves. A new value is registered
		// with its own ChangeTracker, if it has one, without the subscription save done for list
		// elements.
		if (multiplicityDetail != value) {
			MultiplicityDetail oldValue = multiplicityDetail;
			multiplicityDetail = value;
			commitChange();
			fireChange(MULTIPLICITY_DETAIL, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(multiplicityDetailListener);
			}
			if (value != null) {
				if (multiplicityDetailListener == null) {
					multiplicityDetailListener = new TaggedValueListener(this, MULTIPLICITY_DETAIL);
				}
				value.addReferencedBy(multiplicityDetailListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					// Add a local change notifier:
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				multiplicityDetailListener = null;
			}
		}
	}

	/**
	 * Get the multiplicityDetail property.
	 * 
	 * @return the current multiplicityDetail value
	 * @see #setMultiplicityDetail
	 */
	public MultiplicityDetail getMultiplicityDetail() {
		return multiplicityDetail;
	}

	/**
	 * Set the multiplicity property.
	 * 
	 * @param value the new multiplicity value
	 * @see #getMultiplicity
	 */
	public void setMultiplicity(String value) {
		String oldValue = multiplicity;
		multiplicity = value;
		commitChange();
		fireChange(MULTIPLICITY, oldValue, value);
		registerChange();
	}

	/**
	 * Get the multiplicity property.
	 * 
	 * @return the current multiplicity value
	 * @see #setMultiplicity
	 */
	public String getMultiplicity() {
		return multiplicity;
	}

	/**
	 * Set the readOnly property.
	 * 
	 * @param value the new readOnly value
	 * @see #isReadOnly
	 */
	public void setReadOnly(boolean value) {
		if (readOnly != value) {
			boolean oldValue = readOnly;
			readOnly = value;
			commitChange();
			fireBoolChange(READ_ONLY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the readOnly property.
	 * 
	 * @return the current readOnly value
	 * @see #setReadOnly
	 */
	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * Set the static property.
	 * 
	 * @param value the new static value
	 * @see #isStatic
	 */
	public void setStatic(boolean value) {
		if (staticFlag != value) {
			boolean oldValue = staticFlag;
			staticFlag = value;
			commitChange();
			fireBoolChange(STATIC, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the static property.
	 * 
	 * @return the current static value
	 * @see #setStatic
	 */
	public boolean isStatic() {
		return staticFlag;
	}

	/**
	 * Set the leaf property.
	 * 
	 * @param value the new leaf value
	 * @see #isLeaf
	 */
	public void setLeaf(boolean value) {
		if (leaf != value) {
			boolean oldValue = leaf;
			leaf = value;
			commitChange();
			fireBoolChange(LEAF, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the leaf property.
	 * 
	 * @return the current leaf value
	 * @see #setLeaf
	 */
	public boolean isLeaf() {
		return leaf;
	}

	/**
	 * Set the visibility property.
	 * 
	 * @param value the new visibility value
	 * @see #getVisibility
	 */
	public void setVisibility(Visibility value) {
		// Null maps to UNSPECIFIED, so the field is never null. The event carries visibility
		// names, not the Visibility objects.
		if (value == null) {
			value = Visibility.UNSPECIFIED;
		}
		Visibility oldValue = visibility;
		visibility = value;
		commitChange();
		fireChange(VISIBILITY, oldValue.getName(), value.getName());
		registerChange();
	}

	/**
	 * Get the visibility property.
	 * 
	 * @return the current visibility value
	 * @see #setVisibility
	 */
	public Visibility getVisibility() {
		return visibility;
	}

	/**
	 * Set the stereotypes property.
	 * 
	 * @param value the new stereotypes value
	 * @see #getStereotypes
	 */
	public void setStereotypes(StereotypeList value) {
		setStereotypesInternal(value, true);
	}

	/**
	 * Get the stereotypes property.
	 * 
	 * @return the current stereotypes value
	 * @see #setStereotypes
	 */
	public StereotypeList getStereotypes() {
		// Never returns null: the first call creates and installs an empty list bound to this
		// element.
		return ensureStereotypes(true);
	}

	/**
	 * Internal method to set the stereotypes property. If notify is true, notify
	 * the property value listeners.
	 * 
	 * @param value  the new stereotypes value
	 * @param notify true to notify listeners
	 */
	public void setStereotypesInternal(StereotypeList value, boolean notify) {
		// Stereotype elements only receive the shared listener. No change tracker is registered
		// for them here, unlike the owned lists.
		StereotypeList oldValue = stereotypes;
		stereotypes = value;
		if (oldValue != null) {
			if (stereotypesListener != null) {
				ModelNode2[] elements = oldValue.getElements();
				int size18 = elements == null ? 0 : elements.length;
				for (int i18 = 0; i18 < size18; i18++) {
					elements[i18].removeReferencedBy(stereotypesListener);
				}
			}
			// The old list is emptied after its elements lose the listener, so the list passed in
			// must not be the one already set. Otherwise the property ends up empty.
			oldValue.release();
		}

		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int size19 = elements == null ? 0 : elements.length;
			if (size19 > 0 && stereotypesListener == null) {
				stereotypesListener = getReferenceProperty(STEREOTYPES);
			}
			for (int i19 = 0; i19 < size19; i19++) {
				elements[i19].addReferencedBy(stereotypesListener);
			}

			// The owner flag is false for stereotypes. They are absent from the owned-collection
			// methods and are read in readReferences.
			value.attach(this, STEREOTYPES, false);
		} else {
			stereotypesListener = null;
		}

		if (notify) {
			commitChange();
			fireChange(STEREOTYPES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Ensure that the stereotypes property is initialized if the lazy property is
	 * true. Return the new property value.
	 * 
	 * @param lazy true to create if needed
	 * @return the current stereotypes value
	 */
	protected StereotypeList ensureStereotypes(boolean lazy) {
		// With lazy false this only returns the field, which may be null. Creation passes notify
		// false, so no change event fires.
		if (lazy) {
			if (stereotypes == null) {
				setStereotypesInternal(new StereotypeListImpl(this), false);
			}
		}
		return stereotypes;
	}

	/**
	 * Set the taggedValues property.
	 * 
	 * @param value the new taggedValues value
	 * @see #getTaggedValues
	 */
	public void setTaggedValues(TaggedValueList value) {
		// Identity check, and the event fires before the listener moves. A new value is registered
		// with its own ChangeTracker, if it has one.
		if (taggedValues != value) {
			TaggedValueList oldValue = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(taggedValuesListener);
			}
			if (value != null) {
				if (taggedValuesListener == null) {
					taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
				}
				value.addReferencedBy(taggedValuesListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					// Add a local change notifier:
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				taggedValuesListener = null;
			}
		}
	}

	/**
	 * Get the taggedValues property.
	 * 
	 * @return the current taggedValues value
	 * @see #setTaggedValues
	 */
	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * Set the qualityScore property.
	 * 
	 * @param value the new qualityScore value
	 * @see #getQualityScore
	 */
	public void setQualityScore(int value) {
		// Stores any int. The value -1 is the default and is not written to XML.
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the qualityScore property.
	 * 
	 * @return the current qualityScore value
	 * @see #setQualityScore
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Set the qualityReason property.
	 * 
	 * @param value the new qualityReason value
	 * @see #getQualityReason
	 */
	public void setQualityReason(String value) {
		// The null-safe comparison means an unchanged reason fires nothing; null is allowed and is
		// not written.
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the qualityReason property.
	 * 
	 * @return the current qualityReason value
	 * @see #setQualityReason
	 */
	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Set the comments property.
	 * 
	 * @param value the new comments value
	 * @see #getComments
	 */
	public void setComments(CommentList value) {
		setCommentsInternal(value, true);
	}

	/**
	 * Get the comments property.
	 * 
	 * @return the current comments value
	 * @see #setComments
	 */
	public CommentList getComments() {
		// Never returns null: the first call creates and installs an empty list.
		return ensureComments(true);
	}

	/**
	 * Internal method to set the comments property. If notify is true, notify the
	 * property value listeners.
	 * 
	 * @param value  the new comments value
	 * @param notify true to notify listeners
	 */
	public void setCommentsInternal(CommentList value, boolean notify) {
		CommentList oldValue = comments;
		comments = value;
		if (oldValue != null) {
			if (commentsListener != null) {
				ModelNode2[] elements = oldValue.getElements();
				int size21 = elements == null ? 0 : elements.length;
				for (int i21 = 0; i21 < size21; i21++) {
					elements[i21].removeReferencedBy(commentsListener);
				}
			}
			// The old list is emptied after its elements lose the listener, so the list passed in
			// must not be the one already set. Otherwise the property ends up empty.
			oldValue.release();
		}

		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int size22 = elements == null ? 0 : elements.length;
			if (size22 > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty(COMMENTS);
			}
			for (int i22 = 0; i22 < size22; i22++) {
				elements[i22].addReferencedBy(commentsListener);
				ChangeTracker tracker = elements[i22].getChangeTracker();
				if (tracker != null) {
					// Registering with the tracker and attaching it may change the element's
					// subscriptions. The saved array is put back in its original order in the
					// finally block, even when registration throws.
					Subscription[] save = null;
					try {
						save = elements[i22].getModelViewArray();
						tracker.track(elements[i22], false);
						elements[i22].setChangeTracker(tracker);
					} finally {
						if (save != null) {
							elements[i22].clearViewsNoCheck();
							for (int i = 0; i < save.length; i++) {
								elements[i22].addModelView(save[i]);
							}
						}
					}
				}
			}

			value.attach(this, COMMENTS, true);
		} else {
			commentsListener = null;
		}

		if (notify) {
			commitChange();
			fireChange(COMMENTS, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Ensure that the comments property is initialized if the lazy property is
	 * true. Return the new property value.
	 * 
	 * @param lazy true to create if needed
	 * @return the current comments value
	 */
	protected CommentList ensureComments(boolean lazy) {
		// With lazy false this only returns the field, which may be null. Lazy creation fires no
		// change event.
		if (lazy) {
			if (comments == null) {
				setCommentsInternal(new CommentList(), false);
			}
		}
		return comments;
	}

	/**
	 * Set the documentation property. This version sets the HTML documentation
	 * text.
	 * 
	 * @param value the new documentation value
	 * @see #getDocumentationHtml
	 * @see #setDocumentationPlain(String)
	 */
	public void setDocumentation(String value) {
		// This sets the HTML text. It shares the DOCUMENTATION event name with
		// setDocumentationPlain. The extra htmlDocumentation event always carries false to true,
		// whatever the previous state.
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Return the best way to display property documentation.
	 * 
	 * @return the best documentation HTML
	 * @see #setDocumentation
	 * @see #getDocumentationText(boolean)
	 */
	public String getDocumentationHtml() {
		// Always resolves, so plain text comes back converted to HTML when no HTML text is set.
		return getDocumentationText(true);
	}

	/**
	 * Return the HTML documentation if set, otherwise the plain documentation,
	 * converted when resolve is true.
	 * 
	 * @param resolve true to convert the plain documentation
	 * @return the best property description
	 */
	public String getDocumentationText(boolean resolve) {
		// HTML text wins whenever it is non-null, even if it is empty. The plain text is used only
		// while no HTML is set, and is converted with TextUtils.toHtml when resolve is true.
		if (documentation != null) {
			return documentation;
		}
		return resolve ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}

	/**
	 * Set the plain documentation property.
	 * 
	 * @param value the new documentation value
	 * @see #getDocumentationPlain
	 */
	public void setDocumentationPlain(String value) {
		// Plain text fires the same DOCUMENTATION event name as the HTML setter, followed by the
		// same fixed htmlDocumentation event.
		if (documentationPlain != value
				&& (documentationPlain == null || !documentationPlain.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Get the plain documentation property.
	 * 
	 * @return the current documentation value
	 * @see #setDocumentationPlain
	 */
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Set the voices property.
	 * 
	 * @param value the new voices value
	 * @see #getVoices
	 */
	public void setVoices(VoiceList value) {
		setVoicesInternal(value, true);
	}

	/**
	 * Get the voices property.
	 * 
	 * @return the current voices value
	 * @see #setVoices
	 */
	public VoiceList getVoices() {
		// Never returns null: the first call creates and installs an empty list.
		return ensureVoices(true);
	}

	/**
	 * Internal method to set the voices property. If notify is true, notify the
	 * property value listeners.
	 * 
	 * @param value  the new voices value
	 * @param notify true to notify listeners
	 */
	public void setVoicesInternal(VoiceList value, boolean notify) {
		VoiceList oldValue = voices;
		voices = value;
		if (oldValue != null) {
			if (voicesListener != null) {
				ModelNode2[] elements = oldValue.getElements();
				int size24 = elements == null ? 0 : elements.length;
				for (int i24 = 0; i24 < size24; i24++) {
					elements[i24].removeReferencedBy(voicesListener);
				}
			}
			// The old list is emptied after its elements lose the listener, so the list passed in
			// must not be the one already set. Otherwise the property ends up empty.
			oldValue.release();
		}

		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int size25 = elements == null ? 0 : elements.length;
			if (size25 > 0 && voicesListener == null) {
				voicesListener = getReferenceProperty(VOICES);
			}
			for (int i25 = 0; i25 < size25; i25++) {
				elements[i25].addReferencedBy(voicesListener);
				ChangeTracker tracker = elements[i25].getChangeTracker();
				if (tracker != null) {
					// Registering with the tracker and attaching it may change the element's
					// subscriptions. The saved array is put back in its original order in the
					// finally block, even when registration throws.
					Subscription[] save = null;
					try {
						save = elements[i25].getModelViewArray();
						tracker.track(elements[i25], false);
						elements[i25].setChangeTracker(tracker);
					} finally {
						if (save != null) {
							elements[i25].clearViewsNoCheck();
							for (int i = 0; i < save.length; i++) {
								elements[i25].addModelView(save[i]);
							}
						}
					}
				}
			}

			value.attach(this, VOICES, true);
		} else {
			voicesListener = null;
		}

		if (notify) {
			commitChange();
			fireChange(VOICES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Ensure that the voices property is initialized if the lazy property is true.
	 * Return the new property value.
	 * 
	 * @param lazy true to create if needed
	 * @return the current voices value
	 */
	protected VoiceList ensureVoices(boolean lazy) {
		// With lazy false this only returns the field, which may be null. Lazy creation fires no
		// change event.
		if (lazy) {
			if (voices == null) {
				setVoicesInternal(new VoiceList(), false);
			}
		}
		return voices;
	}

	/**
	 * Set the references property.
	 * 
	 * @param value the new references value
	 * @see #getReferences
	 */
	public void setReferences(ReferenceList value) {
		setReferencesInternal(value, true);
	}

	/**
	 * Get the references property.
	 * 
	 * @return the current references value
	 * @see #setReferences
	 */
	public ReferenceList getReferences() {
		// Never returns null: the first call creates and installs an empty list.
		return ensureReferences(true);
	}

	/**
	 * Internal method to set the references property. If notify is true, notify the
	 * property value listeners.
	 * 
	 * @param value  the new references value
	 * @param notify true to notify listeners
	 */
	public void setReferencesInternal(ReferenceList value, boolean notify) {
		ReferenceList oldValue = references;
		references = value;
		if (oldValue != null) {
			if (referencesListener != null) {
				ModelNode2[] elements = oldValue.getElements();
				int size27 = elements == null ? 0 : elements.length;
				for (int i27 = 0; i27 < size27; i27++) {
					elements[i27].removeReferencedBy(referencesListener);
				}
			}
			// The old list is emptied after its elements lose the listener, so the list passed in
			// must not be the one already set. Otherwise the property ends up empty.
			oldValue.release();
		}

		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int size28 = elements == null ? 0 : elements.length;
			if (size28 > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty(REFERENCES);
			}
			for (int i28 = 0; i28 < size28; i28++) {
				elements[i28].addReferencedBy(referencesListener);
				ChangeTracker tracker = elements[i28].getChangeTracker();
				if (tracker != null) {
					// Registering with the tracker and attaching it may change the element's
					// subscriptions. The saved array is put back in its original order in the
					// finally block, even when registration throws.
					Subscription[] save = null;
					try {
						save = elements[i28].getModelViewArray();
						tracker.track(elements[i28], false);
						elements[i28].setChangeTracker(tracker);
					} finally {
						if (save != null) {
							elements[i28].clearViewsNoCheck();
							for (int i = 0; i < save.length; i++) {
								elements[i28].addModelView(save[i]);
							}
						}
					}
				}
			}

			value.attach(this, REFERENCES, true);
		} else {
			referencesListener = null;
		}

		if (notify) {
			commitChange();
			fireChange(REFERENCES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Ensure that the references property is initialized if the lazy property is
	 * true. Return the new property value.
	 * 
	 * @param lazy true to create if needed
	 * @return the current references value
	 */
	protected ReferenceList ensureReferences(boolean lazy) {
		// With lazy false this only returns the field, which may be null. Lazy creation fires no
		// change event.
		if (lazy) {
			if (references == null) {
				setReferencesInternal(new ReferenceList(), false);
			}
		}
		return references;
	}

	/**
	 * Set the transitFrom property.
	 * 
	 * @param value the new transitFrom value
	 * @see #getTransitFrom
	 */
	public void setTransitFrom(String value) {
		// The null-safe comparison means an unchanged value fires nothing; null is allowed and is
		// not written.
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the transitFrom property.
	 * 
	 * @return the current transitFrom value
	 * @see #setTransitFrom
	 */
	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Set the transitTo property.
	 * 
	 * @param value the new transitTo value
	 * @see #getTransitTo
	 */
	public void setTransitTo(String value) {
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the transitTo property.
	 * 
	 * @return the current transitTo value
	 * @see #setTransitTo
	 */
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Set the pmStatus property.
	 * 
	 * @param value the new pmStatus value
	 * @see #getPmStatus
	 */
	public void setPmStatus(PmStatus value) {
		// Same pattern as setRedefinedPort: identity check, event first, then the PmListener moves
		// to the new value. It is dropped when the value is cleared.
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusListener);
			}
			if (value != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, PM_STATUS);
				}
				value.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}

	/**
	 * Get the pmStatus property.
	 * 
	 * @return the current pmStatus value
	 * @see #setPmStatus
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Set the pmDifficulty property.
	 * 
	 * @param value the new pmDifficulty value
	 * @see #getPmDifficulty
	 */
	public void setPmDifficulty(PmDifficulty value) {
		// Identity check, and the event fires before the PmListener moves. The listener is dropped
		// when the value is cleared.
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

	/**
	 * Get the pmDifficulty property.
	 * 
	 * @return the current pmDifficulty value
	 * @see #setPmDifficulty
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Set the pmPriority property.
	 * 
	 * @param value the new pmPriority value
	 * @see #getPmPriority
	 */
	public void setPmPriority(PmPriority value) {
		// Identity check, and the event fires before the PmListener moves. The listener is dropped
		// when the value is cleared.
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

	/**
	 * Get the pmPriority property.
	 * 
	 * @return the current pmPriority value
	 * @see #setPmPriority
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Set the pmVersion property.
	 * 
	 * @param value the new pmVersion value
	 * @see #getPmVersion
	 */
	public void setPmVersion(PmVersion value) {
		// Identity check, and the event fires before the PmListener moves. The listener is dropped
		// when the value is cleared.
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

	/**
	 * Get the pmVersion property.
	 * 
	 * @return the current pmVersion value
	 * @see #setPmVersion
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Set the pmIteration property.
	 * 
	 * @param value the new pmIteration value
	 * @see #getPmIteration
	 */
	public void setPmIteration(PmIteration value) {
		// Identity check, and the event fires before the PmListener moves. The listener is dropped
		// when the value is cleared.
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

	/**
	 * Get the pmIteration property.
	 * 
	 * @return the current pmIteration value
	 * @see #setPmIteration
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Set the pmPhase property.
	 * 
	 * @param value the new pmPhase value
	 * @see #getPmPhase
	 */
	public void setPmPhase(PmPhase value) {
		// Identity check, and the event fires before the PmListener moves. The listener is dropped
		// when the value is cleared.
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

	/**
	 * Get the pmPhase property.
	 * 
	 * @return the current pmPhase value
	 * @see #setPmPhase
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Set the pmDiscipline property.
	 * 
	 * @param value the new pmDiscipline value
	 * @see #getPmDiscipline
	 */
	public void setPmDiscipline(PmDiscipline value) {
		// Identity check, and the event fires before the PmListener moves. The listener is dropped
		// when the value is cleared.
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

	/**
	 * Get the pmDiscipline property.
	 * 
	 * @return the current pmDiscipline value
	 * @see #setPmDiscipline
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Set the pmAuthor property.
	 * 
	 * @param value the new pmAuthor value
	 * @see #getPmAuthor
	 */
	public void setPmAuthor(String value) {
		// The null-safe comparison means an unchanged author fires nothing. A null author is
		// allowed and is still written by writeProperties.
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the pmAuthor property.
	 * 
	 * @return the current pmAuthor value
	 * @see #setPmAuthor
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Set the pmCreateDateTime property.
	 * 
	 * @param value the new pmCreateDateTime value
	 * @see #getPmCreateDateTime
	 */
	public void setPmCreateDateTime(String value) {
		// The null-safe comparison means an unchanged value fires nothing. A null value is allowed
		// and is still written by writeProperties.
		if (pmCreateDateTime != value
				&& (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the pmCreateDateTime property.
	 * 
	 * @return the current pmCreateDateTime value
	 * @see #setPmCreateDateTime
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Set the pmLastModified property.
	 * 
	 * @param value the new pmLastModified value
	 * @see #getPmLastModified
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified != value
				&& (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldValue, value);
		}
	}

	/**
	 * Get the pmLastModified property.
	 * 
	 * @return the current pmLastModified value
	 * @see #setPmLastModified
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Set the userId property.
	 * 
	 * @param value the new userId value
	 * @see #getUserId
	 */
	public void setUserId(String value) {
		if (userId != value && (userId == null || !userId.equals(value))) {
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange(USER_ID, oldValue, value);
			registerChange();
			// The id manager is updated after listeners have seen the new id, and only when the id
			// actually changed.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	/**
	 * Get the userId property.
	 * 
	 * @return the current userId value
	 * @see #setUserId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Set the userIdLastNumericValue property.
	 * 
	 * @param value the new userIdLastNumericValue value
	 * @see #getUserIdLastNumericValue
	 */
	public void setUserIdLastNumericValue(int value) {
		// Stores any int. The value 0 is the default and is not written to XML.
		if (userIdLastNumericValue != value) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Get the userIdLastNumericValue property.
	 * 
	 * @return the current userIdLastNumericValue value
	 * @see #setUserIdLastNumericValue
	 */
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

}
