/*
 * A Swing TableColumn that carries its own editor and editable flag alongside the cell editor
 * inherited from TableColumn. A new column starts editable, with a text-field editor. copyFrom
 * copies the inherited settings of another column.
 */
package app.model;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class EditableTableColumn extends TableColumn
{

    public EditableTableColumn()
    {
        setEditor(createDefaultEditor());
        editable = true;
    }

    public void setEditor(TableCellEditor newEditor)
    {
        editor = newEditor;
    }

    public TableCellEditor getEditor()
    {
        return editor;
    }

    public void setEditable(boolean value)
    {
        editable = value;
    }

    public boolean isEditable()
    {
        return editable;
    }

    public void copyFrom(TableColumn column)
    {
        modelIndex = column.getModelIndex();
        identifier = column.getIdentifier();
        width = column.getWidth();
        minWidth = column.getMinWidth();
        // Preferred width goes through the TableColumn setter, which clamps it between minWidth
        // and maxWidth. At this point minWidth is already copied, but maxWidth is still this
        // column's old value.
        setPreferredWidth(column.getPreferredWidth());
        maxWidth = column.getMaxWidth();
        headerRenderer = column.getHeaderRenderer();
        headerValue = column.getHeaderValue();
        cellRenderer = column.getCellRenderer();
        // cellEditor is the inherited editor, separate from the editor field. copyFrom leaves the
        // editor field and editable unchanged.
        cellEditor = column.getCellEditor();
        isResizable = column.getResizable();
    }

    protected TableCellEditor createDefaultEditor()
    {
        return new DefaultCellEditor(new JTextField());
    }

    protected TableCellEditor editor;
    protected boolean editable;
}
