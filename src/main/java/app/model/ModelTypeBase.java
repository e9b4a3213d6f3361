package app.model;

/**
 * Base class of PlaceholderModelType; it declares nothing of its own.
 */
public class ModelTypeBase
{
}
