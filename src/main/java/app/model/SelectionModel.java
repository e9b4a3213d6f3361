package app.model;

/**
 * The nodes of a check result that a repair action may work on, each ticked or not; index i of
 * getNodes is the node isSelected(i) answers for.
 */
class SelectionModel
{
	private final ModelTreeNode[] nodes;
	private final boolean[] selected;

	SelectionModel(ModelTreeNode[] nodes)
	{
		this.nodes = nodes;
		this.selected = new boolean[nodes.length];
	}

	public ModelTreeNode[] getNodes()
	{
		return nodes;
	}

	public boolean isSelected(int index)
	{
		return selected[index];
	}

	public void setSelected(int index, boolean value)
	{
		selected[index] = value;
	}
}
