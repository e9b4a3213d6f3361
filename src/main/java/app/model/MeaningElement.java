package app.model;

import java.io.IOException;
import java.util.Iterator;

/** 
 * An entity that represents some meaning.
 *
 */
public class MeaningElement extends ModelElement
{

//
// Constants
//
	
	/** Value holder name for the value holder that represents the "stereotypes" attribute */
	public static final String STEREOTYPES = "stereotypes";
	
	/** Value holder name for the value holder that represents the "taggedValues" attribute */
	public static final String TAGGED_VALUES = "taggedValues";
	
	/** Value holder name for the value holder that represents the "qualityScore" attribute */
	public static final String QUALITY_SCORE = "qualityScore";
	
	/** Value holder name for the value holder that represents the "qualityReason" attribute */
	public static final String QUALITY_REASON = "qualityReason";
	
	/** Value holder name for the value holder that represents the "comments" attribute */
	public static final String COMMENTS = "comments";
	
	/** Value holder name for the value holder that represents the "documentation" attribute */
	public static final String DOCUMENTATION = "documentation";
	
	/** Value holder name for the value holder that represents the "voices" attribute */
	public static final String VOICES = "voices";
	
	/** Value holder name for the value holder that represents the "references" attribute */
	public static final String REFERENCES = "references";
	
	/** Value holder name for the value holder that represents the "transitFrom" attribute */
	public static final String TRANSIT_FROM = "transitFrom";
	
	/** Value holder name for the value holder that represents the "transitTo" attribute */
	public static final String TRANSIT_TO = "transitTo";
	
	/** Value holder name for the value holder that represents the "pmStatus" attribute */
	public static final String PM_STATUS = "pmStatus";
	
	/** Value holder name for the value holder that represents the "pmDifficulty" attribute */
	public static final String PM_DIFFICULTY = "pmDifficulty";
	
	/** Value holder name for the value holder that represents the "pmPriority" attribute */
	public static final String PM_PRIORITY = "pmPriority";
	
	/** Value holder name for the value holder that represents the "pmVersion" attribute */
	public static final String PM_VERSION = "pmVersion";
	
	/** Value holder name for the value holder that represents the "pmIteration" attribute */
	public static final String PM_ITERATION = "pmIteration";
	
	/** Value holder name for the value holder that represents the "pmPhase" attribute */
	public static final String PM_PHASE = "pmPhase";
	
	/** Value holder name for the value holder that represents the "pmDiscipline" attribute */
	public static final String PM_DISCIPLINE = "pmDiscipline";
	
	/** Value holder name for the value holder that represents the "pmAuthor" attribute */
	public static final String PM_AUTHOR = "pmAuthor";
	
	/** Value holder name for the value holder that represents the "pmCreateDateTime" attribute */
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	
	/** Value holder name for the value holder that represents the "pmLastModified" attribute */
	public static final String PM_LAST_MODIFIED = "pmLastModified";
	
	/** Value holder name for the value holder that represents the "userID" attribute */
	public static final String USER_ID = "userID";
	
	/** Value holder name for the value holder that represents the "userIDLastNumericValue" attribute */
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";


//
// Member Variables
//

	/** The Stereotype objects attached to this model element. */
	private StereotypeList stereotypes = null;
	
	/** Link responsible for keeping this model element's stereotypes property consistent with inverse references in Stereotype objects */
	private ChangeListener2 stereotypesLink;
	
	/** The TaggedValue objects attached to this model element. */
	private TaggedValueList taggedValues = null;
	
	/** Link responsible for keeping this model element's taggedValues property consistent with inverse references in TaggedValue objects */
	private ChangeListener2 taggedValuesLink;
	
	/** A value demonstrating the quality of this element. */
	private int qualityScore = -1;/* Default value for "qualityScore" attribute */
	
	/** A value demonstrating the reason behind the quality score of this element. */
	private String qualityReason = null;/* Default value for "qualityReason" attribute */
	
	/** The Comment objects attached to this model element. */
	private CommentList comments = null;
	
	/** Link responsible for keeping this model element's comments property consistent with inverse references in Comment objects */
	private ChangeListener2 commentsLink;
	
	/** Source handed to the "comments" property descriptor. */
	private ElementFactory5 commentsSource;
	
	/**
	 * The documentation.
	 * Use the corresponding get/set documentation methods to manipulate this value.
	 */
	private String documentation;
	
	/** Backing variable for "documentation" of plain text. */
	private String documentationPlain = "";/* Default value for "documentation" of plain text */
	
	/** The Voice objects attached to this model element. */
	private VoiceList voices = null;
	
	/** Link responsible for keeping this model element's voices property consistent with inverse references in Voice objects */
	private ChangeListener2 voicesLink;
	
	/** Source handed to the "voices" property descriptor. */
	private ElementFactory5 voicesSource;
	
	/** The Reference objects attached to this model element. */
	private ReferenceList references = null;
	
	/** Link responsible for keeping this model element's references property consistent with inverse references in References objects */
	private ChangeListener2 referencesLink;
	
	/** Source handed to the "references" property descriptor. */
	private ElementFactory5 referencesSource;
	
	/** The "transitFrom" value. */
	private String transitFrom = null;/* Default value for "transitFrom" attribute */
	
	/** The "transitTo" value. */
	private String transitTo = null;/* Default value for "transitTo" attribute */
	
	/** The status of this meaning. */
	private PmStatus pmStatus = null;
	
	/** Link responsible for keeping a reference from this model element's pmStatus to its inverse in PmStatus */
	private ChangeListener2 pmStatusLink;
	
	/** The current difficulty of this meaning. */
	private PmDifficulty pmDifficulty = null;
	
	/** Link responsible for keeping a reference from this model element's pmDifficulty to its inverse in PmDifficulty */
	private ChangeListener2 pmDifficultyLink;
	
	/** The priority of this meaning. */
	private PmPriority pmPriority = null;
	
	/** Link responsible for keeping a reference from this model element's pmPriority to its inverse in PmPriority */
	private ChangeListener2 pmPriorityLink;
	
	/** The version of this meaning. */
	private PmVersion pmVersion = null;
	
	/** Link responsible for keeping a reference from this model element's pmVersion to its inverse in PmVersion */
	private ChangeListener2 pmVersionLink;
	
