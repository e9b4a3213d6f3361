/*
 * Implements a model element with scalar attributes, HTML and plain documentation, three owned
 * collections (comments, voices, references) and seven single references to Pm* elements. Each
 * typed setter returns early when the value is unchanged; otherwise it stores the value and, in
 * most cases, calls commitChange, fireChange with the old and new values, then registerChange, so
 * change notification comes from the setters. The generic key-based accessors dispatch on the
 * *_KEY constants to those setters and getters, and fall back to the superclass for any other key.
 * buildSaveStateInner writes most values only when they differ from their initial field values.
 * loadChildren and loadExtras read values back through the same setters, so loading fires the same
 * change events as editing.
 */
package app.model;

import java.awt.Color;
import java.io.IOException;
import java.util.Iterator;

/**
 * Every property follows the same scheme: a public *_KEY constant, a private field, and a
 * setter/getter pair. The generic accessors below match incoming keys against these constants, so
 * renaming a constant changes both the saved name and the dispatch name.
 */
public class ChartCode extends AbstractModelElement implements v.IChartCode {
    /**
     * The element type is passed straight to the superclass; this constructor sets no state of its
     * own, so every field keeps its declared initializer.
     */
    public ChartCode(ElementType elementType) {
        super(elementType);
    }

    /**
     * The initial value -1 marks an unset score; getProperty reports -1 as the default, and
     * buildSaveStateInner omits the score while it is still -1.
     */
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    // Attribute: qualityScore
    private int qualityScore = -1;

