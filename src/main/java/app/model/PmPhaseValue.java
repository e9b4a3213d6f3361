package app.model;

/**
 * Plugin-side element interface.
 */
public interface PmPhaseValue extends ModelObject {
}
