/*
 * Supplies a new operator element whenever a linked node needs a shape, then lets the inherited
 * link persistence logic configure that shape.
 */
package app.model;

public abstract class AbstractEPCAndOperatorHandler extends LinkPersistence {
	@Override
	protected DiagramElement2 createShape(DataNode localNode) {
		return new EPCAndOperatorElement();
	}

	@Override
	protected void configureShape(DataNode sourceNode, DiagramElement2 shape,
		DiagramOptions3 options, ImportContext ctx) 
	{
		super.configureShape(sourceNode, shape, options, ctx);
		EPCAndOperatorShape operatorShape = (EPCAndOperatorShape) shape;
	}

}
