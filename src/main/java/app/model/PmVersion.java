package app.model;

/**
 * A project-management version (model type "PMVersion"). Elements refer to one through their pmVersion
 * property and listen to it; it is saved and loaded with the element that holds it.
 */
public class PmVersion extends ModelElement implements v.IPMVersion
{
	public PmVersion(ElementType type)
	{
		super(type);
	}
}
