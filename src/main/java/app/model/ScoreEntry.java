package app.model;

/**
 * Plugin-side element interface.
 */
public interface ScoreEntry extends ModelObject {
}
