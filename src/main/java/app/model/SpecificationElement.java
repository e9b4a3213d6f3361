/*
 * Holds the editable properties of a specification model element and exposes them through
 * string-keyed accessors, so callers can read and write any property by name as well as through
 * the typed getters and setters. Each keyed override handles its own keys and passes every other
 * key to the superclass. A setter that sees a real change calls commitChange, fires a change event
 * under the property's key and then calls registerChange, in that order. Saving skips most values
 * still at their field defaults, and loading passes stored values through the same setters, so a
 * load fires the same events an edit does. Elements of a list passed to a list setter are
 * registered with a per-key listener handle while they belong to this element.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every KEY_ constant below serves three roles at once: the lookup key for the keyed accessors,
 * the attribute or child name written into the saved XML, and the property name on change events.
 * Renaming one therefore also changes the stored format.
 */
public class SpecificationElement extends ModelElement implements v.IDeploymentSpecification {

	public static final String KEY_FILE_NAME = "fileName";

	public static final String KEY_ABSTRACT = "abstract";

	public static final String KEY_LEAF = "leaf";

	public static final String KEY_VISIBILITY = "visibility";

	public static final String KEY_STEREOTYPES = "stereotypes";

	public static final String KEY_TAGGED_VALUES = "taggedValues";

	public static final String KEY_QUALITY_SCORE = "qualityScore";

	public static final String KEY_QUALITY_REASON = "qualityReason";

	public static final String KEY_COMMENTS = "comments";

	public static final String KEY_DOCUMENTATION = "documentation";

	public static final String KEY_VOICES = "voices";

	public static final String KEY_REFERENCES = "references";

	public static final String KEY_TRANSIT_FROM = "transitFrom";

	public static final String KEY_TRANSIT_TO = "transitTo";

	public static final String KEY_PM_STATUS = "pmStatus";

	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";

	public static final String KEY_PM_PRIORITY = "pmPriority";

	public static final String KEY_PM_VERSION = "pmVersion";

	public static final String KEY_PM_ITERATION = "pmIteration";

	public static final String KEY_PM_PHASE = "pmPhase";

	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";

	public static final String KEY_PM_AUTHOR = "pmAuthor";

	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";

	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";

	public static final String KEY_USER_ID = "userID";

	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	public static final String KEY_DEPLOYMENT_LOCATION = "deploymentLocation";

	public static final String KEY_EXECUTION_LOCATION = "executionLocation";

	private String fileName = null;

	private boolean abstractFlag = false;

	private boolean leafFlag = false;

	private Visibility visibility = Visibility.UNSPECIFIED;

	private StereotypeList stereotypes = null;

	/**
	 * Created lazily by getReferenceProperty and shared by every stereotype element in the current
	 * list. The same object must be used to add and later remove the reference, and it is reset to
	 * null when the list is cleared.
	 */
	private ChangeListener2 stereotypesHandle;

	private TaggedValueList taggedValues = null;

	private ChangeListener2 taggedValuesHandle;

	/**
	 * A score of -1 means unset: getProperty offers -1 as the default, and buildSaveStateInner
	 * leaves the value out of the file while it is -1.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;

	private ChangeListener2 commentsHandle;

	/**
	 * Set only by onChange. getProperty hands it to the Comments command, so it is still null
	 * there until onChange has run for KEY_COMMENTS.
	 */
	private ElementFactory5 commentsFactory;

	/**
	 * Rich documentation text. While it is null, getDocumentationText falls back to
	 * documentationPlain. It starts as null, whereas documentationPlain starts as an empty string.
	 */
	private String documentation;

	/**
	 * Saved under KEY_DOCUMENTATION plus "_plain", and only when it is not empty. Its change
	 * events use KEY_DOCUMENTATION, the same key as the rich text.
	 */
	private String documentationPlain = "";

	private VoiceList voices = null;

	private ChangeListener2 voicesHandle;

	private ElementFactory5 voicesFactory;

	private ReferenceList references = null;

	private ChangeListener2 referencesHandle;

	private ElementFactory5 referencesFactory;

	private String transitFrom = null;

	private String transitTo = null;

	private PmStatus pmStatus = null;

	private ChangeListener2 pmStatusHandle;

	private PmDifficulty pmDifficulty = null;

	private ChangeListener2 pmDifficultyHandle;

	private PmPriority pmPriority = null;

	private ChangeListener2 pmPriorityHandle;

	private PmVersion pmVersion = null;

	private ChangeListener2 pmVersionHandle;

	private PmIteration pmIteration = null;

	private ChangeListener2 pmIterationHandle;

	private PmPhase pmPhase = null;

	private ChangeListener2 pmPhaseHandle;

	private PmDiscipline pmDiscipline = null;

	private ChangeListener2 pmDisciplineHandle;

	/**
	 * Taken from DefaultsProvider when the object is built, so every new element starts with the
	 * current default author. A load replaces it with the stored value, or with null when the file
	 * has none.
	 */
	private String pmAuthor = DefaultsProvider.getInstance()
		.getDefaultAuthor();

	/**
	 * Also filled from DefaultsProvider at construction and overwritten by loadChildren in the
	 * same way as pmAuthor.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance()
		.getCreateDateTime();

	private String pmLastModified = null;

	private String userID = null;

	/**
	 * A value of 0 means unset: saving omits it while it is 0, and getProperty offers 0 as the
	 * default.
	 */
	private int userIDLastNumericValue = 0;

	private String deploymentLocation = null;

	private String executionLocation = null;

	/**
	 * Every new instance starts with the name "Specification". The inherited setName runs only
	 * after the superclass constructor has finished.
	 */
	public SpecificationElement(ElementType elementType) {
		super(elementType);
		setName("Specification");
	}