    /**
     * Primitive comparison is enough to skip no-op writes. commitChange runs before the event and
     * registerChange after it, so listeners see the new value already stored. Example: 5 then 5
     * fires nothing, while 5 then 7 fires (5, 7).
     */
    public void setQualityScore(int pQualityScore) {
        if (qualityScore != pQualityScore) {
            int oldValue = qualityScore;
            qualityScore = pQualityScore;
            commitChange();
            fireChange(QUALITY_SCORE_KEY, oldValue, pQualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Null is both the initial value and the descriptor default, so an unset reason is never
     * written on save.
     */
    public static final String QUALITY_REASON_KEY = "qualityReason";
    // Attribute: qualityReason
    private String qualityReason = null;

    /**
     * The identity test cheaply skips the same instance or two nulls; the equals test then catches
     * equal but distinct strings. Example: old null and new "x" takes the first branch of the
     * inner test; old "x" and new null makes equals(null) false, so it still counts as a change
     * and stores null.
     */
    public void setQualityReason(String pQualityReason) {
        if (qualityReason != pQualityReason) {
            if (qualityReason == null || !qualityReason.equals(pQualityReason)) {
                String oldValue = qualityReason;
                qualityReason = pQualityReason;
                commitChange();
                fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) pQualityReason);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Each collection has three companion fields: the list itself, a listener that the list's
     * items reference back, and a source handler. onChange fills the handler, and getProperty
     * passes it to the descriptor.
     */
    public static final String COMMENTS_KEY = "comments";
    // Collection: comments
    private CommentList comments = null;

    // Listener for comments
    private ChangeListener2 commentsListener;

    // Handler passed to the comments property descriptor
    private ElementFactory5 commentsSource;

    /**
     * Public setting always notifies. The two-argument form with notify false exists for lazy
     * creation in getCommentsOrCreate.
     */
    public void setComments(CommentList pComments) {
        setComments(pComments, true);
    }

    /**
     * Never returns null. A missing list is created empty and installed silently, so merely
     * reading the comments fires no event.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Replaces the whole comment list. It unlinks the old items and releases the old list, then
     * links each new item to this owner's listener, re-tracks it in its own repository, and
     * attaches the new list under COMMENTS_KEY. The field is assigned first, so any callbacks
     * during the rewiring already see the new list. Example: replacing two old comments with three
     * new ones removes the listener from the two, releases the old list, and adds the listener to
     * the three.
     */
    public void setComments(CommentList pComments, boolean notify) {
        CommentList oldValue = comments;
        comments = pComments;
        CommentList list;
        int size;
        ModelNode2[] items;
        // Old items are unlinked only if a listener was ever created; otherwise they were never
        // linked and there is nothing to remove.
        if (oldValue != null) {
            if (commentsListener != null) {
                items = oldValue.getElements();
                size = items == null ? 0 : items.length;
                for (int i = 0; i < size; i++) {
                    items[i].removeReferencedBy(commentsListener);
                }
            }
            if (oldValue != null) {
                oldValue.release();
            }
        }
        // An empty new list creates no listener. The listener is only obtained once there is at
        // least one item to link.
        if (comments != null) {
            list = comments;
            items = list.getElements();
            size = items == null ? 0 : items.length;
            // getReferenceProperty both creates and caches the shared CollectionListener, so this
            // same instance is later used to unlink these items.
            if (size > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS_KEY);
            }
            // The loop is skipped when getElements returns null or an empty array, because size is
            // then 0.
            for (int i = 0; i < size; i++) {
                items[i].addReferencedBy(commentsListener);
                // Items that have no direct repository are only linked to the listener and are not
                // re-tracked.
                ChangeTracker rep = items[i].getDirectRepository();
                if (rep != null) {
                    Subscription[] mvs = null;
                    // The item's model views are captured before track and setRepository. The
                    // finally block then clears and re-adds exactly that captured set, so the item
                    // keeps its views even if track throws. If getModelViewArray itself throws,
                    // mvs stays null and nothing is restored.
                    try {
                        mvs = items[i].getModelViewArray();
                        rep.track(items[i], false);
                        items[i].setRepository(rep);
                    } finally {
                        if (mvs != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < mvs.length; j++) {
                                items[i].addModelView(mvs[j]);
                            }
                        }
                    }
                }
            }
            // Attaching comes after all per-item wiring. It binds the list to this owner under the
            // key, with the true flag.
            list = comments;
            list.attach(this, COMMENTS_KEY, true);
        } else {
            // Clearing the list also drops the listener. A later non-empty list then gets a fresh
            // CollectionListener through getReferenceProperty.
            commentsListener = null;
        }
        // When notify is set, the event carries the previous list (which has already been
        // released) and the new list. It fires even when the same list instance is set again,
        // because this setter has no equality check.
        if (notify) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, comments);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null. With create true, a missing
     * list is installed with notify false, so no change is committed or registered.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * documentation holds the HTML form and documentationPlain holds the plain form. Both are
     * saved independently, and a non-null HTML value takes priority when reading.
     */
    public static final String DOCUMENTATION_KEY = "documentation";
    // HTML Attribute: documentation
    private String documentation;

    // Attribute (plain): documentationPlain
    private String documentationPlain = "";

    /**
     * After the usual events it fires a second "htmlDocumentation" event with false and true, so
     * listeners of that name learn that the HTML form changed.
     */
    public void setDocumentation(String pDocumentation) {
        if (documentation != pDocumentation) {
            if (documentation == null || !documentation.equals(pDocumentation)) {
                String oldValue = documentation;
                documentation = pDocumentation;
                commitChange();
                fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) pDocumentation);
                registerChange();
                fireChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Always asks for HTML, so a plain-only documentation comes back converted by
     * TextUtils.toHtml.
     */
    public String getDocumentation() {
        return getHtmlDocumentation(true);
    }

    /**
     * A non-null HTML field is returned as is, whatever leaveHtml says. Example: with
     * documentation null and documentationPlain "a<b", true returns TextUtils.toHtml("a<b") and
     * false returns "a<b".
     */
    public String getHtmlDocumentation(boolean leaveHtml) {
        if (documentation != null) {
            return documentation;
        }
        if (leaveHtml) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Uses the same change pattern as setDocumentation, including the extra "htmlDocumentation"
     * event. It fires under DOCUMENTATION_KEY rather than a separate key, so listeners on that key
     * see both HTML and plain edits.
     */
    public void setDocumentationPlain(String pDocumentationPlain) {
        if (documentationPlain != pDocumentationPlain) {
            if (documentationPlain == null || !documentationPlain.equals(pDocumentationPlain)) {
                String oldValue = documentationPlain;
                documentationPlain = pDocumentationPlain;
                commitChange();
                fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) pDocumentationPlain);
                registerChange();
                fireChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * The voices collection is wired exactly like comments: a shared CollectionListener,
     * re-tracking of items, and attachment under VOICES_KEY.
     */
    public static final String VOICES_KEY = "voices";

    // Collection: voices
    private VoiceList voices = null;

    // Listener for voices
    private ChangeListener2 voicesListener;

    // Handler passed to the voices property descriptor
    private ElementFactory5 voicesSource;

    /**
     * Public setting always notifies; the silent path is reserved for getVoicesOrCreate.
     */
    public void setVoices(VoiceList pVoices) {
        setVoices(pVoices, true);
    }

    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Old items are unlinked and the old list is released. Each new item is linked to
     * voicesListener and re-tracked in its direct repository, with its model views restored in the
     * finally block, and then the list is attached under VOICES_KEY.
     */
    public void setVoices(VoiceList pVoices, boolean notify) {
        VoiceList oldValue = voices;
        voices = pVoices;
        VoiceList list;
        int size;
        ModelNode2[] items;
        if (oldValue != null) {
            if (voicesListener != null) {
                items = oldValue.getElements();
                size = items == null ? 0 : items.length;
                for (int i = 0; i < size; i++) {
                    items[i].removeReferencedBy(voicesListener);
                }
            }
            if (oldValue != null) {
                oldValue.release();
            }
        }
        // A null list resets voicesListener. A non-empty list obtains it through
        // getReferenceProperty before any item is linked.
        if (voices != null) {
            list = voices;
            items = list.getElements();
            size = items == null ? 0 : items.length;
            if (size > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES_KEY);
            }
            // The same listener instance is added to every item, so one later removeReferencedBy
            // per item undoes it.
            for (int i = 0; i < size; i++) {
                items[i].addReferencedBy(voicesListener);
                ChangeTracker rep = items[i].getDirectRepository();
                if (rep != null) {
                    Subscription[] mvs = null;
                    try {
                        mvs = items[i].getModelViewArray();
                        rep.track(items[i], false);
                        items[i].setRepository(rep);
                    } finally {
                        if (mvs != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < mvs.length; j++) {
                                items[i].addModelView(mvs[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after its items are wired. The event, if requested,
            // follows.
            list = voices;
            list.attach(this, VOICES_KEY, true);
        } else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, voices);
            registerChange();
        }
    }

    /**
     * Never returns null when create is true. The empty list is installed without events.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * The references collection uses the same wiring as comments and voices, under REFERENCES_KEY.
     */
    public static final String REFERENCES_KEY = "references";

    // Collection: references
    private ReferenceList references = null;

    // Listener for references
    private ChangeListener2 referencesListener;

    // Handler passed to the references property descriptor
    private ElementFactory5 referencesSource;

    public void setReferences(ReferenceList pReferences) {
        setReferences(pReferences, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * The old listener is removed from every old item before the old list is released. New items
     * get the listener and are re-tracked, with their views captured and restored, and then the
     * list is attached under REFERENCES_KEY.
     */
    public void setReferences(ReferenceList pReferences, boolean notify) {
        ReferenceList oldValue = references;
        references = pReferences;
        ReferenceList list;
        int size;
        ModelNode2[] items;
        if (oldValue != null) {
            if (referencesListener != null) {
                items = oldValue.getElements();
                size = items == null ? 0 : items.length;
                for (int i = 0; i < size; i++) {
                    items[i].removeReferencedBy(referencesListener);
                }
            }
            if (oldValue != null) {
                oldValue.release();
            }
        }
        // When references is null, the listener is dropped so that a later list starts from a
        // fresh CollectionListener.
        if (references != null) {
            list = references;
            items = list.getElements();
            size = items == null ? 0 : items.length;
            if (size > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < size; i++) {
                items[i].addReferencedBy(referencesListener);
                ChangeTracker rep = items[i].getDirectRepository();
                if (rep != null) {
                    Subscription[] mvs = null;
                    try {
                        mvs = items[i].getModelViewArray();
                        rep.track(items[i], false);
                        items[i].setRepository(rep);
                    } finally {
                        if (mvs != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < mvs.length; j++) {
                                items[i].addModelView(mvs[j]);
                            }
                        }
                    }
                }
            }
            list = references;
            list.attach(this, REFERENCES_KEY, true);
        } else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, references);
            registerChange();
        }
    }

    /**
     * Used by getReferences, getCollectionProperty and getListProperty. All of them therefore
     * create an empty list on first access instead of returning null.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Null means unset: it is the descriptor default and is skipped on save.
     */
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    // Attribute: transitFrom
    private String transitFrom = null;

    /**
     * Same null-aware identity-then-equals test as the other string setters. Null to null and
     * equal strings fire nothing.
     */
    public void setTransitFrom(String pTransitFrom) {
        if (transitFrom != pTransitFrom) {
            if (transitFrom == null || !transitFrom.equals(pTransitFrom)) {
                String oldValue = transitFrom;
                transitFrom = pTransitFrom;
                commitChange();
                fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) pTransitFrom);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Paired with transitFrom. Both are plain strings with no validation here.
     */
    public static final String TRANSIT_TO_KEY = "transitTo";

    // Attribute: transitTo
    private String transitTo = null;

    /**
     * Any change to a different string, including to or from null, commits, fires and registers.
     */
    public void setTransitTo(String pTransitTo) {
        if (transitTo != pTransitTo) {
            if (transitTo == null || !transitTo.equals(pTransitTo)) {
                String oldValue = transitTo;
                transitTo = pTransitTo;
                commitChange();
                fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) pTransitTo);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Each Pm* reference keeps a PmListener that the referenced element holds through
     * addReferencedBy. The listener is created lazily and dropped when the reference is cleared.
     */
    public static final String PM_STATUS_KEY = "pmStatus";
    // Element: pmStatus
    private PmStatus pmStatus = null;

    // Listener for pmStatus
    private ChangeListener2 pmStatusListener;

    /**
     * The comparison is by identity only, so two distinct but equal PmStatus objects count as a
     * change.
     */
    public void setPmStatus(PmStatus pPmStatus) {
        if (pmStatus != pPmStatus) {
            PmStatus oldValue = pmStatus;
            pmStatus = pPmStatus;
            // The events fire before the listener swap. During fireChange the old status still
            // holds this element's listener, and the new one does not hold it yet.
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, pmStatus);
            registerChange();
            // Removal uses the listener still stored in the field, which is the instance that was
            // added to the old value, so the link is undone exactly.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            // The listener is reused across values. A new PmListener is made only when none
            // exists, for example after the status was cleared.
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                // After a clear, the next non-null status gets a newly created PmListener keyed
                // PM_STATUS_KEY.
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * The difficulty reference mirrors pmStatus: identity check, events, then moving the
     * PmListener from the old value to the new one.
     */
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    // Element: pmDifficulty
    private PmDifficulty pmDifficulty = null;

    // Listener for pmDifficulty
    private ChangeListener2 pmDifficultyListener;

    /**
     * The order matters: the old value is unlinked with the current listener before that listener
     * may be nulled on a clear.
     */
    public void setPmDifficulty(PmDifficulty pPmDifficulty) {
        if (pmDifficulty != pPmDifficulty) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = pPmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, pmDifficulty);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    // Element: pmPriority
    public static final String PM_PRIORITY_KEY = "pmPriority";
    private PmPriority pmPriority = null;

    // Listener for pmPriority
    private ChangeListener2 pmPriorityListener;

    /**
     * The priority reference follows the pmStatus scheme. Setting the same instance is a no-op.
     */
    public void setPmPriority(PmPriority pPmPriority) {
        if (pmPriority != pPmPriority) {
            PmPriority oldValue = pmPriority;
            pmPriority = pPmPriority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, pmPriority);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public static final String PM_VERSION_KEY = "pmVersion";

    // Element: pmVersion
    private PmVersion pmVersion = null;

    // Listener for pmVersion
    private ChangeListener2 pmVersionListener;

    /**
     * Setting a new version moves pmVersionListener from the old element to the new one after the
     * events fire.
     */
    public void setPmVersion(PmVersion pPmVersion) {
        if (pmVersion != pPmVersion) {
            PmVersion oldValue = pmVersion;
            pmVersion = pPmVersion;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, pmVersion);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public static final String PM_ITERATION_KEY = "pmIteration";

    // Element: pmIteration
    private PmIteration pmIteration = null;

    // Listener for pmIteration
    private ChangeListener2 pmIterationListener;

    /**
     * Clearing to null unlinks the old iteration and discards pmIterationListener.
     */
    public void setPmIteration(PmIteration pPmIteration) {
        if (pmIteration != pPmIteration) {
            PmIteration oldValue = pmIteration;
            pmIteration = pPmIteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, pmIteration);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public static final String PM_PHASE_KEY = "pmPhase";

    // Element: pmPhase
    private PmPhase pmPhase = null;

    // Listener for pmPhase
    private ChangeListener2 pmPhaseListener;

    /**
     * The phase reference keeps one PmListener per owner, keyed PM_PHASE_KEY.
     */
    public void setPmPhase(PmPhase pPmPhase) {
        if (pmPhase != pPmPhase) {
            PmPhase oldValue = pmPhase;
            pmPhase = pPmPhase;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, pmPhase);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";

    // Element: pmDiscipline
    private PmDiscipline pmDiscipline = null;

    // Listener for pmDiscipline
    private ChangeListener2 pmDisciplineListener;

    /**
     * The discipline reference: events first, then the referenced-by listener is moved or dropped.
     */
    public void setPmDiscipline(PmDiscipline pPmDiscipline) {
        if (pmDiscipline != pPmDiscipline) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = pPmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, pmDiscipline);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * The default comes from DefaultsProvider when the object is created, so each instance starts
     * with whatever default author was current at that moment.
     */
    public static final String PM_AUTHOR_KEY = "pmAuthor";

    // Attribute: pmAuthor
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Null-aware comparison. Setting null from a non-null author is a change and stores null.
     */
    public void setPmAuthor(String pPmAuthor) {
        if (pmAuthor != pPmAuthor) {
            if (pmAuthor == null || !pmAuthor.equals(pPmAuthor)) {
                String oldValue = pmAuthor;
                pmAuthor = pPmAuthor;
                commitChange();
                fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) pPmAuthor);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * The creation stamp is also taken from DefaultsProvider at construction and stored as a
     * string. Like the author, it is always written on save.
     */
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    // Attribute: pmCreateDateTime
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    public void setPmCreateDateTime(String pPmCreateDateTime) {
        if (pmCreateDateTime != pPmCreateDateTime) {
            if (pmCreateDateTime == null || !pmCreateDateTime.equals(pPmCreateDateTime)) {
                String oldValue = pmCreateDateTime;
                pmCreateDateTime = pPmCreateDateTime;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) pPmCreateDateTime);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Null means never set; the stamp is saved only when non-null.
     */
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

    // Attribute: pmLastModified
    private String pmLastModified = null;

    /**
     * Commits and fires only; unlike the neighbouring setters, no registerChange call follows
     * here.
     */
    public void setPmLastModified(String pPmLastModified) {
        if (pmLastModified != pPmLastModified) {
            if (pmLastModified == null || !pmLastModified.equals(pPmLastModified)) {
                String oldValue = pmLastModified;
                pmLastModified = pPmLastModified;
                commitChange();
                fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) pPmLastModified);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * The key string is "userID", while the field and methods use userId.
     */
    public static final String USER_ID_KEY = "userID";

    // Attribute: userID
    private String userId = null;

    /**
     * After the usual events, ElementIdManager is asked to refresh this element. That happens only
     * on a real change, so setting an equal id leaves the manager untouched.
     */
    public void setUserId(String pUserID) {
        if (userId != pUserID) {
            if (userId == null || !userId.equals(pUserID)) {
                String oldValue = userId;
                userId = pUserID;
                commitChange();
                fireChange(USER_ID_KEY, (Object) oldValue, (Object) pUserID);
                registerChange();
                // Runs after registerChange, so the manager sees the element with its new id
                // already stored.
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Zero is the initial value and the descriptor default; it is omitted on save.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    // Attribute: userIDLastNumericValue
    private int userIdLastNumericValue = 0;

    /**
     * Also reached through setIntProperty and the setPriority alias.
     */
    public void setUserIdLastNumericValue(int pUserIDLastNumericValue) {
        if (userIdLastNumericValue != pUserIDLastNumericValue) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = pUserIDLastNumericValue;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, pUserIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * A free-form string. Null is both the default and the unsaved state.
     */
    public static final String CODE_KEY = "code";

    // Attribute: code
    private String code = null;

    public void setCode(String pCode) {
        if (code != pCode) {
            if (code == null || !code.equals(pCode)) {
                String oldValue = code;
                code = pCode;
                commitChange();
                fireChange(CODE_KEY, (Object) oldValue, (Object) pCode);
                registerChange();
            }
        }
    }

    public String getCode() {
        return code;
    }

    /**
     * Stored as a packed RGB int from java.awt.Color; the default is opaque white.
     */
    public static final String COLOR_KEY = "color";

    // Attribute: color
    private int color = Color.WHITE.getRGB();

    /**
     * Also reached through setIntProperty and the setRank alias.
     */
    public void setColor(int pColor) {
        if (color != pColor) {
            int oldValue = color;
            color = pColor;
            commitChange();
            fireChange(COLOR_KEY, oldValue, pColor);
            registerChange();
        }
    }

    public int getColor() {
        return color;
    }

    /**
     * Builds a new descriptor on every call; nothing is cached. The default each descriptor
     * declares matches the field's initial value (for example -1, null, 0 or white), except for
     * author and creation time, which read DefaultsProvider again at call time.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            PropertyDescriptor pd = new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
            return pd;
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            PropertyDescriptor pd = new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
            return pd;
        }
        if (COMMENTS_KEY.equals(key)) {
            // The collection descriptors receive the source handler recorded by onChange, which is
            // null if onChange was never called for that key.
            PropertyDescriptor pd = new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsSource);
            return pd;
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            PropertyDescriptor pd = new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
            return pd;
        }
        if (VOICES_KEY.equals(key)) {
            PropertyDescriptor pd = new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesSource);
            return pd;
        }
        if (REFERENCES_KEY.equals(key)) {
            PropertyDescriptor pd = new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesSource);
            return pd;
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            PropertyDescriptor pd = new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
            return pd;
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            PropertyDescriptor pd = new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
            return pd;
        }
        if (PM_STATUS_KEY.equals(key)) {
            PropertyDescriptor pd = new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
            return pd;
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            PropertyDescriptor pd = new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
            return pd;
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            PropertyDescriptor pd = new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
            return pd;
        }
        if (PM_VERSION_KEY.equals(key)) {
            PropertyDescriptor pd = new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
            return pd;
        }
        if (PM_ITERATION_KEY.equals(key)) {
            PropertyDescriptor pd = new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
            return pd;
        }
        if (PM_PHASE_KEY.equals(key)) {
            PropertyDescriptor pd = new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
            return pd;
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            PropertyDescriptor pd = new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
            return pd;
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            // The default is fetched now, so it can differ from the value this instance received
            // at construction.
            PropertyDescriptor pd = new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
            return pd;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            PropertyDescriptor pd = new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
            return pd;
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            PropertyDescriptor pd = new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
            return pd;
        }
        if (USER_ID_KEY.equals(key)) {
            PropertyDescriptor pd = new StringProperty(this, USER_ID_KEY, "User ID", true, null);
            return pd;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            PropertyDescriptor pd = new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
            return pd;
        }
        if (CODE_KEY.equals(key)) {
            PropertyDescriptor pd = new StringProperty(this, CODE_KEY, "Code", true, null);
            return pd;
        }
        if (COLOR_KEY.equals(key)) {
            PropertyDescriptor pd = new IntPropertyDescriptor(this, COLOR_KEY, "Color", true, Color.WHITE.getRGB());
            return pd;
        }
        // Any key not matched above is handled by AbstractModelElement.
        return super.getProperty(key);
    }

    /**
     * Lazily creates one CollectionListener per collection key and caches it in the same field
     * that setComments, setVoices and setReferences use. Both paths therefore share and reuse a
     * single instance.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        // Always returns a non-null listener for the three collection keys, creating it on first
        // request.
        if (COMMENTS_KEY.equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        }
        if (VOICES_KEY.equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        }
        if (REFERENCES_KEY.equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Returns true as soon as any item in references, voices or comments (checked in that order)
     * reports isOwnedByDiagram. Otherwise it defers to the superclass.
     */
    @Override
    protected boolean isLocalOnly() {
        CommentList commentList;
        VoiceList voiceList;
        ReferenceList referenceList;
        Iterator iterator;
        ModelElement element;
        // Null collections are skipped here. This method does not create them, unlike the public
        // getters.
        if (references != null) {
            referenceList = references;
            iterator = referenceList.iterator();
            while (iterator.hasNext()) {
                // The raw iterator is cast to ModelElement, so every list item must be a
                // ModelElement or a ClassCastException is thrown.
                element = (ModelElement) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            voiceList = voices;
            iterator = voiceList.iterator();
            while (iterator.hasNext()) {
                element = (ModelElement) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            commentList = comments;
            iterator = commentList.iterator();
            while (iterator.hasNext()) {
                element = (ModelElement) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // Reached only when no item of any of the three collections is owned by a diagram.
        return super.isLocalOnly();
    }

    /**
     * Routes DOCUMENTATION_KEY to the HTML setter, whereas setStringProperty routes the same key
     * to the plain setter.
     */
    @Override
    public boolean setStringPropertyB(String key, String pValue) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(pValue);
            return true;
        }
        return super.setStringPropertyB(key, pValue);
    }

    /**
     * For DOCUMENTATION_KEY, the flag is passed through as leaveHtml, so the caller chooses
     * between converted HTML and raw plain text.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean flag) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return getHtmlDocumentation(flag);
        }
        return super.getStringPropertyFlag(key, flag);
    }

    /**
     * Устанавливает свойство .
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 pValue) {
        // Each branch casts pValue to the Pm* type of its key. A mismatched type throws
        // ClassCastException, while null passes the cast and clears the reference.
        if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) pValue);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) pValue);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) pValue);
            return true;
        }
        if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) pValue);
            return true;
        }
        if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) pValue);
            return true;
        }
        if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) pValue);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) pValue);
            return true;
        }
        // Keys other than the seven Pm* references go to the superclass.
        return super.setElementProperty(key, pValue);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    /**
     * Covers the three int attributes. Each setter ignores a value equal to the current one.
     */
    @Override
    public boolean setIntProperty(String key, int pValue) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(pValue);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIdLastNumericValue(pValue);
            return true;
        }
        if (COLOR_KEY.equals(key)) {
            setColor(pValue);
            return true;
        }
        return super.setIntProperty(key, pValue);
    }

    /**
     * Возвращает целочисленное свойство .
     */
    @Override
    public int getIntProperty(String key) {
        // Returns raw ints, for example -1 for an unset quality score.
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIdLastNumericValue();
        }
        if (COLOR_KEY.equals(key)) {
            return getColor();
        }
        return super.getIntProperty(key);
    }

    /**
     * Returns string forms. Ints go through String.valueOf, so an unset score reads "-1" and white
     * reads its packed int.
     */
    @Override
    public String getPropertyValue(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        }
        // For DOCUMENTATION_KEY this returns the plain text, not the HTML field.
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(key)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (CODE_KEY.equals(key)) {
            return getCode();
        }
        if (COLOR_KEY.equals(key)) {
            return String.valueOf(getColor());
        }
        return super.getPropertyValue(key);
    }

    /**
     * Устанавливает строковое свойство .
     */
    @Override
    public boolean setStringProperty(String key, String pValue) {
        // Keys are matched in order. The first match calls its setter and returns true; an
        // unmatched key goes to the superclass.
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(pValue);
            return true;
        }
        // This string path sets the plain documentation. Use setStringPropertyB for the HTML form.
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentationPlain(pValue);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(pValue);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(pValue);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(pValue);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(pValue);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(pValue);
            return true;
        }
        if (USER_ID_KEY.equals(key)) {
            setUserId(pValue);
            return true;
        }
        if (CODE_KEY.equals(key)) {
            setCode(pValue);
            return true;
        }
        return super.setStringProperty(key, pValue);
    }

    /**
     * Устанавливает коллекцию .
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference pValue) {
        // Wraps the given reference in a new typed list by casting it to ElementList3, which
        // throws if it is another kind. Null clears the collection through the notifying setter.
        if (COMMENTS_KEY.equals(key)) {
            setComments(pValue == null ? null : new CommentList((ElementList3) pValue));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices(pValue == null ? null : new VoiceList((ElementList3) pValue));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences(pValue == null ? null : new ReferenceList((ElementList3) pValue));
            return true;
        }
        return super.setCollectionProperty(key, pValue);
    }

    /**
     * Goes through the creating getters, so for these three keys the result is never null.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    /**
     * Добавляет коллекцию .
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference pValue) {
        // Behaves exactly like setCollectionProperty: the whole list is replaced, not appended to.
        if (COMMENTS_KEY.equals(key)) {
            setComments(pValue == null ? null : new CommentList((ElementList3) pValue));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices(pValue == null ? null : new VoiceList((ElementList3) pValue));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences(pValue == null ? null : new ReferenceList((ElementList3) pValue));
            return true;
        }
        return super.addCollectionProperty(key, pValue);
    }

    /**
     * Same results as getCollectionProperty for these keys, including lazy creation of an empty
     * list.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    /**
     * Records the source handler per collection key. getProperty later hands it to the
     * ElementCommand descriptor for that key.
     */
    @Override
    public void onChange(String key, ElementFactory5 pSource) {
        if (COMMENTS_KEY.equals(key)) {
            commentsSource = pSource;
            return;
        }
        if (VOICES_KEY.equals(key)) {
            voicesSource = pSource;
            return;
        }
        if (REFERENCES_KEY.equals(key)) {
            referencesSource = pSource;
            return;
        }
        super.onChange(key, pSource);
    }

    /**
     * Сохраняет внутреннее состояние .
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext pContext) throws IOException {
        // Values are appended to the element built by the superclass. Each is written only when it
        // differs from its initial field value, so a freshly built object adds only author,
        // creation stamp and similar defaults.
        XmlElement element = super.buildSaveStateInner(pContext);
        // Example: a score of -1 writes nothing, and a score of 4 writes qualityScore.
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(element, pContext, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION_KEY, documentation);
        }
        // The plain text is saved under the key "documentation_plain" when it is not the empty
        // string; a null value is also passed to writeString.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, DOCUMENTATION_KEY + "_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, pContext, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(element, pContext, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, pContext, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, pContext, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, pContext, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, pContext, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, pContext, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, pContext, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, pContext, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // The author and creation stamp are written unconditionally, even when null.
        writeString(element, PM_AUTHOR_KEY, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null) {
            writeString(element, USER_ID_KEY, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        if (code != null) {
            writeString(element, CODE_KEY, code);
        }
        // Compared with the same white constant used as the field default, so a white color is not
        // stored.
        if (color != Color.WHITE.getRGB()) {
            writeInt(element, COLOR_KEY, color);
        }
        return element;
    }

    /**
     * Загружает поддочерние элементы для .
     */
    @Override
    protected void loadChildren(XmlElement pElement, ReadContext pContext, ReadOptions pOptions) throws IOException, ParseException {
        int len;
        int i;
        // The superclass children load first, then this class's values. Each read passes the
        // current field as the fallback, so when the reader returns that fallback, the setter sees
        // no change and fires nothing.
        super.loadChildren(pElement, pContext, pOptions);
        // Loading goes through the public setters, so every value that differs fires a change
        // event.
        setQualityScore(readInt(pElement, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(pElement, QUALITY_REASON_KEY, qualityReason));
        // Passes null as the default. A null result clears the comments; otherwise the loaded
        // children are added one by one.
        ModelNode2[] ch = readChildren(pElement, pContext, COMMENTS_KEY, (ModelNode2[]) null, true, pOptions);
        // A null array replaces any existing comments with null, releasing the old list.
        if (ch == null) {
            setComments((CommentList) null);
        } else {
            len = ch.length;
            // The list is installed empty, so setComments links no items itself. The children then
            // enter through comments.add after the list is attached.
            setComments(new CommentList());
            for (i = 0; i < len; i++) {
                comments.add(ch[i]);
            }
        }
        // The HTML form is read before the plain form. Each keeps its current value as the
        // fallback.
        setDocumentation(readString(pElement, DOCUMENTATION_KEY, documentation));
        // Reads the "documentation_plain" key written by buildSaveStateInner.
        setDocumentationPlain(readString(pElement, DOCUMENTATION_KEY + "_plain", documentationPlain));
        ch = readChildren(pElement, pContext, VOICES_KEY, (ModelNode2[]) null, true, pOptions);
        if (ch == null) {
            setVoices((VoiceList) null);
        } else {
            len = ch.length;
            setVoices(new VoiceList());
            for (i = 0; i < len; i++) {
                voices.add(ch[i]);
            }
        }
        ch = readChildren(pElement, pContext, REFERENCES_KEY, (ModelNode2[]) null, true, pOptions);
        if (ch == null) {
            setReferences((ReferenceList) null);
        } else {
            len = ch.length;
            setReferences(new ReferenceList());
            for (i = 0; i < len; i++) {
                references.add(ch[i]);
            }
        }
        setTransitFrom(readString(pElement, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(pElement, TRANSIT_TO_KEY, transitTo));
        // Unlike the other reads, author and creation stamp fall back to null rather than to the
        // current value, so a null read replaces the construction-time defaults.
        setPmAuthor(readString(pElement, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(pElement, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(pElement, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(pElement, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(pElement, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
        setCode(readString(pElement, CODE_KEY, code));
        // Color is read last, with the current color as the fallback.
        setColor(readInt(pElement, COLOR_KEY, color));
    }

    /**
     * Дополнительно загружает информацию для .
     */
    @Override
    protected void loadExtras(XmlElement pElement, ReadContext pContext, ReadOptions pOptions) throws IOException, ParseException {
        // The Pm* references are read after the superclass extras. Each read passes the current
        // reference as the fallback.
        super.loadExtras(pElement, pContext, pOptions);
        // The result is cast to the expected type, so a stored element of another type throws
        // ClassCastException.
        PmStatus child = (PmStatus) readChild(pElement, pContext, PM_STATUS_KEY, pmStatus, false, pOptions);
        // Only a non-null result is applied, so a missing entry can never clear an existing
        // reference during loading.
        if (child != null) {
            setPmStatus(child);
        }
        PmDifficulty child0 = (PmDifficulty) readChild(pElement, pContext, PM_DIFFICULTY_KEY, pmDifficulty, false, pOptions);
        if (child0 != null) {
            setPmDifficulty(child0);
        }
        PmPriority child1 = (PmPriority) readChild(pElement, pContext, PM_PRIORITY_KEY, pmPriority, false, pOptions);
        if (child1 != null) {
            setPmPriority(child1);
        }
        PmVersion child2 = (PmVersion) readChild(pElement, pContext, PM_VERSION_KEY, pmVersion, false, pOptions);
        if (child2 != null) {
            setPmVersion(child2);
        }
        PmIteration child3 = (PmIteration) readChild(pElement, pContext, PM_ITERATION_KEY, pmIteration, false, pOptions);
        if (child3 != null) {
            setPmIteration(child3);
        }
        PmPhase child4 = (PmPhase) readChild(pElement, pContext, PM_PHASE_KEY, pmPhase, false, pOptions);
        if (child4 != null) {
            setPmPhase(child4);
        }
        PmDiscipline child5 = (PmDiscipline) readChild(pElement, pContext, PM_DISCIPLINE_KEY, pmDiscipline, false, pOptions);
        if (child5 != null) {
            setPmDiscipline(child5);
        }
    }

	// Under the names its wrapper StateWrapper calls (template order); the four relationship
	// readers are ModelElement35's.

	public int getAttributeCount() { return getFromRelationshipCount(); }

	/**
	 * These forward to the relationship readers and return their results unchanged, with no
	 * filtering or copying done here.
	 */
	public ChildItem[] getAttributes() { return getFromRelationships(); }

	public Iterator attributeIterator() { return iterateFromRelationships(); }

	public int getOwnedAttributeCount() { return getToRelationshipCount(); }

	public ChildItem[] getOwnedAttributes() { return getToRelationships(); }

	public Iterator ownedAttributeIterator() { return iterateToRelationships(); }

	public int getEventCount() { return getFromRelationshipEndCount(); }

	public ConnectorEnd[] getEvents() { return getFromRelationshipEnds(); }

	public Iterator eventIterator() { return iterateFromRelationshipEnds(); }

	public int getStateEventCount() { return getToRelationshipEndCount(); }

	public ConnectorEnd[] getStateEvents() { return getToRelationshipEnds(); }

	public Iterator stateEventIterator() { return iterateToRelationshipEnds(); }

	/**
	 * Delegates to getComments, so it creates an empty list silently if none exists.
	 * getConstraintList and getReferenceList below behave the same way for voices and references.
	 */
	public CommentList getCommentList() { return getComments(); }

	/**
	 * Same as getHtmlDocumentation: non-null HTML wins; otherwise the plain text is converted when
	 * leaveHtml is true.
	 */
	public String formatDocumentation(boolean leaveHtml) { return getHtmlDocumentation(leaveHtml); }

	public VoiceList getConstraintList() { return getVoices(); }

	public ReferenceList getReferenceList() { return getReferences(); }

	/**
	 * Each set/get pair from here on forwards one Pm* reference (status, difficulty, priority,
	 * version, iteration, phase, discipline) to its real setter or getter, so events and listener
	 * moves happen exactly as they would when calling those directly.
	 */
	public void setComment2(PmStatus value) { setPmStatus(value); }

	public PmStatus getComment2() { return getPmStatus(); }

	public void setAssociation(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getAssociation() { return getPmDifficulty(); }

	public void setClassifierReference(PmPriority value) { setPmPriority(value); }

	public PmPriority getClassifierReference() { return getPmPriority(); }

	public void setClassifier(PmVersion value) { setPmVersion(value); }

	public PmVersion getClassifier() { return getPmVersion(); }

	public void setDisciplineValue(PmIteration value) { setPmIteration(value); }

	public PmIteration getDisciplineValue() { return getPmIteration(); }

	public void setAuthorValue(PmPhase value) { setPmPhase(value); }

	public PmPhase getAuthorValue() { return getPmPhase(); }

	public void setPackage(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getPackage() { return getPmDiscipline(); }

	/**
	 * Stores into userIdLastNumericValue through its setter, which fires under
	 * USER_ID_LAST_NUMERIC_VALUE_KEY.
	 */
	public void setPriority(int value) { setUserIdLastNumericValue(value); }

	public int getPriority() { return getUserIdLastNumericValue(); }

	/**
	 * Stores into color through setColor, firing under COLOR_KEY.
	 */
	public void setRank(int value) { setColor(value); }

	public int getRank() { return getColor(); }
}
