package app.model;

/**
 * Base of the interfaces that hold key names (properties, actions, views) as string constants.
 */
public interface PropertyKeys2 {
}
