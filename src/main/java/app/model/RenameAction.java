package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;

/**
 * Asks for a new name for the selected file and renames it in its folder.
 */
class RenameAction implements ActionListener
{
	final TreeContextMenu menu;

	RenameAction(TreeContextMenu menu)
	{
		this.menu = menu;
	}

	public void actionPerformed(ActionEvent e)
	{
		FileNode node = menu.tree.getSelectedNode();
		File file = node.getFile();
		MessageCatalog catalog = MessageCatalog.getInstance();
		String name = (String)JOptionPane.showInputDialog(menu.tree, catalog.getString("New name:"),
			catalog.getString("Rename"), JOptionPane.PLAIN_MESSAGE, null, null, file.getName());
		// Cancel, an empty name or the same name leave the file as it is.
		if(name == null || name.trim().length() == 0 || name.equals(file.getName()))
		{
			return;
		}
		if(!file.renameTo(new File(file.getParentFile(), name.trim())))
		{
			JOptionPane.showMessageDialog(menu.tree, catalog.format("Cannot rename {0}", file.getPath()),
				catalog.getString("Rename"), JOptionPane.ERROR_MESSAGE);
		}
		menu.tree.refresh((FileNode)node.getParent());
	}
}
