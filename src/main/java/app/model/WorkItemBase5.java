/*
 * Abstract model element that adds work-item data to its superclass: a quality score and reason,
 * documentation in a rich form and a plain form, three owned lists (comments, voices, references),
 * single links to project-management values and a column, plus author, timestamps, a user id and
 * an ordering number. Each typed setter skips equal values and otherwise stores the value, then
 * calls commitChange, fireChange with old and new values, and registerChange. The name-based
 * accessors route a property-name constant to the matching typed getter or setter and hand any
 * other name to the superclass. buildSaveStateInner writes mostly non-default values, and reading
 * is split across two hooks: loadChildren for plain values and owned lists, loadExtras for the
 * linked elements. Lists and single links record back-links on the target elements through lazily
 * created binding listeners, and these are removed again when a value is replaced.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class WorkItemBase5 extends ModelElement35
	{

	/* Fields. */
	public static final String QUALITY_SCORE = "qualityScore";
	/**
	 * These names are used for more than one purpose: as property names for the generic accessors,
	 * as change-event names in fireChange, and as the XML keys in buildSaveStateInner and the load
	 * hooks. Renaming one therefore changes the saved format and breaks reading of existing data.
	 */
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
	public static final String ORDER = "order";
	/**
	 * ZERO is the initial value of userIdLastNumericValue and order. It is also the value that
	 * buildSaveStateInner leaves out of the output.
	 */
	public static final int ZERO = 0;
	public static final int ONE = 1;
	public static final int TWO = 2;
	public static final String COLUMN = "column";
	/**
	 * -1 marks an unset score. Saving skips it, and the descriptor reports -1 as its default, so a
	 * missing entry reloads as -1.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * The list stays null until getComments creates an empty one or a load or set installs one.
	 * Because saving only checks for null, simply reading the list through getComments is enough
	 * to make an empty comments child appear in the next save.
	 */
	private CommentList comments = null;
	/**
	 * This binding is created lazily by getReferenceProperty and dropped when the list is set to
	 * null. It is the listener that each list element records as its back-link.
	 */
	private ChangeListener2 commentsBinding;
	/**
	 * This is the factory last delivered by onChange, and it is passed into the comments
	 * descriptor. It stays null until onChange runs for COMMENTS.
	 */
	private ElementFactory5 commentsRef;
	/**
	 * When non-null, this rich form takes precedence over documentationPlain in
	 * resolveDocumentation.
	 */
	private String documentation;
	/**
	 * The plain form defaults to the empty string. Saving writes it whenever it is not the empty
	 * string.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesRef;
	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesRef;
	private String transitFrom = null;
	private String transitTo = null;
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
	 * Both values are taken from DefaultsProvider when the object is built. buildSaveStateInner
	 * writes them without any null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * This value is only stored, exposed and persisted here. Saving omits it while it equals ZERO.
	 */
	private int userIdLastNumericValue = ZERO;
	private int order = ZERO;
	/**
	 * The column link is bound through a PmListener in the same way as the project-management
	 * links.
	 */
	private DBColumnElement column = null;
	private ChangeListener2 columnBinding;


/* Constructors. */
	public WorkItemBase5(ElementType type)
		{
		// No work-item state is set here; every field keeps its declared initializer.
		super(type);
		}


