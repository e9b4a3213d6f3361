package app.model;

/**
 * A project-management discipline (model type "PMDiscipline"). Elements refer to one through their pmDiscipline
 * property and listen to it; it is saved and loaded with the element that holds it.
 */
public class PmDiscipline extends ModelElement implements v.IPMDiscipline
{
	public PmDiscipline(ElementType type)
	{
		super(type);
	}
}
