/*
 * A TreeCellListener whose initialize and updateStyle do nothing, leaving the owner cell's layout
 * and colors untouched.
 */
package app.model;

import javax.swing.JTree;

class EmptyTreeCellDecorator implements TreeCellListener {

	final TreeCellOwner owner;

	EmptyTreeCellDecorator(TreeCellOwner owner) {
		this.owner = owner;
	}

	public void initialize() {
	}

	public void updateStyle(boolean selected, boolean dragging, JTree tree) {
	}
}
