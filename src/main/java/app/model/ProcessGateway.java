package app.model;

/**
 * Plugin-side element interface.
 */
public interface ProcessGateway extends ModelObject {
}
