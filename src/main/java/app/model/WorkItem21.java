/*
 * Defines an abstract model element that adds quality, documentation, project-management, identity
 * and three element-list properties on top of ModelElement35. Most scalar setters skip unchanged
 * values; otherwise they assign the field, call commitChange, fire a change event keyed by one of
 * the constants below, and call registerChange. The string-keyed dispatch methods (setIntProperty,
 * getPropertyValue, setStringProperty, setElementProperty and the collection variants) route a key
 * constant to those setters and pass any other key to the superclass. The comment, voice and
 * reference lists each have a replace routine that moves a per-list listener off the old items and
 * onto the new ones. buildSaveStateInner writes non-default values to XML, and loadChildren and
 * loadExtras read them back through the same setters, so loading fires the usual change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base: concrete subclasses choose the ElementType handed to ModelElement35, and inherit
 * every property handled below.
 */
public abstract class WorkItem21 extends ModelElement35 {
    public WorkItem21(ElementType elementType) {
        super(elementType);
    }

    /**
     * Each key is used as the change-event name in its setter, as the dispatch key in the property
     * methods, and as the XML name in save and load, so renaming a constant changes all of these
     * together.
     */
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    public static final String QUALITY_REASON_KEY = "qualityReason";
    public static final String COMMENTS_KEY = "comments";
    public static final String DOCUMENTATION_KEY = "documentation";
    public static final String VOICES_KEY = "voices";
    public static final String REFERENCES_KEY = "references";
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    public static final String TRANSIT_TO_KEY = "transitTo";
    public static final String PM_STATUS_KEY = "pmStatus";
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    public static final String PM_PRIORITY_KEY = "pmPriority";
    public static final String PM_VERSION_KEY = "pmVersion";
    public static final String PM_ITERATION_KEY = "pmIteration";
    public static final String PM_PHASE_KEY = "pmPhase";
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
    public static final String PM_AUTHOR_KEY = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
    public static final String USER_ID_KEY = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    public static final String TYPE_KEY = "type";
    public static final String DB_TYPE_KEY = "dbType";

    /**
     * -1 is the initial value; buildSaveStateInner writes the score only when it differs from -1,
     * and getProperty passes -1 as the last argument of the score's descriptor.
     */
    private int qualityScore = -1;

    /**
     * Plain int comparison, so setting the same score twice fires nothing. The field is assigned
     * before the events, so a listener that calls getQualityScore during fireIntChange already
     * sees the new value.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int old = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, old, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    private String qualityReason = null;

    public void setQualityReason(String qualityReason) {
        // Null-safe change test: both null gives no change; old null and new "x" passes the first
        // test and the null check; old "x" and new null passes because "x".equals(null) is false;
        // equal but distinct strings fail the equals test and fire nothing.
        if (this.qualityReason != qualityReason && (this.qualityReason == null ||
                !this.qualityReason.equals(qualityReason))) {
            String old = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON_KEY, old, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Lazily created by getComments through ensureComments, so the field can stay null until
     * something reads it.
     */
    private CommentList comments = null;
    /**
     * Listener added to each comment item's referenced-by set; one instance is shared by all items
     * of the current list and is obtained through getReferenceProperty.
     */
    private ChangeListener2 commentsLink;
    /**
     * Factory recorded by onChange for the comments key and later passed to the Comments
     * descriptor built in getProperty; it stays null until onChange supplies one.
     */
    private ElementFactory5 commentsSource;

    /**
     * Always passes true, so a replacement through this setter commits, fires and registers the
     * change, even when the new list is null.
     */
    public void setComments(CommentList comments) {
        replaceComments(comments, true);
    }

    public CommentList getComments() {
        // Never returns null here: ensureComments(true) installs an empty CommentList when the
        // field is null, and does so without firing a change event, so a plain read does not look
        // like an edit.
        return this.ensureComments(true);
    }

