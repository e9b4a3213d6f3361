package app.model;

/**
 * The start event shape of a business process diagram.
 */
public class BPStartEventElement extends DiagramElement3 {

	public BPStartEventElement() {
		super(ModelElementTypes.bpStartEvent);
	}
}
