/*
 * Restores a column-display state from a stored data node. createShape supplies a new
 * ProcedureResultSetElement. configureShape then runs the inherited setup before it copies the
 * hidden column ids and the show-columns mode onto that element.
 */
package app.model;

import java.util.Iterator;

public abstract class ColumnStateReader extends LinkPersistence {
    @Override
    protected DiagramElement2 createShape(DataNode node) {
        return new ProcedureResultSetElement();
    }

    @Override
    protected void configureShape(DataNode gColState, DiagramElement2 colStateComp, DiagramOptions3 lc, ImportContext importer) {
        super.configureShape(gColState, colStateComp, lc, importer);
        // The created shape must also be a ColumnDiagramElement for this cast to succeed.
        ColumnDiagramElement colState = (ColumnDiagramElement)colStateComp;
        // If there is no HiddenColumnIds child, the element's hidden ids stay unchanged. Otherwise
        // an array sized to the child count is filled with each child's "id" attribute in
        // iteration order.
        if (gColState.getChild("HiddenColumnIds", 0) != null) {
            DataNode gHiddenColumnIds = gColState.getChild("HiddenColumnIds", 0);
            String[] hiddenColumnIds = new String[gHiddenColumnIds.getChildCount()];
            int j = 0;
            Iterator it = gHiddenColumnIds.getChildren();
            while (it.hasNext()) {
                DataNode gHiddenColumnId = (DataNode)it.next();
                hiddenColumnIds[j++] = gHiddenColumnId.getAttribute("id");
            }
            colState.setHiddenColumnIds(hiddenColumnIds);
        }
        // The element's current mode is passed as the default, so a missing showColumnsMode value
        // keeps it unchanged.
        colState.setShowColumnsMode(gColState.getInt("showColumnsMode", colState.getShowColumnsMode()));
    }
}
