/*
 * Holds the editable properties of an activity implementation element: plain values, four child
 * element lists (comments, voices, references, tools) and seven references to PM elements, each
 * with change events. A setter that changes a value runs commitChange, then a fire call named by
 * the matching key constant, usually followed by registerChange. The list setters unlink the old
 * list's elements from a per-list observer and release that list. They then link the new list's
 * elements back to this element and attach it. The key-based accessors send property names to
 * these setters and getters, and buildSaveStateInner, loadChildren and loadExtras write and read
 * under the same keys.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Data store for Activity Implementation
 */
public class ActivityImplementation extends ModelElement35
{
    /**
     * Each key string serves as the event name in the fire calls, the name matched by getProperty
     * and the key-based accessors, and the name passed to the read and write helpers when saving
     * and loading.
     */
    public static final String keyQualityScore = "qualityScore";

    public static final String keyQualityReason = "qualityReason";

    public static final String keyComments = "comments";

    public static final String keyDocumentation = "documentation";

    public static final String keyVoices = "voices";

    public static final String keyReferences = "references";

    public static final String keyTransitFrom = "transitFrom";

    public static final String keyTransitTo = "transitTo";

    public static final String keyPmStatus = "pmStatus";

    public static final String keyPmDifficulty = "pmDifficulty";

    public static final String keyPmPriority = "pmPriority";

    public static final String keyPmVersion = "pmVersion";

    public static final String keyPmIteration = "pmIteration";

    public static final String keyPmPhase = "pmPhase";

    public static final String keyPmDiscipline = "pmDiscipline";

    public static final String keyPmAuthor = "pmAuthor";

    public static final String keyPmCreateDateTime = "pmCreateDateTime";

    public static final String keyPmLastModified = "pmLastModified";

    public static final String keyUserId = "userID";

    public static final String keyUserIdLastNumericValue = "userIDLastNumericValue";

    public static final String keyTools = "tools";

    public static final String keyToolMode = "toolMode";

    public static final int NONE_VALUE = 0;

    /**
     * Initial value of toolMode; buildSaveStateInner leaves toolMode out of the saved state while
     * it still equals this.
     */
    public static final int ONE_VALUE = 1;

    /**
     * The element type goes to the base class first, and then the meta value is set to
     * Implementation, so every instance starts with that tag before any other property is touched.
     */
    public ActivityImplementation(ElementType et)
    {
        super(et);
        setMetaValue("Implementation");
    }

    /**
     * -1 is the starting value, the value buildSaveStateInner treats as absent (it writes
     * qualityScore only when it differs), and the final argument of the descriptor getProperty
     * returns for this key.
     */
    private int qualityScore = -1;

