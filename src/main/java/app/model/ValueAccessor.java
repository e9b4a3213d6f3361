package app.model;

/**
 * Plugin-side interface of a value element (ValueWrapper).
 */
public interface ValueAccessor extends ModelObject {
}
