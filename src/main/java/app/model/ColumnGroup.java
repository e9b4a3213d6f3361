package app.model;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A heading over a run of table columns (and of other groups) in a GroupableTableHeader.
 */
public class ColumnGroup
{
protected String text;
protected Vector children = new Vector ();
protected int margin = 0;

public ColumnGroup (String text)
	{
	this.text = text;
	}

/**
 * Adds a TableColumn or a ColumnGroup under this heading.
 */
public void add (Object child)
	{
	if (child != null)
		children.addElement (child);
	}

/**
 * Returns the groups from this one down to the one holding col, appended to g, or null when col
 * is not under this group.
 */
public Vector getColumnGroups (TableColumn col, Vector g)
	{
	g.addElement (this);

	if (children.contains (col))
		return g;

	Enumeration e = children.elements ();

	while (e.hasMoreElements ())
		{
		Object obj = e.nextElement ();

		if (obj instanceof ColumnGroup)
			{
			Vector groups = ((ColumnGroup) obj).getColumnGroups (col, (Vector) g.clone ());

			if (groups != null)
				return groups;
			}
		}

	return null;
	}

public String getText ()
	{
	return text;
	}

/**
 * The heading's size: as wide as its columns with their margins, as high as the header renderer
 * draws its text.
 */
public Dimension getSize (JTable table)
	{
	TableCellRenderer renderer = table.getTableHeader ().getDefaultRenderer ();
	Component comp = renderer.getTableCellRendererComponent (table, text, false, false, -1, -1);
	int width = 0;
	Enumeration e = children.elements ();

	while (e.hasMoreElements ())
		{
		Object obj = e.nextElement ();

		if (obj instanceof TableColumn)
			width += ((TableColumn) obj).getWidth () + margin;
		else
			width += ((ColumnGroup) obj).getSize (table).width;
		}

	return new Dimension (width, comp.getPreferredSize ().height);
	}

public void setColumnMargin (int margin)
	{
	this.margin = margin;
	Enumeration e = children.elements ();

	while (e.hasMoreElements ())
		{
		Object obj = e.nextElement ();

		if (obj instanceof ColumnGroup)
			((ColumnGroup) obj).setColumnMargin (margin);
		}
	}
}
