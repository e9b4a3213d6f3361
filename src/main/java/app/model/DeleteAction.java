/*
 * Deletes the files selected in the menu's tree once the user confirms. Each deletable node's file
 * is removed, a failure is shown in an error dialog, and the parent node is refreshed either way.
 * A folder goes only when empty, because File.delete returns false for a non-empty directory.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

/**
 * Deletes the selected deletable files after asking. A folder is deleted only when it is empty.
 */
class DeleteAction implements ActionListener
{
	final TreeContextMenu menu;

	DeleteAction(TreeContextMenu menu)
	{
		this.menu = menu;
	}

	public void actionPerformed(ActionEvent e)
	{
		TreePath[] paths = menu.tree.getSelectionPaths();
		MessageCatalog catalog = MessageCatalog.getInstance();
		// With nothing selected, the short-circuit returns before any dialog is shown.
		if(paths == null || JOptionPane.showConfirmDialog(menu.tree, catalog.getString("Delete the selected files?"),
			catalog.getString("Delete"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
		{
			return;
		}
		for(int i = 0; i < paths.length; i++)
		{
			FileNode node = (FileNode)paths[i].getLastPathComponent();
			if(!node.isDeletable())
			{
				continue;
			}
			File file = node.getFile();
			if(!file.delete())
			{
				JOptionPane.showMessageDialog(menu.tree, catalog.format("Cannot delete {0}", file.getPath()),
					catalog.getString("Delete"), JOptionPane.ERROR_MESSAGE);
			}
			// Runs even after a failed delete, once per selected node, so a shared parent is
			// refreshed repeatedly.
			menu.tree.refresh((FileNode)node.getParent());
		}
	}
}
