/*
 * Populates an element as its parent does, then loads composite data from the same node into it.
 */
package app.model;

public class ShapeCompositeUpdater extends ShapeImportHandler {
    @Override
    protected void populateElement(final DataNode dataNode, final DiagramElement2 diagramElement2, final DiagramOptions3 diagramOptions3, final ImportContext importContext) {
        super.populateElement(dataNode, diagramElement2, diagramOptions3, importContext);
        // This runs after super so it sees the populated element, and the cast throws
        // ClassCastException for elements that do not implement SkmProvider.
        ShapeCompositeLoader.loadComposite(dataNode, (SkmProvider)diagramElement2);
    }
}
