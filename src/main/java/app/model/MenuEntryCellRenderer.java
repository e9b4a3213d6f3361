/*
 * Table cell renderer that shows a MenuEntry's title and icon, using the table's normal or
 * selection colours and a focus border.
 */
package app.model;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

class MenuEntryCellRenderer extends JLabel implements TableCellRenderer
{
	final StructuredClassTransformer transformer;

	MenuEntryCellRenderer( StructuredClassTransformer aV )
	{
		super();

		transformer = aV;

		// A JLabel is transparent by default, so without this the background colour set for each
		// cell would not be painted.
		setOpaque( true );
	}

	/**
	 * One label instance is reused for every cell, so each call must reset colours, border, text
	 * and icon; the value must be a MenuEntry.
	 */
	public Component getTableCellRendererComponent
	( 
		JTable table, 
		Object value, 
		boolean isSelected, 
		boolean hasFocus, 
		int row, 
		int column 
	)
	{
		if ( ! isSelected )
		{
			setBackground( table.getBackground() );
			setForeground( table.getForeground() );
		}
		else
		{
			setBackground( table.getSelectionBackground() );
			setForeground( table.getSelectionForeground() );
		}

		setBorder
		( 
			! hasFocus 
				? BorderFactory.createEmptyBorder( 1, 1, 1, 1 )
				: UIManager.getBorder( "List.focusCellHighlightBorder" ) 
		);

		MenuEntry menuItem = (MenuEntry)value;
		setText( menuItem.getTitle() );
		setIcon( menuItem.getIcon() );

		return this;
	}
}
