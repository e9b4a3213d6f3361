/*
 * Holds the editable state of one model element and exposes it in three ways: typed getters and
 * setters, generic key-based accessors that editors and the superclass call, and XML save and
 * load. Nearly every setter follows one pattern: it skips unchanged values, stores the new value,
 * and then fires a change between beforePropertyChange and afterPropertyChange. The four list
 * properties (stereotypes, comments, voices, references) share one install routine. It moves a
 * lazily created child listener from the old list's nodes to the new list's nodes and detaches or
 * attaches the lists. For comments, voices and references it also re-registers each child with its
 * change tracker. Loading is split in two. readState restores most attributes and the owned lists,
 * and readExtendedState restores visibility, stereotypes and the pm child nodes.
 */
package model;

import java.io.IOException;
import java.util.Iterator;

/**
 *  Model element with isolation, leaf and visibility flags, stereotypes,
 *  tagged values, quality data, documentation, comments, voices, references,
 *  transitions, project-management fields and a user ID.
 */
public class PmElement extends ModelElement35
{
	// Property name constants
	public static final String mustIsolateKey = "mustIsolate";
	/**
	 * These key strings are used three ways: as property names in describeProperty and the typed
	 * accessors, as XML attribute or child names in writeState and readState, and as the names in
	 * the change events the setters fire. Renaming one changes the saved format.
	 */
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

	// Fields
	private boolean mustIsolate = false;
	private boolean leaf = false;
	/**
	 * DEFAULT is the value writeState leaves out of the XML. setVisibility turns null into
	 * DEFAULT, so this field stays non-null whenever it is set through the setter.
	 */
	private Visibility visibility = Visibility.DEFAULT;
	private StereotypeList stereotypes = null;
	/**
	 * Built through getChildHandler only when a non-empty stereotype list is installed. It is
	 * reset to null when the list itself is set to null.
	 */
	private ChangeListener2 stereotypesHandler;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesHandler;
	/**
	 * -1 means unset: writeState skips it and describeProperty reports -1 as the default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsHandler;
	/**
	 * Handed to the comments ElementCommand when describeProperty runs. A descriptor built before
	 * setElementFactory keeps whatever value this field had then.
	 */
	private ElementFactory5 commentsSource;
	/**
	 * Rich documentation. While it is null, getDocumentationOrPlain falls back to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * The empty string is the "nothing to save" value for writeState, unlike documentation, where
	 * null plays that role.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesHandler;
	private ElementFactory5 voicesSource;
	private ReferenceList references = null;
	private ChangeListener2 referencesHandler;
	private ElementFactory5 referencesSource;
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
	 * Filled from DefaultsProvider when the element is constructed. readState later overwrites
	 * this field and pmCreateDateTime with what the XML holds, which is null when the attribute is
	 * absent.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().defaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().currentDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 means unset and is not written to the XML.
	 */
	private int userIDLastNumericValue = 0;

	public PmElement(ElementType elementType)
	{
		super(elementType);
	}

	// ---- MustIsolate ----
	public void setMustIsolate(boolean newValue)
	{
		// Equal values return early, so no event fires. The field is assigned before the fire
		// step, so listeners reached through firePropertyChange already see the new value.
		if (mustIsolate != newValue)
		{
			boolean oldValue = mustIsolate;
			mustIsolate = newValue;
			beforePropertyChange();
			firePropertyChange(mustIsolateKey, oldValue, newValue);
			afterPropertyChange();
		}
	}

	public boolean isMustIsolate() { return mustIsolate; }

