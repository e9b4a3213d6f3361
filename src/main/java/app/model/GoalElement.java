/*
 * Holds a goal's state as a model element: stereotypes, tagged values, quality score and reason,
 * comment, voice and reference lists, documentation in two forms, transit strings, seven
 * project-management values, and author, creation-time, last-modified and user-id data. Each
 * feature has a name constant, and the generic accessors (getProperty, the set/get Collection,
 * Element, Int and String property methods) switch on that name and call the typed setter or
 * getter. Every typed setter changes its field, relinks referenced-by listeners where the feature
 * holds nodes, and then calls commitChange, fireChange and registerChange in that order.
 * buildSaveStateInner writes only features that differ from their defaults. Loading is split
 * between loadChildren, which reads the tagged values, scalars and the three element lists, and
 * loadExtras, which reads the stereotypes and project-management values.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Features that hold model nodes pair their field with a ChangeListener2 that is added to each
 * node with addReferencedBy. The listener is created lazily and set back to null when the feature
 * is cleared.
 */
public class GoalElement extends app.model.ModelElement
{
	//feature names
	public static final String STEREOTYPES = "stereotypes";
	/**
	 * Each name constant is used as the switch key in the property dispatch methods and as the
	 * element name in save and load, so renaming one also changes the stored form.
	 */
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
	///////////////////////////////////////////////////////////////////////////


	private StereotypeList stereotypes = null;
	/**
	 * Listener shared by every stereotype in the current list; getReferenceProperty fills it on
	 * demand, and setStereotypes sets it to null when the list is cleared.
	 */
	private ChangeListener2 stereotypesFeature;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesFeature;
	/**
	 * -1 marks an unset score; the save method skips -1, and the descriptor in getProperty uses -1
	 * as its default, matching this initial value.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsFeature;
	/**
	 * Set only by onChange(COMMENTS, ...) and handed to the Comments ElementCommand descriptor; it
	 * stays null until onChange has run.
	 */
	private ElementFactory5 commentsHolder;
	/**
	 * When non-null, this takes precedence over documentationPlain in resolveDocumentation;
	 * setStringPropertyB writes it, while setStringProperty writes the plain form.
	 */
	private String documentation;
	/**
	 * Starts empty, and the save method writes it only once it no longer holds that initial value.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesFeature;
	private ElementFactory5 voicesHolder;
	private ReferenceList references = null;
	private ChangeListener2 referencesFeature;
	private ElementFactory5 referencesHolder;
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
	 * Both defaults are fetched from the DefaultsProvider singleton when the element is built; the
	 * save method writes both fields on every save, without the null checks used for the other
	 * strings.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the unset value, so the save method skips it and the descriptor default is 0 as well.
	 */
	private int userIdLastNumericValue = 0;


	/**
	 * Passes the element type to the base class and sets the meta value to the literal Goal.
	 */
	public GoalElement(ElementType elementType)
	{
		super(elementType);
		setMetaValue("Goal");
	}



	/**
	 * Public setter that always fires; only obtainStereotypes uses the non-firing form.
	 */
	public void setStereotypes(StereotypeList param)
	{
		setStereotypes(param, true);
	}

	/**
	 * Creates an empty list on first access through obtainStereotypes, so callers never receive
	 * null, and that creation fires no change.
	 */
	public StereotypeList getStereotypes()
	{
		return obtainStereotypes(true);
	}

	/**
	 * Replaces the list without an identity check. It unlinks each child of the old list from the
	 * shared listener and releases the old list. It then links each child of the new list and
	 * attaches the list to this element under STEREOTYPES.
	 */
	public void setStereotypes(StereotypeList param, boolean fire)
	{
		StereotypeList oldValue = stereotypes;
		stereotypes = param;
		if (oldValue != null)
		{
			// Children were linked only if a listener existed, so without one there is nothing to
			// unlink.
			if (stereotypesFeature != null)
			{
				ModelNode2[] children = oldValue.getElements();
				// getElements may return null, which is treated as zero children.
				int count = (children == null) ? 0 : children.length;
				for (int i = 0; i < count; i++)
				{
					children[i].removeReferencedBy(stereotypesFeature);
				}
			}
			oldValue.release();
		}
		if (param != null)
		{
			ModelNode2[] children = param.getElements();
			int count = (children == null) ? 0 : children.length;
			// An empty list does not force a listener to be created; one is fetched only when
			// there is a child to link.
			if ((count > 0) && (stereotypesFeature == null))
			{
				stereotypesFeature = this.getReferenceProperty(STEREOTYPES);
			}
			for (int i = 0; i < count; i++)
			{
				children[i].addReferencedBy(stereotypesFeature);
			}
			param.attach(this, STEREOTYPES, false);
		}
		else
		{
			// Dropping the listener means the next non-empty list gets a new one from
			// getReferenceProperty.
			stereotypesFeature = null;
		}
		// With fire false, as in the lazy creation path, the swap is neither committed nor
		// announced nor registered.
		if (fire)
		{
			this.commitChange();
			this.fireChange(STEREOTYPES, oldValue, param);
			this.registerChange();
		}
	}

