package app.model;

/**
 * A model node that has a timestamp an element based on it takes over.
 */
public interface TimestampedNode extends ModelNode2 {

	long getTimestamp();
}
