package app.model;

public class ShapeNodeFactory
extends NodeFactoryBase 
{
    /**
     * Create new node state object.
     * 
     * @return node.
     */
    @Override
    protected DiagramElement2 createNode(DataNode node)
    {
        // Always a DeploymentElement, whatever the data node holds.
        return new DeploymentElement();
    }

    @Override
    protected void readNodeProperties(DataNode node, DiagramElement2 item, LayoutContext context, ImportContext importContext)
    {
        super.readNodeProperties(node, item, context, importContext);
        
        // item must be a DeploymentElement, or this cast throws ClassCastException.
        DeploymentElement deploymentElement = (DeploymentElement) item;
    }
}
