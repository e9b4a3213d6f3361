package app.model;

import javax.swing.JTree;

/**
 * Lays out the parts of a TreeCellOwner once and restyles them for each cell it renders.
 */
interface TreeCellListener {

	void initialize();

	void updateStyle(boolean selected, boolean dragging, JTree tree);
}
