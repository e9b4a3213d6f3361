/*
 * Abstract base for business-process model elements. It stores three kinds of properties: lists of
 * child elements, single child or referenced elements, and plain string and int values. Every
 * setter follows the same sequence: swap the field, then commitChange, fireChange and
 * registerChange, and rewire listeners on the children. Generic access by a string property id
 * dispatches to the typed setters and getters and falls back to ModelElement35 for ids it does not
 * know. Saving writes only values that differ from their defaults. Loading runs in two phases,
 * loadChildren and loadExtras, and each property is read in the phase that matches the flag it was
 * written with.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property-id constant serves two roles: it is the XML element name used by
 * buildSaveStateInner and the load methods, and it is the key tested in every generic get and set
 * dispatcher below. Changing a constant's value therefore changes the stored element name, and
 * files saved under the old name would no longer be read into that property.
 */
public abstract class BusinessProcessElement2 extends ModelElement35 {

	/**
	 * An <code>assignments</code> property
	 */
	public static final String ASSIGNMENTS = "assignments";

	/**
	 * A <code>categories</code> property
	 */
	public static final String CATEGORIES = "categories";

	/**
	 * A <code>checkListItems</code> property
	 */
	public static final String CHECK_LIST_ITEMS = "checkListItems";

	/**
	 * A <code>stereotypes</code> property
	 */
	public static final String STEREOTYPES = "stereotypes";

	/**
	 * A <code>taggedValues</code> property
	 */
	public static final String TAGGED_VALUES = "taggedValues";

	/**
	 * A <code>qualityScore</code> property
	 */
	public static final String QUALITY_SCORE = "qualityScore";

	/**
	 * A <code>qualityReason</code> property
	 */
	public static final String QUALITY_REASON = "qualityReason";

	/**
	 * A <code>comments</code> property
	 */
	public static final String COMMENTS = "comments";

	/**
	 * A <code>documentation</code> property
	 */
	public static final String DOCUMENTATION = "documentation";

	/**
	 * A <code>voices</code> property
	 */
	public static final String VOICES = "voices";

	/**
	 * A <code>references</code> property
	 */
	public static final String REFERENCES = "references";

	/**
	 * A <code>transitFrom</code> property
	 */
	public static final String TRANSIT_FROM = "transitFrom";

	/**
	 * A <code>transitTo</code> property
	 */
	public static final String TRANSIT_TO = "transitTo";

	/**
	 * A <code>pmStatus</code> property
	 */
	public static final String PM_STATUS = "pmStatus";

	/**
	 * A <code>pmDifficulty</code> property
	 */
	public static final String PM_DIFFICULTY = "pmDifficulty";

	/**
	 * A <code>pmPriority</code> property
	 */
	public static final String PM_PRIORITY = "pmPriority";

	/**
	 * A <code>pmVersion</code> property
	 */
	public static final String PM_VERSION = "pmVersion";

	/**
	 * A <code>pmIteration</code> property
	 */
	public static final String PM_ITERATION = "pmIteration";

	/**
	 * A <code>pmPhase</code> property
	 */
	public static final String PM_PHASE = "pmPhase";

	/**
	 * A <code>pmDiscipline</code> property
	 */
	public static final String PM_DISCIPLINE = "pmDiscipline";

	/**
	 * A <code>pmAuthor</code> property
	 */
	public static final String PM_AUTHOR = "pmAuthor";

	/**
	 * A <code>pmCreateDateTime</code> property
	 */
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

	/**
	 * A <code>pmLastModified</code> property
	 */
	public static final String PM_LAST_MODIFIED = "pmLastModified";

	/**
	 * A <code>userID</code> property
	 */
	public static final String USER_ID = "userID";

	/**
	 * A <code>userIDLastNumericValue</code> property
	 */
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	/**
	 * A <code>target</code> property
	 */
	public static final String TARGET = "target";

	/**
	 * A <code>trigger</code> property
	 */
	public static final String TRIGGER = "trigger";

	// assignment list
	private AssignmentList	assignmentContainer = null;
	/**
	 * Listener added to every element of the current assignments list through addReferencedBy.
	 * getReferenceProperty creates it lazily, and setAssignments resets it to null when the list
	 * is set to null.
	 */
	private ChangeListener2 assignmentsAdapter;
	/**
	 * Factory recorded by onChange and handed to the ElementCommand that getProperty builds for
	 * assignments. It stays null until onChange supplies one.
	 */
	private ElementFactory5 assignmentsProvider;

	// category list
	private CategoryList	categoryContainer = null;
	/**
	 * Same role as assignmentsAdapter, but for the elements of the categories list.
	 */
	private ChangeListener2 categoriesAdapter;
	/**
	 * Factory for categories, set by onChange and passed into the categories descriptor built by
	 * getProperty.
	 */
	private ElementFactory5 categoriesProvider;

	// check list items item
	private CheckListItemContainer	checkListContainer = null;
	/**
	 * Unlike the list adapters, this TaggedValueListener is registered on the single check-list
	 * container itself, not on the items inside it. setCheckListItems creates it and nulls it.
	 */
	private ChangeListener2 checkListAdapter;

	// stereotype list
	private StereotypeList	stereotypeContainer = null;
	/**
	 * A StereotypeListener rather than a CollectionListener. setStereotypes hooks it on each
	 * stereotype but does not re-run the child change-tracker step that the other lists perform.
	 */
	private ChangeListener2 stereotypesAdapter;

	// taggedValue list
	private TaggedValueList	taggedValueContainer = null;
	/**
	 * TaggedValueListener registered on the tagged-value container object as a whole. It is
	 * created on the first non-null setTaggedValues and cleared when the container is set to null.
	 */
	private ChangeListener2 taggedValuesAdapter;

	// int with default value -1
	private int qualityScore = -1;

	// String with default value null
	private String qualityReason = null;

	// comment list
	private CommentList		commentContainer = null;
	/**
	 * Listener on each element of the comments list, managed the same way as the other list
	 * adapters.
	 */
	private ChangeListener2 commentsAdapter;
	/**
	 * Factory for comments, stored by onChange and used only when getProperty builds the comments
	 * descriptor.
	 */
	private ElementFactory5 commentsProvider;

	// String with default value null
	private String documentation;
	/**
	 * Plain-text documentation, kept apart from the html form in documentation. It starts as an
	 * empty string, not null, so getDocumentationText has a value to return or convert when no
	 * html is set. buildSaveStateInner omits it while it still equals that empty default.
	 */
	private String documentationPlain = "";

	// voice list
	private VoiceList		voiceContainer = null;
	/**
	 * Listener on each element of the voices list, created lazily through
	 * getReferenceProperty(VOICES).
	 */
	private ChangeListener2 voicesAdapter;
	/**
	 * Factory for voices, stored by onChange for the voices descriptor.
	 */
	private ElementFactory5 voicesProvider;

	// reference list
	private ReferenceList	referenceContainer = null;
	/**
	 * Listener on each element of the references list. isLocalOnly also walks the same list.
	 */
	private ChangeListener2 referencesAdapter;
	/**
	 * Factory for references, stored by onChange for the references descriptor.
	 */
	private ElementFactory5 referencesProvider;

	// String with default value null
	private String transitFrom = null;

	// String with default value null
	private String transitTo = null;

	// PmStatus with default value null
	private PmStatus pmStatus = null;
	/**
	 * PmListener registered on the current pmStatus value. setPmStatus creates it when the first
	 * non-null value arrives, moves registration to each new value, and drops it on null.
	 */
	private ChangeListener2 pmStatusAdapter;

	// PmDifficulty with default value null
	private PmDifficulty pmDifficulty = null;
	/**
	 * PmListener for pmDifficulty, managed by setPmDifficulty with the same create, rehook and
	 * null rules as pmStatusAdapter.
	 */
	private ChangeListener2 pmDifficultyAdapter;

	// PmPriority with default value null
	private PmPriority pmPriority = null;
	/**
	 * PmListener for pmPriority, managed by setPmPriority in the same way.
	 */
	private ChangeListener2 pmPriorityAdapter;

	// PmVersion with default value null
	private PmVersion pmVersion = null;
	/**
	 * PmListener for pmVersion, managed by setPmVersion in the same way.
	 */
	private ChangeListener2 pmVersionAdapter;

	// PmIteration with default value null
	private PmIteration pmIteration = null;
	/**
	 * PmListener for pmIteration, managed by setPmIteration in the same way.
	 */
	private ChangeListener2 pmIterationAdapter;

	// PmPhase with default value null
	private PmPhase pmPhase = null;
	/**
	 * PmListener for pmPhase, managed by setPmPhase in the same way.
	 */
	private ChangeListener2 pmPhaseAdapter;

	// PmDiscipline with default value null
	private PmDiscipline pmDiscipline = null;
	/**
	 * PmListener for pmDiscipline, managed by setPmDiscipline in the same way.
	 */
	private ChangeListener2 pmDisciplineAdapter;

	// String with default value from DefaultsProvider
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	// String with default value from DefaultsProvider
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	// String with default value null
	private String pmLastModified = null;

	// String with default value null
	private String userId = null;

	// int with default value 0
	private int userIdLastNumericValue = 0;

	// ModelNode2 with default value null
	private ModelNode2 target = null;
	/**
	 * The target also uses a PmListener, created in setTarget. It is registered on the referenced
	 * BPSubProcess or BPTask node.
	 */
	private ChangeListener2 targetAdapter;

