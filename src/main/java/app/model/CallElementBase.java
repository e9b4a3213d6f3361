/*
 * Holds the state of a model element typed "Call": scalar values, single references (check lists,
 * tagged values, project-management values, called element, conversation link) and lists
 * (stereotypes, comments, voices, references, participant associations). Each property is reached
 * two ways: through a typed getter and setter, or through the string-keyed accessors that match a
 * key constant and forward to those typed methods, passing unknown keys to the superclass. Most
 * setters run one sequence: store the value, commitChange, fire a change event carrying old and
 * new values, registerChange, then move a reference listener from the old value to the new one.
 * List setters also unhook and release the old list, hook every element of the new one, and attach
 * the list to this element. buildSaveStateInner writes properties to XML. loadChildren reads the
 * ones saved with the owned flag set, and loadExtras reads the rest.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every property is named by one of the key constants below, and that same string is its XML
 * element name, its descriptor name and its dispatch key.
 */
public abstract class CallElementBase extends ModelElement35


{
	
	/**
	 * These values are persisted as XML element names by buildSaveStateInner and looked up again
	 * on load, so changing one changes the saved format. The plain-text documentation is stored
	 * under documentationKey plus "_plain".
	 */
	public static final String checkListItemsKey = "checkListItems";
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
	/**
	 * The stored key is the string "userID"; every lookup compares against this value, not against
	 * the constant's name.
	 */
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	public static final String calledElementKey = "calledElement";
	public static final String conversationLinkKey = "conversationLink";
	public static final String participantAssociationsKey = "participantAssociations";

	/**
	 * Each listener field pairs with the property above it. Its setter creates the listener lazily
	 * when a non-null value arrives and nulls it when the value is cleared.
	 */
	private CheckListItemContainer checkListItems = null;
	private ChangeListener2 checkListItemsListener;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 means unset: buildSaveStateInner skips writing it and the property descriptor uses -1 as
	 * its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Set only by onChange with commentsKey and handed to the Comments descriptor in getProperty.
	 * It stays null until onChange runs, and the other provider fields work the same way.
	 */
	private ElementFactory5 commentsProvider;
	/**
	 * Rich documentation form, null until set. getDocumentation falls back to the plain form when
	 * this is null.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, so an element that never got plain text writes no "_plain" entry
	 * on save.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesProvider;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesProvider;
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
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means unset: it is written only when non-zero and 0 is the descriptor default.
	 */
	private int userIdLastNumericValue = 0;
	/**
	 * setCalledElement accepts only null or nodes whose type name is "SubConversation" or
	 * "ConversationCommunication".
	 */
	private ModelNode2 calledElement = null;
	private ChangeListener2 calledElementListener;
	private ModelElement35 conversationLink = null;
	private ChangeListener2 conversationLinkListener;
	private ParticipantAssociationList participantAssociations = null;
	private ChangeListener2 participantAssociationsListener;
	private ElementFactory5 participantAssociationsProvider;

	// CTOR


	public CallElementBase(ElementType elementType)
	{
		// The superclass is built first. The author and creation stamp are then read from the
		// DefaultsProvider singleton once, so each element keeps the values that were current when
		// it was created.
		super (elementType);

		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

		
		// Fixes the type name that the rest of the model sees for this element.
		setTypeName("Call"); 
	}


	/**
	 * Acts only when the reference differs (identity, not equals). Notification happens before the
	 * listener is moved, so observers of the change event see the new value already stored.
	 */
	public void setCheckListItems(CheckListItemContainer value)
	{
		if (checkListItems != value)
		{
			CheckListItemContainer old = this.checkListItems;
			this.checkListItems = value;
			commitChange(); 
			fireChange(checkListItemsKey, old, value);
			registerChange();

			// The listener must be detached from the container being replaced, or that container
			// would keep reporting into this element.
			if (old != null)
			{
				old.removeReferencedBy(checkListItemsListener);
			}

			if (value != null)
			{
				// The same TaggedValueListener instance is reused across replacements and built
				// only on the first non-null value.
				if (checkListItemsListener == null)
				{
					checkListItemsListener = new TaggedValueListener(this, checkListItemsKey);
				}
				value.addReferencedBy(checkListItemsListener);

				// If the container carries a change tracker, it is tracked again and the tracker
				// reassigned, so later edits inside the container stay recorded.
				ChangeTracker changeTracker = value.getChangeTracker();
				if (changeTracker != null)
				{	
					changeTracker.track(value, false);
					value.setChangeTracker(changeTracker);
				}
			}
			else
			{
				// Dropping the listener on null makes the next non-null value create a fresh one.
				checkListItemsListener = null;
			}
		}
	}

