package app.model;

/**
 * A duplicated requirement or business process id that is given a new number: where the id
 * element is saved, the id of the model it numbers, and the number once it is assigned.
 */
class IdAssignment
{
	private final ElementDescriptor descriptor;
	private final String modelId;
	private Integer newId;

	IdAssignment(ElementDescriptor descriptor, String modelId)
	{
		this.descriptor = descriptor;
		this.modelId = modelId;
	}

	public ElementDescriptor getDescriptor()
	{
		return descriptor;
	}

	public String getModelId()
	{
		return modelId;
	}

	public Integer getNewId()
	{
		return newId;
	}

	public void setNewId(Integer newId)
	{
		this.newId = newId;
	}
}
