package app.model;

/**
 * Base of the factories that write the data nodes of a connector.
 */
public abstract class ConnectorFactoryBase {
}
