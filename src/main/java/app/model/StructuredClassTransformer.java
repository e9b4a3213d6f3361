/*
 * Shows a modal dialog with a one-column table, one MenuEntry row per element drawn by
 * MenuEntryCellRenderer, plus OK and Cancel buttons. OK stores the key of the selected row and
 * closes the dialog. Cancel only closes it, so the key stays null. Because the dialog is modal,
 * the caller can read getSelectedKey once showing it returns.
 */
package app.model;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * Lets the user choose one of a list of shapes for a structured class: one row per shape (its icon
 * and label, a MenuEntry) and OK/Cancel; getSelectedKey gives the key of the chosen row, or null.
 */
class StructuredClassTransformer extends JDialog {
	final JTable table;

	private String selectedKey;

	StructuredClassTransformer(Component parent, String title, DiagramElement2[] elements, String[] keys) {
		super(parent == null ? null : SwingUtilities.getWindowAncestor(parent), MessageCatalog.getInstance().getString(title));
		setModal(true);
		DefaultTableModel model = new DefaultTableModel(0, 1) {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		// keys must be at least as long as elements, since row i pairs elements[i] with keys[i].
		for (int i = 0; i < elements.length; i++)
			model.addRow(new Object[] {new MenuEntry(this, elements[i], keys[i])});
		table = new JTable(model);
		table.setTableHeader(null);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setDefaultRenderer(Object.class, new MenuEntryCellRenderer(this));
		// The first row starts selected, so Enter, which triggers the default OK button, picks it
		// at once. With no rows, getSelectedRow is -1 and the key stays null.
		if (elements.length > 0)
			table.setRowSelectionInterval(0, 0);
		getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton ok = new JButton(MessageCatalog.getInstance().getString("OK"));
		ok.addActionListener(e -> {
			int row = table.getSelectedRow();
			selectedKey = row < 0 ? null : ((MenuEntry) table.getValueAt(row, 0)).getKey();
			dispose();
		});
		JButton cancel = new JButton(MessageCatalog.getInstance().getString("Cancel"));
		cancel.addActionListener(e -> dispose());
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(ok);
		pack();
		setLocationRelativeTo(parent);
	}

	String getSelectedKey() {
		return selectedKey;
	}
}
