package app.model;

/**
 * An extension of LinkPersistence to support node renderer keys.
 */
public abstract class RendererAwareConverter extends LinkPersistence {

	/**
	 * Create the diagram element for the given node.
	 */
    @Override
    protected DiagramElement2 createShape(DataNode node){

        // applyRendererKey casts the target to RendererShape, so any instance created here must
        // implement it.
        return new GraphicShapeElement();
    }

    @Override
    protected void configureShape(DataNode node, DiagramElement2 target, DiagramOptions3 layoutCtx, ImportContext reader){

        super.configureShape(node, target, layoutCtx, reader);

        RendererShape shape = (RendererShape)target;

        // An absent rendererKey attribute keeps the shape's current key.
        String rendererKey = node.getAttribute("rendererKey", shape.getRendererKey());

        shape.setRendererKey(rendererKey);
    }
}
