package app.model;

/**
 * The simple naming rule: only class names are touched, a lowercase first letter is raised.
 * Null or empty names are left unchanged.
 */
public class SimpleImporter implements NameCaseStrategy
{
	public void importClass(UmlClass element)
	{
		String name = element.getName();
		if(name != null && name.length() > 0 && Character.isLowerCase(name.charAt(0)))
		{
			element.setName(ModelImporter.upperFirst(name));
		}
	}

	public void importAttribute(UmlAttribute element)
	{
	}

	public void importOperation(Operation element)
	{
	}

	public void importParameter(ParameterEntity element)
	{
	}

	/**
	 * The name with a leading capital lowered, or null when it has none.
	 */
	static String lowered(String name)
	{
		return name != null && name.length() > 0 && Character.isUpperCase(name.charAt(0))
			? ModelImporter.lowerFirst(name) : null;
	}
}
