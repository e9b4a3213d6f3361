package app.model;

/**
 * Initializes one diagram on the event dispatch thread: its view is brought up to date.
 */
class DeferredInitRunnable implements Runnable {

	final DiagramElement4 diagram;
	/** True when the container already held the diagram when the initializer was made. */
	final boolean initialized;

	DeferredInitRunnable(DiagramElement4 diagram, boolean initialized) {
		this.diagram = diagram;
		this.initialized = initialized;
	}

	public void run() {
		diagram.refresh();
	}
}
