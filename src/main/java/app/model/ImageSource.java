package app.model;

/**
 * An image kept in the project's archive, named by its entry path.
 */
interface ImageSource
{
	String getPath();
}
