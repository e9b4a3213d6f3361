/*
 * Holds the properties of a data-store node in an activity model: references to other elements
 * (flow rate, parameter, type, tagged values, project-management values), owned collections
 * (in-states, stereotypes, comments, voices, references) and plain strings, ints and booleans.
 * Generic editors and the loader reach these through name-keyed dispatch methods that match a
 * property-name constant and otherwise hand the name to the superclass. Most setters do nothing
 * when old and new values match, then call commitChange, fireChange and registerChange in that
 * order. When a referenced element or collection changes, they also move the matching listener
 * from the old targets to the new ones. Saving writes only values that differ from their field
 * defaults, and loading routes values back through the same setters so listeners and events stay
 * consistent. The type is kept either as an element reference or as a plain string, and setting
 * one form clears the other.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses pass their element type to the constructor. The class adds data-store properties on
 * top of AbstractModelElement2, and each dispatch method falls through to super for any name it
 * does not match.
 */
public abstract class AbstractDataStoreNode extends AbstractModelElement2
{

	//------------------------
	// Constructor
	//------------------------
	
	public AbstractDataStoreNode(ElementType elementType)
	{
		// The base class is initialised first. The meta value is then fixed to "DataStoreNode" for
		// every subclass instance, whatever element type was passed in.
		super(elementType);
		setMetaValue("DataStoreNode");
	}
	//------------------------
	// Property Names
	//------------------------
	
	public static final String FLOW_RATE = "flowRate";
	/**
	 * These strings are both the keys matched by the name-keyed accessors and the XML property
	 * names written by buildSaveStateInner and read back by the load methods. Renaming one changes
	 * the stored format as well as the dispatch key.
	 */
	public static final String PARAMETER = "parameter";
	public static final String IN_STATES = "inStates";
	public static final String UPPER_BOUND = "upperBound";
	public static final String ORDERING_KIND = "orderingKind";
	/**
	 * setOrderingKind stores any int without checking it against these constants. The field and
	 * its descriptor both default to ORDERING_KIND_0.
	 */
	public static final int ORDERING_KIND_0 = 0;
	public static final int ORDERING_KIND_1 = 1;
	public static final int ORDERING_KIND_2 = 2;
	public static final int ORDERING_KIND_3 = 3;
	public static final String CONTROL_TYPE = "controlType";
	public static final String TYPE = "type";
	public static final String TYPE_MODIFIER = "typeModifier";
	public static final String MUST_ISOLATE = "mustIsolate";
	public static final String LEAF = "leaf";
	public static final String VISIBILITY = "visibility";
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
	/**
	 * Saved only when non-zero. It is exposed as an int through setIntProperty/getIntProperty and
	 * as text through getPropertyValue.
	 */
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	//------------------------
	// Members
	//------------------------

	private ModelNode2 flowRate = null;
	/**
	 * Created lazily by setFlowRate on the first non-null assignment and reused for later ones. It
	 * is set back to null when the flow rate is cleared, so the next assignment builds a fresh
	 * listener.
	 */
	private ChangeListener2 flowRateListener;
	private Parameter4 parameter = null;
	private ChangeListener2 parameterListener;
	private StateList inStates = null;
	private ChangeListener2 inStatesListener;
	/**
	 * The empty string is the default. buildSaveStateInner skips it, so only null or non-empty
	 * bounds reach the file.
	 */
	private String upperBound = "";
	/**
	 * Zero is the default and is not written on save. loadProperties passes the current value as
	 * the fallback, so an absent attribute leaves it unchanged.
	 */
	private int orderingKind = 0;
	private boolean controlType = false;
	/**
	 * Only one of type and typeString is non-null after setType or setTypeString runs, because
	 * each setter clears the other field. getTypeString reads the reference's name when no string
	 * is stored.
	 */
	private ModelNode2 type;
	private String typeString = null;
	/**
	 * Unlike the other listeners, this one is created eagerly and never reset to null. This lets
	 * setType and setTypeString remove it from the old type without a null check.
	 */
	private ChangeListener2 typeListener = new AttributeBinding(this, "type");
	/**
	 * Registered as a plain property-change listener on the referenced type, in addition to the
	 * referenced-by registration that uses typeListener.
	 */
	private PropertyChangeListener typePropertyListener = new ArgumentsChangeListener(this, "PROP_TYPE");
	private String typeModifier = "";
	private boolean mustIsolate = false;
	private boolean leaf = false;
	/**
	 * Starts at UNSPECIFIED, and setVisibility maps null to UNSPECIFIED. The old value it reads
	 * getName() from is therefore never null.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 is the "unset" value. It matches the descriptor default in getProperty and is skipped by
	 * buildSaveStateInner.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Set only through onChange(COMMENTS, ...) and handed to the ElementCommand descriptor in
	 * getProperty. It stays null until onChange has been called for this property.
	 */
	private ElementFactory5 commentsFactory;
	private String documentation = null;
	/**
	 * The plain-text documentation. renderDocumentation uses it only while the HTML form in
	 * documentation is null.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesFactory;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesFactory;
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
	 * Both defaults are taken from DefaultsProvider once, when the instance is constructed.
	 * buildSaveStateInner writes them unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;

	private String userId = null;
	/**
	 * Plain int with no range check. Zero is the default that saving skips.
	 */
	private int userIdLastNumericValue = 0;

	//------------------------
	// Interface
	//------------------------

	/**
	 * Sets the flow rate; only flow rate elements of the SysML continuous or discrete
	 * kind (or null) are accepted, other values are ignored.
	 */
	public void setFlowRate(ModelNode2 newFlowRate)
	{
		// The comparison is by identity, so assigning the same instance again does nothing,
		// including firing no event.
		if (flowRate != newFlowRate)
		{
			// Null clears the flow rate. A non-null node is accepted only when its type name is
			// one of the two strings listed, which are also the types the FLOW_RATE descriptor
			// allows.
			boolean newValid = (newFlowRate==null) ||
				"SysMLFlowRateContinuous".equals(newFlowRate.getTypeName()) ||
				"SysMLFlowRateDiscrete".equals(newFlowRate.getTypeName());

			if (newValid)
			{
				ModelNode2 oldFlowRate = flowRate;
				flowRate = newFlowRate;
				
				// The event is fired before the referenced-by bookkeeping below. Listeners
				// therefore see the new value while the old node still holds this node's listener.
				commitChange();
				fireChange(FLOW_RATE, oldFlowRate, newFlowRate);
				
				registerChange();
				
				if (oldFlowRate != null)
				{
					// The old node drops the listener before the new node gets it, so one listener
					// instance is registered on at most the current flow rate.
					oldFlowRate.removeReferencedBy(flowRateListener);
				}
				if (newFlowRate != null)
				{
					if (flowRateListener == null)
					{
						flowRateListener = new TaggedValueListener(this, "flowRate");
					}
						
					newFlowRate.addReferencedBy(flowRateListener);
					// If the new node already has a change tracker, the node is re-tracked with it
					// and the tracker is set on the node again. A node without a tracker is left
					// as it is.
					ChangeTracker changeTracker = newFlowRate.getChangeTracker();
					if (changeTracker != null)
					{
						changeTracker.track(newFlowRate, false);
						newFlowRate.setChangeTracker(changeTracker);
					}
				}
				else
				{
					 // Dropping the listener when the value becomes null means a later non-null
					 // assignment creates a new TaggedValueListener.
					 flowRateListener = null;
				}
			}
		}
	}

	public ModelNode2 getFlowRate()
	{
		return flowRate;
	}

	//------------------------
	// Accessors
	//------------------------

