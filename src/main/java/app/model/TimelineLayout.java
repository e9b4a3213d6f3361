package app.model;

/**
 * The timeline layout an ObjectUsageCounter counts for.
 */
public interface TimelineLayout {
}
