/*
 * A diagram shape whose only setup is the interactionOperand element type.
 */
package app.model;

public class InteractionOperandElement extends DiagramElement3 {

	public InteractionOperandElement() {
		super(ModelElementTypes.interactionOperand);
	}
}
