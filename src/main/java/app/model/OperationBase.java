package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

public abstract class OperationBase extends ModelElement implements OperationModel {

	/**
	 * Each *_KEY string has three jobs: it is the path name matched by the dispatch methods, the
	 * event name given to fireChange, and the attribute or child name in the saved XmlElement.
	 * Renaming one changes the saved format as well as the property API.
	 */
	public static final String RAISED_EXCEPTIONS_KEY = "raisedExceptions";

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

	public static final String INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY = "instantReverseSequenceDiagramIds";

	public static final String BODY_CONDITION_KEY = "bodyCondition";

	public static final String LOWER_KEY = "lower";

	public static final String ACTION_SCRIPT_CODE_DETAIL_KEY = "actionScriptCodeDetail";

	public static final String UPPER_KEY = "upper";

	public static final String PRECONDITIONS_KEY = "preconditions";

	public static final String POSTCONDITIONS_KEY = "postconditions";

	public static final String TEMPLATE_TYPE_BIND_INFO_KEY = "templateTypeBindInfo";

	public static final String TEMPLATE_PARAMETERS_KEY = "templateParameters";

	public static final String TYPE_MODIFIER_KEY = "typeModifier";

	public static final String CONNECT_TO_CODE_MODEL_KEY = "connectToCodeModel";

	public static final String CODE_SIGNATURE_KEY = "codeSignature";

	public static final String VISIBLE_KEY = "visible";

	public static final String ORDERED_KEY = "ordered";

	public static final String UNIQUE_KEY = "unique";

	public static final String CLASSIFIER_KEY = "classifier";

	public static final String RETURN_TYPE_DOCUMENTATION_KEY = "returnTypeDocumentation";

	public static final String RETURN_TYPE_KEY = "returnType";

	public static final String SCOPE_KEY = "scope";

	public static final String ORM_DETAIL_KEY = "ormDetail";

	public static final String JAVA_DETAIL_KEY = "javaDetail";

	public static final String EJB_CODE_DETAIL_KEY = "ejbCodeDetail";

	public static final String DOTNET_CODE_DETAIL_KEY = "dotnetCodeDetail";

	public static final String CPP_DETAIL_KEY = "cppDetail";

	public static final String QUERY_KEY = "query";

	public static final String ABSTRACT_KEY = "abstract";

	/**
	 * The superclass constructor runs first, then the field initializers, including the
	 * DefaultsProvider author and creation time, then this body. A new operation therefore already
	 * has an author and a creation timestamp before setMetaValue records its meta value.
	 */
	public OperationBase(ElementType elementType) {
		super(elementType);
		setMetaValue("operation");
	}

	/**
	 * Raised exceptions, a collection of value specifications.
	 */
	private CategoryList raisedExceptions = null;

	/**
	 * Registered through addReferencedBy on each element of raisedExceptions. It is created lazily
	 * by getReferenceProperty when a non-empty list is installed, and reset to null when the list
	 * itself is set to null, so the next non-empty list gets a new instance.
	 */
	private ChangeListener2 raisedExceptionsListener;

	/**
	 * Stored only by onChange and passed unchanged to the ElementCommand descriptor built in
	 * getProperty; it stays null until onChange supplies a holder. The other *Holder fields work
	 * the same way for their lists.
	 */
	private ElementFactory5 raisedExceptionsHolder;

	private boolean staticFlag = false;

	private boolean leafFlag = false;

	/**
	 * Both setVisibility and setScope turn null into their default, so once either setter has run,
	 * its field is never null. The default here matches what setVisibility substitutes for null.
	 */
	private Visibility visibility = Visibility.PUBLIC;

	private StereotypeList stereotypes = null;

	private ChangeListener2 stereotypesListener;

	private TaggedValueList taggedValues = null;

	private ChangeListener2 taggedValuesListener;

	/**
	 * -1 is the unset value: the descriptor reports -1 as its default, and buildSaveStateInner
	 * omits the score while it is -1.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;

	private ChangeListener2 commentsListener;

	private ElementFactory5 commentsHolder;

	private String documentation;

	/**
	 * Plain-text counterpart of documentation. resolveDocumentation uses it only when
	 * documentation is null, and buildSaveStateInner omits it while it equals the empty string.
	 */
	private String documentationPlain = "";

	private VoiceList voices = null;

	private ChangeListener2 voicesListener;

	private ElementFactory5 voicesHolder;

	private ReferenceList references = null;

	private ChangeListener2 referencesListener;

	private ElementFactory5 referencesHolder;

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
	 * Filled from DefaultsProvider once per instance at construction. buildSaveStateInner writes
	 * this and pmCreateDateTime with no null or default check, unlike the other string fields.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userId = null;

	/**
	 * 0 means unset: buildSaveStateInner skips it at 0, and the descriptor default is also 0.
	 */
	private int userIdLastNumericValue = 0;

	private CategoryList instantReverseSequenceDiagramIds = null;

	private ChangeListener2 instantReverseSequenceDiagramIdsListener;

	private ElementFactory5 instantReverseSequenceDiagramIdsHolder;

	private String bodyCondition = null;

	private String lower = null;

	private MetadataTaggedElement actionScriptCodeDetail = null;

	private ChangeListener2 actionScriptCodeDetailListener;

	private String upper = null;

	private CategoryList preconditions = null;

	private ChangeListener2 preconditionsListener;

	private ElementFactory5 preconditionsHolder;

	private CategoryList postconditions = null;

	private ChangeListener2 postconditionsListener;

	private ElementFactory5 postconditionsHolder;

	private TemplateTypeBinding templateTypeBindInfo = null;

	private ChangeListener2 templateTypeBindInfoListener;

	private TemplateParameterList templateParameters = null;

	private ChangeListener2 templateParametersListener;

	private ElementFactory5 templateParametersHolder;

	/**
	 * The empty string is the default; the enum descriptor lists "" as its first choice, and save
	 * writes the modifier only when it is not "".
	 */
	private String typeModifier = "";

	/**
	 * 1 is the default: the descriptor reports it and save skips the value while it is 1.
	 */
	private int connectToCodeModel = 1;

	private String codeSignature = null;

	/**
	 * Defaults are visible true, ordered false and unique true. Save writes each flag only when it
	 * differs from its default, so a file without them loads back these same values.
	 */
	private boolean visible = true;

	private boolean ordered = false;

	private boolean unique = true;

	/**
	 * Always notifies listeners. Use setRaisedExceptionsWithNotify with false to swap the list
	 * silently.
	 */
	public void setRaisedExceptions(CategoryList raisedExceptions) {
		setRaisedExceptionsWithNotify(raisedExceptions, true);
	}

	/**
	 * Accessor
	 * 
	 * @return the raised exceptions list
	 */
	public CategoryList getRaisedExceptions() {
		// Never returns null: the first call installs an empty list without firing an event. After
		// that, buildSaveStateInner sees a non-null field and writes the child even when the list
		// is empty.
		return getOrCreateRaisedExceptions(true);
	}

