/*
 * Makes every shape this handler builds a CommunicationMessageElement, whatever data node is
 * passed, and configures it through the inherited logic.
 */
package app.model;

public class DiagramShapeHandler extends BaseComponent {
    @Override
    protected DiagramElement2 createShape(final DataNode dataNode) {
        return new CommunicationMessageElement();
    }
    
    @Override
    protected void configureShape(final DataNode dataNode, final DiagramElement2 diagramElement2, final DiagramOptions3 diagramOptions3, final ImportContext importContext) {
        super.configureShape(dataNode, diagramElement2, diagramOptions3, importContext);
        // The cast throws ClassCastException if a caller passes an element of another type.
        final CommunicationMessageElement communicationMessageElement = (CommunicationMessageElement)diagramElement2;
    }
}