/* Property methods. */
	/**
	 * Sets the qualityScore property.
	 */
	public void setQualityScore(int value)
		{
		// An equal value returns at once, so no events fire and no change is registered. A changed
		// value goes through the same commitChange, fireChange and registerChange sequence as the
		// other setters.
		if (qualityScore != value)
			{
			int old = qualityScore;
			qualityScore = value;
			commitChange();
			fireChange(QUALITY_SCORE, old, value);
			registerChange();
			}
		}


	/**
	 * Gets the qualityScore property.
	 */
	public int getQualityScore()
		{
		return qualityScore;
		}


	/**
	 * A new descriptor is built on every call. The fourth argument is true for every property
	 * except ORDER and COLUMN, and the defaults passed in match the field initializers.
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
		{
		/* Handle property. */
		if (QUALITY_SCORE.equals(name))
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);

		if (QUALITY_REASON.equals(name))
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);

		// The collection descriptors receive the factory stored by onChange, which may still be
		// null. The string array names the element type the list accepts.
		if (COMMENTS.equals(name))
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment"}, commentsRef);

		if (DOCUMENTATION.equals(name))
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);

		if (VOICES.equals(name))
			return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice"}, voicesRef);

		if (REFERENCES.equals(name))
			return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference"}, referencesRef);

		if (TRANSIT_FROM.equals(name))
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);

		if (TRANSIT_TO.equals(name))
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);

		// Each enum descriptor carries the name of the type whose values can be chosen.
		if (PM_STATUS.equals(name))
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus"});

		if (PM_DIFFICULTY.equals(name))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty"});

		if (PM_PRIORITY.equals(name))
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority"});

		if (PM_VERSION.equals(name))
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion"});

		if (PM_ITERATION.equals(name))
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration"});

		if (PM_PHASE.equals(name))
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase"});

		if (PM_DISCIPLINE.equals(name))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline"});

		// The default here is asked of DefaultsProvider again on each call; the field's value from
		// construction time is not read.
		if (PM_AUTHOR.equals(name))
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());

		if (PM_CREATE_DATE_TIME.equals(name))
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());

		if (PM_LAST_MODIFIED.equals(name))
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);

		if (USER_ID.equals(name))
			return new StringProperty(this, USER_ID, "User ID", true, null);

		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, ZERO);

		if (ORDER.equals(name))
			return new IntPropertyDescriptor(this, ORDER, "Order", false, ZERO);

		if (COLUMN.equals(name))
			return new EnumPropertyDescriptor(this, COLUMN, "Column", false, new String[] { "DBColumn"});

		return super.getProperty(name);
		}


	/**
	 * Each listener is created on the first request and then cached. Later calls return the same
	 * instance, and the *Internal setters rely on this when they remove back-links using the
	 * cached field.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name)
		{
		/* Handle collection properties. */
		if (COMMENTS.equals(name))
			{
			if (commentsBinding == null)
				commentsBinding = new CollectionListener(this, COMMENTS);

			return commentsBinding;
			}

		if (VOICES.equals(name))
			{
			if (voicesBinding == null)
				voicesBinding = new CollectionListener(this, VOICES);

			return voicesBinding;
			}

		if (REFERENCES.equals(name))
			{
			if (referencesBinding == null)
				referencesBinding = new CollectionListener(this, REFERENCES);

			return referencesBinding;
			}

		/* Handle unknown binding. */
		return super.getReferenceProperty(name);
		}


	/**
	 * The superclass element is filled first and then extended. Most values are written only when
	 * they differ from their initial value, so an omitted entry reloads as the default. For
	 * example, a score of -1 is skipped and readInt then falls back to -1.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
		{
		/* Write out properties. */
		XmlElement elem = super.buildSaveStateInner(context);
		if (qualityScore != -1)
			writeInt(elem, QUALITY_SCORE, qualityScore);

		if (qualityReason != null)
			writeString(elem, QUALITY_REASON, qualityReason);

		// Owned lists are written with the flag true, while the single links further down use
		// false.
		if (comments != null)
			writeChild(elem, context, COMMENTS, comments, true);

		if (documentation != null)
			writeString(elem, DOCUMENTATION, documentation);

		// The check writes the plain text whenever it is not the empty string, so the default ""
		// never appears in the output.
		if (documentationPlain == null || !documentationPlain.equals(""))
		writeString(elem, "documentation_plain", documentationPlain);

		if (voices != null)
			writeChild(elem, context, VOICES, voices, true);

		if (references != null)
			writeChild(elem, context, REFERENCES, references, true);

		if (transitFrom != null)
			writeString(elem, TRANSIT_FROM, transitFrom);

		if (transitTo != null)
			writeString(elem, TRANSIT_TO, transitTo);

		if (pmStatus != null)
			writeChild(elem, context, PM_STATUS, pmStatus, false);

		if (pmDifficulty != null)
			writeChild(elem, context, PM_DIFFICULTY, pmDifficulty, false);

		if (pmPriority != null)
			writeChild(elem, context, PM_PRIORITY, pmPriority, false);

		if (pmVersion != null)
			writeChild(elem, context, PM_VERSION, pmVersion, false);

		if (pmIteration != null)
			writeChild(elem, context, PM_ITERATION, pmIteration, false);

		if (pmPhase != null)
			writeChild(elem, context, PM_PHASE, pmPhase, false);

		if (pmDiscipline != null)
			writeChild(elem, context, PM_DISCIPLINE, pmDiscipline, false);

		// Author and creation time are written on every save, even when null.
		writeString(elem, PM_AUTHOR, pmAuthor);
		writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(elem, PM_LAST_MODIFIED, pmLastModified);

		if (userId != null)
			writeString(elem, USER_ID, userId);

		if (userIdLastNumericValue != ZERO)
			writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);

		if (order != ZERO)
			writeInt(elem, ORDER, order);

		if (column != null)
			writeChild(elem, context, COLUMN, column, false);

		/* Return the element. */
		return elem;
		}


	/**
	 * Reads the plain properties and the contained lists from the element.
	 */
	@Override
	protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException
		{
		/* Read properties. */
		super.loadChildren(elem, context, options);
		// Each read passes the current field as its default, so an entry missing from the input
		// leaves that value unchanged.
		setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
		// A null array means the comments entry is absent, and the list is cleared. Otherwise an
		// empty list is installed first, which fires the change, and the elements are then added
		// one by one in input order.
		ModelNode2[] arr = readChildren(elem, context, COMMENTS, (ModelNode2[])null, true, options);
		if (arr == null)
			setComments((CommentList)null);
		else
			{
			int count = arr.length;
			setComments(new CommentList());
			for (int i = 0; i < count; i++)
				comments.add(arr[i]);
			}

		// The rich form is read before the plain form. Each of these setters fires its own
		// DOCUMENTATION change.
		setDocumentation(readString(elem, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
		ModelNode2[] arr1 = readChildren(elem, context, VOICES, (ModelNode2[])null, true, options);
		if (arr1 == null)
			setVoices((VoiceList)null);
		else
			{
			int count1 = arr1.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count1; i++)
				voices.add(arr1[i]);
			}

		ModelNode2[] arr2 = readChildren(elem, context, REFERENCES, (ModelNode2[])null, true, options);
		if (arr2 == null)
			setReferences((ReferenceList)null);
		else
			{
			int count2 = arr2.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count2; i++)
				references.add(arr2[i]);
			}

		setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(elem, TRANSIT_TO, transitTo));
		// Unlike the neighbouring reads, these two default to null rather than the current field.
		// Input that lacks them therefore replaces the construction-time defaults with null.
		setPmAuthor(readString(elem, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(elem, USER_ID, userId));
		setUserIdLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
		setOrder(readInt(elem, ORDER, order));
		}


	/**
	 * Reads the referenced elements from the element.
	 */
	@Override
	protected void loadExtras(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException
		{
		/* Map properties. */
		super.loadExtras(elem, context, options);
		// Links are read in a separate hook from loadChildren. A null result leaves the current
		// link as it is, so this pass can only set links and never clears them.
		PmStatus en = (PmStatus)readChild(elem, context, PM_STATUS, pmStatus, false, options);
		if (en != null)
			setPmStatus(en);

		PmDifficulty en2 = (PmDifficulty)readChild(elem, context, PM_DIFFICULTY, pmDifficulty, false, options);
		if (en2 != null)
			setPmDifficulty(en2);

		PmPriority en3 = (PmPriority)readChild(elem, context, PM_PRIORITY, pmPriority, false, options);
		if (en3 != null)
			setPmPriority(en3);

		PmVersion en4 = (PmVersion)readChild(elem, context, PM_VERSION, pmVersion, false, options);
		if (en4 != null)
			setPmVersion(en4);

		PmIteration en5 = (PmIteration)readChild(elem, context, PM_ITERATION, pmIteration, false, options);
		if (en5 != null)
			setPmIteration(en5);

		PmPhase en6 = (PmPhase)readChild(elem, context, PM_PHASE, pmPhase, false, options);
		if (en6 != null)
			setPmPhase(en6);

		PmDiscipline en7 = (PmDiscipline)readChild(elem, context, PM_DISCIPLINE, pmDiscipline, false, options);
		if (en7 != null)
			setPmDiscipline(en7);

		DBColumnElement enum_ = (DBColumnElement)readChild(elem, context, COLUMN, column, false, options);
		if (enum_ != null)
			setColumn(enum_);

		}


	/**
	 * The method returns true when one of this class's names was handled; any other name goes to
	 * the superclass.
	 */
	@Override
	public boolean setIntProperty(String name, int value)
		{
		/* Handle known properties. */
		if (QUALITY_SCORE.equals(name))
			{
			setQualityScore(value);
			return true;
			}

		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			{
			setUserIdLastNumericValue(value);
			return true;
			}

		if (ORDER.equals(name))
			{
			setOrder(value);
			return true;
			}

		/* Handle unknown property. */
		return super.setIntProperty(name, value);
		}


	@Override
	public int getIntProperty(String name)
		{
		/* Handle known properties. */
		if (QUALITY_SCORE.equals(name))
			return getQualityScore();

		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return getUserIdLastNumericValue();

		if (ORDER.equals(name))
			return getOrder();

		/* Handle unknown property. */
		return super.getIntProperty(name);
		}


	/**
	 * Numbers are turned into text with String.valueOf, so an unset score comes back as "-1".
	 */
	@Override
	public String getPropertyValue(String name)
		{
		/* Handle known properties. */
		if (QUALITY_SCORE.equals(name))
			return String.valueOf(getQualityScore());

		if (QUALITY_REASON.equals(name))
			return getQualityReason();

		// This returns the plain form, not the rich documentation, which is read through
		// getStringPropertyFlag instead.
		if (DOCUMENTATION.equals(name))
			return getDocumentationPlain();

		if (TRANSIT_FROM.equals(name))
			return getTransitFrom();

		if (TRANSIT_TO.equals(name))
			return getTransitTo();

		if (PM_AUTHOR.equals(name))
			return getPmAuthor();

		if (PM_CREATE_DATE_TIME.equals(name))
			return getPmCreateDateTime();

		if (PM_LAST_MODIFIED.equals(name))
			return getPmLastModified();

		if (USER_ID.equals(name))
			return getUserId();

		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return String.valueOf(getUserIdLastNumericValue());

		if (ORDER.equals(name))
			return String.valueOf(getOrder());

		/* Handle unknown property. */
		return super.getPropertyValue(name);
		}


	/**
	 * For DOCUMENTATION this sets the plain form. setStringPropertyB is the entry point for the
	 * rich form.
	 */
	@Override
	public boolean setStringProperty(String name, String value)
		{
		/* Handle known properties. */
		if (QUALITY_REASON.equals(name))
			{
			setQualityReason(value);
			return true;
			}

		// Writing through this path leaves the rich field untouched. If the rich field is
		// non-null, resolveDocumentation keeps returning it.
		if (DOCUMENTATION.equals(name))
			{
			setDocumentationPlain(value);
			return true;
			}

		if (TRANSIT_FROM.equals(name))
			{
			setTransitFrom(value);
			return true;
			}

		if (TRANSIT_TO.equals(name))
			{
			setTransitTo(value);
			return true;
			}

		if (PM_AUTHOR.equals(name))
			{
			setPmAuthor(value);
			return true;
			}

		if (PM_CREATE_DATE_TIME.equals(name))
			{
			setPmCreateDateTime(value);
			return true;
			}

		if (PM_LAST_MODIFIED.equals(name))
			{
			setPmLastModified(value);
			return true;
			}

		if (USER_ID.equals(name))
			{
			setUserId(value);
			return true;
			}

		/* Handle unknown properties. */
		return super.setStringProperty(name, value);
		}


	/**
	 * A non-null value must be an ElementList3, or the cast throws ClassCastException. It is
	 * wrapped in a new typed list, and null clears the list.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value)
		{
		/* Handle known properties. */
		if (COMMENTS.equals(name))
			{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
			}

		if (VOICES.equals(name))
			{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
			}

		if (REFERENCES.equals(name))
			{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
			}

		/* Handle unknown property. */
		return super.setCollectionProperty(name, value);
		}


	@Override
	public ElementReference getCollectionProperty(String name)
		{
		/* Handle known properties. */
		if (COMMENTS.equals(name))
			return getComments();

		if (VOICES.equals(name))
			return getVoices();

		if (REFERENCES.equals(name))
			return getReferences();

		/* Handle unknown property. */
		return super.getCollectionProperty(name);
		}


	/**
	 * The body matches setCollectionProperty: the whole list is replaced with the given value, not
	 * appended to.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value)
		{
		/* Handle known properties. */
		if (COMMENTS.equals(name))
			{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
			}

		if (VOICES.equals(name))
			{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
			}

		if (REFERENCES.equals(name))
			{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
			}

		/* Handle unknown property. */
		return super.addCollectionProperty(name, value);
		}


	@Override
	public ElementReference getListProperty(String name)
		{
		/* Handle known properties. */
		if (COMMENTS.equals(name))
			return getComments();

		if (VOICES.equals(name))
			return getVoices();

		if (REFERENCES.equals(name))
			return getReferences();

		/* Handle unknown property. */
		return super.getListProperty(name);
		}


	/**
	 * This stores the factory that getProperty later passes to each collection descriptor, one
	 * factory per list.
	 */
	@Override
	public void onChange(String name, ElementFactory5 factory)
		{
		/* Handle known properties. */
		if (COMMENTS.equals(name))
			commentsRef = factory;
		else
		if (VOICES.equals(name))
			voicesRef = factory;
		else
		if (REFERENCES.equals(name))
			referencesRef = factory;
		else
			/* Handle unknown property. */
			super.onChange(name, factory);
		}


	/**
	 * The method returns true as soon as any element in references, voices or comments, checked in
	 * that order, reports isOwnedByDiagram. It reads the fields directly so that the check never
	 * creates an empty list.
	 */
	@Override
	protected boolean isLocalOnly()
		{
		/* Check for property changes for child elements. */
		if (references != null)
			for (Iterator iter = references.iterator(); iter.hasNext(); )
				if (((ModelElement35)iter.next()).isOwnedByDiagram())
					return true;

		if (voices != null)
			for (Iterator iter = voices.iterator(); iter.hasNext(); )
				if (((ModelElement35)iter.next()).isOwnedByDiagram())
					return true;

		if (comments != null)
			for (Iterator iter = comments.iterator(); iter.hasNext(); )
				if (((ModelElement35)iter.next()).isOwnedByDiagram())
					return true;

		return super.isLocalOnly();
		}


	/**
	 * This is the rich-documentation setter, the counterpart of setStringProperty, which writes
	 * the plain form.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value)
		{
		/* Handle known properties. */
		if (DOCUMENTATION.equals(name))
			{
			setDocumentation(value);
			return true;
			}

		/* Handle unknown property. */
		return super.setStringPropertyB(name, value);
		}


	/**
	 * The translate flag is passed straight to resolveDocumentation.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean translate)
		{
		/* Handle known properties. */
		if (DOCUMENTATION.equals(name))
			return resolveDocumentation(translate);

		/* Handle unknown property. */
		return super.getStringPropertyFlag(name, translate);
		}


	/**
	 * Each branch casts the value to the type of its property. A value of the wrong type throws
	 * ClassCastException before anything changes.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value)
		{
		/* Handle known properties. */
		if (PM_STATUS.equals(name))
			{
			setPmStatus((PmStatus)value);
			return true;
			}

		if (PM_DIFFICULTY.equals(name))
			{
			setPmDifficulty((PmDifficulty)value);
			return true;
			}

		if (PM_PRIORITY.equals(name))
			{
			setPmPriority((PmPriority)value);
			return true;
			}

		if (PM_VERSION.equals(name))
			{
			setPmVersion((PmVersion)value);
			return true;
			}

		if (PM_ITERATION.equals(name))
			{
			setPmIteration((PmIteration)value);
			return true;
			}

		if (PM_PHASE.equals(name))
			{
			setPmPhase((PmPhase)value);
			return true;
			}

		if (PM_DISCIPLINE.equals(name))
			{
			setPmDiscipline((PmDiscipline)value);
			return true;
			}

		if (COLUMN.equals(name))
			{
			setColumn((DBColumnElement)value);
			return true;
			}

		/* Handle unknown property. */
		return super.setElementProperty(name, value);
		}


	@Override
	public ModelNode2 getElementProperty(String name)
		{
		/* Handle known properties. */
		if (PM_STATUS.equals(name))
			return getPmStatus();

		if (PM_DIFFICULTY.equals(name))
			return getPmDifficulty();

		if (PM_PRIORITY.equals(name))
			return getPmPriority();

		if (PM_VERSION.equals(name))
			return getPmVersion();

		if (PM_ITERATION.equals(name))
			return getPmIteration();

		if (PM_PHASE.equals(name))
			return getPmPhase();

		if (PM_DISCIPLINE.equals(name))
			return getPmDiscipline();

		if (COLUMN.equals(name))
			return getColumn();

		/* Handle unknown property. */
		return super.getElementProperty(name);
		}


	/**
	 * Sets the qualityReason property.
	 */
	public void setQualityReason(String value)
		{
		// A change is detected when the references differ and the values are not equal. For
		// example, null to "a" passes through the null check, "a" to null passes through the
		// failed equals, and null to null is skipped.
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
			{
			String old = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, (Object)old, (Object)value);
			registerChange();
			}
		}


	/**
	 * Gets the qualityReason property.
	 */
	public String getQualityReason()
		{
		return qualityReason;
		}


	/**
	 * Sets the comments property.
	 */
	public void setComments(CommentList value)
		{
		setCommentsInternal(value, true);
		}


	/**
	 * Gets the comments property.
	 */
	public CommentList getComments()
		{
		return getCommentsOrCreate(true);
		}


	/**
	 * Sets the comments organized list.
	 */
	public void setCommentsInternal(CommentList value, boolean inform)
		{
		/* Clear existing property binding, if necessary. */
		CommentList old = comments;
		// The field is replaced before the old list is unbound. Code reached during release
		// therefore already sees the new list.
		comments = value;
		if (old != null)
			{
			// Back-links are removed only if a binding exists. Without one, none were ever added,
			// because the binding is created before the first addReferencedBy.
			if (commentsBinding != null)
				{
				ModelNode2[] arr = old.getElements();
				int count = arr == null ? 0 : arr.length;
				for (int i = 0; i < count; i++)
					arr[i].removeReferencedBy(commentsBinding);
				}

			old.release();
			}

		/* Bind the new list, creating the property binding if necessary. */
		if (value != null)
			{
			ModelNode2[] arr1 = value.getElements();
			int count2 = arr1 == null ? 0 : arr1.length;
			// The binding is created only when the new list has elements, since an empty list
			// needs no back-links.
			if (count2 > 0 && commentsBinding == null)
				commentsBinding = getReferenceProperty(COMMENTS);

			for (int i = 0; i < count2; i++)
				{
				arr1[i].addReferencedBy(commentsBinding);

				/* Re-register the node with its change tracker, restoring its subscriptions afterwards. */
				ChangeTracker ct = arr1[i].getChangeTracker();
				// Nodes without a change tracker are only back-linked. For the others, the node is
				// tracked again and its tracker set once more.
				if (ct != null)
					{
					Subscription[] arr3 = null;
					try
						{
						// The node's views are captured before track runs. The finally block
						// clears them and adds them back in their original order, even if track or
						// setChangeTracker throws.
						arr3 = arr1[i].getModelViewArray();
						ct.track(arr1[i], false);
						arr1[i].setChangeTracker(ct);
						}
					finally
						{
						if (arr3 != null)
							{
							arr1[i].clearViewsNoCheck();
							for (int j = 0; j < arr3.length; j++)
								arr1[i].addModelView(arr3[j]);
							}
						}
					}
				}

			// The list is attached to this element under COMMENTS only after every element has
			// been bound.
			value.attach(this, COMMENTS, true);
			}
		else
			commentsBinding = null;

		/* Notify listeners that the property has changed. */
		if (inform)
			{
			// With inform false, as in getCommentsOrCreate, the swap happens silently without
			// commit, event or registration.
			commitChange();
			fireChange(COMMENTS, old, value);
			registerChange();
			}
		}

	/**
	 * When create is true, a missing list is replaced by a new empty one without firing a change.
	 * When create is false, the field may be returned as null.
	 */
	protected CommentList getCommentsOrCreate(boolean create)
		{
		if (create && comments == null)
			setCommentsInternal(new CommentList(), false);

		return comments;
		}


	/**
	 * Sets the documentation property.
	 */
	public void setDocumentation(String value)
		{
		// After the DOCUMENTATION event, a second event named "htmlDocumentation" fires with false
		// and true as its old and new values.
		if (documentation != value && (documentation == null || !documentation.equals(value)))
			{
			String old = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, (Object)old, (Object)value);
			registerChange();
			fireChange("htmlDocumentation", false, true);
			}
		}


	/**
	 * Returns the documentation, converting the plain form when no
	 * documentation is set.
	 */
	public String getDocumentationText()
		{
		// The result is the rich documentation if set, otherwise the plain text converted with
		// TextUtils.toHtml.
		return resolveDocumentation(true);
		}
	/**
	 * Resolve the documentation.
	 */
	public String resolveDocumentation(boolean toText)
		{
		// A non-null rich value is returned whatever the flag. Otherwise, with the rich value null
		// and the plain value "a", true gives TextUtils.toHtml("a") and false gives "a".
		if (documentation != null)
			return documentation;
		else if (toText)
			return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
		}


	/**
	 * Sets the documentationPlain property.
	 */
	public void setDocumentationPlain(String value)
		{
		// This fires under the same DOCUMENTATION name as setDocumentation, so listeners cannot
		// tell from the name alone which form changed.
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
			{
			String old = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, (Object)old, (Object)value);
			registerChange();
			fireChange("htmlDocumentation", false, true);
			}
		}


	/**
	 * Returns the plain text documentation.
	 */
	public String getDocumentationPlain()
		{
		return documentationPlain;
		}


	/**
	 * Sets the voices property.
	 */
	public void setVoices(VoiceList value)
		{
		// This goes through setVoicesInternal with inform true, so the swap is committed, fired
		// and registered.
		setVoicesInternal(value, true);
		}


	/**
	 * Gets the voices property.
	 */
	public VoiceList getVoices()
		{
		// Like getComments, this creates and silently installs an empty list when none exists.
		return getVoicesOrCreate(true);
		}


	/**
	 * Sets the voices organized list.
	 */
	public void setVoicesInternal(VoiceList value, boolean inform)
		{
		/* Clear existing property binding, if necessary. */
		VoiceList old = voices;
		// This follows the same sequence as setCommentsInternal: swap the field, unbind and
		// release the old list, bind and re-track the new elements, attach, then notify if asked.
		voices = value;
		if (old != null)
			{
			if (voicesBinding != null)
				{
				ModelNode2[] arr = old.getElements();
				int count = arr == null ? 0 : arr.length;
				for (int i = 0; i < count; i++)
					arr[i].removeReferencedBy(voicesBinding);
				}

			old.release();
			}

		/* Bind the new list, creating the property binding if necessary. */
		if (value != null)
			{
			ModelNode2[] arr1 = value.getElements();
			int count2 = arr1 == null ? 0 : arr1.length;
			if (count2 > 0 && voicesBinding == null)
				voicesBinding = getReferenceProperty(VOICES);

			for (int i = 0; i < count2; i++)
				{
				arr1[i].addReferencedBy(voicesBinding);

				/* Re-register the node with its change tracker, restoring its subscriptions afterwards. */
				ChangeTracker ct = arr1[i].getChangeTracker();
				if (ct != null)
					{
					Subscription[] arr3 = null;
					try
						{
						arr3 = arr1[i].getModelViewArray();
						ct.track(arr1[i], false);
						arr1[i].setChangeTracker(ct);
						}
					finally
						{
						if (arr3 != null)
							{
							arr1[i].clearViewsNoCheck();
							for (int j = 0; j < arr3.length; j++)
								arr1[i].addModelView(arr3[j]);
							}
						}
					}
				}

			value.attach(this, VOICES, true);
			}
		else
			voicesBinding = null;

		/* Notify listeners that the property has changed. */
		if (inform)
			{
			commitChange();
			fireChange(VOICES, old, value);
			registerChange();
			}
		}

	/**
	 * When create is false, null is returned unchanged.
	 */
	protected VoiceList getVoicesOrCreate(boolean create)
		{
		if (create && voices == null)
			setVoicesInternal(new VoiceList(), false);

		return voices;
		}


	/**
	 * Sets the references property.
	 */
	public void setReferences(ReferenceList value)
		{
		// This goes through setReferencesInternal with inform true.
		setReferencesInternal(value, true);
		}


	/**
	 * Gets the references property.
	 */
	public ReferenceList getReferences()
		{
		return getReferencesOrCreate(true);
		}


	/**
	 * Sets the references organized list.
	 */
	public void setReferencesInternal(ReferenceList value, boolean inform)
		{
		/* Clear existing property binding, if necessary. */
		ReferenceList old = references;
		// This follows the same sequence as setCommentsInternal, using referencesBinding and the
		// REFERENCES name.
		references = value;
		if (old != null)
			{
			if (referencesBinding != null)
				{
				ModelNode2[] arr = old.getElements();
				int count = arr == null ? 0 : arr.length;
				for (int i = 0; i < count; i++)
					arr[i].removeReferencedBy(referencesBinding);
				}

			old.release();
			}

		/* Bind the new list, creating the property binding if necessary. */
		if (value != null)
			{
			ModelNode2[] arr1 = value.getElements();
			int count2 = arr1 == null ? 0 : arr1.length;
			if (count2 > 0 && referencesBinding == null)
				referencesBinding = getReferenceProperty(REFERENCES);

			for (int i = 0; i < count2; i++)
				{
				arr1[i].addReferencedBy(referencesBinding);

				/* Re-register the node with its change tracker, restoring its subscriptions afterwards. */
				ChangeTracker ct = arr1[i].getChangeTracker();
				if (ct != null)
					{
					Subscription[] arr3 = null;
					try
						{
						arr3 = arr1[i].getModelViewArray();
						ct.track(arr1[i], false);
						arr1[i].setChangeTracker(ct);
						}
					finally
						{
						if (arr3 != null)
							{
							arr1[i].clearViewsNoCheck();
							for (int j = 0; j < arr3.length; j++)
								arr1[i].addModelView(arr3[j]);
							}
						}
					}
				}

			value.attach(this, REFERENCES, true);
			}
		else
			referencesBinding = null;

		/* Notify listeners that the property has changed. */
		if (inform)
			{
			commitChange();
			fireChange(REFERENCES, old, value);
			registerChange();
			}
		}

	/**
	 * When create is true, a new empty ReferenceList is installed without any change event.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create)
		{
		if (create && references == null)
			setReferencesInternal(new ReferenceList(), false);

		return references;
		}


	/**
	 * Sets the transitFrom property.
	 */
	public void setTransitFrom(String value)
		{
		// This uses the same null-aware equality check as the other string setters.
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
			{
			String old = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, (Object)old, (Object)value);
			registerChange();
			}
		}


	/**
	 * Gets the transitFrom property.
	 */
	public String getTransitFrom()
		{
		return transitFrom;
		}


	/**
	 * Sets the transitTo property.
	 */
	public void setTransitTo(String value)
		{
		if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
			{
			String old = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, (Object)old, (Object)value);
			registerChange();
			}
		}


	/**
	 * Gets the transitTo property.
	 */
	public String getTransitTo()
		{
		return transitTo;
		}


	/**
	 * Sets the pmStatus property.
	 */
	public void setPmStatus(PmStatus value)
		{
		// Links are compared by identity, not with equals. After the events, the back-link is
		// moved from the old value to the new one using the same PmListener, which is created on
		// first use. Setting null drops the listener.
		if (pmStatus != value)
			{
			PmStatus old = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, old, value);
			registerChange();
			// The old back-link is removed before the binding might be cleared below. Reversing
			// these steps would pass null to removeReferencedBy.
			if (old != null)
				old.removeReferencedBy(pmStatusBinding);

			if (value != null)
				{
				if (pmStatusBinding == null)
					pmStatusBinding = new PmListener(this, PM_STATUS);

				value.addReferencedBy(pmStatusBinding);
				}
			else
				pmStatusBinding = null;
			}
		}


	/**
	 * Gets the pmStatus property.
	 */
	public PmStatus getPmStatus()
		{
		return pmStatus;
		}


	/**
	 * Sets the pmDifficulty property.
	 */
	public void setPmDifficulty(PmDifficulty value)
		{
		// This follows the same identity check and back-link move as setPmStatus.
		if (pmDifficulty != value)
			{
			PmDifficulty old = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, old, value);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmDifficultyBinding);

			if (value != null)
				{
				if (pmDifficultyBinding == null)
					pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY);

				value.addReferencedBy(pmDifficultyBinding);
				}
			else
				pmDifficultyBinding = null;
			}
		}


	/**
	 * Gets the pmDifficulty property.
	 */
	public PmDifficulty getPmDifficulty()
		{
		return pmDifficulty;
		}


	/**
	 * Sets the pmPriority property.
	 */
	public void setPmPriority(PmPriority value)
		{
		// This follows the same identity check and back-link move as setPmStatus.
		if (pmPriority != value)
			{
			PmPriority old = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, old, value);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmPriorityBinding);

			if (value != null)
				{
				if (pmPriorityBinding == null)
					pmPriorityBinding = new PmListener(this, PM_PRIORITY);

				value.addReferencedBy(pmPriorityBinding);
				}
			else
				pmPriorityBinding = null;
			}
		}


	/**
	 * Gets the pmPriority property.
	 */
	public PmPriority getPmPriority()
		{
		return pmPriority;
		}


	/**
	 * Sets the pmVersion property.
	 */
	public void setPmVersion(PmVersion value)
		{
		// This follows the same identity check and back-link move as setPmStatus.
		if (pmVersion != value)
			{
			PmVersion old = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION, old, value);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmVersionBinding);

			if (value != null)
				{
				if (pmVersionBinding == null)
					pmVersionBinding = new PmListener(this, PM_VERSION);

				value.addReferencedBy(pmVersionBinding);
				}
			else
				pmVersionBinding = null;
			}
		}


	/**
	 * Gets the pmVersion property.
	 */
	public PmVersion getPmVersion()
		{
		return pmVersion;
		}


	/**
	 * Sets the pmIteration property.
	 */
	public void setPmIteration(PmIteration value)
		{
		// This follows the same identity check and back-link move as setPmStatus.
		if (pmIteration != value)
			{
			PmIteration old = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, old, value);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmIterationBinding);

			if (value != null)
				{
				if (pmIterationBinding == null)
					pmIterationBinding = new PmListener(this, PM_ITERATION);

				value.addReferencedBy(pmIterationBinding);
				}
			else
				pmIterationBinding = null;
			}
		}


	/**
	 * Gets the pmIteration property.
	 */
	public PmIteration getPmIteration()
		{
		return pmIteration;
		}


	/**
	 * Sets the pmPhase property.
	 */
	public void setPmPhase(PmPhase value)
		{
		// This follows the same identity check and back-link move as setPmStatus.
		if (pmPhase != value)
			{
			PmPhase old = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE, old, value);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmPhaseBinding);

			if (value != null)
				{
				if (pmPhaseBinding == null)
					pmPhaseBinding = new PmListener(this, PM_PHASE);

				value.addReferencedBy(pmPhaseBinding);
				}
			else
				pmPhaseBinding = null;
			}
		}


	/**
	 * Gets the pmPhase property.
	 */
	public PmPhase getPmPhase()
		{
		return pmPhase;
		}


	/**
	 * Sets the pmDiscipline property.
	 */
	public void setPmDiscipline(PmDiscipline value)
		{
		// This follows the same identity check and back-link move as setPmStatus.
		if (pmDiscipline != value)
			{
			PmDiscipline old = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, old, value);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmDisciplineBinding);

			if (value != null)
				{
				if (pmDisciplineBinding == null)
					pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE);

				value.addReferencedBy(pmDisciplineBinding);
				}
			else
				pmDisciplineBinding = null;
			}
		}


	/**
	 * Gets the pmDiscipline property.
	 */
	public PmDiscipline getPmDiscipline()
		{
		return pmDiscipline;
		}


	/**
	 * Sets the pmAuthor property.
	 */
	public void setPmAuthor(String value)
		{
		// loadChildren reads this with a null default, so a load can set it to null.
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
			{
			String old = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, (Object)old, (Object)value);
			registerChange();
			}
		}


	/**
	 * Gets the pmAuthor property.
	 */
	public String getPmAuthor()
		{
		return pmAuthor;
		}


	/**
	 * Sets the pmCreateDateTime property.
	 */
	public void setPmCreateDateTime(String value)
		{
		// loadChildren reads this with a null default, so a load can set it to null.
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
			{
			String old = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object)old, (Object)value);
			registerChange();
			}
		}


	/**
	 * Gets the pmCreateDateTime property.
	 */
	public String getPmCreateDateTime()
		{
		return pmCreateDateTime;
		}


	/**
	 * Sets the pmLastModified property.
	 */
	public void setPmLastModified(String value)
		{
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
			{
			String old = pmLastModified;
			pmLastModified = value;
			commitChange();
			// Unlike the other setters, this one calls commitChange and fireChange but not
			// registerChange.
			fireChange(PM_LAST_MODIFIED, (Object)old, (Object)value);
			}
		}


	/**
	 * Gets the pmLastModified property.
	 */
	public String getPmLastModified()
		{
		return pmLastModified;
		}


	/**
	 * Sets the userId property.
	 */
	public void setUserId(String value)
		{
		if (userId != value && (userId == null || !userId.equals(value)))
			{
			String old = userId;
			userId = value;
			commitChange();
			fireChange(USER_ID, (Object)old, (Object)value);
			registerChange();
			// After the change is registered, ElementIdManager is asked to refresh this element so
			// that it sees the new id.
			ElementIdManager.getInstance().refreshElement(this);
			}
		}


	/**
	 * Gets the userId property.
	 */
	public String getUserId()
		{
		return userId;
		}


	/**
	 * Sets the userIdLastNumericValue property.
	 */
	public void setUserIdLastNumericValue(int value)
		{
		// This is a plain int setter; an equal value fires nothing.
		if (userIdLastNumericValue != value)
			{
			int old = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
			registerChange();
			}
		}


	/**
	 * Gets the userIdLastNumericValue property.
	 */
	public int getUserIdLastNumericValue()
		{
		return userIdLastNumericValue;
		}


	/**
	 * Sets the order property.
	 */
	public void setOrder(int value)
		{
		// This is a plain int setter. Saving leaves out a value equal to ZERO.
		if (order != value)
			{
			int old = order;
			order = value;
			commitChange();
			fireChange(ORDER, old, value);
			registerChange();
			}
		}


	/**
	 * Gets the order property.
	 */
	public int getOrder()
		{
		return order;
		}


	/**
	 * Sets the column property.
	 */
	public void setColumn(DBColumnElement value)
		{
		// The column link is compared by identity and bound through a PmListener, in the same way
		// as the project-management links. Setting null drops the binding.
		if (column != value)
			{
			DBColumnElement old = column;
			column = value;
			commitChange();
			fireChange(COLUMN, old, value);
			registerChange();
			if (old != null)
				old.removeReferencedBy(columnBinding);

			if (value != null)
				{
				if (columnBinding == null)
					columnBinding = new PmListener(this, COLUMN);

				value.addReferencedBy(columnBinding);
				}
			else
				columnBinding = null;
			}
		}


	/**
	 * Gets the column property.
	 */
	public DBColumnElement getColumn()
		{
		return column;
		}


	}
