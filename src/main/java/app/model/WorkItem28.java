/*
 * Stores the properties of a model element (two integers, several strings, three element
 * collections and seven single-element links) and makes each change observable. Most setters run
 * the same sequence: return early when the value is unchanged, store it, call commitChange, fire a
 * change event carrying the old and new values, then call registerChange. The collection and link
 * setters also move back-reference listeners from the old elements to the new ones, creating those
 * listeners lazily. buildSaveStateInner writes the fields to XML and leaves out most default
 * values. loadChildren and loadExtras read them back through the same setters, so loading fires
 * ordinary change events, and the string-keyed generic accessors route property names to the typed
 * members.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adds per-property storage, persistence and name-based access on top of ModelElement; every
 * generic accessor below falls back to the superclass for names it does not handle.
 */
public class WorkItem28 extends ModelElement implements v.IWorkflowmaticAssignedVariableContainer {
	/**
	 * These names serve as event keys, XML tag names and lookup strings in the generic accessors,
	 * so renaming one changes the saved format and breaks lookups by name.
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
	public static final String userIDKey = "userID";
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
	/**
	 * Passes the element type straight to the superclass; all fields keep their declared initial
	 * values.
	 */
	public WorkItem28(ElementType p) {
		super(p);
	}

	
	/**
	 * A value of -1 means unset: buildSaveStateInner skips it, and getProperty reports -1 as the
	 * default.
	 */
	private int qualityScore = -1;
	public void setQualityScore(int n) {
		// The early return keeps no-op writes silent, and loadChildren depends on it when the
		// value read equals the current one.
		if (qualityScore == n) return;
		int o = qualityScore;
		qualityScore = n;
		// commitChange comes before the event and registerChange after it; every setter in this
		// class keeps this order.
		commitChange();
		fireIntChange(qualityScoreKey, o, n);
		registerChange();
	}
	public int getQualityScore() {
		return qualityScore;
	}
	
	private String qualityReason = null;
	public void setQualityReason(String s) {
		// This is a null-safe equality test: identical references, including both null, return at
		// once, and otherwise equals decides. For example, old "a" and new "a" return, while old
		// null and new "a" fall through and store the new value.
		if ((qualityReason == s) || ((qualityReason != null) && qualityReason.equals(s))) return;
		String o = qualityReason;
		qualityReason = s;
		commitChange();
		fireChange(qualityReasonKey, o, s);
		registerChange();
	}
	public String getQualityReason() {
		return qualityReason;
	}
	
	// reverse collection comments from element Comment
	private CommentList comments = null;
	/**
	 * This listener is registered on every element of the comments list as its back-reference. It
	 * is created by getReferenceProperty on first need and set to null when the list is cleared.
	 */
	private ChangeListener2 commentsAdapter;
	/**
	 * Only onChange assigns this, and getProperty passes it to the ElementCommand descriptor; it
	 * stays null until onChange runs.
	 */
	private ElementFactory5 commentsRef;
	/**
	 * Always notifies, unlike the silent assignment that ensureComments uses for lazy creation.
	 */
	public void setComments(CommentList list) {
		assignComments(list, true);
	}
	public CommentList getComments() {
		// Never returns null: a missing list is replaced by an empty one without firing any event.
		return ensureComments(true);
	}
	/**
	 * Swaps the comments list in three steps: detach the old list, attach the new one, then fire
	 * the change event only if notify is true.
	 */
	public void assignComments(CommentList list, boolean notify) {
		CommentList old = comments;
		comments = list;
		// Each old element drops the back-reference listener before the old list is released, so
		// no element keeps pointing at this owner afterwards.
		if (old != null) {
	 		if (commentsAdapter != null) {
	 			ModelNode2[] e = old.getElements();
	 			// A null array from getElements counts as an empty list.
	 			int n = (e == null ? 0 : e.length);
	 			for (int i = 0; i < n; i++) e[i].removeReferencedBy(commentsAdapter);
	 		}
			old.release();
		}
		if (list != null) {
			ModelNode2[] e = list.getElements();
			int n = (e == null ? 0 : e.length);
			// The adapter is created only when the new list has at least one element.
			// getReferenceProperty stores it in commentsAdapter, so this method and
			// getReferenceProperty share one instance.
			if ((n > 0) && (commentsAdapter == null)) commentsAdapter = getReferenceProperty("comments");
			for (int i = 0; i < n; i++) {
				e[i].addReferencedBy(commentsAdapter);

				// take on the model tracker, if needed
				ChangeTracker ct = e[i].getDirectRepository();
				// When the element has a direct repository, it is tracked again and set as its
				// repository. Its views are captured first and, in the finally block, cleared and
				// added back in their original order, so they are restored even if track throws.
				if (ct != null) {
					Subscription[] views = null;
					try {
						views = e[i].getModelViewArray();
						ct.track(e[i], false);
						e[i].setRepository(ct);
					} finally {
						if (views != null) {
							e[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) e[i].addModelView(views[j]);
						}
					}
				}
			}
			// Binds the list to this owner under commentsKey once every element carries the
			// back-reference.
			list.attach(this, commentsKey, true);
		} else {
			// Clearing the adapter here means the next non-empty list gets a fresh listener from
			// getReferenceProperty.
			commentsAdapter = null;
		}
	
		if (notify) {
			commitChange();
			fireChange(commentsKey, old, list);
			registerChange();
		}
	}
	protected CommentList ensureComments(boolean include) {
		// With include false this only returns the current field, which may be null.
		if (include && (comments == null)) assignComments(new CommentList(), false);
		return comments;
	}
	
