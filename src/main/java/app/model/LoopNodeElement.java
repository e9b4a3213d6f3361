/*
 * A diagram shape created for a loop node, typed as ModelElementTypes.loopNode.
 */
package app.model;

public class LoopNodeElement extends DiagramElement3 {

	public LoopNodeElement() {
		super(ModelElementTypes.loopNode);
	}
}
