package app.model;

/**
 * The NodeType of an entry of a project's .modelIndices: its path id ("sub:file$child") and
 * whether it was read from the model index (a model element) or the diagram index.
 */
public class ModelNodeKey extends NodeType
{
	public ModelNodeKey(String id, boolean model)
	{
		super(id);
		this.classifierNode = model;
		this.left = !model;
	}
}
