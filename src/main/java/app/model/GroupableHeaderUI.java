/*
 * Paints a grouped table header and gives its size: paint walks the columns left to right, stacks
 * each column's group headings from the top and fills the rest of the height with the column's own
 * heading, while getPreferredSize takes the tallest such stack. A group shared by several columns
 * keeps the rectangle made when its first column is reached, so later columns paint it at the same
 * place.
 */
package app.model;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Paints a GroupableTableHeader: each column's group headings stacked above its own heading.
 */
public class GroupableHeaderUI extends BasicTableHeaderUI
{
@Override
public void paint (Graphics g, JComponent c)
	{
	TableColumnModel cm = header.getColumnModel ();

	if (cm.getColumnCount () == 0)
		return;

	GroupableTableHeader gheader = (GroupableTableHeader) header;
	Rectangle clip = g.getClipBounds ();
	int height = c.getSize ().height;
	int x = 0;
	Hashtable painted = new Hashtable ();

	for (int col = 0; col < cm.getColumnCount (); col++)
		{
		TableColumn column = cm.getColumn (col);
		int width = column.getWidth ();
		int y = 0;
		Enumeration groups = gheader.getColumnGroups (column);

		if (groups != null)
			{
			while (groups.hasMoreElements ())
				{
				ColumnGroup group = (ColumnGroup) groups.nextElement ();
				Rectangle rect = (Rectangle) painted.get (group);

				// The group's first column fixes its rectangle at the current x and depth, sized
				// by the group itself.
				if (rect == null)
					{
					Dimension d = group.getSize (header.getTable ());
					rect = new Rectangle (x, y, d.width, d.height);
					painted.put (group, rect);
					}

				paintCell (g, rect, group.getText (), clip);
				y += rect.height;
				}
			}

		// The column heading takes the height the groups above leave; in a 60-high header under
		// one 20-high group it is 40 high at y 20.
		paintCell (g, new Rectangle (x, y, width, height - y), column.getHeaderValue (), clip);
		x += width;
		}
	}

private void paintCell (Graphics g, Rectangle rect, Object value, Rectangle clip)
	{
	// Cells outside the clip are skipped, so a partial repaint renders only what it must.
	if (clip != null && !rect.intersects (clip))
		return;

	JTable table = header.getTable ();
	TableCellRenderer renderer = header.getDefaultRenderer ();
	Component comp = renderer.getTableCellRendererComponent (table, value, false, false, -1, -1);
	rendererPane.paintComponent (g, comp, header, rect.x, rect.y, rect.width, rect.height, true);
	}

/**
 * The header is as high as the highest stack of group headings plus a column heading.
 */
@Override
public Dimension getPreferredSize (JComponent c)
	{
	TableColumnModel cm = header.getColumnModel ();
	GroupableTableHeader gheader = (GroupableTableHeader) header;
	JTable table = header.getTable ();
	TableCellRenderer renderer = header.getDefaultRenderer ();
	int height = 0;
	// Summed as a long and clamped to Integer.MAX_VALUE on return, so many wide columns cannot
	// wrap the width.
	long width = 0;

	for (int col = 0; col < cm.getColumnCount (); col++)
		{
		TableColumn column = cm.getColumn (col);
		Component comp = renderer.getTableCellRendererComponent (table, column.getHeaderValue (), false, false, -1, col);
		int h = comp.getPreferredSize ().height;
		Enumeration groups = gheader.getColumnGroups (column);

		if (groups != null)
			{
			while (groups.hasMoreElements ())
				h += ((ColumnGroup) groups.nextElement ()).getSize (table).height;
			}

		height = Math.max (height, h);
		width += column.getPreferredWidth ();
		}

	return new Dimension ((int) Math.min (width, Integer.MAX_VALUE), height);
	}
}
