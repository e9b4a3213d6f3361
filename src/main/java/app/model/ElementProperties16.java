/*
 * Stores a model element's editable properties and makes each change observable, savable and
 * reachable by key. The properties are a quality score and reason, two documentation strings, four
 * element lists, seven pm* references, assorted strings and ints, and a zoom ratio. Every setter
 * skips unchanged values, then stores the value, calls commitChange, fires a typed change event
 * under the property's key constant and, in most setters, calls registerChange. List setters also
 * move a per-list CollectionListener from the old list's elements to the new list's elements. The
 * pm* setters move a per-property PmListener in the same way. buildSaveStateInner writes only
 * non-default values, while loadChildren and loadExtras feed stored values back through the same
 * setters. The string-keyed get/set overrides route generic property access to these members and
 * pass unknown names to the superclass.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ElementProperties16 extends ModelElement35
{
	/**
	 * The key constants serve four roles at once: XML element names in buildSaveStateInner and
	 * loadChildren, event names in the fire*Change calls, lookup names in every string-keyed
	 * dispatch override, and names in getProperty and getReferenceProperty. Changing a value
	 * therefore changes the stored format as well as the names that listeners and callers see.
	 */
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
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	public static final String diagramIdKey = "diagramID";
	public static final String descriptionKey = "description";
	public static final String selectedShapeIdsKey = "selectedShapeIDs";
	public static final String xCoordinateKey = "x";
	public static final String yCoordinateKey = "y";
	public static final String zoomRatioKey = "zoomRatio";

	/**
	 * The field initializers below, including the DefaultsProvider lookups for pmAuthor and
	 * pmCreateDateTime, run after super(et) returns, so each new instance gets its own default
	 * author and creation time.
	 */
	public  ElementProperties16(ElementType et)
	{
		super(et);
	}
	/**
	 * The value -1 means "no score". buildSaveStateInner omits the key while the value is -1, and
	 * getProperty declares -1 as the default, so these three places must agree.
	 */
	private int qualityScore = -1;
	public  void setQualityScore(int newValue)
	{
		// Equal ints return early, so repeating a value fires no event and records no change. On a
		// real change the order is commitChange, then the event carrying the old and new values,
		// then registerChange.
		if (qualityScore != newValue)
		{
			int oldValue = qualityScore;
			qualityScore = newValue;
			commitChange();
			this.fireIntChange(qualityScoreKey, oldValue, newValue);
			registerChange();
		}
	}
	public int getQualityScore()
	{
		return qualityScore;
	}

	private String qualityReason = null;
	public  void setQualityReason(String newValue)
	{
		// The identity test short-circuits both the same-reference case and the both-null case.
		// The null-safe equals then catches equal but distinct strings. Traces: old null and new
		// "x" counts as a change; old "x" and new null counts as a change because "x".equals(null)
		// is false; old "x" and new "x" from a different instance does not.
		if (qualityReason != newValue && (qualityReason == null || !qualityReason.equals(newValue)))
		{
			String oldValue = qualityReason;
			qualityReason = newValue;
			commitChange();
			this.fireChange(qualityReasonKey, oldValue, newValue);
			registerChange();
		}
	}
	public String getQualityReason()
	{
		return qualityReason;
	}

	/**
	 * The list stays null until it is set or getComments creates it. commentsCollection is the
	 * listener that each element of the list is told references it. getReferenceProperty creates
	 * it on demand and caches it here, and setCommentsList(null) clears it.
	 */
	private CommentList comments = null;
	private ChangeListener2 commentsCollection;
	public  void setComments(CommentList newValue)
	{
		setCommentsList(newValue, true);
	}
	/**
	 * Never returns null, because a missing list is created empty through getOrCreateComments.
	 * That lazy creation fires no change event.
	 */
	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}
	/**
	 * Replaces the list in three phases: unhook and release the old list, hook up the new list's
	 * elements and attach the list to this owner, then fire the change only when notify is true.
	 * The field is assigned first, so it already holds newValue while the old elements are
	 * detached.
	 */
	public  void setCommentsList(CommentList newValue, boolean notify)
	{
		CommentList oldValue = comments;
		comments = newValue;
		if (oldValue != null)
		{
			// If no listener exists yet, no element of the old list was ever given one, so the
			// removal loop is skipped. A null element array counts as empty.
			if(commentsCollection != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int n = (children == null) ? 0 : children.length;
				for (int i = 0; i < n; i++)
				{
					children[i].removeReferencedBy(commentsCollection	);
				}
			}
			oldValue.release();
		}
		if (newValue != null)
		{
			ModelNode2[] children = newValue.getElements();
			int n = (children == null) ? 0 : children.length;
			// The listener is created only when the new list has elements. With an empty list,
			// commentsCollection can stay null.
			if (n > 0 && commentsCollection == null)
				commentsCollection = getReferenceProperty("comments");
			for (int i = 0; i < n; i++)
			{
				children[i].addReferencedBy(commentsCollection);
				ChangeTracker changeTracker =children[i].getChangeTracker();
				if (changeTracker != null)
				{
					// re-register the child with its tracker, keeping its subscriptions
					Subscription[] subscriptions = null;
					// Subscriptions are captured before track runs. The finally block restores
					// them even if track or setChangeTracker throws, by clearing the views and
					// adding back each captured subscription in its original order. If
					// getModelViewArray itself throws, subscriptions is still null and nothing is
					// restored.
					try
					{
						subscriptions = children[i].getModelViewArray();
						changeTracker.track(children[i], false);
						children[i].setChangeTracker(changeTracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							children[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
							{
								children[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
				
			}
			// Attaches under the literal "comments", which equals commentsKey, so this string must
			// change together with that constant.
			newValue.attach(this, "comments", true);
		}
		else
		{
			// Dropping the cached listener makes the next non-empty list obtain a listener through
			// getReferenceProperty again.
			this.commentsCollection = null;
		}
		// notify is false only for lazy creation in getOrCreateComments. Getters therefore never
		// produce edit events, while setComments and loading always do.
		if (notify)
		{
			commitChange();
			this.fireChange(commentsKey, oldValue, newValue);
			registerChange();
		}
	}
	/**
	 * With create false this returns the current list, which may be null. With create true it
	 * installs an empty CommentList without notification the first time and returns it.
	 */
	protected CommentList getOrCreateComments(boolean create)
	{
		if (create && comments == null)
		{
			setCommentsList(new CommentList(), false);
		}
		return comments;
	}
	/**
	 * documentation holds the rich form and is null until set. documentationPlain defaults to "",
	 * which buildSaveStateInner treats as nothing to save.
	 */
	private String documentation;
	private String documentationPlain = "";
	/**
	 * Fires under documentationKey and then always fires "htmlDocumentation" with the fixed pair
	 * false to true. That second event does not reflect the previous state.
	 */
	public  void setDocumentation(String newValue)
	{
		if (documentation != newValue && (documentation == null || !documentation.equals(newValue)))
		{
			String oldValue = documentation;
			documentation = newValue;
			commitChange();
			this.fireChange(documentationKey, oldValue, newValue);
			registerChange();
			this.fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getDocumentationText()
	{
		return resolveDocumentation(true);
	}
	/**
	 * The rich form wins whenever it is non-null. Otherwise the plain text is returned as is, or
	 * passed through TextUtils.toHtml when fromSynchronized is true. Example: documentation null
	 * and plain "a" with fromSynchronized true returns TextUtils.toHtml("a"); with false it
	 * returns "a". getDocumentationText always takes the true path.
	 */
	public String resolveDocumentation(boolean fromSynchronized)
	{
		if (this.documentation != null)
		{
			return this.documentation;
		}
		else if(fromSynchronized)
		{
			return TextUtils.toHtml(this.documentationPlain);
		}
		else
		{
			return this.documentationPlain;
		}
	}
	/**
	 * Uses the same documentationKey event and the same htmlDocumentation event as
	 * setDocumentation. A listener cannot tell from the key which of the two fields changed,
	 * because only the old and new values differ.
	 */
	public  void setDocumentationPlain(String newValue)
	{
		if (documentationPlain != newValue && (documentationPlain == null || !documentationPlain.equals(newValue)))
		{
			String oldValue = documentationPlain;
			documentationPlain = newValue;
			commitChange();
			this.fireChange(documentationKey, oldValue, newValue);
			registerChange();
			this.fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	/**
	 * Voice list and its cached collection listener. They follow the same lifecycle as comments
	 * and commentsCollection.
	 */
	private VoiceList voices = null;
	private ChangeListener2 voicesCollection;
	public  void setVoices(VoiceList newValue)
	{
		setVoicesList(newValue, true);
	}
	/**
	 * Never null; a missing list is created empty with no event, as getComments does.
	 */
	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}
	/**
	 * Follows the same detach, re-track, attach and notify sequence as setCommentsList, using
	 * voicesCollection and the attach name "voices".
	 */
	public  void setVoicesList(VoiceList newValue, boolean notify)
	{
		VoiceList oldValue = voices;
		voices = newValue;
		if (oldValue != null)
		{
			if(voicesCollection != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int n = (children == null) ? 0 : children.length;
				for (int i = 0; i < n; i++)
				{
					children[i].removeReferencedBy(voicesCollection	);
				}
			}
			oldValue.release();
		}
		if (newValue != null)
		{
			ModelNode2[] children = newValue.getElements();
			int n = (children == null) ? 0 : children.length;
			// The listener is created only when the incoming list has elements, so an empty
			// VoiceList leaves voicesCollection untouched.
			if (n > 0 && voicesCollection == null)
				voicesCollection = getReferenceProperty("voices");
			for (int i = 0; i < n; i++)
			{
				children[i].addReferencedBy(voicesCollection);
				ChangeTracker changeTracker =children[i].getChangeTracker();
				if (changeTracker != null)
				{
					// re-register the child with its tracker, keeping its subscriptions
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = children[i].getModelViewArray();
						changeTracker.track(children[i], false);
						children[i].setChangeTracker(changeTracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							children[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
							{
								children[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
				
			}
			// "voices" must stay equal to voicesKey, because getReferenceProperty and the dispatch
			// methods look up the same name.
			newValue.attach(this, "voices", true);
		}
		else
		{
			this.voicesCollection = null;
		}
		if (notify)
		{
			commitChange();
			this.fireChange(voicesKey, oldValue, newValue);
			registerChange();
		}
	}
	/**
	 * With create true, installs an empty VoiceList without notification on first use. With create
	 * false it may return null.
	 */
	protected VoiceList getOrCreateVoices(boolean create)
	{
		if (create && voices == null)
		{
			setVoicesList(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * Reference list and its cached collection listener. They are maintained exactly like the
	 * comment and voice lists.
	 */
	private ReferenceList references = null;
	private ChangeListener2 referencesCollection;
	public  void setReferences(ReferenceList newValue)
	{
		setReferencesList(newValue, true);
	}
	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}
	/**
	 * Same sequence as setCommentsList, with referencesCollection and the attach name
	 * "references".
	 */
	public  void setReferencesList(ReferenceList newValue, boolean notify)
	{
		ReferenceList oldValue = references;
		references = newValue;
		if (oldValue != null)
		{
			if(referencesCollection != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int n = (children == null) ? 0 : children.length;
				for (int i = 0; i < n; i++)
				{
					children[i].removeReferencedBy(referencesCollection	);
				}
			}
			oldValue.release();
		}
		if (newValue != null)
		{
			ModelNode2[] children = newValue.getElements();
			int n = (children == null) ? 0 : children.length;
			// When the new list is empty, no listener is fetched, and nothing is attached to any
			// element in the loop.
			if (n > 0 && referencesCollection == null)
				referencesCollection = getReferenceProperty("references");
			for (int i = 0; i < n; i++)
			{
				children[i].addReferencedBy(referencesCollection);
				ChangeTracker changeTracker =children[i].getChangeTracker();
				if (changeTracker != null)
				{
					// re-register the child with its tracker, keeping its subscriptions
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = children[i].getModelViewArray();
						changeTracker.track(children[i], false);
						children[i].setChangeTracker(changeTracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							children[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
							{
								children[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
				
			}
			// "references" must stay equal to referencesKey.
			newValue.attach(this, "references", true);
		}
		else
		{
			this.referencesCollection = null;
		}
		if (notify)
		{
			commitChange();
			this.fireChange(referencesKey, oldValue, newValue);
			registerChange();
		}
	}
	/**
	 * With create true, lazily installs an empty ReferenceList without firing an event.
	 */
	protected ReferenceList getOrCreateReferences(boolean create)
	{
		if (create && references == null)
		{
			setReferencesList(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Null means not set, and buildSaveStateInner writes the key only when the value is non-null.
	 */
	private String transitFrom = null;
	public  void setTransitFrom(String newValue)
	{
		if (transitFrom != newValue && (transitFrom == null || !transitFrom.equals(newValue)))
		{
			String oldValue = transitFrom;
			transitFrom = newValue;
			commitChange();
			this.fireChange(transitFromKey, oldValue, newValue);
			registerChange();
		}
	}
	public String getTransitFrom()
	{
		return transitFrom;
	}

	private String transitTo = null;
	public  void setTransitTo(String newValue)
	{
		if (transitTo != newValue && (transitTo == null || !transitTo.equals(newValue)))
		{
			String oldValue = transitTo;
			transitTo = newValue;
			commitChange();
			this.fireChange(transitToKey, oldValue, newValue);
			registerChange();
		}
	}
	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Each pm* reference has a lazily created PmListener that is registered on the referenced
	 * object while the reference is held.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusListener;
	public  void setPmStatus(PmStatus newValue)
	{
		// Compares by identity, so a distinct but equal PmStatus object still counts as a change
		// and moves the listener.
		if (pmStatus != newValue)
		{
			PmStatus oldValue = pmStatus;
			pmStatus = newValue;
			// The change event fires before the listener moves from the old value to the new one.
			// Listeners reacting to the event see oldValue still registered.
			commitChange();
			this.fireChange(pmStatusKey, oldValue, newValue);
			registerChange();
			if (oldValue != null)
			{
				// pmStatusListener at this point is the listener added for oldValue, because the
				// listener is replaced only by the null branch below.
				oldValue.removeReferencedBy(pmStatusListener);
			}
			if (newValue != null)
			{
				// Created once and reused for every later non-null value, so each value in turn
				// gets the same listener object.
				if (this.pmStatusListener == null)
					this.pmStatusListener = new PmListener(this, "pmStatus");
				newValue.addReferencedBy(this.pmStatusListener);
			}
			else
			{
				// Clearing the listener on null means the next non-null value gets a fresh
				// PmListener.
				this.pmStatusListener = null;
			}
		}
	}
	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyListener;
	/**
	 * Same sequence as setPmStatus: identity check, events, then move pmDifficultyListener from
	 * the old value to the new one.
	 */
	public  void setPmDifficulty(PmDifficulty newValue)
	{
		if (pmDifficulty != newValue)
		{
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = newValue;
			commitChange();
			this.fireChange(pmDifficultyKey, oldValue, newValue);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDifficultyListener);
			}
			if (newValue != null)
			{
				if (this.pmDifficultyListener == null)
					this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
				newValue.addReferencedBy(this.pmDifficultyListener);
			}
			else
			{
				this.pmDifficultyListener = null;
			}
		}
	}
	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityListener;
	/**
	 * Same sequence as setPmStatus, with pmPriorityListener and the name "pmPriority".
	 */
	public  void setPmPriority(PmPriority newValue)
	{
		if (pmPriority != newValue)
		{
			PmPriority oldValue = pmPriority;
			pmPriority = newValue;
			commitChange();
			this.fireChange(pmPriorityKey, oldValue, newValue);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPriorityListener);
			}
			if (newValue != null)
			{
				if (this.pmPriorityListener == null)
					this.pmPriorityListener = new PmListener(this, "pmPriority");
				newValue.addReferencedBy(this.pmPriorityListener);
			}
			else
			{
				this.pmPriorityListener = null;
			}
		}
	}
	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionListener;
	/**
	 * Same sequence as setPmStatus, with pmVersionListener and the name "pmVersion".
	 */
	public  void setPmVersion(PmVersion newValue)
	{
		if (pmVersion != newValue)
		{
			PmVersion oldValue = pmVersion;
			pmVersion = newValue;
			commitChange();
			this.fireChange(pmVersionKey, oldValue, newValue);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmVersionListener);
			}
			if (newValue != null)
			{
				if (this.pmVersionListener == null)
					this.pmVersionListener = new PmListener(this, "pmVersion");
				newValue.addReferencedBy(this.pmVersionListener);
			}
			else
			{
				this.pmVersionListener = null;
			}
		}
	}
	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationListener;
	/**
	 * Same sequence as setPmStatus, with pmIterationListener and the name "pmIteration".
	 */
	public  void setPmIteration(PmIteration newValue)
	{
		if (pmIteration != newValue)
		{
			PmIteration oldValue = pmIteration;
			pmIteration = newValue;
			commitChange();
			this.fireChange(pmIterationKey, oldValue, newValue);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmIterationListener);
			}
			if (newValue != null)
			{
				if (this.pmIterationListener == null)
					this.pmIterationListener = new PmListener(this, "pmIteration");
				newValue.addReferencedBy(this.pmIterationListener);
			}
			else
			{
				this.pmIterationListener = null;
			}
		}
	}
	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseListener;
	/**
	 * Same sequence as setPmStatus, with pmPhaseListener and the name "pmPhase".
	 */
	public  void setPmPhase(PmPhase newValue)
	{
		if (pmPhase != newValue)
		{
			PmPhase oldValue = pmPhase;
			pmPhase = newValue;
			commitChange();
			this.fireChange(pmPhaseKey, oldValue, newValue);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmPhaseListener);
			}
			if (newValue != null)
			{
				if (this.pmPhaseListener == null)
					this.pmPhaseListener = new PmListener(this, "pmPhase");
				newValue.addReferencedBy(this.pmPhaseListener);
			}
			else
			{
				this.pmPhaseListener = null;
			}
		}
	}
	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineListener;
	/**
	 * Same sequence as setPmStatus, with pmDisciplineListener and the name "pmDiscipline".
	 */
	public  void setPmDiscipline(PmDiscipline newValue)
	{
		if (pmDiscipline != newValue)
		{
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = newValue;
			commitChange();
			this.fireChange(pmDisciplineKey, oldValue, newValue);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(pmDisciplineListener);
			}
			if (newValue != null)
			{
				if (this.pmDisciplineListener == null)
					this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
				newValue.addReferencedBy(this.pmDisciplineListener);
			}
			else
			{
				this.pmDisciplineListener = null;
			}
		}
	}
	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Seeded from DefaultsProvider when the object is built. Loading can replace it with null,
	 * because loadChildren reads this key with a null fallback.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	public  void setPmAuthor(String newValue)
	{
		if (pmAuthor != newValue && (pmAuthor == null || !pmAuthor.equals(newValue)))
		{
			String oldValue = pmAuthor;
			pmAuthor = newValue;
			commitChange();
			this.fireChange(pmAuthorKey, oldValue, newValue);
			registerChange();
		}
	}
	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Seeded per instance from DefaultsProvider. Like pmAuthor, it is always written by
	 * buildSaveStateInner and may become null on load.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	public  void setPmCreateDateTime(String newValue)
	{
		if (pmCreateDateTime != newValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue)))
		{
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = newValue;
			commitChange();
			this.fireChange(pmCreateDateTimeKey, oldValue, newValue);
			registerChange();
		}
	}
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Null until set, and saved only when non-null.
	 */
	private String pmLastModified = null;
	public  void setPmLastModified(String newValue)
	{
		if (pmLastModified != newValue && (pmLastModified == null || !pmLastModified.equals(newValue)))
		{
			String oldValue = pmLastModified;
			pmLastModified = newValue;
			commitChange();
			this.fireChange(pmLastModifiedKey, oldValue, newValue);
		}
	}
	public String getPmLastModified()
	{
		return pmLastModified;
	}

	private String userId = null;
	/**
	 * After the events and registerChange, passes this element to ElementIdManager.refreshElement.
	 * The refresh runs only on an actual change and only after listeners have seen the new id.
	 */
	public  void setUserId(String newValue)
	{
		if (userId != newValue && (userId == null || !userId.equals(newValue)))
		{
			String oldValue = userId;
			userId = newValue;
			commitChange();
			this.fireChange(userIdKey, oldValue, newValue);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	public String getUserId()
	{
		return userId;
	}

	/**
	 * The value 0 is the default and is not written when saving, so a stored file never contains a
	 * literal 0 for this key.
	 */
	private int userIdLastNumericValue = 0;
	public  void setUserIdLastNumericValue(int newValue)
	{
		if (userIdLastNumericValue != newValue)
		{
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = newValue;
			commitChange();
			this.fireIntChange(userIdLastNumericValueKey, oldValue, newValue);
			registerChange();
		}
	}
	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	private String diagramId = null;
	public  void setDiagramId(String newValue)
	{
		if (diagramId != newValue && (diagramId == null || !diagramId.equals(newValue)))
		{
			String oldValue = diagramId;
			diagramId = newValue;
			commitChange();
			this.fireChange(diagramIdKey, oldValue, newValue);
			registerChange();
		}
	}
	public String getDiagramId()
	{
		return diagramId;
	}

	private String description = null;
	public  void setDescription(String newValue)
	{
		if (description != newValue && (description == null || !description.equals(newValue)))
		{
			String oldValue = description;
			description = newValue;
			commitChange();
			this.fireChange(descriptionKey, oldValue, newValue);
			registerChange();
		}
	}
	public String getDescription()
	{
		return description;
	}

	/**
	 * The list of selected shape ids uses the CategoryList type. Its cached listener follows the
	 * same rules as the other lists.
	 */
	private CategoryList selectedShapeIds = null;
	private ChangeListener2 selectedShapeIdsCollection;
	public  void setSelectedShapeIds(CategoryList newValue)
	{
		setSelectedShapeIdsList(newValue, true);
	}
	public CategoryList getSelectedShapeIds()
	{
		return getOrCreateSelectedShapeIds(true);
	}
	/**
	 * Same sequence as setCommentsList, with selectedShapeIdsCollection and the attach name
	 * "selectedShapeIDs". That name has an upper-case ID, matching selectedShapeIdsKey.
	 */
	public  void setSelectedShapeIdsList(CategoryList newValue, boolean notify)
	{
		CategoryList oldValue = selectedShapeIds;
		selectedShapeIds = newValue;
		if (oldValue != null)
		{
			if(selectedShapeIdsCollection != null)
			{
				ModelNode2[] children = oldValue.getElements();
				int n = (children == null) ? 0 : children.length;
				for (int i = 0; i < n; i++)
				{
					children[i].removeReferencedBy(selectedShapeIdsCollection	);
				}
			}
			oldValue.release();
		}
		if (newValue != null)
		{
			ModelNode2[] children = newValue.getElements();
			int n = (children == null) ? 0 : children.length;
			if (n > 0 && selectedShapeIdsCollection == null)
				selectedShapeIdsCollection = getReferenceProperty("selectedShapeIDs");
			for (int i = 0; i < n; i++)
			{
				children[i].addReferencedBy(selectedShapeIdsCollection);
				ChangeTracker changeTracker =children[i].getChangeTracker();
				if (changeTracker != null)
				{
					// re-register the child with its tracker, keeping its subscriptions
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = children[i].getModelViewArray();
						changeTracker.track(children[i], false);
						children[i].setChangeTracker(changeTracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							children[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
							{
								children[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
				
			}
			newValue.attach(this, "selectedShapeIDs", true);
		}
		else
		{
			this.selectedShapeIdsCollection = null;
		}
		if (notify)
		{
			commitChange();
			this.fireChange(selectedShapeIdsKey, oldValue, newValue);
			registerChange();
		}
	}
	/**
	 * With create true, installs an empty CategoryList without notification the first time it is
	 * needed.
	 */
	protected CategoryList getOrCreateSelectedShapeIds(boolean create)
	{
		if (create && selectedShapeIds == null)
		{
			setSelectedShapeIdsList(new CategoryList(), false);
		}
		return selectedShapeIds;
	}

	/**
	 * Defaults to 0, which is also the omitted-on-save value and the getProperty default.
	 */
	private int xCoordinate = 0;
	public  void setXCoordinate(int newValue)
	{
		if (xCoordinate != newValue)
		{
			int oldValue = xCoordinate;
			xCoordinate = newValue;
			commitChange();
			this.fireIntChange(xCoordinateKey, oldValue, newValue);
			registerChange();
		}
	}
	public int getXCoordinate()
	{
		return xCoordinate;
	}

	/**
	 * Same default and save rule as xCoordinate.
	 */
	private int yCoordinate = 0;
	public  void setYCoordinate(int newValue)
	{
		if (yCoordinate != newValue)
		{
			int oldValue = yCoordinate;
			yCoordinate = newValue;
			commitChange();
			this.fireIntChange(yCoordinateKey, oldValue, newValue);
			registerChange();
		}
	}
	public int getYCoordinate()
	{
		return yCoordinate;
	}

	/**
	 * The value -1.0 is the "unset" sentinel, shared with buildSaveStateInner and getProperty.
	 */
	private double zoomRatio =  -1.0;
	public  void setZoomRatio(double newValue)
	{
		// Uses primitive !=. Setting NaN therefore always fires, since NaN != NaN is true, while
		// 0.0 and -0.0 compare equal and fire nothing.
		if (zoomRatio != newValue)
		{
			double oldValue = zoomRatio;
			zoomRatio = newValue;
			commitChange();
			this.fireDoubleChange(zoomRatioKey, oldValue, newValue);
			registerChange();
		}
	}
	public double getZoomRatio()
	{
		return zoomRatio;
	}

	@Override
	protected  XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
			// Lets the superclass build the element first and then appends this class's keys to
			// it. Each key is written only when it differs from its default.
			XmlElement parent = super.buildSaveStateInner(context);

			// Example: a score of 7 writes qualityScore=7. A score of -1 writes nothing, and on
			// load the missing key leaves the field at its current value.
			if (qualityScore != -1) writeInt(parent, qualityScoreKey, qualityScore);
			if (qualityReason != null) writeString(parent, qualityReasonKey, qualityReason);
			// Only a null list is skipped. An empty list created by a getter is still written.
			if (comments != null) writeChild(parent, context, commentsKey, comments, true);
			if (documentation != null) writeString(parent, documentationKey, documentation);
			// Written under "documentation_plain". The value "" is skipped, while null is written,
			// because the null test comes first and avoids calling equals on null.
			if (documentationPlain == null || !documentationPlain.equals("")) writeString(parent, documentationKey+"_plain", documentationPlain);
			if (voices != null) writeChild(parent, context, voicesKey, voices, true);
			if (references != null) writeChild(parent, context, referencesKey, references, true);
			if (transitFrom != null) writeString(parent, transitFromKey, transitFrom);
			if (transitTo != null) writeString(parent, transitToKey, transitTo);
			if (pmStatus != null) writeChild(parent, context, pmStatusKey, pmStatus, false);
			if (pmDifficulty != null) writeChild(parent, context, pmDifficultyKey, pmDifficulty, false);
			if (pmPriority != null) writeChild(parent, context, pmPriorityKey, pmPriority, false);
			if (pmVersion != null) writeChild(parent, context, pmVersionKey, pmVersion, false);
			if (pmIteration != null) writeChild(parent, context, pmIterationKey, pmIteration, false);
			if (pmPhase != null) writeChild(parent, context, pmPhaseKey, pmPhase, false);
			if (pmDiscipline != null) writeChild(parent, context, pmDisciplineKey, pmDiscipline, false);
			// Author and creation time are written unconditionally, even when null.
			writeString(parent, pmAuthorKey, pmAuthor);
			writeString(parent, pmCreateDateTimeKey, pmCreateDateTime);
			if (pmLastModified != null) writeString(parent, pmLastModifiedKey, pmLastModified);
			if (userId != null) writeString(parent, userIdKey, userId);
			// A value of 0 is skipped. Loading a file without the key keeps the in-memory value.
			if (userIdLastNumericValue != 0) writeInt(parent, userIdLastNumericValueKey, userIdLastNumericValue);
			if (diagramId != null) writeString(parent, diagramIdKey, diagramId);
			if (description != null) writeString(parent, descriptionKey, description);
			// A non-null selection list, even an empty one, is saved as a child.
			if (selectedShapeIds != null) writeChild(parent, context, selectedShapeIdsKey, selectedShapeIds, true);
			if (xCoordinate != 0) writeInt(parent, xCoordinateKey, xCoordinate);
			if (yCoordinate != 0) writeInt(parent, yCoordinateKey, yCoordinate);
			// Skipped only when the value is exactly -1.0.
			if (zoomRatio != -1.0) writeDouble(parent, zoomRatioKey, zoomRatio);
			return parent;
	}
	@Override
	protected  void  loadChildren(XmlElement parent, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
			// Reads the superclass's keys first. Each scalar below is then read with the current
			// field value as its fallback. An absent key feeds the same value back, so the
			// setter's equality check skips it and nothing fires.
			super.loadChildren(parent, context, options);

			setQualityScore(readInt(parent, qualityScoreKey, qualityScore));
			setQualityReason(readString(parent, qualityReasonKey, qualityReason));
			// A missing child collection yields null, and setComments(null) then removes any list
			// already held. Otherwise an empty list is installed with notification and the stored
			// children are appended to it.
			ModelNode2[] comments_children = readChildren(parent, context, commentsKey, (ModelNode2[])null, true, options);
			if (comments_children == null)
			{
				setComments((CommentList)null);
			}
			else
			{
				int n = comments_children.length;
				// The list is empty when set, so setCommentsList fetches no listener here. The
				// elements are added afterwards through CommentList.add.
				setComments(new CommentList());
				for (int i = 0; i < n; i++)
				{
					comments.add(comments_children[i]);
				}
			}
			// The rich form and the plain form come from separate keys, mirroring the two writes
			// in buildSaveStateInner.
			setDocumentation(readString(parent, documentationKey, documentation));
			setDocumentationPlain(readString(parent, documentationKey+"_plain", documentationPlain));
			// Same rule as for comments: absence clears the field, presence rebuilds the list
			// element by element.
			ModelNode2[] voices_children = readChildren(parent, context, voicesKey, (ModelNode2[])null, true, options);
			if (voices_children == null)
			{
				setVoices((VoiceList)null);
			}
			else
			{
				int n = voices_children.length;
				setVoices(new VoiceList());
				for (int i = 0; i < n; i++)
				{
					voices.add(voices_children[i]);
				}
			}
			// References are rebuilt the same way as comments.
			ModelNode2[] references_children = readChildren(parent, context, referencesKey, (ModelNode2[])null, true, options);
			if (references_children == null)
			{
				setReferences((ReferenceList)null);
			}
			else
			{
				int n = references_children.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < n; i++)
				{
					references.add(references_children[i]);
				}
			}
			setTransitFrom(readString(parent, transitFromKey, transitFrom));
			setTransitTo(readString(parent, transitToKey, transitTo));
			// These two keys use a null fallback, unlike the others. A stored element missing them
			// ends up with null instead of keeping the constructor defaults.
			setPmAuthor(readString(parent, pmAuthorKey, (String)null));
			setPmCreateDateTime(readString(parent, pmCreateDateTimeKey, (String)null));
			setPmLastModified(readString(parent, pmLastModifiedKey, pmLastModified));
			setUserId(readString(parent, userIdKey, userId));
			setUserIdLastNumericValue(readInt(parent, userIdLastNumericValueKey, userIdLastNumericValue));
			setDiagramId(readString(parent, diagramIdKey, diagramId));
			setDescription(readString(parent, descriptionKey, description));
			// Selected shape ids are rebuilt the same way as comments.
			ModelNode2[] selectedShapeIdss_children = readChildren(parent, context, selectedShapeIdsKey, (ModelNode2[])null, true, options);
			if (selectedShapeIdss_children == null)
			{
				setSelectedShapeIds((CategoryList)null);
			}
			else
			{
				int n = selectedShapeIdss_children.length;
				setSelectedShapeIds(new CategoryList());
				for (int i = 0; i < n; i++)
				{
					selectedShapeIds.add(selectedShapeIdss_children[i]);
				}
			}
			setXCoordinate(readInt(parent, xCoordinateKey, xCoordinate));
			setYCoordinate(readInt(parent, yCoordinateKey, yCoordinate));
			setZoomRatio(readDouble(parent, zoomRatioKey, zoomRatio));
	}


	@Override
	protected void loadExtras(XmlElement parent, ReadContext context, ReadOptions options) throws IOException, ParseException
	{
		// The pm* references are loaded here, after the superclass's extras. Each read uses the
		// current reference as its fallback, and only a non-null result is applied, so a missing
		// key never clears an existing reference.
		super.loadExtras(parent, context, options);
		PmStatus pmStatusPM = (PmStatus)readChild(parent, context, pmStatusKey, this.pmStatus, false,  options);
		if (pmStatusPM != null)
		{
			setPmStatus(pmStatusPM);
		}
		PmDifficulty pmDifficultyPM = (PmDifficulty)readChild(parent, context, pmDifficultyKey, this.pmDifficulty, false,  options);
		if (pmDifficultyPM != null)
		{
			setPmDifficulty(pmDifficultyPM);
		}
		PmPriority pmPriorityPM = (PmPriority)readChild(parent, context, pmPriorityKey, this.pmPriority, false,  options);
		if (pmPriorityPM != null)
		{
			setPmPriority(pmPriorityPM);
		}
		PmVersion pmVersionPM = (PmVersion)readChild(parent, context, pmVersionKey, this.pmVersion, false,  options);
		if (pmVersionPM != null)
		{
			setPmVersion(pmVersionPM);
		}
		PmIteration pmIterationPM = (PmIteration)readChild(parent, context, pmIterationKey, this.pmIteration, false,  options);
		if (pmIterationPM != null)
		{
			setPmIteration(pmIterationPM);
		}
		PmPhase pmPhasePM = (PmPhase)readChild(parent, context, pmPhaseKey, this.pmPhase, false,  options);
		if (pmPhasePM != null)
		{
			setPmPhase(pmPhasePM);
		}
		PmDiscipline pmDisciplinePM = (PmDiscipline)readChild(parent, context, pmDisciplineKey, this.pmDiscipline, false,  options);
		if (pmDisciplinePM != null)
		{
			setPmDiscipline(pmDisciplinePM);
		}
	}

	@Override
	public boolean setIntProperty(String propertyName,int value)
	{
		// Returns true when the name belongs to this class. Any other name is passed to the
		// superclass, and its answer is returned. The same convention holds for every set override
		// below.
		boolean retValue = true;
		if (qualityScoreKey.equals(propertyName)) 
		  setQualityScore(value);
		else if (userIdLastNumericValueKey.equals(propertyName)) 
		  setUserIdLastNumericValue(value);
		else if (xCoordinateKey.equals(propertyName)) 
		  setXCoordinate(value);
		else if (yCoordinateKey.equals(propertyName)) 
		  setYCoordinate(value);
		else  retValue = super. setIntProperty(propertyName,value);
		return retValue;
	}
	@Override
	public int getIntProperty(String propertyName) 
	{
		// Only the four int properties are resolved here; every other name is answered by the
		// superclass.
		int retValue;
		if (qualityScoreKey.equals(propertyName)) 
		  retValue =  getQualityScore();
		else     if (userIdLastNumericValueKey.equals(propertyName)) 
		  retValue =  getUserIdLastNumericValue();
		else     if (xCoordinateKey.equals(propertyName)) 
		  retValue =  getXCoordinate();
		else     if (yCoordinateKey.equals(propertyName)) 
		  retValue =  getYCoordinate();
		else  retValue = super. getIntProperty(propertyName);
		return retValue;
	}
	@Override
	public String getPropertyValue(String propertyName) 
	{
		// Numbers are rendered with String.valueOf. For example, an unset zoom ratio gives "-1.0"
		// and an unset score gives "-1". The documentation key returns the plain form, not the
		// rich one. List and pm* keys are not handled here and go to the superclass.
		String retValue;
		if (qualityScoreKey.equals(propertyName)) 
		  retValue =  String.valueOf( getQualityScore());
		else     if (qualityReasonKey.equals(propertyName)) 
		  retValue =  getQualityReason();
		else     if (documentationKey.equals(propertyName)) 
		  retValue =  getDocumentationPlain();
		else     if (transitFromKey.equals(propertyName)) 
		  retValue =  getTransitFrom();
		else     if (transitToKey.equals(propertyName)) 
		  retValue =  getTransitTo();
		else     if (pmAuthorKey.equals(propertyName)) 
		  retValue =  getPmAuthor();
		else     if (pmCreateDateTimeKey.equals(propertyName)) 
		  retValue =  getPmCreateDateTime();
		else     if (pmLastModifiedKey.equals(propertyName)) 
		  retValue =  getPmLastModified();
		else     if (userIdKey.equals(propertyName)) 
		  retValue =  getUserId();
		else     if (userIdLastNumericValueKey.equals(propertyName)) 
		  retValue =  String.valueOf( getUserIdLastNumericValue());
		else     if (diagramIdKey.equals(propertyName)) 
		  retValue =  getDiagramId();
		else     if (descriptionKey.equals(propertyName)) 
		  retValue =  getDescription();
		else     if (xCoordinateKey.equals(propertyName)) 
		  retValue =  String.valueOf( getXCoordinate());
		else     if (yCoordinateKey.equals(propertyName)) 
		  retValue =  String.valueOf( getYCoordinate());
		else     if (zoomRatioKey.equals(propertyName)) 
		  retValue =  String.valueOf( getZoomRatio());
		else  retValue = super. getPropertyValue(propertyName);
		return retValue;
	}
	@Override
	public boolean setStringProperty(String propertyName,String value)
	{
		// The documentation key routes to setDocumentationPlain. The rich form can only be set
		// through setStringPropertyB. Numeric keys are not accepted here.
		boolean retValue = true;
		if (qualityReasonKey.equals(propertyName)) 
		  setQualityReason(value);
		else if (documentationKey.equals(propertyName)) 
		  setDocumentationPlain(value);
		else if (transitFromKey.equals(propertyName)) 
		  setTransitFrom(value);
		else if (transitToKey.equals(propertyName)) 
		  setTransitTo(value);
		else if (pmAuthorKey.equals(propertyName)) 
		  setPmAuthor(value);
		else if (pmCreateDateTimeKey.equals(propertyName)) 
		  setPmCreateDateTime(value);
		else if (pmLastModifiedKey.equals(propertyName)) 
		  setPmLastModified(value);
		else if (userIdKey.equals(propertyName)) 
		  setUserId(value);
		else if (diagramIdKey.equals(propertyName)) 
		  setDiagramId(value);
		else if (descriptionKey.equals(propertyName)) 
		  setDescription(value);
		else  retValue = super. setStringProperty(propertyName,value);
		return retValue;
	}
	@Override
	public boolean setCollectionProperty(String propertyName,ElementReference value)
	{
		// The incoming value is cast to ElementList3 and wrapped in a new list of the matching
		// type, so any other ElementReference type throws ClassCastException. A null value clears
		// the list through the setter.
		boolean retValue = true;
		if (commentsKey.equals(propertyName)) 
		  setComments(value == null ? null: new CommentList((ElementList3)value));
		else if (voicesKey.equals(propertyName)) 
		  setVoices(value == null ? null: new VoiceList((ElementList3)value));
		else if (referencesKey.equals(propertyName)) 
		  setReferences(value == null ? null: new ReferenceList((ElementList3)value));
		else if (selectedShapeIdsKey.equals(propertyName)) 
		  setSelectedShapeIds(value == null ? null: new CategoryList((ElementList3)value));
		else  retValue = super. setCollectionProperty(propertyName,value);
		return retValue;
	}
	@Override
	public ElementReference getCollectionProperty(String propertyName) 
	{
		// Because each getter creates an empty list when none exists, these four keys never return
		// null, and a lookup can install a list.
		ElementReference retValue;
		if (commentsKey.equals(propertyName)) 
		  retValue =  getComments();
		else     if (voicesKey.equals(propertyName)) 
		  retValue =  getVoices();
		else     if (referencesKey.equals(propertyName)) 
		  retValue =  getReferences();
		else     if (selectedShapeIdsKey.equals(propertyName)) 
		  retValue =  getSelectedShapeIds();
		else  retValue = super. getCollectionProperty(propertyName);
		return retValue;
	}
	@Override
	public boolean addCollectionProperty(String propertyName,ElementReference value)
	{
		// Behaves the same as setCollectionProperty: the value replaces the whole list rather than
		// being appended to it.
		boolean retValue = true;
		if (commentsKey.equals(propertyName)) 
		  setComments(value == null ? null: new CommentList((ElementList3)value));
		else if (voicesKey.equals(propertyName)) 
		  setVoices(value == null ? null: new VoiceList((ElementList3)value));
		else if (referencesKey.equals(propertyName)) 
		  setReferences(value == null ? null: new ReferenceList((ElementList3)value));
		else if (selectedShapeIdsKey.equals(propertyName)) 
		  setSelectedShapeIds(value == null ? null: new CategoryList((ElementList3)value));
		else  retValue = super. addCollectionProperty(propertyName,value);
		return retValue;
	}
	@Override
	public ElementReference getListProperty(String propertyName) 
	{
		// Returns the same objects as getCollectionProperty, with the same side effect of lazily
		// creating an empty list.
		ElementReference retValue;
		if (commentsKey.equals(propertyName)) 
		  retValue =  getComments();
		else     if (voicesKey.equals(propertyName)) 
		  retValue =  getVoices();
		else     if (referencesKey.equals(propertyName)) 
		  retValue =  getReferences();
		else     if (selectedShapeIdsKey.equals(propertyName)) 
		  retValue =  getSelectedShapeIds();
		else  retValue = super. getListProperty(propertyName);
		return retValue;
	}
	@Override
	public  void  onChange(String propertyName, ElementFactory5 value)
	{
		// Stores the element factory for a list key. getProperty later passes it to that list's
		// ElementCommand, and until this runs the descriptor receives null.
		if (commentsKey.equals(propertyName)) 
		   commentsRef  = value;
		else if (voicesKey.equals(propertyName)) 
		   voicesRef  = value;
		else if (referencesKey.equals(propertyName)) 
		   referencesRef  = value;
		else if (selectedShapeIdsKey.equals(propertyName)) 
		   selectedShapeIdsRef  = value;
		else  super. onChange(propertyName,value);
	}
	/**
	 * Factories supplied through onChange. They are read only by getProperty.
	 */
	private ElementFactory5 commentsRef;
	private ElementFactory5 voicesRef;
	private ElementFactory5 referencesRef;
	private ElementFactory5 selectedShapeIdsRef;
	@Override
	protected boolean isLocalOnly()
	{
		// Returns true as soon as any element of the selected shape ids, references, voices or
		// comments, checked in that order, reports isOwnedByDiagram. If none does, the superclass
		// decides. Each element is cast to ModelElement35, so a list holding another type throws
		// ClassCastException.
		ModelElement35 child;
		if (selectedShapeIds != null)
		{
			for (Iterator iter = selectedShapeIds.iterator(); iter.hasNext();)
			{
				child = (ModelElement35)iter.next();
				if (child.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (references != null)
		{
			for (Iterator iter = references.iterator(); iter.hasNext();)
			{
				child = (ModelElement35)iter.next();
				if (child.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (voices != null)
		{
			for (Iterator iter = voices.iterator(); iter.hasNext();)
			{
				child = (ModelElement35)iter.next();
				if (child.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (comments != null)
		{
			for (Iterator iter = comments.iterator(); iter.hasNext();)
			{
				child = (ModelElement35)iter.next();
				if (child.isOwnedByDiagram())
				{
					return true;
				}
			}
		}

		return super.isLocalOnly();
	}
	@Override
	public boolean setStringPropertyB(String propertyName, String doc)
	{
		// The documentation key here sets the rich form, which is the counterpart of
		// setStringProperty setting the plain form.
		boolean retValue = true;
		if (documentationKey.equals(propertyName))
			setDocumentation(doc);
		else  retValue = super. setStringPropertyB(propertyName, doc);
		return retValue;
	}
	@Override
	public String getStringPropertyFlag(String propertyName, boolean fromSynchronize) 
	{
		String retValue;
		// Delegates to resolveDocumentation, so the flag chooses between returning the plain text
		// as is and passing it through TextUtils.toHtml when the rich form is null.
		if (documentationKey.equals(propertyName)) 
			retValue =  resolveDocumentation(fromSynchronize);
		else     retValue = super. getStringPropertyFlag(propertyName, fromSynchronize);
		return retValue;
	}
	@Override
	public boolean setElementProperty(String propertyName,ModelNode2 value)
	{
		// The value is cast to the property's pm* type, so a node of the wrong type throws
		// ClassCastException. Passing null clears the reference and drops its listener.
		boolean retValue = true;
		if (pmStatusKey.equals(propertyName)) 
		  setPmStatus((PmStatus) value);
		else if (pmDifficultyKey.equals(propertyName)) 
		  setPmDifficulty((PmDifficulty) value);
		else if (pmPriorityKey.equals(propertyName)) 
		  setPmPriority((PmPriority) value);
		else if (pmVersionKey.equals(propertyName)) 
		  setPmVersion((PmVersion) value);
		else if (pmIterationKey.equals(propertyName)) 
		  setPmIteration((PmIteration) value);
		else if (pmPhaseKey.equals(propertyName)) 
		  setPmPhase((PmPhase) value);
		else if (pmDisciplineKey.equals(propertyName)) 
		  setPmDiscipline((PmDiscipline) value);
		else  retValue = super. setElementProperty(propertyName,value);
		return retValue;
	}
	@Override
	public ModelNode2  getElementProperty(String propertyName) 
	{
		// Returns the stored references as they are, with no lazy creation, so the result may be
		// null.
		ModelNode2 retValue;
		if (pmStatusKey.equals(propertyName)) 
		  retValue =  getPmStatus();
		else     if (pmDifficultyKey.equals(propertyName)) 
		  retValue =  getPmDifficulty();
		else     if (pmPriorityKey.equals(propertyName)) 
		  retValue =  getPmPriority();
		else     if (pmVersionKey.equals(propertyName)) 
		  retValue =  getPmVersion();
		else     if (pmIterationKey.equals(propertyName)) 
		  retValue =  getPmIteration();
		else     if (pmPhaseKey.equals(propertyName)) 
		  retValue =  getPmPhase();
		else     if (pmDisciplineKey.equals(propertyName)) 
		  retValue =  getPmDiscipline();
		else  retValue = super. getElementProperty(propertyName);
		return retValue;
	}
	@Override
	public boolean setDoubleProperty(String propertyName,double value)
	{
		// zoomRatio is the only double property handled at this level.
		boolean retValue = true;
		if (zoomRatioKey.equals(propertyName)) 
		  setZoomRatio(value);
		else  retValue = super. setDoubleProperty(propertyName,value);
		return retValue;
	}
	@Override
	public double getDoubleProperty(String propertyName) 
	{
		// Unknown names fall through to the superclass's double lookup.
		double retValue;
		if (zoomRatioKey.equals(propertyName)) 
		  retValue =  getZoomRatio();
		else  retValue = super. getDoubleProperty(propertyName);
		return retValue;
	}
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		// Builds a new descriptor on each call. Each descriptor carries a display label, the value
		// true and a default that matches the field's initializer and its omit-on-save sentinel.
		// Enumeration descriptors name their value type, and list descriptors name the permitted
		// element type and the factory from onChange. The author and creation-time defaults are
		// taken from DefaultsProvider again at call time.
		PropertyDescriptor retVal;
		if ( qualityScoreKey.equals(name))
			retVal = new IntPropertyDescriptor(this,  qualityScoreKey, "Quality Score", true,   -1);
		else if ( qualityReasonKey.equals(name))
			retVal = new StringProperty(this, qualityReasonKey, "Quality Reason", true,  (String) null);
		else if ( commentsKey.equals(name))
			retVal = new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsRef);
		else if ( documentationKey.equals(name))
			retVal = new DocumentationProperty(this, documentationKey, "Documentation", true,  (String) null);
		else if ( voicesKey.equals(name))
			retVal = new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesRef);
		else if ( referencesKey.equals(name))
			retVal = new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesRef);
		else if ( transitFromKey.equals(name))
			retVal = new StringProperty(this, transitFromKey, "Transit From", true,  (String) null);
		else if ( transitToKey.equals(name))
			retVal = new StringProperty(this, transitToKey, "Transit To", true,  (String) null);
		else if ( pmStatusKey.equals(name))
			retVal = new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
		else if ( pmDifficultyKey.equals(name))
			retVal = new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		else if ( pmPriorityKey.equals(name))
			retVal = new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
		else if ( pmVersionKey.equals(name))
			retVal = new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
		else if ( pmIterationKey.equals(name))
			retVal = new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
		else if ( pmPhaseKey.equals(name))
			retVal = new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
		else if ( pmDisciplineKey.equals(name))
			retVal = new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
		else if ( pmAuthorKey.equals(name))
			retVal = new StringProperty(this, pmAuthorKey, "Pm Author", true,  DefaultsProvider.getInstance().getDefaultAuthor());
		else if ( pmCreateDateTimeKey.equals(name))
			retVal = new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true,  DefaultsProvider.getInstance().getCreateDateTime());
		else if ( pmLastModifiedKey.equals(name))
			retVal = new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true,  (String) null);
		else if ( userIdKey.equals(name))
			retVal = new StringProperty(this, userIdKey, "User ID", true,  (String) null);
		else if ( userIdLastNumericValueKey.equals(name))
			retVal = new IntPropertyDescriptor(this,  userIdLastNumericValueKey, "User IDLast Numeric Value", true,   0);
		else if ( diagramIdKey.equals(name))
			retVal = new StringProperty(this, diagramIdKey, "Diagram ID", true,  (String) null);
		else if ( descriptionKey.equals(name))
			retVal = new StringProperty(this, descriptionKey, "Description", true,  (String) null);
		else if ( selectedShapeIdsKey.equals(name))
			retVal = new ElementCommand(this, selectedShapeIdsKey, "Selected Shape IDs", true, new String[] { "ValueSpecification" }, selectedShapeIdsRef);
		else if ( xCoordinateKey.equals(name))
			retVal = new IntPropertyDescriptor(this,  xCoordinateKey, "X", true,   0);
		else if ( yCoordinateKey.equals(name))
			retVal = new IntPropertyDescriptor(this,  yCoordinateKey, "Y", true,   0);
		else if ( zoomRatioKey.equals(name))
			retVal = new DoubleProperty(this, zoomRatioKey, "Zoom Ratio", true,  -1.0);
		else {
			retVal = super.getProperty(name);
		}
		return retVal;
	}
	@Override
	public ChangeListener2 getReferenceProperty(String name)
	{
		// Creates one CollectionListener per list key and caches it in the same field that the
		// list setters use. The listener returned here is therefore the one registered on each
		// element, and it is rebuilt only after a setter has cleared it by receiving a null list.
		ChangeListener2 retVal;
		if ( commentsKey.equals(name))
		{
			if (commentsCollection == null)
				commentsCollection = new CollectionListener(this, commentsKey);
			retVal = commentsCollection;
		}
		else if ( voicesKey.equals(name))
		{
			if (voicesCollection == null)
				voicesCollection = new CollectionListener(this, voicesKey);
			retVal = voicesCollection;
		}
		else if ( referencesKey.equals(name))
		{
			if (referencesCollection == null)
				referencesCollection = new CollectionListener(this, referencesKey);
			retVal = referencesCollection;
		}
		else if ( selectedShapeIdsKey.equals(name))
		{
			if (selectedShapeIdsCollection == null)
				selectedShapeIdsCollection = new CollectionListener(this, selectedShapeIdsKey);
			retVal = selectedShapeIdsCollection;
		}
		else {
			retVal = super.getReferenceProperty(name);
		}
		return retVal;
	}
}
