/*
 * Reads an object diagram's link display settings from a node after the base diagram settings have
 * been applied.
 */
package app.model;

import java.util.Collection;

public abstract class ObjectDiagramSerializer extends DiagramModelBase
{
	protected ObjectDiagramSerializer(final String name)
	{
		super(name);
	}

	public ObjectDiagramSerializer()
	{
		this("ObjectDiagram");
	}

    @Override
    protected void applyDiagramSettings(DataNode node, DiagramElement4 element, 
            ElementContext refNode, DiagramView referenceNode, 
            DiagramOptions3 refObject, Collection importContext, 
            ImportContext elementId)
    {
    	super.applyDiagramSettings(node, element, refNode, 
    		referenceNode, refObject, importContext,  elementId);
        // The cast throws ClassCastException unless the element is an ObjectDiagramElement.
        final ObjectDiagramElement diagramEl = (ObjectDiagramElement)element;
        // Each flag defaults to the element's current value, so an attribute absent from the node
        // leaves that setting unchanged.
        diagramEl.setShowAssociationNavigationArrows(
            node.getBoolean("showAssociationNavigationArrows", diagramEl.getShowAssociationNavigationArrows()));
        diagramEl.setShowLinkRoleNames(
            node.getBoolean("showLinkRoleNames", diagramEl.getShowLinkRoleNames()));
        diagramEl.setShowLinkNavigability(
            node.getBoolean("showLinkNavigability", diagramEl.getShowLinkNavigability()));
    }      
    
}
