/*
 * Stores the project-level properties of a model element and exposes each one in two ways: typed
 * getters and setters, and string-keyed generic accessors that test the key constants in turn and
 * pass unknown keys to the superclass. The properties are category, comment, voice, reference and
 * stereotype lists, check list and tagged value containers, pm enumeration children, a message,
 * documentation, and several string and int fields. Most setters change the field, then call
 * commitChange, fire a change event under the key and call registerChange. Setters for
 * child-bearing values also move one per-key listener from the old children to the new ones.
 * buildSaveStateInner writes only values that differ from their unset state. loadChildren restores
 * the entries saved with a true flag and loadExtras restores those saved with a false flag.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each generic accessor override handles only its own keys and falls through to super for the
 * rest. A new property therefore has to be added to every dispatcher that should see it, as well
 * as to save and load.
 */
public abstract class ProjectElementProperties extends RelationshipHolderElement {

	/**
	 * Each key string is used in three ways: it picks the branch in the generic accessors, it
	 * names the change event a setter fires, and it names the XML entry written in
	 * buildSaveStateInner and read back on load. Changing a value here changes the saved format.
	 */
	public static final String categoriesKey = "categories";
	public static final String checkListItemsKey = "checkListItems";
	public static final String stereotypesKey = "stereotypes";
	public static final String taggedValuesKey = "taggedValues";
	public static final String qualityScoreKey = "qualityScore";
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	public static final String voicesKey = "voices";
	public static final String referencesKey = "references";
	public static final String transitFromKey = "transitFrom";
	public static final String transitToKey = "transitTo";
	public static final String pmStatusKey = "pmStatus";
	public static final String pmDifficultyKey = "pmDifficulty";
	public static final String pmPriorityKey = "pmPriority";
	public static final String pmVersionKey = "pmVersion";
	public static final String pmIterationKey = "pmIteration";
	public static final String pmPhaseKey = "pmPhase";
	public static final String pmDisciplineKey = "pmDiscipline";
	public static final String pmAuthorKey = "pmAuthor";
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	public static final String pmLastModifiedKey = "pmLastModified";
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	public static final String fromEmbeddedViewIdKey = "fromEmbeddedProcessElementViewId";
	public static final String toEmbeddedViewIdKey = "toEmbeddedProcessElementViewId";
	public static final String messageKey = "message";

	/**
	 * List fields start null. The public getters fill them with empty lists through the ensure
	 * methods, but save and isLocalOnly read the raw fields, so a list nobody asked for is neither
	 * written nor inspected.
	 */
	private CategoryList categories = null;
	/**
	 * Each adapter field holds the one listener that every child of the matching list is
	 * registered with through addReferencedBy. The list setters remove it from the old children
	 * and add it to the new ones.
	 */
	private ChangeListener2 categoriesAdapter;
	/**
	 * Accessor fields are set only by onChange. getProperty hands them to the ElementCommand
	 * descriptors it builds, so before onChange runs for a key the descriptor receives null.
	 */
	private ElementFactory5 categoriesAccessor;
	private CheckListItemContainer checkListItems = null;
	private ChangeListener2 checkListItemsAdapter;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 is the unset value. buildSaveStateInner skips it, and getProperty gives -1 as the
	 * default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	private ElementFactory5 commentsAccessor;
	/**
	 * Holds the rich documentation and stays null until it is set. getDocumentationText prefers
	 * this field over documentationPlain whenever it is non-null.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which buildSaveStateInner skips. A null or any non-empty value
	 * is written.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesAccessor;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesAccessor;
	private String transitFrom = null;
	private String transitTo = null;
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
	 * Author and create time are seeded from DefaultsProvider when the object is built, and
	 * buildSaveStateInner writes both without testing them.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the unset value. buildSaveStateInner skips it and getProperty gives 0 as the default.
	 */
	private int userIdLastNumericValue = 0;
	private String fromEmbeddedViewId = null;
	private String toEmbeddedViewId = null;
	private ProcessMessage message = null;
	private ChangeListener2 messageAdapter;

	/**
	 * Java runs the field initializers, including both DefaultsProvider lookups, after
	 * super(context) returns.
	 */
	public ProjectElementProperties(ElementType context) {
		super(context);
	}

	/**
	 * Fires the change event. ensureCategories uses the two-argument form instead so that it stays
	 * silent.
	 */
	public void setCategories(CategoryList newCategories) {
		setCategories(newCategories, true);
	}

	/**
	 * When no list is set, installs an empty one without a change event, so reading the property
	 * does not register an edit.
	 */
	public CategoryList getCategories() {
		return ensureCategories(true);
	}

