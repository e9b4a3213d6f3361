/*
 * Saves and restores eight groups of model ids on an element of the componentDiagram type,
 * covering components and artifacts shown as icon, keyword, keyword and icon, or none.
 * writeContent writes each non-empty group as a child node named after the group, with one
 * ModelRef per id. readContent reads each group through mergeModelRefs and stores the result with
 * the matching setter. readAdditional does nothing.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class ShowAsComponentsHandler extends HiddenElementsSupport
    implements ElementWriteHook
{

    public ShowAsComponentsHandler()
    {
        super(ModelElementTypes.componentDiagram);
    }

    @Override
    protected void writeContent(DiagramElement4 item, DataNode node, SelectionFilter filter, ExecutionFilter executionFilter, Collection written, Map options)
    {
        ShowAsElement element = (ShowAsElement)item;
        // Group keys have to match the keys used in readContent, since the child node names are
        // the only link between writing and reading.
        ModelRefGroup groups[] = {
            new ModelRefGroup(element.getShowAsIconComponents(), "ShowAsIconComponents"), new ModelRefGroup(element.getShowAsKeywordComponents(), "ShowAsKeywordComponents"), new ModelRefGroup(element.getShowAsKeywordAndIconComponents(), "ShowAsKeywordAndIconComponents"), new ModelRefGroup(element.getShowAsNoneComponents(), "ShowAsNoneComponents"), new ModelRefGroup(element.getShowAsIconArtifacts(), "ShowAsIconArtifacts"), new ModelRefGroup(element.getShowAsKeywordArtifacts(), "ShowAsKeywordArtifacts"), new ModelRefGroup(element.getShowAsKeywordAndIconArtifacts(), "ShowAsKeywordAndIconArtifacts"), 
            new ModelRefGroup(element.getShowAsNoneArtifacts(), "ShowAsNoneArtifacts")
        };
        for(int i = 0; i < groups.length; i++)
        {
            ModelRefGroup group = groups[i];
            String ids[] = group.ids;
            // A null id array counts as empty. An empty group writes no child node at all, so on
            // reading its key is absent.
            int count = ids != null ? ids.length : 0;
            if(count > 0)
            {
                DataNode groupNode = node.addChild(group.key);
                for(int k = 0; k < count; k++)
                {
                    DataNode refNode = groupNode.addChild("ModelRef");
                    // Ids are written as given, with no check for duplicates or null.
                    refNode.setAttribute("id", ids[k]);
                }

            }
        }

    }

    /**
     * Reads back the component and artifact groups. Each group's saved ids are merged into what the
     * element already holds instead of replacing it.
     */
    @Override
    protected void readContent(DataNode node, DiagramElement4 item, DiagramOptions3 diagram, ImportContext sink)
    {
        ShowAsElement element = (ShowAsElement)item;
        // Each call passes the element's current ids, so a group missing from the node keeps those
        // ids unchanged.
        String ids[] = mergeModelRefs(node, new ModelRefGroup(element.getShowAsIconComponents(), "ShowAsIconComponents"));
        element.setShowAsIconComponents(ids);
        ids = mergeModelRefs(node, new ModelRefGroup(element.getShowAsKeywordComponents(), "ShowAsKeywordComponents"));
        element.setShowAsKeywordComponents(ids);
        ids = mergeModelRefs(node, new ModelRefGroup(element.getShowAsKeywordAndIconComponents(), "ShowAsKeywordAndIconComponents"));
        element.setShowAsKeywordAndIconComponents(ids);
        ids = mergeModelRefs(node, new ModelRefGroup(element.getShowAsNoneComponents(), "ShowAsNoneComponents"));
        element.setShowAsNoneComponents(ids);
        ids = mergeModelRefs(node, new ModelRefGroup(element.getShowAsIconArtifacts(), "ShowAsIconArtifacts"));
        element.setShowAsIconArtifacts(ids);
        ids = mergeModelRefs(node, new ModelRefGroup(element.getShowAsKeywordArtifacts(), "ShowAsKeywordArtifacts"));
        element.setShowAsKeywordArtifacts(ids);
        ids = mergeModelRefs(node, new ModelRefGroup(element.getShowAsKeywordAndIconArtifacts(), "ShowAsKeywordAndIconArtifacts"));
        element.setShowAsKeywordAndIconArtifacts(ids);
        ids = mergeModelRefs(node, new ModelRefGroup(element.getShowAsNoneArtifacts(), "ShowAsNoneArtifacts"));
        element.setShowAsNoneArtifacts(ids);
    }

    /**
     * No further data is read for this element.
     */
    @Override
    public void readAdditional(DataNode node, DiagramElement4 item, DiagramOptions3 diagram, ImportContext sink)
    {
    }

    private String[] mergeModelRefs(DataNode node, ModelRefGroup group)
    {
        // If the group node is missing, the current ids are returned as they are, even if null.
        DataNode groupNode = node.getChild(group.key, 0);
        if(groupNode != null)
        {
            Iterator iterator = groupNode.getChildren("ModelRef");
            Collection collection = new ArrayList();
            String ids[] = group.ids;
            // Current ids come first, in their order; saved ids not already in the list are
            // appended. For example, current [a, b] and saved [b, c] give [a, b, c].
            int count = ids != null ? ids.length : 0;
            for(int i = 0; i < count; i++)
                collection.add(ids[i]);

            while(iterator.hasNext())
            {
                DataNode refNode = (DataNode)iterator.next();
                // A ModelRef without an id gives null, which is appended once like any other new
                // value.
                String id = refNode.getAttribute("id", (String)null);
                if(!collection.contains(id))
                    collection.add(id);
            }

            // Duplicates among the current ids stay, because those are copied without the contains
            // check: current [a, a] stays [a, a].
            ids = new String[collection.size()];
            collection.toArray(ids);
            return ids;
        }
        return group.ids;
    }
}
