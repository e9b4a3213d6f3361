/*
 * Holds a model element's editable attributes (strings, flags, integers, three child element lists
 * and seven "Pm" element references) and exposes them both through typed getters and setters and
 * through the key-based accessors inherited from ModelElement35. The generic accessors pick a
 * field by key, call the typed setter or getter, and hand any other key to super. Scalar and Pm
 * setters act only when the value differs; they then commit it, fire a change event carrying old
 * and new values and, in most cases, register the change. buildSaveStateInner writes only values
 * that differ from their initial state to an XmlElement. Loading restores scalars and the lists in
 * loadChildren and the Pm references in loadExtras, and the list setters keep a back-reference
 * listener on every contained element in step with the list held.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below tests this class's keys one after another and passes any other key to super,
 * so adding an attribute means adding a branch to every override that should know it.
 */
public class WorkItem40 extends ModelElement35
{
	
	/**
	 * Each *_KEY string serves as the key for the generic accessors, as the property name in fired
	 * change events and as the name passed to writeString/readString, so changing one also changes
	 * the saved XML name.
	 */
	public static final String RECURRENCE_CONDITION_KEY = "recurrenceCondition";

	public static final String SCRIPT_KEY = "script";

	public static final String ITERATION_KEY = "iteration";

	public static final String ASYNCHRONOUS_KEY = "asynchronous";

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

	public static final String TARGET_KEY = "target";

	/**
	 * The initial values are also the values that save skips: buildSaveStateInner omits a field
	 * while it is null, false, -1, 0 or the empty string as initialised here, except pmAuthor and
	 * pmCreateDateTime, which it writes unconditionally.
	 */
	private String recurrenceCondition = null;
	private String script = null;
	private boolean iteration = false;
	private boolean asynchronous = false;
	/**
	 * -1 stands for no score: getProperty reports -1 for this key, and buildSaveStateInner writes
	 * the score only when it differs from -1.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	/**
	 * Added to each element of comments via addReferencedBy; getReferenceProperty creates it on
	 * first need, and setComments clears it when comments becomes null.
	 */
	private ChangeListener2 commentsListener;
	/**
	 * Set only through onChange and handed to the ElementCommand that getProperty builds for
	 * comments; it stays null until onChange is called with COMMENTS_KEY.
	 */
	private ElementFactory5 commentsAdapter;
	/**
	 * documentation holds the HTML form and documentationPlain the plain form;
	 * getDocumentationText returns documentation whenever it is non-null, so the plain text shows
	 * only while documentation is null.
	 */
	private String documentation = null;
	/**
	 * Starts as "" rather than null, and "" is the one value buildSaveStateInner skips for this
	 * field.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesAdapter;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesAdapter;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	/**
	 * Reused across values: created when the first non-null pmStatus is set, dropped when pmStatus
	 * is set to null. The other Pm listeners follow the same rule.
	 */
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
	 * Author and creation time are taken from DefaultsProvider when the instance is built, so a
	 * new item carries the provider's current values until a load or setter replaces them.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means unset; save skips it and getProperty reports 0 for this key.
	 */
	private int userIdLastNumericValue = 0;
	private String target = null;

	public WorkItem40(ElementType elementType)
	{
		super(elementType);
		// Every new instance starts with the meta value "Create", set after the superclass
		// constructor has run.
		setMetaValue("Create");
	}

	/**
	 * Like the other String setters, it acts only on a real change: same reference (including both
	 * null) or equal content returns with no event.
	 */
	public void setRecurrenceCondition(String recurrenceCondition)
	{
		// The reference test handles identical objects and null-to-null; the equals test then
		// handles equal content. Example: old null and new "x" passes both clauses, so it changes;
		// old "x" and new null gives "x".equals(null) false, so it changes; old "x" and new a
		// distinct "x" stops at equals.
		if (this.recurrenceCondition != recurrenceCondition
				&& (this.recurrenceCondition == null || !this.recurrenceCondition.equals(recurrenceCondition)))
		{
			// The old value is captured before assignment so the event can carry both sides.
			final String old = this.recurrenceCondition;
			this.recurrenceCondition = recurrenceCondition;
			// Commit, fire, register: the order the setters in this class share once a value has
			// been stored.
			commitChange();
			fireChange(RECURRENCE_CONDITION_KEY, old, recurrenceCondition);
			registerChange();
		}

	}

	public String getRecurrenceCondition()
	{
		return recurrenceCondition;
	}

