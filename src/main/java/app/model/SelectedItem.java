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

	/** The type of the element that holds the flagged value (the path's last step), or null at the root. */
	public String getOwnerName()
	{
		return path == null || path.steps == null || path.steps.length == 0 ? null : path.steps[path.steps.length - 1].className;
	}
}
