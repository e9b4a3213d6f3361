package app.model;

/**
 * Gives the cell text of a buffer's target for an item (BufferGroup.fillBuffers).
 */
class CellValueFormatter {

	private CellValueFormatter() {
	}

	static String format(String view, String section, ModelItem3 item, ChangeTracker tracker, BufferTarget target, Facilities facilities, ValueFlags flags) {
		return target.formatValue(view, section, item, tracker, facilities, flags);
	}
}