    /**
     * Swaps the list in three stages: detach the old items and release the old list, link and
     * re-track the new items and attach the list to this element, then optionally announce the
     * change. The field is assigned first, so code triggered by release or attach already sees the
     * new list.
     */
    public void replaceComments(CommentList elements, boolean reg) {
        CommentList old = this.comments;
        this.comments = elements;
        // Old items are unlinked only when a listener exists; a list that held no items when it
        // was installed may never have created one.
        if (old != null) {
            if (this.commentsLink != null) {
                ModelNode2[] items = old.getElements();
                int count = items == null ? 0 : items.length;
                for (int i = 0; i < count; ++i) {
                    items[i].removeReferencedBy(this.commentsLink);
                }
            }

            // Release happens after every old item has dropped the listener, so the old list is no
            // longer referenced from its items' side when it is released.
            old.release();
        }

        if (elements != null) {
            ModelNode2[] items = elements.getElements();
            int count = items == null ? 0 : items.length;
            // The listener is created only for a non-empty list. Example: installing an empty
            // CommentList leaves commentsLink null; installing a list of two comments creates it
            // once and both items share it.
            if (count > 0 && this.commentsLink == null) {
                this.commentsLink = this.getReferenceProperty("comments");
            }

            for (int i = 0; i < count; ++i) {
                items[i].addReferencedBy(this.commentsLink);
                // Items that already carry a change tracker get it re-registered for their new
                // owner; items without one are skipped.
                ChangeTracker tracker = items[i].getChangeTracker();
                if (tracker != null) {
                    // reinstall the tracker while keeping the item's subscriptions
                    Subscription[] subs = null;

                    // The item's view subscriptions are captured before track and setChangeTracker
                    // run, and the finally block clears and re-adds exactly those subscriptions,
                    // so the item ends with its original views even if track throws. If
                    // getModelViewArray itself throws, subs stays null and no views are touched.
                    try {
                        subs = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            items[i].clearViewsNoCheck();

                            for (int j = 0; j < subs.length; ++j) {
                                items[i].addModelView(subs[j]);
                            }
                        }

                    }
                }
            }

            // Attaches the list under the comments key after all items are linked, so the list is
            // bound to this element only once its items reference it.
            elements.attach(this, "comments", true);
        } else {
            // A null list drops the listener, so the next non-empty list gets a fresh one from
            // getReferenceProperty.
            this.commentsLink = null;
        }

