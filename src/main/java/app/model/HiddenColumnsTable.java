/*
 * Adds a table's hidden column ids and its show-columns mode to the shape writer's property
 * output, using "DBTable" as the default type name.
 */
package app.model;

import java.util.Collection;

public abstract class HiddenColumnsTable extends ShapeUiWriterBase {

    protected HiddenColumnsTable(String typeName) {
        super(typeName);
    }

    public HiddenColumnsTable() {
        super("DBTable");
    }

    @Override
    protected DataNode writeProperties(DataNode group, DiagramElement2 diagramElement, Collection referencedElements) {
        DataNode result = super.writeProperties(group, diagramElement, referencedElements);
        ColumnDiagramElement table = (ColumnDiagramElement) diagramElement;
        String[] hiddenColumnIds = table.getHiddenColumnIds();
        // The HiddenColumnIds group is written only when there is at least one id, with one Item
        // child per id in array order; showColumnsMode is written in every case.
        if (hiddenColumnIds != null && hiddenColumnIds.length > 0) {
            DataNode node = result.addChild("HiddenColumnIds");
            for (int i = 0; i < hiddenColumnIds.length; i++) {
                node.addChild("Item").setAttribute("id", hiddenColumnIds[i]);
            }
        }
        result.setInt("showColumnsMode", table.getShowColumnsMode());
        return result;
    }

}
