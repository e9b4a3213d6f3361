package app.model;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.TreePath;

/**
 * Builds the scrolling view of an index tree.
 */
public class TreeTableFactory
{
	/**
	 * The tree of the model's nodes, drawn by the renderer, with the model's initial expansions
	 * open; the project is the one the renderer describes the nodes in.
	 */
	public static Component createTreeTable(IndexTreeTableModel model, ProjectManager project, ModelTreeCellRenderer renderer)
	{
		JTree tree = new JTree(model);
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		tree.setCellRenderer(renderer);
		ToolTipManager.sharedInstance().registerComponent(tree);
		for (TreePath path : model.getInitialExpansions())
			tree.expandPath(path);
		return new JScrollPane(tree);
	}
}
