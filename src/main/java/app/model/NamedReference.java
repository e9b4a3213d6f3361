package app.model;

/**
 * A model that refers to a wrapped element, with the key it refers to it under
 * (ModelElement48.getModelsWithNames).
 */
public class NamedReference
{
	public final ModelObject model;
	public final String key;

	public NamedReference(ModelObject model, String key)
	{
		this.model = model;
		this.key = key;
	}

	/** The reference's name: the key the model refers under. */
	public String getName()
	{
		return key;
	}
}
