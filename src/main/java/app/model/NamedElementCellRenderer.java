/*
 * Renders table cells that hold ModelTreeNode values as labels with an icon and name text, reusing
 * and changing the JLabel from a DefaultTableCellRenderer. The icon is looked up by the node's
 * name in three registries in turn, with a shared placeholder last, and the text comes from the
 * node's label.
 */
package app.model;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class NamedElementCellRenderer implements TableCellRenderer
{
	private TableCellRenderer fallbackRenderer;
	private Icon placeholderIcon;
	private Color defaultBackground;
	private Color defaultForeground;

	public NamedElementCellRenderer()
	{
		fallbackRenderer = new DefaultTableCellRenderer();
		// One placeholder icon is shared by every cell that finds no registered icon.
		placeholderIcon = new PlaceholderIcon(this);
		defaultBackground=null;
		defaultForeground=null;
	}

	public Component getTableCellRendererComponent(JTable jTable, Object o, boolean selected, boolean focused, int row, int col)
	{
		JLabel label = (JLabel) fallbackRenderer.
						getTableCellRendererComponent(jTable, o, selected, focused, row, col);
		// The table's colours are kept as defaults and restored for unselected nodes that
		// have no colour of their own.
		if (defaultBackground==null)
			defaultBackground=jTable.getBackground();
		if (defaultForeground==null)
			defaultForeground=jTable.getForeground();
		// A null value shows the text (null) and clears any icon left from an earlier cell.
		if (o == null)
		{
			label.setIcon(null);
			label.setText("(null)");
		}
		else
		{
			// Any non-null value must be a ModelTreeNode, otherwise the cast throws
			// ClassCastException.
			ModelTreeNode node = (ModelTreeNode) o;
			Icon icon = ProjectRegistry.getInstance().getIcon(node.getName());
			if (icon == null)
			{
				icon = IconRegistry.getInstance().getSmallIcon(node.getName());
			}
			if (icon == null)
			{
				icon = IconRegistry.getInstance().getLargeIcon(node.getName());
			}
			if (icon == null)
			{
				icon = placeholderIcon;
			}
			String labelText = node.getLabel();
			// A null or empty label shows (no name). Only a named SelectedItem gets its owner name
			// appended, so label Order with owner Sales shows Order - Sales.
			if (labelText == null || labelText.length() == 0)
			{
				label.setText("(no name)");
			}
			else
			{
				label.setText(labelText);
				if (node instanceof SelectedItem)
				{
					label.setText(label.getText()+" - "+((SelectedItem)node).getOwnerName());
				}
			}
			if (node.getForeground()!=null)
				label.setBackground(node.getForeground());
			else if (!selected && defaultBackground!=null)
				label.setBackground(defaultBackground);
			if (node.getBackground()!=null)
				label.setForeground(node.getBackground());
			else if (!selected && defaultForeground!=null)
				label.setForeground(defaultForeground);
			label.setIcon(icon);
		}
		return label;
	}
}
