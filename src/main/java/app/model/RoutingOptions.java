package app.model;

/**
 * Options for path routing.
 */
public class RoutingOptions extends RecentHistory
{
	/**
	 * Minimum distance key.
	 */
	public static final String MINIMAL_DISTANCE_KEY = "MinimalDistance";

	/**
	 * Default minimum distance value.
	 */
	public static final double MINIMAL_DISTANCE_DEFAULT = 10.0;

	/**
	 * Fields start at their defaults. loadFrom keeps the current value whenever the saved data
	 * lacks an entry.
	 */
	private double minimalDistance = MINIMAL_DISTANCE_DEFAULT;

	/**
	 * Routing all key.
	 */
	public static final String ROUTING_ALL_KEY = "RoutingAll";

	/**
	 * Default routing all value.
	 */
	public static final boolean ROUTING_ALL_DEFAULT = false;

	private boolean routingAll = ROUTING_ALL_DEFAULT;

	/**
	 * Using bends key.
	 */
	public static final String USING_BENDS_KEY = "UsingBends";

	/**
	 * Default using bends value.
	 */
	public static final boolean USING_BENDS_DEFAULT = false;

	private boolean usingBends = USING_BENDS_DEFAULT;

	/**
	 * Sets the minimum distance for automatic routing.
	 *
	 * @param minimalDistance a minimum distance.
	 */
	public void setMinimalDistance(double minimalDistance)
	{
		// The value is not range-checked, so zero and negative distances are stored as given.
		double oldValue = this.minimalDistance;
		this.minimalDistance = minimalDistance;
		// The values are boxed for fireObjectChange. Setting the current value fires nothing,
		// because equal values produce no event.
		fireChange(MINIMAL_DISTANCE_KEY, new Double(oldValue), new Double(minimalDistance));
	}

	/**
	 * Returns the minimum distance for automatic routing.
	 *
	 * @return a minimum distance.
	 */
	public double getMinimalDistance()
	{
		return minimalDistance;
	}

	/**
	 * Sets the flag for routing all.
	 *
	 * @param routingAll a routing all flag.
	 */
	public void setRoutingAll(boolean routingAll)
	{
		boolean oldValue = this.routingAll;
		this.routingAll = routingAll;
		// Setting the current value fires nothing, because equal Boolean values produce no event.
		fireChange(ROUTING_ALL_KEY, Boolean.valueOf(oldValue), Boolean.valueOf(routingAll));
	}

	/**
	 * Indicates whether all paths are routed automatically.
	 *
	 * @return <code>true</code> if paths are routed automatically.
	 */
	public boolean isRoutingAll()
	{
		return routingAll;
	}

	/**
	 * Sets the flag for using bends.
	 *
	 * @param usingBends a using bends flag.
	 */
	public void setUsingBends(boolean usingBends)
	{
		boolean oldValue = this.usingBends;
		this.usingBends = usingBends;
		fireChange(USING_BENDS_KEY, Boolean.valueOf(oldValue), Boolean.valueOf(usingBends));
	}

	/**
	 * Indicates whether paths use bends.
	 *
	 * @return <code>true</code> if paths use bends.
	 */
	public boolean isUsingBends()
	{
		return usingBends;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeTo(DataNode optionsElement)
	{
		double minimalDistance = this.minimalDistance;
		// Each option is saved as a child named by its key, with a "value" attribute. loadFrom
		// reads the same layout, so any key or attribute rename must change both methods.
		optionsElement.addChild(MINIMAL_DISTANCE_KEY).setDouble("value", minimalDistance);

		boolean routingAll = this.routingAll;
		optionsElement.addChild(ROUTING_ALL_KEY).setBoolean("value", routingAll);

		boolean usingBends = this.usingBends;
		optionsElement.addChild(USING_BENDS_KEY).setBoolean("value", usingBends);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void readFrom(DataNode optionsElement)
	{
		// A missing child keeps the current value, and the current value is also passed as the
		// fallback when reading. Loading assigns the fields directly and fires no change events.
		double minimalDistance = this.minimalDistance;
		// Only the first child with this name, index 0, is read.
		DataNode minimalDistanceElement = optionsElement.getChild(MINIMAL_DISTANCE_KEY, 0);
		if (minimalDistanceElement != null)
		{
			minimalDistance = minimalDistanceElement.getDouble("value", this.minimalDistance);
		}
		this.minimalDistance = minimalDistance;

		boolean routingAll = this.routingAll;
		DataNode routingAllElement = optionsElement.getChild(ROUTING_ALL_KEY, 0);
		if (routingAllElement != null)
		{
			routingAll = routingAllElement.getBoolean("value", this.routingAll);
		}
		this.routingAll = routingAll;

		boolean usingBends = this.usingBends;
		DataNode usingBendsElement = optionsElement.getChild(USING_BENDS_KEY, 0);
		if (usingBendsElement != null)
		{
			usingBends = usingBendsElement.getBoolean("value", this.usingBends);
		}
		this.usingBends = usingBends;
	}
}
