package app.model;

/**
 * The context a connector's data nodes are written in.
 */
public interface ConnectorContext {
}
