/*
 * Holds the extra properties of one kind of model element on top of ModelElement35: six element
 * lists (slots, classifiers, stereotypes, comments, voices, references), single child elements
 * (specification, tagged values and seven pm values), a visibility enum, and several strings and
 * ints. Setters store the new value. For lists and child elements they also move this element's
 * reference listener from the old value's members to the new one's. They then announce the change
 * through commitChange, fireChange and, in most of them, registerChange. The string keys serve as
 * property names for the reflective getters and setters, as event names and as XML tag names.
 * Saving writes only non-default values; loadProperties reads back owned children and scalars,
 * while loadExtras reads classifiers, visibility, stereotypes and the pm values.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every reflective lookup below that matches none of this class's keys falls through to the
 * ModelElement35 version of the same method.
 */
public class ModelElement62 extends ModelElement35
{
///////////////////////////////////////////////////////////////////////////
//                       Public Constants                                //
///////////////////////////////////////////////////////////////////////////

public static final String SLOTS_KEY = "slots";		
/**
 * Classifiers, stereotypes and the pm keys are saved with a false flag in buildSaveStateInner and
 * read back in loadExtras rather than loadProperties.
 */
public static final String CLASSIFIERS_KEY = "classifiers";		
public static final String SPECIFICATION_KEY = "specification";		
public static final String VISIBILITY_KEY = "visibility";		
public static final String STEREOTYPES_KEY = "stereotypes";		
public static final String TAGGED_VALUES_KEY = "taggedValues";		
public static final String QUALITY_SCORE_KEY = "qualityScore";		
public static final String QUALITY_REASON_KEY = "qualityReason";		
public static final String COMMENTS_KEY = "comments";		
/**
 * Besides naming its own tag, this key forms the "documentation_plain" tag for the plain text, and
 * it is the event name fired by both documentation setters.
 */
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
/**
 * Saved as an int and only when non-zero; on load the current field value serves as fallback.
 */
public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";		

///////////////////////////////////////////////////////////////////////////
//                          Private Variables                            //
///////////////////////////////////////////////////////////////////////////

private SlotElementList slots = null;
/**
 * Created on first need through getReferenceProperty and reset to null whenever the slots list is
 * set to null; each slot element is given it as a back-reference.
 */
private ChangeListener2 slotsListener;
/**
 * Supplied through onChange and handed to the ElementCommand descriptor in getProperty; stays null
 * until onChange is called with the slots key.
 */
private ElementFactory5 slotsFactory;

/**
 * Created as an empty ElementList3 by ensureClassifiers on first read; when set from outside it
 * can be any ElementReference.
 */
private ElementReference classifiers = null;
private ChangeListener2 classifiersListener;

/**
 * Single child element; setSpecification creates its TaggedValueListener when a non-null value
 * first arrives.
 */
private AnnotatedElement specification = null;
private ChangeListener2 specificationListener;

/**
 * Kept non-null by setVisibility, which turns null into UNSPECIFIED; the UNSPECIFIED value is left
 * out when saving.
 */
private Visibility visibility = Visibility.UNSPECIFIED;

private StereotypeList stereotypes = null;
private ChangeListener2 stereotypesListener;

private TaggedValueList taggedValues = null;
private ChangeListener2 taggedValuesListener;

/**
 * -1 is the unset marker: it is the descriptor default and is skipped when saving.
 */
private int qualityScore = -1;

private String qualityReason = null;

private CommentList comments = null;
private ChangeListener2 commentsListener;
private ElementFactory5 commentsFactory;

/**
 * Rich documentation text. When non-null it wins over documentationPlain and is returned
 * unchanged, even when HTML is asked for.
 */
private String documentationText = null;
/**
 * Plain documentation, empty by default. It is converted with TextUtils.toHtml when HTML is
 * requested and documentationText is null.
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

/**
 * This and the following pm fields share one pattern: null by default, a PmListener created on the
 * first non-null assignment, and saved only when set.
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
 * Filled from DefaultsProvider when the instance is built, and written on every save, even if
 * null.
 */
private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

private String pmLastModified = null;

/**
 * A real change to this value makes setUserId ask ElementIdManager to refresh this element.
 */
private String userId = null;

/**
 * 0 means unset and is not written on save.
 */
private int userIdLastNumericValue = 0;

///////////////////////////////////////////////////////////////////////////
//                           Constructors                                //
///////////////////////////////////////////////////////////////////////////

public ModelElement62(ElementType context)
{
	// All defaults above come from field initialisers; the constructor only passes the context to
	// the superclass.
	super(context);
}	// end ModelElement62

///////////////////////////////////////////////////////////////////////////
//                             Properties                                //
///////////////////////////////////////////////////////////////////////////

// slots ///////////////////////////

public void setSlots(SlotElementList newValue)
{
	// Notifying form; setSlots(list, false) skips the change events.
	setSlots(newValue, true);
}

public SlotElementList getSlots()
{
	// Never returns null: a missing list is created empty through ensureSlots, without firing
	// change events.
	return ensureSlots(true);
}

/**
 * Replaces the slots list. Old elements lose the slots back-reference and the old list is
 * released. New elements gain the back-reference and have any change tracker re-applied with their
 * views preserved, and the list is attached under SLOTS_KEY. Events fire only when notify is true.
 */
public void setSlots(SlotElementList newValue, boolean notify)
{
	// Read before the field is overwritten, because the old list is needed both to detach its
	// elements and as the event's old value.
	SlotElementList oldValue = slots;

	slots = newValue;

	// Listening to changes of the value of an array or list elements;
	// replace the collection with a new one!

	// Clear the old collection (if there is one)
	if (oldValue != null)
	{
		// If no listener was ever created, for example because the old list was installed while
		// empty, its elements hold no back-reference and there is nothing to remove.
		if (slotsListener != null)
		{
			ModelNode2[] elements = oldValue.getElements();
			int len = elements == null ? 0 : elements.length;
			for (int i = 0; i < len; i++)
			{
				elements[i].removeReferencedBy(slotsListener);
			}
		}
		// Released only after its elements have been read and detached.
		oldValue.release();
	}

	// Populate the new collection (if there is one) -
	// including handling of any subscriptions
	if (newValue != null)
	{
		ModelNode2[] elements = newValue.getElements();
		int len = elements == null ? 0 : elements.length;
		// The listener is created lazily. For an empty list (len 0) it stays as it is, possibly
		// null, and elements added later through the list itself do not pass through this loop.
		if (len > 0 && slotsListener == null)
			slotsListener = getReferenceProperty(ModelElement62.SLOTS_KEY);
		for (int i = 0; i < len; i++)
		{
			elements[i].addReferencedBy(slotsListener);

			// Manage any instance-specific subscriptions
			ChangeTracker tracker = elements[i].getChangeTracker();
			// Elements with a change tracker are tracked again. Their model views are copied
			// first, then cleared and re-added from the copy in the finally block. Whatever track
			// or setChangeTracker does to the views, the element ends with the same subscriptions
			// as before, even if tracking throws.
			if (tracker != null)
			{
				Subscription[] subs = null;
				try
				{
					subs = elements[i].getModelViewArray();
					tracker.track(elements[i], false);
					elements[i].setChangeTracker(tracker);
				}
				finally
				{
					// subs stays null if getModelViewArray throws or returns null; the views are
					// then left as they are.
					if (subs != null)
					{
						elements[i].clearViewsNoCheck();
						for (int j = 0; j < subs.length; j++)
							elements[i].addModelView(subs[j]);
					}
				}
			}
		}

		// Attach the new collection to us
		newValue.attach(this, ModelElement62.SLOTS_KEY, true);
	}
	else
		slotsListener = null;

	// Events
	if (notify)
	{
		// commitChange, then fireChange with the old and new lists, then registerChange; most
		// other setters in this class use the same order.
		commitChange();
		fireChange(ModelElement62.SLOTS_KEY, oldValue, newValue);
		registerChange();
	}
}

/**
 * With init false this only returns the field, which may be null. With init true a missing list is
 * created with notify false, so lazy creation fires no events.
 */
protected SlotElementList ensureSlots(boolean init)
{
	if (init && slots == null)
		setSlots(new SlotElementList(), false);
	return slots;
}

///////////////////////////////////////////////////////////////////////////
//                        Reflective Access                              //
///////////////////////////////////////////////////////////////////////////

@Override
public PropertyDescriptor getProperty(String propertyName)
{
	// Builds a fresh descriptor on every call by comparing the name against each key in turn.
	// Because equals is called on the constant, a null name matches nothing and goes to the
	// superclass.
	if (SLOTS_KEY.equals(propertyName))
	{
		// slotsFactory may still be null here if onChange has not set it.
		return new ElementCommand(this, SLOTS_KEY, "Slots", true,
			new String[] { "Slot" }, slotsFactory);
	}
	else if (CLASSIFIERS_KEY.equals(propertyName))
	{
		// Lists the element type names accepted as classifiers.
		return new ClassifierFeature(this, CLASSIFIERS_KEY, "Classifiers", true,
			new String[] { "Actor", "SysMLActivityBlock", "SysMLBlock", "SysMLValueType",
		"SysMLSignal", "DeploymentSpecification", "Artifact", "DataType", "Association",
		"Class", "AssociationClass", "UseCase", "Collaboration2", "StateMachine",
		"Interaction", "Activity", "Node", "Component" });
	}
	else if (SPECIFICATION_KEY.equals(propertyName))
	{
		// The specification and tagged-values descriptors both use TaggedValuesDescriptor and
		// differ only in key, label and accepted type name.
		return new TaggedValuesDescriptor(
			this, SPECIFICATION_KEY, "Specification", true,
			new String[] { "ValueSpecification" }, false);
	}
	else if (VISIBILITY_KEY.equals(propertyName))
	{
		// Offers the visibility names with Unspecified as the default; setEnumProperty turns a
		// chosen name back into a Visibility through fromName.
		return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false,
			"Unspecified", new String[] { "Unspecified", "private", "protected",
		"package", "protected internal", "internal", "public" }, false);
	}
	else if (STEREOTYPES_KEY.equals(propertyName))
	{
		// Calling ensureStereotypes(true) means that asking for this descriptor creates an empty
		// stereotype list if none exists.
		return new ProxyValueHolder(
			this, STEREOTYPES_KEY, "Stereotypes", false,
			new String[] { "Stereotype" }, ensureStereotypes(true));
	}
	else if (TAGGED_VALUES_KEY.equals(propertyName))
	{
		return new TaggedValuesDescriptor(
			this, TAGGED_VALUES_KEY, "Tagged Values", true,
			new String[] { "TaggedValueContainer" }, false);
	}
	else if (QUALITY_SCORE_KEY.equals(propertyName))
	{
		// Default -1 matches the field's unset marker.
		return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
	}
	else if (QUALITY_REASON_KEY.equals(propertyName))
	{
		return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
	}
	else if (COMMENTS_KEY.equals(propertyName))
	{
		return new ElementCommand(this, COMMENTS_KEY, "Comments", true,
			new String[] { "Comment" }, commentsFactory);
	}
	else if (DOCUMENTATION_KEY.equals(propertyName))
	{
		// The descriptor default is null, while the plain-text field defaults to an empty string.
		return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
	}
	else if (VOICES_KEY.equals(propertyName))
	{
		return new ElementCommand(this, VOICES_KEY, "Voices", true,
			new String[] { "Voice" }, voicesFactory);
	}
	else if (REFERENCES_KEY.equals(propertyName))
	{
		return new ElementCommand(this, REFERENCES_KEY, "References", true,
			new String[] { "Reference" }, referencesFactory);
	}
	else if (TRANSIT_FROM_KEY.equals(propertyName))
	{
		return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
	}
	else if (TRANSIT_TO_KEY.equals(propertyName))
	{
		return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
	}
	else if (PM_STATUS_KEY.equals(propertyName))
	{
		// Each pm descriptor names a single accepted type; the value itself is set through
		// setElementProperty.
		return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status",
			true, new String[] { "PMStatus" });
	}
	else if (PM_DIFFICULTY_KEY.equals(propertyName))
	{
		return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty",
			true, new String[] { "PMDifficulty" });
	}
	else if (PM_PRIORITY_KEY.equals(propertyName))
	{
		return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority",
			true, new String[] { "PMPriority" });
	}
	else if (PM_VERSION_KEY.equals(propertyName))
	{
		return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version",
			true, new String[] { "PMVersion" });
	}
	else if (PM_ITERATION_KEY.equals(propertyName))
	{
		return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration",
			true, new String[] { "PMIteration" });
	}
	else if (PM_PHASE_KEY.equals(propertyName))
	{
		return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase",
			true, new String[] { "PMPhase" });
	}
	else if (PM_DISCIPLINE_KEY.equals(propertyName))
	{
		return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline",
			true, new String[] { "PMDiscipline" });
	}
	else if (PM_AUTHOR_KEY.equals(propertyName))
	{
		// The default author is read from DefaultsProvider each time the descriptor is built, not
		// taken from the field.
		return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true,
			DefaultsProvider.getInstance().getDefaultAuthor());
	}
	else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName))
	{
		return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true,
			DefaultsProvider.getInstance().getCreateDateTime());
	}
	else if (PM_LAST_MODIFIED_KEY.equals(propertyName))
	{
		return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
	}
	else if (USER_ID_KEY.equals(propertyName))
	{
		return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
	}
	else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName))
	{
		return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
	}
	else
		return super.getProperty(propertyName);
}

