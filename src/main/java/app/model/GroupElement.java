/*
 * Models a group element as a set of named properties: stereotypes, tagged values, a quality score
 * and reason, comments, documentation in formatted and plain form, voices, references, transit
 * strings, seven Pm values, author and timestamp strings, a user ID and business rules. Each
 * property has typed getters and setters and can also be reached through name-keyed dispatch
 * methods, which fall back to the superclass for names they do not handle. Most setters store the
 * new value, then call commitChange, fireChange and registerChange in that order. List and Pm
 * setters also move a ChangeListener2 adapter from the old referenced nodes to the new ones.
 * buildSaveStateInner writes only values that differ from their defaults; loadChildren reads
 * tagged values, scalars and the comment, voice and reference lists, and loadExtras reads
 * stereotypes, Pm values and business rules.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each reference-like property keeps its value and its ChangeListener2 adapter in two fields, so a
 * setter can remove the same adapter instance it earlier added to the old nodes.
 */
public class GroupElement extends AbstractModelElement2
{
	/* Property names */
	public static final String STEREOTYPES 					= "stereotypes";
	public static final String TAGGED_VALUES 				= "taggedValues";
	public static final String QUALITY_SCORE 				= "qualityScore";
	public static final String QUALITY_REASON 				= "qualityReason";
	public static final String COMMENTS 					= "comments";
	public static final String DOCUMENTATION 				= "documentation";
	public static final String VOICES 						= "voices";
	public static final String REFERENCES 					= "references";
	public static final String TRANSIT_FROM 				= "transitFrom";
	public static final String TRANSIT_TO 					= "transitTo";
	public static final String PM_STATUS 					= "pmStatus";
	public static final String PM_DIFFICULTY 				= "pmDifficulty";
	public static final String PM_PRIORITY 					= "pmPriority";
	public static final String PM_VERSION 					= "pmVersion";
	public static final String PM_ITERATION 				= "pmIteration";
	public static final String PM_PHASE 					= "pmPhase";
	public static final String PM_DISCIPLINE 				= "pmDiscipline";
	public static final String PM_AUTHOR 					= "pmAuthor";
	public static final String PM_CREATE_DATE_TIME 			= "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED 			= "pmLastModified";
	public static final String USER_ID 						= "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE 	= "userIDLastNumericValue";
	public static final String BUSINESS_RULES 				= "businessRules";

	/* Internal attributes and associations */
	private StereotypeList 			stereotypes = null;
	/**
	 * Added to each stereotype node through addReferencedBy and removed from the old nodes when
	 * the list is replaced; cleared whenever the list is set to null.
	 */
	private ChangeListener2 			stereotypesAdapter;
	
	private TaggedValueList 		taggedValues = null;
	private ChangeListener2 			taggedValuesAdapter;

	/**
	 * A value of -1 means unset: buildSaveStateInner skips it, and getProperty reports -1 as the
	 * default.
	 */
	private int             		qualityScore = -1;
	private String          		qualityReason = null;
	
	private CommentList 			comments = null;
	private ChangeListener2 			commentsAdapter;
	/**
	 * Supplied through onChange and handed to the comments ElementCommand in getProperty; it is
	 * null until onChange has run for this property.
	 */
	private ElementFactory5				commentsHolder;
	
	/**
	 * Formatted documentation text; null when only plain text has been set, in which case
	 * getDocumentation derives output from documentationPlain.
	 */
	private String          		documentation;
	/**
	 * Starts empty rather than null, and the empty string is the value buildSaveStateInner does
	 * not write.
	 */
	private String          		documentationPlain = "";
	
	private VoiceList 				voices = null;
	private ChangeListener2 			voicesAdapter;
	private ElementFactory5				voicesHolder;
	
	private ReferenceList 			references = null;
	private ChangeListener2 			referencesAdapter;
	private ElementFactory5				referencesHolder;

	private String          		transitFrom = null;
	private String          		transitTo = null;

	private PmStatus        		pmStatus = null;
	private ChangeListener2 			pmStatusAdapter;

	private PmDifficulty    		pmDifficulty = null;
	private ChangeListener2 			pmDifficultyAdapter;

	private PmPriority      		pmPriority = null;
	private ChangeListener2 			pmPriorityAdapter;

	private PmVersion       		pmVersion = null;
	private ChangeListener2 			pmVersionAdapter;

	private PmIteration     		pmIteration = null;
	private ChangeListener2 			pmIterationAdapter;

	private PmPhase         		pmPhase = null;
	private ChangeListener2 			pmPhaseAdapter;

	private PmDiscipline    		pmDiscipline = null;
	private ChangeListener2 			pmDisciplineAdapter;

	/**
	 * Both strings are taken from DefaultsProvider when the element is constructed, and save
	 * writes them unconditionally.
	 */
	private String          		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String          		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String          		pmLastModified = null;
	private String          		userID = null;
	/**
	 * Zero means unset, so save omits it.
	 */
	private int             		userIDLastNumericValue = 0;
	
	private BusinessRuleList 		businessRules = null;
	private ChangeListener2 			businessRulesAdapter;
	
