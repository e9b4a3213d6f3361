/*
 * Adapts a TextualNode to the ElementNaming interface by forwarding label, formatting and
 * change-tracker calls to the node. The kind is derived from the node's id, and both label and
 * kind changes are announced as a "text" property change. Display-name updates do nothing, and
 * display-name lookups return null.
 */
package app.model;

class ElementAdapter2
	implements ElementNaming
{
	final TextualNode target;

	ElementAdapter2(TextualNode textualNode)
	{
		target = textualNode;
	}

	public void setLabel(String label)
	{
		target.setLabel(label);
	}

	public void setDisplayName(String displayName)
	{
		target.setDisplayName(displayName);
	}

	public String getLabel()
	{
		return target.getLabel();
	}

	public ChangeTracker getContext()
	{
		return target.getChangeTracker();
	}

	public String getKind()
	{
		return TextualNode.kindOf(target.getId());
	}

	public String formatLabel(boolean detailed)
	{
		return target.formatLabel(detailed);
	}

	public void putLabel(String oldValue, String newValue)
	{
		target.firePropertyChange("text", (Object)oldValue, (Object)newValue);
	}

	public void putKind(String oldValue, String newValue)
	{
		target.firePropertyChange("text", (Object)oldValue, (Object)newValue);
	}

	public void reset()
	{
		target.resetLabel();
		// Listeners are notified after the label is reset, so they see the new value.
		target.fireChanged();
	}

	public void putDisplayName(String name, String oldValue, String newValue)
	{
	}

	public String getKindFor(String id)
	{
		return null;
	}

	public String getDisplayNameFor(String id)
	{
		return null;
	}

	public String getDisplayName()
	{
		return null;
	}
}
