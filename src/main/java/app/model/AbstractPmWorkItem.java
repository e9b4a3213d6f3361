/*
 * Keeps a model element's quality score, documentation, three element lists (comments, voices,
 * references), seven project-management enumeration links, author and date strings, user ID data
 * and caption, mnemonic and icon path, and runs every change through the same notification
 * sequence. Scalar setters change a field only when the value really differs, then call
 * commitChange, fire a property event and call registerChange. List setters detach the old list's
 * nodes from a shared per-list listener, release it, and hook the new list's nodes in. Generic
 * key-based accessors, property descriptors and XML save and load all dispatch on the KEY_
 * constants and hand unknown keys to ModelElement35.
 */
package app.model;

/**
 * Base model element carrying quality, documentation, project management,
 * user ID and presentation properties.
 */
public abstract class AbstractPmWorkItem extends ModelElement35 {

    // Property keys
    public static final java.lang.String KEY_QUALITY_SCORE = "qualityScore";
    /**
     * Each key serves as the property name in change events, as the dispatch key for the generic
     * get and set methods, and as the XML name on save and load; renaming one changes all three
     * and breaks reading of saved files.
     */
    public static final java.lang.String KEY_QUALITY_REASON = "qualityReason";
    public static final java.lang.String KEY_COMMENTS = "comments";
    public static final java.lang.String KEY_DOCUMENTATION = "documentation";
    public static final java.lang.String KEY_VOICES = "voices";
    public static final java.lang.String KEY_REFERENCES = "references";
    public static final java.lang.String KEY_TRANSIT_FROM = "transitFrom";
    public static final java.lang.String KEY_TRANSIT_TO = "transitTo";
    public static final java.lang.String KEY_PM_STATUS = "pmStatus";
    public static final java.lang.String KEY_PM_DIFFICULTY = "pmDifficulty";
    public static final java.lang.String KEY_PM_PRIORITY = "pmPriority";
    public static final java.lang.String KEY_PM_VERSION = "pmVersion";
    public static final java.lang.String KEY_PM_ITERATION = "pmIteration";
    public static final java.lang.String KEY_PM_PHASE = "pmPhase";
    public static final java.lang.String KEY_PM_DISCIPLINE = "pmDiscipline";
    public static final java.lang.String KEY_PM_AUTHOR = "pmAuthor";
    public static final java.lang.String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final java.lang.String KEY_PM_LAST_MODIFIED = "pmLastModified";
    public static final java.lang.String KEY_USER_ID = "userID";
    public static final java.lang.String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final java.lang.String KEY_CAPTION = "caption";
    public static final java.lang.String KEY_MNEMONIC = "mnemonic";
    public static final java.lang.String KEY_ICON_PATH = "iconPath";

    // Field declarations
    private int qualityScore = -1;
    /**
     * Fields with a null default are left out of the saved XML while still null, so null means
     * "not set".
     */
    private java.lang.String qualityReason = null;
    /**
     * Stays null until setComments or ensureComments assigns a list; getComments never returns
     * null because it creates an empty list on demand.
     */
    private app.model.CommentList comments = null;
    /**
     * Shared by every node of the current comments list through addReferencedBy, created lazily by
     * getReferenceProperty and cleared when the list is set to null.
     */
    private app.model.ChangeListener2 commentsListener;
    /**
     * Assigned only through onChange and handed to the comments descriptor in getProperty; it
     * stays null until onChange has run for the comments key.
     */
    private app.model.ElementFactory5 commentsStore;
    /**
     * Holds HTML documentation; while it is null, getDocumentation falls back to
     * documentationPlain.
     */
    private java.lang.String documentation;
    /**
     * Starts as the empty string rather than null, so an element with no documentation writes no
     * documentation_plain entry on save.
     */
    private java.lang.String documentationPlain = "";
    /**
     * Voices and references each use the same trio of list, listener and factory fields as
     * comments, handled the same way.
     */
    private app.model.VoiceList voices = null;
    private app.model.ChangeListener2 voicesListener;
    private app.model.ElementFactory5 voicesStore;
    private app.model.ReferenceList references = null;
    private app.model.ChangeListener2 referencesListener;
    private app.model.ElementFactory5 referencesStore;
    private java.lang.String transitFrom = null;
    private java.lang.String transitTo = null;
    /**
     * Each enumeration link is paired with a PmListener that is registered on the linked object
     * while the link is non-null.
     */
    private app.model.PmStatus pmStatus = null;
    private app.model.ChangeListener2 pmStatusListener;
    private app.model.PmDifficulty pmDifficulty = null;
    private app.model.ChangeListener2 pmDifficultyListener;
    private app.model.PmPriority pmPriority = null;
    private app.model.ChangeListener2 pmPriorityListener;
    private app.model.PmVersion pmVersion = null;
    private app.model.ChangeListener2 pmVersionListener;
    private app.model.PmIteration pmIteration = null;
    private app.model.ChangeListener2 pmIterationListener;
    private app.model.PmPhase pmPhase = null;
    private app.model.ChangeListener2 pmPhaseListener;
    private app.model.PmDiscipline pmDiscipline = null;
    private app.model.ChangeListener2 pmDisciplineListener;
    /**
     * Both defaults are read from the DefaultsProvider singleton once, when the field initializers
     * run for a new instance.
     */
    private java.lang.String pmAuthor = app.model.DefaultsProvider.getInstance().getDefaultAuthor();
    private java.lang.String pmCreateDateTime = app.model.DefaultsProvider.getInstance().getCreateDateTime();
    private java.lang.String pmLastModified = null;
    private java.lang.String userID = null;
    /**
     * A value of 0 is the default and is left out of the saved XML.
     */
    private int userIDLastNumericValue = 0;
    private java.lang.String caption = null;
    private java.lang.String mnemonic = null;
    private java.lang.String iconPath = null;

