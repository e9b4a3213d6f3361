/*
 * Opens the element behind a table row when it is double-clicked with the left button.
 */
package app.model;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

class TableDoubleClickListener extends MouseAdapter {

    TableDoubleClickListener(TableComponentFactory owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // A click count above one covers double and repeated clicks.
        if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() > 1) {
            JTable table = (JTable)e.getSource();
            int row = table.rowAtPoint(e.getPoint());
            // rowAtPoint returns -1 when the click is below the last row, so such clicks do
            // nothing.
            if (row >= 0) {
                // The table must use an ElementTableModel, or this cast fails.
                ElementTableModel model = (ElementTableModel)table.getModel();
                ElementRow elementRow = model.getRow(row);
                DiagramElement2 element = elementRow.getElement();
                owner.owner.open(element);
            }
        }
    }

    final TableComponentFactory owner;
}
