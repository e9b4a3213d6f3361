package app.model;

/**
 * The user interface language code stored as a project's original user language.
 */
public class UserLanguage
{
	/**
	 * No table of language codes is kept in this code base, so the first code (0) is returned.
	 */
	public static int current()
	{
		return 0;
	}
}
