package app.model;

/**
 * Plugin-side element interface.
 */
public interface PossibleState extends ModelObject {
}
