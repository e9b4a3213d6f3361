/*
 * Model element for an application interaction. It holds stereotypes, tagged values, a quality
 * score and reason, comments, documentation in HTML and plain form, voices, references, transit
 * endpoints, seven PM classifier elements, author and timestamps, and a user ID with a numeric
 * counter. Setters call commitChange and fire a change event with the old and new value, and most
 * then call registerChange. Collection and element attributes also keep back-links: each contained
 * node is told it is referenced by a per-attribute holder, and that link is dropped when the
 * attribute is replaced. Name-keyed accessors dispatch on the public name constants and pass
 * unknown names to ModelElement, while buildSaveStateInner, loadChildren and loadExtras move the
 * same attributes to and from XML through those setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adds the interaction's own attributes on top of ModelElement; every override below handles its
 * own names first and delegates everything else to the superclass.
 */
public class Interaction extends ModelElement implements v.IArchiMateApplicationInteraction
{
	/**
	 * These names serve both as XML keys in buildSaveStateInner and the load methods, and as
	 * dispatch keys in the name-based accessors, so renaming one changes what saved files contain
	 * and what callers must pass.
	 */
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

	/**
	 * Stays null until a getter with create=true, a load or a collection setter installs a list;
	 * getStereotypes() therefore never returns null.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Listener registered on each stereotype node as its referrer; obtained through
	 * getReferenceProperty and reset to null when the list is cleared.
	 */
	private ChangeListener2 stereotypesHolder;

	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesHolder;

	/**
	 * -1 means unset: the descriptor default is -1 and buildSaveStateInner omits the score while
	 * it holds -1.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;

	private CommentList comments = null;
	private ChangeListener2 commentsHolder;
	/**
	 * Element factory handed over through onChange and passed to the Comments descriptor in
	 * getProperty; it stays null until onChange delivers one.
	 */
	private ElementFactory5 commentsList;

	/**
	 * HTML form of the documentation; while null, getDocumentation falls back to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which buildSaveStateInner treats as nothing to write.
	 */
	private String documentationPlain = "";

	private VoiceList voices = null;
	private ChangeListener2 voicesHolder;
	private ElementFactory5 voicesList;

	private ReferenceList references = null;
	private ChangeListener2 referencesHolder;
	private ElementFactory5 referencesList;

	private String transitFrom = null;
	private String transitTo = null;

	/**
	 * Each PM element is paired with a PmListener holder that exists only while the element is
	 * non-null.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusHolder;

	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyHolder;

	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityHolder;

	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionHolder;

	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationHolder;

	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseHolder;

	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineHolder;

	/**
	 * Author and creation time are filled from DefaultsProvider when the object is built, so a new
	 * interaction carries them before any load or edit.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;

	private String userIdValue = null;
	/**
	 * 0 means unset; buildSaveStateInner writes it only when non-zero.
	 */
	private int userIdLastNumericValue = 0;

	public Interaction(ElementType elementType)
	{
		super(elementType);
		// Tags the element's meta value as an interaction, set once at construction after the
		// superclass has stored the element type.
		setMetaValue("Interaction");
	}

	public void setStereotypes(StereotypeList stereotypeList)
	{
		setStereotypes(stereotypeList, true);
	}

	public StereotypeList getStereotypes()
	{
		return getStereotypes(true);
	}

	/**
	 * The new list is stored first, then the old list is detached, then the new one is linked, and
	 * the event fires last. With notifyChange=false, as in the lazy getter, listeners are not
	 * told.
	 */
	public void setStereotypes(StereotypeList stereotypeList, boolean notifyChange)
	{
		StereotypeList oldStereotypes = stereotypes;
		stereotypes = stereotypeList;

		if (oldStereotypes != null)
		{
			if (stereotypesHolder != null)
			{
				// Back-links are removed only if a holder exists; a holder that was never created
				// means no node was ever linked to it.
				ModelNode2[] nodes = oldStereotypes.toArray();
				int count = nodes == null ? 0 : nodes.length;
				for (int j = 0; j < count; j++)
				{
					nodes[j].removeReferencedBy(stereotypesHolder);
				}
			}
			// The old list is emptied in place, so any caller still holding it sees an empty list
			// afterwards.
			oldStereotypes.clear();
		}

		if (stereotypeList != null)
		{
			ModelNode2[] nodes = stereotypeList.toArray();
			int count = nodes == null ? 0 : nodes.length;
			// The holder is fetched only when there is at least one node. With an empty list it
			// may stay null, and the loop below does not run.
			if (count > 0 && stereotypesHolder == null)
			{
				stereotypesHolder = getReferenceProperty("stereotypes");
			}
			for (int j = 0; j < count; j++)
			{
				nodes[j].addReferencedBy(stereotypesHolder);
			}
			// Binds the list to this owner under the stereotypes name so the list knows whom to
			// report to; stereotypes pass false here, while the three CollectionListener lists
			// pass true.
			stereotypeList.attach(this, "stereotypes", false);
		}
		else
		{
			// Clearing the holder along with the list means the next non-empty list gets its
			// holder again from getReferenceProperty.
			stereotypesHolder = null;
		}

		if (notifyChange)
		{
			commitChange();
			fireChange("stereotypes", oldStereotypes, stereotypeList);
			registerChange();
		}
	}

