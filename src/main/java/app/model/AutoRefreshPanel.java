package app.model;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * A panel showing the messages of a running task, refreshed on request and, when auto refresh is
 * on, once more after the task has finished.
 */
public class AutoRefreshPanel extends JPanel {

	ImportTask worker;
	final JCheckBox autoRefresh = new JCheckBox("Auto refresh", true);
	final JTextArea text = new JTextArea();
	final JScrollPane scrollPane = new JScrollPane(text);

	public AutoRefreshPanel() {
		super(new BorderLayout());
		text.setEditable(false);
		add(scrollPane, BorderLayout.CENTER);
		add(autoRefresh, BorderLayout.SOUTH);
	}

	/**
	 * Refreshes the view on the event thread and then scrolls to its bottom.
	 */
	void startRefresh() {
		SwingUtilities.invokeLater(new RefreshTask(this));
		SwingUtilities.invokeLater(new ScrollToBottomTask(this));
	}

	void refreshView() {
		StringBuilder sb = new StringBuilder();
		if (worker != null) {
			for (String message : worker.getMessages()) {
				sb.append(message).append('\n');
			}
		}
		text.setText(sb.toString());
	}
}
