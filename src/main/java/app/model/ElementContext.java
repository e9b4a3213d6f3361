package app.model;

/**
 * The context of one load of an old-format (DataNode) project, handed to its readers.
 */
public class ElementContext {

	/** Shows the step the load is at; null clears it. */
	public void setStatusMessage(String message) {
		if (message != null)
			Logger.info(message);
	}
}
