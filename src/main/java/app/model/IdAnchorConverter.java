package app.model;

/**
 * Upgrade step whose changes are not recorded in this code base; it leaves the model as loaded.
 */
public class IdAnchorConverter
{
	public IdAnchorConverter(UmlProject project, String[] propertyNames)
	{
	}

	public void convert()
	{
	}
}
