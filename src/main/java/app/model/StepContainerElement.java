/*
 * Holds a step container model element: its scalar values (quality, documentation, transit,
 * project-management text, user IDs, diagram IDs), five owned child lists and seven
 * project-management reference values. Each value has typed accessors and is also reachable
 * through key-based generic property methods, which match the string constants below and otherwise
 * defer to ModelElement. Most setters skip unchanged values, store the new one, then call
 * commitChange, fire a change event and call registerChange. buildSaveStateInner writes only
 * non-default values into an XmlElement. loadChildren reads the scalars and lists back, and
 * loadExtras reads the project-management references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class StepContainerElement extends ModelElement
{
	/**
	 * Property keys shared by the save format, the generic property dispatch and the change
	 * events, so one string names a value in all three places; renaming one changes the stored
	 * element name too.
	 */
	public static final String qualityScoreKey = "qualityScore";
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	public static final String voicesKey = "voices";
	public static final String referencesKey = "references";
	public static final String transitFromKey = "transitFrom";
	public static final String transitToKey = "transitTo";
	public static final String pmStatusKey = "pmStatus";
	public static final String pmDifficultyKey = "pmDifficulty";
	public static final String pmPriorityKey = "pmPriority";
	public static final String pmVersionKey = "pmVersion";
	public static final String pmIterationKey = "pmIteration";
	public static final String pmPhaseKey = "pmPhase";
	public static final String pmDisciplineKey = "pmDiscipline";
	public static final String pmAuthorKey = "pmAuthor";
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	public static final String pmLastModifiedKey = "pmLastModified";
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	public static final String stepsKey = "steps";
	public static final String testingProcedureContainersKey = "testingProcedureContainers";
	public static final String activityDiagramIdKey = "activityDiagramId";
	public static final String sequenceDiagramIdKey = "sequenceDiagramId";

	/**
	 * -1 means no score; buildSaveStateInner omits the value while it is -1, and getProperty
	 * reports -1 as the default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	/**
	 * Each child list has a trio: the list itself, a CollectionListener created lazily by
	 * getReferenceProperty and registered on every child, and an element factory handed in through
	 * onChange for getProperty to use.
	 */
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsDescriptor;
	/**
	 * Documentation is held twice: HTML text (null until set) and plain text; getDocumentationHtml
	 * prefers the HTML form whenever it is non-null.
	 */
	private String documentationHtml;
	/**
	 * Starts as the empty string, which is exactly the value buildSaveStateInner skips, so a fresh
	 * element stores no plain documentation.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesDescriptor;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesDescriptor;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatusValue = null;
	private ChangeListener2 pmStatusListener;
	private PmDifficulty pmDifficultyValue = null;
	private ChangeListener2 pmDifficultyListener;
	private PmPriority pmPriorityValue = null;
	private ChangeListener2 pmPriorityListener;
	private PmVersion pmVersionValue = null;
	private ChangeListener2 pmVersionListener;
	private PmIteration pmIterationValue = null;
	private ChangeListener2 pmIterationListener;
	private PmPhase pmPhaseValue = null;
	private ChangeListener2 pmPhaseListener;
	private PmDiscipline pmDisciplineValue = null;
	private ChangeListener2 pmDisciplineListener;
	/**
	 * Author and creation time are filled from DefaultsProvider when each instance is created, so
	 * a new element carries them without any setter call.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the unset value; buildSaveStateInner omits it and getProperty reports 0 as the default.
	 */
	private int userIdLastNumericValue = 0;
	private StepList steps = null;
	private ChangeListener2 stepsListener;
	private ElementFactory5 stepsDescriptor;
	private TestingProcedureContainerList testingProcedureContainers = null;
	private ChangeListener2 testingProcedureContainersListener;
	private ElementFactory5 testingProcedureContainersDescriptor;
	private String activityDiagramId = null;
	private String sequenceDiagramId = null;

	/**
	 * All fields start at their declared defaults; the element type is passed straight to
	 * ModelElement.
	 */
	public StepContainerElement(ElementType newType)
	{
		super(newType);

		// Every instance gets the meta value "StepContainer", whatever newType is.
		setMetaValue("StepContainer");
	}
	/**
	 * Primitive comparison; setting 5 twice fires one event, because the second call finds
	 * qualityScore already equal to newValue.
	 */
	public void setQualityScore(int newValue)
	{
		if (qualityScore != newValue)
		{
			int oldValue = qualityScore;
			qualityScore = newValue;
			// Same commit, fire, register order as the other setters here; fireIntChange carries
			// the old and new ints, for example -1 then 5.
			commitChange();
			fireIntChange(qualityScoreKey, oldValue, newValue);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Builds a new descriptor on each call: label, editable flag and default for scalars, the
	 * element type name and stored factory for lists, and the enumeration type name for
	 * project-management values. Unknown keys go to ModelElement.
	 */
	@Override
	public PropertyDescriptor getProperty(String field)
	{
		if (qualityScoreKey.equals(field))
		{
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		}
		else if (qualityReasonKey.equals(field))
		{
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		}
		else if (commentsKey.equals(field))
		{
			// commentsDescriptor stays null until onChange delivers a factory for commentsKey, so
			// a descriptor built before that receives null.
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsDescriptor);
		}
		else if (documentationKey.equals(field))
		{
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		}
		else if (voicesKey.equals(field))
		{
			return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesDescriptor);
		}
		else if (referencesKey.equals(field))
		{
			return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesDescriptor);
		}
		else if (transitFromKey.equals(field))
		{
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}
		else if (transitToKey.equals(field))
		{
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		else if (pmStatusKey.equals(field))
		{
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
		}
		else if (pmDifficultyKey.equals(field))
		{
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		}
		else if (pmPriorityKey.equals(field))
		{
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
		}
		else if (pmVersionKey.equals(field))
		{
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
		}
		else if (pmIterationKey.equals(field))
		{
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
		}
		else if (pmPhaseKey.equals(field))
		{
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
		}
		else if (pmDisciplineKey.equals(field))
		{
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
		}
		else if (pmAuthorKey.equals(field))
		{
			// The defaults for author and creation time come from DefaultsProvider at call time,
			// matching what the field initialisers used.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (pmCreateDateTimeKey.equals(field))
		{
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (pmLastModifiedKey.equals(field))
		{
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		else if (userIdKey.equals(field))
		{
			return new StringProperty(this, userIdKey, "User ID", true, null);
		}
		else if (userIdLastNumericValueKey.equals(field))
		{
			// The default 0 here matches the field's unset value and the value buildSaveStateInner
			// skips.
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}
		else if (stepsKey.equals(field))
		{
			return new ElementCommand(this, stepsKey, "Steps", true, new String[] {"Step"}, stepsDescriptor);
		}
		else if (testingProcedureContainersKey.equals(field))
		{
			return new ElementCommand(this, testingProcedureContainersKey, "Testing Procedure Containers", true, new String[] {"TestingProcedureContainer"}, testingProcedureContainersDescriptor);
		}
		else if (activityDiagramIdKey.equals(field))
		{
			return new StringProperty(this, activityDiagramIdKey, "Activity Diagram Id", true, null);
		}
		else if (sequenceDiagramIdKey.equals(field))
		{
			return new StringProperty(this, sequenceDiagramIdKey, "Sequence Diagram Id", true, null);
		}
		else
		{
			return super.getProperty(field);
		}
	}

	/**
	 * Returns the listener for one child list, creating and caching it on first request so every
	 * child of that list shares one CollectionListener. The list setters call this when they first
	 * install a non-empty list.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		if (commentsKey.equals(key))
		{
			// The cached listener is kept until the list is set to null, when the setter drops it
			// and the next request creates a fresh one.
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, commentsKey);
			return commentsListener;
		}
		else if (voicesKey.equals(key))
		{
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, voicesKey);
			return voicesListener;
		}
		else if (referencesKey.equals(key))
		{
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, referencesKey);
			return referencesListener;
		}
		else if (stepsKey.equals(key))
		{
			if (stepsListener == null)
				stepsListener = new CollectionListener(this, stepsKey);
			return stepsListener;
		}
		else if (testingProcedureContainersKey.equals(key))
		{
			if (testingProcedureContainersListener == null)
				testingProcedureContainersListener = new CollectionListener(this, testingProcedureContainersKey);
			return testingProcedureContainersListener;
		}
		else
		{
			return super.getReferenceProperty(key);
		}
	}

	/**
	 * Adds this class's values to the element built by ModelElement. Each value is written only
	 * when it differs from its unset value, so a loader that falls back to the current field value
	 * keeps defaults for anything left out.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement element = super.buildSaveStateInner(context);
		// Example: a score of 7 is written; the unset -1 is not, and on load readInt then falls
		// back to the current field value.
		if (qualityScore != -1)
			writeInt(element, qualityScoreKey, qualityScore);
		if (qualityReason != null)
			writeString(element, qualityReasonKey, qualityReason);
		// A list that is present but empty is still written, since only null is skipped; the lazy
		// getters create such empty lists.
		if (comments != null)
			writeChild(element, context, commentsKey, comments, true);
		if (documentationHtml != null)
			writeString(element, documentationKey, documentationHtml);
		// Skipped only when the plain text is exactly the empty string; a null value still reaches
		// writeString.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(element, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(element, context, voicesKey, voices, true);
		if (references != null)
			writeChild(element, context, referencesKey, references, true);
		if (transitFrom != null)
			writeString(element, transitFromKey, transitFrom);
		if (transitTo != null)
			writeString(element, transitToKey, transitTo);
		// Project-management values are written as non-owned children, the false flag, unlike the
		// owned child lists written with true.
		if (pmStatusValue != null)
			writeChild(element, context, pmStatusKey, pmStatusValue, false);
		if (pmDifficultyValue != null)
			writeChild(element, context, pmDifficultyKey, pmDifficultyValue, false);
		if (pmPriorityValue != null)
			writeChild(element, context, pmPriorityKey, pmPriorityValue, false);
		if (pmVersionValue != null)
			writeChild(element, context, pmVersionKey, pmVersionValue, false);
		if (pmIterationValue != null)
			writeChild(element, context, pmIterationKey, pmIterationValue, false);
		if (pmPhaseValue != null)
			writeChild(element, context, pmPhaseKey, pmPhaseValue, false);
		if (pmDisciplineValue != null)
			writeChild(element, context, pmDisciplineKey, pmDisciplineValue, false);
		// Author and creation time are written unconditionally, even when null, because
		// loadChildren reads them with a null default.
		writeString(element, pmAuthorKey, pmAuthor);
		writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(element, pmLastModifiedKey, pmLastModified);
		if (userId != null)
			writeString(element, userIdKey, userId);
		// Example: after setUserIdLastNumericValue(12) the value 12 is written; the unset 0 is
		// not.
		if (userIdLastNumericValue != 0)
			writeInt(element, userIdLastNumericValueKey, userIdLastNumericValue);
		if (steps != null)
			writeChild(element, context, stepsKey, steps, true);
		if (testingProcedureContainers != null)
			writeChild(element, context, testingProcedureContainersKey, testingProcedureContainers, true);
		if (activityDiagramId != null)
			writeString(element, activityDiagramIdKey, activityDiagramId);
		if (sequenceDiagramId != null)
			writeString(element, sequenceDiagramIdKey, sequenceDiagramId);
		return element;
	}

	/**
	 * Reads the scalars and child lists after ModelElement has loaded its own. Most reads pass the
	 * current field value as the default, so a missing entry leaves the value as it is; the
	 * setters still fire events for any value that changes.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(element, context, options);
		setQualityScore(readInt(element, qualityScoreKey, qualityScore));
		setQualityReason(readString(element, qualityReasonKey, qualityReason));
		// A null result sets the list to null, discarding any list already present, instead of
		// leaving an empty list.
		ModelNode2[] comments_nodes0 = readChildren(element, context, commentsKey, (ModelNode2[])null, true, options);
		if (comments_nodes0 == null)
		{
			setComments((CommentList) null);
		}
		else
		{
			int comments_nodeCount0 = comments_nodes0.length;
			// The list is installed empty through the setter and then filled in document order
			// with add on the field.
			setComments(new CommentList());
			int i;
			for (i = 0; i < comments_nodeCount0; i++)
				comments.add(comments_nodes0[i]);
		}
		setDocumentation(readString(element, documentationKey, documentationHtml));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		ModelNode2[] voices_nodes0 = readChildren(element, context, voicesKey, (ModelNode2[])null, true, options);
		if (voices_nodes0 == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			int voices_nodeCount0 = voices_nodes0.length;
			setVoices(new VoiceList());
			int i;
			for (i = 0; i < voices_nodeCount0; i++)
				voices.add(voices_nodes0[i]);
		}
		ModelNode2[] references_nodes0 = readChildren(element, context, referencesKey, (ModelNode2[])null, true, options);
		if (references_nodes0 == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			int references_nodeCount0 = references_nodes0.length;
			setReferences(new ReferenceList());
			int i;
			for (i = 0; i < references_nodeCount0; i++)
				references.add(references_nodes0[i]);
		}
		setTransitFrom(readString(element, transitFromKey, transitFrom));
		setTransitTo(readString(element, transitToKey, transitTo));
		// Read with a null default rather than the current value, so a file without these entries
		// clears the author and creation time that the constructor filled in.
		setPmAuthor(readString(element, pmAuthorKey, (String) null));
		setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String) null));
		setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
		setUserId(readString(element, userIdKey, userId));
		setUserIdLastNumericValue(readInt(element, userIdLastNumericValueKey, userIdLastNumericValue));
		ModelNode2[] steps_nodes0 = readChildren(element, context, stepsKey, (ModelNode2[])null, true, options);
		if (steps_nodes0 == null)
		{
			setSteps((StepList) null);
		}
		else
		{
			int steps_nodeCount0 = steps_nodes0.length;
			setSteps(new StepList());
			int i;
			for (i = 0; i < steps_nodeCount0; i++)
				steps.add(steps_nodes0[i]);
		}
		ModelNode2[] testingProcedureContainers_nodes0 = readChildren(element, context, testingProcedureContainersKey, (ModelNode2[])null, true, options);
		if (testingProcedureContainers_nodes0 == null)
		{
			setTestingProcedureContainers((TestingProcedureContainerList) null);
		}
		else
		{
			int testingProcedureContainers_nodeCount0 = testingProcedureContainers_nodes0.length;
			setTestingProcedureContainers(new TestingProcedureContainerList());
			int i;
			for (i = 0; i < testingProcedureContainers_nodeCount0; i++)
				testingProcedureContainers.add(testingProcedureContainers_nodes0[i]);
		}
		setActivityDiagramId(readString(element, activityDiagramIdKey, activityDiagramId));
		setSequenceDiagramId(readString(element, sequenceDiagramIdKey, sequenceDiagramId));
	}

	/**
	 * Reads the project-management references after ModelElement's extras. Each one is set only
	 * when readChild returns non-null, so a missing entry keeps the current value instead of
	 * clearing it.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(element, context, options);
		// readChild receives the current value as its default and false for non-owned, matching
		// how buildSaveStateInner wrote these children.
		PmStatus pmStatus_ref0 = (PmStatus) readChild(element, context, pmStatusKey, pmStatusValue, false, options);
		if (pmStatus_ref0 != null)
			setPmStatus(pmStatus_ref0);
		PmDifficulty pmDifficulty_ref0 = (PmDifficulty) readChild(element, context, pmDifficultyKey, pmDifficultyValue, false, options);
		if (pmDifficulty_ref0 != null)
			setPmDifficulty(pmDifficulty_ref0);
		PmPriority pmPriority_ref0 = (PmPriority) readChild(element, context, pmPriorityKey, pmPriorityValue, false, options);
		if (pmPriority_ref0 != null)
			setPmPriority(pmPriority_ref0);
		PmVersion pmVersion_ref0 = (PmVersion) readChild(element, context, pmVersionKey, pmVersionValue, false, options);
		if (pmVersion_ref0 != null)
			setPmVersion(pmVersion_ref0);
		PmIteration pmIteration_ref0 = (PmIteration) readChild(element, context, pmIterationKey, pmIterationValue, false, options);
		if (pmIteration_ref0 != null)
			setPmIteration(pmIteration_ref0);
		PmPhase pmPhase_ref0 = (PmPhase) readChild(element, context, pmPhaseKey, pmPhaseValue, false, options);
		if (pmPhase_ref0 != null)
			setPmPhase(pmPhase_ref0);
		PmDiscipline pmDiscipline_ref0 = (PmDiscipline) readChild(element, context, pmDisciplineKey, pmDisciplineValue, false, options);
		if (pmDiscipline_ref0 != null)
			setPmDiscipline(pmDiscipline_ref0);
	}

	/**
	 * Generic integer write: returns true when the key is one of this class's two int values,
	 * otherwise the result of ModelElement's handler.
	 */
	@Override
	public boolean setIntProperty(String field, int newValue)
	{
		if (qualityScoreKey.equals(field))
		{
			setQualityScore(newValue);
			return true;
		}
		else if (userIdLastNumericValueKey.equals(field))
		{
			setUserIdLastNumericValue(newValue);
			return true;
		}
		else
		{
			return super.setIntProperty(field, newValue);
		}
	}

	/**
	 * Generic integer read for the same two keys; other keys go to ModelElement.
	 */
	@Override
	public int getIntProperty(String key)
	{
		if (qualityScoreKey.equals(key))
		{
			return getQualityScore();
		}
		else if (userIdLastNumericValueKey.equals(key))
		{
			return getUserIdLastNumericValue();
		}
		else
		{
			return super.getIntProperty(key);
		}
	}

	/**
	 * Generic string read; integers are rendered with String.valueOf, so an unset score comes back
	 * as "-1".
	 */
	@Override
	public String getPropertyValue(String key)
	{
		if (qualityScoreKey.equals(key))
		{
			return String.valueOf(getQualityScore());
		}
		else if (qualityReasonKey.equals(key))
		{
			return getQualityReason();
		}
		else if (documentationKey.equals(key))
		{
			// The documentation key reads the plain text here, not the HTML; getStringPropertyFlag
			// gives the HTML form.
			return getDocumentationPlain();
		}
		else if (transitFromKey.equals(key))
		{
			return getTransitFrom();
		}
		else if (transitToKey.equals(key))
		{
			return getTransitTo();
		}
		else if (pmAuthorKey.equals(key))
		{
			return getPmAuthor();
		}
		else if (pmCreateDateTimeKey.equals(key))
		{
			return getPmCreateDateTime();
		}
		else if (pmLastModifiedKey.equals(key))
		{
			return getPmLastModified();
		}
		else if (userIdKey.equals(key))
		{
			return getUserId();
		}
		else if (userIdLastNumericValueKey.equals(key))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}
		else if (activityDiagramIdKey.equals(key))
		{
			return getActivityDiagramId();
		}
		else if (sequenceDiagramIdKey.equals(key))
		{
			return getSequenceDiagramId();
		}
		else
		{
			return super.getPropertyValue(key);
		}
	}

	/**
	 * Generic string write; returns true when the key was handled here, otherwise ModelElement's
	 * result.
	 */
	@Override
	public boolean setStringProperty(String field, String newValue)
	{
		if (qualityReasonKey.equals(field))
		{
			setQualityReason(newValue);
			return true;
		}
		else if (documentationKey.equals(field))
		{
			// Through this path the documentation key sets the plain text; setStringPropertyB sets
			// the HTML.
			setDocumentationPlain(newValue);
			return true;
		}
		else if (transitFromKey.equals(field))
		{
			setTransitFrom(newValue);
			return true;
		}
		else if (transitToKey.equals(field))
		{
			setTransitTo(newValue);
			return true;
		}
		else if (pmAuthorKey.equals(field))
		{
			setPmAuthor(newValue);
			return true;
		}
		else if (pmCreateDateTimeKey.equals(field))
		{
			setPmCreateDateTime(newValue);
			return true;
		}
		else if (pmLastModifiedKey.equals(field))
		{
			setPmLastModified(newValue);
			return true;
		}
		else if (userIdKey.equals(field))
		{
			setUserId(newValue);
			return true;
		}
		else if (activityDiagramIdKey.equals(field))
		{
			setActivityDiagramId(newValue);
			return true;
		}
		else if (sequenceDiagramIdKey.equals(field))
		{
			setSequenceDiagramId(newValue);
			return true;
		}
		else
		{
			return super.setStringProperty(field, newValue);
		}
	}

	/**
	 * Wraps the given list in a new typed list (null stays null) and replaces the current list
	 * through the event-firing setter.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference newValue)
	{
		if (commentsKey.equals(key))
		{
			setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
			return true;
		}
		else if (voicesKey.equals(key))
		{
			setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
			return true;
		}
		else if (referencesKey.equals(key))
		{
			setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
			return true;
		}
		else if (stepsKey.equals(key))
		{
			setSteps(newValue == null ? null : new StepList((ElementList3) newValue));
			return true;
		}
		else if (testingProcedureContainersKey.equals(key))
		{
			setTestingProcedureContainers(newValue == null ? null : new TestingProcedureContainerList((ElementList3) newValue));
			return true;
		}
		else
		{
			return super.setCollectionProperty(key, newValue);
		}
	}

	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if (commentsKey.equals(key))
		{
			return getComments();
		}
		else if (voicesKey.equals(key))
		{
			return getVoices();
		}
		else if (referencesKey.equals(key))
		{
			return getReferences();
		}
		else if (stepsKey.equals(key))
		{
			return getSteps();
		}
		else if (testingProcedureContainersKey.equals(key))
		{
			return getTestingProcedureContainers();
		}
		else
		{
			return super.getCollectionProperty(key);
		}
	}

	/**
	 * Behaves exactly as setCollectionProperty: the current list is replaced by a new typed list
	 * built from newValue.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference newValue)
	{
		if (commentsKey.equals(key))
		{
			setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
			return true;
		}
		else if (voicesKey.equals(key))
		{
			setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
			return true;
		}
		else if (referencesKey.equals(key))
		{
			setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
			return true;
		}
		else if (stepsKey.equals(key))
		{
			setSteps(newValue == null ? null : new StepList((ElementList3) newValue));
			return true;
		}
		else if (testingProcedureContainersKey.equals(key))
		{
			setTestingProcedureContainers(newValue == null ? null : new TestingProcedureContainerList((ElementList3) newValue));
			return true;
		}
		else
		{
			return super.addCollectionProperty(key, newValue);
		}
	}

	/**
	 * Same lookup as getCollectionProperty; both use the typed getters, so asking for a list that
	 * is null creates an empty one.
	 */
	@Override
	public ElementReference getListProperty(String key)
	{
		if (commentsKey.equals(key))
		{
			return getComments();
		}
		else if (voicesKey.equals(key))
		{
			return getVoices();
		}
		else if (referencesKey.equals(key))
		{
			return getReferences();
		}
		else if (stepsKey.equals(key))
		{
			return getSteps();
		}
		else if (testingProcedureContainersKey.equals(key))
		{
			return getTestingProcedureContainers();
		}
		else
		{
			return super.getListProperty(key);
		}
	}

	/**
	 * Stores the element factory for one of the five child lists; getProperty passes it to the
	 * ElementCommand for that list. Other keys go to ModelElement.
	 */
	@Override
	public void onChange(String key, ElementFactory5 factory)
	{
		if (commentsKey.equals(key))
		{
			commentsDescriptor = factory;
		}
		else if (voicesKey.equals(key))
		{
			voicesDescriptor = factory;
		}
		else if (referencesKey.equals(key))
		{
			referencesDescriptor = factory;
		}
		else if (stepsKey.equals(key))
		{
			stepsDescriptor = factory;
		}
		else if (testingProcedureContainersKey.equals(key))
		{
			testingProcedureContainersDescriptor = factory;
		}
		else
		{
			super.onChange(key, factory);
		}
	}

	/**
	 * Returns true as soon as any child in the five lists reports isOwnedByDiagram, otherwise
	 * ModelElement's answer. It reads the fields directly, so lists that are null are skipped and
	 * none are created.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		{
			// Lists are checked in a fixed order, with testing procedure containers first, and the
			// first match ends the search.
			if (testingProcedureContainers != null)
			{
				Iterator i = testingProcedureContainers.iterator();
				while (i.hasNext())
				{
					ModelElement35 e = (ModelElement35) i.next();
					if (e.isOwnedByDiagram())
					{
						return true;
					}
				}
			}
			if (steps != null)
			{
				Iterator i = steps.iterator();
				while (i.hasNext())
				{
					ModelElement35 e = (ModelElement35) i.next();
					if (e.isOwnedByDiagram())
					{
						return true;
					}
				}
			}
			if (references != null)
			{
				Iterator i = references.iterator();
				while (i.hasNext())
				{
					ModelElement35 e = (ModelElement35) i.next();
					if (e.isOwnedByDiagram())
					{
						return true;
					}
				}
			}
			if (voices != null)
			{
				Iterator i = voices.iterator();
				while (i.hasNext())
				{
					ModelElement35 e = (ModelElement35) i.next();
					if (e.isOwnedByDiagram())
					{
						return true;
					}
				}
			}
			if (comments != null)
			{
				Iterator i = comments.iterator();
				while (i.hasNext())
				{
					ModelElement35 e = (ModelElement35) i.next();
					if (e.isOwnedByDiagram())
					{
						return true;
					}
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * The documentation key sets the HTML text here; other keys go to ModelElement.
	 */
	@Override
	public boolean setStringPropertyB(String key, String val)
	{
		if (documentationKey.equals(key))
		{
			setDocumentation(val);
			return true;
		}
		else
		{
			return super.setStringPropertyB(key, val);
		}
	}

	/**
	 * For documentation, formatFlag decides whether plain text is converted to HTML when no HTML
	 * text is stored.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean formatFlag)
	{
		if (documentationKey.equals(key))
		{
			return getDocumentationHtml(formatFlag);
		}
		else
		{
			return super.getStringPropertyFlag(key, formatFlag);
		}
	}

	/**
	 * Casts the value to the type that matches the key; a value of another type throws
	 * ClassCastException. Handled keys return true.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value)
	{
		if (pmStatusKey.equals(key))
		{
			setPmStatus((PmStatus) value);
			return true;
		}
		else if (pmDifficultyKey.equals(key))
		{
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		else if (pmPriorityKey.equals(key))
		{
			setPmPriority((PmPriority) value);
			return true;
		}
		else if (pmVersionKey.equals(key))
		{
			setPmVersion((PmVersion) value);
			return true;
		}
		else if (pmIterationKey.equals(key))
		{
			setPmIteration((PmIteration) value);
			return true;
		}
		else if (pmPhaseKey.equals(key))
		{
			setPmPhase((PmPhase) value);
			return true;
		}
		else if (pmDisciplineKey.equals(key))
		{
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		else
		{
			return super.setElementProperty(key, value);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if (pmStatusKey.equals(key))
		{
			return getPmStatus();
		}
		else if (pmDifficultyKey.equals(key))
		{
			return getPmDifficulty();
		}
		else if (pmPriorityKey.equals(key))
		{
			return getPmPriority();
		}
		else if (pmVersionKey.equals(key))
		{
			return getPmVersion();
		}
		else if (pmIterationKey.equals(key))
		{
			return getPmIteration();
		}
		else if (pmPhaseKey.equals(key))
		{
			return getPmPhase();
		}
		else if (pmDisciplineKey.equals(key))
		{
			return getPmDiscipline();
		}
		else
		{
			return super.getElementProperty(key);
		}
	}

	/**
	 * Null-safe change test: identity first, then equals. Example: null to "x" and "x" to null
	 * both count as changes, while "x" to an equal but different "x" does not.
	 */
	public void setQualityReason(String newValue)
	{
		if (qualityReason != newValue && (qualityReason == null || !qualityReason.equals(newValue)))
		{
			String oldValue = qualityReason;
			qualityReason = newValue;
			commitChange();
			fireChange(qualityReasonKey, oldValue, newValue);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	/**
	 * Replaces the comment list and fires change events.
	 */
	public void setComments(CommentList newValue)
	{
		setComments(newValue, true);
	}

	/**
	 * Never returns null: a missing list is created empty without firing events, which makes
	 * buildSaveStateInner write it from then on.
	 */
	public CommentList getComments()
	{
		return getCommentsOrCreate(true);
	}

	/**
	 * Swaps the list and moves the child wiring. The old children lose the list listener and the
	 * old list is released. The new children gain the listener and are tracked again, and the new
	 * list is attached to this element under commentsKey. Events fire only when fireEvents is
	 * true.
	 */
	public void setComments(CommentList newValue, boolean fireEvents)
	{
		// The field is assigned before the old list is released, so anything reached from release
		// already sees the new list.
		CommentList oldValue = comments;
		comments = newValue;

		if (oldValue != null)
		{
			// Old children are unregistered only when a listener exists; none is created for a
			// list that was installed empty.
			if (commentsListener != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++)
					children[i].removeReferencedBy(commentsListener);
			}
			// The old list is released even when no listener was registered on its children.
			oldValue.release();
		}
		if (newValue != null)
		{
			ModelNode2[] values = newValue.getElements();
			int count = values == null ? 0 : values.length;
			// The listener is fetched only for a non-empty list; with count 0 it can stay null,
			// because no child needs it.
			if (count > 0 && commentsListener == null)
				commentsListener = getReferenceProperty(commentsKey);
			int i;
			for (i = 0; i < count; i++)
			{
				values[i].addReferencedBy(commentsListener);
				// re-register the child with its change tracker, restoring its previous subscriptions afterwards
				ChangeTracker tracker = values[i].getChangeTracker();
				// Children without a change tracker skip the tracking step but keep their
				// referenced-by registration.
				if (tracker != null)
				{
					// Subscriptions are captured before tracking, and the finally block puts them
					// back even if track or setChangeTracker throws.
					Subscription[] oldSubs = null;
					try
					{
						oldSubs = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					}
					finally
					{
						// Subscriptions are cleared and re-added in their original order after
						// tracking.
						if (oldSubs != null)
						{
							values[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubs.length; j++)
								values[i].addModelView(oldSubs[j]);
						}
					}
				}
			}
			// The list is attached even when it is empty, so later additions know their owner and
			// key.
			newValue.attach(this, commentsKey, true);
		}
		else
		{
			// Dropping the listener lets getReferenceProperty create a new one for the next
			// non-null list.
			commentsListener = null;
		}

		// Lazy creation in getCommentsOrCreate passes false, so creating an empty list on read is
		// silent.
		if (fireEvents)
		{
			commitChange();
			fireChange(commentsKey, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * With create false, returns the field as it is, possibly null.
	 */
	protected CommentList getCommentsOrCreate(boolean create)
	{
		if (create && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * Sets the HTML documentation. Like setDocumentationPlain it fires under documentationKey and
	 * then fires "htmlDocumentation" as false to true.
	 */
	public void setDocumentation(String newValue)
	{
		if (documentationHtml != newValue && (documentationHtml == null || !documentationHtml.equals(newValue)))
		{
			String oldValue = documentationHtml;
			documentationHtml = newValue;
			commitChange();
			fireChange(documentationKey, oldValue, newValue);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Always asks for conversion, so plain text is returned as HTML when no HTML text is stored.
	 */
	public String getDocumentation()
	{
		return getDocumentationHtml(true);
	}

	/**
	 * Example: with no HTML and plain text "a", convert true returns TextUtils.toHtml("a") and
	 * convert false returns "a". Any stored HTML is returned as it is in both cases.
	 */
	public String getDocumentationHtml(boolean convert)
	{
		if (documentationHtml != null)
		{
			return documentationHtml;
		}
		else
		{
			if (convert)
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
	 * Sets the plain documentation with the same null-safe test. It fires under documentationKey,
	 * the key also used for the HTML text, and then fires "htmlDocumentation".
	 */
	public void setDocumentationPlain(String newValue)
	{
		if (documentationPlain != newValue && (documentationPlain == null || !documentationPlain.equals(newValue)))
		{
			String oldValue = documentationPlain;
			documentationPlain = newValue;
			commitChange();
			fireChange(documentationKey, oldValue, newValue);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	/**
	 * Voice list setters and getters follow the comment list pattern with voicesListener and
	 * voicesKey.
	 */
	public void setVoices(VoiceList newValue)
	{
		setVoices(newValue, true);
	}

	public VoiceList getVoices()
	{
		return getVoicesOrCreate(true);
	}

	/**
	 * Same swap, unregister, release, re-track and attach sequence as setComments, using the voice
	 * listener and key.
	 */
	public void setVoices(VoiceList newValue, boolean fireEvents)
	{
		VoiceList oldValue = voices;
		voices = newValue;

		if (oldValue != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++)
					children[i].removeReferencedBy(voicesListener);
			}
			oldValue.release();
		}
		if (newValue != null)
		{
			ModelNode2[] values = newValue.getElements();
			int count = values == null ? 0 : values.length;
			if (count > 0 && voicesListener == null)
				voicesListener = getReferenceProperty(voicesKey);
			int i;
			for (i = 0; i < count; i++)
			{
				values[i].addReferencedBy(voicesListener);
				// re-register the child with its change tracker, restoring its previous subscriptions afterwards
				ChangeTracker tracker = values[i].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] oldSubs = null;
					try
					{
						oldSubs = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					}
					finally
					{
						if (oldSubs != null)
						{
							values[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubs.length; j++)
								values[i].addModelView(oldSubs[j]);
						}
					}
				}
			}
			newValue.attach(this, voicesKey, true);
		}
		else
		{
			voicesListener = null;
		}

		if (fireEvents)
		{
			commitChange();
			fireChange(voicesKey, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Creates an empty voice list silently when asked, so getVoices never returns null.
	 */
	protected VoiceList getVoicesOrCreate(boolean create)
	{
		if (create && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}

	/**
	 * Reference list accessors mirror the comment list ones with referencesListener and
	 * referencesKey.
	 */
	public void setReferences(ReferenceList newValue)
	{
		setReferences(newValue, true);
	}

	public ReferenceList getReferences()
	{
		return getReferencesOrCreate(true);
	}

	/**
	 * Same wiring as setComments: old children lose the reference listener, new children gain it
	 * and are tracked again, and events fire only if requested.
	 */
	public void setReferences(ReferenceList newValue, boolean fireEvents)
	{
		ReferenceList oldValue = references;
		references = newValue;

		if (oldValue != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++)
					children[i].removeReferencedBy(referencesListener);
			}
			oldValue.release();
		}
		if (newValue != null)
		{
			ModelNode2[] values = newValue.getElements();
			int count = values == null ? 0 : values.length;
			if (count > 0 && referencesListener == null)
				referencesListener = getReferenceProperty(referencesKey);
			int i;
			for (i = 0; i < count; i++)
			{
				values[i].addReferencedBy(referencesListener);
				// re-register the child with its change tracker, restoring its previous subscriptions afterwards
				ChangeTracker tracker = values[i].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] oldSubs = null;
					try
					{
						oldSubs = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					}
					finally
					{
						if (oldSubs != null)
						{
							values[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubs.length; j++)
								values[i].addModelView(oldSubs[j]);
						}
					}
				}
			}
			newValue.attach(this, referencesKey, true);
		}
		else
		{
			referencesListener = null;
		}

		if (fireEvents)
		{
			commitChange();
			fireChange(referencesKey, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Lazily installs an empty reference list without events when create is true.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create)
	{
		if (create && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}

	/**
	 * Same null-safe string change test as setQualityReason.
	 */
	public void setTransitFrom(String newValue)
	{
		if (transitFrom != newValue && (transitFrom == null || !transitFrom.equals(newValue)))
		{
			String oldValue = transitFrom;
			transitFrom = newValue;
			commitChange();
			fireChange(transitFromKey, oldValue, newValue);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String newValue)
	{
		if (transitTo != newValue && (transitTo == null || !transitTo.equals(newValue)))
		{
			String oldValue = transitTo;
			transitTo = newValue;
			commitChange();
			fireChange(transitToKey, oldValue, newValue);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Compares by identity only. The event is fired first, then the shared PmListener moves from
	 * the old value to the new one.
	 */
	public void setPmStatus(PmStatus newValue)
	{
		  {
			if (pmStatusValue != newValue)
			{
				PmStatus oldValue = pmStatusValue;
				pmStatusValue = newValue;
				commitChange();
				fireChange(pmStatusKey, oldValue, newValue);
				registerChange();

				// The old value is unregistered with the listener as it was before this call; it
				// is non-null whenever oldValue is, since both are set together below.
				if (oldValue != null)
					oldValue.removeReferencedBy(pmStatusListener);
				if (newValue != null)
				{
					// One PmListener per key is created on first use and kept while a value is
					// set.
					if (pmStatusListener == null)
						pmStatusListener = new PmListener(this, pmStatusKey);
					newValue.addReferencedBy(pmStatusListener);
				}
				else
				{
					// Clearing the value drops the listener, so the next non-null value gets a new
					// PmListener.
					pmStatusListener = null;
				}
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatusValue;
	}

	/**
	 * Same pattern as setPmStatus for the difficulty value and its listener.
	 */
	public void setPmDifficulty(PmDifficulty newValue)
	{
		  {
			if (pmDifficultyValue != newValue)
			{
				PmDifficulty oldValue = pmDifficultyValue;
				pmDifficultyValue = newValue;
				commitChange();
				fireChange(pmDifficultyKey, oldValue, newValue);
				registerChange();

				if (oldValue != null)
					oldValue.removeReferencedBy(pmDifficultyListener);
				if (newValue != null)
				{
					if (pmDifficultyListener == null)
						pmDifficultyListener = new PmListener(this, pmDifficultyKey);
					newValue.addReferencedBy(pmDifficultyListener);
				}
				else
				{
					pmDifficultyListener = null;
				}
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficultyValue;
	}

	/**
	 * Same pattern as setPmStatus for the priority value and its listener.
	 */
	public void setPmPriority(PmPriority newValue)
	{
		  {
			if (pmPriorityValue != newValue)
			{
				PmPriority oldValue = pmPriorityValue;
				pmPriorityValue = newValue;
				commitChange();
				fireChange(pmPriorityKey, oldValue, newValue);
				registerChange();

				if (oldValue != null)
					oldValue.removeReferencedBy(pmPriorityListener);
				if (newValue != null)
				{
					if (pmPriorityListener == null)
						pmPriorityListener = new PmListener(this, pmPriorityKey);
					newValue.addReferencedBy(pmPriorityListener);
				}
				else
				{
					pmPriorityListener = null;
				}
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriorityValue;
	}

	/**
	 * Same pattern as setPmStatus for the version value and its listener.
	 */
	public void setPmVersion(PmVersion newValue)
	{
		  {
			if (pmVersionValue != newValue)
			{
				PmVersion oldValue = pmVersionValue;
				pmVersionValue = newValue;
				commitChange();
				fireChange(pmVersionKey, oldValue, newValue);
				registerChange();

				if (oldValue != null)
					oldValue.removeReferencedBy(pmVersionListener);
				if (newValue != null)
				{
					if (pmVersionListener == null)
						pmVersionListener = new PmListener(this, pmVersionKey);
					newValue.addReferencedBy(pmVersionListener);
				}
				else
				{
					pmVersionListener = null;
				}
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersionValue;
	}

	/**
	 * Same pattern as setPmStatus for the iteration value and its listener.
	 */
	public void setPmIteration(PmIteration newValue)
	{
		  {
			if (pmIterationValue != newValue)
			{
				PmIteration oldValue = pmIterationValue;
				pmIterationValue = newValue;
				commitChange();
				fireChange(pmIterationKey, oldValue, newValue);
				registerChange();

				if (oldValue != null)
					oldValue.removeReferencedBy(pmIterationListener);
				if (newValue != null)
				{
					if (pmIterationListener == null)
						pmIterationListener = new PmListener(this, pmIterationKey);
					newValue.addReferencedBy(pmIterationListener);
				}
				else
				{
					pmIterationListener = null;
				}
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIterationValue;
	}

	/**
	 * Same pattern as setPmStatus for the phase value and its listener.
	 */
	public void setPmPhase(PmPhase newValue)
	{
		  {
			if (pmPhaseValue != newValue)
			{
				PmPhase oldValue = pmPhaseValue;
				pmPhaseValue = newValue;
				commitChange();
				fireChange(pmPhaseKey, oldValue, newValue);
				registerChange();

				if (oldValue != null)
					oldValue.removeReferencedBy(pmPhaseListener);
				if (newValue != null)
				{
					if (pmPhaseListener == null)
						pmPhaseListener = new PmListener(this, pmPhaseKey);
					newValue.addReferencedBy(pmPhaseListener);
				}
				else
				{
					pmPhaseListener = null;
				}
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhaseValue;
	}

	/**
	 * Same pattern as setPmStatus for the discipline value and its listener.
	 */
	public void setPmDiscipline(PmDiscipline newValue)
	{
		  {
			if (pmDisciplineValue != newValue)
			{
				PmDiscipline oldValue = pmDisciplineValue;
				pmDisciplineValue = newValue;
				commitChange();
				fireChange(pmDisciplineKey, oldValue, newValue);
				registerChange();

				if (oldValue != null)
					oldValue.removeReferencedBy(pmDisciplineListener);
				if (newValue != null)
				{
					if (pmDisciplineListener == null)
						pmDisciplineListener = new PmListener(this, pmDisciplineKey);
					newValue.addReferencedBy(pmDisciplineListener);
				}
				else
				{
					pmDisciplineListener = null;
				}
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDisciplineValue;
	}

	/**
	 * Null-safe test; loading a file without an author entry passes null here and clears the
	 * constructor default.
	 */
	public void setPmAuthor(String newValue)
	{
		if (pmAuthor != newValue && (pmAuthor == null || !pmAuthor.equals(newValue)))
		{
			String oldValue = pmAuthor;
			pmAuthor = newValue;
			commitChange();
			fireChange(pmAuthorKey, oldValue, newValue);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Same null-safe test; a missing creation time entry on load sets this to null.
	 */
	public void setPmCreateDateTime(String newValue)
	{
		if (pmCreateDateTime != newValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue)))
		{
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = newValue;
			commitChange();
			fireChange(pmCreateDateTimeKey, oldValue, newValue);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Commits the change and fires the event, but does not call registerChange afterwards as the
	 * other string setters do.
	 */
	public void setPmLastModified(String newValue)
	{
		if (pmLastModified != newValue && (pmLastModified == null || !pmLastModified.equals(newValue)))
		{
			String oldValue = pmLastModified;
			pmLastModified = newValue;
			commitChange();
			fireChange(pmLastModifiedKey, oldValue, newValue);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the change events, ElementIdManager is asked to refresh this element so it sees the
	 * new user ID.
	 */
	public void setUserId(String newValue)
	{
		if (userId != newValue && (userId == null || !userId.equals(newValue)))
		{
			String oldValue = userId;
			userId = newValue;
			commitChange();
			fireChange(userIdKey, oldValue, newValue);
			registerChange();

			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	/**
	 * Plain int comparison; 0 is the value buildSaveStateInner leaves out.
	 */
	public void setUserIdLastNumericValue(int newValue)
	{
		if (userIdLastNumericValue != newValue)
		{
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = newValue;
			commitChange();
			fireIntChange(userIdLastNumericValueKey, oldValue, newValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	/**
	 * Step list accessors mirror the comment list ones with stepsListener and stepsKey.
	 */
	public void setSteps(StepList newValue)
	{
		setSteps(newValue, true);
	}

	public StepList getSteps()
	{
		return getStepsOrCreate(true);
	}

	/**
	 * Same wiring as setComments for the step list: unregister and release the old list, register
	 * and track the new children, attach under stepsKey.
	 */
	public void setSteps(StepList newValue, boolean fireEvents)
	{
		StepList oldValue = steps;
		steps = newValue;

		if (oldValue != null)
		{
			if (stepsListener != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++)
					children[i].removeReferencedBy(stepsListener);
			}
			oldValue.release();
		}
		if (newValue != null)
		{
			ModelNode2[] values = newValue.getElements();
			int count = values == null ? 0 : values.length;
			if (count > 0 && stepsListener == null)
				stepsListener = getReferenceProperty(stepsKey);
			int i;
			for (i = 0; i < count; i++)
			{
				values[i].addReferencedBy(stepsListener);
				// re-register the child with its change tracker, restoring its previous subscriptions afterwards
				ChangeTracker tracker = values[i].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] oldSubs = null;
					try
					{
						oldSubs = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					}
					finally
					{
						if (oldSubs != null)
						{
							values[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubs.length; j++)
								values[i].addModelView(oldSubs[j]);
						}
					}
				}
			}
			newValue.attach(this, stepsKey, true);
		}
		else
		{
			stepsListener = null;
		}

		if (fireEvents)
		{
			commitChange();
			fireChange(stepsKey, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Silently installs an empty step list when create is true, so getSteps never returns null.
	 */
	protected StepList getStepsOrCreate(boolean create)
	{
		if (create && steps == null)
			setSteps(new StepList(), false);
		return steps;
	}

	/**
	 * Testing procedure container accessors follow the comment list pattern with their own
	 * listener and key.
	 */
	public void setTestingProcedureContainers(TestingProcedureContainerList newValue)
	{
		setTestingProcedureContainers(newValue, true);
	}

	public TestingProcedureContainerList getTestingProcedureContainers()
	{
		return getTestingProcedureContainersOrCreate(true);
	}

	/**
	 * Same wiring as setComments for testing procedure containers, whose children isOwnedByDiagram
	 * checks first in isLocalOnly.
	 */
	public void setTestingProcedureContainers(TestingProcedureContainerList newValue, boolean fireEvents)
	{
		TestingProcedureContainerList oldValue = testingProcedureContainers;
		testingProcedureContainers = newValue;

		if (oldValue != null)
		{
			if (testingProcedureContainersListener != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++)
					children[i].removeReferencedBy(testingProcedureContainersListener);
			}
			oldValue.release();
		}
		if (newValue != null)
		{
			ModelNode2[] values = newValue.getElements();
			int count = values == null ? 0 : values.length;
			if (count > 0 && testingProcedureContainersListener == null)
				testingProcedureContainersListener = getReferenceProperty(testingProcedureContainersKey);
			int i;
			for (i = 0; i < count; i++)
			{
				values[i].addReferencedBy(testingProcedureContainersListener);
				// re-register the child with its change tracker, restoring its previous subscriptions afterwards
				ChangeTracker tracker = values[i].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] oldSubs = null;
					try
					{
						oldSubs = values[i].getModelViewArray();
						tracker.track(values[i], false);
						values[i].setChangeTracker(tracker);
					}
					finally
					{
						if (oldSubs != null)
						{
							values[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubs.length; j++)
								values[i].addModelView(oldSubs[j]);
						}
					}
				}
			}
			newValue.attach(this, testingProcedureContainersKey, true);
		}
		else
		{
			testingProcedureContainersListener = null;
		}

		if (fireEvents)
		{
			commitChange();
			fireChange(testingProcedureContainersKey, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Creates an empty container list without firing events when create is true.
	 */
	protected TestingProcedureContainerList getTestingProcedureContainersOrCreate(boolean create)
	{
		if (create && testingProcedureContainers == null)
			setTestingProcedureContainers(new TestingProcedureContainerList(), false);
		return testingProcedureContainers;
	}

	/**
	 * Same null-safe string change test as the other string setters.
	 */
	public void setActivityDiagramId(String newValue)
	{
		if (activityDiagramId != newValue && (activityDiagramId == null || !activityDiagramId.equals(newValue)))
		{
			String oldValue = activityDiagramId;
			activityDiagramId = newValue;
			commitChange();
			fireChange(activityDiagramIdKey, oldValue, newValue);
			registerChange();
		}
	}

	public String getActivityDiagramId()
	{
		return activityDiagramId;
	}

	/**
	 * Same null-safe string change test; saved only while non-null.
	 */
	public void setSequenceDiagramId(String newValue)
	{
		if (sequenceDiagramId != newValue && (sequenceDiagramId == null || !sequenceDiagramId.equals(newValue)))
		{
			String oldValue = sequenceDiagramId;
			sequenceDiagramId = newValue;
			commitChange();
			fireChange(sequenceDiagramIdKey, oldValue, newValue);
			registerChange();
		}
	}

	public String getSequenceDiagramId()
	{
		return sequenceDiagramId;
	}
}