	/** The iteration of this meaning. */
	private PmIteration pmIteration = null;
	
	/** Link responsible for keeping a reference from this model element's pmIteration to its inverse in PmIteration */
	private ChangeListener2 pmIterationLink;
	
	/** The phase of this meaning. */
	private PmPhase pmPhase = null;
	
	/** Link responsible for keeping a reference from this model element's pmPhase to its inverse in PmPhase */
	private ChangeListener2 pmPhaseLink;
	
	/** The discipline of this meaning. */
	private PmDiscipline pmDiscipline = null;
	
	/** Link responsible for keeping a reference from this model element's pmDiscipline to its inverse in PmDiscipline */
	private ChangeListener2 pmDisciplineLink;
	
	/** The author of this meaning. */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	
	/** When this meaning was created. */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	
	/** When this meaning was last modified */
	private String pmLastModified = null;
	
	/** The ID of this meaning */
	private String userId = null;/* Default value for "userID" attribute */
	
	/** The last portion of the element ID that is numeric */
	private int userIdNumericValue = 0;/* Default value for "userIDLastNumericValue" attribute */


//
// Constructors
//

	/** 
	 * Creates a new MeaningElement.
	 */
	public MeaningElement(ElementType elementType)
	{
		// Every MeaningElement reports the type name "Meaning", whatever elementType is passed.
		super(elementType);
		
		setMetaValue("Meaning");
	}

//
// Property Methods
//

	/** @see #setStereotypes(StereotypeList, boolean) */
	public void setStereotypes(StereotypeList stereotypes)
	{
		setStereotypes(stereotypes, true);
	}

	/** @see #getStereotypes(boolean) */
	public StereotypeList getStereotypes()
	{
		return getStereotypes(true);
	}

	/**
	 * Setter for the "stereotypes" property.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean notify)
	{
		StereotypeList oldValue = this.stereotypes;
		
		this.stereotypes = stereotypes;

		// Detach the old elements.
		if (oldValue != null)
		{
			// Listeners are only removed when a link exists. With no link, nothing was ever
			// attached to the old elements.
			if (this.stereotypesLink != null)
			{
				ModelNode2[] refs = oldValue.getElements();
				int refCount = refs == null ? 0 : refs.length;
				for (int i = 0; i < refCount; i++)
				{
					refs[i].removeReferencedBy(this.stereotypesLink);
				}
			}
			// The old list is released even when it held no elements or had no listener.
			oldValue.release();
		}

		boolean emptyFlag = false;

		// Attach the new elements.
		if (stereotypes != null)
		{
			ModelNode2[] refs = stereotypes.getElements();
			int refCount = refs == null ? 0 : refs.length;
			
			// The link is created lazily, only when there is at least one element to attach it to.
			if (refCount > 0 && this.stereotypesLink == null)
				this.stereotypesLink = getReferenceProperty(STEREOTYPES);

			// Only the addChangeListener call below is the loop body. setOwner at the next
			// numbered line runs once, after every element is attached. When the list is empty no
			// listener is attached, and stereotypesLink may stay null.
			for (int i = 0; i < refCount; i++)
			
			// Ensure the inverse link is configured on each new Stereotype.
			refs[i].addReferencedBy(this.stereotypesLink);
			// Stereotypes pass emptyFlag false to setOwner, while comments, voices and references
			// pass true.
			stereotypes.setOwner(this, STEREOTYPES, emptyFlag);
		}
		else
			this.stereotypesLink = null;
			
		if (notify)
		{
			commitChange();
			fireChange(STEREOTYPES, oldValue, stereotypes);
			registerChange();
		}
	}
	
	/**
	 * Getter for the "stereotypes" property; creates an empty list when asked to.
	 */
	protected StereotypeList getStereotypes(boolean notify)
	{
		// The lazy empty list is installed with notify false, so reading the property fires no
		// change event.
		if (notify && this.stereotypes == null)
			setStereotypes(new StereotypeListImpl(this), false);
		
		return this.stereotypes;
	}

