package app.model;

/**
 * Plugin-side interface of a multiple trigger ("BPMultipleTrigger"), implemented by TaskWrapper.
 */
public interface TaskHolder extends ModelObject {
}
