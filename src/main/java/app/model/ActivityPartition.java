package app.model;

/**
 * Plugin view of an activity partition model element.
 */
public interface ActivityPartition extends ModelObject {
}
