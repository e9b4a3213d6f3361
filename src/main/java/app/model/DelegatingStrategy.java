/*
 * NodeBuildStrategy subclass whose buildNode override hands all four arguments unchanged to the
 * superclass, so it builds nodes exactly as the parent does.
 */
package app.model;

import java.util.Collection;

class DelegatingStrategy extends NodeBuildStrategy
{

    @Override
    protected DataNode buildNode(DataNode treectrl, DiagramElement4 events, DiagramElement2[] diagramelement, Collection collection)
    {
        return super.buildNode(treectrl, events, diagramelement, collection);
    }
}
