package app.model;

/**
 * Facade of an element of kind "Attribute", as handed out by the classifier facades.
 */
public interface ModelPropertyNames
{
}
