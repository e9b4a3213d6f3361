package app.model;

/**
 * Plugin-side element interface.
 */
public interface PmDifficultyValue extends ModelObject {
}
