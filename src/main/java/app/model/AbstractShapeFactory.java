/*
 * Factory step pair for ConcurrentElement shapes: createShape returns a fresh ConcurrentElement,
 * and configureShape runs the inherited LinkPersistence configuration on it.
 */
package app.model;

/**
 * Base class for factories that create {@link ConcurrentElement} shapes.
 */
public abstract class AbstractShapeFactory extends LinkPersistence {
    @Override
    protected DiagramElement2 createShape(DataNode data) {
        return new ConcurrentElement();
    }

    @Override
    protected void configureShape(DataNode data, DiagramElement2 shape, DiagramOptions3 options,
            ImportContext importer) {
        // Inherited setup runs first, with all four arguments passed through.
        super.configureShape(data, shape, options, importer);

        var classShape = (ConcurrentElement) shape;
    }
}
