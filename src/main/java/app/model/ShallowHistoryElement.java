package app.model;

/**
 * Plugin-side interface of a shallow history pseudo state ("ShallowHistory" children of a region).
 */
public interface ShallowHistoryElement extends ModelObject {
}
