package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.tree.TreePath;

/**
 * Adds the selected files to the tree's favorites; a file already there is not added twice.
 */
class AddToFavoriteAction implements ActionListener
{
	final TreeContextMenu menu;

	AddToFavoriteAction(TreeContextMenu menu)
	{
		this.menu = menu;
	}

	public void actionPerformed(ActionEvent e)
	{
		TreePath[] paths = menu.tree.getSelectionPaths();
		for(int i = 0; paths != null && i < paths.length; i++)
		{
			File file = ((FileNode)paths[i].getLastPathComponent()).getFile();
			if(!menu.tree.favorites.contains(file))
			{
				menu.tree.favorites.add(file);
			}
		}
	}
}
