package app.model;

/**
 * Adds no members; marks an element that stands in for one that could not be loaded (DummyModel).
 */
public interface PlaceholderElement {

}
