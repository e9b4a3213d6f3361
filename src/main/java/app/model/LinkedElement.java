package app.model;

/**
 * A linked element as plugins see it; ModelElement48 wrappers of the linked-element list implement it.
 */
public interface LinkedElement extends ModelObject {
}
