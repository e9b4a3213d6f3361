/*
 * A JTable that takes each cell's tooltip from the row object in its ElementTableModel.
 */
package app.model;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

class TooltipTable extends JTable {

    TooltipTable(TableComponentFactory owner, TableModel model) {
        super(model);
        this.owner = owner;
    }

    @Override
    public String getToolTipText(MouseEvent e) {
        String s = null;
        Point point = e.getPoint();
        JTable table = (JTable)e.getComponent();
        // Both indexes are -1 when the pointer is outside the cells, and then null is returned.
        int row = table.rowAtPoint(point);
        int col = table.columnAtPoint(point);
        if (row >= 0 && col >= 0) {
            ElementTableModel model = (ElementTableModel)table.getModel();
            ElementRow elementRow = model.getRow(row);
            // only the first column shows a tooltip
            if (col == 0) {
                s = elementRow.getTooltip();
            }
        }
        // A null result means Swing shows no tooltip, which is the case for every column except
        // the first.
        return s;
    }

    final TableComponentFactory owner;
}
