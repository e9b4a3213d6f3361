package app.model;

/**
 * Plugin-side interface of a use case extension (ElementWrapper35).
 */
public interface IElementPropertiesHolder extends ModelObject {
}
