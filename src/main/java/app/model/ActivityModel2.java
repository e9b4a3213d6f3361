/*
 * Holds the editable attributes of one model element on top of ModelElement35: a quality score and
 * reason, HTML and plain documentation, three owned lists (comments, voices, references), eight
 * single-valued element links (seven pm values plus input), and plain string and int fields.
 * Generic callers reach these attributes through name-keyed dispatch methods that match the public
 * key constants and pass any other name to the superclass. Most setters act only on a real change,
 * then store the value, call commitChange, fire a change event and call registerChange, in that
 * order. buildSaveStateInner writes the state to XML; loadChildren restores scalars and lists, and
 * loadExtras restores the linked elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ActivityModel2 extends ModelElement35 implements v.IBPSimInputProfile {
	/**
	 * Property keys shared by every name-keyed dispatch method below; the save and load code uses
	 * the same strings as XML names, and USER_ID's key is "userID" even though the field is
	 * spelled userId.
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
	public static final String INPUT = "input";
	public static final String PERCENT_OF_INSTANCE = "percentOfInstance";
	public static final String NUMBER_OF_INSTANCE = "numberOfInstance";

	/**
	 * -1 marks an unset score: buildSaveStateInner skips writing it and getProperty reports -1 as
	 * the descriptor default, so any other value, including 0, is persisted.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	/**
	 * Each owned list is paired with a binding that its elements are registered against and a
	 * factory that onChange stores for getProperty's ElementCommand; the binding is created lazily
	 * by getReferenceProperty.
	 */
	private CommentList comments = null;
	private ChangeListener2 commentsBinding;
	private ElementFactory5 commentsFactory;

	/* HTML documentation; when null the plain version is used */
	private String documentation;
	/**
	 * Starts as an empty string rather than null, so the plain fallback in getDocumentationOrPlain
	 * has text to return or convert; save skips it only while it still equals this initial value.
	 */
	private String documentationPlain = "";

	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesFactory;

	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesFactory;

	private String transitFrom = null;

	private String transitTo = null;

	private PmStatus pmStatus = null;
	/**
	 * Listener that the linked PmStatus is registered against; setPmStatus creates it on the first
	 * non-null link and drops it when the link is cleared. The other pm bindings and inputBinding
	 * follow the same rule.
	 */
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
	 * Fetched from DefaultsProvider when the object is constructed, so each new element starts
	 * with the author and creation time current at that moment; loadChildren overwrites both, with
	 * null when the XML lacks them.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userId = null;

	/**
	 * This and the two instance counters default to 0, are left out of the saved XML while 0, and
	 * stay 0 on load when the attribute is absent because the current value is the read fallback.
	 */
	private int userIdLastNumericValue = 0;

	private ProcessElement6 input = null;
	private ChangeListener2 inputBinding;

	private int percentOfInstance = 0;

	private int numberOfInstance = 0;

	public ActivityModel2(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Compares by value, so setting the current value again returns without commitChange, events
	 * or registerChange; setting -1 on a fresh element fires nothing.
	 */
	public void setQualityScore(int value) {
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange("qualityScore", oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	@Override
	public PropertyDescriptor getProperty(String name) {
		// Builds a new descriptor on every call. Defaults mirror the field initializers (-1 for
		// qualityScore, 0 for the other ints, null for most strings), while the pmAuthor and
		// pmCreateDateTime defaults are read from DefaultsProvider at call time. The collection
		// commands receive whatever factory onChange has stored for that name, which is null until
		// onChange has run. Unrecognized names go to the superclass.
		if (QUALITY_SCORE.equals(name))
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		else if (QUALITY_REASON.equals(name))
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		else if (COMMENTS.equals(name))
			return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" },
					commentsFactory);
		else if (DOCUMENTATION.equals(name))
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		else if (VOICES.equals(name))
			return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" },
					voicesFactory);
		else if (REFERENCES.equals(name))
			return new ElementCommand(this, "references", "References", true,
					new String[] { "Reference" }, referencesFactory);
		else if (TRANSIT_FROM.equals(name))
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		else if (TRANSIT_TO.equals(name))
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		else if (PM_STATUS.equals(name))
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true,
					new String[] { "PMStatus" });
		else if (PM_DIFFICULTY.equals(name))
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		else if (PM_PRIORITY.equals(name))
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true,
					new String[] { "PMPriority" });
		else if (PM_VERSION.equals(name))
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true,
					new String[] { "PMVersion" });
		else if (PM_ITERATION.equals(name))
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true,
					new String[] { "PMIteration" });
		else if (PM_PHASE.equals(name))
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true,
					new String[] { "PMPhase" });
		else if (PM_DISCIPLINE.equals(name))
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true,
					new String[] { "PMDiscipline" });
		else if (PM_AUTHOR.equals(name))
			return new StringProperty(this, "pmAuthor", "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		else if (PM_CREATE_DATE_TIME.equals(name))
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		else if (PM_LAST_MODIFIED.equals(name))
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		else if (USER_ID.equals(name))
			return new StringProperty(this, "userID", "User ID", true, null);
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		else if (INPUT.equals(name))
			return new EnumPropertyDescriptor(this, "input", "Input", true,
					new String[] { "BPSimInput" });
		else if (PERCENT_OF_INSTANCE.equals(name))
			return new IntPropertyDescriptor(this, "percentOfInstance", "Percent Of Instance", true, 0);
		else if (NUMBER_OF_INSTANCE.equals(name))
			return new IntPropertyDescriptor(this, "numberOfInstance", "Number Of Instance", true, 0);
		else
			return super.getProperty(name);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if (COMMENTS.equals(name)) {
			// Created once and cached, so setComments, which fetches its binding through this
			// method, registers and later unregisters elements against the same listener instance.
			if (commentsBinding == null) {
				commentsBinding = new CollectionListener(this, "comments");
			}

			return commentsBinding;
		}

		if (VOICES.equals(name)) {
			if (voicesBinding == null) {
				voicesBinding = new CollectionListener(this, "voices");
			}

			return voicesBinding;
		}

		if (REFERENCES.equals(name)) {
			if (referencesBinding == null) {
				referencesBinding = new CollectionListener(this, "references");
			}

			return referencesBinding;
		}

		// Any other name is resolved by the superclass.
		return super.getReferenceProperty(name);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// The superclass fills the element first; this class only appends its own attributes and
		// children to it.
		XmlElement element = super.buildSaveStateInner(context);

		if (qualityScore != -1)
			writeInt(element, "qualityScore", qualityScore);

		if (qualityReason != null)
			writeString(element, "qualityReason", qualityReason);

		// A list that exists is written even when empty; getComments creates one on read, so just
		// calling that getter makes an empty comments child appear in the next save.
		if (comments != null)
			writeChild(element, context, "comments", comments, true);

		if (documentation != null)
			writeString(element, "documentation", documentation);

		// Skipped only while the plain text still equals its initial value; a null plain text is
		// passed on to writeString.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(element, "documentation_plain", documentationPlain);

		if (voices != null)
			writeChild(element, context, "voices", voices, true);

		if (references != null)
			writeChild(element, context, "references", references, true);

		if (transitFrom != null)
			writeString(element, "transitFrom", transitFrom);

		if (transitTo != null)
			writeString(element, "transitTo", transitTo);

		// Linked elements use writeChild with false, while the owned lists above pass true.
		if (pmStatus != null)
			writeChild(element, context, "pmStatus", pmStatus, false);

		if (pmDifficulty != null)
			writeChild(element, context, "pmDifficulty", pmDifficulty, false);

		if (pmPriority != null)
			writeChild(element, context, "pmPriority", pmPriority, false);

		if (pmVersion != null)
			writeChild(element, context, "pmVersion", pmVersion, false);

		if (pmIteration != null)
			writeChild(element, context, "pmIteration", pmIteration, false);

		if (pmPhase != null)
			writeChild(element, context, "pmPhase", pmPhase, false);

		if (pmDiscipline != null)
			writeChild(element, context, "pmDiscipline", pmDiscipline, false);

		// Unlike the other fields, author and creation time are always written, so loadChildren
		// finds them in any file this method produced.
		writeString(element, "pmAuthor", pmAuthor);

		writeString(element, "pmCreateDateTime", pmCreateDateTime);

		if (pmLastModified != null)
			writeString(element, "pmLastModified", pmLastModified);

		if (userId != null)
			writeString(element, "userID", userId);

		// Zero-valued ints are omitted; loadChildren then keeps the current value, which for a
		// fresh element is the same 0.
		if (userIdLastNumericValue != 0)
			writeInt(element, "userIDLastNumericValue", userIdLastNumericValue);

		if (input != null)
			writeChild(element, context, "input", input, false);

		if (percentOfInstance != 0)
			writeInt(element, "percentOfInstance", percentOfInstance);

		if (numberOfInstance != 0)
			writeInt(element, "numberOfInstance", numberOfInstance);

		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		// Base-class state is restored before this class's fields.
		super.loadChildren(element, context, options);

		// Each read passes the current field value as its fallback, so an absent attribute leaves
		// the field as it is; the setter then fires events only if the value actually differs.
		this.setQualityScore(readInt(element, "qualityScore", qualityScore));
		this.setQualityReason(readString(element, "qualityReason", qualityReason));

		// A null result means the XML has no comments child; the list is then cleared, which
		// releases any list held before.
		ModelNode2[] children = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);

		if (children == null)
			setComments((CommentList) null);
		else {
			int count = children.length;
			// The list is installed empty and filled afterwards through its own add, so the
			// per-element binding loop in setComments runs over zero elements on this path.
			setComments(new CommentList());

			for (int index = 0; index < count; ++index)
				comments.add(children[index]);
		}

		// Both documentation forms are restored; each setter fires the "documentation" event if
		// its value changed.
		this.setDocumentation(readString(element, "documentation", documentation));
		this.setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));

		// Same pattern as comments: a missing child clears the list, otherwise a new list is
		// installed and filled.
		children = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);

		if (children == null)
			setVoices((VoiceList) null);
		else {
			int count = children.length;
			setVoices(new VoiceList());

			for (int index = 0; index < count; ++index)
				voices.add(children[index]);
		}

		// Same pattern again for the references list.
		children = readChildren(element, context, "references", (ModelNode2[]) null, true, options);

		if (children == null)
			setReferences((ReferenceList) null);
		else {
			int count = children.length;
			setReferences(new ReferenceList());

			for (int index = 0; index < count; ++index)
				references.add(children[index]);
		}

		this.setTransitFrom(readString(element, "transitFrom", transitFrom));
		this.setTransitTo(readString(element, "transitTo", transitTo));
		// These two reads fall back to null, not the current value: an element built with
		// DefaultsProvider values and loaded from XML without pmAuthor ends with a null author,
		// which the next save then writes.
		this.setPmAuthor(readString(element, "pmAuthor", (String) null));
		this.setPmCreateDateTime(readString(element, "pmCreateDateTime", (String) null));
		this.setPmLastModified(readString(element, "pmLastModified", pmLastModified));
		this.setUserId(readString(element, "userID", userId));
		this.setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", userIdLastNumericValue));
		this.setPercentOfInstance(readInt(element, "percentOfInstance", percentOfInstance));
		this.setNumberOfInstance(readInt(element, "numberOfInstance", numberOfInstance));
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		// Linked elements are restored here rather than in loadChildren. For each one, a null
		// result leaves the current link in place, and a result identical to the current link is a
		// no-op in its setter.
		super.loadExtras(element, context, options);

		// The result is cast to the expected type, so a child of another type throws
		// ClassCastException.
		PmStatus status = (PmStatus) readChild(element, context, "pmStatus", pmStatus, false, options);

		if (status != null)
			setPmStatus(status);

		PmDifficulty difficulty = (PmDifficulty) readChild(element, context, "pmDifficulty",
				pmDifficulty, false, options);

		if (difficulty != null)
			setPmDifficulty(difficulty);

		PmPriority priority = (PmPriority) readChild(element, context, "pmPriority", pmPriority,
				false, options);

		if (priority != null)
			setPmPriority(priority);

		PmVersion version = (PmVersion) readChild(element, context, "pmVersion", pmVersion, false,
				options);

		if (version != null)
			setPmVersion(version);

		PmIteration iteration = (PmIteration) readChild(element, context, "pmIteration", pmIteration,
				false, options);

		if (iteration != null)
			setPmIteration(iteration);

		PmPhase phase = (PmPhase) readChild(element, context, "pmPhase", pmPhase, false, options);

		if (phase != null)
			setPmPhase(phase);

		PmDiscipline discipline = (PmDiscipline) readChild(element, context, "pmDiscipline",
				pmDiscipline, false, options);

		if (discipline != null)
			setPmDiscipline(discipline);

		// input follows the same rule as the pm links.
		ProcessElement6 inputElement = (ProcessElement6) readChild(element, context, "input", input,
				false, options);

		if (inputElement != null)
			setInput(inputElement);
	}

	@Override
	public boolean setIntProperty(String name, int value) {
		// Returns true when this class handled the name, otherwise whatever the superclass
		// returns.
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value);

			return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIdLastNumericValue(value);

			return true;
		} else if (PERCENT_OF_INSTANCE.equals(name)) {
			setPercentOfInstance(value);

			return true;
		} else if (NUMBER_OF_INSTANCE.equals(name)) {
			setNumberOfInstance(value);

			return true;
		} else
			return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name) {
		// The four int-valued keys are served here; others fall to the superclass.
		if (QUALITY_SCORE.equals(name))
			return getQualityScore();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return getUserIdLastNumericValue();
		else if (PERCENT_OF_INSTANCE.equals(name))
			return getPercentOfInstance();
		else if (NUMBER_OF_INSTANCE.equals(name))
			return getNumberOfInstance();
		else
			return super.getIntProperty(name);
	}

	@Override
	public String getPropertyValue(String name) {
		// Ints come back as decimal text, so an unset score gives "-1". DOCUMENTATION yields the
		// plain text, never the HTML; use getStringPropertyFlag for the HTML form. Keys without a
		// string form here, such as the lists and links, fall to the superclass.
		if (QUALITY_SCORE.equals(name))
			return String.valueOf(getQualityScore());
		else if (QUALITY_REASON.equals(name))
			return getQualityReason();
		else if (DOCUMENTATION.equals(name))
			return getDocumentationPlain();
		else if (TRANSIT_FROM.equals(name))
			return getTransitFrom();
		else if (TRANSIT_TO.equals(name))
			return getTransitTo();
		else if (PM_AUTHOR.equals(name))
			return getPmAuthor();
		else if (PM_CREATE_DATE_TIME.equals(name))
			return getPmCreateDateTime();
		else if (PM_LAST_MODIFIED.equals(name))
			return getPmLastModified();
		else if (USER_ID.equals(name))
			return getUserId();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return String.valueOf(getUserIdLastNumericValue());
		else if (PERCENT_OF_INSTANCE.equals(name))
			return String.valueOf(getPercentOfInstance());
		else if (NUMBER_OF_INSTANCE.equals(name))
			return String.valueOf(getNumberOfInstance());
		else
			return super.getPropertyValue(name);
	}

	@Override
	public boolean setStringProperty(String name, String value) {
		// DOCUMENTATION writes the plain text; the HTML form is set through setStringPropertyB.
		if (QUALITY_REASON.equals(name)) {
			setQualityReason(value);

			return true;
		} else if (DOCUMENTATION.equals(name)) {
			setDocumentationPlain(value);

			return true;
		} else if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(value);

			return true;
		} else if (TRANSIT_TO.equals(name)) {
			setTransitTo(value);

			return true;
		} else if (PM_AUTHOR.equals(name)) {
			setPmAuthor(value);

			return true;
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(value);

			return true;
		} else if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(value);

			return true;
		} else if (USER_ID.equals(name)) {
			setUserId(value);

			return true;
		} else
			return super.setStringProperty(name, value);
	}

	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		// The named list is replaced by a new list built from value, which must be an ElementList3
		// or the cast throws; null clears the list and releases the old one.
		if (COMMENTS.equals(name)) {
			setComments(value == null ? (CommentList) null
					: new CommentList((ElementList3) value));

			return true;
		} else if (VOICES.equals(name)) {
			setVoices(value == null ? (VoiceList) null : new VoiceList(
					(ElementList3) value));

			return true;
		} else if (REFERENCES.equals(name)) {
			setReferences(value == null ? (ReferenceList) null : new ReferenceList(
					(ElementList3) value));

			return true;
		} else
			return super.setCollectionProperty(name, value);
	}

	@Override
	public ElementReference getCollectionProperty(String name) {
		if (COMMENTS.equals(name))
			return getComments();
		else if (VOICES.equals(name))
			return getVoices();
		else if (REFERENCES.equals(name))
			return getReferences();
		else
			return super.getCollectionProperty(name);
	}

	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		// Builds the same replacement list as setCollectionProperty for each of the three names.
		if (COMMENTS.equals(name)) {
			setComments(value == null ? (CommentList) null
					: new CommentList((ElementList3) value));

			return true;
		} else if (VOICES.equals(name)) {
			setVoices(value == null ? (VoiceList) null : new VoiceList(
					(ElementList3) value));

			return true;
		} else if (REFERENCES.equals(name)) {
			setReferences(value == null ? (ReferenceList) null : new ReferenceList(
					(ElementList3) value));

			return true;
		} else
			return super.addCollectionProperty(name, value);
	}

	@Override
	public ElementReference getListProperty(String name) {
		// Goes through the public getters, which create an empty list on demand, so none of the
		// three names returns null here.
		if (COMMENTS.equals(name))
			return getComments();
		else if (VOICES.equals(name))
			return getVoices();
		else if (REFERENCES.equals(name))
			return getReferences();
		else
			return super.getListProperty(name);
	}

	@Override
	public void onChange(String name, ElementFactory5 factory) {
		// Stores the factory that getProperty later hands to the ElementCommand for the matching
		// list.
		if (COMMENTS.equals(name))
			commentsFactory = factory;
		else if (VOICES.equals(name))
			voicesFactory = factory;
		else if (REFERENCES.equals(name))
			referencesFactory = factory;
		else
			super.onChange(name, factory);
	}

	@Override
	protected boolean isLocalOnly() {
		// Returns true as soon as any element of references, voices or comments, checked in that
		// order, reports isOwnedByDiagram; otherwise the superclass decides.
		ModelElement35 item;
		Iterator iterator;

		if (references != null)
			for (iterator = references.iterator(); iterator.hasNext();) {
				// Elements are cast to ModelElement35, so a list holding any other type throws
				// ClassCastException.
				item = (ModelElement35) iterator.next();

				if (item.isOwnedByDiagram())
					return true;
			}

		if (voices != null)
			for (iterator = voices.iterator(); iterator.hasNext();) {
				item = (ModelElement35) iterator.next();

				if (item.isOwnedByDiagram())
					return true;
			}

		if (comments != null)
			for (iterator = comments.iterator(); iterator.hasNext();) {
				item = (ModelElement35) iterator.next();

				if (item.isOwnedByDiagram())
					return true;
			}

		return super.isLocalOnly();
	}

	@Override
	public boolean setStringPropertyB(String name, String value) {
		// Only DOCUMENTATION is handled here, and it sets the HTML form.
		if (DOCUMENTATION.equals(name)) {
			setDocumentation(value);

			return true;
		} else
			return super.setStringPropertyB(name, value);
	}

	@Override
	public String getStringPropertyFlag(String name, boolean asHtml) {
		// Delegates to getDocumentationOrPlain, so stored HTML wins whenever it is non-null.
		if (DOCUMENTATION.equals(name))
			return getDocumentationOrPlain(asHtml);
		else
			return super.getStringPropertyFlag(name, asHtml);
	}

	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		// The value is cast to the link's type, so a mismatched element throws ClassCastException;
		// null clears the link and its binding.
		if (PM_STATUS.equals(name)) {
			setPmStatus((PmStatus) value);

			return true;
		} else if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty) value);

			return true;
		} else if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority) value);

			return true;
		} else if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion) value);

			return true;
		} else if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration) value);

			return true;
		} else if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase) value);

			return true;
		} else if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline) value);

			return true;
		} else if (INPUT.equals(name)) {
			setInput((ProcessElement6) value);

			return true;
		} else
			return super.setElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		// Returns the stored link as is, null when unset.
		if (PM_STATUS.equals(name))
			return getPmStatus();
		else if (PM_DIFFICULTY.equals(name))
			return getPmDifficulty();
		else if (PM_PRIORITY.equals(name))
			return getPmPriority();
		else if (PM_VERSION.equals(name))
			return getPmVersion();
		else if (PM_ITERATION.equals(name))
			return getPmIteration();
		else if (PM_PHASE.equals(name))
			return getPmPhase();
		else if (PM_DISCIPLINE.equals(name))
			return getPmDiscipline();
		else if (INPUT.equals(name))
			return getInput();
		else
			return super.getElementProperty(name);
	}

	public void setQualityReason(String value) {
		// The reference check covers both-null and same-instance cases, then a null-safe equals
		// catches equal text. Example: current "a" and new null is a change; current null and new
		// null is not.
		if (qualityReason != value
				&& (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange("qualityReason", oldValue, value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Notifying form: commitChange, the "comments" event and registerChange follow the swap.
	 */
	public void setComments(CommentList value) {
		setComments(value, true);
	}

	public CommentList getComments() {
		// Creates an empty list silently when none exists, so callers never see null.
		return getCommentsOrCreate(true);
	}

	public void setComments(CommentList value, boolean notify) {
		// The field is swapped before the old list is unbound, so listeners reached during release
		// already see the new list.
		CommentList previous = comments;
		comments = value;

		// Old elements are unregistered from the binding before the list is released; skipping
		// this would leave them pointing at this element's listener.
		if (previous != null) {
			/* free bindings */
			if (commentsBinding != null) {
				/* separate all previous */
				ModelNode2[] oldElements = previous.getElements();
				int oldCount = (oldElements == null ? 0 : oldElements.length);

				for (int index = 0; index < oldCount; ++index) {
					oldElements[index].removeReferencedBy(commentsBinding);
				}
			}

			/* mark to delete */
			previous.release();
		}

		// Registers each new element against the binding, re-tracks it for undo, then attaches the
		// list to this element under "comments".
		if (value != null) {
			int index;

			/* setup bindings */
			ModelNode2[] elements = value.getElements();
			int count = (elements == null ? 0 : elements.length);

			// A binding is created only for a non-empty list; an empty list leaves the binding as
			// it was, possibly null.
			if (count > 0 && commentsBinding == null) {
				commentsBinding = this.getReferenceProperty("comments");
			}

			Subscription[] subscriptions;
			ChangeTracker tracker;

			for (index = 0; index < count; ++index) {
				elements[index].addReferencedBy(commentsBinding);

				/* setup undo support */
				tracker = elements[index].getChangeTracker();

				// Elements with a change tracker get one: their view subscriptions are copied
				// first, tracking runs, and the finally block clears the views and re-adds the
				// copies, so the views match the snapshot even if tracking throws.
				if (tracker != null) {
					subscriptions = null;

					try {
						subscriptions = elements[index].getModelViewArray();
						tracker.track(elements[index], false);
						elements[index].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							elements[index].clearViewsNoCheck();

							for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
								elements[index].addModelView(subscriptions[subscriptionIndex]);
							}
						}
					}
				}
			}

			/* mark to save */
			value.attach(this, "comments", true);
		} else {
			// Clearing the list drops the binding, so the next non-empty list gets a fresh
			// listener from getReferenceProperty.
			commentsBinding = null;
		}

		// With notify false, as in the lazy getters, no commit, event or undo registration
		// happens.
		if (notify) {
			commitChange();
			fireChange("comments", previous, value);
			registerChange();
		}
	}

	protected CommentList getCommentsOrCreate(boolean create) {
		// Lazy creation uses notify false, so reading the list never fires an event or records an
		// undoable change.
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}

		return comments;
	}

	public void setDocumentation(String value) {
		// Same change test as setQualityReason.
		if (documentation != value
				&& (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange("documentation", oldValue, value);
			registerChange();
			// After every real change it fires "htmlDocumentation" as false to true, whether the
			// HTML was set or cleared.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns documentation in HTML format. When no HTML documentation is set,
	 * it is calculated from the plain format.
	 *
	 * @return String
	 */
	public String getDocumentationHtml() {
		return getDocumentationOrPlain(true);
	}

	/**
	 * Stored HTML is returned even when asHtml is false; only when it is null does the flag choose
	 * between the plain text and TextUtils.toHtml of it. Example: documentation "<b>x</b>" with
	 * asHtml false returns "<b>x</b>".
	 */
	public String getDocumentationOrPlain(boolean asHtml) {
		if (documentation != null) {
			return documentation;
		} else {
			if (asHtml) {
				return TextUtils.toHtml(documentationPlain);
			} else {
				return documentationPlain;
			}
		}
	}

	/**
	 * Fires under "documentation", the same name the HTML setter uses, so listeners cannot tell
	 * the two forms apart by event name.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value
				&& (documentationPlain == null || !documentationPlain.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange("documentation", oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), applied to voices and voicesBinding.
	 */
	public void setVoices(VoiceList value, boolean notify) {
		VoiceList previous = voices;
		voices = value;

		if (previous != null) {
			/* free bindings */
			if (voicesBinding != null) {
				/* separate all previous */
				ModelNode2[] oldElements = previous.getElements();
				// A null element array counts as zero elements.
				int oldCount = (oldElements == null ? 0 : oldElements.length);

				for (int index = 0; index < oldCount; ++index) {
					oldElements[index].removeReferencedBy(voicesBinding);
				}
			}

			/* mark to delete */
			previous.release();
		}

		if (value != null) {
			int index;

			/* setup bindings */
			ModelNode2[] elements = value.getElements();
			int count = (elements == null ? 0 : elements.length);

			// Binding is created only when the new list has elements.
			if (count > 0 && voicesBinding == null) {
				voicesBinding = this.getReferenceProperty("voices");
			}

			Subscription[] subscriptions;
			ChangeTracker tracker;

			for (index = 0; index < count; ++index) {
				elements[index].addReferencedBy(voicesBinding);

				/* setup undo support */
				tracker = elements[index].getChangeTracker();

				if (tracker != null) {
					subscriptions = null;

					try {
						subscriptions = elements[index].getModelViewArray();
						tracker.track(elements[index], false);
						elements[index].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							elements[index].clearViewsNoCheck();

							for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
								elements[index].addModelView(subscriptions[subscriptionIndex]);
							}
						}
					}
				}
			}

			/* mark to save */
			value.attach(this, "voices", true);
		} else {
			// Dropped with the list; the next non-empty list gets a new listener.
			voicesBinding = null;
		}

		if (notify) {
			commitChange();
			fireChange("voices", previous, value);
			registerChange();
		}
	}

	/**
	 * Silent lazy creation, as for comments.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create && voices == null) {
			setVoices(new VoiceList(), false);
		}

		return voices;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), applied to references and
	 * referencesBinding.
	 */
	public void setReferences(ReferenceList value, boolean notify) {
		ReferenceList previous = references;
		references = value;

		if (previous != null) {
			/* free bindings */
			if (referencesBinding != null) {
				/* separate all previous */
				ModelNode2[] oldElements = previous.getElements();
				int oldCount = (oldElements == null ? 0 : oldElements.length);

				for (int index = 0; index < oldCount; ++index) {
					oldElements[index].removeReferencedBy(referencesBinding);
				}
			}

			/* mark to delete */
			previous.release();
		}

		if (value != null) {
			int index;

			/* setup bindings */
			ModelNode2[] elements = value.getElements();
			int count = (elements == null ? 0 : elements.length);

			// Binding is created only when the new list has elements.
			if (count > 0 && referencesBinding == null) {
				referencesBinding = this.getReferenceProperty("references");
			}

			Subscription[] subscriptions;
			ChangeTracker tracker;

			for (index = 0; index < count; ++index) {
				elements[index].addReferencedBy(referencesBinding);

				/* setup undo support */
				tracker = elements[index].getChangeTracker();

				if (tracker != null) {
					subscriptions = null;

					try {
						subscriptions = elements[index].getModelViewArray();
						tracker.track(elements[index], false);
						elements[index].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							elements[index].clearViewsNoCheck();

							for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
								elements[index].addModelView(subscriptions[subscriptionIndex]);
							}
						}
					}
				}
			}

			/* mark to save */
			value.attach(this, "references", true);
		} else {
			// Dropped with the list; a later list gets a new listener.
			referencesBinding = null;
		}

		if (notify) {
			commitChange();
			fireChange("references", previous, value);
			registerChange();
		}
	}

	/**
	 * Silent lazy creation, as for the other two lists.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}

		return references;
	}

	/**
	 * Same change test as setQualityReason.
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value
				&& (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange("transitFrom", oldValue, value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Same change test as setQualityReason.
	 */
	public void setTransitTo(String value) {
		if (transitTo != value
				&& (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange("transitTo", oldValue, value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	public void setPmStatus(PmStatus value) {
		// Links are compared by identity, so a different but equal instance still counts as a
		// change.
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange("pmStatus", oldValue, value);
			registerChange();

			// The old link is unregistered with the current binding before the new link is
			// registered, and the binding instance is reused across links.
			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusBinding);

			// Clearing the link discards the binding, so the next non-null link gets a fresh
			// PmListener.
			if (value != null) {
				if (pmStatusBinding == null)
					pmStatusBinding = new PmListener(this, "pmStatus");

				value.addReferencedBy(pmStatusBinding);
			} else
				pmStatusBinding = null;
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value) {
		// Same identity test and rebinding steps as setPmStatus.
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange("pmDifficulty", oldValue, value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyBinding);

			if (value != null) {
				if (pmDifficultyBinding == null)
					pmDifficultyBinding = new PmListener(this, "pmDifficulty");

				value.addReferencedBy(pmDifficultyBinding);
			} else
				pmDifficultyBinding = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority value) {
		// Same identity test and rebinding steps as setPmStatus.
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange("pmPriority", oldValue, value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityBinding);

			if (value != null) {
				if (pmPriorityBinding == null)
					pmPriorityBinding = new PmListener(this, "pmPriority");

				value.addReferencedBy(pmPriorityBinding);
			} else
				pmPriorityBinding = null;
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion value) {
		// Same identity test and rebinding steps as setPmStatus.
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange("pmVersion", oldValue, value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionBinding);

			if (value != null) {
				if (pmVersionBinding == null)
					pmVersionBinding = new PmListener(this, "pmVersion");

				value.addReferencedBy(pmVersionBinding);
			} else
				pmVersionBinding = null;
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration value) {
		// Same identity test and rebinding steps as setPmStatus.
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange("pmIteration", oldValue, value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationBinding);

			if (value != null) {
				if (pmIterationBinding == null)
					pmIterationBinding = new PmListener(this, "pmIteration");

				value.addReferencedBy(pmIterationBinding);
			} else
				pmIterationBinding = null;
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		// Same identity test and rebinding steps as setPmStatus.
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange("pmPhase", oldValue, value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseBinding);

			if (value != null) {
				if (pmPhaseBinding == null)
					pmPhaseBinding = new PmListener(this, "pmPhase");

				value.addReferencedBy(pmPhaseBinding);
			} else
				pmPhaseBinding = null;
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value) {
		// Same identity test and rebinding steps as setPmStatus.
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange("pmDiscipline", oldValue, value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineBinding);

			if (value != null) {
				if (pmDisciplineBinding == null)
					pmDisciplineBinding = new PmListener(this, "pmDiscipline");

				value.addReferencedBy(pmDisciplineBinding);
			} else
				pmDisciplineBinding = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor(String value) {
		// A null value counts as a change from a non-null author; loadChildren relies on this when
		// the XML lacks pmAuthor.
		if (pmAuthor != value
				&& (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange("pmAuthor", oldValue, value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		// loadChildren may pass null here when the XML has no creation time.
		if (pmCreateDateTime != value
				&& (pmCreateDateTime == null || !pmCreateDateTime
						.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange("pmCreateDateTime", oldValue, value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String value) {
		// Same change test as setQualityReason; it commits the change and fires "pmLastModified".
		if (pmLastModified != value
				&& (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange("pmLastModified", oldValue, value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	public void setUserId(String value) {
		// Same change test as setQualityReason.
		if (userId != value
				&& (userId == null || !userId.equals(value))) {
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange("userID", oldValue, value);
			registerChange();
			// After the event, ElementIdManager is told to refresh this element so it picks up the
			// new user ID.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	public void setUserIdLastNumericValue(int value) {
		// Int compared by value; no events when unchanged.
		if (userIdLastNumericValue != value) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange("userIDLastNumericValue", oldValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	public void setInput(ProcessElement6 value) {
		// Same identity test and rebinding steps as setPmStatus, also using a PmListener.
		if (input != value) {
			ProcessElement6 oldValue = input;
			input = value;
			commitChange();
			fireChange("input", oldValue, value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(inputBinding);

			if (value != null) {
				if (inputBinding == null)
					inputBinding = new PmListener(this, "input");

				value.addReferencedBy(inputBinding);
			} else
				inputBinding = null;
		}
	}

	public ProcessElement6 getInput() {
		return input;
	}

	public void setPercentOfInstance(int value) {
		// Int compared by value; no events when unchanged.
		if (percentOfInstance != value) {
			int oldValue = percentOfInstance;
			percentOfInstance = value;
			commitChange();
			fireIntChange("percentOfInstance", oldValue, value);
			registerChange();
		}
	}

	public int getPercentOfInstance() {
		return percentOfInstance;
	}

	public void setNumberOfInstance(int value) {
		// Int compared by value; no events when unchanged.
		if (numberOfInstance != value) {
			int oldValue = numberOfInstance;
			numberOfInstance = value;
			commitChange();
			fireIntChange("numberOfInstance", oldValue, value);
			registerChange();
		}
	}

	public int getNumberOfInstance() {
		return numberOfInstance;
	}
}
