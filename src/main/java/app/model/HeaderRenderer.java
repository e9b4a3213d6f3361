package app.model;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders an ElementDialog's first column: the row's text, in bold when the row's element has a
 * master view that a double click can open.
 */
class HeaderRenderer extends DefaultTableCellRenderer {
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		boolean openable = value instanceof ElementRow && ((ElementRow) value).getElement() != null;
		setFont(getFont().deriveFont(openable ? java.awt.Font.BOLD : java.awt.Font.PLAIN));
		return this;
	}
}
