package app.model;

/**
 * A check result node that also knows where its element is kept inside its archive entry.
 */
public class SelectedItem extends ModelTreeNode
{
	public final PropertyPath path;

	public SelectedItem(NodeType type, String key, String label, PropertyPath path)
	{
		super(type, key, label);
		this.path = path;
	}
}
