package app.model;

/**
 * Toggle button shape of user interface diagrams ("UIToggleButton").
 */
public class UIToggleButtonElement extends DiagramElement3 {

	public UIToggleButtonElement() {
		super(ModelElementTypes.uiToggleButton);
	}
}