	/**
	 * The identity test handles null on both sides, and equals then catches distinct but equal
	 * strings. For example, an old value of null and a new value of null, or "a" and a second "a",
	 * fire nothing. An old value of "a" and a new value of null fire a change from "a" to null.
	 */
	public void setFileName(String value) {
		if (this.fileName != value
			&& (this.fileName == null || !this.fileName.equals(value))) {
			String oldVal = this.fileName;
			this.fileName = value;
			commitChange();
			fireChange(KEY_FILE_NAME, oldVal, value);
			registerChange();
		}
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * Builds a new descriptor on every call instead of caching one. Asking for the stereotypes
	 * descriptor calls getOrCreateStereotypes(true), so merely inspecting it silently installs an
	 * empty list if none exists. The three list commands get whatever factory onChange last
	 * stored, which may be null.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if (KEY_FILE_NAME.equals(key))
			return new StringProperty(this, KEY_FILE_NAME, "File Name", true,
				null);
		if (KEY_ABSTRACT.equals(key))
			return new BooleanPropertyDescriptor(this, KEY_ABSTRACT,
				"Abstract", true, false);
		if (KEY_LEAF.equals(key))
			return new BooleanPropertyDescriptor(this, KEY_LEAF, "Leaf", true,
				false);
		// The seven labels are passed in this order. setEnumProperty later turns a chosen label
		// back into a Visibility through Visibility.fromName.
		if (KEY_VISIBILITY.equals(key))
			return new EnumDescriptor(this, KEY_VISIBILITY, "Visibility",
				false, "Unspecified", new String[] { "Unspecified", "private",
					"protected", "package", "protected internal", "internal",
					"public" }, false);
		if (KEY_STEREOTYPES.equals(key))
			return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes",
				false, new String[] { "Stereotype" },
				getOrCreateStereotypes(true));
		if (KEY_TAGGED_VALUES.equals(key))
			return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES,
				"Tagged Values", true, new String[] { "TaggedValueContainer" },
				false);
		if (KEY_QUALITY_SCORE.equals(key))
			return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE,
				"Quality Score", true, -1);
		if (KEY_QUALITY_REASON.equals(key))
			return new StringProperty(this, KEY_QUALITY_REASON,
				"Quality Reason", true, null);
		if (KEY_COMMENTS.equals(key))
			return new ElementCommand(this, KEY_COMMENTS, "Comments", true,
				new String[] { "Comment" }, commentsFactory);
		if (KEY_DOCUMENTATION.equals(key))
			return new DocumentationProperty(this, KEY_DOCUMENTATION,
				"Documentation", true, null);
		if (KEY_VOICES.equals(key))
			return new ElementCommand(this, KEY_VOICES, "Voices", true,
				new String[] { "Voice" }, voicesFactory);
		if (KEY_REFERENCES.equals(key))
			return new ElementCommand(this, KEY_REFERENCES, "References", true,
				new String[] { "Reference" }, referencesFactory);
		if (KEY_TRANSIT_FROM.equals(key))
			return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From",
				true, null);
		if (KEY_TRANSIT_TO.equals(key))
			return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true,
				null);
		if (KEY_PM_STATUS.equals(key))
			return new EnumPropertyDescriptor(this, KEY_PM_STATUS,
				"Pm Status", true, new String[] { "PMStatus" });
		if (KEY_PM_DIFFICULTY.equals(key))
			return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY,
				"Pm Difficulty", true, new String[] { "PMDifficulty" });
		if (KEY_PM_PRIORITY.equals(key))
			return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY,
				"Pm Priority", true, new String[] { "PMPriority" });
		if (KEY_PM_VERSION.equals(key))
			return new EnumPropertyDescriptor(this, KEY_PM_VERSION,
				"Pm Version", true, new String[] { "PMVersion" });
		if (KEY_PM_ITERATION.equals(key))
			return new EnumPropertyDescriptor(this, KEY_PM_ITERATION,
				"Pm Iteration", true, new String[] { "PMIteration" });
		if (KEY_PM_PHASE.equals(key))
			return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase",
				true, new String[] { "PMPhase" });
		if (KEY_PM_DISCIPLINE.equals(key))
			return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE,
				"Pm Discipline", true, new String[] { "PMDiscipline" });
		// Both Pm defaults are fetched from DefaultsProvider at the time of this call, not copied
		// from the fields.
		if (KEY_PM_AUTHOR.equals(key))
			return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true,
				DefaultsProvider.getInstance().getDefaultAuthor());
		if (KEY_PM_CREATE_DATE_TIME.equals(key))
			return new StringProperty(this, KEY_PM_CREATE_DATE_TIME,
				"Pm Create Date Time", true, DefaultsProvider.getInstance()
					.getCreateDateTime());
		if (KEY_PM_LAST_MODIFIED.equals(key))
			return new StringProperty(this, KEY_PM_LAST_MODIFIED,
				"Pm Last Modified", true, null);
		if (KEY_USER_ID.equals(key))
			return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
		if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
			return new IntPropertyDescriptor(this,
				KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value",
				true, 0);
		if (KEY_DEPLOYMENT_LOCATION.equals(key))
			return new StringProperty(this, KEY_DEPLOYMENT_LOCATION,
				"Deployment Location", true, null);
		if (KEY_EXECUTION_LOCATION.equals(key))
			return new StringProperty(this, KEY_EXECUTION_LOCATION,
				"Execution Location", true, null);
		return super.getProperty(key);
	}

	/**
	 * Returns the cached handle for a list key and creates it on the first request. The list
	 * setters call this to get the handle they register elements with, so registration and later
	 * removal use the same object. Tagged values and the Pm values are not handled here; their
	 * setters create their own listeners.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (KEY_STEREOTYPES.equals(key)) {
			if (stereotypesHandle == null)
				stereotypesHandle = new StereotypeListener(this,
					KEY_STEREOTYPES);
			return stereotypesHandle;
		}
		if (KEY_COMMENTS.equals(key)) {
			if (commentsHandle == null)
				commentsHandle = new CollectionListener(this, KEY_COMMENTS);
			return commentsHandle;
		}
		if (KEY_VOICES.equals(key)) {
			if (voicesHandle == null)
				voicesHandle = new CollectionListener(this, KEY_VOICES);
			return voicesHandle;
		}
		if (KEY_REFERENCES.equals(key)) {
			if (referencesHandle == null)
				referencesHandle = new CollectionListener(this, KEY_REFERENCES);
			return referencesHandle;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Adds this class's values to the element the superclass builds. A value is skipped while it
	 * equals its field default (null, false, -1, 0, UNSPECIFIED or empty plain text), so a load
	 * relies on a new instance's field defaults for missing entries. pmAuthor and pmCreateDateTime
	 * are always written, even when null.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
		throws IOException {
		XmlElement xe = super.buildSaveStateInner(context);
		if (fileName != null)
			writeString(xe, KEY_FILE_NAME, fileName);
		if (abstractFlag)
			writeBoolean(xe, KEY_ABSTRACT, abstractFlag);
		if (leafFlag)
			writeBoolean(xe, KEY_LEAF, leafFlag);
		// Visibility is stored as its numeric code. UNSPECIFIED writes nothing, any other value
		// writes (int) visibility.code, and a null field would write -1, which loadExtras maps
		// back to UNSPECIFIED.
		if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
			writeInt(
				xe,
				KEY_VISIBILITY,
				visibility == null ? -1
					: (int) visibility.code);
		// Stereotypes pass false as the last writeChild argument, while tagged values and the
		// three other lists pass true. Each matches the flag the loader gives readChild or
		// readChildren for the same key.
		if (stereotypes != null)
			writeChild(xe, context, KEY_STEREOTYPES, stereotypes, false);
		if (taggedValues != null)
			writeChild(xe, context, KEY_TAGGED_VALUES, taggedValues, true);
		if (qualityScore != -1)
			writeInt(xe, KEY_QUALITY_SCORE, qualityScore);
		if (qualityReason != null)
			writeString(xe, KEY_QUALITY_REASON, qualityReason);
		if (comments != null)
			writeChild(xe, context, KEY_COMMENTS, comments, true);
		if (documentation != null)
			writeString(xe, KEY_DOCUMENTATION, documentation);
		// The plain text goes under its own name, formed by appending "_plain" to the key, which
		// gives "documentation_plain". An empty string is left out.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(xe, KEY_DOCUMENTATION + "_plain", documentationPlain);
		if (voices != null)
			writeChild(xe, context, KEY_VOICES, voices, true);
		if (references != null)
			writeChild(xe, context, KEY_REFERENCES, references, true);
		if (transitFrom != null)
			writeString(xe, KEY_TRANSIT_FROM, transitFrom);
		if (transitTo != null)
			writeString(xe, KEY_TRANSIT_TO, transitTo);
		if (pmStatus != null)
			writeChild(xe, context, KEY_PM_STATUS, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(xe, context, KEY_PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(xe, context, KEY_PM_PRIORITY, pmPriority, false);
		if (pmVersion != null)
			writeChild(xe, context, KEY_PM_VERSION, pmVersion, false);
		if (pmIteration != null)
			writeChild(xe, context, KEY_PM_ITERATION, pmIteration, false);
		if (pmPhase != null)
			writeChild(xe, context, KEY_PM_PHASE, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(xe, context, KEY_PM_DISCIPLINE, pmDiscipline, false);
		writeString(xe, KEY_PM_AUTHOR, pmAuthor);
		writeString(xe, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(xe, KEY_PM_LAST_MODIFIED, pmLastModified);
		if (userID != null)
			writeString(xe, KEY_USER_ID, userID);
		if (userIDLastNumericValue != 0)
			writeInt(xe, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		if (deploymentLocation != null)
			writeString(xe, KEY_DEPLOYMENT_LOCATION, deploymentLocation);
		if (executionLocation != null)
			writeString(xe, KEY_EXECUTION_LOCATION, executionLocation);
		return xe;
	}

	/**
	 * Each read passes the current field as its fallback, so an attribute missing from xe leaves
	 * the field as it is, and the setter's equality check then fires nothing. Values go through
	 * the public setters, so listeners see change events during loading.
	 */
	@Override
	protected void loadChildren(XmlElement xe, ReadContext reader, ReadOptions readOptions) throws IOException, ParseException {
		super.loadChildren(xe, reader, readOptions);
		setFileName(readString(xe, KEY_FILE_NAME, fileName));
		setAbstract(readBoolean(xe, KEY_ABSTRACT, abstractFlag));
		setLeaf(readBoolean(xe, KEY_LEAF, leafFlag));
		{
			// Tagged values are replaced only when the stored child exists. A missing child keeps
			// the current list instead of clearing it.
			TaggedValueList tmp = (TaggedValueList) readChild(xe, reader,
				KEY_TAGGED_VALUES, taggedValues, true, readOptions);
			if (tmp != null)
				setTaggedValues(tmp);
		}
		setQualityScore(readInt(xe, KEY_QUALITY_SCORE, qualityScore));
		setQualityReason(readString(xe, KEY_QUALITY_REASON, qualityReason));
		{
			// Unlike tagged values, a missing comments child clears the list. When the child is
			// present, a new empty CommentList is installed first and the read nodes are then
			// appended to the field. The per-element registration in setComments therefore runs
			// over an empty list, and the nodes are added straight to the list.
			ModelNode2[] ref = readChildren(xe, reader, KEY_COMMENTS,
				(ModelNode2[]) null, true, readOptions);
			if (ref == null)
				setComments((CommentList) null);
			else {
				int c = ref.length;
				setComments(new CommentList());
				for (int i = 0; i < c; i++)
					comments.add(ref[i]);
			}
		}
		setDocumentation(readString(xe, KEY_DOCUMENTATION, documentation));
		setDocumentationPlain(readString(xe, KEY_DOCUMENTATION + "_plain",
			documentationPlain));
		{
			ModelNode2[] ref = readChildren(xe, reader, KEY_VOICES,
				(ModelNode2[]) null, true, readOptions);
			if (ref == null)
				setVoices((VoiceList) null);
			else {
				int c = ref.length;
				setVoices(new VoiceList());
				for (int i = 0; i < c; i++)
					voices.add(ref[i]);
			}
		}
		{
			ModelNode2[] ref = readChildren(xe, reader, KEY_REFERENCES,
				(ModelNode2[]) null, true, readOptions);
			if (ref == null)
				setReferences((ReferenceList) null);
			else {
				int c = ref.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < c; i++)
					references.add(ref[i]);
			}
		}
		setTransitFrom(readString(xe, KEY_TRANSIT_FROM, transitFrom));
		setTransitTo(readString(xe, KEY_TRANSIT_TO, transitTo));
		// These two fall back to null rather than to the current field, so a file without them
		// clears the values the constructor took from DefaultsProvider.
		setPmAuthor(readString(xe, KEY_PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(xe, KEY_PM_CREATE_DATE_TIME,
			(String) null));
		setPmLastModified(readString(xe, KEY_PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(xe, KEY_USER_ID, userID));
		setUserIDLastNumericValue(readInt(xe, KEY_USER_ID_LAST_NUMERIC_VALUE,
			userIDLastNumericValue));
		setDeploymentLocation(readString(xe, KEY_DEPLOYMENT_LOCATION,
			deploymentLocation));
		setExecutionLocation(readString(xe, KEY_EXECUTION_LOCATION,
			executionLocation));
	}

	/**
	 * Reads visibility with -1 as the fallback. A missing attribute therefore goes through
	 * setVisibility(null) and becomes UNSPECIFIED, while any other number is narrowed to a char
	 * and looked up with Visibility.fromCode.
	 */
	@Override
	protected void loadExtras(XmlElement xe, ReadContext reader, ReadOptions readOptions) throws IOException, ParseException {
		super.loadExtras(xe, reader, readOptions);
		{
			int tint = readInt(xe, KEY_VISIBILITY, -1);
			if (tint == -1)
				setVisibility((Visibility) null);
			else
				setVisibility(Visibility.fromCode((char) tint));
		}
		{
			// A missing stereotypes child sets the list to null. A present one installs a new
			// StereotypeListImpl bound to this element and appends the read nodes to it.
			ModelNode2[] ref = readChildren(xe, reader, KEY_STEREOTYPES,
				(ModelNode2[]) null, false, readOptions);
			if (ref == null)
				setStereotypes((StereotypeList) null);
			else {
				int c = ref.length;
				setStereotypes(new StereotypeListImpl(this));
				for (int i = 0; i < c; i++)
					stereotypes.add(ref[i]);
			}
		}
		{
			// Each Pm value is set only when its child exists, so a missing child keeps the
			// current value. readChild receives the current value as its fallback.
			PmStatus tmp = (PmStatus) readChild(xe, reader, KEY_PM_STATUS,
				pmStatus, false, readOptions);
			if (tmp != null)
				setPmStatus(tmp);
		}
		{
			PmDifficulty tmp = (PmDifficulty) readChild(xe, reader,
				KEY_PM_DIFFICULTY, pmDifficulty, false, readOptions);
			if (tmp != null)
				setPmDifficulty(tmp);
		}
		{
			PmPriority tmp = (PmPriority) readChild(xe, reader, KEY_PM_PRIORITY,
				pmPriority, false, readOptions);
			if (tmp != null)
				setPmPriority(tmp);
		}
		{
			PmVersion tmp = (PmVersion) readChild(xe, reader, KEY_PM_VERSION,
				pmVersion, false, readOptions);
			if (tmp != null)
				setPmVersion(tmp);
		}
		{
			PmIteration tmp = (PmIteration) readChild(xe, reader,
				KEY_PM_ITERATION, pmIteration, false, readOptions);
			if (tmp != null)
				setPmIteration(tmp);
		}
		{
			PmPhase tmp = (PmPhase) readChild(xe, reader, KEY_PM_PHASE,
				pmPhase, false, readOptions);
			if (tmp != null)
				setPmPhase(tmp);
		}
		{
			PmDiscipline tmp = (PmDiscipline) readChild(xe, reader,
				KEY_PM_DISCIPLINE, pmDiscipline, false, readOptions);
			if (tmp != null)
				setPmDiscipline(tmp);
		}
	}

	/**
	 * Returns true when the key is handled here. KEY_DOCUMENTATION goes to the plain-text field,
	 * while setStringPropertyB sends the same key to the rich documentation field. The integer
	 * keys are not accepted here and go through setIntProperty.
	 */
	@Override
	public boolean setStringProperty(String key, String value) {
		if (KEY_FILE_NAME.equals(key)) {
			setFileName(value);
			return true;
		}
		if (KEY_QUALITY_REASON.equals(key)) {
			setQualityReason(value);
			return true;
		}
		if (KEY_DOCUMENTATION.equals(key)) {
			setDocumentationPlain(value);
			return true;
		}
		if (KEY_TRANSIT_FROM.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		if (KEY_TRANSIT_TO.equals(key)) {
			setTransitTo(value);
			return true;
		}
		if (KEY_PM_AUTHOR.equals(key)) {
			setPmAuthor(value);
			return true;
		}
		if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (KEY_PM_LAST_MODIFIED.equals(key)) {
			setPmLastModified(value);
			return true;
		}
		if (KEY_USER_ID.equals(key)) {
			setUserID(value);
			return true;
		}
		if (KEY_DEPLOYMENT_LOCATION.equals(key)) {
			setDeploymentLocation(value);
			return true;
		}
		if (KEY_EXECUTION_LOCATION.equals(key)) {
			setExecutionLocation(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	/**
	 * Renders every value as a string: booleans and ints go through String.valueOf, so a
	 * qualityScore of -1 gives "-1". Visibility also goes through String.valueOf, whereas
	 * getStringProperty uses getName. KEY_DOCUMENTATION yields the plain text, never the rich one.
	 */
	@Override
	public String getPropertyValue(String key) {
		if (KEY_FILE_NAME.equals(key)) {
			return getFileName();
		}
		if (KEY_ABSTRACT.equals(key)) {
			return String.valueOf(isAbstract());
		}
		if (KEY_LEAF.equals(key)) {
			return String.valueOf(isLeaf());
		}
		if (KEY_VISIBILITY.equals(key)) {
			return getVisibility() == null ? null : String
				.valueOf(getVisibility());
		}
		if (KEY_QUALITY_SCORE.equals(key)) {
			return String.valueOf(getQualityScore());
		}
		if (KEY_QUALITY_REASON.equals(key)) {
			return getQualityReason();
		}
		if (KEY_DOCUMENTATION.equals(key)) {
			return getDocumentationPlain();
		}
		if (KEY_TRANSIT_FROM.equals(key)) {
			return getTransitFrom();
		}
		if (KEY_TRANSIT_TO.equals(key)) {
			return getTransitTo();
		}
		if (KEY_PM_AUTHOR.equals(key)) {
			return getPmAuthor();
		}
		if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
			return getPmCreateDateTime();
		}
		if (KEY_PM_LAST_MODIFIED.equals(key)) {
			return getPmLastModified();
		}
		if (KEY_USER_ID.equals(key)) {
			return getUserID();
		}
		if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		if (KEY_DEPLOYMENT_LOCATION.equals(key)) {
			return getDeploymentLocation();
		}
		if (KEY_EXECUTION_LOCATION.equals(key)) {
			return getExecutionLocation();
		}
		return super.getPropertyValue(key);
	}

	/**
	 * Only the two flags are handled here; each setter fires an event only when the flag actually
	 * flips.
	 */
	@Override
	public boolean setBooleanProperty(String key, boolean value) {
		if (KEY_ABSTRACT.equals(key)) {
			setAbstract(value);
			return true;
		}
		if (KEY_LEAF.equals(key)) {
			setLeaf(value);
			return true;
		}
		return super.setBooleanProperty(key, value);
	}

	@Override
	public boolean isBooleanFlag(String key) {
		if (KEY_ABSTRACT.equals(key)) {
			return isAbstract();
		}
		if (KEY_LEAF.equals(key)) {
			return isLeaf();
		}
		return super.isBooleanFlag(key);
	}

	/**
	 * The value is one of the visibility labels, such as "public". If Visibility.fromName yields
	 * null, setVisibility stores UNSPECIFIED.
	 */
	@Override
	public boolean setEnumProperty(String key, String value) {
		if (KEY_VISIBILITY.equals(key)) {
			setVisibility(Visibility.fromName(value));
			return true;
		}
		return super.setEnumProperty(key, value);
	}

	/**
	 * Returns the visibility's getName form, which is the form setEnumProperty accepts back.
	 */
	@Override
	public String getStringProperty(String key) {
		if (KEY_VISIBILITY.equals(key)) {
			Visibility val = getVisibility();
			return val == null ? null : val.getName();
		}
		return super.getStringProperty(key);
	}

	/**
	 * Replaces the whole list rather than adding to it. A null value clears comments, voices or
	 * references. For stereotypes a new StereotypeListImpl is always built, with the value, even a
	 * null one, passed to its constructor.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		if (KEY_STEREOTYPES.equals(key)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		if (KEY_COMMENTS.equals(key)) {
			setComments(value == null ? null : new CommentList(
				(ElementList3) value));
			return true;
		}
		if (KEY_VOICES.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (KEY_REFERENCES.equals(key)) {
			setReferences(value == null ? null : new ReferenceList(
				(ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}

	/**
	 * Goes through the getters, which create an empty list when none exists, so these four keys
	 * never return null from here.
	 */
	@Override
	public ElementReference getCollectionProperty(String key) {
		if (KEY_STEREOTYPES.equals(key)) {
			return getStereotypes();
		}
		if (KEY_COMMENTS.equals(key)) {
			return getComments();
		}
		if (KEY_VOICES.equals(key)) {
			return getVoices();
		}
		if (KEY_REFERENCES.equals(key)) {
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}

	/**
	 * Casts the node to the type its key expects, so a node of another type throws
	 * ClassCastException. Passing null clears the value through the setter, which also drops that
	 * value's listener handle.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if (KEY_TAGGED_VALUES.equals(key)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (KEY_PM_STATUS.equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (KEY_PM_DIFFICULTY.equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (KEY_PM_PRIORITY.equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (KEY_PM_VERSION.equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (KEY_PM_ITERATION.equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (KEY_PM_PHASE.equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (KEY_PM_DISCIPLINE.equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (KEY_TAGGED_VALUES.equals(key)) {
			return getTaggedValues();
		}
		if (KEY_PM_STATUS.equals(key)) {
			return getPmStatus();
		}
		if (KEY_PM_DIFFICULTY.equals(key)) {
			return getPmDifficulty();
		}
		if (KEY_PM_PRIORITY.equals(key)) {
			return getPmPriority();
		}
		if (KEY_PM_VERSION.equals(key)) {
			return getPmVersion();
		}
		if (KEY_PM_ITERATION.equals(key)) {
			return getPmIteration();
		}
		if (KEY_PM_PHASE.equals(key)) {
			return getPmPhase();
		}
		if (KEY_PM_DISCIPLINE.equals(key)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(key);
	}

	/**
	 * Tagged values hold a single list, so adding one replaces the current list just as
	 * setElementProperty does.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 value) {
		if (KEY_TAGGED_VALUES.equals(key)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementRef(String key) {
		if (KEY_TAGGED_VALUES.equals(key)) {
			return getTaggedValues();
		}
		return super.getElementRef(key);
	}

	/**
	 * Reads the fields directly, so it never creates empty lists. It answers true as soon as any
	 * reference, voice or comment element (checked in that order), or the tagged value list
	 * itself, reports isOwnedByDiagram. Only when none does is the superclass asked. Every list
	 * element must be a ModelElement35, or the cast throws.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator it = references.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) (it.next())).isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null) {
			Iterator it = voices.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) (it.next())).isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null) {
			Iterator it = comments.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) (it.next())).isOwnedByDiagram())
					return true;
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String key, int value) {
		if (KEY_QUALITY_SCORE.equals(key)) {
			setQualityScore(value);
			return true;
		}
		if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key) {
		if (KEY_QUALITY_SCORE.equals(key)) {
			return getQualityScore();
		}
		if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(key);
	}

	/**
	 * Behaves like setCollectionProperty for the three lists: the given collection replaces the
	 * current list. Stereotypes are not accepted here and go to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		if (KEY_COMMENTS.equals(key)) {
			setComments(value == null ? null : new CommentList(
				(ElementList3) value));
			return true;
		}
		if (KEY_VOICES.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (KEY_REFERENCES.equals(key)) {
			setReferences(value == null ? null : new ReferenceList(
				(ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(key, value);
	}

	@Override
	public ElementReference getListProperty(String key) {
		if (KEY_COMMENTS.equals(key)) {
			return getComments();
		}
		if (KEY_VOICES.equals(key)) {
			return getVoices();
		}
		if (KEY_REFERENCES.equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}

	/**
	 * Stores the factory passed for a list key. getProperty later hands it to that list's
	 * ElementCommand, so that command sees null until this has run.
	 */
	@Override
	public void onChange(String key, ElementFactory5 holder) {
		if (KEY_COMMENTS.equals(key)) {
			commentsFactory = holder;
			return;
		}
		if (KEY_VOICES.equals(key)) {
			voicesFactory = holder;
			return;
		}
		if (KEY_REFERENCES.equals(key)) {
			referencesFactory = holder;
			return;
		}
		super.onChange(key, holder);
	}

	/**
	 * Counterpart of setStringProperty that writes the rich documentation text instead of the
	 * plain text.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value) {
		if (KEY_DOCUMENTATION.equals(key)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	/**
	 * The flag becomes the suggest argument of getDocumentationText.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean flag) {
		if (KEY_DOCUMENTATION.equals(key)) {
			return getDocumentationText(flag);
		}
		return super.getStringPropertyFlag(key, flag);
	}

	public void setAbstract(boolean value) {
		if (this.abstractFlag != value) {
			boolean oldVal = this.abstractFlag;
			this.abstractFlag = value;
			commitChange();
			fireBoolChange(KEY_ABSTRACT, oldVal, value);
			registerChange();
		}
	}

	public boolean isAbstract() {
		return abstractFlag;
	}

	public void setLeaf(boolean value) {
		if (this.leafFlag != value) {
			boolean oldVal = this.leafFlag;
			this.leafFlag = value;
			commitChange();
			fireBoolChange(KEY_LEAF, oldVal, value);
			registerChange();
		}
	}

	public boolean isLeaf() {
		return leafFlag;
	}

	/**
	 * There is no equality check, so it commits and fires even when the value is unchanged;
	 * loadExtras calls it on every load. Null is stored as UNSPECIFIED, and since the field also
	 * starts as UNSPECIFIED it never becomes null here. The getName call on oldVal depends on
	 * that.
	 */
	public void setVisibility(Visibility value) {
		if (value == null)
			value = Visibility.UNSPECIFIED;
		Visibility oldVal = this.visibility;
		this.visibility = value;
		commitChange();
		fireChange(KEY_VISIBILITY, oldVal.getName(), value.getName());
		registerChange();
	}

	public Visibility getVisibility() {
		return visibility;
	}

	/**
	 * Public entry point that always fires events. getOrCreateStereotypes uses the two-argument
	 * form with listen set to false.
	 */
	public void setStereotypes(StereotypeList sl) {
		setStereotypes(sl, true);
	}

	/**
	 * Never returns null: when no list exists, an empty StereotypeListImpl is created and
	 * installed without events.
	 */
	public StereotypeList getStereotypes() {
		return getOrCreateStereotypes(true);
	}

	/**
	 * Swaps the field first, then unhooks the old elements from the shared handle and releases the
	 * old list, then hooks the new elements. The handle is created only when the new list has at
	 * least one element, so an empty list with no handle leaves it null. Clearing to null drops
	 * the handle. With listen false, no commit, event or register step happens.
	 */
	public void setStereotypes(StereotypeList sl, boolean listen) {
		StereotypeList old = stereotypes;
		stereotypes = sl;
		if (old != null) {
			if (stereotypesHandle != null) {
				ModelNode2[] refs = old.getElements();
				// getElements may return null, which is treated as zero elements.
				int c = refs == null ? 0 : refs.length;
				for (int i = 0; i < c; i++)
					refs[i].removeReferencedBy(stereotypesHandle);
			}
			old.release();
		}
		if (sl != null) {
			ModelNode2[] refs = sl.getElements();
			int c = refs == null ? 0 : refs.length;
			if (c > 0 && stereotypesHandle == null)
				stereotypesHandle = getReferenceProperty(KEY_STEREOTYPES);
			for (int i = 0; i < c; i++)
				refs[i].addReferencedBy(stereotypesHandle);
			// Stereotypes are attached with false, while comments, voices and references pass
			// true.
			sl.attach(this, KEY_STEREOTYPES, false);
		} else {
			stereotypesHandle = null;
		}
		if (listen) {
			commitChange();
			fireChange(KEY_STEREOTYPES, old, sl);
			registerChange();
		}
	}

	/**
	 * With createIfNeeded false this is a plain read that may return null.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean createIfNeeded) {
		if (createIfNeeded) {
			if (stereotypes == null)
				setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Compares by identity and fires the events before the listener wiring changes. The old list
	 * is unhooked from the handle, and the new one is hooked to a TaggedValueListener created when
	 * first needed. If the new list reports a direct repository, it is tracked by it and set as
	 * its repository. Clearing to null drops the handle.
	 */
	public void setTaggedValues(TaggedValueList taggedValues) {
		if (this.taggedValues != taggedValues) {
			TaggedValueList oldVal = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange();
			fireChange(KEY_TAGGED_VALUES, oldVal, taggedValues);
			registerChange();
			if (oldVal != null) {
				oldVal.removeReferencedBy(taggedValuesHandle);
			}
			if (taggedValues != null) {
				if (taggedValuesHandle == null)
					taggedValuesHandle = new TaggedValueListener(this,
						KEY_TAGGED_VALUES);
				taggedValues.addReferencedBy(taggedValuesHandle);
				ChangeTracker ct = taggedValues.getDirectRepository();
				if (ct != null) {
					ct.track(taggedValues, false);
					taggedValues.setRepository(ct);
				}
			} else {
				taggedValuesHandle = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	public void setQualityScore(int value) {
		if (this.qualityScore != value) {
			int oldVal = this.qualityScore;
			this.qualityScore = value;
			commitChange();
			fireIntChange(KEY_QUALITY_SCORE, oldVal, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String value) {
		if (this.qualityReason != value
			&& (this.qualityReason == null || !this.qualityReason
				.equals(value))) {
			String oldVal = this.qualityReason;
			this.qualityReason = value;
			commitChange();
			fireChange(KEY_QUALITY_REASON, oldVal, value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList sl) {
		setComments(sl, true);
	}

	/**
	 * Never returns null: an empty CommentList is installed without events when none exists.
	 */
	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * Follows the same unhook, release and hook sequence as setStereotypes(StereotypeList,
	 * boolean). It also moves each new element into its own direct repository, when it has one,
	 * and attaches the list with true.
	 */
	public void setComments(CommentList sl, boolean listen) {
		CommentList old = comments;
		comments = sl;
		if (old != null) {
			if (commentsHandle != null) {
				ModelNode2[] refs = old.getElements();
				int c = refs == null ? 0 : refs.length;
				for (int i = 0; i < c; i++)
					refs[i].removeReferencedBy(commentsHandle);
			}
			old.release();
		}
		if (sl != null) {
			ModelNode2[] refs = sl.getElements();
			int c = refs == null ? 0 : refs.length;
			if (c > 0 && commentsHandle == null)
				commentsHandle = getReferenceProperty(KEY_COMMENTS);
			for (int i = 0; i < c; i++) {
				refs[i].addReferencedBy(commentsHandle);
				// For an element with a direct repository, its model views are captured before
				// track and setRepository run, and put back in the finally block. If the capture
				// succeeded, the element ends with the captured views even when track or
				// setRepository throws.
				ChangeTracker ct = refs[i].getDirectRepository();
				if (ct != null) {
					Subscription[] subs = null;
					try {
						subs = refs[i].getModelViewArray();
						ct.track(refs[i], false);
						refs[i].setRepository(ct);
					} finally {
						// restore the views the node had before the repository change
						if (subs != null) {
							refs[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								refs[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			sl.attach(this, KEY_COMMENTS, true);
		} else {
			commentsHandle = null;
		}
		if (listen) {
			commitChange();
			fireChange(KEY_COMMENTS, old, sl);
			registerChange();
		}
	}

	protected CommentList getOrCreateComments(boolean createIfNeeded) {
		if (createIfNeeded) {
			if (comments == null)
				setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * After the regular change event, every real change also fires an "htmlDocumentation" boolean
	 * change from false to true.
	 */
	public void setDocumentation(String value) {
		if (this.documentation != value
			&& (this.documentation == null || !this.documentation
				.equals(value))) {
			String oldVal = this.documentation;
			this.documentation = value;
			commitChange();
			fireChange(KEY_DOCUMENTATION, oldVal, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Always asks for the suggested form, so when no rich text is stored it returns the plain text
	 * passed through TextUtils.toHtml.
	 */
	public String getDocumentation() {
		return getDocumentationText(true);
	}

	/**
	 * Rich text wins whenever it is not null. For example, with documentation null and
	 * documentationPlain "x", suggest true returns TextUtils.toHtml("x") and suggest false returns
	 * "x". With documentation set, both calls return it unchanged.
	 */
	public String getDocumentationText(boolean suggest) {
		if (documentation != null) {
			return documentation;
		}
		if (suggest)
			return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}

	/**
	 * Fires under KEY_DOCUMENTATION, the same key setDocumentation uses, so the key alone does not
	 * tell listeners which of the two fields changed. It also fires the htmlDocumentation event.
	 */
	public void setDocumentationPlain(String value) {
		if (this.documentationPlain != value
			&& (this.documentationPlain == null || !this.documentationPlain
				.equals(value))) {
			String oldVal = this.documentationPlain;
			this.documentationPlain = value;
			commitChange();
			fireChange(KEY_DOCUMENTATION, oldVal, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList sl) {
		setVoices(sl, true);
	}

	/**
	 * Never returns null, for the same reason as getComments.
	 */
	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean): unhook and release the old list, hook each
	 * new voice, re-track it in its direct repository while keeping its views, then attach with
	 * true.
	 */
	public void setVoices(VoiceList sl, boolean listen) {
		VoiceList old = voices;
		voices = sl;
		if (old != null) {
			if (voicesHandle != null) {
				ModelNode2[] refs = old.getElements();
				int c = refs == null ? 0 : refs.length;
				for (int i = 0; i < c; i++)
					refs[i].removeReferencedBy(voicesHandle);
			}
			old.release();
		}
		if (sl != null) {
			ModelNode2[] refs = sl.getElements();
			int c = refs == null ? 0 : refs.length;
			if (c > 0 && voicesHandle == null)
				voicesHandle = getReferenceProperty(KEY_VOICES);
			for (int i = 0; i < c; i++) {
				refs[i].addReferencedBy(voicesHandle);
				ChangeTracker ct = refs[i].getDirectRepository();
				if (ct != null) {
					Subscription[] subs = null;
					try {
						subs = refs[i].getModelViewArray();
						ct.track(refs[i], false);
						refs[i].setRepository(ct);
					} finally {
						if (subs != null) {
							refs[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								refs[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			sl.attach(this, KEY_VOICES, true);
		} else {
			voicesHandle = null;
		}
		if (listen) {
			commitChange();
			fireChange(KEY_VOICES, old, sl);
			registerChange();
		}
	}

	/**
	 * With createIfNeeded false this may return null; with true it installs an empty VoiceList
	 * without events.
	 */
	protected VoiceList getOrCreateVoices(boolean createIfNeeded) {
		if (createIfNeeded) {
			if (voices == null)
				setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList sl) {
		setReferences(sl, true);
	}

	/**
	 * Never returns null, for the same reason as getComments.
	 */
	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), applied to the reference list and its
	 * handle.
	 */
	public void setReferences(ReferenceList sl, boolean listen) {
		ReferenceList old = references;
		references = sl;
		if (old != null) {
			if (referencesHandle != null) {
				ModelNode2[] refs = old.getElements();
				int c = refs == null ? 0 : refs.length;
				for (int i = 0; i < c; i++)
					refs[i].removeReferencedBy(referencesHandle);
			}
			old.release();
		}
		if (sl != null) {
			ModelNode2[] refs = sl.getElements();
			int c = refs == null ? 0 : refs.length;
			if (c > 0 && referencesHandle == null)
				referencesHandle = getReferenceProperty(KEY_REFERENCES);
			for (int i = 0; i < c; i++) {
				refs[i].addReferencedBy(referencesHandle);
				ChangeTracker ct = refs[i].getDirectRepository();
				if (ct != null) {
					Subscription[] subs = null;
					try {
						subs = refs[i].getModelViewArray();
						ct.track(refs[i], false);
						refs[i].setRepository(ct);
					} finally {
						if (subs != null) {
							refs[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								refs[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			sl.attach(this, KEY_REFERENCES, true);
		} else {
			referencesHandle = null;
		}
		if (listen) {
			commitChange();
			fireChange(KEY_REFERENCES, old, sl);
			registerChange();
		}
	}

	protected ReferenceList getOrCreateReferences(boolean createIfNeeded) {
		if (createIfNeeded) {
			if (references == null)
				setReferences(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String value) {
		if (this.transitFrom != value
			&& (this.transitFrom == null || !this.transitFrom.equals(value))) {
			String oldVal = this.transitFrom;
			this.transitFrom = value;
			commitChange();
			fireChange(KEY_TRANSIT_FROM, oldVal, value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if (this.transitTo != value
			&& (this.transitTo == null || !this.transitTo.equals(value))) {
			String oldVal = this.transitTo;
			this.transitTo = value;
			commitChange();
			fireChange(KEY_TRANSIT_TO, oldVal, value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity only, so an equal but distinct PmStatus still counts as a change.
	 * Events fire first. Then the old value is unhooked from pmStatusHandle and the new one is
	 * hooked to a PmListener created when first needed; null drops the handle.
	 */
	public void setPmStatus(PmStatus value) {
		if (this.pmStatus != value) {
			PmStatus oldVal = this.pmStatus;
			this.pmStatus = value;
			commitChange();
			fireChange(KEY_PM_STATUS, oldVal, value);
			registerChange();
			if (oldVal != null) {
				oldVal.removeReferencedBy(pmStatusHandle);
			}
			if (value != null) {
				if (pmStatusHandle == null)
					pmStatusHandle = new PmListener(this, KEY_PM_STATUS);
				value.addReferencedBy(pmStatusHandle);
			} else {
				pmStatusHandle = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same identity check and listener wiring as setPmStatus, using pmDifficultyHandle.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (this.pmDifficulty != value) {
			PmDifficulty oldVal = this.pmDifficulty;
			this.pmDifficulty = value;
			commitChange();
			fireChange(KEY_PM_DIFFICULTY, oldVal, value);
			registerChange();
			if (oldVal != null) {
				oldVal.removeReferencedBy(pmDifficultyHandle);
			}
			if (value != null) {
				if (pmDifficultyHandle == null)
					pmDifficultyHandle = new PmListener(this, KEY_PM_DIFFICULTY);
				value.addReferencedBy(pmDifficultyHandle);
			} else {
				pmDifficultyHandle = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same identity check and listener wiring as setPmStatus, using pmPriorityHandle.
	 */
	public void setPmPriority(PmPriority value) {
		if (this.pmPriority != value) {
			PmPriority oldVal = this.pmPriority;
			this.pmPriority = value;
			commitChange();
			fireChange(KEY_PM_PRIORITY, oldVal, value);
			registerChange();
			if (oldVal != null) {
				oldVal.removeReferencedBy(pmPriorityHandle);
			}
			if (value != null) {
				if (pmPriorityHandle == null)
					pmPriorityHandle = new PmListener(this, KEY_PM_PRIORITY);
				value.addReferencedBy(pmPriorityHandle);
			} else {
				pmPriorityHandle = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same identity check and listener wiring as setPmStatus, using pmVersionHandle.
	 */
	public void setPmVersion(PmVersion value) {
		if (this.pmVersion != value) {
			PmVersion oldVal = this.pmVersion;
			this.pmVersion = value;
			commitChange();
			fireChange(KEY_PM_VERSION, oldVal, value);
			registerChange();
			if (oldVal != null) {
				oldVal.removeReferencedBy(pmVersionHandle);
			}
			if (value != null) {
				if (pmVersionHandle == null)
					pmVersionHandle = new PmListener(this, KEY_PM_VERSION);
				value.addReferencedBy(pmVersionHandle);
			} else {
				pmVersionHandle = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same identity check and listener wiring as setPmStatus, using pmIterationHandle.
	 */
	public void setPmIteration(PmIteration value) {
		if (this.pmIteration != value) {
			PmIteration oldVal = this.pmIteration;
			this.pmIteration = value;
			commitChange();
			fireChange(KEY_PM_ITERATION, oldVal, value);
			registerChange();
			if (oldVal != null) {
				oldVal.removeReferencedBy(pmIterationHandle);
			}
			if (value != null) {
				if (pmIterationHandle == null)
					pmIterationHandle = new PmListener(this, KEY_PM_ITERATION);
				value.addReferencedBy(pmIterationHandle);
			} else {
				pmIterationHandle = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same identity check and listener wiring as setPmStatus, using pmPhaseHandle.
	 */
	public void setPmPhase(PmPhase value) {
		if (this.pmPhase != value) {
			PmPhase oldVal = this.pmPhase;
			this.pmPhase = value;
			commitChange();
			fireChange(KEY_PM_PHASE, oldVal, value);
			registerChange();
			if (oldVal != null) {
				oldVal.removeReferencedBy(pmPhaseHandle);
			}
			if (value != null) {
				if (pmPhaseHandle == null)
					pmPhaseHandle = new PmListener(this, KEY_PM_PHASE);
				value.addReferencedBy(pmPhaseHandle);
			} else {
				pmPhaseHandle = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same identity check and listener wiring as setPmStatus, using pmDisciplineHandle.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (this.pmDiscipline != value) {
			PmDiscipline oldVal = this.pmDiscipline;
			this.pmDiscipline = value;
			commitChange();
			fireChange(KEY_PM_DISCIPLINE, oldVal, value);
			registerChange();
			if (oldVal != null) {
				oldVal.removeReferencedBy(pmDisciplineHandle);
			}
			if (value != null) {
				if (pmDisciplineHandle == null)
					pmDisciplineHandle = new PmListener(this, KEY_PM_DISCIPLINE);
				value.addReferencedBy(pmDisciplineHandle);
			} else {
				pmDisciplineHandle = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Null is accepted and stored, and buildSaveStateInner then still writes the author entry.
	 */
	public void setPmAuthor(String value) {
		if (this.pmAuthor != value
			&& (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
			String oldVal = this.pmAuthor;
			this.pmAuthor = value;
			commitChange();
			fireChange(KEY_PM_AUTHOR, oldVal, value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		if (this.pmCreateDateTime != value
			&& (this.pmCreateDateTime == null || !this.pmCreateDateTime
				.equals(value))) {
			String oldVal = this.pmCreateDateTime;
			this.pmCreateDateTime = value;
			commitChange();
			fireChange(KEY_PM_CREATE_DATE_TIME, oldVal, value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Ends after fireChange without calling registerChange, unlike the other string setters here.
	 */
	public void setPmLastModified(String value) {
		if (this.pmLastModified != value
			&& (this.pmLastModified == null || !this.pmLastModified
				.equals(value))) {
			String oldVal = this.pmLastModified;
			this.pmLastModified = value;
			commitChange();
			fireChange(KEY_PM_LAST_MODIFIED, oldVal, value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the usual events, every actual change, including one made during a load, is passed to
	 * ElementIdManager.refreshElement.
	 */
	public void setUserID(String value) {
		if (this.userID != value
			&& (this.userID == null || !this.userID.equals(value))) {
			String oldVal = this.userID;
			this.userID = value;
			commitChange();
			fireChange(KEY_USER_ID, oldVal, value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * Compared with !=, so setting the current number again fires nothing.
	 */
	public void setUserIDLastNumericValue(int value) {
		if (this.userIDLastNumericValue != value) {
			int oldVal = this.userIDLastNumericValue;
			this.userIDLastNumericValue = value;
			commitChange();
			fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldVal, value);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	public void setDeploymentLocation(String value) {
		if (this.deploymentLocation != value
			&& (this.deploymentLocation == null || !this.deploymentLocation
				.equals(value))) {
			String oldVal = this.deploymentLocation;
			this.deploymentLocation = value;
			commitChange();
			fireChange(KEY_DEPLOYMENT_LOCATION, oldVal, value);
			registerChange();
		}
	}

	public String getDeploymentLocation() {
		return deploymentLocation;
	}

	public void setExecutionLocation(String value) {
		if (this.executionLocation != value
			&& (this.executionLocation == null || !this.executionLocation
				.equals(value))) {
			String oldVal = this.executionLocation;
			this.executionLocation = value;
			commitChange();
			fireChange(KEY_EXECUTION_LOCATION, oldVal, value);
			registerChange();
		}
	}

	public String getExecutionLocation() {
		return executionLocation;
	}

	/**
	 * Delegates to getTaggedValues, returning the same list, or null when none is set.
	 */
	public TaggedValueList getTaggedValueList() { return getTaggedValues(); }
}