        // reg is false only when ensureComments builds the initial empty list; every other path
        // announces the replacement with the old and new list objects.
        if (reg) {
            this.commitChange();
            this.fireChange("comments", old, elements);
            this.registerChange();
        }

    }

    /**
     * With false the current field is returned as is and may be null; with true a missing list is
     * created silently through replaceComments(…, false).
     */
    protected CommentList ensureComments(boolean b) {
        if (b && this.comments == null) {
            this.replaceComments(new CommentList(), false);
        }

        return this.comments;
    }

    /**
     * Rich documentation text; when non-null it takes precedence over documentationPlain in
     * renderDocumentation.
     */
    private String documentation = null;
    /**
     * Starts as an empty string rather than null, so renderDocumentation returns "" in plain mode
     * and TextUtils.toHtml of "" in HTML mode for a fresh element.
     */
    private String documentationPlain = "";

    @Override
    public String getStringPropertyFlag(String fieldName, boolean isHTMLRequested) {
        // Routes only the documentation key to renderDocumentation, so the returned text depends
        // on the isHTMLRequested flag; every other key goes to the superclass.
        if (DOCUMENTATION_KEY.equals(fieldName)) {
            return renderDocumentation(isHTMLRequested);
        }
        return super.getStringPropertyFlag(fieldName, isHTMLRequested);
    }

    @Override
    public boolean setStringPropertyB(String fieldName, String value) {
        // This entry point writes the rich documentation field, whereas setStringProperty with the
        // same key writes documentationPlain.
        if (DOCUMENTATION_KEY.equals(fieldName)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(fieldName, value);
    }

    public void setDocumentation(String value) {
        // Same null-safe change test as setQualityReason.
        if (documentation != value && (
                documentation == null ||
                        !documentation.equals(value))) {
            String old = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, old, value);
            registerChange();
            // After the documentation event, a boolean htmlDocumentation change from false to true
            // is fired on every real change, independent of the text's content.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationHtml() {
        return renderDocumentation(true);
    }

    public String renderDocumentation(boolean isHTMLRequested) {
        // Example: with documentation "A" and documentationPlain "b", both modes return "A"; with
        // documentation null, plain mode returns "b" and HTML mode returns TextUtils.toHtml("b").
        if (documentation != null) {
            return documentation;
        }
        if (isHTMLRequested) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    public void setDocumentationPlain(String value) {
        // Same null-safe change test; setting the same plain text twice fires nothing.
        if (documentationPlain != value && (
                documentationPlain == null ||
                        !documentationPlain.equals(value))) {
            String old = documentationPlain;
            documentationPlain = value;
            commitChange();
            // Fires under DOCUMENTATION_KEY, the same event name as setDocumentation, so a
            // listener cannot tell from the key which of the two fields changed, but old and new
            // values show which one.
            fireChange(DOCUMENTATION_KEY, old, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Voice list, created on first read by getVoices and replaced as a whole by setVoices or
     * replaceVoices.
     */
    private VoiceList voices = null;
    /**
     * Listener shared by all items of the current voice list; created lazily through
     * getReferenceProperty and cleared when the list is set to null.
     */
    private ChangeListener2 voicesLink;
    /**
     * Factory recorded by onChange for the voices key and handed to the Voices descriptor in
     * getProperty.
     */
    private ElementFactory5 voicesSource;

    public void setVoices(VoiceList voices) {
        // Always announces the replacement, including a replacement with null.
        replaceVoices(voices, true);
    }

    public VoiceList getVoices() {
        // Creates an empty VoiceList silently on first access, so the result is not null.
        return ensureVoices(true);
    }

    /**
     * Follows the same steps as replaceComments for the voice list: unlink and release the old
     * list, link, re-track and attach the new one, then fire only if requested.
     */
    public void replaceVoices(VoiceList elems, boolean fire) {
        VoiceList old = voices;
        voices = elems;
        if (old != null) {
            if (voicesLink != null) {
                ModelNode2[] oldItems = old.getElements();
                int count = (oldItems == null) ? 0 : oldItems.length;
                for (int i = 0; i < count; i++) {
                    oldItems[i].removeReferencedBy(voicesLink);
                }
            }
            old.release();
        }
        if (elems != null) {
            ModelNode2[] items = elems.getElements();
            int count = (items == null) ? 0 : items.length;
            // The listener is created only when the new list has at least one item; an empty list
            // leaves voicesLink as it was.
            if (count > 0 && voicesLink == null) {
                voicesLink = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < count; i++) {
                items[i].addReferencedBy(voicesLink);
                ChangeTracker tracker = items[i].getChangeTracker();
                if (tracker != null) {
                    // reinstall the tracker while keeping the item's subscriptions
                    Subscription subs[] = null;
                    // The finally block restores the item's captured view subscriptions after
                    // re-tracking, even if track or setChangeTracker throws.
                    try {
                        subs = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                items[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Binds the new list to this element under the voices key once every item carries the
            // listener.
            elems.attach(this, VOICES_KEY, true);
        } else {
            voicesLink = null;
        }
        // fire is false only on the lazy-creation path in ensureVoices.
        if (fire) {
            commitChange();
            fireChange(VOICES_KEY, old, elems);
            registerChange();
        }
    }

    /**
     * ensure false returns the field unchanged, possibly null; ensure true installs an empty list
     * without firing an event.
     */
    protected VoiceList ensureVoices(boolean ensure) {
        if (ensure && voices == null) {
            replaceVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Reference list, created on first read by getReferences and replaced as a whole by
     * setReferences or replaceReferences.
     */
    private ReferenceList references = null;
    /**
     * Listener shared by all items of the current reference list; created by getReferenceProperty
     * and cleared when the list becomes null.
     */
    private ChangeListener2 referencesLink;
    /**
     * Factory recorded by onChange for the references key and handed to the References descriptor
     * in getProperty.
     */
    private ElementFactory5 referencesSource;

    public void setReferences(ReferenceList references) {
        // Always announces the replacement through replaceReferences with fire set to true.
        replaceReferences(references, true);
    }

    public ReferenceList getReferences() {
        // Never null: an empty ReferenceList is installed silently on first access.
        return ensureReferences(true);
    }

    /**
     * Same three-stage replacement as replaceComments, keyed by REFERENCES_KEY.
     */
    public void replaceReferences(ReferenceList elems, boolean fire) {
        ReferenceList old = this.references;
        this.references = elems;
        if (old != null) {
            // Old items are unlinked only when a listener was ever created for them.
            if (referencesLink != null) {
                ModelNode2[] oldItems = old.getElements();
                int count = (oldItems == null) ? 0 : oldItems.length;
                for (int i = 0; i < count; i++) {
                    oldItems[i].removeReferencedBy(referencesLink);
                }
            }
            // Release comes after the unlinking loop, so each old item has dropped the listener
            // first.
            old.release();
        }
        if (elems != null) {
            ModelNode2[] items = elems.getElements();
            int count = (items == null) ? 0 : items.length;
            if (count > 0 && referencesLink == null) {
                referencesLink = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < count; i++) {
                items[i].addReferencedBy(referencesLink);
                ChangeTracker tracker = items[i].getChangeTracker();
                if (tracker != null) {
                    // reinstall the tracker while keeping the item's subscriptions
                    Subscription subs[] = null;
                    // Captures the item's subscriptions before re-tracking and re-adds them in the
                    // finally block, so the views survive even when tracking throws.
                    try {
                        subs = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                items[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Attaches the list under the references key after all items are linked.
            elems.attach(this, REFERENCES_KEY, true);
        } else {
            referencesLink = null;
        }
        if (fire) {
            commitChange();
            fireChange(REFERENCES_KEY, old, elems);
            registerChange();
        }
    }

    /**
     * ensure false may return null; ensure true creates an empty list without an event.
     */
    protected ReferenceList ensureReferences(boolean ensure) {
        if (ensure && references == null) {
            replaceReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Free-text field; null until set and saved only when non-null.
     */
    private String transitFrom = null;

    public void setTransitFrom(String transitFrom) {
        // Same null-safe change test as setQualityReason.
        if (this.transitFrom != transitFrom && (this.transitFrom == null ||
                !this.transitFrom.equals(transitFrom))) {
            String old = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, old, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Free-text field paired with transitFrom; null until set and saved only when non-null.
     */
    private String transitTo = null;

    public void setTransitTo(String transitTo) {
        // Same null-safe change test as setQualityReason.
        if (this.transitTo != transitTo && (this.transitTo == null ||
                !this.transitTo.equals(transitTo))) {
            String old = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO_KEY, old, transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Referenced project-management element; unlike the string fields it is saved as a child
     * element and loaded in loadExtras.
     */
    private PmStatus pmStatus = null;
    /**
     * PmListener registered on the current status element; kept while the value changes between
     * non-null elements.
     */
    private ChangeListener2 pmStatusLink;

    /**
     * The change is fired before the listener moves from the old value to the new one. One
     * PmListener is reused across values until the field becomes null.
     */
    public void setPmStatus(PmStatus pmStatus) {
        // Compares references only, so an equal but distinct PmStatus object still counts as a
        // change and moves the listener.
        if (this.pmStatus != pmStatus) {
            PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS_KEY, old, pmStatus);
            registerChange();

            // The old element is unlinked with the same listener instance that was added to it, so
            // removal matches the earlier add. Example: switching from status A to B removes the
            // listener from A, then adds that same listener to B.
            if (old != null) {
                old.removeReferencedBy(pmStatusLink);
            }
            if (pmStatus != null) {
                if (pmStatusLink == null) {
                    pmStatusLink = new PmListener(this, PM_STATUS_KEY);
                }
                pmStatus.addReferencedBy(pmStatusLink);
            } else {
                // Setting null discards the listener; the next non-null status creates a new
                // PmListener.
                pmStatusLink = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyLink;

    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        // Same pattern as setPmStatus: identity comparison, events first, then the single
        // PmListener moves from the old difficulty to the new one.
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, old, pmDifficulty);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmDifficultyLink);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyLink == null) {
                    pmDifficultyLink = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyLink);
            } else {
                // Null value drops the listener so a fresh one is built for the next difficulty.
                pmDifficultyLink = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityLink;

    public void setPmPriority(PmPriority pmPriority) {
        // Same pattern as setPmStatus, keyed by PM_PRIORITY_KEY.
        if (this.pmPriority != pmPriority) {
            PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, old, pmPriority);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmPriorityLink);
            }
            if (pmPriority != null) {
                if (pmPriorityLink == null) {
                    pmPriorityLink = new PmListener(this, PM_PRIORITY_KEY);
                }
                pmPriority.addReferencedBy(pmPriorityLink);
            } else {
                // Null value drops the priority listener.
                pmPriorityLink = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionLink;

    public void setPmVersion(PmVersion pmVersion) {
        // Same pattern as setPmStatus, keyed by PM_VERSION_KEY.
        if (this.pmVersion != pmVersion) {
            PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION_KEY, old, pmVersion);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmVersionLink);
            }
            if (pmVersion != null) {
                if (pmVersionLink == null) {
                    pmVersionLink = new PmListener(this, PM_VERSION_KEY);
                }
                pmVersion.addReferencedBy(pmVersionLink);
            } else {
                // Null value drops the version listener.
                pmVersionLink = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationLink;

    public void setPmIteration(PmIteration pmIteration) {
        // Same pattern as setPmStatus, keyed by PM_ITERATION_KEY.
        if (this.pmIteration != pmIteration) {
            PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, old, pmIteration);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmIterationLink);
            }
            if (pmIteration != null) {
                if (pmIterationLink == null) {
                    pmIterationLink = new PmListener(this, PM_ITERATION_KEY);
                }
                pmIteration.addReferencedBy(pmIterationLink);
            } else {
                // Null value drops the iteration listener.
                pmIterationLink = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseLink;

    public void setPmPhase(PmPhase pmPhase) {
        // Same pattern as setPmStatus, keyed by PM_PHASE_KEY.
        if (this.pmPhase != pmPhase) {
            PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE_KEY, old, pmPhase);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmPhaseLink);
            }
            if (pmPhase != null) {
                if (pmPhaseLink == null) {
                    pmPhaseLink = new PmListener(this, PM_PHASE_KEY);
                }
                pmPhase.addReferencedBy(pmPhaseLink);
            } else {
                // Null value drops the phase listener.
                pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineLink;

    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        // Same pattern as setPmStatus, keyed by PM_DISCIPLINE_KEY.
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, old, pmDiscipline);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmDisciplineLink);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineLink == null) {
                    pmDisciplineLink = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                pmDiscipline.addReferencedBy(pmDisciplineLink);
            } else {
                // Null value drops the discipline listener.
                pmDisciplineLink = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Initialised from the DefaultsProvider singleton when the instance is constructed;
     * getProperty asks the provider again each time it builds the author descriptor.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    public void setPmAuthor(String pmAuthor) {
        // Same null-safe change test as setQualityReason.
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null ||
                !this.pmAuthor.equals(pmAuthor))) {
            String old = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR_KEY, old, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Initialised from DefaultsProvider when the instance is constructed, so each new element
     * carries the value the provider returns at that moment.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    public void setPmCreateDateTime(String pmCreateDateTime) {
        // Same null-safe change test as setQualityReason.
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null ||
                !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, old, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    private String pmLastModified = null;

    public void setPmLastModified(String pmLastModified) {
        // Same null-safe change test as setQualityReason.
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null ||
                !this.pmLastModified.equals(pmLastModified))) {
            String old = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, old, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    private String userId = null;

    public void setUserId(String userId) {
        // Same null-safe change test as setQualityReason.
        if (this.userId != userId && (this.userId == null ||
                !this.userId.equals(userId))) {
            String old = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(USER_ID_KEY, old, userId);
            registerChange();
            // Runs only when the id actually changed, and after the change events, so
            // ElementIdManager sees this element already holding the new id.
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Starts at 0; buildSaveStateInner writes it only when it is non-zero.
     */
    private int userIdLastNumericValue = 0;

    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        // Plain int comparison; repeating the current value fires nothing.
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * Free-text field; null until set and saved only when non-null.
     */
    private String type = null;

    public void setType(String type) {
        // Same null-safe change test as setQualityReason.
        if (this.type != type && (this.type == null ||
                !this.type.equals(type))) {
            String old = this.type;
            this.type = type;
            commitChange();
            fireChange(TYPE_KEY, old, type);
            registerChange();
        }
    }

    public String getType() {
        return this.type;
    }

    /**
     * Starts at 0; saved only when non-zero, and getProperty passes 0 as the last argument of its
     * descriptor.
     */
    private int dbType = 0;

    public void setDbType(int dbType) {
        // Plain int comparison; repeating the current value fires nothing.
        if (this.dbType != dbType) {
            int old = this.dbType;
            this.dbType = dbType;
            commitChange();
            fireIntChange(DB_TYPE_KEY, old, dbType);
            registerChange();
        }
    }

    public int getDbType() {
        return this.dbType;
    }

    @Override
    public boolean setIntProperty(String fieldName, int value) {
        if (QUALITY_SCORE_KEY.equals(fieldName)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(fieldName)) {
            setUserIdLastNumericValue(value);
            return true;
        } else if (DB_TYPE_KEY.equals(fieldName)) {
            setDbType(value);
            return true;
        } else {
            return super.setIntProperty(fieldName, value);
        }
    }

    @Override
    public int getIntProperty(String fieldName) {
        if (QUALITY_SCORE_KEY.equals(fieldName)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(fieldName)) {
            return getUserIdLastNumericValue();
        } else if (DB_TYPE_KEY.equals(fieldName)) {
            return getDbType();
        } else {
            return super.getIntProperty(fieldName);
        }
    }

    @Override
    public String getPropertyValue(String fieldName) {
        if (QUALITY_SCORE_KEY.equals(fieldName)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(fieldName)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(fieldName)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM_KEY.equals(fieldName)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(fieldName)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(fieldName)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(fieldName)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(fieldName)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(fieldName)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(fieldName)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if (TYPE_KEY.equals(fieldName)) {
            return getType();
        } else if (DB_TYPE_KEY.equals(fieldName)) {
            return String.valueOf(getDbType());
        }
        return super.getPropertyValue(fieldName);
    }

    @Override
    public boolean setStringProperty(String fieldName, String value) {
        if (QUALITY_REASON_KEY.equals(fieldName)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(fieldName)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(fieldName)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(fieldName)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(fieldName)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(fieldName)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(fieldName)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID_KEY.equals(fieldName)) {
            setUserId(value);
            return true;
        } else if (TYPE_KEY.equals(fieldName)) {
            setType(value);
            return true;
        }
        return super.setStringProperty(fieldName, value);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if (COMMENTS_KEY.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.setCollectionProperty(key, value);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(key);
        }
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if (COMMENTS_KEY.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.addCollectionProperty(key, value);
        }
    }

    @Override
    public ElementReference getListProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        } else {
            return super.getListProperty(key);
        }
    }

    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if (COMMENTS_KEY.equals(key)) {
            commentsSource = factory;
        } else if (VOICES_KEY.equals(key)) {
            voicesSource = factory;
        } else if (REFERENCES_KEY.equals(key)) {
            referencesSource = factory;
        } else {
            super.onChange(key, factory);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator it = references.iterator();
            while (it.hasNext()) {
                ModelElement3 el = (ModelElement3) it.next();
                if (el.isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            Iterator it = voices.iterator();
            while (it.hasNext()) {
                ModelElement3 el = (ModelElement3) it.next();
                if (el.isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            Iterator it = comments.iterator();
            while (it.hasNext()) {
                ModelElement3 el = (ModelElement3) it.next();
                if (el.isOwnedByDiagram())
                    return true;
            }
        }

        return super.isLocalOnly();
    }

    @Override
    public PropertyDescriptor getProperty(String fieldName) {
        if (QUALITY_SCORE_KEY.equals(fieldName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(fieldName)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(fieldName)) {
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment",}, commentsSource);
        } else if (DOCUMENTATION_KEY.equals(fieldName)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(fieldName)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice",}, voicesSource);
        } else if (REFERENCES_KEY.equals(fieldName)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference",}, referencesSource);
        } else if (TRANSIT_FROM_KEY.equals(fieldName)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(fieldName)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true,
                    new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY_KEY.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true,
                    new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY_KEY.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true,
                    new String[]{"PMPriority"});
        } else if (PM_VERSION_KEY.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true,
                    new String[]{"PMVersion"});
        } else if (PM_ITERATION_KEY.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true,
                    new String[]{"PMIteration"});
        } else if (PM_PHASE_KEY.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true,
                    new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE_KEY.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true,
                    new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR_KEY.equals(fieldName)) {
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(fieldName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(fieldName)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(fieldName)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(fieldName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        } else if (TYPE_KEY.equals(fieldName)) {
            return new StringProperty(this, TYPE_KEY, "Type", true, null);
        } else if (DB_TYPE_KEY.equals(fieldName)) {
            return new IntPropertyDescriptor(this, DB_TYPE_KEY, "Db Type", true, 0);
        } else {
            return super.getProperty(fieldName);
        }
    }

    @Override
    public boolean setElementProperty(String fieldOrRole, ModelNode2 elem) {
        if (PM_STATUS_KEY.equals(fieldOrRole)) {
            setPmStatus((PmStatus) elem);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(fieldOrRole)) {
            setPmDifficulty((PmDifficulty) elem);
            return true;
        } else if (PM_PRIORITY_KEY.equals(fieldOrRole)) {
            setPmPriority((PmPriority) elem);
            return true;
        } else if (PM_VERSION_KEY.equals(fieldOrRole)) {
            setPmVersion((PmVersion) elem);
            return true;
        } else if (PM_ITERATION_KEY.equals(fieldOrRole)) {
            setPmIteration((PmIteration) elem);
            return true;
        } else if (PM_PHASE_KEY.equals(fieldOrRole)) {
            setPmPhase((PmPhase) elem);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(fieldOrRole)) {
            setPmDiscipline((PmDiscipline) elem);
            return true;
        } else {
            return super.setElementProperty(fieldOrRole, elem);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String fieldOrRole) {
        if (PM_STATUS_KEY.equals(fieldOrRole)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(fieldOrRole)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(fieldOrRole)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(fieldOrRole)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(fieldOrRole)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(fieldOrRole)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(fieldOrRole)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(fieldOrRole);
        }

    }

    @Override
    public ChangeListener2 getReferenceProperty(String linkName) {
        if (COMMENTS_KEY.equals(linkName)) {
            if (commentsLink == null) {
                commentsLink = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsLink;
        } else if (VOICES_KEY.equals(linkName)) {
            if (voicesLink == null) {
                voicesLink = new CollectionListener(this, VOICES_KEY);
            }
            return voicesLink;
        } else if (REFERENCES_KEY.equals(linkName)) {
            if (referencesLink == null) {
                referencesLink = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesLink;
        } else {
            return super.getReferenceProperty(linkName);
        }
    }


    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement element = super.buildSaveStateInner(writeContext);
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(element, writeContext, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION_KEY, documentation);
        }
        // documentationPlain is skipped only when it equals the initial empty string; any other
        // text, and null, is written under documentation_plain.
        if(documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, writeContext, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(element, writeContext, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, writeContext, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, writeContext, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, writeContext, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, writeContext, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, writeContext, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, writeContext, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, writeContext, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Author and create time are written unconditionally, even when null.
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
        if (type != null) {
            writeString(element, TYPE_KEY, type);
        }
        if (dbType != 0) {
            writeInt(element, DB_TYPE_KEY, dbType);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(element, readContext, readOptions);
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
        // A null result means no comments child was present; the list is then set to null and
        // fires a change.
        ModelNode2[] mns = readChildren(element, readContext, COMMENTS_KEY, (ModelNode2[]) null, true, readOptions);
        if (mns == null) {
            setComments((CommentList) null);
        } else {
            int count = mns.length;
            // A fresh empty list is installed and announced first, then the loaded items are added
            // to it one by one through the list itself.
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                comments.add(mns[i]);
            }
        }
        setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        mns = readChildren(element, readContext, VOICES_KEY, (ModelNode2[]) null, true, readOptions);
        if (mns == null) {
            setVoices((VoiceList) null);
        } else {
            int count = mns.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                voices.add(mns[i]);
            }
        }
        mns = readChildren(element, readContext, REFERENCES_KEY, (ModelNode2[]) null, true, readOptions);
        if (mns == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = mns.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                references.add(mns[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // Passing null as the fallback means a file without an author clears the author set at
        // construction.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
        // Same as the author: a missing create time becomes null.
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(element, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
        setType(readString(element, TYPE_KEY, type));
        setDbType(readInt(element, DB_TYPE_KEY, dbType));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(element, readContext, readOptions);
        PmStatus si = (PmStatus) readChild(element, readContext, PM_STATUS_KEY, pmStatus, false, readOptions);
        // Only a non-null result is applied, so a missing child leaves the current value and its
        // listener in place.
        if (si != null)
            setPmStatus(si);
        PmDifficulty pmDiffi = (PmDifficulty) readChild(element, readContext, PM_DIFFICULTY_KEY, pmDifficulty, false, readOptions);
        // Non-null results only; a missing difficulty keeps the existing one.
        if (pmDiffi != null)
            setPmDifficulty(pmDiffi);
        PmPriority pmPrio = (PmPriority) readChild(element, readContext, PM_PRIORITY_KEY, pmPriority, false, readOptions);
        // Non-null results only; a missing priority keeps the existing one.
        if (pmPrio != null)
            setPmPriority(pmPrio);
        PmVersion pmVersion = (PmVersion) readChild(element, readContext, PM_VERSION_KEY, this.pmVersion, false, readOptions);
        // The local shadows the field, which is why the field is read as this.pmVersion above.
        if (pmVersion != null)
            setPmVersion(pmVersion);
        PmIteration pmIteration = (PmIteration) readChild(element, readContext, PM_ITERATION_KEY, this.pmIteration, false, readOptions);
        // Non-null results only; a missing iteration keeps the existing one.
        if (pmIteration != null)
            setPmIteration(pmIteration);
        PmPhase pmPhase = (PmPhase) readChild(element, readContext, PM_PHASE_KEY, this.pmPhase, false, readOptions);
        // Non-null results only; a missing phase keeps the existing one.
        if (pmPhase != null)
            setPmPhase(pmPhase);
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(element, readContext, PM_DISCIPLINE_KEY, this.pmDiscipline, false, readOptions);
        // Non-null results only; a missing discipline keeps the existing one.
        if (pmDiscipline != null)
            setPmDiscipline(pmDiscipline);
    }

}