	public CheckListItemContainer getCheckListItems()
	{
		return this.checkListItems;
	}



	
	/**
	 * Builds a new descriptor on every call by matching the name against each key in turn, falling
	 * back to the superclass for unknown names. Asking for stereotypes creates an empty stereotype
	 * list as a side effect if none exists.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName) 
	{
		if (checkListItemsKey.equals (propertyName))
		{
			return new TaggedValuesDescriptor (this, checkListItemsKey, "Check List Items", true,
					new String[] { "CheckListItemContainer" }, false);
		}
		else
		{
		if (stereotypesKey.equals (propertyName))
		{
			// getOrCreateStereotypes(true) creates the list with commitChanges false, so building
			// this descriptor fires no change event.
			return new ProxyValueHolder (this, stereotypesKey, "Stereotypes", false,
					new String[] { "Stereotype" }, getOrCreateStereotypes (true));
		}
		else
		{
		if (taggedValuesKey.equals (propertyName))
		{
			return new TaggedValuesDescriptor (this, taggedValuesKey, "Tagged Values", true,
					new String[] { "TaggedValueContainer" }, false);
		}
		else
		{
		if (qualityScoreKey.equals (propertyName))
		{
			// The default of -1 matches the field's initial value and the save-skipping rule.
			return new IntPropertyDescriptor (this, qualityScoreKey, "Quality Score", true, -1);
		}
		else
		{
		if (qualityReasonKey.equals (propertyName))
		{
			return new StringProperty (this, qualityReasonKey, "Quality Reason", true, null);
		}
		else
		{
		if (commentsKey.equals (propertyName))
		{
			// commentsProvider may still be null here if onChange has not yet supplied a factory
			// for commentsKey.
			return new ElementCommand (this, commentsKey, "Comments", true,
					new String[] { "Comment" }, commentsProvider);
		}
		else
		{
		if (documentationKey.equals (propertyName))
		{
			// Documentation gets its own descriptor type. Its string setters are split:
			// setStringProperty stores the plain form and setStringPropertyB stores the rich form.
			return new DocumentationProperty (this, documentationKey, "Documentation", true, null);
		}
		else
		{
		if (voicesKey.equals (propertyName))
		{
			return new ElementCommand (this, voicesKey, "Voices", true,
					new String[] { "Voice" }, voicesProvider);
		}
		else
		{
		if (referencesKey.equals (propertyName))
		{
			return new ElementCommand (this, referencesKey, "References", true,
					new String[] { "Reference" }, referencesProvider);
		}
		else
		{
		if (transitFromKey.equals (propertyName))
		{
			return new StringProperty (this, transitFromKey, "Transit From", true, null);
		}
		else
		{
		if (transitToKey.equals (propertyName))
		{
			return new StringProperty (this, transitToKey, "Transit To", true, null);
		}
		else
		{
		if (pmStatusKey.equals (propertyName))
		{
			return new EnumPropertyDescriptor (this, pmStatusKey, "Pm Status", true,
					new String[] { "PMStatus" });
		}
		else
		{
		if (pmDifficultyKey.equals (propertyName))
		{
			return new EnumPropertyDescriptor (this, pmDifficultyKey, "Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		}
		else
		{
		if (pmPriorityKey.equals (propertyName))
		{
			return new EnumPropertyDescriptor (this, pmPriorityKey, "Pm Priority", true,
					new String[] { "PMPriority" });
		}
		else
		{
		if (pmVersionKey.equals (propertyName))
		{
			return new EnumPropertyDescriptor (this, pmVersionKey, "Pm Version", true,
					new String[] { "PMVersion" });
		}
		else
		{
		if (pmIterationKey.equals (propertyName))
		{
			return new EnumPropertyDescriptor (this, pmIterationKey, "Pm Iteration", true,
					new String[] { "PMIteration" });
		}
		else
		{
		if (pmPhaseKey.equals (propertyName))
		{
			return new EnumPropertyDescriptor (this, pmPhaseKey, "Pm Phase", true,
					new String[] { "PMPhase" });
		}
		else
		{
		if (pmDisciplineKey.equals (propertyName))
		{
			return new EnumPropertyDescriptor (this, pmDisciplineKey, "Pm Discipline", true,
					new String[] { "PMDiscipline" });
		}
		else
		{
		if (pmAuthorKey.equals (propertyName))
		{
			// The default author is fetched at each call, so it can differ from the value captured
			// in the constructor if the provider's default has changed since.
			return new StringProperty (this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else
		{
		if (pmCreateDateTimeKey.equals (propertyName))
		{
			// Like the author, the creation-stamp default is read from the provider each time the
			// descriptor is built.
			return new StringProperty (this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else
		{
		if (pmLastModifiedKey.equals (propertyName))
		{
			return new StringProperty (this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		else
		{
		if (userIdKey.equals (propertyName))
		{
			return new StringProperty (this, userIdKey, "User ID", true, null);
		}
		else
		{
		if (userIdLastNumericValueKey.equals (propertyName))
		{
			return new IntPropertyDescriptor (this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}
		else
		{
		if (calledElementKey.equals (propertyName))
		{
			// These two type names are the same ones setCalledElement accepts. Any other selection
			// is ignored by the setter.
			return new EnumPropertyDescriptor(this, calledElementKey, "Called Element", false, new String[] {
					"SubConversation", "ConversationCommunication" });
		}
		else
		{
		if (conversationLinkKey.equals (propertyName))
		{
			return new EnumPropertyDescriptor (this, conversationLinkKey, "Conversation Link", true,
					new String[] { "ConversationLink" });
		}
		else
		{
		if (participantAssociationsKey.equals (propertyName))
		{
			return new ElementCommand (this, participantAssociationsKey, "Participant Associations", true,
					new String[] { "BPParticipantAssociation" }, participantAssociationsProvider);
		}
		else
		{
			// Only names that match none of the keys above reach the superclass.
			return super.getProperty(propertyName);
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
	}


	/**
	 * Returns a cached listener for the stereotype list or one of the four element lists, creating
	 * it on first request. The list setters call this when their listener is missing, so the
	 * descriptor side and the list side share one instance per key.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String property) 
	{
		if (stereotypesKey.equals (property))
		{
			if (stereotypesListener == null)
			{
				// Stereotypes use a StereotypeListener, while comments, voices, references and
				// participant associations use CollectionListener.
				stereotypesListener = new StereotypeListener (this, stereotypesKey);
			}
			return stereotypesListener;
		}
		else
		{
		if (commentsKey.equals (property))
		{
			if (commentsListener == null)
			{
				commentsListener = new CollectionListener (this, commentsKey);
			}
			return commentsListener;
		}
		else
		{
		if (voicesKey.equals (property))
		{
			if (voicesListener == null)
			{
				voicesListener = new CollectionListener (this, voicesKey);
			}
			return voicesListener;
		}
		else
		{
		if (referencesKey.equals (property))
		{
			if (referencesListener == null)
			{
				referencesListener = new CollectionListener (this, referencesKey);
			}
			return referencesListener;
		}
		else
		{
		if (participantAssociationsKey.equals (property))
		{
			if (participantAssociationsListener == null)
			{
				participantAssociationsListener = new CollectionListener (this, participantAssociationsKey);
			}
			return participantAssociationsListener;
		}
		else
		{
			return super.getReferenceProperty(property);
		}
		}
		}
		}
		}
	}



	/**
	 * Writes the superclass content first, then each property in a fixed order, skipping values
	 * equal to their unset marker (null, -1 or 0). The last writeChild argument is true for the
	 * owned containers and lists and false for stereotypes, project-management values, the called
	 * element and the conversation link. That split matches the readChild flags used in
	 * loadChildren (true) and loadExtras (false).
	 */
	@Override
	protected XmlElement buildSaveStateInner (WriteContext context) throws IOException
	{
		XmlElement xml = super.buildSaveStateInner (context);

		if (checkListItems != null)
		{
			writeChild(xml, context, checkListItemsKey, checkListItems, true);
		}

		if (stereotypes != null)
		{
			writeChild(xml, context, stereotypesKey, stereotypes, false);
		}

		if (taggedValues != null)
		{
			writeChild(xml, context, taggedValuesKey, taggedValues, true);
		}

		// -1 is the unset marker, so a score of -1 produces no element and loading then keeps the
		// current field value.
		if (qualityScore != -1)
		{
			writeInt(xml, qualityScoreKey, qualityScore);
		}

		if (qualityReason != null)
		{
			writeString(xml, qualityReasonKey, qualityReason);
		}

		if (comments != null)
		{
			writeChild(xml, context, commentsKey, comments, true);
		}

		if (documentation != null)
		{
			writeString(xml, documentationKey, documentation);
		}

		// The plain text is written when it is non-empty or null. For example "" writes nothing,
		// while "abc" writes "abc" under "documentation_plain".
		if ((documentationPlain != null) ? !documentationPlain.equals("") : true)
		{
			writeString(xml, documentationKey + "_plain", documentationPlain);
		}

		if (voices != null)
		{
			writeChild(xml, context, voicesKey, voices, true);
		}

		if (references != null)
		{
			writeChild(xml, context, referencesKey, references, true);
		}

		if (transitFrom != null)
		{
			writeString(xml, transitFromKey, transitFrom);
		}

		if (transitTo != null)
		{
			writeString(xml, transitToKey, transitTo);
		}

		if (pmStatus != null)
		{
			writeChild(xml, context, pmStatusKey, pmStatus, false);
		}

		if (pmDifficulty != null)
		{
			writeChild(xml, context, pmDifficultyKey, pmDifficulty, false);
		}

		if (pmPriority != null)
		{
			writeChild(xml, context, pmPriorityKey, pmPriority, false);
		}

		if (pmVersion != null)
		{
			writeChild(xml, context, pmVersionKey, pmVersion, false);
		}

		if (pmIteration != null)
		{
			writeChild(xml, context, pmIterationKey, pmIteration, false);
		}

		if (pmPhase != null)
		{
			writeChild(xml, context, pmPhaseKey, pmPhase, false);
		}

		if (pmDiscipline != null)
		{
			writeChild(xml, context, pmDisciplineKey, pmDiscipline, false);
		}

		// Author and creation stamp are written with no null check, unlike the other string
		// properties.
		writeString(xml, pmAuthorKey, pmAuthor);

		writeString(xml, pmCreateDateTimeKey, pmCreateDateTime);

		if (pmLastModified != null)
		{
			writeString(xml, pmLastModifiedKey, pmLastModified);
		}

		if (userId != null)
		{
			writeString(xml, userIdKey, userId);
		}

		// Only non-zero counters are written. For example, 0 is omitted and 7 is written as an int
		// element.
		if (userIdLastNumericValue != 0)
		{
			writeInt(xml, userIdLastNumericValueKey, userIdLastNumericValue);
		}

		if (calledElement != null)
		{
			writeChild(xml, context, calledElementKey, calledElement, false);
		}

		if (conversationLink != null)
		{
			writeChild (xml, context, conversationLinkKey, conversationLink, false);
		}

		if (participantAssociations != null)
		{
			writeChild(xml, context, participantAssociationsKey, participantAssociations, true);
		}

		return xml;
	}


