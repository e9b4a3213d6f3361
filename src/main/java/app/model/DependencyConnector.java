package app.model;

/**
 * The connector that shows a dependency ("Dependency") on a diagram.
 */
public class DependencyConnector extends Connector {

	public DependencyConnector() {
		super("Dependency");
	}
}
