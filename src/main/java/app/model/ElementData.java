/*
 * Holds the editable properties of a data element and connects each one to the change, reference
 * and persistence machinery inherited from BaseModelElement. Scalar and single-reference setters
 * ignore unchanged values, then call commitChange and fireChange with the old and new values,
 * usually followed by registerChange. Reference setters also move a per-property listener from the
 * old target to the new one. List properties are created lazily by their getters and attached to
 * this element; their members share one listener per property and are re-tracked with their view
 * subscriptions kept. buildSaveStateInner writes only non-default values, loadChildren reads owned
 * children and plain values, loadExtras reads referenced elements, and the string-keyed overrides
 * route each key to its typed accessor or to the superclass.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ElementData
    extends BaseModelElement
{
    /**
     * The element type goes straight to the base class. Field initializers, including the two
     * DefaultsProvider lookups for author and creation time, run after super returns and before
     * setMetaValue, so each new instance gets its own default author and timestamp.
     */
    public ElementData (ElementType e_type)
    {
        super( e_type );
        setMetaValue( "Data" );
    }


       
    ////////////////////////////////////////////////////////////////////
    //
    // Property:  itemSubject
    //
    public final static String itemSubjectKey = "itemSubject";


    /**
     * Compares by identity, so assigning the object already held does nothing, while a distinct
     * object replaces it even if the two would compare equal. The change events are sent before
     * the listener is moved from the old target to the new one.
     */
    public void setItemSubject(ItemSubject item)
    {
        if (itemSubject!=item)
        {
            // Capturing the previous value before overwriting it lets the event report both values
            // and lets the old target drop this element's listener afterwards.
            ItemSubject oldItem = itemSubject;
            itemSubject = item;
            commitChange();
            fireChange ( itemSubjectKey,oldItem,this.itemSubject);            
            registerChange();
            if (oldItem!=null)
            {
                // The listener removed here is the same object that was added to oldItem, because
                // it is only replaced after a null assignment and recreated lazily when the next
                // non-null target arrives.
                oldItem.removeReferencedBy( itemSubjectListener );
            }
            if (itemSubject!=null)
            {
                if (itemSubjectListener==null)
                {
                    // Created once and reused while the property stays non-null, so successive
                    // targets are all registered with the same PmListener instance.
                    itemSubjectListener = new PmListener(this,itemSubjectKey);
                }
                itemSubject.addReferencedBy(itemSubjectListener);
            }
            else
            {
                // Dropping the listener on null means the next non-null target gets a fresh
                // PmListener keyed to itemSubjectKey.
                itemSubjectListener = null;
            }
        }
    }

    public ItemSubject getItemSubject()
    {
        return itemSubject;
    }

    private ItemSubject itemSubject = null;

    /**
     * The listener is registered with the current itemSubject target and is null whenever
     * itemSubject is null.
     */
    private ChangeListener2 itemSubjectListener;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  categories
    //
    public final static String categoriesKey = "categories";


    public void setCategories(CategoryList list)
    {
        // The one-argument form always notifies. Only the ensure path passes false, to create a
        // list silently.
        setCategories(list,true);
    }

    public CategoryList getCategories()
    {
        // Never returns null: when no list is set, ensureCategories installs an empty CategoryList
        // without firing a change, so reading the property does not mark the element as modified.
        return ensureCategories(true);
    }

    /**
     * Swaps the field, detaches the shared listener from every member of the previous list and
     * releases it, then registers the listener with each member of the new list, re-tracks members
     * that have a change tracker, attaches the list to this element, and fires the change only
     * when notify is true.
     */
    public void setCategories(CategoryList list, boolean notify)
    {
        // The field is reassigned before the old list is released, so anything that reads
        // categoriesList during release or attach already sees the new list.
        CategoryList lastList = categoriesList;
        categoriesList = list;

        if (lastList!=null)
        {
            // When no listener exists, this method never registered one with the old members, so
            // the removal loop is skipped.
            if (categoriesListener!=null)
            {
                ModelNode2[] nodes = lastList.getElements();
                // A null element array from getElements is treated as an empty list, so size
                // becomes zero and the loop body never runs.
                int size = nodes==null ? 0 : nodes.length;
                for (int i=0; i<size; i++)
                {
                    nodes[i].removeReferencedBy( this.categoriesListener);
                }
            }

            // Release happens only after every member has dropped the listener, so the old list is
            // not released while its members still point back at this property.
            lastList.release();
        }

        if (categoriesList!=null)
        {
            ModelNode2[] nodes = categoriesList.getElements();
            int size = nodes==null ? 0 : nodes.length;

            // An empty list leaves the listener unset. getReferenceProperty both creates the
            // listener and stores it in the field, so the assignment here only repeats what that
            // call already did.
            if (size>0 && categoriesListener==null)
            {
                categoriesListener = getReferenceProperty( categoriesKey );
            }

            for (int i=0; i<size; i++)
            {
                // Every member gets the same listener object, which is why the removal loop above
                // can detach all of them with the single field value.
                nodes[i].addReferencedBy( this.categoriesListener);

                // Track the element in the change tracker if applicable.
                ChangeTracker tracker = nodes[i].getChangeTracker();

                // Only members that already belong to a change tracker are re-tracked. Members
                // without one are left as they are after registration.
                if (tracker!=null)
                {
                    Subscription[] subscriptions = null;

                    try
                    {
                        // Snapshot of the node's current view subscriptions, taken before tracking
                        // so they can be restored once track and setChangeTracker have run.
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        // Runs even if track or setChangeTracker throws, so the node ends up with
                        // its original subscriptions before the exception propagates. If
                        // getModelViewArray itself threw, subscriptions is still null and nothing
                        // is restored.
                        if (subscriptions!=null)
                        {
                            // Clearing first makes the re-add loop leave exactly the snapshot. For
                            // example, a node holding subscriptions A and B ends with A then B,
                            // with no extra copies.
                            nodes[i].clearViewsNoCheck();

                            for (int j=0; j<subscriptions.length; j++)
                            {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }

            // Attached only after every member has been registered, so the list learns its owner
            // and key once its members are already wired to this element.
            categoriesList.attach( this,categoriesKey,true);
        }
        else
        {
            // With no list, the listener is discarded so a later non-empty list builds a new one
            // through getReferenceProperty.
            categoriesListener = null;
        }

        // With notify false, as on the lazy-creation path, commitChange, fireChange and
        // registerChange are all skipped.
        if (notify)
        {
            commitChange();
            fireChange ( categoriesKey,lastList,categoriesList);
            registerChange();
        }
    }


    protected CategoryList ensureCategories(boolean createIfNeeded)
    {
        // With createIfNeeded false this returns the field as is, which may be null. With true, it
        // installs an empty list silently and returns it.
        if (createIfNeeded && categoriesList==null)
        {
            setCategories(new CategoryList(),false);
        }

        return categoriesList;
    }


    private CategoryList categoriesList = null;

    private ChangeListener2 categoriesListener;


    /**
     * Set through onChange for categoriesKey and passed to the ElementCommand that getProperty
     * builds; it stays null until onChange supplies one.
     */
    private ElementFactory5 categoriesFactory;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  checkListItems
    //
    public final static String checkListItemsKey = "checkListItems";


    /**
     * A single owned container rather than a list. It gets a TaggedValueListener and, if it has a
     * change tracker, is re-tracked as a whole, without the subscription snapshot used for list
     * members.
     */
    public void setCheckListItems(CheckListItemContainer container)
    {
        // Identity check, so setting the current container again fires nothing and leaves the
        // listener in place.
        if (checkListItemContainer!=container)
        {
            CheckListItemContainer oldList = checkListItemContainer;
            checkListItemContainer = container;
            commitChange();
            fireChange ( checkListItemsKey,oldList,container);
            registerChange();
            if (oldList!=null)
            {
                // The old container drops the listener before any new registration, using the same
                // instance that was added to it.
                oldList.removeReferencedBy( checkListItemsListener );
            }

            if (container!=null)
            {
                if (checkListItemsListener==null)
                {
                    // Created lazily and reused across containers until a null assignment clears
                    // it.
                    checkListItemsListener = new TaggedValueListener( this,checkListItemsKey );
                }

                container.addReferencedBy( checkListItemsListener );

                // The container's own tracker is looked up and re-applied, so a container arriving
                // with a tracker is tracked again under it.
                ChangeTracker tracker = container.getChangeTracker();

                if (tracker!=null)
                {
                    tracker.track(container, false);
                    container.setChangeTracker(tracker);
                }
            }
            else
            {
                checkListItemsListener = null;
            }
        }
    }

    public CheckListItemContainer getCheckListItems()
    {
        return checkListItemContainer;
    }

    private CheckListItemContainer  checkListItemContainer = null;

    private ChangeListener2 checkListItemsListener;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  stereotypes
    //
    public final static String stereotypesKey = "stereotypes";


    /**
     * Always notifies, like the other two-step list setters.
     */
    public void setStereotypes(StereotypeList list)
    {
        setStereotypes(list,true);
    }

    public StereotypeList getStereotypes()
    {
        // Never returns null: a missing list is replaced by an empty StereotypeListImpl bound to
        // this element, with no change event.
        return ensureStereotypes(true);
    }

    /**
     * Same detach, release and register sequence as setCategories, with two differences: members
     * are not re-tracked through a change tracker, and the list is bound with setOwner instead of
     * attach.
     */
    public void setStereotypes(StereotypeList list, boolean notify)
    {
        StereotypeList lastList = stereotypeList;
        stereotypeList = list;

        if (lastList!=null)
        {
            if (stereotypesListener!=null)
            {
                ModelNode2[] nodes = lastList.getElements();
                int size = nodes==null ? 0 : nodes.length;
                for (int i=0; i<size; i++)
                {
                    nodes[i].removeReferencedBy( this.stereotypesListener);
                }
            }

            lastList.release();
        }

        if (stereotypeList!=null)
        {
            ModelNode2[] nodes = stereotypeList.getElements();
            int size = nodes==null ? 0 : nodes.length;

            if (size>0 && stereotypesListener==null)
            {
                // getReferenceProperty returns a StereotypeListener for this key rather than the
                // CollectionListener used by the other lists.
                stereotypesListener = getReferenceProperty( stereotypesKey );
            }

            for (int i=0; i<size; i++)
            {
                nodes[i].addReferencedBy( this.stereotypesListener);
            }

            // The false argument is passed unchanged to setOwner. The other lists use attach with
            // true instead.
            stereotypeList.setOwner( this,stereotypesKey,false);
        }
        else
        {
            stereotypesListener = null;
        }

        if (notify)
        {
            commitChange();
            fireChange ( stereotypesKey,lastList,stereotypeList);
            registerChange();
        }
    }


    protected StereotypeList ensureStereotypes(boolean createIfNeeded)
    {
        if (createIfNeeded && stereotypeList==null)
        {
            // Unlike the other lists, the stereotype implementation takes this element in its
            // constructor.
            setStereotypes(new StereotypeListImpl(this),false);
        }

        return stereotypeList;
    }


    private StereotypeList stereotypeList = null;

    private ChangeListener2 stereotypesListener;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  taggedValues
    //
    public final static String taggedValuesKey = "taggedValues";


    /**
     * Same identity guard and listener handling as setCheckListItems, with taggedValuesKey in
     * place of checkListItemsKey.
     */
    public void setTaggedValues(TaggedValueList container)
    {
        if (taggedValueContainer!=container)
        {
            TaggedValueList oldList = taggedValueContainer;
            taggedValueContainer = container;
            commitChange();
            fireChange ( taggedValuesKey,oldList,container);
            registerChange();
            if (oldList!=null)
            {
                oldList.removeReferencedBy( taggedValuesListener );
            }

            if (container!=null)
            {
                if (taggedValuesListener==null)
                {
                    taggedValuesListener = new TaggedValueListener( this,taggedValuesKey );
                }

                container.addReferencedBy( taggedValuesListener );

                // As with the check-list container, a tracker already on the container is
                // re-applied after registration.
                ChangeTracker tracker = container.getChangeTracker();

                if (tracker!=null)
                {
                    tracker.track(container, false);
                    container.setChangeTracker(tracker);
                }
            }
            else
            {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValueContainer;
    }

    private TaggedValueList  taggedValueContainer = null;

    private ChangeListener2 taggedValuesListener;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  qualityScore
    //
    // -1 means no score is set.
    //

    public final static String qualityScoreKey = "qualityScore";


    /**
     * Primitive comparison, so only a different int fires. The default of -1 is also the value
     * buildSaveStateInner leaves out of the saved file.
     */
    public void setQualityScore(int score)
    {
        if (qualityScore!=score)
        {
            int oldScore = qualityScore;
            qualityScore = score;
            commitChange();
            fireChange ( qualityScoreKey,oldScore,score);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * -1 marks an unset score. The IntPropertyDescriptor in getProperty uses the same default.
     */
    private int qualityScore = -1;

    ////////////////////////////////////////////////////////////////////
    //
    // Property:  qualityReason
    //
    public final static String qualityReasonKey = "qualityReason";

    /**
     * Null-safe string comparison: null to null and equal strings do nothing, null to "x" or "x"
     * to null fires. For example, old "a" and a different "a" instance pass the identity test but
     * fail equals, so no event is sent.
     */
    public void setQualityReason(String value)
    {
        if (qualityReason!=value && (qualityReason==null || !qualityReason.equals(value)))
        {
            String oldReason = qualityReason;
            qualityReason = value;
            commitChange();
            // The Object casts select the Object-typed fireChange overload for the string values.
            fireChange ( qualityReasonKey,(Object)oldReason,(Object)value);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }


    private String qualityReason = null;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  comments
    //
    public final static String commentsKey = "comments";


    /**
     * Always notifies; the lazy path in ensureComments uses the two-argument form with false.
     */
    public void setComments(CommentList list)
    {
        setComments(list,true);
    }

    public CommentList getComments()
    {
        // Never returns null; an empty CommentList is installed silently when none exists.
        return ensureComments(true);
    }

    /**
     * Same sequence as setCategories: detach and release the old list, register and re-track the
     * new members with their subscriptions preserved, attach, then optionally notify.
     */
    public void setComments(CommentList list, boolean notify)
    {
        CommentList lastList = commentList;
        commentList = list;

        if (lastList!=null)
        {
            if (commentsListener!=null)
            {
                ModelNode2[] nodes = lastList.getElements();
                int size = nodes==null ? 0 : nodes.length;
                for (int i=0; i<size; i++)
                {
                    nodes[i].removeReferencedBy( this.commentsListener);
                }
            }

            lastList.release();
        }

        if (commentList!=null)
        {
            ModelNode2[] nodes = commentList.getElements();
            int size = nodes==null ? 0 : nodes.length;

            if (size>0 && commentsListener==null)
            {
                // Only a non-empty list forces the shared CollectionListener into existence.
                commentsListener = getReferenceProperty( commentsKey );
            }

            for (int i=0; i<size; i++)
            {
                nodes[i].addReferencedBy( this.commentsListener);

                // Track the element in the change tracker if applicable.
                ChangeTracker tracker = nodes[i].getChangeTracker();

                if (tracker!=null)
                {
                    Subscription[] subscriptions = null;

                    try
                    {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions!=null)
                        {
                            // Restores the pre-tracking subscriptions exactly, as in
                            // setCategories.
                            nodes[i].clearViewsNoCheck();

                            for (int j=0; j<subscriptions.length; j++)
                            {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }

            // The list is attached only after all members carry the listener.
            commentList.attach( this,commentsKey,true);
        }
        else
        {
            commentsListener = null;
        }

        if (notify)
        {
            commitChange();
            fireChange ( commentsKey,lastList,commentList);
            registerChange();
        }
    }


    protected CommentList ensureComments(boolean createIfNeeded)
    {
        if (createIfNeeded && commentList==null)
        {
            // Created without notification so reading comments does not record a change.
            setComments(new CommentList(),false);
        }

        return commentList;
    }


    private CommentList commentList = null;

    private ChangeListener2 commentsListener;


    /**
     * Supplied by onChange for commentsKey and consumed by the Comments ElementCommand in
     * getProperty.
     */
    private ElementFactory5 commentsFactory;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  documentation
    //
    public final static String documentationKey = "documentation";

    /**
     * Sets the HTML-form documentation, which takes precedence over the plain text in
     * resolveDocumentation whenever it is non-null.
     */
    public void setDocumentation(String value)
    {
        if (documentation!=value && (documentation==null || !documentation.equals(value)))
        {
            String oldDoc = documentation;
            documentation = value;
            commitChange();
            fireChange ( documentationKey,(Object)oldDoc,(Object)value);
            registerChange();
            // A second event under the name htmlDocumentation, with the fixed pair false and true,
            // is fired so watchers of that name hear about the change. setDocumentationPlain fires
            // the same pair.
            fireChange( "htmlDocumentation",false ,true);
        }
    }

    public String getDocumentation()
    {
        // Equivalent to resolveDocumentation(true): the HTML field if set, otherwise the plain
        // text converted by TextUtils.toHtml.
        return resolveDocumentation(true);
    }

    /**
     * Chooses the source in two steps. A non-null HTML value always wins; otherwise the plain text
     * is returned either converted to HTML or raw, depending on the flag.
     */
    public String resolveDocumentation(boolean translatePlainText)
    {
        if (documentation!=null)
        {
            return documentation;
        }

        if (translatePlainText)
        {
            // For example, with documentation null and documentationPlain "Notes", the result is
            // TextUtils.toHtml("Notes"). A new element, whose plain text defaults to "", yields
            // TextUtils.toHtml("").
            return TextUtils.toHtml(documentationPlain);
        }

        // Raw plain text for callers that pass false, such as getStringPropertyFlag when not
        // interactive.
        return documentationPlain;
    }

    private String documentation = null;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  documentation_plain
    //
    public void setDocumentationPlain(String value)
    {
        // Same null-safe guard as the other string setters. The event is fired under
        // documentationKey, the key that getPropertyValue and setStringProperty map to this plain
        // text.
        if (documentationPlain!=value && (documentationPlain==null || !documentationPlain.equals(value)))
        {
            String oldDoc = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange ( documentationKey,(Object)oldDoc,(Object)value);
            registerChange();
            fireChange( "htmlDocumentation",false ,true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Defaults to the empty string, not null. buildSaveStateInner skips exactly that value, so a
     * null plain text is still written.
     */
    private String documentationPlain = "";


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  voices
    //
    public final static String voicesKey = "voices";


    /**
     * Always notifies; ensureVoices uses the silent form.
     */
    public void setVoices(VoiceList list)
    {
        setVoices(list,true);
    }

    public VoiceList getVoices()
    {
        // Never returns null; a missing list is replaced by an empty VoiceList without
        // notification.
        return ensureVoices(true);
    }

    /**
     * Same list-swap sequence as setCategories, keyed by voicesKey.
     */
    public void setVoices(VoiceList list, boolean notify)
    {
        VoiceList lastList = voiceList;
        voiceList = list;

        if (lastList!=null)
        {
            if (voicesListener!=null)
            {
                ModelNode2[] nodes = lastList.getElements();
                int size = nodes==null ? 0 : nodes.length;
                for (int i=0; i<size; i++)
                {
                    nodes[i].removeReferencedBy( this.voicesListener);
                }
            }

            lastList.release();
        }

        if (voiceList!=null)
        {
            ModelNode2[] nodes = voiceList.getElements();
            int size = nodes==null ? 0 : nodes.length;

            if (size>0 && voicesListener==null)
            {
                voicesListener = getReferenceProperty( voicesKey );
            }

            for (int i=0; i<size; i++)
            {
                nodes[i].addReferencedBy( this.voicesListener);

                // Track the element in the change tracker if applicable.
                ChangeTracker tracker = nodes[i].getChangeTracker();

                if (tracker!=null)
                {
                    Subscription[] subscriptions = null;

                    try
                    {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions!=null)
                        {
                            // Clears and re-adds the snapshot so each voice keeps its original
                            // subscriptions after tracking.
                            nodes[i].clearViewsNoCheck();

                            for (int j=0; j<subscriptions.length; j++)
                            {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }

            // Attach comes after all members are registered and re-tracked.
            voiceList.attach( this,voicesKey,true);
        }
        else
        {
            voicesListener = null;
        }

        if (notify)
        {
            commitChange();
            fireChange ( voicesKey,lastList,voiceList);
            registerChange();
        }
    }


    protected VoiceList ensureVoices(boolean createIfNeeded)
    {
        if (createIfNeeded && voiceList==null)
        {
            setVoices(new VoiceList(),false);
        }

        return voiceList;
    }


    private VoiceList voiceList = null;

    private ChangeListener2 voicesListener;


    /**
     * Filled in by onChange for voicesKey and used by the Voices ElementCommand.
     */
    private ElementFactory5 voicesFactory;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  references
    //
    public final static String referencesKey = "references";


    /**
     * Always notifies; ensureReferences creates its list silently.
     */
    public void setReferences(ReferenceList list)
    {
        setReferences(list,true);
    }

    public ReferenceList getReferences()
    {
        // Never returns null for the same reason as the other lazy lists.
        return ensureReferences(true);
    }

    /**
     * Same list-swap sequence as setCategories, keyed by referencesKey.
     */
    public void setReferences(ReferenceList list, boolean notify)
    {
        ReferenceList lastList = referenceList;
        referenceList = list;

        if (lastList!=null)
        {
            if (referencesListener!=null)
            {
                ModelNode2[] nodes = lastList.getElements();
                int size = nodes==null ? 0 : nodes.length;
                for (int i=0; i<size; i++)
                {
                    nodes[i].removeReferencedBy( this.referencesListener);
                }
            }

            lastList.release();
        }

        if (referenceList!=null)
        {
            ModelNode2[] nodes = referenceList.getElements();
            int size = nodes==null ? 0 : nodes.length;

            if (size>0 && referencesListener==null)
            {
                referencesListener = getReferenceProperty( referencesKey );
            }

            for (int i=0; i<size; i++)
            {
                nodes[i].addReferencedBy( this.referencesListener);

                // Track the element in the change tracker if applicable.
                ChangeTracker tracker = nodes[i].getChangeTracker();

                if (tracker!=null)
                {
                    Subscription[] subscriptions = null;

                    try
                    {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions!=null)
                        {
                            // Restores each reference's subscriptions after re-tracking, in their
                            // original order.
                            nodes[i].clearViewsNoCheck();

                            for (int j=0; j<subscriptions.length; j++)
                            {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }

            // The list is bound to this element under referencesKey only after its members are
            // wired.
            referenceList.attach( this,referencesKey,true);
        }
        else
        {
            referencesListener = null;
        }

        if (notify)
        {
            commitChange();
            fireChange ( referencesKey,lastList,referenceList);
            registerChange();
        }
    }


    protected ReferenceList ensureReferences(boolean createIfNeeded)
    {
        if (createIfNeeded && referenceList==null)
        {
            setReferences(new ReferenceList(),false);
        }

        return referenceList;
    }


    private ReferenceList referenceList = null;

    private ChangeListener2 referencesListener;


    /**
     * Set by onChange for referencesKey and handed to the References ElementCommand.
     */
    private ElementFactory5 referencesFactory;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  transitFrom
    //
    public final static String transitFromKey = "transitFrom";

    /**
     * Null-safe string guard; equal strings do nothing and null stays distinct from every non-null
     * value.
     */
    public void setTransitFrom(String value)
    {
        if (transitFrom!=value && (transitFrom==null || !transitFrom.equals(value)))
        {
            String oldTransitFrom = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange ( transitFromKey,(Object)oldTransitFrom,(Object)value);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    private String transitFrom = null;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  transitTo
    //
    public final static String transitToKey = "transitTo";

    /**
     * Same guard and event order as setTransitFrom.
     */
    public void setTransitTo(String value)
    {
        if (transitTo!=value && (transitTo==null || !transitTo.equals(value)))
        {
            String oldTransitTo = transitTo;
            transitTo = value;
            commitChange();
            fireChange ( transitToKey,(Object)oldTransitTo,(Object)value);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    private String transitTo = null;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  pmStatus
    //
    public final static String pmStatusKey = "pmStatus";


    /**
     * Reference property handled like itemSubject: identity guard, events, then the PmListener
     * moves from the old status to the new one.
     */
    public void setPmStatus(PmStatus pmStatus)
    {
        if (this.pmStatus!=pmStatus)
        {
            PmStatus oldStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange ( pmStatusKey,oldStatus,pmStatus);
            registerChange();
            if (oldStatus!=null)
            {
                // The old status loses the same listener instance that was added when it was
                // assigned.
                oldStatus.removeReferencedBy( pmStatusListener );
            }

            if (pmStatus!=null)
            {
                if (pmStatusListener==null)
                {
                    pmStatusListener = new PmListener(this,pmStatusKey);
                }

                pmStatus.addReferencedBy( pmStatusListener );
            }
            else
            {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusListener;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  pmDifficulty
    //
    public final static String pmDifficultyKey = "pmDifficulty";


    /**
     * Same pattern as setPmStatus, keyed by pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        if (this.pmDifficulty!=pmDifficulty)
        {
            PmDifficulty oldDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange ( pmDifficultyKey,oldDifficulty,pmDifficulty);
            registerChange();
            if (oldDifficulty!=null)
            {
                oldDifficulty.removeReferencedBy( pmDifficultyListener );
            }

            if (pmDifficulty!=null)
            {
                if (pmDifficultyListener==null)
                {
                    pmDifficultyListener = new PmListener(this,pmDifficultyKey);
                }

                pmDifficulty.addReferencedBy( pmDifficultyListener );
            }
            else
            {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyListener;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  pmPriority
    //
    public final static String pmPriorityKey = "pmPriority";


    /**
     * Same pattern as setPmStatus, keyed by pmPriorityKey.
     */
    public void setPmPriority(PmPriority pmPriority)
    {
        if (this.pmPriority!=pmPriority)
        {
            PmPriority oldPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange ( pmPriorityKey,oldPriority,pmPriority);
            registerChange();
            if (oldPriority!=null)
            {
                oldPriority.removeReferencedBy( pmPriorityListener );
            }

            if (pmPriority!=null)
            {
                if (pmPriorityListener==null)
                {
                    pmPriorityListener = new PmListener(this,pmPriorityKey);
                }

                pmPriority.addReferencedBy( pmPriorityListener );
            }
            else
            {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityListener;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  pmVersion
    //
    public final static String pmVersionKey = "pmVersion";


    /**
     * Same pattern as setPmStatus, keyed by pmVersionKey.
     */
    public void setPmVersion(PmVersion pmVersion)
    {
        if (this.pmVersion!=pmVersion)
        {
            PmVersion oldVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange ( pmVersionKey,oldVersion,pmVersion);
            registerChange();
            if (oldVersion!=null)
            {
                oldVersion.removeReferencedBy( pmVersionListener );
            }

            if (pmVersion!=null)
            {
                if (pmVersionListener==null)
                {
                    pmVersionListener = new PmListener(this,pmVersionKey);
                }

                pmVersion.addReferencedBy( pmVersionListener );
            }
            else
            {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionListener;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  pmIteration
    //
    public final static String pmIterationKey = "pmIteration";


    /**
     * Same pattern as setPmStatus, keyed by pmIterationKey.
     */
    public void setPmIteration(PmIteration pmIteration)
    {
        if (this.pmIteration!=pmIteration)
        {
            PmIteration oldIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange ( pmIterationKey,oldIteration,pmIteration);
            registerChange();
            if (oldIteration!=null)
            {
                oldIteration.removeReferencedBy( pmIterationListener );
            }

            if (pmIteration!=null)
            {
                if (pmIterationListener==null)
                {
                    pmIterationListener = new PmListener(this,pmIterationKey);
                }

                pmIteration.addReferencedBy( pmIterationListener );
            }
            else
            {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationListener;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  pmPhase
    //
    public final static String pmPhaseKey = "pmPhase";


    /**
     * Same pattern as setPmStatus, keyed by pmPhaseKey.
     */
    public void setPmPhase(PmPhase pmPhase)
    {
        if (this.pmPhase!=pmPhase)
        {
            PmPhase oldPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange ( pmPhaseKey,oldPhase,pmPhase);
            registerChange();
            if (oldPhase!=null)
            {
                oldPhase.removeReferencedBy( pmPhaseListener );
            }

            if (pmPhase!=null)
            {
                if (pmPhaseListener==null)
                {
                    pmPhaseListener = new PmListener(this,pmPhaseKey);
                }

                pmPhase.addReferencedBy( pmPhaseListener );
            }
            else
            {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseListener;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  pmDiscipline
    //
    public final static String pmDisciplineKey = "pmDiscipline";


    /**
     * Same pattern as setPmStatus, keyed by pmDisciplineKey.
     */
    public void setPmDiscipline(PmDiscipline discipline)
    {
        if (this.pmDiscipline!=discipline)
        {
            PmDiscipline oldDiscipline = this.pmDiscipline;
            this.pmDiscipline = discipline;
            commitChange();
            fireChange ( pmDisciplineKey,oldDiscipline,discipline);
            registerChange();
            if (oldDiscipline!=null)
            {
                oldDiscipline.removeReferencedBy( pmDisciplineListener );
            }

            if (discipline!=null)
            {
                if (pmDisciplineListener==null)
                {
                    pmDisciplineListener = new PmListener(this,pmDisciplineKey);
                }

                discipline.addReferencedBy( pmDisciplineListener );
            }
            else
            {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineListener;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  pmAuthor
    //
    public final static String pmAuthorKey = "pmAuthor";

    /**
     * Null-safe string guard, then commit, fire and register.
     */
    public void setPmAuthor(String value)
    {
        if (pmAuthor!=value && (pmAuthor==null || !pmAuthor.equals(value)))
        {
            String oldPmAuthor = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange ( pmAuthorKey,(Object)oldPmAuthor,(Object)value);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Evaluated for each new instance, so every element starts with the default author
     * DefaultsProvider reports at construction time.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  pmCreateDateTime
    //
    public final static String pmCreateDateTimeKey = "pmCreateDateTime";

    /**
     * Same null-safe guard and event order as setPmAuthor.
     */
    public void setPmCreateDateTime(String value)
    {
        if (pmCreateDateTime!=value && (pmCreateDateTime==null || !pmCreateDateTime.equals(value)))
        {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange ( pmCreateDateTimeKey,(Object)oldPmCreateDateTime,(Object)value);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Each new element is stamped with the creation value DefaultsProvider gives while its fields
     * initialize.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  pmLastModified
    //
    public final static String pmLastModifiedKey = "pmLastModified";

    /**
     * Null-safe string guard, then commitChange and fireChange under pmLastModifiedKey.
     */
    public void setPmLastModified(String value)
    {
        if (pmLastModified!=value && (pmLastModified==null || !pmLastModified.equals(value)))
        {
            String oldPmLastModified = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange ( pmLastModifiedKey,(Object)oldPmLastModified,(Object)value);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    private String pmLastModified = null;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  userID
    //
    public final static String userIDKey = "userID";

    /**
     * After the change is registered, ElementIdManager is asked to refresh this element, so it
     * works from the new identifier.
     */
    public void setUserID(String value)
    {
        if (userID!=value && (userID==null || !userID.equals(value)))
        {
            String oldUserID = userID;
            userID = value;
            commitChange();
            fireChange ( userIDKey,(Object)oldUserID,(Object)value);
            registerChange();
            ElementIdManager.getInstance().refreshElement( this );
        }
    }

    public String getUserID()
    {
        return userID;
    }

    private String userID = null;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  userIDLastNumericValue
    //
    public final static String userIDLastNumericValueKey = "userIDLastNumericValue";

    /**
     * Primitive comparison; the default 0 is omitted when saving and is the descriptor default in
     * getProperty.
     */
    public void setUserIDLastNumericValue(int count)
    {
        if (userIDLastNumericValue!=count)
        {
            int oldCount = userIDLastNumericValue;
            userIDLastNumericValue = count;
            commitChange();
            fireChange ( userIDLastNumericValueKey,oldCount,count);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    private int userIDLastNumericValue = 0;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  requiredForStart
    //
    public final static String requiredForStartKey = "requiredForStart";

    /**
     * Only a real flip fires. The default true is not written to the saved file.
     */
    public void setRequiredForStart(boolean flag)
    {
        if (requiredForStart!=flag)
        {
            boolean oldFlag = requiredForStart;
            requiredForStart = flag;
            commitChange();
            fireChange ( requiredForStartKey,oldFlag,flag);
            registerChange();
        }
    }

    public boolean isRequiredForStart()
    {
        return requiredForStart;
    }

    private boolean requiredForStart = true;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  producedAtCompletion
    //
    public final static String producedAtCompletionKey = "producedAtCompletion";

    /**
     * Same as setRequiredForStart; only a false value is persisted.
     */
    public void setProducedAtCompletion(boolean flag)
    {
        if (producedAtCompletion!=flag)
        {
            boolean oldFlag = producedAtCompletion;
            producedAtCompletion = flag;
            commitChange();
            fireChange ( producedAtCompletionKey,oldFlag,flag);
            registerChange();
        }
    }

    public boolean isProducedAtCompletion()
    {
        return producedAtCompletion;
    }

    private boolean producedAtCompletion = true;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  properties
    //
    public final static String propertiesKey = "properties";


    /**
     * Always notifies; ensureProperties uses the silent form.
     */
    public void setProperties(PropertyList list)
    {
        setProperties(list,true);
    }

    public PropertyList getProperties()
    {
        // Never returns null, because a missing list is replaced by an empty PropertyList.
        return ensureProperties(true);
    }

    /**
     * Same list-swap sequence as setCategories, keyed by propertiesKey.
     */
    public void setProperties(PropertyList list, boolean notify)
    {
        PropertyList lastList = propertyList;
        propertyList = list;

        if (lastList!=null)
        {
            if (propertiesListener!=null)
            {
                ModelNode2[] nodes = lastList.getElements();
                int size = nodes==null ? 0 : nodes.length;
                for (int i=0; i<size; i++)
                {
                    nodes[i].removeReferencedBy( this.propertiesListener);
                }
            }

            lastList.release();
        }

        if (propertyList!=null)
        {
            ModelNode2[] nodes = propertyList.getElements();
            int size = nodes==null ? 0 : nodes.length;

            if (size>0 && propertiesListener==null)
            {
                propertiesListener = getReferenceProperty( propertiesKey );
            }

            for (int i=0; i<size; i++)
            {
                nodes[i].addReferencedBy( this.propertiesListener);

                // Track the element in the change tracker if applicable.
                ChangeTracker tracker = nodes[i].getChangeTracker();

                if (tracker!=null)
                {
                    Subscription[] subscriptions = null;

                    try
                    {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions!=null)
                        {
                            // Restores the pre-tracking subscriptions of each property element.
                            nodes[i].clearViewsNoCheck();

                            for (int j=0; j<subscriptions.length; j++)
                            {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }

            propertyList.attach( this,propertiesKey,true);
        }
        else
        {
            propertiesListener = null;
        }

        if (notify)
        {
            commitChange();
            fireChange ( propertiesKey,lastList,propertyList);
            registerChange();
        }
    }


    protected PropertyList ensureProperties(boolean createIfNeeded)
    {
        if (createIfNeeded && propertyList==null)
        {
            setProperties(new PropertyList(),false);
        }

        return propertyList;
    }


    private PropertyList propertyList = null;

    private ChangeListener2 propertiesListener;


    /**
     * Set by onChange for propertiesKey and used by the Properties ElementCommand.
     */
    private ElementFactory5 propertiesFactory;


    ////////////////////////////////////////////////////////////////////
    //
    // Property:  possibleStates
    //
    public final static String possibleStatesKey = "possibleStates";


    /**
     * Always notifies; ensurePossibleStates uses the silent form.
     */
    public void setPossibleStates(StateList list)
    {
        setPossibleStates(list,true);
    }

    public StateList getPossibleStates()
    {
        // Never returns null, because a missing list is replaced by an empty StateList.
        return ensurePossibleStates(true);
    }

    /**
     * Same list-swap sequence as setCategories, keyed by possibleStatesKey.
     */
    public void setPossibleStates(StateList list, boolean notify)
    {
        StateList lastList = possibleStateList;
        possibleStateList = list;

        if (lastList!=null)
        {
            if (possibleStatesListener!=null)
            {
                ModelNode2[] nodes = lastList.getElements();
                int size = nodes==null ? 0 : nodes.length;
                for (int i=0; i<size; i++)
                {
                    nodes[i].removeReferencedBy( this.possibleStatesListener);
                }
            }

            lastList.release();
        }

        if (possibleStateList!=null)
        {
            ModelNode2[] nodes = possibleStateList.getElements();
            int size = nodes==null ? 0 : nodes.length;

            if (size>0 && possibleStatesListener==null)
            {
                possibleStatesListener = getReferenceProperty( possibleStatesKey );
            }

            for (int i=0; i<size; i++)
            {
                nodes[i].addReferencedBy( this.possibleStatesListener);

                // Track the element in the change tracker if applicable.
                ChangeTracker tracker = nodes[i].getChangeTracker();

                if (tracker!=null)
                {
                    Subscription[] subscriptions = null;

                    try
                    {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subscriptions!=null)
                        {
                            // Keeps each state's subscriptions identical across re-tracking.
                            nodes[i].clearViewsNoCheck();

                            for (int j=0; j<subscriptions.length; j++)
                            {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }

            possibleStateList.attach( this,possibleStatesKey,true);
        }
        else
        {
            possibleStatesListener = null;
        }

        if (notify)
        {
            commitChange();
            fireChange ( possibleStatesKey,lastList,possibleStateList);
            registerChange();
        }
    }


    protected StateList ensurePossibleStates(boolean createIfNeeded)
    {
        if (createIfNeeded && possibleStateList==null)
        {
            setPossibleStates(new StateList(),false);
        }

        return possibleStateList;
    }


    private StateList possibleStateList = null;

    private ChangeListener2 possibleStatesListener;


    /**
     * Set by onChange for possibleStatesKey and used by the Possible States ElementCommand.
     */
    private ElementFactory5 possibleStatesFactory;


    /**
     * Builds a new descriptor on every call, pairing the key with a display label, a boolean flag,
     * the accepted type names and a default or factory. Keys not matched here go to the
     * superclass. Collection descriptors receive the factory field, which is null until onChange
     * has supplied one.
     */
    @Override
    public PropertyDescriptor getProperty(String propName)
    {
        if (itemSubjectKey.equals(propName))
        {
            return new EnumPropertyDescriptor(this,itemSubjectKey,"Item Subject",false,new String[] {  "BPItemDefinition"  });
        }

        if (categoriesKey.equals(propName))
        {
            return new ElementCommand(this,categoriesKey,"Categories",true,new String[] {  "ValueSpecification"  },categoriesFactory);
        }

        if (checkListItemsKey.equals(propName))
        {
            return new TaggedValuesDescriptor(this,checkListItemsKey,"Check List Items",true,new String[] {  "CheckListItemContainer"  },false);
        }

        if (stereotypesKey.equals(propName))
        {
            // Calls ensureStereotypes(true), so asking for this descriptor installs an empty
            // stereotype list if none exists, without firing a change.
            return new ProxyValueHolder(this,stereotypesKey,"Stereotypes",false,new String[] {  "Stereotype"  },ensureStereotypes(true));
        }

        if (taggedValuesKey.equals(propName))
        {
            return new TaggedValuesDescriptor(this,taggedValuesKey,"Tagged Values",true,new String[] {  "TaggedValueContainer"  },false);
        }

        if (qualityScoreKey.equals(propName))
        {
            // The default of -1 matches the field initializer and the value skipped when saving.
            return new IntPropertyDescriptor(this,qualityScoreKey,"Quality Score", true,-1);
        }

        if (qualityReasonKey.equals(propName))
        {
            return new StringProperty(this,qualityReasonKey,"Quality Reason", true,null);
        }

        if (commentsKey.equals(propName))
        {
            return new ElementCommand(this,commentsKey,"Comments",true,new String[] {  "Comment"  },commentsFactory);
        }

        if (documentationKey.equals(propName))
        {
            // The documentation descriptor is keyed by documentationKey, the key both
            // documentation setters fire under.
            return new DocumentationProperty(this,documentationKey,"Documentation", true,null);
        }

        if (voicesKey.equals(propName))
        {
            return new ElementCommand(this,voicesKey,"Voices",true,new String[] {  "Voice"  },voicesFactory);
        }

        if (referencesKey.equals(propName))
        {
            return new ElementCommand(this,referencesKey,"References",true,new String[] {  "Reference"  },referencesFactory);
        }

        if (transitFromKey.equals(propName))
        {
            return new StringProperty(this,transitFromKey,"Transit From", true,null);
        }

        if (transitToKey.equals(propName))
        {
            return new StringProperty(this,transitToKey,"Transit To", true,null);
        }

        if (pmStatusKey.equals(propName))
        {
            return new EnumPropertyDescriptor(this,pmStatusKey,"Pm Status",true,new String[] {  "PMStatus"  });
        }

        if (pmDifficultyKey.equals(propName))
        {
            return new EnumPropertyDescriptor(this,pmDifficultyKey,"Pm Difficulty",true,new String[] {  "PMDifficulty"  });
        }

        if (pmPriorityKey.equals(propName))
        {
            return new EnumPropertyDescriptor(this,pmPriorityKey,"Pm Priority",true,new String[] {  "PMPriority"  });
        }

        if (pmVersionKey.equals(propName))
        {
            return new EnumPropertyDescriptor(this,pmVersionKey,"Pm Version",true,new String[] {  "PMVersion"  });
        }

        if (pmIterationKey.equals(propName))
        {
            return new EnumPropertyDescriptor(this,pmIterationKey,"Pm Iteration",true,new String[] {  "PMIteration"  });
        }

        if (pmPhaseKey.equals(propName))
        {
            return new EnumPropertyDescriptor(this,pmPhaseKey,"Pm Phase",true,new String[] {  "PMPhase"  });
        }

        if (pmDisciplineKey.equals(propName))
        {
            return new EnumPropertyDescriptor(this,pmDisciplineKey,"Pm Discipline",true,new String[] {  "PMDiscipline"  });
        }

        if (pmAuthorKey.equals(propName))
        {
            // Looks up the default author again at each call rather than using the value stored
            // when the element was built.
            return new StringProperty(this,pmAuthorKey,"Pm Author", true,DefaultsProvider.getInstance().getDefaultAuthor());
        }

        if (pmCreateDateTimeKey.equals(propName))
        {
            // The creation-time default is also fetched again on every call.
            return new StringProperty(this,pmCreateDateTimeKey,"Pm Create Date Time", true,DefaultsProvider.getInstance().getCreateDateTime());
        }

        if (pmLastModifiedKey.equals(propName))
        {
            return new StringProperty(this,pmLastModifiedKey,"Pm Last Modified", true,null);
        }

        if (userIDKey.equals(propName))
        {
            return new StringProperty(this,userIDKey,"User ID", true,null);
        }

        if (userIDLastNumericValueKey.equals(propName))
        {
            // The default of 0 matches the field initializer and the save rule.
            return new IntPropertyDescriptor(this,userIDLastNumericValueKey,"User IDLast Numeric Value", true,0);
        }

        if (requiredForStartKey.equals(propName))
        {
            // Both boolean descriptors default to true, matching their fields and the
            // write-only-when-false save rule.
            return new BooleanPropertyDescriptor(this,requiredForStartKey,"Required For Start", true,true);
        }

        if (producedAtCompletionKey.equals(propName))
        {
            return new BooleanPropertyDescriptor(this,producedAtCompletionKey,"Produced At Completion", true,true);
        }

        if (propertiesKey.equals(propName))
        {
            return new ElementCommand(this,propertiesKey,"Properties",true,new String[] {  "BPProperty"  },propertiesFactory);
        }

        if (possibleStatesKey.equals(propName))
        {
            return new ElementCommand(this,possibleStatesKey,"Possible States",true,new String[] {  "BPDataObjectState"  },possibleStatesFactory);
        }

        return super.getProperty(propName);
    }


    /**
     * Creates each collection listener on first request and caches it in its field, so later calls
     * and the set methods share one instance. That lets the removal loops detach exactly the
     * object that was added.
     */
    @Override
    public ChangeListener2 getReferenceProperty( String propName )
    {
        if (categoriesKey.equals(propName))
        {
            if (this.categoriesListener==null)
            {
                categoriesListener = new CollectionListener(this,categoriesKey);
            }

            return categoriesListener;
        }

        if (stereotypesKey.equals(propName))
        {
            if (this.stereotypesListener==null)
            {
                // Stereotypes get a StereotypeListener; every other list key here gets a
                // CollectionListener.
                stereotypesListener = new StereotypeListener(this,stereotypesKey);
            }

            return stereotypesListener;
        }

        if (commentsKey.equals(propName))
        {
            if (this.commentsListener==null)
            {
                commentsListener = new CollectionListener(this,commentsKey);
            }

            return commentsListener;
        }

        if (voicesKey.equals(propName))
        {
            if (this.voicesListener==null)
            {
                voicesListener = new CollectionListener(this,voicesKey);
            }

            return voicesListener;
        }

        if (referencesKey.equals(propName))
        {
            if (this.referencesListener==null)
            {
                referencesListener = new CollectionListener(this,referencesKey);
            }

            return referencesListener;
        }

        if (propertiesKey.equals(propName))
        {
            if (this.propertiesListener==null)
            {
                propertiesListener = new CollectionListener(this,propertiesKey);
            }

            return propertiesListener;
        }

        if (possibleStatesKey.equals(propName))
        {
            if (this.possibleStatesListener==null)
            {
                possibleStatesListener = new CollectionListener(this,possibleStatesKey);
            }

            return possibleStatesListener;
        }

        // Keys without a collection listener here, including the single-reference properties, are
        // resolved by the superclass.
        return super.getReferenceProperty( propName );
    }


    /**
     * Lets the superclass build the element first, then appends this class's values in a fixed
     * order, leaving out anything still at its default. For example, a score of -1, an identifier
     * counter of 0 or flags still true produce no entry.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context )
    throws IOException
    {
        XmlElement parent = super.buildSaveStateInner( context );

        if (itemSubject!=null)
        {
            // The last argument is false for referenced values (item subject, stereotypes, the pm
            // references) and true for owned lists and containers. The loaders pass the same flag
            // for each key.
            writeChild( parent,context, itemSubjectKey, itemSubject,false);
        }

        if (categoriesList!=null)
        {
            writeChild( parent,context, categoriesKey, categoriesList,true);
        }

        if (checkListItemContainer!=null)
        {
            writeChild( parent,context, checkListItemsKey, checkListItemContainer,true);
        }

        if (stereotypeList!=null)
        {
            writeChild( parent,context, stereotypesKey, stereotypeList,false);
        }

        if (taggedValueContainer!=null)
        {
            writeChild( parent,context, taggedValuesKey, taggedValueContainer,true);
        }

        // An unset score of -1 is left out, so loading falls back to the in-memory default.
        if (qualityScore!=-1)
        {
            writeInt( parent,qualityScoreKey,qualityScore);
        }

        if (qualityReason!=null)
        {
            writeString( parent,qualityReasonKey,qualityReason);
        }

        if (commentList!=null)
        {
            writeChild( parent,context, commentsKey, commentList,true);
        }

        if (documentation!=null)
        {
            writeString( parent,documentationKey,documentation);
        }

        // Written unless the plain text is exactly "": null is written, while the default empty
        // string is omitted.
        if (documentationPlain==null || !documentationPlain.equals(""))
        {
            writeString( parent,"documentation_plain",documentationPlain);
        }

        if (voiceList!=null)
        {
            writeChild( parent,context, voicesKey, voiceList,true);
        }

        if (referenceList!=null)
        {
            writeChild( parent,context, referencesKey, referenceList,true);
        }

        if (transitFrom!=null)
        {
            writeString( parent,transitFromKey,transitFrom);
        }

        if (transitTo!=null)
        {
            writeString( parent,transitToKey,transitTo);
        }

        if (pmStatus!=null)
        {
            writeChild( parent,context, pmStatusKey, pmStatus,false);
        }

        if (pmDifficulty!=null)
        {
            writeChild( parent,context, pmDifficultyKey, pmDifficulty,false);
        }

        if (pmPriority!=null)
        {
            writeChild( parent,context, pmPriorityKey, pmPriority,false);
        }

        if (pmVersion!=null)
        {
            writeChild( parent,context, pmVersionKey, pmVersion,false);
        }

        if (pmIteration!=null)
        {
            writeChild( parent,context, pmIterationKey, pmIteration,false);
        }

        if (pmPhase!=null)
        {
            writeChild( parent,context, pmPhaseKey, pmPhase,false);
        }

        if (pmDiscipline!=null)
        {
            writeChild( parent,context, pmDisciplineKey, pmDiscipline,false);
        }

        // Author and creation time are written unconditionally, even when null, because their
        // in-memory defaults come from DefaultsProvider rather than a fixed constant.
        writeString( parent,pmAuthorKey,pmAuthor);

        writeString( parent,pmCreateDateTimeKey,pmCreateDateTime);

        if (pmLastModified!=null)
        {
            writeString( parent,pmLastModifiedKey,pmLastModified);
        }

        if (userID!=null)
        {
            writeString( parent,userIDKey,userID);
        }

        // The counter is only saved once it moves off 0.
        if (userIDLastNumericValue!=0)
        {
            writeInt( parent,userIDLastNumericValueKey,userIDLastNumericValue);
        }

        // Booleans are saved only when false, since true is the default on both load and
        // construction.
        if (!requiredForStart)
        {
            writeBoolean( parent,requiredForStartKey,requiredForStart);
        }

        if (!producedAtCompletion)
        {
            writeBoolean( parent,producedAtCompletionKey,producedAtCompletion);
        }

        if (propertyList!=null)
        {
            writeChild( parent,context, propertiesKey, propertyList,true);
        }

        if (possibleStateList!=null)
        {
            writeChild( parent,context, possibleStatesKey, possibleStateList,true);
        }

        return parent;
    }


    /**
     * Loads owned lists and plain values after the superclass. A missing list element produces a
     * null array and clears the property; otherwise a fresh empty list is set and filled, which
     * fires a change for each list loaded.
     */
    @Override
    protected void loadChildren(XmlElement parent, ReadContext context, ReadOptions readOpt)
    throws IOException, ParseException
    {
        super.loadChildren( parent,context,readOpt );
ModelNode2[] arr;

// The null default means an absent element yields null, which clears categories through the
// notifying setter.
arr =readChildren( parent,context, categoriesKey, (ModelNode2[]) null,true,readOpt);
if (arr==null)
{
    setCategories((CategoryList)null);
}
else
{
    int n = arr.length;
    // The list is set while still empty, so the setter's registration loop sees zero members. The
    // loaded members are then added through categoriesList.add afterwards.
    setCategories(new CategoryList());

    for (int i=0; i < n; i++)
    {
        categoriesList.add(arr[i]);
    }
}

// The local variable shadows the field. The current container is passed as the fallback, and only
// a non-null result is applied, so the container is never cleared by loading.
CheckListItemContainer checkListItemContainer = (CheckListItemContainer)readChild( parent,context, checkListItemsKey, this.checkListItemContainer,true,readOpt);
if (checkListItemContainer!=null)
{
    setCheckListItems(checkListItemContainer);
}

TaggedValueList taggedValueContainer = (TaggedValueList)readChild( parent,context, taggedValuesKey, this.taggedValueContainer,true,readOpt);
if (taggedValueContainer!=null)
{
    setTaggedValues(taggedValueContainer);
}

// The current value is the fallback, and the setter does nothing when the read value equals it.
setQualityScore(readInt(parent,qualityScoreKey,qualityScore));

setQualityReason(readString(parent,qualityReasonKey,qualityReason));

// Same clear-or-rebuild pattern as categories, for comments.
arr =readChildren( parent,context, commentsKey, (ModelNode2[]) null,true,readOpt);
if (arr==null)
{
    setComments((CommentList)null);
}
else
{
    int n = arr.length;
    setComments(new CommentList());

    for (int i=0; i < n; i++)
    {
        commentList.add(arr[i]);
    }
}

// HTML documentation and plain text are read separately, each with its current value as the
// fallback.
setDocumentation(readString(parent,documentationKey,documentation));

setDocumentationPlain(readString(parent,"documentation_plain",documentationPlain));

// Same clear-or-rebuild pattern, for voices.
arr =readChildren( parent,context, voicesKey, (ModelNode2[]) null,true,readOpt);
if (arr==null)
{
    setVoices((VoiceList)null);
}
else
{
    int n = arr.length;
    setVoices(new VoiceList());

    for (int i=0; i < n; i++)
    {
        voiceList.add(arr[i]);
    }
}

// Same clear-or-rebuild pattern, for references.
arr =readChildren( parent,context, referencesKey, (ModelNode2[]) null,true,readOpt);
if (arr==null)
{
    setReferences((ReferenceList)null);
}
else
{
    int n = arr.length;
    setReferences(new ReferenceList());

    for (int i=0; i < n; i++)
    {
        referenceList.add(arr[i]);
    }
}

setTransitFrom(readString(parent,transitFromKey,transitFrom));

setTransitTo(readString(parent,transitToKey,transitTo));

// Unlike the neighbouring reads, author and creation time get null as the fallback rather than
// their current values.
setPmAuthor(readString(parent,pmAuthorKey,(String)null));

setPmCreateDateTime(readString(parent,pmCreateDateTimeKey,(String)null));

setPmLastModified(readString(parent,pmLastModifiedKey,pmLastModified));

// Setting a new identifier here also goes through ElementIdManager.refreshElement inside
// setUserID.
setUserID(readString(parent,userIDKey,userID));

setUserIDLastNumericValue(readInt(parent,userIDLastNumericValueKey,userIDLastNumericValue));

// Both flags fall back to their current values, which are true unless already changed.
setRequiredForStart(readBoolean(parent,requiredForStartKey,requiredForStart));

setProducedAtCompletion(readBoolean(parent,producedAtCompletionKey,producedAtCompletion));

// Same clear-or-rebuild pattern, for properties.
arr =readChildren( parent,context, propertiesKey, (ModelNode2[]) null,true,readOpt);
if (arr==null)
{
    setProperties((PropertyList)null);
}
else
{
    int n = arr.length;
    setProperties(new PropertyList());

    for (int i=0; i < n; i++)
    {
        propertyList.add(arr[i]);
    }
}

// Same clear-or-rebuild pattern, for possible states.
arr =readChildren( parent,context, possibleStatesKey, (ModelNode2[]) null,true,readOpt);
if (arr==null)
{
    setPossibleStates((StateList)null);
}
else
{
    int n = arr.length;
    setPossibleStates(new StateList());

    for (int i=0; i < n; i++)
    {
        possibleStateList.add(arr[i]);
    }
}

    }


    /**
     * Reads the properties saved with the false flag: the item subject, the stereotypes and the
     * seven pm references. Single references are applied only when found, so a missing element
     * leaves the current value in place.
     */
    @Override
    protected void loadExtras (
        XmlElement parent,
        ReadContext context,
        ReadOptions readOpt)
        throws IOException, ParseException
    {
        super.loadExtras(parent,context,readOpt);

ModelNode2      tempObj;
ModelNode2[]    arr;

// The current item subject is passed as the fallback; a null result leaves it unchanged.
tempObj=readChild( parent, context, itemSubjectKey, itemSubject,false, readOpt);
if (tempObj!=null)
{
    setItemSubject((ItemSubject)tempObj);
}

// Stereotypes are cleared when absent and otherwise rebuilt into a new StereotypeListImpl bound to
// this element, which is filled after it is installed.
arr =readChildren( parent,context, stereotypesKey, (ModelNode2[]) null,false,readOpt);
if (arr==null)
{
    setStereotypes((StereotypeList)null);
}
else
{
    int n = arr.length;
    setStereotypes(new StereotypeListImpl(this));

    for (int i=0; i < n; i++)
    {
        stereotypeList.add(arr[i]);
    }
}

// Each pm reference follows the same read-then-apply-if-non-null step, in the order they were
// written.
tempObj=readChild( parent, context, pmStatusKey, pmStatus,false, readOpt);
if (tempObj!=null)
{
    setPmStatus((PmStatus)tempObj);
}

tempObj=readChild( parent, context, pmDifficultyKey, pmDifficulty,false, readOpt);
if (tempObj!=null)
{
    setPmDifficulty((PmDifficulty)tempObj);
}

tempObj=readChild( parent, context, pmPriorityKey, pmPriority,false, readOpt);
if (tempObj!=null)
{
    setPmPriority((PmPriority)tempObj);
}

tempObj=readChild( parent, context, pmVersionKey, pmVersion,false, readOpt);
if (tempObj!=null)
{
    setPmVersion((PmVersion)tempObj);
}

tempObj=readChild( parent, context, pmIterationKey, pmIteration,false, readOpt);
if (tempObj!=null)
{
    setPmIteration((PmIteration)tempObj);
}

tempObj=readChild( parent, context, pmPhaseKey, pmPhase,false, readOpt);
if (tempObj!=null)
{
    setPmPhase((PmPhase)tempObj);
}

tempObj=readChild( parent, context, pmDisciplineKey, pmDiscipline,false, readOpt);
if (tempObj!=null)
{
    setPmDiscipline((PmDiscipline)tempObj);
}

    }

    /**
     * Routes a single-element assignment to its typed setter and returns true when the key is
     * handled here. The cast throws ClassCastException if the node is not of the property's type.
     */
    @Override
    public boolean setElementProperty (String propName, ModelNode2 node)
    {
        if (itemSubjectKey.equals(propName))
        {
            setItemSubject((ItemSubject)node);
            return true;
        }

        if (checkListItemsKey.equals(propName))
        {
            setCheckListItems((CheckListItemContainer)node);
            return true;
        }

        if (taggedValuesKey.equals(propName))
        {
            setTaggedValues((TaggedValueList)node);
            return true;
        }

        if (pmStatusKey.equals(propName))
        {
            setPmStatus((PmStatus)node);
            return true;
        }

        if (pmDifficultyKey.equals(propName))
        {
            setPmDifficulty((PmDifficulty)node);
            return true;
        }

        if (pmPriorityKey.equals(propName))
        {
            setPmPriority((PmPriority)node);
            return true;
        }

        if (pmVersionKey.equals(propName))
        {
            setPmVersion((PmVersion)node);
            return true;
        }

        if (pmIterationKey.equals(propName))
        {
            setPmIteration((PmIteration)node);
            return true;
        }

        if (pmPhaseKey.equals(propName))
        {
            setPmPhase((PmPhase)node);
            return true;
        }

        if (pmDisciplineKey.equals(propName))
        {
            setPmDiscipline((PmDiscipline)node);
            return true;
        }

        return super.setElementProperty(propName,node);
    }

    /**
     * Returns the raw field through its getter, which may be null for any of these keys.
     */
    @Override
    public ModelNode2 getElementProperty(String propName)
    {
        if (itemSubjectKey.equals(propName))
        {
            return getItemSubject();
        }

        if (checkListItemsKey.equals(propName))
        {
            return getCheckListItems();
        }

        if (taggedValuesKey.equals(propName))
        {
            return getTaggedValues();
        }

        if (pmStatusKey.equals(propName))
        {
            return getPmStatus();
        }

        if (pmDifficultyKey.equals(propName))
        {
            return getPmDifficulty();
        }

        if (pmPriorityKey.equals(propName))
        {
            return getPmPriority();
        }

        if (pmVersionKey.equals(propName))
        {
            return getPmVersion();
        }

        if (pmIterationKey.equals(propName))
        {
            return getPmIteration();
        }

        if (pmPhaseKey.equals(propName))
        {
            return getPmPhase();
        }

        if (pmDisciplineKey.equals(propName))
        {
            return getPmDiscipline();
        }

        return super.getElementProperty(propName);
    }

    /**
     * Wraps the incoming reference in a new list of the matching type and installs it with
     * notification. A null value clears the property for every key except stereotypes, which
     * always gets a new StereotypeListImpl built from the value.
     */
    @Override
    public boolean setCollectionProperty(String propName, ElementReference propValue)
    {
        if (categoriesKey.equals(propName))
        {
            setCategories(propValue==null ? null : new CategoryList((ElementList3)propValue));
            return true;
        }

        if (stereotypesKey.equals(propName))
        {
            setStereotypes(new StereotypeListImpl(this,(ElementList3)propValue));
            return true;
        }

        if (commentsKey.equals(propName))
        {
            setComments(propValue==null ? null : new CommentList((ElementList3)propValue));
            return true;
        }

        if (voicesKey.equals(propName))
        {
            setVoices(propValue==null ? null : new VoiceList((ElementList3)propValue));
            return true;
        }

        if (referencesKey.equals(propName))
        {
            setReferences(propValue==null ? null : new ReferenceList((ElementList3)propValue));
            return true;
        }

        if (propertiesKey.equals(propName))
        {
            setProperties(propValue==null ? null : new PropertyList((ElementList3)propValue));
            return true;
        }

        if (possibleStatesKey.equals(propName))
        {
            setPossibleStates(propValue==null ? null : new StateList((ElementList3)propValue));
            return true;
        }

        return super.setCollectionProperty(propName,propValue);
    }

    /**
     * These getters create an empty list on demand, so any key handled here returns a non-null
     * list.
     */
    @Override
    public ElementReference getCollectionProperty(String propName)
    {
        if (categoriesKey.equals(propName))
        {
            return getCategories();
        }

        if (stereotypesKey.equals(propName))
        {
            return getStereotypes();
        }

        if (commentsKey.equals(propName))
        {
            return getComments();
        }

        if (voicesKey.equals(propName))
        {
            return getVoices();
        }

        if (referencesKey.equals(propName))
        {
            return getReferences();
        }

        if (propertiesKey.equals(propName))
        {
            return getProperties();
        }

        if (possibleStatesKey.equals(propName))
        {
            return getPossibleStates();
        }

        return super.getCollectionProperty(propName);
    }

    /**
     * Handled the same way as setCollectionProperty: the whole list is replaced by a wrapper
     * around the given value. Stereotypes are not matched here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String propName, ElementReference propValue)
    {
        if (categoriesKey.equals(propName))
        {
            setCategories(propValue==null ? null : new CategoryList((ElementList3)propValue));
            return true;
        }

        if (commentsKey.equals(propName))
        {
            setComments(propValue==null ? null : new CommentList((ElementList3)propValue));
            return true;
        }

        if (voicesKey.equals(propName))
        {
            setVoices(propValue==null ? null : new VoiceList((ElementList3)propValue));
            return true;
        }

        if (referencesKey.equals(propName))
        {
            setReferences(propValue==null ? null : new ReferenceList((ElementList3)propValue));
            return true;
        }

        if (propertiesKey.equals(propName))
        {
            setProperties(propValue==null ? null : new PropertyList((ElementList3)propValue));
            return true;
        }

        if (possibleStatesKey.equals(propName))
        {
            setPossibleStates(propValue==null ? null : new StateList((ElementList3)propValue));
            return true;
        }

        return super.addCollectionProperty(propName,propValue);
    }

    /**
     * Same lazy getters as getCollectionProperty, except that stereotypes are left to the
     * superclass.
     */
    @Override
    public ElementReference getListProperty(String propName)
    {
        if (categoriesKey.equals(propName))
        {
            return getCategories();
        }

        if (commentsKey.equals(propName))
        {
            return getComments();
        }

        if (voicesKey.equals(propName))
        {
            return getVoices();
        }

        if (referencesKey.equals(propName))
        {
            return getReferences();
        }

        if (propertiesKey.equals(propName))
        {
            return getProperties();
        }

        if (possibleStatesKey.equals(propName))
        {
            return getPossibleStates();
        }

        return super.getListProperty(propName);
    }

    /**
     * Stores the factory for a list key. getProperty reads it when building the matching
     * ElementCommand, and other keys are forwarded to the superclass.
     */
    @Override
    public void onChange (String propName, ElementFactory5 ip)
    {
        if (categoriesKey.equals(propName))
        {
            categoriesFactory=ip;
            return;
        }

        if (commentsKey.equals(propName))
        {
            commentsFactory=ip;
            return;
        }

        if (voicesKey.equals(propName))
        {
            voicesFactory=ip;
            return;
        }

        if (referencesKey.equals(propName))
        {
            referencesFactory=ip;
            return;
        }

        if (propertiesKey.equals(propName))
        {
            propertiesFactory=ip;
            return;
        }

        if (possibleStatesKey.equals(propName))
        {
            possibleStatesFactory=ip;
            return;
        }

        super.onChange( propName,ip);
    }

    /**
     * Only the two container properties are handled; either one is replaced through its setter,
     * not merged.
     */
    @Override
    public boolean addElementProperty (String propName, ModelNode2 node)
    {
        if (checkListItemsKey.equals(propName))
        {
            setCheckListItems((CheckListItemContainer)node);
            return true;
        }

        if (taggedValuesKey.equals(propName))
        {
            setTaggedValues((TaggedValueList)node);
            return true;
        }

        return super.addElementProperty(propName,node);
    }

    /**
     * Returns the container itself, which is null when none is set.
     */
    @Override
    public ModelNode2 getElementRef(String propName)
    {
        if (checkListItemsKey.equals(propName))
        {
            return getCheckListItems();
        }

        if (taggedValuesKey.equals(propName))
        {
            return getTaggedValues();
        }

        return super.getElementRef(propName);
    }

    /**
     * Reports the current boolean for the two flags; other names go to the superclass.
     */
    @Override
    public boolean isBooleanFlag (String propNAme)
    {
        if (this.requiredForStartKey.equals(propNAme))
        {
            return this.isRequiredForStart();
        }

        if (this.producedAtCompletionKey.equals(propNAme))
        {
            return this.isProducedAtCompletion();
        }

        return super.isBooleanFlag(propNAme);
    }

    /**
     * Returns true once the value is routed to its setter, even when the setter finds the value
     * unchanged.
     */
    @Override
    public boolean setIntProperty(
        String propName,
        int intVal )
    {
        if (this.qualityScoreKey.equals(propName))
        {
            setQualityScore(intVal);
            return true;
        }

        if (this.userIDLastNumericValueKey.equals(propName))
        {
            setUserIDLastNumericValue(intVal);
            return true;
        }

        return super.setIntProperty(propName,intVal);
    }

    /**
     * Returns the stored ints, including -1 for an unset quality score.
     */
    @Override
    public int getIntProperty( String propName )
    {
        if (this.qualityScoreKey.equals(propName))
        {
            return getQualityScore();
        }

        if (this.userIDLastNumericValueKey.equals(propName))
        {
            return getUserIDLastNumericValue();
        }

        return super.getIntProperty(propName);
    }

    /**
     * String form of each scalar property. The documentation key returns the plain text, not the
     * HTML value. For example, an unset score gives "-1" and a default flag gives "true".
     */
    @Override
    public String getPropertyValue(String propName)
    {
        if (this.qualityScoreKey.equals(propName))
        {
            return String.valueOf(getQualityScore());
        }

        if (this.qualityReasonKey.equals(propName))
        {
            return this.getQualityReason();
        }

        if (this.documentationKey.equals(propName))
        {
            return this.getDocumentationPlain();
        }

        if (this.transitFromKey.equals(propName))
        {
            return this.getTransitFrom();
        }

        if (this.transitToKey.equals(propName))
        {
            return this.getTransitTo();
        }

        if (this.pmAuthorKey.equals(propName))
        {
            return this.getPmAuthor();
        }

        if (this.pmCreateDateTimeKey.equals(propName))
        {
            return this.getPmCreateDateTime();
        }

        if (this.pmLastModifiedKey.equals(propName))
        {
            return this.getPmLastModified();
        }

        if (this.userIDKey.equals(propName))
        {
            return this.getUserID();
        }

        if (this.userIDLastNumericValueKey.equals(propName))
        {
            return String.valueOf(getUserIDLastNumericValue());
        }

        if (this.requiredForStartKey.equals(propName))
        {
            return String.valueOf(isRequiredForStart());
        }

        if (this.producedAtCompletionKey.equals(propName))
        {
            return String.valueOf(isProducedAtCompletion());
        }

        return super.getPropertyValue(propName);
    }

    /**
     * A string sent under documentationKey is stored as plain text. setStringPropertyB is the
     * route to the HTML value.
     */
    @Override
    public boolean setStringProperty(
        String propName,
        String propVal)
    {
        if (this.qualityReasonKey.equals(propName))
        {
            setQualityReason(propVal);
            return true;
        }

        if (this.documentationKey.equals(propName))
        {
            setDocumentationPlain(propVal);
            return true;
        }

        if (this.transitFromKey.equals(propName))
        {
            setTransitFrom(propVal);
            return true;
        }

        if (this.transitToKey.equals(propName))
        {
            setTransitTo(propVal);
            return true;
        }

        if (this.pmAuthorKey.equals(propName))
        {
            setPmAuthor(propVal);
            return true;
        }

        if (this.pmCreateDateTimeKey.equals(propName))
        {
            setPmCreateDateTime(propVal);
            return true;
        }

        if (this.pmLastModifiedKey.equals(propName))
        {
            setPmLastModified(propVal);
            return true;
        }

        if (this.userIDKey.equals(propName))
        {
            setUserID(propVal);
            return true;
        }

        return super.setStringProperty(propName,propVal);
    }

    /**
     * The separate entry point that writes the HTML documentation field for documentationKey.
     */
    @Override
    public boolean setStringPropertyB(String propName, String strToSet)
    {
        if (this.documentationKey.equals(propName))
        {
            setDocumentation(strToSet);
            return true;
        }

        return super.setStringPropertyB(propName,strToSet);
    }

    /**
     * The interactive flag becomes the translatePlainText argument, so interactive callers get
     * plain text converted to HTML when no HTML value is set.
     */
    @Override
    public String getStringPropertyFlag(String propName, boolean interactive)
    {
        if (this.documentationKey.equals(propName))
        {
            return resolveDocumentation(interactive);
        }

        return super.getStringPropertyFlag(propName,interactive );
    }

    /**
     * Routes the two flags to their setters and returns true; other names go to the superclass.
     */
    @Override
    public boolean setBooleanProperty( String propName,
                      boolean flag )
    {
        if (this.requiredForStartKey.equals(propName))
        {
            setRequiredForStart(flag);
            return true;
        }

        if (producedAtCompletionKey.equals(propName))
        {
            setProducedAtCompletion(flag);
            return true;
        }

        return super.setBooleanProperty(propName,flag);
    }


    /**
     * Returns true if any contained element reports itself invalid;
     * otherwise defers to the superclass check.
     */
    @Override
    protected boolean isLocalOnly()
    {
        // Checks possible states, properties, references, voices, comments, the tagged-value and
        // check-list containers, then categories, and returns true at the first element whose
        // isOwnedByDiagram is true. Null or empty lists add nothing. Each list member is cast to
        // ModelElement35, so a member of another type throws ClassCastException.
        if (possibleStateList!=null)
        {
            Iterator iter=possibleStateList.iterator();

            while (iter.hasNext())
            {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (propertyList!=null)
        {
            Iterator iter=propertyList.iterator();

            while (iter.hasNext())
            {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (referenceList!=null)
        {
            Iterator iter=referenceList.iterator();

            while (iter.hasNext())
            {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (voiceList!=null)
        {
            Iterator iter=voiceList.iterator();

            while (iter.hasNext())
            {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (commentList!=null)
        {
            Iterator iter=commentList.iterator();

            while (iter.hasNext())
            {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (taggedValueContainer!=null &&
                taggedValueContainer.isOwnedByDiagram())
        {
            return true;
        }

        if (checkListItemContainer!=null &&
                checkListItemContainer.isOwnedByDiagram())
        {
            return true;
        }

        if (categoriesList!=null)
        {
            Iterator iter=categoriesList.iterator();

            while (iter.hasNext())
            {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        // Reached only when none of the lists or containers held an element owned by a diagram.
        return super.isLocalOnly();
    }
}
