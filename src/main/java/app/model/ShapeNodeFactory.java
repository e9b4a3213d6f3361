/*
 * Creates a DeploymentElement as the shape for a data node and leaves its configuration to the
 * inherited configureShape.
 */
package app.model;

public class ShapeNodeFactory
extends LinkPersistence 
{
    /**
     * Create new node state object.
     * 
     * @return node.
     */
    @Override
    protected DiagramElement2 createShape(DataNode node)
    {
        return new DeploymentElement();
    }

    @Override
    protected void configureShape(DataNode node, DiagramElement2 item, DiagramOptions3 context, ImportContext importContext)
    {
        super.configureShape(node, item, context, importContext);
        
        // The cast throws if item is not a DeploymentElement.
        DeploymentElement deploymentElement = (DeploymentElement) item;
    }
}
