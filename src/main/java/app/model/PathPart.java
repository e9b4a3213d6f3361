package app.model;

/**
 * One id of an address path with the separator that stands before it ('/', '$' or ':'; null for
 * the first).
 */
public class PathPart
{
	public final String name;
	public final String separator;

	public PathPart(String name, String separator)
	{
		this.name = name;
		this.separator = separator;
	}
}
