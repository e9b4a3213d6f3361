/*
 * Defines an abstract model element that adds a fixed set of named properties to its superclass.
 * These are lazily created lists (categories, stereotypes, comments, voices, references), single
 * owned elements (check list items, tagged values, seven project-management values) and plain
 * strings and ints. Each setter stores the field and rewires the observer that children or owned
 * elements use to report back. A real change then runs commitChange, fireChange and registerChange
 * in that order. Name-keyed dispatch methods route generic access to these setters, falling back
 * to the superclass. Saving writes only non-default values, and loading replays values through the
 * same setters, so observers are wired and change events fire.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ModelElementBase8 extends ModelElement35 {

//////////
//
// Property names
//

public static final String CATEGORIES = "categories";
/**
 * Each name here is at once the change-event key, the XML name used by buildSaveStateInner and the
 * loaders, and the key matched by the name-based dispatch methods, so renaming one also changes
 * the saved format.
 */
public static final String CHECK_LIST_ITEMS = "checkListItems";
public static final String STEREOTYPES = "stereotypes";
public static final String TAGGED_VALUES = "taggedValues";
public static final String QUALITY_SCORE = "qualityScore";
public static final String QUALITY_REASON = "qualityReason";
public static final String COMMENTS = "comments";
public static final String DOCUMENTATION = "documentation";
public static final String VOICES = "voices";
public static final String REFERENCES = "references";
public static final String TRANSIT_FROM = "transitFrom";
public static final String TRANSIT_TO = "transitTo";
public static final String PM_STATUS = "pmStatus";
public static final String PM_DIFFICULTY = "pmDifficulty";
public static final String PM_PRIORITY = "pmPriority";
public static final String PM_VERSION = "pmVersion";
public static final String PM_ITERATION = "pmIteration";
public static final String PM_PHASE = "pmPhase";
public static final String PM_DISCIPLINE = "pmDiscipline";
public static final String PM_AUTHOR = "pmAuthor";
public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
public static final String PM_LAST_MODIFIED = "pmLastModified";
public static final String USER_ID = "userID";
public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";


//////////
//
// Constructors
//

public ModelElementBase8(ElementType type)
{
    super(type);
}


//////////
//
// Fields
//

private CategoryList categories = null;
/**
 * Observer added to every child of the categories list; it is fetched through getReferenceProperty
 * only when a non-empty list is set, and it is reset to null when the list is set to null.
 */
private ChangeListener2 categoriesObserver;
/**
 * Factory delivered through onChange and handed to the categories descriptor in getProperty; it
 * stays null until onChange supplies one.
 */
private ElementFactory5 categoriesProvider;
private CheckListItemContainer checkListItems = null;
private ChangeListener2 checkListItemsObserver;
private StereotypeList stereotypes = null;
private ChangeListener2 stereotypesObserver;
private TaggedValueList taggedValues = null;
private ChangeListener2 taggedValuesObserver;
/**
 * -1 is the unset value: buildSaveStateInner skips it and the descriptor in getProperty reports -1
 * as the default.
 */
private int qualityScore = -1;
private String qualityReason = null;
private CommentList comments = null;
private ChangeListener2 commentsObserver;
private ElementFactory5 commentsProvider;
/**
 * Null means no rich documentation is stored, so getDocumentationText falls back to
 * documentationPlain below.
 */
private String documentation = null;
/**
 * Starts as the empty string, which is also the one value buildSaveStateInner leaves out.
 */
private String documentationPlain = "";
private VoiceList voices = null;
private ChangeListener2 voicesObserver;
private ElementFactory5 voicesProvider;
private ReferenceList references = null;
private ChangeListener2 referencesObserver;
private ElementFactory5 referencesProvider;
private String transitFrom = null;
private String transitTo = null;
private PmStatus pmStatus = null;
private ChangeListener2 pmStatusObserver;
private PmDifficulty pmDifficulty = null;
private ChangeListener2 pmDifficultyObserver;
private PmPriority pmPriority = null;
private ChangeListener2 pmPriorityObserver;
private PmVersion pmVersion = null;
private ChangeListener2 pmVersionObserver;
private PmIteration pmIteration = null;
private ChangeListener2 pmIterationObserver;
private PmPhase pmPhase = null;
private ChangeListener2 pmPhaseObserver;
private PmDiscipline pmDiscipline = null;
private ChangeListener2 pmDisciplineObserver;
/**
 * Filled from DefaultsProvider when the element is constructed, and always written on save even if
 * later set to null.
 */
private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
private String pmLastModified = null;
private String userId = null;
/**
 * Zero is the default and is not written on save.
 */
private int userIdLastNumericValue = 0;


//////////
//
// Properties
//

public void setCategories(CategoryList newValue)
{
    // Convenience form that always notifies listeners.
    this.setCategories(newValue, true);
}

public CategoryList getCategories()
{
    // Never returns null: the first call installs an empty CategoryList without firing a change
    // event.
    return this.getOrCreateCategories(true);
}

public void setCategories(CategoryList newValue, boolean rebuild)
{
    // There is no same-value check here, unlike setCheckListItems; each call unhooks and releases
    // the old list, hooks the new one and, when rebuild is true, notifies listeners.
    CategoryList oldValue = this.categories;
    
    this.categories = newValue;

    if (oldValue != null) {
        // The observer exists only if an earlier non-empty list caused it to be fetched, so with
        // no observer there is nothing to detach from the old children.
        if (this.categoriesObserver != null) {
            ModelNode2[] children = oldValue.getElements();
            int childCount = children == null ? 0 : children.length;
        
            for (int ii = 0; ii < childCount; ++ii) {
                children[ii].removeReferencedBy(this.categoriesObserver);
            }
        }
        
        // The old list is released whether or not its children had an observer attached.
        oldValue.release();
    }

    if (newValue != null) {
        ModelNode2[] children = newValue.getElements();
        int childCount = children == null ? 0 : children.length;

        // An empty new list does not fetch an observer; its children are wired only when a list
        // that already holds children is set.
        if (childCount > 0 && this.categoriesObserver == null) {
            this.categoriesObserver = this.getReferenceProperty("categories");
        }

        for (int ii = 0; ii < childCount; ++ii) {
            children[ii].addReferencedBy(this.categoriesObserver);
            
            // Children already held by a change tracker are tracked again by that same tracker and
            // pointed back at it.
            ChangeTracker trk = children[ii].getDirectRepository();
            if (trk != null) {
                Subscription[] subscriptions = null;
                try {
                    // The view subscriptions are captured before tracking and restored in the
                    // finally block, so the child ends with the same views even if track or
                    // setRepository throws.
                    subscriptions = children[ii].getModelViewArray();
                    
                    // SetMarked clears the model views.
                    trk.track(children[ii], false);
                    children[ii].setRepository(trk);
                } finally {
                    if (subscriptions != null) {
                        // Clearing first and then re-adding makes the final views exactly the
                        // snapshot; for example, a child with views A and B ends with A and B, not
                        // A, B, A, B.
                        children[ii].clearViewsNoCheck();
                        
                        for (int jj = 0; jj < subscriptions.length; ++jj) {
                            children[ii].addModelView(subscriptions[jj]);
                        }
                    }
                }
            }
        }

        // Attached with true, as are comments, voices and references; stereotypes are attached
        // with false.
        newValue.attach(this, "categories", true);
    } else {
        // Dropping the observer means the next non-empty list gets a fresh one from
        // getReferenceProperty.
        this.categoriesObserver = null;
    }

    // getOrCreateCategories passes false here, so lazy creation commits nothing and fires no
    // event.
    if (rebuild) {
        commitChange();
        fireChange(CATEGORIES, oldValue, newValue);
        registerChange();
    }
}

