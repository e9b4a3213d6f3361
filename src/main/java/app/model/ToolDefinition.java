/*
 * Holds one tool entry of the model and maps it to and from XML. It keeps scalar attributes, three
 * element lists (comments, voices, references), single-valued project-management elements, an
 * application element and a list of actual parameters. Generic accessors keyed by the string
 * constants let callers reach each value by id, alongside typed getters and setters. Every setter
 * that changes a value calls commitChange, then fires a change event with old and new values, then
 * calls registerChange; list and element setters also link each held element back to a binding
 * object that is created lazily. buildSaveStateInner writes the values and skips most defaults,
 * and loadChildren and loadExtras read them back through the same setters, so loading fires the
 * same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ToolDefinition extends ModelElement35 
{
	/**
	 * Property ids. Each one is the key for getProperty and the generic get/set methods, the name
	 * passed with change events, and the XML name used when saving and loading.
	 */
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
	public static final String APPLICATION = "application";
	public static final String ACTUAL_PARAMETERS = "actualParameters";
	public static final String TYPE = "type";
	/**
	 * ZERO_VALUE is the starting value of userIDLastNumericValue and type; buildSaveStateInner
	 * omits either field while it still equals this value.
	 */
	public static final int ZERO_VALUE = 0;
	public static final int ONE_VALUE = 1;
	

	/**
	 * -1 means no score. Saving skips -1, and the Quality Score descriptor in getProperty also
	 * uses -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;

	/**
	 * Created lazily by getReferenceProperty(COMMENTS) and passed to addReferencedBy on each
	 * comment element; setComments resets it to null when the list is set to null.
	 */
	private ChangeListener2 commentsBinding;

	/**
	 * Stored by onChange(COMMENTS, ...) and handed to the ElementCommand that getProperty builds
	 * for comments; stays null until onChange is called.
	 */
	private ElementFactory5 commentsListener;

	/**
	 * Returned unchanged by renderDocumentation whenever it is non-null; while it is null,
	 * renderDocumentation falls back to documentationPlain.
	 */
	private String documentation ;

	/**
	 * Starts as the empty string rather than null, and buildSaveStateInner writes it under
	 * documentation_plain only once it differs from that start value.
	 */
	private String documentationPlain = "";

	private VoiceList voices = null;

	private ChangeListener2 voicesBinding;

	private ElementFactory5 voicesListener;

	private ReferenceList references = null;

	private ChangeListener2 referencesBinding;

	private ElementFactory5 referencesListener;

	private String transitFrom = null;
	private String transitTo = null;

	private PmStatus pmStatus = null;

	/**
	 * Same lifecycle for every Pm binding field: the matching setter creates a PmListener the
	 * first time a non-null value is assigned, reuses it for later values, and drops it when the
	 * value becomes null.
	 */
	private ChangeListener2 pmStatusBinding;

	private PmDifficulty pmDifficulty = null;

	private ChangeListener2 pmDifficultyBinding;

	private PmPriority pmPriority = null;

	private ChangeListener2 pmPriorityBinding;

	private PmVersion pmVersion = null;

	private ChangeListener2 pmVersionBinding;

	private PmIteration pmIteration = null;

	private ChangeListener2 pmIterationBinding;

	private PmPhase pmPhase = null;

	private ChangeListener2 pmPhaseBinding;

	private PmDiscipline pmDiscipline = null;

	private ChangeListener2 pmDisciplineBinding;

	/**
	 * Author and creation time come from DefaultsProvider when the object is built, and
	 * buildSaveStateInner always writes both, even when null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	private int userIDLastNumericValue = ZERO_VALUE;

	private ApplicationAttributes application = null;

	private ChangeListener2 applicationBinding;

	/**
	 * Declared as the general ElementReference type; getActualParametersOrCreate and loadExtras
	 * fill it with an ElementList3, while setCollectionProperty stores whatever reference it is
	 * given.
	 */
	private ElementReference actualParameters = null;

	private ChangeListener2 actualParametersBinding;

	private int type = ZERO_VALUE;

	/**
	 * The superclass is set up first, and then the meta value is fixed to "Tool" for every
	 * instance.
	 */
	public ToolDefinition(ElementType elementType) 
	{
		super(elementType);
		this.setMetaValue("Tool");
	}

	/**
	 * Does nothing when the score is unchanged. Otherwise it stores the new value first, so
	 * listeners reached through fireIntChange already see it, and brackets the event with
	 * commitChange and registerChange. The other int setters follow the same pattern.
	 */
	public void setQualityScore(int avalue) 
	{
		if (qualityScore != avalue) 
		{
			int oldVal = qualityScore;
			qualityScore = avalue;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldVal, avalue);
			registerChange();
		}
	}

	public int getQualityScore() 
	{
		return qualityScore;
	}

	/**
	 * Builds a new descriptor on every call by checking the id against each constant in turn;
	 * unknown ids go to the superclass. The three list ids get an ElementCommand carrying
	 * whichever listener onChange last stored, so one built before onChange carries null. TYPE is
	 * the only descriptor built with false as its fourth argument.
	 */
	@Override
	public PropertyDescriptor getProperty(String propName) 
	{
		if (QUALITY_SCORE.equals(propName)) 
		{
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		} 
		else if (QUALITY_REASON.equals(propName)) 
		{
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		} 
		else if (COMMENTS.equals(propName)) 
		{
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsListener);
		} 
		else if (DOCUMENTATION.equals(propName)) 
		{
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		} 
		else if (VOICES.equals(propName)) 
		{
			return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesListener);
		} 
		else if (REFERENCES.equals(propName)) 
		{
			return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesListener);
		} 
		else if (TRANSIT_FROM.equals(propName)) 
		{
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		} 
		else if (TRANSIT_TO.equals(propName)) 
		{
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		} 
		else if (PM_STATUS.equals(propName)) 
		{
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
		} 
		else if (PM_DIFFICULTY.equals(propName)) 
		{
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		} 
		else if (PM_PRIORITY.equals(propName)) 
		{
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
		} 
		else if (PM_VERSION.equals(propName)) 
		{
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
		} 
		else if (PM_ITERATION.equals(propName)) 
		{
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
		} 
		else if (PM_PHASE.equals(propName)) 
		{
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
		} 
		else if (PM_DISCIPLINE.equals(propName)) 
		{
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
		} 
		else if (PM_AUTHOR.equals(propName)) 
		{
			// These defaults are read from DefaultsProvider at call time, not from the current
			// pmAuthor or pmCreateDateTime fields.
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} 
		else if (PM_CREATE_DATE_TIME.equals(propName)) 
		{
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} 
		else if (PM_LAST_MODIFIED.equals(propName)) 
		{
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		} 
		else if (USER_ID.equals(propName)) 
		{
			return new StringProperty(this, USER_ID, "User ID", true, null);
		} 
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) 
		{
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, ZERO_VALUE);
		} 
		else if (APPLICATION.equals(propName)) 
		{
			return new EnumPropertyDescriptor(this, APPLICATION, "Application", true, new String[]{"XPDLApplication"});
		} 
		else if (ACTUAL_PARAMETERS.equals(propName)) 
		{
			// Actual parameters accept elements of three kinds, given as the string array passed
			// to ClassifierFeature.
			return new ClassifierFeature(this, ACTUAL_PARAMETERS, "Actual Parameters", true, new String[]{"ValueSpecification", "XPDLFormalParameter", "XPDLDataField"});
		} 
		else if (TYPE.equals(propName)) 
		{
			return new IntPropertyDescriptor(this, TYPE, "Type", false, ZERO_VALUE);
		} 
		else 
		{
			return super.getProperty(propName);
		}
	}

	/**
	 * Returns the binding for a reference id and creates it on the first request. The binding is
	 * cached in its field, so the list setters and later callers share one instance until a setter
	 * clears it.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String collectionName) 
	{
		if (COMMENTS.equals(collectionName)) 
		{
			if (commentsBinding == null) 
			{
				commentsBinding = new CollectionListener(this, COMMENTS);
			}

			return commentsBinding;
		} 
		else if (VOICES.equals(collectionName)) 
		{
			if (voicesBinding == null) 
			{
				voicesBinding = new CollectionListener(this, VOICES);
			}

			return voicesBinding;
		} 
		else if (REFERENCES.equals(collectionName)) 
		{
			if (referencesBinding == null) 
			{
				referencesBinding = new CollectionListener(this, REFERENCES);
			}

			return referencesBinding;
		} 
		else if (ACTUAL_PARAMETERS.equals(collectionName)) 
		{
			if (actualParametersBinding == null) 
			{
				// Actual parameters get a StereotypeListener, while the three lists get a
				// CollectionListener.
				actualParametersBinding = new StereotypeListener(this, ACTUAL_PARAMETERS);
			}

			return actualParametersBinding;
		} 
		else 
		{
			return super.getReferenceProperty(collectionName);
		}
	}

	/**
	 * Starts from the element the superclass built and adds this class's values to it. Most values
	 * are written only when they differ from their start value, so a value left at its default is
	 * simply absent from the saved XML.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext wContext) throws IOException 
	{
		XmlElement saveElement = super.buildSaveStateInner(wContext);

		if (qualityScore != -1) 
		{
			writeInt(saveElement, QUALITY_SCORE, qualityScore);
		}

		if (qualityReason != null) 
		{
			writeString(saveElement, QUALITY_REASON, qualityReason);
		}

		if (comments != null) 
		{
			// The three lists are written with true as the last argument; the single elements and
			// actualParameters below use false.
			writeChild(saveElement, wContext, COMMENTS, comments, true);
		}

		if (documentation != null) 
		{
			writeString(saveElement, DOCUMENTATION, documentation);
		}

		// Written when the plain text is null or non-empty. A freshly built object, whose plain
		// text is still the empty string, writes nothing here.
		if (documentationPlain == null || !documentationPlain.equals("")) 
		{
			writeString(saveElement, "documentation_plain", documentationPlain);
		}

		if (voices != null) 
		{
			writeChild(saveElement, wContext, VOICES, voices, true);
		}

		if (references != null) 
		{
			writeChild(saveElement, wContext, REFERENCES, references, true);
		}

		if (transitFrom != null) 
		{
			writeString(saveElement, TRANSIT_FROM, transitFrom);
		}

		if (transitTo != null) 
		{
			writeString(saveElement, TRANSIT_TO, transitTo);
		}

		if (pmStatus != null) 
		{
			writeChild(saveElement, wContext, PM_STATUS, pmStatus, false);
		}

		if (pmDifficulty != null) 
		{
			writeChild(saveElement, wContext, PM_DIFFICULTY, pmDifficulty, false);
		}

		if (pmPriority != null) 
		{
			writeChild(saveElement, wContext, PM_PRIORITY, pmPriority, false);
		}

		if (pmVersion != null) 
		{
			writeChild(saveElement, wContext, PM_VERSION, pmVersion, false);
		}

		if (pmIteration != null) 
		{
			writeChild(saveElement, wContext, PM_ITERATION, pmIteration, false);
		}

		if (pmPhase != null) 
		{
			writeChild(saveElement, wContext, PM_PHASE, pmPhase, false);
		}

		if (pmDiscipline != null) 
		{
			writeChild(saveElement, wContext, PM_DISCIPLINE, pmDiscipline, false);
		}

		// Written with no null check, unlike the optional strings around them.
		writeString(saveElement, PM_AUTHOR, pmAuthor);
		writeString(saveElement, PM_CREATE_DATE_TIME, pmCreateDateTime);

		if (pmLastModified != null) 
		{
			writeString(saveElement, PM_LAST_MODIFIED, pmLastModified);
		}

		if (userID != null) 
		{
			writeString(saveElement, USER_ID, userID);
		}

		if (userIDLastNumericValue != ZERO_VALUE) 
		{
			writeInt(saveElement, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		}

		if (application != null) 
		{
			writeChild(saveElement, wContext, APPLICATION, application, false);
		}

		if (actualParameters != null) 
		{
			// Although it holds a list, actualParameters is written with false, like the single
			// elements.
			writeChild(saveElement, wContext, ACTUAL_PARAMETERS, actualParameters, false);
		}

		if (type != ZERO_VALUE) 
		{
			writeInt(saveElement, TYPE, type);
		}

		return saveElement;
	}

	/**
	 * Reads the superclass values first, then the scalars and the three lists. Each value goes
	 * through its public setter, so loading fires the same change events as editing. Most reads
	 * pass the current field value as the fallback argument.
	 */
	@Override
	protected void loadChildren(XmlElement saveElement, ReadContext rContext, ReadOptions options) throws IOException, ParseException 
	{
		super.loadChildren(saveElement, rContext, options);
		setQualityScore(readInt(saveElement, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(saveElement, QUALITY_REASON, qualityReason));
		// A null array makes the list null. Otherwise a fresh empty list is installed first and
		// the loaded elements are appended to it.
		ModelNode2[] commentsVal = readChildren(saveElement, rContext, COMMENTS, (ModelNode2[])null, true,options);

		if (commentsVal == null) 
		{
			setComments((CommentList)null);
		} 
		else 
		{
			int iCommentsSize = commentsVal.length;
			// The list is still empty when setComments runs, so that method's per-element binding
			// and tracker loop does nothing here; the elements enter only through add. The voices
			// and references branches below work the same way.
			setComments(new CommentList());

			for (int i = 0; i < iCommentsSize; ++i) 
			{
				comments.add(commentsVal[i]);
			}
		}

		setDocumentation(readString(saveElement, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(saveElement, "documentation_plain", documentationPlain));
		ModelNode2[] voicesVal = readChildren(saveElement, rContext, VOICES, (ModelNode2[])null, true,options);

		if (voicesVal == null) 
		{
			setVoices((VoiceList)null);
		} 
		else 
		{
			int iVoicesSize = voicesVal.length;
			setVoices(new VoiceList());

			for (int i = 0; i < iVoicesSize; ++i) 
			{
				voices.add(voicesVal[i]);
			}
		}

		ModelNode2[] referencesVal = readChildren(saveElement, rContext, REFERENCES, (ModelNode2[])null, true,options);

		if (referencesVal == null) 
		{
			setReferences((ReferenceList)null);
		} 
		else 
		{
			int iReferencesSize = referencesVal.length;
			setReferences(new ReferenceList());

			for (int i = 0; i < iReferencesSize; ++i) 
			{
				references.add(referencesVal[i]);
			}
		}

		setTransitFrom(readString(saveElement, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(saveElement, TRANSIT_TO, transitTo));
		// Author and creation time pass null as the fallback argument instead of their current
		// field values, unlike the neighbouring reads.
		setPmAuthor(readString(saveElement, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(saveElement, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(saveElement, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(saveElement, USER_ID, userID));
		setUserIDLastNumericValue(readInt(saveElement, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		setType(readInt(saveElement, TYPE, type));
	}

	/**
	 * Reads the single-valued elements and the actual parameters. A PM element or the application
	 * is replaced only when the read returns non-null, so an absent child keeps the current value.
	 * actualParameters is instead set to null when absent, or rebuilt as a fresh ElementList3.
	 */
	@Override
	protected void loadExtras(XmlElement saveElement, ReadContext rContext, ReadOptions options) throws IOException, ParseException 
	{
		super.loadExtras(saveElement, rContext, options);
		PmStatus pmStatusVal = (PmStatus)readChild(saveElement, rContext, PM_STATUS, pmStatus, false,options);

		if (pmStatusVal != null) 
		{
			setPmStatus(pmStatusVal);
		}

		PmDifficulty pmDifficultyVal = (PmDifficulty)readChild(saveElement, rContext, PM_DIFFICULTY, pmDifficulty, false,options);

		if (pmDifficultyVal != null) 
		{
			setPmDifficulty(pmDifficultyVal);
		}

		PmPriority pmPriorityVal = (PmPriority)readChild(saveElement, rContext, PM_PRIORITY, pmPriority, false,options);

		if (pmPriorityVal != null) 
		{
			setPmPriority(pmPriorityVal);
		}

		PmVersion pmVersionVal = (PmVersion)readChild(saveElement, rContext, PM_VERSION, pmVersion, false,options);

		if (pmVersionVal != null) 
		{
			setPmVersion(pmVersionVal);
		}

		PmIteration pmIterationVal = (PmIteration)readChild(saveElement, rContext, PM_ITERATION, pmIteration, false,options);

		if (pmIterationVal != null) 
		{
			setPmIteration(pmIterationVal);
		}

		PmPhase pmPhaseVal = (PmPhase)readChild(saveElement, rContext, PM_PHASE, pmPhase, false,options);

		if (pmPhaseVal != null) 
		{
			setPmPhase(pmPhaseVal);
		}

		PmDiscipline pmDisciplineVal = (PmDiscipline)readChild(saveElement, rContext, PM_DISCIPLINE, pmDiscipline, false,options);

		if (pmDisciplineVal != null) 
		{
			setPmDiscipline(pmDisciplineVal);
		}

		ApplicationAttributes applicationVal = (ApplicationAttributes)readChild(saveElement, rContext, APPLICATION, application, false, options);

		if (applicationVal != null) 
		{
			setApplication(applicationVal);
		}

		ModelNode2[] actualParametersVal = readChildren(saveElement, rContext, ACTUAL_PARAMETERS, (ModelNode2[])null, false,options);

		if (actualParametersVal == null) 
		{
			setActualParameters((ElementReference)null);
		} 
		else 
		{
			int iActual_parametersSize = actualParametersVal.length;
			setActualParameters(new ElementList3());

			for (int i = 0; i < iActual_parametersSize; ++i) 
			{
				actualParameters.add(actualParametersVal[i]);
			}
		}
	}

	/**
	 * Returns true when one of the three int ids was handled; any other id is passed to the
	 * superclass, whose answer is returned.
	 */
	@Override
	public boolean setIntProperty(String id, int value) 
	{
		if (QUALITY_SCORE.equals(id)) 
		{
			setQualityScore(value);
			return true;
		} 
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) 
		{
			setUserIDLastNumericValue(value);
			return true;
		} 
		else if (TYPE.equals(id)) 
		{
			setType(value);
			return true;
		} 
		else 
		{
			return super.setIntProperty(id, value);
		}
	}

	@Override
	public int getIntProperty(String id) 
	{
		if (QUALITY_SCORE.equals(id)) 
		{
			return getQualityScore();
		} 
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) 
		{
			return getUserIDLastNumericValue();
		} 
		else if (TYPE.equals(id)) 
		{
			return getType();
		} 
		else 
		{
			return super.getIntProperty(id);
		}
	}

	/**
	 * Int values are turned into decimal strings. For DOCUMENTATION it returns the plain copy, not
	 * the documentation field.
	 */
	@Override
	public String getPropertyValue(String id) 
	{
		if (QUALITY_SCORE.equals(id)) 
		{
			return String.valueOf(getQualityScore());
		} 
		else if (QUALITY_REASON.equals(id)) 
		{
			return getQualityReason();
		} 
		else if (DOCUMENTATION.equals(id)) 
		{
			return getDocumentationPlain();
		} 
		else if (TRANSIT_FROM.equals(id)) 
		{
			return getTransitFrom();
		} 
		else if (TRANSIT_TO.equals(id)) 
		{
			return getTransitTo();
		} 
		else if (PM_AUTHOR.equals(id)) 
		{
			return getPmAuthor();
		} 
		else if (PM_CREATE_DATE_TIME.equals(id)) 
		{
			return getPmCreateDateTime();
		} 
		else if (PM_LAST_MODIFIED.equals(id)) 
		{
			return getPmLastModified();
		} 
		else if (USER_ID.equals(id)) 
		{
			return getUserID();
		} 
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) 
		{
			return String.valueOf(getUserIDLastNumericValue());
		} 
		else if (TYPE.equals(id)) 
		{
			return String.valueOf(getType());
		} 
		else 
		{
			return super.getPropertyValue(id);
		}
	}

	/**
	 * DOCUMENTATION here sets documentationPlain; setStringPropertyB is the route that sets
	 * documentation itself. Both routes fire a change under the DOCUMENTATION id.
	 */
	@Override
	public boolean setStringProperty(String id, String value) 
	{
		if (QUALITY_REASON.equals(id)) 
		{
			setQualityReason(value);
			return true;
		} 
		else if (DOCUMENTATION.equals(id)) 
		{
			setDocumentationPlain(value);
			return true;
		} 
		else if (TRANSIT_FROM.equals(id)) 
		{
			setTransitFrom(value);
			return true;
		} 
		else if (TRANSIT_TO.equals(id)) 
		{
			setTransitTo(value);
			return true;
		} 
		else if (PM_AUTHOR.equals(id)) 
		{
			setPmAuthor(value);
			return true;
		} 
		else if (PM_CREATE_DATE_TIME.equals(id)) 
		{
			setPmCreateDateTime(value);
			return true;
		} 
		else if (PM_LAST_MODIFIED.equals(id)) 
		{
			setPmLastModified(value);
			return true;
		} 
		else if (USER_ID.equals(id)) 
		{
			setUserID(value);
			return true;
		} 
		else 
		{
			return super.setStringProperty(id, value);
		}
	}

	/**
	 * The three list ids are copied into a new typed list through its constructor, which requires
	 * the value to be an ElementList3; any other type throws ClassCastException. Null clears the
	 * list. Actual parameters are stored as the given reference without copying.
	 */
	@Override
	public boolean setCollectionProperty(String id, ElementReference value) 
	{
		if (COMMENTS.equals(id)) 
		{
			setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
			return true;
		} 
		else if (VOICES.equals(id)) 
		{
			setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
			return true;
		} 
		else if (REFERENCES.equals(id)) 
		{
			setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
			return true;
		} 
		else if (ACTUAL_PARAMETERS.equals(id)) 
		{
			setActualParameters(value);
			return true;
		} 
		else 
		{
			return super.setCollectionProperty(id, value);
		}
	}

	@Override
	public ElementReference getCollectionProperty(String id) 
	{
		if (COMMENTS.equals(id)) 
		{
			return getComments();
		} 
		else if (VOICES.equals(id)) 
		{
			return getVoices();
		} 
		else if (REFERENCES.equals(id)) 
		{
			return getReferences();
		} 
		else if (ACTUAL_PARAMETERS.equals(id)) 
		{
			return getActualParameters();
		} 
		else 
		{
			return super.getCollectionProperty(id);
		}
	}

	/**
	 * For the three list ids this replaces the whole list, exactly as setCollectionProperty does.
	 * ACTUAL_PARAMETERS is not handled here and goes to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String id, ElementReference value) 
	{
		if (COMMENTS.equals(id)) 
		{
			setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
			return true;
		} 
		else if (VOICES.equals(id)) 
		{
			setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
			return true;
		} 
		else if (REFERENCES.equals(id)) 
		{
			setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
			return true;
		} 
		else 
		{
			return super.addCollectionProperty(id, value);
		}
	}

	/**
	 * Goes through the typed getters, which create and install an empty list if none exists, so
	 * this call never returns null for these ids.
	 */
	@Override
	public ElementReference getListProperty(String id) 
	{
		if (COMMENTS.equals(id)) 
		{
			return getComments();
		} 
		else if (VOICES.equals(id)) 
		{
			return getVoices();
		} 
		else if (REFERENCES.equals(id)) 
		{
			return getReferences();
		} 
		else 
		{
			return super.getListProperty(id);
		}
	}

	/**
	 * Stores the listener that later getProperty calls pass to the ElementCommand for that list. A
	 * later call replaces the earlier listener.
	 */
	@Override
	public void onChange(String id, ElementFactory5 listener) 
	{
		if (COMMENTS.equals(id)) 
		{
			commentsListener = listener;
		} 
		else if (VOICES.equals(id)) 
		{
			voicesListener = listener;
		} 
		else if (REFERENCES.equals(id)) 
		{
			referencesListener = listener;
		} 
		else 
		{
			super.onChange(id, listener);
		}
	}

	/**
	 * Returns true as soon as any element of references, then voices, then comments reports
	 * isOwnedByDiagram; otherwise it defers to the superclass. It reads the fields directly, so no
	 * empty list is created. Each element is cast to ModelElement35, so an element of another type
	 * throws ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly() 
	{
		Iterator it;

		if (references != null) 
		{
			it = references.iterator();

			while (it.hasNext()) 
			{
				ModelElement35 cur = (ModelElement35)it.next();

				if (cur.isOwnedByDiagram()) 
				{
					return true;
				}
			}
		}

		if (voices != null) 
		{
			it = voices.iterator();

			while (it.hasNext()) 
			{
				ModelElement35 cur = (ModelElement35)it.next();

				if (cur.isOwnedByDiagram()) 
				{
					return true;
				}
			}
		}

		if (comments != null) 
		{
			it = comments.iterator();

			while (it.hasNext()) 
			{
				ModelElement35 cur = (ModelElement35)it.next();

				if (cur.isOwnedByDiagram()) 
				{
					return true;
				}
			}
		}

		return super.isLocalOnly();
	}

	/**
	 * Only DOCUMENTATION is handled here and it sets documentation; the plain copy is set through
	 * setStringProperty.
	 */
	@Override
	public boolean setStringPropertyB(String id, String value) 
	{
		if (DOCUMENTATION.equals(id)) 
		{
			setDocumentation(value);
			return true;
		} 
		else 
		{
			return super.setStringPropertyB(id, value);
		}
	}

	/**
	 * The flag is passed through to renderDocumentation for DOCUMENTATION, so true yields HTML and
	 * false yields text.
	 */
	@Override
	public String getStringPropertyFlag(String id, boolean flag) 
	{
		if (DOCUMENTATION.equals(id)) 
		{
			return renderDocumentation(flag);
		} 
		else 
		{
			return super.getStringPropertyFlag(id, flag);
		}
	}

	/**
	 * Each value is cast to the type its id requires, so a mismatched node throws
	 * ClassCastException. APPLICATION shares this path with the PM elements.
	 */
	@Override
	public boolean setElementProperty(String id, ModelNode2 value) 
	{
		if (PM_STATUS.equals(id)) 
		{
			setPmStatus((PmStatus)value);
			return true;
		} 
		else if (PM_DIFFICULTY.equals(id)) 
		{
			setPmDifficulty((PmDifficulty)value);
			return true;
		} 
		else if (PM_PRIORITY.equals(id)) 
		{
			setPmPriority((PmPriority)value);
			return true;
		} 
		else if (PM_VERSION.equals(id)) 
		{
			setPmVersion((PmVersion)value);
			return true;
		} 
		else if (PM_ITERATION.equals(id)) 
		{
			setPmIteration((PmIteration)value);
			return true;
		} 
		else if (PM_PHASE.equals(id)) 
		{
			setPmPhase((PmPhase)value);
			return true;
		} 
		else if (PM_DISCIPLINE.equals(id)) 
		{
			setPmDiscipline((PmDiscipline)value);
			return true;
		} 
		else if (APPLICATION.equals(id)) 
		{
			setApplication((ApplicationAttributes)value);
			return true;
		} 
		else 
		{
			return super.setElementProperty(id, value);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String id) 
	{
		if (PM_STATUS.equals(id)) 
		{
			return getPmStatus();
		} 
		else if (PM_DIFFICULTY.equals(id)) 
		{
			return getPmDifficulty();
		} 
		else if (PM_PRIORITY.equals(id)) 
		{
			return getPmPriority();
		} 
		else if (PM_VERSION.equals(id)) 
		{
			return getPmVersion();
		} 
		else if (PM_ITERATION.equals(id)) 
		{
			return getPmIteration();
		} 
		else if (PM_PHASE.equals(id)) 
		{
			return getPmPhase();
		} 
		else if (PM_DISCIPLINE.equals(id)) 
		{
			return getPmDiscipline();
		} 
		else if (APPLICATION.equals(id)) 
		{
			return getApplication();
		} 
		else 
		{
			return super.getElementProperty(id);
		}
	}

	/**
	 * String setters use two checks. The reference test skips the same instance, including null to
	 * null, and the equals test skips equal content: "a" replaced by a new "a" fires nothing,
	 * while "a" replaced by null fires a change. The other String setters follow this pattern.
	 */
	public void setQualityReason(String aName) 
	{
		if (qualityReason != aName) 
		{
			if (qualityReason == null || !qualityReason.equals(aName)) 
			{
				String oldVal = qualityReason;
				qualityReason = aName;
				commitChange();
				fireChange(QUALITY_REASON, oldVal, aName);
				registerChange();
			}
		}
	}

	public String getQualityReason() 
	{
		return qualityReason;
	}

	/**
	 * This one-argument form always fires change notifications; the lazy creation path uses the
	 * two-argument form with false instead.
	 */
	public void setComments(CommentList somecomments) 
	{
		this.setComments(somecomments, true);
	}

	/**
	 * Never returns null: the first call on an empty field installs a new CommentList without
	 * firing a change event.
	 */
	public CommentList getComments() 
	{
		return this.getCommentsOrCreate(true);
	}

	/**
	 * Replaces the comments list and keeps back-links consistent. Old elements are unlinked from
	 * the binding and the old list is released. Each new element is linked to the binding and, if
	 * it has a change tracker, tracked again. The new list is then attached to this object. The
	 * flag decides whether change notifications go out.
	 */
	public void setComments(CommentList someElements, boolean flag) 
	{
		// The field is swapped before the old list is cleaned up, so anything reached during the
		// loops below already sees the new list.
		CommentList oldList = comments;
		comments = someElements;

		Subscription[] records;
		ChangeTracker changeTracker;
		// Old elements are unlinked only while a binding exists; release is called on the old list
		// in either case.
		if (oldList != null) 
		{
			if (commentsBinding != null) 
			{
				ModelNode2[] elements = oldList.getElements();
				int iLength = elements == null ? 0 : elements.length;

				for (int j = 0; j < iLength; ++j) 
				{
					elements[j].removeReferencedBy(commentsBinding);
				}
			}

			oldList.release();
		}

		if (someElements != null) 
		{
			ModelNode2[] elements = someElements.getElements();
			int iLength = elements == null ? 0 : elements.length;

			if (iLength > 0) 
			{
				// An empty new list never creates a binding; it is created here only when there is
				// at least one element to link.
				if (commentsBinding == null) 
				{
					commentsBinding = this.getReferenceProperty(COMMENTS);
				}

				for (int j = 0; j < iLength; ++j) 
				{
					elements[j].addReferencedBy(commentsBinding);
					changeTracker = elements[j].getChangeTracker();

					// Elements without a change tracker are only linked to the binding and skip
					// the re-tracking step.
					if (changeTracker != null) 
					{
						records = null;

						// re-register with the tracker, restoring the element's subscriptions afterwards
						try 
						{
							// The element's views are saved before track runs. The finally block
							// clears them and adds the saved ones back, so they are restored even
							// when track throws; the exception still propagates.
							records = elements[j].getModelViewArray();
							changeTracker.track(elements[j], false);
							elements[j].setChangeTracker(changeTracker);
						} 
						finally 
						{
							if (records != null) 
							{
								elements[j].clearViewsNoCheck();

								for (int k = 0; k < records.length; ++k) 
								{
									elements[j].addModelView(records[k]);
								}
							}
						}
					}
				}
			}

			// Lists are attached with true; setActualParameters attaches its list with false.
			someElements.attach(this, COMMENTS, true);
		} 
		else 
		{
			// Setting null drops the binding, so the next non-empty list gets a fresh one from
			// getReferenceProperty.
			commentsBinding = null;
		}

		// With false, the list is replaced without commitChange, fireChange or registerChange;
		// getCommentsOrCreate relies on this so lazy creation stays silent.
		if (flag) 
		{
			this.commitChange();
			fireChange(COMMENTS, oldList, someElements);
			this.registerChange();
		}
	}

	/**
	 * Creates and installs an empty list only when the flag is true and the field is null; with
	 * false it may return null.
	 */
	protected CommentList getCommentsOrCreate(boolean flag) 
	{
		CommentList list;

		if (flag && comments == null) 
		{
			list = new CommentList();
			this.setComments(list, false);
		}

		return comments;
	}

	/**
	 * Besides the DOCUMENTATION change, every real change fires an htmlDocumentation boolean
	 * change from false to true, whatever the content.
	 */
	public void setDocumentation(String someDocumentation) 
	{
		if (documentation != someDocumentation) 
		{
			if (documentation == null || !documentation.equals(someDocumentation)) 
			{
				String oldVal = documentation;
				documentation = someDocumentation;
				commitChange();
				fireChange(DOCUMENTATION, oldVal, someDocumentation);
				registerChange();
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	/**
	 * Same as renderDocumentation(true).
	 */
	public String getDocumentationHtml() 
	{
		return renderDocumentation(true);
	}

	/**
	 * A non-null documentation wins for both flag values. Otherwise the plain copy is returned,
	 * converted by TextUtils.toHtml when html is true. For example, with documentation null and
	 * plain "a", false returns "a" and true returns toHtml("a").
	 */
	public String renderDocumentation(boolean html) 
	{
		if (documentation != null) 
		{
			return documentation;
		} 
		else if (html) 
		{
			return TextUtils.toHtml(documentationPlain);
		} 
		else {
			return documentationPlain;
		}
	}

	/**
	 * Fires under the DOCUMENTATION id, the same id setDocumentation uses, and also fires the
	 * htmlDocumentation event, so listeners cannot tell the two fields apart by event name.
	 */
	public void setDocumentationPlain(String some_Documentation) 
	{
		if (documentationPlain != some_Documentation) 
		{
			if (documentationPlain == null || !documentationPlain.equals(some_Documentation)) 
			{
				String oldVal = documentationPlain;
				documentationPlain = some_Documentation;
				commitChange();
				fireChange(DOCUMENTATION, oldVal, some_Documentation);
				registerChange();
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	public String getDocumentationPlain() 
	{
		return documentationPlain;
	}

	/**
	 * Always notifies; see the two-argument form.
	 */
	public void setVoices(VoiceList someVoices) 
	{
		this.setVoices(someVoices, true);
	}

	/**
	 * Never returns null: an empty VoiceList is installed silently on first access.
	 */
	public VoiceList getVoices() 
	{
		return this.getVoicesOrCreate(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), using voicesBinding and the VOICES id.
	 */
	public void setVoices(VoiceList someElements, boolean flag) 
	{
		VoiceList oldList = voices;
		voices = someElements;

		Subscription[] records;
		ChangeTracker changeTracker;
		if (oldList != null) 
		{
			if (voicesBinding != null) 
			{
				ModelNode2[] elements = oldList.getElements();
				int iLength = elements == null ? 0 : elements.length;

				for (int j = 0; j < iLength; ++j) 
				{
					elements[j].removeReferencedBy(voicesBinding);
				}
			}

			oldList.release();
		}

		if (someElements != null) 
		{
			ModelNode2[] elements = someElements.getElements();
			int iLength = elements == null ? 0 : elements.length;

			if (iLength > 0) 
			{
				if (voicesBinding == null) 
				{
					voicesBinding = this.getReferenceProperty(VOICES);
				}

				for (int j = 0; j < iLength; ++j) 
				{
					elements[j].addReferencedBy(voicesBinding);
					changeTracker = elements[j].getChangeTracker();

					if (changeTracker != null) 
					{
						records = null;

						// re-register with the tracker, restoring the element's subscriptions afterwards
						try 
						{
							records = elements[j].getModelViewArray();
							changeTracker.track(elements[j], false);
							elements[j].setChangeTracker(changeTracker);
						} 
						finally 
						{
							if (records != null) 
							{
								elements[j].clearViewsNoCheck();

								for (int k = 0; k < records.length; ++k) 
								{
									elements[j].addModelView(records[k]);
								}
							}
						}
					}
				}
			}

			someElements.attach(this, VOICES, true);
		} 
		else 
		{
			voicesBinding = null;
		}

		if (flag) 
		{
			this.commitChange();
			fireChange(VOICES, oldList, someElements);
			this.registerChange();
		}
	}

	/**
	 * Creates an empty list only when the flag is true and voices is null; with false it can
	 * return null.
	 */
	protected VoiceList getVoicesOrCreate(boolean flag) 
	{
		VoiceList list;

		if (flag && voices == null) 
		{
			list = new VoiceList();
			this.setVoices(list, false);
		}

		return voices;
	}

	/**
	 * Always notifies; see the two-argument form.
	 */
	public void setReferences(ReferenceList referencesVal)
	{
		setReferences(referencesVal, true);
	}

	/**
	 * Never returns null: an empty ReferenceList is installed silently on first access.
	 */
	public ReferenceList getReferences() 
	{
		return getReferencesOrCreate(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), using referencesBinding and the REFERENCES
	 * id.
	 */
	public void setReferences(ReferenceList someElements, boolean flag) 
	{
		ReferenceList oldList = references;
		references = someElements;

		Subscription[] records;
		ChangeTracker changeTracker;
		if (oldList != null) 
		{
			if (referencesBinding != null) 
			{
				ModelNode2[] elements = oldList.getElements();
				int iLength = elements == null ? 0 : elements.length;

				for (int j = 0; j < iLength; ++j) 
				{
					elements[j].removeReferencedBy(referencesBinding);
				}
			}

			oldList.release();
		}

		if (someElements != null) 
		{
			ModelNode2[] elements = someElements.getElements();
			int iLength = elements == null ? 0 : elements.length;

			if (iLength > 0) 
			{
				if (referencesBinding == null) 
				{
					referencesBinding = this.getReferenceProperty(REFERENCES);
				}

				for (int j = 0; j < iLength; ++j) 
				{
					elements[j].addReferencedBy(referencesBinding);
					changeTracker = elements[j].getChangeTracker();

					if (changeTracker != null) 
					{
						records = null;

						// re-register with the tracker, restoring the element's subscriptions afterwards
						try 
						{
							records = elements[j].getModelViewArray();
							changeTracker.track(elements[j], false);
							elements[j].setChangeTracker(changeTracker);
						} 
						finally 
						{
							if (records != null) 
							{
								elements[j].clearViewsNoCheck();

								for (int k = 0; k < records.length; ++k) 
								{
									elements[j].addModelView(records[k]);
								}
							}
						}
					}
				}
			}

			someElements.attach(this, REFERENCES, true);
		} 
		else 
		{
			referencesBinding = null;
		}

		if (flag) 
		{
			this.commitChange();
			fireChange(REFERENCES, oldList, someElements);
			this.registerChange();
		}
	}

	/**
	 * Creates an empty list only when the flag is true and references is null; with false it can
	 * return null.
	 */
	protected ReferenceList getReferencesOrCreate(boolean flag)
	{
		ReferenceList list;

		if (flag && references == null) 
		{
			list = new ReferenceList();
			this.setReferences(list, false);
		}

		return references;
	}

	/**
	 * Uses the shared String setter pattern; only real content changes fire.
	 */
	public void setTransitFrom(String aName) 
	{
		if (transitFrom != aName) 
		{
			if (transitFrom == null || !transitFrom.equals(aName)) 
			{
				String oldVal = transitFrom;
				transitFrom = aName;
				commitChange();
				fireChange(TRANSIT_FROM, oldVal, aName);
				registerChange();
			}
		}
	}

	public String getTransitFrom() 
	{
		return transitFrom;
	}

	/**
	 * Uses the shared String setter pattern under TRANSIT_TO.
	 */
	public void setTransitTo(String aName) 
	{
		if (transitTo != aName) 
		{
			if (transitTo == null || !transitTo.equals(aName)) 
			{
				String oldVal = transitTo;
				transitTo = aName;
				commitChange();
				fireChange(TRANSIT_TO, oldVal, aName);
				registerChange();
			}
		}
	}

	public String getTransitTo() 
	{
		return transitTo;
	}

	/**
	 * Compares by reference only, so a different but equal object still counts as a change. The
	 * events fire before the bindings are updated: the old value is unlinked from the current
	 * binding, and the new value is linked to a binding created on first use.
	 */
	public void setPmStatus(PmStatus cpmStatus) 
	{
		if (pmStatus != cpmStatus) 
		{
			PmStatus oldVal = pmStatus;
			pmStatus = cpmStatus;
			commitChange();
			fireChange(PM_STATUS, oldVal, cpmStatus);
			registerChange();

			// The same PmListener instance is kept for the next value, so the old value is
			// unlinked from it before it is linked to the new one.
			if (oldVal != null) 
			{
				oldVal.removeReferencedBy(pmStatusBinding);
			}

			if (cpmStatus != null) 
			{
				if (pmStatusBinding == null) 
				{
					pmStatusBinding = new PmListener(this, PM_STATUS);
				}

				cpmStatus.addReferencedBy(pmStatusBinding);
			} 
			else 
			{
				// Clearing the status also drops the binding; a later non-null value creates a new
				// PmListener.
				pmStatusBinding = null;
			}
		}
	}

	public PmStatus getPmStatus() 
	{
		return pmStatus;
	}

	/**
	 * Same reference comparison and binding steps as setPmStatus, under PM_DIFFICULTY.
	 */
	public void setPmDifficulty(PmDifficulty cpmDifficulty) 
	{
		if (pmDifficulty != cpmDifficulty) 
		{
			PmDifficulty oldVal = pmDifficulty;
			pmDifficulty = cpmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldVal, cpmDifficulty);
			registerChange();

			if (oldVal != null) 
			{
				oldVal.removeReferencedBy(pmDifficultyBinding);
			}

			if (cpmDifficulty != null) 
			{
				if (pmDifficultyBinding == null) 
				{
					pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY);
				}

				cpmDifficulty.addReferencedBy(pmDifficultyBinding);
			} 
			else 
			{
				pmDifficultyBinding = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() 
	{
		return pmDifficulty;
	}

	/**
	 * Same reference comparison and binding steps as setPmStatus, under PM_PRIORITY.
	 */
	public void setPmPriority(PmPriority cpmPriority) 
	{
		if (pmPriority != cpmPriority) 
		{
			PmPriority oldVal = pmPriority;
			pmPriority = cpmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldVal, cpmPriority);
			registerChange();

			if (oldVal != null) 
			{
				oldVal.removeReferencedBy(pmPriorityBinding);
			}

			if (cpmPriority != null) 
			{
				if (pmPriorityBinding == null) 
				{
					pmPriorityBinding = new PmListener(this, PM_PRIORITY);
				}

				cpmPriority.addReferencedBy(pmPriorityBinding);
			} 
			else 
			{
				pmPriorityBinding = null;
			}
		}
	}

	public PmPriority getPmPriority() 
	{
		return pmPriority;
	}

	/**
	 * Same reference comparison and binding steps as setPmStatus, under PM_VERSION.
	 */
	public void setPmVersion(PmVersion cpmVersion) 
	{
		if (pmVersion != cpmVersion) 
		{
			PmVersion oldVal = pmVersion;
			pmVersion = cpmVersion;
			commitChange();
			fireChange(PM_VERSION, oldVal, cpmVersion);
			registerChange();

			if (oldVal != null) 
			{
				oldVal.removeReferencedBy(pmVersionBinding);
			}

			if (cpmVersion != null) 
			{
				if (pmVersionBinding == null) 
				{
					pmVersionBinding = new PmListener(this, PM_VERSION);
				}

				cpmVersion.addReferencedBy(pmVersionBinding);
			} 
			else 
			{
				pmVersionBinding = null;
			}
		}
	}

	public PmVersion getPmVersion() 
	{
		return pmVersion;
	}

	/**
	 * Same reference comparison and binding steps as setPmStatus, under PM_ITERATION.
	 */
	public void setPmIteration(PmIteration cpmIteration) 
	{
		if (pmIteration != cpmIteration) 
		{
			PmIteration oldVal = pmIteration;
			pmIteration = cpmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldVal, cpmIteration);
			registerChange();

			if (oldVal != null) 
			{
				oldVal.removeReferencedBy(pmIterationBinding);
			}

			if (cpmIteration != null) 
			{
				if (pmIterationBinding == null) 
				{
					pmIterationBinding = new PmListener(this, PM_ITERATION);
				}

				cpmIteration.addReferencedBy(pmIterationBinding);
			} 
			else 
			{
				pmIterationBinding = null;
			}
		}
	}

	public PmIteration getPmIteration() 
	{
		return pmIteration;
	}

	/**
	 * Same reference comparison and binding steps as setPmStatus, under PM_PHASE.
	 */
	public void setPmPhase(PmPhase cpmPhase) 
	{
		if (pmPhase != cpmPhase) 
		{
			PmPhase oldVal = pmPhase;
			pmPhase = cpmPhase;
			commitChange();
			fireChange(PM_PHASE, oldVal, cpmPhase);
			registerChange();

			if (oldVal != null) 
			{
				oldVal.removeReferencedBy(pmPhaseBinding);
			}

			if (cpmPhase != null) 
			{
				if (pmPhaseBinding == null) 
				{
					pmPhaseBinding = new PmListener(this, PM_PHASE);
				}

				cpmPhase.addReferencedBy(pmPhaseBinding);
			} 
			else 
			{
				pmPhaseBinding = null;
			}
		}
	}

	public PmPhase getPmPhase() 
	{
		return pmPhase;
	}

	/**
	 * Same reference comparison and binding steps as setPmStatus, under PM_DISCIPLINE.
	 */
	public void setPmDiscipline(PmDiscipline cpmDiscipline) 
	{
		if (pmDiscipline != cpmDiscipline) 
		{
			PmDiscipline oldVal = pmDiscipline;
			pmDiscipline = cpmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldVal, cpmDiscipline);
			registerChange();

			if (oldVal != null) 
			{
				oldVal.removeReferencedBy(pmDisciplineBinding);
			}

			if (cpmDiscipline != null) 
			{
				if (pmDisciplineBinding == null) 
				{
					pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE);
				}

				cpmDiscipline.addReferencedBy(pmDisciplineBinding);
			} 
			else 
			{
				pmDisciplineBinding = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() 
	{
		return pmDiscipline;
	}

	/**
	 * The parameter shares the field's name, so the field is reached through this; the checks
	 * match the other String setters.
	 */
	public void setPmAuthor(String pmAuthor) 
	{
		if (this.pmAuthor != pmAuthor) 
		{
			if (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)) 
			{
				String oldVal = this.pmAuthor;
				this.pmAuthor = pmAuthor;
				commitChange();
				fireChange(PM_AUTHOR, oldVal, pmAuthor);
				registerChange();
			}
		}
	}

	public String getPmAuthor() 
	{
		return pmAuthor;
	}

	/**
	 * Same pattern as the other String setters; the creation time is kept as a string and is never
	 * parsed.
	 */
	public void setPmCreateDateTime(String pmCDT) 
	{
		if (this.pmCreateDateTime != pmCDT) 
		{
			if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCDT)) 
			{
				String oldVal = this.pmCreateDateTime;
				this.pmCreateDateTime = pmCDT;
				commitChange();
				fireChange(PM_CREATE_DATE_TIME, oldVal, pmCDT);
				registerChange();
			}
		}
	}

	public String getPmCreateDateTime() 
	{
		return pmCreateDateTime;
	}

	/**
	 * Unlike the other setters, this one calls commitChange and fireChange but not registerChange.
	 */
	public void setPmLastModified(String pmlMod) 
	{
		if (this.pmLastModified != pmlMod) 
		{
			if (this.pmLastModified == null || !this.pmLastModified.equals(pmlMod)) 
			{
				String oldVal = this.pmLastModified;
				this.pmLastModified = pmlMod;
				commitChange();
				fireChange(PM_LAST_MODIFIED, oldVal, pmlMod);
			}
		}
	}

	public String getPmLastModified() 
	{
		return pmLastModified;
	}

	/**
	 * After the usual events, the element is passed to ElementIdManager.refreshElement so that
	 * manager sees the new user id.
	 */
	public void setUserID(String aName) 
	{
		if (userID != aName) 
		{
			if (userID == null || !userID.equals(aName)) 
			{
				String oldVal = userID;
				userID = aName;
				commitChange();
				fireChange(USER_ID, oldVal, aName);
				registerChange();
				ElementIdManager idMgr = ElementIdManager.getInstance();
				idMgr.refreshElement(this);
			}
		}
	}

	public String getUserID() 
	{
		return userID;
	}

	/**
	 * Int setter with the same no-op-on-equal rule as setQualityScore.
	 */
	public void setUserIDLastNumericValue(int avalue) 
	{
		if (userIDLastNumericValue != avalue) 
		{
			int oldVal = userIDLastNumericValue;
			userIDLastNumericValue = avalue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldVal, avalue);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() 
	{
		return userIDLastNumericValue;
	}

	/**
	 * Follows the same binding steps as the PM setters, also with a PmListener, under the
	 * APPLICATION id.
	 */
	public void setApplication(ApplicationAttributes cApplication) 
	{
		if (application != cApplication) 
		{
			ApplicationAttributes oldVal = application;
			application = cApplication;
			commitChange();
			fireChange(APPLICATION, oldVal, cApplication);
			registerChange();

			if (oldVal != null) 
			{
				oldVal.removeReferencedBy(applicationBinding);
			}

			if (cApplication != null) 
			{
				if (applicationBinding == null) 
				{
					applicationBinding = new PmListener(this, APPLICATION);
				}

				cApplication.addReferencedBy(applicationBinding);
			} 
			else 
			{
				applicationBinding = null;
			}
		}
	}

	public ApplicationAttributes getApplication() 
	{
		return application;
	}

	/**
	 * Always notifies; see the two-argument form.
	 */
	public void setActualParameters(ElementReference someElements) 
	{
		this.setActualParameters(someElements, true);
	}

	/**
	 * Never returns null: an empty ElementList3 is installed silently on first access.
	 */
	public ElementReference getActualParameters() 
	{
		return this.getActualParametersOrCreate(true);
	}

	/**
	 * Like setComments(CommentList, boolean), but elements are only linked to the binding, with no
	 * change-tracker step, and the list is attached with false instead of true.
	 */
	public void setActualParameters(ElementReference someElements, boolean flag) 
	{
		ElementReference oldList = actualParameters;
		actualParameters = someElements;

		if (oldList != null) 
		{
			if (actualParametersBinding != null) 
			{
				ModelNode2[] elements = oldList.getElements();
				int iLength = elements == null ? 0 : elements.length;

				for (int j = 0; j < iLength; ++j) 
				{
					elements[j].removeReferencedBy(actualParametersBinding);
				}
			}

			oldList.release();
		}

		if (someElements != null) 
		{
			ModelNode2[] elements = someElements.getElements();
			int iLength = elements == null ? 0 : elements.length;

			if (iLength > 0) 
			{
				if (actualParametersBinding == null) 
				{
					actualParametersBinding = this.getReferenceProperty(ACTUAL_PARAMETERS);
				}

				for (int j = 0; j < iLength; ++j) 
				{
					elements[j].addReferencedBy(actualParametersBinding);
				}
			}

			someElements.attach(this, ACTUAL_PARAMETERS, false);
		} 
		else 
		{
			actualParametersBinding = null;
		}

		if (flag) 
		{
			commitChange();
			fireChange(ACTUAL_PARAMETERS, oldList, someElements);
			registerChange();
		}
	}

	/**
	 * Creates an empty ElementList3 only when the flag is true and the field is null; with false
	 * it can return null.
	 */
	protected ElementReference getActualParametersOrCreate(boolean flag)
	{
		ElementReference list;

		if (flag && actualParameters == null) 
		{
			list = new ElementList3();
			this.setActualParameters(list, false);
		}

		return actualParameters;
	}

	/**
	 * Follows the int setter pattern; a value of ZERO_VALUE is not written on save.
	 */
	public void setType(int itype) 
	{
		if (type != itype) 
		{
			int oldVal = type;
			type = itype;
			commitChange();
			fireIntChange(TYPE, oldVal, itype);
			registerChange();
		}
	}

	public int getType() 
	{
		return type;
	}
}
