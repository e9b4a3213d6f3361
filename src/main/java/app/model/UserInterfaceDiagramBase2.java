/*
 * Diagram model base for user-interface diagrams, whose no-argument constructor uses the name
 * UserInterfaceDiagram. Once the superclass has applied its settings, the override copies
 * diagramType and diagramId from the data node onto the diagram.
 */
package app.model;

import java.util.Collection;

public abstract class UserInterfaceDiagramBase2 extends DiagramModelBase
{
    protected UserInterfaceDiagramBase2(final String s) {
        super(s);
    }
    
    public UserInterfaceDiagramBase2() {
        super("UserInterfaceDiagram");
    }
    
    @Override
	protected void applyDiagramSettings(final DataNode dataNode, final DiagramElement4 diagramElement4, final ElementContext elementContext, final DiagramView diagramView, final DiagramOptions3 diagramOptions3, final Collection collection, final ImportContext importContext) {
        super.applyDiagramSettings(dataNode, diagramElement4, elementContext, diagramView, diagramOptions3, collection, importContext);
        final DiagramBase2 userInterfaceDiagram = (DiagramBase2)diagramElement4;
        // Each read falls back to the diagram's current value, so a data node without the key
        // leaves that property unchanged. The diagram must be a DiagramBase2 for the cast above.
        userInterfaceDiagram.setIntProperty("diagramType", dataNode.getInt("diagramType", userInterfaceDiagram.getIntProperty("diagramType")));
        userInterfaceDiagram.setStringProperty("diagramId", dataNode.getAttribute("diagramId", userInterfaceDiagram.getStringProperty("diagramId")));
    }
}
