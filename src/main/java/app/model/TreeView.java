package app.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Browses the files below a folder, with New Folder, Delete, Rename, Refresh and, where
 * favorites are kept, Add to Favorite on its popup menu.
 */
class TreeView extends JTree
{
	private final boolean favoriteSupported;
	/** The files added to the favorites, in the order added. */
	final List favorites = new ArrayList();

	TreeView(File root, boolean favoriteSupported)
	{
		super(new DefaultTreeModel(new FileNode(root)));
		this.favoriteSupported = favoriteSupported;
		setComponentPopupMenu(new TreeContextMenu(this, true));
	}

	boolean isFavoriteSupported()
	{
		return favoriteSupported;
	}

	/** The selected node, or the root when nothing is selected. */
	FileNode getSelectedNode()
	{
		TreePath path = getSelectionPath();
		return (FileNode)(path == null ? getModel().getRoot() : path.getLastPathComponent());
	}

	/** Reads the node's folder again and shows what is in it now. */
	void refresh(FileNode node)
	{
		node.reload();
		((DefaultTreeModel)getModel()).nodeStructureChanged(node);
	}
}
