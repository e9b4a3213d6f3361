/*
 * Adds a large set of editable properties to a connector end: multiplicity, stereotypes, tagged
 * values, a quality score and reason, comments, voices, references, documentation in two forms,
 * transit ends, project-management values and a user id. Each property is addressed by a string
 * id, and the generic typed accessors (getProperty, setStringProperty, getCollectionProperty and
 * the rest) compare that id against the constants and route to the matching setter or getter,
 * passing anything unmatched to the superclass. Every setter that changes a value calls
 * commitChange, fireChange and registerChange in that order. Element-valued properties also
 * register a listener on the new value through addReferencedBy and remove it from the old one.
 * buildSaveStateInner writes only values that differ from their defaults, and loadChildren and
 * loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Inherits all connector-end behaviour and overrides the id-based accessors, so each property id
 * handled here takes precedence over any handling of the same id in the superclass.
 */
public class ElementProperties8 extends ConnectorEnd
{
	/**
	 * Listeners registered on the current value of each reference or collection property. Each one
	 * is created lazily when a non-null value is first set and reset to null when the property is
	 * cleared, so the next non-null value gets a fresh listener.
	 */
	private ChangeListener2 multiplicityDetailListener;
	private ChangeListener2 stereotypesListener;
	private ChangeListener2 commentsListener;
	private ChangeListener2 voicesListener;
	private ChangeListener2 referencesListener;
	/**
	 * Factories recorded by onChange for the comments, voices and references ids. They stay null
	 * until onChange is called, and getProperty hands them to the ElementCommand descriptors it
	 * builds.
	 */
	private ElementFactory5 commentsSource;
	private ElementFactory5 voicesSource;
	private ElementFactory5 referencesSource;
	private ChangeListener2 taggedValuesListener;
	private ChangeListener2 pmStatusListener;
	private ChangeListener2 pmDifficultyListener;
	private ChangeListener2 pmPriorityListener;
	private ChangeListener2 pmVersionListener;
	private ChangeListener2 pmIterationListener;
	private ChangeListener2 pmPhaseListener;
	private ChangeListener2 pmDisciplineListener;
	/**
	 * Property ids. They are used as keys in every dispatch method and as element or attribute
	 * names when saving and loading, so renaming one changes the stored format.
	 */
	public static final String MULTIPLICITY_DETAIL = "multiplicityDetail";
	public static final String MULTIPLICITY = "multiplicity";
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
	private MultiplicityDetail multiplicityDetail = null;
	/**
	 * The default "Unspecified" is also the value buildSaveStateInner skips and the default that
	 * getProperty reports, so all three must be changed together.
	 */
	private String multiplicity = "Unspecified"; //$NON-NLS-1$
	private StereotypeList stereotypes = null;
	private TaggedValueList taggedValues = null;
	/**
	 * -1 serves as the "no score" value: buildSaveStateInner omits the score while it is -1, and
	 * the descriptor in getProperty reports -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private String documentation = null;
	/**
	 * The plain-text documentation starts empty rather than null. Only a non-empty or null value
	 * is written on save, and getDocumentationText falls back to it whenever the HTML
	 * documentation field is null.
	 */
	private String documentationPlain = ""; //$NON-NLS-1$
	private VoiceList voices = null;
	private ReferenceList references = null;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private PmDifficulty pmDifficulty = null;
	private PmPriority pmPriority = null;
	private PmVersion pmVersion = null;
	private PmIteration pmIteration = null;
	private PmPhase pmPhase = null;
	private PmDiscipline pmDiscipline = null;
	/**
	 * These two initializers call DefaultsProvider separately for each new instance, so every
	 * element starts with the default author and creation time that apply when it is constructed.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Zero is the unsaved default; buildSaveStateInner writes the value only when it is non-zero.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * Construct an element of the given type.
	 *
	 * @param pType the element type
	 */
	public ElementProperties8(ElementType pType)
	{
		// Java runs the field initializers above only after this super call returns, so the
		// DefaultsProvider values and other defaults are not yet in place while the superclass
		// constructor runs.
		super(pType);
	}



	/**
	 * Set the value for the 'Multiplicity Detail' property.
	 *
	 * @param pMultiplicityDetail
	 */
	public void setMultiplicityDetail(MultiplicityDetail pMultiplicityDetail)
	{
		// Compares by reference, so passing the same object again does nothing, while an equal but
		// distinct object is treated as a change and rewires the listener.
		if(multiplicityDetail!=pMultiplicityDetail)
		{
			MultiplicityDetail oldValue = multiplicityDetail;
			multiplicityDetail=pMultiplicityDetail;
			// Listeners are notified with the old and new value before the listener wiring below
			// is moved, so anything reacting to the change still sees the old value holding this
			// element's listener.
			commitChange();
			fireChange(MULTIPLICITY_DETAIL,oldValue,pMultiplicityDetail);
			registerChange();
			if(oldValue!=null)
			{
				// Detaches this element's listener from the replaced detail, so that object no
				// longer records this element as a referrer.
				oldValue.removeReferencedBy(multiplicityDetailListener);
			}
			if(pMultiplicityDetail!=null)
			{
				if(multiplicityDetailListener==null)
				{
					// One TaggedValueListener is created lazily and reused for every later
					// non-null detail, until a null assignment discards it.
					multiplicityDetailListener = new TaggedValueListener(this,MULTIPLICITY_DETAIL);
				}
				pMultiplicityDetail.addReferencedBy(multiplicityDetailListener);
				// If the new detail already belongs to a repository, it is tracked there without
				// notification and given that tracker as its change tracker. A detail with no
				// repository is only linked by the listener.
				ChangeTracker tracker = pMultiplicityDetail.getDirectRepository();
				if(tracker!=null)
				{
					tracker.track(pMultiplicityDetail,false);
					pMultiplicityDetail.setChangeTracker(tracker);
				}
			}
			else
			{
				// Clearing the listener when the detail becomes null means the next non-null
				// detail gets a newly created listener.
				multiplicityDetailListener=null;
			}
		}
	}



	/**
	 * Get the value of the 'Multiplicity Detail' property.
	 * 
	 * @return MultiplicityDetail
	 */
	public MultiplicityDetail getMultiplicityDetail()
	{
		return multiplicityDetail;
	}



