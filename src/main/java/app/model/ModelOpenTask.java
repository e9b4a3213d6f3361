/*
 * Deferred action that, when run, asks the owner's project change tracker to open the stored model
 * id.
 */
package app.model;

class ModelOpenTask
	implements Runnable
{
	final String modelId;
	final DiagramElement4 owner;

	ModelOpenTask(DiagramElement4 diagramInstance, String id)
	{
		owner = diagramInstance;
		modelId = id;
	}

	public void run()
	{
		owner.getProject().getChangeTracker().open(modelId, true);
	}
}
