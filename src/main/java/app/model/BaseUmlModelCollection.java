package app.model;

/**
 * Base of the UML model collection types; holds nothing of its own.
 */
public class BaseUmlModelCollection
{
}
