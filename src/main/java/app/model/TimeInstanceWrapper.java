package app.model;

/**
 * Plugin-side interface of a lifeline time instance ("TimeInstance" children).
 */
public interface TimeInstanceWrapper extends ModelObject {
}
