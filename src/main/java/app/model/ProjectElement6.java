/*
 * Holds the project-management, documentation, quality and user ID values of a model element on
 * top of ModelElement35. It serves them through string-keyed property methods that match the
 * constants below and pass any other key to the superclass. Every setter records a change through
 * commitChange and fireChange, and list setters move reference adapters from the old list's
 * elements to the new one's. Saving writes only non-default values, loadChildren reads plain
 * values, tagged values and the three lists, and loadExtras reads stereotypes and the referenced
 * enumerated values.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property is handled first by the overrides in this class, and only ids it does not
 * recognise reach ModelElement35.
 */
public class ProjectElement6 extends ModelElement35
{
	/**
	 * Each id is used both as the key in the property dispatch methods and as the XML name in
	 * buildSaveStateInner and the load methods, so renaming a constant changes the saved format as
	 * well as the property key.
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
	public static final String OPERATION = "operation";
	/**
	 * Each list or referenced value is paired with a ChangeListener2 adapter that its elements
	 * hold through addReferencedBy; the adapter is created lazily and set back to null only when
	 * the value is cleared.
	 */
	private StereotypeList stereotypeList = null;
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValueList = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 is the unset value: it matches the default in the quality score descriptor and is the
	 * value buildSaveStateInner skips.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList commentList = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * List descriptors stored by onChange and passed to the ElementCommand descriptors that
	 * getProperty builds; each stays null until onChange is called for its id.
	 */
	private ElementFactory5 commentsDescriptor;
	/**
	 * documentation holds the HTML form and documentationPlain the plain form; getDocumentation
	 * returns the HTML form when set and otherwise falls back to the plain one. The plain form
	 * starts as the empty string, which save omits.
	 */
	private String documentation = null;
	private String documentationPlain = "";
	private VoiceList voiceList = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesDescriptor;
	private ReferenceList referenceList = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesDescriptor;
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
	 * Author and creation time come from DefaultsProvider when the object is constructed, and
	 * buildSaveStateInner writes both unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the unset value: save skips it and the descriptor uses it as its default.
	 */
	private int userIDLastNumericValue = 0;
	private Operation operation = null;
	private ChangeListener2 operationAdapter;

	/**
	 * Only forwards the element type; all other state starts from the field initialisers above.
	 */
	public ProjectElement6( ElementType type )
	{
		super(type);
	}

	/**
	 * Undoable form, so the replacement is committed, fired and registered.
	 */
	public void setStereotypes( StereotypeList newStereotypes )
	{
		setStereotypes(newStereotypes, true);
	}

	/**
	 * Always returns a list, creating an empty one without an undo step if needed.
	 */
	public StereotypeList getStereotypes()
	{
		return getStereotypes(true);
	}

	/**
	 * Releases the old list after its elements drop the adapter, then gives the adapter to each
	 * new element and makes this element the owner under STEREOTYPES. The adapter object survives
	 * list replacement and is dropped only when null is set. With isUndoable false the change is
	 * neither committed, fired nor registered.
	 */
	public void setStereotypes( StereotypeList newStereotypes, boolean isUndoable )
	{
		StereotypeList oldStereotypes = stereotypeList;
		stereotypeList = newStereotypes;
		if (oldStereotypes != null)
		{
			if (stereotypesAdapter != null)
			{
				// getElements may return null, which is treated as zero elements.
				ModelNode2[] elems = oldStereotypes.getElements();
				int count = (elems == null) ? 0 : elems.length;
				for (int i = 0; i < count; i++) elems[i].removeReferencedBy(stereotypesAdapter);
			}
			oldStereotypes.release();
		}
		if (newStereotypes != null)
		{
			ModelNode2[] elems = newStereotypes.getElements();
			int count = (elems == null) ? 0 : elems.length;
			// The adapter comes from getReferenceProperty, which creates a StereotypeListener on
			// first use; an empty list needs none, and the loop below then does nothing.
			if (count > 0)
			{
				if (stereotypesAdapter == null)
					stereotypesAdapter = getReferenceProperty(STEREOTYPES);
			}
			for (int i = 0; i < count; i++) elems[i].addReferencedBy(stereotypesAdapter);
			newStereotypes.setOwner(this, STEREOTYPES, false);
		}
		else
			stereotypesAdapter = null;

		// Reporting runs after the rewiring, so when fireChange runs the field and the element
		// references already point at the new list.
		if (isUndoable)
		{
			commitChange();
			fireChange(STEREOTYPES, oldStereotypes, newStereotypes);
			registerChange();
		}
	}

	/**
	 * With required true a missing list is replaced by an empty StereotypeListImpl without an
	 * undoable change, so merely reading never adds an undo step; with false the result may be
	 * null.
	 */
	protected StereotypeList getStereotypes( boolean required )
	{
		if ((required) && (stereotypeList == null)) setStereotypes(new StereotypeListImpl(this), false);
		return stereotypeList;
	}

