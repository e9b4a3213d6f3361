package app.model;

public class IncludeElementHandler extends NodeFactoryBase {
    @Override
    protected DiagramElement2 createState(DataNode node) {
        return new IncludeElement();
    }

    @Override
    protected void handleState(DataNode node, DiagramElement2 diagramElement,
                               DiagramOptions3 elementView, ImportContext context) {
        // Base handling runs first. The cast below needs diagramElement to be an IncludeElement,
        // as createState makes.
        super.handleState(node, diagramElement, elementView, context);

        IncludeElement include = (IncludeElement) diagramElement;
    }
}
