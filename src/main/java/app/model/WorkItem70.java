/*
 * Holds the state of a work item model element: text and number properties, three element lists
 * (comments, voices, references), seven single PM role references, and author, timestamp and user
 * id values. The scalar and role setters act only on a real change. They then commit it, fire a
 * change event and, in most cases, register the change. The list setters keep every contained
 * element linked back to this item through a cached listener. The role setters move a PmListener
 * from the old role element to the new one. String-keyed accessors route each known key to these
 * setters and getters and pass unknown keys to the superclass, while buildSaveStateInner,
 * loadChildren and loadExtras write and read the same keys as XML.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The <code>WorkItem70</code> class defines a <model:type>Work Item</model:type>
 * model element for which are attributes 
 * <model:property>Quality Score</model:property>,
 * <model:property>QualityReason</model:property>,
 * <model:property>Comments</model:property>,
 * <model:property>Documentation</model:property>,
 * <model:property>Voices</model:property>,
 * <model:property>References</model:property>,
 * <model:property>Transit From</model:property>,
 * <model:property>Transit To</model:property>,
 * <model:role component="PM">Status</model:role>,
 * <model:role component="PM">Difficulty</model:role>,
 * <model:role component="PM">Priority</model:role>,
 * <model:role component="PM">Version</model:role>,
 * <model:role component="PM">Iteration</model:role>,
 * <model:role component="PM">Phase</model:role>,
 * <model:role component="PM">Discipline</model:role>,
 *  <model:property component="PM">Author</model:property>,
 *  <model:property component="PM">Create Date Time</model:property>,
 *  <model:property component="PM">Last Modified</model:property>,
 *  <model:property>User ID</model:property>
 * and
 *  <model:property>User ID Last Numeric Value</model:property>.
 **/
public class WorkItem70 extends ModelElement35 {

	/**
	 * <model:property>Quality Score</model:property>
	 **/
	public final static String qualityScoreKey = "qualityScore";
	/**
	 * <model:property>QualityReason</model:property>
	 **/
	public final static String qualityReasonKey = "qualityReason";
	/**
	 * <model:property>Comments</model:property>
	 **/
	public final static String commentsKey = "comments";
	/**
	 * <model:property>Documentation</model:property>
	 **/
	public final static String documentationKey = "documentation";
	/**
	 * <model:property>Voices</model:property>
	 **/
	public final static String voicesKey = "voices";
	/**
	 * <model:property>References</model:property>
	 **/
	public final static String referencesKey = "references";
	/**
	 * <model:property>Transit From</model:property>
	 **/
	public final static String transitFromKey = "transitFrom";
	/**
	 * <model:property>Transit To</model:property>
	 **/
	public final static String transitToKey = "transitTo";
	/**
	 * <model:role component="PM">Status</model:role>
	 **/
	public final static String pmStatusKey = "pmStatus";
	/**
	 * <model:role component="PM">Difficulty</model:role>
	 **/
	public final static String pmDifficultyKey = "pmDifficulty";
	/**
	 * <model:role component="PM">Priority</model:role>
	 **/
	public final static String pmPriorityKey = "pmPriority";
	/**
	 * <model:role component="PM">Version</model:role>
	 **/
	public final static String pmVersionKey = "pmVersion";
	/**
	 * <model:role component="PM">Iteration</model:role>
	 **/
	public final static String pmIterationKey = "pmIteration";
	/**
	 * <model:role component="PM">Phase</model:role>
	 **/
	public final static String pmPhaseKey = "pmPhase";
	/**
	 * <model:role component="PM">Discipline</model:role>
	 **/
	public final static String pmDisciplineKey = "pmDiscipline";
	/**
	 * <model:property component="PM">Author</model:property>
	 **/
	public final static String pmAuthorKey = "pmAuthor";
	/**
	 * <model:property component="PM">Create Date Time</model:property>
	 **/
	public final static String pmCreateDateTimeKey = "pmCreateDateTime";
	/**
	 * <model:property component="PM">Last Modified</model:property>
	 **/
	public final static String pmLastModifiedKey = "pmLastModified";
	/**
	 * <model:property>User ID</model:property>
	 **/
	public final static String userIdKey = "userID";
	/**
	 * <model:property>User ID Last Numeric Value</model:property>
	 **/
	public final static String userIdLastNumericValueKey = "userIDLastNumericValue";


	/**
	 * The <code>WorkItem70</code> constructor initiates the supplied type of
	 * element.
	 * 
	 * @param elementType
	 *            the type of the work item
	 **/
	public WorkItem70(ElementType elementType) {
		super(elementType);
		// A fixed initial label is applied to every new item; a caller who wants another label
		// must set it after construction.
		setLabel("Cancel");
	}


	/**
	 * -1 is the unset value: buildSaveStateInner skips writing it and getProperty reports -1 as
	 * the default, so storing -1 is the same as having no score.
	 */
	private int qualityScore = -1;

	/**
	 * The QualityScore property.
	 **/
	public void setQualityScore(int qualityScoreValue) {
		// Setting the current value again does nothing, so no commit, event or change record is
		// produced.
		if (qualityScore != qualityScoreValue) {
			int oldValue = qualityScore;
			qualityScore = qualityScoreValue;
			// The field is assigned before fireIntChange, so listeners that read the property see
			// the new score; commitChange comes first and registerChange last, the order most
			// setters in this class use.
			commitChange();
			fireIntChange(qualityScoreKey, oldValue, qualityScoreValue);
			registerChange();
		}
	}

	/**
	 * Obtains the QualityScore property.
	 **/
	public int getQualityScore() {
		return qualityScore;
	}


	/**
	 * Null means unset; saving skips the tag while it is null.
	 */
	private String qualityReason = null;

