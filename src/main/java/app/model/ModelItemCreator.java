/*
 * Customizes LinkPersistence shape handling. createShape returns a new ArchiMateProvideElement,
 * and configureShape runs the inherited configuration before casting the shape to that type.
 */
package app.model;

public class ModelItemCreator extends LinkPersistence {
    @Override
    protected DiagramElement2 createShape(DataNode dataNode) {
        return new ArchiMateProvideElement();
    }

    @Override
    protected void configureShape(DataNode dataNode, DiagramElement2 diagramElement, DiagramOptions3 options, ImportContext importContext) {
        super.configureShape(dataNode, diagramElement, options, importContext);
        // The cast requires an ArchiMateProvideElement, as createShape produces; any other
        // DiagramElement2 subtype throws ClassCastException.
        final ArchiMateProvideElement archiMateElement = (ArchiMateProvideElement) diagramElement;
    }
}
