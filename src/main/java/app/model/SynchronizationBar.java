/*
 * Holds the state of a model element whose meta value is fixed to SynchronizationBar: plain string
 * and int properties, single references to event, action, tagged-value and Pm nodes, and four
 * owned lists (stereotypes, comments, voices, references). A setter changes its field only when
 * the new value differs, then commits, fires and registers the change; reference setters also move
 * a lazily built listener from the old target to the new one. The name-keyed overrides in the
 * second half route generic property access by the string constants to those typed setters and
 * getters, so editors and the loader share one change path. buildSaveStateInner writes non-default
 * fields to XML, and loadChildren and loadExtras read them back through the setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class SynchronizationBar extends ModelElement35
{
	public static final int ZERO = 0;
    public static final int ONE = 1;
	
	// Constructors
	public SynchronizationBar(final ElementType elementType)
	{
		// The element type goes to the superclass, and the meta value is then set to the same
		// fixed string whatever type was passed in.
		super(elementType);
		setMetaValue("SynchronizationBar");
	}

	// Methods for property pseudoKind
	public void setPseudoKind(final String pseudoKind)
	{
		// Strings are compared by identity first and then with equals, so an equal but distinct
		// string, or null over null, fires nothing. Changing null to "x" passes because the
		// current field is null, and changing "x" to an equal "x" stops at equals.
		if(this.pseudoKind != pseudoKind && (this.pseudoKind == null || !this.pseudoKind.equals(pseudoKind)))
		{
			final String oldPseudoKind = this.pseudoKind;
			this.pseudoKind = pseudoKind;

			// commitChange, fireChange, then registerChange is the sequence most setters in this
			// class follow; a new property should keep the same order so listeners see the usual
			// sequence.
			commitChange();
			fireChange(PSEUDO_KIND, (Object)oldPseudoKind, (Object)pseudoKind);
			registerChange();
		}
	}
	
	public String getPseudoKind()
	{
		return this.pseudoKind;
	}
	
	// Methods for property deferrableEvents
	public void setDeferrableEvents(final EventElement deferrableEvents)
	{
		// Reference properties are compared by identity only, so a different object counts as a
		// change even if it would compare equal, and the listener is moved to it.
		if(this.deferrableEvents != deferrableEvents)
		{
			final EventElement oldDeferrableEvents = this.deferrableEvents;
			this.deferrableEvents = deferrableEvents;

			commitChange();
			fireChange(DEFERRABLE_EVENTS, oldDeferrableEvents, deferrableEvents);
			registerChange();
			// The old target stops reporting to this element before the new target is hooked; the
			// same listener object is removed from the old node and added to the new one.
			if(oldDeferrableEvents != null)
			{
				oldDeferrableEvents.removeReferencedBy(this.deferrableEventsListener);
			}
			if(deferrableEvents != null)
			{
				// The listener is built on the first non-null value and reused afterwards; the
				// null branch below drops it, so null followed by a new node builds a fresh
				// listener.
				if(this.deferrableEventsListener == null)
				{
					this.deferrableEventsListener = new TaggedValueListener(this, DEFERRABLE_EVENTS);
				}
				deferrableEvents.addReferencedBy(this.deferrableEventsListener);

				// associate a model change tracker with new value
				final ChangeTracker changeTracker = deferrableEvents.getChangeTracker();

				if(changeTracker != null)
				{
					changeTracker.track(deferrableEvents, false);
					deferrableEvents.setChangeTracker(changeTracker);
				}
			}
			else
			{
				this.deferrableEventsListener = null;
			}
		}
	}
	
	public EventElement getDeferrableEvents()
	{
		return this.deferrableEvents;
	}
	
	// Methods for property entry
	public void setEntry(final ActionElement entry)
	{
		// Same wiring as setDeferrableEvents, with its own entryListener and the ENTRY key:
		// identity check, notifications, unhook old, hook new, re-track the new node's own
		// tracker.
		if(this.entry != entry)
		{
			final ActionElement oldEntry = this.entry;
			this.entry = entry;

			commitChange();
			fireChange(ENTRY, oldEntry, entry);
			registerChange();
			if(oldEntry != null)
			{
				oldEntry.removeReferencedBy(this.entryListener);
			}
			if(entry != null)
			{
				if(this.entryListener == null)
				{
					this.entryListener = new TaggedValueListener(this, ENTRY);
				}
				entry.addReferencedBy(this.entryListener);

				// associate a model change tracker with new value
				final ChangeTracker changeTracker = entry.getChangeTracker();

				if(changeTracker != null)
				{
					changeTracker.track(entry, false);
					entry.setChangeTracker(changeTracker);
				}
			}
			else
			{
				this.entryListener = null;
			}
		}
	}
	
	public ActionElement getEntry()
	{
		return this.entry;
	}
	
	// Methods for property exit
	public void setExit(final ActionElement exit)
	{
		// Same wiring as setEntry, using exitListener and the EXIT key.
		if(this.exit != exit)
		{
			final ActionElement oldExit = this.exit;
			this.exit = exit;

			commitChange();
			fireChange(EXIT, oldExit, exit);
			registerChange();
			if(oldExit != null)
			{
				oldExit.removeReferencedBy(this.exitListener);
			}
			if(exit != null)
			{
				if(this.exitListener == null)
				{
					this.exitListener = new TaggedValueListener(this, EXIT);
				}
				exit.addReferencedBy(this.exitListener);

				// associate a model change tracker with new value
				final ChangeTracker changeTracker = exit.getChangeTracker();

				if(changeTracker != null)
				{
					changeTracker.track(exit, false);
					exit.setChangeTracker(changeTracker);
				}
			}
			else
			{
				this.exitListener = null;
			}
		}
	}
	
	public ActionElement getExit()
	{
		return this.exit;
	}
	
	// Methods for property doActivity
	public void setDoActivity(final ActionElement doActivity)
	{
		// Same wiring as setEntry, using doActivityListener and the DO_ACTIVITY key.
		if(this.doActivity != doActivity)
		{
			final ActionElement oldDoActivity = this.doActivity;
			this.doActivity = doActivity;

			commitChange();
			fireChange(DO_ACTIVITY, oldDoActivity, doActivity);
			registerChange();
			if(oldDoActivity != null)
			{
				oldDoActivity.removeReferencedBy(this.doActivityListener);
			}
			if(doActivity != null)
			{
				if(this.doActivityListener == null)
				{
					this.doActivityListener = new TaggedValueListener(this, DO_ACTIVITY);
				}
				doActivity.addReferencedBy(this.doActivityListener);

				// associate a model change tracker with new value
				final ChangeTracker changeTracker = doActivity.getChangeTracker();

				if(changeTracker != null)
				{
					changeTracker.track(doActivity, false);
					doActivity.setChangeTracker(changeTracker);
				}
			}
			else
			{
				this.doActivityListener = null;
			}
		}
	}
	
	public ActionElement getDoActivity()
	{
		return this.doActivity;
	}
	
	// Methods for property stereotypes
	public void setStereotypes(final StereotypeList stereotypes)
	{
		// The public setter always notifies; the two-argument form exists so ensureStereotypes can
		// create the first list without firing events.
		setStereotypes(stereotypes, true);
	}
	
    public StereotypeList getStereotypes()
    {
        // A null field is replaced by a new empty StereotypeListImpl without an event, so callers
        // get a list even on a fresh element.
        return ensureStereotypes(true); // always initialize
    }

    public void setStereotypes(final StereotypeList stereotypes, final boolean notify)
	{
		final StereotypeList oldStereotypes = this.stereotypes;
		this.stereotypes = stereotypes;
		// Old members are unhooked only when a listener exists; the old list is released in either
		// case, after the field already points to the new list.
		if(oldStereotypes != null)
		{
			if(this.stereotypesListener != null)
			{
				final ModelNode2[] nodes = oldStereotypes.getElements();
				// A null array from getElements is treated as empty; size becomes 0 and the loop
				// is skipped.
				final int size = nodes == null ? 0 : nodes.length;
				for(int i = 0; i < size; i++)
				{
					nodes[i].removeReferencedBy(this.stereotypesListener);
				}
			}
			oldStereotypes.release();
		}
		if(stereotypes != null)
		{
			final ModelNode2[] nodes = stereotypes.getElements();
			final int size = nodes == null ? 0 : nodes.length;
			// A listener is fetched only when the new list has at least one member.
			// getReferenceProperty itself stores the listener it creates in stereotypesListener,
			// so this assignment stores the same object it returns.
			if(size > 0 && this.stereotypesListener == null)
			{
				this.stereotypesListener = getReferenceProperty(STEREOTYPES);
			}
			for(int i = 0; i < size; i++)
			{
				// Each member is hooked with the same listener; a list of three stereotypes makes
				// three addReferencedBy calls with one shared listener object.
				nodes[i].addReferencedBy(this.stereotypesListener);
			}
			// Stereotype lists are bound with setOwner and false, while the comment, voice and
			// reference lists use attach with true, and stereotype members get no change-tracker
			// step.
			stereotypes.setOwner(this, STEREOTYPES, false);
		}
		else
		{
			this.stereotypesListener = null;
		}
		// With notify false the swap is silent, which is how ensureStereotypes installs the
		// initial empty list; all other callers pass through the one-argument setter and fire.
		if(notify)
		{
			commitChange();
			fireChange(STEREOTYPES, oldStereotypes, stereotypes);
			registerChange();
		}
	}

    protected StereotypeList ensureStereotypes(final boolean init)
	{
		// A list is created only when init is true and the field is null; with init false a null
		// field is returned unchanged.
		if(init && this.stereotypes == null)
		{
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return this.stereotypes;
	}
	
	// Methods for property taggedValues
	public void setTaggedValues(final TaggedValueList taggedValues)
	{
		// Same single-reference pattern as setDeferrableEvents, applied to a whole TaggedValueList
		// object with its own taggedValuesListener.
		if(this.taggedValues != taggedValues)
		{
			final TaggedValueList oldTaggedValues = this.taggedValues;
			this.taggedValues = taggedValues;

			commitChange();
			fireChange(TAGGED_VALUES, oldTaggedValues, taggedValues);
			registerChange();
			if(oldTaggedValues != null)
			{
				oldTaggedValues.removeReferencedBy(this.taggedValuesListener);
			}
			if(taggedValues != null)
			{
				if(this.taggedValuesListener == null)
				{
					this.taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
				}
				taggedValues.addReferencedBy(this.taggedValuesListener);

				// associate a model change tracker with new tagged value
				final ChangeTracker changeTracker = taggedValues.getChangeTracker();

				if(changeTracker != null)
				{
					changeTracker.track(taggedValues, false);
					taggedValues.setChangeTracker(changeTracker);
				}
			}
			else
			{
				this.taggedValuesListener = null;
			}
		}
	}
	
	public TaggedValueList getTaggedValues()
	{
		return this.taggedValues;
	}
	
	// Methods for property qualityScore
	public void setQualityScore(final int qualityScore)
	{
		// Ints compare by value; changing the initial -1 to 5 fires with old -1 and new 5, while
		// setting 5 again does nothing.
		if(this.qualityScore != qualityScore)
		{
			final int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;

			commitChange();
			fireChange(QUALITY_SCORE, oldQualityScore, qualityScore);
			registerChange();
		}
	}
	
	public int getQualityScore()
	{
		return this.qualityScore;
	}
	
	// Methods for property qualityReason
	public void setQualityReason(final String qualityReason)
	{
		// Same null-safe string comparison as setPseudoKind.
		if(this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
		{
			final String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;

			commitChange();
			fireChange(QUALITY_REASON, (Object)oldQualityReason, (Object)qualityReason);
			registerChange();
		}
	}
	
	public String getQualityReason()
	{
		return this.qualityReason;
	}
	
	// Methods for property comments
	public void setComments(final CommentList comments)
	{
		setComments(comments, true);
	}
	
    public CommentList getComments()
    {
        return ensureComments(true); // always initialize
    }

    /**
     * Like setStereotypes for unhooking and release, but each new member also has its own change
     * tracker re-applied, and the list is bound with attach instead of setOwner.
     */
    public void setComments(final CommentList comments, final boolean notify)
	{
		final CommentList oldComments = this.comments;
		this.comments = comments;
		if(oldComments != null)
		{
			if(this.commentsListener != null)
			{
				final ModelNode2[] nodes = oldComments.getElements();
				final int size = nodes == null ? 0 : nodes.length;
				for(int i = 0; i < size; i++)
				{
					nodes[i].removeReferencedBy(this.commentsListener);
				}
			}
			oldComments.release();
		}
		if(comments != null)
		{
			final ModelNode2[] nodes = comments.getElements();
			final int size = nodes == null ? 0 : nodes.length;
			// As with stereotypes, an empty new list leaves commentsListener as it was;
			// getReferenceProperty creates and stores it on the first non-empty list.
			if(size > 0 && this.commentsListener == null)
			{
				this.commentsListener = getReferenceProperty(COMMENTS);
			}
			for(int i = 0; i < size; i++)
			{
				nodes[i].addReferencedBy(this.commentsListener);

				// associate a model change tracker with new collection member
				final ChangeTracker changeTracker = nodes[i].getChangeTracker();
				if(changeTracker != null)
				{
					// The node's model-view subscriptions are copied before track runs. The
					// finally block clears the views and re-adds that copy, so the node ends with
					// the subscriptions it had before tracking, even if track or setChangeTracker
					// throws. If getModelViewArray returns null or throws, nothing is restored.
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = nodes[i].getModelViewArray();
						changeTracker.track(nodes[i], false);
						nodes[i].setChangeTracker(changeTracker);
					}
					finally
					{
						if(subscriptions != null)
						{
							nodes[i].clearViewsNoCheck();
							for(int j = 0; j < subscriptions.length; j++)
							{
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			// Binding happens after every member has been hooked and tracked, and before any
			// change notification.
			comments.attach(this, COMMENTS, true);
		}
		else
		{
			this.commentsListener = null;
		}
		if(notify)
		{
			commitChange();
			fireChange(COMMENTS, oldComments, comments);
			registerChange();
		}
	}

	protected CommentList ensureComments(final boolean init)
	{
		if(init && this.comments == null)
		{
			// A plain CommentList is created, whereas stereotypes use a list constructed with this
			// element.
			setComments(new CommentList(), false);
		}
		return this.comments;
	}
	
	// Methods for property documentation
	public void setDocumentation(final String documentation)
	{
		// Besides the DOCUMENTATION event, a second event named htmlDocumentation is fired with
		// the values false and true; it carries no text, so its listeners only learn that the
		// documentation changed.
		if(this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)))
		{
			final String oldDocumentation = this.documentation;
			this.documentation = documentation;

			commitChange();
			fireChange(DOCUMENTATION, (Object)oldDocumentation, (Object)documentation);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}
	
	public String getDocumentationResolved()
	{
		return resolveDocumentation(true);
	}

	/**
	 * The rich field wins whenever it is non-null, whatever resolve is. Only when it is null does
	 * resolve choose between the plain text passed through TextUtils.toHtml and the plain text as
	 * stored; with resolve false and plain text "", the result is "".
	 */
	public String resolveDocumentation(final boolean resolve)
	{
		if(this.documentation != null)
		{
			return this.documentation;
		}
		else
		{
			if(resolve)
			{
				return TextUtils.toHtml(this.documentationPlain);
			}
			else
			{
				return this.documentationPlain;
			}
		}
	}

	/**
	 * The plain text fires under the same DOCUMENTATION key as setDocumentation, plus the same
	 * htmlDocumentation event, so listeners cannot tell from the key which of the two fields
	 * changed.
	 */
	public void setDocumentationPlain(final String documentationPlain)
	{
		if(this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)))
		{
			final String oldDocumentation = this.documentationPlain;
			this.documentationPlain = documentationPlain;

			commitChange();
			fireChange(DOCUMENTATION, (Object)oldDocumentation, (Object)documentationPlain);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}
	
	public String getDocumentationPlain()
	{
		return this.documentationPlain;
	}
	
	// Methods for property voices
	public void setVoices(final VoiceList voices)
	{
		setVoices(voices, true);
	}
	
    public VoiceList getVoices()
    {
        return ensureVoices(true); // always initialize
    }

    /**
     * Same steps as setComments, with voicesListener, the VOICES key and a VoiceList.
     */
    public void setVoices(final VoiceList voices, final boolean notify)
	{
		final VoiceList oldVoices = this.voices;
		this.voices = voices;
		if(oldVoices != null)
		{
			if(this.voicesListener != null)
			{
				final ModelNode2[] nodes = oldVoices.getElements();
				final int size = nodes == null ? 0 : nodes.length;
				for(int i = 0; i < size; i++)
				{
					nodes[i].removeReferencedBy(this.voicesListener);
				}
			}
			oldVoices.release();
		}
		if(voices != null)
		{
			final ModelNode2[] nodes = voices.getElements();
			final int size = nodes == null ? 0 : nodes.length;
			if(size > 0 && this.voicesListener == null)
			{
				this.voicesListener = getReferenceProperty(VOICES);
			}
			for(int i = 0; i < size; i++)
			{
				nodes[i].addReferencedBy(this.voicesListener);

				// associate a model change tracker with new collection member
				final ChangeTracker changeTracker = nodes[i].getChangeTracker();
				if(changeTracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = nodes[i].getModelViewArray();
						changeTracker.track(nodes[i], false);
						nodes[i].setChangeTracker(changeTracker);
					}
					finally
					{
						if(subscriptions != null)
						{
							nodes[i].clearViewsNoCheck();
							for(int j = 0; j < subscriptions.length; j++)
							{
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			voices.attach(this, VOICES, true);
		}
		else
		{
			this.voicesListener = null;
		}
		if(notify)
		{
			commitChange();
			fireChange(VOICES, oldVoices, voices);
			registerChange();
		}
	}

	/**
	 * Creates an empty VoiceList silently when init is true and the field is null.
	 */
	protected VoiceList ensureVoices(final boolean init)
	{
		if(init && this.voices == null)
		{
			setVoices(new VoiceList(), false);
		}
		return this.voices;
	}
	
	// Methods for property references
	public void setReferences(final ReferenceList references)
	{
		setReferences(references, true);
	}
	
    public ReferenceList getReferences()
    {
        return ensureReferences(true); // always initialize
    }

    /**
     * Same steps as setComments, with referencesListener, the REFERENCES key and a ReferenceList.
     */
    public void setReferences(final ReferenceList references, final boolean notify)
	{
		final ReferenceList oldReferences = this.references;
		this.references = references;
		if(oldReferences != null)
		{
			if(this.referencesListener != null)
			{
				final ModelNode2[] nodes = oldReferences.getElements();
				final int size = nodes == null ? 0 : nodes.length;
				for(int i = 0; i < size; i++)
				{
					nodes[i].removeReferencedBy(this.referencesListener);
				}
			}
			oldReferences.release();
		}
		if(references != null)
		{
			final ModelNode2[] nodes = references.getElements();
			final int size = nodes == null ? 0 : nodes.length;
			if(size > 0 && this.referencesListener == null)
			{
				this.referencesListener = getReferenceProperty(REFERENCES);
			}
			for(int i = 0; i < size; i++)
			{
				nodes[i].addReferencedBy(this.referencesListener);

				// associate a model change tracker with new collection member
				final ChangeTracker changeTracker = nodes[i].getChangeTracker();
				if(changeTracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = nodes[i].getModelViewArray();
						changeTracker.track(nodes[i], false);
						nodes[i].setChangeTracker(changeTracker);
					}
					finally
					{
						if(subscriptions != null)
						{
							nodes[i].clearViewsNoCheck();
							for(int j = 0; j < subscriptions.length; j++)
							{
								nodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			references.attach(this, REFERENCES, true);
		}
		else
		{
			this.referencesListener = null;
		}
		if(notify)
		{
			commitChange();
			fireChange(REFERENCES, oldReferences, references);
			registerChange();
		}
	}

	/**
	 * Creates an empty ReferenceList silently when init is true and the field is null.
	 */
	protected ReferenceList ensureReferences(final boolean init)
	{
		if(init && this.references == null)
		{
			setReferences(new ReferenceList(), false);
		}
		return this.references;
	}
	
	// Methods for property transitFrom
	public void setTransitFrom(final String transitFrom)
	{
		// Same null-safe string comparison as setPseudoKind; the same holds for setTransitTo
		// below.
		if(this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
		{
			final String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;

			commitChange();
			fireChange(TRANSIT_FROM, (Object)oldTransitFrom, (Object)transitFrom);
			registerChange();
		}
	}
	
	public String getTransitFrom()
	{
		return this.transitFrom;
	}
	
	// Methods for property transitTo
	public void setTransitTo(final String transitTo)
	{
		if(this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)))
		{
			final String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;

			commitChange();
			fireChange(TRANSIT_TO, (Object)oldTransitTo, (Object)transitTo);
			registerChange();
		}
	}
	
	public String getTransitTo()
	{
		return this.transitTo;
	}
	
	// Methods for property pmStatus
	public void setPmStatus(final PmStatus pmStatus)
	{
		// The Pm values use PmListener rather than TaggedValueListener and, unlike the action and
		// event references, get no change-tracker step; the other Pm setters below follow this
		// same shape.
		if(this.pmStatus != pmStatus)
		{
			final PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;

			commitChange();
			fireChange(PM_STATUS, oldPmStatus, pmStatus);
			registerChange();
			if(oldPmStatus != null)
			{
				oldPmStatus.removeReferencedBy(this.pmStatusListener);
			}
			if(pmStatus != null)
			{
				if(this.pmStatusListener == null)
				{
					this.pmStatusListener = new PmListener(this, PM_STATUS);
				}
				pmStatus.addReferencedBy(this.pmStatusListener);
			}
			else
			{
				this.pmStatusListener = null;
			}
		}
	}
	
	public PmStatus getPmStatus()
	{
		return this.pmStatus;
	}
	
	// Methods for property pmDifficulty
	public void setPmDifficulty(final PmDifficulty pmDifficulty)
	{
		if(this.pmDifficulty != pmDifficulty)
		{
			final PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;

			commitChange();
			fireChange(PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
			registerChange();
			if(oldPmDifficulty != null)
			{
				oldPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
			}
			if(pmDifficulty != null)
			{
				if(this.pmDifficultyListener == null)
				{
					this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				}
				pmDifficulty.addReferencedBy(this.pmDifficultyListener);
			}
			else
			{
				this.pmDifficultyListener = null;
			}
		}
	}
	
	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficulty;
	}
	
	// Methods for property pmPriority
	public void setPmPriority(final PmPriority pmPriority)
	{
		if(this.pmPriority != pmPriority)
		{
			final PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;

			commitChange();
			fireChange(PM_PRIORITY, oldPmPriority, pmPriority);
			registerChange();
			if(oldPmPriority != null)
			{
				oldPmPriority.removeReferencedBy(this.pmPriorityListener);
			}
			if(pmPriority != null)
			{
				if(this.pmPriorityListener == null)
				{
					this.pmPriorityListener = new PmListener(this, PM_PRIORITY);
				}
				pmPriority.addReferencedBy(this.pmPriorityListener);
			}
			else
			{
				this.pmPriorityListener = null;
			}
		}
	}
	
	public PmPriority getPmPriority()
	{
		return this.pmPriority;
	}
	
	// Methods for property pmVersion
	public void setPmVersion(final PmVersion pmVersion)
	{
		if(this.pmVersion != pmVersion)
		{
			final PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;

			commitChange();
			fireChange(PM_VERSION, oldPmVersion, pmVersion);
			registerChange();
			if(oldPmVersion != null)
			{
				oldPmVersion.removeReferencedBy(this.pmVersionListener);
			}
			if(pmVersion != null)
			{
				if(this.pmVersionListener == null)
				{
					this.pmVersionListener = new PmListener(this, PM_VERSION);
				}
				pmVersion.addReferencedBy(this.pmVersionListener);
			}
			else
			{
				this.pmVersionListener = null;
			}
		}
	}
	
	public PmVersion getPmVersion()
	{
		return this.pmVersion;
	}
	
	// Methods for property pmIteration
	public void setPmIteration(final PmIteration pmIteration)
	{
		if(this.pmIteration != pmIteration)
		{
			final PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;

			commitChange();
			fireChange(PM_ITERATION, oldPmIteration, pmIteration);
			registerChange();
			if(oldPmIteration != null)
			{
				oldPmIteration.removeReferencedBy(this.pmIterationListener);
			}
			if(pmIteration != null)
			{
				if(this.pmIterationListener == null)
				{
					this.pmIterationListener = new PmListener(this, PM_ITERATION);
				}
				pmIteration.addReferencedBy(this.pmIterationListener);
			}
			else
			{
				this.pmIterationListener = null;
			}
		}
	}
	
	public PmIteration getPmIteration()
	{
		return this.pmIteration;
	}
	
	// Methods for property pmPhase
	public void setPmPhase(final PmPhase pmPhase)
	{
		if(this.pmPhase != pmPhase)
		{
			final PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;

			commitChange();
			fireChange(PM_PHASE, oldPmPhase, pmPhase);
			registerChange();
			if(oldPmPhase != null)
			{
				oldPmPhase.removeReferencedBy(this.pmPhaseListener);
			}
			if(pmPhase != null)
			{
				if(this.pmPhaseListener == null)
				{
					this.pmPhaseListener = new PmListener(this, PM_PHASE);
				}
				pmPhase.addReferencedBy(this.pmPhaseListener);
			}
			else
			{
				this.pmPhaseListener = null;
			}
		}
	}
	
	public PmPhase getPmPhase()
	{
		return this.pmPhase;
	}
	
	// Methods for property pmDiscipline
	public void setPmDiscipline(final PmDiscipline pmDiscipline)
	{
		if(this.pmDiscipline != pmDiscipline)
		{
			final PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;

			commitChange();
			fireChange(PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
			registerChange();
			if(oldPmDiscipline != null)
			{
				oldPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
			}
			if(pmDiscipline != null)
			{
				if(this.pmDisciplineListener == null)
				{
					this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				}
				pmDiscipline.addReferencedBy(this.pmDisciplineListener);
			}
			else
			{
				this.pmDisciplineListener = null;
			}
		}
	}
	
	public PmDiscipline getPmDiscipline()
	{
		return this.pmDiscipline;
	}
	
	// Methods for property pmAuthor
	public void setPmAuthor(final String pmAuthor)
	{
		// Same null-safe string comparison as the other string setters; the field starts with the
		// DefaultsProvider author rather than null.
		if(this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
		{
			final String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;

			commitChange();
			fireChange(PM_AUTHOR, (Object)oldPmAuthor, (Object)pmAuthor);
			registerChange();
		}
	}
	
	public String getPmAuthor()
	{
		return this.pmAuthor;
	}
	
	// Methods for property pmCreateDateTime
	public void setPmCreateDateTime(final String pmCreateDateTime)
	{
		if(this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
		{
			final String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;

			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object)oldPmCreateDateTime, (Object)pmCreateDateTime);
			registerChange();
		}
	}
	
	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}
	
	// Methods for property pmLastModified
	public void setPmLastModified(final String pmLastModified)
	{
		if(this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
		{
			final String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;

			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object)oldPmLastModified, (Object)pmLastModified);
		}
	}
	
	public String getPmLastModified()
	{
		return this.pmLastModified;
	}
	
	// Methods for property userID
    public void setUserID(final String userID)
    {
        // After the listeners have seen the new id, ElementIdManager is asked to refresh this
        // element; that happens only when the id actually changes.
        if(this.userID != userID && (this.userID == null || !this.userID.equals(userID)))
        {
            final String oldUserID = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(USER_ID, (Object)oldUserID, (Object)userID);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }
	
	public String getUserID()
	{
		return this.userID;
	}
	
	// Methods for property userIDLastNumericValue
	public void setUserIDLastNumericValue(final int userIDLastNumericValue)
	{
		if(this.userIDLastNumericValue != userIDLastNumericValue)
		{
			final int oldUserIDLastNumericValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;

			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIDLastNumericValue, userIDLastNumericValue);
			registerChange();
		}
	}
	
	public int getUserIDLastNumericValue()
	{
		return this.userIDLastNumericValue;
	}
	
	// Methods for property orientation
	public void setOrientation(final int orientation)
	{
		// Any int is accepted; 0 is the initial value and is not written when saving.
		if(this.orientation != orientation)
		{
			final int oldOrientation = this.orientation;
			this.orientation = orientation;

			commitChange();
			fireChange(ORIENTATION, oldOrientation, orientation);
			registerChange();
		}
	}
	
	public int getOrientation()
	{
		return this.orientation;
	}
	
	// Overrides from superclass begin here
    @Override
    public PropertyDescriptor getProperty(final String name) // property name
	{
    	// Each call builds a new descriptor carrying the key, the display label and, for element
    	// properties, the accepted type names; names not matched here fall through to the
    	// superclass.
    	if(PSEUDO_KIND.equals(name))
        {
            return new StringProperty(this, PSEUDO_KIND, "Pseudo Kind", true, null);
        }
        else if(DEFERRABLE_EVENTS.equals(name))
        {
            return new TaggedValuesDescriptor(this, DEFERRABLE_EVENTS, "Deferrable Events", true, new String[] { "EventElement" }, false);
        }
        else if(ENTRY.equals(name))
        {
            return new TaggedValuesDescriptor(this, ENTRY, "Entry", true, new String[] { "Action" }, false);
        }
        else if(EXIT.equals(name))
        {
            return new TaggedValuesDescriptor(this, EXIT, "Exit", true, new String[] { "Action" }, false);
        }
        else if(DO_ACTIVITY.equals(name))
        {
            return new TaggedValuesDescriptor(this, DO_ACTIVITY, "Do Activity", true, new String[] { "Action" }, false);
        }
        else if(STEREOTYPES.equals(name))
        {
            // The descriptor wraps ensureStereotypes(true), so merely asking for it creates an
            // empty stereotype list if none exists.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
        }
        else if(TAGGED_VALUES.equals(name))
        {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        else if(QUALITY_SCORE.equals(name))
        {
            // The default of -1 matches the field's initial value and the value
            // buildSaveStateInner skips.
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        else if(QUALITY_REASON.equals(name))
        {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        else if(COMMENTS.equals(name))
        {
            // The ElementCommand receives whatever factory onChange last stored for comments,
            // which is null until onChange is called; voices and references work the same way.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, this.commentsFactory);
        }
        else if(DOCUMENTATION.equals(name))
        {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        else if(VOICES.equals(name))
        {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, this.voicesFactory);
        }
        else if(REFERENCES.equals(name))
        {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, this.referencesFactory);
        }
        else if(TRANSIT_FROM.equals(name))
        {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        else if(TRANSIT_TO.equals(name))
        {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        else if(PM_STATUS.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
        }
        else if(PM_DIFFICULTY.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        else if(PM_PRIORITY.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
        }
        else if(PM_VERSION.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
        }
        else if(PM_ITERATION.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
        }
        else if(PM_PHASE.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
        }
        else if(PM_DISCIPLINE.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        else if(PM_AUTHOR.equals(name))
        {
            // The defaults for author and creation time are read from DefaultsProvider each time
            // the descriptor is built.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if(PM_CREATE_DATE_TIME.equals(name))
        {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if(PM_LAST_MODIFIED.equals(name))
        {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        else if(USER_ID.equals(name))
        {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        else if(ORIENTATION.equals(name))
        {
            return new IntPropertyDescriptor(this, ORIENTATION, "Orientation", true, 0);
        }
        else
        {
            return super.getProperty(name);
        }
	}
	
    @Override
    public ChangeListener2 getReferenceProperty(final String name) // property name
	{
    	// Listeners for the four lists are created lazily and cached, so repeated calls return the
    	// same object; the list setters rely on this to remove exactly the listener they added
    	// earlier.
    	if(STEREOTYPES.equals(name))
        {
            if(this.stereotypesListener == null)
            {
                this.stereotypesListener = new StereotypeListener(this, name);
            }
            return this.stereotypesListener;
        }
        else if(COMMENTS.equals(name))
        {
            if(this.commentsListener == null)
            {
                this.commentsListener = new CollectionListener(this, name);
            }
            return this.commentsListener;
        }
        else if(VOICES.equals(name))
        {
            if(this.voicesListener == null)
            {
                this.voicesListener = new CollectionListener(this, name);
            }
            return this.voicesListener;
        }
        else if(REFERENCES.equals(name))
        {
            if(this.referencesListener == null)
            {
                this.referencesListener = new CollectionListener(this, name);
            }
            return this.referencesListener;
        }
        else
        {
            return super.getReferenceProperty(name);
        }
	}
	
	@Override
	protected XmlElement buildSaveStateInner(final WriteContext writeContext) throws IOException
	{
		// Superclass content comes first; each field of this class is then appended only when it
		// differs from its initial value, so a fresh element adds little beyond the superclass
		// output.
		final XmlElement reToReturn = super.buildSaveStateInner(writeContext);
		if(this.pseudoKind != null)
		{
			writeString(reToReturn, PSEUDO_KIND, this.pseudoKind);
		}
		
		if(this.deferrableEvents != null)
		{
			writeChild(reToReturn, writeContext, DEFERRABLE_EVENTS, this.deferrableEvents, true);
		}
		
		if(this.entry != null)
		{
			writeChild(reToReturn, writeContext, ENTRY, this.entry, true);
		}
		
		if(this.exit != null)
		{
			writeChild(reToReturn, writeContext, EXIT, this.exit, true);
		}
		
		if(this.doActivity != null)
		{
			writeChild(reToReturn, writeContext, DO_ACTIVITY, this.doActivity, true);
		}
		
		// The last argument is false for stereotypes and the Pm values and true for the other
		// children, matching the flags passed when loadChildren and loadExtras read them back.
		if(this.stereotypes != null)
		{
			writeChild(reToReturn, writeContext, STEREOTYPES, this.stereotypes, false);
		}
		
		if(this.taggedValues != null)
		{
			writeChild(reToReturn, writeContext, TAGGED_VALUES, this.taggedValues, true);
		}
		
		// qualityScore is skipped at -1, its initial value; 0 or any other score is written, e.g.
		// 0 produces a qualityScore entry.
		if(this.qualityScore != -1)
		{
			writeInt(reToReturn, QUALITY_SCORE, this.qualityScore);
		}
		
		if(this.qualityReason != null)
		{
			writeString(reToReturn, QUALITY_REASON, this.qualityReason);
		}
		
		if(this.comments != null)
		{
			writeChild(reToReturn, writeContext, COMMENTS, this.comments, true);
		}
		
		if(this.documentation != null)
		{
			writeString(reToReturn, DOCUMENTATION, this.documentation);
		}

        // The plain text is written unless it is the empty string it starts as.
        if(this.documentationPlain == null || !this.documentationPlain.equals(""))
        {
            writeString(reToReturn, "documentation_plain", this.documentationPlain);
        }
		
		if(this.voices != null)
		{
			writeChild(reToReturn, writeContext, VOICES, this.voices, true);
		}
		
		if(this.references != null)
		{
			writeChild(reToReturn, writeContext, REFERENCES, this.references, true);
		}
		
		if(this.transitFrom != null)
		{
			writeString(reToReturn, TRANSIT_FROM, this.transitFrom);
		}
		
		if(this.transitTo != null)
		{
			writeString(reToReturn, TRANSIT_TO, this.transitTo);
		}
		
		if(this.pmStatus != null)
		{
			writeChild(reToReturn, writeContext, PM_STATUS, this.pmStatus, false);
		}
		
		if(this.pmDifficulty != null)
		{
			writeChild(reToReturn, writeContext, PM_DIFFICULTY, this.pmDifficulty, false);
		}
		
		if(this.pmPriority != null)
		{
			writeChild(reToReturn, writeContext, PM_PRIORITY, this.pmPriority, false);
		}
		
		if(this.pmVersion != null)
		{
			writeChild(reToReturn, writeContext, PM_VERSION, this.pmVersion, false);
		}
		
		if(this.pmIteration != null)
		{
			writeChild(reToReturn, writeContext, PM_ITERATION, this.pmIteration, false);
		}
		
		if(this.pmPhase != null)
		{
			writeChild(reToReturn, writeContext, PM_PHASE, this.pmPhase, false);
		}
		
		if(this.pmDiscipline != null)
		{
			writeChild(reToReturn, writeContext, PM_DISCIPLINE, this.pmDiscipline, false);
		}
		
		// Author and creation time are written whatever their value, unlike the neighbouring
		// fields.
		writeString(reToReturn, PM_AUTHOR, this.pmAuthor);
		writeString(reToReturn, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
		if(this.pmLastModified != null)
		{
			writeString(reToReturn, PM_LAST_MODIFIED, this.pmLastModified);
		}

		if(this.userID != null)
		{
			writeString(reToReturn, USER_ID, this.userID);
		}
		
		// Both remaining ints are skipped at 0, their initial value.
		if(this.userIDLastNumericValue != 0)
		{
			writeInt(reToReturn, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);
		}
		
		if(this.orientation != 0)
		{
			writeInt(reToReturn, ORIENTATION, this.orientation);
		}
		
		return reToReturn;
	}
    
	@Override
	protected void loadChildren(final XmlElement xmlElement, final ReadContext readContext, final ReadOptions readOptions) throws IOException, ParseException
	{
		// Each read passes the current field as the fallback, so a property absent from the XML
		// keeps its value and its setter sees no change.
		super.loadChildren(xmlElement, readContext, readOptions);
		setPseudoKind(readString(xmlElement, PSEUDO_KIND, this.pseudoKind));
        
        // A null result leaves the current reference alone; a non-null one goes through the setter
        // so listener and tracker wiring happens as it does for an edit.
        EventElement newDeferrableEvents = (EventElement)readChild(xmlElement, readContext, DEFERRABLE_EVENTS, this.deferrableEvents, true, readOptions);
		
        if(newDeferrableEvents != null)
		{
		   setDeferrableEvents(newDeferrableEvents);
		}

        ActionElement newEntry = (ActionElement)readChild(xmlElement, readContext, ENTRY, this.entry, true, readOptions);
		
        if(newEntry != null)
		{
		   setEntry(newEntry);
		}

        ActionElement newExit = (ActionElement)readChild(xmlElement, readContext, EXIT, this.exit, true, readOptions);
		
        if(newExit != null)
		{
		   setExit(newExit);
		}

        ActionElement newDoActivity = (ActionElement)readChild(xmlElement, readContext, DO_ACTIVITY, this.doActivity, true, readOptions);
		
        if(newDoActivity != null)
		{
		   setDoActivity(newDoActivity);
		}

        TaggedValueList newTaggedValues = (TaggedValueList)readChild(xmlElement, readContext, TAGGED_VALUES, this.taggedValues, true, readOptions);
		
        if(newTaggedValues != null)
		{
		   setTaggedValues(newTaggedValues);
		}
		setQualityScore(readInt(xmlElement, QUALITY_SCORE, this.qualityScore));
		setQualityReason(readString(xmlElement, QUALITY_REASON, this.qualityReason));
        // A null result clears the list through the setter, firing an event. Otherwise a new empty
        // list is installed first and members are then appended with add; because the setter saw
        // an empty list, its per-member hooking loop did nothing here. Voices and references below
        // follow the same steps.
        ModelNode2[] newComments = readChildren(xmlElement, readContext, COMMENTS, (ModelNode2[])null, true, readOptions);

        if(newComments == null)
        {
           setComments(null);
        }
        else
        {
            int numComments = newComments.length;
            setComments(new CommentList());
            for(int i = 0; i < numComments; i++)
            {
               this.comments.add(newComments[i]);
            }
        }

		// The rich documentation and the plain text are read separately, each from its own key.
		setDocumentation(readString(xmlElement, DOCUMENTATION, this.documentation));
        setDocumentationPlain(readString(xmlElement, "documentation_plain", this.documentationPlain));
        ModelNode2[] newVoices = readChildren(xmlElement, readContext, VOICES, (ModelNode2[])null, true, readOptions);

        if(newVoices == null)
        {
           setVoices(null);
        }
        else
        {
            int numVoices = newVoices.length;
            setVoices(new VoiceList());
            for(int i = 0; i < numVoices; i++)
            {
               this.voices.add(newVoices[i]);
            }
        }

        ModelNode2[] newReferences = readChildren(xmlElement, readContext, REFERENCES, (ModelNode2[])null, true, readOptions);

        if(newReferences == null)
        {
           setReferences(null);
        }
        else
        {
            int numReferences = newReferences.length;
            setReferences(new ReferenceList());
            for(int i = 0; i < numReferences; i++)
            {
               this.references.add(newReferences[i]);
            }
        }

		setTransitFrom(readString(xmlElement, TRANSIT_FROM, this.transitFrom));
		setTransitTo(readString(xmlElement, TRANSIT_TO, this.transitTo));
		// Unlike the other reads, author and creation time fall back to null, so an element saved
		// without them loads with null rather than the DefaultsProvider values set when it was
		// constructed.
		setPmAuthor(readString(xmlElement, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(xmlElement, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(xmlElement, PM_LAST_MODIFIED, this.pmLastModified));
		setUserID(readString(xmlElement, USER_ID, this.userID));
		setUserIDLastNumericValue(readInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));
		setOrientation(readInt(xmlElement, ORIENTATION, this.orientation));
	}

	// second reading pass: stereotypes and project management values
	@Override
	protected void loadExtras(final XmlElement xmlElement, final ReadContext readContext, final ReadOptions readOptions) throws IOException, ParseException
	{
		// Stereotypes are read with the flag false, as they were written, and rebuilt the same way
		// as the lists in loadChildren: cleared on null, otherwise a new StereotypeListImpl bound
		// to this element filled with add.
		super.loadExtras(xmlElement, readContext, readOptions);
        ModelNode2[] newStereotypes = readChildren(xmlElement, readContext, STEREOTYPES, (ModelNode2[])null, false, readOptions);

        if(newStereotypes == null)
        {
           setStereotypes(null);
        }
        else
        {
            int numStereotypes = newStereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            for(int i = 0; i < numStereotypes; i++)
            {
               this.stereotypes.add(newStereotypes[i]);
            }
        }

        // Each Pm value replaces the current one only when one was read; a missing entry keeps the
        // current value.
        PmStatus newPmStatus = (PmStatus)readChild(xmlElement, readContext, PM_STATUS, this.pmStatus, false, readOptions);
		
        if(newPmStatus != null)
		{
		   setPmStatus(newPmStatus);
		}

        PmDifficulty newPmDifficulty = (PmDifficulty)readChild(xmlElement, readContext, PM_DIFFICULTY, this.pmDifficulty, false, readOptions);
		
        if(newPmDifficulty != null)
		{
		   setPmDifficulty(newPmDifficulty);
		}

        PmPriority newPmPriority = (PmPriority)readChild(xmlElement, readContext, PM_PRIORITY, this.pmPriority, false, readOptions);
		
        if(newPmPriority != null)
		{
		   setPmPriority(newPmPriority);
		}

        PmVersion newPmVersion = (PmVersion)readChild(xmlElement, readContext, PM_VERSION, this.pmVersion, false, readOptions);
		
        if(newPmVersion != null)
		{
		   setPmVersion(newPmVersion);
		}

        PmIteration newPmIteration = (PmIteration)readChild(xmlElement, readContext, PM_ITERATION, this.pmIteration, false, readOptions);
		
        if(newPmIteration != null)
		{
		   setPmIteration(newPmIteration);
		}

        PmPhase newPmPhase = (PmPhase)readChild(xmlElement, readContext, PM_PHASE, this.pmPhase, false, readOptions);
		
        if(newPmPhase != null)
		{
		   setPmPhase(newPmPhase);
		}

        PmDiscipline newPmDiscipline = (PmDiscipline)readChild(xmlElement, readContext, PM_DISCIPLINE, this.pmDiscipline, false, readOptions);
		
        if(newPmDiscipline != null)
		{
		   setPmDiscipline(newPmDiscipline);
		}

	}

	@Override
	public boolean setStringProperty(final String name, final String value)
	{
    	// Returns true when the name is handled here; otherwise the superclass decides.
    	// DOCUMENTATION is routed to the plain-text field, not to setDocumentation.
    	if(PSEUDO_KIND.equals(name))
        {
            setPseudoKind(value);
            return true;
        }
        else if(QUALITY_REASON.equals(name))
        {
            setQualityReason(value);
            return true;
        }
        else if(DOCUMENTATION.equals(name))
        {
            setDocumentationPlain(value);
            return true;
        }
        else if(TRANSIT_FROM.equals(name))
        {
            setTransitFrom(value);
            return true;
        }
        else if(TRANSIT_TO.equals(name))
        {
            setTransitTo(value);
            return true;
        }
        else if(PM_AUTHOR.equals(name))
        {
            setPmAuthor(value);
            return true;
        }
        else if(PM_CREATE_DATE_TIME.equals(name))
        {
            setPmCreateDateTime(value);
            return true;
        }
        else if(PM_LAST_MODIFIED.equals(name))
        {
            setPmLastModified(value);
            return true;
        }
        else if(USER_ID.equals(name))
        {
            setUserID(value);
            return true;
        }
        else
        {
            return super.setStringProperty(name, value);
        }
	}

    @Override
    public String getPropertyValue(final String name) // property name
	{
    	// Int properties are turned into text with String.valueOf, so an unset quality score reads
    	// as "-1"; DOCUMENTATION returns the plain text.
    	if(PSEUDO_KIND.equals(name))
        {
            return getPseudoKind();
        }
        else if(QUALITY_SCORE.equals(name))
        {
            return String.valueOf(getQualityScore());
        }
        else if(QUALITY_REASON.equals(name))
        {
            return getQualityReason();
        }
        else if(DOCUMENTATION.equals(name))
        {
            return getDocumentationPlain();
        }
        else if(TRANSIT_FROM.equals(name))
        {
            return getTransitFrom();
        }
        else if(TRANSIT_TO.equals(name))
        {
            return getTransitTo();
        }
        else if(PM_AUTHOR.equals(name))
        {
            return getPmAuthor();
        }
        else if(PM_CREATE_DATE_TIME.equals(name))
        {
            return getPmCreateDateTime();
        }
        else if(PM_LAST_MODIFIED.equals(name))
        {
            return getPmLastModified();
        }
        else if(USER_ID.equals(name))
        {
            return getUserID();
        }
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            return String.valueOf(getUserIDLastNumericValue());
        }
        else if(ORIENTATION.equals(name))
        {
            return String.valueOf(getOrientation());
        }
        else
        {
            return super.getPropertyValue(name);
        }
	}

	@Override
	public boolean setElementProperty(final String name, final ModelNode2 node)
	{
    	// The node is cast to the property's type, so a node of the wrong type raises
    	// ClassCastException; a null node clears the reference through the setter.
    	if(DEFERRABLE_EVENTS.equals(name))
        {
            setDeferrableEvents((EventElement)node);
            return true;
        }
        else if(ENTRY.equals(name))
        {
            setEntry((ActionElement)node);
            return true;
        }
        else if(EXIT.equals(name))
        {
            setExit((ActionElement)node);
            return true;
        }
        else if(DO_ACTIVITY.equals(name))
        {
            setDoActivity((ActionElement)node);
            return true;
        }
        else if(TAGGED_VALUES.equals(name))
        {
            setTaggedValues((TaggedValueList)node);
            return true;
        }
        else if(PM_STATUS.equals(name))
        {
            setPmStatus((PmStatus)node);
            return true;
        }
        else if(PM_DIFFICULTY.equals(name))
        {
            setPmDifficulty((PmDifficulty)node);
            return true;
        }
        else if(PM_PRIORITY.equals(name))
        {
            setPmPriority((PmPriority)node);
            return true;
        }
        else if(PM_VERSION.equals(name))
        {
            setPmVersion((PmVersion)node);
            return true;
        }
        else if(PM_ITERATION.equals(name))
        {
            setPmIteration((PmIteration)node);
            return true;
        }
        else if(PM_PHASE.equals(name))
        {
            setPmPhase((PmPhase)node);
            return true;
        }
        else if(PM_DISCIPLINE.equals(name))
        {
            setPmDiscipline((PmDiscipline)node);
            return true;
        }
        else
        {
            return super.setElementProperty(name, node);
        }
	}

    @Override
    public ModelNode2 getElementProperty(final String name) // property name
	{
    	if(DEFERRABLE_EVENTS.equals(name))
        {
            return getDeferrableEvents();
        }
        else if(ENTRY.equals(name))
        {
            return getEntry();
        }
        else if(EXIT.equals(name))
        {
            return getExit();
        }
        else if(DO_ACTIVITY.equals(name))
        {
            return getDoActivity();
        }
        else if(TAGGED_VALUES.equals(name))
        {
            return getTaggedValues();
        }
        else if(PM_STATUS.equals(name))
        {
            return getPmStatus();
        }
        else if(PM_DIFFICULTY.equals(name))
        {
            return getPmDifficulty();
        }
        else if(PM_PRIORITY.equals(name))
        {
            return getPmPriority();
        }
        else if(PM_VERSION.equals(name))
        {
            return getPmVersion();
        }
        else if(PM_ITERATION.equals(name))
        {
            return getPmIteration();
        }
        else if(PM_PHASE.equals(name))
        {
            return getPmPhase();
        }
        else if(PM_DISCIPLINE.equals(name))
        {
            return getPmDiscipline();
        }
        else
        {
            return super.getElementProperty(name);
        }
	}

	@Override
	public boolean addElementProperty(final String name, final ModelNode2 node)
	{
    	// Uses the same setters as setElementProperty, so adding replaces the single reference; Pm
    	// names are not handled here and go to the superclass.
    	if(DEFERRABLE_EVENTS.equals(name))
        {
            setDeferrableEvents((EventElement)node);
            return true;
        }
        else if(ENTRY.equals(name))
        {
            setEntry((ActionElement)node);
            return true;
        }
        else if(EXIT.equals(name))
        {
            setExit((ActionElement)node);
            return true;
        }
        else if(DO_ACTIVITY.equals(name))
        {
            setDoActivity((ActionElement)node);
            return true;
        }
        else if(TAGGED_VALUES.equals(name))
        {
            setTaggedValues((TaggedValueList)node);
            return true;
        }
        else
        {
            return super.addElementProperty(name, node);
        }
	}

    @Override
    public ModelNode2 getElementRef(final String name) // property name
	{
    	// Covers the same five names as addElementProperty.
    	if(DEFERRABLE_EVENTS.equals(name))
        {
            return getDeferrableEvents();
        }
        else if(ENTRY.equals(name))
        {
            return getEntry();
        }
        else if(EXIT.equals(name))
        {
            return getExit();
        }
        else if(DO_ACTIVITY.equals(name))
        {
            return getDoActivity();
        }
        else if(TAGGED_VALUES.equals(name))
        {
            return getTaggedValues();
        }
        else
        {
            return super.getElementRef(name);
        }
	}

	// true if any owned element or collection member reports itself as modified
	@Override
	protected boolean isLocalOnly()
	{
		// Checks run in a fixed order: reference, voice and comment members first, then the tagged
		// values and the single action and event references; the first node owned by a diagram
		// returns true. Each list member is cast to ModelElement35. Only when none match does the
		// superclass decide.
		if(this.references != null)
		{
			final Iterator iterator = this.references.iterator();
			while(iterator.hasNext())
			{
				final ModelElement35 child = (ModelElement35)iterator.next();
				if(child.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if(this.voices != null)
		{
			final Iterator iterator = this.voices.iterator();
			while(iterator.hasNext())
			{
				final ModelElement35 child = (ModelElement35)iterator.next();
				if(child.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if(this.comments != null)
		{
			final Iterator iterator = this.comments.iterator();
			while(iterator.hasNext())
			{
				final ModelElement35 child = (ModelElement35)iterator.next();
				if(child.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if(this.taggedValues != null && this.taggedValues.isOwnedByDiagram())
		{
			return true;
		}
		if(this.doActivity != null && this.doActivity.isOwnedByDiagram())
		{
			return true;
		}
		if(this.exit != null && this.exit.isOwnedByDiagram())
		{
			return true;
		}
		if(this.entry != null && this.entry.isOwnedByDiagram())
		{
			return true;
		}
		if(this.deferrableEvents != null && this.deferrableEvents.isOwnedByDiagram())
		{
			return true;
		}
		
		return super.isLocalOnly();
	}
	
	@Override
	public boolean setCollectionProperty(final String name, final ElementReference value)
	{
    	// Stereotypes are always wrapped in a new StereotypeListImpl bound to this element. The
    	// other three lists are built from the given ElementList3, and a null value clears them.
    	if(STEREOTYPES.equals(name))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        else if(COMMENTS.equals(name))
        {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        else if(VOICES.equals(name))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        else if(REFERENCES.equals(name))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        else
        {
            return super.setCollectionProperty(name, value);
        }
	}
	
    @Override
    public ElementReference getCollectionProperty(final String name) // property name
	{
    	if(STEREOTYPES.equals(name))
        {
            // All four names go through the lazy getters, so the result for them is never null.
            return this.getStereotypes();
        }
        else if(COMMENTS.equals(name))
        {
            return this.getComments();
        }
        else if(VOICES.equals(name))
        {
            return this.getVoices();
        }
        else if(REFERENCES.equals(name))
        {
            return this.getReferences();
        }
        else
        {
            return super.getCollectionProperty(name);
        }
	}
	
	@Override
	public boolean setIntProperty(final String name, final int value)
	{
    	// Returns true for the three int names handled here; other names go to the superclass.
    	if(QUALITY_SCORE.equals(name))
        {
            setQualityScore(value);
            return true;
        }
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            setUserIDLastNumericValue(value);
            return true;
        }
        else if(ORIENTATION.equals(name))
        {
            setOrientation(value);
            return true;
        }
        else
        {
            return super.setIntProperty(name, value);
        }
	}
	
    @Override
    public int getIntProperty(final String name) // property name
	{
    	if(QUALITY_SCORE.equals(name))
        {
            return getQualityScore();
        }
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            return getUserIDLastNumericValue();
        }
        else if(ORIENTATION.equals(name))
        {
            return getOrientation();
        }
        else
        {
            return super.getIntProperty(name);
        }
	}
	
	@Override
	public boolean addCollectionProperty(final String name, final ElementReference value)
	{
    	// Adding builds a new list from the value and replaces the current one, exactly as
    	// setCollectionProperty does; stereotypes are not handled here.
    	if(COMMENTS.equals(name))
        {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        else if(VOICES.equals(name))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        else if(REFERENCES.equals(name))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        else
        {
            return super.addCollectionProperty(name, value);
        }
    }
	
    @Override
    public ElementReference getListProperty(final String name) // property name
	{
    	// Covers the three lists but not stereotypes, which only getCollectionProperty serves.
    	if(COMMENTS.equals(name))
        {
            return this.getComments();
        }
        else if(VOICES.equals(name))
        {
            return this.getVoices();
        }
        else if(REFERENCES.equals(name))
        {
            return this.getReferences();
        }
        else
        {
            return super.getListProperty(name);
        }
	}
	
	@Override
	public void onChange(final String name, final ElementFactory5 factory)
	{
    	// Stores the factory that getProperty later hands to the matching ElementCommand
    	// descriptor.
    	if(COMMENTS.equals(name))
        {
            this.commentsFactory = factory;
        }
        else if(VOICES.equals(name))
        {
            this.voicesFactory = factory;
        }
        else if(REFERENCES.equals(name))
        {
            this.referencesFactory = factory;
        }
        else
        {
            super.onChange(name, factory);
        }
	}
	
    @Override
    public boolean setStringPropertyB(final String name, final String value) // property name
	{
    	// DOCUMENTATION here sets the rich field, whereas setStringProperty sets the plain text.
    	if(DOCUMENTATION.equals(name))
        {
        	setDocumentation(value);
        	return true;
        }
        else
        {
        	return super.setStringPropertyB(name, value);
        }
	}
	
	@Override
	public String getStringPropertyFlag(final String name, final boolean resolve)
	{
    	// The resolve flag is passed through to resolveDocumentation unchanged.
    	if(DOCUMENTATION.equals(name))
        {
            return resolveDocumentation(resolve);
        }
        else
        {
            return super.getStringPropertyFlag(name, resolve);
        }
	}
	
	// Constants
	public static final String PSEUDO_KIND = "pseudoKind";
	/**
	 * Each key serves as event name, descriptor id, XML name and dispatch key, so renaming one
	 * also changes what saved files contain.
	 */
	public static final String DEFERRABLE_EVENTS = "deferrableEvents";
	public static final String ENTRY = "entry";
	public static final String EXIT = "exit";
	public static final String DO_ACTIVITY = "doActivity";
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
	public static final String ORIENTATION = "orientation";
	
	// Class variables
	private String pseudoKind = null;
	/**
	 * Each reference field has a listener field next to it, created when the reference is first
	 * set and cleared when it is set to null.
	 */
	private EventElement deferrableEvents = null;
	private ChangeListener2 deferrableEventsListener;
	private ActionElement entry = null;
	private ChangeListener2 entryListener;
	private ActionElement exit = null;
	private ChangeListener2 exitListener;
	private ActionElement doActivity = null;
	private ChangeListener2 doActivityListener;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 is the initial score, the descriptor default, and the value that saving skips.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Null until onChange supplies a factory; the same holds for the voice and reference
	 * factories.
	 */
	private ElementFactory5 commentsFactory;
	private String documentation;
	/**
	 * Starts as the empty string, which buildSaveStateInner does not write; resolveDocumentation
	 * falls back to it while documentation is null.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesFactory = null;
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
	 * Author and creation time are taken from DefaultsProvider when each instance is constructed.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	private int userIDLastNumericValue = 0;
	private int orientation = 0;
}
