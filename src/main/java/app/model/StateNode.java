/*
 * Stores a model element's scalar, single-reference and list properties and exposes each one in
 * four ways: typed getters and setters, string-keyed generic accessors, property descriptors, and
 * XML save and load. Most setters that change a value run the same sequence: assign the field,
 * call commitChange, fire the change event with the old and new values, then call registerChange.
 * Referenced elements are linked back to this node through listener objects kept per property;
 * each listener is created lazily, moved from the old value to the new one on every change, and
 * dropped when the property is cleared. The four list properties are created on first read without
 * firing any event, and their setters re-track each item with its change tracker. Saving skips
 * values left at their defaults, and loading goes back through the public setters, so a load
 * raises the same events as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adds its own properties on top of ModelElement35. Each generic accessor override below checks
 * its own property names first and passes any other name to the superclass, so a name left out of
 * one of those chains is handled by the parent instead.
 */
public class StateNode
    extends ModelElement35 implements v.IDecisionPoint
{
	/**
	 * These names serve as the keys for change events, as the names getProperty and the generic
	 * accessors match against, and as the XML names used when saving and loading. The one saved
	 * value whose XML name is a separate literal rather than one of these is the plain
	 * documentation.
	 */
	public static final String PSEUDO_KIND = "pseudoKind";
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

    /**
     * Only the element type is passed up; every property starts at its field initializer below.
     */
    public StateNode(ElementType type)
    {
        super(type);
    }

	private String pseudoKind = null;
	public void setPseudoKind(String value)
	{
		// The identity test covers the same instance and both-null, and the equals test stops an
		// equal but distinct string from firing. For example, old "a" and new null gives
		// "a".equals(null) false, so the change goes through, while old null and new null stops at
		// the first test. The other string setters use the same test.
		if(pseudoKind != value &&
           (pseudoKind == null || ! pseudoKind.equals(value)))
		{
			String old = pseudoKind;
			pseudoKind = value;
			// The field already holds the new value when commitChange and fireChange run, so a
			// listener that reads the getter sees the new value; registerChange comes last.
			commitChange();
			fireChange(PSEUDO_KIND, old, value);
			registerChange();
		}
	}

	public String getPseudoKind()
	{
		return pseudoKind;
	}

	/**
	 * Holds one referenced element. deferrableEventsListener is the back-link registered on
	 * whichever element is current, and it exists only while the field is non-null.
	 */
	private EventElement deferrableEvents = null;
	private ChangeListener2 deferrableEventsListener;
	public void setDeferrableEvents(EventElement value)
	{
		// Only identity is compared, so passing a different but equal element still fires events
		// and moves the listener.
		if(deferrableEvents != value)
		{
			EventElement old = deferrableEvents;
			deferrableEvents = value;
			commitChange();
			fireChange(DEFERRABLE_EVENTS, old, value);
			registerChange();
			// The back-link is taken off the old element before it is put on the new one, so a
			// replaced element does not keep pointing at this node.
			if(old != null)
			{
				old.removeReferencedBy(deferrableEventsListener);
			}
			if(value != null)
			{
				// The listener is built once and reused for later values; it is rebuilt only after
				// a null assignment has discarded it.
				if(deferrableEventsListener == null)
					{ deferrableEventsListener = new TaggedValueListener(this, DEFERRABLE_EVENTS); }
				value.addReferencedBy(deferrableEventsListener);
	
				// If the new element already has a change tracker, it is tracked again with the
				// false flag and the same tracker is set on it again. An element without a tracker
				// is left untracked.
				ChangeTracker tracker = value.getChangeTracker();
				if(tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
	
			}
			else
				{ deferrableEventsListener = null; }
		}
	}

	public EventElement getDeferrableEvents()
	{
		return deferrableEvents;
	}

	private ActionElement entryAction = null;
	private ChangeListener2 entryListener;
	/**
	 * Follows setDeferrableEvents step for step under the ENTRY key: event, listener move, then
	 * change-tracker re-track.
	 */
	public void setEntry(ActionElement value)
	{
		if(entryAction != value)
		{
			ActionElement old = entryAction;
			entryAction = value;
			commitChange();
			fireChange(ENTRY, old, value);
			registerChange();
			if(old != null)
			{
				old.removeReferencedBy(entryListener);
			}
			if(value != null)
			{
				if(entryListener == null)
					{ entryListener = new TaggedValueListener(this, ENTRY); }
				value.addReferencedBy(entryListener);
	
				ChangeTracker tracker = value.getChangeTracker();
				if(tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
	
			}
			else
				{ entryListener = null; }
		}
	}

	public ActionElement getEntry()
	{
		return entryAction;
	}

	private ActionElement exitAction = null;
	private ChangeListener2 exitListener;
	/**
	 * Same sequence as setEntry, keyed by EXIT, with its own listener field.
	 */
	public void setExit(ActionElement value)
	{
		if(exitAction != value)
		{
			ActionElement old = exitAction;
			exitAction = value;
			commitChange();
			fireChange(EXIT, old, value);
			registerChange();
			if(old != null)
			{
				old.removeReferencedBy(exitListener);
			}
			if(value != null)
			{
				if(exitListener == null)
					{ exitListener = new TaggedValueListener(this, EXIT); }
				value.addReferencedBy(exitListener);
	
				ChangeTracker tracker = value.getChangeTracker();
				if(tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
	
			}
			else
				{ exitListener = null; }
		}
	}

	public ActionElement getExit()
	{
		return exitAction;
	}

	private ActionElement doActivityAction = null;
	private ChangeListener2 doActivityListener;
	/**
	 * Same sequence as setEntry, keyed by DO_ACTIVITY, with its own listener field.
	 */
	public void setDoActivity(ActionElement value)
	{
		if(doActivityAction != value)
		{
			ActionElement old = doActivityAction;
			doActivityAction = value;
			commitChange();
			fireChange(DO_ACTIVITY, old, value);
			registerChange();
			if(old != null)
			{
				old.removeReferencedBy(doActivityListener);
			}
			if(value != null)
			{
				if(doActivityListener == null)
					{ doActivityListener = new TaggedValueListener(this, DO_ACTIVITY); }
				value.addReferencedBy(doActivityListener);
	
				ChangeTracker tracker = value.getChangeTracker();
				if(tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
	
			}
			else
				{ doActivityListener = null; }
		}
	}

	public ActionElement getDoActivity()
	{
		return doActivityAction;
	}

	/**
	 * Unlike the single-reference fields, this list's listener is registered on every item, and it
	 * comes from getReferenceProperty, which builds a StereotypeListener.
	 */
	private StereotypeList stereotypeList = null;
	private ChangeListener2 stereotypeListener;
	/**
	 * The public setter always notifies. The Internal variant also lets ensureStereotypes install
	 * a list silently.
	 */
	public void setStereotypes(StereotypeList value)
	{
		setStereotypesInternal(value, true);
	}

	public StereotypeList getStereotypes()
	{
		// Never returns null: a missing list is created on first read, and that creation fires no
		// change event.
		return ensureStereotypes(true);
	}

	/**
	 * There is no equality check here. Assigning the same list again still unhooks and releases
	 * it, hooks and attaches it again, and fires an event when notify is true.
	 */
	public void setStereotypesInternal(StereotypeList value, boolean notify)
	{
		StereotypeList old = stereotypeList;
		stereotypeList = value;

		if(old != null)
		{
			// Items are unhooked only when a listener exists; a list that was empty when it was
			// installed never created one (see the count test below).
			if(stereotypeListener != null)
			{
				ModelNode2[] items = old.getElements();
				// A null element array is counted as zero items.
				int count = items == null ? 0 : items.length;

				for(int i = 0; i < count; i ++)
				{
					items[i].removeReferencedBy(stereotypeListener);
				}
			}
			// release runs after the loop, so every item has lost the back-link before the list
			// itself is released.
			old.release();
		}
		if(value != null)
		{
			ModelNode2[] items = value.getElements();
			int count = items == null ? 0 : items.length;
			// A listener is created only for a non-empty list. getReferenceProperty also stores it
			// in stereotypeListener, so this assignment writes the same object.
			if(count > 0 && stereotypeListener == null)
				{ stereotypeListener = getReferenceProperty(STEREOTYPES); }

			for(int i = 0; i < count; i ++)
			{
				items[i].addReferencedBy(stereotypeListener);
			}
			// Stereotypes attach with false, while comments, voices and references attach with
			// true.
			value.attach(this, STEREOTYPES, false);
		}
		else
			{ stereotypeListener = null; }

		// In this class, only ensureStereotypes passes notify false, so creating the list lazily
		// never shows up as an edit.
		if(notify)
		{
			commitChange();
			fireChange(STEREOTYPES, old, value);
			registerChange();
		}
	}

	/**
	 * With forceCreate false, this returns the current list, which may be null. With true, it
	 * installs a new StereotypeListImpl bound to this node when none exists.
	 */
	protected StereotypeList ensureStereotypes(boolean forceCreate)
	{
		if(forceCreate && stereotypeList == null)
		{
			setStereotypesInternal(new StereotypeListImpl(this), false);
		}
		return stereotypeList;
	}

	private TaggedValueList taggedValueList = null;
	private ChangeListener2 taggedValueListener;
	/**
	 * This list is handled like the single-reference fields rather than like the other lists. The
	 * whole TaggedValueList is one referenced element with one TaggedValueListener, and it is
	 * never created on demand, so getTaggedValues can return null.
	 */
	public void setTaggedValues(TaggedValueList value)
	{
		if(taggedValueList != value)
		{
			TaggedValueList old = taggedValueList;
			taggedValueList = value;
			commitChange();
			fireChange(TAGGED_VALUES, old, value);
			registerChange();
			if(old != null)
			{
				old.removeReferencedBy(taggedValueListener);
			}
			if(value != null)
			{
				if(taggedValueListener == null)
					{ taggedValueListener = new TaggedValueListener(this, TAGGED_VALUES); }
				value.addReferencedBy(taggedValueListener);
	
				ChangeTracker tracker = value.getChangeTracker();
				if(tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
	
			}
			else
				{ taggedValueListener = null; }
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValueList;
	}

	/**
	 * Starts at -1, which is also the descriptor default and the value buildSaveStateInner skips,
	 * so an unset score is never written.
	 */
	private int qualityScore = -1;
	public void setQualityScore(int value)
	{
		if(qualityScore != value)
		{
			int old = qualityScore;
			qualityScore = value;
			commitChange();
			// The int variant of the change event. For example, moving from -1 to 5 fires
			// QUALITY_SCORE with -1 and 5, and 5 is then saved as an attribute.
			fireIntChange(QUALITY_SCORE, old, value);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	private String qualityReason = null;
	public void setQualityReason(String value)
	{
		// Same null-aware test as setPseudoKind; an equal string passed again fires nothing.
		if(qualityReason != value &&
           (qualityReason == null || ! qualityReason.equals(value)))
		{
			String old = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, old, value);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	private CommentList commentList = null;
	private ChangeListener2 commentListener;
	/**
	 * commentElements is the factory delivered by onChange and passed to the COMMENTS descriptor
	 * in getProperty; it stays null until onChange supplies one.
	 */
	private ElementFactory5 commentElements;
	public void setComments(CommentList value)
	{
		setCommentsInternal(value, true);
	}

	public CommentList getComments()
	{
		return ensureComments(true);
	}

	/**
	 * Runs the same unhook, release, hook, attach and notify steps as setStereotypesInternal, and
	 * also re-tracks each item with its change tracker while keeping that item's subscriptions.
	 */
	public void setCommentsInternal(CommentList value, boolean notify)
	{
		CommentList old = commentList;
		commentList = value;

		if(old != null)
		{
			if(commentListener != null)
			{
				ModelNode2[] items = old.getElements();
				int count = items == null ? 0 : items.length;

				for(int i = 0; i < count; i ++)
				{
					items[i].removeReferencedBy(commentListener);
				}
			}
			old.release();
		}
		if(value != null)
		{
			ModelNode2[] items = value.getElements();
			int count = items == null ? 0 : items.length;
			// As with stereotypes, an empty list creates no CollectionListener, and the removal
			// loop above skips its work when the listener is null.
			if(count > 0 && commentListener == null)
				{ commentListener = getReferenceProperty(COMMENTS); }

			for(int i = 0; i < count; i ++)
			{
				items[i].addReferencedBy(commentListener);

				// Items without a change tracker are only linked back, not re-tracked.
				ChangeTracker tracker = items[i].getChangeTracker();
				if(tracker != null)
				{
					// re-tracking drops the item's subscriptions, so they are restored afterwards
					Subscription[] nested = null;
					try
					{
						// Subscriptions are read before tracking so that they can be put back
						// afterwards.
						nested = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setChangeTracker(tracker);
					}
					finally
					{
						// The finally block restores subscriptions even if track or
						// setChangeTracker throws. If reading them failed, nested stays null and
						// the item's views are left as they are.
						if(nested != null)
						{
							// Views are cleared before re-adding, so the item ends with exactly
							// the captured subscriptions, added back in captured order.
							items[i].clearViewsNoCheck();
							for(int k = 0; k < nested.length; k ++)
							{
								items[i].addModelView(nested[k]);
							}
						}
					}
				}

			}
			// attach runs only after every item has been hooked and re-tracked.
			value.attach(this, COMMENTS, true);
		}
		else
			{ commentListener = null; }

		if(notify)
		{
			commitChange();
			fireChange(COMMENTS, old, value);
			registerChange();
		}
	}

	/**
	 * Installs an empty CommentList without notification when forced; the public getter always
	 * forces creation, so it never returns null.
	 */
	protected CommentList ensureComments(boolean forceCreate)
	{
		if(forceCreate && commentList == null)
		{
			setCommentsInternal(new CommentList(), false);
		}
		return commentList;
	}

	/**
	 * The rich documentation text; while it is null, readers fall back to documentationPlain.
	 */
	private String documentation = null;
	public void setDocumentation(String value)
	{
		if(documentation != value &&
           (documentation == null || ! documentation.equals(value))   )
		{
			String old = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			// Both documentation setters also fire an htmlDocumentation flag change from false to
			// true, whichever field changed.
			fireBoolChange("htmlDocumentation",
			               false, true);
		}
	}

	public String getDocumentation()
	{
		return getDocumentationValue(true);
	}

	/**
	 * Picks the source in this order: the rich text if set; otherwise the plain text, converted
	 * with TextUtils.toHtml when defaultToPlain is true or returned raw when false. For example,
	 * with documentation null and plain "Hi", true gives TextUtils.toHtml("Hi") and false gives
	 * "Hi".
	 */
	public String getDocumentationValue(boolean defaultToPlain)
	{
		if(documentation != null)
		{
			return documentation;
		}
		else if(defaultToPlain)
		{
			return TextUtils.toHtml(documentationPlain);
		}
		else
		{
			return documentationPlain;
		}
	}

	/**
	 * Starts empty rather than null, so getDocumentationValue(false) returns empty text before
	 * anything is set, and save skips it until it changes.
	 */
	private String documentationPlain = "";
	public void setDocumentationPlain(String value)
	{
		if(documentationPlain != value &&
           (documentationPlain == null || ! documentationPlain.equals(value))   )
		{
			String old = documentationPlain;
			documentationPlain = value;
			commitChange();
			// Fires under the same DOCUMENTATION key as setDocumentation, so a listener on that
			// key cannot tell from the key alone which field changed.
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			fireBoolChange("htmlDocumentation",
			               false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	private VoiceList voiceList = null;
	private ChangeListener2 voiceListener;
	/**
	 * Factory for voice elements, delivered by onChange and handed to the VOICES descriptor.
	 */
	private ElementFactory5 voiceElements;
	public void setVoices(VoiceList value)
	{
		setVoicesInternal(value, true);
	}

	public VoiceList getVoices()
	{
		return ensureVoices(true);
	}

	/**
	 * Same steps as setCommentsInternal under the VOICES key, including the re-track that
	 * preserves subscriptions.
	 */
	public void setVoicesInternal(VoiceList value, boolean notify)
	{
		VoiceList old = voiceList;
		voiceList = value;

		if(old != null)
		{
			if(voiceListener != null)
			{
				ModelNode2[] items = old.getElements();
				int count = items == null ? 0 : items.length;

				for(int i = 0; i < count; i ++)
				{
					items[i].removeReferencedBy(voiceListener);
				}
			}
			old.release();
		}
		if(value != null)
		{
			ModelNode2[] items = value.getElements();
			int count = items == null ? 0 : items.length;
			if(count > 0 && voiceListener == null)
				{ voiceListener = getReferenceProperty(VOICES); }

			for(int i = 0; i < count; i ++)
			{
				items[i].addReferencedBy(voiceListener);

				ChangeTracker tracker = items[i].getChangeTracker();
				if(tracker != null)
				{
					// re-tracking drops the item's subscriptions, so they are restored afterwards
					Subscription[] nested = null;
					try
					{
						nested = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setChangeTracker(tracker);
					}
					finally
					{
						if(nested != null)
						{
							items[i].clearViewsNoCheck();
							for(int k = 0; k < nested.length; k ++)
							{
								items[i].addModelView(nested[k]);
							}
						}
					}
				}

			}
			value.attach(this, VOICES, true);
		}
		else
			{ voiceListener = null; }

		if(notify)
		{
			commitChange();
			fireChange(VOICES, old, value);
			registerChange();
		}
	}

	/**
	 * Creates an empty VoiceList silently when forced, so getVoices never returns null.
	 */
	protected VoiceList ensureVoices(boolean forceCreate)
	{
		if(forceCreate && voiceList == null)
		{
			setVoicesInternal(new VoiceList(), false);
		}
		return voiceList;
	}

	private ReferenceList referenceList = null;
	private ChangeListener2 referenceListener;
	/**
	 * Factory for reference elements, delivered by onChange and handed to the REFERENCES
	 * descriptor.
	 */
	private ElementFactory5 referenceElements;
	public void setReferences(ReferenceList value)
	{
		setReferencesInternal(value, true);
	}

	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	}

	/**
	 * Same steps as setCommentsInternal under the REFERENCES key.
	 */
	public void setReferencesInternal(ReferenceList value, boolean notify)
	{
		ReferenceList old = referenceList;
		referenceList = value;

		if(old != null)
		{
			if(referenceListener != null)
			{
				ModelNode2[] items = old.getElements();
				int count = items == null ? 0 : items.length;

				for(int i = 0; i < count; i ++)
				{
					items[i].removeReferencedBy(referenceListener);
				}
			}
			old.release();
		}
		if(value != null)
		{
			ModelNode2[] items = value.getElements();
			int count = items == null ? 0 : items.length;
			if(count > 0 && referenceListener == null)
				{ referenceListener = getReferenceProperty(REFERENCES); }

			for(int i = 0; i < count; i ++)
			{
				items[i].addReferencedBy(referenceListener);

				ChangeTracker tracker = items[i].getChangeTracker();
				if(tracker != null)
				{
					// re-tracking drops the item's subscriptions, so they are restored afterwards
					Subscription[] nested = null;
					try
					{
						nested = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setChangeTracker(tracker);
					}
					finally
					{
						if(nested != null)
						{
							items[i].clearViewsNoCheck();
							for(int k = 0; k < nested.length; k ++)
							{
								items[i].addModelView(nested[k]);
							}
						}
					}
				}

			}
			value.attach(this, REFERENCES, true);
		}
		else
			{ referenceListener = null; }

		if(notify)
		{
			commitChange();
			fireChange(REFERENCES, old, value);
			registerChange();
		}
	}

	/**
	 * Creates an empty ReferenceList silently when forced, so getReferences never returns null.
	 */
	protected ReferenceList ensureReferences(boolean forceCreate)
	{
		if(forceCreate && referenceList == null)
		{
			setReferencesInternal(new ReferenceList(), false);
		}
		return referenceList;
	}

	private String transitFrom = null;
	/**
	 * A plain string value with no referenced element or listener; setTransitTo below has the same
	 * shape.
	 */
	public void setTransitFrom(String value)
	{
		if(transitFrom != value &&
           (transitFrom == null || ! transitFrom.equals(value))   )
		{
			String old = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, old, value);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	private String transitTo = null;
	public void setTransitTo(String value)
	{
		if(transitTo != value &&
           (transitTo == null || ! transitTo.equals(value))   )
		{
			String old = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, old, value);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Each project-management value holds one referenced element and links back through a
	 * PmListener. Unlike the action setters, these setters do not re-track the new value with a
	 * change tracker.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusListener;
	public void setPmStatus(PmStatus value)
	{
		if(pmStatus != value)
		{
			PmStatus old = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, old, value);
			registerChange();
			if(old != null)
			{
				old.removeReferencedBy(pmStatusListener);
			}
			if(value != null)
			{
				if(pmStatusListener == null)
					{ pmStatusListener = new PmListener(this, PM_STATUS); }
				value.addReferencedBy(pmStatusListener);
			}
			else
				{ pmStatusListener = null; }
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyListener;
	/**
	 * Same sequence as setPmStatus, keyed by PM_DIFFICULTY; priority, version, iteration, phase
	 * and discipline below repeat it under their own keys.
	 */
	public void setPmDifficulty(PmDifficulty value)
	{
		if(pmDifficulty != value)
		{
			PmDifficulty old = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, old, value);
			registerChange();
			if(old != null)
			{
				old.removeReferencedBy(pmDifficultyListener);
			}
			if(value != null)
			{
				if(pmDifficultyListener == null)
					{ pmDifficultyListener = new PmListener(this, PM_DIFFICULTY); }
				value.addReferencedBy(pmDifficultyListener);
			}
			else
				{ pmDifficultyListener = null; }
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityListener;
	public void setPmPriority(PmPriority value)
	{
		if(pmPriority != value)
		{
			PmPriority old = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, old, value);
			registerChange();
			if(old != null)
			{
				old.removeReferencedBy(pmPriorityListener);
			}
			if(value != null)
			{
				if(pmPriorityListener == null)
					{ pmPriorityListener = new PmListener(this, PM_PRIORITY); }
				value.addReferencedBy(pmPriorityListener);
			}
			else
				{ pmPriorityListener = null; }
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionListener;
	public void setPmVersion(PmVersion value)
	{
		if(pmVersion != value)
		{
			PmVersion old = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION, old, value);
			registerChange();
			if(old != null)
			{
				old.removeReferencedBy(pmVersionListener);
			}
			if(value != null)
			{
				if(pmVersionListener == null)
					{ pmVersionListener = new PmListener(this, PM_VERSION); }
				value.addReferencedBy(pmVersionListener);
			}
			else
				{ pmVersionListener = null; }
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationListener;
	public void setPmIteration(PmIteration value)
	{
		if(pmIteration != value)
		{
			PmIteration old = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, old, value);
			registerChange();
			if(old != null)
			{
				old.removeReferencedBy(pmIterationListener);
			}
			if(value != null)
			{
				if(pmIterationListener == null)
					{ pmIterationListener = new PmListener(this, PM_ITERATION); }
				value.addReferencedBy(pmIterationListener);
			}
			else
				{ pmIterationListener = null; }
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseListener;
	public void setPmPhase(PmPhase value)
	{
		if(pmPhase != value)
		{
			PmPhase old = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE, old, value);
			registerChange();
			if(old != null)
			{
				old.removeReferencedBy(pmPhaseListener);
			}
			if(value != null)
			{
				if(pmPhaseListener == null)
					{ pmPhaseListener = new PmListener(this, PM_PHASE); }
				value.addReferencedBy(pmPhaseListener);
			}
			else
				{ pmPhaseListener = null; }
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineListener;
	public void setPmDiscipline(PmDiscipline value)
	{
		if(pmDiscipline != value)
		{
			PmDiscipline old = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, old, value);
			registerChange();
			if(old != null)
			{
				old.removeReferencedBy(pmDisciplineListener);
			}
			if(value != null)
			{
				if(pmDisciplineListener == null)
					{ pmDisciplineListener = new PmListener(this, PM_DISCIPLINE); }
				value.addReferencedBy(pmDisciplineListener);
			}
			else
				{ pmDisciplineListener = null; }
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * The default author is fetched from DefaultsProvider when each node is constructed, not when
	 * the value is read.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	public void setPmAuthor(String value)
	{
		if(pmAuthor != value &&
           (pmAuthor == null || ! pmAuthor.equals(value))   )
		{
			String old = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, old, value);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * The creation timestamp also comes from DefaultsProvider at construction time.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	public void setPmCreateDateTime(String value)
	{
		if(pmCreateDateTime != value &&
           (pmCreateDateTime == null || ! pmCreateDateTime.equals(value))   )
		{
			String old = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, old, value);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	private String pmLastModified = null;
	public void setPmLastModified(String value)
	{
		// Unlike the other setters, this one fires the event without calling registerChange
		// afterwards.
		if(pmLastModified != value &&
           (pmLastModified == null || ! pmLastModified.equals(value))   )
		{
			String old = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, old, value);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	private String userId = null;
	public void setUserId(String value)
	{
		if(userId != value &&
           (userId == null || ! userId.equals(value))   )
		{
			String old = userId;
			userId = value;
			commitChange();
			fireChange(USER_ID, old, value);
			registerChange();
			// The ID manager is refreshed only after the new ID is stored and the change is
			// registered, so getUserId already returns the new value when refreshElement runs.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return userId;
	}

	/**
	 * 0 is the initial value, the descriptor default and the value that save skips.
	 */
	private int userIdLastNumericValue = 0;
	public void setUserIdLastNumericValue(int value)
	{
		if(userIdLastNumericValue != value)
		{
			int old = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}


	/**
	 * Builds a new descriptor on every call. The five single-reference properties use
	 * TaggedValuesDescriptor with a one-entry array of type names, the project-management values
	 * use EnumPropertyDescriptor, and the three element lists use ElementCommand.
	 */
	@Override
	public PropertyDescriptor getProperty(String property)
	{
		if(PSEUDO_KIND.equals(property))
		{
			return new StringProperty(this, PSEUDO_KIND, "Pseudo Kind", true, null);
		}
		else if(DEFERRABLE_EVENTS.equals(property))
		{
			return new TaggedValuesDescriptor(this, DEFERRABLE_EVENTS, "Deferrable Events", true, new String[] { "DeferrableEventContainer" }, false);
		}
		else if(ENTRY.equals(property))
		{
			return new TaggedValuesDescriptor(this, ENTRY, "Entry", true, new String[] { "Action" }, false);
		}
		else if(EXIT.equals(property))
		{
			return new TaggedValuesDescriptor(this, EXIT, "Exit", true, new String[] { "Action" }, false);
		}
		else if(DO_ACTIVITY.equals(property))
		{
			return new TaggedValuesDescriptor(this, DO_ACTIVITY, "Do Activity", true, new String[] { "Action" }, false);
		}
		else if(STEREOTYPES.equals(property))
		{
			// The stereotype descriptor is the only one that forces its list into existence,
			// through ensureStereotypes(true).
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
		}
		else if(TAGGED_VALUES.equals(property))
		{
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		}
		else if(QUALITY_SCORE.equals(property))
		{
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		}
		else if(QUALITY_REASON.equals(property))
		{
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		}
		else if(COMMENTS.equals(property))
		{
			// The factory passed here is whatever onChange last stored for COMMENTS, and it may
			// still be null.
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentElements);
		}
		else if(DOCUMENTATION.equals(property))
		{
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		}
		else if(VOICES.equals(property))
		{
			return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voiceElements);
		}
		else if(REFERENCES.equals(property))
		{
			return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referenceElements);
		}
		else if(TRANSIT_FROM.equals(property))
		{
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		}
		else if(TRANSIT_TO.equals(property))
		{
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}
		else if(PM_STATUS.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		}
		else if(PM_DIFFICULTY.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		else if(PM_PRIORITY.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		}
		else if(PM_VERSION.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		}
		else if(PM_ITERATION.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		else if(PM_PHASE.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		}
		else if(PM_DISCIPLINE.equals(property))
		{
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		else if(PM_AUTHOR.equals(property))
		{
			// The defaults shown for author and creation time are queried from DefaultsProvider
			// when the descriptor is built, so they can differ from the value the field received
			// at construction.
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if(PM_CREATE_DATE_TIME.equals(property))
		{
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if(PM_LAST_MODIFIED.equals(property))
		{
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		else if(USER_ID.equals(property))
		{
			return new StringProperty(this, USER_ID, "User ID", true, null);
		}
		else if(USER_ID_LAST_NUMERIC_VALUE.equals(property))
		{
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}
		// Names not matched above are resolved by ModelElement35.
		return super.getProperty(property);
	}

	/**
	 * Returns the listener for a list, creating it on first request and caching it in the same
	 * field the Internal setters read, so the setter and this method share one object per list.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String property)
	{
		if(STEREOTYPES.equals(property))
		{
			if(stereotypeListener == null)
				{ stereotypeListener = new StereotypeListener(this, STEREOTYPES); }
			return stereotypeListener;
		}
		else if(COMMENTS.equals(property))
		{
			if(commentListener == null)
				{ commentListener = new CollectionListener(this, COMMENTS); }
			return commentListener;
		}
		else if(VOICES.equals(property))
		{
			if(voiceListener == null)
				{ voiceListener = new CollectionListener(this, VOICES); }
			return voiceListener;
		}
		else if(REFERENCES.equals(property))
		{
			if(referenceListener == null)
				{ referenceListener = new CollectionListener(this, REFERENCES); }
			return referenceListener;
		}
		// Any other name, including the single-reference properties, is left to the superclass.
		return super.getReferenceProperty(property);
	}

	/**
	 * Appends to the superclass's content, skipping each field left at its default: null
	 * references and strings, a score of -1 and a counter of 0.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
		throws IOException
	{
		XmlElement root = super.buildSaveStateInner(context);

		if(pseudoKind != null)
			{ writeString(root, PSEUDO_KIND, pseudoKind)  ; }
		if(deferrableEvents != null)
			{ writeChild(root, context, DEFERRABLE_EVENTS,  deferrableEvents, true); }
		if(entryAction != null)
			{ writeChild(root, context, ENTRY,  entryAction, true); }
		if(exitAction != null)
			{ writeChild(root, context, EXIT,  exitAction, true); }
		if(doActivityAction != null)
			{ writeChild(root, context, DO_ACTIVITY,  doActivityAction, true); }
		// Stereotypes and the project-management values are written with false as the last
		// argument; loadExtras reads exactly these back with false, and loadChildren reads those
		// written with true.
		if(stereotypeList != null)
			{ writeChild(root, context, STEREOTYPES, stereotypeList, false); }
		if(taggedValueList != null)
			{ writeChild(root, context, TAGGED_VALUES,  taggedValueList, true); }
		if(qualityScore != -1)
			{ writeInt(root, QUALITY_SCORE, qualityScore)  ; }
		if(qualityReason != null)
			{ writeString(root, QUALITY_REASON, qualityReason)  ; }
		if(commentList != null)
			{ writeChild(root, context, COMMENTS,  commentList, true); }
		if(documentation != null)
			{ writeString(root, DOCUMENTATION, documentation)  ; }
		// Written when it differs from its initial empty value, null included, under the literal
		// name documentation_plain.
		if(documentationPlain == null || ! documentationPlain.equals(""))
			{ writeString(root, "documentation_plain", documentationPlain)  ; }
		if(voiceList != null)
			{ writeChild(root, context, VOICES,  voiceList, true); }
		if(referenceList != null)
			{ writeChild(root, context, REFERENCES,  referenceList, true); }
		if(transitFrom != null)
			{ writeString(root, TRANSIT_FROM, transitFrom)  ; }
		if(transitTo != null)
			{ writeString(root, TRANSIT_TO, transitTo)  ; }
		if(pmStatus != null)
			{ writeChild(root, context, PM_STATUS, pmStatus, false); }
		if(pmDifficulty != null)
			{ writeChild(root, context, PM_DIFFICULTY, pmDifficulty, false); }
		if(pmPriority != null)
			{ writeChild(root, context, PM_PRIORITY, pmPriority, false); }
		if(pmVersion != null)
			{ writeChild(root, context, PM_VERSION, pmVersion, false); }
		if(pmIteration != null)
			{ writeChild(root, context, PM_ITERATION, pmIteration, false); }
		if(pmPhase != null)
			{ writeChild(root, context, PM_PHASE, pmPhase, false); }
		if(pmDiscipline != null)
			{ writeChild(root, context, PM_DISCIPLINE, pmDiscipline, false); }
		// Author and creation time are always written, even when they are null.
		writeString(root, PM_AUTHOR, pmAuthor)  ;
		writeString(root, PM_CREATE_DATE_TIME, pmCreateDateTime)  ;
		if(pmLastModified != null)
			{ writeString(root, PM_LAST_MODIFIED, pmLastModified)  ; }
		if(userId != null)
			{ writeString(root, USER_ID, userId)  ; }
		if(userIdLastNumericValue != 0)
			{ writeInt(root, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue)  ; }
		return root;
	}

	/**
	 * Each scalar is read with its current value as the fallback, so an absent attribute leaves
	 * the value unchanged. Every value goes through the public setter, which fires the usual
	 * events for values that differ.
	 */
	@Override
	protected void loadChildren(XmlElement root, ReadContext context, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadChildren(root, context, options);

		setPseudoKind(readString(root, PSEUDO_KIND,
			pseudoKind));
		// A child replaces the field only when readChild returns non-null; a missing child keeps
		// whatever reference the node already holds.
		EventElement deferrableEventsTmp = (EventElement) readChild(root, context,
			DEFERRABLE_EVENTS, deferrableEvents, true, options);
		if(deferrableEventsTmp != null)
			{ setDeferrableEvents(deferrableEventsTmp); }
		ActionElement entryTmp = (ActionElement) readChild(root, context,
			ENTRY, entryAction, true, options);
		if(entryTmp != null)
			{ setEntry(entryTmp); }
		ActionElement exitTmp = (ActionElement) readChild(root, context,
			EXIT, exitAction, true, options);
		if(exitTmp != null)
			{ setExit(exitTmp); }
		ActionElement doActivityTmp = (ActionElement) readChild(root, context,
			DO_ACTIVITY, doActivityAction, true, options);
		if(doActivityTmp != null)
			{ setDoActivity(doActivityTmp); }
		TaggedValueList taggedValuesTmp = (TaggedValueList) readChild(root, context,
			TAGGED_VALUES, taggedValueList, true, options);
		if(taggedValuesTmp != null)
			{ setTaggedValues(taggedValuesTmp); }
		setQualityScore(readInt(root, QUALITY_SCORE,
			qualityScore));
		setQualityReason(readString(root, QUALITY_REASON,
			qualityReason));

		// Lists follow a different rule from single children: a null result sets the list to null,
		// so reading an element without comments removes any comments already on the node.
		ModelNode2[] commentsTmp = readChildren(root, context,
			COMMENTS, (ModelNode2[]) null, true, options);
		if(commentsTmp == null)
		{
			setComments((CommentList) null);
		}
		else
		{
			int count = commentsTmp.length;

			// The empty list is installed and attached first and then filled through add, so the
			// items arrive after the listener and attach steps of setComments have run on an empty
			// list.
			setComments(new CommentList());
			for(int i = 0; i < count; i ++)
			{
				commentList.add(commentsTmp[i]);
			}
		}
		setDocumentation(readString(root, DOCUMENTATION,
			documentation));
		setDocumentationPlain(readString(root, "documentation_plain",
			documentationPlain));

		// Voices follow the same replace-or-clear rule as comments.
		ModelNode2[] voicesTmp = readChildren(root, context,
			VOICES, (ModelNode2[]) null, true, options);
		if(voicesTmp == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			int count = voicesTmp.length;

			setVoices(new VoiceList());
			for(int i = 0; i < count; i ++)
			{
				voiceList.add(voicesTmp[i]);
			}
		}

		// References follow the same replace-or-clear rule as comments.
		ModelNode2[] referencesTmp = readChildren(root, context,
			REFERENCES, (ModelNode2[]) null, true, options);
		if(referencesTmp == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			int count = referencesTmp.length;

			setReferences(new ReferenceList());
			for(int i = 0; i < count; i ++)
			{
				referenceList.add(referencesTmp[i]);
			}
		}
		setTransitFrom(readString(root, TRANSIT_FROM,
			transitFrom));
		setTransitTo(readString(root, TRANSIT_TO,
			transitTo));
		// Author and creation time fall back to null rather than to the current value, so an
		// element saved without them would load with null in both fields.
		setPmAuthor(readString(root, PM_AUTHOR,
			(String) null));
		setPmCreateDateTime(readString(root, PM_CREATE_DATE_TIME,
			(String) null));
		setPmLastModified(readString(root, PM_LAST_MODIFIED,
			pmLastModified));
		setUserId(readString(root, USER_ID,
			userId));
		setUserIdLastNumericValue(readInt(root, USER_ID_LAST_NUMERIC_VALUE,
			userIdLastNumericValue));
	}

	/**
	 * Reads the parts saved with the false flag (stereotypes and the seven project-management
	 * values) after the superclass's extras.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context,
	                            ReadOptions options)
		throws IOException, ParseException
	{
		super.loadExtras(element, context, options);

		ModelNode2[] stereotypesTmp = readChildren(element, context,
			STEREOTYPES, (ModelNode2[]) null, false, options);
		// Missing stereotypes clear the list to null; getStereotypes will then create an empty one
		// on the next read.
		if(stereotypesTmp == null)
		{
			setStereotypes((StereotypeList) null);
		}
		else
		{
			int count = stereotypesTmp.length;

			// The new StereotypeListImpl is bound to this node before the items are added through
			// addElement.
			setStereotypes(new StereotypeListImpl(this));
			for(int i = 0; i < count; i ++)
			{
				stereotypeList.addElement(stereotypesTmp[i]);
			}
		}

		// Same non-null rule as in loadChildren: an absent child keeps the current value.
		PmStatus pmStatusTmp = (PmStatus) readChild(element, context,
			PM_STATUS, pmStatus, false, options);
		if(pmStatusTmp != null)
			{ setPmStatus(pmStatusTmp); }
		PmDifficulty pmDifficultyTmp = (PmDifficulty) readChild(element, context,
			PM_DIFFICULTY, pmDifficulty, false, options);
		if(pmDifficultyTmp != null)
			{ setPmDifficulty(pmDifficultyTmp); }
		PmPriority pmPriorityTmp = (PmPriority) readChild(element, context,
			PM_PRIORITY, pmPriority, false, options);
		if(pmPriorityTmp != null)
			{ setPmPriority(pmPriorityTmp); }
		PmVersion pmVersionTmp = (PmVersion) readChild(element, context,
			PM_VERSION, pmVersion, false, options);
		if(pmVersionTmp != null)
			{ setPmVersion(pmVersionTmp); }
		PmIteration pmIterationTmp = (PmIteration) readChild(element, context,
			PM_ITERATION, pmIteration, false, options);
		if(pmIterationTmp != null)
			{ setPmIteration(pmIterationTmp); }
		PmPhase pmPhaseTmp = (PmPhase) readChild(element, context,
			PM_PHASE, pmPhase, false, options);
		if(pmPhaseTmp != null)
			{ setPmPhase(pmPhaseTmp); }
		PmDiscipline pmDisciplineTmp = (PmDiscipline) readChild(element, context,
			PM_DISCIPLINE, pmDiscipline, false, options);
		if(pmDisciplineTmp != null)
			{ setPmDiscipline(pmDisciplineTmp); }
	}



	/**
	 * Returns true for each name it handles. DOCUMENTATION goes to the plain field here, while
	 * rich text goes through setStringPropertyB. Score and counter are not accepted here;
	 * setIntProperty handles them.
	 */
	@Override
	public boolean setStringProperty(String property, String value)
	{
		if(PSEUDO_KIND.equals(property))
		{
			setPseudoKind(value);
			return true;
		}
		else if(QUALITY_REASON.equals(property))
		{
			setQualityReason(value);
			return true;
		}
		else if(DOCUMENTATION.equals(property))
		{
			setDocumentationPlain(value);
			return true;
		}
		else if(TRANSIT_FROM.equals(property))
		{
			setTransitFrom(value);
			return true;
		}
		else if(TRANSIT_TO.equals(property))
		{
			setTransitTo(value);
			return true;
		}
		else if(PM_AUTHOR.equals(property))
		{
			setPmAuthor(value);
			return true;
		}
		else if(PM_CREATE_DATE_TIME.equals(property))
		{
			setPmCreateDateTime(value);
			return true;
		}
		else if(PM_LAST_MODIFIED.equals(property))
		{
			setPmLastModified(value);
			return true;
		}
		else if(USER_ID.equals(property))
		{
			setUserId(value);
			return true;
		}
		return super.setStringProperty(property, value);
	}

	/**
	 * Returns score and counter as decimal strings, so an unset score reads as "-1". DOCUMENTATION
	 * reads the plain text, matching setStringProperty.
	 */
	@Override
	public String getPropertyValue(String property)
	{
		if(PSEUDO_KIND.equals(property))
		{
			return getPseudoKind();
		}
		else if(QUALITY_SCORE.equals(property))
		{
			return String.valueOf(getQualityScore());
		}
		else if(QUALITY_REASON.equals(property))
		{
			return getQualityReason();
		}
		else if(DOCUMENTATION.equals(property))
		{
			return getDocumentationPlain();
		}
		else if(TRANSIT_FROM.equals(property))
		{
			return getTransitFrom();
		}
		else if(TRANSIT_TO.equals(property))
		{
			return getTransitTo();
		}
		else if(PM_AUTHOR.equals(property))
		{
			return getPmAuthor();
		}
		else if(PM_CREATE_DATE_TIME.equals(property))
		{
			return getPmCreateDateTime();
		}
		else if(PM_LAST_MODIFIED.equals(property))
		{
			return getPmLastModified();
		}
		else if(USER_ID.equals(property))
		{
			return getUserId();
		}
		else if(USER_ID_LAST_NUMERIC_VALUE.equals(property))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(property);
	}

	/**
	 * Casts the generic value to the property's type, so a value of the wrong type raises
	 * ClassCastException; null clears the property through the normal setter.
	 */
	@Override
	public boolean setElementProperty(String property, ModelNode2 value)
	{
		if(DEFERRABLE_EVENTS.equals(property))
		{
			setDeferrableEvents((EventElement) value);
			return true;
		}
		else if(ENTRY.equals(property))
		{
			setEntry((ActionElement) value);
			return true;
		}
		else if(EXIT.equals(property))
		{
			setExit((ActionElement) value);
			return true;
		}
		else if(DO_ACTIVITY.equals(property))
		{
			setDoActivity((ActionElement) value);
			return true;
		}
		else if(TAGGED_VALUES.equals(property))
		{
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		else if(PM_STATUS.equals(property))
		{
			setPmStatus((PmStatus) value);
			return true;
		}
		else if(PM_DIFFICULTY.equals(property))
		{
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		else if(PM_PRIORITY.equals(property))
		{
			setPmPriority((PmPriority) value);
			return true;
		}
		else if(PM_VERSION.equals(property))
		{
			setPmVersion((PmVersion) value);
			return true;
		}
		else if(PM_ITERATION.equals(property))
		{
			setPmIteration((PmIteration) value);
			return true;
		}
		else if(PM_PHASE.equals(property))
		{
			setPmPhase((PmPhase) value);
			return true;
		}
		else if(PM_DISCIPLINE.equals(property))
		{
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(property, value);
	}

	/**
	 * Covers the same twelve names as setElementProperty, using the typed getters.
	 */
	@Override
	public ModelNode2 getElementProperty(String property)
	{
		if(DEFERRABLE_EVENTS.equals(property))
		{
			return getDeferrableEvents();
		}
		else if(ENTRY.equals(property))
		{
			return getEntry();
		}
		else if(EXIT.equals(property))
		{
			return getExit();
		}
		else if(DO_ACTIVITY.equals(property))
		{
			return getDoActivity();
		}
		else if(TAGGED_VALUES.equals(property))
		{
			return getTaggedValues();
		}
		else if(PM_STATUS.equals(property))
		{
			return getPmStatus();
		}
		else if(PM_DIFFICULTY.equals(property))
		{
			return getPmDifficulty();
		}
		else if(PM_PRIORITY.equals(property))
		{
			return getPmPriority();
		}
		else if(PM_VERSION.equals(property))
		{
			return getPmVersion();
		}
		else if(PM_ITERATION.equals(property))
		{
			return getPmIteration();
		}
		else if(PM_PHASE.equals(property))
		{
			return getPmPhase();
		}
		else if(PM_DISCIPLINE.equals(property))
		{
			return getPmDiscipline();
		}
		return super.getElementProperty(property);
	}

	/**
	 * Accepts only the five single references that have no project-management type; for these,
	 * adding means replacing, exactly as setElementProperty does. Project-management names go to
	 * the superclass.
	 */
	@Override
	public boolean addElementProperty(String property, ModelNode2 value)
	{
		if(DEFERRABLE_EVENTS.equals(property))
		{
			setDeferrableEvents((EventElement) value);
			return true;
		}
		else if(ENTRY.equals(property))
		{
			setEntry((ActionElement) value);
			return true;
		}
		else if(EXIT.equals(property))
		{
			setExit((ActionElement) value);
			return true;
		}
		else if(DO_ACTIVITY.equals(property))
		{
			setDoActivity((ActionElement) value);
			return true;
		}
		else if(TAGGED_VALUES.equals(property))
		{
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(property, value);
	}

	/**
	 * Same five properties as addElementProperty; project-management values are readable through
	 * getElementProperty but not through this method.
	 */
	@Override
	public ModelNode2 getElementRef(String property)
	{
		if(DEFERRABLE_EVENTS.equals(property))
		{
			return getDeferrableEvents();
		}
		else if(ENTRY.equals(property))
		{
			return getEntry();
		}
		else if(EXIT.equals(property))
		{
			return getExit();
		}
		else if(DO_ACTIVITY.equals(property))
		{
			return getDoActivity();
		}
		else if(TAGGED_VALUES.equals(property))
		{
			return getTaggedValues();
		}
		return super.getElementRef(property);
	}

    /**
     * Returns true as soon as any list item or referenced element reports isOwnedByDiagram. It
     * checks references, voices, comments, then the single references, and asks the superclass
     * only when none of them does. Stereotypes and project-management values are not checked. List
     * items are cast to ModelElement35, so every item must be one.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if(referenceList != null)
        {
            Iterator i = referenceList.iterator();
            while(i.hasNext())
            {
                if(((ModelElement35)i.next()).isOwnedByDiagram())
                    { return true; }
            }
        }
        if(voiceList != null)
        {
            Iterator i = voiceList.iterator();
            while(i.hasNext())
            {
                if(((ModelElement35)i.next()).isOwnedByDiagram())
                    { return true; }
            }
        }
        if(commentList != null)
        {
            Iterator i = commentList.iterator();
            while(i.hasNext())
            {
                if(((ModelElement35)i.next()).isOwnedByDiagram())
                    { return true; }
            }
        }
        if(taggedValueList != null && taggedValueList.isOwnedByDiagram())
            { return true; }
        if(doActivityAction != null && doActivityAction.isOwnedByDiagram())
            { return true; }
        if(exitAction != null && exitAction.isOwnedByDiagram())
            { return true; }
        if(entryAction != null && entryAction.isOwnedByDiagram())
            { return true; }
        if(deferrableEvents != null && deferrableEvents.isOwnedByDiagram())
            { return true; }

        return super.isLocalOnly();
    }

    /**
     * Replaces a whole list from a generic reference. For comments, voices and references, null
     * clears the list; otherwise the value is cast to ElementList3 and wrapped in a new list of
     * the matching type.
     */
    @Override
    public boolean setCollectionProperty(String property, ElementReference value)
    {
        if(STEREOTYPES.equals(property))
        {
            // This branch has no null check: the cast value, even null, is wrapped in a new
            // StereotypeListImpl bound to this node.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        else if(COMMENTS.equals(property))
        {
            setComments(value == null ? (CommentList) null :
                        new CommentList((ElementList3) value));
            return true;
        }
        else if(VOICES.equals(property))
        {
            setVoices(value == null ? (VoiceList) null :
                      new VoiceList((ElementList3) value));
            return true;
        }
        else if(REFERENCES.equals(property))
        {
            setReferences(value == null ? (ReferenceList) null :
                          new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(property, value);
    }

    /**
     * Goes through the public getters, so asking for any of these four names creates the list if
     * it is missing, and never yields null.
     */
    @Override
    public ElementReference getCollectionProperty(String property)
    {
        if(STEREOTYPES.equals(property))
        {
            return getStereotypes();
        }
        else if(COMMENTS.equals(property))
        {
            return getComments();
        }
        else if(VOICES.equals(property))
        {
            return getVoices();
        }
        else if(REFERENCES.equals(property))
        {
            return getReferences();
        }
        return super.getCollectionProperty(property);
    }

    /**
     * Only the two int properties are handled; every other name goes to the superclass.
     */
    @Override
    public boolean setIntProperty(String property, int value)
    {
        if(QUALITY_SCORE.equals(property))
        {
            setQualityScore(value);
            return true;
        }
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(property))
        {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(property, value);
    }

    @Override
    public int getIntProperty(String property)
    {
        // An unset score comes back as -1 and an unset counter as 0.
        if(QUALITY_SCORE.equals(property))
        {
            return getQualityScore();
        }
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(property))
        {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(property);
    }

    /**
     * For comments, voices and references this behaves the same as setCollectionProperty,
     * replacing the whole list; stereotypes falls through to the superclass here.
     */
    @Override
    public boolean addCollectionProperty(String property, ElementReference value)
    {
        if(COMMENTS.equals(property))
        {
            setComments(value == null ? (CommentList) null :
                        new CommentList((ElementList3) value));
            return true;
        }
        else if(VOICES.equals(property))
        {
            setVoices(value == null ? (VoiceList) null :
                      new VoiceList((ElementList3) value));
            return true;
        }
        else if(REFERENCES.equals(property))
        {
            setReferences(value == null ? (ReferenceList) null :
                          new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(property, value);
    }

    /**
     * Excludes stereotypes, which are reachable only through getCollectionProperty; the other
     * three lists are created on demand.
     */
    @Override
    public ElementReference getListProperty(String property)
    {
        if(COMMENTS.equals(property))
        {
            return getComments();
        }
        else if(VOICES.equals(property))
        {
            return getVoices();
        }
        else if(REFERENCES.equals(property))
        {
            return getReferences();
        }
        return super.getListProperty(property);
    }

    /**
     * Stores the element factory for a list; these are the factories getProperty passes to the
     * ElementCommand descriptors. Other names go to the superclass.
     */
    @Override
    public void onChange(String property, ElementFactory5 value)
    {
        if(COMMENTS.equals(property))
        {
            commentElements = value;
            return;
        }
        else if(VOICES.equals(property))
        {
            voiceElements = value;
            return;
        }
        else if(REFERENCES.equals(property))
        {
            referenceElements = value;
            return;
        }
        super.onChange(property, value);
    }

    /**
     * The B variant writes the rich documentation field, complementing setStringProperty, which
     * writes the plain one.
     */
    @Override
    public boolean setStringPropertyB(String property, String value)
    {
        if(DOCUMENTATION.equals(property))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(property, value);
    }

    /**
     * Delegates to getDocumentationValue, so when no rich text is set, the flag chooses between
     * HTML-converted and raw plain text.
     */
    @Override
    public String getStringPropertyFlag(String property, boolean defaultToPlain)
    {
        if(DOCUMENTATION.equals(property))
        {
            return getDocumentationValue(defaultToPlain);
        }
        return super.getStringPropertyFlag(property, defaultToPlain);
    }
}
