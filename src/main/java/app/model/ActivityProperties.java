/*
 * Holds the extra properties of a model element: a quality score and reason, documentation in HTML
 * and plain form, three element lists (comments, voices, references), seven pm* enumeration
 * references, user-ID values, three group references, and speed-scale and currency settings. Each
 * value is reachable through a typed getter and setter, and also through name-keyed dispatch
 * methods that take the string constants below and fall back to ModelElement for any other name.
 * Most setters skip unchanged values; on a real change they run commitChange, fire an event named
 * by the constant, then call registerChange. buildSaveStateInner writes mostly non-default values
 * to XML. loadChildren and loadExtras read them back through the same setters, so loading fires
 * the same events as editing. The list, pm* and group setters also move listener registrations
 * between the old and new referenced nodes.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ActivityProperties extends ModelElement
{

	/**
	 * The qualityScore property name.
	 */
	public static final String QUALITY_SCORE = "qualityScore";

	/**
	 * The qualityReason property name.
	 */
	public static final String QUALITY_REASON = "qualityReason";

	/**
	 * The comments property name.
	 */
	public static final String COMMENTS = "comments";

	/**
	 * The documentation property name.
	 */
	public static final String DOCUMENTATION = "documentation";

	/**
	 * The voices property name.
	 */
	public static final String VOICES = "voices";

	/**
	 * The references property name.
	 */
	public static final String REFERENCES = "references";

	/**
	 * The transitFrom property name.
	 */
	public static final String TRANSIT_FROM = "transitFrom";

	/**
	 * The transitTo property name.
	 */
	public static final String TRANSIT_TO = "transitTo";

	/**
	 * The pmStatus property name.
	 */
	public static final String PM_STATUS = "pmStatus";

	/**
	 * The pmDifficulty property name.
	 */
	public static final String PM_DIFFICULTY = "pmDifficulty";

	/**
	 * The pmPriority property name.
	 */
	public static final String PM_PRIORITY = "pmPriority";

	/**
	 * The pmVersion property name.
	 */
	public static final String PM_VERSION = "pmVersion";

	/**
	 * The pmIteration property name.
	 */
	public static final String PM_ITERATION = "pmIteration";

	/**
	 * The pmPhase property name.
	 */
	public static final String PM_PHASE = "pmPhase";

	/**
	 * The pmDiscipline property name.
	 */
	public static final String PM_DISCIPLINE = "pmDiscipline";

	/**
	 * The pmAuthor property name.
	 */
	public static final String PM_AUTHOR = "pmAuthor";

	/**
	 * The pmCreateDateTime property name.
	 */
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

	/**
	 * The pmLastModified property name.
	 */
	public static final String PM_LAST_MODIFIED = "pmLastModified";

	/**
	 * The userID property name.
	 */
	public static final String USER_ID = "userID";

	/**
	 * The userIDLastNumericValue property name.
	 */
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	/**
	 * The inputGroup property name.
	 */
	public static final String INPUT_GROUP = "inputGroup";

	/**
	 * The resourceGroup property name.
	 */
	public static final String RESOURCE_GROUP = "resourceGroup";

	/**
	 * The profileGroup property name.
	 */
	public static final String PROFILE_GROUP = "profileGroup";

	/**
	 * The speedScale property name.
	 */
	public static final String SPEED_SCALE = "speedScale";

	/**
	 * The currency property name.
	 */
	public static final String CURRENCY = "currency";

	/**
	 * -1 means unset. buildSaveStateInner skips writing -1, and the descriptor in getProperty uses
	 * -1 as its default, so a fresh object and a reloaded object with no score agree.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	/**
	 * Stays null until a load, a setter or the first getComments call assigns a list. While it is
	 * null, nothing is saved under COMMENTS and isLocalOnly skips it.
	 */
	private CommentList comments = null;
	/**
	 * Registered on every comment node through addReferencedBy. It is obtained from
	 * getReferenceProperty and set back to null whenever the list is cleared, so the next
	 * non-empty list gets a fresh listener.
	 */
	private ChangeListener2 commentsListener;
	/**
	 * Factory stored by onChange(COMMENTS, ...) and handed to the ElementCommand that getProperty
	 * builds. It is null until onChange has been called for this list.
	 */
	private ElementFactory5 commentsSource;

	/**
	 * HTML form of the documentation. When it is non-null, resolveDocumentation returns it in
	 * preference to plainDocumentation.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which buildSaveStateInner treats as nothing to save. A null
	 * value, by contrast, is still written.
	 */
	private String plainDocumentation = "";

	/**
	 * Same roles as the three comments fields, for the VOICES list.
	 */
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesSource;

	/**
	 * Same roles as the three comments fields, for the REFERENCES list.
	 */
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesSource;

	private String transitFrom = null;

	private String transitTo = null;

	/**
	 * Each pm* field is paired with a PmListener that its setter registers on the referenced node.
	 * The listener is created on the first non-null assignment and dropped when the field is
	 * cleared.
	 */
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
	 * Taken from DefaultsProvider when the object is constructed. loadChildren reads this entry
	 * with null as the fallback rather than with this value.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * Same construction-time default and null-fallback load rule as pmAuthor.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userID = null;

	/**
	 * 0 means unset. buildSaveStateInner omits it, and the descriptor default in getProperty is
	 * also 0.
	 */
	private int userIDLastNumericValue = 0;

	/**
	 * The three group fields use TaggedValueListener instead of PmListener. Their setters also
	 * re-track the referenced node in its own repository.
	 */
	private ProcessElement5 inputGroup = null;
	private ChangeListener2 inputGroupListener;

	private ModelElement35 resourceGroup = null;
	private ChangeListener2 resourceGroupListener;

	private ModelElement35 profileGroup = null;
	private ChangeListener2 profileGroupListener;

	/**
	 * Kept as a string: the environment's speed-scale value converted with String.valueOf at
	 * construction. Later setters accept any string without a numeric check.
	 */
	private String speedScale = String.valueOf(AppSettings.getInstance().getEnvironment().getSpeedScaleValue());

	/**
	 * The environment's currency code at construction. buildSaveStateInner always writes it, so a
	 * reload restores the stored code rather than the current environment's.
	 */
	private String currency = AppSettings.getInstance().getEnvironment().getCurrencyCode();

	public ActivityProperties(ElementType type)
	{
		// Only the element type goes to the superclass. Every other field takes its default from
		// its initializer, including the values read from DefaultsProvider and AppSettings at this
		// moment.
		super(type);

	}

	public void setQualityScore(int qualityScore)
	{
		// A plain int comparison. On a change, the order is commitChange, then fireIntChange with
		// the old and new values, then registerChange; the other int setter keeps the same order.
		if (this.qualityScore != qualityScore)
		{
			int oldValue = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldValue, qualityScore);
			registerChange();

		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	public PropertyDescriptor getProperty(String name)
	{

		// Builds a new descriptor on every call, chosen by name. The defaults passed in mirror the
		// field initializers: -1 for the score, 0 for the numeric user-ID value, and null for most
		// strings.
		if (QUALITY_SCORE.equals(name))
		{
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);

		} else if (QUALITY_REASON.equals(name))
		{
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);

		} else if (COMMENTS.equals(name))
		{
			// The ElementCommand gets whatever factory onChange last stored for COMMENTS, so it
			// receives null if onChange has not yet run for this list.
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[]
			{ "Comment" }, commentsSource);

		} else if (DOCUMENTATION.equals(name))
		{
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);

		} else if (VOICES.equals(name))
		{
			return new ElementCommand(this, VOICES, "Voices", true, new String[]
			{ "Voice" }, voicesSource);

		} else if (REFERENCES.equals(name))
		{
			return new ElementCommand(this, REFERENCES, "References", true, new String[]
			{ "Reference" }, referencesSource);

		} else if (TRANSIT_FROM.equals(name))
		{
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);

		} else if (TRANSIT_TO.equals(name))
		{
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);

		} else if (PM_STATUS.equals(name))
		{
			// Each pm* name maps to an EnumPropertyDescriptor with a one-entry type-name array,
			// for example "PMStatus" here.
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]
			{ "PMStatus" });

		} else if (PM_DIFFICULTY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]
			{ "PMDifficulty" });

		} else if (PM_PRIORITY.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]
			{ "PMPriority" });

		} else if (PM_VERSION.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]
			{ "PMVersion" });

		} else if (PM_ITERATION.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]
			{ "PMIteration" });

		} else if (PM_PHASE.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]
			{ "PMPhase" });

		} else if (PM_DISCIPLINE.equals(name))
		{
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]
			{ "PMDiscipline" });

		} else if (PM_AUTHOR.equals(name))
		{
			// The default is read from DefaultsProvider at call time rather than from the pmAuthor
			// field.
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());

		} else if (PM_CREATE_DATE_TIME.equals(name))
		{
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());

		} else if (PM_LAST_MODIFIED.equals(name))
		{
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);

		} else if (USER_ID.equals(name))
		{
			return new StringProperty(this, USER_ID, "User ID", true, null);

		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);

		} else if (INPUT_GROUP.equals(name))
		{
			// The three group descriptors are the only ones here built with false as the fourth
			// argument. They also pass a trailing true flag.
			return new TaggedValuesDescriptor(this, INPUT_GROUP, "Input Group", false, new String[]
			{ "BPSimInputGroup" }, true);

		} else if (RESOURCE_GROUP.equals(name))
		{
			return new TaggedValuesDescriptor(this, RESOURCE_GROUP, "Resource Group", false, new String[]
			{ "BPSimResourceGroup" }, true);

		} else if (PROFILE_GROUP.equals(name))
		{
			return new TaggedValuesDescriptor(this, PROFILE_GROUP, "Profile Group", false, new String[]
			{ "BPSimProfileGroup" }, true);

		} else if (SPEED_SCALE.equals(name))
		{
			// The SPEED_SCALE and CURRENCY defaults are read from AppSettings on each call, in the
			// same way the fields are initialized.
			return new StringProperty(this, SPEED_SCALE, "Speed Scale", true, String.valueOf(AppSettings.getInstance().getEnvironment().getSpeedScaleValue()));

		} else if (CURRENCY.equals(name))
		{
			return new StringProperty(this, CURRENCY, "Currency", true, AppSettings.getInstance().getEnvironment().getCurrencyCode());

		}

		// Any name not matched above is delegated, so this override only adds to the superclass's
		// properties.
		return super.getProperty(name);

	}

	/**
	 * One CollectionListener is created lazily per list and cached, so the same listener is both added to
	 * and removed from the items.
	 */
	public ChangeListener2 getReferenceProperty(String location)
	{
		// setComments calls this when a non-empty list arrives and commentsListener is still null.
		// Any name other than the three list names goes to the superclass, so pm* and group
		// listeners are not served here.
		if (COMMENTS.equals(location))
		{
			if (commentsListener == null)
			{
				commentsListener = new CollectionListener(this, COMMENTS);
			}
			return commentsListener;

		} else if (VOICES.equals(location))
		{
			if (voicesListener == null)
			{
				voicesListener = new CollectionListener(this, VOICES);
			}
			return voicesListener;

		} else if (REFERENCES.equals(location))
		{
			if (referencesListener == null)
			{
				referencesListener = new CollectionListener(this, REFERENCES);
			}
			return referencesListener;
		}
		return super.getReferenceProperty(location);
	}

	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{

		// The superclass builds the element, and this method appends entries to it. A freshly
		// constructed object adds only PM_AUTHOR, PM_CREATE_DATE_TIME, SPEED_SCALE and CURRENCY,
		// because every other field still holds its skip value.
		XmlElement element = super.buildSaveStateInner(context);

		// The score is written only when it differs from the -1 unset value, matching the default
		// that getProperty declares.
		if (qualityScore != -1)
		{
			writeInt(element, QUALITY_SCORE, qualityScore);
		}

		if (qualityReason != null)
		{
			writeString(element, QUALITY_REASON, qualityReason);
		}

		if (comments != null)
		{
			// A list is written whenever the field is non-null, even if it is empty. getComments
			// creates an empty list on first read, so just calling that getter makes an empty
			// COMMENTS entry appear on the next save.
			writeChild(element, context, COMMENTS, comments, true);
		}

		if (documentation != null)
		{
			writeString(element, DOCUMENTATION, documentation);
		}

		// Only the exact empty string is skipped: a null plain text still reaches writeString,
		// while the initial "" is omitted. The key DOCUMENTATION + "_plain" is the one
		// loadChildren reads back.
		if (plainDocumentation == null || !plainDocumentation.equals(""))
		{
			writeString(element, DOCUMENTATION + "_plain", plainDocumentation);
		}

		if (voices != null)
		{
			writeChild(element, context, VOICES, voices, true);
		}

		if (references != null)
		{
			writeChild(element, context, REFERENCES, references, true);
		}

		if (transitFrom != null)
		{
			writeString(element, TRANSIT_FROM, transitFrom);
		}

		if (transitTo != null)
		{
			writeString(element, TRANSIT_TO, transitTo);
		}

		if (pmStatus != null)
		{
			// The pm* references pass false as the last writeChild argument, whereas lists and
			// groups pass true. loadExtras reads them with the same false flag.
			writeChild(element, context, PM_STATUS, pmStatus, false);
		}

		if (pmDifficulty != null)
		{
			writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
		}

		if (pmPriority != null)
		{
			writeChild(element, context, PM_PRIORITY, pmPriority, false);
		}

		if (pmVersion != null)
		{
			writeChild(element, context, PM_VERSION, pmVersion, false);
		}

		if (pmIteration != null)
		{
			writeChild(element, context, PM_ITERATION, pmIteration, false);
		}

		if (pmPhase != null)
		{
			writeChild(element, context, PM_PHASE, pmPhase, false);
		}

		if (pmDiscipline != null)
		{
			writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
		}

		// Written without a null check, unlike the optional strings above.
		writeString(element, PM_AUTHOR, pmAuthor);

		writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);

		if (pmLastModified != null)
		{
			writeString(element, PM_LAST_MODIFIED, pmLastModified);
		}

		if (userID != null)
		{
			writeString(element, USER_ID, userID);
		}

		// 0 is the unset value and is not saved. Reloading then falls back to the current field,
		// which is 0 for a fresh object.
		if (userIDLastNumericValue != 0)
		{
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		}

		if (inputGroup != null)
		{
			writeChild(element, context, INPUT_GROUP, inputGroup, true);
		}

		if (resourceGroup != null)
		{
			writeChild(element, context, RESOURCE_GROUP, resourceGroup, true);
		}

		if (profileGroup != null)
		{
			writeChild(element, context, PROFILE_GROUP, profileGroup, true);
		}

		// Both settings are always written. On reload the stored strings therefore replace the
		// environment-derived defaults the object was constructed with.
		writeString(element, SPEED_SCALE, speedScale);

		writeString(element, CURRENCY, currency);

		return element;
	}

	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{

		// The superclass loads first. Each scalar is then read with its current value as the
		// fallback and passed through its setter, so a present entry fires the usual change
		// events.
		super.loadChildren(element, reader, options);

		// Going through setQualityScore means an unchanged score fires nothing, while a different
		// one fires an event during load.
		setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));

		setQualityReason(readString(element, QUALITY_REASON, qualityReason));

		ModelNode2[] nodes;
		// A null result clears the field through setComments(null), dropping any list that existed
		// before the load. Otherwise a new empty list is installed first and the nodes are
		// appended one by one.
		nodes = readChildren(element, reader, COMMENTS, (ModelNode2[]) null, true, options);

		if (nodes == null)
		{
			setComments((CommentList) null);
		} else
		{
			int count = nodes.length;
			// setComments receives an empty list here, so its per-node listener and repository
			// loop does no work. The loaded nodes reach the list only through its own add.
			setComments(new CommentList());

			for (int pos = 0; pos < count; pos++)
			{
				comments.add(nodes[pos]);
			}

		}

		setDocumentation(readString(element, DOCUMENTATION, documentation));

		setPlainDocumentation(readString(element, DOCUMENTATION + "_plain", plainDocumentation));

		nodes = readChildren(element, reader, VOICES, (ModelNode2[]) null, true, options);

		if (nodes == null)
		{
			setVoices((VoiceList) null);
		} else
		{
			int count = nodes.length;
			setVoices(new VoiceList());

			for (int pos = 0; pos < count; pos++)
			{
				voices.add(nodes[pos]);
			}

		}

		nodes = readChildren(element, reader, REFERENCES, (ModelNode2[]) null, true, options);

		if (nodes == null)
		{
			setReferences((ReferenceList) null);
		} else
		{
			int count = nodes.length;
			setReferences(new ReferenceList());

			for (int pos = 0; pos < count; pos++)
			{
				references.add(nodes[pos]);
			}

		}

		setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));

		setTransitTo(readString(element, TRANSIT_TO, transitTo));

		// Unlike the neighbouring reads, these two fall back to null rather than the current
		// field, so the construction-time defaults are not used as the fallback.
		setPmAuthor(readString(element, PM_AUTHOR, (String) null));

		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));

		// setPmLastModified fires an event but, unlike the other setters, does not call
		// registerChange.
		setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));

		setUserID(readString(element, USER_ID, userID));

		// Reading with the current value as the fallback keeps 0 when the entry is absent, because
		// 0 was never written.
		setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));

		// A group is set only when readChild returns a node. A null result keeps the existing
		// reference rather than clearing it, unlike the lists above.
		ProcessElement5 node = (ProcessElement5) readChild(element, reader, INPUT_GROUP, inputGroup, true, options);

		if (node != null)
		{
			setInputGroup(node);
		}

		// Same rule as the input group, cast to ModelElement35.
		ModelElement35 node2 = (ModelElement35) readChild(element, reader, RESOURCE_GROUP, resourceGroup, true, options);

		if (node2 != null)
		{
			setResourceGroup(node2);
		}

		ModelElement35 node3 = (ModelElement35) readChild(element, reader, PROFILE_GROUP, profileGroup, true, options);

		if (node3 != null)
		{
			setProfileGroup(node3);
		}

		setSpeedScale(readString(element, SPEED_SCALE, speedScale));

		setCurrency(readString(element, CURRENCY, currency));

	}

	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{

		// The pm* references are read here rather than in loadChildren, with the same
		// set-only-if-non-null rule as the groups. The local variables shadow the fields, so
		// this.pmStatus and the rest are passed as fallbacks.
		super.loadExtras(element, reader, options);

		PmStatus pmStatus;
		pmStatus = (PmStatus) readChild(element, reader, PM_STATUS, this.pmStatus, false, options);

		if (pmStatus != null)
		{
			setPmStatus(pmStatus);
		}

		PmDifficulty pmDifficulty;
		pmDifficulty = (PmDifficulty) readChild(element, reader, PM_DIFFICULTY, this.pmDifficulty, false, options);

		if (pmDifficulty != null)
		{
			setPmDifficulty(pmDifficulty);
		}

		PmPriority pmPriority;
		pmPriority = (PmPriority) readChild(element, reader, PM_PRIORITY, this.pmPriority, false, options);

		if (pmPriority != null)
		{
			setPmPriority(pmPriority);
		}

		PmVersion pmVersion;
		pmVersion = (PmVersion) readChild(element, reader, PM_VERSION, this.pmVersion, false, options);

		if (pmVersion != null)
		{
			setPmVersion(pmVersion);
		}

		PmIteration pmIteration;
		pmIteration = (PmIteration) readChild(element, reader, PM_ITERATION, this.pmIteration, false, options);

		if (pmIteration != null)
		{
			setPmIteration(pmIteration);
		}

		PmPhase pmPhase;
		pmPhase = (PmPhase) readChild(element, reader, PM_PHASE, this.pmPhase, false, options);

		if (pmPhase != null)
		{
			setPmPhase(pmPhase);
		}

		PmDiscipline pmDiscipline;
		pmDiscipline = (PmDiscipline) readChild(element, reader, PM_DISCIPLINE, this.pmDiscipline, false, options);

		if (pmDiscipline != null)
		{
			setPmDiscipline(pmDiscipline);
		}

	}

	public boolean setIntProperty(String propertyName, int value)
	{

		// Name-keyed int dispatch. A true return means the name was handled here; any other name
		// is left to the superclass.
		if (QUALITY_SCORE.equals(propertyName))
		{

			setQualityScore(value);
			return true;

		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
		{

			setUserIDLastNumericValue(value);
			return true;

		}

		return super.setIntProperty(propertyName, value);
	}

	public int getIntProperty(String propertyName)
	{

		if (QUALITY_SCORE.equals(propertyName))
		{

			return getQualityScore();

		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
		{

			return getUserIDLastNumericValue();

		}

		return super.getIntProperty(propertyName);
	}

	public String getPropertyValue(String propertyName)
	{

		// Int values come back as decimal strings, so an unset quality score reads as "-1" and an
		// unset user-ID value as "0".
		if (QUALITY_SCORE.equals(propertyName))
		{

			return String.valueOf(getQualityScore());

		} else if (QUALITY_REASON.equals(propertyName))
		{

			return getQualityReason();

		} else if (DOCUMENTATION.equals(propertyName))
		{

			// DOCUMENTATION returns the plain text, not the HTML field, mirroring
			// setStringProperty, which writes plainDocumentation.
			return getPlainDocumentation();

		} else if (TRANSIT_FROM.equals(propertyName))
		{

			return getTransitFrom();

		} else if (TRANSIT_TO.equals(propertyName))
		{

			return getTransitTo();

		} else if (PM_AUTHOR.equals(propertyName))
		{

			return getPmAuthor();

		} else if (PM_CREATE_DATE_TIME.equals(propertyName))
		{

			return getPmCreateDateTime();

		} else if (PM_LAST_MODIFIED.equals(propertyName))
		{

			return getPmLastModified();

		} else if (USER_ID.equals(propertyName))
		{

			return getUserID();

		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
		{

			return String.valueOf(getUserIDLastNumericValue());

		} else if (SPEED_SCALE.equals(propertyName))
		{

			return getSpeedScale();

		} else if (CURRENCY.equals(propertyName))
		{

			return getCurrency();

		}

		return super.getPropertyValue(propertyName);
	}

	public boolean setStringProperty(String propertyName, String value)
	{

		// Each handled name goes through its setter, so the equality check and change events apply
		// as if the setter were called directly.
		if (QUALITY_REASON.equals(propertyName))
		{

			setQualityReason(value);
			return true;

		} else if (DOCUMENTATION.equals(propertyName))
		{

			// Through this generic path, DOCUMENTATION sets plainDocumentation. The HTML field is
			// set only through setStringPropertyB.
			setPlainDocumentation(value);
			return true;

		} else if (TRANSIT_FROM.equals(propertyName))
		{

			setTransitFrom(value);
			return true;

		} else if (TRANSIT_TO.equals(propertyName))
		{

			setTransitTo(value);
			return true;

		} else if (PM_AUTHOR.equals(propertyName))
		{

			setPmAuthor(value);
			return true;

		} else if (PM_CREATE_DATE_TIME.equals(propertyName))
		{

			setPmCreateDateTime(value);
			return true;

		} else if (PM_LAST_MODIFIED.equals(propertyName))
		{

			setPmLastModified(value);
			return true;

		} else if (USER_ID.equals(propertyName))
		{

			setUserID(value);
			return true;

		} else if (SPEED_SCALE.equals(propertyName))
		{

			setSpeedScale(value);
			return true;

		} else if (CURRENCY.equals(propertyName))
		{

			setCurrency(value);
			return true;

		}

		return super.setStringProperty(propertyName, value);
	}

	public boolean setCollectionProperty(String propertyName, ElementReference element)
	{

		// Replaces the whole list. The incoming reference is cast to ElementList3, which throws if
		// it is another type, and is wrapped in a new CommentList; null clears the list.
		if (COMMENTS.equals(propertyName))
		{

			setComments(element == null ? null : new CommentList((ElementList3) element));
			return true;

		} else if (VOICES.equals(propertyName))
		{

			setVoices(element == null ? null : new VoiceList((ElementList3) element));
			return true;

		} else if (REFERENCES.equals(propertyName))
		{

			setReferences(element == null ? null : new ReferenceList((ElementList3) element));
			return true;

		}

		return super.setCollectionProperty(propertyName, element);
	}

	public ElementReference getCollectionProperty(String propertyName)
	{

		// Reads through the getters, which create an empty list on first access, so the three list
		// names never return null here.
		if (COMMENTS.equals(propertyName))
		{

			return getComments();

		} else if (VOICES.equals(propertyName))
		{

			return getVoices();

		} else if (REFERENCES.equals(propertyName))
		{

			return getReferences();

		}

		return super.getCollectionProperty(propertyName);
	}

	public boolean addCollectionProperty(String propertyName, ElementReference element)
	{

		// Behaves exactly like setCollectionProperty: the passed list replaces the current one
		// rather than being appended to it.
		if (COMMENTS.equals(propertyName))
		{

			setComments(element == null ? null : new CommentList((ElementList3) element));
			return true;

		} else if (VOICES.equals(propertyName))
		{

			setVoices(element == null ? null : new VoiceList((ElementList3) element));
			return true;

		} else if (REFERENCES.equals(propertyName))
		{

			setReferences(element == null ? null : new ReferenceList((ElementList3) element));
			return true;

		}

		return super.addCollectionProperty(propertyName, element);
	}

	public ElementReference getListProperty(String propertyName)
	{

		// Same lazy-creating getters as getCollectionProperty, so the result is never null for the
		// three list names.
		if (COMMENTS.equals(propertyName))
		{

			return getComments();

		} else if (VOICES.equals(propertyName))
		{

			return getVoices();

		} else if (REFERENCES.equals(propertyName))
		{

			return getReferences();

		}

		return super.getListProperty(propertyName);
	}

	public void onChange(String propertyName, ElementFactory5 source)
	{

		// Stores the factory for each list so that the next getProperty call for that list passes
		// it to its ElementCommand. Other names go to the superclass.
		if (COMMENTS.equals(propertyName))
		{

			commentsSource = source;
			return;

		} else if (VOICES.equals(propertyName))
		{

			voicesSource = source;
			return;

		} else if (REFERENCES.equals(propertyName))
		{

			referencesSource = source;
			return;

		}

		super.onChange(propertyName, source);
	}

	protected boolean isLocalOnly()
	{

		// Returns true as soon as any reference reports isOwnedByDiagram. The check order is
		// profile group, resource group, input group, then the references, voices and comments
		// lists, and the superclass is asked only if none matches.
		if (profileGroup != null && profileGroup.isOwnedByDiagram())
		{
			return true;
		}

		if (resourceGroup != null && resourceGroup.isOwnedByDiagram())
		{
			return true;
		}

		if (inputGroup != null && inputGroup.isOwnedByDiagram())
		{
			return true;
		}

		ModelElement35 item;
		Iterator iter;

		// Reads the list fields directly rather than through the getters, so no empty list is
		// created here. Each item is cast to ModelElement35, which throws ClassCastException for
		// an item of another type.
		if (references != null)
		{
			iter = references.iterator();

			while (iter.hasNext())
			{
				item = (ModelElement35) iter.next();

				if (item.isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		if (voices != null)
		{
			iter = voices.iterator();

			while (iter.hasNext())
			{
				item = (ModelElement35) iter.next();

				if (item.isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		if (comments != null)
		{
			iter = comments.iterator();

			while (iter.hasNext())
			{
				item = (ModelElement35) iter.next();

				if (item.isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		return super.isLocalOnly();
	}

	public boolean setStringPropertyB(String propertyName, String value)
	{

		// This is the only dispatch path that sets the HTML documentation field. setStringProperty
		// with the same name sets the plain text instead.
		if (DOCUMENTATION.equals(propertyName))
		{

			setDocumentation(value);
			return true;

		}

		return super.setStringPropertyB(propertyName, value);
	}

	public String getStringPropertyFlag(String propertyName, boolean native2ascii)
	{

		if (DOCUMENTATION.equals(propertyName))
		{

			// Passes the caller's flag to resolveDocumentation, so the HTML text is returned
			// whenever it is set.
			return resolveDocumentation(native2ascii);

		}

		return super.getStringPropertyFlag(propertyName, native2ascii);
	}

	public boolean setElementProperty(String propertyName, ModelNode2 element)
	{

		// Casts the node to the type of the field for each name. A node of the wrong type throws
		// ClassCastException before any state changes.
		if (PM_STATUS.equals(propertyName))
		{

			setPmStatus((PmStatus) element);
			return true;

		} else if (PM_DIFFICULTY.equals(propertyName))
		{

			setPmDifficulty((PmDifficulty) element);
			return true;

		} else if (PM_PRIORITY.equals(propertyName))
		{

			setPmPriority((PmPriority) element);
			return true;

		} else if (PM_VERSION.equals(propertyName))
		{

			setPmVersion((PmVersion) element);
			return true;

		} else if (PM_ITERATION.equals(propertyName))
		{

			setPmIteration((PmIteration) element);
			return true;

		} else if (PM_PHASE.equals(propertyName))
		{

			setPmPhase((PmPhase) element);
			return true;

		} else if (PM_DISCIPLINE.equals(propertyName))
		{

			setPmDiscipline((PmDiscipline) element);
			return true;

		} else if (INPUT_GROUP.equals(propertyName))
		{

			setInputGroup((ProcessElement5) element);
			return true;

		} else if (RESOURCE_GROUP.equals(propertyName))
		{

			setResourceGroup((ModelElement35) element);
			return true;

		} else if (PROFILE_GROUP.equals(propertyName))
		{

			setProfileGroup((ModelElement35) element);
			return true;

		}

		return super.setElementProperty(propertyName, element);
	}

	public ModelNode2 getElementProperty(String propertyName)
	{

		if (PM_STATUS.equals(propertyName))
		{

			return getPmStatus();

		} else if (PM_DIFFICULTY.equals(propertyName))
		{

			return getPmDifficulty();

		} else if (PM_PRIORITY.equals(propertyName))
		{

			return getPmPriority();

		} else if (PM_VERSION.equals(propertyName))
		{

			return getPmVersion();

		} else if (PM_ITERATION.equals(propertyName))
		{

			return getPmIteration();

		} else if (PM_PHASE.equals(propertyName))
		{

			return getPmPhase();

		} else if (PM_DISCIPLINE.equals(propertyName))
		{

			return getPmDiscipline();

		} else if (INPUT_GROUP.equals(propertyName))
		{

			return getInputGroup();

		} else if (RESOURCE_GROUP.equals(propertyName))
		{

			return getResourceGroup();

		} else if (PROFILE_GROUP.equals(propertyName))
		{

			return getProfileGroup();

		}

		return super.getElementProperty(propertyName);
	}

	public boolean addElementProperty(String propertyName, ModelNode2 element)
	{

		// Only the three groups are handled here, and, as in setElementProperty, the call replaces
		// the current reference. pm* names fall through to the superclass.
		if (INPUT_GROUP.equals(propertyName))
		{

			setInputGroup((ProcessElement5) element);
			return true;

		} else if (RESOURCE_GROUP.equals(propertyName))
		{

			setResourceGroup((ModelElement35) element);
			return true;

		} else if (PROFILE_GROUP.equals(propertyName))
		{

			setProfileGroup((ModelElement35) element);
			return true;

		}

		return super.addElementProperty(propertyName, element);
	}

	public ModelNode2 getElementRef(String propertyName)
	{

		// Covers the same three group names as addElementProperty. pm* values are only reachable
		// through getElementProperty.
		if (INPUT_GROUP.equals(propertyName))
		{

			return getInputGroup();

		} else if (RESOURCE_GROUP.equals(propertyName))
		{

			return getResourceGroup();

		} else if (PROFILE_GROUP.equals(propertyName))
		{

			return getProfileGroup();

		}

		return super.getElementRef(propertyName);
	}

	/**
	 * Set the qualityReason value.
	 * 
	 * @param qualityReason
	 *            The new qualityReason value.
	 */
	public void setQualityReason(String qualityReason)
	{
		// Skips when both are the same reference or equal text. Examples: null to null is skipped
		// by the reference test; null to "x" passes because the old value is null; "x" to null
		// passes because "x".equals(null) is false.
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
		{
			String oldValue = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON, oldValue, qualityReason);
			registerChange();

		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	/**
	 * Set the comments value.
	 * 
	 * @see #setComments(CommentList, boolean)
	 * @param comments
	 *            The new comments value.
	 */
	public void setComments(CommentList comments)
	{
		setComments(comments, true);
	}

	public CommentList getComments()
	{
		// Creates an empty list on first access with fireEvent false. Reading the getter can
		// therefore change what is saved without producing any change notification.
		return ensureComments(true);
	}

	/**
	 * Set the comments value.
	 * 
	 * @param comments
	 *            The new comments value.
	 * @param fireEvent
	 *            If true, a change event is fired.
	 */
	public void setComments(CommentList comments, boolean fireEvent)
	{

		// There is no equality check: every call replaces the list and, when fireEvent is true,
		// fires an event. The field already holds the new list while the old one is detached and
		// released.
		CommentList oldValue = this.comments;

		this.comments = comments;

		if (oldValue != null)
		{

			// The listener is removed from old nodes only if it exists. It exists only after a
			// non-empty list was set or getReferenceProperty was called.
			if (commentsListener != null)
			{
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;

				for (int pos = 0; pos < count; pos++)
				{
					nodes[pos].removeReferencedBy(commentsListener);
				}

			}

			// release is called on every replaced non-null list, whether or not it held elements.
			oldValue.release();
		}

		if (comments != null)
		{

			ModelNode2[] nodes = comments.getElements();
			int count = nodes == null ? 0 : nodes.length;
			ChangeTracker repository;

			// The listener is fetched only when there is at least one node to register it on.
			if (count > 0 && commentsListener == null)
			{
				commentsListener = getReferenceProperty(COMMENTS);
			}

			for (int pos = 0; pos < count; pos++)
			{
				nodes[pos].addReferencedBy(commentsListener);
				// A node that already has a direct repository is re-tracked there and bound again
				// with setRepository.
				repository = nodes[pos].getDirectRepository();

				if (repository != null)
				{
					Subscription[] views = null;

					try
					{
						// The node's views are snapshotted before track. The finally block clears
						// them and re-adds the snapshot, so the node keeps the same model views
						// even if track or setRepository throws.
						views = nodes[pos].getModelViewArray();

						repository.track(nodes[pos], false);
						nodes[pos].setRepository(repository);

					} finally
					{
						if (views != null)
						{
							nodes[pos].clearViewsNoCheck();

							for (int n = 0; n < views.length; n++)
							{
								nodes[pos].addModelView(views[n]);
							}

						}

					}

				}

			}

			// attach runs only after every node has been registered, with this owner and the
			// COMMENTS name.
			comments.attach(this, COMMENTS, true);

		} else
		{
			// Clearing the list also drops the listener, so the next non-empty list gets a new one
			// from getReferenceProperty.
			commentsListener = null;
		}

		// ensureComments passes false, which is what makes lazy creation silent.
		if (fireEvent)
		{
			commitChange();
			fireChange(COMMENTS, oldValue, comments);
			registerChange();

		}

	}

	protected CommentList ensureComments(boolean updateRepository)
	{
		// With updateRepository false, a null list stays null and null is returned.
		if (updateRepository && comments == null)
		{
			setComments(new CommentList(), false);
		}

		return comments;
	}

	/**
	 * Set the documentation value.
	 * 
	 * @param documentation
	 *            The new documentation value.
	 */
	public void setDocumentation(String documentation)
	{
		// Same null-aware equality rule as setQualityReason. After the DOCUMENTATION event, a
		// boolean "htmlDocumentation" event from false to true is also fired.
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)))
		{
			String oldValue = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getResolvedDocumentation()
	{
		// Always passes true, so when no HTML text is set, the plain text comes back converted by
		// TextUtils.toHtml.
		return resolveDocumentation(true);
	}

	public String resolveDocumentation(boolean native2ascii)
	{

		// Non-null HTML wins regardless of the flag. Otherwise, with plain text "Step one", true
		// returns TextUtils.toHtml("Step one") and false returns "Step one" unchanged.
		if (documentation != null)
		{
			return documentation;
		}
		if (native2ascii)
		{
			return TextUtils.toHtml(plainDocumentation);
		} else
		{
			return plainDocumentation;
		}
	}

	/**
	 * Set the plain documentation value.
	 * 
	 * @param documentation
	 *            The new plain documentation value.
	 */
	public void setPlainDocumentation(String documentation)
	{
		// Fires under DOCUMENTATION as well, so listeners on that name hear about both forms of
		// the text, followed by the same "htmlDocumentation" event.
		if (plainDocumentation != documentation && (plainDocumentation == null || !plainDocumentation.equals(documentation)))
		{
			String oldValue = plainDocumentation;
			plainDocumentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getPlainDocumentation()
	{
		return plainDocumentation;
	}

	/**
	 * Set the voices value.
	 * 
	 * @see #setVoices(VoiceList, boolean)
	 * @param voices
	 *            The new voices value.
	 */
	public void setVoices(VoiceList voices)
	{
		// Fires an event; ensureVoices uses the two-argument form with false instead.
		setVoices(voices, true);
	}

	public VoiceList getVoices()
	{
		// Creates an empty VoiceList silently on first access, as getComments does.
		return ensureVoices(true);
	}

	/**
	 * Set the voices value.
	 * 
	 * @param voices
	 *            The new voices value.
	 * @param fireEvent
	 *            If true, a change event is fired.
	 */
	public void setVoices(VoiceList voices, boolean fireEvent)
	{

		// Same detach, release, register, view-preserving re-track and attach sequence as
		// setComments, using voicesListener and VOICES.
		VoiceList oldValue = this.voices;

		this.voices = voices;

		if (oldValue != null)
		{

			if (voicesListener != null)
			{
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;

				for (int pos = 0; pos < count; pos++)
				{
					nodes[pos].removeReferencedBy(voicesListener);
				}

			}

			oldValue.release();
		}

		if (voices != null)
		{

			ModelNode2[] nodes = voices.getElements();
			int count = nodes == null ? 0 : nodes.length;
			ChangeTracker repository;

			if (count > 0 && voicesListener == null)
			{
				voicesListener = getReferenceProperty(VOICES);
			}

			for (int pos = 0; pos < count; pos++)
			{
				nodes[pos].addReferencedBy(voicesListener);
				repository = nodes[pos].getDirectRepository();

				if (repository != null)
				{
					Subscription[] views = null;

					try
					{
						views = nodes[pos].getModelViewArray();

						repository.track(nodes[pos], false);
						nodes[pos].setRepository(repository);

					} finally
					{
						if (views != null)
						{
							nodes[pos].clearViewsNoCheck();

							for (int n = 0; n < views.length; n++)
							{
								nodes[pos].addModelView(views[n]);
							}

						}

					}

				}

			}

			voices.attach(this, VOICES, true);

		} else
		{
			voicesListener = null;
		}

		if (fireEvent)
		{
			commitChange();
			fireChange(VOICES, oldValue, voices);
			registerChange();

		}

	}

	protected VoiceList ensureVoices(boolean updateRepository)
	{
		if (updateRepository && voices == null)
		{
			setVoices(new VoiceList(), false);
		}

		return voices;
	}

	/**
	 * Set the references value.
	 * 
	 * @see #setReferences(ReferenceList, boolean)
	 * @param references
	 *            The new references value.
	 */
	public void setReferences(ReferenceList references)
	{
		// Fires an event; ensureReferences uses the two-argument form with false instead.
		setReferences(references, true);
	}

	public ReferenceList getReferences()
	{
		// Creates an empty ReferenceList silently on first access, as getComments does.
		return ensureReferences(true);
	}

	/**
	 * Set the references value.
	 * 
	 * @param references
	 *            The new references value.
	 * @param fireEvent
	 *            If true, a change event is fired.
	 */
	public void setReferences(ReferenceList references, boolean fireEvent)
	{

		// Same sequence as setComments, using referencesListener and REFERENCES.
		ReferenceList oldValue = this.references;

		this.references = references;

		if (oldValue != null)
		{

			if (referencesListener != null)
			{
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;

				for (int pos = 0; pos < count; pos++)
				{
					nodes[pos].removeReferencedBy(referencesListener);
				}

			}

			oldValue.release();
		}

		if (references != null)
		{

			ModelNode2[] nodes = references.getElements();
			int count = nodes == null ? 0 : nodes.length;
			ChangeTracker repository;

			if (count > 0 && referencesListener == null)
			{
				referencesListener = getReferenceProperty(REFERENCES);
			}

			for (int pos = 0; pos < count; pos++)
			{
				nodes[pos].addReferencedBy(referencesListener);
				repository = nodes[pos].getDirectRepository();

				if (repository != null)
				{
					Subscription[] views = null;

					try
					{
						views = nodes[pos].getModelViewArray();

						repository.track(nodes[pos], false);
						nodes[pos].setRepository(repository);

					} finally
					{
						if (views != null)
						{
							nodes[pos].clearViewsNoCheck();

							for (int n = 0; n < views.length; n++)
							{
								nodes[pos].addModelView(views[n]);
							}

						}

					}

				}

			}

			references.attach(this, REFERENCES, true);

		} else
		{
			referencesListener = null;
		}

		if (fireEvent)
		{
			commitChange();
			fireChange(REFERENCES, oldValue, references);
			registerChange();

		}

	}

	protected ReferenceList ensureReferences(boolean updateRepository)
	{
		if (updateRepository && references == null)
		{
			setReferences(new ReferenceList(), false);
		}

		return references;
	}

	/**
	 * Set the transitFrom value.
	 * 
	 * @param transitFrom
	 *            The new transitFrom value.
	 */
	public void setTransitFrom(String transitFrom)
	{
		// Same null-aware equality rule as setQualityReason.
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
		{
			String oldValue = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, oldValue, transitFrom);
			registerChange();

		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	/**
	 * Set the transitTo value.
	 * 
	 * @param transitTo
	 *            The new transitTo value.
	 */
	public void setTransitTo(String transitTo)
	{
		// Same null-aware equality rule as setQualityReason.
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)))
		{
			String oldValue = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO, oldValue, transitTo);
			registerChange();

		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Set the pmStatus value.
	 * 
	 * @param pmStatus
	 *            The new pmStatus value.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		// Compares by identity only. The event fires first, then the listener moves from the old
		// node to the new one. Between two non-null values the same PmListener instance is reused.
		if (this.pmStatus != pmStatus)
		{
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS, oldValue, pmStatus);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmStatusListener);
			}

			if (pmStatus != null)
			{
				if (pmStatusListener == null)
				{
					pmStatusListener = new PmListener(this, PM_STATUS);
				}
				pmStatus.addReferencedBy(pmStatusListener);

			} else
			{
				// Clearing the value drops the listener, so a later non-null value is given a new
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
	 * Set the pmDifficulty value.
	 * 
	 * @param pmDifficulty
	 *            The new pmDifficulty value.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		// Same identity check and listener handover as setPmStatus, using pmDifficultyListener.
		if (this.pmDifficulty != pmDifficulty)
		{
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDifficultyListener);
			}

			if (pmDifficulty != null)
			{
				if (pmDifficultyListener == null)
				{
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				}
				pmDifficulty.addReferencedBy(pmDifficultyListener);

			} else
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
	 * Set the pmPriority value.
	 * 
	 * @param pmPriority
	 *            The new pmPriority value.
	 */
	public void setPmPriority(PmPriority pmPriority)
	{
		// Same identity check and listener handover as setPmStatus, using pmPriorityListener.
		if (this.pmPriority != pmPriority)
		{
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, pmPriority);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPriorityListener);
			}

			if (pmPriority != null)
			{
				if (pmPriorityListener == null)
				{
					pmPriorityListener = new PmListener(this, PM_PRIORITY);
				}
				pmPriority.addReferencedBy(pmPriorityListener);

			} else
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
	 * Set the pmVersion value.
	 * 
	 * @param pmVersion
	 *            The new pmVersion value.
	 */
	public void setPmVersion(PmVersion pmVersion)
	{
		// Same identity check and listener handover as setPmStatus, using pmVersionListener.
		if (this.pmVersion != pmVersion)
		{
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION, oldValue, pmVersion);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmVersionListener);
			}

			if (pmVersion != null)
			{
				if (pmVersionListener == null)
				{
					pmVersionListener = new PmListener(this, PM_VERSION);
				}
				pmVersion.addReferencedBy(pmVersionListener);

			} else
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
	 * Set the pmIteration value.
	 * 
	 * @param pmIteration
	 *            The new pmIteration value.
	 */
	public void setPmIteration(PmIteration pmIteration)
	{
		// Same identity check and listener handover as setPmStatus, using pmIterationListener.
		if (this.pmIteration != pmIteration)
		{
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldValue, pmIteration);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmIterationListener);
			}

			if (pmIteration != null)
			{
				if (pmIterationListener == null)
				{
					pmIterationListener = new PmListener(this, PM_ITERATION);
				}
				pmIteration.addReferencedBy(pmIterationListener);

			} else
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
	 * Set the pmPhase value.
	 * 
	 * @param pmPhase
	 *            The new pmPhase value.
	 */
	public void setPmPhase(PmPhase pmPhase)
	{
		// Same identity check and listener handover as setPmStatus, using pmPhaseListener.
		if (this.pmPhase != pmPhase)
		{
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE, oldValue, pmPhase);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPhaseListener);
			}

			if (pmPhase != null)
			{
				if (pmPhaseListener == null)
				{
					pmPhaseListener = new PmListener(this, PM_PHASE);
				}
				pmPhase.addReferencedBy(pmPhaseListener);

			} else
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
	 * Set the pmDiscipline value.
	 * 
	 * @param pmDiscipline
	 *            The new pmDiscipline value.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		// Same identity check and listener handover as setPmStatus, using pmDisciplineListener.
		if (this.pmDiscipline != pmDiscipline)
		{
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDisciplineListener);
			}

			if (pmDiscipline != null)
			{
				if (pmDisciplineListener == null)
				{
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				}
				pmDiscipline.addReferencedBy(pmDisciplineListener);

			} else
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
	 * @param pmAuthor
	 *            the pmAuthor to set
	 */
	public void setPmAuthor(String pmAuthor)
	{
		// Same null-aware equality rule as setQualityReason; null is accepted and stored.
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
	 * @return the pmAuthor
	 */
	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * @param pmCreateDateTime
	 *            the pmCreateDateTime to set
	 */
	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		// Same null-aware equality rule as setQualityReason; the value is kept as an unparsed
		// string.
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
	 * @return the pmCreateDateTime
	 */
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * @param pmLastModified
	 *            the pmLastModified to set
	 */
	public void setPmLastModified(String pmLastModified)
	{
		// Same equality rule, but only commitChange and fireChange run. No registerChange follows,
		// unlike the other setters in this class.
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
		{
			String oldValue = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldValue, pmLastModified);
		}
	}

	/**
	 * @return the pmLastModified
	 */
	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * @param userID
	 *            the userID to set
	 */
	public void setUserID(String userID)
	{
		if (this.userID != userID && (this.userID == null || !this.userID.equals(userID)))
		{
			String oldValue = this.userID;
			this.userID = userID;
			commitChange();
			fireChange(USER_ID, oldValue, userID);
			registerChange();
			// Only when the value actually changes, and after the change events, ElementIdManager
			// is asked to refresh this element.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	/**
	 * @return the userID
	 */
	public String getUserID()
	{
		return userID;
	}

	/**
	 * @param userIDLastNumericValue
	 *            the userIDLastNumericValue to set
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue)
	{
		// Same int pattern as setQualityScore. Setting 0 makes buildSaveStateInner omit the entry.
		if (this.userIDLastNumericValue != userIDLastNumericValue)
		{
			int oldValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIDLastNumericValue);
			registerChange();
		}
	}

	/**
	 * @return the userIDLastNumericValue
	 */
	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}

	/**
	 * Set the inputGroup value.
	 * 
	 * @param inputGroup
	 *            The new inputGroup value.
	 */
	public void setInputGroup(ProcessElement5 inputGroup)
	{
		// Identity check and listener handover as in the pm* setters, using a TaggedValueListener.
		// The new node is also re-tracked in its direct repository, without the view snapshot that
		// the list setters take.
		if (this.inputGroup != inputGroup)
		{
			ProcessElement5 oldValue = this.inputGroup;
			this.inputGroup = inputGroup;
			commitChange();
			fireChange(INPUT_GROUP, oldValue, inputGroup);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(inputGroupListener);
			}

			if (inputGroup != null)
			{
				if (inputGroupListener == null)
				{
					inputGroupListener = new TaggedValueListener(this, INPUT_GROUP);
				}
				inputGroup.addReferencedBy(inputGroupListener);
				ChangeTracker repository = inputGroup.getDirectRepository();

				if (repository != null)
				{
					repository.track(inputGroup, false);
					inputGroup.setRepository(repository);
				}

			} else
			{
				inputGroupListener = null;
			}

		}
	}

	public ProcessElement5 getInputGroup()
	{
		return inputGroup;
	}

	/**
	 * Set the resourceGroup value.
	 * 
	 * @param resourceGroup
	 *            The new resourceGroup value.
	 */
	public void setResourceGroup(ModelElement35 resourceGroup)
	{
		// Same handover and repository re-tracking as setInputGroup, using resourceGroupListener.
		if (this.resourceGroup != resourceGroup)
		{
			ModelElement35 oldValue = this.resourceGroup;
			this.resourceGroup = resourceGroup;
			commitChange();
			fireChange(RESOURCE_GROUP, oldValue, resourceGroup);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(resourceGroupListener);
			}

			if (resourceGroup != null)
			{
				if (resourceGroupListener == null)
				{
					resourceGroupListener = new TaggedValueListener(this, RESOURCE_GROUP);
				}
				resourceGroup.addReferencedBy(resourceGroupListener);
				ChangeTracker repository = resourceGroup.getDirectRepository();

				if (repository != null)
				{
					repository.track(resourceGroup, false);
					resourceGroup.setRepository(repository);
				}

			} else
			{
				resourceGroupListener = null;
			}

		}
	}

	public ModelElement35 getResourceGroup()
	{
		return resourceGroup;
	}

	/**
	 * Set the profileGroup value.
	 * 
	 * @param profileGroup
	 *            The new profileGroup value.
	 */
	public void setProfileGroup(ModelElement35 profileGroup)
	{
		// Same handover and repository re-tracking as setInputGroup, using profileGroupListener.
		if (this.profileGroup != profileGroup)
		{
			ModelElement35 oldValue = this.profileGroup;
			this.profileGroup = profileGroup;
			commitChange();
			fireChange(PROFILE_GROUP, oldValue, profileGroup);
			registerChange();

			if (oldValue != null)
			{
				oldValue.removeReferencedBy(profileGroupListener);
			}

			if (profileGroup != null)
			{
				if (profileGroupListener == null)
				{
					profileGroupListener = new TaggedValueListener(this, PROFILE_GROUP);
				}
				profileGroup.addReferencedBy(profileGroupListener);
				ChangeTracker repository = profileGroup.getDirectRepository();

				if (repository != null)
				{
					repository.track(profileGroup, false);
					profileGroup.setRepository(repository);
				}

			} else
			{
				profileGroupListener = null;
			}

		}
	}

	public ModelElement35 getProfileGroup()
	{
		return profileGroup;
	}

	/**
	 * Set the speedScale value.
	 * 
	 * @param speedScale
	 *            The new speedScale value.
	 */
	public void setSpeedScale(String speedScale)
	{
		// Same null-aware equality rule as setQualityReason. The text is stored as given, without
		// a numeric check.
		if (this.speedScale != speedScale && (this.speedScale == null || !this.speedScale.equals(speedScale)))
		{
			String oldValue = this.speedScale;
			this.speedScale = speedScale;
			commitChange();
			fireChange(SPEED_SCALE, oldValue, speedScale);
			registerChange();

		}
	}

	public String getSpeedScale()
	{
		return speedScale;
	}

	/**
	 * Set the currency value.
	 * 
	 * @param currency
	 *            The new currency value.
	 */
	public void setCurrency(String currency)
	{
		// Same null-aware equality rule as setQualityReason. The code is stored as given.
		if (this.currency != currency && (this.currency == null || !this.currency.equals(currency)))
		{
			String oldValue = this.currency;
			this.currency = currency;
			commitChange();
			fireChange(CURRENCY, oldValue, currency);
			registerChange();

		}
	}

	public String getCurrency()
	{
		return currency;
	}

}
