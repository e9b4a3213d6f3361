package app.model;

/**
 * A project-management difficulty (model type "PMDifficulty"). Elements refer to one through their pmDifficulty
 * property and listen to it; it is saved and loaded with the element that holds it.
 */
public class PmDifficulty extends ModelElement implements v.IPMDifficulty
{
	public PmDifficulty(ElementType type)
	{
		super(type);
	}
}
