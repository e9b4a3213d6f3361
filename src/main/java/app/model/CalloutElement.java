package app.model;

/**
 * The callout shape: a note pointing at another shape.
 */
public class CalloutElement extends DiagramElement3 {

	public CalloutElement() {
		super(ModelElementTypes.callout);
	}
}
