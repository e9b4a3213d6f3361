/*
 * Imports fact-type arrow links. createShape creates a FactTypeArrowElement, and configureShape
 * runs the shared LinkPersistence setup before copying the node's oppositeFactTypeUIModelId
 * attribute onto the element.
 */
package app.model;

public abstract class OppositeFactTypeTranslator extends LinkPersistence {

    @Override
    protected DiagramElement2 createShape(DataNode node) {
        return new FactTypeArrowElement();
    }

    @Override
    protected void configureShape(DataNode node, DiagramElement2 presenter, DiagramOptions3 options, ImportContext context) {
        super.configureShape(node, presenter, options, context);
        // The cast expects the presenter made by createShape; any other DiagramElement2 type would
        // throw ClassCastException.
        FactTypeArrowElement element = (FactTypeArrowElement) presenter;
        element.setOppositeFactTypeUiModelId(node.getAttribute("oppositeFactTypeUIModelId", element.getOppositeFactTypeUiModelId()));
    }
}
