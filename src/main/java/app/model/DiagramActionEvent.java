package app.model;

/**
 * A named action asked of a diagram element, passed to the element's listeners.
 */
public class DiagramActionEvent extends DiagramEvent {

	private final String key;

	public DiagramActionEvent(Object source, String key) {
		super(source);
		this.key = key;
	}

	/** The name of the action. */
	public String getKey() {
		return key;
	}
}
