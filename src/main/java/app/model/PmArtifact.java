/*
 * Abstract model element that holds project-management data: a quality score and reason, rich and
 * plain documentation, three owned element lists (comments, voices, references), seven single
 * linked values such as status and priority, and several plain string and int fields. Most setters
 * follow one pattern: return if the value is unchanged, store it, call commitChange, fire a change
 * event, then call registerChange, so observers get one event for each real change. Key-based
 * accessors such as getProperty, setIntProperty, setStringProperty and the collection and element
 * methods dispatch on the *_KEY constants and pass any other key to BaseModelElement.
 * buildSaveStateInner writes only values that differ from their defaults, and loadChildren
 * followed by loadExtras reads them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class PmArtifact extends BaseModelElement
{
	/**
	 * Each key serves as the property name in descriptors and key-based accessors, the name in
	 * change events, and the XML name in save and load, so changing one changes the saved format.
	 */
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
	public static final String CALENDAR_FIELD_KEY = "calendarField";
	public static final String START_KEY = "start";
	public static final String END_KEY = "end";
	public static final String VALUE_KEY = "value";

	/**
	 * -1 marks an unset score: buildSaveStateInner skips it, and the descriptor in getProperty
	 * uses -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Each list is kept with two companions: the listener its elements are linked to through
	 * addReferencedBy, and the factory that onChange hands in for the editor command. Voices and
	 * references use the same three fields.
	 */
	private CommentList comments = null;
	private ChangeListener2 commentsBinding;
	private ElementFactory5 commentsCollection;
	/**
	 * documentation holds the rich form and documentationPlain the plain text.
	 * getDocumentationHtml uses the plain text only while documentation is null.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which buildSaveStateInner treats as the default and leaves out.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesCollection;
	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesCollection;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each single PM value has a PmListener binding. It is created when a value is set and set to
	 * null when the value is cleared.
	 */
	private PmStatus pmStatus = null;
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
	 * Author and creation time come from DefaultsProvider at construction and are written on every
	 * save, whatever their value.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Zero is the default for both ints: save skips it, and the descriptors report 0 as the
	 * default.
	 */
	private int userIdLastNumericValue = 0;
	private int calendarField = 0;
	private String start = null;
	private String end = null;
	private String value = null;

	public PmArtifact(ElementType type)
	{
		super(type);
	}

	/**
	 * Change is detected by plain int comparison, so setting the current value fires nothing.
	 */
	public void setQualityScore(int qualityScore)
	{
			if (this.qualityScore != qualityScore)
			{
				int oldqualityScore = this.qualityScore;
				this.qualityScore = qualityScore;
				commitChange();
				fireIntChange(QUALITY_SCORE_KEY, oldqualityScore, qualityScore);
				registerChange();
			}
	}

	public int getQualityScore()
	{
		return this.qualityScore;
	}

	/**
	 * Builds a new descriptor on every call, with a display label and a default that matches the
	 * field initializer: -1 for the score, 0 for the ints, DefaultsProvider values for author and
	 * creation time. Collection commands get the factory last stored by onChange for that key,
	 * which is null until onChange has run.
	 */
	@Override
	public PropertyDescriptor getProperty(String property)
	{
		if (QUALITY_SCORE_KEY.equals(property))
		{
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY,  "Quality Score", true, -1);
		}
		else if (QUALITY_REASON_KEY.equals(property))
		{
			return new StringProperty(this, QUALITY_REASON_KEY,  "Quality Reason", true, null);
		}
		else if (COMMENTS_KEY.equals(property))
		{
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsCollection);
		}
		else if (DOCUMENTATION_KEY.equals(property))
		{
			return new DocumentationProperty(this, DOCUMENTATION_KEY,  "Documentation", true, null);
		}
		else if (VOICES_KEY.equals(property))
		{
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesCollection);
		}
		else if (REFERENCES_KEY.equals(property))
		{
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesCollection);
		}
		else if (TRANSIT_FROM_KEY.equals(property))
		{
			return new StringProperty(this, TRANSIT_FROM_KEY,  "Transit From", true, null);
		}
		else if (TRANSIT_TO_KEY.equals(property))
		{
			return new StringProperty(this, TRANSIT_TO_KEY,  "Transit To", true, null);
		}
		else if (PM_STATUS_KEY.equals(property))
		{
			// The seven PM keys get enum descriptors, each given a single type name to choose
			// values from.
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY,  "Pm Status", true, new String[] {"PMStatus"});
		}
		else if (PM_DIFFICULTY_KEY.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY,  "Pm Difficulty", true, new String[] {"PMDifficulty"});
		}
		else if (PM_PRIORITY_KEY.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY,  "Pm Priority", true, new String[] {"PMPriority"});
		}
		else if (PM_VERSION_KEY.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY,  "Pm Version", true, new String[] {"PMVersion"});
		}
		else if (PM_ITERATION_KEY.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY,  "Pm Iteration", true, new String[] {"PMIteration"});
		}
		else if (PM_PHASE_KEY.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY,  "Pm Phase", true, new String[] {"PMPhase"});
		}
		else if (PM_DISCIPLINE_KEY.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY,  "Pm Discipline", true, new String[] {"PMDiscipline"});
		}
		else if (PM_AUTHOR_KEY.equals(property))
		{
			// DefaultsProvider is queried on each call, so the default reported here can differ
			// from the value the field got at construction.
			return new StringProperty(this, PM_AUTHOR_KEY,  "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (PM_CREATE_DATE_TIME_KEY.equals(property))
		{
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY,  "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (PM_LAST_MODIFIED_KEY.equals(property))
		{
			return new StringProperty(this, PM_LAST_MODIFIED_KEY,  "Pm Last Modified", true, null);
		}
		else if (USER_ID_KEY.equals(property))
		{
			return new StringProperty(this, USER_ID_KEY,  "User ID", true, null);
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property))
		{
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY,  "User IDLast Numeric Value", true, 0);
		}
		else if (CALENDAR_FIELD_KEY.equals(property))
		{
			return new IntPropertyDescriptor(this, CALENDAR_FIELD_KEY,  "Calendar Field", true, 0);
		}
		else if (START_KEY.equals(property))
		{
			return new StringProperty(this, START_KEY,  "Start", true, null);
		}
		else if (END_KEY.equals(property))
		{
			return new StringProperty(this, END_KEY,  "End", true, null);
		}
		else if (VALUE_KEY.equals(property))
		{
			return new StringProperty(this, VALUE_KEY,  "Value", true, null);
		}
		else
		{
			return super.getProperty(property);
		}
	}

	/**
	 * Returns the CollectionListener for a list key, creating and caching it on the first request.
	 * Later calls return the same instance, which is the one the setXList methods use for
	 * addReferencedBy and removeReferencedBy. Non-list keys go to the superclass.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String property)
	{
		if (COMMENTS_KEY.equals(property))
		{
			if (commentsBinding == null)
			{
				commentsBinding = new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsBinding;
		}
		else if (VOICES_KEY.equals(property))
		{
			if (voicesBinding == null)
			{
				voicesBinding = new CollectionListener(this, VOICES_KEY);
			}
			return voicesBinding;
		}
		else if (REFERENCES_KEY.equals(property))
		{
			if (referencesBinding == null)
			{
				referencesBinding = new CollectionListener(this, REFERENCES_KEY);
			}
			return referencesBinding;
		}
		else
		{
			return super.getReferenceProperty(property);
		}
	}

	/**
	 * Adds this class's values to the element built by the superclass and skips any value still at
	 * its default. Example: a new artifact has score -1, ints 0, empty plain documentation and
	 * everything else null, so it writes only author and creation time.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
	{
		XmlElement xmlElement = super.buildSaveStateInner(writeContext);

		if (qualityScore != -1)
		{
			writeInt(xmlElement, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(xmlElement, QUALITY_REASON_KEY, qualityReason);
		}
		if (comments != null)
		{
			// Lists are written with the flag true and single PM values with false, the same flags
			// that readChildren and readChild receive when loading.
			writeChild(xmlElement, writeContext, COMMENTS_KEY, comments, true);
		}
		if (documentation != null)
		{
			writeString(xmlElement, DOCUMENTATION_KEY, documentation);
		}
		// The empty string is not written, but null is. The literal key "documentation_plain" has
		// no constant and must stay equal to the one read in loadChildren.
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
			writeString(xmlElement, "documentation_plain", documentationPlain);
		}
		if (voices != null)
		{
			writeChild(xmlElement, writeContext, VOICES_KEY, voices, true);
		}
		if (references != null)
		{
			writeChild(xmlElement, writeContext, REFERENCES_KEY, references, true);
		}
		if (transitFrom != null)
		{
			writeString(xmlElement, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null)
		{
			writeString(xmlElement, TRANSIT_TO_KEY, transitTo);
		}
		if (pmStatus != null)
		{
			writeChild(xmlElement, writeContext, PM_STATUS_KEY, pmStatus, false);
		}
		if (pmDifficulty != null)
		{
			writeChild(xmlElement, writeContext, PM_DIFFICULTY_KEY, pmDifficulty, false);
		}
		if (pmPriority != null)
		{
			writeChild(xmlElement, writeContext, PM_PRIORITY_KEY, pmPriority, false);
		}
		if (pmVersion != null)
		{
			writeChild(xmlElement, writeContext, PM_VERSION_KEY, pmVersion, false);
		}
		if (pmIteration != null)
		{
			writeChild(xmlElement, writeContext, PM_ITERATION_KEY, pmIteration, false);
		}
		if (pmPhase != null)
		{
			writeChild(xmlElement, writeContext, PM_PHASE_KEY, pmPhase, false);
		}
		if (pmDiscipline != null)
		{
			writeChild(xmlElement, writeContext, PM_DISCIPLINE_KEY, pmDiscipline, false);
		}
		// Written without a null check, unlike the fields around them.
		writeString(xmlElement, PM_AUTHOR_KEY, pmAuthor);
		writeString(xmlElement, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null)
		{
			writeString(xmlElement, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userId != null)
		{
			writeString(xmlElement, USER_ID_KEY, userId);
		}
		if (userIdLastNumericValue != 0)
		{
			writeInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
		}
		if (calendarField != 0)
		{
			writeInt(xmlElement, CALENDAR_FIELD_KEY, calendarField);
		}
		if (start != null)
		{
			writeString(xmlElement, START_KEY, start);
		}
		if (end != null)
		{
			writeString(xmlElement, END_KEY, end);
		}
		if (value != null)
		{
			writeString(xmlElement, VALUE_KEY, value);
		}

		return xmlElement;
	}

	/**
	 * Each read passes the current field as its fallback, so a key missing from the XML leaves
	 * that value as it was. Values go through the public setters, so loading fires the same change
	 * events as an edit.
	 */
	@Override
	protected void loadChildren(XmlElement xmlElement, ReadContext xmlReader, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(xmlElement, xmlReader, options);

		setQualityScore(readInt(xmlElement, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(xmlElement, QUALITY_REASON_KEY, qualityReason));
		// A missing comments child gives null and clears the list. Otherwise an empty list is
		// installed first and filled afterwards, so setCommentList links no nodes itself and the
		// nodes arrive through the list's own add, in saved order.
		ModelNode2[] commentsNodes = readChildren(xmlElement, xmlReader, COMMENTS_KEY, (ModelNode2[]) null, true, options);
		if (commentsNodes == null)
		{
			setComments((CommentList) null);
		}
		else
		{
			int nodes = commentsNodes.length;
			setComments(new CommentList());

			for (int i = 0; i < nodes; i++)
			{
				comments.add(commentsNodes[i]);
			}
		}
		setDocumentation(readString(xmlElement, DOCUMENTATION_KEY, documentation));
		setDocumentationPlain(readString(xmlElement, "documentation_plain", documentationPlain));
		// Voices are loaded the same way as comments: cleared when absent, otherwise installed
		// empty and then filled.
		ModelNode2[] voicesNodes = readChildren(xmlElement, xmlReader, VOICES_KEY, (ModelNode2[]) null, true, options);
		if (voicesNodes == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			int nodes = voicesNodes.length;
			setVoices(new VoiceList());

			for (int i = 0; i < nodes; i++)
			{
				voices.add(voicesNodes[i]);
			}
		}
		// References follow the same null-or-fill steps as comments and voices.
		ModelNode2[] referencesNodes = readChildren(xmlElement, xmlReader, REFERENCES_KEY, (ModelNode2[]) null, true, options);
		if (referencesNodes == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			int nodes = referencesNodes.length;
			setReferences(new ReferenceList());

			for (int i = 0; i < nodes; i++)
			{
				references.add(referencesNodes[i]);
			}
		}

		setTransitFrom(readString(xmlElement, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(xmlElement, TRANSIT_TO_KEY, transitTo));

		// Unlike the other reads, the fallback here is null rather than the current field, so the
		// values DefaultsProvider gave at construction are not passed as the fallback.
		setPmAuthor(readString(xmlElement, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(xmlElement, PM_CREATE_DATE_TIME_KEY, (String) null));

		setPmLastModified(readString(xmlElement, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserId(readString(xmlElement, USER_ID_KEY, userId));
		setUserIdLastNumericValue(readInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
		setCalendarField(readInt(xmlElement, CALENDAR_FIELD_KEY, calendarField));
		setStart(readString(xmlElement, START_KEY, start));
		setEnd(readString(xmlElement, END_KEY, end));
		setValue(readString(xmlElement, VALUE_KEY, value));
	}

	/**
	 * Reads the seven single PM values after the superclass extras. A null result leaves the
	 * current value in place instead of clearing it, unlike the lists in loadChildren, which are
	 * cleared when absent.
	 */
	@Override
	protected void loadExtras(XmlElement xmlElement, ReadContext xmlReader, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(xmlElement, xmlReader, options);

		// The result of readChild is cast to the field's type, so a child of another type throws
		// ClassCastException.
		PmStatus node1 = (PmStatus) readChild(xmlElement, xmlReader, PM_STATUS_KEY, pmStatus, false, options);
		if (node1 != null)
		{
			setPmStatus(node1);
		}

			PmDifficulty node2 = (PmDifficulty) readChild(xmlElement, xmlReader, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
			if (node2 != null)
			{
				setPmDifficulty(node2);
			}

			PmPriority node3 = (PmPriority) readChild(xmlElement, xmlReader, PM_PRIORITY_KEY, pmPriority, false, options);
			if (node3 != null)
			{
				setPmPriority(node3);
			}

			PmVersion node4 = (PmVersion) readChild(xmlElement, xmlReader, PM_VERSION_KEY, pmVersion, false, options);
			if (node4 != null)
			{
				setPmVersion(node4);
			}

			PmIteration node5 = (PmIteration) readChild(xmlElement, xmlReader, PM_ITERATION_KEY, pmIteration, false, options);
			if (node5 != null)
			{
				setPmIteration(node5);
			}

			PmPhase node6 = (PmPhase) readChild(xmlElement, xmlReader, PM_PHASE_KEY, pmPhase, false, options);
			if (node6 != null)
			{
				setPmPhase(node6);
			}

			PmDiscipline node7 = (PmDiscipline) readChild(xmlElement, xmlReader, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
			if (node7 != null)
			{
				setPmDiscipline(node7);
			}
	}

	/**
	 * Returns true when the key belongs to this class; otherwise returns whatever the superclass
	 * reports.
	 */
	@Override
	public boolean setIntProperty(String property, int value)
	{
		if (QUALITY_SCORE_KEY.equals(property))
		{
			setQualityScore(value);
			return true;
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property))
		{
			setUserIdLastNumericValue(value);
			return true;
		}
		else if (CALENDAR_FIELD_KEY.equals(property))
		{
			setCalendarField(value);
			return true;
		}
		else
		{
			return super.setIntProperty(property, value);
		}
	}

	@Override
	public int getIntProperty(String property)
	{
		if (QUALITY_SCORE_KEY.equals(property))
		{
			return getQualityScore();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property))
		{
			return getUserIdLastNumericValue();
		}
		else if (CALENDAR_FIELD_KEY.equals(property))
		{
			return getCalendarField();
		}
		else
		{
			return super.getIntProperty(property);
		}
	}

	/**
	 * Ints are turned into text with String.valueOf, so an untouched score gives "-1". For the
	 * documentation key this returns the plain text; the rich form is read through
	 * getStringPropertyFlag.
	 */
	@Override
	public String getPropertyValue(String property)
	{
		if (QUALITY_SCORE_KEY.equals(property))
		{
			return String.valueOf(getQualityScore());
		}
		else if (QUALITY_REASON_KEY.equals(property))
		{
			return getQualityReason();
		}
		else if (DOCUMENTATION_KEY.equals(property))
		{
			return getDocumentationPlain();
		}
		else if (TRANSIT_FROM_KEY.equals(property))
		{
			return getTransitFrom();
		}
		else if (TRANSIT_TO_KEY.equals(property))
		{
			return getTransitTo();
		}
		else if (PM_AUTHOR_KEY.equals(property))
		{
			return getPmAuthor();
		}
		else if (PM_CREATE_DATE_TIME_KEY.equals(property))
		{
			return getPmCreateDateTime();
		}
		else if (PM_LAST_MODIFIED_KEY.equals(property))
		{
			return getPmLastModified();
		}
		else if (USER_ID_KEY.equals(property))
		{
			return getUserId();
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}
		else if (CALENDAR_FIELD_KEY.equals(property))
		{
			return String.valueOf(getCalendarField());
		}
		else if (START_KEY.equals(property))
		{
			return getStart();
		}
		else if (END_KEY.equals(property))
		{
			return getEnd();
		}
		else if (VALUE_KEY.equals(property))
		{
			return getValue();
		}
		else
		{
			return super.getPropertyValue(property);
		}
	}

	/**
	 * The documentation key here writes the plain text. setStringPropertyB writes the rich form
	 * under the same key.
	 */
	@Override
	public boolean setStringProperty(String property, String value)
	{
		if (QUALITY_REASON_KEY.equals(property))
		{
			setQualityReason(value);
			return true;
		}
		else if (DOCUMENTATION_KEY.equals(property))
		{
			setDocumentationPlain(value);
			return true;
		}
		else if (TRANSIT_FROM_KEY.equals(property))
		{
			setTransitFrom(value);
			return true;
		}
		else if (TRANSIT_TO_KEY.equals(property))
		{
			setTransitTo(value);
			return true;
		}
		else if (PM_AUTHOR_KEY.equals(property))
		{
			setPmAuthor(value);
			return true;
		}
		else if (PM_CREATE_DATE_TIME_KEY.equals(property))
		{
			setPmCreateDateTime(value);
			return true;
		}
		else if (PM_LAST_MODIFIED_KEY.equals(property))
		{
			setPmLastModified(value);
			return true;
		}
		else if (USER_ID_KEY.equals(property))
		{
			setUserId(value);
			return true;
		}
		else if (START_KEY.equals(property))
		{
			setStart(value);
			return true;
		}
		else if (END_KEY.equals(property))
		{
			setEnd(value);
			return true;
		}
		else if (VALUE_KEY.equals(property))
		{
			setValue(value);
			return true;
		}
		else
		{
			return super.setStringProperty(property, value);
		}
	}

	/**
	 * Replaces the whole list with a new list built from value, which must be an ElementList3 or
	 * the cast throws. A null value clears the list and drops its binding.
	 */
	@Override
	public boolean setCollectionProperty(String property, ElementReference value)
	{
		if (COMMENTS_KEY.equals(property))
		{
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		else if (VOICES_KEY.equals(property))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		else if (REFERENCES_KEY.equals(property))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		else
		{
			return super.setCollectionProperty(property, value);
		}
	}

	/**
	 * Reads through the lazy getters, so these keys never return null here: the first read creates
	 * an empty list without firing a change.
	 */
	@Override
	public ElementReference getCollectionProperty(String property)
	{
		if (COMMENTS_KEY.equals(property))
		{
			return getComments();
		}
		else if (VOICES_KEY.equals(property))
		{
			return getVoices();
		}
		else if (REFERENCES_KEY.equals(property))
		{
			return getReferences();
		}
		else
		{
			return super.getCollectionProperty(property);
		}
	}

	/**
	 * Does the same as setCollectionProperty: the list is replaced, not appended to.
	 */
	@Override
	public boolean addCollectionProperty(String property, ElementReference value)
	{
		if (COMMENTS_KEY.equals(property))
		{
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		else if (VOICES_KEY.equals(property))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		else if (REFERENCES_KEY.equals(property))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		else
		{
			return super.addCollectionProperty(property, value);
		}
	}

	/**
	 * Same lookup as getCollectionProperty, including the silent creation of an empty list.
	 */
	@Override
	public ElementReference getListProperty(String property)
	{
		if (COMMENTS_KEY.equals(property))
		{
			return getComments();
		}
		else if (VOICES_KEY.equals(property))
		{
			return getVoices();
		}
		else if (REFERENCES_KEY.equals(property))
		{
			return getReferences();
		}
		else
		{
			return super.getListProperty(property);
		}
	}

	/**
	 * Stores the factory that getProperty later passes to the ElementCommand for that list.
	 */
	@Override
	public void onChange(String property, ElementFactory5 collection)
	{
		if (COMMENTS_KEY.equals(property))
		{
			commentsCollection = collection;
		}
		else if (VOICES_KEY.equals(property))
		{
			voicesCollection = collection;
		}
		else if (REFERENCES_KEY.equals(property))
		{
			referencesCollection = collection;
		}
		else
		{
			super.onChange(property, collection);
		}
	}

	/**
	 * Returns true as soon as any element of references, voices or comments, checked in that
	 * order, reports isOwnedByDiagram. Null lists are skipped, and the fields are read directly so
	 * no empty list is created. Each element must be a ModelElement35 or the cast throws.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		for (Iterator iterator = (references == null ? null : references.iterator()); iterator != null && iterator.hasNext();)
		{
			if (((ModelElement35) iterator.next()).isOwnedByDiagram())
			{
				return true;
			}
		}
		for (Iterator iterator = (voices == null ? null : voices.iterator()); iterator != null && iterator.hasNext();)
		{
			if (((ModelElement35) iterator.next()).isOwnedByDiagram())
			{
				return true;
			}
		}
		for (Iterator iterator = (comments == null ? null : comments.iterator()); iterator != null && iterator.hasNext();)
		{
			if (((ModelElement35) iterator.next()).isOwnedByDiagram())
			{
				return true;
			}
		}

		return super.isLocalOnly();
	}

	/**
	 * The second string setter reaches the rich documentation, which setStringProperty does not.
	 */
	@Override
	public boolean setStringPropertyB(String property, String value)
	{
		if (DOCUMENTATION_KEY.equals(property))
		{
			setDocumentation(value);
			return true;
		}
		else
		{
			return super.setStringPropertyB(property, value);
		}
	}

	/**
	 * For documentation, html decides whether the plain-text fallback is HTML-escaped. Rich
	 * documentation is returned unchanged either way.
	 */
	@Override
	public String getStringPropertyFlag(String property, boolean html)
	{
		if (DOCUMENTATION_KEY.equals(property))
		{
			return getDocumentationHtml(html);
		}
		else
		{
			return super.getStringPropertyFlag(property, html);
		}
	}

	/**
	 * value is cast to the type of the matching field, so a value of the wrong type throws
	 * ClassCastException before anything changes.
	 */
	@Override
	public boolean setElementProperty(String property, ModelNode2 value)
	{
		if (PM_STATUS_KEY.equals(property))
		{
			setPmStatus((PmStatus) value);
			return true;
		}
		else if (PM_DIFFICULTY_KEY.equals(property))
		{
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		else if (PM_PRIORITY_KEY.equals(property))
		{
			setPmPriority((PmPriority) value);
			return true;
		}
		else if (PM_VERSION_KEY.equals(property))
		{
			setPmVersion((PmVersion) value);
			return true;
		}
		else if (PM_ITERATION_KEY.equals(property))
		{
			setPmIteration((PmIteration) value);
			return true;
		}
		else if (PM_PHASE_KEY.equals(property))
		{
			setPmPhase((PmPhase) value);
			return true;
		}
		else if (PM_DISCIPLINE_KEY.equals(property))
		{
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		else
		{
			return super.setElementProperty(property, value);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String property)
	{
		if (PM_STATUS_KEY.equals(property))
		{
			return getPmStatus();
		}
		else if (PM_DIFFICULTY_KEY.equals(property))
		{
			return getPmDifficulty();
		}
		else if (PM_PRIORITY_KEY.equals(property))
		{
			return getPmPriority();
		}
		else if (PM_VERSION_KEY.equals(property))
		{
			return getPmVersion();
		}
		else if (PM_ITERATION_KEY.equals(property))
		{
			return getPmIteration();
		}
		else if (PM_PHASE_KEY.equals(property))
		{
			return getPmPhase();
		}
		else if (PM_DISCIPLINE_KEY.equals(property))
		{
			return getPmDiscipline();
		}
		else
		{
			return super.getElementProperty(property);
		}
	}

	/**
	 * The reference check covers the same object and two nulls, and equals covers equal strings.
	 * Example: old null, new "x" passes the first test and the null test, so it is a change; old
	 * "x", new null makes "x".equals(null) false, so that is also a change.
	 */
	public void setQualityReason(String qualityReason)
	{
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
		{
			String oldqualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON_KEY, oldqualityReason, qualityReason);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return this.qualityReason;
	}

	public void setComments(CommentList comments)
	{
		setCommentList(comments, true);
	}

	public CommentList getComments()
	{
		return getCommentsLazy(true);
	}

	/**
	 * Moves the binding from the old list to the new one. The old elements are unlinked and the
	 * old list is released, then each new element is linked, registered with its tracker and the
	 * list is attached. fire is false only when called from getCommentsLazy, so creating a default
	 * list on read sends no event.
	 */
	public void setCommentList(CommentList comments, boolean fire)
	{
		CommentList oldcomments = this.comments;
		this.comments = comments;

		if (oldcomments != null)
		{
			// Old elements are unlinked only if a binding exists; without one, none of them can
			// have been linked.
			if (commentsBinding != null)
			{
				ModelNode2[] nodes = oldcomments.getElements();
				int total = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < total; i++)
				{
					nodes[i].removeReferencedBy(commentsBinding);
				}
			}
			oldcomments.release();
		}

		if (comments != null)
		{
			ModelNode2[] nodes = comments.getElements();
			int total = nodes == null ? 0 : nodes.length;

			// Example: with commentsBinding null, a list of two nodes creates one listener through
			// getReferenceProperty and links both nodes to it. An empty list leaves the binding
			// null.
			if (total > 0 && commentsBinding == null)
			{
				commentsBinding = getReferenceProperty("comments");
			}

			for (int i = 0; i < total; i++)
			{
				nodes[i].addReferencedBy(commentsBinding);
				ChangeTracker changeTracker = nodes[i].getChangeTracker();
				if (changeTracker != null)
				{
					// re-register the node with its tracker, restoring its subscriptions afterwards
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = nodes[i].getModelViewArray();
						changeTracker.track(nodes[i], false);
						nodes[i].setRepository(changeTracker);
					}
					finally
					{
						// This runs even when track or setRepository throws, so the node keeps the
						// subscriptions it had before, in the same order.
						if (subscriptions != null)
						{
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
							{
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}

			// Attached only after every element is linked and tracked.
			comments.attach(this, "comments", true);
		}
		else
		{
			// Dropping the binding means the next non-empty list gets a new listener from
			// getReferenceProperty.
			commentsBinding = null;
		}
		if (fire)
		{
			commitChange();
			fireChange(COMMENTS_KEY, oldcomments, comments);
			registerChange();
		}
	}

	/**
	 * With createIfNeeded true the result is never null: a missing list is replaced by an empty
	 * one installed without firing.
	 */
	protected CommentList getCommentsLazy(boolean createIfNeeded)
	{
		if (!createIfNeeded || comments != null)
		{
			return comments;
		}
		setCommentList(new CommentList(), false);
		return comments;
	}

	/**
	 * After the documentation event, fires a boolean htmlDocumentation event with the fixed values
	 * false and true, whatever the old content was.
	 */
	public void setDocumentation(String documentation)
	{
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)))
		{
			String olddocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION_KEY, olddocumentation, documentation);
			registerChange();

			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationHtml()
	{
		return getDocumentationHtml(true);
	}

	/**
	 * Rich documentation wins whenever it is non-null, even when it is empty. Only when it is null
	 * is the plain text used, passed through TextUtils.toHtml when escapeHtml is true.
	 */
	public String getDocumentationHtml(boolean escapeHtml)
	{
		if (documentation != null)
		{
			return documentation;
		}
		return escapeHtml ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}

	/**
	 * Fires under DOCUMENTATION_KEY, the same key the rich setter uses, so the key alone does not
	 * tell listeners which form changed; the old and new values do.
	 */
	public void setDocumentationPlain(String documentationPlain)
	{
		if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)))
		{
			String olddocumentationPlain = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(DOCUMENTATION_KEY, olddocumentationPlain, documentationPlain);
			registerChange();

			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return this.documentationPlain;
	}

	public void setVoices(VoiceList voices)
	{
		setVoiceList(voices, true);
	}

	public VoiceList getVoices()
	{
		return getVoicesLazy(true);
	}

	/**
	 * Same steps as setCommentList, applied to voices and voicesBinding.
	 */
	public void setVoiceList(VoiceList voices, boolean fire)
	{
		VoiceList oldvoices = this.voices;
		this.voices = voices;

		if (oldvoices != null)
		{
			if (voicesBinding != null)
			{
				ModelNode2[] nodes = oldvoices.getElements();
				int total = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < total; i++)
				{
					nodes[i].removeReferencedBy(voicesBinding);
				}
			}
			oldvoices.release();
		}

		if (voices != null)
		{
			ModelNode2[] nodes = voices.getElements();
			int total = nodes == null ? 0 : nodes.length;

			if (total > 0 && voicesBinding == null)
			{
				voicesBinding = getReferenceProperty("voices");
			}

			for (int i = 0; i < total; i++)
			{
				nodes[i].addReferencedBy(voicesBinding);
				ChangeTracker changeTracker = nodes[i].getChangeTracker();
				if (changeTracker != null)
				{
					// Subscriptions are saved before tracking and restored in the finally block,
					// as in setCommentList.
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = nodes[i].getModelViewArray();
						changeTracker.track(nodes[i], false);
						nodes[i].setRepository(changeTracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
							{
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			voices.attach(this, "voices", true);
		}
		else
		{
			voicesBinding = null;
		}
		if (fire)
		{
			commitChange();
			fireChange(VOICES_KEY, oldvoices, voices);
			registerChange();
		}
	}

	/**
	 * Creates and installs an empty VoiceList without firing when none exists and createIfNeeded
	 * is true.
	 */
	protected VoiceList getVoicesLazy(boolean createIfNeeded)
	{
		if (!createIfNeeded || voices != null)
		{
			return voices;
		}
		setVoiceList(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList references)
	{
		setReferenceList(references, true);
	}

	public ReferenceList getReferences()
	{
		return getReferencesLazy(true);
	}

	/**
	 * Same steps as setCommentList, applied to references and referencesBinding.
	 */
	public void setReferenceList(ReferenceList references, boolean fire)
	{
		ReferenceList oldreferences = this.references;
		this.references = references;

		if (oldreferences != null)
		{
			if (referencesBinding != null)
			{
				ModelNode2[] nodes = oldreferences.getElements();
				int total = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < total; i++)
				{
					nodes[i].removeReferencedBy(referencesBinding);
				}
			}
			oldreferences.release();
		}

		if (references != null)
		{
			ModelNode2[] nodes = references.getElements();
			int total = nodes == null ? 0 : nodes.length;

			if (total > 0 && referencesBinding == null)
			{
				referencesBinding = getReferenceProperty("references");
			}

			for (int i = 0; i < total; i++)
			{
				nodes[i].addReferencedBy(referencesBinding);
				ChangeTracker changeTracker = nodes[i].getChangeTracker();
				if (changeTracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = nodes[i].getModelViewArray();
						changeTracker.track(nodes[i], false);
						nodes[i].setRepository(changeTracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
							{
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			references.attach(this, "references", true);
		}
		else
		{
			referencesBinding = null;
		}
		if (fire)
		{
			commitChange();
			fireChange(REFERENCES_KEY, oldreferences, references);
			registerChange();
		}
	}

	/**
	 * Creates and installs an empty ReferenceList without firing when none exists and
	 * createIfNeeded is true.
	 */
	protected ReferenceList getReferencesLazy(boolean createIfNeeded)
	{
		if (!createIfNeeded || references != null)
		{
			return references;
		}
		setReferenceList(new ReferenceList(), false);
		return references;
	}

	public void setTransitFrom(String transitFrom)
	{
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
		{
			String oldtransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, oldtransitFrom, transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return this.transitFrom;
	}

	public void setTransitTo(String transitTo)
	{
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)))
		{
			String oldtransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO_KEY, oldtransitTo, transitTo);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return this.transitTo;
	}

	/**
	 * Compares by identity only. The change event fires before the binding moves: the old value is
	 * unlinked from pmStatusBinding, then the new value is linked to the same listener, which is
	 * created if missing. Clearing to null also drops the listener, so the next value gets a new
	 * PmListener.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
			if (this.pmStatus != pmStatus)
			{
				PmStatus oldpmStatus = this.pmStatus;
				this.pmStatus = pmStatus;
				commitChange();
				fireChange(PM_STATUS_KEY, oldpmStatus, pmStatus);
				registerChange();

				if (oldpmStatus != null)
				{
					oldpmStatus.removeReferencedBy(pmStatusBinding);
				}
				if (pmStatus != null)
				{
					if (pmStatusBinding == null)
					{
						pmStatusBinding = new PmListener(this, PM_STATUS_KEY);
					}
					pmStatus.addReferencedBy(pmStatusBinding);
				}
				else
				{
					pmStatusBinding = null;
				}
			}
	}

	public PmStatus getPmStatus()
	{
		return this.pmStatus;
	}

	/**
	 * Same identity check and binding handoff as setPmStatus, using pmDifficultyBinding.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
			if (this.pmDifficulty != pmDifficulty)
			{
				PmDifficulty oldpmDifficulty = this.pmDifficulty;
				this.pmDifficulty = pmDifficulty;
				commitChange();
				fireChange(PM_DIFFICULTY_KEY, oldpmDifficulty, pmDifficulty);
				registerChange();

				if (oldpmDifficulty != null)
				{
					oldpmDifficulty.removeReferencedBy(pmDifficultyBinding);
				}
				if (pmDifficulty != null)
				{
					if (pmDifficultyBinding == null)
					{
						pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY_KEY);
					}
					pmDifficulty.addReferencedBy(pmDifficultyBinding);
				}
				else
				{
					pmDifficultyBinding = null;
				}
			}
	}

	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficulty;
	}

	/**
	 * Same identity check and binding handoff as setPmStatus, using pmPriorityBinding.
	 */
	public void setPmPriority(PmPriority pmPriority)
	{
			if (this.pmPriority != pmPriority)
			{
				PmPriority oldpmPriority = this.pmPriority;
				this.pmPriority = pmPriority;
				commitChange();
				fireChange(PM_PRIORITY_KEY, oldpmPriority, pmPriority);
				registerChange();

				if (oldpmPriority != null)
				{
					oldpmPriority.removeReferencedBy(pmPriorityBinding);
				}
				if (pmPriority != null)
				{
					if (pmPriorityBinding == null)
					{
						pmPriorityBinding = new PmListener(this, PM_PRIORITY_KEY);
					}
					pmPriority.addReferencedBy(pmPriorityBinding);
				}
				else
				{
					pmPriorityBinding = null;
				}
			}
	}

	public PmPriority getPmPriority()
	{
		return this.pmPriority;
	}

	/**
	 * Same identity check and binding handoff as setPmStatus, using pmVersionBinding.
	 */
	public void setPmVersion(PmVersion pmVersion)
	{
			if (this.pmVersion != pmVersion)
			{
				PmVersion oldpmVersion = this.pmVersion;
				this.pmVersion = pmVersion;
				commitChange();
				fireChange(PM_VERSION_KEY, oldpmVersion, pmVersion);
				registerChange();

				if (oldpmVersion != null)
				{
					oldpmVersion.removeReferencedBy(pmVersionBinding);
				}
				if (pmVersion != null)
				{
					if (pmVersionBinding == null)
					{
						pmVersionBinding = new PmListener(this, PM_VERSION_KEY);
					}
					pmVersion.addReferencedBy(pmVersionBinding);
				}
				else
				{
					pmVersionBinding = null;
				}
			}
	}

	public PmVersion getPmVersion()
	{
		return this.pmVersion;
	}

	/**
	 * Same identity check and binding handoff as setPmStatus, using pmIterationBinding.
	 */
	public void setPmIteration(PmIteration pmIteration)
	{
			if (this.pmIteration != pmIteration)
			{
				PmIteration oldpmIteration = this.pmIteration;
				this.pmIteration = pmIteration;
				commitChange();
				fireChange(PM_ITERATION_KEY, oldpmIteration, pmIteration);
				registerChange();

				if (oldpmIteration != null)
				{
					oldpmIteration.removeReferencedBy(pmIterationBinding);
				}
				if (pmIteration != null)
				{
					if (pmIterationBinding == null)
					{
						pmIterationBinding = new PmListener(this, PM_ITERATION_KEY);
					}
					pmIteration.addReferencedBy(pmIterationBinding);
				}
				else
				{
					pmIterationBinding = null;
				}
			}
	}

	public PmIteration getPmIteration()
	{
		return this.pmIteration;
	}

	/**
	 * Same identity check and binding handoff as setPmStatus, using pmPhaseBinding.
	 */
	public void setPmPhase(PmPhase pmPhase)
	{
			if (this.pmPhase != pmPhase)
			{
				PmPhase oldpmPhase = this.pmPhase;
				this.pmPhase = pmPhase;
				commitChange();
				fireChange(PM_PHASE_KEY, oldpmPhase, pmPhase);
				registerChange();

				if (oldpmPhase != null)
				{
					oldpmPhase.removeReferencedBy(pmPhaseBinding);
				}
				if (pmPhase != null)
				{
					if (pmPhaseBinding == null)
					{
						pmPhaseBinding = new PmListener(this, PM_PHASE_KEY);
					}
					pmPhase.addReferencedBy(pmPhaseBinding);
				}
				else
				{
					pmPhaseBinding = null;
				}
			}
	}

	public PmPhase getPmPhase()
	{
		return this.pmPhase;
	}

	/**
	 * Same identity check and binding handoff as setPmStatus, using pmDisciplineBinding.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
			if (this.pmDiscipline != pmDiscipline)
			{
				PmDiscipline oldpmDiscipline = this.pmDiscipline;
				this.pmDiscipline = pmDiscipline;
				commitChange();
				fireChange(PM_DISCIPLINE_KEY, oldpmDiscipline, pmDiscipline);
				registerChange();

				if (oldpmDiscipline != null)
				{
					oldpmDiscipline.removeReferencedBy(pmDisciplineBinding);
				}
				if (pmDiscipline != null)
				{
					if (pmDisciplineBinding == null)
					{
						pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE_KEY);
					}
					pmDiscipline.addReferencedBy(pmDisciplineBinding);
				}
				else
				{
					pmDisciplineBinding = null;
				}
			}
	}

	public PmDiscipline getPmDiscipline()
	{
		return this.pmDiscipline;
	}

	/**
	 * Null is accepted; buildSaveStateInner then writes it without a check.
	 */
	public void setPmAuthor(String pmAuthor)
	{
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
		{
			String oldpmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR_KEY, oldpmAuthor, pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
		{
			String oldpmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, oldpmCreateDateTime, pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}

	public void setPmLastModified(String pmLastModified)
	{
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
		{
			String oldpmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, oldpmLastModified, pmLastModified);
		}
	}

	public String getPmLastModified()
	{
		return this.pmLastModified;
	}

	/**
	 * After the change is registered, asks ElementIdManager to refresh this element, so the
	 * manager is updated only after listeners have seen the new id.
	 */
	public void setUserId(String userId)
	{
		if (this.userId != userId && (this.userId == null || !this.userId.equals(userId)))
		{
			String olduserId = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(USER_ID_KEY, olduserId, userId);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return this.userId;
	}

	/**
	 * Plain int comparison; the value 0 is the default that save leaves out.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
			if (this.userIdLastNumericValue != userIdLastNumericValue)
			{
				int olduserIdLastNumericValue = this.userIdLastNumericValue;
				this.userIdLastNumericValue = userIdLastNumericValue;
				commitChange();
				fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, olduserIdLastNumericValue, userIdLastNumericValue);
				registerChange();
			}
	}

	public int getUserIdLastNumericValue()
	{
		return this.userIdLastNumericValue;
	}

	/**
	 * Plain int comparison; 0 is not saved, so setting it back to 0 removes the key from the next
	 * save.
	 */
	public void setCalendarField(int calendarField)
	{
			if (this.calendarField != calendarField)
			{
				int oldcalendarField = this.calendarField;
				this.calendarField = calendarField;
				commitChange();
				fireIntChange(CALENDAR_FIELD_KEY, oldcalendarField, calendarField);
				registerChange();
			}
	}

	public int getCalendarField()
	{
		return this.calendarField;
	}

	/**
	 * Null-safe string comparison, as in setQualityReason; null is the default that save leaves
	 * out.
	 */
	public void setStart(String start)
	{
		if (this.start != start && (this.start == null || !this.start.equals(start)))
		{
			String oldstart = this.start;
			this.start = start;
			commitChange();
			fireChange(START_KEY, oldstart, start);
			registerChange();
		}
	}

	public String getStart()
	{
		return this.start;
	}

	public void setEnd(String end)
	{
		if (this.end != end && (this.end == null || !this.end.equals(end)))
		{
			String oldend = this.end;
			this.end = end;
			commitChange();
			fireChange(END_KEY, oldend, end);
			registerChange();
		}
	}

	public String getEnd()
	{
		return this.end;
	}

	public void setValue(String value)
	{
		if (this.value != value && (this.value == null || !this.value.equals(value)))
		{
			String oldvalue = this.value;
			this.value = value;
			commitChange();
			fireChange(VALUE_KEY, oldvalue, value);
			registerChange();
		}
	}

	public String getValue()
	{
		return this.value;
	}


}
