package app.model;

/**
 * The shared context of the model change tasks run over a project.
 */
public class ModelContext2
{
	private final UmlProject project;
	private boolean upgrade;

	public ModelContext2(UmlProject project)
	{
		this.project = project;
	}

	public UmlProject getProject()
	{
		return project;
	}

	public void setUpgrade(boolean upgrade)
	{
		this.upgrade = upgrade;
	}
}
