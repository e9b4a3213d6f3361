package app.model;

/**
 * Base of the model property metadata (ModelPropertyMetadata).
 */
public abstract class ModelPropertyBase {
}