protected CategoryList getOrCreateCategories(boolean create)
{
    // With create false the current field is returned unchanged, which may be null.
    if (create && categories == null) {
        setCategories(new CategoryList(), false);
    }
    return categories;
}

public void setCheckListItems(CheckListItemContainer newValue)
{
    // Identity comparison: passing the instance already held does nothing at all.
    if (this.checkListItems != newValue) {
        CheckListItemContainer oldValue = this.checkListItems;

        this.checkListItems = newValue;
        
        // Listeners are notified before the observer is moved, the reverse of the list setters,
        // where wiring comes first.
        commitChange();
        fireChange(CHECK_LIST_ITEMS, oldValue, newValue);
        registerChange();
        
        if (oldValue != null) {
            // The old container stops reporting to this element through the shared observer.
            oldValue.removeReferencedBy(this.checkListItemsObserver);
        }
        
        if (newValue != null) {
            if (this.checkListItemsObserver == null) {
                // Created on demand and reused for later containers until the property is set to
                // null.
                this.checkListItemsObserver = new TaggedValueListener(this, CHECK_LIST_ITEMS);
            }
            
            newValue.addReferencedBy(this.checkListItemsObserver);

            // The container itself, not its children, is re-tracked, and its views are not saved
            // and restored as they are for list children.
            ChangeTracker trk = newValue.getDirectRepository();
            if (trk != null) {
                // SetMarked clears the model views.
                trk.track(newValue, false);
                newValue.setRepository(trk);
            }
        } else {
            // Setting null drops the observer, so the next container gets a new one.
            this.checkListItemsObserver = null;
        }
    }
}

public CheckListItemContainer getCheckListItems()
{
    // Unlike the list getters, this returns null when nothing is set.
    return this.checkListItems;
}

public void setStereotypes(StereotypeList newValue)
{
    this.setStereotypes(newValue, true);
}

public StereotypeList getStereotypes()
{
    // Never returns null; the first call installs an empty list owned by this element, without an
    // event.
    return this.getOrCreateStereotypes(true);
}

/**
 * Same wiring as setCategories, except that children are not re-tracked in a change tracker and
 * the list is attached with false.
 */
public void setStereotypes(StereotypeList newValue, boolean rebuild)
{
    StereotypeList oldValue = this.stereotypes;
    
    this.stereotypes = newValue;

    if (oldValue != null) {
        if (this.stereotypesObserver != null) {
            ModelNode2[] children = oldValue.getElements();
            int childCount = children == null ? 0 : children.length;
        
            for (int ii = 0; ii < childCount; ++ii) {
                children[ii].removeReferencedBy(this.stereotypesObserver);
            }
        }
        
        oldValue.release();
    }

    if (newValue != null) {
        ModelNode2[] children = newValue.getElements();
        int childCount = children == null ? 0 : children.length;

        if (childCount > 0 && this.stereotypesObserver == null) {
            // getReferenceProperty creates a StereotypeListener for this name, not a
            // CollectionListener.
            this.stereotypesObserver = this.getReferenceProperty("stereotypes");
        }

        for (int ii = 0; ii < childCount; ++ii) {
            children[ii].addReferencedBy(this.stereotypesObserver);
        }

        newValue.attach(this, "stereotypes", false);
    } else {
        this.stereotypesObserver = null;
    }

    if (rebuild) {
        commitChange();
        fireChange(STEREOTYPES, oldValue, newValue);
        registerChange();
    }
}

protected StereotypeList getOrCreateStereotypes(boolean create)
{
    if (create && stereotypes == null) {
        // The list is built with this element as its owner argument.
        setStereotypes(new StereotypeListImpl(this), false);
    }
    return stereotypes;
}

public void setTaggedValues(TaggedValueList newValue)
{
    // Same flow as setCheckListItems: identity check, events, then moving the observer and
    // re-tracking the new list.
    if (this.taggedValues != newValue) {
        TaggedValueList oldValue = this.taggedValues;

        this.taggedValues = newValue;
        
        commitChange();
        fireChange(TAGGED_VALUES, oldValue, newValue);
        registerChange();
        
        if (oldValue != null) {
            oldValue.removeReferencedBy(this.taggedValuesObserver);
        }
        
        if (newValue != null) {
            if (this.taggedValuesObserver == null) {
                // Uses a TaggedValueListener keyed by TAGGED_VALUES, the same listener type used
                // for check list items.
                this.taggedValuesObserver = new TaggedValueListener(this, TAGGED_VALUES);
            }
            
            newValue.addReferencedBy(this.taggedValuesObserver);

            ChangeTracker trk = newValue.getDirectRepository();
            if (trk != null) {
                // SetMarked clears the model views.
                trk.track(newValue, false);
                newValue.setRepository(trk);
            }
        } else {
            this.taggedValuesObserver = null;
        }
    }
}

public TaggedValueList getTaggedValues()
{
    // May return null; no list is created on read.
    return this.taggedValues;
}

public void setQualityScore(int newValue)
{
    // Setting the value it already has, such as 5 over 5, fires no event.
    if (this.qualityScore != newValue) {
        int oldValue = this.qualityScore;

        this.qualityScore = newValue;
        
        commitChange();
        fireIntChange(QUALITY_SCORE, oldValue, newValue);
        registerChange();
    }
}

public int getQualityScore()
{
    return this.qualityScore;
}

public void setQualityReason(String newValue)
{
    // The first test catches the same reference, including both null; after that a null current
    // value always counts as a change, otherwise equals decides, so an equal but distinct string
    // fires nothing.
    if (this.qualityReason != newValue && (this.qualityReason == null || !this.qualityReason.equals(newValue))) {
        String oldValue = this.qualityReason;

        this.qualityReason = newValue;
        
        commitChange();
        fireChange(QUALITY_REASON, oldValue, newValue);
        registerChange();
    }
}

public String getQualityReason()
{
    return this.qualityReason;
}

public void setComments(CommentList newValue)
{
    this.setComments(newValue, true);
}

public CommentList getComments()
{
    return this.getOrCreateComments(true);
}

/**
 * Same wiring as setCategories, including re-tracking of each child and restoring its views.
 */
