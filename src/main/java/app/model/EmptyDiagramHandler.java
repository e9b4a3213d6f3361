/*
 * Swimlane handler whose write and shape-configuration overrides have empty bodies, so neither
 * writes data nor changes the element.
 */
package app.model;

public class EmptyDiagramHandler extends SwimlaneBase
{
    @Override
    public void writeAttributes(DiagramElement2 diagramElement, DataNode dataNode, SelectionFilter context)
    {
    }

    @Override
    public void configureShape(DataNode dataNode, DiagramElement2 diagramElement, DiagramOptions3 changeContext, ImportContext reportSink)
    {
    }
}
