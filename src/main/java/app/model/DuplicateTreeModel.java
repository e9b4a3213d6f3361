package app.model;

/**
 * The nodes of the duplicate id view, with which of them are ticked for the repair action.
 */
public class DuplicateTreeModel
{
	private final ModelTreeNode[] nodes;
	private final SelectionModel selection;
	private final ModelAction action;

	/**
	 * @param ticked nodes ticked at first, as far as the action accepts them; null ticks none.
	 */
	DuplicateTreeModel(ModelTreeNode[] nodes, ModelTreeNode[] ticked, ModelAction action)
	{
		this.nodes = nodes;
		this.selection = new SelectionModel(nodes);
		this.action = action;
		for (int i = 0; ticked != null && i < nodes.length; i++)
			for (int j = 0; j < ticked.length; j++)
				if (ticked[j] == nodes[i])
					setTicked(i, true);
	}

	public ModelTreeNode[] getNodes()
	{
		return nodes;
	}

	SelectionModel getSelection()
	{
		return selection;
	}

	/** Ticks or unticks the node at the index; a node the action does not accept stays unticked. */
	public void setTicked(int index, boolean ticked)
	{
		selection.setSelected(index, ticked && action.accepts(nodes[index]));
	}
}
