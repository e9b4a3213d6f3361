/*
 * Abstract connector base whose every instance takes the bpSequenceFlow element type.
 */
package app.model;

public abstract class SequenceFlowNode extends Connector {

	public SequenceFlowNode() {
		super(ModelElementTypes.bpSequenceFlow);
	}
}