	// ModelNode2 with default value null
	private ModelNode2 trigger = null;
	/**
	 * TaggedValueListener on the trigger node. setTrigger also re-tracks the trigger with its
	 * change tracker, as it does for the tagged-value and check-list containers.
	 */
	private ChangeListener2 triggerAdapter;

	/**
	 *  Constructor
	 * 
	 * @param elementType the type of the element
	 */
	public BusinessProcessElement2(ElementType elementType) {
		// Java runs this class's field initializers after this call returns. Each new instance
		// therefore gets pmAuthor and pmCreateDateTime from DefaultsProvider, and loadChildren
		// later overwrites them from the file.
		super(elementType);
	}

	/**
	 * Sets the <code>assignments</code> property.
	 *
	 * @param newContainer the assignments (may be <code>null</code>)
	 */
	public void setAssignments(AssignmentList newContainer) {
		// The one-argument form always notifies: it commits, fires an ASSIGNMENTS change with old
		// and new list, and registers the change.
		setAssignments(newContainer, true);
	}

	/**
	 * Gets the <code>assignments</code> property.
	 *
	 * @return the assignments
	 */
	public AssignmentList getAssignments() {
		// Never returns null for a freshly built element. The first call installs an empty
		// AssignmentList silently (notify false), and later calls return that same list.
		return getOrCreateAssignments(true);
	}

	/**
	 * Sets the <code>assignments</code> property, with an optional argument to
	 * control property change notification.
	 *
	 * @param newContainer the assignments (may be <code>null</code>)
	 * @param notify       if <code>true</code>, property change notification is
	 *                     performed
	 */
	public void setAssignments(AssignmentList newContainer, boolean notify) {
		// The field is replaced before the old children are unhooked. Anything reached during
		// removeReferencedBy or release already sees the new list on this element.
		AssignmentList oldContainer = assignmentContainer;
		assignmentContainer = newContainer;

		// remove notification for old list
		if (oldContainer != null) {
			// Unhooking is skipped when no adapter exists. The adapter is only created once a
			// non-empty list is installed, so with no adapter there is nothing to remove.
			if (assignmentsAdapter != null) {
				ModelNode2[] children = oldContainer.getElements();
				// A null element array counts as zero children, so both loops in this method
				// accept lists that return null.
				int children_size = children == null ? 0 : children.length;

				for (int i = 0; i < children_size; ++i) {
					children[i].removeReferencedBy(assignmentsAdapter);
				}
			}

			// The old list is released after its children have lost the adapter, so release runs
			// on a list no longer tied to this element's listener.
			oldContainer.release();
		}

		// insert notification for new list
		if (newContainer != null) {
			ModelNode2[] children = newContainer.getElements();
			int children_size = children == null ? 0 : children.length;

			// The adapter is created only when the new list has at least one child. Installing an
			// empty list, as getOrCreateAssignments does, keeps the current adapter, which may
			// still be null.
			if (children_size > 0 && assignmentsAdapter == null) {
				assignmentsAdapter = getReferenceProperty(ASSIGNMENTS);
			}

			for (int i = 0; i < children_size; ++i) {
				children[i].addReferencedBy(assignmentsAdapter);

				// Only children that already carry a change tracker are re-tracked. Children
				// without one are linked to the adapter and nothing more.
				ChangeTracker changeTracker = children[i].getChangeTracker();

				if (changeTracker != null) {
					// The child's current model views are captured before track runs. The finally
					// block then clears the views and re-adds the captured ones in their original
					// order. The child thus ends with the same subscriptions it had before, even
					// if track or setChangeTracker throws. If getModelViewArray returns null,
					// nothing is restored.
					Subscription[] originalSubscriptions = null;
					try {
						originalSubscriptions = children[i].getModelViewArray();
						changeTracker.track(children[i], false);
						children[i].setChangeTracker(changeTracker);
					} finally {
						if (originalSubscriptions != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < originalSubscriptions.length; j++) {
								children[i].addModelView(originalSubscriptions[j]);
							}
						}
					}
				}
			}

			// The list is attached to this element under the ASSIGNMENTS id with flag true.
			// setStereotypes is the only list setter in this class that passes false here.
			newContainer.attach(this, ASSIGNMENTS, true);
		} else {
			// Setting the list to null discards the adapter, so the next non-empty list gets a
			// fresh one from getReferenceProperty.
			assignmentsAdapter = null;
		}

