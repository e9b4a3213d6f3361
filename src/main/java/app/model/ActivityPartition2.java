package app.model;

/**
 * Plugin view of an activity edge model element.
 */
public interface ActivityPartition2 extends ModelObject {
}
