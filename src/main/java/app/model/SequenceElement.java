/*
 * Holds a sequence model element: about two dozen named properties (flags, strings, integers, enum
 * codes, single child elements and element collections) on top of ModelElement. Each setter
 * follows the same pattern: swap the field, adjust reference handlers on the old and new values,
 * then call commitChange, fire a change event and call registerChange. Generic string-keyed
 * accessors (getProperty, set/get*Property, onChange) route property names to these typed setters
 * and getters, and fall back to the superclass for any name they do not match. buildSaveStateInner
 * writes non-default values to XML. loadChildren and loadExtras read them back through the same
 * setters, so a load raises the same events as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Property names used throughout are the string literals matching the KEY_ constants below. Each
 * name must agree across getProperty, the save/load methods and the typed dispatchers, or a
 * property is shown but never saved, or saved but never routed.
 */
public class SequenceElement extends ModelElement {

	/**
	 * Name of the variables property.
	 */
	public static final String KEY_VARIABLES = "variables";

	/**
	 * Name of the mustIsolate property.
	 */
	public static final String KEY_MUST_ISOLATE = "mustIsolate";

	/**
	 * Name of the leaf property.
	 */
	public static final String KEY_LEAF = "leaf";

	/**
	 * Name of the visibility property.
	 */
	public static final String KEY_VISIBILITY = "visibility";

	/**
	 * Name of the stereotypes property.
	 */
	public static final String KEY_STEREOTYPES = "stereotypes";

	/**
	 * Name of the taggedValues property.
	 */
	public static final String KEY_TAGGED_VALUES = "taggedValues";

	/**
	 * Name of the qualityScore property.
	 */
	public static final String KEY_QUALITY_SCORE = "qualityScore";

	/**
	 * Name of the qualityReason property.
	 */
	public static final String KEY_QUALITY_REASON = "qualityReason";

	/**
	 * Name of the comments property.
	 */
	public static final String KEY_COMMENTS = "comments";

	/**
	 * Name of the documentation property.
	 */
	public static final String KEY_DOCUMENTATION = "documentation";

	/**
	 * Name of the voices property.
	 */
	public static final String KEY_VOICES = "voices";

	/**
	 * Name of the references property.
	 */
	public static final String KEY_REFERENCES = "references";

	/**
	 * Name of the transitFrom property.
	 */
	public static final String KEY_TRANSIT_FROM = "transitFrom";

	/**
	 * Name of the transitTo property.
	 */
	public static final String KEY_TRANSIT_TO = "transitTo";

	/**
	 * Name of the pmStatus property.
	 */
	public static final String KEY_PM_STATUS = "pmStatus";

	/**
	 * Name of the pmDifficulty property.
	 */
	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";

	/**
	 * Name of the pmPriority property.
	 */
	public static final String KEY_PM_PRIORITY = "pmPriority";

	/**
	 * Name of the pmVersion property.
	 */
	public static final String KEY_PM_VERSION = "pmVersion";

	/**
	 * Name of the pmIteration property.
	 */
	public static final String KEY_PM_ITERATION = "pmIteration";

	/**
	 * Name of the pmPhase property.
	 */
	public static final String KEY_PM_PHASE = "pmPhase";

	/**
	 * Name of the pmDiscipline property.
	 */
	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";

	/**
	 * Name of the pmAuthor property.
	 */
	public static final String KEY_PM_AUTHOR = "pmAuthor";

	/**
	 * Name of the pmCreateDateTime property.
	 */
	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";

	/**
	 * Name of the pmLastModified property.
	 */
	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";

	/**
	 * Name of the userID property.
	 */
	public static final String KEY_USER_ID = "userID";

	/**
	 * Name of the userIDLastNumericValue property.
	 */
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	/**
	 * Stays null until getVariables, a load or a setter installs a set. The handler is the
	 * reference listener added to every member. The listener is the factory stored by onChange and
	 * handed to the "variables" descriptor in getProperty.
	 */
	private VariableSet variables = null;
	private ChangeListener2 variablesHandler;
	private ElementFactory5 variablesListener;

	private boolean mustIsolate = false;

	private boolean leaf = false;

	/**
	 * Kept non-null by setVisibility, which turns null into UNSPECIFIED; UNSPECIFIED is also the
	 * value the save step skips.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;

	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesHandler;

	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesHandler;

	/**
	 * -1 means no score. The save step omits it, and getProperty declares -1 as the descriptor
	 * default.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;
	private ChangeListener2 commentsHandler;
	private ElementFactory5 commentsListener;

	/**
	 * HTML form of the documentation; null means none is set, and getDocumentationOrDefault then
	 * derives HTML from plainDocumentation.
	 */
	private String documentation;

	/**
	 * Plain-text form, "" by default. The save step skips exactly the empty string, so null is
	 * still written.
	 */
	private String plainDocumentation = "";

	private VoiceList voices = null;
	private ChangeListener2 voicesHandler;
	private ElementFactory5 voicesListener;

	private ReferenceList references = null;
	private ChangeListener2 referencesHandler;
	private ElementFactory5 referencesListener;

	private String transitFrom = null;

	private String transitTo = null;

	/**
	 * Each pm* child below is paired with a handler that exists only while the child is non-null.
	 * Its setter creates the handler on assignment and drops it on clearing.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusHandler;

	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyHandler;

	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityHandler;

	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionHandler;

	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationHandler;

	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseHandler;

	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineHandler;

	/**
	 * Filled from DefaultsProvider when the object is constructed. Unlike most fields, pmAuthor
	 * and pmCreateDateTime are written on every save, whatever their value.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userID = null;

	/**
	 * 0 is the default and is not written on save; getProperty declares the same 0 default.
	 */
	private int userIDLastNumericValue = 0;

	/**
	 * Calls setMetaValue("Sequence") right after the superclass constructor, so every instance
	 * carries that meta value from the start.
	 */
	public SequenceElement(ElementType type) {
		super(type);

		setMetaValue("Sequence");
	}

	/**
	 * Public entry point; passes isInternal=true, so the change is committed, fired and
	 * registered.
	 */
	public void setVariables(VariableSet newValue) {
		setVariables(newValue, true);
	}

	/**
	 * Never returns null. A missing set is created through ensureVariables, silently and without a
	 * change event.
	 */
	public VariableSet getVariables() {
		return ensureVariables(true);
	}

