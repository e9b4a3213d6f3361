/*
 * Holds one work item's descriptive and planning data. That data includes a quality score and
 * reason, documentation kept both as markup and as plain text, three member lists (comments,
 * voices, references), seven single-element planning attributes, author and timestamp strings, a
 * user ID with a numeric counter, and an expression. Most setters skip unchanged values, assign
 * the field, then call commitChange, fire a named change event and call registerChange. The
 * name-keyed dispatch methods route generic property editing to the typed setters and hand unknown
 * names to the superclass. Saving and loading go through an XmlElement, and fields that still hold
 * their default are left out of the output.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below handles its own keys first. For any other key it returns the superclass
 * result, so keys it does not recognise keep their inherited behaviour.
 */
public class WorkItem16 extends ModelElement35 {
	/**
	 * The key constants match the string literals used throughout the dispatch and persistence
	 * methods. The extra XML name documentation_plain has no constant.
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

	public static final String EXPRESSION = "expression";

	/**
	 * -1 stands for no score. Saving skips it, and the IntProperty descriptor reports -1 as its
	 * default.
	 */
	private int qualityScore = -1;

	private String qualityReason = (String) null;

	/**
	 * Null until a list is set, loaded, or lazily created by getComments or getListProperty.
	 */
	private CommentList comments = (CommentList) null;

	/**
	 * Listener added as a referenced-by link on every member of the comments list. It is obtained
	 * through getReferenceProperty and set back to null when the list is cleared.
	 */
	private ChangeListener2 commentsAdapter;

	/**
	 * Factory stored by onChange("comments", ...) and handed to the comments ElementCommand in
	 * getProperty. It stays null until that call.
	 */
	private ElementFactory5 commentsSource;

	/**
	 * Markup form of the documentation. While it is null, getDocumentation falls back to
	 * documentationPlain.
	 */
	private String documentation;

	/**
	 * Plain-text documentation. Saving skips it only when it equals the empty string, so null is
	 * still written.
	 */
	private String documentationPlain = "";

	/**
	 * Same lifecycle as comments, with voicesAdapter and voicesSource playing the listener and
	 * factory roles.
	 */
	private VoiceList voices = (VoiceList) null;

	private ChangeListener2 voicesAdapter;

	private ElementFactory5 voicesSource;

	/**
	 * Same lifecycle as comments, with referencesAdapter and referencesSource playing the listener
	 * and factory roles.
	 */
	private ReferenceList references = (ReferenceList) null;

	private ChangeListener2 referencesAdapter;

	private ElementFactory5 referencesSource;

	private String transitFrom = (String) null;

	private String transitTo = (String) null;

	/**
	 * Each planning attribute is paired with a PmListener adapter that is registered on the
	 * current value. The adapter is created on the first non-null value and dropped when the value
	 * becomes null.
	 */
	private PmStatus pmStatus = (PmStatus) null;

	private ChangeListener2 pmStatusAdapter;

	private PmDifficulty pmDifficulty = (PmDifficulty) null;

	private ChangeListener2 pmDifficultyAdapter;

	private PmPriority pmPriority = (PmPriority) null;

	private ChangeListener2 pmPriorityAdapter;

	private PmVersion pmVersion = (PmVersion) null;

	private ChangeListener2 pmVersionAdapter;

	private PmIteration pmIteration = (PmIteration) null;

	private ChangeListener2 pmIterationAdapter;

	private PmPhase pmPhase = (PmPhase) null;

	private ChangeListener2 pmPhaseAdapter;

	private PmDiscipline pmDiscipline = (PmDiscipline) null;

	private ChangeListener2 pmDisciplineAdapter;

	/**
	 * Filled from DefaultsProvider when the object is built. loadChildren overwrites it, and
	 * saving always writes it.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * Filled from DefaultsProvider when the object is built. Like pmAuthor, it is written on every
	 * save and replaced on load even when the attribute is absent.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userID = (String) null;

	/**
	 * Zero is the default, and saving omits the attribute while the value is 0.
	 */
	private int userIDLastNumericValue = 0;

	private String expression = (String) null;