	/**
	 * Holds the HTML form of the documentation; null means none, and renderDocumentation then
	 * falls back to documentationPlain, which starts as "".
	 */
	private String documentation;
	private String documentationPlain = "";
	public void setDocumentation(String s) {
		if ((documentation == s) || ((documentation != null) && documentation.equals(s))) return;
		String o = documentation;
		documentation = s;
		commitChange();
		fireChange(documentationKey, o, s);
		registerChange();
		// After every documentation change, listeners of htmlDocumentation receive a false-to-true
		// boolean event.
		fireBoolChange("htmlDocumentation", false, true);
	}
	public String getDocumentationHtml() {
		return renderDocumentation(true);
	}
	/**
	 * A non-null HTML value wins whatever asHtml is. Otherwise the plain text is returned, passed
	 * through TextUtils.toHtml when asHtml is true. For example, with documentation null and plain
	 * "a<b", asHtml true yields TextUtils.toHtml("a<b") and false yields "a<b".
	 */
	public String renderDocumentation(boolean asHtml) {
		if (documentation != null) return documentation;
		if (asHtml) return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}
	public void setDocumentationPlain(String s) {
		if ((documentationPlain == s) || ((documentationPlain != null) && documentationPlain.equals(s))) return;
		String o = documentationPlain;
		documentationPlain = s;
		commitChange();
		// Uses the same documentationKey event as setDocumentation, so a documentation listener is
		// told about changes to either form.
		fireChange(documentationKey, o, s);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
	public String getDocumentationPlain() {
		return documentationPlain;
	}
	
	// reverse collection voices from element Voice
	private VoiceList voices = null;
	/**
	 * Plays the same role for voices that commentsAdapter plays for comments, and shares its
	 * instance with getReferenceProperty.
	 */
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesRef;
	public void setVoices(VoiceList list) {
		assignVoices(list, true);
	}
	public VoiceList getVoices() {
		return ensureVoices(true);
	}
	/**
	 * Follows the same detach, attach and notify sequence as assignComments, applied to voices and
	 * voicesAdapter.
	 */
	public void assignVoices(VoiceList list, boolean notify) {
		VoiceList old = voices;
		voices = list;
		if (old != null) {
	 		if (voicesAdapter != null) {
	 			ModelNode2[] e = old.getElements();
	 			int n = (e == null ? 0 : e.length);
	 			for (int i = 0; i < n; i++) e[i].removeReferencedBy(voicesAdapter);
	 		}
			old.release();
		}
		if (list != null) {
			ModelNode2[] e = list.getElements();
			int n = (e == null ? 0 : e.length);
			// As with comments, an empty or null-array list leaves the adapter untouched.
			if ((n > 0) && (voicesAdapter == null)) voicesAdapter = getReferenceProperty("voices");
			for (int i = 0; i < n; i++) {
				e[i].addReferencedBy(voicesAdapter);

				// take on the model tracker, if needed
				ChangeTracker ct = e[i].getDirectRepository();
				if (ct != null) {
					Subscription[] views = null;
					try {
						views = e[i].getModelViewArray();
						ct.track(e[i], false);
						e[i].setRepository(ct);
					} finally {
						if (views != null) {
							e[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) e[i].addModelView(views[j]);
						}
					}
				}
			}
			list.attach(this, voicesKey, true);
		} else {
			voicesAdapter = null;
		}
	
		if (notify) {
			commitChange();
			fireChange(voicesKey, old, list);
			registerChange();
		}
	}
	protected VoiceList ensureVoices(boolean include) {
		// Lazy creation is silent because notify is false.
		if (include && (voices == null)) assignVoices(new VoiceList(), false);
		return voices;
	}
	
	// reverse collection references from element Reference
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesRef;
	public void setReferences(ReferenceList list) {
		assignReferences(list, true);
	}
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}
	/**
	 * Follows the same sequence as assignComments, applied to references and referencesAdapter.
	 */
	public void assignReferences(ReferenceList list, boolean notify) {
		ReferenceList old = references;
		references = list;
		if (old != null) {
	 		if (referencesAdapter != null) {
	 			ModelNode2[] e = old.getElements();
	 			int n = (e == null ? 0 : e.length);
	 			for (int i = 0; i < n; i++) e[i].removeReferencedBy(referencesAdapter);
	 		}
			old.release();
		}
		if (list != null) {
			ModelNode2[] e = list.getElements();
			int n = (e == null ? 0 : e.length);
			// The adapter is created only for a non-empty list and is cached through
			// getReferenceProperty.
			if ((n > 0) && (referencesAdapter == null)) referencesAdapter = getReferenceProperty("references");
			for (int i = 0; i < n; i++) {
				e[i].addReferencedBy(referencesAdapter);

				// take on the model tracker, if needed
				ChangeTracker ct = e[i].getDirectRepository();
				if (ct != null) {
					Subscription[] views = null;
					try {
						views = e[i].getModelViewArray();
						ct.track(e[i], false);
						e[i].setRepository(ct);
					} finally {
						if (views != null) {
							e[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++) e[i].addModelView(views[j]);
						}
					}
				}
			}
			list.attach(this, referencesKey, true);
		} else {
			referencesAdapter = null;
		}
	
		if (notify) {
			commitChange();
			fireChange(referencesKey, old, list);
			registerChange();
		}
	}
	protected ReferenceList ensureReferences(boolean include) {
		// Lazily creates an empty reference list without firing an event; with include false it
		// may return null.
		if (include && (references == null)) assignReferences(new ReferenceList(), false);
		return references;
	}
	
