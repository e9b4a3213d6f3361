/*
 * Writes the extra properties of a choreography sub-process shape on top of what the base shape
 * writer produces. These are the top and bottom participant id lists, the size recorded before
 * expansion was toggled, and the expanded flag.
 */
package app.model;

import java.util.Collection;

public abstract class ChoreographySubProcessSerializer extends ShapeUiWriterBase
{
    protected ChoreographySubProcessSerializer(String name)
    {
        super(name);
    }

    public ChoreographySubProcessSerializer()
    {
        // The no-arg form passes BPChoreographySubProcess as the name to the base writer.
        this("BPChoreographySubProcess");
    }

    @Override
    protected DataNode writeProperties(DataNode node, DiagramElement2 element, Collection importContext)
    {
        // The base properties are written first, and whatever node the base returns is the one
        // extended and returned.
        node = super.writeProperties(node, element, importContext);
        // The cast throws ClassCastException unless the element is a
        // ChoreographySubProcessElement.
        ChoreographySubProcessElement exp = (ChoreographySubProcessElement)element;
        String[] ids = exp.getTopParticipantIds();
        // A list child is added only for a non-null, non-empty array, so no ids leave no
        // TopParticipantIds node. Each id becomes an Item child carrying it in an id attribute.
        if (ids != null && ids.length > 0)
        {
            DataNode paIds = node.addChild("TopParticipantIds");            
            for (int i = 0; i < ids.length; i++)
                paIds.addChild("Item").setAttribute("id", ids[i]);
        }
        ids = exp.getBottomParticipantIds();
        if (ids != null && ids.length > 0)
        {
            DataNode paIds = node.addChild("BottomParticipantIds");            
            for (int i = 0; i < ids.length; i++)
                paIds.addChild("Item").setAttribute("id", ids[i]);
        }
        node.setAttribute("sizeBeforeToggleExpanded", exp.getSizeBeforeToggleExpanded());
        node.setBoolean("expanded", exp.isExpanded());
        return node;
    }
}
