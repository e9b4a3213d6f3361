package app.model;

/**
 * Plugin-side element interface.
 */
public interface TriggerItem extends ModelObject {
}
