/*
 * A model element that adds quality, documentation, three owned element lists (comments, voices,
 * references), transit and user strings, seven project-management element references and a
 * participant to what ModelElement35 provides. Most setters follow one sequence: compare the old
 * and new value, assign the field, call commitChange, fire a change event under the property's
 * key, then call registerChange. The generic accessors (getProperty, get/set*Property,
 * getElementProperty and the collection variants) route a key string to these typed setters and
 * getters, and pass unknown keys to the superclass. buildSaveStateInner writes only non-default
 * values. loadChildren reads plain values and the three lists, and loadExtras reads the element
 * references, so the key constants double as XML names. The lists are linked to this element
 * through listeners that getReferenceProperty creates on first use and that the list setters
 * reuse.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Element type comes from the caller, and the constructor fixes the meta value; every other field
 * starts at the defaults below.
 */
public class ProjectElement34 extends ModelElement35
{
	//--------------------------> Public Constants <------------------------

	public static final String QUALITY_SCORE_KEY = "qualityScore";
	public static final String QUALITY_REASON_KEY = "qualityReason";
	public static final String COMMENTS_KEY = "comments";
	public static final String DOCUMENTATION_KEY = "documentation";
	public static final String VOICES_KEY = "voices";
	public static final String REFERENCES_KEY = "references";
	public static final String TRANSIT_FROM_KEY = "transitFrom";
	public static final String TRANSIT_TO_KEY = "transitTo";
	public static final String PM_STATUS_KEY = "pmStatus";
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
	public static final String PM_PRIORITY_KEY = "pmPriority";
	public static final String PM_VERSION_KEY = "pmVersion";
	public static final String PM_ITERATION_KEY = "pmIteration";
	public static final String PM_PHASE_KEY = "pmPhase";
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
	public static final String PM_AUTHOR_KEY = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
	public static final String USER_ID_KEY = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	public static final String INTERFACE_KEY = "interface";
	public static final String OPERATION_KEY = "operation";
	public static final String PARTICIPANT_KEY = "participant";

	//------------------------> Private Variables <--------------------------

	private int qualityScore = -1;
	/**
	 * Plain string fields default to null, and the save skips null values, so a null field is
	 * omitted from the XML.
	 */
	private String qualityReason = null;
	/**
	 * Each list stays null until a getter creates an empty one, or until load, setComments or a
	 * collection property supplies one.
	 */
	private CommentList commentList = null;
	/**
	 * Created on demand by getReferenceProperty and registered on each list element; reset to null
	 * when the list is set to null.
	 */
	private ChangeListener2 commentsListener;
	/**
	 * Factories arrive through onChange and are only handed to the ElementCommand descriptors
	 * built in getProperty.
	 */
	private ElementFactory5 commentsFactory;
	/**
	 * Rich documentation text; while null, getDocumentation falls back to plainDocumentation.
	 */
	private String documentationText;
	/**
	 * Starts as an empty string, which the save treats as "nothing to write".
	 */
	private String plainDocumentation = "";
	private VoiceList voiceList = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesFactory;
	private ReferenceList referenceList = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesFactory;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusListener;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyListener;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityListener;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionListener;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationListener;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseListener;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineListener;
	/**
	 * Author and creation stamp are taken from DefaultsProvider when the element is built, and the
	 * save writes them without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means unset and is not written on save.
	 */
	private int userIdLastNumericValue = 0;
	private String userInterface = null;
	private String userOperation = null;
	private BPParticipant participant = null;
	/**
	 * Each single reference keeps its own PmListener, which is moved from the old value to the new
	 * one when the setter runs.
	 */
	private ChangeListener2 participantListener;

	//---------------------------> Constructors <----------------------------

	public ProjectElement34(ElementType elementType)
	{
		super(elementType);
		// Runs after the superclass constructor so the base state exists before the meta value is
		// set.
		setMetaValue("Implementation");
	}

	//--------------------------> Public Methods <--------------------------

