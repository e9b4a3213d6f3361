/*
 * Extends the inherited shape setup by copying a column sort type and a show-stereotypes flag from
 * the data node onto the element, which must be a ColumnDiagramElement; the element's current
 * values are passed as the defaults.
 */
package app.model;

public abstract class ColumnOptionsBase extends LinkPersistence
{

    @Override
    protected void configureShape(DataNode dataNode, DiagramElement2 diagramElement, DiagramOptions3 options, ImportContext importContext)
    {
        super.configureShape(dataNode, diagramElement, options, importContext);
        ColumnDiagramElement columns = (ColumnDiagramElement) diagramElement;
        columns.setColumnSortType(dataNode.getInt("columnSortType", columns.getColumnSortType()));
        columns.setShowColumnStereotypes(dataNode.getBoolean("showColumnStereotypes", columns.getShowColumnStereotypes()));
    }

}
