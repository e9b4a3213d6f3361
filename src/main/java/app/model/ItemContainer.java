package app.model;

/**
 * Something that holds a list of items (ElementContainer, ElementListProxy, NamedElementList); each
 * implementer declares the item operations for its own item type.
 */
public interface ItemContainer {
}
