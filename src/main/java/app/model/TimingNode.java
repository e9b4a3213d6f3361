package app.model;

/**
 * A node placed on a timing frame shape.
 */
public class TimingNode {
}
