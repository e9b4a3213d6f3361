package app.model;

/**
 * Root of the element interfaces that plugins see; ModelElement48 implements it over a ModelNode2.
 */
public interface ModelObject {
}