public void setComments(CommentList newValue, boolean rebuild)
{
    CommentList oldValue = this.comments;
    
    this.comments = newValue;

    if (oldValue != null) {
        if (this.commentsObserver != null) {
            ModelNode2[] children = oldValue.getElements();
            int childCount = children == null ? 0 : children.length;
        
            for (int ii = 0; ii < childCount; ++ii) {
                children[ii].removeReferencedBy(this.commentsObserver);
            }
        }
        
        oldValue.release();
    }

    if (newValue != null) {
        ModelNode2[] children = newValue.getElements();
        int childCount = children == null ? 0 : children.length;

        if (childCount > 0 && this.commentsObserver == null) {
            // getReferenceProperty supplies a CollectionListener under this name.
            this.commentsObserver = this.getReferenceProperty("comments");
        }

        for (int ii = 0; ii < childCount; ++ii) {
            children[ii].addReferencedBy(this.commentsObserver);
            
            ChangeTracker trk = children[ii].getDirectRepository();
            if (trk != null) {
                Subscription[] subscriptions = null;
                try {
                    subscriptions = children[ii].getModelViewArray();
                    
                    // SetMarked clears the model views.
                    trk.track(children[ii], false);
                    children[ii].setRepository(trk);
                } finally {
                    if (subscriptions != null) {
                        children[ii].clearViewsNoCheck();
                        
                        for (int jj = 0; jj < subscriptions.length; ++jj) {
                            children[ii].addModelView(subscriptions[jj]);
                        }
                    }
                }
            }
        }

        newValue.attach(this, "comments", true);
    } else {
        this.commentsObserver = null;
    }

    if (rebuild) {
        commitChange();
        fireChange(COMMENTS, oldValue, newValue);
        registerChange();
    }
}

protected CommentList getOrCreateComments(boolean create)
{
    // Lazy creation with rebuild false, so reading comments for the first time fires no event.
    if (create && comments == null) {
        setComments(new CommentList(), false);
    }
    return comments;
}

public void setDocumentation(String newValue)
{
    // Same null-safe comparison as setQualityReason.
    if (this.documentation != newValue && (this.documentation == null || !this.documentation.equals(newValue))) {
        String oldValue = this.documentation;

        this.documentation = newValue;
        
        commitChange();
        fireChange(DOCUMENTATION, oldValue, newValue);
        registerChange();
        // After the documentation event, a separate htmlDocumentation boolean event from false to
        // true is fired on each real change.
        fireBoolChange("htmlDocumentation", false, true);
    }
}

public String getDocumentation()
{
    // Passes true, so with no rich documentation stored the plain text comes back converted to
    // HTML.
    return getDocumentationText(true);
}

/** Returns the documentation if set; otherwise the plain documentation,
 *  formatted when create is true.
 */
public String getDocumentationText(boolean create)
{
    if (this.documentation != null) {
        return this.documentation;
    } else if (create) {
        // The conversion runs on every call and its result is not stored; for example, with
        // documentation null and plain text "abc", the result is TextUtils.toHtml("abc").
        return TextUtils.toHtml(documentationPlain);
    } else {
        return documentationPlain;
    }
}

/**
 * Changes only the plain text; while documentation is non-null, getDocumentation keeps returning
 * that value and ignores this one.
 */
public void setDocumentationPlain(String newValue)
{
    if (this.documentationPlain != newValue && (this.documentationPlain == null || !this.documentationPlain.equals(newValue))) {
        String oldValue = this.documentationPlain;

        this.documentationPlain = newValue;
        
        commitChange();
        // Fires under the same DOCUMENTATION key as setDocumentation, so listeners cannot tell the
        // two forms apart by name.
        fireChange(DOCUMENTATION, oldValue, newValue);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }
}

/** This gets the documentation-plain property without creating
 *  the documentation-plain property if it doesn't already exist.
 */
public String getDocumentationPlain()
{
    return this.documentationPlain;
}

public void setVoices(VoiceList newValue)
{
    this.setVoices(newValue, true);
}

public VoiceList getVoices()
{
    return this.getOrCreateVoices(true);
}

/**
 * Same wiring as setCategories, with tracker re-tracking, view restore and attach with true.
 */
public void setVoices(VoiceList newValue, boolean rebuild)
{
    VoiceList oldValue = this.voices;
    
    this.voices = newValue;

    if (oldValue != null) {
        if (this.voicesObserver != null) {
            ModelNode2[] children = oldValue.getElements();
            int childCount = children == null ? 0 : children.length;
        
            for (int ii = 0; ii < childCount; ++ii) {
                children[ii].removeReferencedBy(this.voicesObserver);
            }
        }
        
        oldValue.release();
    }

    if (newValue != null) {
        ModelNode2[] children = newValue.getElements();
        int childCount = children == null ? 0 : children.length;

        if (childCount > 0 && this.voicesObserver == null) {
            this.voicesObserver = this.getReferenceProperty("voices");
        }

        for (int ii = 0; ii < childCount; ++ii) {
            children[ii].addReferencedBy(this.voicesObserver);
            
            ChangeTracker trk = children[ii].getDirectRepository();
            if (trk != null) {
                Subscription[] subscriptions = null;
                try {
                    subscriptions = children[ii].getModelViewArray();
                    
                    // SetMarked clears the model views.
                    trk.track(children[ii], false);
                    children[ii].setRepository(trk);
                } finally {
                    if (subscriptions != null) {
                        children[ii].clearViewsNoCheck();
                        
                        for (int jj = 0; jj < subscriptions.length; ++jj) {
                            children[ii].addModelView(subscriptions[jj]);
                        }
                    }
                }
            }
        }

        newValue.attach(this, "voices", true);
    } else {
        this.voicesObserver = null;
    }

    if (rebuild) {
        commitChange();
        fireChange(VOICES, oldValue, newValue);
        registerChange();
    }
}

protected VoiceList getOrCreateVoices(boolean create)
{
    if (create && voices == null) {
        // Lazy creation without an event, as for the other lists.
        setVoices(new VoiceList(), false);
    }
    return voices;
}

public void setReferences(ReferenceList newValue)
{
    this.setReferences(newValue, true);
}

public ReferenceList getReferences()
{
    return this.getOrCreateReferences(true);
}

/**
 * Same wiring as setCategories for the references list.
 */
public void setReferences(ReferenceList newValue, boolean rebuild)
{
    ReferenceList oldValue = this.references;
    
    this.references = newValue;

    if (oldValue != null) {
        if (this.referencesObserver != null) {
            ModelNode2[] children = oldValue.getElements();
            int childCount = children == null ? 0 : children.length;
        
            for (int ii = 0; ii < childCount; ++ii) {
                children[ii].removeReferencedBy(this.referencesObserver);
            }
        }
        
        oldValue.release();
    }

    if (newValue != null) {
        ModelNode2[] children = newValue.getElements();
        int childCount = children == null ? 0 : children.length;

        if (childCount > 0 && this.referencesObserver == null) {
            this.referencesObserver = this.getReferenceProperty("references");
        }

        for (int ii = 0; ii < childCount; ++ii) {
            children[ii].addReferencedBy(this.referencesObserver);
            
            ChangeTracker trk = children[ii].getDirectRepository();
            if (trk != null) {
                Subscription[] subscriptions = null;
                try {
                    subscriptions = children[ii].getModelViewArray();
                    
                    // SetMarked clears the model views.
                    trk.track(children[ii], false);
                    children[ii].setRepository(trk);
                } finally {
                    if (subscriptions != null) {
                        children[ii].clearViewsNoCheck();
                        
                        for (int jj = 0; jj < subscriptions.length; ++jj) {
                            children[ii].addModelView(subscriptions[jj]);
                        }
                    }
                }
            }
        }

        newValue.attach(this, "references", true);
    } else {
        this.referencesObserver = null;
    }

    if (rebuild) {
        commitChange();
        fireChange(REFERENCES, oldValue, newValue);
        registerChange();
    }
}

