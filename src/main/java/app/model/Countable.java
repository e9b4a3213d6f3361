package app.model;

/**
 * Plugin-side interface of a BMM business rule on a diagram (GroupedElementWrapper).
 */
public interface Countable {
}
