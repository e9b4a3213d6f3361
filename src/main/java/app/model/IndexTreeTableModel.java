package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The tree of a project's index containers: each ModelTreeNode under the node whose path id is
 * its own less the last ":name" (others under an unnamed root), with the paths to show expanded
 * at first.
 */
public class IndexTreeTableModel extends DefaultTreeModel
{
	private final List<TreePath> expanded = new ArrayList<TreePath>();

	/**
	 * @param expansions the names of the nodes shown expanded at first (a node's name or label).
	 * @param renderer the renderer the view shows the nodes with; the model keeps only the nodes.
	 */
	public IndexTreeTableModel(ModelTreeNode[] nodes, String[] expansions, ModelTreeCellRenderer renderer)
	{
		super(new DefaultMutableTreeNode());
		DefaultMutableTreeNode top = (DefaultMutableTreeNode) getRoot();
		Map<String, DefaultMutableTreeNode> byId = new HashMap<String, DefaultMutableTreeNode>();
		for (ModelTreeNode node : nodes)
			byId.put(node.getType().id, new DefaultMutableTreeNode(node));
		for (ModelTreeNode node : nodes)
		{
			String id = node.getType().id;
			int cut = id.lastIndexOf(':');
			DefaultMutableTreeNode parent = cut < 0 ? null : byId.get(id.substring(0, cut));
			(parent == null ? top : parent).add(byId.get(id));
		}
		for (ModelTreeNode node : nodes)
			for (int i = 0; expansions != null && i < expansions.length; i++)
				if (expansions[i].equals(node.getName()) || expansions[i].equals(node.getLabel()))
					expanded.add(new TreePath(byId.get(node.getType().id).getPath()));
	}

	/** The paths of the nodes to show expanded at first. */
	public List<TreePath> getInitialExpansions()
	{
		return expanded;
	}
}