	/**
	 * Builds a new descriptor on every call for the matched id, carrying its display name and
	 * default, for example -1 for quality score, 0 for the user ID counter and the
	 * DefaultsProvider values for author and creation time.
	 */
	@Override
	public PropertyDescriptor getProperty( String propId )
	{
		// Asking for this descriptor creates an empty stereotype list if none exists yet.
		if (STEREOTYPES.equals(propId)) return( new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypes(true)) );
		if (TAGGED_VALUES.equals(propId)) return( new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false) );
		if (QUALITY_SCORE.equals(propId)) return( new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1) );
		if (QUALITY_REASON.equals(propId)) return( new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null) );
		// Comments, voices and references use the descriptor last stored by onChange, which may
		// still be null.
		if (COMMENTS.equals(propId)) return( new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsDescriptor) );
		if (DOCUMENTATION.equals(propId)) return( new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null) );
		if (VOICES.equals(propId)) return( new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesDescriptor) );
		if (REFERENCES.equals(propId)) return( new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesDescriptor) );
		if (TRANSIT_FROM.equals(propId)) return( new StringProperty(this, TRANSIT_FROM, "Transit From", true, null) );
		if (TRANSIT_TO.equals(propId)) return( new StringProperty(this, TRANSIT_TO, "Transit To", true, null) );
		if (PM_STATUS.equals(propId)) return( new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" }) );
		if (PM_DIFFICULTY.equals(propId)) return( new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" }) );
		if (PM_PRIORITY.equals(propId)) return( new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" }) );
		if (PM_VERSION.equals(propId)) return( new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" }) );
		if (PM_ITERATION.equals(propId)) return( new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" }) );
		if (PM_PHASE.equals(propId)) return( new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" }) );
		if (PM_DISCIPLINE.equals(propId)) return( new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" }) );
		if (PM_AUTHOR.equals(propId)) return( new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()) );
		if (PM_CREATE_DATE_TIME.equals(propId)) return( new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()) );
		if (PM_LAST_MODIFIED.equals(propId)) return( new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null) );
		if (USER_ID.equals(propId)) return( new StringProperty(this, USER_ID, "User ID", true, null) );
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propId)) return( new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0) );
		if (OPERATION.equals(propId)) return( new EnumPropertyDescriptor(this, OPERATION, "Operation", true, new String[] { "Operation" }) );
		return(super.getProperty(propId));
	}

	/**
	 * Returns one adapter per id, creating it on the first request and reusing it afterwards: a
	 * StereotypeListener for stereotypes and a CollectionListener for each of the three lists. The
	 * list setters call this when their new list has elements.
	 */
	@Override
	public ChangeListener2 getReferenceProperty( String id )
	{
		if (STEREOTYPES.equals(id))
		{
			if (stereotypesAdapter == null) stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
			return(stereotypesAdapter);
		}
		if (COMMENTS.equals(id))
		{
			if (commentsAdapter == null) commentsAdapter = new CollectionListener(this, COMMENTS);
			return(commentsAdapter);
		}
		if (VOICES.equals(id))
		{
			if (voicesAdapter == null) voicesAdapter = new CollectionListener(this, VOICES);
			return(voicesAdapter);
		}
		if (REFERENCES.equals(id))
		{
			if (referencesAdapter == null) referencesAdapter = new CollectionListener(this, REFERENCES);
			return(referencesAdapter);
		}
		return(super.getReferenceProperty(id));
	}

	/**
	 * Appends this class's values to the element built by the superclass, skipping each at its
	 * unset value (null, -1 or 0) except author and creation time.
	 */
	@Override
	protected XmlElement buildSaveStateInner( WriteContext context ) throws IOException
	{
		XmlElement elem = super.buildSaveStateInner(context);
		// Stereotypes and the enumerated values are written with the last flag false, tagged
		// values and the three lists with true; the load methods read each back with the same
		// flag.
		if (stereotypeList != null) writeChild(elem, context, STEREOTYPES, stereotypeList, false);
		if (taggedValueList != null) writeChild(elem, context, TAGGED_VALUES, taggedValueList, true);
		if (qualityScore != -1) writeInt(elem, QUALITY_SCORE, qualityScore);
		if (qualityReason != null) writeString(elem, QUALITY_REASON, qualityReason);
		if (commentList != null) writeChild(elem, context, COMMENTS, commentList, true);
		if (documentation != null) writeString(elem, DOCUMENTATION, documentation);
		// The plain text is written whenever it is not the empty string, null included: "" is
		// skipped, while "notes" is saved under documentation_plain.
		if ((documentationPlain == null) || (!documentationPlain.equals(""))) writeString(elem, "documentation_plain", documentationPlain);
		if (voiceList != null) writeChild(elem, context, VOICES, voiceList, true);
		if (referenceList != null) writeChild(elem, context, REFERENCES, referenceList, true);
		if (transitFrom != null) writeString(elem, TRANSIT_FROM, transitFrom);
		if (transitTo != null) writeString(elem, TRANSIT_TO, transitTo);
		if (pmStatus != null) writeChild(elem, context, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null) writeChild(elem, context, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null) writeChild(elem, context, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null) writeChild(elem, context, PM_VERSION, pmVersion, false);
		if (pmIteration != null) writeChild(elem, context, PM_ITERATION, pmIteration, false);
		if (pmPhase != null) writeChild(elem, context, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null) writeChild(elem, context, PM_DISCIPLINE, pmDiscipline, false);
		writeString(elem, PM_AUTHOR, pmAuthor);
		writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) writeString(elem, PM_LAST_MODIFIED, pmLastModified);
		if (userID != null) writeString(elem, USER_ID, userID);
		if (userIDLastNumericValue != 0) writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		if (operation != null) writeChild(elem, context, OPERATION, operation, false);
		return(elem);
	}

	/**
	 * Stereotypes and the enumerated values are not read here but later in loadExtras. Most reads
	 * pass the current field value as the fallback.
	 */
	@Override
	protected void loadChildren( XmlElement pElement, ReadContext reader, ReadOptions options ) throws IOException, ParseException
	{
		super.loadChildren(pElement, reader, options);
		TaggedValueList nTaggedValue = (TaggedValueList) readChild(pElement, reader, TAGGED_VALUES, taggedValueList, true, options);
		// A null result leaves the existing tagged values in place instead of clearing them.
		if (nTaggedValue != null) setTaggedValues(nTaggedValue);
		setQualityScore(readInt(pElement, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(pElement, QUALITY_REASON, qualityReason));
		// Each list is rebuilt: null clears the field, otherwise a fresh list is installed through
		// the undoable setter and the read nodes are added afterwards, so the per-element loop in
		// setComments sees an empty list here.
		ModelNode2[] nAll = readChildren(pElement, reader, COMMENTS, (ModelNode2[]) null, true, options);
		if (nAll == null)
			setComments((CommentList) null);
		else
		{
			int mCount = nAll.length;
			setComments(new CommentList());
			for (int i = 0; i < mCount; i++) commentList.add(nAll[i]);
		}
		setDocumentation(readString(pElement, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(pElement, "documentation_plain", documentationPlain));
		// Voices follow the same rebuild steps as comments.
		nAll = readChildren(pElement, reader, VOICES, (ModelNode2[]) null, true, options);
		if (nAll == null)
			setVoices((VoiceList) null);
		else
		{
			int mCount = nAll.length;
			setVoices(new VoiceList());
			for (int i = 0; i < mCount; i++) voiceList.add(nAll[i]);
		}
		// References follow the same rebuild steps as comments.
		nAll = readChildren(pElement, reader, REFERENCES, (ModelNode2[]) null, true, options);
		if (nAll == null)
			setReferences((ReferenceList) null);
		else
		{
			int mCount = nAll.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < mCount; i++) referenceList.add(nAll[i]);
		}
		setTransitFrom(readString(pElement, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(pElement, TRANSIT_TO, transitTo));
		// Author and creation time pass null as the fallback instead of their current values,
		// unlike the neighbouring fields.
		setPmAuthor(readString(pElement, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(pElement, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(pElement, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(pElement, USER_ID, userID));
		setUserIDLastNumericValue(readInt(pElement, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
	}

	/**
	 * Runs after the superclass extras and reads stereotypes plus the eight referenced enumerated
	 * values; for those values a null read keeps the current one.
	 */
	@Override
	protected void loadExtras( XmlElement pElement, ReadContext reader, ReadOptions options ) throws IOException, ParseException
	{
		super.loadExtras(pElement, reader, options);
		// Stereotypes are rebuilt like the lists in loadChildren, using a StereotypeListImpl owned
		// by this element.
		ModelNode2[] nAll = readChildren(pElement, reader, STEREOTYPES, (ModelNode2[]) null, false, options);
		if (nAll == null)
			setStereotypes((StereotypeList) null);
		else
		{
			int mCount = nAll.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < mCount; i++) stereotypeList.add(nAll[i]);
		}
		PmStatus nPmStatus = (PmStatus) readChild(pElement, reader, PM_STATUS, pmStatus, false, options);
		if (nPmStatus != null) setPmStatus(nPmStatus);
		PmDifficulty nPmDifficulty = (PmDifficulty) readChild(pElement, reader, PM_DIFFICULTY, pmDifficulty, false, options);
		if (nPmDifficulty != null) setPmDifficulty(nPmDifficulty);
		PmPriority nPmPriority = (PmPriority) readChild(pElement, reader, PM_PRIORITY, pmPriority, false, options);
		if (nPmPriority != null) setPmPriority(nPmPriority);
		PmVersion nPmVersion = (PmVersion) readChild(pElement, reader, PM_VERSION, pmVersion, false, options);
		if (nPmVersion != null) setPmVersion(nPmVersion);
		PmIteration nPmIteration = (PmIteration) readChild(pElement, reader, PM_ITERATION, pmIteration, false, options);
		if (nPmIteration != null) setPmIteration(nPmIteration);
		PmPhase nPmPhase = (PmPhase) readChild(pElement, reader, PM_PHASE, pmPhase, false, options);
		if (nPmPhase != null) setPmPhase(nPmPhase);
		PmDiscipline nPmDiscipline = (PmDiscipline) readChild(pElement, reader, PM_DISCIPLINE, pmDiscipline, false, options);
		if (nPmDiscipline != null) setPmDiscipline(nPmDiscipline);
		Operation nOperation3 = (Operation) readChild(pElement, reader, OPERATION, operation, false, options);
		if (nOperation3 != null) setOperation(nOperation3);
	}

	/**
	 * Replaces a whole collection by id and returns true when the id is handled. Comments, voices
	 * and references map null to clearing the list; stereotypes always wrap the value in a new
	 * StereotypeListImpl owned by this element.
	 */
	@Override
	public boolean setCollectionProperty( String id, ElementReference value )
	{
		if (STEREOTYPES.equals(id))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return(true);
		}
		if (COMMENTS.equals(id))
		{
			setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
			return(true);
		}
		if (VOICES.equals(id))
		{
			setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
			return(true);
		}
		if (REFERENCES.equals(id))
		{
			setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
			return(true);
		}
		return(super.setCollectionProperty(id, value));
	}

	/**
	 * The getters used here create empty lists on demand, so none of the four ids yields null from
	 * this class.
	 */
	@Override
	public ElementReference getCollectionProperty( String id )
	{
		if (STEREOTYPES.equals(id)) return(getStereotypes());
		if (COMMENTS.equals(id)) return(getComments());
		if (VOICES.equals(id)) return(getVoices());
		if (REFERENCES.equals(id)) return(getReferences());
		return(super.getCollectionProperty(id));
	}

	/**
	 * Casts the node to the matched field's type, so a node of another type raises
	 * ClassCastException; null passes through the cast and clears the field.
	 */
	@Override
	public boolean setElementProperty( String id, ModelNode2 value )
	{
		if (TAGGED_VALUES.equals(id))
		{
			setTaggedValues((TaggedValueList) value);
			return(true);
		}
		if (PM_STATUS.equals(id))
		{
			setPmStatus((PmStatus) value);
			return(true);
		}
		if (PM_DIFFICULTY.equals(id))
		{
			setPmDifficulty((PmDifficulty) value);
			return(true);
		}
		if (PM_PRIORITY.equals(id))
		{
			setPmPriority((PmPriority) value);
			return(true);
		}
		if (PM_VERSION.equals(id))
		{
			setPmVersion((PmVersion) value);
			return(true);
		}
		if (PM_ITERATION.equals(id))
		{
			setPmIteration((PmIteration) value);
			return(true);
		}
		if (PM_PHASE.equals(id))
		{
			setPmPhase((PmPhase) value);
			return(true);
		}
		if (PM_DISCIPLINE.equals(id))
		{
			setPmDiscipline((PmDiscipline) value);
			return(true);
		}
		if (OPERATION.equals(id))
		{
			setOperation((Operation) value);
			return(true);
		}
		return(super.setElementProperty(id, value));
	}

	@Override
	public ModelNode2 getElementProperty( String id )
	{
		if (TAGGED_VALUES.equals(id)) return(getTaggedValues());
		if (PM_STATUS.equals(id)) return(getPmStatus());
		if (PM_DIFFICULTY.equals(id)) return(getPmDifficulty());
		if (PM_PRIORITY.equals(id)) return(getPmPriority());
		if (PM_VERSION.equals(id)) return(getPmVersion());
		if (PM_ITERATION.equals(id)) return(getPmIteration());
		if (PM_PHASE.equals(id)) return(getPmPhase());
		if (PM_DISCIPLINE.equals(id)) return(getPmDiscipline());
		if (OPERATION.equals(id)) return(getOperation());
		return(super.getElementProperty(id));
	}

	/**
	 * Tagged values are the only element property added here, and adding replaces the current list
	 * rather than merging into it.
	 */
	@Override
	public boolean addElementProperty( String id, ModelNode2 value )
	{
		if (TAGGED_VALUES.equals(id))
		{
			setTaggedValues((TaggedValueList) value);
			return(true);
		}
		return(super.addElementProperty(id, value));
	}

	/**
	 * Tagged values can be looked up by key as well as by property id.
	 */
	@Override
	public ModelNode2 getElementRef( String key )
	{
		if (TAGGED_VALUES.equals(key)) return(getTaggedValues());
		return(super.getElementRef(key));
	}

	/**
	 * True as soon as any reference, voice or comment element, or the tagged value list itself,
	 * reports isOwnedByDiagram. Checks run in that order and stop at the first match; otherwise
	 * the superclass decides. Every list element must be a ModelElement35 or the cast fails.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (referenceList != null)
		{
			Iterator itr = referenceList.iterator();
			while (itr.hasNext())
				if (((ModelElement35) itr.next()).isOwnedByDiagram()) return(true);
		}
		if (voiceList != null)
		{
			Iterator itr = voiceList.iterator();
			while (itr.hasNext())
				if (((ModelElement35) itr.next()).isOwnedByDiagram()) return(true);
		}
		if (commentList != null)
		{
			Iterator itr = commentList.iterator();
			while (itr.hasNext())
				if (((ModelElement35) itr.next()).isOwnedByDiagram()) return(true);
		}
		if ((taggedValueList != null) && (taggedValueList.isOwnedByDiagram())) return(true);
		return(super.isLocalOnly());
	}

	/**
	 * Integer properties go through the setters, so an unchanged value records no change.
	 */
	@Override
	public boolean setIntProperty( String key, int value )
	{
		if (QUALITY_SCORE.equals(key))
		{
			setQualityScore(value);
			return(true);
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(key))
		{
			setUserIDLastNumericValue(value);
			return(true);
		}
		return(super.setIntProperty(key, value));
	}

	/**
	 * Returns the raw ints, so an unset quality score reads as -1.
	 */
	@Override
	public int getIntProperty( String key )
	{
		if (QUALITY_SCORE.equals(key)) return(getQualityScore());
		if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) return(getUserIDLastNumericValue());
		return(super.getIntProperty(key));
	}

	/**
	 * Returns display strings: ints become decimal text, so an unset quality score gives "-1", and
	 * DOCUMENTATION gives the plain form, not the HTML one.
	 */
	@Override
	public String getPropertyValue( String id )
	{
		if (QUALITY_SCORE.equals(id)) return(String.valueOf(getQualityScore()));
		if (QUALITY_REASON.equals(id)) return(getQualityReason());
		if (DOCUMENTATION.equals(id)) return(getDocumentationPlain());
		if (TRANSIT_FROM.equals(id)) return(getTransitFrom());
		if (TRANSIT_TO.equals(id)) return(getTransitTo());
		if (PM_AUTHOR.equals(id)) return(getPmAuthor());
		if (PM_CREATE_DATE_TIME.equals(id)) return(getPmCreateDateTime());
		if (PM_LAST_MODIFIED.equals(id)) return(getPmLastModified());
		if (USER_ID.equals(id)) return(getUserID());
		if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) return(String.valueOf(getUserIDLastNumericValue()));
		return(super.getPropertyValue(id));
	}

	/**
	 * DOCUMENTATION here sets the plain form; the HTML form is set through setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty( String id, String value )
	{
		if (QUALITY_REASON.equals(id))
		{
			setQualityReason(value);
			return(true);
		}
		if (DOCUMENTATION.equals(id))
		{
			setDocumentationPlain(value);
			return(true);
		}
		if (TRANSIT_FROM.equals(id))
		{
			setTransitFrom(value);
			return(true);
		}
		if (TRANSIT_TO.equals(id))
		{
			setTransitTo(value);
			return(true);
		}
		if (PM_AUTHOR.equals(id))
		{
			setPmAuthor(value);
			return(true);
		}
		if (PM_CREATE_DATE_TIME.equals(id))
		{
			setPmCreateDateTime(value);
			return(true);
		}
		if (PM_LAST_MODIFIED.equals(id))
		{
			setPmLastModified(value);
			return(true);
		}
		if (USER_ID.equals(id))
		{
			setUserID(value);
			return(true);
		}
		return(super.setStringProperty(id, value));
	}

	/**
	 * Replaces the three lists exactly as setCollectionProperty does; stereotypes are not handled
	 * here and reach the superclass.
	 */
	@Override
	public boolean addCollectionProperty( String id, ElementReference value )
	{
		if (COMMENTS.equals(id))
		{
			setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
			return(true);
		}
		if (VOICES.equals(id))
		{
			setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
			return(true);
		}
		if (REFERENCES.equals(id))
		{
			setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
			return(true);
		}
		return(super.addCollectionProperty(id, value));
	}

	/**
	 * Goes through the on-demand getters, so the three lists are created when first requested.
	 */
	@Override
	public ElementReference getListProperty( String id )
	{
		if (COMMENTS.equals(id)) return(getComments());
		if (VOICES.equals(id)) return(getVoices());
		if (REFERENCES.equals(id)) return(getReferences());
		return(super.getListProperty(id));
	}

	/**
	 * Stores the descriptor for the matching list so that later getProperty calls hand it to their
	 * ElementCommand; ids not matched go to the superclass.
	 */
	@Override
	public void onChange( String id, ElementFactory5 listDescriptor )
	{
		if (COMMENTS.equals(id))
		{
			commentsDescriptor = listDescriptor;
			return;
		}
		if (VOICES.equals(id))
		{
			voicesDescriptor = listDescriptor;
			return;
		}
		if (REFERENCES.equals(id))
		{
			referencesDescriptor = listDescriptor;
			return;
		}
		super.onChange(id, listDescriptor);
	}

	/**
	 * DOCUMENTATION here sets the HTML form, unlike setStringProperty, which sets the plain form.
	 */
	@Override
	public boolean setStringPropertyB( String key, String value )
	{
		if (DOCUMENTATION.equals(key))
		{
			setDocumentation(value);
			return(true);
		}
		return(super.setStringPropertyB(key, value));
	}

	/**
	 * The flag is passed to getDocumentation as its translate argument.
	 */
	@Override
	public String getStringPropertyFlag( String id, boolean flag )
	{
		if (DOCUMENTATION.equals(id)) return(getDocumentation(flag));
		return(super.getStringPropertyFlag(id, flag));
	}

	/**
	 * Acts only when a different instance is given. The change is committed, fired and registered
	 * before references move; then the new list gains a TaggedValueListener and, if it already
	 * carries a change tracker, is tracked again and the tracker reassigned.
	 */
	public void setTaggedValues( TaggedValueList newValue )
	{
		if (taggedValueList != newValue)
		{
			TaggedValueList oldValue = taggedValueList;
			taggedValueList = newValue;
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(taggedValuesAdapter);
			if (newValue != null)
			{
				if (taggedValuesAdapter == null) taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
				newValue.addReferencedBy(taggedValuesAdapter);
				// A list without a tracker is left as it is; only an existing tracker is
				// re-registered.
				ChangeTracker cTracker = newValue.getChangeTracker();
				if (cTracker != null)
				{
					cTracker.track(newValue, false);
					newValue.setChangeTracker(cTracker);
				}
			}
			else
				taggedValuesAdapter = null;
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return(taggedValueList);
	}

	/**
	 * An unchanged value records nothing; setting -1 returns the score to the unset state that
	 * save skips.
	 */
	public void setQualityScore( int newValue )
	{
		if (qualityScore != newValue)
		{
			int oldValue = qualityScore;
			qualityScore = newValue;
			commitChange();
			fireChange(QUALITY_SCORE, oldValue, newValue);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return(qualityScore);
	}

	/**
	 * The same instance is skipped first, then equals decides, with null-safe handling: null to
	 * "a" changes, "a" to null changes (equals(null) is false), and null to null is skipped by the
	 * identity check.
	 */
	public void setQualityReason( String newValue )
	{
		if ((qualityReason != newValue) && ((qualityReason == null) || (!qualityReason.equals(newValue))))
		{
			String oldValue = qualityReason;
			qualityReason = newValue;
			commitChange();
			fireChange(QUALITY_REASON, oldValue, newValue);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return(qualityReason);
	}

	/**
	 * Undoable form of the two-argument setter.
	 */
	public void setComments( CommentList newComments )
	{
		setComments(newComments, true);
	}

	/**
	 * Always returns a list, creating an empty one without an undo step if needed.
	 */
	public CommentList getComments()
	{
		return getComments(true);
	}

	/**
	 * Same rewiring as setStereotypes, but each new element with a change tracker is tracked
	 * again, and the list is attached to this element under COMMENTS instead of having its owner
	 * set.
	 */
	public void setComments( CommentList newComments, boolean isUndoable )
	{
		CommentList oldComments = commentList;
		commentList = newComments;
		if (oldComments != null)
		{
			if (commentsAdapter != null)
			{
				ModelNode2[] elems = oldComments.getElements();
				int count = (elems == null) ? 0 : elems.length;
				for (int i = 0; i < count; i++) elems[i].removeReferencedBy(commentsAdapter);
			}
			oldComments.release();
		}
		if (newComments != null)
		{
			ModelNode2[] elems = newComments.getElements();
			int count = (elems == null) ? 0 : elems.length;
			if (count > 0)
			{
				if (commentsAdapter == null)
					commentsAdapter = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < count; i++)
			{
				elems[i].addReferencedBy(commentsAdapter);
				ChangeTracker newTracker = elems[i].getChangeTracker();
				if (newTracker != null)
				{
					// re-register the tracker, then restore the element's previous subscriptions
					Subscription[] subscriptions = null;
					try
					{
						// Subscriptions are captured before track runs and restored in finally, so
						// even if track or setChangeTracker throws, clearing and re-adding leaves
						// the element with exactly the captured views.
						subscriptions = elems[i].getModelViewArray();
						newTracker.track(elems[i], false);
						elems[i].setChangeTracker(newTracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							elems[i].clearViewsNoCheck();

							for (int s = 0; s < subscriptions.length; s++) elems[i].addModelView(subscriptions[s]);
						}
					}
				}
			}
			// Attaching happens after every element has been wired to the adapter.
			newComments.attach(this, COMMENTS, true);
		}
		else
			commentsAdapter = null;

		if (isUndoable)
		{
			commitChange();
			fireChange(COMMENTS, oldComments, newComments);
			registerChange();
		}
	}

	/**
	 * With required false the result may be null; with true an empty list is installed without an
	 * undo step.
	 */
	protected CommentList getComments( boolean required )
	{
		if ((required) && (commentList == null)) setComments(new CommentList(), false);
		return commentList;
	}

	/**
	 * Sets the HTML form; besides the usual change event it fires htmlDocumentation from false to
	 * true.
	 */
	public void setDocumentation( String newValue )
	{
		if ((documentation != newValue) && ((documentation == null) || (!documentation.equals(newValue))))
		{
			String oldValue = documentation;
			documentation = newValue;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, newValue);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation()
	{
		return getDocumentation(true);
	}

	// falls back to the plain documentation, converted when translate is set
	public String getDocumentation( boolean translate )
	{
		// With documentation null and plain text "Note", translate true returns
		// TextUtils.toHtml("Note") and false returns "Note"; a non-null HTML value is returned
		// either way.
		if (documentation != null) return(documentation);
		if (translate) return(TextUtils.toHtml(documentationPlain));
		return(documentationPlain);
	}

	/**
	 * Reports under the same DOCUMENTATION id as setDocumentation and also fires
	 * htmlDocumentation, so both forms produce the same events.
	 */
	public void setDocumentationPlain( String newValue )
	{
		if ((documentationPlain != newValue) && ((documentationPlain == null) || (!documentationPlain.equals(newValue))))
		{
			String oldValue = documentationPlain;
			documentationPlain = newValue;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, newValue);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return(documentationPlain);
	}

	public void setVoices( VoiceList newVoices )
	{
		setVoices(newVoices, true);
	}

	public VoiceList getVoices()
	{
		return getVoices(true);
	}

	/**
	 * Same steps as setComments, applied to voices and attached under VOICES.
	 */
	public void setVoices( VoiceList newVoices, boolean isUndoable )
	{
		VoiceList oldVoices = voiceList;
		voiceList = newVoices;
		if (oldVoices != null)
		{
			if (voicesAdapter != null)
			{
				ModelNode2[] elems = oldVoices.getElements();
				int count = (elems == null) ? 0 : elems.length;
				for (int i = 0; i < count; i++) elems[i].removeReferencedBy(voicesAdapter);
			}
			oldVoices.release();
		}
		if (newVoices != null)
		{
			ModelNode2[] elems = newVoices.getElements();
			int count = (elems == null) ? 0 : elems.length;
			if (count > 0)
			{
				if (voicesAdapter == null)
					voicesAdapter = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < count; i++)
			{
				elems[i].addReferencedBy(voicesAdapter);
				ChangeTracker newTracker = elems[i].getChangeTracker();
				if (newTracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						// As in setComments, subscriptions are captured before re-tracking and
						// restored in finally so the element keeps the same views.
						subscriptions = elems[i].getModelViewArray();
						newTracker.track(elems[i], false);
						elems[i].setChangeTracker(newTracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							elems[i].clearViewsNoCheck();

							for (int s = 0; s < subscriptions.length; s++) elems[i].addModelView(subscriptions[s]);
						}
					}
				}
			}
			newVoices.attach(this, VOICES, true);
		}
		else
			voicesAdapter = null;

		if (isUndoable)
		{
			commitChange();
			fireChange(VOICES, oldVoices, newVoices);
			registerChange();
		}
	}

	/**
	 * With required false the result may be null; with true an empty VoiceList is installed
	 * without an undo step.
	 */
	protected VoiceList getVoices( boolean required )
	{
		if ((required) && (voiceList == null)) setVoices(new VoiceList(), false);
		return voiceList;
	}

	public void setReferences( ReferenceList newReferences )
	{
		setReferences(newReferences, true);
	}

	public ReferenceList getReferences()
	{
		return getReferences(true);
	}

	/**
	 * Same steps as setComments, applied to references and attached under REFERENCES.
	 */
	public void setReferences( ReferenceList newReferences, boolean isUndoable )
	{
		ReferenceList oldReferences = referenceList;
		referenceList = newReferences;
		if (oldReferences != null)
		{
			if (referencesAdapter != null)
			{
				ModelNode2[] elems = oldReferences.getElements();
				int count = (elems == null) ? 0 : elems.length;
				for (int i = 0; i < count; i++) elems[i].removeReferencedBy(referencesAdapter);
			}
			oldReferences.release();
		}
		if (newReferences != null)
		{
			ModelNode2[] elems = newReferences.getElements();
			int count = (elems == null) ? 0 : elems.length;
			if (count > 0)
			{
				if (referencesAdapter == null)
					referencesAdapter = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < count; i++)
			{
				elems[i].addReferencedBy(referencesAdapter);
				ChangeTracker newTracker = elems[i].getChangeTracker();
				if (newTracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						// As in setComments, subscriptions are captured before re-tracking and
						// restored in finally so the element keeps the same views.
						subscriptions = elems[i].getModelViewArray();
						newTracker.track(elems[i], false);
						elems[i].setChangeTracker(newTracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							elems[i].clearViewsNoCheck();

							for (int s = 0; s < subscriptions.length; s++) elems[i].addModelView(subscriptions[s]);
						}
					}
				}
			}
			newReferences.attach(this, REFERENCES, true);
		}
		else
			referencesAdapter = null;

		if (isUndoable)
		{
			commitChange();
			fireChange(REFERENCES, oldReferences, newReferences);
			registerChange();
		}
	}

	/**
	 * With required false the result may be null; with true an empty ReferenceList is installed
	 * without an undo step.
	 */
	protected ReferenceList getReferences( boolean required )
	{
		if ((required) && (referenceList == null)) setReferences(new ReferenceList(), false);
		return referenceList;
	}

	/**
	 * Null-safe comparison as in setQualityReason; only a real change is recorded.
	 */
	public void setTransitFrom( String newValue )
	{
		if ((transitFrom != newValue) && ((transitFrom == null) || (!transitFrom.equals(newValue))))
		{
			String oldValue = transitFrom;
			transitFrom = newValue;
			commitChange();
			fireChange(TRANSIT_FROM, oldValue, newValue);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return(transitFrom);
	}

	/**
	 * Null-safe comparison as in setQualityReason; only a real change is recorded.
	 */
	public void setTransitTo( String newValue )
	{
		if ((transitTo != newValue) && ((transitTo == null) || (!transitTo.equals(newValue))))
		{
			String oldValue = transitTo;
			transitTo = newValue;
			commitChange();
			fireChange(TRANSIT_TO, oldValue, newValue);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return(transitTo);
	}

	/**
	 * Compares by identity only. After the change is recorded, the old value drops the adapter and
	 * the new one gains it; the PmListener is created once, reused for later values, and dropped
	 * when null is set.
	 */
	public void setPmStatus( PmStatus newValue )
	{
		if (pmStatus != newValue)
		{
			PmStatus oldValue = pmStatus;
			pmStatus = newValue;
			commitChange();
			fireChange(PM_STATUS, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmStatusAdapter);
			if (newValue != null)
			{
				if (pmStatusAdapter == null) pmStatusAdapter = new PmListener(this, PM_STATUS);
				newValue.addReferencedBy(pmStatusAdapter);
			}
			else
				pmStatusAdapter = null;
		}
	}

	public PmStatus getPmStatus()
	{
		return(pmStatus);
	}

	/**
	 * Same pattern as setPmStatus, with its own PmListener.
	 */
	public void setPmDifficulty( PmDifficulty newValue )
	{
		if (pmDifficulty != newValue)
		{
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = newValue;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmDifficultyAdapter);
			if (newValue != null)
			{
				if (pmDifficultyAdapter == null) pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
				newValue.addReferencedBy(pmDifficultyAdapter);
			}
			else
				pmDifficultyAdapter = null;
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return(pmDifficulty);
	}

	/**
	 * Same pattern as setPmStatus, with its own PmListener.
	 */
	public void setPmPriority( PmPriority newValue )
	{
		if (pmPriority != newValue)
		{
			PmPriority oldValue = pmPriority;
			pmPriority = newValue;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmPriorityAdapter);
			if (newValue != null)
			{
				if (pmPriorityAdapter == null) pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
				newValue.addReferencedBy(pmPriorityAdapter);
			}
			else
				pmPriorityAdapter = null;
		}
	}

	public PmPriority getPmPriority()
	{
		return(pmPriority);
	}

	/**
	 * Same pattern as setPmStatus, with its own PmListener.
	 */
	public void setPmVersion( PmVersion newValue )
	{
		if (pmVersion != newValue)
		{
			PmVersion oldValue = pmVersion;
			pmVersion = newValue;
			commitChange();
			fireChange(PM_VERSION, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmVersionAdapter);
			if (newValue != null)
			{
				if (pmVersionAdapter == null) pmVersionAdapter = new PmListener(this, PM_VERSION);
				newValue.addReferencedBy(pmVersionAdapter);
			}
			else
				pmVersionAdapter = null;
		}
	}

	public PmVersion getPmVersion()
	{
		return(pmVersion);
	}

	/**
	 * Same pattern as setPmStatus, with its own PmListener.
	 */
	public void setPmIteration( PmIteration newValue )
	{
		if (pmIteration != newValue)
		{
			PmIteration oldValue = pmIteration;
			pmIteration = newValue;
			commitChange();
			fireChange(PM_ITERATION, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmIterationAdapter);
			if (newValue != null)
			{
				if (pmIterationAdapter == null) pmIterationAdapter = new PmListener(this, PM_ITERATION);
				newValue.addReferencedBy(pmIterationAdapter);
			}
			else
				pmIterationAdapter = null;
		}
	}

	public PmIteration getPmIteration()
	{
		return(pmIteration);
	}

	/**
	 * Same pattern as setPmStatus, with its own PmListener.
	 */
	public void setPmPhase( PmPhase newValue )
	{
		if (pmPhase != newValue)
		{
			PmPhase oldValue = pmPhase;
			pmPhase = newValue;
			commitChange();
			fireChange(PM_PHASE, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmPhaseAdapter);
			if (newValue != null)
			{
				if (pmPhaseAdapter == null) pmPhaseAdapter = new PmListener(this, PM_PHASE);
				newValue.addReferencedBy(pmPhaseAdapter);
			}
			else
				pmPhaseAdapter = null;
		}
	}

	public PmPhase getPmPhase()
	{
		return(pmPhase);
	}

	/**
	 * Same pattern as setPmStatus, with its own PmListener.
	 */
	public void setPmDiscipline( PmDiscipline newValue )
	{
		if (pmDiscipline != newValue)
		{
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = newValue;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmDisciplineAdapter);
			if (newValue != null)
			{
				if (pmDisciplineAdapter == null) pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
				newValue.addReferencedBy(pmDisciplineAdapter);
			}
			else
				pmDisciplineAdapter = null;
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return(pmDiscipline);
	}

	/**
	 * Null-safe comparison; loadChildren may pass null here, replacing the DefaultsProvider
	 * author.
	 */
	public void setPmAuthor( String newValue )
	{
		if ((pmAuthor != newValue) && ((pmAuthor == null) || (!pmAuthor.equals(newValue))))
		{
			String oldValue = pmAuthor;
			pmAuthor = newValue;
			commitChange();
			fireChange(PM_AUTHOR, oldValue, newValue);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return(pmAuthor);
	}

	/**
	 * Null-safe comparison; loadChildren may pass null here, replacing the DefaultsProvider
	 * creation time.
	 */
	public void setPmCreateDateTime( String newValue )
	{
		if ((pmCreateDateTime != newValue) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(newValue))))
		{
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = newValue;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldValue, newValue);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return(pmCreateDateTime);
	}

	/**
	 * Commits and fires the change when the value differs, using the same null-safe comparison.
	 */
	public void setPmLastModified( String newValue )
	{
		if ((pmLastModified != newValue) && ((pmLastModified == null) || (!pmLastModified.equals(newValue))))
		{
			String oldValue = pmLastModified;
			pmLastModified = newValue;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldValue, newValue);
		}
	}

	public String getPmLastModified()
	{
		return(pmLastModified);
	}

	/**
	 * After the change is recorded, ElementIdManager.hasValidName is called with this element; its
	 * result is not used here.
	 */
	public void setUserID( String newValue )
	{
		if ((userID != newValue) && ((userID == null) || (!userID.equals(newValue))))
		{
			String oldValue = userID;
			userID = newValue;
			commitChange();
			fireChange(USER_ID, oldValue, newValue);
			registerChange();
			ElementIdManager.getInstance().hasValidName(this);
		}
	}

	public String getUserID()
	{
		return(userID);
	}

	/**
	 * An unchanged value records nothing; 0 is the unset value that save skips.
	 */
	public void setUserIDLastNumericValue( int newValue )
	{
		if (userIDLastNumericValue != newValue)
		{
			int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = newValue;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue()
	{
		return(userIDLastNumericValue);
	}

	/**
	 * Same identity-based pattern as the PM setters, also using a PmListener as its adapter.
	 */
	public void setOperation( Operation newValue )
	{
		if (operation != newValue)
		{
			Operation oldValue = operation;
			operation = newValue;
			commitChange();
			fireChange(OPERATION, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(operationAdapter);
			if (newValue != null)
			{
				if (operationAdapter == null) operationAdapter = new PmListener(this, OPERATION);
				newValue.addReferencedBy(operationAdapter);
			}
			else
				operationAdapter = null;
		}
	}

	public Operation getOperation()
	{
		return(operation);
	}
}