	/**
	 * The element type is only passed to the superclass. All fields start from the initializers
	 * above.
	 */
	public WorkItem16(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Setting the current value is a no-op, so no event fires. For example, going from -1 to 7
	 * records the change, fires an int change from -1 to 7, then registers it.
	 */
	public void setQualityScore(int value) {
		if (this.qualityScore != value) {
			int i = this.qualityScore;
			this.qualityScore = value;
			commitChange();
			fireIntChange("qualityScore", i, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	 * Builds a new descriptor on every call. Each default it reports matches the field initializer
	 * (-1, null or 0). The author and creation-time defaults are fetched from DefaultsProvider on
	 * each call rather than read from the fields.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if ("qualityScore".equals(name)) {
			return new IntProperty(this, "qualityScore", "Quality Score", true,
					-1);
		}
		if ("qualityReason".equals(name)) {
			return new StringProperty(this, "qualityReason", "Quality Reason",
					true, null);
		}
		// The descriptor carries commentsSource, which is null unless onChange has supplied a
		// factory for "comments".
		if ("comments".equals(name)) {
			return new ElementCommand(this, "comments", "Comments", true,
					new String[] { "Comment" }, this.commentsSource);
		}
		if ("documentation".equals(name)) {
			// Documentation gets its own descriptor type instead of a StringProperty, so editors
			// can treat the markup and plain forms differently.
			return new DocumentationProperty(this, "documentation",
					"Documentation", true, null);
		}
		if ("voices".equals(name)) {
			return new ElementCommand(this, "voices", "Voices", true,
					new String[] { "Voice" }, this.voicesSource);
		}
		if ("references".equals(name)) {
			return new ElementCommand(this, "references", "References", true,
					new String[] { "Reference" }, this.referencesSource);
		}
		if ("transitFrom".equals(name)) {
			return new StringProperty(this, "transitFrom", "Transit From",
					true, null);
		}
		if ("transitTo".equals(name)) {
			return new StringProperty(this, "transitTo", "Transit To", true,
					null);
		}
		// Each planning attribute is described as an enum-like property. The one-element array
		// names the element type allowed for it.
		if ("pmStatus".equals(name)) {
			return new EnumProperty(this, "pmStatus", "Pm Status", true,
					new String[] { "PMStatus" });
		}
		if ("pmDifficulty".equals(name)) {
			return new EnumProperty(this, "pmDifficulty", "Pm Difficulty",
					true, new String[] { "PMDifficulty" });
		}
		if ("pmPriority".equals(name)) {
			return new EnumProperty(this, "pmPriority", "Pm Priority", true,
					new String[] { "PMPriority" });
		}
		if ("pmVersion".equals(name)) {
			return new EnumProperty(this, "pmVersion", "Pm Version", true,
					new String[] { "PMVersion" });
		}
		if ("pmIteration".equals(name)) {
			return new EnumProperty(this, "pmIteration", "Pm Iteration", true,
					new String[] { "PMIteration" });
		}
		if ("pmPhase".equals(name)) {
			return new EnumProperty(this, "pmPhase", "Pm Phase", true,
					new String[] { "PMPhase" });
		}
		if ("pmDiscipline".equals(name)) {
			return new EnumProperty(this, "pmDiscipline", "Pm Discipline",
					true, new String[] { "PMDiscipline" });
		}
		if ("pmAuthor".equals(name)) {
			return new StringProperty(this, "pmAuthor", "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if ("pmCreateDateTime".equals(name)) {
			return new StringProperty(this, "pmCreateDateTime",
					"Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if ("pmLastModified".equals(name)) {
			return new StringProperty(this, "pmLastModified",
					"Pm Last Modified", true, null);
		}
		if ("userID".equals(name)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		}
		if ("userIDLastNumericValue".equals(name)) {
			return new IntProperty(this, "userIDLastNumericValue",
					"User IDLast Numeric Value", true, 0);
		}
		if ("expression".equals(name)) {
			return new StringProperty(this, "expression", "Expression", true,
					null);
		}
		// Names not listed above, including documentation_plain, are resolved by the superclass.
		return super.getProperty(name);
	}

	/**
	 * One CollectionListener per list, created on first request and then cached. The list setters obtain
	 * it through here, and setting a list to null drops it so the next request builds a new one.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if ("comments".equals(key)) {
			if (this.commentsAdapter == null) {
				this.commentsAdapter = new CollectionListener(this, "comments");
			}
			return this.commentsAdapter;
		}
		if ("voices".equals(key)) {
			if (this.voicesAdapter == null) {
				this.voicesAdapter = new CollectionListener(this, "voices");
			}
			return this.voicesAdapter;
		}
		if ("references".equals(key)) {
			if (this.referencesAdapter == null) {
				this.referencesAdapter = new CollectionListener(this, "references");
			}
			return this.referencesAdapter;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Starts from the element the superclass builds and appends this class's attributes and
	 * children in a fixed order. A freshly built item with no edits contributes only pmAuthor and
	 * pmCreateDateTime: every other field still equals its skipped default (-1, 0, null or an
	 * empty plain text).
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
			throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		if (this.qualityScore != -1) {
			writeInt(element, "qualityScore", this.qualityScore);
		}
		if (this.qualityReason != null) {
			writeString(element, "qualityReason", this.qualityReason);
		}
		if (this.comments != null) {
			// The member lists are written as child elements with the flag true. The single
			// planning elements further down use false.
			writeChild(element, context, "comments", this.comments,
					true);
		}
		if (this.documentation != null) {
			writeString(element, "documentation", this.documentation);
		}
		// Only the exact empty string is skipped. A null or a value such as " " is written under
		// documentation_plain.
		if ((this.documentationPlain == null)
				|| (!this.documentationPlain.equals(""))) {
			writeString(element, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null) {
			writeChild(element, context, "voices", this.voices, true);
		}
		if (this.references != null) {
			writeChild(element, context, "references", this.references,
					true);
		}
		if (this.transitFrom != null) {
			writeString(element, "transitFrom", this.transitFrom);
		}
		if (this.transitTo != null) {
			writeString(element, "transitTo", this.transitTo);
		}
		if (this.pmStatus != null) {
			writeChild(element, context, "pmStatus", this.pmStatus,
					false);
		}
		if (this.pmDifficulty != null) {
			writeChild(element, context, "pmDifficulty",
					this.pmDifficulty, false);
		}
		if (this.pmPriority != null) {
			writeChild(element, context, "pmPriority", this.pmPriority,
					false);
		}
		if (this.pmVersion != null) {
			writeChild(element, context, "pmVersion", this.pmVersion,
					false);
		}
		if (this.pmIteration != null) {
			writeChild(element, context, "pmIteration",
					this.pmIteration, false);
		}
		if (this.pmPhase != null) {
			writeChild(element, context, "pmPhase", this.pmPhase, false);
		}
		if (this.pmDiscipline != null) {
			writeChild(element, context, "pmDiscipline",
					this.pmDiscipline, false);
		}
		// The author and creation time are written unconditionally, with no default check.
		writeString(element, "pmAuthor", this.pmAuthor);
		writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			writeString(element, "pmLastModified", this.pmLastModified);
		}
		if (this.userID != null) {
			writeString(element, "userID", this.userID);
		}
		if (this.userIDLastNumericValue != 0) {
			writeInt(element, "userIDLastNumericValue",
					this.userIDLastNumericValue);
		}
		if (this.expression != null) {
			writeString(element, "expression", this.expression);
		}
		return element;
	}

	/**
	 * Most reads pass the current field value as the fallback. An absent attribute therefore feeds
	 * back the same value, and the setter's equality check turns it into a no-op. Author and
	 * creation time are the exceptions (see below).
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadChildren(element, context, options);
		setQualityScore(readInt(element, "qualityScore",
				this.qualityScore));
		setQualityReason(readString(element, "qualityReason",
				this.qualityReason));
		// Null means the comments child is absent. In that case the list is cleared, which also
		// drops its adapter.
		ModelNode2[] children = readChildren(element,
				context, "comments", (ModelNode2[]) null, true,
				options);
		if (children == null) {
			setComments((CommentList) null);
		} else {
			// A present but empty child yields an empty list, not null, so it is saved again on
			// the next write.
			int i = children.length;
			// The empty list is installed and attached before any member is added. The setter's
			// per-member loop therefore sees zero members, and the loaded members go in afterwards
			// through the list's own add.
			setComments(new CommentList());
			for (int j = 0; j < i; j++) {
				this.comments.add(children[j]);
			}
		}
		setDocumentation(readString(element, "documentation",
				this.documentation));
		setDocumentationPlain(readString(element, "documentation_plain",
				this.documentationPlain));
		// The children array is reused for each list. Each read replaces it before it is tested.
		children = readChildren(element, context,
				"voices", (ModelNode2[]) null, true, options);
		if (children == null) {
			setVoices((VoiceList) null);
		} else {
			int i = children.length;
			setVoices(new VoiceList());
			for (int j = 0; j < i; j++) {
				this.voices.add(children[j]);
			}
		}
		// Handles references the same way as comments and voices: an absent child clears the list,
		// and a present child rebuilds it.
		children = readChildren(element, context,
				"references", (ModelNode2[]) null, true, options);
		if (children == null) {
			setReferences((ReferenceList) null);
		} else {
			int i = children.length;
			setReferences(new ReferenceList());
			for (int j = 0; j < i; j++) {
				this.references.add(children[j]);
			}
		}
		setTransitFrom(readString(element, "transitFrom",
				this.transitFrom));
		setTransitTo(readString(element, "transitTo", this.transitTo));
		// These two reads fall back to null instead of the current value. A file without pmAuthor
		// or pmCreateDateTime therefore replaces the constructor defaults with null.
		setPmAuthor(readString(element, "pmAuthor",
				(String) null));
		setPmCreateDateTime(readString(element,
				"pmCreateDateTime", (String) null));
		// Falls back to the current value, so a missing attribute leaves pmLastModified as it was.
		setPmLastModified(readString(element, "pmLastModified",
				this.pmLastModified));
		setUserID(readString(element, "userID",
				this.userID));
		setUserIDLastNumericValue(readInt(element,
				"userIDLastNumericValue", this.userIDLastNumericValue));
		setExpression(readString(element, "expression",
				this.expression));
	}

	/**
	 * Loads the seven planning elements, passing each current value as the default. A value is
	 * applied only when it is non-null, so an absent element never clears an existing one. Member
	 * lists behave differently: they are cleared when absent.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadExtras(element, context, options);
		PmStatus pmStatus = (PmStatus) readChild(element,
				context, "pmStatus", this.pmStatus, false,
				options);
		if (pmStatus != null) {
			setPmStatus(pmStatus);
		}
		PmDifficulty pmDifficulty = (PmDifficulty) readChild(
				element, context, "pmDifficulty",
				this.pmDifficulty, false, options);
		if (pmDifficulty != null) {
			setPmDifficulty(pmDifficulty);
		}
		PmPriority pmPriority = (PmPriority) readChild(
				element, context, "pmPriority",
				this.pmPriority, false, options);
		if (pmPriority != null) {
			setPmPriority(pmPriority);
		}
		PmVersion pmVersion = (PmVersion) readChild(
				element, context, "pmVersion",
				this.pmVersion, false, options);
		if (pmVersion != null) {
			setPmVersion(pmVersion);
		}
		PmIteration pmIteration = (PmIteration) readChild(
				element, context, "pmIteration",
				this.pmIteration, false, options);
		if (pmIteration != null) {
			setPmIteration(pmIteration);
		}
		PmPhase pmPhase = (PmPhase) readChild(element,
				context, "pmPhase", this.pmPhase, false, options);
		if (pmPhase != null) {
			setPmPhase(pmPhase);
		}
		PmDiscipline pmDiscipline = (PmDiscipline) readChild(
				element, context, "pmDiscipline",
				this.pmDiscipline, false, options);
		if (pmDiscipline != null) {
			setPmDiscipline(pmDiscipline);
		}
	}

	/**
	 * Returns true when the name is handled here. The value goes through the typed setter, so
	 * change events fire as they do for direct calls.
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		if ("qualityScore".equals(name)) {
			setQualityScore(value);
			return true;
		}
		if ("userIDLastNumericValue".equals(name)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	/**
	 * Only the two int-valued keys are answered here. All other keys go to the superclass.
	 */
	@Override
	public int getIntProperty(String key) {
		if ("qualityScore".equals(key)) {
			return getQualityScore();
		}
		if ("userIDLastNumericValue".equals(key)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(key);
	}

	/**
	 * Returns text for display and editing. Ints are formatted with String.valueOf, so an unset
	 * score comes back as "-1". The documentation key returns the plain form, not the markup.
	 */
	@Override
	public String getPropertyValue(String key) {
		if ("qualityScore".equals(key)) {
			return String.valueOf(getQualityScore());
		}
		if ("qualityReason".equals(key)) {
			return getQualityReason();
		}
		// Pairs with setStringProperty, which also writes the plain form for this key. The markup
		// form is reached only through setStringPropertyB and getStringPropertyFlag.
		if ("documentation".equals(key)) {
			return getDocumentationPlain();
		}
		if ("transitFrom".equals(key)) {
			return getTransitFrom();
		}
		if ("transitTo".equals(key)) {
			return getTransitTo();
		}
		if ("pmAuthor".equals(key)) {
			return getPmAuthor();
		}
		if ("pmCreateDateTime".equals(key)) {
			return getPmCreateDateTime();
		}
		if ("pmLastModified".equals(key)) {
			return getPmLastModified();
		}
		if ("userID".equals(key)) {
			return getUserID();
		}
		if ("userIDLastNumericValue".equals(key)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		if ("expression".equals(key)) {
			return getExpression();
		}
		return super.getPropertyValue(key);
	}

	/**
	 * Writing "documentation" here updates documentationPlain and leaves the markup field
	 * untouched. While markup is non-null, getDocumentation keeps returning the markup.
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if ("qualityReason".equals(name)) {
			setQualityReason(value);
			return true;
		}
		if ("documentation".equals(name)) {
			setDocumentationPlain(value);
			return true;
		}
		if ("transitFrom".equals(name)) {
			setTransitFrom(value);
			return true;
		}
		if ("transitTo".equals(name)) {
			setTransitTo(value);
			return true;
		}
		if ("pmAuthor".equals(name)) {
			setPmAuthor(value);
			return true;
		}
		if ("pmCreateDateTime".equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		if ("pmLastModified".equals(name)) {
			setPmLastModified(value);
			return true;
		}
		if ("userID".equals(name)) {
			setUserID(value);
			return true;
		}
		if ("expression".equals(name)) {
			setExpression(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * A non-null value is cast to ElementList3 and copied into a new typed list, so a value of
	 * another type throws ClassCastException. A null value clears the list and its adapter.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		if ("comments".equals(name)) {
			setComments(value == null ? null
					: new CommentList((ElementList3) value));
			return true;
		}
		if ("voices".equals(name)) {
			setVoices(value == null ? null : new VoiceList(
					(ElementList3) value));
			return true;
		}
		if ("references".equals(name)) {
			setReferences(value == null ? null
					: new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}

	@Override
	public ElementReference getCollectionProperty(String key) {
		if ("comments".equals(key)) {
			return getComments();
		}
		if ("voices".equals(key)) {
			return getVoices();
		}
		if ("references".equals(key)) {
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}

	/**
	 * Behaves exactly like setCollectionProperty and replaces the whole list. It does not append
	 * to the existing members.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		if ("comments".equals(name)) {
			setComments(value == null ? null
					: new CommentList((ElementList3) value));
			return true;
		}
		if ("voices".equals(name)) {
			setVoices(value == null ? null : new VoiceList(
					(ElementList3) value));
			return true;
		}
		if ("references".equals(name)) {
			setReferences(value == null ? null
					: new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}

	/**
	 * Goes through the lazy getters, so these keys never return null. Reading a missing list
	 * installs an empty one silently, without a change event.
	 */
	@Override
	public ElementReference getListProperty(String key) {
		if ("comments".equals(key)) {
			return getComments();
		}
		if ("voices".equals(key)) {
			return getVoices();
		}
		if ("references".equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}

	/**
	 * Stores the factory for later descriptors from getProperty. It does not touch the current
	 * list or its members.
	 */
	@Override
	public void onChange(String key, ElementFactory5 factory) {
		if ("comments".equals(key)) {
			this.commentsSource = factory;
			return;
		}
		if ("voices".equals(key)) {
			this.voicesSource = factory;
			return;
		}
		if ("references".equals(key)) {
			this.referencesSource = factory;
			return;
		}
		super.onChange(key, factory);
	}

	/**
	 * Returns true as soon as any member of references, voices or comments reports that it is
	 * owned by a diagram, checking the lists in that order. Otherwise it defers to the superclass.
	 * It reads the fields directly, so no empty list is created here. Every member is cast to
	 * ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (this.references != null) {
			Iterator iterator = this.references.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next())
						.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.voices != null) {
			Iterator iterator = this.voices.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next())
						.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.comments != null) {
			Iterator iterator = this.comments.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next())
						.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * The B variant writes the markup form of the documentation. The plain form goes through
	 * setStringProperty.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value) {
		if ("documentation".equals(name)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * The flag is passed on as the resolve argument. True yields HTML built from the plain text
	 * when no markup is set, and false yields the raw plain text.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean flag) {
		if ("documentation".equals(key)) {
			return getDocumentation(flag);
		}
		return super.getStringPropertyFlag(key, flag);
	}

	/**
	 * Casts the node to the attribute's type, so a node of the wrong type throws
	 * ClassCastException. A null value clears the attribute and its adapter.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if ("pmStatus".equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if ("pmDifficulty".equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if ("pmPriority".equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if ("pmVersion".equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if ("pmIteration".equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if ("pmPhase".equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if ("pmDiscipline".equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if ("pmStatus".equals(key)) {
			return getPmStatus();
		}
		if ("pmDifficulty".equals(key)) {
			return getPmDifficulty();
		}
		if ("pmPriority".equals(key)) {
			return getPmPriority();
		}
		if ("pmVersion".equals(key)) {
			return getPmVersion();
		}
		if ("pmIteration".equals(key)) {
			return getPmIteration();
		}
		if ("pmPhase".equals(key)) {
			return getPmPhase();
		}
		if ("pmDiscipline".equals(key)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(key);
	}

	/**
	 * Reference equality covers the both-null case, and equals covers equal text in different
	 * instances. Setting "a" over an equal "a" does nothing, while null to "a" records and fires a
	 * change.
	 */
	public void setQualityReason(String value) {
		if ((this.qualityReason == value)
				|| ((this.qualityReason != null) && (this.qualityReason
						.equals(value))))
			return;
		String oldValue = this.qualityReason;
		this.qualityReason = value;
		commitChange();
		fireChange("qualityReason", oldValue, value);
		registerChange();
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	/**
	 * The public form always notifies. Only the lazy getter uses the silent form.
	 */
	public void setComments(CommentList value) {
		setComments(value, true);
	}

	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * Has no equality check: it assigns the field first, unhooks and releases the old list, then
	 * hooks up the new one. Members of the old list are unlinked only if an adapter exists, since
	 * without one nothing was ever registered on them.
	 */
	public void setComments(CommentList value, boolean notify) {
		CommentList oldValue = this.comments;
		this.comments = value;
		int k;
		if (oldValue != null) {
			if (this.commentsAdapter != null) {
				ModelNode2[] children = oldValue.getElements();
				// getElements may return null, which is treated as zero members.
				int j = children == null ? 0 : children.length;
				for (k = 0; k < j; k++) {
					children[k].removeReferencedBy(this.commentsAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int j = children == null ? 0 : children.length;
			// The adapter is created only when there are members to register. An empty list leaves
			// it as it was, possibly null.
			if ((j > 0) && (this.commentsAdapter == null)) {
				this.commentsAdapter = getReferenceProperty("comments");
			}
			for (k = 0; k < j; k++) {
				// Each member records this item's listener as a referrer. Clearing or replacing
				// the list removes exactly these links again.
				children[k].addReferencedBy(this.commentsAdapter);
				ChangeTracker tracker = children[k]
						.getChangeTracker();
				if (tracker != null) {
					// re-register with the tracker, then restore the node's previous subscriptions
					Subscription[] subscriptions = null;
					// The finally block puts the saved subscriptions back even if tracking throws.
					// When getModelViewArray returns null, nothing is cleared or restored.
					try {
						subscriptions = children[k]
								.getModelViewArray();
						tracker.track(children[k], false);
						children[k].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							children[k].clearViewsNoCheck();
							for (int m = 0; m < subscriptions.length; m++) {
								children[k]
										.addModelView(subscriptions[m]);
							}
						}
					}
				}
			}
			// The list is attached under its key only after every member is linked and tracked.
			value.attach(this, "comments", true);
		} else {
			// Dropping the adapter when the list is cleared means the next non-empty list gets a
			// fresh listener from getReferenceProperty.
			this.commentsAdapter = null;
		}
		// With notify false, as used by getOrCreateComments, the swap happens without
		// commitChange, events or registerChange.
		if (notify) {
			commitChange();
			fireChange("comments", oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create false, this returns the field as is, possibly null. With true, it installs an
	 * empty list silently.
	 */
	protected CommentList getOrCreateComments(boolean create) {
		if ((create) && (this.comments == null)) {
			setComments(new CommentList(), false);
		}
		return this.comments;
	}

	/**
	 * Uses the same null-safe equality as the other string setters. After the usual change
	 * sequence it also fires an htmlDocumentation event from false to true.
	 */
	public void setDocumentation(String value) {
		if ((this.documentation == value)
				|| ((this.documentation != null) && (this.documentation
						.equals(value))))
			return;
		String oldValue = this.documentation;
		this.documentation = value;
		commitChange();
		fireChange("documentation", oldValue, value);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentation() {
		return getDocumentation(true);
	}

	/**
	 * Markup wins whenever it is non-null. Otherwise the plain text is returned, passed through
	 * TextUtils.toHtml when resolve is true, and raw when it is false.
	 */
	public String getDocumentation(boolean resolve) {
		if (this.documentation != null) {
			return this.documentation;
		}
		if (resolve) {
			return TextUtils.toHtml(this.documentationPlain);
		}
		return this.documentationPlain;
	}

	/**
	 * Fires under the key "documentation", just like setDocumentation, followed by the same
	 * htmlDocumentation event. Listeners cannot tell the two forms apart by event name.
	 */
	public void setDocumentationPlain(String value) {
		if ((this.documentationPlain == value)
				|| ((this.documentationPlain != null) && (this.documentationPlain
						.equals(value))))
			return;
		String oldValue = this.documentationPlain;
		this.documentationPlain = value;
		commitChange();
		fireChange("documentation", oldValue, value);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Follows the same steps as setComments(CommentList, boolean), applied to voices,
	 * voicesAdapter and the key "voices".
	 */
	public void setVoices(VoiceList value, boolean notify) {
		VoiceList oldValue = this.voices;
		this.voices = value;
		int k;
		if (oldValue != null) {
			if (this.voicesAdapter != null) {
				ModelNode2[] children = oldValue.getElements();
				int j = children == null ? 0 : children.length;
				for (k = 0; k < j; k++) {
					children[k].removeReferencedBy(this.voicesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int j = children == null ? 0 : children.length;
			if ((j > 0) && (this.voicesAdapter == null)) {
				this.voicesAdapter = getReferenceProperty("voices");
			}
			for (k = 0; k < j; k++) {
				children[k].addReferencedBy(this.voicesAdapter);
				ChangeTracker tracker = children[k]
						.getChangeTracker();
				if (tracker != null) {
					// re-register with the tracker, then restore the node's previous subscriptions
					Subscription[] subscriptions = null;
					try {
						subscriptions = children[k]
								.getModelViewArray();
						tracker.track(children[k], false);
						children[k].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							children[k].clearViewsNoCheck();
							for (int m = 0; m < subscriptions.length; m++) {
								children[k]
										.addModelView(subscriptions[m]);
							}
						}
					}
				}
			}
			value.attach(this, "voices", true);
		} else {
			this.voicesAdapter = null;
		}
		if (notify) {
			commitChange();
			fireChange("voices", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Installs an empty voices list without notification when asked to create one and none exists.
	 */
	protected VoiceList getOrCreateVoices(boolean create) {
		if ((create) && (this.voices == null)) {
			setVoices(new VoiceList(), false);
		}
		return this.voices;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Follows the same steps as setComments(CommentList, boolean), applied to references,
	 * referencesAdapter and the key "references".
	 */
	public void setReferences(ReferenceList value,
			boolean notify) {
		ReferenceList oldValue = this.references;
		this.references = value;
		int k;
		if (oldValue != null) {
			if (this.referencesAdapter != null) {
				ModelNode2[] children = oldValue.getElements();
				int j = children == null ? 0 : children.length;
				for (k = 0; k < j; k++) {
					children[k].removeReferencedBy(this.referencesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] children = value.getElements();
			int j = children == null ? 0 : children.length;
			if ((j > 0) && (this.referencesAdapter == null)) {
				this.referencesAdapter = getReferenceProperty("references");
			}
			for (k = 0; k < j; k++) {
				children[k].addReferencedBy(this.referencesAdapter);
				ChangeTracker tracker = children[k]
						.getChangeTracker();
				if (tracker != null) {
					// re-register with the tracker, then restore the node's previous subscriptions
					Subscription[] subscriptions = null;
					try {
						subscriptions = children[k]
								.getModelViewArray();
						tracker.track(children[k], false);
						children[k].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							children[k].clearViewsNoCheck();
							for (int m = 0; m < subscriptions.length; m++) {
								children[k]
										.addModelView(subscriptions[m]);
							}
						}
					}
				}
			}
			value.attach(this, "references", true);
		} else {
			this.referencesAdapter = null;
		}
		if (notify) {
			commitChange();
			fireChange("references", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Installs an empty references list without notification when asked to create one and none
	 * exists.
	 */
	protected ReferenceList getOrCreateReferences(boolean create) {
		if ((create) && (this.references == null)) {
			setReferences(new ReferenceList(), false);
		}
		return this.references;
	}

	/**
	 * Uses the same null-safe equality check and change sequence as setQualityReason.
	 */
	public void setTransitFrom(String value) {
		if ((this.transitFrom == value)
				|| ((this.transitFrom != null) && (this.transitFrom
						.equals(value))))
			return;
		String oldValue = this.transitFrom;
		this.transitFrom = value;
		commitChange();
		fireChange("transitFrom", oldValue, value);
		registerChange();
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String value) {
		if ((this.transitTo == value)
				|| ((this.transitTo != null) && (this.transitTo
						.equals(value))))
			return;
		String oldValue = this.transitTo;
		this.transitTo = value;
		commitChange();
		fireChange("transitTo", oldValue, value);
		registerChange();
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Compares by identity only, unlike the string setters. The change events fire before the
	 * adapter links are updated. The old value is unlinked from the current adapter, and that same
	 * adapter is reused for the new value when both are non-null.
	 */
	public void setPmStatus(PmStatus value) {
		if (this.pmStatus == value)
			return;
		PmStatus oldValue = this.pmStatus;
		this.pmStatus = value;
		commitChange();
		fireChange("pmStatus", oldValue, value);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(this.pmStatusAdapter);
		}
		if (value != null) {
			if (this.pmStatusAdapter == null) {
				this.pmStatusAdapter = new PmListener(this, "pmStatus");
			}
			value.addReferencedBy(this.pmStatusAdapter);
		} else {
			// With the value cleared, the adapter is dropped; the next non-null value gets a new
			// PmListener.
			this.pmStatusAdapter = null;
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * Same pattern as setPmStatus, using pmDifficultyAdapter.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (this.pmDifficulty == value)
			return;
		PmDifficulty oldValue = this.pmDifficulty;
		this.pmDifficulty = value;
		commitChange();
		fireChange("pmDifficulty", oldValue, value);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(this.pmDifficultyAdapter);
		}
		if (value != null) {
			if (this.pmDifficultyAdapter == null) {
				this.pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
			}
			value.addReferencedBy(this.pmDifficultyAdapter);
		} else {
			this.pmDifficultyAdapter = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, using pmPriorityAdapter.
	 */
	public void setPmPriority(PmPriority value) {
		if (this.pmPriority == value)
			return;
		PmPriority oldValue = this.pmPriority;
		this.pmPriority = value;
		commitChange();
		fireChange("pmPriority", oldValue, value);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(this.pmPriorityAdapter);
		}
		if (value != null) {
			if (this.pmPriorityAdapter == null) {
				this.pmPriorityAdapter = new PmListener(this, "pmPriority");
			}
			value.addReferencedBy(this.pmPriorityAdapter);
		} else {
			this.pmPriorityAdapter = null;
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, using pmVersionAdapter.
	 */
	public void setPmVersion(PmVersion value) {
		if (this.pmVersion == value)
			return;
		PmVersion oldValue = this.pmVersion;
		this.pmVersion = value;
		commitChange();
		fireChange("pmVersion", oldValue, value);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(this.pmVersionAdapter);
		}
		if (value != null) {
			if (this.pmVersionAdapter == null) {
				this.pmVersionAdapter = new PmListener(this, "pmVersion");
			}
			value.addReferencedBy(this.pmVersionAdapter);
		} else {
			this.pmVersionAdapter = null;
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, using pmIterationAdapter.
	 */
	public void setPmIteration(PmIteration value) {
		if (this.pmIteration == value)
			return;
		PmIteration oldValue = this.pmIteration;
		this.pmIteration = value;
		commitChange();
		fireChange("pmIteration", oldValue, value);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(this.pmIterationAdapter);
		}
		if (value != null) {
			if (this.pmIterationAdapter == null) {
				this.pmIterationAdapter = new PmListener(this, "pmIteration");
			}
			value.addReferencedBy(this.pmIterationAdapter);
		} else {
			this.pmIterationAdapter = null;
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, using pmPhaseAdapter.
	 */
	public void setPmPhase(PmPhase value) {
		if (this.pmPhase == value)
			return;
		PmPhase oldValue = this.pmPhase;
		this.pmPhase = value;
		commitChange();
		fireChange("pmPhase", oldValue, value);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(this.pmPhaseAdapter);
		}
		if (value != null) {
			if (this.pmPhaseAdapter == null) {
				this.pmPhaseAdapter = new PmListener(this, "pmPhase");
			}
			value.addReferencedBy(this.pmPhaseAdapter);
		} else {
			this.pmPhaseAdapter = null;
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, using pmDisciplineAdapter.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (this.pmDiscipline == value)
			return;
		PmDiscipline oldValue = this.pmDiscipline;
		this.pmDiscipline = value;
		commitChange();
		fireChange("pmDiscipline", oldValue, value);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(this.pmDisciplineAdapter);
		}
		if (value != null) {
			if (this.pmDisciplineAdapter == null) {
				this.pmDisciplineAdapter = new PmListener(this,
						"pmDiscipline");
			}
			value.addReferencedBy(this.pmDisciplineAdapter);
		} else {
			this.pmDisciplineAdapter = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Null-safe equality check. Loading may pass null here when the file has no pmAuthor
	 * attribute.
	 */
	public void setPmAuthor(String value) {
		if ((this.pmAuthor == value)
				|| ((this.pmAuthor != null) && (this.pmAuthor
						.equals(value))))
			return;
		String oldValue = this.pmAuthor;
		this.pmAuthor = value;
		commitChange();
		fireChange("pmAuthor", oldValue, value);
		registerChange();
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * Null-safe equality check. Loading may pass null here when the file has no pmCreateDateTime
	 * attribute.
	 */
	public void setPmCreateDateTime(String value) {
		if ((this.pmCreateDateTime == value)
				|| ((this.pmCreateDateTime != null) && (this.pmCreateDateTime
						.equals(value))))
			return;
		String oldValue = this.pmCreateDateTime;
		this.pmCreateDateTime = value;
		commitChange();
		fireChange("pmCreateDateTime", oldValue, value);
		registerChange();
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Null-safe equality check. Loading falls back to the current value, so an absent attribute
	 * never clears it.
	 */
	public void setPmLastModified(String value) {
		if ((this.pmLastModified == value)
				|| ((this.pmLastModified != null) && (this.pmLastModified
						.equals(value))))
			return;
		String oldValue = this.pmLastModified;
		this.pmLastModified = value;
		commitChange();
		fireChange("pmLastModified", oldValue, value);
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * Once the change is recorded and announced, the ID manager is asked to refresh this element.
	 * That step runs only when the ID actually changes.
	 */
	public void setUserID(String value) {
		if ((this.userID == value)
				|| ((this.userID != null) && (this.userID.equals(value))))
			return;
		String oldValue = this.userID;
		this.userID = value;
		commitChange();
		fireChange("userID", oldValue, value);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserID() {
		return this.userID;
	}

	/**
	 * The same no-op check on equal values as setQualityScore. Saving omits the counter while it
	 * is 0.
	 */
	public void setUserIDLastNumericValue(int value) {
		if (this.userIDLastNumericValue != value) {
			int i = this.userIDLastNumericValue;
			this.userIDLastNumericValue = value;
			commitChange();
			fireIntChange("userIDLastNumericValue", i, value);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

	/**
	 * Null-safe equality check and the standard change sequence. The expression is saved only
	 * while non-null.
	 */
	public void setExpression(String value) {
		if ((this.expression == value)
				|| ((this.expression != null) && (this.expression
						.equals(value))))
			return;
		String oldValue = this.expression;
		this.expression = value;
		commitChange();
		fireChange("expression", oldValue, value);
		registerChange();
	}

	public String getExpression() {
		return this.expression;
	}
}
