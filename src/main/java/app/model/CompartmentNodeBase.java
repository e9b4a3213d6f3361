/*
 * Imports a collaboration-object shape from a data node. createShape builds the element;
 * configureShape then applies the base settings and the compartment-visibility flag.
 */
package app.model;

public abstract class CompartmentNodeBase extends LinkPersistence {
    @Override
    protected DiagramElement2 createShape(DataNode dataNode) {
        return new CollaborationObjectElement();
    }

    @Override
    protected void configureShape(DataNode dataNode, DiagramElement2 diagramElement, DiagramOptions3 diagramOptions, ImportContext importContext) {
        super.configureShape(dataNode, diagramElement, diagramOptions, importContext);
        CollaborationObjectElement specificElement = (CollaborationObjectElement) diagramElement;

        // The element's current flag is passed as the default. A node without
        // "attributesCompartmentVisible" therefore leaves the setting as it was instead of forcing
        // false.
        specificElement.setAttributesCompartmentVisible(dataNode.getBoolean("attributesCompartmentVisible", specificElement.isAttributesCompartmentVisible()));
    }
}
