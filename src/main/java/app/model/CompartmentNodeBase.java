package app.model;

public abstract class CompartmentNodeBase extends LinkPersistence {
    @Override
    protected DiagramElement2 createElement(DataNode dataNode) {
        return new CollaborationObjectElement();
    }

    @Override
    protected void readElement(DataNode dataNode, DiagramElement2 diagramElement, DiagramOptions3 diagramOptions, ImportContext importContext) {
        super.readElement(dataNode, diagramElement, diagramOptions, importContext);
        // Elements passed in must be CollaborationObjectElement, the type createElement builds, or
        // this cast throws.
        CollaborationObjectElement specificElement = (CollaborationObjectElement) diagramElement;

        // The element's current flag is passed as the fallback for when the node has no such
        // attribute.
        specificElement.setAttributesCompartmentVisible(dataNode.getAttribute("attributesCompartmentVisible", specificElement.isAttributesCompartmentVisible()));
    }
}
