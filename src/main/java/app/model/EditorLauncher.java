package app.model;

/**
 * Opens the editor of a relationship element.
 */
public class EditorLauncher {

	/** Which editor opens for the element is not known from the code; this does nothing. */
	public void launch(ModelNode2 element) {
	}
}
