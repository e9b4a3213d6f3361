/*
 * Keeps the delete button enabled exactly while the table has one or more selected rows,
 * rechecking on every selection change.
 */
package app.model;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionEnabledListener implements ListSelectionListener
{
    final TableEditor owner;

    SelectionEnabledListener(TableEditor owner)
    {
        this.owner = owner;
    }

    public void valueChanged(ListSelectionEvent evt)
    {
        owner.deleteButton.setEnabled(owner.table.getSelectedRowCount() > 0);
    }
}
