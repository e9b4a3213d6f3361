package app.model;

/**
 * One requirement enumeration of a project: its id, name, items and the items the user deleted.
 */
public class RequirementEnumInfo
{
	private final String id;
	private String name;
	private String[] items;
	private String[] userDeletedItems;

	public RequirementEnumInfo(String id)
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String[] getItems()
	{
		return items;
	}

	public String[] getUserDeletedItems()
	{
		return userDeletedItems;
	}

	public void setItems(String[] items, String[] userDeletedItems)
	{
		this.items = items;
		this.userDeletedItems = userDeletedItems;
	}
}
