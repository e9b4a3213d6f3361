package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A UML state element. It holds entry, exit and do-activity actions, deferrable events, tagged
 * values and stereotypes, four element collections, project-management references, and string and
 * int attributes. Each one can be read or written by its key through the generic describe, get,
 * set and link methods, and anything not handled here falls through to the superclass.
 */
public class UmlState3 extends ModelElement
{
	/**
	* A shortcut reference to the name of the pobject reference property for deferrable events;
	* "Deferrable Events" - optional single DeferrableEventContainer
	*/
	public static final String DEFERRABLE_EVENTS_KEY = "deferrableEvents";

	/**
	* A shortcut reference to the name of the pobject reference property for entry ;
	* "Entry" - optional single pobject reference of Action
	*/
	public static final String ENTRY_KEY = "entry";

	/**
	* A shortcut reference to the name of the pobject reference property for exit ;
	* "Exit" - optional single pobject reference of Action
	*/
	public static final String EXIT_KEY = "exit";

	/**
	* A shortcut reference to the name of the pobject reference property for doActivity ;
	* "Do Activity" - optional single pobject reference of Action
	*/
	public static final String DO_ACTIVITY_KEY = "doActivity";

	/**
	* A shortcut reference to the name of the stereotypes property
	*/
	public static final String STEREOTYPES_KEY = "stereotypes";

	/**
	* A shortcut reference to the name of the pobject reference property for tagged values ;
	* "Tagged Values" - optional single pobject reference of TaggedValueContainer
	*/
	public static final String TAGGED_VALUES_KEY = "taggedValues";

	/**
	* A shortcut reference to the name of the subject quality score property
	*/
	public static final String QUALITY_SCORE_KEY = "qualityScore";

	/**
	* A shortcut reference to the name of the subject quality reason property
	*/
	public static final String QUALITY_REASON_KEY = "qualityReason";

	/**
	* A shortcut reference to the name of the comments property
	*/
	public static final String COMMENTS_KEY = "comments";

	/**
	* A shortcut reference to the name of the documentation property
	*/
	public static final String DOCUMENTATION_KEY = "documentation";

	/**
	* A shortcut reference to the name of the voices property
	*/
	public static final String VOICES_KEY = "voices";

	/**
	* A shortcut reference to the name of the references property
	*/
	public static final String REFERENCES_KEY = "references";

	/**
	* A shortcut reference to the name of the transit from property
	*/
	public static final String TRANSIT_FROM_KEY = "transitFrom";

	/**
	* A shortcut reference to the name of the transit to property
	*/
	public static final String TRANSIT_TO_KEY = "transitTo";

	/**
	* A shortcut reference to the name of the project manager status property
	*/
	public static final String PM_STATUS_KEY = "pmStatus";

	/**
	* A shortcut reference to the name of the project manager difficulty property
	*/
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";

	/**
	* A shortcut reference to the name of the project manager priority property
	*/
	public static final String PM_PRIORITY_KEY = "pmPriority";

	/**
	* A shortcut reference to the name of the project manager version property
	*/
	public static final String PM_VERSION_KEY = "pmVersion";

	/**
	* A shortcut reference to the name of the project manager iteration property
	*/
	public static final String PM_ITERATION_KEY = "pmIteration";

	/**
	* A shortcut reference to the name of the project manager phase property
	*/
	public static final String PM_PHASE_KEY = "pmPhase";

	/**
	* A shortcut reference to the name of the pmDiscipline property
	*/
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";

	/**
	* A shortcut reference to the name of the pmAuthor property
	*/
	public static final String PM_AUTHOR_KEY = "pmAuthor";

	/**
	* A shortcut reference to the name of the pmCreateDateTime property
	*/
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

	/**
	* A shortcut reference to the name of the pmLastModified property
	*/
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

	/**
	* A shortcut reference to the name of the user id property
	*/
	public static final String USER_ID_KEY = "userID";

	/**
	* A shortcut reference to the name of the user id last numeric value property
	*/
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

	/**
	* A shortcut reference to the name of the internalTransition property
	*/
	public static final String INTERNAL_TRANSITIONS_KEY = "internalTransitions";

	/**
	* Create a new instance of a UmlState3 with the given element type
	*/
	public UmlState3(ElementType type)
	{
		super(type);
		// The type name is fixed to "State" after the base constructor runs, whatever type is
		// passed.
		setMetaValue("State");
	}

