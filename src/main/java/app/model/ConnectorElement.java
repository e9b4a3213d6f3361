package app.model;

/**
 * A use case element whose extension converts stereotype values.
 */
public interface ConnectorElement extends ModelNode2
{
	Extension getExtension();

	/** The descriptor text; a linking shape's element holds the id of the linked diagram here. */
	String getDescriptor();

	/** The element's flows; where an element keeps them is not known, so by default it has none (null). */
	default FlowList getFlows()
	{
		return null;
	}

	/**
	 * Upgrade step whose changes are not recorded in this code base; it leaves the model as loaded.
	 */
	static void upgradeAll(ChangeTracker tracker)
	{
	}

	/**
	 * Converts the values of a stereotype of the given kind.
	 */
	interface Extension
	{
		void convert(String kind, Object values);
	}
}