	/**
	 * Replaces the whole set. The field is swapped first. Each old member then loses the handler
	 * (only if one exists) and the old set is released. Each new member gets the handler, and any
	 * member with a direct repository is re-tracked. Finally the new set is attached to this
	 * element under "variables". isInternal=false skips commit, event and registration; the ensure
	 * path uses this for lazy creation.
	 */
	public void setVariables(VariableSet newValue, boolean isInternal) {
		VariableSet oldValue = this.variables;
		this.variables = newValue;

		// The old members are unhooked only when a handler exists. An old set that was installed
		// empty never caused a handler to be created, so it has nothing to unhook.
		if (oldValue != null) {
			if (variablesHandler != null) {
				ModelNode2[] list = oldValue.getElements();
				int n = list == null ? 0 : list.length;
				for (int i = 0; i < n; i++)
					list[i].removeReferencedBy(variablesHandler);
			}
			oldValue.release();
		}

		if (newValue != null) {
			ModelNode2[] list = newValue.getElements();
			int n = list == null ? 0 : list.length;
			// The handler is created lazily through getReferenceProperty, and only when the new
			// set has members. Installing an empty set leaves the handler null until a later
			// non-empty install.
			if (n > 0 && variablesHandler == null)
				variablesHandler = getReferenceProperty("variables");
			for (int i = 0; i < n; i++) {
				list[i].addReferencedBy(variablesHandler);
				// A member with a direct repository is passed to tracker.track and then given that
				// tracker as its repository. This binds it to the same tracker it already reports.
				ChangeTracker tracker = list[i].getDirectRepository();
				if (tracker != null) {
					// The member's model views are captured before tracking. The finally block
					// clears them and re-adds the captured array, so the member ends with the
					// views it had before even if track or setRepository throws.
					Subscription[] views = null;
					try {
						views = list[i].getModelViewArray();
						tracker.track(list[i], false);
						list[i].setRepository(tracker);
					} finally {
						// views is still null if getModelViewArray itself threw. In that case
						// nothing is cleared or re-added.
						if (views != null) {
							list[i].clearViewsNoCheck();
							for (int x = 0; x < views.length; x++)
								list[i].addModelView(views[x]);
						}
					}
				}
			}
			// Attach runs after all members are hooked. The last argument is true here and for
			// comments, voices and references, and false for stereotypes.
			newValue.attach(this, "variables", true);
		} else {
			// Clearing the set also drops the handler, so the next non-empty install creates a
			// fresh one through getReferenceProperty.
			variablesHandler = null;
		}
		// The events fire after the swap and re-wiring, so listeners see the element already
		// holding newValue. fireChange receives the old and new set objects themselves.
		if (isInternal) {
			commitChange();
			fireChange("variables", oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Example: on a fresh element, variables is null. The call installs new VariableSet() with
	 * isInternal=false, so no event fires, and it returns that set. Later calls return the same
	 * instance. With isInternal=false it never creates a set and may return null.
	 */
	protected VariableSet ensureVariables(boolean isInternal) {
		if (isInternal && this.variables == null)
			setVariables(new VariableSet(), false);
		return this.variables;
	}

	/**
	 * Builds a fresh descriptor on every call, holding the display label, a flag, allowed element
	 * types or enum names, and a default. Any name not listed falls through to ModelElement.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {

		// The collection descriptors capture the factory that onChange stored at this moment. A
		// factory registered later only affects descriptors built after it.
		if ("variables".equals(name))
			return new ElementCommand(this, "variables", "Variables", true, new String[] { "Variable" },
				variablesListener);

		else if ("mustIsolate".equals(name))
			return new BooleanPropertyDescriptor(this, "mustIsolate", "Must Isolate", true, false);

		else if ("leaf".equals(name))
			return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true, false);

		else if ("visibility".equals(name))
			return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[] {
					"Unspecified", "private", "protected", "package", "protected internal", "internal", "public" },
				false);

		else if ("stereotypes".equals(name))
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" },
				ensureStereotypes(true));

		else if ("taggedValues".equals(name))
			return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true,
				new String[] { "TaggedValueContainer" }, false);

		else if ("qualityScore".equals(name))
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);

		else if ("qualityReason".equals(name))
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);

		else if ("comments".equals(name))
			return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" },
				commentsListener);

		else if ("documentation".equals(name))
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);

		else if ("voices".equals(name))
			return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesListener);

		else if ("references".equals(name))
			return new ElementCommand(this, "references", "References", true, new String[] { "Reference" },
				referencesListener);

		else if ("transitFrom".equals(name))
			return new StringProperty(this, "transitFrom", "Transit From", true, null);

		else if ("transitTo".equals(name))
			return new StringProperty(this, "transitTo", "Transit To", true, null);

		else if ("pmStatus".equals(name))
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });

		else if ("pmDifficulty".equals(name))
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true,
				new String[] { "PMDifficulty" });

		else if ("pmPriority".equals(name))
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });

		else if ("pmVersion".equals(name))
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });

		else if ("pmIteration".equals(name))
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true,
				new String[] { "PMIteration" });

		else if ("pmPhase".equals(name))
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });

		else if ("pmDiscipline".equals(name))
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true,
				new String[] { "PMDiscipline" });

		else if ("pmAuthor".equals(name))
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance()
					.getDefaultAuthor());

		else if ("pmCreateDateTime".equals(name))
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true,
				DefaultsProvider.getInstance().getCreateDateTime());

		else if ("pmLastModified".equals(name))
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);

		else if ("userID".equals(name))
			return new StringProperty(this, "userID", "User ID", true, null);

		else if ("userIDLastNumericValue".equals(name))
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);

		// The stereotypes branch above calls ensureStereotypes(true), so even requesting that
		// descriptor creates an empty stereotype list when none exists.
		return super.getProperty(name);
	}

	/**
	 * Returns the cached listener for one of the five collection properties and creates it on
	 * first request. Stereotypes get a StereotypeListener; the other four get a
	 * CollectionListener. The set* methods call this when their first non-empty value arrives.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {

		if ("variables".equals(name)) {
			if (variablesHandler == null)
				variablesHandler = new CollectionListener(this, "variables");
			return variablesHandler;
		}

		else if ("stereotypes".equals(name)) {
			if (stereotypesHandler == null)
				stereotypesHandler = new StereotypeListener(this, "stereotypes");
			return stereotypesHandler;
		}

		else if ("comments".equals(name)) {
			if (commentsHandler == null)
				commentsHandler = new CollectionListener(this, "comments");
			return commentsHandler;
		}

		else if ("voices".equals(name)) {
			if (voicesHandler == null)
				voicesHandler = new CollectionListener(this, "voices");
			return voicesHandler;
		}

		else if ("references".equals(name)) {
			if (referencesHandler == null)
				referencesHandler = new CollectionListener(this, "references");
			return referencesHandler;
		}

		// Names other than the five collections, including taggedValues and the pm* children, are
		// left to the superclass. Their setters create their own handlers directly.
		return super.getReferenceProperty(name);
	}

	/**
	 * Writes this element's properties after the superclass content, skipping values equal to
	 * their defaults. The boolean passed to writeChild matches the flag the load methods pass for
	 * the same child: true for variables, taggedValues, comments, voices and references, false for
	 * stereotypes and the pm* children.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement node = super.buildSaveStateInner(context);

		if (variables != null)
			writeChild(node, context, "variables", variables, true);

		if (mustIsolate)
			writeBoolean(node, "mustIsolate", mustIsolate);

		if (leaf)
			writeBoolean(node, "leaf", leaf);

		// Visibility is saved as its numeric code, with null written as -1. loadExtras maps -1
		// back to null, and setVisibility then stores UNSPECIFIED, so both an absent attribute and
		// -1 reload as UNSPECIFIED.
		if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
			writeInt(node, "visibility", visibility == null ? -1 : (int) visibility.code);

		if (stereotypes != null)
			writeChild(node, context, "stereotypes", stereotypes, false);

		if (taggedValues != null)
			writeChild(node, context, "taggedValues", taggedValues, true);

		if (qualityScore != -1)
			writeInt(node, "qualityScore", qualityScore);

		if (qualityReason != null)
			writeString(node, "qualityReason", qualityReason);

		if (comments != null)
			writeChild(node, context, "comments", comments, true);

		if (documentation != null)
			writeString(node, "documentation", documentation);

		// The plain text is saved under "documentation_plain", apart from the HTML "documentation"
		// attribute. Example: plainDocumentation "" is skipped, and "Notes" is written as
		// documentation_plain="Notes".
		if (plainDocumentation == null || !plainDocumentation.equals(""))
			writeString(node, "documentation_plain", plainDocumentation);

		if (voices != null)
			writeChild(node, context, "voices", voices, true);

		if (references != null)
			writeChild(node, context, "references", references, true);

		if (transitFrom != null)
			writeString(node, "transitFrom", transitFrom);

		if (transitTo != null)
			writeString(node, "transitTo", transitTo);

		if (pmStatus != null)
			writeChild(node, context, "pmStatus", pmStatus, false);

		if (pmDifficulty != null)
			writeChild(node, context, "pmDifficulty", pmDifficulty, false);

		if (pmPriority != null)
			writeChild(node, context, "pmPriority", pmPriority, false);

		if (pmVersion != null)
			writeChild(node, context, "pmVersion", pmVersion, false);

		if (pmIteration != null)
			writeChild(node, context, "pmIteration", pmIteration, false);

		if (pmPhase != null)
			writeChild(node, context, "pmPhase", pmPhase, false);

		if (pmDiscipline != null)
			writeChild(node, context, "pmDiscipline", pmDiscipline, false);

		// No default check here; both attributes are written even when they still hold the
		// DefaultsProvider values.
		writeString(node, "pmAuthor", pmAuthor);

		writeString(node, "pmCreateDateTime", pmCreateDateTime);

		if (pmLastModified != null)
			writeString(node, "pmLastModified", pmLastModified);

		if (userID != null)
			writeString(node, "userID", userID);

		// Only non-zero values are stored. A missing attribute on load falls back to the current
		// field value, which on a fresh element is the same 0.
		if (userIDLastNumericValue != 0)
			writeInt(node, "userIDLastNumericValue", userIDLastNumericValue);

		return node;

	}

	/**
	 * Reads the properties that loadChildren owns after the superclass has read its own.
	 * Visibility, stereotypes and the pm* children are read separately in loadExtras. Each value
	 * goes through its public setter, so loading commits, fires and registers changes just like an
	 * edit.
	 */
	@Override
	protected void loadChildren(XmlElement node, ReadContext reader, ReadOptions options) throws IOException,
			ParseException {
		super.loadChildren(node, reader, options);

		ModelNode2[] elVariables;
		// A null result means the "variables" child was absent and the set is cleared. Otherwise a
		// new empty set is installed first and the read members are added one by one.
		elVariables = readChildren(node, reader, "variables", (ModelNode2[]) null, true, options);
		if (elVariables == null)
			setVariables((VariableSet) null);
		else {
			int i, n = elVariables.length;
			// The set is installed while still empty, so the per-member hooking loop in
			// setVariables runs over no members. The members arrive afterwards through add on the
			// attached set.
			setVariables(new VariableSet());
			for (i = 0; i < n; i++)
				variables.add(elVariables[i]);
		}

		setMustIsolate(readBoolean(node, "mustIsolate", mustIsolate));

		setLeaf(readBoolean(node, "leaf", leaf));

		TaggedValueList elTaggedValues;
		// The current taggedValues is passed as the fallback, and the setter runs only on a
		// non-null result. An absent child therefore leaves the existing list in place rather than
		// clearing it.
		elTaggedValues = (TaggedValueList) readChild(node, reader, "taggedValues", taggedValues, true, options);
		if (elTaggedValues != null)
			setTaggedValues(elTaggedValues);

		setQualityScore(readInt(node, "qualityScore", qualityScore));

		setQualityReason(readString(node, "qualityReason", qualityReason));

		ModelNode2[] elComments;
		elComments = readChildren(node, reader, "comments", (ModelNode2[]) null, true, options);
		if (elComments == null)
			setComments((CommentList) null);
		else {
			int i, n = elComments.length;
			setComments(new CommentList());
			for (i = 0; i < n; i++)
				comments.add(elComments[i]);
		}

		setDocumentation(readString(node, "documentation", documentation));

		setPlainDocumentation(readString(node, "documentation_plain", plainDocumentation));

		ModelNode2[] elVoices;
		elVoices = readChildren(node, reader, "voices", (ModelNode2[]) null, true, options);
		if (elVoices == null)
			setVoices((VoiceList) null);
		else {
			int i, n = elVoices.length;
			setVoices(new VoiceList());
			for (i = 0; i < n; i++)
				voices.add(elVoices[i]);
		}

		ModelNode2[] elReferences;
		elReferences = readChildren(node, reader, "references", (ModelNode2[]) null, true, options);
		if (elReferences == null)
			setReferences((ReferenceList) null);
		else {
			int i, n = elReferences.length;
			setReferences(new ReferenceList());
			for (i = 0; i < n; i++)
				references.add(elReferences[i]);
		}

		setTransitFrom(readString(node, "transitFrom", transitFrom));

		setTransitTo(readString(node, "transitTo", transitTo));

		// Unlike the neighbouring reads, the fallback passed for pmAuthor and pmCreateDateTime is
		// null rather than the current field value.
		setPmAuthor(readString(node, "pmAuthor", (String) null));

		setPmCreateDateTime(readString(node, "pmCreateDateTime", (String) null));

		setPmLastModified(readString(node, "pmLastModified", pmLastModified));

		setUserID(readString(node, "userID", userID));

		setUserIDLastNumericValue(readInt(node, "userIDLastNumericValue", userIDLastNumericValue));

	}

	/**
	 * Runs the second read phase: visibility, stereotypes and the seven pm* children, each through
	 * its public setter. The read flag for stereotypes and the pm* children is false, matching how
	 * buildSaveStateInner wrote them.
	 */
	@Override
	protected void loadExtras(XmlElement node, ReadContext reader, ReadOptions options) throws IOException,
			ParseException {
		super.loadExtras(node, reader, options);

		int enumCode;
		// -1 is the fallback when the attribute is missing. Any other value is cast to char and
		// mapped with Visibility.fromCode, the inverse of the (int) visibility.code cast used on
		// save.
		enumCode = readInt(node, "visibility", -1);
		if (enumCode == -1)
			setVisibility((Visibility) null);
		else
			setVisibility(Visibility.fromCode((char) enumCode));

		ModelNode2[] elStereotypes;
		// An absent stereotypes child clears the list. When the child is present, a new
		// StereotypeListImpl bound to this element is installed empty and then filled with the
		// read elements.
		elStereotypes = readChildren(node, reader, "stereotypes", (ModelNode2[]) null, false, options);
		if (elStereotypes == null)
			setStereotypes((StereotypeList) null);
		else {
			int i, n = elStereotypes.length;
			setStereotypes(new StereotypeListImpl(this));
			for (i = 0; i < n; i++)
				stereotypes.add(elStereotypes[i]);
		}

		PmStatus elPmStatus;
		// Each pm* child keeps its current value when nothing is read, because the setter is
		// called only for a non-null result.
		elPmStatus = (PmStatus) readChild(node, reader, "pmStatus", pmStatus, false, options);
		if (elPmStatus != null)
			setPmStatus(elPmStatus);

		PmDifficulty elPmDifficulty;
		elPmDifficulty = (PmDifficulty) readChild(node, reader, "pmDifficulty", pmDifficulty, false, options);
		if (elPmDifficulty != null)
			setPmDifficulty(elPmDifficulty);

		PmPriority elPmPriority;
		elPmPriority = (PmPriority) readChild(node, reader, "pmPriority", pmPriority, false, options);
		if (elPmPriority != null)
			setPmPriority(elPmPriority);

		PmVersion elPmVersion;
		elPmVersion = (PmVersion) readChild(node, reader, "pmVersion", pmVersion, false, options);
		if (elPmVersion != null)
			setPmVersion(elPmVersion);

		PmIteration elPmIteration;
		elPmIteration = (PmIteration) readChild(node, reader, "pmIteration", pmIteration, false, options);
		if (elPmIteration != null)
			setPmIteration(elPmIteration);

		PmPhase elPmPhase;
		elPmPhase = (PmPhase) readChild(node, reader, "pmPhase", pmPhase, false, options);
		if (elPmPhase != null)
			setPmPhase(elPmPhase);

		PmDiscipline elPmDiscipline;
		elPmDiscipline = (PmDiscipline) readChild(node, reader, "pmDiscipline", pmDiscipline, false, options);
		if (elPmDiscipline != null)
			setPmDiscipline(elPmDiscipline);

	}

	/**
	 * Replaces a whole collection from an ElementReference cast to ElementList3 and returns true
	 * for the five collection names. A null value clears variables, comments, voices or
	 * references; the stereotypes branch always builds a new StereotypeListImpl.
	 */
	@Override
	public boolean setCollectionProperty(String property, ElementReference value) {

		if ("variables".equals(property)) {
			setVariables(value == null ? null : new VariableSet((ElementList3) value));
			return true;
		}

		else if ("stereotypes".equals(property)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}

		else if ("comments".equals(property)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}

		else if ("voices".equals(property)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}

		else if ("references".equals(property)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}

		return super.setCollectionProperty(property, value);
	}

	/**
	 * Goes through the public getters, so asking for any of the five collections creates an empty
	 * one when it is still null.
	 */
	@Override
	public ElementReference getCollectionProperty(String property) {

		if ("variables".equals(property))
			return getVariables();

		else if ("stereotypes".equals(property))
			return getStereotypes();

		else if ("comments".equals(property))
			return getComments();

		else if ("voices".equals(property))
			return getVoices();

		else if ("references".equals(property))
			return getReferences();

		return super.getCollectionProperty(property);
	}

	/**
	 * Despite the name, each handled branch replaces the collection with one built from value,
	 * exactly like setCollectionProperty. "stereotypes" is not handled here and goes to the
	 * superclass.
	 */
	@Override
	public boolean addCollectionProperty(String property, ElementReference value) {

		if ("variables".equals(property)) {
			setVariables(value == null ? null : new VariableSet((ElementList3) value));
			return true;
		}

		else if ("comments".equals(property)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}

		else if ("voices".equals(property)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}

		else if ("references".equals(property)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}

		return super.addCollectionProperty(property, value);
	}

	/**
	 * Covers the same collections as getCollectionProperty except stereotypes, and also creates
	 * empty collections lazily through the getters.
	 */
	@Override
	public ElementReference getListProperty(String property) {

		if ("variables".equals(property))
			return getVariables();

		else if ("comments".equals(property))
			return getComments();

		else if ("voices".equals(property))
			return getVoices();

		else if ("references".equals(property))
			return getReferences();

		return super.getListProperty(property);
	}

	/**
	 * Stores the factory for variables, comments, voices or references and returns. Other names,
	 * stereotypes among them, go to the superclass. The stored factory is read only when
	 * getProperty next builds the matching descriptor.
	 */
	@Override
	public void onChange(String property, ElementFactory5 listener) {

		if ("variables".equals(property)) {
			variablesListener = listener;
			return;
		}

		else if ("comments".equals(property)) {
			commentsListener = listener;
			return;
		}

		else if ("voices".equals(property)) {
			voicesListener = listener;
			return;
		}

		else if ("references".equals(property)) {
			referencesListener = listener;
			return;
		}

		super.onChange(property, listener);
	}

	/**
	 * Returns true as soon as any reference, voice, comment or variable element, or the tagged
	 * value list itself, reports isOwnedByDiagram. The checks run in that order. Collections that
	 * are still null are skipped without being created, and if nothing matches the superclass
	 * decides.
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

		// Tagged values are checked as one element, not per entry, because the field holds a
		// single list node.
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
			return true;

		if (variables != null) {
			Iterator it = variables.iterator();
			while (it.hasNext())
				if (((ModelElement35) it.next()).isOwnedByDiagram())
					return true;
		}

		return super.isLocalOnly();
	}

	/**
	 * Returns true for the two boolean flags handled here after calling their setters, which
	 * ignore values equal to the current one.
	 */
	@Override
	public boolean setBooleanProperty(String property, boolean value) {

		if ("mustIsolate".equals(property)) {
			setMustIsolate(value);
			return true;
		}

		else if ("leaf".equals(property)) {
			setLeaf(value);
			return true;
		}

		return super.setBooleanProperty(property, value);
	}

	/**
	 * Reads the flags through isMustIsolate and isLeaf; other names are answered by the
	 * superclass.
	 */
	@Override
	public boolean isBooleanFlag(String property) {

		if ("mustIsolate".equals(property))
			return isMustIsolate();

		else if ("leaf".equals(property))
			return isLeaf();

		return super.isBooleanFlag(property);
	}

	@Override
	public String getPropertyValue(String property) {

		// Returns display strings. Booleans and ints use String.valueOf, visibility gives null
		// when unset, and "documentation" yields the plain-text form, not the HTML field.
		if ("mustIsolate".equals(property))
			return String.valueOf(isMustIsolate());

		else if ("leaf".equals(property))
			return String.valueOf(isLeaf());

		else if ("visibility".equals(property))
			return getVisibility() == null ? null : String.valueOf(getVisibility());

		else if ("qualityScore".equals(property))
			return String.valueOf(getQualityScore());

		else if ("qualityReason".equals(property))
			return getQualityReason();

		else if ("documentation".equals(property))
			return getPlainDocumentation();

		else if ("transitFrom".equals(property))
			return getTransitFrom();

		else if ("transitTo".equals(property))
			return getTransitTo();

		else if ("pmAuthor".equals(property))
			return getPmAuthor();

		else if ("pmCreateDateTime".equals(property))
			return getPmCreateDateTime();

		else if ("pmLastModified".equals(property))
			return getPmLastModified();

		else if ("userID".equals(property))
			return getUserID();

		else if ("userIDLastNumericValue".equals(property))
			return String.valueOf(getUserIDLastNumericValue());

		return super.getPropertyValue(property);
	}

	@Override
	public boolean setEnumProperty(String property, String value) {

		if ("visibility".equals(property)) {
			// The enum is matched by name through Visibility.fromName; whatever it returns passes
			// through setVisibility, which would store a null result as UNSPECIFIED.
			setVisibility(Visibility.fromName(value));
			return true;
		}

		return super.setEnumProperty(property, value);
	}

	/**
	 * The string form of visibility is Visibility.getName(), the same name the change event
	 * carries in setVisibility.
	 */
	@Override
	public String getStringProperty(String property) {

		if ("visibility".equals(property)) {
			Visibility childValue = getVisibility();
			return childValue == null ? null : childValue.getName();
		}

		return super.getStringProperty(property);
	}

	/**
	 * Assigns single-child properties by casting value to the expected type. A value of the wrong
	 * type for the named property fails with ClassCastException before the setter runs.
	 */
	@Override
	public boolean setElementProperty(String property, ModelNode2 value) {

		if ("taggedValues".equals(property)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}

		else if ("pmStatus".equals(property)) {
			setPmStatus((PmStatus) value);
			return true;
		}

		else if ("pmDifficulty".equals(property)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}

		else if ("pmPriority".equals(property)) {
			setPmPriority((PmPriority) value);
			return true;
		}

		else if ("pmVersion".equals(property)) {
			setPmVersion((PmVersion) value);
			return true;
		}

		else if ("pmIteration".equals(property)) {
			setPmIteration((PmIteration) value);
			return true;
		}

		else if ("pmPhase".equals(property)) {
			setPmPhase((PmPhase) value);
			return true;
		}

		else if ("pmDiscipline".equals(property)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}

		return super.setElementProperty(property, value);
	}

	/**
	 * Returns the stored child directly; these getters never create a value, so unset children
	 * come back null.
	 */
	@Override
	public ModelNode2 getElementProperty(String property) {

		if ("taggedValues".equals(property))
			return getTaggedValues();

		else if ("pmStatus".equals(property))
			return getPmStatus();

		else if ("pmDifficulty".equals(property))
			return getPmDifficulty();

		else if ("pmPriority".equals(property))
			return getPmPriority();

		else if ("pmVersion".equals(property))
			return getPmVersion();

		else if ("pmIteration".equals(property))
			return getPmIteration();

		else if ("pmPhase".equals(property))
			return getPmPhase();

		else if ("pmDiscipline".equals(property))
			return getPmDiscipline();

		return super.getElementProperty(property);
	}

	/**
	 * Only taggedValues is handled. Adding replaces the list through setTaggedValues, the same as
	 * setting it.
	 */
	@Override
	public boolean addElementProperty(String property, ModelNode2 value) {

		if ("taggedValues".equals(property)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}

		return super.addElementProperty(property, value);
	}

	/**
	 * Returns the current tagged value list, possibly null; other names go to the superclass.
	 */
	@Override
	public ModelNode2 getElementRef(String property) {

		if ("taggedValues".equals(property))
			return getTaggedValues();

		return super.getElementRef(property);
	}

	/**
	 * Routes qualityScore and userIDLastNumericValue to their setters. No range check is made, so
	 * -1 given here also resets the score to its unsaved default.
	 */
	@Override
	public boolean setIntProperty(String property, int value) {

		if ("qualityScore".equals(property)) {
			setQualityScore(value);
			return true;
		}

		else if ("userIDLastNumericValue".equals(property)) {
			setUserIDLastNumericValue(value);
			return true;
		}

		return super.setIntProperty(property, value);
	}

	@Override
	public int getIntProperty(String property) {

		if ("qualityScore".equals(property))
			return getQualityScore();

		else if ("userIDLastNumericValue".equals(property))
			return getUserIDLastNumericValue();

		return super.getIntProperty(property);
	}

	/**
	 * Routes string properties to their setters. "documentation" goes to setPlainDocumentation, so
	 * text set this way is stored as plain text while the HTML field is left unchanged.
	 */
	@Override
	public boolean setStringProperty(String property, String value) {

		if ("qualityReason".equals(property)) {
			setQualityReason(value);
			return true;
		}

		else if ("documentation".equals(property)) {
			setPlainDocumentation(value);
			return true;
		}

		else if ("transitFrom".equals(property)) {
			setTransitFrom(value);
			return true;
		}

		else if ("transitTo".equals(property)) {
			setTransitTo(value);
			return true;
		}

		else if ("pmAuthor".equals(property)) {
			setPmAuthor(value);
			return true;
		}

		else if ("pmCreateDateTime".equals(property)) {
			setPmCreateDateTime(value);
			return true;
		}

		else if ("pmLastModified".equals(property)) {
			setPmLastModified(value);
			return true;
		}

		else if ("userID".equals(property)) {
			setUserID(value);
			return true;
		}

		return super.setStringProperty(property, value);
	}

	/**
	 * The B variant sets the HTML documentation field; for "documentation" it is the counterpart
	 * of setStringProperty, which sets the plain form.
	 */
	@Override
	public boolean setStringPropertyB(String property, String value) {

		if ("documentation".equals(property)) {
			setDocumentation(value);
			return true;
		}

		return super.setStringPropertyB(property, value);
	}

	/**
	 * With allowDefaults true, missing HTML is derived from the plain text; with false, the raw
	 * plain text is returned.
	 */
	@Override
	public String getStringPropertyFlag(String property, boolean allowDefaults) {

		if ("documentation".equals(property))
			return getDocumentationOrDefault(allowDefaults);

		return super.getStringPropertyFlag(property, allowDefaults);
	}

	/**
	 * An unchanged value returns early with no commit or event. A real change fires a boolean
	 * event with the old and new flags.
	 */
	public void setMustIsolate(boolean newValue) {
		if (mustIsolate == newValue)
			return;

		boolean oldValue = this.mustIsolate;
		this.mustIsolate = newValue;
		commitChange();
		fireBoolChange("mustIsolate", oldValue, newValue);
		registerChange();
	}

	public boolean isMustIsolate() {
		return this.mustIsolate;
	}

	public void setLeaf(boolean newValue) {
		if (leaf == newValue)
			return;

		boolean oldValue = this.leaf;
		this.leaf = newValue;
		commitChange();
		fireBoolChange("leaf", oldValue, newValue);
		registerChange();
	}

	public boolean isLeaf() {
		return this.leaf;
	}

	/**
	 * There is no equality check, so assigning the current value still commits and fires an event.
	 * null is normalised to UNSPECIFIED before the swap, which keeps the field non-null and the
	 * getName calls below from meeting null.
	 */
	public void setVisibility(Visibility newValue) {
		if (newValue == null)
			newValue = Visibility.UNSPECIFIED;
		Visibility oldValue = this.visibility;
		this.visibility = newValue;
		commitChange();
		// The event carries the enum names, not the enum objects, unlike the event fired by the
		// other object-valued setters.
		fireChange("visibility", oldValue.getName(), newValue.getName());
		registerChange();
	}

	public Visibility getVisibility() {
		return this.visibility;
	}

	public void setStereotypes(StereotypeList newValue) {
		setStereotypes(newValue, true);
	}

	public StereotypeList getStereotypes() {
		return ensureStereotypes(true);
	}

	/**
	 * Same flow as setVariables for the stereotype list, with two differences: members are only
	 * hooked to the handler and never re-tracked, and the list is attached with false as the last
	 * argument.
	 */
	public void setStereotypes(StereotypeList newValue, boolean isInternal) {
		StereotypeList oldValue = this.stereotypes;
		this.stereotypes = newValue;

		if (oldValue != null) {
			if (stereotypesHandler != null) {
				ModelNode2[] list = oldValue.getElements();
				int n = list == null ? 0 : list.length;
				for (int i = 0; i < n; i++)
					list[i].removeReferencedBy(stereotypesHandler);
			}
			oldValue.release();
		}

		if (newValue != null) {
			ModelNode2[] list = newValue.getElements();
			int n = list == null ? 0 : list.length;
			if (n > 0 && stereotypesHandler == null)
				stereotypesHandler = getReferenceProperty("stereotypes");
			for (int i = 0; i < n; i++) {
				list[i].addReferencedBy(stereotypesHandler);
			}
			newValue.attach(this, "stereotypes", false);
		} else {
			stereotypesHandler = null;
		}
		if (isInternal) {
			commitChange();
			fireChange("stereotypes", oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Creates a StereotypeListImpl bound to this element without an event when none exists and
	 * isInternal is true.
	 */
	protected StereotypeList ensureStereotypes(boolean isInternal) {
		if (isInternal && this.stereotypes == null)
			setStereotypes(new StereotypeListImpl(this), false);
		return this.stereotypes;
	}

	/**
	 * Compared by identity, so an equal but distinct list still counts as a change. The events
	 * fire before the handler is moved, the reverse of the collection setters.
	 */
	public void setTaggedValues(TaggedValueList newValue) {
		if (taggedValues == newValue)
			return;

		TaggedValueList oldValue = this.taggedValues;
		this.taggedValues = newValue;
		commitChange();
		fireChange("taggedValues", oldValue, newValue);
		registerChange();

		// The old list loses the handler created for it. Clearing to null then drops the handler,
		// so the next non-null list gets a fresh TaggedValueListener.
		if (oldValue != null)
			oldValue.removeReferencedBy(taggedValuesHandler);
		if (newValue != null) {
			if (taggedValuesHandler == null)
				taggedValuesHandler = new TaggedValueListener(this, "taggedValues");
			newValue.addReferencedBy(taggedValuesHandler);
			// Like a collection member, a list with a direct repository is re-tracked and bound to
			// that tracker, but its model views are not saved and restored.
			ChangeTracker tracker = newValue.getDirectRepository();
			if (tracker != null) {
				tracker.track(newValue, false);
				newValue.setRepository(tracker);
			}
		} else {
			taggedValuesHandler = null;
		}
	}

	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}

	/**
	 * Unchanged values return early. Example: setting 7 over -1 fires
	 * fireIntChange("qualityScore", -1, 7), and the next save writes qualityScore=7.
	 */
	public void setQualityScore(int newValue) {
		if (qualityScore == newValue)
			return;

		int oldValue = this.qualityScore;
		this.qualityScore = newValue;
		commitChange();
		fireIntChange("qualityScore", oldValue, newValue);
		registerChange();
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	public void setQualityReason(String newValue) {
		// The identity test catches both null; the equals call runs only when the current value is
		// non-null, so null-to-text counts as a change and text-to-null does too.
		if (qualityReason == newValue || qualityReason != null && qualityReason.equals(newValue))
			return;

		String oldValue = this.qualityReason;
		this.qualityReason = newValue;
		commitChange();
		fireChange("qualityReason", oldValue, newValue);
		registerChange();
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	public void setComments(CommentList newValue) {
		setComments(newValue, true);
	}

	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Same flow as setVariables for comments: unhook and release the old list, hook and re-track
	 * each new member while keeping its model views, attach, then fire only when isInternal is
	 * true.
	 */
	public void setComments(CommentList newValue, boolean isInternal) {
		CommentList oldValue = this.comments;
		this.comments = newValue;

		if (oldValue != null) {
			if (commentsHandler != null) {
				ModelNode2[] list = oldValue.getElements();
				int n = list == null ? 0 : list.length;
				for (int i = 0; i < n; i++)
					list[i].removeReferencedBy(commentsHandler);
			}
			oldValue.release();
		}

		if (newValue != null) {
			ModelNode2[] list = newValue.getElements();
			int n = list == null ? 0 : list.length;
			if (n > 0 && commentsHandler == null)
				commentsHandler = getReferenceProperty("comments");
			for (int i = 0; i < n; i++) {
				list[i].addReferencedBy(commentsHandler);
				ChangeTracker tracker = list[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = list[i].getModelViewArray();
						tracker.track(list[i], false);
						list[i].setRepository(tracker);
					} finally {
						if (views != null) {
							list[i].clearViewsNoCheck();
							for (int x = 0; x < views.length; x++)
								list[i].addModelView(views[x]);
						}
					}
				}
			}
			newValue.attach(this, "comments", true);
		} else {
			commentsHandler = null;
		}
		if (isInternal) {
			commitChange();
			fireChange("comments", oldValue, newValue);
			registerChange();
		}
	}

	protected CommentList ensureComments(boolean isInternal) {
		if (isInternal && this.comments == null)
			setComments(new CommentList(), false);
		return this.comments;
	}

	/**
	 * Sets the HTML form. An event named "documentation" is followed by a boolean
	 * "htmlDocumentation" event, always from false to true.
	 */
	public void setDocumentation(String newValue) {
		if (documentation == newValue || documentation != null && documentation.equals(newValue))
			return;

		String oldValue = this.documentation;
		this.documentation = newValue;
		commitChange();
		fireChange("documentation", oldValue, newValue);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentation() {
		return getDocumentationOrDefault(true);
	}

	/**
	 * Example: documentation null and plainDocumentation "Hello". With allowDefaults true the
	 * result is TextUtils.toHtml("Hello"); with false it is "Hello". Any non-null HTML value is
	 * returned as is.
	 */
	public String getDocumentationOrDefault(boolean allowDefaults) {
		if (documentation != null)
			return documentation;
		if (allowDefaults)
			return TextUtils.toHtml(plainDocumentation);
		return plainDocumentation;
	}

	/**
	 * Fires under the same "documentation" name as setDocumentation, plus the same
	 * htmlDocumentation event, so listeners get the same events whichever form changed.
	 */
	public void setPlainDocumentation(String newValue) {
		if (plainDocumentation == newValue || plainDocumentation != null && plainDocumentation.equals(newValue))
			return;

		String oldValue = this.plainDocumentation;
		this.plainDocumentation = newValue;
		commitChange();
		fireChange("documentation", oldValue, newValue);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getPlainDocumentation() {
		return this.plainDocumentation;
	}

	public void setVoices(VoiceList newValue) {
		setVoices(newValue, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same flow as setComments for voices, including re-tracking each member with its model views
	 * kept, and attach with true.
	 */
	public void setVoices(VoiceList newValue, boolean isInternal) {
		VoiceList oldValue = this.voices;
		this.voices = newValue;

		if (oldValue != null) {
			if (voicesHandler != null) {
				ModelNode2[] list = oldValue.getElements();
				int n = list == null ? 0 : list.length;
				for (int i = 0; i < n; i++)
					list[i].removeReferencedBy(voicesHandler);
			}
			oldValue.release();
		}

		if (newValue != null) {
			ModelNode2[] list = newValue.getElements();
			int n = list == null ? 0 : list.length;
			if (n > 0 && voicesHandler == null)
				voicesHandler = getReferenceProperty("voices");
			for (int i = 0; i < n; i++) {
				list[i].addReferencedBy(voicesHandler);
				ChangeTracker tracker = list[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = list[i].getModelViewArray();
						tracker.track(list[i], false);
						list[i].setRepository(tracker);
					} finally {
						if (views != null) {
							list[i].clearViewsNoCheck();
							for (int x = 0; x < views.length; x++)
								list[i].addModelView(views[x]);
						}
					}
				}
			}
			newValue.attach(this, "voices", true);
		} else {
			voicesHandler = null;
		}
		if (isInternal) {
			commitChange();
			fireChange("voices", oldValue, newValue);
			registerChange();
		}
	}

	protected VoiceList ensureVoices(boolean isInternal) {
		if (isInternal && this.voices == null)
			setVoices(new VoiceList(), false);
		return this.voices;
	}

	public void setReferences(ReferenceList newValue) {
		setReferences(newValue, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same flow as setComments for references. isLocalOnly reads this list without creating it,
	 * while getReferences creates it when missing.
	 */
	public void setReferences(ReferenceList newValue, boolean isInternal) {
		ReferenceList oldValue = this.references;
		this.references = newValue;

		if (oldValue != null) {
			if (referencesHandler != null) {
				ModelNode2[] list = oldValue.getElements();
				int n = list == null ? 0 : list.length;
				for (int i = 0; i < n; i++)
					list[i].removeReferencedBy(referencesHandler);
			}
			oldValue.release();
		}

		if (newValue != null) {
			ModelNode2[] list = newValue.getElements();
			int n = list == null ? 0 : list.length;
			if (n > 0 && referencesHandler == null)
				referencesHandler = getReferenceProperty("references");
			for (int i = 0; i < n; i++) {
				list[i].addReferencedBy(referencesHandler);
				ChangeTracker tracker = list[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] views = null;
					try {
						views = list[i].getModelViewArray();
						tracker.track(list[i], false);
						list[i].setRepository(tracker);
					} finally {
						if (views != null) {
							list[i].clearViewsNoCheck();
							for (int x = 0; x < views.length; x++)
								list[i].addModelView(views[x]);
						}
					}
				}
			}
			newValue.attach(this, "references", true);
		} else {
			referencesHandler = null;
		}
		if (isInternal) {
			commitChange();
			fireChange("references", oldValue, newValue);
			registerChange();
		}
	}

	protected ReferenceList ensureReferences(boolean isInternal) {
		if (isInternal && this.references == null)
			setReferences(new ReferenceList(), false);
		return this.references;
	}

	/**
	 * Null-aware equality check as in setQualityReason; transitFrom and transitTo are independent
	 * strings saved only when non-null.
	 */
	public void setTransitFrom(String newValue) {
		if (transitFrom == newValue || transitFrom != null && transitFrom.equals(newValue))
			return;

		String oldValue = this.transitFrom;
		this.transitFrom = newValue;
		commitChange();
		fireChange("transitFrom", oldValue, newValue);
		registerChange();
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String newValue) {
		if (transitTo == newValue || transitTo != null && transitTo.equals(newValue))
			return;

		String oldValue = this.transitTo;
		this.transitTo = newValue;
		commitChange();
		fireChange("transitTo", oldValue, newValue);
		registerChange();
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Identity comparison. The events fire first, then the PmListener moves from the old child to
	 * the new one. The same pattern repeats for the other six pm* setters below.
	 */
	public void setPmStatus(PmStatus newValue) {
		if (pmStatus == newValue)
			return;

		PmStatus oldValue = this.pmStatus;
		this.pmStatus = newValue;
		commitChange();
		fireChange("pmStatus", oldValue, newValue);
		registerChange();

		// removeReferencedBy is called with the handler created for the old child. Clearing to
		// null discards the handler, and the next non-null child gets a new PmListener.
		if (oldValue != null)
			oldValue.removeReferencedBy(pmStatusHandler);
		if (newValue != null) {
			if (pmStatusHandler == null)
				pmStatusHandler = new PmListener(this, "pmStatus");
			newValue.addReferencedBy(pmStatusHandler);
		} else {
			pmStatusHandler = null;
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	public void setPmDifficulty(PmDifficulty newValue) {
		if (pmDifficulty == newValue)
			return;

		PmDifficulty oldValue = this.pmDifficulty;
		this.pmDifficulty = newValue;
		commitChange();
		fireChange("pmDifficulty", oldValue, newValue);
		registerChange();

		if (oldValue != null)
			oldValue.removeReferencedBy(pmDifficultyHandler);
		if (newValue != null) {
			if (pmDifficultyHandler == null)
				pmDifficultyHandler = new PmListener(this, "pmDifficulty");
			newValue.addReferencedBy(pmDifficultyHandler);
		} else {
			pmDifficultyHandler = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	public void setPmPriority(PmPriority newValue) {
		if (pmPriority == newValue)
			return;

		PmPriority oldValue = this.pmPriority;
		this.pmPriority = newValue;
		commitChange();
		fireChange("pmPriority", oldValue, newValue);
		registerChange();

		if (oldValue != null)
			oldValue.removeReferencedBy(pmPriorityHandler);
		if (newValue != null) {
			if (pmPriorityHandler == null)
				pmPriorityHandler = new PmListener(this, "pmPriority");
			newValue.addReferencedBy(pmPriorityHandler);
		} else {
			pmPriorityHandler = null;
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	public void setPmVersion(PmVersion newValue) {
		if (pmVersion == newValue)
			return;

		PmVersion oldValue = this.pmVersion;
		this.pmVersion = newValue;
		commitChange();
		fireChange("pmVersion", oldValue, newValue);
		registerChange();

		if (oldValue != null)
			oldValue.removeReferencedBy(pmVersionHandler);
		if (newValue != null) {
			if (pmVersionHandler == null)
				pmVersionHandler = new PmListener(this, "pmVersion");
			newValue.addReferencedBy(pmVersionHandler);
		} else {
			pmVersionHandler = null;
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	public void setPmIteration(PmIteration newValue) {
		if (pmIteration == newValue)
			return;

		PmIteration oldValue = this.pmIteration;
		this.pmIteration = newValue;
		commitChange();
		fireChange("pmIteration", oldValue, newValue);
		registerChange();

		if (oldValue != null)
			oldValue.removeReferencedBy(pmIterationHandler);
		if (newValue != null) {
			if (pmIterationHandler == null)
				pmIterationHandler = new PmListener(this, "pmIteration");
			newValue.addReferencedBy(pmIterationHandler);
		} else {
			pmIterationHandler = null;
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	public void setPmPhase(PmPhase newValue) {
		if (pmPhase == newValue)
			return;

		PmPhase oldValue = this.pmPhase;
		this.pmPhase = newValue;
		commitChange();
		fireChange("pmPhase", oldValue, newValue);
		registerChange();

		if (oldValue != null)
			oldValue.removeReferencedBy(pmPhaseHandler);
		if (newValue != null) {
			if (pmPhaseHandler == null)
				pmPhaseHandler = new PmListener(this, "pmPhase");
			newValue.addReferencedBy(pmPhaseHandler);
		} else {
			pmPhaseHandler = null;
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	public void setPmDiscipline(PmDiscipline newValue) {
		if (pmDiscipline == newValue)
			return;

		PmDiscipline oldValue = this.pmDiscipline;
		this.pmDiscipline = newValue;
		commitChange();
		fireChange("pmDiscipline", oldValue, newValue);
		registerChange();

		if (oldValue != null)
			oldValue.removeReferencedBy(pmDisciplineHandler);
		if (newValue != null) {
			if (pmDisciplineHandler == null)
				pmDisciplineHandler = new PmListener(this, "pmDiscipline");
			newValue.addReferencedBy(pmDisciplineHandler);
		} else {
			pmDisciplineHandler = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Null-aware equality check. Loading can store null here, because loadChildren reads pmAuthor
	 * with a null fallback.
	 */
	public void setPmAuthor(String newValue) {
		if (pmAuthor == newValue || pmAuthor != null && pmAuthor.equals(newValue))
			return;

		String oldValue = this.pmAuthor;
		this.pmAuthor = newValue;
		commitChange();
		fireChange("pmAuthor", oldValue, newValue);
		registerChange();
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String newValue) {
		if (pmCreateDateTime == newValue || pmCreateDateTime != null && pmCreateDateTime.equals(newValue))
			return;

		String oldValue = this.pmCreateDateTime;
		this.pmCreateDateTime = newValue;
		commitChange();
		fireChange("pmCreateDateTime", oldValue, newValue);
		registerChange();
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Commits and fires a "pmLastModified" change event when the value differs.
	 */
	public void setPmLastModified(String newValue) {
		if (pmLastModified == newValue || pmLastModified != null && pmLastModified.equals(newValue))
			return;

		String oldValue = this.pmLastModified;
		this.pmLastModified = newValue;
		commitChange();
		fireChange("pmLastModified", oldValue, newValue);
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After the usual commit, event and registration, the element is passed to
	 * ElementIdManager.refreshElement so the id manager sees the new userID.
	 */
	public void setUserID(String newValue) {
		if (userID == newValue || userID != null && userID.equals(newValue))
			return;

		String oldValue = this.userID;
		this.userID = newValue;
		commitChange();
		fireChange("userID", oldValue, newValue);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserID() {
		return this.userID;
	}

	/**
	 * Int change with early return on equal values; 0 is the default, and the save step skips it.
	 */
	public void setUserIDLastNumericValue(int newValue) {
		if (userIDLastNumericValue == newValue)
			return;

		int oldValue = this.userIDLastNumericValue;
		this.userIDLastNumericValue = newValue;
		commitChange();
		fireIntChange("userIDLastNumericValue", oldValue, newValue);
		registerChange();
	}

	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

	/**
	 * Returns getRepository().
	 */
	public ChangeTracker getProject() { return getRepository(); }
}
