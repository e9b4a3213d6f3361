package app.model;

/**
 * The sub-process shape of a business process diagram.
 */
public class BPSubProcessElement extends DiagramElement3 {

	public BPSubProcessElement() {
		super(ModelElementTypes.bpSubProcess);
	}
}
