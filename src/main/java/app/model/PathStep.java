package app.model;

/**
 * One step of a PropertyPath: the property of the current element that holds the next one, and
 * the type of that next element.
 */
public class PathStep
{
	public final String property;
	public final String className;

	public PathStep(String property, String className)
	{
		this.property = property;
		this.className = className;
	}
}
