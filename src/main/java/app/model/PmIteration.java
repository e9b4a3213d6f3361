package app.model;

/**
 * A project-management iteration (model type "PMIteration"). Elements refer to one through their pmIteration
 * property and listen to it; it is saved and loaded with the element that holds it.
 */
public class PmIteration extends ModelElement implements v.IPMIteration
{
	public PmIteration(ElementType type)
	{
		super(type);
	}
}
