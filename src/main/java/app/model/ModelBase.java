package app.model;

/**
 * Base of the models that add nothing of their own (EmptyModel, PlaceholderModel).
 */
public abstract class ModelBase {
}
