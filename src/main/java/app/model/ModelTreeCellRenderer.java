package app.model;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Shows the ModelTreeNodes of an index tree by label, in their colours, with the path of owner
 * names in the project as the tooltip.
 */
public class ModelTreeCellRenderer extends DefaultTreeCellRenderer
{
	private final ProjectManager project;
	/** Descriptors looked up for the tooltips, by address. */
	private final Map descriptors = new HashMap();
	private final Map<ModelTreeNode, String> tooltips = new HashMap<ModelTreeNode, String>();

	public ModelTreeCellRenderer(ProjectManager project)
	{
		this.project = project;
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row, boolean focus)
	{
		Object item = value instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) value).getUserObject() : value;
		if (!(item instanceof ModelTreeNode))
			return super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, focus);
		ModelTreeNode node = (ModelTreeNode) item;
		String text = node.getLabel() != null ? node.getLabel() : node.getName();
		super.getTreeCellRendererComponent(tree, text, selected, expanded, leaf, row, focus);
		// As in the duplicate view, the node's "background" is its text colour.
		if (node.getBackground() != null && !selected)
			setForeground(node.getBackground());
		setToolTipText(tooltipOf(node));
		return this;
	}

	private String tooltipOf(ModelTreeNode node)
	{
		String tooltip = tooltips.get(node);
		if (tooltip == null && project != null)
		{
			tooltip = ModelTreeNode.describePath(node.getType().id, project, descriptors, true);
			tooltips.put(node, tooltip);
		}
		return tooltip;
	}
}
