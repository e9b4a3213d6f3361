/*
 * Holds one model element's editable data: a quality score and reason, HTML and plain
 * documentation, three owned child lists (comments, voices, references), seven linked planning
 * elements, author and timestamp strings, a user id with its numeric counter, and a color. Every
 * typed setter changes state only when the value really differs, then calls commitChange, fires a
 * change event under the property's key constant, and usually calls registerChange. The key-based
 * accessors lower in the class map those key constants onto the typed setters and getters. They
 * fall through to the superclass for unknown keys. Saving writes only values that differ from
 * their defaults, and loading feeds each value back through the setters, so a load raises the same
 * events as an edit. The child lists and the linked elements are tied back to this element through
 * listener objects that the setters create lazily, keep in fields, and reuse.
 */
package app.model;

import java.awt.Color;
import java.io.IOException;
import java.util.Iterator;

public class ProjectItem extends ModelElement35
{
    /**
     * The element type is passed straight to the superclass. The meta value is set once here and
     * is not changed anywhere else in this class.
     */
    public ProjectItem(ElementType elementType)
    {
        super(elementType);
        setMetaValue("Label");                                                           //$NON-NLS-1$
    }
    
    /**
     * The key string is shared by the setter's event, the property descriptor, the generic int
     * accessors and the XML attribute, so renaming it changes all four.
     */
    public static final String qualityScoreKey = "qualityScore";                //$NON-NLS-1$
    /**
     * -1 is the "no score" sentinel: the save step omits the attribute while the score is -1, and
     * the descriptor in getProperty reports -1 as the default.
     */
    private int qualityScore = -1;
    /**
     * Each step after the assignment runs only when the value changes. Setting 5 twice commits and
     * fires once; the second call does nothing.
     */
    public void setQualityScore(int value)
    {
        if (qualityScore != value)
        {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    public static final String qualityReasonKey = "qualityReason";                  //$NON-NLS-1$
    private String qualityReason = null;
    public void setQualityReason(String value)
    {
        // The identity test covers both-null and same-instance cases, and the equals call catches
        // equal but distinct strings. Old null to new "a" passes; old "a" to a new, equal "a" does
        // not; old null to new null does not.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
        {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public static final String commentsKey = "comments";                            //$NON-NLS-1$
    /**
     * Stays null until first read through getComments or first set, so null and an empty list are
     * different states in memory and in the saved XML.
     */
    private CommentList comments = null;
    /**
     * Listener registered on every element of the current comment list. It is created on demand by
     * getReferenceProperty and kept across list swaps; only a null list clears it.
     */
    private ChangeListener2 commentsBinding;
    /**
     * Schema handed in through onChange and passed to the comments descriptor. It stays null until
     * onChange supplies it.
     */
    private ElementFactory5 commentsSchema;
    public void setComments(CommentList value)
    {
        setCommentsInternal(value, true);
    }
    
    /**
     * Never returns null, because a missing list is created first. The created list goes in
     * through the internal setter with events off, so a plain read raises no change event.
     */
    public CommentList getComments()
    {
        return getCommentsOrCreate(true);
    }
    
    /**
     * Replaces the whole comment list and rewires its elements. When scopeException is true, the
     * commit, event and register calls follow; when it is false, the swap is silent. There is no
     * same-value check: passing the current list releases it and then attaches it again.
     */
    public void setCommentsInternal(CommentList value, boolean scopeException)
    {
        // The field is updated before the old list is cleaned up, so callbacks triggered by
        // release or attach already see the new list.
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null)
        {
            // Unhooking is skipped when no binding exists. That happens when the old list was
            // empty when set and nothing asked for the binding since then.
            if (commentsBinding != null)
            {
                ModelNode2[] oldValues = oldValue.getElements();
                int oldCount = oldValues == null ? 0 : oldValues.length;
                for (int i = 0; i < oldCount; i++)
                    oldValues[i].removeReferencedBy(commentsBinding);
            }
            // The old list is released after its elements are unhooked. From then on this element
            // treats it as no longer its own.
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newValues = value.getElements();
            int newCount = newValues == null ? 0 : newValues.length;
            // The binding is made only once there is an element to hook. getReferenceProperty
            // stores it in commentsBinding as a side effect, so the assignment here and the one
            // there agree. An empty new list leaves the binding as it was.
            if (newCount > 0 && commentsBinding == null)
                commentsBinding = getReferenceProperty(commentsKey);
            for (int i = 0; i < newCount; i++)
            {
                newValues[i].addReferencedBy(commentsBinding);
                // Elements that already carry a change tracker are re-registered with it. Elements
                // without one are only hooked to the binding.
                ChangeTracker tracker = newValues[i].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        // The element's views are captured before tracking so they can be put back
                        // afterwards, whatever tracking does to them.
                        subscriptions = newValues[i].getModelViewArray();
                        // Re-registers the element with its own tracker and sets that tracker back
                        // on the element. If either call throws, the finally block below still
                        // restores the captured views before the exception leaves this method.
                        tracker.track(newValues[i], false);
                        newValues[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        // restore the subscriptions taken off while re-registering
                        if (subscriptions != null)
                        {
                            // Restoring means wiping the current views and adding back each
                            // captured subscription in its original order. If capturing itself
                            // failed, subscriptions is still null and nothing is touched.
                            newValues[i].clearViewsNoCheck();
                            for (int subIndex = 0; subIndex < subscriptions.length; subIndex++)
                                newValues[i].addModelView(subscriptions[subIndex]);
                        }
                    }
                }
            }
            // The list is attached after all its elements are hooked, which ties it to this
            // element under the comments key.
            value.attach(this, commentsKey, true);
        }
        else
            commentsBinding = null;
        // A null value clears the binding on the else branch just above, so the next non-empty
        // list gets a fresh listener through getReferenceProperty.
        if (scopeException)
        {
            commitChange();
            fireChange(commentsKey, oldValue, value);
            registerChange();
        }
    }
    
    /**
     * Lazily creates an empty list without firing events when asked to and the field is null. With
     * rescope false it simply returns the field, which may be null.
     */
    protected CommentList getCommentsOrCreate(boolean rescope)
    {
        if (rescope && comments == null)
            setCommentsInternal(new CommentList(), false);
        return comments;
    }

    public static final String documentationKey = "documentation";                 //$NON-NLS-1$
    /**
     * Documentation is kept twice. This HTML field, when non-null, takes priority over the plain
     * text in resolveDocumentation.
     */
    private String documentation = null;
    /**
     * The plain text starts as an empty string, not null. The save step treats that empty string
     * as the default and leaves it out.
     */
    private String documentationPlain = "";                                       //$NON-NLS-1$
    public void setDocumentation(String value)
    {
        if (documentation != value && (documentation == null || !documentation.equals(value)))
        {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(documentationKey, (Object)oldValue, (Object)value);
            registerChange();
            // The event under documentationKey is followed by a separate boolean event named
            // "htmlDocumentation", always reported as going from false to true.
            fireBoolChange("htmlDocumentation", false, true);                      //$NON-NLS-1$
        }
    }
    
    public String getDocumentationText()
    {
        return resolveDocumentation(true);
    }
    
    /**
     * Returns the HTML field whenever it is set. Otherwise it returns the plain text, converted to
     * HTML by TextUtils only when resolve is true. Example: documentation null and plain "a<b"
     * with resolve true gives the TextUtils HTML form; with resolve false it gives "a<b"
     * unchanged.
     */
    public String resolveDocumentation(boolean resolve)
    {
        if (documentation != null)
            return documentation;
        return resolve ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Fires under the same documentationKey as setDocumentation, so listeners cannot tell from the
     * key alone which of the two fields changed. It does not touch the HTML field, so a set HTML
     * value still wins in resolveDocumentation.
     */
    public void setDocumentationPlain(String value)
    {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
        {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(documentationKey, (Object)oldValue, (Object)value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);                      //$NON-NLS-1$
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    public static final String voicesKey = "voices";                            //$NON-NLS-1$
    /**
     * Same lazy, nullable list pattern as comments. The binding and schema fields next to it play
     * the same roles for the voices key.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesSchema;
    public void setVoices(VoiceList value)
    {
        setVoicesInternal(value, true);
    }
    
    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }
    
    /**
     * Follows the same steps and order as setCommentsInternal: swap the field, unhook and release
     * the old list, hook and re-track the new elements while keeping their views, attach, then
     * fire only if scopeException is true.
     */
    public void setVoicesInternal(VoiceList value, boolean scopeException)
    {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null)
        {
            if (voicesBinding != null)
            {
                ModelNode2[] oldValues = oldValue.getElements();
                int oldCount = oldValues == null ? 0 : oldValues.length;
                for (int i = 0; i < oldCount; i++)
                    oldValues[i].removeReferencedBy(voicesBinding);
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newValues = value.getElements();
            int newCount = newValues == null ? 0 : newValues.length;
            if (newCount > 0 && voicesBinding == null)
                voicesBinding = getReferenceProperty(voicesKey);
            for (int i = 0; i < newCount; i++)
            {
                newValues[i].addReferencedBy(voicesBinding);
                ChangeTracker tracker = newValues[i].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = newValues[i].getModelViewArray();
                        tracker.track(newValues[i], false);
                        newValues[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            newValues[i].clearViewsNoCheck();
                            for (int subIndex = 0; subIndex < subscriptions.length; subIndex++)
                                newValues[i].addModelView(subscriptions[subIndex]);
                        }
                    }
                }
            }
            value.attach(this, voicesKey, true);
        }
        else
            voicesBinding = null;
        if (scopeException)
        {
            commitChange();
            fireChange(voicesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * With rescope true, a null field is filled silently with an empty list, so getVoices never
     * returns null.
     */
    protected VoiceList getVoicesOrCreate(boolean rescope)
    {
        if (rescope && voices == null)
            setVoicesInternal(new VoiceList(), false);
        return voices;
    }

    public static final String referencesKey = "references";                        //$NON-NLS-1$
    private ReferenceList references = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesSchema;
    public void setReferences(ReferenceList value)
    {
        setReferencesInternal(value, true);
    }

    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }

    /**
     * Follows the same steps and order as the other two list setters, using referencesBinding and
     * referencesKey.
     */
    public void setReferencesInternal(ReferenceList value, boolean scopeException)
    {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null)
        {
            if (referencesBinding != null)
            {
                ModelNode2[] oldValues = oldValue.getElements();
                int oldCount = oldValues == null ? 0 : oldValues.length;
                for (int i = 0; i < oldCount; i++)
                    oldValues[i].removeReferencedBy(referencesBinding);
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newValues = value.getElements();
            int newCount = newValues == null ? 0 : newValues.length;
            if (newCount > 0 && referencesBinding == null)
                referencesBinding = getReferenceProperty(referencesKey);
            for (int i = 0; i < newCount; i++)
            {
                newValues[i].addReferencedBy(referencesBinding);
                ChangeTracker tracker = newValues[i].getChangeTracker();
                if (tracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = newValues[i].getModelViewArray();
                        tracker.track(newValues[i], false);
                        newValues[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            newValues[i].clearViewsNoCheck();
                            for (int subIndex = 0; subIndex < subscriptions.length; subIndex++)
                                newValues[i].addModelView(subscriptions[subIndex]);
                        }
                    }
                }
            }
            value.attach(this, referencesKey, true);
        }
        else
            referencesBinding = null;
        if (scopeException)
        {
            commitChange();
            fireChange(referencesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * With rescope true, a null field is filled silently with an empty list, so getReferences
     * never returns null.
     */
    protected ReferenceList getReferencesOrCreate(boolean rescope)
    {
        if (rescope && references == null)
            setReferencesInternal(new ReferenceList(), false);
        return references;
    }

    public static final String transitFromKey = "transitFrom";                      //$NON-NLS-1$
    private String transitFrom = null;
    public void setTransitFrom(String value)
    {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
        {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(transitFromKey, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public static final String transitToKey = "transitTo";                          //$NON-NLS-1$
    private String transitTo = null;
    public void setTransitTo(String value)
    {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
        {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(transitToKey, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    public static final String pmStatusKey = "pmStatus";                            //$NON-NLS-1$
    private PmStatus pmStatus = null;
    /**
     * Listener registered on the current status element. It is created once and reused while
     * values keep changing, and dropped when the status is set to null.
     */
    private ChangeListener2 pmStatusBinding;
    public void setPmStatus(PmStatus value)
    {
        // This is an identity comparison. A different but equivalent status object still counts as
        // a change.
        if (pmStatus != value)
        {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            // The event fires before the listener is moved, so event handlers run while the old
            // element still has this element's listener registered.
            commitChange();
            fireChange(pmStatusKey, oldValue, value);
            registerChange();
            // The old value is unhooked with the existing listener. When the old value was
            // non-null, the listener is non-null too, because it was made when that value was set.
            if (oldValue != null)
                oldValue.removeReferencedBy(pmStatusBinding);
            if (value != null)
            {
                // Creating the listener lazily means it is made only when a non-null value is set,
                // and the same PmListener is reused across later non-null changes.
                if (pmStatusBinding == null)
                    pmStatusBinding = new PmListener(this, pmStatusKey);
                value.addReferencedBy(pmStatusBinding);
            }
            else
                pmStatusBinding = null;
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    public static final String pmDifficultyKey = "pmDifficulty";                    //$NON-NLS-1$
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyBinding;
    /**
     * Same identity check, fire-then-rebind order and lazy PmListener handling as setPmStatus,
     * keyed by pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty value)
    {
        if (pmDifficulty != value)
        {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyBinding);
            if (value != null)
            {
                if (pmDifficultyBinding == null)
                    pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
                value.addReferencedBy(pmDifficultyBinding);
            }
            else
                pmDifficultyBinding = null;
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    public static final String pmPriorityKey = "pmPriority";                        //$NON-NLS-1$
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityBinding;
    /**
     * Same identity check, fire-then-rebind order and lazy PmListener handling as setPmStatus,
     * keyed by pmPriorityKey.
     */
    public void setPmPriority(PmPriority value)
    {
        if (pmPriority != value)
        {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPriorityBinding);
            if (value != null)
            {
                if (pmPriorityBinding == null)
                    pmPriorityBinding = new PmListener(this, pmPriorityKey);
                value.addReferencedBy(pmPriorityBinding);
            }
            else
                pmPriorityBinding = null;
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    public static final String pmVersionKey = "pmVersion";                          //$NON-NLS-1$
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionBinding;
    /**
     * Same identity check, fire-then-rebind order and lazy PmListener handling as setPmStatus,
     * keyed by pmVersionKey.
     */
    public void setPmVersion(PmVersion value)
    {
        if (pmVersion != value)
        {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmVersionBinding);
            if (value != null)
            {
                if (pmVersionBinding == null)
                    pmVersionBinding = new PmListener(this, pmVersionKey);
                value.addReferencedBy(pmVersionBinding);
            }
            else
                pmVersionBinding = null;
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    public static final String pmIterationKey = "pmIteration";                      //$NON-NLS-1$
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationBinding;
    /**
     * Same identity check, fire-then-rebind order and lazy PmListener handling as setPmStatus,
     * keyed by pmIterationKey.
     */
    public void setPmIteration(PmIteration value)
    {
        if (pmIteration != value)
        {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmIterationBinding);
            if (value != null)
            {
                if (pmIterationBinding == null)
                    pmIterationBinding = new PmListener(this, pmIterationKey);
                value.addReferencedBy(pmIterationBinding);
            }
            else
                pmIterationBinding = null;
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    public static final String pmPhaseKey = "pmPhase";                              //$NON-NLS-1$
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseBinding;
    /**
     * Same identity check, fire-then-rebind order and lazy PmListener handling as setPmStatus,
     * keyed by pmPhaseKey.
     */
    public void setPmPhase(PmPhase value)
    {
        if (pmPhase != value)
        {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPhaseBinding);
            if (value != null)
            {
                if (pmPhaseBinding == null)
                    pmPhaseBinding = new PmListener(this, pmPhaseKey);
                value.addReferencedBy(pmPhaseBinding);
            }
            else
                pmPhaseBinding = null;
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    public static final String pmDisciplineKey = "pmDiscipline";                    //$NON-NLS-1$
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineBinding;
    /**
     * Same identity check, fire-then-rebind order and lazy PmListener handling as setPmStatus,
     * keyed by pmDisciplineKey.
     */
    public void setPmDiscipline(PmDiscipline value)
    {
        if (pmDiscipline != value)
        {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineBinding);
            if (value != null)
            {
                if (pmDisciplineBinding == null)
                    pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
                value.addReferencedBy(pmDisciplineBinding);
            }
            else
                pmDisciplineBinding = null;
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    public static final String pmAuthorKey = "pmAuthor";                            //$NON-NLS-1$
    /**
     * The initial value comes from DefaultsProvider when the object is built. loadChildren
     * overwrites it, using null as the fallback, so a saved file without this attribute clears it.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    public void setPmAuthor(String value)
    {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
        {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(pmAuthorKey, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    public static final String pmCreateDateTimeKey = "pmCreateDateTime";            //$NON-NLS-1$
    /**
     * Filled from DefaultsProvider at construction. The same provider call gives the descriptor
     * default in getProperty, and loading without the attribute sets this field to null.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    public void setPmCreateDateTime(String value)
    {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
        {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    public static final String pmLastModifiedKey = "pmLastModified";                //$NON-NLS-1$
    private String pmLastModified = null;
    public void setPmLastModified(String value)
    {
        // The equality test matches the other string setters, but after committing and firing the
        // event this setter stops: no registerChange call follows.
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
        {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(pmLastModifiedKey, (Object)oldValue, (Object)value);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    public static final String userIDKey = "userID";                                //$NON-NLS-1$
    private String userID = null;
    public void setUserID(String value)
    {
        if (userID != value && (userID == null || !userID.equals(value)))
        {
            String oldValue = userID;
            userID = value;
            commitChange();
            fireChange(userIDKey, (Object)oldValue, (Object)value);
            registerChange();
            // After the change is registered, ElementIdManager is told about this element. That
            // also happens when a load sets a different id.
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserID()
    {
        return userID;
    }

    public static final String userIDLastNumericValueKey = "userIDLastNumericValue"; //$NON-NLS-1$
    /**
     * Zero is the default. The save step omits the attribute while the value stays 0, and the
     * descriptor reports 0.
     */
    private int userIDLastNumericValue = 0;
    public void setUserIDLastNumericValue(int value)
    {
        if (userIDLastNumericValue != value)
        {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(userIDLastNumericValueKey, oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    public static final String colorKey = "color";                                  //$NON-NLS-1$
    /**
     * Stored as a packed ARGB int. Color.WHITE.getRGB() is 0xFFFFFFFF, so the default is -1 as a
     * Java int.
     */
    private int color = Color.WHITE.getRGB();
    public void setColor(int value)
    {
        if (color != value)
        {
            int oldValue = color;
            color = value;
            commitChange();
            fireIntChange(colorKey, oldValue, value);
            registerChange();
        }
    }

    public int getColor()
    {
        return color;
    }

    /**
     * Builds a new descriptor on each call. The defaults given to the descriptors match the field
     * initializers: -1 for the score, 0 for the counter, white for the color, and DefaultsProvider
     * values for author and creation time.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyKey)
    {
        // The list descriptors receive the schema fields as they stand now. If onChange has not
        // supplied a schema yet, they receive null.
        if (qualityScoreKey.equals(propertyKey))
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1); //$NON-NLS-1$
        else if (qualityReasonKey.equals(propertyKey))
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null); //$NON-NLS-1$
        else if (commentsKey.equals(propertyKey))
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsSchema); //$NON-NLS-1$ //$NON-NLS-2$
        else if (documentationKey.equals(propertyKey))
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null); //$NON-NLS-1$
        else if (voicesKey.equals(propertyKey))
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesSchema); //$NON-NLS-1$ //$NON-NLS-2$
        else if (referencesKey.equals(propertyKey))
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesSchema); //$NON-NLS-1$ //$NON-NLS-2$
        else if (transitFromKey.equals(propertyKey))
            return new StringProperty(this, transitFromKey, "Transit From", true, null); //$NON-NLS-1$
        else if (transitToKey.equals(propertyKey))
            return new StringProperty(this, transitToKey, "Transit To", true, null); //$NON-NLS-1$
        else if (pmStatusKey.equals(propertyKey))
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"}); //$NON-NLS-1$ //$NON-NLS-2$
        else if (pmDifficultyKey.equals(propertyKey))
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"}); //$NON-NLS-1$ //$NON-NLS-2$
        else if (pmPriorityKey.equals(propertyKey))
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"}); //$NON-NLS-1$ //$NON-NLS-2$
        else if (pmVersionKey.equals(propertyKey))
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"}); //$NON-NLS-1$ //$NON-NLS-2$
        else if (pmIterationKey.equals(propertyKey))
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"}); //$NON-NLS-1$ //$NON-NLS-2$
        else if (pmPhaseKey.equals(propertyKey))
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"}); //$NON-NLS-1$ //$NON-NLS-2$
        else if (pmDisciplineKey.equals(propertyKey))
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"}); //$NON-NLS-1$ //$NON-NLS-2$
        else if (pmAuthorKey.equals(propertyKey))
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()); //$NON-NLS-1$
        else if (pmCreateDateTimeKey.equals(propertyKey))
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()); //$NON-NLS-1$
        else if (pmLastModifiedKey.equals(propertyKey))
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null); //$NON-NLS-1$
        else if (userIDKey.equals(propertyKey))
            return new StringProperty(this, userIDKey, "User ID", true, null); //$NON-NLS-1$
        else if (userIDLastNumericValueKey.equals(propertyKey))
            return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0); //$NON-NLS-1$
        else if (colorKey.equals(propertyKey))
            return new IntPropertyDescriptor(this, colorKey, "Color", true, Color.WHITE.getRGB()); //$NON-NLS-1$
        // Keys not listed above, including any key this class does not know, are answered by the
        // superclass.
        return super.getProperty(propertyKey);
    }

    /**
     * Hands out the listener for a list key, creating a CollectionListener the first time and
     * returning the stored one afterwards. The list setters rely on this call to fill their
     * binding fields.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyKey)
    {
        if (commentsKey.equals(propertyKey))
        {
            if (commentsBinding == null)
                commentsBinding = new CollectionListener(this, commentsKey);
            return commentsBinding;
        }
        else if (voicesKey.equals(propertyKey))
        {
            if (voicesBinding == null)
                voicesBinding = new CollectionListener(this, voicesKey);
            return voicesBinding;
        }
        else if (referencesKey.equals(propertyKey))
        {
            if (referencesBinding == null)
                referencesBinding = new CollectionListener(this, referencesKey);
            return referencesBinding;
        }
        return super.getReferenceProperty(propertyKey);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
        throws IOException
    {
        // The superclass output forms the root, and this class adds its own attributes and
        // children after it.
        XmlElement root = super.buildSaveStateInner(context);
        // Each value is written only when it differs from its field default. Loading reads with
        // the current value as fallback, so an omitted attribute leaves a freshly built element at
        // that default.
        if (qualityScore != -1)
            writeInt(root, qualityScoreKey, qualityScore);
        if (qualityReason != null)
            writeString(root, qualityReasonKey, qualityReason);
        // Lists are checked through the fields, not the getters, so saving never creates an empty
        // list. A null list is left out, while an empty but existing list is still passed to
        // writeChild.
        if (comments != null)
            writeChild(root, context, commentsKey, comments, true);
        if (documentation != null)
            writeString(root, documentationKey, documentation);
        // The plain text is written under "documentation_plain", not under documentationKey. An
        // empty string is skipped; null is still written.
        if (documentationPlain == null || !documentationPlain.equals("")) //$NON-NLS-1$
            writeString(root, "documentation_plain", documentationPlain); //$NON-NLS-1$
        if (voices != null)
            writeChild(root, context, voicesKey, voices, true);
        if (references != null)
            writeChild(root, context, referencesKey, references, true);
        if (transitFrom != null)
            writeString(root, transitFromKey, transitFrom);
        if (transitTo != null)
            writeString(root, transitToKey, transitTo);
        // Linked elements are written with the last argument false, unlike the three lists above,
        // which pass true.
        if (pmStatus != null)
            writeChild(root, context, pmStatusKey, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(root, context, pmDifficultyKey, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(root, context, pmPriorityKey, pmPriority, false);
        if (pmVersion != null)
            writeChild(root, context, pmVersionKey, pmVersion, false);
        if (pmIteration != null)
            writeChild(root, context, pmIterationKey, pmIteration, false);
        if (pmPhase != null)
            writeChild(root, context, pmPhaseKey, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(root, context, pmDisciplineKey, pmDiscipline, false);
        // Author and creation time are written on every save, with no default check, because a
        // missing attribute reads back as null.
        writeString(root, pmAuthorKey, pmAuthor);
        writeString(root, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(root, pmLastModifiedKey, pmLastModified);
        if (userID != null)
            writeString(root, userIDKey, userID);
        if (userIDLastNumericValue != 0)
            writeInt(root, userIDLastNumericValueKey, userIDLastNumericValue);
        // White, which is -1 as an int, is the default and is left out; any other color is
        // written.
        if (color != Color.WHITE.getRGB())
            writeInt(root, colorKey, color);
        return root;
    }
    
    @Override
    protected void loadChildren(XmlElement root, ReadContext context, ReadOptions options)
        throws IOException, ParseException
    {
        // Superclass children are loaded first. Every value after that goes through its public
        // setter, so events fire and registerChange runs for each real change.
        super.loadChildren(root, context, options);
        setQualityScore(readInt(root, qualityScoreKey, qualityScore));
        setQualityReason(readString(root, qualityReasonKey, qualityReason));
        {
            // A null result means the saved element had no comments child. The list is then set to
            // null, not to an empty list, matching the save rule that skips null lists.
            ModelNode2[] values = readChildren(root, context, commentsKey, (ModelNode2[])null, true, options);
            if (values == null)
                setComments((CommentList)null);
            else
            {
                int count = values.length;
                // The list is installed empty, with its change event, before it is filled. The
                // elements are then added straight into the field, and any further handling of
                // them is up to the list's add method.
                setComments(new CommentList());
                for (int i = 0; i < count; i++)
                    comments.add(values[i]);
            }
        }
        // The HTML text falls back to its current value when the attribute is absent. The plain
        // text is read from "documentation_plain", the name the save step uses.
        setDocumentation(readString(root, documentationKey, documentation));
        setDocumentationPlain(readString(root, "documentation_plain", documentationPlain)); //$NON-NLS-1$
        {
            ModelNode2[] values = readChildren(root, context, voicesKey, (ModelNode2[])null, true, options);
            if (values == null)
                setVoices((VoiceList)null);
            else
            {
                int count = values.length;
                setVoices(new VoiceList());
                for (int i = 0; i < count; i++)
                    voices.add(values[i]);
            }
        }
        {
            ModelNode2[] values = readChildren(root, context, referencesKey, (ModelNode2[])null, true, options);
            if (values == null)
                setReferences((ReferenceList)null);
            else
            {
                int count = values.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < count; i++)
                    references.add(values[i]);
            }
        }
        setTransitFrom(readString(root, transitFromKey, transitFrom));
        setTransitTo(readString(root, transitToKey, transitTo));
        // A null fallback means an absent attribute clears the author and creation time. By
        // contrast, the other string fields keep their current value when absent.
        setPmAuthor(readString(root, pmAuthorKey, (String)null));
        setPmCreateDateTime(readString(root, pmCreateDateTimeKey, (String)null));
        setPmLastModified(readString(root, pmLastModifiedKey, pmLastModified));
        setUserID(readString(root, userIDKey, userID));
        setUserIDLastNumericValue(readInt(root, userIDLastNumericValueKey, userIDLastNumericValue));
        setColor(readInt(root, colorKey, color));
    }
    
    /**
     * The linked planning elements are read in a separate step after the superclass's own extras.
     * Each is read with the current value as fallback and applied only when non-null, so an absent
     * element never clears an existing link.
     */
    @Override
    protected void loadExtras(XmlElement root, ReadContext context, ReadOptions options)
        throws IOException, ParseException
    {
        super.loadExtras(root, context, options);
        PmStatus pmStatusValue = (PmStatus)readChild(root, context, pmStatusKey, pmStatus, false, options);
        if (pmStatusValue != null)
            setPmStatus(pmStatusValue);
        PmDifficulty pmDifficultyValue = (PmDifficulty)readChild(root, context, pmDifficultyKey, pmDifficulty, false, options);
        if (pmDifficultyValue != null)
            setPmDifficulty(pmDifficultyValue);
        PmPriority pmPriorityValue = (PmPriority)readChild(root, context, pmPriorityKey, pmPriority, false, options);
        if (pmPriorityValue != null)
            setPmPriority(pmPriorityValue);
        PmVersion pmVersionValue = (PmVersion)readChild(root, context, pmVersionKey, pmVersion, false, options);
        if (pmVersionValue != null)
            setPmVersion(pmVersionValue);
        PmIteration pmIterationValue = (PmIteration)readChild(root, context, pmIterationKey, pmIteration, false, options);
        if (pmIterationValue != null)
            setPmIteration(pmIterationValue);
        PmPhase pmPhaseValue = (PmPhase)readChild(root, context, pmPhaseKey, pmPhase, false, options);
        if (pmPhaseValue != null)
            setPmPhase(pmPhaseValue);
        PmDiscipline pmDisciplineValue = (PmDiscipline)readChild(root, context, pmDisciplineKey, pmDiscipline, false, options);
        if (pmDisciplineValue != null)
            setPmDiscipline(pmDisciplineValue);
    }
    
    // Attribute setters.
    
    @Override
    public boolean setIntProperty(String propertyKey, int value)
    {
        // Returns true for the three int keys handled here. Other keys go to the superclass, which
        // decides the result.
        if (qualityScoreKey.equals(propertyKey))
        {
            setQualityScore(value);
            return true;
        }
        else if (userIDLastNumericValueKey.equals(propertyKey))
        {
            setUserIDLastNumericValue(value);
            return true;
        }
        else if (colorKey.equals(propertyKey))
        {
            setColor(value);
            return true;
        }
        return super.setIntProperty(propertyKey, value);
    }
    
    @Override
    public int getIntProperty(String propertyKey)
    {
        // These three branches read through the getters. Any other key is answered by the
        // superclass.
        if (qualityScoreKey.equals(propertyKey))
            return getQualityScore();
        else if (userIDLastNumericValueKey.equals(propertyKey))
            return getUserIDLastNumericValue();
        else if (colorKey.equals(propertyKey))
            return getColor();
        return super.getIntProperty(propertyKey);
    }
    
    @Override
    public String getPropertyValue(String propertyKey)
    {
        // Ints come back as decimal text: the default white color gives "-1" and an unset score
        // gives "-1". The documentation key returns the plain text, not the HTML field.
        if (qualityScoreKey.equals(propertyKey))
            return String.valueOf(getQualityScore());
        else if (qualityReasonKey.equals(propertyKey))
            return getQualityReason();
        else if (documentationKey.equals(propertyKey))
            return getDocumentationPlain();
        else if (transitFromKey.equals(propertyKey))
            return getTransitFrom();
        else if (transitToKey.equals(propertyKey))
            return getTransitTo();
        else if (pmAuthorKey.equals(propertyKey))
            return getPmAuthor();
        else if (pmCreateDateTimeKey.equals(propertyKey))
            return getPmCreateDateTime();
        else if (pmLastModifiedKey.equals(propertyKey))
            return getPmLastModified();
        else if (userIDKey.equals(propertyKey))
            return getUserID();
        else if (userIDLastNumericValueKey.equals(propertyKey))
            return String.valueOf(getUserIDLastNumericValue());
        else if (colorKey.equals(propertyKey))
            return String.valueOf(getColor());
        return super.getPropertyValue(propertyKey);
    }
    
    @Override
    public boolean setStringProperty(String propertyKey, String value)
    {
        // Each of the eight string keys maps to its setter, with the same change check and events
        // as a direct call.
        if (qualityReasonKey.equals(propertyKey))
        {
            setQualityReason(value);
            return true;
        }
        else if (documentationKey.equals(propertyKey))
        {
            // The generic string path for documentation writes the plain field. Only
            // setStringPropertyB writes the HTML field.
            setDocumentationPlain(value);
            return true;
        }
        else if (transitFromKey.equals(propertyKey))
        {
            setTransitFrom(value);
            return true;
        }
        else if (transitToKey.equals(propertyKey))
        {
            setTransitTo(value);
            return true;
        }
        else if (pmAuthorKey.equals(propertyKey))
        {
            setPmAuthor(value);
            return true;
        }
        else if (pmCreateDateTimeKey.equals(propertyKey))
        {
            setPmCreateDateTime(value);
            return true;
        }
        else if (pmLastModifiedKey.equals(propertyKey))
        {
            setPmLastModified(value);
            return true;
        }
        else if (userIDKey.equals(propertyKey))
        {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(propertyKey, value);
    }
    
    /**
     * Each known key builds a fresh typed list around value cast to ElementList3, so a reference
     * of another type fails with ClassCastException. A null value clears the list.
     */
    @Override
    public boolean setCollectionProperty(String propertyKey, ElementReference value)
    {
        if (commentsKey.equals(propertyKey))
        {
            // The new list replaces the old one through setComments, which releases the old list
            // and fires the change.
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        else if (voicesKey.equals(propertyKey))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        else if (referencesKey.equals(propertyKey))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(propertyKey, value);
    }
    
    @Override
    public ElementReference getCollectionProperty(String propertyKey)
    {
        // These go through the creating getters, so the three list keys never return null here.
        if (commentsKey.equals(propertyKey))
            return getComments();
        else if (voicesKey.equals(propertyKey))
            return getVoices();
        else if (referencesKey.equals(propertyKey))
            return getReferences();
        return super.getCollectionProperty(propertyKey);
    }
    
    /**
     * Behaves exactly like setCollectionProperty for the three list keys: the whole list is
     * replaced, not appended to.
     */
    @Override
    public boolean addCollectionProperty(String propertyKey, ElementReference value)
    {
        if (commentsKey.equals(propertyKey))
        {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        else if (voicesKey.equals(propertyKey))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        else if (referencesKey.equals(propertyKey))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(propertyKey, value);
    }
    
    /**
     * Same dispatch as getCollectionProperty. The creating getters mean a call here can create and
     * store an empty list.
     */
    @Override
    public ElementReference getListProperty(String propertyKey)
    {
        if (commentsKey.equals(propertyKey))
            return getComments();
        else if (voicesKey.equals(propertyKey))
            return getVoices();
        else if (referencesKey.equals(propertyKey))
            return getReferences();
        return super.getListProperty(propertyKey);
    }
    
    /**
     * Receives the schema for each list key and stores it for later descriptors from getProperty.
     * Other keys are passed to the superclass.
     */
    @Override
    public void onChange(String propertyKey, ElementFactory5 value)
    {
        if (commentsKey.equals(propertyKey))
            commentsSchema = value;
        else if (voicesKey.equals(propertyKey))
            voicesSchema = value;
        else if (referencesKey.equals(propertyKey))
            referencesSchema = value;
        else
            super.onChange(propertyKey, value);
    }

    /**
     * Returns true as soon as any element in references, voices or comments, checked in that
     * order, is owned by a diagram. Otherwise the superclass decides. The fields are read
     * directly, so the check never creates empty lists.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (references != null)
        {
            // Each element is cast to ModelElement35, so every list element is assumed to be of
            // that type.
            for (Iterator iter = references.iterator(); iter.hasNext();)
            {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null)
        {
            for (Iterator iter = voices.iterator(); iter.hasNext();)
            {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null)
        {
            for (Iterator iter = comments.iterator(); iter.hasNext();)
            {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        return super.isLocalOnly();
    }

    /**
     * This variant sets the HTML documentation field, unlike setStringProperty, which sets the
     * plain one.
     */
    @Override
    public boolean setStringPropertyB(String propertyKey, String value)
    {
        if (documentationKey.equals(propertyKey))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propertyKey, value);
    }

    @Override
    public String getStringPropertyFlag(String propertyKey, boolean resolved)
    {
        // The resolved flag is passed straight to resolveDocumentation, so callers choose between
        // HTML-converted and raw plain text when no HTML value is stored.
        if (documentationKey.equals(propertyKey))
            return resolveDocumentation(resolved);
        return super.getStringPropertyFlag(propertyKey, resolved);
    }
    
    /**
     * Matches on string literals equal to the pm key constants. Each value is cast to the expected
     * type, so a node of the wrong type throws ClassCastException, while null clears that link
     * through the setter.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if ("pmStatus".equals(name))
        {
            setPmStatus((PmStatus) value);
            return true;
        }
        else if ("pmDifficulty".equals(name))
        {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        else if ("pmPriority".equals(name))
        {
            setPmPriority((PmPriority) value);
            return true;
        }
        else if ("pmVersion".equals(name))
        {
            setPmVersion((PmVersion) value);
            return true;
        }
        else if ("pmIteration".equals(name))
        {
            setPmIteration((PmIteration) value);
            return true;
        }
        else if ("pmPhase".equals(name))
        {
            setPmPhase((PmPhase) value);
            return true;
        }
        else if ("pmDiscipline".equals(name))
        {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }
    
    @Override
    public ModelNode2 getElementProperty(String name)
    {
        // Returns the stored link for each planning key, which may be null. Other names are
        // answered by the superclass.
        if ("pmStatus".equals(name))
             return getPmStatus();
        else if ("pmDifficulty".equals(name))
             return getPmDifficulty();
        else if ("pmPriority".equals(name))
             return getPmPriority();
        else if ("pmVersion".equals(name))
             return getPmVersion();
        else if ("pmIteration".equals(name))
             return getPmIteration();
        else if ("pmPhase".equals(name))
             return getPmPhase();
        else if ("pmDiscipline".equals(name))
            return getPmDiscipline();
        return super.getElementProperty(name);
    }
}
