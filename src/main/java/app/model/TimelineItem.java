package app.model;

/**
 * An item of a timeline whose uses are counted down from an initial count.
 */
public interface TimelineItem {
	int getInitialCount();
}
