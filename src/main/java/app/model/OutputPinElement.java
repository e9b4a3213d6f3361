package app.model;

/**
 * The output pin shape of an action.
 */
public class OutputPinElement extends DiagramElement3 {

	public OutputPinElement() {
		super(ModelElementTypes.outputPin);
	}
}