/**
 * Returns a cached listener per key and creates it on first request, so every caller gets the same
 * instance for a given key until a setter resets it to null. Only the six list keys are handled
 * here; specification, tagged values and pm values build their listeners inside their own setters.
 */
@Override
public ChangeListener2 getReferenceProperty(String name)
{
	if (SLOTS_KEY.equals(name))
	{
		if (slotsListener == null)
			slotsListener = new CollectionListener(this, SLOTS_KEY);
		return slotsListener;
	}
	else if (CLASSIFIERS_KEY.equals(name))
	{
		// Classifiers and stereotypes get a StereotypeListener; slots, comments, voices and
		// references get a CollectionListener.
		if (classifiersListener == null)
			classifiersListener = new StereotypeListener(this, CLASSIFIERS_KEY);
		return classifiersListener;
	}
	else if (STEREOTYPES_KEY.equals(name))
	{
		if (stereotypesListener == null)
			stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
		return stereotypesListener;
	}
	else if (COMMENTS_KEY.equals(name))
	{
		if (commentsListener == null)
			commentsListener = new CollectionListener(this, COMMENTS_KEY);
		return commentsListener;
	}
	else if (VOICES_KEY.equals(name))
	{
		if (voicesListener == null)
			voicesListener = new CollectionListener(this, VOICES_KEY);
		return voicesListener;
	}
	else if (REFERENCES_KEY.equals(name))
	{
		if (referencesListener == null)
			referencesListener = new CollectionListener(this, REFERENCES_KEY);
		return referencesListener;
	}
	else
		return super.getReferenceProperty(name);
}

///////////////////////////////////////////////////////////////////////////
//                         Persistence Support                           //
///////////////////////////////////////////////////////////////////////////

// Save -----------------------------------------------------------------

