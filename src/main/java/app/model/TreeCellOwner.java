package app.model;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

/**
 * A tree cell renderer made of a component, an icon and a label; its decorator lays them out and
 * styles them for the selected and the drop-target cell.
 */
class TreeCellOwner extends JPanel implements TreeCellRenderer {

	final JComponent tree;
	final JLabel icon = new JLabel();
	final JLabel label = new JLabel();
	private final TreeCellListener decorator;

	/**
	 * @param tree the component shown at the west of each cell
	 * @param decorated false for a cell with no parts at all
	 */
	TreeCellOwner(JComponent tree, boolean decorated) {
		this.tree = tree;
		decorator = decorated ? (TreeCellListener) new TreeCellPanelDecorator(this) : new EmptyTreeCellDecorator(this);
		decorator.initialize();
	}

	public Component getTreeCellRendererComponent(JTree t, Object value, boolean selected, boolean expanded, boolean leaf,
			int row, boolean hasFocus) {
		label.setText(t.convertValueToText(value, selected, expanded, leaf, row, hasFocus));
		JTree.DropLocation drop = t.getDropLocation();
		boolean dragging = drop != null && drop.getChildIndex() == -1 && t.getRowForPath(drop.getPath()) == row;
		decorator.updateStyle(selected, dragging, t);
		return this;
	}
}
