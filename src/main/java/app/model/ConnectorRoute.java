package app.model;

/**
 * The path a connector's line takes between its ends.
 */
public interface ConnectorRoute {
}