@Override
protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException
{
	// Calls the superclass first, then appends each property only when it differs from its
	// default. Example: a qualityScore of -1 writes nothing, and the load reads it with the
	// field's -1 as fallback, so the value round-trips.
	XmlElement xml = super.buildSaveStateInner(ctx);
	if (slots != null)
		writeChild(xml, ctx, SLOTS_KEY, slots, true);
	if (classifiers != null)
		writeChild(xml, ctx, CLASSIFIERS_KEY, classifiers, false);
	if (specification != null)
		writeChild(xml, ctx, SPECIFICATION_KEY, specification, true);
	// The enum is stored as its code cast to int, with -1 for null; loadExtras maps -1 back to
	// UNSPECIFIED.
	if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
		writeInt(xml, VISIBILITY_KEY, visibility == null ? -1 : (int)visibility.code);
	if (stereotypes != null)
		writeChild(xml, ctx, STEREOTYPES_KEY, stereotypes, false);
	if (taggedValues != null)
		writeChild(xml, ctx, TAGGED_VALUES_KEY, taggedValues, true);
	if (qualityScore != -1)
		writeInt(xml, QUALITY_SCORE_KEY, qualityScore);
	if (qualityReason != null)
		writeString(xml, QUALITY_REASON_KEY, qualityReason);
	if (comments != null)
		writeChild(xml, ctx, COMMENTS_KEY, comments, true);
	if (documentationText != null)
		writeString(xml, DOCUMENTATION_KEY, documentationText);
	// The plain text goes under the key plus "_plain" and is skipped only when it is exactly
	// empty; a null value is still written.
	if (documentationPlain == null || !documentationPlain.equals(""))
		writeString(xml, DOCUMENTATION_KEY.concat("_plain"), documentationPlain);
	if (voices != null)
		writeChild(xml, ctx, VOICES_KEY, voices, true);
	if (references != null)
		writeChild(xml, ctx, REFERENCES_KEY, references, true);
	if (transitFrom != null)
		writeString(xml, TRANSIT_FROM_KEY, transitFrom);
	if (transitTo != null)
		writeString(xml, TRANSIT_TO_KEY, transitTo);
	if (pmStatus != null)
		writeChild(xml, ctx, PM_STATUS_KEY, pmStatus, false);
	if (pmDifficulty != null)
		writeChild(xml, ctx, PM_DIFFICULTY_KEY, pmDifficulty, false);
	if (pmPriority != null)
		writeChild(xml, ctx, PM_PRIORITY_KEY, pmPriority, false);
	if (pmVersion != null)
		writeChild(xml, ctx, PM_VERSION_KEY, pmVersion, false);
	if (pmIteration != null)
		writeChild(xml, ctx, PM_ITERATION_KEY, pmIteration, false);
	if (pmPhase != null)
		writeChild(xml, ctx, PM_PHASE_KEY, pmPhase, false);
	if (pmDiscipline != null)
		writeChild(xml, ctx, PM_DISCIPLINE_KEY, pmDiscipline, false);
	// Author and creation time are written unconditionally, unlike every other property here.
	writeString(xml, PM_AUTHOR_KEY, pmAuthor);
	writeString(xml, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
	if (pmLastModified != null)
		writeString(xml, PM_LAST_MODIFIED_KEY, pmLastModified);
	if (userId != null)
		writeString(xml, USER_ID_KEY, userId);
	if (userIdLastNumericValue != 0)
		writeInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
	return xml;
}

// Inflate from "discoverable" properties --------------------------------

@Override
protected void loadProperties(XmlElement xml, ReadContext ctx,
	ReadOptions readOptions) throws IOException, ParseException
{
	// Reads the superclass properties first, then rebuilds each owned child and scalar in the
	// order they were written.
	super.loadProperties(xml, ctx, readOptions);

	// A null result clears the slots list. Otherwise a new empty list is installed, which fires
	// one change event, and the children are added through the list itself. The per-element
	// listener loop in setSlots has therefore already run, on the empty list.
	ModelNode2[] children = readChildren(xml, ctx, SLOTS_KEY, (ModelNode2[])null, true, readOptions);
	if (children == null)
		setSlots((SlotElementList)null);
	else
	{
		int len = children.length;
		setSlots(new SlotElementList());
		for (int i = 0; i < len; i++)
			slots.add(children[i]);
	}

	// The current specification is passed as fallback, and only a non-null result replaces it, so
	// a null result keeps what is already there.
	AnnotatedElement tempSpecification = (AnnotatedElement)readChild(
		xml, ctx, SPECIFICATION_KEY, specification, true,
		readOptions);
	if (tempSpecification != null)
		setSpecification(tempSpecification);

	TaggedValueList tempTaggedValues = (TaggedValueList)readChild(
		xml, ctx, TAGGED_VALUES_KEY, taggedValues, true,
		readOptions);
	if (tempTaggedValues != null)
		setTaggedValues(tempTaggedValues);

	// The current value is passed as fallback, and setQualityScore has an equality test, so an
	// unchanged score fires no event.
	setQualityScore(readInt(xml, QUALITY_SCORE_KEY, qualityScore));

	setQualityReason(readString(xml, QUALITY_REASON_KEY, qualityReason));

	// Same rebuild as slots: a null result clears the list, otherwise a fresh CommentList is
	// filled element by element.
	children = readChildren(xml, ctx, COMMENTS_KEY, (ModelNode2[])null, true, readOptions);
	if (children == null)
		setComments((CommentList)null);
	else
	{
		int len = children.length;
		setComments(new CommentList());
		for (int i = 0; i < len; i++)
			comments.add(children[i]);
	}

	// The rich text and the plain text are read separately, and each setter fires its own event
	// under DOCUMENTATION_KEY.
	setDocumentation(readString(xml, DOCUMENTATION_KEY, documentationText));

	// Plain documentation handling
	setDocumentationPlain(readString(xml, DOCUMENTATION_KEY.concat("_plain"), documentationPlain));

	// Same rebuild as slots, for voices and then references.
	children = readChildren(xml, ctx, VOICES_KEY, (ModelNode2[])null, true, readOptions);
	if (children == null)
		setVoices((VoiceList)null);
	else
	{
		int len = children.length;
		setVoices(new VoiceList());
		for (int i = 0; i < len; i++)
			voices.add(children[i]);
	}

	children = readChildren(xml, ctx, REFERENCES_KEY, (ModelNode2[])null, true, readOptions);
	if (children == null)
		setReferences((ReferenceList)null);
	else
	{
		int len = children.length;
		setReferences(new ReferenceList());
		for (int i = 0; i < len; i++)
			references.add(children[i]);
	}

	setTransitFrom(readString(xml, TRANSIT_FROM_KEY, transitFrom));

	// The pm author and creation time read next pass null as fallback rather than their current
	// values, unlike transitFrom and transitTo.
	setTransitTo(readString(xml, TRANSIT_TO_KEY, transitTo));

	// pmAuthor
	setPmAuthor(readString(xml, PM_AUTHOR_KEY, (String)null));

	// pmCreateDateTime
	setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME_KEY, (String)null));

	// pmLastModified
	setPmLastModified(readString(xml, PM_LAST_MODIFIED_KEY, pmLastModified));

	// userId
	setUserId(readString(xml, USER_ID_KEY, userId));

	// userIdLastNumericValue
	setUserIdLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
}

