package app.model;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Edits the rows of a table through an entry of one field a column. New resets the entry, Edit
 * (refresh) loads the selected row into it, Apply stores it (over the selected row, or as a new
 * row when none is selected), Clear resets it without storing, Delete removes the selected rows.
 */
public class TableEditor extends JPanel {

	/** Nothing is pending. */
	static final int MODE_IDLE = 0;

	/** updateState stores the entry in the table. */
	static final int MODE_APPLY = 2;

	final DefaultTableModel model;

	final JTable table;

	final JTextField[] fields;

	final JButton deleteButton = new JButton("Delete");

	private int mode = MODE_IDLE;

	public TableEditor(String[] columns)
	{
		super(new BorderLayout(4, 4));
		model = new DefaultTableModel(columns, 0);
		table = new JTable(model);
		table.getSelectionModel().addListSelectionListener(new SelectionEnabledListener(this));
		table.addKeyListener(new DeleteKeyListener(this));
		fields = new JTextField[columns.length];
		JPanel entry = new JPanel(new GridLayout(1, 0, 4, 4));
		for (int i = 0; i < fields.length; i++)
		{
			fields[i] = new JTextField(10);
			entry.add(fields[i]);
		}
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		addButton(buttons, new JButton("New"), new AddActionListener(this));
		addButton(buttons, new JButton("Edit"), new RefreshActionListener4(this));
		addButton(buttons, new JButton("Apply"), new ApplyActionListener2(this));
		addButton(buttons, new JButton("Clear"), new ClearActionListener(this));
		addButton(buttons, deleteButton, new CancelActionListener2(this));
		deleteButton.setEnabled(false);
		JPanel south = new JPanel(new BorderLayout());
		south.add(entry, BorderLayout.NORTH);
		south.add(buttons, BorderLayout.SOUTH);
		add(new JScrollPane(table), BorderLayout.CENTER);
		add(south, BorderLayout.SOUTH);
	}

	private static void addButton(JPanel buttons, JButton button, ActionListener listener)
	{
		button.addActionListener(listener);
		buttons.add(button);
	}

	void setMode(int mode)
	{
		this.mode = mode;
	}

	void resetEntry()
	{
		for (int i = 0; i < fields.length; i++)
		{
			fields[i].setText("");
		}
	}

	/**
	 * In MODE_APPLY stores the entry and goes back to MODE_IDLE; then enables Delete by the
	 * selection.
	 */
	void updateState()
	{
		if (mode == MODE_APPLY)
		{
			Object[] row = new Object[fields.length];
			for (int i = 0; i < row.length; i++)
			{
				row[i] = fields[i].getText();
			}
			int selected = table.getSelectedRow();
			if (selected < 0)
			{
				model.addRow(row);
			}
			else
			{
				for (int i = 0; i < row.length; i++)
				{
					model.setValueAt(row[i], selected, i);
				}
			}
			mode = MODE_IDLE;
		}
		deleteButton.setEnabled(table.getSelectedRowCount() > 0);
	}

	/**
	 * Loads the selected row into the entry; with no selection the entry is left as it is.
	 */
	void refresh()
	{
		int selected = table.getSelectedRow();
		if (selected >= 0)
		{
			for (int i = 0; i < fields.length; i++)
			{
				Object value = model.getValueAt(selected, i);
				fields[i].setText(value == null ? "" : value.toString());
			}
		}
	}

	/**
	 * Removes the selected rows, last first so the earlier indexes stay valid.
	 */
	void removeSelected()
	{
		int[] rows = table.getSelectedRows();
		for (int i = rows.length - 1; i >= 0; i--)
		{
			model.removeRow(table.convertRowIndexToModel(rows[i]));
		}
	}
}
