package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.filechooser.FileSystemView;

/**
 * Makes a new folder, under its system's new-folder name, in the selected folder or in the folder
 * of the selected file.
 */
class NewFolderAction implements ActionListener
{
	final TreeContextMenu menu;

	NewFolderAction(TreeContextMenu menu)
	{
		this.menu = menu;
	}

	public void actionPerformed(ActionEvent e)
	{
		FileNode node = menu.tree.getSelectedNode();
		if(node.isLeaf())
		{
			node = (FileNode)node.getParent();
		}
		try
		{
			FileSystemView.getFileSystemView().createNewFolder(node.getFile());
			menu.tree.refresh(node);
		}
		catch(IOException io)
		{
			JOptionPane.showMessageDialog(menu.tree, io.getMessage(),
				MessageCatalog.getInstance().getString("New Folder"), JOptionPane.ERROR_MESSAGE);
		}
	}
}
