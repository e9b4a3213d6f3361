/*
 * Holds the editable attributes of a business-process participant model element and keeps each one
 * wired into the change and reference machinery inherited from ModelElement35. Each property
 * follows the same path: its setter compares the old and new values, stores the new one, calls
 * commitChange, fires a change event and calls registerChange, and element-valued properties also
 * move a listener from the old node to the new one. Key-based accessors such as getProperty,
 * setStringProperty and setCollectionProperty dispatch on the key string to those same setters and
 * getters, and pass unknown keys to the superclass. buildSaveStateInner writes the non-default
 * values to XML. loadChildren and loadExtras read them back through the setters, so loading emits
 * the same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class BPParticipant
        extends ModelElement35
{
    public BPParticipant (ElementType elementType)
    {
        super(elementType);
        // By this line the super call has returned and the field initializers have run, so type is
        // still null and pmAuthor and pmCreateDateTime already hold their DefaultsProvider values
        // when these setters execute.
        setName("Participant");
        // This goes through the full setType path, with change events, a TaggedValueListener and
        // re-tracking. The new node is stored only if its getModelType is one of the two
        // participant types that setType accepts; otherwise type stays null.
        setType(ElementType.forName("BPRoleParticipant").newModelElement());
    }

    /* qualityScore property */
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    /**
     * -1 marks an unset score: buildSaveStateInner skips writing it and the IntPropertyDescriptor
     * in getProperty uses it as the default.
     */
    private int qualityScore = -1;

    public void setQualityScore (int qualityScore)
    {
        // A plain int comparison, so setting the current score again does nothing and fires no
        // event. Inside the branch the order is commitChange, then the event, then registerChange,
        // the same order the other setters here use.
        if (this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            // fireIntChange carries the old and new ints, e.g. -1 to 80 the first time a score is
            // set.
            fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore ()
    {
        return qualityScore;
    }

    /* qualityReason property */
    public static final String QUALITY_REASON_KEY = "qualityReason";
    /**
     * Null means no reason has been given; it is then neither saved nor reported by
     * getPropertyValue as anything but null.
     */
    private String qualityReason = null;

    public void setQualityReason (String value)
    {
        // Equality works in two steps. The reference test catches the same object and
        // null-to-null. The guarded equals test catches equal text held in different String
        // objects. Example: current null and value "x" passes both tests and fires. Current "x"
        // and value null also fires, because "x".equals(null) is false.
        if (qualityReason != value) {
            if (qualityReason == null || !qualityReason.equals(value)) {
                String oldQualityReason = qualityReason;
                qualityReason = value;
                commitChange();
                fireChange(QUALITY_REASON_KEY, oldQualityReason, value);
                registerChange();
            }
        }
    }

    public String getQualityReason ()
    {
        return qualityReason;
    }

    /* comments property */
    public static final String COMMENTS_KEY = "comments";
    /**
     * Created lazily through getReferenceProperty and reset to null whenever the comment list is
     * cleared.
     */
    private ChangeListener2 commentListener;
    private CommentList commentList = null;
    /**
     * Set only by onChange for COMMENTS_KEY and passed as-is to the ElementCommand that
     * getProperty builds, so it is null until onChange has run.
     */
    private ElementFactory5 commentFactory;

    public void setComments (CommentList comments)
    {
        // The one-argument form always fires the change events; the two-argument form lets
        // internal callers install a list silently.
        setComments(comments, true);
    }

    public CommentList getComments ()
    {
        // Never returns null for callers: a missing list is created here with fire=false, so
        // reading the property produces no change event.
        return getOrCreateComments(true);
    }

    /**
     * Replaces the comment list and rewires its elements. The field is reassigned first. Then the
     * old list's elements lose the listener and the old list is released. Then each new element
     * gains the listener and is re-tracked, and the list is attached to this participant under
     * COMMENTS_KEY. Events go out only when fire is true; getOrCreateComments passes false.
     */
    public void setComments (CommentList comments, boolean fire)
    {
        CommentList oldComments = commentList;
        // The field already points at the new list while the old one is detached and released
        // below.
        commentList = comments;
        if (oldComments != null) {
            // The listener can be null here, for example when the previous list was empty when it
            // was installed and nothing else asked getReferenceProperty for it. In that case there
            // is nothing to remove.
            if (commentListener != null) {
                ModelNode2[] elements = oldComments.getElements();
                // A null array from getElements is treated as an empty one, so count is 0 and the
                // loop is skipped.
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(commentListener);
                }
            }
            // release runs even when no listener was removed, so the old list is always let go
            // once it is replaced.
            oldComments.release();
        }
        if (comments != null) {
            ModelNode2[] elements = comments.getElements();
            int count = elements == null ? 0 : elements.length;
            // The listener is obtained only when there is at least one element to attach it to.
            // getReferenceProperty both creates it and stores it in commentListener, so this
            // assignment writes back the same object.
            if (count > 0 && commentListener == null) {
                commentListener = getReferenceProperty(COMMENTS_KEY);
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(commentListener);
                // Only elements that already report a direct tracker are re-registered. Each one
                // is tracked again with false and gets the same tracker set on it.
                ChangeTracker tracker = elements[index].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        // The element's view subscriptions are captured before tracking so that
                        // the finally block can put them back.
                        views = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setRepository(tracker);
                    } finally {
                        // This runs even if track or setRepository throws. The views are cleared
                        // without checks and each saved Subscription is re-added in its original
                        // order. If getModelViewArray threw or returned null, views stays null and
                        // the element's views are left alone.
                        if (views != null) {
                            elements[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < views.length; viewIndex++) {
                                elements[index].addModelView(views[viewIndex]);
                            }
                        }
                    }
                }
            }
            // The final true is also passed by voices, references, schemas and property aliases,
            // the list properties that re-track their elements. Properties, messages and partner
            // link types pass false.
            comments.attach(this, COMMENTS_KEY, true);
        }
        else {
            // With no list there is nothing to listen to. The next non-empty list obtains a fresh
            // listener through getReferenceProperty.
            commentListener = null;
        }
        if (fire) {
            commitChange();
            // The event carries both list objects. The old one has already been released by this
            // point.
            fireChange(COMMENTS_KEY, oldComments, comments);
            registerChange();
        }
    }

    protected CommentList getOrCreateComments (boolean create)
    {
        // With create false this is a plain read that may return null. With create true an empty
        // list is installed without firing any event.
        if (create && commentList == null) {
            setComments(new CommentList(), false);
        }
        return commentList;
    }

    /* documentation property */
    public static final String DOCUMENTATION_KEY = "documentation";
    /**
     * Holds the text set through setDocumentation or setStringPropertyB. While it is non-null,
     * resolveDocumentation returns it in preference to documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string rather than null. setStringProperty and getPropertyValue use this
     * field for DOCUMENTATION_KEY, and save skips it while it is still empty.
     */
    private String documentationPlain = "";

    public void setDocumentation (String value)
    {
        // The same two-step null-safe equality as setQualityReason, so an equal string in a
        // different object changes nothing.
        if (documentation != value) {
            if (documentation == null || !documentation.equals(value)) {
                String oldDocumentation = documentation;
                documentation = value;
                commitChange();
                fireChange(DOCUMENTATION_KEY, oldDocumentation, value);
                registerChange();
                // After the regular change event, a boolean htmlDocumentation event is sent with
                // the fixed pair false to true, whatever the field held before.
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationText ()
    {
        // Always resolves, so when documentation is null the caller gets TextUtils.toHtml applied
        // to documentationPlain.
        return resolveDocumentation(true);
    }

    /**
     * Chooses the text by precedence. A non-null documentation is returned outright. Otherwise
     * documentationPlain is returned, converted with TextUtils.toHtml when resolve is true and
     * unchanged when it is false. Example: documentation null and plain "a<b" gives toHtml("a<b")
     * with resolve true and "a<b" with resolve false.
     */
    public String resolveDocumentation (boolean resolve)
    {
        if (documentation != null) {
            return documentation;
        }
        else if (resolve) {
            return TextUtils.toHtml(documentationPlain);
        }
        else {
            return documentationPlain;
        }
    }

    /* documentation_plain property */
    public void setDocumentationPlain (String value)
    {
        // Reference test first, then a null-guarded equals test, so clearing to null from ""
        // fires, while setting "" again when the field already holds "" does not.
        if (documentationPlain != value) {
            if (documentationPlain == null || !documentationPlain.equals(value)) {
                String oldDocumentationPlain = documentationPlain;
                documentationPlain = value;
                commitChange();
                // The event goes out under DOCUMENTATION_KEY, the same key setDocumentation uses,
                // and there is no separate key for the plain text. It is followed by the same
                // htmlDocumentation false-to-true notice.
                fireChange(DOCUMENTATION_KEY, oldDocumentationPlain, value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain ()
    {
        return documentationPlain;
    }

    /* voices property */
    public static final String VOICES_KEY = "voices";
    /**
     * Obtained lazily through getReferenceProperty as a CollectionListener and nulled when the
     * voice list is cleared.
     */
    private ChangeListener2 voiceListener;
    private VoiceList voiceList = null;
    /**
     * Filled only by onChange for VOICES_KEY and handed to the voices ElementCommand in
     * getProperty.
     */
    private ElementFactory5 voiceFactory;

    public void setVoices (VoiceList voices)
    {
        setVoices(voices, true);
    }

    public VoiceList getVoices ()
    {
        // Creates an empty voice list silently on first read, so this getter never returns null.
        return getOrCreateVoices(true);
    }

    /**
     * Follows the same sequence as setComments: reassign the field, detach and release the old
     * list, attach the listener and re-track each new element while keeping its views, attach the
     * list under VOICES_KEY, and fire only when fire is true.
     */
    public void setVoices (VoiceList voices, boolean fire)
    {
        VoiceList oldVoices = voiceList;
        voiceList = voices;
        if (oldVoices != null) {
            if (voiceListener != null) {
                ModelNode2[] elements = oldVoices.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(voiceListener);
                }
            }
            oldVoices.release();
        }
        if (voices != null) {
            ModelNode2[] elements = voices.getElements();
            int count = elements == null ? 0 : elements.length;
            // As with comments, the listener is created only once there is an element to receive
            // it.
            if (count > 0 && voiceListener == null) {
                voiceListener = getReferenceProperty(VOICES_KEY);
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(voiceListener);
                ChangeTracker tracker = elements[index].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setRepository(tracker);
                    } finally {
                        // The views captured at 233 are restored even when tracking throws.
                        if (views != null) {
                            elements[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < views.length; viewIndex++) {
                                elements[index].addModelView(views[viewIndex]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, VOICES_KEY, true);
        }
        else {
            // Dropping the listener with the list means a later non-empty list gets a listener
            // again through getReferenceProperty.
            voiceListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(VOICES_KEY, oldVoices, voices);
            registerChange();
        }
    }

    protected VoiceList getOrCreateVoices (boolean create)
    {
        // The silent creation path: fire=false, so no event or registered change results from a
        // read.
        if (create && voiceList == null) {
            setVoices(new VoiceList(), false);
        }
        return voiceList;
    }

    /* references property */
    public static final String REFERENCES_KEY = "references";
    /**
     * A CollectionListener keyed by REFERENCES_KEY, shared between this setter and external
     * callers of getReferenceProperty.
     */
    private ChangeListener2 referenceListener;
    private ReferenceList referenceList = null;
    private ElementFactory5 referenceFactory;

    public void setReferences (ReferenceList references)
    {
        setReferences(references, true);
    }

    public ReferenceList getReferences ()
    {
        return getOrCreateReferences(true);
    }

    /**
     * The reference list uses the same replace, detach, re-track and attach sequence as comments
     * and voices, attaching under REFERENCES_KEY with true.
     */
    public void setReferences (ReferenceList references, boolean fire)
    {
        ReferenceList oldReferences = referenceList;
        referenceList = references;
        if (oldReferences != null) {
            if (referenceListener != null) {
                ModelNode2[] elements = oldReferences.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(referenceListener);
                }
            }
            oldReferences.release();
        }
        if (references != null) {
            ModelNode2[] elements = references.getElements();
            int count = elements == null ? 0 : elements.length;
            // An empty new list leaves referenceListener as it was, possibly null, because no
            // element needs it yet.
            if (count > 0 && referenceListener == null) {
                referenceListener = getReferenceProperty(REFERENCES_KEY);
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(referenceListener);
                ChangeTracker tracker = elements[index].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setRepository(tracker);
                    } finally {
                        // The view snapshot is restored in a finally block so a failing track call
                        // does not leave the element without its subscriptions.
                        if (views != null) {
                            elements[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < views.length; viewIndex++) {
                                elements[index].addModelView(views[viewIndex]);
                            }
                        }
                    }
                }
            }
            references.attach(this, REFERENCES_KEY, true);
        }
        else {
            referenceListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(REFERENCES_KEY, oldReferences, references);
            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences (boolean create)
    {
        // The lazy creation path that getReferences, getCollectionProperty and getListProperty all
        // rely on.
        if (create && referenceList == null) {
            setReferences(new ReferenceList(), false);
        }
        return referenceList;
    }

    /* transitFrom property */
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    /**
     * Null until set; it is saved only when non-null.
     */
    private String transitFrom = null;

    public void setTransitFrom (String value)
    {
        // The same null-safe two-step comparison as the other string setters: either side may be
        // null.
        if (transitFrom != value) {
            if (transitFrom == null || !transitFrom.equals(value)) {
                String oldTransitFrom = transitFrom;
                transitFrom = value;
                commitChange();
                fireChange(TRANSIT_FROM_KEY, oldTransitFrom, value);
                registerChange();
            }
        }
    }

    public String getTransitFrom ()
    {
        return transitFrom;
    }

    /* transitTo property */
    public static final String TRANSIT_TO_KEY = "transitTo";
    /**
     * Mirrors transitFrom: null by default, saved only when set, and exposed as a string property
     * under its own key.
     */
    private String transitTo = null;

    public void setTransitTo (String value)
    {
        if (transitTo != value) {
            if (transitTo == null || !transitTo.equals(value)) {
                String oldTransitTo = transitTo;
                transitTo = value;
                commitChange();
                fireChange(TRANSIT_TO_KEY, oldTransitTo, value);
                registerChange();
            }
        }
    }

    public String getTransitTo ()
    {
        return transitTo;
    }

    /* pmStatus property */
    public static final String PM_STATUS_KEY = "pmStatus";
    /**
     * Paired with pmStatusListener below, which exists exactly while a status node is held.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusListener;

    public void setPmStatus (PmStatus pmStatus)
    {
        // Identity comparison only, because the value is a node, not text. An equal but distinct
        // PmStatus object counts as a change.
        if (this.pmStatus != pmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            // The event is fired before the listener is moved, so handlers see the new value
            // already stored while the old node still carries the listener.
            fireChange(PM_STATUS_KEY, oldPmStatus, pmStatus);
            registerChange();
            if (oldPmStatus != null) {
                // The listener was attached when the old node was stored through this same setter,
                // so it is removed from that node here.
                oldPmStatus.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    // One PmListener keyed by PM_STATUS_KEY is created and then reused for later
                    // values until the status is cleared.
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            }
            else {
                // Clearing the status discards the listener; the next non-null status gets a new
                // one.
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus ()
    {
        return pmStatus;
    }

    /* pmDifficulty property */
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;

    public void setPmDifficulty (PmDifficulty pmDifficulty)
    {
        // Same identity check and same order as setPmStatus: store, commit, fire, register, then
        // move the PmListener from the old node to the new one.
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    // Created lazily and kept while any difficulty node is held.
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            }
            else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty ()
    {
        return pmDifficulty;
    }

    /* pmPriority property */
    public static final String PM_PRIORITY_KEY = "pmPriority";
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;

    public void setPmPriority (PmPriority pmPriority)
    {
        // The priority setter follows the pm pattern exactly: an identity comparison, events
        // before the listener moves, and the listener dropped on null.
        if (this.pmPriority != pmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldPmPriority, pmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            }
            else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority ()
    {
        return pmPriority;
    }

    /* pmVersion property */
    public static final String PM_VERSION_KEY = "pmVersion";
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;

    public void setPmVersion (PmVersion pmVersion)
    {
        // The version node is handled like the other pm nodes. It is saved with writeChild flag
        // false and read back in loadExtras.
        if (this.pmVersion != pmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION_KEY, oldPmVersion, pmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            }
            else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion ()
    {
        return pmVersion;
    }

    /* pmIteration property */
    public static final String PM_ITERATION_KEY = "pmIteration";
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;

    public void setPmIteration (PmIteration pmIteration)
    {
        // The same pm setter pattern. An identical reference does nothing; any other reference,
        // including null, fires and rewires.
        if (this.pmIteration != pmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldPmIteration, pmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            }
            else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration ()
    {
        return pmIteration;
    }

    /* pmPhase property */
    public static final String PM_PHASE_KEY = "pmPhase";
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;

    public void setPmPhase (PmPhase pmPhase)
    {
        // The phase node uses its own PmListener keyed by PM_PHASE_KEY, so each pm property has an
        // independent listener.
        if (this.pmPhase != pmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE_KEY, oldPmPhase, pmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            }
            else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase ()
    {
        return pmPhase;
    }

    /* pmDiscipline property */
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;

    public void setPmDiscipline (PmDiscipline pmDiscipline)
    {
        // The last of the seven pm node setters; they differ only in key, type and listener field.
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            }
            else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline ()
    {
        return pmDiscipline;
    }

    /* pmAuthor property */
    public static final String PM_AUTHOR_KEY = "pmAuthor";
    /**
     * Initialized from DefaultsProvider when the object is created, so each new participant starts
     * with the default author. buildSaveStateInner writes it without a null check, and
     * loadChildren reads it back with null as the fallback rather than this default.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    public void setPmAuthor (String value)
    {
        // A null-safe comparison, because the value can become null after loading a saved element
        // that has no author entry.
        if (this.pmAuthor != value) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(value)) {
                String oldPmAuthor = this.pmAuthor;
                this.pmAuthor = value;
                commitChange();
                fireChange(PM_AUTHOR_KEY, oldPmAuthor, value);
                registerChange();
            }
        }
    }

    public String getPmAuthor ()
    {
        return pmAuthor;
    }

    /* pmCreateDateTime property */
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    /**
     * Like pmAuthor: taken from DefaultsProvider at creation, always written on save, and read
     * back with a null fallback.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    public void setPmCreateDateTime (String value)
    {
        if (this.pmCreateDateTime != value) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value)) {
                String oldPmCreateDateTime = this.pmCreateDateTime;
                this.pmCreateDateTime = value;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, value);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime ()
    {
        return pmCreateDateTime;
    }

    /* pmLastModified property */
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
    private String pmLastModified = null;

    public void setPmLastModified (String value)
    {
        // The same two-step comparison as the other string setters. Its body ends after the change
        // event.
        if (this.pmLastModified != value) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(value)) {
                String oldPmLastModified = this.pmLastModified;
                this.pmLastModified = value;
                commitChange();
                fireChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, value);
            }
        }
    }

    public String getPmLastModified ()
    {
        return pmLastModified;
    }

    /* userID property */
    public static final String USER_ID_KEY = "userID";
    /**
     * Null until set. setStringProperty routes USER_ID_KEY here, and getPropertyValue reads it
     * back.
     */
    private String userID = null;

    public void setUserID (String value)
    {
        if (this.userID != value) {
            if (this.userID == null || !this.userID.equals(value)) {
                String oldUserID = this.userID;
                this.userID = value;
                commitChange();
                fireChange(USER_ID_KEY, oldUserID, value);
                registerChange();

                // Runs only when the id actually changed and only after the change has been
                // committed and announced, so ElementIdManager.updateCurrentUserId sees the new
                // value on this participant.
                ElementIdManager.getInstance().updateCurrentUserId(this);
            }
        }
    }

    public String getUserID ()
    {
        return userID;
    }

    /* userIDLastNumericValue property */
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    /**
     * 0 is the unset value: it is not written on save and is the default of the
     * IntPropertyDescriptor.
     */
    private int userIDLastNumericValue = 0;

    public void setUserIDLastNumericValue (int value)
    {
        // A plain int comparison. Setting the same number again fires nothing; for example, going
        // from 0 to 5 fires fireIntChange with 0 and 5.
        if (this.userIDLastNumericValue != value) {
            int oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIDLastNumericValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue ()
    {
        return userIDLastNumericValue;
    }

    /* prefix property */
    public static final String PREFIX_KEY = "prefix";
    /**
     * Null by default; written on save only when set.
     */
    private String prefix = null;

    public void setPrefix (String value)
    {
        if (this.prefix != value) {
            if (this.prefix == null || !this.prefix.equals(value)) {
                String oldPrefix = this.prefix;
                this.prefix = value;
                commitChange();
                fireChange(PREFIX_KEY, oldPrefix, value);
                registerChange();
            }
        }
    }

    public String getPrefix ()
    {
        return prefix;
    }

    /* targetNamespace property */
    public static final String TARGET_NAMESPACE_KEY = "targetNamespace";
    /**
     * Handled like prefix: null-safe setter, saved only when non-null, and exposed through
     * setStringProperty and getPropertyValue.
     */
    private String targetNamespace = null;

    public void setTargetNamespace (String value)
    {
        if (this.targetNamespace != value) {
            if (this.targetNamespace == null || !this.targetNamespace.equals(value)) {
                String oldTargetNamespace = this.targetNamespace;
                this.targetNamespace = value;
                commitChange();
                fireChange(TARGET_NAMESPACE_KEY, oldTargetNamespace, value);
                registerChange();
            }
        }
    }

    public String getTargetNamespace ()
    {
        return targetNamespace;
    }

    /* namespaceMap property */
    public static final String NAMESPACE_MAP_KEY = "namespaceMap";
    private RequirementItem namespaceMap = null;
    /**
     * A TaggedValueListener rather than a PmListener, created lazily and nulled when the map is
     * cleared.
     */
    private ChangeListener2 namespaceMapListener;

    public void setNamespaceMap (RequirementItem value)
    {
        // Same identity check as the pm setters, with one extra step after attaching the listener.
        // A node that already reports a tracker is tracked again with false and given that
        // tracker, without the view snapshot the list setters take.
        if (namespaceMap != value) {
            RequirementItem oldNamespaceMap = namespaceMap;
            namespaceMap = value;
            commitChange();
            fireChange(NAMESPACE_MAP_KEY, oldNamespaceMap, value);
            registerChange();
            if (oldNamespaceMap != null) {
                oldNamespaceMap.removeReferencedBy(namespaceMapListener);
            }
            if (value != null) {
                if (namespaceMapListener == null) {
                    namespaceMapListener = new TaggedValueListener(this, NAMESPACE_MAP_KEY);
                }
                value.addReferencedBy(namespaceMapListener);
                // When getDirectRepository returns null the node is left as it is; only its
                // listener is attached.
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            }
            else {
                namespaceMapListener = null;
            }
        }
    }

    public RequirementItem getNamespaceMap ()
    {
        return namespaceMap;
    }

    /* schemas property */
    public static final String SCHEMAS_KEY = "schemas";
    private ChangeListener2 schemaListener;
    private SchemaList schemaList = null;
    /**
     * Set only by onChange for SCHEMAS_KEY and passed to the schemas ElementCommand.
     */
    private ElementFactory5 schemaFactory;

    public void setSchemas (SchemaList schemas)
    {
        setSchemas(schemas, true);
    }

    public SchemaList getSchemas ()
    {
        return getOrCreateSchemas(true);
    }

    /**
     * Uses the comment-style sequence, including per-element re-tracking and view restoration, and
     * attaches the list under SCHEMAS_KEY with true.
     */
    public void setSchemas (SchemaList schemas, boolean fire)
    {
        SchemaList oldSchemas = schemaList;
        schemaList = schemas;
        if (oldSchemas != null) {
            if (schemaListener != null) {
                ModelNode2[] elements = oldSchemas.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(schemaListener);
                }
            }
            oldSchemas.release();
        }
        if (schemas != null) {
            ModelNode2[] elements = schemas.getElements();
            int count = elements == null ? 0 : elements.length;
            // As with the other lists, the listener is obtained only when there is an element to
            // receive it.
            if (count > 0 && schemaListener == null) {
                schemaListener = getReferenceProperty(SCHEMAS_KEY);
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(schemaListener);
                ChangeTracker tracker = elements[index].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setRepository(tracker);
                    } finally {
                        if (views != null) {
                            elements[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < views.length; viewIndex++) {
                                elements[index].addModelView(views[viewIndex]);
                            }
                        }
                    }
                }
            }
            schemas.attach(this, SCHEMAS_KEY, true);
        }
        else {
            // A cleared schema list also clears its listener.
            schemaListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(SCHEMAS_KEY, oldSchemas, schemas);
            registerChange();
        }
    }

    protected SchemaList getOrCreateSchemas (boolean create)
    {
        if (create && schemaList == null) {
            // An empty schema list is created without firing events, so getSchemas is never null.
            setSchemas(new SchemaList(), false);
        }
        return schemaList;
    }

    /* properties property */
    public static final String PROPERTIES_KEY = "properties";
    private ChangeListener2 propertyListener;
    /**
     * Unlike the comment-style lists, there is no factory field, because getProperty describes
     * this property with ClassifierFeature instead of ElementCommand.
     */
    private PropertyList propertyList = null;

    public void setProperties (PropertyList properties)
    {
        setProperties(properties, true);
    }

    public PropertyList getProperties ()
    {
        return getOrCreateProperties(true);
    }

    /**
     * A shorter variant of the list setter: elements gain the listener but are not re-tracked and
     * keep their views untouched, and the list is attached with false. The listener comes from
     * getReferenceProperty as a StereotypeListener.
     */
    public void setProperties (PropertyList properties, boolean fire)
    {
        PropertyList oldProperties = propertyList;
        propertyList = properties;
        if (oldProperties != null) {
            if (propertyListener != null) {
                ModelNode2[] elements = oldProperties.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(propertyListener);
                }
            }
            oldProperties.release();
        }
        if (properties != null) {
            ModelNode2[] elements = properties.getElements();
            int count = elements == null ? 0 : elements.length;
            // Only a non-empty list causes the StereotypeListener to be created.
            if (count > 0 && propertyListener == null) {
                propertyListener = getReferenceProperty(PROPERTIES_KEY);
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(propertyListener);
            }
            properties.attach(this, PROPERTIES_KEY, false);
        }
        else {
            propertyListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(PROPERTIES_KEY, oldProperties, properties);
            registerChange();
        }
    }

    protected PropertyList getOrCreateProperties (boolean create)
    {
        if (create && propertyList == null) {
            // Silent creation, matching the other getOrCreate helpers.
            setProperties(new PropertyList(), false);
        }
        return propertyList;
    }

    /* messages property */
    public static final String MESSAGES_KEY = "messages";
    private ChangeListener2 messageListener;
    /**
     * Managed exactly like propertyList: a StereotypeListener, no factory, and saved and loaded
     * with the false flag.
     */
    private MessageList messageList = null;

    public void setMessages (MessageList messages)
    {
        setMessages(messages, true);
    }

    public MessageList getMessages ()
    {
        return getOrCreateMessages(true);
    }

    /**
     * The short variant again: listener attachment only, no tracker step, and attach with false
     * under MESSAGES_KEY.
     */
    public void setMessages (MessageList messages, boolean fire)
    {
        MessageList oldMessages = messageList;
        messageList = messages;
        if (oldMessages != null) {
            if (messageListener != null) {
                ModelNode2[] elements = oldMessages.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(messageListener);
                }
            }
            oldMessages.release();
        }
        if (messages != null) {
            ModelNode2[] elements = messages.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && messageListener == null) {
                messageListener = getReferenceProperty(MESSAGES_KEY);
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(messageListener);
            }
            messages.attach(this, MESSAGES_KEY, false);
        }
        else {
            messageListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(MESSAGES_KEY, oldMessages, messages);
            registerChange();
        }
    }

    protected MessageList getOrCreateMessages (boolean create)
    {
        if (create && messageList == null) {
            // Installs an empty MessageList with fire=false when create is true and none exists.
            setMessages(new MessageList(), false);
        }
        return messageList;
    }

    /* propertyAliases property */
    public static final String PROPERTY_ALIASES_KEY = "propertyAliases";
    private ChangeListener2 propertyAliasListener;
    private PropertyAliasList propertyAliasList = null;
    /**
     * Filled by onChange for PROPERTY_ALIASES_KEY and used by the property-aliases ElementCommand.
     */
    private ElementFactory5 propertyAliasFactory;

    public void setPropertyAliases (PropertyAliasList propertyAliases)
    {
        setPropertyAliases(propertyAliases, true);
    }

    public PropertyAliasList getPropertyAliases ()
    {
        return getOrCreatePropertyAliases(true);
    }

    /**
     * A full comment-style list setter: old elements are detached and released, new ones get the
     * listener and are re-tracked with their views restored, and the list is attached with true.
     */
    public void setPropertyAliases (PropertyAliasList propertyAliases, boolean fire)
    {
        PropertyAliasList oldPropertyAliases = propertyAliasList;
        propertyAliasList = propertyAliases;
        if (oldPropertyAliases != null) {
            if (propertyAliasListener != null) {
                ModelNode2[] elements = oldPropertyAliases.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(propertyAliasListener);
                }
            }
            oldPropertyAliases.release();
        }
        if (propertyAliases != null) {
            ModelNode2[] elements = propertyAliases.getElements();
            int count = elements == null ? 0 : elements.length;
            // The CollectionListener for property aliases is created on the first non-empty list.
            if (count > 0 && propertyAliasListener == null) {
                propertyAliasListener = getReferenceProperty(PROPERTY_ALIASES_KEY);
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(propertyAliasListener);
                ChangeTracker tracker = elements[index].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setRepository(tracker);
                    } finally {
                        // The saved subscriptions are put back even when tracking fails.
                        if (views != null) {
                            elements[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < views.length; viewIndex++) {
                                elements[index].addModelView(views[viewIndex]);
                            }
                        }
                    }
                }
            }
            propertyAliases.attach(this, PROPERTY_ALIASES_KEY, true);
        }
        else {
            propertyAliasListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(PROPERTY_ALIASES_KEY, oldPropertyAliases, propertyAliases);
            registerChange();
        }
    }

    protected PropertyAliasList getOrCreatePropertyAliases (boolean create)
    {
        if (create && propertyAliasList == null) {
            // The silent creation path for property aliases.
            setPropertyAliases(new PropertyAliasList(), false);
        }
        return propertyAliasList;
    }

    /* partnerLinkTypes property */
    public static final String PARTNER_LINK_TYPES_KEY = "partnerLinkTypes";
    private ChangeListener2 partnerLinkTypeListener;
    /**
     * Stored as a generic ItemCollection, while the other lists have dedicated types. It is saved
     * with the false flag and read back in loadExtras.
     */
    private ItemCollection partnerLinkTypeList = null;

    public void setPartnerLinkTypes (ItemCollection partnerLinkTypes)
    {
        setPartnerLinkTypes(partnerLinkTypes, true);
    }

    public ItemCollection getPartnerLinkTypes ()
    {
        return getOrCreatePartnerLinkTypes(true);
    }

    /**
     * The short list variant: a StereotypeListener on each element, no re-tracking, and attach
     * with false under PARTNER_LINK_TYPES_KEY.
     */
    public void setPartnerLinkTypes (ItemCollection partnerLinkTypes, boolean fire)
    {
        ItemCollection oldPartnerLinkTypes = partnerLinkTypeList;
        partnerLinkTypeList = partnerLinkTypes;
        if (oldPartnerLinkTypes != null) {
            if (partnerLinkTypeListener != null) {
                ModelNode2[] elements = oldPartnerLinkTypes.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(partnerLinkTypeListener);
                }
            }
            oldPartnerLinkTypes.release();
        }
        if (partnerLinkTypes != null) {
            ModelNode2[] elements = partnerLinkTypes.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && partnerLinkTypeListener == null) {
                partnerLinkTypeListener = getReferenceProperty(PARTNER_LINK_TYPES_KEY);
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(partnerLinkTypeListener);
            }
            partnerLinkTypes.attach(this, PARTNER_LINK_TYPES_KEY, false);
        }
        else {
            partnerLinkTypeListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(PARTNER_LINK_TYPES_KEY, oldPartnerLinkTypes, partnerLinkTypes);
            registerChange();
        }
    }

    protected ItemCollection getOrCreatePartnerLinkTypes (boolean create)
    {
        if (create && partnerLinkTypeList == null) {
            // Creates an empty ItemCollection silently so getPartnerLinkTypes never returns null.
            setPartnerLinkTypes(new ItemCollection(), false);
        }
        return partnerLinkTypeList;
    }

    /* type property */
    public static final String TYPE_KEY = "type";
    private ModelNode2 type = null;
    /**
     * A TaggedValueListener keyed by TYPE_KEY; setRepository also registers the type node with a
     * new tracker.
     */
    private ChangeListener2 typeListener;

    public void setType (ModelNode2 value)
    {
        // The identity test comes first, so setting the same node again skips even the model-type
        // check.
        if (this.type != value) {
            // only role or entity participants are accepted as type
            boolean ok = value == null || "BPRoleParticipant".equals(value.getModelType()) || "BPEntityParticipant".equals(
                    value.getModelType());
            // A rejected value leaves type untouched and fires nothing, and the method gives no
            // signal; setElementProperty and addElementProperty still return true. For example, a
            // node whose getModelType is "BPMessage" gives ok=false.
            if (ok) {
                ModelNode2 oldType = this.type;
                this.type = value;
                commitChange();
                fireChange(TYPE_KEY, oldType, value);
                registerChange();
                if (oldType != null) {
                    oldType.removeReferencedBy(typeListener);
                }
                if (value != null) {
                    if (typeListener == null) {
                        typeListener = new TaggedValueListener(this, TYPE_KEY);
                    }
                    value.addReferencedBy(typeListener);
                    // An accepted type node that already has a tracker is re-tracked with false
                    // and given the tracker again, the same as namespaceMap and multiplicity.
                    ChangeTracker tracker = value.getDirectRepository();
                    if (tracker != null) {
                        tracker.track(value, false);
                        value.setRepository(tracker);
                    }
                }
                else {
                    typeListener = null;
                }
            }
        }
    }

    public ModelNode2 getType ()
    {
        return type;
    }

    /* multiplicity property */
    public static final String MULTIPLICITY_KEY = "multiplicity";
    private MultiplicityDetail multiplicity = null;
    private ChangeListener2 multiplicityListener;

    public void setMultiplicity (MultiplicityDetail value)
    {
        // Identity comparison with no model-type filter, unlike setType. Any MultiplicityDetail
        // reference, or null, is accepted.
        if (multiplicity != value) {
            MultiplicityDetail oldMultiplicity = multiplicity;
            multiplicity = value;
            commitChange();
            fireChange(MULTIPLICITY_KEY, oldMultiplicity, value);
            registerChange();
            if (oldMultiplicity != null) {
                oldMultiplicity.removeReferencedBy(multiplicityListener);
            }
            if (value != null) {
                if (multiplicityListener == null) {
                    multiplicityListener = new TaggedValueListener(this, MULTIPLICITY_KEY);
                }
                // The listener is attached before tracking, matching the order used for
                // namespaceMap and type.
                value.addReferencedBy(multiplicityListener);
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            }
            else {
                multiplicityListener = null;
            }
        }
    }

    public MultiplicityDetail getMultiplicity ()
    {
        return multiplicity;
    }

    /**
     * Builds a new descriptor on every call, with nothing cached. The fourth argument is true for
     * every key here except type and multiplicity. The ElementCommand entries receive the factory
     * most recently stored by onChange, which is null if onChange has not run for that key.
     * Unknown keys go to the superclass.
     */
    @Override()
    public PropertyDescriptor getProperty(String key)
    {
        if (QUALITY_SCORE_KEY.equals(key)) {
            // The default -1 matches the field initializer and the value buildSaveStateInner
            // skips.
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        else if (COMMENTS_KEY.equals(key)) {
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentFactory);
        }
        else if (DOCUMENTATION_KEY.equals(key)) {
            // The descriptor is keyed by DOCUMENTATION_KEY, the same key under which both
            // documentation fields fire their events.
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        else if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voiceFactory);
        }
        else if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(
                    this,
                    REFERENCES_KEY,
                    "References",
                    true,
                    new String[]{"Reference"},
                    referenceFactory);
        }
        else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        else if (PM_STATUS_KEY.equals(key)) {
            // Each pm key gets an EnumPropertyDescriptor naming one enum type string for that
            // property.
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        }
        else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(
                    this,
                    PM_DIFFICULTY_KEY,
                    "Pm Difficulty",
                    true,
                    new String[]{"PMDifficulty"});
        }
        else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        }
        else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(
                    this,
                    PM_ITERATION_KEY,
                    "Pm Iteration",
                    true,
                    new String[]{"PMIteration"});
        }
        else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        }
        else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(
                    this,
                    PM_DISCIPLINE_KEY,
                    "Pm Discipline",
                    true,
                    new String[]{"PMDiscipline"});
        }
        else if (PM_AUTHOR_KEY.equals(key)) {
            // The default is fetched from DefaultsProvider again at each call rather than taken
            // from the field.
            return new StringProperty(
                    this,
                    PM_AUTHOR_KEY,
                    "Pm Author",
                    true,
                    DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(
                    this,
                    PM_CREATE_DATE_TIME_KEY,
                    "Pm Create Date Time",
                    true,
                    DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(
                    this,
                    USER_ID_LAST_NUMERIC_VALUE_KEY,
                    "User IDLast Numeric Value",
                    true,
                    0);
        }
        else if (PREFIX_KEY.equals(key)) {
            return new StringProperty(this, PREFIX_KEY, "Prefix", true, null);
        }
        else if (TARGET_NAMESPACE_KEY.equals(key)) {
            return new StringProperty(this, TARGET_NAMESPACE_KEY, "Target Namespace", true, null);
        }
        else if (NAMESPACE_MAP_KEY.equals(key)) {
            // The last argument is false for namespaceMap and type and true only for multiplicity.
            return new TaggedValuesDescriptor(
                    this,
                    NAMESPACE_MAP_KEY,
                    "Namespace Map",
                    true,
                    new String[]{"BPELNamespaceMap"},
                    false);
        }
        else if (SCHEMAS_KEY.equals(key)) {
            return new ElementCommand(this, SCHEMAS_KEY, "Schemas", true, new String[]{"BPELSchema"}, schemaFactory);
        }
        else if (PROPERTIES_KEY.equals(key)) {
            // ClassifierFeature is used for the three collections that have StereotypeListeners
            // and no factory: properties, messages and partner link types.
            return new ClassifierFeature(this, PROPERTIES_KEY, "Properties", true, new String[]{"BPProperty"});
        }
        else if (MESSAGES_KEY.equals(key)) {
            return new ClassifierFeature(this, MESSAGES_KEY, "Messages", true, new String[]{"BPMessage"});
        }
        else if (PROPERTY_ALIASES_KEY.equals(key)) {
            return new ElementCommand(
                    this,
                    PROPERTY_ALIASES_KEY,
                    "Property Aliases",
                    true,
                    new String[]{"BPELPropertyAlias"},
                    propertyAliasFactory);
        }
        else if (PARTNER_LINK_TYPES_KEY.equals(key)) {
            return new ClassifierFeature(
                    this,
                    PARTNER_LINK_TYPES_KEY,
                    "Partner Link Types",
                    true,
                    new String[]{"BPELPartnerLinkType"});
        }
        else if (TYPE_KEY.equals(key)) {
            // Lists the same two model types that setType accepts.
            return new TaggedValuesDescriptor(
                    this,
                    TYPE_KEY,
                    "Type",
                    false,
                    new String[]{"BPRoleParticipant", "BPEntityParticipant"},
                    false);
        }
        else if (MULTIPLICITY_KEY.equals(key)) {
            return new TaggedValuesDescriptor(
                    this,
                    MULTIPLICITY_KEY,
                    "Multiplicity",
                    false,
                    new String[]{"BPParticipantMultiplicity"},
                    true);
        }
        return super.getProperty(key);
    }

    /**
     * Returns the listener for a collection key, creating it on first request and storing it in
     * its field, so the set methods and outside callers share one instance per key. Comment-style
     * lists get a CollectionListener; properties, messages and partner link types get a
     * StereotypeListener. Scalar node keys (the pm nodes, namespaceMap, type and multiplicity) are
     * not handled here and go to the superclass.
     */
    @Override()
    public ChangeListener2 getReferenceProperty(String string)
    {
        if (COMMENTS_KEY.equals(string)) {
            if (commentListener == null) {
                commentListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentListener;
        }
        else if (VOICES_KEY.equals(string)) {
            if (voiceListener == null) {
                voiceListener = new CollectionListener(this, VOICES_KEY);
            }
            return voiceListener;
        }
        else if (REFERENCES_KEY.equals(string)) {
            if (referenceListener == null) {
                referenceListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referenceListener;
        }
        else if (SCHEMAS_KEY.equals(string)) {
            if (schemaListener == null) {
                schemaListener = new CollectionListener(this, SCHEMAS_KEY);
            }
            return schemaListener;
        }
        else if (PROPERTIES_KEY.equals(string)) {
            if (propertyListener == null) {
                propertyListener = new StereotypeListener(this, PROPERTIES_KEY);
            }
            return propertyListener;
        }
        else if (MESSAGES_KEY.equals(string)) {
            if (messageListener == null) {
                messageListener = new StereotypeListener(this, MESSAGES_KEY);
            }
            return messageListener;
        }
        else if (PROPERTY_ALIASES_KEY.equals(string)) {
            if (propertyAliasListener == null) {
                propertyAliasListener = new CollectionListener(this, PROPERTY_ALIASES_KEY);
            }
            return propertyAliasListener;
        }
        else if (PARTNER_LINK_TYPES_KEY.equals(string)) {
            if (partnerLinkTypeListener == null) {
                partnerLinkTypeListener = new StereotypeListener(this, PARTNER_LINK_TYPES_KEY);
            }
            return partnerLinkTypeListener;
        }
        return super.getReferenceProperty(string);
    }

    /**
     * Starts from the superclass element and appends the fields in a fixed order, skipping any at
     * its unset value: -1 score, 0 numeric value, null strings, nodes and lists. The last
     * writeChild flag is true for comments, voices, references, namespaceMap, schemas, property
     * aliases, type and multiplicity. It is false for the pm nodes, properties, messages and
     * partner link types. loadChildren reads the first group and loadExtras the second, each with
     * the matching flag.
     */
    @Override()
    protected XmlElement buildSaveStateInner (WriteContext context)
            throws IOException
    {
        XmlElement element = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON_KEY, qualityReason);
        }
        if (commentList != null) {
            // An empty but non-null list is still written, so a list created by a getter is saved
            // even with no entries.
            writeChild(element, context, COMMENTS_KEY, commentList, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION_KEY, documentation);
        }
        // documentationPlain is written when it is non-empty or null under the separate name
        // documentation_plain; the empty-string default is left out.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voiceList != null) {
            writeChild(element, context, VOICES_KEY, voiceList, true);
        }
        if (referenceList != null) {
            writeChild(element, context, REFERENCES_KEY, referenceList, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            // The pm nodes are written with false, the same flag loadExtras later passes to
            // readChild.
            writeChild(element, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // pmAuthor and pmCreateDateTime are written without a null check, unlike the other
        // strings.
        writeString(element, PM_AUTHOR_KEY, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userID != null) {
            writeString(element, USER_ID_KEY, userID);
        }
        // 0 is skipped like -1 for the score, so a value that returns to 0 disappears from the
        // saved form.
        if (userIDLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        if (prefix != null) {
            writeString(element, PREFIX_KEY, prefix);
        }
        if (targetNamespace != null) {
            writeString(element, TARGET_NAMESPACE_KEY, targetNamespace);
        }
        if (namespaceMap != null) {
            writeChild(element, context, NAMESPACE_MAP_KEY, namespaceMap, true);
        }
        if (schemaList != null) {
            writeChild(element, context, SCHEMAS_KEY, schemaList, true);
        }
        if (propertyList != null) {
            writeChild(element, context, PROPERTIES_KEY, propertyList, false);
        }
        if (messageList != null) {
            writeChild(element, context, MESSAGES_KEY, messageList, false);
        }
        if (propertyAliasList != null) {
            writeChild(element, context, PROPERTY_ALIASES_KEY, propertyAliasList, true);
        }
        if (partnerLinkTypeList != null) {
            writeChild(element, context, PARTNER_LINK_TYPES_KEY, partnerLinkTypeList, false);
        }
        if (type != null) {
            writeChild(element, context, TYPE_KEY, type, true);
        }
        if (multiplicity != null) {
            writeChild(element, context, MULTIPLICITY_KEY, multiplicity, true);
        }
        return element;
    }

    /**
     * Each value goes through its public setter, so loading fires change events and registers
     * changes as editing would. Scalars pass the current field as the fallback, so an absent entry
     * leaves the value as it is, and an equal value read back fires nothing.
     */
    @Override()
    protected void loadChildren (
            XmlElement xmlElement,
            ReadContext xmlReader,
            ReadOptions readOptions)
            throws IOException, ParseException
    {
        super.loadChildren(xmlElement, xmlReader, readOptions);
        setQualityScore(readInt(xmlElement, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(xmlElement, QUALITY_REASON_KEY, qualityReason));
        // A null result clears the comment list. Otherwise an empty list is installed through the
        // firing setter and then filled with add, so the setter's per-element listener and tracker
        // loop runs over zero elements.
        ModelNode2[] elements = readChildren(xmlElement, xmlReader, COMMENTS_KEY, (ModelNode2[]) null, true, readOptions);
        if (elements == null) {
            setComments((CommentList) null);
        }
        else {
            int count = elements.length;
            setComments(new CommentList());
            for (int index = 0; index < count; index++) {
                commentList.add(elements[index]);
            }
        }
        setDocumentation(readString(xmlElement, DOCUMENTATION_KEY, documentation));
        // Read under documentation_plain, the same name buildSaveStateInner writes. When the entry
        // is missing, the current value, normally "", is kept.
        setDocumentationPlain(readString(xmlElement, "documentation_plain", documentationPlain));
        elements = readChildren(xmlElement, xmlReader, VOICES_KEY, (ModelNode2[]) null, true, readOptions);
        if (elements == null) {
            setVoices((VoiceList) null);
        }
        else {
            int count = elements.length;
            setVoices(new VoiceList());
            for (int index = 0; index < count; index++) {
                voiceList.add(elements[index]);
            }
        }
        elements = readChildren(xmlElement, xmlReader, REFERENCES_KEY, (ModelNode2[]) null, true, readOptions);
        if (elements == null) {
            setReferences((ReferenceList) null);
        }
        else {
            int count = elements.length;
            setReferences(new ReferenceList());
            for (int index = 0; index < count; index++) {
                referenceList.add(elements[index]);
            }
        }
        setTransitFrom(readString(xmlElement, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(xmlElement, TRANSIT_TO_KEY, transitTo));
        // The fallback is null, not the constructor defaults, so a saved element without these
        // entries ends up with null author and creation time.
        setPmAuthor(readString(xmlElement, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(xmlElement, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(xmlElement, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(xmlElement, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
        setPrefix(readString(xmlElement, PREFIX_KEY, prefix));
        setTargetNamespace(readString(xmlElement, TARGET_NAMESPACE_KEY, targetNamespace));
        RequirementItem requirementItem = (RequirementItem) readChild(
                xmlElement,
                xmlReader,
                NAMESPACE_MAP_KEY,
                namespaceMap,
                true,
                readOptions);
        // If nothing was stored, readChild returns the current node passed as fallback. If that is
        // null, the setter is skipped; otherwise setNamespaceMap sees the same reference and does
        // nothing. Unlike the lists, an absent entry never clears the map.
        if (requirementItem != null) {
            setNamespaceMap(requirementItem);
        }
        elements = readChildren(xmlElement, xmlReader, SCHEMAS_KEY, (ModelNode2[]) null, true, readOptions);
        if (elements == null) {
            setSchemas((SchemaList) null);
        }
        else {
            int count = elements.length;
            setSchemas(new SchemaList());
            for (int index = 0; index < count; index++) {
                schemaList.add(elements[index]);
            }
        }
        // Property aliases are the last of the comment-style lists read here; the three stereotype
        // collections are read in loadExtras.
        elements = readChildren(
                xmlElement,
                xmlReader,
                PROPERTY_ALIASES_KEY,
                (ModelNode2[]) null,
                true,
                readOptions);
        if (elements == null) {
            setPropertyAliases((PropertyAliasList) null);
        }
        else {
            int count = elements.length;
            setPropertyAliases(new PropertyAliasList());
            for (int index = 0; index < count; index++) {
                propertyAliasList.add(elements[index]);
            }
        }
        // The stored node still passes through setType's model-type filter, so a node of any other
        // model type is dropped without error.
        ModelNode2 readType = readChild(xmlElement, xmlReader, TYPE_KEY, type, true, readOptions);
        if (readType != null) {
            setType(readType);
        }
        MultiplicityDetail readMultiplicity = (MultiplicityDetail) readChild(
                xmlElement,
                xmlReader,
                MULTIPLICITY_KEY,
                multiplicity,
                true,
                readOptions);
        // Like namespaceMap, an absent multiplicity leaves the current value instead of clearing
        // it.
        if (readMultiplicity != null) {
            setMultiplicity(readMultiplicity);
        }
    }

    /**
     * Reads the entries that were saved with the false flag: first the seven pm nodes, then
     * properties, messages and partner link types. A pm node is replaced only when something
     * non-null is read. The three collections are cleared on null and otherwise rebuilt as in
     * loadChildren.
     */
    @Override()
    protected void loadExtras (
            XmlElement xmlElement,
            ReadContext xmlReader,
            ReadOptions readOptions)
            throws IOException, ParseException
    {
        super.loadExtras(xmlElement, xmlReader, readOptions);
        // The current status is the fallback, so a missing entry gives back the same reference and
        // the identity check in setPmStatus skips it.
        PmStatus status = (PmStatus) readChild(xmlElement, xmlReader, PM_STATUS_KEY, pmStatus, false, readOptions);
        if (status != null) {
            setPmStatus(status);
        }
        PmDifficulty difficulty = (PmDifficulty) readChild(
                xmlElement,
                xmlReader,
                PM_DIFFICULTY_KEY,
                pmDifficulty,
                false,
                readOptions);
        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }
        PmPriority priority = (PmPriority) readChild(
                xmlElement,
                xmlReader,
                PM_PRIORITY_KEY,
                pmPriority,
                false,
                readOptions);
        if (priority != null) {
            setPmPriority(priority);
        }
        PmVersion version = (PmVersion) readChild(
                xmlElement,
                xmlReader,
                PM_VERSION_KEY,
                pmVersion,
                false,
                readOptions);
        if (version != null) {
            setPmVersion(version);
        }
        PmIteration iteration = (PmIteration) readChild(
                xmlElement,
                xmlReader,
                PM_ITERATION_KEY,
                pmIteration,
                false,
                readOptions);
        if (iteration != null) {
            setPmIteration(iteration);
        }
        PmPhase phase = (PmPhase) readChild(
                xmlElement,
                xmlReader,
                PM_PHASE_KEY,
                pmPhase,
                false,
                readOptions);
        if (phase != null) {
            setPmPhase(phase);
        }
        PmDiscipline discipline = (PmDiscipline) readChild(
                xmlElement,
                xmlReader,
                PM_DISCIPLINE_KEY,
                pmDiscipline,
                false,
                readOptions);
        if (discipline != null) {
            setPmDiscipline(discipline);
        }
        // A null result clears the property list through the firing setter, the same handling the
        // comment-style lists get in loadChildren.
        ModelNode2[] elements = readChildren(
                xmlElement,
                xmlReader,
                PROPERTIES_KEY,
                (ModelNode2[]) null,
                false,
                readOptions);
        if (elements == null) {
            setProperties((PropertyList) null);
        }
        else {
            int count = elements.length;
            setProperties(new PropertyList());
            for (int index = 0; index < count; index++) {
                propertyList.add(elements[index]);
            }
        }
        elements = readChildren(xmlElement, xmlReader, MESSAGES_KEY, (ModelNode2[]) null, false, readOptions);
        if (elements == null) {
            setMessages((MessageList) null);
        }
        else {
            int count = elements.length;
            setMessages(new MessageList());
            for (int index = 0; index < count; index++) {
                messageList.add(elements[index]);
            }
        }
        elements = readChildren(
                xmlElement,
                xmlReader,
                PARTNER_LINK_TYPES_KEY,
                (ModelNode2[]) null,
                false,
                readOptions);
        if (elements == null) {
            setPartnerLinkTypes((ItemCollection) null);
        }
        else {
            int count = elements.length;
            // A new ItemCollection is installed empty and then filled by add.
            setPartnerLinkTypes(new ItemCollection());
            for (int index = 0; index < count; index++) {
                partnerLinkTypeList.add(elements[index]);
            }
        }
    }

    /**
     * Casts without checking, so a value of the wrong class throws ClassCastException. Type is the
     * exception: any ModelNode2 reaches setType, which filters by model type. Returns true for
     * every key handled here, even if the setter made no change.
     */
    @Override()
    public boolean setElementProperty (String key, ModelNode2 value)
    {
        if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) value);
        }
        else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
        }
        else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) value);
        }
        else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) value);
        }
        else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) value);
        }
        else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) value);
        }
        else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
        }
        else if (NAMESPACE_MAP_KEY.equals(key)) {
            setNamespaceMap((RequirementItem) value);
        }
        else if (TYPE_KEY.equals(key)) {
            setType(value);
        }
        else if (MULTIPLICITY_KEY.equals(key)) {
            setMultiplicity((MultiplicityDetail) value);
        }
        else {
            // Keys not handled here return whatever the superclass reports.
            return super.setElementProperty(key, value);
        }
        return true;
    }

    /**
     * Covers the seven pm nodes plus namespaceMap, type and multiplicity. getElementProperty
     * answers only the last three of these.
     */
    @Override()
    public ModelNode2 getElementRef (String key)
    {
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
        if (NAMESPACE_MAP_KEY.equals(key)) {
            return getNamespaceMap();
        }
        if (TYPE_KEY.equals(key)) {
            return getType();
        }
        if (MULTIPLICITY_KEY.equals(key)) {
            return getMultiplicity();
        }
        return super.getElementRef(key);
    }

    /**
     * For these three single-valued keys, adding means replacing, through the same setters
     * setElementProperty uses. Pm keys are not handled here and reach the superclass.
     */
    @Override()
    public boolean addElementProperty (String key, ModelNode2 value)
    {
        if (NAMESPACE_MAP_KEY.equals(key)) {
            setNamespaceMap((RequirementItem) value);
        }
        else if (TYPE_KEY.equals(key)) {
            setType(value);
        }
        else if (MULTIPLICITY_KEY.equals(key)) {
            setMultiplicity((MultiplicityDetail) value);
        }
        else {
            return super.addElementProperty(key, value);
        }
        return true;
    }

    @Override()
    public ModelNode2 getElementProperty (String key)
    {
        if (NAMESPACE_MAP_KEY.equals(key)) {
            return getNamespaceMap();
        }
        if (TYPE_KEY.equals(key)) {
            return getType();
        }
        if (MULTIPLICITY_KEY.equals(key)) {
            return getMultiplicity();
        }
        return super.getElementProperty(key);
    }

    /**
     * Only the score and the numeric id value are ints here; returns true whenever one of them is
     * matched, even if nothing changed.
     */
    @Override()
    public boolean setIntProperty (String key, int intValue)
    {
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(intValue);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIDLastNumericValue(intValue);
        }
        else {
            return super.setIntProperty(key, intValue);
        }
        return true;
    }

    @Override()
    public int getIntProperty (String key)
    {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    /**
     * DOCUMENTATION_KEY is routed to setDocumentationPlain here, while setStringPropertyB routes
     * the same key to setDocumentation.
     */
    @Override()
    public boolean setStringProperty (String string, String value)
    {
        if (QUALITY_REASON_KEY.equals(string)) {
            setQualityReason(value);
        }
        else if (DOCUMENTATION_KEY.equals(string)) {
            setDocumentationPlain(value);
        }
        else if (TRANSIT_FROM_KEY.equals(string)) {
            setTransitFrom(value);
        }
        else if (TRANSIT_TO_KEY.equals(string)) {
            setTransitTo(value);
        }
        else if (PM_AUTHOR_KEY.equals(string)) {
            setPmAuthor(value);
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(string)) {
            setPmCreateDateTime(value);
        }
        else if (PM_LAST_MODIFIED_KEY.equals(string)) {
            setPmLastModified(value);
        }
        else if (USER_ID_KEY.equals(string)) {
            setUserID(value);
        }
        else if (PREFIX_KEY.equals(string)) {
            setPrefix(value);
        }
        else if (TARGET_NAMESPACE_KEY.equals(string)) {
            setTargetNamespace(value);
        }
        else {
            return super.setStringProperty(string, value);
        }
        return true;
    }

    /**
     * Int values are converted with String.valueOf, e.g. an unset score gives "-1" and an unset
     * numeric id value gives "0". DOCUMENTATION_KEY returns documentationPlain, not the resolved
     * text.
     */
    @Override()
    public String getPropertyValue (String string)
    {
        if (QUALITY_SCORE_KEY.equals(string)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(string)) {
            return getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(string)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(string)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(string)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(string)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(string)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(string)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(string)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(string)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        if (PREFIX_KEY.equals(string)) {
            return getPrefix();
        }
        if (TARGET_NAMESPACE_KEY.equals(string)) {
            return getTargetNamespace();
        }
        return super.getPropertyValue(string);
    }

    /**
     * Wraps the incoming reference in a new typed list by casting it to ElementList3, so any other
     * ElementReference implementation throws ClassCastException; null clears the property. The
     * wrapper goes through the firing setter, which releases the previous list.
     */
    @Override()
    public boolean setCollectionProperty (String string, ElementReference elementReference)
    {
        if (COMMENTS_KEY.equals(string)) {
            setComments(elementReference == null ? null : new CommentList((ElementList3) elementReference));
        }
        else if (VOICES_KEY.equals(string)) {
            setVoices(elementReference == null ? null : new VoiceList((ElementList3) elementReference));
        }
        else if (REFERENCES_KEY.equals(string)) {
            setReferences(elementReference == null ? null : new ReferenceList((ElementList3) elementReference));
        }
        else if (SCHEMAS_KEY.equals(string)) {
            setSchemas(elementReference == null ? null : new SchemaList((ElementList3) elementReference));
        }
        else if (PROPERTIES_KEY.equals(string)) {
            setProperties(elementReference == null ? null : new PropertyList((ElementList3) elementReference));
        }
        else if (MESSAGES_KEY.equals(string)) {
            setMessages(elementReference == null ? null : new MessageList((ElementList3) elementReference));
        }
        else if (PROPERTY_ALIASES_KEY.equals(string)) {
            setPropertyAliases(elementReference == null ? null : new PropertyAliasList((ElementList3) elementReference));
        }
        else if (PARTNER_LINK_TYPES_KEY.equals(string)) {
            setPartnerLinkTypes(elementReference == null ? null : new ItemCollection((ElementList3) elementReference));
        }
        else {
            return super.setCollectionProperty(string, elementReference);
        }
        return true;
    }

    /**
     * Uses the creating getters, so for these eight keys the result is never null, and a first
     * read installs an empty list silently.
     */
    @Override()
    public ElementReference getCollectionProperty (String string)
    {
        if (COMMENTS_KEY.equals(string)) {
            return getComments();
        }
        if (VOICES_KEY.equals(string)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(string)) {
            return getReferences();
        }
        if (SCHEMAS_KEY.equals(string)) {
            return getSchemas();
        }
        if (PROPERTIES_KEY.equals(string)) {
            return getProperties();
        }
        if (MESSAGES_KEY.equals(string)) {
            return getMessages();
        }
        if (PROPERTY_ALIASES_KEY.equals(string)) {
            return getPropertyAliases();
        }
        if (PARTNER_LINK_TYPES_KEY.equals(string)) {
            return getPartnerLinkTypes();
        }
        return super.getCollectionProperty(string);
    }

    /**
     * Replaces rather than appends, exactly like setCollectionProperty. It handles only the five
     * comment-style lists; properties, messages and partner link types fall through to the
     * superclass.
     */
    @Override()
    public boolean addCollectionProperty (String string, ElementReference elementReference)
    {
        if (COMMENTS_KEY.equals(string)) {
            setComments(elementReference == null ? null : new CommentList((ElementList3) elementReference));
        }
        else if (VOICES_KEY.equals(string)) {
            setVoices(elementReference == null ? null : new VoiceList((ElementList3) elementReference));
        }
        else if (REFERENCES_KEY.equals(string)) {
            setReferences(elementReference == null ? null : new ReferenceList((ElementList3) elementReference));
        }
        else if (SCHEMAS_KEY.equals(string)) {
            setSchemas(elementReference == null ? null : new SchemaList((ElementList3) elementReference));
        }
        else if (PROPERTY_ALIASES_KEY.equals(string)) {
            setPropertyAliases(elementReference == null ? null : new PropertyAliasList((ElementList3) elementReference));
        }
        else {
            return super.addCollectionProperty(string, elementReference);
        }
        return true;
    }

    /**
     * Answers the same five list keys as addCollectionProperty, creating an empty list on first
     * read.
     */
    @Override()
    public ElementReference getListProperty (String string)
    {
        if (COMMENTS_KEY.equals(string)) {
            return getComments();
        }
        if (VOICES_KEY.equals(string)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(string)) {
            return getReferences();
        }
        if (SCHEMAS_KEY.equals(string)) {
            return getSchemas();
        }
        if (PROPERTY_ALIASES_KEY.equals(string)) {
            return getPropertyAliases();
        }
        return super.getListProperty(string);
    }

    /**
     * Stores the factory that getProperty passes to the ElementCommand for the key. The three
     * ClassifierFeature collections keep no factory here and go to the superclass.
     */
    @Override()
    public void onChange (String string, ElementFactory5 factory)
    {
        if (COMMENTS_KEY.equals(string)) {
            commentFactory = factory;
        }
        else if (VOICES_KEY.equals(string)) {
            voiceFactory = factory;
        }
        else if (REFERENCES_KEY.equals(string)) {
            referenceFactory = factory;
        }
        else if (SCHEMAS_KEY.equals(string)) {
            schemaFactory = factory;
        }
        else if (PROPERTY_ALIASES_KEY.equals(string)) {
            propertyAliasFactory = factory;
        }
        else {
            super.onChange(string, factory);
        }
    }

    /**
     * Returns true as soon as any directly held child reports isOwnedByDiagram, checking
     * multiplicity, type, property aliases, schemas, namespace map, references, voices and
     * comments in that order. The pm nodes, properties, messages and partner link types are not
     * inspected here. Each list entry is cast to ModelElement.
     */
    @Override()
    protected boolean isLocalOnly ()
    {
        if (multiplicity != null && multiplicity.isOwnedByDiagram()) {
            return true;
        }
        if (type != null && type.isOwnedByDiagram()) {
            return true;
        }
        if (propertyAliasList != null) {
            Iterator iterator = propertyAliasList.iterator();
            while (iterator.hasNext()) {
                ModelElement element = (ModelElement) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (schemaList != null) {
            Iterator iterator = schemaList.iterator();
            while (iterator.hasNext()) {
                ModelElement element = (ModelElement) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (namespaceMap != null && namespaceMap.isOwnedByDiagram()) {
            return true;
        }
        if (referenceList != null) {
            Iterator iterator = referenceList.iterator();
            while (iterator.hasNext()) {
                ModelElement element = (ModelElement) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceList != null) {
            Iterator iterator = voiceList.iterator();
            while (iterator.hasNext()) {
                ModelElement element = (ModelElement) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentList != null) {
            Iterator iterator = commentList.iterator();
            while (iterator.hasNext()) {
                ModelElement element = (ModelElement) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override()
    public boolean setStringPropertyB(String string, String value)
    {
        // The counterpart of setStringProperty for this key: it writes the documentation field,
        // which then takes precedence in resolveDocumentation.
        if (DOCUMENTATION_KEY.equals(string)) {
            setDocumentation(value);
        }
        else {
            return super.setStringPropertyB(string, value);
        }
        return true;
    }

    @Override()
    public String getStringPropertyFlag (String string, boolean resolve)
    {
        // Passes resolve through, so the caller chooses between the stored plain text and its
        // TextUtils.toHtml form when documentation is null.
        if (DOCUMENTATION_KEY.equals(string)) {
            return resolveDocumentation(resolve);
        }
        return super.getStringPropertyFlag(string, resolve);
    }

    @Override()
    public void setRepository (ChangeTracker tracker)
    {
        // The superclass is updated first; the type node is then registered with the same tracker.
        super.setRepository(tracker);
        // A null tracker skips the registration step, and only the type node is registered here.
        if (tracker != null) {
            tracker.register(type);
        }
    }
}
