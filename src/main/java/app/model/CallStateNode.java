/*
 * Call state shape, built with element type ModelElementTypes.callState.
 */
package app.model;

public class CallStateNode extends DiagramElement3 {

	public CallStateNode() {
		super(ModelElementTypes.callState);
	}
}
