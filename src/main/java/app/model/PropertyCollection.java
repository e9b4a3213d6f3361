package app.model;

/**
 * Base of the property collection types; holds nothing of its own.
 */
public class PropertyCollection
{
}
