/*
 * Supplies a new BlackDefaults element whenever a linked node needs a shape, then lets the
 * inherited link persistence logic configure that shape.
 */
package app.model;

public abstract class AbstractInternalBlockDiagramHandler extends LinkPersistence {
	@Override
	protected DiagramElement2 createShape(DataNode localNode) {
		return new BlackDefaults();
	}

	@Override
	protected void configureShape(DataNode sourceNode, DiagramElement2 shape,
		DiagramOptions3 options, ImportContext ctx) 
	{
		super.configureShape(sourceNode, shape, options, ctx);
		InternalBlockDiagramBase ibdb = (InternalBlockDiagramBase) shape;
	}

}
