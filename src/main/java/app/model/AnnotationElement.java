package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base class for annotation model elements, holding categories, comments, documentation, project management fields and related data.
 */
public abstract class AnnotationElement extends ModelElement35
{
	public static final String CATEGORIES = "categories";
	public static final String CHECK_LIST_ITEMS = "checkListItems";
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
	public static final String TEXT = "text";

	/**
	 * The categories of this element.
	 */
	private CategoryList categories = null;
	/**
	 * Listener attached to every category child. getFeature creates it on demand, and it is set to
	 * null when the list is cleared.
	 */
	private ChangeListener2 categoriesFeature;
	/**
	 * An element which maintains a list of check list items.
	 */
	private CheckListItemContainer checkListItems = null;
	private ChangeListener2 checkListItemsFeature;
	/**
	 * The list of stereotypes associated with this ModelElement.
	 */
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesFeature;
	/**
	 * An element which maintains a list of tagged values.
	 */
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesFeature;
	/**
	 * -1 marks "no score". It is never written and matches the descriptor default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsFeature;
	private String documentation = null;
	/**
	 * The plain (non-html) version of the documentation.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesFeature;
	private ReferenceList references = null;
	private ChangeListener2 referencesFeature;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusFeature;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyFeature;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityFeature;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionFeature;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationFeature;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseFeature;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineFeature;
	/**
	 * Both PM defaults are evaluated once per instance, at construction. readFields sets them to
	 * null when the attribute is absent.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the default. It is not written, and reading keeps the current value when the attribute
	 * is absent.
	 */
	private int userIdLastNumericValue = 0;
	private String text;
	/**
	 * The plain (non-html) version of the text.
	 */
	private String textPlain = "";

	/**
	 * Factories stored by setFeatureDescriptor and passed to the list property descriptors; null
	 * until set.
	 */
	private ElementFactory5 categoriesDescriptor;
	private ElementFactory5 commentsDescriptor;
	private ElementFactory5 voicesDescriptor;
	private ElementFactory5 referencesDescriptor;


	/**
	 * type goes to the superclass. The type name is then fixed to "Annotation", and a subclass can
	 * only change it after this constructor returns.
	 */
	public AnnotationElement(ElementType type)
	{
		super(type);
		setMetaValue("Annotation");
	}

	// --------------------------------------------------------------------------------
	// Property: categories
	// --------------------------------------------------------------------------------

	/**
	 * Sets the list of categories associated with the model element.  This method will fire a "categories" change event for all subscribers.
	 * @param value the list of categories to associate
	 */
	public void setCategories(CategoryList value)
	{
		// Call the helper method and fire events
		setCategories(value, true);
	}

	/**
	 * Convenience method for retrieving the categories.  Note that if the categories have not been explicitly initialized (set) then an empty category list will be
	 * created and returned.
	 * @return the list of categories associated with the model element
	 */
	public CategoryList getCategories()
	{
		// Never returns null: the first call creates an empty list if none is set.
		return getOrCreateCategories(true);
	}

	/**
	 * A helper method which which sets the categories and optionally fires all the requisite events.
	 * @param value the value to set
	 * @param fireEvents flag stating whether or not to fire change events
	 */
	public void setCategories(CategoryList value, boolean fireEvents)
	{
		CategoryList old = categories;
		categories = value;
		if (old != null)
		{
			ModelNode2[] children;
			// Children are attached only through categoriesFeature, so a null feature means this
			// method attached nothing to the old children.
			if (categoriesFeature != null)
			{
				children = old.getElements();
				int count = (children == null ? 0 : children.length);
				for (int index = 0; index < count; ++index)
				{
					children[index].removeReferencedBy(categoriesFeature);
				}
			}
			// There is no old == value check. Passing the list that is already set detaches and
			// releases it, then attaches it again and sets its owner again.
			old.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int count = (children == null ? 0 : children.length);
			// The listener is fetched only when the new list has at least one child. An empty list
			// leaves categoriesFeature as it was, possibly null, and no child needs it then.
			if (count > 0 && categoriesFeature == null)
			{
				categoriesFeature = getReferenceProperty(CATEGORIES);
			}
			for (int index = 0; index < count; ++index)
			{
				children[index].addReferencedBy(categoriesFeature);
				ChangeTracker changeTracker = children[index].getChangeTracker();
				if (changeTracker != null)
				{
					// Keep the child's change records while it is registered again
					Subscription[] old2 = null;
					// Before the tracker re-registers the child, its change records are copied.
					// The finally block puts them back even if register or setChangeTracker
					// throws. clearChangeRecords runs first, so afterwards the child holds exactly
					// the saved records and none are doubled.
					try
					{
						old2 = children[index].getModelViewArray();
						changeTracker.track(children[index], false);
						children[index].setChangeTracker(changeTracker);
					}
					finally
					{
						// old2 stays null if getChangeRecords threw or returned null. In that case
						// the records are left as register left them.
						if (old2 != null)
						{
							children[index].clearViewsNoCheck();
							for (int i = 0; i < old2.length; i++)
							{
								children[index].addModelView(old2[i]);
							}
						}
					}
				}
			}
			// Categories are set as owned (true). The same flag is used when writeFields writes
			// them. Stereotypes pass false.
			value.attach(this, CATEGORIES, true);
		}
		else
		{
			// Clearing drops the cached listener. The next non-empty list gets one from
			// getFeature, which creates a new one.
			categoriesFeature = null;
		}

		// With fireEvents false, the list is installed without marking dirty or firing events.
		// getOrCreateCategories uses this so that lazily creating an empty list does not count as
		// an edit.
		if (fireEvents)
		{
			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(CATEGORIES, old, value);
			registerChange();
		}
	}

	/**
	 * Protected helper method to get the categories or optionally create the list.
	 *
	 * @param create a flag stating whether or not to create the list if it doesn't already exist
	 * @return the categories list, or null if the categories do not exist and we don't create them
	 */
	protected CategoryList getOrCreateCategories(boolean create)
	{
		// Create a default list if we don't already have a list and we're instructed to create one
		if (create && categories == null)
		{
			// The list is created without events, so calling a getter never marks the element
			// dirty. From then on the field is non-null, and writeFields writes the list, empty,
			// on the next save.
			setCategories(new CategoryList(), false);
		}

		return categories;
	}

	// --------------------------------------------------------------------------------

