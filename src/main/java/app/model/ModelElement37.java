package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A concrete element type on top of ModelElement; the constructor takes the element type and tags
 * the node with the meta value "Node", and everything else is lazily built on demand.
 */
public class ModelElement37 extends ModelElement
{
	/**
	 * Each key below serves at once as the XML name used by buildSaveStateInner and the load
	 * methods, as the property name carried in change events, and as the feature string the
	 * generic accessors compare against; changing a key string therefore changes the saved format
	 * as well as event names.
	 */
	public static final String ORM_QUALIFIERS_KEY = "ormQualifiers";
	public static final String CODE_SIGNATURE_KEY = "codeSignature";
	public static final String ACTIVE_KEY = "active";
	public static final String BUSINESS_KEY_MUTABLE_KEY = "businessKeyMutable";
	public static final String JAVA_DETAIL_KEY = "javaDetail";
	public static final String ORM_DETAIL_KEY = "ormDetail";
	public static final String DOTNET_CODE_DETAIL_KEY = "dotnetCodeDetail";
	public static final String ACTION_SCRIPT_CODE_DETAIL_KEY = "actionScriptCodeDetail";
	public static final String EJB_CODE_DETAIL_KEY = "ejbCodeDetail";
	public static final String XS_DETAIL_KEY = "xsDetail";
	public static final String TEMPLATE_PARAMETERS_KEY = "templateParameters";
	public static final String CONNECT_TO_CODE_MODEL_KEY = "connectToCodeModel";
	public static final String BUSINESS_MODEL_KEY = "businessModel";
	public static final String VISIBILITY_KEY = "visibility";
	public static final String ABSTRACT_KEY = "abstract";
	public static final String LEAF_KEY = "leaf";
	public static final String ROOT_KEY = "root";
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
	
	/**
	 * Stays null until a setter installs a list or getOrmQualifiers creates an empty one through
	 * ensureOrmQualifiers; the listener and factory fields after it belong to this collection.
	 */
	private QualifierList ormQualifiers = null;
	/**
	 * Reference listener shared by every child of the current qualifier list; built lazily by
	 * getReferenceProperty and dropped when the list is set to null.
	 */
	private ChangeListener2 ormQualifiersListener;
	/**
	 * Element factory recorded by onChange for this key and handed to the ElementCommand
	 * descriptor in getProperty; it stays null until onChange supplies one.
	 */
	private ElementFactory5 ormQualifiersType;
	private String codeSignature = null;
	private boolean active = false;
	/**
	 * Defaults to true, so buildSaveStateInner writes it only when it has been turned off, and
	 * loading an element without it keeps true.
	 */
	private boolean businessKeyMutable = true;
	private JavaClassDetail javaDetail = null;
	private ChangeListener2 javaDetailListener;
	private DiagramClearer ormDetail = null;
	private ChangeListener2 ormDetailListener;
	private DotNetClassDetail dotnetCodeDetail = null;
	private ChangeListener2 dotnetCodeDetailListener;
	private MetadataTaggedElement actionScriptCodeDetail = null;
	private ChangeListener2 actionScriptCodeDetailListener;
	private EjbClassDetail ejbCodeDetail = null;
	private ChangeListener2 ejbCodeDetailListener;
	private XsClassDetail xsDetail = null;
	private ChangeListener2 xsDetailListener;
	private TemplateParameterList templateParameters = null;
	private ChangeListener2 templateParametersListener;
	private ElementFactory5 templateParametersType;
	/**
	 * The default of 1 is mirrored in the IntPropertyDescriptor and in the save check, which skips
	 * writing it while it is still 1.
	 */
	private int connectToCodeModel = 1;
	private boolean businessModel = false;
	/**
	 * Starts as PUBLIC and setVisibility maps null back to PUBLIC, so through the setter this
	 * field does not become null; the save code still tests for null and writes -1 in that case.
	 */
	private Visibility visibility = Visibility.PUBLIC;
	private boolean abstractFlag = false;
	private boolean leafFlag = false;
	private boolean rootFlag = false;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * A score of -1 is the unset marker: it is the descriptor default and save omits the score
	 * while it is -1.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsType;
	/**
	 * Rich documentation; when non-null it takes precedence over plainDocumentation in
	 * renderDocumentation.
	 */
	private String documentation = null;
	/**
	 * Plain documentation text, starting empty rather than null; save writes it under
	 * "documentation_plain" only once it differs from that initial value.
	 */
	private String plainDocumentation = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesType;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesType;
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
	 * Both defaults are taken from the DefaultsProvider singleton when each instance is
	 * constructed, so every new element starts with the provider's current author and creation
	 * stamp.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Zero is the default; save omits it while it is 0 and load keeps the current value when the
	 * entry is absent.
	 */
	private int userIdLastNumericValue = 0;
	
	/**
	 * Creates the element for the given type; no collection or detail object is created here, all
	 * of them start null.
	 */
	public ModelElement37(ElementType elementType)
	{
		super(elementType);
		// Runs after the superclass constructor so the inherited state it touches already exists.
		setMetaValue("Node");
	}
	
	/**
	 * Public entry point that always fires events; see replaceOrmQualifiers for the hooking work.
	 */
	public void setOrmQualifiers(QualifierList value)
	{
		replaceOrmQualifiers(value, true);
	}
	
	/**
	 * Never returns null: on first access an empty QualifierList is installed through
	 * ensureOrmQualifiers, which fires no change event for that creation.
	 */
	public QualifierList getOrmQualifiers()
	{
		return ensureOrmQualifiers(true);
	}
	
