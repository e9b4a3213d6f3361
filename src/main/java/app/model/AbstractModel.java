package app.model;

/**
 * Base of the result elements (ResultSetBase).
 */
public abstract class AbstractModel {
}
