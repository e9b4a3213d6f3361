package model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Element that carries annotation data: stereotypes, tagged values, comments, voices, references,
 * documentation, transit names, the pm* classification children and the user ID. Each list
 * property keeps its own listener adapter. Comments, voices and references also keep an
 * ElementFactory store, and every setter that changes a value commits, fires and registers the
 * change.
 */
public class AnnotatedModelElement extends ModelElementBase {
    private StereotypeList stereotypes = null;
    private FieldAdapter stereotypesAdapter;
    private TaggedValueList taggedValues = null;
    private FieldAdapter taggedValuesAdapter;
    /**
     * -1 means no score. The value is written only when it differs from -1, and the descriptor
     * default is also -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private FieldAdapter commentsAdapter;
    private ElementFactory commentsStore;
    private String documentation;
    /**
     * Defaults to the empty string, not null. Only a non-empty value or null is written out, so ""
     * survives a save and load by being omitted.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private FieldAdapter voicesAdapter;
    private ElementFactory voicesStore;
    private ReferenceList references = null;
    private FieldAdapter referencesAdapter;
    private ElementFactory referencesStore;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private FieldAdapter pmStatusAdapter;
    private PmDifficulty pmDifficulty = null;
    private FieldAdapter pmDifficultyAdapter;
    private PmPriority pmPriority = null;
    private FieldAdapter pmPriorityAdapter;
    private PmVersion pmVersion = null;
    private FieldAdapter pmVersionAdapter;
    private PmIteration pmIteration = null;
    private FieldAdapter pmIterationAdapter;
    private PmPhase pmPhase = null;
    private FieldAdapter pmPhaseAdapter;
    private PmDiscipline pmDiscipline = null;
    private FieldAdapter pmDisciplineAdapter;
    /**
     * Author and creation time come from DefaultsProvider when the element is constructed, and
     * both are always written on save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getDefaultCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset. The value is written only when it is non-zero.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Constructs a new AnnotatedModelElement.
     * @param context the model context
     */
    public AnnotatedModelElement(ModelContext context) {
        super(context);
    }

    /** Child property stereotypes */
    public static final String STEREOTYPES = "stereotypes";

    /**
     * Sets the value of the 'stereotypes' property.
     * @param newValue the new value of the property
     * @element-type Stereotype
     */
    public void setStereotypes(StereotypeList newValue) {
        // Always notifies; use the two-argument form to replace the list silently.
        setStereotypes(newValue, true);
    }

    /**
     * Returns the value of the 'stereotypes' property.
     * @return the property value
     * @element-type Stereotype
     */
    public StereotypeList getStereotypes() {
        // Never returns null; creates an empty list on first use.
        return getOrCreateStereotypes(true);
    }

    /**
     * Sets the value of the 'stereotypes' property an indicates
     * whether the enclosed notification is needed.
     * @param newValue the new property value
     * @param notify true if change notification is needed, otherwise false
     * @element-type Stereotype
     */
    public void setStereotypes(StereotypeList newValue, boolean notify) {
        StereotypeList oldValue = stereotypes;
        stereotypes = newValue;
        if (oldValue != null) {
            if (stereotypesAdapter != null) {
                ModelNode[] children = oldValue.getElements();
                int count = (children == null)? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeListener(stereotypesAdapter);
                }
            }
            // The old list is emptied only after its children have lost the adapter, so no child
            // of the old list keeps listening to this element.
            oldValue.clear();
        }
        if (newValue != null) {
            ModelNode[] children = newValue.getElements();
            int count = (children == null)? 0 : children.length;
            // The adapter is fetched only when the new list has children. For an empty list it
            // stays as it was, possibly null, and no listener is added.
            if (count > 0 && stereotypesAdapter == null) {
                stereotypesAdapter = getFieldAdapter(STEREOTYPES);
            }
            for (int i = 0; i < count; i++) {
                children[i].addListener(stereotypesAdapter);
            }
            newValue.attachTo(this, STEREOTYPES, false);
        }
        else {
            // A null list drops the adapter. The next non-empty list gets a fresh one from
            // getFieldAdapter.
            stereotypesAdapter = null;
        }
        // With notify false there is no commit, event or registered change. The lazy getters use
        // that path, so the first getStereotypes call on a new element records no modification.
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Returns stereotypes property. If the stereotypes property
     * is not initialized and create is true, then this method lazily
     * creates and sets the new stereotypes list.
     * @return stereotypes property.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        // Lazy creation goes through the non-notifying setter. With create false this may return
        // null.
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /** Property tagged values */
    public static final String TAGGED_VALUES = "taggedValues";

