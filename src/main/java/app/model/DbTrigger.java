package app.model;

/**
 * Plugin-side element interface of a database trigger ("DBTrigger").
 */
public interface DbTrigger extends ModelObject {
}
