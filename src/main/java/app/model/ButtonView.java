/*
 * Abstract base of button shapes, built with element type ModelElementTypes.uiButton.
 */
package app.model;

public abstract class ButtonView extends DiagramElement3 {

	public ButtonView() {
		super(ModelElementTypes.uiButton);
	}
}
