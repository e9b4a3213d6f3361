package app.model;

/**
 * A check result node for a duplicated requirement or business process id element: the id of the
 * model it numbers and where that model is saved (null when it is not found).
 */
class DuplicateIdNode extends ModelTreeNode
{
	public final String modelId;
	private final ElementDescriptor reference;

	DuplicateIdNode(NodeType type, String key, String label, String modelId, ElementDescriptor reference)
	{
		super(type, key, label);
		this.modelId = modelId;
		this.reference = reference;
	}

	public ElementDescriptor getReference()
	{
		return reference;
	}
}