	/**
	 * The QualityReason property.
	 **/
	public void setQualityReason(String qualityReasonValue) {
		// The reference test covers both-null and same-instance cases, and equals runs only on a
		// non-null old value. Example: old "a" and a distinct new "a" give != true but equals
		// true, so there is no change; null to "a" and "a" to null both count as changes.
		if (qualityReason != qualityReasonValue
				&& (qualityReason == null || !qualityReason.equals(qualityReasonValue))) {
			String oldValue = qualityReason;
			qualityReason = qualityReasonValue;
			commitChange();
			fireChange(qualityReasonKey, oldValue, qualityReasonValue);
			registerChange();
		}
	}

	/**
	 * Obtains the QualityReason property.
	 **/
	public String getQualityReason() {
		return qualityReason;
	}


	/**
	 * Stays null until it is set or until getComments lazily creates an empty list; saving writes
	 * the comments child only when this is non-null.
	 */
	private CommentList comments = null;

	/**
	 * Back-reference listener added to each comment element; shared with getReferenceProperty,
	 * which creates and caches it, and reset to null when the list is cleared.
	 */
	private ChangeListener2 commentsLink;

	/**
	 * The Comments property.
	 **/
	public void setComments(CommentList commentsValue) {
		setCommentList(commentsValue, true);
	}

	/**
	 * Obtains the Comments property.
	 **/
	public CommentList getComments() {
		// Never returns null: the first call installs an empty list, and no change event fires for
		// it.
		return ensureComments(true);
	}