@Override
protected void loadExtras(XmlElement xml, ReadContext ctx, ReadOptions readOptions) throws IOException, ParseException
{
	// Reads the values saved with a false flag, after the superclass's own extras: classifiers,
	// visibility, stereotypes and the seven pm values.
	super.loadExtras(xml, ctx, readOptions);

	// A null result clears the classifiers; otherwise a fresh ElementList3 is filled child by
	// child.
	ModelNode2[] children = readChildren(xml, ctx, CLASSIFIERS_KEY, (ModelNode2[])null, false, readOptions);
	if (children == null)
		setClassifiers((ElementReference)null);
	else
	{
		int len = children.length;
		setClassifiers(new ElementList3());
		for (int i = 0; i < len; i++)
			classifiers.add(children[i]);
	}

	// Enumerated type specific
	int i = readInt(xml, VISIBILITY_KEY, -1);
	// -1 covers both the saved marker for null and the read fallback, and setVisibility maps null
	// to UNSPECIFIED. Any other number is cast to char and looked up with fromCode, the reverse of
	// the int cast on save.
	if (i == -1)
		setVisibility(null);
	else
		setVisibility(Visibility.fromCode((char)i));

	children = readChildren(xml, ctx, STEREOTYPES_KEY, (ModelNode2[])null, false, readOptions);
	if (children == null)
		setStereotypes((StereotypeList)null);
	else
	{
		int len = children.length;
		// The stereotype list is bound to this element, as in ensureStereotypes. The loop counter
		// is j because i already holds the visibility number.
		setStereotypes(new StereotypeListImpl(this));
		for (int j = 0; j < len; j++)
			stereotypes.add(children[j]);
	}

	// Each pm value uses its current value as fallback and is replaced only when the result is
	// non-null, so this load never clears a pm value.
	PmStatus tempPmStatus = (PmStatus)readChild(
		xml, ctx, PM_STATUS_KEY, pmStatus, false,
		readOptions);
	if (tempPmStatus != null)
		setPmStatus(tempPmStatus);

	PmDifficulty tempPmDifficulty = (PmDifficulty)readChild(
		xml, ctx, PM_DIFFICULTY_KEY, pmDifficulty, false,
		readOptions);
	if (tempPmDifficulty != null)
		setPmDifficulty(tempPmDifficulty);

	PmPriority tempPmPriority = (PmPriority)readChild(
		xml, ctx, PM_PRIORITY_KEY, pmPriority, false,
		readOptions);
	if (tempPmPriority != null)
		setPmPriority(tempPmPriority);

	PmVersion tempPmVersion = (PmVersion)readChild(
		xml, ctx, PM_VERSION_KEY, pmVersion, false,
		readOptions);
	if (tempPmVersion != null)
		setPmVersion(tempPmVersion);

	PmIteration tempPmIteration = (PmIteration)readChild(
		xml, ctx, PM_ITERATION_KEY, pmIteration, false,
		readOptions);
	if (tempPmIteration != null)
		setPmIteration(tempPmIteration);

	PmPhase tempPmPhase = (PmPhase)readChild(
		xml, ctx, PM_PHASE_KEY, pmPhase, false,
		readOptions);
	if (tempPmPhase != null)
		setPmPhase(tempPmPhase);

	PmDiscipline tempPmDiscipline = (PmDiscipline)readChild(
		xml, ctx, PM_DISCIPLINE_KEY, pmDiscipline, false,
		readOptions);
	if (tempPmDiscipline != null)
		setPmDiscipline(tempPmDiscipline);
}

///////////////////////////////////////////////////////////////////////////
//                          Interface Methods                            //
///////////////////////////////////////////////////////////////////////////

@Override
public boolean setCollectionProperty(String id, ElementReference value)
{
	// Replaces, never merges: the given list is copied into the typed list that each key expects.
	// For the wrapped keys a non-null value must be an ElementList3, or the cast throws
	// ClassCastException.
	if (SLOTS_KEY.equals(id))
	{
		setSlots(value == null ? null : new SlotElementList((ElementList3)value));
		return true;
	}
	else if (CLASSIFIERS_KEY.equals(id))
	{
		// Classifiers are stored as the reference given, without wrapping.
		setClassifiers(value);
		return true;
	}
	else if (STEREOTYPES_KEY.equals(id))
	{
		// Stereotypes are always wrapped in a StereotypeListImpl bound to this element, with no
		// separate null branch.
		setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
		return true;
	}
	else if (COMMENTS_KEY.equals(id))
	{
		setComments(value == null ? null : new CommentList((ElementList3)value));
		return true;
	}
	else if (VOICES_KEY.equals(id))
	{
		setVoices(value == null ? null : new VoiceList((ElementList3)value));
		return true;
	}
	else if (REFERENCES_KEY.equals(id))
	{
		setReferences(value == null ? null : new ReferenceList((ElementList3)value));
		return true;
	}
	else
		return super.setCollectionProperty(id, value);
}

@Override
public ElementReference getCollectionProperty(String id)
{
	// Goes through the lazy getters, so for these six keys the result is never null.
	if (SLOTS_KEY.equals(id))
		return getSlots();
	else if (CLASSIFIERS_KEY.equals(id))
		return getClassifiers();
	else if (STEREOTYPES_KEY.equals(id))
		return getStereotypes();
	else if (COMMENTS_KEY.equals(id))
		return getComments();
	else if (VOICES_KEY.equals(id))
		return getVoices();
	else if (REFERENCES_KEY.equals(id))
		return getReferences();
	else
		return super.getCollectionProperty(id);
}

@Override
public boolean addCollectionProperty(String id, ElementReference value)
{
	// Only the four owned lists are accepted here, and each call replaces the whole list just as
	// setCollectionProperty does; classifiers and stereotypes go to the superclass.
	if (SLOTS_KEY.equals(id))
	{
		setSlots(value == null ? null : new SlotElementList((ElementList3)value));
		return true;
	}
	else if (COMMENTS_KEY.equals(id))
	{
		setComments(value == null ? null : new CommentList((ElementList3)value));
		return true;
	}
	else if (VOICES_KEY.equals(id))
	{
		setVoices(value == null ? null : new VoiceList((ElementList3)value));
		return true;
	}
	else if (REFERENCES_KEY.equals(id))
	{
		setReferences(value == null ? null : new ReferenceList((ElementList3)value));
		return true;
	}
	else
		return super.addCollectionProperty(id, value);
}

@Override
public ElementReference getListProperty(String id)
{
	if (SLOTS_KEY.equals(id))
		return getSlots();
	else if (COMMENTS_KEY.equals(id))
		return getComments();
	else if (VOICES_KEY.equals(id))
		return getVoices();
	else if (REFERENCES_KEY.equals(id))
		return getReferences();
	else
		return super.getListProperty(id);
}

@Override
public void onChange(String propertyName, ElementFactory5 factory)
{
	// Records the factory for an owned list so that getProperty can pass it to that key's
	// ElementCommand descriptor.
	if (SLOTS_KEY.equals(propertyName))
		slotsFactory = factory;
	else if (COMMENTS_KEY.equals(propertyName))
		commentsFactory = factory;
	else if (VOICES_KEY.equals(propertyName))
		voicesFactory = factory;
	else if (REFERENCES_KEY.equals(propertyName))
		referencesFactory = factory;
	else
		super.onChange(propertyName, factory);
}

@Override
protected boolean isLocalOnly()
{
	// Returns true as soon as any owned child reports isOwnedByDiagram, checking references,
	// voices, comments, tagged values, specification, then slots; classifiers and stereotypes are
	// not checked. Each list member is cast to ModelElement35, so a member of another type throws
	// ClassCastException.
	if (references != null)
	{
		Iterator i = references.iterator();
		while (i.hasNext())
		{
			ModelElement35 m = (ModelElement35)i.next();
			if (m.isOwnedByDiagram())
				return true;
		}
	}
	if (voices != null)
	{
		Iterator i = voices.iterator();
		while (i.hasNext())
		{
			ModelElement35 m = (ModelElement35)i.next();
			if (m.isOwnedByDiagram())
				return true;
		}
	}
	if (comments != null)
	{
		Iterator i = comments.iterator();
		while (i.hasNext())
		{
			ModelElement35 m = (ModelElement35)i.next();
			if (m.isOwnedByDiagram())
				return true;
		}
	}
	if (taggedValues != null && taggedValues.isOwnedByDiagram())
		return true;
	if (specification != null && specification.isOwnedByDiagram())
		return true;
	if (slots != null)
	{
		Iterator i = slots.iterator();
		while (i.hasNext())
		{
			ModelElement35 m = (ModelElement35)i.next();
			if (m.isOwnedByDiagram())
				return true;
		}
	}
	return super.isLocalOnly();
}

@Override
public boolean setElementProperty(String id, ModelNode2 element)
{
	// Each branch casts the node to the property's type, so a node of the wrong type throws
	// ClassCastException. Returning true tells the caller the key was handled here.
	if (SPECIFICATION_KEY.equals(id))
	{
		setSpecification((AnnotatedElement)element);
		return true;
	}
	else if (TAGGED_VALUES_KEY.equals(id))
	{
		setTaggedValues((TaggedValueList)element);
		return true;
	}
	else if (PM_STATUS_KEY.equals(id))
	{
		setPmStatus((PmStatus)element);
		return true;
	}
	else if (PM_DIFFICULTY_KEY.equals(id))
	{
		setPmDifficulty((PmDifficulty)element);
		return true;
	}
	else if (PM_PRIORITY_KEY.equals(id))
	{
		setPmPriority((PmPriority)element);
		return true;
	}
	else if (PM_VERSION_KEY.equals(id))
	{
		setPmVersion((PmVersion)element);
		return true;
	}
	else if (PM_ITERATION_KEY.equals(id))
	{
		setPmIteration((PmIteration)element);
		return true;
	}
	else if (PM_PHASE_KEY.equals(id))
	{
		setPmPhase((PmPhase)element);
		return true;
	}
	else if (PM_DISCIPLINE_KEY.equals(id))
	{
		setPmDiscipline((PmDiscipline)element);
		return true;
	}
	else
		return super.setElementProperty(id, element);
}

