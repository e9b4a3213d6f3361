package app.model;

/**
 * The target of one output buffer of a BufferGroup: it gives the text of its cell for an item.
 */
public interface BufferTarget {

	/** The cell text of the item for the view and section. */
	String formatValue(String view, String section, ModelItem3 item, ChangeTracker tracker, Facilities facilities, ValueFlags flags);
}
