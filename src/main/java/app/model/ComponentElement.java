package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract model element description.
 */
public abstract class ComponentElement extends ModelElement {
	/** The name of the "ormQualifiers" property. */
	public static final String ORM_QUALIFIERS = "ormQualifiers";
	/** The name of the "codeSignature" property. */
	public static final String CODE_SIGNATURE = "codeSignature";
	/** The name of the "active" property. */
	public static final String ACTIVE = "active";
	/** The name of the "businessKeyMutable" property. */
	public static final String BUSINESS_KEY_MUTABLE = "businessKeyMutable";
	/** The name of the "javaDetail" property. */
	public static final String JAVA_DETAIL = "javaDetail";
	/** The name of the "ormDetail" property. */
	public static final String ORM_DETAIL = "ormDetail";
	/** The name of the "dotnetCodeDetail" property. */
	public static final String DOTNET_CODE_DETAIL = "dotnetCodeDetail";
	/** The name of the "actionScriptCodeDetail" property. */
	public static final String ACTION_SCRIPT_CODE_DETAIL = "actionScriptCodeDetail";
	/** The name of the "ejbCodeDetail" property. */
	public static final String EJB_CODE_DETAIL = "ejbCodeDetail";
	/** The name of the "xsDetail" property. */
	public static final String XS_DETAIL = "xsDetail";
	/** The name of the "templateParameters" property. */
	public static final String TEMPLATE_PARAMETERS = "templateParameters";
	/** The name of the "connectToCodeModel" property. */
	public static final String CONNECT_TO_CODE_MODEL = "connectToCodeModel";
	/** The name of the "businessModel" property. */
	public static final String BUSINESS_MODEL = "businessModel";
	/** The name of the "visibility" property. */
	public static final String VISIBILITY = "visibility";
	/** The name of the "abstract" property. */
	public static final String ABSTRACT = "abstract";
	/** The name of the "leaf" property. */
	public static final String LEAF = "leaf";
	/** The name of the "root" property. */
	public static final String ROOT = "root";
	/** The name of the "stereotypes" property. */
	public static final String STEREOTYPES = "stereotypes";
	/** The name of the "taggedValues" property. */
	public static final String TAGGED_VALUES = "taggedValues";
	/** The name of the "qualityScore" property. */
	public static final String QUALITY_SCORE = "qualityScore";
	/** The name of the "qualityReason" property. */
	public static final String QUALITY_REASON = "qualityReason";
	/** The name of the "comments" property. */
	public static final String COMMENTS = "comments";
	/** The name of the "documentation" property. */
	public static final String DOCUMENTATION = "documentation";
	/** The name of the "voices" property. */
	public static final String VOICES = "voices";
	/** The name of the "references" property. */
	public static final String REFERENCES = "references";
	/** The name of the "transitFrom" property. */
	public static final String TRANSIT_FROM = "transitFrom";
	/** The name of the "transitTo" property. */
	public static final String TRANSIT_TO = "transitTo";
	/** The name of the "pmStatus" property. */
	public static final String PM_STATUS = "pmStatus";
	/** The name of the "pmDifficulty" property. */
	public static final String PM_DIFFICULTY = "pmDifficulty";
	/** The name of the "pmPriority" property. */
	public static final String PM_PRIORITY = "pmPriority";
	/** The name of the "pmVersion" property. */
	public static final String PM_VERSION = "pmVersion";
	/** The name of the "pmIteration" property. */
	public static final String PM_ITERATION = "pmIteration";
	/** The name of the "pmPhase" property. */
	public static final String PM_PHASE = "pmPhase";
	/** The name of the "pmDiscipline" property. */
	public static final String PM_DISCIPLINE = "pmDiscipline";
	/** The name of the "pmAuthor" property. */
	public static final String PM_AUTHOR = "pmAuthor";
	/** The name of the "pmCreateDateTime" property. */
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	/** The name of the "pmLastModified" property. */
	public static final String PM_LAST_MODIFIED = "pmLastModified";
	/** The name of the "userID" property. */
	public static final String USER_ID = "userID";
	/** The name of the "userIDLastNumericValue" property. */
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	/** The name of the "indirectlyInstantiated" property. */
	public static final String INDIRECTLY_INSTANTIATED = "indirectlyInstantiated";

	/** The ORM Qualifier list for the element. */
	private QualifierList ormQualifiers = null;
	/** The change listener for the list. */
	private ChangeListener2 ormQualifiersListener;
	/** The element factory for the list. */
	private ElementFactory5 ormQualifiersType;
	/** The element's code signature. */
	private String codeSignature = null;
	/** The active state of a class. */
	private boolean active = false;
	/** The business mutablility of key fields. */
	private boolean businessKeyMutable = true;
	/** The element's java detail. */
	private JavaClassDetail javaDetail = null;
	/** The change listener for the element. */
	private ChangeListener2 javaDetailListener;
	/** The element's ORM Detail. */
	private DiagramClearer ormDetail = null;
	/** The change listener for the element. */
	private ChangeListener2 ormDetailListener;
	/** The element's DotNet Code Detail. */
	private DotNetClassDetail dotnetCodeDetail = null;
	/** The change listener for the element. */
	private ChangeListener2 dotnetCodeDetailListener;
	/** The element's action script code detail. */
	private MetadataTaggedElement actionScriptCodeDetail = null;
	/** The change listener for the element. */
	private ChangeListener2 actionScriptCodeDetailListener;
	/** The element's EJB code detail. */
	private EjbClassDetail ejbCodeDetail = null;
	/** The change listener for the element. */
	private ChangeListener2 ejbCodeDetailListener;
	/** The element's XS detail. */
	private XsClassDetail xsDetail = null;
	/** The change listener for the element. */
	private ChangeListener2 xsDetailListener;
	/** The template parameter list for the element. */
	private TemplateParameterList templateParameters = null;
	/** The change listener for the list. */
	private ChangeListener2 templateParametersListener;
	/** The element factory for the list. */
	private ElementFactory5 templateParametersType;
	/** The element's connect to code model setting. */
	private int connectToCodeModel = 1;
	/** Whether or not the element is for the business model. */
	private boolean businessModel = false;
	/** The visibility of the element. */
	private Visibility visibility = Visibility.PUBLIC;
	/** Whether or not the element is abstract. */
	private boolean abstractFlag = false;
	/** Whether or not the element is a leaf element. */
	private boolean leaf = false;
	/** Whether or not the element is a root element. */
	private boolean root = false;
	/** The list of current stereotypes for the element. */
	private StereotypeList stereotypes = null;
	/** The change listener for the list. */
	private ChangeListener2 stereotypesListener;
	/** The tagged values that adorn this element. */
	private TaggedValueList taggedValues = null;
	/** The change listener for the list. */
	private ChangeListener2 taggedValuesListener;
	/** The element's quality score. */
	private int qualityScore = -1;
	/** The element's quality reason. */
	private String qualityReason = null;
	/** The list of comments that have been applied to the element. */
	private CommentList comments = null;
	/** The change listener for the list. */
	private ChangeListener2 commentsListener;
	/** The element factory for the list. */
	private ElementFactory5 commentsType;
	/** The resolved documentation. */
	private String documentation = null;
	/** The plain documentation. */
	private String documentationPlain = "";
	/** The voices defined for the element. */
	private VoiceList voices = null;
	/** The change listener for the list. */
	private ChangeListener2 voicesListener;
	/** The element factory for the list. */
	private ElementFactory5 voicesType;
	/** The references for the element. */
	private ReferenceList references = null;
	/** The change listener for the list. */
	private ChangeListener2 referencesListener;
	/** The element factory for the list. */
	private ElementFactory5 referencesType;
	/** The transit source of the element. */
	private String transitFrom = null;
	/** The transit target of the element. */
	private String transitTo = null;
	/** The PM status for the element. */
	private PmStatus pmStatus = null;
	/** The change listener for the element. */
	private ChangeListener2 pmStatusListener;
	/** The PM Difficulty for the element. */
	private PmDifficulty pmDifficulty = null;
	/** The change listener for the element. */
	private ChangeListener2 pmDifficultyListener;
	/** The PM Priority for the element. */
	private PmPriority pmPriority = null;
	/** The change listener for the element. */
	private ChangeListener2 pmPriorityListener;
	/** The PM Version for the element. */
	private PmVersion pmVersion = null;
	/** The change listener for the element. */
	private ChangeListener2 pmVersionListener;
	/** The PM Iteration for the element. */
	private PmIteration pmIteration = null;
	/** The change listener for the element. */
	private ChangeListener2 pmIterationListener;
	/** The PM Phase for the element. */
	private PmPhase pmPhase = null;
	/** The change listener for the element. */
	private ChangeListener2 pmPhaseListener;
	/** The PM Discipline for the element. */
	private PmDiscipline pmDiscipline = null;
	/** The change listener for the element. */
	private ChangeListener2 pmDisciplineListener;
	/** The PM Author for the element. */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	/** The PM Create Date Time for the element. */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	/** The PM Last Modified for the element. */
	private String pmLastModified = null;
	/** The User ID for the element. */
	private String userID = null;
	/** The last numeric value of the User ID for the element. */
	private int userIDLastNumericValue = 0;
	/** Whether the element is indirectly instantiated or not. */
	private boolean indirectlyInstantiated = true;

	/**
	 * Constructs a default (empty) element.
	 * 
	 * @param elementType
	 *            The element type.
	 */
	public ComponentElement(ElementType elementType) {
		// Fixes the type name to "Component" once the base element is built. Every property below
		// starts at its field initializer. writeProperties omits a value that equals its default,
		// and readProperties uses the current field value as the fallback, so a fresh element read
		// from a file gets its initializers back for any attribute that was left out. pmAuthor and
		// pmCreateDateTime are the exceptions: their initializers ask DefaultsProvider at
		// construction time, and readProperties does not fall back to them.
		super(elementType);
		setMetaValue("Component");
	}

	/**
	 * Sets a new ORM Qualifier list for the element.
	 * 
	 * @param value
	 *            The new ORM Qualifier list for this element.
	 */
	public void setOrmQualifiers(QualifierList value) {
		replaceOrmQualifiers(value, true);
	}

	/**
	 * Retrieves the ORM Qualifier list assigned to the element.
	 * 
	 * @return QualifierList The ORM Qualifier list for the element.
	 */
	public QualifierList getOrmQualifiers() {
		return getOrmQualifiersOrCreate(true);
	}

