/*
 * Copies a Report's rows into a read-only JTable inside a modal dialog owned by the parent's
 * frame, with a Close button below the table. show builds the dialog and displays it.
 */
package app.model;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Shows a Report as a table in a modal dialog titled with the diagram's name; Close hides it.
 */
class ReportDialog extends JDialog {

	private ReportDialog(Component parent, Report report) {
		// A report with no element gives a dialog with no title.
		super(JOptionPane.getFrameForComponent(parent), report.getElement() == null ? null : report.getElement().getTitle(), true);
		String[] columns = report.getColumns();
		List<ArgumentList> rows = report.getRows();
		// The grid has one row per report row and one cell per column title. For example, 3 rows
		// under 2 titles give a 3 by 2 grid, and each row is read at indexes 0 and 1 only.
		Object[][] cells = new Object[rows.size()][columns.length];
		for (int i = 0; i < cells.length; i++)
			for (int j = 0; j < columns.length; j++)
				cells[i][j] = rows.get(i).get(j);
		JTable table = new JTable(cells, columns);
		// Disabling the table keeps its cells from being edited.
		table.setEnabled(false);
		add(new JScrollPane(table), BorderLayout.CENTER);
		JButton close = new JButton(MessageCatalog.getInstance().getString("Close"));
		close.addActionListener(e -> dispose());
		JPanel buttons = new JPanel();
		buttons.add(close);
		add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(parent);
	}

	static void show(Component parent, Report report, ReportFormat format, ReportCallback callback) {
		// The dialog is modal, so this call returns only after the dialog has been closed.
		new ReportDialog(parent, report).setVisible(true);
	}
}
