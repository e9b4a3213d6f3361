package app.model;

/**
 * A project-management priority (model type "PMPriority"). Elements refer to one through their pmPriority
 * property and listen to it; it is saved and loaded with the element that holds it.
 */
public class PmPriority extends ModelElement implements v.IPMPriority
{
	public PmPriority(ElementType type)
	{
		super(type);
	}
}
