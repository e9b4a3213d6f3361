/*
 * Persistence handler that supplies a new FreehandElement as the shape for every data node and
 * then applies the inherited LinkPersistence configuration to that shape.
 */
package app.model;

public abstract class AbstractCompositeElementHandler extends LinkPersistence
{
    @Override
	protected DiagramElement2 createShape(DataNode dataNode)
    {
        return new FreehandElement();
    }
        
    @Override
	protected void configureShape(DataNode dataNode, DiagramElement2 freehandElement, DiagramOptions3 topLevelLayoutContext, ImportContext nodeReader)
	{
        super.configureShape(dataNode, freehandElement, topLevelLayoutContext, nodeReader);
        FreehandShape freehand = (FreehandShape)freehandElement;
	}
}
