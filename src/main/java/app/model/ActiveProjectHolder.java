/*
 * Holds the current project in one shared instance, created lazily on the first getInstance call.
 */
package app.model;

public class ActiveProjectHolder
{
	private static ActiveProjectHolder instance = null;
	
	private UmlProject project;
	
	private ActiveProjectHolder()
	{}
	
	public static ActiveProjectHolder getInstance()
	{
		if( instance == null )instance = new ActiveProjectHolder();
		return instance;
	}


	public void setProject( UmlProject project2 )
	{
		project = project2;
	}

	/**
	 * This also drops the shared instance, so the next getInstance call creates a new holder with
	 * no project.
	 */
	public void clear()
	{
		instance = null;
		project = null;
	}

}
