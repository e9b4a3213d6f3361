/*
 * Abstract model element that adds process-management data to its superclass. It holds scalar
 * properties (quality score and reason, documentation in markup and plain form, transit endpoints,
 * author, dates, user id, trigger type, interrupting flag), four element collections (comments,
 * voices, references, triggers) and seven single enumeration-element references. Generic
 * name-keyed accessors such as getProperty, setStringProperty and getCollectionProperty map string
 * keys to these fields and fall through to the superclass for any other name. Setters act only
 * when the value changes, then call commitChange, fire a change event and call registerChange.
 * buildSaveStateInner writes the state, loadChildren reads the scalars and collections, and
 * loadExtras reads the enumeration children in a later pass.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ProcessElement4 extends ModelElement35
{
	/**
	 * Property keys matched by the name-dispatch methods below and used as attribute names when
	 * saving; note that votesKey holds "voices", the same key used for the voices collection.
	 */
	public static final String qualityScoreKey = "qualityScore";
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	public static final String votesKey = "voices";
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
	public static final String triggersKey = "triggers";
	public static final String triggerTypeKey = "triggerType";
	public static final int zeroValue = 0;
	public static final int oneValue = 1;
	public static final String interruptingKey = "interrupting";
	/**
	 * Sentinel -1 means no score: buildSaveStateInner skips it, and the property descriptor uses
	 * -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * The collection fields start null; the public getters create an empty list on first access,
	 * while isLocalOnly and buildSaveStateInner read the fields directly so they never force
	 * creation.
	 */
	private CommentList comments = null;
	/**
	 * Created lazily by getReferenceProperty and cached, so the same listener instance is used to
	 * add and later remove back-references on the list's elements.
	 */
	private ChangeListener2 commentsListener;
	/**
	 * Factory passed in through onChange and handed to the ElementCommand built by getProperty; it
	 * stays null until onChange has run for "comments".
	 */
	private ElementFactory5 commentsRef;
	/**
	 * Markup form of the documentation; when null, resolveDocumentation falls back to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which buildSaveStateInner treats as the default and does not
	 * write.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesRef;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesRef;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each enumeration reference has its own PmListener, created when a value is first set and
	 * dropped again when the value is cleared to null.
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
	 * Both defaults are taken from the DefaultsProvider singleton when the instance is
	 * constructed; unlike the other optional fields, these two are written on every save.
	 */
	private String pmAuthor = (DefaultsProvider.getInstance()).getDefaultAuthor();
	private String pmCreateDateTime = (DefaultsProvider.getInstance())
			.getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Zero is the unsaved default for both this counter and triggerType.
	 */
	private int userIdLastNumericValue = 0;
	private ElementReference triggers = null;
	private ChangeListener2 triggersListener;
	private ElementFactory5 triggersRef;
	private int triggerType = 0;
	/**
	 * Defaults to true, so only a false value is written on save.
	 */
	private boolean interrupting = true;

	/**
	 * The element type is passed to the superclass before the meta value is set, so the superclass
	 * is fully initialised when setMetaValue runs.
	 */
	public ProcessElement4(ElementType elementType)
	{
		super(elementType);
		setMetaValue("Multiple");
	}

	/**
	 * Does nothing when the score is unchanged, so no event fires. Otherwise it stores the new
	 * value and calls commitChange before firing and before registerChange, the same order every
	 * setter in this class uses.
	 */
	public void setQualityScore(int qualityScore)
	{
		if (this.qualityScore != qualityScore)
		{
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange("qualityScore", oldQualityScore,
					qualityScore);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return this.qualityScore;
	}

	/**
	 * Builds a new descriptor on every call. The default passed to each descriptor matches the
	 * field initialiser and the value buildSaveStateInner skips, for example -1 for qualityScore
	 * and true for interrupting. Collection descriptors also receive the element type names they
	 * accept and the factory stored by onChange. Any name not matched here goes to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		if ("qualityScore".equals(name))
		{
			return new IntPropertyDescriptor(this, "qualityScore",
					"Quality Score", true, -1);
		}
		if ("qualityReason".equals(name))
		{
			return new StringProperty(this, "qualityReason",
					"Quality Reason", true, null);
		}
		if ("comments".equals(name))
		{
			return new ElementCommand(this, "comments", "Comments",
					true, new String[] { "Comment" },
					this.commentsRef);
		}
		if ("documentation".equals(name))
		{
			return new DocumentationProperty(this, "documentation",
					"Documentation", true, null);
		}
		if ("voices".equals(name))
		{
			return new ElementCommand(this, "voices", "Voices", true,
					new String[] { "Voice" },
					this.voicesRef);
		}
		if ("references".equals(name))
		{
			return new ElementCommand(this, "references",
					"References", true,
					new String[] { "Reference" },
					this.referencesRef);
		}
		if ("transitFrom".equals(name))
		{
			return new StringProperty(this, "transitFrom",
					"Transit From", true, null);
		}
		if ("transitTo".equals(name))
		{
			return new StringProperty(this, "transitTo",
					"Transit To", true, null);
		}
		if ("pmStatus".equals(name))
		{
			return new EnumPropertyDescriptor(this, "pmStatus",
					"Pm Status", true,
					new String[] { "PMStatus" });
		}
		if ("pmDifficulty".equals(name))
		{
			return new EnumPropertyDescriptor(this,
					"pmDifficulty", "Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		}
		if ("pmPriority".equals(name))
		{
			return new EnumPropertyDescriptor(this, "pmPriority",
					"Pm Priority", true,
					new String[] { "PMPriority" });
		}
		if ("pmVersion".equals(name))
		{
			return new EnumPropertyDescriptor(this, "pmVersion",
					"Pm Version", true,
					new String[] { "PMVersion" });
		}
		if ("pmIteration".equals(name))
		{
			return new EnumPropertyDescriptor(this,
					"pmIteration", "Pm Iteration", true,
					new String[] { "PMIteration" });
		}
		if ("pmPhase".equals(name))
		{
			return new EnumPropertyDescriptor(this, "pmPhase",
					"Pm Phase", true,
					new String[] { "PMPhase" });
		}
		if ("pmDiscipline".equals(name))
		{
			return new EnumPropertyDescriptor(this,
					"pmDiscipline", "Pm Discipline", true,
					new String[] { "PMDiscipline" });
		}
		if ("pmAuthor".equals(name))
		{
			return new StringProperty(this, "pmAuthor",
					"Pm Author", true, (DefaultsProvider.getInstance())
							.getDefaultAuthor());
		}
		if ("pmCreateDateTime".equals(name))
		{
			return new StringProperty(this, "pmCreateDateTime",
					"Pm Create Date Time", true, (DefaultsProvider
							.getInstance()).getCreateDateTime());
		}
		if ("pmLastModified".equals(name))
		{
			return new StringProperty(this, "pmLastModified",
					"Pm Last Modified", true, null);
		}
		if ("userID".equals(name))
		{
			return new StringProperty(this, "userID", "User ID",
					true, null);
		}
		if ("userIDLastNumericValue".equals(name))
		{
			return new IntPropertyDescriptor(this,
					"userIDLastNumericValue",
					"User IDLast Numeric Value", true, 0);
		}
		// The triggers collection accepts any of these eight trigger element types.
		if ("triggers".equals(name))
		{
			return new ElementCommand(this, "triggers", "Triggers",
					true, new String[] { "BPMessageTrigger",
							"BPTimerTrigger", "BPErrorTrigger",
							"BPCancelTrigger",
							"BPCompensationTrigger",
							"BPRuleTrigger", "BPLinkTrigger",
							"BPSignalTrigger" },
					this.triggersRef);
		}
		// This is the only descriptor here created with false as its fourth argument; every other
		// one passes true.
		if ("triggerType".equals(name))
		{
			return new IntPropertyDescriptor(this, "triggerType",
					"Trigger Type", false, 0);
		}
		if ("interrupting".equals(name))
		{
			return new BooleanPropertyDescriptor(this,
					"interrupting", "Interrupting", true, true);
		}
		return super.getProperty(name);
	}

	/**
	 * Returns one CollectionListener per collection, creating it on first request and caching it
	 * in the matching field. Later calls return the same instance, which the collection setters
	 * rely on to remove exactly the listener they added.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name)
	{
		if ("comments".equals(name))
		{
			if (this.commentsListener == null)
			{
				this.commentsListener = new CollectionListener(this,
						"comments");
			}
			return this.commentsListener;
		}
		if ("voices".equals(name))
		{
			if (this.voicesListener == null)
			{
				this.voicesListener = new CollectionListener(this,
						"voices");
			}
			return this.voicesListener;
		}
		if ("references".equals(name))
		{
			if (this.referencesListener == null)
			{
				this.referencesListener = new CollectionListener(
						this, "references");
			}
			return this.referencesListener;
		}
		if ("triggers".equals(name))
		{
			if (this.triggersListener == null)
			{
				this.triggersListener = new CollectionListener(this,
						"triggers");
			}
			return this.triggersListener;
		}
		return super.getReferenceProperty(name);
	}

	/**
	 * Superclass content is written first, then each field of this class. Most fields are written
	 * only when they differ from their defaults. For example, a fresh element with score -1, no
	 * reason, empty plain documentation, triggerType 0 and interrupting true adds only pmAuthor
	 * and pmCreateDateTime.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
			throws IOException
	{
		XmlElement element = super.buildSaveStateInner(
				context);
		if (this.qualityScore != -1)
		{
			writeInt(element, "qualityScore",
					this.qualityScore);
		}
		if (this.qualityReason != null)
		{
			writeString(element, "qualityReason",
					this.qualityReason);
		}
		if (this.comments != null)
		{
			// Collections are written with true as the last writeChild argument, while the
			// enumeration references further down pass false.
			writeChild(element, context, "comments", this.comments,
					true);
		}
		if (this.documentation != null)
		{
			writeString(element, "documentation",
					this.documentation);
		}
		// The plain text is stored under "documentation_plain", a different key from the markup
		// form. It is written when it is non-empty and also when it is null; only the empty string
		// is skipped.
		if ((this.documentationPlain == null)
				|| (!this.documentationPlain.equals("")))
		{
			writeString(element, "documentation_plain",
					this.documentationPlain);
		}
		if (this.voices != null)
		{
			writeChild(element, context, "voices", this.voices, true);
		}
		if (this.references != null)
		{
			writeChild(element, context, "references",
					this.references, true);
		}
		if (this.transitFrom != null)
		{
			writeString(element, "transitFrom",
					this.transitFrom);
		}
		if (this.transitTo != null)
		{
			writeString(element, "transitTo", this.transitTo);
		}
		if (this.pmStatus != null)
		{
			writeChild(element, context, "pmStatus", this.pmStatus,
					false);
		}
		if (this.pmDifficulty != null)
		{
			writeChild(element, context, "pmDifficulty",
					this.pmDifficulty, false);
		}
		if (this.pmPriority != null)
		{
			writeChild(element, context, "pmPriority", this.pmPriority,
					false);
		}
		if (this.pmVersion != null)
		{
			writeChild(element, context, "pmVersion", this.pmVersion,
					false);
		}
		if (this.pmIteration != null)
		{
			writeChild(element, context, "pmIteration",
					this.pmIteration, false);
		}
		if (this.pmPhase != null)
		{
			writeChild(element, context, "pmPhase", this.pmPhase,
					false);
		}
		if (this.pmDiscipline != null)
		{
			writeChild(element, context, "pmDiscipline",
					this.pmDiscipline, false);
		}
		// Written unconditionally, unlike the optional fields above.
		writeString(element, "pmAuthor", this.pmAuthor);
		writeString(element, "pmCreateDateTime",
				this.pmCreateDateTime);
		if (this.pmLastModified != null)
		{
			writeString(element, "pmLastModified", this.pmLastModified);
		}
		if (this.userId != null)
		{
			writeString(element, "userID", this.userId);
		}
		if (this.userIdLastNumericValue != 0)
		{
			writeInt(element, "userIDLastNumericValue",
					this.userIdLastNumericValue);
		}
		if (this.triggers != null)
		{
			writeChild(element, context, "triggers", this.triggers,
					true);
		}
		if (this.triggerType != 0)
		{
			writeInt(element, "triggerType", this.triggerType);
		}
		if (!this.interrupting)
		{
			writeBoolean(element, "interrupting",
					this.interrupting);
		}
		return element;
	}

	/**
	 * Most reads pass the current field value as the default, so an attribute missing from the
	 * element leaves that field unchanged. The exceptions are pmAuthor and pmCreateDateTime, which
	 * default to null, so a missing attribute clears the values set at construction. A missing
	 * collection sets that collection to null.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
			throws IOException, ParseException
	{
		super.loadChildren(element, context, options);
		setQualityScore(readInt(element, "qualityScore",
				this.qualityScore));
		setQualityReason(readString(element, "qualityReason",
				this.qualityReason));
		ModelNode2[] commentsContent = readChildren(element, context,
				"comments", (ModelNode2[]) null, true, options);
		// A null result means the element has no "comments" child, so the list is cleared rather
		// than left as it was.
		if (commentsContent == null)
		{
			setComments((CommentList) null);
		}
		else
		{
			int len = commentsContent.length;
			// The new list is still empty when setComments runs, so its per-element back-reference
			// loop does nothing; the loaded nodes are then appended directly to the field.
			setComments(new CommentList());
			for (int idx = 0; idx < len; idx++)
			{
				this.comments.add(commentsContent[idx]);
			}
		}
		setDocumentation(readString(element, "documentation",
				this.documentation));
		setDocumentationPlain(readString(element,
				"documentation_plain", this.documentationPlain));
		ModelNode2[] votesContent = readChildren(element, context,
				"voices", (ModelNode2[]) null, true, options);
		if (votesContent == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			int len = votesContent.length;
			setVoices(new VoiceList());
			for (int idx = 0; idx < len; idx++)
			{
				this.voices.add(votesContent[idx]);
			}
		}
		ModelNode2[] referencesContent = readChildren(element,
				context, "references", (ModelNode2[]) null, true, options);
		if (referencesContent == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			int len = referencesContent.length;
			setReferences(new ReferenceList());
			for (int idx = 0; idx < len; idx++)
			{
				this.references.add(referencesContent[idx]);
			}
		}
		setTransitFrom(readString(element, "transitFrom",
				this.transitFrom));
		setTransitTo(readString(element, "transitTo",
				this.transitTo));
		// A null default means a file without pmAuthor replaces the constructor default with null.
		setPmAuthor(readString(element, "pmAuthor", (String) null));
		setPmCreateDateTime(readString(element,
				"pmCreateDateTime", (String) null));
		setPmLastModified(readString(element,
				"pmLastModified", this.pmLastModified));
		setUserId(readString(element, "userID", this.userId));
		setUserIdLastNumericValue(readInt(element,
				"userIDLastNumericValue", this.userIdLastNumericValue));
		ModelNode2[] triggersContent = readChildren(element, context,
				"triggers", (ModelNode2[]) null, true, options);
		if (triggersContent == null)
		{
			setTriggers((ElementReference) null);
		}
		else
		{
			int len = triggersContent.length;
			// Triggers are loaded into a plain ElementList3 rather than a typed list like the
			// other three collections.
			setTriggers(new ElementList3());
			for (int idx = 0; idx < len; idx++)
			{
				this.triggers.add(triggersContent[idx]);
			}
		}
		setTriggerType(readInt(element, "triggerType",
				this.triggerType));
		setInterrupting(readBoolean(element, "interrupting",
				this.interrupting));
	}

	/**
	 * Runs as a separate pass after loadChildren. Each enumeration child is read with the current
	 * value as its default, and only a non-null result is applied. A missing child therefore keeps
	 * the existing reference instead of clearing it, unlike the collections in loadChildren.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
			throws IOException, ParseException
	{
		super.loadExtras(element, context, options);
		PmStatus pmStatusContent = (PmStatus) readChild(element,
				context, "pmStatus", this.pmStatus, false, options);
		if (pmStatusContent != null)
		{
			setPmStatus(pmStatusContent);
		}
		PmDifficulty pmDifficultyContent = (PmDifficulty) readChild(
				element, context, "pmDifficulty",
				this.pmDifficulty, false, options);
		if (pmDifficultyContent != null)
		{
			setPmDifficulty(pmDifficultyContent);
		}
		PmPriority pmPriorityContent = (PmPriority) readChild(
				element, context, "pmPriority", this.pmPriority,
				false, options);
		if (pmPriorityContent != null)
		{
			setPmPriority(pmPriorityContent);
		}
		PmVersion pmVersionContent = (PmVersion) readChild(element,
				context, "pmVersion", this.pmVersion, false, options);
		if (pmVersionContent != null)
		{
			setPmVersion(pmVersionContent);
		}
		PmIteration pmIterationContent = (PmIteration) readChild(
				element, context, "pmIteration",
				this.pmIteration, false, options);
		if (pmIterationContent != null)
		{
			setPmIteration(pmIterationContent);
		}
		PmPhase pmPhaseContent = (PmPhase) readChild(element,
				context, "pmPhase", this.pmPhase, false, options);
		if (pmPhaseContent != null)
		{
			setPmPhase(pmPhaseContent);
		}
		PmDiscipline pmDisciplineContent = (PmDiscipline) readChild(
				element, context, "pmDiscipline",
				this.pmDiscipline, false, options);
		if (pmDisciplineContent != null)
		{
			setPmDiscipline(pmDisciplineContent);
		}
	}

	/**
	 * Returns true when this class handles the name; any other name is delegated to the
	 * superclass.
	 */
	@Override
	public boolean setIntProperty(String name, int value)
	{
		if ("qualityScore".equals(name))
		{
			setQualityScore(value);
			return true;
		}
		if ("userIDLastNumericValue".equals(name))
		{
			setUserIdLastNumericValue(value);
			return true;
		}
		if ("triggerType".equals(name))
		{
			setTriggerType(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name)
	{
		if ("qualityScore".equals(name))
		{
			return getQualityScore();
		}
		if ("userIDLastNumericValue".equals(name))
		{
			return getUserIdLastNumericValue();
		}
		if ("triggerType".equals(name))
		{
			return getTriggerType();
		}
		return super.getIntProperty(name);
	}

	/**
	 * Integer and boolean values are turned into text with String.valueOf, so an unset score gives
	 * "-1" and the default flag gives "true". The "documentation" key returns the plain form, not
	 * the markup.
	 */
	@Override
	public String getPropertyValue(String name)
	{
		if ("qualityScore".equals(name))
		{
			return String.valueOf(getQualityScore());
		}
		if ("qualityReason".equals(name))
		{
			return getQualityReason();
		}
		if ("documentation".equals(name))
		{
			return getDocumentationPlain();
		}
		if ("transitFrom".equals(name))
		{
			return getTransitFrom();
		}
		if ("transitTo".equals(name))
		{
			return getTransitTo();
		}
		if ("pmAuthor".equals(name))
		{
			return getPmAuthor();
		}
		if ("pmCreateDateTime".equals(name))
		{
			return getPmCreateDateTime();
		}
		if ("pmLastModified".equals(name))
		{
			return getPmLastModified();
		}
		if ("userID".equals(name))
		{
			return getUserId();
		}
		if ("userIDLastNumericValue".equals(name))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}
		if ("triggerType".equals(name))
		{
			return String.valueOf(getTriggerType());
		}
		if ("interrupting".equals(name))
		{
			return String.valueOf(isInterrupting());
		}
		return super.getPropertyValue(name);
	}

	/**
	 * The "documentation" key sets the plain form here. The markup form is set through
	 * setStringPropertyB under the same key.
	 */
	@Override
	public boolean setStringProperty(String name, String value)
	{
		if ("qualityReason".equals(name))
		{
			setQualityReason(value);
			return true;
		}
		if ("documentation".equals(name))
		{
			setDocumentationPlain(value);
			return true;
		}
		if ("transitFrom".equals(name))
		{
			setTransitFrom(value);
			return true;
		}
		if ("transitTo".equals(name))
		{
			setTransitTo(value);
			return true;
		}
		if ("pmAuthor".equals(name))
		{
			setPmAuthor(value);
			return true;
		}
		if ("pmCreateDateTime".equals(name))
		{
			setPmCreateDateTime(value);
			return true;
		}
		if ("pmLastModified".equals(name))
		{
			setPmLastModified(value);
			return true;
		}
		if ("userID".equals(name))
		{
			setUserId(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * Each untyped value is wrapped in the matching typed list. The cast means any value that is
	 * not an ElementList3 throws ClassCastException, and null clears the collection. Triggers are
	 * stored exactly as given.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value)
	{
		if ("comments".equals(name))
		{
			setComments(
					value == null ? null
							: new CommentList(
									(ElementList3) value));
			return true;
		}
		if ("voices".equals(name))
		{
			setVoices(
					value == null ? null : new VoiceList(
							(ElementList3) value));
			return true;
		}
		if ("references".equals(name))
		{
			setReferences(
					value == null ? null
							: new ReferenceList(
									(ElementList3) value));
			return true;
		}
		if ("triggers".equals(name))
		{
			setTriggers(value);
			return true;
		}
		return super.setCollectionProperty(name, value);
	}

	@Override
	public ElementReference getCollectionProperty(String name)
	{
		if ("comments".equals(name))
		{
			return getComments();
		}
		if ("voices".equals(name))
		{
			return getVoices();
		}
		if ("references".equals(name))
		{
			return getReferences();
		}
		if ("triggers".equals(name))
		{
			return getTriggers();
		}
		return super.getCollectionProperty(name);
	}

	/**
	 * Behaves the same as setCollectionProperty: the whole collection is replaced by the given
	 * value, not appended to.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value)
	{
		if ("comments".equals(name))
		{
			setComments(
					value == null ? null
							: new CommentList(
									(ElementList3) value));
			return true;
		}
		if ("voices".equals(name))
		{
			setVoices(
					value == null ? null : new VoiceList(
							(ElementList3) value));
			return true;
		}
		if ("references".equals(name))
		{
			setReferences(
					value == null ? null
							: new ReferenceList(
									(ElementList3) value));
			return true;
		}
		if ("triggers".equals(name))
		{
			setTriggers(value);
			return true;
		}
		return super.addCollectionProperty(name, value);
	}

	/**
	 * Goes through the public getters, so a null collection is replaced with an empty list as a
	 * side effect, without firing a change event.
	 */
	@Override
	public ElementReference getListProperty(String name)
	{
		if ("comments".equals(name))
		{
			return getComments();
		}
		if ("voices".equals(name))
		{
			return getVoices();
		}
		if ("references".equals(name))
		{
			return getReferences();
		}
		if ("triggers".equals(name))
		{
			return getTriggers();
		}
		return super.getListProperty(name);
	}

	/**
	 * Stores the factory for the named collection so that later getProperty calls pass it to the
	 * ElementCommand; any other property goes to the superclass.
	 */
	@Override
	public void onChange(String property, ElementFactory5 ref)
	{
		if ("comments".equals(property))
		{
			this.commentsRef = ref;
		}
		else if ("voices".equals(property))
		{
			this.voicesRef = ref;
		}
		else if ("references".equals(property))
		{
			this.referencesRef = ref;
		}
		else if ("triggers".equals(property))
		{
			this.triggersRef = ref;
		}
		else
		{
			super.onChange(property, ref);
		}
	}

	/**
	 * Returns true as soon as any element in triggers, references, voices or comments, checked in
	 * that order, is owned by a diagram; otherwise the superclass decides. The fields are read
	 * directly, so absent collections are skipped without being created. Each element is cast to
	 * ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (this.triggers != null)
		{
			Iterator it = this.triggers.iterator();
			while (it.hasNext())
			{
				ModelElement35 node = (ModelElement35) it.next();
				if (node.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (this.references != null)
		{
			Iterator it = this.references.iterator();
			while (it.hasNext())
			{
				ModelElement35 node = (ModelElement35) it.next();
				if (node.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (this.voices != null)
		{
			Iterator it = this.voices.iterator();
			while (it.hasNext())
			{
				ModelElement35 node = (ModelElement35) it.next();
				if (node.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (this.comments != null)
		{
			Iterator it = this.comments.iterator();
			while (it.hasNext())
			{
				ModelElement35 node = (ModelElement35) it.next();
				if (node.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Sets the markup documentation, whereas setStringProperty with the same key sets the plain
	 * text.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value)
	{
		if ("documentation".equals(name))
		{
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * The resolve flag is passed on as the markup argument, choosing whether plain text is
	 * converted to HTML when no markup is stored.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean resolve)
	{
		if ("documentation".equals(name))
		{
			return resolveDocumentation(resolve);
		}
		return super.getStringPropertyFlag(name, resolve);
	}

	/**
	 * Casts the value to the expected enumeration type, so a value of the wrong type throws
	 * ClassCastException; null clears the reference.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value)
	{
		if ("pmStatus".equals(name))
		{
			setPmStatus((PmStatus) value);
			return true;
		}
		if ("pmDifficulty".equals(name))
		{
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if ("pmPriority".equals(name))
		{
			setPmPriority((PmPriority) value);
			return true;
		}
		if ("pmVersion".equals(name))
		{
			setPmVersion((PmVersion) value);
			return true;
		}
		if ("pmIteration".equals(name))
		{
			setPmIteration((PmIteration) value);
			return true;
		}
		if ("pmPhase".equals(name))
		{
			setPmPhase((PmPhase) value);
			return true;
		}
		if ("pmDiscipline".equals(name))
		{
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementProperty(String name)
	{
		if ("pmStatus".equals(name))
		{
			return getPmStatus();
		}
		if ("pmDifficulty".equals(name))
		{
			return getPmDifficulty();
		}
		if ("pmPriority".equals(name))
		{
			return getPmPriority();
		}
		if ("pmVersion".equals(name))
		{
			return getPmVersion();
		}
		if ("pmIteration".equals(name))
		{
			return getPmIteration();
		}
		if ("pmPhase".equals(name))
		{
			return getPmPhase();
		}
		if ("pmDiscipline".equals(name))
		{
			return getPmDiscipline();
		}
		return super.getElementProperty(name);
	}

	@Override
	public boolean setBooleanProperty(String name, boolean value)
	{
		if ("interrupting".equals(name))
		{
			setInterrupting(value);
			return true;
		}
		return super.setBooleanProperty(name, value);
	}

	@Override
	public boolean isBooleanFlag(String name)
	{
		if ("interrupting".equals(name))
		{
			return isInterrupting();
		}
		return super.isBooleanFlag(name);
	}

	/**
	 * The first test skips the update when both references are the same object, which includes
	 * both being null. The second then treats a null current value as always different and
	 * otherwise compares with equals. For example, current "a" and a separate "a" object gives no
	 * change, while current null and new "x" fires an event.
	 */
	public void setQualityReason(String qualityReason)
	{
		if ((this.qualityReason != qualityReason) && ((this.qualityReason == null) || (!this.qualityReason.equals(qualityReason))))
		{
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange("qualityReason", oldQualityReason,
					qualityReason);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return this.qualityReason;
	}

	/**
	 * Saving form: commits, fires and registers the change.
	 */
	public void setComments(CommentList object)
	{
		setComments(object, true);
	}

	/**
	 * Never returns null, because ensureComments creates an empty list on first access without
	 * firing an event.
	 */
	public CommentList getComments()
	{
		return ensureComments(true);
	}

	/**
	 * The old list's elements are detached from the listener only if one exists, and then the old
	 * list is released. The listener is created only when the new list has elements. Each element
	 * gets a back-reference, and any element with a ChangeTracker is tracked again. With save
	 * false, no commit or event happens, which is how ensureComments creates the list silently.
	 */
	public void setComments(CommentList object, boolean save)
	{
		CommentList oldValue = this.comments;
		this.comments = object;
		if (oldValue != null)
		{
			if (this.commentsListener != null)
			{
				ModelNode2[] list = oldValue.getElements();
				int len = list == null ? 0 : list.length;
				for (int idx = 0; idx < len; idx++)
				{
					list[idx].removeReferencedBy(this.commentsListener);
				}
			}
			oldValue.release();
		}
		if (object != null)
		{
			ModelNode2[] list = object.getElements();
			int len = list == null ? 0 : list.length;
			if ((len > 0) && (this.commentsListener == null))
			{
				this.commentsListener = getReferenceProperty(
						"comments");
			}
			for (int idx = 0; idx < len; idx++)
			{
				list[idx].addReferencedBy(this.commentsListener);
				ChangeTracker tracker = list[idx].getChangeTracker();
				if (tracker != null)
				{
					// re-registers the node with its tracker, restoring its subscriptions afterwards
					Subscription[] notify = null;
					try
					{
						notify = list[idx].getModelViewArray();
						tracker.track(list[idx], false);
						list[idx].setChangeTracker(tracker);
					}
					finally
					{
						if (notify != null)
						{
							list[idx].clearViewsNoCheck();
							for (int idx2 = 0; idx2 < notify.length; idx2++)
							{
								list[idx]
										.addModelView(notify[idx2]);
							}
						}
					}
				}
			}
			// The list is attached to this element under the "comments" key only after every
			// element has been processed.
			object.attach(this, "comments", true);
		}
		else
		{
			// Clearing the listener means the next non-empty list gets a new one from
			// getReferenceProperty.
			this.commentsListener = null;
		}
		if (save)
		{
			commitChange();
			fireChange("comments", oldValue, object);
			registerChange();
		}
	}

	/**
	 * With create false this just returns the field, which may be null.
	 */
	protected CommentList ensureComments(boolean create)
	{
		if ((create) && (this.comments == null))
		{
			setComments(new CommentList(), false);
		}
		return this.comments;
	}

	/**
	 * Uses the same null-safe equality test as setQualityReason. After the normal change sequence
	 * it also fires an "htmlDocumentation" false-to-true event, so listeners on that flag are told
	 * that the rendered text may differ.
	 */
	public void setDocumentation(String documentation)
	{
		if ((this.documentation != documentation) && ((this.documentation == null) || (!this.documentation.equals(documentation))))
		{
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange("documentation", oldDocumentation,
					documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation()
	{
		return resolveDocumentation(true);
	}

	/**
	 * Markup takes priority when it is set. Otherwise markup true passes the plain text through
	 * TextUtils.toHtml and false returns it unchanged. For example, with documentation null and
	 * plain "a<b", false returns "a<b".
	 */
	public String resolveDocumentation(boolean markup)
	{
		if (this.documentation != null)
		{
			return this.documentation;
		}
		if (markup)
		{
			return TextUtils
					.toHtml(this.documentationPlain);
		}
		return this.documentationPlain;
	}

	/**
	 * Fires under "documentation", the same key as the markup setter, so a listener on that key is
	 * notified when either form changes.
	 */
	public void setDocumentationPlain(String documentationPlain)
	{
		if ((this.documentationPlain != documentationPlain) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(
				documentationPlain))))
		{
			String oldDocumentationPlain = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange("documentation",
					oldDocumentationPlain, documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return this.documentationPlain;
	}

	public void setVoices(VoiceList object)
	{
		setVoices(object, true);
	}

	/**
	 * Lazily creates an empty list, like getComments.
	 */
	public VoiceList getVoices()
	{
		return ensureVoices(true);
	}

	/**
	 * Follows the same detach, re-track and attach steps as setComments, using voicesListener and
	 * the "voices" key.
	 */
	public void setVoices(VoiceList object, boolean save)
	{
		VoiceList oldValue = this.voices;
		this.voices = object;
		if (oldValue != null)
		{
			if (this.voicesListener != null)
			{
				ModelNode2[] list = oldValue.getElements();
				int len = list == null ? 0 : list.length;
				for (int idx = 0; idx < len; idx++)
				{
					list[idx].removeReferencedBy(this.voicesListener);
				}
			}
			oldValue.release();
		}
		if (object != null)
		{
			ModelNode2[] list = object.getElements();
			int len = list == null ? 0 : list.length;
			if ((len > 0) && (this.voicesListener == null))
			{
				this.voicesListener = getReferenceProperty(
						"voices");
			}
			for (int idx = 0; idx < len; idx++)
			{
				list[idx].addReferencedBy(this.voicesListener);
				ChangeTracker tracker = list[idx].getChangeTracker();
				if (tracker != null)
				{
					// re-registers the node with its tracker, restoring its subscriptions afterwards
					Subscription[] notify = null;
					try
					{
						notify = list[idx].getModelViewArray();
						tracker.track(list[idx], false);
						list[idx].setChangeTracker(tracker);
					}
					finally
					{
						if (notify != null)
						{
							list[idx].clearViewsNoCheck();
							for (int idx2 = 0; idx2 < notify.length; idx2++)
							{
								list[idx]
										.addModelView(notify[idx2]);
							}
						}
					}
				}
			}
			object.attach(this, "voices", true);
		}
		else
		{
			this.voicesListener = null;
		}
		if (save)
		{
			commitChange();
			fireChange("voices", oldValue, object);
			registerChange();
		}
	}

	/**
	 * With create false this can return null.
	 */
	protected VoiceList ensureVoices(boolean create)
	{
		if ((create) && (this.voices == null))
		{
			setVoices(new VoiceList(), false);
		}
		return this.voices;
	}

	public void setReferences(ReferenceList object)
	{
		setReferences(object, true);
	}

	/**
	 * Never returns null; the first call creates the list without an event.
	 */
	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	}

	/**
	 * Same steps as setComments, using referencesListener and the "references" key.
	 */
	public void setReferences(ReferenceList object, boolean save)
	{
		ReferenceList oldValue = this.references;
		this.references = object;
		if (oldValue != null)
		{
			if (this.referencesListener != null)
			{
				ModelNode2[] list = oldValue.getElements();
				int len = list == null ? 0 : list.length;
				for (int idx = 0; idx < len; idx++)
				{
					list[idx].removeReferencedBy(this.referencesListener);
				}
			}
			oldValue.release();
		}
		if (object != null)
		{
			ModelNode2[] list = object.getElements();
			int len = list == null ? 0 : list.length;
			if ((len > 0) && (this.referencesListener == null))
			{
				this.referencesListener = getReferenceProperty(
						"references");
			}
			for (int idx = 0; idx < len; idx++)
			{
				list[idx].addReferencedBy(this.referencesListener);
				ChangeTracker tracker = list[idx].getChangeTracker();
				if (tracker != null)
				{
					// re-registers the node with its tracker, restoring its subscriptions afterwards
					Subscription[] notify = null;
					try
					{
						notify = list[idx].getModelViewArray();
						tracker.track(list[idx], false);
						list[idx].setChangeTracker(tracker);
					}
					finally
					{
						if (notify != null)
						{
							list[idx].clearViewsNoCheck();
							for (int idx2 = 0; idx2 < notify.length; idx2++)
							{
								list[idx]
										.addModelView(notify[idx2]);
							}
						}
					}
				}
			}
			object.attach(this, "references", true);
		}
		else
		{
			this.referencesListener = null;
		}
		if (save)
		{
			commitChange();
			fireChange("references", oldValue, object);
			registerChange();
		}
	}

	/**
	 * With create false this can return null.
	 */
	protected ReferenceList ensureReferences(boolean create)
	{
		if ((create) && (this.references == null))
		{
			setReferences(new ReferenceList(), false);
		}
		return this.references;
	}

	/**
	 * Null-safe equality test; equal text leaves the field and listeners untouched.
	 */
	public void setTransitFrom(String transitFrom)
	{
		if ((this.transitFrom != transitFrom) && ((this.transitFrom == null) || (!this.transitFrom.equals(transitFrom))))
		{
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange("transitFrom", oldTransitFrom,
					transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return this.transitFrom;
	}

	public void setTransitTo(String transitTo)
	{
		if ((this.transitTo != transitTo) && ((this.transitTo == null) || (!this.transitTo.equals(transitTo))))
		{
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange("transitTo", oldTransitTo, transitTo);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return this.transitTo;
	}

	/**
	 * Values are compared by identity only. The change event fires before the back-references are
	 * rewired: the old value is detached from the listener, and the new value is attached to one,
	 * created on demand. Clearing the value drops the listener, so a later value gets a new
	 * PmListener.
	 */
	public void setPmStatus(PmStatus object)
	{
		if (this.pmStatus != object)
		{
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = object;
			commitChange();
			fireChange("pmStatus", oldValue, object);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(this.pmStatusListener);
			}
			if (object != null)
			{
				if (this.pmStatusListener == null)
				{
					this.pmStatusListener = new PmListener(this,
							"pmStatus");
				}
				object.addReferencedBy(this.pmStatusListener);
			}
			else
			{
				this.pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return this.pmStatus;
	}

	/**
	 * Same identity check and listener rewiring as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty object)
	{
		if (this.pmDifficulty != object)
		{
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = object;
			commitChange();
			fireChange("pmDifficulty", oldValue, object);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(this.pmDifficultyListener);
			}
			if (object != null)
			{
				if (this.pmDifficultyListener == null)
				{
					this.pmDifficultyListener = new PmListener(
							this, "pmDifficulty");
				}
				object.addReferencedBy(this.pmDifficultyListener);
			}
			else
			{
				this.pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, keyed "pmPriority".
	 */
	public void setPmPriority(PmPriority object)
	{
		if (this.pmPriority != object)
		{
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = object;
			commitChange();
			fireChange("pmPriority", oldValue, object);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(this.pmPriorityListener);
			}
			if (object != null)
			{
				if (this.pmPriorityListener == null)
				{
					this.pmPriorityListener = new PmListener(
							this, "pmPriority");
				}
				object.addReferencedBy(this.pmPriorityListener);
			}
			else
			{
				this.pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return this.pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, keyed "pmVersion".
	 */
	public void setPmVersion(PmVersion object)
	{
		if (this.pmVersion != object)
		{
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = object;
			commitChange();
			fireChange("pmVersion", oldValue, object);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(this.pmVersionListener);
			}
			if (object != null)
			{
				if (this.pmVersionListener == null)
				{
					this.pmVersionListener = new PmListener(
							this, "pmVersion");
				}
				object.addReferencedBy(this.pmVersionListener);
			}
			else
			{
				this.pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return this.pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, keyed "pmIteration".
	 */
	public void setPmIteration(PmIteration object)
	{
		if (this.pmIteration != object)
		{
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = object;
			commitChange();
			fireChange("pmIteration", oldValue, object);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(this.pmIterationListener);
			}
			if (object != null)
			{
				if (this.pmIterationListener == null)
				{
					this.pmIterationListener = new PmListener(
							this, "pmIteration");
				}
				object.addReferencedBy(this.pmIterationListener);
			}
			else
			{
				this.pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return this.pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, keyed "pmPhase".
	 */
	public void setPmPhase(PmPhase object)
	{
		if (this.pmPhase != object)
		{
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = object;
			commitChange();
			fireChange("pmPhase", oldValue, object);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(this.pmPhaseListener);
			}
			if (object != null)
			{
				if (this.pmPhaseListener == null)
				{
					this.pmPhaseListener = new PmListener(this,
							"pmPhase");
				}
				object.addReferencedBy(this.pmPhaseListener);
			}
			else
			{
				this.pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return this.pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, keyed "pmDiscipline".
	 */
	public void setPmDiscipline(PmDiscipline object)
	{
		if (this.pmDiscipline != object)
		{
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = object;
			commitChange();
			fireChange("pmDiscipline", oldValue, object);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(this.pmDisciplineListener);
			}
			if (object != null)
			{
				if (this.pmDisciplineListener == null)
				{
					this.pmDisciplineListener = new PmListener(
							this, "pmDiscipline");
				}
				object.addReferencedBy(this.pmDisciplineListener);
			}
			else
			{
				this.pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return this.pmDiscipline;
	}

	/**
	 * Null-safe equality test; loadChildren may call this with null when the attribute is absent,
	 * which replaces the default author.
	 */
	public void setPmAuthor(String pmAuthor)
	{
		if ((this.pmAuthor != pmAuthor) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(pmAuthor))))
		{
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange("pmAuthor", oldPmAuthor, pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return this.pmAuthor;
	}

	/**
	 * Same null-safe test; a null argument clears the creation time set at construction.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if ((this.pmCreateDateTime != pmCreateDateTime)
				&& ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime
						.equals(pmCreateDateTime))))
		{
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange("pmCreateDateTime", oldPmCreateDateTime,
					pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}

	/**
	 * Null-safe equality test; a changed value is stored and a "pmLastModified" event is fired.
	 */
	public void setPmLastModified(String pmLastModified)
	{
		if ((this.pmLastModified != pmLastModified) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(
				pmLastModified))))
		{
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange("pmLastModified", oldPmLastModified,
					pmLastModified);
		}
	}

	public String getPmLastModified()
	{
		return this.pmLastModified;
	}

	/**
	 * After the normal change sequence, the ElementIdManager singleton is given this element so
	 * its current-user id tracking follows the new value.
	 */
	public void setUserId(String userId)
	{
		if ((this.userId != userId) && ((this.userId == null) || (!this.userId.equals(userId))))
		{
			String oldUserId = this.userId;
			this.userId = userId;
			commitChange();
			fireChange("userID", oldUserId, userId);
			registerChange();
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	public String getUserId()
	{
		return this.userId;
	}

	/**
	 * An integer change fires through fireIntChange; an unchanged value does nothing.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		if (this.userIdLastNumericValue != userIdLastNumericValue)
		{
			int oldUserIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireIntChange("userIDLastNumericValue",
					oldUserIdLastNumericValue,
					userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return this.userIdLastNumericValue;
	}

	public void setTriggers(ElementReference reflist)
	{
		setTriggers(reflist, true);
	}

	/**
	 * Creates an empty ElementList3 on first access, without an event.
	 */
	public ElementReference getTriggers()
	{
		return ensureTriggers(true);
	}

	/**
	 * Accepts any ElementReference, unlike the typed collection setters, but otherwise follows the
	 * same steps as setComments with triggersListener and the "triggers" key.
	 */
	public void setTriggers(ElementReference reflist, boolean save)
	{
		ElementReference oldValue = this.triggers;
		this.triggers = reflist;
		if (oldValue != null)
		{
			if (this.triggersListener != null)
			{
				ModelNode2[] list = oldValue.getElements();
				int len = list == null ? 0 : list.length;
				for (int idx = 0; idx < len; idx++)
				{
					list[idx].removeReferencedBy(this.triggersListener);
				}
			}
			oldValue.release();
		}
		if (reflist != null)
		{
			ModelNode2[] list = reflist.getElements();
			int len = list == null ? 0 : list.length;
			if ((len > 0) && (this.triggersListener == null))
			{
				this.triggersListener = getReferenceProperty(
						"triggers");
			}
			for (int idx = 0; idx < len; idx++)
			{
				list[idx].addReferencedBy(this.triggersListener);
				ChangeTracker tracker = list[idx].getChangeTracker();
				if (tracker != null)
				{
					// re-registers the node with its tracker, restoring its subscriptions afterwards
					Subscription[] notify = null;
					try
					{
						notify = list[idx].getModelViewArray();
						tracker.track(list[idx], false);
						list[idx].setChangeTracker(tracker);
					}
					finally
					{
						if (notify != null)
						{
							list[idx].clearViewsNoCheck();
							for (int idx2 = 0; idx2 < notify.length; idx2++)
							{
								list[idx]
										.addModelView(notify[idx2]);
							}
						}
					}
				}
			}
			reflist.attach(this, "triggers", true);
		}
		else
		{
			this.triggersListener = null;
		}
		if (save)
		{
			commitChange();
			fireChange("triggers", oldValue, reflist);
			registerChange();
		}
	}

	/**
	 * With create false this returns the field, which may be null.
	 */
	protected ElementReference ensureTriggers(boolean create)
	{
		if ((create) && (this.triggers == null))
		{
			setTriggers(new ElementList3(), false);
		}
		return this.triggers;
	}

	/**
	 * Unchanged values are ignored; a new value fires an integer change event.
	 */
	public void setTriggerType(int triggerType)
	{
		if (this.triggerType != triggerType)
		{
			int oldTriggerType = this.triggerType;
			this.triggerType = triggerType;
			commitChange();
			fireIntChange("triggerType", oldTriggerType,
					triggerType);
			registerChange();
		}
	}

	public int getTriggerType()
	{
		return this.triggerType;
	}

	/**
	 * Only a real flip fires the boolean change event; saving writes the flag only when it is
	 * false.
	 */
	public void setInterrupting(boolean interrupting)
	{
		if (this.interrupting != interrupting)
		{
			boolean oldInterrupting = this.interrupting;
			this.interrupting = interrupting;
			commitChange();
			fireBoolChange("interrupting", oldInterrupting,
					interrupting);
			registerChange();
		}
	}

	public boolean isInterrupting()
	{
		return this.interrupting;
	}
}