	/**
	 * With create=true, an empty StereotypeListImpl is installed silently, without a change event,
	 * so reading the list does not count as an edit.
	 */
	protected StereotypeList getStereotypes(boolean create)
	{
		if (create && stereotypes == null)
		{
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	@Override
	public PropertyDescriptor getProperty(String name)
	{
		if (Interaction.STEREOTYPES.equals(name))
		{
			return new ProxyValueHolder(this, Interaction.STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" },
					getStereotypes(true));
		}
		else if (Interaction.TAGGED_VALUES.equals(name))
		{
			return new TaggedValuesDescriptor(this, Interaction.TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" },
					false);
		}
		else if (Interaction.QUALITY_SCORE.equals(name))
		{
			return new IntPropertyDescriptor(this, Interaction.QUALITY_SCORE, "Quality Score", true, -1);
		}
		else if (Interaction.QUALITY_REASON.equals(name))
		{
			return new StringProperty(this, Interaction.QUALITY_REASON, "Quality Reason", true, null);
		}
		else if (Interaction.COMMENTS.equals(name))
		{
			// commentsList, voicesList and referencesList are whatever onChange last supplied, and
			// may still be null here.
			return new ElementCommand(this, Interaction.COMMENTS, "Comments", true, new String[] { "Comment" }, commentsList);
		}
		else if (Interaction.DOCUMENTATION.equals(name))
		{
			return new DocumentationProperty(this, Interaction.DOCUMENTATION, "Documentation", true, null);
		}
		else if (Interaction.VOICES.equals(name))
		{
			return new ElementCommand(this, Interaction.VOICES, "Voices", true, new String[] { "Voice" }, voicesList);
		}
		else if (Interaction.REFERENCES.equals(name))
		{
			return new ElementCommand(this, Interaction.REFERENCES, "References", true, new String[] { "Reference" }, referencesList);
		}
		else if (Interaction.TRANSIT_FROM.equals(name))
		{
			return new StringProperty(this, Interaction.TRANSIT_FROM, "Transit From", true, null);
		}
		else if (Interaction.TRANSIT_TO.equals(name))
		{
			return new StringProperty(this, Interaction.TRANSIT_TO, "Transit To", true, null);
		}
		else if (Interaction.PM_STATUS.equals(name))
		{
			return new EnumPropertyDescriptor(this, Interaction.PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		}
		else if (Interaction.PM_DIFFICULTY.equals(name))
		{
			return new EnumPropertyDescriptor(this, Interaction.PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		else if (Interaction.PM_PRIORITY.equals(name))
		{
			return new EnumPropertyDescriptor(this, Interaction.PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		}
		else if (Interaction.PM_VERSION.equals(name))
		{
			return new EnumPropertyDescriptor(this, Interaction.PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		}
		else if (Interaction.PM_ITERATION.equals(name))
		{
			return new EnumPropertyDescriptor(this, Interaction.PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		else if (Interaction.PM_PHASE.equals(name))
		{
			return new EnumPropertyDescriptor(this, Interaction.PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		}
		else if (Interaction.PM_DISCIPLINE.equals(name))
		{
			return new EnumPropertyDescriptor(this, Interaction.PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		else if (Interaction.PM_AUTHOR.equals(name))
		{
			// The default shown matches the field initializer, both taken from DefaultsProvider at
			// call time.
			return new StringProperty(this, Interaction.PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (Interaction.PM_CREATE_DATE_TIME.equals(name))
		{
			return new StringProperty(this, Interaction.PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance()
					.getCreateDateTime());
		}
		else if (Interaction.PM_LAST_MODIFIED.equals(name))
		{
			return new StringProperty(this, Interaction.PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		else if (Interaction.USER_ID.equals(name))
		{
			return new StringProperty(this, Interaction.USER_ID, "User ID", true, null);
		}
		else if (Interaction.USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			return new IntPropertyDescriptor(this, Interaction.USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(name);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String name)
	{
		if (Interaction.STEREOTYPES.equals(name))
		{
			if (stereotypesHolder == null)
			{
				stereotypesHolder = new StereotypeListener(this, Interaction.STEREOTYPES);
			}
			return stereotypesHolder;
		}
		else if (Interaction.COMMENTS.equals(name))
		{
			if (commentsHolder == null)
			{
				commentsHolder = new CollectionListener(this, Interaction.COMMENTS);
			}
			return commentsHolder;
		}
		else if (Interaction.VOICES.equals(name))
		{
			if (voicesHolder == null)
			{
				voicesHolder = new CollectionListener(this, Interaction.VOICES);
			}
			return voicesHolder;
		}
		else if (Interaction.REFERENCES.equals(name))
		{
			if (referencesHolder == null)
			{
				referencesHolder = new CollectionListener(this, Interaction.REFERENCES);
			}
			return referencesHolder;
		}
		return super.getReferenceProperty(name);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement element = super.buildSaveStateInner(context);

		if (stereotypes != null)
			writeChild(element, context, Interaction.STEREOTYPES, stereotypes, false);

		if (taggedValues != null)
			writeChild(element, context, Interaction.TAGGED_VALUES, taggedValues, true);

		// An unset score (-1) is left out, so a reload keeps the field's -1 default.
		if (qualityScore != -1)
		{
			writeInt(element, Interaction.QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(element, Interaction.QUALITY_REASON, qualityReason);
		}
		if (comments != null)
			writeChild(element, context, Interaction.COMMENTS, comments, true);

		if (documentation != null)
		{
			writeString(element, Interaction.DOCUMENTATION, documentation);
		}
		// The test also passes for null, so only the exact empty string is skipped; the plain text
		// is stored under its own key next to the HTML documentation.
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
			writeString(element, "documentation_plain", documentationPlain);
		}
		if (voices != null)
			writeChild(element, context, Interaction.VOICES, voices, true);

		if (references != null)
			writeChild(element, context, Interaction.REFERENCES, references, true);

		if (transitFrom != null)
		{
			writeString(element, Interaction.TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null)
		{
			writeString(element, Interaction.TRANSIT_TO, transitTo);
		}
		if (pmStatus != null)
			writeChild(element, context, Interaction.PM_STATUS, pmStatus, false);

		if (pmDifficulty != null)
			writeChild(element, context, Interaction.PM_DIFFICULTY, pmDifficulty, false);

		if (pmPriority != null)
			writeChild(element, context, Interaction.PM_PRIORITY, pmPriority, false);

		if (pmVersion != null)
			writeChild(element, context, Interaction.PM_VERSION, pmVersion, false);

		if (pmIteration != null)
			writeChild(element, context, Interaction.PM_ITERATION, pmIteration, false);

		if (pmPhase != null)
			writeChild(element, context, Interaction.PM_PHASE, pmPhase, false);

		if (pmDiscipline != null)
			writeChild(element, context, Interaction.PM_DISCIPLINE, pmDiscipline, false);

		// Written without a null check, unlike the surrounding strings.
		writeString(element, Interaction.PM_AUTHOR, pmAuthor);
		writeString(element, Interaction.PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
		{
			writeString(element, Interaction.PM_LAST_MODIFIED, pmLastModified);
		}
		if (userIdValue != null)
		{
			writeString(element, Interaction.USER_ID, userIdValue);
		}
		if (userIdLastNumericValue != 0)
		{
			writeInt(element, Interaction.USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(element, context, options);

		// The current tagged values are passed in as the existing value. The setter runs only for
		// a non-null result, so a null read leaves the field unchanged.
		TaggedValueList taggedValueList = (TaggedValueList) readChild(element, context, Interaction.TAGGED_VALUES, this.taggedValues, true,
				options);
		if (taggedValueList != null)
			setTaggedValues(taggedValueList);

		setQualityScore(readInt(element, Interaction.QUALITY_SCORE, qualityScore));

		setQualityReason(readString(element, Interaction.QUALITY_REASON, qualityReason));

		// A null array clears the comments. Otherwise setComments installs an empty list first, so
		// its per-node linking loop sees nothing, and the nodes enter only through add.
		ModelNode2[] commentNodes = readChildren(element, context, Interaction.COMMENTS, (ModelNode2[]) null, true, options);
		if (commentNodes == null)
		{
			setComments(null);
		}
		else
		{
			int length = commentNodes.length;
			setComments(new CommentList());
			for (int i = 0; i < length; i++)
			{
				this.comments.add(commentNodes[i]);
			}
		}
		setDocumentation(readString(element, Interaction.DOCUMENTATION, documentation));

		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));

		ModelNode2[] voiceNodes = readChildren(element, context, Interaction.VOICES, (ModelNode2[]) null, true, options);
		if (voiceNodes == null)
		{
			setVoices(null);
		}
		else
		{
			int length = voiceNodes.length;
			setVoices(new VoiceList());
			for (int i = 0; i < length; i++)
			{
				this.voices.add(voiceNodes[i]);
			}
		}
		ModelNode2[] referenceNodes = readChildren(element, context, Interaction.REFERENCES, (ModelNode2[]) null, true, options);
		if (referenceNodes == null)
		{
			setReferences(null);
		}
		else
		{
			int length = referenceNodes.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < length; i++)
			{
				this.references.add(referenceNodes[i]);
			}
		}
		setTransitFrom(readString(element, Interaction.TRANSIT_FROM, transitFrom));

		setTransitTo(readString(element, Interaction.TRANSIT_TO, transitTo));

		// Author and creation time use null as the fallback instead of the current field, unlike
		// the other string reads. The constructor's default values therefore do not serve as the
		// fallback here.
		String author = null;
		author = readString(element, Interaction.PM_AUTHOR, author);
		setPmAuthor(author);

		String createDateTime = null;
		createDateTime = readString(element, Interaction.PM_CREATE_DATE_TIME, createDateTime);
		setPmCreateDateTime(createDateTime);

		setPmLastModified(readString(element, Interaction.PM_LAST_MODIFIED, pmLastModified));

		setUserId(readString(element, Interaction.USER_ID, userIdValue));

		setUserIdLastNumericValue(readInt(element, Interaction.USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(element, context, options);

		// Stereotypes follow the same pattern as comments: clear on null, otherwise install an
		// empty list and add each node to it.
		ModelNode2[] stereotypeNodes = readChildren(element, context, Interaction.STEREOTYPES, (ModelNode2[]) null, false, options);
		if (stereotypeNodes == null)
		{
			setStereotypes(null);
		}
		else
		{
			int length = stereotypeNodes.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < length; i++)
			{
				this.stereotypes.add(stereotypeNodes[i]);
			}
		}
		// The local variable shadows the field, so this.pmStatus names the current value passed in
		// as the existing one. A null result keeps the current element rather than clearing it.
		PmStatus pmStatus = (PmStatus) readChild(element, context, Interaction.PM_STATUS, this.pmStatus, false, options);
		if (pmStatus != null)
			setPmStatus(pmStatus);

		PmDifficulty pmDifficulty = (PmDifficulty) readChild(element, context, Interaction.PM_DIFFICULTY, this.pmDifficulty, false, options);
		if (pmDifficulty != null)
			setPmDifficulty(pmDifficulty);

		PmPriority pmPriority = (PmPriority) readChild(element, context, Interaction.PM_PRIORITY, this.pmPriority, false, options);
		if (pmPriority != null)
			setPmPriority(pmPriority);

		PmVersion pmVersion = (PmVersion) readChild(element, context, Interaction.PM_VERSION, this.pmVersion, false, options);
		if (pmVersion != null)
			setPmVersion(pmVersion);

		PmIteration pmIteration = (PmIteration) readChild(element, context, Interaction.PM_ITERATION, this.pmIteration, false, options);
		if (pmIteration != null)
			setPmIteration(pmIteration);

		PmPhase pmPhase = (PmPhase) readChild(element, context, Interaction.PM_PHASE, this.pmPhase, false, options);
		if (pmPhase != null)
			setPmPhase(pmPhase);

		PmDiscipline pmDiscipline = (PmDiscipline) readChild(element, context, Interaction.PM_DISCIPLINE, this.pmDiscipline, false, options);
		if (pmDiscipline != null)
			setPmDiscipline(pmDiscipline);
	}

	@Override
	public boolean setCollectionProperty(String name, ElementReference reference)
	{
		if (Interaction.STEREOTYPES.equals(name))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3) reference));
			return true;
		}
		else if (Interaction.COMMENTS.equals(name))
		{
			setComments((reference == null) ? null : new CommentList((ElementList3) reference));
			return true;
		}
		else if (Interaction.VOICES.equals(name))
		{
			setVoices((reference == null) ? null : new VoiceList((ElementList3) reference));
			return true;
		}
		else if (Interaction.REFERENCES.equals(name))
		{
			setReferences((reference == null) ? null : new ReferenceList((ElementList3) reference));
			return true;
		}
		return super.setCollectionProperty(name, reference);
	}

	@Override
	public ElementReference getCollectionProperty(String name)
	{
		if (Interaction.STEREOTYPES.equals(name))
		{
			return getStereotypes();
		}
		else if (Interaction.COMMENTS.equals(name))
		{
			return getComments();
		}
		else if (Interaction.VOICES.equals(name))
		{
			return getVoices();
		}
		else if (Interaction.REFERENCES.equals(name))
		{
			return getReferences();
		}
		return super.getCollectionProperty(name);
	}

	@Override
	public boolean setElementProperty(String name, ModelNode2 value)
	{
		if (Interaction.TAGGED_VALUES.equals(name))
		{
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		else if (Interaction.PM_STATUS.equals(name))
		{
			setPmStatus((PmStatus) value);
			return true;
		}
		else if (Interaction.PM_DIFFICULTY.equals(name))
		{
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		else if (Interaction.PM_PRIORITY.equals(name))
		{
			setPmPriority((PmPriority) value);
			return true;
		}
		else if (Interaction.PM_VERSION.equals(name))
		{
			setPmVersion((PmVersion) value);
			return true;
		}
		else if (Interaction.PM_ITERATION.equals(name))
		{
			setPmIteration((PmIteration) value);
			return true;
		}
		else if (Interaction.PM_PHASE.equals(name))
		{
			setPmPhase((PmPhase) value);
			return true;
		}
		else if (Interaction.PM_DISCIPLINE.equals(name))
		{
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementProperty(String name)
	{
		if (Interaction.TAGGED_VALUES.equals(name))
		{
			return getTaggedValues();
		}
		else if (Interaction.PM_STATUS.equals(name))
		{
			return getPmStatus();
		}
		else if (Interaction.PM_DIFFICULTY.equals(name))
		{
			return getPmDifficulty();
		}
		else if (Interaction.PM_PRIORITY.equals(name))
		{
			return getPmPriority();
		}
		else if (Interaction.PM_VERSION.equals(name))
		{
			return getPmVersion();
		}
		else if (Interaction.PM_ITERATION.equals(name))
		{
			return getPmIteration();
		}
		else if (Interaction.PM_PHASE.equals(name))
		{
			return getPmPhase();
		}
		else if (Interaction.PM_DISCIPLINE.equals(name))
		{
			return getPmDiscipline();
		}
		return super.getElementProperty(name);
	}

	@Override
	public boolean addElementProperty(String name, ModelNode2 value)
	{
		if (Interaction.TAGGED_VALUES.equals(name))
		{
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementRef(String name)
	{
		if (Interaction.TAGGED_VALUES.equals(name))
		{
			return getTaggedValues();
		}
		return super.getElementRef(name);
	}

	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			Iterator iterator = references.iterator();
			while (iterator.hasNext())
			{
				ModelElement35 child = (ModelElement35) iterator.next();
				if (child.isOwnedByDiagram())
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
				ModelElement35 child = (ModelElement35) iterator.next();
				if (child.isOwnedByDiagram())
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
				ModelElement35 child = (ModelElement35) iterator.next();
				if (child.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
		{
			return true;
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String name, int value)
	{
		if (Interaction.QUALITY_SCORE.equals(name))
		{
			setQualityScore(value);
			return true;
		}
		else if (Interaction.USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name)
	{
		if (Interaction.QUALITY_SCORE.equals(name))
		{
			return getQualityScore();
		}
		else if (Interaction.USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(name);
	}

	@Override
	public String getPropertyValue(String name)
	{
		if (Interaction.QUALITY_SCORE.equals(name))
		{
			return String.valueOf(getQualityScore());
		}
		else if (Interaction.QUALITY_REASON.equals(name))
		{
			return getQualityReason();
		}
		else if (Interaction.DOCUMENTATION.equals(name))
		{
			return getDocumentationPlain();
		}
		else if (Interaction.TRANSIT_FROM.equals(name))
		{
			return getTransitFrom();
		}
		else if (Interaction.TRANSIT_TO.equals(name))
		{
			return getTransitTo();
		}
		else if (Interaction.PM_AUTHOR.equals(name))
		{
			return getPmAuthor();
		}
		else if (Interaction.PM_CREATE_DATE_TIME.equals(name))
		{
			return getPmCreateDateTime();
		}
		else if (Interaction.PM_LAST_MODIFIED.equals(name))
		{
			return getPmLastModified();
		}
		else if (Interaction.USER_ID.equals(name))
		{
			return getUserId();
		}
		else if (Interaction.USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(name);
	}

	@Override
	public boolean setStringProperty(String name, String value)
	{
		if (Interaction.QUALITY_REASON.equals(name))
		{
			setQualityReason(value);
			return true;
		}
		else if (Interaction.DOCUMENTATION.equals(name))
		{
			setDocumentationPlain(value);
			return true;
		}
		else if (Interaction.TRANSIT_FROM.equals(name))
		{
			setTransitFrom(value);
			return true;
		}
		else if (Interaction.TRANSIT_TO.equals(name))
		{
			setTransitTo(value);
			return true;
		}
		else if (Interaction.PM_AUTHOR.equals(name))
		{
			setPmAuthor(value);
			return true;
		}
		else if (Interaction.PM_CREATE_DATE_TIME.equals(name))
		{
			setPmCreateDateTime(value);
			return true;
		}
		else if (Interaction.PM_LAST_MODIFIED.equals(name))
		{
			setPmLastModified(value);
			return true;
		}
		else if (Interaction.USER_ID.equals(name))
		{
			setUserId(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	@Override
	public boolean addCollectionProperty(String name, ElementReference reference)
	{
		if (Interaction.COMMENTS.equals(name))
		{
			setComments((reference == null) ? null : new CommentList((ElementList3) reference));
			return true;
		}
		else if (Interaction.VOICES.equals(name))
		{
			setVoices((reference == null) ? null : new VoiceList((ElementList3) reference));
			return true;
		}
		else if (Interaction.REFERENCES.equals(name))
		{
			setReferences((reference == null) ? null : new ReferenceList((ElementList3) reference));
			return true;
		}
		return super.addCollectionProperty(name, reference);
	}

	@Override
	public ElementReference getListProperty(String name)
	{
		if (Interaction.COMMENTS.equals(name))
		{
			return getComments();
		}
		else if (Interaction.VOICES.equals(name))
		{
			return getVoices();
		}
		else if (Interaction.REFERENCES.equals(name))
		{
			return getReferences();
		}
		return super.getListProperty(name);
	}

	@Override
	public void onChange(String name, ElementFactory5 elementFactory)
	{
		if (Interaction.COMMENTS.equals(name))
		{
			commentsList = elementFactory;
			return;
		}
		else if (Interaction.VOICES.equals(name))
		{
			voicesList = elementFactory;
			return;
		}
		else if (Interaction.REFERENCES.equals(name))
		{
			referencesList = elementFactory;
			return;
		}
		super.onChange(name, elementFactory);
	}

	@Override
	public boolean setStringPropertyB(String name, String value)
	{
		if (Interaction.DOCUMENTATION.equals(name))
		{
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	@Override
	public String getStringPropertyFlag(String name, boolean create)
	{
		if (Interaction.DOCUMENTATION.equals(name))
		{
			return getDocumentation(create);
		}
		return super.getStringPropertyFlag(name, create);
	}

	public void setTaggedValues(TaggedValueList taggedValueList)
	{
		// Compares by identity: passing the same list object does nothing, while an equal but
		// different list is treated as a change. The event fires before back-links move to the new
		// list.
		if (taggedValues != taggedValueList)
		{
			TaggedValueList oldTaggedValues = taggedValues;
			taggedValues = taggedValueList;

			commitChange();
			fireChange(Interaction.TAGGED_VALUES, oldTaggedValues, taggedValueList);
			registerChange();

			if (oldTaggedValues != null)
			{
				// The holder is kept across list swaps and reset only when the list becomes null.
				oldTaggedValues.removeReferencedBy(taggedValuesHolder);
			}
			if (taggedValueList != null)
			{
				if (taggedValuesHolder == null)
				{
					taggedValuesHolder = new TaggedValueListener(this, Interaction.TAGGED_VALUES);
				}
				taggedValueList.addReferencedBy(taggedValuesHolder);

				// If the new list belongs to a repository, that repository's tracker is made to
				// track the list, and the list records it as its change tracker.
				ChangeTracker tracker = taggedValueList.getDirectRepository();
				if (tracker != null)
				{
					tracker.track(taggedValueList, false);
					taggedValueList.setChangeTracker(tracker);
				}
			}
			else
			{
				taggedValuesHolder = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	public void setQualityScore(int value)
	{
		// Primitive comparison; setting the current value again fires no event.
		if (qualityScore != value)
		{
			int oldQualityScore = qualityScore;
			qualityScore = value;

			commitChange();
			fireIntChange(Interaction.QUALITY_SCORE, oldQualityScore, value);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	public void setQualityReason(String value)
	{
		// The identity check catches the same string or null→null; the equals check catches equal
		// strings. For example, "a"→null differs because "a".equals(null) is false, so the event
		// fires.
		if (qualityReason != value)
		{
			if (qualityReason == null || !qualityReason.equals(value))
			{
				String oldQualityReason = qualityReason;
				qualityReason = value;

				commitChange();
				fireChange(Interaction.QUALITY_REASON, oldQualityReason, value);
				registerChange();
			}
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList commentList)
	{
		setComments(commentList, true);
	}

	public CommentList getComments()
	{
		return getComments(true);
	}

	public void setComments(CommentList commentList, boolean notifyChange)
	{
		// Same sequence as setStereotypes, except the old list is released rather than cleared,
		// nodes are read with getElements, and each linked node is also re-registered with its
		// repository's tracker.
		CommentList oldComments = comments;
		comments = commentList;

		if (oldComments != null)
		{
			if (commentsHolder != null)
			{
				ModelNode2[] nodes = oldComments.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int j = 0; j < count; j++)
				{
					nodes[j].removeReferencedBy(commentsHolder);
				}
			}
			oldComments.release();
		}

		if (commentList != null)
		{
			ModelNode2[] nodes = commentList.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && commentsHolder == null)
			{
				commentsHolder = getReferenceProperty(Interaction.COMMENTS);
			}
			for (int j = 0; j < count; j++)
			{
				nodes[j].addReferencedBy(commentsHolder);

				ChangeTracker tracker = nodes[j].getDirectRepository();
				if (tracker != null)
				{
					// Stays null if reading the views throws. In that case the finally block
					// leaves the node's views untouched.
					Subscription[] subscriptions = null;
					try
					{
						// Re-attach to the tracker, then restore the node's earlier subscriptions
						subscriptions = nodes[j].getModelViewArray();

						tracker.track(nodes[j], false);
						nodes[j].setChangeTracker(tracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							// Tracking may change the node's view list. Clearing and re-adding the
							// snapshot leaves exactly the views the node had before the call, and
							// the finally block restores them even if tracking throws.
							nodes[j].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++)
							{
								nodes[j].addModelView(subscriptions[k]);
							}
						}
					}
				}
			}
			// The list is attached to this owner after every node is linked.
			commentList.attach(this, Interaction.COMMENTS, true);
		}
		else
		{
			commentsHolder = null;
		}

		if (notifyChange)
		{
			commitChange();
			fireChange(Interaction.COMMENTS, oldComments, commentList);
			registerChange();
		}
	}

	/**
	 * Installs an empty CommentList without an event when create is true; getComments() always
	 * uses this path.
	 */
	protected CommentList getComments(boolean create)
	{
		if (create && comments == null)
		{
			setComments(new CommentList(), false);
		}
		return comments;
	}

	public void setDocumentation(String value)
	{
		// After the documentation change is committed and fired, a separate htmlDocumentation
		// false→true event is sent.
		if (documentation != value)
		{
			if (documentation == null || !documentation.equals(value))
			{
				String oldDocumentation = documentation;
				documentation = value;

				commitChange();
				fireChange(Interaction.DOCUMENTATION, oldDocumentation, value);
				registerChange();

				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	public String getDocumentation()
	{
		return getDocumentation(true);
	}

	/**
	 * Returns the HTML if it is set. Otherwise, with create=true, the plain text is converted by
	 * TextUtils.toHtml; with create=false, the raw plain string is returned, which is "" for a new
	 * element.
	 */
	public String getDocumentation(boolean create)
	{
		if (documentation != null)
		{
			return documentation;
		}
		if (create)
		{
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	public void setDocumentationPlain(String value)
	{
		// Same null-safe comparison as setDocumentation. The event is fired under the name
		// "documentation", so listeners cannot tell from the name which form changed;
		// htmlDocumentation is signalled as well.
		if (documentationPlain != value)
		{
			if (documentationPlain == null || !documentationPlain.equals(value))
			{
				String oldDocumentationPlain = documentationPlain;
				documentationPlain = value;

				commitChange();
				fireChange("documentation", oldDocumentationPlain, value);
				registerChange();

				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList voiceList)
	{
		setVoices(voiceList, true);
	}

	public VoiceList getVoices()
	{
		return getVoices(true);
	}

	/**
	 * Mirrors setComments for voices: detach and release the old list, link and re-track each new
	 * node while keeping its views, attach with true, then notify if asked.
	 */
	public void setVoices(VoiceList voiceList, boolean notifyChange)
	{
		VoiceList oldVoices = voices;
		voices = voiceList;

		if (oldVoices != null)
		{
			if (voicesHolder != null)
			{
				ModelNode2[] nodes = oldVoices.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int j = 0; j < count; j++)
				{
					nodes[j].removeReferencedBy(voicesHolder);
				}
			}
			oldVoices.release();
		}

		if (voiceList != null)
		{
			ModelNode2[] nodes = voiceList.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && voicesHolder == null)
			{
				voicesHolder = getReferenceProperty(Interaction.VOICES);
			}
			for (int j = 0; j < count; j++)
			{
				nodes[j].addReferencedBy(voicesHolder);

				ChangeTracker tracker = nodes[j].getDirectRepository();
				if (tracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						// Re-attach to the tracker, then restore the node's earlier subscriptions
						subscriptions = nodes[j].getModelViewArray();

						tracker.track(nodes[j], false);
						nodes[j].setChangeTracker(tracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							nodes[j].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++)
							{
								nodes[j].addModelView(subscriptions[k]);
							}
						}
					}
				}
			}
			voiceList.attach(this, Interaction.VOICES, true);
		}
		else
		{
			voicesHolder = null;
		}

		if (notifyChange)
		{
			commitChange();
			fireChange(Interaction.VOICES, oldVoices, voiceList);
			registerChange();
		}
	}

	/**
	 * The lazy creation path; it installs a new VoiceList without firing a change.
	 */
	protected VoiceList getVoices(boolean create)
	{
		if (create && voices == null)
		{
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList referenceList)
	{
		setReferences(referenceList, true);
	}

	public ReferenceList getReferences()
	{
		return getReferences(true);
	}

	/**
	 * Mirrors setComments for references, with referencesHolder as the back-link holder.
	 */
	public void setReferences(ReferenceList referenceList, boolean notifyChange)
	{
		ReferenceList oldReferences = references;
		references = referenceList;

		if (oldReferences != null)
		{
			if (referencesHolder != null)
			{
				ModelNode2[] nodes = oldReferences.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int j = 0; j < count; j++)
				{
					nodes[j].removeReferencedBy(referencesHolder);
				}
			}
			oldReferences.release();
		}

		if (referenceList != null)
		{
			ModelNode2[] nodes = referenceList.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && referencesHolder == null)
			{
				referencesHolder = getReferenceProperty(Interaction.REFERENCES);
			}
			for (int j = 0; j < count; j++)
			{
				nodes[j].addReferencedBy(referencesHolder);

				ChangeTracker tracker = nodes[j].getDirectRepository();
				if (tracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						// Re-attach to the tracker, then restore the node's earlier subscriptions
						subscriptions = nodes[j].getModelViewArray();

						tracker.track(nodes[j], false);
						nodes[j].setChangeTracker(tracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							nodes[j].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++)
							{
								nodes[j].addModelView(subscriptions[k]);
							}
						}
					}
				}
			}
			referenceList.attach(this, Interaction.REFERENCES, true);
		}
		else
		{
			referencesHolder = null;
		}

		if (notifyChange)
		{
			commitChange();
			fireChange(Interaction.REFERENCES, oldReferences, referenceList);
			registerChange();
		}
	}

	/**
	 * Installs an empty ReferenceList without an event, so getReferences() never returns null.
	 */
	protected ReferenceList getReferences(boolean create)
	{
		if (create && references == null)
		{
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String value)
	{
		// Null-safe string comparison as in setQualityReason; no event when the value is equal.
		if (transitFrom != value)
		{
			if (transitFrom == null || !transitFrom.equals(value))
			{
				String oldTransitFrom = transitFrom;
				transitFrom = value;

				commitChange();
				fireChange(Interaction.TRANSIT_FROM, oldTransitFrom, value);
				registerChange();
			}
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String value)
	{
		if (transitTo != value)
		{
			if (transitTo == null || !transitTo.equals(value))
			{
				String oldTransitTo = transitTo;
				transitTo = value;

				commitChange();
				fireChange(Interaction.TRANSIT_TO, oldTransitTo, value);
				registerChange();
			}
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	public void setPmStatus(PmStatus value)
	{
		// Identity comparison. The change event fires before the back-link moves from the old
		// element to the new one.
		if (pmStatus != value)
		{
			PmStatus oldPmStatus = pmStatus;
			pmStatus = value;

			commitChange();
			fireChange(Interaction.PM_STATUS, oldPmStatus, value);
			registerChange();

			if (oldPmStatus != null)
			{
				oldPmStatus.removeReferencedBy(pmStatusHolder);
			}
			if (value != null)
			{
				// A null value drops the holder, so the next non-null element gets a new
				// PmListener.
				if (pmStatusHolder == null)
				{
					pmStatusHolder = new PmListener(this, Interaction.PM_STATUS);
				}
				value.addReferencedBy(pmStatusHolder);
			}
			else
			{
				pmStatusHolder = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value)
	{
		// Same pattern as setPmStatus: fire first, then move the reference from the old element to
		// the new one.
		if (pmDifficulty != value)
		{
			PmDifficulty oldPmDifficulty = pmDifficulty;
			pmDifficulty = value;

			commitChange();
			fireChange(Interaction.PM_DIFFICULTY, oldPmDifficulty, value);
			registerChange();

			if (oldPmDifficulty != null)
			{
				oldPmDifficulty.removeReferencedBy(pmDifficultyHolder);
			}
			if (value != null)
			{
				if (pmDifficultyHolder == null)
				{
					pmDifficultyHolder = new PmListener(this, Interaction.PM_DIFFICULTY);
				}
				value.addReferencedBy(pmDifficultyHolder);
			}
			else
			{
				pmDifficultyHolder = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority value)
	{
		// Same pattern as setPmStatus, with its own priority holder.
		if (pmPriority != value)
		{
			PmPriority oldPmPriority = pmPriority;
			pmPriority = value;

			commitChange();
			fireChange(Interaction.PM_PRIORITY, oldPmPriority, value);
			registerChange();

			if (oldPmPriority != null)
			{
				oldPmPriority.removeReferencedBy(pmPriorityHolder);
			}
			if (value != null)
			{
				if (pmPriorityHolder == null)
				{
					pmPriorityHolder = new PmListener(this, Interaction.PM_PRIORITY);
				}
				value.addReferencedBy(pmPriorityHolder);
			}
			else
			{
				pmPriorityHolder = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	public void setPmVersion(PmVersion value)
	{
		// Same pattern as setPmStatus, with its own version holder.
		if (pmVersion != value)
		{
			PmVersion oldPmVersion = pmVersion;
			pmVersion = value;

			commitChange();
			fireChange(Interaction.PM_VERSION, oldPmVersion, value);
			registerChange();

			if (oldPmVersion != null)
			{
				oldPmVersion.removeReferencedBy(pmVersionHolder);
			}
			if (value != null)
			{
				if (pmVersionHolder == null)
				{
					pmVersionHolder = new PmListener(this, Interaction.PM_VERSION);
				}
				value.addReferencedBy(pmVersionHolder);
			}
			else
			{
				pmVersionHolder = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	public void setPmIteration(PmIteration value)
	{
		// Same pattern as setPmStatus, with its own iteration holder.
		if (pmIteration != value)
		{
			PmIteration oldPmIteration = pmIteration;
			pmIteration = value;

			commitChange();
			fireChange(Interaction.PM_ITERATION, oldPmIteration, value);
			registerChange();

			if (oldPmIteration != null)
			{
				oldPmIteration.removeReferencedBy(pmIterationHolder);
			}
			if (value != null)
			{
				if (pmIterationHolder == null)
				{
					pmIterationHolder = new PmListener(this, Interaction.PM_ITERATION);
				}
				value.addReferencedBy(pmIterationHolder);
			}
			else
			{
				pmIterationHolder = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	public void setPmPhase(PmPhase value)
	{
		// Same pattern as setPmStatus, with its own phase holder.
		if (pmPhase != value)
		{
			PmPhase oldPmPhase = pmPhase;
			pmPhase = value;

			commitChange();
			fireChange(Interaction.PM_PHASE, oldPmPhase, value);
			registerChange();

			if (oldPmPhase != null)
			{
				oldPmPhase.removeReferencedBy(pmPhaseHolder);
			}
			if (value != null)
			{
				if (pmPhaseHolder == null)
				{
					pmPhaseHolder = new PmListener(this, Interaction.PM_PHASE);
				}
				value.addReferencedBy(pmPhaseHolder);
			}
			else
			{
				pmPhaseHolder = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value)
	{
		// Same pattern as setPmStatus, with its own discipline holder.
		if (pmDiscipline != value)
		{
			PmDiscipline oldPmDiscipline = pmDiscipline;
			pmDiscipline = value;

			commitChange();
			fireChange(Interaction.PM_DISCIPLINE, oldPmDiscipline, value);
			registerChange();

			if (oldPmDiscipline != null)
			{
				oldPmDiscipline.removeReferencedBy(pmDisciplineHolder);
			}
			if (value != null)
			{
				if (pmDisciplineHolder == null)
				{
					pmDisciplineHolder = new PmListener(this, Interaction.PM_DISCIPLINE);
				}
				value.addReferencedBy(pmDisciplineHolder);
			}
			else
			{
				pmDisciplineHolder = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	public void setPmAuthor(String value)
	{
		// Null-safe comparison; loadChildren may pass null here when the saved author entry is
		// absent.
		if (pmAuthor != value)
		{
			if (pmAuthor == null || !pmAuthor.equals(value))
			{
				String oldPmAuthor = pmAuthor;
				pmAuthor = value;

				commitChange();
				fireChange(Interaction.PM_AUTHOR, oldPmAuthor, value);
				registerChange();
			}
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value)
	{
		if (pmCreateDateTime != value)
		{
			if (pmCreateDateTime == null || !pmCreateDateTime.equals(value))
			{
				String oldPmCreateDateTime = pmCreateDateTime;
				pmCreateDateTime = value;

				commitChange();
				fireChange(Interaction.PM_CREATE_DATE_TIME, oldPmCreateDateTime, value);
				registerChange();
			}
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	public void setPmLastModified(String value)
	{
		// Commits and fires the change when the value differs; registerChange is not called here.
		if (pmLastModified != value)
		{
			if (pmLastModified == null || !pmLastModified.equals(value))
			{
				String oldPmLastModified = pmLastModified;
				pmLastModified = value;

				commitChange();
				fireChange(Interaction.PM_LAST_MODIFIED, oldPmLastModified, value);
			}
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	public void setUserId(String value)
	{
		// Once the new ID is committed and fired, ElementIdManager is asked to refresh this
		// element so it can pick up the changed value.
		if (userIdValue != value)
		{
			if (userIdValue == null || !userIdValue.equals(value))
			{
				String oldUserId = userIdValue;
				userIdValue = value;

				commitChange();
				fireChange(Interaction.USER_ID, oldUserId, value);
				registerChange();

				ElementIdManager.getInstance().refreshElement(this);
			}
		}
	}

	public String getUserId()
	{
		return userIdValue;
	}

	public void setUserIdLastNumericValue(int value)
	{
		// Only an actual change fires an int change event; setting 0 makes the value unset again
		// for saving.
		if (userIdLastNumericValue != value)
		{
			int oldUserIdLastNumericValue = userIdLastNumericValue;
			userIdLastNumericValue = value;

			commitChange();
			fireIntChange(Interaction.USER_ID_LAST_NUMERIC_VALUE, oldUserIdLastNumericValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}
}
