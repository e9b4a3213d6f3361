package app.model;

/**
 * Set while stereotypes and use cases are converted on load, so that the elements created for
 * them send no change events.
 */
final class ElementFactory2FlagHolder {
	static boolean suppressEvents;

	private ElementFactory2FlagHolder() {
	}
}