protected ReferenceList getOrCreateReferences(boolean create)
{
    if (create && references == null) {
        // Lazy creation without an event; isLocalOnly reads the field directly and does not
        // trigger this.
        setReferences(new ReferenceList(), false);
    }
    return references;
}

public void setTransitFrom(String newValue)
{
    // Same null-safe comparison as the other string setters.
    if (this.transitFrom != newValue && (this.transitFrom == null || !this.transitFrom.equals(newValue))) {
        String oldValue = this.transitFrom;

        this.transitFrom = newValue;
        
        commitChange();
        fireChange(TRANSIT_FROM, oldValue, newValue);
        registerChange();
    }
}

public String getTransitFrom()
{
    return this.transitFrom;
}

public void setTransitTo(String newValue)
{
    if (this.transitTo != newValue && (this.transitTo == null || !this.transitTo.equals(newValue))) {
        String oldValue = this.transitTo;

        this.transitTo = newValue;
        
        commitChange();
        fireChange(TRANSIT_TO, oldValue, newValue);
        registerChange();
    }
}

public String getTransitTo()
{
    return this.transitTo;
}

public void setPmStatus(PmStatus newValue)
{
    // Identity check, then the events, then the observer is moved from the old value to the new
    // one.
    if (this.pmStatus != newValue) {
        PmStatus oldValue = this.pmStatus;

        this.pmStatus = newValue;
        
        commitChange();
        fireChange(PM_STATUS, oldValue, newValue);
        registerChange();
        
        if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmStatusObserver);
        }
        
        if (newValue != null) {
            if (this.pmStatusObserver == null) {
                // Each project-management property has its own PmListener keyed by its property
                // name.
                this.pmStatusObserver = new PmListener(this, PM_STATUS);
            }
            
            newValue.addReferencedBy(this.pmStatusObserver);
        } else {
            // Setting null drops the observer, and nothing here releases or re-tracks the old
            // value.
            this.pmStatusObserver = null;
        }
    }
}

public PmStatus getPmStatus()
{
    return this.pmStatus;
}

public void setPmDifficulty(PmDifficulty newValue)
{
    // Same flow as setPmStatus, keyed by PM_DIFFICULTY.
    if (this.pmDifficulty != newValue) {
        PmDifficulty oldValue = this.pmDifficulty;

        this.pmDifficulty = newValue;
        
        commitChange();
        fireChange(PM_DIFFICULTY, oldValue, newValue);
        registerChange();
        
        if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDifficultyObserver);
        }
        
        if (newValue != null) {
            if (this.pmDifficultyObserver == null) {
                this.pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY);
            }
            
            newValue.addReferencedBy(this.pmDifficultyObserver);
        } else {
            this.pmDifficultyObserver = null;
        }
    }
}

public PmDifficulty getPmDifficulty()
{
    return this.pmDifficulty;
}

public void setPmPriority(PmPriority newValue)
{
    // Same flow as setPmStatus, keyed by PM_PRIORITY.
    if (this.pmPriority != newValue) {
        PmPriority oldValue = this.pmPriority;

        this.pmPriority = newValue;
        
        commitChange();
        fireChange(PM_PRIORITY, oldValue, newValue);
        registerChange();
        
        if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPriorityObserver);
        }
        
        if (newValue != null) {
            if (this.pmPriorityObserver == null) {
                this.pmPriorityObserver = new PmListener(this, PM_PRIORITY);
            }
            
            newValue.addReferencedBy(this.pmPriorityObserver);
        } else {
            this.pmPriorityObserver = null;
        }
    }
}

public PmPriority getPmPriority()
{
    return this.pmPriority;
}

public void setPmVersion(PmVersion newValue)
{
    // Same flow as setPmStatus, keyed by PM_VERSION.
    if (this.pmVersion != newValue) {
        PmVersion oldValue = this.pmVersion;

        this.pmVersion = newValue;
        
        commitChange();
        fireChange(PM_VERSION, oldValue, newValue);
        registerChange();
        
        if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmVersionObserver);
        }
        
        if (newValue != null) {
            if (this.pmVersionObserver == null) {
                this.pmVersionObserver = new PmListener(this, PM_VERSION);
            }
            
            newValue.addReferencedBy(this.pmVersionObserver);
        } else {
            this.pmVersionObserver = null;
        }
    }
}

public PmVersion getPmVersion()
{
    return this.pmVersion;
}

public void setPmIteration(PmIteration newValue)
{
    // Same flow as setPmStatus, keyed by PM_ITERATION.
    if (this.pmIteration != newValue) {
        PmIteration oldValue = this.pmIteration;

        this.pmIteration = newValue;
        
        commitChange();
        fireChange(PM_ITERATION, oldValue, newValue);
        registerChange();
        
        if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmIterationObserver);
        }
        
        if (newValue != null) {
            if (this.pmIterationObserver == null) {
                this.pmIterationObserver = new PmListener(this, PM_ITERATION);
            }
            
            newValue.addReferencedBy(this.pmIterationObserver);
        } else {
            this.pmIterationObserver = null;
        }
    }
}

public PmIteration getPmIteration()
{
    return this.pmIteration;
}

public void setPmPhase(PmPhase newValue)
{
    // Same flow as setPmStatus, keyed by PM_PHASE.
    if (this.pmPhase != newValue) {
        PmPhase oldValue = this.pmPhase;

        this.pmPhase = newValue;
        
        commitChange();
        fireChange(PM_PHASE, oldValue, newValue);
        registerChange();
        
        if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPhaseObserver);
        }
        
        if (newValue != null) {
            if (this.pmPhaseObserver == null) {
                this.pmPhaseObserver = new PmListener(this, PM_PHASE);
            }
            
            newValue.addReferencedBy(this.pmPhaseObserver);
        } else {
            this.pmPhaseObserver = null;
        }
    }
}

public PmPhase getPmPhase()
{
    return this.pmPhase;
}

