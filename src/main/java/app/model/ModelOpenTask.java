package app.model;

/**
 * Opens one model by id in the diagram's project repository when run.
 */
class ModelOpenTask
	implements Runnable
{
	final String modelId;
	final DiagramInstance owner;

	ModelOpenTask(DiagramInstance diagramInstance, String id)
	{
		owner = diagramInstance;
		modelId = id;
	}

	public void run()
	{
		owner.getProject().getModelRepository().open(modelId, true);
	}
}
