package app.model;

/**
 * Base of the default value holders (ModelDefaults).
 */
public abstract class DefaultsBase {
}
