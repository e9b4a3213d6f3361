/*
 * Lays out the owner cell. initialize puts the owner's icon and label into an opaque panel and
 * places the owner's tree component to its west. updateStyle then recolors that panel, so
 * initialize must run first.
 */
package app.model;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;

class TreeCellPanelDecorator implements TreeCellListener {

	final TreeCellOwner owner;
	private JPanel panel;

	TreeCellPanelDecorator(TreeCellOwner owner) {
		this.owner = owner;
	}

	public void initialize() {
		panel = new JPanel();
		panel.setOpaque(true);
		panel.setLayout(new BorderLayout());
		panel.add("West", owner.icon);
		panel.add("Center", owner.label);
		owner.setLayout(new BorderLayout());
		owner.add("West", owner.tree);
		owner.add("Center", panel);
	}

	public void updateStyle(boolean selected, boolean dragging, JTree tree) {
		// While dragging, the look-and-feel focus highlight border is shown; otherwise an empty
		// 1-pixel border.
		panel.setBorder(dragging ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1,
				1));
		if (selected) {
			panel.setBackground(UIManager.getColor("Tree.selectionBackground"));
			owner.label.setForeground(UIManager.getColor("Tree.selectionForeground"));
		} else {
			// Unselected cells take their colors from the tree passed in.
			panel.setBackground(tree.getBackground());
			owner.label.setForeground(tree.getForeground());
		}
	}
}
