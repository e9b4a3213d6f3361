/*
 * Holds two lists of BMMInfluencerCategory references, internal and external, exposed as named
 * collection properties and saved and loaded as XML children. Each list pairs with a
 * StereotypeListener holder that its nodes are registered with. Updating a list unregisters the
 * old nodes, releases the old list, registers the new nodes, attaches the new list to this element
 * and, when asked, commits and fires a change. The getters create an empty list without
 * notification when none exists, so they do not return null.
 */
package app.model;

import java.io.IOException;

public class InfluencerCategories extends ModelElement {
    public static final String INTERNAL_INFLUENCER_CATEGORIES_KEY = "internalInfluencerCategories";
    public static final String EXTERNAL_INFLUENCER_CATEGORIES_KEY = "externalInfluencerCategories";

    private InfluencerList internalCategories = null;
    /**
     * Holder every node in the internal list is registered with; created on demand and reset to
     * null when the list is set to null.
     */
    private ChangeListener2 internalCategoriesHolder;

    private InfluencerList externalCategories = null;
    private ChangeListener2 externalCategoriesHolder;
    public InfluencerCategories(ElementType type)
    {
        super(type);
    }
    /**
     * Describes each list as a ClassifierFeature of BMMInfluencerCategory with a true flag,
     * building a new descriptor on each call; other names go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("internalInfluencerCategories".equals(name))
        {
            return new ClassifierFeature(this, "internalInfluencerCategories", "Internal Influencer Categories", true, new String[] { "BMMInfluencerCategory" });
        }
        else if ("externalInfluencerCategories".equals(name))
        {
            return new ClassifierFeature(this, "externalInfluencerCategories", "External Influencer Categories", true, new String[] { "BMMInfluencerCategory" });
        }
        return super.getProperty(name);
    }

    /**
     * Creates the holder for the named list on first request and returns the same instance
     * afterwards, so nodes registered with it can be unregistered with that same object.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name)
    {
        if ("internalInfluencerCategories".equals(name))
        {
            if (internalCategoriesHolder == null)
                internalCategoriesHolder = new StereotypeListener(this, "internalInfluencerCategories");
            return internalCategoriesHolder;
        }
        else if ("externalInfluencerCategories".equals(name))
        {
            if (externalCategoriesHolder == null)
                externalCategoriesHolder = new StereotypeListener(this,"externalInfluencerCategories");
            return externalCategoriesHolder;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * A list still null is not written; a list created by a getter is passed to writeChild even
     * when it is empty.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        XmlElement xmlelement = super.buildSaveStateInner(context);
        if (internalCategories != null)
        {
            writeChild(xmlelement, context, "internalInfluencerCategories", internalCategories, false);
        }
        if( externalCategories != null)
        {
            writeChild(xmlelement, context, "externalInfluencerCategories", externalCategories, false);
        }
        return xmlelement;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren(element, reader, options);
    }


    /**
     * A missing child set clears that list through the notifying setter. Otherwise a new empty
     * list is installed through the same setter and the read nodes are appended to it one by one.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(element, reader, options);
        ModelNode2 internalNodes[] = readChildren(element, reader, "internalInfluencerCategories", (ModelNode2[])null, false, options);
        if (internalNodes == null)
        {
            setInternalCategories((InfluencerList)null);
        }
        else
        {
            int i = internalNodes.length;
            setInternalCategories( new InfluencerList());
            for (int j = 0; j < i; j++)
            {
                internalCategories.add(internalNodes[j]);
            }
        }
        ModelNode2 externalNodes[] = readChildren(element, reader, "externalInfluencerCategories", (ModelNode2[])null, false, options);
        if (externalNodes == null)
        {
            setExternalCategories((InfluencerList)null);
        }
        else
        {
            int k = externalNodes.length;
            setExternalCategories(new InfluencerList());
            for (int l = 0; l < k; l++)
            {
                externalCategories.add(externalNodes[l]);
            }
        }
    }

    /**
     * For either name, a non-null reference is copied into a new InfluencerList (it must be an
     * ElementList3) and true is returned; null clears that list.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference reference)
    {
        if("internalInfluencerCategories".equals(name))
        {
            setInternalCategories(reference == null ? null : new InfluencerList((ElementList3) reference));
            return true;
        }
        else if("externalInfluencerCategories".equals(name))
        {
            setExternalCategories(reference == null ? null : new InfluencerList((ElementList3) reference));
            return true;
        }
        return super.setCollectionProperty(name, reference);
    }

    /**
     * Goes through the getters, so asking for either name creates an empty list when none exists.
     */
    @Override
    public ElementReference getCollectionProperty(String name)
    {
        if("internalInfluencerCategories".equals(name))
        {
            return getInternalCategories();
        }
        else if("externalInfluencerCategories".equals(name))
        {
            return getExternalCategories();
        }
        return super.getCollectionProperty(name);
    }