	/** @see app.model.ModelElement#getProperty(java.lang.String) */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		if (STEREOTYPES.equals(name))
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
		if (TAGGED_VALUES.equals(name))
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		if (QUALITY_SCORE.equals(name))
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		if (QUALITY_REASON.equals(name))
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		if (COMMENTS.equals(name))
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsSource);
		if (DOCUMENTATION.equals(name))
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		if (VOICES.equals(name))
			return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesSource);
		if (REFERENCES.equals(name))
			return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesSource);
		if (TRANSIT_FROM.equals(name))
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		if (TRANSIT_TO.equals(name))
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		if (PM_STATUS.equals(name))
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
		if (PM_DIFFICULTY.equals(name))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		if (PM_PRIORITY.equals(name))
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
		if (PM_VERSION.equals(name))
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
		if (PM_ITERATION.equals(name))
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
		if (PM_PHASE.equals(name))
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
		if (PM_DISCIPLINE.equals(name))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
		if (PM_AUTHOR.equals(name))
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (PM_CREATE_DATE_TIME.equals(name))
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (PM_LAST_MODIFIED.equals(name))
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		if (USER_ID.equals(name))
			return new StringProperty(this, USER_ID, "User ID", true, null);
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		else
			return super.getProperty(name);
	}

	/** @see app.model.ModelElement#getReferenceProperty(java.lang.String) */
	@Override
	public ChangeListener2 getReferenceProperty(String name)
	{
		if (STEREOTYPES.equals(name)) 
		{
			// The listener is created once and cached. Setters rely on getting the same instance
			// back so they can later remove it.
			if (this.stereotypesLink == null)
				this.stereotypesLink = new StereotypeListener(this, STEREOTYPES);
			
			return this.stereotypesLink;
		}
		else if (COMMENTS.equals(name)) 
		{
			if (this.commentsLink == null)
				this.commentsLink = new CollectionListener(this, COMMENTS);
			
			return this.commentsLink;
		}
		else if (VOICES.equals(name)) 
		{
			if (this.voicesLink == null)
				this.voicesLink = new CollectionListener(this, VOICES);
			
			return this.voicesLink;
		}
		else if (REFERENCES.equals(name)) 
		{
			if (this.referencesLink == null)
				this.referencesLink = new CollectionListener(this, REFERENCES);
			
			return this.referencesLink;
		}
		else
			return super.getReferenceProperty(name);
	}

	/** @see app.model.ModelElement#buildSaveStateInner(app.model.WriteContext) */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement xml = super.buildSaveStateInner(context);

		if (this.stereotypes != null)
			writeChild(xml, context, STEREOTYPES, this.stereotypes, false);
		if (this.taggedValues != null)
			writeChild(xml, context, TAGGED_VALUES, this.taggedValues, true);
		// Default values are not written: -1 for qualityScore here and 0 for userIdNumericValue
		// below. Loading falls back to the field's current value, so an omitted attribute keeps
		// that default.
		if (this.qualityScore != -1)
			writeInt(xml, QUALITY_SCORE, this.qualityScore);
		if (this.qualityReason != null)
			writeString(xml, QUALITY_REASON, this.qualityReason);
		if (this.comments != null)
			writeChild(xml, context, COMMENTS, this.comments, true);
		if (this.documentation != null)
			writeString(xml, DOCUMENTATION, this.documentation);
		// The attribute is skipped only for the default empty string. A null plain text is still
		// written.
		if (this.documentationPlain == null || !this.documentationPlain.equals(""))
			writeString(xml, DOCUMENTATION + "_plain", this.documentationPlain);
		if (this.voices != null)
			writeChild(xml, context, VOICES, this.voices, true);
		if (this.references != null)
			writeChild(xml, context, REFERENCES, this.references, true);
		if (this.transitFrom != null)
			writeString(xml, TRANSIT_FROM, this.transitFrom);
		if (this.transitTo != null)
			writeString(xml, TRANSIT_TO, this.transitTo);
		if (this.pmStatus != null)
			writeChild(xml, context, PM_STATUS, this.pmStatus, false);
		if (this.pmDifficulty != null)
			writeChild(xml, context, PM_DIFFICULTY, this.pmDifficulty, false);
		if (this.pmPriority != null)
			writeChild(xml, context, PM_PRIORITY, this.pmPriority, false);
		if (this.pmVersion != null)
			writeChild(xml, context, PM_VERSION, this.pmVersion, false);
		if (this.pmIteration != null)
			writeChild(xml, context, PM_ITERATION, this.pmIteration, false);
		if (this.pmPhase != null)
			writeChild(xml, context, PM_PHASE, this.pmPhase, false);
		if (this.pmDiscipline != null)
			writeChild(xml, context, PM_DISCIPLINE, this.pmDiscipline, false);
		// Author and creation time are written unconditionally, so they survive a round trip even
		// when null or empty.
		writeString(xml, PM_AUTHOR, this.pmAuthor);
		writeString(xml, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
		if (this.pmLastModified != null)
			writeString(xml, PM_LAST_MODIFIED, this.pmLastModified);
		if (this.userId != null)
			writeString(xml, USER_ID, this.userId);
		if (this.userIdNumericValue != 0)
			writeInt(xml, USER_ID_LAST_NUMERIC_VALUE, this.userIdNumericValue);

		return xml;
	}

	/** @see app.model.ModelElement#loadChildren(app.model.XmlElement, app.model.ReadContext, app.model.ReadOptions) */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(xml, context, options);

		// Tagged values are replaced only when the file has them. If the child is absent, the
		// current list is kept.
		TaggedValueList taggedValuesList = (TaggedValueList) readChild(xml, context, TAGGED_VALUES, this.taggedValues, true, options);
		if (taggedValuesList != null)
            setTaggedValues(taggedValuesList);
		setQualityScore(readInt(xml, QUALITY_SCORE, this.qualityScore));
		setQualityReason(readString(xml, QUALITY_REASON, this.qualityReason));

		// A missing comments child yields null and clears the property. A present but empty one
		// installs an empty list.
		ModelNode2[] commentsArray = readChildren(xml, context, COMMENTS, (ModelNode2[])null, true, options);
		if (commentsArray == null)
			setComments(null);
		else
		{
			int commentsCount = commentsArray.length;
			// The empty list is installed before the elements are added. setComments therefore
			// sees zero elements, attaches no listeners and creates no commentsLink at this point.
			// The elements then go in through the list's own add.
			setComments(new CommentList());

			for (int commentsIndex = 0; commentsIndex < commentsCount; commentsIndex++)
			{
				this.comments.add(commentsArray[commentsIndex]);
			}
		}

		setDocumentation(readString(xml,  DOCUMENTATION, this.documentation));
		setDocumentationPlain(readString(xml,  DOCUMENTATION + "_plain", this.documentationPlain));

		ModelNode2[] voicesArray = readChildren(xml, context, VOICES, (ModelNode2[])null, true, options);
		if (voicesArray == null)
			setVoices(null);
		else
		{
			int voicesCount = voicesArray.length;
			setVoices(new VoiceList());

			for (int voicesIndex = 0; voicesIndex < voicesCount; voicesIndex++)
			{
				this.voices.add(voicesArray[voicesIndex]);
			}
		}

		ModelNode2[] referencesArray = readChildren(xml, context, REFERENCES, (ModelNode2[])null, true, options);
		if (referencesArray == null)
			setReferences(null);
		else
		{
			int referencesCount = referencesArray.length;
			setReferences(new ReferenceList());

			for (int referencesIndex = 0; referencesIndex < referencesCount; referencesIndex++)
			{
				this.references.add(referencesArray[referencesIndex]);
			}
		}

		setTransitFrom(readString(xml,  TRANSIT_FROM, this.transitFrom));
		setTransitTo(readString(xml,  TRANSIT_TO, this.transitTo));
		// Unlike the other attributes, the fallback here is null rather than the current value. A
		// file with no pmAuthor therefore clears the default author set at construction.
		setPmAuthor(readString(xml,  PM_AUTHOR, (String)null));
		// The fallback is null, so a missing attribute clears the default creation time set at
		// construction.
		setPmCreateDateTime(readString(xml,  PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(xml,  PM_LAST_MODIFIED, this.pmLastModified));
		setUserId(readString(xml,  USER_ID, this.userId));
		setUserIdNumericValue(readInt(xml,  USER_ID_LAST_NUMERIC_VALUE, this.userIdNumericValue));
	}

	/** @see app.model.ModelElement#loadExtras(app.model.XmlElement, app.model.ReadContext, app.model.ReadOptions) */
	@Override
	protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(xml, context, options);

		// Stereotypes and the Pm* references load in loadExtras, not loadChildren, which runs
		// separately in the base class.
		ModelNode2[] stereotypesArray = readChildren(xml, context, STEREOTYPES, (ModelNode2[])null, false, options);
		if (stereotypesArray == null)
			setStereotypes(null);
		else
		{
			int stereotypesCount = stereotypesArray.length;
			setStereotypes(new StereotypeListImpl(this));

			for (int stereotypesIndex = 0; stereotypesIndex < stereotypesCount; stereotypesIndex++)
			{
				this.stereotypes.add(stereotypesArray[stereotypesIndex]);
			}
		}

		// Make sure we have the right PmStatus.
		PmStatus pmStatusObj = (PmStatus) readChild(xml, context, PM_STATUS, this.pmStatus, false, options);
		if (pmStatusObj != null)
			setPmStatus(pmStatusObj);
		// Make sure we have the right PmDifficulty.
		PmDifficulty pmDifficultyObj = (PmDifficulty) readChild(xml, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
		if (pmDifficultyObj != null)
			setPmDifficulty(pmDifficultyObj);
		// Make sure we have the right PmPriority.
		PmPriority pmPriorityObj = (PmPriority) readChild(xml, context, PM_PRIORITY, this.pmPriority, false, options);
		if (pmPriorityObj != null)
			setPmPriority(pmPriorityObj);
		// Make sure we have the right PmVersion.
		PmVersion pmVersionObj = (PmVersion) readChild(xml, context, PM_VERSION, this.pmVersion, false, options);
		if (pmVersionObj != null)
			setPmVersion(pmVersionObj);
		// Make sure we have the right PmIteration.
		PmIteration pmIterationObj = (PmIteration) readChild(xml, context, PM_ITERATION, this.pmIteration, false, options);
		if (pmIterationObj != null)
			setPmIteration(pmIterationObj);
		// Make sure we have the right PmPhase.
		PmPhase pmPhaseObj = (PmPhase) readChild(xml, context, PM_PHASE, this.pmPhase, false, options);
		if (pmPhaseObj != null)
			setPmPhase(pmPhaseObj);
		// Make sure we have the right PmDiscipline.
		PmDiscipline pmDisciplineObj = (PmDiscipline) readChild(xml, context, PM_DISCIPLINE, this.pmDiscipline, false, options);
		if (pmDisciplineObj != null)
			setPmDiscipline(pmDisciplineObj);
	}

	/** @see app.model.ModelElement#setCollectionProperty(java.lang.String, app.model.ElementRef) */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value)
	{
		// Returns true when this class handled the name. Otherwise the base class decides.
		if (STEREOTYPES.equals(name))
			setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
		else if (COMMENTS.equals(name))
			setComments(value == null ? null : new CommentList((ElementList3)value));
		else if (VOICES.equals(name))
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
		else if (REFERENCES.equals(name))
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
		else
			return super.setCollectionProperty(name, value);
		return true;
	}

	/** @see app.model.ModelElement#getCollectionProperty(java.lang.String) */
	@Override
	public ElementReference getCollectionProperty(String name)
	{
		if (STEREOTYPES.equals(name))
			return getStereotypes();
		if (COMMENTS.equals(name))
			return getComments();
		if (VOICES.equals(name))
			return getVoices();
		if (REFERENCES.equals(name))
			return getReferences();
		else
			return super.getCollectionProperty(name);
	}

	/** @see app.model.ModelElement#setElementProperty(java.lang.String, app.model.ModelNode2) */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value)
	{
		if (TAGGED_VALUES.equals(name))
			setTaggedValues((TaggedValueList)value);
		else if (PM_STATUS.equals(name))
			setPmStatus((PmStatus)value);
		else if (PM_DIFFICULTY.equals(name))
			setPmDifficulty((PmDifficulty)value);
		else if (PM_PRIORITY.equals(name))
			setPmPriority((PmPriority)value);
		else if (PM_VERSION.equals(name))
			setPmVersion((PmVersion)value);
		else if (PM_ITERATION.equals(name))
			setPmIteration((PmIteration)value);
		else if (PM_PHASE.equals(name))
			setPmPhase((PmPhase)value);
		else if (PM_DISCIPLINE.equals(name))
			setPmDiscipline((PmDiscipline)value);
		else
			return super.setElementProperty(name, value);
		return true;
	}

	/** @see app.model.ModelElement#getElementProperty(java.lang.String) */
	@Override
	public ModelNode2 getElementProperty(String name)
	{
		if (TAGGED_VALUES.equals(name))
			return getTaggedValues();
		if (PM_STATUS.equals(name))
			return getPmStatus();
		if (PM_DIFFICULTY.equals(name))
			return getPmDifficulty();
		if (PM_PRIORITY.equals(name))
			return getPmPriority();
		if (PM_VERSION.equals(name))
			return getPmVersion();
		if (PM_ITERATION.equals(name))
			return getPmIteration();
		if (PM_PHASE.equals(name))
			return getPmPhase();
		if (PM_DISCIPLINE.equals(name))
			return getPmDiscipline();
		else
			return super.getElementProperty(name);
	}

	/** @see app.model.ModelElement#addElementProperty(java.lang.String, app.model.ModelNode2) */
	@Override
	public boolean addElementProperty(String name, ModelNode2 value)
	{
		if (TAGGED_VALUES.equals(name))
			setTaggedValues((TaggedValueList)value);
		else
			return super.addElementProperty(name, value);
		return true;
	}

	/** @see app.model.ModelElement#getElementRef(java.lang.String) */
	@Override
	public ModelNode2 getElementRef(String name)
	{
		if (TAGGED_VALUES.equals(name))
			return getTaggedValues();
		else
			return super.getElementRef(name);
	}

	/** @see app.model.ModelElement#isLocalOnly() */
	@Override
	protected boolean isLocalOnly()
	{
		if (this.references != null)
        {
            // Every element in references, voices and comments must be a ModelElement35, or the
            // cast throws ClassCastException.
            Iterator refIter = this.references.iterator();
            while (refIter.hasNext())
            {
                ModelElement35 refElement = (ModelElement35) refIter.next();
                // A single element owned by a diagram is enough to make this element local-only.
                // The remaining lists are not checked.
                if (refElement.isOwnedByDiagram())
                    return true;
            }
        }

		if (this.voices != null)
        {
            Iterator voiceIter = this.voices.iterator();
            while (voiceIter.hasNext())
            {
                ModelElement35 voiceElement = (ModelElement35) voiceIter.next();
                if (voiceElement.isOwnedByDiagram())
                    return true;
            }
        }

		if (this.comments != null)
        {
            Iterator commentIter = this.comments.iterator();
            while (commentIter.hasNext())
            {
                ModelElement35 commentElement = (ModelElement35) commentIter.next();
                if (commentElement.isOwnedByDiagram())
                    return true;
            }
        }

		// Tagged values are checked as a whole list, not element by element.
		if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram())
			return true;

		return super.isLocalOnly();
	}

	/** @see app.model.ModelElement#setIntProperty(java.lang.String, int)*/
	@Override
	public boolean setIntProperty(String name, int value)
	{
		// Returns true when handled. An unknown name falls through to the base class.
		if (QUALITY_SCORE.equals(name))
		{
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			setUserIdNumericValue(value);
			return true;
		}
		else
			return super.setIntProperty(name, value);
	}
	
	/** @see app.model.ModelElement#getIntProperty(java.lang.String) */
	@Override
	public int getIntProperty(String name)
	{
		if (QUALITY_SCORE.equals(name))
			return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return getUserIdNumericValue();
		else
			return super.getIntProperty(name);
	}
	
	/** @see app.model.ModelElement#getPropertyValue(java.lang.String) */
	@Override
	public String getPropertyValue(String name)
	{
		if (QUALITY_SCORE.equals(name))
		{
			// An unset score reads back as "-1", not null or an empty string.
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON.equals(name))
		{
			return getQualityReason();
		}
		if (DOCUMENTATION.equals(name))
		{
			// The generic string view of DOCUMENTATION reads and writes the plain-text backing
			// value. setStringPropertyC and getStringPropertyFlag work on the HTML form.
			return getDocumentationPlain();
		}
		if (TRANSIT_FROM.equals(name))
		{
			return getTransitFrom();
		}
		if (TRANSIT_TO.equals(name))
		{
			return getTransitTo();
		}
		if (PM_AUTHOR.equals(name))
		{
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME.equals(name))
		{
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED.equals(name))
		{
			return getPmLastModified();
		}
		if (USER_ID.equals(name))
		{
			return getUserId();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			// An unset numeric value reads back as "0".
			return String.valueOf(getUserIdNumericValue());
		}
		else
			return super.getPropertyValue(name);
	}
	
	/** @see app.model.ModelElement#setStringProperty(java.lang.String, java.lang.String)*/
	@Override
	public boolean setStringProperty(String name, String value)
	{
		if (QUALITY_REASON.equals(name))
		{
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION.equals(name))
		{
			// Writes the plain text only. Any non-null HTML documentation still takes precedence
			// in getDocumentation.
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM.equals(name))
		{
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO.equals(name))
		{
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR.equals(name))
		{
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(name))
		{
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(name))
		{
			setPmLastModified(value);
			return true;
		}
		if (USER_ID.equals(name))
		{
			setUserId(value);
			return true;
		}
		else
			return super.setStringProperty(name, value);
	}

	/** @see app.model.ModelElement#addCollectionProperty(java.lang.String, app.model.ElementRef) */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value)
	{
		if (COMMENTS.equals(name))
			setComments(value == null ? null : new CommentList((ElementList3)value));
		else if (VOICES.equals(name))
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
		else if (REFERENCES.equals(name))
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
		else
			return super.addCollectionProperty(name, value);
		return true;
	}
	
	/** @see app.model.ModelElement#getListProperty(java.lang.String) */
	@Override
	public ElementReference getListProperty(String name)
	{
		if (COMMENTS.equals(name))
			return getComments();
		if (VOICES.equals(name))
			return getVoices();
		if (REFERENCES.equals(name))
			return getReferences();
		else
			return super.getListProperty(name);
	}
	
	/** @see app.model.ModelElement#onChange(java.lang.String, app.model.ElementFactory5) */
	@Override
	public void onChange(String name, ElementFactory5 source)
	{
		if (COMMENTS.equals(name))
		{
			// The sources stored here are handed to the matching ElementCommand in
			// getPropertyDescriptor.
			this.commentsSource = source;
		}
		else if (VOICES.equals(name))
		{
			this.voicesSource = source;
		}
		else if (REFERENCES.equals(name))
		{
			this.referencesSource = source;
		}
		else
			super.onChange(name, source);
	}
	
	/** @see app.model.ModelElement#setStringPropertyB(java.lang.String,java.lang.String) */
	@Override
	public boolean setStringPropertyB(String name, String value)
	{
		if (DOCUMENTATION.equals(name))
		{
			// The HTML setter. Once it is non-null, this value masks documentationPlain in
			// getDocumentation.
			setDocumentation(value);
		}
		else
			return super.setStringPropertyB(name, value);
		return true;
	}
	
	/** @see app.model.ModelElement#getStringPropertyFlag(java.lang.String,boolean) */
	@Override
	public String getStringPropertyFlag(String name, boolean format)
	{
		if (DOCUMENTATION.equals(name))
			return getDocumentation(format);
		else
			return super.getStringPropertyFlag(name, format);
	}
	

