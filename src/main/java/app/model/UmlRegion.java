/*
 * Holds a fixed set of named properties for one model element: five child lists (variables,
 * stereotypes, comments, voices, references), single child elements (tagged values and seven pm*
 * items), two flags, a visibility, several strings and ints. Each property can be reached through
 * typed getters and setters or through string-keyed generic accessors that dispatch on the
 * property name. Every setter that changes a value runs the same sequence of commitChange,
 * fireChange and registerChange, and most then relink the shared back-reference listener on the
 * child. buildSaveStateInner writes most values only when they differ from their defaults.
 * loadChildren and loadExtras read them back through the same setters. List getters create an
 * empty list on first use without raising a change event.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class UmlRegion extends ModelElement
{
	/**
	 * These keys match the string literals used in the name dispatch below and in the saved XML.
	 * The methods spell out the literals rather than using these constants, so a renamed key has
	 * to be changed in both places.
	 */
	public static final String VARIABLES_KEY = "variables";
	public static final String MUST_ISOLATE_KEY = "mustIsolate";
	public static final String LEAF_KEY = "leaf";
	public static final String VISIBILITY_KEY = "visibility";
	public static final String STEREOTYPES_KEY = "stereotypes";
	public static final String TAGGED_VALUES_KEY = "taggedValues";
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
	public static final String MODE_KEY = "mode";
	public static final int VALUE_ZERO = 0;
	public static final int VALUE_ONE = 1;
	public static final int VALUE_TWO = 2;
	/**
	 * Null means the element has no variables list. getVariables replaces null with an empty set.
	 * buildSaveStateInner writes this child only while it is non-null, so calling the getter once
	 * is enough to make an empty set appear in the saved output.
	 */
	private VariableSet variables = null;
	/**
	 * One back-reference listener is shared by every node in the current variables set.
	 * getReferenceProperty creates it lazily, and setVariables(null, …) resets it to null.
	 */
	private ChangeListener2 variablesHandler;
	/**
	 * The factory passed to the variables ElementCommand in getProperty. Only onChange sets it, so
	 * it stays null until onChange is called with the "variables" name.
	 */
	private ElementFactory5 variablesFactory;
	private boolean mustIsolate = false;
	private boolean leaf = false;
	/**
	 * UNSPECIFIED is the default and is not written on save. A null value is saved as -1, and when
	 * loaded back, -1 becomes UNSPECIFIED.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesHandler;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesHandler;
	/**
	 * The value -1 marks an unset score. It is also the default in the descriptor, and
	 * buildSaveStateInner skips it.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsHandler;
	private ElementFactory5 commentsFactory;
	/**
	 * The rich form of the documentation. While it is non-null, getDocumentationText returns it in
	 * preference to documentationPlain, whichever format is requested.
	 */
	private String documentation;
	/**
	 * The plain form starts as the empty string rather than null. An empty value is not saved, but
	 * a null value is written.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesHandler;
	private ElementFactory5 voicesFactory;
	private ReferenceList references = null;
	private ChangeListener2 referencesHandler;
	private ElementFactory5 referencesFactory;
	private String transitFrom = null;
	private String transitTo = null;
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
	 * Taken from DefaultsProvider when the object is built. loadChildren reads this field with a
	 * null default, so a saved element with no pmAuthor entry ends up null after loading, not with
	 * the provider's default. pmCreateDateTime behaves the same way.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * Zero is the default and is skipped on save. Unlike qualityScore, there is no separate unset
	 * marker.
	 */
	private int userIDLastNumericValue = 0;
	/**
	 * The default is 1. The mode entry is written only when the value differs from 1.
	 */
	private int mode = 1;

	public UmlRegion(ElementType elementType)
	{
		super(elementType);
		// Each instance declares its meta value as "Region" once its parent constructor has run.
		setMetaValue("Region");
	}

	public void setVariables(VariableSet newVariables)
	{
		// This public form always notifies, so replacing the list counts as a recorded change.
		setVariables(newVariables, true);
	}

	public VariableSet getVariables()
	{
		// Never returns null. An absent set is created here silently, through ensureVariables,
		// without commitChange or a change event.
		return ensureVariables(true);
	}

	/**
	 * Swaps the variables list and keeps the back-references consistent. Nodes of the old list
	 * lose the shared handler and the old list is released. Each node of the new list gets the
	 * handler, is re-registered with its own change tracker, and the new list is attached to this
	 * element under "variables". Events are raised only when notify is true.
	 */
	public void setVariables(VariableSet newVariables, boolean notify)
	{
		// The field is replaced first. The old list survives only in this local, which is used for
		// unlinking and as the old value in the event.
		VariableSet oldVariables = this.variables;
		this.variables = newVariables;
		ModelNode2[] nodes;
		if (oldVariables != null)
		{
			// Nodes are linked only through variablesHandler, so when the handler is null no node
			// carries it and the removal loop is skipped.
			if (this.variablesHandler != null)
			{
				nodes = oldVariables.getElements();
				// A null element array from getElements counts as zero nodes, here and in the
				// matching loops below.
				int count = nodes == null ? 0 : nodes.length;
				for (int index = 0; index < count; index++)
					nodes[index].removeReferencedBy(this.variablesHandler);
			}
			// release runs whether or not any nodes were unlinked above.
			oldVariables.release();
		}
		if (newVariables != null)
		{
			nodes = newVariables.getElements();
			int count = nodes == null ? 0 : nodes.length;
			// The handler is created only when the new list has at least one node. With zero nodes
			// the loop below never runs, so a null handler is never passed to addReferencedBy.
			if ((count > 0) && (this.variablesHandler == null))
				this.variablesHandler = getReferenceProperty("variables");
			for (int index = 0; index < count; index++)
			{
				nodes[index].addReferencedBy(this.variablesHandler);
				// Only nodes that already have a change tracker are re-tracked. Nodes without one
				// are linked and left otherwise untouched.
				ChangeTracker tracker = nodes[index].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						// The view subscriptions are read before track runs, so the finally block
						// can put back exactly this set. If this read itself throws, subscriptions
						// stays null and the views are left alone.
						subscriptions = nodes[index].getModelViewArray();
						// The node is re-tracked with its existing tracker, and the same tracker
						// is then set back on it.
						tracker.track(nodes[index], false);
						nodes[index].setChangeTracker(tracker);
					}
					finally
					{
						// restore the subscriptions the node had before re-registering
						if (subscriptions != null)
						{
							// All current views are cleared first so the snapshot is re-added
							// without duplicates. Because this sits in the finally block, it also
							// runs when track or setChangeTracker throws.
							nodes[index].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++)
								nodes[index].addModelView(subscriptions[k]);
						}
					}
				}
			}
			// attach runs after every node is linked, binding the list to this element under the
			// "variables" property name.
			newVariables.attach(this, "variables", true);
		} else {
			// Dropping the handler means the next non-empty list gets a freshly created
			// CollectionListener.
			this.variablesHandler = null;
		}
		// ensureVariables passes false, so lazy creation leaves no trace in the change history.
		// Every public setter passes true.
		if (notify)
		{
			// The order commitChange, fireChange, registerChange is repeated by every setter in
			// this class. Keep it the same when adding a property.
			commitChange();
			fireChange("variables", oldVariables, newVariables);
			registerChange();
		}
	}

	/**
	 * With create false this only reads the field and may return null. With create true an absent
	 * list is replaced by a new empty VariableSet, without notification.
	 */
	protected VariableSet ensureVariables(boolean create)
	{
		if ((create) && (this.variables == null))
			setVariables(new VariableSet(), false);
		return this.variables;
	}

	@Override
	public PropertyDescriptor getProperty(String name)
	{
		// Matches the name against each property in turn and builds a new descriptor on every
		// call; unknown names fall through to the parent class. Two side effects follow from this.
		// Asking for "stereotypes" calls ensureStereotypes(true), which silently creates an empty
		// stereotype list. The pmAuthor and pmCreateDateTime descriptors query DefaultsProvider
		// again for their defaults each time. The list descriptors receive the factory fields
		// exactly as they stand, so they get null until onChange has supplied a factory.
		return "variables".equals(name) ? new ElementCommand(this, "variables", "Variables", true, new String[] { "Variable" }, this.variablesFactory) : "mustIsolate".equals(name) ? new BooleanPropertyDescriptor(this, "mustIsolate", "Must Isolate", true, false) : "leaf".equals(name) ? new BooleanPropertyDescriptor(this, "leaf", "Leaf", true, false) : "visibility".equals(name) ? new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false) : "stereotypes".equals(name) ? new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true)) : "taggedValues".equals(name) ? new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false) : "qualityScore".equals(name) ? new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1) : "qualityReason".equals(name) ? new StringProperty(this, "qualityReason", "Quality Reason", true, null) : "comments".equals(name) ? new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsFactory) : "documentation".equals(name) ? new DocumentationProperty(this, "documentation", "Documentation", true, null) : "voices".equals(name) ? new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesFactory) : "references".equals(name) ? new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesFactory) : "transitFrom".equals(name) ? new StringProperty(this, "transitFrom", "Transit From", true, null) : "transitTo".equals(name) ? new StringProperty(this, "transitTo", "Transit To", true, null) : "pmStatus".equals(name) ? new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" }) : "pmDifficulty".equals(name) ? new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" }) : "pmPriority".equals(name) ? new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" }) : "pmVersion".equals(name) ? new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" }) : "pmIteration".equals(name) ? new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" }) : "pmPhase".equals(name) ? new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" }) : "pmDiscipline".equals(name) ? new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" }) : "pmAuthor".equals(name) ? new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()) : "pmCreateDateTime".equals(name) ? new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()) : "pmLastModified".equals(name) ? new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null) : "userID".equals(name) ? new StringProperty(this, "userID", "User ID", true, null) : "userIDLastNumericValue".equals(name) ? new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0) : "mode".equals(name) ? new IntPropertyDescriptor(this, "mode", "Mode", false, 1) : super.getProperty(name);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String name)
	{
		// Creates one listener per list on first request and returns the same instance afterwards.
		// Stereotypes get a StereotypeListener and the other four lists get a CollectionListener.
		// The tagged-value and pm* listeners are not handled here; their own setters create them.
		return "variables".equals(name) ? this.variablesHandler == null ? (this.variablesHandler = new CollectionListener(this, "variables")) : this.variablesHandler : "stereotypes".equals(name) ? this.stereotypesHandler == null ? (this.stereotypesHandler = new StereotypeListener(this, "stereotypes")) : this.stereotypesHandler : "comments".equals(name) ? this.commentsHandler == null ? (this.commentsHandler = new CollectionListener(this, "comments")) : this.commentsHandler : "voices".equals(name) ? this.voicesHandler == null ? (this.voicesHandler = new CollectionListener(this, "voices")) : this.voicesHandler : "references".equals(name) ? this.referencesHandler == null ? (this.referencesHandler = new CollectionListener(this, "references")) : this.referencesHandler : super.getReferenceProperty(name);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		// The parent class writes first, and the properties are then appended in a fixed order.
		// For example, a new region whose getters were never called writes only pmAuthor and
		// pmCreateDateTime at this level. Once getVariables has run, an empty variables child is
		// written as well.
		XmlElement element = super.buildSaveStateInner(context);
		if (this.variables != null)
			writeChild(element, context, "variables", this.variables, true);
		if (this.mustIsolate)
			writeBoolean(element, "mustIsolate", this.mustIsolate);
		if (this.leaf)
			writeBoolean(element, "leaf", this.leaf);
		// A null visibility is written as -1. Any other non-default value is written as its char
		// code widened to int.
		if ((this.visibility == null) || (!this.visibility.equals(Visibility.UNSPECIFIED)))
			writeInt(element, "visibility", this.visibility == null ? -1 : (int)this.visibility.code);
		// The last argument is false for stereotypes and for the pm* children, and true for the
		// other children. The readChildren and readChild calls used when loading pass the same
		// flags.
		if (this.stereotypes != null)
			writeChild(element, context, "stereotypes", this.stereotypes, false);
		if (this.taggedValues != null)
			writeChild(element, context, "taggedValues", this.taggedValues, true);
		if (this.qualityScore != -1)
			writeInt(element, "qualityScore", this.qualityScore);
		if (this.qualityReason != null)
			writeString(element, "qualityReason", this.qualityReason);
		if (this.comments != null)
			writeChild(element, context, "comments", this.comments, true);
		if (this.documentation != null)
			writeString(element, "documentation", this.documentation);
		// Saved under "documentation_plain", a name that has no constant above. The field is
		// written when it is null or non-empty, and skipped only when it is exactly "".
		if ((this.documentationPlain == null) || (!this.documentationPlain.equals("")))
			writeString(element, "documentation_plain", this.documentationPlain);
		if (this.voices != null)
			writeChild(element, context, "voices", this.voices, true);
		if (this.references != null)
			writeChild(element, context, "references", this.references, true);
		if (this.transitFrom != null)
			writeString(element, "transitFrom", this.transitFrom);
		if (this.transitTo != null)
			writeString(element, "transitTo", this.transitTo);
		if (this.pmStatus != null)
			writeChild(element, context, "pmStatus", this.pmStatus, false);
		if (this.pmDifficulty != null)
			writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
		if (this.pmPriority != null)
			writeChild(element, context, "pmPriority", this.pmPriority, false);
		if (this.pmVersion != null)
			writeChild(element, context, "pmVersion", this.pmVersion, false);
		if (this.pmIteration != null)
			writeChild(element, context, "pmIteration", this.pmIteration, false);
		if (this.pmPhase != null)
			writeChild(element, context, "pmPhase", this.pmPhase, false);
		if (this.pmDiscipline != null)
			writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
		// These two are written unconditionally, unlike every other property in this method.
		writeString(element, "pmAuthor", this.pmAuthor);
		writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
		if (this.pmLastModified != null)
			writeString(element, "pmLastModified", this.pmLastModified);
		if (this.userID != null)
			writeString(element, "userID", this.userID);
		if (this.userIDLastNumericValue != 0)
			writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
		if (this.mode != 1)
			writeInt(element, "mode", this.mode);
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
			throws IOException, ParseException
	{
		// Runs the parent class's loading first. Each list that is absent from the element is set
		// to null. A list that is present becomes a new, notified empty list, and its nodes are
		// then added one at a time. Because the nodes arrive through add after setVariables has
		// run, setVariables itself links none of them; any linking of those nodes is left to the
		// list's add.
		super.loadChildren(element, context, options);
		ModelNode2[] nodes = readChildren(element, context, "variables", (ModelNode2[]) null, true, options);
		// An absent variables element clears the list rather than keeping the current one.
		if (nodes == null)
			setVariables((VariableSet)null);
		else
		{
			int length = nodes.length;
			setVariables(new VariableSet());
			for (int i = 0; i < length; i++)
				this.variables.add(nodes[i]);
		}
		// The current value is passed as the default, so a missing attribute leaves the field
		// unchanged. The setter then sees an equal value and raises no event.
		setMustIsolate(readBoolean(element, "mustIsolate", this.mustIsolate));
		setLeaf(readBoolean(element, "leaf", this.leaf));
		// Unlike the lists, an absent taggedValues child keeps the current value instead of
		// clearing it.
		TaggedValueList readTaggedValues = (TaggedValueList)readChild(element, context, "taggedValues", this.taggedValues, true, options);
		if (readTaggedValues != null)
			setTaggedValues(readTaggedValues);
		setQualityScore(readInt(element, "qualityScore", this.qualityScore));
		setQualityReason(readString(element, "qualityReason", this.qualityReason));
		nodes = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
		if (nodes == null)
			setComments((CommentList)null);
		else
		{
			int length = nodes.length;
			setComments(new CommentList());
			for (int j = 0; j < length; j++)
				this.comments.add(nodes[j]);
		}
		setDocumentation(readString(element, "documentation", this.documentation));
		setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
		nodes = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
		if (nodes == null)
			setVoices((VoiceList)null);
		else
		{
			int length = nodes.length;
			setVoices(new VoiceList());
			for (int k = 0; k < length; k++)
				this.voices.add(nodes[k]);
		}
		nodes = readChildren(element, context, "references", (ModelNode2[]) null, true, options);
		if (nodes == null)
			setReferences((ReferenceList)null);
		else
		{
			int length = nodes.length;
			setReferences(new ReferenceList());
			for (int m = 0; m < length; m++)
				this.references.add(nodes[m]);
		}
		setTransitFrom(readString(element, "transitFrom", this.transitFrom));
		setTransitTo(readString(element, "transitTo", this.transitTo));
		// The default here is null rather than the current field, so a missing entry overwrites
		// the value set at construction.
		setPmAuthor(readString(element, "pmAuthor", (String)null));
		setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
		setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
		setUserID(readString(element, "userID", this.userID));
		setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
		setMode(readInt(element, "mode", this.mode));
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
			throws IOException, ParseException
	{
		// Runs after the parent class's loadExtras. It reads visibility, the stereotypes list and
		// the seven pm* children, which loadChildren does not handle.
		super.loadExtras(element, context, options);
		// For example, a stored value of 3 is passed on as (char)3 to Visibility.fromCode. A
		// missing entry yields -1, which setVisibility turns into UNSPECIFIED.
		int visibilityCode = readInt(element, "visibility", -1);
		if (visibilityCode == -1)
			setVisibility((Visibility)null);
		else
			setVisibility(Visibility.fromCode((char)visibilityCode));
		ModelNode2[] nodes = readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
		if (nodes == null)
			setStereotypes((StereotypeList)null);
		else
		{
			int length = nodes.length;
			// The stereotype list is built with this element as its owner, then filled by add in
			// the same way as the lists in loadChildren.
			setStereotypes(new StereotypeListImpl(this));
			for (int k = 0; k < length; k++)
				this.stereotypes.add(nodes[k]);
		}
		// Each pm* child is replaced only when one was read. An absent child keeps the current
		// value and never clears it.
		PmStatus readStatus = (PmStatus)readChild(element, context, "pmStatus", this.pmStatus, false, options);
		if (readStatus != null)
			setPmStatus(readStatus);
		PmDifficulty readDifficulty = (PmDifficulty)readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
		if (readDifficulty != null)
			setPmDifficulty(readDifficulty);
		PmPriority readPriority = (PmPriority)readChild(element, context, "pmPriority", this.pmPriority, false, options);
		if (readPriority != null)
			setPmPriority(readPriority);
		PmVersion readVersion = (PmVersion)readChild(element, context, "pmVersion", this.pmVersion, false, options);
		if (readVersion != null)
			setPmVersion(readVersion);
		PmIteration readIteration = (PmIteration)readChild(element, context, "pmIteration", this.pmIteration, false, options);
		if (readIteration != null)
			setPmIteration(readIteration);
		PmPhase readPhase = (PmPhase)readChild(element, context, "pmPhase", this.pmPhase, false, options);
		if (readPhase != null)
			setPmPhase(readPhase);
		PmDiscipline readDiscipline = (PmDiscipline)readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
		if (readDiscipline != null)
			setPmDiscipline(readDiscipline);
	}

	@Override
	public boolean setCollectionProperty(String name, ElementReference ref)
	{
		// Each match returns true to mark the name as handled. The reference is cast to
		// ElementList3, so a different type throws ClassCastException. Names not matched here are
		// passed to the parent class.
		if ("variables".equals(name))
		{
			setVariables(ref == null ? (VariableSet)null : new VariableSet((ElementList3)ref));
			return true;
		}
		if ("stereotypes".equals(name))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3)ref));
			return true;
		}
		if ("comments".equals(name))
		{
			setComments(ref == null ? (CommentList)null : new CommentList((ElementList3)ref));
			return true;
		}
		if ("voices".equals(name))
		{
			setVoices(ref == null ? (VoiceList)null : new VoiceList((ElementList3)ref));
			return true;
		}
		if ("references".equals(name))
		{
			setReferences(ref == null ? (ReferenceList)null : new ReferenceList((ElementList3)ref));
			return true;
		}
		return super.setCollectionProperty(name, ref);
	}

	@Override
	public ElementReference getCollectionProperty(String name)
	{
		// Goes through the public getters, so querying a list property creates an empty list if
		// none exists.
		return "variables".equals(name) ? getVariables() : "stereotypes".equals(name) ? getStereotypes() : "comments".equals(name) ? getComments() : "voices".equals(name) ? getVoices() : "references".equals(name) ? getReferences() : super.getCollectionProperty(name);
	}

	@Override
	public boolean addCollectionProperty(String name, ElementReference ref)
	{
		// For these four lists, "add" replaces the whole list exactly as setCollectionProperty
		// does. Stereotypes are not handled here and fall through to the parent class.
		if ("variables".equals(name))
		{
			setVariables(ref == null ? (VariableSet)null : new VariableSet((ElementList3)ref));
			return true;
		}
		if ("comments".equals(name))
		{
			setComments(ref == null ? (CommentList)null : new CommentList((ElementList3)ref));
			return true;
		}
		if ("voices".equals(name))
		{
			setVoices(ref == null ? (VoiceList)null : new VoiceList((ElementList3)ref));
			return true;
		}
		if ("references".equals(name))
		{
			setReferences(ref == null ? (ReferenceList)null : new ReferenceList((ElementList3)ref));
			return true;
		}
		return super.addCollectionProperty(name, ref);
	}

	@Override
	public ElementReference getListProperty(String name)
	{
		// Like getCollectionProperty, but stereotypes are left to the parent class.
		return "variables".equals(name) ? getVariables() : "comments".equals(name) ? getComments() : "voices".equals(name) ? getVoices() : "references".equals(name) ? getReferences() : super.getListProperty(name);
	}

	@Override
	public void onChange(String name, ElementFactory5 factory)
	{
		// Stores the factory that getProperty later passes to the ElementCommand for that list.
		// Names not listed here go to the parent class.
		if ("variables".equals(name))
			this.variablesFactory = factory;
		else if ("comments".equals(name))
			this.commentsFactory = factory;
		else if ("voices".equals(name))
			this.voicesFactory = factory;
		else if ("references".equals(name))
			this.referencesFactory = factory;
		else
			super.onChange(name, factory);
	}

	@Override
	protected boolean isLocalOnly()
	{
		// Returns true as soon as a child of references, voices, comments or variables, or the
		// tagged value list itself, reports isOwnedByDiagram. Stereotypes and the pm* children are
		// not inspected. Only the fields are read, so a list that is null is skipped and not
		// created. Each child is cast to ModelElement35.
		ModelElement35 child;
		Iterator iterator;
		if (this.references != null)
		{
			iterator = this.references.iterator();
			while (iterator.hasNext())
			{
				child = (ModelElement35)iterator.next();
				if (child.isOwnedByDiagram())
					return true;
			}
		}
		if (this.voices != null)
		{
			iterator = this.voices.iterator();
			while (iterator.hasNext())
			{
				child = (ModelElement35)iterator.next();
				if (child.isOwnedByDiagram())
					return true;
			}
		}
		if (this.comments != null)
		{
			iterator = this.comments.iterator();
			while (iterator.hasNext())
			{
				child = (ModelElement35)iterator.next();
				if (child.isOwnedByDiagram())
					return true;
			}
		}
		if ((this.taggedValues != null) && (this.taggedValues.isOwnedByDiagram()))
			return true;
		if (this.variables != null)
		{
			iterator = this.variables.iterator();
			while (iterator.hasNext())
			{
				child = (ModelElement35)iterator.next();
				if (child.isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setBooleanProperty(String name, boolean value)
	{
		// Handles the two flags. Other names are passed to the parent class, which reports whether
		// it handled them.
		if ("mustIsolate".equals(name))
		{
			setMustIsolate(value);
			return true;
		}
		if ("leaf".equals(name))
		{
			setLeaf(value);
			return true;
		}
		return super.setBooleanProperty(name, value);
	}

	@Override
	public boolean isBooleanFlag(String name)
	{
		// Unknown names are delegated to the parent class.
		return "mustIsolate".equals(name) ? isMustIsolate() : "leaf".equals(name) ? isLeaf() : super.isBooleanFlag(name);
	}

	@Override
	public String getPropertyValue(String name)
	{
		// Returns each value as text. Ints become decimal strings, so an unset qualityScore gives
		// "-1". "documentation" yields the plain form, never the rich one. Visibility goes through
		// String.valueOf here, while getStringProperty uses getName, so the two can produce
		// different text for the same value.
		return "mustIsolate".equals(name) ? String.valueOf(isMustIsolate()) : "leaf".equals(name) ? String.valueOf(isLeaf()) : "visibility".equals(name) ? getVisibility() == null ? null : String.valueOf(getVisibility()) : "qualityScore".equals(name) ? String.valueOf(getQualityScore()) : "qualityReason".equals(name) ? getQualityReason() : "documentation".equals(name) ? getDocumentationPlain() : "transitFrom".equals(name) ? getTransitFrom() : "transitTo".equals(name) ? getTransitTo() : "pmAuthor".equals(name) ? getPmAuthor() : "pmCreateDateTime".equals(name) ? getPmCreateDateTime() : "pmLastModified".equals(name) ? getPmLastModified() : "userID".equals(name) ? getUserID() : "userIDLastNumericValue".equals(name) ? String.valueOf(getUserIDLastNumericValue()) : "mode".equals(name) ? String.valueOf(getMode()) : super.getPropertyValue(name);
	}

	@Override
	public boolean setEnumProperty(String name, String text)
	{
		// If fromName yields null, setVisibility stores UNSPECIFIED.
		if ("visibility".equals(name))
		{
			setVisibility(Visibility.fromName(text));
			return true;
		}
		return super.setEnumProperty(name, text);
	}

	@Override
	public String getStringProperty(String name)
	{
		// Returns the name of the visibility, not its char code and not its toString form.
		if ("visibility".equals(name))
		{
			Visibility currentVisibility = getVisibility();
			return currentVisibility == null ? null : currentVisibility.getName();
		}
		return super.getStringProperty(name);
	}

	@Override
	public boolean setElementProperty(String name, ModelNode2 node)
	{
		// Each branch casts the node to the expected type, so a node of the wrong type throws
		// ClassCastException before any setter runs.
		if ("taggedValues".equals(name))
		{
			setTaggedValues((TaggedValueList)node);
			return true;
		}
		if ("pmStatus".equals(name))
		{
			setPmStatus((PmStatus)node);
			return true;
		}
		if ("pmDifficulty".equals(name))
		{
			setPmDifficulty((PmDifficulty)node);
			return true;
		}
		if ("pmPriority".equals(name))
		{
			setPmPriority((PmPriority)node);
			return true;
		}
		if ("pmVersion".equals(name))
		{
			setPmVersion((PmVersion)node);
			return true;
		}
		if ("pmIteration".equals(name))
		{
			setPmIteration((PmIteration)node);
			return true;
		}
		if ("pmPhase".equals(name))
		{
			setPmPhase((PmPhase)node);
			return true;
		}
		if ("pmDiscipline".equals(name))
		{
			setPmDiscipline((PmDiscipline)node);
			return true;
		}
		return super.setElementProperty(name, node);
	}

	@Override
	public ModelNode2 getElementProperty(String name)
	{
		// Returns null for any of these properties that has never been set. None of them is
		// created on demand.
		return "taggedValues".equals(name) ? getTaggedValues() : "pmStatus".equals(name) ? getPmStatus() : "pmDifficulty".equals(name) ? getPmDifficulty() : "pmPriority".equals(name) ? getPmPriority() : "pmVersion".equals(name) ? getPmVersion() : "pmIteration".equals(name) ? getPmIteration() : "pmPhase".equals(name) ? getPmPhase() : "pmDiscipline".equals(name) ? getPmDiscipline() : super.getElementProperty(name);
	}

	@Override
	public boolean addElementProperty(String name, ModelNode2 node)
	{
		// Only taggedValues is handled here, and adding replaces the current tagged value list.
		if ("taggedValues".equals(name))
		{
			setTaggedValues((TaggedValueList)node);
			return true;
		}
		return super.addElementProperty(name, node);
	}

	@Override
	public ModelNode2 getElementRef(String name)
	{
		// Returns the tagged value list only. Every other name is passed to the parent class.
		return "taggedValues".equals(name) ? getTaggedValues() : super.getElementRef(name);
	}

	@Override
	public boolean setIntProperty(String name, int value)
	{
		// Values are stored without any range check. The individual setters ignore a value equal
		// to the current one.
		if ("qualityScore".equals(name))
		{
			setQualityScore(value);
			return true;
		}
		if ("userIDLastNumericValue".equals(name))
		{
			setUserIDLastNumericValue(value);
			return true;
		}
		if ("mode".equals(name))
		{
			setMode(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name)
	{
		return "qualityScore".equals(name) ? getQualityScore() : "userIDLastNumericValue".equals(name) ? getUserIDLastNumericValue() : "mode".equals(name) ? getMode() : super.getIntProperty(name);
	}

	@Override
	public boolean setStringProperty(String name, String value)
	{
		// For "documentation" this path sets the plain form. setStringPropertyB is the path that
		// sets the rich form under the same name.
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
			setUserID(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	@Override
	public boolean setStringPropertyB(String name, String value)
	{
		// The only property routed through this variant is the rich documentation text.
		if ("documentation".equals(name))
		{
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	@Override
	public String getStringPropertyFlag(String name, boolean formatted)
	{
		// With formatted true, callers get the rich text, or the plain text converted to HTML.
		// With false, they get the rich text if it exists, or else the raw plain text.
		return "documentation".equals(name) ? getDocumentationText(formatted) : super.getStringPropertyFlag(name, formatted);
	}

	/**
	 * A value equal to the current one does nothing, so no event and no change entry are produced.
	 */
	public void setMustIsolate(boolean value) {
		if (this.mustIsolate != value)
		{
			boolean oldValue = this.mustIsolate;
			this.mustIsolate = value;
			commitChange();
			fireChange("mustIsolate", oldValue, value);
			registerChange();
		}
	}

	public boolean isMustIsolate()
	{
		return this.mustIsolate;
	}

	public void setLeaf(boolean value)
	{
		if (this.leaf != value)
		{
			boolean oldValue = this.leaf;
			this.leaf = value;
			commitChange();
			fireChange("leaf", oldValue, value);
			registerChange();
		}
	}

	public boolean isLeaf()
	{
		return this.leaf;
	}

	/**
	 * A null argument stores UNSPECIFIED. With no equality check, the change sequence runs even
	 * when the value is unchanged.
	 */
	public void setVisibility(Visibility value)
	{
		if (value == null)
			value = Visibility.UNSPECIFIED;
		Visibility oldValue = this.visibility;
		this.visibility = value;
		commitChange();
		// The event carries visibility names rather than the enum values.
		fireChange("visibility", (Object)oldValue.getName(), (Object)value.getName());
		registerChange();
	}

	public Visibility getVisibility()
	{
		return this.visibility;
	}

	public void setStereotypes(StereotypeList newStereotypes)
	{
		setStereotypes(newStereotypes, true);
	}

	public StereotypeList getStereotypes()
	{
		return ensureStereotypes(true);
	}

	/**
	 * Follows the same steps as setVariables, with two differences: nodes are not re-registered
	 * with a change tracker, and the list is bound through setOwner(this, "stereotypes", false)
	 * instead of attach.
	 */
	public void setStereotypes(StereotypeList newStereotypes, boolean notify)
	{
		StereotypeList oldStereotypes = this.stereotypes;
		this.stereotypes = newStereotypes;
		ModelNode2[] nodes;
		if (oldStereotypes != null)
		{
			if (this.stereotypesHandler != null)
			{
				nodes = oldStereotypes.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int index = 0; index < count; index++)
					nodes[index].removeReferencedBy(this.stereotypesHandler);
			}
			oldStereotypes.release();
		}
		if (newStereotypes != null)
		{
			nodes = newStereotypes.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if ((count > 0) && (this.stereotypesHandler == null))
				this.stereotypesHandler = getReferenceProperty("stereotypes");
			for (int index = 0; index < count; index++)
				nodes[index].addReferencedBy(this.stereotypesHandler);
			newStereotypes.setOwner(this, "stereotypes", false);
		} else {
			this.stereotypesHandler = null;
		}
		if (notify)
		{
			commitChange();
			fireChange("stereotypes", oldStereotypes, newStereotypes);
			registerChange();
		}
	}

	/**
	 * Creates a StereotypeListImpl owned by this element, without notification, only when create
	 * is true and no list exists.
	 */
	protected StereotypeList ensureStereotypes(boolean create)
	{
		if ((create) && (this.stereotypes == null))
			setStereotypes(new StereotypeListImpl(this), false);
		return this.stereotypes;
	}

	/**
	 * Values are compared by identity, so an equal but distinct list still counts as a change.
	 * Unlike the list setters, the events are raised before the back-references are moved. The
	 * listener is built here directly instead of through getReferenceProperty. The new list's
	 * tracker re-registers it, with no snapshot of its views taken beforehand.
	 */
	public void setTaggedValues(TaggedValueList value) {
		if (this.taggedValues != value)
		{
			TaggedValueList oldValue = this.taggedValues;
			this.taggedValues = value;
			commitChange();
			fireChange("taggedValues", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.taggedValuesHandler);
			if (value != null) {
				if (this.taggedValuesHandler == null)
					this.taggedValuesHandler = new TaggedValueListener(this, "taggedValues");
				value.addReferencedBy(this.taggedValuesHandler);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				this.taggedValuesHandler = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return this.taggedValues;
	}

	/**
	 * A no-op when the score is unchanged. Any int is accepted, and -1 returns the score to its
	 * unsaved default.
	 */
	public void setQualityScore(int value)
	{
		if (this.qualityScore != value)
		{
			int oldValue = this.qualityScore;
			this.qualityScore = value;
			commitChange();
			fireChange("qualityScore", oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return this.qualityScore;
	}

	public void setQualityReason(String value)
	{
		// The identity test covers the case where both values are null. After that, equals runs
		// only on a non-null current value, so passing null never throws. The other string setters
		// use the same test.
		if ((this.qualityReason == value) || ((this.qualityReason != null) && (this.qualityReason.equals(value))))
			return;
		String oldValue = this.qualityReason;
		this.qualityReason = value;
		commitChange();
		fireChange("qualityReason", (Object)oldValue, (Object)value);
		registerChange();
	}

	public String getQualityReason()
	{
		return this.qualityReason;
	}

	public void setComments(CommentList newComments)
	{
		setComments(newComments, true);
	}

	public CommentList getComments()
	{
		return ensureComments(true);
	}

	public void setComments(CommentList newComments, boolean notify)
	{
		CommentList oldComments = this.comments;
		this.comments = newComments;
		ModelNode2[] nodes;
		if (oldComments != null)
		{
			if (this.commentsHandler != null)
			{
				nodes = oldComments.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int index = 0; index < count; index++)
					nodes[index].removeReferencedBy(this.commentsHandler);
			}
			oldComments.release();
		}
		if (newComments != null)
		{
			nodes = newComments.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if ((count > 0) && (this.commentsHandler == null))
				this.commentsHandler = getReferenceProperty("comments");
			for (int index = 0; index < count; index++)
			{
				nodes[index].addReferencedBy(this.commentsHandler);
				ChangeTracker tracker = nodes[index].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = nodes[index].getModelViewArray();
						tracker.track(nodes[index], false);
						nodes[index].setChangeTracker(tracker);
					}
					finally
					{
						// restore the subscriptions the node had before re-registering
						if (subscriptions != null)
						{
							nodes[index].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++)
								nodes[index].addModelView(subscriptions[k]);
						}
					}
				}
			}
			newComments.attach(this, "comments", true);
		} else {
			this.commentsHandler = null;
		}
		if (notify)
		{
			commitChange();
			fireChange("comments", oldComments, newComments);
			registerChange();
		}
	}

	protected CommentList ensureComments(boolean create)
	{
		if ((create) && (this.comments == null))
			setComments(new CommentList(), false);
		return this.comments;
	}

	/**
	 * After the usual change sequence, a second event named "htmlDocumentation" is raised with
	 * false and true as its values. setDocumentationPlain raises the same two event names, so a
	 * listener cannot tell from the name alone which form changed.
	 */
	public void setDocumentation(String value)
	{
		if ((this.documentation != value) && ((this.documentation == null) || (!this.documentation.equals(value))))
		{
			String oldValue = this.documentation;
			this.documentation = value;
			commitChange();
			fireChange("documentation", (Object)oldValue, (Object)value);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation()
	{
		return getDocumentationText(true);
	}

	/**
	 * The rich field wins whenever it is non-null, whatever asHtml says. Otherwise asHtml selects
	 * between the plain text converted by TextUtils.toHtml and the plain text as stored; for
	 * example, with documentation null and documentationPlain "abc", asHtml false returns "abc".
	 */
	public String getDocumentationText(boolean asHtml)
	{
		if (this.documentation != null)
			return this.documentation;
		return asHtml ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
	}

	public void setDocumentationPlain(String value)
	{
		// Uses the same null-safe equality as the rich setter, so reloading an identical value
		// raises no event.
		if ((this.documentationPlain != value) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(value))))
		{
			String oldValue = this.documentationPlain;
			this.documentationPlain = value;
			commitChange();
			fireChange("documentation", (Object)oldValue, (Object)value);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return this.documentationPlain;
	}

	public void setVoices(VoiceList newVoices)
	{
		setVoices(newVoices, true);
	}

	public VoiceList getVoices()
	{
		return ensureVoices(true);
	}

	/**
	 * Follows the same steps as setVariables: the old nodes are unlinked and released, the new
	 * nodes are linked and re-tracked with their views restored, the new list is attached under
	 * "voices", and the events are raised only when notify is true.
	 */
	public void setVoices(VoiceList newVoices, boolean notify)
	{
		VoiceList oldVoices = this.voices;
		this.voices = newVoices;
		ModelNode2[] nodes;
		if (oldVoices != null)
		{
			if (this.voicesHandler != null)
			{
				nodes = oldVoices.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int index = 0; index < count; index++)
					nodes[index].removeReferencedBy(this.voicesHandler);
			}
			oldVoices.release();
		}
		if (newVoices != null)
		{
			nodes = newVoices.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if ((count > 0) && (this.voicesHandler == null))
				this.voicesHandler = getReferenceProperty("voices");
			for (int index = 0; index < count; index++)
			{
				nodes[index].addReferencedBy(this.voicesHandler);
				ChangeTracker tracker = nodes[index].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = nodes[index].getModelViewArray();
						tracker.track(nodes[index], false);
						nodes[index].setChangeTracker(tracker);
					}
					finally
					{
						// restore the subscriptions the node had before re-registering
						if (subscriptions != null)
						{
							nodes[index].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++)
								nodes[index].addModelView(subscriptions[k]);
						}
					}
				}
			}
			newVoices.attach(this, "voices", true);
		} else {
			this.voicesHandler = null;
		}
		if (notify)
		{
			commitChange();
			fireChange("voices", oldVoices, newVoices);
			registerChange();
		}
	}

	/**
	 * Creates an empty VoiceList without notification when asked to and none exists; otherwise
	 * returns the field, which may be null when create is false.
	 */
	protected VoiceList ensureVoices(boolean create)
	{
		if ((create) && (this.voices == null))
			setVoices(new VoiceList(), false);
		return this.voices;
	}

	public void setReferences(ReferenceList newReferences)
	{
		setReferences(newReferences, true);
	}

	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	}

	/**
	 * Follows the same steps as setVariables, with ReferenceList and the "references" listener. A
	 * null argument also drops referencesHandler.
	 */
	public void setReferences(ReferenceList newReferences, boolean notify)
	{
		ReferenceList oldReferences = this.references;
		this.references = newReferences;
		ModelNode2[] nodes;
		if (oldReferences != null)
		{
			if (this.referencesHandler != null)
			{
				nodes = oldReferences.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int index = 0; index < count; index++)
					nodes[index].removeReferencedBy(this.referencesHandler);
			}
			oldReferences.release();
		}
		if (newReferences != null)
		{
			nodes = newReferences.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if ((count > 0) && (this.referencesHandler == null))
				this.referencesHandler = getReferenceProperty("references");
			for (int index = 0; index < count; index++)
			{
				nodes[index].addReferencedBy(this.referencesHandler);
				ChangeTracker tracker = nodes[index].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = nodes[index].getModelViewArray();
						tracker.track(nodes[index], false);
						nodes[index].setChangeTracker(tracker);
					}
					finally
					{
						// restore the subscriptions the node had before re-registering
						if (subscriptions != null)
						{
							nodes[index].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++)
								nodes[index].addModelView(subscriptions[k]);
						}
					}
				}
			}
			newReferences.attach(this, "references", true);
		} else {
			this.referencesHandler = null;
		}
		if (notify)
		{
			commitChange();
			fireChange("references", oldReferences, newReferences);
			registerChange();
		}
	}

	/**
	 * Behaves like ensureVariables: silent creation when create is true, and a possibly null
	 * result when create is false.
	 */
	protected ReferenceList ensureReferences(boolean create)
	{
		if ((create) && (this.references == null))
			setReferences(new ReferenceList(), false);
		return this.references;
	}

	/**
	 * The null-safe equality check returns early for an equal value, including two nulls, before
	 * commitChange runs.
	 */
	public void setTransitFrom(String value)
	{
		if ((this.transitFrom == value) || ((this.transitFrom != null) && (this.transitFrom.equals(value))))
			return;
		String oldValue = this.transitFrom;
		this.transitFrom = value;
		commitChange();
		fireChange("transitFrom", (Object)oldValue, (Object)value);
		registerChange();
	}

	public String getTransitFrom()
	{
		return this.transitFrom;
	}

	public void setTransitTo(String value)
	{
		if ((this.transitTo == value) || ((this.transitTo != null) && (this.transitTo.equals(value))))
			return;
		String oldValue = this.transitTo;
		this.transitTo = value;
		commitChange();
		fireChange("transitTo", (Object)oldValue, (Object)value);
		registerChange();
	}

	public String getTransitTo()
	{
		return this.transitTo;
	}

	/**
	 * Values are compared by identity. The old value stops referencing pmStatusHandler only after
	 * the events have been raised. A PmListener is created lazily for the first non-null value,
	 * and setting null drops it, so the next value gets a new listener. The other six pm* setters
	 * repeat this pattern with their own handler fields.
	 */
	public void setPmStatus(PmStatus value)
	{
		if (this.pmStatus != value)
		{
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = value;
			commitChange();
			fireChange("pmStatus", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmStatusHandler);
			if (value != null) {
				if (this.pmStatusHandler == null)
					this.pmStatusHandler = new PmListener(this, "pmStatus");
				value.addReferencedBy(this.pmStatusHandler);
			} else {
				this.pmStatusHandler = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return this.pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value)
	{
		if (this.pmDifficulty != value)
		{
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = value;
			commitChange();
			fireChange("pmDifficulty", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmDifficultyHandler);
			if (value != null) {
				if (this.pmDifficultyHandler == null)
					this.pmDifficultyHandler = new PmListener(this, "pmDifficulty");
				value.addReferencedBy(this.pmDifficultyHandler);
			} else {
				this.pmDifficultyHandler = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficulty;
	}

	public void setPmPriority(PmPriority value)
	{
		if (this.pmPriority != value)
		{
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = value;
			commitChange();
			fireChange("pmPriority", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmPriorityHandler);
			if (value != null) {
				if (this.pmPriorityHandler == null)
					this.pmPriorityHandler = new PmListener(this, "pmPriority");
				value.addReferencedBy(this.pmPriorityHandler);
			} else {
				this.pmPriorityHandler = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return this.pmPriority;
	}

	public void setPmVersion(PmVersion value)
	{
		if (this.pmVersion != value)
		{
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = value;
			commitChange();
			fireChange("pmVersion", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmVersionHandler);
			if (value != null) {
				if (this.pmVersionHandler == null)
					this.pmVersionHandler = new PmListener(this, "pmVersion");
				value.addReferencedBy(this.pmVersionHandler);
			} else {
				this.pmVersionHandler = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return this.pmVersion;
	}

	public void setPmIteration(PmIteration value)
	{
		if (this.pmIteration != value)
		{
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = value;
			commitChange();
			fireChange("pmIteration", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmIterationHandler);
			if (value != null) {
				if (this.pmIterationHandler == null)
					this.pmIterationHandler = new PmListener(this, "pmIteration");
				value.addReferencedBy(this.pmIterationHandler);
			} else {
				this.pmIterationHandler = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return this.pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		if (this.pmPhase != value)
		{
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = value;
			commitChange();
			fireChange("pmPhase", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmPhaseHandler);
			if (value != null) {
				if (this.pmPhaseHandler == null)
					this.pmPhaseHandler = new PmListener(this, "pmPhase");
				value.addReferencedBy(this.pmPhaseHandler);
			} else {
				this.pmPhaseHandler = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return this.pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value)
	{
		if (this.pmDiscipline != value)
		{
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = value;
			commitChange();
			fireChange("pmDiscipline", oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmDisciplineHandler);
			if (value != null) {
				if (this.pmDisciplineHandler == null)
					this.pmDisciplineHandler = new PmListener(this, "pmDiscipline");
				value.addReferencedBy(this.pmDisciplineHandler);
			} else {
				this.pmDisciplineHandler = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return this.pmDiscipline;
	}

	/**
	 * A null value is accepted and stored. buildSaveStateInner still writes this property
	 * unconditionally.
	 */
	public void setPmAuthor(String value)
	{
		if ((this.pmAuthor == value) || ((this.pmAuthor != null) && (this.pmAuthor.equals(value))))
			return;
		String oldValue = this.pmAuthor;
		this.pmAuthor = value;
		commitChange();
		fireChange("pmAuthor", (Object)oldValue, (Object)value);
		registerChange();
	}

	public String getPmAuthor()
	{
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String value)
	{
		if ((this.pmCreateDateTime == value) || ((this.pmCreateDateTime != null) && (this.pmCreateDateTime.equals(value))))
			return;
		String oldValue = this.pmCreateDateTime;
		this.pmCreateDateTime = value;
		commitChange();
		fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
		registerChange();
	}

	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}

	/**
	 * Skips equal values with the same null-safe test as the other string setters.
	 */
	public void setPmLastModified(String value)
	{
		if ((this.pmLastModified == value) || ((this.pmLastModified != null) && (this.pmLastModified.equals(value))))
			return;
		String oldValue = this.pmLastModified;
		this.pmLastModified = value;
		commitChange();
		fireChange("pmLastModified", (Object)oldValue, (Object)value);
	}

	public String getPmLastModified()
	{
		return this.pmLastModified;
	}

	/**
	 * Only when the value actually changes, and after the events, the ElementIdManager singleton
	 * is asked to refresh this element.
	 */
	public void setUserID(String value)
	{
		if ((this.userID == value) || ((this.userID != null) && (this.userID.equals(value))))
			return;
		String oldValue = this.userID;
		this.userID = value;
		commitChange();
		fireChange("userID", (Object)oldValue, (Object)value);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserID()
	{
		return this.userID;
	}

	/**
	 * Stored without validation. Zero is the default and is omitted when saving.
	 */
	public void setUserIDLastNumericValue(int value)
	{
		if (this.userIDLastNumericValue != value)
		{
			int oldValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = value;
			commitChange();
			fireChange("userIDLastNumericValue", oldValue, value);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue()
	{
		return this.userIDLastNumericValue;
	}

	/**
	 * Stored as given, with no range check. A value of 1 is the default and is not saved.
	 */
	public void setMode(int value)
	{
		if (this.mode != value)
		{
			int oldValue = this.mode;
			this.mode = value;
			commitChange();
			fireChange("mode", oldValue, value);
			registerChange();
		}
	}

	public int getMode()
	{
		return this.mode;
	}

	/** The comments as ActivityNodeContainer names them. */
	public CommentList commentList() { return getComments(); }

	/** The voices, ActivityNodeContainer's constraint list. */
	public VoiceList constraintList() { return getVoices(); }

	/** The references, ActivityNodeContainer's dependency list. */
	public ReferenceList dependencyList() { return getReferences(); }

	/** The variables, ActivityNodeContainer's parameter node list. */
	public VariableSet parameterNodeList() { return getVariables(); }

	/**
	 * Returns null rather than an empty iterator when no tagged value list is set. The getter only
	 * reads the field, so calling it twice returns the same list.
	 */
	public Iterator iterateTagValues() { return getTaggedValues() == null ? null : getTaggedValues().childIterator(); }
}
