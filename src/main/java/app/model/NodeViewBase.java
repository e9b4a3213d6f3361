package app.model;

public abstract class NodeViewBase extends NodePersistence {
    @Override
    protected DiagramElement2 createElement(DataNode nodeNode) {
        return new BPDataStoreElement();
    }

    @Override
    protected void readElement(DataNode dataStoreNode, DiagramElement2 dataStoreElement, DiagramOptions3 diagramOptions, ImportContext importContext) {
        super.readElement(dataStoreNode, dataStoreElement, diagramOptions, importContext);
        // Elements passed in must be DataStoreElement instances, or this cast throws
        // ClassCastException.
        DataStoreElement specificElement = (DataStoreElement) dataStoreElement;
    }
}