	/**
	 * Creates a feature property descriptor object for the feature with the specified name.
	 * @param name the name of desired feature property descriptor
	 * @return the desired feature property descriptor, or the superclass result if the feature is not handled here
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		// A new descriptor is built on every call. The list descriptors receive the factory stored
		// by setFeatureDescriptor, which stays null until that is called. Asking for the
		// stereotypes descriptor creates the stereotypes list silently. The author and date
		// defaults are fetched at the time of the call.
		if (CATEGORIES.equals(name))
		{
			// The categories list property
			return new ElementCommand(this, CATEGORIES, "Categories", true, new String[]{"ValueSpecification"}, categoriesDescriptor);
		}
		else if (CHECK_LIST_ITEMS.equals(name))
		{
			// The check list items property
			return new TaggedValuesDescriptor(this, CHECK_LIST_ITEMS, "Check List Items", true, new String[]{"CheckListItemContainer"}, false);
		}
		else if (STEREOTYPES.equals(name))
		{
			// The stereotypes list property
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
		}
		else if (TAGGED_VALUES.equals(name))
		{
			// The tagged value holder
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		}
		else if (QUALITY_SCORE.equals(name))
		{
			// The quality score property
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		}
		else if (QUALITY_REASON.equals(name))
		{
			// The quality reason property
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		}
		else if (COMMENTS.equals(name))
		{
			// The list of comments for this annotation element
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsDescriptor);
		}
		else if (DOCUMENTATION.equals(name))
		{
			// The documentation property
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		}
		else if (VOICES.equals(name))
		{
			// The list of voices for this annotation element
			return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesDescriptor);
		}
		else if (REFERENCES.equals(name))
		{
			// The list of references for this annotation element
			return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesDescriptor);
		}
		else if (TRANSIT_FROM.equals(name))
		{
			// The transit from
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		}
		else if (TRANSIT_TO.equals(name))
		{
			// The transit to
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}
		else if (PM_STATUS.equals(name))
		{
			// The pmStatus pseudo-property
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
		}
		else if (PM_DIFFICULTY.equals(name))
		{
			// The pmDifficulty pseudo-property
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		}
		else if (PM_PRIORITY.equals(name))
		{
			// The pmPriority pseudo-property
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
		}
		else if (PM_VERSION.equals(name))
		{
			// The pmVersion pseudo-property
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
		}
		else if (PM_ITERATION.equals(name))
		{
			// The pmIteration pseudo-property
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
		}
		else if (PM_PHASE.equals(name))
		{
			// The pmPhase pseudo-property
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
		}
		else if (PM_DISCIPLINE.equals(name))
		{
			// The pmDiscipline pseudo-property
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
		}
		else if (PM_AUTHOR.equals(name))
		{
			// The pmAuthor property
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (PM_CREATE_DATE_TIME.equals(name))
		{
			// The pmCreateDateTime property
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (PM_LAST_MODIFIED.equals(name))
		{
			// The pmLastModified property
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		else if (USER_ID.equals(name))
		{
			// The userId property
			return new StringProperty(this, USER_ID, "User ID", true, null);
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			// The userId last numeric value property
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}
		else if (TEXT.equals(name))
		{
			// The text property
			return new DocumentationProperty(this, TEXT, "Text", true, null);
		}

		return super.getProperty(name);
	}

	/**
	 * Gets the change listener associated with a single value feature or a collection feature. If one doesn't already exist it will dynamically be created.
	 * @param feature the name of the (collection) feature
	 * @return the desired change listener
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String feature)
	{
		// Listeners are created on first request and cached in the matching field. The list
		// setters reuse them and set them to null when their list is cleared. Adapters for check
		// list items, tagged values and PM values are made in their setters, not here.
		if (CATEGORIES.equals(feature))
		{
			if (categoriesFeature == null)
			{
				categoriesFeature = new CollectionListener(this, CATEGORIES);
			}
			return categoriesFeature;
		}
		else if (STEREOTYPES.equals(feature))
		{
			if (stereotypesFeature == null)
			{
				stereotypesFeature = new StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesFeature;
		}
		else if (COMMENTS.equals(feature))
		{
			// Create a new CollectionListener if one doesnt already exist
			if (commentsFeature == null)
			{
				commentsFeature = new CollectionListener(this, COMMENTS);
			}

			// Return the feature
			return commentsFeature;
		}
		else if (VOICES.equals(feature))
		{
			// Create a new CollectionListener if one doesnt already exist
			if (voicesFeature == null)
			{
				voicesFeature = new CollectionListener(this, VOICES);
			}

			// Return the feature
			return voicesFeature;
		}
		else if (REFERENCES.equals(feature))
		{
			// Create a new CollectionListener if one doesnt already exist
			if (referencesFeature == null)
			{
				referencesFeature = new CollectionListener(this, REFERENCES);
			}

			// Return the feature
			return referencesFeature;
		}

		return super.getReferenceProperty(feature);
	}

	/**
	 * Writes out the fields of the element (after the base class handles it's delegation to write out the base fields)
	 *
	 * @param context the context for this write
	 * @return the XML node representing the element
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		// Delegate to superclass
		XmlElement node = super.buildSaveStateInner(context);

		// Serialize any categories
		if (categories != null)
		{
			// The list is written whenever it exists, even when empty. Calling getCategories or
			// getCollectionProperty(CATEGORIES) is enough to create it.
			writeChild(node, context, CATEGORIES, categories, true);
		}

		// Serialize checklist items
		if (checkListItems != null)
		{
			writeChild(node, context, CHECK_LIST_ITEMS, checkListItems, true);
		}

		// Serialize stereotypes, which are not owned
		if (stereotypes != null)
		{
			// Stereotypes are written as not owned (false), while the other lists here are written
			// as owned. readPmFields reads them with the same false flag.
			writeChild(node, context, STEREOTYPES, stereotypes, false);
		}

		// Tagged values
		if (taggedValues != null)
		{
			writeChild(node, context, TAGGED_VALUES, taggedValues, true);
		}

		// -1 means no score. It matches the field default and the property descriptor default, so
		// it is not written, and reading a file without it keeps the current value.
		if (qualityScore != -1)
		{
			writeInt(node, QUALITY_SCORE, qualityScore);
		}

		if (qualityReason != null)
		{
			writeString(node, QUALITY_REASON, qualityReason);
		}

		// Comments
		if (comments != null)
		{
			writeChild(node, context, COMMENTS, comments, true);
		}

		// Store any documentation
		if (documentation != null)
		{
			writeString(node, DOCUMENTATION, documentation);
		}

		// Store any plain documentation
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
			writeString(node, DOCUMENTATION + "_plain", documentationPlain);
		}

		// Delegate the write to any voice(s) objects
		if (voices != null)
		{
			writeChild(node, context, VOICES, voices, true);
		}

		// References
		if (references != null)
		{
			writeChild(node, context, REFERENCES, references, true);
		}

		// Store the transit from value
		if (transitFrom != null)
		{
			writeString(node, TRANSIT_FROM, transitFrom);
		}

		// Store the transit to value
		if (transitTo != null)
		{
			writeString(node, TRANSIT_TO, transitTo);
		}

		// Store pmStatus value
		if (pmStatus != null)
		{
			// PM values are written as not owned, and only when non-null.
			writeChild(node, context, PM_STATUS, pmStatus, false);
		}

		// Store pmDifficulty value
		if (pmDifficulty != null)
		{
			writeChild(node, context, PM_DIFFICULTY, pmDifficulty, false);
		}

		// Store pmPriority value
		if (pmPriority != null)
		{
			writeChild(node, context, PM_PRIORITY, pmPriority, false);
		}

		// Store pmVersion value
		if (pmVersion != null)
		{
			writeChild(node, context, PM_VERSION, pmVersion, false);
		}

		// Store pmIteration value
		if (pmIteration != null)
		{
			writeChild(node, context, PM_ITERATION, pmIteration, false);
		}

		// Store pmPhase value
		if (pmPhase != null)
		{
			writeChild(node, context, PM_PHASE, pmPhase, false);
		}

		// Store pmDiscipline value
		if (pmDiscipline != null)
		{
			writeChild(node, context, PM_DISCIPLINE, pmDiscipline, false);
		}

		// Store the PMAuthor value
		writeString(node, PM_AUTHOR, pmAuthor);

		// Store the pmCreateDateTime value
		writeString(node, PM_CREATE_DATE_TIME, pmCreateDateTime);

		// Store the pmLastModified field
		if (pmLastModified != null)
		{
			// pmAuthor and pmCreateDateTime above are written unconditionally, even when null.
			// pmLastModified is written only when set.
			writeString(node, PM_LAST_MODIFIED, pmLastModified);
		}

		// Store the userId field
		if (userId != null)
		{
			writeString(node, USER_ID, userId);
		}

		// Store the userId last numeric value field
		if (userIdLastNumericValue != 0)
		{
			// 0 is the default and is not written. Reading a file without it keeps the element's
			// current value.
			writeInt(node, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}

		// Store the text field
		if (text != null)
		{
			writeString(node, TEXT, text);
		}

		// Store the textPlain field
		if (textPlain == null || !textPlain.equals(""))
		{
			writeString(node, TEXT + "_plain", textPlain);
		}

		// Return the node
		return node;
	}

	/**
	 * Reads the fields of the element (after the base class handles it's delegation to read the base fields)
	 * @param node the XML element representing the element
	 * @param context the read context in effect
	 * @param options the options instance to use for tracking configuration options
	 * @throws IOException on an IO error
	 * @throws ParseException if an error occurs on the parsing
	 */
	@Override
	protected void loadChildren(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		// Delegate to the base class
		super.loadChildren(node, context, options);

		// Load up any categories
		ModelNode2[] children = readChildren(node, context, CATEGORIES, (ModelNode2[]) null, true, options);

		// Did the element contain categories?
		if (children == null)
		{
			// Setup categories to be null
			setCategories((CategoryList)null);
		}
		else
		{
			// Determine the count
			int count = children.length;

			// Setup the array
			CategoryList list = new CategoryList();
			// The list is installed while still empty and filled afterwards. So setCategories
			// attaches no listeners and registers no child with a tracker at this point, but it
			// does mark dirty and fire the categories event. If the categories element is absent,
			// any existing list is cleared. checkListItems and taggedValues below keep theirs
			// instead.
			setCategories(list);
			for (int index = 0; index < count; ++index)
			{
				// Add each element to the category list
				categories.add(children[index]);
			}
		}

		// Load up any checkListItems
		CheckListItemContainer container = (CheckListItemContainer)readChild(node, context, CHECK_LIST_ITEMS, checkListItems, true, options);
		// readElement gets the current container as its fallback, and only a non-null result
		// replaces it. An absent element therefore leaves the existing container in place; reading
		// cannot clear it.
		if (container != null)
		{
			// Set the container
			setCheckListItems(container);
		}

		// Load up any tagged values
		TaggedValueList taggedValues = (TaggedValueList)readChild(node, context, TAGGED_VALUES, this.taggedValues, true, options);
		if (taggedValues != null)
		{
			// Set the tagged values
			setTaggedValues(taggedValues);
		}

		// Read in the quality score and reason
		setQualityScore(readInt(node, QUALITY_SCORE, qualityScore));
		// The current values are the fallbacks, so absent attributes leave them unchanged.
		// pmAuthor and pmCreateDateTime below use null instead, so a missing attribute replaces
		// the defaults set at construction with null.
		setQualityReason(readString(node, QUALITY_REASON, qualityReason));

		// Load up any comments
		children = readChildren(node, context, COMMENTS, (ModelNode2[]) null, true, options);

		// Did the element contain comments?
		if (children == null)
		{
			// Set the comments to null
			setComments((CommentList)null);
		}
		else
		{
			// Determine the count
			int count = children.length;

			// Set the comment list
			CommentList list = new CommentList();
			setComments(list);
			for (int index = 0; index < count; ++index)
			{
				// Add each element to the comment list
				comments.add(children[index]);
			}
		}

		// Read in the documentation
		setDocumentation(readString(node, DOCUMENTATION, documentation));

		// Read in the documentationPlain
		setDocumentationPlain(readString(node, DOCUMENTATION + "_plain", documentationPlain));

		// Load up any voices
		children = readChildren(node, context, VOICES, (ModelNode2[]) null, true, options);

		// Did the element contain voices?
		if (children == null)
		{
			// Setup voices to be null
			setVoices((VoiceList)null);
		}
		else
		{
			// Determine the count
			int count = children.length;

			// Setup the voices
			setVoices(new VoiceList());
			for (int index = 0; index < count; ++index)
			{
				// Add each element to the voice list
				voices.add(children[index]);
			}
		}

		// Load up any references
		children = readChildren(node, context, REFERENCES, (ModelNode2[]) null, true, options);

		// Did the element contain references?
		if (children == null)
		{
			// Setup references to be null
			setReferences((ReferenceList)null);
		}
		else
		{
			// Determine the count
			int count = children.length;

			// Setup the references
			setReferences(new ReferenceList());
			for (int index = 0; index < count; ++index)
			{
				// Add each element to the reference list
				references.add(children[index]);
			}
		}

		// Read in the transit from value
		setTransitFrom(readString(node, TRANSIT_FROM, transitFrom));

		// Read in the transit to value
		setTransitTo(readString(node, TRANSIT_TO, transitTo));

		// Grab the pmAuthor (not keeping the old one were we to not get the node)
		setPmAuthor(readString(node, PM_AUTHOR, (String)null));

		// Grab the pmCreateDateTime (not keeping the old one were we to not get the node)
		setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME, (String)null));

		// Grab the pmLastModified (keeping the old one were we to not get the node)
		setPmLastModified(readString(node, PM_LAST_MODIFIED, pmLastModified));

		// Grab the userId (keeping the old one were we to not get the node)
		setUserId(readString(node, USER_ID, userId));

		// Grab the userId last numeric value (keeping the old one were we to not get the node)
		setUserIdLastNumericValue(readInt(node, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));

		// Grab the text (keeping the old one were we to not get the node)
		setText(readString(node, TEXT, text));

		// Grab the textPlain field
		setTextPlain(readString(node, TEXT + "_plain", textPlain));
	}

	/**
	 * Reads the stereotypes and PM fields of the element.
	 * @param node the XML element representing the element
	 * @param context the read context in effect
	 * @param options the options instance to use for tracking configuration options
	 * @throws IOException on an IO error
	 * @throws ParseException if an error occurs on the parsing
	 */
	@Override
	protected void loadExtras(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		// Delegate to the base class
		super.loadExtras(node, context, options);

		// Load up any stereotypes
		ModelNode2[] children = readChildren(node, context, STEREOTYPES, (ModelNode2[]) null, false, options);

		// Did the element contain stereotypes?
		if (children == null)
		{
			// Setup stereotypes to be null
			setStereotypes((StereotypeList)null);
		}
		else
		{
			// Determine the count
			int count = children.length;

			// Setup the stereotypes
			StereotypeList stereotypeList = new StereotypeListImpl(this);
			// Stereotypes are read as not owned (false), matching writeFields. A missing element
			// clears the list.
			setStereotypes(stereotypeList);
			for (int index = 0; index < count; ++index)
			{
				// Add each element to the stereotype list
				stereotypes.addElement(children[index]);
			}
		}

		// Grab the PmStatus (keeping the old one were we to not get the node)
		PmStatus newPmStatus = (PmStatus)readChild(node, context, PM_STATUS, pmStatus, false, options);
		// A null result keeps the current value, so reading never clears a PM value. The same
		// applies to each PM field below.
		if (newPmStatus != null)
		{
			setPmStatus(newPmStatus);
		}

		// Grab the PmDifficulty (keeping the old one were we to not get the node)
		PmDifficulty newPmDifficulty = (PmDifficulty)readChild(node, context, PM_DIFFICULTY, pmDifficulty, false, options);
		if (newPmDifficulty != null)
		{
			setPmDifficulty(newPmDifficulty);
		}

		// Grab the PmPriority (keeping the old one were we to not get the node)
		PmPriority newPmPriority = (PmPriority)readChild(node, context, PM_PRIORITY, pmPriority, false, options);
		if (newPmPriority != null)
		{
			setPmPriority(newPmPriority);
		}

		// Grab the PmVersion (keeping the old one were we to not get the node)
		PmVersion newPmVersion = (PmVersion)readChild(node, context, PM_VERSION, pmVersion, false, options);
		if (newPmVersion != null)
		{
			setPmVersion(newPmVersion);
		}

		// Grab the PmIteration (keeping the old one were we to not get the node)
		PmIteration newPmIteration = (PmIteration)readChild(node, context, PM_ITERATION, pmIteration, false, options);
		if (newPmIteration != null)
		{
			setPmIteration(newPmIteration);
		}

		// Grab the PmPhase (keeping the old one were we to not get the node)
		PmPhase newPmPhase = (PmPhase)readChild(node, context, PM_PHASE, pmPhase, false, options);
		if (newPmPhase != null)
		{
			setPmPhase(newPmPhase);
		}

		// Grab the PmDiscipline (keeping the old one were we to not get the node)
		PmDiscipline newPmDiscipline = (PmDiscipline)readChild(node, context, PM_DISCIPLINE, pmDiscipline, false, options);
		if (newPmDiscipline != null)
		{
			setPmDiscipline(newPmDiscipline);
		}
	}

	/**
	 * Sets the value of a collection feature; the counterpart of {@link #getCollectionProperty(String)}.
	 *
	 * @param feature the name of the collection feature to be set
	 * @param value a list of model element references
	 * @return <b>true</b> if the feature is set, <b>false</b> if the feature is not handled by this element
	 */
	@Override
	public boolean setCollectionProperty(String feature, ElementReference value)
	{
		// Handle categories feature
		if (CATEGORIES.equals(feature))
		{
			// Handle a null value
			if (value == null)
			{
				// null clears the list. Otherwise the element list is wrapped in a new
				// CategoryList, and the previous list is detached and released by setCategories.
				setCategories((CategoryList)null);
			}
			else
			{
				// Add in all the category reference elements
				setCategories(new CategoryList((ElementList3)value));
			}

			// Return success
			return true;
		}
		else if (STEREOTYPES.equals(feature))
		{
			// Add in all the stereotype reference elements
			setStereotypes(new StereotypeListImpl(this, (ElementList3)value));

			// Return success
			return true;
		}
		// Handle comments feature
		else if (COMMENTS.equals(feature))
		{
			// Handle a null value
			if (value == null)
			{
				setComments((CommentList)null);
			}
			else
			{
				// Add in all the comment reference elements
				setComments(new CommentList((ElementList3)value));
			}

			// Return success
			return true;
		}
		// Handle voices feature
		else if (VOICES.equals(feature))
		{
			// Handle a null value
			if (value == null)
			{
				setVoices((VoiceList)null);
			}
			else
			{
				// Add in all the voice reference elements
				setVoices(new VoiceList((ElementList3)value));
			}

			// Return success
			return true;
		}
		// Handle references feature
		else if (REFERENCES.equals(feature))
		{
			// Handle a null value
			if (value == null)
			{
				setReferences((ReferenceList)null);
			}
			else
			{
				// Add in all the reference reference elements
				setReferences(new ReferenceList((ElementList3)value));
			}

			// Return success
			return true;
		}

		// Delegate to superclass
		return super.setCollectionProperty(feature, value);
	}

	/**
	 * Returns the value of a collection feature; the counterpart of
	 * {@link #setCollectionProperty(String, ElementRef)}.
	 *
	 * @param feature the name of the collection feature to return
	 * @return an element list containing references to the model elements in the specified collection
	 */
	@Override
	public ElementReference getCollectionProperty(String feature)
	{
		// Handle category feature
		if (CATEGORIES.equals(feature))
		{
			// Each getter used here creates an empty list if none exists. Merely reading a feature
			// can therefore make it appear in the next write.
			return getCategories();
		}
		// Handle stereotypes feature
		else if (STEREOTYPES.equals(feature))
		{
			return getStereotypes();
		}
		// Handle comments feature
		else if (COMMENTS.equals(feature))
		{
			return getComments();
		}
		// Handle voices feature
		else if (VOICES.equals(feature))
		{
			return getVoices();
		}
		// Handle references feature
		else if (REFERENCES.equals(feature))
		{
			return getReferences();
		}

		// Delegate to superclass
		return super.getCollectionProperty(feature);
	}

	/**
	 * Sets the value of an owning feature; the counterpart of {@link #getListProperty(String)}.
	 *
	 * @param feature the name of the owning feature to be set
	 * @param value a list of owned model element references
	 * @return <b>true</b> if the feature is set, <b>false</b> if the feature is not handled by this element
	 */
	@Override
	public boolean addCollectionProperty(String feature, ElementReference value)
	{
		// Handle categories feature
		if (CATEGORIES.equals(feature))
		{
			// Handle a null value
			if (value == null)
			{
				// These are the same owned lists handled by setFeatureValue, without stereotypes,
				// which are not owned.
				setCategories((CategoryList)null);
			}
			else
			{
				// Add in all the category owner elements
				setCategories(new CategoryList((ElementList3)value));
			}

			// Return success
			return true;
		}
		// Handle comments feature
		else if (COMMENTS.equals(feature))
		{
			// Handle a null value
			if (value == null)
			{
				setComments((CommentList)null);
			}
			else
			{
				// Add in all the comment reference elements
				setComments(new CommentList((ElementList3)value));
			}

			// Return success
			return true;
		}
		// Handle voices feature
		else if (VOICES.equals(feature))
		{
			// Handle a null value
			if (value == null)
			{
				setVoices((VoiceList)null);
			}
			else
			{
				// Add in all the voice owner elements
				setVoices(new VoiceList((ElementList3)value));
			}

			// Return success
			return true;
		}
		// Handle references feature
		else if (REFERENCES.equals(feature))
		{
			// Handle a null value
			if (value == null)
			{
				setReferences((ReferenceList)null);
			}
			else
			{
				// Add in all the references owner elements
				setReferences(new ReferenceList((ElementList3)value));
			}

			// Return success
			return true;
		}

		// Delegate to superclass
		return super.addCollectionProperty(feature, value);
	}

	/**
	 * Returns the value of a owning feature; the counterpart of
	 * {@link #addCollectionProperty(String, ElementRef)}.
	 *
	 * @param feature the name of the owning feature to return
	 * @return an element list containing references to the model elements in the specified collection
	 */
	@Override
	public ElementReference getListProperty(String feature)
	{
		// Handle category feature
		if (CATEGORIES.equals(feature))
		{
			// Like getFeatureValue, this creates an empty list when none exists.
			return getCategories();
		}
		// Handle comments feature
		else if (COMMENTS.equals(feature))
		{
			return getComments();
		}
		// Handle voices feature
		else if (VOICES.equals(feature))
		{
			return getVoices();
		}
		// Handle references feature
		else if (REFERENCES.equals(feature))
		{
			return getReferences();
		}

		// Delegate to superclass
		return super.getListProperty(feature);
	}

	/**
	 * Stores the descriptor used for the property descriptor of a list feature.
	 * @param feature the name of the feature
	 * @param descriptor the descriptor to use
	 */
	@Override
	public void onChange(String feature, ElementFactory5 descriptor)
	{
		// Only these four list features keep a factory here; any other feature goes to the
		// superclass. The factory is used only by descriptors created after this call.
		if (CATEGORIES.equals(feature))
		{
			categoriesDescriptor = descriptor;
		}
		else if (COMMENTS.equals(feature))
		{
			commentsDescriptor = descriptor;
		}
		else if (VOICES.equals(feature))
		{
			voicesDescriptor = descriptor;
		}
		else if (REFERENCES.equals(feature))
		{
			referencesDescriptor = descriptor;
		}
		else
		{
			super.onChange(feature, descriptor);
		}
	}

	/**
	 * Checks whether any owned child element is dirty.
	 * @return true if a child element is dirty
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			Iterator iterator = references.iterator();
			while (iterator.hasNext())
			{
				// Every list element must be a ModelElement35, or the cast throws
				// ClassCastException. The first dirty child ends the search. Stereotypes and PM
				// values are not checked.
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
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
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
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
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		// The containers report dirtiness as a whole rather than per item.
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
		{
			return true;
		}
		if (checkListItems != null && checkListItems.isOwnedByDiagram())
		{
			return true;
		}
		if (categories != null)
		{
			Iterator iterator = categories.iterator();
			while (iterator.hasNext())
			{
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		// The superclass is asked only when nothing held here is dirty.
		return super.isLocalOnly();
	}

	/**
	 * Sets single-valued child features by name. value must have the feature's type or the cast
	 * throws ClassCastException, and null clears the value. Returns true when handled here;
	 * otherwise the superclass decides.
	 */
	@Override
	public boolean setElementProperty(String feature, ModelNode2 value)
	{
		// Handle check list items feature
		if (CHECK_LIST_ITEMS.equals(feature))
		{
			setCheckListItems((CheckListItemContainer)value);
			return true;
		}
		// Handle tagged values feature
		else if (TAGGED_VALUES.equals(feature))
		{
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		// Handle pmStatus feature
		else if (PM_STATUS.equals(feature))
		{
			setPmStatus((PmStatus)value);
			return true;
		}
		// Handle pmDifficulty feature
		else if (PM_DIFFICULTY.equals(feature))
		{
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		// Handle pmPriority feature
		else if (PM_PRIORITY.equals(feature))
		{
			setPmPriority((PmPriority)value);
			return true;
		}
		// Handle pmVersion feature
		else if (PM_VERSION.equals(feature))
		{
			setPmVersion((PmVersion)value);
			return true;
		}
		// Handle pmIteration feature
		else if (PM_ITERATION.equals(feature))
		{
			setPmIteration((PmIteration)value);
			return true;
		}
		// Handle pmPhase feature
		else if (PM_PHASE.equals(feature))
		{
			setPmPhase((PmPhase)value);
			return true;
		}
		// Handle pmDiscipline feature
		else if (PM_DISCIPLINE.equals(feature))
		{
			setPmDiscipline((PmDiscipline)value);
			return true;
		}

		// Delegate to superclass
		return super.setElementProperty(feature, value);
	}

	/**
	 * Returns the value of the specified feature.
	 * @param feature the features to return
	 * @return the value of the feature
	 */
	@Override
	public ModelNode2 getElementProperty(String feature)
	{
		// Handle checklist items feature
		if (CHECK_LIST_ITEMS.equals(feature))
		{
			return getCheckListItems();
		}
		// Handle tagged values feature
		else if (TAGGED_VALUES.equals(feature))
		{
			return getTaggedValues();
		}
		// Handle pmStatus features
		else if (PM_STATUS.equals(feature))
		{
			return getPmStatus();
		}
		// Handle pmDifficulty features
		else if (PM_DIFFICULTY.equals(feature))
		{
			return getPmDifficulty();
		}
		// Handle pmPriority features
		else if (PM_PRIORITY.equals(feature))
		{
			return getPmPriority();
		}
		// Handle pmVersion features
		else if (PM_VERSION.equals(feature))
		{
			return getPmVersion();
		}
		// Handle pmIteration features
		else if (PM_ITERATION.equals(feature))
		{
			return getPmIteration();
		}
		// Handle pmPhase features
		else if (PM_PHASE.equals(feature))
		{
			return getPmPhase();
		}
		// Handle pmDiscipline features
		else if (PM_DISCIPLINE.equals(feature))
		{
			return getPmDiscipline();
		}

		// Delegate to superclass
		return super.getElementProperty(feature);
	}

	/**
	 * Sets the value of the specified feature.  This is called during reading of a element to set the value of a specific feature.
	 * @param feature the name of the defined collection
	 * @param value the value of the collection, or null if the collection is removed
	 * @return true if the feature was set
	 */
	@Override
	public boolean addElementProperty(String feature, ModelNode2 value)
	{
		// Handle checklist items feature
		if (CHECK_LIST_ITEMS.equals(feature))
		{
			// Same casting rule as setChildElement; only the two container features are handled
			// here.
			setCheckListItems((CheckListItemContainer)value);
			return true;
		}
		// Handle tagged features
		else if (TAGGED_VALUES.equals(feature))
		{
			setTaggedValues((TaggedValueList)value);
			return true;
		}

		// Delegate to superclass
		return super.addElementProperty(feature, value);
	}

	/**
	 * Returns the value of the specified feature.
	 * @param feature the name of the defined collection
	 * @return the value of the collection, or null if the collection does not exist
	 */
	@Override
	public ModelNode2 getElementRef(String feature)
	{
		// Handle checklist items feature
		if (CHECK_LIST_ITEMS.equals(feature))
		{
			return getCheckListItems();
		}
		// Handle tagged features
		else if (TAGGED_VALUES.equals(feature))
		{
			return getTaggedValues();
		}

		// Delegate to superclass
		return super.getElementRef(feature);
	}

	/**
	 * Assigns a value to an int feature.
	 * @param feature the name of the feature
	 * @param value the value
	 * @return true if the feature is set
	 */
	@Override
	public boolean setIntProperty(String feature, int value)
	{
		// Handle the quality score feature
		if (QUALITY_SCORE.equals(feature))
		{
			setQualityScore(value);
			return true;
		}
		// Handle the userIDLastNumericValue feature
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(feature))
		{
			setUserIdLastNumericValue(value);
			return true;
		}

		// Delegate to superclass
		return super.setIntProperty(feature, value);
	}

	/**
	 * Returns the value of an int feature.
	 * @param feature the name of the feature
	 * @return the value of the feature
	 */
	@Override
	public int getIntProperty(String feature)
	{
		// Handle the qualityScore feature
		if (QUALITY_SCORE.equals(feature))
		{
			return getQualityScore();
		}
		// Handle the userIDLastNumericValue feature
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(feature))
		{
			return getUserIdLastNumericValue();
		}

		// Delegate to superclass
		return super.getIntProperty(feature);
	}

	/**
	 * Returns the value of a string feature.
	 * @param feature the name of the feature
	 * @return the value of the feature
	 */
	@Override
	public String getPropertyValue(String feature)
	{
		// Handle quality score property returning a string representation of an integer
		if (QUALITY_SCORE.equals(feature))
		{
			// Returned as decimal text; for example, the unset score -1 gives "-1". The score is
			// set through setFeatureIntValue.
			return String.valueOf(getQualityScore());
		}
		// Handle quality reason property
		else if (QUALITY_REASON.equals(feature))
		{
			return getQualityReason();
		}
		// Handle documentation property
		else if (DOCUMENTATION.equals(feature))
		{
			// As a string feature, documentation is the plain field, not the resolved HTML.
			// setFeatureStringValue writes the same plain field, and setOwnedStringValue writes
			// the HTML one.
			return getDocumentationPlain();
		}
		// Handle transit from property
		else if (TRANSIT_FROM.equals(feature))
		{
			return getTransitFrom();
		}
		// Handle transit to property
		else if (TRANSIT_TO.equals(feature))
		{
			return getTransitTo();
		}
		// Handle pmAuthor features
		else if (PM_AUTHOR.equals(feature))
		{
			return getPmAuthor();
		}
		// Handle pmCreateDateTime features
		else if (PM_CREATE_DATE_TIME.equals(feature))
		{
			return getPmCreateDateTime();
		}
		// Handle pmLastModified features
		else if (PM_LAST_MODIFIED.equals(feature))
		{
			return getPmLastModified();
		}
		// Handle userID features
		else if (USER_ID.equals(feature))
		{
			return getUserId();
		}
		// Handle userIDLastNumericValue features
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(feature))
		{
			// Decimal text; the default 0 gives "0".
			return String.valueOf(getUserIdLastNumericValue());
		}
		// Handle text features
		else if (TEXT.equals(feature))
		{
			// As with documentation, the plain text field is returned.
			return getTextPlain();
		}

		// Delegate to superclass
		return super.getPropertyValue(feature);
	}

	/**
	 * Sets the value of the specified string feature.
	 * @param feature the name of the feature
	 * @param value the value
	 * @return true if the feature is set
	 */
	@Override
	public boolean setStringProperty(String feature, String value)
	{
		// Handle qualityReason
		if (QUALITY_REASON.equals(feature))
		{
			setQualityReason(value);
			return true;
		}
		// Handle documentation
		else if (DOCUMENTATION.equals(feature))
		{
			// Sets only the plain field. If an HTML value is set, it still wins in
			// getResolvedDocumentation.
			setDocumentationPlain(value);
			return true;
		}
		// Handle transit from
		else if (TRANSIT_FROM.equals(feature))
		{
			setTransitFrom(value);
			return true;
		}
		// Handle transit to
		else if (TRANSIT_TO.equals(feature))
		{
			setTransitTo(value);
			return true;
		}
		// Handle pmAuthor
		else if (PM_AUTHOR.equals(feature))
		{
			setPmAuthor(value);
			return true;
		}
		// Handle pmCreateDateTime
		else if (PM_CREATE_DATE_TIME.equals(feature))
		{
			setPmCreateDateTime(value);
			return true;
		}
		// Handle pmLastModified
		else if (PM_LAST_MODIFIED.equals(feature))
		{
			setPmLastModified(value);
			return true;
		}
		// Handle userId
		else if (USER_ID.equals(feature))
		{
			setUserId(value);
			return true;
		}
		// Handle textPlain
		else if (TEXT.equals(feature))
		{
			// Sets only the plain field. If HTML text is set, it still wins in getResolvedText.
			setTextPlain(value);
			return true;
		}

		// Delegate to superclass
		return super.setStringProperty(feature, value);
	}

	/**
	 * Sets an owned String feature
	 * @param feature the name of the feature
	 * @param value the String value of the feature
	 * @return true if the String was consumed, false if the String was not handled
	 */
	@Override
	public boolean setStringPropertyB(String feature, String value)
	{
		// Handle documentation
		if (DOCUMENTATION.equals(feature))
		{
			// An owned string value here is the HTML form, as opposed to the plain form used by
			// setFeatureStringValue.
			setDocumentation(value);
			return true;
		}
		// Handle text
		else if (TEXT.equals(feature))
		{
			setText(value);
			return true;
		}

		// Delegate to superclass
		return super.setStringPropertyB(feature, value);
	}

	/**
	 * Returns a string feature.  If the HTML string is set it is returned no matter the value of the argument.  Otherwise the plain string is returned,
	 * converted to HTML if the argument is true.
	 *
	 * @param feature the name of the feature
	 * @param asHtml the flag to determine whether the plain string should be converted to HTML
	 * @return the value of the string feature
	 */
	@Override
	public String getStringPropertyFlag(String feature, boolean asHtml)
	{
		// Handle documentation
		if (DOCUMENTATION.equals(feature))
		{
			// The HTML value if set; otherwise the plain value, converted only when asHtml is
			// true.
			return getResolvedDocumentation(asHtml);
		}
		// Handle text
		else if (TEXT.equals(feature))
		{
			return getResolvedText(asHtml);
		}

		return super.getStringPropertyFlag(feature, asHtml);
	}

	// --------------------------------------------------------------------------------
	// Property: checkListItems
	// --------------------------------------------------------------------------------

	/**
	 * Sets the check list item container this element is associated with.
	 * @param value the check list items
	 */
	public void setCheckListItems(CheckListItemContainer value)
	{
		// This is an identity comparison, so an equal but different container still counts as a
		// change. The dirty mark and events come before the change listener is moved from the old
		// container to the new one.
		if (checkListItems != value)
		{
			CheckListItemContainer old = checkListItems;
			checkListItems = value;

			// Set the dirty bit
			commitChange();

			// Fire an event
			fireChange("checkListItems", old, value);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(checkListItemsFeature);
			}
			if (value != null)
			{
				if (checkListItemsFeature == null)
				{
					checkListItemsFeature = new TaggedValueListener(this, CHECK_LIST_ITEMS);
				}
				value.addReferencedBy(checkListItemsFeature);
				ChangeTracker changeTracker = value.getChangeTracker();
				if (changeTracker != null)
				{
					// The container is registered again with its own tracker. Unlike the list
					// setters, its change records are not saved and restored around register.
					changeTracker.track(value, false);
					value.setChangeTracker(changeTracker);
				}
			}
			else
			{
				// A null container drops the adapter. A later container gets a new
				// TaggedValueListener.
				checkListItemsFeature = null;
			}

		}
	}

	/**
	 * Returns the check list item container this element is associated with.
	 * @return the check list item container
	 */
	public CheckListItemContainer getCheckListItems()
	{
		return checkListItems;
	}


	// --------------------------------------------------------------------------------
	// Property: stereotypes
	// --------------------------------------------------------------------------------

	/**
	 * Sets the list of stereotypes associated with the model element.  This method will fire a "stereotypes" change event for all subscribers.
	 * @param value the list of stereotypes to associate
	 */
	public void setStereotypes(StereotypeList value)
	{
		setStereotypes(value, true);
	}

	/**
	 * This method returns the stereotypes for this model element, creating an empty list if none is set.
	 * @return the list of stereotypes
	 */
	public StereotypeList getStereotypes()
	{
		return getOrCreateStereotypes(true);
	}

	/**
	 * A helper method which which sets the stereotypes and optionally fires all the requisite events.
	 * @param value the value to set
	 * @param fireEvents flag stating whether or not to fire change events
	 */
	public void setStereotypes(StereotypeList value, boolean fireEvents)
	{
		// Same steps as setCategories(CategoryList, boolean), except that stereotypes are not
		// owned (false below) and children are not registered with a change tracker.
		StereotypeList old = stereotypes;
		stereotypes = value;
		if (old != null)
		{
			ModelNode2[] children;
			if (stereotypesFeature != null)
			{
				children = old.getElements();
				int count = (children == null ? 0 : children.length);
				for (int index = 0; index < count; ++index)
				{
					children[index].removeReferencedBy(stereotypesFeature);
				}
			}
			old.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int count = (children == null ? 0 : children.length);
			if (count > 0 && stereotypesFeature == null)
			{
				stereotypesFeature = getReferenceProperty(STEREOTYPES);
			}
			for (int index = 0; index < count; ++index)
			{
				children[index].addReferencedBy(stereotypesFeature);
			}
			value.attach(this, STEREOTYPES, false);
		}
		else
		{
			stereotypesFeature = null;
		}

		if (fireEvents)
		{
			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(STEREOTYPES, old, value);
			registerChange();
		}
	}

	/**
	 * Protected helper method to get the stereotypes or optionally create the list.
	 *
	 * @param create a flag stating whether or not to create the list if it doesn't already exist
	 * @return the stereotypes list, or null if the stereotypes do not exist and we don't create them
	 */
	protected StereotypeList getOrCreateStereotypes(boolean create)
	{
		// Create a default list if we don't already have a list and we're instructed to create one
		if (create && stereotypes == null)
		{
			// Created without events, like the other lazy lists, so asking for stereotypes never
			// marks the element dirty.
			setStereotypes(new StereotypeListImpl(this), false);
		}

		return stereotypes;
	}

	// --------------------------------------------------------------------------------
	// Property: taggedValues
	// --------------------------------------------------------------------------------

	/**
	 * Sets the tagged value container this element is associated with.
	 * @param value the tagged value container
	 */
	public void setTaggedValues(TaggedValueList value)
	{
		// Same steps as setCheckListItems: identity comparison, events first, then the listener
		// moves from the old container to the new one and the new one is registered with its
		// tracker.
		if (taggedValues != value)
		{
			TaggedValueList old = taggedValues;
			taggedValues = value;

			// Set the dirty bit
			commitChange();

			// Fire an event
			fireChange(TAGGED_VALUES, old, value);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(taggedValuesFeature);
			}
			if (value != null)
			{
				if (taggedValuesFeature == null)
				{
					taggedValuesFeature = new TaggedValueListener(this, TAGGED_VALUES);
				}
				value.addReferencedBy(taggedValuesFeature);
				ChangeTracker changeTracker = value.getChangeTracker();
				if (changeTracker != null)
				{
					changeTracker.track(value, false);
					value.setChangeTracker(changeTracker);
				}
			}
			else
			{
				taggedValuesFeature = null;
			}
		}
	}

	/**
	 * Returns the tagged values container this model element is associated with.
	 * @return the tagged values container
	 */
	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	// --------------------------------------------------------------------------------


	/**
	 * Convenience method to set the quality score.
	 * @param value the quality score
	 */
	public void setQualityScore(int value)
	{
		if (qualityScore != value)
		{
			int old = qualityScore;
			qualityScore = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(QUALITY_SCORE, old, value);
			registerChange();
		}
	}

	/**
	 * Convenience method to get the quality score.
	 * @return the quality score
	 */
	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Sets the quality reason for the element.
	 * @param value the quality reason
	 */
	public void setQualityReason(String value)
	{
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
		{
			String old = qualityReason;
			qualityReason = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(QUALITY_REASON, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the quality reason for the element.
	 * @return the quality reason
	 */
	public String getQualityReason()
	{
		return qualityReason;
	}

	// --------------------------------------------------------------------------------
	// Property: comments
	// --------------------------------------------------------------------------------

	/**
	 * Sets the list of comments associated with the model element.  This method will fire a "comments" change event for all subscribers.
	 * @param value the list of comments to associate
	 */
	public void setComments(CommentList value)
	{
		// Call the helper method and fire events
		setComments(value, true);
	}

	/**
	 * Convenience method for retrieving the comments.  Note that if the comments have not been explicitly initialized (set) then an empty comment list will be
	 * created and returned.
	 * @return the list of comments associated with the model element
	 */
	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}

	/**
	 * A helper method which which sets the comments and optionally fires all the requisite events.
	 * @param value the value to set
	 * @param fireEvents flag stating whether or not to fire change events
	 */
	public void setComments(CommentList value, boolean fireEvents)
	{
		// Same steps as setCategories(CategoryList, boolean), including saving and restoring each
		// child's change records, with comments set as owned.
		CommentList old = comments;
		comments = value;
		if (old != null)
		{
			ModelNode2[] children;
			if (commentsFeature != null)
			{
				children = old.getElements();
				int count = (children == null ? 0 : children.length);
				for (int index = 0; index < count; ++index)
				{
					children[index].removeReferencedBy(commentsFeature);
				}
			}
			old.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int count = (children == null ? 0 : children.length);
			if (count > 0 && commentsFeature == null)
			{
				commentsFeature = getReferenceProperty(COMMENTS);
			}
			for (int index = 0; index < count; ++index)
			{
				children[index].addReferencedBy(commentsFeature);
				ChangeTracker changeTracker = children[index].getChangeTracker();
				if (changeTracker != null)
				{
					// Keep the child's change records while it is registered again
					Subscription[] old2 = null;
					try
					{
						old2 = children[index].getModelViewArray();
						changeTracker.track(children[index], false);
						children[index].setChangeTracker(changeTracker);
					}
					finally
					{
						if (old2 != null)
						{
							children[index].clearViewsNoCheck();
							for (int i = 0; i < old2.length; i++)
							{
								children[index].addModelView(old2[i]);
							}
						}
					}
				}
			}
			value.attach(this, COMMENTS, true);
		}
		else
		{
			commentsFeature = null;
		}

		if (fireEvents)
		{
			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(COMMENTS, old, value);
			registerChange();
		}
	}

	/**
	 * Protected helper method to get the comments or optionally create the list.
	 *
	 * @param create a flag stating whether or not to create the list if it doesn't already exist
	 * @return the comments list, or null if the comments do not exist and we don't create them
	 */
	protected CommentList getOrCreateComments(boolean create)
	{
		// Create a default list if we don't already have a list and we're instructed to create one
		if (create && comments == null)
		{
			// Created silently. After this the empty list exists and is written on save.
			setComments(new CommentList(), false);
		}

		return comments;
	}

	// --------------------------------------------------------------------------------

	/**
	 * Sets the HTML documentation string for the model element.
	 * @param value the documentation
	 */
	public void setDocumentation(String value)
	{
		// A change means a different reference that is also not equal; the null check keeps equals
		// from being called on a null field. Examples: null to "a" fires, "a" to null fires, and
		// "a" to a separate "a" fires nothing.
		if (documentation != value && (documentation == null || !documentation.equals(value)))
		{
			String old = documentation;
			documentation = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			// This extra event uses the fixed values false and true, so its values carry no data.
			// It is fired by the HTML and plain setters of both documentation and text whenever
			// the resolved HTML may differ.
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Convenience method for getting the documentation.
	 * @return the HTML documentation for the model element.
	 */
	public String getDocumentation()
	{
		// Always returns the HTML form: the stored HTML if set, otherwise the plain text
		// converted.
		return getResolvedDocumentation(true);
	}

	/**
	 * Returns the documentation.  If the HTML documentation is set it is returned no matter the value of the argument.  Otherwise the plain documentation
	 * is returned, converted to HTML if the argument is true.
	 * @param asHtml the flag to determine whether the plain documentation should be converted to HTML
	 * @return the documentation for the model element
	 */
	public String getResolvedDocumentation(boolean asHtml)
	{
		// A non-null HTML value wins regardless of asHtml or the plain text. The plain text is
		// used only while documentation is null.
		if (documentation != null)
		{
			return documentation;
		}
		else if (asHtml)
		{
			// documentationPlain may be null here, since setDocumentationPlain accepts null.
			return TextUtils.toHtml(documentationPlain);
		}
		else
		{
			return documentationPlain;
		}
	}

	/**
	 * Sets the plain (non-html) documentation string for the model element.
	 * @param value the documentation
	 */
	public void setDocumentationPlain(String value)
	{
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
		{
			// The plain setter fires under the same DOCUMENTATION name as the HTML setter. The
			// event name alone does not show which field changed.
			String old = documentationPlain;
			documentationPlain = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Gets the plain (non-html) documentation string for the model element.
	 * @return the documentation
	 */
	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	// --------------------------------------------------------------------------------
	// Property: voices
	// --------------------------------------------------------------------------------

	/**
	 * Sets the list of voices associated with the model element.  This method will fire a "voices" change event for all subscribers.
	 * @param value the list of voices to associate
	 */
	public void setVoices(VoiceList value)
	{
		// Call the helper method and fire events
		setVoices(value, true);
	}

	/**
	 * Convenience method for retrieving the voices.  Note that if the voices have not been explicitly initialized (set) then an empty voice list will be
	 * created and returned.
	 * @return the list of voices associated with the model element
	 */
	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}

	/**
	 * A helper method which which sets the voices and optionally fires all the requisite events.
	 * @param value the value to set
	 * @param fireEvents flag stating whether or not to fire change events
	 */
	public void setVoices(VoiceList value, boolean fireEvents)
	{
		// Same steps as setCategories(CategoryList, boolean), with voices set as owned.
		VoiceList old = voices;
		voices = value;
		if (old != null)
		{
			ModelNode2[] children;
			if (voicesFeature != null)
			{
				children = old.getElements();
				int count = (children == null ? 0 : children.length);
				for (int index = 0; index < count; ++index)
				{
					children[index].removeReferencedBy(voicesFeature);
				}
			}
			old.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int count = (children == null ? 0 : children.length);
			if (count > 0 && voicesFeature == null)
			{
				voicesFeature = getReferenceProperty(VOICES);
			}
			for (int index = 0; index < count; ++index)
			{
				children[index].addReferencedBy(voicesFeature);
				ChangeTracker changeTracker = children[index].getChangeTracker();
				if (changeTracker != null)
				{
					// Keep the child's change records while it is registered again
					Subscription[] old2 = null;
					try
					{
						old2 = children[index].getModelViewArray();
						changeTracker.track(children[index], false);
						children[index].setChangeTracker(changeTracker);
					}
					finally
					{
						if (old2 != null)
						{
							children[index].clearViewsNoCheck();
							for (int i = 0; i < old2.length; i++)
							{
								children[index].addModelView(old2[i]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES, true);
		}
		else
		{
			voicesFeature = null;
		}

		if (fireEvents)
		{
			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(VOICES, old, value);
			registerChange();
		}
	}

	/**
	 * Protected helper method to get the voices or optionally create the list.
	 *
	 * @param create a flag stating whether or not to create the list if it doesn't already exist
	 * @return the voices list, or null if the voices do not exist and we don't create them
	 */
	protected VoiceList getOrCreateVoices(boolean create)
	{
		// Create a default list if we don't already have a list and we're instructed to create one
		if (create && voices == null)
		{
			// Created silently. After this the empty list exists and is written on save.
			setVoices(new VoiceList(), false);
		}

		return voices;
	}

	// --------------------------------------------------------------------------------
	// Property: references
	// --------------------------------------------------------------------------------

	/**
	 * Sets the list of references associated with the model element.  This method will fire a "references" change event for all subscribers.
	 * @param value the list of references to associate
	 */
	public void setReferences(ReferenceList value)
	{
		// Call the helper method and fire events
		setReferences(value, true);
	}

	/**
	 * Convenience method for retrieving the references.  Note that if the references have not been explicitly initialized (set) then an empty reference list will be
	 * created and returned.
	 * @return the list of references associated with the model element
	 */
	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}

	/**
	 * A helper method which which sets the references and optionally fires all the requisite events.
	 * @param value the value to set
	 * @param fireEvents flag stating whether or not to fire change events
	 */
	public void setReferences(ReferenceList value, boolean fireEvents)
	{
		// Same steps as setCategories(CategoryList, boolean), with references set as owned.
		ReferenceList old = references;
		references = value;
		if (old != null)
		{
			ModelNode2[] children;
			if (referencesFeature != null)
			{
				children = old.getElements();
				int count = (children == null ? 0 : children.length);
				for (int index = 0; index < count; ++index)
				{
					children[index].removeReferencedBy(referencesFeature);
				}
			}
			old.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int count = (children == null ? 0 : children.length);
			if (count > 0 && referencesFeature == null)
			{
				referencesFeature = getReferenceProperty(REFERENCES);
			}
			for (int index = 0; index < count; ++index)
			{
				children[index].addReferencedBy(referencesFeature);
				ChangeTracker changeTracker = children[index].getChangeTracker();
				if (changeTracker != null)
				{
					// Keep the child's change records while it is registered again
					Subscription[] old2 = null;
					try
					{
						old2 = children[index].getModelViewArray();
						changeTracker.track(children[index], false);
						children[index].setChangeTracker(changeTracker);
					}
					finally
					{
						if (old2 != null)
						{
							children[index].clearViewsNoCheck();
							for (int i = 0; i < old2.length; i++)
							{
								children[index].addModelView(old2[i]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES, true);
		}
		else
		{
			referencesFeature = null;
		}

		if (fireEvents)
		{
			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(REFERENCES, old, value);
			registerChange();
		}
	}

	/**
	 * Protected helper method to get the references or optionally create the list.
	 *
	 * @param create a flag stating whether or not to create the list if it doesn't already exist
	 * @return the references list, or null if the references do not exist and we don't create them
	 */
	protected ReferenceList getOrCreateReferences(boolean create)
	{
		// Create a default list if we don't already have a list and we're instructed to create one
		if (create && references == null)
		{
			// Created silently. After this the empty list exists and is written on save.
			setReferences(new ReferenceList(), false);
		}

		return references;
	}

	// --------------------------------------------------------------------------------

	/**
	 * Sets the transit from property.
	 * @param value the transit from value
	 */
	public void setTransitFrom(String value)
	{
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
		{
			String old = transitFrom;
			transitFrom = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(TRANSIT_FROM, old, value);
			registerChange();
		}
	}

	/**
	 * Convenience method to get the transit from property.
	 * @return the transit from value
	 */
	public String getTransitFrom()
	{
		return transitFrom;
	}

	// --------------------------------------------------------------------------------

	/**
	 * Sets the transit to property.
	 * @param value the transit to value
	 */
	public void setTransitTo(String value)
	{
		if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
		{
			String old = transitTo;
			transitTo = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(TRANSIT_TO, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the transit to property.
	 * @return the transit to value
	 */
	public String getTransitTo()
	{
		return transitTo;
	}

	// --------------------------------------------------------------------------------
	// Property: pmStatus
	// --------------------------------------------------------------------------------

	public void setPmStatus(PmStatus value)
	{
		// This is an identity comparison, and events fire before the PmListener is moved. The other
		// PM setters below follow the same steps.
		if (pmStatus != value)
		{
			PmStatus old = pmStatus;
			pmStatus = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(PM_STATUS, old, value);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(pmStatusFeature);
			}
			if (value != null)
			{
				if (pmStatusFeature == null)
				{
					// The adapter is created on first use and dropped when the value is set to
					// null.
					pmStatusFeature = new PmListener(this, PM_STATUS);
				}
				value.addReferencedBy(pmStatusFeature);
			}
			else
			{
				pmStatusFeature = null;
			}

		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	// --------------------------------------------------------------------------------
	// Property: pmDifficulty
	// --------------------------------------------------------------------------------

	public void setPmDifficulty(PmDifficulty value)
	{
		if (pmDifficulty != value)
		{
			PmDifficulty old = pmDifficulty;
			pmDifficulty = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(PM_DIFFICULTY, old, value);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(pmDifficultyFeature);
			}
			if (value != null)
			{
				if (pmDifficultyFeature == null)
				{
					pmDifficultyFeature = new PmListener(this, PM_DIFFICULTY);
				}
				value.addReferencedBy(pmDifficultyFeature);
			}
			else
			{
				pmDifficultyFeature = null;
			}

		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	// --------------------------------------------------------------------------------
	// Property: pmPriority
	// --------------------------------------------------------------------------------

	public void setPmPriority(PmPriority value)
	{
		if (pmPriority != value)
		{
			PmPriority old = pmPriority;
			pmPriority = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(PM_PRIORITY, old, value);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(pmPriorityFeature);
			}
			if (value != null)
			{
				if (pmPriorityFeature == null)
				{
					pmPriorityFeature = new PmListener(this, PM_PRIORITY);
				}
				value.addReferencedBy(pmPriorityFeature);
			}
			else
			{
				pmPriorityFeature = null;
			}

		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	// --------------------------------------------------------------------------------
	// Property: pmVersion
	// --------------------------------------------------------------------------------

	public void setPmVersion(PmVersion value)
	{
		if (pmVersion != value)
		{
			PmVersion old = pmVersion;
			pmVersion = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(PM_VERSION, old, value);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(pmVersionFeature);
			}
			if (value != null)
			{
				if (pmVersionFeature == null)
				{
					pmVersionFeature = new PmListener(this, PM_VERSION);
				}
				value.addReferencedBy(pmVersionFeature);
			}
			else
			{
				pmVersionFeature = null;
			}

		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	// --------------------------------------------------------------------------------
	// Property: pmIteration
	// --------------------------------------------------------------------------------

	public void setPmIteration(PmIteration value)
	{
		if (pmIteration != value)
		{
			PmIteration old = pmIteration;
			pmIteration = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(PM_ITERATION, old, value);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(pmIterationFeature);
			}
			if (value != null)
			{
				if (pmIterationFeature == null)
				{
					pmIterationFeature = new PmListener(this, PM_ITERATION);
				}
				value.addReferencedBy(pmIterationFeature);
			}
			else
			{
				pmIterationFeature = null;
			}

		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	// --------------------------------------------------------------------------------
	// Property: pmPhase
	// --------------------------------------------------------------------------------

	public void setPmPhase(PmPhase value)
	{
		if (pmPhase != value)
		{
			PmPhase old = pmPhase;
			pmPhase = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(PM_PHASE, old, value);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(pmPhaseFeature);

			}
			if (value != null)
			{
				if (pmPhaseFeature == null)
				{
					pmPhaseFeature = new PmListener(this, PM_PHASE);
				}
				value.addReferencedBy(pmPhaseFeature);
			}
			else
			{
				pmPhaseFeature = null;
			}

		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	// --------------------------------------------------------------------------------
	// Property: pmDiscipline
	// --------------------------------------------------------------------------------

	public void setPmDiscipline(PmDiscipline value)
	{
		if (pmDiscipline != value)
		{
			PmDiscipline old = pmDiscipline;
			pmDiscipline = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(PM_DISCIPLINE, old, value);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(pmDisciplineFeature);
			}
			if (value != null)
			{
				if (pmDisciplineFeature == null)
				{
					pmDisciplineFeature = new PmListener(this, PM_DISCIPLINE);
				}
				value.addReferencedBy(pmDisciplineFeature);
			}
			else
			{
				pmDisciplineFeature = null;
			}

		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	// --------------------------------------------------------------------------------

	/**
	 * Sets the author of the model element.
	 * @param value the author
	 */
	public void setPmAuthor(String value)
	{
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
		{
			String old = pmAuthor;
			pmAuthor = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(PM_AUTHOR, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the author of the model element.
	 * @return the author
	 */
	public String getPmAuthor()
	{
		return pmAuthor;
	}

	// --------------------------------------------------------------------------------

	/**
	 * Sets the create date time of the model element.
	 * @param value the create date time
	 */
	public void setPmCreateDateTime(String value)
	{
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
		{
			String old = pmCreateDateTime;
			pmCreateDateTime = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(PM_CREATE_DATE_TIME, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the create date time of the model element.
	 * @return the create date time
	 */
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	// --------------------------------------------------------------------------------

	/**
	 * Sets the last modified time string for when the model element was last edited.
	 * @param value the time string
	 */
	public void setPmLastModified(String value)
	{
		// Unlike the other string setters, this one marks dirty and fires the property event but
		// does not call notifyChanged.
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
		{
			String old = pmLastModified;
			pmLastModified = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(PM_LAST_MODIFIED, old, value);
		}
	}

	/**
	 * Gets the last modified time string for when the model element was last edited.
	 * @return the time string
	 */
	public String getPmLastModified()
	{
		return pmLastModified;
	}

	// --------------------------------------------------------------------------------

	public void setUserId(String value)
	{
		// Does user id change?
		if (userId != value && (userId == null || !userId.equals(value)))
		{
			// Store old id
			String old = userId;

			// Store new id
			userId = value;

			// Set dirty bit
			commitChange();

			// Fire event
			fireChange(USER_ID, old, value);
			// The id manager is told after listeners are notified, and only when the id actually
			// changed.
			registerChange();

			// Notify id manager in case number will change
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	// --------------------------------------------------------------------------------

	/**
	 * Sets the users last id numeric value.
	 * @param value the numeric value
	 */
	public void setUserIdLastNumericValue(int value)
	{
		if (userIdLastNumericValue != value)
		{
			int old = userIdLastNumericValue;
			userIdLastNumericValue = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
			registerChange();
		}
	}

	/**
	 * Gets the users last id numeric value.
	 * @return the numeric value
	 */
	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	// --------------------------------------------------------------------------------

	/**
	 * Sets the HTML text string for the model element.
	 * @param value the text
	 */
	public void setText(String value)
	{
		if (text != value && (text == null || !text.equals(value)))
		{
			String old = text;
			text = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(TEXT, old, value);
			registerChange();
			// Same data-less signal as in setDocumentation.
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Convenience method for getting the text.
	 * @return the HTML text for the model element.
	 */
	public String getText()
	{
		return getResolvedText(true);
	}

	/**
	 * Returns the text.  If the HTML text is set it is returned no matter the value of the argument.  Otherwise the plain text is returned,
	 * converted to HTML if the argument is true.
	 * @param asHtml the flag to determine whether the plain text should be converted to HTML
	 * @return the text for the model element
	 */
	public String getResolvedText(boolean asHtml)
	{
		// Any non-null HTML text wins regardless of asHtml. textPlain may be null when converted
		// below.
		if (text != null)
		{
			return text;
		}
		else if (asHtml)
		{
			return TextUtils.toHtml(textPlain);
		}
		else
		{
			return textPlain;
		}
	}

	/**
	 * Sets the plain (non-html) text string for the model element.
	 * @param value the text
	 */
	public void setTextPlain(String value)
	{
		if (textPlain != value && (textPlain == null || !textPlain.equals(value)))
		{
			// Fires under the TEXT name, the same as setText.
			String old = textPlain;
			textPlain = value;

			// Set the dirty bit
			commitChange();

			// Fire an event for the change
			fireChange(TEXT, old, value);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Gets the plain (non-html) text string for the model element.
	 * @return the text
	 */
	public String getTextPlain()
	{
		return textPlain;
	}
}