	/**
	 * Builds a new descriptor object on every call rather than caching one. The defaults passed to
	 * the descriptors mirror the field initializers, for example "Unspecified" for multiplicity,
	 * -1 for the quality score and 0 for the last numeric user id value.
	 */
	@Override
    public PropertyDescriptor getProperty(String pId)
	{
		if(MULTIPLICITY_DETAIL.equals(pId))
		{
			return new TaggedValuesDescriptor(this,MULTIPLICITY_DETAIL,"Multiplicity Detail",true, //$NON-NLS-1$
				new String[]{"Multiplicity"},false); //$NON-NLS-1$
		}
		if(MULTIPLICITY.equals(pId))
		{
			// The allowed multiplicity values are fixed here as seven strings. setMultiplicity
			// itself accepts any string, so this list only describes the choices the descriptor
			// offers.
			return new EnumDescriptor(this,MULTIPLICITY,"Multiplicity",true,"Unspecified", //$NON-NLS-1$ //$NON-NLS-2$
				new String[]{"Unspecified","0","0..1","0..*","1","1..*","*"},true); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
		}
		if(STEREOTYPES.equals(pId))
		{
			// Asking for the stereotypes descriptor calls getOrCreateStereotypes(true), so an
			// element with no stereotype list gains an empty one, without a change event, just by
			// being inspected.
			return new ProxyValueHolder(this,STEREOTYPES,"Stereotypes",false,new String[]{"Stereotype"}, //$NON-NLS-1$ //$NON-NLS-2$
				getOrCreateStereotypes(true));
		}
		if(TAGGED_VALUES.equals(pId))
		{
			return new TaggedValuesDescriptor(this,TAGGED_VALUES,"Tagged Values",true, //$NON-NLS-1$
				new String[]{"TaggedValueContainer"},false); //$NON-NLS-1$
		}
		if(QUALITY_SCORE.equals(pId))
		{
			return new IntPropertyDescriptor(this,QUALITY_SCORE,"Quality Score",true,-1); //$NON-NLS-1$
		}
		if(QUALITY_REASON.equals(pId))
		{
			return new StringProperty(this,QUALITY_REASON,"Quality Reason",true,null); //$NON-NLS-1$
		}
		if(COMMENTS.equals(pId))
		{
			// The factory passed here is whatever onChange last stored for this id, and it can be
			// null if onChange has never been called for comments.
			return new ElementCommand(this,COMMENTS,"Comments",true,new String[]{"Comment"},commentsSource); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(DOCUMENTATION.equals(pId))
		{
			return new DocumentationProperty(this,DOCUMENTATION,"Documentation",true,null); //$NON-NLS-1$
		}
		if(VOICES.equals(pId))
		{
			return new ElementCommand(this,VOICES,"Voices",true,new String[]{"Voice"},voicesSource); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(REFERENCES.equals(pId))
		{
			return new ElementCommand(this,REFERENCES,"References",true,new String[]{"Reference"},referencesSource); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(TRANSIT_FROM.equals(pId))
		{
			return new StringProperty(this,TRANSIT_FROM,"Transit From",true,null); //$NON-NLS-1$
		}
		if(TRANSIT_TO.equals(pId))
		{
			return new StringProperty(this,TRANSIT_TO,"Transit To",true,null); //$NON-NLS-1$
		}
		if(PM_STATUS.equals(pId))
		{
			return new EnumPropertyDescriptor(this,PM_STATUS,"Pm Status",true,new String[]{"PMStatus"}); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(PM_DIFFICULTY.equals(pId))
		{
			return new EnumPropertyDescriptor(this,PM_DIFFICULTY,"Pm Difficulty",true,new String[]{"PMDifficulty"}); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(PM_PRIORITY.equals(pId))
		{
			return new EnumPropertyDescriptor(this,PM_PRIORITY,"Pm Priority",true,new String[]{"PMPriority"}); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(PM_VERSION.equals(pId))
		{
			return new EnumPropertyDescriptor(this,PM_VERSION,"Pm Version",true,new String[]{"PMVersion"}); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(PM_ITERATION.equals(pId))
		{
			return new EnumPropertyDescriptor(this,PM_ITERATION,"Pm Iteration",true,new String[]{"PMIteration"}); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(PM_PHASE.equals(pId))
		{
			return new EnumPropertyDescriptor(this,PM_PHASE,"Pm Phase",true,new String[]{"PMPhase"}); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(PM_DISCIPLINE.equals(pId))
		{
			return new EnumPropertyDescriptor(this,PM_DISCIPLINE,"Pm Discipline",true,new String[]{"PMDiscipline"}); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(PM_AUTHOR.equals(pId))
		{
			// The author and create-time descriptors ask DefaultsProvider again at call time, so
			// the default they report can differ from the value the field received at
			// construction.
			return new StringProperty(this,PM_AUTHOR,"Pm Author",true,DefaultsProvider.getInstance().getDefaultAuthor()); //$NON-NLS-1$
		}
		if(PM_CREATE_DATE_TIME.equals(pId))
		{
			return new StringProperty(this,PM_CREATE_DATE_TIME,"Pm Create Date Time",true,DefaultsProvider.getInstance().getCreateDateTime()); //$NON-NLS-1$
		}
		if(PM_LAST_MODIFIED.equals(pId))
		{
			return new StringProperty(this,PM_LAST_MODIFIED,"Pm Last Modified",true,null); //$NON-NLS-1$
		}
		if(USER_ID.equals(pId))
		{
			return new StringProperty(this,USER_ID,"User ID",true,null); //$NON-NLS-1$
		}
		if(USER_ID_LAST_NUMERIC_VALUE.equals(pId))
		{
			return new IntPropertyDescriptor(this,USER_ID_LAST_NUMERIC_VALUE,"User IDLast Numeric Value",true,0); //$NON-NLS-1$
		}
		// Any id not matched above is resolved by the superclass, which may return null or its own
		// descriptor.
		return super.getProperty(pId);
	}



	/**
	 * Returns the cached listener for a collection or stereotype id, creating it on first request.
	 * The collection setters call this method to obtain their listener, so the listener attached
	 * to list elements and the one returned here are the same object.
	 */
	@Override
    public ChangeListener2 getReferenceProperty(final String pId)
	{
		if(STEREOTYPES.equals(pId))
		{
			if(stereotypesListener==null)
			{
				stereotypesListener = new StereotypeListener(this,STEREOTYPES);
			}
			return stereotypesListener;
		}
		if(COMMENTS.equals(pId))
		{
			if(commentsListener==null)
			{
				commentsListener = new CollectionListener(this,COMMENTS);
			}
			return commentsListener;
		}
		if(VOICES.equals(pId))
		{
			if(voicesListener==null)
			{
				voicesListener = new CollectionListener(this,VOICES);
			}
			return voicesListener;
		}
		if(REFERENCES.equals(pId))
		{
			if(referencesListener==null)
			{
				referencesListener = new CollectionListener(this,REFERENCES);
			}
			return referencesListener;
		}
		return super.getReferenceProperty(pId);
	}



	/**
	 * Create and return an XmlElement what will be written to persistent storage.
	 *
	 * @param context The save context for this save operation. May not be null.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
		throws IOException
	{
		// Builds on the superclass element and adds this class's values as children or attributes.
		// Most values are written only when set or when different from their default, so a fresh
		// element contributes only the author and creation time.
		XmlElement result = super.buildSaveStateInner(context);
		if(multiplicityDetail != null)
		{
			writeChild(result,context,MULTIPLICITY_DETAIL,multiplicityDetail,true);
		}
		// Multiplicity is omitted only when it equals "Unspecified". For example "0..1" is
		// written, and a null multiplicity passes the test and goes to writeString as null.
		if (multiplicity == null || !multiplicity.equals("Unspecified")) //$NON-NLS-1$
		{
			writeString(result,MULTIPLICITY,multiplicity);
		}
		if(stereotypes != null)
		{
			writeChild(result,context,STEREOTYPES,stereotypes,false);
		}
		if(taggedValues != null)
		{
			writeChild(result,context,TAGGED_VALUES,taggedValues,true);
		}
		// A score of -1 is skipped, while any other value, including 0 or a negative number such
		// as -2, is written.
		if (qualityScore != -1) 
		{
			writeInt(result,QUALITY_SCORE,qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(result,QUALITY_REASON,qualityReason);
		}
		if(comments != null)
		{
			writeChild(result,context,COMMENTS,comments,true);
		}
		if (documentation != null) 
		{
			writeString(result,DOCUMENTATION,documentation);
		}
		// Plain documentation is written under the literal name "documentation_plain" rather than
		// a constant. It is omitted only when it is exactly the empty string.
		if (documentationPlain == null || !documentationPlain.equals("")) //$NON-NLS-1$
		{
			writeString(result,"documentation_plain",documentationPlain); //$NON-NLS-1$
		}
		if(voices != null)
		{
			writeChild(result,context,VOICES,voices,true);
		}
		if(references != null)
		{
			writeChild(result,context,REFERENCES,references,true);
		}
		if (transitFrom != null)
		{
			writeString(result,TRANSIT_FROM,transitFrom);
		}
		if (transitTo != null)
		{
			writeString(result,TRANSIT_TO,transitTo);
		}
		if(pmStatus != null)
		{
			writeChild(result,context,PM_STATUS,pmStatus,false);
		}
		if(pmDifficulty != null)
		{
			writeChild(result,context,PM_DIFFICULTY,pmDifficulty,false);
		}
		if(pmPriority != null)
		{
			writeChild(result,context,PM_PRIORITY,pmPriority,false);
		}
		if(pmVersion != null)
		{
			writeChild(result,context,PM_VERSION,pmVersion,false);
		}
		if(pmIteration != null)
		{
			writeChild(result,context,PM_ITERATION,pmIteration,false);
		}
		if(pmPhase != null)
		{
			writeChild(result,context,PM_PHASE,pmPhase,false);
		}
		if(pmDiscipline != null)
		{
			writeChild(result,context,PM_DISCIPLINE,pmDiscipline,false);
		}
		// Author and creation time are written unconditionally, with no default check, unlike the
		// neighbouring properties.
		writeString(result,PM_AUTHOR,pmAuthor);
		writeString(result,PM_CREATE_DATE_TIME,pmCreateDateTime);
		if (pmLastModified != null)
		{
			writeString(result,PM_LAST_MODIFIED,pmLastModified);
		}
		if (userId != null)
		{
			writeString(result,USER_ID,userId);
		}
		// The numeric user id value is skipped at 0, matching the default that loadChildren uses
		// when the attribute is absent.
		if (userIdLastNumericValue != 0)
		{
			writeInt(result,USER_ID_LAST_NUMERIC_VALUE,userIdLastNumericValue);
		}
		return result;
	}



	/**
	 * Loads all children and core attributes.
	 *
	 * @param pData Containing the data to be loaded.
	 * @param pReader Reader used to load data from the stream
	 * @throws IOException If an I/O error occurs.
	 * @throws ParseException If the input is malformed.
	 */
	@Override
	protected void loadChildren(XmlElement pData, ReadContext pReader, ReadOptions options)
			throws IOException, ParseException
	{
		// Reads values in roughly the order buildSaveStateInner writes them, and sets each through
		// its public setter, so every loaded value fires change events and registers changes
		// exactly as an edit would.
		super.loadChildren(pData,pReader, options);
		// The current field is passed as the fallback to readChild. The setter is called only when
		// a non-null detail comes back, so a missing child leaves the existing detail in place.
		MultiplicityDetail tempMultiplicityDetail = (MultiplicityDetail)readChild(pData,pReader,MULTIPLICITY_DETAIL,multiplicityDetail,true, options);
		if(tempMultiplicityDetail != null)
		{
			setMultiplicityDetail(tempMultiplicityDetail);
		}
		// Multiplicity is always reassigned. When the attribute is absent, the current value is
		// read back and set again, and because setMultiplicity has no equality check this still
		// fires a change.
		setMultiplicity(readString(pData,MULTIPLICITY,multiplicity));
		TaggedValueList tempTaggedValues = (TaggedValueList)readChild(pData,pReader,TAGGED_VALUES,taggedValues,true, options);
		if(tempTaggedValues != null)
		{
			setTaggedValues(tempTaggedValues);
		}
		setQualityScore(readInt(pData,QUALITY_SCORE,qualityScore));
		setQualityReason(readString(pData,QUALITY_REASON,qualityReason));
		// The comments list is replaced whenever this method runs. A null result clears it, and
		// otherwise a new empty list is attached and then filled.
		ModelNode2[] tempComments = readChildren(pData,pReader,COMMENTS,(ModelNode2[])null,true, options);
		if(tempComments == null)
		{
			setComments((CommentList)null);
		}
		else
		{
			int length = tempComments.length;
			// The list is attached while still empty, so the per-element listener and tracker loop
			// in setComments runs over no elements, and the loaded comments are added to the field
			// afterwards.
			setComments(new CommentList());
			for (int i = 0; i < length; i++) 
			{
				comments.add(tempComments[i]);
			}
		}
		setDocumentation(readString(pData,DOCUMENTATION,documentation));
		setDocumentationPlain(readString(pData,"documentation_plain",documentationPlain)); //$NON-NLS-1$
		ModelNode2[] tempVoices = readChildren(pData,pReader,VOICES,(ModelNode2[])null,true, options);
		if(tempVoices == null)
		{
			setVoices((VoiceList)null);
		}
		else
		{
			int length = tempVoices.length;
			setVoices(new VoiceList());
			for(int i=0;i<length;i++)
			{
				voices.add(tempVoices[i]);
			}
		}
		ModelNode2[] tempReferences = readChildren(pData,pReader,REFERENCES,(ModelNode2[])null,true, options);
		if(tempReferences == null)
		{
			setReferences((ReferenceList)null);
		}
		else
		{
			int length = tempReferences.length;
			setReferences(new ReferenceList());
			for(int i=0;i<length;i++)
			{
				references.add(tempReferences[i]);
			}
		}
		setTransitFrom(readString(pData,TRANSIT_FROM,transitFrom));
		setTransitTo(readString(pData,TRANSIT_TO,transitTo));
        // Author and creation time use null, not the current field, as the fallback, so a stored
        // element without these attributes ends up with a null author or creation time instead of
        // keeping the constructor defaults.
        setPmAuthor(readString(pData, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(pData, PM_CREATE_DATE_TIME, (String)null));

		// The last-modified time keeps its current value when the attribute is missing, because
		// the field itself is passed as the fallback.
		setPmLastModified(readString(pData, PM_LAST_MODIFIED, pmLastModified));

		setUserId(readString(pData,USER_ID,userId));
		setUserIdLastNumericValue(readInt(pData,USER_ID_LAST_NUMERIC_VALUE,userIdLastNumericValue));
	}



	/**
	 * Loads the stereotypes and the project management properties.
	 *
	 * @param pData Containing the data to be loaded.
	 * @param pReader Reader used to load data from the stream
	 * @throws IOException If an I/O error occurs.
	 * @throws ParseException If the input is malformed.
	 */
	@Override
	protected void loadExtras(XmlElement pData, ReadContext pReader, ReadOptions options)
			throws IOException, ParseException
	{
		// Loads stereotypes and the seven project-management values after the superclass extras.
		// Stereotypes are rebuilt into a new StereotypeListImpl owned by this element, and each
		// project-management value is replaced only when a child is actually present.
		super.loadExtras(pData,pReader, options);
		ModelNode2[] tempStereotypes = readChildren(pData,pReader,STEREOTYPES,(ModelNode2[])null,false, options);
		if(tempStereotypes == null)
		{
			setStereotypes((StereotypeList)null);
		}
		else
		{
			int length = tempStereotypes.length;
			// An empty owned list is installed first and the loaded stereotypes are added to the
			// field afterwards, the same two-step pattern used for comments in loadChildren.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < length; i++) 
			{
				stereotypes.add(tempStereotypes[i]);
			}
		}
		PmStatus tempPmStatus = (PmStatus)readChild(pData,pReader,PM_STATUS,pmStatus,false, options);
		if(tempPmStatus != null)
		{
			setPmStatus(tempPmStatus);
		}
		PmDifficulty tempPmDifficulty = (PmDifficulty)readChild(pData,pReader,PM_DIFFICULTY,pmDifficulty,false, options);
		if(tempPmDifficulty != null)
		{
			setPmDifficulty(tempPmDifficulty);
		}
		PmPriority tempPmPriority = (PmPriority)readChild(pData,pReader,PM_PRIORITY,pmPriority,false, options);
		if(tempPmPriority != null)
		{
			setPmPriority(tempPmPriority);
		}
		PmVersion tempPmVersion = (PmVersion)readChild(pData,pReader,PM_VERSION,pmVersion,false, options);
		if(tempPmVersion != null)
		{
			setPmVersion(tempPmVersion);
		}
		PmIteration tempPmIteration = (PmIteration)readChild(pData,pReader,PM_ITERATION,pmIteration,false, options);
		if(tempPmIteration != null)
		{
			setPmIteration(tempPmIteration);
		}
		PmPhase tempPmPhase = (PmPhase)readChild(pData,pReader,PM_PHASE,pmPhase,false, options);
		if(tempPmPhase != null)
		{
			setPmPhase(tempPmPhase);
		}
		PmDiscipline tempPmDiscipline = (PmDiscipline)readChild(pData,pReader,PM_DISCIPLINE,pmDiscipline,false, options);
		if(tempPmDiscipline != null)
		{
			setPmDiscipline(tempPmDiscipline);
		}
	}



	/**
	 * Handles the single-element properties. Each matched id casts pValue to the expected type
	 * before calling the setter, so a value of the wrong type for a known id fails with a
	 * ClassCastException rather than falling through to the superclass.
	 */
	@Override
	public boolean setElementProperty(String pId, ModelNode2 pValue)
	{
		if(MULTIPLICITY_DETAIL.equals(pId))
		{
			setMultiplicityDetail((MultiplicityDetail)pValue);
			return true;
		}
		if(TAGGED_VALUES.equals(pId))
		{
			setTaggedValues((TaggedValueList)pValue);
			return true;
		}
		if(PM_STATUS.equals(pId))
		{
			setPmStatus((PmStatus)pValue);
			return true;
		}
		if(PM_DIFFICULTY.equals(pId))
		{
			setPmDifficulty((PmDifficulty)pValue);
			return true;
		}
		if(PM_PRIORITY.equals(pId))
		{
			setPmPriority((PmPriority)pValue);
			return true;
		}
		if(PM_VERSION.equals(pId))
		{
			setPmVersion((PmVersion)pValue);
			return true;
		}
		if(PM_ITERATION.equals(pId))
		{
			setPmIteration((PmIteration)pValue);
			return true;
		}
		if(PM_PHASE.equals(pId))
		{
			setPmPhase((PmPhase)pValue);
			return true;
		}
		if(PM_DISCIPLINE.equals(pId))
		{
			setPmDiscipline((PmDiscipline)pValue);
			return true;
		}
		return super.setElementProperty(pId,pValue);
	}



	/**
	 * Returns the current single-element value for the same ids that setElementProperty accepts.
	 * It returns null when the property is unset and never creates a value.
	 */
	@Override
    public ModelNode2 getElementProperty(String pId)
	{
		if(MULTIPLICITY_DETAIL.equals(pId))
		{
			return getMultiplicityDetail();
		}
		if(TAGGED_VALUES.equals(pId))
		{
			return getTaggedValues();
		}
		if(PM_STATUS.equals(pId))
		{
			return getPmStatus();
		}
		if(PM_DIFFICULTY.equals(pId))
		{
			return getPmDifficulty();
		}
		if(PM_PRIORITY.equals(pId))
		{
			return getPmPriority();
		}
		if(PM_VERSION.equals(pId))
		{
			return getPmVersion();
		}
		if(PM_ITERATION.equals(pId))
		{
			return getPmIteration();
		}
		if(PM_PHASE.equals(pId))
		{
			return getPmPhase();
		}
		if(PM_DISCIPLINE.equals(pId))
		{
			return getPmDiscipline();
		}
		return super.getElementProperty(pId);
	}



	/**
	 * For these two ids, adding behaves exactly like setting: the previous detail or tagged-value
	 * list is replaced, not extended.
	 */
	@Override
	public boolean addElementProperty(String pId, ModelNode2 pValue)
	{
		if(MULTIPLICITY_DETAIL.equals(pId))
		{
			setMultiplicityDetail((MultiplicityDetail)pValue);
			return true;
		}
		if(TAGGED_VALUES.equals(pId))
		{
			setTaggedValues((TaggedValueList)pValue);
			return true;
		}
		return super.addElementProperty(pId,pValue);
	}



	/**
	 * Reports the same two values as references. Both are read straight from the fields, so null
	 * is returned when they are unset.
	 */
	@Override
	public ModelNode2 getElementRef(String pId)
	{
		if(MULTIPLICITY_DETAIL.equals(pId))
		{
			return getMultiplicityDetail();
		}
		if(TAGGED_VALUES.equals(pId))
		{
			return getTaggedValues();
		}
		return super.getElementRef(pId);
	}



	/**
	 * Returns true as soon as any element of references, voices or comments, or the tagged values
	 * or multiplicity detail, reports isOwnedByDiagram. The fields are read directly instead of
	 * through the lazy getters, so this check never creates empty lists.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if(references != null)
		{
			Iterator iter = references.iterator();
			while(iter.hasNext())
				if(((ModelElement35)iter.next()).isOwnedByDiagram())
				{
					return true;
				}
		}
		if(voices != null)
		{
			Iterator iter = voices.iterator();
			while(iter.hasNext())
				if(((ModelElement35)iter.next()).isOwnedByDiagram())
				{
					return true;
				}
		}
		if(comments != null)
		{
			Iterator iter = comments.iterator();
			while(iter.hasNext())
				if(((ModelElement35)iter.next()).isOwnedByDiagram())
				{
					return true;
				}
		}
		if(taggedValues != null && taggedValues.isOwnedByDiagram())
		{
			return true;
		}
		if(multiplicityDetail != null && multiplicityDetail.isOwnedByDiagram())
		{
			return true;
		}
		return super.isLocalOnly();
	}



	/**
	 * Only multiplicity is handled as an enum here. Every other id, including the
	 * project-management ids, is passed to the superclass.
	 */
	@Override
	public boolean setEnumProperty(String pId, String pValue)
	{
		if(MULTIPLICITY.equals(pId))
		{
			setMultiplicity(pValue);
			return true;
		}
		return super.setEnumProperty(pId,pValue);
	}



	@Override
	public String getStringProperty(String pId)
	{
		if(MULTIPLICITY.equals(pId))
		{
			return getMultiplicity();
		}
		return super.getStringProperty(pId);
	}



	/**
	 * Converts each scalar property to text. Integers become decimal strings, so the default
	 * quality score comes out as "-1", and a null string property is returned as null.
	 */
	@Override
	public String getPropertyValue(String pId)
	{
		if(MULTIPLICITY.equals(pId))
		{
			return getMultiplicity();
		}
		if(QUALITY_SCORE.equals(pId))
		{
			return String.valueOf(getQualityScore());
		}
		if(QUALITY_REASON.equals(pId))
		{
			return getQualityReason();
		}
		if(DOCUMENTATION.equals(pId))
		{
			// For the documentation id this returns the plain-text form, never the HTML field. Use
			// getStringPropertyFlag to get the HTML form.
			return getDocumentationPlain();
		}
		if(TRANSIT_FROM.equals(pId))
		{
			return getTransitFrom();
		}
		if(TRANSIT_TO.equals(pId))
		{
			return getTransitTo();
		}
		if(PM_AUTHOR.equals(pId))
		{
			return getPmAuthor();
		}
		if(PM_CREATE_DATE_TIME.equals(pId))
		{
			return getPmCreateDateTime();
		}
		if(PM_LAST_MODIFIED.equals(pId))
		{
			return getPmLastModified();
		}
		if(USER_ID.equals(pId))
		{
			return getUserId();
		}
		if(USER_ID_LAST_NUMERIC_VALUE.equals(pId))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(pId);
	}



	/**
	 * Wraps the incoming reference in the concrete list type for each id and installs it through
	 * the notifying setter, which fires a change and registers the elements' listeners.
	 */
	@Override
	public boolean setCollectionProperty(String pId, ElementReference pValue)
	{
		if(STEREOTYPES.equals(pId))
		{
			// Stereotypes are always wrapped in a new StereotypeListImpl owned by this element,
			// including when pValue is null, whereas the three lists below become null when pValue
			// is null.
			setStereotypes(new StereotypeListImpl(this, (ElementList3)pValue));
			return true;
		}
		if(COMMENTS.equals(pId))
		{
			setComments((pValue == null) ? null : new CommentList((ElementList3)pValue));
			return true;
		}
		if(VOICES.equals(pId))
		{
			setVoices((pValue == null) ? null : new VoiceList((ElementList3)pValue));
			return true;
		}
		if(REFERENCES.equals(pId))
		{
			setReferences((pValue == null) ? null : new ReferenceList((ElementList3)pValue));
			return true;
		}
		return super.setCollectionProperty(pId,pValue);
	}



	@Override
	public ElementReference getCollectionProperty(String pId)
	{
		if(STEREOTYPES.equals(pId))
		{
			return getStereotypes();
		}
		if(COMMENTS.equals(pId))
		{
			return getComments();
		}
		if(VOICES.equals(pId))
		{
			return getVoices();
		}
		if(REFERENCES.equals(pId))
		{
			return getReferences();
		}
		return super.getCollectionProperty(pId);
	}



	/**
	 * Routes the two integer properties. Their setters ignore a value equal to the current one, so
	 * no change is fired for a repeated value.
	 */
	@Override
	public boolean setIntProperty(String pId, int pValue)
	{
		if(QUALITY_SCORE.equals(pId))
		{
			setQualityScore(pValue);
			return true;
		}
		if(USER_ID_LAST_NUMERIC_VALUE.equals(pId))
		{
			setUserIdLastNumericValue(pValue);
			return true;
		}
		return super.setIntProperty(pId,pValue);
	}



	@Override
	public int getIntProperty(String pId)
	{
		if(QUALITY_SCORE.equals(pId))
		{
			return getQualityScore();
		}
		if(USER_ID_LAST_NUMERIC_VALUE.equals(pId))
		{
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(pId);
	}



	/**
	 * String ids are matched in order and the first match wins; ids not listed here, such as
	 * multiplicity, fall through to the superclass.
	 */
	@Override
	public boolean setStringProperty(String pId, String pValue)
	{
		if(QUALITY_REASON.equals(pId))
		{
			setQualityReason(pValue);
			return true;
		}
		if(DOCUMENTATION.equals(pId))
		{
			// The documentation id set through this method updates the plain-text field.
			// setStringPropertyB with the same id updates the HTML field instead.
			setDocumentationPlain(pValue);
			return true;
		}
		if(TRANSIT_FROM.equals(pId))
		{
			setTransitFrom(pValue);
			return true;
		}
		if(TRANSIT_TO.equals(pId))
		{
			setTransitTo(pValue);
			return true;
		}
        if(PM_AUTHOR.equals(pId))
        {
            setPmAuthor(pValue);
            return true;
        }
        if(PM_CREATE_DATE_TIME.equals(pId))
        {
            setPmCreateDateTime(pValue);
            return true;
        }
		if(PM_LAST_MODIFIED.equals(pId))
		{
			setPmLastModified(pValue);
			return true;
		}
		if(USER_ID.equals(pId))
		{
			setUserId(pValue);
			return true;
		}
		return super.setStringProperty(pId,pValue);
	}



	/**
	 * Same wrapping as setCollectionProperty for the three lists, so "adding" a collection
	 * replaces the whole list rather than appending to it. Stereotypes are not handled here.
	 */
	@Override
	public boolean addCollectionProperty(String pId, ElementReference pValue)
	{
		if(COMMENTS.equals(pId))
		{
			setComments((pValue == null) ? null : new CommentList((ElementList3)pValue));
			return true;
		}
		if(VOICES.equals(pId))
		{
			setVoices((pValue == null) ? null : new VoiceList((ElementList3)pValue));
			return true;
		}
		if(REFERENCES.equals(pId))
		{
			setReferences((pValue == null) ? null : new ReferenceList((ElementList3)pValue));
			return true;
		}
		return super.addCollectionProperty(pId,pValue);
	}



	/**
	 * Returns the three lists through their getters, which create and attach an empty list without
	 * a change event if none exists yet.
	 */
	@Override
	public ElementReference getListProperty(String pId)
	{
		if(COMMENTS.equals(pId))
		{
			return getComments();
		}
		if(VOICES.equals(pId))
		{
			return getVoices();
		}
		if(REFERENCES.equals(pId))
		{
			return getReferences();
		}
		return super.getListProperty(pId);
	}



	/**
	 * Stores the factory for comments, voices or references and returns at once, so the superclass
	 * is consulted only for other ids.
	 */
	@Override
	public void onChange(String pId, ElementFactory5 pSource)
	{
		if(COMMENTS.equals(pId))
		{
			commentsSource = pSource;
			return;
		}
		if(VOICES.equals(pId))
		{
			voicesSource = pSource;
			return;
		}
		if(REFERENCES.equals(pId))
		{
			referencesSource = pSource;
			return;
		}
		super.onChange(pId,pSource);
	}



	/**
	 * Sets the HTML documentation directly. Once it is non-null, getDocumentationText returns it
	 * and ignores the plain text for both flag values.
	 */
	@Override
	public boolean setStringPropertyB(String pId, String pValue)
	{
		if(DOCUMENTATION.equals(pId))
		{
			setDocumentation(pValue);
			return true;
		}
		return super.setStringPropertyB(pId,pValue);
	}



	/**
	 * The flag selects HTML or plain output only when no HTML documentation has been stored; see
	 * getDocumentationText.
	 */
	@Override
	public String getStringPropertyFlag(String pId, boolean pFlag)
	{
		if(DOCUMENTATION.equals(pId))
		{
			return getDocumentationText(pFlag);
		}
		return super.getStringPropertyFlag(pId,pFlag);
	}



	/**
	 * Set the value for the 'Multiplicity' property.
	 *
	 * @param pMultiplicity
	 */
	public void setMultiplicity(String pMultiplicity)
	{
		// Unlike the other string setters, there is no equality check here, so setting the current
		// value still commits, fires and registers a change.
		String oldValue = multiplicity;
		multiplicity=pMultiplicity;
		commitChange();
		fireChange(MULTIPLICITY,(Object)oldValue,(Object)pMultiplicity);
		registerChange();
	}



	/**
	 * Get the value of the 'Multiplicity' property.
	 * 
	 * @return String
	 */
	public String getMultiplicity()
	{
		return multiplicity;
	}



	/**
	 * Set the collection for the 'Stereotypes' property to the specified collection.
	 *
	 * @param pStereotypes
	 */
	public void setStereotypes(StereotypeList pStereotypes)
	{
		// Notifying overload. Callers that must not emit a change event, such as
		// getOrCreateStereotypes, call the two-argument form with false.
		setStereotypes(pStereotypes,true);
	}



	/**
	 * Get the StereotypeList containing the 'Stereotypes'.
	 *
	 * @return StereotypeList
	 */
	public StereotypeList getStereotypes()
	{
		// Never returns null: a missing list is created empty and attached silently first.
		return getOrCreateStereotypes(true);
	}



	/**
	 ** Set the collection for the 'Stereotypes' property to the specified collection.
	 **
	 ** @param pStereotypes
	 ** @param pNotify boolean, determine if our change listeners get notified.
	 **/
	public void setStereotypes(StereotypeList pStereotypes, boolean pNotify)
	{
		// The field is assigned before the old list is unwired, so listeners called during the
		// unwiring already see the new list.
		StereotypeList oldValue = stereotypes;
		stereotypes=pStereotypes;
		if (oldValue != null) 
		{
			if (stereotypesListener != null) 
			{
				// A null element array is treated as empty, so an old list without elements skips
				// the loop. The unwiring runs only when a listener exists, since nothing could
				// have been registered without one.
				ModelNode2[] objects = oldValue.getElements();
				int length = (objects==null) ? 0 : objects.length;
				for (int i = 0; i < length; i++) 
				{
					objects[i].removeReferencedBy(stereotypesListener);
				}
			}
			// The replaced list is released even when no listener had been registered on its
			// elements.
			oldValue.release();
		}
		if (pStereotypes != null) 
		{
			ModelNode2[] objects = pStereotypes.getElements();
			int length = (objects==null) ? 0 : objects.length;
			// A listener is obtained only when the new list has elements. An empty list leaves
			// stereotypesListener as it was, possibly null, and the loop below then does not run.
			if (length >0 && stereotypesListener == null) 
			{
				stereotypesListener = getReferenceProperty(STEREOTYPES);
			}
			for (int i = 0; i < length; i++) 
			{
				objects[i].addReferencedBy(stereotypesListener);
			}
			// The list is attached to this element under the stereotypes id in every non-null
			// case, including when it is empty.
			pStereotypes.attach(this,STEREOTYPES,false);
		}
		else 
		{
			// Clearing the list discards the listener, so the next non-empty list obtains a new
			// one from getReferenceProperty.
			stereotypesListener = null;
		}
		// The change event is fired last, after the old list has been released and the new one
		// wired, and only when pNotify is true.
		if(pNotify)
		{
			commitChange();
			fireChange(STEREOTYPES,oldValue,pStereotypes);
			registerChange();
		}
	}



	/**
	 * With pCreate true and no list, an empty StereotypeListImpl owned by this element is
	 * installed through the silent setter. With pCreate false the field is returned as is, which
	 * may be null.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean pCreate)
	{
		if(pCreate && this.stereotypes == null)
		{
			StereotypeList value = new StereotypeListImpl(this);
			setStereotypes(value,false);
		}
		return stereotypes;
	}



	/**
	 * Set the value for the 'Tagged Values' property.
	 *
	 * @param pTaggedValues
	 */
	public void setTaggedValues(TaggedValueList pTaggedValues)
	{
		// Same reference comparison and ordering as setMultiplicityDetail: the change is fired
		// first, then the listener moves from the old list to the new one, and the new list is
		// tracked by its repository if it has one.
		if(taggedValues!=pTaggedValues)
		{
			TaggedValueList oldValue = taggedValues;
			taggedValues=pTaggedValues;
			commitChange();
			fireChange(TAGGED_VALUES,oldValue,pTaggedValues);
			registerChange();
			if(oldValue!=null)
			{
				oldValue.removeReferencedBy(taggedValuesListener);
			}
			if(pTaggedValues!=null)
			{
				if(taggedValuesListener==null)
				{
					taggedValuesListener = new TaggedValueListener(this,TAGGED_VALUES);
				}
				pTaggedValues.addReferencedBy(taggedValuesListener);
				ChangeTracker tracker=pTaggedValues.getDirectRepository();
				if(tracker!=null)
				{
					tracker.track(pTaggedValues,false);
					pTaggedValues.setChangeTracker(tracker);
				}
			}
			else
			{
				taggedValuesListener=null;
			}
		}
	}



	/**
	 * Get the value of the 'Tagged Values' property.
	 * 
	 * @return TaggedValueList
	 */
	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}



	/**
	 * Set the value for the 'Quality' property.
	 *
	 * @param pQualityScore
	 */
	public void setQualityScore(int pQualityScore)
	{
		// Integer comparison. For example, changing 5 to 5 does nothing, while 5 to -1 fires an
		// int change and later makes buildSaveStateInner omit the score.
		if(qualityScore!=pQualityScore)
		{
			int oldValue = qualityScore;
			qualityScore=pQualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE,oldValue,pQualityScore);
			registerChange();
		}
	}



	/**
	 * Get the value of the 'Quality' property.
	 * 
	 * @return int
	 */
	public int getQualityScore()
	{
		return qualityScore;
	}



	/**
	 * Set the value for the 'Quality Reason' property.
	 *
	 * @param pQualityReason
	 */
	public void setQualityReason(String pQualityReason)
	{
		// Skips when both references are the same, including both null, or when the old value
		// equals the new one. Old "a" to new null counts as a change, and so does old null to new
		// "a".
		if(qualityReason!=pQualityReason && (qualityReason==null || !qualityReason.equals(pQualityReason)))
		{
			String oldValue = qualityReason;
			qualityReason=pQualityReason;
			commitChange();
			fireChange(QUALITY_REASON,(Object)oldValue,(Object)pQualityReason);
			registerChange();
		}
	}



	/**
	 * Get the value of the 'Quality Reason' property.
	 * 
	 * @return String
	 */
	public String getQualityReason()
	{
		return qualityReason;
	}



	/**
	 * Set the collection for the 'Comments' property to the specified collection.
	 *
	 * @param pComments
	 */
	public void setComments(CommentList pComments)
	{
		setComments(pComments,true);
	}



	/**
	 * Get the CommentList containing the 'Comments'.
	 *
	 * @return CommentList
	 */
	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}



	/**
	 ** Set the collection for the 'Comments' property to the specified collection.
	 **
	 ** @param pComments
	 ** @param pNotify boolean, determine if our change listeners get notified.
	 **/
	public void setComments(CommentList pComments, boolean pNotify)
	{
		// Like the stereotype setter, but each new element is also moved into its own repository
		// while the model views it already has are kept.
		CommentList oldValue = comments;
		comments=pComments;
		if (oldValue != null) 
		{
			if (commentsListener != null) 
			{
				ModelNode2[] objects = oldValue.getElements();
				int length = (objects==null) ? 0 : objects.length;
				for (int i = 0; i < length; i++) 
				{
					objects[i].removeReferencedBy(commentsListener);
				}
			}
			oldValue.release();
		}
		if (pComments != null) 
		{
			ModelNode2[] objects = pComments.getElements();
			int length = (objects==null) ? 0 : objects.length;
			// As with stereotypes, the listener is obtained only when there is at least one
			// element to register it on.
			if (length >0 && commentsListener == null) 
			{
				commentsListener = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < length; i++)
			{
				objects[i].addReferencedBy(commentsListener);
				// Elements without a direct repository are only linked by the listener and are not
				// tracked.
				ChangeTracker tracker = objects[i].getDirectRepository();
				if(tracker!=null)
				{
					Subscription[] subscribers=null;
					try
					{
						// The element's current model views are saved before tracking and
						// setRepository run. If getModelViewArray itself throws, subscribers stays
						// null and nothing is restored.
						subscribers = objects[i].getModelViewArray();
						tracker.track(objects[i],false);
						objects[i].setRepository(tracker);
					}
					finally
					{
						// The finally block runs even if track or setRepository throws. It clears
						// the element's views and adds back every saved one, so the element keeps
						// the same set of views as before the repository switch.
						if(subscribers!=null)
						{
							objects[i].clearViewsNoCheck();
							for(int j = 0; j< subscribers.length; j++)
							{
								objects[i].addModelView(subscribers[j]);
							}
						}
					}
				}
			}
			// Comments are attached with true as the third argument, whereas stereotypes are
			// attached with false.
			pComments.attach(this,COMMENTS,true);
		}
		else 
		{
			commentsListener = null;
		}
		if(pNotify)
		{
			commitChange();
			fireChange(COMMENTS,oldValue,pComments);
			registerChange();
		}
	}



	/**
	 * With pCreate true, a missing list is replaced by an empty CommentList without a change
	 * event. Because the field is then non-null, a later save writes an empty comments child.
	 */
	protected CommentList getOrCreateComments(boolean pCreate)
	{
		if(pCreate && this.comments == null)
		{
			CommentList value = new CommentList();
			setComments(value,false);
		}
		return comments;
	}



	/**
	 * Set the value for the 'Documentation' property.
	 *
	 * @param pDocumentation
	 */
	public void setDocumentation(String pDocumentation)
	{
		// After a real change to the HTML documentation, a separate "htmlDocumentation" boolean
		// change from false to true is fired. A repeated or equal value fires nothing.
		if(documentation!=pDocumentation && (documentation==null || !documentation.equals(pDocumentation)))
		{
			String oldValue = documentation;
			documentation=pDocumentation;
			commitChange();
			fireChange(DOCUMENTATION,(Object)oldValue,(Object)pDocumentation);
			registerChange();
			fireBoolChange("htmlDocumentation",false,true); //$NON-NLS-1$
		}
	}



	/**
	 * Get the value of the 'Documentation' property.
	 * 
	 * @return String
	 */
	public String getDocumentationHtml()
	{
		return getDocumentationText(true);
	}



	/**
	 * Chooses the text to return. Stored HTML documentation always wins, whatever pHtml is.
	 * Without it, pHtml true converts the plain text with TextUtils.toHtml, and pHtml false
	 * returns the plain text unchanged, for example "" for a new element.
	 */
	public String getDocumentationText(boolean pHtml)
	{
		if(documentation!=null)
		{
			return documentation;
		}
		else
		{
			if(pHtml)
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
	 * Set the value for the 'Documentation Plain' property.
	 *
	 * @param pDocumentationPlain
	 */
	public void setDocumentationPlain(String pDocumentationPlain)
	{
		// Plain-text changes are reported under the shared documentation id, the same id
		// setDocumentation uses, followed by the same "htmlDocumentation" boolean event.
		if(documentationPlain!=pDocumentationPlain && (documentationPlain==null || !documentationPlain.equals(pDocumentationPlain)))
		{
			String oldValue = documentationPlain;
			documentationPlain=pDocumentationPlain;
			commitChange();
			fireChange(DOCUMENTATION,(Object)oldValue,(Object)pDocumentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation",false,true); //$NON-NLS-1$
		}
	}



	/**
	 * Get the value of the 'Documentation Plain' property.
	 * 
	 * @return String
	 */
	public String getDocumentationPlain()
	{
		return documentationPlain;
	}



	/**
	 * Set the collection for the 'Voices' property to the specified collection.
	 *
	 * @param pVoices
	 */
	public void setVoices(VoiceList pVoices)
	{
		setVoices(pVoices,true);
	}



	/**
	 * Get the VoiceList containing the 'Voices'.
	 *
	 * @return VoiceList
	 */
	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}



	/**
	 ** Set the collection for the 'Voices' property to the specified collection.
	 **
	 ** @param pVoices
	 ** @param pNotify boolean, determine if our change listeners get notified.
	 **/
	public void setVoices(VoiceList pVoices, boolean pNotify)
	{
		// Same sequence as setComments: the old voices are unwired and released, the new voices
		// get the listener, repository tracking and restored model views, and the change event
		// comes last when pNotify is true.
		VoiceList oldValue = voices;
		voices=pVoices;
		if (oldValue != null) 
		{
			if (voicesListener != null) 
			{
				ModelNode2[] objects = oldValue.getElements();
				int length = (objects==null) ? 0 : objects.length;
				for (int i = 0; i < length; i++) 
				{
					objects[i].removeReferencedBy(voicesListener);
				}
			}
			oldValue.release();
		}
		if (pVoices != null) 
		{
			ModelNode2[] objects = pVoices.getElements();
			int length = (objects==null) ? 0 : objects.length;
			if (length >0 && voicesListener == null) 
			{
				voicesListener = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < length; i++) 
			{
				objects[i].addReferencedBy(voicesListener);
				ChangeTracker tracker = objects[i].getDirectRepository();
				if(tracker!=null)
				{
					Subscription[] subscribers=null;
					try
					{
						subscribers = objects[i].getModelViewArray();
						tracker.track(objects[i],false);
						objects[i].setRepository(tracker);
					}
					finally
					{
						if(subscribers!=null)
						{
							objects[i].clearViewsNoCheck();
							for(int j = 0; j< subscribers.length; j++)
							{
								objects[i].addModelView(subscribers[j]);
							}
						}
					}
				}
			}
			pVoices.attach(this,VOICES,true);
		}
		else 
		{
			voicesListener = null;
		}
		if(pNotify)
		{
			commitChange();
			fireChange(VOICES,oldValue,pVoices);
			registerChange();
		}
	}



	/**
	 * The lazy getter path. A new empty VoiceList is installed silently, so it appears in the next
	 * save even though no change was fired.
	 */
	protected VoiceList getOrCreateVoices(boolean pCreate)
	{
		if(pCreate && this.voices == null)
		{
			VoiceList value = new VoiceList();
			setVoices(value,false);
		}
		return voices;
	}



	/**
	 * Set the collection for the 'References' property to the specified collection.
	 *
	 * @param pReferences
	 */
	public void setReferences(ReferenceList pReferences)
	{
		setReferences(pReferences,true);
	}



	/**
	 * Get the ReferenceList containing the 'References'.
	 *
	 * @return ReferenceList
	 */
	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}



	/**
	 ** Set the collection for the 'References' property to the specified collection.
	 **
	 ** @param pReferences
	 ** @param pNotify boolean, determine if our change listeners get notified.
	 **/
	public void setReferences(ReferenceList pReferences, boolean pNotify)
	{
		// Same sequence as setComments and setVoices, applied to the references list and its
		// listener.
		ReferenceList oldValue = references;
		references=pReferences;
		if (oldValue != null) 
		{
			if (referencesListener != null) 
			{
				ModelNode2[] objects = oldValue.getElements();
				int length = (objects==null) ? 0 : objects.length;
				for (int i = 0; i < length; i++) 
				{
					objects[i].removeReferencedBy(referencesListener);
				}
			}
			oldValue.release();
		}
		if (pReferences != null) 
		{
			ModelNode2[] objects = pReferences.getElements();
			int length = (objects==null) ? 0 : objects.length;
			if (length >0 && referencesListener == null) 
			{
				referencesListener = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < length; i++) 
			{
				objects[i].addReferencedBy(referencesListener);
				ChangeTracker tracker = objects[i].getDirectRepository();
				if(tracker!=null)
				{
					Subscription[] subscribers=null;
					try
					{
						subscribers = objects[i].getModelViewArray();
						tracker.track(objects[i],false);
						objects[i].setRepository(tracker);
					}
					finally
					{
						if(subscribers!=null)
						{
							objects[i].clearViewsNoCheck();
							for(int j = 0; j< subscribers.length; j++)
							{
								objects[i].addModelView(subscribers[j]);
							}
						}
					}
				}
			}
			pReferences.attach(this,REFERENCES,true);
		}
		else 
		{
			referencesListener = null;
		}
		if(pNotify)
		{
			commitChange();
			fireChange(REFERENCES,oldValue,pReferences);
			registerChange();
		}
	}



	/**
	 * Creates and attaches an empty ReferenceList silently when pCreate is true and none exists;
	 * otherwise the field is returned as is, possibly null.
	 */
	protected ReferenceList getOrCreateReferences(boolean pCreate)
	{
		if(pCreate && this.references == null)
		{
			ReferenceList value = new ReferenceList();
			setReferences(value,false);
		}
		return references;
	}



	/**
	 * Set the value for the 'Transit From' property.
	 *
	 * @param pTransitFrom
	 */
	public void setTransitFrom(String pTransitFrom)
	{
		// Equality-guarded like the other string setters, so setting the same text twice fires
		// only one change.
		if(transitFrom!=pTransitFrom && (transitFrom==null || !transitFrom.equals(pTransitFrom)))
		{
			String oldValue = transitFrom;
			transitFrom=pTransitFrom;
			commitChange();
			fireChange(TRANSIT_FROM,(Object)oldValue,(Object)pTransitFrom);
			registerChange();
		}
	}



	/**
	 * Get the value of the 'Transit From' property.
	 * 
	 * @return String
	 */
	public String getTransitFrom()
	{
		return transitFrom;
	}



	/**
	 * Set the value for the 'Transit To' property.
	 *
	 * @param pTransitTo
	 */
	public void setTransitTo(String pTransitTo)
	{
		// Same guard and event order as setTransitFrom.
		if(transitTo!=pTransitTo && (transitTo==null || !transitTo.equals(pTransitTo)))
		{
			String oldValue = transitTo;
			transitTo=pTransitTo;
			commitChange();
			fireChange(TRANSIT_TO,(Object)oldValue,(Object)pTransitTo);
			registerChange();
		}
	}



	/**
	 * Get the value of the 'Transit To' property.
	 * 
	 * @return String
	 */
	public String getTransitTo()
	{
		return transitTo;
	}



	/**
	 * Set the value for the 'Pm Status' property.
	 *
	 * @param pPmStatus
	 */
	public void setPmStatus(PmStatus pPmStatus)
	{
		// Same reference-compare pattern as setMultiplicityDetail, but the listener is a
		// PmListener and no repository tracking is done for the new value.
		if(pmStatus!=pPmStatus)
		{
			PmStatus oldValue = pmStatus;
			pmStatus=pPmStatus;
			commitChange();
			fireChange(PM_STATUS,oldValue,pPmStatus);
			registerChange();
			// The old value's listener is removed after the change event, using the listener that
			// was current before this call.
			if(oldValue!=null)
			{
				oldValue.removeReferencedBy(pmStatusListener);
			}
			if(pPmStatus!=null)
			{
				if(pmStatusListener==null)
				{
					pmStatusListener = new PmListener(this,PM_STATUS);
				}
				pPmStatus.addReferencedBy(pmStatusListener);
			}
			else
			{
				pmStatusListener=null;
			}
		}
	}



	/**
	 * Get the value of the 'Pm Status' property.
	 * 
	 * @return PmStatus
	 */
	public PmStatus getPmStatus()
	{
		return pmStatus;
	}



	/**
	 * Set the value for the 'Pm Difficulty' property.
	 *
	 * @param pPmDifficulty
	 */
	public void setPmDifficulty(PmDifficulty pPmDifficulty)
	{
		// Same pattern as setPmStatus, with its own lazily created PmListener.
		if(pmDifficulty!=pPmDifficulty)
		{
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty=pPmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY,oldValue,pPmDifficulty);
			registerChange();
			if(oldValue!=null)
			{
				oldValue.removeReferencedBy(pmDifficultyListener);
			}
			if(pPmDifficulty!=null)
			{
				if(pmDifficultyListener==null)
				{
					pmDifficultyListener = new PmListener(this,PM_DIFFICULTY);
				}
				pPmDifficulty.addReferencedBy(pmDifficultyListener);
			}
			else
			{
				pmDifficultyListener=null;
			}
		}
	}



	/**
	 * Get the value of the 'Pm Difficulty' property.
	 * 
	 * @return PmDifficulty
	 */
	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}



	/**
	 * Set the value for the 'Pm Priority' property.
	 *
	 * @param pPmPriority
	 */
	public void setPmPriority(PmPriority pPmPriority)
	{
		// Same pattern as setPmStatus for priority.
		if(pmPriority!=pPmPriority)
		{
			PmPriority oldValue = pmPriority;
			pmPriority=pPmPriority;
			commitChange();
			fireChange(PM_PRIORITY,oldValue,pPmPriority);
			registerChange();
			if(oldValue!=null)
			{
				oldValue.removeReferencedBy(pmPriorityListener);
			}
			if(pPmPriority!=null)
			{
				if(pmPriorityListener==null)
				{
					pmPriorityListener = new PmListener(this,PM_PRIORITY);
				}
				pPmPriority.addReferencedBy(pmPriorityListener);
			}
			else
			{
				pmPriorityListener=null;
			}
		}
	}



	/**
	 * Get the value of the 'Pm Priority' property.
	 * 
	 * @return PmPriority
	 */
	public PmPriority getPmPriority()
	{
		return pmPriority;
	}



	/**
	 * Set the value for the 'Pm Version' property.
	 *
	 * @param pPmVersion
	 */
	public void setPmVersion(PmVersion pPmVersion)
	{
		// Same pattern as setPmStatus for version.
		if(pmVersion!=pPmVersion)
		{
			PmVersion oldValue = pmVersion;
			pmVersion=pPmVersion;
			commitChange();
			fireChange(PM_VERSION,oldValue,pPmVersion);
			registerChange();
			if(oldValue!=null)
			{
				oldValue.removeReferencedBy(pmVersionListener);
			}
			if(pPmVersion!=null)
			{
				if(pmVersionListener==null)
				{
					pmVersionListener = new PmListener(this,PM_VERSION);
				}
				pPmVersion.addReferencedBy(pmVersionListener);
			}
			else
			{
				pmVersionListener=null;
			}
		}
	}



	/**
	 * Get the value of the 'Pm Version' property.
	 * 
	 * @return PmVersion
	 */
	public PmVersion getPmVersion()
	{
		return pmVersion;
	}



	/**
	 * Set the value for the 'Pm Iteration' property.
	 *
	 * @param pPmIteration
	 */
	public void setPmIteration(PmIteration pPmIteration)
	{
		// Same pattern as setPmStatus for iteration.
		if(pmIteration!=pPmIteration)
		{
			PmIteration oldValue = pmIteration;
			pmIteration=pPmIteration;
			commitChange();
			fireChange(PM_ITERATION,oldValue,pPmIteration);
			registerChange();
			if(oldValue!=null)
			{
				oldValue.removeReferencedBy(pmIterationListener);
			}
			if(pPmIteration!=null)
			{
				if(pmIterationListener==null)
				{
					pmIterationListener = new PmListener(this,PM_ITERATION);
				}
				pPmIteration.addReferencedBy(pmIterationListener);
			}
			else
			{
				pmIterationListener=null;
			}
		}
	}



	/**
	 * Get the value of the 'Pm Iteration' property.
	 * 
	 * @return PmIteration
	 */
	public PmIteration getPmIteration()
	{
		return pmIteration;
	}



	/**
	 * Set the value for the 'Pm Phase' property.
	 *
	 * @param pPmPhase
	 */
	public void setPmPhase(PmPhase pPmPhase)
	{
		// Same pattern as setPmStatus for phase.
		if(pmPhase!=pPmPhase)
		{
			PmPhase oldValue = pmPhase;
			pmPhase=pPmPhase;
			commitChange();
			fireChange(PM_PHASE,oldValue,pPmPhase);
			registerChange();
			if(oldValue!=null)
			{
				oldValue.removeReferencedBy(pmPhaseListener);
			}
			if(pPmPhase!=null)
			{
				if(pmPhaseListener==null)
				{
					pmPhaseListener = new PmListener(this,PM_PHASE);
				}
				pPmPhase.addReferencedBy(pmPhaseListener);
			}
			else
			{
				pmPhaseListener=null;
			}
		}
	}



	/**
	 * Get the value of the 'Pm Phase' property.
	 * 
	 * @return PmPhase
	 */
	public PmPhase getPmPhase()
	{
		return pmPhase;
	}



	/**
	 * Set the value for the 'Pm Discipline' property.
	 *
	 * @param pPmDiscipline
	 */
	public void setPmDiscipline(PmDiscipline pPmDiscipline)
	{
		// Same pattern as setPmStatus for discipline.
		if(pmDiscipline!=pPmDiscipline)
		{
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline=pPmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE,oldValue,pPmDiscipline);
			registerChange();
			if(oldValue!=null)
			{
				oldValue.removeReferencedBy(pmDisciplineListener);
			}
			if(pPmDiscipline!=null)
			{
				if(pmDisciplineListener==null)
				{
					pmDisciplineListener = new PmListener(this,PM_DISCIPLINE);
				}
				pPmDiscipline.addReferencedBy(pmDisciplineListener);
			}
			else
			{
				pmDisciplineListener=null;
			}
		}
	}



	/**
	 * Get the value of the 'Pm Discipline' property.
	 * 
	 * @return PmDiscipline
	 */
	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}



	/**
	 * Set the value for the 'Pm Author' property.
	 *
	 * @param pPmAuthor
	 */
	public void setPmAuthor(String pPmAuthor)
	{
		// Equality-guarded. Loading an element without an author attribute calls this with null,
		// which replaces a non-null default.
		if(pmAuthor!=pPmAuthor && (pmAuthor==null || !pmAuthor.equals(pPmAuthor)))
		{
			String oldValue = pmAuthor;
			pmAuthor=pPmAuthor;
			commitChange();
			fireChange(PM_AUTHOR,(Object)oldValue,(Object)pPmAuthor);
			registerChange();
		}
	}



	/**
	 * Get the value of the 'Pm Author' property.
	 * 
	 * @return String
	 */
	public String getPmAuthor()
	{
		return pmAuthor;
	}



	/**
	 * Set the value for the 'Pm Create Date Time' property.
	 *
	 * @param pPmCreateDateTime
	 */
	public void setPmCreateDateTime(String pPmCreateDateTime)
	{
		// Equality-guarded in the same way; loadChildren also passes null here when the
		// creation-time attribute is missing.
		if(pmCreateDateTime!=pPmCreateDateTime && (pmCreateDateTime==null || !pmCreateDateTime.equals(pPmCreateDateTime)))
		{
			String oldValue = pmCreateDateTime;
			pmCreateDateTime=pPmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME,(Object)oldValue,(Object)pPmCreateDateTime);
			registerChange();
		}
	}



	/**
	 * Get the value of the 'Pm Create Date Time' property.
	 * 
	 * @return String
	 */
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}



	/**
	 * Set the value for the 'Pm Last Modified' property.
	 *
	 * @param pPmLastModified
	 */
	public void setPmLastModified(String pPmLastModified)
	{
		// Commits the change and fires the event with the old and new text. registerChange is not
		// called here.
		if(pmLastModified!=pPmLastModified && (pmLastModified==null || !pmLastModified.equals(pPmLastModified)))
		{
			String oldValue = pmLastModified;
			pmLastModified=pPmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED,(Object)oldValue,(Object)pPmLastModified);
		}
	}



	/**
	 * Get the value of the 'Pm Last Modified' property.
	 * 
	 * @return String
	 */
	public String getPmLastModified()
	{
		return pmLastModified;
	}



	/**
	 * Set the value for the 'User ID' property.
	 *
	 * @param pUserId
	 */
	public void setUserId(String pUserId)
	{
		// After the normal change sequence, ElementIdManager is told to refresh this element, and
		// this happens only when the id actually changed.
		if(userId!=pUserId && (userId==null || !userId.equals(pUserId)))
		{
			String oldValue = userId;
			userId=pUserId;
			commitChange();
			fireChange(USER_ID,(Object)oldValue,(Object)pUserId);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}



	/**
	 * Get the value of the 'User ID' property.
	 * 
	 * @return String
	 */
	public String getUserId()
	{
		return userId;
	}



	/**
	 * Set the value for the 'User ID Last Numeric Value' property.
	 *
	 * @param pUserIdLastNumericValue
	 */
	public void setUserIdLastNumericValue(int pUserIdLastNumericValue)
	{
		// Integer comparison guard; a value of 0 is accepted here but is omitted when the element
		// is saved.
		if(userIdLastNumericValue!=pUserIdLastNumericValue)
		{
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue=pUserIdLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE,oldValue,pUserIdLastNumericValue);
			registerChange();
		}
	}



	/**
	 * Get the value of the 'User ID Last Numeric Value' property.
	 * 
	 * @return int
	 */
	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}
}
