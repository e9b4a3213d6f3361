package app.model;

public class EmptyDiagramHandler extends DiagramHandlerBase
{
    /**
     * Both callbacks are empty, so elements are neither processed nor reported.
     */
    @Override
    public void processElement(DiagramElement2 diagramElement, DataNode dataNode, ElementContext context)
    {
    }

    @Override
    public void reportElement(DataNode dataNode, DiagramElement2 diagramElement, ChangeContext changeContext, ReportSink reportSink)
    {
    }
}
