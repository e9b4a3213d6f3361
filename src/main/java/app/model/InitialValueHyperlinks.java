package app.model;

/**
 * Upgrade step whose changes are not recorded in this code base; it leaves the model as loaded.
 */
public class InitialValueHyperlinks
{
	public static void convert(UmlProject project)
	{
	}

	public static void markConvertible(UmlProject project, XmlElement projectElement)
	{
	}

	public static void markAll(UmlProject project)
	{
	}
}
