package app.model;

/**
 * A use case element whose extension converts stereotype values.
 */
public interface ConnectorElement extends ModelNode2
{
	Extension getExtension();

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
