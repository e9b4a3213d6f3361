package app.model;

/**
 * Upgrade step whose changes are not recorded in this code base; it leaves the model as loaded.
 */
public class PredefinedElementFixer
{
	public PredefinedElementFixer(UmlProject project)
	{
	}

	public void fix(TypeRef[] refs)
	{
	}
}
