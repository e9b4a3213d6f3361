package app.model;

/**
 * Plugin view of a named element owned by an attribute (ModelElementAdapter2).
 */
public interface OwnedNamedElement extends ModelObject
{
}
