package app.model;

/**
 * One attribute of a described element: a property of its saved record, by name.
 */
public class ViewAttribute
{
	private final String name;

	public ViewAttribute(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
