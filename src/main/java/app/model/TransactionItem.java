/*
 * Models a transaction element with these parts: scalar attributes, three owned child lists
 * (comments, voices, references) and seven single-valued pm element references. The string-keyed
 * accessors route each key constant to a typed setter or getter, and any key they do not handle
 * goes to the ModelElement35 override. A setter acts only when the value really changes: it calls
 * commitChange, fires a change event carrying the old and new values, and then usually calls
 * registerChange. buildSaveStateInner writes the fields as XML and skips most that are still at
 * their initial values. loadChildren and loadExtras read them back through the same setters, so a
 * loaded value that differs takes the normal change path. The list and pm setters attach listener
 * objects to the contained elements through addReferencedBy and detach them when those elements
 * are replaced.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every property handler in this class checks its own keys first and passes any other key to the
 * ModelElement35 override, so subclasses of the parent keep their behaviour for unrelated keys.
 */
public class TransactionItem extends ModelElement35 implements v.IBPTransaction
{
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
	public static final String TRANSACTION_ID_KEY = "transactionId";
	public static final String PROTOCOL_KEY = "protocol";
	public static final String METHOD_KEY = "method";
	public static final int FIRST_CODE = 0;
	public static final int SECOND_CODE = 1;
	public static final int THIRD_CODE = 2;

	/**
	 * -1 marks an unset score: buildSaveStateInner omits it, and the quality score descriptor in
	 * getProperty also uses -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Stays null until it is set, loaded or first read through getComments, which then creates an
	 * empty list; once non-null it is saved even when it holds no elements.
	 */
	private CommentList comments = null;
	/**
	 * Created lazily by getReferenceProperty and reused; it is registered on every element of the
	 * comments list and cleared when the list is set to null.
	 */
	private ChangeListener2 commentsListener;
	/**
	 * Supplied through onChange and handed to the ElementCommand that getProperty builds for the
	 * comments key; it stays null until onChange delivers one.
	 */
	private ElementFactory5 commentsAccessor;
	/**
	 * Rich form of the documentation, set through setStringPropertyB; when non-null it takes
	 * precedence over documentationPlain in renderDocumentation.
	 */
	private String documentation;
	/**
	 * Plain form of the documentation, used by the generic string accessors; its initial empty
	 * value is not written on save.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesAccessor;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesAccessor;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each pm field is paired with a listener that its setter creates on first use and registers
	 * on the current value.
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
	 * Filled from DefaultsProvider when the item is constructed; writeString is called for this
	 * field and for pmCreateDateTime on every save, with no null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the unset value: buildSaveStateInner skips it, and the descriptor default is also 0.
	 */
	private int userIdLastNumericValue = 0;
	private String transactionId = null;
	private String protocol = null;
	/**
	 * Skipped on save while it is 0; its descriptor is the only one in getProperty built with
	 * false as the fourth argument.
	 */
	private int method = 0;

	public TransactionItem(ElementType elementType)
	{
		super(elementType);

		// Runs after the parent constructor, so the meta value applies to an element already set
		// up with its element type.
		setMetaValue("Transaction");
	}

