package app.model;

import java.util.Iterator;

public abstract class ColumnStateReader extends ElementReaderBase {
    @Override
    protected DiagramElement2 createModel(DataNode node) {
        return new ProcedureResultSetElement();
    }

    @Override
    protected void readColumnState(DataNode gColState, DiagramElement2 colStateComp, LayoutContext lc, ImportContext importer) {
        super.readColumnState(gColState, colStateComp, lc, importer);
        ColumnStateModel colState = (ColumnStateModel)colStateComp;
        // Hidden column ids are replaced only when a HiddenColumnIds child exists; otherwise the
        // current ids stay. The array is sized by child count and filled in child order.
        if (gColState.hasChild("HiddenColumnIds")) {
            DataNode gHiddenColumnIds = gColState.getChild("HiddenColumnIds", 0);
            String[] hiddenColumnIds = new String[gHiddenColumnIds.countChildren()];
            int j = 0;
            Iterator it = gHiddenColumnIds.iterateChildren();
            while (it.hasNext()) {
                DataNode gHiddenColumnId = (DataNode)it.next();
                hiddenColumnIds[j++] = gHiddenColumnId.getAttribute("id");
            }
            colState.setHiddenColumnIds(hiddenColumnIds);
        }
        // When the attribute is absent, the current showColumnsMode is kept.
        colState.setShowColumnsMode(gColState.getAttributeOrDefault("showColumnsMode", colState.getShowColumnsMode()));
    }
}
