package app.model;

/**
 * Base of the default model element types; holds nothing of its own.
 */
public class DefaultModelElementBase
{
}
