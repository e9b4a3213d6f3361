/*
 * A diagram shape whose only setup is the inputPin element type.
 */
package app.model;

public class InputPinElement extends DiagramElement3 {

	public InputPinElement() {
		super(ModelElementTypes.inputPin);
	}
}
