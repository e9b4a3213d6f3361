/*
 * Turns an imported data node into a SysML activity block diagram shape, then leaves that shape's
 * setup entirely to the inherited configuration step.
 */
package app.model;

public class ActivityNodeRenderer extends LinkPersistence
{
    public ActivityNodeRenderer()
    {
    }

    @Override
    protected DiagramElement2 createShape(DataNode node)
    {
        return new SysMLActivityBlockDiagram();
    }

    @Override
    protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
    {
        super.configureShape(node, element, options, context);
        SysMLActivityBlockDiagram sysmlactivityblockdiagram = (SysMLActivityBlockDiagram)element;
    }
}