	public void setQualityScore(int qualityScore)
	{
		// The equality check suppresses events for no-op sets. The order is commit, then fire with
		// the old and new values, then register.
		if (this.qualityScore != qualityScore)
		{
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Builds a fresh descriptor on every call. The default values given to the descriptors (-1, 0,
	 * null) match the values the save skips. Unknown keys go to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String key)
	{
		if (QUALITY_SCORE_KEY.equals(key))
		{
			// The -1 default here agrees with the sentinel tested in buildSaveStateInner.
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		if (QUALITY_REASON_KEY.equals(key))
		{
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		if (COMMENTS_KEY.equals(key))
		{
			// The descriptor receives whatever factory onChange last stored, which may still be
			// null if onChange has not been called for this key.
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsFactory);
		}
		if (DOCUMENTATION_KEY.equals(key))
		{
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		}
		if (VOICES_KEY.equals(key))
		{
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesFactory);
		}
		if (REFERENCES_KEY.equals(key))
		{
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesFactory);
		}
		if (TRANSIT_FROM_KEY.equals(key))
		{
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		}
		if (TRANSIT_TO_KEY.equals(key))
		{
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		}
		if (PM_STATUS_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
		}
		if (PM_DIFFICULTY_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		if (PM_PRIORITY_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
		}
		if (PM_VERSION_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
		}
		if (PM_ITERATION_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		if (PM_PHASE_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
		}
		if (PM_DISCIPLINE_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		if (PM_AUTHOR_KEY.equals(key))
		{
			// Unlike the field initialiser, this default is read from DefaultsProvider at the time
			// getProperty is called.
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, 
				DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
		{
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, 
				DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED_KEY.equals(key))
		{
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		}
		if (USER_ID_KEY.equals(key))
		{
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
		{
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		}
		if (INTERFACE_KEY.equals(key))
		{
			return new StringProperty(this, INTERFACE_KEY, "Interface", true, null);
		}
		if (OPERATION_KEY.equals(key))
		{
			return new StringProperty(this, OPERATION_KEY, "Operation", true, null);
		}
		if (PARTICIPANT_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PARTICIPANT_KEY, "Participant", true, new String[] { "BPParticipant" });
		}
		return super.getProperty(key);
	}

	/**
	 * Returns one listener per list key and creates it on first request. Reusing the same instance
	 * lets removeReferencedBy in the list setters undo the addReferencedBy made earlier.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		if (COMMENTS_KEY.equals(key))
		{
			if (commentsListener == null)
			{
				commentsListener = new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsListener;
		}
		if (VOICES_KEY.equals(key))
		{
			if (voicesListener == null)
			{
				voicesListener = new CollectionListener(this, VOICES_KEY);
			}
			return voicesListener;
		}
		if (REFERENCES_KEY.equals(key))
		{
			if (referencesListener == null)
			{
				referencesListener = new CollectionListener(this, REFERENCES_KEY);
			}
			return referencesListener;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Extends the superclass XML with this element's entries, skipping each value that equals its
	 * initial default. Lists are written with the flag true and single references with false, the
	 * same flags the load methods pass back.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
	{
		XmlElement xml = super.buildSaveStateInner(writeContext);
		if (qualityScore != -1)
		{
			writeInt(xml, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(xml, QUALITY_REASON_KEY, qualityReason);
		}
		if (commentList != null)
		{
			writeChild(xml, writeContext, COMMENTS_KEY, commentList, true);
		}
		if (documentationText != null)
		{
			writeString(xml, DOCUMENTATION_KEY, documentationText);
		}
		// Writes null or any non-empty text and skips only "". For example, "" is not written, and
		// loading then falls back to the current "" field value, so the two agree.
		if (plainDocumentation == null || !plainDocumentation.equals(""))
		{
			writeString(xml, "documentation_plain", plainDocumentation);
		}
		if (voiceList != null)
		{
			writeChild(xml, writeContext, VOICES_KEY, voiceList, true);
		}
		if (referenceList != null)
		{
			writeChild(xml, writeContext, REFERENCES_KEY, referenceList, true);
		}
		if (transitFrom != null)
		{
			writeString(xml, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null)
		{
			writeString(xml, TRANSIT_TO_KEY, transitTo);
		}
		if (pmStatus != null)
		{
			writeChild(xml, writeContext, PM_STATUS_KEY, pmStatus, false);
		}
		if (pmDifficulty != null)
		{
			writeChild(xml, writeContext, PM_DIFFICULTY_KEY, pmDifficulty, false);
		}
		if (pmPriority != null)
		{
			writeChild(xml, writeContext, PM_PRIORITY_KEY, pmPriority, false);
		}
		if (pmVersion != null)
		{
			writeChild(xml, writeContext, PM_VERSION_KEY, pmVersion, false);
		}
		if (pmIteration != null)
		{
			writeChild(xml, writeContext, PM_ITERATION_KEY, pmIteration, false);
		}
		if (pmPhase != null)
		{
			writeChild(xml, writeContext, PM_PHASE_KEY, pmPhase, false);
		}
		if (pmDiscipline != null)
		{
			writeChild(xml, writeContext, PM_DISCIPLINE_KEY, pmDiscipline, false);
		}
		// Author and creation stamp have no skip test and are written on every save.
		writeString(xml, PM_AUTHOR_KEY, pmAuthor);
		writeString(xml, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null)
		{
			writeString(xml, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userId != null)
		{
			writeString(xml, USER_ID_KEY, userId);
		}
		if (userIdLastNumericValue != 0)
		{
			writeInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
		}
		if (userInterface != null)
		{
			writeString(xml, INTERFACE_KEY, userInterface);
		}
		if (userOperation != null)
		{
			writeString(xml, OPERATION_KEY, userOperation);
		}
		if (participant != null)
		{
			writeChild(xml, writeContext, PARTICIPANT_KEY, participant, false);
		}
		return xml;
	}

	/**
	 * Each read passes the current field value as the default, so an entry absent from the XML
	 * leaves the field as it is; for example, a missing qualityScore keeps -1. Setters are used
	 * instead of field writes, so loading fires the normal change events.
	 */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext readContext,
		ReadOptions readOptions) throws IOException, ParseException
	{
		super.loadChildren(xml, readContext, readOptions);
		setQualityScore(readInt(xml, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(xml, QUALITY_REASON_KEY, qualityReason));
		// A null result clears the list. Otherwise a new empty list is installed first, and the
		// nodes are then added one by one to the installed list.
		ModelNode2[] modelNodes = readChildren(xml, readContext, COMMENTS_KEY, (ModelNode2[])null, true,
			readOptions);
		if (modelNodes == null)
		{
			setComments((CommentList)null);
		}
		else
		{
			int modelNodesCount = modelNodes.length;
			setComments(new CommentList());
			for (int i = 0; i < modelNodesCount; i++)
			{
				commentList.add(modelNodes[i]);
			}
		}
		setDocumentation(readString(xml, DOCUMENTATION_KEY, documentationText));
		// Read under the literal name used by the save, not under DOCUMENTATION_KEY.
		setPlainDocumentation(readString(xml, "documentation_plain", plainDocumentation));
		modelNodes = readChildren(xml, readContext, VOICES_KEY, (ModelNode2[])null, true,
			readOptions);
		if (modelNodes == null)
		{
			setVoiceList((VoiceList)null);
		}
		else
		{
			int modelNodesCount = modelNodes.length;
			setVoiceList(new VoiceList());
			for (int i = 0; i < modelNodesCount; i++)
			{
				voiceList.add(modelNodes[i]);
			}
		}
		modelNodes = readChildren(xml, readContext, REFERENCES_KEY, (ModelNode2[])null, true,
			readOptions);
		if (modelNodes == null)
		{
			setReferenceList((ReferenceList)null);
		}
		else
		{
			int modelNodesCount = modelNodes.length;
			setReferenceList(new ReferenceList());
			for (int i = 0; i < modelNodesCount; i++)
			{
				referenceList.add(modelNodes[i]);
			}
		}
		setTransitFrom(readString(xml, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(xml, TRANSIT_TO_KEY, transitTo));
		// Author and creation stamp default to null here, not to the current value, so an XML
		// without these entries clears the values set by the field initialisers.
		setPmAuthor(readString(xml, PM_AUTHOR_KEY, (String)null));
		setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME_KEY, (String)null));
		setPmLastModified(readString(xml, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserId(readString(xml, USER_ID_KEY, userId));
		setUserIdLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
		setUserInterface(readString(xml, INTERFACE_KEY, userInterface));
		setUserOperation(readString(xml, OPERATION_KEY, userOperation));
	}

	/**
	 * Reads the single element references after the superclass extras. A null result is ignored,
	 * so a missing entry never clears a reference that is already set.
	 */
	@Override
	protected void loadExtras(XmlElement xml, ReadContext readContext, ReadOptions readOptions)
		throws IOException, ParseException
	{
		super.loadExtras(xml, readContext, readOptions);
		PmStatus pm_Status = (PmStatus)readChild(xml, readContext, PM_STATUS_KEY, pmStatus,
			false, readOptions);
		if (pm_Status != null)
		{
			setPmStatus(pm_Status);
		}
		PmDifficulty pm_Difficulty = (PmDifficulty)readChild(xml, readContext, PM_DIFFICULTY_KEY, pmDifficulty,
			false, readOptions);
		if (pm_Difficulty != null)
		{
			setPmDifficulty(pm_Difficulty);
		}
		PmPriority pm_Priority = (PmPriority)readChild(xml, readContext, PM_PRIORITY_KEY, pmPriority,
			false, readOptions);
		if (pm_Priority != null)
		{
			setPmPriority(pm_Priority);
		}
		PmVersion pm_Version = (PmVersion)readChild(xml, readContext, PM_VERSION_KEY, pmVersion,
			false, readOptions);
		if (pm_Version != null)
		{
			setPmVersion(pm_Version);
		}
		PmIteration pm_Iteration = (PmIteration)readChild(xml, readContext, PM_ITERATION_KEY, pmIteration,
			false, readOptions);
		if (pm_Iteration != null)
		{
			setPmIteration(pm_Iteration);
		}
		PmPhase pm_Phase = (PmPhase)readChild(xml, readContext, PM_PHASE_KEY, pmPhase,
			false, readOptions);
		if (pm_Phase != null)
		{
			setPmPhase(pm_Phase);
		}
		PmDiscipline pm_Discipline = (PmDiscipline)readChild(xml, readContext, PM_DISCIPLINE_KEY, pmDiscipline,
			false, readOptions);
		if (pm_Discipline != null)
		{
			setPmDiscipline(pm_Discipline);
		}
		BPParticipant bPParticipant = (BPParticipant)readChild(xml, readContext, PARTICIPANT_KEY, participant,
			false, readOptions);
		if (bPParticipant != null)
		{
			setParticipant(bPParticipant);
		}
	}

	/**
	 * Returns true when the key was handled here; for other keys the superclass decides.
	 */
	@Override
	public boolean setIntProperty(String key, int value)
	{
		if (QUALITY_SCORE_KEY.equals(key))
		{
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
		{
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key)
	{
		if (QUALITY_SCORE_KEY.equals(key))
		{
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
		{
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(key);
	}

	/**
	 * Numbers are returned as decimal text, for example a score of -1 becomes "-1". For the
	 * documentation key this returns the plain text, not the rich text.
	 */
	@Override
	public String getPropertyValue(String key)
	{
		if (QUALITY_SCORE_KEY.equals(key))
		{
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON_KEY.equals(key))
		{
			return getQualityReason();
		}
		if (DOCUMENTATION_KEY.equals(key))
		{
			return getPlainDocumentation();
		}
		if (TRANSIT_FROM_KEY.equals(key))
		{
			return getTransitFrom();
		}
		if (TRANSIT_TO_KEY.equals(key))
		{
			return getTransitTo();
		}
		if (PM_AUTHOR_KEY.equals(key))
		{
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
		{
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED_KEY.equals(key))
		{
			return getPmLastModified();
		}
		if (USER_ID_KEY.equals(key))
		{
			return getUserId();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}
		if (INTERFACE_KEY.equals(key))
		{
			return getUserInterface();
		}
		if (OPERATION_KEY.equals(key))
		{
			return getUserOperation();
		}
		return super.getPropertyValue(key);
	}

	/**
	 * The documentation key sets the plain text here; the rich text is set through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String key, String value)
	{
		if (QUALITY_REASON_KEY.equals(key))
		{
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION_KEY.equals(key))
		{
			setPlainDocumentation(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(key))
		{
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(key))
		{
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(key))
		{
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
		{
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(key))
		{
			setPmLastModified(value);
			return true;
		}
		if (USER_ID_KEY.equals(key))
		{
			setUserId(value);
			return true;
		}
		if (INTERFACE_KEY.equals(key))
		{
			setUserInterface(value);
			return true;
		}
		if (OPERATION_KEY.equals(key))
		{
			setUserOperation(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	/**
	 * The value is cast to ElementList3 and copied into a new typed list, so a value of another
	 * type throws ClassCastException. Null clears the list.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference value)
	{
		if (COMMENTS_KEY.equals(key))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if (VOICES_KEY.equals(key))
		{
			setVoiceList(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if (REFERENCES_KEY.equals(key))
		{
			setReferenceList(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}

	/**
	 * Goes through the public getters, which create an empty list when none exists, so the three
	 * keys handled here return non-null.
	 */
	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if (COMMENTS_KEY.equals(key))
		{
			return getComments();
		}
		if (VOICES_KEY.equals(key))
		{
			return getVoiceList();
		}
		if (REFERENCES_KEY.equals(key))
		{
			return getReferenceList();
		}
		return super.getCollectionProperty(key);
	}

	/**
	 * Behaves the same as setCollectionProperty for these keys: the given value replaces the
	 * current list instead of being appended to it.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference value)
	{
		if (COMMENTS_KEY.equals(key))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if (VOICES_KEY.equals(key))
		{
			setVoiceList(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if (REFERENCES_KEY.equals(key))
		{
			setReferenceList(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.addCollectionProperty(key, value);
	}

	@Override
	public ElementReference getListProperty(String key)
	{
		if (COMMENTS_KEY.equals(key))
		{
			return getComments();
		}
		if (VOICES_KEY.equals(key))
		{
			return getVoiceList();
		}
		if (REFERENCES_KEY.equals(key))
		{
			return getReferenceList();
		}
		return super.getListProperty(key);
	}

	/**
	 * Only stores the factory for later descriptor creation; no list is touched.
	 */
	@Override
	public void onChange(String key, ElementFactory5 elementFactory)
	{
		if (COMMENTS_KEY.equals(key))
		{
			commentsFactory = elementFactory;
			return;
		}
		if (VOICES_KEY.equals(key))
		{
			voicesFactory = elementFactory;
			return;
		}
		if (REFERENCES_KEY.equals(key))
		{
			referencesFactory = elementFactory;
			return;
		}
		super.onChange(key, elementFactory);
	}

	/**
	 * Reads the list fields directly, so no list is created here. Returns true as soon as any
	 * element of the references, voices or comments is owned by a diagram; otherwise the
	 * superclass decides.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		Iterator iterator;
		if (referenceList != null)
		{
			iterator = referenceList.iterator();
			while (iterator.hasNext())
			{
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (voiceList != null)
		{
			iterator = voiceList.iterator();
			while (iterator.hasNext())
			{
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (commentList != null)
		{
			iterator = commentList.iterator();
			while (iterator.hasNext())
			{
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Counterpart of setStringProperty for the rich documentation text.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value)
	{
		if (DOCUMENTATION_KEY.equals(key))
		{
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	/**
	 * The flag is passed straight to getDocumentation.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean flag)
	{
		if (DOCUMENTATION_KEY.equals(key))
		{
			return getDocumentation(flag);
		}
		return super.getStringPropertyFlag(key, flag);
	}

	/**
	 * Casts the node to the type of the key, so a node of the wrong type throws
	 * ClassCastException. Null clears the reference.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 modelNode)
	{
		if (PM_STATUS_KEY.equals(key))
		{
			setPmStatus((PmStatus)modelNode);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(key))
		{
			setPmDifficulty((PmDifficulty)modelNode);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(key))
		{
			setPmPriority((PmPriority)modelNode);
			return true;
		}
		if (PM_VERSION_KEY.equals(key))
		{
			setPmVersion((PmVersion)modelNode);
			return true;
		}
		if (PM_ITERATION_KEY.equals(key))
		{
			setPmIteration((PmIteration)modelNode);
			return true;
		}
		if (PM_PHASE_KEY.equals(key))
		{
			setPmPhase((PmPhase)modelNode);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(key))
		{
			setPmDiscipline((PmDiscipline)modelNode);
			return true;
		}
		if (PARTICIPANT_KEY.equals(key))
		{
			setParticipant((BPParticipant)modelNode);
			return true;
		}
		return super.setElementProperty(key, modelNode);
	}

	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if (PM_STATUS_KEY.equals(key))
		{
			return getPmStatus();
		}
		if (PM_DIFFICULTY_KEY.equals(key))
		{
			return getPmDifficulty();
		}
		if (PM_PRIORITY_KEY.equals(key))
		{
			return getPmPriority();
		}
		if (PM_VERSION_KEY.equals(key))
		{
			return getPmVersion();
		}
		if (PM_ITERATION_KEY.equals(key))
		{
			return getPmIteration();
		}
		if (PM_PHASE_KEY.equals(key))
		{
			return getPmPhase();
		}
		if (PM_DISCIPLINE_KEY.equals(key))
		{
			return getPmDiscipline();
		}
		if (PARTICIPANT_KEY.equals(key))
		{
			return getParticipant();
		}
		return super.getElementProperty(key);
	}

	public void setQualityReason(String qualityReason)
	{
		// The identity test covers both values null or the same instance; equals then covers equal
		// text. For example, old null and new "x" changes the value, old "x" and new null changes
		// it, and both null leaves it unchanged.
		if (this.qualityReason != qualityReason &&
			(this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
		{
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON_KEY, oldQualityReason, qualityReason);
			registerChange();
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
		return getOrCreateComments(true);
	}

	/**
	 * The field is switched first. The old list's elements are then unregistered from the listener
	 * and the old list is released, after which each new element is registered, re-tracked and the
	 * new list attached. Events are fired only if fireChanges is set.
	 */
	public void setComments(CommentList commentList, boolean fireChanges)
	{
		CommentList oldCommentList = this.commentList;
		CommentList newCommentList = commentList;
		this.commentList = newCommentList;
		if (oldCommentList != null)
		{
			if (commentsListener != null)
			{
				ModelNode2[] oldModelNodes = oldCommentList.getElements();
				// A null element array counts as zero elements.
				int length = (oldModelNodes == null ? 0 : oldModelNodes.length);
				for (int i = 0; i < length; i++)
				{
					oldModelNodes[i].removeReferencedBy(commentsListener);
				}
			}
			oldCommentList.release();
		}
		if (commentList != null)
		{
			ModelNode2[] newModelNodeArray = commentList.getElements();
			int length = (newModelNodeArray == null ? 0 : newModelNodeArray.length);
			// A listener is created only for a non-empty list; an empty list is attached without
			// one.
			if (length > 0 && commentsListener == null)
			{
				commentsListener = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < length; i++)
			{
				newModelNodeArray[i].addReferencedBy(commentsListener);
				// Elements with a direct repository are tracked again. Their model views are saved
				// before tracking and restored in the finally block, so each element keeps the
				// views it had even if track throws.
				ChangeTracker tracker = newModelNodeArray[i].getDirectRepository();
				if (tracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = newModelNodeArray[i].getModelViewArray();
						tracker.track(newModelNodeArray[i], false);
						newModelNodeArray[i].setRepository(tracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							newModelNodeArray[i].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++)
							{
								newModelNodeArray[i].addModelView(subscriptions[k]);
							}
						}
					}
				}
			}
			// Attaching happens after the elements are registered and tracked.
			commentList.attach(this, COMMENTS_KEY, true);
		}
		else
		{
			// Clearing the list drops the listener, so the next non-empty list gets a new one from
			// getReferenceProperty.
			commentsListener = null;
		}
		if (fireChanges)
		{
			commitChange();
			fireChange(COMMENTS_KEY, oldCommentList, commentList);
			registerChange();
		}
	}

	/**
	 * Lazy creation passes fireChanges false, so reading the comments through a getter fires no
	 * event and registers no change.
	 */
	protected CommentList getOrCreateComments(boolean create)
	{
		if (create && commentList == null)
		{
			setComments(new CommentList(), false);
		}
		return commentList;
	}

	/**
	 * Besides the documentation event, this fires an htmlDocumentation flag change from false to
	 * true.
	 */
	public void setDocumentation(String documentation)
	{
		if (documentationText != documentation && (documentationText == null
			|| !documentationText.equals(documentation)))
		{
			String oldDocumentation = documentationText;
			documentationText = documentation;
			commitChange();
			fireChange(DOCUMENTATION_KEY, oldDocumentation, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationText()
	{
		return getDocumentation(true);
	}

	/**
	 * The rich text wins whenever it is non-null. Otherwise plain is returned as is when the flag
	 * is false, and converted by TextUtils.toHtml when it is true. getDocumentationText passes
	 * true.
	 */
	public String getDocumentation(boolean plain)
	{
		if (documentationText != null)
		{
			return documentationText;
		}
		else
		{
			if (plain)
			{
				return TextUtils.toHtml(plainDocumentation);
			}
			else
			{
				return plainDocumentation;
			}
		}
	}

	/**
	 * Fires under DOCUMENTATION_KEY, the same key as the rich setter, and also fires the
	 * htmlDocumentation flag change.
	 */
	public void setPlainDocumentation(String documentation)
	{
		if (plainDocumentation != documentation && (plainDocumentation == null
			|| !plainDocumentation.equals(documentation)))
		{
			String oldDocumentation = plainDocumentation;
			plainDocumentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION_KEY, oldDocumentation, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getPlainDocumentation()
	{
		return plainDocumentation;
	}

	public void setVoiceList(VoiceList voiceList)
	{
		setVoiceList(voiceList, true);
	}

	public VoiceList getVoiceList()
	{
		return getOrCreateVoices(true);
	}

	/**
	 * Same sequence as setComments: swap the field, unregister and release the old list, register
	 * and re-track the new elements, attach, then fire if requested.
	 */
	public void setVoiceList(VoiceList voiceList, boolean fireChanges)
	{
		VoiceList oldVoiceList = this.voiceList;
		VoiceList newVoiceList = voiceList;
		this.voiceList = newVoiceList;
		if (oldVoiceList != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] oldModelNodes = oldVoiceList.getElements();
				int length = (oldModelNodes == null ? 0 : oldModelNodes.length);
				for (int i = 0; i < length; i++)
				{
					oldModelNodes[i].removeReferencedBy(voicesListener);
				}
			}
			oldVoiceList.release();
		}
		if (voiceList != null)
		{
			ModelNode2[] newModelNodeArray = voiceList.getElements();
			int length = (newModelNodeArray == null ? 0 : newModelNodeArray.length);
			if (length > 0 && voicesListener == null)
			{
				voicesListener = getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < length; i++)
			{
				newModelNodeArray[i].addReferencedBy(voicesListener);
				ChangeTracker tracker = newModelNodeArray[i].getDirectRepository();
				if (tracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						// Views are captured before track and put back in the finally block, as in
						// setComments.
						subscriptions = newModelNodeArray[i].getModelViewArray();
						tracker.track(newModelNodeArray[i], false);
						newModelNodeArray[i].setRepository(tracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							newModelNodeArray[i].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++)
							{
								newModelNodeArray[i].addModelView(subscriptions[k]);
							}
						}
					}
				}
			}
			voiceList.attach(this, VOICES_KEY, true);
		}
		else
		{
			// A null list resets the listener; a later non-empty list obtains a new one.
			voicesListener = null;
		}
		if (fireChanges)
		{
			commitChange();
			fireChange(VOICES_KEY, oldVoiceList, voiceList);
			registerChange();
		}
	}

	/**
	 * Creates the empty list without firing changes, like getOrCreateComments.
	 */
	protected VoiceList getOrCreateVoices(boolean create)
	{
		if (create && voiceList == null)
		{
			setVoiceList(new VoiceList(), false);
		}
		return voiceList;
	}

	public void setReferenceList(ReferenceList referenceList)
	{
		setReferenceList(referenceList, true);
	}

	public ReferenceList getReferenceList()
	{
		return getOrCreateReferences(true);
	}

	/**
	 * Same sequence as setComments and setVoiceList, using referencesListener and REFERENCES_KEY.
	 */
	public void setReferenceList(ReferenceList referenceList, boolean fireChanges)
	{
		ReferenceList oldReferenceList = this.referenceList;
		ReferenceList newReferenceList = referenceList;
		this.referenceList = newReferenceList;
		if (oldReferenceList != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] oldModelNodes = oldReferenceList.getElements();
				int length = (oldModelNodes == null ? 0 : oldModelNodes.length);
				for (int i = 0; i < length; i++)
				{
					oldModelNodes[i].removeReferencedBy(referencesListener);
				}
			}
			oldReferenceList.release();
		}
		if (referenceList != null)
		{
			ModelNode2[] newModelNodeArray = referenceList.getElements();
			int length = (newModelNodeArray == null ? 0 : newModelNodeArray.length);
			if (length > 0 && referencesListener == null)
			{
				referencesListener = getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < length; i++)
			{
				newModelNodeArray[i].addReferencedBy(referencesListener);
				ChangeTracker tracker = newModelNodeArray[i].getDirectRepository();
				if (tracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						// Views are captured before track and restored afterwards, even if track
						// throws.
						subscriptions = newModelNodeArray[i].getModelViewArray();
						tracker.track(newModelNodeArray[i], false);
						newModelNodeArray[i].setRepository(tracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							newModelNodeArray[i].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++)
							{
								newModelNodeArray[i].addModelView(subscriptions[k]);
							}
						}
					}
				}
			}
			referenceList.attach(this, REFERENCES_KEY, true);
		}
		else
		{
			referencesListener = null;
		}
		if (fireChanges)
		{
			commitChange();
			fireChange(REFERENCES_KEY, oldReferenceList, referenceList);
			registerChange();
		}
	}

	/**
	 * Creates the empty list silently, so getReferenceList does not return null.
	 */
	protected ReferenceList getOrCreateReferences(boolean create)
	{
		if (create && referenceList == null)
		{
			setReferenceList(new ReferenceList(), false);
		}
		return referenceList;
	}

	public void setTransitFrom(String transitFrom)
	{
		if (this.transitFrom != transitFrom && (this.transitFrom == null
			|| !this.transitFrom.equals(transitFrom)))
		{
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, oldTransitFrom, transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String transitTo)
	{
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(
			transitTo)))
		{
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO_KEY, oldTransitTo, transitTo);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * References are compared by identity only. The event is fired before the listener moves, so
	 * observers run while the old value still lists this element's listener.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		if (this.pmStatus != pmStatus)
		{
			PmStatus oldPmStatus = this.pmStatus;
			PmStatus newPmStatus = pmStatus;
			this.pmStatus = newPmStatus;
			commitChange();
			fireChange(PM_STATUS_KEY, oldPmStatus, newPmStatus);
			registerChange();
			if (oldPmStatus != null)
			{
				// The shared listener is detached from the old value before being attached to the
				// new one.
				oldPmStatus.removeReferencedBy(pmStatusListener);
			}
			if (pmStatus != null)
			{
				if (pmStatusListener == null)
				{
					pmStatusListener = new PmListener(this, PM_STATUS_KEY);
				}
				pmStatus.addReferencedBy(pmStatusListener);
			}
			else
			{
				// Setting null discards the listener; a later non-null value gets a new
				// PmListener.
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Identity comparison; same event-then-listener sequence as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if (this.pmDifficulty != pmDifficulty)
		{
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			PmDifficulty newPmDifficulty = pmDifficulty;
			this.pmDifficulty = newPmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, newPmDifficulty);
			registerChange();
			if (oldPmDifficulty != null)
			{
				oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
			}
			if (pmDifficulty != null)
			{
				if (pmDifficultyListener == null)
				{
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
				}
				pmDifficulty.addReferencedBy(pmDifficultyListener);
			}
			else
			{
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Identity comparison; same event-then-listener sequence as setPmStatus.
	 */
	public void setPmPriority(PmPriority pmPriority)
	{
		if (this.pmPriority != pmPriority)
		{
			PmPriority oldPmPriority = this.pmPriority;
			PmPriority newPmPriority = pmPriority;
			this.pmPriority = newPmPriority;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldPmPriority, newPmPriority);
			registerChange();
			if (oldPmPriority != null)
			{
				oldPmPriority.removeReferencedBy(pmPriorityListener);
			}
			if (pmPriority != null)
			{
				if (pmPriorityListener == null)
				{
					pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
				}
				pmPriority.addReferencedBy(pmPriorityListener);
			}
			else
			{
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Identity comparison; same event-then-listener sequence as setPmStatus.
	 */
	public void setPmVersion(PmVersion pmVersion)
	{
		if (this.pmVersion != pmVersion)
		{
			PmVersion oldPmVersion = this.pmVersion;
			PmVersion newPmVersion = pmVersion;
			this.pmVersion = newPmVersion;
			commitChange();
			fireChange(PM_VERSION_KEY, oldPmVersion, newPmVersion);
			registerChange();
			if (oldPmVersion != null)
			{
				oldPmVersion.removeReferencedBy(pmVersionListener);
			}
			if (pmVersion != null)
			{
				if (pmVersionListener == null)
				{
					pmVersionListener = new PmListener(this, PM_VERSION_KEY);
				}
				pmVersion.addReferencedBy(pmVersionListener);
			}
			else
			{
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Identity comparison; same event-then-listener sequence as setPmStatus.
	 */
	public void setPmIteration(PmIteration pmIteration)
	{
		if (this.pmIteration != pmIteration)
		{
			PmIteration oldPmIteration = this.pmIteration;
			PmIteration newPmIteration = pmIteration;
			this.pmIteration = newPmIteration;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldPmIteration, newPmIteration);
			registerChange();
			if (oldPmIteration != null)
			{
				oldPmIteration.removeReferencedBy(pmIterationListener);
			}
			if (pmIteration != null)
			{
				if (pmIterationListener == null)
				{
					pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
				}
				pmIteration.addReferencedBy(pmIterationListener);
			}
			else
			{
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Identity comparison; same event-then-listener sequence as setPmStatus.
	 */
	public void setPmPhase(PmPhase pmPhase)
	{
		if (this.pmPhase != pmPhase)
		{
			PmPhase oldPmPhase = this.pmPhase;
			PmPhase newPmPhase = pmPhase;
			this.pmPhase = newPmPhase;
			commitChange();
			fireChange(PM_PHASE_KEY, oldPmPhase, newPmPhase);
			registerChange();
			if (oldPmPhase != null)
			{
				oldPmPhase.removeReferencedBy(pmPhaseListener);
			}
			if (pmPhase != null)
			{
				if (pmPhaseListener == null)
				{
					pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
				}
				pmPhase.addReferencedBy(pmPhaseListener);
			}
			else
			{
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Identity comparison; same event-then-listener sequence as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if (this.pmDiscipline != pmDiscipline)
		{
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			PmDiscipline newPmDiscipline = pmDiscipline;
			this.pmDiscipline = newPmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, newPmDiscipline);
			registerChange();
			if (oldPmDiscipline != null)
			{
				oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
			}
			if (pmDiscipline != null)
			{
				if (pmDisciplineListener == null)
				{
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
				}
				pmDiscipline.addReferencedBy(pmDisciplineListener);
			}
			else
			{
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Null-tolerant string comparison as in setQualityReason. Loading may pass null here when the
	 * XML has no author.
	 */
	public void setPmAuthor(String pmAuthor)
	{
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(
			pmAuthor)))
		{
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR_KEY, oldPmAuthor, pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Null-tolerant comparison; like the author, this may be set to null by loading.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null
			|| !this.pmCreateDateTime.equals(pmCreateDateTime)))
		{
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Commits and fires like the other string setters but makes no registerChange call.
	 */
	public void setPmLastModified(String pmLastModified)
	{
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null
			|| !this.pmLastModified.equals(pmLastModified)))
		{
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, pmLastModified);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the usual event sequence, ElementIdManager is told to refresh this element so it sees
	 * the new id.
	 */
	public void setUserId(String userId)
	{
		if (this.userId != userId && (this.userId == null || !this.userId.equals(userId)))
		{
			String oldUserId = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(USER_ID_KEY, oldUserId, userId);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	/**
	 * Plain int comparison, with the same commit, fire and register order as setQualityScore.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		if (this.userIdLastNumericValue != userIdLastNumericValue)
		{
			int oldUserIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIdLastNumericValue, userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	public void setUserInterface(String userInterface)
	{
		if (this.userInterface != userInterface && (this.userInterface == null
			|| !this.userInterface.equals(userInterface)))
		{
			String oldUserInterface = this.userInterface;
			this.userInterface = userInterface;
			commitChange();
			fireChange(INTERFACE_KEY, oldUserInterface, userInterface);
			registerChange();
		}
	}

	public String getUserInterface()
	{
		return userInterface;
	}

	public void setUserOperation(String userOperation)
	{
		if (this.userOperation != userOperation && (this.userOperation == null
			|| !this.userOperation.equals(userOperation)))
		{
			String oldUserOperation = this.userOperation;
			this.userOperation = userOperation;
			commitChange();
			fireChange(OPERATION_KEY, oldUserOperation, userOperation);
			registerChange();
		}
	}

	public String getUserOperation()
	{
		return userOperation;
	}

	/**
	 * Uses a PmListener like the project-management references, with the same event-then-listener
	 * order and null handling as setPmStatus.
	 */
	public void setParticipant(BPParticipant participant)
	{
		if (this.participant != participant)
		{
			BPParticipant oldParticipant = this.participant;
			BPParticipant newParticipant = participant;
			this.participant = newParticipant;
			commitChange();
			fireChange(PARTICIPANT_KEY, oldParticipant, newParticipant);
			registerChange();
			if (oldParticipant != null)
			{
				oldParticipant.removeReferencedBy(participantListener);
			}
			if (participant != null)
			{
				if (participantListener == null)
				{
					participantListener = new PmListener(this, PARTICIPANT_KEY);
				}
				participant.addReferencedBy(participantListener);
			}
			else
			{
				participantListener = null;
			}
		}
	}

	public BPParticipant getParticipant()
	{
		return participant;
	}
}
