package app.model;

public class ActivityNodeRenderer extends NodeRendererBase
{
    public ActivityNodeRenderer()
    {
    }

    @Override
    protected DiagramElement2 createElement(DataNode node)
    {
        return new SysMLActivityBlockDiagram();
    }

    @Override
    protected void populate(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
    {
        super.populate(node, element, options, context);
        SysMLActivityBlockDiagram sysmlactivityblockdiagram = (SysMLActivityBlockDiagram)element;
    }
}
