package app.model;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows one item of a panel at a chosen index; its Reset button (ResetActionListener) has the
 * panel reset the item, goes back to index 0 and shows the item again.
 */
class FocusOwner extends JPanel {
	/** The panel that owns the item and can put it back to its first state. */
	interface ItemSource {
		void resetItem(Object item);
	}

	final ItemSource panel;

	final Object item;

	private int index;

	final JLabel label = new JLabel();

	FocusOwner(ItemSource panel, Object item) {
		this.panel = panel;
		this.item = item;
		add(label);
		JButton reset = new JButton(MessageCatalog.getInstance().getString("Reset"));
		reset.addActionListener(new ResetActionListener(this));
		add(reset);
		refresh();
	}

	void setIndex(int index) {
		this.index = index;
	}

	int getIndex() {
		return index;
	}

	/** Shows the item and the index it is at. */
	void refresh() {
		label.setText(item + " [" + index + "]");
	}
}
