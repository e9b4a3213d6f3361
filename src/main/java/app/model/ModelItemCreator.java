package app.model;

/**
 * Factory that builds ArchiMateProvideElement diagram items from data nodes.
 */
public class ModelItemCreator extends NodeFactoryBase {
    @Override
    protected DiagramElement2 createItem(DataNode dataNode) {
        return new ArchiMateProvideElement();
    }

    @Override
    protected void populateItem(DataNode dataNode, DiagramElement2 diagramElement, DiagramOptions3 options, ImportContext importContext) {
        super.populateItem(dataNode, diagramElement, options, importContext);
        // createItem only ever returns an ArchiMateProvideElement, so this cast holds for items
        // made here.
        final ArchiMateProvideElement archiMateElement = (ArchiMateProvideElement) diagramElement;
    }
}
