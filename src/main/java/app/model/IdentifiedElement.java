package app.model;

/**
 * An element that can carry a user id: a model element, a model link, or a cache node
 * (ModelElementInfo4) that stands for one.
 */
public interface IdentifiedElement {
}
