/*
 * Holds the stored properties of a region model node. It exposes them through typed getters and
 * setters, string-keyed dispatch methods, XML save and load, and property descriptors for editing.
 * Scalar setters return early when the new value equals the current one; otherwise they call
 * commitChange and fireChange, and most also call registerChange. List-valued properties
 * (stereotypes, comments, voices, references, internal transitions) register every member with a
 * listener from getReferenceProperty and release the list they replace, while tagged values and
 * the pm values move one listener from the old node to the new. buildSaveStateInner writes most
 * values only when they differ from their field defaults, loadChildren and loadExtras read them
 * back through the same setters, and keys not handled here fall through to ModelElement.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class RegionElement extends ModelElement
{
	/**
	 * Each public constant names one property and serves as the dispatch key, the XML name used on
	 * save and load, and the change-event name; the private field after it holds that property's
	 * value.
	 */
	public static final String STEREOTYPES = "stereotypes";
	/**
	 * Null until getStereotypes() is first called, which creates an empty list without firing a
	 * change.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Listener that each stereotype in the list is registered with through addReferencedBy;
	 * obtained from getReferenceProperty and cleared when the list is set to null.
	 */
	private ChangeListener2 stereotypesProperty;
	public static final String TAGGED_VALUES = "taggedValues";
	private TaggedValueList taggedValues = null;
	/**
	 * Created by setTaggedValues on the first non-null list and reused for later lists; set back
	 * to null whenever taggedValues becomes null.
	 */
	private ChangeListener2 taggedValuesProperty;
	public static final String QUALITY_SCORE = "qualityScore";
	/**
	 * -1 means no score: buildSaveStateInner leaves it out and getProperty gives -1 as the
	 * descriptor default.
	 */
	private int qualityScore = -1;
	public static final String QUALITY_REASON = "qualityReason";
	private String qualityReason = null;
	public static final String COMMENTS = "comments";
	private CommentList comments = null;
	private ChangeListener2 commentsProperty;
	/**
	 * This field and the other *Role fields are set only through onChange and handed to the
	 * matching ElementCommand in getProperty, so they stay null until onChange has been called for
	 * their key.
	 */
	private ElementFactory5 commentsRole;
	public static final String DOCUMENTATION = "documentation";
	private String documentation;  // read from XML
	/**
	 * Starts as the empty string; getDocumentation falls back to it only while documentation is
	 * null.
	 */
	private String documentationPlain = "";
	public static final String VOICES = "voices";
	private VoiceList voices = null;
	private ChangeListener2 voicesProperty;
	private ElementFactory5 voicesRole;
	public static final String REFERENCES = "references";
	private ReferenceList references = null;
	private ChangeListener2 referencesProperty;
	private ElementFactory5 referencesRole;
	public static final String TRANSIT_FROM = "transitFrom";
	private String transitFrom = null;
	public static final String TRANSIT_TO = "transitTo";
	private String transitTo = null;
	public static final String PM_STATUS = "pmStatus";
	private PmStatus pmStatus = null;
	/**
	 * This and the other pm*Property fields hold a PmListener that the matching setter creates
	 * when a value is first set and clears when the value is set to null.
	 */
	private ChangeListener2 pmStatusProperty;
	public static final String PM_DIFFICULTY = "pmDifficulty";
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyProperty;
	public static final String PM_PRIORITY = "pmPriority";
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityProperty;
	public static final String PM_VERSION = "pmVersion";
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionProperty;
	public static final String PM_ITERATION = "pmIteration";
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationProperty;
	public static final String PM_PHASE = "pmPhase";
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseProperty;
	public static final String PM_DISCIPLINE = "pmDiscipline";
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineProperty;
	public static final String PM_AUTHOR = "pmAuthor";
	/**
	 * Author and creation time are filled from DefaultsProvider when the element is built, and
	 * buildSaveStateInner writes both without any condition.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	public static final String PM_LAST_MODIFIED = "pmLastModified";
	private String pmLastModified = null;
	public static final String USER_ID = "userID";
	private String userId = null;
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	/**
	 * 0 means unset, and buildSaveStateInner leaves it out.
	 */
	private int userIdLastNumericValue = 0;
	public static final String INTERNAL_TRANSITIONS = "internalTransitions";
	private TransitionList internalTransitions = null;
	private ChangeListener2 internalTransitionsProperty;
	private ElementFactory5 internalTransitionsRole;

	public RegionElement(ElementType elType)
	{
		// The meta value "Region" is set right after ModelElement has been built from the given
		// type.
		super(elType);
		setMetaValue("Region");
	}

	/**
	 * The regions nested in this one: its "Region" children, in child order.
	 */
	public ElementList6 getRegions()
	{
		return getChildListOfTypes(new String[] { ModelElementTypes.region });
	}

	/**
	 * The one-argument setters log the change; the two-argument form with log false is used by the
	 * lazy getter so that a read never fires an event.
	 */
	public void setStereotypes(StereotypeList stereotypes)
	{
		setStereotypes(stereotypes, true);
	}

	/**
	 * Never returns null, because a missing list is created empty on first access.
	 */
	public StereotypeList getStereotypes()
	{
		return getStereotypes(true);
	}

	/**
	 * Replaces the whole stereotype list. It first unhooks each old member from
	 * stereotypesProperty and releases the old list, then hooks each new member and attaches the
	 * list under STEREOTYPES with false, where the other list setters pass true. There is no
	 * equality check, so every call with log true fires a change, even when the same list is
	 * passed again.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean log)
	{
		StereotypeList oldValue = this.stereotypes;
		this.stereotypes = stereotypes;
		
		if(oldValue != null)
		{
			// If no listener exists, nothing is taken off the old members.
			if(this.stereotypesProperty != null)
			{
				ModelNode2 values[] = oldValue.getElements();
				// A null array from getElements counts as zero members.
				int count = values == null ? 0 : values.length;
				
				for(int i = 0; i < count; i++)
				{
					values[i].removeReferencedBy(this.stereotypesProperty);
				}
			}
			oldValue.release();
		}

		if(stereotypes  != null)
		{
			ModelNode2 values[] = stereotypes.getElements();
			int count = values == null ? 0 : values.length;
			
			// The listener is fetched only when there is a member to hook, so an empty list leaves
			// stereotypesProperty as it was, which is null if it was never created.
			if(count > 0 && this.stereotypesProperty == null)
			{
				this.stereotypesProperty = getReferenceProperty(STEREOTYPES);
			}
			
			for(int i = 0; i < count; i++)
			{
				values[i].addReferencedBy(this.stereotypesProperty);
			}
			stereotypes.attach(this, STEREOTYPES, false);
		}
		else
		{
			// With the listener dropped, the next non-empty list obtains one again through
			// getReferenceProperty.
			this.stereotypesProperty = null;
		}
		
		// log false skips commitChange, fireChange and registerChange together;
		// getStereotypes(true) relies on this to create the empty list silently.
		if(log)
		{
			commitChange();
			fireChange(STEREOTYPES,oldValue, stereotypes);
			registerChange();
		}
	}
	
	/**
	 * With create false this returns null when no list has been set yet.
	 */
	protected StereotypeList getStereotypes(boolean create)
	{
		if(create && this.stereotypes == null)
		{
			this.setStereotypes(new StereotypeListImpl(this), false);
		}
		return this.stereotypes;
	}

	/**
	 * Builds a new descriptor on every call, choosing its class from the key: ProxyValueHolder for
	 * stereotypes, ElementCommand for the four owned lists, EnumProperty for the pm values, and
	 * IntPropertyDescriptor or StringProperty for scalars. Unknown keys go to ModelElement. Asking
	 * for STEREOTYPES creates the stereotype list if it is missing. Each ElementCommand carries
	 * whatever role onChange last stored, possibly null, and the last arguments are defaults, e.g.
	 * -1 for the quality score.
	 */
	public PropertyDescriptor getProperty(String key)
	{
	    if(STEREOTYPES.equals(key))
		    return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String [] {"Stereotype"}, getStereotypes(true));
	    else if(TAGGED_VALUES.equals(key))
		    return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String [] {"TaggedValueContainer"}, false);
	    else if(QUALITY_SCORE.equals(key))
		    return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
	    else if(QUALITY_REASON.equals(key))
		    return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
	    else if(COMMENTS.equals(key))
		    return new ElementCommand(this, COMMENTS, "Comments", true, new String [] {"Comment"}, this.commentsRole);
	    else if(DOCUMENTATION.equals(key))
		    return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
	    else if(VOICES.equals(key))
		    return new ElementCommand(this, VOICES, "Voices", true, new String [] {"Voice"}, this.voicesRole);
	    else if(REFERENCES.equals(key))
		    return new ElementCommand(this, REFERENCES, "References", true, new String [] {"Reference"}, this.referencesRole);
	    else if(TRANSIT_FROM.equals(key))
		    return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
	    else if(TRANSIT_TO.equals(key))
		    return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
	    else if(PM_STATUS.equals(key))
		    return new EnumProperty(this, PM_STATUS, "Pm Status", true, new String [] {"PMStatus"});
	    else if(PM_DIFFICULTY.equals(key))
		    return new EnumProperty(this, PM_DIFFICULTY, "Pm Difficulty", true, new String [] {"PMDifficulty"});
	    else if(PM_PRIORITY.equals(key))
		    return new EnumProperty(this, PM_PRIORITY, "Pm Priority", true, new String [] {"PMPriority"});
	    else if(PM_VERSION.equals(key))
		    return new EnumProperty(this, PM_VERSION, "Pm Version", true, new String [] {"PMVersion"});
	    else if(PM_ITERATION.equals(key))
		    return new EnumProperty(this, PM_ITERATION, "Pm Iteration", true, new String [] {"PMIteration"});
	    else if(PM_PHASE.equals(key))
		    return new EnumProperty(this, PM_PHASE, "Pm Phase", true, new String [] {"PMPhase"});
	    else if(PM_DISCIPLINE.equals(key))
		    return new EnumProperty(this, PM_DISCIPLINE, "Pm Discipline", true, new String [] {"PMDiscipline"});
	    else if(PM_AUTHOR.equals(key))
		    return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
	    else if(PM_CREATE_DATE_TIME.equals(key))
		    return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
	    else if(PM_LAST_MODIFIED.equals(key))
		    return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
	    else if(USER_ID.equals(key))
		    return new StringProperty(this, USER_ID, "User ID", true, null);
	    else if(USER_ID_LAST_NUMERIC_VALUE.equals(key))
		    return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
	    else if(INTERNAL_TRANSITIONS.equals(key))
		    return new ElementCommand(this, INTERNAL_TRANSITIONS, "Internal Transitions", true, new String [] {"Transition2"}, this.internalTransitionsRole);
		else
			return super.getProperty(key);
	}

	/**
	 * Returns the listener for a list key, creating it on the first request and caching it in the
	 * matching field: StereotypeListener for stereotypes and CollectionListener for the other
	 * lists. The collection setters call this only when the new list has members and no listener
	 * is cached. Tagged values and the pm values are not handled here, because their setters
	 * create their own listeners; those keys go to ModelElement.
	 */
	public ChangeListener2 getReferenceProperty(String referenceName)
	{
		if(STEREOTYPES.equals(referenceName))
		{
			if(stereotypesProperty == null)
			{
				this.stereotypesProperty = new StereotypeListener(this, STEREOTYPES);
			}
			return this.stereotypesProperty;
		}
		else if(COMMENTS.equals(referenceName))
		{
			if(this.commentsProperty == null)
			{
				this.commentsProperty = new CollectionListener(this, COMMENTS);
			}
			return this.commentsProperty;
		}
		else if(VOICES.equals(referenceName))
		{
			if(this.voicesProperty == null)
			{
				this.voicesProperty = new CollectionListener(this, VOICES);
			}
			return this.voicesProperty;
		}
		else if(REFERENCES.equals(referenceName))
		{
			if(this.referencesProperty == null)
			{
				this.referencesProperty = new CollectionListener(this, REFERENCES);
			}
			return this.referencesProperty;
		}
		else if(INTERNAL_TRANSITIONS.equals(referenceName))
		{
			if(this.internalTransitionsProperty == null)
			{
				this.internalTransitionsProperty = new CollectionListener(this, INTERNAL_TRANSITIONS);
			}
			return this.internalTransitionsProperty;
		}
		else
		{
			return super.getReferenceProperty(referenceName);
		}
	}

	/**
	 * Appends this class's values to the element built by ModelElement, using writeChild for lists
	 * and node values and writeInt or writeString for scalars. A value equal to its field default
	 * is left out: a quality score of 75 is written and -1 is not, and userIdLastNumericValue is
	 * written only when it is nonzero. loadChildren passes the current field as the default, and
	 * on a new element that field is the same default, so an omitted value reads back unchanged.
	 */
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement result = super.buildSaveStateInner(context);
		if (this.stereotypes != null)
		{
			// The final writeChild argument is false for stereotypes and the pm values and true
			// for the other lists and the tagged values.
			writeChild(result, context, STEREOTYPES, this.stereotypes, false);
		}
		if (this.taggedValues != null)
		{
			writeChild(result, context, TAGGED_VALUES, this.taggedValues, true);
		}
		if (this.qualityScore != -1)
			writeInt(result, QUALITY_SCORE, this.qualityScore);
		if (this.qualityReason != null)
			writeString(result, QUALITY_REASON, this.qualityReason);
		if (this.comments != null)
		{
			writeChild(result, context, COMMENTS, this.comments, true);
		}
		if (this.documentation != null)
			writeString(result, DOCUMENTATION, this.documentation);
		// only an empty plain text is skipped
		if (this.documentationPlain == null || !this.documentationPlain.equals(""))
			writeString(result, "documentation_plain", this.documentationPlain);
		if (this.voices != null)
		{
			writeChild(result, context, VOICES, this.voices, true);
		}
		if (this.references != null)
		{
			writeChild(result, context, REFERENCES, this.references, true);
		}
		if (this.transitFrom != null)
			writeString(result, TRANSIT_FROM, this.transitFrom);
		if (this.transitTo != null)
			writeString(result, TRANSIT_TO, this.transitTo);
		if (this.pmStatus != null)
		{
			writeChild(result, context, PM_STATUS, this.pmStatus, false);
		}
		if (this.pmDifficulty != null)
		{
			writeChild(result, context, PM_DIFFICULTY, this.pmDifficulty, false);
		}
		if (this.pmPriority != null)
		{
			writeChild(result, context, PM_PRIORITY, this.pmPriority, false);
		}
		if (this.pmVersion != null)
		{
			writeChild(result, context, PM_VERSION, this.pmVersion, false);
		}
		if (this.pmIteration != null)
		{
			writeChild(result, context, PM_ITERATION, this.pmIteration, false);
		}
		if (this.pmPhase != null)
		{
			writeChild(result, context, PM_PHASE, this.pmPhase, false);
		}
		if (this.pmDiscipline != null)
		{
			writeChild(result, context, PM_DISCIPLINE, this.pmDiscipline, false);
		}
		// Author and creation time are the only scalars here written without a condition.
		writeString(result, PM_AUTHOR, this.pmAuthor);
		writeString(result, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
		if (this.pmLastModified != null)
			writeString(result, PM_LAST_MODIFIED, this.pmLastModified);
		if (this.userId != null)
			writeString(result, USER_ID, this.userId);
		if (this.userIdLastNumericValue != 0)
			writeInt(result, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
		if (this.internalTransitions != null)
		{
			writeChild(result, context, INTERNAL_TRANSITIONS, this.internalTransitions, true);
		}
		return result;
	}

	/**
	 * Reads back what buildSaveStateInner wrote, except stereotypes and the pm values, which
	 * loadExtras handles. Each scalar goes through its public setter with the current field as the
	 * read default, so a change event fires only for a value that actually differs. Each owned
	 * list is rebuilt from the children read: a null result clears the list, and otherwise a new
	 * empty list is set and then filled one node at a time.
	 */
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options)
	throws IOException, ParseException
	{
		super.loadChildren(element, reader, options);
		// A tagged value list that reads back as null leaves the current one in place rather than
		// clearing it.
		TaggedValueList taggedValueList = (TaggedValueList)readChild(element, reader, TAGGED_VALUES, this.taggedValues, true, options);
		if(taggedValueList != null)
			this.setTaggedValues(taggedValueList);
		setQualityScore(readInt(element, QUALITY_SCORE, this.qualityScore));
		setQualityReason(readString(element, QUALITY_REASON, this.qualityReason));
		ModelNode2[] comments = readChildren(element, reader, COMMENTS, (ModelNode2[]) null, true, options);	
		if(comments == null)
		{
			// setComments has no equality check, so clearing here fires a change even when the
			// list was already null.
			setComments((CommentList)null);
		}
		else
		{
			int numComments = comments.length;
			// The list is set while still empty, so setComments fetches no listener here; the
			// members are added to the attached list afterwards.
			setComments(new CommentList());
			for(int i = 0; i < numComments; i++)
			{
				this.comments.add(comments[i]);
			}
		}
		setDocumentation(readString(element, DOCUMENTATION, this.documentation));
		setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
		ModelNode2[] voices = readChildren(element, reader, VOICES, (ModelNode2[]) null, true, options);	
		if(voices == null)
		{
			setVoices((VoiceList)null);
		}
		else
		{
			int numVoices = voices.length;
			setVoices(new VoiceList());
			for(int i = 0; i < numVoices; i++)
			{
				this.voices.add(voices[i]);
			}
		}
		ModelNode2[] references = readChildren(element, reader, REFERENCES, (ModelNode2[]) null, true, options);	
		if(references == null)
		{
			setReferences((ReferenceList)null);
		}
		else
		{
			int numReferences = references.length;
			setReferences(new ReferenceList());
			for(int i = 0; i < numReferences; i++)
			{
				this.references.add(references[i]);
			}
		}
		setTransitFrom(readString(element, TRANSIT_FROM, this.transitFrom));
		setTransitTo(readString(element, TRANSIT_TO, this.transitTo));
		// Author and creation time use null as the read default, where their neighbours use the
		// current field.
		setPmAuthor(readString(element, PM_AUTHOR, null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED, this.pmLastModified));
		setUserId(readString(element, USER_ID, this.userId));
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
		// Internal transitions follow the same null-or-rebuild pattern as comments, voices and
		// references above.
		ModelNode2[] internalTransitions = readChildren(element, reader, INTERNAL_TRANSITIONS, (ModelNode2[]) null, true, options);	
		if(internalTransitions == null)
		{
			setInternalTransitions((TransitionList)null);
		}
		else
		{
			int numInternalTransitions = internalTransitions.length;
			setInternalTransitions(new TransitionList());
			for(int i = 0; i < numInternalTransitions; i++)
			{
				this.internalTransitions.add(internalTransitions[i]);
			}
		}
	}
	/**
	 * Second load pass, run after ModelElement's own extras. It rebuilds the stereotype list with
	 * addElement and reads each pm value child. Missing stereotypes clear the list, but a pm child
	 * that reads back as null leaves the current value untouched.
	 */
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options)
	throws IOException, ParseException
	{
		super.loadExtras(element, reader, options);
		ModelNode2[] stereotypes = readChildren(element, reader, STEREOTYPES, (ModelNode2[]) null, false, options);	
		if(stereotypes == null)
		{
			setStereotypes((StereotypeList)null);
		}
		else
		{
			int numStereotypes = stereotypes.length;
			// The new StereotypeListImpl is set while empty and filled afterwards, so the setter
			// does not fetch stereotypesProperty at this point.
			setStereotypes(new StereotypeListImpl(this));
			for(int i = 0; i < numStereotypes; i++)
			{
				this.stereotypes.addElement(stereotypes[i]);
			}
		}
		PmStatus pmStatusVar = (PmStatus)readChild(element, reader, PM_STATUS, this.pmStatus, false, options);
		if(pmStatusVar != null)
			this.setPmStatus(pmStatusVar);
		PmDifficulty pmDifficultyVar = (PmDifficulty)readChild(element, reader, PM_DIFFICULTY, this.pmDifficulty, false, options);
		if(pmDifficultyVar != null)
			this.setPmDifficulty(pmDifficultyVar);
		PmPriority pmPriorityVar = (PmPriority)readChild(element, reader, PM_PRIORITY, this.pmPriority, false, options);
		if(pmPriorityVar != null)
			this.setPmPriority(pmPriorityVar);
		PmVersion pmVersionVar = (PmVersion)readChild(element, reader, PM_VERSION, this.pmVersion, false, options);
		if(pmVersionVar != null)
			this.setPmVersion(pmVersionVar);
		PmIteration pmIterationVar = (PmIteration)readChild(element, reader, PM_ITERATION, this.pmIteration, false, options);
		if(pmIterationVar != null)
			this.setPmIteration(pmIterationVar);
		PmPhase pmPhaseVar = (PmPhase)readChild(element, reader, PM_PHASE, this.pmPhase, false, options);
		if(pmPhaseVar != null)
			this.setPmPhase(pmPhaseVar);
		PmDiscipline pmDisciplineVar = (PmDiscipline)readChild(element, reader, PM_DISCIPLINE, this.pmDiscipline, false, options);
		if(pmDisciplineVar != null)
			this.setPmDiscipline(pmDisciplineVar);
	}
	/**
	 * Replaces a whole list from an ElementReference and returns true when the key is handled
	 * here; any other key goes to ModelElement. A null ref clears comments, voices, references or
	 * internal transitions, while for stereotypes the ref is passed straight to a new
	 * StereotypeListImpl.
	 */
	public boolean setCollectionProperty(String key, ElementReference ref)
	{
	    if(STEREOTYPES.equals(key))
		    this.setStereotypes(new StereotypeListImpl(this, (ElementList3)ref));
	    else if(COMMENTS.equals(key))
		    this.setComments(ref == null ? null : new CommentList((ElementList3)ref));
	    else if(VOICES.equals(key))
		    this.setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
	    else if(REFERENCES.equals(key))
		    this.setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
	    else if(INTERNAL_TRANSITIONS.equals(key))
		    this.setInternalTransitions(ref == null ? null : new TransitionList((ElementList3)ref));
		else
			return super.setCollectionProperty(key, ref);
		return true;
	}

	/**
	 * Goes through the no-argument getters, so a missing list comes back created and empty instead
	 * of null.
	 */
	public ElementReference getCollectionProperty(String key)
	{
	    if(STEREOTYPES.equals(key))
		    return this.getStereotypes();
	    else if(COMMENTS.equals(key))
		    return this.getComments();
	    else if(VOICES.equals(key))
		    return this.getVoices();
	    else if(REFERENCES.equals(key))
		    return this.getReferences();
	    else if(INTERNAL_TRANSITIONS.equals(key))
		    return this.getInternalTransitions();
		else
			return super.getCollectionProperty(key);
	}
	
	/**
	 * Casts value to the type of the keyed property, so a node of another type throws
	 * ClassCastException before any setter runs. Returns true when the key is handled here.
	 */
	public boolean setElementProperty(String key, ModelNode2 value)
	{
	    if(TAGGED_VALUES.equals(key))
		    this.setTaggedValues((TaggedValueList)value);
	    else if(PM_STATUS.equals(key))
		    this.setPmStatus((PmStatus)value);
	    else if(PM_DIFFICULTY.equals(key))
		    this.setPmDifficulty((PmDifficulty)value);
	    else if(PM_PRIORITY.equals(key))
		    this.setPmPriority((PmPriority)value);
	    else if(PM_VERSION.equals(key))
		    this.setPmVersion((PmVersion)value);
	    else if(PM_ITERATION.equals(key))
		    this.setPmIteration((PmIteration)value);
	    else if(PM_PHASE.equals(key))
		    this.setPmPhase((PmPhase)value);
	    else if(PM_DISCIPLINE.equals(key))
		    this.setPmDiscipline((PmDiscipline)value);
		else
			return super.setElementProperty(key, value);
		return true;
	}
	
	/**
	 * Returns the fields as they are, possibly null, since these properties are never created
	 * lazily.
	 */
	public ModelNode2 getElementProperty(String key)
	{
	    if(TAGGED_VALUES.equals(key))
		    return this.getTaggedValues();
	    else if(PM_STATUS.equals(key))
		    return this.getPmStatus();
	    else if(PM_DIFFICULTY.equals(key))
		    return this.getPmDifficulty();
	    else if(PM_PRIORITY.equals(key))
		    return this.getPmPriority();
	    else if(PM_VERSION.equals(key))
		    return this.getPmVersion();
	    else if(PM_ITERATION.equals(key))
		    return this.getPmIteration();
	    else if(PM_PHASE.equals(key))
		    return this.getPmPhase();
	    else if(PM_DISCIPLINE.equals(key))
		    return this.getPmDiscipline();
		else
			return super.getElementProperty(key);
	}
	
	public boolean addElementProperty(String key, ModelNode2 value)
	{
	    // For tagged values, adding means replacing the whole list through setTaggedValues.
	    if(TAGGED_VALUES.equals(key))
		    this.setTaggedValues((TaggedValueList)value);
		else
			return super.addElementProperty(key, value);
		return true;
	}

	
	public ModelNode2 getElementRef(String key)
	{
		if(TAGGED_VALUES.equals(key))
			return this.getTaggedValues();
		else
			return super.getElementRef(key);
	}

	/**
	 * True as soon as any member of the internal transitions, references, voices or comments, or
	 * the tagged value list itself, reports isOwnedByDiagram; otherwise ModelElement decides. The
	 * fields are read directly, so no empty list is created, and stereotypes and pm values are not
	 * checked.
	 */
	protected boolean isLocalOnly()
	{
		if (this.internalTransitions != null)
		{
			Iterator ii = this.internalTransitions.iterator();
			while(ii.hasNext())
			{
				ModelNode2 item = (ModelNode2)ii.next();
				if (item.isOwnedByDiagram())
				{
					return true;
				}
        	}
        }
		if (this.references != null)
		{
			Iterator ii = this.references.iterator();
			while(ii.hasNext())
			{
				ModelNode2 item = (ModelNode2)ii.next();
				if (item.isOwnedByDiagram())
				{
					return true;
				}
        	}
        }
		if (this.voices != null)
		{
			Iterator ii = this.voices.iterator();
			while(ii.hasNext())
			{
				ModelNode2 item = (ModelNode2)ii.next();
				if (item.isOwnedByDiagram())
				{
					return true;
				}
        	}
        }
		if (this.comments != null)
		{
			Iterator ii = this.comments.iterator();
			while(ii.hasNext())
			{
				ModelNode2 item = (ModelNode2)ii.next();
				if (item.isOwnedByDiagram())
				{
					return true;
				}
        	}
        }
		if (this.taggedValues != null)
		{
			if(this.taggedValues.isOwnedByDiagram())
			{
				return true;
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Each value goes through its setter, so passing the current value fires nothing; true means
	 * the key was handled here.
	 */
	public boolean setIntProperty(String key, int value)
	{
	    if(QUALITY_SCORE.equals(key))
		    this.setQualityScore(value);
	    else if(USER_ID_LAST_NUMERIC_VALUE.equals(key))
		    this.setUserIdLastNumericValue(value);
		else
			return super.setIntProperty(key, value);
		return true;
	}

	
	public int getIntProperty(String key)
	{
	    if(QUALITY_SCORE.equals(key))
		    return this.getQualityScore();
	    else if(USER_ID_LAST_NUMERIC_VALUE.equals(key))
		    return this.getUserIdLastNumericValue();
		else
			return super.getIntProperty(key);
	}
	
	/**
	 * Returns every value as text, ints through String.valueOf, so an unset quality score gives
	 * "-1". DOCUMENTATION returns the raw plain text from getDocumentationPlain2 rather than the
	 * result of getDocumentation.
	 */
	public String getPropertyValue(String key)
	{
	    if(QUALITY_SCORE.equals(key))
		    return String.valueOf(this.getQualityScore());
	    else if(QUALITY_REASON.equals(key))
		    return this.getQualityReason();
	    else if(DOCUMENTATION.equals(key))
		    return this.getDocumentationPlain2();
	    else if(TRANSIT_FROM.equals(key))
		    return this.getTransitFrom();
	    else if(TRANSIT_TO.equals(key))
		    return this.getTransitTo();
	    else if(PM_AUTHOR.equals(key))
		    return this.getPmAuthor();
	    else if(PM_CREATE_DATE_TIME.equals(key))
		    return this.getPmCreateDateTime();
	    else if(PM_LAST_MODIFIED.equals(key))
		    return this.getPmLastModified();
	    else if(USER_ID.equals(key))
		    return this.getUserId();
	    else if(USER_ID_LAST_NUMERIC_VALUE.equals(key))
		    return String.valueOf(this.getUserIdLastNumericValue());
		else
			return super.getPropertyValue(key);
	}
	
	/**
	 * DOCUMENTATION here writes the plain text field; setStringPropertyB is the path that writes
	 * documentation itself. USER_ID goes through setUserId, which also passes the element to
	 * ElementIdManager.
	 */
	public boolean setStringProperty(String key, String value)
	{
	    if(QUALITY_REASON.equals(key))
		    this.setQualityReason(value);
	    else if(DOCUMENTATION.equals(key))
		    this.setDocumentationPlain(value);
	    else if(TRANSIT_FROM.equals(key))
		    this.setTransitFrom(value);
	    else if(TRANSIT_TO.equals(key))
		    this.setTransitTo(value);
	    else if(PM_AUTHOR.equals(key))
		    this.setPmAuthor(value);
	    else if(PM_CREATE_DATE_TIME.equals(key))
		    this.setPmCreateDateTime(value);
	    else if(PM_LAST_MODIFIED.equals(key))
		    this.setPmLastModified(value);
	    else if(USER_ID.equals(key))
		    this.setUserId(value);
		else
			return super.setStringProperty(key, value);
		return true;
	}

	/**
	 * Same as setCollectionProperty for the four owned lists, but with no stereotype case, so
	 * STEREOTYPES reaches ModelElement.
	 */
	public boolean addCollectionProperty(String key, ElementReference ref)
	{
	    if(COMMENTS.equals(key))
		    this.setComments(ref == null ? null : new CommentList((ElementList3)ref));
	    else if(VOICES.equals(key))
		    this.setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
	    else if(REFERENCES.equals(key))
		    this.setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
	    else if(INTERNAL_TRANSITIONS.equals(key))
		    this.setInternalTransitions(ref == null ? null : new TransitionList((ElementList3)ref));
		else
			return super.addCollectionProperty(key, ref);
		return true;
	}
	/**
	 * Like getCollectionProperty without stereotypes; a missing list is created empty.
	 */
	public ElementReference getListProperty(String key) {
	    if(COMMENTS.equals(key))
		    return this.getComments();
	    else if(VOICES.equals(key))
		    return this.getVoices();
	    else if(REFERENCES.equals(key))
		    return this.getReferences();
	    else if(INTERNAL_TRANSITIONS.equals(key))
		    return this.getInternalTransitions();
		else
			return super.getListProperty(key);
	}
	/**
	 * Stores the factory for a list key. getProperty reads it when building that list's
	 * ElementCommand, so descriptors built before this call keep the earlier role.
	 */
	public void onChange(String name, ElementFactory5 role) {
		 if(COMMENTS.equals(name))
		    this.commentsRole = role;
		 else if(VOICES.equals(name))
		    this.voicesRole = role;
		 else if(REFERENCES.equals(name))
		    this.referencesRole = role;
		 else if(INTERNAL_TRANSITIONS.equals(name))
		    this.internalTransitionsRole = role;
		else
			super.onChange(name, role);
	}
	/**
	 * Writes documentation, the field that getDocumentation returns in preference to the plain
	 * text.
	 */
	public boolean setStringPropertyB(String key, String value)
	{
	    if(DOCUMENTATION.equals(key))
		    this.setDocumentation(value);
		else
			return super.setStringPropertyB(key, value);
		return true;
	}
	/**
	 * flag is passed on as the plain argument of getDocumentation.
	 */
	public String getStringPropertyFlag(String key, boolean flag)
	{
	    if(DOCUMENTATION.equals(key))
		    return this.getDocumentation(flag);
		else
			return super.getStringPropertyFlag(key, flag);
	}

	/**
	 * Compares by identity only, so an equal but distinct list still counts as a change. The
	 * change is fired before the listener moves, so observers run while the old list is still
	 * registered. The same taggedValuesProperty instance is removed from the old list and added to
	 * the new one, and a new list that already has a ChangeTracker is tracked again and given that
	 * tracker back.
	 */
	public void setTaggedValues(TaggedValueList taggedValues)
	{
		if(this.taggedValues != taggedValues)
		{
			TaggedValueList oldValue = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, taggedValues);
			registerChange();

			if(oldValue != null)
				oldValue.removeReferencedBy(this.taggedValuesProperty);

			if(taggedValues != null)
			{
				if(this.taggedValuesProperty == null)
				{
					this.taggedValuesProperty = new TaggedValueListener (this, TAGGED_VALUES);
				}
				taggedValues.addReferencedBy(this.taggedValuesProperty);
				ChangeTracker tracker = taggedValues.getChangeTracker();
				if(tracker != null)
				{
					tracker.track(taggedValues, false);
					taggedValues.setChangeTracker(tracker);
				}
			}
			else
			{
				this.taggedValuesProperty = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() 
	{
		return this.taggedValues;
	}

	/**
	 * Setting -1 returns the score to unset, and buildSaveStateInner then leaves it out.
	 */
	public void setQualityScore(int qualityScore)
	{
		if(this.qualityScore != qualityScore)
		{
			int oldValue = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireChange(QUALITY_SCORE, oldValue, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore() 
	{
		return this.qualityScore;
	}

	public void setQualityReason(String qualityReason)
	{
		// The test catches the same reference, including both null, as well as equal strings, so
		// only a real change is committed and fired; the other String setters below use the same
		// test.
		if(this.qualityReason == qualityReason || (this.qualityReason != null && this.qualityReason.equals(qualityReason)))
			return;
		String oldValue = this.qualityReason;
		this.qualityReason = qualityReason;
		commitChange();
		fireChange(QUALITY_REASON, (Object)oldValue, (Object)qualityReason);
		registerChange();

	}

	public String getQualityReason() 
	{
		return this.qualityReason;
	}

	public void setComments(CommentList comments)
	{
		setComments(comments, true);
	}

	/**
	 * Never null; creates an empty CommentList on first access without a change event.
	 */
	public CommentList getComments()
	{
		return getComments(true);
	}

	/**
	 * Follows the steps of setStereotypes, but attaches with true and, for each member that has a
	 * ChangeTracker, tracks it again through that tracker while keeping its model views. Only
	 * members present when the call is made are hooked to commentsProperty.
	 */
	public void setComments(CommentList comments, boolean log)
	{
		CommentList oldValue = this.comments;
		this.comments = comments;
		
		if(oldValue != null)
		{
			if(this.commentsProperty != null)
			{
				ModelNode2 values[] = oldValue.getElements();
				int count = values == null ? 0 : values.length;
				
				for(int i = 0; i < count; i++)
				{
					values[i].removeReferencedBy(this.commentsProperty);
				}
			}
			oldValue.release();
		}

		if(comments  != null)
		{
			ModelNode2 values[] = comments.getElements();
			int count = values == null ? 0 : values.length;
			
			if(count > 0 && this.commentsProperty == null)
			{
				this.commentsProperty = getReferenceProperty(COMMENTS);
			}
			
			for(int i = 0; i < count; i++)
			{
				values[i].addReferencedBy(this.commentsProperty);
				ChangeTracker tracker = values[i].getChangeTracker();
				if(tracker != null)
				{
					// re-register with the tracker, then restore the element's subscriptions
					Subscription[] refs = null;
					// Views are snapshotted before track so that the finally block restores them
					// even if track or setChangeTracker throws; any such exception still
					// propagates after the restore.
					try
					{
						refs = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					}
					finally
					{
						// If getModelViewArray threw or returned null, there is no snapshot, and
						// the element's views are left as they are.
						if(refs != null)
						{
							values[i].clearViewsNoCheck();
							for(int a=0; a < refs.length; a++)
							{
								values[i].addModelView(refs[a]);
							}
						}
					}
				}
			}
			comments.attach(this, COMMENTS, true);
		}
		else
		{
			this.commentsProperty = null;
		}
		
		if(log)
		{
			commitChange();
			fireChange(COMMENTS,oldValue, comments);
			registerChange();
		}
	}
	
	/**
	 * With create false this returns null when no list has been set yet.
	 */
	protected CommentList getComments(boolean create)
	{
		if(create && this.comments == null)
		{
			this.setComments(new CommentList(), false);
		}
		return this.comments;
	}

	/**
	 * Besides the DOCUMENTATION change it fires htmlDocumentation from false to true, whatever the
	 * new value is, null included.
	 */
	public void setDocumentation(String documentation)
	{
		if(this.documentation == documentation || (this.documentation != null && this.documentation.equals(documentation)))
			return;
		String oldValue = this.documentation;
		this.documentation = documentation;
		commitChange();
		fireChange(DOCUMENTATION, (Object)oldValue, (Object)documentation);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);

	}

	/**
	 * Delegates to getDocumentation(true): it returns documentation when that is set, and
	 * otherwise the plain text converted by TextUtils.toHtml.
	 */
	public String getDocumentationPlain() 
	{
		return getDocumentation(true);
	}

	/**
	 * documentation wins whenever it is non-null. Otherwise plain true returns
	 * TextUtils.toHtml(documentationPlain) and plain false returns documentationPlain unchanged;
	 * with documentation null and plain text "a", true gives toHtml("a") and false gives "a".
	 */
	public String getDocumentation(boolean plain)
	{
    	if(this.documentation != null)
			return this.documentation;
		if(plain)
			return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}

	/**
	 * Fires its change under DOCUMENTATION, the same key setDocumentation uses, and then the same
	 * htmlDocumentation event, so the key alone does not show which of the two fields changed.
	 */
	public void setDocumentationPlain(String documentation)
	{
		if(this.documentationPlain == documentation || (this.documentationPlain != null && this.documentationPlain.equals(documentation)))
			return;
		String oldValue = this.documentationPlain;
		this.documentationPlain = documentation;
		commitChange();
		fireChange(DOCUMENTATION, (Object)oldValue, (Object)documentation);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	/**
	 * Raw plain text with no conversion, read by getPropertyValue.
	 */
	public String getDocumentationPlain2() 
	{
		return this.documentationPlain;
	}

	public void setVoices(VoiceList voices)
	{
		setVoices(voices, true);
	}

	/**
	 * Never null; creates an empty VoiceList on first access without a change event.
	 */
	public VoiceList getVoices()
	{
		return getVoices(true);
	}

	/**
	 * Same steps as setComments, applied to voices and voicesProperty.
	 */
	public void setVoices(VoiceList voices, boolean log)
	{
		VoiceList oldValue = this.voices;
		this.voices = voices;
		
		if(oldValue != null)
		{
			if(this.voicesProperty != null)
			{
				ModelNode2 values[] = oldValue.getElements();
				int count = values == null ? 0 : values.length;
				
				for(int i = 0; i < count; i++)
				{
					values[i].removeReferencedBy(this.voicesProperty);
				}
			}
			oldValue.release();
		}

		if(voices  != null)
		{
			ModelNode2 values[] = voices.getElements();
			int count = values == null ? 0 : values.length;
			
			if(count > 0 && this.voicesProperty == null)
			{
				this.voicesProperty = getReferenceProperty(VOICES);
			}
			
			for(int i = 0; i < count; i++)
			{
				values[i].addReferencedBy(this.voicesProperty);
				ChangeTracker tracker = values[i].getChangeTracker();
				if(tracker != null)
				{
					// re-register with the tracker, then restore the element's subscriptions
					Subscription[] refs = null;
					// Same snapshot-and-restore guard as in setComments: a failure in track still
					// leaves the voice's views restored.
					try
					{
						refs = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					}
					finally
					{
						if(refs != null)
						{
							values[i].clearViewsNoCheck();
							for(int a=0; a < refs.length; a++)
							{
								values[i].addModelView(refs[a]);
							}
						}
					}
				}
			}
			voices.attach(this, VOICES, true);
		}
		else
		{
			this.voicesProperty = null;
		}
		
		if(log)
		{
			commitChange();
			fireChange(VOICES,oldValue, voices);
			registerChange();
		}
	}
	
	protected VoiceList getVoices(boolean create)
	{
		if(create && this.voices == null)
		{
			this.setVoices(new VoiceList(), false);
		}
		return this.voices;
	}

	public void setReferences(ReferenceList references)
	{
		setReferences(references, true);
	}

	/**
	 * Never null; creates an empty ReferenceList on first access without a change event.
	 */
	public ReferenceList getReferences()
	{
		return getReferences(true);
	}

	/**
	 * Same steps as setComments, applied to references and referencesProperty.
	 */
	public void setReferences(ReferenceList references, boolean log)
	{
		ReferenceList oldValue = this.references;
		this.references = references;
		
		if(oldValue != null)
		{
			if(this.referencesProperty != null)
			{
				ModelNode2 values[] = oldValue.getElements();
				int count = values == null ? 0 : values.length;
				
				for(int i = 0; i < count; i++)
				{
					values[i].removeReferencedBy(this.referencesProperty);
				}
			}
			oldValue.release();
		}

		if(references  != null)
		{
			ModelNode2 values[] = references.getElements();
			int count = values == null ? 0 : values.length;
			
			if(count > 0 && this.referencesProperty == null)
			{
				this.referencesProperty = getReferenceProperty(REFERENCES);
			}
			
			for(int i = 0; i < count; i++)
			{
				values[i].addReferencedBy(this.referencesProperty);
				ChangeTracker tracker = values[i].getChangeTracker();
				if(tracker != null)
				{
					// re-register with the tracker, then restore the element's subscriptions
					Subscription[] refs = null;
					// Same guard as in setComments, so each reference keeps its views even if
					// tracking throws.
					try
					{
						refs = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					}
					finally
					{
						if(refs != null)
						{
							values[i].clearViewsNoCheck();
							for(int a=0; a < refs.length; a++)
							{
								values[i].addModelView(refs[a]);
							}
						}
					}
				}
			}
			references.attach(this, REFERENCES, true);
		}
		else
		{
			this.referencesProperty = null;
		}
		
		if(log)
		{
			commitChange();
			fireChange(REFERENCES,oldValue, references);
			registerChange();
		}
	}
	
	protected ReferenceList getReferences(boolean create)
	{
		if(create && this.references == null)
		{
			this.setReferences(new ReferenceList(), false);
		}
		return this.references;
	}

	/**
	 * Uses the same null-safe equality test as setQualityReason before firing.
	 */
	public void setTransitFrom(String transitFrom)
	{
		if(this.transitFrom == transitFrom || (this.transitFrom != null && this.transitFrom.equals(transitFrom)))
			return;
		String oldValue = this.transitFrom;
		this.transitFrom = transitFrom;
		commitChange();
		fireChange(TRANSIT_FROM, (Object)oldValue, (Object)transitFrom);
		registerChange();

	}

	public String getTransitFrom() 
	{
		return this.transitFrom;
	}

	public void setTransitTo(String transitTo)
	{
		if(this.transitTo == transitTo || (this.transitTo != null && this.transitTo.equals(transitTo)))
			return;
		String oldValue = this.transitTo;
		this.transitTo = transitTo;
		commitChange();
		fireChange(TRANSIT_TO, (Object)oldValue, (Object)transitTo);
		registerChange();

	}

	public String getTransitTo() 
	{
		return this.transitTo;
	}

	/**
	 * Compares the node by identity. The PmListener is created once, moved from the old value to
	 * the new one, and dropped when the value becomes null; the change is fired before the move.
	 * The other pm setters below repeat this for their own field and listener.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		if(this.pmStatus != pmStatus)
		{
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS, oldValue, pmStatus);
			registerChange();

			if(oldValue != null)
				oldValue.removeReferencedBy(this.pmStatusProperty);

			if(pmStatus != null)
			{
				if(this.pmStatusProperty == null)
				{
					this.pmStatusProperty = new PmListener (this, PM_STATUS);
				}
				pmStatus.addReferencedBy(this.pmStatusProperty);
			}
			else
			{
				this.pmStatusProperty = null;
			}
		}
	}

	public PmStatus getPmStatus() 
	{
		return this.pmStatus;
	}

	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if(this.pmDifficulty != pmDifficulty)
		{
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
			registerChange();

			if(oldValue != null)
				oldValue.removeReferencedBy(this.pmDifficultyProperty);

			if(pmDifficulty != null)
			{
				if(this.pmDifficultyProperty == null)
				{
					this.pmDifficultyProperty = new PmListener (this, PM_DIFFICULTY);
				}
				pmDifficulty.addReferencedBy(this.pmDifficultyProperty);
			}
			else
			{
				this.pmDifficultyProperty = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() 
	{
		return this.pmDifficulty;
	}

	public void setPmPriority(PmPriority pmPriority)
	{
		if(this.pmPriority != pmPriority)
		{
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, pmPriority);
			registerChange();

			if(oldValue != null)
				oldValue.removeReferencedBy(this.pmPriorityProperty);

			if(pmPriority != null)
			{
				if(this.pmPriorityProperty == null)
				{
					this.pmPriorityProperty = new PmListener (this, PM_PRIORITY);
				}
				pmPriority.addReferencedBy(this.pmPriorityProperty);
			}
			else
			{
				this.pmPriorityProperty = null;
			}
		}
	}

	public PmPriority getPmPriority() 
	{
		return this.pmPriority;
	}

	public void setPmVersion(PmVersion pmVersion)
	{
		if(this.pmVersion != pmVersion)
		{
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION, oldValue, pmVersion);
			registerChange();

			if(oldValue != null)
				oldValue.removeReferencedBy(this.pmVersionProperty);

			if(pmVersion != null)
			{
				if(this.pmVersionProperty == null)
				{
					this.pmVersionProperty = new PmListener (this, PM_VERSION);
				}
				pmVersion.addReferencedBy(this.pmVersionProperty);
			}
			else
			{
				this.pmVersionProperty = null;
			}
		}
	}

	public PmVersion getPmVersion() 
	{
		return this.pmVersion;
	}

	public void setPmIteration(PmIteration pmIteration)
	{
		if(this.pmIteration != pmIteration)
		{
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldValue, pmIteration);
			registerChange();

			if(oldValue != null)
				oldValue.removeReferencedBy(this.pmIterationProperty);

			if(pmIteration != null)
			{
				if(this.pmIterationProperty == null)
				{
					this.pmIterationProperty = new PmListener (this, PM_ITERATION);
				}
				pmIteration.addReferencedBy(this.pmIterationProperty);
			}
			else
			{
				this.pmIterationProperty = null;
			}
		}
	}

	public PmIteration getPmIteration() 
	{
		return this.pmIteration;
	}

	public void setPmPhase(PmPhase pmPhase)
	{
		if(this.pmPhase != pmPhase)
		{
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE, oldValue, pmPhase);
			registerChange();

			if(oldValue != null)
				oldValue.removeReferencedBy(this.pmPhaseProperty);

			if(pmPhase != null)
			{
				if(this.pmPhaseProperty == null)
				{
					this.pmPhaseProperty = new PmListener (this, PM_PHASE);
				}
				pmPhase.addReferencedBy(this.pmPhaseProperty);
			}
			else
			{
				this.pmPhaseProperty = null;
			}
		}
	}

	public PmPhase getPmPhase() 
	{
		return this.pmPhase;
	}

	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if(this.pmDiscipline != pmDiscipline)
		{
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
			registerChange();

			if(oldValue != null)
				oldValue.removeReferencedBy(this.pmDisciplineProperty);

			if(pmDiscipline != null)
			{
				if(this.pmDisciplineProperty == null)
				{
					this.pmDisciplineProperty = new PmListener (this, PM_DISCIPLINE);
				}
				pmDiscipline.addReferencedBy(this.pmDisciplineProperty);
			}
			else
			{
				this.pmDisciplineProperty = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() 
	{
		return this.pmDiscipline;
	}

	/**
	 * null is stored and compared like any other value, and loadChildren passes one in when the
	 * author is absent from the XML.
	 */
	public void setPmAuthor(String pmAuthor)
	{
		if(this.pmAuthor == pmAuthor || (this.pmAuthor != null && this.pmAuthor.equals(pmAuthor)))
			return;
		String oldValue = this.pmAuthor;
		this.pmAuthor = pmAuthor;
		commitChange();
		fireChange(PM_AUTHOR, (Object)oldValue, (Object)pmAuthor);
		registerChange();

	}

	public String getPmAuthor() 
	{
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if(this.pmCreateDateTime == pmCreateDateTime || (this.pmCreateDateTime != null && this.pmCreateDateTime.equals(pmCreateDateTime)))
			return;
		String oldValue = this.pmCreateDateTime;
		this.pmCreateDateTime = pmCreateDateTime;
		commitChange();
		fireChange(PM_CREATE_DATE_TIME, (Object)oldValue, (Object)pmCreateDateTime);
		registerChange();

	}

	public String getPmCreateDateTime() 
	{
		return this.pmCreateDateTime;
	}

	public void setPmLastModified(String pmLastModified)
	{
		if(this.pmLastModified == pmLastModified || (this.pmLastModified != null && this.pmLastModified.equals(pmLastModified)))
			return;
		String oldValue = this.pmLastModified;
		this.pmLastModified = pmLastModified;
		commitChange();
		fireChange(PM_LAST_MODIFIED, (Object)oldValue, (Object)pmLastModified);

	}

	public String getPmLastModified() 
	{
		return this.pmLastModified;
	}

	/**
	 * After the change is fired, the element is passed to ElementIdManager.hasValidName; its
	 * result is not used here.
	 */
	public void setUserId(String userId)
	{
		if(this.userId == userId || (this.userId != null && this.userId.equals(userId)))
			return;
		String oldValue = this.userId;
		this.userId = userId;
		commitChange();
		fireChange(USER_ID, (Object)oldValue, (Object)userId);
		registerChange();
		ElementIdManager.getInstance().hasValidName(this);
	}

	public String getUserId() 
	{
		return this.userId;
	}

	/**
	 * 0 is the unset value that buildSaveStateInner leaves out.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		if(this.userIdLastNumericValue != userIdLastNumericValue)
		{
			int oldValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() 
	{
		return this.userIdLastNumericValue;
	}

	public void setInternalTransitions(TransitionList internalTransitions)
	{
		setInternalTransitions(internalTransitions, true);
	}

	/**
	 * Never null; creates an empty TransitionList on first access without a change event.
	 */
	public TransitionList getInternalTransitions()
	{
		return getInternalTransitions(true);
	}

	/**
	 * Same steps as setComments, applied to internalTransitions and internalTransitionsProperty;
	 * isLocalOnly reads this list directly without creating it.
	 */
	public void setInternalTransitions(TransitionList internalTransitions, boolean log)
	{
		TransitionList oldValue = this.internalTransitions;
		this.internalTransitions = internalTransitions;
		
		if(oldValue != null)
		{
			if(this.internalTransitionsProperty != null)
			{
				ModelNode2 values[] = oldValue.getElements();
				int count = values == null ? 0 : values.length;
				
				for(int i = 0; i < count; i++)
				{
					values[i].removeReferencedBy(this.internalTransitionsProperty);
				}
			}
			oldValue.release();
		}

		if(internalTransitions  != null)
		{
			ModelNode2 values[] = internalTransitions.getElements();
			int count = values == null ? 0 : values.length;
			
			if(count > 0 && this.internalTransitionsProperty == null)
			{
				this.internalTransitionsProperty = getReferenceProperty(INTERNAL_TRANSITIONS);
			}
			
			for(int i = 0; i < count; i++)
			{
				values[i].addReferencedBy(this.internalTransitionsProperty);
				ChangeTracker tracker = values[i].getChangeTracker();
				if(tracker != null)
				{
					// re-register with the tracker, then restore the element's subscriptions
					Subscription[] refs = null;
					// Same guard as in setComments, so each transition keeps its views even if
					// tracking throws.
					try
					{
						refs = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					}
					finally
					{
						if(refs != null)
						{
							values[i].clearViewsNoCheck();
							for(int a=0; a < refs.length; a++)
							{
								values[i].addModelView(refs[a]);
							}
						}
					}
				}
			}
			internalTransitions.attach(this, INTERNAL_TRANSITIONS, true);
		}
		else
		{
			this.internalTransitionsProperty = null;
		}
		
		if(log)
		{
			commitChange();
			fireChange(INTERNAL_TRANSITIONS,oldValue, internalTransitions);
			registerChange();
		}
	}
	
	/**
	 * With create false this returns null when no list has been set yet.
	 */
	protected TransitionList getInternalTransitions(boolean create)
	{
		if(create && this.internalTransitions == null)
		{
			this.setInternalTransitions(new TransitionList(), false);
		}
		return this.internalTransitions;
	}

	/**
	 * Returns the result of getRepository as this element's ChangeTracker.
	 */
	public ChangeTracker getStereotypeDefault() { return getRepository(); }
}
