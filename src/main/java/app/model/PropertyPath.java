package app.model;

/**
 * Where a flagged value is kept inside the saved root of an archive entry: the steps from the
 * root down to its owner, the owner's property that holds it, and what it is.
 */
public class PropertyPath
{
	public final PathStep[] steps;
	public final String property;
	public final Target target;

	public PropertyPath(PathStep[] steps, String property, Target target)
	{
		this.steps = steps;
		this.property = property;
		this.target = target;
	}

	/**
	 * The flagged value: an element of a type (element true, the name is the type, elementName its
	 * own name) or a reference (the name is its address).
	 */
	public static class Target
	{
		private final String name;
		public final boolean element;
		public final String elementName;

		public Target(String name, boolean element, String elementName)
		{
			this.name = name;
			this.element = element;
			this.elementName = elementName;
		}

		public String getName()
		{
			return name;
		}
	}
}