	/**
	 * Restores the properties saved with the owned flag set, after the superclass has loaded its
	 * own. The current field values are passed as fallbacks to readChild, readString and readInt.
	 */
	@Override
	protected void loadChildren (XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren (xml, context, options);


		// The result is applied only when non-null, so an input without this element leaves the
		// existing container in place.
		CheckListItemContainer pCheckListItems = (CheckListItemContainer) readChild(xml, context, checkListItemsKey, this.checkListItems, true, options);

		if (pCheckListItems != null)
		{
			setCheckListItems(pCheckListItems);
		}



		TaggedValueList pTaggedValues = (TaggedValueList) readChild(xml, context, taggedValuesKey, this.taggedValues, true, options);

		if (pTaggedValues != null)
		{
			setTaggedValues(pTaggedValues);
		}



		// Scalars go through their setters, so each value read that differs from the current one
		// fires a change event and registers a change.
		setQualityScore(readInt(xml, qualityScoreKey, this.qualityScore));



		setQualityReason(readString(xml, qualityReasonKey, this.qualityReason));



		// For lists, a null result clears the property. Otherwise an empty list is installed
		// through the setter and then filled with add. Because the setter sees zero elements, its
		// per-element listener and tracker loop does nothing here, and the items arrive through
		// the list's own add.
		ModelNode2[] pCommentsList = readChildren(xml, context, commentsKey, (ModelNode2[]) null, true, options);

		if (pCommentsList == null)
		{
			setComments ((CommentList) null);
		}
		else
		{
			int cnt = pCommentsList.length;
			setComments(new CommentList ());
			for (int i = 0; i < cnt; i ++)
			{
				this.comments.add (pCommentsList [i]);
			}
		}



		// The rich form is read before the plain form. Both setters fire on documentationKey, so
		// one load can emit two documentation events.
		setDocumentation(readString(xml, documentationKey, this.documentation));



		// The plain text is read from documentationKey plus "_plain", the same name
		// buildSaveStateInner writes.
		setDocumentationPlain(readString(xml, documentationKey + "_plain", this.documentationPlain));




		ModelNode2[] pVoicesList = readChildren(xml, context, voicesKey, (ModelNode2[]) null, true, options);

		if (pVoicesList == null)
		{
			setVoices ((VoiceList) null);
		}
		else
		{
			int cnt = pVoicesList.length;
			setVoices(new VoiceList ());
			for (int i = 0; i < cnt; i ++)
			{
				this.voices.add (pVoicesList [i]);
			}
		}

		ModelNode2[] pReferencesList = readChildren(xml, context, referencesKey, (ModelNode2[]) null, true, options);

		if (pReferencesList == null)
		{
			setReferences ((ReferenceList) null);
		}
		else
		{
			int cnt = pReferencesList.length;
			setReferences(new ReferenceList ());
			for (int i = 0; i < cnt; i ++)
			{
				this.references.add (pReferencesList [i]);
			}
		}



		setTransitFrom(readString(xml, transitFromKey, this.transitFrom));



		setTransitTo(readString(xml, transitToKey, this.transitTo));






		// Unlike the other strings, the fallback here is null rather than the current value, so
		// the constructor's default author and stamp are not kept as the fallback.
		setPmAuthor(readString(xml, pmAuthorKey, (String) null));
		setPmCreateDateTime(readString(xml, pmCreateDateTimeKey, (String) null));

		setPmLastModified(readString(xml, pmLastModifiedKey, this.pmLastModified));



		setUserId(readString(xml, userIdKey, this.userId));



		// The counter is read with the current value as fallback, so a file without it keeps
		// whatever this element already holds.
		setUserIdLastNumericValue(readInt(xml, userIdLastNumericValueKey, this.userIdLastNumericValue));

		ModelNode2[] pParticipantAssociationsList = readChildren(xml, context, participantAssociationsKey, (ModelNode2[]) null, true, options);

		if (pParticipantAssociationsList == null)
		{
			setParticipantAssociations ((ParticipantAssociationList) null);
		}
		else
		{
			int cnt = pParticipantAssociationsList.length;
			setParticipantAssociations(new ParticipantAssociationList ());
			for (int i = 0; i < cnt; i ++)
			{
				this.participantAssociations.add (pParticipantAssociationsList [i]);
			}
		}
	}


	/**
	 * Reads the properties saved with the owned flag false: the stereotype list, the
	 * project-management values, the called element and the conversation link. Each single value
	 * is applied only when readChild returns non-null.
	 */
	@Override
	protected void loadExtras (XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras (xml, context, options);


		ModelNode2[] pStereotypesList = readChildren(xml, context, stereotypesKey, (ModelNode2[]) null, false, options);

		if (pStereotypesList == null)
		{
			setStereotypes ((StereotypeList) null);
		}
		else
		{
			int cnt = pStereotypesList.length;
			// The stereotype list is built with this element as owner, installed through the
			// setter while empty, then filled item by item.
			setStereotypes(new StereotypeListImpl (this));
			for (int i = 0; i < cnt; i ++)
			{
				this.stereotypes.add (pStereotypesList [i]);
			}
		}

		PmStatus pPmStatus = (PmStatus) readChild(xml, context, pmStatusKey, this.pmStatus, false, options);

		if (pPmStatus != null)
		{
			setPmStatus(pPmStatus);
		}



		PmDifficulty pPmDifficulty = (PmDifficulty) readChild(xml, context, pmDifficultyKey, this.pmDifficulty, false, options);

		if (pPmDifficulty != null)
		{
			setPmDifficulty(pPmDifficulty);
		}



		PmPriority pPmPriority = (PmPriority) readChild(xml, context, pmPriorityKey, this.pmPriority, false, options);

		if (pPmPriority != null)
		{
			setPmPriority(pPmPriority);
		}



		PmVersion pPmVersion = (PmVersion) readChild(xml, context, pmVersionKey, this.pmVersion, false, options);

		if (pPmVersion != null)
		{
			setPmVersion(pPmVersion);
		}



		PmIteration pPmIteration = (PmIteration) readChild(xml, context, pmIterationKey, this.pmIteration, false, options);

		if (pPmIteration != null)
		{
			setPmIteration(pPmIteration);
		}



		PmPhase pPmPhase = (PmPhase) readChild(xml, context, pmPhaseKey, this.pmPhase, false, options);

		if (pPmPhase != null)
		{
			setPmPhase(pPmPhase);
		}



		PmDiscipline pPmDiscipline = (PmDiscipline) readChild(xml, context, pmDisciplineKey, this.pmDiscipline, false, options);

		if (pPmDiscipline != null)
		{
			setPmDiscipline(pPmDiscipline);
		}







		// Even a non-null result may not take effect, because setCalledElement ignores nodes with
		// other type names.
		ModelNode2 pCalledElement = readChild(xml, context, calledElementKey, this.calledElement, false, options);

		if (pCalledElement != null)
		{
			setCalledElement(pCalledElement);
		}



		// The result is cast to ModelElement35, so a child of another class would raise a
		// ClassCastException here.
		ModelElement35 pConversationLink = (ModelElement35) readChild(xml, context, conversationLinkKey, this.conversationLink, false, options);

		if (pConversationLink != null)
		{
			setConversationLink(pConversationLink);
		}

	}