	/**
	 * Builds a new descriptor on every call by testing the name against the keys in order; unknown
	 * names go to the superclass. Asking for stereotypes calls getOrCreateStereotypes(true), which
	 * installs an empty list as a side effect without firing a change. For pmAuthor and
	 * pmCreateDateTime the defaults are fetched from DefaultsProvider anew on each call, not taken
	 * from the values stored at construction.
	 */
	@Override
	public PropertyDescriptor describeProperty(String name)
	{
		// The comments, voices and references commands receive the current factory field, which
		// stays null until setElementFactory has stored one for that key.
		if (mustIsolateKey.equals(name))
			return new BooleanPropertyDescriptor(this, mustIsolateKey, "Must Isolate", true, false);
		else if (leafKey.equals(name))
			return new BooleanPropertyDescriptor(this, leafKey, "Leaf", true, false);
		else if (visibilityKey.equals(name))
			return new EnumDescriptor(this, visibilityKey, "Visibility", false, "Unspecified",
				new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
		else if (stereotypesKey.equals(name))
			return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
		else if (taggedValuesKey.equals(name))
			return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		else if (qualityScoreKey.equals(name))
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		else if (qualityReasonKey.equals(name))
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		else if (commentsKey.equals(name))
			return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsSource);
		else if (documentationKey.equals(name))
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		else if (voicesKey.equals(name))
			return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesSource);
		else if (referencesKey.equals(name))
			return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesSource);
		else if (transitFromKey.equals(name))
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		else if (transitToKey.equals(name))
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		else if (pmStatusKey.equals(name))
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
		else if (pmDifficultyKey.equals(name))
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		else if (pmPriorityKey.equals(name))
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
		else if (pmVersionKey.equals(name))
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
		else if (pmIterationKey.equals(name))
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
		else if (pmPhaseKey.equals(name))
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
		else if (pmDisciplineKey.equals(name))
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
		else if (pmAuthorKey.equals(name))
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().defaultAuthor());
		else if (pmCreateDateTimeKey.equals(name))
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().currentDateTime());
		else if (pmLastModifiedKey.equals(name))
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		else if (userIDKey.equals(name))
			return new StringProperty(this, userIDKey, "User ID", true, null);
		else if (userIDLastNumericValueKey.equals(name))
			return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		else
			return super.describeProperty(name);
	}

	// ---- Child Handlers ----
	@Override
	public ChangeListener2 getChildHandler(String referenceName)
	{
		// Each list key gets one listener, created on first request and cached in its field, so
		// every child of that list shares the same object. Stereotypes get a StereotypeListener
		// and the other three a CollectionListener. Tagged values and the pm nodes keep their own
		// listeners in their setters, so those keys fall through to the superclass here.
		if (stereotypesKey.equals(referenceName))
		{
			if (stereotypesHandler == null)
				stereotypesHandler = new StereotypeListener(this, stereotypesKey);
			return stereotypesHandler;
		}
		if (commentsKey.equals(referenceName))
		{
			if (commentsHandler == null)
				commentsHandler = new CollectionListener(this, commentsKey);
			return commentsHandler;
		}
		if (voicesKey.equals(referenceName))
		{
			if (voicesHandler == null)
				voicesHandler = new CollectionListener(this, voicesKey);
			return voicesHandler;
		}
		if (referencesKey.equals(referenceName))
		{
			if (referencesHandler == null)
				referencesHandler = new CollectionListener(this, referencesKey);
			return referencesHandler;
		}
		return super.getChildHandler(referenceName);
	}

	// ---- Save/Load ----

	@Override
	protected XmlElement writeState(WriteContext context) throws IOException
	{
		// Superclass state goes first. After that each property is written only when it differs
		// from its default, except pmAuthor and pmCreateDateTime, which are always written.
		// Calling getStereotypes, getComments, getVoices or getReferences creates empty lists,
		// which then count as present and are saved as children.
		XmlElement node = super.writeState(context);

		if (mustIsolate)
			writeAttribute(node, mustIsolateKey, mustIsolate);
		if (leaf)
			writeAttribute(node, leafKey, leaf);
		// A null visibility is saved as -1 and DEFAULT is left out. readExtendedState maps both -1
		// and a missing attribute back to DEFAULT through setVisibility(null). Any other value is
		// saved as the char code widened to int.
		if (visibility == null || !visibility.equals(Visibility.DEFAULT))
			writeAttribute(node, visibilityKey, visibility == null ? -1 : (int) visibility.code);
		// Stereotypes and the pm children pass false as the last writeChild argument, while tagged
		// values, comments, voices and references pass true. The matching readChild and
		// readChildren calls use the same flag for each key, and the two must stay paired.
		if (stereotypes != null)
			writeChild(node, context, stereotypesKey, stereotypes, false);
		if (taggedValues != null)
			writeChild(node, context, taggedValuesKey, taggedValues, true);
		if (qualityScore != -1)
			writeAttribute(node, qualityScoreKey, qualityScore);
		if (qualityReason != null)
			writeAttribute(node, qualityReasonKey, qualityReason);
		if (comments != null)
			writeChild(node, context, commentsKey, comments, true);
		if (documentation != null)
			writeAttribute(node, documentationKey, documentation);
		// Saved under the literal name "documentation_plain" rather than a key constant. It is
		// skipped only when it equals the empty string, so a null value still reaches
		// writeAttribute.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeAttribute(node, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(node, context, voicesKey, voices, true);
		if (references != null)
			writeChild(node, context, referencesKey, references, true);
		if (transitFrom != null)
			writeAttribute(node, transitFromKey, transitFrom);
		if (transitTo != null)
			writeAttribute(node, transitToKey, transitTo);
		if (pmStatus != null)
			writeChild(node, context, pmStatusKey, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(node, context, pmDifficultyKey, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(node, context, pmPriorityKey, pmPriority, false);
		if (pmVersion != null)
			writeChild(node, context, pmVersionKey, pmVersion, false);
		if (pmIteration != null)
			writeChild(node, context, pmIterationKey, pmIteration, false);
		if (pmPhase != null)
			writeChild(node, context, pmPhaseKey, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(node, context, pmDisciplineKey, pmDiscipline, false);
		// Written even when null, since there is no guard for these two fields.
		writeAttribute(node, pmAuthorKey, pmAuthor);
		writeAttribute(node, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null)
			writeAttribute(node, pmLastModifiedKey, pmLastModified);
		if (userID != null)
			writeAttribute(node, userIDKey, userID);
		if (userIDLastNumericValue != 0)
			writeAttribute(node, userIDLastNumericValueKey, userIDLastNumericValue);
		return node;
	}

	/**
	 * Most reads pass the current field value as the fallback, so an absent attribute leaves that
	 * property as it is. Every value goes through its public setter, so any value that differs
	 * fires a change event while loading. Visibility, stereotypes and the pm nodes are left to
	 * readExtendedState.
	 */
	@Override
	protected void readState(XmlElement node, ReadContext context, ReadOptions options)
		throws IOException, ParseException
	{
		super.readState(node, context, options);
		setMustIsolate(readAttribute(node, mustIsolateKey, mustIsolate));

		setLeaf(readAttribute(node, leafKey, leaf));

		{
			// A missing tagged-values child yields null, and the existing list is then kept, not
			// cleared.
			TaggedValueList taggedValues1 = (TaggedValueList)readChild(node, context, taggedValuesKey, taggedValues, true, options);
			if (taggedValues1 != null)
				setTaggedValues(taggedValues1);
		}
		setQualityScore(readAttribute(node, qualityScoreKey, qualityScore));

		setQualityReason(readAttribute(node, qualityReasonKey, qualityReason));

		{
			// Unlike tagged values, comments are cleared when readChildren yields its null
			// fallback: setComments(null) detaches the old list. Otherwise a new CommentList is
			// installed first and the loaded nodes are appended to the field.
			ModelNode2[] items = readChildren(node, context, commentsKey, (ModelNode2[])null, true, options);
			if (items == null)
				setComments((CommentList)null);
			else
			{
				int count = items.length;
				setComments(new CommentList());
				for (int i = 0; i < count; i++)
					comments.add(items[i]);
			}

		}
		setDocumentation(readAttribute(node, documentationKey, documentation));

		// Read after the rich text. Both setters fire under documentationKey, so a load that
		// changes both raises two events with that name.
		setDocumentationPlain(readAttribute(node, "documentation_plain", documentationPlain));

		{
			// Same clear-or-rebuild rule as comments: no voices child means the list becomes null.
			ModelNode2[] items = readChildren(node, context, voicesKey, (ModelNode2[])null, true, options);
			if (items == null)
				setVoices((VoiceList)null);
			else
			{
				int count = items.length;
				setVoices(new VoiceList());
				for (int i = 0; i < count; i++)
					voices.add(items[i]);
			}

		}
		{
			// Same clear-or-rebuild rule as comments and voices.
			ModelNode2[] items = readChildren(node, context, referencesKey, (ModelNode2[])null, true, options);
			if (items == null)
				setReferences((ReferenceList)null);
			else
			{
				int count = items.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < count; i++)
					references.add(items[i]);
			}

		}
		setTransitFrom(readAttribute(node, transitFromKey, transitFrom));

		setTransitTo(readAttribute(node, transitToKey, transitTo));

		// These two pass null rather than the field as the fallback. Loading a node that lacks
		// them therefore replaces the constructor defaults with null, and writeState will then
		// write null back.
		setPmAuthor(readAttribute(node, pmAuthorKey, (String)null));

		setPmCreateDateTime(readAttribute(node, pmCreateDateTimeKey, (String)null));

		setPmLastModified(readAttribute(node, pmLastModifiedKey, pmLastModified));

		setUserID(readAttribute(node, userIDKey, userID));

		setUserIDLastNumericValue(readAttribute(node, userIDLastNumericValueKey, userIDLastNumericValue));

	}

	/**
	 * Second loading pass, run through the superclass, for visibility, stereotypes and the pm
	 * nodes.
	 */
	@Override
	protected void readExtendedState(XmlElement node, ReadContext context, ReadOptions options)
		throws IOException, ParseException
	{
		super.readExtendedState(node, context, options);
		// -1 is both the saved form of null and the fallback for a missing attribute, and either
		// way DEFAULT is stored. Other values are narrowed back to char for Visibility.fromCode,
		// which undoes the int cast in writeState.
		int visibilitySetting = readAttribute(node, visibilityKey, -1);
		if (visibilitySetting == -1)
			setVisibility((Visibility)null);
		else
			setVisibility(Visibility.fromCode((char)visibilitySetting));
		int itemCount6;
		// The false flag matches writeState for stereotypes. With no child present the list is
		// cleared; otherwise a StereotypeListImpl bound to this element is installed before the
		// items are added.
		ModelNode2[] items6 = readChildren(node, context, stereotypesKey, (ModelNode2[])null, false, options);
		if (items6 == null)
			setStereotypes((StereotypeList)null);
		else
		{
			itemCount6 = items6.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < itemCount6; i++)
				stereotypes.add(items6[i]);
		}

		{
			// A missing pm child keeps the current value, so loading never clears these nodes, in
			// contrast to comments, voices and references.
			PmStatus subNode = (PmStatus)readChild(node, context, pmStatusKey, pmStatus, false, options);
			if (subNode != null)
				setPmStatus(subNode);
		}
		{
			PmDifficulty subNode = (PmDifficulty)readChild(node, context, pmDifficultyKey, pmDifficulty, false, options);
			if (subNode != null)
				setPmDifficulty(subNode);
		}
		{
			PmPriority subNode = (PmPriority)readChild(node, context, pmPriorityKey, pmPriority, false, options);
			if (subNode != null)
				setPmPriority(subNode);
		}
		{
			PmVersion subNode = (PmVersion)readChild(node, context, pmVersionKey, pmVersion, false, options);
			if (subNode != null)
				setPmVersion(subNode);
		}
		{
			PmIteration subNode = (PmIteration)readChild(node, context, pmIterationKey, pmIteration, false, options);
			if (subNode != null)
				setPmIteration(subNode);
		}
		{
			PmPhase subNode = (PmPhase)readChild(node, context, pmPhaseKey, pmPhase, false, options);
			if (subNode != null)
				setPmPhase(subNode);
		}
		{
			PmDiscipline subNode = (PmDiscipline)readChild(node, context, pmDisciplineKey, pmDiscipline, false, options);
			if (subNode != null)
				setPmDiscipline(subNode);
		}
	}

	// ---- Typed property accessors ----

	@Override
	public boolean setBooleanProperty(String key, boolean value)
	{
		// true means the key was handled here. For other keys the superclass decides and its
		// result is returned.
		if (mustIsolateKey.equals(key))
		{
			setMustIsolate(value);
			return true;
		}
		if (leafKey.equals(key))
		{
			setLeaf(value);
			return true;
		}
		return super.setBooleanProperty(key, value);
	}

	@Override
	public boolean getBooleanProperty(String key)
	{
		if (mustIsolateKey.equals(key)) return isMustIsolate();
		if (leafKey.equals(key)) return isLeaf();
		return super.getBooleanProperty(key);
	}

	/**
	 * Visibility is rendered with String.valueOf, so the text comes from its toString, while
	 * getEnumProperty returns getName. The documentation key yields the plain text even when rich
	 * documentation is set. An unset quality score renders as "-1".
	 */
	@Override
	public String getPropertyAsString(String key)
	{
		if (mustIsolateKey.equals(key)) return String.valueOf(isMustIsolate());
		if (leafKey.equals(key)) return String.valueOf(isLeaf());
		if (visibilityKey.equals(key))
		{
			Visibility v = getVisibility();
			return v == null ? null : String.valueOf(getVisibility());
		}
		if (qualityScoreKey.equals(key)) return String.valueOf(getQualityScore());
		if (qualityReasonKey.equals(key)) return getQualityReason();
		if (documentationKey.equals(key)) return getDocumentationPlain();
		if (transitFromKey.equals(key)) return getTransitFrom();
		if (transitToKey.equals(key)) return getTransitTo();
		if (pmAuthorKey.equals(key)) return getPmAuthor();
		if (pmCreateDateTimeKey.equals(key)) return getPmCreateDateTime();
		if (pmLastModifiedKey.equals(key)) return getPmLastModified();
		if (userIDKey.equals(key)) return getUserID();
		if (userIDLastNumericValueKey.equals(key)) return String.valueOf(getUserIDLastNumericValue());
		return super.getPropertyAsString(key);
	}

	@Override
	public boolean setEnumProperty(String key, String value)
	{
		// The name is resolved by Visibility.fromName. A null result would end up as DEFAULT
		// inside setVisibility.
		if (visibilityKey.equals(key))
		{
			setVisibility(Visibility.fromName(value));
			return true;
		}
		return super.setEnumProperty(key, value);
	}

	@Override
	public String getEnumProperty(String key)
	{
		if (visibilityKey.equals(key))
		{
			Visibility v = getVisibility();
			return v == null ? null : v.getName();
		}
		return super.getEnumProperty(key);
	}

	/**
	 * Comments, voices and references wrap the given list in a new typed list, or clear the
	 * property when the value is null. Stereotypes always get a new StereotypeListImpl bound to
	 * this element. The one-argument setters pass addToSave true, so every call here fires a
	 * change.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference value)
	{
		if (stereotypesKey.equals(key))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
			return true;
		}
		if (commentsKey.equals(key))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if (voicesKey.equals(key))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if (referencesKey.equals(key))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}

	/**
	 * Served through the getOrCreate methods, so a read never returns null from these keys and
	 * creates an empty list on first access.
	 */
	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if (stereotypesKey.equals(key)) return getStereotypes();
		if (commentsKey.equals(key)) return getComments();
		if (voicesKey.equals(key)) return getVoices();
		if (referencesKey.equals(key)) return getReferences();
		return super.getCollectionProperty(key);
	}

	@Override
	public boolean setNodeProperty(String key, ModelNode2 value)
	{
		// The cast is unchecked: a node of another type makes it throw ClassCastException before
		// any state changes.
		if (taggedValuesKey.equals(key))
		{
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		if (pmStatusKey.equals(key))
		{
			setPmStatus((PmStatus)value);
			return true;
		}
		if (pmDifficultyKey.equals(key))
		{
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if (pmPriorityKey.equals(key))
		{
			setPmPriority((PmPriority)value);
			return true;
		}
		if (pmVersionKey.equals(key))
		{
			setPmVersion((PmVersion)value);
			return true;
		}
		if (pmIterationKey.equals(key))
		{
			setPmIteration((PmIteration)value);
			return true;
		}
		if (pmPhaseKey.equals(key))
		{
			setPmPhase((PmPhase)value);
			return true;
		}
		if (pmDisciplineKey.equals(key))
		{
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		return super.setNodeProperty(key, value);
	}

	@Override
	public ModelNode2 getNodeProperty(String key)
	{
		if (taggedValuesKey.equals(key)) return getTaggedValues();
		if (pmStatusKey.equals(key)) return getPmStatus();
		if (pmDifficultyKey.equals(key)) return getPmDifficulty();
		if (pmPriorityKey.equals(key)) return getPmPriority();
		if (pmVersionKey.equals(key)) return getPmVersion();
		if (pmIterationKey.equals(key)) return getPmIteration();
		if (pmPhaseKey.equals(key)) return getPmPhase();
		if (pmDisciplineKey.equals(key)) return getPmDiscipline();
		return super.getNodeProperty(key);
	}

	/**
	 * Only tagged values count as an owned node. The pm nodes are accepted by setNodeProperty but
	 * not here.
	 */
	@Override
	public boolean setOwnedNodeProperty(String key, ModelNode2 value)
	{
		if (taggedValuesKey.equals(key))
		{
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		return super.setOwnedNodeProperty(key, value);
	}

	@Override
	public ModelNode2 getOwnedNodeProperty(String key)
	{
		if (taggedValuesKey.equals(key)) return getTaggedValues();
		return super.getOwnedNodeProperty(key);
	}

	/**
	 * Reports whether any reference, voice or comment, or the tagged values,
	 * has been modified.
	 */
	@Override
	protected boolean hasModifiedChildren()
	{
		// Reads the fields directly instead of through the getters, so the check never creates
		// empty lists. It tests references, then voices, comments and tagged values, and then the
		// superclass, stopping at the first hit. Every list element is cast to ModelElement35.
		if (references != null)
		{
			Iterator iterator = references.elements();
			while (iterator.hasNext())
				if (((ModelElement35)iterator.next()).isModified())
					return true;
		}
		if (voices != null)
		{
			Iterator iterator = voices.elements();
			while (iterator.hasNext())
				if (((ModelElement35)iterator.next()).isModified())
					return true;
		}
		if (comments != null)
		{
			Iterator iterator = comments.elements();
			while (iterator.hasNext())
				if (((ModelElement35)iterator.next()).isModified())
					return true;
		}
		// Include taggedValues in dirty tracking
		if (taggedValues != null && taggedValues.isModified())
			return true;
		return super.hasModifiedChildren();
	}

	@Override
	public boolean setIntProperty(String key, int value)
	{
		// Both int keys route to their setters, which ignore unchanged values.
		if (qualityScoreKey.equals(key))
		{
			setQualityScore(value);
			return true;
		}
		if (userIDLastNumericValueKey.equals(key))
		{
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key)
	{
		if (qualityScoreKey.equals(key)) return getQualityScore();
		if (userIDLastNumericValueKey.equals(key)) return getUserIDLastNumericValue();
		return super.getIntProperty(key);
	}

	@Override
	public boolean setStringProperty(String key, String value)
	{
		// The documentation key sets the plain text here. Rich text reaches the same property only
		// through setRichTextProperty.
		if (qualityReasonKey.equals(key))
		{
			setQualityReason(value);
			return true;
		}
		if (documentationKey.equals(key))
		{
			setDocumentationPlain(value);
			return true;
		}
		if (transitFromKey.equals(key))
		{
			setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(key))
		{
			setTransitTo(value);
			return true;
		}
		if (pmAuthorKey.equals(key))
		{
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(key))
		{
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(key))
		{
			setPmLastModified(value);
			return true;
		}
		if (userIDKey.equals(key))
		{
			setUserID(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	@Override
	public boolean setOwnedCollectionProperty(String key, ElementReference value)
	{
		// Same conversion as setCollectionProperty, but stereotypes are not treated as owned, so
		// that key goes to the superclass.
		if (commentsKey.equals(key))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if (voicesKey.equals(key))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if (referencesKey.equals(key))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.setOwnedCollectionProperty(key, value);
	}

	@Override
	public ElementReference getOwnedCollectionProperty(String key)
	{
		if (commentsKey.equals(key)) return getComments();
		if (voicesKey.equals(key)) return getVoices();
		if (referencesKey.equals(key)) return getReferences();
		return super.getOwnedCollectionProperty(key);
	}

	@Override
	public void setElementFactory(String key, ElementFactory5 value)
	{
		// Only stores the factory. describeProperty reads it when it builds a descriptor, so
		// descriptors that already exist keep the previous factory.
		if (commentsKey.equals(key))
		{
			commentsSource = value;
			return;
		}
		if (voicesKey.equals(key))
		{
			voicesSource = value;
			return;
		}
		if (referencesKey.equals(key))
		{
			referencesSource = value;
			return;
		}
		super.setElementFactory(key, value);
	}

	@Override
	public boolean setRichTextProperty(String key, String value)
	{
		if (documentationKey.equals(key))
		{
			setDocumentation(value);
			return true;
		}
		return super.setRichTextProperty(key, value);
	}

	@Override
	public String getRichTextProperty(String key, boolean html)
	{
		// Returns the rich documentation when it is set, whatever html asks for. Otherwise it
		// returns the plain text, converted when html is true.
		if (documentationKey.equals(key))
			return getDocumentationOrPlain(html);
		return super.getRichTextProperty(key, html);
	}

	// ---- Typed setters/getters ----

	public void setLeaf(boolean newValue)
	{
		if (leaf != newValue)
		{
			boolean oldValue = leaf;
			leaf = newValue;
			beforePropertyChange();
			firePropertyChange(leafKey, oldValue, newValue);
			afterPropertyChange();
		}
	}

	public boolean isLeaf() { return leaf; }

	/**
	 * There is no equality check, so every call fires, even with the current value. The event
	 * carries names rather than Visibility objects. oldValue.getName() needs a non-null field,
	 * which the initializer and this setter's null mapping provide.
	 */
	public void setVisibility(Visibility newValue)
	{
		if (newValue == null)
			newValue = Visibility.DEFAULT;
		Visibility oldValue = visibility;
		visibility = newValue;
		beforePropertyChange();
		firePropertyChange(visibilityKey, (Object) oldValue.getName(), (Object) newValue.getName());
		afterPropertyChange();
	}

	public Visibility getVisibility() { return visibility; }

	public void setStereotypes(StereotypeList newValue)
	{
		setStereotypes(newValue, true);
	}

	public StereotypeList getStereotypes()
	{
		return getOrCreateStereotypes(true);
	}

	/**
	 * Order matters here. The field is swapped first, the old children lose the listener and the
	 * old list is detached. Then the new children gain the listener and the list is attached with
	 * false, where the comment, voice and reference lists pass true. The listener is only created
	 * when the new list has at least one node, so an empty list leaves stereotypesHandler as it
	 * was. addToSave false suppresses the change event, which the lazy getter relies on.
	 */
	public void setStereotypes(StereotypeList newValue, boolean addToSave)
	{
		StereotypeList oldValue = stereotypes;
		stereotypes = newValue;
		if (oldValue != null)
		{
			if (stereotypesHandler != null)
			{
				ModelNode2[] childNodes = oldValue.getNodes();
				// getNodes may return null, which counts as zero children.
				int childCount = childNodes == null ? 0 : childNodes.length;
				for (int i = 0; i < childCount; i++)
					childNodes[i].removeListener(stereotypesHandler);
			}
			oldValue.detach();
		}
		if (newValue != null)
		{
			ModelNode2[] childNodes = newValue.getNodes();
			int childCount = childNodes == null ? 0 : childNodes.length;
			if (childCount > 0 && stereotypesHandler == null)
				stereotypesHandler = getChildHandler(stereotypesKey);
			for (int i = 0; i < childCount; i++)
				childNodes[i].addListener(stereotypesHandler);
			newValue.attach(this, stereotypesKey, false);
		}
		else
			stereotypesHandler = null;
		if (addToSave)
		{
			beforePropertyChange();
			firePropertyChange(stereotypesKey, oldValue, newValue);
			afterPropertyChange();
		}
	}

	protected StereotypeList getOrCreateStereotypes(boolean canCreate)
	{
		// Passes addToSave false, so creating the list lazily on first read fires no change.
		if (canCreate && stereotypes == null)
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	public void setTaggedValues(TaggedValueList newValue)
	{
		// Compares by identity, so an equal but distinct list still counts as a change. The event
		// fires before the listener moves from the old list to the new one. The listener object is
		// kept across replacements and dropped only when the value becomes null.
		if (taggedValues != newValue)
		{
			TaggedValueList oldValue = taggedValues;
			taggedValues = newValue;
			beforePropertyChange();
			firePropertyChange(taggedValuesKey, oldValue, newValue);
			afterPropertyChange();
			if (oldValue != null)
				oldValue.removeListener(taggedValuesHandler);
			if (newValue != null)
			{
				if (taggedValuesHandler == null)
					taggedValuesHandler = new TaggedValueListener(this, taggedValuesKey);
				newValue.addListener(taggedValuesHandler);
				// Re-register the tagged values with their change tracker
				ChangeTracker tct = newValue.getChangeTracker();
				if(tct != null){
					tct.register(newValue, false);
					newValue.setChangeTracker(tct);
				}
			}
			else
				taggedValuesHandler = null;
		}
	}

	public TaggedValueList getTaggedValues() { return taggedValues; }

	public void setQualityScore(int newValue)
	{
		if (qualityScore != newValue)
		{
			int oldValue = qualityScore;
			qualityScore = newValue;
			beforePropertyChange();
			firePropertyChange(qualityScoreKey, oldValue, newValue);
			afterPropertyChange();
		}
	}

	public int getQualityScore() { return qualityScore; }

	public void setQualityReason(String newValue)
	{
		// Fires only for a real change: the same reference or two nulls skip, and so do two equal
		// strings. Example: old "a", new a distinct "a" gives equals true, so nothing fires. Old
		// null, new "" fires, and so does old "a", new null.
		if (qualityReason != newValue && (qualityReason == null || !qualityReason.equals(newValue)))
		{
			String oldValue = qualityReason;
			qualityReason = newValue;
			beforePropertyChange();
			firePropertyChange(qualityReasonKey, (Object) oldValue, (Object) newValue);
			afterPropertyChange();
		}
	}

	public String getQualityReason() { return qualityReason; }

	public void setComments(CommentList newValue)
	{
		setComments(newValue, true);
	}

	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}

	/**
	 * Same install steps as setStereotypes, except the list is attached with true and each child
	 * is re-registered with its change tracker.
	 */
	public void setComments(CommentList newValue, boolean addToSave)
	{
		CommentList oldValue = comments;
		comments = newValue;
		if (oldValue != null)
		{
			if (commentsHandler != null)
			{
				ModelNode2[] childNodes = oldValue.getNodes();
				int childCount = childNodes == null ? 0 : childNodes.length;
				for (int i = 0; i < childCount; i++)
					childNodes[i].removeListener(commentsHandler);
			}
			oldValue.detach();
		}
		if (newValue != null)
		{
			ModelNode2[] childNodes = newValue.getNodes();
			int childCount = childNodes == null ? 0 : childNodes.length;
			// The shared listener is created only when the new list is non-empty.
			if (childCount > 0 && commentsHandler == null)
				commentsHandler = getChildHandler(commentsKey);
			for (int i = 0; i < childCount; i++)
			{
				childNodes[i].addListener(commentsHandler);
				ChangeTracker tct = childNodes[i].getChangeTracker();
				if (tct != null)
				{
					// Subscriptions are captured before the tracker is re-registered and
					// re-applied in finally. That keeps the child's original subscriptions even if
					// register or setChangeTracker throws. If getSubscriptions itself throws, the
					// array stays null and nothing is restored.
					Subscription[] Subscriptions = null;
					try
					{
						Subscriptions = childNodes[i].getSubscriptions();
						tct.register(childNodes[i], false);
						childNodes[i].setChangeTracker(tct);
					}
					finally
					{
						if (Subscriptions != null)
						{
							childNodes[i].clearSubscriptions();
							for (int s = 0; s < Subscriptions.length; s++)
								childNodes[i].addSubscription(Subscriptions[s]);
						}
					}
				}
			}
			newValue.attach(this, commentsKey, true);
		}
		else
			commentsHandler = null;
		if (addToSave)
		{
			beforePropertyChange();
			firePropertyChange(commentsKey, oldValue, newValue);
			afterPropertyChange();
		}
	}

	protected CommentList getOrCreateComments(boolean canCreate)
	{
		// addToSave false, so a read such as getComments creates the list silently.
		if (canCreate && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	public void setDocumentation(String newValue)
	{
		// Uses the same null-safe string comparison as setQualityReason.
		if (documentation != newValue && (documentation == null || !documentation.equals(newValue)))
		{
			String oldValue = documentation;
			documentation = newValue;
			beforePropertyChange();
			firePropertyChange(documentationKey, (Object) oldValue, (Object) newValue);
			afterPropertyChange();
			// Fired after afterPropertyChange with the fixed values false and true. It carries no
			// content and only signals that getHtmlDocumentation may now return something else.
			firePropertyChange("htmlDocumentation", false, true);
		}
	}

	public String getHtmlDocumentation()
	{
		return getDocumentationOrPlain(true);
	}

	/**
	 * Example: documentation null, documentationPlain "x" and html true give
	 * TextUtils.plainToHtml("x"). With html false the result is "x". Once documentation holds any
	 * non-null string, that string is returned in both cases.
	 */
	public String getDocumentationOrPlain(boolean html)
	{
		if (documentation != null) return documentation;
		if (html)
		{
			// Convert the plain text to HTML
			return TextUtils.plainToHtml(documentationPlain);
		}
		return documentationPlain;
	}

	public void setDocumentationPlain(String newValue)
	{
		if (documentationPlain != newValue && (documentationPlain == null || !documentationPlain.equals(newValue)))
		{
			String oldValue = documentationPlain;
			documentationPlain = newValue;
			beforePropertyChange();
			// Uses documentationKey, the same event name as setDocumentation, so listeners cannot
			// tell from the name which of the two fields changed.
			firePropertyChange(documentationKey, (Object) oldValue, (Object) newValue);
			afterPropertyChange();
			firePropertyChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() { return documentationPlain; }

	public void setVoices(VoiceList newValue)
	{
		setVoices(newValue, true);
	}

	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}

	/**
	 * Same steps as setComments, with the voice listener and the voices key.
	 */
	public void setVoices(VoiceList newValue, boolean addToSave)
	{
		VoiceList oldValue = voices;
		voices = newValue;
		if (oldValue != null)
		{
			if (voicesHandler != null)
			{
				ModelNode2[] childNodes = oldValue.getNodes();
				int childCount = childNodes == null ? 0 : childNodes.length;
				for (int i = 0; i < childCount; i++)
					childNodes[i].removeListener(voicesHandler);
			}
			oldValue.detach();
		}
		if (newValue != null)
		{
			ModelNode2[] childNodes = newValue.getNodes();
			int childCount = childNodes == null ? 0 : childNodes.length;
			if (childCount > 0 && voicesHandler == null)
				voicesHandler = getChildHandler(voicesKey);
			for (int i = 0; i < childCount; i++)
			{
				childNodes[i].addListener(voicesHandler);
				// Same capture, re-register and restore of subscriptions as in setComments.
				ChangeTracker tct = childNodes[i].getChangeTracker();
				if (tct != null)
				{
					Subscription[] Subscriptions = null;
					try
					{
						Subscriptions = childNodes[i].getSubscriptions();
						tct.register(childNodes[i], false);
						childNodes[i].setChangeTracker(tct);
					}
					finally
					{
						if (Subscriptions != null)
						{
							childNodes[i].clearSubscriptions();
							for (int s = 0; s < Subscriptions.length; s++)
								childNodes[i].addSubscription(Subscriptions[s]);
						}
					}
				}
			}
			newValue.attach(this, voicesKey, true);
		}
		else
			voicesHandler = null;
		if (addToSave)
		{
			beforePropertyChange();
			firePropertyChange(voicesKey, oldValue, newValue);
			afterPropertyChange();
		}
	}

	protected VoiceList getOrCreateVoices(boolean canCreate)
	{
		// Lazy creation without a change event, as for comments.
		if (canCreate && voices == null)
			setVoices(new VoiceList(), false);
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
	 * Same steps as setComments, with the reference listener and the references key.
	 */
	public void setReferences(ReferenceList newValue, boolean addToSave)
	{
		ReferenceList oldValue = references;
		references = newValue;
		if (oldValue != null)
		{
			if (referencesHandler != null)
			{
				ModelNode2[] childNodes = oldValue.getNodes();
				int childCount = childNodes == null ? 0 : childNodes.length;
				for (int i = 0; i < childCount; i++)
					childNodes[i].removeListener(referencesHandler);
			}
			oldValue.detach();
		}
		if (newValue != null)
		{
			ModelNode2[] childNodes = newValue.getNodes();
			int childCount = childNodes == null ? 0 : childNodes.length;
			if (childCount > 0 && referencesHandler == null)
				referencesHandler = getChildHandler(referencesKey);
			for (int i = 0; i < childCount; i++)
			{
				childNodes[i].addListener(referencesHandler);
				// Same subscription-preserving tracker re-registration as the other owned lists.
				ChangeTracker tct = childNodes[i].getChangeTracker();
				if (tct != null)
				{
					Subscription[] Subscriptions = null;
					try
					{
						Subscriptions = childNodes[i].getSubscriptions();
						tct.register(childNodes[i], false);
						childNodes[i].setChangeTracker(tct);
					}
					finally
					{
						if (Subscriptions != null)
						{
							childNodes[i].clearSubscriptions();
							for (int s = 0; s < Subscriptions.length; s++)
								childNodes[i].addSubscription(Subscriptions[s]);
						}
					}
				}
			}
			newValue.attach(this, referencesKey, true);
		}
		else
			referencesHandler = null;
		if (addToSave)
		{
			beforePropertyChange();
			firePropertyChange(referencesKey, oldValue, newValue);
			afterPropertyChange();
		}
	}

	protected ReferenceList getOrCreateReferences(boolean canCreate)
	{
		// Lazy creation without a change event, as for comments and voices.
		if (canCreate && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}

	public void setTransitFrom(String newValue)
	{
		// Same null-safe comparison as the other string setters. Both transit fields are plain
		// strings with no link to each other.
		if (transitFrom != newValue && (transitFrom == null || !transitFrom.equals(newValue)))
		{
			String oldValue = transitFrom;
			transitFrom = newValue;
			beforePropertyChange();
			firePropertyChange(transitFromKey, (Object) oldValue, (Object) newValue);
			afterPropertyChange();
		}
	}

	public String getTransitFrom() { return transitFrom; }

	public void setTransitTo(String newValue)
	{
		if (transitTo != newValue && (transitTo == null || !transitTo.equals(newValue)))
		{
			String oldValue = transitTo;
			transitTo = newValue;
			beforePropertyChange();
			firePropertyChange(transitToKey, (Object) oldValue, (Object) newValue);
			afterPropertyChange();
		}
	}

	public String getTransitTo() { return transitTo; }

	public void setPmStatus(PmStatus newValue)
	{
		// Identity comparison, then the event, then the listener moves from the old node to the
		// new one. The PmListener is created once and reused until the value becomes null. The
		// other pm setters below follow the same steps with their own key and listener field.
		if (pmStatus != newValue)
		{
			PmStatus oldValue = pmStatus;
			pmStatus = newValue;
			beforePropertyChange();
			firePropertyChange(pmStatusKey, oldValue, newValue);
			afterPropertyChange();
			if (oldValue != null)
				oldValue.removeListener(pmStatusHandler);
			if (newValue != null)
			{
				if (pmStatusHandler == null)
					pmStatusHandler = new PmListener(this, pmStatusKey);
				newValue.addListener(pmStatusHandler);
			}
			else
				pmStatusHandler = null;
		}
	}

	public PmStatus getPmStatus() { return pmStatus; }

	public void setPmDifficulty(PmDifficulty newValue)
	{
		// Same identity check and listener hand-over as setPmStatus.
		if (pmDifficulty != newValue)
		{
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = newValue;
			beforePropertyChange();
			firePropertyChange(pmDifficultyKey, oldValue, newValue);
			afterPropertyChange();
			if (oldValue != null)
				oldValue.removeListener(pmDifficultyHandler);
			if (newValue != null)
			{
				if (pmDifficultyHandler == null)
					pmDifficultyHandler = new PmListener(this, pmDifficultyKey);
				newValue.addListener(pmDifficultyHandler);
			}
			else
				pmDifficultyHandler = null;
		}
	}

	public PmDifficulty getPmDifficulty() { return pmDifficulty; }

	public void setPmPriority(PmPriority newValue)
	{
		// Same pattern: the event first, then the PmListener is moved and reused.
		if (pmPriority != newValue)
		{
			PmPriority oldValue = pmPriority;
			pmPriority = newValue;
			beforePropertyChange();
			firePropertyChange(pmPriorityKey, oldValue, newValue);
			afterPropertyChange();
			if (oldValue != null)
				oldValue.removeListener(pmPriorityHandler);
			if (newValue != null)
			{
				if (pmPriorityHandler == null)
					pmPriorityHandler = new PmListener(this, pmPriorityKey);
				newValue.addListener(pmPriorityHandler);
			}
			else
				pmPriorityHandler = null;
		}
	}

	public PmPriority getPmPriority() { return pmPriority; }

	public void setPmVersion(PmVersion newValue)
	{
		// Same pattern, with pmVersionHandler created on first non-null value.
		if (pmVersion != newValue)
		{
			PmVersion oldValue = pmVersion;
			pmVersion = newValue;
			beforePropertyChange();
			firePropertyChange(pmVersionKey, oldValue, newValue);
			afterPropertyChange();
			if (oldValue != null)
				oldValue.removeListener(pmVersionHandler);
			if (newValue != null)
			{
				if (pmVersionHandler == null)
					pmVersionHandler = new PmListener(this, pmVersionKey);
				newValue.addListener(pmVersionHandler);
			}
			else
				pmVersionHandler = null;
		}
	}

	public PmVersion getPmVersion() { return pmVersion; }

	public void setPmIteration(PmIteration newValue)
	{
		// Same pattern for the iteration node and its listener.
		if (pmIteration != newValue)
		{
			PmIteration oldValue = pmIteration;
			pmIteration = newValue;
			beforePropertyChange();
			firePropertyChange(pmIterationKey, oldValue, newValue);
			afterPropertyChange();
			if (oldValue != null)
				oldValue.removeListener(pmIterationHandler);
			if (newValue != null)
			{
				if (pmIterationHandler == null)
					pmIterationHandler = new PmListener(this, pmIterationKey);
				newValue.addListener(pmIterationHandler);
			}
			else
				pmIterationHandler = null;
		}
	}

	public PmIteration getPmIteration() { return pmIteration; }

	public void setPmPhase(PmPhase newValue)
	{
		// Same pattern for the phase node and its listener.
		if (pmPhase != newValue)
		{
			PmPhase oldValue = pmPhase;
			pmPhase = newValue;
			beforePropertyChange();
			firePropertyChange(pmPhaseKey, oldValue, newValue);
			afterPropertyChange();
			if (oldValue != null)
				oldValue.removeListener(pmPhaseHandler);
			if (newValue != null)
			{
				if (pmPhaseHandler == null)
					pmPhaseHandler = new PmListener(this, pmPhaseKey);
				newValue.addListener(pmPhaseHandler);
			}
			else
				pmPhaseHandler = null;
		}
	}

	public PmPhase getPmPhase() { return pmPhase; }

	public void setPmDiscipline(PmDiscipline newValue)
	{
		// Same pattern for the discipline node and its listener.
		if (pmDiscipline != newValue)
		{
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = newValue;
			beforePropertyChange();
			firePropertyChange(pmDisciplineKey, oldValue, newValue);
			afterPropertyChange();
			if (oldValue != null)
				oldValue.removeListener(pmDisciplineHandler);
			if (newValue != null)
			{
				if (pmDisciplineHandler == null)
					pmDisciplineHandler = new PmListener(this, pmDisciplineKey);
				newValue.addListener(pmDisciplineHandler);
			}
			else
				pmDisciplineHandler = null;
		}
	}

	public PmDiscipline getPmDiscipline() { return pmDiscipline; }

	public void setPmAuthor(String newValue)
	{
		// Same null-safe comparison. A null author stays null here and is still written by
		// writeState.
		if (pmAuthor != newValue && (pmAuthor == null || !pmAuthor.equals(newValue)))
		{
			String oldValue = pmAuthor;
			pmAuthor = newValue;
			beforePropertyChange();
			firePropertyChange(pmAuthorKey, (Object) oldValue, (Object) newValue);
			afterPropertyChange();
		}
	}

	public String getPmAuthor() { return pmAuthor; }

	public void setPmCreateDateTime(String newValue)
	{
		// Stored as the given string, with no parsing or format check.
		if (pmCreateDateTime != newValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue)))
		{
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = newValue;
			beforePropertyChange();
			firePropertyChange(pmCreateDateTimeKey, (Object) oldValue, (Object) newValue);
			afterPropertyChange();
		}
	}

	public String getPmCreateDateTime() { return pmCreateDateTime; }

	public void setPmLastModified(String newValue)
	{
		if (pmLastModified != newValue && (pmLastModified == null || !pmLastModified.equals(newValue)))
		{
			String oldValue = pmLastModified;
			pmLastModified = newValue;
			beforePropertyChange();
			firePropertyChange(pmLastModifiedKey, (Object) oldValue, (Object) newValue);
		}
	}

	public String getPmLastModified() { return pmLastModified; }

	public void setUserID(String newValue)
	{
		// Registration with ElementIdManager follows every change, including a change to null, and
		// happens only after the change event has finished.
		if (userID != newValue && (userID == null || !userID.equals(newValue)))
		{
			String oldValue = userID;
			userID = newValue;
			beforePropertyChange();
			firePropertyChange(userIDKey, (Object) oldValue, (Object) newValue);
			afterPropertyChange();
			// Register the element with the ID manager
			ElementIdManager.getInstance().register(this);
		}
	}

	public String getUserID() { return userID; }

	public void setUserIDLastNumericValue(int newValue)
	{
		// Plain int with no range check. Only 0 is treated as unset when saving.
		if (userIDLastNumericValue != newValue)
		{
			int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = newValue;
			beforePropertyChange();
			firePropertyChange(userIDLastNumericValueKey, oldValue, newValue);
			afterPropertyChange();
		}
	}

	public int getUserIDLastNumericValue() { return userIDLastNumericValue; }

}
