package app.model;

/**
 * A step recorded in the user session when a connector is tied to (attached true) or loosed from
 * its container shape, so a replay can repeat it.
 */
public class ViewStateChange {

	private final Connector connector;
	private final boolean attached;

	public ViewStateChange(Connector connector, boolean attached) {
		this.connector = connector;
		this.attached = attached;
	}
}
