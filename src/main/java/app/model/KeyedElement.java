package app.model;

/**
 * An element known by a key (NamedElementList removes the item named after it).
 */
public interface KeyedElement {
  String getKey();
}