	/**
	* Set the value of the DeferrableEvents property
	*/
	public void setDeferrableEvents(EventElement value)
	{
		// The comparison is by reference, so setting the same instance does nothing.
		if (this.deferrableEvents != value)
		{
			EventElement oldValue = this.deferrableEvents;
			// The field is assigned before the event, so listeners already see the new value.
			this.deferrableEvents = value;
			// beforeChange and afterChange bracket the event.
			this.commitChange();
			this.fireChange("deferrableEvents", oldValue, value);
			this.registerChange();
			// The listener moves from the old value to the new one only after listeners have been
			// notified.
			if (oldValue != null)
				oldValue.removeReferencedBy(this.deferrableEventsHandler);
			if (value != null)
			{
				// One handler is created lazily and reused across values; it is dropped when the
				// property is cleared.
				if (this.deferrableEventsHandler == null)
					this.deferrableEventsHandler = new TaggedValueListener(this, "deferrableEvents");
				value.addReferencedBy(this.deferrableEventsHandler);
				// If the new value has a tracker, the value is registered with that tracker and
				// attached to it.
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
			{
				this.deferrableEventsHandler = null;
			}
		}
	}

	/**
	* Return the value of the DeferrableEvents property
	*/
	public EventElement getDeferrableEvents()
	{
		return(this.deferrableEvents);
	}

	@Override
	public PropertyDescriptor getProperty(String subID)
	{
		if ("deferrableEvents".equals(subID))
		{
			return new TaggedValuesDescriptor(this, "deferrableEvents", "Deferrable Events", true, new String[] { "DeferrableEventContainer" }, false);
		}
		else if ("entry".equals(subID))
		{
			return new TaggedValuesDescriptor(this, "entry", "Entry", true, new String[] { "Action" }, false);
		}
		else if ("exit".equals(subID))
		{
			return new TaggedValuesDescriptor(this, "exit", "Exit", true, new String[] { "Action" }, false);
		}
		else if ("doActivity".equals(subID))
		{
			return new TaggedValuesDescriptor(this, "doActivity", "Do Activity", true, new String[] { "Action" }, false);
		}
		else if ("stereotypes".equals(subID))
		{
			// Building this descriptor creates the stereotypes list when it is absent, as a side
			// effect and without an event.
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] {"Stereotype" }, this.setStereotypesOrCreate(true));
		}
		else if ("taggedValues".equals(subID))
		{
			return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		}
		else if ("qualityScore".equals( subID))
		{
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		}
		else if ("qualityReason".equals( subID))
		{
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		}
		else if ("comments".equals( subID))
		{
			// The holder is whatever setHolder stored for "comments"; it is null if setHolder has
			// not run for this key.
			return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsHolder);
		}
		else if ("documentation".equals( subID))
		{
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		}
		else if ("voices".equals( subID))
		{
			return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesHolder);
		}
		else if ("references".equals( subID))
		{
			return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesHolder);
		}
		else if ("transitFrom".equals( subID))
		{
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		}
		else if ("transitTo".equals( subID))
		{
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		}
		else if ("pmStatus".equals( subID))
		{
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
		}
		else if ("pmDifficulty".equals( subID))
		{
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		else if ("pmPriority".equals( subID))
		{
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
		}
		else if ("pmVersion".equals( subID))
		{
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
		}
		else if ("pmIteration".equals( subID))
		{
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
		}
		else if ("pmPhase".equals( subID))
		{
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
		}
		else if ("pmDiscipline".equals( subID))
		{
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		else if ("pmAuthor".equals(subID))
		{
			// Same DefaultsProvider defaults as the pmAuthor and pmCreateDateTime field
			// initialisers.
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if ("pmCreateDateTime".equals(subID))
		{
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if ("pmLastModified".equals(subID))
		{
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		}
		else if ("userID".equals( subID))
		{
			return new StringProperty(this, "userID", "User ID", true, null);
		}
		else if ("userIDLastNumericValue".equals( subID))
		{
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		}
		else if ("internalTransitions".equals( subID))
		{
			return new ElementCommand(this, "internalTransitions", "Internal Transitions", true, new String[] { "InternalTransition" }, this.internalTransitionsHolder);
		}
		else
		{
			return super.getProperty(subID);
		}
	}
	@Override
	public ChangeListener2 getReferenceProperty(String propName)
	{
		// Handlers are created on first request and cached. The collection setters fetch through
		// here, so both paths share one instance per property.
		if ("stereotypes".equals(propName))
		{
			if (this.stereotypesHandler == null)
			{
				this.stereotypesHandler = new StereotypeListener(this, "stereotypes");
			}
			return(this.stereotypesHandler);
		}
		else if ("comments".equals(propName))
		{
			if (this.commentsHandler == null)
			{
				this.commentsHandler = new CollectionListener(this, "comments");
			}
			return(this.commentsHandler);
		}
		else if ("voices".equals(propName))
		{
			if (this.voicesHandler == null)
			{
				this.voicesHandler = new CollectionListener(this, "voices");
			}
			return(this.voicesHandler);
		}
		else if ("references".equals(propName))
		{
			if (this.referencesHandler == null)
			{
				this.referencesHandler = new CollectionListener(this, "references");
			}
			return(this.referencesHandler);
		}
		else if ("internalTransitions".equals(propName))
		{
			if (this.internalTransitionsHandler == null)
			{
				this.internalTransitionsHandler = new CollectionListener(this, "internalTransitions");
			}
			return(this.internalTransitionsHandler);
		}
		else
		{
			return super.getReferenceProperty(propName);
		}
	}
	@Override
	protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException
	{
		XmlElement elem = super.buildSaveStateInner(wc);
		if (this.deferrableEvents != null)
		{
			// The boolean given to writeChild for a key matches the one loadProperties and
			// loadStateMachineProperties pass to readChild or readChildren. It is true for
			// deferrableEvents, the actions, taggedValues and the element collections, and false
			// for stereotypes and the pm references.
			writeChild(elem, wc, "deferrableEvents", this.deferrableEvents, true);
		}
		if (this.entry != null)
		{
			writeChild(elem, wc, "entry", this.entry, true);
		}
		if (this.exit != null)
		{
			writeChild(elem, wc, "exit", this.exit, true);
		}
		if (this.doActivity != null)
		{
			writeChild(elem, wc, "doActivity", this.doActivity, true);
		}
		if (this.stereotypes != null)
		{
			this.writeChild(elem, wc, "stereotypes", this.stereotypes, false);
		}
		if (this.taggedValues != null)
		{
			this.writeChild(elem, wc, "taggedValues", this.taggedValues, true);
		}
		// -1 is the unset score. The field starts at -1, describeProperty uses -1 as its default,
		// and the score is never written at -1, so loading a file without it falls back to the
		// field's -1.
		if (this.qualityScore != -1)
		{
			this.writeInt(elem, "qualityScore", this.qualityScore);
		}
		if (this.qualityReason  != null)
		{
			this.writeString(elem, "qualityReason", this.qualityReason);
		}
		if (this.comments != null)
		{
			writeChild(elem, wc, "comments", this.comments, true);
		}
		if (this.documentation != null)
		{
			this.writeString(elem, "documentation", this.documentation);
		}
		// documentationPlain starts as "", so a new element omits this attribute; null and any
		// non-empty text are written. The attribute is named "documentation_plain", not the
		// property key.
		if (this.documentationPlain == null || !this.documentationPlain.equals(""))
		{
			this.writeString(elem, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null)
		{
			writeChild(elem, wc, "voices", this.voices, true);
		}
		if (this.references != null)
		{
			writeChild(elem, wc, "references", this.references, true);
		}
		if (this.transitFrom != null)
		{
			this.writeString(elem, "transitFrom", this.transitFrom);
		}
		if (this.transitTo != null)
		{
			this.writeString(elem, "transitTo", this.transitTo);
		}
		if (this.pmStatus != null)
		{
			this.writeChild(elem, wc, "pmStatus", this.pmStatus, false);
		}
		if (this.pmDifficulty != null)
		{
			this.writeChild(elem, wc, "pmDifficulty", this.pmDifficulty, false);
		}
		if (this.pmPriority != null)
		{
			this.writeChild(elem, wc, "pmPriority", this.pmPriority, false);
		}
		if (this.pmVersion != null)
		{
			this.writeChild(elem, wc, "pmVersion", this.pmVersion, false);
		}
		if (this.pmIteration != null)
		{
			this.writeChild(elem, wc, "pmIteration", this.pmIteration, false);
		}
		if (this.pmPhase != null)
		{
			this.writeChild(elem, wc, "pmPhase", this.pmPhase, false);
		}
		if (this.pmDiscipline != null)
		{
			this.writeChild(elem, wc, "pmDiscipline", this.pmDiscipline, false);
		}
		// pmAuthor and pmCreateDateTime are written unconditionally, even when null. Every other
		// attribute here is skipped at its unset value.
		this.writeString(elem, "pmAuthor", this.pmAuthor);
		this.writeString(elem, "pmCreateDateTime", this.pmCreateDateTime);
		if (this.pmLastModified != null)
		{
			this.writeString(elem, "pmLastModified", this.pmLastModified);
		}
		if (this.userId != null)
		{
			writeString(elem, "userID", this.userId);
		}
		// 0 is the unset value and is not written; on load the current field is the fallback.
		if (this.userIdLastNumericValue != 0)
		{
			this.writeInt(elem, "userIDLastNumericValue", this.userIdLastNumericValue);
		}
		if (this.internalTransitions != null)
		{
			writeChild(elem, wc, "internalTransitions", this.internalTransitions, true);
		}
		return(elem);
	}
	@Override
	protected void loadProperties(XmlElement elem, ReadContext rc, ReadOptions ro) throws IOException, ParseException
	{
		// The base properties load first; each block below reads one key.
		super.loadProperties(elem, rc, ro);
		{
			// Check for the pobject reference deferrableEvents
			EventElement child = (EventElement)this.readChild(elem, rc, "deferrableEvents", this.deferrableEvents, true, ro);
			// A missing child keeps whatever value is already set; this path never clears the
			// reference.
			if (child != null)
			{
				this.setDeferrableEvents(child);
			}
		}
		{
			// Check for the pobject reference entry
			ActionElement child = (ActionElement)this.readChild(elem, rc, "entry", this.entry, true, ro);
			if (child != null)
			{
				this.setEntryAction(child);
			}
		}
		{
			// Check for the pobject reference exit
			ActionElement child = (ActionElement)this.readChild(elem, rc, "exit", this.exit, true, ro);
			if (child != null)
			{
				this.setExitAction(child);
			}
		}
		{
			// Check for the pobject reference doActivity
			ActionElement child = (ActionElement)this.readChild(elem, rc, "doActivity", this.doActivity, true, ro);
			if (child != null)
			{
				this.setDoActivityAction(child);
			}
		}
		{
			// Check for the pobject reference taggedValues
			TaggedValueList child = (TaggedValueList)this.readChild(elem, rc, "taggedValues", this.taggedValues, true, ro);
			if (child != null)
			{
				this.setTaggedValues(child);
			}
		}
		{
			// The current field is the fallback. An absent attribute therefore yields the same
			// value, and the setter does nothing because the value is unchanged.
			this.setQualityScore(this.readInt(elem, "qualityScore", this.qualityScore));
		}
		{
			this.setQualityReason(this.readString(elem, "qualityReason", this.qualityReason));
		}
		{
			ModelNode2[] children = this.readChildren(elem, rc, "comments", (ModelNode2[])null, true, ro);
			// An absent collection clears the property to null. This differs from the single
			// references above, where a missing child leaves the current value in place.
			if (children == null)
			{
				this.setComments((CommentList)null);
			}
			else
			{
				int count = children.length;
				// The list is installed while still empty, so setComments sees no children. No
				// per-child listener or tracker is attached on this path, and commentsHandler is
				// not created here. The children are added afterwards directly into the list.
				this.setComments(new CommentList());
				for (int i = 0; i < count; i++)
				{
					this.comments.add(children[i]);
				}
			}
		}
		{
			this.setDocumentation(this.readString(elem, "documentation", this.documentation));
		}
		{
			this.setDocumentationPlain(this.readString(elem, "documentation_plain", this.documentationPlain));
		}
		{
			ModelNode2[] children = this.readChildren(elem, rc, "voices", (ModelNode2[])null, true, ro);
			if (children == null)
			{
				this.setVoices((VoiceList)null);
			}
			else
			{
				int count = children.length;
				// Installed empty and then filled, as for comments, so setVoices attaches nothing
				// per child.
				this.setVoices(new VoiceList());
				for (int i = 0; i < count; i++)
				{
					this.voices.add(children[i]);
				}
			}
		}
		{
			ModelNode2[] children = this.readChildren(elem, rc, "references", (ModelNode2[])null, true, ro);
			if (children == null)
			{
				this.setReferences((ReferenceList)null);
			}
			else
			{
				int count = children.length;
				// Installed empty and then filled, as for comments, so setReferences attaches
				// nothing per child.
				this.setReferences(new ReferenceList());
				for (int i = 0; i < count; i++)
				{
					this.references.add(children[i]);
				}
			}
		}
		{
			this.setTransitFrom(this.readString(elem, "transitFrom", this.transitFrom));
		}
		{
			this.setTransitTo(this.readString(elem, "transitTo", this.transitTo));
		}
		{
			// The fallback is null rather than the current field. A file without pmAuthor clears
			// the default taken from DefaultsProvider when the element was built.
			this.setPmAuthor(readString(elem, "pmAuthor", (String )null));
		}
		{
			// As for pmAuthor, an absent attribute clears the construction-time default to null.
			this.setPmCreateDateTime(readString(elem, "pmCreateDateTime", (String )null));
		}
		{
			this.setPmLastModified(this.readString(elem, "pmLastModified", this.pmLastModified));
		}
		{
			this.setUserId(this.readString(elem, "userID", this.userId));
		}
		{
			this.setUserIdLastNumericValue(this.readInt(elem, "userIDLastNumericValue", this.userIdLastNumericValue));
		}
		{
			ModelNode2[] children = this.readChildren(elem, rc, "internalTransitions", (ModelNode2[])null, true, ro);
			if (children == null)
			{
				this.setInternalTransitions((InternalTransitionList)null);
			}
			else
			{
				int count = children.length;
				// Installed empty and then filled, as for comments, so setInternalTransitions
				// attaches nothing per child.
				this.setInternalTransitions(new InternalTransitionList());
				for (int i = 0; i < count; i++)
				{
					this.internalTransitions.add(children[i]);
				}
			}
		}
	}
	@Override
	protected void loadChildren(XmlElement elem, ReadContext rc, ReadOptions ro) throws IOException, ParseException
	{
		// Stereotypes and the pm references are read here, not in loadProperties. They are exactly
		// the children saved with writeChild's flag set to false.
		super.loadChildren(elem, rc, ro);
		{
			ModelNode2[] children = this.readChildren(elem, rc, "stereotypes", (ModelNode2[])null, false, ro);
			if (children == null)
			{
				this.setStereotypes((StereotypeList)null);
			}
			else
			{
				int count = children.length;
				// Installed empty and then filled, so setStereotypes attaches no per-child
				// listener here.
				this.setStereotypes(new StereotypeListImpl(this));
				for (int i = 0; i < count; i++)
				{
					this.stereotypes.addElement(children[i]);
				}
			}
		}
		{
			// Check for the pobject reference pmStatus
			PmStatus child = (PmStatus)this.readChild(elem, rc, "pmStatus", this.pmStatus, false, ro);
			if (child != null)
			{
				this.setPmStatus(child);
			}
		}
		{
			// Check for the pobject reference pmDifficulty
			PmDifficulty child = (PmDifficulty)this.readChild(elem, rc, "pmDifficulty", this.pmDifficulty, false, ro);
			if (child != null)
			{
				this.setPmDifficulty(child);
			}
		}
		{
			// Check for the pobject reference pmPriority
			PmPriority child = (PmPriority)this.readChild(elem, rc, "pmPriority", this.pmPriority, false, ro);
			if (child != null)
			{
				this.setPmPriority(child);
			}
		}
		{
			// Check for the pobject reference pmVersion
			PmVersion child = (PmVersion)this.readChild(elem, rc, "pmVersion", this.pmVersion, false, ro);
			if (child != null)
			{
				this.setPmVersion(child);
			}
		}
		{
			// Check for the pobject reference pmIteration
			PmIteration child = (PmIteration)this.readChild(elem, rc, "pmIteration", this.pmIteration, false, ro);
			if (child != null)
			{
				this.setPmIteration(child);
			}
		}
		{
			// Check for the pobject reference pmPhase
			PmPhase child = (PmPhase)this.readChild(elem, rc, "pmPhase", this.pmPhase, false, ro);
			if (child != null)
			{
				this.setPmPhase(child);
			}
		}
		{
			// Check for the pobject reference pmDiscipline
			PmDiscipline child = (PmDiscipline)this.readChild(elem, rc, "pmDiscipline", this.pmDiscipline, false, ro);
			if (child != null)
			{
				this.setPmDiscipline(child);
			}
		}
	}
	/**
	* Set the pobject reference property identified by the given sub ID to the 
	* given node
	*/
	@Override
	public boolean setElementProperty(String id, ModelNode2 node)
	{
		// Returns true when the key is handled here. A node of the wrong type for its key makes
		// the cast throw ClassCastException.
		boolean set = false;
		if ("deferrableEvents".equals(id))
		{
			this.setDeferrableEvents((EventElement )node);
			set = true;
		}
		else if ("entry".equals(id))
		{
			this.setEntryAction((ActionElement )node);
			set = true;
		}
		else if ("exit".equals(id))
		{
			this.setExitAction((ActionElement )node);
			set = true;
		}
		else if ("doActivity".equals(id))
		{
			this.setDoActivityAction((ActionElement )node);
			set = true;
		}
		else if ("taggedValues".equals(id))
		{
			this.setTaggedValues((TaggedValueList )node);
			set = true;
		}
		else if ("pmStatus".equals(id))
		{
			this.setPmStatus((PmStatus )node);
			set = true;
		}
		else if ("pmDifficulty".equals(id))
		{
			this.setPmDifficulty((PmDifficulty )node);
			set = true;
		}
		else if ("pmPriority".equals(id))
		{
			this.setPmPriority((PmPriority )node);
			set = true;
		}
		else if ("pmVersion".equals(id))
		{
			this.setPmVersion((PmVersion )node);
			set = true;
		}
		else if ("pmIteration".equals(id))
		{
			this.setPmIteration((PmIteration )node);
			set = true;
		}
		else if ("pmPhase".equals(id))
		{
			this.setPmPhase((PmPhase )node);
			set = true;
		}
		else if ("pmDiscipline".equals(id))
		{
			this.setPmDiscipline((PmDiscipline )node);
			set = true;
		}
		else
		{
			set = super.setElementProperty(id, node);
		}
		return(set);
	}
	/**
	* getChild with key
	*/
	@Override
	public ModelNode2 getElementProperty(String id)
	{
		ModelNode2 ret = null;
		if ("deferrableEvents".equals(id))
		{
			ret = this.getDeferrableEvents();
		}
		else if ("entry".equals(id))
		{
			ret = this.getEntryAction();
		}
		else if ("exit".equals(id))
		{
			ret = this.getExitAction();
		}
		else if ("doActivity".equals(id))
		{
			ret = this.getDoActivityAction();
		}
		else if ("taggedValues".equals(id))
		{
			ret = this.getTaggedValues();
		}
		else if ("pmStatus".equals(id))
		{
			ret = this.getPmStatus();
		}
		else if ("pmDifficulty".equals(id))
		{
			ret = this.getPmDifficulty();
		}
		else if ("pmPriority".equals(id))
		{
			ret = this.getPmPriority();
		}
		else if ("pmVersion".equals(id))
		{
			ret = this.getPmVersion();
		}
		else if ("pmIteration".equals(id))
		{
			ret = this.getPmIteration();
		}
		else if ("pmPhase".equals(id))
		{
			ret = this.getPmPhase();
		}
		else if ("pmDiscipline".equals(id))
		{
			ret = this.getPmDiscipline();
		}
		else
		{
			ret = super.getElementProperty(id);
		}
		return(ret);
	}
	/*
	* Link the pobject reference property identified by the given sub ID to the given node
	*/
	@Override
	public boolean addElementProperty(String id, ModelNode2 node)
	{
		boolean set = false;

		// Only the five references with TaggedValueListener handlers are linked here. Unlike
		// setChild, the pm references fall through to super.linkChild.
		if ("deferrableEvents".equals(id))
		{
			this.setDeferrableEvents((EventElement )node);
			set = true;
		}
		else if ("entry".equals(id))
		{
			this.setEntryAction((ActionElement )node);
			set = true;
		}
		else if ("exit".equals(id))
		{
			this.setExitAction((ActionElement )node);
			set = true;
		}
		else if ("doActivity".equals(id))
		{
			this.setDoActivityAction((ActionElement )node);
			set = true;
		}
		else if ("taggedValues".equals(id))
		{
			this.setTaggedValues((TaggedValueList )node);
			set = true;
		}
		else
		{
			set = super.addElementProperty(id, node);
		}
		return(set);
	}
	@Override
	public ModelNode2 getElementRef(String id)
	{
		// Mirrors linkChild: the pm references are answered by super.
		ModelNode2 ret = null;
		if ("deferrableEvents".equals(id))
		{
			ret = this.getDeferrableEvents();
		}
		else if ("entry".equals(id))
		{
			ret = this.getEntryAction();
		}
		else if ("exit".equals(id))
		{
			ret = this.getExitAction();
		}
		else if ("doActivity".equals(id))
		{
			ret = this.getDoActivityAction();
		}
		else if ("taggedValues".equals(id))
		{
			ret = this.getTaggedValues();
		}
		else
		{
			ret = super.getElementRef(id);
		}
		return(ret);
	}
	@Override
	protected boolean isLocalOnly()
	{
		// Returns true at the first modified nested element, checking collection entries first,
		// then the single references, then super. Every collection entry must be a ModelElement35
		// or the cast throws. Stereotypes and the pm references are not inspected here.
		if (this.internalTransitions != null)
		{
			Iterator it = this.internalTransitions.iterator();
			while (it.hasNext())
			{
				ModelElement35 next = (ModelElement35)it.next();
				if (next.isOwnedByDiagram())
				{
					return(true);
				}
			}
		}
		if (this.references != null)
		{
			Iterator it = this.references.iterator();
			while (it.hasNext())
			{
				ModelElement35 next = (ModelElement35)it.next();
				if (next.isOwnedByDiagram())
				{
					return(true);
				}
			}
		}
		if (this.voices != null)
		{
			Iterator it = this.voices.iterator();
			while (it.hasNext())
			{
				ModelElement35 next = (ModelElement35)it.next();
				if (next.isOwnedByDiagram())
				{
					return(true);
				}
			}
		}
		if (this.comments != null)
		{
			Iterator it = this.comments.iterator();
			while (it.hasNext())
			{
				ModelElement35 next = (ModelElement35)it.next();
				if (next.isOwnedByDiagram())
				{
					return(true);
				}
			}
		}
		if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram())
		{
			return(true);
		}
		if (this.doActivity != null && this.doActivity.isOwnedByDiagram())
		{
			return(true);
		}
		if (this.exit != null && this.exit.isOwnedByDiagram())
		{
			return(true);
		}
		if (this.entry != null && this.entry.isOwnedByDiagram())
		{
			return(true);
		}
		if (this.deferrableEvents != null && this.deferrableEvents.isOwnedByDiagram())
		{
			return(true);
		}
		return(super.isLocalOnly());
	}
	/*
	* Set the collection property identified by the given sub ID
	*/
	@Override
	public boolean setCollectionProperty(String id, ElementReference ref)
	{
		boolean set = false;
		if ("stereotypes".equals(id))
		{
			this.setStereotypes(new StereotypeListImpl(this, (ElementList3 )ref));
			set = true;
		}
		else if ("comments".equals(id))
		{
			// A null ref clears the property; otherwise the ElementList3 is wrapped in a new
			// CommentList.
			this.setComments(ref == null ? null : new CommentList((ElementList3 )ref));
			set = true;
		}
		else if ("voices".equals(id))
		{
			this.setVoices(ref == null ? null : new VoiceList((ElementList3 )ref));
			set = true;
		}
		else if ("references".equals(id))
		{
			this.setReferences(ref == null ? null : new ReferenceList((ElementList3 )ref));
			set = true;
		}
		else if ("internalTransitions".equals(id))
		{
			this.setInternalTransitions(ref == null ? null : new InternalTransitionList((ElementList3 )ref));
			set = true;
		}
		else
		{
			set = super.setCollectionProperty(id, ref);
		}
		return(set);
	}
	/*
	* Return the collection property identified by the given sub ID
	*/
	@Override
	public ElementReference getCollectionProperty(String id)
	{
		ElementReference ret = null;
		if ("stereotypes".equals(id))
		{
			// Each branch goes through its getter, so an unset collection is created empty and
			// returned, never null.
			ret = this.getStereotypes();
		}
		else if ("comments".equals(id))
		{
			ret = this.getComments();
		}
		else if ("voices".equals(id))
		{
			ret = this.getVoices();
		}
		else if ("references".equals(id))
		{
			ret = this.getReferences();
		}
		else if ("internalTransitions".equals(id))
		{
			ret = this.getInternalTransitions();
		}
		else
		{
			ret = super.getCollectionProperty(id);
		}
		return(ret);
	}
	/*
	* Set the int property identified by the given sub ID
	*/
	@Override
	public boolean setIntProperty(String id, int value)
	{
		boolean set = false;
		if ("qualityScore".equals(id))
		{
			this.setQualityScore(value);
			set = true;
		}
		else if ("userIDLastNumericValue".equals(id))
		{
			this.setUserIdLastNumericValue(value);
			set = true;
		}
		else
		{
			set = super.setIntProperty(id, value);
		}
		return(set);
	}
	/*
	* Return the int property identified by the given sub ID
	*/
	@Override
	public int getIntProperty(String id)
	{
		// For keys not handled here, this 0 is replaced by super's answer.
		int ret = 0;
		if ("qualityScore".equals(id))
		{
			ret = this.getQualityScore();
		}
		else if ("userIDLastNumericValue".equals(id))
		{
			ret = this.getUserIdLastNumericValue();
		}
		else
		{
			ret = super.getIntProperty(id);
		}
		return(ret);
	}
	@Override
	public String getPropertyValue(String id)
	{
		String value = null;
		if ("qualityScore".equals(id))
		{
			// Int properties come back as decimal text: an unset score reads as "-1", an unset
			// last numeric value as "0".
			value = String.valueOf(this.getQualityScore());
		}
		else if ("qualityReason".equals(id))
		{
			value = this.getQualityReason();
		}
		else if ("documentation".equals(id))
		{
			// "documentation" maps to the plain text here and in setString. The rich text is set
			// through setDocumentationAlt and read through getDocumentationHtml.
			value = this.getDocumentationPlain();
		}
		else if ("transitFrom".equals(id))
		{
			value = this.getTransitFrom();
		}
		else if ("transitTo".equals(id))
		{
			value = this.getTransitTo();
		}
		else if ("pmAuthor".equals(id))
		{
			value = this.getPmAuthor();
		}
		else if ("pmCreateDateTime".equals(id))
		{
			value = this.getPmCreateDateTime();
		}
		else if ("pmLastModified".equals(id))
		{
			value = this.getPmLastModified();
		}
		else if ("userID".equals(id))
		{
			value = this.getUserId();
		}
		else if ("userIDLastNumericValue".equals(id))
		{
			value = String.valueOf(this.getUserIdLastNumericValue());
		}
		else
		{
			value = super.getPropertyValue(id);
		}
		return(value);
	}
	@Override
	public boolean setStringProperty(String id, String value)
	{
		boolean set = false;
		// qualityScore and userIDLastNumericValue have no string setter here; they fall through to
		// super.setString.
		if ("qualityReason".equals(id))
		{
			this.setQualityReason(value);
			set = true;
		}
		else if ("documentation".equals(id))
		{
			this.setDocumentationPlain(value);
			set = true;
		}
		else if ("transitFrom".equals(id))
		{
			this.setTransitFrom(value);
			set = true;
		}
		else if ("transitTo".equals(id))
		{
			this.setTransitTo(value);
			set = true;
		}
		else if ("pmAuthor".equals(id))
		{
			this.setPmAuthor(value);
			set = true;
		}
		else if ("pmCreateDateTime".equals(id))
		{
			this.setPmCreateDateTime(value);
			set = true;
		}
		else if ("pmLastModified".equals(id))
		{
			this.setPmLastModified(value);
			set = true;
		}
		else if ("userID".equals(id))
		{
			this.setUserId(value);
			set = true;
		}
		else
		{
			set = super.setStringProperty(id, value);
		}
		return(set);
	}
	/*
	* Link the collection property identified by the given sub ID
	*/
	@Override
	public boolean addCollectionProperty(String id, ElementReference ref)
	{
		boolean set = false;

		// Stereotypes are not handled here; they fall through to super.linkCollection.
		if ("comments".equals(id))
		{
			this.setComments(ref == null ? null : new CommentList((ElementList3 )ref));
			set = true;
		}
		else if ("voices".equals(id))
		{
			this.setVoices(ref == null ? null : new VoiceList((ElementList3 )ref));
			set = true;
		}
		else if ("references".equals(id))
		{
			this.setReferences(ref == null ? null : new ReferenceList((ElementList3 )ref));
			set = true;
		}
		else if ("internalTransitions".equals(id))
		{
			this.setInternalTransitions(ref == null ? null : new InternalTransitionList((ElementList3 )ref));
			set = true;
		}
		else
		{
			set = super.addCollectionProperty(id, ref);
		}
		return(set);
	}
	@Override
	public ElementReference getListProperty(String id)
	{
		ElementReference ret = null;
		if ("comments".equals(id))
		{
			// Goes through the getter, so an unset list is created empty rather than returned as
			// null.
			ret = this.getComments();
		}
		else if ("voices".equals(id))
		{
			ret = this.getVoices();
		}
		else if ("references".equals(id))
		{
			ret = this.getReferences();
		}
		else if ("internalTransitions".equals(id))
		{
			ret = this.getInternalTransitions();
		}
		else
		{
			ret = super.getListProperty(id);
		}
		return(ret);
	}
	/**
	* Set the holder for the given subID
	*/
	@Override
	public void onChange(String subID, ElementFactory5 holder)
	{
		// These holders are the ones passed to the ElementCommand descriptors built in
		// describeProperty.
		if ("comments".equals(subID))
		{
			this.commentsHolder = holder;
		}
		else if ("voices".equals(subID))
		{
			this.voicesHolder = holder;
		}
		else if ("references".equals(subID))
		{
			this.referencesHolder = holder;
		}
		else if ("internalTransitions".equals(subID))
		{
			this.internalTransitionsHolder = holder;
		}
		else
		{
			super.onChange(subID, holder);
		}
	}

	/**
	* Set an alternative value for the given property
	*/
	@Override
	public boolean setStringPropertyB(String id, String value)
	{
		boolean set = false;
		if ("documentation".equals(id))
		{
			this.setDocumentation(value);
			set = true;
		}
		else
		{
			set = super.setStringPropertyB(id, value);
		}
		return(set);
	}
	/**
	* Return the Html documentation for the given property
	*/
	@Override
	public String getStringPropertyFlag(String id, boolean resolve)
	{
		if ("documentation".equals(id))
		{
			// The resolve flag is passed on as getDocumentationText's defaultIfNull.
			return(this.getDocumentationText(resolve));
		}
		else
		{
			return(super.getStringPropertyFlag(id, resolve));
		}
	}

	/**
	* Set the value of the Entry property
	*/
	public void setEntryAction(ActionElement value)
	{
		// Same ordering as setDeferrableEvents: assign, notify, then move the listener and
		// register with the tracker.
		if (this.entry != value)
		{
			ActionElement oldValue = this.entry;
			this.entry = value;
			this.commitChange();
			this.fireChange("entry", oldValue, value);
			this.registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.entryHandler);
			if (value != null)
			{
				if (this.entryHandler == null)
					this.entryHandler = new TaggedValueListener(this, "entry");
				value.addReferencedBy(this.entryHandler);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
			{
				this.entryHandler = null;
			}
		}
	}
	/**
	* Return the value of the Entry property
	*/
	public ActionElement getEntryAction()
	{
		return(this.entry);
	}
	/**
	* Set the value of the Exit property
	*/
	public void setExitAction(ActionElement value)
	{
		// Same ordering as setDeferrableEvents: assign, notify, then move the listener and
		// register with the tracker.
		if (this.exit != value)
		{
			ActionElement oldValue = this.exit;
			this.exit = value;
			this.commitChange();
			this.fireChange("exit", oldValue, value);
			this.registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.exitHandler);
			if (value != null)
			{
				if (this.exitHandler == null)
					this.exitHandler = new TaggedValueListener(this, "exit");
				value.addReferencedBy(this.exitHandler);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
			{
				this.exitHandler = null;
			}
		}
	}
	/**
	* Return the value of the Exit property
	*/
	public ActionElement getExitAction()
	{
		return(this.exit);
	}
	/**
	* Set the value of the DoActivity property
	*/
	public void setDoActivityAction(ActionElement value)
	{
		// Same ordering as setDeferrableEvents: assign, notify, then move the listener and
		// register with the tracker.
		if (this.doActivity != value)
		{
			ActionElement oldValue = this.doActivity;
			this.doActivity = value;
			this.commitChange();
			this.fireChange("doActivity", oldValue, value);
			this.registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.doActivityHandler);
			if (value != null)
			{
				if (this.doActivityHandler == null)
					this.doActivityHandler = new TaggedValueListener(this, "doActivity");
				value.addReferencedBy(this.doActivityHandler);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
			{
				this.doActivityHandler = null;
			}
		}
	}
	/**
	* Return the value of the DoActivity property
	*/
	public ActionElement getDoActivityAction()
	{
		return(this.doActivity);
	}

	// this is the member field that holds the reference
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesHandler;

	/**
	* Set the value of the stereotypes property
	*/
	public void setStereotypes(StereotypeList value)
	{
		this.setStereotypes(value, true);
	}
	/**
	* Get the value of the stereotypes property
	*/
	public StereotypeList getStereotypes()
	{
		// Never returns null: a missing list is created on the spot, with no event.
		return(this.setStereotypesOrCreate(true));
	}
	/**
	* Set the value of the stereotypes property, manipulating the model and
	* firing events if the given firePropertyChanged flag is true
	*/
	public void setStereotypes(StereotypeList value , boolean firePropertyChanged)
	{
		// There is no equality check. Passing the current list removes its listeners, detaches it,
		// then re-adds listeners and re-attaches it, and the event fires whenever
		// firePropertyChanged is true. The field is updated before the old list is detached.
		StereotypeList oldValue = this.stereotypes;
		this.stereotypes = value;
		if (oldValue != null)
		{
			if (this.stereotypesHandler != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++)
				{
					children[i].removeReferencedBy(this.stereotypesHandler);
				}
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			// The handler is fetched only when there are children, so an empty list can leave
			// stereotypesHandler null. getPropertyHandler caches what it creates, so this and
			// later calls share one instance.
			if (count > 0 && this.stereotypesHandler == null)
			{
				this.stereotypesHandler = getReferenceProperty("stereotypes");
			}
			for (int i = 0; i < count; i++)
			{
				children[i].addReferencedBy(this.stereotypesHandler);
			}
			// Stereotypes attach with false, while comments, voices, references and internal
			// transitions attach with true.
			value.attach(this, "stereotypes", false);
		}
		else
		{
			// Clearing to null drops the handler, so the next non-empty list gets a fresh one from
			// getPropertyHandler.
			this.stereotypesHandler = null;
		}
		if (firePropertyChanged)
		{
			this.commitChange();
			this.fireChange("stereotypes", oldValue, value);
			this.registerChange();
		}
	}

	protected StereotypeList setStereotypesOrCreate(boolean create)
	{
		if (create && this.stereotypes == null)
		{
			// Creates an empty list without firing a property change, so reading a never-set
			// property installs a list silently.
			this.setStereotypes(new StereotypeListImpl(this), false);
		}
		return(this.stereotypes);
	}
	/**
	* Set the value of the TaggedValues property
	*/
	public void setTaggedValues(TaggedValueList value)
	{
		// Same ordering as setDeferrableEvents: assign, notify, then move the listener and
		// register with the tracker.
		if (this.taggedValues != value)
		{
			TaggedValueList oldValue = this.taggedValues;
			this.taggedValues = value;
			this.commitChange();
			this.fireChange("taggedValues", oldValue, value);
			this.registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.taggedValuesHandler);
			if (value != null)
			{
				if (this.taggedValuesHandler == null)
					this.taggedValuesHandler = new TaggedValueListener(this, "taggedValues");
				value.addReferencedBy(this.taggedValuesHandler);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
			{
				this.taggedValuesHandler = null;
			}
		}
	}
	/**
	* Return the value of the TaggedValues property
	*/
	public TaggedValueList getTaggedValues()
	{
		return(this.taggedValues);
	}

	/**
	* Set the value of the QualityScore property
	*/
	public void setQualityScore(int value)
	{
		if (this.qualityScore != value)
		{
			int oldValue = this.qualityScore;
			this.qualityScore = value;
			this.commitChange();
			this.fireChange("qualityScore", oldValue, value);
			this.registerChange();
		}
	}
	/**
	* Return the value of the QualityScore property
	*/
	public int getQualityScore()
	{
		return(this.qualityScore);
	}
	/**
	* Set the value of the QualityReason property
	*/
	public void setQualityReason(String value)
	{
		// The reference test skips identical strings and null to null. The equals test skips equal
		// text held in a different instance. Changes from null to text and from text to null both
		// fire.
		if (this.qualityReason != value)
		{
			if (this.qualityReason == null || !this.qualityReason.equals(value))
			{
				String oldValue = this.qualityReason;
				this.qualityReason = value;
				this.commitChange();
				this.fireChange("qualityReason", (Object)oldValue, (Object)value);
				this.registerChange();
			}
		}
	}
	/**
	* Return the value of the QualityReason property
	*/
	public String getQualityReason()
	{
		return(this.qualityReason);
	}


	private CommentList comments = null;
	private ChangeListener2 commentsHandler;
	private ElementFactory5 commentsHolder;

	/**
	* Set the value of the comments property
	*/
	public void setComments(CommentList value)
	{
		this.setComments(value, true);
	}
	/**
	* Get the value of the comments property
	*/
	public CommentList getComments()
	{
		// Never returns null: a missing list is created empty, with no event.
		return(this.getCommentsOrCreate(true));
	}
	/**
	* Set the value of the comments property, manipulating the model and
	* firing events if the given firePropertyChanged flag is true
	*/
	public void setComments(CommentList value , boolean firePropertyChanged)
	{
		CommentList oldValue = this.comments;
		this.comments = value;
		if (oldValue != null)
		{
			if (this.commentsHandler != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++)
				{
					children[i].removeReferencedBy(this.commentsHandler);
				}
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0 && this.commentsHandler == null)
			{
				// Fetched only when there are children, and cached by getPropertyHandler.
				this.commentsHandler = getReferenceProperty("comments");
			}
			for (int i = 0; i < count; i++)
			{
				children[i].addReferencedBy(this.commentsHandler);
				ChangeTracker tracker = children[i].getChangeTracker();
				if (tracker != null)
				{
					// Snapshot the child's subscriptions before tracking. The finally block clears
					// and restores them, so the child ends with the subscriptions it had, whatever
					// track or attachTracker added or dropped, and even if either call throws. If
					// getSubscriptions returns null or throws, nothing is restored.
					Subscription[] oldSubs = null;
					try
					{
						oldSubs = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setChangeTracker(tracker);

					}
					finally
					{
						if (oldSubs != null)
						{
							children[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubs.length; j++)
							{
								children[i].addModelView(oldSubs[j]);
							}
						}
					}
				}
			}
			// The list is attached after every child has its listener.
			value.attach(this, "comments", true);
		}
		else
		{
			this.commentsHandler = null;
		}
		if (firePropertyChanged)
		{
			this.commitChange();
			this.fireChange("comments", oldValue, value);
			this.registerChange();
		}
	}

	protected CommentList getCommentsOrCreate(boolean create)
	{
		if (create && this.comments == null)
		{
			this.setComments(new CommentList(), false);
		}
		return(this.comments);
	}

	/**
	* Set the value of the Documentation property
	*/
	public void setDocumentation(String value)
	{
		if (this.documentation != value)
		{
			if (this.documentation == null || !this.documentation.equals(value))
			{
				String oldValue = this.documentation;
				this.documentation = value;
				this.commitChange();
				this.fireChange("documentation", (Object)oldValue, (Object)value);
				this.registerChange();
				// A second event, "htmlDocumentation" from false to true, fires after afterChange,
				// outside the bracket.
				this.fireChange("htmlDocumentation", false, true);
			}
		}
	}
	/**
	* Return the Default value of the Documentation property
	*/
	public String getDocumentationOrDefault()
	{
		return(this.getDocumentationText(true));
	}
	/**
	* Return the value of the Documentation property, falling back to the plain
	* documentation (converted if defaultIfNull is true) when it is not set
	*/
	public String getDocumentationText(boolean defaultIfNull)
	{
		// The rich documentation wins whenever it is set. Otherwise the plain text is returned,
		// converted by TextUtils.toHtml when defaultIfNull is true.
		if (this.documentation != null)
		{
			return(this.documentation);
		}
		else if (defaultIfNull)
		{
			return(TextUtils.toHtml(this.documentationPlain));
		}
		else
		{
			return(this.documentationPlain);
		}
	}
	/**
	* Set the value of the plain Documentation property
	*/
	public void setDocumentationPlain(String value)
	{
		if (this.documentationPlain != value)
		{
			if (this.documentationPlain == null || !this.documentationPlain.equals(value))
			{
				String oldValue = this.documentationPlain;
				this.documentationPlain = value;
				this.commitChange();
				// Plain text fires under the same "documentation" name as the rich text, so a
				// listener cannot tell from the name which field changed.
				this.fireChange("documentation", (Object)oldValue, (Object)value);
				this.registerChange();
				this.fireChange("htmlDocumentation", false, true);
			}
		}
	}
	/**
	* Return the value of the plain Documentation property
	*/
	public String getDocumentationPlain()
	{
		return(this.documentationPlain);
	}

	private VoiceList voices = null;
	private ChangeListener2 voicesHandler;
	private ElementFactory5 voicesHolder;

	/**
	* Set the value of the voices property
	*/
	public void setVoices(VoiceList value)
	{
		this.setVoices(value, true);
	}
	/**
	* Get the value of the voices property
	*/
	public VoiceList getVoices()
	{
		return(this.getVoicesOrCreate(true));
	}
	/**
	* Set the value of the voices property, manipulating the model and
	* firing events if the given firePropertyChanged flag is true
	*/
	public void setVoices(VoiceList value , boolean firePropertyChanged)
	{
		VoiceList oldValue = this.voices;
		this.voices = value;
		if (oldValue != null)
		{
			if (this.voicesHandler != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++)
				{
					children[i].removeReferencedBy(this.voicesHandler);
				}
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0 && this.voicesHandler == null)
			{
				this.voicesHandler = getReferenceProperty("voices");
			}
			for (int i = 0; i < count; i++)
			{
				children[i].addReferencedBy(this.voicesHandler);
				ChangeTracker tracker = children[i].getChangeTracker();
				if (tracker != null)
				{
					// Same subscription snapshot and restore as in setComments.
					Subscription[] oldSubs = null;
					try
					{
						oldSubs = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setChangeTracker(tracker);

					}
					finally
					{
						if (oldSubs != null)
						{
							children[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubs.length; j++)
							{
								children[i].addModelView(oldSubs[j]);
							}
						}
					}
				}
			}
			value.attach(this, "voices", true);
		}
		else
		{
			this.voicesHandler = null;
		}
		if (firePropertyChanged)
		{
			this.commitChange();
			this.fireChange("voices", oldValue, value);
			this.registerChange();
		}
	}

	protected VoiceList getVoicesOrCreate(boolean create)
	{
		if (create && this.voices == null)
		{
			this.setVoices(new VoiceList(), false);
		}
		return(this.voices);
	}

	private ReferenceList references = null;
	private ChangeListener2 referencesHandler;
	private ElementFactory5 referencesHolder;

	/**
	* Set the value of the references property
	*/
	public void setReferences(ReferenceList value)
	{
		this.setReferences(value, true);
	}
	/**
	* Get the value of the references property
	*/
	public ReferenceList getReferences()
	{
		return(this.getReferencesOrCreate(true));
	}
	/**
	* Set the value of the references property, manipulating the model and
	* firing events if the given firePropertyChanged flag is true
	*/
	public void setReferences(ReferenceList value , boolean firePropertyChanged)
	{
		ReferenceList oldValue = this.references;
		this.references = value;
		if (oldValue != null)
		{
			if (this.referencesHandler != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++)
				{
					children[i].removeReferencedBy(this.referencesHandler);
				}
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0 && this.referencesHandler == null)
			{
				this.referencesHandler = getReferenceProperty("references");
			}
			for (int i = 0; i < count; i++)
			{
				children[i].addReferencedBy(this.referencesHandler);
				ChangeTracker tracker = children[i].getChangeTracker();
				if (tracker != null)
				{
					// Same subscription snapshot and restore as in setComments.
					Subscription[] oldSubs = null;
					try
					{
						oldSubs = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setChangeTracker(tracker);

					}
					finally
					{
						if (oldSubs != null)
						{
							children[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubs.length; j++)
							{
								children[i].addModelView(oldSubs[j]);
							}
						}
					}
				}
			}
			value.attach(this, "references", true);
		}
		else
		{
			this.referencesHandler = null;
		}
		if (firePropertyChanged)
		{
			this.commitChange();
			this.fireChange("references", oldValue, value);
			this.registerChange();
		}
	}

	protected ReferenceList getReferencesOrCreate(boolean create)
	{
		if (create && this.references == null)
		{
			this.setReferences(new ReferenceList(), false);
		}
		return(this.references);
	}

	/**
	* Set the value of the transit from property
	*/
	public void setTransitFrom(String value)
	{
		if (this.transitFrom != value)
		{
			if (this.transitFrom == null || !this.transitFrom.equals(value))
			{
				String oldValue = this.transitFrom;
				this.transitFrom = value;
				this.commitChange();
				this.fireChange("transitFrom", (Object)oldValue, (Object)value);
				this.registerChange();
			}
		}
	}
	/**
	* Return the value of the transit from property
	*/
	public String getTransitFrom()
	{
		return(this.transitFrom);
	}
	/**
	* Set the value of the transit to property
	*/
	public void setTransitTo(String value)
	{
		if (this.transitTo != value)
		{
			if (this.transitTo == null || !this.transitTo.equals(value))
			{
				String oldValue = this.transitTo;
				this.transitTo = value;
				this.commitChange();
				this.fireChange("transitTo", (Object)oldValue, (Object)value);
				this.registerChange();
			}
		}
	}
	/**
	* Return the value of the transit to property
	*/
	public String getTransitTo()
	{
		return(this.transitTo);
	}

	/*
	 * The pm status value
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusHandler;

	/**
	* Set the value of the pmStatus property
	*/
	public void setPmStatus(PmStatus value)
	{
		// Same pattern as the action setters, but with a PmListener and no tracker registration.
		if (this.pmStatus != value)
		{
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = value;
			this.commitChange();
			this.fireChange("pmStatus", oldValue, value);
			this.registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmStatusHandler);
			if (value != null)
			{
				if (this.pmStatusHandler == null)
					this.pmStatusHandler = new PmListener(this, "pmStatus");
				value.addReferencedBy(this.pmStatusHandler);
			}
			else
			{
				this.pmStatusHandler = null;
			}
		}
	}
	/**
	* Return the value of the pmStatus status property
	*/
	public PmStatus getPmStatus()
	{
		return(this.pmStatus);
	}

	/*
	 * The pm difficulty value property
	 */
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyHandler;

	/**
	* Set the value of the pmDifficulty property
	*/
	public void setPmDifficulty(PmDifficulty value)
	{
		if (this.pmDifficulty != value)
		{
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = value;
			this.commitChange();
			this.fireChange("pmDifficulty", oldValue, value);
			this.registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmDifficultyHandler);
			if (value != null)
			{
				if (this.pmDifficultyHandler == null)
					this.pmDifficultyHandler = new PmListener(this, "pmDifficulty");
				value.addReferencedBy(this.pmDifficultyHandler);
			}
			else
			{
				this.pmDifficultyHandler = null;
			}
		}
	}
	/**
	* Return the value of the pmDifficulty status property
	*/
	public PmDifficulty getPmDifficulty()
	{
		return(this.pmDifficulty);
	}

	/*
	 * The pm Priority value
	 */
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityHandler;

	/**
	* Set the value of the pmPriority property
	*/
	public void setPmPriority(PmPriority value)
	{
		if (this.pmPriority != value)
		{
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = value;
			this.commitChange();
			this.fireChange("pmPriority", oldValue, value);
			this.registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmPriorityHandler);
			if (value != null)
			{
				if (this.pmPriorityHandler == null)
					this.pmPriorityHandler = new PmListener(this, "pmPriority");
				value.addReferencedBy(this.pmPriorityHandler);
			}
			else
			{
				this.pmPriorityHandler = null;
			}
		}
	}
	/**
	* Return the value of the pmPriority status property
	*/
	public PmPriority getPmPriority()
	{
		return(this.pmPriority);
	}

	/*
	 * The pm version value
	 */
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionHandler;

	/**
	* Set the value of the pmVersion property
	*/
	public void setPmVersion(PmVersion value)
	{
		if (this.pmVersion != value)
		{
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = value;
			this.commitChange();
			this.fireChange("pmVersion", oldValue, value);
			this.registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmVersionHandler);
			if (value != null)
			{
				if (this.pmVersionHandler == null)
					this.pmVersionHandler = new PmListener(this, "pmVersion");
				value.addReferencedBy(this.pmVersionHandler);
			}
			else
			{
				this.pmVersionHandler = null;
			}
		}
	}
	/**
	* Return the value of the pmVersion status property
	*/
	public PmVersion getPmVersion()
	{
		return(this.pmVersion);
	}

	/*
	 * The pm iteration value
	 */
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationHandler;

	/**
	* Set the value of the pmIteration property
	*/
	public void setPmIteration(PmIteration value)
	{
		if (this.pmIteration != value)
		{
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = value;
			this.commitChange();
			this.fireChange("pmIteration", oldValue, value);
			this.registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmIterationHandler);
			if (value != null)
			{
				if (this.pmIterationHandler == null)
					this.pmIterationHandler = new PmListener(this, "pmIteration");
				value.addReferencedBy(this.pmIterationHandler);
			}
			else
			{
				this.pmIterationHandler = null;
			}
		}
	}
	/**
	* Return the value of the pmIteration status property
	*/
	public PmIteration getPmIteration()
	{
		return(this.pmIteration);
	}

	/*
	 * The pm Phase value
	 */
	private PmPhase pmPhase= null;
	private ChangeListener2 pmPhaseHandler;

	/**
	* Set the value of the pmPhase property
	*/
	public void setPmPhase(PmPhase value)
	{
		if (this.pmPhase != value)
		{
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = value;
			this.commitChange();
			this.fireChange("pmPhase", oldValue, value);
			this.registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmPhaseHandler);
			if (value != null)
			{
				if (this.pmPhaseHandler == null)
					this.pmPhaseHandler = new PmListener(this, "pmPhase");
				value.addReferencedBy(this.pmPhaseHandler);
			}
			else
			{
				this.pmPhaseHandler = null;
			}
		}
	}
	/**
	* Return the value of the pmPhase value property
	*/
	public PmPhase getPmPhase()
	{
		return(this.pmPhase);
	}

	/*
	 * The pm discipline value
	 */
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineHandler;

	/**
	* Set the value of the pmDiscipline property
	*/
	public void setPmDiscipline(PmDiscipline value)
	{
		if (this.pmDiscipline != value)
		{
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = value;
			this.commitChange();
			this.fireChange("pmDiscipline", oldValue, value);
			this.registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(this.pmDisciplineHandler);
			if (value != null)
			{
				if (this.pmDisciplineHandler == null)
					this.pmDisciplineHandler = new PmListener(this, "pmDiscipline");
				value.addReferencedBy(this.pmDisciplineHandler);
			}
			else
			{
				this.pmDisciplineHandler = null;
			}
		}
	}
	/**
	* Return the value of the pmDiscipline value property
	*/
	public PmDiscipline getPmDiscipline()
	{
		return(this.pmDiscipline);
	}

	/*
	 * The pm author value
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	* Set the value of the pmAuthor property
	*/
	public void setPmAuthor(String value)
	{
		if (this.pmAuthor != value)
		{
			if (this.pmAuthor == null || !this.pmAuthor.equals(value))
			{
				String oldValue = this.pmAuthor;
				this.pmAuthor = value;
				this.commitChange();
				this.fireChange("pmAuthor", (Object)oldValue, (Object)value);
				this.registerChange();
			}
		}
	}
	/**
	* Return the value of the pmAuthor property
	*/
	public String getPmAuthor()
	{
		return(this.pmAuthor);
	}

	/*
	 * The pm create date time value
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	/**
	* Set the value of the pmCreateDateTime property
	*/
	public void setPmCreateDateTime(String value)
	{
		if (this.pmCreateDateTime != value)
		{
			if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))
			{
				String oldValue = this.pmCreateDateTime;
				this.pmCreateDateTime = value;
				this.commitChange();
				this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
				this.registerChange();
			}
		}
	}
	/**
	* Return the value of the pmCreateDateTime property
	*/
	public String getPmCreateDateTime()
	{
		return(this.pmCreateDateTime);
	}

	/*
	 * The pm last modified date time value
	 */
	private String pmLastModified = null;

	/**
	* Set the value of the PmLastModified property
	*/
	public void setPmLastModified(String value)
	{
		if (this.pmLastModified != value)
		{
			if (this.pmLastModified == null || !this.pmLastModified.equals(value))
			{
				String oldValue = this.pmLastModified;
				this.pmLastModified = value;
				this.commitChange();
				this.fireChange("pmLastModified", (Object)oldValue, (Object)value);
			}
		}
	}
	/**
	* Return the value of the PmLastModified property
	*/
	public String getPmLastModified()
	{
		return(this.pmLastModified);
	}

	/*
	 * The user id value
	 */
	private String userId = null;

	/**
	 * Set the user id for this element
	 * @param id The user element id
	 */
	public void setUserId(String id)
	{
		if (this.userId != id)
		{
			if (this.userId == null || !this.userId.equals(id))
			{
				String oldValue = this.userId;
				this.userId = id;
				this.commitChange();
				this.fireChange("userID", (Object)oldValue, (Object)id);
				this.registerChange();

				// The id manager is told after the change event, and only when the id actually
				// changed.
				ElementIdManager.getInstance().refreshElement(this);
			}
		}
	}

	/**
	 * Return the user id for this element
	 * @return The user element id
	 */
	public String getUserId()
	{
		return(this.userId);
	}

	/*
	 * The user id last numeric value
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * Set the value of the user last numeric value property
	 */
	public void setUserIdLastNumericValue(int lastNumValue)
	{
		// Compared by value; setting the same number fires nothing.
		if (this.userIdLastNumericValue != lastNumValue)
		{
			int oldValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = lastNumValue;
			this.commitChange();
			this.fireChange("userIDLastNumericValue", oldValue, lastNumValue);
			this.registerChange();
		}
	}
	/**
	 * Return the value of the user last numeric value property
	 */
	public int getUserIdLastNumericValue()
	{
		return (this.userIdLastNumericValue);
	}

	// this is the member field that holds the reference
	private InternalTransitionList internalTransitions = null;
	private ChangeListener2 internalTransitionsHandler;
	private ElementFactory5 internalTransitionsHolder;

	/**
	* Set the value of the internalTransitions property
	*/
	public void setInternalTransitions(InternalTransitionList value)
	{
		this.setInternalTransitions(value, true);
	}
	/**
	* Get the value of the internalTransitions property
	*/
	public InternalTransitionList getInternalTransitions()
	{
		return(this.getInternalTransitionsOrCreate(true));
	}
	/**
	* Set the value of the internalTransitions property, manipulating the model and
	* firing events if the given firePropertyChanged flag is true
	*/
	public void setInternalTransitions(InternalTransitionList value , boolean firePropertyChanged)
	{
		InternalTransitionList oldValue = this.internalTransitions;
		this.internalTransitions = value;
		if (oldValue != null)
		{
			if (this.internalTransitionsHandler != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int count = children == null ? 0 : children.length;
				for (int i = 0; i < count; i++)
				{
					children[i].removeReferencedBy(this.internalTransitionsHandler);
				}
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0 && this.internalTransitionsHandler == null)
			{
				this.internalTransitionsHandler = getReferenceProperty("internalTransitions");
			}
			for (int i = 0; i < count; i++)
			{
				children[i].addReferencedBy(this.internalTransitionsHandler);
				ChangeTracker tracker = children[i].getChangeTracker();
				if (tracker != null)
				{
					// Same subscription snapshot and restore as in setComments.
					Subscription[] oldSubs = null;
					try
					{
						oldSubs = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setChangeTracker(tracker);

					}
					finally
					{
						if (oldSubs != null)
						{
							children[i].clearViewsNoCheck();
							for (int j = 0; j < oldSubs.length; j++)
							{
								children[i].addModelView(oldSubs[j]);
							}
						}
					}
				}
			}
			value.attach(this, "internalTransitions", true);
		}
		else
		{
			this.internalTransitionsHandler = null;
		}
		if (firePropertyChanged)
		{
			this.commitChange();
			this.fireChange("internalTransitions", oldValue, value);
			this.registerChange();
		}
	}

	protected InternalTransitionList getInternalTransitionsOrCreate(boolean create)
	{
		if (create && this.internalTransitions == null)
		{
			this.setInternalTransitions(new InternalTransitionList(), false);
		}
		return(this.internalTransitions);
	}

	/**
	* The value for the DeferrableEvents property
	*/
	private EventElement deferrableEvents = null;
	private ChangeListener2 deferrableEventsHandler;
	/**
	* The value for the Entry property
	*/
	private ActionElement entry = null;
	private ChangeListener2 entryHandler;
	/**
	* The value for the Exit property
	*/
	private ActionElement exit = null;
	private ChangeListener2 exitHandler;
	/**
	* The value for the DoActivity property
	*/
	private ActionElement doActivity = null;
	private ChangeListener2 doActivityHandler;
	/**
	* The value of the TaggedValues property
	*/
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesHandler;
	/**
	* The value of the qualityScore property
	*/
	private int qualityScore = -1;
	/**
	* The value of the qualityReason property
	*/
	private String qualityReason = null;
	/**
	 * Null until rich text is set. While it is null, getDocumentationText uses the plain text,
	 * which starts as "".
	 */
	private String documentation;
	private String documentationPlain = "";
	private String transitFrom = null;
	private String transitTo = null;

	public ChangeTracker getDefaultValue() { return getRepository(); }

	public StereotypeList stereotypeList() { return getStereotypes(); }

	public ChangeTracker getNamespaceRef() { return getRepository(); }
}
