package app.model;

/**
 * A project-management status (model type "PMStatus"). Elements refer to one through their pmStatus
 * property and listen to it; it is saved and loaded with the element that holds it.
 */
public class PmStatus extends ModelElement implements v.IPMStatus
{
	public PmStatus(ElementType type)
	{
		super(type);
	}
}
