package app.model;

/**
 * Base of the service interfaces (Lifecycle).
 */
public interface ServiceBase {
}