	/**
	 * Swaps the qualifier list: unhooks the old list's children from the shared listener and
	 * releases the list, then hooks each child of the new list, re-tracks it with its change
	 * tracker and attaches the list to this element under ORM_QUALIFIERS_KEY. Events are raised
	 * only when fireEvents is true, which setOrmQualifiers passes and ensureOrmQualifiers does
	 * not.
	 */
	public void replaceOrmQualifiers(QualifierList value, boolean fireEvents)
	{
		// The field is switched before any unhooking; the previous list survives only in oldValue,
		// which is needed both for unhooking and for the change event at the end.
		QualifierList oldValue = ormQualifiers;
		ormQualifiers = value;
		if (oldValue != null) {
			// Old children are unhooked only when a listener exists, because children are only
			// ever hooked with this listener after it has been created.
			if (ormQualifiersListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int index = 0; index < count; index++) {
					children[index].removeReferencedBy(ormQualifiersListener);
				}
			}
			// The old list is released whether or not its children had a listener.
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			// Only a new list with children forces the listener into existence; an empty list
			// leaves the listener field as it was.
			if (count > 0) {
				if (ormQualifiersListener == null) ormQualifiersListener = getReferenceProperty(ORM_QUALIFIERS_KEY);
			}
			for (int index = 0; index < count; index++) {
				children[index].addReferencedBy(ormQualifiersListener);
				ChangeTracker tracker = children[index].getChangeTracker();
				// Children without a change tracker are only linked to the listener and are not
				// re-tracked.
				if (tracker != null) {
					// re-track the child while keeping its subscriptions
					Subscription[] subscriptions = null;
					// The child's views are read before tracking; the finally block clears
					// whatever views the child then has and re-adds exactly this snapshot, so the
					// child ends with its prior subscriptions even if track or setChangeTracker
					// throws. If reading the snapshot itself throws, subscriptions stays null and
					// nothing is restored.
					try {
						subscriptions = children[index].getModelViewArray();
						tracker.track(children[index], false);
						children[index].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							children[index].clearViewsNoCheck();
							for (int subIndex = 0; subIndex < subscriptions.length; subIndex++) {
								children[index].addModelView(subscriptions[subIndex]);
							}							
						}
					}
				}
			}
			// The list is attached to this element under its key only after all of its children
			// have been hooked.
			value.attach(this, ORM_QUALIFIERS_KEY, true);
		} else {
			// Clearing the collection drops the listener, so the next non-empty list gets a fresh
			// CollectionListener from getReferenceProperty.
			ormQualifiersListener = null;
		}
		// With fireEvents false (the lazy-creation path) the swap produces no commit, no change
		// event and no registration.
		if (fireEvents) {
			commitChange();
			fireChange(ORM_QUALIFIERS_KEY, oldValue, value);
			registerChange();
		}
	}
	
	/**
	 * Creates the list only when create is true and none exists; with create false it returns the
	 * current field, which may be null.
	 */
	protected QualifierList ensureOrmQualifiers(boolean create)
	{
		if (create && ormQualifiers == null) {
			// Lazily creating an empty list is not treated as a user change, so no events are
			// fired.
			replaceOrmQualifiers(new QualifierList(), false); /* fire false */
		}
		return ormQualifiers;
	}
	
	/**
	 * Builds a fresh descriptor on every call from the key; the defaults passed to the descriptors
	 * mirror the field initialisers (for example true for businessKeyMutable, 1 for
	 * connectToCodeModel, -1 for qualityScore), and unknown names fall through to ModelElement.
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		// The factory passed here is whatever onChange last stored for this key and may be null.
		if (ORM_QUALIFIERS_KEY.equals(name)) return new ElementCommand(this, ORM_QUALIFIERS_KEY, "Orm Qualifiers", true, new String[] { "ORMQualifier" }, ormQualifiersType);
		if (CODE_SIGNATURE_KEY.equals(name)) return new CodeSignatureDescriptor(this, CODE_SIGNATURE_KEY, "Code Signature", true);
		if (ACTIVE_KEY.equals(name)) return new BooleanPropertyDescriptor(this, ACTIVE_KEY, "Active", true, false);
		if (BUSINESS_KEY_MUTABLE_KEY.equals(name)) return new BooleanPropertyDescriptor(this, BUSINESS_KEY_MUTABLE_KEY, "Business Key Mutable", true, true);
		if (JAVA_DETAIL_KEY.equals(name)) return new TaggedValuesDescriptor(this, JAVA_DETAIL_KEY, "Java Detail", true, new String[] { "JavaClassCodeDetail" }, false);
		if (ORM_DETAIL_KEY.equals(name)) return new TaggedValuesDescriptor(this, ORM_DETAIL_KEY, "Orm Detail", true, new String[] { "ORMClassDetail" }, false);
		if (DOTNET_CODE_DETAIL_KEY.equals(name)) return new TaggedValuesDescriptor(this, DOTNET_CODE_DETAIL_KEY, "Dotnet Code Detail", true, new String[] { "DotNetClassCodeDetail" }, false);
		if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(name)) return new TaggedValuesDescriptor(this, ACTION_SCRIPT_CODE_DETAIL_KEY, "Action Script Code Detail", true, new String[] { "ActionScriptClassCodeDetail" }, false);
		if (EJB_CODE_DETAIL_KEY.equals(name)) return new TaggedValuesDescriptor(this, EJB_CODE_DETAIL_KEY, "Ejb Code Detail", true, new String[] { "EJBClassCodeDetail" }, false);
		if (XS_DETAIL_KEY.equals(name)) return new TaggedValuesDescriptor(this, XS_DETAIL_KEY, "Xs Detail", true, new String[] { "XSClassDetail" }, false);
		if (TEMPLATE_PARAMETERS_KEY.equals(name)) return new ElementCommand(this, TEMPLATE_PARAMETERS_KEY, "Template Parameters", false, new String[] { "TemplateParameter" }, templateParametersType);
		if (CONNECT_TO_CODE_MODEL_KEY.equals(name)) return new IntPropertyDescriptor(this, CONNECT_TO_CODE_MODEL_KEY, "Connect To Code Model", true, 1);
		if (BUSINESS_MODEL_KEY.equals(name)) return new BooleanPropertyDescriptor(this, BUSINESS_MODEL_KEY, "Business Model", true, false);
		// Offers the listed visibility names with "public" as the default, matching the PUBLIC
		// field default.
		if (VISIBILITY_KEY.equals(name)) return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "public", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
		if (ABSTRACT_KEY.equals(name)) return new BooleanPropertyDescriptor(this, ABSTRACT_KEY, "Abstract", true, false);
		if (LEAF_KEY.equals(name)) return new BooleanPropertyDescriptor(this, LEAF_KEY, "Leaf", true, false);
		if (ROOT_KEY.equals(name)) return new BooleanPropertyDescriptor(this, ROOT_KEY, "Root", true, false);
		// Requesting this descriptor creates the stereotype list as a side effect, through
		// ensureStereotypes(true), if it does not exist yet.
		if (STEREOTYPES_KEY.equals(name)) return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
		if (TAGGED_VALUES_KEY.equals(name)) return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		if (QUALITY_SCORE_KEY.equals(name)) return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		if (QUALITY_REASON_KEY.equals(name)) return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		if (COMMENTS_KEY.equals(name)) return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsType);
		if (DOCUMENTATION_KEY.equals(name)) return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		if (VOICES_KEY.equals(name)) return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesType);
		if (REFERENCES_KEY.equals(name)) return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesType);
		if (TRANSIT_FROM_KEY.equals(name)) return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		if (TRANSIT_TO_KEY.equals(name)) return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);

		if (PM_STATUS_KEY.equals(name)) return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
		if (PM_DIFFICULTY_KEY.equals(name)) return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		if (PM_PRIORITY_KEY.equals(name)) return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
		if (PM_VERSION_KEY.equals(name)) return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
		if (PM_ITERATION_KEY.equals(name)) return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
		if (PM_PHASE_KEY.equals(name)) return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
		if (PM_DISCIPLINE_KEY.equals(name)) return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
		// The default author and creation stamp are queried from DefaultsProvider again on each
		// call rather than read from the fields.
		if (PM_AUTHOR_KEY.equals(name)) return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (PM_CREATE_DATE_TIME_KEY.equals(name)) return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (PM_LAST_MODIFIED_KEY.equals(name)) return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		if (USER_ID_KEY.equals(name)) return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);

		return super.getProperty(name);
	}
	
	/**
	 * Returns the cached listener for a collection key, creating it on first request; stereotypes
	 * get a StereotypeListener and the other collections a CollectionListener. The replace*
	 * methods call this, so the listener made here is the one their children are linked to; any
	 * other key is handled by ModelElement.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String feature)
	{
		if (ORM_QUALIFIERS_KEY.equals(feature)) {
			if (ormQualifiersListener == null) ormQualifiersListener = new CollectionListener(this, ORM_QUALIFIERS_KEY);
			return ormQualifiersListener;
		}
		if (TEMPLATE_PARAMETERS_KEY.equals(feature)) {
			if (templateParametersListener == null) templateParametersListener = new CollectionListener(this, TEMPLATE_PARAMETERS_KEY);
			return templateParametersListener;
		}
		if (STEREOTYPES_KEY.equals(feature)) {
			if (stereotypesListener == null) stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
			return stereotypesListener;
		}
		if (COMMENTS_KEY.equals(feature)) {
			if (commentsListener == null) commentsListener = new CollectionListener(this, COMMENTS_KEY);
			return commentsListener;
		}
		if (VOICES_KEY.equals(feature)) {
			if (voicesListener == null) voicesListener = new CollectionListener(this, VOICES_KEY);
			return voicesListener;
		}
		if (REFERENCES_KEY.equals(feature)) {
			if (referencesListener == null) referencesListener = new CollectionListener(this, REFERENCES_KEY);
			return referencesListener;
		}
		return super.getReferenceProperty(feature);
	}

	/**
	 * Adds this element's state to the element built by the superclass, writing each value only
	 * when it differs from its default (non-null, true for flags off by default, false for
	 * businessKeyMutable, not 1, not -1, not 0). The boolean passed to writeChild is true for most
	 * children and false for stereotypes and the project-management enums, matching the flag each
	 * key is later read back with.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
	{
		XmlElement xe = super.buildSaveStateInner(writeContext);
		if (ormQualifiers != null) writeChild(xe, writeContext, ORM_QUALIFIERS_KEY, ormQualifiers, true);
		if (codeSignature != null) writeString(xe, CODE_SIGNATURE_KEY, codeSignature);
		if (active) writeBoolean(xe, ACTIVE_KEY, active);
		if (!businessKeyMutable) writeBoolean(xe, BUSINESS_KEY_MUTABLE_KEY, businessKeyMutable);
		if (javaDetail != null) writeChild(xe, writeContext, JAVA_DETAIL_KEY, javaDetail, true);
		if (ormDetail != null) writeChild(xe, writeContext, ORM_DETAIL_KEY, ormDetail, true);
		if (dotnetCodeDetail != null) writeChild(xe, writeContext, DOTNET_CODE_DETAIL_KEY, dotnetCodeDetail, true);
		if (actionScriptCodeDetail != null) writeChild(xe, writeContext, ACTION_SCRIPT_CODE_DETAIL_KEY, actionScriptCodeDetail, true);
		if (ejbCodeDetail != null) writeChild(xe, writeContext, EJB_CODE_DETAIL_KEY, ejbCodeDetail, true);
		if (xsDetail != null) writeChild(xe, writeContext, XS_DETAIL_KEY, xsDetail, true);
		if (templateParameters != null) writeChild(xe, writeContext, TEMPLATE_PARAMETERS_KEY, templateParameters, true);
		if (connectToCodeModel != 1) writeInt(xe, CONNECT_TO_CODE_MODEL_KEY, connectToCodeModel);
		if (businessModel) writeBoolean(xe, BUSINESS_MODEL_KEY, businessModel);
		// Visibility is stored as the numeric value of its code, and only when it is not PUBLIC;
		// for example a PRIVATE visibility writes its code cast to int, while a null field writes
		// -1, which loadExtras reads back as null and so as PUBLIC.
		if (visibility == null || !visibility.equals(Visibility.PUBLIC)) writeInt(xe, VISIBILITY_KEY, visibility == null ? -1 : (int) visibility.code);
		if (abstractFlag) writeBoolean(xe, ABSTRACT_KEY, abstractFlag);
		if (leafFlag) writeBoolean(xe, LEAF_KEY, leafFlag);
		if (rootFlag) writeBoolean(xe, ROOT_KEY, rootFlag);
		if (stereotypes != null) writeChild(xe, writeContext, STEREOTYPES_KEY, stereotypes, false);
		if (taggedValues != null) writeChild(xe, writeContext, TAGGED_VALUES_KEY, taggedValues, true);
		if (qualityScore != -1) writeInt(xe, QUALITY_SCORE_KEY, qualityScore);
		if (qualityReason != null) writeString(xe, QUALITY_REASON_KEY, qualityReason);
		if (comments != null) writeChild(xe, writeContext, COMMENTS_KEY, comments, true);
		if (documentation != null) writeString(xe, DOCUMENTATION_KEY, documentation);
		// Uses the literal "documentation_plain" rather than a key constant; loadChildren reads
		// the same literal.
		if (plainDocumentation == null || !plainDocumentation.equals("")) writeString(xe, "documentation_plain", plainDocumentation);
		if (voices != null) writeChild(xe, writeContext, VOICES_KEY, voices, true);
		if (references != null) writeChild(xe, writeContext, REFERENCES_KEY, references, true);
		if (transitFrom != null) writeString(xe, TRANSIT_FROM_KEY, transitFrom);
		if (transitTo != null) writeString(xe, TRANSIT_TO_KEY, transitTo);

		if (pmStatus != null) writeChild(xe, writeContext, PM_STATUS_KEY, pmStatus, false);
		if (pmDifficulty != null) writeChild(xe, writeContext, PM_DIFFICULTY_KEY, pmDifficulty, false);
		if (pmPriority != null) writeChild(xe, writeContext, PM_PRIORITY_KEY, pmPriority, false);
		if (pmVersion != null) writeChild(xe, writeContext, PM_VERSION_KEY, pmVersion, false);
		if (pmIteration != null) writeChild(xe, writeContext, PM_ITERATION_KEY, pmIteration, false);
		if (pmPhase != null) writeChild(xe, writeContext, PM_PHASE_KEY, pmPhase, false);
		if (pmDiscipline != null) writeChild(xe, writeContext, PM_DISCIPLINE_KEY, pmDiscipline, false);
		// The author and creation stamp are written without any default check, so they appear in
		// every saved element.
		writeString(xe, PM_AUTHOR_KEY, pmAuthor);
		writeString(xe, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) writeString(xe, PM_LAST_MODIFIED_KEY, pmLastModified);

		if (userId != null) writeString(xe, USER_ID_KEY, userId);
		if (userIdLastNumericValue != 0) writeInt(xe, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
		return xe;
	}
	
	/**
	 * Reads the superclass state first, then each value of this class through its setter, so
	 * change events fire for any value that differs from the current one. Visibility, stereotypes
	 * and the project-management enums are not read here; loadExtras handles them.
	 */
	@Override
	protected void loadChildren(XmlElement xe, ReadContext rc, ReadOptions ro) throws IOException, ParseException
	{
		super.loadChildren(xe, rc, ro);
		// A null result from readChildren clears the collection; otherwise a new list is installed
		// through the setter first and the read children are then added to it one at a time.
		ModelNode2[] children = readChildren(xe, rc, ORM_QUALIFIERS_KEY, (ModelNode2[]) null, true, ro);
		if (children == null) {
			setOrmQualifiers((QualifierList) null);
		} else {
			int len = children.length;
			setOrmQualifiers(new QualifierList());
			for (int i = 0; i < len; i++) ormQualifiers.add(children[i]);
		}
		// The current field value is passed as the fallback, so a missing entry leaves the value
		// unchanged.
		setCodeSignature(readString(xe, CODE_SIGNATURE_KEY, codeSignature));
		setActive(readBoolean(xe, ACTIVE_KEY, active));
		setBusinessKeyMutable(readBoolean(xe, BUSINESS_KEY_MUTABLE_KEY, businessKeyMutable));
		// A missing or null detail keeps the current one; only a non-null read result replaces it.
		JavaClassDetail javaDetailValue = (JavaClassDetail) readChild(xe, rc, JAVA_DETAIL_KEY, javaDetail, true, ro);
		if (javaDetailValue != null) setJavaDetail(javaDetailValue);
		DiagramClearer ormDetailValue = (DiagramClearer) readChild(xe, rc, ORM_DETAIL_KEY, ormDetail, true, ro);
		if (ormDetailValue != null) setOrmDetail(ormDetailValue);
		DotNetClassDetail dotnetCodeDetailValue = (DotNetClassDetail) readChild(xe, rc, DOTNET_CODE_DETAIL_KEY, dotnetCodeDetail, true, ro);
		if (dotnetCodeDetailValue != null) setDotnetCodeDetail(dotnetCodeDetailValue);
		MetadataTaggedElement actionScriptCodeDetailValue = (MetadataTaggedElement) readChild(xe, rc,ACTION_SCRIPT_CODE_DETAIL_KEY, actionScriptCodeDetail, true, ro);
		if (actionScriptCodeDetailValue != null) setActionScriptCodeDetail(actionScriptCodeDetailValue);
		EjbClassDetail ejbCodeDetailValue = (EjbClassDetail) readChild(xe, rc, EJB_CODE_DETAIL_KEY, ejbCodeDetail, true, ro);
		if (ejbCodeDetailValue != null) setEjbCodeDetail(ejbCodeDetailValue);
		XsClassDetail xsDetailValue = (XsClassDetail) readChild(xe, rc, XS_DETAIL_KEY, xsDetail, true, ro);
		if (xsDetailValue != null) setXsDetail(xsDetailValue);
		children = readChildren(xe, rc, TEMPLATE_PARAMETERS_KEY, (ModelNode2[]) null, true, ro);
		if (children == null) {
			setTemplateParameters((TemplateParameterList) null);
		} else {
			int len = children.length;
			setTemplateParameters(new TemplateParameterList());
			for (int i = 0; i < len; i++) templateParameters.add(children[i]);
		}
		setConnectToCodeModel(readInt(xe, CONNECT_TO_CODE_MODEL_KEY, connectToCodeModel));
		setBusinessModel(readBoolean(xe, BUSINESS_MODEL_KEY, businessModel));
		setAbstract(readBoolean(xe, ABSTRACT_KEY, abstractFlag));
		setLeaf(readBoolean(xe, LEAF_KEY, leafFlag));
		setRoot(readBoolean(xe, ROOT_KEY, rootFlag));
		TaggedValueList taggedValuesValue = (TaggedValueList) readChild(xe, rc, TAGGED_VALUES_KEY, taggedValues, true, ro);
		if (taggedValuesValue != null) setTaggedValues(taggedValuesValue);
		setQualityScore(readInt(xe, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(xe, QUALITY_REASON_KEY, qualityReason));
		children = readChildren(xe, rc, COMMENTS_KEY, (ModelNode2[]) null, true, ro);
		if (children == null) {
			setComments((CommentList) null);
		} else {
			int len = children.length;
			setComments(new CommentList());
			for (int i = 0; i < len; i++) comments.add(children[i]);
		}
		setDocumentation(readString(xe, DOCUMENTATION_KEY, documentation));
		setPlainDocumentation(readString(xe, "documentation_plain", plainDocumentation));
		children = readChildren(xe, rc, VOICES_KEY, (ModelNode2[]) null, true, ro);
		if (children == null) {
			setVoices((VoiceList) null);
		} else {
			int len = children.length;
			setVoices(new VoiceList());
			for (int i = 0; i < len; i++) voices.add(children[i]);
		}
		children = readChildren(xe, rc, REFERENCES_KEY, (ModelNode2[]) null, true, ro);
		if (children == null) {
			setReferences((ReferenceList) null);
		} else {
			int len = children.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < len; i++) references.add(children[i]);
		}
		setTransitFrom(readString(xe, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(xe, TRANSIT_TO_KEY, transitTo));
		// Unlike its neighbours, these two reads fall back to null rather than the current field,
		// so the DefaultsProvider values assigned at construction do not serve as the fallback
		// here.
		setPmAuthor(readString(xe, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(xe, PM_CREATE_DATE_TIME_KEY, (String) null));
		setPmLastModified(readString(xe, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserId(readString(xe, USER_ID_KEY, userId));
		setUserIdLastNumericValue(readInt(xe, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
	}
	
	/**
	 * Reads visibility, stereotypes and the project-management enum children after the
	 * superclass's extras; these are the values written with the false flag (or, for visibility,
	 * as an int code).
	 */
	@Override
	protected void loadExtras(XmlElement xe, ReadContext rc, ReadOptions ro) throws IOException, ParseException
	{
		super.loadExtras(xe, rc, ro);
		// -1 is the absent marker: it maps to setVisibility(null), which stores PUBLIC; any other
		// number is narrowed to a char and decoded with Visibility.fromCode.
		int code = readInt(xe, VISIBILITY_KEY, -1);
		if (code == -1) setVisibility((Visibility) null); else setVisibility(Visibility.fromCode((char) code));
		ModelNode2[] children = readChildren(xe, rc, STEREOTYPES_KEY, (ModelNode2[]) null, false, ro);
		if (children == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int len = children.length;
			// The stereotype list is bound to this element at construction, unlike the other
			// collection types, which are created without an owner.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < len; i++) stereotypes.add(children[i]);
		}

		// As in loadChildren, each enum is replaced only when a non-null value was read; otherwise
		// the current value stays.
		PmStatus pmStatusValue = (PmStatus) readChild(xe, rc, PM_STATUS_KEY, pmStatus, false, ro);
		if (pmStatusValue != null) setPmStatus(pmStatusValue);
		PmDifficulty pmDifficultyValue = (PmDifficulty) readChild(xe, rc, PM_DIFFICULTY_KEY, pmDifficulty, false, ro);
		if (pmDifficultyValue != null) setPmDifficulty(pmDifficultyValue);
		PmPriority pmPriorityValue = (PmPriority) readChild(xe, rc, PM_PRIORITY_KEY, pmPriority, false, ro);
		if (pmPriorityValue != null) setPmPriority(pmPriorityValue);
		PmVersion pmVersionValue = (PmVersion) readChild(xe, rc, PM_VERSION_KEY, pmVersion, false, ro);
		if (pmVersionValue != null) setPmVersion(pmVersionValue);
		PmIteration pmIterationValue = (PmIteration) readChild(xe, rc, PM_ITERATION_KEY, pmIteration, false, ro);
		if (pmIterationValue != null) setPmIteration(pmIterationValue);
		PmPhase pmPhaseValue = (PmPhase) readChild(xe, rc, PM_PHASE_KEY, pmPhase, false, ro);
		if (pmPhaseValue != null) setPmPhase(pmPhaseValue);
		PmDiscipline pmDisciplineValue = (PmDiscipline) readChild(xe, rc, PM_DISCIPLINE_KEY, pmDiscipline, false, ro);
		if (pmDisciplineValue != null) setPmDiscipline(pmDisciplineValue);
	}
	
	/**
	 * Replaces a whole collection from a generic reference: the value is cast to ElementList3 and
	 * a new typed list is built from it, then installed through the setter, which fires events.
	 * Returns true for the keys handled here and defers any other key to ModelElement.
	 */
	@Override
	public boolean setCollectionProperty(String feature, ElementReference value)
	{
		if (ORM_QUALIFIERS_KEY.equals(feature)) {
			// A null reference clears the collection, which also drops its listener in the replace
			// method.
			setOrmQualifiers(value == null ? (QualifierList) null : new QualifierList((ElementList3) value)); return true;
		}
		if (TEMPLATE_PARAMETERS_KEY.equals(feature)) {
			setTemplateParameters(value == null ? (TemplateParameterList) null : new TemplateParameterList((ElementList3) value)); return true;
		}
		if (STEREOTYPES_KEY.equals(feature)) {
			// Stereotypes never become null through this path; even a null reference is wrapped in
			// a new StereotypeListImpl bound to this element.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value)); return true;
		}
		if (COMMENTS_KEY.equals(feature)) {
			setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value)); return true;
		}
		if (VOICES_KEY.equals(feature)) {
			setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value)); return true;
		}
		if (REFERENCES_KEY.equals(feature)) {
			setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value)); return true;
		}
		return super.setCollectionProperty(feature, value);
	}
	
	/**
	 * Goes through the public getters, so asking for a collection that does not exist yet creates
	 * it empty.
	 */
	@Override
	public ElementReference getCollectionProperty(String feature)
	{
		if (ORM_QUALIFIERS_KEY.equals(feature)) return getOrmQualifiers();
		if (TEMPLATE_PARAMETERS_KEY.equals(feature)) return getTemplateParameters();
		if (STEREOTYPES_KEY.equals(feature)) return getStereotypes();
		if (COMMENTS_KEY.equals(feature)) return getComments();
		if (VOICES_KEY.equals(feature)) return getVoices();
		if (REFERENCES_KEY.equals(feature)) return getReferences();
		return super.getCollectionProperty(feature);
	}
	
	/**
	 * Behaves like setCollectionProperty for the same keys, replacing the whole list rather than
	 * appending; stereotypes are not handled here and go to ModelElement.
	 */
	@Override
	public boolean addCollectionProperty(String feature, ElementReference value)
	{
		if (ORM_QUALIFIERS_KEY.equals(feature)) {
			setOrmQualifiers(value == null ? (QualifierList) null : new QualifierList((ElementList3) value)); return true;
		}
		if (TEMPLATE_PARAMETERS_KEY.equals(feature)) {
			setTemplateParameters(value == null ? (TemplateParameterList) null : new TemplateParameterList((ElementList3) value)); return true;
		}
		if (COMMENTS_KEY.equals(feature)) {
			setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value)); return true;
		}
		if (VOICES_KEY.equals(feature)) {
			setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value)); return true;
		}
		if (REFERENCES_KEY.equals(feature)) {
			setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value)); return true;
		}
		return super.addCollectionProperty(feature, value);
	}
	
	/**
	 * Same mapping as getCollectionProperty minus stereotypes, and likewise creates an absent list
	 * on demand.
	 */
	@Override
	public ElementReference getListProperty(String feature)
	{
		if (ORM_QUALIFIERS_KEY.equals(feature)) return getOrmQualifiers();
		if (TEMPLATE_PARAMETERS_KEY.equals(feature)) return getTemplateParameters();
		if (COMMENTS_KEY.equals(feature)) return getComments();
		if (VOICES_KEY.equals(feature)) return getVoices();
		if (REFERENCES_KEY.equals(feature)) return getReferences();
		return super.getListProperty(feature);
	}
	
	/**
	 * Stores the element factory for one of the five factory-backed collections; getProperty later
	 * passes it to the ElementCommand descriptor for that key. Other keys are forwarded to
	 * ModelElement.
	 */
	@Override
	public void onChange(String feature, ElementFactory5 value)
	{
		if (ORM_QUALIFIERS_KEY.equals(feature)) {
			ormQualifiersType = value;
			return;
		}
		if (TEMPLATE_PARAMETERS_KEY.equals(feature)) {
			templateParametersType = value;
			return;
		}
		if (COMMENTS_KEY.equals(feature)) {
			commentsType = value;
			return;
		}
		if (VOICES_KEY.equals(feature)) {
			voicesType = value;
			return;
		}
		if (REFERENCES_KEY.equals(feature)) {
			referencesType = value;
			return;
		}
		super.onChange(feature, value);
	}

	/**
	 * Reports true as soon as any owned child, list entry or detail object of this element is
	 * owned by a diagram, checking references, voices, comments, tagged values, template
	 * parameters, the code details and qualifiers in that order before asking the superclass. It
	 * reads the fields directly, so absent collections are not created by this check, and every
	 * list entry is cast to ModelElement35, so an entry of another type would throw
	 * ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null) {
			Iterator iter = references.iterator();
			while (iter.hasNext()) if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
		}	
		if (voices != null) {
			Iterator iter = voices.iterator();
			while (iter.hasNext()) if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
		}
		if (comments != null) {
			Iterator iter = comments.iterator();
			while (iter.hasNext()) if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
		if (templateParameters != null) {
			Iterator iter = templateParameters.iterator();
			while (iter.hasNext()) if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
		}
		if (xsDetail != null && xsDetail.isOwnedByDiagram()) return true;
		if (ejbCodeDetail != null && ejbCodeDetail.isOwnedByDiagram()) return true;
		if (actionScriptCodeDetail != null && actionScriptCodeDetail.isOwnedByDiagram()) return true;
		if (dotnetCodeDetail != null && dotnetCodeDetail.isOwnedByDiagram()) return true;
		if (ormDetail != null && ormDetail.isOwnedByDiagram()) return true;
		if (javaDetail != null && javaDetail.isOwnedByDiagram()) return true;
		if (ormQualifiers != null) {
			Iterator iter = ormQualifiers.iterator();
			while (iter.hasNext()) if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
		}	
		return super.isLocalOnly();
	}

	/**
	 * Maps string keys to the typed setters and returns true when handled; the documentation key
	 * sets the plain text, while rich documentation goes through setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String key, String value)
	{
		if (CODE_SIGNATURE_KEY.equals(key)) {
			setCodeSignature(value); return true;
		}
		if (QUALITY_REASON_KEY.equals(key)) {
			setQualityReason(value); return true;
		}
		if (DOCUMENTATION_KEY.equals(key)) {
			setPlainDocumentation(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			setTransitFrom(value); return true;
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			setTransitTo(value); return true;
		}
		if (PM_AUTHOR_KEY.equals(key)) {
			setPmAuthor(value); return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			setPmCreateDateTime(value); return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			setPmLastModified(value); return true;
		}
		if (USER_ID_KEY.equals(key)) {
			setUserId(value); return true;
		}
		return super.setStringProperty(key, value);
	}
	
	/**
	 * Returns each value as a string: flags and ints via String.valueOf, visibility via its
	 * toString (null when unset), and for the documentation key the plain text rather than the
	 * rich form.
	 */
	@Override
	public String getPropertyValue(String feature)
	{
		if (CODE_SIGNATURE_KEY.equals(feature)) return getCodeSignature();
		if (ACTIVE_KEY.equals(feature)) return String.valueOf(isActive());
		if (BUSINESS_KEY_MUTABLE_KEY.equals(feature)) return String.valueOf(isBusinessKeyMutable());
		if (CONNECT_TO_CODE_MODEL_KEY.equals(feature)) return String.valueOf(getConnectToCodeModel());
		if (BUSINESS_MODEL_KEY.equals(feature)) return String.valueOf(isBusinessModel());
		if (VISIBILITY_KEY.equals(feature)) return getVisibility() == null ? null : String.valueOf(getVisibility());
		if (ABSTRACT_KEY.equals(feature)) return String.valueOf(isAbstract());
		if (LEAF_KEY.equals(feature)) return String.valueOf(isLeaf());
		if (ROOT_KEY.equals(feature)) return String.valueOf(isRoot());
		if (QUALITY_SCORE_KEY.equals(feature)) return String.valueOf(getQualityScore());
		if (QUALITY_REASON_KEY.equals(feature)) return getQualityReason();
		if (DOCUMENTATION_KEY.equals(feature)) return getPlainDocumentation();
		if (TRANSIT_FROM_KEY.equals(feature)) return getTransitFrom();
		if (TRANSIT_TO_KEY.equals(feature)) return getTransitTo();
		if (PM_AUTHOR_KEY.equals(feature)) return getPmAuthor();
		if (PM_CREATE_DATE_TIME_KEY.equals(feature)) return getPmCreateDateTime();
		if (PM_LAST_MODIFIED_KEY.equals(feature)) return getPmLastModified();
		if (USER_ID_KEY.equals(feature)) return getUserId();
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(feature)) return String.valueOf(getUserIdLastNumericValue());

		return super.getPropertyValue(feature);
	}
	
	/**
	 * Routes the six boolean keys to their setters, which only fire when the value changes.
	 */
	@Override
	public boolean setBooleanProperty(String feature, boolean value)
	{
		if (ACTIVE_KEY.equals(feature)) {
			setActive(value); return true;
		}
		if (BUSINESS_KEY_MUTABLE_KEY.equals(feature)) {
			setBusinessKeyMutable(value); return true;
		}
		if (BUSINESS_MODEL_KEY.equals(feature)) {
			setBusinessModel(value); return true;
		}
		if (ABSTRACT_KEY.equals(feature)) {
			setAbstract(value); return true;
		}
		if (LEAF_KEY.equals(feature)) {
			setLeaf(value); return true;
		}
		if (ROOT_KEY.equals(feature)) {
			setRoot(value); return true;
		}
		return super.setBooleanProperty(feature, value);
	}
	
	/**
	 * Reads the same six flags through their getters; unknown keys are answered by ModelElement.
	 */
	@Override
	public boolean isBooleanFlag(String feature)
	{
		if (ACTIVE_KEY.equals(feature)) return isActive();
		if (BUSINESS_KEY_MUTABLE_KEY.equals(feature)) return isBusinessKeyMutable();
		if (BUSINESS_MODEL_KEY.equals(feature)) return isBusinessModel();
		if (ABSTRACT_KEY.equals(feature)) return isAbstract();
		if (LEAF_KEY.equals(feature)) return isLeaf();
		if (ROOT_KEY.equals(feature)) return isRoot();
		return super.isBooleanFlag(feature);
	}

	/**
	 * Casts the given node to the type of the addressed detail or enum slot and installs it
	 * through the setter; a node of the wrong type throws ClassCastException, and null clears the
	 * slot.
	 */
	@Override
	public boolean setElementProperty(String property, ModelNode2 value)
	{
		if (JAVA_DETAIL_KEY.equals(property)) {
			setJavaDetail((JavaClassDetail) value); return true;
		}
		if (ORM_DETAIL_KEY.equals(property)) {
			setOrmDetail((DiagramClearer) value); return true;
		}
		if (DOTNET_CODE_DETAIL_KEY.equals(property)) {
			setDotnetCodeDetail((DotNetClassDetail) value); return true;
		}
		if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(property)) {
			setActionScriptCodeDetail((MetadataTaggedElement) value); return true;
		}
		if (EJB_CODE_DETAIL_KEY.equals(property)) {
			setEjbCodeDetail((EjbClassDetail) value); return true;
		}
		if (XS_DETAIL_KEY.equals(property)) {
			setXsDetail((XsClassDetail) value); return true;
		}
		if (TAGGED_VALUES_KEY.equals(property)) {
			setTaggedValues((TaggedValueList) value); return true;
		}
		if (PM_STATUS_KEY.equals(property)) {
			setPmStatus((PmStatus) value); return true;
		}
		if (PM_DIFFICULTY_KEY.equals(property)) {
			setPmDifficulty((PmDifficulty) value); return true;
		}
		if (PM_PRIORITY_KEY.equals(property)) {
			setPmPriority((PmPriority) value); return true;
		}
		if (PM_VERSION_KEY.equals(property)) {
			setPmVersion((PmVersion) value); return true;
		}
		if (PM_ITERATION_KEY.equals(property)) {
			setPmIteration((PmIteration) value); return true;
		}
		if (PM_PHASE_KEY.equals(property)) {
			setPmPhase((PmPhase) value); return true;
		}
		if (PM_DISCIPLINE_KEY.equals(property)) {
			setPmDiscipline((PmDiscipline) value); return true;
		}
		return super.setElementProperty(property, value);
	}
	
	/**
	 * Returns the field as is, so an unset detail or enum comes back null; unlike the collection
	 * getters nothing is created.
	 */
	@Override
	public ModelNode2 getElementProperty(String property)
	{
		if (JAVA_DETAIL_KEY.equals(property)) return getJavaDetail();
		if (ORM_DETAIL_KEY.equals(property)) return getOrmDetail();
		if (DOTNET_CODE_DETAIL_KEY.equals(property)) return getDotnetCodeDetail();
		if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(property)) return getActionScriptCodeDetail();
		if (EJB_CODE_DETAIL_KEY.equals(property)) return getEjbCodeDetail();
		if (XS_DETAIL_KEY.equals(property)) return getXsDetail();
		if (TAGGED_VALUES_KEY.equals(property)) return getTaggedValues();
		if (PM_STATUS_KEY.equals(property)) return getPmStatus();
		if (PM_DIFFICULTY_KEY.equals(property)) return getPmDifficulty();
		if (PM_PRIORITY_KEY.equals(property)) return getPmPriority();
		if (PM_VERSION_KEY.equals(property)) return getPmVersion();
		if (PM_ITERATION_KEY.equals(property)) return getPmIteration();
		if (PM_PHASE_KEY.equals(property)) return getPmPhase();
		if (PM_DISCIPLINE_KEY.equals(property)) return getPmDiscipline();
		return super.getElementProperty(property);
	}

	/**
	 * Same as setElementProperty for the code details and tagged values only; the
	 * project-management enums are not accepted here and go to ModelElement.
	 */
	@Override
	public boolean addElementProperty(String property, ModelNode2 value)
	{
		if (JAVA_DETAIL_KEY.equals(property)) {
			setJavaDetail((JavaClassDetail) value); return true;
		}
		if (ORM_DETAIL_KEY.equals(property)) {
			setOrmDetail((DiagramClearer) value); return true;
		}
		if (DOTNET_CODE_DETAIL_KEY.equals(property)) {
			setDotnetCodeDetail((DotNetClassDetail) value); return true;
		}
		if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(property)) {
			setActionScriptCodeDetail((MetadataTaggedElement) value); return true;
		}
		if (EJB_CODE_DETAIL_KEY.equals(property)) {
			setEjbCodeDetail((EjbClassDetail) value); return true;
		}
		if (XS_DETAIL_KEY.equals(property)) {
			setXsDetail((XsClassDetail) value); return true;
		}
		if (TAGGED_VALUES_KEY.equals(property)) {
			setTaggedValues((TaggedValueList) value); return true;
		}
		return super.addElementProperty(property, value);
	}

	/**
	 * Same lookup as getElementProperty without the project-management enums.
	 */
	@Override
	public ModelNode2 getElementRef(String property)
	{
		if (JAVA_DETAIL_KEY.equals(property)) return getJavaDetail();
		if (ORM_DETAIL_KEY.equals(property)) return getOrmDetail();
		if (DOTNET_CODE_DETAIL_KEY.equals(property)) return getDotnetCodeDetail();
		if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(property)) return getActionScriptCodeDetail();
		if (EJB_CODE_DETAIL_KEY.equals(property)) return getEjbCodeDetail();
		if (XS_DETAIL_KEY.equals(property)) return getXsDetail();
		if (TAGGED_VALUES_KEY.equals(property)) return getTaggedValues();
		return super.getElementRef(property);
	}
	
	/**
	 * Routes the three int keys to their setters, which fire only on a real change.
	 */
	@Override
	public boolean setIntProperty(String key, int value)
	{
		if (CONNECT_TO_CODE_MODEL_KEY.equals(key)) {
			setConnectToCodeModel(value); return true;
		}
		if (QUALITY_SCORE_KEY.equals(key)) {
			setQualityScore(value); return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			setUserIdLastNumericValue(value); return true;
		}
		return super.setIntProperty(key, value);
	}
	
	@Override
	public int getIntProperty(String key)
	{
		if (CONNECT_TO_CODE_MODEL_KEY.equals(key)) return getConnectToCodeModel();
		if (QUALITY_SCORE_KEY.equals(key)) return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) return getUserIdLastNumericValue();
		return super.getIntProperty(key);
	}
	
	/**
	 * The name is converted with Visibility.fromName; if that yields null, setVisibility stores
	 * PUBLIC.
	 */
	@Override
	public boolean setEnumProperty(String feature, String value)
	{
		if (VISIBILITY_KEY.equals(feature)) {
			setVisibility(Visibility.fromName(value)); return true;
		}
		return super.setEnumProperty(feature, value);
	}
	
	/**
	 * Returns the visibility's getName(), whereas getPropertyValue uses its toString, so the two
	 * can differ in form.
	 */
	@Override
	public String getStringProperty(String feature)
	{
		if (VISIBILITY_KEY.equals(feature)) {
			Visibility visibilityValue = getVisibility();
			return visibilityValue == null ? null : visibilityValue.getName();
		}
		return super.getStringProperty(feature);
	}
	
	/**
	 * The B variant sets the rich documentation, unlike setStringProperty which sets the plain
	 * text for the same key.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value)
	{
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentation(value); return true;
		}
		return super.setStringPropertyB(key, value);
	}

	/**
	 * Delegates to renderDocumentation, so the html flag only matters when no rich documentation
	 * is set.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean html)
	{
		if (DOCUMENTATION_KEY.equals(key)) return renderDocumentation(html);
		return super.getStringPropertyFlag(key, html);
	}

	/**
	 * Setters for strings fire only when the text really changes, handling nulls on either side.
	 */
	public void setCodeSignature(String value)
	{
		// The identity test skips the case where both are null or the same object; the second part
		// then handles null safely. For example, null to "x" passes because the field is null, "x"
		// to an equal "x" stops at equals, and "x" to null passes because equals(null) is false.
		if (codeSignature != value && (codeSignature == null || !codeSignature.equals(value))) {
			String oldValue = codeSignature;
			codeSignature = value;
			commitChange();
			fireChange(CODE_SIGNATURE_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}
	
	public String getCodeSignature()
	{
		return codeSignature;	
	}
	
	/**
	 * Flag setters compare with !=, so setting the same value is a no-op with no event.
	 */
	public void setActive(boolean value)
	{
		if (active != value) {
			boolean oldValue = active;
			active = value;
			commitChange();
			fireBoolChange(ACTIVE_KEY, oldValue, value);
			registerChange();
		}
	}
	
	public boolean isActive()
	{
		return active;	
	}

	public void setBusinessKeyMutable(boolean value)
	{
		if (businessKeyMutable != value) {
			boolean oldValue = businessKeyMutable;
			businessKeyMutable = value;
			commitChange();
			fireBoolChange(BUSINESS_KEY_MUTABLE_KEY, oldValue, value);
			registerChange();
		}
	}
	
	public boolean isBusinessKeyMutable()
	{
		return businessKeyMutable;	
	}
	
	/**
	 * Replaces the Java detail object: after the change is committed, fired and registered, the
	 * old detail is unlinked from the listener and the new one linked and re-tracked. The
	 * TaggedValueListener is created on first use and kept across replacements until the detail is
	 * set to null.
	 */
	public void setJavaDetail(JavaClassDetail value)
	{
		// Compared by identity, so an equal but distinct detail object still counts as a change.
		if (javaDetail != value) {
			JavaClassDetail oldValue = javaDetail;
			javaDetail = value;
			commitChange();
			fireChange(JAVA_DETAIL_KEY, oldValue, value);
			registerChange();
			// Unlinking happens after the event has fired, so listeners of the change event run
			// while the old detail is still linked.
			if (oldValue != null) oldValue.removeReferencedBy(javaDetailListener);
			if (value != null) {
				if (javaDetailListener == null) javaDetailListener = new TaggedValueListener(this, JAVA_DETAIL_KEY);
				value.addReferencedBy(javaDetailListener);
				// Unlike the collection replace methods, the detail is re-tracked without saving
				// and restoring its model views.
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				javaDetailListener = null;
			}
		}
	}
	
	public JavaClassDetail getJavaDetail()
	{
		return javaDetail;
	}

	/**
	 * Same swap order as setJavaDetail: commit and events first, then the old object is unlinked
	 * and the new one linked with a lazily created TaggedValueListener and re-tracked if it has a
	 * tracker.
	 */
	public void setOrmDetail(DiagramClearer value)
	{
		if (ormDetail != value) {
			DiagramClearer oldValue = ormDetail;
			ormDetail = value;
			commitChange();
			fireChange(ORM_DETAIL_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(ormDetailListener);
			if (value != null) {
				if (ormDetailListener == null) ormDetailListener = new TaggedValueListener(this, ORM_DETAIL_KEY);
				value.addReferencedBy(ormDetailListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				ormDetailListener = null;
			}
		}
	}
	
	public DiagramClearer getOrmDetail()
	{
		return ormDetail;
	}

	/**
	 * Identity-compared like the other detail setters; setting null also drops the cached
	 * listener, so a later detail gets a new one.
	 */
	public void setDotnetCodeDetail(DotNetClassDetail value)
	{
		if (dotnetCodeDetail != value) {
			DotNetClassDetail oldValue = dotnetCodeDetail;
			dotnetCodeDetail = value;
			commitChange();
			fireChange(DOTNET_CODE_DETAIL_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(dotnetCodeDetailListener);
			if (value != null) {
				if (dotnetCodeDetailListener == null) dotnetCodeDetailListener = new TaggedValueListener(this, DOTNET_CODE_DETAIL_KEY);
				value.addReferencedBy(dotnetCodeDetailListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				dotnetCodeDetailListener = null;
			}
		}
	}
	
	public DotNetClassDetail getDotnetCodeDetail()
	{
		return dotnetCodeDetail;
	}

	/**
	 * Follows the detail-setter order: events, then unlink old, link new, then re-track through
	 * the detail's own tracker.
	 */
	public void setActionScriptCodeDetail(MetadataTaggedElement value)
	{
		if (actionScriptCodeDetail != value) {
			MetadataTaggedElement oldValue = actionScriptCodeDetail;
			actionScriptCodeDetail = value;
			commitChange();
			fireChange(ACTION_SCRIPT_CODE_DETAIL_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(actionScriptCodeDetailListener);
			if (value != null) {
				if (actionScriptCodeDetailListener == null) actionScriptCodeDetailListener = new TaggedValueListener(this, ACTION_SCRIPT_CODE_DETAIL_KEY);
				value.addReferencedBy(actionScriptCodeDetailListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				actionScriptCodeDetailListener = null;
			}
		}
	}
	
	public MetadataTaggedElement getActionScriptCodeDetail()
	{
		return actionScriptCodeDetail;
	}

	/**
	 * Same pattern for the EJB detail; the listener is keyed to EJB_CODE_DETAIL_KEY so its
	 * notifications name this slot.
	 */
	public void setEjbCodeDetail(EjbClassDetail value)
	{
		if (ejbCodeDetail != value) {
			EjbClassDetail oldValue = ejbCodeDetail;
			ejbCodeDetail = value;
			commitChange();
			fireChange(EJB_CODE_DETAIL_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(ejbCodeDetailListener);
			if (value != null) {
				if (ejbCodeDetailListener == null) ejbCodeDetailListener = new TaggedValueListener(this, EJB_CODE_DETAIL_KEY);
				value.addReferencedBy(ejbCodeDetailListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				ejbCodeDetailListener = null;
			}
		}
	}
	
	public EjbClassDetail getEjbCodeDetail()
	{
		return ejbCodeDetail;
	}

	/**
	 * Same pattern for the XS detail, using XS_DETAIL_KEY for both the event and the listener.
	 */
	public void setXsDetail(XsClassDetail value)
	{
		if (xsDetail != value) {
			XsClassDetail oldValue = xsDetail;
			xsDetail = value;
			commitChange();
			fireChange(XS_DETAIL_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(xsDetailListener);
			if (value != null) {
				if (xsDetailListener == null) xsDetailListener = new TaggedValueListener(this, XS_DETAIL_KEY);
				value.addReferencedBy(xsDetailListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				xsDetailListener = null;
			}
		}
	}
	
	public XsClassDetail getXsDetail()
	{
		return xsDetail;
	}

	/**
	 * Always fires events; lazily created lists go through ensureTemplateParameters instead.
	 */
	public void setTemplateParameters(TemplateParameterList value)
	{
		replaceTemplateParameters(value, true);
	}
	
	/**
	 * Never returns null; an absent list is created empty without an event.
	 */
	public TemplateParameterList getTemplateParameters()
	{
		return ensureTemplateParameters(true);
	}
	
	/**
	 * Mirrors replaceOrmQualifiers for template parameters: unhook and release the old list, hook
	 * and re-track each new child while keeping its views, attach the list under
	 * TEMPLATE_PARAMETERS_KEY, and fire only when asked.
	 */
	public void replaceTemplateParameters(TemplateParameterList value, boolean fireEvents)
	{
		TemplateParameterList oldValue = templateParameters;
		templateParameters = value;
		if (oldValue != null) {
			if (templateParametersListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int index = 0; index < count; index++) {
					children[index].removeReferencedBy(templateParametersListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			// The listener is fetched only when the new list has children; an empty list keeps
			// whatever listener existed.
			if (count > 0) {
				if (templateParametersListener == null) templateParametersListener = getReferenceProperty(TEMPLATE_PARAMETERS_KEY);
			}
			for (int index = 0; index < count; index++) {
				children[index].addReferencedBy(templateParametersListener);
				ChangeTracker tracker = children[index].getChangeTracker();
				if (tracker != null) {
					// re-track the child while keeping its subscriptions
					Subscription[] subscriptions = null;
					// The snapshot-and-restore around track keeps the child's existing view
					// subscriptions in place whether or not track succeeds.
					try {
						subscriptions = children[index].getModelViewArray();
						tracker.track(children[index], false);
						children[index].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							children[index].clearViewsNoCheck();
							for (int subIndex = 0; subIndex < subscriptions.length; subIndex++) {
								children[index].addModelView(subscriptions[subIndex]);
							}							
						}
					}
				}
			}
			value.attach(this, TEMPLATE_PARAMETERS_KEY, true);
		} else {
			// A null list drops the listener so the next non-empty list gets a fresh one.
			templateParametersListener = null;
		}
		if (fireEvents) {
			commitChange();
			fireChange(TEMPLATE_PARAMETERS_KEY, oldValue, value);
			registerChange();
		}
	}
	
	/**
	 * With create false this may return null; with create true it guarantees a list and fires
	 * nothing.
	 */
	protected TemplateParameterList ensureTemplateParameters(boolean create)
	{
		if (create && templateParameters == null) {
			replaceTemplateParameters(new TemplateParameterList(), false); /* fire false */
		}
		return templateParameters;
	}
	
	/**
	 * Fires an int change only when the number differs; save omits the value while it equals 1.
	 */
	public void setConnectToCodeModel(int value)
	{
		if (connectToCodeModel != value) {
			int oldValue = connectToCodeModel;
			connectToCodeModel = value;
			commitChange();
			fireIntChange(CONNECT_TO_CODE_MODEL_KEY, oldValue, value);
			registerChange();
		}
	}
	
	public int getConnectToCodeModel()
	{
		return connectToCodeModel;	
	}
	
	public void setBusinessModel(boolean value)
	{
		if (businessModel != value) {
			boolean oldValue = businessModel;
			businessModel = value;
			commitChange();
			fireBoolChange(BUSINESS_MODEL_KEY, oldValue, value);
			registerChange();
		}
	}
	
	public boolean isBusinessModel()
	{
		return businessModel;	
	}
	
	/**
	 * Unlike the other setters there is no equality check: every call commits, fires and
	 * registers, even when the visibility is unchanged. The event carries the old and new names
	 * from getName() rather than the enum values, and null input is stored as PUBLIC.
	 */
	public void setVisibility(Visibility value)
	{
		if (value == null) value = Visibility.PUBLIC;
		Visibility oldValue = visibility;
		visibility = value;
		commitChange();
		fireChange(VISIBILITY_KEY, (Object) oldValue.getName(), (Object) value.getName());
		registerChange();
	}
	
	public Visibility getVisibility()
	{
		return visibility;	
	}
	
	/**
	 * Flag setter; save writes the flag only when it is true.
	 */
	public void setAbstract(boolean value)
	{
		if (abstractFlag != value) {
			boolean oldValue = abstractFlag;
			abstractFlag = value;
			commitChange();
			fireBoolChange(ABSTRACT_KEY, oldValue, value);
			registerChange();
		}
	}
	
	public boolean isAbstract()
	{
		return abstractFlag;	
	}
	
	public void setLeaf(boolean value)
	{
		if (leafFlag != value) {
			boolean oldValue = leafFlag;
			leafFlag = value;
			commitChange();
			fireBoolChange(LEAF_KEY, oldValue, value);
			registerChange();
		}
	}
	
	public boolean isLeaf()
	{
		return leafFlag;	
	}
	
	public void setRoot(boolean value)
	{
		if (rootFlag != value) {
			boolean oldValue = rootFlag;
			rootFlag = value;
			commitChange();
			fireBoolChange(ROOT_KEY, oldValue, value);
			registerChange();
		}
	}
	
	public boolean isRoot()
	{
		return rootFlag;	
	}
	
	/**
	 * Always fires; the lazy path uses ensureStereotypes.
	 */
	public void setStereotypes(StereotypeList value)
	{
		replaceStereotypes(value, true);
	}
	
	public StereotypeList getStereotypes()
	{
		return ensureStereotypes(true);
	}
	
	/**
	 * Same unhook/hook scheme as the other collections, but children are only linked to the
	 * StereotypeListener and are not re-tracked, and the list is attached with false as its last
	 * argument where the other lists pass true.
	 */
	public void replaceStereotypes(StereotypeList value, boolean fireEvents)
	{
		StereotypeList oldValue = stereotypes;
		stereotypes = value;
		if (oldValue != null) {
			if (stereotypesListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int index = 0; index < count; index++) {
					children[index].removeReferencedBy(stereotypesListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0) {
				// A new list with children gets the StereotypeListener from getReferenceProperty;
				// an empty list leaves the field as it was.
				if (stereotypesListener == null) stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
			}
			for (int index = 0; index < count; index++) {
				children[index].addReferencedBy(stereotypesListener);
			}
			value.attach(this, STEREOTYPES_KEY, false);
		} else {
			stereotypesListener = null;
		}
		if (fireEvents) {
			commitChange();
			fireChange(STEREOTYPES_KEY, oldValue, value);
			registerChange();
		}
	}
	
	/**
	 * The lazily created list is a StereotypeListImpl bound to this element, created without
	 * firing events.
	 */
	protected StereotypeList ensureStereotypes(boolean create)
	{
		if (create && stereotypes == null) {
			replaceStereotypes(new StereotypeListImpl(this), false); /* fire false */
		}
		return stereotypes;
	}
	
	/**
	 * Single-object slot handled like the code details: identity compare, events first, then
	 * unlink the old list and link the new one with a lazily created TaggedValueListener and
	 * re-track it.
	 */
	public void setTaggedValues(TaggedValueList value)
	{
		if (taggedValues != value) {
			TaggedValueList oldValue = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(taggedValuesListener);
			if (value != null) {
				if (taggedValuesListener == null) taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
				value.addReferencedBy(taggedValuesListener);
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
	
	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * Int setter; -1 is the unset value that save skips.
	 */
	public void setQualityScore(int value)
	{
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
			registerChange();
		}
	}
	
	public int getQualityScore()
	{
		return qualityScore;	
	}
	
	/**
	 * Null-safe string comparison as in setCodeSignature.
	 */
	public void setQualityReason(String value)
	{
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}
	
	public String getQualityReason()
	{
		return qualityReason;	
	}
	
	/**
	 * Always fires; getComments creates an empty list silently when none exists.
	 */
	public void setComments(CommentList value)
	{
		replaceComments(value, true);
	}
	
	public CommentList getComments()
	{
		return ensureComments(true);
	}
	
	/**
	 * Same replace sequence as the qualifier and template lists, attaching under COMMENTS_KEY; the
	 * finally block restores each child's prior views after re-tracking.
	 */
	public void replaceComments(CommentList value, boolean fireEvents)
	{
		CommentList oldValue = comments;
		comments = value;
		if (oldValue != null) {
			if (commentsListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int index = 0; index < count; index++) {
					children[index].removeReferencedBy(commentsListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			// No listener is made for an empty new list.
			if (count > 0) {
				if (commentsListener == null) commentsListener = getReferenceProperty(COMMENTS_KEY);
			}
			for (int index = 0; index < count; index++) {
				children[index].addReferencedBy(commentsListener);
				ChangeTracker tracker = children[index].getChangeTracker();
				if (tracker != null) {
					// re-track the child while keeping its subscriptions
					Subscription[] subscriptions = null;
					try {
						subscriptions = children[index].getModelViewArray();
						tracker.track(children[index], false);
						children[index].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							children[index].clearViewsNoCheck();
							for (int subIndex = 0; subIndex < subscriptions.length; subIndex++) {
								children[index].addModelView(subscriptions[subIndex]);
							}							
						}
					}
				}
			}
			value.attach(this, COMMENTS_KEY, true);
		} else {
			// Dropping the listener means the next non-empty list gets a new CollectionListener.
			commentsListener = null;
		}
		if (fireEvents) {
			commitChange();
			fireChange(COMMENTS_KEY, oldValue, value);
			registerChange();
		}
	}
	
	/**
	 * Returns null only when create is false and no list exists.
	 */
	protected CommentList ensureComments(boolean create)
	{
		if (create && comments == null) {
			replaceComments(new CommentList(), false); /* fire false */
		}
		return comments;
	}
	
	/**
	 * Sets the rich documentation; besides the DOCUMENTATION_KEY event it fires an
	 * "htmlDocumentation" boolean change, always from false to true, on every actual change.
	 */
	public void setDocumentation(String value)
	{
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	/**
	 * Always asks for HTML; with rich documentation set, that text is returned as is.
	 */
	public String getDocumentationHtml()
	{
		return renderDocumentation(true);
	}

	/**
	 * Rich documentation wins when non-null; otherwise the plain text is returned, converted by
	 * TextUtils.toHtml when html is true. For example, with documentation null and plain text
	 * "a<b", html true returns TextUtils.toHtml("a<b") and html false returns "a<b".
	 */
	public String renderDocumentation(boolean html)
	{
		if (documentation != null) return documentation;
		if (html) return TextUtils.toHtml(plainDocumentation);
		return plainDocumentation;
	}

	/**
	 * Changes to the plain text fire under DOCUMENTATION_KEY, the same key as the rich form,
	 * followed by the same "htmlDocumentation" false-to-true signal.
	 */
	public void setPlainDocumentation(String value)
	{
		if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value))) {
			String oldValue = plainDocumentation;
			plainDocumentation = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	public String getPlainDocumentation()
	{
		return plainDocumentation;
	}
	
	/**
	 * Always fires; see replaceVoices.
	 */
	public void setVoices(VoiceList value)
	{
		replaceVoices(value, true);
	}
	
	public VoiceList getVoices()
	{
		return ensureVoices(true);
	}
	
	/**
	 * Same replace sequence as the other tracked collections: unhook and release the old voices,
	 * link and re-track each new voice while keeping its views, attach under VOICES_KEY, then fire
	 * if requested.
	 */
	public void replaceVoices(VoiceList value, boolean fireEvents)
	{
		VoiceList oldValue = voices;
		voices = value;
		if (oldValue != null) {
			if (voicesListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int index = 0; index < count; index++) {
					children[index].removeReferencedBy(voicesListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			// The listener is obtained only when there is at least one voice to link.
			if (count > 0) {
				if (voicesListener == null) voicesListener = getReferenceProperty(VOICES_KEY);
			}
			for (int index = 0; index < count; index++) {
				children[index].addReferencedBy(voicesListener);
				ChangeTracker tracker = children[index].getChangeTracker();
				if (tracker != null) {
					// re-track the child while keeping its subscriptions
					Subscription[] subscriptions = null;
					try {
						subscriptions = children[index].getModelViewArray();
						tracker.track(children[index], false);
						children[index].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							children[index].clearViewsNoCheck();
							for (int subIndex = 0; subIndex < subscriptions.length; subIndex++) {
								children[index].addModelView(subscriptions[subIndex]);
							}							
						}
					}
				}
			}
			value.attach(this, VOICES_KEY, true);
		} else {
			voicesListener = null;
		}
		if (fireEvents) {
			commitChange();
			fireChange(VOICES_KEY, oldValue, value);
			registerChange();
		}
	}
	
	/**
	 * Creates an empty VoiceList without events when create is true and none exists.
	 */
	protected VoiceList ensureVoices(boolean create)
	{
		if (create && voices == null) {
			replaceVoices(new VoiceList(), false); /* fire false */
		}
		return voices;
	}
	
	/**
	 * Always fires; see replaceReferences.
	 */
	public void setReferences(ReferenceList value)
	{
		replaceReferences(value, true);
	}
	
	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	}
	
	/**
	 * Same replace sequence for references: the old list's children are unhooked and the list
	 * released before the new children are linked, re-tracked with their views kept, and the list
	 * attached under REFERENCES_KEY.
	 */
	public void replaceReferences(ReferenceList value, boolean fireEvents)
	{
		ReferenceList oldValue = references;
		references = value;
		if (oldValue != null) {
			if (referencesListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int index = 0; index < count; index++) {
					children[index].removeReferencedBy(referencesListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0) {
				// An empty reference list does not create a listener.
				if (referencesListener == null) referencesListener = getReferenceProperty(REFERENCES_KEY);
			}
			for (int index = 0; index < count; index++) {
				children[index].addReferencedBy(referencesListener);
				ChangeTracker tracker = children[index].getChangeTracker();
				if (tracker != null) {
					// re-track the child while keeping its subscriptions
					Subscription[] subscriptions = null;
					try {
						subscriptions = children[index].getModelViewArray();
						tracker.track(children[index], false);
						children[index].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							children[index].clearViewsNoCheck();
							for (int subIndex = 0; subIndex < subscriptions.length; subIndex++) {
								children[index].addModelView(subscriptions[subIndex]);
							}							
						}
					}
				}
			}
			value.attach(this, REFERENCES_KEY, true);
		} else {
			referencesListener = null;
		}
		if (fireEvents) {
			commitChange();
			fireChange(REFERENCES_KEY, oldValue, value);
			registerChange();
		}
	}
	
	/**
	 * Lazily installs an empty ReferenceList without firing.
	 */
	protected ReferenceList ensureReferences(boolean create)
	{
		if (create && references == null) {
			replaceReferences(new ReferenceList(), false); /* fire false */
		}
		return references;
	}
	
	/**
	 * Null-safe string change check; save writes the value only when it is non-null.
	 */
	public void setTransitFrom(String value)
	{
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}
	
	public String getTransitFrom()
	{
		return transitFrom;	
	}
	
	public void setTransitTo(String value)
	{
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}
	
	public String getTransitTo()
	{
		return transitTo;	
	}
	
	/**
	 * Project-management enum setter: identity compare, commit and events, then the old value is
	 * unlinked and the new one linked with a lazily created PmListener; unlike the detail setters
	 * there is no change-tracker step.
	 */
	public void setPmStatus(PmStatus value)
	{
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmStatusListener);
			if (value != null) {
				if (pmStatusListener == null) pmStatusListener = new PmListener(this, PM_STATUS_KEY);
				value.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}
	
	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Same PmListener pattern as setPmStatus, keyed to PM_DIFFICULTY_KEY.
	 */
	public void setPmDifficulty(PmDifficulty value)
	{
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmDifficultyListener);
			if (value != null) {
				if (pmDifficultyListener == null) pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
				value.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}
	
	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Same PmListener pattern, keyed to PM_PRIORITY_KEY; setting null drops the listener.
	 */
	public void setPmPriority(PmPriority value)
	{
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmPriorityListener);
			if (value != null) {
				if (pmPriorityListener == null) pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
				value.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}
	
	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Same PmListener pattern for the version slot.
	 */
	public void setPmVersion(PmVersion value)
	{
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmVersionListener);
			if (value != null) {
				if (pmVersionListener == null) pmVersionListener = new PmListener(this, PM_VERSION_KEY);
				value.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}
	
	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Same PmListener pattern for the iteration slot.
	 */
	public void setPmIteration(PmIteration value)
	{
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmIterationListener);
			if (value != null) {
				if (pmIterationListener == null) pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
				value.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}
	
	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Same PmListener pattern for the phase slot.
	 */
	public void setPmPhase(PmPhase value)
	{
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmPhaseListener);
			if (value != null) {
				if (pmPhaseListener == null) pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
				value.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}
	
	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Same PmListener pattern for the discipline slot.
	 */
	public void setPmDiscipline(PmDiscipline value)
	{
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmDisciplineListener);
			if (value != null) {
				if (pmDisciplineListener == null) pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
				value.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}
	
	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Null-safe string change check; the author starts as the DefaultsProvider default and can be
	 * set to null, for example by a load that lacks the entry.
	 */
	public void setPmAuthor(String value)
	{
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}
	
	public String getPmAuthor()
	{
		return pmAuthor;	
	}
	
	/**
	 * Same null-safe check for the creation stamp, which also starts from DefaultsProvider.
	 */
	public void setPmCreateDateTime(String value)
	{
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}
	
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;	
	}
	
	public void setPmLastModified(String value)
	{
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) value);
		}
	}
	
	public String getPmLastModified()
	{
		return pmLastModified;	
	}

	/**
	 * After the usual commit, event and registration, the element is passed to
	 * ElementIdManager.refreshElement so the id manager picks up the new user id; nothing happens
	 * when the id is unchanged.
	 */
	public void setUserId(String value)
	{
		if (userId != value && (userId == null || !userId.equals(value))) {
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange(USER_ID_KEY, (Object) oldValue, (Object) value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	
	public String getUserId()
	{
		return userId;	
	}

	/**
	 * Int setter; 0 is the default that save omits.
	 */
	public void setUserIdLastNumericValue(int value)
	{
		if (userIdLastNumericValue != value) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
			registerChange();
		}
	}
	
	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;	
	}

	/**
	 * Created by getDispatcher on its first call and reused afterwards; it is not saved or loaded.
	 */
	private ElementDispatcher dispatcher;

	/** The element's dispatcher, made on first use. */
	public ElementDispatcher getDispatcher()
	{
		if (dispatcher == null)
			dispatcher = new ElementDispatcher(this);
		return dispatcher;
	}

	/** The context the element's commands run in: its repository. */
	public ChangeTracker getCurrentContext()
	{
		// The repository is returned as the ChangeTracker for this element.
		return getRepository();
	}

	/**
	 * Short alias for getVoices, so it likewise creates an empty voice list on first call.
	 */
	public VoiceList voices() { return getVoices(); }
}