	/**
	 * Replaces the current ormQualifiers with the passed list.
	 * 
	 * @param list
	 *            The new list to replace any old one.
	 * @param notify
	 *            Whether or not to send property change notifications.
	 */
	public void replaceOrmQualifiers(QualifierList list, boolean notify) {
		// The field points at the new list before the old one is detached and released. Nothing
		// checks identity: passing in the list already held detaches its listeners, releases it,
		// and then attaches the same list again.
		QualifierList oldValue = ormQualifiers;
		ormQualifiers = list;
		if (oldValue != null) {
			// listener cleanup
			if (ormQualifiersListener != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++)
					nodes[i].removeReferencedBy(ormQualifiersListener);
			}
			oldValue.release();
		}
		if (list != null) {
			ModelNode2[] nodes = list.getElements();
			int count = nodes == null ? 0 : nodes.length;
			// The collection listener is created only when the incoming list has elements. An
			// empty list leaves the field as it was, which may be null.
			if (count > 0 && ormQualifiersListener == null)
				ormQualifiersListener = getReferenceProperty(ORM_QUALIFIERS);
			// initialize listeners and trackers
			for (int i = 0; i < count; i++) {
				// add the list listener
				nodes[i].addReferencedBy(ormQualifiersListener);
				// re-register the node with its tracker, keeping its
				// subscriptions
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					// The subscriptions are captured before the node is registered with its
					// tracker again. The finally block clears them and adds the captured ones
					// back, so the node keeps the same subscription set even if register or
					// setChangeTracker throws. If getSubscriptions itself throws, l stays null and
					// nothing is restored.
					Subscription[] l = null;
					try {
						l = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (l != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < l.length; j++)
								nodes[i].addModelView(l[j]);
						}
					}
				}
			}
			// attach the list to this element
			list.attach(this, ORM_QUALIFIERS, true);
		} else {
			// Clearing the list drops the listener, so the next non-empty list gets one through
			// getOrCreateListener.
			ormQualifiersListener = null;
		}
		// With notify false, which is how getOrmQualifiersOrCreate calls this, the element is not
		// marked modified and no event fires. The order markModified, firePropertyChange,
		// notifyModified is the same in every setter here.
		if (notify) {
			commitChange();
			fireChange(ORM_QUALIFIERS, oldValue, list);
			registerChange();
		}
	}

	/**
	 * Returns the QualifierList for this element.
	 * 
	 * @param create
	 *            Whether to create the list if it is not found.
	 * @return QualifierList The QualifierList, or null if it doesn't exist and
	 *         the create flag is false.
	 */
	protected QualifierList getOrmQualifiersOrCreate(boolean create) {
		// A getter call quietly installs an empty list. writeProperties checks only for null, so
		// after any getter call an empty ORM_QUALIFIERS element is written.
		if (create && ormQualifiers == null)
			replaceOrmQualifiers(new QualifierList(), false);
		return ormQualifiers;
	}

	/**
	 * Retrieves the definition of the attribute (if any) for this element.
	 * 
	 * @param attribute
	 *            The attribute to retrieve.
	 * @return PropertyDescriptor The descriptor for the attribute.
	 */
	@Override
	public PropertyDescriptor getProperty(String attribute) {
		// The defaults given to the descriptors match the field initializers and the omission
		// rules in writeProperties: businessKeyMutable true, connectToCodeModel 1, qualityScore
		// -1, userIDLastNumericValue 0, indirectlyInstantiated true. The list descriptors take the
		// factories stored by setDefinition, and those are null until it is called. The
		// stereotypes branch calls getStereotypesOrCreate(true), so asking for its definition
		// creates an empty list. The PM author and create-time defaults are fetched when this is
		// called, so they can differ from the values the field received at construction.
		if (ORM_QUALIFIERS.equals(attribute))
			return new ElementCommand(this, ORM_QUALIFIERS,
					"Orm Qualifiers", true,
					new String[] { "ORMQualifier" }, ormQualifiersType);
		else if (CODE_SIGNATURE.equals(attribute))
			return new CodeSignatureDescriptor(this, CODE_SIGNATURE,
					"Code Signature", true);
		else if (ACTIVE.equals(attribute))
			return new BooleanPropertyDescriptor(this, ACTIVE,
					"Active", true, false);
		else if (BUSINESS_KEY_MUTABLE.equals(attribute))
			return new BooleanPropertyDescriptor(this, BUSINESS_KEY_MUTABLE,
					"Business Key Mutable", true,
					true);
		else if (JAVA_DETAIL.equals(attribute))
			return new TaggedValuesDescriptor(this, JAVA_DETAIL,
					"Java Detail", true,
					new String[] { "JavaClassCodeDetail" }, false);
		else if (ORM_DETAIL.equals(attribute))
			return new TaggedValuesDescriptor(this, ORM_DETAIL,
					"Orm Detail", true,
					new String[] { "ORMClassDetail" }, false);
		else if (DOTNET_CODE_DETAIL.equals(attribute))
			return new TaggedValuesDescriptor(this, DOTNET_CODE_DETAIL,
					"Dotnet Code Detail", true,
					new String[] { "DotNetClassCodeDetail" }, false);
		else if (ACTION_SCRIPT_CODE_DETAIL.equals(attribute))
			return new TaggedValuesDescriptor(this, ACTION_SCRIPT_CODE_DETAIL,
					"Action Script Code Detail",
					true, new String[] { "ActionScriptClassCodeDetail" }, false);
		else if (EJB_CODE_DETAIL.equals(attribute))
			return new TaggedValuesDescriptor(this, EJB_CODE_DETAIL,
					"Ejb Code Detail", true,
					new String[] { "EJBClassCodeDetail" }, false);
		else if (XS_DETAIL.equals(attribute))
			return new TaggedValuesDescriptor(this, XS_DETAIL,
					"Xs Detail", true,
					new String[] { "XSClassDetail" }, false);
		else if (TEMPLATE_PARAMETERS.equals(attribute))
			return new ElementCommand(this, TEMPLATE_PARAMETERS,
					"Template Parameters", false,
					new String[] { "TemplateParameter" }, templateParametersType);
		else if (CONNECT_TO_CODE_MODEL.equals(attribute))
			return new IntPropertyDescriptor(this, CONNECT_TO_CODE_MODEL,
					"Connect To Code Model", true,
					1);
		else if (BUSINESS_MODEL.equals(attribute))
			return new BooleanPropertyDescriptor(this, BUSINESS_MODEL,
					"Business Model", true, false);
		else if (VISIBILITY.equals(attribute))
			return new EnumDescriptor(this, VISIBILITY,
					"Visibility", false, "public",
					new String[] { "Unspecified", "private", "protected",
							"package", "protected internal", "internal",
							"public" }, false);
		else if (ABSTRACT.equals(attribute))
			return new BooleanPropertyDescriptor(this, ABSTRACT,
					"Abstract", true, false);
		else if (LEAF.equals(attribute))
			return new BooleanPropertyDescriptor(this, LEAF,
					"Leaf", true, false);
		else if (ROOT.equals(attribute))
			return new BooleanPropertyDescriptor(this, ROOT,
					"Root", true, false);
		else if (STEREOTYPES.equals(attribute))
			return new ProxyValueHolder(this, STEREOTYPES,
					"Stereotypes", false,
					new String[] { "Stereotype" }, getStereotypesOrCreate(true));
		else if (TAGGED_VALUES.equals(attribute))
			return new TaggedValuesDescriptor(this, TAGGED_VALUES,
					"Tagged Values", true,
					new String[] { "TaggedValueContainer" }, false);
		else if (QUALITY_SCORE.equals(attribute))
			return new IntPropertyDescriptor(this, QUALITY_SCORE,
					"Quality Score", true, -1);
		else if (QUALITY_REASON.equals(attribute))
			return new StringProperty(this, QUALITY_REASON,
					"Quality Reason", true, null);
		else if (COMMENTS.equals(attribute))
			return new ElementCommand(this, COMMENTS,
					"Comments", true,
					new String[] { "Comment" }, commentsType);
		else if (DOCUMENTATION.equals(attribute))
			return new DocumentationProperty(this, DOCUMENTATION,
					"Documentation", true, null);
		else if (VOICES.equals(attribute))
			return new ElementCommand(this, VOICES,
					"Voices", true,
					new String[] { "Voice" }, voicesType);
		else if (REFERENCES.equals(attribute))
			return new ElementCommand(this, REFERENCES,
					"References", true,
					new String[] { "Reference" }, referencesType);
		else if (TRANSIT_FROM.equals(attribute))
			return new StringProperty(this, TRANSIT_FROM,
					"Transit From", true, null);
		else if (TRANSIT_TO.equals(attribute))
			return new StringProperty(this, TRANSIT_TO,
					"Transit To", true, null);
		else if (PM_STATUS.equals(attribute))
			return new EnumPropertyDescriptor(this, PM_STATUS,
					"Pm Status", true,
					new String[] { "PMStatus" });
		else if (PM_DIFFICULTY.equals(attribute))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
					"Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		else if (PM_PRIORITY.equals(attribute))
			return new EnumPropertyDescriptor(this, PM_PRIORITY,
					"Pm Priority", true,
					new String[] { "PMPriority" });
		else if (PM_VERSION.equals(attribute))
			return new EnumPropertyDescriptor(this, PM_VERSION,
					"Pm Version", true,
					new String[] { "PMVersion" });
		else if (PM_ITERATION.equals(attribute))
			return new EnumPropertyDescriptor(this, PM_ITERATION,
					"Pm Iteration", true,
					new String[] { "PMIteration" });
		else if (PM_PHASE.equals(attribute))
			return new EnumPropertyDescriptor(this, PM_PHASE,
					"Pm Phase", true,
					new String[] { "PMPhase" });
		else if (PM_DISCIPLINE.equals(attribute))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
					"Pm Discipline", true,
					new String[] { "PMDiscipline" });
		else if (PM_AUTHOR.equals(attribute))
			return new StringProperty(this, PM_AUTHOR,
					"Pm Author", true, DefaultsProvider
							.getInstance().getDefaultAuthor());
		else if (PM_CREATE_DATE_TIME.equals(attribute))
			return new StringProperty(this, PM_CREATE_DATE_TIME,
					"Pm Create Date Time", true, DefaultsProvider
							.getInstance().getCreateDateTime());
		else if (PM_LAST_MODIFIED.equals(attribute))
			return new StringProperty(this, PM_LAST_MODIFIED,
					"Pm Last Modified", true, null);
		else if (USER_ID.equals(attribute))
			return new StringProperty(this, USER_ID,
					"User ID", true, null);
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(attribute))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
					"User IDLast Numeric Value", true,
					0);
		else if (INDIRECTLY_INSTANTIATED.equals(attribute))
			return new BooleanPropertyDescriptor(this, INDIRECTLY_INSTANTIATED,
					"Indirectly Instantiated", true,
					true);
		// Any name not matched above is handed to the superclass.
		return super.getProperty(attribute);
	}

	/**
	 * Retrieves a property change listener that can be attached to a list
	 * property.
	 * 
	 * @param property
	 *            The name of the property that has changed.
	 * @return ChangeListener2 The appropriate listener.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String property) {
		// Each list property gets one listener, created lazily and then reused. Stereotypes get a
		// StereotypeListener and the other lists a CollectionListener. Listeners for the details,
		// tagged values and PM items are not built here; their own setters create them.
		if (ORM_QUALIFIERS.equals(property)) {
			if (ormQualifiersListener == null)
				ormQualifiersListener = new CollectionListener(this,
						ORM_QUALIFIERS);
			return ormQualifiersListener;
		} else if (TEMPLATE_PARAMETERS.equals(property)) {
			if (templateParametersListener == null)
				templateParametersListener = new CollectionListener(this,
						TEMPLATE_PARAMETERS);
			return templateParametersListener;
		} else if (STEREOTYPES.equals(property)) {
			if (stereotypesListener == null)
				stereotypesListener = new StereotypeListener(this, STEREOTYPES);
			return stereotypesListener;
		} else if (COMMENTS.equals(property)) {
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, COMMENTS);
			return commentsListener;
		} else if (VOICES.equals(property)) {
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, VOICES);
			return voicesListener;
		} else if (REFERENCES.equals(property)) {
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, REFERENCES);
			return referencesListener;
		}
		// Names not handled here go to the superclass.
		return super.getReferenceProperty(property);
	}

	/**
	 * Writes the element properties to the specified XmlElement including any
	 * sub-elements and sub-ordinate properties.
	 * 
	 * @param writeContext
	 *            The context of this write operation.
	 * @return XmlElement The fully populated child element.
	 * @throws IOException
	 *             If an error occurs.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext)
			throws IOException {
		// Each value is written only when it differs from its default. For example, active is
		// written only when true, businessKeyMutable only when false, connectToCodeModel only when
		// not 1, and qualityScore only when not -1.
		XmlElement element = super.buildSaveStateInner(writeContext);
		if (ormQualifiers != null)
			writeChild(element, writeContext, ORM_QUALIFIERS, ormQualifiers, true);
		if (codeSignature != null)
			writeString(element, CODE_SIGNATURE, codeSignature);
		if (active)
			writeBoolean(element, ACTIVE, active);
		if (!businessKeyMutable)
			writeBoolean(element, BUSINESS_KEY_MUTABLE, businessKeyMutable);
		if (javaDetail != null)
			writeChild(element, writeContext, JAVA_DETAIL, javaDetail, true);
		if (ormDetail != null)
			writeChild(element, writeContext, ORM_DETAIL, ormDetail, true);
		if (dotnetCodeDetail != null)
			writeChild(element, writeContext, DOTNET_CODE_DETAIL, dotnetCodeDetail, true);
		if (actionScriptCodeDetail != null)
			writeChild(element, writeContext, ACTION_SCRIPT_CODE_DETAIL,
					actionScriptCodeDetail, true);
		if (ejbCodeDetail != null)
			writeChild(element, writeContext, EJB_CODE_DETAIL, ejbCodeDetail, true);
		if (xsDetail != null)
			writeChild(element, writeContext, XS_DETAIL, xsDetail, true);
		if (templateParameters != null)
			writeChild(element, writeContext, TEMPLATE_PARAMETERS, templateParameters, true);
		if (connectToCodeModel != 1)
			writeInt(element, CONNECT_TO_CODE_MODEL, connectToCodeModel);
		if (businessModel)
			writeBoolean(element, BUSINESS_MODEL, businessModel);
		// PUBLIC is never written. Any other visibility is written as its char code widened to
		// int. A null visibility would be written as -1, and readChildProperties turns -1 back
		// into PUBLIC.
		if (visibility == null || !visibility.equals(Visibility.PUBLIC))
			writeInt(element, VISIBILITY, visibility == null ? -1
					: (int) visibility.code);
		if (abstractFlag)
			writeBoolean(element, ABSTRACT, abstractFlag);
		if (leaf)
			writeBoolean(element, LEAF, leaf);
		if (root)
			writeBoolean(element, ROOT, root);
		// Stereotypes are the only list written with false. readChildProperties reads them back
		// with false to match.
		if (stereotypes != null)
			writeChild(element, writeContext, STEREOTYPES, stereotypes, false);
		if (taggedValues != null)
			writeChild(element, writeContext, TAGGED_VALUES, taggedValues, true);
		if (qualityScore != -1)
			writeInt(element, QUALITY_SCORE, qualityScore);
		if (qualityReason != null)
			writeString(element, QUALITY_REASON, qualityReason);
		if (comments != null)
			writeChild(element, writeContext, COMMENTS, comments, true);
		if (documentation != null)
			writeString(element, DOCUMENTATION, documentation);
		// The empty string is the default for the plain text and is omitted. A null value is still
		// written, because the null test comes before equals.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(element, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(element, writeContext, VOICES, voices, true);
		if (references != null)
			writeChild(element, writeContext, REFERENCES, references, true);
		if (transitFrom != null)
			writeString(element, TRANSIT_FROM, transitFrom);
		if (transitTo != null)
			writeString(element, TRANSIT_TO, transitTo);
		if (pmStatus != null)
			writeChild(element, writeContext, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(element, writeContext, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(element, writeContext, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null)
			writeChild(element, writeContext, PM_VERSION, pmVersion, false);
		if (pmIteration != null)
			writeChild(element, writeContext, PM_ITERATION, pmIteration, false);
		if (pmPhase != null)
			writeChild(element, writeContext, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(element, writeContext, PM_DISCIPLINE, pmDiscipline, false);
		// The author and the creation time are written unconditionally, even when null.
		// readProperties reads them with a null default, so a file without these attributes leaves
		// both null.
		writeString(element, PM_AUTHOR, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(element, PM_LAST_MODIFIED, pmLastModified);
		if (userID != null)
			writeString(element, USER_ID, userID);
		// 0 is the default and is omitted. Any other value, negative ones included, is written.
		if (userIDLastNumericValue != 0)
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		// true is the default, so only false is written.
		if (!indirectlyInstantiated)
			writeBoolean(element, INDIRECTLY_INSTANTIATED, indirectlyInstantiated);
		return element;
	}

	/**
	 * Retrieves the attributes and sub-ordinate elements from the XmlElement
	 * for this element.
	 * 
	 * @param element
	 *            The XmlElement to read elements from.
	 * @param context
	 *            The read context for this read operation.
	 * @param options
	 *            The options that may alter the element read operation.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext context,
			ReadOptions options) throws IOException, ParseException {
		// Visibility, stereotypes and the PM items are not read here; readChildProperties reads
		// them in a separate pass.
		super.loadChildren(element, context, options);
		ModelNode2[] elems = readChildren(element, context, ORM_QUALIFIERS,
				(ModelNode2[]) null, true, options);
		// If the element is absent, the list is cleared to null. If it is present, a new empty
		// list is installed first and filled afterwards, so the replace pass sees no elements and
		// creates no listener at that point.
		if (elems == null)
			setOrmQualifiers((QualifierList) null);
		else {
			int count = elems.length;
			setOrmQualifiers(new QualifierList());
			for (int i = 0; i < count; i++)
				ormQualifiers.add(elems[i]);
		}
		// Each scalar is read with its current value as the fallback, so an attribute missing from
		// the file leaves the field unchanged.
		setCodeSignature(readString(element, CODE_SIGNATURE, codeSignature));
		setActive(readBoolean(element, ACTIVE, active));
		setBusinessKeyMutable(readBoolean(element, BUSINESS_KEY_MUTABLE, businessKeyMutable));
		// A missing detail leaves the current detail in place. Reading never clears a detail,
		// while a missing list is always cleared.
		JavaClassDetail child = (JavaClassDetail) readChild(element, context,
				JAVA_DETAIL, javaDetail, true, options);
		if (child != null)
			setJavaDetail(child);
		DiagramClearer child2 = (DiagramClearer) readChild(element, context,
				ORM_DETAIL, ormDetail, true, options);
		if (child2 != null)
			setOrmDetail(child2);
		DotNetClassDetail child3 = (DotNetClassDetail) readChild(element, context,
				DOTNET_CODE_DETAIL, dotnetCodeDetail, true,
				options);
		if (child3 != null)
			setDotnetCodeDetail(child3);
		MetadataTaggedElement child4 = (MetadataTaggedElement) readChild(element, context,
				ACTION_SCRIPT_CODE_DETAIL,
				actionScriptCodeDetail, true, options);
		if (child4 != null)
			setActionScriptCodeDetail(child4);
		EjbClassDetail child5 = (EjbClassDetail) readChild(element, context,
				EJB_CODE_DETAIL, ejbCodeDetail, true, options);
		if (child5 != null)
			setEjbCodeDetail(child5);
		XsClassDetail child6 = (XsClassDetail) readChild(element, context,
				XS_DETAIL, xsDetail, true, options);
		if (child6 != null)
			setXsDetail(child6);
		elems = readChildren(element, context, TEMPLATE_PARAMETERS,
				(ModelNode2[]) null, true, options);
		if (elems == null)
			setTemplateParameters((TemplateParameterList) null);
		else {
			int count = elems.length;
			setTemplateParameters(new TemplateParameterList());
			for (int i = 0; i < count; i++)
				templateParameters.add(elems[i]);
		}
		setConnectToCodeModel(readInt(element, CONNECT_TO_CODE_MODEL,
				connectToCodeModel));
		setBusinessModel(readBoolean(element, BUSINESS_MODEL, businessModel));
		setAbstract(readBoolean(element, ABSTRACT, abstractFlag));
		setLeaf(readBoolean(element, LEAF, leaf));
		setRoot(readBoolean(element, ROOT, root));
		// A missing tagged-value element keeps the current tagged values, the same as the details.
		TaggedValueList child10 = (TaggedValueList) readChild(element, context,
				TAGGED_VALUES, taggedValues, true, options);
		if (child10 != null)
			setTaggedValues(child10);
		setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON, qualityReason));
		elems = readChildren(element, context, COMMENTS,
				(ModelNode2[]) null, true, options);
		if (elems == null)
			setComments((CommentList) null);
		else {
			int count = elems.length;
			CommentList list = new CommentList();
			setComments(list);
			for (int i = 0; i < count; i++)
				list.add(elems[i]);
		}
		setDocumentation(readString(element, DOCUMENTATION, documentation));
		// The plain documentation lives under the literal name "documentation_plain", separate
		// from the DOCUMENTATION attribute that holds the resolved text.
		setDocumentationPlain(readString(element, "documentation_plain",
				documentationPlain));
		elems = readChildren(element, context, VOICES,
				(ModelNode2[]) null, true, options);
		if (elems == null)
			setVoices((VoiceList) null);
		else {
			int count = elems.length;
			VoiceList list = new VoiceList();
			setVoices(list);
			for (int i = 0; i < count; i++)
				list.add(elems[i]);
		}
		elems = readChildren(element, context, REFERENCES,
				(ModelNode2[]) null, true, options);
		if (elems == null)
			setReferences((ReferenceList) null);
		else {
			int count = elems.length;
			ReferenceList list = new ReferenceList();
			setReferences(list);
			for (int i = 0; i < count; i++)
				list.add(elems[i]);
		}
		setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO, transitTo));
		// The null fallback means a missing attribute replaces the constructor default with null.
		// It does not keep that default.
		setPmAuthor(readString(element, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(element, USER_ID, userID));
		setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		setIndirectlyInstantiated(readBoolean(element, INDIRECTLY_INSTANTIATED, indirectlyInstantiated));
	}

	/**
	 * Reads any element child properties and sub-ordinate elements from the
	 * XmlElement for this element. This is a separate call from the regular
	 * {@link #readProperties(XmlElement, ReadContext, ReadOptions)}.
	 * 
	 * @param element
	 *            The XmlElement to read elements from.
	 * @param context
	 *            The read context for this read operation.
	 * @param options
	 *            The options that may alter the element read operation.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context,
			ReadOptions options) throws IOException, ParseException {
		// This runs as a separate pass from readProperties.
		super.loadExtras(element, context, options);
		// A missing attribute gives -1. setVisibility(null) then stores PUBLIC, which matches
		// writeProperties leaving PUBLIC out. A stored code is narrowed back to char before the
		// lookup.
		int visibilityCode = readInt(element, VISIBILITY, -1);
		if (visibilityCode == -1)
			setVisibility((Visibility) null);
		else
			setVisibility(Visibility.fromCode((char) visibilityCode));
		ModelNode2[] elems = readChildren(element, context, STEREOTYPES,
				(ModelNode2[]) null, false, options);
		// The stereotype list is built with this element as its owner. A missing element clears it
		// to null.
		if (elems == null)
			setStereotypes((StereotypeList) null);
		else {
			int count = elems.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < count; i++)
				stereotypes.add(elems[i]);
		}
		// Each PM item is kept when missing from the file and is replaced only when one is read.
		PmStatus child1 = (PmStatus) readChild(element, context, PM_STATUS,
				pmStatus, false, options);
		if (child1 != null)
			setPmStatus(child1);
		PmDifficulty child2 = (PmDifficulty) readChild(element, context, PM_DIFFICULTY,
				pmDifficulty, false, options);
		if (child2 != null)
			setPmDifficulty(child2);
		PmPriority child3 = (PmPriority) readChild(element, context, PM_PRIORITY,
				pmPriority, false, options);
		if (child3 != null)
			setPmPriority(child3);
		PmVersion child4 = (PmVersion) readChild(element, context, PM_VERSION,
				pmVersion, false, options);
		if (child4 != null)
			setPmVersion(child4);
		PmIteration child5 = (PmIteration) readChild(element, context,
				PM_ITERATION, pmIteration, false, options);
		if (child5 != null)
			setPmIteration(child5);
		PmPhase child6 = (PmPhase) readChild(element, context, PM_PHASE,
				pmPhase, false, options);
		if (child6 != null)
			setPmPhase(child6);
		PmDiscipline child7 = (PmDiscipline) readChild(element, context,
				PM_DISCIPLINE, pmDiscipline, false, options);
		if (child7 != null)
			setPmDiscipline(child7);
	}

	/**
	 * Sets the value of an ElementReference.
	 * 
	 * @param property
	 *            The property to set.
	 * @param value
	 *            The value to set.
	 * @return boolean True if the attribute was set.
	 */
	@Override
	public boolean setCollectionProperty(String property, ElementReference value) {
		// Every list except stereotypes is cleared to null when value is null. Stereotypes have no
		// null branch and always get a new StereotypeListImpl built from value. A non-null value
		// that is not an ElementList makes the cast throw ClassCastException.
		if (ORM_QUALIFIERS.equals(property))
			setOrmQualifiers(value == null ? (QualifierList) null
					: new QualifierList((ElementList3) value));
		else if (TEMPLATE_PARAMETERS.equals(property))
			setTemplateParameters(value == null ? (TemplateParameterList) null
					: new TemplateParameterList((ElementList3) value));
		else if (STEREOTYPES.equals(property))
			setStereotypes(new StereotypeListImpl(this,
					(ElementList3) value));
		else if (COMMENTS.equals(property))
			setComments(value == null ? (CommentList) null
					: new CommentList((ElementList3) value));
		else if (VOICES.equals(property))
			setVoices(value == null ? (VoiceList) null
					: new VoiceList((ElementList3) value));
		else if (REFERENCES.equals(property))
			setReferences(value == null ? (ReferenceList) null
					: new ReferenceList((ElementList3) value));
		else
			return super.setCollectionProperty(property, value);
		// true tells the caller the property was handled here.
		return true;
	}

	/**
	 * Gets the value of an ElementReference.
	 * 
	 * @param property
	 *            The property to retrieve.
	 * @return ElementReference The value of the element.
	 */
	@Override
	public ElementReference getCollectionProperty(String property) {
		// These getters create and install an empty list when none exists, so asking for a value
		// has that side effect.
		if (ORM_QUALIFIERS.equals(property))
			return getOrmQualifiers();
		else if (TEMPLATE_PARAMETERS.equals(property))
			return getTemplateParameters();
		else if (STEREOTYPES.equals(property))
			return getStereotypes();
		else if (COMMENTS.equals(property))
			return getComments();
		else if (VOICES.equals(property))
			return getVoices();
		else if (REFERENCES.equals(property))
			return getReferences();
		return super.getCollectionProperty(property);
	}

	/**
	 * Sets the value of an ElementReference such as an element list that is
	 * managed externally.
	 * 
	 * @param property
	 *            The property to set.
	 * @param value
	 *            The value to set.
	 * @return boolean True if the attribute was set.
	 */
	@Override
	public boolean addCollectionProperty(String property, ElementReference value) {
		// This matches setObjectValue except that stereotypes are not handled here; that name
		// falls through to the superclass.
		if (ORM_QUALIFIERS.equals(property))
			setOrmQualifiers(value == null ? (QualifierList) null
					: new QualifierList((ElementList3) value));
		else if (TEMPLATE_PARAMETERS.equals(property))
			setTemplateParameters(value == null ? (TemplateParameterList) null
					: new TemplateParameterList((ElementList3) value));
		else if (COMMENTS.equals(property))
			setComments(value == null ? (CommentList) null
					: new CommentList((ElementList3) value));
		else if (VOICES.equals(property))
			setVoices(value == null ? (VoiceList) null
					: new VoiceList((ElementList3) value));
		else if (REFERENCES.equals(property))
			setReferences(value == null ? (ReferenceList) null
					: new ReferenceList((ElementList3) value));
		else
			return super.addCollectionProperty(property, value);
		// true tells the caller the property was handled here.
		return true;
	}

	/**
	 * Retrieves the value of an ElementReference such as an element list that
	 * is managed externally.
	 * 
	 * @param property
	 *            The property to retrieve.
	 * @return ElementReference The value of the property.
	 */
	@Override
	public ElementReference getListProperty(String property) {
		// Stereotypes are not served here and go to the superclass. The other getters create an
		// empty list if none exists.
		if (ORM_QUALIFIERS.equals(property))
			return getOrmQualifiers();
		else if (TEMPLATE_PARAMETERS.equals(property))
			return getTemplateParameters();
		else if (COMMENTS.equals(property))
			return getComments();
		else if (VOICES.equals(property))
			return getVoices();
		else if (REFERENCES.equals(property))
			return getReferences();
		return super.getListProperty(property);
	}

	/**
	 * Sets the defined factory for a list property.
	 * 
	 * @param property
	 *            The name of the property that matches the factory.
	 * @param elementFactory
	 *            The element factory to use for the property.
	 */
	@Override
	public void onChange(String property, ElementFactory5 elementFactory) {
		// The factories are kept only for the ElementCommand descriptors in
		// getAttributeDefinition. Stereotypes and the details take none.
		if (ORM_QUALIFIERS.equals(property))
			ormQualifiersType = elementFactory;
		else if (TEMPLATE_PARAMETERS.equals(property))
			templateParametersType = elementFactory;
		else if (COMMENTS.equals(property))
			commentsType = elementFactory;
		else if (VOICES.equals(property))
			voicesType = elementFactory;
		else if (REFERENCES.equals(property))
			referencesType = elementFactory;
		else
			super.onChange(property, elementFactory);
	}

	/**
	 * Retrieves whether there are nested details for this element, checking
	 * the list elements and details held by this element.
	 * 
	 * @return boolean True if there are.
	 */
	@Override
	protected boolean isLocalOnly() {
		// This returns true at the first nested item whose isOwnedByDiagram is true. Stereotypes
		// and the PM items are not checked. The fields are read directly, so unlike the getters
		// this never creates a list.
		if (references != null) {
			Iterator elements = references.iterator();
			while (elements.hasNext()) {
				ModelElement35 e = (ModelElement35) elements
						.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null) {
			Iterator elements = voices.iterator();
			while (elements.hasNext()) {
				ModelElement35 e = (ModelElement35) elements
						.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null) {
			Iterator elements = comments.iterator();
			while (elements.hasNext()) {
				ModelElement35 e = (ModelElement35) elements
						.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}
		// Tagged values are checked as a whole list, not entry by entry.
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
			return true;
		if (templateParameters != null) {
			Iterator elements = templateParameters.iterator();
			while (elements.hasNext()) {
				ModelElement35 e = (ModelElement35) elements
						.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}
		// Each detail is checked as a single node.
		if (xsDetail != null && xsDetail.isOwnedByDiagram())
			return true;
		if (ejbCodeDetail != null && ejbCodeDetail.isOwnedByDiagram())
			return true;
		if (actionScriptCodeDetail != null && actionScriptCodeDetail.isOwnedByDiagram())
			return true;
		if (dotnetCodeDetail != null && dotnetCodeDetail.isOwnedByDiagram())
			return true;
		if (ormDetail != null && ormDetail.isOwnedByDiagram())
			return true;
		if (javaDetail != null && javaDetail.isOwnedByDiagram())
			return true;
		if (ormQualifiers != null) {
			Iterator elements = ormQualifiers.iterator();
			while (elements.hasNext()) {
				ModelElement35 e = (ModelElement35) elements
						.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}
		// If nothing here is owned by a diagram, the superclass decides.
		return super.isLocalOnly();
	}

	/**
	 * Sets the value of a String attribute .
	 * 
	 * @param attribute
	 *            The attribute to set.
	 * @param value
	 *            The value to set.
	 * @return boolean True if the attribute was set.
	 */
	@Override
	public boolean setStringProperty(String attribute, String value) {
		// DOCUMENTATION set through this string path changes the plain text. setTextValue changes
		// the resolved text. The boolean and int names are readable through getStringValue but
		// cannot be set here; they fall to the superclass and are set through setBooleanValue or
		// setIntValue.
		if (CODE_SIGNATURE.equals(attribute))
			setCodeSignature(value);
		else if (QUALITY_REASON.equals(attribute))
			setQualityReason(value);
		else if (DOCUMENTATION.equals(attribute))
			setDocumentationPlain(value);
		else if (TRANSIT_FROM.equals(attribute))
			setTransitFrom(value);
		else if (TRANSIT_TO.equals(attribute))
			setTransitTo(value);
		else if (PM_AUTHOR.equals(attribute))
			setPmAuthor(value);
		else if (PM_CREATE_DATE_TIME.equals(attribute))
			setPmCreateDateTime(value);
		else if (PM_LAST_MODIFIED.equals(attribute))
			setPmLastModified(value);
		else if (USER_ID.equals(attribute))
			setUserID(value);
		else
			return super.setStringProperty(attribute, value);
		// true tells the caller the property was handled here.
		return true;
	}

	/**
	 * Gets the value of a String attribute.
	 * 
	 * @param attribute
	 *            The attribute to retrieve.
	 * @return String The contents of the attribute.
	 */
	@Override
	public String getPropertyValue(String attribute) {
		// Booleans and ints are answered as String.valueOf text, for example "false" or "-1".
		// Visibility is given by String.valueOf, that is its toString, and not by the getName text
		// that getVisibilityName returns. DOCUMENTATION returns the plain text, not the resolved
		// one.
		if (CODE_SIGNATURE.equals(attribute))
			return getCodeSignature();
		else if (ACTIVE.equals(attribute))
			return String.valueOf(isActive());
		else if (BUSINESS_KEY_MUTABLE.equals(attribute))
			return String.valueOf(isBusinessKeyMutable());
		else if (CONNECT_TO_CODE_MODEL.equals(attribute))
			return String.valueOf(getConnectToCodeModel());
		else if (BUSINESS_MODEL.equals(attribute))
			return String.valueOf(isBusinessModel());
		else if (VISIBILITY.equals(attribute))
			return getVisibility() == null ? null : String.valueOf(getVisibility());
		else if (ABSTRACT.equals(attribute))
			return String.valueOf(isAbstract());
		else if (LEAF.equals(attribute))
			return String.valueOf(isLeaf());
		else if (ROOT.equals(attribute))
			return String.valueOf(isRoot());
		else if (QUALITY_SCORE.equals(attribute))
			return String.valueOf(getQualityScore());
		else if (QUALITY_REASON.equals(attribute))
			return getQualityReason();
		else if (DOCUMENTATION.equals(attribute))
			return getDocumentationPlain();
		else if (TRANSIT_FROM.equals(attribute))
			return getTransitFrom();
		else if (TRANSIT_TO.equals(attribute))
			return getTransitTo();
		else if (PM_AUTHOR.equals(attribute))
			return getPmAuthor();
		else if (PM_CREATE_DATE_TIME.equals(attribute))
			return getPmCreateDateTime();
		else if (PM_LAST_MODIFIED.equals(attribute))
			return getPmLastModified();
		else if (USER_ID.equals(attribute))
			return getUserID();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(attribute))
			return String.valueOf(getUserIDLastNumericValue());
		else if (INDIRECTLY_INSTANTIATED.equals(attribute))
			return String.valueOf(isIndirectlyInstantiated());
		// Names not handled here go to the superclass.
		return super.getPropertyValue(attribute);
	}

	/**
	 * Sets the value of a boolean attribute .
	 * 
	 * @param attribute
	 *            The attribute to set.
	 * @param value
	 *            The value to set.
	 * @return boolean True if the attribute was set.
	 */
	@Override
	public boolean setBooleanProperty(String attribute, boolean value) {
		// Only the seven boolean properties of this class are handled. Any other name goes to the
		// superclass.
		if (ACTIVE.equals(attribute))
			setActive(value);
		else if (BUSINESS_KEY_MUTABLE.equals(attribute))
			setBusinessKeyMutable(value);
		else if (BUSINESS_MODEL.equals(attribute))
			setBusinessModel(value);
		else if (ABSTRACT.equals(attribute))
			setAbstract(value);
		else if (LEAF.equals(attribute))
			setLeaf(value);
		else if (ROOT.equals(attribute))
			setRoot(value);
		else if (INDIRECTLY_INSTANTIATED.equals(attribute))
			setIndirectlyInstantiated(value);
		else
			return super.setBooleanProperty(attribute, value);
		return true;
	}

	/**
	 * Gets the value of a boolean attribute.
	 * 
	 * @param attribute
	 *            The attribute to retrieve.
	 * @return boolean The value of the attribute.
	 */
	@Override
	public boolean isBooleanFlag(String attribute) {
		// Names not handled here go to the superclass.
		if (ACTIVE.equals(attribute))
			return isActive();
		else if (BUSINESS_KEY_MUTABLE.equals(attribute))
			return isBusinessKeyMutable();
		else if (BUSINESS_MODEL.equals(attribute))
			return isBusinessModel();
		else if (ABSTRACT.equals(attribute))
			return isAbstract();
		else if (LEAF.equals(attribute))
			return isLeaf();
		else if (ROOT.equals(attribute))
			return isRoot();
		else if (INDIRECTLY_INSTANTIATED.equals(attribute))
			return isIndirectlyInstantiated();
		return super.isBooleanFlag(attribute);
	}

	/**
	 * Sets the value of an Element attribute .
	 * 
	 * @param attribute
	 *            The attribute to set.
	 * @param value
	 *            The value to set.
	 * @return boolean True if the attribute was set.
	 */
	@Override
	public boolean setElementProperty(String attribute, ModelNode2 value) {
		// This covers the details, tagged values and the PM items. setCompositeValue covers only
		// the details and tagged values. A value of the wrong class makes the cast throw
		// ClassCastException, and null clears the property.
		if (JAVA_DETAIL.equals(attribute))
			setJavaDetail((JavaClassDetail) value);
		else if (ORM_DETAIL.equals(attribute))
			setOrmDetail((DiagramClearer) value);
		else if (DOTNET_CODE_DETAIL.equals(attribute))
			setDotnetCodeDetail((DotNetClassDetail) value);
		else if (ACTION_SCRIPT_CODE_DETAIL.equals(attribute))
			setActionScriptCodeDetail((MetadataTaggedElement) value);
		else if (EJB_CODE_DETAIL.equals(attribute))
			setEjbCodeDetail((EjbClassDetail) value);
		else if (XS_DETAIL.equals(attribute))
			setXsDetail((XsClassDetail) value);
		else if (TAGGED_VALUES.equals(attribute))
			setTaggedValues((TaggedValueList) value);
		else if (PM_STATUS.equals(attribute))
			setPmStatus((PmStatus) value);
		else if (PM_DIFFICULTY.equals(attribute))
			setPmDifficulty((PmDifficulty) value);
		else if (PM_PRIORITY.equals(attribute))
			setPmPriority((PmPriority) value);
		else if (PM_VERSION.equals(attribute))
			setPmVersion((PmVersion) value);
		else if (PM_ITERATION.equals(attribute))
			setPmIteration((PmIteration) value);
		else if (PM_PHASE.equals(attribute))
			setPmPhase((PmPhase) value);
		else if (PM_DISCIPLINE.equals(attribute))
			setPmDiscipline((PmDiscipline) value);
		else
			return super.setElementProperty(attribute, value);
		// true tells the caller the property was handled here.
		return true;
	}

	/**
	 * Gets the value of an Element attribute.
	 * 
	 * @param attribute
	 *            The attribute to retrieve.
	 * @return The value of the attribute.
	 */
	@Override
	public ModelNode2 getElementProperty(String attribute) {
		// The PM items are exposed here but not through getCompositeValue.
		if (JAVA_DETAIL.equals(attribute))
			return getJavaDetail();
		else if (ORM_DETAIL.equals(attribute))
			return getOrmDetail();
		else if (DOTNET_CODE_DETAIL.equals(attribute))
			return getDotnetCodeDetail();
		else if (ACTION_SCRIPT_CODE_DETAIL.equals(attribute))
			return getActionScriptCodeDetail();
		else if (EJB_CODE_DETAIL.equals(attribute))
			return getEjbCodeDetail();
		else if (XS_DETAIL.equals(attribute))
			return getXsDetail();
		else if (TAGGED_VALUES.equals(attribute))
			return getTaggedValues();
		else if (PM_STATUS.equals(attribute))
			return getPmStatus();
		else if (PM_DIFFICULTY.equals(attribute))
			return getPmDifficulty();
		else if (PM_PRIORITY.equals(attribute))
			return getPmPriority();
		else if (PM_VERSION.equals(attribute))
			return getPmVersion();
		else if (PM_ITERATION.equals(attribute))
			return getPmIteration();
		else if (PM_PHASE.equals(attribute))
			return getPmPhase();
		else if (PM_DISCIPLINE.equals(attribute))
			return getPmDiscipline();
		return super.getElementProperty(attribute);
	}

	/**
	 * Sets the value of an Element attribute .
	 * 
	 * @param attribute
	 *            The attribute to set.
	 * @param value
	 *            The value to set.
	 * @return boolean True if the attribute was set.
	 */
	@Override
	public boolean addElementProperty(String attribute, ModelNode2 value) {
		// The PM items are not handled here and go to the superclass.
		if (JAVA_DETAIL.equals(attribute))
			setJavaDetail((JavaClassDetail) value);
		else if (ORM_DETAIL.equals(attribute))
			setOrmDetail((DiagramClearer) value);
		else if (DOTNET_CODE_DETAIL.equals(attribute))
			setDotnetCodeDetail((DotNetClassDetail) value);
		else if (ACTION_SCRIPT_CODE_DETAIL.equals(attribute))
			setActionScriptCodeDetail((MetadataTaggedElement) value);
		else if (EJB_CODE_DETAIL.equals(attribute))
			setEjbCodeDetail((EjbClassDetail) value);
		else if (XS_DETAIL.equals(attribute))
			setXsDetail((XsClassDetail) value);
		else if (TAGGED_VALUES.equals(attribute))
			setTaggedValues((TaggedValueList) value);
		else
			return super.addElementProperty(attribute, value);
		return true;
	}

	/**
	 * Gets the value of an Element attribute.
	 * 
	 * @param attribute
	 *            The attribute to retrieve.
	 * @return The value of the attribute.
	 */
	@Override
	public ModelNode2 getElementRef(String attribute) {
		// Only the details and tagged values are handled; the PM items go to the superclass.
		if (JAVA_DETAIL.equals(attribute))
			return getJavaDetail();
		else if (ORM_DETAIL.equals(attribute))
			return getOrmDetail();
		else if (DOTNET_CODE_DETAIL.equals(attribute))
			return getDotnetCodeDetail();
		else if (ACTION_SCRIPT_CODE_DETAIL.equals(attribute))
			return getActionScriptCodeDetail();
		else if (EJB_CODE_DETAIL.equals(attribute))
			return getEjbCodeDetail();
		else if (XS_DETAIL.equals(attribute))
			return getXsDetail();
		else if (TAGGED_VALUES.equals(attribute))
			return getTaggedValues();
		return super.getElementRef(attribute);
	}

	/**
	 * Sets the value of an integer attribute .
	 * 
	 * @param attribute
	 *            The attribute to set.
	 * @param value
	 *            The value to set.
	 * @return boolean True if the attribute was set.
	 */
	@Override
	public boolean setIntProperty(String attribute, int value) {
		// Only connectToCodeModel, qualityScore and userIDLastNumericValue are handled. Any value
		// is accepted with no range check.
		if (CONNECT_TO_CODE_MODEL.equals(attribute))
			setConnectToCodeModel(value);
		else if (QUALITY_SCORE.equals(attribute))
			setQualityScore(value);
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(attribute))
			setUserIDLastNumericValue(value);
		else
			return super.setIntProperty(attribute, value);
		return true;
	}

	/**
	 * Gets the value of an integer attribute.
	 * 
	 * @param attribute
	 *            The attribute to retrieve.
	 * @return int The value of the attribute.
	 */
	@Override
	public int getIntProperty(String attribute) {
		if (CONNECT_TO_CODE_MODEL.equals(attribute))
			return getConnectToCodeModel();
		else if (QUALITY_SCORE.equals(attribute))
			return getQualityScore();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(attribute))
			return getUserIDLastNumericValue();
		return super.getIntProperty(attribute);
	}

	/**
	 * Sets an attribute from the name of its value.
	 * 
	 * @param attribute
	 *            The attribute to set.
	 * @param value
	 *            The value to set.
	 * @return boolean True if the attribute was set.
	 */
	@Override
	public boolean setEnumProperty(String attribute, String value) {
		// Whatever fromName returns is passed on. If it is null, setVisibility stores PUBLIC.
		if (VISIBILITY.equals(attribute))
			setVisibility(Visibility.fromName(value));
		else
			return super.setEnumProperty(attribute, value);
		return true;
	}

	/**
	 * Gets the name of the value of an attribute.
	 * 
	 * @param attribute
	 *            The attribute to retrieve.
	 * @return String The contents of the attribute.
	 */
	@Override
	public String getStringProperty(String attribute) {
		if (VISIBILITY.equals(attribute)) {
			Visibility visibility = getVisibility();
			// Unlike getStringValue, this returns the getName text.
			return visibility == null ? null : visibility.getName();
		}
		return super.getStringProperty(attribute);
	}

	/**
	 * Sets the textual value of a text-based attribute.
	 * 
	 * @param attribute
	 *            The attribute to set.
	 * @param value
	 *            The value to set.
	 * @return boolean True if the attribute was set.
	 */
	@Override
	public boolean setStringPropertyB(String attribute, String value) {
		// This sets the resolved documentation. The plain text is set through setStringValue.
		if (DOCUMENTATION.equals(attribute))
			setDocumentation(value);
		else
			return super.setStringPropertyB(attribute, value);
		return true;
	}

	/**
	 * Retrieves the textual value of a text-based attribute.
	 * 
	 * @param attribute
	 *            The attribute to retrieve.
	 * @param resolved
	 *            Whether to return the resolved text.
	 * @return String The contents of the attribute.
	 */
	@Override
	public String getStringPropertyFlag(String attribute, boolean resolved) {
		// With resolved false, this still returns the resolved field when it is set; see
		// getDocumentationText.
		if (DOCUMENTATION.equals(attribute))
			return getDocumentationText(resolved);
		return super.getStringPropertyFlag(attribute, resolved);
	}

	/**
	 * Sets the elements code signature.
	 * 
	 * @param newValue
	 *            The elements code signature.
	 */
	public void setCodeSignature(String newValue) {
		// A value counts as changed if it is not the same reference and not equal, with nulls
		// handled both ways. null to "a" and "a" to null both fire an event; "a" to an equal "a"
		// does not.
		if (codeSignature != newValue && (codeSignature == null || !codeSignature
				.equals(newValue))) {
			String oldValue = codeSignature;
			codeSignature = newValue;
			commitChange();
			fireChange(CODE_SIGNATURE, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the elements code signature.
	 * 
	 * @return String The elements code signature or null if it doesn't exist.
	 */
	public String getCodeSignature() {
		return codeSignature;
	}

	/**
	 * Sets the active state of a class.
	 * 
	 * @param newValue
	 *            The active state of a class.
	 */
	public void setActive(boolean newValue) {
		// No event fires when the value is unchanged.
		if (active != newValue) {
			boolean oldValue = active;
			active = newValue;
			commitChange();
			fireChange(ACTIVE, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the active state of a class.
	 * 
	 * @return boolean The active state of a class.
	 */
	public boolean isActive() {
		return active;
	}

	/**
	 * Sets the business mutablility of key fields.
	 * 
	 * @param newValue
	 *            The business mutablility of key fields.
	 */
	public void setBusinessKeyMutable(boolean newValue) {
		if (businessKeyMutable != newValue) {
			boolean oldValue = businessKeyMutable;
			businessKeyMutable = newValue;
			commitChange();
			fireChange(BUSINESS_KEY_MUTABLE, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the business mutablility of key fields.
	 * 
	 * @return boolean The business mutablility of key fields.
	 */
	public boolean isBusinessKeyMutable() {
		return businessKeyMutable;
	}

	/**
	 * Sets the elements java detail.
	 * 
	 * @param detail
	 *            The elements java detail.
	 */
	public void setJavaDetail(JavaClassDetail detail) {
		// The comparison is by identity only, so a different but equal detail still replaces the
		// old one and fires an event. The event fires before the listener moves to the new detail.
		if (javaDetail != detail) {
			JavaClassDetail oldValue = javaDetail;
			javaDetail = detail;
			commitChange();
			fireChange(JAVA_DETAIL, oldValue, detail);
			registerChange();
			// The old detail loses our listener. Clearing to null also drops the listener, so a
			// later detail gets a new one.
			if (oldValue != null)
				oldValue.removeReferencedBy(javaDetailListener);
			if (detail != null) {
				if (javaDetailListener == null)
					javaDetailListener = new TaggedValueListener(this,
							JAVA_DETAIL);
				detail.addReferencedBy(javaDetailListener);
				// The detail is registered again with the tracker it already has. Unlike list
				// elements, its subscriptions are not saved and restored around the call.
				ChangeTracker tracker = detail.getChangeTracker();
				if (tracker != null) {
					tracker.track(detail, false);
					detail.setChangeTracker(tracker);
				}
			} else
				javaDetailListener = null;
		}
	}

	/**
	 * Retrieves the elements java detail.
	 * 
	 * @return JavaClassDetail The elements java detail or null if it doesn't
	 *         exist.
	 */
	public JavaClassDetail getJavaDetail() {
		return javaDetail;
	}

	/**
	 * Sets the elements ORM Detail.
	 * 
	 * @param detail
	 *            The elements ORM Detail.
	 */
	public void setOrmDetail(DiagramClearer detail) {
		// Same identity test and listener and tracker handling as setJavaDetail.
		if (ormDetail != detail) {
			DiagramClearer oldValue = ormDetail;
			ormDetail = detail;
			commitChange();
			fireChange(ORM_DETAIL, oldValue, detail);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(ormDetailListener);
			if (detail != null) {
				if (ormDetailListener == null)
					ormDetailListener = new TaggedValueListener(this,
							ORM_DETAIL);
				detail.addReferencedBy(ormDetailListener);
				ChangeTracker tracker = detail.getChangeTracker();
				if (tracker != null) {
					tracker.track(detail, false);
					detail.setChangeTracker(tracker);
				}
			} else
				ormDetailListener = null;
		}
	}

	/**
	 * Retrieves the elements ORM Detail.
	 * 
	 * @return DiagramClearer The elements ORM Detail or null if it doesn't
	 *         exist.
	 */
	public DiagramClearer getOrmDetail() {
		return ormDetail;
	}

	/**
	 * Sets the elements DotNet Code Detail.
	 * 
	 * @param detail
	 *            The elements DotNet Code Detail.
	 */
	public void setDotnetCodeDetail(DotNetClassDetail detail) {
		// Same identity test and listener and tracker handling as setJavaDetail.
		if (dotnetCodeDetail != detail) {
			DotNetClassDetail oldValue = dotnetCodeDetail;
			dotnetCodeDetail = detail;
			commitChange();
			fireChange(DOTNET_CODE_DETAIL, oldValue, detail);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(dotnetCodeDetailListener);
			if (detail != null) {
				if (dotnetCodeDetailListener == null)
					dotnetCodeDetailListener = new TaggedValueListener(this,
							DOTNET_CODE_DETAIL);
				detail.addReferencedBy(dotnetCodeDetailListener);
				ChangeTracker tracker = detail.getChangeTracker();
				if (tracker != null) {
					tracker.track(detail, false);
					detail.setChangeTracker(tracker);
				}
			} else
				dotnetCodeDetailListener = null;
		}
	}

	/**
	 * Retrieves the elements DotNet Code Detail.
	 * 
	 * @return DotNetClassDetail The elements DotNet Code Detail or null if it
	 *         doesn't exist.
	 */
	public DotNetClassDetail getDotnetCodeDetail() {
		return dotnetCodeDetail;
	}

	/**
	 * Sets the elements action script code detail.
	 * 
	 * @param detail
	 *            The elements action script code detail.
	 */
	public void setActionScriptCodeDetail(MetadataTaggedElement detail) {
		// Same identity test and listener and tracker handling as setJavaDetail.
		if (actionScriptCodeDetail != detail) {
			MetadataTaggedElement oldValue = actionScriptCodeDetail;
			actionScriptCodeDetail = detail;
			commitChange();
			fireChange(ACTION_SCRIPT_CODE_DETAIL, oldValue, detail);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(actionScriptCodeDetailListener);
			if (detail != null) {
				if (actionScriptCodeDetailListener == null)
					actionScriptCodeDetailListener = new TaggedValueListener(
							this, ACTION_SCRIPT_CODE_DETAIL);
				detail.addReferencedBy(actionScriptCodeDetailListener);
				ChangeTracker tracker = detail.getChangeTracker();
				if (tracker != null) {
					tracker.track(detail, false);
					detail.setChangeTracker(tracker);
				}
			} else
				actionScriptCodeDetailListener = null;
		}
	}

	/**
	 * Retrieves the elements action script code detail.
	 * 
	 * @return MetadataTaggedElement The elements action script code detail or
	 *         null if it doesn't exist.
	 */
	public MetadataTaggedElement getActionScriptCodeDetail() {
		return actionScriptCodeDetail;
	}

	/**
	 * Sets the elements EJB code detail.
	 * 
	 * @param detail
	 *            The elements EJB code detail.
	 */
	public void setEjbCodeDetail(EjbClassDetail detail) {
		// Same identity test and listener and tracker handling as setJavaDetail.
		if (ejbCodeDetail != detail) {
			EjbClassDetail oldValue = ejbCodeDetail;
			ejbCodeDetail = detail;
			commitChange();
			fireChange(EJB_CODE_DETAIL, oldValue, detail);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(ejbCodeDetailListener);
			if (detail != null) {
				if (ejbCodeDetailListener == null)
					ejbCodeDetailListener = new TaggedValueListener(this,
							EJB_CODE_DETAIL);
				detail.addReferencedBy(ejbCodeDetailListener);
				ChangeTracker tracker = detail.getChangeTracker();
				if (tracker != null) {
					tracker.track(detail, false);
					detail.setChangeTracker(tracker);
				}
			} else
				ejbCodeDetailListener = null;
		}
	}

	/**
	 * Retrieves the elements EJB code detail.
	 * 
	 * @return EjbClassDetail The elements EJB code detail or null if it
	 *         doesn't exist.
	 */
	public EjbClassDetail getEjbCodeDetail() {
		return ejbCodeDetail;
	}

	/**
	 * Sets the elements XS detail.
	 * 
	 * @param detail
	 *            The elements XS detail.
	 */
	public void setXsDetail(XsClassDetail detail) {
		// Same identity test and listener and tracker handling as setJavaDetail.
		if (xsDetail != detail) {
			XsClassDetail oldValue = xsDetail;
			xsDetail = detail;
			commitChange();
			fireChange(XS_DETAIL, oldValue, detail);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(xsDetailListener);
			if (detail != null) {
				if (xsDetailListener == null)
					xsDetailListener = new TaggedValueListener(this,
							XS_DETAIL);
				detail.addReferencedBy(xsDetailListener);
				ChangeTracker tracker = detail.getChangeTracker();
				if (tracker != null) {
					tracker.track(detail, false);
					detail.setChangeTracker(tracker);
				}
			} else
				xsDetailListener = null;
		}
	}

	/**
	 * Retrieves the elements XS detail.
	 * 
	 * @return XsClassDetail The elements XS detail or null if it doesn't
	 *         exist.
	 */
	public XsClassDetail getXsDetail() {
		return xsDetail;
	}

	/**
	 * Sets a new Template Parameter list for the element.
	 * 
	 * @param value
	 *            The new Template Parameter list for this element.
	 */
	public void setTemplateParameters(TemplateParameterList value) {
		replaceTemplateParameters(value, true);
	}

	/**
	 * Retrieves the Template Parameter list assigned to the element.
	 * 
	 * @return TemplateParameterList The Template Parameter list for the element.
	 */
	public TemplateParameterList getTemplateParameters() {
		return getTemplateParametersOrCreate(true);
	}

	/**
	 * Replaces the current templateParameters with the passed list.
	 * 
	 * @param list
	 *            The new list to replace any old one.
	 * @param notify
	 *            Whether or not to send property change notifications.
	 */
	public void replaceTemplateParameters(TemplateParameterList list,
			boolean notify) {
		// Same steps as replaceOrmQualifiers: swap the field, detach and release the old list,
		// then attach the new one, with no identity check.
		TemplateParameterList oldValue = templateParameters;
		templateParameters = list;
		if (oldValue != null) {
			// listener cleanup
			if (templateParametersListener != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++)
					nodes[i].removeReferencedBy(templateParametersListener);
			}
			oldValue.release();
		}
		if (list != null) {
			ModelNode2[] nodes = list.getElements();
			int count = nodes == null ? 0 : nodes.length;
			// The listener is created only when the list has elements.
			if (count > 0 && templateParametersListener == null)
				templateParametersListener = getReferenceProperty(TEMPLATE_PARAMETERS);
			// initialize listeners and trackers
			for (int i = 0; i < count; i++) {
				// add the list listener
				nodes[i].addReferencedBy(templateParametersListener);
				// re-register the node with its tracker, keeping its
				// subscriptions
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					// Subscriptions are captured and restored around registration, as in
					// replaceOrmQualifiers.
					Subscription[] l = null;
					try {
						l = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (l != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < l.length; j++)
								nodes[i].addModelView(l[j]);
						}
					}
				}
			}
			// attach the list to this element
			list.attach(this, TEMPLATE_PARAMETERS, true);
		} else {
			templateParametersListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(TEMPLATE_PARAMETERS, oldValue, list);
			registerChange();
		}
	}

	/**
	 * Returns the TemplateParameterList for this element.
	 * 
	 * @param create
	 *            Whether to create the list if it is not found.
	 * @return TemplateParameterList The TemplateParameterList, or null if it
	 *         doesn't exist and the create flag is false.
	 */
	protected TemplateParameterList getTemplateParametersOrCreate(
			boolean create) {
		// Creating the list silently means a later write emits an empty TEMPLATE_PARAMETERS
		// element.
		if (create && templateParameters == null)
			replaceTemplateParameters(new TemplateParameterList(), false);
		return templateParameters;
	}

	/**
	 * Sets the elements connect to code model setting.
	 * 
	 * @param newValue
	 *            The elements connect to code model setting.
	 */
	public void setConnectToCodeModel(int newValue) {
		// Any int is accepted. 1 is the default and is omitted on write.
		if (connectToCodeModel != newValue) {
			int oldValue = connectToCodeModel;
			connectToCodeModel = newValue;
			commitChange();
			fireChange(CONNECT_TO_CODE_MODEL, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the elements connect to code model setting.
	 * 
	 * @return int The elements connect to code model setting.
	 */
	public int getConnectToCodeModel() {
		return connectToCodeModel;
	}

	/**
	 * Sets the whether or not the element is for the business model.
	 * 
	 * @param newValue
	 *            The whether or not the element is for the business model.
	 */
	public void setBusinessModel(boolean newValue) {
		if (businessModel != newValue) {
			boolean oldValue = businessModel;
			businessModel = newValue;
			commitChange();
			fireChange(BUSINESS_MODEL, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the whether or not the element is for the business model.
	 * 
	 * @return boolean The whether or not the element is for the business model.
	 */
	public boolean isBusinessModel() {
		return businessModel;
	}

	/**
	 * Sets the visibility of the element.
	 * 
	 * @param newValue
	 *            The visibility of the element.
	 */
	public void setVisibility(Visibility newValue) {
		// null is stored as PUBLIC, so the field is never set to null through this setter. There
		// is no change test, so setting the same visibility still marks the element modified and
		// fires an event. The event carries the getName text of the old and new values, not the
		// Visibility objects.
		if (newValue == null)
			newValue = Visibility.PUBLIC;
		Visibility oldValue = visibility;
		visibility = newValue;
		commitChange();
		fireChange(VISIBILITY, (Object) oldValue.getName(), (Object) newValue.getName());
		registerChange();
	}

	/**
	 * Retrieves the visibility of the element.
	 * 
	 * @return Visibility The visibility of the element.
	 */
	public Visibility getVisibility() {
		return visibility;
	}

	/**
	 * Sets the whether or not the element is abstract.
	 * 
	 * @param newValue
	 *            The whether or not the element is abstract.
	 */
	public void setAbstract(boolean newValue) {
		if (abstractFlag != newValue) {
			boolean oldValue = abstractFlag;
			abstractFlag = newValue;
			commitChange();
			fireChange(ABSTRACT, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the whether or not the element is abstract.
	 * 
	 * @return boolean The whether or not the element is abstract.
	 */
	public boolean isAbstract() {
		return abstractFlag;
	}

	/**
	 * Sets the whether or not the element is a leaf element.
	 * 
	 * @param newValue
	 *            The whether or not the element is a leaf element.
	 */
	public void setLeaf(boolean newValue) {
		if (leaf != newValue) {
			boolean oldValue = leaf;
			leaf = newValue;
			commitChange();
			fireChange(LEAF, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the whether or not the element is a leaf element.
	 * 
	 * @return boolean The whether or not the element is a leaf element.
	 */
	public boolean isLeaf() {
		return leaf;
	}

	/**
	 * Sets the whether or not the element is a root element.
	 * 
	 * @param newValue
	 *            The whether or not the element is a root element.
	 */
	public void setRoot(boolean newValue) {
		if (root != newValue) {
			boolean oldValue = root;
			root = newValue;
			commitChange();
			fireChange(ROOT, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the whether or not the element is a root element.
	 * 
	 * @return boolean The whether or not the element is a root element.
	 */
	public boolean isRoot() {
		return root;
	}

	/**
	 * Sets a new stereotypelist for the element.
	 * 
	 * @param value
	 *            The new stereotypelist for this element.
	 */
	public void setStereotypes(StereotypeList value) {
		replaceStereotypes(value, true);
	}

	/**
	 * Retrieves the stereotypelist assigned to the element.
	 * 
	 * @return StereotypeList The stereotypelist for the element.
	 */
	public StereotypeList getStereotypes() {
		return getStereotypesOrCreate(true);
	}

	/**
	 * Replaces the current stereotypes with the passed list.
	 * 
	 * @param list
	 *            The new list to replace any old one.
	 * @param notify
	 *            Whether or not to send property change notifications.
	 */
	public void replaceStereotypes(StereotypeList list, boolean notify) {
		// This follows replaceOrmQualifiers but skips the tracker registration and subscription
		// handling.
		StereotypeList oldValue = stereotypes;
		stereotypes = list;
		if (oldValue != null) {
			// listener cleanup
			if (stereotypesListener != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++)
					nodes[i].removeReferencedBy(stereotypesListener);
			}
			oldValue.release();
		}
		if (list != null) {
			ModelNode2[] nodes = list.getElements();
			int count = nodes == null ? 0 : nodes.length;
			// The stereotype listener comes from getOrCreateListener and is a StereotypeListener.
			if (count > 0 && stereotypesListener == null)
				stereotypesListener = getReferenceProperty(STEREOTYPES);
			// initialize listeners
			for (int i = 0; i < count; i++) {
				// add the list listener
				nodes[i].addReferencedBy(stereotypesListener);
			}
			// attach the list to this element
			list.attach(this, STEREOTYPES, false);
		} else {
			stereotypesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(STEREOTYPES, oldValue, list);
			registerChange();
		}
	}

	/**
	 * Returns the StereotypeList for this element.
	 * 
	 * @param create
	 *            Whether to create the list if it is not found.
	 * @return StereotypeList The StereotypeList, or null if it doesn't exist
	 *         and the create flag is false.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean create) {
		// The empty list is built with this element as its owner and installed without
		// notification.
		if (create && stereotypes == null)
			replaceStereotypes(new StereotypeListImpl(this),
					false);
		return stereotypes;
	}

	/**
	 * Sets the elements tagged values.
	 * 
	 * @param newValue
	 *            The elements tagged values.
	 */
	public void setTaggedValues(TaggedValueList newValue) {
		// Same identity test and listener and tracker handling as setJavaDetail.
		if (taggedValues != newValue) {
			TaggedValueList oldValue = taggedValues;
			taggedValues = newValue;
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, newValue);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(taggedValuesListener);
			if (newValue != null) {
				if (taggedValuesListener == null)
					taggedValuesListener = new TaggedValueListener(this,
							TAGGED_VALUES);
				newValue.addReferencedBy(taggedValuesListener);
				ChangeTracker tracker = newValue.getChangeTracker();
				if (tracker != null) {
					tracker.track(newValue, false);
					newValue.setChangeTracker(tracker);
				}
			} else
				taggedValuesListener = null;
		}
	}

	/**
	 * Retrieves the elements tagged values.
	 * 
	 * @return TaggedValueList The elements tagged values or null if they
	 *         don't exist.
	 */
	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * Sets the elements quality score.
	 * 
	 * @param newValue
	 *            The elements quality score.
	 */
	public void setQualityScore(int newValue) {
		// Any int is accepted. -1 is the default and is omitted on write.
		if (qualityScore != newValue) {
			int oldValue = qualityScore;
			qualityScore = newValue;
			commitChange();
			fireChange(QUALITY_SCORE, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the elements quality score.
	 * 
	 * @return int The elements quality score.
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Sets the elements quality reason.
	 * 
	 * @param newValue
	 *            The elements quality reason.
	 */
	public void setQualityReason(String newValue) {
		if (qualityReason != newValue && (qualityReason == null || !qualityReason
				.equals(newValue))) {
			String oldValue = qualityReason;
			qualityReason = newValue;
			commitChange();
			fireChange(QUALITY_REASON, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the elements quality reason.
	 * 
	 * @return String The elements quality reason or null if it doesn't exist.
	 */
	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Sets a new comment list for the element.
	 * 
	 * @param value
	 *            The new comment list for this element.
	 */
	public void setComments(CommentList value) {
		replaceComments(value, true);
	}

	/**
	 * Retrieves the comment list assigned to the element.
	 * 
	 * @return CommentList The comment list for the element.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * Replaces the current comments with the passed list.
	 * 
	 * @param list
	 *            The new list to replace any old one.
	 * @param notify
	 *            Whether or not to send property change notifications.
	 */
	public void replaceComments(CommentList list, boolean notify) {
		// Same steps as replaceOrmQualifiers.
		CommentList oldValue = comments;
		comments = list;
		if (oldValue != null) {
			// listener cleanup
			if (commentsListener != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++)
					nodes[i].removeReferencedBy(commentsListener);
			}
			oldValue.release();
		}
		if (list != null) {
			ModelNode2[] nodes = list.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && commentsListener == null)
				commentsListener = getReferenceProperty(COMMENTS);
			// initialize listeners and trackers
			for (int i = 0; i < count; i++) {
				// add the list listener
				nodes[i].addReferencedBy(commentsListener);
				// re-register the node with its tracker, keeping its
				// subscriptions
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					// Subscriptions are captured and restored around registration, as in
					// replaceOrmQualifiers.
					Subscription[] l = null;
					try {
						l = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (l != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < l.length; j++)
								nodes[i].addModelView(l[j]);
						}
					}
				}
			}
			// attach the list to this element
			list.attach(this, COMMENTS, true);
		} else {
			commentsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(COMMENTS, oldValue, list);
			registerChange();
		}
	}

	/**
	 * Returns the CommentList for this element.
	 * 
	 * @param create
	 *            Whether to create the list if it is not found.
	 * @return CommentList The CommentList, or null if it doesn't exist and the
	 *         create flag is false.
	 */
	protected CommentList getCommentsOrCreate(boolean create) {
		// Creating the list silently means a later write emits an empty COMMENTS element.
		if (create && comments == null)
			replaceComments(new CommentList(), false);
		return comments;
	}

	/**
	 * Sets the resolved documentation.
	 * 
	 * @param newValue
	 *            The resolved documentation.
	 */
	public void setDocumentation(String newValue) {
		// After the DOCUMENTATION event, "htmlDocumentation" fires with the constant pair false to
		// true. Because the two values always differ, listeners always receive it.
		if (documentation != newValue && (documentation == null || !documentation
				.equals(newValue))) {
			String oldValue = documentation;
			documentation = newValue;
			commitChange();
			fireChange(DOCUMENTATION, (Object) oldValue, (Object) newValue);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Retrieves the resolved documentation.
	 * 
	 * @return String The resolved documentation.
	 */
	public String getResolvedDocumentation() {
		// Returns the resolved field if set, otherwise the plain text run through
		// TextUtils.resolve.
		return getDocumentationText(true);
	}

	/**
	 * Retrieves the documentation.
	 * 
	 * @param resolved
	 *            The resolved documentation if true, the plain documentation
	 *            otherwise
	 * @return String The documentation.
	 */
	public String getDocumentationText(boolean resolved) {
		// The resolved field takes precedence in both modes. For example, with documentation "A"
		// and documentationPlain "B", both true and false return "A". With documentation null,
		// true returns resolve("B") and false returns "B".
		if (documentation != null)
			return documentation;
		else if (resolved)
			return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
	}

	/**
	 * Sets the plain documentation.
	 * 
	 * @param newValue
	 *            The plain documentation.
	 */
	public void setDocumentationPlain(String newValue) {
		// This fires under the same DOCUMENTATION name as setDocumentation, so the event name does
		// not tell listeners which text changed. "htmlDocumentation" follows here as well.
		if (documentationPlain != newValue && (documentationPlain == null || !documentationPlain
				.equals(newValue))) {
			String oldValue = documentationPlain;
			documentationPlain = newValue;
			commitChange();
			fireChange(DOCUMENTATION, (Object) oldValue, (Object) newValue);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Retrieves the plain documentation.
	 * 
	 * @return String The plain documentation.
	 */
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Sets a new voice list for the element.
	 * 
	 * @param value
	 *            The new voice list for this element.
	 */
	public void setVoices(VoiceList value) {
		replaceVoices(value, true);
	}

	/**
	 * Retrieves the voice list assigned to the element.
	 * 
	 * @return VoiceList The voice list for the element.
	 */
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Replaces the current voices with the passed list.
	 * 
	 * @param list
	 *            The new list to replace any old one.
	 * @param notify
	 *            Whether or not to send property change notifications.
	 */
	public void replaceVoices(VoiceList list, boolean notify) {
		// Same steps as replaceOrmQualifiers.
		VoiceList oldValue = voices;
		voices = list;
		if (oldValue != null) {
			// listener cleanup
			if (voicesListener != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++)
					nodes[i].removeReferencedBy(voicesListener);
			}
			oldValue.release();
		}
		if (list != null) {
			ModelNode2[] nodes = list.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && voicesListener == null)
				voicesListener = getReferenceProperty(VOICES);
			// initialize listeners and trackers
			for (int i = 0; i < count; i++) {
				// add the list listener
				nodes[i].addReferencedBy(voicesListener);
				// re-register the node with its tracker, keeping its
				// subscriptions
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					// Subscriptions are captured and restored around registration, as in
					// replaceOrmQualifiers.
					Subscription[] l = null;
					try {
						l = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (l != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < l.length; j++)
								nodes[i].addModelView(l[j]);
						}
					}
				}
			}
			// attach the list to this element
			list.attach(this, VOICES, true);
		} else {
			voicesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(VOICES, oldValue, list);
			registerChange();
		}
	}

	/**
	 * Returns the VoiceList for this element.
	 * 
	 * @param create
	 *            Whether to create the list if it is not found.
	 * @return VoiceList The VoiceList, or null if it doesn't exist and the
	 *         create flag is false.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		// Creating the list silently means a later write emits an empty VOICES element.
		if (create && voices == null)
			replaceVoices(new VoiceList(), false);
		return voices;
	}

	/**
	 * Sets a new reference list for the element.
	 * 
	 * @param value
	 *            The new reference list for this element.
	 */
	public void setReferences(ReferenceList value) {
		replaceReferences(value, true);
	}

	/**
	 * Retrieves the reference list assigned to the element.
	 * 
	 * @return ReferenceList The reference list for the element.
	 */
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Replaces the current references with the passed list.
	 * 
	 * @param list
	 *            The new list to replace any old one.
	 * @param notify
	 *            Whether or not to send property change notifications.
	 */
	public void replaceReferences(ReferenceList list, boolean notify) {
		// Same steps as replaceOrmQualifiers.
		ReferenceList oldValue = references;
		references = list;
		if (oldValue != null) {
			// listener cleanup
			if (referencesListener != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++)
					nodes[i].removeReferencedBy(referencesListener);
			}
			oldValue.release();
		}
		if (list != null) {
			ModelNode2[] nodes = list.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && referencesListener == null)
				referencesListener = getReferenceProperty(REFERENCES);
			// initialize listeners and trackers
			for (int i = 0; i < count; i++) {
				// add the list listener
				nodes[i].addReferencedBy(referencesListener);
				// re-register the node with its tracker, keeping its
				// subscriptions
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if (tracker != null) {
					// Subscriptions are captured and restored around registration, as in
					// replaceOrmQualifiers.
					Subscription[] l = null;
					try {
						l = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally {
						if (l != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < l.length; j++)
								nodes[i].addModelView(l[j]);
						}
					}
				}
			}
			// attach the list to this element
			list.attach(this, REFERENCES, true);
		} else {
			referencesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(REFERENCES, oldValue, list);
			registerChange();
		}
	}

	/**
	 * Returns the ReferenceList for this element.
	 * 
	 * @param create
	 *            Whether to create the list if it is not found.
	 * @return ReferenceList The ReferenceList, or null if it doesn't exist and
	 *         the create flag is false.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create) {
		// Creating the list silently means a later write emits an empty REFERENCES element.
		if (create && references == null)
			replaceReferences(new ReferenceList(), false);
		return references;
	}

	/**
	 * Sets the transit source of the element.
	 * 
	 * @param newValue
	 *            The transit source of the element.
	 */
	public void setTransitFrom(String newValue) {
		// Uses the null-safe change test described at setCodeSignature.
		if (transitFrom != newValue && (transitFrom == null || !transitFrom
				.equals(newValue))) {
			String oldValue = transitFrom;
			transitFrom = newValue;
			commitChange();
			fireChange(TRANSIT_FROM, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the transit source of the element.
	 * 
	 * @return String The transit source of the element.
	 */
	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Sets the transit target of the element.
	 * 
	 * @param newValue
	 *            The transit target of the element.
	 */
	public void setTransitTo(String newValue) {
		// Uses the null-safe change test described at setCodeSignature.
		if (transitTo != newValue && (transitTo == null || !transitTo
				.equals(newValue))) {
			String oldValue = transitTo;
			transitTo = newValue;
			commitChange();
			fireChange(TRANSIT_TO, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the transit target of the element.
	 * 
	 * @return String The transit target of the element.
	 */
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Sets the PM status for the element.
	 * 
	 * @param status
	 *            The new PMStatus for the element.
	 */
	public void setPmStatus(PmStatus status) {
		// The comparison is by identity. PM items get a PmListener and, unlike the details, are
		// not registered with a change tracker. The listener is dropped when the item is cleared
		// to null.
		if (this.pmStatus != status) {
			PmStatus oldValue = pmStatus;
			pmStatus = status;
			commitChange();
			fireChange(PM_STATUS, oldValue, status);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusListener);
			if (status != null) {
				if (pmStatusListener == null)
					pmStatusListener = new PmListener(this, PM_STATUS);
				status.addReferencedBy(pmStatusListener);
			} else
				pmStatusListener = null;
		}
	}

	/**
	 * Retrieves the PM status for the element.
	 * 
	 * @return PmStatus The PMStatus for the element.
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Sets the PM Difficulty for the element.
	 * 
	 * @param pmDifficulty
	 *            The new PMDifficulty for the element.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		// The parameter hides the field, so this. marks the field. Otherwise this works like
		// setPmStatus.
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyListener);
			if (pmDifficulty != null) {
				if (pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this,
							PM_DIFFICULTY);
				pmDifficulty.addReferencedBy(pmDifficultyListener);
			} else
				pmDifficultyListener = null;
		}
	}

	/**
	 * Retrieves the PM Difficulty for the element.
	 * 
	 * @return PmDifficulty The PMDifficulty for the element.
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Sets the PM Priority for the element.
	 * 
	 * @param pmPriority
	 *            The new PMPriority for the element.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		// Works like setPmStatus; the parameter hides the field.
		if (this.pmPriority != pmPriority) {
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, pmPriority);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityListener);
			if (pmPriority != null) {
				if (pmPriorityListener == null)
					pmPriorityListener = new PmListener(this,
							PM_PRIORITY);
				pmPriority.addReferencedBy(pmPriorityListener);
			} else
				pmPriorityListener = null;
		}
	}

	/**
	 * Retrieves the PM Priority for the element.
	 * 
	 * @return PmPriority The PMPriority for the element.
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Sets the PM Version for the element.
	 * 
	 * @param pmVersion
	 *            The new PMVersion for the element.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		// Works like setPmStatus; the parameter hides the field.
		if (this.pmVersion != pmVersion) {
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION, oldValue, pmVersion);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionListener);
			if (pmVersion != null) {
				if (pmVersionListener == null)
					pmVersionListener = new PmListener(this,
							PM_VERSION);
				pmVersion.addReferencedBy(pmVersionListener);
			} else
				pmVersionListener = null;
		}
	}

	/**
	 * Retrieves the PM Version for the element.
	 * 
	 * @return PmVersion The PMVersion for the element.
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Sets the PM Iteration for the element.
	 * 
	 * @param pmIteration
	 *            The new PMIteration for the element.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		// Works like setPmStatus; the parameter hides the field.
		if (this.pmIteration != pmIteration) {
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldValue, pmIteration);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationListener);
			if (pmIteration != null) {
				if (pmIterationListener == null)
					pmIterationListener = new PmListener(this,
							PM_ITERATION);
				pmIteration.addReferencedBy(pmIterationListener);
			} else
				pmIterationListener = null;
		}
	}

	/**
	 * Retrieves the PM Iteration for the element.
	 * 
	 * @return PmIteration The PMIteration for the element.
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Sets the PM Phase for the element.
	 * 
	 * @param pmPhase
	 *            The new PMPhase for the element.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		// Works like setPmStatus; the parameter hides the field.
		if (this.pmPhase != pmPhase) {
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE, oldValue, pmPhase);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseListener);
			if (pmPhase != null) {
				if (pmPhaseListener == null)
					pmPhaseListener = new PmListener(this, PM_PHASE);
				pmPhase.addReferencedBy(pmPhaseListener);
			} else
				pmPhaseListener = null;
		}
	}

	/**
	 * Retrieves the PM Phase for the element.
	 * 
	 * @return PmPhase The PMPhase for the element.
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Sets the PM Discipline for the element.
	 * 
	 * @param pmDiscipline
	 *            The new PMDiscipline for the element.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		// Works like setPmStatus; the parameter hides the field.
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineListener);
			if (pmDiscipline != null) {
				if (pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this,
							PM_DISCIPLINE);
				pmDiscipline.addReferencedBy(pmDisciplineListener);
			} else
				pmDisciplineListener = null;
		}
	}

	/**
	 * Retrieves the PM Discipline for the element.
	 * 
	 * @return PmDiscipline The PMDiscipline for the element.
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Sets the PM Author for the element.
	 * 
	 * @param newValue
	 *            The new PM Author for the element.
	 */
	public void setPmAuthor(String newValue) {
		// null is accepted, but writeProperties still writes the attribute.
		if (pmAuthor != newValue && (pmAuthor == null || !pmAuthor
				.equals(newValue))) {
			String oldValue = pmAuthor;
			pmAuthor = newValue;
			commitChange();
			fireChange(PM_AUTHOR, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the PM Author for the element.
	 * 
	 * @return String The PM Author for the element.
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Sets the PM Create Date Time for the element.
	 * 
	 * @param newValue
	 *            The new PM Create Date Time for the element.
	 */
	public void setPmCreateDateTime(String newValue) {
		// null is accepted, but writeProperties still writes the attribute.
		if (pmCreateDateTime != newValue && (pmCreateDateTime == null || !pmCreateDateTime
				.equals(newValue))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = newValue;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the PM Create Date Time for the element.
	 * 
	 * @return String The PM Create Date Time for the element.
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Sets the PM Last Modified for the element.
	 * 
	 * @param newValue
	 *            The new PM Last Modified for the element.
	 */
	public void setPmLastModified(String newValue) {
		if (pmLastModified != newValue && (pmLastModified == null || !pmLastModified
				.equals(newValue))) {
			String oldValue = pmLastModified;
			pmLastModified = newValue;
			registerChange();
			fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) newValue);
		}
	}

	/**
	 * Retrieves the PM Last Modified for the element.
	 * 
	 * @return String The PM Last Modified for the element.
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Sets the User ID for the element.
	 * 
	 * @param newValue
	 *            The new User ID for the element.
	 */
	public void setUserID(String newValue) {
		// After the change events, ElementIdManager is asked to refresh this element, so it sees
		// the new ID. Nothing is refreshed when the value does not change.
		if (this.userID != newValue && (this.userID == null || !this.userID
				.equals(newValue))) {
			String oldValue = this.userID;
			this.userID = newValue;
			commitChange();
			fireChange(USER_ID, (Object) oldValue, (Object) newValue);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	/**
	 * Retrieves the User ID for the element.
	 * 
	 * @return String The User ID for the element.
	 */
	public String getUserID() {
		return userID;
	}

	/**
	 * Sets the User ID Last Numeric Value for the element.
	 * 
	 * @param newValue
	 *            The new User ID Last Numeric Value for the element.
	 */
	public void setUserIDLastNumericValue(int newValue) {
		// Any int is accepted. 0 is the default and is omitted on write.
		if (this.userIDLastNumericValue != newValue) {
			int oldValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = newValue;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves the User ID Last Numeric Value for the element.
	 * 
	 * @return int The User ID Last Numeric Value for the element.
	 */
	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	/**
	 * Sets whether the element is indirectly instantiated or not.
	 * 
	 * @param newValue
	 *            true if the element is or false if not
	 */
	public void setIndirectlyInstantiated(boolean newValue) {
		// true is the default. Only false is written out.
		if (this.indirectlyInstantiated != newValue) {
			boolean oldValue = this.indirectlyInstantiated;
			this.indirectlyInstantiated = newValue;
			commitChange();
			fireChange(INDIRECTLY_INSTANTIATED, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Retrieves whether the element is indirectly instantiated or not.
	 * 
	 * @return true if the element is or false if not
	 */
	public boolean isIndirectlyInstantiated() {
		return indirectlyInstantiated;
	}

	// The forms the component's plugin wrapper (ComponentWrapper2) reaches the element by.

	public int getChildCount(String modelType) { return countChildren(modelType); }

	public Iterator childIterator(String modelType) { return childIteratorOfType(modelType); }

	public ModelNode2[] getChildren(String modelType) { return getChildArrayOfType(modelType); }

	public ModelNode2 getOnlyChild(String modelType) { return createChild(modelType); }

	public ModelNode2 getChildByName(String modelType, String name) { return findChild(modelType, name); }

	public QualifierList getLinkList() { return getOrmQualifiers(); }

	public TemplateParameterList getExtendedElementList() { return getTemplateParameters(); }

	public CommentList getCommentList() { return getComments(); }

	public VoiceList getConstraintList() { return getVoices(); }

	public ReferenceList getDependencyList() { return getReferences(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public ChangeTracker getStereotypeContext() { return getRepository(); }
}
