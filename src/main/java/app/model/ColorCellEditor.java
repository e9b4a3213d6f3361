package app.model;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.AbstractCellEditor;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Table cell editor for a color. The cell shows the color; a double click, or "Choose..." in its
 * popup menu, opens the color chooser, and "Clear" sets no color. Choosing or clearing ends the
 * edit; closing the chooser or the menu without a choice cancels it.
 */
class ColorCellEditor extends AbstractCellEditor implements TableCellEditor {
	final JLabel label = new PaintingLabel(this);
	final JPopupMenu popup = new JPopupMenu();
	/** Whether closing the popup menu ends the edit (cancelling the menu always cancels it). */
	boolean stopOnPopupClose;
	private Color color;

	ColorCellEditor() {
		label.setOpaque(true);
		label.addMouseListener(new DoubleClickListener(this));
		JMenuItem choose = new JMenuItem("Choose...");
		choose.addActionListener(new OwnerActionListener(this));
		JMenuItem clear = new JMenuItem("Clear");
		clear.addActionListener(new ClearColorAction(this));
		popup.add(choose);
		popup.add(clear);
		popup.addPopupMenuListener(new PopupMenuHandler(this));
		label.setComponentPopupMenu(popup);
	}

	/**
	 * Shows the color in the cell and ends the edit with it; null means no color.
	 */
	void setColor(Color color) {
		this.color = color;
		label.setBackground(color);
		stopCellEditing();
	}

	void showColorChooser() {
		Color chosen = JColorChooser.showDialog(label, "Color", color);
		if (chosen != null) {
			setColor(chosen);
		} else {
			cancelCellEditing();
		}
	}

	/**
	 * Paints over the cell label: a cell with no color is crossed by a diagonal line.
	 */
	void paintLabel(Graphics g) {
		if (color == null) {
			g.setColor(label.getForeground());
			g.drawLine(0, label.getHeight() - 1, label.getWidth() - 1, 0);
		}
	}

	public Object getCellEditorValue() {
		return color;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		color = (Color)value;
		label.setBackground(color);
		return label;
	}
}
