package app.model;

/**
 * Plugin-side interface of an initial pseudo state ("InitialPseudoState" children of a region).
 */
public interface InitialPseudoStateElement extends ModelObject {
}
