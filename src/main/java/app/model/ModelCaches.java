package app.model;

/**
 * Clears the model caches kept across loads (the element wrapper cache).
 */
public class ModelCaches
{
	public static void reset()
	{
		ModelElement48.clearCache();
	}
}