public void setPmDiscipline(PmDiscipline newValue)
{
    // Same flow as setPmStatus, keyed by PM_DISCIPLINE.
    if (this.pmDiscipline != newValue) {
        PmDiscipline oldValue = this.pmDiscipline;

        this.pmDiscipline = newValue;
        
        commitChange();
        fireChange(PM_DISCIPLINE, oldValue, newValue);
        registerChange();
        
        if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDisciplineObserver);
        }
        
        if (newValue != null) {
            if (this.pmDisciplineObserver == null) {
                this.pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE);
            }
            
            newValue.addReferencedBy(this.pmDisciplineObserver);
        } else {
            this.pmDisciplineObserver = null;
        }
    }
}

public PmDiscipline getPmDiscipline()
{
    return this.pmDiscipline;
}

public void setPmAuthor(String newValue)
{
    // Null is accepted and replaces the default from DefaultsProvider; it is still written on
    // save.
    if (this.pmAuthor != newValue && (this.pmAuthor == null || !this.pmAuthor.equals(newValue))) {
        String oldValue = this.pmAuthor;

        this.pmAuthor = newValue;
        
        commitChange();
        fireChange(PM_AUTHOR, oldValue, newValue);
        registerChange();
    }
}

public String getPmAuthor()
{
    return this.pmAuthor;
}

public void setPmCreateDateTime(String newValue)
{
    // Same null-safe comparison; null is accepted and still written on save.
    if (this.pmCreateDateTime != newValue && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newValue))) {
        String oldValue = this.pmCreateDateTime;

        this.pmCreateDateTime = newValue;
        
        commitChange();
        fireChange(PM_CREATE_DATE_TIME, oldValue, newValue);
        registerChange();
    }
}

public String getPmCreateDateTime()
{
    return this.pmCreateDateTime;
}

public void setPmLastModified(String newValue)
{
    // Only commitChange and fireChange run for this property; registerChange is not called.
    if (this.pmLastModified != newValue && (this.pmLastModified == null || !this.pmLastModified.equals(newValue))) {
        String oldValue = this.pmLastModified;

        this.pmLastModified = newValue;
        
        commitChange();
        fireChange(PM_LAST_MODIFIED, oldValue, newValue);
        
    }
}

public String getPmLastModified()
{
    return this.pmLastModified;
}

public void setUserId(String newValue)
{
    // After the change events, the element is handed to the ElementIdManager singleton through
    // asElement.
    if (this.userId != newValue && (this.userId == null || !this.userId.equals(newValue))) {
        String oldValue = this.userId;

        this.userId = newValue;
        
        commitChange();
        fireChange(USER_ID, oldValue, newValue);
        registerChange();
        ElementIdManager.getInstance().asElement(this);
    }
}

public String getUserId()
{
    return this.userId;
}

public void setUserIdLastNumericValue(int newValue)
{
    // Plain int comparison; an equal value fires nothing.
    if (this.userIdLastNumericValue != newValue) {
        int oldValue = this.userIdLastNumericValue;

        this.userIdLastNumericValue = newValue;
        
        commitChange();
        fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);
        registerChange();
    }
}

public int getUserIdLastNumericValue()
{
    return this.userIdLastNumericValue;
}


//////////
//
// Misc methods
//

@Override
public PropertyDescriptor getProperty(String name)
{
    // A new descriptor is built on each call, and any name not matched here falls through to the
    // superclass.
    if (CATEGORIES.equals(name)) {
        // The provider may still be null if onChange has not delivered one for this name.
        return new ElementCommand(this, CATEGORIES, "Categories", true, new String[] {"ValueSpecification"}, this.categoriesProvider);
    } else if (CHECK_LIST_ITEMS.equals(name)) {
        return new TaggedValuesDescriptor(this, CHECK_LIST_ITEMS, "Check List Items", true, new String[] {"CheckListItemContainer"}, false);
    } else if (STEREOTYPES.equals(name)) {
        // Building this descriptor creates the stereotypes list if it does not exist yet.
        return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, this.getOrCreateStereotypes(true));
    } else if (TAGGED_VALUES.equals(name)) {
        return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
    } else if (QUALITY_SCORE.equals(name)) {
        // The default of -1 matches the field's initial unset value.
        return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
    } else if (QUALITY_REASON.equals(name)) {
        return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
    } else if (COMMENTS.equals(name)) {
        return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, this.commentsProvider);
    } else if (DOCUMENTATION.equals(name)) {
        return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
    } else if (VOICES.equals(name)) {
        return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, this.voicesProvider);
    } else if (REFERENCES.equals(name)) {
        return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, this.referencesProvider);
    } else if (TRANSIT_FROM.equals(name)) {
        return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
    } else if (TRANSIT_TO.equals(name)) {
        return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
    } else if (PM_STATUS.equals(name)) {
        return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
    } else if (PM_DIFFICULTY.equals(name)) {
        return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
    } else if (PM_PRIORITY.equals(name)) {
        return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
    } else if (PM_VERSION.equals(name)) {
        return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
    } else if (PM_ITERATION.equals(name)) {
        return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
    } else if (PM_PHASE.equals(name)) {
        return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
    } else if (PM_DISCIPLINE.equals(name)) {
        return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
    } else if (PM_AUTHOR.equals(name)) {
        // The default is read from DefaultsProvider on each call, not taken from the current
        // field.
        return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    } else if (PM_CREATE_DATE_TIME.equals(name)) {
        return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    } else if (PM_LAST_MODIFIED.equals(name)) {
        return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    } else if (USER_ID.equals(name)) {
        return new StringProperty(this, USER_ID, "User ID", true, null);
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
        return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    }
    
    return super.getProperty(name);
}

@Override
public ChangeListener2 getReferenceProperty(String name)
{
    // Each observer is created once and cached in its field, so the instance added to children by
    // a setter is the same one removed later.
    if (CATEGORIES.equals(name)) {
        if (this.categoriesObserver == null) {
            this.categoriesObserver = new CollectionListener(this, CATEGORIES);
        }
        
        return this.categoriesObserver;
    } else if (STEREOTYPES.equals(name)) {
        if (this.stereotypesObserver == null) {
            this.stereotypesObserver = new StereotypeListener(this, STEREOTYPES);
        }
        
        return this.stereotypesObserver;
    } else if (COMMENTS.equals(name)) {
        if (this.commentsObserver == null) {
            this.commentsObserver = new CollectionListener(this, COMMENTS);
        }
        
        return this.commentsObserver;
    } else if (VOICES.equals(name)) {
        if (this.voicesObserver == null) {
            this.voicesObserver = new CollectionListener(this, VOICES);
        }
        
        return this.voicesObserver;
    } else if (REFERENCES.equals(name)) {
        if (this.referencesObserver == null) {
            this.referencesObserver = new CollectionListener(this, REFERENCES);
        }
        
        return this.referencesObserver;
    }
    
    // Names without a cached observer here, such as tagged values, are resolved by the superclass.
    return super.getReferenceProperty(name);
}

