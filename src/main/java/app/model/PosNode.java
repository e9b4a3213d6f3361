package app.model;

/**
 * The shape PosNodeRenderer reads: a plain node shape with its bounds.
 */
public class PosNode extends DiagramElement3 {

	public PosNode() {
		super("PosNode");
	}
}
