package app.model;

/**
 * Upgrade step whose changes are not recorded in this code base; it leaves the model as loaded.
 */
public class RequirementConverter
{
	public void convertProject(UmlProject project, boolean all)
	{
	}

	public void convertRequirement(StereotypeTaggedValueCleaner stereotype, Object values)
	{
	}
}
