package app.model;

/**
 * Plugin-side element interface.
 */
public interface HistoryStateFacade extends ModelObject {
}
