package app.model;

/**
 * The central buffer node shape of an activity diagram.
 */
public class CentralBufferNodeElement extends DiagramElement3 {

	public CentralBufferNodeElement() {
		super(ModelElementTypes.centralBufferNode);
	}
}
