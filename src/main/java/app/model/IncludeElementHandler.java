/*
 * Extends LinkPersistence so that createShape returns a new IncludeElement on every call without
 * reading the node, and configureShape applies only the superclass configuration.
 */
package app.model;

public class IncludeElementHandler extends LinkPersistence {
    @Override
    protected DiagramElement2 createShape(DataNode node) {
        return new IncludeElement();
    }

    @Override
    protected void configureShape(DataNode node, DiagramElement2 diagramElement,
                               DiagramOptions3 elementView, ImportContext context) {
        super.configureShape(node, diagramElement, elementView, context);

        IncludeElement include = (IncludeElement) diagramElement;
    }
}
