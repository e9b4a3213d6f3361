/*
 * Holds the editable attributes of a requirement-like model element: a quality score and reason,
 * rich and plain documentation, three child lists (comments, voices, references), transit strings,
 * seven project-management element references, authoring stamps and a user ID with its numeric
 * counter. Most setters follow one sequence: compare old and new, store, commitChange, fire a
 * named change event, then registerChange. Generic editors reach these setters through
 * string-keyed dispatch methods that handle their own names and pass every other name to the
 * superclass. Saving writes mostly non-default values to XML; loading reads scalars and lists in
 * loadChildren and the project-management references afterwards in loadExtras.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractRequirement extends ModelElement35
{
	/**
	 * Key constants for each property; the methods below repeat the same literals inline rather
	 * than using these fields, so changing a value here alone does not change dispatch, events or
	 * the XML tags.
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
	 * -1 means no score: the constructor sets it, buildSaveStateInner skips it, and the descriptor
	 * reports it as the default.
	 */
	private int qualityScore;
	private String qualityReason;
	/**
	 * The list, its CollectionListener and the ElementFactory5 handed to the descriptor; the
	 * listener is created on demand and the factory arrives only through onChange, so both can be
	 * null.
	 */
	private CommentList comments;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsRef;
	/**
	 * Rich text; when non-null, renderDocumentation returns it in preference to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Plain text, defaulting to the empty string; it is the value generic string access reads and
	 * writes under the name "documentation".
	 */
	private String documentationPlain;
	private VoiceList voices;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesRef;
	private ReferenceList references;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesRef;
	private String transitFrom;
	private String transitTo;
	/**
	 * Each project-management reference has its own PmListener, created when a non-null value is
	 * set and dropped when the value is cleared.
	 */
	private PmStatus pmStatus;
	private ChangeListener2 pmStatusListener;
	private PmDifficulty pmDifficulty;
	private ChangeListener2 pmDifficultyListener;
	private PmPriority pmPriority;
	private ChangeListener2 pmPriorityListener;
	private PmVersion pmVersion;
	private ChangeListener2 pmVersionListener;
	private PmIteration pmIteration;
	private ChangeListener2 pmIterationListener;
	private PmPhase pmPhase;
	private ChangeListener2 pmPhaseListener;
	private PmDiscipline pmDiscipline;
	private ChangeListener2 pmDisciplineListener;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userID;
	/**
	 * Saved only when non-zero, matching the constructor default and the descriptor default of 0.
	 */
	private int userIDLastNumericValue;

	/**
	 * Seeds defaults that the save and property code treat as "unset", and stamps author and
	 * creation time from DefaultsProvider so every new element carries them.
	 */
	public AbstractRequirement(ElementType
		context)
	{
		super(context);
		// Sentinel for "no score"; keep it in step with the -1 checks in buildSaveStateInner and
		// getProperty.
		qualityScore = -1;
		// Empty string rather than null, so a fresh element saves no documentation_plain entry.
		documentationPlain = "";
		transitFrom = null;
		transitTo = null;
		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		pmLastModified = null;
		userID = null;
		userIDLastNumericValue = 0;
	}

	/**
	 * Primitive comparison, so setting the current value fires nothing and records no change.
	 */
	public void setQualityScore(int
		param)
	{
		if (qualityScore != param)
		{
			int oldValue = qualityScore;
			// The field is updated before commitChange and the event, so a listener calling
			// getQualityScore during the event sees the new value.
			qualityScore = param;
			commitChange();

			fireIntChange("qualityScore", oldValue, param);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Builds a fresh descriptor per call; the defaults passed here mirror the constructor's, and
	 * the three collection descriptors receive whatever factory onChange last stored, which may
	 * still be null.
	 */
	@Override
	public PropertyDescriptor getProperty(String
		propertyName)
	{
		// Unknown names fall through every test to the superclass, so the order of these checks
		// only matters if two names collide.
		if ("qualityScore".equals(propertyName)) return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		if ("qualityReason".equals(propertyName)) return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		if ("comments".equals(propertyName)) return new ElementCommand(this, "comments", "Comments", true, new String[] {"Comment"}, commentsRef);
		if ("documentation".equals(propertyName)) return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		if ("voices".equals(propertyName)) return new ElementCommand(this, "voices", "Voices", true, new String[] {"Voice"}, voicesRef);
		if ("references".equals(propertyName)) return new ElementCommand(this, "references", "References", true, new String[] {"Reference"}, referencesRef);
		if ("transitFrom".equals(propertyName)) return new StringProperty(this, "transitFrom", "Transit From", true, null);
		if ("transitTo".equals(propertyName)) return new StringProperty(this, "transitTo", "Transit To", true, null);
		if ("pmStatus".equals(propertyName)) return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {"PMStatus"});
		if ("pmDifficulty".equals(propertyName)) return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {"PMDifficulty"});
		if ("pmPriority".equals(propertyName)) return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {"PMPriority"});
		if ("pmVersion".equals(propertyName)) return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {"PMVersion"});
		if ("pmIteration".equals(propertyName)) return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {"PMIteration"});
		if ("pmPhase".equals(propertyName)) return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {"PMPhase"});
		if ("pmDiscipline".equals(propertyName)) return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {"PMDiscipline"});
		if ("pmAuthor".equals(propertyName)) return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if ("pmCreateDateTime".equals(propertyName)) return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if ("pmLastModified".equals(propertyName)) return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		if ("userID".equals(propertyName)) return new StringProperty(this, "userID", "User ID", true, null);
		if ("userIDLastNumericValue".equals(propertyName)) return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		return super.getProperty(propertyName);
	}

	/**
	 * Returns one cached CollectionListener per list; the setXAndNotify methods detach old nodes
	 * from the cached field, so replacing it with a new instance would leave earlier nodes
	 * pointing at a listener the element no longer holds.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String
		propertyName)
	{
		if ("comments".equals(propertyName))
		{
			if (commentsListener == null) commentsListener = new CollectionListener(this, "comments");
			return commentsListener;
		}
		if ("voices".equals(propertyName))
		{
			if (voicesListener == null) voicesListener = new CollectionListener(this, "voices");
			return voicesListener;
		}
		if ("references".equals(propertyName))
		{
			if (referencesListener == null) referencesListener = new CollectionListener(this, "references");
			return referencesListener;
		}
		return super.getReferenceProperty(propertyName);
	}

	/**
	 * Writes on top of the superclass XML only the values that differ from their defaults; a
	 * freshly constructed element adds just pmAuthor and pmCreateDateTime.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext
		context) throws IOException
	{
		XmlElement xml = super.buildSaveStateInner(context);
		if (qualityScore != -1) writeInt(xml, "qualityScore", qualityScore);
		if (qualityReason != null) writeString(xml, "qualityReason", qualityReason);
		if (comments != null) writeChild(xml, context, "comments", comments, true);
		if (documentation != null) writeString(xml, "documentation", documentation);
		// Writes when the plain text is null or non-empty; only the empty default is skipped, so
		// "" is never stored and a null value still produces an entry.
		if (documentationPlain == null || !documentationPlain.equals("")) writeString(xml, "documentation_plain", documentationPlain);
		if (voices != null) writeChild(xml, context, "voices", voices, true);
		if (references != null) writeChild(xml, context, "references", references, true);
		if (transitFrom != null) writeString(xml, "transitFrom", transitFrom);
		if (transitTo != null) writeString(xml, "transitTo", transitTo);
		// The seven project-management references are written with false as the last argument, the
		// lists with true; loading passes the same flags to readChild and readChildren.
		if (pmStatus != null) writeChild(xml, context, "pmStatus", pmStatus, false);
		if (pmDifficulty != null) writeChild(xml, context, "pmDifficulty", pmDifficulty, false);
		if (pmPriority != null) writeChild(xml, context, "pmPriority", pmPriority, false);
		if (pmVersion != null) writeChild(xml, context, "pmVersion", pmVersion, false);
		if (pmIteration != null) writeChild(xml, context, "pmIteration", pmIteration, false);
		if (pmPhase != null) writeChild(xml, context, "pmPhase", pmPhase, false);
		if (pmDiscipline != null) writeChild(xml, context, "pmDiscipline", pmDiscipline, false);
		// Author and creation time are written unconditionally, even when null.
		writeString(xml, "pmAuthor", pmAuthor);
		writeString(xml, "pmCreateDateTime", pmCreateDateTime);
		if (pmLastModified != null) writeString(xml, "pmLastModified", pmLastModified);
		if (userID != null) writeString(xml, "userID", userID);
		if (userIDLastNumericValue != 0) writeInt(xml, "userIDLastNumericValue", userIDLastNumericValue);
		return xml;
	}

	/**
	 * Each read passes the current field as fallback, so an absent key keeps the current value and
	 * the setter, finding no difference, fires nothing.
	 */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext
		resolver, ReadOptions
		opts) throws IOException, ParseException
	{
		super.loadChildren(xml, resolver, opts);
		setQualityScore(readInt(xml, "qualityScore", qualityScore));
		setQualityReason(readString(xml, "qualityReason", qualityReason));
		{
			// A missing comments entry yields null and clears the list; a present one, even with
			// zero nodes, installs a new empty list.
			ModelNode2 nodes[] = readChildren(xml, resolver, "comments", (ModelNode2 [])null, true, opts);
			if (nodes == null)
			{
				setComments((CommentList)null);
			}
			else
			{
				int count = nodes.length;
				setComments(new CommentList());
				// Nodes are added after setComments installed the empty list, so the
				// addReferencedBy and re-tracking loop in setCommentsAndNotify runs over no
				// elements here.
				for (int i = 0; i < count; ++i) comments.add(nodes[i]);
			}
		}
		// Rich and plain documentation are read independently; a file may carry both, and
		// renderDocumentation then prefers the rich one.
		setDocumentation(readString(xml, "documentation", documentation));
		setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
		{
			ModelNode2 nodes[] = readChildren(xml, resolver, "voices", (ModelNode2 [])null, true, opts);
			if (nodes == null)
			{
				setVoices((VoiceList)null);
			}
			else
			{
				int count = nodes.length;
				setVoices(new VoiceList());
				for (int i = 0; i < count; ++i) voices.add(nodes[i]);
			}
		}
		{
			ModelNode2 nodes[] = readChildren(xml, resolver, "references", (ModelNode2 [])null, true, opts);
			if (nodes == null)
			{
				setReferences((ReferenceList)null);
			}
			else
			{
				int count = nodes.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < count; ++i) references.add(nodes[i]);
			}
		}
		setTransitFrom(readString(xml, "transitFrom", transitFrom));
		setTransitTo(readString(xml, "transitTo", transitTo));
		// Unlike the other reads, the fallback is null rather than the current field, so an
		// element loaded from XML without pmAuthor loses the constructor's default author;
		// pmCreateDateTime is read the same way.
		setPmAuthor(readString(xml, "pmAuthor", (String)null));
		setPmCreateDateTime(readString(xml, "pmCreateDateTime", (String)null));
		setPmLastModified(readString(xml, "pmLastModified", pmLastModified));
		setUserID(readString(xml, "userID", userID));
		setUserIDLastNumericValue(readInt(xml, "userIDLastNumericValue", userIDLastNumericValue));
	}

	/**
	 * Runs separately from loadChildren; each reference is set only when the read returns
	 * non-null, so an absent entry never clears a value already present.
	 */
	@Override
	protected void loadExtras(XmlElement xml, ReadContext
		resolver, ReadOptions
		opts) throws IOException, ParseException
	{
		super.loadExtras(xml, resolver, opts);
		PmStatus node = (PmStatus)readChild(xml, resolver, "pmStatus", pmStatus, false, opts);
		if (node != null) setPmStatus(node);
		PmDifficulty node_1 = (PmDifficulty)readChild(xml, resolver, "pmDifficulty", pmDifficulty, false, opts);
		if (node_1 != null) setPmDifficulty(node_1);
		PmPriority node_2 = (PmPriority)readChild(xml, resolver, "pmPriority", pmPriority, false, opts);
		if (node_2 != null) setPmPriority(node_2);
		PmVersion node_3 = (PmVersion)readChild(xml, resolver, "pmVersion", pmVersion, false, opts);
		if (node_3 != null) setPmVersion(node_3);
		PmIteration node_4 = (PmIteration)readChild(xml, resolver, "pmIteration", pmIteration, false, opts);
		if (node_4 != null) setPmIteration(node_4);
		PmPhase node_5 = (PmPhase)readChild(xml, resolver, "pmPhase", pmPhase, false, opts);
		if (node_5 != null) setPmPhase(node_5);
		PmDiscipline node_6 = (PmDiscipline)readChild(xml, resolver, "pmDiscipline", pmDiscipline, false, opts);
		if (node_6 != null) setPmDiscipline(node_6);
	}

	/**
	 * Returns true when the name is handled here, otherwise the superclass's answer.
	 */
	@Override
	public boolean setIntProperty(String
		propertyName, int value)
	{
		if ("qualityScore".equals(propertyName))
		{
			setQualityScore(value);
			return true;
		}
		if ("userIDLastNumericValue".equals(propertyName))
		{
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(propertyName, value);
	}

	@Override
	public int getIntProperty(String
		propertyName)
	{
		if ("qualityScore".equals(propertyName)) return getQualityScore();
		if ("userIDLastNumericValue".equals(propertyName)) return getUserIDLastNumericValue();
		return super.getIntProperty(propertyName);
	}

	/**
	 * Converts to display strings; a score of -1 comes back as "-1", and "documentation" returns
	 * the plain text, never the rich text.
	 */
	@Override
	public String getPropertyValue(String
		name)
	{
		if ("qualityScore".equals(name)) return String.valueOf(getQualityScore());
		if ("qualityReason".equals(name)) return getQualityReason();
		if ("documentation".equals(name)) return getDocumentationPlain();
		if ("transitFrom".equals(name)) return getTransitFrom();
		if ("transitTo".equals(name)) return getTransitTo();
		if ("pmAuthor".equals(name)) return getPmAuthor();
		if ("pmCreateDateTime".equals(name)) return getPmCreateDateTime();
		if ("pmLastModified".equals(name)) return getPmLastModified();
		if ("userID".equals(name)) return getUserID();
		if ("userIDLastNumericValue".equals(name)) return String.valueOf(getUserIDLastNumericValue());
		return super.getPropertyValue(name);
	}

	/**
	 * The "documentation" name writes documentationPlain; the rich field is reached only through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String
		propertyName, String value)
	{
		if ("qualityReason".equals(propertyName))
		{
			setQualityReason(value);
			return true;
		}
		if ("documentation".equals(propertyName))
		{
			setDocumentationPlain(value);
			return true;
		}
		if ("transitFrom".equals(propertyName))
		{
			setTransitFrom(value);
			return true;
		}
		if ("transitTo".equals(propertyName))
		{
			setTransitTo(value);
			return true;
		}
		if ("pmAuthor".equals(propertyName))
		{
			setPmAuthor(value);
			return true;
		}
		if ("pmCreateDateTime".equals(propertyName))
		{
			setPmCreateDateTime(value);
			return true;
		}
		if ("pmLastModified".equals(propertyName))
		{
			setPmLastModified(value);
			return true;
		}
		if ("userID".equals(propertyName))
		{
			setUserID(value);
			return true;
		}
		return super.setStringProperty(propertyName, value);
	}

	/**
	 * Copies the incoming reference into a new typed list, so the value must be an ElementList3 or
	 * the cast throws ClassCastException; null clears the list and its listener.
	 */
	@Override
	public boolean setCollectionProperty(String
		propertyName, ElementReference value)
	{
		if ("comments".equals(propertyName))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if ("voices".equals(propertyName))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if ("references".equals(propertyName))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(propertyName, value);
	}

	/**
	 * Goes through the lazy getters, so asking for any of the three names creates and stores an
	 * empty list and never returns null for them.
	 */
	@Override
	public ElementReference getCollectionProperty(String
		propertyName)
	{
		if ("comments".equals(propertyName)) return getComments();
		if ("voices".equals(propertyName)) return getVoices();
		if ("references".equals(propertyName)) return getReferences();
		return super.getCollectionProperty(propertyName);
	}

	/**
	 * Behaves exactly like setCollectionProperty: the given list replaces the current one rather
	 * than being appended to it.
	 */
	@Override
	public boolean addCollectionProperty(String
		propertyName, ElementReference list)
	{
		if ("comments".equals(propertyName))
		{
			setComments(list == null ? null : new CommentList((ElementList3)list));
			return true;
		}
		if ("voices".equals(propertyName))
		{
			setVoices(list == null ? null : new VoiceList((ElementList3)list));
			return true;
		}
		if ("references".equals(propertyName))
		{
			setReferences(list == null ? null : new ReferenceList((ElementList3)list));
			return true;
		}
		return super.addCollectionProperty(propertyName, list);
	}

	@Override
	public ElementReference getListProperty(String
		propertyName)
	{
		if ("comments".equals(propertyName)) return getComments();
		if ("voices".equals(propertyName)) return getVoices();
		if ("references".equals(propertyName)) return getReferences();
		return super.getListProperty(propertyName);
	}

	/**
	 * Stores the factory that getProperty passes to the matching collection descriptor; names not
	 * handled here go to the superclass.
	 */
	@Override
	public void onChange(String
		propertyName, ElementFactory5 factory)
	{
		if ("comments".equals(propertyName))
		{
			commentsRef = factory;
			return;
		}
		if ("voices".equals(propertyName))
		{
			voicesRef = factory;
			return;
		}
		if ("references".equals(propertyName))
		{
			referencesRef = factory;
			return;
		}
		super.onChange(propertyName, factory);
	}

	/**
	 * True as soon as any element of references, voices or comments reports isOwnedByDiagram,
	 * checked in that order; the fields are read directly so no empty list is created, and each
	 * element must be a ModelElement35 or the cast throws.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			{
				for (java.util.Iterator iterator = references.iterator(); iterator.hasNext(); )
				{
					ModelElement35 node = (ModelElement35)iterator.next();
					if (node.isOwnedByDiagram()) return true;
				}
			}
		}
		if (voices != null)
		{
			{
				for (java.util.Iterator iterator = voices.iterator(); iterator.hasNext(); )
				{
					ModelElement35 node = (ModelElement35)iterator.next();
					if (node.isOwnedByDiagram()) return true;
				}
			}
		}
		if (comments != null)
		{
			{
				for (java.util.Iterator iterator = comments.iterator(); iterator.hasNext(); )
				{
					ModelElement35 node = (ModelElement35)iterator.next();
					if (node.isOwnedByDiagram()) return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Companion of setStringProperty for documentation: this path writes the rich field.
	 */
	@Override
	public boolean setStringPropertyB(String
		propertyName, String value)
	{
		if ("documentation".equals(propertyName))
		{
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(propertyName, value);
	}

	/**
	 * The flag is passed straight to renderDocumentation, choosing HTML conversion of the plain
	 * text when no rich text exists.
	 */
	@Override
	public String getStringPropertyFlag(String
		propertyName, boolean flag)
	{
		if ("documentation".equals(propertyName)) return renderDocumentation(flag);
		return super.getStringPropertyFlag(propertyName, flag);
	}

	/**
	 * Each value is cast to the property's type, so a wrong type throws ClassCastException; null
	 * clears the reference and its listener.
	 */
	@Override
	public boolean setElementProperty(String
		propertyName, ModelNode2 value)
	{
		if ("pmStatus".equals(propertyName))
		{
			setPmStatus((PmStatus)value);
			return true;
		}
		if ("pmDifficulty".equals(propertyName))
		{
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if ("pmPriority".equals(propertyName))
		{
			setPmPriority((PmPriority)value);
			return true;
		}
		if ("pmVersion".equals(propertyName))
		{
			setPmVersion((PmVersion)value);
			return true;
		}
		if ("pmIteration".equals(propertyName))
		{
			setPmIteration((PmIteration)value);
			return true;
		}
		if ("pmPhase".equals(propertyName))
		{
			setPmPhase((PmPhase)value);
			return true;
		}
		if ("pmDiscipline".equals(propertyName))
		{
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		return super.setElementProperty(propertyName, value);
	}

	@Override
	public ModelNode2 getElementProperty(String
		propertyName)
	{
		if ("pmStatus".equals(propertyName)) return getPmStatus();
		if ("pmDifficulty".equals(propertyName)) return getPmDifficulty();
		if ("pmPriority".equals(propertyName)) return getPmPriority();
		if ("pmVersion".equals(propertyName)) return getPmVersion();
		if ("pmIteration".equals(propertyName)) return getPmIteration();
		if ("pmPhase".equals(propertyName)) return getPmPhase();
		if ("pmDiscipline".equals(propertyName)) return getPmDiscipline();
		return super.getElementProperty(propertyName);
	}

	/**
	 * The identity test catches both-null and same-instance; the null check guards equals. Trace:
	 * null to "a" changes, "a" to null changes because "a".equals(null) is false, and "a" to an
	 * equal "a" does nothing.
	 */
	public void setQualityReason(String
		param)
	{
		if (qualityReason != param && (qualityReason == null || !qualityReason.equals(param)))
		{
			String oldValue = qualityReason;
			qualityReason = param;
			commitChange();

			fireChange("qualityReason", (Object)oldValue, (Object)param);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList
		param)
	{
		setCommentsAndNotify(param, true);
	}

	/**
	 * Never returns null: a missing list is created through setCommentsAndNotify with notification
	 * off.
	 */
	public CommentList getComments()
	{
		return getCommentsLazy(true);
	}

	/**
	 * Swaps the field first, then detaches and releases the old list, then hooks up the new list's
	 * nodes and attaches the list to this element; flag false skips commitChange, the event and
	 * registerChange, which the lazy getter relies on.
	 */
	public void setCommentsAndNotify(CommentList
		param, boolean flag)
	{
		CommentList oldValue = this.comments;
		this.comments = param;

		if (oldValue != null)
		{
			// Old nodes are unhooked only if a listener exists; with none, no node can have been
			// given it by this method.
			if (commentsListener != null)
			{
				ModelNode2[] nodes = oldValue.getElements();
				// getElements may return null, which counts as zero nodes.
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; ++i) nodes[i].removeReferencedBy(commentsListener);
			}
			// The old list is released even when it was empty or had no listener.
			oldValue.release();
		}
		if (param != null)
		{
			ModelNode2[] nodes = param.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0)
			{
				// The listener is obtained only when there are nodes, so installing an empty list
				// leaves commentsListener as it was, possibly null.
				if (commentsListener == null) commentsListener = getReferenceProperty("comments");
			}
			for (int i = 0; i < count; ++i)
			{
				nodes[i].addReferencedBy(commentsListener);
				{
					// re-track the node in its repository, restoring its views afterwards
					ChangeTracker newRepo = nodes[i].getDirectRepository();
					if (newRepo != null)
					{
						// Views are captured before track and re-added in the finally block, so
						// they are restored even if track or setRepository throws; if
						// getModelViewArray itself throws, subs stays null and nothing is
						// restored.
						Subscription []subs = null;
						try
						{
							subs = nodes[i].getModelViewArray();
							newRepo.track(nodes[i], false);
							nodes[i].setRepository(newRepo);
						}
						finally
						{
							if (subs != null)
							{
								nodes[i].clearViewsNoCheck();
								for (int k = 0; k < subs.length; ++k) nodes[i].addModelView(subs[k]);
							}
						}
					}
				}
			}
			// Attached after every node is hooked, so the list is bound to this element under
			// "comments" with its nodes already registered.
			param.attach(this, "comments", true);
		}
		else
		{
			// Clearing the list drops the listener, so the next non-empty list gets a new one from
			// getReferenceProperty.
			commentsListener = null;
		}
		if (flag)
		{
			commitChange();

			fireChange("comments", oldValue, param);
			registerChange();
		}
	}

	/**
	 * With lazy false the raw field is returned and may be null.
	 */
	protected CommentList getCommentsLazy(boolean
		lazy)
	{
		if (lazy && this.comments == null) setCommentsAndNotify(new CommentList(), false);
		return this.comments;
	}

	/**
	 * Besides the "documentation" event it fires htmlDocumentation from false to true on every
	 * actual change.
	 */
	public void setDocumentation(String
		param)
	{
		if (documentation != param && (documentation == null || !documentation.equals(param)))
		{
			String oldValue = documentation;
			documentation = param;
			commitChange();

			fireChange("documentation", (Object)oldValue, (Object)param);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getRenderedDocumentation()
	{
		return renderDocumentation(true);
	}

	/**
	 * Rich text wins whenever non-null, regardless of flag; otherwise flag true returns
	 * TextUtils.toHtml of the plain text and flag false returns the plain text itself, "" for a
	 * fresh element.
	 */
	public String renderDocumentation(boolean
		flag)
	{
		if (documentation != null) return documentation;
		if (flag) return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}

	/**
	 * Fires under the same "documentation" name as setDocumentation, so a listener cannot tell
	 * from the name which of the two fields changed.
	 */
	public void setDocumentationPlain(String
		param)
	{
		if (documentationPlain != param && (documentationPlain == null || !documentationPlain.equals(param)))
		{
			String oldValue = documentationPlain;
			documentationPlain = param;
			commitChange();

			fireChange("documentation", (Object)oldValue, (Object)param);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList
		param)
	{
		setVoicesAndNotify(param, true);
	}

	/**
	 * Creates an empty VoiceList without notification when none is set.
	 */
	public VoiceList getVoices()
	{
		return getVoicesLazy(true);
	}

	/**
	 * Same sequence as setCommentsAndNotify, using voicesListener and attaching under "voices".
	 */
	public void setVoicesAndNotify(VoiceList
		param, boolean flag)
	{
		VoiceList oldValue = this.voices;
		this.voices = param;

		if (oldValue != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; ++i) nodes[i].removeReferencedBy(voicesListener);
			}
			oldValue.release();
		}
		if (param != null)
		{
			ModelNode2[] nodes = param.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0)
			{
				// With an empty list voicesListener stays as it was, possibly null.
				if (voicesListener == null) voicesListener = getReferenceProperty("voices");
			}
			for (int i = 0; i < count; ++i)
			{
				nodes[i].addReferencedBy(voicesListener);
				{
					// re-track the node in its repository, restoring its views afterwards
					ChangeTracker newRepo = nodes[i].getDirectRepository();
					if (newRepo != null)
					{
						Subscription []subs = null;
						try
						{
							subs = nodes[i].getModelViewArray();
							newRepo.track(nodes[i], false);
							nodes[i].setRepository(newRepo);
						}
						finally
						{
							if (subs != null)
							{
								nodes[i].clearViewsNoCheck();
								for (int k = 0; k < subs.length; ++k) nodes[i].addModelView(subs[k]);
							}
						}
					}
				}
			}
			param.attach(this, "voices", true);
		}
		else
		{
			// A cleared list drops the listener so a later non-empty list gets a fresh one.
			voicesListener = null;
		}
		if (flag)
		{
			commitChange();

			fireChange("voices", oldValue, param);
			registerChange();
		}
	}

	protected VoiceList getVoicesLazy(boolean
		lazy)
	{
		// With lazy false the result may be null.
		if (lazy && this.voices == null) setVoicesAndNotify(new VoiceList(), false);
		return this.voices;
	}

	public void setReferences(ReferenceList
		param)
	{
		setReferencesAndNotify(param, true);
	}

	public ReferenceList getReferences()
	{
		// Creates an empty ReferenceList without notification when none is set.
		return getReferencesLazy(true);
	}

	/**
	 * Same sequence as setCommentsAndNotify, using referencesListener and attaching under
	 * "references".
	 */
	public void setReferencesAndNotify(ReferenceList
		param, boolean flag)
	{
		ReferenceList oldValue = this.references;
		this.references = param;

		if (oldValue != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; ++i) nodes[i].removeReferencedBy(referencesListener);
			}
			oldValue.release();
		}
		if (param != null)
		{
			ModelNode2[] nodes = param.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0)
			{
				// With an empty list referencesListener stays as it was, possibly null.
				if (referencesListener == null) referencesListener = getReferenceProperty("references");
			}
			for (int i = 0; i < count; ++i)
			{
				nodes[i].addReferencedBy(referencesListener);
				{
					// re-track the node in its repository, restoring its views afterwards
					ChangeTracker newRepo = nodes[i].getDirectRepository();
					if (newRepo != null)
					{
						Subscription []subs = null;
						try
						{
							subs = nodes[i].getModelViewArray();
							newRepo.track(nodes[i], false);
							nodes[i].setRepository(newRepo);
						}
						finally
						{
							if (subs != null)
							{
								nodes[i].clearViewsNoCheck();
								for (int k = 0; k < subs.length; ++k) nodes[i].addModelView(subs[k]);
							}
						}
					}
				}
			}
			param.attach(this, "references", true);
		}
		else
		{
			// A cleared list drops the listener so a later non-empty list gets a fresh one.
			referencesListener = null;
		}
		if (flag)
		{
			commitChange();

			fireChange("references", oldValue, param);
			registerChange();
		}
	}

	protected ReferenceList getReferencesLazy(boolean
		lazy)
	{
		if (lazy && this.references == null) setReferencesAndNotify(new ReferenceList(), false);
		return this.references;
	}

	/**
	 * Null-aware string comparison as in setQualityReason; only a real difference fires and
	 * registers.
	 */
	public void setTransitFrom(String
		param)
	{
		if (transitFrom != param && (transitFrom == null || !transitFrom.equals(param)))
		{
			String oldValue = transitFrom;
			transitFrom = param;
			commitChange();

			fireChange("transitFrom", (Object)oldValue, (Object)param);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String
		param)
	{
		if (transitTo != param && (transitTo == null || !transitTo.equals(param)))
		{
			String oldValue = transitTo;
			transitTo = param;
			commitChange();

			fireChange("transitTo", (Object)oldValue, (Object)param);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Compares by identity only; after the event fires, the listener moves from the old value to
	 * the new one, created on first non-null value and dropped when cleared.
	 */
	public void setPmStatus(PmStatus
		param)
	{
		if (pmStatus != param)
		{
			PmStatus oldValue = pmStatus;
			pmStatus = param;
			commitChange();

			fireChange("pmStatus", oldValue, param);
			registerChange();
			// Uses the listener held before this call, which is the one the old value was given.
			if (oldValue != null) oldValue.removeReferencedBy(pmStatusListener);
			if (param != null)
			{
				if (pmStatusListener == null) pmStatusListener = new PmListener(this, "pmStatus");
				param.addReferencedBy(pmStatusListener);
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

	/**
	 * Same identity check and listener hand-over as setPmStatus, with its own PmListener named
	 * "pmDifficulty".
	 */
	public void setPmDifficulty(PmDifficulty
		param)
	{
		if (pmDifficulty != param)
		{
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = param;
			commitChange();

			fireChange("pmDifficulty", oldValue, param);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmDifficultyListener);
			if (param != null)
			{
				if (pmDifficultyListener == null) pmDifficultyListener = new PmListener(this, "pmDifficulty");
				param.addReferencedBy(pmDifficultyListener);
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
	 * Same pattern as setPmStatus for the priority reference.
	 */
	public void setPmPriority(PmPriority
		param)
	{
		if (pmPriority != param)
		{
			PmPriority oldValue = pmPriority;
			pmPriority = param;
			commitChange();

			fireChange("pmPriority", oldValue, param);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmPriorityListener);
			if (param != null)
			{
				if (pmPriorityListener == null) pmPriorityListener = new PmListener(this, "pmPriority");
				param.addReferencedBy(pmPriorityListener);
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
	 * Same pattern as setPmStatus for the version reference.
	 */
	public void setPmVersion(PmVersion
		param)
	{
		if (pmVersion != param)
		{
			PmVersion oldValue = pmVersion;
			pmVersion = param;
			commitChange();

			fireChange("pmVersion", oldValue, param);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmVersionListener);
			if (param != null)
			{
				if (pmVersionListener == null) pmVersionListener = new PmListener(this, "pmVersion");
				param.addReferencedBy(pmVersionListener);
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
	 * Same pattern as setPmStatus for the iteration reference.
	 */
	public void setPmIteration(PmIteration
		param)
	{
		if (pmIteration != param)
		{
			PmIteration oldValue = pmIteration;
			pmIteration = param;
			commitChange();

			fireChange("pmIteration", oldValue, param);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmIterationListener);
			if (param != null)
			{
				if (pmIterationListener == null) pmIterationListener = new PmListener(this, "pmIteration");
				param.addReferencedBy(pmIterationListener);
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
	 * Same pattern as setPmStatus for the phase reference.
	 */
	public void setPmPhase(PmPhase
		param)
	{
		if (pmPhase != param)
		{
			PmPhase oldValue = pmPhase;
			pmPhase = param;
			commitChange();

			fireChange("pmPhase", oldValue, param);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmPhaseListener);
			if (param != null)
			{
				if (pmPhaseListener == null) pmPhaseListener = new PmListener(this, "pmPhase");
				param.addReferencedBy(pmPhaseListener);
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
	 * Same pattern as setPmStatus for the discipline reference.
	 */
	public void setPmDiscipline(PmDiscipline
		param)
	{
		if (pmDiscipline != param)
		{
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = param;
			commitChange();

			fireChange("pmDiscipline", oldValue, param);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmDisciplineListener);
			if (param != null)
			{
				if (pmDisciplineListener == null) pmDisciplineListener = new PmListener(this, "pmDiscipline");
				param.addReferencedBy(pmDisciplineListener);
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
	 * Accepts null, which buildSaveStateInner still writes because author is saved
	 * unconditionally.
	 */
	public void setPmAuthor(String
		param)
	{
		if (pmAuthor != param && (pmAuthor == null || !pmAuthor.equals(param)))
		{
			String oldValue = pmAuthor;
			pmAuthor = param;
			commitChange();

			fireChange("pmAuthor", (Object)oldValue, (Object)param);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Null-aware comparison; loading may set this to null when the XML lacks the entry.
	 */
	public void setPmCreateDateTime(String
		param)
	{
		if (pmCreateDateTime != param && (pmCreateDateTime == null || !pmCreateDateTime.equals(param)))
		{
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = param;
			commitChange();

			fireChange("pmCreateDateTime", (Object)oldValue, (Object)param);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Unlike the other setters this one calls commitChange and fires the event but does not call
	 * registerChange.
	 */
	public void setPmLastModified(String
		param)
	{
		if (pmLastModified != param && (pmLastModified == null || !pmLastModified.equals(param)))
		{
			String oldValue = pmLastModified;
			pmLastModified = param;
			commitChange();

			fireChange("pmLastModified", (Object)oldValue, (Object)param);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the change is recorded it calls ElementIdManager.hasValidName on this element and
	 * ignores the returned result.
	 */
	public void setUserID(String
		param)
	{
		if (userID != param && (userID == null || !userID.equals(param)))
		{
			String oldValue = userID;
			userID = param;
			commitChange();

			fireChange("userID", (Object)oldValue, (Object)param);
			registerChange();
			ElementIdManager.getInstance().hasValidName(this);
		}
	}

	public String getUserID()
	{
		return userID;
	}

	/**
	 * Primitive comparison; 0 is the default and is not saved.
	 */
	public void setUserIDLastNumericValue(int
		param)
	{
		if (userIDLastNumericValue != param)
		{
			int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = param;
			commitChange();

			fireIntChange("userIDLastNumericValue", oldValue, param);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}
}
