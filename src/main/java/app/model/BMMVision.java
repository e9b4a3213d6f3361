package app.model;

/**
 * Plugin-side interface of a BMM vision on a diagram (ModelWrapper9).
 */
public interface BMMVision {
}
