/*
 * Holds the editable attributes of one model element and keeps change notification, reference
 * tracking and XML persistence in step for them. It has plain values (quality score and reason,
 * two documentation forms, transit endpoints, author, timestamps, user id, endpoint reference),
 * three owned child collections (comments, voices, references) and single references to status,
 * difficulty, priority, version, iteration, phase, discipline and partner-link elements. Each
 * setter that goes past its unchanged-value check stores the value, calls commitChange, fires a
 * change event with old and new values and, in most cases, calls registerChange. Collection and
 * element setters also register a listener on the referenced nodes. buildSaveStateInner writes
 * non-default values; loadChildren and loadExtras read them back through the same setters; the
 * name-keyed accessors map property-name strings onto the typed getters and setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every name-keyed override below handles only this class's own property names and passes any
 * other name to the ModelElement35 implementation.
 */
public class ProcessMakerActivity extends ModelElement35 {

    /**
     * Property keys. Each one is used as the property name in fireChange events, as the node or
     * attribute name when saving and loading, and as the lookup key in the string-dispatched
     * accessors, so renaming one changes the saved format.
     */
    static public final String QUALITY_SCORE = "qualityScore";
    static public final String QUALITY_REASON = "qualityReason";
    static public final String COMMENTS = "comments";
    static public final String DOCUMENTATION = "documentation";
    static public final String VOICES = "voices";
    static public final String REFERENCES = "references";
    static public final String TRANSIT_FROM = "transitFrom";
    static public final String TRANSIT_TO = "transitTo";
    static public final String PM_STATUS = "pmStatus";
    static public final String PM_DIFFICULTY = "pmDifficulty";
    static public final String PM_PRIORITY = "pmPriority";
    static public final String PM_VERSION = "pmVersion";
    static public final String PM_ITERATION = "pmIteration";
    static public final String PM_PHASE = "pmPhase";
    static public final String PM_DISCIPLINE = "pmDiscipline";
    static public final String PM_AUTHOR = "pmAuthor";
    static public final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    static public final String PM_LAST_MODIFIED = "pmLastModified";
    static public final String USER_ID = "userID";
    static public final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    static public final String PARTNER_LINK = "partnerLink";
    static public final String END_POINT_REFERENCE = "endPointReference";

    /**
     * ZERO is the default for the integer properties; buildSaveStateInner omits an integer
     * property that still equals it.
     */
    public static final int ZERO = 0;
    public static final int ONE = 1;

    // -- Quality Score property

    private int qualityScore = -1;

    /**
     * A score of -1 is the unset marker: it is the field's initial value and is not written on
     * save. Setting the current value returns at once, so no commit, event or registration
     * happens.
     */
    public void setQualityScore(int value) {
        if (qualityScore == value) {
            return;
        }
        int oldValue = qualityScore;
        qualityScore = value;
        commitChange();
        // The old value is captured before the assignment, so listeners receive both values. For
        // example, going from -1 to 7 fires QUALITY_SCORE with -1 and 7.
        fireChange(QUALITY_SCORE, oldValue, value);
        registerChange();
    }

    public int getQualityScore() {
        return qualityScore;
    }

    // -- Quality Reason property

    private String qualityReason = null;

    public void setQualityReason(String value) {
        // Null-safe equality. Identical references, including both null, count as equal, and
        // otherwise equals decides. A change from null to "" is treated as a real change and fires
        // an event.
        if (qualityReason == value || (qualityReason != null && qualityReason.equals(value))) {
            return;
        }
        String oldValue = qualityReason;
        qualityReason = value;
        commitChange();
        fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
        registerChange();
    }

    public String getQualityReason() {
        return qualityReason;
    }

    // -- Comments element

