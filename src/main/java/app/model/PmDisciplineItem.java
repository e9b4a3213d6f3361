package app.model;

/**
 * Plugin-side element interface.
 */
public interface PmDisciplineItem extends ModelObject {
}
