/*
 * Link persistence that creates each shape as a new CollaborationElement3 and configures it
 * through the inherited setup.
 */
package app.model;

public abstract class AbstractRoleView extends LinkPersistence {

    @Override
    protected DiagramElement2 createShape(DataNode collaborationElementNode) {
        // The data node is not consulted, so every node yields the same element type.
        return new CollaborationElement3();
    }

    /**
     * Initializes the specified diagram element from the specified data node.
     */
    @Override
    protected void configureShape(DataNode dataNode, DiagramElement2 diagramElement,
                     DiagramOptions3 options, ImportContext context) {

        super.configureShape(dataNode, diagramElement, options, context);

        CollaborationDiagramElement collaborationElement = (CollaborationDiagramElement) diagramElement;

    }

}
