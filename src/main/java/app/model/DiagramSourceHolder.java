package app.model;

/**
 * A diagram that gives the kind of the connectors drawn on it.
 */
public interface DiagramSourceHolder {

	int getConnectorKind();
}
