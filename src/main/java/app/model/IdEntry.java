package app.model;

/**
 * One place of the project store where an element id has a record: the address of that record.
 */
public class IdEntry
{
	private final TypeRef model;

	public IdEntry(TypeRef model)
	{
		this.model = model;
	}

	public TypeRef getModel()
	{
		return model;
	}
}
