package app.model;

public class ProjectImportExportOptions extends OptionsBase implements OptionsGroup {

	/**
	 * Retrieves the name prefix used to identify specific settings.
	 *
	 * @return settings name prefix
	 */
	public String getPrefix () {
		return "ProjectImportExportOptions_";
	}

	/**
	 * Returns the application-wide recent history from AppSettings, not state held by this
	 * instance.
	 */
	public RecentHistory getProjectLocator () {
		return AppSettings.getInstance ().getRecentHistory ();
	}
}
