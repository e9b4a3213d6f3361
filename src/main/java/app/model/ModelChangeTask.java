package app.model;

/**
 * A task run over the models of a project through the shared model context.
 */
public abstract class ModelChangeTask
{
	private final ModelContext2 modelContext;

	protected ModelChangeTask(ModelContext2 context)
	{
		this.modelContext = context;
	}

	public ModelContext2 getModelContext()
	{
		return modelContext;
	}

	public abstract void resolveDuplicates();
}
