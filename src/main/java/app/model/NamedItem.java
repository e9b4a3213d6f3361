package app.model;

/**
 * An item known by its name.
 */
public class NamedItem
{
	private String name;

	public NamedItem(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
