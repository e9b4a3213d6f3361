/*
 * Imports a data-store shape from a data node. createShape builds a DataStoreElement, and
 * configureShape applies only the base settings.
 */
package app.model;

public abstract class NodeViewBase extends LinkPersistence {
    @Override
    protected DiagramElement2 createShape(DataNode nodeNode) {
        return new DataStoreElement();
    }

    @Override
    protected void configureShape(DataNode dataStoreNode, DiagramElement2 dataStoreElement, DiagramOptions3 diagramOptions, ImportContext importContext) {
        super.configureShape(dataStoreNode, dataStoreElement, diagramOptions, importContext);
        // The cast throws ClassCastException if configureShape receives an element that is not a
        // DataStoreElement.
        DataStoreElement specificElement = (DataStoreElement) dataStoreElement;
    }
}