    // Constructor
    public AbstractPmWorkItem(app.model.ElementType type) {
        // Java runs the field initializers only after super(type) returns, so any overridden
        // method the superclass constructor calls sees qualityScore as 0 and pmAuthor as null, not
        // -1 and the provider defaults.
        super(type);
        // Runs after the field initializers, so the meta value is set on an instance whose
        // defaults are already in place.
        setMetaValue("Button");
    }

    // Basic property methods (simple storage)
    public void setQualityScore(int value) {
        // A plain int comparison; setting the current value again fires nothing and does not call
        // commitChange.
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            // Every setter in the class keeps the order commitChange, then the property event,
            // then registerChange, with the field already holding the new value when listeners are
            // told.
            commitChange();
            fireIntChange(KEY_QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(java.lang.String value) {
        // Null-safe equality: identical references are skipped first, then equals is used. For
        // example "a" replacing an equal "a" fires nothing, null replacing null fires nothing, and
        // "x" replacing null or null replacing "x" both fire.
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            java.lang.String oldValue = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange(KEY_QUALITY_REASON, oldValue, value);
            registerChange();
        }
    }

    public java.lang.String getQualityReason() {
        return this.qualityReason;
    }

    // Collection property methods (1-to-many relationships)
    public void setComments(app.model.CommentList value) {
        setComments(value, true);
    }

    public app.model.CommentList getComments() {
        return this.ensureComments(true);
    }

    public void setComments(app.model.CommentList value, boolean notify) {
        // The field points to the new list before the old one is detached and released, so code
        // reached from removeReferencedBy or release already sees the new value.
        app.model.CommentList oldValue = this.comments;
        this.comments = value;

        // Detaching uses the listener that was attached earlier; the old list's nodes are unhooked
        // before the same listener object is reused for the new list.
        if (oldValue != null) {
            if (commentsListener != null) {
                app.model.ModelNode2[] nodes = oldValue.getElements();
                // getElements may return null, which counts as zero nodes, so both loops are
                // skipped.
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(commentsListener);
                }
            }
            // The old list is released even when no listener was ever created, for example when it
            // was empty.
            oldValue.release();
        }

        if (value != null) {
            app.model.ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The listener is obtained only when the new list has nodes; an empty list leaves
            // commentsListener as it was, possibly null, and no node ever receives a null listener
            // because the loop below does not run.
            if (count > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(KEY_COMMENTS);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(commentsListener);
                // Nodes that already carry a change tracker are re-tracked under it. Nodes without
                // one are only linked through the listener.
                app.model.ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    app.model.Subscription[] subs = null;
                    try {
                        // Snapshots the node's model views before re-tracking, so the set of views
                        // can be put back afterwards.
                        subs = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Attaching the list to this element under the comments key comes after its nodes have
            // been linked.
            value.attach(this, KEY_COMMENTS, true);
        } else {
            // Setting comments to null drops the listener, so the next non-empty list gets one
            // from getReferenceProperty again.
            commentsListener = null;
        }

        // With notify false the list is swapped silently; ensureComments relies on this so that a
        // getter never fires a change event.
        if (notify) {
            commitChange();
            fireChange(KEY_COMMENTS, oldValue, value);
            registerChange();
        }
    }

    protected app.model.CommentList ensureComments(boolean create) {
        // Lazily installs an empty list with notify false. With create false the current field,
        // possibly null, is returned unchanged.
        if (create && this.comments == null) {
            setComments(new app.model.CommentList(), false);
        }
        return this.comments;
    }

    public void setDocumentation(java.lang.String value) {
        // The same null-safe comparison as the other string setters, applied to the HTML
        // documentation.
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            java.lang.String oldValue = this.documentation;
            this.documentation = value;
            commitChange();
            fireChange(KEY_DOCUMENTATION, oldValue, value);
            registerChange();
            // After the documentation event, an extra boolean event named htmlDocumentation is
            // fired from false to true on every real change.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public java.lang.String getDocumentation() {
        return this.getDocumentation(true);
    }

    public java.lang.String getDocumentation(boolean convertPlain) {
        // A non-null HTML value wins. Otherwise the plain text is returned, converted through
        // TextUtils.toHtml when convertPlain is true. For example, with documentation null and
        // plain "abc", getDocumentation() yields the converted "abc" while getDocumentation(false)
        // yields "abc" itself.
        if (this.documentation != null) {
            return this.documentation;
        } else if (convertPlain) {
            return TextUtils.toHtml(this.documentationPlain);
        } else {
            return this.documentationPlain;
        }
    }

    public void setDocumentationPlain(java.lang.String value) {
        // Plain-text changes are reported under KEY_DOCUMENTATION too, so listeners of that key
        // hear about both forms, followed by the same htmlDocumentation event.
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            java.lang.String oldValue = this.documentationPlain;
            this.documentationPlain = value;
            commitChange();
            fireChange(KEY_DOCUMENTATION, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public java.lang.String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(app.model.VoiceList value) {
        // Notifies listeners; use the two-argument form with false for a silent swap.
        setVoices(value, true);
    }

    public app.model.VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    /**
     * Follows the same detach, release, link, re-track and attach steps as setComments, using
     * voicesListener and KEY_VOICES.
     */
    public void setVoices(app.model.VoiceList value, boolean notify) {
        app.model.VoiceList oldValue = this.voices;
        this.voices = value;

        if (oldValue != null) {
            if (voicesListener != null) {
                app.model.ModelNode2[] nodes = oldValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }

        if (value != null) {
            app.model.ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(KEY_VOICES);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(voicesListener);
                app.model.ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    app.model.Subscription[] subs = null;
                    try {
                        subs = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, KEY_VOICES, true);
        } else {
            voicesListener = null;
        }

        if (notify) {
            commitChange();
            fireChange(KEY_VOICES, oldValue, value);
            registerChange();
        }
    }

    protected app.model.VoiceList ensureVoices(boolean create) {
        // Lazily installs an empty VoiceList without firing events.
        if (create && this.voices == null) {
            setVoices(new app.model.VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(app.model.ReferenceList value) {
        setReferences(value, true);
    }

    public app.model.ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Follows the same steps as setComments, using referencesListener and KEY_REFERENCES.
     */
    public void setReferences(app.model.ReferenceList value, boolean notify) {
        app.model.ReferenceList oldValue = this.references;
        this.references = value;

        if (oldValue != null) {
            if (referencesListener != null) {
                app.model.ModelNode2[] nodes = oldValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }

        if (value != null) {
            app.model.ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(KEY_REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(referencesListener);
                app.model.ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    app.model.Subscription[] subs = null;
                    try {
                        subs = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, KEY_REFERENCES, true);
        } else {
            referencesListener = null;
        }

        if (notify) {
            commitChange();
            fireChange(KEY_REFERENCES, oldValue, value);
            registerChange();
        }
    }

    protected app.model.ReferenceList ensureReferences(boolean create) {
        // Lazily installs an empty ReferenceList without firing events.
        if (create && this.references == null) {
            setReferences(new app.model.ReferenceList(), false);
        }
        return this.references;
    }

    public void setTransitFrom(java.lang.String value) {
        // transitFrom and transitTo use the same null-safe string comparison and notification
        // order as the other string setters.
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            java.lang.String oldValue = this.transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange(KEY_TRANSIT_FROM, oldValue, value);
            registerChange();
        }
    }

    public java.lang.String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(java.lang.String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            java.lang.String oldValue = this.transitTo;
            this.transitTo = value;
            commitChange();
            fireChange(KEY_TRANSIT_TO, oldValue, value);
            registerChange();
        }
    }

    public java.lang.String getTransitTo() {
        return this.transitTo;
    }

    // PM Status property methods
    public void setPmStatus(app.model.PmStatus value) {
        // Links are compared by identity only, so a different object that is equal still counts as
        // a change.
        if (this.pmStatus != value) {
            app.model.PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange(KEY_PM_STATUS, oldValue, value);
            registerChange();

            // The old value is unhooked from the current listener before the new value is hooked,
            // and the same PmListener instance is reused for the new value.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                // The listener is bound to this element and KEY_PM_STATUS and is created only on
                // the first non-null assignment.
                if (pmStatusListener == null) {
                    pmStatusListener = new app.model.PmListener(this, KEY_PM_STATUS);
                }
                value.addReferencedBy(pmStatusListener);
            } else {
                // Clearing the link drops the listener, so a later assignment creates a fresh one.
                pmStatusListener = null;
            }
        }
    }

    public app.model.PmStatus getPmStatus() {
        return this.pmStatus;
    }

    // PM Difficulty property methods
    public void setPmDifficulty(app.model.PmDifficulty value) {
        // Follows the same identity check and listener handling as setPmStatus, with
        // KEY_PM_DIFFICULTY.
        if (this.pmDifficulty != value) {
            app.model.PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange(KEY_PM_DIFFICULTY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new app.model.PmListener(this, KEY_PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public app.model.PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    // PM Priority property methods
    public void setPmPriority(app.model.PmPriority value) {
        // Follows the same pattern as setPmStatus, with KEY_PM_PRIORITY.
        if (this.pmPriority != value) {
            app.model.PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange(KEY_PM_PRIORITY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new app.model.PmListener(this, KEY_PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public app.model.PmPriority getPmPriority() {
        return this.pmPriority;
    }

    // PM Version property methods
    public void setPmVersion(app.model.PmVersion value) {
        // Follows the same pattern as setPmStatus, with KEY_PM_VERSION.
        if (this.pmVersion != value) {
            app.model.PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange(KEY_PM_VERSION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new app.model.PmListener(this, KEY_PM_VERSION);
                }
                value.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public app.model.PmVersion getPmVersion() {
        return this.pmVersion;
    }

    // PM Iteration property methods
    public void setPmIteration(app.model.PmIteration value) {
        // Follows the same pattern as setPmStatus, with KEY_PM_ITERATION.
        if (this.pmIteration != value) {
            app.model.PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange(KEY_PM_ITERATION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new app.model.PmListener(this, KEY_PM_ITERATION);
                }
                value.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public app.model.PmIteration getPmIteration() {
        return this.pmIteration;
    }

    // PM Phase property methods
    public void setPmPhase(app.model.PmPhase value) {
        // Follows the same pattern as setPmStatus, with KEY_PM_PHASE.
        if (this.pmPhase != value) {
            app.model.PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange(KEY_PM_PHASE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new app.model.PmListener(this, KEY_PM_PHASE);
                }
                value.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public app.model.PmPhase getPmPhase() {
        return this.pmPhase;
    }

    // PM Discipline property methods
    public void setPmDiscipline(app.model.PmDiscipline value) {
        // Follows the same pattern as setPmStatus, with KEY_PM_DISCIPLINE.
        if (this.pmDiscipline != value) {
            app.model.PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange(KEY_PM_DISCIPLINE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new app.model.PmListener(this, KEY_PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public app.model.PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    // Additional string property methods
    public void setPmAuthor(java.lang.String value) {
        // null is accepted and replaces the provider default; buildSaveStateInner still writes the
        // field whatever its value.
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            java.lang.String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange(KEY_PM_AUTHOR, oldValue, value);
            registerChange();
        }
    }

    public java.lang.String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(java.lang.String value) {
        // Stored as an opaque string; no parsing or format check happens here.
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            java.lang.String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange(KEY_PM_CREATE_DATE_TIME, oldValue, value);
            registerChange();
        }
    }

    public java.lang.String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(java.lang.String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            java.lang.String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange(KEY_PM_LAST_MODIFIED, oldValue, value);
        }
    }

    public java.lang.String getPmLastModified() {
        return this.pmLastModified;
    }

    public void setUserID(java.lang.String value) {
        // User IDs use the same null-safe comparison as the other strings.
        if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
            java.lang.String oldValue = this.userID;
            this.userID = value;
            commitChange();
            fireChange(KEY_USER_ID, oldValue, value);
            registerChange();
            // ElementIdManager is told about the element only after the change has been committed,
            // fired and registered, so it sees the new ID.
            app.model.ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public java.lang.String getUserID() {
        return this.userID;
    }

    public void setUserIDLastNumericValue(int value) {
        // A plain int comparison, as in setQualityScore.
        if (this.userIDLastNumericValue != value) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            commitChange();
            fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    public void setCaption(java.lang.String value) {
        // Caption, mnemonic and icon path use the same null-safe comparison and notification order
        // as the other string setters.
        if (this.caption != value && (this.caption == null || !this.caption.equals(value))) {
            java.lang.String oldValue = this.caption;
            this.caption = value;
            commitChange();
            fireChange(KEY_CAPTION, oldValue, value);
            registerChange();
        }
    }

    public java.lang.String getCaption() {
        return this.caption;
    }

    public void setMnemonic(java.lang.String value) {
        if (this.mnemonic != value && (this.mnemonic == null || !this.mnemonic.equals(value))) {
            java.lang.String oldValue = this.mnemonic;
            this.mnemonic = value;
            commitChange();
            fireChange(KEY_MNEMONIC, oldValue, value);
            registerChange();
        }
    }

    public java.lang.String getMnemonic() {
        return this.mnemonic;
    }

    public void setIconPath(java.lang.String value) {
        if (this.iconPath != value && (this.iconPath == null || !this.iconPath.equals(value))) {
            java.lang.String oldValue = this.iconPath;
            this.iconPath = value;
            commitChange();
            fireChange(KEY_ICON_PATH, oldValue, value);
            registerChange();
        }
    }

    public java.lang.String getIconPath() {
        return this.iconPath;
    }

    // Property descriptor factory
    @Override
    public app.model.PropertyDescriptor getProperty(java.lang.String propertyName) {
        // A new descriptor is built on every call. The last argument of the scalar descriptors
        // repeats the field's default: -1 here, 0 for the user-ID number, null for most strings.
        if (KEY_QUALITY_SCORE.equals(propertyName)) {
            return new app.model.IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (KEY_QUALITY_REASON.equals(propertyName)) {
            return new app.model.StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
        }
        if (KEY_COMMENTS.equals(propertyName)) {
            // The list descriptors receive the factory stored by onChange, which is null if
            // onChange has not yet run for that key.
            return new app.model.ElementCommand(this, KEY_COMMENTS, "Comments", true, new java.lang.String[] {"Comment"}, commentsStore);
        }
        if (KEY_DOCUMENTATION.equals(propertyName)) {
            return new app.model.DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
        }
        if (KEY_VOICES.equals(propertyName)) {
            return new app.model.ElementCommand(this, KEY_VOICES, "Voices", true, new java.lang.String[] {"Voice"}, voicesStore);
        }
        if (KEY_REFERENCES.equals(propertyName)) {
            return new app.model.ElementCommand(this, KEY_REFERENCES, "References", true, new java.lang.String[] {"Reference"}, referencesStore);
        }
        if (KEY_TRANSIT_FROM.equals(propertyName)) {
            return new app.model.StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
        }
        if (KEY_TRANSIT_TO.equals(propertyName)) {
            return new app.model.StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
        }
        if (KEY_PM_STATUS.equals(propertyName)) {
            // Enumeration descriptors name a single allowed type, one per link.
            return new app.model.EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new java.lang.String[] {"PMStatus"});
        }
        if (KEY_PM_DIFFICULTY.equals(propertyName)) {
            return new app.model.EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new java.lang.String[] {"PMDifficulty"});
        }
        if (KEY_PM_PRIORITY.equals(propertyName)) {
            return new app.model.EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new java.lang.String[] {"PMPriority"});
        }
        if (KEY_PM_VERSION.equals(propertyName)) {
            return new app.model.EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new java.lang.String[] {"PMVersion"});
        }
        if (KEY_PM_ITERATION.equals(propertyName)) {
            return new app.model.EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new java.lang.String[] {"PMIteration"});
        }
        if (KEY_PM_PHASE.equals(propertyName)) {
            return new app.model.EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new java.lang.String[] {"PMPhase"});
        }
        if (KEY_PM_DISCIPLINE.equals(propertyName)) {
            return new app.model.EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new java.lang.String[] {"PMDiscipline"});
        }
        if (KEY_PM_AUTHOR.equals(propertyName)) {
            // The default is read again from DefaultsProvider on each call rather than taken from
            // the value the field started with.
            return new app.model.StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, app.model.DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (KEY_PM_CREATE_DATE_TIME.equals(propertyName)) {
            return new app.model.StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, app.model.DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (KEY_PM_LAST_MODIFIED.equals(propertyName)) {
            return new app.model.StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (KEY_USER_ID.equals(propertyName)) {
            return new app.model.StringProperty(this, KEY_USER_ID, "User ID", true, null);
        }
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            return new app.model.IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        if (KEY_CAPTION.equals(propertyName)) {
            return new app.model.StringProperty(this, KEY_CAPTION, "Caption", true, null);
        }
        if (KEY_MNEMONIC.equals(propertyName)) {
            return new app.model.StringProperty(this, KEY_MNEMONIC, "Mnemonic", true, null);
        }
        if (KEY_ICON_PATH.equals(propertyName)) {
            return new app.model.StringProperty(this, KEY_ICON_PATH, "Icon Path", true, null);
        }
        // Keys not handled here fall through to ModelElement35.
        return super.getProperty(propertyName);
    }

    // Collection listener provider, creating each listener on first use
    @Override
    public app.model.ChangeListener2 getReferenceProperty(java.lang.String propertyName) {
        // Each collection's listener is created on first request and cached in its field, which
        // setComments, setVoices and setReferences share with this method.
        if (KEY_COMMENTS.equals(propertyName)) {
            if (commentsListener == null) {
                commentsListener = new app.model.CollectionListener(this, KEY_COMMENTS);
            }
            return commentsListener;
        }
        if (KEY_VOICES.equals(propertyName)) {
            if (voicesListener == null) {
                voicesListener = new app.model.CollectionListener(this, KEY_VOICES);
            }
            return voicesListener;
        }
        if (KEY_REFERENCES.equals(propertyName)) {
            if (referencesListener == null) {
                referencesListener = new app.model.CollectionListener(this, KEY_REFERENCES);
            }
            return referencesListener;
        }
        // Other keys fall through to ModelElement35.
        return super.getReferenceProperty(propertyName);
    }

    // XML Serialization
    @Override
    protected app.model.XmlElement buildSaveStateInner(app.model.WriteContext context) throws java.io.IOException {
        // The base element is built first and this class adds its entries to it.
        app.model.XmlElement element = super.buildSaveStateInner(context);

        // -1 is the unset value for the score, so a score of -1 is not written and loads back as
        // the current value.
        if (this.qualityScore != -1) {
            this.writeInt(element, KEY_QUALITY_SCORE, this.qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(element, KEY_QUALITY_REASON, this.qualityReason);
        }
        // Lists are written whenever they exist, even if empty; a list created by a getter is
        // therefore saved as an empty child.
        if (this.comments != null) {
            this.writeChild(element, context, KEY_COMMENTS, this.comments, true);
        }
        if (this.documentation != null) {
            this.writeString(element, KEY_DOCUMENTATION, this.documentation);
        }
        // The plain text is saved unless it is exactly the empty string; a null plain value is
        // still passed to writeString.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(element, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            this.writeChild(element, context, KEY_VOICES, this.voices, true);
        }
        if (this.references != null) {
            this.writeChild(element, context, KEY_REFERENCES, this.references, true);
        }
        if (this.transitFrom != null) {
            this.writeString(element, KEY_TRANSIT_FROM, this.transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(element, KEY_TRANSIT_TO, this.transitTo);
        }
        // Enumeration links are written as child elements with a false flag, whereas the lists
        // above use true.
        if (this.pmStatus != null) {
            this.writeChild(element, context, KEY_PM_STATUS, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(element, context, KEY_PM_DIFFICULTY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(element, context, KEY_PM_PRIORITY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(element, context, KEY_PM_VERSION, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(element, context, KEY_PM_ITERATION, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(element, context, KEY_PM_PHASE, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(element, context, KEY_PM_DISCIPLINE, this.pmDiscipline, false);
        }
        // Author and create date are written every time, including when they are null.
        this.writeString(element, KEY_PM_AUTHOR, this.pmAuthor);
        this.writeString(element, KEY_PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(element, KEY_PM_LAST_MODIFIED, this.pmLastModified);
        }
        if (this.userID != null) {
            this.writeString(element, KEY_USER_ID, this.userID);
        }
        // 0 is the default, so it is not written.
        if (this.userIDLastNumericValue != 0) {
            this.writeInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);
        }
        if (this.caption != null) {
            this.writeString(element, KEY_CAPTION, this.caption);
        }
        if (this.mnemonic != null) {
            this.writeString(element, KEY_MNEMONIC, this.mnemonic);
        }
        if (this.iconPath != null) {
            this.writeString(element, KEY_ICON_PATH, this.iconPath);
        }
        return element;
    }

    @Override
    protected void loadChildren(app.model.XmlElement element, app.model.ReadContext context, app.model.ReadOptions options) throws java.io.IOException, app.model.ParseException {
        // Base children load first, then each setter receives the stored value or, when it is
        // absent, the current value as fallback, which leaves that field unchanged.
        super.loadChildren(element, context, options);

        this.setQualityScore(readInt(element, KEY_QUALITY_SCORE, this.qualityScore));
        this.setQualityReason(readString(element, KEY_QUALITY_REASON, this.qualityReason));

        // A null result means no comments entry was read, and the comments are cleared; an array,
        // even an empty one, produces a new list.
        app.model.ModelNode2[] commentNodes = readChildren(element, context, KEY_COMMENTS, (app.model.ModelNode2[]) null, true, options);
        if (commentNodes == null) {
            this.setComments((app.model.CommentList)null);
        } else {
            int count = commentNodes.length;
            // setComments fires its event with the new empty list before the nodes are added one
            // by one through add.
            this.setComments(new app.model.CommentList());
            for (int i = 0; i < count; i++) {
                this.comments.add(commentNodes[i]);
            }
        }

        // Documentation loads before the plain text, so both forms end up restored.
        this.setDocumentation(readString(element, KEY_DOCUMENTATION, this.documentation));
        this.setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));

        // Voices and references follow the same null-or-rebuild logic as comments.
        app.model.ModelNode2[] voiceNodes = readChildren(element, context, KEY_VOICES, (app.model.ModelNode2[]) null, true, options);
        if (voiceNodes == null) {
            this.setVoices((app.model.VoiceList)null);
        } else {
            int count = voiceNodes.length;
            this.setVoices(new app.model.VoiceList());
            for (int i = 0; i < count; i++) {
                this.voices.add(voiceNodes[i]);
            }
        }

        app.model.ModelNode2[] refNodes = readChildren(element, context, KEY_REFERENCES, (app.model.ModelNode2[]) null, true, options);
        if (refNodes == null) {
            this.setReferences((app.model.ReferenceList)null);
        } else {
            int count = refNodes.length;
            this.setReferences(new app.model.ReferenceList());
            for (int i = 0; i < count; i++) {
                this.references.add(refNodes[i]);
            }
        }

        this.setTransitFrom(readString(element, KEY_TRANSIT_FROM, this.transitFrom));
        this.setTransitTo(readString(element, KEY_TRANSIT_TO, this.transitTo));
        // Author and create date fall back to null, not to the current value, so a missing entry
        // replaces the provider defaults with null.
        this.setPmAuthor(readString(element, KEY_PM_AUTHOR, (java.lang.String)null));
        this.setPmCreateDateTime(readString(element, KEY_PM_CREATE_DATE_TIME, (java.lang.String)null));
        this.setPmLastModified(readString(element, KEY_PM_LAST_MODIFIED, this.pmLastModified));
        this.setUserID(readString(element, KEY_USER_ID, this.userID));
        // The int fallback is the current value, as for the score.
        this.setUserIDLastNumericValue(readInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));
        this.setCaption(readString(element, KEY_CAPTION, this.caption));
        this.setMnemonic(readString(element, KEY_MNEMONIC, this.mnemonic));
        this.setIconPath(readString(element, KEY_ICON_PATH, this.iconPath));
    }

    @Override
    protected void loadExtras(app.model.XmlElement element, app.model.ReadContext context, app.model.ReadOptions options) throws java.io.IOException, app.model.ParseException {
        // Enumeration links load in loadExtras rather than loadChildren, after the base class's
        // extra loading.
        super.loadExtras(element, context, options);

        // The current link is passed as fallback, but setPmStatus is called only when the result
        // is non-null, so a missing entry leaves the link as it was.
        app.model.PmStatus status = (app.model.PmStatus)this.readChild(element, context, KEY_PM_STATUS, this.pmStatus, false, options);
        if (status != null) {
            this.setPmStatus(status);
        }

        // The remaining links follow the same read-then-set-if-non-null pattern.
        app.model.PmDifficulty difficulty = (app.model.PmDifficulty)this.readChild(element, context, KEY_PM_DIFFICULTY, this.pmDifficulty, false, options);
        if (difficulty != null) {
            this.setPmDifficulty(difficulty);
        }

        app.model.PmPriority priority = (app.model.PmPriority)this.readChild(element, context, KEY_PM_PRIORITY, this.pmPriority, false, options);
        if (priority != null) {
            this.setPmPriority(priority);
        }

        app.model.PmVersion version = (app.model.PmVersion)this.readChild(element, context, KEY_PM_VERSION, this.pmVersion, false, options);
        if (version != null) {
            this.setPmVersion(version);
        }

        app.model.PmIteration iteration = (app.model.PmIteration)this.readChild(element, context, KEY_PM_ITERATION, this.pmIteration, false, options);
        if (iteration != null) {
            this.setPmIteration(iteration);
        }

        app.model.PmPhase phase = (app.model.PmPhase)this.readChild(element, context, KEY_PM_PHASE, this.pmPhase, false, options);
        if (phase != null) {
            this.setPmPhase(phase);
        }

        app.model.PmDiscipline discipline = (app.model.PmDiscipline)this.readChild(element, context, KEY_PM_DISCIPLINE, this.pmDiscipline, false, options);
        if (discipline != null) {
            this.setPmDiscipline(discipline);
        }
    }

    // Property dispatch methods
    @Override
    public boolean setIntProperty(java.lang.String key, int value) {
        // Returns true for keys handled here; any other key goes to the superclass, whose result
        // is returned.
        if (KEY_QUALITY_SCORE.equals(key)) {
            this.setQualityScore(value);
            return true;
        }
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            this.setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(java.lang.String key) {
        // Only the score and the user-ID number are int properties here.
        if (KEY_QUALITY_SCORE.equals(key)) {
            return this.getQualityScore();
        }
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return this.getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    @Override
    public java.lang.String getPropertyValue(java.lang.String key) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            // Int values are rendered with String.valueOf, so an unset score reads back as "-1".
            return String.valueOf(this.getQualityScore());
        }
        if (KEY_QUALITY_REASON.equals(key)) {
            return this.getQualityReason();
        }
        if (KEY_DOCUMENTATION.equals(key)) {
            // Generic string access to the documentation key works on the plain text, not on the
            // HTML form.
            return this.getDocumentationPlain();
        }
        if (KEY_TRANSIT_FROM.equals(key)) {
            return this.getTransitFrom();
        }
        if (KEY_TRANSIT_TO.equals(key)) {
            return this.getTransitTo();
        }
        // pmAuthor and pmCreateDateTime may return null after a load without those entries.
        if (KEY_PM_AUTHOR.equals(key)) {
            return this.getPmAuthor();
        }
        if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            return this.getPmCreateDateTime();
        }
        if (KEY_PM_LAST_MODIFIED.equals(key)) {
            return this.getPmLastModified();
        }
        if (KEY_USER_ID.equals(key)) {
            return this.getUserID();
        }
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        }
        if (KEY_CAPTION.equals(key)) {
            return this.getCaption();
        }
        if (KEY_MNEMONIC.equals(key)) {
            return this.getMnemonic();
        }
        if (KEY_ICON_PATH.equals(key)) {
            return this.getIconPath();
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(java.lang.String key, java.lang.String value) {
        // String setters dispatch on the same keys as getPropertyValue, except the two int keys,
        // which go through setIntProperty.
        if (KEY_QUALITY_REASON.equals(key)) {
            this.setQualityReason(value);
            return true;
        }
        if (KEY_DOCUMENTATION.equals(key)) {
            // Writes to the plain text, matching getPropertyValue; setStringPropertyB sets the
            // HTML form.
            this.setDocumentationPlain(value);
            return true;
        }
        if (KEY_TRANSIT_FROM.equals(key)) {
            this.setTransitFrom(value);
            return true;
        }
        if (KEY_TRANSIT_TO.equals(key)) {
            this.setTransitTo(value);
            return true;
        }
        if (KEY_PM_AUTHOR.equals(key)) {
            this.setPmAuthor(value);
            return true;
        }
        if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            this.setPmCreateDateTime(value);
            return true;
        }
        if (KEY_PM_LAST_MODIFIED.equals(key)) {
            this.setPmLastModified(value);
            return true;
        }
        if (KEY_USER_ID.equals(key)) {
            this.setUserID(value);
            return true;
        }
        if (KEY_CAPTION.equals(key)) {
            this.setCaption(value);
            return true;
        }
        if (KEY_MNEMONIC.equals(key)) {
            this.setMnemonic(value);
            return true;
        }
        if (KEY_ICON_PATH.equals(key)) {
            this.setIconPath(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean setCollectionProperty(java.lang.String key, app.model.ElementReference value) {
        if (KEY_COMMENTS.equals(key)) {
            // A non-null value is cast to ElementList3 and wrapped in a new typed list, so a value
            // of another type throws ClassCastException; null clears the list.
            this.setComments(value == null ? (app.model.CommentList)null : new app.model.CommentList((app.model.ElementList3)value));
            return true;
        }
        if (KEY_VOICES.equals(key)) {
            this.setVoices(value == null ? (app.model.VoiceList)null : new app.model.VoiceList((app.model.ElementList3)value));
            return true;
        }
        if (KEY_REFERENCES.equals(key)) {
            this.setReferences(value == null ? (app.model.ReferenceList)null : new app.model.ReferenceList((app.model.ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    @Override
    public app.model.ElementReference getCollectionProperty(java.lang.String key) {
        if (KEY_COMMENTS.equals(key)) {
            // Collection getters go through getComments, getVoices and getReferences, which lazily
            // create empty lists, so these keys never return null here.
            return this.getComments();
        }
        if (KEY_VOICES.equals(key)) {
            return this.getVoices();
        }
        if (KEY_REFERENCES.equals(key)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean addCollectionProperty(java.lang.String key, app.model.ElementReference value) {
        if (KEY_COMMENTS.equals(key)) {
            // Takes the same path as setCollectionProperty and replaces the whole list with a new
            // list built from value.
            this.setComments(value == null ? (app.model.CommentList)null : new app.model.CommentList((app.model.ElementList3)value));
            return true;
        }
        if (KEY_VOICES.equals(key)) {
            this.setVoices(value == null ? (app.model.VoiceList)null : new app.model.VoiceList((app.model.ElementList3)value));
            return true;
        }
        if (KEY_REFERENCES.equals(key)) {
            this.setReferences(value == null ? (app.model.ReferenceList)null : new app.model.ReferenceList((app.model.ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    @Override
    public app.model.ElementReference getListProperty(java.lang.String key) {
        // Returns the same lazily created lists as getCollectionProperty.
        if (KEY_COMMENTS.equals(key)) {
            return this.getComments();
        }
        if (KEY_VOICES.equals(key)) {
            return this.getVoices();
        }
        if (KEY_REFERENCES.equals(key)) {
            return this.getReferences();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(java.lang.String key, app.model.ElementFactory5 store) {
        // Stores the factory later handed to the descriptor built in getProperty for the matching
        // list; other keys go to the superclass.
        if (KEY_COMMENTS.equals(key)) {
            commentsStore = store;
            return;
        }
        if (KEY_VOICES.equals(key)) {
            voicesStore = store;
            return;
        }
        if (KEY_REFERENCES.equals(key)) {
            referencesStore = store;
            return;
        }
        super.onChange(key, store);
    }

    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any element in references, voices or comments, checked in that
        // order, reports isOwnedByDiagram; lists that were never created are skipped.
        if (this.references != null) {
            java.util.Iterator<app.model.ModelElement35> iter = this.references.iterator();
            while (iter.hasNext()) {
                if (iter.next().isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            java.util.Iterator<app.model.ModelElement35> iter = this.voices.iterator();
            while (iter.hasNext()) {
                if (iter.next().isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            java.util.Iterator<app.model.ModelElement35> iter = this.comments.iterator();
            while (iter.hasNext()) {
                if (iter.next().isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // Only when none of the three lists holds such an element does the superclass decide.
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(java.lang.String key, java.lang.String value) {
        // This variant writes the HTML documentation through setDocumentation, which also fires
        // the htmlDocumentation event.
        if (KEY_DOCUMENTATION.equals(key)) {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public java.lang.String getStringPropertyFlag(java.lang.String key, boolean convertPlain) {
        // Passes convertPlain through, so callers choose between raw plain text and its HTML
        // conversion when no HTML value is set.
        if (KEY_DOCUMENTATION.equals(key)) {
            return this.getDocumentation(convertPlain);
        }
        return super.getStringPropertyFlag(key, convertPlain);
    }

    @Override
    public boolean setElementProperty(java.lang.String key, app.model.ModelNode2 value) {
        // The value is cast to the link's type, so a node of the wrong type throws
        // ClassCastException; null clears the link and drops its listener.
        if (KEY_PM_STATUS.equals(key)) {
            this.setPmStatus((app.model.PmStatus)value);
            return true;
        }
        if (KEY_PM_DIFFICULTY.equals(key)) {
            this.setPmDifficulty((app.model.PmDifficulty)value);
            return true;
        }
        if (KEY_PM_PRIORITY.equals(key)) {
            this.setPmPriority((app.model.PmPriority)value);
            return true;
        }
        if (KEY_PM_VERSION.equals(key)) {
            this.setPmVersion((app.model.PmVersion)value);
            return true;
        }
        if (KEY_PM_ITERATION.equals(key)) {
            this.setPmIteration((app.model.PmIteration)value);
            return true;
        }
        if (KEY_PM_PHASE.equals(key)) {
            this.setPmPhase((app.model.PmPhase)value);
            return true;
        }
        if (KEY_PM_DISCIPLINE.equals(key)) {
            this.setPmDiscipline((app.model.PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    @Override
    public app.model.ModelNode2 getElementProperty(java.lang.String key) {
        // Returns the link fields directly, without lazy creation, so these may be null.
        if (KEY_PM_STATUS.equals(key)) {
            return this.getPmStatus();
        }
        if (KEY_PM_DIFFICULTY.equals(key)) {
            return this.getPmDifficulty();
        }
        if (KEY_PM_PRIORITY.equals(key)) {
            return this.getPmPriority();
        }
        if (KEY_PM_VERSION.equals(key)) {
            return this.getPmVersion();
        }
        if (KEY_PM_ITERATION.equals(key)) {
            return this.getPmIteration();
        }
        if (KEY_PM_PHASE.equals(key)) {
            return this.getPmPhase();
        }
        if (KEY_PM_DISCIPLINE.equals(key)) {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(key);
    }
}
