package app.model;

/**
 * The shape of a user interface frame ("UIFrame").
 */
public class UIFrameElement extends UIFrameDiagram {

	public UIFrameElement() {
		super();
	}
}