	/**
	 * The steps run in this order: swap the field, remove the adapter from each old child and
	 * release the old list, register the adapter on each new child and re-bind its change tracker,
	 * attach the new list under its key, then notify if asked. With fireChange false, the list is
	 * replaced without commit, event or registration.
	 */
	public void setCategories(CategoryList newCategories, boolean fireChange) {
		CategoryList oldCategories = this.categories;
		// The field is swapped before any listener work, so anything that reads it during the
		// later steps already sees the new list.
		this.categories = newCategories;
		if (oldCategories != null) {
			// The adapter exists only after a non-empty list was installed or getReferenceProperty
			// was asked for it. When it is null, no old child holds it and there is nothing to
			// remove.
			if (categoriesAdapter != null) {
				ModelNode2[] elements = oldCategories.getElements();
				// getElements may return null. Treating that as length 0 keeps the loop from
				// failing on an empty list.
				int len = elements == null ? 0 : elements.length;
				for (int i = 0; i < len; i++) {
					elements[i].removeReferencedBy(categoriesAdapter);
				}
			}
			// release runs only after every old child has dropped the adapter.
			oldCategories.release();
		}
		if (newCategories != null) {
			ModelNode2[] elements = newCategories.getElements();
			int len = elements == null ? 0 : elements.length;
			// getReferenceProperty stores the new CollectionListener in categoriesAdapter itself,
			// so this assignment and later lookups refer to one instance. A new list with no
			// children leaves the adapter as it is.
			if (len > 0 && this.categoriesAdapter == null) {
				this.categoriesAdapter = getReferenceProperty(categoriesKey);
			}
			for (int i = 0; i < len; i++) {
				// Registering every new child with the shared adapter is what lets a later
				// replacement remove it again from the same children.
				elements[i].addReferencedBy(categoriesAdapter);
				// Only children that already carry a change tracker are re-bound. The others keep
				// just the adapter registration.
				ChangeTracker elementTracker = elements[i].getChangeTracker();
				if (elementTracker != null) {
					// re-attaching the tracker must not lose the pending change records
					Subscription[] recs = null;
					try {
						// The model views are captured before track and setChangeTracker run. The
						// finally block puts them back even if tracking throws. If the capture
						// itself throws, recs stays null and nothing is restored.
						recs = elements[i].getModelViewArray();
						elementTracker.track(elements[i], false);
						elements[i].setChangeTracker(elementTracker);
					} finally {
						if (recs != null) {
							// Clearing first means the child ends up with exactly the captured
							// views, in captured order, whatever tracking added or removed.
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < recs.length; j++) {
								elements[i].addModelView(recs[j]);
							}
						}
					}
				}
			}
			// attach runs only after all children are registered, and passes the owner, the key
			// and true. setStereotypes passes false at the same step.
			newCategories.attach(this, ProjectElementProperties.categoriesKey,
					true);
		} else {
			// Clearing the list drops the adapter, so the next non-empty list gets a new
			// CollectionListener from getReferenceProperty.
			categoriesAdapter = null;
		}
		// The event carries the old and new list objects. By this point the old list has already
		// been released.
		if (fireChange) {
			commitChange();
			fireChange(ProjectElementProperties.categoriesKey, oldCategories,
					newCategories);
			registerChange();
		}
	}

	/**
	 * With create false this is a plain read that can return null. With create true, a missing
	 * list becomes a new CategoryList installed with fireChange false.
	 */
	protected CategoryList ensureCategories(boolean create) {
		if (create && categories == null)
			setCategories(new CategoryList(), false);
		return categories;
	}

	/**
	 * Builds a new descriptor on each call; nothing is cached. The defaults given match the field
	 * initializers: -1 for quality score, 0 for the last numeric value, and the DefaultsProvider
	 * values for author and create time. Asking for the stereotypes descriptor installs an empty
	 * stereotype list through ensureStereotypes(true) as a side effect.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		// The four ElementCommand descriptors receive whatever accessor onChange last stored for
		// their key, which may be null.
		if (ProjectElementProperties.categoriesKey.equals(key))
			return new ElementCommand(this,
					ProjectElementProperties.categoriesKey, "Categories", true,
					new String[] { "ValueSpecification" }, categoriesAccessor);
		else if (ProjectElementProperties.checkListItemsKey.equals(key))
			return new TaggedValuesDescriptor(this,
					ProjectElementProperties.checkListItemsKey,
					"Check List Items", true,
					new String[] { "CheckListItemContainer" }, false);
		else if (ProjectElementProperties.stereotypesKey.equals(key))
			return new ProxyValueHolder(this,
					ProjectElementProperties.stereotypesKey, "Stereotypes",
					false, new String[] { "Stereotype" },
					ensureStereotypes(true));
		else if (ProjectElementProperties.taggedValuesKey.equals(key))
			return new TaggedValuesDescriptor(this,
					ProjectElementProperties.taggedValuesKey, "Tagged Values",
					true, new String[] { "TaggedValueContainer" }, false);
		else if (ProjectElementProperties.qualityScoreKey.equals(key))
			return new IntProperty(this,
					ProjectElementProperties.qualityScoreKey, "Quality Score",
					true, -1);
		else if (ProjectElementProperties.qualityReasonKey.equals(key))
			return new StringProperty(this,
					ProjectElementProperties.qualityReasonKey,
					"Quality Reason", true, null);
		else if (ProjectElementProperties.commentsKey.equals(key))
			return new ElementCommand(this,
					ProjectElementProperties.commentsKey, "Comments", true,
					new String[] { "Comment" }, commentsAccessor);
		else if (ProjectElementProperties.documentationKey.equals(key))
			return new DocumentationProperty(this,
					ProjectElementProperties.documentationKey, "Documentation",
					true, null);
		else if (ProjectElementProperties.voicesKey.equals(key))
			return new ElementCommand(this, ProjectElementProperties.voicesKey,
					"Voices", true, new String[] { "Voice" }, voicesAccessor);
		else if (ProjectElementProperties.referencesKey.equals(key))
			return new ElementCommand(this,
					ProjectElementProperties.referencesKey, "References", true,
					new String[] { "Reference" }, referencesAccessor);
		else if (ProjectElementProperties.transitFromKey.equals(key))
			return new StringProperty(this,
					ProjectElementProperties.transitFromKey, "Transit From",
					true, null);
		else if (ProjectElementProperties.transitToKey.equals(key))
			return new StringProperty(this,
					ProjectElementProperties.transitToKey, "Transit To", true,
					null);
		else if (ProjectElementProperties.pmStatusKey.equals(key))
			return new EnumProperty(this, ProjectElementProperties.pmStatusKey,
					"Pm Status", true, new String[] { "PMStatus" });
		else if (ProjectElementProperties.pmDifficultyKey.equals(key))
			return new EnumProperty(this,
					ProjectElementProperties.pmDifficultyKey, "Pm Difficulty",
					true, new String[] { "PMDifficulty" });
		else if (ProjectElementProperties.pmPriorityKey.equals(key))
			return new EnumProperty(this,
					ProjectElementProperties.pmPriorityKey, "Pm Priority",
					true, new String[] { "PMPriority" });
		else if (ProjectElementProperties.pmVersionKey.equals(key))
			return new EnumProperty(this,
					ProjectElementProperties.pmVersionKey, "Pm Version", true,
					new String[] { "PMVersion" });
		else if (ProjectElementProperties.pmIterationKey.equals(key))
			return new EnumProperty(this,
					ProjectElementProperties.pmIterationKey, "Pm Iteration",
					true, new String[] { "PMIteration" });
		else if (ProjectElementProperties.pmPhaseKey.equals(key))
			return new EnumProperty(this,
					ProjectElementProperties.pmPhaseKey, "Pm Phase", true,
					new String[] { "PMPhase" });
		else if (ProjectElementProperties.pmDisciplineKey.equals(key))
			return new EnumProperty(this,
					ProjectElementProperties.pmDisciplineKey, "Pm Discipline",
					true, new String[] { "PMDiscipline" });
		else if (ProjectElementProperties.pmAuthorKey.equals(key))
			return new StringProperty(this,
					ProjectElementProperties.pmAuthorKey, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		else if (ProjectElementProperties.pmCreateDateTimeKey.equals(key))
			return new StringProperty(this,
					ProjectElementProperties.pmCreateDateTimeKey,
					"Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		else if (ProjectElementProperties.pmLastModifiedKey.equals(key))
			return new StringProperty(this,
					ProjectElementProperties.pmLastModifiedKey,
					"Pm Last Modified", true, null);
		else if (ProjectElementProperties.userIdKey.equals(key))
			return new StringProperty(this,
					ProjectElementProperties.userIdKey, "User ID", true, null);
		else if (ProjectElementProperties.userIdLastNumericValueKey
				.equals(key))
			return new IntProperty(this,
					ProjectElementProperties.userIdLastNumericValueKey,
					"User IDLast Numeric Value", true, 0);
		else if (ProjectElementProperties.fromEmbeddedViewIdKey.equals(key))
			return new StringProperty(this,
					ProjectElementProperties.fromEmbeddedViewIdKey,
					"From Embedded Process Element View Id", true, null);
		else if (ProjectElementProperties.toEmbeddedViewIdKey.equals(key))
			return new StringProperty(this,
					ProjectElementProperties.toEmbeddedViewIdKey,
					"To Embedded Process Element View Id", true, null);
		else if (ProjectElementProperties.messageKey.equals(key))
			return new EnumProperty(this,
					ProjectElementProperties.messageKey, "Message", true,
					new String[] { "BPMessage" });
		// Any key not matched above, including a misspelled one, is resolved by the superclass.
		return super.getProperty(key);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		// There is one adapter per list key, created on first request and reused afterwards.
		// Stereotypes get a StereotypeListener and the other lists a CollectionListener. Other keys go to
		// super; check list items and tagged values create their own adapters in their setters.
		if (ProjectElementProperties.categoriesKey.equals(key)) {
			// The same adapter object is returned on every later call until a list setter sets the
			// field back to null.
			if (categoriesAdapter == null)
				categoriesAdapter = new CollectionListener(this, key);
			return categoriesAdapter;
		} else if (ProjectElementProperties.stereotypesKey.equals(key)) {
			if (stereotypesAdapter == null)
				stereotypesAdapter = new StereotypeListener(this, key);
			return stereotypesAdapter;
		} else if (ProjectElementProperties.commentsKey.equals(key)) {
			if (commentsAdapter == null)
				commentsAdapter = new CollectionListener(this, key);
			return commentsAdapter;
		} else if (ProjectElementProperties.voicesKey.equals(key)) {
			if (voicesAdapter == null)
				voicesAdapter = new CollectionListener(this, key);
			return voicesAdapter;
		} else if (ProjectElementProperties.referencesKey.equals(key)) {
			if (referencesAdapter == null)
				referencesAdapter = new CollectionListener(this, key);
			return referencesAdapter;
		} else
			return super.getReferenceProperty(key);
	}

	/**
	 * Extends the superclass element with this class's values, omitting unset ones: null objects,
	 * a quality score of -1, a last numeric value of 0 and a plain documentation equal to "". The
	 * last writeChild argument is true for categories, check list items, tagged values, comments,
	 * voices and references, and false for stereotypes, the pm values and message. The loaders
	 * pass the same flag for each key.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement e = super.buildSaveStateInner(context);
		// Reading the field instead of calling getCategories avoids creating an empty list just to
		// save it.
		if (categories != null)
			writeChild(e, context, ProjectElementProperties.categoriesKey,
					categories, true);
		if (checkListItems != null)
			writeChild(e, context, ProjectElementProperties.checkListItemsKey,
					checkListItems, true);
		if (stereotypes != null)
			writeChild(e, context, ProjectElementProperties.stereotypesKey,
					stereotypes, false);
		if (taggedValues != null)
			writeChild(e, context, ProjectElementProperties.taggedValuesKey,
					taggedValues, true);
		if (qualityScore != -1)
			writeInt(e, ProjectElementProperties.qualityScoreKey, qualityScore);
		if (qualityReason != null)
			writeString(e, ProjectElementProperties.qualityReasonKey,
					qualityReason);
		if (comments != null)
			writeChild(e, context, ProjectElementProperties.commentsKey,
					comments, true);
		if (documentation != null)
			writeString(e, ProjectElementProperties.documentationKey,
					documentation);
		// Only the exact empty string is skipped. Traced: "" writes nothing, "x" writes "x", and
		// null is written too. The literal name documentation_plain has no constant and must match
		// the one read in loadChildren.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(e, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(e, context, ProjectElementProperties.voicesKey, voices,
					true);
		if (references != null)
			writeChild(e, context, ProjectElementProperties.referencesKey,
					references, true);
		if (transitFrom != null)
			writeString(e, ProjectElementProperties.transitFromKey, transitFrom);
		if (transitTo != null)
			writeString(e, ProjectElementProperties.transitToKey, transitTo);
		if (pmStatus != null)
			writeChild(e, context, ProjectElementProperties.pmStatusKey,
					pmStatus, false);
		if (pmDifficulty != null)
			writeChild(e, context, ProjectElementProperties.pmDifficultyKey,
					pmDifficulty, false);
		if (pmPriority != null)
			writeChild(e, context, ProjectElementProperties.pmPriorityKey,
					pmPriority, false);
		if (pmVersion != null)
			writeChild(e, context, ProjectElementProperties.pmVersionKey,
					pmVersion, false);
		if (pmIteration != null)
			writeChild(e, context, ProjectElementProperties.pmIterationKey,
					pmIteration, false);
		if (pmPhase != null)
			writeChild(e, context, ProjectElementProperties.pmPhaseKey,
					pmPhase, false);
		if (pmDiscipline != null)
			writeChild(e, context, ProjectElementProperties.pmDisciplineKey,
					pmDiscipline, false);
		// Written with no null test, unlike every other string field here.
		writeString(e, ProjectElementProperties.pmAuthorKey, pmAuthor);
		writeString(e, ProjectElementProperties.pmCreateDateTimeKey,
				pmCreateDateTime);
		if (pmLastModified != null)
			writeString(e, ProjectElementProperties.pmLastModifiedKey,
					pmLastModified);
		if (userId != null)
			writeString(e, ProjectElementProperties.userIdKey, userId);
		if (userIdLastNumericValue != 0)
			writeInt(e, ProjectElementProperties.userIdLastNumericValueKey,
					userIdLastNumericValue);
		if (fromEmbeddedViewId != null)
			writeString(e, ProjectElementProperties.fromEmbeddedViewIdKey,
					fromEmbeddedViewId);
		if (toEmbeddedViewId != null)
			writeString(e, ProjectElementProperties.toEmbeddedViewIdKey,
					toEmbeddedViewId);
		if (message != null)
			writeChild(e, context, ProjectElementProperties.messageKey,
					message, false);
		return e;
	}

	/**
	 * Each value is restored through its public setter, so any restored value that differs from
	 * the current one fires change events and registers a change just like a user edit.
	 */
	@Override
	protected void loadChildren(XmlElement e, ReadContext context,
			ReadOptions ros) throws IOException, ParseException {
		super.loadChildren(e, context, ros);
		// For each list, a missing XML entry gives null and clears the list. Otherwise a new empty
		// list is installed and the read children are added to it one at a time.
		ModelNode2[] elements = readChildren(e, context,
				ProjectElementProperties.categoriesKey, (ModelNode2[]) null, true, ros);
		if (elements == null)
			setCategories((CategoryList)null);
		else {
			int len = elements.length;
			// The list is installed while it is still empty, so the child loop in setCategories
			// runs over nothing. The children are then added through CategoryList.add.
			setCategories(new CategoryList());
			for (int i = 0; i < len; i++) {
				categories.add(elements[i]);
			}
		}
		// The current container is passed to readChild, and the setter runs only for a non-null
		// result. Input without this entry therefore keeps the container already held instead of
		// clearing it, unlike the lists above.
		CheckListItemContainer c = (CheckListItemContainer) readChild(e, context,
				ProjectElementProperties.checkListItemsKey, checkListItems,
				true, ros);
		if (c != null)
			setCheckListItems(c);
		TaggedValueList t = (TaggedValueList) readChild(e, context,
				ProjectElementProperties.taggedValuesKey, taggedValues, true,
				ros);
		if (t != null)
			setTaggedValues(t);
		// Each scalar read passes the current field value as its fallback argument.
		setQualityScore(readInt(e, ProjectElementProperties.qualityScoreKey,
				qualityScore));
		setQualityReason(readString(e,
				ProjectElementProperties.qualityReasonKey, qualityReason));
		elements = readChildren(e, context, ProjectElementProperties.commentsKey,
				(ModelNode2[]) null, true, ros);
		if (elements == null)
			setComments((CommentList)null);
		else {
			int len = elements.length;
			setComments(new CommentList());
			for (int i = 0; i < len; i++) {
				comments.add(elements[i]);
			}
		}
		// Both documentation forms are restored. Each setter fires under documentationKey and also
		// fires the htmlDocumentation change.
		setDocumentation(readString(e,
				ProjectElementProperties.documentationKey, documentation));
		setDocumentationPlain(readString(e, "documentation_plain",
				documentationPlain));
		elements = readChildren(e, context, ProjectElementProperties.voicesKey,
				(ModelNode2[]) null, true, ros);
		if (elements == null)
			setVoices((VoiceList)null);
		else {
			int len = elements.length;
			setVoices(new VoiceList());
			for (int i = 0; i < len; i++) {
				voices.add(elements[i]);
			}
		}
		elements = readChildren(e, context, ProjectElementProperties.referencesKey,
				(ModelNode2[]) null, true, ros);
		if (elements == null)
			setReferences((ReferenceList)null);
		else {
			int len = elements.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < len; i++) {
				references.add(elements[i]);
			}
		}
		setTransitFrom(readString(e, ProjectElementProperties.transitFromKey,
				transitFrom));
		setTransitTo(readString(e, ProjectElementProperties.transitToKey,
				transitTo));
		// Author and create time pass null as the fallback instead of the current value, unlike
		// the other scalars here.
		setPmAuthor(readString(e, ProjectElementProperties.pmAuthorKey,
				(String) null));
		setPmCreateDateTime(readString(e,
				ProjectElementProperties.pmCreateDateTimeKey, (String) null));
		setPmLastModified(readString(e,
				ProjectElementProperties.pmLastModifiedKey, pmLastModified));
		// A changed user id also triggers setUserId's call to ElementIdManager.
		setUserId(readString(e, ProjectElementProperties.userIdKey, userId));
		setUserIdLastNumericValue(readInt(e,
				ProjectElementProperties.userIdLastNumericValueKey,
				userIdLastNumericValue));
		setFromEmbeddedViewId(readString(e,
				ProjectElementProperties.fromEmbeddedViewIdKey,
				fromEmbeddedViewId));
		setToEmbeddedViewId(readString(e,
				ProjectElementProperties.toEmbeddedViewIdKey,
				toEmbeddedViewId));
	}

	/**
	 * Reads the entries saved with the false flag: stereotypes, the seven pm values and message.
	 */
	@Override
	protected void loadExtras(XmlElement e, ReadContext in,
			ReadOptions options) throws IOException, ParseException {
		super.loadExtras(e, in, options);
		// Stereotypes follow the list pattern: a missing entry clears them, and a present entry
		// installs a new StereotypeListImpl that is then filled. The pm values and message replace
		// the field only when readChild returns non-null.
		ModelNode2[] elements = readChildren(e, in,
				ProjectElementProperties.stereotypesKey, (ModelNode2[]) null, false, options);
		if (elements == null)
			setStereotypes((StereotypeList)null);
		else {
			int len = elements.length;
			// Installed empty and then filled through stereotypes.add, so setStereotypes registers
			// the adapter on no children.
			this.setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < len; i++) {
				stereotypes.add(elements[i]);
			}
		}
		PmStatus ps = (PmStatus) readChild(e, in,
				ProjectElementProperties.pmStatusKey, pmStatus, false, options);
		if (ps != null)
			setPmStatus(ps);
		PmDifficulty pd = (PmDifficulty) readChild(e, in,
				ProjectElementProperties.pmDifficultyKey, pmDifficulty, false,
				options);
		if (pd != null)
			setPmDifficulty(pd);
		PmPriority pp = (PmPriority) readChild(e, in,
				ProjectElementProperties.pmPriorityKey, pmPriority, false,
				options);
		if (pp != null)
			setPmPriority(pp);
		PmVersion pv = (PmVersion) readChild(e, in,
				ProjectElementProperties.pmVersionKey, pmVersion, false,
				options);
		if (pv != null)
			setPmVersion(pv);
		PmIteration pi = (PmIteration) readChild(e, in,
				ProjectElementProperties.pmIterationKey, pmIteration, false,
				options);
		if (pi != null)
			setPmIteration(pi);
		PmPhase pph = (PmPhase) readChild(e, in,
				ProjectElementProperties.pmPhaseKey, pmPhase, false, options);
		if (pph != null)
			setPmPhase(pph);
		PmDiscipline pdi = (PmDiscipline) readChild(e, in,
				ProjectElementProperties.pmDisciplineKey, pmDiscipline, false,
				options);
		if (pdi != null)
			setPmDiscipline(pdi);
		ProcessMessage pmessage = (ProcessMessage) readChild(e, in,
				ProjectElementProperties.messageKey, message, false,
				options);
		if (pmessage != null)
			setMessage(pmessage);
	}

	/**
	 * Replaces the whole list rather than editing it. The reference is cast to ElementList3 and
	 * wrapped in a new list of the key's type, or the list is cleared when ref is null. A ref of
	 * another type throws ClassCastException.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference ref) {
		if (ProjectElementProperties.categoriesKey.equals(key)) {
			setCategories(ref == null ? null : new CategoryList(
					(ElementList3) ref));
		} else if (ProjectElementProperties.stereotypesKey.equals(key)) {
			// This branch has no null test. It builds a StereotypeListImpl bound to this element
			// around ref in every case.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) ref));
		} else if (ProjectElementProperties.commentsKey.equals(key)) {
			setComments(ref == null ? null : new CommentList(
					(ElementList3) ref));
		} else if (ProjectElementProperties.voicesKey.equals(key)) {
			setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
		} else if (ProjectElementProperties.referencesKey.equals(key)) {
			setReferences(ref == null ? null : new ReferenceList(
					(ElementList3) ref));
		} else
			return super.setCollectionProperty(key, ref);
		// True means the key was handled here. Otherwise the superclass's answer is returned.
		return true;
	}

	/**
	 * Reads go through the public getters, so asking for any of these keys installs an empty list
	 * when none is set.
	 */
	@Override
	public ElementReference getCollectionProperty(String key) {
		if (ProjectElementProperties.categoriesKey.equals(key))
			return this.getCategories();
		else if (ProjectElementProperties.stereotypesKey.equals(key))
			return this.getStereotypes();
		else if (ProjectElementProperties.commentsKey.equals(key))
			return this.getComments();
		else if (ProjectElementProperties.voicesKey.equals(key))
			return this.getVoices();
		else if (ProjectElementProperties.referencesKey.equals(key))
			return this.getReferences();
		else
			return super.getCollectionProperty(key);
	}

	/**
	 * Handles the same keys as setCollectionProperty except stereotypes, which go to the
	 * superclass. Like setCollectionProperty, it installs a new list around ref instead of
	 * appending to the current one.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference ref) {
		if (ProjectElementProperties.categoriesKey.equals(key))
			this.setCategories(ref == null ? null : new CategoryList(
					(ElementList3) ref));
		else if (ProjectElementProperties.commentsKey.equals(key))
			this.setComments(ref == null ? null : new CommentList(
					(ElementList3) ref));
		else if (ProjectElementProperties.voicesKey.equals(key))
			setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
		else if (ProjectElementProperties.referencesKey.equals(key))
			setReferences(ref == null ? null : new ReferenceList(
					(ElementList3) ref));
		else
			return super.addCollectionProperty(key, ref);
		return true;
	}

	/**
	 * Covers categories, comments, voices and references. Stereotypes are returned only by
	 * getCollectionProperty.
	 */
	@Override
	public ElementReference getListProperty(String key) {
		if (ProjectElementProperties.categoriesKey.equals(key))
			return this.getCategories();
		else if (ProjectElementProperties.commentsKey.equals(key))
			return this.getComments();
		else if (ProjectElementProperties.voicesKey.equals(key))
			return this.getVoices();
		else if (ProjectElementProperties.referencesKey.equals(key))
			return this.getReferences();
		else
			return super.getListProperty(key);
	}

	/**
	 * Stores the accessor for the four lists that getProperty describes with ElementCommand, so
	 * later descriptors pass it on. Other keys go to super.
	 */
	@Override
	public void onChange(String key, ElementFactory5 accessor) {
		if (ProjectElementProperties.categoriesKey.equals(key))
			this.categoriesAccessor = accessor;
		else if (ProjectElementProperties.commentsKey.equals(key))
			this.commentsAccessor = accessor;
		else if (ProjectElementProperties.voicesKey.equals(key))
			this.voicesAccessor = accessor;
		else if (ProjectElementProperties.referencesKey.equals(key))
			this.referencesAccessor = accessor;
		else
			super.onChange(key, accessor);
	}

	/**
	 * Returns true at the first child of references, voices, comments or categories that is owned
	 * by a diagram, or when the tagged value or check list container is itself owned by a diagram.
	 * Null fields are skipped, and the raw fields are read, so no empty list is created. If
	 * nothing matches, the superclass decides.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			for (Iterator i = references.iterator(); i.hasNext();) {
				// Each list item is cast to ModelElement35, so an item of another type throws
				// ClassCastException.
				ModelElement35 element = (ModelElement35) i.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null) {
			for (Iterator i = voices.iterator(); i.hasNext();) {
				ModelElement35 element = (ModelElement35) i.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null) {
			for (Iterator i = comments.iterator(); i.hasNext();) {
				ModelElement35 element = (ModelElement35) i.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (taggedValues != null
				&& taggedValues.isOwnedByDiagram())
			return true;
		if (checkListItems != null
				&& checkListItems.isOwnedByDiagram())
			return true;
		if (categories != null) {
			for (Iterator i = categories.iterator(); i.hasNext();) {
				ModelElement35 element = (ModelElement35) i.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Casts child to the type the key expects, so a child of the wrong type throws
	 * ClassCastException, and a null child clears the value through the matching setter. Returns
	 * true when the key is handled here.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 child) {
		if (ProjectElementProperties.checkListItemsKey.equals(key))
			this.setCheckListItems((CheckListItemContainer) child);
		else if (ProjectElementProperties.taggedValuesKey.equals(key))
			this.setTaggedValues((TaggedValueList) child);
		else if (ProjectElementProperties.pmStatusKey.equals(key))
			setPmStatus((PmStatus) child);
		else if (ProjectElementProperties.pmDifficultyKey.equals(key))
			setPmDifficulty((PmDifficulty) child);
		else if (ProjectElementProperties.pmPriorityKey.equals(key))
			this.setPmPriority((PmPriority) child);
		else if (ProjectElementProperties.pmVersionKey.equals(key))
			setPmVersion((PmVersion) child);
		else if (ProjectElementProperties.pmIterationKey.equals(key))
			setPmIteration((PmIteration) child);
		else if (ProjectElementProperties.pmPhaseKey.equals(key))
			setPmPhase((PmPhase) child);
		else if (ProjectElementProperties.pmDisciplineKey.equals(key))
			setPmDiscipline((PmDiscipline) child);
		else if (ProjectElementProperties.messageKey.equals(key))
			setMessage((ProcessMessage) child);
		else
			return super.setElementProperty(key, child);
		// Reached only after one of the ten branches above has run its setter.
		return true;
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (ProjectElementProperties.checkListItemsKey.equals(key))
			return this.getCheckListItems();
		else if (ProjectElementProperties.taggedValuesKey.equals(key))
			return this.getTaggedValues();
		else if (ProjectElementProperties.pmStatusKey.equals(key))
			return this.getPmStatus();
		else if (ProjectElementProperties.pmDifficultyKey.equals(key))
			return this.getPmDifficulty();
		else if (ProjectElementProperties.pmPriorityKey.equals(key))
			return this.getPmPriority();
		else if (ProjectElementProperties.pmVersionKey.equals(key))
			return this.getPmVersion();
		else if (ProjectElementProperties.pmIterationKey.equals(key))
			return this.getPmIteration();
		else if (ProjectElementProperties.pmPhaseKey.equals(key))
			return this.getPmPhase();
		else if (ProjectElementProperties.pmDisciplineKey.equals(key))
			return this.getPmDiscipline();
		else if (ProjectElementProperties.messageKey.equals(key))
			return this.getMessage();
		else
			return super.getElementProperty(key);
	}

	/**
	 * Only the check list and tagged value containers can be set this way. The pm values and
	 * message go to the superclass on this path.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 child) {
		if (ProjectElementProperties.checkListItemsKey.equals(key))
			setCheckListItems((CheckListItemContainer) child);
		else if (ProjectElementProperties.taggedValuesKey.equals(key))
			setTaggedValues((TaggedValueList) child);
		else
			return super.addElementProperty(key, child);
		return true;
	}

	/**
	 * Covers the same two keys as addElementProperty.
	 */
	@Override
	public ModelNode2 getElementRef(String key) {
		if (ProjectElementProperties.checkListItemsKey.equals(key))
			return this.getCheckListItems();
		else if (ProjectElementProperties.taggedValuesKey.equals(key))
			return this.getTaggedValues();
		else
			return super.getElementRef(key);
	}

	/**
	 * Both int keys go through their setters, which fire only when the value actually changes.
	 */
	@Override
	public boolean setIntProperty(String key, int v) {
		if (ProjectElementProperties.qualityScoreKey.equals(key))
			this.setQualityScore(v);
		else if (ProjectElementProperties.userIdLastNumericValueKey
				.equals(key))
			this.setUserIdLastNumericValue(v);
		else
			return super.setIntProperty(key, v);
		return true;
	}

	@Override
	public int getIntProperty(String key) {
		if (ProjectElementProperties.qualityScoreKey.equals(key))
			return this.getQualityScore();
		else if (ProjectElementProperties.userIdLastNumericValueKey
				.equals(key))
			return this.getUserIdLastNumericValue();
		else
			return super.getIntProperty(key);
	}

	/**
	 * Ints are turned into text with String.valueOf, so an unset quality score reads as "-1". The
	 * documentation key returns the plain text, not the rich form.
	 */
	@Override
	public String getPropertyValue(String key) {
		if (ProjectElementProperties.qualityScoreKey.equals(key))
			return String.valueOf(this.getQualityScore());
		else if (ProjectElementProperties.qualityReasonKey.equals(key))
			return this.getQualityReason();
		else if (ProjectElementProperties.documentationKey.equals(key))
			return this.getDocumentationPlain();
		else if (ProjectElementProperties.transitFromKey.equals(key))
			return this.getTransitFrom();
		else if (ProjectElementProperties.transitToKey.equals(key))
			return this.getTransitTo();
		else if (ProjectElementProperties.pmAuthorKey.equals(key))
			return this.getPmAuthor();
		else if (ProjectElementProperties.pmCreateDateTimeKey.equals(key))
			return this.getPmCreateDateTime();
		else if (ProjectElementProperties.pmLastModifiedKey.equals(key))
			return this.getPmLastModified();
		else if (ProjectElementProperties.userIdKey.equals(key))
			return this.getUserId();
		else if (ProjectElementProperties.userIdLastNumericValueKey
				.equals(key))
			return String.valueOf(this.getUserIdLastNumericValue());
		else if (ProjectElementProperties.fromEmbeddedViewIdKey.equals(key))
			return getFromEmbeddedViewId();
		else if (ProjectElementProperties.toEmbeddedViewIdKey.equals(key))
			return getToEmbeddedViewId();
		else
			return super.getPropertyValue(key);
	}

	/**
	 * The documentation key sets the plain text here. setStringPropertyB is the path that sets the
	 * rich documentation field.
	 */
	@Override
	public boolean setStringProperty(String key, String v) {
		if (ProjectElementProperties.qualityReasonKey.equals(key))
			this.setQualityReason(v);
		else if (ProjectElementProperties.documentationKey.equals(key))
			this.setDocumentationPlain(v);
		else if (ProjectElementProperties.transitFromKey.equals(key))
			this.setTransitFrom(v);
		else if (ProjectElementProperties.transitToKey.equals(key))
			this.setTransitTo(v);
		else if (ProjectElementProperties.pmAuthorKey.equals(key))
			setPmAuthor(v);
		else if (ProjectElementProperties.pmCreateDateTimeKey.equals(key))
			setPmCreateDateTime(v);
		else if (ProjectElementProperties.pmLastModifiedKey.equals(key))
			setPmLastModified(v);
		else if (ProjectElementProperties.userIdKey.equals(key))
			setUserId(v);
		else if (ProjectElementProperties.fromEmbeddedViewIdKey.equals(key))
			setFromEmbeddedViewId(v);
		else if (ProjectElementProperties.toEmbeddedViewIdKey.equals(key))
			setToEmbeddedViewId(v);
		else
			return super.setStringProperty(key, v);
		return true;
	}

	/**
	 * Only the documentation key is handled. It sets the rich field, which then takes precedence
	 * in getDocumentationText.
	 */
	@Override
	public boolean setStringPropertyB(String key, String v) {
		if (ProjectElementProperties.documentationKey.equals(key)) {
			this.setDocumentation(v);
			return true;
		}
		return super.setStringPropertyB(key, v);
	}

	/**
	 * Passes the caller's applyTags flag to getDocumentationText for the documentation key.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean applyTags) {
		if (ProjectElementProperties.documentationKey.equals(key))
			return this.getDocumentationText(applyTags);
		else
			return super.getStringPropertyFlag(key, applyTags);
	}

	/**
	 * Unlike the list setters, this skips all work when the same object is passed, and it notifies
	 * before moving the adapter. The new container's tracker is re-bound with track and
	 * setChangeTracker, without the view save and restore done for list children.
	 */
	public void setCheckListItems(CheckListItemContainer v) {
		// This is a reference comparison, so an equal but distinct container still counts as a
		// change.
		if (checkListItems != v) {
			CheckListItemContainer oldValue = checkListItems;
			checkListItems = v;
			commitChange();
			fireChange(ProjectElementProperties.checkListItemsKey, oldValue, v);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(checkListItemsAdapter);
			if (v != null) {
				// One TaggedValueListener is kept across replacements. It is dropped only when the
				// container is cleared to null.
				if (checkListItemsAdapter == null)
					checkListItemsAdapter = new TaggedValueListener(this,
							ProjectElementProperties.checkListItemsKey);
				v.addReferencedBy(checkListItemsAdapter);
				ChangeTracker elementTracker = v.getChangeTracker();
				if (elementTracker != null) {
					elementTracker.track(v, false);
					v.setChangeTracker(elementTracker);
				}
			} else
				checkListItemsAdapter = null;
		}
	}

	public CheckListItemContainer getCheckListItems() {
		return this.checkListItems;
	}

	/**
	 * Fires the change event. ensureStereotypes uses the silent two-argument form.
	 */
	public void setStereotypes(StereotypeList newStereotypes) {
		setStereotypes(newStereotypes, true);
	}

	/**
	 * Installs an empty StereotypeListImpl silently when none is set.
	 */
	public StereotypeList getStereotypes() {
		return ensureStereotypes(true);
	}

	/**
	 * Follows the setCategories sequence with three differences: the old list is emptied with
	 * clear instead of release, new children get only the adapter with no change-tracker handling,
	 * and the list is attached with false.
	 */
	public void setStereotypes(StereotypeList newStereotypes,
			boolean fireChange) {
		StereotypeList oldStereotypes = this.stereotypes;
		this.stereotypes = newStereotypes;
		if (oldStereotypes != null) {
			if (stereotypesAdapter != null) {
				ModelNode2[] elements = oldStereotypes.getElements();
				int len = elements == null ? 0 : elements.length;
				for (int i = 0; i < len; i++) {
					elements[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			oldStereotypes.clear();
		}
		if (newStereotypes != null) {
			ModelNode2[] elements = newStereotypes.getElements();
			int len = elements == null ? 0 : elements.length;
			// getReferenceProperty creates a StereotypeListener for this key rather than a
			// CollectionListener, and stores it in stereotypesAdapter.
			if (len > 0 && this.stereotypesAdapter == null) {
				this.stereotypesAdapter = getReferenceProperty(stereotypesKey);
			}
			for (int i = 0; i < len; i++) {
				elements[i].addReferencedBy(stereotypesAdapter);
			}
			newStereotypes.attach(this,
					ProjectElementProperties.stereotypesKey, false);
		} else {
			stereotypesAdapter = null;
		}
		if (fireChange) {
			commitChange();
			fireChange(ProjectElementProperties.stereotypesKey, oldStereotypes,
					newStereotypes);
			registerChange();
		}
	}

	/**
	 * The empty list is a StereotypeListImpl bound to this element and is installed without a
	 * change event, as in ensureCategories.
	 */
	protected StereotypeList ensureStereotypes(boolean create) {
		if (create && stereotypes == null)
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	/**
	 * Same sequence as setCheckListItems, with its own TaggedValueListener kept in
	 * taggedValuesAdapter and dropped when the value is cleared.
	 */
	public void setTaggedValues(TaggedValueList v) {
		if (taggedValues != v) {
			TaggedValueList oldValue = taggedValues;
			taggedValues = v;
			commitChange();
			fireChange(ProjectElementProperties.taggedValuesKey, oldValue, v);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(taggedValuesAdapter);
			if (v != null) {
				if (taggedValuesAdapter == null)
					taggedValuesAdapter = new TaggedValueListener(this,
							ProjectElementProperties.taggedValuesKey);
				v.addReferencedBy(taggedValuesAdapter);
				ChangeTracker elementTracker = v.getChangeTracker();
				if (elementTracker != null) {
					elementTracker.track(v, false);
					v.setChangeTracker(elementTracker);
				}
			} else
				taggedValuesAdapter = null;
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * Fires an int change only when the value differs. Setting -1 returns the score to the state
	 * that save omits.
	 */
	public void setQualityScore(int v) {
		if (qualityScore != v) {
			int oldValue = qualityScore;
			qualityScore = v;
			commitChange();
			fireIntChange(ProjectElementProperties.qualityScoreKey, oldValue, v);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * The test skips both identical references and equal strings. Traced: null to null is stopped
	 * by the first test; null to "a" fires because the field is null; "a" to null fires because
	 * "a".equals(null) is false; "a" to a distinct "a" is skipped.
	 */
	public void setQualityReason(String v) {
		if (qualityReason != v
				&& (qualityReason == null || !qualityReason.equals(v))) {
			String oldValue = qualityReason;
			qualityReason = v;
			commitChange();
			fireChange(ProjectElementProperties.qualityReasonKey,
					(Object) oldValue, (Object) v);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Fires the change event. ensureComments uses the silent two-argument form.
	 */
	public void setComments(CommentList v) {
		setComments(v, true);
	}

	/**
	 * Installs an empty CommentList silently when none is set.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Same sequence as setCategories, including the per-child tracker re-bind with view restore,
	 * applied to comments and commentsAdapter.
	 */
	public void setComments(CommentList v, boolean fireChange) {
		CommentList oldComments = this.comments;
		this.comments = v;
		if (oldComments != null) {
			if (commentsAdapter != null) {
				ModelNode2[] elements = oldComments.getElements();
				int len = elements == null ? 0 : elements.length;
				for (int i = 0; i < len; i++) {
					elements[i].removeReferencedBy(commentsAdapter);
				}
			}
			oldComments.release();
		}
		if (v != null) {
			ModelNode2[] elements = v.getElements();
			int len = elements == null ? 0 : elements.length;
			if (len > 0 && this.commentsAdapter == null) {
				this.commentsAdapter = getReferenceProperty(commentsKey);
			}
			for (int i = 0; i < len; i++) {
				elements[i].addReferencedBy(commentsAdapter);
				ChangeTracker elementTracker = elements[i].getChangeTracker();
				if (elementTracker != null) {
					Subscription[] recs = null;
					try {
						recs = elements[i].getModelViewArray();
						elementTracker.track(elements[i], false);
						elements[i].setChangeTracker(elementTracker);
					} finally {
						if (recs != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < recs.length; j++) {
								elements[i].addModelView(recs[j]);
							}
						}
					}
				}
			}
			// Attached with true, as categories, voices and references are.
			v.attach(this, ProjectElementProperties.commentsKey, true);
		} else {
			commentsAdapter = null;
		}
		if (fireChange) {
			commitChange();
			fireChange(ProjectElementProperties.commentsKey, oldComments, v);
			registerChange();
		}
	}

	/**
	 * With create false this can return null. Otherwise a missing list becomes an empty
	 * CommentList installed silently.
	 */
	protected CommentList ensureComments(boolean create) {
		if (create && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * Uses the same null-aware equality test as setQualityReason.
	 */
	public void setDocumentation(String v) {
		if (documentation != v
				&& (documentation == null || !documentation.equals(v))) {
			String oldValue = documentation;
			documentation = v;
			commitChange();
			fireChange(ProjectElementProperties.documentationKey,
					(Object) oldValue, (Object) v);
			registerChange();
			// After the normal notification, also fires a boolean htmlDocumentation change from
			// false to true. setDocumentationPlain fires the same event.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Equivalent to calling getDocumentationText(true).
	 */
	public String getDocumentationText() {
		return this.getDocumentationText(true);
	}

	/**
	 * Returns the rich text whenever it is set and ignores applyTags in that case. Only the plain
	 * fallback depends on the flag. Traced: with documentation null and plain "note", true gives
	 * TextUtils.toHtml("note") and false gives "note".
	 */
	public String getDocumentationText(boolean applyTags) {
		if (documentation != null)
			return documentation;
		if (applyTags)
			return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
	}

	/**
	 * Fires under documentationKey, the same key setDocumentation uses, so the event's old and new
	 * values are what show which text changed. Setting null here makes save write the plain entry,
	 * since only "" is skipped.
	 */
	public void setDocumentationPlain(String v) {
		if (documentationPlain != v
				&& (documentationPlain == null || !documentationPlain
						.equals(v))) {
			String oldValue = documentationPlain;
			documentationPlain = v;
			commitChange();
			fireChange(ProjectElementProperties.documentationKey,
					(Object) oldValue, (Object) v);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Fires the change event. ensureVoices uses the silent two-argument form.
	 */
	public void setVoices(VoiceList v) {
		setVoices(v, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same sequence as setCategories, applied to voices and voicesAdapter, including the
	 * view-preserving tracker re-bind for each child.
	 */
	public void setVoices(VoiceList v, boolean fireChange) {
		VoiceList oldVoices = this.voices;
		this.voices = v;
		if (oldVoices != null) {
			if (voicesAdapter != null) {
				ModelNode2[] elements = oldVoices.getElements();
				int len = elements == null ? 0 : elements.length;
				for (int i = 0; i < len; i++) {
					elements[i].removeReferencedBy(voicesAdapter);
				}
			}
			// release runs after every old child has dropped voicesAdapter.
			oldVoices.release();
		}
		if (v != null) {
			ModelNode2[] elements = v.getElements();
			int len = elements == null ? 0 : elements.length;
			if (len > 0 && this.voicesAdapter == null) {
				this.voicesAdapter = getReferenceProperty(voicesKey);
			}
			for (int i = 0; i < len; i++) {
				elements[i].addReferencedBy(voicesAdapter);
				ChangeTracker elementTracker = elements[i].getChangeTracker();
				if (elementTracker != null) {
					Subscription[] recs = null;
					try {
						recs = elements[i].getModelViewArray();
						elementTracker.track(elements[i], false);
						elements[i].setChangeTracker(elementTracker);
					} finally {
						if (recs != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < recs.length; j++) {
								elements[i].addModelView(recs[j]);
							}
						}
					}
				}
			}
			v.attach(this, ProjectElementProperties.voicesKey, true);
		} else {
			voicesAdapter = null;
		}
		if (fireChange) {
			commitChange();
			fireChange(ProjectElementProperties.voicesKey, oldVoices, v);
			registerChange();
		}
	}

	/**
	 * With create false this can return null. Otherwise a missing list becomes an empty VoiceList
	 * installed silently.
	 */
	protected VoiceList ensureVoices(boolean create) {
		if (create && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}

	/**
	 * Fires the change event. ensureReferences uses the silent two-argument form.
	 */
	public void setReferences(ReferenceList v) {
		setReferences(v, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same sequence as setCategories, applied to references and referencesAdapter.
	 */
	public void setReferences(ReferenceList v, boolean fireChange) {
		ReferenceList oldReferences = this.references;
		this.references = v;
		if (oldReferences != null) {
			if (referencesAdapter != null) {
				ModelNode2[] elements = oldReferences.getElements();
				int len = elements == null ? 0 : elements.length;
				for (int i = 0; i < len; i++) {
					elements[i].removeReferencedBy(referencesAdapter);
				}
			}
			oldReferences.release();
		}
		if (v != null) {
			ModelNode2[] elements = v.getElements();
			int len = elements == null ? 0 : elements.length;
			if (len > 0 && this.referencesAdapter == null) {
				this.referencesAdapter = getReferenceProperty(referencesKey);
			}
			for (int i = 0; i < len; i++) {
				elements[i].addReferencedBy(referencesAdapter);
				ChangeTracker elementTracker = elements[i].getChangeTracker();
				if (elementTracker != null) {
					Subscription[] recs = null;
					try {
						recs = elements[i].getModelViewArray();
						elementTracker.track(elements[i], false);
						elements[i].setChangeTracker(elementTracker);
					} finally {
						if (recs != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < recs.length; j++) {
								elements[i].addModelView(recs[j]);
							}
						}
					}
				}
			}
			// Attached only after every child holds the adapter and has had its tracker re-bound.
			v.attach(this, ProjectElementProperties.referencesKey, true);
		} else {
			referencesAdapter = null;
		}
		if (fireChange) {
			commitChange();
			fireChange(ProjectElementProperties.referencesKey, oldReferences, v);
			registerChange();
		}
	}

	/**
	 * With create false this can return null. Otherwise a missing list becomes an empty
	 * ReferenceList installed silently.
	 */
	protected ReferenceList ensureReferences(boolean create) {
		if (create && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}

	/**
	 * Uses the same null-aware equality test as setQualityReason.
	 */
	public void setTransitFrom(String v) {
		if (transitFrom != v
				&& (transitFrom == null || !transitFrom.equals(v))) {
			String oldValue = transitFrom;
			transitFrom = v;
			commitChange();
			fireChange(ProjectElementProperties.transitFromKey,
					(Object) oldValue, (Object) v);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Uses the same null-aware equality test as setQualityReason.
	 */
	public void setTransitTo(String v) {
		if (transitTo != v
				&& (transitTo == null || !transitTo.equals(v))) {
			String oldValue = transitTo;
			transitTo = v;
			commitChange();
			fireChange(ProjectElementProperties.transitToKey,
					(Object) oldValue, (Object) v);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Every pm setter and setMessage follow the same order. They swap the field, notify, then move
	 * the single PmListener for that key from the old value to the new one. The adapter is dropped
	 * when the value is cleared.
	 */
	public void setPmStatus(PmStatus v) {
		// This is a reference comparison, so a distinct object equal to the current one still
		// fires and moves the listener.
		if (pmStatus != v) {
			PmStatus oldValue = pmStatus;
			pmStatus = v;
			commitChange();
			fireChange(ProjectElementProperties.pmStatusKey, oldValue, v);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusAdapter);
			if (v != null) {
				if (pmStatusAdapter == null)
					pmStatusAdapter = new PmListener(this,
							ProjectElementProperties.pmStatusKey);
				v.addReferencedBy(pmStatusAdapter);
			} else
				pmStatusAdapter = null;
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty v) {
		if (pmDifficulty != v) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = v;
			commitChange();
			fireChange(ProjectElementProperties.pmDifficultyKey, oldValue, v);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			if (v != null) {
				if (pmDifficultyAdapter == null)
					pmDifficultyAdapter = new PmListener(this,
							ProjectElementProperties.pmDifficultyKey);
				v.addReferencedBy(pmDifficultyAdapter);
			} else
				pmDifficultyAdapter = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority v) {
		if (pmPriority != v) {
			PmPriority oldValue = pmPriority;
			pmPriority = v;
			commitChange();
			fireChange(ProjectElementProperties.pmPriorityKey, oldValue, v);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityAdapter);
			if (v != null) {
				if (pmPriorityAdapter == null)
					pmPriorityAdapter = new PmListener(this,
							ProjectElementProperties.pmPriorityKey);
				v.addReferencedBy(pmPriorityAdapter);
			} else
				pmPriorityAdapter = null;
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion v) {
		if (pmVersion != v) {
			PmVersion oldValue = pmVersion;
			pmVersion = v;
			commitChange();
			fireChange(ProjectElementProperties.pmVersionKey, oldValue, v);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionAdapter);
			if (v != null) {
				if (pmVersionAdapter == null)
					pmVersionAdapter = new PmListener(this,
							ProjectElementProperties.pmVersionKey);
				v.addReferencedBy(pmVersionAdapter);
			} else
				pmVersionAdapter = null;
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration v) {
		if (pmIteration != v) {
			PmIteration oldValue = pmIteration;
			pmIteration = v;
			commitChange();
			fireChange(ProjectElementProperties.pmIterationKey, oldValue, v);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationAdapter);
			if (v != null) {
				if (pmIterationAdapter == null)
					pmIterationAdapter = new PmListener(this,
							ProjectElementProperties.pmIterationKey);
				v.addReferencedBy(pmIterationAdapter);
			} else
				pmIterationAdapter = null;
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase v) {
		if (pmPhase != v) {
			PmPhase oldValue = pmPhase;
			pmPhase = v;
			commitChange();
			fireChange(ProjectElementProperties.pmPhaseKey, oldValue, v);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseAdapter);
			if (v != null) {
				if (pmPhaseAdapter == null)
					pmPhaseAdapter = new PmListener(this,
							ProjectElementProperties.pmPhaseKey);
				v.addReferencedBy(pmPhaseAdapter);
			} else
				pmPhaseAdapter = null;
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline v) {
		if (pmDiscipline != v) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = v;
			commitChange();
			fireChange(ProjectElementProperties.pmDisciplineKey, oldValue, v);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			if (v != null) {
				if (pmDisciplineAdapter == null)
					pmDisciplineAdapter = new PmListener(this,
							ProjectElementProperties.pmDisciplineKey);
				v.addReferencedBy(pmDisciplineAdapter);
			} else
				pmDisciplineAdapter = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Accepts null, which save then passes to writeString, since author is written without a test.
	 */
	public void setPmAuthor(String v) {
		if (pmAuthor != v && (pmAuthor == null || !pmAuthor.equals(v))) {
			String oldValue = pmAuthor;
			pmAuthor = v;
			commitChange();
			fireChange(ProjectElementProperties.pmAuthorKey,
					(Object) oldValue, (Object) v);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Uses the same equality test as setQualityReason. The value is seeded from DefaultsProvider
	 * and is replaced here only when it actually differs.
	 */
	public void setPmCreateDateTime(String v) {
		if (pmCreateDateTime != v
				&& (pmCreateDateTime == null || !pmCreateDateTime.equals(v))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = v;
			commitChange();
			fireChange(ProjectElementProperties.pmCreateDateTimeKey,
					(Object) oldValue, (Object) v);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Uses the same null-aware equality test as the other string setters, and then commits and
	 * fires under pmLastModifiedKey.
	 */
	public void setPmLastModified(String v) {
		if (pmLastModified != v
				&& (pmLastModified == null || !pmLastModified.equals(v))) {
			String oldValue = pmLastModified;
			pmLastModified = v;
			commitChange();
			fireChange(ProjectElementProperties.pmLastModifiedKey,
					(Object) oldValue, (Object) v);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After notifying, passes this element to ElementIdManager.updateCurrentUserId. This happens
	 * only when the id actually changes.
	 */
	public void setUserId(String v) {
		if (userId != v && (userId == null || !userId.equals(v))) {
			String oldValue = userId;
			userId = v;
			commitChange();
			fireChange(ProjectElementProperties.userIdKey,
					(Object) oldValue, (Object) v);
			registerChange();
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Same int pattern as setQualityScore. Setting 0 returns it to the state that save omits.
	 */
	public void setUserIdLastNumericValue(int v) {
		if (userIdLastNumericValue != v) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = v;
			commitChange();
			fireIntChange(ProjectElementProperties.userIdLastNumericValueKey,
					oldValue, v);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
	 * Uses the same null-aware equality test as setQualityReason.
	 */
	public void setFromEmbeddedViewId(String v) {
		if (fromEmbeddedViewId != v
				&& (fromEmbeddedViewId == null || !fromEmbeddedViewId.equals(v))) {
			String oldValue = fromEmbeddedViewId;
			fromEmbeddedViewId = v;
			commitChange();
			fireChange(ProjectElementProperties.fromEmbeddedViewIdKey,
					(Object) oldValue, (Object) v);
			registerChange();
		}
	}

	public String getFromEmbeddedViewId() {
		return fromEmbeddedViewId;
	}

	/**
	 * Uses the same null-aware equality test as setQualityReason.
	 */
	public void setToEmbeddedViewId(String v) {
		if (toEmbeddedViewId != v
				&& (toEmbeddedViewId == null || !toEmbeddedViewId.equals(v))) {
			String oldValue = toEmbeddedViewId;
			toEmbeddedViewId = v;
			commitChange();
			fireChange(ProjectElementProperties.toEmbeddedViewIdKey,
					(Object) oldValue, (Object) v);
			registerChange();
		}
	}

	public String getToEmbeddedViewId() {
		return toEmbeddedViewId;
	}

	/**
	 * Uses the same PmListener type and the same swap, notify and move order as the pm setters,
	 * under messageKey.
	 */
	public void setMessage(ProcessMessage v) {
		if (message != v) {
			ProcessMessage oldValue = message;
			message = v;
			commitChange();
			fireChange(ProjectElementProperties.messageKey, oldValue, v);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(messageAdapter);
			if (v != null) {
				if (messageAdapter == null)
					messageAdapter = new PmListener(this,
							ProjectElementProperties.messageKey);
				v.addReferencedBy(messageAdapter);
			} else
				messageAdapter = null;
		}
	}

	public ProcessMessage getMessage() {
		return message;
	}
}
