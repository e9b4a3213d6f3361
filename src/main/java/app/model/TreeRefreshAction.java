package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reads the selected folder, or the folder of the selected file, again from disk.
 */
class TreeRefreshAction implements ActionListener
{
	final TreeContextMenu menu;

	TreeRefreshAction(TreeContextMenu menu)
	{
		this.menu = menu;
	}

	public void actionPerformed(ActionEvent e)
	{
		FileNode node = menu.tree.getSelectedNode();
		menu.tree.refresh(node.isLeaf() ? (FileNode)node.getParent() : node);
	}
}