    /**
     * A plain int comparison, so setting the current value emits nothing; otherwise the old value
     * is kept so fireIntChange can report both, for example -1 to 5.
     */
    public void setQualityScore(int qualityScore)
    {
        if (this.qualityScore != qualityScore)
        {
            int oldValue = this.qualityScore;
            this.qualityScore = qualityScore;
            this.commitChange();
            this.fireIntChange(keyQualityScore, oldValue, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return this.qualityScore;
    }

    private String qualityReason = null;

    public void setQualityReason(String qualityReason)
    {
        // Null-safe equality: the identity test covers both-null and the same instance, and equals
        // covers equal content. Replacing "a" with another "a" string returns early, while null to
        // "a" or "a" to null goes on to fire.
        if (this.qualityReason == qualityReason ||
            this.qualityReason != null && this.qualityReason.equals(qualityReason)) return;
        String oldValue = this.qualityReason;
        this.qualityReason = qualityReason;
        this.commitChange();
        this.fireChange(keyQualityReason, (Object) oldValue, (Object) qualityReason);
        registerChange();
    }

    public String getQualityReason()
    {
        return this.qualityReason;
    }

    /**
     * Null until a setter supplies a list or getComments creates an empty one; while null, nothing
     * is saved for comments.
     */
    private CommentList comments = null;

    /**
     * One back-reference listener shared by every element of the current comments list;
     * getReferenceProperty creates it on demand, and setting the list to null drops it.
     */
    private ChangeListener2 commentsObserver;

    /**
     * Element factory for comments, stored by onChange and handed to the ElementCommand built in
     * getProperty; it stays null until onChange supplies one.
     */
    private ElementFactory5 commentsType;

    public void setComments(CommentList comments)
    {
        // The one-argument form always fires the change; within this class the silent form is
        // called only from ensureComments.
        setComments(comments, true);
    }

    public CommentList getComments()
    {
        // Never returns null: if no list exists, ensureComments installs an empty one without an
        // event, and from then on buildSaveStateInner writes a comments child for it.
        return ensureComments(true);
    }

    public void setComments(CommentList comments, boolean bFireEvent)
    {
        // The field is assigned before any wiring, so getComments called during the swap already
        // returns the new list. Steps: unlink and release the old list, link the new list's
        // elements, attach the list, then fire only if asked.
        CommentList oldValue = this.comments;
        this.comments = comments;
        if (oldValue != null)
        {
            // With no observer there is no listener to unlink, so the loop is skipped, but the old
            // list is still released below.
            if (commentsObserver != null)
            {
                ModelNode2[] aList = oldValue.getElements();
                // getElements may return null, which is counted as zero elements, the same as an
                // empty array.
                int oldCount = aList == null ? 0 : aList.length;
                for (int k = 0; k < oldCount; k++)
                {
                    aList[k].removeReferencedBy(commentsObserver);
                }
            }
            oldValue.release();
        }
        if (comments != null)
        {
            ModelNode2[] aList = comments.getElements();
            int count = aList == null ? 0 : aList.length;
            // An empty list creates no observer here; an observer kept from an earlier list stays
            // as it was.
            if (count > 0)
            {
                if (commentsObserver == null)
                {
                    // getReferenceProperty stores the new CollectionListener in commentsObserver
                    // itself, so this assignment writes back that same instance.
                    commentsObserver = getReferenceProperty(keyComments);
                }
            }
            for (int k = 0; k < count; k++)
            {
                aList[k].addReferencedBy(commentsObserver);
                ChangeTracker tracker = aList[k].getChangeTracker();
                if (tracker != null)
                {
                    // re-register the node with its tracker, restoring its subscriptions afterwards
                    Subscription[] old = null;
                    try
                    {
                        // The subscriptions are read before track runs, so the finally block
                        // restores the ones that existed beforehand. It does so even if track or
                        // setChangeTracker throws, and it clears first so no subscription is
                        // listed twice. If this read throws, old stays null and nothing is
                        // restored.
                        old = aList[k].getModelViewArray();
                        tracker.track(aList[k], false);
                        aList[k].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (old != null)
                        {
                            aList[k].clearViewsNoCheck();
                            for (int i = 0; i < old.length; i++)
                            {
                                aList[k].addModelView(old[i]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after every element is linked; a null list skips this and
            // drops the observer instead.
            comments.attach(this, keyComments, true);
        }
        else
        {
            // With the observer gone, the next non-empty list gets a fresh listener from
            // getReferenceProperty.
            commentsObserver = null;
        }
        // A silent call skips commitChange, fireChange and registerChange alike, so listeners
        // receive no event when a list is created lazily.
        if (bFireEvent)
        {
            this.commitChange();
            this.fireChange(keyComments, (Object) oldValue, (Object) comments);
            registerChange();
        }
    }

    /**
     * With b false this returns the field as is, possibly null; with b true the result is never
     * null.
     */
    protected CommentList ensureComments(boolean b)
    {
        if (b && comments == null)
        {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Rich documentation text; while it is null, getDocumentationOrDefault falls back to
     * plainDocumentation.
     */
    private String documentation;

    public void setDocumentation(String documentation)
    {
        if (this.documentation == documentation ||
            this.documentation != null && this.documentation.equals(documentation)) return;
        String oldValue = this.documentation;
        this.documentation = documentation;
        this.commitChange();
        this.fireChange(keyDocumentation, (Object) oldValue, (Object) documentation);
        registerChange();
        // After the documentation event, a flag change named htmlDocumentation is always fired
        // with false and true, whatever the new text is; setPlainDocumentation does the same.
        this.fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationOrDefault()
    {
        return getDocumentationOrDefault(true);
    }

    public String getDocumentationOrDefault(boolean markup)
    {
        // Rich text wins whenever it is non-null, even if it is empty.
        if (documentation != null)
        {
            return documentation;
        }
        // Fallback path: with documentation null and plainDocumentation "Step", markup false
        // returns "Step" unchanged, and markup true returns TextUtils.toHtml("Step").
        return markup ? TextUtils.toHtml(plainDocumentation) : plainDocumentation;
    }

    /**
     * Starts as an empty string, not null; buildSaveStateInner skips it only while it still equals
     * that initial empty value, and a null value is written.
     */
    private String plainDocumentation = "";

    public void setPlainDocumentation(String plainDocumentation)
    {
        if (this.plainDocumentation == plainDocumentation ||
            this.plainDocumentation != null && this.plainDocumentation.equals(plainDocumentation)) return;
        String oldValue = this.plainDocumentation;
        this.plainDocumentation = plainDocumentation;
        this.commitChange();
        // Fires under keyDocumentation, the same key setDocumentation uses, so a listener on that
        // key cannot tell from the key alone which form changed. setStringProperty and
        // getPropertyValue map keyDocumentation to this plain form, while setStringPropertyB maps
        // it to the rich one.
        this.fireChange(keyDocumentation, (Object) oldValue, (Object) plainDocumentation);
        registerChange();
        this.fireBoolChange("htmlDocumentation", false, true);
    }

    public String getPlainDocumentation()
    {
        return plainDocumentation;
    }

    /**
     * Same lazy scheme as comments: null until set or requested, linked to voicesObserver, factory
     * held in voicesType.
     */
    private VoiceList voices = null;

    private ChangeListener2 voicesObserver;

    private ElementFactory5 voicesType;

    public void setVoices(VoiceList voices)
    {
        setVoices(voices, true);
    }

    public VoiceList getVoices()
    {
        // Like getComments, this creates and stores an empty list silently on first access.
        return ensureVoices(true);
    }

    public void setVoices(VoiceList voices, boolean bFireEvent)
    {
        // Same steps as setComments, with voicesObserver and keyVoices: unlink and release the old
        // list, link each element, re-track elements that have a tracker while keeping their
        // subscriptions, attach, then optionally fire.
        VoiceList oldValue = this.voices;
        this.voices = voices;
        if (oldValue != null)
        {
            if (voicesObserver != null)
            {
                ModelNode2[] aList = oldValue.getElements();
                int oldCount = aList == null ? 0 : aList.length;
                for (int k = 0; k < oldCount; k++)
                {
                    aList[k].removeReferencedBy(voicesObserver);
                }
            }
            oldValue.release();
        }
        if (voices != null)
        {
            ModelNode2[] aList = voices.getElements();
            int count = aList == null ? 0 : aList.length;
            if (count > 0)
            {
                if (voicesObserver == null)
                {
                    voicesObserver = getReferenceProperty(keyVoices);
                }
            }
            for (int k = 0; k < count; k++)
            {
                aList[k].addReferencedBy(voicesObserver);
                ChangeTracker tracker = aList[k].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] old = null;
                    try
                    {
                        // Subscriptions are read before re-tracking and put back in the finally
                        // block, so a failing track call still leaves each voice with its earlier
                        // subscriptions.
                        old = aList[k].getModelViewArray();
                        tracker.track(aList[k], false);
                        aList[k].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (old != null)
                        {
                            aList[k].clearViewsNoCheck();
                            for (int i = 0; i < old.length; i++)
                            {
                                aList[k].addModelView(old[i]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, keyVoices, true);
        }
        else
        {
            voicesObserver = null;
        }
        if (bFireEvent)
        {
            this.commitChange();
            this.fireChange(keyVoices, (Object) oldValue, (Object) voices);
            registerChange();
        }
    }

    /**
     * Returns null only when b is false and no list exists.
     */
    protected VoiceList ensureVoices(boolean b)
    {
        if (b && voices == null)
        {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * References use the same lazy, observer-linked list scheme, under keyReferences.
     */
    private ReferenceList references = null;

    private ChangeListener2 referencesObserver;

    private ElementFactory5 referencesType;

    public void setReferences(ReferenceList references)
    {
        setReferences(references, true);
    }

    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    public void setReferences(ReferenceList references, boolean bFireEvent)
    {
        // Same sequence as setComments, with referencesObserver and keyReferences; the observer
        // comes from getReferenceProperty only when the new list has at least one element.
        ReferenceList oldValue = this.references;
        this.references = references;
        if (oldValue != null)
        {
            if (referencesObserver != null)
            {
                ModelNode2[] aList = oldValue.getElements();
                int oldCount = aList == null ? 0 : aList.length;
                for (int k = 0; k < oldCount; k++)
                {
                    aList[k].removeReferencedBy(referencesObserver);
                }
            }
            oldValue.release();
        }
        if (references != null)
        {
            ModelNode2[] aList = references.getElements();
            int count = aList == null ? 0 : aList.length;
            if (count > 0)
            {
                if (referencesObserver == null)
                {
                    referencesObserver = getReferenceProperty(keyReferences);
                }
            }
            for (int k = 0; k < count; k++)
            {
                aList[k].addReferencedBy(referencesObserver);
                ChangeTracker tracker = aList[k].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] old = null;
                    try
                    {
                        // As in the other list setters, the saved subscriptions are restored in
                        // finally, after clearing, whatever happens during track.
                        old = aList[k].getModelViewArray();
                        tracker.track(aList[k], false);
                        aList[k].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (old != null)
                        {
                            aList[k].clearViewsNoCheck();
                            for (int i = 0; i < old.length; i++)
                            {
                                aList[k].addModelView(old[i]);
                            }
                        }
                    }
                }
            }
            references.attach(this, keyReferences, true);
        }
        else
        {
            referencesObserver = null;
        }
        if (bFireEvent)
        {
            this.commitChange();
            this.fireChange(keyReferences, (Object) oldValue, (Object) references);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList without an event when b is true and none exists.
     */
    protected ReferenceList ensureReferences(boolean b)
    {
        if (b && references == null)
        {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Null by default; saved only when non-null, and loaded with the current value as the
     * fallback, so a missing entry leaves it unchanged.
     */
    private String transitFrom = null;

    public void setTransitFrom(String transitFrom)
    {
        if (this.transitFrom == transitFrom ||
            this.transitFrom != null && this.transitFrom.equals(transitFrom)) return;
        String oldValue = this.transitFrom;
        this.transitFrom = transitFrom;
        this.commitChange();
        this.fireChange(keyTransitFrom, (Object) oldValue, (Object) transitFrom);
        registerChange();
    }

    public String getTransitFrom()
    {
        return this.transitFrom;
    }

    /**
     * Handled exactly like transitFrom, under keyTransitTo.
     */
    private String transitTo = null;

    public void setTransitTo(String transitTo)
    {
        if (this.transitTo == transitTo ||
            this.transitTo != null && this.transitTo.equals(transitTo)) return;
        String oldValue = this.transitTo;
        this.transitTo = transitTo;
        this.commitChange();
        this.fireChange(keyTransitTo, (Object) oldValue, (Object) transitTo);
        registerChange();
    }

    public String getTransitTo()
    {
        return this.transitTo;
    }

    /**
     * Reference to a PM status element, compared by identity in the setter rather than with
     * equals.
     */
    private PmStatus pmStatus = null;

    /**
     * PmListener registered on the current pmStatus element; created on the first non-null
     * assignment and dropped when the status is cleared.
     */
    private ChangeListener2 pmStatusObserver;

    public void setPmStatus(PmStatus pmStatus)
    {
        // Identity check: a distinct PmStatus instance counts as a change even if it would compare
        // equal. The event is fired before the listener moves, so listeners run while the old
        // element still holds the back-reference.
        if (this.pmStatus != pmStatus)
        {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = pmStatus;
            this.commitChange();
            this.fireChange(keyPmStatus, (Object) oldValue, (Object) pmStatus);
            registerChange();
            // The old element is unlinked from the listener that was added when it was assigned;
            // the same listener is then reused for the new element when there is one.
            if (oldValue != null) oldValue.removeReferencedBy(pmStatusObserver);
            if (pmStatus != null)
            {
                if (pmStatusObserver == null)
                {
                    pmStatusObserver = new PmListener(this, keyPmStatus);
                }
                pmStatus.addReferencedBy(pmStatusObserver);
            }
            else
            {
                // Clearing drops the listener, so the next non-null status gets a new PmListener.
                pmStatusObserver = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return this.pmStatus;
    }

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyObserver;

    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        // Same identity check, event order and listener handoff as setPmStatus, under
        // keyPmDifficulty.
        if (this.pmDifficulty != pmDifficulty)
        {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            this.commitChange();
            this.fireChange(keyPmDifficulty, (Object) oldValue, (Object) pmDifficulty);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmDifficultyObserver);
            if (pmDifficulty != null)
            {
                if (pmDifficultyObserver == null)
                {
                    pmDifficultyObserver = new PmListener(this, keyPmDifficulty);
                }
                pmDifficulty.addReferencedBy(pmDifficultyObserver);
            }
            else
            {
                pmDifficultyObserver = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return this.pmDifficulty;
    }

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityObserver;

    public void setPmPriority(PmPriority pmPriority)
    {
        // Same pattern as setPmStatus, with pmPriorityObserver and keyPmPriority.
        if (this.pmPriority != pmPriority)
        {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = pmPriority;
            this.commitChange();
            this.fireChange(keyPmPriority, (Object) oldValue, (Object) pmPriority);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmPriorityObserver);
            if (pmPriority != null)
            {
                if (pmPriorityObserver == null)
                {
                    pmPriorityObserver = new PmListener(this, keyPmPriority);
                }
                pmPriority.addReferencedBy(pmPriorityObserver);
            }
            else
            {
                pmPriorityObserver = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return this.pmPriority;
    }

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionObserver;

    public void setPmVersion(PmVersion pmVersion)
    {
        // Same pattern as setPmStatus, with pmVersionObserver and keyPmVersion.
        if (this.pmVersion != pmVersion)
        {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = pmVersion;
            this.commitChange();
            this.fireChange(keyPmVersion, (Object) oldValue, (Object) pmVersion);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmVersionObserver);
            if (pmVersion != null)
            {
                if (pmVersionObserver == null)
                {
                    pmVersionObserver = new PmListener(this, keyPmVersion);
                }
                pmVersion.addReferencedBy(pmVersionObserver);
            }
            else
            {
                pmVersionObserver = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return this.pmVersion;
    }

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationObserver;

    public void setPmIteration(PmIteration pmIteration)
    {
        // Same pattern as setPmStatus, with pmIterationObserver and keyPmIteration.
        if (this.pmIteration != pmIteration)
        {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = pmIteration;
            this.commitChange();
            this.fireChange(keyPmIteration, (Object) oldValue, (Object) pmIteration);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmIterationObserver);
            if (pmIteration != null)
            {
                if (pmIterationObserver == null)
                {
                    pmIterationObserver = new PmListener(this, keyPmIteration);
                }
                pmIteration.addReferencedBy(pmIterationObserver);
            }
            else
            {
                pmIterationObserver = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return this.pmIteration;
    }

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseObserver;

    public void setPmPhase(PmPhase pmPhase)
    {
        // Same pattern as setPmStatus, with pmPhaseObserver and keyPmPhase.
        if (this.pmPhase != pmPhase)
        {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = pmPhase;
            this.commitChange();
            this.fireChange(keyPmPhase, (Object) oldValue, (Object) pmPhase);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmPhaseObserver);
            if (pmPhase != null)
            {
                if (pmPhaseObserver == null)
                {
                    pmPhaseObserver = new PmListener(this, keyPmPhase);
                }
                pmPhase.addReferencedBy(pmPhaseObserver);
            }
            else
            {
                pmPhaseObserver = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return this.pmPhase;
    }

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineObserver;

    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        // Same pattern as setPmStatus, with pmDisciplineObserver and keyPmDiscipline.
        if (this.pmDiscipline != pmDiscipline)
        {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            this.commitChange();
            this.fireChange(keyPmDiscipline, (Object) oldValue, (Object) pmDiscipline);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmDisciplineObserver);
            if (pmDiscipline != null)
            {
                if (pmDisciplineObserver == null)
                {
                    pmDisciplineObserver = new PmListener(this, keyPmDiscipline);
                }
                pmDiscipline.addReferencedBy(pmDisciplineObserver);
            }
            else
            {
                pmDisciplineObserver = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return this.pmDiscipline;
    }

    /**
     * Taken from DefaultsProvider when the object is built. loadChildren overwrites it with the
     * saved value, or with null when the saved state has none.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    public void setPmAuthor(String pmAuthor)
    {
        if (this.pmAuthor == pmAuthor ||
            this.pmAuthor != null && this.pmAuthor.equals(pmAuthor)) return;
        String oldValue = this.pmAuthor;
        this.pmAuthor = pmAuthor;
        this.commitChange();
        this.fireChange(keyPmAuthor, (Object) oldValue, (Object) pmAuthor);
        registerChange();
    }

    public String getPmAuthor()
    {
        return this.pmAuthor;
    }

    /**
     * Also filled from DefaultsProvider at construction and, like pmAuthor, replaced by the saved
     * value or null on load.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        if (this.pmCreateDateTime == pmCreateDateTime ||
            this.pmCreateDateTime != null && this.pmCreateDateTime.equals(pmCreateDateTime))
        {
            return;
        }
        String oldValue = this.pmCreateDateTime;
        this.pmCreateDateTime = pmCreateDateTime;
        this.commitChange();
        this.fireChange(keyPmCreateDateTime, (Object) oldValue, (Object) pmCreateDateTime);
        registerChange();
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Null by default and written only when set.
     */
    private String pmLastModified = null;

    public void setPmLastModified(String pmLastModified)
    {
        // Same null-safe equality test as the other string setters.
        if (this.pmLastModified == pmLastModified ||
            this.pmLastModified != null && this.pmLastModified.equals(pmLastModified))
        {
            return;
        }
        String oldValue = this.pmLastModified;
        this.pmLastModified = pmLastModified;
        this.commitChange();
        this.fireChange(keyPmLastModified, (Object) oldValue, (Object) pmLastModified);
    }

    public String getPmLastModified()
    {
        return this.pmLastModified;
    }

    /**
     * Null by default; saved only when non-null.
     */
    private String userId = null;

    public void setUserId(String id)
    {
        if (userId == id ||
            userId != null && userId.equals(id)) return;

        String old = userId;
        userId = id;
        this.commitChange();
        this.fireChange(keyUserId, (Object) old, (Object) id);
        registerChange();
        // Runs only after a real change, because of the early return above; the manager receives
        // this element after the event has been fired.
        ElementIdManager.getInstance().updateCurrentUserId(this);
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * Zero is both the starting value and the value buildSaveStateInner leaves out.
     */
    private int userIdLastNumericValue = 0;

    public void setUserIdLastNumericValue(int val)
    {
        if (userIdLastNumericValue == val) return;

        int old = userIdLastNumericValue;
        userIdLastNumericValue = val;
        this.commitChange();
        this.fireIntChange(keyUserIdLastNumericValue, old, val);
        registerChange();
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

    /**
     * Tools follow the same lazy, observer-linked list scheme as comments, under keyTools.
     */
    private ToolList tools = null;

    private ChangeListener2 toolsObserver;

    private ElementFactory5 toolsType;

    public void setTools(ToolList tools)
    {
        setTools(tools, true);
    }

    public ToolList getTools()
    {
        return ensureTools(true);
    }

    public void setTools(ToolList tools, boolean bFireEvent)
    {
        // Same steps as setComments, with toolsObserver and keyTools; the old list is released
        // whether or not an observer existed.
        ToolList oldValue = this.tools;
        this.tools = tools;
        if (oldValue != null)
        {
            if (toolsObserver != null)
            {
                ModelNode2[] aList = oldValue.getElements();
                int oldCount = aList == null ? 0 : aList.length;
                for (int k = 0; k < oldCount; k++)
                {
                    aList[k].removeReferencedBy(toolsObserver);
                }
            }
            oldValue.release();
        }
        if (tools != null)
        {
            ModelNode2[] aList = tools.getElements();
            int count = aList == null ? 0 : aList.length;
            if (count > 0)
            {
                if (toolsObserver == null)
                {
                    toolsObserver = getReferenceProperty(keyTools);
                }
            }
            for (int k = 0; k < count; k++)
            {
                aList[k].addReferencedBy(toolsObserver);
                ChangeTracker tracker = aList[k].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] old = null;
                    try
                    {
                        // Subscriptions captured here are restored in finally after clearing, so
                        // re-tracking never loses them and never adds duplicates.
                        old = aList[k].getModelViewArray();
                        tracker.track(aList[k], false);
                        aList[k].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (old != null)
                        {
                            aList[k].clearViewsNoCheck();
                            for (int i = 0; i < old.length; i++)
                            {
                                aList[k].addModelView(old[i]);
                            }
                        }
                    }
                }
            }
            tools.attach(this, keyTools, true);
        }
        else
        {
            toolsObserver = null;
        }
        if (bFireEvent)
        {
            this.commitChange();
            this.fireChange(keyTools, (Object) oldValue, (Object) tools);
            registerChange();
        }
    }

    /**
     * With b true this creates and stores an empty ToolList silently, so getTools never returns
     * null.
     */
    protected ToolList ensureTools(boolean b)
    {
        if (b && tools == null)
        {
            setTools(new ToolList(), false);
        }
        return tools;
    }

    /**
     * Starts at ONE_VALUE and is written only when it differs.
     */
    private int toolMode = ONE_VALUE;

    public void setToolMode(int toolMode)
    {
        // Plain int comparison; an unchanged value fires nothing.
        if (this.toolMode != toolMode)
        {
            int oldValue = this.toolMode;
            this.toolMode = toolMode;
            this.commitChange();
            this.fireIntChange(keyToolMode, oldValue, toolMode);
            registerChange();
        }
    }

    public int getToolMode()
    {
        return this.toolMode;
    }

    @Override
    public PropertyDescriptor getProperty(String key)
    {
        // A new descriptor is built on every call. For scalar keys the final argument equals the
        // field's initial value, for example -1 for qualityScore and the DefaultsProvider author
        // for pmAuthor. List keys get their element type name and the factory recorded by
        // onChange, which may still be null.
        if (keyQualityScore.equals(key))
            return new IntPropertyDescriptor(this, keyQualityScore, "Quality Score", true, -1);
        if (keyQualityReason.equals(key))
            return new StringProperty(this, keyQualityReason, "Quality Reason", true, null);
        if (keyComments.equals(key))
            return new ElementCommand(this, keyComments, "Comments", true, new String[] {"Comment"}, commentsType);
        if (keyDocumentation.equals(key))
            return new DocumentationProperty(this, keyDocumentation, "Documentation", true, null);
        if (keyVoices.equals(key))
            return new ElementCommand(this, keyVoices, "Voices", true, new String[] {"Voice"}, voicesType);
        if (keyReferences.equals(key))
            return new ElementCommand(this, keyReferences, "References", true, new String[] {"Reference"}, referencesType);
        if (keyTransitFrom.equals(key))
            return new StringProperty(this, keyTransitFrom, "Transit From", true, null);
        if (keyTransitTo.equals(key))
            return new StringProperty(this, keyTransitTo, "Transit To", true, null);
        if (keyPmStatus.equals(key))
            return new EnumPropertyDescriptor(this, keyPmStatus, "Pm Status", true, new String[] {"PMStatus"});
        if (keyPmDifficulty.equals(key))
            return new EnumPropertyDescriptor(this, keyPmDifficulty, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        if (keyPmPriority.equals(key))
            return new EnumPropertyDescriptor(this, keyPmPriority, "Pm Priority", true, new String[] {"PMPriority"});
        if (keyPmVersion.equals(key))
            return new EnumPropertyDescriptor(this, keyPmVersion, "Pm Version", true, new String[] {"PMVersion"});
        if (keyPmIteration.equals(key))
            return new EnumPropertyDescriptor(this, keyPmIteration, "Pm Iteration", true, new String[] {"PMIteration"});
        if (keyPmPhase.equals(key))
            return new EnumPropertyDescriptor(this, keyPmPhase, "Pm Phase", true, new String[] {"PMPhase"});
        if (keyPmDiscipline.equals(key))
            return new EnumPropertyDescriptor(this, keyPmDiscipline, "Pm Discipline", true, new String[] {"PMDiscipline"});
        if (keyPmAuthor.equals(key))
            return new StringProperty(this, keyPmAuthor, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (keyPmCreateDateTime.equals(key))
            return new StringProperty(this, keyPmCreateDateTime, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (keyPmLastModified.equals(key))
            return new StringProperty(this, keyPmLastModified, "Pm Last Modified", true, null);
        if (keyUserId.equals(key))
            return new StringProperty(this, keyUserId, "User ID", true, null);
        if (keyUserIdLastNumericValue.equals(key))
            return new IntPropertyDescriptor(this, keyUserIdLastNumericValue, "User IDLast Numeric Value", true, 0);
        if (keyTools.equals(key))
            return new ElementCommand(this, keyTools, "Tools", true, new String[] {"XPDLTool"}, toolsType);
        // Tool Mode is the only descriptor here built with false in the fourth position.
        if (keyToolMode.equals(key))
            return new IntPropertyDescriptor(this, keyToolMode, "Tool Mode", false, 1);
        // Keys not matched above, including documentation_plain, are resolved by the base class.
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String keyPropertyName)
    {
        // Each list key returns one cached CollectionListener, created here on first request and
        // stored in the observer field. The list setters and any outside caller therefore share
        // one listener per list until that list is set to null.
        if (keyComments.equals(keyPropertyName))
        {
            if (commentsObserver == null)
            {
                commentsObserver = new CollectionListener(this, keyComments);
            }
            return commentsObserver;
        }
        if (keyVoices.equals(keyPropertyName))
        {
            if (voicesObserver == null)
            {
                voicesObserver = new CollectionListener(this, keyVoices);
            }
            return voicesObserver;
        }
        if (keyReferences.equals(keyPropertyName))
        {
            if (referencesObserver == null)
            {
                referencesObserver = new CollectionListener(this, keyReferences);
            }
            return referencesObserver;
        }
        if (keyTools.equals(keyPropertyName))
        {
            if (toolsObserver == null)
            {
                toolsObserver = new CollectionListener(this, keyTools);
            }
            return toolsObserver;
        }
        // Keys without a cached observer here, including the PM keys whose PmListeners are created
        // in their setters, go to the base class.
        return super.getReferenceProperty(keyPropertyName);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException
    {
        // Base state comes first; each value below is added only when it is non-null or differs
        // from its initial value. A new element therefore adds only pmAuthor and pmCreateDateTime,
        // the two values written unconditionally.
        XmlElement xe = super.buildSaveStateInner(wc);
        if (qualityScore != -1)
        {
            writeInt(xe, keyQualityScore, qualityScore);
        }
        if (qualityReason != null)
        {
            writeString(xe, keyQualityReason, qualityReason);
        }
        if (comments != null)
        {
            // Lists are written with the final flag true, and the single PM references below with
            // false, the same flags loadChildren and loadExtras use when reading them back.
            writeChild(xe, wc, keyComments, comments, true);
        }
        if (documentation != null)
        {
            writeString(xe, keyDocumentation, documentation);
        }
        if (plainDocumentation == null || !plainDocumentation.equals(""))
        {
            // Stored under documentation_plain, a name outside the key constants; loadChildren
            // reads the same name back.
            writeString(xe, "documentation_plain", plainDocumentation);
        }
        if (voices != null)
        {
            writeChild(xe, wc, keyVoices, voices, true);
        }
        if (references != null)
        {
            writeChild(xe, wc, keyReferences, references, true);
        }
        if (transitFrom != null)
        {
            writeString(xe, keyTransitFrom, transitFrom);
        }
        if (transitTo != null)
        {
            writeString(xe, keyTransitTo, transitTo);
        }
        if (pmStatus != null)
        {
            writeChild(xe, wc, keyPmStatus, pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(xe, wc, keyPmDifficulty, pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(xe, wc, keyPmPriority, pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(xe, wc, keyPmVersion, pmVersion, false);
        }
        if (pmIteration != null)
        {
            writeChild(xe, wc, keyPmIteration, pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(xe, wc, keyPmPhase, pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(xe, wc, keyPmDiscipline, pmDiscipline, false);
        }
        // These two are written whether or not they are null, unlike every other value here.
        writeString(xe, keyPmAuthor, pmAuthor);
        writeString(xe, keyPmCreateDateTime, pmCreateDateTime);
        if (pmLastModified != null)
        {
            writeString(xe, keyPmLastModified, pmLastModified);
        }
        if (userId != null)
        {
            writeString(xe, keyUserId, userId);
        }
        if (userIdLastNumericValue != 0)
        {
            writeInt(xe, keyUserIdLastNumericValue, userIdLastNumericValue);
        }
        if (tools != null)
        {
            writeChild(xe, wc, keyTools, tools, true);
        }
        // Compared with ONE_VALUE, the initial value, so the default toolMode is never written.
        if (toolMode != ONE_VALUE)
        {
            writeInt(xe, keyToolMode, toolMode);
        }
        return xe;
    }

    @Override
    protected void loadChildren(XmlElement xe, ReadContext src, ReadOptions readOpt) throws IOException, ParseException
    {
        // Each plain value is read with the current field as fallback, so a missing entry leaves
        // the value as it was. Every value goes through the public setter, so any real change
        // fires its event.
        super.loadChildren(xe, src, readOpt);
        setQualityScore(readInt(xe, keyQualityScore, qualityScore));
        setQualityReason(readString(xe, keyQualityReason, qualityReason));
        ModelNode2[] aList = readChildren(xe, src, keyComments, (ModelNode2[]) null, true, readOpt);
        // A null result means no comments entry and clears the list. Otherwise an empty list is
        // installed through the firing setter and filled afterwards with add, so setComments sees
        // zero elements and creates no observer at that point.
        if (aList == null)
        {
            setComments((CommentList) null);
        }
        else
        {
            int count = aList.length;
            setComments(new CommentList());
            for (int k = 0; k < count; k++)
            {
                comments.add(aList[k]);
            }
        }
        setDocumentation(readString(xe, keyDocumentation, documentation));
        // Plain text is read under documentation_plain, the name buildSaveStateInner writes it
        // under.
        setPlainDocumentation(readString(xe, "documentation_plain", plainDocumentation));
        aList = readChildren(xe, src, keyVoices, (ModelNode2[]) null, true, readOpt);
        if (aList == null)
        {
            setVoices((VoiceList) null);
        }
        else
        {
            int count = aList.length;
            setVoices(new VoiceList());
            for (int k = 0; k < count; k++)
            {
                voices.add(aList[k]);
            }
        }
        aList = readChildren(xe, src, keyReferences, (ModelNode2[]) null, true, readOpt);
        if (aList == null)
        {
            setReferences((ReferenceList) null);
        }
        else
        {
            int count = aList.length;
            setReferences(new ReferenceList());
            for (int k = 0; k < count; k++)
            {
                references.add(aList[k]);
            }
        }
        setTransitFrom(readString(xe, keyTransitFrom, transitFrom));
        setTransitTo(readString(xe, keyTransitTo, transitTo));
        // Unlike the other values, the fallback is null: saved state without pmAuthor replaces the
        // DefaultsProvider author with null instead of keeping it. The same holds for
        // pmCreateDateTime on the next line.
        setPmAuthor(readString(xe, keyPmAuthor, (String) null));
        setPmCreateDateTime(readString(xe, keyPmCreateDateTime, (String) null));
        setPmLastModified(readString(xe, keyPmLastModified, pmLastModified));
        setUserId(readString(xe, keyUserId, userId));
        setUserIdLastNumericValue(readInt(xe, keyUserIdLastNumericValue, userIdLastNumericValue));
        // Tools load like the other lists: null clears them, otherwise an empty ToolList is set
        // and then filled element by element.
        aList = readChildren(xe, src, keyTools, (ModelNode2[]) null, true, readOpt);
        if (aList == null)
        {
            setTools((ToolList) null);
        }
        else
        {
            int count = aList.length;
            setTools(new ToolList());
            for (int k = 0; k < count; k++)
            {
                tools.add(aList[k]);
            }
        }
        setToolMode(readInt(xe, keyToolMode, toolMode));
    }

    @Override
    protected void loadExtras(XmlElement xe, ReadContext src, ReadOptions readOpt) throws IOException, ParseException
    {
        // The PM references are read here rather than in loadChildren.
        super.loadExtras(xe, src, readOpt);
        // readChild gets the current element as fallback, and only a non-null result is applied,
        // so a missing entry never clears an existing reference.
        PmStatus pmStatus = (PmStatus) readChild(xe, src, keyPmStatus, this.pmStatus, false, readOpt);
        if (pmStatus != null)
        {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(xe, src, keyPmDifficulty, this.pmDifficulty, false, readOpt);
        if (pmDifficulty != null)
        {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority) readChild(xe, src, keyPmPriority, this.pmPriority, false, readOpt);
        if (pmPriority != null)
        {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion) readChild(xe, src, keyPmVersion, this.pmVersion, false, readOpt);
        if (pmVersion != null)
        {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration) readChild(xe, src, keyPmIteration, this.pmIteration, false, readOpt);
        if (pmIteration != null)
        {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase) readChild(xe, src, keyPmPhase, this.pmPhase, false, readOpt);
        if (pmPhase != null)
        {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(xe, src, keyPmDiscipline, this.pmDiscipline, false, readOpt);
        if (pmDiscipline != null)
        {
            setPmDiscipline(pmDiscipline);
        }
    }

    @Override
    public boolean setIntProperty(String keyPropertyName, int value)
    {
        // Handles only the three int keys; any other key, including this class's string keys, goes
        // to the base class's setIntProperty.
        if (keyQualityScore.equals(keyPropertyName))
        {
            setQualityScore(value);
            return true;
        }
        if (keyUserIdLastNumericValue.equals(keyPropertyName))
        {
            setUserIdLastNumericValue(value);
            return true;
        }
        if (keyToolMode.equals(keyPropertyName))
        {
            setToolMode(value);
            return true;
        }
        return super.setIntProperty(keyPropertyName, value);
    }

    @Override
    public int getIntProperty(String keyPropertyName)
    {
        // Same three int keys as setIntProperty; other keys go to the base class.
        if (keyQualityScore.equals(keyPropertyName))
        {
            return getQualityScore();
        }
        if (keyUserIdLastNumericValue.equals(keyPropertyName))
        {
            return getUserIdLastNumericValue();
        }
        if (keyToolMode.equals(keyPropertyName))
        {
            return getToolMode();
        }
        return super.getIntProperty(keyPropertyName);
    }

    @Override
    public String getPropertyValue(String keyPropertyName)
    {
        if (keyQualityScore.equals(keyPropertyName))
        {
            // Int values come back as decimal strings, so a new element gives "-1" here and "0"
            // for userIdLastNumericValue.
            return String.valueOf(getQualityScore());
        }
        if (keyQualityReason.equals(keyPropertyName))
        {
            return getQualityReason();
        }
        // Returns the plain form, not the rich documentation; list and PM keys are not handled in
        // this method.
        if (keyDocumentation.equals(keyPropertyName))
        {
            return getPlainDocumentation();
        }
        if (keyTransitFrom.equals(keyPropertyName))
        {
            return getTransitFrom();
        }
        if (keyTransitTo.equals(keyPropertyName))
        {
            return getTransitTo();
        }
        if (keyPmAuthor.equals(keyPropertyName))
        {
            return getPmAuthor();
        }
        if (keyPmCreateDateTime.equals(keyPropertyName))
        {
            return getPmCreateDateTime();
        }
        if (keyPmLastModified.equals(keyPropertyName))
        {
            return getPmLastModified();
        }
        if (keyUserId.equals(keyPropertyName))
        {
            return getUserId();
        }
        if (keyUserIdLastNumericValue.equals(keyPropertyName))
        {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (keyToolMode.equals(keyPropertyName))
        {
            return String.valueOf(getToolMode());
        }
        return super.getPropertyValue(keyPropertyName);
    }

    @Override
    public boolean setStringProperty(String keyPropertyName, String value)
    {
        if (keyQualityReason.equals(keyPropertyName))
        {
            setQualityReason(value);
            return true;
        }
        // Sets the plain form; setStringPropertyB is the route to the rich documentation field.
        if (keyDocumentation.equals(keyPropertyName))
        {
            setPlainDocumentation(value);
            return true;
        }
        if (keyTransitFrom.equals(keyPropertyName))
        {
            setTransitFrom(value);
            return true;
        }
        if (keyTransitTo.equals(keyPropertyName))
        {
            setTransitTo(value);
            return true;
        }
        if (keyPmAuthor.equals(keyPropertyName))
        {
            setPmAuthor(value);
            return true;
        }
        if (keyPmCreateDateTime.equals(keyPropertyName))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if (keyPmLastModified.equals(keyPropertyName))
        {
            setPmLastModified(value);
            return true;
        }
        if (keyUserId.equals(keyPropertyName))
        {
            setUserId(value);
            return true;
        }
        // String keys not listed here, such as the PM reference keys, are handed to the base
        // class.
        return super.setStringProperty(keyPropertyName, value);
    }

    @Override
    public boolean addCollectionProperty(String keyPropertyName, ElementReference pnl)
    {
        if (keyComments.equals(keyPropertyName))
        {
            // The incoming reference is cast to ElementList3 and used to build a new typed list
            // that replaces the current one rather than adding to it. A null reference clears the
            // list, and anything that is not an ElementList3 throws ClassCastException.
            // setCollectionProperty repeats this behaviour key for key.
            setComments(pnl == null ? (CommentList) null : new CommentList((ElementList3) pnl));
            return true;
        }
        if (keyVoices.equals(keyPropertyName))
        {
            setVoices(pnl == null ? (VoiceList) null : new VoiceList((ElementList3) pnl));
            return true;
        }
        if (keyReferences.equals(keyPropertyName))
        {
            setReferences(pnl == null ? (ReferenceList) null : new ReferenceList((ElementList3) pnl));
            return true;
        }
        if (keyTools.equals(keyPropertyName))
        {
            setTools(pnl == null ? (ToolList) null : new ToolList((ElementList3) pnl));
            return true;
        }
        return super.addCollectionProperty(keyPropertyName, pnl);
    }

    @Override
    public ElementReference getListProperty(String keyPropertyName)
    {
        // Goes through the getters, so asking for a list that does not exist yet creates an empty
        // one without an event.
        if (keyComments.equals(keyPropertyName))
        {
            return getComments();
        }
        if (keyVoices.equals(keyPropertyName))
        {
            return getVoices();
        }
        if (keyReferences.equals(keyPropertyName))
        {
            return getReferences();
        }
        if (keyTools.equals(keyPropertyName))
        {
            return getTools();
        }
        return super.getListProperty(keyPropertyName);
    }

    @Override
    public boolean setCollectionProperty(String keyPropertyName, ElementReference pnl)
    {
        // Same replacement behaviour as addCollectionProperty: cast, build a new typed list,
        // replace; null clears.
        if (keyComments.equals(keyPropertyName))
        {
            setComments(pnl == null ? (CommentList) null : new CommentList((ElementList3) pnl));
            return true;
        }
        if (keyVoices.equals(keyPropertyName))
        {
            setVoices(pnl == null ? (VoiceList) null : new VoiceList((ElementList3) pnl));
            return true;
        }
        if (keyReferences.equals(keyPropertyName))
        {
            setReferences(pnl == null ? (ReferenceList) null : new ReferenceList((ElementList3) pnl));
            return true;
        }
        if (keyTools.equals(keyPropertyName))
        {
            setTools(pnl == null ? (ToolList) null : new ToolList((ElementList3) pnl));
            return true;
        }
        return super.setCollectionProperty(keyPropertyName, pnl);
    }

    @Override
    public ElementReference getCollectionProperty(String keyPropertyName)
    {
        // Same as getListProperty: reading a missing list creates an empty one through its ensure
        // method.
        if (keyComments.equals(keyPropertyName))
        {
            return getComments();
        }
        if (keyVoices.equals(keyPropertyName))
        {
            return getVoices();
        }
        if (keyReferences.equals(keyPropertyName))
        {
            return getReferences();
        }
        if (keyTools.equals(keyPropertyName))
        {
            return getTools();
        }
        return super.getCollectionProperty(keyPropertyName);
    }

    @Override
    public void onChange(String keyPropertyName, ElementFactory5 factory)
    {
        // Records the factory that getProperty hands to the ElementCommand for this list. The
        // early return keeps these four keys from reaching the base class.
        if (keyComments.equals(keyPropertyName))
        {
            commentsType = factory;
            return;
        }
        if (keyVoices.equals(keyPropertyName))
        {
            voicesType = factory;
            return;
        }
        if (keyReferences.equals(keyPropertyName))
        {
            referencesType = factory;
            return;
        }
        if (keyTools.equals(keyPropertyName))
        {
            toolsType = factory;
            return;
        }
        super.onChange(keyPropertyName, factory);
    }

    @Override
    protected boolean isLocalOnly()
    {
        // Returns true at the first child that reports isOwnedByDiagram, checking tools,
        // references, voices and comments in that order and skipping null lists; only when no
        // child qualifies does the base class decide.
        if (tools != null)
        {
            Iterator<ModelElement35> iter = tools.iterator();
            while (iter.hasNext())
            {
                ModelElement35 child = iter.next();
                if (child.isOwnedByDiagram()) return true;
            }
        }
        if (references != null)
        {
            Iterator<ModelElement35> iter = references.iterator();
            while (iter.hasNext())
            {
                ModelElement35 child = iter.next();
                if (child.isOwnedByDiagram()) return true;
            }
        }
        if (voices != null)
        {
            Iterator<ModelElement35> iter = voices.iterator();
            while (iter.hasNext())
            {
                ModelElement35 child = iter.next();
                if (child.isOwnedByDiagram()) return true;
            }
        }
        if (comments != null)
        {
            Iterator<ModelElement35> iter = comments.iterator();
            while (iter.hasNext())
            {
                ModelElement35 child = iter.next();
                if (child.isOwnedByDiagram()) return true;
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String keyPropertyName, String value)
    {
        // Sets the rich documentation field, the counterpart of setStringProperty, which sets the
        // plain text under the same key.
        if (keyDocumentation.equals(keyPropertyName))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(keyPropertyName, value);
    }

    @Override
    public String getStringPropertyFlag(String keyPropertyName, boolean handleNulls)
    {
        if (keyDocumentation.equals(keyPropertyName))
        {
            // handleNulls is passed on as the markup flag: with no rich text, true returns
            // TextUtils.toHtml of the plain text and false returns the plain text unchanged.
            return this.getDocumentationOrDefault(handleNulls);
        }
        return super.getStringPropertyFlag(keyPropertyName, handleNulls);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 ref)
    {
        // ref is cast to the PM type for the key, so an element of another type throws
        // ClassCastException; null clears the reference through the setter, which also drops its
        // listener.
        if (keyPmStatus.equals(key))
        {
            this.setPmStatus((PmStatus) ref);
            return true;
        }
        if (keyPmDifficulty.equals(key))
        {
            this.setPmDifficulty((PmDifficulty) ref);
            return true;
        }
        if (keyPmPriority.equals(key))
        {
            this.setPmPriority((PmPriority) ref);
            return true;
        }
        if (keyPmVersion.equals(key))
        {
            this.setPmVersion((PmVersion) ref);
            return true;
        }
        if (keyPmIteration.equals(key))
        {
            this.setPmIteration((PmIteration) ref);
            return true;
        }
        if (keyPmPhase.equals(key))
        {
            this.setPmPhase((PmPhase) ref);
            return true;
        }
        if (keyPmDiscipline.equals(key))
        {
            this.setPmDiscipline((PmDiscipline) ref);
            return true;
        }
        return super.setElementProperty(key, ref);
    }

    @Override
    public ModelNode2 getElementProperty(String key)
    {
        // Returns the stored reference directly, possibly null; unlike the list getters, nothing
        // is created on read.
        if (keyPmStatus.equals(key))
        {
            return this.getPmStatus();
        }
        if (keyPmDifficulty.equals(key))
        {
            return this.getPmDifficulty();
        }
        if (keyPmPriority.equals(key))
        {
            return this.getPmPriority();
        }
        if (keyPmVersion.equals(key))
        {
            return this.getPmVersion();
        }
        if (keyPmIteration.equals(key))
        {
            return this.getPmIteration();
        }
        if (keyPmPhase.equals(key))
        {
            return this.getPmPhase();
        }
        if (keyPmDiscipline.equals(key))
        {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

}
