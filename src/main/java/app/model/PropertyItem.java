/*
 * Holds an item's quality score and reason, its documentation in HTML and plain form, three owned
 * collections (comments, voices, references), several project-management references, authorship
 * and ID strings, and one reference to a BPProperty or BPWSProperty element. Generic callers reach
 * every value through the string keys below, using accessors that handle their own keys and pass
 * any other key to ModelElement35. Each setter skips unchanged values; on a change it stores the
 * value, then calls commitChange, fires a change event and calls registerChange. Saving writes
 * only values that differ from their defaults. loadChildren reads plain values and collections,
 * and loadExtras reads the single references. Collections and references register listeners on the
 * elements they point to, and those registrations move whenever a value is replaced.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each feature is addressed by one of the key constants below, and every generic accessor tests
 * its own keys in turn before delegating. A new feature therefore needs a branch in each accessor
 * that should answer for it, plus matching save and load code.
 */
public class
PropertyItem
		extends ModelElement35 implements v.IBPELAssignmentToProperty
{
	/**
	 * Each key serves three purposes: it names the property descriptor, the change event and the
	 * XML entry written and read on save and load. Renaming one therefore changes the saved
	 * format.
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

	/**
	 * Names the feature that holds the referenced BPProperty or BPWSProperty element, kept in the
	 * field property. It does not name a type of this item.
	 */
	public static final String TYPE_KEY = "property";

	/**
	 * -1 means unset. buildSaveStateInner does not write it, and the descriptor from getProperty
	 * uses the same -1.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;

	/**
	 * Created lazily by getReferenceProperty or setComments, and dropped when the comments list is
	 * set to null.
	 */
	private ChangeListener2 commentsListener;

	/**
	 * Factory received through onChange and handed to the ElementCommand for comments; it is null
	 * until onChange delivers one.
	 */
	private ElementFactory5 commentsType;

	/**
	 * HTML form of the documentation. When non-null it takes precedence over documentationPlain in
	 * getDocumentationOrPlain.
	 */
	private String documentation;

	/**
	 * Plain form of the documentation. It starts as an empty string, which buildSaveStateInner
	 * skips.
	 */
	private String documentationPlain = "";

	private VoiceList voices = null;

	/**
	 * Serves the voices list; it has the same life cycle as commentsListener.
	 */
	private ChangeListener2 votesListener;

	private ElementFactory5 voicesType;

	private ReferenceList references = null;

	private ChangeListener2 referencesListener;

	private ElementFactory5 referencesType;

	private String transitFrom = null;

	private String transitTo = null;

	private PmStatus pmStatus = null;

	/**
	 * Each pm listener is a PmListener created when a value is first set, registered on the
	 * referenced element and discarded when the value is set to null.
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
	 * Author and creation time are taken from DefaultsProvider when the object is constructed, so
	 * each new item starts with both filled in.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userID = null;

	/**
	 * 0 means unset, and buildSaveStateInner does not write it.
	 */
	private int userIDLastNumericValue = 0;

	/**
	 * Referenced element; setProperty lets only null or elements typed BPProperty or BPWSProperty
	 * reach this field.
	 */
	private ModelNode2 property = null;

	private ChangeListener2 propertyListener;

	public
	PropertyItem(ElementType et)
	{
		super(et);
		// The meta value is set after the superclass constructor has run, overriding anything that
		// constructor left.
		this.setMetaValue("Property");
	}

	/**
	 * Uses the update order that every setter here follows: store the value, commitChange, fire
	 * the change event with old and new values, then registerChange. Example: with the score at
	 * -1, setting 5 fires an event carrying -1 and 5; setting 5 again does nothing.
	 */
	public void
	setQualityScore(int v)
	{
		if (this.qualityScore != v)
		{
			int old = this.qualityScore;
			this.qualityScore = v;
			this.commitChange();
			this.fireIntChange(QUALITY_SCORE_KEY, old, v);
			this.registerChange();
		}
	}

	public int
	getQualityScore()
	{
		return this.qualityScore;
	}

	/**
	 * Builds a fresh descriptor on every call, with no caching. The trailing values match the
	 * field initializers: -1 and 0 for the two ints, the DefaultsProvider values for author and
	 * creation time. Collection descriptors get the factory stored by onChange, which is null
	 * until onChange is called. Enum descriptors carry the element type names they accept. Unknown
	 * keys go to the superclass. This overload is unrelated to the no-argument getProperty, which
	 * returns the referenced element.
	 */
	@Override
	public PropertyDescriptor
	getProperty(String key)
	{
		if (QUALITY_SCORE_KEY.equals(key))
		{
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		if (QUALITY_REASON_KEY.equals(key))
		{
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		if (COMMENTS_KEY.equals(key))
		{
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, this.commentsType);
		}
		if (DOCUMENTATION_KEY.equals(key))
		{
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		}
		if (VOICES_KEY.equals(key))
		{
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, this.voicesType);
		}
		if (REFERENCES_KEY.equals(key))
		{
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, this.referencesType);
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
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
		{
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
		if (TYPE_KEY.equals(key))
		{
			// These two type names must stay in step with the type check in setProperty.
			return new EnumPropertyDescriptor(this, TYPE_KEY, "Property", true, new String[] { "BPProperty", "BPWSProperty" });
		}
		return super.getProperty(key);
	}

	/**
	 * Returns one cached CollectionListener per collection key and creates it on first request.
	 * setComments, setVoices and setReferences call this method to get the listener they register
	 * on each element, so all three share the cached instance with other callers.
	 */
	@Override
	public ChangeListener2
	getReferenceProperty(String name)
	{
		if (COMMENTS_KEY.equals(name))
		{
			if (this.commentsListener == null)
			{
				this.commentsListener = new CollectionListener(this, COMMENTS_KEY);
			}
			return this.commentsListener;
		}
		if (VOICES_KEY.equals(name))
		{
			if (this.votesListener == null)
			{
				this.votesListener = new CollectionListener(this, VOICES_KEY);
			}
			return this.votesListener;
		}
		if (REFERENCES_KEY.equals(name))
		{
			if (this.referencesListener == null)
			{
				this.referencesListener = new CollectionListener(this, REFERENCES_KEY);
			}
			return this.referencesListener;
		}
		return super.getReferenceProperty(name);
	}

	/**
	 * The superclass writes its part first. Each optional value is then written only when it
	 * differs from its initial default, so a reload keeps the in-memory default wherever an entry
	 * is absent.
	 */
	@Override
	protected XmlElement
	buildSaveStateInner(WriteContext ctx)
			throws IOException
	{
		XmlElement node = super.buildSaveStateInner(ctx);
		if (this.qualityScore != -1)
		{
			this.writeInt(node, QUALITY_SCORE_KEY, this.qualityScore);
		}
		if (this.qualityReason != null)
		{
			this.writeString(node, QUALITY_REASON_KEY, this.qualityReason);
		}
		if (this.comments != null)
		{
			this.writeChild(node, ctx, COMMENTS_KEY, this.comments, true);
		}
		if (this.documentation != null)
		{
			this.writeString(node, DOCUMENTATION_KEY, this.documentation);
		}
		// Written when null or non-empty. The initial empty string is skipped, and on load
		// readString then falls back to the current value.
		if (this.documentationPlain == null || !this.documentationPlain.equals(""))
		{
			this.writeString(node, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null)
		{
			this.writeChild(node, ctx, VOICES_KEY, this.voices, true);
		}
		if (this.references != null)
		{
			this.writeChild(node, ctx, REFERENCES_KEY, this.references, true);
		}
		if (this.transitFrom != null)
		{
			this.writeString(node, TRANSIT_FROM_KEY, this.transitFrom);
		}
		if (this.transitTo != null)
		{
			this.writeString(node, TRANSIT_TO_KEY, this.transitTo);
		}
		// The pm references are written as single children with the last argument false, matching
		// the readChild calls in loadExtras. The collections above use true, matching readChildren
		// in loadChildren.
		if (this.pmStatus != null)
		{
			this.writeChild(node, ctx, PM_STATUS_KEY, this.pmStatus, false);
		}
		if (this.pmDifficulty != null)
		{
			this.writeChild(node, ctx, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
		}
		if (this.pmPriority != null)
		{
			this.writeChild(node, ctx, PM_PRIORITY_KEY, this.pmPriority, false);
		}
		if (this.pmVersion != null)
		{
			this.writeChild(node, ctx, PM_VERSION_KEY, this.pmVersion, false);
		}
		if (this.pmIteration != null)
		{
			this.writeChild(node, ctx, PM_ITERATION_KEY, this.pmIteration, false);
		}
		if (this.pmPhase != null)
		{
			this.writeChild(node, ctx, PM_PHASE_KEY, this.pmPhase, false);
		}
		if (this.pmDiscipline != null)
		{
			this.writeChild(node, ctx, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
		}
		// Author and creation time are written unconditionally, even when null.
		this.writeString(node, PM_AUTHOR_KEY, this.pmAuthor);
		this.writeString(node, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
		if (this.pmLastModified != null)
		{
			this.writeString(node, PM_LAST_MODIFIED_KEY, this.pmLastModified);
		}
		if (this.userID != null)
		{
			this.writeString(node, USER_ID_KEY, this.userID);
		}
		if (this.userIDLastNumericValue != 0)
		{
			this.writeInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue);
		}
		if (this.property != null)
		{
			this.writeChild(node, ctx, TYPE_KEY, this.property, false);
		}
		return node;
	}

	/**
	 * Each plain value is read with the current field value as its fallback, so a missing entry
	 * keeps what is already set. Every setter still fires its event when the loaded value differs.
	 * Pm references and the property reference are not read here but in loadExtras.
	 */
	@Override
	protected void
	loadChildren(XmlElement node, ReadContext ctx, ReadOptions opt)
			throws IOException, ParseException
	{
		super.loadChildren(node, ctx, opt);
		this.setQualityScore(this.readInt(node, QUALITY_SCORE_KEY, this.qualityScore));
		this.setQualityReason(this.readString(node, QUALITY_REASON_KEY, this.qualityReason));
		// When readChildren returns null, the collection is cleared through the setter, which
		// fires a change. Otherwise a fresh empty list is installed through setComments and the
		// children are then added through the list's own add. Because the list is empty when
		// installed, setComments registers no elements itself. The voices and references blocks
		// below repeat this pattern.
		ModelNode2[] children = this.readChildren(node, ctx, COMMENTS_KEY, (ModelNode2[])null, true, opt);
		if (children == null)
		{
			this.setComments((CommentList)null);
		} else
		{
			int count = children.length;
			this.setComments(new CommentList());
			for (int i = 0; i < count; ++i)
			{
				this.comments.add(children[i]);
			}
		}
		// HTML documentation is read before the plain form; both setters fire under
		// DOCUMENTATION_KEY.
		this.setDocumentation(this.readString(node, DOCUMENTATION_KEY, this.documentation));
		this.setDocumentationPlain(this.readString(node, "documentation_plain", this.documentationPlain));
		children = this.readChildren(node, ctx, VOICES_KEY, (ModelNode2[])null, true, opt);
		if (children == null)
		{
			this.setVoices((VoiceList)null);
		} else
		{
			int count = children.length;
			this.setVoices(new VoiceList());
			for (int i = 0; i < count; ++i)
			{
				this.voices.add(children[i]);
			}
		}
		children = this.readChildren(node, ctx, REFERENCES_KEY, (ModelNode2[])null, true, opt);
		if (children == null)
		{
			this.setReferences((ReferenceList)null);
		} else
		{
			int count = children.length;
			this.setReferences(new ReferenceList());
			for (int i = 0; i < count; ++i)
			{
				this.references.add(children[i]);
			}
		}
		this.setTransitFrom(this.readString(node, TRANSIT_FROM_KEY, this.transitFrom));
		this.setTransitTo(this.readString(node, TRANSIT_TO_KEY, this.transitTo));
		// Unlike the neighbouring reads, these fall back to null rather than the current value. A
		// file without author or creation time therefore clears the values filled in at
		// construction.
		this.setPmAuthor(this.readString(node, PM_AUTHOR_KEY, (String)null));
		this.setPmCreateDateTime(this.readString(node, PM_CREATE_DATE_TIME_KEY, (String)null));
		this.setPmLastModified(this.readString(node, PM_LAST_MODIFIED_KEY, this.pmLastModified));
		this.setUserID(this.readString(node, USER_ID_KEY, this.userID));
		this.setUserIDLastNumericValue(this.readInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue));
	}

	/**
	 * Each reference is read with the current value as its fallback and applied only when the
	 * result is non-null, so a missing entry never clears an existing reference. A read value must
	 * be of the cast type, or a ClassCastException is thrown.
	 */
	@Override
	protected void
	loadExtras(XmlElement node, ReadContext ctx, ReadOptions opt)
			throws IOException, ParseException
	{
		super.loadExtras(node, ctx, opt);
		PmStatus status = (PmStatus)this.readChild(node, ctx, PM_STATUS_KEY, this.pmStatus, false, opt);
		if (status != null)
		{
			this.setPmStatus(status);
		}
		PmDifficulty difficulty = (PmDifficulty)this.readChild(node, ctx, PM_DIFFICULTY_KEY, this.pmDifficulty, false, opt);
		if (difficulty != null)
		{
			this.setPmDifficulty(difficulty);
		}
		PmPriority priority = (PmPriority)this.readChild(node, ctx, PM_PRIORITY_KEY, this.pmPriority, false, opt);
		if (priority != null)
		{
			this.setPmPriority(priority);
		}
		PmVersion version = (PmVersion)this.readChild(node, ctx, PM_VERSION_KEY, this.pmVersion, false, opt);
		if (version != null)
		{
			this.setPmVersion(version);
		}
		PmIteration iteration = (PmIteration)this.readChild(node, ctx, PM_ITERATION_KEY, this.pmIteration, false, opt);
		if (iteration != null)
		{
			this.setPmIteration(iteration);
		}
		PmPhase phase = (PmPhase)this.readChild(node, ctx, PM_PHASE_KEY, this.pmPhase, false, opt);
		if (phase != null)
		{
			this.setPmPhase(phase);
		}
		PmDiscipline discipline = (PmDiscipline)this.readChild(node, ctx, PM_DISCIPLINE_KEY, this.pmDiscipline, false, opt);
		if (discipline != null)
		{
			this.setPmDiscipline(discipline);
		}
		ModelNode2 propertyRef = this.readChild(node, ctx, TYPE_KEY, this.property, false, opt);
		if (propertyRef != null)
		{
			this.setProperty(propertyRef);
		}
	}

	/**
	 * Returns true when the key was handled here; other keys return whatever the superclass
	 * reports.
	 */
	@Override
	public boolean
	setIntProperty(String feature, int i)
	{
		if (QUALITY_SCORE_KEY.equals(feature))
		{
			this.setQualityScore(i);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(feature))
		{
			this.setUserIDLastNumericValue(i);
			return true;
		}
		return super.setIntProperty(feature, i);
	}

	@Override
	public int
	getIntProperty(String feature)
	{
		if (QUALITY_SCORE_KEY.equals(feature))
		{
			return this.getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(feature))
		{
			return this.getUserIDLastNumericValue();
		}
		return super.getIntProperty(feature);
	}

	/**
	 * Int values are rendered with String.valueOf, so an unset score reads as "-1". The
	 * documentation key answers with the plain text, not the HTML form.
	 */
	@Override
	public String
	getPropertyValue(String feature)
	{
		if (QUALITY_SCORE_KEY.equals(feature))
		{
			return String.valueOf(this.getQualityScore());
		}
		if (QUALITY_REASON_KEY.equals(feature))
		{
			return this.getQualityReason();
		}
		if (DOCUMENTATION_KEY.equals(feature))
		{
			return this.getDocumentationPlain();
		}
		if (TRANSIT_FROM_KEY.equals(feature))
		{
			return this.getTransitFrom();
		}
		if (TRANSIT_TO_KEY.equals(feature))
		{
			return this.getTransitTo();
		}
		if (PM_AUTHOR_KEY.equals(feature))
		{
			return this.getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(feature))
		{
			return this.getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED_KEY.equals(feature))
		{
			return this.getPmLastModified();
		}
		if (USER_ID_KEY.equals(feature))
		{
			return this.getUserID();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(feature))
		{
			return String.valueOf(this.getUserIDLastNumericValue());
		}
		return super.getPropertyValue(feature);
	}

	/**
	 * For the documentation key this sets the plain form; the HTML form is set only through
	 * setStringPropertyB.
	 */
	@Override
	public boolean
	setStringProperty(String feature, String v)
	{
		if (QUALITY_REASON_KEY.equals(feature))
		{
			this.setQualityReason(v);
			return true;
		}
		if (DOCUMENTATION_KEY.equals(feature))
		{
			this.setDocumentationPlain(v);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(feature))
		{
			this.setTransitFrom(v);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(feature))
		{
			this.setTransitTo(v);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(feature))
		{
			this.setPmAuthor(v);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(feature))
		{
			this.setPmCreateDateTime(v);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(feature))
		{
			this.setPmLastModified(v);
			return true;
		}
		if (USER_ID_KEY.equals(feature))
		{
			this.setUserID(v);
			return true;
		}
		return super.setStringProperty(feature, v);
	}

	/**
	 * Replaces the whole collection rather than appending to it, behaving exactly as
	 * setCollectionProperty does. Null clears the collection. A non-null argument must be an
	 * ElementList3, or the cast throws ClassCastException.
	 */
	@Override
	public boolean
	addCollectionProperty(String feature, ElementReference o)
	{
		if (COMMENTS_KEY.equals(feature))
		{
			this.setComments(o == null ? null : new CommentList((ElementList3)o));
			return true;
		}
		if (VOICES_KEY.equals(feature))
		{
			this.setVoices(o == null ? null : new VoiceList((ElementList3)o));
			return true;
		}
		if (REFERENCES_KEY.equals(feature))
		{
			this.setReferences(o == null ? null : new ReferenceList((ElementList3)o));
			return true;
		}
		return super.addCollectionProperty(feature, o);
	}

	/**
	 * Answers through the public getters, which create an empty list when none exists. For these
	 * keys the result is never null, and a read can install an empty list without firing an event.
	 * getCollectionProperty below behaves the same.
	 */
	@Override
	public ElementReference
	getListProperty(String feature)
	{
		if (COMMENTS_KEY.equals(feature))
		{
			return this.getComments();
		}
		if (VOICES_KEY.equals(feature))
		{
			return this.getVoices();
		}
		if (REFERENCES_KEY.equals(feature))
		{
			return this.getReferences();
		}
		return super.getListProperty(feature);
	}

	@Override
	public boolean
	setCollectionProperty(String feature, ElementReference o)
	{
		if (COMMENTS_KEY.equals(feature))
		{
			this.setComments(o == null ? null : new CommentList((ElementList3)o));
			return true;
		}
		if (VOICES_KEY.equals(feature))
		{
			this.setVoices(o == null ? null : new VoiceList((ElementList3)o));
			return true;
		}
		if (REFERENCES_KEY.equals(feature))
		{
			this.setReferences(o == null ? null : new ReferenceList((ElementList3)o));
			return true;
		}
		return super.setCollectionProperty(feature, o);
	}

	@Override
	public ElementReference
	getCollectionProperty(String feature)
	{
		if (COMMENTS_KEY.equals(feature))
		{
			return this.getComments();
		}
		if (VOICES_KEY.equals(feature))
		{
			return this.getVoices();
		}
		if (REFERENCES_KEY.equals(feature))
		{
			return this.getReferences();
		}
		return super.getCollectionProperty(feature);
	}

	/**
	 * Stores the factory passed for each collection key; getProperty later hands it to the
	 * matching ElementCommand.
	 */
	@Override
	public void
	onChange(String feature, ElementFactory5 f)
	{
		if (COMMENTS_KEY.equals(feature))
		{
			this.commentsType = f;
			return;
		}
		if (VOICES_KEY.equals(feature))
		{
			this.voicesType = f;
			return;
		}
		if (REFERENCES_KEY.equals(feature))
		{
			this.referencesType = f;
			return;
		}
		super.onChange(feature, f);
	}

	/**
	 * Returns true as soon as any element is owned by a diagram, checking references, then voices,
	 * then comments. Only when none is does it defer to the superclass. It reads the fields
	 * directly, so it never creates empty lists. Every element must be a ModelElement35, or the
	 * cast throws.
	 */
	@Override
	protected boolean
	isLocalOnly()
	{
		if (this.references != null)
		{
			for (Iterator it = this.references.iterator(); it.hasNext();)
			{
				ModelElement35 me = (ModelElement35)it.next();
				if (me.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (this.voices != null)
		{
			for (Iterator it = this.voices.iterator(); it.hasNext();)
			{
				ModelElement35 me = (ModelElement35)it.next();
				if (me.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (this.comments != null)
		{
			for (Iterator it = this.comments.iterator(); it.hasNext();)
			{
				ModelElement35 me = (ModelElement35)it.next();
				if (me.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * This is the only path that sets the HTML documentation by key; setStringProperty with the
	 * same key sets the plain form.
	 */
	@Override
	public boolean
	setStringPropertyB(String feature, String v)
	{
		if (DOCUMENTATION_KEY.equals(feature))
		{
			this.setDocumentation(v);
			return true;
		}
		return super.setStringPropertyB(feature, v);
	}

	/**
	 * Passes compatibilityMode as the decode flag, so true may return plain text converted to HTML
	 * when no HTML form is stored.
	 */
	@Override
	public String
	getStringPropertyFlag(String feature, boolean compatibilityMode)
	{
		if (DOCUMENTATION_KEY.equals(feature))
		{
			return this.getDocumentationOrPlain(compatibilityMode);
		}
		return super.getStringPropertyFlag(feature, compatibilityMode);
	}

	/**
	 * Casts the reference to the type its key expects, so a reference of the wrong type throws
	 * ClassCastException. For TYPE_KEY this returns true even when setProperty silently rejects
	 * the element.
	 */
	@Override
	public boolean
	setElementProperty(String feature, ModelNode2 ref)
	{
		if (PM_STATUS_KEY.equals(feature))
		{
			this.setPmStatus((PmStatus)ref);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(feature))
		{
			this.setPmDifficulty((PmDifficulty)ref);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(feature))
		{
			this.setPmPriority((PmPriority)ref);
			return true;
		}
		if (PM_VERSION_KEY.equals(feature))
		{
			this.setPmVersion((PmVersion)ref);
			return true;
		}
		if (PM_ITERATION_KEY.equals(feature))
		{
			this.setPmIteration((PmIteration)ref);
			return true;
		}
		if (PM_PHASE_KEY.equals(feature))
		{
			this.setPmPhase((PmPhase)ref);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(feature))
		{
			this.setPmDiscipline((PmDiscipline)ref);
			return true;
		}
		if (TYPE_KEY.equals(feature))
		{
			this.setProperty(ref);
			return true;
		}
		return super.setElementProperty(feature, ref);
	}

	@Override
	public ModelNode2
	getElementProperty(String feature)
	{
		if (PM_STATUS_KEY.equals(feature))
		{
			return this.getPmStatus();
		}
		if (PM_DIFFICULTY_KEY.equals(feature))
		{
			return this.getPmDifficulty();
		}
		if (PM_PRIORITY_KEY.equals(feature))
		{
			return this.getPmPriority();
		}
		if (PM_VERSION_KEY.equals(feature))
		{
			return this.getPmVersion();
		}
		if (PM_ITERATION_KEY.equals(feature))
		{
			return this.getPmIteration();
		}
		if (PM_PHASE_KEY.equals(feature))
		{
			return this.getPmPhase();
		}
		if (PM_DISCIPLINE_KEY.equals(feature))
		{
			return this.getPmDiscipline();
		}
		if (TYPE_KEY.equals(feature))
		{
			return this.getProperty();
		}
		return super.getElementProperty(feature);
	}

	/**
	 * Null-safe comparison: identity is checked first, then equals on the old value. Examples:
	 * null to "x" fires an event; "x" to a different String instance equal to "x" does not; "x" to
	 * null fires. The other string setters use the same test.
	 */
	public void
	setQualityReason(String v)
	{
		if (this.qualityReason != v && (this.qualityReason == null || !this.qualityReason.equals(v)))
		{
			String old = this.qualityReason;
			this.qualityReason = v;
			this.commitChange();
			this.fireChange(QUALITY_REASON_KEY, (Object)old, (Object)v);
			this.registerChange();
		}
	}

	public String
	getQualityReason()
	{
		return this.qualityReason;
	}

	public void
	setComments(CommentList v)
	{
		this.setComments(v, true);
	}

	public CommentList
	getComments()
	{
		return this.getCommentsOrCreate(true);
	}

	/**
	 * The field is swapped first. Old elements are then unregistered from the listener and the old
	 * list is released. Each element of the new list is registered and re-tracked, the list is
	 * attached under its key, and the event is fired only if requested. setVoices and
	 * setReferences repeat this sequence with their own fields and listeners.
	 */
	public void
	setComments(CommentList v, boolean firePropertyChangeEvent)
	{
		CommentList old = this.comments;
		this.comments = v;
		if (old != null)
		{
			// Old elements are unregistered only when a listener exists; the old list is released
			// either way.
			if (this.commentsListener != null)
			{
				ModelNode2[] elements = old.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++)
				{
					elements[i].removeReferencedBy(this.commentsListener);
				}
			}
			old.release();
		}
		if (v != null)
		{
			ModelNode2[] elements = v.getElements();
			int count = elements == null ? 0 : elements.length;
			// A listener is obtained only when the new list has elements, so an empty list leaves
			// a null listener in place.
			if (count > 0 && this.commentsListener == null)
			{
				this.commentsListener = this.getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < count; i++)
			{
				elements[i].addReferencedBy(this.commentsListener);
				// An element that has a change tracker is re-tracked. Its view subscriptions are
				// captured first and restored in the finally block, so they come back even if
				// track or setChangeTracker throws.
				ChangeTracker hook = elements[i].getChangeTracker();
				if (hook != null)
				{
					Subscription[] current = null;
					try
					{
						current = elements[i].getModelViewArray();
						hook.track(elements[i], false);
						elements[i].setChangeTracker(hook);
					} finally
					{
						if (current != null)
						{
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < current.length; j++)
							{
								elements[i].addModelView(current[j]);
							}
						}
					}
				}
			}
			// The list is attached to this item under its key only after all its elements have
			// been registered.
			v.attach(this, COMMENTS_KEY, true);
		} else
		{
			// Clearing the list drops the listener, so a later non-empty list receives one again
			// from getReferenceProperty.
			this.commentsListener = null;
		}
		// When the flag is false, as getCommentsOrCreate passes it, no commitChange, event or
		// registerChange happens.
		if (firePropertyChangeEvent)
		{
			this.commitChange();
			this.fireChange(COMMENTS_KEY, old, v);
			this.registerChange();
		}
	}

	/**
	 * With create true, an absent list is replaced by a new empty one without any event; with
	 * false, the result may be null.
	 */
	protected CommentList
	getCommentsOrCreate(boolean create)
	{
		if (create && this.comments == null)
		{
			this.setComments(new CommentList(), false);
		}
		return this.comments;
	}

	/**
	 * Both documentation setters fire under DOCUMENTATION_KEY and then fire an htmlDocumentation
	 * boolean change from false to true.
	 */
	public void
	setDocumentation(String v)
	{
		if (this.documentation != v && (this.documentation == null || !this.documentation.equals(v)))
		{
			String old = this.documentation;
			this.documentation = v;
			this.commitChange();
			this.fireChange(DOCUMENTATION_KEY, (Object)old, (Object)v);
			this.registerChange();
			this.fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String
	getDocumentation()
	{
		return this.getDocumentationOrPlain(true);
	}

	/**
	 * A non-null HTML form always wins. Otherwise the plain form is returned, converted through
	 * TextUtils.toHtml when decode is true. Example: with HTML null and plain "a", decode true
	 * returns toHtml("a") and decode false returns "a".
	 */
	public String
	getDocumentationOrPlain(boolean decode)
	{
		if (this.documentation != null)
		{
			return this.documentation;
		}
		if (decode)
		{
			return TextUtils.toHtml(this.documentationPlain);
		}
		return this.documentationPlain;
	}

	public void
	setDocumentationPlain(String v)
	{
		if (this.documentationPlain != v && (this.documentationPlain == null || !this.documentationPlain.equals(v)))
		{
			String old = this.documentationPlain;
			this.documentationPlain = v;
			this.commitChange();
			this.fireChange(DOCUMENTATION_KEY, (Object)old, (Object)v);
			this.registerChange();
			this.fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String
	getDocumentationPlain()
	{
		return this.documentationPlain;
	}

	public void
	setVoices(VoiceList v)
	{
		this.setVoices(v, true);
	}

	public VoiceList
	getVoices()
	{
		return this.getVoicesOrCreate(true);
	}

	/**
	 * Follows the same sequence as setComments, but uses votesListener and VOICES_KEY.
	 */
	public void
	setVoices(VoiceList v, boolean firePropertyChangeEvent)
	{
		VoiceList old = this.voices;
		this.voices = v;
		if (old != null)
		{
			if (this.votesListener != null)
			{
				ModelNode2[] elements = old.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++)
				{
					elements[i].removeReferencedBy(this.votesListener);
				}
			}
			old.release();
		}
		if (v != null)
		{
			ModelNode2[] elements = v.getElements();
			int count = elements == null ? 0 : elements.length;
			if (count > 0 && this.votesListener == null)
			{
				this.votesListener = this.getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < count; i++)
			{
				elements[i].addReferencedBy(this.votesListener);
				ChangeTracker hook = elements[i].getChangeTracker();
				if (hook != null)
				{
					Subscription[] current = null;
					try
					{
						current = elements[i].getModelViewArray();
						hook.track(elements[i], false);
						elements[i].setChangeTracker(hook);
					} finally
					{
						if (current != null)
						{
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < current.length; j++)
							{
								elements[i].addModelView(current[j]);
							}
						}
					}
				}
			}
			v.attach(this, VOICES_KEY, true);
		} else
		{
			this.votesListener = null;
		}
		if (firePropertyChangeEvent)
		{
			this.commitChange();
			this.fireChange(VOICES_KEY, old, v);
			this.registerChange();
		}
	}

	/**
	 * With create true, an absent list is replaced by a new empty one without firing an event.
	 */
	protected VoiceList
	getVoicesOrCreate(boolean create)
	{
		if (create && this.voices == null)
		{
			this.setVoices(new VoiceList(), false);
		}
		return this.voices;
	}

	public void
	setReferences(ReferenceList v)
	{
		this.setReferences(v, true);
	}

	public ReferenceList
	getReferences()
	{
		return this.getReferencesOrCreate(true);
	}

	/**
	 * Follows the same sequence as setComments, but uses referencesListener and REFERENCES_KEY.
	 */
	public void
	setReferences(ReferenceList v, boolean firePropertyChangeEvent)
	{
		ReferenceList old = this.references;
		this.references = v;
		if (old != null)
		{
			if (this.referencesListener != null)
			{
				ModelNode2[] elements = old.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++)
				{
					elements[i].removeReferencedBy(this.referencesListener);
				}
			}
			old.release();
		}
		if (v != null)
		{
			ModelNode2[] elements = v.getElements();
			int count = elements == null ? 0 : elements.length;
			if (count > 0 && this.referencesListener == null)
			{
				this.referencesListener = this.getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < count; i++)
			{
				elements[i].addReferencedBy(this.referencesListener);
				ChangeTracker hook = elements[i].getChangeTracker();
				if (hook != null)
				{
					Subscription[] current = null;
					try
					{
						current = elements[i].getModelViewArray();
						hook.track(elements[i], false);
						elements[i].setChangeTracker(hook);
					} finally
					{
						if (current != null)
						{
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < current.length; j++)
							{
								elements[i].addModelView(current[j]);
							}
						}
					}
				}
			}
			v.attach(this, REFERENCES_KEY, true);
		} else
		{
			this.referencesListener = null;
		}
		if (firePropertyChangeEvent)
		{
			this.commitChange();
			this.fireChange(REFERENCES_KEY, old, v);
			this.registerChange();
		}
	}

	/**
	 * With create true, an absent list is replaced by a new empty one without firing an event.
	 */
	protected ReferenceList
	getReferencesOrCreate(boolean create)
	{
		if (create && this.references == null)
		{
			this.setReferences(new ReferenceList(), false);
		}
		return this.references;
	}

	public void
	setTransitFrom(String v)
	{
		if (this.transitFrom != v && (this.transitFrom == null || !this.transitFrom.equals(v)))
		{
			String old = this.transitFrom;
			this.transitFrom = v;
			this.commitChange();
			this.fireChange(TRANSIT_FROM_KEY, (Object)old, (Object)v);
			this.registerChange();
		}
	}

	public String
	getTransitFrom()
	{
		return this.transitFrom;
	}

	public void
	setTransitTo(String v)
	{
		if (this.transitTo != v && (this.transitTo == null || !this.transitTo.equals(v)))
		{
			String old = this.transitTo;
			this.transitTo = v;
			this.commitChange();
			this.fireChange(TRANSIT_TO_KEY, (Object)old, (Object)v);
			this.registerChange();
		}
	}

	public String
	getTransitTo()
	{
		return this.transitTo;
	}

	/**
	 * References are compared by identity. The event fires before the referenced-by registrations
	 * move: the old element is unregistered with the current listener, then a listener is created
	 * if needed and registered on the new element. Setting null drops the listener, so a later
	 * value gets a fresh PmListener. The other pm setters follow this same pattern.
	 */
	public void
	setPmStatus(PmStatus v)
	{
		if (this.pmStatus != v)
		{
			PmStatus old = this.pmStatus;
			this.pmStatus = v;
			this.commitChange();
			this.fireChange(PM_STATUS_KEY, old, v);
			this.registerChange();
			// This must run before the null branch below clears the listener, or the old element
			// would keep its registration.
			if (old != null)
			{
				old.removeReferencedBy(this.pmStatusListener);
			}
			if (v != null)
			{
				if (this.pmStatusListener == null)
				{
					this.pmStatusListener = new PmListener(this, PM_STATUS_KEY);
				}
				v.addReferencedBy(this.pmStatusListener);
			} else
			{
				this.pmStatusListener = null;
			}
		}
	}

	public PmStatus
	getPmStatus()
	{
		return this.pmStatus;
	}

	/**
	 * Uses the same identity test and listener hand-over as setPmStatus, with its own listener and
	 * key.
	 */
	public void
	setPmDifficulty(PmDifficulty v)
	{
		if (this.pmDifficulty != v)
		{
			PmDifficulty old = this.pmDifficulty;
			this.pmDifficulty = v;
			this.commitChange();
			this.fireChange(PM_DIFFICULTY_KEY, old, v);
			this.registerChange();
			if (old != null)
			{
				old.removeReferencedBy(this.pmDifficultyListener);
			}
			if (v != null)
			{
				if (this.pmDifficultyListener == null)
				{
					this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
				}
				v.addReferencedBy(this.pmDifficultyListener);
			} else
			{
				this.pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty
	getPmDifficulty()
	{
		return this.pmDifficulty;
	}

	public void
	setPmPriority(PmPriority v)
	{
		if (this.pmPriority != v)
		{
			PmPriority old = this.pmPriority;
			this.pmPriority = v;
			this.commitChange();
			this.fireChange(PM_PRIORITY_KEY, old, v);
			this.registerChange();
			if (old != null)
			{
				old.removeReferencedBy(this.pmPriorityListener);
			}
			if (v != null)
			{
				if (this.pmPriorityListener == null)
				{
					this.pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
				}
				v.addReferencedBy(this.pmPriorityListener);
			} else
			{
				this.pmPriorityListener = null;
			}
		}
	}

	public PmPriority
	getPmPriority()
	{
		return this.pmPriority;
	}

	public void
	setPmVersion(PmVersion v)
	{
		if (this.pmVersion != v)
		{
			PmVersion old = this.pmVersion;
			this.pmVersion = v;
			this.commitChange();
			this.fireChange(PM_VERSION_KEY, old, v);
			this.registerChange();
			if (old != null)
			{
				old.removeReferencedBy(this.pmVersionListener);
			}
			if (v != null)
			{
				if (this.pmVersionListener == null)
				{
					this.pmVersionListener = new PmListener(this, PM_VERSION_KEY);
				}
				v.addReferencedBy(this.pmVersionListener);
			} else
			{
				this.pmVersionListener = null;
			}
		}
	}

	public PmVersion
	getPmVersion()
	{
		return this.pmVersion;
	}

	public void
	setPmIteration(PmIteration v)
	{
		if (this.pmIteration != v)
		{
			PmIteration old = this.pmIteration;
			this.pmIteration = v;
			this.commitChange();
			this.fireChange(PM_ITERATION_KEY, old, v);
			this.registerChange();
			if (old != null)
			{
				old.removeReferencedBy(this.pmIterationListener);
			}
			if (v != null)
			{
				if (this.pmIterationListener == null)
				{
					this.pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
				}
				v.addReferencedBy(this.pmIterationListener);
			} else
			{
				this.pmIterationListener = null;
			}
		}
	}

	public PmIteration
	getPmIteration()
	{
		return this.pmIteration;
	}

	public void
	setPmPhase(PmPhase v)
	{
		if (this.pmPhase != v)
		{
			PmPhase old = this.pmPhase;
			this.pmPhase = v;
			this.commitChange();
			this.fireChange(PM_PHASE_KEY, old, v);
			this.registerChange();
			if (old != null)
			{
				old.removeReferencedBy(this.pmPhaseListener);
			}
			if (v != null)
			{
				if (this.pmPhaseListener == null)
				{
					this.pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
				}
				v.addReferencedBy(this.pmPhaseListener);
			} else
			{
				this.pmPhaseListener = null;
			}
		}
	}

	public PmPhase
	getPmPhase()
	{
		return this.pmPhase;
	}

	public void
	setPmDiscipline(PmDiscipline v)
	{
		if (this.pmDiscipline != v)
		{
			PmDiscipline old = this.pmDiscipline;
			this.pmDiscipline = v;
			this.commitChange();
			this.fireChange(PM_DISCIPLINE_KEY, old, v);
			this.registerChange();
			if (old != null)
			{
				old.removeReferencedBy(this.pmDisciplineListener);
			}
			if (v != null)
			{
				if (this.pmDisciplineListener == null)
				{
					this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
				}
				v.addReferencedBy(this.pmDisciplineListener);
			} else
			{
				this.pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline
	getPmDiscipline()
	{
		return this.pmDiscipline;
	}

	public void
	setPmAuthor(String v)
	{
		if (this.pmAuthor != v && (this.pmAuthor == null || !this.pmAuthor.equals(v)))
		{
			String old = this.pmAuthor;
			this.pmAuthor = v;
			this.commitChange();
			this.fireChange(PM_AUTHOR_KEY, (Object)old, (Object)v);
			this.registerChange();
		}
	}

	public String
	getPmAuthor()
	{
		return this.pmAuthor;
	}

	public void
	setPmCreateDateTime(String v)
	{
		if (this.pmCreateDateTime != v && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(v)))
		{
			String old = this.pmCreateDateTime;
			this.pmCreateDateTime = v;
			this.commitChange();
			this.fireChange(PM_CREATE_DATE_TIME_KEY, (Object)old, (Object)v);
			this.registerChange();
		}
	}

	public String
	getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}

	public void
	setPmLastModified(String v)
	{
		if (this.pmLastModified != v && (this.pmLastModified == null || !this.pmLastModified.equals(v)))
		{
			String old = this.pmLastModified;
			this.pmLastModified = v;
			this.commitChange();
			this.fireChange(PM_LAST_MODIFIED_KEY, (Object)old, (Object)v);
		}
	}

	public String
	getPmLastModified()
	{
		return this.pmLastModified;
	}

	/**
	 * After the events, and only when the ID actually changed, the ElementIdManager singleton is
	 * asked to refresh this element.
	 */
	public void
	setUserID(String v)
	{
		if (this.userID != v && (this.userID == null || !this.userID.equals(v)))
		{
			String old = this.userID;
			this.userID = v;
			this.commitChange();
			this.fireChange(USER_ID_KEY, (Object)old, (Object)v);
			this.registerChange();
			ElementIdManager idMgr = ElementIdManager.getInstance();
			idMgr.refreshElement(this);
		}
	}

	public String
	getUserID()
	{
		return this.userID;
	}

	/**
	 * A value of 0 is treated as unset and is not written on save.
	 */
	public void
	setUserIDLastNumericValue(int v)
	{
		if (this.userIDLastNumericValue != v)
		{
			int old = this.userIDLastNumericValue;
			this.userIDLastNumericValue = v;
			this.commitChange();
			this.fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, v);
			this.registerChange();
		}
	}

	public int
	getUserIDLastNumericValue()
	{
		return this.userIDLastNumericValue;
	}

	/**
	 * A non-null element of any other type is ignored silently: no event fires and the field keeps
	 * its value. Example: an element whose type name is "Foo" fails the check, so nothing changes.
	 */
	public void
	setProperty(ModelNode2 ref)
	{
		// only BPProperty or BPWSProperty elements (or null) are accepted
		if (this.property != ref && (ref == null || "BPProperty".equals(ref.getTypeName()) || "BPWSProperty".equals(ref.getTypeName())))
		{
			ModelNode2 old = this.property;
			this.property = ref;
			this.commitChange();
			this.fireChange(TYPE_KEY, old, ref);
			this.registerChange();
			// The old element is unregistered before the listener is possibly dropped in the null
			// branch.
			if (old != null)
			{
				old.removeReferencedBy(this.propertyListener);
			}
			if (ref != null)
			{
				if (this.propertyListener == null)
				{
					this.propertyListener = new PmListener(this, TYPE_KEY);
				}
				ref.addReferencedBy(this.propertyListener);
			} else
			{
				this.propertyListener = null;
			}
		}
	}

	/**
	 * Returns the referenced element, unlike getProperty(String), which builds a property
	 * descriptor.
	 */
	public ModelNode2
	getProperty()
	{
		return this.property;
	}
}
