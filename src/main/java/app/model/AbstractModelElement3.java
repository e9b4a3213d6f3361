/*
 * Extends a base model element with about thirty extra properties, each named by a public key
 * constant: guard, probability, weight, visibility, stereotypes, tagged values, quality data,
 * comments, documentation, voices, references, project-management values, user IDs, activity links
 * and two flags. The generic string-keyed accessors match the key and call a typed setter or
 * getter; unknown keys go to the superclass. Most setters skip unchanged values, then call
 * commitChange, fireChange and registerChange in that order. Element-valued setters also move a
 * ChangeListener2 from the old value to the new one. Saving writes only non-default values, and
 * loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AbstractModelElement3 extends ModelElement35
{
	/**
	 * The key constants do two jobs. They are the dispatch keys in the generic accessors, and they
	 * are the names passed to the write and read helpers, so renaming one changes which stored
	 * entry is read or written.
	 */
	public static final String flowRateKey = "flowRate";
	public static final String guardKey = "guard";
	public static final String probabilityKey = "probability";
	public static final String weightKey = "weight";
	public static final String leafKey = "leaf";
	public static final String visibilityKey = "visibility";
	public static final String stereotypesKey = "stereotypes";
	public static final String taggedValuesKey = "taggedValues";
	public static final String qualityScoreKey = "qualityScore";
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	public static final String voicesKey = "voices";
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
	public static final String userIDKey = "userID";
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
	public static final String selectionKey = "selection";
	public static final String transformationKey = "transformation";
	public static final String multicastKey = "multicast";
	public static final String multireceiveKey = "multireceive";

	/**
	 * Holds the referenced flow-rate node. flowRateListener is registered on whichever node is
	 * current and is dropped when the value becomes null, so a new listener is made for the next
	 * non-null value.
	 */
	private ModelNode2 flowRate = null;
	private ChangeListener2 flowRateListener;

	/**
	 * Starts as the empty string, which is also the value buildSaveStateInner leaves out and the
	 * default in the guard descriptor.
	 */
	private String guard = "";

	/**
	 * Starts as null. buildSaveStateInner writes it only when it is non-null, and its descriptor
	 * also has a null default.
	 */
	private String probability = null;

	private String weight = "";

	private boolean leaf = false;

	/**
	 * setVisibility turns null into UNSPECIFIED, so after construction or any setter call this
	 * field is not null. buildSaveStateInner leaves out UNSPECIFIED.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;

	/**
	 * Created on demand by getOrCreateStereotypes. The listener is created by getReferenceProperty
	 * and shared by every item of the list.
	 */
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;

	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;

	/**
	 * The value -1 means no score. buildSaveStateInner skips it, and getPropertyValue renders it
	 * as "-1".
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	/**
	 * For comments, voices and references, the list, its shared listener and an accessor come as a
	 * trio. The accessor is whatever onChange last delivered and stays null until then.
	 * getProperty passes it into the ElementCommand descriptor.
	 */
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsAccessor;

	/**
	 * Holds HTML documentation. While it is null, getDocumentationHtml falls back to
	 * documentationPlain.
	 */
	private String documentation;

	/**
	 * Holds plain-text documentation. It is saved under the literal name "documentation_plain",
	 * not under documentationKey.
	 */
	private String documentationPlain = "";

	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesAccessor;

	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesAccessor;

	private String transitFrom = null;

	private String transitTo = null;

	/**
	 * Each project-management value is an element reference paired with a PmListener, which is
	 * registered on the current value and replaced or cleared by its setter.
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
	 * The author and creation time are seeded from DefaultsProvider when the object is built.
	 * buildSaveStateInner always writes both, whatever their value.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userID = null;

	/**
	 * Zero stands for unset and is omitted when saving.
	 */
	private int userIDLastNumericValue = 0;

	/**
	 * The selection and transformation links use the same listener pattern as the
	 * project-management values.
	 */
	private ActivityNode selection = null;
	private ChangeListener2 selectionListener;

	private ActivityNode transformation = null;
	private ChangeListener2 transformationListener;

	private boolean multicast = false;

	private boolean multireceive = false;


	public AbstractModelElement3(ElementType context)
	{
		// Passes the context straight to ModelElement35. Every field here starts at the default
		// given in its declaration.
		super(context);
	}

	/**
	 * Returns quietly without changing anything when the node is the current one or has another
	 * type name; a node typed "Class", for example, leaves flowRate as it was. On a change it
	 * notifies first, then moves the listener from the old node to the new one and re-tracks the
	 * new node.
	 */
	public void setFlowRate(ModelNode2 newFlowRate)
	{
		// Only SysML flow rate elements (or null) are accepted
		if (flowRate != newFlowRate && (newFlowRate == null || "SysMLFlowRateContinuous".equals(newFlowRate.getTypeName()) || "SysMLFlowRateDiscrete".equals(newFlowRate.getTypeName())))
		{
			ModelNode2 oldFlowRate = flowRate;
			flowRate = newFlowRate;
			// The three notification calls come before the listener moves, so observers see the
			// new value while the old node still has the listener registered.
			commitChange();
			fireChange(flowRateKey, oldFlowRate, newFlowRate);
			registerChange();
			// Detaches the listener from the old node so that node no longer reports changes to
			// this element.
			if (oldFlowRate != null) oldFlowRate.removeReferencedBy(flowRateListener);
			if (newFlowRate != null)
			{
				// Creates the listener only once and reuses it for later non-null values until a
				// null value clears it.
				if (flowRateListener == null)
				{
					flowRateListener = new TaggedValueListener(this, flowRateKey);
				}
				newFlowRate.addReferencedBy(flowRateListener);
				// Uses the new node's own tracker. If it has one, the node is tracked there and
				// its repository is set again. A node without a tracker is only referenced.
				ChangeTracker tracker = newFlowRate.getRepository();
				if (tracker != null)
				{
					tracker.track(newFlowRate, false);
					newFlowRate.setRepository(tracker);
				}
			}
			else
			{
				// Dropping the listener here means the next non-null value gets a new
				// TaggedValueListener.
				flowRateListener = null;
			}
		}
	}

	public ModelNode2 getFlowRate()
	{
		return flowRate;
	}

	/**
	 * Builds a new descriptor on every call from the key, a display label, a flag and a default
	 * value. The defaults match the values buildSaveStateInner leaves out, such as "" for guard
	 * and weight, -1 for qualityScore, 0 for userIDLastNumericValue and false for the booleans.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName)
	{
		if (flowRateKey.equals(propertyName))
		{
			return new TaggedValuesDescriptor(this, flowRateKey, "Flow Rate", false, new String[] { "SysMLFlowRateContinuous", "SysMLFlowRateDiscrete" }, true);
		}
		else if (guardKey.equals(propertyName))
		{
			return new StringProperty(this, guardKey, "Guard", true, "");
		}
		else if (probabilityKey.equals(propertyName))
		{
			return new StringProperty(this, probabilityKey, "Probability", true, null);
		}
		else if (weightKey.equals(propertyName))
		{
			return new StringProperty(this, weightKey, "Weight", true, "");
		}
		else if (leafKey.equals(propertyName))
		{
			return new BooleanPropertyDescriptor(this, leafKey, "Leaf", true, false);
		}
		else if (visibilityKey.equals(propertyName))
		{
			return new EnumDescriptor(this, visibilityKey, "Visibility", false, "Unspecified", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
		}
		else if (stereotypesKey.equals(propertyName))
		{
			// Calling getOrCreateStereotypes(true) means asking for this descriptor creates an
			// empty stereotype list if none exists yet, without firing a change event.
			return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] { "Stereotype" },
				getOrCreateStereotypes(true));
		}
		else if (taggedValuesKey.equals(propertyName))
		{
			return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		}
		else if (qualityScoreKey.equals(propertyName))
		{
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		}
		else if (qualityReasonKey.equals(propertyName))
		{
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		}
		else if (commentsKey.equals(propertyName))
		{
			// commentsAccessor, like the voices and references accessors below, may still be null
			// if onChange has not been called for this key.
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsAccessor);
		}
		else if (documentationKey.equals(propertyName))
		{
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		}
		else if (voicesKey.equals(propertyName))
		{
			return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesAccessor);
		}
		else if (referencesKey.equals(propertyName))
		{
			return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesAccessor);
		}
		else if (transitFromKey.equals(propertyName))
		{
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}
		else if (transitToKey.equals(propertyName))
		{
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		else if (pmStatusKey.equals(propertyName))
		{
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
		}
		else if (pmDifficultyKey.equals(propertyName))
		{
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		else if (pmPriorityKey.equals(propertyName))
		{
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
		}
		else if (pmVersionKey.equals(propertyName))
		{
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
		}
		else if (pmIterationKey.equals(propertyName))
		{
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		else if (pmPhaseKey.equals(propertyName))
		{
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
		}
		else if (pmDisciplineKey.equals(propertyName))
		{
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		else if (pmAuthorKey.equals(propertyName))
		{
			// The author and creation-time defaults are read from DefaultsProvider again on each
			// call, so they may differ from the values stored in the fields at construction.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (pmCreateDateTimeKey.equals(propertyName))
		{
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (pmLastModifiedKey.equals(propertyName))
		{
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		else if (userIDKey.equals(propertyName))
		{
			return new StringProperty(this, userIDKey, "User ID", true, null);
		}
		else if (userIDLastNumericValueKey.equals(propertyName))
		{
			return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}
		else if (selectionKey.equals(propertyName))
		{
			return new EnumPropertyDescriptor(this, selectionKey, "Selection", true, new String[] { "Activity" });
		}
		else if (transformationKey.equals(propertyName))
		{
			return new EnumPropertyDescriptor(this, transformationKey, "Transformation", true, new String[] { "Activity" });
		}
		else if (multicastKey.equals(propertyName))
		{
			return new BooleanPropertyDescriptor(this, multicastKey, "Multicast", true, false);
		}
		else if (multireceiveKey.equals(propertyName))
		{
			return new BooleanPropertyDescriptor(this, multireceiveKey, "Multireceive", true, false);
		}
		else
		{
			return super.getProperty(propertyName);
		}
	}

	/**
	 * Creates the listener for each of the four collection keys the first time it is asked for and
	 * keeps it in the field. The collection setters call this method, so every item of a list
	 * shares one listener instance.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName)
	{
		if (stereotypesKey.equals(propertyName))
		{
			if (stereotypesListener == null) stereotypesListener = new StereotypeListener(this, stereotypesKey);
			return stereotypesListener;
		}
		else if (commentsKey.equals(propertyName))
		{
			if (commentsListener == null) commentsListener = new CollectionListener(this, commentsKey);
			return commentsListener;
		}
		else if (voicesKey.equals(propertyName))
		{
			if (voicesListener == null) voicesListener = new CollectionListener(this, voicesKey);
			return voicesListener;
		}
		else if (referencesKey.equals(propertyName))
		{
			if (referencesListener == null) referencesListener = new CollectionListener(this, referencesKey);
			return referencesListener;
		}
		else
		{
			return super.getReferenceProperty(propertyName);
		}
	}

	/**
	 * Appends this class's entries to the element built by the superclass. A property is written
	 * only when it differs from its default: for example, guard "" or qualityScore -1 produce no
	 * entry, while pmAuthor and pmCreateDateTime are always written.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement element = super.buildSaveStateInner(context);
		// The last argument of writeChild matches the flag used when the same key is read back.
		// Entries written with true are read in loadChildren, and entries written with false are
		// read in loadExtras.
		if (flowRate != null) writeChild(element, context, flowRateKey, flowRate, true);
		if (guard == null || !guard.equals("")) writeString(element, guardKey, guard);
		if (probability != null) writeString(element, probabilityKey, probability);
		if (weight == null || !weight.equals("")) writeString(element, weightKey, weight);
		if (leaf) writeBoolean(element, leafKey, leaf);
		// Visibility is stored as the numeric value of its code character, with -1 for null.
		// loadExtras reverses this through Visibility.fromCode.
		if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) writeInt(element, visibilityKey, visibility == null ? -1 : (int) visibility.code);
		if (stereotypes != null) writeChild(element, context, stereotypesKey, stereotypes, false);
		if (taggedValues != null) writeChild(element, context, taggedValuesKey, taggedValues, true);
		if (qualityScore != -1) writeInt(element, qualityScoreKey, qualityScore);
		if (qualityReason != null) writeString(element, qualityReasonKey, qualityReason);
		if (comments != null) writeChild(element, context, commentsKey, comments, true);
		if (documentation != null) writeString(element, documentationKey, documentation);
		// documentationPlain is saved only when it is non-empty, under a literal name that
		// loadChildren reads back with the same string.
		if (documentationPlain == null || !documentationPlain.equals("")) writeString(element, "documentation_plain", documentationPlain);
		if (voices != null) writeChild(element, context, voicesKey, voices, true);
		if (references != null) writeChild(element, context, referencesKey, references, true);
		if (transitFrom != null) writeString(element, transitFromKey, transitFrom);
		if (transitTo != null) writeString(element, transitToKey, transitTo);
		if (pmStatus != null) writeChild(element, context, pmStatusKey, pmStatus, false);
		if (pmDifficulty != null) writeChild(element, context, pmDifficultyKey, pmDifficulty, false);
		if (pmPriority != null) writeChild(element, context, pmPriorityKey, pmPriority, false);
		if (pmVersion != null) writeChild(element, context, pmVersionKey, pmVersion, false);
		if (pmIteration != null) writeChild(element, context, pmIterationKey, pmIteration, false);
		if (pmPhase != null) writeChild(element, context, pmPhaseKey, pmPhase, false);
		if (pmDiscipline != null) writeChild(element, context, pmDisciplineKey, pmDiscipline, false);
		// Written without a null check, so the stored value follows whatever the field holds,
		// including a null set through setPmAuthor.
		writeString(element, pmAuthorKey, pmAuthor);
		writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) writeString(element, pmLastModifiedKey, pmLastModified);
		if (userID != null) writeString(element, userIDKey, userID);
		if (userIDLastNumericValue != 0) writeInt(element, userIDLastNumericValueKey, userIDLastNumericValue);
		if (selection != null) writeChild(element, context, selectionKey, selection, false);
		if (transformation != null) writeChild(element, context, transformationKey, transformation, false);
		if (multicast) writeBoolean(element, multicastKey, multicast);
		if (multireceive) writeBoolean(element, multireceiveKey, multireceive);
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{
		// Runs after the superclass loads its own children. Each read passes the current field
		// value as the default, so a missing entry leaves the field unchanged and triggers no
		// change event.
		super.loadChildren(element, reader, options);
		// A single child reference is set only when readChild returns a node. A missing child
		// therefore keeps the current flow rate instead of clearing it.
		ModelNode2 flowRateValue = readChild(element, reader, flowRateKey, flowRate, true, options);
		if (flowRateValue != null) setFlowRate(flowRateValue);
		setGuard(readString(element, guardKey, guard));
		setProbability(readString(element, probabilityKey, probability));
		setWeight(readString(element, weightKey, weight));
		setLeaf(readBoolean(element, leafKey, leaf));
		TaggedValueList taggedValuesValue = (TaggedValueList) readChild(element, reader, taggedValuesKey, taggedValues, true, options);
		if (taggedValuesValue != null) setTaggedValues(taggedValuesValue);
		setQualityScore(readInt(element, qualityScoreKey, qualityScore));
		setQualityReason(readString(element, qualityReasonKey, qualityReason));
		// Reads with a null default, so a missing comments entry clears the list to null rather
		// than keeping the current one.
		ModelNode2[] commentsItems = readChildren(element, reader, commentsKey, (ModelNode2[]) null, true, options);
		if (commentsItems == null) setComments((CommentList) null);
		else
		{
			int length = commentsItems.length;
			// Installs an empty list first and then fills it through add. The per-item listener
			// and tracker loop in setComments therefore runs over zero items here.
			setComments(new CommentList());
			for (int i = 0; i < length; i++)
			{
				comments.add(commentsItems[i]);
			}
		}
		setDocumentation(readString(element, documentationKey, documentation));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		ModelNode2[] voicesItems = readChildren(element, reader, voicesKey, (ModelNode2[]) null, true, options);
		if (voicesItems == null) setVoices((VoiceList) null);
		else
		{
			int length = voicesItems.length;
			setVoices(new VoiceList());
			for (int i = 0; i < length; i++)
			{
				voices.add(voicesItems[i]);
			}
		}
		ModelNode2[] referencesItems = readChildren(element, reader, referencesKey, (ModelNode2[]) null, true, options);
		if (referencesItems == null) setReferences((ReferenceList) null);
		else
		{
			int length = referencesItems.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < length; i++)
			{
				references.add(referencesItems[i]);
			}
		}
		setTransitFrom(readString(element, transitFromKey, transitFrom));
		setTransitTo(readString(element, transitToKey, transitTo));
		// Reads with a null default instead of the field, so a document without pmAuthor sets it
		// to null rather than keeping the DefaultsProvider value. pmCreateDateTime on the next
		// line works the same way.
		setPmAuthor(readString(element, pmAuthorKey, (String) null));
		setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String) null));
		setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
		setUserID(readString(element, userIDKey, userID));
		setUserIDLastNumericValue(readInt(element, userIDLastNumericValueKey, userIDLastNumericValue));
		setMulticast(readBoolean(element, multicastKey, multicast));
		setMultireceive(readBoolean(element, multireceiveKey, multireceive));
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{
		// Reads the entries whose write flag is false: visibility, stereotypes, the
		// project-management values and the two activity links.
		super.loadExtras(element, reader, options);
		// With no visibility entry, readInt returns -1, setVisibility receives null, and the field
		// becomes UNSPECIFIED.
		int visibilityCode = readInt(element, visibilityKey, -1);
		if (visibilityCode == -1) setVisibility((Visibility) null);
		else setVisibility(Visibility.fromCode((char) visibilityCode));
		// A missing stereotypes entry sets the list to null. Otherwise a new StereotypeListImpl
		// bound to this element is installed empty and filled through add.
		ModelNode2[] stereotypesItems = readChildren(element, reader, stereotypesKey, (ModelNode2[]) null, false, options);
		if (stereotypesItems == null) setStereotypes((StereotypeList) null);
		else
		{
			int length = stereotypesItems.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < length; i++)
			{
				stereotypes.add(stereotypesItems[i]);
			}
		}
		// Each cast assumes the stored child has the field's type. A null result keeps the current
		// value.
		PmStatus pmStatusValue = (PmStatus) readChild(element, reader, pmStatusKey, pmStatus, false, options);
		if (pmStatusValue != null) setPmStatus(pmStatusValue);
		PmDifficulty pmDifficultyValue = (PmDifficulty) readChild(element, reader, pmDifficultyKey, pmDifficulty, false, options);
		if (pmDifficultyValue != null) setPmDifficulty(pmDifficultyValue);
		PmPriority pmPriorityValue = (PmPriority) readChild(element, reader, pmPriorityKey, pmPriority, false, options);
		if (pmPriorityValue != null) setPmPriority(pmPriorityValue);
		PmVersion pmVersionValue = (PmVersion) readChild(element, reader, pmVersionKey, pmVersion, false, options);
		if (pmVersionValue != null) setPmVersion(pmVersionValue);
		PmIteration pmIterationValue = (PmIteration) readChild(element, reader, pmIterationKey, pmIteration, false, options);
		if (pmIterationValue != null) setPmIteration(pmIterationValue);
		PmPhase pmPhaseValue = (PmPhase) readChild(element, reader, pmPhaseKey, pmPhase, false, options);
		if (pmPhaseValue != null) setPmPhase(pmPhaseValue);
		PmDiscipline pmDisciplineValue = (PmDiscipline) readChild(element, reader, pmDisciplineKey, pmDiscipline, false, options);
		if (pmDisciplineValue != null) setPmDiscipline(pmDisciplineValue);
		ActivityNode selectionValue = (ActivityNode) readChild(element, reader, selectionKey, selection, false, options);
		if (selectionValue != null) setSelection(selectionValue);
		ActivityNode transformationValue = (ActivityNode) readChild(element, reader, transformationKey, transformation, false, options);
		if (transformationValue != null) setTransformation(transformationValue);
	}

	/**
	 * Casts newValue to the field's type, so a node of another type throws ClassCastException. It
	 * returns true for a handled key even when setFlowRate ignores the value.
	 */
	@Override
	public boolean setElementProperty(String propertyName, ModelNode2 newValue)
	{
		if (flowRateKey.equals(propertyName))
		{
			setFlowRate(newValue);
			return true;
		}
		else if (taggedValuesKey.equals(propertyName))
		{
			setTaggedValues((TaggedValueList) newValue);
			return true;
		}
		else if (pmStatusKey.equals(propertyName))
		{
			setPmStatus((PmStatus) newValue);
			return true;
		}
		else if (pmDifficultyKey.equals(propertyName))
		{
			setPmDifficulty((PmDifficulty) newValue);
			return true;
		}
		else if (pmPriorityKey.equals(propertyName))
		{
			setPmPriority((PmPriority) newValue);
			return true;
		}
		else if (pmVersionKey.equals(propertyName))
		{
			setPmVersion((PmVersion) newValue);
			return true;
		}
		else if (pmIterationKey.equals(propertyName))
		{
			setPmIteration((PmIteration) newValue);
			return true;
		}
		else if (pmPhaseKey.equals(propertyName))
		{
			setPmPhase((PmPhase) newValue);
			return true;
		}
		else if (pmDisciplineKey.equals(propertyName))
		{
			setPmDiscipline((PmDiscipline) newValue);
			return true;
		}
		else if (selectionKey.equals(propertyName))
		{
			setSelection((ActivityNode) newValue);
			return true;
		}
		else if (transformationKey.equals(propertyName))
		{
			setTransformation((ActivityNode) newValue);
			return true;
		}
		else
		{
			return super.setElementProperty(propertyName, newValue);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String propertyName)
	{
		if (flowRateKey.equals(propertyName))
		{
			return getFlowRate();
		}
		else if (taggedValuesKey.equals(propertyName))
		{
			return getTaggedValues();
		}
		else if (pmStatusKey.equals(propertyName))
		{
			return getPmStatus();
		}
		else if (pmDifficultyKey.equals(propertyName))
		{
			return getPmDifficulty();
		}
		else if (pmPriorityKey.equals(propertyName))
		{
			return getPmPriority();
		}
		else if (pmVersionKey.equals(propertyName))
		{
			return getPmVersion();
		}
		else if (pmIterationKey.equals(propertyName))
		{
			return getPmIteration();
		}
		else if (pmPhaseKey.equals(propertyName))
		{
			return getPmPhase();
		}
		else if (pmDisciplineKey.equals(propertyName))
		{
			return getPmDiscipline();
		}
		else if (selectionKey.equals(propertyName))
		{
			return getSelection();
		}
		else if (transformationKey.equals(propertyName))
		{
			return getTransformation();
		}
		else
		{
			return super.getElementProperty(propertyName);
		}
	}

	@Override
	public boolean addElementProperty(String propertyName, ModelNode2 newValue)
	{
		// For these two single-valued properties, adding means replacing the value, exactly as
		// setElementProperty does.
		if (flowRateKey.equals(propertyName))
		{
			setFlowRate(newValue);
			return true;
		}
		else if (taggedValuesKey.equals(propertyName))
		{
			setTaggedValues((TaggedValueList) newValue);
			return true;
		}
		else
		{
			return super.addElementProperty(propertyName, newValue);
		}
	}

	@Override
	public ModelNode2 getElementRef(String propertyName)
	{
		// Returns the same objects as getElementProperty for flowRate and tagged values; other
		// keys go to the superclass.
		if (flowRateKey.equals(propertyName))
		{
			return getFlowRate();
		}
		else if (taggedValuesKey.equals(propertyName))
		{
			return getTaggedValues();
		}
		else
		{
			return super.getElementRef(propertyName);
		}
	}

	// True when any owned child element belongs to a diagram
	@Override
	protected boolean isLocalOnly()
	{
		// Reads the fields directly instead of calling the getters, because getReferences,
		// getVoices and getComments would create empty lists. Each list is scanned in turn, and
		// the first item owned by a diagram returns true. Every list item is cast to
		// ModelElement35, so any other type throws ClassCastException.
		if (references != null)
		{
			for (Iterator j = references.iterator(); j.hasNext();)
			{
				if (((ModelElement35) j.next()).isOwnedByDiagram()) return true;
			}
		}

		if (voices != null)
		{
			for (Iterator j = voices.iterator(); j.hasNext();)
			{
				if (((ModelElement35) j.next()).isOwnedByDiagram()) return true;
			}
		}

		if (comments != null)
		{
			for (Iterator j = comments.iterator(); j.hasNext();)
			{
				if (((ModelElement35) j.next()).isOwnedByDiagram()) return true;
			}
		}

		// The single references are checked after the lists, and the superclass decides only when
		// nothing here is owned by a diagram.
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;

		if (flowRate != null && flowRate.isOwnedByDiagram()) return true;
		return super.isLocalOnly();
	}

	@Override
	public boolean setStringProperty(String propertyName, String newValue)
	{
		// A plain string for documentationKey goes to setDocumentationPlain. The HTML form is set
		// only through setStringPropertyB.
		if (guardKey.equals(propertyName))
		{
			setGuard(newValue);
			return true;
		}
		else if (probabilityKey.equals(propertyName))
		{
			setProbability(newValue);
			return true;
		}
		else if (weightKey.equals(propertyName))
		{
			setWeight(newValue);
			return true;
		}
		else if (qualityReasonKey.equals(propertyName))
		{
			setQualityReason(newValue);
			return true;
		}
		else if (documentationKey.equals(propertyName))
		{
			setDocumentationPlain(newValue);
			return true;
		}
		else if (transitFromKey.equals(propertyName))
		{
			setTransitFrom(newValue);
			return true;
		}
		else if (transitToKey.equals(propertyName))
		{
			setTransitTo(newValue);
			return true;
		}
		else if (pmAuthorKey.equals(propertyName))
		{
			setPmAuthor(newValue);
			return true;
		}
		else if (pmCreateDateTimeKey.equals(propertyName))
		{
			setPmCreateDateTime(newValue);
			return true;
		}
		else if (pmLastModifiedKey.equals(propertyName))
		{
			setPmLastModified(newValue);
			return true;
		}
		else if (userIDKey.equals(propertyName))
		{
			setUserID(newValue);
			return true;
		}
		else
		{
			return super.setStringProperty(propertyName, newValue);
		}
	}

	@Override
	public String getPropertyValue(String propertyName)
	{
		if (guardKey.equals(propertyName))
		{
			return getGuard();
		}
		else if (probabilityKey.equals(propertyName))
		{
			return getProbability();
		}
		else if (weightKey.equals(propertyName))
		{
			return getWeight();
		}
		else if (leafKey.equals(propertyName))
		{
			// Booleans and ints become text through String.valueOf, so leaf gives "true" or
			// "false" and an unset qualityScore gives "-1".
			return String.valueOf(isLeaf());
		}
		else if (visibilityKey.equals(propertyName))
		{
			// Uses the enum's toString here, while getStringProperty returns getName() for the
			// same key.
			return getVisibility() == null ? null : String.valueOf(getVisibility());
		}
		else if (qualityScoreKey.equals(propertyName))
		{
			return String.valueOf(getQualityScore());
		}
		else if (qualityReasonKey.equals(propertyName))
		{
			return getQualityReason();
		}
		else if (documentationKey.equals(propertyName))
		{
			// Returns the plain documentation, even when an HTML version is set.
			return getDocumentationPlain();
		}
		else if (transitFromKey.equals(propertyName))
		{
			return getTransitFrom();
		}
		else if (transitToKey.equals(propertyName))
		{
			return getTransitTo();
		}
		else if (pmAuthorKey.equals(propertyName))
		{
			return getPmAuthor();
		}
		else if (pmCreateDateTimeKey.equals(propertyName))
		{
			return getPmCreateDateTime();
		}
		else if (pmLastModifiedKey.equals(propertyName))
		{
			return getPmLastModified();
		}
		else if (userIDKey.equals(propertyName))
		{
			return getUserID();
		}
		else if (userIDLastNumericValueKey.equals(propertyName))
		{
			return String.valueOf(getUserIDLastNumericValue());
		}
		else if (multicastKey.equals(propertyName))
		{
			return String.valueOf(isMulticast());
		}
		else if (multireceiveKey.equals(propertyName))
		{
			return String.valueOf(isMultireceive());
		}
		else
		{
			return super.getPropertyValue(propertyName);
		}
	}

	@Override
	public boolean setBooleanProperty(String propertyName, boolean newValue)
	{
		// Handles the three boolean flags this class owns and passes any other key to the
		// superclass.
		if (leafKey.equals(propertyName))
		{
			setLeaf(newValue);
			return true;
		}
		else if (multicastKey.equals(propertyName))
		{
			setMulticast(newValue);
			return true;
		}
		else if (multireceiveKey.equals(propertyName))
		{
			setMultireceive(newValue);
			return true;
		}
		else
		{
			return super.setBooleanProperty(propertyName, newValue);
		}
	}

	@Override
	public boolean isBooleanFlag(String propertyName)
	{
		if (leafKey.equals(propertyName))
		{
			return isLeaf();
		}
		else if (multicastKey.equals(propertyName))
		{
			return isMulticast();
		}
		else if (multireceiveKey.equals(propertyName))
		{
			return isMultireceive();
		}
		else
		{
			return super.isBooleanFlag(propertyName);
		}
	}

	@Override
	public boolean setEnumProperty(String propertyName, String newValue)
	{
		// Stores whatever Visibility.fromName returns; a null result becomes UNSPECIFIED inside
		// setVisibility.
		if (visibilityKey.equals(propertyName))
		{
			setVisibility(Visibility.fromName(newValue));
			return true;
		}
		else
		{
			return super.setEnumProperty(propertyName, newValue);
		}
	}

	@Override
	public String getStringProperty(String propertyName)
	{
		if (visibilityKey.equals(propertyName))
		{
			Visibility visibilityValue = getVisibility();
			return visibilityValue == null ? null : visibilityValue.getName();
		}
		else
		{
			return super.getStringProperty(propertyName);
		}
	}

	@Override
	public boolean setCollectionProperty(String propertyName, ElementReference newValue)
	{
		// For stereotypes, a new StereotypeListImpl wrapper is built even when newValue is null.
		// Comments, voices and references are cleared to null when newValue is null. Every branch
		// casts a non-null newValue to ElementList3.
		if (stereotypesKey.equals(propertyName))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3) newValue));
			return true;
		}
		else if (commentsKey.equals(propertyName))
		{
			setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
			return true;
		}
		else if (voicesKey.equals(propertyName))
		{
			setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
			return true;
		}
		else if (referencesKey.equals(propertyName))
		{
			setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
			return true;
		}
		else
		{
			return super.setCollectionProperty(propertyName, newValue);
		}
	}

	@Override
	public ElementReference getCollectionProperty(String propertyName)
	{
		// The getters create empty lists on demand, so this never returns null for these four
		// keys.
		if (stereotypesKey.equals(propertyName))
		{
			return getStereotypes();
		}
		else if (commentsKey.equals(propertyName))
		{
			return getComments();
		}
		else if (voicesKey.equals(propertyName))
		{
			return getVoices();
		}
		else if (referencesKey.equals(propertyName))
		{
			return getReferences();
		}
		else
		{
			return super.getCollectionProperty(propertyName);
		}
	}

	@Override
	public boolean setIntProperty(String propertyName, int newValue)
	{
		// Handles the two int properties this class owns and passes any other key to the
		// superclass.
		if (qualityScoreKey.equals(propertyName))
		{
			setQualityScore(newValue);
			return true;
		}
		else if (userIDLastNumericValueKey.equals(propertyName))
		{
			setUserIDLastNumericValue(newValue);
			return true;
		}
		else
		{
			return super.setIntProperty(propertyName, newValue);
		}
	}

	@Override
	public int getIntProperty(String propertyName)
	{
		if (qualityScoreKey.equals(propertyName))
		{
			return getQualityScore();
		}
		else if (userIDLastNumericValueKey.equals(propertyName))
		{
			return getUserIDLastNumericValue();
		}
		else
		{
			return super.getIntProperty(propertyName);
		}
	}

	@Override
	public boolean addCollectionProperty(String propertyName, ElementReference newValue)
	{
		// Replaces the whole list, as setCollectionProperty does. With no stereotypes branch here,
		// that key goes to the superclass.
		if (commentsKey.equals(propertyName))
		{
			setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
			return true;
		}
		else if (voicesKey.equals(propertyName))
		{
			setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
			return true;
		}
		else if (referencesKey.equals(propertyName))
		{
			setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
			return true;
		}
		else
		{
			return super.addCollectionProperty(propertyName, newValue);
		}
	}

	@Override
	public ElementReference getListProperty(String propertyName)
	{
		// Returns the same lists as getCollectionProperty without the stereotypes key, creating
		// empty lists when none exist.
		if (commentsKey.equals(propertyName))
		{
			return getComments();
		}
		else if (voicesKey.equals(propertyName))
		{
			return getVoices();
		}
		else if (referencesKey.equals(propertyName))
		{
			return getReferences();
		}
		else
		{
			return super.getListProperty(propertyName);
		}
	}

	@Override
	public void onChange(String propertyName, ElementFactory5 accessor)
	{
		// Each call replaces the stored accessor for the key. getProperty reads the latest one
		// when it builds the matching ElementCommand descriptor.
		if (commentsKey.equals(propertyName))
		{
			commentsAccessor = accessor;
		}
		else if (voicesKey.equals(propertyName))
		{
			voicesAccessor = accessor;
		}
		else if (referencesKey.equals(propertyName))
		{
			referencesAccessor = accessor;
		}
		else
		{
			super.onChange(propertyName, accessor);
		}
	}

	@Override
	public boolean setStringPropertyB(String propertyName, String newValue)
	{
		// This is the path for the HTML documentation; setStringProperty with the same key sets
		// the plain text instead.
		if (documentationKey.equals(propertyName))
		{
			setDocumentation(newValue);
			return true;
		}
		else
		{
			return super.setStringPropertyB(propertyName, newValue);
		}
	}

	@Override
	public String getStringPropertyFlag(String propertyName, boolean resolve)
	{
		// With resolve true, plain text is converted to HTML when no HTML documentation is set;
		// with false it is returned as is.
		if (documentationKey.equals(propertyName))
		{
			return getDocumentationHtml(resolve);
		}
		else
		{
			return super.getStringPropertyFlag(propertyName, resolve);
		}
	}

	/**
	 * Compares by reference first, then with equals on the current value. Going from null to null
	 * returns early; going from null to "x" or from "a" to null goes on to notify.
	 */
	public void setGuard(String newValue)
	{
		if (guard != newValue && (guard == null || !guard.equals(newValue)))
		{
			String oldValue = guard;
			guard = newValue;
			// commitChange, fireChange and registerChange run in this order after the field is
			// assigned, so listeners read the new value. The other setters repeat this order.
			commitChange();
			fireChange(guardKey, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	public String getGuard()
	{
		return guard;
	}

	public void setProbability(String newValue)
	{
		if (probability != newValue && (probability == null || !probability.equals(newValue)))
		{
			String oldValue = probability;
			probability = newValue;
			commitChange();
			fireChange(probabilityKey, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	public String getProbability()
	{
		return probability;
	}

	public void setWeight(String newValue)
	{
		if (weight != newValue && (weight == null || !weight.equals(newValue)))
		{
			String oldValue = weight;
			weight = newValue;
			commitChange();
			fireChange(weightKey, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	public String getWeight()
	{
		return weight;
	}

	/**
	 * Primitive flags compare by value. Setting the same value fires nothing.
	 */
	public void setLeaf(boolean newValue)
	{
		if (leaf != newValue)
		{
			boolean oldValue = leaf;
			leaf = newValue;
			commitChange();
			fireChange(leafKey, oldValue, newValue);
			registerChange();
		}
	}

	public boolean isLeaf()
	{
		return leaf;
	}

	/**
	 * Has no equality check, so every call fires a change, even when the value is unchanged. The
	 * event carries visibility names, not enum values. Because the field is never null,
	 * oldValue.getName() is always reachable.
	 */
	public void setVisibility(Visibility newValue)
	{
		if (newValue == null) newValue = Visibility.UNSPECIFIED;
		Visibility oldValue = visibility;
		visibility = newValue;
		commitChange();
		fireChange(visibilityKey, (Object) oldValue.getName(), (Object) newValue.getName());
		registerChange();
	}

	public Visibility getVisibility()
	{
		return visibility;
	}

	/**
	 * This overload always notifies. Lazy creation uses the two-argument form with notify false,
	 * so a getter does not fire change events.
	 */
	public void setStereotypes(StereotypeList newValue)
	{
		setStereotypes(newValue, true);
	}

	/**
	 * Never returns null; an absent list is replaced with a new empty StereotypeListImpl first.
	 */
	public StereotypeList getStereotypes()
	{
		return getOrCreateStereotypes(true);
	}

	/**
	 * Unregisters the shared listener from every item of the old list and releases that list. It
	 * then registers the listener on every item of the new list and attaches the new list under
	 * the stereotypes key. Events are fired only when notify is true.
	 */
	public void setStereotypes(StereotypeList newValue, boolean notify)
	{
		StereotypeList oldValue = stereotypes;
		stereotypes = newValue;
		if (oldValue != null)
		{
			if (stereotypesListener != null)
			{
				ModelNode2[] items = oldValue.getElements();
				// getElements may return null, which is treated as zero items.
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++)
					items[i].removeReferencedBy(stereotypesListener);
			}
			oldValue.release();
		}
		if (newValue != null)
		{
			ModelNode2[] items = newValue.getElements();
			int count = items == null ? 0 : items.length;
			// The listener is fetched only when the new list has items. getReferenceProperty also
			// stores it in the field, so this assignment and the cached value agree.
			if (count > 0 && stereotypesListener == null) stereotypesListener = getReferenceProperty(stereotypesKey);
			for (int i = 0; i < count; i++)
				items[i].addReferencedBy(stereotypesListener);
			// Attaches with false, the same flag used to save and load stereotypes; the comment,
			// voice and reference lists attach with true.
			newValue.attach(this, stereotypesKey, false);
		}
		else
		{
			// Setting the list to null drops the listener, so the next non-empty list gets a new
			// one from getReferenceProperty.
			stereotypesListener = null;
		}
		if (notify)
		{
			commitChange();
			fireChange(stereotypesKey, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * With create false, the result may be null. With create true, an empty list is installed
	 * silently first.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean create)
	{
		if (create && stereotypes == null) setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	/**
	 * Works like setFlowRate without the type check: notify, move the TaggedValueListener from the
	 * old list to the new one, then re-track the new list in its own repository.
	 */
	public void setTaggedValues(TaggedValueList newValue)
	{
		if (taggedValues != newValue)
		{
			TaggedValueList oldValue = taggedValues;
			taggedValues = newValue;
			commitChange();
			fireChange(taggedValuesKey, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(taggedValuesListener);
			if (newValue != null)
			{
				if (taggedValuesListener == null)
				{
					taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);
				}
				newValue.addReferencedBy(taggedValuesListener);
				ChangeTracker tracker = newValue.getRepository();
				if (tracker != null)
				{
					tracker.track(newValue, false);
					newValue.setRepository(tracker);
				}
			}
			else
			{
				taggedValuesListener = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * Any int is accepted, and -1 again means unset for saving.
	 */
	public void setQualityScore(int newValue)
	{
		if (qualityScore != newValue)
		{
			int oldValue = qualityScore;
			qualityScore = newValue;
			commitChange();
			fireChange(qualityScoreKey, oldValue, newValue);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	public void setQualityReason(String newValue)
	{
		if (qualityReason != newValue && (qualityReason == null || !qualityReason.equals(newValue)))
		{
			String oldValue = qualityReason;
			qualityReason = newValue;
			commitChange();
			fireChange(qualityReasonKey, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList newValue)
	{
		setComments(newValue, true);
	}

	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}

	/**
	 * Follows setStereotypes but does more for each new item: it registers the listener, then
	 * re-tracks the item in its own repository. An item whose getRepository returns null is only
	 * referenced.
	 */
	public void setComments(CommentList newValue, boolean notify)
	{
		CommentList oldValue = comments;
		comments = newValue;
		if (oldValue != null)
		{
			if (commentsListener != null)
			{
				ModelNode2[] items = oldValue.getElements();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++)
					items[i].removeReferencedBy(commentsListener);
			}
			oldValue.release();
		}
		if (newValue != null)
		{
			ModelNode2[] items = newValue.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && commentsListener == null) commentsListener = getReferenceProperty(commentsKey);
			for (int i = 0; i < count; i++)
			{
				items[i].addReferencedBy(commentsListener);
				ChangeTracker tracker = items[i].getRepository();
				if (tracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						// The item's model views are captured before tracking, so they can be put
						// back afterwards.
						subscriptions = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setRepository(tracker);
					}
					finally
					{
						// Restore the item's model views after re-tracking
						if (subscriptions != null)
						{
							// Runs in finally, so the views are rebuilt even when track or
							// setRepository throws. If getModelViewArray itself throws,
							// subscriptions stays null and the views are left alone.
							items[i].clearViewsNoCheck();
							for (int b = 0; b < subscriptions.length; b++)
							{
								items[i].addModelView(subscriptions[b]);
							}
						}
					}
				}
			}
			// The list is attached only after every item is re-tracked.
			newValue.attach(this, commentsKey, true);
		}
		else
		{
			commentsListener = null;
		}
		if (notify)
		{
			commitChange();
			fireChange(commentsKey, oldValue, newValue);
			registerChange();
		}
	}

	protected CommentList getOrCreateComments(boolean create)
	{
		// With create false this may return null, which lets isLocalOnly-style checks avoid
		// creating the list.
		if (create && comments == null) setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * On a change, a second event is fired under "htmlDocumentation" with the values false and
	 * true, after the documentation event.
	 */
	public void setDocumentation(String newValue)
	{
		if (documentation != newValue && (documentation == null || !documentation.equals(newValue)))
		{
			String oldValue = documentation;
			documentation = newValue;
			commitChange();
			fireChange(documentationKey, (Object) oldValue, (Object) newValue);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation()
	{
		return getDocumentationHtml(true);
	}

	/**
	 * A non-null HTML value always wins. Otherwise the plain text is returned, converted by
	 * TextUtils.toHtml only when resolve is true; for example, with documentation null, plain "a"
	 * and resolve false, the result is "a".
	 */
	public String getDocumentationHtml(boolean resolve)
	{
		if (documentation != null) return documentation;
		if (resolve) return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}

	/**
	 * Fires under documentationKey, the same key as setDocumentation, so a listener on that key
	 * cannot tell from the key which form changed. Both setters also fire the "htmlDocumentation"
	 * event.
	 */
	public void setDocumentationPlain(String newValue)
	{
		if (documentationPlain != newValue && (documentationPlain == null || !documentationPlain.equals(newValue)))
		{
			String oldValue = documentationPlain;
			documentationPlain = newValue;
			commitChange();
			fireChange(documentationKey, (Object) oldValue, (Object) newValue);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList newValue)
	{
		setVoices(newValue, true);
	}

	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}

	/**
	 * Same sequence as setComments: unregister and release the old list, then register, re-track
	 * and restore views for each new item, attach under the voices key, and notify only when asked
	 * to.
	 */
	public void setVoices(VoiceList newValue, boolean notify)
	{
		VoiceList oldValue = voices;
		voices = newValue;
		if (oldValue != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] items = oldValue.getElements();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++)
					items[i].removeReferencedBy(voicesListener);
			}
			oldValue.release();
		}
		if (newValue != null)
		{
			ModelNode2[] items = newValue.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && voicesListener == null) voicesListener = getReferenceProperty(voicesKey);
			for (int i = 0; i < count; i++)
			{
				items[i].addReferencedBy(voicesListener);
				ChangeTracker tracker = items[i].getRepository();
				if (tracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setRepository(tracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							items[i].clearViewsNoCheck();
							for (int b = 0; b < subscriptions.length; b++)
							{
								items[i].addModelView(subscriptions[b]);
							}
						}
					}
				}
			}
			newValue.attach(this, voicesKey, true);
		}
		else
		{
			voicesListener = null;
		}
		if (notify)
		{
			commitChange();
			fireChange(voicesKey, oldValue, newValue);
			registerChange();
		}
	}

	protected VoiceList getOrCreateVoices(boolean create)
	{
		// Installs an empty VoiceList without notifying when none exists and create is true.
		if (create && voices == null) setVoices(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList newValue)
	{
		setReferences(newValue, true);
	}

	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}

	/**
	 * Same sequence as setComments and setVoices, using the references listener and key.
	 */
	public void setReferences(ReferenceList newValue, boolean notify)
	{
		ReferenceList oldValue = references;
		references = newValue;
		if (oldValue != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] items = oldValue.getElements();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++)
					items[i].removeReferencedBy(referencesListener);
			}
			oldValue.release();
		}
		if (newValue != null)
		{
			ModelNode2[] items = newValue.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && referencesListener == null) referencesListener = getReferenceProperty(referencesKey);
			for (int i = 0; i < count; i++)
			{
				items[i].addReferencedBy(referencesListener);
				ChangeTracker tracker = items[i].getRepository();
				if (tracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setRepository(tracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							items[i].clearViewsNoCheck();
							for (int b = 0; b < subscriptions.length; b++)
							{
								items[i].addModelView(subscriptions[b]);
							}
						}
					}
				}
			}
			newValue.attach(this, referencesKey, true);
		}
		else
		{
			referencesListener = null;
		}
		if (notify)
		{
			commitChange();
			fireChange(referencesKey, oldValue, newValue);
			registerChange();
		}
	}

	protected ReferenceList getOrCreateReferences(boolean create)
	{
		// Installs an empty ReferenceList without notifying when none exists and create is true.
		if (create && references == null) setReferences(new ReferenceList(), false);
		return references;
	}

	/**
	 * Same null-aware string comparison as setGuard; transitTo below works the same way.
	 */
	public void setTransitFrom(String newValue)
	{
		if (transitFrom != newValue && (transitFrom == null || !transitFrom.equals(newValue)))
		{
			String oldValue = transitFrom;
			transitFrom = newValue;
			commitChange();
			fireChange(transitFromKey, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String newValue)
	{
		if (transitTo != newValue && (transitTo == null || !transitTo.equals(newValue)))
		{
			String oldValue = transitTo;
			transitTo = newValue;
			commitChange();
			fireChange(transitToKey, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Compares by reference only. After notifying, it moves a PmListener from the old status to
	 * the new one; a null status drops the listener. The other project-management setters below
	 * repeat this shape with their own listener field.
	 */
	public void setPmStatus(PmStatus newValue)
	{
		if (pmStatus != newValue)
		{
			PmStatus oldValue = pmStatus;
			pmStatus = newValue;
			commitChange();
			fireChange(pmStatusKey, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmStatusListener);
			if (newValue != null)
			{
				if (pmStatusListener == null)
				{
					// The listener is created once per non-null run and reused until a null value
					// clears it.
					pmStatusListener = new PmListener(this, pmStatusKey);
				}
				newValue.addReferencedBy(pmStatusListener);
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

	public void setPmDifficulty(PmDifficulty newValue)
	{
		if (pmDifficulty != newValue)
		{
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = newValue;
			commitChange();
			fireChange(pmDifficultyKey, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmDifficultyListener);
			if (newValue != null)
			{
				if (pmDifficultyListener == null)
				{
					pmDifficultyListener = new PmListener(this, pmDifficultyKey);
				}
				newValue.addReferencedBy(pmDifficultyListener);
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

	public void setPmPriority(PmPriority newValue)
	{
		if (pmPriority != newValue)
		{
			PmPriority oldValue = pmPriority;
			pmPriority = newValue;
			commitChange();
			fireChange(pmPriorityKey, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmPriorityListener);
			if (newValue != null)
			{
				if (pmPriorityListener == null)
				{
					pmPriorityListener = new PmListener(this, pmPriorityKey);
				}
				newValue.addReferencedBy(pmPriorityListener);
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

	public void setPmVersion(PmVersion newValue)
	{
		if (pmVersion != newValue)
		{
			PmVersion oldValue = pmVersion;
			pmVersion = newValue;
			commitChange();
			fireChange(pmVersionKey, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmVersionListener);
			if (newValue != null)
			{
				if (pmVersionListener == null)
				{
					pmVersionListener = new PmListener(this, pmVersionKey);
				}
				newValue.addReferencedBy(pmVersionListener);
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

	public void setPmIteration(PmIteration newValue)
	{
		if (pmIteration != newValue)
		{
			PmIteration oldValue = pmIteration;
			pmIteration = newValue;
			commitChange();
			fireChange(pmIterationKey, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmIterationListener);
			if (newValue != null)
			{
				if (pmIterationListener == null)
				{
					pmIterationListener = new PmListener(this, pmIterationKey);
				}
				newValue.addReferencedBy(pmIterationListener);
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

	public void setPmPhase(PmPhase newValue)
	{
		if (pmPhase != newValue)
		{
			PmPhase oldValue = pmPhase;
			pmPhase = newValue;
			commitChange();
			fireChange(pmPhaseKey, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmPhaseListener);
			if (newValue != null)
			{
				if (pmPhaseListener == null)
				{
					pmPhaseListener = new PmListener(this, pmPhaseKey);
				}
				newValue.addReferencedBy(pmPhaseListener);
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

	public void setPmDiscipline(PmDiscipline newValue)
	{
		if (pmDiscipline != newValue)
		{
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = newValue;
			commitChange();
			fireChange(pmDisciplineKey, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(pmDisciplineListener);
			if (newValue != null)
			{
				if (pmDisciplineListener == null)
				{
					pmDisciplineListener = new PmListener(this, pmDisciplineKey);
				}
				newValue.addReferencedBy(pmDisciplineListener);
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
	 * A null value is accepted, and buildSaveStateInner writes pmAuthor regardless.
	 */
	public void setPmAuthor(String newValue)
	{
		if (pmAuthor != newValue && (pmAuthor == null || !pmAuthor.equals(newValue)))
		{
			String oldValue = pmAuthor;
			pmAuthor = newValue;
			commitChange();
			fireChange(pmAuthorKey, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	public void setPmCreateDateTime(String newValue)
	{
		if (pmCreateDateTime != newValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue)))
		{
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = newValue;
			commitChange();
			fireChange(pmCreateDateTimeKey, (Object) oldValue, (Object) newValue);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Unlike the setters around it, this one calls commitChange and fireChange without
	 * registerChange afterwards.
	 */
	public void setPmLastModified(String newValue)
	{
		if (pmLastModified != newValue && (pmLastModified == null || !pmLastModified.equals(newValue)))
		{
			String oldValue = pmLastModified;
			pmLastModified = newValue;
			commitChange();
			fireChange(pmLastModifiedKey, (Object) oldValue, (Object) newValue);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the usual notification, the ElementIdManager singleton is asked to refresh this
	 * element so it sees the new ID.
	 */
	public void setUserID(String newValue)
	{
		if (userID != newValue && (userID == null || !userID.equals(newValue)))
		{
			String oldValue = userID;
			userID = newValue;
			commitChange();
			fireChange(userIDKey, (Object) oldValue, (Object) newValue);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID()
	{
		return userID;
	}

	/**
	 * Zero is both the default and the value left out when saving.
	 */
	public void setUserIDLastNumericValue(int newValue)
	{
		if (userIDLastNumericValue != newValue)
		{
			int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = newValue;
			commitChange();
			fireChange(userIDLastNumericValueKey, oldValue, newValue);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}

	/**
	 * Uses the same reference-only check and PmListener handling as the project-management
	 * setters, applied to an ActivityNode.
	 */
	public void setSelection(ActivityNode newValue)
	{
		if (selection != newValue)
		{
			ActivityNode oldValue = selection;
			selection = newValue;
			commitChange();
			fireChange(selectionKey, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(selectionListener);
			if (newValue != null)
			{
				if (selectionListener == null)
				{
					selectionListener = new PmListener(this, selectionKey);
				}
				newValue.addReferencedBy(selectionListener);
			}
			else
			{
				selectionListener = null;
			}
		}
	}

	public ActivityNode getSelection()
	{
		return selection;
	}

	/**
	 * Mirrors setSelection for the transformation link, with its own listener field.
	 */
	public void setTransformation(ActivityNode newValue)
	{
		if (transformation != newValue)
		{
			ActivityNode oldValue = transformation;
			transformation = newValue;
			commitChange();
			fireChange(transformationKey, oldValue, newValue);
			registerChange();
			if (oldValue != null) oldValue.removeReferencedBy(transformationListener);
			if (newValue != null)
			{
				if (transformationListener == null)
				{
					transformationListener = new PmListener(this, transformationKey);
				}
				newValue.addReferencedBy(transformationListener);
			}
			else
			{
				transformationListener = null;
			}
		}
	}

	public ActivityNode getTransformation()
	{
		return transformation;
	}

	/**
	 * multicast and multireceive are independent flags; each is saved only when true.
	 */
	public void setMulticast(boolean newValue)
	{
		if (multicast != newValue)
		{
			boolean oldValue = multicast;
			multicast = newValue;
			commitChange();
			fireChange(multicastKey, oldValue, newValue);
			registerChange();
		}
	}

	public boolean isMulticast()
	{
		return multicast;
	}

	public void setMultireceive(boolean newValue)
	{
		if (multireceive != newValue)
		{
			boolean oldValue = multireceive;
			multireceive = newValue;
			commitChange();
			fireChange(multireceiveKey, oldValue, newValue);
			registerChange();
		}
	}

	public boolean isMultireceive()
	{
		return multireceive;
	}
}
