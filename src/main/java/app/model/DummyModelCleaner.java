package app.model;

/**
 * Removes the "LinkedProjectNotFoundDummyModel" elements held under a model once loading is done.
 */
public class DummyModelCleaner
{
	public static void clean(ModelNode2 model)
	{
		ModelNode2[] dummies = model.getChildArrayOfType("LinkedProjectNotFoundDummyModel");
		if (dummies != null)
		{
			for (int i = 0; i < dummies.length; i++)
			{
				model.removeChild(dummies[i]);
			}
		}
	}
}