@Override
public ModelNode2 getElementProperty(String id)
{
	if (SPECIFICATION_KEY.equals(id))
		return getSpecification();
	else if (TAGGED_VALUES_KEY.equals(id))
		return getTaggedValues();
	else if (PM_STATUS_KEY.equals(id))
		return getPmStatus();
	else if (PM_DIFFICULTY_KEY.equals(id))
		return getPmDifficulty();
	else if (PM_PRIORITY_KEY.equals(id))
		return getPmPriority();
	else if (PM_VERSION_KEY.equals(id))
		return getPmVersion();
	else if (PM_ITERATION_KEY.equals(id))
		return getPmIteration();
	else if (PM_PHASE_KEY.equals(id))
		return getPmPhase();
	else if (PM_DISCIPLINE_KEY.equals(id))
		return getPmDiscipline();
	else
		return super.getElementProperty(id);
}

@Override
public boolean addElementProperty(String id, ModelNode2 element)
{
	// For these two keys, adding is the same as setting: the previous child is replaced.
	if (SPECIFICATION_KEY.equals(id))
	{
		setSpecification((AnnotatedElement)element);
		return true;
	}
	else if (TAGGED_VALUES_KEY.equals(id))
	{
		setTaggedValues((TaggedValueList)element);
		return true;
	}
	else
		return super.addElementProperty(id, element);
}

@Override
public ModelNode2 getElementRef(String id)
{
	if (SPECIFICATION_KEY.equals(id))
		return getSpecification();
	else if (TAGGED_VALUES_KEY.equals(id))
		return getTaggedValues();
	else
		return super.getElementRef(id);
}

@Override
public boolean setEnumProperty(String id, String value)
{
	if (VISIBILITY_KEY.equals(id))
	{
		// The name is turned into a Visibility through fromName; if that yields null,
		// setVisibility stores UNSPECIFIED.
		setVisibility(Visibility.fromName(value));
		return true;
	}
	else
		return super.setEnumProperty(id, value);
}

@Override
public String getStringProperty(String id)
{
	if (VISIBILITY_KEY.equals(id))
	{
		// Returns the enum's name, or null if the getter yields null.
		Visibility v = getVisibility();
		return v == null ? null : v.getName();
	}
	return super.getStringProperty(id);
}

@Override
public String getPropertyValue(String propertyName)
{
	// Returns display strings: visibility through String.valueOf rather than getName, quality
	// score and last numeric value as decimal text (an unset score gives "-1"), and documentation
	// as the plain text only.
	if (VISIBILITY_KEY.equals(propertyName))
		return getVisibility() == null ? null : String.valueOf(getVisibility());
	else if (QUALITY_SCORE_KEY.equals(propertyName))
		return String.valueOf(getQualityScore());
	else if (QUALITY_REASON_KEY.equals(propertyName))
		return getQualityReason();
	else if (DOCUMENTATION_KEY.equals(propertyName))
		return getDocumentationPlain();
	else if (TRANSIT_FROM_KEY.equals(propertyName))
		return getTransitFrom();
	else if (TRANSIT_TO_KEY.equals(propertyName))
		return getTransitTo();
	else if (PM_AUTHOR_KEY.equals(propertyName))
		return getPmAuthor();
	else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName))
		return getPmCreateDateTime();
	else if (PM_LAST_MODIFIED_KEY.equals(propertyName))
		return getPmLastModified();
	else if (USER_ID_KEY.equals(propertyName))
		return getUserId();
	else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName))
		return String.valueOf(getUserIdLastNumericValue());
	else
		return super.getPropertyValue(propertyName);
}

@Override
public boolean setIntProperty(String id, int value)
{
	if (QUALITY_SCORE_KEY.equals(id))
	{
		setQualityScore(value);
		return true;
	}
	else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id))
	{
		setUserIdLastNumericValue(value);
		return true;
	}
	else
		return super.setIntProperty(id, value);
}

@Override
public int getIntProperty(String id)
{
	if (QUALITY_SCORE_KEY.equals(id))
		return getQualityScore();
	else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id))
		return getUserIdLastNumericValue();
	else
		return super.getIntProperty(id);
}

@Override
public boolean setStringProperty(String id, String value)
{
	// The documentation key sets only the plain text here; setStringPropertyB sets the rich text
	// under the same key.
	if (QUALITY_REASON_KEY.equals(id))
	{
		setQualityReason(value);
		return true;
	}
	else if (DOCUMENTATION_KEY.equals(id))
	{
		setDocumentationPlain(value);
		return true;
	}
	else if (TRANSIT_FROM_KEY.equals(id))
	{
		setTransitFrom(value);
		return true;
	}
	else if (TRANSIT_TO_KEY.equals(id))
	{
		setTransitTo(value);
		return true;
	}
	else if (PM_AUTHOR_KEY.equals(id))
	{
		setPmAuthor(value);
		return true;
	}
	else if (PM_CREATE_DATE_TIME_KEY.equals(id))
	{
		setPmCreateDateTime(value);
		return true;
	}
	else if (PM_LAST_MODIFIED_KEY.equals(id))
	{
		setPmLastModified(value);
		return true;
	}
	else if (USER_ID_KEY.equals(id))
	{
		setUserId(value);
		return true;
	}
	else
		return super.setStringProperty(id, value);
}

@Override
public boolean setStringPropertyB(String id, String value)
{
	if (DOCUMENTATION_KEY.equals(id))
	{
		setDocumentation(value);
		return true;
	}
	else
		return super.setStringPropertyB(id, value);
}

@Override
public String getStringPropertyFlag(String propertyName, boolean htmlFlag)
{
	// htmlFlag is passed on to getDocumentationOrPlain, which chooses between the rich or
	// converted text and the raw plain text.
	if (DOCUMENTATION_KEY.equals(propertyName))
		return getDocumentationOrPlain(htmlFlag);
	return super.getStringPropertyFlag(propertyName, htmlFlag);
}

///////////////////////////////////////////////////////////////////////////
//                               Accessors                               //
///////////////////////////////////////////////////////////////////////////

// classifiers ///////////////////////////

public void setClassifiers(ElementReference newValue)
{
	setClassifiers(newValue, true);
}

public ElementReference getClassifiers()
{
	return ensureClassifiers(true);
}

/**
 * Works like setSlots for the reference listener and for releasing the old list, but does no
 * change-tracker handling and attaches with false.
 */
public void setClassifiers(ElementReference newValue, boolean notify)
{
	ElementReference oldValue = classifiers;

	classifiers = newValue;

	// Listening to changes of the value of an array or list elements;
	// replace the collection with a new one!

	// Clear the old collection (if there is one)
	if (oldValue != null)
	{
		if (classifiersListener != null)
		{
			ModelNode2[] elements = oldValue.getElements();
			int len = elements == null ? 0 : elements.length;
			for (int i = 0; i < len; i++)
			{
				elements[i].removeReferencedBy(classifiersListener);
			}
		}
		oldValue.release();
	}

	// Populate the new collection (if there is one)
	if (newValue != null)
	{
		ModelNode2[] elements = newValue.getElements();
		int len = elements == null ? 0 : elements.length;
		// As with slots, the listener is created only when the new list has at least one element.
		if (len > 0 && classifiersListener == null)
			classifiersListener = getReferenceProperty(ModelElement62.CLASSIFIERS_KEY);
		for (int i = 0; i < len; i++)
		{
			elements[i].addReferencedBy(classifiersListener);
		}

		// Attach the new collection to us
		newValue.attach(this, ModelElement62.CLASSIFIERS_KEY, false);
	}
	else
		classifiersListener = null;

	// Events
	if (notify)
	{
		commitChange();
		fireChange(ModelElement62.CLASSIFIERS_KEY, oldValue, newValue);
		registerChange();
	}
}