	/**
	 * Casts the node to the field's type and calls the matching setter, returning true when the
	 * key was handled. A node of the wrong class raises a ClassCastException. The called element
	 * is passed uncast and filtered by its setter's type check.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value)
	{
		if (checkListItemsKey.equals (key))
		{
			setCheckListItems((CheckListItemContainer) value);
			return true;
		}
		else
		{
		if (taggedValuesKey.equals (key))
		{
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		else
		{
		if (pmStatusKey.equals (key))
		{
			setPmStatus((PmStatus) value);
			return true;
		}
		else
		{
		if (pmDifficultyKey.equals (key))
		{
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		else
		{
		if (pmPriorityKey.equals (key))
		{
			setPmPriority((PmPriority) value);
			return true;
		}
		else
		{
		if (pmVersionKey.equals (key))
		{
			setPmVersion((PmVersion) value);
			return true;
		}
		else
		{
		if (pmIterationKey.equals (key))
		{
			setPmIteration((PmIteration) value);
			return true;
		}
		else
		{
		if (pmPhaseKey.equals (key))
		{
			setPmPhase((PmPhase) value);
			return true;
		}
		else
		{
		if (pmDisciplineKey.equals (key))
		{
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		else
		{
		if (calledElementKey.equals (key))
		{
			// Returns true even when setCalledElement ignored the node because of its type name.
			setCalledElement(value);
			return true;
		}
		else
		{
		if (conversationLinkKey.equals (key))
		{
			setConversationLink((ModelElement35) value);
			return true;
		}
		else
		{
			return super.setElementProperty(key, value);
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
	}

	/**
	 * Returns the field through its getter for each single-valued key. Keys not listed here,
	 * including the list properties, go to the superclass.
	 */
	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if (checkListItemsKey.equals (key))
		{
			return getCheckListItems();
		}
		else
		{
		if (taggedValuesKey.equals (key))
		{
			return getTaggedValues();
		}
		else
		{
		if (pmStatusKey.equals (key))
		{
			return getPmStatus();
		}
		else
		{
		if (pmDifficultyKey.equals (key))
		{
			return getPmDifficulty();
		}
		else
		{
		if (pmPriorityKey.equals (key))
		{
			return getPmPriority();
		}
		else
		{
		if (pmVersionKey.equals (key))
		{
			return getPmVersion();
		}
		else
		{
		if (pmIterationKey.equals (key))
		{
			return getPmIteration();
		}
		else
		{
		if (pmPhaseKey.equals (key))
		{
			return getPmPhase();
		}
		else
		{
		if (pmDisciplineKey.equals (key))
		{
			return getPmDiscipline();
		}
		else
		{
		if (calledElementKey.equals (key))
		{
			return getCalledElement();
		}
		else
		{
		if (conversationLinkKey.equals (key))
		{
			return getConversationLink();
		}
		else
		{
			return super.getElementProperty(key);
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
	}


	/**
	 * For these single-valued containers, adding replaces the current container exactly like
	 * setElementProperty.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 element)
	{
		if (checkListItemsKey.equals (key))
		{
			setCheckListItems((CheckListItemContainer) element);
			return true;
		}
		else
		{
		if (taggedValuesKey.equals (key))
		{
			setTaggedValues((TaggedValueList) element);
			return true;
		}
		else
		{
			return super.addElementProperty(key, element);
		}
		}
	}

	/**
	 * Reference lookup covers only the check-list and tagged-value containers; every other key
	 * goes to the superclass.
	 */
	@Override
	public ModelNode2 getElementRef(String key)
	{
		if (checkListItemsKey.equals (key))
		{
			return getCheckListItems();
		}
		else
		{
		if (taggedValuesKey.equals (key))
		{
			return getTaggedValues();
		}
		else
		{
			return super.getElementRef(key);
		}
		}
	}


	/**
	 * Returns true as soon as any element in the four lists, or either container, reports that a
	 * diagram owns it, and otherwise defers to the superclass. The fields are read directly rather
	 * than through the getters, so this check never creates empty lists. Stereotypes and
	 * project-management values are not consulted.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (participantAssociations != null)
		{
			ModelElement35 item;
			Iterator iter = participantAssociations.iterator();
			while (iter.hasNext())
			{
				// Items are cast to ModelElement35, so each list must hold only elements of that
				// class.
				item = (ModelElement35)iter.next();
				if (item.isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		if (references != null)
		{
			ModelElement35 item;
			Iterator iter = references.iterator();
			while (iter.hasNext())
			{
				item = (ModelElement35)iter.next();
				if (item.isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		if (voices != null)
		{
			ModelElement35 item;
			Iterator iter = voices.iterator();
			while (iter.hasNext())
			{
				item = (ModelElement35)iter.next();
				if (item.isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		if (comments != null)
		{
			ModelElement35 item;
			Iterator iter = comments.iterator();
			while (iter.hasNext())
			{
				item = (ModelElement35)iter.next();
				if (item.isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		if (taggedValues != null)
		{
			if (taggedValues.isOwnedByDiagram())
			{
				return true;
			}
		}

		if (checkListItems != null)
		{
			if (checkListItems.isOwnedByDiagram())
			{
				return true;
			}
		}

		return super.isLocalOnly();
	}


	/**
	 * Wraps the incoming collection in the list type for the key and installs it through the
	 * setter. For the four element lists a null collection clears the property. The stereotype
	 * branch wraps whatever it receives.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference collection)
	{
		if (stereotypesKey.equals (key))
		{
			setStereotypes(new StereotypeListImpl (this, (ElementList3) collection));
			return true;
		}
		else
		{
		if (commentsKey.equals (key))
		{
			setComments((collection == null) ? null : new CommentList ((ElementList3) collection));
			return true;
		}
		else
		{
		if (voicesKey.equals (key))
		{
			setVoices((collection == null) ? null : new VoiceList ((ElementList3) collection));
			return true;
		}
		else
		{
		if (referencesKey.equals (key))
		{
			setReferences((collection == null) ? null : new ReferenceList ((ElementList3) collection));
			return true;
		}
		else
		{
		if (participantAssociationsKey.equals (key))
		{
			setParticipantAssociations((collection == null) ? null : new ParticipantAssociationList ((ElementList3) collection));
			return true;
		}
		else
		{
			return super.setCollectionProperty(key, collection);
		}
		}
		}
		}
		}
	}

	/**
	 * Goes through the getters, which create and install an empty list if none exists, so reading
	 * an unset collection turns it into an empty one.
	 */
	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if (stereotypesKey.equals (key))
		{
			return getStereotypes();
		}
		else
		{
		if (commentsKey.equals (key))
		{
			return getComments();
		}
		else
		{
		if (voicesKey.equals (key))
		{
			return getVoices();
		}
		else
		{
		if (referencesKey.equals (key))
		{
			return getReferences();
		}
		else
		{
		if (participantAssociationsKey.equals (key))
		{
			return getParticipantAssociations();
		}
		else
		{
			return super.getCollectionProperty(key);
		}
		}
		}
		}
		}
	}


	/**
	 * Handles the two int properties; other keys go to the superclass.
	 */
	@Override
	public boolean setIntProperty(String key, int value)
	{
		if (qualityScoreKey.equals (key))
		{
			setQualityScore(value);
			return true;
		}
		else
		{
		if (userIdLastNumericValueKey.equals (key))
		{
			setUserIdLastNumericValue(value);
			return true;
		}
		else
		{
			return super.setIntProperty(key, value);
		}
		}
	}

	@Override
	public int getIntProperty(String key)
	{
		if (qualityScoreKey.equals (key))
		{
			return getQualityScore();
		}
		else
		{
		if (userIdLastNumericValueKey.equals (key))
		{
			return getUserIdLastNumericValue();
		}
		else
		{
			return super.getIntProperty(key);
		}
		}
	}
	/**
	 * Returns text for display or lookup. Ints become decimal strings, so an unset score gives
	 * "-1", and documentation returns the plain form, not the rich one.
	 */
	@Override
	public String getPropertyValue(String name)
	{
		if (qualityScoreKey.equals (name))
		{
			return String.valueOf(getQualityScore());
		}
		else
		{
		if (qualityReasonKey.equals (name))
		{
			return getQualityReason();
		}
		else
		{
		if (documentationKey.equals (name))
		{
			return getDocumentationPlain();
		}
		else
		{
		if (transitFromKey.equals (name))
		{
			return getTransitFrom();
		}
		else
		{
		if (transitToKey.equals (name))
		{
			return getTransitTo();
		}
		else
		{
		if (pmAuthorKey.equals (name))
		{
			return getPmAuthor();
		}
		else
		{
		if (pmCreateDateTimeKey.equals (name))
		{
			return getPmCreateDateTime();
		}
		else
		{
		if (pmLastModifiedKey.equals (name))
		{
			return getPmLastModified();
		}
		else
		{
		if (userIdKey.equals (name))
		{
			return getUserId();
		}
		else
		{
		if (userIdLastNumericValueKey.equals (name))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}
		else
		{
			return super.getPropertyValue (name);
		}
		}
		}
		}
		}
		}
		}
		}
		}
		}
	}

	/**
	 * documentationKey maps to the plain form here. The rich form is set only through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String key, String value)
	{
		if (qualityReasonKey.equals (key))
		{
			setQualityReason(value);
			return true;
		}
		else
		{
		if (documentationKey.equals (key))
		{
			setDocumentationPlain(value);
			return true;
		}
		else
		{
		if (transitFromKey.equals (key))
		{
			setTransitFrom(value);
			return true;
		}
		else
		{
		if (transitToKey.equals (key))
		{
			setTransitTo(value);
			return true;
		}
		else
		{
		if (pmAuthorKey.equals (key))
		{
			setPmAuthor(value);
			return true;
		}
		else
		{
		if (pmCreateDateTimeKey.equals (key))
		{
			setPmCreateDateTime(value);
			return true;
		}
		else
		{
		if (pmLastModifiedKey.equals (key))
		{
			setPmLastModified(value);
			return true;
		}
		else
		{
		if (userIdKey.equals (key))
		{
			setUserId(value);
			return true;
		}
		else
		{
			return super.setStringProperty(key, value);
		}
		}
		}
		}
		}
		}
		}
		}
	}


	/**
	 * Adding a collection replaces the current list instead of merging into it. Stereotypes are
	 * not handled here and fall through to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference collection)
	{
		if (commentsKey.equals (key))
		{
			setComments((collection == null) ? null : new CommentList ((ElementList3) collection));
			return true;
		}
		else
		{
		if (voicesKey.equals (key))
		{
			setVoices((collection == null) ? null : new VoiceList ((ElementList3) collection));
			return true;
		}
		else
		{
		if (referencesKey.equals (key))
		{
			setReferences((collection == null) ? null : new ReferenceList ((ElementList3) collection));
			return true;
		}
		else
		{
		if (participantAssociationsKey.equals (key))
		{
			setParticipantAssociations((collection == null) ? null : new ParticipantAssociationList ((ElementList3) collection));
			return true;
		}
		else
		{
			return super.addCollectionProperty (key, collection);
		}
		}
		}
		}
	}


	/**
	 * Like getCollectionProperty, each getter creates an empty list on first access.
	 */
	@Override
	public ElementReference getListProperty (String name)
	{
		if (commentsKey.equals (name))
		{
			return getComments();
		}
		else
		{
		if (voicesKey.equals (name))
		{
			return getVoices();
		}
		else
		{
		if (referencesKey.equals (name))
		{
			return getReferences();
		}
		else
		{
		if (participantAssociationsKey.equals (name))
		{
			return getParticipantAssociations();
		}
		else
		{
			return super.getListProperty (name);
		}
		}
		}
		}
	}

	
	/**
	 * Stores the factory that getProperty later hands to the ElementCommand descriptor for that
	 * list key. Other keys go to the superclass.
	 */
	@Override
	public void onChange (String key, ElementFactory5 factory)
	{
		if (commentsKey.equals (key))
		{
			commentsProvider = factory;
		}
		else
		{
		if (voicesKey.equals (key))
		{
			voicesProvider = factory;
		}
		else
		{
		if (referencesKey.equals (key))
		{
			referencesProvider = factory;
		}
		else
		{
		if (participantAssociationsKey.equals (key))
		{
			participantAssociationsProvider = factory;
		}
		else
		{
			super.onChange (key, factory);
		}
		}
		}
		}
	}


	/**
	 * The B variant stores the rich documentation form, while setStringProperty stores the plain
	 * one.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value)
	{
		if (documentationKey.equals (key))
		{
			setDocumentation(value);
			return true;
		}
		else
		{
			return super.setStringPropertyB(key, value);
		}
	}


	/**
	 * Passes fullyResolved through to getDocumentation, which decides whether plain text is
	 * converted to HTML.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean fullyResolved)
	{
		if (documentationKey.equals (key))
		{
			return getDocumentation(fullyResolved);
		}
		else
		{
			return super.getStringPropertyFlag (key, fullyResolved);
		}
	}


	/**
	 * This convenience overload commits, so an explicit set is recorded as a change.
	 */
	public void setStereotypes(StereotypeList list)
	{
		setStereotypes(list, true);
	}


	/**
	 * The first read installs an empty list with no change event, so the getter never returns
	 * null.
	 */
	public StereotypeList getStereotypes()
	{
		return getOrCreateStereotypes(true);
	}


	/**
	 * Unlike the single-value setters, there is no comparison of old and new. Old elements are
	 * unhooked only if a listener exists, the old list is released, new elements are hooked and
	 * the list is given this element as owner, and only then, if asked, is the change committed
	 * and fired.
	 */
	public void setStereotypes(StereotypeList list, boolean commitChanges)
	{
		StereotypeList pOld = this.stereotypes;
		this.stereotypes = list;

		if (pOld != null)
		{
			if (stereotypesListener != null)
			{
				ModelNode2[] array = pOld.getElements();
				int cnt = (array == null) ? 0 : array.length;
				for (int i = 0; i < cnt; i ++)
				{
					array [i].removeReferencedBy(this.stereotypesListener);
				}
			}
			pOld.release();
		}

		if (list != null)
		{
			ModelNode2[] array = list.getElements();
			int cnt = (array == null) ? 0 : array.length;
			// The listener is fetched only when there is at least one element. With zero elements
			// the loop below does not run, so a null listener is never passed to addReferencedBy.
			if ((cnt > 0) && (stereotypesListener == null))
			{
				stereotypesListener = getReferenceProperty(stereotypesKey);
			}
			for (int i = 0; i < cnt; i ++)
			{
				array [i].addReferencedBy(this.stereotypesListener);
			}
			// Registers this element under stereotypesKey as the list's owner.
			list.setOwner(this, stereotypesKey, false);
		}
		else
		{
			// Clearing drops the listener, so the next non-empty list gets one from
			// getReferenceProperty again.
			stereotypesListener = null;
		}

		// getOrCreateStereotypes passes false here so that lazy creation is not recorded or
		// broadcast as an edit.
		if (commitChanges)
		{
			commitChange(); 
			fireChange(stereotypesKey, pOld, list);
			registerChange();
		}
	}


	protected StereotypeList getOrCreateStereotypes(boolean forWrite)
	{
		// The list is created only when forWrite is true; with false a missing list stays null.
		if ((forWrite) && (stereotypes == null))
		{
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return this.stereotypes;
	}


	/**
	 * Follows the same sequence as setCheckListItems: an identity check, notification, then the
	 * TaggedValueListener is moved and the container re-tracked.
	 */
	public void setTaggedValues(TaggedValueList taggedValues)
	{
		if ( this.taggedValues != taggedValues )
		{
			TaggedValueList old = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange(); 
			fireChange(taggedValuesKey, old, taggedValues);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(taggedValuesListener);
			}

			if (taggedValues != null)
			{
				if (taggedValuesListener == null)
				{
					taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);
				}
				taggedValues.addReferencedBy(taggedValuesListener);

				ChangeTracker changeTracker = taggedValues.getChangeTracker();
				if (changeTracker != null)
				{	
					changeTracker.track(taggedValues, false);
					taggedValues.setChangeTracker(changeTracker);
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
		return this.taggedValues;
	}


	/**
	 * Ints are compared by value and broadcast with fireIntChange, so setting the current score
	 * again does nothing.
	 */
	public void setQualityScore(int qualityScore)
	{
		if (this.qualityScore!= qualityScore)
		{
			int old = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange(); 
			fireIntChange(qualityScoreKey, old, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return this.qualityScore;
	}


	/**
	 * Fires only when old and new differ by both reference and equals. For example, null to "x"
	 * fires, "x" to null fires because "x".equals(null) is false, and "x" to an equal "x" does not
	 * fire.
	 */
	public void setQualityReason(String qualityReason)
	{
		if ( this.qualityReason != qualityReason &&
		   ((this.qualityReason != null) ? !this.qualityReason.equals(qualityReason):true) )
		{
			String old = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange(); 
			fireChange(qualityReasonKey, (Object)old, (Object)qualityReason);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return this.qualityReason;
	}


	public void setComments(CommentList list)
	{
		setComments(list, true);
	}


	/**
	 * Lazily creates an empty CommentList without a change event, so callers get a list rather
	 * than null.
	 */
	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}


	/**
	 * Follows the same sequence as setStereotypes, and also re-registers each new element with its
	 * own change tracker. The list is attached rather than given an owner.
	 */
	public void setComments(CommentList list, boolean commitChanges)
	{
		CommentList pOld = this.comments;
		this.comments = list;

		if (pOld != null)
		{
			if (commentsListener != null)
			{
				ModelNode2[] array = pOld.getElements();
				int cnt = (array == null) ? 0 : array.length;
				for (int i = 0; i < cnt; i ++)
				{
					array [i].removeReferencedBy(this.commentsListener);
				}
			}
			pOld.release();
		}

		if (list != null)
		{
			ModelNode2[] array = list.getElements();
			int cnt = (array == null) ? 0 : array.length;
			if ((cnt > 0) && (commentsListener == null))
			{
				commentsListener = getReferenceProperty(commentsKey);
			}
			for (int i = 0; i < cnt; i ++)
			{
				array [i].addReferencedBy(this.commentsListener);

				// Only elements that already carry a tracker are re-tracked; the others keep just
				// the reference listener.
				ChangeTracker changeTracker = array [i].getChangeTracker();
				if (changeTracker != null)
				{
					// re-register with the tracker, then restore the element's subscriptions
					Subscription[] pSubscriptions = null;
					try
					{
						// The views are captured before tracking, and the finally block clears and
						// re-adds them. The element therefore ends with the same subscriptions
						// even if track or setChangeTracker throws.
						pSubscriptions = array [i].getModelViewArray();

						changeTracker.track(array [i], false);
						array [i].setChangeTracker(changeTracker);
					}
					finally
					{
						if (pSubscriptions != null)
						{
							array [i].clearViewsNoCheck();

							for(int k = 0; k < pSubscriptions.length; k++)
							{
								array [i].addModelView(pSubscriptions [k]);
							}
						}
					}
				}
			}

			// Attaches the list to this element under commentsKey. The same call with its own key
			// ends the voices, references and participant-association setters.
			list.attach(this, commentsKey, true);
		}
		else
		{
			commentsListener = null;
		}

		// getOrCreateComments passes false so that creating an empty list on read stays silent.
		if (commitChanges)
		{
			commitChange(); 
			fireChange(commentsKey, pOld, list);
			registerChange();
		}
	}


	protected CommentList getOrCreateComments(boolean forWrite)
	{
		if ((forWrite) && (comments == null))
		{
			setComments(new CommentList(), false);
		}
		return this.comments;
	}


	/**
	 * After the usual change event, a boolean change on "htmlDocumentation" from false to true is
	 * also fired so that listeners on that name see the edit.
	 */
	public void setDocumentation(String documentation)
	{
		if ( this.documentation != documentation &&
		   ((this.documentation != null) ? !this.documentation.equals(documentation):true) )
		{
			String old = this.documentation;

			this.documentation = documentation;
			commitChange(); 
			fireChange(documentationKey, (Object)old, (Object)documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation()
	{
		return getDocumentation(true);
	}

	/**
	 * Returns the rich form when set. Otherwise it returns the plain text, converted with
	 * TextUtils.toHtml when resolve is true. For example, with documentation null and plain "a",
	 * true gives toHtml("a") and false gives "a".
	 */
	public String getDocumentation(boolean resolve)
	{
		if (this.documentation != null)
		{
			return this.documentation;
		}
		return resolve ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
	}


	/**
	 * Fires on documentationKey just like the rich setter, plus the same "htmlDocumentation"
	 * signal, so observers of that key cannot tell which form changed from the key alone.
	 */
	public void setDocumentationPlain(String documentationPlain)
	{
		if ( this.documentationPlain != documentationPlain &&
		   ((this.documentationPlain != null) ? !this.documentationPlain.equals(documentationPlain):true) )
		{
			String old = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange(); 
			fireChange(documentationKey, (Object)old, (Object)documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return this.documentationPlain;
	}


	public void setVoices(VoiceList list)
	{
		setVoices(list, true);
	}


	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}


	/**
	 * Follows the same sequence as setComments: unhook and release the old list, hook and re-track
	 * new elements, attach, then optionally commit.
	 */
	public void setVoices(VoiceList list, boolean commitChanges)
	{
		VoiceList pOld = this.voices;
		this.voices = list;

		if (pOld != null)
		{
			if (voicesListener != null)
			{
				ModelNode2[] array = pOld.getElements();
				int cnt = (array == null) ? 0 : array.length;
				for (int i = 0; i < cnt; i ++)
				{
					array [i].removeReferencedBy(this.voicesListener);
				}
			}
			pOld.release();
		}

		if (list != null)
		{
			ModelNode2[] array = list.getElements();
			int cnt = (array == null) ? 0 : array.length;
			if ((cnt > 0) && (voicesListener == null))
			{
				voicesListener = getReferenceProperty(voicesKey);
			}
			for (int i = 0; i < cnt; i ++)
			{
				array [i].addReferencedBy(this.voicesListener);

				ChangeTracker changeTracker = array [i].getChangeTracker();
				if (changeTracker != null)
				{
					// re-register with the tracker, then restore the element's subscriptions
					Subscription[] pSubscriptions = null;
					try
					{
						pSubscriptions = array [i].getModelViewArray();

						changeTracker.track(array [i], false);
						array [i].setChangeTracker(changeTracker);
					}
					finally
					{
						if (pSubscriptions != null)
						{
							array [i].clearViewsNoCheck();

							for(int k = 0; k < pSubscriptions.length; k++)
							{
								array [i].addModelView(pSubscriptions [k]);
							}
						}
					}
				}
			}

			list.attach(this, voicesKey, true);
		}
		else
		{
			voicesListener = null;
		}

		if (commitChanges)
		{
			commitChange(); 
			fireChange(voicesKey, pOld, list);
			registerChange();
		}
	}


	protected VoiceList getOrCreateVoices(boolean forWrite)
	{
		if ((forWrite) && (voices == null))
		{
			setVoices(new VoiceList(), false);
		}
		return this.voices;
	}


	public void setReferences(ReferenceList list)
	{
		setReferences(list, true);
	}


	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}


	/**
	 * Follows the same sequence as setComments, applied to the reference list under referencesKey.
	 */
	public void setReferences(ReferenceList list, boolean commitChanges)
	{
		ReferenceList pOld = this.references;
		this.references = list;

		if (pOld != null)
		{
			if (referencesListener != null)
			{
				ModelNode2[] array = pOld.getElements();
				int cnt = (array == null) ? 0 : array.length;
				for (int i = 0; i < cnt; i ++)
				{
					array [i].removeReferencedBy(this.referencesListener);
				}
			}
			pOld.release();
		}

		if (list != null)
		{
			ModelNode2[] array = list.getElements();
			int cnt = (array == null) ? 0 : array.length;
			if ((cnt > 0) && (referencesListener == null))
			{
				referencesListener = getReferenceProperty(referencesKey);
			}
			for (int i = 0; i < cnt; i ++)
			{
				array [i].addReferencedBy(this.referencesListener);

				ChangeTracker changeTracker = array [i].getChangeTracker();
				if (changeTracker != null)
				{
					// re-register with the tracker, then restore the element's subscriptions
					Subscription[] pSubscriptions = null;
					try
					{
						pSubscriptions = array [i].getModelViewArray();

						changeTracker.track(array [i], false);
						array [i].setChangeTracker(changeTracker);
					}
					finally
					{
						if (pSubscriptions != null)
						{
							array [i].clearViewsNoCheck();

							for(int k = 0; k < pSubscriptions.length; k++)
							{
								array [i].addModelView(pSubscriptions [k]);
							}
						}
					}
				}
			}

			list.attach(this, referencesKey, true);
		}
		else
		{
			referencesListener = null;
		}

		if (commitChanges)
		{
			commitChange(); 
			fireChange(referencesKey, pOld, list);
			registerChange();
		}
	}


	protected ReferenceList getOrCreateReferences(boolean forWrite)
	{
		if ((forWrite) && (references == null))
		{
			setReferences(new ReferenceList(), false);
		}
		return this.references;
	}


	/**
	 * Uses the same null-aware comparison as setQualityReason, so only a real change fires an
	 * event.
	 */
	public void setTransitFrom(String transitFrom)
	{
		if ( this.transitFrom != transitFrom &&
		   ((this.transitFrom != null) ? !this.transitFrom.equals(transitFrom):true) )
		{
			String old = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange(); 
			fireChange(transitFromKey, (Object)old, transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return this.transitFrom;
	}


	public void setTransitTo(String transitTo)
	{
		if ( this.transitTo != transitTo &&
		   ((this.transitTo != null) ? !this.transitTo.equals(transitTo):true) )
		{
			String old = this.transitTo;
			this.transitTo = transitTo;
			commitChange(); 
			fireChange(transitToKey, (Object)old, transitTo);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return this.transitTo;
	}


	/**
	 * Single project-management values use identity comparison and a PmListener that is created on
	 * demand, moved to each new value and dropped when the value is cleared. The remaining
	 * project-management setters repeat this with their own keys.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		if (this.pmStatus != pmStatus)
		{
			PmStatus old = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange(); 
			fireChange(pmStatusKey, old, pmStatus);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(pmStatusListener);
			}

			if (pmStatus != null)
			{
				if (pmStatusListener == null)
				{
					pmStatusListener = new PmListener(this, pmStatusKey);
				}
				pmStatus.addReferencedBy(pmStatusListener);
		
			}
			else
			{
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return this.pmStatus;
	}


	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if (this.pmDifficulty != pmDifficulty)
		{
			PmDifficulty old = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange(); 
			fireChange(pmDifficultyKey, old, pmDifficulty);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(pmDifficultyListener);
			}

			if (pmDifficulty != null)
			{
				if (pmDifficultyListener == null)
				{
					pmDifficultyListener = new PmListener(this, pmDifficultyKey);
				}
				pmDifficulty.addReferencedBy(pmDifficultyListener);
		
			}
			else
			{
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficulty;
	}


	public void setPmPriority(PmPriority pmPriority)
	{
		if (this.pmPriority != pmPriority)
		{
			PmPriority old = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange(); 
			fireChange(pmPriorityKey, old, pmPriority);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(pmPriorityListener);
			}

			if (pmPriority != null)
			{
				if (pmPriorityListener == null)
				{
					pmPriorityListener = new PmListener(this, pmPriorityKey);
				}
				pmPriority.addReferencedBy(pmPriorityListener);
		
			}
			else
			{
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return this.pmPriority;
	}


	public void setPmVersion(PmVersion pmVersion)
	{
		if (this.pmVersion != pmVersion)
		{
			PmVersion old = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange(); 
			fireChange(pmVersionKey, old, pmVersion);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(pmVersionListener);
			}

			if (pmVersion != null)
			{
				if (pmVersionListener == null)
				{
					pmVersionListener = new PmListener(this, pmVersionKey);
				}
				pmVersion.addReferencedBy(pmVersionListener);
		
			}
			else
			{
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return this.pmVersion;
	}


	public void setPmIteration(PmIteration pmIteration)
	{
		if (this.pmIteration != pmIteration)
		{
			PmIteration old = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange(); 
			fireChange(pmIterationKey, old, pmIteration);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(pmIterationListener);
			}

			if (pmIteration != null)
			{
				if (pmIterationListener == null)
				{
					pmIterationListener = new PmListener(this, pmIterationKey);
				}
				pmIteration.addReferencedBy(pmIterationListener);
		
			}
			else
			{
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return this.pmIteration;
	}


	public void setPmPhase(PmPhase pmPhase)
	{
		if (this.pmPhase != pmPhase)
		{
			PmPhase old = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange(); 
			fireChange(pmPhaseKey, old, pmPhase);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(pmPhaseListener);
			}

			if (pmPhase != null)
			{
				if (pmPhaseListener == null)
				{
					pmPhaseListener = new PmListener(this, pmPhaseKey);
				}
				pmPhase.addReferencedBy(pmPhaseListener);
		
			}
			else
			{
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return this.pmPhase;
	}


	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if (this.pmDiscipline != pmDiscipline)
		{
			PmDiscipline old = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange(); 
			fireChange(pmDisciplineKey, old, pmDiscipline);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(pmDisciplineListener);
			}

			if (pmDiscipline != null)
			{
				if (pmDisciplineListener == null)
				{
					pmDisciplineListener = new PmListener(this, pmDisciplineKey);
				}
				pmDiscipline.addReferencedBy(pmDisciplineListener);
		
			}
			else
			{
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return this.pmDiscipline;
	}


	/**
	 * Can be set to null, for example when loadChildren finds no author element, since null is its
	 * load fallback.
	 */
	public void setPmAuthor(String pmAuthor)
	{
		if ( this.pmAuthor != pmAuthor &&
		   ((this.pmAuthor != null) ? !this.pmAuthor.equals(pmAuthor):true) )
		{
			String old = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange(); 
			fireChange(pmAuthorKey, (Object)old, pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return this.pmAuthor;
	}


	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if ( this.pmCreateDateTime != pmCreateDateTime &&
		   ((this.pmCreateDateTime != null) ? !this.pmCreateDateTime.equals(pmCreateDateTime):true) )
		{
			String old = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange(); 
			fireChange(pmCreateDateTimeKey, (Object)old, pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}


	/**
	 * Compares the same way as the other string setters, firing on a real change after
	 * commitChange.
	 */
	public void setPmLastModified(String pmLastModified)
	{
		if ( this.pmLastModified != pmLastModified &&
		   ((this.pmLastModified != null) ? !this.pmLastModified.equals(pmLastModified):true) )
		{
			String old = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange(); 
			fireChange(pmLastModifiedKey, (Object)old, pmLastModified);
		}
	}

	public String getPmLastModified()
	{
		return this.pmLastModified;
	}


	/**
	 * After the change is recorded and fired, the ElementIdManager singleton is asked to refresh
	 * this element, so that its record reflects the new user id.
	 */
	public void setUserId(String userId)
	{
		if ( this.userId != userId &&
		   ((this.userId != null) ? !this.userId.equals(userId):true) )
		{
			String old = this.userId;
			this.userId = userId;
			commitChange(); 
			fireChange(userIdKey, (Object)old, userId);
			registerChange();

			// let the id manager pick up the changed user id
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return this.userId;
	}



	/**
	 * Stored as an int and compared by value. buildSaveStateInner omits it when it is 0.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		if (this.userIdLastNumericValue!= userIdLastNumericValue)
		{
			int old = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange(); 
			fireIntChange(userIdLastNumericValueKey, old, userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return this.userIdLastNumericValue;
	}


	/**
	 * A node whose type name is neither "SubConversation" nor "ConversationCommunication" is
	 * ignored with no event. For example, a node typed "Task" leaves the current value unchanged,
	 * while null clears it.
	 */
	public void setCalledElement(ModelNode2 calledElement)
	{
		if (this.calledElement != calledElement)
		{
			if ((calledElement == null) || ("SubConversation".equals (calledElement.getTypeName())) || ("ConversationCommunication".equals (calledElement.getTypeName())))
			{
				ModelNode2 old = this.calledElement;
				this.calledElement = calledElement;
				commitChange(); 
				fireChange(calledElementKey, old, calledElement);
				registerChange();

				if (old != null)
				{
					old.removeReferencedBy(calledElementListener);
				}

				if (calledElement != null)
				{
					if (calledElementListener == null)
					{
						// The called element and the conversation link also use PmListener for
						// their back-references.
						calledElementListener = new PmListener(this, calledElementKey);
					}
					calledElement.addReferencedBy(calledElementListener);
			
				}
				else
				{
					calledElementListener = null;
				}
			}
		}
	}

	public ModelNode2 getCalledElement()
	{
		return this.calledElement;
	}


	/**
	 * Unlike setCalledElement, there is no type-name filter: any ModelElement35 or null is
	 * accepted when it differs by identity.
	 */
	public void setConversationLink(ModelElement35 conversationLink)
	{
		if (this.conversationLink != conversationLink)
		{
			ModelElement35 old = this.conversationLink;
			this.conversationLink = conversationLink;
			commitChange(); 
			fireChange(conversationLinkKey, old, conversationLink);
			registerChange();

			if (old != null)
			{
				old.removeReferencedBy(conversationLinkListener);
			}

			if (conversationLink != null)
			{
				if (conversationLinkListener == null)
				{
					conversationLinkListener = new PmListener(this, conversationLinkKey);
				}
				conversationLink.addReferencedBy(conversationLinkListener);
		
			}
			else
			{
				conversationLinkListener = null;
			}
		}
	}

	public ModelElement35 getConversationLink()
	{
		return this.conversationLink;
	}


	public void setParticipantAssociations(ParticipantAssociationList list)
	{
		setParticipantAssociations(list, true);
	}


	public ParticipantAssociationList getParticipantAssociations()
	{
		return getOrCreateParticipantAssociations(true);
	}


	/**
	 * Follows the same sequence as setComments. It fetches the shared CollectionListener from
	 * getReferenceProperty only when the new list has elements.
	 */
	public void setParticipantAssociations(ParticipantAssociationList list, boolean commitChanges)
	{
		ParticipantAssociationList pOld = this.participantAssociations;
		this.participantAssociations = list;

		if (pOld != null)
		{
			if (participantAssociationsListener != null)
			{
				ModelNode2[] array = pOld.getElements();
				int cnt = (array == null) ? 0 : array.length;
				for (int i = 0; i < cnt; i ++)
				{
					array [i].removeReferencedBy(this.participantAssociationsListener);
				}
			}
			pOld.release();
		}

		if (list != null)
		{
			ModelNode2[] array = list.getElements();
			int cnt = (array == null) ? 0 : array.length;
			if ((cnt > 0) && (participantAssociationsListener == null))
			{
				participantAssociationsListener = getReferenceProperty(participantAssociationsKey);
			}
			for (int i = 0; i < cnt; i ++)
			{
				array [i].addReferencedBy(this.participantAssociationsListener);

				ChangeTracker changeTracker = array [i].getChangeTracker();
				if (changeTracker != null)
				{
					// re-register with the tracker, then restore the element's subscriptions
					Subscription[] pSubscriptions = null;
					try
					{
						pSubscriptions = array [i].getModelViewArray();

						changeTracker.track(array [i], false);
						array [i].setChangeTracker(changeTracker);
					}
					finally
					{
						if (pSubscriptions != null)
						{
							array [i].clearViewsNoCheck();

							for(int k = 0; k < pSubscriptions.length; k++)
							{
								array [i].addModelView(pSubscriptions [k]);
							}
						}
					}
				}
			}

			list.attach(this, participantAssociationsKey, true);
		}
		else
		{
			participantAssociationsListener = null;
		}

		if (commitChanges)
		{
			commitChange(); 
			fireChange(participantAssociationsKey, pOld, list);
			registerChange();
		}
	}


	/**
	 * Creates and silently installs an empty list when forWrite is true and none exists; with
	 * false it may return null.
	 */
	protected ParticipantAssociationList getOrCreateParticipantAssociations(boolean forWrite)
	{
		if ((forWrite) && (participantAssociations == null))
		{
			setParticipantAssociations(new ParticipantAssociationList(), false);
		}
		return this.participantAssociations;
	}


	
}