	/**
	 * Sets the raised exceptions list, optionally notifying listeners.
	 * 
	 * @param raisedExceptions
	 * @param notify
	 */
	public void setRaisedExceptionsWithNotify(CategoryList raisedExceptions, boolean notify) {
		// The field is reassigned first, so while the old list is being unhooked and released it
		// can be reached only through this local variable.
		CategoryList oldRaisedExceptions = this.raisedExceptions;
		this.raisedExceptions = raisedExceptions;
		if (oldRaisedExceptions != null) {
			// Old elements can carry this listener only if it exists, so the unhook loop runs only
			// then. A null element array counts as zero elements here and below.
			if (raisedExceptionsListener != null) {
				ModelNode2[] elements = oldRaisedExceptions.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
					elements[i].removeReferencedBy(raisedExceptionsListener);
				}
			}
			// release comes after the per-element unhooking, so the old elements are detached from
			// this operation's listener before the list itself is released.
			oldRaisedExceptions.release();

		}
		if (raisedExceptions != null) {
			ModelNode2[] elements = raisedExceptions.getElements();
			int count = elements == null ? 0 : elements.length;
			// The listener is created only for a non-empty list, through getReferenceProperty,
			// which caches it in this same field. An empty list leaves it as it was.
			if (count > 0) {
				if (raisedExceptionsListener == null) {
					raisedExceptionsListener =
							getReferenceProperty("raisedExceptions");
				}
			}
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(raisedExceptionsListener);
				// Elements that already have a change tracker are tracked again. Their model views
				// are copied first, and the finally block clears the views and re-adds the copies
				// in their original order. Whatever track or setChangeTracker does to the view
				// list, and even if either throws, each element ends with the views it had before.
				ChangeTracker changeTracker = elements[i].getChangeTracker();
				if (changeTracker != null) {
					Subscription[] trackerSubs = null;
					try {
						trackerSubs = elements[i].getModelViewArray();
						changeTracker.track(elements[i], false);
						elements[i].setChangeTracker(changeTracker);
					} finally {
						if (trackerSubs != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < trackerSubs.length; j++) {
								elements[i].addModelView(trackerSubs[j]);
							}
						}
					}
				}
			}
			// Hands the list this owner and its key. The last argument is true for every element
			// list in this class except stereotypes, which passes false.
			raisedExceptions.attach(this, "raisedExceptions", true);
		} else {
			// A null list drops the listener. A later non-empty list then gets a new one from
			// getReferenceProperty.
			raisedExceptionsListener = null;
		}
		// commitChange runs before the event and registerChange after it, the pattern the
		// notifying setters here use. With notify false, as from getOrCreateRaisedExceptions, the
		// list swap fires no event.
		if (notify) {
			commitChange();
			fireChange("raisedExceptions", oldRaisedExceptions, raisedExceptions);
			registerChange();
		}
	}

	/**
	 * Accessor, if null, creates a new empty list
	 * 
	 * @param createOnNull
	 * @return the raised exceptions list.
	 */
	protected CategoryList getOrCreateRaisedExceptions(boolean createOnNull) {
		// Creates the list through the non-notifying path, so lazy creation by a getter is not
		// recorded as a change.
		if ((createOnNull) && (raisedExceptions == null)) {
			setRaisedExceptionsWithNotify(new CategoryList(), false);
		}
		return raisedExceptions;
	}

	/**
	 * Property descriptor
	 * 
	 * @return the property descriptor
	 */
	@Override
	public PropertyDescriptor getProperty(String pathName) {
		// Builds a new descriptor on every call. Keys are compared exactly, the first match wins,
		// and unmatched keys go to the superclass. Element-list descriptors receive whatever
		// holder onChange last stored, which may be null.
		if ("raisedExceptions".equals(pathName)) {
			return new ElementCommand(this, RAISED_EXCEPTIONS_KEY, "Raised Exceptions", true, new String[]{"ValueSpecification"}, raisedExceptionsHolder);
		}
		if (STATIC_KEY.equals(pathName)) {
			return new BooleanPropertyDescriptor(this, STATIC_KEY, "Static", true, false);
		}
		if (LEAF_KEY.equals(pathName)) {
			return new BooleanPropertyDescriptor(this, LEAF_KEY, "Leaf", true, false);
		}
		if (VISIBILITY_KEY.equals(pathName)) {
			// The stored Visibility is shown through these display names, and the descriptor's
			// default entry is "Unspecified".
			return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "Unspecified", new String[]{"Unspecified", "private",
					"protected", "package", "protected internal", "internal", "public"}, false);
		}
		if (STEREOTYPES_KEY.equals(pathName)) {
			// Asking for this descriptor calls getOrCreateStereotypes(true), which creates and
			// attaches an empty stereotype list as a side effect.
			return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
		}
		if (TAGGED_VALUES_KEY.equals(pathName)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		}
		if (QUALITY_SCORE_KEY.equals(pathName)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		if (QUALITY_REASON_KEY.equals(pathName)) {
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		if (COMMENTS_KEY.equals(pathName)) {
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsHolder);
		}
		if (DOCUMENTATION_KEY.equals(pathName)) {
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		}
		if (VOICES_KEY.equals(pathName)) {
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesHolder);
		}
		if (REFERENCES_KEY.equals(pathName)) {
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesHolder);
		}
		if (TRANSIT_FROM_KEY.equals(pathName)) {
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		}
		if (TRANSIT_TO_KEY.equals(pathName)) {
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		}
		if (PM_STATUS_KEY.equals(pathName)) {
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
		}
		if (PM_DIFFICULTY_KEY.equals(pathName)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		}
		if (PM_PRIORITY_KEY.equals(pathName)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
		}
		if (PM_VERSION_KEY.equals(pathName)) {
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
		}
		if (PM_ITERATION_KEY.equals(pathName)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
		}
		if (PM_PHASE_KEY.equals(pathName)) {
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
		}
		if (PM_DISCIPLINE_KEY.equals(pathName)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
		}
		if (PM_AUTHOR_KEY.equals(pathName)) {
			// The author and creation-time defaults are fetched from DefaultsProvider again on
			// each call, not copied from the values this instance got at construction.
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(pathName)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED_KEY.equals(pathName)) {
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		}
		if (USER_ID_KEY.equals(pathName)) {
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pathName)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		}
		if (INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY.equals(pathName)) {
			return new ElementCommand(this, INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY, "Instant Reverse Sequence Diagram Ids", true, new String[]{"ValueSpecification"}, instantReverseSequenceDiagramIdsHolder);
		}
		if (BODY_CONDITION_KEY.equals(pathName)) {
			return new StringProperty(this, BODY_CONDITION_KEY, "Body Condition", true, null);
		}
		if (LOWER_KEY.equals(pathName)) {
			return new StringProperty(this, LOWER_KEY, "Lower", true, null);
		}
		if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(pathName)) {
			return new TaggedValuesDescriptor(this, ACTION_SCRIPT_CODE_DETAIL_KEY, "Action Script Code Detail", true, new String[]{"ActionScriptOperationCodeDetail"}, false);
		}
		if (UPPER_KEY.equals(pathName)) {
			return new StringProperty(this, UPPER_KEY, "Upper", true, null);
		}
		if (PRECONDITIONS_KEY.equals(pathName)) {
			return new ElementCommand(this, PRECONDITIONS_KEY, "Preconditions", true, new String[]{"ValueSpecification"}, preconditionsHolder);
		}
		if (POSTCONDITIONS_KEY.equals(pathName)) {
			return new ElementCommand(this, POSTCONDITIONS_KEY, "Postconditions", true, new String[]{"ValueSpecification"}, postconditionsHolder);
		}
		if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(pathName)) {
			return new TaggedValuesDescriptor(this, TEMPLATE_TYPE_BIND_INFO_KEY, "Template Type Bind Info", true, new String[]{"TemplateTypeBindInfo"}, false);
		}
		if (TEMPLATE_PARAMETERS_KEY.equals(pathName)) {
			// Unlike the other element-list descriptors, the fourth argument here is false.
			return new ElementCommand(this, TEMPLATE_PARAMETERS_KEY, "Template Parameters", false, new String[]{"TemplateParameter"}, templateParametersHolder);
		}
		if (TYPE_MODIFIER_KEY.equals(pathName)) {
			// The choices are the empty modifier, "&", "*" and "[]". The empty string is the
			// default and matches the field's initial value.
			return new EnumDescriptor(this, TYPE_MODIFIER_KEY, "Type Modifier", true, "", new String[]{"", "&", "*", "[]"}, true);
		}
		if (CONNECT_TO_CODE_MODEL_KEY.equals(pathName)) {
			return new IntPropertyDescriptor(this, CONNECT_TO_CODE_MODEL_KEY, "Connect To Code Model", true, 1);
		}
		if (CODE_SIGNATURE_KEY.equals(pathName)) {
			return new CodeSignatureDescriptor(this, CODE_SIGNATURE_KEY, "Code Signature", true);
		}
		if (VISIBLE_KEY.equals(pathName)) {
			return new BooleanPropertyDescriptor(this, VISIBLE_KEY, "Visible", true, true);
		}
		if (ORDERED_KEY.equals(pathName)) {
			return new BooleanPropertyDescriptor(this, ORDERED_KEY, "Ordered", true, false);
		}
		if (UNIQUE_KEY.equals(pathName)) {
			return new BooleanPropertyDescriptor(this, UNIQUE_KEY, "Unique", true, true);
		}
		if (CLASSIFIER_KEY.equals(pathName)) {
			return new EnumPropertyDescriptor(this, CLASSIFIER_KEY, "Classifier", false, new String[]{"Actor"});
		}
		if (RETURN_TYPE_DOCUMENTATION_KEY.equals(pathName)) {
			return new DocumentationProperty(this, RETURN_TYPE_DOCUMENTATION_KEY, "Return Type Documentation", true, null);
		}
		if (RETURN_TYPE_KEY.equals(pathName)) {
			// Accepts elements of meta types Class, SysMLValueType or DataType as the return type.
			// Setting it goes through setElementProperty, then setReturnTypeElement.
			return new ValueAttribute(this, RETURN_TYPE_KEY, "Return Type", false, new String[]{"Class", "SysMLValueType",
					"DataType"}, false);
		}
		if (VISIBILITY_KEY.equals(pathName)) {
			return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "public", new String[]{"Unspecified", "private",
					"protected", "package", "public", "internal"}, false);
		}
		if (SCOPE_KEY.equals(pathName)) {
			// Scope is chosen between "classifier" and "instance". "instance" is the default and
			// matches the field's initial Identifier.INSTANCE.
			return new EnumDescriptor(this, SCOPE_KEY, "Scope", false, "instance", new String[]{"classifier", "instance"}, false);
		}
		if (ORM_DETAIL_KEY.equals(pathName)) {
			return new TaggedValuesDescriptor(this, ORM_DETAIL_KEY, "Orm Detail", true, new String[]{"ORMOperationDetail"}, false);
		}
		if (JAVA_DETAIL_KEY.equals(pathName)) {
			return new TaggedValuesDescriptor(this, JAVA_DETAIL_KEY, "Java Detail", true, new String[]{"JavaOperationCodeDetail"}, false);
		}
		if (EJB_CODE_DETAIL_KEY.equals(pathName)) {
			return new TaggedValuesDescriptor(this, EJB_CODE_DETAIL_KEY, "Ejb Code Detail", true, new String[]{"EJBOperationCodeDetail"}, false);
		}
		if (DOTNET_CODE_DETAIL_KEY.equals(pathName)) {
			return new TaggedValuesDescriptor(this, DOTNET_CODE_DETAIL_KEY, "Dotnet Code Detail", true, new String[]{"DotNetOperationCodeDetail"}, false);
		}
		if (CPP_DETAIL_KEY.equals(pathName)) {
			return new TaggedValuesDescriptor(this, CPP_DETAIL_KEY, "Cpp Detail", true, new String[]{"CPPOperationCodeDetail"}, false);
		}
		if (QUERY_KEY.equals(pathName)) {
			return new BooleanPropertyDescriptor(this, QUERY_KEY, "Query", true, false);
		}
		if (ABSTRACT_KEY.equals(pathName)) {
			return new BooleanPropertyDescriptor(this, ABSTRACT_KEY, "Abstract", true, false);
		}
		return super.getProperty(pathName);
	}

	/**
	 * Property listener
	 * 
	 * @return the property listener
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String pathName) {
		// Creates each list listener at most once and caches it in the field that the matching
		// WithNotify setter also uses, so both paths share one instance per list. Tagged values,
		// PM values, code details and the classifier create their listeners inside their own
		// setters instead, and are not handled here.
		if ("raisedExceptions".equals(pathName)) {
			if (raisedExceptionsListener == null) {
				raisedExceptionsListener = new CollectionListener(this, RAISED_EXCEPTIONS_KEY);
			}
			return raisedExceptionsListener;
		}
		if (STEREOTYPES_KEY.equals(pathName)) {
			if (stereotypesListener == null) {
				// Stereotypes get a StereotypeListener; every other list here gets a
				// CollectionListener bound to its key.
				stereotypesListener =
						new StereotypeListener(this, STEREOTYPES_KEY);
			}
			return stereotypesListener;
		}
		if (COMMENTS_KEY.equals(pathName)) {
			if (commentsListener == null) {
				commentsListener =
						new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsListener;
		}
		if (VOICES_KEY.equals(pathName)) {
			if (voicesListener == null) {
				voicesListener =
						new CollectionListener(this, VOICES_KEY);
			}
			return voicesListener;
		}
		if (REFERENCES_KEY.equals(pathName)) {
			if (referencesListener == null) {
				referencesListener =
						new CollectionListener(this, REFERENCES_KEY);
			}
			return referencesListener;
		}
		if (INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY.equals(pathName)) {
			if (instantReverseSequenceDiagramIdsListener == null) {
				instantReverseSequenceDiagramIdsListener =
						new CollectionListener(this, INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY);
			}
			return instantReverseSequenceDiagramIdsListener;
		}
		if (PRECONDITIONS_KEY.equals(pathName)) {
			if (preconditionsListener == null) {
				preconditionsListener =
						new CollectionListener(this, PRECONDITIONS_KEY);
			}
			return preconditionsListener;
		}
		if (POSTCONDITIONS_KEY.equals(pathName)) {
			if (postconditionsListener == null) {
				postconditionsListener =
						new CollectionListener(this, POSTCONDITIONS_KEY);
			}
			return postconditionsListener;
		}
		if (TEMPLATE_PARAMETERS_KEY.equals(pathName)) {
			if (templateParametersListener == null) {
				templateParametersListener =
						new CollectionListener(this, TEMPLATE_PARAMETERS_KEY);
			}
			return templateParametersListener;
		}
		return super.getReferenceProperty(pathName);
	}

	/**
	 * Writes this operation's properties.
	 * 
	 * @param context
	 * @return
	 * @throws IOException
	 */
	@Override
	protected XmlElement buildSaveStateInner(final WriteContext context) throws IOException {
		// The superclass writes its part first. Each property of this class is then appended in a
		// fixed order, and most are skipped while null or at their default, which keeps saved
		// files small and lets the load code fall back to the same defaults.
		XmlElement element = super.buildSaveStateInner(context);
		if (raisedExceptions != null) {
			// Lists are written with true as the last argument, except stereotypes, PM values, the
			// classifier and the return type, which pass false.
			writeChild(element, context, RAISED_EXCEPTIONS_KEY, raisedExceptions, true);
		}
		if (staticFlag) {
			writeBoolean(element, STATIC_KEY, staticFlag);
		}
		if (leafFlag) {
			writeBoolean(element, LEAF_KEY, leafFlag);
		}
		// Visibility is stored as its code cast to int, or -1 for null. For example, -1 read back
		// in loadExtras becomes setVisibility(null), which stores PUBLIC.
		if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
			writeInt(element, VISIBILITY_KEY, visibility == null ? -1 : (int) visibility.code);
		}
		// Reads the field, not getStereotypes, so saving never creates an empty list.
		if (stereotypes != null) {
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
		// The plain text goes under "documentation_plain". For example, "" is skipped, while
		// "Returns the sum" is written.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(element, DOCUMENTATION_KEY + "_plain", documentationPlain);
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
		// No condition here: both PM strings are written on every save, even if a setter has set
		// them to null.
		writeString(element, PM_AUTHOR_KEY, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userId != null) {
			writeString(element, USER_ID_KEY, userId);
		}
		// Only non-zero counters are stored; loadChildren falls back to the current field when the
		// attribute is absent.
		if (userIdLastNumericValue != 0) {
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
		}
		if (instantReverseSequenceDiagramIds != null) {
			writeChild(element, context, INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY, instantReverseSequenceDiagramIds, true);
		}
		if (bodyCondition != null) {
			writeString(element, BODY_CONDITION_KEY, bodyCondition);
		}
		if (lower != null) {
			writeString(element, LOWER_KEY, lower);
		}
		if (actionScriptCodeDetail != null) {
			writeChild(element, context, ACTION_SCRIPT_CODE_DETAIL_KEY, actionScriptCodeDetail, true);
		}
		if (upper != null) {
			writeString(element, UPPER_KEY, upper);
		}
		if (preconditions != null) {
			writeChild(element, context, PRECONDITIONS_KEY, preconditions, true);
		}
		if (postconditions != null) {
			writeChild(element, context, POSTCONDITIONS_KEY, postconditions, true);
		}
		if (templateTypeBindInfo != null) {
			writeChild(element, context, TEMPLATE_TYPE_BIND_INFO_KEY, templateTypeBindInfo, true);
		}
		if (templateParameters != null) {
			writeChild(element, context, TEMPLATE_PARAMETERS_KEY, templateParameters, true);
		}
		// The empty modifier, which is the default, is left out; any other value, including null,
		// is written.
		if (typeModifier == null || !typeModifier.equals("")) {
			writeString(element, TYPE_MODIFIER_KEY, typeModifier);
		}
		if (connectToCodeModel != 1) {
			writeInt(element, CONNECT_TO_CODE_MODEL_KEY, connectToCodeModel);
		}
		if (codeSignature != null) {
			writeString(element, CODE_SIGNATURE_KEY, codeSignature);
		}
		// Each flag is stored only when it differs from its default: visible false, ordered true,
		// unique false.
		if (!visible) {
			writeBoolean(element, VISIBLE_KEY, visible);
		}
		if (ordered) {
			writeBoolean(element, ORDERED_KEY, ordered);
		}
		if (!unique) {
			writeBoolean(element, UNIQUE_KEY, unique);
		}
		if (classifier != null) {
			writeChild(element, context, CLASSIFIER_KEY, classifier, false);
		}
		if (returnTypeDocumentation != null) {
			writeString(element, RETURN_TYPE_DOCUMENTATION_KEY, returnTypeDocumentation);
		}
		if (returnTypeDocumentationPlain == null || !returnTypeDocumentationPlain.equals("")) {
			writeString(element, RETURN_TYPE_DOCUMENTATION_KEY + "_plain", returnTypeDocumentationPlain);
		}
		// The string form goes under "returnType_string", separate from the element reference
		// written below. setReturnTypeElement and setReturnTypeString each clear the other field.
		// setReturnTypeElementInternal does not, so both entries can appear.
		if (returnTypeString != null) {
			writeString(element, RETURN_TYPE_KEY + "_string", returnTypeString);
		}
		// Resolves a pending return type proxy before the return type is written
		getReturnTypeElementOrDefault();
		if (returnType != null) {
			writeChild(element, context, RETURN_TYPE_KEY, returnType, false);
		}
		if (visibility == null || !visibility.equals(Visibility.PUBLIC)) {
			writeInt(element, VISIBILITY_KEY, visibility == null ? -1 : (int) visibility.code);
		}
		// Scope is stored as its code, or -1 for null, and skipped while it is INSTANCE. On load,
		// -1 becomes setScope(null), which stores INSTANCE.
		if (scope == null || !scope.equals(Identifier.INSTANCE)) {
			writeInt(element, SCOPE_KEY, scope == null ? -1 : (int) scope.code);
		}
		if (ormDetail != null) {
			writeChild(element, context, ORM_DETAIL_KEY, ormDetail, true);
		}
		if (javaDetail != null) {
			writeChild(element, context, JAVA_DETAIL_KEY, javaDetail, true);
		}
		if (ejbCodeDetail != null) {
			writeChild(element, context, EJB_CODE_DETAIL_KEY, ejbCodeDetail, true);
		}
		if (dotnetCodeDetail != null) {
			writeChild(element, context, DOTNET_CODE_DETAIL_KEY, dotnetCodeDetail, true);
		}
		if (cppDetail != null) {
			writeChild(element, context, CPP_DETAIL_KEY, cppDetail, true);
		}
		// Query and abstract are written only when true, so a file without them loads as false.
		if (isQuery) {
			writeBoolean(element, QUERY_KEY, isQuery);
		}
		if (isAbstract) {
			writeBoolean(element, ABSTRACT_KEY, isAbstract);
		}
		return element;
	}

	@Override
	protected void loadChildren(final XmlElement elem, final ReadContext context, final ReadOptions options) throws IOException, ParseException {
		// The superclass reads first. Every element list is then rebuilt the same way: a null
		// result from readChildren sets the list to null, firing an event; otherwise a new empty
		// list is installed with notification and filled with add. Because the setter runs while
		// the list is still empty, its per-element listener and tracker loop sees zero elements.
		super.loadChildren(elem, context, options);
		ModelNode2[] properties = readChildren(elem, context, RAISED_EXCEPTIONS_KEY, null, true, options);
		if (properties == null) {
			setRaisedExceptions((CategoryList) null);
		} else {
			int count = properties.length;
			setRaisedExceptions(new CategoryList());
			for (int i = 0; i < count; i++) {
				raisedExceptions.add(properties[i]);
			}
		}
		boolean flag;
		// Each scalar read passes the current field as the fallback argument and sends the result
		// through the public setter. An event fires only when the loaded value differs from the
		// field.
		flag = readBoolean(elem, STATIC_KEY, staticFlag);
		setStatic(flag);
		flag = readBoolean(elem, LEAF_KEY, leafFlag);
		setLeaf(flag);
		TaggedValueList taggedValueList;
		boolean bidirectional = true;
		// A null result leaves the current tagged values as they are. The lists above, by
		// contrast, are set to null when their child is missing.
		taggedValueList = (TaggedValueList) readChild(elem, context, TAGGED_VALUES_KEY, taggedValues, bidirectional, options);
		if (taggedValueList != null) {
			setTaggedValues(taggedValueList);
		}
		int number;
		number = readInt(elem, QUALITY_SCORE_KEY, qualityScore);
		setQualityScore(number);
		String string;
		string = readString(elem, QUALITY_REASON_KEY, qualityReason);
		setQualityReason(string);
		properties = readChildren(elem, context, COMMENTS_KEY, null, true, options);
		if (properties == null) {
			setComments((CommentList) null);
		} else {
			int count = properties.length;
			setComments(new CommentList());
			for (int i = 0; i < count; i++) {
				comments.add(properties[i]);
			}
		}
		// Both documentation fields are loaded. resolveDocumentation later prefers the non-plain
		// one whenever it is non-null.
		string = readString(elem, DOCUMENTATION_KEY, documentation);
		setDocumentation(string);
		string = readString(elem, DOCUMENTATION_KEY + "_plain", documentationPlain);
		setDocumentationPlain(string);
		properties = readChildren(elem, context, VOICES_KEY, null, true, options);
		if (properties == null) {
			setVoices((VoiceList) null);
		} else {
			int count = properties.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
				voices.add(properties[i]);
			}
		}
		properties = readChildren(elem, context, REFERENCES_KEY, null, true, options);
		if (properties == null) {
			setReferences((ReferenceList) null);
		} else {
			int count = properties.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
				references.add(properties[i]);
			}
		}
		string = readString(elem, TRANSIT_FROM_KEY, transitFrom);
		setTransitFrom(string);
		string = readString(elem, TRANSIT_TO_KEY, transitTo);
		setTransitTo(string);
		// Unlike the other strings, the author and creation time are read with null as the
		// fallback, not the current field.
		string = null;
		string = readString(elem, PM_AUTHOR_KEY, string);
		setPmAuthor(string);
		string = null;
		string = readString(elem, PM_CREATE_DATE_TIME_KEY, string);
		setPmCreateDateTime(string);
		string = readString(elem, PM_LAST_MODIFIED_KEY, pmLastModified);
		setPmLastModified(string);
		string = readString(elem, USER_ID_KEY, userId);
		setUserId(string);
		int lastNumericValue;
		lastNumericValue = readInt(elem, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
		setUserIdLastNumericValue(lastNumericValue);
		properties = readChildren(elem, context, INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY, null, true, options);
		if (properties == null) {
			setInstantReverseSequenceDiagramIds((CategoryList) null);
		} else {
			int count = properties.length;
			setInstantReverseSequenceDiagramIds(new CategoryList());
			for (int i = 0; i < count; i++) {
				instantReverseSequenceDiagramIds.add(properties[i]);
			}
		}
		string = readString(elem, BODY_CONDITION_KEY, bodyCondition);
		setBodyCondition(string);
		string = readString(elem, LOWER_KEY, lower);
		setLower(string);
		// The local shadows the field, so the current value is passed explicitly as
		// this.actionScriptCodeDetail. The other single-child reads below follow the same pattern.
		MetadataTaggedElement actionScriptCodeDetail;
		actionScriptCodeDetail = (MetadataTaggedElement) readChild(elem, context, ACTION_SCRIPT_CODE_DETAIL_KEY, this.actionScriptCodeDetail, true, options);
		if (actionScriptCodeDetail != null) {
			setActionScriptCodeDetail(actionScriptCodeDetail);
		}
		string = readString(elem, UPPER_KEY, upper);
		setUpper(string);
		properties = readChildren(elem, context, PRECONDITIONS_KEY, null, true, options);
		if (properties == null) {
			setPreconditions((CategoryList) null);
		} else {
			int count = properties.length;
			setPreconditions(new CategoryList());
			for (int i = 0; i < count; i++) {
				preconditions.add(properties[i]);
			}
		}
		properties = readChildren(elem, context, POSTCONDITIONS_KEY, null, true, options);
		if (properties == null) {
			setPostconditions((CategoryList) null);
		} else {
			int count = properties.length;
			setPostconditions(new CategoryList());
			for (int i = 0; i < count; i++) {
				postconditions.add(properties[i]);
			}
		}
		TemplateTypeBinding templateTypeBinding;
		templateTypeBinding = (TemplateTypeBinding) readChild(elem, context, TEMPLATE_TYPE_BIND_INFO_KEY, templateTypeBindInfo, true, options);
		if (templateTypeBinding != null) {
			setTemplateTypeBindInfo(templateTypeBinding);
		}
		properties = readChildren(elem, context, TEMPLATE_PARAMETERS_KEY, null, true, options);
		if (properties == null) {
			setTemplateParameters((TemplateParameterList) null);
		} else {
			int count = properties.length;
			setTemplateParameters(new TemplateParameterList());
			for (int i = 0; i < count; i++) {
				templateParameters.add(properties[i]);
			}
		}
		// These reads restore the values that buildSaveStateInner omitted at their defaults, using
		// the current field as the fallback.
		string = readString(elem, TYPE_MODIFIER_KEY, typeModifier);
		setTypeModifier(string);
		int connectToCodeModelValue;
		connectToCodeModelValue = readInt(elem, CONNECT_TO_CODE_MODEL_KEY, connectToCodeModel);
		setConnectToCodeModel(connectToCodeModelValue);
		string = readString(elem, CODE_SIGNATURE_KEY, codeSignature);
		setCodeSignature(string);
		flag = readBoolean(elem, VISIBLE_KEY, visible);
		setVisible(flag);
		flag = readBoolean(elem, ORDERED_KEY, ordered);
		setOrdered(flag);
		flag = readBoolean(elem, UNIQUE_KEY, unique);
		setUnique(flag);
		// The return type documentation and the string form are loaded here. The element form is
		// read in loadExtras, where a reference to an element that is not loaded yet can be
		// handled.
		string = readString(elem, RETURN_TYPE_DOCUMENTATION_KEY, returnTypeDocumentation);
		setReturnTypeDocumentation(string);
		string = readString(elem, RETURN_TYPE_DOCUMENTATION_KEY + "_plain", returnTypeDocumentationPlain);
		setReturnTypeDocumentationPlain(string);
		string = readString(elem, RETURN_TYPE_KEY + "_string", returnTypeString);
		setReturnTypeString(string);
		OrmDetail ormDetail;
		ormDetail = (OrmDetail) readChild(elem, context, ORM_DETAIL_KEY, this.ormDetail, true, options);
		if (ormDetail != null) {
			setOrmDetail(ormDetail);
		}
		JavaDetail javaDetail;
		javaDetail = (JavaDetail) readChild(elem, context, JAVA_DETAIL_KEY, this.javaDetail, true, options);
		if (javaDetail != null) {
			setJavaDetail(javaDetail);
		}
		EjbCodeDetail ejbCodeDetail;
		ejbCodeDetail = (EjbCodeDetail) readChild(elem, context, EJB_CODE_DETAIL_KEY, this.ejbCodeDetail, true, options);
		if (ejbCodeDetail != null) {
			setEjbCodeDetail(ejbCodeDetail);
		}
		DotnetCodeDetail dotnetCodeDetail;
		dotnetCodeDetail = (DotnetCodeDetail) readChild(elem, context, DOTNET_CODE_DETAIL_KEY, this.dotnetCodeDetail, true, options);
		if (dotnetCodeDetail != null) {
			setDotnetCodeDetail(dotnetCodeDetail);
		}
		CppDetail cppDetail;
		cppDetail = (CppDetail) readChild(elem, context, CPP_DETAIL_KEY, this.cppDetail, true, options);
		if (cppDetail != null) {
			setCppDetail(cppDetail);
		}
		// Query and abstract are read last, and each fires an event only if it differs from the
		// current flag.
		flag = readBoolean(elem, QUERY_KEY, isQuery);
		setQuery(flag);
		flag = readBoolean(elem, ABSTRACT_KEY, isAbstract);
		setAbstract(flag);
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		// Visibility, stereotypes, PM values, the classifier, the return type and scope are read
		// here, after loadChildren. These are the values saved with false as the last argument,
		// apart from visibility and scope.
		super.loadExtras(element, context, options);
		// -1 is the fallback for a missing attribute and maps to null. For example, an absent
		// visibility gives setVisibility(null), which stores PUBLIC. Any other int is cast to char
		// and decoded with Visibility.fromCode.
		int ch = readInt(element, VISIBILITY_KEY, -1);
		if (ch == -1) {
			setVisibility((Visibility) null);
		} else {
			setVisibility(Visibility.fromCode((char) ch));
		}
		// Stereotypes are read with false, matching how they were saved. The list is rebuilt with
		// this element as its owner.
		ModelNode2[] elements = readChildren(element, context, STEREOTYPES_KEY, null, false, options);
		if (elements == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int count = elements.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < count; i++) {
				stereotypes.add(elements[i]);
			}
		}
		PmStatus pmStatus;
		// PM values and the classifier replace the current value only when a child is read. A null
		// result keeps whatever loadChildren or the constructor left.
		pmStatus = (PmStatus) readChild(element, context, PM_STATUS_KEY, this.pmStatus, false, options);
		if (pmStatus != null) {
			setPmStatus(pmStatus);
		}
		PmDifficulty pmDifficulty;
		pmDifficulty = (PmDifficulty) readChild(element, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
		if (pmDifficulty != null) {
			setPmDifficulty(pmDifficulty);
		}
		PmPriority pmPriority;
		pmPriority = (PmPriority) readChild(element, context, PM_PRIORITY_KEY, this.pmPriority, false, options);
		if (pmPriority != null) {
			setPmPriority(pmPriority);
		}
		PmVersion pmVersion;
		pmVersion = (PmVersion) readChild(element, context, PM_VERSION_KEY, this.pmVersion, false, options);
		if (pmVersion != null) {
			setPmVersion(pmVersion);
		}
		PmIteration pmIteration;
		pmIteration = (PmIteration) readChild(element, context, PM_ITERATION_KEY, this.pmIteration, false, options);
		if (pmIteration != null) {
			setPmIteration(pmIteration);
		}
		PmPhase pmPhase;
		pmPhase = (PmPhase) readChild(element, context, PM_PHASE_KEY, this.pmPhase, false, options);
		if (pmPhase != null) {
			setPmPhase(pmPhase);
		}
		PmDiscipline pmDiscipline;
		pmDiscipline = (PmDiscipline) readChild(element, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
		if (pmDiscipline != null) {
			setPmDiscipline(pmDiscipline);
		}
		EventBase classifier;
		classifier = (EventBase) readChild(element, context, CLASSIFIER_KEY, this.classifier, false, options);
		if (classifier != null) {
			setClassifier(classifier);
		}
		// A return type is handled only when the saved property has a non-null value. A property
		// with a value but no type reference clears the field below.
		PropertyValue pv = element.getProperty(RETURN_TYPE_KEY);
		if (pv != null && pv.getValue() != null) {
			TypeRef tr = pv.getReference();
			if (tr != null) {
				if (!isResolved(context, tr)) {
					// The referenced element is not loaded yet: keep a proxy until it is
					returnTypeProxy = new ElementFactory2(this, this, element, context, RETURN_TYPE_KEY, returnType, false, options,
							getChangeTracker());
					// If the proxy cannot produce an element, it is dropped and returnType keeps
					// its current value. A ModelNode2 element is registered with this operation's
					// change tracker so it is tracked while pending.
					if (returnTypeProxy.getElement() == null) {
						returnTypeProxy = null;
					} else if (returnTypeProxy.getElement() instanceof ModelNode2) {
						getChangeTracker().register(returnTypeProxy.getElement());
					}
				} else {
					// The referenced element is already available, so it is read and installed
					// through the public setter, which clears returnTypeString and any proxy.
					ModelNode2 returnTypeElement = readChild(element, context, RETURN_TYPE_KEY, returnType, false, options);
					if (returnTypeElement != null) {
						setReturnTypeElement(returnTypeElement);
					}
				}
			} else {
				// The field is cleared directly, not through setReturnTypeElement, so no change
				// event fires and the loaded returnTypeString stays as it is.
				returnType = null;
			}
		}
		int integer;
		// Visibility is read a second time here. setVisibility does not compare old and new, so
		// each of the two reads fires a visibility event even when the value is the same.
		integer = readInt(element, VISIBILITY_KEY, -1);
		if (integer == -1) {
			setVisibility((Visibility) null);
		} else {
			setVisibility(Visibility.fromCode((char) integer));
		}
		// Scope follows the same -1 rule as visibility. For example, a missing attribute becomes
		// setScope(null), which stores INSTANCE.
		integer = readInt(element, SCOPE_KEY, -1);
		if (integer == -1) {
			setScope((Identifier) null);
		} else {
			setScope(Identifier.fromCode((char) integer));
		}
	}

	@Override
	public boolean setCollectionProperty(String struct, ElementReference reference) {
		// Each branch wraps the incoming ElementList3 in a new typed list and installs it through
		// the notifying setter; a null reference clears the list. A reference that is not an
		// ElementList3 makes the cast throw ClassCastException.
		if ("raisedExceptions".equals(struct)) {
			setRaisedExceptions(reference == null ? null : new CategoryList((ElementList3) reference));
			return true;
		}
		if (STEREOTYPES_KEY.equals(struct)) {
			// Stereotypes have no null branch: the reference is always wrapped in a new
			// StereotypeListImpl owned by this element.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) reference));
			return true;
		}
		if (COMMENTS_KEY.equals(struct)) {
			setComments(reference == null ? null : new CommentList((ElementList3) reference));
			return true;
		}
		if (VOICES_KEY.equals(struct)) {
			setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
			return true;
		}
		if (REFERENCES_KEY.equals(struct)) {
			setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
			return true;
		}
		if (INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY.equals(struct)) {
			setInstantReverseSequenceDiagramIds(reference == null ? null : new CategoryList((ElementList3) reference));
			return true;
		}
		if (PRECONDITIONS_KEY.equals(struct)) {
			setPreconditions(reference == null ? null : new CategoryList((ElementList3) reference));
			return true;
		}
		if (POSTCONDITIONS_KEY.equals(struct)) {
			setPostconditions(reference == null ? null : new CategoryList((ElementList3) reference));
			return true;
		}
		if (TEMPLATE_PARAMETERS_KEY.equals(struct)) {
			setTemplateParameters(reference == null ? null : new TemplateParameterList((ElementList3) reference));
			return true;
		}
		return super.setCollectionProperty(struct, reference);
	}

	@Override
	public ElementReference getCollectionProperty(String struct) {
		// Each branch goes through the public getter, so asking for a list that is still null
		// creates and attaches an empty one without an event.
		if ("raisedExceptions".equals(struct)) {
			return getRaisedExceptions();
		} else if (STEREOTYPES_KEY.equals(struct)) {
			return getStereotypes();
		} else if (COMMENTS_KEY.equals(struct)) {
			return getComments();
		} else if (VOICES_KEY.equals(struct)) {
			return getVoices();
		} else if (REFERENCES_KEY.equals(struct)) {
			return getReferences();
		} else if (INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY.equals(struct)) {
			return getInstantReverseSequenceDiagramIds();
		} else if (PRECONDITIONS_KEY.equals(struct)) {
			return getPreconditions();
		} else if (POSTCONDITIONS_KEY.equals(struct)) {
			return getPostconditions();
		} else if (TEMPLATE_PARAMETERS_KEY.equals(struct)) {
			return getTemplateParameters();
		}
		return super.getCollectionProperty(struct);
	}

	@Override
	public boolean addCollectionProperty(String struct, ElementReference reference) {
		// Each branch replaces the current list with a wrapper around the reference, exactly like
		// setCollectionProperty. Stereotypes are not handled here and fall through to the
		// superclass.
		if ("raisedExceptions".equals(struct)) {
			setRaisedExceptions(reference == null ? null : new CategoryList((ElementList3) reference));
			return true;
		}
		if (COMMENTS_KEY.equals(struct)) {
			setComments(reference == null ? null : new CommentList((ElementList3) reference));
			return true;
		}
		if (VOICES_KEY.equals(struct)) {
			setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
			return true;
		}
		if (REFERENCES_KEY.equals(struct)) {
			setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
			return true;
		}
		if (INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY.equals(struct)) {
			setInstantReverseSequenceDiagramIds(reference == null ? null : new CategoryList((ElementList3) reference));
			return true;
		}
		if (PRECONDITIONS_KEY.equals(struct)) {
			setPreconditions(reference == null ? null : new CategoryList((ElementList3) reference));
			return true;
		}
		if (POSTCONDITIONS_KEY.equals(struct)) {
			setPostconditions(reference == null ? null : new CategoryList((ElementList3) reference));
			return true;
		}
		if (TEMPLATE_PARAMETERS_KEY.equals(struct)) {
			setTemplateParameters(reference == null ? null : new TemplateParameterList((ElementList3) reference));
			return true;
		}
		return super.addCollectionProperty(struct, reference);
	}

	@Override
	public ElementReference getListProperty(String struct) {
		// Same mapping as getCollectionProperty without stereotypes, which are left to the
		// superclass. Lazy creation happens here too.
		if ("raisedExceptions".equals(struct)) {
			return getRaisedExceptions();
		} else if (COMMENTS_KEY.equals(struct)) {
			return getComments();
		} else if (VOICES_KEY.equals(struct)) {
			return getVoices();
		} else if (REFERENCES_KEY.equals(struct)) {
			return getReferences();
		} else if (INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY.equals(struct)) {
			return getInstantReverseSequenceDiagramIds();
		} else if (PRECONDITIONS_KEY.equals(struct)) {
			return getPreconditions();
		} else if (POSTCONDITIONS_KEY.equals(struct)) {
			return getPostconditions();
		} else if (TEMPLATE_PARAMETERS_KEY.equals(struct)) {
			return getTemplateParameters();
		}
		return super.getListProperty(struct);
	}

	@Override
	public void onChange(String struct, ElementFactory5 holder) {
		// Records the holder that getProperty later passes to the ElementCommand for that list.
		// Keys without a holder field here, including stereotypes, go to the superclass.
		if ("raisedExceptions".equals(struct)) {
			raisedExceptionsHolder = holder;
		} else if (COMMENTS_KEY.equals(struct)) {
			commentsHolder = holder;
		} else if (VOICES_KEY.equals(struct)) {
			voicesHolder = holder;
		} else if (REFERENCES_KEY.equals(struct)) {
			referencesHolder = holder;
		} else if (INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY.equals(struct)) {
			instantReverseSequenceDiagramIdsHolder = holder;
		} else if (PRECONDITIONS_KEY.equals(struct)) {
			preconditionsHolder = holder;
		} else if (POSTCONDITIONS_KEY.equals(struct)) {
			postconditionsHolder = holder;
		} else if (TEMPLATE_PARAMETERS_KEY.equals(struct)) {
			templateParametersHolder = holder;
		} else {
			super.onChange(struct, holder);
		}
	}

	/**
	 * Checks whether any owned detail or collection element is dirty.
	 * 
	 * @return
	 */
	@Override
	protected boolean isLocalOnly() {
		// Returns on the first dirty item. It reads the fields directly, so no lazy list is
		// created. Every collection element is cast to ModelElement35, so a list holding anything
		// else throws ClassCastException here. Stereotypes, PM values, the classifier and the
		// return type are not checked.
		if ((this.cppDetail != null) && (this.cppDetail.isOwnedByDiagram())) {
			return true;
		}
		if ((this.dotnetCodeDetail != null) && (this.dotnetCodeDetail.isOwnedByDiagram())) {
			return true;
		}
		if ((this.ejbCodeDetail != null) && (this.ejbCodeDetail.isOwnedByDiagram())) {
			return true;
		}
		if ((this.javaDetail != null) && (this.javaDetail.isOwnedByDiagram())) {
			return true;
		}
		if ((this.ormDetail != null) && (this.ormDetail.isOwnedByDiagram())) {
			return true;
		}
		// Lists are walked with their raw iterators, and each element is cast before
		// isOwnedByDiagram is checked. The first true result stops the whole check.
		if (this.templateParameters != null) {
			Iterator iterator = this.templateParameters.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if ((this.templateTypeBindInfo != null) && (this.templateTypeBindInfo.isOwnedByDiagram())) {
			return true;
		}
		if (this.postconditions != null) {
			Iterator iterator = this.postconditions.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.preconditions != null) {
			Iterator iterator = this.preconditions.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if ((this.actionScriptCodeDetail != null) && (this.actionScriptCodeDetail.isOwnedByDiagram())) {
			return true;
		}
		if (this.instantReverseSequenceDiagramIds != null) {
			Iterator iterator = this.instantReverseSequenceDiagramIds.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.references != null) {
			Iterator iterator = this.references.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.voices != null) {
			Iterator iterator = this.voices.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.comments != null) {
			Iterator iterator = this.comments.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if ((this.taggedValues != null) && (this.taggedValues.isOwnedByDiagram())) {
			return true;
		}
		if (this.raisedExceptions != null) {
			Iterator iterator = this.raisedExceptions.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		// Nothing owned by this operation is owned by a diagram, so the superclass's own checks
		// decide the result.
		return super.isLocalOnly();
	}

	/**
	 * Set the specified boolean property.
	 * 
	 * @param pathName The property path name.
	 * @param value The boolean value.
	 * @return Whether the property was successfully set.
	 */
	@Override
	public boolean setBooleanProperty(String pathName, boolean value) {
		// Returns true for every key handled here, whether or not the value changed. The setter
		// itself decides whether an event fires.
		if (STATIC_KEY.equals(pathName)) {
			setStatic(value);
			return true;
		}
		if (LEAF_KEY.equals(pathName)) {
			setLeaf(value);
			return true;
		}
		if (VISIBLE_KEY.equals(pathName)) {
			setVisible(value);
			return true;
		}
		if (ORDERED_KEY.equals(pathName)) {
			setOrdered(value);
			return true;
		}
		if (UNIQUE_KEY.equals(pathName)) {
			setUnique(value);
			return true;
		}
		if (QUERY_KEY.equals(pathName)) {
			setQuery(value);
			return true;
		}
		if (ABSTRACT_KEY.equals(pathName)) {
			setAbstract(value);
			return true;
		}
		return super.setBooleanProperty(pathName, value);
	}

	/**
	 * Read the specified boolean property.
	 * 
	 * @param pathName The property path name.
	 * @return A boolean value.
	 */
	@Override
	public boolean isBooleanFlag(String pathName) {
		// Query and abstract are read through isQueryFlag and isAbstractFlag, the accessor names
		// this class uses for those two fields.
		if (STATIC_KEY.equals(pathName)) {
			return isStatic();
		}
		if (LEAF_KEY.equals(pathName)) {
			return isLeaf();
		}
		if (VISIBLE_KEY.equals(pathName)) {
			return isVisible();
		}
		if (ORDERED_KEY.equals(pathName)) {
			return isOrdered();
		}
		if (UNIQUE_KEY.equals(pathName)) {
			return isUnique();
		}
		if (QUERY_KEY.equals(pathName)) {
			return isQueryFlag();
		}
		if (ABSTRACT_KEY.equals(pathName)) {
			return isAbstractFlag();
		}
		return super.isBooleanFlag(pathName);
	}

	/**
	 * Returns a property value as a string description.
	 * 
	 * @param pathName The property path name.
	 * @return The property value.
	 */
	@Override
	public String getPropertyValue(String pathName) {
		// Values are turned into text with String.valueOf, so visibility and scope use their
		// toString form here, while getStringProperty uses getName. Documentation returns the
		// plain text, not resolveDocumentation.
		if (STATIC_KEY.equals(pathName)) {
			return String.valueOf(isStatic());
		}
		if (LEAF_KEY.equals(pathName)) {
			return String.valueOf(isLeaf());
		}
		if (VISIBILITY_KEY.equals(pathName)) {
			// A null visibility maps to a null string instead of "null", although setVisibility
			// never stores null.
			return getVisibility() == null ? null : String.valueOf(getVisibility());
		}
		if (QUALITY_SCORE_KEY.equals(pathName)) {
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON_KEY.equals(pathName)) {
			return getQualityReason();
		}
		if (DOCUMENTATION_KEY.equals(pathName)) {
			return getDocumentationPlain();
		}
		if (TRANSIT_FROM_KEY.equals(pathName)) {
			return getTransitFrom();
		}
		if (TRANSIT_TO_KEY.equals(pathName)) {
			return getTransitTo();
		}
		if (PM_AUTHOR_KEY.equals(pathName)) {
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(pathName)) {
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED_KEY.equals(pathName)) {
			return getPmLastModified();
		}
		if (USER_ID_KEY.equals(pathName)) {
			return getUserId();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pathName)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		if (BODY_CONDITION_KEY.equals(pathName)) {
			return getBodyCondition();
		}
		if (LOWER_KEY.equals(pathName)) {
			return getLower();
		}
		if (UPPER_KEY.equals(pathName)) {
			return getUpper();
		}
		if (TYPE_MODIFIER_KEY.equals(pathName)) {
			return getTypeModifier();
		}
		if (CONNECT_TO_CODE_MODEL_KEY.equals(pathName)) {
			return String.valueOf(getConnectToCodeModel());
		}
		if (CODE_SIGNATURE_KEY.equals(pathName)) {
			return getCodeSignature();
		}
		if (VISIBLE_KEY.equals(pathName)) {
			return String.valueOf(isVisible());
		}
		if (ORDERED_KEY.equals(pathName)) {
			return String.valueOf(isOrdered());
		}
		if (UNIQUE_KEY.equals(pathName)) {
			return String.valueOf(isUnique());
		}
		if (RETURN_TYPE_DOCUMENTATION_KEY.equals(pathName)) {
			return getReturnTypeDocumentationPlain();
		}
		if (RETURN_TYPE_KEY.equals(pathName)) {
			// Goes through getReturnTypeName, so the string form wins, then the element's name,
			// then the pending proxy element's name.
			return getReturnTypeName();
		}
		if (VISIBILITY_KEY.equals(pathName)) {
			return getVisibility() == null ? null : String.valueOf(getVisibility());
		}
		if (SCOPE_KEY.equals(pathName)) {
			return getScope() == null ? null : String.valueOf(getScope());
		}
		if (QUERY_KEY.equals(pathName)) {
			return String.valueOf(isQueryFlag());
		}
		if (ABSTRACT_KEY.equals(pathName)) {
			return String.valueOf(isAbstractFlag());
		}
		return super.getPropertyValue(pathName);
	}

	/**
	 * Sets the specified string property.
	 * 
	 * @param pathName The property path name.
	 * @param value The string property value.
	 * @return boolean value telling whether the
	 *         specified string property was set
	 *         successfully.
	 */
	@Override
	public boolean setEnumProperty(String pathName, String value) {
		// Names are decoded with Visibility.fromName. A null result is stored as PUBLIC, because
		// setVisibility substitutes PUBLIC for null.
		if (VISIBILITY_KEY.equals(pathName)) {
			setVisibility(Visibility.fromName(value));
			return true;
		}
		if (TYPE_MODIFIER_KEY.equals(pathName)) {
			// The value is stored as given, with no check that it is one of the descriptor's
			// choices.
			setTypeModifier(value);
			return true;
		}
		if (VISIBILITY_KEY.equals(pathName)) {
			setVisibility(Visibility.fromName(value));
			return true;
		}
		if (SCOPE_KEY.equals(pathName)) {
			// Scope names go through Identifier.fromName, and a null result becomes INSTANCE
			// inside setScope.
			setScope(Identifier.fromName(value));
			return true;
		}
		return super.setEnumProperty(pathName, value);
	}

	/**
	 * Returns the specified string property.
	 * 
	 * @param pathName The property path name.
	 * @return The string property value.
	 */
	@Override
	public String getStringProperty(String pathName) {
		// Enum values are returned by getName, the form setEnumProperty expects back through
		// fromName, so a get followed by a set round-trips.
		if (VISIBILITY_KEY.equals(pathName)) {
			Visibility value = getVisibility();
			return value == null ? null : value.getName();
		}
		if (TYPE_MODIFIER_KEY.equals(pathName)) {
			return getTypeModifier();
		}
		if (VISIBILITY_KEY.equals(pathName)) {
			Visibility value = getVisibility();
			return value == null ? null : value.getName();
		}
		if (SCOPE_KEY.equals(pathName)) {
			Identifier value = getScope();
			return value == null ? null : value.getName();
		}
		return super.getStringProperty(pathName);
	}

	/**
	 * Sets the specified element property.
	 * 
	 * @param pathName The property path name.
	 * @param value The new value of the property.
	 * @return boolean value telling whether the
	 *         property was successfully set.
	 */
	@Override
	public boolean setElementProperty(String pathName, ModelNode2 value) {
		// Each value is cast to the property's type before the typed setter runs. A wrong type
		// throws ClassCastException, while null passes the cast and clears the property.
		if (TAGGED_VALUES_KEY.equals(pathName)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (PM_STATUS_KEY.equals(pathName)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(pathName)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(pathName)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (PM_VERSION_KEY.equals(pathName)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (PM_ITERATION_KEY.equals(pathName)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (PM_PHASE_KEY.equals(pathName)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(pathName)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(pathName)) {
			setActionScriptCodeDetail((MetadataTaggedElement) value);
			return true;
		}
		if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(pathName)) {
			setTemplateTypeBindInfo((TemplateTypeBinding) value);
			return true;
		}
		if (CLASSIFIER_KEY.equals(pathName)) {
			setClassifier((EventBase) value);
			return true;
		}
		if (RETURN_TYPE_KEY.equals(pathName)) {
			// Goes through setReturnTypeElement, which also clears returnTypeString and any
			// pending proxy.
			setReturnTypeElement(value);
			return true;
		}
		if (ORM_DETAIL_KEY.equals(pathName)) {
			setOrmDetail((OrmDetail) value);
			return true;
		}
		if (JAVA_DETAIL_KEY.equals(pathName)) {
			setJavaDetail((JavaDetail) value);
			return true;
		}
		if (EJB_CODE_DETAIL_KEY.equals(pathName)) {
			setEjbCodeDetail((EjbCodeDetail) value);
			return true;
		}
		if (DOTNET_CODE_DETAIL_KEY.equals(pathName)) {
			setDotnetCodeDetail((DotnetCodeDetail) value);
			return true;
		}
		if (CPP_DETAIL_KEY.equals(pathName)) {
			setCppDetail((CppDetail) value);
			return true;
		}
		return super.setElementProperty(pathName, value);
	}

	/**
	 * Returns the specified element property.
	 * 
	 * @param pathName The property path name.
	 * @return The element value.
	 */
	@Override
	public ModelNode2 getElementProperty(String pathName) {
		// Getters here return the fields as they are, so absent values come back as null. The
		// return type is the exception below.
		if (TAGGED_VALUES_KEY.equals(pathName)) {
			return getTaggedValues();
		}
		if (PM_STATUS_KEY.equals(pathName)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY_KEY.equals(pathName)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY_KEY.equals(pathName)) {
			return getPmPriority();
		}
		if (PM_VERSION_KEY.equals(pathName)) {
			return getPmVersion();
		}
		if (PM_ITERATION_KEY.equals(pathName)) {
			return getPmIteration();
		}
		if (PM_PHASE_KEY.equals(pathName)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE_KEY.equals(pathName)) {
			return getPmDiscipline();
		}
		if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(pathName)) {
			return getActionScriptCodeDetail();
		}
		if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(pathName)) {
			return getTemplateTypeBindInfo();
		}
		if (CLASSIFIER_KEY.equals(pathName)) {
			return getClassifier();
		}
		if (RETURN_TYPE_KEY.equals(pathName)) {
			// getReturnTypeElementOrDefault first tries to read a pending proxy's element, so this
			// lookup can cause XML reading and listener registration.
			return getReturnTypeElementOrDefault();
		}
		if (ORM_DETAIL_KEY.equals(pathName)) {
			return getOrmDetail();
		}
		if (JAVA_DETAIL_KEY.equals(pathName)) {
			return getJavaDetail();
		}
		if (EJB_CODE_DETAIL_KEY.equals(pathName)) {
			return getEjbCodeDetail();
		}
		if (DOTNET_CODE_DETAIL_KEY.equals(pathName)) {
			return getDotnetCodeDetail();
		}
		if (CPP_DETAIL_KEY.equals(pathName)) {
			return getCppDetail();
		}
		return super.getElementProperty(pathName);
	}

	/**
	 * Adds the specified element property value.
	 * 
	 * @param pathName The property path name.
	 * @param value The added element value.
	 * @return Whether the value was added
	 *         successfully to the element property.
	 */
	@Override
	public boolean addElementProperty(String pathName, ModelNode2 value) {
		// Each branch replaces the single-valued property through its setter, as
		// setElementProperty does. Only the tagged values, the code details and the template
		// binding are handled here.
		if (TAGGED_VALUES_KEY.equals(pathName)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(pathName)) {
			setActionScriptCodeDetail((MetadataTaggedElement) value);
			return true;
		}
		if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(pathName)) {
			setTemplateTypeBindInfo((TemplateTypeBinding) value);
			return true;
		}
		if (ORM_DETAIL_KEY.equals(pathName)) {
			setOrmDetail((OrmDetail) value);
			return true;
		}
		if (JAVA_DETAIL_KEY.equals(pathName)) {
			setJavaDetail((JavaDetail) value);
			return true;
		}
		if (EJB_CODE_DETAIL_KEY.equals(pathName)) {
			setEjbCodeDetail((EjbCodeDetail) value);
			return true;
		}
		if (DOTNET_CODE_DETAIL_KEY.equals(pathName)) {
			setDotnetCodeDetail((DotnetCodeDetail) value);
			return true;
		}
		if (CPP_DETAIL_KEY.equals(pathName)) {
			setCppDetail((CppDetail) value);
			return true;
		}
		return super.addElementProperty(pathName, value);
	}

	/**
	 * Returns the specified element property.
	 * 
	 * @param pathName The property path name.
	 * @return The element value.
	 */
	@Override
	public ModelNode2 getElementRef(String pathName) {
		// Returns the same fields as getElementProperty for the subset of keys that
		// addElementProperty handles.
		if (TAGGED_VALUES_KEY.equals(pathName)) {
			return getTaggedValues();
		}
		if (ACTION_SCRIPT_CODE_DETAIL_KEY.equals(pathName)) {
			return getActionScriptCodeDetail();
		}
		if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(pathName)) {
			return getTemplateTypeBindInfo();
		}
		if (ORM_DETAIL_KEY.equals(pathName)) {
			return getOrmDetail();
		}
		if (JAVA_DETAIL_KEY.equals(pathName)) {
			return getJavaDetail();
		}
		if (EJB_CODE_DETAIL_KEY.equals(pathName)) {
			return getEjbCodeDetail();
		}
		if (DOTNET_CODE_DETAIL_KEY.equals(pathName)) {
			return getDotnetCodeDetail();
		}
		if (CPP_DETAIL_KEY.equals(pathName)) {
			return getCppDetail();
		}
		return super.getElementRef(pathName);
	}

	/**
	 * Set the specified integer property.
	 * 
	 * @param pathName The property path name.
	 * @param value The int value.
	 * @return Whether the property was set
	 *         successfully.
	 */
	@Override
	public boolean setIntProperty(String pathName, int value) {
		// Each int key maps to its typed setter; the setter fires an event only when the value
		// differs.
		if (QUALITY_SCORE_KEY.equals(pathName)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pathName)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		if (CONNECT_TO_CODE_MODEL_KEY.equals(pathName)) {
			setConnectToCodeModel(value);
			return true;
		}
		return super.setIntProperty(pathName, value);
	}

	/**
	 * Read the specified integer property.
	 * 
	 * @param pathName The property path name.
	 * @return A int value.
	 */
	@Override
	public int getIntProperty(String pathName) {
		if (QUALITY_SCORE_KEY.equals(pathName)) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pathName)) {
			return getUserIdLastNumericValue();
		}
		if (CONNECT_TO_CODE_MODEL_KEY.equals(pathName)) {
			return getConnectToCodeModel();
		}
		return super.getIntProperty(pathName);
	}

	/**
	 * Set the specified string property.
	 * 
	 * @param pathName The property path name.
	 * @param value The string value.
	 * @return Whether the property was set
	 *         successfully.
	 */
	@Override
	public boolean setStringProperty(String pathName, String value) {
		// The documentation key here sets the plain-text field; setStringPropertyB sets the other
		// one. The return type key stores the string form, which discards any element or proxy
		// return type.
		if (QUALITY_REASON_KEY.equals(pathName)) {
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION_KEY.equals(pathName)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(pathName)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(pathName)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(pathName)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(pathName)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(pathName)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID_KEY.equals(pathName)) {
			setUserId(value);
			return true;
		}
		if (BODY_CONDITION_KEY.equals(pathName)) {
			setBodyCondition(value);
			return true;
		}
		if (LOWER_KEY.equals(pathName)) {
			setLower(value);
			return true;
		}
		if (UPPER_KEY.equals(pathName)) {
			setUpper(value);
			return true;
		}
		if (CODE_SIGNATURE_KEY.equals(pathName)) {
			setCodeSignature(value);
			return true;
		}
		if (RETURN_TYPE_DOCUMENTATION_KEY.equals(pathName)) {
			setReturnTypeDocumentationPlain(value);
			return true;
		}
		if (RETURN_TYPE_KEY.equals(pathName)) {
			setReturnTypeString(value);
			return true;
		}
		return super.setStringProperty(pathName, value);
	}

	/**
	 * Set the specified documentation property.
	 */
	@Override
	public boolean setStringPropertyB(String pathName, String value) {
		// Sets the non-plain documentation fields, which resolveDocumentation and
		// getReturnTypeDocumentationOrPlain prefer over the plain text whenever they are non-null.
		if (DOCUMENTATION_KEY.equals(pathName)) {
			setDocumentation(value);
			return true;
		}
		if (RETURN_TYPE_DOCUMENTATION_KEY.equals(pathName)) {
			setReturnTypeDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(pathName, value);
	}

	/**
	 * Read the specified documentation property.
	 */
	@Override
	public String getStringPropertyFlag(String pathName, boolean forDisplay) {
		// forDisplay controls whether plain text is converted with TextUtils.toHtml. It has no
		// effect once the non-plain field is set.
		if (DOCUMENTATION_KEY.equals(pathName)) {
			return resolveDocumentation(forDisplay);
		}
		if (RETURN_TYPE_DOCUMENTATION_KEY.equals(pathName)) {
			return getReturnTypeDocumentationOrPlain(forDisplay);
		}
		return super.getStringPropertyFlag(pathName, forDisplay);
	}

	/**
	 * Sets the specified element property.
	 * 
	 * @param pathName The property path name.
	 * @param value The new value of the property.
	 * @return boolean value telling whether the
	 *         property was successfully set.
	 */
	@Override
	public boolean setElementPropertyB(String pathName, ModelNode2 value) {
		// Only the return type is handled, through the same setter that setElementProperty uses.
		if (RETURN_TYPE_KEY.equals(pathName)) {
			setReturnTypeElement(value);
			return true;
		}
		return super.setElementPropertyB(pathName, value);
	}

	/**
	 * Sets the specified string property.
	 * 
	 * @param pathName The property path name.
	 * @param value The string property value.
	 * @return boolean value telling whether the
	 *         specified string property was set
	 *         successfully.
	 */
	@Override
	public boolean hasStringProperty(String pathName, String value) {
		// For the return type key this stores the value with setReturnTypeString and returns true.
		// Other keys go to the superclass.
		if (RETURN_TYPE_KEY.equals(pathName)) {
			setReturnTypeString(value);
			return true;
		}
		return super.hasStringProperty(pathName, value);
	}

	/**
	 * Record property model loads.
	 * 
	 * @param elem The element.
	 */
	public void onModelPropertyProxyLoaded(ModelNode2 elem) {
		// Are we waiting for this element?
		if (returnTypeProxy != null && elem.getElementId().equals(returnTypeProxy.getTargetId())) {
			// Ignores elements other than the one the pending proxy points to. The event carries
			// the proxy as its new value and fires before the element is installed, and clearing
			// the proxy afterwards makes getReturnTypeElement return the real field. elem must not
			// be null while a proxy is pending, because its id is read before any null check.
			fireChange("modelPropertyProxyModelLoaded", null, returnTypeProxy);
			setReturnTypeElementInternal(elem);
			returnTypeProxy = null;
		}
	}

	/**
	 * Declared after the methods above that use it; Java field order does not matter for use
	 * inside methods, but these initializers still run in textual order during construction.
	 */
	private Identifier scope = Identifier.INSTANCE;

	private String returnTypeDocumentation = null;

	private String returnTypeDocumentationPlain = "";

	private ModelNode2 returnType = null;

	/**
	 * Non-null only from when loadExtras finds an unresolved return type reference until
	 * onModelPropertyProxyLoaded, setReturnTypeElement or setReturnTypeString clears it. While
	 * set, getReturnTypeElement and getReturnTypeName use its element.
	 */
	private ElementFactory2 returnTypeProxy = null;

	private String returnTypeString = null;

	/**
	 * Created at construction rather than lazily. The return type setters add and remove this one
	 * instance on whichever element is the return type.
	 */
	private ChangeListener2 returnTypeListener = new AttributeBinding(this, "returnType");

	/**
	 * Added to the return type element as a change listener alongside the reference listener, and
	 * removed when the return type is replaced through the public setters.
	 */
	private PropertyChangeListener returnTypeChangeListener = new ArgumentsChangeListener(this, "PROP_RETURN_TYPE");

	private OrmDetail ormDetail = null;

	private ChangeListener2 ormDetailListener;

	private JavaDetail javaDetail = null;

	private ChangeListener2 javaDetailListener;

	private EjbCodeDetail ejbCodeDetail = null;

	private ChangeListener2 ejbCodeDetailListener;

	private DotnetCodeDetail dotnetCodeDetail = null;

	private ChangeListener2 dotnetCodeDetailListener;

	private CppDetail cppDetail = null;

	private ChangeListener2 cppDetailListener;

	private boolean isQuery = false;

	private boolean isAbstract = false;

	public ModelItem3 getReturnTypeElement() {
		// Prefers the pending proxy's element. Once the proxy is cleared, the field holds the real
		// return type.
		return returnTypeProxy == null ? returnType : returnTypeProxy.getElement();
	}

	/**
	 * Called from our load listener to actually set the return type.
	 * 
	 * @param returnType The return type element containing the
	 *            operation return type.
	 */
	protected void setReturnTypeElementInternal(ModelNode2 returnType) {
		// Installs the element and hooks both listeners without firing a returnType event, without
		// touching returnTypeString, and without detaching listeners from any element it replaces.
		this.returnType = returnType;
		if (this.returnType != null) {
			this.returnType.addReferencedBy(returnTypeListener);
			this.returnType.addChangeListener(returnTypeChangeListener);
		}
	}

	/**
	 * If true this operation is a class scope operation. If false this is an instance scope
	 * operation.
	 * 
	 * @param flag Whether the operation is a class scope
	 *            operation.
	 */
	public void setStatic(boolean flag) {
		// Bracketed by commitChange and registerChange. Events fire only on a real change, so
		// loading an unchanged file fires nothing here.
		if (staticFlag != flag) {
			boolean oldValue = staticFlag;
			staticFlag = flag;
			commitChange();
			fireBoolChange("static", oldValue, flag);
			registerChange();
		}
	}

	/**
	 * If true this operation is a class scope operation. If false this is an instance scope
	 * operation.
	 * 
	 * @return boolean value telling whether the
	 *         operation is a class scope operation.
	 */
	public boolean isStatic() {
		return staticFlag;
	}

	/**
	 * If true this operation cannot be overridden in a subclass.
	 * 
	 * @param flag Whether the operation is leaf.
	 */
	public void setLeaf(boolean flag) {
		if (leafFlag != flag) {
			boolean oldValue = leafFlag;
			leafFlag = flag;
			commitChange();
			fireBoolChange("leaf", oldValue, flag);
			registerChange();
		}
	}

	/**
	 * If true this operation cannot be overridden in a subclass.
	 * 
	 * @return boolean value telling whether the
	 *         operation is leaf.
	 */
	public boolean isLeaf() {
		return leafFlag;
	}

	/**
	 * The visibility of the operation.
	 * 
	 * @param visibility The visibility of the operation.
	 */
	public void setVisibility(Visibility visibility) {
		// null becomes PUBLIC, and there is no equality check, so every call fires an event. The
		// event carries visibility names, not Visibility objects, and oldValue.getName() relies on
		// the field never being null.
		if (visibility == null) {
			visibility = Visibility.PUBLIC;
		}
		Visibility oldValue = this.visibility;
		this.visibility = visibility;
		commitChange();
		fireChange("visibility", (Object) oldValue.getName(), (Object) visibility.getName());
		registerChange();
	}

	/**
	 * The visibility of the operation.
	 * 
	 * @return The visibility of the operation.
	 */
	public Visibility getVisibility() {
		return visibility;
	}

	/**
	 * Sets the stereotype extensions of this element.
	 * 
	 * @param value The stereotype list.
	 */
	public void setStereotypes(StereotypeList value) {
		// Always notifies; getOrCreateStereotypes uses the silent variant.
		setStereotypesWithNotify(value, true);
	}

	/**
	 * Returns the stereotype extensions of this element.
	 * 
	 * @return The stereotype list.
	 */
	public StereotypeList getStereotypes() {
		return getOrCreateStereotypes(true);
	}

	/**
	 * Set the stereotypes and do / don't notify
	 * @param value The stereotype list.
	 * @param notify Whether to notify if the
	 *            stereotypes changed.
	 */
	public void setStereotypesWithNotify(StereotypeList value, boolean notify) {
		// Same swap as the other list setters, but without the change-tracker loop over elements,
		// and attach receives false.
		StereotypeList old = stereotypes;
		stereotypes = value;
		if (old != null) {
			if (stereotypesListener != null) {
				ModelNode2[] elements = old.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
					elements[i].removeReferencedBy(stereotypesListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int count = elements == null ? 0 : elements.length;
			// The listener comes from getReferenceProperty and is a StereotypeListener. It is
			// created only if the new list has elements.
			if (count > 0 && stereotypesListener == null) {
				stereotypesListener =
						getReferenceProperty("stereotypes");
			}
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(stereotypesListener);
			}
			value.attach(this, STEREOTYPES_KEY, false);
		} else {
			stereotypesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(STEREOTYPES_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the existing or creates and returns the new list.
	 * 
	 * @param createOnNull boolean value telling
	 *            whether to create the list if null.
	 * @return The existing list or newly created
	 *         list.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean createOnNull) {
		// Creates an owned StereotypeListImpl silently when asked to. getProperty and
		// getStereotypes both take this path.
		if (createOnNull && stereotypes == null) {
			setStereotypesWithNotify(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/** Set the tagged values for this element.
	 * Old tagged values are replaced by new tagged values.
	 * 
	 * @param taggedValues The tagged values.
	 */
	public void setTaggedValues(TaggedValueList taggedValues) {
		// Compares by reference, so installing an equal but distinct list still counts as a
		// change. The event fires before the listener moves from the old list to the new one.
		if (this.taggedValues != taggedValues) {
			TaggedValueList oldValue = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange();
			fireChange(TAGGED_VALUES_KEY, oldValue, taggedValues);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(taggedValuesListener);
			}
			if (taggedValues != null) {
				if (taggedValuesListener == null) {
					// Tagged values are watched as one element, not per entry, with a
					// TaggedValueListener created on first use.
					taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
				}
				taggedValues.addReferencedBy(taggedValuesListener);
				// Re-tracks the list with its own change tracker. Unlike the list setters, model
				// views are not saved and restored around it.
				ChangeTracker changeTracker = taggedValues.getChangeTracker();
				if (changeTracker != null) {
					changeTracker.track(taggedValues, false);
					taggedValues.setChangeTracker(changeTracker);
				}
			} else {
				taggedValuesListener = null;
			}
		}
	}

	/** Return the tagged values of this element.
	 * 
	 * @return The tagged values.
	 */
	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * @param score
	 */
	public void setQualityScore(int score) {
		// Int comparison; for example, setting -1 when the score is already -1 does nothing.
		if (qualityScore != score) {
			int oldValue = qualityScore;
			this.qualityScore = score;
			commitChange();
			fireIntChange("qualityScore", oldValue, score);
			registerChange();
		}
	}

	/**
	 * @return
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * @param qualityReason
	 */
	public void setQualityReason(String qualityReason) {
		// Skips when both are the same reference or equal strings. For example, "a" and a separate
		// "a" are equal, so nothing fires; null to "x" fires; "x" to null fires, because
		// "x".equals(null) is false.
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
			String oldValue = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange("qualityReason", (Object) oldValue, (Object) qualityReason);
			registerChange();
		}
	}

	/**
	 * @return
	 */
	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * @param value
	 */
	public void setComments(CommentList value) {
		setCommentsWithNotify(value, true);
	}

	/**
	 * Returns the comments for this element.
	 * 
	 * @return The comments for this element.
	 */
	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * @param value
	 * @param notify
	 */
	public void setCommentsWithNotify(CommentList value, boolean notify) {
		// Same swap as setRaisedExceptionsWithNotify: unhook old elements, release the old list,
		// hook and re-track new elements while keeping their views, attach, then notify if asked.
		CommentList old = comments;
		comments = value;
		if (old != null) {
			if (commentsListener != null) {
				ModelNode2[] elements = old.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
					elements[i].removeReferencedBy(commentsListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int count = elements == null ? 0 : elements.length;
			if (count > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty("comments");
			}
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(commentsListener);
				ChangeTracker changeTracker = elements[i].getChangeTracker();
				if (changeTracker != null) {
					Subscription[] trackerSubs = null;
					try {
						trackerSubs = elements[i].getModelViewArray();
						changeTracker.track(elements[i], false);
						elements[i].setChangeTracker(changeTracker);
					} finally {
						if (trackerSubs != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < trackerSubs.length; j++) {
								elements[i].addModelView(trackerSubs[j]);
							}
						}
					}
				}
			}
			value.attach(this, COMMENTS_KEY, true);
		} else {
			commentsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(COMMENTS_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * @param createOnNull
	 */
	protected CommentList getOrCreateComments(boolean createOnNull) {
		// Silent lazy creation; getComments and getCollectionProperty both go through here.
		if (createOnNull && comments == null) {
			setCommentsWithNotify(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * @param documentation
	 */
	public void setDocumentation(String documentation) {
		// After the documentation event, an "htmlDocumentation" event is fired from false to true
		// on every real change, whatever the text is.
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
			String oldValue = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange("documentation", (Object) oldValue, (Object) documentation);
			registerChange();
			boolean oldHTMLDocumentation = false;
			fireBoolChange("htmlDocumentation", oldHTMLDocumentation, true);
		}
	}

	/**
	 * @return
	 */
	public String getDocumentation() {
		// Uses the display form, so when only plain text is set, the caller gets it converted by
		// TextUtils.toHtml.
		return resolveDocumentation(true);
	}

	/**
	 * Resolves the documentation.
	 *
	 * @param forDisplay
	 */
	public String resolveDocumentation(boolean forDisplay) {
		// documentation wins whenever it is non-null. Otherwise the plain text is returned
		// converted (forDisplay true) or raw. For example, with documentation null and plain
		// "a<b", true gives TextUtils.toHtml("a<b") and false gives "a<b".
		if (documentation != null) {
			return documentation;
		}
		if (forDisplay) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * @param documentationPlain
	 */
	public void setDocumentationPlain(String documentationPlain) {
		// The event uses DOCUMENTATION_KEY, the same name setDocumentation fires, so listeners
		// cannot tell which of the two fields changed from the event name alone.
		if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
			String oldValue = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) documentationPlain);
			registerChange();
			boolean oldHTMLDocumentation = false;
			fireBoolChange("htmlDocumentation", oldHTMLDocumentation, true);
		}
	}

	/**
	 * @return
	 */
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * List of voices associated with this element.
	 * 
	 * @param voices
	 */
	public void setVoices(VoiceList voices) {
		setVoicesWithNotify(voices, true);
	}

	/**
	 * List of voices associated with this element.
	 * 
	 * @return
	 */
	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * @param voices
	 * @param notify
	 */
	public void setVoicesWithNotify(VoiceList voices, boolean notify) {
		// Same list-swap pattern as the other element lists, bound to voicesListener and
		// VOICES_KEY.
		VoiceList oldVoices = this.voices;
		this.voices = voices;
		if (oldVoices != null) {
			if (voicesListener != null) {
				ModelNode2[] elements = oldVoices.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
					elements[i].removeReferencedBy(voicesListener);
				}
			}
			oldVoices.release();
		}
		if (voices != null) {
			ModelNode2[] elements = voices.getElements();
			int count = elements == null ? 0 : elements.length;
			if (count > 0 && voicesListener == null) {
				voicesListener = getReferenceProperty("voices");
			}
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(voicesListener);
				ChangeTracker changeTracker = elements[i].getChangeTracker();
				if (changeTracker != null) {
					Subscription[] trackerSubs = null;
					try {
						trackerSubs = elements[i].getModelViewArray();
						changeTracker.track(elements[i], false);
						elements[i].setChangeTracker(changeTracker);
					} finally {
						if (trackerSubs != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < trackerSubs.length; j++) {
								elements[i].addModelView(trackerSubs[j]);
							}
						}
					}
				}
			}
			voices.attach(this, VOICES_KEY, true);
		} else {
			voicesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(VOICES_KEY, oldVoices, voices);
			registerChange();
		}
	}

	/**
	 * @param createOnNull
	 */
	protected VoiceList getOrCreateVoices(boolean createOnNull) {
		// Creates an empty VoiceList without an event, so getVoices never returns null.
		if (createOnNull && voices == null) {
			setVoicesWithNotify(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * List of references associated with this element.
	 * 
	 * @param value
	 */
	public void setReferences(ReferenceList value) {
		setReferencesWithNotify(value, true);
	}

	/**
	 * List of references associated with this element.
	 * 
	 * @return
	 */
	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * @param value
	 * @param notify
	 */
	public void setReferencesWithNotify(ReferenceList value, boolean notify) {
		// Same list-swap pattern, bound to referencesListener and REFERENCES_KEY.
		ReferenceList old = references;
		references = value;
		if (old != null) {
			if (referencesListener != null) {
				ModelNode2[] elements = old.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
					elements[i].removeReferencedBy(referencesListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int count = elements == null ? 0 : elements.length;
			if (count > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty("references");
			}
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(referencesListener);
				ChangeTracker changeTracker = elements[i].getChangeTracker();
				if (changeTracker != null) {
					Subscription[] trackerSubs = null;
					try {
						trackerSubs = elements[i].getModelViewArray();
						changeTracker.track(elements[i], false);
						elements[i].setChangeTracker(changeTracker);
					} finally {
						if (trackerSubs != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < trackerSubs.length; j++) {
								elements[i].addModelView(trackerSubs[j]);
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
	 * @param createOnNull
	 */
	protected ReferenceList getOrCreateReferences(boolean createOnNull) {
		if (createOnNull && references == null) {
			setReferencesWithNotify(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String transitFrom) {
		// Same string-change rule as setQualityReason: identical or equal strings do not fire.
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
			String oldValue = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * @param transitTo
	 */
	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			String oldValue = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) transitTo);
			registerChange();
		}
	}

	/**
	 * @return
	 */
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * @param pmStatus
	 */
	public void setPmStatus(PmStatus pmStatus) {
		// Compares by reference and fires before moving the PmListener. Setting null also drops
		// the listener, so the next non-null value gets a new PmListener.
		if (this.pmStatus != pmStatus) {
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS_KEY, oldValue, pmStatus);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusListener);
			}
			if (pmStatus != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, PM_STATUS_KEY);
				}
				pmStatus.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}

	/**
	 * @return
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * @param pmDifficulty
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		// Same pattern as setPmStatus, using its own listener field and key. The remaining PM
		// setters below follow it too.
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldValue, pmDifficulty);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyListener);
			}
			if (pmDifficulty != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
				}
				pmDifficulty.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}

	/**
	 * @return
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * @param pmPriority
	 */
	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldValue, pmPriority);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityListener);
			}
			if (pmPriority != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
				}
				pmPriority.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}

	/**
	 * @return
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * @param pmVersion
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION_KEY, oldValue, pmVersion);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionListener);
			}
			if (pmVersion != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, PM_VERSION_KEY);
				}
				pmVersion.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}

	/**
	 * @return
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * @param pmIteration
	 */
	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldValue, pmIteration);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationListener);
			}
			if (pmIteration != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
				}
				pmIteration.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}

	/**
	 * @return
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * @param pmPhase
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE_KEY, oldValue, pmPhase);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseListener);
			}
			if (pmPhase != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
				}
				pmPhase.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}

	/**
	 * @return
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * @param pmDiscipline
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldValue, pmDiscipline);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineListener);
			}
			if (pmDiscipline != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
				}
				pmDiscipline.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}

	/**
	 * @return
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor(String pmAuthor) {
		// String-change rule as in setQualityReason. A null from loadChildren, when the attribute
		// is absent, replaces the constructor default here.
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
			String oldValue = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * @param createDateTime
	 */
	public void setPmCreateDateTime(String createDateTime) {
		// Same rule as setPmAuthor. The initial value comes from DefaultsProvider.
		if (pmCreateDateTime != createDateTime && (pmCreateDateTime == null || !pmCreateDateTime.equals(createDateTime))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = createDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) createDateTime);
			registerChange();
		}
	}

	/**
	 * @return
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * @param pmLastModified
	 */
	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
			String oldValue = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) pmLastModified);
		}
	}

	/**
	 * @return
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * @param userId
	 */
	public void setUserId(String userId) {
		// After the event, ElementIdManager is asked to refresh this element, so id-based lookups
		// see the new user id.
		if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
			String oldValue = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(USER_ID_KEY, (Object) oldValue, (Object) userId);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	/**
	 * @return
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param numericValue
	 */
	public void setUserIdLastNumericValue(int numericValue) {
		// Int change check; an unchanged counter fires nothing.
		if (userIdLastNumericValue != numericValue) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = numericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, numericValue);
			registerChange();
		}
	}

	/**
	 * @return
	 */
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
	 * @param value
	 */
	public void setInstantReverseSequenceDiagramIds(CategoryList value) {
		setInstantReverseSequenceDiagramIdsWithNotify(value, true);
	}

	/**
	 * @return
	 */
	public CategoryList getInstantReverseSequenceDiagramIds() {
		return getOrCreateInstantReverseSequenceDiagramIds(true);
	}

	/**
	 * @param value
	 * @param notify
	 */
	public void setInstantReverseSequenceDiagramIdsWithNotify(CategoryList value, boolean notify) {
		// Same list-swap pattern, bound to its own listener and
		// INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY.
		CategoryList old = instantReverseSequenceDiagramIds;
		instantReverseSequenceDiagramIds = value;
		if (old != null) {
			if (instantReverseSequenceDiagramIdsListener != null) {
				ModelNode2[] elements = old.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
					elements[i].removeReferencedBy(instantReverseSequenceDiagramIdsListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int count = elements == null ? 0 : elements.length;
			if (count > 0 && instantReverseSequenceDiagramIdsListener == null) {
				instantReverseSequenceDiagramIdsListener = getReferenceProperty("instantReverseSequenceDiagramIds");
			}
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(instantReverseSequenceDiagramIdsListener);
				ChangeTracker changeTracker = elements[i].getChangeTracker();
				if (changeTracker != null) {
					Subscription[] trackerSubs = null;
					try {
						trackerSubs = elements[i].getModelViewArray();
						changeTracker.track(elements[i], false);
						elements[i].setChangeTracker(changeTracker);
					} finally {
						if (trackerSubs != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < trackerSubs.length; j++) {
								elements[i].addModelView(trackerSubs[j]);
							}
						}
					}
				}
			}
			value.attach(this, INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY, true);
		} else {
			instantReverseSequenceDiagramIdsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(INSTANT_REVERSE_SEQUENCE_DIAGRAM_IDS_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * @param createOnNull
	 */
	protected CategoryList getOrCreateInstantReverseSequenceDiagramIds(boolean createOnNull) {
		// Lazily creates an empty CategoryList without an event.
		if (createOnNull && instantReverseSequenceDiagramIds == null) {
			setInstantReverseSequenceDiagramIdsWithNotify(new CategoryList(), false);
		}
		return instantReverseSequenceDiagramIds;
	}

	/**
	 * Sets the body condition.
	 * 
	 * @param value
	 */
	public void setBodyCondition(String value) {
		// String-change rule as in setQualityReason.
		if (bodyCondition != value && (bodyCondition == null || !bodyCondition.equals(value))) {
			String oldValue = bodyCondition;
			bodyCondition = value;
			commitChange();
			fireChange(BODY_CONDITION_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	/**
	 * Gets the body condition.
	 * 
	 * @return
	 */
	public String getBodyCondition() {
		return bodyCondition;
	}

	/**
	 * Note: lower and upper are used to indicate a type multiplicity.
	 * 
	 * @param value
	 */
	public void setLower(String value) {
		// Stored as text, not parsed, so any string, including non-numeric, is accepted. upper
		// works the same way.
		if (lower != value && (lower == null || !lower.equals(value))) {
			String oldValue = lower;
			lower = value;
			commitChange();
			fireChange(LOWER_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	/**
	 * Note: lower and upper are used to indicate a type multiplicity.
	 * 
	 * @return
	 */
	public String getLower() {
		return lower;
	}

	/**
	 * @param value The details of the action script code.
	 */
	public void setActionScriptCodeDetail(MetadataTaggedElement value) {
		// Compares by reference. The event fires first, then the TaggedValueListener moves from
		// the old detail to the new one, and the new detail is re-tracked with its own change
		// tracker.
		if (actionScriptCodeDetail != value) {
			MetadataTaggedElement oldValue = actionScriptCodeDetail;
			actionScriptCodeDetail = value;
			commitChange();
			fireChange(ACTION_SCRIPT_CODE_DETAIL_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(actionScriptCodeDetailListener);
			}
			if (value != null) {
				if (actionScriptCodeDetailListener == null) {
					actionScriptCodeDetailListener = new TaggedValueListener(this, ACTION_SCRIPT_CODE_DETAIL_KEY);
				}
				value.addReferencedBy(actionScriptCodeDetailListener);
				ChangeTracker changeTracker = value.getChangeTracker();
				if (changeTracker != null) {
					changeTracker.track(value, false);
					value.setChangeTracker(changeTracker);
				}
			} else {
				actionScriptCodeDetailListener = null;
			}
		}
	}

	/**
	 * @return an instance of the action script code detail.
	 */
	public MetadataTaggedElement getActionScriptCodeDetail() {
		return actionScriptCodeDetail;
	}

	/**
	 * Upper and lower are used to indicate a type multiplicity.
	 * 
	 * @param value
	 */
	public void setUpper(String value) {
		// String-change rule as in setLower.
		if (upper != value && (upper == null || !upper.equals(value))) {
			String oldValue = upper;
			upper = value;
			commitChange();
			fireChange(UPPER_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	/**
	 * Upper and lower are used to indicate a type multiplicity.
	 * 
	 * @return
	 */
	public String getUpper() {
		return upper;
	}

	/**
	 * @param value
	 */
	public void setPreconditions(CategoryList value) {
		setPreconditionsWithNotify(value, true);
	}

	/**
	 * @return
	 */
	public CategoryList getPreconditions() {
		return getOrCreatePreconditions(true);
	}

	/**
	 * @param value
	 * @param notify
	 */
	public void setPreconditionsWithNotify(CategoryList value, boolean notify) {
		// Same list-swap pattern, bound to preconditionsListener and PRECONDITIONS_KEY.
		CategoryList old = preconditions;
		preconditions = value;
		if (old != null) {
			if (preconditionsListener != null) {
				ModelNode2[] elements = old.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
					elements[i].removeReferencedBy(preconditionsListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int count = elements == null ? 0 : elements.length;
			if (count > 0 && preconditionsListener == null) {
				preconditionsListener = getReferenceProperty("preconditions");
			}
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(preconditionsListener);
				ChangeTracker changeTracker = elements[i].getChangeTracker();
				if (changeTracker != null) {
					Subscription[] trackerSubs = null;
					try {
						trackerSubs = elements[i].getModelViewArray();
						changeTracker.track(elements[i], false);
						elements[i].setChangeTracker(changeTracker);
					} finally {
						if (trackerSubs != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < trackerSubs.length; j++) {
								elements[i].addModelView(trackerSubs[j]);
							}
						}
					}
				}
			}
			value.attach(this, PRECONDITIONS_KEY, true);
		} else {
			preconditionsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(PRECONDITIONS_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * @param createOnNull
	 */
	protected CategoryList getOrCreatePreconditions(boolean createOnNull) {
		// Lazily creates an empty list silently, so getPreconditions never returns null.
		if (createOnNull && preconditions == null) {
			setPreconditionsWithNotify(new CategoryList(), false);
		}
		return preconditions;
	}

	/**
	 * @param value
	 */
	public void setPostconditions(CategoryList value) {
		setPostconditionsWithNotify(value, true);
	}

	/**
	 * @return
	 */
	public CategoryList getPostconditions() {
		return getOrCreatePostconditions(true);
	}

	/**
	 * @param value
	 * @param notify
	 */
	public void setPostconditionsWithNotify(CategoryList value, boolean notify) {
		// Same list-swap pattern, bound to postconditionsListener and POSTCONDITIONS_KEY.
		CategoryList old = postconditions;
		postconditions = value;
		if (old != null) {
			if (postconditionsListener != null) {
				ModelNode2[] elements = old.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
					elements[i].removeReferencedBy(postconditionsListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int count = elements == null ? 0 : elements.length;
			if (count > 0 && postconditionsListener == null) {
				postconditionsListener = getReferenceProperty("postconditions");
			}
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(postconditionsListener);
				ChangeTracker changeTracker = elements[i].getChangeTracker();
				if (changeTracker != null) {
					Subscription[] trackerSubs = null;
					try {
						trackerSubs = elements[i].getModelViewArray();
						changeTracker.track(elements[i], false);
						elements[i].setChangeTracker(changeTracker);
					} finally {
						if (trackerSubs != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < trackerSubs.length; j++) {
								elements[i].addModelView(trackerSubs[j]);
							}
						}
					}
				}
			}
			value.attach(this, POSTCONDITIONS_KEY, true);
		} else {
			postconditionsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(POSTCONDITIONS_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * @param createOnNull
	 */
	protected CategoryList getOrCreatePostconditions(boolean createOnNull) {
		// Lazily creates an empty list silently, so getPostconditions never returns null.
		if (createOnNull && postconditions == null) {
			setPostconditionsWithNotify(new CategoryList(), false);
		}
		return postconditions;
	}

	/**
	 * @param value
	 */
	public void setTemplateTypeBindInfo(TemplateTypeBinding value) {
		// Same single-detail pattern as setActionScriptCodeDetail, with its own
		// TaggedValueListener.
		if (templateTypeBindInfo != value) {
			TemplateTypeBinding oldValue = templateTypeBindInfo;
			templateTypeBindInfo = value;
			commitChange();
			fireChange(TEMPLATE_TYPE_BIND_INFO_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(templateTypeBindInfoListener);
			}
			if (value != null) {
				if (templateTypeBindInfoListener == null) {
					templateTypeBindInfoListener = new TaggedValueListener(this, TEMPLATE_TYPE_BIND_INFO_KEY);
				}
				value.addReferencedBy(templateTypeBindInfoListener);
				ChangeTracker changeTracker = value.getChangeTracker();
				if (changeTracker != null) {
					changeTracker.track(value, false);
					value.setChangeTracker(changeTracker);
				}
			} else {
				templateTypeBindInfoListener = null;
			}
		}
	}

	/**
	 * @return
	 */
	public TemplateTypeBinding getTemplateTypeBindInfo() {
		return templateTypeBindInfo;
	}

	/**
	 * Sets the list of template parameters for this element
	 *
	 * @param value The list of template parameters
	 */
	public void setTemplateParameters(TemplateParameterList value) {
		setTemplateParametersWithNotify(value, true);
	}

	/**
	 * @return
	 */
	public TemplateParameterList getTemplateParameters() {
		return getOrCreateTemplateParameters(true);
	}

	/**
	 * @param value
	 * @param notify
	 */
	public void setTemplateParametersWithNotify(TemplateParameterList value, boolean notify) {
		// Same list-swap pattern, bound to templateParametersListener and TEMPLATE_PARAMETERS_KEY.
		TemplateParameterList old = templateParameters;
		templateParameters = value;
		if (old != null) {
			if (templateParametersListener != null) {
				ModelNode2[] elements = old.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
					elements[i].removeReferencedBy(templateParametersListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int count = elements == null ? 0 : elements.length;
			if (count > 0 && templateParametersListener == null) {
				templateParametersListener = getReferenceProperty("templateParameters");
			}
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(templateParametersListener);
				ChangeTracker changeTracker = elements[i].getChangeTracker();
				if (changeTracker != null) {
					Subscription[] trackerSubs = null;
					try {
						trackerSubs = elements[i].getModelViewArray();
						changeTracker.track(elements[i], false);
						elements[i].setChangeTracker(changeTracker);
					} finally {
						if (trackerSubs != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < trackerSubs.length; j++) {
								elements[i].addModelView(trackerSubs[j]);
							}
						}
					}
				}
			}
			value.attach(this, TEMPLATE_PARAMETERS_KEY, true);
		} else {
			templateParametersListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(TEMPLATE_PARAMETERS_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * @param createOnNull
	 */
	protected TemplateParameterList getOrCreateTemplateParameters(boolean createOnNull) {
		// Silent lazy creation, as for the other lists.
		if (createOnNull && templateParameters == null) {
			setTemplateParametersWithNotify(new TemplateParameterList(), false);
		}
		return templateParameters;
	}

	/**
	 * The type modifier, such as "&", "*" or "[]".
	 * 
	 * @param value
	 */
	public void setTypeModifier(String value) {
		// Accepts any string, not only the descriptor's choices. For example, "**" is stored and
		// saved as given.
		if (typeModifier != value && (typeModifier == null || !typeModifier.equals(value))) {
			String oldValue = typeModifier;
			typeModifier = value;
			commitChange();
			fireChange(TYPE_MODIFIER_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	/**
	 * The type modifier, such as "&", "*" or "[]".
	 * 
	 * @return
	 */
	public String getTypeModifier() {
		return typeModifier;
	}

	/**
	 * Sets the connect-to-code-model value; defaults to 1.
	 *
	 * @param value
	 */
	public void setConnectToCodeModel(int value) {
		// Int change check; save omits the value while it is 1.
		if (connectToCodeModel != value) {
			int oldValue = connectToCodeModel;
			connectToCodeModel = value;
			commitChange();
			fireIntChange(CONNECT_TO_CODE_MODEL_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Gets the connect-to-code-model value; defaults to 1.
	 *
	 * @return
	 */
	public int getConnectToCodeModel() {
		return connectToCodeModel;
	}

	/**
	 * Sets the code signature of this operation.
	 *
	 * @param value
	 */
	public void setCodeSignature(String value) {
		// String-change rule as in setQualityReason.
		if (codeSignature != value && (codeSignature == null || !codeSignature.equals(value))) {
			String oldValue = codeSignature;
			codeSignature = value;
			commitChange();
			fireChange(CODE_SIGNATURE_KEY, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	/**
	 * Gets the code signature of this operation.
	 *
	 * @return
	 */
	public String getCodeSignature() {
		return codeSignature;
	}

	/**
	 * Sets the visible flag
	 *
	 * @param value The visible flag
	 */
	public void setVisible(boolean value) {
		// Boolean change check; save writes the flag only when it is false.
		if (visible != value) {
			boolean oldValue = visible;
			visible = value;
			commitChange();
			fireBoolChange(VISIBLE_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Gets the visible flag
	 *
	 * @return The visible flag
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * Sets whether the return type is ordered or not
	 *
	 * @param value The ordered flag
	 */
	public void setOrdered(boolean value) {
		// Boolean change check; save writes the flag only when it is true.
		if (ordered != value) {
			boolean oldValue = ordered;
			ordered = value;
			commitChange();
			fireBoolChange(ORDERED_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Gets whether the return type is ordered or not
	 *
	 * @return The ordered flag
	 */
	public boolean isOrdered() {
		return ordered;
	}

	/**
	 * Sets whether the return type is unique or not
	 *
	 * @param value The unique flag
	 */
	public void setUnique(boolean value) {
		// Boolean change check; save writes the flag only when it is false.
		if (unique != value) {
			boolean oldValue = unique;
			unique = value;
			commitChange();
			fireBoolChange(UNIQUE_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Gets whether the return type is unique or not
	 *
	 * @return The unique flag
	 */
	public boolean isUnique() {
		return unique;
	}

	/**
	 * Declared here but already used by the save and load code above. It is saved and loaded like
	 * the PM values, with false as the last argument.
	 */
	private EventBase classifier = null;

	private ChangeListener2 classifierListener;

	/**
	 * Sets the classifier for this operation.
	 *
	 * @param value A classifier for this operation
	 */
	public void setClassifier(EventBase value) {
		// Uses a PmListener keyed by CLASSIFIER_KEY, moved after the event as in setPmStatus.
		if (classifier != value) {
			EventBase oldValue = classifier;
			classifier = value;
			commitChange();
			fireChange(CLASSIFIER_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(classifierListener);
			}
			if (value != null) {
				if (classifierListener == null) {
					classifierListener = new PmListener(this, CLASSIFIER_KEY);
				}
				value.addReferencedBy(classifierListener);
			} else {
				classifierListener = null;
			}
		}
	}

	/**
	 * Gets the classifier for this operation.
	 *
	 * @return A classifier for this operation
	 */
	public EventBase getClassifier() {
		return classifier;
	}

	/**
	 * @param documentation
	 */
	public void setReturnTypeDocumentation(String documentation) {
		// Also fires the "htmlDocumentation" event from false to true on each real change, as
		// setDocumentation does.
		if (returnTypeDocumentation != documentation && (returnTypeDocumentation == null || !returnTypeDocumentation.equals(documentation))) {
			String oldValue = returnTypeDocumentation;
			returnTypeDocumentation = documentation;
			commitChange();
			fireChange(RETURN_TYPE_DOCUMENTATION_KEY, (Object) oldValue, (Object) documentation);
			registerChange();
			boolean oldHTMLDocumentation = false;
			fireBoolChange("htmlDocumentation", oldHTMLDocumentation, true);
		}
	}

	/**
	 * Gets the documentation for this operations return type
	 * 
	 * @return
	 */
	public String getReturnTypeDocumentation() {
		return getReturnTypeDocumentationOrPlain(true);
	}

	/**
	 * Gets the documentation for this operations return type
	 * 
	 * @param forDisplay
	 * @return
	 */
	public String getReturnTypeDocumentationOrPlain(boolean forDisplay) {
		// Same precedence as resolveDocumentation: the non-plain field wins whenever it is
		// non-null, otherwise plain text is converted only for display.
		if (returnTypeDocumentation != null) {
			return returnTypeDocumentation;
		}
		if (forDisplay) {
			return TextUtils.toHtml(returnTypeDocumentationPlain);
		}
		return returnTypeDocumentationPlain;
	}

	/**
	 * @param documentationPlain
	 */
	public void setReturnTypeDocumentationPlain(String documentationPlain) {
		// Fires under RETURN_TYPE_DOCUMENTATION_KEY, the same name as setReturnTypeDocumentation.
		if (returnTypeDocumentationPlain != documentationPlain && (returnTypeDocumentationPlain == null || !returnTypeDocumentationPlain.equals(documentationPlain))) {
			String oldValue = returnTypeDocumentationPlain;
			returnTypeDocumentationPlain = documentationPlain;
			commitChange();
			fireChange(RETURN_TYPE_DOCUMENTATION_KEY, (Object) oldValue, (Object) documentationPlain);
			registerChange();
			boolean oldHTMLDocumentation = false;
			fireBoolChange("htmlDocumentation", oldHTMLDocumentation, true);
		}
	}

	/**
	 * Gets the documentation for the operations return type
	 * 
	 * @return
	 */
	public String getReturnTypeDocumentationPlain() {
		return returnTypeDocumentationPlain;
	}

	/**
	 * Sets the return type for this operations. Return type
	 * may be a class, data type, or value type
	 *
	 * @param value A return type for this operation
	 */
	public void setReturnTypeElement(ModelNode2 value) {
		// Decides whether anything changes. For example, with returnType null and returnTypeString
		// "int", value null still counts as a change because the string is cleared, and an element
		// X counts as well. If returnType already equals value, the call returns without doing
		// anything.
		boolean changed = false;
		if (value == null) {
			changed = returnType != null || returnTypeString != null;
		} else if (returnType == null) {
			changed = true;
		} else {
			changed = !value.equals(returnType);
		}
		if (!changed) {
			return;
		}
		if (returnType != null) {
			returnType.removeReferencedBy(returnTypeListener);
			returnType.removeChangeListener(returnTypeChangeListener);
		}
		// The old value in the event is the element if one was set, otherwise the string. For
		// example, going from "int" to element X fires with old "int" and new X.
		Object oldValue = returnType != null ? returnType : returnTypeString;
		returnType = value;
		returnTypeString = null;
		if (returnType != null) {
			returnType.addReferencedBy(returnTypeListener);
			returnType.addChangeListener(returnTypeChangeListener);
		}
		// Any pending proxy is dropped, so a later onModelPropertyProxyLoaded no longer matches
		// and cannot overwrite this choice.
		returnTypeProxy = null;
		commitChange();
		fireChange(RETURN_TYPE_KEY, oldValue, value);
		registerChange();
	}

	/**
	 * Gets the return type for this operations. Return type
	 * may be a class, data type, or value type
	 *
	 * @return A return type for this operation
	 */
	public ModelNode2 getReturnTypeElementOrDefault() {
		// While a proxy is pending, each call reads the element again from the proxy's saved XML
		// and context. The proxy is not cleared here, so every call repeats the read. Any
		// Throwable is logged and swallowed, and the current field is returned.
		if (returnTypeProxy != null) {
			try {
				ModelNode2 newType = readChild(returnTypeProxy.getXmlElement(), returnTypeProxy.getReadContext(), returnTypeProxy.getKey(),
						returnTypeProxy.getDefaultValue(), returnTypeProxy.isBidirectional(), returnTypeProxy.getReadOptions());
				if (newType != null) {
					setReturnTypeElementInternal(newType);
				}
			} catch (Throwable e) {
				Logger.error(e);
			}
		}
		return returnType;
	}

	/**
	 * Sets the return type for this operation implicitly as a string. Return type may be a class, data type, or
	 * value type
	 *
	 * @param value A return type for this operation
	 */
	public void setReturnTypeString(String value) {
		// Mirror of setReturnTypeElement. A null value changes things if either form is set, and
		// setting a string detaches listeners from any element return type and drops the proxy.
		boolean changed = false;
		if (value == null) {
			changed = returnTypeString != null || returnType != null;
		} else if (returnTypeString == null) {
			changed = true;
		} else {
			changed = !value.equals(returnTypeString);
		}
		if (!changed) {
			return;
		}
		if (returnType != null) {
			returnType.removeReferencedBy(returnTypeListener);
			returnType.removeChangeListener(returnTypeChangeListener);
		}
		// The old value is the previous string if there was one, otherwise the element. For
		// example, going from element X to "int" fires with old X and new "int".
		Object oldValue = returnTypeString != null ? returnTypeString : returnType;
		returnTypeString = value;
		returnType = null;
		returnTypeProxy = null;
		commitChange();
		fireChange(RETURN_TYPE_KEY, oldValue, value);
		registerChange();
	}

	/**
	 * Gets the return type for this operation implicitly as a string. Return type may be a class, data type, or
	 * value type
	 *
	 * @return A return type for this operation
	 */
	public String getReturnTypeName() {
		// Precedence is string, then element name, then pending proxy element name. For example,
		// returnTypeString "int" returns "int" even if an element is set. With no string and no
		// element, but a proxy, the proxy element's name is used.
		if (returnTypeString == null) {
			if (returnType != null) {
				return returnType.getName();
			}
			if (returnTypeProxy != null) {
				return returnTypeProxy.getElement().getName();
			}
		}
		return returnTypeString;
	}

	@Override
	protected void addDiagramExtras(XmlElement element, ReferenceInfo cr, ChangeContext context) {
		// When element is null there is no saved state to compare with, so each non-null current
		// value produces an entry of kind 'a'. Otherwise each saved value is compared with the
		// current one.
		super.addDiagramExtras(element, cr, context);
		if (element == null) {
			if (returnTypeString != null) {
				ChangeEntry entry = new ChangeEntry('a', RETURN_TYPE_KEY + "_string");
				entry.setNewValue(returnTypeString);
				cr.addEntry(entry);
			}
		} else {
			PropertyValue pv = element.getProperty(RETURN_TYPE_KEY + "_string");
			String s;
			if (pv != null && pv.getValue() != null) {
				s = pv.stringValue();
				// Records a 'u' entry with both values whenever the saved string differs from the
				// current one, including when the current string is null.
				if (returnTypeString == null || !returnTypeString.equals(s)) {
					ChangeEntry entry = new ChangeEntry('u', RETURN_TYPE_KEY + "_string");
					entry.setNewValue(returnTypeString);
					entry.setOldValue(s);
					cr.addEntry(entry);
				}
			} else {
				if (returnTypeString != null) {
					ChangeEntry entry = new ChangeEntry('u', RETURN_TYPE_KEY + "_string");
					entry.setNewValue(returnTypeString);
					cr.addEntry(entry);
				}
			}
		}
		if (element == null) {
			if (returnType != null) {
				ChangeEntry entry = new ChangeEntry('a', RETURN_TYPE_KEY);
				entry.setNewValue(context.getReference(returnType, null));
				cr.addEntry(entry);
			}
		} else {
			PropertyValue pv = element.getProperty(RETURN_TYPE_KEY);
			ModelNode2 child = returnType;
			if (pv != null && pv.getValue() != null) {
				TypeRef tr = pv.getReference();
				// The current return type is looked up against the saved reference. A 'd' result
				// records only the old info; any other result records the new info and tries to
				// rebuild the saved side.
				ReferenceInfo info = context.getReference(child, tr);
				if (info != null) {
					if (info.getKind() == 'd') {
						ChangeEntry entry = new ChangeEntry('d', RETURN_TYPE_KEY);
						entry.setOldValue(info);
						cr.addEntry(entry);
					} else {
						ChangeEntry entry = new ChangeEntry('u', RETURN_TYPE_KEY);
						entry.setNewValue(info);
						String[] metaClass = new String[1];
						int[] index = new int[1];
						// The saved element is looked up by path first, then by id. The
						// one-element arrays act as out-parameters that findByPath and findById
						// fill with the meta class and index.
						XmlElement xelem = context.getSavedModel().findByPath(tr.getPath(), metaClass, index);
						if (xelem == null) {
							String[] paths = new String[1];
							xelem = context.getSavedModel().findById(tr.getElementId(), metaClass, index, paths);
						}
						if (xelem != null) {
							// If a saved element is found, its id, meta class, type, index and
							// name are copied into a ReferenceInfo marked as a reference and used
							// as the old value. If none is found, the entry has no old value.
							ReferenceInfo rInfo = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, xelem.getId(), metaClass[0], xelem.getType(), index[0]);
							rInfo.setName(xelem.getName());
							rInfo.setReference(true);
							entry.setOldValue(rInfo);
						}
						cr.addEntry(entry);
					}
				}
			} else {
				// The saved state had no return type reference, so a current element is reported
				// as a 'u' entry with only a new value.
				if (child != null) {
					ReferenceInfo info = context.getReference(child, null);
					if (info != null) {
						ChangeEntry entry = new ChangeEntry('u', RETURN_TYPE_KEY);
						entry.setNewValue(info);
						cr.addEntry(entry);
					}
				}
			}
		}
	}

	/**
	 * Sets the scope of this operation, classifier or instance.
	 *
	 * @param scope The scope of this operation
	 */
	public void setScope(Identifier scope) {
		// null becomes INSTANCE, and there is no equality check, so every call fires an event
		// carrying scope names.
		if (scope == null) {
			scope = Identifier.INSTANCE;
		}
		Identifier oldValue = this.scope;
		this.scope = scope;
		commitChange();
		fireChange(SCOPE_KEY, (Object) oldValue.getName(), (Object) scope.getName());
		registerChange();
	}

	/**
	 * Gets the scope of this operation, classifier or instance.
	 *
	 * @return The scope of this operation
	 */
	public Identifier getScope() {
		return scope;
	}

	/**
	 * Sets the details of the orm operations.
	 *
	 * @param detail instance of an ORMOperationDetail
	 */
	public void setOrmDetail(OrmDetail detail) {
		// Same single-detail pattern: reference comparison, event, listener move to the new
		// detail, then re-tracking with the detail's own change tracker.
		if (ormDetail != detail) {
			OrmDetail oldOrmDetail = ormDetail;
			ormDetail = detail;
			commitChange();
			fireChange(ORM_DETAIL_KEY, oldOrmDetail, detail);
			registerChange();
			if (oldOrmDetail != null) {
				oldOrmDetail.removeReferencedBy(ormDetailListener);
			}
			if (detail != null) {
				if (ormDetailListener == null) {
					ormDetailListener = new TaggedValueListener(this, ORM_DETAIL_KEY);
				}
				detail.addReferencedBy(ormDetailListener);
				ChangeTracker changeTracker = detail.getChangeTracker();
				if (changeTracker != null) {
					changeTracker.track(detail, false);
					detail.setChangeTracker(changeTracker);
				}
			} else {
				ormDetailListener = null;
			}
		}
	}

	/**
	 * Gets the details of the orm operations.
	 *
	 * @return instance of an ORMOperationDetail
	 */
	public OrmDetail getOrmDetail() {
		return ormDetail;
	}

	/**
	 * Sets the java detail provided for this Operation Element.
	 *
	 * @param value java detail to be set on this operation
	 */
	public void setJavaDetail(JavaDetail value) {
		// Same single-detail pattern as setOrmDetail, with javaDetailListener.
		if (javaDetail != value) {
			JavaDetail oldJavaDetail = javaDetail;
			javaDetail = value;
			commitChange();
			fireChange(JAVA_DETAIL_KEY, oldJavaDetail, value);
			registerChange();
			if (oldJavaDetail != null) {
				oldJavaDetail.removeReferencedBy(javaDetailListener);
			}
			if (value != null) {
				if (javaDetailListener == null) {
					javaDetailListener = new TaggedValueListener(this, JAVA_DETAIL_KEY);
				}
				value.addReferencedBy(javaDetailListener);
				ChangeTracker changeTracker = value.getChangeTracker();
				if (changeTracker != null) {
					changeTracker.track(value, false);
					value.setChangeTracker(changeTracker);
				}
			} else {
				javaDetailListener = null;
			}
		}
	}

	/**
	 * Gets the java detail for this Operation Element.
	 *
	 * @return java detail of this operation
	 */
	public JavaDetail getJavaDetail() {
		return javaDetail;
	}

	/**
	 * Same single-detail pattern as setOrmDetail, with ejbCodeDetailListener.
	 */
	public void setEjbCodeDetail(EjbCodeDetail value) {
		if (ejbCodeDetail != value) {
			EjbCodeDetail oldValue = ejbCodeDetail;
			ejbCodeDetail = value;
			commitChange();
			fireChange(EJB_CODE_DETAIL_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(ejbCodeDetailListener);
			}
			if (value != null) {
				if (ejbCodeDetailListener == null) {
					ejbCodeDetailListener = new TaggedValueListener(this, EJB_CODE_DETAIL_KEY);
				}
				value.addReferencedBy(ejbCodeDetailListener);
				ChangeTracker changeTracker = value.getChangeTracker();
				if (changeTracker != null) {
					changeTracker.track(value, false);
					value.setChangeTracker(changeTracker);
				}
			} else {
				ejbCodeDetailListener = null;
			}
		}
	}

	public EjbCodeDetail getEjbCodeDetail() {
		return ejbCodeDetail;
	}

	/**
	 * Same single-detail pattern as setOrmDetail, with dotnetCodeDetailListener.
	 */
	public void setDotnetCodeDetail(DotnetCodeDetail value) {
		if (dotnetCodeDetail != value) {
			DotnetCodeDetail oldValue = dotnetCodeDetail;
			dotnetCodeDetail = value;
			commitChange();
			fireChange(DOTNET_CODE_DETAIL_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(dotnetCodeDetailListener);
			}
			if (value != null) {
				if (dotnetCodeDetailListener == null) {
					dotnetCodeDetailListener = new TaggedValueListener(this, DOTNET_CODE_DETAIL_KEY);
				}
				value.addReferencedBy(dotnetCodeDetailListener);
				ChangeTracker changeTracker = value.getChangeTracker();
				if (changeTracker != null) {
					changeTracker.track(value, false);
					value.setChangeTracker(changeTracker);
				}
			} else {
				dotnetCodeDetailListener = null;
			}
		}
	}

	public DotnetCodeDetail getDotnetCodeDetail() {
		return dotnetCodeDetail;
	}

	/**
	 * Same single-detail pattern as setOrmDetail, with cppDetailListener.
	 */
	public void setCppDetail(CppDetail value) {
		if (cppDetail != value) {
			CppDetail oldValue = cppDetail;
			cppDetail = value;
			commitChange();
			fireChange(CPP_DETAIL_KEY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(cppDetailListener);
			}
			if (value != null) {
				if (cppDetailListener == null) {
					cppDetailListener = new TaggedValueListener(this, CPP_DETAIL_KEY);
				}
				value.addReferencedBy(cppDetailListener);
				ChangeTracker changeTracker = value.getChangeTracker();
				if (changeTracker != null) {
					changeTracker.track(value, false);
					value.setChangeTracker(changeTracker);
				}
			} else {
				cppDetailListener = null;
			}
		}
	}

	public CppDetail getCppDetail() {
		return cppDetail;
	}

	/**
	 * Boolean change check; save writes the flag only when it is true.
	 */
	public void setQuery(boolean value) {
		if (isQuery != value) {
			boolean oldValue = isQuery;
			isQuery = value;
			commitChange();
			fireBoolChange(QUERY_KEY, oldValue, value);
			registerChange();
		}
	}

	public boolean isQueryFlag() {
		return isQuery;
	}

	/**
	 * Sets whether this operation is abstract.
	 */
	public void setAbstract(boolean value) {
		// Boolean change check; the flag is saved only when true and read back as false when
		// absent.
		if (isAbstract != value) {
			boolean oldValue = isAbstract;
			isAbstract = value;
			commitChange();
			fireBoolChange(ABSTRACT_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Whether this operation is abstract.
	 */
	public boolean isAbstractFlag() {
		return isAbstract;
	}

}
