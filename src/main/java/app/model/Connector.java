package app.model;

/**
 * A diagram element drawn as a line between two other elements.
 */
public class Connector extends DiagramElement3 {

	public Connector(String key) {
		super(key);
	}

	@Override
	public boolean isEdge() {
		return true;
	}
}
