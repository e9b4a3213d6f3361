package app.model;

/**
 * Upgrade step whose changes are not recorded in this code base; it leaves the model as loaded.
 */
public class ModelContextProcessor
{
	public ModelContextProcessor(ModelContext2 context)
	{
	}

	public void run()
	{
	}
}
