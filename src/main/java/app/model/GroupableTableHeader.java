/*
 * Swing table header that supports stacked column groups. The constructor installs
 * GroupableHeaderUI and locks column reordering. Groups added with addGroup are searched in
 * insertion order to find the chain of groups above a column, and updateColumnMargins pushes the
 * column model's margin to each group.
 */
package app.model;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class GroupableTableHeader extends JTableHeader
{
private static final String uiClassID = "GroupableTableHeaderUI";
protected Vector groups = null;

public GroupableTableHeader (TableColumnModel model)
	{
	super (model);
	setUI (new GroupableHeaderUI ());
	setReorderingAllowed (false);
	}
	
protected void wrapColumns (TableColumnModel model)
	{
	int len = model.getColumnCount ();
	EditableTableColumn[] wraps = new EditableTableColumn[len];
	TableColumn[] hidden = new TableColumn[len];
	
	// Columns are gathered before any are removed, because each removal shifts the later indices
	// down. With three columns, removing index 0 first would make getColumn(1) return the original
	// third column.
	for (int i = 0; i < len; i++)
		{
		hidden [i] = model.getColumn (i);
		wraps [i] = new EditableTableColumn ();
		wraps [i].copyFrom (hidden [i]);
		}
	
	for (int i = 0; i < len; i++)
		model.removeColumn (hidden [i]);
	
	for (int i = 0; i < len; i++)
		model.addColumn (wraps [i]);
	}
	
@Override
public void setReorderingAllowed (boolean b)
	{
	// Ignores the argument, so reordering stays off even when true is passed.
	reorderingAllowed = false;
	}

public void addGroup (ColumnGroup g)
	{
	if (groups == null)
		groups = new Vector ();

	groups.addElement (g);
	}

public void clearGroups ()
	{
	if (groups != null)
		groups.clear ();
	}

public Enumeration getColumnGroups (TableColumn col)
	{
	if (groups == null)
		return null;

	Enumeration e = groups.elements ();

	while (e.hasMoreElements ())
		{
		ColumnGroup cGroup = (ColumnGroup) e.nextElement ();
		Vector v_ret = cGroup.getColumnGroups (col, new Vector ());

		if (v_ret != null)
			return v_ret.elements ();
		}

	return null;
	}

public void updateColumnMargins ()
	{
	if (groups == null)
		return;
	
	TableColumnModel cm = getColumnModel ();
	int margin = cm.getColumnMargin ();
	Enumeration e = groups.elements ();

	while (e.hasMoreElements ())
		((ColumnGroup) e.nextElement ()).setColumnMargin (margin);
	}
}