protected ElementReference ensureClassifiers(boolean init)
{
	// Creates an empty ElementList3 without events when none exists and init is true.
	if (init && classifiers == null)
		setClassifiers(new ElementList3(), false);
	return classifiers;
}

// specification ///////////////////////////

public void setSpecification(AnnotatedElement newValue)
{
	// Compares by identity, so setting the same object does nothing. Events fire before the
	// listeners move: the old value loses the listener and the new one gains it, with a
	// TaggedValueListener created on first use. Setting null drops the listener, so the next
	// non-null value gets a new one.
	if (specification != newValue)
	{
		AnnotatedElement oldValue = specification;
		specification = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.SPECIFICATION_KEY, oldValue, newValue);
		registerChange();

		// Manage listeners on the old and new values
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(specificationListener);
		}
		if (newValue != null)
		{
			// Listen for changes on the new value
			if (specificationListener == null)
				specificationListener =
					new TaggedValueListener(this, ModelElement62.SPECIFICATION_KEY);
			newValue.addReferencedBy(specificationListener);

			// Manage instance-specific subscriptions
			ChangeTracker tracker = newValue.getChangeTracker();
			// If the new child carries a change tracker, the child is tracked again and the
			// tracker set back on it; unlike the list setters, its views are not copied and
			// restored.
			if (tracker != null)
			{
				tracker.track(newValue, false);
				newValue.setChangeTracker(tracker);
			}
		}
		else
			specificationListener = null;
	}
}

public AnnotatedElement getSpecification()
{
	return specification;
}

// visibility ///////////////////////////

public void setVisibility(Visibility newValue)
{
	// Null is stored as UNSPECIFIED, so the field is never null after this call. There is no
	// equality check, so the events fire even when the value is unchanged, and the event carries
	// the names, not the enum values.
	if (newValue == null)
		newValue = Visibility.UNSPECIFIED;
	Visibility oldValue = visibility;
	visibility = newValue;

	// Events
	commitChange();
	fireChange(ModelElement62.VISIBILITY_KEY, (Object)oldValue.getName(), (Object)newValue.getName());
	registerChange();
}

public Visibility getVisibility()
{
	return visibility;
}

// stereotypes ///////////////////////////

public void setStereotypes(StereotypeList newValue)
{
	setStereotypes(newValue, true);
}

public StereotypeList getStereotypes()
{
	return ensureStereotypes(true);
}

/**
 * Same shape as setClassifiers: moves the stereotype listener between the lists, releases the old
 * list and attaches the new one with false, with no change-tracker handling.
 */
public void setStereotypes(StereotypeList newValue, boolean notify)
{
	StereotypeList oldValue = stereotypes;

	stereotypes = newValue;

	// Listening to changes of the value of an array or list elements;
	// replace the collection with a new one!

	// Clear the old collection (if there is one)
	if (oldValue != null)
	{
		if (stereotypesListener != null)
		{
			ModelNode2[] elements = oldValue.getElements();
			int len = elements == null ? 0 : elements.length;
			for (int i = 0; i < len; i++)
			{
				elements[i].removeReferencedBy(stereotypesListener);
			}
		}
		oldValue.release();
	}

	// Populate the new collection (if there is one)
	if (newValue != null)
	{
		ModelNode2[] elements = newValue.getElements();
		int len = elements == null ? 0 : elements.length;
		if (len > 0 && stereotypesListener == null)
			stereotypesListener = getReferenceProperty(ModelElement62.STEREOTYPES_KEY);
		for (int i = 0; i < len; i++)
		{
			elements[i].addReferencedBy(stereotypesListener);
		}

		// Attach the new collection to us
		newValue.attach(this, ModelElement62.STEREOTYPES_KEY, false);
	}
	else
		stereotypesListener = null;

	// Events
	if (notify)
	{
		commitChange();
		fireChange(ModelElement62.STEREOTYPES_KEY, oldValue, newValue);
		registerChange();
	}
}

protected StereotypeList ensureStereotypes(boolean init)
{
	// Lazily creates a StereotypeListImpl bound to this element, without events.
	if (init && stereotypes == null)
		setStereotypes(new StereotypeListImpl(this), false);
	return stereotypes;
}

// taggedValues ///////////////////////////

public void setTaggedValues(TaggedValueList newValue)
{
	// Same as setSpecification, using a TaggedValueListener under TAGGED_VALUES_KEY.
	if (taggedValues != newValue)
	{
		TaggedValueList oldValue = taggedValues;
		taggedValues = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.TAGGED_VALUES_KEY, oldValue, newValue);
		registerChange();

		// Manage listeners on the old and new values
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(taggedValuesListener);
		}
		if (newValue != null)
		{
			// Listen for changes on the new value
			if (taggedValuesListener == null)
				taggedValuesListener =
					new TaggedValueListener(this, ModelElement62.TAGGED_VALUES_KEY);
			newValue.addReferencedBy(taggedValuesListener);

			// Manage instance-specific subscriptions
			ChangeTracker tracker = newValue.getChangeTracker();
			if (tracker != null)
			{
				tracker.track(newValue, false);
				newValue.setChangeTracker(tracker);
			}
		}
		else
			taggedValuesListener = null;
	}
}

public TaggedValueList getTaggedValues()
{
	return taggedValues;
}

// qualityScore ///////////////////////////

public void setQualityScore(int newValue)
{
	// Plain int comparison, so an unchanged score fires nothing.
	if (qualityScore != newValue)
	{
		int oldValue = qualityScore;
		qualityScore = newValue;

		// Events
		commitChange();
		fireIntChange(ModelElement62.QUALITY_SCORE_KEY, oldValue, newValue);
		registerChange();
	}
}

public int getQualityScore()
{
	return qualityScore;
}

// qualityReason ///////////////////////////

public void setQualityReason(String newValue)
{
	// Change test for strings: identical references, including two nulls, count as unchanged;
	// otherwise a null old value counts as a change, and a non-null one is compared with equals.
	// Example: old "a" and a different "a" instance give equals true, so no event; old null and
	// new "a" fire an event.
	if (qualityReason != newValue &&
			(qualityReason == null || !qualityReason.equals(newValue)))
	{
		String oldValue = qualityReason;
		qualityReason = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.QUALITY_REASON_KEY, (Object)oldValue, (Object)newValue);
		registerChange();
	}
}

public String getQualityReason()
{
	return qualityReason;
}

// comments ///////////////////////////

public void setComments(CommentList newValue)
{
	setComments(newValue, true);
}

public CommentList getComments()
{
	return ensureComments(true);
}

/**
 * Same as setSlots, for comments, including the preserved model views.
 */
public void setComments(CommentList newValue, boolean notify)
{
	CommentList oldValue = comments;

	comments = newValue;

	// Listening to changes of the value of an array or list elements;
	// replace the collection with a new one!

	// Clear the old collection (if there is one)
	if (oldValue != null)
	{
		if (commentsListener != null)
		{
			ModelNode2[] elements = oldValue.getElements();
			int len = elements == null ? 0 : elements.length;
			for (int i = 0; i < len; i++)
			{
				elements[i].removeReferencedBy(commentsListener);
			}
		}
		oldValue.release();
	}

	// Populate the new collection (if there is one) -
	// including handling of any subscriptions
	if (newValue != null)
	{
		ModelNode2[] elements = newValue.getElements();
		int len = elements == null ? 0 : elements.length;
		if (len > 0 && commentsListener == null)
			commentsListener = getReferenceProperty(ModelElement62.COMMENTS_KEY);
		for (int i = 0; i < len; i++)
		{
			elements[i].addReferencedBy(commentsListener);

			// Manage any instance-specific subscriptions
			ChangeTracker tracker = elements[i].getChangeTracker();
			if (tracker != null)
			{
				Subscription[] subs = null;
				try
				{
					subs = elements[i].getModelViewArray();
					tracker.track(elements[i], false);
					elements[i].setChangeTracker(tracker);
				}
				finally
				{
					if (subs != null)
					{
						elements[i].clearViewsNoCheck();
						for (int j = 0; j < subs.length; j++)
							elements[i].addModelView(subs[j]);
					}
				}
			}
		}

		// Attach the new collection to us
		newValue.attach(this, ModelElement62.COMMENTS_KEY, true);
	}
	else
		commentsListener = null;

	// Events
	if (notify)
	{
		commitChange();
		fireChange(ModelElement62.COMMENTS_KEY, oldValue, newValue);
		registerChange();
	}
}