	/**
	 * Returns the property descriptor for the given property name; unknown names
	 * are delegated to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
			// Each call builds a new descriptor, so nothing is cached between calls. The allowed
			// type-name arrays here repeat the checks that some setters make.
			if (FLOW_RATE.equals(name))
			{
				return new TaggedValuesDescriptor(this, name, "Flow Rate", false, new String[]{"SysMLFlowRateContinuous","SysMLFlowRateDiscrete"}, true);
			}
			else if (PARAMETER.equals(name))
			{
				return new EnumPropertyDescriptor(this, name, "Parameter", true, new String[]{"ActivityParameter"});
			}
			else if (IN_STATES.equals(name))
			{
				return new ClassifierFeature(this, name, "In States", true, new String[]{"State2"});
			}
			else if (UPPER_BOUND.equals(name))
			{
				return new StringProperty(this, name, "Upper Bound", true, "");
			}
			else if (ORDERING_KIND.equals(name))
			{
				return new IntPropertyDescriptor(this, name, "Ordering Kind", false, 0);
			}
			else if (CONTROL_TYPE.equals(name))
			{
				return new BooleanPropertyDescriptor(this, name, "Control Type", true, false);
			}
			else if (TYPE.equals(name))
			{
				// The type descriptor lists the element kinds a type reference may point to.
				// setType itself does not check these kinds.
				return new ValueAttribute(this, name, "Type", false, new String[]{"Class","DataType","SysMLActivityBlock","SysMLBlock","SysMLValueType"}, false);
			}
			else if (TYPE_MODIFIER.equals(name))
			{
				// The choices are "", "&", "*" and "[]". The default "" matches the field's
				// initial value, which saving omits.
				return new EnumDescriptor(this, name, "Type Modifier", true, "", new String[]{"","&","*","[]"}, true);
			}
			else if (MUST_ISOLATE.equals(name))
			{
				return new BooleanPropertyDescriptor(this, name, "Must Isolate", true, false);
			}
			else if (LEAF.equals(name))
			{
				return new BooleanPropertyDescriptor(this, name, "Leaf", true, false);
			}
			else if (VISIBILITY.equals(name))
			{
				// The first entry "Unspecified" is the default and corresponds to
				// Visibility.UNSPECIFIED, the field's initial value.
				return new EnumDescriptor(this, name, "Visibility", false, "Unspecified", new String[]{"Unspecified","private","protected","package","protected internal","internal","public"}, false);
			}
			else if (STEREOTYPES.equals(name))
			{
				// Asking for this descriptor has a side effect: getOrCreateStereotypes(true)
				// creates an empty stereotypes collection, without an event, if none exists yet.
				return new ProxyValueHolder(this, name, "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
			}
			else if (TAGGED_VALUES.equals(name))
			{
				return new TaggedValuesDescriptor(this, name, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
			}
			else if (QUALITY_SCORE.equals(name))
			{
				return new IntPropertyDescriptor(this, name, "Quality Score", true, -1);
			}
			else if (QUALITY_REASON.equals(name))
			{
				return new StringProperty(this, name, "Quality Reason", true, null);
			}
			else if (COMMENTS.equals(name))
			{
				// The factory passed here is whatever onChange stored last. Before
				// onChange(COMMENTS, ...) it is null.
				return new ElementCommand(this, name, "Comments", true, new String[]{"Comment"}, commentsFactory);
			}
			else if (DOCUMENTATION.equals(name))
			{
				return new DocumentationProperty(this, name, "Documentation", true, null);
			}
			else if (VOICES.equals(name))
			{
				return new ElementCommand(this, name, "Voices", true, new String[]{"Voice"}, voicesFactory);
			}
			else if (REFERENCES.equals(name))
			{
				return new ElementCommand(this, name, "References", true, new String[]{"Reference"}, referencesFactory);
			}
			else if (TRANSIT_FROM.equals(name))
			{
				return new StringProperty(this, name, "Transit From", true, null);
			}
			else if (TRANSIT_TO.equals(name))
			{
				return new StringProperty(this, name, "Transit To", true, null);
			}
			else if (PM_STATUS.equals(name))
			{
				return new EnumPropertyDescriptor(this, name, "Pm Status", true, new String[]{"PMStatus"});
			}
			else if (PM_DIFFICULTY.equals(name))
			{
				return new EnumPropertyDescriptor(this, name, "Pm Difficulty", true, new String[]{"PMDifficulty"});
			}
			else if (PM_PRIORITY.equals(name))
			{
				return new EnumPropertyDescriptor(this, name, "Pm Priority", true, new String[]{"PMPriority"});
			}
			else if (PM_VERSION.equals(name))
			{
				return new EnumPropertyDescriptor(this, name, "Pm Version", true, new String[]{"PMVersion"});
			}
			else if (PM_ITERATION.equals(name))
			{
				return new EnumPropertyDescriptor(this, name, "Pm Iteration", true, new String[]{"PMIteration"});
			}
			else if (PM_PHASE.equals(name))
			{
				return new EnumPropertyDescriptor(this, name, "Pm Phase", true, new String[]{"PMPhase"});
			}
			else if (PM_DISCIPLINE.equals(name))
			{
				return new EnumPropertyDescriptor(this, name, "Pm Discipline", true, new String[]{"PMDiscipline"});
			}
			else if (PM_AUTHOR.equals(name))
			{
				// The defaults are fetched from DefaultsProvider on every call. They can differ
				// from the values this instance captured when it was constructed.
				return new StringProperty(this, name, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
			}
			else if (PM_CREATE_DATE_TIME.equals(name))
			{
				return new StringProperty(this, name, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
			}
			else if (PM_LAST_MODIFIED.equals(name))
			{
				return new StringProperty(this, name, "Pm Last Modified", true, null);
			}
			else if (USER_ID.equals(name))
			{
				return new StringProperty(this, name, "User ID", true, null);
			}
			else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			{
				return new IntPropertyDescriptor(this, name, "User IDLast Numeric Value", true, 0);
			}
				// Names not matched above are resolved by the superclass.
				return super.getProperty(name);
	}

	/**
	 * Returns the listener attached to the elements of the given collection property,
	 * creating it on first use.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name)
	{
			// Each listener is created on the first request and cached in its field. The
			// collection setters call this when a non-empty list arrives and no listener exists
			// yet.
			if (IN_STATES.equals(name))
			{
				if (inStatesListener == null)
				{
					// In-states share the StereotypeListener class with stereotypes. Comments,
					// voices and references use CollectionListener instead.
					inStatesListener = new StereotypeListener(this, IN_STATES);
				}
				return inStatesListener;
			}
			else if (STEREOTYPES.equals(name))
			{
				if (stereotypesListener == null)
				{
					stereotypesListener = new StereotypeListener(this, STEREOTYPES);
				}
				return stereotypesListener;
			}
			else if (COMMENTS.equals(name))
			{
				if (commentsListener == null)
				{
					commentsListener = new CollectionListener(this, COMMENTS);
				}
				return commentsListener;
			}
			else if (VOICES.equals(name))
			{
				if (voicesListener == null)
				{
					voicesListener = new CollectionListener(this, VOICES);
				}
				return voicesListener;
			}
			else if (REFERENCES.equals(name))
			{
				if (referencesListener == null)
				{
					referencesListener = new CollectionListener(this, REFERENCES);
				}
				return referencesListener;
			}
		// Any other name, including single-reference properties such as FLOW_RATE, is resolved by
		// the superclass.
		return super.getReferenceProperty(name);
	}

	/**
	 * Writes the properties that differ from their defaults.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
	{
		// The superclass writes its own properties first. This method then appends its own to the
		// same element and returns it.
		XmlElement element = super.buildSaveStateInner(writeContext);
		
		if (flowRate != null)
		{
			// The last argument is true for flow rate, tagged values, comments, voices and
			// references, which loadProperties reads back. It is false for the reference
			// properties that loadChildren reads.
			writeChild(element, writeContext, FLOW_RATE, flowRate, true);
		}
		if (parameter != null)
		{
			writeChild(element, writeContext, PARAMETER, parameter, false);
		}
		if (inStates != null)
		{
			writeChild(element, writeContext, IN_STATES, inStates, false);
		}
		// Written when null or non-empty. The default "" is left out, and loading then keeps the
		// current value.
		if (upperBound == null || !upperBound.equals(""))
		{
			writeString(element, UPPER_BOUND, upperBound);
		}
		if (orderingKind !=0)
		{
			writeInt(element, ORDERING_KIND, orderingKind);
		}
		if (controlType)
		{
			writeBoolean(element, CONTROL_TYPE, controlType);
		}
		// The string form of the type is stored under the key "type_string", not TYPE. The element
		// reference, if any, is stored under TYPE just below.
		if (typeString != null)
		{
			writeString(element, "type_string", typeString);
		}
		if (type != null)
		{
			writeChild(element, writeContext, TYPE, type, false);
		}
		if (typeModifier == null || !typeModifier.equals(""))
		{
			writeString(element, TYPE_MODIFIER, typeModifier);
		}
		if (mustIsolate)
		{
			writeBoolean(element, MUST_ISOLATE, mustIsolate);
		}
		if (leaf)
		{
			writeBoolean(element, LEAF, leaf);
		}
		// A null visibility is written as -1. loadChildren maps -1 back to null, and setVisibility
		// then turns null into UNSPECIFIED.
		if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
		{
			// The enum's char code is widened to an int. loadChildren narrows it back with a
			// (char) cast before calling Visibility.fromCode, so the code survives the round trip.
			writeInt(element, VISIBILITY, visibility == null ? -1 : (int)visibility.code);
		}
		if (stereotypes != null)
		{
			writeChild(element, writeContext, STEREOTYPES, stereotypes, false);
		}
		if (taggedValues != null)
		{
			writeChild(element, writeContext, TAGGED_VALUES, taggedValues, true);
		}
		if (qualityScore !=-1)
		{
			writeInt(element, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(element, QUALITY_REASON, qualityReason);
		}
		if (comments != null)
		{
			writeChild(element, writeContext, COMMENTS, comments, true);
		}
		if (documentation != null)
		{
			writeString(element, DOCUMENTATION, documentation);
		}
		// The plain documentation has its own key, "documentation_plain", separate from the HTML
		// form under DOCUMENTATION.
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
			writeString(element, "documentation_plain", documentationPlain);
		}
		if (voices != null)
		{
			writeChild(element, writeContext, VOICES, voices, true);
		}
		if (references != null)
		{
			writeChild(element, writeContext, REFERENCES, references, true);
		}
		if (transitFrom != null)
		{
			writeString(element, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null)
		{
			writeString(element, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null)
		{
			writeChild(element, writeContext, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null)
		{
			writeChild(element, writeContext, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null)
		{
			writeChild(element, writeContext, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null)
		{
			writeChild(element, writeContext, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null)
		{
			writeChild(element, writeContext, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null)
		{
			writeChild(element, writeContext, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null)
		{
			writeChild(element, writeContext, PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time are written on every save. All other optional values above are
		// guarded by a default check.
		writeString(element, PM_AUTHOR, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
		{
			writeString(element, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userId != null)
		{
			writeString(element, USER_ID, userId);
		}
		if (userIdLastNumericValue !=0)
		{
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}
		return element;
	}

	/**
	 * Reads the owned and primitive properties.
	 */
	@Override
	protected void loadProperties(XmlElement xmlElement, ReadContext readContext, ReadOptions options) throws IOException, ParseException
	{
		// The superclass loads its properties first. Each value below is then applied through its
		// public setter, so events fire and listeners are moved as in an interactive edit.
		super.loadProperties(xmlElement, readContext, options);
		
		// The current value is the fallback, and the setter runs only on a non-null result. A file
		// without a flow rate therefore keeps the existing one.
		ModelNode2 nFlowRate = readChild(xmlElement, readContext, FLOW_RATE, flowRate, true, options);
		if (nFlowRate != null)
		{
			setFlowRate(nFlowRate);
		}

		// Each read uses the current field value as its fallback, and the setters do nothing when
		// the value is unchanged. Absent attributes cause no change and no event.
		setUpperBound(readString(xmlElement, UPPER_BOUND, upperBound));
		setOrderingKind(readInt(xmlElement, ORDERING_KIND, orderingKind));
		setControlType(readBoolean(xmlElement, CONTROL_TYPE, controlType));
		// setTypeString clears any type reference whenever it counts as a change, and setType in
		// loadChildren clears the string. Which form remains depends on which of the two load
		// methods runs later.
		setTypeString(readString(xmlElement, "type_string", typeString));
		setTypeModifier(readString(xmlElement, TYPE_MODIFIER, typeModifier));
		setMustIsolate(readBoolean(xmlElement, MUST_ISOLATE, mustIsolate));
		setLeaf(readBoolean(xmlElement, LEAF, leaf));
				
		TaggedValueList nTaggedValues = (TaggedValueList)readChild(xmlElement, readContext, TAGGED_VALUES, taggedValues, true, options);
		if (nTaggedValues != null)
		{
			setTaggedValues(nTaggedValues);
		}
		setQualityScore(readInt(xmlElement, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(xmlElement, QUALITY_REASON, qualityReason));

		// A null result clears comments entirely. Otherwise a fresh list is installed first and
		// then filled. setCommentsInternal therefore sees an empty list, and its per-element
		// listener and change-tracker steps do not run for these elements.
		ModelNode2[] nComments = readChildren(xmlElement, readContext, COMMENTS, (ModelNode2[])null, true, options);
		if (nComments == null)
		{
			setComments((CommentList)null);
		}
		else
		{
			int size = nComments.length;
			setComments(new CommentList());
			for (int i = 0; i < size; i++)
			{
				comments.add(nComments[i]);
			}
		}
		setDocumentation(readString(xmlElement, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(xmlElement, "documentation_plain", documentationPlain));

		// Voices follow the same pattern as comments: null clears the collection, and anything
		// else installs an empty VoiceList and then adds the read elements one by one.
		ModelNode2[] nVoices = readChildren(xmlElement, readContext, VOICES, (ModelNode2[])null, true, options);
		if (nVoices == null)
		{
			setVoices((VoiceList)null);
		}
		else
		{
			int size = nVoices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < size; i++)
			{
				voices.add(nVoices[i]);
			}
		}
		ModelNode2[] nReferences = readChildren(xmlElement, readContext, REFERENCES, (ModelNode2[])null, true, options);
		if (nReferences == null)
		{
			setReferences((ReferenceList)null);
		}
		else
		{
			int size = nReferences.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < size; i++)
			{
				references.add(nReferences[i]);
			}
		}

		setTransitFrom(readString(xmlElement, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(xmlElement, TRANSIT_TO, transitTo));
		// Unlike the other strings, author and creation time are read with a null fallback. A file
		// missing them sets these fields to null instead of keeping the DefaultsProvider values
		// captured at construction.
		setPmAuthor(readString(xmlElement, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(xmlElement, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(xmlElement, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(xmlElement, USER_ID, userId));
		setUserIdLastNumericValue(readInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));

	}

	/**
	 * Reads the properties that refer to other elements.
	 */
	@Override
	protected void loadChildren(XmlElement xmlElement, ReadContext readContext, ReadOptions options) throws IOException, ParseException
	{
		// The superclass loads its references first. This method then reads the properties that
		// point at other elements and applies each through its setter.
		super.loadChildren(xmlElement, readContext, options);
		
		Parameter4 nParameter = (Parameter4)readChild(xmlElement, readContext, PARAMETER, parameter, false, options);
		if (nParameter != null)
		{
			setParameter(nParameter);
		}
		// A null result clears the in-states. Otherwise an empty StateList is installed and then
		// filled, so the listener registration in setInStatesInternal covers no elements here.
		ModelNode2[] nInStates = readChildren(xmlElement, readContext, IN_STATES, (ModelNode2[])null, false, options);
		if (nInStates == null)
		{
			setInStates((StateList)null);
		}
		else
		{
			int size = nInStates.length;
			setInStates(new StateList());
			for (int i = 0; i < size; i++)
			{
				inStates.add(nInStates[i]);
			}
		}
		ModelNode2 nType = readChild(xmlElement, readContext, TYPE, type, false, options);
		if (nType != null)
		{
			setType(nType);
		}

		// -1 is the fallback for a missing attribute and matches what buildSaveStateInner writes
		// for null. Both lead to UNSPECIFIED through setVisibility.
		int visibilityInt = readInt(xmlElement, VISIBILITY, -1);
		if (visibilityInt == -1)
		{
			setVisibility((Visibility)null);
		}
		else
		{
			setVisibility(Visibility.fromCode((char)visibilityInt));
		}

		ModelNode2[] nStereotypes = readChildren(xmlElement, readContext, STEREOTYPES, (ModelNode2[])null, false, options);
		if (nStereotypes == null)
		{
			setStereotypes((StereotypeList)null);
		}
		else
		{
			int size = nStereotypes.length;
			// The stereotype list is built with this node as its owner, as in
			// getOrCreateStereotypes.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < size; i++)
			{
				stereotypes.add(nStereotypes[i]);
			}
		}

		// Each project-management value is applied only when one was read. A missing entry keeps
		// the current value, and the setter then does nothing because the instance is the same.
		PmStatus nPmStatus = (PmStatus)readChild(xmlElement, readContext, PM_STATUS, pmStatus, false, options);
		if (nPmStatus != null)
		{
			setPmStatus(nPmStatus);
		}
		PmDifficulty nPmDifficulty = (PmDifficulty)readChild(xmlElement, readContext, PM_DIFFICULTY, pmDifficulty, false, options);
		if (nPmDifficulty != null)
		{
			setPmDifficulty(nPmDifficulty);
		}
		PmPriority nPmPriority = (PmPriority)readChild(xmlElement, readContext, PM_PRIORITY, pmPriority, false, options);
		if (nPmPriority != null)
		{
			setPmPriority(nPmPriority);
		}
		PmVersion nPmVersion = (PmVersion)readChild(xmlElement, readContext, PM_VERSION, pmVersion, false, options);
		if (nPmVersion != null)
		{
			setPmVersion(nPmVersion);
		}
		PmIteration nPmIteration = (PmIteration)readChild(xmlElement, readContext, PM_ITERATION, pmIteration, false, options);
		if (nPmIteration != null)
		{
			setPmIteration(nPmIteration);
		}
		PmPhase nPmPhase = (PmPhase)readChild(xmlElement, readContext, PM_PHASE, pmPhase, false, options);
		if (nPmPhase != null)
		{
			setPmPhase(nPmPhase);
		}
		PmDiscipline nPmDiscipline = (PmDiscipline)readChild(xmlElement, readContext, PM_DISCIPLINE, pmDiscipline, false, options);
		if (nPmDiscipline != null)
		{
			setPmDiscipline(nPmDiscipline);
		}
	}

	/**
	 * Sets the single element referenced by the given property.
	 */
	@Override
	public boolean setElementProperty(String propertyName, ModelNode2 elem)
	{
			// Returns true once a name is handled. The casts below throw ClassCastException if
			// elem is not of the expected class.
			if (FLOW_RATE.equals(propertyName))
			{
				setFlowRate(elem);
				return true;
			}
			else if (PARAMETER.equals(propertyName))
			{
				setParameter((Parameter4)elem);
				return true;
			}
			else if (TYPE.equals(propertyName))
			{
				// Assigning a type element this way also clears any type string, through setType.
				setType(elem);
				return true;
			}
			else if (TAGGED_VALUES.equals(propertyName))
			{
				// Tagged values are handled here as a single element, not as a collection, so they
				// go through setTaggedValues rather than the collection methods.
				setTaggedValues((TaggedValueList)elem);
				return true;
			}
			else if (PM_STATUS.equals(propertyName))
			{
				setPmStatus((PmStatus)elem);
				return true;
			}
			else if (PM_DIFFICULTY.equals(propertyName))
			{
				setPmDifficulty((PmDifficulty)elem);
				return true;
			}
			else if (PM_PRIORITY.equals(propertyName))
			{
				setPmPriority((PmPriority)elem);
				return true;
			}
			else if (PM_VERSION.equals(propertyName))
			{
				setPmVersion((PmVersion)elem);
				return true;
			}
			else if (PM_ITERATION.equals(propertyName))
			{
				setPmIteration((PmIteration)elem);
				return true;
			}
			else if (PM_PHASE.equals(propertyName))
			{
				setPmPhase((PmPhase)elem);
				return true;
			}
			else if (PM_DISCIPLINE.equals(propertyName))
			{
				setPmDiscipline((PmDiscipline)elem);
				return true;
			}
		// Unmatched names go to the superclass, whose return value tells the caller whether the
		// name was known.
		return super.setElementProperty(propertyName, elem);
	}

	/**
	 * Returns the single element referenced by the given property.
	 */
	@Override
	public ModelNode2 getElementProperty(String propertyName)
	{
			if (FLOW_RATE.equals(propertyName))
			{
				return getFlowRate();
			}
			else if (PARAMETER.equals(propertyName))
			{
				return getParameter();
			}
			else if (TYPE.equals(propertyName))
			{
				return getType();
			}
			else if (TAGGED_VALUES.equals(propertyName))
			{
				return getTaggedValues();
			}
			else if (PM_STATUS.equals(propertyName))
			{
				return getPmStatus();
			}
			else if (PM_DIFFICULTY.equals(propertyName))
			{
				return getPmDifficulty();
			}
			else if (PM_PRIORITY.equals(propertyName))
			{
				return getPmPriority();
			}
			else if (PM_VERSION.equals(propertyName))
			{
				return getPmVersion();
			}
			else if (PM_ITERATION.equals(propertyName))
			{
				return getPmIteration();
			}
			else if (PM_PHASE.equals(propertyName))
			{
				return getPmPhase();
			}
			else if (PM_DISCIPLINE.equals(propertyName))
			{
				return getPmDiscipline();
			}
		return super.getElementProperty(propertyName);
	}

	/**
	 * Sets the single owned element of the given property.
	 */
	@Override
	public boolean addElementProperty(String propertyName, ModelNode2 elem)
	{
			// Only the two single owned values, flow rate and tagged values, are handled here.
			// Both call the same setters as setElementProperty.
			if (FLOW_RATE.equals(propertyName))
			{
				setFlowRate(elem);
				return true;
			}
			else if (TAGGED_VALUES.equals(propertyName))
			{
				setTaggedValues((TaggedValueList)elem);
				return true;
			}
		return super.addElementProperty(propertyName, elem);
	}

	/**
	 * Returns the single owned element of the given property.
	 */
	@Override
	public ModelNode2 getElementRef(String propertyName)
	{
			// Mirrors addElementProperty: only flow rate and tagged values are answered here, and
			// the rest goes to the superclass.
			if (FLOW_RATE.equals(propertyName))
			{
				return getFlowRate();
			}
			else if (TAGGED_VALUES.equals(propertyName))
			{
				return getTaggedValues();
			}
		return super.getElementRef(propertyName);
	}

	/**
	 * Returns true as soon as any owned element (in references, voices, comments, tagged values or
	 * the flow rate) is owned by a diagram. Otherwise the superclass decides.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		// The fields are read directly instead of through the getters, so this check never creates
		// an empty collection as a side effect.
		if (references != null)
		{
			Iterator iter = references.iterator();
			while (iter.hasNext())
			{
				// Every list element is cast to ModelElement35. An element of another class would
				// make this throw ClassCastException.
				ModelElement35 elem = (ModelElement35)iter.next();
				if (elem.isOwnedByDiagram()) return true;
			}
		}
		if (voices != null)
		{
			Iterator iter = voices.iterator();
			while (iter.hasNext())
			{
				ModelElement35 elem = (ModelElement35)iter.next();
				if (elem.isOwnedByDiagram()) return true;
			}
		}
		if (comments != null)
		{
			Iterator iter = comments.iterator();
			while (iter.hasNext())
			{
				ModelElement35 elem = (ModelElement35)iter.next();
				if (elem.isOwnedByDiagram()) return true;
			}
		}
		if(taggedValues != null)
		{
			if (taggedValues.isOwnedByDiagram())
			{
				return true;
			}
		}
		if(flowRate != null)
		{
			if (flowRate.isOwnedByDiagram())
			{
				return true;
			}
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setCollectionProperty(String propertyName, ElementReference collectionRef)
	{
			// A null collectionRef clears the collection. Otherwise the reference is cast to
			// ElementList3 and wrapped in a new typed list, which the setter installs with a
			// change event.
			if (IN_STATES.equals(propertyName))
			{
				setInStates(collectionRef == null ? null : new StateList((ElementList3)collectionRef));
				return true;
			}
			else if (STEREOTYPES.equals(propertyName))
			{
				setStereotypes(new StereotypeListImpl(this, (ElementList3)collectionRef));
				return true;
			}
			else if (COMMENTS.equals(propertyName))
			{
				setComments(collectionRef == null ? null : new CommentList((ElementList3)collectionRef));
				return true;
			}
			else if (VOICES.equals(propertyName))
			{
				setVoices(collectionRef == null ? null : new VoiceList((ElementList3)collectionRef));
				return true;
			}
			else if (REFERENCES.equals(propertyName))
			{
				setReferences(collectionRef == null ? null : new ReferenceList((ElementList3)collectionRef));
				return true;
			}
		return super.setCollectionProperty(propertyName, collectionRef);
	}


	@Override
	public ElementReference getCollectionProperty(String propertyName)
	{
			// The getters create an empty collection on demand, so none of these five names
			// returns null here.
			if (IN_STATES.equals(propertyName))
			{
				return getInStates();
			}
			else if (STEREOTYPES.equals(propertyName))
			{
				return getStereotypes();
			}
			else if (COMMENTS.equals(propertyName))
			{
				return getComments();
			}
			else if (VOICES.equals(propertyName))
			{
				return getVoices();
			}
			else if (REFERENCES.equals(propertyName))
			{
				return getReferences();
			}
		return super.getCollectionProperty(propertyName);
	}

	@Override
	public boolean setStringProperty(String propertyName, String value)
	{
			// The TYPE key sets the string form of the type and the DOCUMENTATION key sets the
			// plain text. The reference form and the HTML form have their own methods.
			if (UPPER_BOUND.equals(propertyName))
			{
				setUpperBound(value);
				return true;
			}
			else if (TYPE.equals(propertyName))
			{
				setTypeString(value);
				return true;
			}
			else if (QUALITY_REASON.equals(propertyName))
			{
				setQualityReason(value);
				return true;
			}
			else if (DOCUMENTATION.equals(propertyName))
			{
				// Text written under DOCUMENTATION goes to the plain field. renderDocumentation
				// ignores it while an HTML documentation string is set.
				setDocumentationPlain(value);
				return true;
			}
			else if (TRANSIT_FROM.equals(propertyName))
			{
				setTransitFrom(value);
				return true;
			}
			else if (TRANSIT_TO.equals(propertyName))
			{
				setTransitTo(value);
				return true;
			}
			else if (PM_AUTHOR.equals(propertyName))
			{
				setPmAuthor(value);
				return true;
			}
			else if (PM_CREATE_DATE_TIME.equals(propertyName))
			{
				setPmCreateDateTime(value);
				return true;
			}
			else if (PM_LAST_MODIFIED.equals(propertyName))
			{
				setPmLastModified(value);
				return true;
			}
			else if (USER_ID.equals(propertyName))
			{
				setUserId(value);
				return true;
			}
		return super.setStringProperty(propertyName, value);
	}

	@Override
	public String getPropertyValue(String propertyName)
	{
			// Non-string values are converted with String.valueOf. For example, an ordering kind
			// of 2 becomes "2" and controlType false becomes "false".
			if (UPPER_BOUND.equals(propertyName))
			{
				return getUpperBound();
			}
			else if (ORDERING_KIND.equals(propertyName))
			{
				return String.valueOf(getOrderingKind());
			}
			else if (CONTROL_TYPE.equals(propertyName))
			{
				return String.valueOf(isControlType());
			}
			else if (TYPE.equals(propertyName))
			{
				// Returns the stored type string, or the name of the referenced type when only a
				// reference is set.
				return getTypeString();
			}
			else if (TYPE_MODIFIER.equals(propertyName))
			{
				return getTypeModifier();
			}
			else if (MUST_ISOLATE.equals(propertyName))
			{
				return String.valueOf(isMustIsolate());
			}
			else if (LEAF.equals(propertyName))
			{
				return String.valueOf(isLeaf());
			}
			else if (VISIBILITY.equals(propertyName))
			{
				// This branch uses the enum's toString through String.valueOf, while
				// getStringProperty returns getName(). The two methods can yield different text
				// for the same visibility.
				return getVisibility() == null ? null : String.valueOf(getVisibility());
			}
			else if (QUALITY_SCORE.equals(propertyName))
			{
				return String.valueOf(getQualityScore());
			}
			else if (QUALITY_REASON.equals(propertyName))
			{
				return getQualityReason();
			}
			else if (DOCUMENTATION.equals(propertyName))
			{
				// Returns only the plain documentation, even when an HTML form is set.
				return getDocumentationPlain();
			}
			else if (TRANSIT_FROM.equals(propertyName))
			{
				return getTransitFrom();
			}
			else if (TRANSIT_TO.equals(propertyName))
			{
				return getTransitTo();
			}
			else if (PM_AUTHOR.equals(propertyName))
			{
				return getPmAuthor();
			}
			else if (PM_CREATE_DATE_TIME.equals(propertyName))
			{
				return getPmCreateDateTime();
			}
			else if (PM_LAST_MODIFIED.equals(propertyName))
			{
				return getPmLastModified();
			}
			else if (USER_ID.equals(propertyName))
			{
				return getUserId();
			}
			else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
			{
				return String.valueOf(getUserIdLastNumericValue());
			}
		return super.getPropertyValue(propertyName);
	}

	@Override
	public boolean setIntProperty(String propertyName, int val)
	{
			// Only these three int-valued properties are handled. Values are stored as given, with
			// no range check.
			if (ORDERING_KIND.equals(propertyName))
			{
				setOrderingKind(val);
				return true;
			}
			else if (QUALITY_SCORE.equals(propertyName))
			{
				setQualityScore(val);
				return true;
			}
			else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
			{
				setUserIdLastNumericValue(val);
				return true;
			}
		return super.setIntProperty(propertyName, val);
	}

	@Override
	public int getIntProperty(String propertyName)
	{
			if (ORDERING_KIND.equals(propertyName))
			{
				return getOrderingKind();
			}
			else if (QUALITY_SCORE.equals(propertyName))
			{
				return getQualityScore();
			}
			else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
			{
				return getUserIdLastNumericValue();
			}
		return super.getIntProperty(propertyName);
	}

	@Override
	public boolean setBooleanProperty(String propertyName, boolean val)
	{
			// These are the three boolean properties. isBooleanFlag reads back the same three.
			if (CONTROL_TYPE.equals(propertyName))
			{
				setControlType(val);
				return true;
			}
			else if (MUST_ISOLATE.equals(propertyName))
			{
				setMustIsolate(val);
				return true;
			}
			else if (LEAF.equals(propertyName))
			{
				setLeaf(val);
				return true;
			}
		return super.setBooleanProperty(propertyName, val);
	}

	@Override
	public boolean isBooleanFlag(String propertyName)
	{
			if (CONTROL_TYPE.equals(propertyName))
			{
				return isControlType();
			}
			else if (MUST_ISOLATE.equals(propertyName))
			{
				return isMustIsolate();
			}
			else if (LEAF.equals(propertyName))
			{
				return isLeaf();
			}
		return super.isBooleanFlag(propertyName);
	}

	@Override
	public boolean setElementPropertyB(String propertyName, ModelNode2 node)
	{
			// This sets the type in its element form. setStringProperty and hasStringProperty set
			// the string form instead.
			if (TYPE.equals(propertyName))
			{
				setType(node);
				return true;
			}
		return super.setElementPropertyB(propertyName, node);
	}

	@Override
	public boolean hasStringProperty(String propertyName, String value)
	{
			// For TYPE this stores value as the type string, clearing any type reference, and
			// returns true. It compares nothing.
			if (TYPE.equals(propertyName))
			{
				setTypeString(value);
				return true;
			}
		return super.hasStringProperty(propertyName, value);
	}


	@Override
	public boolean setEnumProperty(String propertyName, String value)
	{
			// Both properties are set from their display names. For visibility, a null result from
			// fromName is turned into UNSPECIFIED by setVisibility.
			if (TYPE_MODIFIER.equals(propertyName))
			{
				setTypeModifier(value);
				return true;
			}
			else if (VISIBILITY.equals(propertyName))
			{
				setVisibility(Visibility.fromName(value));
				return true;
			}
		return super.setEnumProperty(propertyName, value);
	}

	@Override
	public String getStringProperty(String propertyName)
	{
			if (TYPE_MODIFIER.equals(propertyName))
			{
				return getTypeModifier();
			}
			else if (VISIBILITY.equals(propertyName))
			{
				// Returns the enum's display name, the same form setEnumProperty accepts, so a get
				// followed by a set round-trips.
				Visibility val = getVisibility();
				return val == null ? null : val.getName();
			}
		return super.getStringProperty(propertyName);
	}

	@Override
	public boolean addCollectionProperty(String propertyName, ElementReference collectionRef)
	{
			// The whole collection is replaced, not appended to, just as in setCollectionProperty.
			// A null reference clears it.
			if (COMMENTS.equals(propertyName))
			{
				setComments(collectionRef == null ? null : new CommentList((ElementList3)collectionRef));
				return true;
			}
			else if (VOICES.equals(propertyName))
			{
				setVoices(collectionRef == null ? null : new VoiceList((ElementList3)collectionRef));
				return true;
			}
			else if (REFERENCES.equals(propertyName))
			{
				setReferences(collectionRef == null ? null : new ReferenceList((ElementList3)collectionRef));
				return true;
			}
		return super.addCollectionProperty(propertyName, collectionRef);
	}

	@Override
	public ElementReference getListProperty(String propertyName)
	{
			// As with getCollectionProperty, the getters create an empty list on demand, so these
			// names never yield null.
			if (COMMENTS.equals(propertyName))
			{
				return getComments();
			}
			else if (VOICES.equals(propertyName))
			{
				return getVoices();
			}
			else if (REFERENCES.equals(propertyName))
			{
				return getReferences();
			}
		return super.getListProperty(propertyName);
	}

	@Override
	public void onChange(String propertyName, ElementFactory5 factory)
	{
			// Stores the factory that getProperty later passes to the ElementCommand descriptor.
			// The early returns keep these three names from reaching the superclass.
			if (COMMENTS.equals(propertyName))
			{
				commentsFactory = factory;
				return;
			}
			else if (VOICES.equals(propertyName))
			{
				voicesFactory = factory;
				return;
			}
			else if (REFERENCES.equals(propertyName))
			{
				referencesFactory = factory;
				return;
			}
		super.onChange(propertyName, factory);
	}

	/**
	 * Sets the stored (HTML) form of a transformed property value.
	 */
	@Override
	public boolean setStringPropertyB(String propertyName, String val)
	{
			// Sets the HTML form of the documentation. Once it is non-null, renderDocumentation
			// returns it in place of the plain text.
			if (DOCUMENTATION.equals(propertyName))
			{
				setDocumentation(val);
				return true;
			}
		return super.setStringPropertyB(propertyName, val);
	}

	/**
	 * Returns a transformed property value, optionally in its formatted form.
	 */
	@Override
	public String getStringPropertyFlag(String propertyName, boolean formatted)
	{
			if (DOCUMENTATION.equals(propertyName))
			{
				// formatted selects whether plain documentation is converted to HTML. An HTML
				// documentation string is returned unchanged either way.
				return renderDocumentation(formatted);
			}
		return super.getStringPropertyFlag(propertyName, formatted);
	}

	//------------------------
	// Client Methods
	//------------------------

	public void setParameter(Parameter4 newParameter)
	{
		// Identity comparison, as in setFlowRate. Unlike setFlowRate, any parameter instance is
		// accepted and no change tracker is touched.
		if (parameter != newParameter)
		{
			Parameter4 oldParameter = parameter;
			parameter = newParameter;
			
			commitChange();
			fireChange(PARAMETER, oldParameter, newParameter);
			
			registerChange();
			
			if (oldParameter != null)
			{
				oldParameter.removeReferencedBy(parameterListener);
			}
			if (newParameter != null)
			{
				if (parameterListener == null)
				{
					// Created once and reused until the parameter is cleared, when it is dropped
					// so the next assignment creates a new one.
					parameterListener = new PmListener(this, "parameter");
				}
					
				newParameter.addReferencedBy(parameterListener);
			}
			else
			{
				 parameterListener = null;
			}
		}
	}

	public Parameter4 getParameter()
	{
		return parameter;
	}

	public void setInStates(StateList newInStates)
	{
		// The public setter always fires a change event. Only getOrCreateInStates uses the silent
		// variant.
		setInStatesInternal(newInStates, true);
	}

	/**
	 * Returns the inStates collection, creating an empty one if needed.
	 */
	public StateList getInStates()
	{
		return getOrCreateInStates(true);
	}

	/**
	 * Replaces the inStates collection and moves the element listener from the old
	 * elements to the new ones. A change event is fired only if {@code fireEvent} is set.
	 */
	public void setInStatesInternal(StateList newInStates, boolean fireEvent)
	{
		// The field is replaced before the listener bookkeeping, so code reached through the old
		// list's release or the new list's attach already sees the new collection.
		StateList oldInStates = inStates;
		
		inStates = newInStates;
		
		if (oldInStates != null)
		{
			// Without a listener nothing was registered on the old elements, so there is nothing
			// to remove.
			if (inStatesListener != null)
			{
				ModelNode2[] elems = oldInStates.getElements();
				int size = elems == null ? 0 : elems.length;
				for (int i = 0; i < size; i++)
				{
					elems[i].removeReferencedBy(inStatesListener);
				}
			}
			// The old list is released after its elements have dropped the listener.
			oldInStates.release();
		}
		if (newInStates != null)
		{
			ModelNode2[] elems = newInStates.getElements();
			int size = elems == null ? 0 : elems.length;
			// A listener is fetched only when the new list has elements. For example, installing
			// an empty StateList while no listener exists leaves inStatesListener null.
			if (size > 0 && inStatesListener == null)
			{
				// getReferenceProperty creates the listener, stores it in inStatesListener and
				// returns the same instance.
				inStatesListener = getReferenceProperty(IN_STATES);
			}
				
			for (int i = 0; i < size; i++)
			{
				elems[i].addReferencedBy(inStatesListener);
			}
			// The list is attached with false as the last argument. Comments, voices and
			// references pass true.
			newInStates.attach(this, IN_STATES, false);
		}
		else
		{
			 // Clearing the collection drops the listener, so a later non-empty list gets a fresh
			 // one from getReferenceProperty.
			 inStatesListener = null;
		}
		
		// When fireEvent is false, as for lazy creation, no commit, event or change registration
		// happens, so reading a missing collection does not count as a model edit.
		if (fireEvent)
		{
			commitChange();
			fireChange(IN_STATES, oldInStates, newInStates);
			
			registerChange();
		}
	}

/**
 * Returns the collection, first creating an empty one without firing an event
 * if it does not exist and {@code create} is set.
 * @param create whether a missing collection should be created.
 */
	protected StateList getOrCreateInStates(boolean create)
	{
		// With create false this returns the field as it is, which may be null.
		if (create && inStates == null)
		{
			setInStatesInternal(new StateList(), false);
		}
		return inStates;
	}

	public void setUpperBound(String newUpperBound)
	{
		// The identity test skips the call when both values are null or the same instance. The
		// equals test then treats equal strings as unchanged. Old "x" and new null counts as a
		// change, because "x".equals(null) is false.
		if (upperBound != newUpperBound && (upperBound==null || !upperBound.equals(newUpperBound)))
		{
			String oldUpperBound = upperBound;
			upperBound = newUpperBound;
			
			commitChange();
			fireChange(UPPER_BOUND, (Object)oldUpperBound, (Object)newUpperBound);
			
			registerChange();
		}
	}

	public String getUpperBound()
	{
		return upperBound;
	}

	public void setOrderingKind(int newOrderingKind)
	{
		// Primitive comparison. Setting the same ordering kind fires no event.
		if (orderingKind != newOrderingKind)
		{
			int oldOrderingKind = orderingKind;
			orderingKind = newOrderingKind;
			
			commitChange();
			fireChange(ORDERING_KIND, oldOrderingKind, newOrderingKind);
			
			registerChange();
		}
	}

	public int getOrderingKind()
	{
		return orderingKind;
	}

	public void setControlType(boolean newControlType)
	{
		if (controlType != newControlType)
		{
			boolean oldControlType = controlType;
			controlType = newControlType;
			
			commitChange();
			fireChange(CONTROL_TYPE, oldControlType, newControlType);
			
			registerChange();
		}
	}

	public boolean isControlType()
	{
		return controlType;
	}

	/**
	 * Sets the type as an element reference; this clears the type string.
	 */
	public void setType(ModelNode2 newType)
	{
		// The change test: a null argument counts as a change if either a reference or a string is
		// set. A non-null argument counts as a change if no reference exists or the two differ by
		// equals. For example, with typeString "int" and no type, setType(null) clears the string
		// and reports "int" as the old value.
		boolean changed;
		if (newType == null)
		{
			changed = (type != null || typeString != null);
		}
		else
		{
			if (type == null)
			{
				changed = true;
			}
			else
			{
				changed = !newType.equals(type);
			}
		}
		if (!changed) return;
		
		// Both listeners are taken off the outgoing type before the field is replaced. Once the
		// field is overwritten, the old type can no longer be reached to unregister them.
		if (type != null)
		{
			type.removeReferencedBy(typeListener);
			type.removeChangeListener(typePropertyListener);
		}
		
		// The old value in the event is whichever form was set: the reference if present,
		// otherwise the string.
		Object oldType = type != null ? type : (Object)typeString;
		type = newType;
		// Setting a reference always clears the string form, which keeps the two forms mutually
		// exclusive.
		typeString = null;
		
		if (newType != null)
		{
			// The new type gets both the referenced-by listener and the property-change listener,
			// matching the two removals above.
			newType.addReferencedBy(typeListener);
			newType.addChangeListener(typePropertyListener);
				
		}
		
		commitChange();
		fireChange(TYPE, oldType, newType);
		
		registerChange();
	}

	public ModelNode2 getType()
	{
		return type;
	}

	/**
	 * Sets the type as a plain string; this clears the element reference.
	 */
	public void setTypeString(String newType)
	{
		// Same change test as setType, but against the string: null counts as a change when either
		// form is set, and otherwise strings are compared with equals.
		boolean changed;
		if (newType == null)
		{
			changed = (typeString != null || type != null);
		}
		else
		{
			if (typeString == null)
			{
				changed = true;
			}
			else
			{
				changed = !newType.equals(typeString);
			}
		}
		if (!changed) return;
		
		// Any type reference is released before being cleared, since a string type keeps no
		// listeners on any element.
		if (type != null)
		{
			type.removeReferencedBy(typeListener);
			type.removeChangeListener(typePropertyListener);
		}
		
		// The reported old value prefers the previous string and falls back to the previous
		// reference.
		Object oldType = typeString != null ? (Object)typeString : type;
		typeString = newType;
		type = null;
		
		commitChange();
		fireChange(TYPE, oldType, newType);
		
		registerChange();
	}

	/**
	 * Returns the type string, or the name of the referenced type if no string is set.
	 */
	public String getTypeString()
	{
		// With no string stored, the referenced type's name is used. For example, a type named
		// "Engine" with no typeString yields "Engine". With neither set, the result is null.
		return typeString == null && type != null ? type.getName() : typeString;
	}

	/**
	 * Records change entries for the type string and the type reference, compared
	 * with the previously saved element (or as additions if there is none).
	 */
	@Override
	protected void addDiagramExtras(XmlElement xmlElement, ReferenceInfo writeContext, ChangeContext changeContext)
	{
		// A null xmlElement means no saved version exists. Entries then use kind 'a' and only
		// non-null current values are recorded. The parameter named writeContext is the
		// ReferenceInfo that collects the entries.
		super.addDiagramExtras(xmlElement, writeContext, changeContext);
		
		if (xmlElement == null)
		{
			if (typeString != null)
			{
				ChangeEntry change = new ChangeEntry('a', "type_string");
				change.setNewValue(typeString);
				writeContext.addEntry(change);
			}
		}
		else
		{
			// Compared with the saved "type_string": a saved value that differs from the current
			// one, or a current null, yields a 'u' entry holding both values. No saved value but a
			// current string yields a 'u' entry with only the new value.
			PropertyValue propval = xmlElement.getProperty("type_string");
			if (propval != null && propval.getValue() != null)
			{
				String newStringValue = propval.stringValue();
				if (typeString == null || !typeString.equals(newStringValue))
				{
					ChangeEntry change = new ChangeEntry('u', "type_string");
					change.setNewValue(typeString);
					change.setOldValue(newStringValue);
					writeContext.addEntry(change);
				}
			}
			else if (typeString != null)
			{
				ChangeEntry change = new ChangeEntry('u', "type_string");
				change.setNewValue(typeString);
				writeContext.addEntry(change);
			}
		}
		
		if (xmlElement == null)
		{
			if (type != null)
			{
				ChangeEntry change = new ChangeEntry('a', "type");
				change.setNewValue(changeContext.getReference(type, null));
				writeContext.addEntry(change);
			}
		}
		else
		{
			// The saved type reference, when present, is resolved against the current type. A
			// result of kind 'd' produces a 'd' entry with the resolved reference as its old
			// value.
			PropertyValue propval = xmlElement.getProperty("type");
			ModelNode2 accessor = type;
			
			if (propval != null && propval.getValue() != null)
			{
				// A null refInfo here produces no entry for the type.
				TypeRef ref = propval.getReference();
				ReferenceInfo refInfo = changeContext.getReference(accessor, ref);
				
				if (refInfo != null)
				{
					if (refInfo.getKind() == 'd')
					{
						ChangeEntry change = new ChangeEntry('d', "type");
						change.setOldValue(refInfo);
						writeContext.addEntry(change);
					}
					else
					{
						ChangeEntry change = new ChangeEntry('u', "type");
						change.setNewValue(refInfo);
				
						// One-element arrays serve as output parameters: the find methods fill in
						// the reference string and position of the element they locate.
						String newRef[] = new String[1];
						int position[] = new int[1];
						// The saved target is looked up by path first and by element id only if
						// the path lookup fails.
						XmlElement loadedElem = changeContext.getSavedModel().findByPath(ref.getPath(), newRef, position);

						if (loadedElem == null)
						{
							String newRefFilename[] = new String[1];
							loadedElem = changeContext.getSavedModel().findById(ref.getElementId(), newRef, position, newRefFilename);
						}
						
						// When the saved element is found, the entry's old value becomes a
						// resolved 'n' ReferenceInfo built from its id, reference string, type,
						// position and name. If it is not found, the update entry is added without
						// an old value.
						if (loadedElem != null)
						{
							ReferenceInfo newRefInfo =  new ReferenceInfo(
								'n',
								ReferenceInfo.DEFAULT_KIND,
								loadedElem.getId(),
								newRef[0],
								loadedElem.getType(),
								position[0]);
							newRefInfo.setName(loadedElem.getName());
							newRefInfo.setResolved(true);
							change.setOldValue(newRefInfo);
						}
						writeContext.addEntry(change);
					}
				}
			}
			else
			{
				// No saved type but a current one produces a 'u' entry, provided the context can
				// build a reference for it. With neither present, nothing is recorded.
				if (accessor != null)
				{
					ReferenceInfo refInfo = changeContext.getReference(accessor, null);
					if (refInfo != null)
					{
						ChangeEntry change = new ChangeEntry('u', "type");
						change.setNewValue(refInfo);
						writeContext.addEntry(change);
					}
				}
			}
		}
	}

	public void setTypeModifier(String newTypeModifier)
	{
		// Same null-safe test as the other string setters. "" and null are different values, so
		// switching between them fires an event.
		if (typeModifier != newTypeModifier && (typeModifier==null || !typeModifier.equals(newTypeModifier)))
		{
			String oldTypeModifier = typeModifier;
			typeModifier = newTypeModifier;
			
			commitChange();
			fireChange(TYPE_MODIFIER, (Object)oldTypeModifier, (Object)newTypeModifier);
			
			registerChange();
		}
	}

	public String getTypeModifier()
	{
		return typeModifier;
	}

	public void setMustIsolate(boolean newMustIsolate)
	{
		// Primitive comparison, so re-setting the same flag is a no-op.
		if (mustIsolate != newMustIsolate)
		{
			boolean oldMustIsolate = mustIsolate;
			mustIsolate = newMustIsolate;
			
			commitChange();
			fireChange(MUST_ISOLATE, oldMustIsolate, newMustIsolate);
			
			registerChange();
		}
	}

	public boolean isMustIsolate()
	{
		return mustIsolate;
	}

	public void setLeaf(boolean newLeaf)
	{
		if (leaf != newLeaf)
		{
			boolean oldLeaf = leaf;
			leaf = newLeaf;
			
			commitChange();
			fireChange(LEAF, oldLeaf, newLeaf);
			
			registerChange();
		}
	}

	public boolean isLeaf()
	{
		return leaf;
	}

	/**
	 * Sets the visibility; null stands for the unspecified visibility.
	 */
	public void setVisibility(Visibility newVisibility)
	{
		// A null argument is replaced by UNSPECIFIED. The field is therefore never null and
		// getName() below is safe on both old and new values.
		if (newVisibility == null)
		{
			newVisibility = Visibility.UNSPECIFIED;
		}
		Visibility oldVisibility = visibility;
		visibility = newVisibility;
		
		commitChange();
		// Listeners receive the visibility names, not the enum values.
		fireChange(VISIBILITY, (Object)oldVisibility.getName(), (Object)newVisibility.getName());
		
		registerChange();
	}

	public Visibility getVisibility()
	{
		return visibility;
	}

	public void setStereotypes(StereotypeList newStereotypes)
	{
		setStereotypesInternal(newStereotypes, true);
	}

	/**
	 * Returns the stereotypes collection, creating an empty one if needed.
	 */
	public StereotypeList getStereotypes()
	{
		return getOrCreateStereotypes(true);
	}

	/**
	 * Replaces the stereotypes collection and moves the element listener from the old
	 * elements to the new ones. A change event is fired only if {@code fireEvent} is set.
	 */
	public void setStereotypesInternal(StereotypeList newStereotypes, boolean fireEvent)
	{
		// Same replace-then-rebind sequence as setInStatesInternal, with the stereotype listener.
		StereotypeList oldStereotypes = stereotypes;
		
		stereotypes = newStereotypes;
		
		if (oldStereotypes != null)
		{
			if (stereotypesListener != null)
			{
				ModelNode2[] elems = oldStereotypes.getElements();
				int size = elems == null ? 0 : elems.length;
				for (int i = 0; i < size; i++)
				{
					elems[i].removeReferencedBy(stereotypesListener);
				}
			}
			// The outgoing stereotype list is detached, whereas the other collections call release
			// on their old list.
			oldStereotypes.detach();
		}
		if (newStereotypes != null)
		{
			ModelNode2[] elems = newStereotypes.getElements();
			int size = elems == null ? 0 : elems.length;
			if (size > 0 && stereotypesListener == null)
			{
				// Fetched only for a non-empty list. getReferenceProperty caches the
				// StereotypeListener in this field.
				stereotypesListener = getReferenceProperty(STEREOTYPES);
			}
				
			for (int i = 0; i < size; i++)
			{
				elems[i].addReferencedBy(stereotypesListener);
			}
			newStereotypes.attach(this, STEREOTYPES, false);
		}
		else
		{
			 stereotypesListener = null;
		}
		
		if (fireEvent)
		{
			commitChange();
			fireChange(STEREOTYPES, oldStereotypes, newStereotypes);
			
			registerChange();
		}
	}

/**
 * Returns the collection, first creating an empty one without firing an event
 * if it does not exist and {@code create} is set.
 * @param create whether a missing collection should be created.
 */
	protected StereotypeList getOrCreateStereotypes(boolean create)
	{
		if (create && stereotypes == null)
		{
			// A new list is built with this node as owner and installed without an event, so that
			// getStereotypes, and getProperty(STEREOTYPES), never return null.
			setStereotypesInternal(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	public void setTaggedValues(TaggedValueList newTaggedValues)
	{
		// Identity comparison, as in setFlowRate, but without a type-name check. Any
		// TaggedValueList, or null, is accepted.
		if (taggedValues != newTaggedValues)
		{
			TaggedValueList oldTaggedValues = taggedValues;
			taggedValues = newTaggedValues;
			
			commitChange();
			fireChange(TAGGED_VALUES, oldTaggedValues, newTaggedValues);
			
			registerChange();
			
			if (oldTaggedValues != null)
			{
				oldTaggedValues.removeReferencedBy(taggedValuesListener);
			}
			if (newTaggedValues != null)
			{
				if (taggedValuesListener == null)
				{
					taggedValuesListener = new TaggedValueListener(this, "taggedValues");
				}
					
				newTaggedValues.addReferencedBy(taggedValuesListener);
				// As for the flow rate, a tagged-value list that carries a change tracker is
				// re-tracked and gets the tracker set again.
				ChangeTracker changeTracker = newTaggedValues.getChangeTracker();
				if (changeTracker != null)
				{
					changeTracker.track(newTaggedValues, false);
					newTaggedValues.setChangeTracker(changeTracker);
				}
			}
			else
			{
				 // The listener is dropped with the value, so the next non-null list gets a new
				 // TaggedValueListener.
				 taggedValuesListener = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	public void setQualityScore(int newQualityScore)
	{
		// Primitive comparison. -1 is an ordinary value here and is special only to saving and the
		// descriptor.
		if (qualityScore != newQualityScore)
		{
			int oldQualityScore = qualityScore;
			qualityScore = newQualityScore;
			
			commitChange();
			fireChange(QUALITY_SCORE, oldQualityScore, newQualityScore);
			
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	public void setQualityReason(String newQualityReason)
	{
		if (qualityReason != newQualityReason && (qualityReason==null || !qualityReason.equals(newQualityReason)))
		{
			String oldQualityReason = qualityReason;
			qualityReason = newQualityReason;
			
			commitChange();
			fireChange(QUALITY_REASON, (Object)oldQualityReason, (Object)newQualityReason);
			
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList newComments)
	{
		// Fires an event. Lazy creation goes through getOrCreateComments, which does not.
		setCommentsInternal(newComments, true);
	}

	/**
	 * Returns the comments collection, creating an empty one if needed.
	 */
	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}

	/**
	 * Replaces the comments collection, moves the element listener to the new elements
	 * and attaches their change trackers. A change event is fired only if
	 * {@code fireEvent} is set.
	 */
	public void setCommentsInternal(CommentList newComments, boolean fireEvent)
	{
		// Same listener hand-over as setInStatesInternal. In addition, each new element that has a
		// change tracker is re-tracked, and the list is attached with true.
		CommentList oldComments = comments;
		
		comments = newComments;
		
		if (oldComments != null)
		{
			if (commentsListener != null)
			{
				ModelNode2[] elems = oldComments.getElements();
				int size = elems == null ? 0 : elems.length;
				for (int i = 0; i < size; i++)
				{
					elems[i].removeReferencedBy(commentsListener);
				}
			}
			oldComments.release();
		}
		if (newComments != null)
		{
			ModelNode2[] elems = newComments.getElements();
			int size = elems == null ? 0 : elems.length;
			if (size > 0 && commentsListener == null)
			{
				commentsListener = getReferenceProperty(COMMENTS);
			}
				
			for (int i = 0; i < size; i++)
			{
				elems[i].addReferencedBy(commentsListener);
				// Elements without a change tracker skip this block and only get the listener.
				ChangeTracker changeTracker = elems[i].getChangeTracker();
				if (changeTracker != null)
				{
					// the element's subscriptions are restored after attaching the tracker
					Subscription[] subscriptions = null;
					try
					{
						// The element's subscriptions are copied before tracking. In the finally
						// block the views are cleared and the copies re-added in their original
						// order, even if track or setChangeTracker throws. If getModelViewArray
						// itself fails or returns null, nothing is restored.
						subscriptions = elems[i].getModelViewArray();
						changeTracker.track(elems[i], false);
						elems[i].setChangeTracker(changeTracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							elems[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
							{
								elems[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			// Attached with true, unlike in-states and stereotypes, which pass false.
			newComments.attach(this, COMMENTS, true);
		}
		else
		{
			 commentsListener = null;
		}
		
		if (fireEvent)
		{
			commitChange();
			fireChange(COMMENTS, oldComments, newComments);
			
			registerChange();
		}
	}

/**
 * Returns the collection, first creating an empty one without firing an event
 * if it does not exist and {@code create} is set.
 * @param create whether a missing collection should be created.
 */
	protected CommentList getOrCreateComments(boolean create)
	{
		if (create && comments == null)
		{
			// Installs an empty CommentList silently, so getComments and the collection
			// dispatchers never return null.
			setCommentsInternal(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Sets the HTML documentation and also signals a change of the htmlDocumentation property.
	 */
	public void setDocumentation(String newDocumentation)
	{
		// Null-safe string comparison. Only a real change fires DOCUMENTATION and then the
		// htmlDocumentation signal.
		if (documentation != newDocumentation && (documentation==null || !documentation.equals(newDocumentation)))
		{
			String oldDocumentation = documentation;
			documentation = newDocumentation;
			
			commitChange();
			fireChange(DOCUMENTATION, (Object)oldDocumentation, (Object)newDocumentation);
			
			registerChange();
			// The htmlDocumentation event always goes from false to true. It signals that the
			// rendered HTML may differ, with no real old or new value.
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the documentation as HTML.
	 */
	public String getRenderedDocumentation()
	{
		return renderDocumentation(true);
	}

	/**
	 * Returns the HTML documentation if set; otherwise the plain documentation,
	 * converted to HTML when {@code wrapWithHtml} is set.
	 */
	public String renderDocumentation(boolean wrapWithHtml)
	{
		// The HTML form wins whenever it is non-null. For example, with documentation "<p>x</p>",
		// both flag values return it and the plain text is ignored.
		if (documentation != null)
		{
			return documentation;
		}
		else
		{
			if (wrapWithHtml)
			{
				// Only reached while no HTML documentation is set. The plain text is converted by
				// TextUtils.toHtml.
				return TextUtils.toHtml(documentationPlain);
			}
			else
			{
				return documentationPlain;
			}
		}
	}

	/**
	 * Sets the plain documentation; it is reported as a change of the documentation property.
	 */
	public void setDocumentationPlain(String newDocumentationPlain)
	{
		// The plain text fires under the DOCUMENTATION name as well, so a listener on that name
		// sees changes to either form.
		if (documentationPlain != newDocumentationPlain && (documentationPlain==null || !documentationPlain.equals(newDocumentationPlain)))
		{
			String oldDocumentationPlain = documentationPlain;
			documentationPlain = newDocumentationPlain;
			
			commitChange();
			fireChange(DOCUMENTATION, (Object)oldDocumentationPlain, (Object)newDocumentationPlain);
			
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList newVoices)
	{
		setVoicesInternal(newVoices, true);
	}

	/**
	 * Returns the voices collection, creating an empty one if needed.
	 */
	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}

	/**
	 * Replaces the voices collection, moves the element listener to the new elements
	 * and attaches their change trackers. A change event is fired only if
	 * {@code fireEvent} is set.
	 */
	public void setVoicesInternal(VoiceList newVoices, boolean fireEvent)
	{
		// Follows the same sequence as setCommentsInternal: replace the field, unbind and release
		// the old list, then bind the listener and trackers on the new elements.
		VoiceList oldVoices = voices;
		
		voices = newVoices;
		
		if (oldVoices != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] elems = oldVoices.getElements();
				int size = elems == null ? 0 : elems.length;
				for (int i = 0; i < size; i++)
				{
					elems[i].removeReferencedBy(voicesListener);
				}
			}
			oldVoices.release();
		}
		if (newVoices != null)
		{
			ModelNode2[] elems = newVoices.getElements();
			int size = elems == null ? 0 : elems.length;
			// The voices listener is requested only for a non-empty list and is cached by
			// getReferenceProperty.
			if (size > 0 && voicesListener == null)
			{
				voicesListener = getReferenceProperty(VOICES);
			}
				
			for (int i = 0; i < size; i++)
			{
				elems[i].addReferencedBy(voicesListener);
				ChangeTracker changeTracker = elems[i].getChangeTracker();
				if (changeTracker != null)
				{
					// the element's subscriptions are restored after attaching the tracker
					Subscription[] subscriptions = null;
					try
					{
						// The subscriptions are restored in the finally block, as for comments, so
						// tracking an element does not leave its views changed.
						subscriptions = elems[i].getModelViewArray();
						changeTracker.track(elems[i], false);
						elems[i].setChangeTracker(changeTracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							elems[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
							{
								elems[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			// Attached with true, as for comments and references.
			newVoices.attach(this, VOICES, true);
		}
		else
		{
			 voicesListener = null;
		}
		
		if (fireEvent)
		{
			commitChange();
			fireChange(VOICES, oldVoices, newVoices);
			
			registerChange();
		}
	}

/**
 * Returns the collection, first creating an empty one without firing an event
 * if it does not exist and {@code create} is set.
 * @param create whether a missing collection should be created.
 */
	protected VoiceList getOrCreateVoices(boolean create)
	{
		if (create && voices == null)
		{
			// Silent creation keeps getVoices from returning null without marking the model
			// changed.
			setVoicesInternal(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList newReferences)
	{
		setReferencesInternal(newReferences, true);
	}

	/**
	 * Returns the references collection, creating an empty one if needed.
	 */
	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}

	/**
	 * Replaces the references collection, moves the element listener to the new elements
	 * and attaches their change trackers. A change event is fired only if
	 * {@code fireEvent} is set.
	 */
	public void setReferencesInternal(ReferenceList newReferences, boolean fireEvent)
	{
		// Same sequence as setCommentsInternal, applied to the references list and its
		// CollectionListener.
		ReferenceList oldReferences = references;
		
		references = newReferences;
		
		if (oldReferences != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] elems = oldReferences.getElements();
				int size = elems == null ? 0 : elems.length;
				for (int i = 0; i < size; i++)
				{
					elems[i].removeReferencedBy(referencesListener);
				}
			}
			oldReferences.release();
		}
		if (newReferences != null)
		{
			ModelNode2[] elems = newReferences.getElements();
			int size = elems == null ? 0 : elems.length;
			if (size > 0 && referencesListener == null)
			{
				referencesListener = getReferenceProperty(REFERENCES);
			}
				
			for (int i = 0; i < size; i++)
			{
				elems[i].addReferencedBy(referencesListener);
				// Only elements that already carry a change tracker are re-tracked. Others just
				// get the listener.
				ChangeTracker changeTracker = elems[i].getChangeTracker();
				if (changeTracker != null)
				{
					// the element's subscriptions are restored after attaching the tracker
					Subscription[] subscriptions = null;
					try
					{
						// The element's subscriptions are captured before tracking and re-added
						// afterwards, even if tracking throws.
						subscriptions = elems[i].getModelViewArray();
						changeTracker.track(elems[i], false);
						elems[i].setChangeTracker(changeTracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							elems[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
							{
								elems[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			// The new references list is attached after all its elements have been bound.
			newReferences.attach(this, REFERENCES, true);
		}
		else
		{
			 referencesListener = null;
		}
		
		if (fireEvent)
		{
			commitChange();
			fireChange(REFERENCES, oldReferences, newReferences);
			
			registerChange();
		}
	}

/**
 * Returns the collection, first creating an empty one without firing an event
 * if it does not exist and {@code create} is set.
 * @param create whether a missing collection should be created.
 */
	protected ReferenceList getOrCreateReferences(boolean create)
	{
		if (create && references == null)
		{
			// Creates an empty ReferenceList without an event, so getReferences always returns a
			// list.
			setReferencesInternal(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String newTransitFrom)
	{
		// Null-safe string comparison, as in setUpperBound. Equal strings in different instances
		// fire no event.
		if (transitFrom != newTransitFrom && (transitFrom==null || !transitFrom.equals(newTransitFrom)))
		{
			String oldTransitFrom = transitFrom;
			transitFrom = newTransitFrom;
			
			commitChange();
			fireChange(TRANSIT_FROM, (Object)oldTransitFrom, (Object)newTransitFrom);
			
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String newTransitTo)
	{
		// Same pattern as setTransitFrom. Null is a valid value and is what saving skips.
		if (transitTo != newTransitTo && (transitTo==null || !transitTo.equals(newTransitTo)))
		{
			String oldTransitTo = transitTo;
			transitTo = newTransitTo;
			
			commitChange();
			fireChange(TRANSIT_TO, (Object)oldTransitTo, (Object)newTransitTo);
			
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	public void setPmStatus(PmStatus newPmStatus)
	{
		// Identity comparison. Each project-management setter below follows this shape: fire the
		// change, then move a PmListener from the old value to the new one.
		if (pmStatus != newPmStatus)
		{
			PmStatus oldPmStatus = pmStatus;
			pmStatus = newPmStatus;
			
			commitChange();
			fireChange(PM_STATUS, oldPmStatus, newPmStatus);
			
			registerChange();
			
			if (oldPmStatus != null)
			{
				oldPmStatus.removeReferencedBy(pmStatusListener);
			}
			if (newPmStatus != null)
			{
				if (pmStatusListener == null)
				{
					// Created on the first non-null value and dropped when the value is cleared,
					// so each assignment after a clear gets a new listener.
					pmStatusListener = new PmListener(this, "pmStatus");
				}
					
				newPmStatus.addReferencedBy(pmStatusListener);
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

	public void setPmDifficulty(PmDifficulty newPmDifficulty)
	{
		// Identical in shape to setPmStatus, with its own listener field.
		if (pmDifficulty != newPmDifficulty)
		{
			PmDifficulty oldPmDifficulty = pmDifficulty;
			pmDifficulty = newPmDifficulty;
			
			commitChange();
			fireChange(PM_DIFFICULTY, oldPmDifficulty, newPmDifficulty);
			
			registerChange();
			
			if (oldPmDifficulty != null)
			{
				oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
			}
			if (newPmDifficulty != null)
			{
				if (pmDifficultyListener == null)
				{
					pmDifficultyListener = new PmListener(this, "pmDifficulty");
				}
					
				newPmDifficulty.addReferencedBy(pmDifficultyListener);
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

	public void setPmPriority(PmPriority newPmPriority)
	{
		// Identical in shape to setPmStatus, using pmPriorityListener.
		if (pmPriority != newPmPriority)
		{
			PmPriority oldPmPriority = pmPriority;
			pmPriority = newPmPriority;
			
			commitChange();
			fireChange(PM_PRIORITY, oldPmPriority, newPmPriority);
			
			registerChange();
			
			if (oldPmPriority != null)
			{
				oldPmPriority.removeReferencedBy(pmPriorityListener);
			}
			if (newPmPriority != null)
			{
				if (pmPriorityListener == null)
				{
					pmPriorityListener = new PmListener(this, "pmPriority");
				}
					
				newPmPriority.addReferencedBy(pmPriorityListener);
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

	public void setPmVersion(PmVersion newPmVersion)
	{
		// Identical in shape to setPmStatus, using pmVersionListener.
		if (pmVersion != newPmVersion)
		{
			PmVersion oldPmVersion = pmVersion;
			pmVersion = newPmVersion;
			
			commitChange();
			fireChange(PM_VERSION, oldPmVersion, newPmVersion);
			
			registerChange();
			
			if (oldPmVersion != null)
			{
				oldPmVersion.removeReferencedBy(pmVersionListener);
			}
			if (newPmVersion != null)
			{
				if (pmVersionListener == null)
				{
					pmVersionListener = new PmListener(this, "pmVersion");
				}
					
				newPmVersion.addReferencedBy(pmVersionListener);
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

	public void setPmIteration(PmIteration newPmIteration)
	{
		// Identical in shape to setPmStatus, using pmIterationListener.
		if (pmIteration != newPmIteration)
		{
			PmIteration oldPmIteration = pmIteration;
			pmIteration = newPmIteration;
			
			commitChange();
			fireChange(PM_ITERATION, oldPmIteration, newPmIteration);
			
			registerChange();
			
			if (oldPmIteration != null)
			{
				oldPmIteration.removeReferencedBy(pmIterationListener);
			}
			if (newPmIteration != null)
			{
				if (pmIterationListener == null)
				{
					pmIterationListener = new PmListener(this, "pmIteration");
				}
					
				newPmIteration.addReferencedBy(pmIterationListener);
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

	public void setPmPhase(PmPhase newPmPhase)
	{
		// Identical in shape to setPmStatus, using pmPhaseListener.
		if (pmPhase != newPmPhase)
		{
			PmPhase oldPmPhase = pmPhase;
			pmPhase = newPmPhase;
			
			commitChange();
			fireChange(PM_PHASE, oldPmPhase, newPmPhase);
			
			registerChange();
			
			if (oldPmPhase != null)
			{
				oldPmPhase.removeReferencedBy(pmPhaseListener);
			}
			if (newPmPhase != null)
			{
				if (pmPhaseListener == null)
				{
					pmPhaseListener = new PmListener(this, "pmPhase");
				}
					
				newPmPhase.addReferencedBy(pmPhaseListener);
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

	public void setPmDiscipline(PmDiscipline newPmDiscipline)
	{
		// Identical in shape to setPmStatus, using pmDisciplineListener.
		if (pmDiscipline != newPmDiscipline)
		{
			PmDiscipline oldPmDiscipline = pmDiscipline;
			pmDiscipline = newPmDiscipline;
			
			commitChange();
			fireChange(PM_DISCIPLINE, oldPmDiscipline, newPmDiscipline);
			
			registerChange();
			
			if (oldPmDiscipline != null)
			{
				oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
			}
			if (newPmDiscipline != null)
			{
				if (pmDisciplineListener == null)
				{
					pmDisciplineListener = new PmListener(this, "pmDiscipline");
				}
					
				newPmDiscipline.addReferencedBy(pmDisciplineListener);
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

	public void setPmAuthor(String newPmAuthor)
	{
		// Null-safe string comparison. loadProperties can pass null here when the saved file has
		// no author.
		if (pmAuthor != newPmAuthor && (pmAuthor==null || !pmAuthor.equals(newPmAuthor)))
		{
			String oldPmAuthor = pmAuthor;
			pmAuthor = newPmAuthor;
			
			commitChange();
			fireChange(PM_AUTHOR, (Object)oldPmAuthor, (Object)newPmAuthor);
			
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	public void setPmCreateDateTime(String newPmCreateDateTime)
	{
		// Same pattern as setPmAuthor. A null read from a file without the attribute replaces the
		// construction-time default.
		if (pmCreateDateTime != newPmCreateDateTime && (pmCreateDateTime==null || !pmCreateDateTime.equals(newPmCreateDateTime)))
		{
			String oldPmCreateDateTime = pmCreateDateTime;
			pmCreateDateTime = newPmCreateDateTime;
			
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object)oldPmCreateDateTime, (Object)newPmCreateDateTime);
			
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	public void setPmLastModified(String newPmLastModified)
	{
		// Null-safe string comparison. This setter calls commitChange and fireChange on a real
		// change.
		if (pmLastModified != newPmLastModified && (pmLastModified==null || !pmLastModified.equals(newPmLastModified)))
		{
			String oldPmLastModified = pmLastModified;
			pmLastModified = newPmLastModified;
			
			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object)oldPmLastModified, (Object)newPmLastModified);
			
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * Sets the user ID and notifies the element ID manager of the change.
	 */
	public void setUserId(String newUserId)
	{
		// Null-safe comparison. Equal ids in different string instances do nothing, including no
		// refresh.
		if (userId != newUserId && (userId==null || !userId.equals(newUserId)))
		{
			String oldUserId = userId;
			userId = newUserId;
			
			commitChange();
			fireChange(USER_ID, (Object)oldUserId, (Object)newUserId);
			
			registerChange();
			// The id manager is refreshed only after the field is set and the events have fired,
			// so it sees the new id.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserIdLastNumericValue(int newUserIdLastNumericValue)
	{
		// Primitive comparison. Zero is the default that saving omits.
		if (userIdLastNumericValue != newUserIdLastNumericValue)
		{
			int oldUserIdLastNumericValue = userIdLastNumericValue;
			userIdLastNumericValue = newUserIdLastNumericValue;
			
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIdLastNumericValue, newUserIdLastNumericValue);
			
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}
}