	/**
	 * Builds a fresh descriptor on every call. For string, boolean and int keys the last argument
	 * matches the field's initial value; list keys pass the adapter stored by onChange, and Pm
	 * keys pass a one-element array of type names.
	 */
	@Override
	public PropertyDescriptor getProperty(String key)
	{
		if (RECURRENCE_CONDITION_KEY.equals(key))
		{
			return new StringProperty(this, RECURRENCE_CONDITION_KEY, "Recurrence Condition", true,
					null);
		}
		if (SCRIPT_KEY.equals(key))
		{
			return new StringProperty(this, SCRIPT_KEY, "Script", true, null);
		}
		if (ITERATION_KEY.equals(key))
		{
			return new BooleanPropertyDescriptor(this, ITERATION_KEY, "Iteration", true, false);
		}
		if (ASYNCHRONOUS_KEY.equals(key))
		{
			return new BooleanPropertyDescriptor(this, ASYNCHRONOUS_KEY, "Asynchronous", true, false);
		}
		if (QUALITY_SCORE_KEY.equals(key))
		{
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		if (QUALITY_REASON_KEY.equals(key))
		{
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		// commentsAdapter is still null here if onChange has not been called for this key yet.
		if (COMMENTS_KEY.equals(key))
		{
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true,
					new String[] { "Comment" }, commentsAdapter);
		}
		if (DOCUMENTATION_KEY.equals(key))
		{
			// Documentation gets its own descriptor type; its value is split across documentation
			// and documentationPlain.
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		}
		if (VOICES_KEY.equals(key))
		{
			return new ElementCommand(this, VOICES_KEY, "Voices", true,
					new String[] { "Voice" }, voicesAdapter);
		}
		if (REFERENCES_KEY.equals(key))
		{
			return new ElementCommand(this, REFERENCES_KEY, "References", true,
					new String[] { "Reference" }, referencesAdapter);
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
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true,
					new String[] { "PMStatus" });
		}
		if (PM_DIFFICULTY_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		}
		if (PM_PRIORITY_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true,
					new String[] { "PMPriority" });
		}
		if (PM_VERSION_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true,
					new String[] { "PMVersion" });
		}
		if (PM_ITERATION_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true,
					new String[] { "PMIteration" });
		}
		if (PM_PHASE_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true,
					new String[] { "PMPhase" });
		}
		if (PM_DISCIPLINE_KEY.equals(key))
		{
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true,
					new String[] { "PMDiscipline" });
		}
		if (PM_AUTHOR_KEY.equals(key))
		{
			// DefaultsProvider is asked again on each call, so the value passed here is the
			// provider's current author, which need not equal what the field captured at
			// construction.
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
		{
			// Same as the author: a fresh creation time from the provider on each call, not the
			// stored pmCreateDateTime.
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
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
		if (TARGET_KEY.equals(key))
		{
			return new StringProperty(this, TARGET_KEY, "Target", true, null);
		}
		return super.getProperty(key);
	}

	/**
	 * Creates the listener for a list key on its first request and returns that same instance
	 * afterwards, so callers and the list setters share one listener per key. Pm keys are not
	 * handled here and go to super.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String property)
	{
		if (COMMENTS_KEY.equals(property))
		{
			// The setter clears commentsListener when comments becomes null, so the next request
			// builds a new one.
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, COMMENTS_KEY);
			return commentsListener;
		}
		if (VOICES_KEY.equals(property))
		{
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, VOICES_KEY);
			return voicesListener;
		}
		if (REFERENCES_KEY.equals(property))
		{
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, REFERENCES_KEY);
			return referencesListener;
		}
		return super.getReferenceProperty(property);
	}

	/**
	 * Super's content is written first, then this class's values in field order. Each value that
	 * still equals its initial state is left out; loadChildren passes the current field as the
	 * read default, so on a fresh instance a left-out value reads back as that same initial value.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement elem = super.buildSaveStateInner(context);
		if (recurrenceCondition != null)
			writeString(elem, RECURRENCE_CONDITION_KEY, recurrenceCondition);
		if (script != null)
			writeString(elem, SCRIPT_KEY, script);
		if (iteration)
			writeBoolean(elem, ITERATION_KEY, iteration);
		if (asynchronous)
			writeBoolean(elem, ASYNCHRONOUS_KEY, asynchronous);
		// Example: a score of -1 is not written, while 0 or 7 is.
		if (qualityScore != -1)
			writeInt(elem, QUALITY_SCORE_KEY, qualityScore);
		if (qualityReason != null)
			writeString(elem, QUALITY_REASON_KEY, qualityReason);
		if (comments != null)
			writeChild(elem, context, COMMENTS_KEY, comments, true);
		if (documentation != null)
			writeString(elem, DOCUMENTATION_KEY, documentation);
		// Written when documentationPlain is null or non-empty; only the exact empty string is
		// skipped. The element name is the literal "documentation_plain", matched by the literal
		// in loadChildren.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(elem, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(elem, context, VOICES_KEY, voices, true);
		if (references != null)
			writeChild(elem, context, REFERENCES_KEY, references, true);
		if (transitFrom != null)
			writeString(elem, TRANSIT_FROM_KEY, transitFrom);
		if (transitTo != null)
			writeString(elem, TRANSIT_TO_KEY, transitTo);
		if (pmStatus != null)
			writeChild(elem, context, PM_STATUS_KEY, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(elem, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(elem, context, PM_PRIORITY_KEY, pmPriority, false);
		if (pmVersion != null)
			writeChild(elem, context, PM_VERSION_KEY, pmVersion, false);
		if (pmIteration != null)
			writeChild(elem, context, PM_ITERATION_KEY, pmIteration, false);
		if (pmPhase != null)
			writeChild(elem, context, PM_PHASE_KEY, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(elem, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
		// No null or default check for these two, so they are present in every saved element.
		writeString(elem, PM_AUTHOR_KEY, pmAuthor);
		writeString(elem, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(elem, PM_LAST_MODIFIED_KEY, pmLastModified);
		if (userId != null)
			writeString(elem, USER_ID_KEY, userId);
		// 0 is skipped, so a saved item with any other value, including negatives, restores it on
		// load.
		if (userIdLastNumericValue != 0)
			writeInt(elem, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
		if (target != null)
			writeString(elem, TARGET_KEY, target);
		return elem;
	}

	/**
	 * Scalars are read with the current field as default, so an absent element leaves the value as
	 * it is. Values go through the public setters, so loading fires the same change events an edit
	 * would.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
			throws IOException, ParseException
	{
		super.loadChildren(element, context, options);
		// Setters skip unchanged values, so reading back what the item already holds fires
		// nothing.
		setRecurrenceCondition(readString(element, RECURRENCE_CONDITION_KEY, recurrenceCondition));
		setScript(readString(element, SCRIPT_KEY, script));
		setIteration(readBoolean(element, ITERATION_KEY, iteration));
		setAsynchronous(readBoolean(element, ASYNCHRONOUS_KEY, asynchronous));
		setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
		{
			// readChildren returns null when no comments element was found; that clears the list.
			ModelNode2[] children = readChildren(element, context, COMMENTS_KEY, (ModelNode2[]) null, true,
					options);
			// A null result goes through setComments(null), which also drops commentsListener.
			if (children == null)
				setComments((CommentList) null);
			else
			{
				int len = children.length;
				// The new list is installed while still empty, so setComments' per-element wiring
				// runs over zero elements here and each child is then added through comments.add.
				// Example: 3 children give one setComments call and 3 add calls.
				setComments(new CommentList());
				for (int i = 0; i < len; i++)
					comments.add(children[i]);
			}
		}
		// The HTML form is restored before the plain form; each fires its own events under
		// DOCUMENTATION_KEY.
		setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
		// Uses the same literal name that buildSaveStateInner writes.
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		{
			// Same null-or-fill pattern as comments, for voices.
			ModelNode2[] children = readChildren(element, context, VOICES_KEY, (ModelNode2[]) null, true,
					options);
			if (children == null)
				setVoices((VoiceList) null);
			else
			{
				int len = children.length;
				setVoices(new VoiceList());
				for (int i = 0; i < len; i++)
					voices.add(children[i]);
			}
		}
		{
			// Same null-or-fill pattern again, for references.
			ModelNode2[] children = readChildren(element, context, REFERENCES_KEY, (ModelNode2[]) null, true,
					options);
			if (children == null)
				setReferences((ReferenceList) null);
			else
			{
				int len = children.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < len; i++)
					references.add(children[i]);
			}
		}
		// The Pm references are not read here; loadExtras restores them.
		setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
		// Unlike the other reads, author and creation time default to null, so when the saved
		// element lacks them the values seeded at construction are replaced by null.
		setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserId(readString(element, USER_ID_KEY, userId));
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY,
				userIdLastNumericValue));
		setTarget(readString(element, TARGET_KEY, target));
	}

	/**
	 * Restores the seven Pm references after super's extras. Each is read with the current value
	 * as default, and the setter runs only on a non-null result, so a missing element never clears
	 * a reference already held.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
			throws IOException, ParseException
	{
		super.loadExtras(element, context, options);
		// The result is cast to the field's type; a child of another type fails with
		// ClassCastException.
		PmStatus PmSttatus = (PmStatus) readChild(element, context, PM_STATUS_KEY, pmStatus, false, options);
		// Skipping null keeps an existing reference; setPmStatus also returns early when readChild
		// hands back the same instance it was given.
		if (PmSttatus != null)
			setPmStatus(PmSttatus);
		PmDifficulty PmDifficulty = (PmDifficulty) readChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty,
				false, options);
		if (PmDifficulty != null)
			setPmDifficulty(PmDifficulty);
		PmPriority PmPriority = (PmPriority) readChild(element, context, PM_PRIORITY_KEY, pmPriority, false,
				options);
		if (PmPriority != null)
			setPmPriority(PmPriority);
		PmVersion PmVersion = (PmVersion) readChild(element, context, PM_VERSION_KEY, pmVersion, false, options);
		if (PmVersion != null)
			setPmVersion(PmVersion);
		PmIteration PmIteration = (PmIteration) readChild(element, context, PM_ITERATION_KEY, pmIteration, false,
				options);
		if (PmIteration != null)
			setPmIteration(PmIteration);
		PmPhase PmPhase = (PmPhase) readChild(element, context, PM_PHASE_KEY, pmPhase, false, options);
		if (PmPhase != null)
			setPmPhase(PmPhase);
		PmDiscipline PmDiscipline = (PmDiscipline) readChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline,
				false, options);
		if (PmDiscipline != null)
			setPmDiscipline(PmDiscipline);
	}

	/**
	 * Returns true once this class handles the key, otherwise super's answer. Booleans, ints,
	 * lists and Pm references are not accepted here.
	 */
	@Override
	public boolean setStringProperty(String name, String value)
	{
		if (RECURRENCE_CONDITION_KEY.equals(name))
		{
			setRecurrenceCondition(value);
			return true;
		}
		if (SCRIPT_KEY.equals(name))
		{
			setScript(value);
			return true;
		}
		if (QUALITY_REASON_KEY.equals(name))
		{
			setQualityReason(value);
			return true;
		}
		// This key sets the plain text; setStringPropertyB sets the HTML form under the same key.
		if (DOCUMENTATION_KEY.equals(name))
		{
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(name))
		{
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(name))
		{
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(name))
		{
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(name))
		{
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(name))
		{
			setPmLastModified(value);
			return true;
		}
		if (USER_ID_KEY.equals(name))
		{
			setUserId(value);
			return true;
		}
		if (TARGET_KEY.equals(name))
		{
			setTarget(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * Non-string values are turned into text with String.valueOf, e.g. qualityScore -1 gives "-1"
	 * and iteration false gives "false".
	 */
	@Override
	public String getPropertyValue(String key)
	{
		if (RECURRENCE_CONDITION_KEY.equals(key))
			return getRecurrenceCondition();
		if (SCRIPT_KEY.equals(key))
			return getScript();
		if (ITERATION_KEY.equals(key))
			return String.valueOf(isIteration());
		if (ASYNCHRONOUS_KEY.equals(key))
			return String.valueOf(isAsynchronous());
		if (QUALITY_SCORE_KEY.equals(key))
			return String.valueOf(getQualityScore());
		if (QUALITY_REASON_KEY.equals(key))
			return getQualityReason();
		// Returns the plain form only, even when an HTML documentation is set;
		// getStringPropertyFlag gives the HTML-aware view.
		if (DOCUMENTATION_KEY.equals(key))
			return getDocumentationPlain();
		if (TRANSIT_FROM_KEY.equals(key))
			return getTransitFrom();
		if (TRANSIT_TO_KEY.equals(key))
			return getTransitTo();
		if (PM_AUTHOR_KEY.equals(key))
			return getPmAuthor();
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
			return getPmCreateDateTime();
		if (PM_LAST_MODIFIED_KEY.equals(key))
			return getPmLastModified();
		if (USER_ID_KEY.equals(key))
			return getUserId();
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
			return String.valueOf(getUserIdLastNumericValue());
		if (TARGET_KEY.equals(key))
			return getTarget();
		return super.getPropertyValue(key);
	}

	/**
	 * Covers only the two boolean flags; other keys go to super.
	 */
	@Override
	public boolean setBooleanProperty(String key, boolean value)
	{
		if (ITERATION_KEY.equals(key))
		{
			setIteration(value);
			return true;
		}
		if (ASYNCHRONOUS_KEY.equals(key))
		{
			setAsynchronous(value);
			return true;
		}
		return super.setBooleanProperty(key, value);
	}

	/**
	 * Reads the same two flags that setBooleanProperty writes.
	 */
	@Override
	public boolean isBooleanFlag(String key)
	{
		if (ITERATION_KEY.equals(key))
		{
			return isIteration();
		}
		if (ASYNCHRONOUS_KEY.equals(key))
		{
			return isAsynchronous();
		}
		return super.isBooleanFlag(key);
	}

	/**
	 * Handles the two int fields; the setters skip the event when the value is unchanged.
	 */
	@Override
	public boolean setIntProperty(String name, int value)
	{
		if (QUALITY_SCORE_KEY.equals(name))
		{
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
		{
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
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
	 * A non-null list is cast to ElementList3 and passed to a new typed list's constructor; the
	 * typed list, not the argument, is what gets stored. null clears the list and its listener.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference list)
	{
		if (COMMENTS_KEY.equals(key))
		{
			// An argument that is not an ElementList3 throws ClassCastException at this cast.
			setComments(list == null ? null : new CommentList((ElementList3) list));
			return true;
		}
		if (VOICES_KEY.equals(key))
		{
			setVoices(list == null ? null : new VoiceList((ElementList3) list));
			return true;
		}
		if (REFERENCES_KEY.equals(key))
		{
			setReferences(list == null ? null : new ReferenceList((ElementList3) list));
			return true;
		}
		return super.setCollectionProperty(key, list);
	}

	/**
	 * Goes through the public getters, so asking for a list that is still null creates, stores and
	 * returns an empty one without firing an event.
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
			return getVoices();
		}
		if (REFERENCES_KEY.equals(key))
		{
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}

	/**
	 * For these keys it does exactly what setCollectionProperty does and replaces the whole list
	 * rather than appending.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference list)
	{
		if (COMMENTS_KEY.equals(name))
		{
			setComments(list == null ? null : new CommentList((ElementList3) list));
			return true;
		}
		if (VOICES_KEY.equals(name))
		{
			setVoices(list == null ? null : new VoiceList((ElementList3) list));
			return true;
		}
		if (REFERENCES_KEY.equals(name))
		{
			setReferences(list == null ? null : new ReferenceList((ElementList3) list));
			return true;
		}
		return super.addCollectionProperty(name, list);
	}

	/**
	 * Same mapping as getCollectionProperty, with the same create-on-read behaviour.
	 */
	@Override
	public ElementReference getListProperty(String key)
	{
		if (COMMENTS_KEY.equals(key))
		{
			return getComments();
		}
		if (VOICES_KEY.equals(key))
		{
			return getVoices();
		}
		if (REFERENCES_KEY.equals(key))
		{
			return getReferences();
		}
		return super.getListProperty(key);
	}

	/**
	 * Stores one adapter per list key; getProperty passes it to each ElementCommand it builds
	 * later, so descriptors built before this call carry the old value.
	 */
	@Override
	public void onChange(String key, ElementFactory5 adapter)
	{
		if (COMMENTS_KEY.equals(key))
		{
			commentsAdapter = adapter;
			return;
		}
		if (VOICES_KEY.equals(key))
		{
			voicesAdapter = adapter;
			return;
		}
		if (REFERENCES_KEY.equals(key))
		{
			referencesAdapter = adapter;
			return;
		}
		super.onChange(key, adapter);
	}

	/**
	 * Returns true as soon as any element of references, voices or comments, checked in that
	 * order, reports isOwnedByDiagram; super decides only if none does. The fields are read
	 * directly, so no empty list is created.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			Iterator it = references.iterator();
			while (it.hasNext())
			{
				// Each element must be a ModelElement35, or this cast throws ClassCastException.
				ModelElement35 element = (ModelElement35) it.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null)
		{
			Iterator it = voices.iterator();
			while (it.hasNext())
			{
				ModelElement35 element = (ModelElement35) it.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		// Comments are checked last; a match in an earlier list returns first.
		if (comments != null)
		{
			Iterator it = comments.iterator();
			while (it.hasNext())
			{
				ModelElement35 element = (ModelElement35) it.next();
				if (element.isOwnedByDiagram())
					return true;
			}
		}
		// Reached only when no element in the three lists is owned by a diagram.
		return super.isLocalOnly();
	}

	/**
	 * Routes the documentation key to the HTML field; setStringProperty routes the same key to the
	 * plain field.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value)
	{
		if (DOCUMENTATION_KEY.equals(name))
		{
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * The flag is passed as preferHtml to getDocumentationText for the documentation key.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean flag)
	{
		if (DOCUMENTATION_KEY.equals(key))
		{
			return getDocumentationText(flag);
		}
		return super.getStringPropertyFlag(key, flag);
	}

	/**
	 * Casts the element to the key's Pm type; null passes the cast and clears the reference and
	 * its listener.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 element)
	{
		if (PM_STATUS_KEY.equals(key))
		{
			setPmStatus((PmStatus) element);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(key))
		{
			setPmDifficulty((PmDifficulty) element);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(key))
		{
			setPmPriority((PmPriority) element);
			return true;
		}
		if (PM_VERSION_KEY.equals(key))
		{
			setPmVersion((PmVersion) element);
			return true;
		}
		if (PM_ITERATION_KEY.equals(key))
		{
			setPmIteration((PmIteration) element);
			return true;
		}
		if (PM_PHASE_KEY.equals(key))
		{
			setPmPhase((PmPhase) element);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(key))
		{
			setPmDiscipline((PmDiscipline) element);
			return true;
		}
		return super.setElementProperty(key, element);
	}

	/**
	 * Returns the stored reference as is, possibly null; unlike the list getters nothing is
	 * created.
	 */
	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if (PM_STATUS_KEY.equals(key))
			return getPmStatus();
		if (PM_DIFFICULTY_KEY.equals(key))
			return getPmDifficulty();
		if (PM_PRIORITY_KEY.equals(key))
			return getPmPriority();
		if (PM_VERSION_KEY.equals(key))
			return getPmVersion();
		if (PM_ITERATION_KEY.equals(key))
			return getPmIteration();
		if (PM_PHASE_KEY.equals(key))
			return getPmPhase();
		if (PM_DISCIPLINE_KEY.equals(key))
			return getPmDiscipline();
		return super.getElementProperty(key);
	}

	/**
	 * Same change-only guard and commit-fire-register order as the other String setters.
	 */
	public void setScript(String script)
	{
		// Example: old "a", new "a" in a different String object fails equals and returns without
		// any event.
		if (this.script != script && (this.script == null || !this.script.equals(script)))
		{
			final String old = this.script;
			this.script = script;
			commitChange();
			fireChange(SCRIPT_KEY, old, script);
			registerChange();
		}

	}

	public String getScript()
	{
		return script;
	}

	/**
	 * Booleans compare with !=, and the event goes through fireBoolChange rather than fireChange.
	 */
	public void setIteration(boolean iteration)
	{
		if (this.iteration != iteration)
		{
			final boolean old = this.iteration;
			this.iteration = iteration;
			commitChange();
			fireBoolChange(ITERATION_KEY, old, iteration);
			registerChange();
		}
	}

	public boolean isIteration()
	{
		return iteration;
	}

	public void setAsynchronous(boolean asynchronous)
	{
		if (this.asynchronous != asynchronous)
		{
			final boolean old = this.asynchronous;
			this.asynchronous = asynchronous;
			commitChange();
			fireBoolChange(ASYNCHRONOUS_KEY, old, asynchronous);
			registerChange();
		}
	}

	public boolean isAsynchronous()
	{
		return asynchronous;
	}

	/**
	 * Int setter with the same pattern, reported through fireIntChange; -1 is accepted and means
	 * no score.
	 */
	public void setQualityScore(int qualityScore)
	{
		if (this.qualityScore != qualityScore)
		{
			final int old = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, old, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Same guard and event order as setScript.
	 */
	public void setQualityReason(String qualityReason)
	{
		if (this.qualityReason != qualityReason
				&& (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
		{
			final String old = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON_KEY, old, qualityReason);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	/**
	 * Public entry that always notifies; getCommentsOrCreate uses the two-argument form with
	 * notify false.
	 */
	public void setComments(CommentList comments)
	{
		setComments(comments, true);
	}

	/**
	 * Never returns null: a missing list is created and installed through setComments(..., false),
	 * so reading it commits, fires and registers nothing.
	 */
	public CommentList getComments()
	{
		return getCommentsOrCreate(true);
	}

	/**
	 * Replaces the list with no equality check, so passing the current list still releases and
	 * re-links it. Old elements are unlinked from commentsListener and the old list released; each
	 * new element is then linked, re-tracked by its repository, and the list attached to this
	 * item.
	 */
	public void setComments(CommentList comments, boolean notify)
	{
		// The field changes before the old list is unlinked and released.
		final CommentList old = this.comments;
		this.comments = comments;
		if (old != null)
		{
			if (commentsListener != null)
			{
				ModelNode2[] array = old.getElements();
				// getElements may return null; len then becomes 0 and the loop is skipped.
				int len = array == null ? 0 : array.length;
				for (int i = 0; i < len; i++)
				{
					array[i].removeReferencedBy(commentsListener);
				}
			}
			// The old list is released even when there was no listener to remove.
			old.release();
		}
		if (comments != null)
		{
			ModelNode2[] array = comments.getElements();
			int len = array == null ? 0 : array.length;
			// The listener is created only for a list with at least one element; an empty list is
			// attached without one.
			if (len > 0 && commentsListener == null)
			{
				commentsListener = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < len; i++)
			{
				// When len > 0 the listener was ensured just above, so a non-null listener is
				// added here.
				array[i].addReferencedBy(commentsListener);
				{
					// Only elements that already have a ChangeTracker are re-tracked; the others
					// are just linked.
					ChangeTracker change = array[i].getRepository();
					if (change != null)
					{
						Subscription[] subs = null;
						try
						{
							// Model views are captured before track and setRepository and restored
							// in finally, so the element ends with the same subscriptions even if
							// either call throws. Example: 2 views are cleared and re-added in
							// their original order; if getModelViewArray throws, subs stays null
							// and nothing is restored.
							subs = array[i].getModelViewArray();
							change.track(array[i], false);
							array[i].setRepository(change);
						}
						finally
						{
							// clearViewsNoCheck then addModelView rebuilds the view list from the
							// captured array.
							if (subs != null)
							{
								array[i].clearViewsNoCheck();
								for (int j = 0; j < subs.length; j++)
									array[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			// The list is attached to this item under its key only after every element has been
			// wired.
			comments.attach(this, COMMENTS_KEY, true);
		}
		else
		{
			// A null list drops the listener, so the next non-empty list gets a new one from
			// getReferenceProperty.
			commentsListener = null;
		}
		// With notify false the swap is silent: no commit, event or registration.
		if (notify)
		{
			commitChange();
			fireChange(COMMENTS_KEY, old, comments);
			registerChange();
		}
	}

	/**
	 * With allowCreate false this can return null; with true it installs an empty list silently.
	 */
	protected CommentList getCommentsOrCreate(boolean allowCreate)
	{
		if (allowCreate && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * After the usual commit, fire and register it also fires htmlDocumentation from false to
	 * true; those two values are fixed and do not depend on the content.
	 */
	public void setDocumentation(String documentation)
	{
		if (this.documentation != documentation
				&& (this.documentation == null || !this.documentation.equals(documentation)))
		{
			final String old = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION_KEY, old, documentation);
			registerChange();
			// Fired after registerChange, so it comes after the DOCUMENTATION_KEY event.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Same as getDocumentationText(true): the HTML field if set, otherwise the plain text run
	 * through TextUtils.toHtml.
	 */
	public String getDocumentationHtml()
	{
		return getDocumentationText(true);
	}
	
	/**
	 * documentation wins whenever it is non-null, whatever the flag. Otherwise preferHtml true
	 * converts documentationPlain with TextUtils.toHtml and false returns it unchanged. Example:
	 * documentation "<p>x</p>" is returned for both flags.
	 */
	public String getDocumentationText(final boolean preferHtml)
	{
		return documentation != null ? documentation : (preferHtml ?
				TextUtils.toHtml(documentationPlain) : documentationPlain);
	}

	/**
	 * Fires under DOCUMENTATION_KEY just like setDocumentation, so listeners on that key tell the
	 * two forms apart only by the old and new values.
	 */
	public void setDocumentationPlain(String documentationPlain)
	{
		if (this.documentationPlain != documentationPlain
				&& (this.documentationPlain == null || !this.documentationPlain
						.equals(documentationPlain)))
		{
			final String old = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			// The plain form reuses the documentation key as its event name.
			fireChange(DOCUMENTATION_KEY, old, documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	/**
	 * Public entry that always notifies; mirrors setComments for voices.
	 */
	public void setVoices(VoiceList voices)
	{
		setVoices(voices, true);
	}

	/**
	 * Like getComments, creates and stores an empty list silently when voices is null.
	 */
	public VoiceList getVoices()
	{
		return getVoicesOrCreate(true);
	}

	/**
	 * Same unlink, release, link, re-track and attach sequence as setComments, using
	 * voicesListener and VOICES_KEY.
	 */
	public void setVoices(VoiceList voices, boolean notify)
	{
		final VoiceList old = this.voices;
		this.voices = voices;
		if (old != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] array = old.getElements();
				int len = array == null ? 0 : array.length;
				for (int i = 0; i < len; i++)
				{
					array[i].removeReferencedBy(voicesListener);
				}
			}
			old.release();
		}
		if (voices != null)
		{
			ModelNode2[] array = voices.getElements();
			int len = array == null ? 0 : array.length;
			// As for comments, the listener is created only when the new list has elements.
			if (len > 0 && voicesListener == null)
			{
				voicesListener = getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < len; i++)
			{
				array[i].addReferencedBy(voicesListener);
				{
					ChangeTracker change = array[i].getRepository();
					if (change != null)
					{
						Subscription[] subs = null;
						try
						{
							subs = array[i].getModelViewArray();
							change.track(array[i], false);
							array[i].setRepository(change);
						}
						finally
						{
							if (subs != null)
							{
								array[i].clearViewsNoCheck();
								for (int j = 0; j < subs.length; j++)
									array[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			voices.attach(this, VOICES_KEY, true);
		}
		else
		{
			voicesListener = null;
		}
		if (notify)
		{
			commitChange();
			fireChange(VOICES_KEY, old, voices);
			registerChange();
		}
	}

	/**
	 * With allowCreate false this can return null.
	 */
	protected VoiceList getVoicesOrCreate(boolean allowCreate)
	{
		if (allowCreate && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}

	/**
	 * Public entry that always notifies; mirrors setComments for references.
	 */
	public void setReferences(ReferenceList references)
	{
		setReferences(references, true);
	}

	public ReferenceList getReferences()
	{
		return getReferencesOrCreate(true);
	}

	/**
	 * Same sequence as setComments, using referencesListener and REFERENCES_KEY; isLocalOnly reads
	 * this list first.
	 */
	public void setReferences(ReferenceList references, boolean notify)
	{
		final ReferenceList old = this.references;
		this.references = references;
		if (old != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] array = old.getElements();
				int len = array == null ? 0 : array.length;
				for (int i = 0; i < len; i++)
				{
					array[i].removeReferencedBy(referencesListener);
				}
			}
			old.release();
		}
		if (references != null)
		{
			ModelNode2[] array = references.getElements();
			int len = array == null ? 0 : array.length;
			if (len > 0 && referencesListener == null)
			{
				referencesListener = getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < len; i++)
			{
				array[i].addReferencedBy(referencesListener);
				{
					ChangeTracker change = array[i].getRepository();
					if (change != null)
					{
						Subscription[] subs = null;
						try
						{
							subs = array[i].getModelViewArray();
							change.track(array[i], false);
							array[i].setRepository(change);
						}
						finally
						{
							if (subs != null)
							{
								array[i].clearViewsNoCheck();
								for (int j = 0; j < subs.length; j++)
									array[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			references.attach(this, REFERENCES_KEY, true);
		}
		else
		{
			referencesListener = null;
		}
		if (notify)
		{
			commitChange();
			fireChange(REFERENCES_KEY, old, references);
			registerChange();
		}
	}

	/**
	 * getReferences calls this with true, so it never returns null from there.
	 */
	protected ReferenceList getReferencesOrCreate(boolean allowCreate)
	{
		if (allowCreate && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}

	/**
	 * String setter with the usual guard and event order.
	 */
	public void setTransitFrom(String transitFrom)
	{
		if (this.transitFrom != transitFrom
				&& (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
		{
			final String old = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, old, transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	/**
	 * Paired with transitFrom; each is set and saved on its own, and nothing here checks one
	 * against the other.
	 */
	public void setTransitTo(String transitTo)
	{
		if (this.transitTo != transitTo
				&& (this.transitTo == null || !this.transitTo.equals(transitTo)))
		{
			final String old = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO_KEY, old, transitTo);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Compares by identity only, so an equal but distinct object counts as a change. The event
	 * fires and is registered before the listener moves from the old value to the new one.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		// The same object, or null to null, returns without any event or listener change.
		if (this.pmStatus != pmStatus)
		{
			final PmStatus old = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS_KEY, old, pmStatus);
			registerChange();
			// The listener is removed from the old value before the new value is linked.
			if (old != null)
			{
				old.removeReferencedBy(pmStatusListener);
			}
			// Lazily creates one listener for this key and reuses it for later values.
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
				// With no status the listener is discarded; the next non-null value builds a new
				// one.
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Same identity check, event order and listener handling as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if (this.pmDifficulty != pmDifficulty)
		{
			final PmDifficulty old = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, old, pmDifficulty);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(pmDifficultyListener);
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

	public void setPmPriority(PmPriority pmPriority)
	{
		if (this.pmPriority != pmPriority)
		{
			final PmPriority old = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY_KEY, old, pmPriority);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(pmPriorityListener);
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

	public void setPmVersion(PmVersion pmVersion)
	{
		if (this.pmVersion != pmVersion)
		{
			final PmVersion old = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION_KEY, old, pmVersion);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(pmVersionListener);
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

	public void setPmIteration(PmIteration pmIteration)
	{
		if (this.pmIteration != pmIteration)
		{
			final PmIteration old = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION_KEY, old, pmIteration);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(pmIterationListener);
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

	public void setPmPhase(PmPhase pmPhase)
	{
		if (this.pmPhase != pmPhase)
		{
			final PmPhase old = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE_KEY, old, pmPhase);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(pmPhaseListener);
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
	 * Last of the seven Pm setters, all with the same pattern; each Pm key owns its own listener
	 * field.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if (this.pmDiscipline != pmDiscipline)
		{
			final PmDiscipline old = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, old, pmDiscipline);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(pmDisciplineListener);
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
	 * Accepts null; buildSaveStateInner still writes the author field whether or not it is null.
	 */
	public void setPmAuthor(String pmAuthor)
	{
		if (this.pmAuthor != pmAuthor
				&& (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
		{
			final String old = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR_KEY, old, pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Stores the text given; nothing parses or checks its format.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if (this.pmCreateDateTime != pmCreateDateTime
				&& (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
		{
			final String old = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, old, pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Only a change in value fires an event.
	 */
	public void setPmLastModified(String pmLastModified)
	{
		if (this.pmLastModified != pmLastModified
				&& (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
		{
			final String old = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, old, pmLastModified);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * Once the change is registered, ElementIdManager.updateCurrentUserId receives this item; that
	 * call happens only when the id actually changes.
	 */
	public void setUserId(String userId)
	{
		if (this.userId != userId && (this.userId == null || !this.userId.equals(userId)))
		{
			final String old = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(USER_ID_KEY, old, userId);
			registerChange();
			// Runs after the event, so listeners have seen the new id before the manager is told.
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	/**
	 * Int setter; 0 is the unset value that save leaves out.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		if (this.userIdLastNumericValue != userIdLastNumericValue)
		{
			final int old = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	/**
	 * Same change-only guard and commit-fire-register order as the other String setters.
	 */
	public void setTarget(String target)
	{
		if (this.target != target && (this.target == null || !this.target.equals(target)))
		{
			final String old = this.target;
			this.target = target;
			commitChange();
			fireChange(TARGET_KEY, old, target);
			registerChange();
		}
	}

	public String getTarget()
	{
		return target;
	}
}