	public void setQualityScore(int score)
	{
		// Acts only on a real change: moving from -1 to 5 commits, fires the change with -1 and 5,
		// then registers; setting 5 again does nothing.
		if (qualityScore != score)
		{
			int oldScore = qualityScore;

			qualityScore = score;

			// The order commit, fire, register is the same in every setter here, so listeners are
			// notified after commitChange and before registerChange.
			commitChange();

			fireIntChange(QUALITY_SCORE_KEY, oldScore, score);

			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	@Override
	public PropertyDescriptor getProperty(String key)
	{
		// A new descriptor is built on each call and none is cached; for IntPropertyDescriptor and
		// StringProperty the last argument matches the field's initial value, and the list keys
		// receive whichever accessor onChange last stored.
		if (QUALITY_SCORE_KEY.equals(key))
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		else if (QUALITY_REASON_KEY.equals(key))
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		else if (COMMENTS_KEY.equals(key))
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsAccessor);
		else if (DOCUMENTATION_KEY.equals(key))
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		else if (VOICES_KEY.equals(key))
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesAccessor);
		else if (REFERENCES_KEY.equals(key))
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesAccessor);
		else if (TRANSIT_FROM_KEY.equals(key))
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		else if (TRANSIT_TO_KEY.equals(key))
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		else if (PM_STATUS_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
		else if (PM_DIFFICULTY_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		else if (PM_PRIORITY_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
		else if (PM_VERSION_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
		else if (PM_ITERATION_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
		else if (PM_PHASE_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
		else if (PM_DISCIPLINE_KEY.equals(key))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
		else if (PM_AUTHOR_KEY.equals(key))
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		else if (PM_CREATE_DATE_TIME_KEY.equals(key))
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		else if (PM_LAST_MODIFIED_KEY.equals(key))
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		else if (USER_ID_KEY.equals(key))
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		else if (TRANSACTION_ID_KEY.equals(key))
			return new StringProperty(this, TRANSACTION_ID_KEY, "Transaction Id", true, null);
		else if (PROTOCOL_KEY.equals(key))
			return new StringProperty(this, PROTOCOL_KEY, "Protocol", true, null);
		else if (METHOD_KEY.equals(key))
			return new IntPropertyDescriptor(this, METHOD_KEY, "Method", false, 0);

		// Keys not matched above, and a null key, fall through to the parent, because each
		// comparison calls equals on the constant rather than on the key.
		return super.getProperty(key);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		if (COMMENTS_KEY.equals(key))
		{
			// Built on first request and cached, so setComments and later calls register and
			// remove the same listener instance on the elements.
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, COMMENTS_KEY);
			return commentsListener;
		}
		else if (VOICES_KEY.equals(key))
		{
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, VOICES_KEY);
			return voicesListener;
		}
		else if (REFERENCES_KEY.equals(key))
		{
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, REFERENCES_KEY);
			return referencesListener;
		}

		return super.getReferenceProperty(key);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext output) throws IOException
	{
		// The parent builds the element first, and this class appends its own fields to it in a
		// fixed order.
		XmlElement object = super.buildSaveStateInner(output);

		// Example: a score of 7 is written under qualityScore, while the unset -1 leaves the key
		// out entirely.
		if (qualityScore != -1)
			writeInt(object, QUALITY_SCORE_KEY, qualityScore);

		if (qualityReason != null)
			writeString(object, QUALITY_REASON_KEY, qualityReason);

		// Lists are written with true as the last writeChild argument, while the pm elements below
		// use false.
		if (comments != null)
			writeChild(object, output, COMMENTS_KEY, comments, true);

		if (documentation != null)
			writeString(object, DOCUMENTATION_KEY, documentation);
		// Written whenever the value is not the empty string, so a null plain text is still passed
		// to writeString under documentation_plain.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(object, DOCUMENTATION_KEY + "_plain", documentationPlain);

		if (voices != null)
			writeChild(object, output, VOICES_KEY, voices, true);

		if (references != null)
			writeChild(object, output, REFERENCES_KEY, references, true);

		if (transitFrom != null)
			writeString(object, TRANSIT_FROM_KEY, transitFrom);

		if (transitTo != null)
			writeString(object, TRANSIT_TO_KEY, transitTo);

		// Each pm element is written only when assigned; a null field leaves its key out of the
		// saved element.
		if (pmStatus != null)
			writeChild(object, output, PM_STATUS_KEY, pmStatus, false);

		if (pmDifficulty != null)
			writeChild(object, output, PM_DIFFICULTY_KEY, pmDifficulty, false);

		if (pmPriority != null)
			writeChild(object, output, PM_PRIORITY_KEY, pmPriority, false);

		if (pmVersion != null)
			writeChild(object, output, PM_VERSION_KEY, pmVersion, false);

		if (pmIteration != null)
			writeChild(object, output, PM_ITERATION_KEY, pmIteration, false);

		if (pmPhase != null)
			writeChild(object, output, PM_PHASE_KEY, pmPhase, false);

		if (pmDiscipline != null)
			writeChild(object, output, PM_DISCIPLINE_KEY, pmDiscipline, false);

		// Written without a null check, unlike the optional strings around it.
		writeString(object, PM_AUTHOR_KEY, pmAuthor);

		writeString(object, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);

		if (pmLastModified != null)
			writeString(object, PM_LAST_MODIFIED_KEY, pmLastModified);

		if (userId != null)
			writeString(object, USER_ID_KEY, userId);

		// Zero counts as unset here, so the numeric value is saved only after it has moved off 0.
		if (userIdLastNumericValue != 0)
			writeInt(object, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);

		if (transactionId != null)
			writeString(object, TRANSACTION_ID_KEY, transactionId);

		if (protocol != null)
			writeString(object, PROTOCOL_KEY, protocol);

		if (method != 0)
			writeInt(object, METHOD_KEY, method);

		return object;
	}

	@Override
	protected void loadChildren(XmlElement object, ReadContext input, ReadOptions options) throws IOException, ParseException
	{
		// The parent fields load first, so the values read here are applied on top of what the
		// parent set.
		super.loadChildren(object, input, options);

		// The current field value is passed as the read fallback, so each setter receives either
		// the stored value or the value already held.
		setQualityScore(readInt(object, QUALITY_SCORE_KEY, qualityScore));

		setQualityReason(readString(object, QUALITY_REASON_KEY, qualityReason));

		{
			// A null array sets the list to null; otherwise a fresh list is installed and filled
			// element by element.
			ModelNode2[] array = readChildren(object, input, COMMENTS_KEY, (ModelNode2[])null, true, options);
			if (array == null)
			{
				setComments((CommentList)null);
			}
			else
			{
				int count = array.length;
				// The empty list is installed first, which fires the change and attaches it; the
				// elements then go in through the list's add, not through the per-element loop in
				// setComments.
				setComments(new CommentList());
				for(int index = 0; index < count; index++)
					comments.add(array[index]);
			}
		}

		// The rich form is read before the plain form, and each setter that sees a change fires
		// its own htmlDocumentation event.
		setDocumentation(readString(object, DOCUMENTATION_KEY, documentation));
		setDocumentationPlain(readString(object, DOCUMENTATION_KEY + "_plain", documentationPlain));

		{
			ModelNode2[] array = readChildren(object, input, VOICES_KEY, (ModelNode2[])null, true, options);
			if (array == null)
			{
				setVoices((VoiceList)null);
			}
			else
			{
				int count = array.length;
				setVoices(new VoiceList());
				for(int index = 0; index < count; index++)
					voices.add(array[index]);
			}
		}

		{
			ModelNode2[] array = readChildren(object, input, REFERENCES_KEY, (ModelNode2[])null, true, options);
			if (array == null)
			{
				setReferences((ReferenceList)null);
			}
			else
			{
				int count = array.length;
				setReferences(new ReferenceList());
				for(int index = 0; index < count; index++)
					references.add(array[index]);
			}
		}

		setTransitFrom(readString(object, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(object, TRANSIT_TO_KEY, transitTo));
		// Unlike the neighbouring reads, author and creation time pass null rather than the
		// current field as the fallback argument.
		setPmAuthor(readString(object, PM_AUTHOR_KEY, (String)null));
		setPmCreateDateTime(readString(object, PM_CREATE_DATE_TIME_KEY, (String)null));
		setPmLastModified(readString(object, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserId(readString(object, USER_ID_KEY, userId));
		setUserIdLastNumericValue(readInt(object, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
		setTransactionId(readString(object, TRANSACTION_ID_KEY, transactionId));
		setProtocol(readString(object, PROTOCOL_KEY, protocol));
		// method is read with its current value as the fallback, matching the save side, which
		// omits it while it is 0.
		setMethod(readInt(object, METHOD_KEY, method));
	}

	@Override
	protected void loadExtras(XmlElement object, ReadContext input, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(object, input, options);

		{
			// The current value is passed to readChild, and the setter runs only on a non-null
			// result, so a missing pm entry keeps the existing value instead of clearing it.
			PmStatus data = (PmStatus)readChild(object, input, PM_STATUS_KEY, pmStatus, false, options);
			if (data != null)
				setPmStatus(data);
		}

		{
			PmDifficulty data = (PmDifficulty)readChild(object, input, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
			if (data != null)
				setPmDifficulty(data);
		}

		{
			PmPriority data = (PmPriority)readChild(object, input, PM_PRIORITY_KEY, pmPriority, false, options);
			if (data != null)
				setPmPriority(data);
		}

		{
			PmVersion data = (PmVersion)readChild(object, input, PM_VERSION_KEY, pmVersion, false, options);
			if (data != null)
				setPmVersion(data);
		}

		{
			PmIteration data = (PmIteration)readChild(object, input, PM_ITERATION_KEY, pmIteration, false, options);
			if (data != null)
				setPmIteration(data);
		}

		{
			PmPhase data = (PmPhase)readChild(object, input, PM_PHASE_KEY, pmPhase, false, options);
			if (data != null)
				setPmPhase(data);
		}

		{
			PmDiscipline data = (PmDiscipline)readChild(object, input, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
			if (data != null)
				setPmDiscipline(data);
		}
	}

	@Override
	public boolean setIntProperty(String key, int value)
	{
		// Returns true once a key is handled here; only unmatched keys reach the parent.
		if (QUALITY_SCORE_KEY.equals(key))
		{
			setQualityScore(value);

			return true;
		}
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
		{
			setUserIdLastNumericValue(value);

			return true;
		}
		else if (METHOD_KEY.equals(key))
		{
			setMethod(value);

			return true;
		}

		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key)
	{
		// Each handled key goes through its public getter, so an override of a getter also changes
		// what this accessor returns.
		if (QUALITY_SCORE_KEY.equals(key))
			return getQualityScore();
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
			return getUserIdLastNumericValue();
		else if (METHOD_KEY.equals(key))
			return getMethod();

		return super.getIntProperty(key);
	}

	@Override
	public String getPropertyValue(String key)
	{
		// Int fields are returned as text, so the unset score comes back as "-1"; the
		// documentation key returns the plain form rather than the rendered one.
		if (QUALITY_SCORE_KEY.equals(key))
			return String.valueOf(getQualityScore());
		else if (QUALITY_REASON_KEY.equals(key))
			return getQualityReason();
		else if (DOCUMENTATION_KEY.equals(key))
			return getDocumentationPlain();
		else if (TRANSIT_FROM_KEY.equals(key))
			return getTransitFrom();
		else if (TRANSIT_TO_KEY.equals(key))
			return getTransitTo();
		else if (PM_AUTHOR_KEY.equals(key))
			return getPmAuthor();
		else if (PM_CREATE_DATE_TIME_KEY.equals(key))
			return getPmCreateDateTime();
		else if (PM_LAST_MODIFIED_KEY.equals(key))
			return getPmLastModified();
		else if (USER_ID_KEY.equals(key))
			return getUserId();
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
			return String.valueOf(getUserIdLastNumericValue());
		else if (TRANSACTION_ID_KEY.equals(key))
			return getTransactionId();
		else if (PROTOCOL_KEY.equals(key))
			return getProtocol();
		else if (METHOD_KEY.equals(key))
			return String.valueOf(getMethod());

		return super.getPropertyValue(key);
	}

	@Override
	public boolean setStringProperty(String key, String value)
	{
		// The documentation key writes the plain form here; the rich form is written only through
		// setStringPropertyB.
		if (QUALITY_REASON_KEY.equals(key))
		{
			setQualityReason(value);

			return true;
		}
		else if (DOCUMENTATION_KEY.equals(key))
		{
			setDocumentationPlain(value);

			return true;
		}
		else if (TRANSIT_FROM_KEY.equals(key))
		{
			setTransitFrom(value);

			return true;
		}
		else if (TRANSIT_TO_KEY.equals(key))
		{
			setTransitTo(value);

			return true;
		}
		else if (PM_AUTHOR_KEY.equals(key))
		{
			setPmAuthor(value);

			return true;
		}
		else if (PM_CREATE_DATE_TIME_KEY.equals(key))
		{
			setPmCreateDateTime(value);

			return true;
		}
		else if (PM_LAST_MODIFIED_KEY.equals(key))
		{
			setPmLastModified(value);

			return true;
		}
		else if (USER_ID_KEY.equals(key))
		{
			setUserId(value);

			return true;
		}
		else if (TRANSACTION_ID_KEY.equals(key))
		{
			setTransactionId(value);

			return true;
		}
		else if (PROTOCOL_KEY.equals(key))
		{
			setProtocol(value);

			return true;
		}

		return super.setStringProperty(key, value);
	}

	@Override
	public boolean setCollectionProperty(String key, ElementReference value)
	{
		// A null value clears the list; any other value must be an ElementList3 or the cast throws
		// ClassCastException, and it is wrapped in a new typed list before being installed.
		if (COMMENTS_KEY.equals(key))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));

			return true;
		}
		else if (VOICES_KEY.equals(key))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));

			return true;
		}
		else if (REFERENCES_KEY.equals(key))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));

			return true;
		}

		return super.setCollectionProperty(key, value);
	}