@Override
protected XmlElement buildSaveStateInner(WriteContext trk) throws IOException
{
    // The superclass content is written first, and this class appends its properties in a fixed
    // order.
    XmlElement declaration = super.buildSaveStateInner(trk);
    
    if (this.categories != null) {
        writeChild(declaration, trk, CATEGORIES, this.categories, true);
    }
    if (this.checkListItems != null) {
        writeChild(declaration, trk, CHECK_LIST_ITEMS, this.checkListItems, true);
    }
    if (this.stereotypes != null) {
        // Stereotypes and the project-management values pass false as the last argument, the rest
        // pass true; loadChildren reads them with false and loadProperties with true.
        writeChild(declaration, trk, STEREOTYPES, this.stereotypes, false);
    }
    if (this.taggedValues != null) {
        writeChild(declaration, trk, TAGGED_VALUES, this.taggedValues, true);
    }
    // Only a score other than the unset -1 is saved.
    if (this.qualityScore != -1) {
        writeInt(declaration, QUALITY_SCORE, this.qualityScore);
    }
    if (this.qualityReason != null) {
        writeString(declaration, QUALITY_REASON, this.qualityReason);
    }
    if (this.comments != null) {
        writeChild(declaration, trk, COMMENTS, this.comments, true);
    }
    if (this.documentation != null) {
        writeString(declaration, DOCUMENTATION, this.documentation);
    }
    // Written when null or non-empty: "" is skipped, "x" is written, and null is passed through to
    // writeString.
    if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
        // The literal key must match the one read back in loadProperties.
        writeString(declaration, "documentation_plain", this.documentationPlain);
    }
    if (this.voices != null) {
        writeChild(declaration, trk, VOICES, this.voices, true);
    }
    if (this.references != null) {
        writeChild(declaration, trk, REFERENCES, this.references, true);
    }
    if (this.transitFrom != null) {
        writeString(declaration, TRANSIT_FROM, this.transitFrom);
    }
    if (this.transitTo != null) {
        writeString(declaration, TRANSIT_TO, this.transitTo);
    }
    if (this.pmStatus != null) {
        writeChild(declaration, trk, PM_STATUS, this.pmStatus, false);
    }
    if (this.pmDifficulty != null) {
        writeChild(declaration, trk, PM_DIFFICULTY, this.pmDifficulty, false);
    }
    if (this.pmPriority != null) {
        writeChild(declaration, trk, PM_PRIORITY, this.pmPriority, false);
    }
    if (this.pmVersion != null) {
        writeChild(declaration, trk, PM_VERSION, this.pmVersion, false);
    }
    if (this.pmIteration != null) {
        writeChild(declaration, trk, PM_ITERATION, this.pmIteration, false);
    }
    if (this.pmPhase != null) {
        writeChild(declaration, trk, PM_PHASE, this.pmPhase, false);
    }
    if (this.pmDiscipline != null) {
        writeChild(declaration, trk, PM_DISCIPLINE, this.pmDiscipline, false);
    }
    // Author and creation time are written unconditionally, without a null check.
    writeString(declaration, PM_AUTHOR, this.pmAuthor);
    writeString(declaration, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
    if (this.pmLastModified != null) {
        writeString(declaration, PM_LAST_MODIFIED, this.pmLastModified);
    }
    if (this.userId != null) {
        writeString(declaration, USER_ID, this.userId);
    }
    if (this.userIdLastNumericValue != 0) {
        writeInt(declaration, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
    }
    
    return declaration;
}

@Override
protected void loadProperties(XmlElement declaration, ReadContext trk, ReadOptions context) throws IOException, ParseException
{
    // The superclass properties are loaded before this class's.
    super.loadProperties(declaration, trk, context);
    
    // A missing element yields null and clears the list, firing a change; otherwise a fresh list
    // is installed and filled.
    ModelNode2[] val0 = readChildren(declaration, trk, CATEGORIES, (ModelNode2[])null, true, context);
    if (val0 == null) {
        this.setCategories(null);
    } else {
        int cnt = val0.length;
        // The list is installed while still empty, so the setter's per-child observer and tracking
        // loop does nothing; the children arrive afterwards through add.
        this.setCategories(new CategoryList());
        for (int ii = 0; ii < cnt; ++ii) {
            this.categories.add(val0[ii]);
        }
    }
    // The current value is passed as the default, and a null result leaves the existing container
    // in place instead of clearing it.
    CheckListItemContainer val1 = (CheckListItemContainer)readChild(declaration, trk, CHECK_LIST_ITEMS, this.checkListItems, true, context);
    if (val1 != null) {
        this.setCheckListItems(val1);
    }
    TaggedValueList val3 = (TaggedValueList)readChild(declaration, trk, TAGGED_VALUES, this.taggedValues, true, context);
    if (val3 != null) {
        this.setTaggedValues(val3);
    }
    
    // The current value is the fallback, so when the read returns it unchanged the setter's
    // equality check fires no event.
    this.setQualityScore(readInt(declaration, QUALITY_SCORE, this.qualityScore));
    this.setQualityReason(readString(declaration, QUALITY_REASON, this.qualityReason));
    ModelNode2[] val6 = readChildren(declaration, trk, COMMENTS, (ModelNode2[])null, true, context);
    if (val6 == null) {
        this.setComments(null);
    } else {
        int cnt = val6.length;
        this.setComments(new CommentList());
        for (int ii = 0; ii < cnt; ++ii) {
            this.comments.add(val6[ii]);
        }
    }
    
    this.setDocumentation(readString(declaration, DOCUMENTATION, this.documentation));
    // Read under the same literal key that buildSaveStateInner writes.
    this.setDocumentationPlain(readString(declaration, "documentation_plain", this.documentationPlain));
    ModelNode2[] val8 = readChildren(declaration, trk, VOICES, (ModelNode2[])null, true, context);
    if (val8 == null) {
        this.setVoices(null);
    } else {
        int cnt = val8.length;
        this.setVoices(new VoiceList());
        for (int ii = 0; ii < cnt; ++ii) {
            this.voices.add(val8[ii]);
        }
    }
    ModelNode2[] val9 = readChildren(declaration, trk, REFERENCES, (ModelNode2[])null, true, context);
    if (val9 == null) {
        this.setReferences(null);
    } else {
        int cnt = val9.length;
        this.setReferences(new ReferenceList());
        for (int ii = 0; ii < cnt; ++ii) {
            this.references.add(val9[ii]);
        }
    }
    
    this.setTransitFrom(readString(declaration, TRANSIT_FROM, this.transitFrom));
    this.setTransitTo(readString(declaration, TRANSIT_TO, this.transitTo));
    // Unlike the other string reads, null is the fallback here rather than the current value, so
    // the constructor defaults are not used as the fallback.
    this.setPmAuthor(readString(declaration, PM_AUTHOR, (String)null));
    this.setPmCreateDateTime(readString(declaration, PM_CREATE_DATE_TIME, (String)null));
    this.setPmLastModified(readString(declaration, PM_LAST_MODIFIED, this.pmLastModified));
    this.setUserId(readString(declaration, USER_ID, this.userId));
    this.setUserIdLastNumericValue(readInt(declaration, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
}

@Override
protected void loadChildren(XmlElement declaration, ReadContext trk, ReadOptions context) throws IOException, ParseException
{
    // Stereotypes and the project-management values are loaded here, after the superclass
    // children, rather than in loadProperties.
    super.loadChildren(declaration, trk, context);
    
    ModelNode2[] val1 = readChildren(declaration, trk, STEREOTYPES, (ModelNode2[])null, false, context);
    if (val1 == null) {
        this.setStereotypes(null);
    } else {
        int cnt = val1.length;
        // As in loadProperties, the list is installed empty and then filled through add.
        this.setStereotypes(new StereotypeListImpl(this));
        for (int ii = 0; ii < cnt; ++ii) {
            this.stereotypes.add(val1[ii]);
        }
    }
    // A null result keeps the current value; only a value that was read replaces it.
    PmStatus val2 = (PmStatus)readChild(declaration, trk, PM_STATUS, this.pmStatus, false, context);
    if (val2 != null) {
        this.setPmStatus(val2);
    }
    PmDifficulty val3 = (PmDifficulty)readChild(declaration, trk, PM_DIFFICULTY, this.pmDifficulty, false, context);
    if (val3 != null) {
        this.setPmDifficulty(val3);
    }
    PmPriority val4 = (PmPriority)readChild(declaration, trk, PM_PRIORITY, this.pmPriority, false, context);
    if (val4 != null) {
        this.setPmPriority(val4);
    }
    PmVersion val5 = (PmVersion)readChild(declaration, trk, PM_VERSION, this.pmVersion, false, context);
    if (val5 != null) {
        this.setPmVersion(val5);
    }
    PmIteration val6 = (PmIteration)readChild(declaration, trk, PM_ITERATION, this.pmIteration, false, context);
    if (val6 != null) {
        this.setPmIteration(val6);
    }
    PmPhase val7 = (PmPhase)readChild(declaration, trk, PM_PHASE, this.pmPhase, false, context);
    if (val7 != null) {
        this.setPmPhase(val7);
    }
    PmDiscipline val8 = (PmDiscipline)readChild(declaration, trk, PM_DISCIPLINE, this.pmDiscipline, false, context);
    if (val8 != null) {
        this.setPmDiscipline(val8);
    }
}

@Override
public boolean setCollectionProperty(String name, ElementReference newValue)
{
    // The incoming reference is cast to ElementList3 and copied into a new list of the matching
    // type; a value of another type throws ClassCastException.
    if (CATEGORIES.equals(name)) {
        this.setCategories(newValue == null ? null : new CategoryList((ElementList3)newValue));
        return true;
    } else if (STEREOTYPES.equals(name)) {
        // Unlike the other names, there is no null branch here, so a new list is always built.
        this.setStereotypes(new StereotypeListImpl(this, (ElementList3)newValue));
        return true;
    } else if (COMMENTS.equals(name)) {
        this.setComments(newValue == null ? null : new CommentList((ElementList3)newValue));
        return true;
    } else if (VOICES.equals(name)) {
        this.setVoices(newValue == null ? null : new VoiceList((ElementList3)newValue));
        return true;
    } else if (REFERENCES.equals(name)) {
        this.setReferences(newValue == null ? null : new ReferenceList((ElementList3)newValue));
        return true;
    }
    
    // Returning true marks the name as handled; other names are left to the superclass.
    return super.setCollectionProperty(name, newValue);
}

@Override
public ElementReference getCollectionProperty(String name)
{
    if (CATEGORIES.equals(name)) {
        // Reading through the getters creates an empty list on first access.
        return this.getCategories();
    } else if (STEREOTYPES.equals(name)) {
        return this.getStereotypes();
    } else if (COMMENTS.equals(name)) {
        return this.getComments();
    } else if (VOICES.equals(name)) {
        return this.getVoices();
    } else if (REFERENCES.equals(name)) {
        return this.getReferences();
    }
    
    return super.getCollectionProperty(name);
}

@Override
public boolean addCollectionProperty(String name, ElementReference newValue)
{
    // Despite the name, each branch replaces the whole list exactly as setCollectionProperty does;
    // stereotypes are not handled here and go to the superclass.
    if (CATEGORIES.equals(name)) {
        this.setCategories(newValue == null ? null : new CategoryList((ElementList3)newValue));
        return true;
    } else if (COMMENTS.equals(name)) {
        this.setComments(newValue == null ? null : new CommentList((ElementList3)newValue));
        return true;
    } else if (VOICES.equals(name)) {
        this.setVoices(newValue == null ? null : new VoiceList((ElementList3)newValue));
        return true;
    } else if (REFERENCES.equals(name)) {
        this.setReferences(newValue == null ? null : new ReferenceList((ElementList3)newValue));
        return true;
    }
    
    return super.addCollectionProperty(name, newValue);
}

@Override
public ElementReference getListProperty(String name)
{
    // Stereotypes are not exposed through this method and go to the superclass.
    if (CATEGORIES.equals(name)) {
        return this.getCategories();
    } else if (COMMENTS.equals(name)) {
        return this.getComments();
    } else if (VOICES.equals(name)) {
        return this.getVoices();
    } else if (REFERENCES.equals(name)) {
        return this.getReferences();
    }
    
    return super.getListProperty(name);
}

@Override
public void onChange(String name, ElementFactory5 source)
{
    // Stores the factory that getProperty later hands to the matching ElementCommand descriptor;
    // other names go to the superclass.
    if (CATEGORIES.equals(name)) {
        this.categoriesProvider = source;
    } else if (COMMENTS.equals(name)) {
        this.commentsProvider = source;
    } else if (VOICES.equals(name)) {
        this.voicesProvider = source;
    } else if (REFERENCES.equals(name)) {
        this.referencesProvider = source;
    } else {
        super.onChange(name, source);
    }
}

@Override
protected boolean isLocalOnly()
{
    // True as soon as one child reports isOwnedByDiagram().
    if (this.references != null) {
        // Each item is cast to ModelElement35, so a list entry of another type throws
        // ClassCastException.
        for (Iterator it = this.references.iterator(); it.hasNext(); ) {
            ModelElement35 item = (ModelElement35)it.next();
            // The first hit ends the search; for example, one comment owned by a diagram returns
            // true before tagged values, categories or the superclass are checked.
            if (item.isOwnedByDiagram()) {
                return true;
            }
        }
    }
    if (this.voices != null) {
        for (Iterator it = this.voices.iterator(); it.hasNext(); ) {
            ModelElement35 item = (ModelElement35)it.next();
            if (item.isOwnedByDiagram()) {
                return true;
            }
        }
    }
    if (this.comments != null) {
        for (Iterator it = this.comments.iterator(); it.hasNext(); ) {
            ModelElement35 item = (ModelElement35)it.next();
            if (item.isOwnedByDiagram()) {
                return true;
            }
        }
    }
    // Tagged values and check list items are tested as single elements, not iterated; stereotypes
    // and the project-management values are not checked at all.
    if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
        return true;
    }
    if (this.checkListItems != null && this.checkListItems.isOwnedByDiagram()) {
        return true;
    }
    if (this.categories != null) {
        for (Iterator it = this.categories.iterator(); it.hasNext(); ) {
            ModelElement35 item = (ModelElement35)it.next();
            if (item.isOwnedByDiagram()) {
                return true;
            }
        }
    }
    
    // Reached only when no checked child is owned by a diagram.
    return super.isLocalOnly();
}

@Override
public boolean setElementProperty(String name, ModelNode2 newValue)
{
    // The value is cast to the property's type, so a mismatched node throws ClassCastException.
    if (CHECK_LIST_ITEMS.equals(name)) {
        this.setCheckListItems((CheckListItemContainer)newValue);
        return true;
    } else if (TAGGED_VALUES.equals(name)) {
        this.setTaggedValues((TaggedValueList)newValue);
        return true;
    } else if (PM_STATUS.equals(name)) {
        this.setPmStatus((PmStatus)newValue);
        return true;
    } else if (PM_DIFFICULTY.equals(name)) {
        this.setPmDifficulty((PmDifficulty)newValue);
        return true;
    } else if (PM_PRIORITY.equals(name)) {
        this.setPmPriority((PmPriority)newValue);
        return true;
    } else if (PM_VERSION.equals(name)) {
        this.setPmVersion((PmVersion)newValue);
        return true;
    } else if (PM_ITERATION.equals(name)) {
        this.setPmIteration((PmIteration)newValue);
        return true;
    } else if (PM_PHASE.equals(name)) {
        this.setPmPhase((PmPhase)newValue);
        return true;
    } else if (PM_DISCIPLINE.equals(name)) {
        this.setPmDiscipline((PmDiscipline)newValue);
        return true;
    }
    
    return super.setElementProperty(name, newValue);
}

@Override
public ModelNode2 getElementProperty(String name)
{
    if (CHECK_LIST_ITEMS.equals(name)) {
        return this.getCheckListItems();
    } else if (TAGGED_VALUES.equals(name)) {
        return this.getTaggedValues();
    } else if (PM_STATUS.equals(name)) {
        return this.getPmStatus();
    } else if (PM_DIFFICULTY.equals(name)) {
        return this.getPmDifficulty();
    } else if (PM_PRIORITY.equals(name)) {
        return this.getPmPriority();
    } else if (PM_VERSION.equals(name)) {
        return this.getPmVersion();
    } else if (PM_ITERATION.equals(name)) {
        return this.getPmIteration();
    } else if (PM_PHASE.equals(name)) {
        return this.getPmPhase();
    } else if (PM_DISCIPLINE.equals(name)) {
        return this.getPmDiscipline();
    }
    
    return super.getElementProperty(name);
}

@Override
public boolean addElementProperty(String name, ModelNode2 newValue)
{
    // Only the two owned containers are accepted here; the project-management names go to the
    // superclass.
    if (CHECK_LIST_ITEMS.equals(name)) {
        this.setCheckListItems((CheckListItemContainer)newValue);
        return true;
    } else if (TAGGED_VALUES.equals(name)) {
        this.setTaggedValues((TaggedValueList)newValue);
        return true;
    }
    
    return super.addElementProperty(name, newValue);
}

@Override
public ModelNode2 getElementRef(String name)
{
    // Offers only the two owned containers; the project-management values are reached through
    // getElementProperty.
    if (CHECK_LIST_ITEMS.equals(name)) {
        return this.getCheckListItems();
    } else if (TAGGED_VALUES.equals(name)) {
        return this.getTaggedValues();
    }
    
    return super.getElementRef(name);
}

@Override
public boolean setIntProperty(String name, int newValue)
{
    // Routed through the setters, so equal values fire no event.
    if (QUALITY_SCORE.equals(name)) {
        this.setQualityScore(newValue);
        return true;
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
        this.setUserIdLastNumericValue(newValue);
        return true;
    }
    
    return super.setIntProperty(name, newValue);
}

@Override
public int getIntProperty(String name)
{
    if (QUALITY_SCORE.equals(name)) {
        return this.getQualityScore();
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
        return this.getUserIdLastNumericValue();
    }
    
    return super.getIntProperty(name);
}

@Override
public String getPropertyValue(String name)
{
    if (QUALITY_SCORE.equals(name)) {
        // Ints are rendered with String.valueOf, so an unset score reads as "-1".
        return String.valueOf(this.getQualityScore());
    } else if (QUALITY_REASON.equals(name)) {
        return this.getQualityReason();
    } else if (DOCUMENTATION.equals(name)) {
        // Returns the plain text, never the rich documentation or its HTML conversion.
        return this.getDocumentationPlain();
    } else if (TRANSIT_FROM.equals(name)) {
        return this.getTransitFrom();
    } else if (TRANSIT_TO.equals(name)) {
        return this.getTransitTo();
    } else if (PM_AUTHOR.equals(name)) {
        return this.getPmAuthor();
    } else if (PM_CREATE_DATE_TIME.equals(name)) {
        return this.getPmCreateDateTime();
    } else if (PM_LAST_MODIFIED.equals(name)) {
        return this.getPmLastModified();
    } else if (USER_ID.equals(name)) {
        return this.getUserId();
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
        return String.valueOf(this.getUserIdLastNumericValue());
    }
    
    return super.getPropertyValue(name);
}

@Override
public boolean setStringProperty(String name, String newValue)
{
    if (QUALITY_REASON.equals(name)) {
        this.setQualityReason(newValue);
        return true;
    } else if (DOCUMENTATION.equals(name)) {
        // The generic string path writes the plain documentation, while setStringPropertyB writes
        // the rich form.
        this.setDocumentationPlain(newValue);
        return true;
    } else if (TRANSIT_FROM.equals(name)) {
        this.setTransitFrom(newValue);
        return true;
    } else if (TRANSIT_TO.equals(name)) {
        this.setTransitTo(newValue);
        return true;
    } else if (PM_AUTHOR.equals(name)) {
        this.setPmAuthor(newValue);
        return true;
    } else if (PM_CREATE_DATE_TIME.equals(name)) {
        this.setPmCreateDateTime(newValue);
        return true;
    } else if (PM_LAST_MODIFIED.equals(name)) {
        this.setPmLastModified(newValue);
        return true;
    } else if (USER_ID.equals(name)) {
        this.setUserId(newValue);
        return true;
    }
    
    return super.setStringProperty(name, newValue);
}

@Override
public boolean setStringPropertyB(String name, String newValue)
{
    if (DOCUMENTATION.equals(name)) {
        // The only name handled here; all others go to the superclass.
        this.setDocumentation(newValue);
        return true;
    }
    
    return super.setStringPropertyB(name, newValue);
}

@Override
public String getStringPropertyFlag(String name, boolean mutable)
{
    if (DOCUMENTATION.equals(name)) {
        // With mutable true the plain text comes back converted to HTML when no rich documentation
        // is stored; with false it comes back raw.
        return this.getDocumentationText(mutable);
    }
    
    return super.getStringPropertyFlag(name, mutable);
}

}
