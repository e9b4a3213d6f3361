package app.model;

/**
 * Upgrade step whose changes are not recorded in this code base; it leaves the model as loaded.
 */
public class ElementMigration
{
	public ElementMigration(UmlProject project, int step)
	{
	}

	public void run()
	{
	}
}