//
// Convenience Methods
//

	/**
	 * Setter for the "taggedValues" property.
	 */
	public void setTaggedValues(TaggedValueList taggedValues)
	{
		// Identity comparison: an equal but distinct list still counts as a change and rewires
		// listeners.
		if (this.taggedValues != taggedValues)
		{
			TaggedValueList oldValue = this.taggedValues;
			this.taggedValues = taggedValues;
			// The change is committed and fired before the listener is moved. Listeners reacting
			// to the event still see the old list wired.
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, taggedValues);
			registerChange();
			
			if (oldValue != null)
				oldValue.removeReferencedBy(this.taggedValuesLink);
	
			if (taggedValues != null)
			{
				if (this.taggedValuesLink == null)
					this.taggedValuesLink = new TaggedValueListener(this, TAGGED_VALUES);
				taggedValues.addReferencedBy(this.taggedValuesLink);
				
				// Notify the change tracker of this new element.
				ChangeTracker tracker = taggedValues.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(taggedValues, false);
					taggedValues.setChangeTracker(tracker);
				}
			}
			else
				this.taggedValuesLink = null;
		}
	}
	
	/**
	 * Getter for the "taggedValues" property.
	 */
	public TaggedValueList getTaggedValues()
	{
		return this.taggedValues;
	}
	
	/**
	 * Setter for the "qualityScore" property.
	 */
	public void setQualityScore(int qualityScore)
	{
		// Events fire only on an actual change, so setting the same score again is silent.
		if (this.qualityScore != qualityScore)
		{
			int oldValue = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldValue, qualityScore);
			registerChange();
		}
	}
	
	/**
	 * Getter for the "qualityScore" property.
	 */
	public int getQualityScore()
	{
		return this.qualityScore;
	}
	
	/**
	 * Setter for the "qualityReason" property.
	 */
	public void setQualityReason(String qualityReason)
	{
		// The identity check covers two nulls and the same instance. equals covers distinct but
		// equal strings. Both null-to-value and value-to-null count as changes.
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
		{
			String oldValue = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON, oldValue, qualityReason);
			registerChange();
		}
	}
	
	/**
	 * Getter for the "qualityReason" property.
	 */
	public String getQualityReason()
	{
		return this.qualityReason;
	}
	
	/**
	 * Setter for the "comments" property.
	 */
	public void setComments(CommentList comments)
	{
		setComments(comments, true);
	}
	
	/** @see #getComments(boolean) */
	public CommentList getComments()
	{
		return getComments(true);
	}
	
	/**
	 * Setter for the "comments" property.
	 */
	public void setComments(CommentList comments, boolean notify)
	{
		CommentList oldValue = this.comments;
		
		this.comments = comments;

		// Detach the old elements.
		if (oldValue != null)
		{
			if (this.commentsLink != null)
			{
				ModelNode2[] refs = oldValue.getElements();
				int refCount = refs == null ? 0 : refs.length;
				for (int i = 0; i < refCount; i++)
				{
					refs[i].removeReferencedBy(this.commentsLink);
				}
			}
			oldValue.release();
		}

		// emptyFlag is true for comments, unlike the stereotypes setter.
		boolean emptyFlag = true;

		// Attach the new elements.
		if (comments != null)
		{
			ModelNode2[] refs = comments.getElements();
			int refCount = refs == null ? 0 : refs.length;
			
			// The link is fetched through getReferenceProperty, so it is the same cached
			// CollectionListener that getReferenceProperty hands out.
			if (refCount > 0 && this.commentsLink == null)
				this.commentsLink = getReferenceProperty(COMMENTS);

			for (int i = 0; i < refCount; i++)
			{
				// Ensure the inverse link is configured on each new Comment.
				refs[i].addReferencedBy(this.commentsLink);
				
				// Notify the change tracker of this new element.
				ChangeTracker tracker = refs[i].getChangeTracker();
				if (tracker != null)
				{
					// The element's subscriptions are saved before tracking and put back
					// afterwards, so tracking leaves the subscription set as it was. The finally
					// block restores them even if track or setChangeTracker throws. If
					// getSubscriptions returns null or throws first, nothing is restored.
					Subscription[] inheritance = null;
					try
					{
						// The element's subscriptions are restored afterwards.
						inheritance = refs[i].getModelViewArray();
						tracker.track(refs[i], false);
						refs[i].setChangeTracker(tracker);
					}
					finally
					{
						if (inheritance != null)
						{
							// The list is cleared first and the saved subscriptions are re-added,
							// so the element ends with exactly the subscriptions it had on entry.
							refs[i].clearViewsNoCheck();
							for (int j = 0; j < inheritance.length; j++)
							{
								refs[i].addModelView(inheritance[j]);
							}
						}
					}
				}
			}
			// Ownership is set after all elements are attached, once per call.
			comments.attach(this, COMMENTS, emptyFlag);
		}
		else
			this.commentsLink = null;
			
		// With notify false, as in the lazy getter, the list is swapped without commit or event.
		if (notify)
		{
			commitChange();
			fireChange(COMMENTS, oldValue, comments);
			registerChange();
		}
	}
	
	/**
	 * Getter for the "comments" property.
	 */
	protected CommentList getComments(boolean commit)
	{
		// The lazy empty list is installed silently so that a plain read does not register a
		// change.
		if (commit && this.comments == null)
			setComments(new CommentList(), false);
		
		return this.comments;
	}

	/**
	 * Setter for the "documentation" property.
	 */
	public void setDocumentation(String documentation)
	{
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)))
		{
			String oldValue = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, documentation);
			registerChange();
			// Both documentation setters fire under the same DOCUMENTATION name and also raise
			// htmlDocumentation from false to true.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	/** @see #getDocumentation(boolean) */
	public String getDocumentation()
	{
		return getDocumentation(true);
	}
	
	/**
	 * Getter for the "documentation" property.
	 */
	public String getDocumentation(boolean autoemit)
	{
		// An explicit HTML documentation value always wins. Otherwise the plain text is converted
		// to HTML when autoemit is true and returned raw when it is false.
		if (this.documentation != null)
			return this.documentation;
		else if (autoemit)
			return TextUtils.toHtml(this.documentationPlain);
		else
			return this.documentationPlain;
	}
	
	/**
	 * Setter for the plain text backing variable for the "documentation" property.
	 */
	public void setDocumentationPlain(String documentationPlain)
	{
		if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)))
		{
			String oldValue = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			// This fires under DOCUMENTATION, not a separate plain-text name, so listeners cannot
			// tell the two setters apart by name.
			fireChange(DOCUMENTATION, oldValue, documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	/**
	 * Getter for the plain text backing variable for the "documentation" property.
	 */
	public String getDocumentationPlain()
	{
		return this.documentationPlain;
	}
	
	/**
	 * Setter for the "voices" property.
	 */
	public void setVoices(VoiceList voices)
	{
		setVoices(voices, true);
	}
	
	/** @see #getVoices(boolean) */
	public VoiceList getVoices()
	{
		return getVoices(true);
	}
	
	/**
	 * Setter for the "voices" property.
	 */
	public void setVoices(VoiceList voices, boolean notify)
	{
		VoiceList oldValue = this.voices;
		
		this.voices = voices;

		// Detach the old elements.
		if (oldValue != null)
		{
			if (this.voicesLink != null)
			{
				ModelNode2[] refs = oldValue.getElements();
				int refCount = refs == null ? 0 : refs.length;
				for (int i = 0; i < refCount; i++)
				{
					refs[i].removeReferencedBy(this.voicesLink);
				}
			}
			oldValue.release();
		}

		boolean emptyFlag = true;

		// Attach the new elements.
		if (voices != null)
		{
			ModelNode2[] refs = voices.getElements();
			int refCount = refs == null ? 0 : refs.length;
			
			if (refCount > 0 && this.voicesLink == null)
				this.voicesLink = getReferenceProperty(VOICES);

			for (int i = 0; i < refCount; i++)
			{
				// Ensure the inverse link is configured on each new Voice.
				refs[i].addReferencedBy(this.voicesLink);
				
				// Notify the change tracker of this new element.
				ChangeTracker tracker = refs[i].getChangeTracker();
				if (tracker != null)
				{
					// Same save-and-restore of subscriptions as in setComments; the finally block
					// restores them even when tracking fails.
					Subscription[] inheritance = null;
					try
					{
						// The element's subscriptions are restored afterwards.
						inheritance = refs[i].getModelViewArray();
						tracker.track(refs[i], false);
						refs[i].setChangeTracker(tracker);
					}
					finally
					{
						if (inheritance != null)
						{
							refs[i].clearViewsNoCheck();
							for (int j = 0; j < inheritance.length; j++)
							{
								refs[i].addModelView(inheritance[j]);
							}
						}
					}
				}
			}
			voices.attach(this, VOICES, emptyFlag);
		}
		else
			this.voicesLink = null;
			
		if (notify)
		{
			commitChange();
			fireChange(VOICES, oldValue, voices);
			registerChange();
		}
	}
	
	/**
	 * Getter for the "voices" property.
	 */
	protected VoiceList getVoices(boolean commit)
	{
		// The lazy empty list is installed silently so that a plain read does not register a
		// change.
		if (commit && this.voices == null)
			setVoices(new VoiceList(), false);
		
		return this.voices;
	}
	
	/**
	 * Setter for the "references" property.
	 */
	public void setReferences(ReferenceList references)
	{
		setReferences(references, true);
	}
	
	/** @see #getReferences(boolean) */
	public ReferenceList getReferences()
	{
		return getReferences(true);
	}
	
	/**
	 * Setter for the "references" property.
	 */
	public void setReferences(ReferenceList references, boolean notify)
	{
		ReferenceList oldValue = this.references;
		
		this.references = references;

		// Detach the old elements.
		if (oldValue != null)
		{
			if (this.referencesLink != null)
			{
				ModelNode2[] refs = oldValue.getElements();
				int refCount = refs == null ? 0 : refs.length;
				for (int i = 0; i < refCount; i++)
				{
					refs[i].removeReferencedBy(this.referencesLink);
				}
			}
			oldValue.release();
		}

		boolean emptyFlag = true;

		// Attach the new elements.
		if (references != null)
		{
			ModelNode2[] refs = references.getElements();
			int refCount = refs == null ? 0 : refs.length;
			
			if (refCount > 0 && this.referencesLink == null)
				this.referencesLink = getReferenceProperty(REFERENCES);

			for (int i = 0; i < refCount; i++)
			{
				// Ensure the inverse link is configured on each new References.
				refs[i].addReferencedBy(this.referencesLink);
				
				// Notify the change tracker of this new element.
				ChangeTracker tracker = refs[i].getChangeTracker();
				if (tracker != null)
				{
					// Same save-and-restore of subscriptions as in setComments; the finally block
					// restores them even when tracking fails.
					Subscription[] inheritance = null;
					try
					{
						// The element's subscriptions are restored afterwards.
						inheritance = refs[i].getModelViewArray();
						tracker.track(refs[i], false);
						refs[i].setChangeTracker(tracker);
					}
					finally
					{
						if (inheritance != null)
						{
							refs[i].clearViewsNoCheck();
							for (int j = 0; j < inheritance.length; j++)
							{
								refs[i].addModelView(inheritance[j]);
							}
						}
					}
				}
			}
			references.attach(this, REFERENCES, emptyFlag);
		}
		else
			this.referencesLink = null;
			
		if (notify)
		{
			commitChange();
			fireChange(REFERENCES, oldValue, references);
			registerChange();
		}
	}
	
	/**
	 * Getter for the "references" property.
	 */
	protected ReferenceList getReferences(boolean commit)
	{
		// The lazy empty list is installed silently so that a plain read does not register a
		// change.
		if (commit && this.references == null)
			setReferences(new ReferenceList(), false);
		
		return this.references;
	}
	
	/**
	 * Setter for the "transitFrom" property.
	 */
	public void setTransitFrom(String transitFrom)
	{
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
		{
			String oldValue = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, oldValue, transitFrom);
			registerChange();
		}
	}
	
	/**
	 * Getter for the "transitFrom" property.
	 */
	public String getTransitFrom()
	{
		return this.transitFrom;
	}
	
	/**
	 * Setter for the "transitTo" property.
	 */
	public void setTransitTo(String transitTo)
	{
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)))
		{
			String oldValue = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO, oldValue, transitTo);
			registerChange();
		}
	}
	
	/**
	 * Getter for the "transitTo" property.
	 */
	public String getTransitTo()
	{
		return this.transitTo;
	}
	
	/**
	 * Setter for the "pmStatus" property.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		// Pm* references are compared by identity, so only a different instance counts as a
		// change.
		if (this.pmStatus != pmStatus)
		{
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS, oldValue, pmStatus);
			registerChange();
			
			// The inverse link moves from the old value to the new one after the change event has
			// fired.
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmStatusLink);
	
			if (pmStatus != null)
			{
				// One PmListener per property is created lazily and reused across values while
				// non-null.
				if (this.pmStatusLink == null)
					this.pmStatusLink = new PmListener(this, PM_STATUS);
				
				pmStatus.addReferencedBy(this.pmStatusLink);
			}
			else
				this.pmStatusLink = null;
		}
	}
	
	/**
	 * Getter for the "pmStatus" property.
	 */
	public PmStatus getPmStatus()
	{
		return this.pmStatus;
	}
	
	/**
	 * Setter for the "pmDifficulty" property.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if (this.pmDifficulty != pmDifficulty)
		{
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
			registerChange();
			
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmDifficultyLink);
	
			if (pmDifficulty != null)
			{
				if (this.pmDifficultyLink == null)
					this.pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
				
				pmDifficulty.addReferencedBy(this.pmDifficultyLink);
			}
			else
				this.pmDifficultyLink = null;
		}
	}
	
	/**
	 * Getter for the "pmDifficulty" property.
	 */
	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficulty;
	}
	
	/**
	 * Setter for the "pmPriority" property.
	 */
	public void setPmPriority(PmPriority pmPriority)
	{
		if (this.pmPriority != pmPriority)
		{
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, pmPriority);
			registerChange();
			
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmPriorityLink);
	
			if (pmPriority != null)
			{
				if (this.pmPriorityLink == null)
					this.pmPriorityLink = new PmListener(this, PM_PRIORITY);
				
				pmPriority.addReferencedBy(this.pmPriorityLink);
			}
			else
				this.pmPriorityLink = null;
		}
	}
	
	/**
	 * Getter for the "pmPriority" property.
	 */
	public PmPriority getPmPriority()
	{
		return this.pmPriority;
	}
	
	/**
	 * Setter for the "pmVersion" property.
	 */
	public void setPmVersion(PmVersion pmVersion)
	{
		if (this.pmVersion != pmVersion)
		{
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION, oldValue, pmVersion);
			registerChange();
			
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmVersionLink);
	
			if (pmVersion != null)
			{
				if (this.pmVersionLink == null)
					this.pmVersionLink = new PmListener(this, PM_VERSION);
				
				pmVersion.addReferencedBy(this.pmVersionLink);
			}
			else
				this.pmVersionLink = null;
		}
	}
	
	/**
	 * Getter for the "pmVersion" property.
	 */
	public PmVersion getPmVersion()
	{
		return this.pmVersion;
	}
	
	/**
	 * Setter for the "pmIteration" property.
	 */
	public void setPmIteration(PmIteration pmIteration)
	{
		if (this.pmIteration != pmIteration)
		{
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldValue, pmIteration);
			registerChange();
			
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmIterationLink);
	
			if (pmIteration != null)
			{
				if (this.pmIterationLink == null)
					this.pmIterationLink = new PmListener(this, PM_ITERATION);
				
				pmIteration.addReferencedBy(this.pmIterationLink);
			}
			else
				this.pmIterationLink = null;
		}
	}
	
	/**
	 * Getter for the "pmIteration" property.
	 */
	public PmIteration getPmIteration()
	{
		return this.pmIteration;
	}
	
	/**
	 * Setter for the "pmPhase" property.
	 */
	public void setPmPhase(PmPhase pmPhase)
	{
		if (this.pmPhase != pmPhase)
		{
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE, oldValue, pmPhase);
			registerChange();
			
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmPhaseLink);
	
			if (pmPhase != null)
			{
				if (this.pmPhaseLink == null)
					this.pmPhaseLink = new PmListener(this, PM_PHASE);
				
				pmPhase.addReferencedBy(this.pmPhaseLink);
			}
			else
				this.pmPhaseLink = null;
		}
	}
	
	/**
	 * Getter for the "pmPhase" property.
	 */
	public PmPhase getPmPhase()
	{
		return this.pmPhase;
	}
	
	/**
	 * Setter for the "pmDiscipline" property.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if (this.pmDiscipline != pmDiscipline)
		{
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
			registerChange();
			
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmDisciplineLink);
	
			if (pmDiscipline != null)
			{
				if (this.pmDisciplineLink == null)
					this.pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
				
				pmDiscipline.addReferencedBy(this.pmDisciplineLink);
			}
			else
				this.pmDisciplineLink = null;
		}
	}
	
	/**
	 * Getter for the "pmDiscipline" property.
	 */
	public PmDiscipline getPmDiscipline()
	{
		return this.pmDiscipline;
	}
	
	/**
	 * Setter for the "pmAuthor" property.
	 */
	public void setPmAuthor(String pmAuthor)
	{
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
		{
			String oldValue = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR, oldValue, pmAuthor);
			registerChange();
		}
	}
	
	/**
	 * Getter for the "pmAuthor" property.
	 */
	public String getPmAuthor()
	{
		return this.pmAuthor;
	}
	
	/**
	 * Setter for the "pmCreateDateTime" property.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
		{
			String oldValue = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldValue, pmCreateDateTime);
			registerChange();
		}
	}
	
	/**
	 * Getter for the "pmCreateDateTime" property.
	 */
	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}
	
	/**
	 * Setter for the "pmLastModified" property.
	 */
	public void setPmLastModified(String pmLastModified)
	{
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
		{
			String oldValue = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			// This setter calls commitChange and fireChange but not registerChange, unlike the
			// other setters in this class.
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldValue, pmLastModified);
		}
	}
	
	/**
	 * Getter for the "pmLastModified" property.
	 */
	public String getPmLastModified()
	{
		return this.pmLastModified;
	}
	
	/**
	 * Setter for the "userID" property.
	 */
	public void setUserId(String userId)
	{
		if (this.userId != userId && (this.userId == null || !this.userId.equals(userId)))
		{
			String oldValue = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(USER_ID, oldValue, userId);
			registerChange();
			
			// Let the ID manager know about the changed ID.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	
	/**
	 * Getter for the "userID" property.
	 */
	public String getUserId()
	{
		return this.userId;
	}
	
	/**
	 * Setter for the "userIDLastNumericValue" property.
	 */
	public void setUserIdNumericValue(int userIdNumericValue)
	{
		// int comparison: the same value again fires no event.
		if (this.userIdNumericValue != userIdNumericValue)
		{
			int oldValue = this.userIdNumericValue;
			this.userIdNumericValue = userIdNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIdNumericValue);
			registerChange();
		}
	}
	
	/**
	 * Getter for the "userIDLastNumericValue" property.
	 */
	public int getUserIdNumericValue()
	{
		return this.userIdNumericValue;
	}
}
