/*
 * Link persistence that creates a SysMLFlowPortElement for each node and configures it only
 * through the superclass.
 */
package app.model;

public class TpbModelDiagram extends LinkPersistence
{
    @Override
    protected DiagramElement2 createShape(DataNode node)
    {
        // The node argument is not read, and each call returns a new instance.
        return new SysMLFlowPortElement();
    }

    @Override
    protected void configureShape(DataNode model, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
    {
        super.configureShape(model, element, options, context);

        final SysMLFlowPortElement containmentElement = (SysMLFlowPortElement) element;
    }
}