    public void setInternalCategories(InfluencerList categories)
    {
        updateInternalCategories(categories, true);
    }

    public InfluencerList getInternalCategories()
    {
        return ensureInternalCategories(true);
    }

    /**
     * The new list is stored first, then the old one is detached: its nodes drop their reference
     * to the holder and the list is released. New nodes are registered with the holder, which is
     * created only when there is at least one node, and the list is attached to this element under
     * its property name; a null array counts as zero nodes. Passing null drops the holder as well.
     * With notify, commitChange, fireChange with old and new list, and registerChange run in that
     * order.
     */
    public void updateInternalCategories(InfluencerList categories, boolean notify)
    {
        InfluencerList influencerlist = internalCategories;
        internalCategories = categories;
        if (influencerlist != null)
        {
            if (internalCategoriesHolder != null)
            {
                ModelNode2 oldNodes[] = influencerlist.getElements();
                int i = oldNodes == null ? 0 : oldNodes.length;
                for (int j = 0; j < i; j++)
                {
                    oldNodes[j].removeReferencedBy(internalCategoriesHolder);
                }
            }
            influencerlist.release();
        }
        if (categories != null)
        {
            ModelNode2 newNodes[] = categories.getElements();
            int k = newNodes == null ? 0 : newNodes.length;
            if (k > 0 && internalCategoriesHolder == null)
                internalCategoriesHolder = getReferenceProperty("internalInfluencerCategories");
            for (int l = 0; l < k; l++)
            {
                newNodes[l].addReferencedBy(internalCategoriesHolder);
            }
            categories.attach(this, "internalInfluencerCategories", false);
        }
        else
        {
            internalCategoriesHolder = null;
        }
        if (notify)
        {
            commitChange();
            fireChange("internalInfluencerCategories", influencerlist, categories);
            registerChange();
        }
    }

    /**
     * With create true and no list, installs an empty one without firing a change; with create
     * false it just returns the field, which may be null.
     */
    protected InfluencerList ensureInternalCategories(boolean create)
    {
        if (create && internalCategories == null)
        {
            updateInternalCategories(new InfluencerList(), false);
        }
        return internalCategories;
    }

    public void setExternalCategories(InfluencerList categories)
    {
        updateExternalCategories(categories, true);
    }

    public InfluencerList getExternalCategories()
    {
        return ensureExternalCategories(true);
    }

    /**
     * Same steps as updateInternalCategories, applied to the external list and its holder.
     */
    public void updateExternalCategories(InfluencerList categories, boolean notify)
    {
        InfluencerList influencerlist = externalCategories;
        externalCategories = categories;
        if (influencerlist != null)
        {
            if (externalCategoriesHolder != null)
            {
                ModelNode2 oldNodes[] = influencerlist.getElements();
                int i = oldNodes == null ? 0 : oldNodes.length;
                for (int j = 0; j < i; j++)
                {
                    oldNodes[j].removeReferencedBy(externalCategoriesHolder);
                }
            }
            influencerlist.release();
        }
        if (categories != null)
        {
            ModelNode2 newNodes[] = categories.getElements();
            int k = newNodes == null ? 0 : newNodes.length;
            if (k > 0 && externalCategoriesHolder == null)
                externalCategoriesHolder = getReferenceProperty("externalInfluencerCategories");
            for (int l = 0; l < k; l++)
            {
                newNodes[l].addReferencedBy(externalCategoriesHolder);
            }
            categories.attach(this, "externalInfluencerCategories", false);
        }
        else
        {
            externalCategoriesHolder = null;
        }
        if (notify)
        {
            commitChange();
            fireChange("externalInfluencerCategories", influencerlist, categories);
            registerChange();
        }
    }

    /**
     * External counterpart of ensureInternalCategories.
     */
    protected InfluencerList ensureExternalCategories(boolean create)
    {
        if (create && externalCategories == null)
        {
            updateExternalCategories(new InfluencerList(), false);
        }
        return externalCategories;
    }
}