		// When notify is false, as in lazy creation from getOrCreateAssignments, the replacement
		// is silent: nothing is committed, fired or registered.
		if (notify) {
			commitChange();
			fireChange(ASSIGNMENTS, oldContainer, newContainer);
			registerChange();
		}
	}

	/**
	 * This method gets or optionally creates the <code>assignments</code> property.
	 */
	protected AssignmentList getOrCreateAssignments(boolean create) {
		// With create false this only peeks and may return null. With create true an absent list
		// is replaced by an empty one without notification.
		if (create && assignmentContainer == null) {
			setAssignments(new AssignmentList(), false);
		}
		return assignmentContainer;
	}

	@Override
	public PropertyDescriptor getProperty(final String id) {
		// A new descriptor is built on every call; nothing is cached. List properties get an
		// ElementCommand carrying the provider last given to onChange. Ids not matched here fall
		// through to ModelElement35.getProperty.
		if (ASSIGNMENTS.equals(id)) {
			return new ElementCommand(this, ASSIGNMENTS, "Assignments", true, new String[] { "BPAssignment" },
					assignmentsProvider);
		} else if (CATEGORIES.equals(id)) {
			return new ElementCommand(this, CATEGORIES, "Categories", true, new String[] { "ValueSpecification" },
					categoriesProvider);
		} else if (CHECK_LIST_ITEMS.equals(id)) {
			return new TaggedValuesDescriptor(this, CHECK_LIST_ITEMS, "Check List Items", true,
					new String[] { "CheckListItemContainer" }, false);
		} else if (STEREOTYPES.equals(id)) {
			// Building the stereotypes descriptor calls getOrCreateStereotypes(true). Merely
			// asking for this descriptor can therefore install an empty StereotypeListImpl on the
			// element.
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false,
					new String[] { "Stereotype" }, getOrCreateStereotypes(true));
		} else if (TAGGED_VALUES.equals(id)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true,
					new String[] { "TaggedValueContainer" }, false);
		} else if (QUALITY_SCORE.equals(id)) {
			// The descriptor default of -1 matches the field's initial value and the value
			// buildSaveStateInner skips.
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		} else if (QUALITY_REASON.equals(id)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		} else if (COMMENTS.equals(id)) {
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsProvider);
		} else if (DOCUMENTATION.equals(id)) {
			// Documentation gets its own DocumentationProperty descriptor with a null default. The
			// plain and html forms behind it are reached through setStringProperty and
			// setStringPropertyB.
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		} else if (VOICES.equals(id)) {
			return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesProvider);
		} else if (REFERENCES.equals(id)) {
			return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" },
					referencesProvider);
		} else if (TRANSIT_FROM.equals(id)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		} else if (TRANSIT_TO.equals(id)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		} else if (PM_STATUS.equals(id)) {
			// All seven project-management fields use an EnumPropertyDescriptor that names a
			// single allowed type.
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		} else if (PM_DIFFICULTY.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if (PM_PRIORITY.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		} else if (PM_VERSION.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		} else if (PM_ITERATION.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		} else if (PM_PHASE.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		} else if (PM_DISCIPLINE.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		} else if (PM_AUTHOR.equals(id)) {
			// The default author is fetched from DefaultsProvider again on each call, not read
			// from the pmAuthor field.
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (PM_CREATE_DATE_TIME.equals(id)) {
			// The create-date default is likewise queried anew at each call rather than taken from
			// the field.
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		} else if (PM_LAST_MODIFIED.equals(id)) {
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		} else if (USER_ID.equals(id)) {
			return new StringProperty(this, USER_ID, "User ID", true, null);
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			// Descriptor default 0 matches the field's initial value and the value that saving
			// omits.
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		} else if (TARGET.equals(id)) {
			// The two type names allowed here are the same two that setTarget checks before
			// accepting a node.
			return new EnumPropertyDescriptor(this, TARGET, "Target", true, new String[] { "BPSubProcess", "BPTask" });
		} else if (TRIGGER.equals(id)) {
			// This list of eleven trigger type names is the same set setTrigger accepts. A name
			// added here and not there would show in the descriptor but be ignored by the setter.
			return new TaggedValuesDescriptor(this, TRIGGER, "Trigger", false,
					new String[] { "BPMessageTrigger", "BPTimerTrigger", "BPErrorTrigger", "BPEscalationTrigger",
							"BPCancelTrigger", "BPCompensationTrigger", "BPRuleTrigger", "BPLinkTrigger",
							"BPSignalTrigger", "BPMultipleTrigger", "BPParallelMultipleTrigger" },
					true);
		}

		// Any id not handled above is resolved by the superclass.
		return super.getProperty(id);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String propertyId) {
		// Each list adapter is created once on first request and returned unchanged afterwards.
		// Only the six list ids are handled here. The single-value adapters for check list, tagged
		// values, pm fields, target and trigger are created directly in their setters.
		if (ASSIGNMENTS.equals(propertyId)) {
			if (assignmentsAdapter == null) {
				assignmentsAdapter = new CollectionListener(this, ASSIGNMENTS);
			}
			return assignmentsAdapter;
		} else if (CATEGORIES.equals(propertyId)) {
			if (categoriesAdapter == null) {
				categoriesAdapter = new CollectionListener(this, CATEGORIES);
			}
			return categoriesAdapter;
		} else if (STEREOTYPES.equals(propertyId)) {
			if (stereotypesAdapter == null) {
				stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesAdapter;
		} else if (COMMENTS.equals(propertyId)) {
			if (commentsAdapter == null) {
				commentsAdapter = new CollectionListener(this, COMMENTS);
			}
			return commentsAdapter;
		} else if (VOICES.equals(propertyId)) {
			if (voicesAdapter == null) {
				voicesAdapter = new CollectionListener(this, VOICES);
			}
			return voicesAdapter;
		} else if (REFERENCES.equals(propertyId)) {
			if (referencesAdapter == null) {
				referencesAdapter = new CollectionListener(this, REFERENCES);
			}
			return referencesAdapter;
		}

		return super.getReferenceProperty(propertyId);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
		// The superclass content is written first. Each property then follows in a fixed order,
		// and only when it differs from its default, so the loaders must treat an absent element
		// as the default.
		XmlElement element = super.buildSaveStateInner(writeContext);

		if (assignmentContainer != null) {
			// The last argument is true for assignments, categories, check list, tagged values,
			// comments, voices, references and trigger. Those are read back in loadChildren with
			// true.
			writeChild(element, writeContext, ASSIGNMENTS, assignmentContainer, true);
		}

		if (categoryContainer != null) {
			writeChild(element, writeContext, CATEGORIES, categoryContainer, true);
		}

		if (checkListContainer != null) {
			writeChild(element, writeContext, CHECK_LIST_ITEMS, checkListContainer, true);
		}

		if (stereotypeContainer != null) {
			// Stereotypes, the pm fields and target are written with false. loadExtras reads
			// exactly these with false.
			writeChild(element, writeContext, STEREOTYPES, stereotypeContainer, false);
		}

		if (taggedValueContainer != null) {
			writeChild(element, writeContext, TAGGED_VALUES, taggedValueContainer, true);
		}

		// A score of -1 is the unset value and is not written. Any other value, including 0, is
		// written.
		if (qualityScore != -1) {
			writeInt(element, QUALITY_SCORE, qualityScore);
		}

		if (qualityReason != null) {
			writeString(element, QUALITY_REASON, qualityReason);
		}

		if (commentContainer != null) {
			writeChild(element, writeContext, COMMENTS, commentContainer, true);
		}

		// Only the html form is written under the plain DOCUMENTATION name.
		if (documentation != null)
			writeString(element, DOCUMENTATION, documentation);

		// The plain text is stored under DOCUMENTATION plus "_plain". It is written when it is
		// null or non-empty and skipped only when it still equals the empty default. For example,
		// "abc" is written and the empty string is not.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(element, DOCUMENTATION + "_plain", documentationPlain);
		}

		if (voiceContainer != null) {
			writeChild(element, writeContext, VOICES, voiceContainer, true);
		}

		if (referenceContainer != null) {
			writeChild(element, writeContext, REFERENCES, referenceContainer, true);
		}

		if (transitFrom != null) {
			writeString(element, TRANSIT_FROM, transitFrom);
		}

		if (transitTo != null) {
			writeString(element, TRANSIT_TO, transitTo);
		}

		if (pmStatus != null) {
			writeChild(element, writeContext, PM_STATUS, pmStatus, false);
		}

		if (pmDifficulty != null) {
			writeChild(element, writeContext, PM_DIFFICULTY, pmDifficulty, false);
		}

		if (pmPriority != null) {
			writeChild(element, writeContext, PM_PRIORITY, pmPriority, false);
		}

		if (pmVersion != null) {
			writeChild(element, writeContext, PM_VERSION, pmVersion, false);
		}

		if (pmIteration != null) {
			writeChild(element, writeContext, PM_ITERATION, pmIteration, false);
		}

		if (pmPhase != null) {
			writeChild(element, writeContext, PM_PHASE, pmPhase, false);
		}

		if (pmDiscipline != null) {
			writeChild(element, writeContext, PM_DISCIPLINE, pmDiscipline, false);
		}

		// Author and create date are written unconditionally, unlike the other string properties,
		// which are skipped when null.
		writeString(element, PM_AUTHOR, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);

		if (pmLastModified != null)
			writeString(element, PM_LAST_MODIFIED, pmLastModified);

		if (userId != null)
			writeString(element, USER_ID, userId);

		// Zero is the default and is not written, so only a positive or negative counter appears
		// in the output.
		if (userIdLastNumericValue != 0) {
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}

		if (target != null) {
			writeChild(element, writeContext, TARGET, target, false);
		}

		if (trigger != null) {
			writeChild(element, writeContext, TRIGGER, trigger, true);
		}

		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext readContext, ReadOptions readOptions)
			throws IOException, ParseException {
		// Superclass children are loaded first, then this class's properties in roughly the order
		// they were saved.
		super.loadChildren(element, readContext, readOptions);

		// load assignments
		{
			// Passing null as the fallback means an absent assignments element yields null, and
			// the existing list is replaced by null. Loading thus clears a list the file does not
			// contain instead of keeping it.
			ModelNode2[] children = readChildren(element, readContext, ASSIGNMENTS, (ModelNode2[]) null, true,
					readOptions);

			if (children == null) {
				setAssignments((AssignmentList) null);
			} else {
				int children_size = children.length;
				// A fresh list is installed through the notifying setter. The loaded children are
				// then appended one at a time through the list's own add, in the order
				// readChildren returned them.
				setAssignments(new AssignmentList());

				for (int i = 0; i < children_size; ++i) {
					assignmentContainer.add(children[i]);
				}
			}
		}

		// load categories
		{
			// Categories follow the same pattern as assignments: absent means null, present means
			// a new list filled in order.
			ModelNode2[] children = readChildren(element, readContext, CATEGORIES, (ModelNode2[]) null, true,
					readOptions);

			if (children == null) {
				setCategories((CategoryList) null);
			} else {
				int children_size = children.length;
				setCategories(new CategoryList());

				for (int i = 0; i < children_size; ++i) {
					categoryContainer.add(children[i]);
				}
			}
		}

		// load checkListItems
		{
			// The current container is passed as the fallback, and setCheckListItems is skipped on
			// null. A missing element therefore leaves checkListItems as it was, and
			// setCheckListItems ignores an identical instance anyway.
			CheckListItemContainer child = (CheckListItemContainer) readChild(element, readContext, CHECK_LIST_ITEMS, checkListContainer,
					true, readOptions);

			if (child != null)
				setCheckListItems(child);
		}

		// load taggedValues
		{
			// Tagged values use the same keep-current-on-absent pattern as the check list, not the
			// clear-on-absent pattern of the lists.
			TaggedValueList child = (TaggedValueList) readChild(element, readContext, TAGGED_VALUES,
					taggedValueContainer, true, readOptions);

			if (child != null)
				setTaggedValues(child);
		}

		// load qualityScore
		setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));

		// load qualityReason
		setQualityReason(readString(element, QUALITY_REASON, qualityReason));

		// load comments
		{
			// Comments are loaded like assignments. The resulting list is what isLocalOnly later
			// scans for diagram-owned entries.
			ModelNode2[] children = readChildren(element, readContext, COMMENTS, (ModelNode2[]) null, true,
					readOptions);

			if (children == null) {
				setComments((CommentList) null);
			} else {
				int children_size = children.length;
				setComments(new CommentList());

				for (int i = 0; i < children_size; ++i) {
					commentContainer.add(children[i]);
				}
			}
		}

		// load documentation
		setDocumentation(readString(element, DOCUMENTATION, documentation));

		// load documentation_plain
		setDocumentationPlain(readString(element, DOCUMENTATION + "_plain", documentationPlain));

		// load voices
		{
			// Voices follow the same clear-or-rebuild pattern.
			ModelNode2[] children = readChildren(element, readContext, VOICES, (ModelNode2[]) null, true,
					readOptions);

			if (children == null) {
				setVoices((VoiceList) null);
			} else {
				int children_size = children.length;
				setVoices(new VoiceList());

				for (int i = 0; i < children_size; ++i) {
					voiceContainer.add(children[i]);
				}
			}
		}

		// load references
		{
			// References follow the same clear-or-rebuild pattern.
			ModelNode2[] children = readChildren(element, readContext, REFERENCES, (ModelNode2[]) null, true,
					readOptions);

			if (children == null) {
				setReferences((ReferenceList) null);
			} else {
				int children_size = children.length;
				setReferences(new ReferenceList());

				for (int i = 0; i < children_size; ++i) {
					referenceContainer.add(children[i]);
				}
			}
		}

		// load transitFrom
		setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));

		// load transitTo
		setTransitTo(readString(element, TRANSIT_TO, transitTo));

		// load pmAuthor
		setPmAuthor(readString(element, PM_AUTHOR, (String) null));

		// load pmCreateDateTime
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));

		// load pmLastModified
		setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));

		// load userID
		setUserId(readString(element, USER_ID, userId));

		// load userIDLastNumericValue
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));

		// load trigger
		{
			// The trigger is applied through setTrigger, which drops any node whose type name is
			// not one of the eleven trigger types. In the string loads just above, author and
			// create date are read with a null fallback instead of the current field, so a file
			// lacking them sets both to null and replaces the construction defaults.
			ModelNode2 child = readChild(element, readContext, TRIGGER, trigger, true, readOptions);

			if (child != null)
				setTrigger(child);
		}

	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext readContext, ReadOptions readOptions)
			throws IOException, ParseException {
		// This second phase loads every property that was written with the false flag:
		// stereotypes, the seven pm fields and target.
		super.loadExtras(element, readContext, readOptions);

		// load stereotypes
		{
			ModelNode2[] children = readChildren(element, readContext, STEREOTYPES, (ModelNode2[]) null, false,
					readOptions);

			if (children == null) {
				setStereotypes((StereotypeList) null);
			} else {
				int children_size = children.length;
				// Unlike the other lists, the stereotype list is built with this element passed to
				// its constructor, the same way getOrCreateStereotypes builds it.
				setStereotypes(new StereotypeListImpl(this));

				for (int i = 0; i < children_size; ++i) {
					stereotypeContainer.add(children[i]);
				}
			}
		}

		// load pmStatus
		{
			// Each pm field passes its current value as the fallback and is only set when the read
			// result is non-null, so an absent element keeps the current value.
			PmStatus child = (PmStatus) readChild(element, readContext, PM_STATUS, pmStatus, false, readOptions);

			if (child != null)
				setPmStatus(child);
		}

		// load pmDifficulty
		{
			// Same keep-on-absent pattern for pmDifficulty.
			PmDifficulty child = (PmDifficulty) readChild(element, readContext, PM_DIFFICULTY, pmDifficulty, false,
					readOptions);

			if (child != null)
				setPmDifficulty(child);
		}

		// load pmPriority
		{
			// Same keep-on-absent pattern for pmPriority.
			PmPriority child = (PmPriority) readChild(element, readContext, PM_PRIORITY, pmPriority, false,
					readOptions);

			if (child != null)
				setPmPriority(child);
		}

		// load pmVersion
		{
			// Same keep-on-absent pattern for pmVersion.
			PmVersion child = (PmVersion) readChild(element, readContext, PM_VERSION, pmVersion, false, readOptions);

			if (child != null)
				setPmVersion(child);
		}

		// load pmIteration
		{
			// Same keep-on-absent pattern for pmIteration.
			PmIteration child = (PmIteration) readChild(element, readContext, PM_ITERATION, pmIteration, false,
					readOptions);

			if (child != null)
				setPmIteration(child);
		}

		// load pmPhase
		{
			// Same keep-on-absent pattern for pmPhase.
			PmPhase child = (PmPhase) readChild(element, readContext, PM_PHASE, pmPhase, false, readOptions);

			if (child != null)
				setPmPhase(child);
		}

		// load pmDiscipline
		{
			// Same keep-on-absent pattern for pmDiscipline.
			PmDiscipline child = (PmDiscipline) readChild(element, readContext, PM_DISCIPLINE, pmDiscipline, false,
					readOptions);

			if (child != null)
				setPmDiscipline(child);
		}

		// load target
		{
			// A target node of any type other than BPSubProcess or BPTask is silently rejected by
			// setTarget, leaving the previous target in place.
			ModelNode2 child = readChild(element, readContext, TARGET, target, false, readOptions);

			if (child != null)
				setTarget(child);
		}

	}

	@Override
	public boolean setCollectionProperty(String propertyId, ElementReference value) {
		// Each branch wraps the incoming reference in a new typed list built from it. The cast
		// throws ClassCastException if the value is not an ElementList3. A null value clears the
		// property, and true reports that the id was handled.
		if (ASSIGNMENTS.equals(propertyId)) {
			setAssignments(value == null ? null : new AssignmentList((ElementList3) value));
			return true;
		} else if (CATEGORIES.equals(propertyId)) {
			setCategories(value == null ? null : new CategoryList((ElementList3) value));
			return true;
		} else if (STEREOTYPES.equals(propertyId)) {
			// The stereotypes branch always constructs a StereotypeListImpl bound to this element,
			// passing the value straight to the constructor.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		} else if (COMMENTS.equals(propertyId)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (VOICES.equals(propertyId)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (REFERENCES.equals(propertyId)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		// Unknown ids are passed on, and the superclass decides the return value.
		return super.setCollectionProperty(propertyId, value);
	}

	@Override
	public ElementReference getCollectionProperty(String propertyId) {
		// Reading goes through the public getters, so asking for any of these six lists creates an
		// empty one when none exists. These branches never return null.
		if (ASSIGNMENTS.equals(propertyId)) {
			return getAssignments();
		} else if (CATEGORIES.equals(propertyId)) {
			return getCategories();
		} else if (STEREOTYPES.equals(propertyId)) {
			return getStereotypes();
		} else if (COMMENTS.equals(propertyId)) {
			return getComments();
		} else if (VOICES.equals(propertyId)) {
			return getVoices();
		} else if (REFERENCES.equals(propertyId)) {
			return getReferences();
		}
		return super.getCollectionProperty(propertyId);
	}

	@Override
	public boolean addCollectionProperty(String propertyId, ElementReference value) {
		// Adding replaces the whole list with a new wrapper around the value, exactly as
		// setCollectionProperty does. Stereotypes are not handled here and fall to the superclass.
		if (ASSIGNMENTS.equals(propertyId)) {
			setAssignments(value == null ? null : new AssignmentList((ElementList3) value));
			return true;
		} else if (CATEGORIES.equals(propertyId)) {
			setCategories(value == null ? null : new CategoryList((ElementList3) value));
			return true;
		} else if (COMMENTS.equals(propertyId)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (VOICES.equals(propertyId)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (REFERENCES.equals(propertyId)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(propertyId, value);
	}

	@Override
	public ElementReference getListProperty(String propertyId) {
		// Same lookups as getCollectionProperty without stereotypes, and with the same lazy
		// creation through the getters.
		if (ASSIGNMENTS.equals(propertyId)) {
			return getAssignments();
		} else if (CATEGORIES.equals(propertyId)) {
			return getCategories();
		} else if (COMMENTS.equals(propertyId)) {
			return getComments();
		} else if (VOICES.equals(propertyId)) {
			return getVoices();
		} else if (REFERENCES.equals(propertyId)) {
			return getReferences();
		}
		return super.getListProperty(propertyId);
	}

	@Override
	public void onChange(String propertyId, ElementFactory5 provider) {
		// Stores the factory that the next getProperty call for that list hands to its
		// ElementCommand. Ids other than the five list ids go to the superclass.
		if (ASSIGNMENTS.equals(propertyId)) {
			assignmentsProvider = provider;
		} else if (CATEGORIES.equals(propertyId)) {
			categoriesProvider = provider;
		} else if (COMMENTS.equals(propertyId)) {
			commentsProvider = provider;
		} else if (VOICES.equals(propertyId)) {
			voicesProvider = provider;
		} else if (REFERENCES.equals(propertyId)) {
			referencesProvider = provider;
		} else {
			super.onChange(propertyId, provider);
		}
	}

	@Override
	protected boolean isLocalOnly() {
		// Returns true as soon as any owned or referenced part is owned by a diagram. The checks
		// cover the trigger, each element of the references, voices, comments, categories and
		// assignments lists, and the tagged-value and check-list containers as whole objects.
		// Stereotypes, the pm fields and target are not inspected here.
		if (trigger != null && trigger.isOwnedByDiagram())
			return true;

		// Fields are read directly, not through the getters, so this check never creates empty
		// lists as a side effect.
		if (referenceContainer != null) {
			for (Iterator it = referenceContainer.iterator(); it.hasNext();) {
				// Each list element is cast to ModelElement35 to reach isOwnedByDiagram, so a list
				// holding another kind of node would throw ClassCastException here.
				ModelElement35 node = (ModelElement35) it.next();

				if (node.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (voiceContainer != null) {
			for (Iterator it = voiceContainer.iterator(); it.hasNext();) {
				ModelElement35 node = (ModelElement35) it.next();

				if (node.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (commentContainer != null) {
			for (Iterator it = commentContainer.iterator(); it.hasNext();) {
				ModelElement35 node = (ModelElement35) it.next();

				if (node.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (taggedValueContainer != null && taggedValueContainer.isOwnedByDiagram())
			return true;

		if (checkListContainer != null && checkListContainer.isOwnedByDiagram())
			return true;

		if (categoryContainer != null) {
			for (Iterator it = categoryContainer.iterator(); it.hasNext();) {
				ModelElement35 node = (ModelElement35) it.next();

				if (node.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (assignmentContainer != null) {
			for (Iterator it = assignmentContainer.iterator(); it.hasNext();) {
				ModelElement35 node = (ModelElement35) it.next();

				if (node.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		// If nothing here is diagram-owned, the superclass makes the final decision.
		return super.isLocalOnly();
	}

	@Override
	public boolean setElementProperty(String propertyId, ModelNode2 node) {
		// Generic single-element setter. Each branch casts to the property's type, so a mismatched
		// node throws ClassCastException before any field changes.
		if (CHECK_LIST_ITEMS.equals(propertyId)) {
			setCheckListItems((CheckListItemContainer) node);
			return true;
		} else if (TAGGED_VALUES.equals(propertyId)) {
			setTaggedValues((TaggedValueList) node);
			return true;
		} else if (PM_STATUS.equals(propertyId)) {
			setPmStatus((PmStatus) node);
			return true;
		} else if (PM_DIFFICULTY.equals(propertyId)) {
			setPmDifficulty((PmDifficulty) node);
			return true;
		} else if (PM_PRIORITY.equals(propertyId)) {
			setPmPriority((PmPriority) node);
			return true;
		} else if (PM_VERSION.equals(propertyId)) {
			setPmVersion((PmVersion) node);
			return true;
		} else if (PM_ITERATION.equals(propertyId)) {
			setPmIteration((PmIteration) node);
			return true;
		} else if (PM_PHASE.equals(propertyId)) {
			setPmPhase((PmPhase) node);
			return true;
		} else if (PM_DISCIPLINE.equals(propertyId)) {
			setPmDiscipline((PmDiscipline) node);
			return true;
		} else if (TARGET.equals(propertyId)) {
			// Target and trigger are not cast. Their type is checked by name inside setTarget and
			// setTrigger, which ignore unacceptable nodes yet still report true here.
			setTarget(node);
			return true;
		} else if (TRIGGER.equals(propertyId)) {
			setTrigger(node);
			return true;
		}
		return super.setElementProperty(propertyId, node);
	}

	@Override
	public ModelNode2 getElementProperty(String propertyId) {
		// Returns the raw fields through plain getters. Unlike the list getters, these never
		// create a value, so null is possible.
		if (CHECK_LIST_ITEMS.equals(propertyId)) {
			return getCheckListItems();
		} else if (TAGGED_VALUES.equals(propertyId)) {
			return getTaggedValues();
		} else if (PM_STATUS.equals(propertyId)) {
			return getPmStatus();
		} else if (PM_DIFFICULTY.equals(propertyId)) {
			return getPmDifficulty();
		} else if (PM_PRIORITY.equals(propertyId)) {
			return getPmPriority();
		} else if (PM_VERSION.equals(propertyId)) {
			return getPmVersion();
		} else if (PM_ITERATION.equals(propertyId)) {
			return getPmIteration();
		} else if (PM_PHASE.equals(propertyId)) {
			return getPmPhase();
		} else if (PM_DISCIPLINE.equals(propertyId)) {
			return getPmDiscipline();
		} else if (TARGET.equals(propertyId)) {
			return getTarget();
		} else if (TRIGGER.equals(propertyId)) {
			return getTrigger();
		}
		return super.getElementProperty(propertyId);
	}

	@Override
	public boolean addElementProperty(String propertyId, ModelNode2 node) {
		// Only the three contained single elements support add, and add behaves as a replacement
		// through the same setters.
		if (CHECK_LIST_ITEMS.equals(propertyId)) {
			setCheckListItems((CheckListItemContainer) node);
			return true;
		} else if (TAGGED_VALUES.equals(propertyId)) {
			setTaggedValues((TaggedValueList) node);
			return true;
		} else if (TRIGGER.equals(propertyId)) {
			setTrigger(node);
			return true;
		}
		return super.addElementProperty(propertyId, node);
	}

	@Override
	public ModelNode2 getElementRef(String propertyId) {
		// Same three ids as addElementProperty, returning the stored node or null.
		if (CHECK_LIST_ITEMS.equals(propertyId)) {
			return getCheckListItems();
		} else if (TAGGED_VALUES.equals(propertyId)) {
			return getTaggedValues();
		} else if (TRIGGER.equals(propertyId)) {
			return getTrigger();
		}
		return super.getElementRef(propertyId);
	}

	@Override
	public boolean setIntProperty(String propertyId, int value) {
		// Both int properties go through setters that fire only on an actual change.
		if (QUALITY_SCORE.equals(propertyId)) {
			setQualityScore(value);
			return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyId)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(propertyId, value);
	}

	@Override
	public int getIntProperty(String propertyId) {
		// Returns -1 or 0 for an unset score or counter, matching the field defaults.
		if (QUALITY_SCORE.equals(propertyId)) {
			return getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyId)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(propertyId);
	}

	@Override
	public String getPropertyValue(String propertyId) {
		// Ints are rendered with String.valueOf, so an unset score reads as "-1". For
		// DOCUMENTATION, the plain text is returned, not the html form.
		if (QUALITY_SCORE.equals(propertyId)) {
			return String.valueOf(getQualityScore());
		} else if (QUALITY_REASON.equals(propertyId)) {
			return getQualityReason();
		} else if (DOCUMENTATION.equals(propertyId)) {
			return getDocumentationPlain();
		} else if (TRANSIT_FROM.equals(propertyId)) {
			return getTransitFrom();
		} else if (TRANSIT_TO.equals(propertyId)) {
			return getTransitTo();
		} else if (PM_AUTHOR.equals(propertyId)) {
			return getPmAuthor();
		} else if (PM_CREATE_DATE_TIME.equals(propertyId)) {
			return getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED.equals(propertyId)) {
			return getPmLastModified();
		} else if (USER_ID.equals(propertyId)) {
			return getUserId();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyId)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(propertyId);
	}

	@Override
	public boolean setStringProperty(String propertyId, String value) {
		// A generic string write to DOCUMENTATION updates the plain text. Only setStringPropertyB
		// writes the html form.
		if (QUALITY_REASON.equals(propertyId)) {
			setQualityReason(value);
			return true;
		} else if (DOCUMENTATION.equals(propertyId)) {
			setDocumentationPlain(value);
			return true;
		} else if (TRANSIT_FROM.equals(propertyId)) {
			setTransitFrom(value);
			return true;
		} else if (TRANSIT_TO.equals(propertyId)) {
			setTransitTo(value);
			return true;
		} else if (PM_AUTHOR.equals(propertyId)) {
			setPmAuthor(value);
			return true;
		} else if (PM_CREATE_DATE_TIME.equals(propertyId)) {
			setPmCreateDateTime(value);
			return true;
		} else if (PM_LAST_MODIFIED.equals(propertyId)) {
			setPmLastModified(value);
			return true;
		} else if (USER_ID.equals(propertyId)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(propertyId, value);
	}

	@Override
	public boolean setStringPropertyB(String semanticModelID, String value) {
		// This is the only generic path that sets the html documentation field.
		if (DOCUMENTATION.equals(semanticModelID)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(semanticModelID, value);
	}

	@Override
	public String getStringPropertyFlag(String semanticModelID, boolean processPlanData) {
		// Returns the html form when set. Otherwise it returns the plain text, converted to html
		// only when processPlanData is true.
		if (DOCUMENTATION.equals(semanticModelID)) {
			return getDocumentationText(processPlanData);
		}
		return super.getStringPropertyFlag(semanticModelID, processPlanData);
	}

	/**
	 * Sets the <code>categories</code> property.
	 *
	 * @param newContainer the categories (may be <code>null</code>)
	 */
	public void setCategories(CategoryList newContainer) {
		// Notifying wrapper around the two-argument form, mirroring setAssignments.
		setCategories(newContainer, true);
	}

	/**
	 * Gets the <code>categories</code> property.
	 *
	 * @return the categories
	 */
	public CategoryList getCategories() {
		// Creates an empty CategoryList silently on first access, so callers never receive null
		// here.
		return getOrCreateCategories(true);
	}

	/**
	 * Sets the <code>categories</code> property, with an optional argument to
	 * control property change notification.
	 *
	 * @param newContainer the categories (may be <code>null</code>)
	 * @param notify       if <code>true</code>, property change notification is
	 *                     performed
	 */
	public void setCategories(CategoryList newContainer, boolean notify) {
		// Same sequence as setAssignments: swap the field, unhook and release the old list, hook
		// and track the new children, attach, then notify.
		CategoryList oldContainer = categoryContainer;
		categoryContainer = newContainer;

		// remove notification for old list
		if (oldContainer != null) {
			// Only unhook when an adapter exists, since one is created only after a non-empty list
			// was installed.
			if (categoriesAdapter != null) {
				ModelNode2[] children = oldContainer.getElements();
				int children_size = children == null ? 0 : children.length;

				for (int i = 0; i < children_size; ++i) {
					children[i].removeReferencedBy(categoriesAdapter);
				}
			}

			// Release happens after the old children lose the adapter.
			oldContainer.release();
		}

		// insert notification for new list
		if (newContainer != null) {
			ModelNode2[] children = newContainer.getElements();
			int children_size = children == null ? 0 : children.length;

			// Lazily creates the CollectionListener when the first non-empty list arrives.
			if (children_size > 0 && categoriesAdapter == null) {
				categoriesAdapter = getReferenceProperty(CATEGORIES);
			}

			for (int i = 0; i < children_size; ++i) {
				children[i].addReferencedBy(categoriesAdapter);

				ChangeTracker changeTracker = children[i].getChangeTracker();

				if (changeTracker != null) {
					// Snapshot-and-restore of model views around re-tracking, as in
					// setAssignments, so the child keeps its subscriptions even if tracking
					// throws.
					Subscription[] originalSubscriptions = null;
					try {
						originalSubscriptions = children[i].getModelViewArray();
						changeTracker.track(children[i], false);
						children[i].setChangeTracker(changeTracker);
					} finally {
						if (originalSubscriptions != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < originalSubscriptions.length; j++) {
								children[i].addModelView(originalSubscriptions[j]);
							}
						}
					}
				}
			}

			// Attaches the list to this element under CATEGORIES with flag true.
			newContainer.attach(this, CATEGORIES, true);
		} else {
			// Dropping the adapter here means a later non-empty list triggers a fresh
			// getReferenceProperty call.
			categoriesAdapter = null;
		}

		// Silent when called with false from getOrCreateCategories.
		if (notify) {
			commitChange();
			fireChange(CATEGORIES, oldContainer, newContainer);
			registerChange();
		}
	}

	/**
	 * This method gets or optionally creates the <code>categories</code> property.
	 */
	protected CategoryList getOrCreateCategories(boolean create) {
		// With create false the result may be null.
		if (create && categoryContainer == null) {
			setCategories(new CategoryList(), false);
		}
		return categoryContainer;
	}

	/**
	 * Sets the <code>checkListItems</code> property.
	 *
	 * @param value the <code>checkListItems</code> property to set.
	 */
	public void setCheckListItems(CheckListItemContainer value) {
		// Compares by identity: passing the same container again does nothing, even if its
		// contents changed. Listeners are notified before the adapter moves, so during fireChange
		// the old container is still linked to the adapter.
		if (checkListContainer != value) {
			CheckListItemContainer oldValue = checkListContainer;
			checkListContainer = value;
			commitChange();
			fireChange(CHECK_LIST_ITEMS, oldValue, value);
			registerChange();

			if (oldValue != null) {
				// The same adapter instance is removed from the old container and added to the new
				// one. A single listener therefore serves whichever container is current.
				oldValue.removeReferencedBy(checkListAdapter);
			}

			if (value != null) {
				if (checkListAdapter == null) {
					checkListAdapter = new TaggedValueListener(this, CHECK_LIST_ITEMS);
				}

				value.addReferencedBy(checkListAdapter);

				// The container is re-tracked with its own change tracker, without the view
				// snapshot used for list children.
				ChangeTracker changeTracker = value.getChangeTracker();

				if (changeTracker != null) {
					changeTracker.track(value, false);
					value.setChangeTracker(changeTracker);
				}
			} else {
				// Clearing the property also discards the adapter, so a later container gets a new
				// TaggedValueListener.
				checkListAdapter = null;
			}
		}
	}

	/**
	 * Gets the <code>checkListItems</code> property.
	 *
	 * @return the <code>checkListItems</code> property.
	 */
	public CheckListItemContainer getCheckListItems() {
		return checkListContainer;
	}

	/**
	 * Sets the <code>stereotypes</code> property.
	 *
	 * @param newContainer the stereotypes (may be <code>null</code>)
	 */
	public void setStereotypes(StereotypeList newContainer) {
		// Notifying wrapper for stereotypes.
		setStereotypes(newContainer, true);
	}

	/**
	 * Gets the <code>stereotypes</code> property.
	 *
	 * @return the stereotypes
	 */
	public StereotypeList getStereotypes() {
		// Creates an empty StereotypeListImpl bound to this element on first access.
		return getOrCreateStereotypes(true);
	}

	/**
	 * Sets the <code>stereotypes</code> property, with an optional argument to
	 * control property change notification.
	 *
	 * @param newContainer the stereotypes (may be <code>null</code>)
	 * @param notify       if <code>true</code>, property change notification is
	 *                     performed
	 */
	public void setStereotypes(StereotypeList newContainer, boolean notify) {
		// Differs from the other list setters: children are only linked to the StereotypeListener,
		// with no change-tracker step, and the list is attached with false.
		StereotypeList oldContainer = stereotypeContainer;
		stereotypeContainer = newContainer;

		// remove notification for old list
		if (oldContainer != null) {
			if (stereotypesAdapter != null) {
				ModelNode2[] children = oldContainer.getElements();
				int children_size = children == null ? 0 : children.length;

				for (int i = 0; i < children_size; ++i) {
					children[i].removeReferencedBy(stereotypesAdapter);
				}
			}

			// The old list is released after its stereotypes are unhooked.
			oldContainer.release();
		}

		// insert notification for new list
		if (newContainer != null) {
			ModelNode2[] children = newContainer.getElements();
			int children_size = children == null ? 0 : children.length;

			// The StereotypeListener is created only once a non-empty list arrives.
			if (children_size > 0 && stereotypesAdapter == null) {
				stereotypesAdapter = getReferenceProperty(STEREOTYPES);
			}

			for (int i = 0; i < children_size; ++i) {
				children[i].addReferencedBy(stereotypesAdapter);
			}

			// Attaches the list under STEREOTYPES with flag false, matching the false flag used to
			// save and load stereotypes.
			newContainer.attach(this, STEREOTYPES, false);
		} else {
			stereotypesAdapter = null;
		}

		// Skipped when getOrCreateStereotypes installs an empty list.
		if (notify) {
			commitChange();
			fireChange(STEREOTYPES, oldContainer, newContainer);
			registerChange();
		}
	}

	/**
	 * This method gets or optionally creates the <code>stereotypes</code> property.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean create) {
		// The lazily created stereotype list is bound to this element, as in loadExtras.
		if (create && stereotypeContainer == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypeContainer;
	}

	/**
	 * Sets the <code>taggedValues</code> property.
	 *
	 * @param value the <code>taggedValues</code> property to set.
	 */
	public void setTaggedValues(TaggedValueList value) {
		// Identity check, notify, then move the TaggedValueListener from the old container to the
		// new one and re-track the new container, the same as setCheckListItems.
		if (taggedValueContainer != value) {
			TaggedValueList oldValue = taggedValueContainer;
			taggedValueContainer = value;
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(taggedValuesAdapter);
			}

			if (value != null) {
				if (taggedValuesAdapter == null) {
					taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
				}

				value.addReferencedBy(taggedValuesAdapter);

				// Only a container that already has a change tracker is re-tracked.
				ChangeTracker changeTracker = value.getChangeTracker();

				if (changeTracker != null) {
					changeTracker.track(value, false);
					value.setChangeTracker(changeTracker);
				}
			} else {
				// Null clears the adapter along with the value.
				taggedValuesAdapter = null;
			}
		}
	}

	/**
	 * Gets the <code>taggedValues</code> property.
	 *
	 * @return the <code>taggedValues</code> property.
	 */
	public TaggedValueList getTaggedValues() {
		return taggedValueContainer;
	}

	/**
	 * Sets the <code>qualityScore</code> property.
	 *
	 * @param newScore the new value
	 */
	public void setQualityScore(int newScore) {
		// Fires only on an actual change. Setting -1 on a fresh element is a no-op: nothing is
		// committed or registered.
		if (qualityScore != newScore) {
			int oldScore = qualityScore;
			qualityScore = newScore;
			commitChange();
			fireChange(QUALITY_SCORE, oldScore, newScore);
			registerChange();
		}
	}

	/**
	 * Gets the <code>qualityScore</code> property.
	 *
	 * @return the <code>qualityScore</code> property.
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Sets the <code>qualityReason</code> property.
	 *
	 * @param value the <code>qualityReason</code> property to set.
	 */
	public void setQualityReason(String value) {
		// The reference check handles the same instance and null to null. equals handles equal
		// text. For example, null to "x" fires, "x" to "x" does not, and "x" to null fires because
		// "x".equals(null) is false.
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			// The casts to Object select the object overload of fireChange rather than an overload
			// taking a narrower type.
			fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	/**
	 * Gets the <code>qualityReason</code> property.
	 *
	 * @return the <code>qualityReason</code> property.
	 */
	public String getQualityReason() {
		// May be null, which is the unset state that saving skips.
		return qualityReason;
	}

	/**
	 * Sets the <code>comments</code> property.
	 *
	 * @param newContainer the comments (may be <code>null</code>)
	 */
	public void setComments(CommentList newContainer) {
		// Notifying wrapper for comments.
		setComments(newContainer, true);
	}

	/**
	 * Gets the <code>comments</code> property.
	 *
	 * @return the comments
	 */
	public CommentList getComments() {
		// Creates an empty CommentList on first access, silently.
		return getOrCreateComments(true);
	}

	/**
	 * Sets the <code>comments</code> property, with an optional argument to control
	 * property change notification.
	 *
	 * @param newContainer the comments (may be <code>null</code>)
	 * @param notify       if <code>true</code>, property change notification is
	 *                     performed
	 */
	public void setComments(CommentList newContainer, boolean notify) {
		// Same swap, unhook, release, hook, track, attach and notify sequence as setAssignments,
		// keyed by COMMENTS.
		CommentList oldContainer = commentContainer;
		commentContainer = newContainer;

		// remove notification for old list
		if (oldContainer != null) {
			if (commentsAdapter != null) {
				ModelNode2[] children = oldContainer.getElements();
				int children_size = children == null ? 0 : children.length;

				for (int i = 0; i < children_size; ++i) {
					children[i].removeReferencedBy(commentsAdapter);
				}
			}

			oldContainer.release();
		}

		// insert notification for new list
		if (newContainer != null) {
			ModelNode2[] children = newContainer.getElements();
			int children_size = children == null ? 0 : children.length;

			// Lazily creates the comments CollectionListener for the first non-empty list.
			if (children_size > 0 && commentsAdapter == null) {
				commentsAdapter = getReferenceProperty(COMMENTS);
			}

			for (int i = 0; i < children_size; ++i) {
				children[i].addReferencedBy(commentsAdapter);

				ChangeTracker changeTracker = children[i].getChangeTracker();

				if (changeTracker != null) {
					// Restores the child's captured model views in finally, so re-tracking leaves
					// its subscriptions as they were.
					Subscription[] originalSubscriptions = null;
					try {
						originalSubscriptions = children[i].getModelViewArray();
						changeTracker.track(children[i], false);
						children[i].setChangeTracker(changeTracker);
					} finally {
						if (originalSubscriptions != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < originalSubscriptions.length; j++) {
								children[i].addModelView(originalSubscriptions[j]);
							}
						}
					}
				}
			}

			// Attached with flag true, like every list except stereotypes.
			newContainer.attach(this, COMMENTS, true);
		} else {
			commentsAdapter = null;
		}

		if (notify) {
			commitChange();
			fireChange(COMMENTS, oldContainer, newContainer);
			registerChange();
		}
	}

	/**
	 * This method gets or optionally creates the <code>comments</code> property.
	 */
	protected CommentList getOrCreateComments(boolean create) {
		// Returns null only when create is false and no list exists.
		if (create && commentContainer == null) {
			setComments(new CommentList(), false);
		}
		return commentContainer;
	}

	/**
	 * Sets the <code>documentation</code> property.
	 *
	 * @param value the <code>documentation</code> property to set.
	 */
	public void setDocumentation(String value) {
		// Uses the same null-safe equality test as the other string setters. After the regular
		// DOCUMENTATION event it also fires "htmlDocumentation" with false and true, as a signal
		// rather than real old and new values.
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
			registerChange();
			// notify listeners of the derived html documentation
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Gets the <code>documentation</code> property.
	 *
	 * @return the <code>documentation</code> property.
	 */
	public String getDocumentation() {
		// Always asks for conversion, so callers get html even when only plain text was set.
		return getDocumentationText(true);
	}

	/**
	 * Gets the <code>documentation</code> in html/text form.
	 *
	 * @param processPlanData if true, the plain documentation is converted when no html documentation is set
	 * @return the <code>documentation</code> in html/text form.
	 */
	public String getDocumentationText(boolean processPlanData) {
		// The html form wins whenever it is non-null, even if it is empty. Plain text is then
		// ignored.
		if (documentation != null) {
			return documentation;
		}
		// get plain text value if none exists
		if (processPlanData) {
			// Only reached when no html exists. The plain text, which may be the empty default, is
			// passed through TextUtils.toHtml.
			return TextUtils.toHtml(documentationPlain);
		}
		// Without conversion, the raw plain text is returned unchanged.
		return documentationPlain;

	}

	/**
	 * Sets the plain <code>documentation</code> property.
	 *
	 * @param value the plain <code>documentation</code> property to set.
	 */
	public void setDocumentationPlain(String value) {
		// Reports under the same DOCUMENTATION id as the html setter, then fires the same
		// "htmlDocumentation" signal. Listeners are told the derived html may have changed
		// whichever form was edited.
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
			registerChange();
			// notify listeners of the derived html documentation
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Gets the plain <code>documentation</code> property.
	 *
	 * @return the plain <code>documentation</code> property
	 */
	public String getDocumentationPlain() {
		// Starts as the empty string, so it is non-null unless set to null.
		return documentationPlain;
	}

	/**
	 * Sets the <code>voices</code> property.
	 *
	 * @param newContainer the voices (may be <code>null</code>)
	 */
	public void setVoices(VoiceList newContainer) {
		// Notifying wrapper for voices.
		setVoices(newContainer, true);
	}

	/**
	 * Gets the <code>voices</code> property.
	 *
	 * @return the voices
	 */
	public VoiceList getVoices() {
		// Creates an empty VoiceList on first access without notification.
		return getOrCreateVoices(true);
	}

	/**
	 * Sets the <code>voices</code> property, with an optional argument to control
	 * property change notification.
	 *
	 * @param newContainer the voices (may be <code>null</code>)
	 * @param notify       if <code>true</code>, property change notification is
	 *                     performed
	 */
	public void setVoices(VoiceList newContainer, boolean notify) {
		// Same sequence as setAssignments, keyed by VOICES.
		VoiceList oldContainer = voiceContainer;
		voiceContainer = newContainer;

		// remove notification for old list
		if (oldContainer != null) {
			if (voicesAdapter != null) {
				ModelNode2[] children = oldContainer.getElements();
				int children_size = children == null ? 0 : children.length;

				for (int i = 0; i < children_size; ++i) {
					children[i].removeReferencedBy(voicesAdapter);
				}
			}

			oldContainer.release();
		}

		// insert notification for new list
		if (newContainer != null) {
			ModelNode2[] children = newContainer.getElements();
			int children_size = children == null ? 0 : children.length;

			// Lazily creates the voices CollectionListener for the first non-empty list.
			if (children_size > 0 && voicesAdapter == null) {
				voicesAdapter = getReferenceProperty(VOICES);
			}

			for (int i = 0; i < children_size; ++i) {
				children[i].addReferencedBy(voicesAdapter);

				ChangeTracker changeTracker = children[i].getChangeTracker();

				if (changeTracker != null) {
					// Snapshot-and-restore of model views, as in the other tracked lists.
					Subscription[] originalSubscriptions = null;
					try {
						originalSubscriptions = children[i].getModelViewArray();
						changeTracker.track(children[i], false);
						children[i].setChangeTracker(changeTracker);
					} finally {
						if (originalSubscriptions != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < originalSubscriptions.length; j++) {
								children[i].addModelView(originalSubscriptions[j]);
							}
						}
					}
				}
			}

			// Attaches the list under VOICES with flag true.
			newContainer.attach(this, VOICES, true);
		} else {
			voicesAdapter = null;
		}

		if (notify) {
			commitChange();
			fireChange(VOICES, oldContainer, newContainer);
			registerChange();
		}
	}

	/**
	 * This method gets or optionally creates the <code>voices</code> property.
	 */
	protected VoiceList getOrCreateVoices(boolean create) {
		// Returns null only when create is false and no list exists.
		if (create && voiceContainer == null) {
			setVoices(new VoiceList(), false);
		}
		return voiceContainer;
	}

	/**
	 * Sets the <code>references</code> property.
	 *
	 * @param newContainer the references (may be <code>null</code>)
	 */
	public void setReferences(ReferenceList newContainer) {
		// Notifying wrapper for references.
		setReferences(newContainer, true);
	}

	/**
	 * Gets the <code>references</code> property.
	 *
	 * @return the references
	 */
	public ReferenceList getReferences() {
		// Creates an empty ReferenceList on first access without notification.
		return getOrCreateReferences(true);
	}

	/**
	 * Sets the <code>references</code> property, with an optional argument to
	 * control property change notification.
	 *
	 * @param newContainer the references (may be <code>null</code>)
	 * @param notify       if <code>true</code>, property change notification is
	 *                     performed
	 */
	public void setReferences(ReferenceList newContainer, boolean notify) {
		// Same sequence as setAssignments, keyed by REFERENCES.
		ReferenceList oldContainer = referenceContainer;
		referenceContainer = newContainer;

		// remove notification for old list
		if (oldContainer != null) {
			if (referencesAdapter != null) {
				ModelNode2[] children = oldContainer.getElements();
				int children_size = children == null ? 0 : children.length;

				for (int i = 0; i < children_size; ++i) {
					children[i].removeReferencedBy(referencesAdapter);
				}
			}

			oldContainer.release();
		}

		// insert notification for new list
		if (newContainer != null) {
			ModelNode2[] children = newContainer.getElements();
			int children_size = children == null ? 0 : children.length;

			// Lazily creates the references CollectionListener for the first non-empty list.
			if (children_size > 0 && referencesAdapter == null) {
				referencesAdapter = getReferenceProperty(REFERENCES);
			}

			for (int i = 0; i < children_size; ++i) {
				children[i].addReferencedBy(referencesAdapter);

				ChangeTracker changeTracker = children[i].getChangeTracker();

				if (changeTracker != null) {
					// Snapshot-and-restore of model views, as in the other tracked lists.
					Subscription[] originalSubscriptions = null;
					try {
						originalSubscriptions = children[i].getModelViewArray();
						changeTracker.track(children[i], false);
						children[i].setChangeTracker(changeTracker);
					} finally {
						if (originalSubscriptions != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < originalSubscriptions.length; j++) {
								children[i].addModelView(originalSubscriptions[j]);
							}
						}
					}
				}
			}

			// Attaches the list under REFERENCES with flag true.
			newContainer.attach(this, REFERENCES, true);
		} else {
			referencesAdapter = null;
		}

		if (notify) {
			commitChange();
			fireChange(REFERENCES, oldContainer, newContainer);
			registerChange();
		}
	}

	/**
	 * This method gets or optionally creates the <code>references</code> property.
	 */
	protected ReferenceList getOrCreateReferences(boolean create) {
		// Returns null only when create is false and no list exists.
		if (create && referenceContainer == null) {
			setReferences(new ReferenceList(), false);
		}
		return referenceContainer;
	}

	/**
	 * Sets the <code>transitFrom</code> property.
	 *
	 * @param value the <code>transitFrom</code> property to set.
	 */
	public void setTransitFrom(String value) {
		// Null-safe change test. The change fires only when the text differs from the current
		// value.
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	/**
	 * Gets the <code>transitFrom</code> property.
	 *
	 * @return the <code>transitFrom</code> property.
	 */
	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Sets the <code>transitTo</code> property.
	 *
	 * @param value the <code>transitTo</code> property to set.
	 */
	public void setTransitTo(String value) {
		// Same null-safe test as setTransitFrom.
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	/**
	 * Gets the <code>transitTo</code> property.
	 *
	 * @return the <code>transitTo</code> property.
	 */
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Sets the <code>pmStatus</code> property.
	 *
	 * @param value the <code>pmStatus</code> property to set.
	 */
	public void setPmStatus(PmStatus value) {
		// Identity comparison only. After notifying, the PmListener is moved from the old status
		// node to the new one. The pm nodes are not change-tracked, unlike the tagged-value
		// containers.
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusAdapter);
			}

			if (value != null) {
				if (pmStatusAdapter == null) {
					pmStatusAdapter = new PmListener(this, PM_STATUS);
				}

				value.addReferencedBy(pmStatusAdapter);
			} else {
				// Clearing the status drops its adapter as well.
				pmStatusAdapter = null;
			}
		}
	}

	/**
	 * Gets the <code>pmStatus</code> property.
	 *
	 * @return the <code>pmStatus</code> property.
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Sets the <code>pmDifficulty</code> property.
	 *
	 * @param value the <code>pmDifficulty</code> property to set.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		// Same identity check and PmListener rewiring as setPmStatus.
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			}

			if (value != null) {
				if (pmDifficultyAdapter == null) {
					pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
				}

				value.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	/**
	 * Gets the <code>pmDifficulty</code> property.
	 *
	 * @return the <code>pmDifficulty</code> property.
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Sets the <code>pmPriority</code> property.
	 *
	 * @param value the <code>pmPriority</code> property to set.
	 */
	public void setPmPriority(PmPriority value) {
		// Same identity check and PmListener rewiring as setPmStatus.
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityAdapter);
			}

			if (value != null) {
				if (pmPriorityAdapter == null) {
					pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
				}

				value.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	/**
	 * Gets the <code>pmPriority</code> property.
	 *
	 * @return the <code>pmPriority</code> property.
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Sets the <code>pmVersion</code> property.
	 *
	 * @param value the <code>pmVersion</code> property to set.
	 */
	public void setPmVersion(PmVersion value) {
		// Same identity check and PmListener rewiring as setPmStatus.
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionAdapter);
			}

			if (value != null) {
				if (pmVersionAdapter == null) {
					pmVersionAdapter = new PmListener(this, PM_VERSION);
				}

				value.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	/**
	 * Gets the <code>pmVersion</code> property.
	 *
	 * @return the <code>pmVersion</code> property.
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Sets the <code>pmIteration</code> property.
	 *
	 * @param value the <code>pmIteration</code> property to set.
	 */
	public void setPmIteration(PmIteration value) {
		// Same identity check and PmListener rewiring as setPmStatus.
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationAdapter);
			}

			if (value != null) {
				if (pmIterationAdapter == null) {
					pmIterationAdapter = new PmListener(this, PM_ITERATION);
				}

				value.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	/**
	 * Gets the <code>pmIteration</code> property.
	 *
	 * @return the <code>pmIteration</code> property.
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Sets the <code>pmPhase</code> property.
	 *
	 * @param value the <code>pmPhase</code> property to set.
	 */
	public void setPmPhase(PmPhase value) {
		// Same identity check and PmListener rewiring as setPmStatus.
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseAdapter);
			}

			if (value != null) {
				if (pmPhaseAdapter == null) {
					pmPhaseAdapter = new PmListener(this, PM_PHASE);
				}

				value.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	/**
	 * Gets the <code>pmPhase</code> property.
	 *
	 * @return the <code>pmPhase</code> property.
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Sets the <code>pmDiscipline</code> property.
	 *
	 * @param value the <code>pmDiscipline</code> property to set.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		// Same identity check and PmListener rewiring as setPmStatus.
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			}

			if (value != null) {
				if (pmDisciplineAdapter == null) {
					pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
				}

				value.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	/**
	 * Gets the <code>pmDiscipline</code> property.
	 *
	 * @return the <code>pmDiscipline</code> property.
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Sets the <code>pmAuthor</code> property.
	 *
	 * @param value the <code>pmAuthor</code> property to set.
	 */
	public void setPmAuthor(String value) {
		// Null-safe change test. Loading may set the author to null when the file has no author
		// element.
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	/**
	 * Gets the <code>pmAuthor</code> property.
	 *
	 * @return the <code>pmAuthor</code> property.
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Sets the <code>pmCreateDateTime</code> property.
	 *
	 * @param value the <code>pmCreateDateTime</code> property to set.
	 */
	public void setPmCreateDateTime(String value) {
		// Null-safe change test. Like the author, the create date can become null during loading.
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	/**
	 * Gets the <code>pmCreateDateTime</code> property.
	 *
	 * @return the <code>pmCreateDateTime</code> property.
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Sets the <code>pmLastModified</code> property.
	 *
	 * @param value the <code>pmLastModified</code> property to set.
	 */
	public void setPmLastModified(String value) {
		// Same null-safe change test, followed by commitChange and fireChange.
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
		}
	}

	/**
	 * Gets the <code>pmLastModified</code> property.
	 *
	 * @return the <code>pmLastModified</code> property.
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Sets the <code>userID</code> property.
	 *
	 * @param value the <code>userID</code> property to set.
	 */
	public void setUserId(String value) {
		// Besides the usual notification, a real change makes ElementIdManager refresh this
		// element. Setting the same id again triggers nothing.
		if (userId != value && (userId == null || !userId.equals(value))) {
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange(USER_ID, (Object) oldValue, (Object) value);
			registerChange();

			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	/**
	 * Gets the <code>userID</code> property.
	 *
	 * @return the <code>userID</code> property.
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Sets the <code>userIDLastNumericValue</code> property.
	 *
	 * @param value the <code>userIDLastNumericValue</code> property to set.
	 */
	public void setUserIdLastNumericValue(int value) {
		// Fires only when the counter actually changes. For example, setting 0 on a fresh element
		// is a no-op.
		if (userIdLastNumericValue != value) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Gets the <code>userIdLastNumericValue</code> property.
	 *
	 * @return the <code>userIdLastNumericValue</code> property.
	 */
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
	 * Sets the <code>target</code> property.
	 *
	 * @param value the <code>target</code> property to set.
	 */
	public void setTarget(ModelNode2 value) {
		// A non-null node is accepted only if its type name is BPSubProcess or BPTask. Any other
		// node is ignored without an exception, and the old target stays. Null always clears the
		// target.
		if (target != value
				&& (value == null || "BPSubProcess".equals(value.getTypeName()) || "BPTask".equals(value.getTypeName()))) {
			ModelNode2 oldValue = target;
			target = value;
			commitChange();
			fireChange(TARGET, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(targetAdapter);
			}

			if (value != null) {
				if (targetAdapter == null) {
					// The target reuses the PmListener type, keyed by TARGET.
					targetAdapter = new PmListener(this, TARGET);
				}

				value.addReferencedBy(targetAdapter);
			} else {
				// Clearing the target also drops its listener.
				targetAdapter = null;
			}
		}
	}

	/**
	 * Gets the <code>target</code> property.
	 *
	 * @return the <code>target</code> property.
	 */
	public ModelNode2 getTarget() {
		return target;
	}

	/**
	 * Sets the <code>trigger</code> property.
	 *
	 * @param value the <code>trigger</code> property to set.
	 */
	public void setTrigger(ModelNode2 value) {
		// Accepts null or a node whose type name is one of the eleven trigger types, the same list
		// getProperty advertises. Other nodes are ignored without error, leaving the old trigger.
		if (trigger != value
				&& (value == null || "BPMessageTrigger".equals(value.getTypeName())
						|| "BPTimerTrigger".equals(value.getTypeName())
						|| "BPErrorTrigger".equals(value.getTypeName())
						|| "BPEscalationTrigger".equals(value.getTypeName())
						|| "BPCancelTrigger".equals(value.getTypeName())
						|| "BPCompensationTrigger".equals(value.getTypeName())
						|| "BPRuleTrigger".equals(value.getTypeName())
						|| "BPLinkTrigger".equals(value.getTypeName())
						|| "BPSignalTrigger".equals(value.getTypeName())
						|| "BPMultipleTrigger".equals(value.getTypeName())
						|| "BPParallelMultipleTrigger".equals(value.getTypeName()))) {
			ModelNode2 oldValue = trigger;
			trigger = value;
			commitChange();
			fireChange(TRIGGER, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(triggerAdapter);
			}

			if (value != null) {
				if (triggerAdapter == null) {
					// The trigger gets a TaggedValueListener and, when it has a change tracker, is
					// re-tracked like the tagged-value container.
					triggerAdapter = new TaggedValueListener(this, TRIGGER);
				}

				value.addReferencedBy(triggerAdapter);

				ChangeTracker changeTracker = value.getChangeTracker();

				if (changeTracker != null) {
					changeTracker.track(value, false);
					value.setChangeTracker(changeTracker);
				}
			} else {
				// A null trigger drops the listener, so the next trigger gets a new one.
				triggerAdapter = null;
			}
		}
	}

	/**
	 * Gets the <code>trigger</code> property.
	 *
	 * @return the <code>trigger</code> property.
	 */
	public ModelNode2 getTrigger() {
		return trigger;
	}

}
