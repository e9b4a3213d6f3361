package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A helper class for merging the details of diagram elements.
 * 
 */
public class ElementMerger
{
    /**
     * Merges the details from the source element into the specified target element.
     * 
     * @param target
     *            The element whose details will be overwritten.
     * @param source
     *            The element whose details will be cloned.
     * @param filter
     *            The filter that is used to exclude elements.
     */
    public void copyElementProperties(DiagramModelElement target, DiagramModelElement source,
            MergeFilter filter)
    {
        String sourcename = source.getName();
        boolean setname = true;
        target.getName();
        // The source name is taken over only if no other element of the target's layer already has
        // it. When the source name is null or empty, a single other unnamed element is enough to
        // block it. The loop stops at the first clash.
        for (Iterator i = target.getOwnerModel().getLayerElements(target.getLayerKey())
                .iterator(); setname && i.hasNext();)
        {
            Object item = i.next();
            if (item != target)
            {
                String name = ((DiagramModelElement) item).getName();
                if (sourcename == null || sourcename.length() <= 0)
                {
                    if (name == null || name.length() == 0)
                        setname = false;
                }
                else if (sourcename.equals(name))
                    setname = false;
            }
        }

        // The name is only taken over if no other element of the group has it.
        if (setname)
            target.setName(sourcename);

        // These attributes are overwritten from the source whether or not the filter excludes
        // anything.
        target.setStyle(source.getStyleName());
        target.setAlias(source.getAlias());
        target.setDescription(source.getDescription());
        target.setSummary(source.getSummary());
        target.setNotes(source.getNotes());
        target.setUrl(source.getUrl());
        target.setVersion(source.getVersion());
        target.setState(source.getState());
        target.setTags(source.getTags());
        target.setLabel(source.getLabel());
        target.setVisibility(source.getVisibility());
        target.setFlag(source.getFlag());
        target.setDefault(source.getDefault());
        target.setNotation(source.getNotation());
        target.setStatus(source.getStatus());
        target.setPriority(source.getPriority());
        target.setCaption(source.getCaption());

        // Copy the resources.
        try
        {
            // Copy the documentation.
            PhysicalTextFile sourcedocs = source.getOwnerModel().getProject().getResources()
                    .find(TextUtils.resourceName(source.getId(), "documentation"));
            if (sourcedocs != null)
            {
                PhysicalTextFile targetdocs = target.getOwnerModel().getProject().getResources()
                        .find(TextUtils.resourceName(target.getId(), "documentation"));
                if (targetdocs != null)
                    ResourceFileUtil.copy(sourcedocs, targetdocs);
            }
        }
        catch (Throwable e)
        {
            Logger.error(e);
        }

        // Each resource copy has its own try, so a failure is logged and the later copies still
        // run. A file is copied only when both source and target already have one.
        try
        {
            PhysicalTextFile sourcenotes = source.getOwnerModel().getProject().getResources()
                    .find(ResourceNames.forElement(source));
            if (sourcenotes != null)
            {
                PhysicalTextFile targetnotes = target.getOwnerModel().getProject().getResources()
                        .find(ResourceNames.forElement(target));
                if (targetnotes != null)
                    ResourceFileUtil.copy(sourcenotes, targetnotes);
            }
        }
        catch (Throwable e)
        {
            Logger.error(e);
        }

        try
        {
            PhysicalTextFile sourceContent = source.getOwnerModel().getProject().getResources()
                    .find(ContentNames.forElement(source));
            if (sourceContent != null)
            {
                PhysicalTextFile targetContent = target.getOwnerModel().getProject().getResources()
                        .find(ContentNames.forElement(target));
                if (targetContent != null)
                    ResourceFileUtil.copy(sourceContent, targetContent);
            }
        }
        catch (Throwable e)
        {
            Logger.error(e);
        }

        try
        {
            PhysicalTextFile sourcefile = source.getOwnerModel().getProject().getResources()
                    .find(ModelNames.forElement(source));
            if (sourcefile != null)
            {
                PhysicalTextFile targetfile = target.getOwnerModel().getProject().getResources()
                        .find(ModelNames.forElement(target));
                if (targetfile != null)
                    ResourceFileUtil.copy(sourcefile, targetfile);
            }
        }
        catch (Throwable e)
        {
            Logger.error(e);
        }

        // Copy the properties.
        OwnedItemList targetlist = target.getItems(false);
        OwnedItemList sourcelist = source.getItems(false);
        ArrayList addlist = new ArrayList(20); // This list is used to add properties later on.
        Iterator iter;

        if (targetlist != null)
        {
            // We are going to do a sort of merge.
            // This will go through the target elements and build a list
            // of elements to retain, except if they conflict with a filter.
            for (iter = targetlist.getItemIterator(); iter.hasNext();)
            {
                OwnedItem item = (OwnedItem) iter.next();
                if (!filter.excludes(item.getName()))
                    addlist.add(item);
            }
        }

        if (sourcelist != null)
        {
            // Items missing in the target are added as they are; items present in both get the
            // values of the source item.
            for (iter = sourcelist.getItemIterator(); iter.hasNext();)
            {
                OwnedItem item = (OwnedItem) iter.next();
                String itemname = item.getName();
                if (!filter.excludes(itemname))
                {
                    OwnedItem targetitem = (targetlist == null ? null : targetlist
                            .findItemByName(itemname));
                    if (targetitem == null)
                        addlist.add(item);
                    else
                        copyPresentation(targetitem, item, target, source);
                }
            }
        }

        // Nothing to keep and nothing to add means the target's items are cleared.
        if (addlist.isEmpty())
        {
            if (targetlist != null)
                target.clearItems();
        }
        else
        {
            // A target that had no list gets one from getItems(true) before items are added.
            if (targetlist == null)
                targetlist = target.getItems(true);
            else
            {
                // All current items are removed, last first, and the merged list is then added
                // back in order: kept target items first, then new source items. Example: target
                // a, b and source b, c give a, b, c, where b takes the source's values.
                OwnedItem[] providerarray = targetlist.getItemsArray();
                for (int i = providerarray.length - 1; i >= 0; i--)
                    targetlist.removeItem(providerarray[i], false);
            }

            for (Iterator i = addlist.iterator(); i.hasNext();)
                targetlist.addItem((OwnedItem) i.next());
        }

        // Merge the layer information.
        LayerList targetlayers = target.getLayers();
        LayerList sourcelayers = source.getLayers();
        Layer[] targetarray = targetlayers.getLayerArray();
        // Target layers the filter excludes are dropped before source layers missing by name are
        // added.
        if (targetarray != null)
            for (int i = 0; i < targetarray.length; i++)
                if (filter.excludesLayer(targetarray[i].getName()))
                    targetlayers.removeLayer(targetarray[i]);
        Layer[] sourcearray = sourcelayers.getLayerArray();
        if (sourcearray != null)
            for (int i = 0; i < sourcearray.length; i++)
                if (targetlayers.findLayer(sourcearray[i].getName()) == null)
                {
                    // The source's own layer object is re-owned and added to the target, not a
                    // copy of it.
                    sourcearray[i].setOwner(targetlayers);
                    targetlayers.addLayer(sourcearray[i]);
                }

        // Fix the order.
        targetarray = targetlayers.getLayerArray();
        // The order is fixed only when there are two or more layers and a source order to follow.
        if (targetarray != null && targetarray.length > 1 && sourcearray != null)
            Arrays.sort(targetarray, new ElementOrderComparator(this, sourcearray));
    }

    /**
     * Updates the presentation within a presentation item. Assumes that the names match.
     * 
     * @param target
     *            The presentation item to update.
     * @param source
     *            The presentation item whose properties will be used.
     */
    private void copyPresentation(OwnedItem target, OwnedItem source,
            DiagramModelElement targetown, DiagramModelElement sourceown)
    {
        target.setValue(source.getValue());
        target.setType(source.getType());
        target.setKind(source.getKind());
        target.setBody(source.getBody());

        try
        {
            // Unlike the element-level copies, there is no null check here. Any exception is
            // logged and the values set above stay.
            PhysicalTextFile sourceContent = sourceown.getOwnerModel().getProject().getResources()
                    .find(TextUtils.resourceName(source.getName(), "content"));
            PhysicalTextFile targetContent = targetown.getOwnerModel().getProject().getResources()
                    .find(TextUtils.resourceName(target.getName(), "content"));

            ResourceFileUtil.copy(sourceContent, targetContent);
        }
        catch (Throwable e)
        {
            Logger.error(e);
        }
    }
}