	private String transitFrom = null;
	public void setTransitFrom(String s) {
		// Uses the same null-safe equality test as the other string setters.
		if ((transitFrom == s) || ((transitFrom != null) && transitFrom.equals(s))) return;
		String o = transitFrom;
		transitFrom = s;
		commitChange();
		fireChange(transitFromKey, o, s);
		registerChange();
	}
	public String getTransitFrom() {
		return transitFrom;
	}
	
	private String transitTo = null;
	public void setTransitTo(String s) {
		if ((transitTo == s) || ((transitTo != null) && transitTo.equals(s))) return;
		String o = transitTo;
		transitTo = s;
		commitChange();
		fireChange(transitToKey, o, s);
		registerChange();
	}
	public String getTransitTo() {
		return transitTo;
	}
	
	// reverse association pmStatus from element PMStatus
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusAdapter;
	/**
	 * Links are compared by identity only. The change event fires before the back-reference moves,
	 * so listeners see the new value while the old element still holds the adapter.
	 */
	public void setPmStatus(PmStatus m) {
		if (pmStatus == m) return;
		PmStatus old = pmStatus;
		pmStatus = m;
		commitChange();
		fireChange(pmStatusKey, old, m);
		registerChange();
	
		// The adapter is removed from the old element before it is added to the new one, so one
		// PmListener moves between elements. It is created on first use, keyed by pmStatusKey, and
		// dropped when the link is set to null.
		if (old != null) old.removeReferencedBy(pmStatusAdapter);
		if (m != null) {
			if (pmStatusAdapter == null) pmStatusAdapter = new PmListener(this, pmStatusKey);
			m.addReferencedBy(pmStatusAdapter);
		} else {
			pmStatusAdapter = null;
		}		
	}
	public PmStatus getPmStatus() {
		return pmStatus;
	}
		
