package app.model;

/**
 * The template text a controller offers: the user's own text when custom, else the default text.
 */
public interface TemplateSource {

	boolean isCustom();

	String getCustomText();

	String getDefaultText();

	/** The name of the template kind (its icon is kept under it). */
	String getName();

	/** The name the saved-template icon is kept under. */
	String getSavedName();
}