	@Override
	public ElementReference getCollectionProperty(String key)
	{
		// The getters create an empty list when none exists, so these keys never yield null here.
		if (COMMENTS_KEY.equals(key))
			return getComments();
		else if (VOICES_KEY.equals(key))
			return getVoices();
		else if (REFERENCES_KEY.equals(key))
			return getReferences();

		return super.getCollectionProperty(key);
	}

	@Override
	public boolean addCollectionProperty(String key, ElementReference value)
	{
		// Same body as setCollectionProperty: the given collection replaces the current list
		// rather than being appended to it.
		if (COMMENTS_KEY.equals(key))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));

			return true;
		}
		else if (VOICES_KEY.equals(key))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));

			return true;
		}
		else if (REFERENCES_KEY.equals(key))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));

			return true;
		}

		return super.addCollectionProperty(key, value);
	}

	@Override
	public ElementReference getListProperty(String key)
	{
		// Shares the lazy getters with getCollectionProperty, so reading a list key through either
		// accessor installs an empty list without firing a change.
		if (COMMENTS_KEY.equals(key))
			return getComments();
		else if (VOICES_KEY.equals(key))
			return getVoices();
		else if (REFERENCES_KEY.equals(key))
			return getReferences();

		return super.getListProperty(key);
	}

	@Override
	public void onChange(String key, ElementFactory5 factory5)
	{
		if (COMMENTS_KEY.equals(key))
		{
			// Only stores the factory; getProperty reads it the next time it builds the
			// ElementCommand for this key.
			commentsAccessor = factory5;

			return;
		}
		else if (VOICES_KEY.equals(key))
		{
			voicesAccessor = factory5;

			return;
		}
		else if (REFERENCES_KEY.equals(key))
		{
			referencesAccessor = factory5;

			return;
		}

		super.onChange(key, factory5);
	}

	// True as soon as any referenced, voiced or commented child reports local changes.
	@Override
	protected boolean isLocalOnly()
	{
		// References are checked first, then voices, then comments; the first element whose
		// isOwnedByDiagram returns true ends the search, and the parent result is used only when
		// none does.
		if (references != null)
		{
			Iterator iterator = references.iterator();
			while(iterator.hasNext())
			{
				// Each list element is cast to ModelElement35, so an element of another type
				// throws ClassCastException here.
				ModelElement35 item = (ModelElement35)iterator.next();
				if (item.isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null)
		{
			Iterator iterator = voices.iterator();
			while(iterator.hasNext())
			{
				ModelElement35 item = (ModelElement35)iterator.next();
				if (item.isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null)
		{
			Iterator iterator = comments.iterator();
			while(iterator.hasNext())
			{
				ModelElement35 item = (ModelElement35)iterator.next();
				if (item.isOwnedByDiagram())
					return true;
			}
		}

		return super.isLocalOnly();
	}

	@Override
	public boolean setStringPropertyB(String key, String value)
	{
		if (DOCUMENTATION_KEY.equals(key))
		{
			// Sets the rich documentation, which then overrides the plain form in every rendering.
			setDocumentation(value);

			return true;
		}

		return super.setStringPropertyB(key, value);
	}

	@Override
	public String getStringPropertyFlag(String key, boolean value)
	{
		// The flag goes straight to renderDocumentation, so true converts plain text to HTML when
		// no rich form exists.
		if (DOCUMENTATION_KEY.equals(key))
			return renderDocumentation(value);

		return super.getStringPropertyFlag(key, value);
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 value)
	{
		// A null value clears the pm reference; a value of the wrong type throws
		// ClassCastException at the cast.
		if (PM_STATUS_KEY.equals(key))
		{
			setPmStatus((PmStatus)value);

			return true;
		}
		else if (PM_DIFFICULTY_KEY.equals(key))
		{
			setPmDifficulty((PmDifficulty)value);

			return true;
		}
		else if (PM_PRIORITY_KEY.equals(key))
		{
			setPmPriority((PmPriority)value);

			return true;
		}
		else if (PM_VERSION_KEY.equals(key))
		{
			setPmVersion((PmVersion)value);

			return true;
		}
		else if (PM_ITERATION_KEY.equals(key))
		{
			setPmIteration((PmIteration)value);

			return true;
		}
		else if (PM_PHASE_KEY.equals(key))
		{
			setPmPhase((PmPhase)value);

			return true;
		}
		else if (PM_DISCIPLINE_KEY.equals(key))
		{
			setPmDiscipline((PmDiscipline)value);

			return true;
		}

		return super.setElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if (PM_STATUS_KEY.equals(key))
			return getPmStatus();
		else if (PM_DIFFICULTY_KEY.equals(key))
			return getPmDifficulty();
		else if (PM_PRIORITY_KEY.equals(key))
			return getPmPriority();
		else if (PM_VERSION_KEY.equals(key))
			return getPmVersion();
		else if (PM_ITERATION_KEY.equals(key))
			return getPmIteration();
		else if (PM_PHASE_KEY.equals(key))
			return getPmPhase();
		else if (PM_DISCIPLINE_KEY.equals(key))
			return getPmDiscipline();

		return super.getElementProperty(key);
	}

	public void setQualityReason(String reason)
	{
		// Identity check first, then equals with a null guard: null to "a" and "a" to "b" both
		// count as changes, while two equal strings or two nulls do not.
		if (qualityReason != reason && (qualityReason == null || !qualityReason.equals(reason)))
		{
			String oldReason = qualityReason;

			qualityReason = reason;

			commitChange();

			fireChange(QUALITY_REASON_KEY, oldReason, reason);

			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList list)
	{
		// The public one-argument form always fires the change.
		setComments(list, true);
	}

	public CommentList getComments()
	{
		// Never returns null, because ensureComments(true) installs an empty list silently when
		// none exists.
		return ensureComments(true);
	}

	public void setComments(CommentList list, boolean fire)
	{
		// The field takes the new list before the old elements are detached, and no identity check
		// comes first.
		CommentList oldList = comments;

		comments = list;

		if (oldList != null)
		{
			// Old elements are detached only when a listener exists, since none is created for a
			// list that never held any elements.
			if (commentsListener != null)
			{
				ModelNode2[] array = oldList.getElements();
				int count = array == null ? 0 : array.length;
				for(int index = 0; index < count; index++)
					array[index].removeReferencedBy(commentsListener);
			}

			oldList.release();
		}
		if (list != null)
		{
			ModelNode2[] array = list.getElements();
			int count = array == null ? 0 : array.length;

			// A listener is created only when there are elements to register it on;
			// getReferenceProperty also stores it in the field.
			if (count > 0 && commentsListener == null)
				commentsListener = getReferenceProperty(COMMENTS_KEY);

			for(int index = 0; index < count; index++)
			{
				array[index].addReferencedBy(commentsListener);

				ChangeTracker tracker = array[index].getChangeTracker();
				if (tracker != null)
				{
					// Re-attach the tracker, keeping the node's pending change records.
					Subscription[] records = null;

					// The finally block clears the node's views and re-adds the ones saved before
					// track ran, even if track or setChangeTracker throws; if getModelViewArray
					// itself throws, records stays null and nothing is restored.
					try
					{
						records = array[index].getModelViewArray();

						tracker.track(array[index], false);

						array[index].setChangeTracker(tracker);
					}
					finally
					{
						if (records != null)
						{
							array[index].clearViewsNoCheck();

							for(int rindex = 0; rindex < records.length; rindex++)
								array[index].addModelView(records[rindex]);
						}
					}
				}
			}

			// The list is attached after its elements are wired to the listener and their
			// trackers.
			list.attach(this, COMMENTS_KEY, true);
		}
		else
		{
			// Clearing the listener when the list goes away makes the next getChangeListener call
			// build a fresh CollectionListener rather than reuse the one removed from the old elements.
			commentsListener = null;
		}

		// Passing false skips commit, event and registration, which is how ensureComments creates
		// its empty list silently.
		if (fire)
		{
			commitChange();

			fireChange(COMMENTS_KEY, oldList, list);

			registerChange();
		}
	}

	protected CommentList ensureComments(boolean create)
	{
		// With create false this only returns the current field, which may be null.
		if (create && comments == null)
			setComments(new CommentList(), false);

		return comments;
	}

	public void setDocumentation(String value)
	{
		if (documentation != value && (documentation == null || !documentation.equals(value)))
		{
			String oldValue = documentation;

			documentation = value;

			commitChange();

			fireChange(DOCUMENTATION_KEY, oldValue, value);

			registerChange();

			// htmlDocumentation is always fired with the fixed values false and true, whichever
			// documentation field changed.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation()
	{
		// Returns the rendered form, not the raw field, so the result is HTML when only plain text
		// is set.
		return renderDocumentation(true);
	}

	public String renderDocumentation(boolean visible)
	{
		// Example: with documentation null and plain text "a", true returns TextUtils.toHtml("a")
		// and false returns "a"; once documentation is set, it is returned either way.
		if (documentation != null)
			return documentation;
		else if (visible)
			return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
	}

	public void setDocumentationPlain(String value)
	{
		// Fires under the same documentation key as setDocumentation, so listeners on that key see
		// changes to either form.
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
		{
			String oldValue = documentationPlain;

			documentationPlain = value;

			commitChange();

			fireChange(DOCUMENTATION_KEY, oldValue, value);

			registerChange();

			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the raw plain text, which starts as the empty string and may be null after
	 * setDocumentationPlain(null).
	 */
	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList list)
	{
		setVoices(list, true);
	}

	public VoiceList getVoices()
	{
		return ensureVoices(true);
	}

	/**
	 * Follows the same detach, release, register, retrack and attach sequence as setComments,
	 * using the voices listener and key.
	 */
	public void setVoices(VoiceList list, boolean fire)
	{
		VoiceList oldList = voices;

		voices = list;

		if (oldList != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] array = oldList.getElements();
				int count = array == null ? 0 : array.length;
				for(int index = 0; index < count; index++)
					array[index].removeReferencedBy(voicesListener);
			}

			oldList.release();
		}
		if (list != null)
		{
			ModelNode2[] array = list.getElements();
			int count = array == null ? 0 : array.length;

			// As with comments, the voices listener is built only when the new list has elements.
			if (count > 0 && voicesListener == null)
				voicesListener = getReferenceProperty(VOICES_KEY);

			for(int index = 0; index < count; index++)
			{
				array[index].addReferencedBy(voicesListener);

				ChangeTracker tracker = array[index].getChangeTracker();
				if (tracker != null)
				{
					// Re-attach the tracker, keeping the node's pending change records.
					Subscription[] records = null;

					try
					{
						records = array[index].getModelViewArray();

						tracker.track(array[index], false);

						array[index].setChangeTracker(tracker);
					}
					finally
					{
						if (records != null)
						{
							array[index].clearViewsNoCheck();

							for(int rindex = 0; rindex < records.length; rindex++)
								array[index].addModelView(records[rindex]);
						}
					}
				}
			}

			list.attach(this, VOICES_KEY, true);
		}
		else
		{
			// Clearing the listener means a later non-empty list gets a freshly built one from
			// getReferenceProperty.
			voicesListener = null;
		}

		if (fire)
		{
			commitChange();

			fireChange(VOICES_KEY, oldList, list);

			registerChange();
		}
	}

	protected VoiceList ensureVoices(boolean create)
	{
		// With create false this returns the current voices field, which may be null.
		if (create && voices == null)
			setVoices(new VoiceList(), false);

		return voices;
	}

	public void setReferences(ReferenceList list)
	{
		setReferences(list, true);
	}

	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	}

	/**
	 * Follows the same sequence as setComments, using the references listener and key.
	 */
	public void setReferences(ReferenceList list, boolean fire)
	{
		ReferenceList oldList = references;

		references = list;

		if (oldList != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] array = oldList.getElements();
				int count = array == null ? 0 : array.length;
				for(int index = 0; index < count; index++)
					array[index].removeReferencedBy(referencesListener);
			}

			oldList.release();
		}
		if (list != null)
		{
			ModelNode2[] array = list.getElements();
			int count = array == null ? 0 : array.length;

			if (count > 0 && referencesListener == null)
				referencesListener = getReferenceProperty(REFERENCES_KEY);

			for(int index = 0; index < count; index++)
			{
				array[index].addReferencedBy(referencesListener);

				ChangeTracker tracker = array[index].getChangeTracker();
				if (tracker != null)
				{
					// Re-attach the tracker, keeping the node's pending change records.
					Subscription[] records = null;

					try
					{
						records = array[index].getModelViewArray();

						tracker.track(array[index], false);

						array[index].setChangeTracker(tracker);
					}
					finally
					{
						if (records != null)
						{
							array[index].clearViewsNoCheck();

							for(int rindex = 0; rindex < records.length; rindex++)
								array[index].addModelView(records[rindex]);
						}
					}
				}
			}

			list.attach(this, REFERENCES_KEY, true);
		}
		else
		{
			referencesListener = null;
		}

		if (fire)
		{
			commitChange();

			fireChange(REFERENCES_KEY, oldList, list);

			registerChange();
		}
	}

	protected ReferenceList ensureReferences(boolean create)
	{
		// getReferences relies on this to install an empty list without firing a change.
		if (create && references == null)
			setReferences(new ReferenceList(), false);

		return references;
	}

	public void setTransitFrom(String value)
	{
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
		{
			String oldValue = transitFrom;

			transitFrom = value;

			commitChange();

			fireChange(TRANSIT_FROM_KEY, oldValue, value);

			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String value)
	{
		if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
		{
			String oldValue = transitTo;

			transitTo = value;

			commitChange();

			fireChange(TRANSIT_TO_KEY, oldValue, value);

			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	public void setPmStatus(PmStatus value)
	{
		// Compares by identity only, so an equal but distinct PmStatus instance still counts as a
		// change.
		if (pmStatus != value)
		{
			PmStatus oldValue = pmStatus;

			pmStatus = value;

			commitChange();

			fireChange(PM_STATUS_KEY, oldValue, value);

			registerChange();

			// The old value is detached with the current listener before that listener is reused
			// for the new value.
			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusListener);
			if (value != null)
			{
				// One listener per key is built on first use and kept for later values until the
				// field is set to null.
				if (pmStatusListener == null)
					pmStatusListener = new PmListener(this, PM_STATUS_KEY);
				value.addReferencedBy(pmStatusListener);
			}
			else
			{
				// Dropping the listener on null means the next non-null value gets a new
				// PmListener.
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value)
	{
		// Same identity-based change test and listener handling as setPmStatus.
		if (pmDifficulty != value)
		{
			PmDifficulty oldValue = pmDifficulty;

			pmDifficulty = value;

			commitChange();

			fireChange(PM_DIFFICULTY_KEY, oldValue, value);

			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyListener);
			if (value != null)
			{
				if (pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
				value.addReferencedBy(pmDifficultyListener);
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

	public void setPmPriority(PmPriority value)
	{
		// Same identity-based change test and listener handling as setPmStatus.
		if (pmPriority != value)
		{
			PmPriority oldValue = pmPriority;

			pmPriority = value;

			commitChange();

			fireChange(PM_PRIORITY_KEY, oldValue, value);

			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityListener);
			if (value != null)
			{
				if (pmPriorityListener == null)
					pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
				value.addReferencedBy(pmPriorityListener);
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

	public void setPmVersion(PmVersion value)
	{
		// Same identity-based change test and listener handling as setPmStatus.
		if (pmVersion != value)
		{
			PmVersion oldValue = pmVersion;

			pmVersion = value;

			commitChange();

			fireChange(PM_VERSION_KEY, oldValue, value);

			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionListener);
			if (value != null)
			{
				if (pmVersionListener == null)
					pmVersionListener = new PmListener(this, PM_VERSION_KEY);
				value.addReferencedBy(pmVersionListener);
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

	public void setPmIteration(PmIteration value)
	{
		// Same identity-based change test and listener handling as setPmStatus.
		if (pmIteration != value)
		{
			PmIteration oldValue = pmIteration;

			pmIteration = value;

			commitChange();

			fireChange(PM_ITERATION_KEY, oldValue, value);

			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationListener);
			if (value != null)
			{
				if (pmIterationListener == null)
					pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
				value.addReferencedBy(pmIterationListener);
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

	public void setPmPhase(PmPhase value)
	{
		// Same identity-based change test and listener handling as setPmStatus.
		if (pmPhase != value)
		{
			PmPhase oldValue = pmPhase;

			pmPhase = value;

			commitChange();

			fireChange(PM_PHASE_KEY, oldValue, value);

			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseListener);
			if (value != null)
			{
				if (pmPhaseListener == null)
					pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
				value.addReferencedBy(pmPhaseListener);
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

	public void setPmDiscipline(PmDiscipline value)
	{
		// Same identity-based change test and listener handling as setPmStatus.
		if (pmDiscipline != value)
		{
			PmDiscipline oldValue = pmDiscipline;

			pmDiscipline = value;

			commitChange();

			fireChange(PM_DISCIPLINE_KEY, oldValue, value);

			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineListener);
			if (value != null)
			{
				if (pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
				value.addReferencedBy(pmDisciplineListener);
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

	public void setPmAuthor(String value)
	{
		// null is accepted; a null author is still passed to writeString on save.
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
		{
			String oldValue = pmAuthor;

			pmAuthor = value;

			commitChange();

			fireChange(PM_AUTHOR_KEY, oldValue, value);

			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value)
	{
		// loadChildren passes null as the fallback for this key, so this setter can receive null
		// during a load.
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
		{
			String oldValue = pmCreateDateTime;

			pmCreateDateTime = value;

			commitChange();

			fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);

			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	public void setPmLastModified(String value)
	{
		// Uses the same null-safe string comparison as the other string setters.
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
		{
			String oldValue = pmLastModified;

			pmLastModified = value;

			commitChange();

			fireChange(PM_LAST_MODIFIED_KEY, oldValue, value);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	public void setUserId(String value)
	{
		if (userId != value && (userId == null || !userId.equals(value)))
		{
			String oldValue = userId;

			userId = value;

			commitChange();

			fireChange(USER_ID_KEY, oldValue, value);

			registerChange();

			// Runs only after a real change and after registration, passing this whole item to
			// ElementIdManager.
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserIdLastNumericValue(int value)
	{
		// Moving between any two distinct ints fires; returning to 0 also means the key is left
		// out of the next save.
		if (userIdLastNumericValue != value)
		{
			int oldValue = userIdLastNumericValue;

			userIdLastNumericValue = value;

			commitChange();

			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);

			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	public void setTransactionId(String value)
	{
		// Uses the same identity-then-equals change test as the other string setters.
		if (transactionId != value && (transactionId == null || !transactionId.equals(value)))
		{
			String oldValue = transactionId;

			transactionId = value;

			commitChange();

			fireChange(TRANSACTION_ID_KEY, oldValue, value);

			registerChange();
		}
	}

	public String getTransactionId()
	{
		return transactionId;
	}

	public void setProtocol(String value)
	{
		// Uses the same identity-then-equals change test as the other string setters.
		if (protocol != value && (protocol == null || !protocol.equals(value)))
		{
			String oldValue = protocol;

			protocol = value;

			commitChange();

			fireChange(PROTOCOL_KEY, oldValue, value);

			registerChange();
		}
	}

	public String getProtocol()
	{
		return protocol;
	}

	public void setMethod(int value)
	{
		// Only a real change fires; a value of 0 is left out on save, and the int accessors route
		// to this setter and its getter.
		if (method != value)
		{
			int oldValue = method;

			method = value;

			commitChange();

			fireIntChange(METHOD_KEY, oldValue, value);

			registerChange();
		}
	}

	public int getMethod()
	{
		return method;
	}

}
