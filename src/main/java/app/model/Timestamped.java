package app.model;

/**
 * An element that keeps a timestamp.
 */
public interface Timestamped {

	long getTimestamp();

	void setTimestamp(long timestamp);
}