	/**
	 * With create false this returns the field as it is, possibly null. With create true, a
	 * missing list is built silently.
	 */
	protected StereotypeList obtainStereotypes(boolean create)
	{
		if (create && stereotypes == null)
		{
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Builds a fresh descriptor on every call. Each descriptor carries the element, the feature
	 * name, a display label and a default or type tag, and any unknown name goes to the base
	 * class.
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		if (STEREOTYPES.equals(name))
		{
			// Because this calls obtainStereotypes(true), merely requesting the descriptor creates
			// an empty stereotype list when none exists.
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, obtainStereotypes(true));
		}
		else if (TAGGED_VALUES.equals(name))
		{
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		}
		else if (QUALITY_SCORE.equals(name))
		{
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		}
		else if (QUALITY_REASON.equals(name))
		{
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		}
		else if (COMMENTS.equals(name))
		{
			// The holder passed here is whatever onChange last stored for COMMENTS, possibly null.
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsHolder);
		}
		else if (DOCUMENTATION.equals(name))
		{
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		}
		else if (VOICES.equals(name))
		{
			return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesHolder);
		}
		else if (REFERENCES.equals(name))
		{
			return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesHolder);
		}
		else if (TRANSIT_FROM.equals(name))
		{
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		}
		else if (TRANSIT_TO.equals(name))
		{
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}
		else if (PM_STATUS.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		}
		else if (PM_DIFFICULTY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		else if (PM_PRIORITY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		}
		else if (PM_VERSION.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		}
		else if (PM_ITERATION.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		else if (PM_PHASE.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		}
		else if (PM_DISCIPLINE.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		else if (PM_AUTHOR.equals(name))
		{
			// The default author and creation time are fetched again from DefaultsProvider on each
			// call, matching the field initializers.
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (PM_CREATE_DATE_TIME.equals(name))
		{
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (PM_LAST_MODIFIED.equals(name))
		{
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		else if (USER_ID.equals(name))
		{
			return new StringProperty(this, USER_ID, "User ID", true, null);
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(name);
	}

	/**
	 * Lazily creates and caches one listener for each node-holding collection feature. Tagged
	 * values and the project-management values are not handled here, because their setters create
	 * their own listeners directly.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name)
	{
		if (STEREOTYPES.equals(name))
		{
			if (stereotypesFeature == null)
			{
				stereotypesFeature = new StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesFeature;
		}
		else if (COMMENTS.equals(name))
		{
			if (commentsFeature == null)
			{
				commentsFeature = new CollectionListener(this, COMMENTS);
			}
			return commentsFeature;
		}
		else if (VOICES.equals(name))
		{
			if (voicesFeature == null)
			{
				voicesFeature = new CollectionListener(this, VOICES);
			}
			return voicesFeature;
		}
		else if (REFERENCES.equals(name))
		{
			if (referencesFeature == null)
			{
				referencesFeature = new CollectionListener(this, REFERENCES);
			}
			return referencesFeature;
		}
		// Other names, including TAGGED_VALUES and the pm features, fall through to the base
		// class.
		return super.getReferenceProperty(name);
	}

	//------------------------------------------------------------------------------------------------------------------
	// 'Serialization square'
	//------------------------------------------------------------------------------------------------------------------

	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
	{
		// Base features are written first, then each goal feature only when it differs from its
		// initial value; for example, a quality score of -1 or a user-id counter of 0 leaves no
		// entry.
		XmlElement element = super.buildSaveStateInner(writeContext);

		// Stereotypes and the pm values are written with false as the last argument, while tagged
		// values and the three lists pass true.
		if (stereotypes != null) writeChild(element, writeContext, STEREOTYPES, stereotypes, false);
		if (taggedValues != null) writeChild(element, writeContext, TAGGED_VALUES, taggedValues, true);
		if (qualityScore != -1) writeInt(element, QUALITY_SCORE, qualityScore);
		if (qualityReason != null) writeString(element, QUALITY_REASON, qualityReason);
		if (comments != null) writeChild(element, writeContext, COMMENTS, comments, true);
		if (documentation != null) writeString(element, DOCUMENTATION, documentation);
		// The plain documentation is stored under a literal key rather than a constant, and it is
		// written even when null.
		if (documentationPlain == null || !documentationPlain.equals("")) writeString(element, "documentation_plain", documentationPlain);
		if (voices != null) writeChild(element, writeContext, VOICES, voices, true);
		if (references != null) writeChild(element, writeContext, REFERENCES, references, true);
		if (transitFrom != null) writeString(element, TRANSIT_FROM, transitFrom);
		if (transitTo != null) writeString(element, TRANSIT_TO, transitTo);
		if (pmStatus != null) writeChild(element, writeContext, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null) writeChild(element, writeContext, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null) writeChild(element, writeContext, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null) writeChild(element, writeContext, PM_VERSION, pmVersion, false);
		if (pmIteration != null) writeChild(element, writeContext, PM_ITERATION, pmIteration, false);
		if (pmPhase != null) writeChild(element, writeContext, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null) writeChild(element, writeContext, PM_DISCIPLINE, pmDiscipline, false);
		// These two are written unconditionally.
		writeString(element, PM_AUTHOR, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) writeString(element, PM_LAST_MODIFIED, pmLastModified);
		if (userId != null) writeString(element, USER_ID, userId);
		if (userIdLastNumericValue != 0) writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);

		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{
		// Base children are loaded first; after that, each goal feature is read and passed through
		// its firing setter.
		super.loadChildren(element, reader, options);

		// A null result leaves the current tagged values in place rather than clearing them.
		TaggedValueList taggedValuesRead = (TaggedValueList) readChild(element, reader, TAGGED_VALUES, taggedValues, true, options);
		if (taggedValuesRead != null) setTaggedValues(taggedValuesRead);
		// The current value is passed as the third argument, and because the setters compare
		// first, a result equal to the current value fires nothing.
		setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON, qualityReason));

		// A null result clears the list. Otherwise an empty CommentList is installed first, so the
		// setter's per-child linking loop runs zero times, and the read nodes are then added
		// directly to the new list.
		ModelNode2[] comments = readChildren(element, reader, COMMENTS, (ModelNode2[]) null, true, options);
		if (comments == null)
		{
			setComments((CommentList) null);
		}
		else
		{
			int count = comments.length;
			setComments(new CommentList());
			for (int i = 0; i < count; i++)
			{
				this.comments.add(comments[i]);
			}
		}
		setDocumentation(readString(element, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));

		// Voices follow the same clear-or-rebuild steps as comments.
		ModelNode2[] voices = readChildren(element, reader, VOICES, (ModelNode2[]) null, true, options);
		if (voices == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			int count = voices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++)
			{
				this.voices.add(voices[i]);
			}
		}
		// References follow the same clear-or-rebuild steps as comments.
		ModelNode2[] references = readChildren(element, reader, REFERENCES, (ModelNode2[]) null, true, options);
		if (references == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			int count = references.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++)
			{
				this.references.add(references[i]);
			}
		}
		setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO, transitTo));
		// Author and creation time pass null as the third argument, where the neighbouring reads
		// pass the current value.
		setPmAuthor(readString(element, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(element, USER_ID, userId));
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{
		// Stereotypes and the project-management values are read here rather than in loadChildren,
		// after the base class has loaded its own extras.
		super.loadExtras(element, reader, options);

		ModelNode2[] stereotypes = readChildren(element, reader, STEREOTYPES, (ModelNode2[]) null, false, options);
		if (stereotypes == null)
		{
			setStereotypes((StereotypeList) null);
		}
		else
		{
			int count = stereotypes.length;
			// The rebuilt list is a StereotypeListImpl owned by this element, and the read
			// stereotypes are added to it after it is installed.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < count; i++)
			{
				this.stereotypes.add(stereotypes[i]);
			}
		}
		// Each pm value is replaced only when one was read, so a missing element keeps the value
		// already held.
		PmStatus pmStatusRead = (PmStatus) readChild(element, reader, PM_STATUS, pmStatus, false, options);
		if (pmStatusRead != null) setPmStatus(pmStatusRead);
		PmDifficulty pmDifficultyRead = (PmDifficulty) readChild(element, reader, PM_DIFFICULTY, pmDifficulty, false, options);
		if (pmDifficultyRead != null) setPmDifficulty(pmDifficultyRead);
		PmPriority pmPriorityRead = (PmPriority) readChild(element, reader, PM_PRIORITY, pmPriority, false, options);
		if (pmPriorityRead != null) setPmPriority(pmPriorityRead);
		PmVersion pmVersionRead = (PmVersion) readChild(element, reader, PM_VERSION, pmVersion, false, options);
		if (pmVersionRead != null) setPmVersion(pmVersionRead);
		PmIteration pmIterationRead = (PmIteration) readChild(element, reader, PM_ITERATION, pmIteration, false, options);
		if (pmIterationRead != null) setPmIteration(pmIterationRead);
		PmPhase pmPhaseRead = (PmPhase) readChild(element, reader, PM_PHASE, pmPhase, false, options);
		if (pmPhaseRead != null) setPmPhase(pmPhaseRead);
		PmDiscipline pmDisciplineRead = (PmDiscipline) readChild(element, reader, PM_DISCIPLINE, pmDiscipline, false, options);
		if (pmDisciplineRead != null) setPmDiscipline(pmDisciplineRead);
	}

	/**
	 * Returns true once a name is handled. Each list is replaced wholesale by a new wrapper around
	 * the given ElementList3, so the value must be of that type or the cast throws.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value)
	{
		if (STEREOTYPES.equals(name))
		{
			// The stereotype branch has no null check; the value goes straight into the
			// StereotypeListImpl constructor.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		else if (COMMENTS.equals(name))
		{
			this.setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
			return true;
		}
		else if (VOICES.equals(name))
		{
			this.setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
			return true;
		}
		else if (REFERENCES.equals(name))
		{
			this.setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}

	/**
	 * All four getters create an empty list on demand, so none of these branches returns null.
	 */
	@Override
	public ElementReference getCollectionProperty(String name)
	{
		if (STEREOTYPES.equals(name))
		{
			return getStereotypes();
		}
		else if (COMMENTS.equals(name))
		{
			return this.getComments();
		}
		else if (VOICES.equals(name))
		{
			return this.getVoices();
		}
		else if (REFERENCES.equals(name))
		{
			return this.getReferences();
		}
		return super.getCollectionProperty(name);
	}

	/**
	 * Casts the node to the feature's own type, so passing a node of another type throws
	 * ClassCastException.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value)
	{
		if (TAGGED_VALUES.equals(name))
		{
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		else if (PM_STATUS.equals(name))
		{
			setPmStatus((PmStatus) value);
			return true;
		}
		else if (PM_DIFFICULTY.equals(name))
		{
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		else if (PM_PRIORITY.equals(name))
		{
			setPmPriority((PmPriority) value);
			return true;
		}
		else if (PM_VERSION.equals(name))
		{
			setPmVersion((PmVersion) value);
			return true;
		}
		else if (PM_ITERATION.equals(name))
		{
			setPmIteration((PmIteration) value);
			return true;
		}
		else if (PM_PHASE.equals(name))
		{
			setPmPhase((PmPhase) value);
			return true;
		}
		else if (PM_DISCIPLINE.equals(name))
		{
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementProperty(String name)
	{
		if (TAGGED_VALUES.equals(name))
		{
			return getTaggedValues();
		}
		else if (PM_STATUS.equals(name))
		{
			return this.getPmStatus();
		}
		else if (PM_DIFFICULTY.equals(name))
		{
			return this.getPmDifficulty();
		}
		else if (PM_PRIORITY.equals(name))
		{
			return this.getPmPriority();
		}
		else if (PM_VERSION.equals(name))
		{
			return this.getPmVersion();
		}
		else if (PM_ITERATION.equals(name))
		{
			return this.getPmIteration();
		}
		else if (PM_PHASE.equals(name))
		{
			return this.getPmPhase();
		}
		else if (PM_DISCIPLINE.equals(name))
		{
			return this.getPmDiscipline();
		}
		return super.getElementProperty(name);
	}

	/**
	 * For tagged values, adding replaces the whole list, exactly as setElementProperty does.
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 value)
	{
		if (TAGGED_VALUES.equals(name))
		{
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementRef(String name)
	{
		if (TAGGED_VALUES.equals(name))
		{
			return this.getTaggedValues();
		}
		return super.getElementRef(name);
	}

	/**
	 * Returns true as soon as any reference, voice or comment, or the tagged value list, reports
	 * isOwnedByDiagram; otherwise the base class decides. It reads the fields directly rather than
	 * the getters, so checking never creates empty lists.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			Iterator it = references.iterator();
			while (it.hasNext())
			{
				// Each list entry is cast to ModelElement35, so an entry of another type throws.
				ModelElement35 e = (ModelElement35)(it.next());
				if (e.isOwnedByDiagram()) return true;
			}
		}
		if (voices != null)
		{
			Iterator it = voices.iterator();
			while (it.hasNext())
			{
				ModelElement35 e = (ModelElement35)(it.next());
				if (e.isOwnedByDiagram()) return true;
			}
		}
		if (comments != null)
		{
			Iterator it = comments.iterator();
			while (it.hasNext())
			{
				ModelElement35 e = (ModelElement35)(it.next());
				if (e.isOwnedByDiagram()) return true;
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
		return super.isLocalOnly();
	}

	/**
	 * Routes the two int features to their setters; other names go to the base class.
	 */
	@Override
	public boolean setIntProperty(String name, int value)
	{
		if (QUALITY_SCORE.equals(name))
		{
			setQualityScore(value);
			return true;
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name)
	{
		if (QUALITY_SCORE.equals(name))
		{
			return getQualityScore();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(name);
	}

	/**
	 * Converts values to strings for display. An unset quality score gives "-1" through
	 * String.valueOf, and DOCUMENTATION returns the plain form, not the field that
	 * resolveDocumentation prefers.
	 */
	@Override
	public String getPropertyValue(String name)
	{
		if (QUALITY_SCORE.equals(name))
		{
			return String.valueOf(getQualityScore());
		}
		else if (QUALITY_REASON.equals(name))
		{
			return getQualityReason();
		}
		else if (DOCUMENTATION.equals(name))
		{
			return getDocumentationPlain();
		}
		else if (TRANSIT_FROM.equals(name))
		{
			return getTransitFrom();
		}
		else if (TRANSIT_TO.equals(name))
		{
			return getTransitTo();
		}
		else if (PM_AUTHOR.equals(name))
		{
			return this.getPmAuthor();
		}
		else if (PM_CREATE_DATE_TIME.equals(name))
		{
			return this.getPmCreateDateTime();
		}
		else if (PM_LAST_MODIFIED.equals(name))
		{
			return this.getPmLastModified();
		}
		else if (USER_ID.equals(name))
		{
			return this.getUserId();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			return String.valueOf(this.getUserIdLastNumericValue());
		}
		return super.getPropertyValue(name);
	}

	/**
	 * DOCUMENTATION here writes the plain form; setStringPropertyB is the path that writes the
	 * documentation field.
	 */
	@Override
	public boolean setStringProperty(String name, String value)
	{
		if (QUALITY_REASON.equals(name))
		{
			setQualityReason(value);
			return true;
		}
		else if (DOCUMENTATION.equals(name))
		{
			setDocumentationPlain(value);
			return true;
		}
		else if (TRANSIT_FROM.equals(name))
		{
			setTransitFrom(value);
			return true;
		}
		else if (TRANSIT_TO.equals(name))
		{
			setTransitTo(value);
			return true;
		}
		else if (PM_AUTHOR.equals(name))
		{
			this.setPmAuthor(value);
			return true;
		}
		else if (PM_CREATE_DATE_TIME.equals(name))
		{
			this.setPmCreateDateTime(value);
			return true;
		}
		else if (PM_LAST_MODIFIED.equals(name))
		{
			this.setPmLastModified(value);
			return true;
		}
		else if (USER_ID.equals(name))
		{
			this.setUserId(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * Handles only the three element lists, each replaced wholesale; stereotypes are not handled
	 * here and go to the base class.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value)
	{
		if (COMMENTS.equals(name))
		{
			this.setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
			return true;
		}
		else if (VOICES.equals(name))
		{
			this.setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
			return true;
		}
		else if (REFERENCES.equals(name))
		{
			this.setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}

	@Override
	public ElementReference getListProperty(String name)
	{
		if (COMMENTS.equals(name))
		{
			return this.getComments();
		}
		else if (VOICES.equals(name))
		{
			return this.getVoices();
		}
		else if (REFERENCES.equals(name))
		{
			return this.getReferences();
		}
		return super.getListProperty(name);
	}

	/**
	 * Stores the factory for later getProperty descriptors and returns early, so the base class
	 * never sees these three names.
	 */
	@Override
	public void onChange(String name, ElementFactory5 value)
	{
		if (COMMENTS.equals(name))
		{
			this.commentsHolder = value;
			return;
		}
		else if (VOICES.equals(name))
		{
			this.voicesHolder = value;
			return;
		}
		else if (REFERENCES.equals(name))
		{
			this.referencesHolder = value;
			return;
		}
		super.onChange(name, value);
	}

	@Override
	public boolean setStringPropertyB(String name, String value)
	{
		if (DOCUMENTATION.equals(name))
		{
			this.setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * Delegates DOCUMENTATION to resolveDocumentation with the caller's flag.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean plain)
	{
		if (DOCUMENTATION.equals(name))
		{
			return resolveDocumentation(plain);
		}
		return super.getStringPropertyFlag(name, plain);
	}

	/**
	 * Skips work when the same list object is passed again. Unlike the collection setters, this
	 * fires the change before relinking the listener.
	 */
	public void setTaggedValues(TaggedValueList param)
	{
		if (taggedValues != param)
		{
			TaggedValueList oldValue = taggedValues;
			taggedValues = param;
			this.commitChange();
			this.fireChange(TAGGED_VALUES, oldValue, param);
			this.registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(taggedValuesFeature);
			}
			if (param != null)
			{
				if (taggedValuesFeature == null)
				{
					taggedValuesFeature = new TaggedValueListener(this, TAGGED_VALUES);
				}
				param.addReferencedBy(taggedValuesFeature);
				// The new list is passed to its own change tracker's track method and then given
				// that tracker again.
				ChangeTracker tracker = param.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(param, false);
					param.setChangeTracker(tracker);
				}
			}
			else
			{
				// Clearing the list also drops the listener, so a later list gets a new
				// TaggedValueListener.
				taggedValuesFeature = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}


	/**
	 * Fires an int change only when the value differs; setting 5 twice fires once.
	 */
	public void setQualityScore(int param)
	{
		if (qualityScore != param)
		{
			int oldValue = qualityScore;
			qualityScore = param;
			this.commitChange();
			this.fireIntChange(QUALITY_SCORE, oldValue, param);
			this.registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}


	/**
	 * The reference check followed by equals skips both null-to-null and equal strings. For
	 * example, replacing "a" with another "a" fires nothing, while null to "a" or "a" to null both
	 * fire.
	 */
	public void setQualityReason(String param)
	{
		if (qualityReason != param && (qualityReason == null || !qualityReason.equals(param)))
		{
			String oldValue = qualityReason;
			qualityReason = param;
			this.commitChange();
			this.fireChange(QUALITY_REASON, (Object) oldValue, (Object) param);
			this.registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}



	/**
	 * Public setter that always fires.
	 */
	public void setComments(CommentList param)
	{
		setComments(param, true);
	}

	public CommentList getComments()
	{
		return obtainComments(true);
	}

	/**
	 * Follows the stereotype pattern, but for each child with a change tracker it also re-tracks
	 * the child while preserving its model views, and attaches with true.
	 */
	public void setComments(CommentList param, boolean fire)
	{
		CommentList oldValue = comments;
		comments = param;
		if (oldValue != null)
		{
			if (commentsFeature != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int count = (children == null) ? 0 : children.length;
				for (int i = 0; i < count; i++)
				{
					children[i].removeReferencedBy(commentsFeature);
				}
			}
			oldValue.release();
		}
		if (param != null)
		{
			ModelNode2[] children = param.getElements();
			int count = (children == null) ? 0 : children.length;
			if ((count > 0) && (commentsFeature == null))
			{
				commentsFeature = this.getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < count; i++)
			{
				children[i].addReferencedBy(commentsFeature);

				// getModelViewArray is read before track runs, so that the finally block can clear
				// the views and re-add them in their original order even if tracking throws.
				ChangeTracker tracker = children[i].getChangeTracker();
				if (tracker != null)
					{
					Subscription[] undoTransactions = null;
					try
					{
						undoTransactions = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setChangeTracker(tracker);
					}
					finally
					{
						// If getModelViewArray itself threw, the array is still null and no views
						// are restored.
						if (undoTransactions != null)
						{
							children[i].clearViewsNoCheck();
							for (int chc = 0; chc < undoTransactions.length; chc++ )
							{
								children[i].addModelView(undoTransactions[chc]);
							}
						}
					}
				}
			}
			param.attach(this, COMMENTS, true);
		}
		else
		{
			commentsFeature = null;
		}
		if (fire)
		{
			this.commitChange();
			this.fireChange(COMMENTS, oldValue, param);
			this.registerChange();
		}
	}

	/**
	 * Lazy, non-firing creation, matching obtainStereotypes.
	 */
	protected CommentList obtainComments(boolean create)
	{
		if (create && comments == null)
		{
			setComments(new CommentList(), false);
		}
		return comments;
	}


	/**
	 * Besides the normal change, fires a boolean htmlDocumentation change from false to true.
	 */
	public void setDocumentation(String param)
	{
		if (documentation != param && (documentation == null || !documentation.equals(param)))
		{
			String oldValue = documentation;
			documentation = param;
			this.commitChange();
			this.fireChange(DOCUMENTATION, (Object) oldValue, (Object) param);
			this.registerChange();
			this.fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Passes true, so with no documentation set, the plain text is returned after TextUtils.toHtml
	 * conversion.
	 */
	public String getDocumentation()
	{
		return resolveDocumentation(true);
	}

	/**
	 * The documentation field wins whenever it is non-null. Otherwise a true flag returns
	 * TextUtils.toHtml applied to documentationPlain, and a false flag returns documentationPlain
	 * unchanged; for example, with documentation null and plain text x, true yields toHtml of x.
	 */
	public String resolveDocumentation(boolean plain)
	{
		if (documentation != null)
		{
			return documentation;
		}
		else
		{
			if (plain)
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
	 * Fires under the DOCUMENTATION name as well, so listeners see the same name whichever form
	 * changed, and this also fires the htmlDocumentation boolean change.
	 */
	public void setDocumentationPlain(String param)
	{
		if (documentationPlain != param && (documentationPlain == null || !documentationPlain.equals(param)))
		{
			String oldValue = documentationPlain;
			documentationPlain = param;
			this.commitChange();

			this.fireChange(DOCUMENTATION, (Object) oldValue, (Object) param);
			this.registerChange();
			this.fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}



	public void setVoices(VoiceList param)
	{
		setVoices(param, true);
	}

	public VoiceList getVoices()
	{
		return obtainVoices(true);
	}

	/**
	 * Same steps as setComments: unlink and release the old list, link and re-track each new child
	 * while preserving its views, attach with true, then optionally fire.
	 */
	public void setVoices(VoiceList param, boolean fire)
	{
		VoiceList oldValue = voices;
		voices = param;
		if (oldValue != null)
		{
			if (voicesFeature != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int count = (children == null) ? 0 : children.length;
				for (int i = 0; i < count; i++)
				{
					children[i].removeReferencedBy(voicesFeature);
				}
			}
			oldValue.release();
		}
		if (param != null)
		{
			ModelNode2[] children = param.getElements();
			int count = (children == null) ? 0 : children.length;
			if ((count > 0) && (voicesFeature == null))
			{
				voicesFeature = this.getReferenceProperty(VOICES);
			}
			for (int i = 0; i < count; i++)
			{
				children[i].addReferencedBy(voicesFeature);

				// Views are captured before track and restored in the finally block, as in
				// setComments.
				ChangeTracker tracker = children[i].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] undoTransactions = null;
					try
					{
						undoTransactions = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setChangeTracker(tracker);
					}
					finally
					{
						if (undoTransactions != null)
						{
							children[i].clearViewsNoCheck();
							for (int chc = 0; chc < undoTransactions.length; chc++ )
							{
								children[i].addModelView(undoTransactions[chc]);
							}
						}
					}
				}
			}
			param.attach(this, VOICES, true);
		}
		else
		{
			voicesFeature = null;
		}
		if (fire)
		{
			this.commitChange();
			this.fireChange(VOICES, oldValue, param);
			this.registerChange();
		}
	}

	/**
	 * Lazy, non-firing creation, so getVoices never returns null.
	 */
	protected VoiceList obtainVoices(boolean create)
	{
		if (create && voices == null)
		{
			setVoices(new VoiceList(), false);
		}
		return voices;
	}



	public void setReferences(ReferenceList param)
	{
		setReferences(param, true);
	}

	public ReferenceList getReferences()
	{
		return obtainReferences(true);
	}

	/**
	 * Same steps as setComments, applied to the reference list and its listener.
	 */
	public void setReferences(ReferenceList param, boolean fire)
	{
		ReferenceList oldValue = references;
		references = param;
		if (oldValue != null)
		{
			if (referencesFeature != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int count = (children == null) ? 0 : children.length;
				for (int i = 0; i < count; i++)
				{
					children[i].removeReferencedBy(referencesFeature);
				}
			}
			oldValue.release();
		}
		if (param != null)
		{
			ModelNode2[] children = param.getElements();
			int count = (children == null) ? 0 : children.length;
			if ((count > 0) && (referencesFeature == null))
			{
				referencesFeature = this.getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < count; i++)
			{
				children[i].addReferencedBy(referencesFeature);

				// Views are captured before track and restored in the finally block, as in
				// setComments.
				ChangeTracker tracker = children[i].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] undoTransactions = null;
					try
					{
						undoTransactions = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setChangeTracker(tracker);
					}
					finally
					{
						if (undoTransactions != null)
						{
							children[i].clearViewsNoCheck();
							for (int chc = 0; chc < undoTransactions.length; chc++ )
							{
								children[i].addModelView(undoTransactions[chc]);
							}
						}
					}
				}
			}
			param.attach(this, REFERENCES, true);
		}
		else
		{
			referencesFeature = null;
		}
		if (fire)
		{
			this.commitChange();
			this.fireChange(REFERENCES, oldValue, param);
			this.registerChange();
		}
	}

	/**
	 * Lazy, non-firing creation, so getReferences never returns null.
	 */
	protected ReferenceList obtainReferences(boolean create)
	{
		if (create && references == null)
		{
			setReferences(new ReferenceList(), false);
		}
		return references;
	}



	/**
	 * Null-aware string comparison, as in setQualityReason.
	 */
	public void setTransitFrom(String param)
	{
		if (transitFrom != param && (transitFrom == null || !transitFrom.equals(param)))
		{
			String oldValue = transitFrom;
			transitFrom = param;
			this.commitChange();
			this.fireChange(TRANSIT_FROM, (Object) oldValue, (Object) param);
			this.registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}


	/**
	 * Same null-aware comparison as setTransitFrom.
	 */
	public void setTransitTo(String param)
	{
		if (transitTo != param && (transitTo == null || !transitTo.equals(param)))
		{
			String oldValue = transitTo;
			transitTo = param;
			this.commitChange();
			this.fireChange(TRANSIT_TO, (Object) oldValue, (Object) param);
			this.registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}


	/**
	 * Compares by identity and fires before relinking. The old value is unlinked from the
	 * PmListener and the new one linked to it, and the listener is created on first use and
	 * dropped when the value becomes null. The other six pm setters follow these same steps.
	 */
	public void setPmStatus(PmStatus param)
	{
		if (pmStatus != param)
		{
			PmStatus oldValue = pmStatus;
			pmStatus = param;
			this.commitChange();
			this.fireChange(PM_STATUS, oldValue, param);
			this.registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmStatusFeature);
			}
			if (param != null)
			{

				if (pmStatusFeature == null)
				{
					pmStatusFeature = new PmListener(this, PM_STATUS);
				}
				param.addReferencedBy(pmStatusFeature);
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


	/**
	 * Same identity check, firing order and PmListener handling as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty param)
	{
		if (pmDifficulty != param)
		{
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = param;
			this.commitChange();
			this.fireChange(PM_DIFFICULTY, oldValue, param);
			this.registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDifficultyFeature);
			}
			if (param != null)
			{

				if (pmDifficultyFeature == null)
				{
					pmDifficultyFeature = new PmListener(this, PM_DIFFICULTY);
				}
				param.addReferencedBy(pmDifficultyFeature);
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


	/**
	 * Same steps as setPmStatus, for priority.
	 */
	public void setPmPriority(PmPriority param)
	{
		if (pmPriority != param)
		{
			PmPriority oldValue = pmPriority;
			pmPriority = param;
			this.commitChange();
			this.fireChange(PM_PRIORITY, oldValue, param);
			this.registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPriorityFeature);
			}
			if (param != null)
			{

				if (pmPriorityFeature == null)
				{
					pmPriorityFeature = new PmListener(this, PM_PRIORITY);
				}
				param.addReferencedBy(pmPriorityFeature);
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


	/**
	 * Same steps as setPmStatus, for version.
	 */
	public void setPmVersion(PmVersion param)
	{
		if (pmVersion != param)
		{
			PmVersion oldValue = pmVersion;
			pmVersion = param;
			this.commitChange();
			this.fireChange(PM_VERSION, oldValue, param);
			this.registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmVersionFeature);
			}
			if (param != null)
			{

				if (pmVersionFeature == null)
				{
					pmVersionFeature = new PmListener(this, PM_VERSION);
				}
				param.addReferencedBy(pmVersionFeature);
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


	/**
	 * Same steps as setPmStatus, for iteration.
	 */
	public void setPmIteration(PmIteration param)
	{
		if (pmIteration != param)
		{
			PmIteration oldValue = pmIteration;
			pmIteration = param;
			this.commitChange();
			this.fireChange(PM_ITERATION, oldValue, param);
			this.registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmIterationFeature);
			}
			if (param != null)
			{

				if (pmIterationFeature == null)
				{
					pmIterationFeature = new PmListener(this, PM_ITERATION);
				}
				param.addReferencedBy(pmIterationFeature);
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


	/**
	 * Same steps as setPmStatus, for phase.
	 */
	public void setPmPhase(PmPhase param)
	{
		if (pmPhase != param)
		{
			PmPhase oldValue = pmPhase;
			pmPhase = param;
			this.commitChange();
			this.fireChange(PM_PHASE, oldValue, param);
			this.registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPhaseFeature);
			}
			if (param != null)
			{

				if (pmPhaseFeature == null)
				{
					pmPhaseFeature = new PmListener(this, PM_PHASE);
				}
				param.addReferencedBy(pmPhaseFeature);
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


	/**
	 * Same steps as setPmStatus, for discipline.
	 */
	public void setPmDiscipline(PmDiscipline param)
	{
		if (pmDiscipline != param)
		{
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = param;
			this.commitChange();
			this.fireChange(PM_DISCIPLINE, oldValue, param);
			this.registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDisciplineFeature);
			}
			if (param != null)
			{

				if (pmDisciplineFeature == null)
				{
					pmDisciplineFeature = new PmListener(this, PM_DISCIPLINE);
				}
				param.addReferencedBy(pmDisciplineFeature);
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


	/**
	 * Null-aware comparison; loadChildren can pass null here when it reads no author.
	 */
	public void setPmAuthor(String param)
	{
		if (pmAuthor != param && (pmAuthor == null || !pmAuthor.equals(param)))
		{
			String oldValue = pmAuthor;
			pmAuthor = param;
			this.commitChange();
			this.fireChange(PM_AUTHOR, (Object) oldValue, (Object) param);
			this.registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}


	/**
	 * Null-aware comparison, as for the author.
	 */
	public void setPmCreateDateTime(String param)
	{
		if (pmCreateDateTime != param && (pmCreateDateTime == null || !pmCreateDateTime.equals(param)))
		{
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = param;
			this.commitChange();
			this.fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) param);
			this.registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}


	public void setPmLastModified(String param)
	{
		if (pmLastModified != param && (pmLastModified == null || !pmLastModified.equals(param)))
		{
			String oldValue = pmLastModified;
			pmLastModified = param;
			this.commitChange();
			this.fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) param);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}


	/**
	 * After the change is registered, hands this element to the ElementIdManager singleton's
	 * refreshElement; this happens only when the id actually changes.
	 */
	public void setUserId(String param)
	{
		if (userId != param && (userId == null || !userId.equals(param)))
		{
			String oldValue = userId;
			userId = param;
			this.commitChange();
			this.fireChange(USER_ID, (Object) oldValue, (Object) param);
			this.registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}


	/**
	 * Fires an int change only when the counter differs from the stored value.
	 */
	public void setUserIdLastNumericValue(int param)
	{
		if (userIdLastNumericValue != param)
		{
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = param;
			this.commitChange();
			this.fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, param);
			this.registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}


}