    private CommentList comments = null;
    /**
     * Shared with getReferenceProperty, which creates it lazily. It is added to every comment
     * child so the child records that this element refers to it. It is dropped when the list is
     * set to null.
     */
    private ChangeListener2 commentsListener;

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        // This getter can change state: on first read it installs an empty CommentList without
        // firing an event, so it never returns null.
        return ensureComments(true);
    }

    /**
     * Replaces the comments list. First the listener is detached from every child of the old list
     * and the old list is released. Then the listener is attached to each new child, each child's
     * change tracking is renewed, and the new list is attached to this element under COMMENTS.
     * There is no unchanged-value check, so passing the current list again repeats the whole
     * sequence. With notify false no commit, event or registration happens; ensureComments relies
     * on this.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (commentsListener != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                // A null element array is treated as an empty list, so the loop runs zero times.
                int oldCount = (oldElements == null) ? 0 : oldElements.length;
                for (int i = 0; i < oldCount; ++i) {
                    oldElements[i].removeReferencedBy(commentsListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int childCount = (children == null) ? 0 : children.length;
            // The listener is obtained only when there is at least one child. This guarantees it
            // is non-null before the loop adds it to each child.
            if (childCount > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < childCount; ++i) {
                children[i].addReferencedBy(commentsListener);
                // Children without a change tracker are only marked as referenced. Children that
                // have one are re-tracked below.
                ChangeTracker changeTracker = children[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // The child's current views are captured before track runs. The finally
                        // block then clears the views and re-adds exactly the captured ones, so
                        // the child ends with the same views even if track or setChangeTracker
                        // throws. If getModelViewArray itself throws, the array stays null and
                        // nothing is restored.
                        subscriptions = children[i].getModelViewArray();
                        changeTracker.track(children[i], false);
                        children[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j) {
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, COMMENTS, true);
        } else {
            // Clearing the listener means a later non-empty list gets a fresh one through
            // getReferenceProperty.
            commentsListener = null;
        }

        // commit, event and registration run after all listener wiring, so event handlers see the
        // new list already attached.
        if (notify) {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this can return null. With create true a missing list is created silently,
     * because setComments is called with notify false.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Factory source delivered through onChange and passed to the ElementCommand descriptor in
     * getProperty. It stays null until onChange supplies it.
     */
    private ElementFactory5 commentsSource;

    /**
     * Stores factory sources for the three collections in their own fields and returns early. Any
     * other property name is handled by the superclass.
     */
    @Override
    public void onChange(String property, ElementFactory5 source) {
        if (COMMENTS.equals(property)) {
            commentsSource = source;
            return;
        }
        if (VOICES.equals(property)) {
            voicesSource = source;
            return;
        }
        if (REFERENCES.equals(property)) {
            referencesSource = source;
            return;
        }
        super.onChange(property, source);
    }

    // -- Documentation property

    private String documentation = null;
    /**
     * The plain form starts as the empty string, while the rich form starts as null.
     * resolveDocumentation prefers the rich form whenever it is set.
     */
    private String plainDocumentation = "";

    /**
     * Changes the rich documentation. After the normal DOCUMENTATION event, a second event named
     * htmlDocumentation is fired with false and true as old and new values, whatever the text is.
     */
    public void setDocumentation(String value) {
        if (documentation == value || (documentation != null && documentation.equals(value))) {
            return;
        }
        String oldValue = documentation;
        documentation = value;
        commitChange();
        fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
        registerChange();
        fireChange("htmlDocumentation", false, true);
    }

    public String getResolvedDocumentation() {
        // Same as resolveDocumentation(true): the rich text if present, otherwise the plain text
        // converted by TextUtils.toHtml.
        return resolveDocumentation(true);
    }

    /**
     * If the rich documentation is non-null it is returned unchanged, whatever the flag. Otherwise
     * the plain text is returned, run through TextUtils.toHtml only when resolve is true. For
     * example, with documentation null and plain text "a", true returns toHtml("a") and false
     * returns "a".
     */
    public String resolveDocumentation(boolean resolve) {
        if (documentation != null) {
            return documentation;
        }
        return resolve ? TextUtils.toHtml(plainDocumentation) : plainDocumentation;
    }

    /**
     * Fires under the same DOCUMENTATION key as setDocumentation, so a listener cannot tell from
     * the event name which form changed. It also fires the extra htmlDocumentation event.
     */
    public void setPlainDocumentation(String value) {
        if (plainDocumentation == value || (plainDocumentation != null && plainDocumentation.equals(value))) {
            return;
        }
        String oldValue = plainDocumentation;
        plainDocumentation = value;
        commitChange();
        fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
        registerChange();
        fireChange("htmlDocumentation", false, true);
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    // -- Voices element

    private VoiceList voices = null;
    /**
     * Same role as commentsListener, for the children of the voices list.
     */
    private ChangeListener2 voicesListener;

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        // Like getComments, this lazily installs an empty VoiceList without notification.
        return ensureVoices(true);
    }

    /**
     * Follows setComments step for step for the voices list: detach and release the old list, wire
     * the listener and renew change tracking on each new child, attach under VOICES, and notify
     * only when asked.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                int oldCount = (oldElements == null) ? 0 : oldElements.length;
                for (int i = 0; i < oldCount; ++i) {
                    oldElements[i].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int childCount = (children == null) ? 0 : children.length;
            if (childCount > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < childCount; ++i) {
                children[i].addReferencedBy(voicesListener);
                ChangeTracker changeTracker = children[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // The same capture-and-restore of child views as in setComments keeps each
                        // child's view set intact across re-tracking.
                        subscriptions = children[i].getModelViewArray();
                        changeTracker.track(children[i], false);
                        children[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j) {
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        } else {
            voicesListener = null;
        }

        if (notify) {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false the result can be null. With create true an empty list is installed
     * silently.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Set by onChange for VOICES and passed to the Voices ElementCommand descriptor.
     */
    private ElementFactory5 voicesSource;

    // -- References element

    private ReferenceList references = null;
    /**
     * Same role as commentsListener, for the children of the references list.
     */
    private ChangeListener2 referencesListener;

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        // Lazily installs an empty ReferenceList without notification, so the result is never
        // null.
        return ensureReferences(true);
    }

    /**
     * Follows setComments step for step for the references list, attaching the new list under
     * REFERENCES.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                int oldCount = (oldElements == null) ? 0 : oldElements.length;
                for (int i = 0; i < oldCount; ++i) {
                    oldElements[i].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int childCount = (children == null) ? 0 : children.length;
            if (childCount > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < childCount; ++i) {
                children[i].addReferencedBy(referencesListener);
                ChangeTracker changeTracker = children[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // Views are captured before re-tracking and restored in finally, as for
                        // the other two collections.
                        subscriptions = children[i].getModelViewArray();
                        changeTracker.track(children[i], false);
                        children[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j) {
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        } else {
            referencesListener = null;
        }

        if (notify) {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false the result can be null. With create true an empty list is installed
     * silently.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Set by onChange for REFERENCES and passed to the References ElementCommand descriptor.
     */
    private ElementFactory5 referencesSource;

    // -- Transit From property

    private String transitFrom = null;

    public void setTransitFrom(String value) {
        // Null-safe equality, as in setQualityReason. Only a real change fires TRANSIT_FROM.
        if (transitFrom == value || (transitFrom != null && transitFrom.equals(value))) {
            return;
        }
        String oldValue = transitFrom;
        transitFrom = value;
        commitChange();
        fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
        registerChange();
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    // -- Transit To property

    private String transitTo = null;

    public void setTransitTo(String value) {
        // Null-safe equality. Only a real change fires TRANSIT_TO.
        if (transitTo == value || (transitTo != null && transitTo.equals(value))) {
            return;
        }
        String oldValue = transitTo;
        transitTo = value;
        commitChange();
        fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
        registerChange();
    }

    public String getTransitTo() {
        return transitTo;
    }

    // -- Pm Status property

    private PmStatus pmStatus = null;
    /**
     * One PmListener, created on first use and kept while a status is set. It marks the current
     * status element as referenced by this activity.
     */
    private ChangeListener2 pmStatusListener;

    /**
     * Compares by identity only, so a different but equal status object still counts as a change.
     * The event fires before the listener moves from the old element to the new one. Setting null
     * removes the listener from the old element and discards it.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus == value) {
            return;
        }
        PmStatus oldValue = pmStatus;
        pmStatus = value;
        commitChange();
        fireChange(PM_STATUS, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmStatusListener);
        }
        if (value != null) {
            if (pmStatusListener == null) {
                // The listener is created only when a non-null status arrives and none exists. It
                // is then reused for later values.
                pmStatusListener = new PmListener(this, PM_STATUS);
            }
            value.addReferencedBy(pmStatusListener);
        } else {
            pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    // -- Pm Difficulty property

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;

    /**
     * Same sequence as setPmStatus: identity check, notify, then move the shared listener from the
     * old difficulty element to the new one.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty == value) {
            return;
        }
        PmDifficulty oldValue = pmDifficulty;
        pmDifficulty = value;
        commitChange();
        fireChange(PM_DIFFICULTY, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmDifficultyListener);
        }
        if (value != null) {
            if (pmDifficultyListener == null) {
                pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
            }
            value.addReferencedBy(pmDifficultyListener);
        } else {
            pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    // -- Pm Priority property

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;

    /**
     * Same sequence as setPmStatus, for priority: the listener is removed from the old element and
     * added to the new one after the event.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority == value) {
            return;
        }
        PmPriority oldValue = pmPriority;
        pmPriority = value;
        commitChange();
        fireChange(PM_PRIORITY, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmPriorityListener);
        }
        if (value != null) {
            if (pmPriorityListener == null) {
                pmPriorityListener = new PmListener(this, PM_PRIORITY);
            }
            value.addReferencedBy(pmPriorityListener);
        } else {
            pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    // -- Pm Version property

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;

    /**
     * Same sequence as setPmStatus, for version. Setting null discards pmVersionListener.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion == value) {
            return;
        }
        PmVersion oldValue = pmVersion;
        pmVersion = value;
        commitChange();
        fireChange(PM_VERSION, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmVersionListener);
        }
        if (value != null) {
            if (pmVersionListener == null) {
                pmVersionListener = new PmListener(this, PM_VERSION);
            }
            value.addReferencedBy(pmVersionListener);
        } else {
            pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    // -- Pm Iteration property

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;

    /**
     * Same sequence as setPmStatus, for iteration.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration == value) {
            return;
        }
        PmIteration oldValue = pmIteration;
        pmIteration = value;
        commitChange();
        fireChange(PM_ITERATION, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmIterationListener);
        }
        if (value != null) {
            if (pmIterationListener == null) {
                pmIterationListener = new PmListener(this, PM_ITERATION);
            }
            value.addReferencedBy(pmIterationListener);
        } else {
            pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    // -- Pm Phase property

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;

    /**
     * Same sequence as setPmStatus, for phase.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase == value) {
            return;
        }
        PmPhase oldValue = pmPhase;
        pmPhase = value;
        commitChange();
        fireChange(PM_PHASE, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmPhaseListener);
        }
        if (value != null) {
            if (pmPhaseListener == null) {
                pmPhaseListener = new PmListener(this, PM_PHASE);
            }
            value.addReferencedBy(pmPhaseListener);
        } else {
            pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    // -- Pm Discipline property

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;

    /**
     * Same sequence as setPmStatus, for discipline.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline == value) {
            return;
        }
        PmDiscipline oldValue = pmDiscipline;
        pmDiscipline = value;
        commitChange();
        fireChange(PM_DISCIPLINE, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmDisciplineListener);
        }
        if (value != null) {
            if (pmDisciplineListener == null) {
                pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
            }
            value.addReferencedBy(pmDisciplineListener);
        } else {
            pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    // -- Pm Author property

    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * The field starts with the DefaultsProvider author taken at construction. buildSaveStateInner
     * writes this value even when it is null. The equality check here is null-safe.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor == value || (pmAuthor != null && pmAuthor.equals(value))) {
            return;
        }
        String oldValue = pmAuthor;
        pmAuthor = value;
        commitChange();
        fireChange(PM_AUTHOR, (Object) oldValue, (Object) value);
        registerChange();
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    // -- Pm Create Date Time property

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * The field starts with the DefaultsProvider creation time taken at construction. The value is
     * saved unconditionally, like the author.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime == value || (pmCreateDateTime != null && pmCreateDateTime.equals(value))) {
            return;
        }
        String oldValue = pmCreateDateTime;
        pmCreateDateTime = value;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
        registerChange();
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    // -- Pm Last Modified property

    private String pmLastModified = null;

    /**
     * Null-safe equality guards the update. A real change commits and fires PM_LAST_MODIFIED with
     * old and new values.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified == value || (pmLastModified != null && pmLastModified.equals(value))) {
            return;
        }
        String oldValue = pmLastModified;
        pmLastModified = value;
        commitChange();
        fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    // -- User ID property

    private String userId = null;

    /**
     * After the usual commit, event and registration, ElementIdManager is asked to refresh this
     * element. This happens only when the id actually changes, because equal ids return early.
     */
    public void setUserId(String value) {
        if (userId == value || (userId != null && userId.equals(value))) {
            return;
        }
        String oldValue = userId;
        userId = value;
        commitChange();
        fireChange(USER_ID, (Object) oldValue, (Object) value);
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserId() {
        return userId;
    }

    // -- User ID Last Numeric Value property

    private int userIdLastNumericValue = ZERO;

    /**
     * Plain int comparison. Zero is the default and is omitted on save.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue == value) {
            return;
        }
        int oldValue = userIdLastNumericValue;
        userIdLastNumericValue = value;
        commitChange();
        fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
        registerChange();
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    // -- Partner Link property

    private ModelNode2 partnerLink = null;
    /**
     * PmListener for the partner link, created on first non-null link and dropped when the link is
     * cleared.
     */
    private ChangeListener2 partnerLinkListener;

    /**
     * Only null or a node whose model type is BPELPartnerLink or BPPool is accepted. Any other
     * node, like an identical one, returns silently with no event. For example, a node of type
     * Task leaves partnerLink unchanged. Accepted values then follow the element-reference
     * sequence of setPmStatus.
     */
    public void setPartnerLink(ModelNode2 value) {
        if (partnerLink == value ||
                !(value == null || "BPELPartnerLink".equals(value.getModelType()) || "BPPool".equals(value.getModelType()))) {
            return;
        }
        ModelNode2 oldValue = partnerLink;
        partnerLink = value;
        commitChange();
        fireChange(PARTNER_LINK, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(partnerLinkListener);
        }
        if (value != null) {
            if (partnerLinkListener == null) {
                partnerLinkListener = new PmListener(this, PARTNER_LINK);
            }
            value.addReferencedBy(partnerLinkListener);
        } else {
            partnerLinkListener = null;
        }
    }

    public ModelNode2 getPartnerLink() {
        return partnerLink;
    }

    // -- End Point Reference property

    private int endPointReference = ZERO;

    /**
     * Plain int comparison. Zero is the default and is not saved.
     */
    public void setEndPointReference(int value) {
        if (endPointReference == value) {
            return;
        }
        int oldValue = endPointReference;
        endPointReference = value;
        commitChange();
        fireChange(END_POINT_REFERENCE, oldValue, value);
        registerChange();
    }

    public int getEndPointReference() {
        return endPointReference;
    }

    /**
     * The superclass constructor runs first, then the meta value is set to PartnerLink. Field
     * initializers, including the DefaultsProvider author and creation time, run between the two.
     */
    public ProcessMakerActivity(ElementType type) {
        super(type);
        setMetaValue("PartnerLink");
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext formatter) throws IOException {
        XmlElement node = super.buildSaveStateInner(formatter);
        if (qualityScore != -1) {
            writeInt(node, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(node, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(node, formatter, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(node, DOCUMENTATION, documentation);
        }
        // the plain documentation is skipped only when it is empty
        if (plainDocumentation == null || !plainDocumentation.equals(""))
            writeString(node, "documentation_plain", plainDocumentation);
        if (voices != null) {
            writeChild(node, formatter, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(node, formatter, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(node, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(node, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(node, formatter, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(node, formatter, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(node, formatter, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(node, formatter, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(node, formatter, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(node, formatter, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(node, formatter, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time have no default check and are always written.
        writeString(node, PM_AUTHOR, pmAuthor);
        writeString(node, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(node, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(node, USER_ID, userId);
        }
        if (userIdLastNumericValue != ZERO) {
            writeInt(node, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        if (partnerLink != null) {
            writeChild(node, formatter, PARTNER_LINK, partnerLink, false);
        }
        if (endPointReference != ZERO) {
            writeInt(node, END_POINT_REFERENCE, endPointReference);
        }
        return node;
    }

    @Override
    public PropertyDescriptor getProperty(String property) {
        if (QUALITY_SCORE.equals(property)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(property)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(property)) {
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsSource);
        } else if (DOCUMENTATION.equals(property)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(property)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesSource);
        } else if (REFERENCES.equals(property)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesSource);
        } else if (TRANSIT_FROM.equals(property)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(property)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(property)) {
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(property)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(property)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(property)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, ZERO);
        } else if (PARTNER_LINK.equals(property)) {
            // The allowed types listed here are the same two model types that setPartnerLink
            // accepts.
            return new EnumPropertyDescriptor(this, PARTNER_LINK, "Partner Link", true, new String[]{"BPELPartnerLink", "BPPool"});
        } else if (END_POINT_REFERENCE.equals(property)) {
            return new IntPropertyDescriptor(this, END_POINT_REFERENCE, "End Point Reference", false, ZERO);
        }
        return super.getProperty(property);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if (COMMENTS.equals(property)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS);
            }
            return commentsListener;
        } else if (VOICES.equals(property)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES);
            }
            return voicesListener;
        } else if (REFERENCES.equals(property)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(property);
    }

    @Override
    protected void loadChildren(XmlElement node, ReadContext formatter, ReadOptions settings) throws IOException, ParseException {
        super.loadChildren(node, formatter, settings);
        setQualityScore(readInt(node, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(node, QUALITY_REASON, qualityReason));
        // A null result clears the collection through the notifying setter. Otherwise an empty
        // list is installed first, so setComments wires no children. The loaded nodes are then
        // appended through the list's own add.
        ModelNode2[] loadedComments = readChildren(node, formatter, COMMENTS, (ModelNode2[]) null,
                true, settings);
        if (loadedComments == null) {
            setComments((CommentList) null);
        } else {
            int count = loadedComments.length;
            setComments(new CommentList());
            for (int i = 0; i < count; ++i) {
                comments.add(loadedComments[i]);
            }
        }
        // The rich documentation is applied before the plain form. Each form goes through its own
        // setter and fires its own events.
        setDocumentation(readString(node, DOCUMENTATION, documentation));
        setPlainDocumentation(readString(node, "documentation_plain", plainDocumentation));
        // Voices load the same way as comments: cleared on null, otherwise an empty list is
        // installed and then filled.
        ModelNode2[] loadedVoices = readChildren(node, formatter, VOICES, (ModelNode2[]) null,
                true, settings);
        if (loadedVoices == null) {
            setVoices((VoiceList) null);
        } else {
            int count = loadedVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; ++i) {
                voices.add(loadedVoices[i]);
            }
        }
        // References load the same way as comments.
        ModelNode2[] loadedReferences = readChildren(node, formatter, REFERENCES, (ModelNode2[]) null,
                true, settings);
        if (loadedReferences == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = loadedReferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; ++i) {
                references.add(loadedReferences[i]);
            }
        }
        setTransitFrom(readString(node, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(node, TRANSIT_TO, transitTo));
        // Author and creation time are read with null as the fallback instead of the current
        // value. Whatever readString yields for them therefore replaces the defaults set at
        // construction.
        setPmAuthor(readString(node, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(node, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(node, USER_ID, userId));
        setUserIdLastNumericValue(readInt(node, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setEndPointReference(readInt(node, END_POINT_REFERENCE, endPointReference));
    }

    @Override
    protected void loadExtras(XmlElement node, ReadContext formatter, ReadOptions settings) throws IOException, ParseException {
        super.loadExtras(node, formatter, settings);
        PmStatus newPmStatus = (PmStatus) readChild(node, formatter, PM_STATUS, pmStatus, false,
                settings);
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(node, formatter, PM_DIFFICULTY, pmDifficulty, false,
                settings);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority) readChild(node, formatter, PM_PRIORITY, pmPriority, false,
                settings);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion) readChild(node, formatter, PM_VERSION, pmVersion, false,
                settings);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration) readChild(node, formatter, PM_ITERATION, pmIteration,
                false, settings);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase) readChild(node, formatter, PM_PHASE, pmPhase, false,
                settings);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(node, formatter, PM_DISCIPLINE, pmDiscipline,
                false, settings);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
        ModelNode2 newPartnerLink = readChild(node, formatter, PARTNER_LINK, partnerLink, false,
                settings);
        if (newPartnerLink != null) {
            setPartnerLink(newPartnerLink);
        }
    }

    @Override
    public boolean setIntProperty(String property, int newValue) {
        if (QUALITY_SCORE.equals(property)) {
            setQualityScore(newValue);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            setUserIdLastNumericValue(newValue);
            return true;
        } else if (END_POINT_REFERENCE.equals(property)) {
            setEndPointReference(newValue);
            return true;
        }
        return super.setIntProperty(property, newValue);
    }

    @Override
    public int getIntProperty(String property) {
        if (QUALITY_SCORE.equals(property)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return getUserIdLastNumericValue();
        } else if (END_POINT_REFERENCE.equals(property)) {
            return getEndPointReference();
        }
        return super.getIntProperty(property);
    }

    @Override
    public String getPropertyValue(String property) {
        if (QUALITY_SCORE.equals(property)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(property)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(property)) {
            return getPlainDocumentation();
        } else if (TRANSIT_FROM.equals(property)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(property)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(property)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(property)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(property)) {
            return getPmLastModified();
        } else if (USER_ID.equals(property)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if (END_POINT_REFERENCE.equals(property)) {
            return String.valueOf(getEndPointReference());
        }
        return super.getPropertyValue(property);
    }

    @Override
    public boolean setStringProperty(String property, String newValue) {
        if (QUALITY_REASON.equals(property)) {
            setQualityReason(newValue);
            return true;
        } else if (DOCUMENTATION.equals(property)) {
            setPlainDocumentation(newValue);
            return true;
        } else if (TRANSIT_FROM.equals(property)) {
            setTransitFrom(newValue);
            return true;
        } else if (TRANSIT_TO.equals(property)) {
            setTransitTo(newValue);
            return true;
        } else if (PM_AUTHOR.equals(property)) {
            setPmAuthor(newValue);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(property)) {
            setPmCreateDateTime(newValue);
            return true;
        } else if (PM_LAST_MODIFIED.equals(property)) {
            setPmLastModified(newValue);
            return true;
        } else if (USER_ID.equals(property)) {
            setUserId(newValue);
            return true;
        }
        return super.setStringProperty(property, newValue);
    }

    @Override
    public boolean setCollectionProperty(String property, ElementReference newValue) {
        if (COMMENTS.equals(property)) {
            setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
            return true;
        } else if (VOICES.equals(property)) {
            setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
            return true;
        } else if (REFERENCES.equals(property)) {
            setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
            return true;
        }
        return super.setCollectionProperty(property, newValue);
    }

    @Override
    public ElementReference getCollectionProperty(String property) {
        if (COMMENTS.equals(property)) {
            return getComments();
        } else if (VOICES.equals(property)) {
            return getVoices();
        } else if (REFERENCES.equals(property)) {
            return getReferences();
        }
        return super.getCollectionProperty(property);
    }

    @Override
    public boolean addCollectionProperty(String property, ElementReference newValue) {
        if (COMMENTS.equals(property)) {
            setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
            return true;
        } else if (VOICES.equals(property)) {
            setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
            return true;
        } else if (REFERENCES.equals(property)) {
            setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
            return true;
        }
        return super.addCollectionProperty(property, newValue);
    }

    @Override
    public ElementReference getListProperty(String property) {
        if (COMMENTS.equals(property)) {
            return getComments();
        } else if (VOICES.equals(property)) {
            return getVoices();
        } else if (REFERENCES.equals(property)) {
            return getReferences();
        }
        return super.getListProperty(property);
    }

    @Override
    public boolean setStringPropertyB(String property, String newValue) {
        if (DOCUMENTATION.equals(property)) {
            setDocumentation(newValue);
            return true;
        }
        return super.setStringPropertyB(property, newValue);
    }

    @Override
    public String getStringPropertyFlag(String property, boolean resolve) {
        if (DOCUMENTATION.equals(property)) {
            return resolveDocumentation(resolve);
        }
        return super.getStringPropertyFlag(property, resolve);
    }

    @Override
    public boolean setElementProperty(String property, ModelNode2 newValue) {
        if (PM_STATUS.equals(property)) {
            setPmStatus((PmStatus) newValue);
            return true;
        } else if (PM_DIFFICULTY.equals(property)) {
            setPmDifficulty((PmDifficulty) newValue);
            return true;
        } else if (PM_PRIORITY.equals(property)) {
            setPmPriority((PmPriority) newValue);
            return true;
        } else if (PM_VERSION.equals(property)) {
            setPmVersion((PmVersion) newValue);
            return true;
        } else if (PM_ITERATION.equals(property)) {
            setPmIteration((PmIteration) newValue);
            return true;
        } else if (PM_PHASE.equals(property)) {
            setPmPhase((PmPhase) newValue);
            return true;
        } else if (PM_DISCIPLINE.equals(property)) {
            setPmDiscipline((PmDiscipline) newValue);
            return true;
        } else if (PARTNER_LINK.equals(property)) {
            setPartnerLink(newValue);
            return true;
        }
        return super.setElementProperty(property, newValue);
    }

    @Override
    public ModelNode2 getElementProperty(String property) {
        if (PM_STATUS.equals(property)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(property)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(property)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(property)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(property)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(property)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(property)) {
            return getPmDiscipline();
        } else if (PARTNER_LINK.equals(property)) {
            return getPartnerLink();
        }
        return super.getElementProperty(property);
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                // Each list entry is cast to ModelElement to reach isOwnedByDiagram. An entry of
                // another class would throw ClassCastException.
                ModelElement element = (ModelElement) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                ModelElement element = (ModelElement) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                ModelElement element = (ModelElement) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }
}
