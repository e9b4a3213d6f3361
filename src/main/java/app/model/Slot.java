package app.model;

/**
 * Plugin-side interface of a step of a step container (the "steps" list; ElementProxy2).
 */
public interface Slot extends ModelObject {
}
