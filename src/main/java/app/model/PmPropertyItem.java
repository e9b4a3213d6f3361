/*
 * Models a project-management property item whose values can be reached two ways: through typed
 * getters and setters, or through string-keyed dispatch methods that handle this class's ids and
 * pass any other id to the superclass. Most scalar setters skip unchanged values, then call
 * commitChange, fire a change event and call registerChange. The three owned collections are
 * swapped by the set...List methods, which move referenced-by links and repository tracking from
 * the old items to the new ones. Single element references get a PmListener registered on the
 * referenced node. buildSaveStateInner writes only non-default values, loadChildren restores
 * scalars and collections, and loadExtras restores element references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;


public class PmPropertyItem extends ModelElement35
{
	/**
	 * These ids are the dispatch keys in every get and set method and also the names passed to the
	 * write and read helpers, so changing one changes both the property id and the saved name.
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

	public static final String PROPERTY = "property";

	/**
	 * -1 marks an unset score: the descriptor in getProperty uses -1, and buildSaveStateInner
	 * omits the score while it is -1.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	/**
	 * Stays null until a list is set or getComments calls ensureComments; save writes the child
	 * only when it is non-null.
	 */
	private CommentList comments = null;

	/**
	 * Created lazily through getReferenceProperty and registered with addReferencedBy on each
	 * comment item; set back to null when the list is cleared.
	 */
	private ChangeListener2 commentsListener;

	/**
	 * Supplied by onChange and handed to the ElementCommand built in getProperty; it stays null
	 * until onChange has run for COMMENTS.
	 */
	private ElementFactory5 commentsKind;

	/**
	 * When non-null, resolveDocumentation returns this as-is in preference to documentationPlain.
	 */
	private String documentation;

	/**
	 * Starts as the empty string, which buildSaveStateInner skips; any other value, null included,
	 * is written under documentation_plain.
	 */
	private String documentationPlain = "";

	/**
	 * Handled like comments, with voicesListener and voicesKind playing the same roles.
	 */
	private VoiceList voices = null;

	private ChangeListener2 voicesListener;

	private ElementFactory5 voicesKind;

	/**
	 * Handled like comments, with referencesListener and referencesKind playing the same roles.
	 */
	private ReferenceList references = null;

	private ChangeListener2 referencesListener;

	private ElementFactory5 referencesKind;

	private String transitFrom = null;

	private String transitTo = null;

	private PmStatus pmStatus = null;

	/**
	 * Created in setPmStatus for the first non-null status and reused for later ones; dropped when
	 * the status is cleared. The other PM listener fields follow the same rule in their setters.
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
	 * Filled from DefaultsProvider when the object is built; loadChildren then replaces it with
	 * the saved value or with null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance()
			.getDefaultAuthor();

	/**
	 * Taken from DefaultsProvider at construction, like the author, and likewise replaced by
	 * loadChildren.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance()
			.getCreateDateTime();

	/**
	 * Has no default and is written only once it is set.
	 */
	private String pmLastModified = null;

	private String userId = null;

	/**
	 * 0 means unset and is not saved, matching the 0 given to its descriptor.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * Only null or a node of model type BPProperty or BPWSProperty is ever stored here, because
	 * setProperty refuses other types.
	 */
	private ModelNode2 property = null;

	private ChangeListener2 propertyListener;

	/**
	 * Sets the meta value to Property right after the superclass is built, before callers can set
	 * any field.
	 */
	public PmPropertyItem(ElementType et)
	{
		super(et);

		setMetaValue("Property");
	}

	public void setQualityScore(int val)
	{
		// An equal value returns without any event; otherwise the old value is kept so the int
		// change event carries both values.
		if (qualityScore != val)
		{
			int oldVal = qualityScore;
			qualityScore = val;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldVal, val);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Builds a new descriptor on each call, so callers should not compare descriptors by identity.
	 * The trailing values match the field initial values that buildSaveStateInner skips: -1 for
	 * the score and 0 for the last numeric value. For author and creation time they are read anew
	 * from DefaultsProvider on every call.
	 */
	public PropertyDescriptor getProperty(String propId)
	{
		if (QUALITY_SCORE.equals(propId))
		{
			return new IntPropertyDescriptor(this, QUALITY_SCORE,
					"Quality Score", true, -1);
		}
		else
		if (QUALITY_REASON.equals(propId))
		{
			return new StringProperty(this, QUALITY_REASON, "Quality Reason",
					true, null);
		}
		else
		if (COMMENTS.equals(propId))
		{
			// Collection descriptors carry the element kind name and the factory stored by
			// onChange, which is null if onChange has not yet run for that id.
			return new ElementCommand(this, COMMENTS, "Comments", true,
					new String[]
			{ "Comment" }, commentsKind);
		}
		else
		if (DOCUMENTATION.equals(propId))
		{
			return new DocumentationProperty(this, DOCUMENTATION,
					"Documentation", true, null);
		}
		else
		if (VOICES.equals(propId))
		{
			return new ElementCommand(this, VOICES, "Voices", true,
					new String[]
			{ "Voice" }, voicesKind);
		}
		else
		if (REFERENCES.equals(propId))
		{
			return new ElementCommand(this, REFERENCES, "References", true,
					new String[]
			{ "Reference" }, referencesKind);
		}
		else
		if (TRANSIT_FROM.equals(propId))
		{
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true,
					null);
		}
		else
		if (TRANSIT_TO.equals(propId))
		{
			return new StringProperty(this, TRANSIT_TO, "Transit To", true,
					null);
		}
		else
		if (PM_STATUS.equals(propId))
		{
			// Enum descriptors name the accepted model types; PROPERTY lists two types, the same
			// two that setProperty checks.
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status",
					true, new String[]
					{ "PMStatus" });
		}
		else
		if (PM_DIFFICULTY.equals(propId))
		{
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
					"Pm Difficulty", true, new String[]
					{ "PMDifficulty" });
		}
		else
		if (PM_PRIORITY.equals(propId))
		{
			return new EnumPropertyDescriptor(this, PM_PRIORITY,
					"Pm Priority", true, new String[]
					{ "PMPriority" });
		}
		else
		if (PM_VERSION.equals(propId))
		{
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version",
					true, new String[]
					{ "PMVersion" });
		}
		else
		if (PM_ITERATION.equals(propId))
		{
			return new EnumPropertyDescriptor(this, PM_ITERATION,
					"Pm Iteration", true, new String[]
					{ "PMIteration" });
		}
		else
		if (PM_PHASE.equals(propId))
		{
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
					new String[]
					{ "PMPhase" });
		}
		else
		if (PM_DISCIPLINE.equals(propId))
		{
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
					"Pm Discipline", true, new String[]
					{ "PMDiscipline" });
		}
		else
		if (PM_AUTHOR.equals(propId))
		{
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else
		if (PM_CREATE_DATE_TIME.equals(propId))
		{
			return new StringProperty(this, PM_CREATE_DATE_TIME,
					"Pm Create Date Time", true, DefaultsProvider.getInstance()
							.getCreateDateTime());
		}
		else
		if (PM_LAST_MODIFIED.equals(propId))
		{
			return new StringProperty(this, PM_LAST_MODIFIED,
					"Pm Last Modified", true, null);
		}
		else
		if (USER_ID.equals(propId))
		{
			return new StringProperty(this, USER_ID, "User ID", true, null);
		}
		else
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propId))
		{
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
					"User IDLast Numeric Value", true, 0);
		}
		else
		if (PROPERTY.equals(propId))
		{
			return new EnumPropertyDescriptor(this, PROPERTY, "Property", true,
					new String[]
			{ "BPProperty", "BPWSProperty" });
		}
		else
		{
			return super.getProperty(propId);
		}
	}

	/**
	 * Each collection listener is created on the first request and cached in its field, so
	 * repeated calls and the set...List methods share one instance per collection. PM references
	 * do not come through here; their setters build PmListener objects directly.
	 */
	public ChangeListener2 getReferenceProperty(String propId)
	{
		if (COMMENTS.equals(propId))
		{
			if (commentsListener == null)
			{
				commentsListener = new CollectionListener(this, COMMENTS);
			}
			return commentsListener;
		}
		else
		if (VOICES.equals(propId))
		{
			if (voicesListener == null)
			{
				voicesListener = new CollectionListener(this, VOICES);
			}
			return voicesListener;
		}
		else
		if (REFERENCES.equals(propId))
		{
			if (referencesListener == null)
			{
				referencesListener = new CollectionListener(this, REFERENCES);
			}
			return referencesListener;
		}
		return super.getReferenceProperty(propId);
	}

	/**
	 * Starts from the superclass element and appends only fields that differ from their unset
	 * values. A fresh item therefore adds little besides author and creation time, which are
	 * always written.
	 */
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException
	{
		XmlElement e = super.buildSaveStateInner(ctx);
		if (qualityScore != -1)
		{
			writeInt(e, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(e, QUALITY_REASON, qualityReason);
		}
		if (comments != null)
		{
			// An empty but non-null list is still written, since only null is skipped. Calling
			// getComments creates an empty list, so merely reading the comments through the getter
			// makes them appear in saved data.
			writeChild(e, ctx, COMMENTS, comments, true);
		}
		if (documentation != null)
		{
			writeString(e, DOCUMENTATION, documentation);
		}
		// Writes when the plain text is null or non-empty: "" is skipped, while "x" and null are
		// both written.
		if ( (documentationPlain == null) || !documentationPlain.equals("")) {
			writeString(e, "documentation_plain", documentationPlain);
		}
		if (voices != null)
		{
			writeChild(e, ctx, VOICES, voices, true);
		}
		if (references != null)
		{
			writeChild(e, ctx, REFERENCES, references, true);
		}
		if (transitFrom != null)
		{
			writeString(e, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null)
		{
			writeString(e, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null)
		{
			writeChild(e, ctx, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null)
		{
			writeChild(e, ctx, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null)
		{
			writeChild(e, ctx, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null)
		{
			writeChild(e, ctx, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null)
		{
			writeChild(e, ctx, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null)
		{
			writeChild(e, ctx, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null)
		{
			writeChild(e, ctx, PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time are written unconditionally, even when null.
		writeString(e, PM_AUTHOR, pmAuthor);
		writeString(e, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
		{
			writeString(e, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userId != null)
		{
			writeString(e, USER_ID, userId);
		}
		if (userIdLastNumericValue != 0)
		{
			writeInt(e, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}
		if (property != null)
		{
			writeChild(e, ctx, PROPERTY, property, false);
		}
		return e;
	}

	protected void loadChildren(XmlElement e, ReadContext ctx, ReadOptions ro)
			throws IOException, ParseException
	{
		super.loadChildren(e, ctx, ro);
		// Each scalar is read with its current value as the fallback and passed through its
		// setter. A missing entry keeps the value, and a present one fires a change only when it
		// differs.
		setQualityScore(readInt(e, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(e, QUALITY_REASON, qualityReason));
		ModelNode2[] arr;
		// A null result clears the comments. Otherwise a fresh list is installed and attached
		// before any item is added, so the per-item loop in setCommentsList runs over no items and
		// each item enters through the list's add.
		arr = readChildren(e, ctx, COMMENTS, (ModelNode2[]) null, true, ro);
		if (arr == null)
		{
			setComments((CommentList) null);
		}
		else
		{
			int len;
			len = arr.length;
			setComments(new CommentList());
			for (int i = 0; i < len; ++i)
			{
				comments.add(arr[i]);
			}
		}
		setDocumentation(readString(e, DOCUMENTATION, documentation));
		// The plain text is read after the documentation field, with its current value as the
		// fallback; an absent entry keeps the empty-string default.
		setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));		
		arr = readChildren(e, ctx, VOICES, (ModelNode2[]) null, true, ro);
		if (arr == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			int len;
			len = arr.length;
			setVoices(new VoiceList());
			for (int i = 0; i < len; ++i)
			{
				voices.add(arr[i]);
			}
		}
		arr = readChildren(e, ctx, REFERENCES, (ModelNode2[]) null, true, ro);
		if (arr == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			int len;
			len = arr.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < len; ++i)
			{
				references.add(arr[i]);
			}
		}
		setTransitFrom(readString(e, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(e, TRANSIT_TO, transitTo));
		// Unlike the other fields, author and creation time fall back to null. A saved item
		// lacking them therefore loads with null rather than keeping its construction-time
		// defaults.
		setPmAuthor(readString(e, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(e, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(e, USER_ID, userId));
		setUserIdLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE,
				userIdLastNumericValue));
	}

	protected void loadExtras(XmlElement e, ReadContext ctx, ReadOptions ro)
			throws IOException, ParseException
	{
		// Element references are read here rather than in loadChildren. A null result from
		// readChild leaves the current reference untouched, so loading can set these references
		// but never clear them.
		super.loadExtras(e, ctx, ro);
		PmStatus pmtStatus;
		pmtStatus = (PmStatus) readChild(e, ctx, PM_STATUS, pmStatus, false,
				ro);
		if (pmtStatus != null)
		{
			setPmStatus(pmtStatus);
		}
		PmDifficulty pmtDifficulty;
		pmtDifficulty = (PmDifficulty) readChild(e, ctx, PM_DIFFICULTY,
				pmDifficulty, false, ro);
		if (pmtDifficulty != null)
		{
			setPmDifficulty(pmtDifficulty);
		}
		PmPriority pmtPriority;
		pmtPriority = (PmPriority) readChild(e, ctx, PM_PRIORITY,
				pmPriority, false, ro);
		if (pmtPriority != null)
		{
			setPmPriority(pmtPriority);
		}
		PmVersion pmtVersion;
		pmtVersion = (PmVersion) readChild(e, ctx, PM_VERSION, pmVersion,
				false, ro);
		if (pmtVersion != null)
		{
			setPmVersion(pmtVersion);
		}
		PmIteration pmtIteration;
		pmtIteration = (PmIteration) readChild(e, ctx, PM_ITERATION,
				pmIteration, false, ro);
		if (pmtIteration != null)
		{
			setPmIteration(pmtIteration);
		}
		PmPhase pmtPhase;
		pmtPhase = (PmPhase) readChild(e, ctx, PM_PHASE, pmPhase, false, ro);
		if (pmtPhase != null)
		{
			setPmPhase(pmtPhase);
		}
		PmDiscipline pmtDiscipline;
		pmtDiscipline = (PmDiscipline) readChild(e, ctx, PM_DISCIPLINE,
				pmDiscipline, false, ro);
		if (pmtDiscipline != null)
		{
			setPmDiscipline(pmtDiscipline);
		}
		ModelNode2 propp;
		// setProperty still filters by model type, so a loaded node of any other type is ignored.
		propp = readChild(e, ctx, PROPERTY, property, false, ro);
		if (propp != null)
		{
			setProperty(propp);
		}
	}

	public boolean setIntProperty(String propId, int val)
	{
		// Only QUALITY_SCORE and USER_ID_LAST_NUMERIC_VALUE are int ids here; for every other id
		// the superclass supplies the result.
		if (QUALITY_SCORE.equals(propId))
		{
			setQualityScore(val);
			return true;
		}
		else
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propId))
		{
			setUserIdLastNumericValue(val);
			return true;
		}
		else
		{
			return super.setIntProperty(propId, val);
		}
	}

	public int getIntProperty(String propId)
	{
		if (QUALITY_SCORE.equals(propId))
		{
			return getQualityScore();
		}
		else
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propId))
		{
			return getUserIdLastNumericValue();
		}
		else
		{
			return super.getIntProperty(propId);
		}
	}

	public String getStringProperty(String propId)
	{
		// Int fields are rendered with String.valueOf, so an unset score gives "-1".
		if (QUALITY_SCORE.equals(propId))
		{
			return String.valueOf(getQualityScore());
		}
		else
		if (QUALITY_REASON.equals(propId))
		{
			return getQualityReason();
		}
		else
		if (DOCUMENTATION.equals(propId))
		{
			return getDocumentationPlain();
		}
		else
		if (TRANSIT_FROM.equals(propId))
		{
			return getTransitFrom();
		}
		else
		if (TRANSIT_TO.equals(propId))
		{
			return getTransitTo();
		}
		else
		if (PM_AUTHOR.equals(propId))
		{
			return getPmAuthor();
		}
		else
		if (PM_CREATE_DATE_TIME.equals(propId))
		{
			return getPmCreateDateTime();
		}
		else
		if (PM_LAST_MODIFIED.equals(propId))
		{
			return getPmLastModified();
		}
		else
		if (USER_ID.equals(propId))
		{
			return getUserId();
		}
		else
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propId))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}
		else
		{
			return super.getStringProperty(propId);
		}
	}

	public boolean setStringProperty(String propId, String val)
	{
		// There is no branch for the two int ids, so setting them as strings is left to the
		// superclass.
		if (QUALITY_REASON.equals(propId))
		{
			setQualityReason(val);
			return true;
		}
		else
		if (DOCUMENTATION.equals(propId))
		{
			setDocumentationPlain(val);
			return true;
		}
		else
		if (TRANSIT_FROM.equals(propId))
		{
			setTransitFrom(val);
			return true;
		}
		else
		if (TRANSIT_TO.equals(propId))
		{
			setTransitTo(val);
			return true;
		}
		else
		if (PM_AUTHOR.equals(propId))
		{
			setPmAuthor(val);
			return true;
		}
		else
		if (PM_CREATE_DATE_TIME.equals(propId))
		{
			setPmCreateDateTime(val);
			return true;
		}
		else
		if (PM_LAST_MODIFIED.equals(propId))
		{
			setPmLastModified(val);
			return true;
		}
		else
		if (USER_ID.equals(propId))
		{
			setUserId(val);
			return true;
		}
		else
		{
			return super.setStringProperty(propId, val);
		}
	}

	public boolean addCollectionProperty(String id, ElementReference obj)
	{
		// Wraps the passed object in a new typed list, so it must be an ElementList3 or the cast
		// throws ClassCastException; null clears the collection. setCollectionProperty behaves the
		// same way.
		if (COMMENTS.equals(id))
		{
			setComments(obj == null ? null : new CommentList((ElementList3) obj));
			return true;
		}
		else
		if (VOICES.equals(id))
		{
			setVoices(obj == null ? null : new VoiceList((ElementList3) obj));
			return true;
		}
		else
		if (REFERENCES.equals(id))
		{
			setReferences(obj == null ? null : new ReferenceList(
					(ElementList3) obj));
			return true;
		}
		else
		{
			return super.addCollectionProperty(id, obj);
		}
	}

	public ElementReference getListProperty(String id)
	{
		// Because the getters call ensure...(true), these never return null for the three
		// collection ids; a missing list is created empty without any event.
		if (COMMENTS.equals(id))
		{
			return getComments();
		}
		else
		if (VOICES.equals(id))
		{
			return getVoices();
		}
		else
		if (REFERENCES.equals(id))
		{
			return getReferences();
		}
		else
		{
			return super.getListProperty(id);
		}
	}

	public boolean setCollectionProperty(String id, ElementReference obj)
	{
		if (COMMENTS.equals(id))
		{
			setComments(obj == null ? null : new CommentList((ElementList3) obj));
			return true;
		}
		else
		if (VOICES.equals(id))
		{
			setVoices(obj == null ? null : new VoiceList((ElementList3) obj));
			return true;
		}
		else
		if (REFERENCES.equals(id))
		{
			setReferences(obj == null ? null : new ReferenceList(
					(ElementList3) obj));
			return true;
		}
		else
		{
			return super.setCollectionProperty(id, obj);
		}
	}

	public ElementReference getCollectionProperty(String id)
	{
		if (COMMENTS.equals(id))
		{
			return getComments();
		}
		else
		if (VOICES.equals(id))
		{
			return getVoices();
		}
		else
		if (REFERENCES.equals(id))
		{
			return getReferences();
		}
		else
		{
			return super.getCollectionProperty(id);
		}
	}

	public void onChange(String propId, ElementFactory5 kind)
	{
		// Stores the factory for the matching collection, which getProperty later passes to
		// ElementCommand; other ids go to the superclass.
		if (COMMENTS.equals(propId))
		{
			commentsKind = kind;
		}
		else
		if (VOICES.equals(propId))
		{
			voicesKind = kind;
		}
		else
		if (REFERENCES.equals(propId))
		{
			referencesKind = kind;
		}
		else
		{
			super.onChange(propId, kind);
		}
	}

	protected boolean isLocalOnly()
	{
		// Returns true as soon as any item in references, voices or comments, checked in that
		// order, is owned by a diagram; otherwise the superclass decides. It reads the fields
		// directly rather than through the getters, so no empty list is created. Each item is cast
		// to ModelElement35, so a list holding another type throws.
		Iterator it;
		if (references != null)
		{
			it = references.iterator();
			while (it.hasNext())
			{
				if (((ModelElement35) it.next()).isOwnedByDiagram())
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
				if (((ModelElement35) it.next()).isOwnedByDiagram())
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
				if (((ModelElement35) it.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	public boolean setStringPropertyB(String propId, String val)
	{
		// The counterpart of setStringProperty for DOCUMENTATION: this one sets the field that
		// resolveDocumentation prefers.
		if (DOCUMENTATION.equals(propId))
		{
			setDocumentation(val);
			return true;
		}
		else
		{
			return super.setStringPropertyB(propId, val);
		}
	}

	public String getStringPropertyFlag(String propId, boolean preview)
	{
		// When the documentation field is null, the preview flag chooses between converted and raw
		// plain text.
		if (DOCUMENTATION.equals(propId))
		{
			return resolveDocumentation(preview);
		}
		else
		{
			return super.getStringPropertyFlag(propId, preview);
		}
	}

	public boolean setElementProperty(String id, ModelNode2 obj)
	{
		// Each PM branch casts obj to that field's type, so a node of the wrong class throws
		// ClassCastException. PROPERTY accepts any ModelNode2 and leaves the type filtering to
		// setProperty.
		if (PM_STATUS.equals(id))
		{
			setPmStatus((PmStatus) obj);
			return true;
		}
		else
		if (PM_DIFFICULTY.equals(id))
		{
			setPmDifficulty((PmDifficulty) obj);
			return true;
		}
		else
		if (PM_PRIORITY.equals(id))
		{
			setPmPriority((PmPriority) obj);
			return true;
		}
		else
		if (PM_VERSION.equals(id))
		{
			setPmVersion((PmVersion) obj);
			return true;
		}
		else
		if (PM_ITERATION.equals(id))
		{
			setPmIteration((PmIteration) obj);
			return true;
		}
		else
		if (PM_PHASE.equals(id))
		{
			setPmPhase((PmPhase) obj);
			return true;
		}
		else
		if (PM_DISCIPLINE.equals(id))
		{
			setPmDiscipline((PmDiscipline) obj);
			return true;
		}
		else
		if (PROPERTY.equals(id))
		{
			setProperty(obj);
			return true;
		}
		else
		{
			return super.setElementProperty(id, obj);
		}
	}

	public ModelNode2 getElementProperty(String id)
	{
		if (PM_STATUS.equals(id))
		{
			return getPmStatus();
		}
		else
		if (PM_DIFFICULTY.equals(id))
		{
			return getPmDifficulty();
		}
		else
		if (PM_PRIORITY.equals(id))
		{
			return getPmPriority();
		}
		else
		if (PM_VERSION.equals(id))
		{
			return getPmVersion();
		}
		else
		if (PM_ITERATION.equals(id))
		{
			return getPmIteration();
		}
		else
		if (PM_PHASE.equals(id))
		{
			return getPmPhase();
		}
		else
		if (PM_DISCIPLINE.equals(id))
		{
			return getPmDiscipline();
		}
		else
		if (PROPERTY.equals(id))
		{
			return getProperty();
		}
		else
		{
			return super.getElementProperty(id);
		}
	}

	public void setQualityReason(String txt)
	{
		// The two tests together handle null. Going from null to null fails the identity test and
		// does nothing. Going from "a" to null passes, since "a".equals(null) is false. Going from
		// null to "a" passes through the null check.
		if ((qualityReason != txt)
				&& ((qualityReason == null) || !qualityReason.equals(txt)))
		{
			String oldVal = qualityReason;
			qualityReason = txt;
			commitChange();
			fireChange(QUALITY_REASON, oldVal, txt);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList lst)
	{
		// Always fires; ensureComments instead calls setCommentsList with false to create a list
		// silently.
		setCommentsList(lst, true);
	}

	public CommentList getComments()
	{
		return ensureComments(true);
	}

	/**
	 * The field is assigned first, so code reached from the calls below already sees the new list.
	 * The steps then run in a fixed order: unlink the old items, release the old list, link the
	 * new items and track them again, attach the new list, and fire the change if asked.
	 */
	public void setCommentsList(CommentList lst, boolean fire)
	{
		CommentList oldVal = comments;
		comments = lst;
		// Old items are unlinked only when a listener exists; the old list is released in either
		// case.
		if (oldVal != null)
		{
			if (commentsListener != null)
			{
				ModelNode2[] items = oldVal.getElements();
				int ilen;
				ilen = items == null ? 0 : items.length;
				for (int i = 0; i < ilen; ++i)
				{
					items[i].removeReferencedBy(commentsListener);
				}
			}
			oldVal.release();
		}
		if (lst != null)
		{
			ModelNode2[] items = lst.getElements();
			int ilen;
			ilen = items == null ? 0 : items.length;
			// The listener is made only when there are items to link; for an empty list it stays
			// as it was and the loop never runs.
			if ((ilen > 0) && (commentsListener == null))
			{
				commentsListener = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < ilen; ++i)
			{
				items[i].addReferencedBy(commentsListener);
				ChangeTracker tracker = items[i].getDirectRepository();
				if (tracker != null)
				{
					// re-attach the item to its repository, keeping its views
					Subscription[] oldSubs = null;
					try
					{
						oldSubs = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setRepository(tracker);
					}
					finally
					{
						// Runs even when track or setRepository throws, so the captured views are
						// always restored; clearViewsNoCheck first drops any views present at that
						// point.
						if (oldSubs != null)
						{
							items[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubs.length; ++j)
							{
								items[i].addModelView(oldSubs[j]);
							}
						}
					}
				}
			}
			// Attaching happens after every existing item is linked, so the list is bound to this
			// owner under COMMENTS only once its current contents are registered.
			lst.attach(this, COMMENTS, true);
		}
		else
		{
			// Clearing the list drops the listener, so the next non-empty list gets a fresh one
			// from getReferenceProperty.
			commentsListener = null;
		}
		if (fire)
		{
			commitChange();
			fireChange(COMMENTS, oldVal, lst);
			registerChange();
		}
	}

	/**
	 * With fire true, a missing list is created through setCommentsList without an event; with
	 * fire false it returns the field, which may be null.
	 */
	protected CommentList ensureComments(boolean fire)
	{
		if (fire && (comments == null))
		{
			setCommentsList(new CommentList(), false);
		}
		return comments;
	}

	public void setDocumentation(String txt)
	{
		// Besides the DOCUMENTATION change, every real change also fires an htmlDocumentation
		// change from false to true.
		if ((documentation != txt)
				&& ((documentation == null) || !documentation.equals(txt)))
		{
			String oldVal = documentation;
			documentation = txt;
			commitChange();
			fireChange(DOCUMENTATION, oldVal, txt);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation()
	{
		return resolveDocumentation(true);
	}

	/**
	 * For example, with documentation null and plain text "Note", preview true returns
	 * TextUtils.toHtml("Note") and preview false returns "Note". Once documentation is set, both
	 * calls return it unchanged.
	 */
	public String resolveDocumentation(boolean preview)
	{
		if (documentation != null)
		{
			return documentation;
		}
		else
		if (preview)
		{
			return TextUtils.toHtml(documentationPlain);
		}
		else
		{
			return documentationPlain;
		}
	}

	public void setDocumentationPlain(String txt)
	{
		// Fires under the DOCUMENTATION id, the same id setDocumentation uses, so a listener
		// cannot tell from the id which field changed.
		if ((documentationPlain != txt)
				&& ((documentationPlain == null) || !documentationPlain
						.equals(txt)))
		{
			String oldVal = documentationPlain;
			documentationPlain = txt;
			commitChange();
			fireChange(DOCUMENTATION, oldVal, txt);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList lst)
	{
		setVoicesList(lst, true);
	}

	public VoiceList getVoices()
	{
		return ensureVoices(true);
	}

	/**
	 * Follows the same protocol as setCommentsList, using voicesListener and attaching the list
	 * under VOICES.
	 */
	public void setVoicesList(VoiceList lst, boolean fire)
	{
		VoiceList oldVal = voices;
		voices = lst;
		if (oldVal != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] items = oldVal.getElements();
				int ilen;
				ilen = items == null ? 0 : items.length;
				for (int i = 0; i < ilen; ++i)
				{
					items[i].removeReferencedBy(voicesListener);
				}
			}
			oldVal.release();
		}
		if (lst != null)
		{
			ModelNode2[] items = lst.getElements();
			int ilen;
			ilen = items == null ? 0 : items.length;
			if ((ilen > 0) && (voicesListener == null))
			{
				voicesListener = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < ilen; ++i)
			{
				items[i].addReferencedBy(voicesListener);
				ChangeTracker tracker = items[i].getDirectRepository();
				if (tracker != null)
				{
					// re-attach the item to its repository, keeping its views
					Subscription[] oldSubs = null;
					try
					{
						oldSubs = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setRepository(tracker);
					}
					finally
					{
						if (oldSubs != null)
						{
							items[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubs.length; ++j)
							{
								items[i].addModelView(oldSubs[j]);
							}
						}
					}
				}
			}
			lst.attach(this, VOICES, true);
		}
		else
		{
			voicesListener = null;
		}
		if (fire)
		{
			commitChange();
			fireChange(VOICES, oldVal, lst);
			registerChange();
		}
	}

	/**
	 * Same contract as ensureComments: fire true guarantees a non-null list, created without an
	 * event.
	 */
	protected VoiceList ensureVoices(boolean fire)
	{
		if (fire && (voices == null))
		{
			setVoicesList(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList lst)
	{
		setReferencesList(lst, true);
	}

	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	}

	/**
	 * Follows the same protocol as setCommentsList, using referencesListener and attaching the
	 * list under REFERENCES.
	 */
	public void setReferencesList(ReferenceList lst, boolean fire)
	{
		ReferenceList oldVal = references;
		references = lst;
		if (oldVal != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] items = oldVal.getElements();
				int ilen;
				ilen = items == null ? 0 : items.length;
				for (int i = 0; i < ilen; ++i)
				{
					items[i].removeReferencedBy(referencesListener);
				}
			}
			oldVal.release();
		}
		if (lst != null)
		{
			ModelNode2[] items = lst.getElements();
			int ilen;
			ilen = items == null ? 0 : items.length;
			if ((ilen > 0) && (referencesListener == null))
			{
				referencesListener = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < ilen; ++i)
			{
				items[i].addReferencedBy(referencesListener);
				ChangeTracker tracker = items[i].getDirectRepository();
				if (tracker != null)
				{
					// re-attach the item to its repository, keeping its views
					Subscription[] oldSubs = null;
					try
					{
						oldSubs = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setRepository(tracker);
					}
					finally
					{
						if (oldSubs != null)
						{
							items[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubs.length; ++j)
							{
								items[i].addModelView(oldSubs[j]);
							}
						}
					}
				}
			}
			lst.attach(this, REFERENCES, true);
		}
		else
		{
			referencesListener = null;
		}
		if (fire)
		{
			commitChange();
			fireChange(REFERENCES, oldVal, lst);
			registerChange();
		}
	}

	/**
	 * Same contract as ensureComments, for the references list.
	 */
	protected ReferenceList ensureReferences(boolean fire)
	{
		if (fire && (references == null))
		{
			setReferencesList(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String txt)
	{
		if ((transitFrom != txt)
				&& ((transitFrom == null) || !transitFrom.equals(txt)))
		{
			String oldVal = transitFrom;
			transitFrom = txt;
			commitChange();
			fireChange(TRANSIT_FROM, oldVal, txt);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String txt)
	{
		if ((transitTo != txt)
				&& ((transitTo == null) || !transitTo.equals(txt)))
		{
			String oldVal = transitTo;
			transitTo = txt;
			commitChange();
			fireChange(TRANSIT_TO, oldVal, txt);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	public void setPmStatus(PmStatus elem)
	{
		// Compares by identity. The change event fires before the referenced-by links move: the
		// old status is unlinked, then the new one is linked through a listener created once and
		// then reused.
		if (pmStatus != elem)
		{
			PmStatus oldVal = pmStatus;
			pmStatus = elem;
			commitChange();
			fireChange(PM_STATUS, oldVal, elem);
			registerChange();
			// The listener is non-null here, because the field is assigned only in this setter and
			// every non-null status was linked through the listener when it was assigned.
			if (oldVal != null)
			{
				oldVal.removeReferencedBy(pmStatusListener);
			}
			if (elem != null)
			{
				if (pmStatusListener == null)
				{
					pmStatusListener = new PmListener(this, PM_STATUS);
				}
				elem.addReferencedBy(pmStatusListener);
			}
			else
			{
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty elem)
	{
		// Uses the same identity check, event order and listener handling as setPmStatus.
		if (pmDifficulty != elem)
		{
			PmDifficulty oldVal = pmDifficulty;
			pmDifficulty = elem;
			commitChange();
			fireChange(PM_DIFFICULTY, oldVal, elem);
			registerChange();
			if (oldVal != null)
			{
				oldVal.removeReferencedBy(pmDifficultyListener);
			}
			if (elem != null)
			{
				if (pmDifficultyListener == null)
				{
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				}
				elem.addReferencedBy(pmDifficultyListener);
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

	public void setPmPriority(PmPriority elem)
	{
		// Uses the same identity check, event order and listener handling as setPmStatus.
		if (pmPriority != elem)
		{
			PmPriority oldVal = pmPriority;
			pmPriority = elem;
			commitChange();
			fireChange(PM_PRIORITY, oldVal, elem);
			registerChange();
			if (oldVal != null)
			{
				oldVal.removeReferencedBy(pmPriorityListener);
			}
			if (elem != null)
			{
				if (pmPriorityListener == null)
				{
					pmPriorityListener = new PmListener(this, PM_PRIORITY);
				}
				elem.addReferencedBy(pmPriorityListener);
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

	public void setPmVersion(PmVersion elem)
	{
		// Uses the same identity check, event order and listener handling as setPmStatus.
		if (pmVersion != elem)
		{
			PmVersion oldVal = pmVersion;
			pmVersion = elem;
			commitChange();
			fireChange(PM_VERSION, oldVal, elem);
			registerChange();
			if (oldVal != null)
			{
				oldVal.removeReferencedBy(pmVersionListener);
			}
			if (elem != null)
			{
				if (pmVersionListener == null)
				{
					pmVersionListener = new PmListener(this, PM_VERSION);
				}
				elem.addReferencedBy(pmVersionListener);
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

	public void setPmIteration(PmIteration elem)
	{
		// Uses the same identity check, event order and listener handling as setPmStatus.
		if (pmIteration != elem)
		{
			PmIteration oldVal = pmIteration;
			pmIteration = elem;
			commitChange();
			fireChange(PM_ITERATION, oldVal, elem);
			registerChange();
			if (oldVal != null)
			{
				oldVal.removeReferencedBy(pmIterationListener);
			}
			if (elem != null)
			{
				if (pmIterationListener == null)
				{
					pmIterationListener = new PmListener(this, PM_ITERATION);
				}
				elem.addReferencedBy(pmIterationListener);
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

	public void setPmPhase(PmPhase elem)
	{
		// Uses the same identity check, event order and listener handling as setPmStatus.
		if (pmPhase != elem)
		{
			PmPhase oldVal = pmPhase;
			pmPhase = elem;
			commitChange();
			fireChange(PM_PHASE, oldVal, elem);
			registerChange();
			if (oldVal != null)
			{
				oldVal.removeReferencedBy(pmPhaseListener);
			}
			if (elem != null)
			{
				if (pmPhaseListener == null)
				{
					pmPhaseListener = new PmListener(this, PM_PHASE);
				}
				elem.addReferencedBy(pmPhaseListener);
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

	public void setPmDiscipline(PmDiscipline elem)
	{
		// Uses the same identity check, event order and listener handling as setPmStatus.
		if (pmDiscipline != elem)
		{
			PmDiscipline oldVal = pmDiscipline;
			pmDiscipline = elem;
			commitChange();
			fireChange(PM_DISCIPLINE, oldVal, elem);
			registerChange();
			if (oldVal != null)
			{
				oldVal.removeReferencedBy(pmDisciplineListener);
			}
			if (elem != null)
			{
				if (pmDisciplineListener == null)
				{
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				}
				elem.addReferencedBy(pmDisciplineListener);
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

	public void setPmAuthor(String txt)
	{
		// Uses the same null-aware comparison as setQualityReason, so a null author can be set and
		// later replaced.
		if ((pmAuthor != txt)
				&& ((pmAuthor == null) || !pmAuthor.equals(txt)))
		{
			String oldVal = pmAuthor;
			pmAuthor = txt;
			commitChange();
			fireChange(PM_AUTHOR, oldVal, txt);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	public void setPmCreateDateTime(String txt)
	{
		if ((pmCreateDateTime != txt)
				&& ((pmCreateDateTime == null) || !pmCreateDateTime.equals(txt)))
		{
			String oldVal = pmCreateDateTime;
			pmCreateDateTime = txt;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldVal, txt);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	public void setPmLastModified(String txt)
	{
		if ((pmLastModified != txt)
				&& ((pmLastModified == null) || !pmLastModified.equals(txt)))
		{
			String oldVal = pmLastModified;
			pmLastModified = txt;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldVal, txt);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	public void setUserId(String txt)
	{
		// Only when the value actually changes, and after the event,
		// ElementIdManager.updateCurrentUserId is called with this item.
		if ((userId != txt) && ((userId == null) || !userId.equals(txt)))
		{
			String oldVal = userId;
			userId = txt;
			commitChange();
			fireChange(USER_ID, oldVal, txt);
			registerChange();
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserIdLastNumericValue(int val)
	{
		if (userIdLastNumericValue != val)
		{
			int oldVal = userIdLastNumericValue;
			userIdLastNumericValue = val;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldVal, val);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	public void setProperty(ModelNode2 elem)
	{
		// A rejected node is dropped silently: no event fires and the current reference stays.
		// Accepted nodes get the same listener handling as setPmStatus.
		if (property != elem)
		{
			// only BPProperty and BPWSProperty elements (or none) are accepted
			boolean check;
			check = elem == null
					|| "BPProperty".equals(elem.getModelType2())
					|| "BPWSProperty"
							.equals(elem.getModelType2());
			if (check)
			{
				ModelNode2 oldVal = property;
				property = elem;
				commitChange();
				fireChange(PROPERTY, oldVal, elem);
				registerChange();
				if (oldVal != null)
				{
					oldVal.removeReferencedBy(propertyListener);
				}
				if (elem != null)
				{
					if (propertyListener == null)
					{
						propertyListener = new PmListener(this, PROPERTY);
					}
					elem.addReferencedBy(propertyListener);
				}
				else
				{
					propertyListener = null;
				}
			}
		}
	}

	public ModelNode2 getProperty()
	{
		return property;
	}
}