protected CommentList ensureComments(boolean init)
{
	if (init && comments == null)
		setComments(new CommentList(), false);
	return comments;
}

// documentation ///////////////////////////

public void setDocumentation(String newValue)
{
	// After the documentation event it also fires htmlDocumentation from false to true.
	if (documentationText != newValue &&
			(documentationText == null || !documentationText.equals(newValue)))
	{
		String oldValue = documentationText;
		documentationText = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.DOCUMENTATION_KEY, (Object)oldValue, (Object)newValue);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
}

public String getDocumentation()
{
	// Always asks for HTML: the rich text if set, otherwise the plain text converted.
	return getDocumentationOrPlain(true);
}

/**
 * Example: with documentationText null and documentationPlain "Hi", true returns
 * TextUtils.toHtml("Hi") and false returns "Hi". Once documentationText is set, both flags return
 * it unchanged.
 */
public String getDocumentationOrPlain(boolean htmlFlag)
{
	if (documentationText != null)
		return documentationText;
	else if (htmlFlag)
		return TextUtils.toHtml(documentationPlain);
	else
		return documentationPlain;
}

// documentationPlain ///////////////////////////

public void setDocumentationPlain(String newValue)
{
	// Fires the same DOCUMENTATION_KEY event as setDocumentation, so listeners cannot tell from
	// the key which of the two texts changed. Null is accepted, and a null plain text is written
	// on the next save.
	if (documentationPlain != newValue &&
			(documentationPlain == null || !documentationPlain.equals(newValue)))
	{
		String oldValue = documentationPlain;
		documentationPlain = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.DOCUMENTATION_KEY, (Object)oldValue, (Object)newValue);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
}

public String getDocumentationPlain()
{
	return documentationPlain;
}

// voices ///////////////////////////

public void setVoices(VoiceList newValue)
{
	setVoices(newValue, true);
}

public VoiceList getVoices()
{
	return ensureVoices(true);
}

/**
 * Same as setSlots, for voices.
 */
public void setVoices(VoiceList newValue, boolean notify)
{
	VoiceList oldValue = voices;

	voices = newValue;

	// Listening to changes of the value of an array or list elements;
	// replace the collection with a new one!

	// Clear the old collection (if there is one)
	if (oldValue != null)
	{
		if (voicesListener != null)
		{
			ModelNode2[] elements = oldValue.getElements();
			int len = elements == null ? 0 : elements.length;
			for (int i = 0; i < len; i++)
			{
				elements[i].removeReferencedBy(voicesListener);
			}
		}
		oldValue.release();
	}

	// Populate the new collection (if there is one) -
	// including handling of any subscriptions
	if (newValue != null)
	{
		ModelNode2[] elements = newValue.getElements();
		int len = elements == null ? 0 : elements.length;
		if (len > 0 && voicesListener == null)
			voicesListener = getReferenceProperty(ModelElement62.VOICES_KEY);
		for (int i = 0; i < len; i++)
		{
			elements[i].addReferencedBy(voicesListener);

			// Manage any instance-specific subscriptions
			ChangeTracker tracker = elements[i].getChangeTracker();
			if (tracker != null)
			{
				Subscription[] subs = null;
				try
				{
					subs = elements[i].getModelViewArray();
					tracker.track(elements[i], false);
					elements[i].setChangeTracker(tracker);
				}
				finally
				{
					if (subs != null)
					{
						elements[i].clearViewsNoCheck();
						for (int j = 0; j < subs.length; j++)
							elements[i].addModelView(subs[j]);
					}
				}
			}
		}

		// Attach the new collection to us
		newValue.attach(this, ModelElement62.VOICES_KEY, true);
	}
	else
		voicesListener = null;

	// Events
	if (notify)
	{
		commitChange();
		fireChange(ModelElement62.VOICES_KEY, oldValue, newValue);
		registerChange();
	}
}

protected VoiceList ensureVoices(boolean init)
{
	if (init && voices == null)
		setVoices(new VoiceList(), false);
	return voices;
}

// references ///////////////////////////

public void setReferences(ReferenceList newValue)
{
	setReferences(newValue, true);
}

public ReferenceList getReferences()
{
	return ensureReferences(true);
}

/**
 * Same as setSlots, for references.
 */
public void setReferences(ReferenceList newValue, boolean notify)
{
	ReferenceList oldValue = references;

	references = newValue;

	// Listening to changes of the value of an array or list elements;
	// replace the collection with a new one!

	// Clear the old collection (if there is one)
	if (oldValue != null)
	{
		if (referencesListener != null)
		{
			ModelNode2[] elements = oldValue.getElements();
			int len = elements == null ? 0 : elements.length;
			for (int i = 0; i < len; i++)
			{
				elements[i].removeReferencedBy(referencesListener);
			}
		}
		oldValue.release();
	}

	// Populate the new collection (if there is one) -
	// including handling of any subscriptions
	if (newValue != null)
	{
		ModelNode2[] elements = newValue.getElements();
		int len = elements == null ? 0 : elements.length;
		if (len > 0 && referencesListener == null)
			referencesListener = getReferenceProperty(ModelElement62.REFERENCES_KEY);
		for (int i = 0; i < len; i++)
		{
			elements[i].addReferencedBy(referencesListener);

			// Manage any instance-specific subscriptions
			ChangeTracker tracker = elements[i].getChangeTracker();
			if (tracker != null)
			{
				Subscription[] subs = null;
				try
				{
					subs = elements[i].getModelViewArray();
					tracker.track(elements[i], false);
					elements[i].setChangeTracker(tracker);
				}
				finally
				{
					if (subs != null)
					{
						elements[i].clearViewsNoCheck();
						for (int j = 0; j < subs.length; j++)
							elements[i].addModelView(subs[j]);
					}
				}
			}
		}

		// Attach the new collection to us
		newValue.attach(this, ModelElement62.REFERENCES_KEY, true);
	}
	else
		referencesListener = null;

	// Events
	if (notify)
	{
		commitChange();
		fireChange(ModelElement62.REFERENCES_KEY, oldValue, newValue);
		registerChange();
	}
}

protected ReferenceList ensureReferences(boolean init)
{
	if (init && references == null)
		setReferences(new ReferenceList(), false);
	return references;
}

// transitFrom ///////////////////////////

public void setTransitFrom(String newValue)
{
	// Same null-safe change test as setQualityReason.
	if (transitFrom != newValue &&
			(transitFrom == null || !transitFrom.equals(newValue)))
	{
		String oldValue = transitFrom;
		transitFrom = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.TRANSIT_FROM_KEY, (Object)oldValue, (Object)newValue);
		registerChange();
	}
}

public String getTransitFrom()
{
	return transitFrom;
}

// transitTo ///////////////////////////

public void setTransitTo(String newValue)
{
	if (transitTo != newValue &&
			(transitTo == null || !transitTo.equals(newValue)))
	{
		String oldValue = transitTo;
		transitTo = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.TRANSIT_TO_KEY, (Object)oldValue, (Object)newValue);
		registerChange();
	}
}

public String getTransitTo()
{
	return transitTo;
}

// pmStatus ///////////////////////////