	/**
	 * Sets the Comments property, firing the change when requested.
	 **/
	public void setCommentList(CommentList commentsValue,
			boolean fire) {
		// The new list is stored first; the old list's elements are then unlinked, and the old
		// list is released.
		CommentList oldValue = comments;
		comments = commentsValue;
		if (oldValue != null) {
			// Old elements are unlinked only when a listener exists; with none, the linking loop
			// below never ran for them.
			if (commentsLink != null) {
				ModelNode2[] refs = oldValue.getElements();
				int count = (refs == null ? 0 : refs.length);
				for (int i = 0; i < count; i++) {
					refs[i].removeReferencedBy(commentsLink);
				}
			}
			// The old list is released whether it was empty or not.
			oldValue.release();
		}
		if (commentsValue != null) {
			ModelNode2[] refs = commentsValue.getElements();
			int count = (refs == null ? 0 : refs.length);
			// The listener is obtained only when there is at least one element to link, so an
			// empty list leaves commentsLink as it was.
			if (count > 0 && commentsLink == null) {
				commentsLink = getReferenceProperty(commentsKey);
			}
			for (int i = 0; i < count; i++) {
				refs[i].addReferencedBy(commentsLink);
				// Elements that already belong to a repository are tracked by it again and
				// assigned to it once more.
				ChangeTracker repository = refs[i].getDirectRepository();
				if (repository != null) {
					Subscription[] views = null;
					// The element's view subscriptions are captured before track and setRepository
					// run. The finally block then clears the views and re-adds the captured ones,
					// so each element keeps the same views even if either call throws.
					try {
						views = refs[i].getModelViewArray();
						repository.track(refs[i], false);
						refs[i].setRepository(repository);
					} finally {
						if (views != null) {
							refs[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								refs[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// attach runs for every non-null list, empty or not, binding the list to this item
			// under the comments key.
			commentsValue.attach(this, commentsKey, true);
		}
		else {
			// A null list drops the listener, so the next non-empty list gets a fresh one from
			// getReferenceProperty.
			commentsLink = null;
		}
		// fire is false only on the lazy-creation path through ensureComments; setComments always
		// passes true.
		if (fire) {
			commitChange();
			fireChange(commentsKey, oldValue, commentsValue);
			registerChange();
		}
	}

	/**
	 * Obtains the Comments property, creating an empty list if requested.
	 **/
	protected CommentList ensureComments(boolean create) {
		// Example: on a fresh item, getComments passes create true while comments is null, so an
		// empty CommentList is stored silently; a second call returns that same list.
		if (create && comments == null) {
			setCommentList(new CommentList(), false);
		}
		return comments;
	}


	/**
	 * Null means unset; while it is null, resolveDocumentation falls back to plainDocumentation.
	 */
	private String documentation = null;

	/**
	 * Starts as the empty string rather than null; saving skips it only when it equals "" exactly.
	 */
	private String plainDocumentation = "";

	/**
	 * The Documentation property.
	 **/
	public void setDocumentation(String plainValue) {
		// Uses the same null-safe change test as setQualityReason, so an equal string stored again
		// does nothing.
		if (this.documentation != plainValue
				&& (this.documentation == null || !this.documentation
						.equals(plainValue))) {
			String oldValue = this.documentation;
			documentation = plainValue;
			commitChange();
			fireChange(documentationKey, oldValue, plainValue);
			registerChange();
			// Every documentation change is followed by a boolean htmlDocumentation event from
			// false to true, whatever the previous state.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Obtains the Documentation property, formatting the plain documentation
	 * when no documentation is set.
	 **/
	public String getResolvedDocumentation() {
		return resolveDocumentation(true);
	}

	/**
	 * Returns the documentation if set; otherwise the plain documentation,
	 * formatted when <code>ommitLinks</code> is true.
	 **/
	public String resolveDocumentation(boolean ommitLinks) {
		// A set documentation value always wins. Example: with documentation null and
		// plainDocumentation "a<b", passing true returns TextUtils.toHtml("a<b"), and passing
		// false returns "a<b" unchanged.
		if (documentation != null) {
			return documentation;
		}
		return (ommitLinks ? TextUtils.toHtml(plainDocumentation)
				: plainDocumentation);
	}

	/**
	 * Changes the <model:property>Plain Documentation</model:property>.
	 * 
	 * @see #getPlainDocumentation()
	 **/
	public void setPlainDocumentation(String plainDocumentationValue) {
		if (plainDocumentation != plainDocumentationValue
				&& (plainDocumentation == null || !plainDocumentation
						.equals(plainDocumentationValue))) {
			String oldValue = plainDocumentation;
			plainDocumentation = plainDocumentationValue;
			commitChange();
			// Plain documentation changes are announced under documentationKey, the same key
			// setDocumentation uses, so one listener on that key sees both kinds of change.
			fireChange(documentationKey, oldValue, plainDocumentationValue);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * <model:property>Plain Documentation</model:property>
	 **/
	public String getPlainDocumentation() {
		return plainDocumentation;
	}


	/**
	 * Null until set or lazily created by getVoices; saved only when non-null.
	 */
	private VoiceList voices = null;

	/**
	 * Back-reference listener for voice elements, cached and shared with getReferenceProperty in
	 * the same way as commentsLink.
	 */
	private ChangeListener2 voicesLink;

	/**
	 * The Voices property.
	 **/
	public void setVoices(VoiceList voicesValue) {
		setVoiceList(voicesValue, true);
	}

	/**
	 * Obtains the Voices property.
	 **/
	public VoiceList getVoices() {
		// Never returns null; an empty list is created silently on the first call.
		return ensureVoices(true);
	}

	/**
	 * Sets the Voices property, firing the change when requested.
	 **/
	public void setVoiceList(VoiceList voicesValue,
			boolean fire) {
		// Follows the same steps as setCommentList: store, unlink and release the old list, link
		// the new elements with view subscriptions preserved, attach, then fire if asked.
		VoiceList oldValue = voices;
		voices = voicesValue;
		if (oldValue != null) {
			if (voicesLink != null) {
				ModelNode2[] refs = oldValue.getElements();
				int count = (refs == null ? 0 : refs.length);
				for (int i = 0; i < count; i++) {
					refs[i].removeReferencedBy(voicesLink);
				}
			}
			oldValue.release();
		}
		if (voicesValue != null) {
			ModelNode2[] refs = voicesValue.getElements();
			int count = (refs == null ? 0 : refs.length);
			// As with comments, the listener is fetched only when there is at least one voice to
			// link.
			if (count > 0 && voicesLink == null) {
				voicesLink = getReferenceProperty(voicesKey);
			}
			for (int i = 0; i < count; i++) {
				refs[i].addReferencedBy(voicesLink);
				ChangeTracker repository = refs[i].getDirectRepository();
				if (repository != null) {
					Subscription[] views = null;
					try {
						// Views are captured and restored around track and setRepository, as in
						// setCommentList.
						views = refs[i].getModelViewArray();
						repository.track(refs[i], false);
						refs[i].setRepository(repository);
					} finally {
						if (views != null) {
							refs[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								refs[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Binds the new list to this item under voicesKey, even when it is empty.
			voicesValue.attach(this, voicesKey, true);
		}
		else {
			voicesLink = null;
		}
		if (fire) {
			commitChange();
			fireChange(voicesKey, oldValue, voicesValue);
			registerChange();
		}
	}

	/**
	 * Obtains the Voices property, creating an empty list if requested.
	 **/
	protected VoiceList ensureVoices(boolean create) {
		// Lazy creation passes fire false, so reading voices never produces a change event.
		if (create && voices == null) {
			setVoiceList(new VoiceList(), false);
		}
		return voices;
	}


	/**
	 * Null until set or lazily created by getReferences; saved only when non-null.
	 */
	private ReferenceList references = null;

	/**
	 * Back-reference listener for referenced elements, cached and shared with
	 * getReferenceProperty.
	 */
	private ChangeListener2 referencesLink;

	/**
	 * The References property.
	 **/
	public void setReferences(ReferenceList referencesValue) {
		setReferenceList(referencesValue, true);
	}

	/**
	 * Obtains the References property.
	 **/
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Sets the References property, firing the change when requested.
	 **/
	public void setReferenceList(ReferenceList referencesValue,
			boolean fire) {
		// Same sequence as setCommentList, using referencesLink and referencesKey.
		ReferenceList oldValue = references;
		references = referencesValue;
		if (oldValue != null) {
			if (referencesLink != null) {
				ModelNode2[] refs = oldValue.getElements();
				int count = (refs == null ? 0 : refs.length);
				for (int i = 0; i < count; i++) {
					refs[i].removeReferencedBy(referencesLink);
				}
			}
			oldValue.release();
		}
		if (referencesValue != null) {
			ModelNode2[] refs = referencesValue.getElements();
			int count = (refs == null ? 0 : refs.length);
			// The listener is fetched only when the new list has at least one element.
			if (count > 0 && referencesLink == null) {
				referencesLink = getReferenceProperty(referencesKey);
			}
			for (int i = 0; i < count; i++) {
				refs[i].addReferencedBy(referencesLink);
				ChangeTracker repository = refs[i].getDirectRepository();
				if (repository != null) {
					Subscription[] views = null;
					try {
						// Views are saved before re-tracking and restored in finally, so the
						// element keeps its subscriptions.
						views = refs[i].getModelViewArray();
						repository.track(refs[i], false);
						refs[i].setRepository(repository);
					} finally {
						if (views != null) {
							refs[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) {
								refs[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Binds the list under referencesKey whether or not it has elements.
			referencesValue.attach(this, referencesKey, true);
		}
		else {
			referencesLink = null;
		}
		if (fire) {
			commitChange();
			fireChange(referencesKey, oldValue, referencesValue);
			registerChange();
		}
	}

	/**
	 * Obtains the References property, creating an empty list if requested.
	 **/
	protected ReferenceList ensureReferences(boolean create) {
		// Example: getReferences on an item with no list stores one new empty ReferenceList
		// without firing, then returns it.
		if (create && references == null) {
			setReferenceList(new ReferenceList(), false);
		}
		return references;
	}


	/**
	 * Null means unset; saving skips the tag while it is null.
	 */
	private String transitFrom = null;

	/**
	 * The TransitFrom property.
	 **/
	public void setTransitFrom(String transitFromValue) {
		// A null-safe change test, as in setQualityReason.
		if (transitFrom != transitFromValue
				&& (transitFrom == null || !transitFrom
						.equals(transitFromValue))) {
			String oldValue = transitFrom;
			transitFrom = transitFromValue;
			commitChange();
			fireChange(transitFromKey, oldValue, transitFromValue);
			registerChange();
		}
	}

	/**
	 * Obtains the TransitFrom property.
	 **/
	public String getTransitFrom() {
		return transitFrom;
	}


	/**
	 * Null means unset; saving skips the tag while it is null.
	 */
	private String transitTo = null;

	/**
	 * The TransitTo property.
	 **/
	public void setTransitTo(String transitToValue) {
		// A null-safe change test; an equal string stored again fires nothing.
		if (transitTo != transitToValue
				&& (transitTo == null || !transitTo.equals(transitToValue))) {
			String oldValue = transitTo;
			transitTo = transitToValue;
			commitChange();
			fireChange(transitToKey, oldValue, transitToValue);
			registerChange();
		}
	}

	/**
	 * Obtains the TransitTo property.
	 **/
	public String getTransitTo() {
		return transitTo;
	}


	/**
	 * Single referenced role element, compared by identity rather than equals.
	 */
	private PmStatus pmStatus = null;

	/**
	 * PmListener that this item places on its current status element; it is created on the first
	 * non-null value and dropped when the role is cleared.
	 */
	private ChangeListener2 pmStatusLink;

	/**
	 * <model:role component="PM">Status</model:role>
	 **/
	public void setPmStatus(PmStatus pmStatusValue) {
		// Identity test: a different but equal instance still counts as a change.
		if (pmStatus != pmStatusValue) {
			PmStatus oldValue = pmStatus;
			pmStatus = pmStatusValue;
			// The change is committed and announced before the listener moves, so during the event
			// the old element still carries pmStatusLink.
			commitChange();
			fireChange(pmStatusKey, oldValue, pmStatusValue);
			registerChange();
			// The same listener object is removed from the old element and then added to the new
			// one, so at most one status element refers back to this item through it.
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusLink);
			}
			if (pmStatusValue != null) {
				if (pmStatusLink == null) {
					pmStatusLink = new PmListener(this, pmStatusKey);
				}
				pmStatusValue.addReferencedBy(pmStatusLink);
			}
			else {
				// Clearing the role discards the listener; the next non-null value gets a new
				// PmListener.
				pmStatusLink = null;
			}
		}
	}

	/**
	 * <model:role component="PM">Status</model:role>
	 **/
	public PmStatus getPmStatus() {
		return pmStatus;
	}


	private PmDifficulty pmDifficulty = null;

	private ChangeListener2 pmDifficultyLink;

	/**
	 * <model:role component="PM">Difficulty</model:role>
	 **/
	public void setPmDifficulty(PmDifficulty pmDifficultyValue) {
		// Same pattern as setPmStatus: an identity test, then commit, fire and register, then move
		// pmDifficultyLink to the new element.
		if (pmDifficulty != pmDifficultyValue) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = pmDifficultyValue;
			commitChange();
			fireChange(pmDifficultyKey, oldValue, pmDifficultyValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyLink);
			}
			if (pmDifficultyValue != null) {
				if (pmDifficultyLink == null) {
					pmDifficultyLink = new PmListener(this, pmDifficultyKey);
				}
				pmDifficultyValue.addReferencedBy(pmDifficultyLink);
			}
			else {
				pmDifficultyLink = null;
			}
		}
	}

	/**
	 * <model:role component="PM">Difficulty</model:role>
	 **/
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}


	private PmPriority pmPriority = null;

	private ChangeListener2 pmPriorityLink;

	/**
	 * <model:role component="PM">Priority</model:role>
	 **/
	public void setPmPriority(PmPriority pmPriorityValue) {
		// Same pattern as setPmStatus, using pmPriorityLink.
		if (pmPriority != pmPriorityValue) {
			PmPriority oldValue = pmPriority;
			pmPriority = pmPriorityValue;
			commitChange();
			fireChange(pmPriorityKey, oldValue, pmPriorityValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityLink);
			}
			if (pmPriorityValue != null) {
				if (pmPriorityLink == null) {
					pmPriorityLink = new PmListener(this, pmPriorityKey);
				}
				pmPriorityValue.addReferencedBy(pmPriorityLink);
			}
			else {
				pmPriorityLink = null;
			}
		}
	}

	/**
	 * <model:role component="PM">Priority</model:role>
	 **/
	public PmPriority getPmPriority() {
		return pmPriority;
	}


	private PmVersion pmVersion = null;

	private ChangeListener2 pmVersionLink;

	/**
	 * <model:role component="PM">Version</model:role>
	 **/
	public void setPmVersion(PmVersion pmVersionValue) {
		// Same pattern as setPmStatus, using pmVersionLink.
		if (pmVersion != pmVersionValue) {
			PmVersion oldValue = pmVersion;
			pmVersion = pmVersionValue;
			commitChange();
			fireChange(pmVersionKey, oldValue, pmVersionValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionLink);
			}
			if (pmVersionValue != null) {
				if (pmVersionLink == null) {
					pmVersionLink = new PmListener(this, pmVersionKey);
				}
				pmVersionValue.addReferencedBy(pmVersionLink);
			}
			else {
				pmVersionLink = null;
			}
		}
	}

	/**
	 * <model:role component="PM">Version</model:role>
	 **/
	public PmVersion getPmVersion() {
		return pmVersion;
	}


	private PmIteration pmIteration = null;

	private ChangeListener2 pmIterationLink;

	/**
	 * <model:role component="PM">Iteration</model:role>
	 **/
	public void setPmIteration(PmIteration pmIterationValue) {
		// Same pattern as setPmStatus, using pmIterationLink.
		if (pmIteration != pmIterationValue) {
			PmIteration oldValue = pmIteration;
			pmIteration = pmIterationValue;
			commitChange();
			fireChange(pmIterationKey, oldValue, pmIterationValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationLink);
			}
			if (pmIterationValue != null) {
				if (pmIterationLink == null) {
					pmIterationLink = new PmListener(this, pmIterationKey);
				}
				pmIterationValue.addReferencedBy(pmIterationLink);
			}
			else {
				pmIterationLink = null;
			}
		}
	}

	/**
	 * <model:role component="PM">Iteration</model:role>
	 **/
	public PmIteration getPmIteration() {
		return pmIteration;
	}


	private PmPhase pmPhase = null;

	private ChangeListener2 pmPhaseLink;

	/**
	 * <model:role component="PM">Phase</model:role>
	 **/
	public void setPmPhase(PmPhase pmPhaseValue) {
		// Same pattern as setPmStatus, using pmPhaseLink.
		if (pmPhase != pmPhaseValue) {
			PmPhase oldValue = pmPhase;
			pmPhase = pmPhaseValue;
			commitChange();
			fireChange(pmPhaseKey, oldValue, pmPhaseValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseLink);
			}
			if (pmPhaseValue != null) {
				if (pmPhaseLink == null) {
					pmPhaseLink = new PmListener(this, pmPhaseKey);
				}
				pmPhaseValue.addReferencedBy(pmPhaseLink);
			}
			else {
				pmPhaseLink = null;
			}
		}
	}

	/**
	 * <model:role component="PM">Phase</model:role>
	 **/
	public PmPhase getPmPhase() {
		return pmPhase;
	}


	private PmDiscipline pmDiscipline = null;

	private ChangeListener2 pmDisciplineLink;

	/**
	 * <model:role component="PM">Discipline</model:role>
	 **/
	public void setPmDiscipline(PmDiscipline pmDisciplineValue) {
		// Same pattern as setPmStatus, using pmDisciplineLink.
		if (pmDiscipline != pmDisciplineValue) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = pmDisciplineValue;
			commitChange();
			fireChange(pmDisciplineKey, oldValue, pmDisciplineValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineLink);
			}
			if (pmDisciplineValue != null) {
				if (pmDisciplineLink == null) {
					pmDisciplineLink = new PmListener(this, pmDisciplineKey);
				}
				pmDisciplineValue.addReferencedBy(pmDisciplineLink);
			}
			else {
				pmDisciplineLink = null;
			}
		}
	}

	/**
	 * <model:role component="PM">Discipline</model:role>
	 **/
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}


	/**
	 * Taken from DefaultsProvider when each item is constructed, after the superclass constructor
	 * returns; buildSaveStateInner writes it with no null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * The PmAuthor property.
	 **/
	public void setPmAuthor(String pmAuthorValue) {
		if (pmAuthor != pmAuthorValue
				&& (pmAuthor == null || !pmAuthor.equals(pmAuthorValue))) {
			String oldValue = pmAuthor;
			pmAuthor = pmAuthorValue;
			commitChange();
			fireChange(pmAuthorKey, oldValue, pmAuthorValue);
			registerChange();
		}
	}

	/**
	 * Obtains the PmAuthor property.
	 **/
	public String getPmAuthor() {
		return pmAuthor;
	}


	/**
	 * Also taken from DefaultsProvider at construction and written on save with no null check.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	/**
	 * The PmCreateDateTime property.
	 **/
	public void setPmCreateDateTime(String pmCreateDateTimeValue) {
		if (pmCreateDateTime != pmCreateDateTimeValue
				&& (pmCreateDateTime == null || !pmCreateDateTime
						.equals(pmCreateDateTimeValue))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = pmCreateDateTimeValue;
			commitChange();
			fireChange(pmCreateDateTimeKey, oldValue, pmCreateDateTimeValue);
			registerChange();
		}
	}

	/**
	 * Obtains the PmCreateDateTime property.
	 **/
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}


	/**
	 * Null means unset; saving skips the tag while it is null.
	 */
	private String pmLastModified = null;

	/**
	 * The PmLastModified property.
	 **/
	public void setPmLastModified(String pmLastModifiedValue) {
		// A null-safe change test, as in the other string setters.
		if (pmLastModified != pmLastModifiedValue
				&& (pmLastModified == null || !pmLastModified
						.equals(pmLastModifiedValue))) {
			String oldValue = pmLastModified;
			pmLastModified = pmLastModifiedValue;
			commitChange();
			fireChange(pmLastModifiedKey, oldValue, pmLastModifiedValue);
		}
	}

	/**
	 * Obtains the PmLastModified property.
	 **/
	public String getPmLastModified() {
		return pmLastModified;
	}


	/**
	 * Null means unset; saving skips the tag while it is null.
	 */
	private String userId = null;

	/**
	 * The UserId property.
	 **/
	public void setUserId(String userIdValue) {
		if (userId != userIdValue
				&& (userId == null || !userId.equals(userIdValue))) {
			String oldValue = userId;
			userId = userIdValue;
			commitChange();
			fireChange(userIdKey, oldValue, userIdValue);
			registerChange();
			// This item is handed to ElementIdManager only after a real change has been committed,
			// fired and registered.
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	/**
	 * Obtains the UserId property.
	 **/
	public String getUserId() {
		return userId;
	}


	/**
	 * 0 is the unset value: saving skips it and getProperty reports 0 as its default.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * The UserIdLastNumericValue property.
	 **/
	public void setUserIdLastNumericValue(int userIdLastNumericValueValue) {
		if (userIdLastNumericValue != userIdLastNumericValueValue) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = userIdLastNumericValueValue;
			commitChange();
			fireIntChange(userIdLastNumericValueKey, oldValue,
					userIdLastNumericValueValue);
			registerChange();
		}
	}

	/**
	 * Obtains the UserIdLastNumericValue property.
	 **/
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	@Override
	public PropertyDescriptor getProperty(String key) {
		// Each call builds a new descriptor; the defaults given match the field initializers (-1,
		// null, 0, DefaultsProvider values), and any unmatched key goes to the superclass.
		if (qualityScoreKey.equals(key)) {
			return new IntPropertyDescriptor(this, qualityScoreKey,
					"Quality Score", true, -1);
		}
		if (qualityReasonKey.equals(key)) {
			return new StringProperty(this, qualityReasonKey,
					"Quality Reason", true, null);
		}
		if (commentsKey.equals(key)) {
			// The collection descriptors receive the factory that onChange stored; until onChange
			// runs for the key, that field is null and null is passed.
			return new ElementCommand(this, commentsKey, "Comments", true,
					new String[] { "Comment" }, commentsSource);
		}
		if (documentationKey.equals(key)) {
			return new DocumentationProperty(this, documentationKey,
					"Documentation", true, null);
		}
		if (voicesKey.equals(key)) {
			return new ElementCommand(this, voicesKey, "Voices", true,
					new String[] { "Voice" }, voicesSource);
		}
		if (referencesKey.equals(key)) {
			return new ElementCommand(this, referencesKey, "References", true,
					new String[] { "Reference" }, referencesSource);
		}
		if (transitFromKey.equals(key)) {
			return new StringProperty(this, transitFromKey, "Transit From",
					true, null);
		}
		if (transitToKey.equals(key)) {
			return new StringProperty(this, transitToKey, "Transit To", true,
					null);
		}
		if (pmStatusKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status",
					true, new String[] { "PMStatus" });
		}
		if (pmDifficultyKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmDifficultyKey,
					"Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		if (pmPriorityKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmPriorityKey,
					"Pm Priority", true, new String[] { "PMPriority" });
		}
		if (pmVersionKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version",
					true, new String[] { "PMVersion" });
		}
		if (pmIterationKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmIterationKey,
					"Pm Iteration", true, new String[] { "PMIteration" });
		}
		if (pmPhaseKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase",
					true, new String[] { "PMPhase" });
		}
		if (pmDisciplineKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmDisciplineKey,
					"Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		if (pmAuthorKey.equals(key)) {
			return new StringProperty(this, pmAuthorKey, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (pmCreateDateTimeKey.equals(key)) {
			return new StringProperty(this, pmCreateDateTimeKey,
					"Pm Create Date Time", true, DefaultsProvider.getInstance()
							.getCreateDateTime());
		}
		if (pmLastModifiedKey.equals(key)) {
			return new StringProperty(this, pmLastModifiedKey,
					"Pm Last Modified", true, null);
		}
		if (userIdKey.equals(key)) {
			return new StringProperty(this, userIdKey, "User ID", true, null);
		}
		if (userIdLastNumericValueKey.equals(key)) {
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey,
					"User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(key);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		// Creates one CollectionListener per collection key on first request and caches it in the
		// field the list setters use, so both paths share a single listener per list.
		if (commentsKey.equals(key)) {
			if (commentsLink == null) {
				commentsLink = new CollectionListener(this, commentsKey);
			}
			return commentsLink;
		}
		if (voicesKey.equals(key)) {
			if (voicesLink == null) {
				voicesLink = new CollectionListener(this, voicesKey);
			}
			return voicesLink;
		}
		if (referencesKey.equals(key)) {
			if (referencesLink == null) {
				referencesLink = new CollectionListener(this, referencesKey);
			}
			return referencesLink;
		}
		return super.getReferenceProperty(key);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// Superclass state is written first; each property here is then added only when it differs
		// from its unset value.
		XmlElement xml = super.buildSaveStateInner(context);

		if (qualityScore != -1) {
			writeInt(xml, qualityScoreKey, qualityScore);
		}
		if (qualityReason != null) {
			writeString(xml, qualityReasonKey, qualityReason);
		}
		if (comments != null) {
			// The last argument is true for the three lists and false for the PM roles, matching
			// the flags loadChildren and loadExtras pass when reading them back.
			writeChild(xml, context, commentsKey, comments, true);
		}
		if (documentation != null) {
			writeString(xml, documentationKey, documentation);
		}
		// Written under documentation_plain, not documentationKey. Example: "" is skipped, while
		// null and "x" are both written.
		if (plainDocumentation == null || !plainDocumentation.equals("")) {
			writeString(xml, "documentation_plain", plainDocumentation);
		}
		if (voices != null) {
			writeChild(xml, context, voicesKey, voices, true);
		}
		if (references != null) {
			writeChild(xml, context, referencesKey, references, true);
		}
		if (transitFrom != null) {
			writeString(xml, transitFromKey, transitFrom);
		}
		if (transitTo != null) {
			writeString(xml, transitToKey, transitTo);
		}
		if (pmStatus != null) {
			writeChild(xml, context, pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(xml, context, pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(xml, context, pmPriorityKey, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(xml, context, pmVersionKey, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(xml, context, pmIterationKey, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(xml, context, pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(xml, context, pmDisciplineKey, pmDiscipline, false);
		}
		// Author and creation time are written unconditionally.
		writeString(xml, pmAuthorKey, pmAuthor);
		writeString(xml, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(xml, pmLastModifiedKey, pmLastModified);
		}
		if (userId != null) {
			writeString(xml, userIdKey, userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(xml, userIdLastNumericValueKey,
					userIdLastNumericValue);
		}
		return xml;
	}

	@Override
	protected void loadChildren(XmlElement xml, ReadContext context,
			ReadOptions options) throws IOException, ParseException {
		// Superclass children load first. Every value then goes through the public setters, so any
		// loaded value that differs from the current one fires a change event.
		super.loadChildren(xml, context, options);

		// The current field is passed as the fallback for the read.
		setQualityScore(readInt(xml, qualityScoreKey, qualityScore));
		setQualityReason(readString(xml, qualityReasonKey,
				qualityReason));
		ModelNode2[] comments2 = readChildren(xml, context,
				commentsKey, (ModelNode2[]) null, true, options);
		// With no comments child, the property becomes null. Otherwise an empty list is installed
		// first and elements are added afterwards, so the linking loop in setCommentList runs over
		// zero elements.
		if (comments2 == null) {
			setComments(null);
		}
		else {
			int count = comments2.length;
			setComments(new CommentList());
			for (int i = 0; i < count; i++) {
				comments.add(comments2[i]);
			}
		}
		setDocumentation(readString(xml, documentationKey,
				documentation));
		setPlainDocumentation(readString(xml, "documentation_plain",
				plainDocumentation));
		ModelNode2[] voices2 = readChildren(xml, context,
				voicesKey, (ModelNode2[]) null, true, options);
		// Same handling as comments: null clears the property, otherwise a new list is installed
		// and then filled.
		if (voices2 == null) {
			setVoices(null);
		}
		else {
			int count = voices2.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
				voices.add(voices2[i]);
			}
		}
		ModelNode2[] references2 = readChildren(xml, context,
				referencesKey, (ModelNode2[]) null, true, options);
		// Same handling as comments, for references.
		if (references2 == null) {
			setReferences(null);
		}
		else {
			int count = references2.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
				references.add(references2[i]);
			}
		}
		setTransitFrom(readString(xml, transitFromKey, transitFrom));
		setTransitTo(readString(xml, transitToKey, transitTo));
		// Author and creation time use null as the fallback rather than the current field, unlike
		// the other reads in this method.
		setPmAuthor(readString(xml, pmAuthorKey, (String) null));
		setPmCreateDateTime(readString(xml, pmCreateDateTimeKey,
				(String) null));
		setPmLastModified(readString(xml, pmLastModifiedKey,
				pmLastModified));
		setUserId(readString(xml, userIdKey, userId));
		setUserIdLastNumericValue(readInt(xml,
				userIdLastNumericValueKey, userIdLastNumericValue));
	}

	@Override
	protected void loadExtras(XmlElement xml, ReadContext context,
			ReadOptions options) throws IOException, ParseException {
		// PM roles are read in a separate pass after the superclass extras. A null result leaves
		// the current role in place rather than clearing it.
		super.loadExtras(xml, context, options);

		PmStatus pmStatus2 = (PmStatus) readChild(xml, context, pmStatusKey,
				pmStatus, false, options);
		if (pmStatus2 != null) {
			setPmStatus(pmStatus2);
		}
		PmDifficulty pmDifficulty2 = (PmDifficulty) readChild(xml, context,
				pmDifficultyKey, pmDifficulty, false, options);
		if (pmDifficulty2 != null) {
			setPmDifficulty(pmDifficulty2);
		}
		PmPriority pmPriority2 = (PmPriority) readChild(xml, context,
				pmPriorityKey, pmPriority, false, options);
		if (pmPriority2 != null) {
			setPmPriority(pmPriority2);
		}
		PmVersion pmVersion2 = (PmVersion) readChild(xml, context,
				pmVersionKey, pmVersion, false, options);
		if (pmVersion2 != null) {
			setPmVersion(pmVersion2);
		}
		PmIteration pmIteration2 = (PmIteration) readChild(xml, context,
				pmIterationKey, pmIteration, false, options);
		if (pmIteration2 != null) {
			setPmIteration(pmIteration2);
		}
		PmPhase pmPhase2 = (PmPhase) readChild(xml, context, pmPhaseKey,
				pmPhase, false, options);
		if (pmPhase2 != null) {
			setPmPhase(pmPhase2);
		}
		PmDiscipline pmDiscipline2 = (PmDiscipline) readChild(xml, context,
				pmDisciplineKey, pmDiscipline, false, options);
		if (pmDiscipline2 != null) {
			setPmDiscipline(pmDiscipline2);
		}
	}

	@Override
	public boolean setIntProperty(String key, int value) {
		// Returns true for the two int keys defined here; any other key gets the superclass
		// result.
		if (qualityScoreKey.equals(key)) {
			setQualityScore(value);
			return true;
		}
		if (userIdLastNumericValueKey.equals(key)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key) {
		if (qualityScoreKey.equals(key)) {
			return getQualityScore();
		}
		if (userIdLastNumericValueKey.equals(key)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(key);
	}

	@Override
	public String getPropertyValue(String key) {
		if (qualityScoreKey.equals(key)) {
			// Ints are returned as decimal strings; an unset score gives "-1".
			return String.valueOf(getQualityScore());
		}
		if (qualityReasonKey.equals(key)) {
			return getQualityReason();
		}
		// For documentationKey, this generic path reads plainDocumentation, not the documentation
		// field; that field is reached through setStringPropertyB and getStringPropertyFlag.
		if (documentationKey.equals(key)) {
			return getPlainDocumentation();
		}
		if (transitFromKey.equals(key)) {
			return getTransitFrom();
		}
		if (transitToKey.equals(key)) {
			return getTransitTo();
		}
		if (pmAuthorKey.equals(key)) {
			return getPmAuthor();
		}
		if (pmCreateDateTimeKey.equals(key)) {
			return getPmCreateDateTime();
		}
		if (pmLastModifiedKey.equals(key)) {
			return getPmLastModified();
		}
		if (userIdKey.equals(key)) {
			return getUserId();
		}
		if (userIdLastNumericValueKey.equals(key)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(key);
	}

	@Override
	public boolean setStringProperty(String key, String value) {
		if (qualityReasonKey.equals(key)) {
			setQualityReason(value);
			return true;
		}
		// Writes plainDocumentation, mirroring getPropertyValue for the same key.
		if (documentationKey.equals(key)) {
			setPlainDocumentation(value);
			return true;
		}
		if (transitFromKey.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(key)) {
			setTransitTo(value);
			return true;
		}
		if (pmAuthorKey.equals(key)) {
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(key)) {
			setPmLastModified(value);
			return true;
		}
		if (userIdKey.equals(key)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	@Override
	public boolean setCollectionProperty(String key, ElementReference ref) {
		// Wraps ref in a new typed list; the cast throws ClassCastException if ref is not an
		// ElementList3, and a null ref clears the property.
		if (commentsKey.equals(key)) {
			setComments(ref == null ? null : new CommentList(
					(ElementList3) ref));
			return true;
		}
		if (voicesKey.equals(key)) {
			setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
			return true;
		}
		if (referencesKey.equals(key)) {
			setReferences(ref == null ? null : new ReferenceList(
					(ElementList3) ref));
			return true;
		}
		return super.setCollectionProperty(key, ref);
	}

	@Override
	public ElementReference getCollectionProperty(String key) {
		// This getter goes through getComments, getVoices and getReferences, so reading a missing
		// list creates an empty one.
		if (commentsKey.equals(key)) {
			return getComments();
		}
		if (voicesKey.equals(key)) {
			return getVoices();
		}
		if (referencesKey.equals(key)) {
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}

	@Override
	public boolean addCollectionProperty(String key, ElementReference ref) {
		// Behaves exactly like setCollectionProperty: the whole list is replaced by one built from
		// ref rather than appended to.
		if (commentsKey.equals(key)) {
			setComments(ref == null ? null : new CommentList(
					(ElementList3) ref));
			return true;
		}
		if (voicesKey.equals(key)) {
			setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
			return true;
		}
		if (referencesKey.equals(key)) {
			setReferences(ref == null ? null : new ReferenceList(
					(ElementList3) ref));
			return true;
		}
		return super.addCollectionProperty(key, ref);
	}

	@Override
	public ElementReference getListProperty(String key) {
		// Returns the same lazily created lists as getCollectionProperty.
		if (commentsKey.equals(key)) {
			return getComments();
		}
		if (voicesKey.equals(key)) {
			return getVoices();
		}
		if (referencesKey.equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}

	@Override
	public void onChange(String key, ElementFactory5 adapter) {
		// Stores the factory that later getProperty calls pass to the collection descriptors; only
		// the three collection keys are handled here.
		if (commentsKey.equals(key)) {
			commentsSource = adapter;
			return;
		}
		if (voicesKey.equals(key)) {
			voicesSource = adapter;
			return;
		}
		if (referencesKey.equals(key)) {
			referencesSource = adapter;
			return;
		}
		super.onChange(key, adapter);
	}

	/**
	 * Factory handed to the comments descriptor; set only through onChange.
	 */
	private ElementFactory5 commentsSource;

	private ElementFactory5 voicesSource;

	private ElementFactory5 referencesSource;

	@Override
	protected boolean isLocalOnly() {
		// Returns true as soon as any element of references, voices or comments, checked in that
		// order, is owned by a diagram; null lists are skipped. Each element is cast to
		// ModelElement35, so an element of another type throws ClassCastException.
		if (references != null) {
			Iterator it = references.iterator();
			while (it.hasNext()) {
				if (((ModelElement35)it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator it = voices.iterator();
			while (it.hasNext()) {
				if (((ModelElement35)it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator it = comments.iterator();
			while (it.hasNext()) {
				if (((ModelElement35)it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		// Reached only when no element of these three lists is owned by a diagram.
		return super.isLocalOnly();
	}

	@Override
	public boolean setStringPropertyB(String key, String value) {
		// Unlike setStringProperty, this path writes the documentation field, which overrides
		// plainDocumentation on reads.
		if (documentationKey.equals(key)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	@Override
	public String getStringPropertyFlag(String key, boolean resolve) {
		if (documentationKey.equals(key)) {
			// resolve is passed as ommitLinks, so true returns the formatted plain text whenever
			// documentation is null.
			return resolveDocumentation(resolve);
		}
		return super.getStringPropertyFlag(key, resolve);
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 ref) {
		// Each role is cast to its own type, so a mismatched element throws ClassCastException; a
		// null ref passes the cast and clears the role.
		if (pmStatusKey.equals(key)) {
			setPmStatus((PmStatus) ref);
			return true;
		}
		if (pmDifficultyKey.equals(key)) {
			setPmDifficulty((PmDifficulty) ref);
			return true;
		}
		if (pmPriorityKey.equals(key)) {
			setPmPriority((PmPriority) ref);
			return true;
		}
		if (pmVersionKey.equals(key)) {
			setPmVersion((PmVersion) ref);
			return true;
		}
		if (pmIterationKey.equals(key)) {
			setPmIteration((PmIteration) ref);
			return true;
		}
		if (pmPhaseKey.equals(key)) {
			setPmPhase((PmPhase) ref);
			return true;
		}
		if (pmDisciplineKey.equals(key)) {
			setPmDiscipline((PmDiscipline) ref);
			return true;
		}
		return super.setElementProperty(key, ref);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		// Returns the stored role as it is, possibly null; unknown keys go to the superclass.
		if (pmStatusKey.equals(key)) {
			return getPmStatus();
		}
		if (pmDifficultyKey.equals(key)) {
			return getPmDifficulty();
		}
		if (pmPriorityKey.equals(key)) {
			return getPmPriority();
		}
		if (pmVersionKey.equals(key)) {
			return getPmVersion();
		}
		if (pmIterationKey.equals(key)) {
			return getPmIteration();
		}
		if (pmPhaseKey.equals(key)) {
			return getPmPhase();
		}
		if (pmDisciplineKey.equals(key)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(key);
	}
}