	/**
	 * No list or Pm value is created here; all of them start null and are only created by getters,
	 * setters or loading.
	 */
	public GroupElement(ElementType context)
	{
		super(context);
		setMetaValue("Group");
	}

	/**
	 * Convenience form that always raises change events.
	 */
	public void setStereotypes(StereotypeList value)
	{
		setStereotypes(value, true);
	}
	
	/**
	 * Never returns null: on first access it installs an empty list without firing events. Because
	 * of that the field is no longer null afterward, so a later save writes an empty stereotypes
	 * child.
	 */
	public StereotypeList getStereotypes()
	{
		return getOrCreateStereotypes(true);
	}
	
	/**
	 * The field is assigned before the old list is released, so listeners reached during release
	 * already see the new value. The adapter is only fetched when the new list has at least one
	 * node; for a list of two nodes, getReferenceProperty creates one StereotypeListener and both
	 * nodes receive it. An empty list is still attached, but the adapter stays as it was. Passing
	 * null drops the adapter, so the next non-empty list gets a fresh one.
	 */
	public void setStereotypes(StereotypeList value, boolean raiseEvents)
	{
		StereotypeList old = stereotypes;
		stereotypes = value;
		if (old != null)
		{
			// The old nodes are only unhooked if an adapter exists; an adapter was only created
			// when some earlier list had nodes.
			if (stereotypesAdapter != null)
			{
				ModelNode2[] children = old.getElements();
				// A null array from getElements is treated as zero nodes.
				int childCount = (children == null ? 0 : children.length);
				for (int i = 0; i < childCount; i++)
				{
					children[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			old.release();
		}
		if (value != null)
		{
			ModelNode2[] elts = value.getElements();
			int eltCount = (elts == null ? 0 : elts.length);
			if (eltCount > 0 && stereotypesAdapter == null)
			{
				stereotypesAdapter = getReferenceProperty("stereotypes");
			}
			for (int i = 0; i < eltCount; i++)
			{
				elts[i].addReferencedBy(stereotypesAdapter);
			}
			// Stereotypes and business rules attach with false; comments, voices and references
			// attach with true.
			value.attach(this, "stereotypes", false);
		}
		else
		{
			stereotypesAdapter = null;
		}
		// getOrCreateStereotypes passes false here, so lazily creating an empty list neither
		// records a change nor notifies listeners.
		if (raiseEvents)
		{
			commitChange();
			fireChange(STEREOTYPES, old, value);
			registerChange();
		}
	}

	/**
	 * With bCreate false this returns the raw field, which may be null; with true it returns a
	 * list that is never null.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean bCreate)
	{
		if (bCreate && stereotypes == null)
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	/**
	 * Builds a fresh descriptor on each call. The defaults given match the field initializers: -1
	 * for quality score, 0 for the last numeric value, and the DefaultsProvider values for author
	 * and creation time. Asking for the stereotypes descriptor creates the stereotypes list as a
	 * side effect. The three ElementCommand descriptors receive whatever holder onChange last
	 * stored, which can be null.
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		if (STEREOTYPES.equals(name))
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
		else if (TAGGED_VALUES.equals(name))
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		else if (QUALITY_SCORE.equals(name))
			return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
		else if (QUALITY_REASON.equals(name))
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		else if (COMMENTS.equals(name))
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsHolder);
		else if (DOCUMENTATION.equals(name))
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		else if (VOICES.equals(name))
			return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesHolder);
		else if (REFERENCES.equals(name))
			return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesHolder);
		else if (TRANSIT_FROM.equals(name))
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		else if (TRANSIT_TO.equals(name))
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		else if (PM_STATUS.equals(name))
			return new EnumProperty(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		else if (PM_DIFFICULTY.equals(name))
			return new EnumProperty(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		else if (PM_PRIORITY.equals(name))
			return new EnumProperty(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		else if (PM_VERSION.equals(name))
			return new EnumProperty(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		else if (PM_ITERATION.equals(name))
			return new EnumProperty(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		else if (PM_PHASE.equals(name))
			return new EnumProperty(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		else if (PM_DISCIPLINE.equals(name))
			return new EnumProperty(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		else if (PM_AUTHOR.equals(name))
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		else if (PM_CREATE_DATE_TIME.equals(name))
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		else if (PM_LAST_MODIFIED.equals(name))
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		else if (USER_ID.equals(name))
			return new StringProperty(this, USER_ID, "User ID", true, null);
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		else if (BUSINESS_RULES.equals(name))
			return new ClassifierFeature(this, BUSINESS_RULES, "Business Rules", true, new String[] { "BusinessRule" });
		else
			return super.getProperty(name);
	}

	/**
	 * Adapters are created lazily and cached in their fields, so this method and the list setters
	 * share one instance per property. Stereotypes and business rules get a StereotypeListener and
	 * the three lists get a CollectionListener. Tagged values and the Pm fields build their own adapters
	 * in their setters.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name)
	{
		if (STEREOTYPES.equals(name))
		{
			if (stereotypesAdapter == null)
			{
				// This cached instance is the one the stereotypes setter later unhooks from the
				// old nodes. Replacing it without first unhooking those nodes would leave the
				// earlier instance attached to them.
				stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesAdapter;
		}
		else if (COMMENTS.equals(name))
		{
			if (commentsAdapter == null)
			{
				commentsAdapter = new CollectionListener(this, COMMENTS);
			}
			return commentsAdapter;
		}
		else if (VOICES.equals(name))
		{
			if (voicesAdapter == null)
			{
				voicesAdapter = new CollectionListener(this, VOICES);
			}
			return voicesAdapter;
		}
		else if (REFERENCES.equals(name))
		{
			if (referencesAdapter == null)
			{
				referencesAdapter = new CollectionListener(this, REFERENCES);
			}
			return referencesAdapter;
		}
		else if (BUSINESS_RULES.equals(name))
		{
			if (businessRulesAdapter == null)
			{
				businessRulesAdapter = new StereotypeListener(this, BUSINESS_RULES);
			}
			return businessRulesAdapter;
		}
		else
			return super.getReferenceProperty(name);
	}

	/**
	 * Runs the superclass first and then appends this class's children and values to the same
	 * XmlElement. The last writeChild flag is true for tagged values, comments, voices and
	 * references, which loadChildren reads back with true. It is false for stereotypes, the Pm
	 * values and business rules, which loadExtras reads back with false.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement elt = super.buildSaveStateInner(context);
		if (stereotypes != null)
			writeChild(elt, context, STEREOTYPES, stereotypes, false);
		if (taggedValues != null)
			writeChild(elt, context, TAGGED_VALUES, taggedValues, true);
		if (qualityScore != -1)
			writeInt(elt, QUALITY_SCORE, qualityScore);
		if (qualityReason != null)
			writeString(elt, QUALITY_REASON, qualityReason);
		if (comments != null)
			writeChild(elt, context, COMMENTS, comments, true);
		if (documentation != null)
			writeString(elt, DOCUMENTATION, documentation);
		// Plain documentation is skipped only when it equals the empty initial value; any other
		// text, or null, is written under the documentation name with the "_plain" suffix.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(elt, DOCUMENTATION + "_plain", documentationPlain);
		if (voices != null)
			writeChild(elt, context, VOICES, voices, true);
		if (references != null)
			writeChild(elt, context, REFERENCES, references, true);
		if (transitFrom != null)
			writeString(elt, TRANSIT_FROM, transitFrom);
		if (transitTo != null)
			writeString(elt, TRANSIT_TO, transitTo);
		if (pmStatus != null)
			writeChild(elt, context, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(elt, context, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(elt, context, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null)
			writeChild(elt, context, PM_VERSION, pmVersion, false);
		if (pmIteration != null)
			writeChild(elt, context, PM_ITERATION, pmIteration, false);
		if (pmPhase != null)
			writeChild(elt, context, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(elt, context, PM_DISCIPLINE, pmDiscipline, false);
		// Author and creation time are written even when they still hold their construction
		// defaults.
		writeString(elt, PM_AUTHOR, pmAuthor);
		writeString(elt, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(elt, PM_LAST_MODIFIED, pmLastModified);
		if (userID != null)
			writeString(elt, USER_ID, userID);
		if (userIDLastNumericValue != 0)
			writeInt(elt, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		if (businessRules != null)
			writeChild(elt, context, BUSINESS_RULES, businessRules, false);
		return elt;
	}

	/**
	 * Most scalar reads pass the current field as fallback. Each value goes through its public
	 * setter, so loading fires change events, and a setter is a no-op when the read value equals
	 * the current one.
	 */
	@Override
	protected void loadChildren(XmlElement rootElt, ReadContext reader, ReadOptions opts) throws java.io.IOException, ParseException
	{
		super.loadChildren(rootElt, reader, opts);
		// Tagged values are only replaced when something was read; a null result keeps the current
		// list.
		TaggedValueList extTaggedValues = (TaggedValueList)readChild(rootElt, reader, TAGGED_VALUES, taggedValues, true, opts);
		if (extTaggedValues != null)
			setTaggedValues(extTaggedValues);
		setQualityScore(readInt(rootElt, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(rootElt, QUALITY_REASON, qualityReason));
		// Unlike tagged values, a null result here clears the comments list. Otherwise a new empty
		// list is installed first, so setComments' per-node addReferencedBy loop runs over zero
		// nodes, and the read nodes then enter only through comments.add.
		ModelNode2[] extComments = readChildren(rootElt, reader, COMMENTS, (ModelNode2[]) null, true, opts);
		if (extComments == null)
			setComments((CommentList)null);
		else
		{
			int extCommentCount = extComments.length;
			setComments(new CommentList());
			for (int i = 0; i < extCommentCount; i++)
			{
				comments.add(extComments[i]);
			}
		}
		// The formatted text is set before the plain text, and each setter fires its own change
		// event.
		setDocumentation(readString(rootElt, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(rootElt, DOCUMENTATION + "_plain", documentationPlain));
		ModelNode2[] extVoices = readChildren(rootElt, reader, VOICES, (ModelNode2[]) null, true, opts);
		if (extVoices == null)
			setVoices((VoiceList)null);
		else
		{
			int extVoiceCount = extVoices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < extVoiceCount; i++)
			{
				voices.add(extVoices[i]);
			}
		}
		ModelNode2[] extReferences = readChildren(rootElt, reader, REFERENCES, (ModelNode2[]) null, true, opts);
		if (extReferences == null)
			setReferences((ReferenceList)null);
		else
		{
			int extReferenceCount = extReferences.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < extReferenceCount; i++)
			{
				references.add(extReferences[i]);
			}
		}
		setTransitFrom(readString(rootElt, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(rootElt, TRANSIT_TO, transitTo));
		// Unlike the other strings, these two pass null rather than the current field as fallback,
		// so the DefaultsProvider values assigned at construction do not serve as the fallback
		// here.
		setPmAuthor(readString(rootElt, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(rootElt, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(rootElt, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(rootElt, USER_ID, userID));
		setUserIDLastNumericValue(readInt(rootElt, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
	}

	/**
	 * Reads the properties that buildSaveStateInner wrote with the false flag, after the
	 * superclass has read its own extras.
	 */
	@Override
	protected void loadExtras(XmlElement rootElt, ReadContext reader, ReadOptions opts) throws java.io.IOException, ParseException
	{
		super.loadExtras(rootElt, reader, opts);

		ModelNode2[] extStereotypes = readChildren(rootElt, reader, STEREOTYPES, (ModelNode2[]) null, false, opts);
		if (extStereotypes == null)
			setStereotypes((StereotypeList)null);
		else
		{
			int extStereotypeCount = extStereotypes.length;
			// Stereotype nodes are added with addElement on a StereotypeListImpl owned by this
			// element, while the other lists use add.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < extStereotypeCount; i++)
			{
				stereotypes.addElement(extStereotypes[i]);
			}
		}
		// Each Pm value replaces the current one only when one was read; a missing entry leaves
		// the existing value and its adapter in place.
		PmStatus extPmStatus = (PmStatus)readChild(rootElt, reader, PM_STATUS, pmStatus, false, opts);
		if (extPmStatus != null)
			setPmStatus(extPmStatus);
		PmDifficulty extPmDifficulty = (PmDifficulty)readChild(rootElt, reader, PM_DIFFICULTY, pmDifficulty, false, opts);
		if (extPmDifficulty != null)
			setPmDifficulty(extPmDifficulty);
		PmPriority extPmPriority = (PmPriority)readChild(rootElt, reader, PM_PRIORITY, pmPriority, false, opts);
		if (extPmPriority != null)
			setPmPriority(extPmPriority);
		PmVersion extPmVersion = (PmVersion)readChild(rootElt, reader, PM_VERSION, pmVersion, false, opts);
		if (extPmVersion != null)
			setPmVersion(extPmVersion);
		PmIteration extPmIteration = (PmIteration)readChild(rootElt, reader, PM_ITERATION, pmIteration, false, opts);
		if (extPmIteration != null)
			setPmIteration(extPmIteration);
		PmPhase extPmPhase = (PmPhase)readChild(rootElt, reader, PM_PHASE, pmPhase, false, opts);
		if (extPmPhase != null)
			setPmPhase(extPmPhase);
		PmDiscipline extPmDiscipline = (PmDiscipline)readChild(rootElt, reader, PM_DISCIPLINE, pmDiscipline, false, opts);
		if (extPmDiscipline != null)
			setPmDiscipline(extPmDiscipline);
		ModelNode2[] extBusinessRules = readChildren(rootElt, reader, BUSINESS_RULES, (ModelNode2[]) null, false, opts);
		// A missing business-rules entry clears the list, as for the list-typed children in
		// loadChildren.
		if (extBusinessRules == null)
			setBusinessRules((BusinessRuleList)null);
		else
		{
			int extBusinessRuleCount = extBusinessRules.length;
			setBusinessRules(new BusinessRuleList());
			for (int i = 0; i < extBusinessRuleCount; i++)
			{
				businessRules.add(extBusinessRules[i]);
			}
		}
	}

	/**
	 * Returns true when the name is handled here and otherwise defers to the superclass. For
	 * comments, voices, references and business rules, a null value clears the list. The
	 * stereotypes branch always builds a StereotypeListImpl from the value. Each branch wraps the
	 * incoming ElementList3 in a new typed list, then installs it through the event-raising
	 * setter.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value)
	{
		if (STEREOTYPES.equals(name))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
			return true;
		}
		else if (COMMENTS.equals(name))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		else if (VOICES.equals(name))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		else if (REFERENCES.equals(name))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		else if (BUSINESS_RULES.equals(name))
		{
			setBusinessRules(value == null ? null : new BusinessRuleList((ElementList3)value));
			return true;
		}
		else
			return super.setCollectionProperty(name, value);
	}

	/**
	 * Goes through the public getters, so for these five names the result is never null; an empty
	 * list is created on demand.
	 */
	@Override
	public ElementReference getCollectionProperty(String name)
	{
		if (STEREOTYPES.equals(name))
			return getStereotypes();
		else if (COMMENTS.equals(name))
			return getComments();
		else if (VOICES.equals(name))
			return getVoices();
		else if (REFERENCES.equals(name))
			return getReferences();
		else if (BUSINESS_RULES.equals(name))
			return getBusinessRules();
		else
			return super.getCollectionProperty(name);
	}

	/**
	 * The value is cast to the property's type, so a node of the wrong type causes a
	 * ClassCastException rather than a false return.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value)
	{
		if (TAGGED_VALUES.equals(name))
		{
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		else if (PM_STATUS.equals(name))
		{
			setPmStatus((PmStatus)value);
			return true;
		}
		else if (PM_DIFFICULTY.equals(name))
		{
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		else if (PM_PRIORITY.equals(name))
		{
			setPmPriority((PmPriority)value);
			return true;
		}
		else if (PM_VERSION.equals(name))
		{
			setPmVersion((PmVersion)value);
			return true;
		}
		else if (PM_ITERATION.equals(name))
		{
			setPmIteration((PmIteration)value);
			return true;
		}
		else if (PM_PHASE.equals(name))
		{
			setPmPhase((PmPhase)value);
			return true;
		}
		else if (PM_DISCIPLINE.equals(name))
		{
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		else
			return super.setElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementProperty(String name)
	{
		if (TAGGED_VALUES.equals(name))
			return getTaggedValues();
		else if (PM_STATUS.equals(name))
			return getPmStatus();
		else if (PM_DIFFICULTY.equals(name))
			return getPmDifficulty();
		else if (PM_PRIORITY.equals(name))
			return getPmPriority();
		else if (PM_VERSION.equals(name))
			return getPmVersion();
		else if (PM_ITERATION.equals(name))
			return getPmIteration();
		else if (PM_PHASE.equals(name))
			return getPmPhase();
		else if (PM_DISCIPLINE.equals(name))
			return getPmDiscipline();
		else
			return super.getElementProperty(name);
	}

	/**
	 * For tagged values, adding replaces the whole list through the setter instead of appending.
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 value)
	{
		if (TAGGED_VALUES.equals(name))
		{
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		else
			return super.addElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementRef(String name)
	{
		if (TAGGED_VALUES.equals(name))
			return getTaggedValues();
		else
			return super.getElementRef(name);
	}

	/**
	 * Returns true as soon as any reference, voice or comment node, or the tagged-values list,
	 * reports isOwnedByDiagram. It checks in that order and consults the superclass only when none
	 * does. It reads the fields directly rather than the getters, so the check creates no empty
	 * lists. Each list node is cast to ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		Iterator iter;
		if (references != null)
		{
			iter = references.iterator();
			while (iter.hasNext())
			{
				if (((ModelElement35) iter.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null)
		{
			iter = voices.iterator();
			while (iter.hasNext())
			{
				if (((ModelElement35) iter.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null)
		{
			iter = comments.iterator();
			while (iter.hasNext())
			{
				if (((ModelElement35) iter.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}

	/**
	 * Only the quality score and the last numeric value are integer properties here; other names
	 * go to the superclass.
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
			setUserIDLastNumericValue(value);
			return true;
		}
		else
			return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name)
	{
		if (QUALITY_SCORE.equals(name))
			return getQualityScore();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return getUserIDLastNumericValue();
		else
			return super.getIntProperty(name);
	}

	/**
	 * Integers are returned as text, so an unset quality score is reported as "-1". Documentation
	 * returns the plain text, not the formatted form.
	 */
	@Override
	public String getPropertyValue(String name)
	{
		if (QUALITY_SCORE.equals(name))
			return String.valueOf(getQualityScore());
		else if (QUALITY_REASON.equals(name))
			return getQualityReason();
		else if (DOCUMENTATION.equals(name))
			return getDocumentationPlain();
		else if (TRANSIT_FROM.equals(name))
			return getTransitFrom();
		else if (TRANSIT_TO.equals(name))
			return getTransitTo();
		else if (PM_AUTHOR.equals(name))
			return getPmAuthor();
		else if (PM_CREATE_DATE_TIME.equals(name))
			return getPmCreateDateTime();
		else if (PM_LAST_MODIFIED.equals(name))
			return getPmLastModified();
		else if (USER_ID.equals(name))
			return getUserID();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return String.valueOf(getUserIDLastNumericValue());
		else
			return super.getPropertyValue(name);
	}

	/**
	 * The documentation name writes the plain text here; setStringPropertyB is the route that
	 * writes the formatted text.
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
			setPmAuthor(value);
			return true;
		}
		else if (PM_CREATE_DATE_TIME.equals(name))
		{
			setPmCreateDateTime(value);
			return true;
		}
		else if (PM_LAST_MODIFIED.equals(name))
		{
			setPmLastModified(value);
			return true;
		}
		else if (USER_ID.equals(name))
		{
			setUserID(value);
			return true;
		}
		else
			return super.setStringProperty(name, value);
	}

	/**
	 * Each branch replaces the entire list rather than appending; stereotypes and business rules
	 * are not handled here and go to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value)
	{
		if (COMMENTS.equals(name))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		else if (VOICES.equals(name))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		else if (REFERENCES.equals(name))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		else
			return super.addCollectionProperty(name, value);
	}

	@Override
	public ElementReference getListProperty(String name)
	{
		if (COMMENTS.equals(name))
			return getComments();
		else if (VOICES.equals(name))
			return getVoices();
		else if (REFERENCES.equals(name))
			return getReferences();
		else
			return super.getListProperty(name);
	}

	/**
	 * Stores the holder for one of the three lists so that later getProperty calls can pass it to
	 * the ElementCommand descriptor; other names are forwarded.
	 */
	@Override
	public void onChange(String property, ElementFactory5 list)
	{
		if (COMMENTS.equals(property))
			commentsHolder = list;
		else if (VOICES.equals(property))
			voicesHolder = list;
		else if (REFERENCES.equals(property))
			referencesHolder = list;
		else
			super.onChange(property, list);
	}

	@Override
	public boolean setStringPropertyB(String name, String value)
	{
		if (DOCUMENTATION.equals(name))
		{
			setDocumentation(value);
			return true;
		}
		else
			return super.setStringPropertyB(name, value);
	}

	/**
	 * With bFormatted true, plain-only documentation comes back converted by TextUtils.toHtml.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean bFormatted)
	{
		if (DOCUMENTATION.equals(name))
			return getDocumentation(bFormatted);
		else
			return super.getStringPropertyFlag(name, bFormatted);
	}

	/**
	 * Only an identity change does anything. Events fire before the adapter moves from the old
	 * list to the new one. One TaggedValueListener instance is created lazily and reused across
	 * lists until the value is set to null.
	 */
	public void setTaggedValues(TaggedValueList value)
	{
		if (taggedValues != value)
		{
			TaggedValueList oldValue = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(taggedValuesAdapter);
			}
			if (value != null)
			{
				if (taggedValuesAdapter == null)
					taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
				value.addReferencedBy(taggedValuesAdapter);
				// The new list is passed back to the change tracker it already reports and set on
				// it again, so it is tracked under the current owner.
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
				taggedValuesAdapter = null;
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * Compares with != on the primitive, so setting the same score twice fires nothing.
	 */
	public void setQualityScore(int value)
	{
		if (qualityScore != value)
		{
			int old = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE, old, value);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Fires only on a real change. With old null and new null, the identity test skips; with two
	 * equal strings that are distinct instances, equals skips; with old null and new "a", the
	 * event fires.
	 */
	public void setQualityReason(String value)
	{
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
		{
			String old = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, (Object)old, (Object)value);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList value)
	{
		setComments(value, true);
	}
	
	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}
	
	/**
	 * Follows the same release-then-hook order as setStereotypes, with one addition: each new node
	 * that has a change tracker is re-tracked, and its subscriptions are preserved across that
	 * step.
	 */
	public void setComments(CommentList value, boolean raiseEvents)
	{
		CommentList old = comments;
		comments = value;
		if (old != null)
		{
			if (commentsAdapter != null)
			{
				ModelNode2[] children = old.getElements();
				int childCount = (children == null ? 0 : children.length);
				for (int i = 0; i < childCount; i++)
				{
					children[i].removeReferencedBy(commentsAdapter);
				}
			}
			old.release();
		}
		if (value != null)
		{
			ModelNode2[] elts = value.getElements();
			int eltCount = (elts == null ? 0 : elts.length);
			if (eltCount > 0 && commentsAdapter == null)
			{
				commentsAdapter = getReferenceProperty("comments");
			}
			for (int i = 0; i < eltCount; i++)
			{
				elts[i].addReferencedBy(commentsAdapter);
				// Re-attach the element to its change tracker, restoring its subscriptions afterwards
				ChangeTracker tracker = elts[i].getChangeTracker();
				if (tracker != null)
				{
					// The subscriptions are copied before tracking, so the finally block can
					// restore them even if track or setChangeTracker throws.
					Subscription subscriptions[] = null;
					try
					{
						subscriptions = elts[i].getModelViewArray();
						tracker.track(elts[i], false);
						elts[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							// The node's views are cleared and the snapshot re-added, so whatever
							// tracking changed is replaced and the node ends with the same
							// subscriptions it had before.
							elts[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
							{
								elts[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, COMMENTS, true);
		}
		else
		{
			commentsAdapter = null;
		}
		if (raiseEvents)
		{
			commitChange();
			fireChange(COMMENTS, old, value);
			registerChange();
		}
	}

	/**
	 * Lazy creation passes false, so it is silent and does not register a change.
	 */
	protected CommentList getOrCreateComments(boolean bCreate)
	{
		if (bCreate && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * Besides the documentation event, fires an "htmlDocumentation" boolean change from false to
	 * true each time the text changes.
	 */
	public void setDocumentation(String value)
	{
		if (documentation != value && (documentation == null ||  !documentation.equals(value)))
		{
			String old = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, (Object)old, (Object)value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation()
	{
		return getDocumentation(true);
	}

	/**
	 * Formatted text wins when present. With documentation null and plain text "a<b", fmt true
	 * returns TextUtils.toHtml("a<b") and fmt false returns "a<b" unchanged.
	 */
	public String getDocumentation(boolean fmt)
	{
		if (documentation != null)
			return documentation;
		if (fmt)
			return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
	}

	/**
	 * Fires under the same DOCUMENTATION name as setDocumentation, so listeners cannot tell from
	 * the property name which of the two fields changed.
	 */
	public void setDocumentationPlain(String value)
	{
		if (documentationPlain != value && (documentationPlain == null ||  !documentationPlain.equals(value)))
		{
			String old = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, (Object)old, (Object)value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList value)
	{
		setVoices(value, true);
	}
	
	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}
	
	/**
	 * Same steps as setComments, applied to the voices list, its adapter and the VOICES name.
	 */
	public void setVoices(VoiceList value, boolean raiseEvents)
	{
		VoiceList old = voices;
		voices = value;
		if (old != null)
		{
			if (voicesAdapter != null)
			{
				ModelNode2[] children = old.getElements();
				int childCount = (children == null ? 0 : children.length);
				for (int i = 0; i < childCount; i++)
				{
					children[i].removeReferencedBy(voicesAdapter);
				}
			}
			old.release();
		}
		if (value != null)
		{
			ModelNode2[] elts = value.getElements();
			int eltCount = (elts == null ? 0 : elts.length);
			if (eltCount > 0 && voicesAdapter == null)
			{
				voicesAdapter = getReferenceProperty("voices");
			}
			for (int i = 0; i < eltCount; i++)
			{
				elts[i].addReferencedBy(voicesAdapter);
				ChangeTracker tracker = elts[i].getChangeTracker();
				if (tracker != null)
				{
					Subscription subscriptions[] = null;
					try
					{
						subscriptions = elts[i].getModelViewArray();
						tracker.track(elts[i], false);
						elts[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							elts[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
							{
								elts[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES, true);
		}
		else
		{
			voicesAdapter = null;
		}
		if (raiseEvents)
		{
			commitChange();
			fireChange(VOICES, old, value);
			registerChange();
		}
	}

	/**
	 * Creates an empty VoiceList silently on first request when bCreate is true.
	 */
	protected VoiceList getOrCreateVoices(boolean bCreate)
	{
		if (bCreate && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList value)
	{
		setReferences(value, true);
	}
	
	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}
	
	/**
	 * Same steps as setComments, applied to the references list, its adapter and the REFERENCES
	 * name.
	 */
	public void setReferences(ReferenceList value, boolean raiseEvents)
	{
		ReferenceList old = references;
		references = value;
		if (old != null)
		{
			if (referencesAdapter != null)
			{
				ModelNode2[] children = old.getElements();
				int childCount = (children == null ? 0 : children.length);
				for (int i = 0; i < childCount; i++)
				{
					children[i].removeReferencedBy(referencesAdapter);
				}
			}
			old.release();
		}
		if (value != null)
		{
			ModelNode2[] elts = value.getElements();
			int eltCount = (elts == null ? 0 : elts.length);
			if (eltCount > 0 && referencesAdapter == null)
			{
				referencesAdapter = getReferenceProperty("references");
			}
			for (int i = 0; i < eltCount; i++)
			{
				elts[i].addReferencedBy(referencesAdapter);
				ChangeTracker tracker = elts[i].getChangeTracker();
				if (tracker != null)
				{
					Subscription subscriptions[] = null;
					try
					{
						subscriptions = elts[i].getModelViewArray();
						tracker.track(elts[i], false);
						elts[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							elts[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
							{
								elts[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES, true);
		}
		else
		{
			referencesAdapter = null;
		}
		if (raiseEvents)
		{
			commitChange();
			fireChange(REFERENCES, old, value);
			registerChange();
		}
	}

	protected ReferenceList getOrCreateReferences(boolean bCreate)
	{
		if (bCreate && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}

	/**
	 * Uses the same null-aware equality guard as setQualityReason.
	 */
	public void setTransitFrom(String value)
	{
		if (transitFrom != value && (transitFrom == null ||  !transitFrom.equals(value)))
		{
			String old = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, (Object)old, (Object)value);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String value)
	{
		if (transitTo != value && (transitTo == null ||  !transitTo.equals(value)))
		{
			String old = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, (Object)old, (Object)value);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Events fire before the adapter moves. The single PmListener for this property is created on
	 * the first non-null value, reused for later values, and dropped when the value becomes null.
	 * The other six Pm setters repeat this pattern with their own adapter field.
	 */
	public void setPmStatus(PmStatus value)
	{
		if (pmStatus != value)
		{
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmStatusAdapter);
			}
			if (value != null)
			{
				if (pmStatusAdapter == null)
					pmStatusAdapter = new PmListener(this, PM_STATUS);
				value.addReferencedBy(pmStatusAdapter);
			}
			else
				pmStatusAdapter = null;
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value)
	{
		if (pmDifficulty != value)
		{
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			}
			if (value != null)
			{
				if (pmDifficultyAdapter == null)
					pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
				value.addReferencedBy(pmDifficultyAdapter);
			}
			else
				pmDifficultyAdapter = null;
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority value)
	{
		if (pmPriority != value)
		{
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPriorityAdapter);
			}
			if (value != null)
			{
				if (pmPriorityAdapter == null)
					pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
				value.addReferencedBy(pmPriorityAdapter);
			}
			else
				pmPriorityAdapter = null;
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	public void setPmVersion(PmVersion value)
	{
		if (pmVersion != value)
		{
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmVersionAdapter);
			}
			if (value != null)
			{
				if (pmVersionAdapter == null)
					pmVersionAdapter = new PmListener(this, PM_VERSION);
				value.addReferencedBy(pmVersionAdapter);
			}
			else
				pmVersionAdapter = null;
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	public void setPmIteration(PmIteration value)
	{
		if (pmIteration != value)
		{
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmIterationAdapter);
			}
			if (value != null)
			{
				if (pmIterationAdapter == null)
					pmIterationAdapter = new PmListener(this, PM_ITERATION);
				value.addReferencedBy(pmIterationAdapter);
			}
			else
				pmIterationAdapter = null;
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	public void setPmPhase(PmPhase value)
	{
		if (pmPhase != value)
		{
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPhaseAdapter);
			}
			if (value != null)
			{
				if (pmPhaseAdapter == null)
					pmPhaseAdapter = new PmListener(this, PM_PHASE);
				value.addReferencedBy(pmPhaseAdapter);
			}
			else
				pmPhaseAdapter = null;
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value)
	{
		if (pmDiscipline != value)
		{
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			}
			if (value != null)
			{
				if (pmDisciplineAdapter == null)
					pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
				value.addReferencedBy(pmDisciplineAdapter);
			}
			else
				pmDisciplineAdapter = null;
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * A null author is allowed and will be written on save, since author is saved unconditionally.
	 */
	public void setPmAuthor(String value)
	{
		if (pmAuthor != value && (pmAuthor == null ||  !pmAuthor.equals(value)))
		{
			String old = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, (Object)old, (Object)value);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value)
	{
		if (pmCreateDateTime != value && (pmCreateDateTime == null ||  !pmCreateDateTime.equals(value)))
		{
			String old = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object)old, (Object)value);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Unlike the other setters, this one calls commitChange and fireChange but not registerChange.
	 */
	public void setPmLastModified(String value)
	{
		if (pmLastModified != value && (pmLastModified == null ||  !pmLastModified.equals(value)))
		{
			String old = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object)old, (Object)value);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the usual events, passes this element to ElementIdManager so it can update its current
	 * user id.
	 */
	public void setUserID(String value)
	{
		if (userID != value && (userID == null ||  !userID.equals(value)))
		{
			String old = userID;
			userID = value;
			commitChange();
			fireChange(USER_ID, (Object)old, (Object)value);
			registerChange();
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	public String getUserID()
	{
		return userID;
	}

	/**
	 * Setting the value to 0 makes it unset again, so the next save omits it.
	 */
	public void setUserIDLastNumericValue(int value)
	{
		if (userIDLastNumericValue != value)
		{
			int old = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}

	public void setBusinessRules(BusinessRuleList value)
	{
		setBusinessRules(value, true);
	}
	
	public BusinessRuleList getBusinessRules()
	{
		return getOrCreateBusinessRules(true);
	}
	
	/**
	 * Same steps as setStereotypes, using the business-rules adapter and attaching with false. No
	 * change-tracker step runs for these nodes.
	 */
	public void setBusinessRules(BusinessRuleList value, boolean raiseEvents)
	{
		BusinessRuleList old = businessRules;
		businessRules = value;
		if (old != null)
		{
			if (businessRulesAdapter != null)
			{
				ModelNode2[] children = old.getElements();
				int childCount = (children == null ? 0 : children.length);
				for (int i = 0; i < childCount; i++)
				{
					children[i].removeReferencedBy(businessRulesAdapter);
				}
			}
			old.release();
		}
		if (value != null)
		{
			ModelNode2[] elts = value.getElements();
			int eltCount = (elts == null ? 0 : elts.length);
			if (eltCount > 0 && businessRulesAdapter == null)
			{
				businessRulesAdapter = getReferenceProperty("businessRules");
			}
			for (int i = 0; i < eltCount; i++)
			{
				elts[i].addReferencedBy(businessRulesAdapter);
			}
			value.attach(this, BUSINESS_RULES, false);
		}
		else
		{
			businessRulesAdapter = null;
		}
		if (raiseEvents)
		{
			commitChange();
			fireChange(BUSINESS_RULES, old, value);
			registerChange();
		}
	}

	/**
	 * Returns the raw field, possibly null, when bCreate is false.
	 */
	protected BusinessRuleList getOrCreateBusinessRules(boolean bCreate)
	{
		if (bCreate && businessRules == null)
			setBusinessRules(new BusinessRuleList(), false);
		return businessRules;
	}
}
