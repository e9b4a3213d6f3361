/*
 * A diagram shape whose only setup is passing the business process group type to DiagramElement3.
 */
package app.model;

public class BPGroupElement extends DiagramElement3 {

	public BPGroupElement() {
		super(ModelElementTypes.bpGroup);
	}
}
