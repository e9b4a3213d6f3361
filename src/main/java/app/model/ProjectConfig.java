package app.model;

/**
 * Project-wide file locations.
 */
public class ProjectConfig {
	/** The project template file ProjectTemplateLoader reads; unset until the application sets it. */
	public static String templatePath;
}