public void setPmStatus(PmStatus newValue)
{
	// Identity change test and events first; then the PmListener moves from the old value to the
	// new one, and setting null drops it. Unlike setSpecification, no change tracker is applied.
	if (pmStatus != newValue)
	{
		PmStatus oldValue = pmStatus;
		pmStatus = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.PM_STATUS_KEY, oldValue, newValue);
		registerChange();

		// Manage listeners on the old and new values
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(pmStatusListener);
		}
		if (newValue != null)
		{
			// Listen for changes on the new value
			if (pmStatusListener == null)
				pmStatusListener =
					new PmListener(this, ModelElement62.PM_STATUS_KEY);
			newValue.addReferencedBy(pmStatusListener);
		}
		else
			pmStatusListener = null;
	}
}

public PmStatus getPmStatus()
{
	return pmStatus;
}

// pmDifficulty ///////////////////////////

public void setPmDifficulty(PmDifficulty newValue)
{
	// Same pattern as setPmStatus, for difficulty.
	if (pmDifficulty != newValue)
	{
		PmDifficulty oldValue = pmDifficulty;
		pmDifficulty = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.PM_DIFFICULTY_KEY, oldValue, newValue);
		registerChange();

		// Manage listeners on the old and new values
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(pmDifficultyListener);
		}
		if (newValue != null)
		{
			// Listen for changes on the new value
			if (pmDifficultyListener == null)
				pmDifficultyListener =
					new PmListener(this, ModelElement62.PM_DIFFICULTY_KEY);
			newValue.addReferencedBy(pmDifficultyListener);
		}
		else
			pmDifficultyListener = null;
	}
}

public PmDifficulty getPmDifficulty()
{
	return pmDifficulty;
}

// pmPriority ///////////////////////////

public void setPmPriority(PmPriority newValue)
{
	// Same pattern as setPmStatus, for priority.
	if (pmPriority != newValue)
	{
		PmPriority oldValue = pmPriority;
		pmPriority = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.PM_PRIORITY_KEY, oldValue, newValue);
		registerChange();

		// Manage listeners on the old and new values
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(pmPriorityListener);
		}
		if (newValue != null)
		{
			// Listen for changes on the new value
			if (pmPriorityListener == null)
				pmPriorityListener =
					new PmListener(this, ModelElement62.PM_PRIORITY_KEY);
			newValue.addReferencedBy(pmPriorityListener);
		}
		else
			pmPriorityListener = null;
	}
}

public PmPriority getPmPriority()
{
	return pmPriority;
}

// pmVersion ///////////////////////////

public void setPmVersion(PmVersion newValue)
{
	// Same pattern as setPmStatus, for version.
	if (pmVersion != newValue)
	{
		PmVersion oldValue = pmVersion;
		pmVersion = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.PM_VERSION_KEY, oldValue, newValue);
		registerChange();

		// Manage listeners on the old and new values
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(pmVersionListener);
		}
		if (newValue != null)
		{
			// Listen for changes on the new value
			if (pmVersionListener == null)
				pmVersionListener =
					new PmListener(this, ModelElement62.PM_VERSION_KEY);
			newValue.addReferencedBy(pmVersionListener);
		}
		else
			pmVersionListener = null;
	}
}

public PmVersion getPmVersion()
{
	return pmVersion;
}

// pmIteration ///////////////////////////

public void setPmIteration(PmIteration newValue)
{
	// Same pattern as setPmStatus, for iteration.
	if (pmIteration != newValue)
	{
		PmIteration oldValue = pmIteration;
		pmIteration = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.PM_ITERATION_KEY, oldValue, newValue);
		registerChange();

		// Manage listeners on the old and new values
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(pmIterationListener);
		}
		if (newValue != null)
		{
			// Listen for changes on the new value
			if (pmIterationListener == null)
				pmIterationListener =
					new PmListener(this, ModelElement62.PM_ITERATION_KEY);
			newValue.addReferencedBy(pmIterationListener);
		}
		else
			pmIterationListener = null;
	}
}

public PmIteration getPmIteration()
{
	return pmIteration;
}

// pmPhase ///////////////////////////

public void setPmPhase(PmPhase newValue)
{
	// Same pattern as setPmStatus, for phase.
	if (pmPhase != newValue)
	{
		PmPhase oldValue = pmPhase;
		pmPhase = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.PM_PHASE_KEY, oldValue, newValue);
		registerChange();

		// Manage listeners on the old and new values
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(pmPhaseListener);
		}
		if (newValue != null)
		{
			// Listen for changes on the new value
			if (pmPhaseListener == null)
				pmPhaseListener =
					new PmListener(this, ModelElement62.PM_PHASE_KEY);
			newValue.addReferencedBy(pmPhaseListener);
		}
		else
			pmPhaseListener = null;
	}
}

public PmPhase getPmPhase()
{
	return pmPhase;
}

// pmDiscipline ///////////////////////////

public void setPmDiscipline(PmDiscipline newValue)
{
	// Same pattern as setPmStatus, for discipline.
	if (pmDiscipline != newValue)
	{
		PmDiscipline oldValue = pmDiscipline;
		pmDiscipline = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.PM_DISCIPLINE_KEY, oldValue, newValue);
		registerChange();

		// Manage listeners on the old and new values
		if (oldValue != null)
		{
			oldValue.removeReferencedBy(pmDisciplineListener);
		}
		if (newValue != null)
		{
			// Listen for changes on the new value
			if (pmDisciplineListener == null)
				pmDisciplineListener =
					new PmListener(this, ModelElement62.PM_DISCIPLINE_KEY);
			newValue.addReferencedBy(pmDisciplineListener);
		}
		else
			pmDisciplineListener = null;
	}
}

public PmDiscipline getPmDiscipline()
{
	return pmDiscipline;
}

// pmAuthor ///////////////////////////

public void setPmAuthor(String newValue)
{
	// Null is accepted here; the author tag is still written on save.
	if (pmAuthor != newValue &&
			(pmAuthor == null || !pmAuthor.equals(newValue)))
	{
		String oldValue = pmAuthor;
		pmAuthor = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.PM_AUTHOR_KEY, (Object)oldValue, (Object)newValue);
		registerChange();
	}
}

public String getPmAuthor()
{
	return pmAuthor;
}

// pmCreateDateTime ///////////////////////////

public void setPmCreateDateTime(String newValue)
{
	if (pmCreateDateTime != newValue &&
			(pmCreateDateTime == null || !pmCreateDateTime.equals(newValue)))
	{
		String oldValue = pmCreateDateTime;
		pmCreateDateTime = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.PM_CREATE_DATE_TIME_KEY, (Object)oldValue, (Object)newValue);
		registerChange();
	}
}

public String getPmCreateDateTime()
{
	return pmCreateDateTime;
}

// pmLastModified ///////////////////////////

public void setPmLastModified(String newValue)
{
	// Same null-safe change test as the other string setters.
	if (pmLastModified != newValue &&
			(pmLastModified == null || !pmLastModified.equals(newValue)))
	{
		String oldValue = pmLastModified;
		pmLastModified = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.PM_LAST_MODIFIED_KEY, (Object)oldValue, (Object)newValue);
	}
}

public String getPmLastModified()
{
	return pmLastModified;
}

// userId ///////////////////////////

public void setUserId(String newValue)
{
	// After the events, ElementIdManager is asked to refresh this element; this runs only when the
	// id has actually changed.
	if (userId != newValue &&
			(userId == null || !userId.equals(newValue)))
	{
		String oldValue = userId;
		userId = newValue;

		// Events
		commitChange();
		fireChange(ModelElement62.USER_ID_KEY, (Object)oldValue, (Object)newValue);
		registerChange();

		// userId refresh
		ElementIdManager.getInstance().refreshElement(this);
	}
}

public String getUserId()
{
	return userId;
}

// userIdLastNumericValue ///////////////////////////

public void setUserIdLastNumericValue(int newValue)
{
	// Plain int comparison, so only a real change fires events.
	if (userIdLastNumericValue != newValue)
	{
		int oldValue = userIdLastNumericValue;
		userIdLastNumericValue = newValue;

		// Events
		commitChange();
		fireIntChange(ModelElement62.USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, newValue);
		registerChange();
	}
}

public int getUserIdLastNumericValue()
{
	return userIdLastNumericValue;
}

}	// end class ModelElement62
