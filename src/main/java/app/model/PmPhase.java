package app.model;

/**
 * A project-management phase (model type "PMPhase"). Elements refer to one through their pmPhase
 * property and listen to it; it is saved and loaded with the element that holds it.
 */
public class PmPhase extends ModelElement implements v.IPMPhase
{
	public PmPhase(ElementType type)
	{
		super(type);
	}
}