    /**
     * Sets the value of the 'taggedValues' property.
     * @param newValue the new value of the property
     * @element-type TaggedValue
     */
    public void setTaggedValues(TaggedValueList newValue) {
        // Only identity is compared. A different list instance always replaces the current one,
        // even if its contents are equal.
        if (taggedValues != newValue) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = newValue;
            // The change is committed and fired before the adapter moves, so code reacting to the
            // event already sees the new field value.
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeListener(taggedValuesAdapter);
            }
            if (newValue != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                }
                newValue.addListener(taggedValuesAdapter);
                // Runs only when the new list already carries a tracker. The list is tracked again
                // and the same tracker is set back on it.
                ChangeTracker tracker = newValue.getChangeTracker();
                if (tracker != null) {
                    tracker.track(newValue, false);
                    newValue.setChangeTracker(tracker);
                }
            }
            else {
                // A null list drops the adapter, and the next non-null list gets a new
                // TaggedValueListener.
                taggedValuesAdapter = null;
            }
        }
    }

    /**
     * Returns the value of the 'taggedValues' property.
     * @return the property value
     * @element-type TaggedValue
     */
    public TaggedValueList getTaggedValues() {
        // Not created lazily; returns null until a list is set or read.
        return taggedValues;
    }

    /** Property quality score */
    public static final String QUALITY_SCORE = "qualityScore";

    /**
     * Sets the value of the 'qualityScore' property.
     * @param newValue the new value of the property.
     */
    public void setQualityScore(int newValue) {
        // Plain int compare; setting the same score again fires nothing.
        if (qualityScore != newValue) {
            int oldValue = qualityScore;
            qualityScore = newValue;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Returns the value of the 'qualityScore' property.
     * @return the property value
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /** Property quality reason */
    public static final String QUALITY_REASON = "qualityReason";

    /**
     * Sets the value of the 'qualityReason' property.
     * @param newValue the new value of the property.
     */
    public void setQualityReason(String newValue) {
        // Null-aware compare. null to "x" fires, "x" to an equal "x" instance does not, "x" to
        // null fires, and null to null does not.
        if (qualityReason != newValue && (qualityReason == null || !qualityReason.equals(newValue))) {
            String oldValue = qualityReason;
            qualityReason = newValue;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    /**
     * Returns the value of the 'qualityReason' property.
     * @return the property value
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /** Child property comments */
    public static final String COMMENTS = "comments";

    /**
     * Sets the value of the 'comments' property.
     * @param newValue the new value of the property
     * @element-type Comment
     */
    public void setComments(CommentList newValue) {
        // Always notifies; use the two-argument form to replace the list silently.
        setComments(newValue, true);
    }

    /**
     * Returns the value of the 'comments' property.
     * @return the property value
     * @element-type Comment
     */
    public CommentList getComments() {
        // Never returns null; creates an empty list on first use.
        return getOrCreateComments(true);
    }

    /**
     * Sets the value of the 'comments' property an indicates
     * whether the enclosed notification is needed.
     * @param newValue the new property value
     * @param notify true if change notification is needed, otherwise false
     * @element-type Comment
     */
    public void setComments(CommentList newValue, boolean notify) {
        CommentList oldValue = comments;
        comments = newValue;
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode[] children = oldValue.getElements();
                int count = (children == null)? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeListener(commentsAdapter);
                }
            }
            oldValue.clear();
        }
        if (newValue != null) {
            ModelNode[] children = newValue.getElements();
            int count = (children == null)? 0 : children.length;
            if (count > 0 && commentsAdapter == null) {
                commentsAdapter = getFieldAdapter(COMMENTS);
            }
            for (int i = 0; i < count; i++) {
                children[i].addListener(commentsAdapter);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // The child's subscriptions are saved before it is handed to its tracker and
                    // put back in the finally block. The child ends with the same subscriptions
                    // whatever track or setChangeTracker does to them, even if tracking throws.
                    // The restore runs only when getSubscriptions returned a non-null array.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getSubscriptions();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            children[i].clearSubscriptions();
                            for (int j = 0; j < subscriptions.length; j++) {
                                children[i].addSubscription(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attached with the flag true, while stereotypes are attached with false.
            newValue.attachTo(this, COMMENTS, true);
        }
        else {
            commentsAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Returns comments property. If the comments property
     * is not initialized and create is true, then this method lazily
     * creates and sets the new comments list.
     * @return comments property.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && comments == null) {
            // Lazy creation goes through the non-notifying setter, so the first read records no
            // change.
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /** Property documentation */
    public static final String DOCUMENTATION = "documentation";

    /**
     * Sets the value of the 'documentation' property.
     * @param newValue the new value of the property.
     */
    public void setDocumentation(String newValue) {
        if (documentation != newValue && (documentation == null || !documentation.equals(newValue))) {
            String oldValue = documentation;
            documentation = newValue;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) newValue);
            registerChange();
            // Fired on every documentation change, always as false to true, whatever the previous
            // state was.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the value of the rendered 'documentation' property.
     * @return the property value
     */
    public String getRenderedDocumentation() {
        return getDocumentationText(true);
    }

    /**
     * Returns the value of the 'documentation' property.
     * @return the property value
     * @param render true to return rendered documentation if used,
     * otherwise plain text is returned
     */
    public String getDocumentationText(boolean render) {
        // Rich documentation wins whenever it is non-null. Only when it is null is the plain text
        // returned, passed through TextUtils.render if render is true. With documentation null and
        // plain "a", render true yields TextUtils.render("a") and render false yields "a".
        return (documentation != null)?
            documentation : (render)?
            TextUtils.render(documentationPlain) :
            documentationPlain;
    }

    /**
     * Sets the value of the 'documentation_plain' property.
     * @param newValue the new value of the property.
     */
    public void setDocumentationPlain(String newValue) {
        if (documentationPlain != newValue && (documentationPlain == null || !documentationPlain.equals(newValue))) {
            String oldValue = documentationPlain;
            documentationPlain = newValue;
            commitChange();
            // The plain-text setter fires under the DOCUMENTATION name too, so a listener on that
            // name cannot tell from the name which of the two fields changed.
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) newValue);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the value of the 'documentation_plain' property.
     * @return the property value
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /** Child property voices */
    public static final String VOICES = "voices";

    /**
     * Sets the value of the 'voices' property.
     * @param newValue the new value of the property
     * @element-type Voice
     */
    public void setVoices(VoiceList newValue) {
        // Always notifies; use the two-argument form to replace the list silently.
        setVoices(newValue, true);
    }

    /**
     * Returns the value of the 'voices' property.
     * @return the property value
     * @element-type Voice
     */
    public VoiceList getVoices() {
        // Never returns null; creates an empty list on first use.
        return getOrCreateVoices(true);
    }

    /**
     * Sets the value of the 'voices' property an indicates
     * whether the enclosed notification is needed.
     * @param newValue the new property value
     * @param notify true if change notification is needed, otherwise false
     * @element-type Voice
     */
    public void setVoices(VoiceList newValue, boolean notify) {
        VoiceList oldValue = voices;
        voices = newValue;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode[] children = oldValue.getElements();
                int count = (children == null)? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeListener(voicesAdapter);
                }
            }
            oldValue.clear();
        }
        if (newValue != null) {
            ModelNode[] children = newValue.getElements();
            int count = (children == null)? 0 : children.length;
            if (count > 0 && voicesAdapter == null) {
                voicesAdapter = getFieldAdapter(VOICES);
            }
            for (int i = 0; i < count; i++) {
                children[i].addListener(voicesAdapter);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // Same save-and-restore of subscriptions as for comments, so re-tracking a
                    // voice cannot change its subscription set.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getSubscriptions();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            children[i].clearSubscriptions();
                            for (int j = 0; j < subscriptions.length; j++) {
                                children[i].addSubscription(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            newValue.attachTo(this, VOICES, true);
        }
        else {
            voicesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Returns voices property. If the voices property
     * is not initialized and create is true, then this method lazily
     * creates and sets the new voices list.
     * @return voices property.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null) {
            // Lazy creation goes through the non-notifying setter, so the first read records no
            // change.
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /** Child property references */
    public static final String REFERENCES = "references";

    /**
     * Sets the value of the 'references' property.
     * @param newValue the new value of the property
     * @element-type Reference
     */
    public void setReferences(ReferenceList newValue) {
        // Always notifies; use the two-argument form to replace the list silently.
        setReferences(newValue, true);
    }

    /**
     * Returns the value of the 'references' property.
     * @return the property value
     * @element-type Reference
     */
    public ReferenceList getReferences() {
        // Never returns null; creates an empty list on first use.
        return getOrCreateReferences(true);
    }

    /**
     * Sets the value of the 'references' property an indicates
     * whether the enclosed notification is needed.
     * @param newValue the new property value
     * @param notify true if change notification is needed, otherwise false
     * @element-type Reference
     */
    public void setReferences(ReferenceList newValue, boolean notify) {
        ReferenceList oldValue = references;
        references = newValue;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode[] children = oldValue.getElements();
                int count = (children == null)? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeListener(referencesAdapter);
                }
            }
            oldValue.clear();
        }
        if (newValue != null) {
            ModelNode[] children = newValue.getElements();
            int count = (children == null)? 0 : children.length;
            if (count > 0 && referencesAdapter == null) {
                referencesAdapter = getFieldAdapter(REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                children[i].addListener(referencesAdapter);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // Same save-and-restore of subscriptions as for comments, so re-tracking a
                    // reference cannot change its subscription set.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getSubscriptions();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            children[i].clearSubscriptions();
                            for (int j = 0; j < subscriptions.length; j++) {
                                children[i].addSubscription(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            newValue.attachTo(this, REFERENCES, true);
        }
        else {
            referencesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Returns references property. If the references property
     * is not initialized and create is true, then this method lazily
     * creates and sets the new references list.
     * @return references property.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && references == null) {
            // Lazy creation goes through the non-notifying setter, so the first read records no
            // change.
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /** Property transit from */
    public static final String TRANSIT_FROM = "transitFrom";

    /**
     * Sets the value of the 'transitFrom' property.
     * @param newValue the new value of the property.
     */
    public void setTransitFrom(String newValue) {
        if (transitFrom != newValue && (transitFrom == null || !transitFrom.equals(newValue))) {
            String oldValue = transitFrom;
            transitFrom = newValue;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    /**
     * Returns the value of the 'transitFrom' property.
     * @return the property value
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /** Property transit to */
    public static final String TRANSIT_TO = "transitTo";

    /**
     * Sets the value of the 'transitTo' property.
     * @param newValue the new value of the property.
     */
    public void setTransitTo(String newValue) {
        if (transitTo != newValue && (transitTo == null || !transitTo.equals(newValue))) {
            String oldValue = transitTo;
            transitTo = newValue;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    /**
     * Returns the value of the 'transitTo' property.
     * @return the property value
     */
    public String getTransitTo() {
        return transitTo;
    }

    /** Child property pm status */
    public static final String PM_STATUS = "pmStatus";

    /**
     * Sets the value of the 'pmStatus' property.
     * @param newValue the new value of the property
     */
    public void setPmStatus(PmStatus newValue) {
        if (pmStatus != newValue) {
            PmStatus oldValue = pmStatus;
            pmStatus = newValue;
            commitChange();
            fireChange(PM_STATUS, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeListener(pmStatusAdapter);
            }
            if (newValue != null) {
                if (pmStatusAdapter == null) {
                    // One PmListener per property is created lazily and reused across values. The
                    // old value stops notifying it before the new value is hooked up.
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                }
                newValue.addListener(pmStatusAdapter);
            }
            else {
                // A null value drops the adapter, and the next non-null value gets a new one.
                pmStatusAdapter = null;
            }
        }
    }

    /**
     * Returns the value of the 'pmStatus' property.
     * @return the property value
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /** Child property pm difficulty */
    public static final String PM_DIFFICULTY = "pmDifficulty";

    /**
     * Sets the value of the 'pmDifficulty' property.
     * @param newValue the new value of the property
     */
    public void setPmDifficulty(PmDifficulty newValue) {
        if (pmDifficulty != newValue) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = newValue;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeListener(pmDifficultyAdapter);
            }
            if (newValue != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                }
                newValue.addListener(pmDifficultyAdapter);
            }
            else {
                pmDifficultyAdapter = null;
            }
        }
    }

    /**
     * Returns the value of the 'pmDifficulty' property.
     * @return the property value
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /** Child property pm priority */
    public static final String PM_PRIORITY = "pmPriority";

    /**
     * Sets the value of the 'pmPriority' property.
     * @param newValue the new value of the property
     */
    public void setPmPriority(PmPriority newValue) {
        if (pmPriority != newValue) {
            PmPriority oldValue = pmPriority;
            pmPriority = newValue;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeListener(pmPriorityAdapter);
            }
            if (newValue != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                }
                newValue.addListener(pmPriorityAdapter);
            }
            else {
                pmPriorityAdapter = null;
            }
        }
    }

    /**
     * Returns the value of the 'pmPriority' property.
     * @return the property value
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /** Child property pm version */
    public static final String PM_VERSION = "pmVersion";

    /**
     * Sets the value of the 'pmVersion' property.
     * @param newValue the new value of the property
     */
    public void setPmVersion(PmVersion newValue) {
        if (pmVersion != newValue) {
            PmVersion oldValue = pmVersion;
            pmVersion = newValue;
            commitChange();
            fireChange(PM_VERSION, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeListener(pmVersionAdapter);
            }
            if (newValue != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                }
                newValue.addListener(pmVersionAdapter);
            }
            else {
                pmVersionAdapter = null;
            }
        }
    }

    /**
     * Returns the value of the 'pmVersion' property.
     * @return the property value
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /** Child property pm iteration */
    public static final String PM_ITERATION = "pmIteration";

    /**
     * Sets the value of the 'pmIteration' property.
     * @param newValue the new value of the property
     */
    public void setPmIteration(PmIteration newValue) {
        if (pmIteration != newValue) {
            PmIteration oldValue = pmIteration;
            pmIteration = newValue;
            commitChange();
            fireChange(PM_ITERATION, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeListener(pmIterationAdapter);
            }
            if (newValue != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                }
                newValue.addListener(pmIterationAdapter);
            }
            else {
                pmIterationAdapter = null;
            }
        }
    }

    /**
     * Returns the value of the 'pmIteration' property.
     * @return the property value
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /** Child property pm phase */
    public static final String PM_PHASE = "pmPhase";

    /**
     * Sets the value of the 'pmPhase' property.
     * @param newValue the new value of the property
     */
    public void setPmPhase(PmPhase newValue) {
        if (pmPhase != newValue) {
            PmPhase oldValue = pmPhase;
            pmPhase = newValue;
            commitChange();
            fireChange(PM_PHASE, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeListener(pmPhaseAdapter);
            }
            if (newValue != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                }
                newValue.addListener(pmPhaseAdapter);
            }
            else {
                pmPhaseAdapter = null;
            }
        }
    }

    /**
     * Returns the value of the 'pmPhase' property.
     * @return the property value
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /** Child property pm discipline */
    public static final String PM_DISCIPLINE = "pmDiscipline";

    /**
     * Sets the value of the 'pmDiscipline' property.
     * @param newValue the new value of the property
     */
    public void setPmDiscipline(PmDiscipline newValue) {
        if (pmDiscipline != newValue) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = newValue;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeListener(pmDisciplineAdapter);
            }
            if (newValue != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                }
                newValue.addListener(pmDisciplineAdapter);
            }
            else {
                pmDisciplineAdapter = null;
            }
        }
    }

    /**
     * Returns the value of the 'pmDiscipline' property.
     * @return the property value
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /** Property pm author */
    public static final String PM_AUTHOR = "pmAuthor";

    /**
     * Sets the value of the 'pmAuthor' property.
     * @param newValue the new value of the property.
     */
    public void setPmAuthor(String newValue) {
        if (pmAuthor != newValue && (pmAuthor == null || !pmAuthor.equals(newValue))) {
            String oldValue = pmAuthor;
            pmAuthor = newValue;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    /**
     * Returns the value of the 'pmAuthor' property.
     * @return the property value
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /** Property pm create date time */
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

    /**
     * Sets the value of the 'pmCreateDateTime' property.
     * @param newValue the new value of the property.
     */
    public void setPmCreateDateTime(String newValue) {
        if (pmCreateDateTime != newValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = newValue;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    /**
     * Returns the value of the 'pmCreateDateTime' property.
     * @return the property value
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /** Property pm last modified */
    public static final String PM_LAST_MODIFIED = "pmLastModified";

    /**
     * Sets the value of the 'pmLastModified' property.
     * @param newValue the new value of the property.
     */
    public void setPmLastModified(String newValue) {
        if (pmLastModified != newValue && (pmLastModified == null || !pmLastModified.equals(newValue))) {
            String oldValue = pmLastModified;
            pmLastModified = newValue;
            commitChange();
            // Unlike the other setters, this one fires the change but does not call
            // registerChange.
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) newValue);
        }
    }

    /**
     * Returns the value of the 'pmLastModified' property.
     * @return the property value
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /** Property user id */
    public static final String USER_ID = "userID";

    /**
     * Sets the value of the 'userID' property.
     * @param newValue the new value of the property.
     */
    public void setUserId(String newValue) {
        if (userId != newValue && (userId == null || !userId.equals(newValue))) {
            String oldValue = userId;
            userId = newValue;
            commitChange();
            fireChange(USER_ID, (Object) oldValue, (Object) newValue);
            registerChange();
            // The ID manager is refreshed only after the field holds the new value and the change
            // has been fired. An unchanged or equal ID skips the refresh.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * Returns the value of the 'userID' property.
     * @return the property value
     */
    public String getUserId() {
        return userId;
    }

    /** Property user id last numeric value */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * Sets the value of the 'userIDLastNumericValue' property.
     * @param newValue the new value of the property.
     */
    public void setUserIdLastNumericValue(int newValue) {
        if (userIdLastNumericValue != newValue) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = newValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Returns the value of the 'userIDLastNumericValue' property.
     * @return the property value
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Returns the specified property descriptor.
     * @param name the property name
     * @return the property descriptor
     */
    @Override
    public PropertyDescriptor getPropertyDescriptor(String name) {
        if (STEREOTYPES.equals(name)) {
            // Asking for the stereotypes descriptor creates the stereotypes list if it does not
            // exist yet, without firing a change.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
        }
        else if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        else if (QUALITY_SCORE.equals(name)) {
            // Default -1 matches the unset marker used when writing.
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        else if (COMMENTS.equals(name)) {
            // The store is whatever setCollectionStore last supplied for COMMENTS. It is null if
            // that was never called. A new descriptor is built on every call.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsStore);
        }
        else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesStore);
        }
        else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesStore);
        }
        else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        else if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        }
        else if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        else if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        }
        else if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        }
        else if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        }
        else if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        }
        else if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        else if (PM_AUTHOR.equals(name)) {
            // The descriptor default is read from DefaultsProvider on each call, the same source
            // as the field initializer.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getDefaultCreateDateTime());
        }
        else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            // Default 0 matches the field initializer and the write-skip rule.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        else {
            return super.getPropertyDescriptor(name);
        }
    }

    /**
     * Returns adapter for the specified field.
     * @param name the field name
     * @return the field adapter.
     */
    @Override
    public FieldAdapter getFieldAdapter(String name) {
        // Adapters for the list properties are created on first request and cached in their
        // fields. The list setters read them from here and reset them to null when the list is set
        // to null.
        if (STEREOTYPES.equals(name)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesAdapter;
        }
        else if (COMMENTS.equals(name)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, COMMENTS);
            }
            return commentsAdapter;
        }
        else if (VOICES.equals(name)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, VOICES);
            }
            return voicesAdapter;
        }
        else if (REFERENCES.equals(name)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, REFERENCES);
            }
            return referencesAdapter;
        }
        else {
            return super.getFieldAdapter(name);
        }
    }

    /**
     * Writes this model element using the specified write context.
     * @param context the write context
     * @throws IOException if writing fails
     */
    @Override
    protected XmlElement writeProperties(WriteContext context) throws IOException {
        XmlElement element = super.writeProperties(context);
        // Stereotypes are written as a child with the flag false, while tagged values, comments,
        // voices and references use true.
        if (stereotypes != null) {
            writeChild(element, context, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, context, TAGGED_VALUES, taggedValues, true);
        }
        // The unset marker -1 is not written, so a missing attribute means no score.
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(element, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION, documentation);
        }
        // Skips only the empty default; a null value is still passed to writeString. The stored
        // name is "documentation_plain", not DOCUMENTATION.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(element, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Written unconditionally, unlike the other string properties, which are skipped when
        // null.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(element, USER_ID, userId);
        }
        // The default 0 is not written.
        if (userIdLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return element;
    }

    /**
     * Reads the properties of this model element using the given XML element and
     * XML reader.
     * @param reference the XML element representation that to read
     * @param reader read context
     * @param options read options
     * @throws IOException if reading fails
     * @throws ReadException if the element can't be read
     */
    @Override
    protected void readProperties(XmlElement reference, XmlReader reader, ReadOptions options) throws IOException, ReadException {
        super.readProperties(reference, reader, options);
        // The current list is passed in, and the property is replaced only when readChild returns
        // a list. An absent child leaves the current tagged values as they are.
        TaggedValueList readTaggedValues = (TaggedValueList)readChild(reference, reader, TAGGED_VALUES, taggedValues, true, options);
        if (readTaggedValues != null) {
            setTaggedValues(readTaggedValues);
        }
        setQualityScore(readInt(reference, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(reference, QUALITY_REASON, qualityReason));
        ModelNode[] readComments= readChildren(reference, reader, COMMENTS, (ModelNode[])null, true, options);
        // An absent comments child clears the property to null; it does not leave the old list in
        // place. A present one replaces it with a new list holding the read nodes in file order.
        if (readComments == null) {
            setComments((CommentList)null);
        }
        else {
            int size = readComments.length;
            setComments(new CommentList());
            for (int i = 0; i < size; i++) {
                comments.add(readComments[i]);
            }
        }
        // Each string is read with the current value as fallback, and the setter fires only when
        // the result differs.
        setDocumentation(readString(reference, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(reference, "documentation_plain", documentationPlain));
        ModelNode[] readVoices= readChildren(reference, reader, VOICES, (ModelNode[])null, true, options);
        if (readVoices == null) {
            setVoices((VoiceList)null);
        }
        else {
            int size = readVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < size; i++) {
                voices.add(readVoices[i]);
            }
        }
        ModelNode[] readReferences= readChildren(reference, reader, REFERENCES, (ModelNode[])null, true, options);
        if (readReferences == null) {
            setReferences((ReferenceList)null);
        }
        else {
            int size = readReferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < size; i++) {
                references.add(readReferences[i]);
            }
        }
        setTransitFrom(readString(reference, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(reference, TRANSIT_TO, transitTo));
        // Unlike the other strings, the fallback here is null rather than the current field.
        setPmAuthor(readString(reference, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(reference, PM_CREATE_DATE_TIME, (String)null));
        // Last-modified is read with the current value as fallback and, through its setter, does
        // not register a change.
        setPmLastModified(readString(reference, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(reference, USER_ID, userId));
        setUserIdLastNumericValue(readInt(reference, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    /**
     * Reads the remaining properties of this model element using the
     * given XML element and XML reader.
     * @param reference the XML element representation that to read
     * @param reader read context
     * @param options read options
     * @throws IOException if reading fails
     * @throws ReadException if the element can't be read
     */
    @Override
    protected void readRemainingProperties(XmlElement reference, XmlReader reader, ReadOptions options) throws IOException, ReadException {
        super.readRemainingProperties(reference, reader, options);
        // Stereotypes and the pm* children are read in this second pass, not in readProperties.
        // Stereotypes use the flag false where comments, voices and references use true.
        ModelNode[] readStereotypes= readChildren(reference, reader, STEREOTYPES, (ModelNode[])null, false, options);
        // An absent stereotypes child sets the property to null. The next getStereotypes call then
        // creates an empty list again.
        if (readStereotypes == null) {
            setStereotypes((StereotypeList)null);
        }
        else {
            int size = readStereotypes.length;
            // Built with this element as owner, as in getOrCreateStereotypes, then filled in file
            // order.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < size; i++) {
                stereotypes.add(readStereotypes[i]);
            }
        }
        // Each pm* child is replaced only when present in the file; an absent one keeps its
        // current value.
        PmStatus readPmStatus = (PmStatus)readChild(reference, reader, PM_STATUS, pmStatus, false, options);
        if (readPmStatus != null) {
            setPmStatus(readPmStatus);
        }
        PmDifficulty readPmDifficulty = (PmDifficulty)readChild(reference, reader, PM_DIFFICULTY, pmDifficulty, false, options);
        if (readPmDifficulty != null) {
            setPmDifficulty(readPmDifficulty);
        }
        PmPriority readPmPriority = (PmPriority)readChild(reference, reader, PM_PRIORITY, pmPriority, false, options);
        if (readPmPriority != null) {
            setPmPriority(readPmPriority);
        }
        PmVersion readPmVersion = (PmVersion)readChild(reference, reader, PM_VERSION, pmVersion, false, options);
        if (readPmVersion != null) {
            setPmVersion(readPmVersion);
        }
        PmIteration readPmIteration = (PmIteration)readChild(reference, reader, PM_ITERATION, pmIteration, false, options);
        if (readPmIteration != null) {
            setPmIteration(readPmIteration);
        }
        PmPhase readPmPhase = (PmPhase)readChild(reference, reader, PM_PHASE, pmPhase, false, options);
        if (readPmPhase != null) {
            setPmPhase(readPmPhase);
        }
        PmDiscipline readPmDiscipline = (PmDiscipline)readChild(reference, reader, PM_DISCIPLINE, pmDiscipline, false, options);
        if (readPmDiscipline != null) {
            setPmDiscipline(readPmDiscipline);
        }
    }

    /**
     * Sets the element reference for the specified property name.
     * @param name the property name
     * @param reference the value of the property, replaces the old value
     * @return true if the property is handled, otherwise false
     */
    @Override
    public boolean setReference(String name, ElementReference reference) {
        if (STEREOTYPES.equals(name)) {
            // Unlike comments, voices and references, a null reference is not turned into a null
            // list. It is passed into the StereotypeListImpl constructor.
            setStereotypes(new StereotypeListImpl(this, (ElementList)reference));
            return true;
        }
        else if (COMMENTS.equals(name)) {
            // A null reference clears the property; otherwise the reference is wrapped in a new
            // CommentList.
            setComments((reference == null)? null : new CommentList((ElementList)reference));
            return true;
        }
        else if (VOICES.equals(name)) {
            setVoices((reference == null)? null : new VoiceList((ElementList)reference));
            return true;
        }
        else if (REFERENCES.equals(name)) {
            setReferences((reference == null)? null : new ReferenceList((ElementList)reference));
            return true;
        }
        else {
            return super.setReference(name, reference);
        }
    }

    /**
     * Returns the element reference for the specified property name.
     * @param name the property name
     * @return the property value
     */
    @Override
    public ElementReference getReference(String name) {
        // Each branch goes through the lazy getter, so for these four names the result is never
        // null and calling this may create the list.
        if (STEREOTYPES.equals(name)) {
            return getStereotypes();
        }
        else if (COMMENTS.equals(name)) {
            return getComments();
        }
        else if (VOICES.equals(name)) {
            return getVoices();
        }
        else if (REFERENCES.equals(name)) {
            return getReferences();
        }
        else {
            return super.getReference(name);
        }
    }

    /**
     * Sets the model node for the specified property name.
     * @param name the property name
     * @param node the value of the property, replaces the old value
     * @return true if the property is handled, otherwise false
     */
    @Override
    public boolean setChildProperty(String name, ModelNode node) {
        // Tagged values and the pm* values are single child nodes; the list properties are reached
        // through setReference and setCollection instead.
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList)node);
            return true;
        }
        else if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus)node);
            return true;
        }
        else if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty)node);
            return true;
        }
        else if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority)node);
            return true;
        }
        else if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion)node);
            return true;
        }
        else if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration)node);
            return true;
        }
        else if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase)node);
            return true;
        }
        else if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline)node);
            return true;
        }
        else {
            return super.setChildProperty(name, node);
        }
    }

    /**
     * Returns the model node for the specified property name.
     * @param name the property name
     * @return the model node representing the property
     */
    @Override
    public ModelNode getChildProperty(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        else if (PM_STATUS.equals(name)) {
            return getPmStatus();
        }
        else if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        }
        else if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        }
        else if (PM_VERSION.equals(name)) {
            return getPmVersion();
        }
        else if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        }
        else if (PM_PHASE.equals(name)) {
            return getPmPhase();
        }
        else if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        }
        else {
            return super.getChildProperty(name);
        }
    }

    /**
     * Sets the model node for the specified tagged value property name.
     * @param name the property name
     * @param value the new model node
     * @return true if name a valid property name, otherwise false
     */
    @Override
    public boolean setTaggedValuesChild(String name, ModelNode value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        else {
            return super.setTaggedValuesChild(name, value);
        }
    }

    /**
     * Returns the model node for the specified tagged value property name.
     * @param name the property name
     * @return the property value
     */
    @Override
    public ModelNode getTaggedValuesChild(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        else {
            return super.getTaggedValuesChild(name);
        }
    }

    /**
     * Returns true if any (direct) children has been modified, otherwise false.
     */
    @Override
    protected boolean hasDirtyChildren() {
        // Reports true as soon as one comment, voice or reference reports isOwnedByDiagram, or the
        // tagged value list does. The parent check runs only if none does. Stereotypes and the pm*
        // children are not checked, and each list element must be a ModelElement or the cast
        // fails.
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                if (((ModelElement)iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement)iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement)iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // Tagged values are checked as one node, not per element.
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        else {
            return super.hasDirtyChildren();
        }
    }

    /**
     * Sets the value of 'int' type property.
     * @param name the property name
     * @param newValue the new value of the property
     * @return true if name represents a valid property, otherwise false
     */
    @Override
    public boolean setIntProperty(String name, int newValue) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(newValue);
            return true;
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(newValue);
            return true;
        }
        else {
            return super.setIntProperty(name, newValue);
        }
    }

    /**
     * Returns the value of 'int' type property.
     * @param name the property name
     * @return the property value
     */
    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIdLastNumericValue();
        }
        else {
            return super.getIntProperty(name);
        }
    }

    /**
     * Returns the value of 'String' type property.
     * @param name the property name
     * @return the property value
     */
    @Override
    public String getStringProperty(String name) {
        // An unset score comes back as "-1" rather than null. The numeric properties have no
        // branch in setStringProperty, so they are read-only through the string API here.
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        else if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        }
        else if (DOCUMENTATION.equals(name)) {
            // Through the generic string API, DOCUMENTATION means the plain text. The rich form is
            // reached through getDocumentationProperty and setDocumentationProperty.
            return getDocumentationPlain();
        }
        else if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        }
        else if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        }
        else if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        }
        else if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        }
        else if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        }
        else if (USER_ID.equals(name)) {
            return getUserId();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            // The default shows as "0".
            return String.valueOf(getUserIdLastNumericValue());
        }
        else {
            return super.getStringProperty(name);
        }
    }

    /**
     * Sets the value of 'String' type property.
     * @param name the property name
     * @param newValue the new value of the property
     * @return true if name represents a valid property, otherwise false
     */
    @Override
    public boolean setStringProperty(String name, String newValue) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(newValue);
            return true;
        }
        else if (DOCUMENTATION.equals(name)) {
            // Sets the plain text, not the rich documentation, to match getStringProperty.
            setDocumentationPlain(newValue);
            return true;
        }
        else if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(newValue);
            return true;
        }
        else if (TRANSIT_TO.equals(name)) {
            setTransitTo(newValue);
            return true;
        }
        else if (PM_AUTHOR.equals(name)) {
            setPmAuthor(newValue);
            return true;
        }
        else if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(newValue);
            return true;
        }
        else if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(newValue);
            return true;
        }
        else if (USER_ID.equals(name)) {
            setUserId(newValue);
            return true;
        }
        else {
            return super.setStringProperty(name, newValue);
        }
    }

    /**
     * Sets element reference for the specified collection property name.
     * @param name the property name
     * @param reference the value of the property, replaces the old value.
     * @return true if name represents a valid property, otherwise false
     */
    @Override
    public boolean setCollection(String name, ElementReference reference) {
        // Same mapping as setReference for these three names. Stereotypes have no branch here and
        // go to the parent.
        if (COMMENTS.equals(name)) {
            setComments((reference == null)? null : new CommentList((ElementList)reference));
            return true;
        }
        else if (VOICES.equals(name)) {
            setVoices((reference == null)? null : new VoiceList((ElementList)reference));
            return true;
        }
        else if (REFERENCES.equals(name)) {
            setReferences((reference == null)? null : new ReferenceList((ElementList)reference));
            return true;
        }
        else {
            return super.setCollection(name, reference);
        }
    }

    /**
     * Returns the element reference for the specified property name.
     * @param name the property name
     * @return the current value of the property
     */
    @Override
    public ElementReference getCollection(String name) {
        // Goes through the lazy getters, so the result is never null for these names.
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        else if (VOICES.equals(name)) {
            return getVoices();
        }
        else if (REFERENCES.equals(name)) {
            return getReferences();
        }
        else {
            return super.getCollection(name);
        }
    }

    /**
     * Sets the (command) collection factory store for the specified property name.
     * @param name the property name
     * @param store the collection factory store
     */
    @Override
    public void setCollectionStore(String name, ElementFactory store) {
        // The stored factories are handed to the ElementCommand descriptors in
        // getPropertyDescriptor. Names not handled here go to the parent.
        if (COMMENTS.equals(name)) {
            commentsStore = store;
        }
        else if (VOICES.equals(name)) {
            voicesStore = store;
        }
        else if (REFERENCES.equals(name)) {
            referencesStore = store;
        }
        else {
            super.setCollectionStore(name, store);
        }
    }

    /**
     * Sets the value of a documentation property.
     * @param name the property name
     * @param newValue the new value of the property.
     * @return true if property name represents a valid documentation property, otherwise false
     */
    @Override
    public boolean setDocumentationProperty(String name, String newValue) {
        // Only DOCUMENTATION is handled; it sets the rich documentation and fires the
        // htmlDocumentation change.
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(newValue);
            return true;
        }
        return super.setDocumentationProperty(name, newValue);
    }

    /**
     * Returns the value of documentation property.
     * @param name the property name
     * @param render true to return rendered documentation, otherwise
     * plain text is returned
     */
    @Override
    public String getDocumentationProperty(String name , boolean render) {
        if (DOCUMENTATION.equals(name)) {
            // Follows getDocumentationText precedence: rich documentation if non-null, otherwise
            // plain text, rendered when asked.
            return getDocumentationText(render);
        }
        else {
            return super.getDocumentationProperty(name, render);
        }
    }
}
