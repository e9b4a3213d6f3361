package app.model;

/**
 * Plugin-side interface of an activity ("Activity" children; ActivityContainerWrapper).
 */
public interface Activity3 extends ModelObject {
}
