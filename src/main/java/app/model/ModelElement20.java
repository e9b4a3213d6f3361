package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ModelElement20 extends ModelElement {

    /**
     * These constants hold the same property names that the dispatch methods below compare as
     * string literals, so a renamed property must be changed in both places.
     */
    public static final String ABSTRACT = "abstract";
    public static final String LEAF = "leaf";
    public static final String ROOT = "root";
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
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

	/**
	 * The three flags start false, and buildSaveStateInner writes each one only when it is true.
	 */
	private boolean abstractFlag = false;
	private boolean leafFlag = false;
	private boolean rootFlag = false;
	/**
	 * Stays null until getStereotypes, getProperty("stereotypes") or a load creates a list; a null
	 * list is left out of the saved state.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Set up lazily through getReferenceProperty and reset to null whenever the stereotype list is
	 * set to null, so the next non-empty list gets a fresh listener.
	 */
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * The value -1 means no score: it is the initial value, the default reported by getProperty,
	 * and the one value buildSaveStateInner skips.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Element factory for new comments, stored by onChange and handed to the ElementCommand that
	 * getProperty builds; it stays null until onChange supplies one.
	 */
	private ElementFactory5 commentsType;
	/**
	 * HTML documentation; when null, getDocumentationText falls back to plainDocumentation.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which is the one value that is not saved; null is saved.
	 */
	private String plainDocumentation = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesType;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesType;
	private String transitFrom = null;
	private String transitTo = null;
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
	 * Both values are taken from DefaultsProvider when the object is built and are written on
	 * every save, unlike the other strings, which are skipped when null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Zero means unset and is the value buildSaveStateInner skips.
	 */
	private int userIdLastNumericValue = 0;

	public ModelElement20(ElementType elementType) {
		super(elementType);
		// The meta value is set after the superclass constructor has run, so every subclass
		// instance starts with "System" as its meta value.
		setMetaValue("System");
	}

	/**
	 * An equal value returns at once, so no events fire; otherwise the field is updated before
	 * commitChange and the events, so getAbstract already returns the new value while listeners
	 * run.
	 */
	public void setAbstract(boolean abstractValue) {
		if (abstractFlag != abstractValue) {
			boolean oldAbstract = abstractFlag;
			abstractFlag = abstractValue;
			commitChange();
			fireBoolChange("abstract", oldAbstract, abstractValue);
			registerChange();
		}
	}

	public boolean getAbstract() {
		return abstractFlag;
	}

	/**
	 * Builds a new descriptor on each call, with the display label and default value for the
	 * property, and passes any name not listed here to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String attrName) {
		if ("abstract".equals(attrName))
			return new BooleanPropertyDescriptor(this, "abstract", "Abstract",
					true, false);
		if ("leaf".equals(attrName))
			return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true,
					false);
		if ("root".equals(attrName))
			return new BooleanPropertyDescriptor(this, "root", "Root", true,
					false);
		// Passing ensureStereotypes(true) means that asking for this descriptor creates an empty
		// stereotype list as a side effect when none exists yet.
		if ("stereotypes".equals(attrName))
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes",
					false, new String[] { "Stereotype" }, ensureStereotypes(true));
		if ("taggedValues".equals(attrName))
			return new TaggedValuesDescriptor(this, "taggedValues",
					"Tagged Values", true,
					new String[] { "TaggedValueContainer" }, false);
		if ("qualityScore".equals(attrName))
			return new IntPropertyDescriptor(this, "qualityScore",
					"Quality Score", true, -1);
		if ("qualityReason".equals(attrName))
			return new StringProperty(this, "qualityReason", "Quality Reason",
					true, null);
		// The factory handed over here is whatever onChange last stored for comments and is null
		// before that; voices and references follow the same rule.
		if ("comments".equals(attrName))
			return new ElementCommand(this, "comments", "Comments", true,
					new String[] { "Comment" }, commentsType);
		if ("documentation".equals(attrName))
			return new DocumentationProperty(this, "documentation",
					"Documentation", true, null);
		if ("voices".equals(attrName))
			return new ElementCommand(this, "voices", "Voices", true,
					new String[] { "Voice" }, voicesType);
		if ("references".equals(attrName))
			return new ElementCommand(this, "references", "References", true,
					new String[] { "Reference" }, referencesType);
		if ("transitFrom".equals(attrName))
			return new StringProperty(this, "transitFrom", "Transit From",
					true, null);
		if ("transitTo".equals(attrName))
			return new StringProperty(this, "transitTo", "Transit To", true,
					null);
		if ("pmStatus".equals(attrName))
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status",
					true, new String[] { "PMStatus" });
		if ("pmDifficulty".equals(attrName))
			return new EnumPropertyDescriptor(this, "pmDifficulty",
					"Pm Difficulty", true, new String[] { "PMDifficulty" });
		if ("pmPriority".equals(attrName))
			return new EnumPropertyDescriptor(this, "pmPriority",
					"Pm Priority", true, new String[] { "PMPriority" });
		if ("pmVersion".equals(attrName))
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version",
					true, new String[] { "PMVersion" });
		if ("pmIteration".equals(attrName))
			return new EnumPropertyDescriptor(this, "pmIteration",
					"Pm Iteration", true, new String[] { "PMIteration" });
		if ("pmPhase".equals(attrName))
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase",
					true, new String[] { "PMPhase" });
		if ("pmDiscipline".equals(attrName))
			return new EnumPropertyDescriptor(this, "pmDiscipline",
					"Pm Discipline", true, new String[] { "PMDiscipline" });
		// The default shown here is read from DefaultsProvider at the time of the call, not taken
		// from the value captured in the field at construction.
		if ("pmAuthor".equals(attrName))
			return new StringProperty(this, "pmAuthor", "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		if ("pmCreateDateTime".equals(attrName))
			return new StringProperty(this, "pmCreateDateTime",
					"Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if ("pmLastModified".equals(attrName))
			return new StringProperty(this, "pmLastModified",
					"Pm Last Modified", true, null);
		if ("userID".equals(attrName))
			return new StringProperty(this, "userID", "User ID", true, null);
		if ("userIDLastNumericValue".equals(attrName))
			return new IntPropertyDescriptor(this, "userIDLastNumericValue",
					"User IDLast Numeric Value", true, 0);
		return super.getProperty(attrName);
	}

	/**
	 * Creates each list listener on first request and caches it in its field; the list setters
	 * call this when a non-empty list arrives and no listener exists, while tagged values and the
	 * project-management children build their own listeners in their setters.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if ("stereotypes".equals(name)) {
			if (stereotypesListener == null)
				stereotypesListener = new StereotypeListener(this, "stereotypes");
			return stereotypesListener;
		}
		if ("comments".equals(name)) {
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, "comments");
			return commentsListener;
		}
		if ("voices".equals(name)) {
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, "voices");
			return voicesListener;
		}
		if ("references".equals(name)) {
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, "references");
			return referencesListener;
		}
		return super.getReferenceProperty(name);
	}

	/**
	 * Appends this class's attributes and children to the element that the superclass builds,
	 * writing a value only when it differs from its unset state, except pmAuthor and
	 * pmCreateDateTime.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writer) throws IOException {
		XmlElement e = super.buildSaveStateInner(writer);
		if (abstractFlag)
			writeBoolean(e, "abstract", abstractFlag);
		if (leafFlag)
			writeBoolean(e, "leaf", leafFlag);
		if (rootFlag)
			writeBoolean(e, "root", rootFlag);
		// Stereotypes and the project-management children are written with false as the last
		// argument and the other lists with true, and the load methods read each one back with the
		// same flag.
		if (stereotypes != null)
			writeChild(e, writer, "stereotypes", stereotypes, false);
		if (taggedValues != null)
			writeChild(e, writer, "taggedValues",
					taggedValues, true);
		if (qualityScore != -1)
			writeInt(e, "qualityScore", qualityScore);
		if (qualityReason != null)
			writeString(e, "qualityReason", qualityReason);
		if (comments != null)
			writeChild(e, writer, "comments", comments, true);
		if (documentation != null)
			writeString(e, "documentation", documentation);
		// Writes the plain text when it is null or non-empty: "" is skipped, while "Notes" is
		// written under "documentation_plain", the name loadExtras reads back.
		if ((plainDocumentation == null) || !plainDocumentation.equals(""))
			writeString(e, "documentation_plain", plainDocumentation);
		if (voices != null)
			writeChild(e, writer, "voices", voices, true);
		if (references != null)
			writeChild(e, writer, "references", references, true);
		if (transitFrom != null)
			writeString(e, "transitFrom", transitFrom);
		if (transitTo != null)
			writeString(e, "transitTo", transitTo);
		if (pmStatus != null)
			writeChild(e, writer, "pmStatus", pmStatus, false);
		if (pmDifficulty != null)
			writeChild(e, writer, "pmDifficulty",
					pmDifficulty, false);
		if (pmPriority != null)
			writeChild(e, writer, "pmPriority", pmPriority, false);
		if (pmVersion != null)
			writeChild(e, writer, "pmVersion", pmVersion, false);
		if (pmIteration != null)
			writeChild(e, writer, "pmIteration", pmIteration,
					false);
		if (pmPhase != null)
			writeChild(e, writer, "pmPhase", pmPhase, false);
		if (pmDiscipline != null)
			writeChild(e, writer, "pmDiscipline", pmDiscipline,
					false);
		// Written without a null check, so these two appear in every saved element.
		writeString(e, "pmAuthor", pmAuthor);
		writeString(e, "pmCreateDateTime", pmCreateDateTime);
		if (pmLastModified != null)
			writeString(e, "pmLastModified", pmLastModified);
		if (userId != null)
			writeString(e, "userID", userId);
		if (userIdLastNumericValue != 0)
			writeInt(e, "userIDLastNumericValue", userIdLastNumericValue);
		return e;
	}

	/**
	 * Each read passes the current field as its fallback and goes through a setter, so a missing
	 * attribute keeps the current value, and since the setters ignore equal values it fires no
	 * event.
	 */
	@Override
	protected void loadExtras(XmlElement e, ReadContext reader, ReadOptions options) throws IOException,
	ParseException {
		super.loadExtras(e, reader, options);
		setAbstract(readBoolean(e, "abstract", abstractFlag));
		setLeaf(readBoolean(e, "leaf", leafFlag));
		setRoot(readBoolean(e, "root", rootFlag));
		TaggedValueList v;
		// The tagged value list is replaced only when the read returns a list; otherwise the
		// existing one is kept.
		v = (TaggedValueList) readChild(e, reader, "taggedValues",
				taggedValues, true, options);
		if (v != null)
			setTaggedValues(v);
		setQualityScore(readInt(e, "qualityScore", qualityScore));
		setQualityReason(readString(e, "qualityReason", qualityReason));
		// A null result clears the comment list; otherwise a new empty list is installed through
		// setComments before the read elements are added, so the per-element listener and tracker
		// work in setComments runs before any element is in the list.
		ModelNode2[] mv = readChildren(e, reader, "comments", (ModelNode2[]) null, true, options);
		if (mv == null)
			setComments((CommentList) null);
		else {
			int len = mv.length;
			setComments(new CommentList());
			for (int i = 0; i < len; ++i)
				comments.add(mv[i]);
		}
		// Both forms of documentation are read separately, and each setter fires a "documentation"
		// event when its value changes.
		setDocumentation(readString(e, "documentation", documentation));
		setPlainDocumentation(readString(e, "documentation_plain",
				plainDocumentation));
		mv = readChildren(e, reader, "voices", (ModelNode2[]) null, true, options);
		if (mv == null)
			setVoices((VoiceList) null);
		else {
			int len = mv.length;
			setVoices(new VoiceList());
			for (int i = 0; i < len; ++i)
				voices.add(mv[i]);
		}
		mv = readChildren(e, reader, "references", (ModelNode2[]) null, true, options);
		if (mv == null)
			setReferences((ReferenceList) null);
		else {
			int len = mv.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < len; ++i)
				references.add(mv[i]);
		}
		setTransitFrom(readString(e, "transitFrom", transitFrom));
		setTransitTo(readString(e, "transitTo", transitTo));
		// Unlike the other strings, these two pass null as the fallback instead of the current
		// field, so an element loaded without these attributes does not keep the author and time
		// captured at construction.
		setPmAuthor(readString(e, "pmAuthor", (String) null));
		setPmCreateDateTime(readString(e, "pmCreateDateTime", (String) null));
		setPmLastModified(readString(e, "pmLastModified", pmLastModified));
		setUserId(readString(e, "userID", userId));
		setUserIdLastNumericValue(readInt(e, "userIDLastNumericValue",
				userIdLastNumericValue));
	}

	/**
	 * Reads the stereotype list and the project-management children, the values saved with false
	 * as the last write flag, after the superclass has loaded its own children.
	 */
	@Override
	protected void loadChildren(XmlElement e, ReadContext reader, ReadOptions options) throws IOException,
	ParseException {
		super.loadChildren(e, reader, options);
		// A null result clears the stereotypes; otherwise a new StereotypeListImpl bound to this
		// element is installed and then filled.
		ModelNode2[] mv = readChildren(e, reader, "stereotypes", (ModelNode2[]) null, false, options);
		if (mv == null)
			setStereotypes((StereotypeList) null);
		else {
			int len = mv.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < len; ++i)
				stereotypes.add(mv[i]);
		}
		// Each project-management child is replaced only when the saved state contains one, so an
		// absent child leaves the current value in place.
		PmStatus pmSValue = (PmStatus) readChild(e, reader, "pmStatus", pmStatus, false, options);
		if (pmSValue != null)
			setPmStatus(pmSValue);
		PmDifficulty pmDValue = (PmDifficulty) readChild(e, reader, "pmDifficulty", pmDifficulty, false, options);
		if (pmDValue != null)
			setPmDifficulty(pmDValue);
		PmPriority pmPValue = (PmPriority) readChild(e, reader, "pmPriority",
				pmPriority, false, options);
		if (pmPValue != null)
			setPmPriority(pmPValue);
		PmVersion pmVValue = (PmVersion) readChild(e, reader, "pmVersion",
				pmVersion, false, options);
		if (pmVValue != null)
			setPmVersion(pmVValue);
		PmIteration pmIValue = (PmIteration) readChild(e, reader, "pmIteration",
				pmIteration, false, options);
		if (pmIValue != null)
			setPmIteration(pmIValue);
		PmPhase pmPHValue = (PmPhase) readChild(e, reader, "pmPhase",
				pmPhase, false, options);
		if (pmPHValue != null)
			setPmPhase(pmPHValue);
		PmDiscipline pmDiValue = (PmDiscipline) readChild(e, reader, "pmDiscipline",
				pmDiscipline, false, options);
		if (pmDiValue != null)
			setPmDiscipline(pmDiValue);
	}

	/**
	 * Returns true when this class handles the name; other names get the superclass's answer.
	 */
	@Override
	public boolean setBooleanProperty(String name, boolean value) {
		if ("abstract".equals(name)) {
			setAbstract(value);
			return true;
		}
		if ("leaf".equals(name)) {
			setLeaf(value);
			return true;
		}
		if ("root".equals(name)) {
			setRoot(value);
			return true;
		}
		return super.setBooleanProperty(name, value);
	}

	@Override
	public boolean isBooleanFlag(String name) {
		if ("abstract".equals(name))
			return getAbstract();
		if ("leaf".equals(name))
			return getLeaf();
		if ("root".equals(name))
			return getRoot();
		return super.isBooleanFlag(name);
	}

	/**
	 * Turns typed values into strings, e.g. a qualityScore of -1 becomes "-1"; note that
	 * "documentation" returns the plain text, not the HTML form.
	 */
	@Override
	public String getPropertyValue(String name) {
		if ("abstract".equals(name))
			return String.valueOf(getAbstract());
		if ("leaf".equals(name))
			return String.valueOf(getLeaf());
		if ("root".equals(name))
			return String.valueOf(getRoot());
		if ("qualityScore".equals(name))
			return String.valueOf(getQualityScore());
		if ("qualityReason".equals(name))
			return getQualityReason();
		if ("documentation".equals(name))
			return getPlainDocumentation();
		if ("transitFrom".equals(name))
			return getTransitFrom();
		if ("transitTo".equals(name))
			return getTransitTo();
		if ("pmAuthor".equals(name))
			return getPmAuthor();
		if ("pmCreateDateTime".equals(name))
			return getPmCreateDateTime();
		if ("pmLastModified".equals(name))
			return getPmLastModified();
		if ("userID".equals(name))
			return getUserId();
		if ("userIDLastNumericValue".equals(name))
			return String.valueOf(getUserIdLastNumericValue());
		return super.getPropertyValue(name);
	}

	/**
	 * Comments, voices and references treat a null value as clearing the list; any other value is
	 * cast to ElementList3 and wrapped in a new list of the matching type before the setter runs.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		if ("stereotypes".equals(name)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		if ("comments".equals(name)) {
			setComments(value == null ? null : new CommentList(
					(ElementList3) value));
			return true;
		}
		if ("voices".equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if ("references".equals(name)) {
			setReferences(value == null ? null : new ReferenceList(
					(ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}

	/**
	 * Goes through the getters, which create an empty list when none exists, so these four names
	 * never return null.
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
		if ("stereotypes".equals(name))
			return getStereotypes();
		if ("comments".equals(name))
			return getComments();
		if ("voices".equals(name))
			return getVoices();
		if ("references".equals(name))
			return getReferences();
		return super.getCollectionProperty(name);
	}

	/**
	 * Each value is cast to the type of its property, so a node of another type throws
	 * ClassCastException.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		if ("taggedValues".equals(name)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if ("pmStatus".equals(name)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if ("pmDifficulty".equals(name)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if ("pmPriority".equals(name)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if ("pmVersion".equals(name)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if ("pmIteration".equals(name)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if ("pmPhase".equals(name)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if ("pmDiscipline".equals(name)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		if ("taggedValues".equals(name))
			return getTaggedValues();
		if ("pmStatus".equals(name))
			return getPmStatus();
		if ("pmDifficulty".equals(name))
			return getPmDifficulty();
		if ("pmPriority".equals(name))
			return getPmPriority();
		if ("pmVersion".equals(name))
			return getPmVersion();
		if ("pmIteration".equals(name))
			return getPmIteration();
		if ("pmPhase".equals(name))
			return getPmPhase();
		if ("pmDiscipline".equals(name))
			return getPmDiscipline();
		return super.getElementProperty(name);
	}

	/**
	 * For tagged values, adding replaces the whole list, the same as setElementProperty.
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 value) {
		if ("taggedValues".equals(name)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementRef(String name) {
		if ("taggedValues".equals(name))
			return getTaggedValues();
		return super.getElementRef(name);
	}

	/**
	 * Returns true as soon as any reference, voice or comment element, checked in that order, or
	 * the tagged value list is owned by a diagram; otherwise the superclass decides. It reads the
	 * fields directly, so it never creates a list, and every list element must be a ModelElement35
	 * or the cast throws.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator it = references.iterator();
			while (it.hasNext())
				if (((ModelElement35) it.next()).isOwnedByDiagram())
					return true;
		}
		if (voices != null) {
			Iterator it = voices.iterator();
			while (it.hasNext())
				if (((ModelElement35) it.next()).isOwnedByDiagram())
					return true;
		}
		if (comments != null) {
			Iterator it = comments.iterator();
			while (it.hasNext())
				if (((ModelElement35) it.next()).isOwnedByDiagram())
					return true;
		}
		if ((taggedValues != null) && (taggedValues.isOwnedByDiagram()))
			return true;
		return super.isLocalOnly();
	}

	/**
	 * Only the quality score and the last user ID number are handled as int properties here.
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		if ("qualityScore".equals(name)) {
			setQualityScore(value);
			return true;
		}
		if ("userIDLastNumericValue".equals(name)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name) {
		if ("qualityScore".equals(name))
			return getQualityScore();
		if ("userIDLastNumericValue".equals(name))
			return getUserIdLastNumericValue();
		return super.getIntProperty(name);
	}

	/**
	 * The "documentation" name sets the plain text here, while setStringPropertyB sets the HTML
	 * form under the same name.
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if ("qualityReason".equals(name)) {
			setQualityReason(value);
			return true;
		}
		if ("documentation".equals(name)) {
			setPlainDocumentation(value);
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
			setUserId(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * Behaves like setCollectionProperty for comments, voices and references, replacing the whole
	 * list rather than appending to it; stereotypes go to the superclass here.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		if ("comments".equals(name)) {
			setComments(value == null ? null : new CommentList(
					(ElementList3) value));
			return true;
		}
		if ("voices".equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if ("references".equals(name)) {
			setReferences(value == null ? null : new ReferenceList(
					(ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}

	@Override
	public ElementReference getListProperty(String name) {
		if ("comments".equals(name))
			return getComments();
		if ("voices".equals(name))
			return getVoices();
		if ("references".equals(name))
			return getReferences();
		return super.getListProperty(name);
	}

	/**
	 * Stores the element factory for one of the three element lists for later use by getProperty;
	 * other names go to the superclass.
	 */
	@Override
	public void onChange(String name, ElementFactory5 value) {
		if ("comments".equals(name)) {
			commentsType = value;
			return;
		}
		if ("voices".equals(name)) {
			voicesType = value;
			return;
		}
		if ("references".equals(name)) {
			referencesType = value;
			return;
		}
		super.onChange(name, value);
	}

	@Override
	public boolean setStringPropertyB(String name, String value) {
		if ("documentation".equals(name)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * The flag picks whether plain documentation is converted to HTML when no HTML documentation
	 * is set.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean defaultFor) {
		if ("documentation".equals(name))
			return getDocumentationText(defaultFor);
		return super.getStringPropertyFlag(name, defaultFor);
	}

	/**
	 * Same change pattern as setAbstract, firing a boolean change named "leaf".
	 */
	public void setLeaf(boolean leafValue) {
		if (leafFlag != leafValue) {
			boolean oldLeaf = leafFlag;
			leafFlag = leafValue;
			commitChange();
			fireBoolChange("leaf", oldLeaf, leafValue);
			registerChange();
		}
	}

	public boolean getLeaf() {
		return leafFlag;
	}

	/**
	 * Same change pattern as setAbstract, firing a boolean change named "root".
	 */
	public void setRoot(boolean rootValue) {
		if (rootFlag != rootValue) {
			boolean oldRoot = rootFlag;
			rootFlag = rootValue;
			commitChange();
			fireBoolChange("root", oldRoot, rootValue);
			registerChange();
		}
	}

	public boolean getRoot() {
		return rootFlag;
	}

	/**
	 * The one-argument form always fires change events.
	 */
	public void setStereotypes(StereotypeList value) {
		setStereotypes(value, true);
	}

	/**
	 * Creates an empty list on first call, so callers get a list rather than null.
	 */
	public StereotypeList getStereotypes() {
		return ensureStereotypes(true);
	}

	/**
	 * Unhooks the old list's elements from the listener, when one exists, and releases the old
	 * list; then hooks every element of the new list and attaches the list to this element. Events
	 * are committed and fired only when cascade is true, which lets lazy creation stay silent.
	 */
	public void setStereotypes(StereotypeList value, boolean cascade) {
		StereotypeList oldValue = stereotypes;
		stereotypes = value;
		if (oldValue != null) {
			if (stereotypesListener != null) {
				ModelNode2[] a = oldValue.getElements();
				int len = (a == null ? 0 : a.length);
				for (int i = 0; i < len; i++)
					a[i].removeReferencedBy(stereotypesListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] a = value.getElements();
			int len = (a == null ? 0 : a.length);
			// The listener is fetched only when there is at least one element to hook, so an empty
			// list can leave it null.
			if ((len > 0) && (stereotypesListener == null))
				stereotypesListener = getReferenceProperty("stereotypes");
			for (int i = 0; i < len; i++)
				a[i].addReferencedBy(stereotypesListener);
			// Stereotypes are attached with false, while comments, voices and references are
			// attached with true.
			value.attach(this, "stereotypes", false);
		} else
			stereotypesListener = null;
		if (cascade) {
			commitChange();
			fireChange("stereotypes", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Passes cascade false so that creating the empty list on demand neither commits a change nor
	 * fires an event.
	 */
	protected StereotypeList ensureStereotypes(boolean makeNew) {
		if (makeNew && (stereotypes == null))
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	/**
	 * Compares by identity, so a different but equal list still counts as a change. Unlike the
	 * list setters, the events fire first and the listener is rewired afterwards; the listener is
	 * made on the first non-null list and reset to null when the list is cleared.
	 */
	public void setTaggedValues(TaggedValueList value) {
		if (taggedValues != value) {
			TaggedValueList oldValue = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange("taggedValues", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(taggedValuesListener);
			if (value != null) {
				if (taggedValuesListener == null)
					taggedValuesListener = new TaggedValueListener(this,
							"taggedValues");
				value.addReferencedBy(taggedValuesListener);
				// The list is re-tracked by the tracker it already carries, and that tracker is
				// then set on it again.
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else
				taggedValuesListener = null;
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * Same change pattern for an int, firing an int change named "qualityScore".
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

	/**
	 * Null-safe comparison: null to null and "a" to "a" do nothing, while null to "a" or "a" to
	 * null fire a change.
	 */
	public void setQualityReason(String value) {
		if ((qualityReason != value)
				&& ((qualityReason == null) || (!qualityReason.equals(value)))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange("qualityReason", (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * The one-argument form always fires change events.
	 */
	public void setComments(CommentList value) {
		setComments(value, true);
	}

	/**
	 * Creates an empty list on first call, so callers get a list rather than null.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Works like the stereotype setter, but also re-tracks each new element with the change
	 * tracker it already carries and attaches the list with true.
	 */
	public void setComments(CommentList value, boolean cascade) {
		CommentList oldValue = comments;
		comments = value;
		if (oldValue != null) {
			if (commentsListener != null) {
				ModelNode2[] a = oldValue.getElements();
				int len = (a == null ? 0 : a.length);
				for (int i = 0; i < len; i++)
					a[i].removeReferencedBy(commentsListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] a = value.getElements();
			int len = (a == null ? 0 : a.length);
			if ((len > 0) && (commentsListener == null))
				commentsListener = getReferenceProperty("comments");
			for (int i = 0; i < len; i++) {
				a[i].addReferencedBy(commentsListener);
				ChangeTracker tracker = a[i].getChangeTracker();
				if (tracker != null) {
					// re-track the node, then restore the subscriptions it had before
					Subscription[] subscriptions = null;
					try {
						subscriptions = a[i].getModelViewArray();
						tracker.track(a[i], false);
						a[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							a[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; ++j)
								a[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			value.attach(this, "comments", true);
		} else
			commentsListener = null;
		if (cascade) {
			commitChange();
			fireChange("comments", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Passes cascade false so that creating the empty list on demand neither commits a change nor
	 * fires an event.
	 */
	protected CommentList ensureComments(boolean makeNew) {
		if (makeNew && (comments == null))
			setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * Null-safe comparison as in setQualityReason; after the "documentation" event it also fires
	 * "htmlDocumentation" from false to true on every real change.
	 */
	public void setDocumentation(String value) {
		if ((documentation != value)
				&& ((documentation == null) || (!documentation.equals(value)))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange("documentation", (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Same as getDocumentationText(true): the HTML documentation, or the plain text converted with
	 * TextUtils.toHtml when none is set.
	 */
	public String getDocumentationOrDefault() {
		return getDocumentationText(true);
	}

	/**
	 * HTML documentation wins whenever it is non-null and is returned as it is regardless of the
	 * flag; only when it is null does the flag choose between converting the plain text and
	 * returning it unchanged.
	 */
	public String getDocumentationText(boolean defaultFor) {
		if (documentation != null)
			return documentation;
		if (defaultFor)
			return TextUtils.toHtml(plainDocumentation);
		return plainDocumentation;
	}

	/**
	 * Fires its change under the name "documentation", the same name the HTML setter uses,
	 * followed by the same "htmlDocumentation" event.
	 */
	public void setPlainDocumentation(String value) {
		if ((plainDocumentation != value)
				&& ((plainDocumentation == null) || (!plainDocumentation.equals(value)))) {
			String oldValue = plainDocumentation;
			plainDocumentation = value;
			commitChange();
			fireChange("documentation", (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getPlainDocumentation() {
		return plainDocumentation;
	}

	/**
	 * The one-argument form always fires change events.
	 */
	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	/**
	 * Creates an empty list on first call, so callers get a list rather than null.
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same steps as setComments, for voices: unhook and release the old list, hook and re-track
	 * each new element with its views restored, attach with true, and fire events only when
	 * cascade is true.
	 */
	public void setVoices(VoiceList value, boolean cascade) {
		VoiceList oldValue = voices;
		voices = value;
		if (oldValue != null) {
			if (voicesListener != null) {
				ModelNode2[] a = oldValue.getElements();
				int len = (a == null ? 0 : a.length);
				for (int i = 0; i < len; i++)
					a[i].removeReferencedBy(voicesListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] a = value.getElements();
			int len = (a == null ? 0 : a.length);
			if ((len > 0) && (voicesListener == null))
				voicesListener = getReferenceProperty("voices");
			for (int i = 0; i < len; i++) {
				a[i].addReferencedBy(voicesListener);
				ChangeTracker tracker = a[i].getChangeTracker();
				if (tracker != null) {
					// re-track the node, then restore the subscriptions it had before
					Subscription[] subscriptions = null;
					try {
						subscriptions = a[i].getModelViewArray();
						tracker.track(a[i], false);
						a[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							a[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; ++j)
								a[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			value.attach(this, "voices", true);
		} else
			voicesListener = null;
		if (cascade) {
			commitChange();
			fireChange("voices", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Passes cascade false so that creating the empty list on demand neither commits a change nor
	 * fires an event.
	 */
	protected VoiceList ensureVoices(boolean makeNew) {
		if (makeNew && (voices == null))
			setVoices(new VoiceList(), false);
		return voices;
	}

	/**
	 * The one-argument form always fires change events.
	 */
	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	/**
	 * Creates an empty list on first call, so callers get a list rather than null.
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same steps as setComments, for references: unhook and release the old list, hook and
	 * re-track each new element with its views restored, attach with true, and fire events only
	 * when cascade is true.
	 */
	public void setReferences(ReferenceList value, boolean cascade) {
		ReferenceList oldValue = references;
		references = value;
		if (oldValue != null) {
			if (referencesListener != null) {
				ModelNode2[] a = oldValue.getElements();
				int len = (a == null ? 0 : a.length);
				for (int i = 0; i < len; i++)
					a[i].removeReferencedBy(referencesListener);
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] a = value.getElements();
			int len = (a == null ? 0 : a.length);
			if ((len > 0) && (referencesListener == null))
				referencesListener = getReferenceProperty("references");
			for (int i = 0; i < len; i++) {
				a[i].addReferencedBy(referencesListener);
				ChangeTracker tracker = a[i].getChangeTracker();
				if (tracker != null) {
					// re-track the node, then restore the subscriptions it had before
					Subscription[] subscriptions = null;
					try {
						subscriptions = a[i].getModelViewArray();
						tracker.track(a[i], false);
						a[i].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							a[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; ++j)
								a[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			value.attach(this, "references", true);
		} else
			referencesListener = null;
		if (cascade) {
			commitChange();
			fireChange("references", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Passes cascade false so that creating the empty list on demand neither commits a change nor
	 * fires an event.
	 */
	protected ReferenceList ensureReferences(boolean makeNew) {
		if (makeNew && (references == null))
			setReferences(new ReferenceList(), false);
		return references;
	}

	/**
	 * Same null-safe string pattern as setQualityReason.
	 */
	public void setTransitFrom(String value) {
		if ((transitFrom != value)
				&& ((transitFrom == null) || (!transitFrom.equals(value)))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange("transitFrom", (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Same null-safe string pattern as setQualityReason.
	 */
	public void setTransitTo(String value) {
		if ((transitTo != value)
				&& ((transitTo == null) || (!transitTo.equals(value)))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange("transitTo", (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity; events fire first, then the old child is unhooked and the new one
	 * hooked to a PmListener, which is created on the first non-null value and reset when the
	 * value is cleared. The six setters below follow the same steps.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange("pmStatus", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusListener);
			if (value != null) {
				if (pmStatusListener == null)
					pmStatusListener = new PmListener(this, "pmStatus");
				value.addReferencedBy(pmStatusListener);
			} else
				pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange("pmDifficulty", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyListener);
			if (value != null) {
				if (pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this, "pmDifficulty");
				value.addReferencedBy(pmDifficultyListener);
			} else
				pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority value) {
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange("pmPriority", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityListener);
			if (value != null) {
				if (pmPriorityListener == null)
					pmPriorityListener = new PmListener(this, "pmPriority");
				value.addReferencedBy(pmPriorityListener);
			} else
				pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion value) {
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange("pmVersion", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionListener);
			if (value != null) {
				if (pmVersionListener == null)
					pmVersionListener = new PmListener(this, "pmVersion");
				value.addReferencedBy(pmVersionListener);
			} else
				pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration value) {
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange("pmIteration", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationListener);
			if (value != null) {
				if (pmIterationListener == null)
					pmIterationListener = new PmListener(this, "pmIteration");
				value.addReferencedBy(pmIterationListener);
			} else
				pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange("pmPhase", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseListener);
			if (value != null) {
				if (pmPhaseListener == null)
					pmPhaseListener = new PmListener(this, "pmPhase");
				value.addReferencedBy(pmPhaseListener);
			} else
				pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange("pmDiscipline", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineListener);
			if (value != null) {
				if (pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this, "pmDiscipline");
				value.addReferencedBy(pmDisciplineListener);
			} else
				pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Same null-safe string pattern; a load without a pmAuthor attribute sets this field to the
	 * reader's result for a null fallback.
	 */
	public void setPmAuthor(String value) {
		if ((pmAuthor != value)
				&& ((pmAuthor == null) || (!pmAuthor.equals(value)))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange("pmAuthor", (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}
	
	/**
	 * Same null-safe string pattern; a load without a pmCreateDateTime attribute sets this field
	 * to the reader's result for a null fallback.
	 */
	public void setPmCreateDateTime(String value) {
		if ((pmCreateDateTime != value)
				&& ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(value)))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange("pmCreateDateTime", (Object) oldValue, (Object) value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Commits the change and fires the event but, unlike the other setters here, makes no
	 * registerChange call.
	 */
	public void setPmLastModified(String value) {
		if ((pmLastModified != value)
				&& ((pmLastModified == null) || (!pmLastModified.equals(value)))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange("pmLastModified", (Object) oldValue, (Object) value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the usual events, ElementIdManager is asked to refresh this element, and only when the
	 * ID actually changed.
	 */
	public void setUserId(String value) {
		if ((userId != value)
				&& ((userId == null) || (!userId.equals(value)))) {
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange("userID", (Object) oldValue, (Object) value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Same change pattern for an int; zero is the unset value that buildSaveStateInner skips.
	 */
	public void setUserIdLastNumericValue(int value) {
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

}
