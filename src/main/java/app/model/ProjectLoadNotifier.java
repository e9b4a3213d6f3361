package app.model;

/**
 * Tells that a project has finished loading.
 */
public class ProjectLoadNotifier
{
	private static final ProjectLoadNotifier instance = new ProjectLoadNotifier();

	public static ProjectLoadNotifier getInstance()
	{
		return instance;
	}

	/**
	 * Nothing in this code base registers for the notice, so there is no one to tell.
	 */
	public void projectLoaded(UmlProject project)
	{
	}
}
