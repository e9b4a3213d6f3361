package app.model;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;

/**
 * A list of items with a line below it naming the selected one; its SelectionChangeListener hands
 * each selection change to selectionChanged.
 */
class SelectionListPanel extends JPanel implements SelectionHandler {
	final JList<Object> list;

	final JLabel selection = new JLabel(" ");

	SelectionListPanel(Object[] items) {
		super(new BorderLayout());
		list = new JList<Object>(items);
		list.addListSelectionListener(new SelectionChangeListener(this));
		add(new JScrollPane(list), BorderLayout.CENTER);
		add(selection, BorderLayout.SOUTH);
	}

	/** Names the selected item, or clears the line when nothing is selected. */
	public void selectionChanged(ListSelectionEvent e) {
		Object value = list.getSelectedValue();
		selection.setText(value == null ? " " : String.valueOf(value));
	}
}