	// reverse association pmDifficulty from element PMDifficulty
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyAdapter;
	/**
	 * Same link pattern as setPmStatus, using pmDifficultyAdapter and pmDifficultyKey.
	 */
	public void setPmDifficulty(PmDifficulty m) {
		if (pmDifficulty == m) return;
		PmDifficulty old = pmDifficulty;
		pmDifficulty = m;
		commitChange();
		fireChange(pmDifficultyKey, old, m);
		registerChange();
	
		if (old != null) old.removeReferencedBy(pmDifficultyAdapter);
		if (m != null) {
			if (pmDifficultyAdapter == null) pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
			m.addReferencedBy(pmDifficultyAdapter);
		} else {
			pmDifficultyAdapter = null;
		}		
	}
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}
		
	// reverse association pmPriority from element PMPriority
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityAdapter;
	/**
	 * Same link pattern as setPmStatus, using pmPriorityAdapter.
	 */
	public void setPmPriority(PmPriority m) {
		if (pmPriority == m) return;
		PmPriority old = pmPriority;
		pmPriority = m;
		commitChange();
		fireChange(pmPriorityKey, old, m);
		registerChange();
	
		if (old != null) old.removeReferencedBy(pmPriorityAdapter);
		if (m != null) {
			if (pmPriorityAdapter == null) pmPriorityAdapter = new PmListener(this, pmPriorityKey);
			m.addReferencedBy(pmPriorityAdapter);
		} else {
			pmPriorityAdapter = null;
		}		
	}
	public PmPriority getPmPriority() {
		return pmPriority;
	}
		
	// reverse association pmVersion from element PMVersion
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionAdapter;
	/**
	 * Same link pattern as setPmStatus, using pmVersionAdapter.
	 */
	public void setPmVersion(PmVersion m) {
		if (pmVersion == m) return;
		PmVersion old = pmVersion;
		pmVersion = m;
		commitChange();
		fireChange(pmVersionKey, old, m);
		registerChange();
	
		if (old != null) old.removeReferencedBy(pmVersionAdapter);
		if (m != null) {
			if (pmVersionAdapter == null) pmVersionAdapter = new PmListener(this, pmVersionKey);
			m.addReferencedBy(pmVersionAdapter);
		} else {
			pmVersionAdapter = null;
		}		
	}
	public PmVersion getPmVersion() {
		return pmVersion;
	}
		
	// reverse association pmIteration from element PMIteration
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationAdapter;
	/**
	 * Same link pattern as setPmStatus, using pmIterationAdapter.
	 */
	public void setPmIteration(PmIteration m) {
		if (pmIteration == m) return;
		PmIteration old = pmIteration;
		pmIteration = m;
		commitChange();
		fireChange(pmIterationKey, old, m);
		registerChange();
	
		if (old != null) old.removeReferencedBy(pmIterationAdapter);
		if (m != null) {
			if (pmIterationAdapter == null) pmIterationAdapter = new PmListener(this, pmIterationKey);
			m.addReferencedBy(pmIterationAdapter);
		} else {
			pmIterationAdapter = null;
		}		
	}
	public PmIteration getPmIteration() {
		return pmIteration;
	}
		
	// reverse association pmPhase from element PMPhase
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseAdapter;
	/**
	 * Same link pattern as setPmStatus, using pmPhaseAdapter.
	 */
	public void setPmPhase(PmPhase m) {
		if (pmPhase == m) return;
		PmPhase old = pmPhase;
		pmPhase = m;
		commitChange();
		fireChange(pmPhaseKey, old, m);
		registerChange();
	
		if (old != null) old.removeReferencedBy(pmPhaseAdapter);
		if (m != null) {
			if (pmPhaseAdapter == null) pmPhaseAdapter = new PmListener(this, pmPhaseKey);
			m.addReferencedBy(pmPhaseAdapter);
		} else {
			pmPhaseAdapter = null;
		}		
	}
	public PmPhase getPmPhase() {
		return pmPhase;
	}
		
	// reverse association pmDiscipline from element PMDiscipline
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineAdapter;
	/**
	 * Same link pattern as setPmStatus, using pmDisciplineAdapter.
	 */
	public void setPmDiscipline(PmDiscipline m) {
		if (pmDiscipline == m) return;
		PmDiscipline old = pmDiscipline;
		pmDiscipline = m;
		commitChange();
		fireChange(pmDisciplineKey, old, m);
		registerChange();
	
		if (old != null) old.removeReferencedBy(pmDisciplineAdapter);
		if (m != null) {
			if (pmDisciplineAdapter == null) pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
			m.addReferencedBy(pmDisciplineAdapter);
		} else {
			pmDisciplineAdapter = null;
		}		
	}
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
		
	/**
	 * The initial author comes from DefaultsProvider when the object is built, and
	 * buildSaveStateInner writes it on every save, with no default check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	public void setPmAuthor(String s) {
		if ((pmAuthor == s) || ((pmAuthor != null) && pmAuthor.equals(s))) return;
		String o = pmAuthor;
		pmAuthor = s;
		commitChange();
		fireChange(pmAuthorKey, o, s);
		registerChange();
	}
	public String getPmAuthor() {
		return pmAuthor;
	}
	
	/**
	 * The initial creation time comes from DefaultsProvider when the object is built, and it is
	 * written on every save like pmAuthor.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	public void setPmCreateDateTime(String s) {
		if ((pmCreateDateTime == s) || ((pmCreateDateTime != null) && pmCreateDateTime.equals(s))) return;
		String o = pmCreateDateTime;
		pmCreateDateTime = s;
		commitChange();
		fireChange(pmCreateDateTimeKey, o, s);
		registerChange();
	}
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	
	/**
	 * Starts as null and is left out of the saved XML while null.
	 */
	private String pmLastModified = null;
	public void setPmLastModified(String s) {
		if ((pmLastModified == s) || ((pmLastModified != null) && pmLastModified.equals(s))) return;
		String o = pmLastModified;
		pmLastModified = s;
		commitChange();
		fireChange(pmLastModifiedKey, o, s);
	}
	public String getPmLastModified() {
		return pmLastModified;
	}
	
	private String userID = null;
	public void setUserID(String s) {
		if ((userID == s) || ((userID != null) && userID.equals(s))) return;
		String o = userID;
		userID = s;
		commitChange();
		fireChange(userIDKey, o, s);
		registerChange();
		// Once the new ID is stored and the events have fired, ElementIdManager.hasValidName is
		// called with this element.
		ElementIdManager.getInstance().hasValidName(this);
	}
	public String getUserID() {
		return userID;
	}
	
	/**
	 * Zero is the default: buildSaveStateInner skips it and getProperty reports 0 as the default.
	 */
	private int userIDLastNumericValue = 0;
	public void setUserIDLastNumericValue(int n) {
		if (userIDLastNumericValue == n) return;
		int o = userIDLastNumericValue;
		userIDLastNumericValue = n;
		commitChange();
		fireIntChange(userIDLastNumericValueKey, o, n);
		registerChange();
	}
	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}
	
	@Override
	protected XmlElement buildSaveStateInner(WriteContext cs) throws java.io.IOException {
		// The superclass state is written first, and each field of this class is added to the same
		// element.
		XmlElement e = super.buildSaveStateInner(cs);
		if (qualityScore != -1) writeInt(e, qualityScoreKey, qualityScore);
		if (qualityReason != null) writeString(e, qualityReasonKey, qualityReason);
		// Collections and links both go through writeChild, but collections pass true as the last
		// argument and links pass false.
		if (comments != null) writeChild(e, cs, commentsKey, comments, true);
		if (documentation != null) writeString(e, documentationKey, documentation);
		// Skipped only when the plain text is exactly "": the initial "" is not written, while "x"
		// or null is written under documentation_plain.
		if ((documentationPlain == null) || !documentationPlain.equals("")) writeString(e, "documentation_plain", documentationPlain);
		if (voices != null) writeChild(e, cs, voicesKey, voices, true);
		if (references != null) writeChild(e, cs, referencesKey, references, true);
		if (transitFrom != null) writeString(e, transitFromKey, transitFrom);
		if (transitTo != null) writeString(e, transitToKey, transitTo);
		if (pmStatus != null) writeChild(e, cs, pmStatusKey, pmStatus, false);
		if (pmDifficulty != null) writeChild(e, cs, pmDifficultyKey, pmDifficulty, false);
		if (pmPriority != null) writeChild(e, cs, pmPriorityKey, pmPriority, false);
		if (pmVersion != null) writeChild(e, cs, pmVersionKey, pmVersion, false);
		if (pmIteration != null) writeChild(e, cs, pmIterationKey, pmIteration, false);
		if (pmPhase != null) writeChild(e, cs, pmPhaseKey, pmPhase, false);
		if (pmDiscipline != null) writeChild(e, cs, pmDisciplineKey, pmDiscipline, false);
		// Author and creation time are written unconditionally, so a saved element always carries
		// both tags.
		writeString(e, pmAuthorKey, pmAuthor);
		writeString(e, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) writeString(e, pmLastModifiedKey, pmLastModified);
		if (userID != null) writeString(e, userIDKey, userID);
		if (userIDLastNumericValue != 0) writeInt(e, userIDLastNumericValueKey, userIDLastNumericValue);
		return e;
	}

	@Override
	protected void loadChildren(XmlElement e, ReadContext cs, ReadOptions ris) throws java.io.IOException, ParseException {
		// The superclass children load first, then each field here is read through its setter. A
		// missing tag falls back to the current value, so the field stays as it is and the
		// setter's equality check keeps the load silent.
		super.loadChildren(e, cs, ris);
		setQualityScore(readInt(e, qualityScoreKey, qualityScore));
		setQualityReason(readString(e, qualityReasonKey, qualityReason));
		// A null result means no comments child was read, and it clears the list. Otherwise a
		// fresh empty list is set first and each loaded element is added to it. Because the list
		// is empty when set, assignComments creates no adapter at that point.
		ModelNode2[] thisList = readChildren(e, cs, commentsKey, (ModelNode2[])null, true, ris);
		if (thisList == null) setComments((CommentList)null);
		 else {
		 	int m = thisList.length;
		 	setComments(new CommentList());
		 	for (int i = 0; i < m; i++) comments.add(thisList[i]);
		 }
		setDocumentation(readString(e, documentationKey, documentation));
		setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
		// thisList is reused for voices and then references, following the same null-or-rebuild
		// rule as comments.
		thisList = readChildren(e, cs, voicesKey, (ModelNode2[])null, true, ris);
		if (thisList == null) setVoices((VoiceList)null);
		 else {
		 	int m = thisList.length;
		 	setVoices(new VoiceList());
		 	for (int i = 0; i < m; i++) voices.add(thisList[i]);
		 }
		thisList = readChildren(e, cs, referencesKey, (ModelNode2[])null, true, ris);
		if (thisList == null) setReferences((ReferenceList)null);
		 else {
		 	int m = thisList.length;
		 	setReferences(new ReferenceList());
		 	for (int i = 0; i < m; i++) references.add(thisList[i]);
		 }
		setTransitFrom(readString(e, transitFromKey, transitFrom));
		setTransitTo(readString(e, transitToKey, transitTo));
		// Unlike the other fields, author and creation time default to null when read. A file
		// without these tags therefore replaces the constructor defaults with null.
		setPmAuthor(readString(e, pmAuthorKey, (String)null));
		setPmCreateDateTime(readString(e, pmCreateDateTimeKey, (String)null));
		setPmLastModified(readString(e, pmLastModifiedKey, pmLastModified));
		setUserID(readString(e, userIDKey, userID));
		setUserIDLastNumericValue(readInt(e, userIDLastNumericValueKey, userIDLastNumericValue));
	}

	@Override
	protected void loadExtras(XmlElement e, ReadContext cs, ReadOptions ris) throws java.io.IOException, ParseException {
		// Links load here, after the superclass extras. Each read passes the current link as
		// default, and only a non-null result is applied, so a missing tag never clears an
		// existing link.
		super.loadExtras(e, cs, ris);
		ModelNode2 m;
		m = readChild(e, cs, pmStatusKey, pmStatus, false, ris);
		if (m != null) setPmStatus((PmStatus)m);
		m = readChild(e, cs, pmDifficultyKey, pmDifficulty, false, ris);
		if (m != null) setPmDifficulty((PmDifficulty)m);
		m = readChild(e, cs, pmPriorityKey, pmPriority, false, ris);
		if (m != null) setPmPriority((PmPriority)m);
		m = readChild(e, cs, pmVersionKey, pmVersion, false, ris);
		if (m != null) setPmVersion((PmVersion)m);
		m = readChild(e, cs, pmIterationKey, pmIteration, false, ris);
		if (m != null) setPmIteration((PmIteration)m);
		m = readChild(e, cs, pmPhaseKey, pmPhase, false, ris);
		if (m != null) setPmPhase((PmPhase)m);
		m = readChild(e, cs, pmDisciplineKey, pmDiscipline, false, ris);
		if (m != null) setPmDiscipline((PmDiscipline)m);
	}

	@Override
	public boolean setIntProperty(String field, int value) {
		if (qualityScoreKey.equals(field)) {
			setQualityScore(value);
			return true;
		}
		if (userIDLastNumericValueKey.equals(field)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(field, value);
	}

	@Override
	public int getIntProperty(String field) {
		if (qualityScoreKey.equals(field)) return getQualityScore();
		if (userIDLastNumericValueKey.equals(field)) return getUserIDLastNumericValue();
		return super.getIntProperty(field);
	}

	@Override
	public String getPropertyValue(String field) {
		if (qualityScoreKey.equals(field)) return String.valueOf(getQualityScore());
		if (qualityReasonKey.equals(field)) return getQualityReason();
		if (documentationKey.equals(field)) return getDocumentationPlain();
		if (transitFromKey.equals(field)) return getTransitFrom();
		if (transitToKey.equals(field)) return getTransitTo();
		if (pmAuthorKey.equals(field)) return getPmAuthor();
		if (pmCreateDateTimeKey.equals(field)) return getPmCreateDateTime();
		if (pmLastModifiedKey.equals(field)) return getPmLastModified();
		if (userIDKey.equals(field)) return getUserID();
		if (userIDLastNumericValueKey.equals(field)) return String.valueOf(getUserIDLastNumericValue());
		return super.getPropertyValue(field);
	}

	@Override
	public boolean setStringProperty(String field, String value) {
		if (qualityReasonKey.equals(field)) {
			setQualityReason(value);
			return true;
		}
		if (documentationKey.equals(field)) {
			setDocumentationPlain(value);
			return true;
		}
		if (transitFromKey.equals(field)) {
			setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(field)) {
			setTransitTo(value);
			return true;
		}
		if (pmAuthorKey.equals(field)) {
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(field)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(field)) {
			setPmLastModified(value);
			return true;
		}
		if (userIDKey.equals(field)) {
			setUserID(value);
			return true;
		}
		return super.setStringProperty(field, value);
	}

	@Override
	public boolean setCollectionProperty(String field, ElementReference value) {
		if (commentsKey.equals(field)) {
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if (voicesKey.equals(field)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if (referencesKey.equals(field)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(field, value);
	}

	@Override
	public ElementReference getCollectionProperty(String field) {
		if (commentsKey.equals(field)) return getComments();
		if (voicesKey.equals(field)) return getVoices();
		if (referencesKey.equals(field)) return getReferences();
		return super.getCollectionProperty(field);
	}

	@Override
	public boolean addCollectionProperty(String field, ElementReference value) {
		if (commentsKey.equals(field)) {
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if (voicesKey.equals(field)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if (referencesKey.equals(field)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.addCollectionProperty(field, value);
	}

	@Override
	public ElementReference getListProperty(String field) {
		if (commentsKey.equals(field)) return getComments();
		if (voicesKey.equals(field)) return getVoices();
		if (referencesKey.equals(field)) return getReferences();
		return super.getListProperty(field);
	}

	@Override
	public void onChange(String field, ElementFactory5 ref) {
		if (commentsKey.equals(field)) {
			commentsRef = ref;
			return;
		}
		if (voicesKey.equals(field)) {
			voicesRef = ref;
			return;
		}
		if (referencesKey.equals(field)) {
			referencesRef = ref;
			return;
		}
		super.onChange(field, ref);
	}

	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator it = references.iterator();
			while (it.hasNext()) {				
				if (((ModelElement35)it.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null) {
			Iterator it = voices.iterator();
			while (it.hasNext()) {				
				if (((ModelElement35)it.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null) {
			Iterator it = comments.iterator();
			while (it.hasNext()) {				
				if (((ModelElement35)it.next()).isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setStringPropertyB(String field, String text) {
		if (documentationKey.equals(field)) {
			setDocumentation(text);
			return true;
		}
		return super.setStringPropertyB(field, text);
	}

	@Override
	public String getStringPropertyFlag(String field, boolean convert) {
		if (documentationKey.equals(field)) return renderDocumentation(convert);
		return super.getStringPropertyFlag(field, convert);
	}

	@Override
	public boolean setElementProperty(String field, ModelNode2 value) {
		if (pmStatusKey.equals(field)) {
			setPmStatus((PmStatus)value);
			return true;
		}
		if (pmDifficultyKey.equals(field)) {
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if (pmPriorityKey.equals(field)) {
			setPmPriority((PmPriority)value);
			return true;
		}
		if (pmVersionKey.equals(field)) {
			setPmVersion((PmVersion)value);
			return true;
		}
		if (pmIterationKey.equals(field)) {
			setPmIteration((PmIteration)value);
			return true;
		}
		if (pmPhaseKey.equals(field)) {
			setPmPhase((PmPhase)value);
			return true;
		}
		if (pmDisciplineKey.equals(field)) {
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		return super.setElementProperty(field, value);
	}

	@Override
	public ModelNode2 getElementProperty(String field) {
		if (pmStatusKey.equals(field)) return getPmStatus();
		if (pmDifficultyKey.equals(field)) return getPmDifficulty();
		if (pmPriorityKey.equals(field)) return getPmPriority();
		if (pmVersionKey.equals(field)) return getPmVersion();
		if (pmIterationKey.equals(field)) return getPmIteration();
		if (pmPhaseKey.equals(field)) return getPmPhase();
		if (pmDisciplineKey.equals(field)) return getPmDiscipline();
		return super.getElementProperty(field);
	}

    @Override
    public PropertyDescriptor getProperty(String field) {

    	final WorkItem28 element = this;
        
        if ("qualityScore".equals(field)) {
            return new IntPropertyDescriptor(element, "qualityScore", "Quality Score", true, -1);
        }
        
        if ("qualityReason".equals(field)) {
            return new StringProperty(element, "qualityReason", "Quality Reason", true, null);
        }
        
        if ("comments".equals(field)) {
            String [] domain;
            domain = new String[] {"Comment"};
            // Passes commentsRef, which stays null until onChange supplies it.
            return new ElementCommand(element, "comments", "Comments", true, domain, commentsRef);
        }
        
        if ("documentation".equals(field)) {
            return new DocumentationProperty(element, "documentation", "Documentation", true, null);
        }
        
        if ("voices".equals(field)) {
            String [] domain;
            domain = new String[] {"Voice"};
            return new ElementCommand(element, "voices", "Voices", true, domain, voicesRef);
        }
        
        if ("references".equals(field)) {
            String [] domain;
            domain = new String[] {"Reference"};
            return new ElementCommand(element, "references", "References", true, domain, referencesRef);
        }
        
        if ("transitFrom".equals(field)) {
            return new StringProperty(element, "transitFrom", "Transit From", true, null);
        }
        
        if ("transitTo".equals(field)) {
            return new StringProperty(element, "transitTo", "Transit To", true, null);
        }
        
        if ("pmStatus".equals(field)) {
            String [] domain;
            domain = new String[] {"PMStatus"};
            // Each link descriptor gets a one-element domain naming the element type it accepts.
            return new EnumPropertyDescriptor(element, "pmStatus", "Pm Status", true, domain);
        }
        
        if ("pmDifficulty".equals(field)) {
            String [] domain;
            domain = new String[] {"PMDifficulty"};
            return new EnumPropertyDescriptor(element, "pmDifficulty", "Pm Difficulty", true, domain);
        }
        
        if ("pmPriority".equals(field)) {
            String [] domain;
            domain = new String[] {"PMPriority"};
            return new EnumPropertyDescriptor(element, "pmPriority", "Pm Priority", true, domain);
        }
        
        if ("pmVersion".equals(field)) {
            String [] domain;
            domain = new String[] {"PMVersion"};
            return new EnumPropertyDescriptor(element, "pmVersion", "Pm Version", true, domain);
        }
        
        if ("pmIteration".equals(field)) {
            String [] domain;
            domain = new String[] {"PMIteration"};
            return new EnumPropertyDescriptor(element, "pmIteration", "Pm Iteration", true, domain);
        }
        
        if ("pmPhase".equals(field)) {
            String [] domain;
            domain = new String[] {"PMPhase"};
            return new EnumPropertyDescriptor(element, "pmPhase", "Pm Phase", true, domain);
        }
        
        if ("pmDiscipline".equals(field)) {
            String [] domain;
            domain = new String[] {"PMDiscipline"};
            return new EnumPropertyDescriptor(element, "pmDiscipline", "Pm Discipline", true, domain);
        }
        
        if ("pmAuthor".equals(field)) {
            // The default is fetched again from DefaultsProvider on each call, not taken from the
            // field.
            return new StringProperty(element, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        
        if ("pmCreateDateTime".equals(field)) {
            return new StringProperty(element, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        
        if ("pmLastModified".equals(field)) {
            return new StringProperty(element, "pmLastModified", "Pm Last Modified", true, null);
        }
        
        if ("userID".equals(field)) {
            return new StringProperty(element, "userID", "User ID", true, null);
        }
        
        if ("userIDLastNumericValue".equals(field)) {
            return new IntPropertyDescriptor(element, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        
        return super.getProperty(field);
    }
    
    @Override
    public ChangeListener2 getReferenceProperty(String field) {
    	if (commentsKey.equals(field)) {
    		if (commentsAdapter == null) commentsAdapter = new CollectionListener(this, commentsKey);
    		return commentsAdapter;
    	}
    	if (voicesKey.equals(field)) {
    		if (voicesAdapter == null) voicesAdapter = new CollectionListener(this, voicesKey);
    		return voicesAdapter;
    	}
    	if (referencesKey.equals(field)) {
    		if (referencesAdapter == null) referencesAdapter = new CollectionListener(this, referencesKey);
    		return referencesAdapter;
    	}
        return super.getReferenceProperty(field);
    }

}
